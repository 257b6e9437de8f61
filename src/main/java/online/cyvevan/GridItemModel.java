/*
 * A plain holder with no logic; any id or name may be null. @Keep stops the shrinker from removing
 * or renaming the class and its members, so code that finds them by name still works.
 */
package online.cyvevan;

import androidx.annotation.Keep;

/**
 * One tile of the main menu grid: its id (a built-in menu name or a web link), its caption and its
 * icon drawable.
 */
@Keep
public class GridItemModel {
    private String Id;
    private String ItemName;
    private int ImgId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int imgId) {
        ImgId = imgId;
    }
}
