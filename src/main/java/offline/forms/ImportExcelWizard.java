/*
 * Lets the user pick an Excel sheet of products, imports its rows as Kala records and shows the
 * result of each row in a two-page wizard. Page 0 offers picking a file and saving a bundled
 * sample; the picked Uri arrives in onActivityResult, which starts an ExcelImportTask at once or
 * after a storage permission request. The task reads rows through FactorExporter, parses and
 * inserts each one with parseExcelRow, and posts counts, progress and failed rows to the views of
 * page 1. The importedNames and importedBarcodes sets are shared across the rows of one run, so a
 * name or barcode repeated within the file is rejected after its first good row.
 */
package offline.forms;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyridex.shop.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.ObjectDatabase;
import app.database.ShopDbHelper;

import app.factor.FactorEnums;
import app.factor.FactorExporter;

import app.shop.AppHelper;
import app.shop.AppSettings;

import app.util.Validator;

import offline.controls.BaseActivity2;
import offline.controls.CircleProgressBar;
import offline.controls.CustomViewPager;
import offline.controls.ExcelProductAdapter;
import offline.controls.CyridexView;
import offline.model.ExcelProductModel;
import offline.model.Kala;

/**
 * Calls self(), saveBytesToFile, dispatchFileActionWithPermission and ensurePermissions, which are
 * not defined in this class and so come through the BaseActivity2 hierarchy.
 */
public class ImportExcelWizard extends BaseActivity2 {

    private Context context;

    /**
     * onActivityResult uses this code to recognise the file picker's result; results with any
     * other code are passed over.
     */
    private final int pickRequestCode = 9874;
    /**
     * Layouts of the wizard pages in order; the array's length sets both the page count in
     * getCount and the number of dots.
     */
    private int[] layoutIds;

    private AppCompatImageView backButton, nextButton;
    private LinearLayout dotsLayout;
    /**
     * Package-visible so BackClickListener can change its page.
     */
    CustomViewPager pager;

    private MaterialTextView addFileText;
    private MaterialTextView downloadSampleText;

    private RecyclerView recycler;
    private CyridexView allTitle;
    /**
     * Result views of page 1. They are assigned only when instantiateItem builds that page, and
     * ExcelImportTask writes to them.
     */
    CyridexView goodTitle, badTitle, loadingView;
    CircleProgressBar progressBar;
    /**
     * The current import run. It is replaced on each pick, and the back button on page 1 cancels
     * it.
     */
    ExcelImportTask importTask;
    /**
     * Names and barcodes inserted so far in the current run. parseExcelRow checks them so that a
     * repeat within the same file is rejected, and onPreExecute clears both.
     */
    private final Set<String> importedNames = new HashSet<>();
    private final Set<String> importedBarcodes = new HashSet<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.import_excel_wizard);
        context = ImportExcelWizard.this;
        pager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);

        backButton = findViewById(R.id.import_excel_button_back);
        nextButton = findViewById(R.id.import_excel_button_next);

// layouts of all wizard pages
// add few more layouts if you want
        layoutIds = new int[]{
                R.layout.import_excel_0,
                R.layout.import_excel_1,
        };

        updateDots(0);// page buttons witch are indicating how many pages also on which one we are
// making the pager adapter fill pages
        WizardPagerAdapter pagerAdapter = new WizardPagerAdapter();
        pager.setAdapter(pagerAdapter);
// viewPager page change listener
        pager.addOnPageChangeListener(pageListener);
// initialize swipe to none
        pager.setPagingEnabled(false);
