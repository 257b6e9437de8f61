/*
 * Switch that carries form metadata, a data id and a required flag, read from XML attributes and
 * changeable through setters; the switch itself does not act on either.
 */
package online.ellalix.cyridex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import res.attrs.AttrIds;

public class CyridexSwitch extends SwitchCompat {

    // GENERAL
    private boolean dataRequired = false;
    private String dataID = null;


    // //////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////////
    public CyridexSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes follow AttrIds.switchAttrs: 0 is the data id and 1 the required flag. recycle
        // sits in finally so the TypedArray is returned even if a read throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.switchAttrs, 0, 0);

        try {
            dataRequired = attributes.getBoolean(1, false);
            dataID = attributes.getString(0);
        } finally {
            attributes.recycle();
        }
    }

    public String getDataID() {
        return dataID;
    }

    public void setDataID(String dataID) {
        this.dataID = dataID;
    }

    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }
}
