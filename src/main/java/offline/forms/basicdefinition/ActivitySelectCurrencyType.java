/*
 * Offers a list of predefined currencies built from string-array resources and hands the chosen
 * one to CreateCustomCurrencyType for editing. onCreate reads the edit-mode flag, registers the
 * result launcher, sets up the header views and fills the list. Picking a row launches the editor.
 * A result other than cancelled marks the currency as chosen in prefs and closes this screen too.
 */
package offline.forms.basicdefinition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.binding.SelectCurrencyTypeBinding;
import app.database.ShopDbHelper;
import app.shop.PrefStore;

import adapters.MoneyAdapter;

import offline.model.Money;

public class ActivitySelectCurrencyType extends HiltSelectCurrencyTypeActivity {
    private SelectCurrencyTypeBinding binding;
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    /**
     * Set from the IS_STATE_EDIT extra. In edit mode the back image replaces the message text.
     */
    private boolean isEditMode = false;
    private ActivityResultLauncher<Intent> resultLauncher;
    @Inject
    PrefStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectCurrencyTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntentExtras();
        // Registration happens in onCreate, before the activity starts, as
        // registerForActivityResult requires.
        registerResultLauncher();
        setupViews();
        setupList();
    }

    private void readIntentExtras() {
        isEditMode = getIntent().getBooleanExtra("IS_STATE_EDIT", false);
    }

    private List<Money> buildCurrencyList() {
        List<Money> list = new ArrayList<>();

        Object max = database.maxValue("Money", "Code", Money.class);
        Integer.parseInt(max.toString());

        String[] currencyName = getResources().getStringArray(R.array.currency_name);
        String[] currencyDecimalCount = getResources().getStringArray(R.array.currency_decimal_count);
        String[] currencySymbol = getResources().getStringArray(R.array.currency_symbol);

        // The three arrays are read in parallel by index, so entry 0 of each gives the first
        // currency's name, decimal count and symbol. The decimal-count and symbol arrays must
        // therefore be at least as long as the name array.
        for (int counter = 0; counter < currencyName.length; counter++) {

            Money money = new Money();
            // Decimal counts are stored as strings in the resources and parsed here.
            money.setV_DecimalCount(Integer.valueOf(currencyDecimalCount[counter]));
            money.setName(currencyName[counter]);
            money.setSymbol(currencySymbol[counter]);
            money.setDecimal(true);
            list.add(money);
        }
        return list;
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                result -> handleResult(result)
        );
    }

    private void setupViews() {
        binding.messageText.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        binding.backImage.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.backImage.setOnClickListener(this::onBackClick);
    }

    private void setupList() {
        List<Money> list = buildCurrencyList();
        MoneyAdapter adapter = new MoneyAdapter(new ArrayList<>(list), this::onMoneySelected);
        binding.currencyTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.currencyTypeRecycler.setAdapter(adapter);
    }

    private void onMoneySelected(Object item) {
        Money money = (Money) item;
        // The selected entry is marked active before it travels as the "Money" extra that the
        // editor reads.
        money.setIsActive(true);
        Intent intent = new Intent(this, CreateCustomCurrencyType.class);
        intent.putExtra("Money", money);
        resultLauncher.launch(intent);
    }

    private void handleResult(ActivityResult result) {
        // Any code other than RESULT_CANCELED (0) counts, such as RESULT_OK (-1) from the editor's
        // save. Backing out of the editor leaves this screen open.
        if (result.getResultCode() != 0) {
            prefs.setCurrencySelected(true);
            finish();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
