/*
 * Wraps one log string that only the constructor sets.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class ExceptionModel {
  private String Log;

  public ExceptionModel(String log) {
    Log = log;
  }
}
