/*
 * Holds one Tblmoain record as a mutable, Serializable bean, with private fields, matching getters
 * and setters and no other logic. Key_ constants and tablename spell the field and table names.
 * Several status fields start with fixed values rather than Java defaults: a fresh object already
 * has IsActive, State_Ok and State_Token true and Deleted and State_Sended false.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Tblmoain implements Serializable {
    /**
     * Code is a Long while CodeKol is an Integer; any widening or narrowing between them is left
     * to callers.
     */
    private Long Code;
    private Integer CodeKol;
    private String Name;
    private String AttachmentAddress;
    private String Comment;
    private boolean Is_project;
    private boolean Is_MHazineh;
    /**
     * DeActiveSalMali is a boxed Integer with no default, so it reads null until set.
     */
    private Integer DeActiveSalMali;
    /**
     * State and State_Entry are primitive ints starting at 0, yet their accessors use Integer: the
     * getters box the value, and passing null to setState or setState_Entry throws a
     * NullPointerException when it is unboxed.
     */
    private int State = 0;
    private Integer CodeArz;
    private String LatinName;
    private int State_Entry = 0;
    private boolean State_Ok = true;
    private boolean Deleted = false;
    private boolean State_Sended = false;
    private boolean State_Token = true;
    private boolean IsActive = true;

    public String getAttachmentAddress() {
        return AttachmentAddress;
    }

    public Long getCode() {
        return Code;
    }

    public Integer getCodeArz() {
        return CodeArz;
    }

    public Integer getCodeKol() {
        return CodeKol;
    }

    public String getComment() {
        return Comment;
    }

    public Integer getDeActiveSalMali() {
        return DeActiveSalMali;
    }

    public boolean getDeleted() {
        return Deleted;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIs_MHazineh() {
        return Is_MHazineh;
    }

    public boolean getIs_project() {
        return Is_project;
    }

    public String getLatinName() {
        return LatinName;
    }

    public String getName() {
        return Name;
    }

    public Integer getState() {
        return State;
    }

    public Integer getState_Entry() {
        return State_Entry;
    }

    public boolean getState_Ok() {
        return State_Ok;
    }

    public boolean getState_Sended() {
        return State_Sended;
    }

    public boolean getState_Token() {
        return State_Token;
    }

    /**
     * Setters assign the argument directly with no validation; the getters for State and
     * State_Entry never return null because those fields are primitive.
     */
    public void setAttachmentAddress(String attachmentAddress) {
        AttachmentAddress = attachmentAddress;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setCodeArz(Integer codeArz) {
        CodeArz = codeArz;
    }

    public void setCodeKol(Integer codeKol) {
        CodeKol = codeKol;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDeActiveSalMali(Integer deActiveSalMali) {
        DeActiveSalMali = deActiveSalMali;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIs_MHazineh(boolean is_MHazineh) {
        Is_MHazineh = is_MHazineh;
    }

    public void setIs_project(boolean is_project) {
        Is_project = is_project;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setState(Integer state) {
        State = state;
    }

    public void setState_Entry(Integer state_Entry) {
        State_Entry = state_Entry;
    }

    public void setState_Ok(boolean state_Ok) {
        State_Ok = state_Ok;
    }

    public void setState_Sended(boolean state_Sended) {
        State_Sended = state_Sended;
    }

    public void setState_Token(boolean state_Token) {
        State_Token = state_Token;
    }

    /**
     * Each Key_ value is the exact field name, so Key_Is_MHazineh is "Is_MHazineh"; keep each
     * constant in step when renaming its field.
     */
    public static final String tablename = "Tblmoain";
    public static final String Key_Code = "Code";
    public static final String Key_CodeKol = "CodeKol";
    public static final String Key_Name = "Name";
    public static final String Key_AttachmentAddress = "AttachmentAddress";
    public static final String Key_Comment = "Comment";
    public static final String Key_Is_project = "Is_project";
    public static final String Key_Is_MHazineh = "Is_MHazineh";
    public static final String Key_DeActiveSalMali = "DeActiveSalMali";
    public static final String Key_State = "State";
    public static final String Key_CodeArz = "CodeArz";
    public static final String Key_LatinName = "LatinName";
    public static final String Key_State_Entry = "State_Entry";
    public static final String Key_State_Ok = "State_Ok";
    public static final String Key_Deleted = "Deleted";
    public static final String Key_State_Sended = "State_Sended";
    public static final String Key_State_Token = "State_Token";
    public static final String Key_IsActive = "IsActive";
}
