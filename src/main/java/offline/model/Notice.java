/*
 * A notice row from the "Notice" table. Each Key_ constant holds the column name, spelled the same
 * as its field, and Identity is the same string as Key_ID, so code that asks for the identity
 * column gets "ID". The ID key is a String, while NoticeID is a separate nullable Long.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Notice {
    public static final String tablename = "Notice";
    public static final String Key_ID = "ID";
    /**
     * An alias, not a separate column: it resolves to the same "ID" string as Key_ID.
     */
    public static final String Identity = Key_ID;
    public static final String Key_NoticeID = "NoticeID";
    public static final String Key_Type = "Type";
    public static final String Key_Url = "Url";
    public static final String Key_Title = "Title";
    public static final String Key_Body = "Body";
    public static final String Key_Icon = "Icon";
    public static final String Key_BigIcon = "BigIcon";
    public static final String Key_IsNew = "IsNew";
    private String ID;
    private Long NoticeID;
    private String Type;
    private String Url;
    private String Title;
    private String Body;
    private String Icon;
    private String BigIcon;
    /**
     * A primitive flag, so a notice reads as not new until setIsNew(true) is called.
     */
    private boolean IsNew;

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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public boolean getIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    public Long getNoticeID() {
        return NoticeID;
    }

    public void setNoticeID(Long noticeID) {
        NoticeID = noticeID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }


}
