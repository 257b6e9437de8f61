/*
 * Creates or edits a Money record made of a name, a symbol and active and decimal flags. With an
 * "id" extra, the row with that Code is loaded into the controls; otherwise a new record is made.
 * Saving validates the name and symbol, then in one database transaction updates or inserts the
 * row. If the row is active, the same transaction sets IsActive to 0 on every other row, so it
 * ends as the only active one. On success the active money goes into AppState.money, the
 * transaction is committed and the record is returned under "item". The active switch cannot be
 * turned off for a record that was active when it was loaded.
 */
package offline.forms.basicdefinition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.shop.AppHelper;
import app.shop.AppState;
import app.database.ShopDbHelper;
import dialog.AlertDialogBuilder;

import offline.model.Money;

public class MoneyDefine extends offline.controls.BaseActivity2 {

    private Context context;
    /**
     * initiallyActive is set only by loadMoney, so it is false for a new record, and the switch
     * listener reads it.
     */
    private boolean hasActive = false , initiallyActive = false ;

    private MaterialTextView saveTxt;
    private AppCompatImageView closeImg;

    private TextInputEditText nameEdt, symbolEdt;
    private SwitchCompat activeSwitch, decimalSwitch;

    private AppHelper utils;
    private ShopDbHelper database;
    /**
     * Code from the "id" extra; null means a new record. It is appended as text to the "Code="
     * where clauses.
     */
    private String moneyCode;

    // ===================== Validation =====================

    private boolean validateInputs() {

        // Both the name and the symbol go through the inherited checkField; a null second argument
        // is passed in place of a scroll container.
        List<EditText> fields = new ArrayList<>();

        fields.add(nameEdt);
        fields.add(symbolEdt);

        return checkField(fields,null);
    }
    private void bindViews(){
        saveTxt =  findViewById(R.id.activity_currency_define_save_txt);
        closeImg = findViewById(R.id.activity_currency_define_close_img);
        nameEdt =  findViewById(R.id.currency_define_edt);
        symbolEdt =  findViewById(R.id.money_define_symbol_title);

        activeSwitch = findViewById(R.id.money_define_active_switch);
        decimalSwitch = findViewById(R.id.money_define_decimal_switch);
    }
    // ===================== Load Money =====================

    private void loadMoney() {

        Money money =
                (Money) database
                        .findWhere(Money.class, "Code=" + moneyCode)
                        .get(0);

        nameEdt.setText(money.getName());

        symbolEdt.setText(money.getSymbol());

        decimalSwitch.setChecked(money.isDecimal());

        activeSwitch.setChecked(money.getIsActive());

     // Read before the switch listener is attached in onCreate, so loading the state does not
     // trigger the listener's check.
     initiallyActive = money.getIsActive();
    }

    // ===================== Fill Money =====================
    private void fillMoney(Money m){
        m.setName(nameEdt.getText().toString());

        m.setSymbol(symbolEdt.getText().toString());

        if(activeSwitch.isChecked()){
            hasActive = true;
            m.setIsActive(true);
        }

        else{
           m.setIsActive(false);
        }
        if(decimalSwitch.isChecked()){
            hasActive = true;
            m.setDecimal(true);
        }
        else { m.setDecimal(false);
        }
    }




    // ===================== Back =====================

    @Override
    public void onBackPressed() {

        finish();

        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
    }

    // ===================== Create =====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.money_define);

        overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
        );

        context = this;

        database = ShopDbHelper.getInstance();

        utils = AppHelper.getInstance();

        bindViews();

        moneyCode = getIntent().getStringExtra("id");

        if (moneyCode != null) {
            loadMoney();
        }

        // ===================== Close =====================

        closeImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // ===================== Save =====================

        saveTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // validation
                if (!validateInputs()) return;

                Money money;

                if (moneyCode != null) {

                    // Re-reads the row so columns not covered by the form keep their stored
                    // values.
                    money  =
                            (Money) database
                                    .findWhere(Money.class, "Code=" + moneyCode)
                                    .get(0);

                } else {

                    money = new Money();
                }

                fillMoney(money);

                boolean result = false ;

                // The save and the deactivation of the other rows share this transaction. Only the
                // success branch commits; the failure branch calls endTransaction alone.
                database.beginTransaction();

                if (moneyCode != null) {

                    result = database.saveWhere(
                                    money,
                                    "Code=" + moneyCode
                            );

                } else {

                    result = database.insert(money);
                        // The new Code is set before the UPDATE below builds its Code<> condition,
                        // so the inserted row does not deactivate itself.
                        money.setCode(database.lastInsertId);

                }

                if (result) {

                    if(money.getIsActive()){
                    // Example: saving active money with Code 4 runs the UPDATE with "WHERE
                    // Code<>4", which clears IsActive on every other row.
                    result = database.execute("UPDATE Money SET IsActive = 0 WHERE Code<>"+money.getCode());

                    }
                }

                if (result) {

                    if(money.getIsActive()){
                        // An inactive save leaves AppState.money unchanged.
                        AppState.money = money ;
                    }


                    database.commitTransaction();

                    Intent data = new Intent();

                    data.putExtra("item", money);

                    setResult(RESULT_OK, data);

                    onBackPressed();

                } else {

                    // The form stays open after a failure so the user can retry.
                    database.endTransaction();

                    new AlertDialogBuilder(context)
                            .setTitle(getString(R.string.error_filling_data))
                            .setMessage(getString(R.string.error_register_data))
                            .show();
                }
            }
        });

        activeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // a money that was already active cannot be turned off

                if (initiallyActive && !isChecked) {

                    // Switching it back to on fires this listener again with isChecked true, which
                    // skips this branch, so there is no loop.
                    activeSwitch.setChecked(true);

                    new AlertDialogBuilder(context)
                            .setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.error_remove_last_money))
                            .show();
                }
            }
        });
    }
}
