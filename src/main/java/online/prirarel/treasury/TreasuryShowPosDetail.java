/*
 * Shows one POS record, held as a BankModel, through a view binding. onCreate inflates the
 * binding, registers the result launcher, wires the help, close, delete and edit images, tags the
 * views, and displays the model passed under "PosCode". Edit launches TreasuryPosSaveActivity
 * through the launcher, and a RESULT_OK carrying a "PosCode" long causes the record to be fetched
 * again and displayed. Delete asks for confirmation first, then gives the request to
 * DeletePosCallback, which finishes this screen on a response.
 */
package online.prirarel.treasury;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.binding.TreasuryPosDetailBinding;
import com.cyridex.shop.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import retrofit2.Call;
import retrofit2.Response;

public class TreasuryShowPosDetail extends TreasuryShowPosDetailBase{

    private TreasuryPosDetailBinding binding ;
    TreasuryApi posApi ;
    private BankModel pos ;
    private ActivityResultLauncher<Intent> resultLauncher ;

    private void registerResultLauncher(){
        // registerForActivityResult has to be called before the activity is started, which is why
        // onCreate calls this method.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPosSaved);
    }

    private void showDeleteDialog(){
        // Only the positive button deletes; the negative button has no listener and just closes
        // the dialog.
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_delete_pos))
                .setPositiveButton(getString(R.string.confirm), this::deletePos )
                .setNegativeButton(getString(R.string.cancel), null )
                .show();
    }

    private void loadPos(long code) {

        ItemModel item = new ItemModel();
        item.setCode(code);
        posApi.getBankAccount(item).enqueue(new ApiCallback<BankModel>(this) {
            @Override
            public void onResponse(Call<BankModel> call, Response<BankModel> response) {
                // Replaces pos, so a later edit or delete uses the fetched record.
                pos = response.body();
                setModelToView(pos);
            }

            @Override
            public void onError(Call<BankModel> call, Throwable error) {

            }
        });
    }

    private void bindListeners(){
        binding.helpImage.setOnClickListener(this::onHelpClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.deleteImage.setOnClickListener(this::onDeleteClick);
        binding.editImage.setOnClickListener(this::onEditClick);
    }

    private void onPosSaved(ActivityResult result){
        if ( result.getResultCode() == RESULT_OK ){
            Intent intent = result.getData() ;
            if ( intent != null ){
                // A missing extra gives 0, and code 0 is still requested.
                long posCode = intent.getLongExtra("PosCode",0 );
                loadPos(posCode);
            }
        }
    }

    private void deletePos(DialogInterface dialogInterface , int what){
        showWait(true);
        ItemModel item = new ItemModel() ;
        item.setCode(pos.getCode());
        // This activity is passed twice: once as the screen the callback finishes and once as the
        // Activity that ApiCallback receives.
        posApi.deleteBankAccount(item).enqueue(new DeletePosCallback(this,this));
    }

    private void onHelpClick(View v){
        getHelpList();
    }
    private void onBackClick(View v){
        onBackPressed();
    }

    private void onDeleteClick(View v){
        showDeleteDialog();
    }

    private void onEditClick(View v){
        Intent intent = new Intent(this, TreasuryPosSaveActivity.class);
        // The whole model is passed under "PosCode", not just its code.
        intent.putExtra("PosCode",pos);
        resultLauncher.launch(intent);
    }

    private void readIntent(){
        Intent intent = getIntent();
        pos = (BankModel) intent.getSerializableExtra("PosCode");
        // Without the extra, pos stays null and the views are left unfilled.
        if (pos != null)
            setModelToView(pos);
    }

    @Keep
    private void initTag() {
        // Each text view is linked to a model field. The bank name text also carries ParentCode as
        // its tag, and the POS name text carries Code.
        super.setViewModelText(binding.bankNameText, "TafsilName");
        super.setViewModelTag(binding.bankNameText, "ParentCode");

        super.setViewModelText(binding.posNameText, "Name");
        super.setViewModelTag(binding.posNameText, "Code");

        super.setViewModelText(binding.currencyTypeText, "TafsilCurrencyName");
        super.setViewModelText(binding.posTypeText, "PosTypeName");
        super.setViewModelText(binding.portTypeText, "PortName");
        super.setViewModelText(binding.portSpeedText, "PortSpeed");
        super.setViewModelText(binding.summeryText, "Summery");
        super.setViewModelText(binding.addressText, "Address");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindListeners and initTag use its views.
        binding = TreasuryPosDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerResultLauncher();
        bindListeners();
        initTag();
        readIntent();
    }
}
