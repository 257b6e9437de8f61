/*
 * Lets the user attach a summary text to an existing sale factor and submit the document again. On
 * create it reads the factor number from the launching intent and asynchronously fetches the full
 * document, then binds the views and wires the close and register buttons. Register copies the
 * typed summary into the header, attaches an empty article list and uploads the document. When the
 * server answers, the result model and the summary are handed back to the caller with RESULT_OK
 * and the screen closes. The document and header fields begin as empty models and are replaced
 * only when the fetch returns a body.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.api.ShopApi;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.TrsDocumentArticleModel;

public class ShopFactorDoneMoreInfo extends ShopFactorDoneMoreInfoBaseActivity {

    /**
     * Starts as an empty model so that saveFactor has a document to send even before the fetch has
     * answered.
     */
    private SaleDocumentModel saleDocument = new SaleDocumentModel();
    private TextInputLayout summeryLayout;
    private TextInputEditText summeryEdit;
    private AppCompatImageView closeImage;
    private MaterialTextView registerText;
    /**
     * Taken from the "FactorNumber" extra, and -1 when the launching intent lacks that extra.
     */
    private long factorNumber;
    /**
     * Kept apart from the document so that saveFactor can set the summary on it and attach it
     * again before uploading.
     */
    private SaleDocumentHeaderModel saleHeader = new SaleDocumentHeaderModel();

    ShopApi factorService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_shop_factor_done_more_info);
        // Only enqueues the request, so the response lands after bindViews and setClickListeners
        // have already run.
        loadFactor();

        bindViews();
        setClickListeners();
    }

    private void setClickListeners() {
        closeImage.setOnClickListener(this::onCloseClick);
        registerText.setOnClickListener(this::onRegisterClick);
    }

    private void bindViews() {
        summeryLayout = findViewById(R.id.activity_shop_factor_done_more_info_summery_lay);
        summeryEdit = findViewById(R.id.activity_shop_factor_done_more_info_summery_edt);
        closeImage = findViewById(R.id.activity_shop_factor_done_more_info_img_close);
        registerText = findViewById(R.id.activity_shop_factor_done_more_info_register_txt);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onRegisterClick(View view) {
        saveFactor();
    }

    private void loadFactor() {
        factorNumber = getIntent().getLongExtra("FactorNumber", -1);
        DocumentReqModel model = new DocumentReqModel(factorNumber, true, false);

        factorService.getFactor(model)
                .enqueue(new ApiCallback<SaleDocumentModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<SaleDocumentModel> call, retrofit2.Response<SaleDocumentModel> response) {
                        SaleDocumentModel body = response.body();
                        // A null body keeps whatever models were there before, which are the empty
                        // defaults on the first load.
                        if (body == null) {
                            return;
                        }
                        saleDocument = body;
                        saleHeader = body.getHeader();
                    }

                    @Override
                    public void onError(retrofit2.Call<SaleDocumentModel> call, Throwable throwable) {

                    }
                });
    }

    private void saveFactor() {
        // The upload carries this empty list as its articles, replacing any articles that came
        // back from the fetch.
        ArrayList<TrsDocumentArticleModel> trsArtikles = new ArrayList<>();
        // The summary is written into the header at tap time, so this is the value that goes to
        // the server.
        saleHeader.setSummery(summeryEdit.getText().toString());
        saleDocument.setHeader(saleHeader);
        saleDocument.setTrsArtikles(trsArtikles);
        factorService.insertFactor(saleDocument)
                .enqueue(new ApiCallback<ShopSaveResultModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<ShopSaveResultModel> call, retrofit2.Response<ShopSaveResultModel> response) {
                        // The body is placed in the result as it is returned.
                        ShopSaveResultModel shopResult = response.body();
                        Intent intent = new Intent();
                        intent.putExtra("shopResultModel", shopResult);
                        // The field is read again when the response arrives, so any edit made
                        // while the request was in flight ends up in this extra.
                        intent.putExtra("summery", summeryEdit.getText().toString());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(retrofit2.Call<ShopSaveResultModel> call, Throwable throwable) {

                    }
                });

    }
}
