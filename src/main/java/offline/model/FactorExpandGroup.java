/*
 * Groups FactorExpandChild items under two labels, one for the expanded and one for the collapsed
 * state; both labels and the item list are null until set.
 */
package offline.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FactorExpandGroup {

    private String nameExpanded;
    private String nameCollapsed;
    private ArrayList<FactorExpandChild> Items;

    /**
     * Returns the stored list itself, so a caller that adds or removes children changes this
     * group.
     */
    public ArrayList<FactorExpandChild> getItems() {
        return Items;
    }

    public void setItems(ArrayList<FactorExpandChild> items) {
        this.Items = items;
    }

    public String getNameCollapsed() {
        return nameCollapsed;
    }

    public void setNameCollapsed(String nameCollapsed) {
        this.nameCollapsed = nameCollapsed;
    }

    public String getNameExpanded() {
        return nameExpanded;
    }

    public void setNameExpanded(String nameExpanded) {
        this.nameExpanded = nameExpanded;
    }
}
