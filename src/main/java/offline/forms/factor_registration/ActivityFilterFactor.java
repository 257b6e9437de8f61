/*
 * Lets the user set invoice search filters and returns them to the caller as a ready-made SQL
 * query plus the filter model. On create, it reads any earlier FilterFactorModel from the
 * launching intent and refills the fields. Customer and product are chosen in separate list
 * screens, and the chosen objects are kept as view tags. The factor type comes from a popup and is
 * stored in factorType. Search validates the fields, reads them into a new model, builds the query
 * with buildCriteria, and puts both back on the intent with RESULT_OK before closing.
 */
package offline.forms.factor_registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.binding.FilterFactorBinding;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.util.ConvertUtils;
import app.util2.DatePickerHelper;

import offline.controls.BaseActivity2;
import offline.forms.basicdefinition.CustomerList;
import offline.forms.basicdefinition.ProductList;
import offline.model.FilterFactorModel;
import offline.model.ItemListModel;
import offline.model.Kala;
import offline.model.TarafH;

public class ActivityFilterFactor extends BaseActivity2 {

    private final ShopDbHelper dbManager = ShopDbHelper.getInstance();

    private final AppHelper session = AppHelper.getInstance();

    private Context context;

    private FilterFactorModel filterModel;

    private FilterFactorBinding binding;

    /**
     * Value matched against the State column; null means the query gets no type condition.
     */
    private Integer factorType;

    /**
     * Request codes that onActivityResult uses to tell the customer pick from the product pick.
     */
    public final int customerRequestCode = 202, productRequestCode = 5415;

    /**
     * Each optional fragment starts with "AND" and ends with a space, so they chain after the
     * "WHERE (1=1)" anchor in any combination; a null or empty field adds nothing.
     */
    private String buildCriteria(FilterFactorModel filterFactorModel) {
        StringBuilder dateCriteria = new StringBuilder();
        String start = filterFactorModel.getStartDate();
        if (start != null && !start.isEmpty())
            dateCriteria.append("AND DateF>='").append(start.replace("'", "''")).append("' ");
        String end = filterFactorModel.getEndDate();
        if (end != null && !end.isEmpty())
            dateCriteria.append("AND DateF<='").append(end.replace("'", "''")).append("' ");

        Integer factorNumber = filterFactorModel.getFactorNumber();
        String factorNumberCriteria = factorNumber != null ? ("AND ID='" + factorNumber + "' ") : "";

        Double priceMax = filterFactorModel.getPriceMax();
        // Locale.US with "%.0f" rounds to a whole number with no locale-specific separators, e.g.
        // 1234.6 becomes 1235.
        String priceMaxCriteria = priceMax != null ? ("AND SUMFactor <=" + String.format(Locale.US, "%.0f", priceMax) + " ") : "";
        Double priceMin = filterFactorModel.getPriceMin();
        String priceMinCriteria = priceMin != null ? ("AND SUMFactor >=" + String.format(Locale.US, "%.0f", priceMin) + " ") : "";
        Integer codeTarafHesab = filterFactorModel.getCodeTarafHesab();
        String tarafCriteria = codeTarafHesab != null ? "AND Code_Tarafh='" + codeTarafHesab + "' " : "";
        Integer codekala = filterFactorModel.getCodekala();
        // Builds the rzk subquery of distinct (factor_no, SalMali) pairs from the line items; it
        // also closes the surrounding derived table as allf.
        String codekalaCriteria = " SELECT factor_no, SalMali FROM RizFactor ";
        if (codekala != null)
            codekalaCriteria += "WHERE (1=1) AND (Code_Kala = " + codekala + ")";
        else codekalaCriteria += "WHERE (1=1) ";
        codekalaCriteria += "group by SalMali,Factor_No)rzk on f.Code=rzk.Factor_No AND f.SalMali=rzk.SalMali) allf";


        String factorTypeCriteria = this.factorType != null ? "AND State=" + this.factorType : "";
        // The query joins each invoice with its customer name and its total. The total is summed
        // per (SalMali, Factor_No) as SumMablagh plus two add-ons minus the line discount, with
        // nulls counted as 0. The result is then filtered through rzk, newest first by DateF, then
        // edit or register date, then edit or insert time.
        return "SELECT\n" +
                "\t* \n" +
                "FROM\n" +
                "\t(\n" +
                "SELECT\n" +
                "\tf.*,\n" +
                "\tSUMFactor \n" +
                "FROM\n" +
                "\t( SELECT Fc.*, Th.Name AS V_NameTarafH FROM factor fc LEFT JOIN tarafh th ON th.code = Code_Tarafh ) f\n" +
                "\tLEFT JOIN (\n" +
                "SELECT\n" +
                "\tfactor_no,\n" +
                "\tSalMali,\n" +
                "\tsum(\n" +
                "\tSumMablagh + ifnull( MablaghAvarez, 0 ) + ifnull( MablaghMaliyat, 0 ) - ifnull( Takhfif_Riz, 0 )) AS SUMFactor \n" +
                "FROM\n" +
                "\tRizFactor \n" +
                "GROUP BY\n" +
                "\tSalMali,\n" +
                "\tFactor_No \n" +
                "\t) rzf ON Code = rzf.Factor_No \n" +
                "\tAND f.SalMali = rzf.SalMali\n" +
                "\tINNER JOIN (" + codekalaCriteria +
                " WHERE (1=1)" +
                dateCriteria +
                factorNumberCriteria +
                tarafCriteria +
                priceMaxCriteria +
                priceMinCriteria +
                factorTypeCriteria +
                " ORDER BY DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc";
    }

