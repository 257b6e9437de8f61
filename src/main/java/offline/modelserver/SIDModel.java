/*
 * Keep-annotated value built from user, password and MAC address strings. It declares no getters
 * or setters, so the constructor is the only place these fields are written.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class SIDModel {
    private String User;
    private String Pwd;
    private String MacAddress;

    public SIDModel(String user, String pwd, String macAddress) {
        this.User=user;
        this.Pwd=pwd;
        this.MacAddress=macAddress;

    }
}
