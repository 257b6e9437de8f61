/*
 * Help banner that starts hidden: the constructor inflates a card layout into this view, keeps its
 * card, text and close icon, and sets the whole view GONE. Setters each return this, so they can
 * be chained before show makes the banner visible. The close icon hides the banner again and only
 * then forwards the click.
 */
package online.ellalix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class HelpComponent extends LinearLayoutCompat {

    private MaterialCardView helpCard;
    private MaterialTextView helpText;
    private AppCompatImageView closeImage;

    // CONSTRUCTOR
    public HelpComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    // INITIALIZE VIEWS
    private void initViews(Context context) {
        inflate(context, R.layout.help_page_view, this);

        helpCard = findViewById(R.id.help_page_view_help_card);
        helpText = findViewById(R.id.help_page_view_help_txt);
        closeImage = findViewById(R.id.help_page_view_close_img);

        setVisibility(GONE);
    }

    // GENERAL
    public HelpComponent setCardColor(int color) {
        // color is a color resource id, resolved through the resources before it reaches the card;
        // setStrokeColor expects the same.
        @SuppressWarnings("deprecation")
        int colorInt = getContext().getResources().getColor(color);
        helpCard.setCardBackgroundColor(colorInt);
        return this;
    }

    public HelpComponent setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        // The listener must be non-null, since it is called unchecked on every click of the close
        // icon.
        closeImage.setOnClickListener(v -> {
            setVisibility(GONE);
            onCloseClickListener.onClick(v);
        });
        return this;
    }

    public HelpComponent setHelpText(String text) {
        helpText.setText(text);
        return this;
    }

    public HelpComponent setStrokeColor(int color) {
        @SuppressWarnings("deprecation")
        int colorInt = getContext().getResources().getColor(color);
        helpCard.setStrokeColor(colorInt);
        return this;
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
