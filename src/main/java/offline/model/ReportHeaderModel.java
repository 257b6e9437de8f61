/*
 * One report column: a field name, a display name, and a visibility flag read through isShowing.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReportHeaderModel implements Serializable {
    private String FieldName;
    private String PersianName;
    /**
     * Primitive, so a new header starts hidden until setShowing(true) is called.
     */
    private boolean IsShowing;

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public String getPersianName() {
        return PersianName;
    }

    public void setPersianName(String persianName) {
        PersianName = persianName;
    }

    public boolean isShowing() {
        return IsShowing;
    }

    public void setShowing(boolean showing) {
        IsShowing = showing;
    }
}
