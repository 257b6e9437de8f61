/*
 * A serializable carrier for a notification's id, title, body, icons and URL, with a no-argument
 * constructor and plain accessors.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Notify implements Serializable {
    /**
     * A fixed value, so Java serialization compares streams against this number instead of one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 4639794668149260165L;
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long ID;
    private String Title;
    private String Body;
    private String Icon;
    private String BigIcon;
    private String Url;

    public Notify() {
    }

    public String getBigIcon() {
        return BigIcon;
    }

    public void setBigIcon(String bigIcon) {
        BigIcon = bigIcon;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

}
