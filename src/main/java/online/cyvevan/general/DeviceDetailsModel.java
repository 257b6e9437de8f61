/*
 * Describes the client device with a name, a unique id, a platform type and a version, all
 * write-only through setters. The platform is taken as an EnumLookup.ClientPlatform but stored as
 * its int code, so passing null makes setDeviceType throw NullPointerException.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;

@Keep
public class DeviceDetailsModel implements Serializable {

  private String DeviceName;
  private String DeviceUniqueId;
  private int DeviceType;
  private String DeviceVersion;

  public void setDeviceName(String deviceName) {
    DeviceName = deviceName;
  }

  public void setDeviceType(EnumLookup.ClientPlatform deviceType) {
    DeviceType = deviceType.getCode();
  }

  public void setDeviceUniqueId(String deviceUniqueId) {
    DeviceUniqueId = deviceUniqueId;
  }

  public void setDeviceVersion(String deviceVersion) {
    DeviceVersion = deviceVersion;
  }
}
