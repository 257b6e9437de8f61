/*
 * Shows customers in a recycler view, loaded page by page from GeneralApi, with a delayed text
 * search, a filter screen, a PDF report and add and detail screens. One shared CustomerReq carries
 * type, sort, filter condition, search text and page number across loadCustomers, searchRunnable,
 * applyFilter and the scroll listener, while the customers list collects the rows shown. When the
 * launching intent sets fromFactorRegister, tapping a customer fetches it and returns it to the
 * caller instead of opening its detail screen. onCreate registers the result launchers and reads
 * the extras before the first load, which needs both.
 */
package online.prirarel.definition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import online.meldeto.CustomerListAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.CustomerListBinding;

import com.cyridex.shop.R;

import date.DateHelper;

import dialog.AlertDialogBuilder;

import filters.FilterHelper;

import java.util.ArrayList;
import java.util.List;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.ExportReportFileModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.report.ReportParamModel;
import online.cyvevan.report.ReportParamReqModel;
import online.cyvevan.report.ReportParamValueModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import app.util.ConvertUtils;
import app.util.FileTypeUtils;

public class DefinitionCustomerListActivity extends CustomerListActivityBase {

    private CustomerListBinding binding;
    GeneralApi customerService;
    /**
     * Party type sent to the server only in picker mode; read from the extras, and -1 when absent.
     */
    private Integer customerType;
    private ActivityResultLauncher<Intent> activityLauncher;
    private ActivityResultLauncher<Intent> filterLauncher;
    private RecyclerView.Adapter adapter;
    /**
     * Rows shown by the list; every load and search clears it before adding, while paging appends
     * to it.
     */
    private ArrayList<CustomerModel> customers = new ArrayList<>();
    private int pageOffset = 0;
    private int startPage = 1;
    private long lastSearchTime = 0;
    private boolean fromFactorRegister = false;
    /**
     * Posts the delayed search; the no-argument Handler uses the looper of the thread that builds
     * the activity, so searchRunnable runs there too.
     */
    private final Handler searchHandler = new Handler();
    /**
     * Request state shared by every fetch; each caller changes only some fields, so values such as
     * the filter condition and type carry over into later searches and pages.
     */
    private CustomerReq customerRequest = new CustomerReq();
    /**
     * The same instance is attached in showCustomers and read by the scroll listener, so the row
     * counts used for paging come from the manager the recycler really uses.
     */
    private RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(this, 1);
    /**
     * Scratch values of the latest downward scroll, refreshed on each onScrolled call.
     */
    private int visibleItemCount, totalItemCount, firstVisiblePosition;
    /**
     * Gate for the next page: false while a page request is in flight, after a short page, and
     * during a search.
     */
    private boolean hasMorePages = true;
    AppSettings appSettings;

    /**
     * Builds a fresh adapter around the given list and attaches it with the shared layout manager;
     * runs in onCreate and again after each full load.
     */
    private void showCustomers(List<CustomerModel> customerModel) {
        adapter = new CustomerListAdapter(customerModel, this::onCustomerClicked);
        binding.customerRecycler.setLayoutManager(layoutManager);
        binding.customerRecycler.setAdapter(adapter);
    }

