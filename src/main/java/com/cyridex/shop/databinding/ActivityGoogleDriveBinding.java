/*
 * Shows or hides the loading indicator from the view model's isLoading LiveData, and exposes the
 * list and buttons for the screen to wire. setViewModel stores the model and invalidates all. The
 * next pass then reads isLoading from the new model and registers it in slot 0 in place of the old
 * one.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.presentation.viewmodel.GoogleDriveActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the activity_google_drive layout: the file list, the back, create and upload
 * buttons, and a loading indicator shown while the view model's isLoading is true.
 */
public class ActivityGoogleDriveBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final MaterialButton createButton;
    public final MaterialButton uploadButton;

    protected GoogleDriveActivityViewModel mViewModel;

    public ActivityGoogleDriveBinding(View root) {
        // One observed slot, 0, is used for the isLoading LiveData.
        super(root, 1);
        backButton = root.findViewById(R.id.back_button);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        recyclerView = root.findViewById(R.id.recycler_view);
        createButton = root.findViewById(R.id.create_button);
        uploadButton = root.findViewById(R.id.upload_button);
        root.setTag(null);
        setRootTag(root);
        // Invalidating here lets a first binding pass run before any view model is set, and that
        // pass hides the indicator.
        invalidateAll();
    }

    public void setViewModel(GoogleDriveActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public GoogleDriveActivityViewModel getViewModel() {
        return mViewModel;
    }

    /** Set when the variables or the LiveData they hold change; cleared when written to the views. */
    @Override
    protected void executeBindings() {
        // With no view model this yields null, which gives a hidden indicator below.
        LiveData<Boolean> isLoading = mViewModel == null ? null : mViewModel.isLoading();
        updateLiveDataRegistration(0, isLoading);
        // Only an explicit true shows the indicator. False, a null value or no view model all give
        // GONE, which also frees the space the indicator took.
        boolean loading = isLoading != null && Boolean.TRUE.equals(isLoading.getValue());
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
