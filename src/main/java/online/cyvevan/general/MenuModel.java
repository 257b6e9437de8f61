/*
 * Holds one menu entry as plain data: id and parent id, caption, icon, flags, sale-system and
 * document-type codes, an optional add-button model and a list of permission actions. The two
 * parent codes are stored as raw Integer values and turned into or out of EnumLookup constants
 * only inside their accessors, so the stored form stays a number while callers work with enum
 * constants. @Keep stops app shrinking from removing or renaming the class.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class MenuModel{
    private long ID;
    private long ParentID;
    private int IconId;
    private String Caption;
    private String GhId;
    private String GhIdByCode;
    private boolean IsActive;
    private boolean IsExpand;
    private boolean IsHeader;
    private boolean IsMain;
    private boolean OpenInTabPage;
    private Integer SaleSystemCode;
    private Integer SaleSystemParentCode; //map EnumLookup.SalesChannel
    private Integer DocumentTypeCode;
    private Integer DocumentTypeParentCode; //map EnumLookup.FactorType
    private AddButtonMenuModel AddButton;
    /**
     * Starts as an empty list, so getPermissionAction returns a non-null list until
     * setPermissionAction replaces it. The getter hands back this same list, so adding to its
     * result changes the model.
     */
    private List<ItemModel> PermissionAction=new ArrayList<>();
    private long Height;
    private long Width;
    private String Href;

    public String getHref() {
        return Href;
    }
    public long getID() {
        return ID;
    }
    public int getIconId() {
        return IconId;
    }
    public long getParentID() {
        return ParentID;
    }
    public String getCaption() {
        return Caption;
    }
    public String getGhId() {
        return GhId;
    }
    public String getGhIdByCode() {
        return GhIdByCode;
    }
    public Integer getDocumentTypeCode() {
        return DocumentTypeCode;
    }
    public Integer getSaleSystemCode() {
        return SaleSystemCode;
    }
    /**
     * Looks the constant up again on each call from the stored code. For a null code, or one with
     * no matching constant, the result is whatever EnumLookup.findFactorTypeByCode returns.
     */
    public EnumLookup.FactorType getDocumentTypeParent() {
        return EnumLookup.findFactorTypeByCode(DocumentTypeParentCode);
    }
    public EnumLookup.SalesChannel getSaleSystemParent() {
        return EnumLookup.findSalesChannelByCode(SaleSystemParentCode);
    }
    public List<ItemModel> getPermissionAction() {
        return PermissionAction;
    }
    public boolean isActive() {
        return IsActive;
    }
    public boolean isExpand() { return IsExpand; }

    public AddButtonMenuModel getAddButton() {
        return AddButton;
    }
    public void setActive(boolean active) {
        IsActive = active;
    }
    public void setAddButton(AddButtonMenuModel addButton) {
        AddButton = addButton;
    }
    public void setCaption(String caption) {
        Caption = caption;
    }
    public void setDocumentTypeCode(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }
    /**
     * Stores only the constant's code, so getDocumentTypeParent goes back through EnumLookup to
     * rebuild it. Passing null throws NullPointerException from the getCode call.
     */
    public void setDocumentTypeParent(EnumLookup.FactorType factorType) {
        DocumentTypeParentCode = factorType.getCode();
    }

    public void setGhId(String ghId) {
        GhId = ghId;
    }

    public void setGhIdByCode(String ghIdByCode) {
        GhIdByCode = ghIdByCode;
    }

    public void setHref(String href) {
        Href = href;
    }

    public void setPermissionAction(List<ItemModel> permissionAction) {
        PermissionAction = permissionAction;
    }
    public void setSaleSystemCode(Integer saleSystemCode) {
        SaleSystemCode = saleSystemCode;
    }
    /**
     * Works like setDocumentTypeParent: only the code is kept, and a null channel throws
     * NullPointerException.
     */
    public void setSaleSystemParent(EnumLookup.SalesChannel salesChannel) {
        SaleSystemParentCode = salesChannel.getCode();
    }
}
