/*
 * Carries version details for reading through getters: text fields, a PopupVersion number, an
 * IsForced flag and a Feature list.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MobileVersionModel implements Serializable {
    private String Version;
    private String Content;
    private String DownloadUrl;
    /**
     * An int, so it reads 0 when never set.
     */
    private int PopupVersion ;
    private boolean IsForced;
    private String ActionUrl;
    /**
     * Version and Feature have no setter: a new instance holds null in both until something
     * assigns the fields directly, and getFeature returns the stored list itself.
     */
    private List<String> Feature;



    public String getVersion() {
        return Version;
    }

    public String getContent() {
        return Content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public int getPopupVersion() {
        return PopupVersion;
    }

    public boolean isForced() {
        return IsForced;
    }

    public String getActionUrl() {
        return ActionUrl;
    }

    public List<String> getFeature() {
        return Feature;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public void setPopupVersion(int popupVersion) {
        PopupVersion = popupVersion;
    }

    public void setForced(boolean forced) {
        IsForced = forced;
    }

    public void setActionUrl(String actionUrl) {
        ActionUrl = actionUrl;
    }

    public void setContent(String content) {
        Content = content;
    }
}
