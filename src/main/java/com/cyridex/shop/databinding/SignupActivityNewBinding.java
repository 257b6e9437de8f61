package com.cyridex.shop.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cyridex.gheyasintegrated.component.RequiredTextInputLayout;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Gn_CompanyInfo;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.viewmodel.SignUpActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding of signup_activity_new (see ShopDataBinding): the new user's name and mobile number
 * and the business name, bound both ways to the view model's newUser and companyInfo.
 */
public class SignupActivityNewBinding extends ShopDataBinding {

    public final RequiredTextInputLayout userNameLayout;
    public final TextInputEditText userNameEdit;
    public final RequiredTextInputLayout mobileLayout;
    public final TextInputEditText mobileEdit;
    public final RequiredTextInputLayout businessNameLayout;
    public final TextInputEditText businessNameEdit;
    public final MaterialButton signInButton;

    private SignUpActivityViewModel mViewModel;

    public SignupActivityNewBinding(View root) {
        super(root, 2);
        userNameLayout = root.findViewById(R.id.user_name_layout);
        userNameEdit = root.findViewById(R.id.user_name_edit);
        mobileLayout = root.findViewById(R.id.mobile_layout);
        mobileEdit = root.findViewById(R.id.mobile_edit);
        businessNameLayout = root.findViewById(R.id.business_name_layout);
        businessNameEdit = root.findViewById(R.id.business_name_edit);
        signInButton = root.findViewById(R.id.sign_in_button);
        setRootTag(root);
        userNameEdit.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                LUsers user = mViewModel == null ? null : mViewModel.getNewUser().getValue();
                if (user != null) user.setUserName(text);
            }
        });
        mobileEdit.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                LUsers user = mViewModel == null ? null : mViewModel.getNewUser().getValue();
                if (user != null) user.setUserTelNo(text);
            }
        });
        businessNameEdit.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                Gn_CompanyInfo info = mViewModel == null ? null : mViewModel.getCompanyInfo().getValue();
                if (info != null) info.setName(text);
            }
        });
    }

    public void setViewModel(SignUpActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public SignUpActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        SignUpActivityViewModel viewModel = mViewModel;
        MutableLiveData<LUsers> user = viewModel == null ? null : viewModel.getNewUser();
        MutableLiveData<Gn_CompanyInfo> info = viewModel == null ? null : viewModel.getCompanyInfo();
        updateLiveDataRegistration(0, user);
        updateLiveDataRegistration(1, info);
        LUsers u = user == null ? null : user.getValue();
        Gn_CompanyInfo c = info == null ? null : info.getValue();
        show(userNameEdit, u == null ? null : u.getUserName());
        show(mobileEdit, u == null ? null : u.getUserTelNo());
        show(businessNameEdit, c == null ? null : c.getName());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        requestRebind();
        return true;
    }

    private static void show(TextInputEditText edit, String value) {
        String now = edit.getText() == null ? "" : edit.getText().toString();
        String shown = value == null ? "" : value;
        if (!now.equals(shown)) edit.setText(shown);
    }

    private abstract static class Edited implements TextWatcher {
        abstract void put(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            put(s.toString());
        }
    }
}
