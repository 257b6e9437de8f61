/*
 * Builds a WebUserIdentityModel whose key is a short id generated from the device id and whose web
 * user id is read from PrefStore. Each call generates the key again and reads the preferences
 * afresh.
 */
package identity;

import offline.model.WebUserIdentityModel;

import online.draberex.CloudBaseApplication;

import app.util.ShortIdGenerator;

import app.shop.DeviceInfo;
import app.shop.PrefStore;

public class WebUserIdentityFactory {

    public static WebUserIdentityModel buildWebUserIdentity(){
        WebUserIdentityModel webUserIdentityModel = new WebUserIdentityModel();
        webUserIdentityModel.setKey(ShortIdGenerator.getInstance().generateId(new DeviceInfo().getDeviceId()));
        PrefStore prefStore = new PrefStore(new CloudBaseApplication().getAppContext());
        webUserIdentityModel.setWebUserId(prefStore.getWebUserId());
        return webUserIdentityModel;
    }
}