    /**
     * Empty text fields become null so buildCriteria leaves their conditions out. Customer and
     * product come from the objects stored in the view tags, not from the displayed text.
     */
    private FilterFactorModel readFilterModel() {
        FilterFactorModel model = new FilterFactorModel();
        String fromDate = binding.fromDateInput.getText().toString();
        if (fromDate.isEmpty()) model.setStartDate(null);
        else model.setStartDate(fromDate);

        String toDate = binding.toDateInput.getText().toString();
        if (toDate.isEmpty()) model.setEndDate(null);
        else model.setEndDate(toDate);

        String factorNumber = getText(binding.factorNumberInput);
        if (factorNumber.isEmpty()) model.setFactorNumber(null);
        else model.setFactorNumber(Integer.parseInt(factorNumber));

        if (getText(binding.priceMinInput).isEmpty()) model.setPriceMin(null);
        else model.setPriceMin(ConvertUtils.getInstance().parseDouble(getText(binding.priceMinInput)));

        if (getText(binding.priceMaxInput).isEmpty()) model.setPriceMax(null);
        else model.setPriceMax(ConvertUtils.getInstance().parseDouble(getText(binding.priceMaxInput)));

        if (binding.customerInput.getTag() != null)
            model.setCodeTarafHesab(((TarafH) binding.customerInput.getTag()).getCode().intValue());
        else model.setCodeTarafHesab(null);

        if (binding.productInput.getTag() != null)
            model.setCodekala(((Kala) binding.productInput.getTag()).getCode().intValue());
        else model.setCodekala(null);

        // The currently selected type is copied in so restoreFields can show it again next time.
        model.setFactorMoadel(factorType);

        return model;
    }

