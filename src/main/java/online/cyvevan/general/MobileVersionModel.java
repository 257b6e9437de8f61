/*
 * Serializable holder for one app-version record: version string, download address, feature list,
 * a forced flag and a popup version number. Version and Feature have getters but no setters, so
 * they cannot be changed through this class's methods.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MobileVersionModel implements Serializable {
    private String DownloadUrl;
    private List<String> Feature;
    private boolean IsForced;
    private int PopupVersion;
    private String Version;

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public List<String> getFeature() {
        return Feature;
    }

    public int getPopupVersion() {
        return PopupVersion;
    }

    public String getVersion() {
        return Version;
    }

    public boolean isForced() {
        return IsForced;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public void setForced(boolean forced) {
        IsForced = forced;
    }

    public void setPopupVersion(int popupVersion) {
        PopupVersion = popupVersion;
    }
}
