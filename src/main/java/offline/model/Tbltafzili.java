/*
 * Holds one Tbltafzili record as a mutable, Serializable bean: private fields with plain getters
 * and setters, followed by static getKey_ methods that return the Key_ string constants declared
 * last. Each Key_ value spells its field name exactly and tablename holds "Tbltafzili", so callers
 * can use either the constant or its static getter. Most numeric and flag fields start with set
 * values, for example Hlevel at 3. Code, ParentCode, codemoain, CodeTafsilGroup and the String
 * fields still start null.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Tbltafzili implements Serializable {
    /**
     * ID is a primitive int starting at 0, while Code is a separate Long; nothing here links the
     * two.
     */
    private int ID;
    private Long Code;
    private Integer ParentCode;
    private String Name;
    private String AttachmentAddress;
    private String Comment;
    /**
     * These Integer fields have starting values but are boxed, so a setter given null replaces the
     * default and the getter then returns null.
     */
    private Integer State = 0;
    /**
     * Hlevel alone starts at 3; the other counters and state numbers here start at 0.
     */
    private Integer Hlevel = 3;
    /**
     * EtebarBD and EtebarBs differ in the case of their last letter, and so do their keys, while
     * StateEtebarBS uses an upper-case S, so spell each one exactly.
     */
    private Integer EtebarBD = 0;
    private Integer EtebarBs = 0;
    private Integer StateEtebarBD = 0;
    private Integer StateEtebarBS = 0;
    /**
     * codemoain is the only field with a lower-case name, and its key string copies that spelling
     * as "codemoain".
     */
    private Long codemoain;
    private Long CodeTafsilGroup;
    private String LatinName;
    private Integer State_Entry = 0;
    private boolean State_Ok = true;
    private boolean Deleted = false;
    private boolean State_Sended = false;
    private boolean State_Token = true;
    /**
     * IsPeyGiri is an Integer, not a boolean like the HasDatePeyGiri and HasSerialCheque flags
     * after it.
     */
    private Integer IsPeyGiri = 0;
    private boolean HasDatePeyGiri = false;
    private boolean HasSerialCheque = false;
    private boolean IsActive = true;

    public String getAttachmentAddress() {
        return AttachmentAddress;
    }

    public Long getCode() {
        return Code;
    }

    public Long getCodeTafsilGroup() {
        return CodeTafsilGroup;
    }

    public Long getCodemoain() {
        return codemoain;
    }

    public String getComment() {
        return Comment;
    }

    public Integer getEtebarBD() {
        return EtebarBD;
    }

    public Integer getEtebarBs() {
        return EtebarBs;
    }

    public Integer getHlevel() {
        return Hlevel;
    }

    public int getID() {
        return ID;
    }

    public Integer getIsPeyGiri() {
        return IsPeyGiri;
    }

    public String getLatinName() {
        return LatinName;
    }

    public String getName() {
        return Name;
    }

    public Integer getParentCode() {
        return ParentCode;
    }

    public Integer getState() {
        return State;
    }

    public Integer getStateEtebarBD() {
        return StateEtebarBD;
    }

    public Integer getStateEtebarBS() {
        return StateEtebarBS;
    }

    /**
     * getState_Entry and the other Integer getters return null only after a setter has stored
     * null.
     */
    public Integer getState_Entry() {
        return State_Entry;
    }

    /**
     * Boolean accessors here use the is prefix, and the IsActive field is exposed as isActive and
     * setActive, so accessor names do not always match the field or key names.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isDeleted() {
        return Deleted;
    }

    public boolean isHasDatePeyGiri() {
        return HasDatePeyGiri;
    }

    public boolean isHasSerialCheque() {
        return HasSerialCheque;
    }

    public boolean isState_Ok() {
        return State_Ok;
    }

    public boolean isState_Sended() {
        return State_Sended;
    }

    public boolean isState_Token() {
        return State_Token;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAttachmentAddress(String attachmentAddress) {
        AttachmentAddress = attachmentAddress;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setCodeTafsilGroup(Long codeTafsilGroup) {
        CodeTafsilGroup = codeTafsilGroup;
    }

    /**
     * this. is needed because the parameter has the same name as the field.
     */
    public void setCodemoain(Long codemoain) {
        this.codemoain = codemoain;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    public void setEtebarBD(Integer etebarBD) {
        EtebarBD = etebarBD;
    }

    public void setEtebarBs(Integer etebarBs) {
        EtebarBs = etebarBs;
    }

    public void setHasDatePeyGiri(boolean hasDatePeyGiri) {
        HasDatePeyGiri = hasDatePeyGiri;
    }

    public void setHasSerialCheque(boolean hasSerialCheque) {
        HasSerialCheque = hasSerialCheque;
    }

    public void setHlevel(Integer hlevel) {
        Hlevel = hlevel;
    }

    /**
     * setID writes through this. because the parameter shadows the field; without it, the
     * assignment would change only the parameter.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsPeyGiri(Integer isPeyGiri) {
        IsPeyGiri = isPeyGiri;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParentCode(Integer parentCode) {
        ParentCode = parentCode;
    }

    public void setState(Integer state) {
        State = state;
    }

    public void setStateEtebarBD(Integer stateEtebarBD) {
        StateEtebarBD = stateEtebarBD;
    }

    public void setStateEtebarBS(Integer stateEtebarBS) {
        StateEtebarBS = stateEtebarBS;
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
     * These static getters return their constants unchanged. They can read constants declared
     * further down because static final String constants are fixed before any method runs.
     */
    public static String getTablename() {
        return tablename;
    }

    public static String getKey_ID() {
        return Key_ID;
    }

    public static String getKey_Code() {
        return Key_Code;
    }

    public static String getKey_ParentCode() {
        return Key_ParentCode;
    }

    public static String getKey_Name() {
        return Key_Name;
    }

    public static String getKey_AttachmentAddress() {
        return Key_AttachmentAddress;
    }

    public static String getKey_Comment() {
        return Key_Comment;
    }

    public static String getKey_State() {
        return Key_State;
    }

    public static String getKey_Hlevel() {
        return Key_Hlevel;
    }

    public static String getKey_EtebarBD() {
        return Key_EtebarBD;
    }

    public static String getKey_EtebarBs() {
        return Key_EtebarBs;
    }

    public static String getKey_StateEtebarBD() {
        return Key_StateEtebarBD;
    }

    public static String getKey_StateEtebarBS() {
        return Key_StateEtebarBS;
    }

    public static String getKey_codemoain() {
        return Key_codemoain;
    }

    public static String getKey_CodeTafsilGroup() {
        return Key_CodeTafsilGroup;
    }

    public static String getKey_LatinName() {
        return Key_LatinName;
    }

    public static String getKey_State_Entry() {
        return Key_State_Entry;
    }

    public static String getKey_State_Ok() {
        return Key_State_Ok;
    }

    public static String getKey_Deleted() {
        return Key_Deleted;
    }

    public static String getKey_State_Sended() {
        return Key_State_Sended;
    }

    public static String getKey_State_Token() {
        return Key_State_Token;
    }

    public static String getKey_IsPeyGiri() {
        return Key_IsPeyGiri;
    }

    public static String getKey_HasDatePeyGiri() {
        return Key_HasDatePeyGiri;
    }

    public static String getKey_HasSerialCheque() {
        return Key_HasSerialCheque;
    }

    public static String getKey_IsActive() {
        return Key_IsActive;
    }

    /**
     * Constants follow the field order; for example, Key_StateEtebarBS is "StateEtebarBS". Any new
     * field needs a constant and, to keep the pattern, a getKey_ method.
     */
    public static final String tablename = "Tbltafzili";
    public static final String Key_ID = "ID";
    public static final String Key_Code = "Code";
    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Name = "Name";
    public static final String Key_AttachmentAddress = "AttachmentAddress";
    public static final String Key_Comment = "Comment";
    public static final String Key_State = "State";
    public static final String Key_Hlevel = "Hlevel";
    public static final String Key_EtebarBD = "EtebarBD";
    public static final String Key_EtebarBs = "EtebarBs";
    public static final String Key_StateEtebarBD = "StateEtebarBD";
    public static final String Key_StateEtebarBS = "StateEtebarBS";
    public static final String Key_codemoain = "codemoain";
    public static final String Key_CodeTafsilGroup = "CodeTafsilGroup";
    public static final String Key_LatinName = "LatinName";
    public static final String Key_State_Entry = "State_Entry";
    public static final String Key_State_Ok = "State_Ok";
    public static final String Key_Deleted = "Deleted";
    public static final String Key_State_Sended = "State_Sended";
    public static final String Key_State_Token = "State_Token";
    public static final String Key_IsPeyGiri = "IsPeyGiri";
    public static final String Key_HasDatePeyGiri = "HasDatePeyGiri";
    public static final String Key_HasSerialCheque = "HasSerialCheque";
    public static final String Key_IsActive = "IsActive";
}
