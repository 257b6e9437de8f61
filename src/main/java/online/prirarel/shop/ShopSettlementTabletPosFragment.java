/*
 * Collects one card-reader (POS) payment on the tablet settlement screen and hands it to the host
 * activity. When the activity is created, the fragment looks up its views and fetches the bank/POS
 * list from TreasuryApi. One result is auto-selected; several are preselected from the saved POS
 * code or a name match. Tapping the dropdown fetches the list again and opens a searchable picker
 * anchored to it. On submit, validateInputs checks the amount and the POS choice, then passes a
 * string map to ShopSettlementTabletActivity.addPos. A POS chosen through an activity result is
 * saved in posSettings for the next preselection.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.AppSettings;
import app.settings.model.MessageUtils;
import app.shop.ThousandsTextWatcher;

import online.ellalix.cyridex.CyridexDropDown;
import online.ellalix.cyridex.CyridexTextNoClear;
import online.cyvevan.BankModel;
import online.cyvevan.ComboItem;
import online.cyvevan.treasury.BankReq;

import retrofit2.Call;
import retrofit2.Response;

public class ShopSettlementTabletPosFragment extends ShopSettlementTabletPosFragmentBase {
    /**
     * Package-visible and assigned from outside this class; both must be set before
     * onActivityCreated calls loadPosList and selectPosByCode.
     */
    TreasuryApi bankService;
    AppSettings posSettings;

    /**
     * onActivityResult checks incoming results against this code before it accepts a ComboItem.
     */
    private int posRequestCode = 45345;
    private CyridexTextNoClear amountField;
    private MaterialTextView amountErrorText;
    public CyridexDropDown posDropDown;
    public MaterialTextView posErrorText;
    private CyridexTextNoClear trackingField;
    private MaterialTextView okView;
    /**
     * Code of the selected POS, sent as "bankCode"; it stays 0 until a selection sets it.
     */
    private long bankCode;

    /**
     * The amount may contain grouping commas, which are stripped before parsing; for example
     * "1,250,000" parses to 1250000. Empty text and the literal "0" are rejected. Text that does
     * not parse shows the error and returns at once, so the POS check is skipped on that path.
     */
    private void validateInputs() {
        boolean isValid = true;

        if (amountField.getText().toString().equals("")
                || amountField.getText().toString().equals("0")) {
            amountErrorText.setText(R.string.input_correct_price);
            amountErrorText.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            long amount;
            try {
                amount = Long.valueOf(amountField.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                amountErrorText.setText(R.string.input_correct_price);
                amountErrorText.setVisibility(View.VISIBLE);
                return;
            }
            // Negative values get their own message; any other parsed value hides the amount
            // error.
            if (amount < 0) {
                amountErrorText.setText(R.string.negative_number_error);
                amountErrorText.setVisibility(View.VISIBLE);
                isValid = false;
            } else amountErrorText.setVisibility(View.GONE);
        }

        // A POS counts as chosen only if the dropdown has both text and a tag. Prompt text alone
        // leaves the tag null and fails this check.
        if (posDropDown.getText().toString().equals("") || posDropDown.getTag() == null) {
            posErrorText.setVisibility(View.VISIBLE);
            isValid = false;
        }

        // Inputs are cleared only after a successful submit. Clearing resets the amount and
        // tracking fields but keeps the POS selection for the next entry.
        if (isValid) {
            submitPayment();
            clearInputs();
        }
    }

    /**
     * anchorView is null on the first load from onActivityCreated, so no picker opens then. As the
     * dropdown's click listener, it receives the tapped view, and the picker is anchored to it.
     */
    private void loadPosList(View anchorView) {
        BankReq bankReq = new BankReq(false);
        bankService.getBankAccountList(bankReq).enqueue(new ApiCallback<List<BankModel>>() {
            @Override
            public void onResponse(Call<List<BankModel>> call,
                                   Response<List<BankModel>> response) {
                List<BankModel> list = response.body();
                if (list.isEmpty()) {
                    MessageUtils.showDialog(getActivity(), getResources().getString(R.string.pos_definition), getString(R.string.no_pos_message));
                } else if (list.size() == 1) {
                    posDropDown.setText(list.get(0).getName());
                    posDropDown.setTag(list.get(0).getCode());
                    bankCode = list.get(0).getCode();
                } else {
                    // With several POS entries, the saved or name-matched entry is preselected
                    // first; the picker opens only on a user tap.
                    selectPosByCode(list);
                    if (anchorView != null) {
                        new FullModuleListFragment<>(list)
                                .setSubtitle(getResources().getString(R.string.pos_select))
                                .setAnchorView(anchorView)
                                .setShowSearch(true)
                                .setSearchEnabled(true)
                                .show(requireActivity().getSupportFragmentManager(), getClass().getName());
                    }
                }
            }

            // Failures are ignored and the dropdown keeps its current state.
            @Override
            public void onError(Call<List<BankModel>> call, Throwable t) {

            }
        });
    }

    /**
     * With no saved code, every entry whose name contains the fixed string overwrites the
     * selection, so the last match wins. Non-matching entries write the prompt text only while no
     * tag is set. Example: for [A, B-KS8223], A shows the prompt, then B selects itself. With a
     * saved code, the entry whose code, as a string, equals it is selected; no match leaves the
     * dropdown unchanged.
     */
    private void selectPosByCode(List<BankModel> list) {
        if (posSettings.getSavedPosCode().equals("")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().contains("KS8223")) {
                    posDropDown.setText(list.get(i).getName());
                    posDropDown.setTag(list.get(i).getCode());
                    bankCode = list.get(i).getCode();
                } else if (posDropDown.getTag() == null) {
                    posDropDown.setText("انتخاب کارت خوان");
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (posSettings.getSavedPosCode().equals(String.valueOf(list.get(i).getCode()))) {
                    posDropDown.setText(list.get(i).getName());
                    posDropDown.setTag(list.get(i).getCode());
                    bankCode = list.get(i).getCode();
                }
            }
        }
    }

    /**
     * loadPosList is the click listener, so each tap fetches the list again and uses the tapped
     * view as the anchor.
     */
    private void bindListeners() {
        okView.setOnClickListener(this::onSubmitClick);
        posDropDown.setOnClickListener(this::loadPosList);
        amountField.addTextChangedListener(new ThousandsTextWatcher(amountField));
    }

    /**
     * Needs getView() to be non-null, so it must run after onCreateView has returned the inflated
     * layout.
     */
    private void findViews() {
        amountField = getView().findViewById(R.id.shop_tablet_pos_amount_txt);
        amountErrorText = getView().findViewById(R.id.shop_tablet_pos_amount_error_txt);
        posDropDown = getView().findViewById(R.id.shop_tablet_pos_bank_drop);
        posErrorText = getView().findViewById(R.id.shop_tablet_pos_bank_error_drop);
        trackingField = getView().findViewById(R.id.shop_tablet_pos_tracking_txt);
        okView = getView().findViewById(R.id.shop_settlement_tablet_pos_ok_view);
    }

    private void onSubmitClick(View v) {
        validateInputs();
    }

    /**
     * The keys are read by the host's addPos. posDropDown.getTag() is non-null here because
     * validateInputs checked it. The cast assumes the fragment is hosted by
     * ShopSettlementTabletActivity; any other host throws ClassCastException.
     */
    private void submitPayment() {
        Map<String, String> paymentData = new HashMap<>();
        paymentData.put("amount", amountField.getText().toString().replace(",", ""));
        paymentData.put("posSelect", posDropDown.getText().toString());
        paymentData.put("posTag", posDropDown.getTag().toString());
        paymentData.put("txtTracking", trackingField.getText().toString());
        paymentData.put("bankCode", String.valueOf(bankCode));
        ((ShopSettlementTabletActivity) getActivity()).addPos(paymentData);
    }

    private void clearInputs() {
        amountField.setText("");
        trackingField.setText("");
    }

    /**
     * findViews must run first, because loadPosList and bindListeners use the view fields it sets.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        loadPosList(null);
        bindListeners();
    }

    /**
     * Only RESULT_OK results carrying posRequestCode are handled. The chosen code is also saved in
     * posSettings, so the saved-code branch of selectPosByCode preselects it next time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == posRequestCode) {
                ComboItem item = (ComboItem) data.getSerializableExtra("ITEM");
                posDropDown.setText(item.getName());
                posDropDown.setTag(item.getCode());
                bankCode = item.getCode();
                posSettings.setSavedPosCode(String.valueOf(item.getCode()));
            }
        }
    }

    /**
     * attachToRoot is false, so the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.fragment_shop_settlement_tablet_pos, container, false);
    }
}
