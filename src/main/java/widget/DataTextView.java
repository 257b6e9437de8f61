/*
 * Text view that holds a caller-assigned string data id, read and written through a plain getter
 * and setter.
 */
package widget;

import androidx.appcompat.widget.AppCompatTextView;

public class DataTextView extends AppCompatTextView {
    private String dataID;

    protected DataTextView() {
        super(null);
    }

    public String getDataID() {
        return this.dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }
}
