/*
 * Compound view that inflates help_component_layout into itself, keeps its card, text and
 * close-image children in final fields, and starts hidden (GONE), so a caller must make it visible
 * to show it.
 */
package com.cyridex.gheyasintegrated.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class HelpComponent extends LinearLayoutCompat {
    public static final int INITIAL_STATE = 0;

    public final MaterialCardView helpCard;
    public final MaterialTextView helpText;
    public final AppCompatImageView closeImage;

    public HelpComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the findViewById lookups below, or
        // they find nothing.
        inflate(context, R.layout.help_component_layout, this);
        helpCard = findViewById(R.id.help_page_view_help_card);
        helpText = findViewById(R.id.help_page_view_help_txt);
        closeImage = findViewById(R.id.help_page_view_close_img);

        setVisibility(View.GONE);
    }
}
