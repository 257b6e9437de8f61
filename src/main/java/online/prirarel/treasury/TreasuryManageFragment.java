/*
 * Runs the management tab, a paged list of all pay and receive records that can be narrowed
 * through a separate filter screen. The filter screen returns its model under "TRS_FILTER_MODEL"
 * in the saved state handle. applyFilter turns that model into query text and removable chips,
 * then reloads from page 1. Closing a chip clears the matching filter field by reflection and
 * reloads. EndlessScrollListener appends later pages to the same details list the adapter holds.
 * The binding and the first load survive view recreation, so the list is kept when the user comes
 * back from the details or filter screens.
 */
package online.prirarel.treasury;

import androidx.navigation.Navigation;

import retrofit2.Call;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.shop.adapter.PayReceiveAdapter;
import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.EndlessScrollListener;
import app.binding.PaymentReceiptManagementBinding;
import filters.FilterHelper;
import app.fonts.FontResources;
import app.util.PersianText;
import app.util.ReflectionUtils;

import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.PayReceiveFilterModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.dorreria.PayReceiveTrsViewModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryManageFragment extends TreasuryManageFragmentBase {

    @Inject
    TreasuryApi service;
    PayReceiveTrsViewModel viewModel;
    private EndlessScrollListener scrollListener;
    private PayReceiveAdapter adapter;
    private PaymentReceiptManagementBinding binding;
    private TreasuryMainActivity activity;
    /**
     * Stays null until a filter is applied, and loadDetails sends it only when it is non-null.
     * After that it holds FilterHelper's query text.
     */
    private String searchText = null;
    /**
     * applyFilter replaces it as a whole, and chip removal nulls single fields of it by
     * reflection.
     */
    private PayReceiveFilterModel filterModel = new PayReceiveFilterModel();
    /**
     * Reused by every load. loadDetails resets pageNo to 1 and onLoadMore moves it forward or
     * back, so the filter text and dates carry over into later pages.
     */
    private PayReceiveReqModel requestModel = new PayReceiveReqModel();
    /**
     * The adapter holds this same list, so it is always cleared or appended in place and never
     * replaced.
     */
    private List<PayReceiveDetailsModel> details = new ArrayList<>();
    /**
     * Guards recycler setup and the first load so a recreated view keeps its list.
     */
    private boolean initialized = false;

    /**
     * Rebuilds the chips from scratch, one per item, labelled with the item's id. The group is
     * made visible only inside the loop, so an empty list removes the chips without changing
     * visibility.
     */
    private void showFilterChips(final List<ItemModel> items) {
        binding.chipGroup.removeAllViews();
        for (final ItemModel item : items) {
            final Chip chip = new Chip(context);
            chip.setText(item.getId());
            chip.setChipIconTintResource(R.color.md_blue_grey_400);
            chip.setCloseIconVisible(true);
            chip.setCloseIconTintResource(R.color.gray);
            // Every chip's close handler captures the same items list, so each removal shrinks the
            // list the other chips share.
            chip.setOnCloseIconClickListener((final View view) -> removeFilterChip(items, item, view));
            chip.setTypeface(PersianText.getInstance().getFont(context, FontResources.REGULAR));
            binding.chipGroup.setVisibility(View.VISIBLE);
            binding.scrollChipGroup.setVisibility(View.VISIBLE);
            binding.chipGroup.addView(chip);
        }
    }

    /**
     * The first page is always requested with operation type "-1". When a filter exists, its dates
     * are sent, with null dates sent as empty strings. A null filterModel leaves the previous
     * dates, and a null searchText leaves the previous filter text, in the reused request model.
     */
    private void loadDetails() {
        requestModel.setTrsOperationType("-1");
        requestModel.setFromCode(-1L);
        requestModel.setToCode(-1L);
        requestModel.setPageNo(1);
        requestModel.setShowOnlyTrs(false);
        requestModel.setSort("Code Desc");

        if (filterModel != null) {
            requestModel.setFromDate(filterModel.getSanadDateAz() != null ? filterModel.getSanadDateAz() : "");
            requestModel.setToDate(filterModel.getSanadDateTa() != null ? filterModel.getSanadDateTa() : "");
        }

        if (searchText != null) {
            requestModel.setFilter(searchText);
        }

        service.getPayReceivedList(requestModel).enqueue(new ApiCallback<List<PayReceiveDetailsModel>>(activity) {
            @Override
            public void onResponse(final ApiCall<List<PayReceiveDetailsModel>> call, final ApiResponse<List<PayReceiveDetailsModel>> response) {
                // A null body leaves the current rows untouched. Otherwise the rows are replaced
                // in place so the adapter's list reference stays valid.
                if (response.body() != null) {
                    details.clear();
                    details.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(final Call<List<PayReceiveDetailsModel>> call, final Throwable throwable) {
            }
        });
    }

    private void setListeners() {
        binding.imgHelp.setOnClickListener((final View view) -> onHelpClick(view));
        binding.imgFilter.setOnClickListener((final View view) -> onFilterClick(view));
        binding.imgClose.setOnClickListener((final View view) -> onBackClick(view));

    }

    /**
     * Hides the bottom navigation, then opens the details screen with the record under
     * "PAY_RECEIVE".
     */
    private void openDetails(final PayReceiveDetailsModel data) {
        activity.binding.mainTreasuryBottomNav.setVisibility(View.GONE);
        final Bundle args = new Bundle();
        args.putSerializable("PAY_RECEIVE", data);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_management_tab_to_trs_Trs_article_details_fragment, args);
    }

    /**
     * Removes the chip view, then looks up the item by identity. It nulls every filterModel field
     * whose name equals the item's name, rebuilds the query from what is left and reloads. For
     * example, removing a date chip clears that date field, and the next request sends an empty
     * date.
     */
    private void removeFilterChip(final List items, final ItemModel item, final View view) {
        ((ViewGroup) view.getParent()).removeView(view);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                items.remove(item);
                final List<Field> fields = ReflectionUtils.getInstance().getAllFieldsOf(filterModel);
                for (final Field f : fields) {
                    if (f.getName().equals(item.getName())) {
                        try {
                            f.setAccessible(true);
                            // Only IllegalAccessException is caught, and it is printed.
                            f.set(filterModel, null);
                        } catch (final IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                searchText = "";
                searchText = FilterHelper.toQuery(filterModel);

                loadDetails();
            }
        }
        // Once no items remain, the chip row and its scroll container are hidden.
        if (items.size() == 0) {
            binding.chipGroup.setVisibility(View.GONE);
            binding.scrollChipGroup.setVisibility(View.GONE);
        }
    }

    private void onHelpClick(final View view) {
        getBaseActivity().getHelpList();
    }

    private void onFilterClick(final View view) {
        final Bundle args = new Bundle();
        // Passes the current filter under "FilterQuery" so the filter screen starts from it.
        args.putSerializable("FilterQuery", filterModel);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_management_tab_to_trs_filter_trs_article, args);
        activity.binding.mainTreasuryBottomNav.setVisibility(View.GONE);
    }

    private void onBackClick(final android.view.View view) {
        // Delegates to the base activity's back handling.
        getBaseActivity().onBackPressed();
    }

    /**
     * A null filter replaces filterModel with null but keeps the old query text and chips and does
     * not reload. The bottom navigation is shown again in both cases, since this runs when the
     * user returns from the filter screen.
     */
    private void applyFilter(final PayReceiveFilterModel filter) {
        filterModel = filter;
        if (filter != null) {
            searchText = FilterHelper.toQuery(filter);
            showFilterChips(FilterHelper.toItems(filterModel));
            loadDetails();
        }
        activity.binding.mainTreasuryBottomNav.setVisibility(View.VISIBLE);
    }

    private void onItemClick(final Object item) {
        final PayReceiveDetailsModel details = (PayReceiveDetailsModel) item;
        openDetails(details);
    }

    private static void onNeutralClick(final DialogInterface dialog, final int which) {
    }

    /**
     * Only a Throwable opens a dialog, which shows its message with a single neutral button. Other
     * items are ignored.
     */
    private void showError(final Object item) {
        if (item instanceof Throwable) {
            new AlertDialog.Builder(activity).setMessage(((Throwable) item).getMessage())
                    .setNeutralButton("متوجه شدم", (dialog, which) -> onNeutralClick(dialog, which))
                    .show();
        }

    }

    private void observeFilter() {
        // Observed with the view's lifecycle and registered again on each onViewCreated. LiveData
        // hands a new observer the last stored value, so a filter already set is applied again
        // when the view is recreated.
        Navigation.findNavController(binding.getRoot()).getCurrentBackStackEntry().getSavedStateHandle()
                .getLiveData("TRS_FILTER_MODEL").observe(getViewLifecycleOwner(), (model) -> {
                    applyFilter((PayReceiveFilterModel) model);
                });
    }

    private void setupRecycler() {
        // A vertical RtlGridLayoutManager, shared with the endless scroll listener so it can tell
        // when the list end is reached.
        final RtlGridLayoutManager manager = new RtlGridLayoutManager(requireContext(), RecyclerView.VERTICAL);
        binding.recyclerTrsArticle.setLayoutManager(manager);
        adapter = new PayReceiveAdapter(
                viewModel, details, (data) -> onItemClick(data), () -> loadDetails(), (data) -> showError(data));
        binding.recyclerTrsArticle.setAdapter(adapter);
        // Each load-more moves to the next page and appends its rows. A null body or a network
        // error moves the page back, so the next attempt asks for the same page. For example, page
        // 1 is shown, a scroll requests page 2, and a failure resets the counter to 1.
        scrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                requestModel.setPageNo(requestModel.getPageNo() + 1);
                service.getPayReceivedList(requestModel).
                        enqueue(new ApiCallback<List<PayReceiveDetailsModel>>(activity) {
                            @Override
                            public void onResponse(final ApiCall<List<PayReceiveDetailsModel>> call, final ApiResponse<List<PayReceiveDetailsModel>> response) {
                                if (response.body() != null) {
                                    details.addAll(response.body());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    requestModel.setPageNo(requestModel.getPageNo() - 1);
                                }
                            }

                            @Override
                            public void onError(final Call<List<PayReceiveDetailsModel>> call, final Throwable throwable) {
                                // Network failures on later pages show an internet-error toast.
                                Toast.makeText(requireContext(), requireContext().getResources().
                                        getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                                requestModel.setPageNo(requestModel.getPageNo() - 1);
                            }
                        });
            }
        };

        binding.recyclerTrsArticle.addOnScrollListener(scrollListener);

    }

    /**
     * The listeners and the filter observer are attached on every view creation. The recycler
     * setup and the first load run only once per fragment instance.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        observeFilter();
        if (!initialized) {
            setupRecycler();
            loadDetails();
            initialized = true;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to TreasuryMainActivity, so any other host activity throws ClassCastException. The
        // reference is used to toggle the bottom navigation.
        activity = (TreasuryMainActivity) getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PayReceiveTrsViewModel.class);
        // The binding is inflated only once, so a recreated view reuses the same hierarchy,
        // recycler and adapter, and the loaded rows stay.
        if (binding == null) {
            binding = PaymentReceiptManagementBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

}
