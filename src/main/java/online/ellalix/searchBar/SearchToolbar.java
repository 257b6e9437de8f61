/*
 * Toolbar that switches between a title mode and a search mode and lists remote search results. A
 * search sends the input text as page 1 to either the customer or the product API. The response
 * replaces the shared items list, each entry mapped to an ItemModel, and showResults then hides
 * the list, shows a no-item error, or builds a two-line list through the host activity. Picking an
 * entry clears the search, returns to title mode and hands the entry to the listener.
 */
package online.ellalix.searchBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import network.ApiCall;
import network.ApiResponse;
import app.data.image.ImageUrlHelper;
import listener.ItemListener;
import app.util.PersianText;

import online.draberex.BaseActivity;
import online.cyvevan.ItemModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.ProductModel;

public class SearchToolbar extends ViewComponentHolder {

    private ItemListener itemSelectedListener;
    private Drawable itemIcon;
    private AppCompatImageView clearIcon, menuIcon;
    private MaterialTextView titleText;
    private TextInputLayout searchInputLayout;
    private TextInputEditText searchInput;
    private RecyclerView resultsList;
    private RelativeLayout errorContainer, toolbarBackground;
    private BaseActivity activity;
    private List<String> subtitles;
    private List<ItemModel> items;

    GeneralApi generalApi;
    ShopApi productApi;

    public SearchToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * isEmpty true hides both the error and the list. With false the list is shown and items
     * decides the rest: empty raises the NoItem error, otherwise rows are built. Customer searches
     * always pass false, so no customers shows the NoItem error, while product searches pass
     * items.isEmpty(), so no products just hides the list.
     */
    private void showResults(boolean isEmpty) {
        if (isEmpty) {
            activity.hideError(errorContainer);
            resultsList.setVisibility(GONE);
        } else {
            resultsList.setVisibility(VISIBLE);
            if (items.isEmpty()) {
                activity.showErrorDialog(EnumLookup.SyncStatus.NoItem, errorContainer, null);
            } else {
                activity.hideError(errorContainer);
                activity.createTwoLineListRecycler(items, subtitles, resultsList, true, itemIcon, false, false, null, this::onItemClicked);
            }
        }
    }

    private void onItemClicked(Object item) {
        // Without a listener a click is ignored and the search stays open; with one, the search is
        // reset before the listener runs.
        if (itemSelectedListener != null) {
            clearSearch();
            itemSelectedListener.onItemSelected(item);
        }
    }

    private void clearSearch() {
        items.clear();
        searchInput.setText("");
        setSearchMode(false);
        errorContainer.setVisibility(GONE);
        // Resets this view to match its parent's width and wrap its content's height.
        setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void setSearchMode(boolean searchMode) {
        // Search mode hides the menu, clear icon and title behind a white search field; leaving it
        // restores them on the primary color.
        if (searchMode) {
            menuIcon.setVisibility(GONE);
            clearIcon.setVisibility(GONE);
            titleText.setVisibility(GONE);
            searchInputLayout.setVisibility(VISIBLE);
            toolbarBackground.setBackgroundColor(activity.getResources().getColor(R.color.md_white_1000));
        } else {
            menuIcon.setVisibility(VISIBLE);
            clearIcon.setVisibility(VISIBLE);
            titleText.setVisibility(VISIBLE);
            searchInputLayout.setVisibility(GONE);
            toolbarBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_primary));
        }
    }


    private void getSearchedCustomerList() {
        CustomerReq customerReq = new CustomerReq();
        // requireNonNull throws if the field has no Editable yet.
        customerReq.setSearch(Objects.requireNonNull(searchInput.getText()).toString());
        // Always page 1. Results replace the earlier contents of items.
        customerReq.setPageNo(1);

        generalApi.getCustomers(customerReq).enqueue(new ApiCallback<List<CustomerModel>>() {

            @Override
            public void onError(ApiCall<List<CustomerModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> response) {
                // Clearing before filling makes a response replace the previous results rather
                // than add to them; a null body would throw here. Each customer's mobile number
                // becomes the item id and its code picks the person image.
                items.clear();
                for (CustomerModel customer : response.getBody()) {
                    ItemModel item = new ItemModel();
                    item.setCode(customer.getCode());
                    item.setName(customer.getName());
                    item.setImgAddress(ImageUrlHelper.getInstance().getPersonImageUrl(customer.getCode(), false));
                    item.setId(customer.getMobileNo());
                    items.add(item);
                }

                showResults(false);
            }
        });
    }


    private void getSearchedProductList() {
        FilterModel filter = new FilterModel();
        filter.setSearch(searchInput.getText().toString());
        filter.setPageNo(1);

        productApi.getProductList(filter).enqueue(new ApiCallback<List<ProductModel>>() {

            @Override
            public void onError(ApiCall<List<ProductModel>> call, Throwable t) {
                // Failures are only logged; the current results stay on screen.
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ProductModel>> call, ApiResponse<List<ProductModel>> response) {
                List<ProductModel> productList = response.getBody();
                // Products are mapped into a new list first and swapped into items only once all
                // are built; the product id serves both as item id and for the image URL.
                List<ItemModel> itemList = new ArrayList<>();
                for (ProductModel product : productList) {
                    ItemModel item = new ItemModel();
                    item.setCode(product.getCode());
                    item.setName(product.getName());
                    item.setImgAddress(ImageUrlHelper.getInstance().getProductImageUrl(product.getId(), true));
                    item.setId(product.getId());
                    itemList.add(item);
                }
                items.clear();
                items.addAll(itemList);

                showResults(items.isEmpty());
            }
        });


    }
}
