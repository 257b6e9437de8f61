/*
 * Screen for creating a product unit or editing one passed in the intent. The form is bound
 * through a view binding, and its fields are registered with model property names. Saving converts
 * the form into a UnitModel through setViewToModel and sends it as an insert or an update. Both
 * calls close the screen with RESULT_OK on any server response.
 */
package online.prirarel.store;

import retrofit2.Call;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.binding.AddProductUnitBinding;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.UnitModel;
import network.ApiCall;
import network.ApiResponse;

public class StoreAddProductUnit extends HiltStoreAddProductUnitActivity {
    ShopApi service;
    /**
     * Set only when the intent has extras; makes save call updateUnit instead of saveNewUnit.
     */
    private boolean isEditing;
    private AddProductUnitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddProductUnitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRecentActivity(this.getClass().getName(), this.getString(R.string.product_unit), "Store", "");
        bindClickListeners();
        initTag();
        fillFromIntent();
    }

    /**
     * Name and decimal count are both required; checkField decides pass or fail for the whole
     * list.
     */
    private boolean validateFields() {
        List<EditText> editList = new ArrayList<>();
        editList.add(binding.edtUnitName);
        editList.add(binding.edtUnitDecimal);
        return checkField(editList, null);
    }

    private void bindClickListeners() {
        binding.imgHelp.setOnClickListener(v -> onHelpClicked(v));
        binding.txtSave.setOnClickListener(v -> onSaveClicked(v));
        binding.imgClose.setOnClickListener(v -> onBackClicked(v));
    }

    private void saveNewUnit() {
        UnitModel model = (UnitModel) this.setViewToModel(UnitModel.class);
        service.insertUnit(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> apiCall, ApiResponse<ResultModel> apiResponse) {
                // The response body is not read, so a response of any content is treated as
                // success.
                StoreAddProductUnit.this.setResult(Activity.RESULT_OK);
                StoreAddProductUnit.this.finish();
            }

            @Override
            public void onError(Call<ResultModel> apiCall, Throwable throwable) {
                Toast.makeText(StoreAddProductUnit.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onSaveClicked(View view) {

        if (validateFields()) {
            if (isEditing) {
                updateUnit();
            } else {
                saveNewUnit();
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void fillFromIntent() {
        // Decimal count defaults to 0 for a new unit; in edit mode setModelToView then overwrites
        // it. Any extras mean edit mode, so they must hold a UnitModel under Unit.
        binding.edtUnitDecimal.setText("0");
        if (this.getIntent().getExtras() != null) {
            UnitModel unitModel = (UnitModel) this.getIntent().getExtras().getSerializable("Unit");
            isEditing = true;
            setModelToView(unitModel);
        }
    }

    private void updateUnit() {
        UnitModel unitModel = (UnitModel) this.setViewToModel(UnitModel.class);
        service.updateUnit(unitModel).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onResponse(ApiCall<ResultModel> apiCall, ApiResponse<ResultModel> apiResponse) {
                StoreAddProductUnit.this.setResult(Activity.RESULT_OK);
                StoreAddProductUnit.this.finish();
            }

            @Override
            public void onError(Call<ResultModel> apiCall, Throwable throwable) {
            }
        });
    }

    @Keep
    private void initTag() {
        // The name field is registered twice, its text as Name and its tag as Code, so the form
        // has no separate code field.
        setViewModelText(binding.edtUnitName, "Name");
        setViewModelTag(binding.edtUnitName, "Code");
        setViewModelText(binding.edtUnitDecimal, "DecimalCount");
    }
}
