/*
 * Horizontal row that inflates a check image and a title into itself and shows a checked or
 * unchecked icon. The constructor reads the checked state and the title from XML attributes, and
 * setChecked swaps between a tinted check circle and a tinted close circle. setTitle only stores
 * the text; the constructor copies it to titleText afterwards.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import i5.DrawableHelper;



public class GeneralCheckBox extends LinearLayout {
    public String title = "";
    public boolean checked = false;
    public final MaterialTextView titleText;
    public final AppCompatImageView checkImage;

    public GeneralCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and can be
        // found with findViewById below.
        inflater.inflate(R.layout.online_item_general_show_chb,
                this, true);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GeneralCheckBox,
                0, 0);

        try {

            // The views are found before setChecked is called, since setChecked writes to
            // checkImage.
            checkImage = findViewById(R.id.general_show_chb_img);
            titleText = findViewById(R.id.general_show_name_chb_txt);
            setChecked(a.getBoolean(R.styleable.GeneralCheckBox_generalCheckBoxChecked, false));
            // getString returns null when the attribute is absent, replacing the empty default
            // title.
            setTitle(a.getString(R.styleable.GeneralCheckBox_generalCheckBoxTitle));
            titleText.setText(title);
            // When checked, the image view also gets a selected_color filter on top of the icon's
            // own tint.
            if (checked)
                checkImage.setColorFilter(context.getColor(R.color.selected_color));
        } finally {
            a.recycle();
        }
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public String getTitle() {
        return title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        Drawable drawable = null;
        if (this.checked) {
            Context context = getContext();
            Drawable icon = DrawableHelper.getInstance().getDrawable(context, R.drawable.check_circle);
            // If DrawableHelper returns null the image is cleared, since drawable stays null.
            if (icon != null) {
                icon.setColorFilter(context.getResources().getColor(R.color.selected_color),
                        PorterDuff.Mode.SRC_ATOP);
                drawable = icon;
            }
            checkImage.setImageDrawable(drawable);
        } else {
            Context context = getContext();
            Drawable icon = DrawableHelper.getInstance().getDrawable(context, R.drawable.close_circle);
            if (icon != null) {
                icon.setColorFilter(context.getResources().getColor(R.color.hint_text_color),
                        PorterDuff.Mode.SRC_ATOP);
                drawable = icon;
            }
            checkImage.setImageDrawable(drawable);
        }
    }

    public void setTitle(String title) {

            this.title = title;
    }

}
