/*
 * Shows the pay and receive records for one day picked on a week calendar. onViewCreated binds the
 * views, stores the calendar's date in the static selectedDate, sets the listeners and calls
 * loadDetails. Each server response refills the record list and three summary cards (Receive,
 * Payment, Other). Tapping a card narrows the list to that kind. The add button opens a bottom
 * sheet offering payment or receipt and navigates to the transaction screen with selectedDate. Any
 * navigation away hides the activity's bottom navigation, so onCreate must cache the host activity
 * first.
 */
package online.prirarel.treasury;

import androidx.navigation.Navigation;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.shop.adapter.PayReceiveAdapter;
import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import app.binding.PayReceiveFragmentBinding;
import factor.FactorItem;
import ui.document.FactorTypeAdapter;

import online.draberex.BaseActivity;
import online.ellalix.RtlGridLayoutManager;
import online.ellalix.weekView.CalendarView;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.general.BottomSheetModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.cyvevan.treasury.TrsFilterModel;
import online.dorreria.PayReceiveTrsViewModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryMainFragment extends TreasuryMainFragmentBase {
    /**
     * Static, so every instance shares it. It is written from the calendar in onViewCreated and
     * onDateChanged, and read by loadDetails for both date bounds and by openTransaction as the
     * "DATE" argument.
     */
    public static String selectedDate;
    PayReceiveTrsViewModel viewModel;
    @Inject
    TreasuryApi service;
    private LinearLayout emptyLayout;
    private LinearLayoutCompat weekLayout, mainLayout, allTypesLayout;
    private RecyclerView typeRecycler, detailsRecycler;
    private CalendarView calendarView;
    private FloatingActionButton addFab;
    private MaterialTextView numberText;
    /**
     * A scratch accumulator for buildTypeSummaries. It is replaced before each group because
     * addReceive, addPayment and addOther write into this field rather than into a parameter.
     */
    private FactorItem currentSummary = new FactorItem();
    /**
     * Replaced by each response body. The all-types button shows it again after a card has
     * narrowed the list.
     */
    private List<PayReceiveDetailsModel> allDetails = new ArrayList<>();
    /**
     * Request codes are passed under "request" to the transaction screen. onActivityResult reloads
     * only for these three codes.
     */
    private final int paymentRequestCode = 200;
    private final int editRequestCode = 400;
    private final int receiptRequestCode = 201;
    private AppCompatImageView helpButton, backButton;
    private PayReceiveFragmentBinding binding;
    private TreasuryMainActivity activity;

    /**
     * The adapter hands items over as Object, so the cast relies on the adapter holding only
     * PayReceiveDetailsModel records.
     */
    private void onDetailsClick(final Object item) {
        final PayReceiveDetailsModel details = (PayReceiveDetailsModel) item;
        openDetails(details);
    }

    /**
     * Handler for the adapter's last callback slot; it ignores the item.
     */
    private static void onNoopClick(final Object item) {
    }

    /**
     * The same filtered list is reused across clicks and cleared first, so results never
     * accumulate. A record matches when its operation code equals the card's kind code, or, for the
     * Other card, when it is neither Receive nor Payment. Null entries are skipped.
     */
    private void filterByType(final List filtered, final List allDetails, final Object item) {
        filtered.clear();
        final FactorItem factorItem = (FactorItem) item;
        for (final PayReceiveDetailsModel model : (List<PayReceiveDetailsModel>) allDetails) {
            if (model != null) {
                if (factorItem.getKind().getCode() == EnumLookup.TransactionKind.Other.getCode()
                        ? model.getTrsOperationCode() != EnumLookup.TransactionKind.Receive.getCode()
                        && model.getTrsOperationCode() != EnumLookup.TransactionKind.Payment.getCode()
                        : model.getTrsOperationCode() == factorItem.getKind().getCode()) {
                    filtered.add(model);
                }
            }
        }
        // showDetails builds a fresh adapter over the filtered list. When no record matches, the
        // empty layout and the all-types button appear instead.
        showDetails(filtered);
    }

    private void saveSelectedDate() {
        // The calendar must already be bound, so this runs after bindViews.
        selectedDate = calendarView.getCurrentDateTenDigits();
    }

    /**
     * A non-empty list shows the records and their count. An empty list hides the records and
     * shows the empty layout together with the all-types button, so the user can get back to the
     * full list.
     */
    private void showDetails(final List<PayReceiveDetailsModel> details) {
        if (details.size() > 0) {
            mainLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            detailsRecycler.setVisibility(View.VISIBLE);
            allTypesLayout.setVisibility(View.GONE);
            numberText.setText(String.valueOf(details.size()));

            // A new adapter is built on every call, so the list on screen is exactly the one
            // passed in. The adapter's refresh callback reloads from the server through
            // loadDetails.
            final RecyclerView.Adapter adapter = new PayReceiveAdapter(
                    viewModel,
                    details,
                    (final Object item) -> onDetailsClick(item),
                    () -> loadDetails(),
                    (final Object item) -> onNoopClick(item));
            // A one-column grid from RtlGridLayoutManager.
            detailsRecycler.setLayoutManager(new RtlGridLayoutManager(context, 1));
            detailsRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {

            mainLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            allTypesLayout.setVisibility(View.VISIBLE);
            detailsRecycler.setVisibility(View.GONE);

        }
    }

    private void observeFilter() {
        Navigation.findNavController(binding.getRoot()).getCurrentBackStackEntry().getSavedStateHandle();
    }

    /**
     * The filtered list is created once for each response and captured by the card click handler,
     * so every card click reuses it. details is the response list, not the current filtered view.
     */
    private void setupTypeList(final List<PayReceiveDetailsModel> details) {
        final List<FactorItem> itemList = buildTypeSummaries(details);
        final List filtered = new ArrayList();
        final RecyclerView.Adapter adapter = new FactorTypeAdapter(itemList, (final Object item) -> {
            filterByType(filtered, details, item);
        });
        // The cards scroll horizontally.
        typeRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setNestedScrollingEnabled(true);
        typeRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * A linear search of mainPermission for the menu whose ID equals the sheet item's id (1 or 2).
     * The first match becomes the selected menu. If nothing matches, selectedMenu keeps its
     * earlier value.
     */
    private void selectMenu(final BottomSheetModel selectedOperation) {

        for (final MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getID() == selectedOperation.getId()) {
                StaticManagerCloud.selectedMenu = menu;
                break;
            }
        }

    }

    /**
     * Always returns exactly three cards in the order Receive, Payment, Other. An empty group
     * still gets a card with only its kind code set. For example, a Receive at 10, a Receive at 20
     * and a Payment at 5 give a Receive card with count raised by 2 and total by 30, a Payment
     * card raised by 1 and 5, and a bare Other card.
     */
    private List<FactorItem> buildTypeSummaries(final List<PayReceiveDetailsModel> details) {
        final List<PayReceiveDetailsModel> receives = new ArrayList<>();
        final List<PayReceiveDetailsModel> payments = new ArrayList<>();
        final List<PayReceiveDetailsModel> others = new ArrayList<>();
        final List<FactorItem> itemList = new ArrayList<>();

        // classifyDetail reads each model's operation code without a null check, so every entry
        // here must be non-null.
        details.stream().forEach((PayReceiveDetailsModel model) -> classifyDetail(receives, payments, others, model));

        // Build Receive Summary
        if (receives.size() > 0) {
            // A fresh FactorItem per group keeps the counts and totals of one group out of the
            // next.
            currentSummary = new FactorItem();
            receives.stream().forEach((model) -> addReceive(model));
            itemList.add(currentSummary);
        } else {
            currentSummary = new FactorItem();
            currentSummary.setKindCode(EnumLookup.TransactionKind.Receive.getCode());
            itemList.add(currentSummary);
        }

        // Build Payment Summary
        if (payments.size() > 0) {
            currentSummary = new FactorItem();
            payments.stream().forEach((model) -> addPayment(model));
            itemList.add(currentSummary);
        } else {
            currentSummary = new FactorItem();
            currentSummary.setKindCode(EnumLookup.TransactionKind.Payment.getCode());
            itemList.add(currentSummary);
        }

        // Build Other Summary
        if (others.size() > 0) {
            currentSummary = new FactorItem();
            others.stream().forEach((model) -> addOther(model));
            itemList.add(currentSummary);
        } else {
            currentSummary = new FactorItem();
            currentSummary.setKindCode(EnumLookup.TransactionKind.Other.getCode());
            itemList.add(currentSummary);
        }

        return itemList;
    }

    /**
     * Exactly two entries: id 1 is payment on red and id 2 is receipt on teal. These ids are what
     * onOperationSelected switches on and what selectMenu matches against permission IDs.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private List<BottomSheetModel> createBottomSheetItems() {
        final List<BottomSheetModel> itemList = new ArrayList<>();
        BottomSheetModel model = new BottomSheetModel();
        model.setDrawable(getResources().getDrawable(R.drawable.pay));
        model.setBody(getString(R.string.payment));
        model.setId(1L);
        model.setBackColor(R.color.md_red_700);
        itemList.add(model);

        model = new BottomSheetModel();
        model.setDrawable(getResources().getDrawable(R.drawable.received));
        model.setBody(getString(R.string.receipt));
        model.setId(2L);
        model.setBackColor(R.color.md_teal_700);
        itemList.add(model);
        return itemList;
    }

    /**
     * Requests operation types "1,2", sorted by code descending, limited to the user's own
     * treasury records. Both date bounds are selectedDate, so the query covers a single day.
     */
    private void loadDetails() {
        final PayReceiveReqModel model = new PayReceiveReqModel();
        final TrsFilterModel filterModel = new TrsFilterModel();

        model.setTrsOperationType("1,2");
        model.setFromCode(-1L);
        model.setToCode(-1L);
        model.setPageNo(-1);
        model.setSort("Code Desc");
        model.setFromDate(selectedDate);
        model.setToDate(selectedDate);
        model.setFilter("");
        model.setMySelf(true);
        model.setShowOnlyTrs(true);

        // The call is asynchronous. A response replaces allDetails and rebuilds both the record
        // list and the type cards. onError is empty, so after a failure the previous list stays on
        // screen.
        service.getPayReceivedList(model).enqueue(new ApiCallback<List<PayReceiveDetailsModel>>() {
            @Override
            public void onResponse(final ApiCall<List<PayReceiveDetailsModel>> call, final ApiResponse<List<PayReceiveDetailsModel>> response) {
                allDetails = response.body();
                if (allDetails.size() >= 0) {
                    showDetails(allDetails);
                    setupTypeList(allDetails);
                }
            }

            @Override
            public void onError(final Call<List<PayReceiveDetailsModel>> call, Throwable throwable) {
            }
        });
    }

    /**
     * The view fields must be bound first, so bindViews runs before this in onViewCreated.
     */
    private void setListeners() {
        helpButton.setOnClickListener((final View view) -> onHelpClick(view));
        backButton.setOnClickListener((final View view) -> onBackClick(view));
        calendarView.setWeekViewCallback((final View view) -> onDateChanged(view));
        addFab.setOnClickListener((final View view) -> onAddClick(view));
        allTypesLayout.setOnClickListener((final View view) -> onAllTypesClick(view));
        // Scroll changes toggle the add button through onScrolled.
        detailsRecycler.setOnScrollChangeListener((final View view, final int scrollX, final int scrollY,
                                                   final int oldScrollX, final int oldScrollY) -> onScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * requireView throws before the fragment's view exists, so this can only run from
     * onViewCreated onward.
     */
    private void bindViews() {
        helpButton = requireView().findViewById(R.id.pay_receive_fragment_img_help);
        backButton = requireView().findViewById(R.id.pay_receive_fragment_img_back);
        addFab = requireView().findViewById(R.id.pay_receive_main_fab);

        calendarView = requireView().findViewById(R.id.activity_main_transact_linearWeek);
        weekLayout = requireView().findViewById(R.id.activity_main_treasury_weekLinear);
        detailsRecycler = requireView().findViewById(R.id.activity_main_pay_receive_recycle);
        mainLayout = requireView().findViewById(R.id.activity_main_main_lin);
        numberText = requireView().findViewById(R.id.activity_main_pay_receive_number);
        emptyLayout = requireView().findViewById(R.id.shop_main_fragment_empty_linear);
        typeRecycler = requireView().findViewById(R.id.activity_main_pay_receive_type_recycler);
        allTypesLayout = requireView().findViewById(R.id.activity_main_pay_receive_all_trs_type_lin);

    }

    /**
     * The record is passed under "PAY_RECEIVE". The activity field must already be assigned (done
     * in onCreate) before the bottom nav can be hidden.
     */
    private void openDetails(final PayReceiveDetailsModel details) {
        final Bundle args = new Bundle();
        args.putSerializable("PAY_RECEIVE", details);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_trs_main_fragment_to_trs_article_details_fragment, args);
        activity.binding.mainTreasuryBottomNav.setVisibility(View.GONE);
    }

    /**
     * Receive and Payment are matched by code and everything else goes to others. This is the same
     * split filterByType uses, so a card's count equals the number of rows its click shows.
     */
    private static void classifyDetail(final List receives, final List payments, final List others,
                                       final PayReceiveDetailsModel model) {
        if (model.getTrsOperationCode() == EnumLookup.TransactionKind.Receive.getCode()) {
            receives.add(model);
        } else if (model.getTrsOperationCode() == EnumLookup.TransactionKind.Payment.getCode()) {
            payments.add(model);
        } else {
            others.add(model);
        }

    }

    /**
     * Every record in this group carries the Receive code, so taking the kind from the record
     * gives the Receive card. The long code is cast to int for the card.
     */
    private void addReceive(final PayReceiveDetailsModel model) {
        currentSummary.setKindCode((int) model.getTrsOperationCode());
        currentSummary.setCount(currentSummary.getCount() + 1);
        currentSummary.setTotal(currentSummary.getTotal() + model.getPrice());
    }

    /**
     * Same accumulation as addReceive, applied to the payment group.
     */
    private void addPayment(final PayReceiveDetailsModel model) {
        currentSummary.setKindCode((int) model.getTrsOperationCode());
        currentSummary.setCount(currentSummary.getCount() + 1);
        currentSummary.setTotal(currentSummary.getTotal() + model.getPrice());
    }

    private void addOther(final PayReceiveDetailsModel model) {
        // The other group mixes several operation codes, so its card gets the Other kind code
        // rather than any model's code.
        currentSummary.setKindCode(EnumLookup.TransactionKind.Other.getCode());
        currentSummary.setCount(currentSummary.getCount() + 1);
        currentSummary.setTotal(currentSummary.getTotal() + model.getPrice());
    }


    private void onHelpClick(final View view) {
        // Delegates to the base activity's help list.
        getBaseActivity().getHelpList();
    }

    private void onBackClick(final android.view.View view) {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Only a callback view that carries a tag counts as a date change. It updates selectedDate and
     * reloads, and untagged callbacks are ignored.
     */
    private void onDateChanged(final View view) {
        if (view.getTag() == null) {

        } else {
            selectedDate = calendarView.getCurrentDateTenDigits();
            loadDetails();
        }
    }

    /**
     * Payment opens with request code 200 and receipt with 201. Any other id only runs selectMenu.
     */
    private void onOperationSelected(final Object item) {
        final BottomSheetModel selectedOperation = (BottomSheetModel) item;
        selectMenu(selectedOperation);
        // ids as set in createBottomSheetItems: 1 = payment, 2 = receipt
        switch ((int) selectedOperation.getId()) {
            case 1: {
                openTransaction(EnumLookup.TransactionKind.Payment.getCode(), paymentRequestCode);
                break;
            }
            case 2:
                openTransaction(EnumLookup.TransactionKind.Receive.getCode(), receiptRequestCode);
                break;
        }
    }

    /**
     * Shows the two options built by createBottomSheetItems under the operation-type title, and
     * the chosen item goes to onOperationSelected.
     */
    private void onAddClick(final View view) {
        new BottomSheetModel().setBackColor(R.color.md_blue_700);
        final List<BottomSheetModel> itemList = createBottomSheetItems();
        ((BaseActivity) getActivity()).showBottomSheet(getString(R.string.operation_type), itemList, false, (final Object item) -> {
            onOperationSelected(item);
        });
    }

    /**
     * Restores the full last response after a card has narrowed the list.
     */
    private void onAllTypesClick(final View view) {
        showDetails(allDetails);
    }

    private void onScrolled(final View view, final int scrollX, final int scrollY,
                            final int oldScrollX, final int oldScrollY) {

        // Scrolling down hides the button. Scrolling up or an unchanged offset shows it again.
        if (scrollY > oldScrollY) {
            addFab.hide();
        } else {
            addFab.show();
        }
    }

    /**
     * Order matters: the views are bound before the date is read from the calendar, and the date
     * is stored before loadDetails, so the first request carries it.
     */
    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        saveSelectedDate();
        setListeners();
        loadDetails();
        observeFilter();
    }

    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The wait indicator is cleared and the week strip is shown again for every result,
        // including a cancelled one.
        getBaseActivity().showWait(false);
        weekLayout.setVisibility(View.VISIBLE);
        // Reloads only when the result is RESULT_OK and the code is one of the three request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == editRequestCode ||
                    requestCode == paymentRequestCode ||
                    requestCode == receiptRequestCode) {
                loadDetails();
            }
        }
    }

    /**
     * Passes the operation kind, the selected day and the request code to the transaction graph,
     * then hides the bottom navigation.
     */
    protected void openTransaction(final int operationType, final int requestCode) {
        final Bundle args = new Bundle();
        args.putInt("TRS_OPERATION_TYPE", operationType);
        args.putString("DATE", selectedDate);
        args.putInt("request", requestCode);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_treasury_menu_transact_tab_to_nav_trs, args);
        activity.binding.mainTreasuryBottomNav.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to TreasuryMainActivity, so hosting this fragment in any other activity throws
        // ClassCastException. The cached reference is used later to reach the bottom navigation.
        activity = (TreasuryMainActivity) getActivity();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The view model is scoped to this fragment and is handed to each PayReceiveAdapter.
        viewModel = new ViewModelProvider(this).get(PayReceiveTrsViewModel.class);
        binding = PayReceiveFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
