/*
 * Holds one notification's title, body, icons, url and numeric ID as a serializable bean.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Notify implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
     * so saved instances stay readable across class changes as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4639794668149260165L;
    private String BigIcon;
    private String Body;
    private long ID;
    private String Icon;
    private String Title;
    private String Url;

    public String getBigIcon() {
        return BigIcon;
    }

    public String getBody() {
        return Body;
    }

    public long getID() {
        return ID;
    }

    public String getIcon() {
        return Icon;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setBigIcon(String bigIcon) {
        BigIcon = bigIcon;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
