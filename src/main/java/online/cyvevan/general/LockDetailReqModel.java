/*
 * Request holding just a lock serial string, with a getter and a setter and no checks.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LockDetailReqModel implements Serializable {
  private String LockSerial;

  public String getLockSerial() {
    return LockSerial;
  }

  public void setLockSerial(String lockSerial) {
    LockSerial = lockSerial;
  }
}
