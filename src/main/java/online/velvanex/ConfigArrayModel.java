/*
 * Wraps a list of names in the package-private NameList field, set once by the constructor and
 * with no accessor.
 */
package online.velvanex;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ConfigArrayModel {
    public ConfigArrayModel(List<String> nameList) {
        this.NameList = nameList;
    }

    List<String> NameList;

}
