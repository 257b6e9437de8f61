/*
 * Custom toolbar that inflates a layout holding a main toolbar and a search toolbar, then switches
 * between them. The search button hides the main bar and shows the search field; the search back
 * button restores the main bar, hides the keyboard and clears the text. The context passed in is
 * cast to Activity and kept, because both the back button and keyboard handling act on that
 * activity. Callers set the title, the action text and the two image actions through setters,
 * which also make those views visible.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import online.ellalix.cyridex.CyridexText;

public class AppToolbar extends FrameLayout {

    public enum ToolbarTheme {
        NORMAL,
        TRANSPARENT,
    }

    private Activity activity;
    private Context context;
    public ImageView backButton;
    public ImageView imageAction1;
    public ImageView imageAction2;
    private Toolbar mainToolbar;
    public MaterialTextView actionView;
    public MaterialTextView titleView;
    public ImageView searchButton;
    public ImageView searchBackButton;
    private Toolbar searchToolbar;
    public CyridexText searchEditText;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The cast throws ClassCastException unless the context is itself an Activity, so a
        // wrapped context cannot be used.
        this.activity = (Activity) context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views to this FrameLayout, so it must
        // run before the lookups below.
        inflate(this.context, R.layout.gheyasbar, this);
        this.mainToolbar = (Toolbar) findViewById(R.id.mainToolbar);
        this.searchToolbar = (Toolbar) findViewById(R.id.searchToolbar);
        // Most views are looked up inside mainToolbar, and the search field and its back button
        // inside searchToolbar. Each id must sit in that subtree, because a missing one yields
        // null and the listener setup below throws.
        this.titleView = (MaterialTextView) this.mainToolbar.findViewById(R.id.toolbar_title_view);
        this.actionView = (MaterialTextView) this.mainToolbar.findViewById(R.id.toolbar_action);
        this.searchEditText = (CyridexText) this.searchToolbar.findViewById(R.id.searchBar_editText);
        this.searchButton = (ImageView) this.mainToolbar.findViewById(R.id.search_button);
        this.backButton = (ImageView) this.mainToolbar.findViewById(R.id.toolbar_back_img);
        this.searchBackButton = (ImageView) this.searchToolbar.findViewById(R.id.searchBar_backbutton);
        this.imageAction1 = (ImageView) this.mainToolbar.findViewById(R.id.toolbar_imgAction1);
        this.imageAction2 = (ImageView) this.mainToolbar.findViewById(R.id.toolbar_imgAction2);

        // Default back behaviour; setOnBackClickListener replaces this listener rather than adding
        // a second one.
        this.backButton.setOnClickListener(this::onBackClicked);
        this.searchButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                AppToolbar.this.showSearchBar();
                // Focus is requested after the swap so the now-visible field receives typed input.
                AppToolbar.this.searchEditText.requestFocus();
            }
        });
        this.searchBackButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                AppToolbar.this.showMainBar();
                AppToolbar.this.hideKeyboard();
                // Clearing here makes every reopened search start with an empty field.
                AppToolbar.this.clearSearch();
            }
        });
        // Image actions stay hidden until their click listener is set, and the search bar stays
        // hidden until showSearchBar runs.
        this.imageAction1.setVisibility(GONE);
        this.imageAction2.setVisibility(GONE);
        this.searchToolbar.setVisibility(GONE);
    }

    private void onBackClicked(View view) {
        this.activity.onBackPressed();
    }

    public void clearSearch() {
        this.searchEditText.setText(null);
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = this.activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a token; with nothing focused, a new unattached View is
        // used, and its window token is null.
        if (currentFocus == null) {
            currentFocus = new View(this.activity);
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void showSearchBar() {
        this.mainToolbar.setVisibility(GONE);
        this.searchToolbar.setVisibility(VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 2 is InputMethodManager.SHOW_FORCED; because this call toggles, a keyboard that is
        // already showing would be hidden instead.
        inputMethodManager.toggleSoftInputFromWindow(this.searchEditText.getApplicationWindowToken(), 2, 0);
    }

    public void showMainBar() {
        this.mainToolbar.setVisibility(VISIBLE);
        this.searchToolbar.setVisibility(GONE);
    }

    public ImageView getImageAction1() {
        return this.imageAction1;
    }

    public ImageView getImageAction2() {
        return this.imageAction2;
    }

    public EditText getSearchView() {
        return this.searchEditText;
    }

    public MaterialTextView getTextTitle() {
        return this.titleView;
    }

    /**
     * This setter and the click-listener setters below make their target view visible, so no
     * separate visibility call is needed; setOnBackClickListener only swaps the listener.
     */
    public void setActionText(String text) {
        this.actionView.setVisibility(VISIBLE);
        this.actionView.setText(text);
    }

    public void setOnActionClickListener(OnClickListener onClickListener) {
        this.actionView.setVisibility(VISIBLE);
        this.actionView.setOnClickListener(onClickListener);
    }

    public void setOnBackClickListener(OnClickListener onClickListener) {
        this.backButton.setOnClickListener(onClickListener);
    }

    public void setOnImageAction1ClickListener(OnClickListener onClickListener) {
        this.imageAction1.setVisibility(VISIBLE);
        this.imageAction1.setOnClickListener(onClickListener);
    }

    public void setOnImageAction2ClickListener(OnClickListener onClickListener) {
        this.imageAction2.setVisibility(VISIBLE);
        this.imageAction2.setOnClickListener(onClickListener);
    }

    public void setText(String text) {
        this.titleView.setText(text);
    }

    /**
     * Only TRANSPARENT changes styling: it clears the main bar background and tints icons and text
     * gray. NORMAL changes nothing, so it does not undo an earlier TRANSPARENT.
     */
    public void setTheme(ToolbarTheme toolbarTheme) {
        switch (toolbarTheme) {
            case TRANSPARENT:
                this.mainToolbar.setBackgroundColor(Color.TRANSPARENT);
                this.searchButton.setColorFilter(Color.GRAY);
                this.imageAction1.setColorFilter(Color.GRAY);
                this.backButton.setColorFilter(Color.GRAY);
                this.searchBackButton.setColorFilter(Color.GRAY);
                this.titleView.setTextColor(Color.GRAY);
                this.actionView.setTextColor(Color.GRAY);
                this.searchEditText.setTextColor(Color.GRAY);
                break;
            default:
                break;
        }
    }
}
