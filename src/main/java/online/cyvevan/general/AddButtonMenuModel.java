/*
 * Serializable description of one menu entry: caption, identifiers, link, icon id, size, active
 * and tab flags, and a list of permitted actions. The boxed Boolean, Integer and Long fields start
 * as null, so a caller that unboxes their getters must handle null first. The constructor creates
 * an empty PermissionAction list, so a new object returns a non-null list until
 * setPermissionAction replaces it.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class AddButtonMenuModel implements Serializable
{
    private Boolean IsActive, OpenInTabPage;
    private Integer IconId;
    private Long   Height, Width;
    private String Caption, GhId, GhIdByCode, Href;
    private List<ItemModel> PermissionAction;

    public AddButtonMenuModel()
    {
        PermissionAction = new ArrayList<>();
    }

    /**
     * Returns a boxed Boolean. Assigning the result straight to a boolean throws
     * NullPointerException when IsActive was never set.
     */
    public Boolean getActive()
    {
        return IsActive;
    }

    public String getCaption()
    {
        return Caption;
    }

    public String getGhId()
    {
        return GhId;
    }

    public String getGhIdByCode()
    {
        return GhIdByCode;
    }

    public Long getHeight()
    {
        return Height;
    }

    public String getHref()
    {
        return Href;
    }

    public Integer getIconId()
    {
        return IconId;
    }

    public Boolean getOpenInTabPage()
    {
        return OpenInTabPage;
    }

    /**
     * Returns the stored list itself, not a copy, so items added through it change this model.
     */
    public List<ItemModel> getPermissionAction()
    {
        return PermissionAction;
    }

    public Long getWidth()
    {
        return Width;
    }

    public void setActive(Boolean active)
    {
        IsActive = active;
    }

    public void setCaption(String caption)
    {
        Caption = caption;
    }

    public void setGhId(String ghId)
    {
        GhId = ghId;
    }

    public void setGhIdByCode(String ghIdByCode)
    {
        GhIdByCode = ghIdByCode;
    }

    public void setHeight(Long height)
    {
        Height = height;
    }

    public void setHref(String href)
    {
        Href = href;
    }

    public void setIconId(Integer iconId)
    {
        IconId = iconId;
    }

    public void setOpenInTabPage(Boolean openInTabPage)
    {
        OpenInTabPage = openInTabPage;
    }

    /**
     * Replaces the list reference outright, dropping the empty list the constructor made. Passing
     * null makes later getPermissionAction calls return null.
     */
    public void setPermissionAction(List<ItemModel> permissionAction)
    {
        PermissionAction = permissionAction;
    }

    public void setWidth(Long width)
    {
        Width = width;
    }
}
