/*
 * Full-screen search dialog over a list of models passed in through its arguments. Typing
 * schedules a filter one second after the last change; the filter converts Persian digits and
 * matches the Name and Code fields. updateResults then renders either the whole list or the
 * matches through FullModuleListRenderer, or shows an empty view. A row pick or option tap
 * notifies the configured listener and closes the dialog. newInstance reuses the static instance
 * until closeSearch clears it, so setters apply to that shared object.
 */
package com.example.fullmodulelist;

import static com.example.fullmodulelist.FullModuleListTools.inst;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FullModuleSearchFragment extends DialogFragment {
    /**
     * Shared across calls and cleared only by closeSearch.
     */
    public static FullModuleSearchFragment instance = null;
    private RelativeLayout rootLayout;
    private Drawable placeholderImage;
    private boolean clickableItems;
    private ModelSelectListener selectListener;
    private List<FullModuleItemListModel> items;
    private boolean unselectedEnabled;
    private TextInputLayout inputLayout;
    private Activity activity;
    private RecyclerView recyclerView;
    private TextInputEditText searchInput;
    private TextView emptyView;
    private List<String> searchFields;
    private OptionClickListener optionListener;
    /**
     * Replaced by the result list of each filter run; starts empty.
     */
    private List<FullModuleItemListModel> filteredItems = new ArrayList<>();
    private List<FullModuleItemListModel> filterSource;
    private FrameLayout container;
    private String hint;
    private Boolean rtl;

    // 1 second delay before search
    private final Runnable filterRunnable = new Runnable() {
        @Override
        public void run() {
            // listFilter reads these field names reflectively from the models, so they must match
            // FullModuleItemListModel's field names.
            List<String> fields = Arrays.asList("Name", "Code");
            filteredItems.clear();
            if (!searchInput.getText().toString().isEmpty()) {
                // Searches filterSource, the Gson copy made in initData, with digits converted
                // first, so typing U+06F1 finds a code containing "1".
                filteredItems = inst().listFilter(
                        filterSource,
                        fields,
                        FullModuleListTools.toNumberLatin(searchInput.getText().toString())
                );
            }
            // If the text was cleared before the delay ran, the full list is shown instead of the
            // empty filtered one.
            updateResults(searchInput.getText().toString().isEmpty());
        }
    };

    /**
     * Created with the looper of the thread that constructs this fragment, and filterRunnable runs
     * there while touching views.
     */
    private final Handler handler = new Handler();

    private void updateResults(boolean showAll) {
        // The full list is the arguments list itself, not filterSource.
        List<FullModuleItemListModel> data = showAll ? items : filteredItems;
        if (data.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new renderer is attached on every update; rows are always clickable here, and
            // searchFields holds the option labels from setOptions.
            new FullModuleListRenderer(data, recyclerView)
                    .setOptionLabels(searchFields)
                    .setClickable(true)
                    .setPlaceholder(placeholderImage)
                    .setRtl(rtl)
                    .setOptionClickListener(this::onOptionSelected)
                    .setSelectListener(this::onItemSelected).attach();
        }
    }

    private void closeSearch() {
        dismiss();
        // Clearing instance makes the next newInstance build a fresh fragment.
        instance = null;
    }

    public FullModuleSearchFragment setPlaceholderImage(Drawable placeholderImage) {
        this.placeholderImage = placeholderImage;
        return this;
    }


    public static FullModuleSearchFragment newInstance(List<FullModuleItemListModel> items) {
        if (instance == null) instance = new FullModuleSearchFragment();
        Bundle args = new Bundle();
        // The list must be Serializable, such as an ArrayList, or the cast throws.
        args.putSerializable("FULL_MODULE_LIST", (Serializable) items);
        instance.setArguments(args);
        return instance;
    }

    private void setupSearchInput() {
        searchInput.requestFocus();
        // The input's start icon acts as back and closes the search.
        inputLayout.setStartIconOnClickListener(this::onBackClick);


        searchInput.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    // Empty text shows everything at once, without waiting.
                    updateResults(true);
                } else {
                    // Removing the pending run first restarts the delay, so typing "abc" quickly
                    // filters once, one second after the last letter.
                    handler.removeCallbacks(filterRunnable);
                    handler.postDelayed(filterRunnable, 1000);
                }
            }
        });
    }

    private void bindViews(View root) {
        searchInput = root.findViewById(FullModuleIds.searchInput);
        inputLayout = root.findViewById(FullModuleIds.searchInputLayout);
        rootLayout = root.findViewById(FullModuleIds.searchRootLayout);
        recyclerView = root.findViewById(FullModuleIds.searchRecyclerView);
        emptyView = root.findViewById(FullModuleIds.emptyText);
    }

    private void initData(List<FullModuleItemListModel> _items) {


        // A null rtl keeps the inflated direction.
        if (rtl != null) if (rtl) {
            rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            rootLayout.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else if (!rtl) {
            rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            rootLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        if (hint != null) searchInput.setHint(hint);
        filterSource = inst().listModelMapper(_items, FullModuleItemListModel.class);
        // The first render shows every item.
        updateResults(true);
    }


    private void onOptionSelected(int value, FullModuleItemListModel item) {
        // An option listener must be set whenever option labels were given.
        optionListener.onOptionClick(value, item);
        closeSearch();
    }

    private void onItemSelected(FullModuleItemListModel item) {
        ModelSelectListener listener = selectListener;
        // Without a listener the tap is ignored and the search stays open.
        if (listener != null) {
            listener.onModelSelected(item);
            closeSearch();
        }
    }

    private void onBackClick(View view) {
        closeSearch();
    }

    public FullModuleSearchFragment setHint(String hint) {
        this.hint = hint;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        if (getArguments() != null) {
            // Restores the list from the arguments set by newInstance.
            items = (List<FullModuleItemListModel>) getArguments().getSerializable("FULL_MODULE_LIST");
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(FullModuleLayoutRes.layoutSearch,
                container, false);
        this.container = rootView.findViewById(FullModuleIds.searchContainer);
        // Views must be bound before the input is wired and the data rendered, since both use
        // them.
        bindViews(rootView);
        setupSearchInput();
        initData(items);
        return rootView;
    }

    public FullModuleSearchFragment setUnselectedEnabled(boolean unselectedEnabled) {
        this.unselectedEnabled = unselectedEnabled;
        return this;
    }

    public FullModuleSearchFragment setRtl(Boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    public FullModuleSearchFragment setClickableItems(boolean clickableItems) {
        this.clickableItems = clickableItems;
        return this;
    }

    public FullModuleSearchFragment setSelectListener(ModelSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public FullModuleSearchFragment setOptions(List<String> strings,
                                               OptionClickListener optionListener) {
        this.optionListener = optionListener;
        this.searchFields = strings;
        return this;
    }
}
