/*
 * Preview screen for choosing one of four font sizes (11, 13, 14, 15) with a seek bar at positions
 * 0 to 3 and small/large step buttons. The current size is kept as a string in the seek bar's tag.
 * The step buttons only move the seek bar, and its change listener applies the size and updates
 * the tag. Save writes the tag to fontSizeStore. onCreate must run findViews before
 * setupListeners, and every exit goes through onBackPressed, which reopens ActivityMainSettings.
 */
package offline.forms.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.AppHelper;
import app.shop.PrefStore;

public class ChangeFontSize extends ChangeFontSizeBase {
    private MaterialTextView saveText;
    private AppCompatImageView closeIcon;
    private MaterialTextView largeFontButton;
    private MaterialTextView smallFontButton;
    private MaterialTextView priceAllText;
    private MaterialTextView kalaNameText;
    private MaterialTextView oldPriceText;
    private MaterialTextView priceText;
    private MaterialTextView kalaCountText;
    /**
     * Holds the saved size as a string such as "13". setupListeners reads it and the save handler
     * writes it.
     */
    PrefStore fontSizeStore;
    private TextView sampleText;
    /**
     * Positions 0, 1, 2 and 3 map to sizes 11, 13, 14 and 15. The tag holds the matching size
     * string, and the buttons and save handler read it.
     */
    private SeekBar fontSeekBar;


    // Register views
    private void findViews() {
        saveText = (MaterialTextView) findViewById(R.id.activity_change_font_save_txt);
        closeIcon = (AppCompatImageView) findViewById(R.id.activity_change_font_close_img);
        largeFontButton = (MaterialTextView) findViewById(R.id.change_font_font_large);
        smallFontButton = (MaterialTextView) findViewById(R.id.change_font_font_small);
        priceAllText = (MaterialTextView) findViewById(R.id.change_font_price_all);
        kalaNameText = (MaterialTextView) findViewById(R.id.change_font_kala_name);
        oldPriceText = (MaterialTextView) findViewById(R.id.change_font_kala_price_old);
        priceText = (MaterialTextView) findViewById(R.id.change_font_kala_price);
        kalaCountText = (MaterialTextView) findViewById(R.id.change_font_kala_count);
        sampleText = (TextView) findViewById(R.id.change_font_txtSample);
        fontSeekBar = (SeekBar) findViewById(R.id.change_font_seekbar);
    }

    // Apply chosen font size
    private void applyFontSize(int size) {
        // Runs on every seek bar change, setting each preview view to the same unscaled size.
        AppHelper.applyFontSizeUnscaled(sampleText, size, false);
        AppHelper.applyFontSizeUnscaled(priceText, size, false);
        AppHelper.applyFontSizeUnscaled(priceAllText, size, false);
        AppHelper.applyFontSizeUnscaled(kalaNameText, size, false);
        AppHelper.applyFontSizeUnscaled(oldPriceText, size, false);
        AppHelper.applyFontSizeUnscaled(priceText, size, false);
        AppHelper.applyFontSizeUnscaled(kalaCountText, size, false);
    }

    private void setupListeners() {
        // Sets initial sizes through applyFontSize before the stored size is applied through
        // applyFontSizeUnscaled a few lines below.
        AppHelper.applyFontSize(sampleText, 12);
        AppHelper.applyFontSize(priceText, 12);
        AppHelper.applyFontSize(priceAllText, 12);
        AppHelper.applyFontSize(kalaNameText, 13);
        AppHelper.applyFontSize(oldPriceText, 12);
        AppHelper.applyFontSize(priceText, 12);
        AppHelper.applyFontSize(kalaCountText, 12);
        // ORing with the existing flags adds strike-through without clearing any flag already set.
        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String fontSize = this.fontSizeStore.getFontSize();
        // The tag is set before setProgress because setProgress to the current value does not fire
        // onProgressChanged. In that case this tag is the only one the buttons and save handler
        // see.
        this.fontSeekBar.setTag(fontSize);
        // A non-numeric stored value makes Integer.valueOf throw NumberFormatException.
        applyFontSize(Integer.valueOf(fontSize));
        kalaNameText.setTextColor(Color.BLACK);
        // Any value outside the four cases leaves the seek bar unmoved while the tag keeps that
        // value. With "12", for example, size 12 is applied and neither step button matches any
        // branch.
        switch (fontSize) {
            case "11":
                this.fontSeekBar.setProgress(0);
                break;
            case "13":
                this.fontSeekBar.setProgress(1);
                break;

            case "14":
                this.fontSeekBar.setProgress(2);
                break;

            case "15":
                this.fontSeekBar.setProgress(3);
                break;

        }

        // Steps down one position, and the seek bar listener then applies the size. Tag "14" gives
        // progress 1, which applies 13 and sets the tag to "13". At "11" it returns at once.
        smallFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ChangeFontSize.this.fontSeekBar.getTag().equals("11")) {
                    return;
                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("13")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(0);

                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("14")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(1);

                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("15")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(2);
                }

            }
        });
        // Steps up one position. Tag "11" gives progress 1, which applies 13. At "15" the empty
        // branch leaves everything as it is.
        largeFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChangeFontSize.this.fontSeekBar.getTag().equals("11")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(1);

                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("13")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(2);

                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("14")) {
                    ChangeFontSize.this.fontSeekBar.setProgress(3);

                } else if (ChangeFontSize.this.fontSeekBar.getTag().equals("15")) {
                }

            }
        });
        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    ChangeFontSize.this.applyFontSize(11);
                    seekBar.setTag("11");

                } else if (progress == 1) {
                    ChangeFontSize.this.applyFontSize(13);
                    seekBar.setTag("13");

                } else if (progress == 2) {
                    ChangeFontSize.this.applyFontSize(14);
                    seekBar.setTag("14");

                } else if (progress == 3) {
                    ChangeFontSize.this.applyFontSize(15);
                    seekBar.setTag("15");

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing does not write fontSizeStore, so a previewed size is discarded.
                ChangeFontSize.this.onBackPressed();

            }
        });
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeFontSize changeFontSize = ChangeFontSize.this;
                // Persists the tag string, such as "14", which is the size last applied to the
                // preview.
                changeFontSize.fontSizeStore.setFontSize(changeFontSize.fontSeekBar.getTag().toString());

                // The result is set before onBackPressed calls finish, so it reaches the caller.
                ChangeFontSize.this.setResult(Activity.RESULT_OK);
                ChangeFontSize.this.onBackPressed();

            }
        });

    }


    private void openMainSettings() {
        startActivity(new Intent(this, ActivityMainSettings.class));

    }

    @Override
    public void onBackPressed() {
        // Both close and save end here, so every exit starts a new ActivityMainSettings before
        // this screen finishes.
        openMainSettings();
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_font_size);
        // Slide-in animation that pairs with the slide-out in onBackPressed.
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // findViews fills the fields that setupListeners uses, so this order is required.
        findViews();
        setupListeners();

    }

}
