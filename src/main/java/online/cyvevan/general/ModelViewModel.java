/*
 * Plain mutable holder that pairs a form view with a text value and a tag. The setters store
 * whatever they get, null included, and no field is checked against another.
 */
package online.cyvevan.general;

import android.view.View;

import androidx.annotation.Keep;

/**
 * A view of a form bound to a model field: BaseActivity fills the view from the model's field whose
 * name is the tag, and reads it back.
 */
@Keep
public class ModelViewModel {
    private View view;
    private String text;
    private String tag;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
