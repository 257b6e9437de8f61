/*
 * Shows one factor's header and its articles so the user can mark return quantities, then hands
 * the document to the verify screen. onCreate sets the layout, looks up views, wires clicks and
 * document-type colours, and tags header views with model property names. It then reads the
 * extras. showFactor first fills the header from the passed summary model, then loads the full
 * document asynchronously. When that response arrives, the header, payable price and article list
 * are refreshed from the stored document. Registering requires at least one article with a
 * positive return count. A successful verify result (request 169) is passed back as RESULT_OK
 * before this screen finishes.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.settings.model.AppSettings;
import dialog.AlertDialogBuilder;
import network.ApiCall;
import network.ApiResponse;
import app.shop.adapter.ReturnProductAdapter;
import app.util.ConvertUtils;
import app.util.ViewUtils;

import online.ellalix.HelpComponent;
import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;

public class ShopReturnFactorProductListActivity extends ShopReturnFactorProductListActivityBase {
    private LinearLayoutCompat moreDetailLayout;
    private AppCompatImageView moreDetailImage;
    private LinearLayout headerBackLayout;
    private AppCompatImageView factorTypeImage;
    private MaterialTextView recordCodeText;
    private MaterialTextView timeText;
    private MaterialTextView dateText;
    private MaterialTextView payablePriceText;
    private MaterialTextView customerNameText;
    private RecyclerView articleList;
    private ReturnProductAdapter articleAdapter;
    private ImageView backButton;
    /**
     * Detail panel state: it starts collapsed and toggleMoreDetail flips it.
     */
    private boolean isMoreDetailShown = false;
    AppSettings helpManager;

    private HelpComponent helpComponent;
    private MaterialTextView exporterText;
    private MaterialTextView factorNumberText;
    private MaterialTextView summaryText;
    private RelativeLayout toolbar;
    private LinearLayoutCompat registerLayout;
    /**
     * Taken from the optional FACTOR_REGISTER_UI extra and forwarded to the verify screen as
     * isUpdating.
     */
    private boolean isUpdating;
    /**
     * Null until loadFactorDetail's response arrives. Register and article setup depend on it.
     */
    private SaleDocumentModel document;
    ShopApi factorService;

    private void loadFactorDetail(SaleDocumentDetailModel factor) {
        // The request is keyed by the factor serial from the list row. The two flags are passed as
        // given.
        DocumentReqModel factorReqModel = new DocumentReqModel(factor.getFactorSerial(), true, false);
        factorService.getFactor(factorReqModel).enqueue(new ApiCallback<SaleDocumentModel>(this) {
            @Override
            public void onError(ApiCall<SaleDocumentModel> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<SaleDocumentModel> call, ApiResponse<SaleDocumentModel> response) {
                document = response.body();
                // Refreshes the header from the full document's header, which replaces the values
                // shown from the summary model.
                setModelToView(document.getHeader());
                // Payable price is set directly as the formatted SumNetPrice of the loaded header.
                payablePriceText.setText(ConvertUtils.getInstance().formatNumber(document.getHeader().getSumNetPrice()));
                setupArticleList();
            }
        });
    }

    private long countReturnedArticles() {
        long count = 0;
        // Before the document loads, the count is 0, so register shows the "no product selected"
        // dialog.
        if (document == null)
            return count;
        // Counts articles, not units. For example, return counts of 0, 2 and 1 give 2.
        for (SaleDocumentArticleModel article : document.getArtikles()) {
            if (article.getReturnCount() > 0)
                count += 1;
        }
        return count;
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        registerLayout.setOnClickListener(this::onRegisterClick);
        moreDetailImage.setOnClickListener(this::onMoreDetailClick);
        // The toolbar, status bar and register button colours all come from the selected menu's
        // document type parent, and the status bar uses its dark variant.
        toolbar.setBackgroundResource(StaticManagerCloud.selectedMenu.getDocumentTypeParent().colorRes);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getDarkColorRes()));
        registerLayout.setBackgroundColor(getResources().getColor(StaticManagerCloud.selectedMenu.getDocumentTypeParent().colorRes));
    }

    private void bindViews() {
        View headerView = findViewById(R.id.shop_show_factor_header_view);

        moreDetailImage = headerView.findViewById(R.id.shop_factor_header_more_detail_img);
        moreDetailLayout = headerView.findViewById(R.id.shop_factor_more_detail_lin);
        factorTypeImage = headerView.findViewById(R.id.shop_factor_header_img);
        recordCodeText = headerView.findViewById(R.id.shop_factor_header_record_code_txt);
        exporterText = headerView.findViewById(R.id.shop_factor_header_document_exporter_txt);
        summaryText = headerView.findViewById(R.id.shop_factor_header_document_summery_txt);
        customerNameText = headerView.findViewById(R.id.shop_factor_header_view_customer_name_txt);
        timeText = headerView.findViewById(R.id.shop_factor_header_details_time_txt);
        dateText = headerView.findViewById(R.id.Shop_factor_header_details_date_txt);
        payablePriceText = headerView.findViewById(R.id.shop_factor_header_payable_price_txt);
        articleList = findViewById(R.id.shop_factor_product_list_recycler);
        backButton = findViewById(R.id.shop_factor_product_back_img);
        helpComponent = findViewById(R.id.shop_show_factor_help);
        registerLayout = findViewById(R.id.shop_products_register_factor_Linear);
        factorNumberText = findViewById(R.id.shop_factor_product_factor_number_txt);
        toolbar = findViewById(R.id.activity_shop_factor_product_list_toolbar);
        headerBackLayout = findViewById(R.id.shop_factor_header_img_back_lin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate and before bindViews, so the findViewById
        // lookups below find their views.
        setContentView(R.layout.online_activity_shop_factor_product_list);
        super.onCreate(savedInstanceState);
        bindViews();
        bindListeners();
        initTag();
        // Extras are read last, because showFactor uses views and tags set up by the earlier
        // calls.
        readExtras();
    }

    private void onBackClick(View view) {
        this.closeActivity();
    }

    private void onRegisterClick(View view) {
        if (this.countReturnedArticles() > 0) {
            Intent intent = new Intent(this, ShopReturnFactorVerifyActivity.class);
            intent.putExtra("SALE_DOCUMENT_VIEW_MODEL", this.document);
            intent.putExtra("isUpdating", this.isUpdating);
            // Request code 169 is matched in onActivityResult to pass success back.
            this.startActivityForResult(intent, 169);
        } else {
            new AlertDialogBuilder(this).setTitle(R.string.product_count).setMessage(R.string.no_return_product_selected).show();
        }
    }

    private void onMoreDetailClick(View view) {
        toggleMoreDetail();
    }

    private void onHelpClick(View view) {
        helpManager.setHelpVisible(getClass().getName(), false);
    }

    private void onArticleClick(Object record) {
        toggleArticleCollapse((SaleDocumentArticleModel) record);
    }

    private void toggleArticleCollapse(SaleDocumentArticleModel article) {
        // Flips the article's collapse flag in the model the adapter was built with.
        if (article.isCollapse()) {
            article.setCollapse(false);
        } else {
            article.setCollapse(true);
        }
    }

    private void setupArticleList() {
        articleAdapter = new ReturnProductAdapter(document.getArtikles(), this::onArticleClick);
        articleList.setLayoutManager(new RtlGridLayoutManager(this, 1));
        articleList.setNestedScrollingEnabled(true);
        articleList.setAdapter(articleAdapter);
    }

    private void showFactor(SaleDocumentDetailModel saleDocument) {
        setModelToView(saleDocument);
        loadFactorDetail(saleDocument);
        factorTypeImage.setImageResource(saleDocument.getFactorTypeParent().getIconRes());
        // The header background is tinted with the factor type's colour, and the tinted drawable
        // is set back on the layout.
        Drawable tintedBackground = ViewUtils.getInstance().applyColorFilter(getBaseContext(), headerBackLayout.getBackground(), saleDocument.getFactorTypeParent().getColorRes());
        headerBackLayout.setBackground(tintedBackground);
        if (helpManager.isHelpVisible(getClass().getName())) {
            helpComponent
                    .setCardColor(R.color.md_deep_orange_50)
                    .setStrokeColor(R.color.md_deep_orange_700)
                    .setHelpText(getString(R.string.please_select_invoice_item))
                    .setOnCloseClickListener(this::onHelpClick)
                    .show();
        }
    }

    @Keep
    private void initTag() {
        // Each call pairs a view with the model property name it displays. FactorSerial feeds both
        // the header code and the toolbar number.
        setViewModelText(recordCodeText, "FactorSerial");
        setViewModelText(timeText, "FactorTime");
        setViewModelText(dateText, "FactorDatePersian");
        setViewModelText(payablePriceText, "SumNetPrice");
        setViewModelText(customerNameText, "CustomerFullName");
        setViewModelTag(factorTypeImage, "FactorPicture");
        setViewModelText(exporterText, "UserNameInsertDocument");
        setViewModelText(factorNumberText, "FactorSerial");
        setViewModelText(summaryText, "Summery");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 169) {
            // Reports success to whoever started this screen, then closes it.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void toggleMoreDetail() {
        if (isMoreDetailShown) {
            isMoreDetailShown = false;
            // The arrow points down while the panel is hidden and up while it is shown.
            moreDetailImage.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
            moreDetailLayout.setVisibility(View.GONE);
        } else {
            isMoreDetailShown = true;
            moreDetailImage.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
            moreDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    private void readExtras() {
        // DOCUMENT_DETAIL_MODEL is required, since getExtras() and the model are used without null
        // checks. FACTOR_REGISTER_UI is optional, and when absent isUpdating stays false.
        SaleDocumentDetailModel saleDocumentDetail = (SaleDocumentDetailModel) getIntent().getExtras().getSerializable("DOCUMENT_DETAIL_MODEL");
        FactorRegisterUiStateModel factorRegisterUiStateModel = (FactorRegisterUiStateModel) getIntent().getExtras().getSerializable("FACTOR_REGISTER_UI");
        if (factorRegisterUiStateModel != null) {
            isUpdating = factorRegisterUiStateModel.isUpdate();
        }
        showFactor(saleDocumentDetail);
    }
}
