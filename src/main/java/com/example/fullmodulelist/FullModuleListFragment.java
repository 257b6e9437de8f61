/*
 * Full-screen dialog that lists caller objects of type T, configured through chained setters
 * before it is shown. Items are Gson-copied into display models; onCreateView binds the views, and
 * refreshView renders them through FullModuleListRenderer. setItems re-renders only once that has
 * happened. Picking a row writes its code and name into an optional anchor view and maps the
 * choice back to the caller's original object by Code for menuListener. The search icon opens
 * FullModuleSearchFragment over the same display items, wired to the same selection and option
 * handlers.
 */
package com.example.fullmodulelist;

import static com.example.fullmodulelist.FullModuleListTools.inst;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FullModuleListFragment<T> extends DialogFragment {
    /**
     * Gson copies of sourceItems, possibly led by the "-1" unselected row, used for rendering and
     * for search.
     */
    private List<FullModuleItemListModel> displayItems;
    private Drawable placeholderImage;
    private MenuItemCallback menuListener;
    private OptionClickListener optionListener;
    private RecyclerView recyclerView;
    private RelativeLayout rootLayout;
    private List<String> optionLabels;
    /**
     * The caller's original objects, returned to menuListener by code.
     */
    private List<T> sourceItems;

    private AppCompatImageView backButton;
    private TextView titleView;
    private boolean searchEnabled;
    private boolean showSearch;
    private boolean showActionButton;
    private String title;
    /**
     * Starts empty, so refreshView sets the title view to empty text unless setSubtitle supplies
     * one; setSubtitle(null) leaves the layout's own text.
     */
    private String subtitle = "";
    private boolean addUnselectedEnabled;
    /**
     * Set in onCreateView; while it is null, setItems only stores the new lists.
     */
    private FullModuleListFragment attachedFragment;
    private Boolean rtl;
    private ActionListener actionListener;
    private FloatingActionButton actionButton;
    private View anchorView;
    private ImageView searchIcon;
    private RelativeLayout contentLayout;

    private void dismissIfSearchShown() {
        // Closes this list only when showSearch is set; otherwise the list stays open after an
        // action or a selection.
        if (isShowSearch()) dismiss();
    }



    public FullModuleListFragment setMenuListener(MenuItemCallback menuItemCallback) {
        menuListener = menuItemCallback;
        return this;
    }

    public FullModuleListFragment setOptionListener(List<String> strings,
                                                    OptionClickListener optionListener) {
        this.optionListener = optionListener;
        this.optionLabels = strings;
        return this;
    }

    public FullModuleListFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    private void setClickListeners() {
        // Click handlers need bindViews to have run first, so they are wired in onCreateView right
        // after it.
        searchIcon.setOnClickListener(this::onSearchIconClick);
        backButton.setOnClickListener(this::onBackClick);
        actionButton.setOnClickListener(this::onActionClick);
    }

    private void bindViews(View rootView) {
        rootLayout = rootView.findViewById(FullModuleIds.rootLayout);
        actionButton = rootView.findViewById(FullModuleIds.actionButton);
        recyclerView = rootView.findViewById(FullModuleIds.listRecyclerView);
        backButton = rootView.findViewById(FullModuleIds.backButton);
        titleView = rootView.findViewById(FullModuleIds.titleText);
        searchIcon = rootView.findViewById(FullModuleIds.searchIcon);
        contentLayout = rootView.findViewById(FullModuleIds.contentLayout);
    }

    public FullModuleListFragment setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        return this;
    }

    public FullModuleListFragment setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public List<FullModuleItemListModel> getDisplayItems() {
        return displayItems;
    }

    /**
     * Keeps the caller's list for returning originals on selection, and shows Gson copies of it.
     */
    public FullModuleListFragment(List list) {
        sourceItems = list;
        List<FullModuleItemListModel> temp = inst().listModelMapper(list,
                FullModuleItemListModel.class);
        if (addUnselectedEnabled) displayItems = inst().addUnselectedToList(temp);
        else {
            displayItems = temp;
        }
    }

    /**
     * For the system, which re-creates a shown list after rotation or process death: the caller's
     * items and listeners are gone then, so onCreate closes it.
     */
    public FullModuleListFragment() {
        this(new ArrayList<>());
    }

    private void onSearchIconClick(View view) {
        openSearch();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void onActionClick(View view) {
        if (actionListener != null) actionListener.onAction();
        dismissIfSearchShown();
    }

    private void onOptionSelected(FullModuleItemListModel value) {
        applySelection(value);
    }

    private void applySelection(FullModuleItemListModel item) {
        // Code "-1" marks the row added by addUnselectedToList; choosing it clears the anchor's
        // text, while its tag still gets "-1".
        boolean isUnselect = "-1".equals(item.getCode());
        View view = anchorView;
        if (view != null) {
            view.setTag(item.getCode());
            if (view instanceof TextView) {
                ((TextView) view).setText(isUnselect ? "" : item.getName());
            } else if (view instanceof EditText) {
                ((EditText) view).setText(isUnselect ? "" : (item.getName()));
            }
        }
        MenuItemCallback listener = menuListener;
        if (listener != null) {
            // Hands back the original source item whose code matches the selection.
            for (T i : sourceItems) {
                // Each source item is copied again only to read its Code; the first equal code is
                // returned to the listener, and with no match the listener is not called.
                FullModuleItemListModel tempItem = inst().modelMapper(i, FullModuleItemListModel.class);
                if (Objects.equals(tempItem.getCode(), item.getCode())) {
                    listener.onResult(i);
                    break;
                }
            }
        }
        dismissIfSearchShown();
    }

    private void onItemChosen(int value, FullModuleItemListModel item) {
        // There is no null check here, so an option listener must be set whenever option labels
        // are given.
        optionListener.onOptionClick(value, item);
        dismissIfSearchShown();
    }

    private void openSearch() {
        // The search screen gets the current display items and reuses this fragment's handlers, so
        // a pick there runs the same applySelection.
        FullModuleSearchFragment.newInstance(displayItems)
                .setRtl(rtl)
                .setHint(title)
                .setSelectListener(this::onOptionSelected)
                .setOptions(optionLabels, this::onItemChosen)
                .setClickableItems(actionListener != null)
                .setUnselectedEnabled(searchEnabled)
                .setPlaceholderImage(placeholderImage)
                .show(getParentFragmentManager(), "FullModuleSearchToolbarFragment");
    }


    public FullModuleListFragment setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        return this;
    }

    /**
     * Must run after onCreateView because it touches the bound views; each call attaches a new
     * renderer to the RecyclerView with the current items and settings.
     */
    public void refreshView() {
        // A null rtl keeps the inflated directions.
        if (rtl != null) {
            if (rtl) {
                contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                contentLayout.setTextDirection(View.TEXT_DIRECTION_RTL);
                rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                rootLayout.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else if (!rtl) {
                contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                contentLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
                rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                rootLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
        }
        // The button is shown when explicitly enabled or whenever an action listener is set.
        actionButton.setVisibility((showActionButton || actionListener != null) ? View.VISIBLE
                : View.GONE);
        // The title view shows subtitle; the title field is passed on only as the search hint.
        if (subtitle != null) titleView.setText(subtitle);

        // Row clickability follows searchEnabled; a row pick runs applySelection and an option
        // pick runs onItemChosen.
        new FullModuleListRenderer(displayItems, recyclerView)
                .setOptionLabels(optionLabels)
                .setClickable(searchEnabled)
                .setPlaceholder(placeholderImage)
                .setRtl(rtl)
                .setOptionClickListener(this::onItemChosen)
                .setSelectListener(this::applySelection).attach();

    }

    public boolean isShowSearch() {
        return showSearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(FullModuleLayoutRes.layoutList,
                container, false);
        bindViews(view);
        // From here on setItems always calls refreshView, which needs the views bound above.
        attachedFragment = this;
        setClickListeners();
        // Renders once the views exist, so values given to setters before show take effect here.
        refreshView();
        return view;
    }

    public FullModuleListFragment setAddUnselectedEnabled(boolean addUnselectedEnabled) {
        this.addUnselectedEnabled = addUnselectedEnabled;
        return this;
    }

    public FullModuleListFragment setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }


    public FullModuleListFragment setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public FullModuleListFragment setActionButtonEnabled(boolean showActionButton) {
        this.showActionButton = showActionButton;
        return this;
    }

    /**
     * Replaces the source list and its display copies, then re-renders if the view already exists;
     * before that, the first refreshView uses them.
     */
    public FullModuleListFragment setItems(List items) {
        this.sourceItems = items;
        this.displayItems = inst().listModelMapper(items, FullModuleItemListModel.class);
        if (attachedFragment != null) refreshView();
        return this;
    }
}
