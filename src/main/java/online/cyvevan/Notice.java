/*
 * Holds one notice: its title, body, icons, url, type, two IDs and an IsNew flag. Public string
 * constants give the table name and, under a Key_ prefix, a key whose value equals each field's
 * name, so rows can be addressed by those names. Unlike Notify, it is not Serializable.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class Notice {
    /**
     * Identity and Key_ID hold the same value, ID, so either constant refers to the same key.
     */
    public static final String Identity = "ID";
    public static final String Key_BigIcon = "BigIcon";
    public static final String Key_Body = "Body";
    public static final String Key_ID = "ID";
    public static final String Key_Icon = "Icon";
    public static final String Key_IsNew = "IsNew";
    public static final String Key_NoticeID = "NoticeID";
    public static final String Key_Title = "Title";
    public static final String Key_Type = "Type";
    public static final String Key_Url = "Url";
    public static final String tablename = "Notice";
    private String BigIcon;
    private String Body;
    /**
     * ID is a String here, while NoticeID is a boxed Long and Notify keeps its ID as a primitive
     * long.
     */
    private String ID;
    private String Icon;
    private boolean IsNew;
    /**
     * Boxed, so getNoticeID returns null until a value is set.
     */
    private Long NoticeID;
    private String Title;
    private String Type;
    private String Url;

    public String getBigIcon() {
        return BigIcon;
    }

    public String getBody() {
        return Body;
    }

    public String getID() {
        return ID;
    }

    public String getIcon() {
        return Icon;
    }

    /**
     * Named getIsNew rather than isNew; returns false until setIsNew(true) is called.
     */
    public boolean getIsNew() {
        return IsNew;
    }

    public Long getNoticeID() {
        return NoticeID;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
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

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    public void setNoticeID(Long noticeID) {
        NoticeID = noticeID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