    /**
     * Returns true when the input is invalid, after showing a toast. One case is two dates that
     * AppUtils.isNewerVersion does not accept as start-before-end. The other is a minimum price
     * above the maximum, e.g. min 500 and max 200.
     */
    private boolean validateInput() {
        if (binding.fromDateInput.getText() != null && binding.toDateInput.getText() != null) {
            String start = getText(binding.fromDateInput);
            String end = getText(binding.toDateInput);

            if (start.length() > 0 && end.length() > 0) {
                if (!AppUtils.isNewerVersion(start, end)) {
                    Toast.makeText(context, getString(R.string.compare_date_error), Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        }

        if (binding.priceMinInput != null && binding.priceMaxInput != null) {
            if (binding.priceMinInput.getText().length() > 0 && getText(binding.priceMaxInput).length() > 0) {
                Double min = ConvertUtils.getInstance().parseDouble(getText(binding.priceMinInput));
                Double max = ConvertUtils.getInstance().parseDouble(getText(binding.priceMaxInput));

                if (min > max) {
                    Toast.makeText(context, getString(R.string.compare_numbers_error), Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With fontEnabled the date fields get DatePickerHelper's picker; otherwise a click opens the
     * base class's showDatePicker for that field.
     */
    private void bindListeners() {
        if (AppSettings.fontEnabled) {
            DatePickerHelper.getInstance().bindDatePicker(
                    getFragmentManager(),
                    binding.fromDateInput,
                    null,
                    false);

            DatePickerHelper.getInstance().bindDatePicker(
                    getFragmentManager(),
                    binding.toDateInput,
                    null,
                    false);
        } else {
            binding.toDateInput.setOnClickListener(this::onEndDateClick);

            binding.fromDateInput.setOnClickListener(this::onStartDateClick);
        }

        binding.cancelImage.setOnClickListener(this::onBackClick);

        binding.showText.setOnClickListener(this::onSearchClick);

        binding.customerInput.setOnClickListener(this::onCustomerClick);

        binding.productInput.setOnClickListener(this::onProductClick);

        binding.factorTypeInput.setOnClickListener(this::onFactorTypeClick);
    }

    private void onEndDateClick(View view) {
        showDatePicker(binding.toDateInput);
    }

    private void onStartDateClick(View view) {
        showDatePicker(binding.fromDateInput);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        submitFilter();
    }

    private void onCustomerClick(View view) {
        Intent intent = new Intent(context, CustomerList.class);
        startActivityForResult(intent, customerRequestCode);
    }

    private void onProductClick(View view) {
        Intent intent = new Intent(context, ProductList.class);
        startActivityForResult(intent, productRequestCode);
    }

    private void onFactorTypeClick(View view) {
        showFactorTypeMenu(view);
    }

    /**
     * Picking the entry named as "all" clears the filter. Any other entry's code is mapped through
     * FactorEnums to the order value used as State.
     */
    private void onFactorTypeSelected(Object item) {
        ItemListModel model = (ItemListModel) item;

        if (model.getName().equals(getString(R.string.all_factor_type)))
            this.factorType = null;
        else this.factorType = FactorEnums.findFactorType(Integer.parseInt(model.getCode())).getOrder();
    }

    private void showFactorTypeMenu(View view) {
        List<ItemListModel> itemList = new ArrayList<>();
        String[] types = getResources().getStringArray(R.array.factor_type_names);
        // Codes are paired with the names array by index, so the array must not have more than six
        // entries.
        Integer[] constants = new Integer[]{-1, 2, 1, 8, 7, 17};

        for (int index = 0; index < types.length; index++) {
            ItemListModel itemListModel = new ItemListModel();
            itemListModel.setCode(constants[index]);
            itemListModel.setName(types[index]);

            itemList.add(itemListModel);
        }

        showItemPicker(itemList,
                view,
                getResources().getString(R.string.factor_type),
                this::onFactorTypeSelected);
    }


    private void submitFilter() {
        if (validateInput()) {
            // An invalid filter keeps the screen open and only hides the soft keyboard so the
            // toast can be seen.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return;
        }

        FilterFactorModel model = readFilterModel();

        String criteria = buildCriteria(model);

        // The launching intent is reused, so the caller gets its own extras back along with
        // criteria and the model.
        Intent intent = getIntent();
        intent.putExtra("criteria", criteria);
        intent.putExtra("filterFactorModel", model);
        setResult(Activity.RESULT_OK, intent);

        onBackPressed();
    }


    /**
     * Refills the form from the model passed in. A null model leaves every field empty.
     */
    public void restoreFields() {
        if (filterModel == null) return;
        if (filterModel.getStartDate() != null) {
            binding.fromDateInput.setText(filterModel.getStartDate());
        }

        if (filterModel.getEndDate() != null) {
            binding.toDateInput.setText(filterModel.getEndDate());
        }

        if (filterModel.getFactorNumber() != null) {
            binding.factorNumberInput.setText(filterModel.getFactorNumber().toString());
        }

        if (filterModel.getPriceMin() != null) {
            binding.priceMinInput.setText(filterModel.getPriceMin().toString());
        }

        if (filterModel.getPriceMax() != null) {
            binding.priceMaxInput.setText(filterModel.getPriceMax().toString());
        }

        if (filterModel.getCodeTarafHesab() != null) {
            // Looks the customer up again by code to restore both the tag and the name; get(0)
            // requires that a matching row still exists.
            TarafH customer = (TarafH) dbManager.findWhere(TarafH.class, "Code=" + filterModel.getCodeTarafHesab()).get(0);
            binding.customerInput.setTag(customer);
            binding.customerInput.setText(customer.getName());
        }

        if (filterModel.getCodekala() != null) {
            Kala product = (Kala) dbManager.findWhere(Kala.class, "Code=" + filterModel.getCodekala()).get(0);
            binding.productInput.setTag(product);
            binding.productInput.setText(product.getName());
        }

        if (filterModel.getFactorMoadel() != null) {
            // Restoring factorType here matters because otherwise the next search would drop the
            // type condition even though the label shows it.
            this.factorType = filterModel.getFactorMoadel();
            List<String> items = getFactorTypeNames();
            String name = getString(FactorEnums.findFactorType(filterModel.getFactorMoadel()).getTitleRes());
            binding.factorTypeInput.setText(name);

            // Stores as the view id the position of the restored name in getFactorTypeNames, where
            // index 0 is the "all" entry.
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index).equals(name)) {
                    binding.factorTypeInput.setId(index);
                    break;
                }
            }
        }
    }

    /**
     * Same names as the resource array, with the "all" label prepended at index 0.
     */
    public List<String> getFactorTypeNames() {
        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.all_factor_type));
        itemList.addAll(Arrays.asList(getResources().getStringArray(R.array.factor_type_names)));
        return itemList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current customer and product unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case customerRequestCode: {
                if (data != null && (data.getSerializableExtra("customer") != null)) {
                    TarafH customer = (TarafH) data.getSerializableExtra("customer");
                    binding.customerInput.setText(customer.getName());
                    binding.customerInput.setTag(customer);
                }
                break;
            }
            case productRequestCode: {
                if (data != null && (data.getSerializableExtra("kala") != null)) {
                    Kala product = (Kala) data.getSerializableExtra("kala");
                    binding.productInput.setText(product.getName());
                    binding.productInput.setTag(product);
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before bindListeners and restoreFields, because both go through
        // it.
        binding = FilterFactorBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        context = this;

        // Read before restoreFields runs; absent on a first search, in which case nothing is
        // restored.
        filterModel = (FilterFactorModel) getIntent().getSerializableExtra("filterFactorModel");

        bindListeners();

        restoreFields();
    }
}
