/*
 * Serializable bean for one restore entry, holding its name and a selection flag. A new item
 * starts unselected with a null name until the setters run.
 */
package online.prirarel.setting;

import java.io.Serializable;

public class RestoreItem implements Serializable {

    private String name;
    private boolean selected = false;

    public RestoreItem() {

    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
