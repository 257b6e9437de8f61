/*
 * Wraps a list of ConfigParamModel entries passed to the constructor, stored by reference in the
 * package-private ConfigList field with no accessor.
 */
package online.velvanex;

import androidx.annotation.Keep;

import java.util.List;

import online.cyvevan.setting.ConfigParamModel;

@Keep
public class SetConfigArrayModel {
    public SetConfigArrayModel(List<ConfigParamModel> configList) {
        ConfigList = configList;
    }

    List<ConfigParamModel> ConfigList;
}
