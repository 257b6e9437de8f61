/*
 * Row holder for the An_MarketKalaList table. Each Key_ constant holds the exact name of one
 * field, and tablename names the table.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class An_MarketKalaList {
    /**
     * A compile-time constant, so its value is copied into calling classes, which must be rebuilt
     * if it changes.
     */
    public static final String tablename = "An_MarketKalaList";

    public static final String Key_UserId = "UserId";
    public static final String Key_Code = "Code";
    public static final String Key_CodeCategory = "CodeCategory";
    public static final String Key_CodeKala = "CodeKala";
    public static final String Key_KalaOrder = "KalaOrder";

    /**
     * All fields are boxed and start as null, so a getter returns null for any value never set.
     */
    private Integer UserId;

    private Integer Code;

    private Integer CodeCategory;

    private Integer CodeKala;

    /**
     * KalaOrder is held as text, unlike the four Integer fields.
     */
    private String KalaOrder;

    public Integer getUserId() {
        return UserId;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeCategory() {
        return CodeCategory;
    }

    public Integer getCodeKala() {
        return CodeKala;
    }

    public String getKalaOrder() {
        return KalaOrder;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeCategory(Integer codeCategory) {
        CodeCategory = codeCategory;
    }

    public void setCodeKala(Integer codeKala) {
        CodeKala = codeKala;
    }

    public void setKalaOrder(String kalaOrder) {
        KalaOrder = kalaOrder;
    }
}