// back button moves to the previous page
        backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Rebuilds every dot from scratch on each call, one bullet per layout, all in the dark colour,
     * then recolours the one at currentPage; with two layouts and currentPage 1, the second dot
     * gets the primary colour.
     */
    private void updateDots(int currentPage) {
        int dotsCount = layoutIds.length;
        CyridexView[] dots = new CyridexView[dotsCount];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new CyridexView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.dot_dark_screen));
            dotsLayout.addView(dots[i]);
        }


        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.color_primary));
    }

    /**
     * Returns the page index offset from the current one, e.g. on page 1 with move -1 it gives 0;
     * no bounds check is made here.
     */
    final int relativePage(int move) {
        return pager.getCurrentItem() + move;
    }

    /**
     * Re-applies the dots and the back button's behaviour on every page change; without it, the
     * handler set in onCreate or instantiateItem would stay in place.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // On the first page, back leaves the activity through onBackPressed.
            if (position == 0) {
                backButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(view -> onBackPressed());
            } else {

                backButton.setVisibility(View.VISIBLE);
                // On the results page back cancels the import and returns to page 0.
                backButton.setOnClickListener(view -> goToFirstPage(view));
            }
        }

        private void goToFirstPage(View view) {
            // After cancel, every RowUpdateRunnable still queued returns early through
            // isCancelled, so the results page stops changing.
            importTask.cancel(true);
            pager.setCurrentItem(0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Inflates pages from layoutIds and, for each position, binds the views that other code of the
     * activity keeps in fields.
     */
    public class WizardPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        private LayoutInflater inflater;

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the inflated view itself as the page key, so comparing
            // identity is enough.
            return view == obj;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(layoutIds[position], container, false);
            // Page 0 wires the pick and sample links. Page 1 only captures the result views, which
            // must exist before ExcelImportTask.onPreExecute uses them.
            switch (position) {
                case 0:
                    addFileText = view.findViewById(R.id.import_excel_add_excel_file);
                    downloadSampleText = view.findViewById(R.id.import_excel_download_sample);
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });

                    addFileText.setOnClickListener(v -> onPickFileClick(v));
                    downloadSampleText.setOnClickListener(v -> onDownloadSampleClick(v));

                    break;
                case 1:
                    recycler = view.findViewById(R.id.import_excel_kala_recycler);
                    allTitle = view.findViewById(R.id.import_excel_row_all_title);
                    goodTitle = view.findViewById(R.id.import_excel_row_good_title);
                    badTitle = view.findViewById(R.id.import_excel_row_bad_title);
                    progressBar = view.findViewById(R.id.import_excel_progressbar);
                    loadingView = view.findViewById(R.id.import_excel_loading);
                    break;

            }

            // PagerAdapter leaves adding the page to the container to instantiateItem; destroyItem
            // removes the same view again.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return layoutIds.length;
        }

        private void onPickFileClick(View click) {
            openFilePicker();
        }

        /**
         * The Persian .xls sample is used when AppSettings.fontEnabled is set; otherwise the
         * English sample, products_en.xlsx, which holds an .xls sheet too: it is saved and read
         * as .xls. A read failure shows a toast and leaves sampleBytes null, so nothing is saved.
         */
        private void onDownloadSampleClick(View click) {
            // Stays null when reading the asset fails, and then the whole save branch below is
            // skipped.
            byte[] sampleBytes = null;
            try {
                InputStream inputStream;
                if (AppSettings.fontEnabled)
                    inputStream = self().getAssets().open("products.xls");
                else
                    inputStream = self().getAssets().open("products_en.xlsx");

                sampleBytes = readAllBytes(inputStream);
            } catch (Exception ex) {
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show();

            }

            if (sampleBytes != null) {

                FactorEnums.ExportFormat format = FactorEnums.ExportFormat.Xls;
                String baseName = getString(R.string.sample_excel);
                FactorEnums.OutputAction action = FactorEnums.OutputAction.Save;
                FactorEnums.ExportKind kind = FactorEnums.ExportKind.ProductExcel;

                Uri savedUri = saveBytesToFile(sampleBytes, format, baseName, action, kind);
                dispatchFileActionWithPermission(savedUri, format, getString(R.string.sample_excel), action, kind);

                // A null Uri from saveBytesToFile is treated as a failed save and reported by a
                // toast instead of the dialog.
                if (savedUri != null) {
                    new MaterialAlertDialogBuilder(context)
                            .setTitle(getString(R.string.save_sample_file))
                            .setMessage(getString(R.string.cyridex_sample_file_saved_in_folder))
                            .show();
                } else {
                    Toast.makeText(context, getString(R.string.error_occurred_saving_file), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void openFilePicker() {

        // The .xls MIME type filters what the picker offers; the result comes back to
        // onActivityResult under pickRequestCode.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/vnd.ms-excel");

// Create the Intent object for opening chooser
        Intent chooser = Intent.createChooser(intent, getString(R.string.choose_excell_file));
// Try to invoke the intent.
        try {

            startActivityForResult(chooser, pickRequestCode);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, getString(R.string.file_selection_error), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code and any cancelled pick are ignored.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // With permission to write storage, the import starts at once; otherwise the user is
            // asked first.
            if (Validator.getInstance().isPermissionGranted(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                importTask = new ExcelImportTask();
                importTask.execute(uri);

            } else {
                List<String> permissions = new ArrayList<>();
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Confirm goes through onImportConfirmed to request the permission. Cancel does
                // nothing, so the picked file is dropped.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(getString(R.string.memory_access_enabled))
                        .setMessage(R.string.memory_access_error)
                        .setPositiveButton(getString(R.string.confirm), (d, which) ->
                                onImportConfirmed(permissions, uri, d, which)).
                        setNegativeButton(getString(R.string.cancel), (d, which) -> onImportCancelled(d, which))
                        .show();

                Toast.makeText(context, context.getString(R.string.memory_access_enabled), Toast.LENGTH_SHORT).show();


            }

        }
    }

    private void onImportConfirmed(List<String> permissions, Uri uri, DialogInterface d, int which) {
        // ensurePermissions receives a StartImportCallback that starts the import for this same
        // Uri when its event fires.
        ensurePermissions(permissions, new StartImportCallback(this, uri));
    }

    private static void onImportCancelled(DialogInterface d, int which) {
        // Intentionally no-op.
    }


    /**
     * Turns one sheet row into an ExcelProductModel and inserts the row's Kala at once if the row
     * passes the duplicate checks. Cells are read by index: 0 name, 1 No_Fany, 2 group code, 3
     * unit, 4 buy price. The model keeps the position and carries either no error or one of
     * data_error, duplicate_barcode, duplicate_item_name or save_info_error.
     */
    final ExcelProductModel parseExcelRow(List<String> cells, int position) {
        // endTransaction at the end is reached on every path, because every exception in the body
        // is caught below.
        ShopDbHelper.getInstance().beginTransaction();
        ExcelProductModel model = new ExcelProductModel();
        model.setCellPosition(position);
        try {
            String name = cells.get(0);

            // Stripping ".0" lets numbers stored as decimals parse as integers, e.g. "3.0" becomes
            // 3. A non-number or a missing cell throws, and the row ends as data_error.
            int code_grp = Integer.parseInt(cells.get(2).replace(".0", ""));
            int unit = Integer.parseInt(cells.get(3).replace(".0", ""));


            Kala kala = new Kala();
            kala.setName(name);
            kala.setUnit(unit);
            kala.setCode_grp(code_grp);
            kala.setCanSale(true);
            kala.setMashmol_Avarez(true);
            kala.setmashmol_Maleyat(true);
            double buyPrice = 0;
            double eshopPrice = 0;
            kala.setBuyPrice(buyPrice);
            kala.setEshopPrice(eshopPrice);

            // Barcode and price are optional: a failure in this block is only logged, and both
            // prices stay at the 0 set above.
            try {
                String no_fani = cells.get(1);
                buyPrice = Double.parseDouble(cells.get(4));
                // The shop price is set to the buy price.
                eshopPrice = buyPrice;
                kala.setBuyPrice(buyPrice);
                kala.setEshopPrice(eshopPrice);
                kala.setNo_Fany(no_fani);

            } catch (Exception e) {
                Log.e("Error", e.toString());

            }

            model.setKala(kala);
            model.setGoodKala(true);

            // duplicateBarcode is true when a stored Kala or an earlier row of this file already has
            // this No_Fany, which marks the row as a duplicate barcode.
            boolean duplicateBarcode = false;
            if (!kala.getNo_Fany().isEmpty()) {
                // sqlEscapeString wraps the value in single quotes and doubles any quote inside,
                // so O'Neil becomes 'O''Neil' in the where clause.
                List<Kala> kala_no_fany_list = ShopDbHelper.getInstance().findWhere(Kala.class, "No_Fany=" + DatabaseUtils.sqlEscapeString(kala.getNo_Fany()));
                if ((kala_no_fany_list != null && !kala_no_fany_list.isEmpty()) || importedBarcodes.contains(kala.getNo_Fany()))
                    duplicateBarcode = true;
            }
            if (duplicateBarcode) {
                model.setGoodKala(false);
                model.setError(getString(R.string.duplicate_barcode));
            } else {

                // The name is checked only when the barcode is free, so a row with both duplicated
                // reports the barcode.
                List<Kala> kala_list = ShopDbHelper.getInstance().findWhere(Kala.class, "Name=" + DatabaseUtils.sqlEscapeString(kala.getName()));
                if ((kala_list != null && !kala_list.isEmpty()) || importedNames.contains(kala.getName())) {
                    model.setGoodKala(false);
                    model.setError(getString(R.string.duplicate_item_name));
                } else if (!ShopDbHelper.getInstance().insert(model.getKala())) {
                    model.setGoodKala(false);
                    model.setError(getString(R.string.save_info_error));
                } else {
                    importedNames.add(kala.getName());
                    if (!kala.getNo_Fany().isEmpty())
                        importedBarcodes.add(kala.getNo_Fany());
                }

            }

        } catch (Exception e) {
            model.setError(getString(R.string.data_error));
            model.setGoodKala(false);
            Log.e("Error", e.toString());

        }

        ShopDbHelper.getInstance().endTransaction();
        return model;
    }


    /**
     * Runs one import. onPreExecute resets the results page on the UI thread, doInBackground reads
     * the sheet and feeds rows through ExcelRowCallback, and onPostExecute sets what Next does.
     * The good and bad counters and both model lists are written only by RowUpdateRunnable on the
     * UI thread.
     */
    class ExcelImportTask extends AsyncTask<Uri, Void, Void> {

        /**
         * Backed by errorModels only, so the recycler lists failed rows alone.
         */
        ExcelProductAdapter adapter;

        List<ExcelProductModel> errorModels = new ArrayList<>();
        List<ExcelProductModel> goodModels = new ArrayList<>();
        int good = 0;
        int bad = 0;

        @Override
        protected Void doInBackground(Uri... uris) {
            Uri uri = uris[0];
            // This total becomes the divisor for progress in RowUpdateRunnable.
            int rows = FactorExporter.readRowCount(context, uri);

            // View changes have to run on the UI thread, so the count is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allTitle.setText(rows + "");
                }
            });

            final ExcelRowCallback callback = new ExcelRowCallback(rows);

            // Each row reaches ExcelRowCallback.onRow, which parses it before posting the view
            // update.
            FactorExporter.readRows(context, uri, callback);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            // With no good rows, Next only closes the wizard.
            if (goodModels.isEmpty()) {
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });

            } else {

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled first so that a second tap cannot start another pass while this
                        // one runs.
                        nextButton.setEnabled(false);
                        ObjectDatabase db = ShopDbHelper.getInstance();
                        db.beginTransaction();
                        // Inserts the Kala of each good model in one transaction. The first failed
                        // insert ends the transaction without commitTransaction, shows a toast and
                        // leaves the wizard open.
                        for (ExcelProductModel model : goodModels) {
                            if (model.isGoodKala()) {
                                boolean addRow = db.insert(model.getKala());
                                if (!addRow) {
                                    db.endTransaction();
                                    Toast.makeText(context, getString(R.string.error_saving_data), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        db.commitTransaction();
                        Toast.makeText(context, getString(R.string.success_save), Toast.LENGTH_SHORT).show();

                        finish();


                    }
                });
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Moves to the results page before touching its views, which instantiateItem assigned
            // when it built page 1.
            pager.setCurrentItem(1);

            badTitle.setText("");
            goodTitle.setText("");
            loadingView.setText(getString(R.string.pending));

            AppHelper.applyFontSize(loadingView, 13);
            progressBar.setProgress(0.0f);
            errorModels.clear();
            goodModels.clear();
            // Clearing the shared sets keeps a new run's duplicate checks from seeing the rows of
            // a previous run.
            importedNames.clear();
            importedBarcodes.clear();

            recycler.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ExcelProductAdapter(errorModels);
            recycler.setAdapter(adapter);
        }

        /**
         * Receives rows from FactorExporter.readRows; rowCount is the total from readRowCount.
         */
        class ExcelRowCallback implements FactorExporter.RowCallback {

            final int rowCount;

            ExcelRowCallback(int rowCount) {
                this.rowCount = rowCount;
            }

            @Override
            public void onRow(List<String> cells, int position) {
                final ExcelProductModel model = parseExcelRow(cells, position);
                runOnUiThread(new RowUpdateRunnable(position, model));
            }

            class RowUpdateRunnable implements Runnable {

                final int position;
                final ExcelProductModel model;

                RowUpdateRunnable(int position, ExcelProductModel model) {
                    this.position = position;
                    this.model = model;
                }

                @Override
                public void run() {
                    // Position 1 and every update after cancel are dropped without being counted.
                    if (position == 1 | isCancelled())
                        return;

                    // A model with an error counts as bad and is shown in the list. Any other
                    // model counts as good and is kept for the Next step.
                    if (model.getError() != null) {
                        ++bad;
                        errorModels.add(model);
                        adapter.notifyDataSetChanged();
                    } else {
                        ++good;
                        goodModels.add(model);
                    }

                    badTitle.setText(bad + "");
                    goodTitle.setText(good + "");

                    // Integer percentage, e.g. position 50 of 200 rows gives 25. It reaches 100
                    // only when position equals rowCount, and then the text switches to check_out.
                    int value = (position * 100) / rowCount;
                    progressBar.setProgress(value);

                    if (value == 100) {
                        loadingView.setText(getString(R.string.check_out));
                        AppHelper.applyFontSize(loadingView, 13);
                    } else {
                        loadingView.setText(value + " %");
                        AppHelper.applyFontSize(loadingView, 17);
                    }
                }
            }
        }
    }
}
