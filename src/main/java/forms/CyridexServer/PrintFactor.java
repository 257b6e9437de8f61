/*
 * Lets the user export the factor passed in the launching intent as a PDF and view it, choosing a
 * page size and whether the company name and logo appear. The save button first checks storage
 * permission, then saveAndOpenPdfFile checks that each requested company detail exists in the
 * database; if one is missing, a Confirm screen is started and an OK result leads on to
 * ComponyDefine. Leaving the screen either simply finishes or, unless closeOnBackPressed was
 * passed, first opens RegisterFactorDone with the same factor.
 */
package forms.CyridexServer;

import ModelServer.ReportList;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyridex.shop.R;

import controls.SimpleSpinnerAdapter;

import db.Bll;

import forms.ComponyDefine;
import forms.Confirm;
import forms.RegisterFactorDone;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import model.Factor;
import model.Gn_CompanyInfo;

import tools.Common;
import tools.Events;
import tools.MySettings;
import tools.PdfUtils;
import tools.PdfUtils.PageType;

public class PrintFactor extends AppCompatActivity {

    /**
     * Request codes for the two Confirm screens, told apart in onActivityResult;
     * onRequestPermissionsResult passes the same storage value as the literal 1208.
     */
    private static final int REQ_EXTERNAL_PERMISSION = 1208;
    private static final int REQ_COMPONY_DEFINE = 6181;
    private Context context;
    private Factor intentFactor;
    private Bll bll;
    private Integer codeMoadel;
    private TextView componyNameTitle;
    private Button buttonSave;
    private Spinner printSpinner;
    private SwitchCompat componyNameToggle, componyLogoToggle;
    private List<ReportList> reportList;
    private boolean closeOnBackPressed;
    private Events event;

    /**
     * Reads only the first Gn_CompanyInfo row, so at least one must exist; a null or empty
     * software name counts as not filled.
     */
    public static boolean isComponyNameFilled(Bll bll) {
        Gn_CompanyInfo companyInfo = (Gn_CompanyInfo) bll.select(Gn_CompanyInfo.class, "").get(0);
        String componyName = companyInfo.getSoftWareName();
        if (componyName == null || componyName.isEmpty())
            return false;
        return true;
    }

    /**
     * Same first-row rule as isComponyNameFilled; a null or zero-length logo byte array counts as
     * not filled.
     */
    public static boolean isComponyLogoFilled(Bll bll) {
        Gn_CompanyInfo companyInfo = (Gn_CompanyInfo) bll.select(Gn_CompanyInfo.class, "").get(0);
        companyInfo.getSoftWareName();
        byte[] componyLogo = companyInfo.getLogoImage();
        if (componyLogo == null || componyLogo.length == 0)
            return false;
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_factor);

        context = this;
        event = Events.getInstance(context);
        bll = Bll.getInstance(context);

        TextView toolbarTitle = (TextView) findViewById(R.id.print_factor_toolbar_title);
        ImageView toolbarCancel = (ImageView) findViewById(R.id.print_factor_toolbar_cancel);
        buttonSave = (Button) findViewById(R.id.print_factor_toolbar_save);
        printSpinner = (Spinner) findViewById(R.id.print_factor_page_type_spinner);
        componyNameToggle = (SwitchCompat) findViewById(R.id.print_factor_compony_name_switch);
        componyLogoToggle = (SwitchCompat) findViewById(R.id.print_factor_compony_logo_switch);
        componyNameTitle = (TextView) findViewById(R.id.print_factor_compony_name_title);
        TextView componyLogoTitle = (TextView) findViewById(R.id.print_factor_compony_logo_title);
        // The factor arrives serialized under the key factor; codeMoadel falls back to -1 and
        // closeOnBackPressed to false when absent, and both matter only when leaving the screen.
        intentFactor = (Factor) getIntent().getSerializableExtra("factor");
        codeMoadel = getIntent().getIntExtra("codeMoadel", -1);
        closeOnBackPressed = getIntent().getBooleanExtra("closeOnBackPressed", false);

        toolbarTitle.setText("چاپ فاکتور");

        event.changeFont(toolbarTitle, 13);
        event.changeFont(buttonSave, 13);
        event.changeFont(printSpinner, 13);
        event.changeFont(componyNameTitle, 13);
        event.changeFont(componyLogoTitle, 13);
        event.changeFont(componyNameToggle, 13);
        event.changeFont(componyLogoToggle, 13);


        toolbarCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above without write permission the export is not run here; it runs
                // again only from onRequestPermissionsResult when that reports request code 1 with
                // the first result granted.
                if ((Build.VERSION.SDK_INT >= 23) && (!Common.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    Common.verifyStoragePermissionsWrite((Activity) context);
                } else {
                    saveAndOpenPdfFile();
                }
            }
        });
        loadSpinner();
    }

    private void loadSpinner() {
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(this,
                R.layout.spinner_item, getListPrintTypes());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        printSpinner.setAdapter(adapter);
    }

    private List<String> getListPrintTypes() {
        return Arrays.asList(getResources().getStringArray(R.array.print_type_names));
    }

    public void saveAndOpenPdfFile() {
        // The button is locked before either branch, so even a trip to the Confirm screen blocks
        // further taps for the set seconds.
        disableSaveButtonFor(MySettings.BUTTON_DISABLE_SECONDS);

        boolean componyNameChecked = componyNameToggle.isChecked();
        boolean componyLogoChecked = componyLogoToggle.isChecked();
        int spinnerPosition = printSpinner.getSelectedItemPosition();
        PageType pageType = getPageTypeFromSpinnerItemPosition(spinnerPosition);

        // Only a checked toggle whose detail is missing stops the export; a missing detail with
        // its toggle off is ignored here.
        if ((componyNameChecked && !isComponyNameFilled(bll)) || (componyLogoChecked && !isComponyLogoFilled(bll))) {
            String title;
            String message;
            // The message looks at both details regardless of the toggles: with the name toggle
            // on, the logo toggle off and both missing, the combined title is still shown.
            if (!isComponyNameFilled(bll) & !isComponyLogoFilled(bll)) {
                title = "ویرایش مشخصات فروشگاه";
                message = "نام و لوگوی فروشگاه تعریف نشده است.";
            } else {
                if (!isComponyNameFilled(bll)) {
                    title = "تعریف نام فروشگاه";
                    message = "نام فروشگاه تعریف نشده است.";
                } else {
                    title = "تعریف لوگوی فروشگاه";
                    message = "لوگوی فروشگاه تعریف نشده است.";
                }
            }
            message = message + " " + "آیا تمایل به ویریش مشخصات فروشگاه دارید؟";
            Intent intent = new Intent(context, Confirm.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            startActivityForResult(intent, REQ_COMPONY_DEFINE);
        } else {
            // The file name comes from Common.getDateTimeFileName with a PDF_ prefix; a null file
            // means nothing is opened.
            File file = PdfUtils.exportFactorPdf(context
                    , Common.getDateTimeFileName("PDF_")
                    , intentFactor, componyNameChecked, componyLogoChecked
                    , pageType);
            if (file != null)
                PdfUtils.viewExportFile(context, file);
        }
    }

    /**
     * Maps positions of the print_type_names array: 0 gives A4, 1 gives A8, anything else null, so
     * the array's order must match this switch.
     */
    private PageType getPageTypeFromSpinnerItemPosition(int spinnerPosition) {
        PageType pageType = null;
        switch (spinnerPosition) {
            case 0:
                pageType = PageType.A4;
                break;
            case 1:
                pageType = PageType.A8;
                break;
        }
        return pageType;
    }

    public void disableSaveButtonFor(Integer seconds) {
        buttonSave.setEnabled(false);
        // Counts down seconds * 1000 ms, e.g. 3 seconds gives 3000 ms; onTick does nothing and
        // only onFinish re-enables the button.
        new CountDownTimer((seconds * 1000), 10) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                buttonSave.setEnabled(true);
            }
        }.start();
    }

    /**
     * Hands the same factor and codeMoadel on to RegisterFactorDone.
     */
    public void openFactorDone() {
        Intent intent = new Intent(context, RegisterFactorDone.class);
        intent.putExtra("factor", intentFactor);
        intent.putExtra("codeMoadel", codeMoadel);
        startActivity(intent);
    }

    private void loadAlertDialog(List<String> list) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        // getView is overridden so each row's standard text1 view gets the app font at size 13
        // before it is shown.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_singlechoice) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = (TextView) view.findViewById(android.R.id.text1);
                event.changeFont(text, 13);
                return view;
            }
        };
        for (String str : list)
            arrayAdapter.add(str);
        // Tapping a row opens a second dialog that shows that row's text as its message.
        adb.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                AlertDialog.Builder builderInner = new AlertDialog.Builder(context);
                builderInner.setMessage(strName);
                builderInner.show();
            }
        });
        AlertDialog alertDialog = adb.create();
        alertDialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode
            , @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a granted first result reruns the export, otherwise a
        // Confirm screen with the storage request code asks whether to go and grant access.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveAndOpenPdfFile();
            } else {
                Intent intent = new Intent(context, Confirm.class);
                intent.putExtra("title", "دسترسی حافظه");
                intent.putExtra("message", "آیا مایل به تایید اعتبار دسترسی به حافظه خارجی هستید ؟");
                startActivityForResult(intent, 1208);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result acts: the storage code opens the phone settings and the company code
        // opens ComponyDefine; other results do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_EXTERNAL_PERMISSION:
                    Events.openPhoneSettings((Activity) context);
                    break;
                case REQ_COMPONY_DEFINE:
                    Intent i = new Intent(context, ComponyDefine.class);
                    startActivity(i);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar cancel both end here; unless closeOnBackPressed was set,
        // RegisterFactorDone is started before this activity finishes.
        if (!closeOnBackPressed) {
            openFactorDone();
        }
        finish();
        // Swaps the default closing transition for the slide animations once finish has been
        // called.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
