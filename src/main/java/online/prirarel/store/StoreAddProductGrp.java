/*
 * Screen for creating a product group or editing an existing one; the mode depends on whether the
 * launching intent carries extras. onCreate sets the layout, looks up the views, registers model
 * property names for the fields, wires the buttons and, in edit mode, fills the form. Save checks
 * the name, then either inserts a group built from the typed name or updates one built from the
 * registered fields. On server success the screen finishes with RESULT_OK so the caller can react;
 * otherwise the server's error message is shown.
 */
package online.prirarel.store;

import retrofit2.Call;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.StoreAddProductGroupBinding;
import app.util.PersianText;

import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.renmeto.Common;
import network.ApiCall;
import network.ApiResponse;

public class StoreAddProductGrp extends HiltStoreAddProductGrpActivity {
    //  fields
    ShopApi service;
    private TextInputEditText nameEdit;
    private TextInputLayout codeLayout;
    private AppCompatImageView moreImage;
    private TextInputEditText codeEdit;
    private AppCompatImageView closeImage;
    private MaterialTextView saveView;
    /**
     * True once fillFromIntent has loaded an existing group; makes save update instead of insert.
     */
    private boolean isEditing = false;
    private StoreAddProductGroupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreAddProductGroupBinding.inflate(getLayoutInflater());
        // The content view comes from the layout resource, so findViews looks the views up in that
        // layout rather than through binding.
        setContentView(R.layout.online_activity_store_add_product_group);
        setRecentActivity(this.getClass().getName(), this.getString(R.string.product_group), "Store", "");
        // findViews must run first, because setTag, bindClickListeners and fillFromIntent all use
        // the fields it assigns.
        findViews();
        setTag();
        bindClickListeners();
        fillFromIntent();
    }

    /**
     * Delegates to the base checkField with no second argument; a false result stops the save.
     */
    private boolean isNameValid() {
        return checkField(nameEdit, null);
    }

    private void bindClickListeners() {
        moreImage.setOnClickListener(v -> showMoreMenu(v));
        closeImage.setOnClickListener(v -> onCloseClicked(v));
        saveView.setOnClickListener(v -> onSaveClicked(v));
    }

    private void findViews() {
        saveView = findViewById(R.id.product_group_define_save_view);
        closeImage = findViewById(R.id.product_group_define_close_img);
        nameEdit = findViewById(R.id.product_group_define_name_edt);
        codeLayout = findViewById(R.id.product_group_define_code_lay);
        codeEdit = findViewById(R.id.product_group_define_code_edt);
        moreImage = findViewById(R.id.activity_store_add_product_group_img_more);
    }

    /**
     * Sends only the typed name and keeps the wait indicator on until the call ends. Success
     * closes the screen without hiding the indicator. A server rejection hides it and shows a
     * snackbar; a call failure hides it and shows a toast.
     */
    private void saveNewGroup() {
        showWait(true);
        ItemModel model = new ItemModel();
        model.setName(nameEdit.getText().toString());
        service.insertProductGroup(model).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(ApiCall<ResultModel> apiCall, ApiResponse<ResultModel> apiResponse) {
                ResultModel result = apiResponse.body();
                if (result.isResult()) {
                    StoreAddProductGrp.this.setResult(Activity.RESULT_OK);
                    StoreAddProductGrp.this.finish();
                } else {
                    showWait(false);
                    Snackbar.make(StoreAddProductGrp.this.getRootView(), result.getErrorMessage().toString(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call<ResultModel> apiCall, Throwable throwable) {
                showWait(false);
                Toast.makeText(StoreAddProductGrp.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //  menu handlers

    private void onHelpItemSelected(Object item) {
        // The popup passes back the chosen position. The menu built in showMoreMenu has only the
        // help entry, so 0 is the only position handled.
        int position = (int) item;
        if (position == 0) {
            getHelpList();
        }
    }

    private void showMoreMenu(View v) {
        List<String> menuList = new ArrayList<>();
        menuList.add(getString(R.string.help));
        Common.get().popUpItemCreate(moreImage, menuList, x -> onHelpItemSelected(x));
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        if (!isNameValid()) {
            return;
        }
        if (isEditing) {
            updateGroup();
        } else {
            saveNewGroup();
        }
    }

    private void fillFromIntent() {
        // Without extras the screen creates a group, so the code field is hidden. Any extras
        // switch to edit mode, so callers that pass extras must include a GrpProduct ItemModel
        // whose code is non-null.
        if (this.getIntent().getExtras() == null) {
            codeLayout.setVisibility(View.GONE);
        } else {
            codeLayout.setVisibility(View.VISIBLE);
            ItemModel item = (ItemModel) this.getIntent().getExtras().getSerializable("GrpProduct");
            codeEdit.setText(item.getCode().toString());
            nameEdit.setText(item.getName());
            // In edit mode the code is shown read-only while the name stays editable.
            codeEdit.setEnabled(false);
            isEditing = true;
        }
    }

    /**
     * Builds the model from the fields registered in setTag, so both name and code are sent.
     * Unlike saveNewGroup, it shows no wait indicator, and on a call failure it also logs the
     * throwable.
     */
    private void updateGroup() {
        ItemModel model = (ItemModel) this.setViewToModel(ItemModel.class);
        service.updateProductGroup(model).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(ApiCall<ResultModel> apiCall, ApiResponse<ResultModel> apiResponse) {
                ResultModel result = apiResponse.body();
                if (result.isResult()) {
                    StoreAddProductGrp.this.setResult(Activity.RESULT_OK);
                    StoreAddProductGrp.this.finish();
                } else {
                    Snackbar.make(StoreAddProductGrp.this.getRootView(), result.getErrorMessage().toString(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call<ResultModel> apiCall, Throwable throwable) {
                Toast.makeText(StoreAddProductGrp.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                PersianText.getInstance().logThrowable(throwable);
            }
        });
    }

    /**
     * Pairs nameEdit with the Name property and codeEdit with Code; this runs in onCreate, before
     * any save can be clicked.
     */
    private void setTag() {
        setViewModelText(nameEdit, "Name");
        setViewModelText(codeEdit, "Code");
    }
}
