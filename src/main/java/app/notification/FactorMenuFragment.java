/*
 * Shows a reports-style menu screen whose only wired action opens the FactorList activity.
 * onCreateView inflates the binding first, then onViewCreated runs initViews, which needs that
 * binding and stores the host activity used later to start FactorList.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.binding.ActivityMainReportsBinding;

import offline.controls.BaseFragment;
import offline.forms.factor_registration.FactorList;

public class FactorMenuFragment extends BaseFragment {
    private FragmentActivity activity;
    private ActivityMainReportsBinding binding;


    private void initViews() {
        activity = getActivity();

        // The layout's back arrow is hidden here, and only the factors entry gets a click handler.
        binding.backImage.setVisibility(View.GONE);
        binding.factorsLayout.setOnClickListener((view) -> openFactorList(view));
    }

    private void openFactorList(View view) {
        Intent intent = new Intent(activity, FactorList.class);
        // Starts FactorList from the host activity stored in initViews, not from the fragment
        // itself.
        activity.startActivity(intent);
    }

    public static FactorMenuFragment newInstance() {
        return new FactorMenuFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the fragment adds the
        // returned root view itself.
        binding = ActivityMainReportsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }
}//end of class
