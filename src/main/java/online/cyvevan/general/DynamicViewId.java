/*
 * Binds an EnumLookup.FieldType to a child view, its parent view and one untyped extra object, all
 * set and read through plain accessors.
 */
package online.cyvevan.general;

import android.view.View;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class DynamicViewId {
    private EnumLookup.FieldType viewType;
    /**
     * A View holds its Context, so keeping this object alive also keeps the referenced views and
     * their context alive.
     */
    private View childView;
    private View parentView;
    private Object extraData;

    public View getChildView() {
        return childView;
    }

    public Object getExtraData() {
        return extraData;
    }

    public View getParentView() {
        return parentView;
    }

    public EnumLookup.FieldType getViewType() {
        return viewType;
    }

    public void setChildView(View childView) {
        this.childView = childView;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void setViewType(EnumLookup.FieldType viewType) {
        this.viewType = viewType;
    }
}