    /**
     * Launchers must be registered before the activity starts, so onCreate calls this first;
     * results go to handleActivityResult for the add and detail screens and to applyFilter for the
     * filter screen.
     */
    private void registerResultLauncher() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
        filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::applyFilter);
    }

    /** The filter screen's CustomerModel becomes the list's filter text, and the list reloads. */
    private void applyFilter(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // FilterHelper turns the returned model into the condition string, which stays on
            // customerRequest for all later loads, searches and pages.
            customerRequest.setCondition(FilterHelper.toQuery(result.getData().getSerializableExtra("CUSTOMER_FILTER_MODEL")));
            loadCustomers();
        }
    }

    /**
     * Restarts the list from page 1, sorted by name with no search text, keeping the current
     * filter condition. Picker mode asks for customerType, otherwise all party types. The response
     * is added to the cleared list and the adapter is rebuilt.
     */
    private void loadCustomers() {
        customers.clear();
        hasMorePages = true;
        if (fromFactorRegister)
            customerRequest.setType(customerType);
        else
            customerRequest.setType(EnumLookup.PartyType.All.getCode());
        customerRequest.setPageNo(1);
        customerRequest.setSort("Name");
        customerRequest.setSearch("");
        customerService.getCustomers(customerRequest).enqueue(new Callback<List<CustomerModel>>() {
            @Override
            public void onFailure(Call<List<CustomerModel>> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(DefinitionCustomerListActivity.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<CustomerModel>> call, Response<List<CustomerModel>> response) {
                if (response.body() != null) {
                    Log.e("Count", response.body().size() + "");
                    customers.addAll(response.body());
                    showCustomers(customers);
                    adapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.customerRecycler.requestLayout();
                }
                // a page holds 100 items; a shorter page is the last one
                if (response.body() == null || response.body().size() < 100)
                    hasMorePages = false;
            }
        });
    }

    /**
     * Only the code of the tapped row is used to fetch the full customer, which is then returned
     * under selectedCustomer with RESULT_OK before this screen closes.
     */
    private void returnSelectedCustomer(Object model) {
        CustomerModel customerReq = new CustomerModel();
        customerReq.setCode(((CustomerModel) model).getCode());
        customerService.getCustomer(customerReq).enqueue(new ApiCallback<CustomerModel>(this) {
            @Override
            public void onError(Call<CustomerModel> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<CustomerModel> call, Response<CustomerModel> response) {
                CustomerModel customerModel = response.body();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedCustomer", customerModel);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    private void setupListeners() {
        binding.addCustomerButton.setOnClickListener(this::onAddClicked);
        binding.helpImage.setOnClickListener(this::onHelpClicked);
        binding.backImage.setOnClickListener(this::onBackClicked);
        binding.searchImage.setOnClickListener(this::onSearchIconClicked);
        binding.filterImage.setOnClickListener(this::onFilterClicked);
        binding.searchLayout.setStartIconOnClickListener(this::onClearSearchClicked);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text cancels any pending search and reloads the full list at once; other
                // text restarts the delay, so fast typing sends one request. Example: typing a,
                // then b within the delay, removes the first post and only the search for ab runs.
                if (editable == null || editable.length() == 0) {
                    searchHandler.removeCallbacks(searchRunnable);
                    loadCustomers();
                } else {
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, StaticManagerCloud.searchDelay.longValue());
                }
            }
        });
        binding.reportPdfImage.setOnClickListener(this::onReportClicked);
    }

    /**
     * Searches with the current box text. The page number is set to -1 and paging is turned off,
     * so scrolling requests no further pages of the result; the rows go into the same customers
     * list and the current adapter is notified.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            binding.progressBar.setVisibility(View.VISIBLE);
            customers.clear();
            customerRequest.setSearch(String.valueOf(binding.searchEdit.getText()));
            customerRequest.setPageNo(-1);
            hasMorePages = false;
            customerService.getCustomers(customerRequest).enqueue(new Callback<List<CustomerModel>>() {
                @Override
                public void onFailure(Call<List<CustomerModel>> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(DefinitionCustomerListActivity.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<List<CustomerModel>> call, Response<List<CustomerModel>> response) {
                    if (response.body() != null) {
                        customers.addAll(response.body());
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.customerRecycler.requestLayout();
                    }
                }
            });
        }
    };

    /**
     * Hides the report button when a permission entry for the customer definition menu lists a
     * btnReport action.
     */
    private void applyPermissions() {
        for (var permission : StaticManagerCloud.userPermissions) {
            if (permission.getGhId().contains(EnumLookup.MenuItem2.General_Customer_Definition.getKey())) {
                if (permission.getPermissionAction() != null) {
                    for (ItemModel actions : permission.getPermissionAction()) {
                        if (actions.getId().equals("btnReport")) {
                            binding.reportPdfImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void openCustomerDetail(Object model) {
        Intent intent = new Intent(DefinitionCustomerListActivity.this, DefinitionShowCustomerActivity.class);
        intent.putExtra("CustomerCode", ((CustomerModel) model).getCode());
        activityLauncher.launch(intent);
    }

    private void onCustomerClicked(Object model) {
        if (fromFactorRegister)
            returnSelectedCustomer(model);
        else
            openCustomerDetail(model);
    }

    /**
     * Handles results from the add and detail screens; a result other than RESULT_OK changes
     * nothing. In picker mode a result with data carries the customer code (0 if missing), which
     * is fetched and returned; every other OK result reloads the list.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                if (fromFactorRegister) {
                    CustomerModel model = new CustomerModel();
                    model.setCode(result.getData().getLongExtra("CustomerCode", 0));
                    returnSelectedCustomer(model);
                } else
                    loadCustomers();
            } else
                loadCustomers();
        }
    }

    private void onAddClicked(View v) {
        Intent intent = new Intent(DefinitionCustomerListActivity.this, DefinitionCharacterEditActivity.class);
        activityLauncher.launch(intent);
    }

    private void onHelpClicked(View v) {
        getHelpList();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSearchIconClicked(View v) {
        binding.searchLayout.setVisibility(View.VISIBLE);
        focusView(binding.searchEdit);
    }

    private void onFilterClicked(View v) {
        filterLauncher.launch(new Intent(DefinitionCustomerListActivity.this, DefinitionCustomerListFilterActivity.class));
    }

    private void onClearSearchClicked(View v) {
        binding.searchEdit.setText("");
        binding.searchLayout.setVisibility(View.GONE);
        loadCustomers();
    }

    /**
     * Asks for the parameters of the FormTarafhasab report; ReportParamCallback hands them to
     * exportReport.
     */
    private void onReportClicked(View v) {
        customerService.getReportParams(new ReportParamReqModel("FormTarafhasab")).enqueue(new ReportParamCallback(this, DefinitionCustomerListActivity.this));
    }

    /**
     * Defaults are false and -1; onCreate calls this before loadCustomers, which reads both
     * values.
     */
    private void readIntentExtras() {
        fromFactorRegister = getIntent().getExtras().getBoolean("fromFactorRegister", false);
        customerType = getIntent().getExtras().getInt("customerType", -1);
    }

    /**
     * Loads the next page when a downward scroll reaches the last row. Example: with 100 rows and
     * 8 visible from position 92, 8 + 92 >= 100, so page 2 is requested.
     */
    private void setupScrollPagination() {
        binding.customerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (hasMorePages) {
                        if ((visibleItemCount + firstVisiblePosition) >= totalItemCount) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            // Closing the gate before the request keeps further scroll events from
                            // asking for the same page again while it loads.
                            hasMorePages = false;
                            customerRequest.setPageNo(customerRequest.getPageNo() + 1);
                            customerService.getCustomers(customerRequest).enqueue(new Callback<List<CustomerModel>>() {
                                @Override
                                public void onFailure(Call<List<CustomerModel>> call, Throwable t) {
                                    Toast.makeText(DefinitionCustomerListActivity.this, getResources().getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                                    binding.progressBar.setVisibility(View.GONE);
                                    // A failure rolls back the page number and reopens the gate,
                                    // so the next downward scroll retries that page.
                                    customerRequest.setPageNo(customerRequest.getPageNo() - 1);
                                    hasMorePages = true;
                                }

                                @Override
                                public void onResponse(Call<List<CustomerModel>> call, Response<List<CustomerModel>> response) {
                                    if (response.body() != null) {
                                        customers.addAll(response.body());
                                        adapter.notifyDataSetChanged();
                                        recyclerView.requestLayout();
                                        // A full page re-enables paging, and the check below turns
                                        // it off again for a short or missing page.
                                        hasMorePages = true;
                                    }
                                    if (response.body() == null || response.body().size() < 100)
                                        hasMorePages = false;
                                    binding.progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds and requests the customer report as a PDF. The report code is taken only if the
     * offered types include code 11327, otherwise it stays empty; every parameter, whatever its
     * name, gets the current year of the login as its value.
     */
    public void exportReport(ReportParamModel model) {
        List<ReportParamValueModel> filledParameters = new ArrayList<>();
        String reportCode = "";
        for (var item : model.getReportTypes()) {
            if (item.getCode().equals("11327"))
                reportCode = item.getCode();
        }
        for (var item : model.getParameters()) {
            var paramValue = new ReportParamValueModel();
            paramValue.setValue(String.valueOf(StaticManagerCloud.loginInfoModel.getCurrentYear()));
            paramValue.setCtrlType(item.getCtrlType().code);
            paramValue.setName(item.getName());
            filledParameters.add(paramValue);
        }
        var persianDateTime = new DateHelper();
        String persianDateTimeFull = persianDateTime.getCurrentDateTime();
        // The file name is the current date and time from DateHelper, passed through
        // sanitizeFileName.
        ExportReportFileModel fileModel = new ExportReportFileModel(EnumLookup.FileType.Pdf, FileTypeUtils.getInstance().sanitizeFileName(persianDateTimeFull), EnumLookup.ReportAction.Show);
        ExportReportReqModel exportReportModel = new ExportReportReqModel(reportCode, filledParameters);
        customerService.getExportedReport(exportReportModel).enqueue(new ApiCallback<String>(this) {
            @Override
            public void onError(Call<String> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String report = response.body();
                // The body is Base64 text; non-empty decoded bytes are opened for showing or
                // sharing from the temporary folder, and an empty result shows an error dialog
                // instead.
                byte[] reportBytes = ConvertUtils.getInstance().decodeBase64(report);
                if (reportBytes.length > 0)
                    openShareSave(reportBytes, fileModel.getFileFormat(), fileModel.getFileName(), fileModel.getFileAction(), EnumLookup.FolderName.Temp);
                else
                    new AlertDialogBuilder(getBaseContext())
                            .setTitle(R.string.error)
                            .setMessage(R.string.process_problem)
                            .show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerResultLauncher();
        applyPermissions();
        setupListeners();
        readIntentExtras();
        setupScrollPagination();
        // loadCustomers only queues the request, so the showCustomers call after it attaches an
        // adapter at once; searches and paging notify that adapter until the first response
        // replaces it.
        loadCustomers();
        showCustomers(customers);
    }

}
