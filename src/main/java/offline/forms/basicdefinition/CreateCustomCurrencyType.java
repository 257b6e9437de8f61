/*
 * Lets the user edit a currency's name, decimal count and symbol, and saves it as the single
 * active currency. onCreate reads the Money passed as the "Money" extra, shows its values, and
 * wires up the buttons and a decimal-count filter. Saving matches the name against the stored
 * currencies to either reuse a code or allocate a new one. It then writes the row, deactivates
 * every other currency, updates AppState and prefs, and closes with RESULT_OK.
 */
package offline.forms.basicdefinition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.binding.CreateCustomCurrencyTypeBinding;
import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.PrefStore;

import offline.model.Money;

public class CreateCustomCurrencyType extends HiltCreateCustomCurrencyActivity {
    private CreateCustomCurrencyTypeBinding binding;
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    private Money money;

    @Inject
    PrefStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateCustomCurrencyTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readMoneyExtra();
        showMoney();
        setupListeners();
    }

    private void readMoneyExtra() {
        // The activity must be started with a Money extra, because showMoney dereferences it,
        // including its decimal count.
        money = (Money) getIntent().getSerializableExtra("Money");
    }

    @SuppressLint("SetTextI18n")
    private void showMoney() {
        binding.edtCurrencyName.setText(money.getName());
        binding.edtDecimalCount.setText(money.getV_DecimalCount().toString());
        binding.edtCurrencySymbol.setText(money.getSymbol());
    }

    private void setupListeners() {
        binding.backImage.setOnClickListener(this::onCancelClick);
        binding.saveText.setOnClickListener(this::onSaveClick);
        // The filter also shows or clears the error on the surrounding TextInputLayout.
        binding.edtDecimalCount.setFilters(new InputFilter[]{createDecimalFilter(binding.edtDecimalCount)});
        binding.edtDecimalCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.setFilters(new InputFilter[]{createDecimalFilter(binding.edtDecimalCount)});
            }
        });
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        saveMoney();
    }

    private void saveMoney() {
        Object max = database.maxValue("Money", "Code", Money.class);
        // The highest existing Code, which numbers a new currency as max plus one; for example, a
        // highest code of 5 gives the new currency code 6.
        int newCode = Integer.parseInt(max.toString());

        List<Money> db_money = database.findWhereOrdered(Money.class, "", "Name");
        money = readMoneyFromForm();
        boolean isNew = true;
        // Names are compared exactly. A match reuses that row's code, so saving updates the row
        // instead of adding a duplicate.
        for (Money oldItem : db_money) {
            if (money.getName().equals(oldItem.getName())) {
                isNew = false;
                money.setCode(oldItem.getCode());
                break;
            }
        }
        if (isNew) {
            money.setCode(++newCode);
            database.insert(money);
        }
        // Writes the form's values onto the row with this code, for new and existing currencies
        // alike.
        database.saveWhere(money, "Code=" + money.getCode());
        // Leaves this currency as the only active one.
        database.execute("UPDATE Money SET IsActive = 0 WHERE Code<>" + money.getCode());
        database.execute("UPDATE Money SET IsDecimal=1 WHERE IsDecimal=0");
        AppState.money = money;

        prefs.setCurrencyDecimalCount(money.getV_DecimalCount());

        // RESULT_OK is what ActivitySelectCurrencyType's result handler treats as a completed
        // choice.
        setResult(RESULT_OK);
        finish();
    }

    private Money readMoneyFromForm() {
        // An empty decimal-count field is saved as 0 rather than failing to parse. The method
        // updates and returns the same money object that was read from the intent.
        money.setV_DecimalCount(Integer.valueOf(getText(binding.edtDecimalCount).isEmpty() ? "0" : getText((binding.edtDecimalCount))));
        money.setName(getText(binding.edtCurrencyName));
        money.setSymbol(getText(binding.edtCurrencySymbol));
        return money;
    }

    @Override
    public InputFilter createDecimalFilter(EditText editText) {
        Pattern originalPattern = Pattern.compile("[0-4]");
        // [0-4] matches exactly one digit from 0 to 4. The {0} makes the second pattern match only
        // the empty string, so the existing text must be empty.
        Pattern newPattern = Pattern.compile("[0-4]{0}");
        return (source, start, end, dest, dstart, dend) -> filterDecimalInput(originalPattern, newPattern, editText, source, start, end, dest, dstart, dend);
    }

    // accepts a single digit 0-4, and only while the field is still empty
    private CharSequence filterDecimalInput(Pattern patternOrig, Pattern patternNew, EditText editText, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher1 = patternOrig.matcher(source);
        Matcher matcher2 = patternNew.matcher(dest);
        if (!matcher1.matches() || !matcher2.matches()) {
            // Relies on the EditText's grandparent being the TextInputLayout, and any other
            // nesting makes this cast fail.
            TextInputLayout textInputLayout = (TextInputLayout) editText.getParent().getParent();
            textInputLayout.setError(getString(R.string.currency_define_decimal_count_error));
            // Returning an empty string drops the typed text. For example, typing 3 into an empty
            // field passes, but typing 2 after it fails the empty-text check and is dropped.
            return "";
        }
        TextInputLayout textInputLayout = (TextInputLayout) editText.getParent().getParent();
        textInputLayout.setErrorEnabled(false);
        return null;
    }
}
