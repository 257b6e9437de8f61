/*
 * A plain holder of an Integer ID, a name and a type string.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Items {
    private Integer ID;
    private String Name;
    private String Type;

    public Integer getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getType() {
        return Type;
    }

    public void setID(Integer iD) {
        ID = iD;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(String type) {
        Type = type;
    }

    public Items() {

    }

    /**
     * Sets only ID and Name; Type stays null until setType is called.
     */
    public Items(Integer iD, String name) {
        ID = iD;
        Name = name;
    }
}
