/*
 * Checkbox that stores a caller-set string data id and required flag; the id has a getter, while
 * the required flag can only be set.
 */
package widget;

import androidx.appcompat.widget.AppCompatCheckBox;

public class DataCheckBox extends AppCompatCheckBox {

    private boolean dataRequired;
    private String dataID;

    protected DataCheckBox() {
        super(null, null);
    }

    public String getDataID() {
        return this.dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }
}
