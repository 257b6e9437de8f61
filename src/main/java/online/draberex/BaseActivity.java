/*
 * Serves as the common base activity for the app's screens. It forces a Persian locale and
 * ViewPump-wrapped context, chooses orientation by screen width, and plays slide transitions. It
 * also supplies shared helpers for building and validating form views, applying fonts, and binding
 * model fields to views by reflection. Pickers and permission requests store a listener in a field
 * before launching and consume it in onActivityResult or onRequestPermissionsResult. Reflection
 * binding needs views registered in modelViewModels, or the dictionary filled by the tree walk,
 * before a model is read. Files are exported, encrypted or decrypted with AES, shared, printed, or
 * listed: through direct paths before Android 10 and through MediaStore from Android 10 on.
 */
package online.draberex;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import listeners.ActionCallback;
import listeners.BiometricCallback;
import listeners.ChipSelectListener;
import listeners.FilePickerListener;
import picker.ImageLoadListener;
import listener.ItemListener;
import listeners.RecyclerClickListener;
import listeners.RetryListener;
import listeners.TimerTaskListener;

import com.airbnb.lottie.LottieAnimationView;
import com.cyridex.shop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.HelpApi;
import app.factor.Task;
import app.settings.model.AppSettings;
import app.settings.model.AppUtils;
import app.settings.model.EnumLookup;
import app.settings.model.MessageUtils;
import app.shop.adapter.BottomSheetAdapter;
import app.shop.adapter.HelpDocumentAdapter;
import app.shop.adapter.ItemListAdapter;
import app.shop.adapter.TabsPagerAdapter;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.FileTypeUtils;
import app.util.PersianText;
import app.util.ReflectionUtils;
import app.util.ViewUtils;
import app.util2.DatePickerHelper;
import date.DateHelper;

import widget.DataCheckBox;
import widget.DataEditText;
import widget.DataTextView;

import network.ApiCall;
import network.ApiResponse;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import printer.EmbeddedPrinter;
import app.fonts.FontResources;
import dagger.Lazy;
import dialog.AlertDialogBuilder;
import com.google.zxing.integration.android.IntentIntegrator;
import dialog.ListPickerDialog;
import app.sheet.OnSheetItemClickListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import online.ellalix.cyridex.CyridexDropDown;
import online.ellalix.cyridex.CyridexSwitch;
import online.ellalix.cyridex.CyridexText;
import online.ixdavik.StaticManagerCloud;
import app.database.ShopDbHelper;
import online.db.ItemFactory;
import online.cyvevan.CheckedModel;
import offline.model.FileModel;
import online.cyvevan.CyridexHelpModel;
import online.cyvevan.HelpDocumentModel;
import online.cyvevan.HelpDocumentParamModel;
import online.cyvevan.ItemModel;
import online.cyvevan.UserModel;
import online.cyvevan.general.BottomSheetModel;
import online.cyvevan.general.DeviceDetailsModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.general.ExportReportFileModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.general.ModelViewModel;
import online.cyvevan.general.RecentActivityModel;
import online.cyvevan.general.ViewPagerModel;
import online.prirarel.general.InternetErrorActivity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
@Keep
public class BaseActivity extends InjectableActivity {

    /**
     * Read by setRecentActivity and getLoginUser but never assigned in this class, so it must be
     * set before either of those runs or they throw a NullPointerException.
     */
    public AppSettings prefManagerCloud;
    /**
     * Client for the help endpoints used by getHelpList and getHelpDocument; like prefManagerCloud
     * it is not assigned here and must be set before those calls.
     */
    HelpApi seyaghService;
    /**
     * The four request codes are distinct so onActivityResult and onRequestPermissionsResult can
     * route results. The 3668 code used by checkInternet is not among them, so its result falls
     * through every branch here.
     */
    private static final int REQ_PERMISSION = 894;
    private static final int REQ_GALLERY = 652;
    private static final int REQ_CAMERA = 668;
    private static final int REQ_FILE_PICKER = 488;
    public RecentActivityModel recentActivityModel;
    /**
     * Filled by getChildView with model field name to string value, then consumed and cleared by
     * setViewToModelOld. Hashtable rejects null keys and values, which is why the walk skips empty
     * data IDs; a null value throws inside that view's own try and only that view is lost.
     */
    private final Map<String, String> dictionary = new Hashtable<>();
    /**
     * Registrations made by setViewModelText and setViewModelTag and read by both
     * setModelToView(Model) and setViewToModel. Entries accumulate for the activity's lifetime;
     * registering the same view twice adds a second entry.
     */
    private final List<ModelViewModel> modelViewModels = new ArrayList<>();
    /**
     * Set by choosePicture and read in onActivityResult; it is reset to null only after a
     * successful gallery or camera result.
     */
    private ImageLoadListener pictureListener;
    /**
     * Result flag for validData: set to true before the tree walk and switched to false by any
     * required empty field found during it.
     */
    private boolean isValid;
    private FilePickerListener filePicker;
    /**
     * Mirrors the last argument passed to showWait; onBackPressed ignores the back key while it is
     * true, so the user cannot leave during a wait overlay.
     */
    private boolean isShow;
    /**
     * Holds a single pending permission callback. A second permissionReq before the first result
     * arrives replaces it, and onRequestPermissionsResult clears it after use.
     */
    private BiometricCallback permissionListener;
    /**
     * Created in onCreate, so setFieldError must not run before onCreate. clearFieldError replaces
     * it with a fresh list after resetting every recorded view.
     */
    private List<View> errorFieldList;
    /**
     * Full-screen wait overlay added by showWait; non-null means the overlay is currently
     * attached.
     */
    private RelativeLayout relativeLayout;
    /**
     * One expand/collapse flag shared by all three help-section toggles in changeDropDown,
     * starting out as expanded.
     */
    private boolean isSelected = true;
    /**
     * Error overlay built by showErrorDialog; while it is non-null further showErrorDialog calls
     * do nothing until hideError clears it.
     */
    private LinearLayout layout;
    /**
     * Last image handed to the external print intent; kept so onDestroy can delete it after the
     * print app has had a chance to read it.
     */
    private File printFile;
    /**
     * Armed by exitApplication for 1200 ms; a second call within that window performs the logout
     * and exit.
     */
    public boolean exitFromApp = false;

    /**
     * Dagger Lazy defers creating the API client until the first get() call in exitApplication or
     * getExportReport.
     */
    Lazy<GeneralApi> generalService;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied here, before the base context is attached, so every resource
        // lookup and inflated layout of the activity uses Persian.
        super.attachBaseContext(updateLocale(newBase, new Locale("fa")));

    }

    /**
     * Sets the JVM default locale, copies the current configuration so the shared one is not
     * mutated, builds a configuration context with the new locale, and wraps it with
     * ViewPumpContextWrapper so views inflated from it pass through ViewPump's interceptors.
     */
    private Context updateLocale(Context context, Locale locale) {
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());

        configuration.setLocale(locale);

        context = context.createConfigurationContext(configuration);

        return ViewPumpContextWrapper.wrap(context);
    }

    /**
     * Returns null when no login has been stored yet, so callers must handle a missing session.
     */
    public static String getSessionID() {
        if (StaticManagerCloud.loginInfoModel != null)
            return StaticManagerCloud.loginInfoModel.getSessionId();
        else
            return null;
    }

    /**
     * Joins the helper's path and name with no separator in between, so getDbPath must already end
     * with a path separator.
     */
    public static String getDataBaseAddress() {
        return ShopDbHelper.getInstance().getDbPath() + ShopDbHelper.getInstance().getDbName();
    }

    /**
     * True only when the permission is currently granted; it does not request anything.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static variant of show/hide keyboard for any activity. When nothing has focus it falls back
     * to a new unattached view so there is still a view to pass to the input method manager.
     */
    public static void keyboardStatus(Activity activity, boolean show) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (show) {
            inputMethodManager.showSoftInput(view, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The context must really be an Activity, since it is cast for IntentIntegrator; any failure,
     * including that cast, is only logged. The scan result arrives through onActivityResult with a
     * request code none of this class's branches match, so subclasses must handle it.
     */
    public static void loadBarcode(Context context) {
        try {
            IntentIntegrator scanIntegrator = new IntentIntegrator((Activity) context);
            scanIntegrator.setPrompt("");
            scanIntegrator.initiateScan();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * SDK_INT above N means API 25 and later. Both branches set the locale on the Configuration
     * object returned by getResources; the newer branch builds an application configuration
     * context from it, while older versions push it back with updateConfiguration.
     */
    protected void setLocale(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk > Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            getApplicationContext().createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Stores the screen details both in the public recentActivityModel field and through
     * prefManagerCloud, which therefore must already be set.
     */
    protected void setRecentActivity(String className, String caption, String formKey, String parameters) {
        recentActivityModel = new RecentActivityModel();
        recentActivityModel.setClassName(className);
        recentActivityModel.setCaption(caption);
        recentActivityModel.setFormKey(formKey);
        recentActivityModel.setParameters(parameters);

        prefManagerCloud.saveRecentActivity(recentActivityModel);
    }

    /**
     * Assumes the TabLayout's first child is the strip of tabs and that each tab is a ViewGroup;
     * only TextView children are restyled. A null size falls back to 10 sp.
     */
    private void changeTabLayoutFont(TabLayout tabLayout, Integer fontSize) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    changeFont(tabViewChild, fontSize == null ? 10 : fontSize);

                }
            }
        }
    }

    /**
     * Builds the login request. Persian digits in user and password are converted to English
     * digits so input typed on a Persian keyboard matches. The info JSON is assembled by string
     * concatenation around the stored route serial.
     */
    public UserModel getLoginUser(String user, String password) {
        UserModel userModel = new UserModel();
        userModel.setUser(PersianText.getInstance().toEnglishDigits(user));
        userModel.setPassword(PersianText.getInstance().toEnglishDigits(password));
        userModel.setServer(prefManagerCloud.getServer());
        userModel.setInfo("{\"TempTryLogin\":0,\"TempRouteSerial\":\"" + prefManagerCloud.getRouteSerial() + "\"}");

        DeviceDetailsModel deviceDetailsModel = new DeviceDetailsModel();
        deviceDetailsModel.setDeviceType(EnumLookup.ClientPlatform.Mobile);
        deviceDetailsModel.setDeviceVersion(Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        String device = Build.DEVICE;
        deviceDetailsModel.setDeviceName(model + "/" + device);
        // No separator is placed between the device name and the radio version, so brand "b",
        // device "d" and radio "r" give "b/dr"; a null radio version is appended as the text
        // "null" by string concatenation.
        deviceDetailsModel.setDeviceUniqueId(Build.BRAND + "/" + device + Build.getRadioVersion());
        userModel.setRegistrationSystem(deviceDetailsModel);

        return userModel;
    }

    //reset views
    public void resetView(TextView textView) {
        // Combo-style fields keep their selected code in the tag, so both text and tag are cleared
        // to leave no stale selection.
        textView.setText("");
        textView.setTag(null);
    }

    /**
     * Moves the cursor to the end of value; value must not be null and its length must not exceed
     * the view's current text length, or setSelection throws.
     */
    public void setTextSelection(EditText view, String value) {
        if (!value.isEmpty()) {
            view.setSelection(value.length());
        }
    }

    /**
     * Making the view focusable in touch mode before requestFocus lets the request succeed on
     * touch devices, and the keyboard is then asked to show implicitly for it.
     */
    public void focusView(final TextInputEditText view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void clearFocus() {
        final View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    public View getRootView() {
        return getWindow().getDecorView().getRootView();
    }

    /**
     * Unlike keyboardStatus, this checks the input method manager for null before hiding; it uses
     * an unattached view when nothing is focused.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void enabledError(TextView view, boolean isEnabled, View errorTxt) {
        enabledError(view, isEnabled, errorTxt, "");
    }

    /**
     * An empty text leaves the label unchanged. Error on turns the hint view visible and tints the
     * background and every compound drawable red; error off hides the hint view and tints them
     * gray. The view must have a background drawable.
     */
    public void enabledError(TextView view, boolean isEnabled, View errorTxt, String text) {
        int color;
        if (isEnabled) {
            errorTxt.setVisibility(View.VISIBLE);
            color = Color.RED;
        } else {
            errorTxt.setVisibility(View.GONE);
            color = Color.GRAY;
        }
        if (!text.equals(""))
            view.setText(text);
        view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null)
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Divides the pixel width (portrait) or height (landscape) by the density truncated to a whole
     * number: 1200 px at density 2.0 gives 600 and counts as a tablet. A density of 2.625 is
     * truncated to 2, so 1080 px gives 540. Any other requested orientation leaves the size at 0,
     * which returns false.
     */
    public boolean isTablet() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        long maxScreenSize = 0;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            maxScreenSize = displayMetrics.widthPixels / (long) displayMetrics.density;

        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            maxScreenSize = displayMetrics.heightPixels / (long) displayMetrics.density;
        }
        return maxScreenSize >= 600;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any orientation is set by this method, so the outcome depends on what the
        // manifest requested; an unspecified orientation makes isTablet false and locks portrait.
        if (isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The enter animation replaces the default transition for this activity's arrival; finish
        // plays the mirrored pair on exit.
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // Must exist before setFieldError or clearFieldError is used.
        errorFieldList = new ArrayList<>();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onDestroy() {
        // Removes the image left by printUsingEmbeddedPrinterOrElse, since it is only needed while
        // the print intent reads it.
        if (printFile != null && printFile.exists()) {
            printFile.delete();
        }
        super.onDestroy();
    }

    //region new styles

    public TextInputLayout getTextLayout(EditText view) {
        // Expects the EditText to sit in TextInputLayout's inner frame, so its grandparent is the
        // TextInputLayout; any other nesting throws a ClassCastException.
        return ((TextInputLayout) view.getParent().getParent());
    }

    /**
     * getText of an EditText can be null, so it returns an empty string in that case.
     */
    public String getText(TextInputEditText view) {
        return view.getText() == null ? "" : view.getText().toString();
    }

    /**
     * The list is converted element by element to ItemModel and the first item's name and code
     * fill the combo's text and tag. An empty list clears both, so a combo never keeps a tag
     * without matching text.
     */
    public void setFirstListToCombo(View textView, List list) {
        if (list.size() > 0) {
            List<ItemModel> itemModelList = ReflectionUtils.getInstance().convertList(list, ItemModel.class);
            ((EditText) textView).setText(itemModelList.get(0).getName());
            textView.setTag(itemModelList.get(0).getCode());
        } else {
            ((EditText) textView).setText("");
            textView.setTag(null);
        }

    }

    // Builds a text, combo, date, radio or check box view inside the parent and records it in the list
    public List<DynamicViewId> createDynamicView(List<DynamicViewId> dynamicViewIds, EnumLookup.FieldType viewType, ViewGroup parentView,
                                                 String caption, ItemModel itemModel, Object extraData, View.OnClickListener onClickListener) {
        // The five text-like types (Text, Combo, ComboBox, Date, DateM) share createTextBaseView;
        // RadioGroup and CheckBox have their own builders; any other type adds nothing and the
        // list is returned unchanged.
        if (viewType != EnumLookup.FieldType.Text && viewType != EnumLookup.FieldType.Combo && viewType != EnumLookup.FieldType.ComboBox
                && viewType != EnumLookup.FieldType.Date && viewType != EnumLookup.FieldType.DateM) {
            if (viewType == EnumLookup.FieldType.RadioGroup) {
                createRadioGroup(dynamicViewIds, viewType, parentView, caption, extraData, onClickListener);
            } else if (viewType == EnumLookup.FieldType.CheckBox) {
                createCheckBoxGroup(dynamicViewIds, viewType, parentView, caption, itemModel, extraData, onClickListener);
            }
        } else {
            createTextBaseView(dynamicViewIds, viewType, parentView, caption, itemModel, extraData, onClickListener);
        }
        return dynamicViewIds;
    }

    /**
     * Adds one check box and records it in the list. itemModel must not be null. The box starts
     * checked only when the code equals the string "1"; extraData is stored with the entry for the
     * caller's later use.
     */
    private List<DynamicViewId> createCheckBoxGroup(List<DynamicViewId> dynamicViewIds, EnumLookup.FieldType viewType, ViewGroup parentView,
                                                    String caption, ItemModel itemModel, Object extraData, View.OnClickListener onClickListener) {
        MaterialCheckBox checkBox = new MaterialCheckBox(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Ids are the list size plus 200001, so the third dynamic view (list size 2) gets 200003.
        // Radio buttons use the same scheme, so ids stay unique only while every view is built
        // through the same list.
        checkBox.setId(dynamicViewIds.size() + 200000 + 1);
        checkBox.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));
        if (caption != null)
            checkBox.setText(caption);

        if (itemModel.getCode() != null && itemModel.getCode().equals("1"))
            checkBox.setChecked(true);

        checkBox.setOnClickListener(onClickListener);
        parentView.addView(checkBox, layoutParams);

        DynamicViewId dynamicViewId = new DynamicViewId();
        dynamicViewId.setParentView(parentView);
        dynamicViewId.setChildView(checkBox);
        dynamicViewId.setViewType(viewType);
        dynamicViewId.setExtraData(extraData);
        dynamicViewIds.add(dynamicViewId);
        return dynamicViewIds;
    }

    /**
     * Adds one radio button. extraData must be a non-null Boolean because it is cast and unboxed
     * for the checked state; unlike the check box builder, it is not stored in the recorded entry.
     */
    private List<DynamicViewId> createRadioGroup(List<DynamicViewId> dynamicViewIds, EnumLookup.FieldType viewType, ViewGroup parentView,
                                                 String caption, Object extraData, View.OnClickListener onClickListener) {
        MaterialRadioButton radioButton = new MaterialRadioButton(this);
        getResources().getDimension(R.dimen.normal_margin);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        parentView.getId();
        radioButton.setId(dynamicViewIds.size() + 200000 + 1);
        radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_cyan_600)));
        radioButton.setLineSpacing(10.0f, 1.0f);
        // Margins and padding here are raw pixel values, not dp, so their visual size changes with
        // screen density.
        layoutParams.setMargins(0, 0, 8, 32);
        radioButton.setPadding(0, 0, 16, 0);
        radioButton.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));
        if (caption != null)
            radioButton.setText(caption);

        radioButton.setOnClickListener(onClickListener);
        parentView.addView(radioButton, layoutParams);
        // Checked state is set after the button is added, so it lives in its parent from the
        // start.
        radioButton.setChecked((Boolean) extraData);

        DynamicViewId dynamicViewId = new DynamicViewId();
        dynamicViewId.setParentView(parentView);
        dynamicViewId.setChildView(radioButton);
        dynamicViewId.setViewType(viewType);
        dynamicViewIds.add(dynamicViewId);
        return dynamicViewIds;
    }

    /**
     * Wraps a TextInputEditText in an outlined TextInputLayout and records the edit text, not the
     * layout, as the child view. The itemModel's name and code prefill text and tag, so itemModel
     * must not be null.
     */
    private List<DynamicViewId> createTextBaseView(List<DynamicViewId> dynamicViewIds, EnumLookup.FieldType viewType, ViewGroup parentView,
                                                   String caption, ItemModel itemModel, Object extraData, View.OnClickListener onClickListener) {
        TextInputLayout textInputLayout = new TextInputLayout(this, null, 2);
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        TextInputEditText editText = new TextInputEditText(this);
        editText.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));
        editText.setBackground(null);
        int normalMargin = (int) getResources().getDimension(R.dimen.normal_margin);
        editText.setPaddingRelative(normalMargin, 0, normalMargin, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.height_dense));

        // Text takes a floating hint. Combos block typing and the cursor and open selection
        // through the click listener with a drop-down end icon. Dates also block typing and get a
        // clear-text end icon plus a date picker bound to the field.
        switch (viewType) {
            case Text:
                textInputLayout.setHint(caption);
                break;
            case Combo:
            case ComboBox:
                editText.setFocusable(false);
                editText.setCursorVisible(false);
                editText.setHint(caption);
                textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                textInputLayout.setEndIconDrawable(R.drawable.arrow_drop_down);
                editText.setOnClickListener(onClickListener);
                break;
            case Date:
            case DateM:
                editText.setFocusable(false);
                editText.setCursorVisible(false);
                textInputLayout.setHint(caption);
                textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), editText, null, false);
                break;
            default:
                break;
        }

        // The layout is added to the parent before the edit text is added to the layout; the edit
        // text then sits inside TextInputLayout's inner frame, which getTextLayout relies on.
        parentView.addView(textInputLayout, layoutParams);
        textInputLayout.addView(editText, editTextParams);

        DynamicViewId dynamicViewId = new DynamicViewId();
        dynamicViewId.setParentView(parentView);
        dynamicViewId.setChildView(editText);
        dynamicViewId.setViewType(viewType);
        if (extraData != null)
            dynamicViewId.setExtraData(extraData);
        dynamicViewIds.add(dynamicViewId);

        // setTextSize with a bare float uses sp, so the field text is 13 sp.
        editText.setTextSize(13.0f);
        if (itemModel.getName() != null)
            editText.setText(itemModel.getName());
        if (itemModel.getCode() != null)
            editText.setTag(itemModel.getCode());

        return dynamicViewIds;
    }

    /**
     * Applies the current selected font at the view's existing size, since a null size leaves the
     * text size untouched.
     */
    public void changeFont(View v) {
        changeFont(v, StaticManagerCloud.selectedFont, null);
    }

    public void changeFont(View v, int textSize) {
        changeFont(v, StaticManagerCloud.selectedFont, textSize);
    }

    /**
     * Passing a font name also sets the text size to 13 sp.
     */
    public void changeFont(View v, String selectedFont) {
        changeFont(v, selectedFont, 13);
    }

    public void changeFont(View v, String selectedFont, Integer textSize) {
        changeFont(v, selectedFont, textSize, true);
    }

    /**
     * Passes false as the last argument to the private overload, which does not read that flag.
     */
    public void changeFont(View v, int textSize, boolean isThin) {
        changeFont(v, StaticManagerCloud.selectedFont, textSize, false);
    }

    /**
     * Applies the font returned by PersianText for FontResources.DEFAULT_FONT; selectedFont only
     * decides whether a typeface is set, and a null textSize keeps the current size. The first
     * matching branch wins. TabLayout is tested before ViewGroup because it is itself a ViewGroup.
     * Other groups recurse through the three-argument overload. Any failure is logged and stops
     * restyling of that subtree.
     */
    private void changeFont(View v, String selectedFont, Integer textSize, boolean isThin) {
        Typeface oldFont = PersianText.getInstance().getFont(this, FontResources.DEFAULT_FONT);

        try {
            if (v instanceof AppCompatEditText) {
                if (selectedFont != null)
                    ((AppCompatEditText) v).setTypeface(oldFont);
                if (textSize != null)
                    ((AppCompatEditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof EditText) {
                if (selectedFont != null)
                    ((EditText) v).setTypeface(oldFont);
                if (textSize != null)
                    ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof MaterialTextView) {
                if (selectedFont != null)
                    ((MaterialTextView) v).setTypeface(oldFont);
                if (textSize != null)
                    ((MaterialTextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof TextView) {
                if (selectedFont != null)
                    ((TextView) v).setTypeface(oldFont);
                if (textSize != null)
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof RadioButton) {
                if (selectedFont != null)
                    ((RadioButton) v).setTypeface(oldFont);
                if (textSize != null)
                    ((RadioButton) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof Button) {
                if (selectedFont != null)
                    ((Button) v).setTypeface(oldFont);
                if (textSize != null)
                    ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof SwitchCompat) {
                if (selectedFont != null)
                    ((SwitchCompat) v).setTypeface(oldFont);
                if (textSize != null)
                    ((SwitchCompat) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof Switch) {
                if (selectedFont != null)
                    ((Switch) v).setTypeface(oldFont);
                if (textSize != null)
                    ((Switch) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            } else if (v instanceof TabLayout) {
                // Tabs use their own walk, defaulting to 10 sp when no size is given.
                changeTabLayoutFont((TabLayout) v, textSize);
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    changeFont(((ViewGroup) v).getChildAt(i), selectedFont, textSize);
                }
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Offers gallery, camera or delete as codes "1", "2" and "3". The listener is kept in
     * pictureListener so onActivityResult can deliver the bitmap later.
     */
    public void choosePicture(ImageLoadListener listener) {
        pictureListener = listener;
        List<ItemModel> itemModels = new ArrayList<>();
        itemModels.add(ItemFactory.getInstance().parseItem("1", getString(R.string.gallery)));
        itemModels.add(ItemFactory.getInstance().parseItem("2", getString(R.string.camera)));
        itemModels.add(ItemFactory.getInstance().parseItem("3", getString(R.string.delete_picture)));

        ListPickerDialog.getInstance().show(this, itemModels,
                null, getString(R.string.choose_picture_method), item -> {

                    ItemModel selectedItem = (ItemModel) item;
                    List<String> permissionReq = new ArrayList<>();
                    // Only API 33 exactly asks for READ_MEDIA_IMAGES; every other version,
                    // including newer ones, asks for the two external storage permissions.
                    if (Build.VERSION.SDK_INT == 33) {
                        permissionReq.add(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        permissionReq.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionReq.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    // Gallery and camera both go through permissionReq, which runs
                    // onPermissionGranted immediately when everything is already granted. Any
                    // other choice, such as delete, reports a null image straight away without
                    // asking.
                    if (selectedItem.getCode() == 1) {
                        permissionReq(permissionReq, new BiometricCallback() {
                            @Override
                            public void onPermissionDenied() {
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(BaseActivity.this);
                                alertDialogBuilder.setTitle(getString(R.string.access_error))
                                        .setMessage(getString(R.string.access_error_message))
                                        .create().show();
                            }

                            @Override
                            public <T> void onPermissionGranted() {
                                Intent intent = new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_PICK);
                                Intent chooser = Intent.createChooser(intent, "انتخاب تصویر");
                                // REQ_GALLERY routes the picked image to dataIntentToBitmap, which
                                // opens its URI through the content resolver.
                                startActivityForResult(chooser, REQ_GALLERY);
                            }
                        });
                    } else if (selectedItem.getCode() == 2) {
                        // Camera needs the storage permissions plus CAMERA.
                        permissionReq.add(Manifest.permission.CAMERA);
                        permissionReq(permissionReq, new BiometricCallback() {
                            @Override
                            public void onPermissionDenied() {
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(BaseActivity.this);
                                alertDialogBuilder.setTitle(getString(R.string.access_error))
                                        .setMessage(getString(R.string.access_error_message))
                                        .create().show();
                            }

                            @Override
                            public <T> void onPermissionGranted() {
                                // No EXTRA_OUTPUT is given, so the camera app returns a small
                                // bitmap in the result's "data" extra, which dataIntentToBitmap
                                // reads.
                                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                try {
                                    startActivityForResult(i, REQ_CAMERA);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(BaseActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    } else {
                        listener.onImageSelected(null);
                    }
                });
    }

    /**
     * Gallery results are decoded from the returned URI, and a failure there is logged and leaves
     * null. Any other request code is treated as a camera result and read from the "data" extra,
     * so data and its extras must be present.
     */
    private Bitmap dataIntentToBitmap(int requestCode, Intent data) {
        Bitmap bitmap = null;
        if (requestCode == REQ_GALLERY) {
            try {
                Uri selectedImage = data.getData();
                InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                bitmap = BitmapFactory.decodeStream(imageStream);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
        } else {
            Bundle extras = data.getExtras();
            bitmap = (Bitmap) extras.get("data");
        }
        return bitmap;
    }

    /**
     * Records the view so clearFieldError can restore it later, then tints its background red; the
     * view must have a background drawable.
     */
    private void setFieldError(View view) {
        errorFieldList.add(view);
        Drawable background = view.getBackground();
        background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        view.setBackgroundDrawable(background);
    }

    /**
     * Restores each recorded view to gray and starts a new list; an empty or missing list does
     * nothing.
     */
    private void clearFieldError() {
        if (errorFieldList != null && !errorFieldList.isEmpty()) {
            for (View view : errorFieldList) {
                clearFieldError(view);
            }

            errorFieldList = new ArrayList<>();
        }
    }

    private void clearFieldError(View view) {
        Drawable background = view.getBackground();
        background.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        view.setBackgroundDrawable(background);
    }

    /**
     * Wraps a single permission into a list for the main overload.
     */
    public void permissionReq(String permissionReq, BiometricCallback callback) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(permissionReq);

        permissionReq(permissionList, callback);
    }

    /**
     * Only permissions not yet granted are requested. When all are already granted the callback
     * runs at once, synchronously, and no system dialog appears. Otherwise the callback waits in
     * permissionListener for onRequestPermissionsResult.
     */
    public void permissionReq(List<String> permissionReq, BiometricCallback callback) {
        permissionListener = callback;

        List<String> requiredPermission = new ArrayList<>();
        for (String permission : permissionReq) {
            if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                //Permission is not granted
                requiredPermission.add(permission);
            }
        }
        if (requiredPermission.size() > 0) {
            ActivityCompat.requestPermissions(
                    BaseActivity.this, requiredPermission.toArray(new String[requiredPermission.size()]),
                    REQ_PERMISSION);
        } else if (permissionListener != null) {
            permissionListener.onPermissionGranted();
        }
    }

    /**
     * Checks one field with the default required-message string.
     */
    public Boolean checkField(EditText editText, ScrollView oldView) {
        return checkField(editText, oldView, null);
    }

    public Boolean checkField(EditText editText, ScrollView oldView, String requiredMessage) {
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(editText);

        return checkField(editTextList, oldView, requiredMessage);
    }

    public Boolean checkField(List<EditText> editTextList, ScrollView oldView) {
        return checkField(editTextList, oldView, null);
    }

    /**
     * An AutoCompleteTextView fails when its tag (the selected code) is null; a TextInputEditText
     * fails when its text is empty. Each failing field shows the given message or the default one,
     * and the first failing field's layout receives focus when oldView is non-null.
     */
    private Boolean checkField(List<EditText> editTexts, ScrollView oldView, String requiredMessage) {
        for (EditText editText : editTexts) {
            // Clears earlier errors only where the grandparent is a TextInputLayout; the loop
            // after it casts the grandparent without checking.
            if (editText.getParent().getParent() instanceof TextInputLayout) {
                ((TextInputLayout) editText.getParent().getParent()).setErrorEnabled(false);
            }
        }

        boolean hasError = false;
        View viewToFocus = null;
        boolean result = true;
        // For an EditText of neither checked type, hasError keeps its value from the previous
        // field. Once a field has failed, such a later field is also marked as failing: with
        // fields A (empty TextInputEditText) then B (plain EditText), both show the error.
        for (EditText editText : editTexts) {
            TextInputLayout lypError = getTextLayout(editText);

            if (editText instanceof AutoCompleteTextView) {
                hasError = editText.getTag() == null;
            } else if (editText instanceof TextInputEditText) {
                hasError = editText.getText().toString().isEmpty();
            }

            if (!hasError) {
                lypError.setErrorEnabled(false);
                lypError.setError("");
            } else {
                if (viewToFocus == null)
                    viewToFocus = lypError;

                lypError.setErrorEnabled(true);
                lypError.setError(requiredMessage == null ? getString(R.string.field_error) : requiredMessage);

                result = false;
            }

            // Other edit texts take the overall result so far
            hasError = !result;
        }

        if (!result && oldView != null) {
            // Focus goes to the first failing layout; oldView itself is only a switch for this and
            // is not scrolled here.
            viewToFocus.requestFocus();
        }

        return result;
    }

    /**
     * Returns a snapshot of the direct children only; the view must be a ViewGroup or the cast
     * throws.
     */
    public View[] getSubViewFromView(View view) {
        ViewGroup vg = (ViewGroup) view;
        View[] oldVires = new View[vg.getChildCount()];

        for (int i = 0; i < vg.getChildCount(); i++) {
            oldVires[i] = vg.getChildAt(i);
        }

        return oldVires;
    }

    /**
     * Asks before leaving unsaved work; "no" just closes the dialog and "yes" finishes with the
     * reverse animation.
     */
    public void closeActivity() {
        AlertDialogBuilder builder = new AlertDialogBuilder(BaseActivity.this);
        builder.setTitle(R.string.exit)
                .setMessage(R.string.exit_without_save)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, i) -> finish())
                .show();
    }

    //endregion

    public void unPaddedView(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Cancelled or failed results tell the matching listener to cancel. Successful gallery or
     * camera results are converted, scaled and delivered, then pictureListener is reset. File
     * picks pass the raw URI to filePicker. The matching listener must be set, or this throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap bm = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_GALLERY || requestCode == REQ_CAMERA) {
                bm = dataIntentToBitmap(requestCode, data);
                // A null bitmap from a failed decode is delivered as null rather than scaled.
                if (bm != null)
                    bm = scaleDown(bm, true);
                pictureListener.onImageSelected(bm);
                pictureListener = null;

            } else if (requestCode == REQ_FILE_PICKER) {
                Uri uri = data.getData();
                filePicker.onFilePicked(uri);
            }
        } else {
            if (requestCode == REQ_GALLERY || requestCode == REQ_CAMERA) {
                pictureListener.onCancel();
            } else if (requestCode == REQ_FILE_PICKER) {
                filePicker.onCancel();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry reports denial. An empty grantResults array, which happens when the
        // request is interrupted, counts as granted because result starts as true. Other request
        // codes fall through to the reset below.
        switch (requestCode) {
            case REQ_PERMISSION:
                boolean result = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                    }
                }

                if (result) {
                    if (permissionListener != null) {
                        permissionListener.onPermissionGranted();
                        break;
                    }
                } else {
                    // The denial branch calls the listener without a null check, so a stored
                    // callback is required here.
                    permissionListener.onPermissionDenied();
                    break;
                }
        }

        // Cleared in every case so a late result cannot reach a callback from an earlier request.
        permissionListener = null;
    }

    /**
     * Uses AppUtils for the check; when offline the callback does not run and the error screen is
     * opened instead.
     */
    public void checkInternet(ActionCallback callback) {
        // Runs the callback when the network is available, otherwise opens the internet error screen
        if (AppUtils.getInstance().isNetworkConnected(getApplicationContext()))
            callback.onReady();
        else
            startActivityForResult(new Intent(this, InternetErrorActivity.class), 3668);
    }

    /**
     * Calls getActiveNetworkInfo twice; a null network counts as disconnected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Formats the current number once, then attaches a watcher that keeps formatting as the user
     * types. Text equal to the fill_empty_four placeholder is left alone at first. Each call adds
     * another watcher, so it should run once per view.
     */
    public void correctViewNumber(final TextView textView, boolean doGeneralization) {

        if (!textView.getText().toString().equals(getString(R.string.fill_empty_four))) {
            // More than 12 digits after removing commas only warns here; the watcher below also
            // undoes the edit.
            if (textView.getText().toString().replace(",", "").length() > 12) {
                Toast.makeText(BaseActivity.this, getString(R.string.accept_twelve_digits), Toast.LENGTH_SHORT).show();
            }

            if (!textView.getText().toString().isEmpty()) {
                long num = ConvertUtils.getInstance().parseToLong(textView.getText().toString());
                String formatNumber = "";
                // The first pass uses formatNumber regardless of doGeneralization; only the
                // watcher honours the flag.
                formatNumber = ConvertUtils.getInstance().formatNumber(num);

                if (!textView.getText().toString().equals(formatNumber)) {
                    textView.setText(formatNumber);

                    if (textView instanceof EditText)
                        ((EditText) textView).setSelection(formatNumber.length());
                }
            }
        }

        textView.addTextChangedListener(new TextWatcher() {
            private String mText;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before each edit so an edit that exceeds 12 digits can be undone.
                mText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing a thirteenth digit into "123,456,789,012" shows the warning and restores
                // the previous text, which fires the watcher again with the valid old value.
                if (editable.toString().replace(",", "").length() > 12) {
                    Toast.makeText(BaseActivity.this, getString(R.string.accept_twelve_digits), Toast.LENGTH_SHORT).show();
                    textView.setText(mText);
                }

                if (!editable.toString().isEmpty()) {
                    // The number is reparsed from the view, not from editable; doGeneralization
                    // chooses grouped formatting or plain digits.
                    long num = ConvertUtils.getInstance().parseToLong(textView.getText().toString());
                    String formatNumber;
                    if (doGeneralization) {
                        formatNumber = ConvertUtils.getInstance().formatNumber(num);
                    } else
                        formatNumber = String.valueOf(num);

                    // Only differing text is rewritten; setText re-enters this method once more,
                    // where the text now equals the formatted value and the recursion stops.
                    if (!editable.toString().equals(formatNumber)) {
                        textView.setText(formatNumber);
                    }

                    // The cursor is moved to the end after every change, so editing in the middle
                    // of a number jumps the cursor to the end.
                    if (textView instanceof EditText) {
                        ((EditText) textView).setSelection(formatNumber.length());
                    }
                }
            }
        });
    }

    /**
     * Currency fields keep grouped formatting while typing.
     */
    public void correctCurrency(TextView textView) {
        correctViewNumber(textView, true);
    }

    /**
     * Plain number fields are rewritten as bare digits while typing.
     */
    public void correctNumber(TextView textView) {
        correctViewNumber(textView, false);
    }

    public void correctCurrency(List<TextView> textViews) {
        for (TextView textView : textViews) {
            correctCurrency(textView);
        }
    }

    /** Bootom Sheet Menu **/

    public void showBottomSheet(String title, List<BottomSheetModel> bottomSheetModelList, boolean isGridStyle, OnSheetItemClickListener onSheetItemClickListener) {
        // Inflated with a null parent because BottomSheetDialog supplies the container when
        // setContentView is called.
        View view = getLayoutInflater().inflate(R.layout.online_bottomsheet_factor, null);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        // The behavior comes from the sheet container that becomes the view's parent in
        // setContentView, so that call must come first.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is 80% of the screen, so a 2000 px tall screen peeks 1600 px.
        int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
        behavior.setPeekHeight(screenHeight);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = view.findViewById(R.id.shop_bottomsheet_factor_recycler);
        MaterialTextView bottomsheetTitle = view.findViewById(R.id.bottomsheet_title);
        bottomsheetTitle.setText(title);

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

        // The list is sized for every row: item height times the row count plus one normal margin.
        // For 5 rows of 72 px and a 16 px margin the height is 376 px.
        layoutParams.height = (int) ((bottomSheetModelList.size() * getResources().getDimension(R.dimen.item_one_line_picture)) +
                (getResources().getDimension(R.dimen.normal_margin)));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        BottomSheetAdapter bottomSheetAdapter = new BottomSheetAdapter(bottomSheetModelList, isGridStyle, onSheetItemClickListener, mBottomSheetDialog);
        // This grid manager replaces the linear one set above; grid style shows three columns,
        // list style one.
        recyclerView.setLayoutManager(new GridLayoutManager(this, isGridStyle ? 3 : 1));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(bottomSheetAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        // Collapsed state shows the sheet at the peek height set above.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        mBottomSheetDialog.show();
    }

    /**
     * View Pager tabs
     **/

    public void setupViewPager(final ViewPager viewPager, List<ViewPagerModel> viewPagerModels, TabLayout tabLayout) {
        // Fragments are added in list order, so tab order follows viewPagerModels.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), 0);
        if (tabLayout != null)
            tabLayout.setupWithViewPager(viewPager);

        for (ViewPagerModel viewPagerModel : viewPagerModels) {
            adapter.addFragment(viewPagerModel.getFragment(), viewPagerModel.getFragmentName());
        }

        viewPager.setAdapter(adapter);

        // Fonts are applied after the adapter is set because setupWithViewPager builds the tabs
        // from the adapter.
        if (tabLayout != null)
            changeFont(tabLayout);
    }

    /**
     * Reads every Chip child back as code from its tag and name from its text; a chip without a
     * tag throws a NullPointerException. Non-chip children are skipped.
     */
    public List<CheckedModel> getSelectedChip(ChipGroup entryMultiItemChip) {
        List<CheckedModel> chipModelList = new ArrayList<>();
        for (int i = 0; i < entryMultiItemChip.getChildCount(); i++) {
            CheckedModel item = new CheckedModel();
            View view = entryMultiItemChip.getChildAt(i);
            if (view instanceof Chip) {
                item.setCode(view.getTag().toString());
                item.setName(((Chip) view).getText().toString());
                chipModelList.add(item);
            }
        }

        return chipModelList;
    }

    /**
     * Rebuilds the group with chips only for checked models; when the list is empty the existing
     * chips stay. A chip gets a close icon only when its model is enabled and isEnabled is false;
     * otherwise it is not clickable. The listener receives the whole list, unchecked items
     * included.
     */
    public void setSelectedChip(ChipGroup entryMultiItemChip, boolean isEnabled, List<CheckedModel> chipModelList, ChipSelectListener listener) {
        for (int i = 0; i < chipModelList.size(); i++) {
            entryMultiItemChip.removeAllViews();
        }
        for (int i = 0; i < chipModelList.size(); i++) {
            if (chipModelList.get(i).isChecked()) {
                Chip chip = new Chip(this);
                chip.setText(chipModelList.get(i).getName());
                // The keyed tag holds the model index and the plain tag holds the code, so
                // getSelectedChip and the close handler can read both.
                chip.setTag(R.string.KEY_CHIP_POSITION_TAG, i);
                chip.setTag(chipModelList.get(i).getCode());
                chip.setChipIconTintResource(R.color.md_blue_grey_400);
                if (chipModelList.get(i).isEnabled() && !isEnabled) {
                    chip.setCheckable(true);
                    chip.setCloseIconVisible(true);
                } else
                    chip.setClickable(false);

                chip.setTypeface(Typeface.createFromAsset(getAssets(), StaticManagerCloud.selectedFont));

                entryMultiItemChip.setVisibility(View.VISIBLE);
                entryMultiItemChip.addView(chip);

                chip.setOnCloseIconClickListener(v -> {
                    // Closing a chip unchecks its model by index and removes the chip; the group
                    // is hidden once its last chip is gone.
                    int chipPosition = Integer.parseInt(v.getTag(R.string.KEY_CHIP_POSITION_TAG).toString());
                    chipModelList.get(chipPosition).setChecked(false);
                    ViewGroup parent = (ViewGroup) v.getParent();
                    parent.removeView(v);
                    if (parent.getChildCount() == 0) {
                        parent.setVisibility(View.GONE);
                    }
                });
            }
        }

        if (listener != null)
            listener.onChipsSelected(chipModelList);
    }

    /**
     * Edits a copy of the list so cancelling leaves the caller's models untouched; the listener
     * receives the copy. The nested loop copies sourceChecked from each original to every copy
     * with the same code.
     */
    public void chipSelectDropDown(String title, ChipGroup entryMultiItemChip, List<CheckedModel> chipModelList, ChipSelectListener listener) {

        List<CheckedModel> transferedItem = ReflectionUtils.getInstance().convertList(chipModelList, CheckedModel.class);
        for (CheckedModel selectedChip : chipModelList) {
            for (CheckedModel item : transferedItem) {
                if (item.getCode().equals(selectedChip.getCode())) {
                    item.setSourceChecked(selectedChip.isSourceChecked());
                }
            }
        }

        boolean[] checkedItems = new boolean[transferedItem.size()];
        String[] items = new String[checkedItems.length];

        // Disabled entries keep a null label and a false check, and their sourceChecked is not
        // reset.
        for (int i = 0; i < checkedItems.length; i++) {
            if (transferedItem.get(i).isEnabled()) {
                items[i] = transferedItem.get(i).getName();
                checkedItems[i] = transferedItem.get(i).isChecked();
                transferedItem.get(i).setSourceChecked(transferedItem.get(i).isChecked());
            }
        }

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertDialogBuilder builder = alertDialogBuilder.setTitle(title)
                .setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> checkedItems[which] = isChecked)
                .setPositiveButton(getResources().getString(R.string.confirm), (d, which) -> {
                    // Every index is written back, so on confirm a disabled item is set unchecked
                    // because its checkedItems value stays false.
                    for (int i = 0; i < checkedItems.length; i++) {
                        transferedItem.get(i).setChecked(checkedItems[i]);
                    }

                    entryMultiItemChip.removeAllViews();
                    // Passing false as isEnabled gives each enabled chip a close icon.
                    setSelectedChip(entryMultiItemChip, false, transferedItem, listener);
                })
                .setNegativeButton(getResources().getString(R.string.cancel), (d, which) -> {

                });
        builder.show();
    }

    /**
     * Resolves a drawable by name at runtime; an unknown name yields 0, which is not a usable
     * resource id.
     */
    public int getImageId(String imageName) {
        Resources res = getResources();
        return res.getIdentifier("drawable/" + imageName, null, getPackageName());
    }

    /**
     * Absolute path under external storage Documents, the app's folder and the given subfolder,
     * ending with a separator so file names can be appended directly.
     */
    public String oldFilePath(EnumLookup.FolderName folderName) {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS + File.separator + "CyridexCloud" + File.separator + folderName.getValue() + File.separator;
    }

    /**
     * From Android 10 on this returns the MediaStore relative path, Documents, app folder and
     * subfolder with a trailing separator, which must match RELATIVE_PATH exactly in the queries
     * below; older versions get the absolute path.
     */
    private String getFilePath(EnumLookup.FolderName folderName) {
        String filePath;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            filePath = oldFilePath(folderName);
        } else {
            filePath = Environment.DIRECTORY_DOCUMENTS + File.separator +
                    "CyridexCloud" + File.separator +
                    folderName.getValue() + File.separator;
        }

        return filePath;
    }

    /**
     * text names the model field shown as the view's text, and tag names the field stored in the
     * view's tag; the view also carries the tag name under KEY_VIEW_TAG.
     */
    private List<ModelViewModel> setViewModel(View view, String text, String viewName) {
        ModelViewModel modelViewModel = new ModelViewModel();
        modelViewModel.setView(view);

        if (text != null)
            modelViewModel.setText(text);

        if (viewName != null) {
            modelViewModel.setTag(viewName);
        }

        view.setTag(R.string.KEY_VIEW_TAG, viewName);
        modelViewModels.add(modelViewModel);
        return modelViewModels;
    }

    public void setViewModelText(View view, String text) {
        setViewModel(view, text, null);
    }

    public void setViewModelTag(View view, String text) {
        setViewModel(view, null, text);
    }

    /**
     * The dialog cannot be dismissed; its single button closes every activity in the task with
     * finishAffinity and then stops the process with System.exit.
     */
    public void doOnAuthTokenInvalidated() {
        new AlertDialog.Builder(BaseActivity.this)
                .setMessage("\u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f")
                .setCancelable(false)
                .setPositiveButton(("تایید"),
                        (dialog, id) -> {
                            finishAffinity();
                            System.exit(0);
                        }).show();
    }

    /**
     * Uses only fields declared by the model's own class, not inherited ones. Each value is pushed
     * down the whole view tree. The try wraps the loop, so one failing field stops the remaining
     * ones.
     */
    public <Model> void setModelToViews(Model model) {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View rootView = decorView.getRootView();

        try {
            Field[] fields = model.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);

                setModelToView(rootView, field.getName(), field.get(model));
            }
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * For each registered view, every field including inherited ones is tried. A field whose name
     * matches the registration's text sets text or checked state; one matching its tag sets the
     * tag, converted by getValue. A null field value throws and is logged, leaving that view
     * unchanged.
     */
    public <Model> void setModelToView(Model model) {
        for (ModelViewModel modelViewModel : modelViewModels) {

            View view = modelViewModel.getView();

            List<Field> fields = ReflectionUtils.getInstance().getAllFields(model.getClass());
            for (Field field : fields) {
                field.setAccessible(true);

                if (view instanceof AppCompatTextView || view instanceof AppCompatEditText) {

                    try {
                        if (field.getName().equals(modelViewModel.getText())) {
                            // Empty strings are skipped, so a blank model value does not erase
                            // text the view already shows.
                            if (!field.get(model).toString().isEmpty()) {
                                ((TextView) view).setText(field.get(model).toString());
                                Log.d("ModelToView", field.get(model).toString());
                            }
                        }

                        if (field.getName().equals(modelViewModel.getTag())) {
                            if (modelViewModel.getTag() != null) {
                                ((TextView) view).setTag(getValue(field.getType().toString(), field.get(model).toString()));
                                Log.d("ModelToView", field.get(model).toString());
                            }
                        }
                    } catch (Exception e) {
                        Log.d("TAG", e.getMessage());
                    }
                } else if (view instanceof CheckBox) {
                    if (field.getName().equals(modelViewModel.getText())) {
                        // The checked state comes from Boolean.parseBoolean of the value's text,
                        // so anything but "true" in any case unchecks the box.
                        try {
                            ((CheckBox) view).setChecked(Boolean.parseBoolean(field.get(model).toString()));
                        } catch (Exception e) {
                            Log.d("TAG", e.getMessage());
                        }
                    }
                } else if (view instanceof SwitchMaterial) {
                    if (field.getName().equals(modelViewModel.getText())) {
                        try {
                            ((SwitchMaterial) view).setChecked(Boolean.parseBoolean(field.get(model).toString()));
                        } catch (Exception e) {
                            Log.d("TAG", e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Image views are tinted through their drawable, which must be set; text views change text
     * color; other views are left as they are.
     */
    public void setViewColor(View view, int color) {
        if (view instanceof ImageView) {
            ((ImageView) view).getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /**
     * Enabled shows a tinted check icon with selected-colored text; disabled shows a close icon
     * with hint-colored text.
     */
    public void setEnableCheckBoxView(AppCompatImageView icon, MaterialTextView textView, boolean isEnabled) {
        if (isEnabled) {
            icon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(this, R.drawable.check_circle, R.color.selected_color));
            setViewColor(textView, getResources().getColor(R.color.selected_color));
        } else {
            icon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(this, R.drawable.close_circle, R.color.hint_text_color));
            setViewColor(textView, getResources().getColor(R.color.hint_text_color));
        }
    }

    /**
     * Center-crops to a square of the icon_circle_image dimension before rounding, so the circle
     * fits without distortion; the radius is half the larger side.
     */
    public RoundedBitmapDrawable getRoundedBitmap(Bitmap bitmap) {
        Bitmap scaledBitmap = BitmapUtils.getInstance().centerCrop(bitmap,
                getResources().getDimensionPixelOffset(R.dimen.icon_circle_image),
                getResources().getDimensionPixelOffset(R.dimen.icon_circle_image));
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), scaledBitmap);
        roundedBitmapDrawable.setCircular(true);
        roundedBitmapDrawable.setCornerRadius(Math.max(scaledBitmap.getWidth(), scaledBitmap.getHeight()) / 2.0f);
        return roundedBitmapDrawable;
    }

    /**
     * Returns null on invalid JSON or a missing key, since both throw JSONException; the value
     * keeps its JSON type such as Integer or String.
     */
    public Object getValueFromJson(String json, String fieldName) {
        try {
            return new JSONObject(json).get(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Nests the model's Gson JSON under one key: key "item" and a model with code 5 give
     * {"item":{"code":5}}.
     */
    public <Model> String customJsonObject(String key, Model model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(key, JsonParser.parseString(new Gson().toJson(model)));
        return jsonObject.toString();
    }

    /**
     * Needs a public no-argument constructor, and returns null when creation fails. A text field
     * is filled only when the view's text is non-empty and not the placeholder. The tag path also
     * requires non-empty text, so a tag alone is not read. Check boxes and material switches fill
     * boolean fields. Per-field errors are logged and skipped, so a partly filled model can be
     * returned.
     */
    public <T> Object setViewToModel(final Class<T> type) {
        Object instance = null;
        try {
            instance = type.newInstance();
            for (ModelViewModel action : modelViewModels) {
                View view = action.getView();
                Field[] fields = ReflectionUtils.getInstance().getAllFields(type).toArray(new Field[]{});
                for (Field field : fields) {
                    field.setAccessible(true);

                    if (view instanceof AppCompatEditText || view instanceof AppCompatTextView) {
                        if (!((TextView) view).getText().toString().isEmpty()) {
                            if (field.getName().equals(action.getText())) {
                                try {
                                    if (!((TextView) view).getText().toString().equals(getString(R.string.fill_empty_four))) {
                                        field.set(instance, getValue(field.getType().toString(), ((TextView) view).getText().toString()));
                                        Log.d("ViewToModel", ((TextView) view).getText().toString());
                                    }
                                } catch (Exception e) {
                                    Log.d("TAG", e.getMessage());
                                }
                            }

                            if (field.getName().equals(action.getTag())) {
                                try {
                                    field.set(instance, getValue(field.getType().toString(), view.getTag().toString()));
                                    Log.d("ViewToModel", ((TextView) view).getText().toString());
                                } catch (Exception e) {
                                    Log.d("TAG", e.getMessage());
                                }
                            }
                        }
                    } else if (view instanceof CheckBox) {
                        if (field.getName().equals(action.getText())) {
                            try {
                                field.set(instance, ((CheckBox) view).isChecked());
                            } catch (Exception e) {
                                Log.d("TAG", e.getMessage());
                            }
                        }
                    } else if (view instanceof SwitchMaterial) {
                        if (field.getName().equals(action.getText())) {
                            try {
                                field.set(instance, ((SwitchMaterial) view).isChecked());
                            } catch (Exception e) {
                                Log.d("TAG", e.getMessage());
                            }
                        }
                    }
                }
            }

            return instance;
        } catch (Exception e) {
            Log.d("TAG", e.getMessage());
        }

        return instance;
    }

    /**
     * Walks the whole window into the dictionary, then fills a new instance's own declared fields
     * by name. Unmatched dictionary keys are ignored. On any error it shows the message in a
     * dialog and returns null.
     */
    public <T> Object setViewToModelOld(final Class<T> type) {
        getChildView();
        try {
            Object instance = type.newInstance();
            Field[] fields = instance.getClass().getDeclaredFields();

            for (Field field : fields) {
                // Numeric fields start at -1 so a field with no matching view reads -1, the same
                // value getValue gives for empty text.
                if (field.getType() == long.class || field.getType() == int.class) {
                    field.setAccessible(true);
                    field.set(instance, -1);
                }
            }

            for (Map.Entry<String, String> entry : dictionary.entrySet()) {

                String fieldName = entry.getKey();
                String fieldValue = entry.getValue();
                for (Field field : fields) {
                    if (field.getName().equals(fieldName)) {
                        field.setAccessible(true);

                        field.set(instance, getValue(field.getType().toString(), fieldValue));
                        break;
                    }
                }
            }

            // Cleared only on success; after a failure the entries stay until the next successful
            // call.
            dictionary.clear();
            return instance;
        } catch (Exception e) {
            Log.e("convertDictionary", e.getMessage());
            new AlertDialogBuilder(this).setTitle("Error").setMessage(e.getMessage()).show();
        }
        return null;
    }

    private void getChildView() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View rootView = decorView.getRootView();
        getChildView(rootView, dictionary);
    }

    /**
     * Custom data widgets are checked first, so if one of them is also a MaterialTextView or
     * TextInputEditText it is keyed by its data ID rather than by resource name. Other groups are
     * walked recursively. A failure on one view is logged without stopping its siblings.
     */
    private void getChildView(View view, Map<String, String> dictionary) {

        try {
            String key;
            String val;
            if (view instanceof CyridexDropDown) {
                key = ((CyridexDropDown) view).getDataID();
                // A drop-down stores its selected code from the tag under its data ID, falling
                // back to the shown text when there is no tag, and stores the shown text under its
                // data-text key.
                String tag = view.getTag() != null ? view.getTag().toString() : ((CyridexDropDown) view).getText().toString();
                val = tag;
                if (key != null && !key.isEmpty())
                    dictionary.put(key, val);

                key = ((CyridexDropDown) view).getDataText();
                if (key != null && !key.isEmpty())
                    dictionary.put(key, ((CyridexDropDown) view).getText().toString());
            }
            else if (view instanceof CyridexText) {
                key = ((CyridexText) view).getDataID();
                val = ((CyridexText) view).getText().toString();
                if (key != null && !key.isEmpty())
                    dictionary.put(key, val);

            }
            else if (view instanceof DataEditText) {
                key = ((DataEditText) view).getDataID();
                val = ((DataEditText) view).getText().toString();
                if (key != null && !key.isEmpty())
                    dictionary.put(key, val);

            }
            else if (view instanceof CyridexSwitch) {
                key = ((CyridexSwitch) view).getDataID();
                val = ((CyridexSwitch) view).isChecked() + "";
                if (key != null && !key.isEmpty())
                    dictionary.put(key, val);

            }
            else if (view instanceof DataCheckBox) {
                key = ((DataCheckBox) view).getDataID();
                val = ((DataCheckBox) view).isChecked() + "";
                if (key != null && !key.isEmpty())
                    dictionary.put(key, val);

            }

            else if (view instanceof MaterialTextView
                    || view instanceof TextInputEditText) {

                // Views without an id make getResourceEntryName throw, which the catch turns into
                // a skipped view.
                String viewName = getResources().getResourceEntryName(view.getId());
                if (view instanceof MaterialTextView) {
                    val = ((MaterialTextView) view).getText().toString();
                } else {
                    // A TextInputEditText with a tag, such as a combo holding a code, reports the
                    // tag rather than the visible text.
                    if (view.getTag() == null)
                        val = ((TextInputEditText) view).getText().toString();
                    else
                        val = view.getTag().toString();
                }

                if (viewName != null && !viewName.isEmpty()) {

                    // Entry names of the form "<idField>___<textField>" fill two fields
                    String[] splitName = viewName.split("___", -1);
                    // The -1 limit keeps trailing empty parts, so "code___" still splits into two.
                    // For "customerCode___customerName" the tag goes under customerCode and val
                    // under customerName; the tag must be non-null there.
                    if (splitName.length == 2) {
                        dictionary.put(splitName[0], view.getTag().toString());
                        dictionary.put(splitName[1], val);
                    } else
                        dictionary.put(viewName, val);
                }

            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    getChildView(((ViewGroup) view).getChildAt(i), dictionary);
                }
            }

        } catch (Exception e) {
            Log.e("ErrorViewToModel : ", e.toString());
        }
    }

    /**
     * field is the text from Class.toString, such as "long" or "class java.lang.Long", matched by
     * substring and tested in order long, int, float, boolean. Long and int remove commas, so
     * "1,250" becomes 1250, and empty text becomes -1. Float neither removes commas nor handles
     * empty text. Boolean is true only for exactly "true". Parse failures are logged and the raw
     * string is returned.
     */
    private Object getValue(String field, String value) {

        try {
            if (field.contains("long") || field.contains("Long")) {
                if (value.isEmpty())
                    return -1L;
                return Long.parseLong(value.replace(",", ""));
            } else if (field.contains("int") || field.contains("Integer")) {
                if (value.isEmpty())
                    return -1;
                return Integer.parseInt(value.replace(",", ""));
            } else if (field.contains("float") || field.contains("Float")) {
                return Float.parseFloat(value);
            } else if (field.contains("boolean") || field.contains("Boolean")) {
                return value.equals("true");
            }
        } catch (Exception e) {
            Log.e("getValue", e.getMessage());
        }

        return value;
    }

    /**
     * Recursively finds views bound to propName. Data-ID widgets compare their ID: a drop-down
     * takes the raw value as tag on its ID and the text on its data-text name. Switches and check
     * boxes cast the value to boolean, so a non-Boolean value throws and is logged.
     */
    private void setModelToView(View view, String propName, Object value) {
        try {
            if (view instanceof CyridexDropDown) {
                if (((CyridexText) view).getDataID() != null && ((CyridexText) view).getDataID().equals(propName)) {
                    view.setTag(value);
                }

                if (((CyridexText) view).getDataText() != null && ((CyridexText) view).getDataText().equals(propName)) {
                    ((CyridexText) view).setText(value.toString());
                }
            }
            else if (view instanceof CyridexText) {
                if (((CyridexText) view).getDataID() != null && ((CyridexText) view).getDataID().equals(propName)) {
                    if (value != null)
                        ((CyridexText) view).setText(value.toString());
                }

            } else if (view instanceof DataTextView) {
                if (((DataTextView) view).getDataID() != null && ((DataTextView) view).getDataID().equals(propName)) {
                    if (value != null)
                        ((DataTextView) view).setText(value.toString());
                }

            } else if (view instanceof CyridexSwitch) {
                if (((CyridexSwitch) view).getDataID() != null && ((CyridexSwitch) view).getDataID().equals(propName)) {
                    if (value != null)
                        ((CyridexSwitch) view).setChecked((boolean) value);
                }

            } else if (view instanceof DataCheckBox) {
                if (((DataCheckBox) view).getDataID() != null && ((DataCheckBox) view).getDataID().equals(propName)) {
                    if (value != null)
                        ((DataCheckBox) view).setChecked((boolean) value);
                }

            } else if (view instanceof MaterialTextView
                    || view instanceof TextInputEditText) {

                // Views without an id or with a null value are skipped before the resource name
                // lookup.
                int id = view.getId();
                if (value != null && id != View.NO_ID) {
                    String viewName = getResources().getResourceEntryName(id);
                    String[] splitName = viewName.split("___", -1);
                    for (int i = 0; i < splitName.length; i++) {
                        // In a split name the first part receives the tag and the other parts the
                        // text: with id "code___name", propName "code" sets the tag and "name"
                        // sets the text. A single-part name sets text.
                        if (splitName[i].equals(propName)) {
                            if (i == 0 && splitName.length > 1)
                                view.setTag(value.toString());
                            else {
                                if (view instanceof MaterialTextView) {
                                    ((MaterialTextView) view).setText(value.toString());
                                } else {
                                    ((TextInputEditText) view).setText(value.toString());
                                }
                            }
                        }
                    }
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    setModelToView(((ViewGroup) view).getChildAt(i), propName, value);
                }
            }

        } catch (Exception e) {
            Log.d("SetViewError", e.toString());
        }
    }

    /**
     * Sets the window's soft input mode rather than showing or hiding now, so it takes effect as
     * the window gains focus.
     */
    public void showKeyboard(boolean isShow) {
        if (isShow) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Builds the overlay only once; while it is shown, later calls with a different error type
     * change nothing until hideError runs. The retry button is added only for fetch and connection
     * errors, since a missing item cannot be retried.
     */
    public void showErrorDialog(EnumLookup.SyncStatus errorType, RelativeLayout parentLayout, RetryListener retryListener) {
        if (layout == null) {
            layout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            AppCompatImageView errorImage = new AppCompatImageView(this);
            // The three assignments pick the image for FetchData, NoItem or NotConnect, each later
            // match overriding the earlier default of 0.
            int imageRes = errorType.equals(EnumLookup.SyncStatus.FetchData) ? R.drawable.error_fetch_data : 0;
            imageRes = errorType.equals(EnumLookup.SyncStatus.NoItem) ? R.drawable.not_found : imageRes;
            imageRes = errorType.equals(EnumLookup.SyncStatus.NotConnect) ? R.drawable.no_internet : imageRes;
            errorImage.setImageDrawable(getResources().getDrawable(imageRes));

            TextView errorText = new TextView(this);
            errorText.setTextColor(getResources().getColor(R.color.md_black_1000));
            textParams.setMargins(0, (int) getResources().getDimension(R.dimen.normal_margin), 0, 0);
            if (errorType == EnumLookup.SyncStatus.FetchData) {
                errorText.setText(getResources().getString(R.string.error_read_data));
            } else if (errorType == EnumLookup.SyncStatus.NotConnect) {
                errorText.setText(R.string.no_connect_server);
            } else if (errorType == EnumLookup.SyncStatus.NoItem) {
                errorText.setText(R.string.item_not_found);
            }
            changeFont(errorText);

            Button retryButton = new Button(this);
            buttonParams.setMargins(0, (int) getResources().getDimension(R.dimen.search_margin), 0, 0);
            retryButton.setPadding((int) getResources().getDimension(R.dimen.normal_margin), 0,
                    (int) getResources().getDimension(R.dimen.normal_margin), 0);
            Drawable drawable = getResources().getDrawable(R.drawable.shape_rounded_corner);
            drawable.setTint(getResources().getColor(R.color.colorPrimary));
            retryButton.setBackground(drawable);
            retryButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            retryButton.setText(R.string.retry);
            changeFont(retryButton);

            // Clickable with a solid background so touches do not reach the content underneath.
            layout.setClickable(true);
            layout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            layout.setGravity(Gravity.CENTER);
            parentLayout.addView(layout);
            layout.addView(errorImage, imageParams);
            layout.addView(errorText, textParams);
            if (errorType == EnumLookup.SyncStatus.FetchData || errorType == EnumLookup.SyncStatus.NotConnect) {
                layout.addView(retryButton, buttonParams);
            }

            retryButton.setOnClickListener(v -> {
                if (retryListener != null)
                    retryListener.onRetry();
            });
        }
    }

    /**
     * The same parent passed to showErrorDialog should be given here; the field is reset so the
     * next error builds a fresh overlay.
     */
    public void hideError(RelativeLayout parentLayout) {
        if (layout != null) {
            parentLayout.removeView(layout);
            layout = null;
        }
    }

    /**
     * isShow is updated on every call even when the overlay already exists. Showing twice adds
     * only one overlay, and hiding removes it from whatever parent addContentView gave it.
     */
    public void showWait(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            if (relativeLayout == null) {
                relativeLayout = new RelativeLayout(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams animationParams = new RelativeLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.toolbar_icon),
                        (int) getResources().getDimension(R.dimen.toolbar_icon));
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.wait_transparent));
                relativeLayout.setGravity(Gravity.CENTER);

                LottieAnimationView animationView = new LottieAnimationView(this);
                animationView.setAnimation("lottie/loading_wait.json");
                // A repeat count of -1 loops the animation until the overlay is removed.
                animationView.setRepeatCount(-1);
                animationView.setSpeed(1.0f);
                animationView.playAnimation();

                relativeLayout.addView(animationView, animationParams);
                addContentView(relativeLayout, layoutParams);
                // Clickable so taps are absorbed by the overlay while waiting.
                relativeLayout.setClickable(true);
            }
        } else if (relativeLayout != null) {
            try {
                ((ViewGroup) relativeLayout.getParent()).removeView(relativeLayout);
                relativeLayout = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PdfRenderer needs a seekable file descriptor, so the bytes are written to a cache temp file
     * first. Only page 0 is rendered, at eight times its size in points: a 612 by 792 page gives a
     * 4896 by 6336 ARGB bitmap of about 124 MB. An IOException returns null.
     */
    private Bitmap convertPdfToBitmap(byte[] bytes) {
        Bitmap bitmap = null;
        try {
            File tempFile = File.createTempFile("tempPdf", ".pdf", getCacheDir());
            FileOutputStream fos = new FileOutputStream(tempFile);
            fos.write(bytes);
            fos.close();

            ParcelFileDescriptor fd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fd);

            PdfRenderer.Page page = pdfRenderer.openPage(0);
            int multiplier = 8;
            bitmap = Bitmap.createBitmap(page.getWidth() * multiplier, page.getHeight() * multiplier, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The page renders over a transparent bitmap, so it is filled white first to keep
            // blank areas white when printed.
            canvas.drawColor(Color.WHITE);

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();

            pdfRenderer.close();
            fd.close();
            tempFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * onStart runs synchronously right after scheduling; onFinish runs about time milliseconds
     * later. The Handler is created on the calling thread, which must have a Looper, and the timer
     * thread posts through it and then runOnUiThread so onFinish runs on the UI thread.
     */
    public void timerSet(TimerTaskListener timerTaskListener, int time) {
        Handler handler = new Handler();
        Timer timer = new Timer(false);
        TimerTask timerTask = new TimerTask() {

            private static void finishTimer(TimerTaskListener timerTaskListener) {
                timerTaskListener.onFinish();
            }

            private void finishTimerOnUiThread(final TimerTaskListener timerTaskListener) {
                runOnUiThread(() -> finishTimer(timerTaskListener));
            }

            @Override
            public void run() {
                handler.post(() -> finishTimerOnUiThread(timerTaskListener));
            }
        };
        timer.schedule(timerTask, time);
        timerTaskListener.onStart();
    }

    /**
     * Restricts the picker to binary files; the URI comes back through onActivityResult under
     * REQ_FILE_PICKER.
     */
    public void filePicker(FilePickerListener listener) {
        filePicker = listener;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/octet-stream");

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQ_FILE_PICKER);

    }

    /**
     * Adds a new overlay on each call, so calling it twice stacks two watermarks. The text is
     * end-aligned, sized in pixels from the large_font dimension, and drawn in the watermark
     * color.
     */
    public void showWatermarkLogo(String text) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        LinearLayoutCompat.LayoutParams mainLinLayoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);


        MaterialTextView materialTextView = new MaterialTextView(this);
        LinearLayoutCompat.LayoutParams outLinLayoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        materialTextView.setGravity(Gravity.END);

        int normalSize = (int) getResources().getDimension(R.dimen.normal_margin);
        materialTextView.setPaddingRelative(0, normalSize, normalSize, 0);

        materialTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_font));
        materialTextView.setText(text);
        materialTextView.setTextColor(getResources().getColor(R.color.watermark_color));
        relativeLayout.addView(materialTextView, outLinLayoutParams);

        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        addContentView(relativeLayout, mainLinLayoutParams);
    }

    /**
     * The dialog opens at 2:20 in 24-hour mode. The result is written without zero padding, so
     * 9:05 becomes "9:5". The view must be a TextInputEditText.
     */
    public void openTimeDialog(View view) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                ((TextInputEditText) view).setText(hourOfDay + ":" + minute);
            }
        }, 2, 20, true);
        timePickerDialog.setTitle(getResources().getString(R.string.select_clock));
        timePickerDialog.show();
    }

    /**
     * Always writes to print.png in the external Documents folder, so each print replaces the
     * previous image; the folder is created when missing.
     */
    private File saveBitmapFile(Bitmap bitmap) throws IOException {
        String folderName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents";

        File folder = new File(folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File imageFile = new File(folder, "print.png");
        OutputStream fos = new FileOutputStream(imageFile);

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        fos.flush();
        fos.close();

        return imageFile;
    }

    /**
     * The FileProvider authority is the package name plus ".contentprovider" and must match the
     * provider declared for the app. The intent grants read access to the receiving app, and a
     * null terminal id defaults to "1".
     */
    private void provideFileToPosLink(File file, String terminalId) {
        if (file == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(BaseActivity.this, getPackageName() + ".contentprovider", file);

        Intent printFileIntent = new Intent("com.poslink.ACTION_PRINT");
        printFileIntent.putExtra("terminal_id", (terminalId == null ? "1" : terminalId));
        printFileIntent.setDataAndType(uri, "image/png");
        printFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(printFileIntent);
    }


    /** Multi File **/
    public byte[] getFileByteArray(String fileId, EnumLookup.FolderName folderName, EnumLookup.FileType fileType) {
        // The name or ID is resolved by findFile; null means not found, and findFile has already
        // shown a message.
        Uri uri = findFile(folderName, fileId);
        if (uri == null)
            return null;

        byte[] bytes = null;
        // Before Android 10 the URI from findFile is a plain path, so it is read as a file. From
        // Android 10 on it is a content URI read through the resolver, sized by available().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(uri.getPath());

            ConvertUtils convertUtils = new ConvertUtils();
            bytes = convertUtils.readFileBytes(file);
        } else {
            try {
                InputStream inputStream = BaseActivity.this.getContentResolver().openInputStream(uri);
                bytes = new byte[inputStream != null ? inputStream.available() : 0];
                if (inputStream != null)
                    inputStream.read(bytes);
                inputStream.close();
            } catch (IOException e) {
                Toast.makeText(getBaseContext(), "Fail to read file", Toast.LENGTH_SHORT).show();
            }
        }

        return bytes;
    }

    /**
     * Before Android 10 success means the file no longer exists afterwards; from Android 10 on it
     * means at least one row was deleted.
     */
    public boolean deleteFile(String fileId, EnumLookup.FolderName folderName) {
        Uri uri = findFile(folderName, fileId);
        if (uri == null) {
            return false;
        }

        boolean result = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(uri.getPath());
            file.delete();
            result = !file.exists();
        } else {
            // The selection limits deletion to the row whose _ID equals fileId, so fileId must be
            // the numeric ID.
            int rowsDeleted = getContentResolver().delete(uri, MediaStore.Files.FileColumns._ID + "=?", new String[]{fileId});
            result = rowsDeleted != 0;
        }
        return result;
    }

    /**
     * A numeric input is treated as a MediaStore ID and anything else as a file name. Before
     * Android 10 only names work and an ID is refused with a message. From Android 10 on the
     * folder must contain at least one entry; a name is matched in the folder listing and an ID is
     * appended to the collection URI, such as "/42".
     */
    public Uri findFile(EnumLookup.FolderName folderName, String fileNameOrId) {
        Uri uri = null;
        Integer fileId;
        String fileName = null;

        // Check if the input is a file ID or name
        try {
            fileId = Integer.parseInt(fileNameOrId);
        } catch (Exception e) {
            fileId = null;
            fileName = fileNameOrId;
        }

        String filePath = getFilePath(folderName);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Old file path (Direct File Path)
            File originalFile = null;
            if (fileName == null) {
                Toast.makeText(BaseActivity.this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                return null;
            } else {
                List<FileModel> fileModels = getUriFileList(folderName);

                // Every listed name is compared, so when names repeat the last match wins.
                for (FileModel fileModel : fileModels) {
                    if (fileModel.getName().equals(fileName)) {
                        originalFile = new File(oldFilePath(folderName) + fileName);
                        uri = Uri.parse(originalFile.getPath());
                    }
                }
            }

        } else {
            // MediaStore Query (Android 10+)
            Uri collection = MediaStore.Files.getContentUri("external");

            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
            String[] selectionArgs = new String[]{filePath};

            Cursor cursor = getContentResolver().query(collection, null, selection, selectionArgs, null);

            if (cursor != null && cursor.getCount() != 0) {
                if (fileId == null) {
                    uri = null;
                    List<FileModel> fileModels = getUriFileList(folderName);

                    for (FileModel fileModel : fileModels) {
                        if (fileModel.getName().equals(fileName)) {
                            uri = ContentUris.withAppendedId(collection, Integer.parseInt(fileModel.getId()));
                        }
                    }

                    if (uri == null) {
                        Toast.makeText(BaseActivity.this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                } else {
                    uri = ContentUris.withAppendedId(collection, fileId);
                    cursor.close();
                }
            } else {
                Toast.makeText(BaseActivity.this, "No file found in" + filePath, Toast.LENGTH_LONG).show();
                if (cursor != null) {
                    cursor.close();
                }

                return null;
            }
        }

        return uri;
    }

    /**
     * Before Android 10 only names are filled and a missing folder yields an empty list. From
     * Android 10 on name, date added and ID come from a MediaStore query on the folder's relative
     * path; an empty result shows a message and returns null, so callers must check for null.
     */
    @SuppressLint("Range")
    public ArrayList<FileModel> getUriFileList(EnumLookup.FolderName folderName) {
        String filePath = getFilePath(folderName);

        ArrayList<FileModel> files = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Old file path
            File dir = new File(filePath);

            File[] fList = dir.listFiles();
            files = new ArrayList<>();

            if (fList != null) {
                for (File file : fList) {
                    FileModel fileModel = new FileModel();
                    fileModel.setName(file.getName());
                    files.add(fileModel);
                }
            }
        } else {
            Uri collection = MediaStore.Files.getContentUri("external");
            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
            String[] selectionArgs = new String[]{filePath};

            Cursor cursor = getContentResolver().query(collection, null, selection, selectionArgs, null);

            files = new ArrayList<>();

            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    FileModel fileModel = new FileModel();
                    fileModel.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)));
                    fileModel.setDateAdded(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)));
                    fileModel.setId(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
                    files.add(fileModel);
                }
                cursor.close();
            } else {
                Toast.makeText(BaseActivity.this, "No file found in" + filePath, Toast.LENGTH_LONG).show();
                if (cursor != null) {
                    cursor.close();
                }

                return null;
            }
        }

        return files;
    }

    /**
     * Only SaveEncrypt encrypts. Before Android 10, saves go to the requested folder and other
     * actions to Temp, and a FileProvider URI with a fixed authority is returned. From Android 10
     * on the bytes go to a new MediaStore row in the requested folder, and a failed write removes
     * the row.
     */
    public Uri byteArrayToUri(byte[] byteArray, EnumLookup.FileType fileType, String fileName, EnumLookup.ReportAction reportAction, EnumLookup.FolderName folderName) {
        Uri uri = null;
        boolean saveToLocal = reportAction == EnumLookup.ReportAction.SaveEncrypt;
        String newFileName = fileName;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Old file path (Direct File Path)
            String dirPath;
            if (reportAction == EnumLookup.ReportAction.Save || reportAction == EnumLookup.ReportAction.SaveEncrypt) {
                dirPath = oldFilePath(folderName);
            } else {
                dirPath = oldFilePath(EnumLookup.FolderName.Temp);
            }

            File dir = new File(dirPath);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (dir.exists()) {
                try {
                    File file = new File(dir.getAbsolutePath() + File.separator + newFileName + "." + fileType.getExtension());
                    file.createNewFile();
                    File newFile = new File(dir.getAbsolutePath() + File.separator + newFileName + "." + fileType.getExtension());

                    if (newFile.exists()) {
                        try {
                            writeFos(inputStream, new FileOutputStream(newFile), saveToLocal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        uri = FileProvider
                                .getUriForFile(BaseActivity.this, "com.cyridex.shop.contentprovider",
                                        newFile);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String mimeType = FileTypeUtils.getInstance().getMimeType(fileType.getExtension());
            // A wildcard MIME type is replaced with a generic binary type before inserting the
            // row.
            if (mimeType.equals("*/*"))
                mimeType = "application/octet-stream";

            String filePath = getFilePath(folderName);

            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, newFileName + "." + fileType.getExtension());
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, filePath);
            values.put(MediaStore.Files.FileColumns.DATE_TAKEN, System.currentTimeMillis());

            try {
                Uri collection = MediaStore.Files.getContentUri("external");
                uri = getContentResolver().insert(collection, values);

                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                writeFos(inputStream, outputStream, saveToLocal);

            } catch (Exception e) {
                getContentResolver().delete(uri, null, null);
                Toast.makeText(BaseActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        // Temporary exports keep only the latest file
        if (reportAction != EnumLookup.ReportAction.Save && reportAction != EnumLookup.ReportAction.SaveEncrypt) {
            // After a share, show or print export, every other file in Temp is deleted: exporting
            // "report" as pdf keeps report.pdf and removes the rest. Saved exports leave Temp
            // untouched.
            List<FileModel> fileModels = getUriFileList(EnumLookup.FolderName.Temp);

            if (fileModels != null) {
                for (FileModel fileModel : fileModels) {
                    if (!fileModel.getName().equals(newFileName + "." + fileType.getExtension()))
                        deleteFile(fileModel.getId(), EnumLookup.FolderName.Temp);
                }
            }
        }

        return uri;
    }

    /**
     * Copies in 4096-byte chunks and closes both streams, so callers must not reuse them. With
     * saveToLocal the data is AES-encrypted with a key made from passwordFile's bytes, which must
     * be 16, 24 or 32 bytes long or init throws. Closing the cipher stream writes the final block.
     */
    private void writeFos(InputStream inputStream, OutputStream oStream, boolean saveToLocal) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        CipherOutputStream encoder = null;
        if (saveToLocal) {
            SecretKeySpec key = new SecretKeySpec(StaticManagerCloud.passwordFile.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.ENCRYPT_MODE, key);

            encoder = new CipherOutputStream(oStream, c);
        }

        byte[] buffer = new byte[4096];
        int count;
        while ((count = inputStream.read(buffer)) > 0) {
            if (saveToLocal)
                encoder.write(buffer, 0, count);
            else
                oStream.write(buffer, 0, count);
        }

        if (saveToLocal) {
            encoder.flush();
            encoder.close();
        } else {
            oStream.flush();
            oStream.close();
        }

        inputStream.close();
    }

    /**
     * The bytes are written first so every action has a URI. Printing tries the embedded or
     * external printer, and if that fails the same file is offered through the share sheet
     * instead.
     */
    private void openShareSavePermission(byte[] byteArray, EnumLookup.FileType fileType, String fileName, EnumLookup.ReportAction reportAction, EnumLookup.FolderName folderName) {
        Uri uri = byteArrayToUri(byteArray, fileType, fileName, reportAction, folderName);

        if (reportAction == EnumLookup.ReportAction.PrintViaEmbeddedPrinter) {
            printUsingEmbeddedPrinterOrElse(byteArray, () -> openShareSavePermission(uri, fileType, EnumLookup.ReportAction.Share));
        } else {
            openShareSavePermission(uri, fileType, reportAction);
        }
    }

    /**
     * Save actions end once the file is written; Share and Show open it when a URI exists.
     */
    private void openShareSavePermission(Uri uri, EnumLookup.FileType fileType, EnumLookup.ReportAction reportAction) {
        if (reportAction != EnumLookup.ReportAction.Save && reportAction != EnumLookup.ReportAction.SaveEncrypt)
            if (uri != null) {
                openShareUri(uri, fileType, reportAction);
            }
    }

    /**
     * Before Android 10 writing to shared storage needs WRITE_EXTERNAL_STORAGE, so the action
     * waits for that permission; from Android 10 on MediaStore needs none and it runs at once.
     */
    public void openShareSave(Uri uri, EnumLookup.FileType fileType, String fileName, EnumLookup.ReportAction reportAction, EnumLookup.FolderName folderName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            List<String> permissionReq = new ArrayList<>();
            permissionReq.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionReq(permissionReq, new BiometricCallback() {
                @Override
                public void onPermissionDenied() {
                    new AlertDialogBuilder(BaseActivity.this).setTitle(R.string.error).setMessage(R.string.storage_permission_error_message).setPositiveButton(R.string.confirm, null).show();
                }

                @Override
                public <T> void onPermissionGranted() {
                    openShareSavePermission(uri, fileType, reportAction);
                }
            });
        } else {
            openShareSavePermission(uri, fileType, reportAction);
        }
    }

    /**
     * Same permission gate as the URI version, but the bytes are written only after permission is
     * granted.
     */
    public void openShareSave(byte[] byteArray, EnumLookup.FileType fileType, String fileName, EnumLookup.ReportAction reportAction, EnumLookup.FolderName folderName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            List<String> permissionReq = new ArrayList<>();
            permissionReq.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionReq(permissionReq, new BiometricCallback() {
                @Override
                public void onPermissionDenied() {
                    new AlertDialogBuilder(BaseActivity.this).setTitle(R.string.error).setMessage(R.string.storage_permission_error_message).setPositiveButton(R.string.confirm, null).show();
                }

                @Override
                public <T> void onPermissionGranted() {
                    openShareSavePermission(byteArray, fileType, fileName, reportAction, folderName);
                }
            });
        } else {
            openShareSavePermission(byteArray, fileType, fileName, reportAction, folderName);
        }
    }

    /**
     * Share sends the file with ACTION_SEND; Show opens it with ACTION_VIEW. Both grant read
     * access to the receiving app. Other actions do nothing here.
     */
    public void openShareUri(Uri uri, EnumLookup.FileType fileType, EnumLookup.ReportAction reportAction) {
        if (reportAction == EnumLookup.ReportAction.Share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setTypeAndNormalize(FileTypeUtils.getInstance().getMimeType(fileType.getExtension()));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(shareIntent);
        } else if (reportAction == EnumLookup.ReportAction.Show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndTypeAndNormalize(uri, FileTypeUtils.getInstance().getMimeType(fileType.getExtension()));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Grants the URI permission to this app's own package as well as through the
                // intent flags.
                grantUriPermission(getApplicationContext().getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivity(intent);
            } else {
                Intent intent = ShareCompat.IntentBuilder.from(BaseActivity.this).getIntent();
                intent.setDataAndType(uri, FileTypeUtils.getInstance().getMimeType(fileType.getExtension()));
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            }
        }
    }

    /**
     * First call shows a toast and arms a 1200 ms window; a second call inside it logs out and,
     * once the server answers, goes to the home screen and ends the process. A tap at 0 ms and
     * another at 800 ms exits; taps at 0 and 1500 ms only show the toast twice. A logout error
     * leaves the app running.
     */
    public void exitApplication() {
        if (exitFromApp) {
            generalService.get().logout().enqueue(new ApiCallback<Boolean>(this) {
                @Override
                public void onError(ApiCall<Boolean> call, Throwable t) {

                }

                @Override
                public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    System.exit(0);
                }
            });
        } else {
            Toast.makeText(this, "برای خروج، یک بار دیگر کلیک کنید", Toast.LENGTH_SHORT).show();
        }

        this.exitFromApp = true;
        // Each call posts its own reset, so an earlier reset can disarm the window sooner than
        // 1200 ms after a later tap.
        new Handler().postDelayed(() -> this.exitFromApp = false, 1200);
    }

    @Override
    public void onBackPressed() {
        if (!isShow)
            super.onBackPressed();
    }

    /**
     * createTempFile adds a unique suffix to the sanitized timestamp prefix, so two files made in
     * the same second do not collide; the app-specific pictures folder needs no storage
     * permission.
     */
    public File createImageFile() throws IOException {
        DateHelper dateHelper = new DateHelper();

        String timeStamp = dateHelper.getCurrentDateTime();
        String imageFileName = "JPEG_" + FileTypeUtils.getInstance().sanitizeFileName(timeStamp) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg",
                storageDir);

        String currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * The form URL is a fixed prefix plus the runtime class name, so each subclass asks for its
     * own help entries; the result feeds getHelpDocument.
     */
    public void getHelpList() {
        CyridexHelpModel helpWithParamModel = new CyridexHelpModel();
        helpWithParamModel.setDeviceCode(141L);
        helpWithParamModel.setFormUrl("CyridexCloud." + getClass().getName());

        seyaghService.getCyridexHelpList(helpWithParamModel).enqueue(new ApiCallback<List<CyridexHelpModel>>(this) {
            @Override
            public void onError(ApiCall<List<CyridexHelpModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<CyridexHelpModel>> call, ApiResponse<List<CyridexHelpModel>> response) {
                List<CyridexHelpModel> helpModelList = response.body();
                getHelpDocument(helpModelList);
            }
        });
    }

    /**
     * Requests Help, FAQ and KnowledgeBank documents for the document codes of every help entry
     * returned; an empty result shows a toast instead of the dialog.
     */
    private void getHelpDocument(List<CyridexHelpModel> helpModelList) {
        HelpDocumentParamModel helpDocumentParamModelList = new HelpDocumentParamModel();
        List<Long> codeList = new ArrayList<Long>();
        List<Integer> helpTypeCode = new ArrayList<Integer>();

        helpTypeCode.add(EnumLookup.HelpSection.Help.getCode());
        helpTypeCode.add(EnumLookup.HelpSection.FAQ.getCode());
        helpTypeCode.add(EnumLookup.HelpSection.KnowledgeBank.getCode());

        for (CyridexHelpModel helpModel : helpModelList) {
            codeList.add(helpModel.getDocumentCode());
        }

        helpDocumentParamModelList.setHelpTypeList(helpTypeCode);
        helpDocumentParamModelList.setCodeList(codeList);
        helpDocumentParamModelList.setDeviceCode(141L);

        seyaghService.getHelpDocumentList(helpDocumentParamModelList).enqueue(new ApiCallback<List<HelpDocumentModel>>(this) {
            @Override
            public void onError(ApiCall<List<HelpDocumentModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<HelpDocumentModel>> call, ApiResponse<List<HelpDocumentModel>> response) {
                List<HelpDocumentModel> helpDocumentModelList = response.body();
                if (!helpDocumentModelList.isEmpty()) {
                    helpFullDialog(helpDocumentModelList);
                } else {
                    Toast.makeText(BaseActivity.this.getBaseContext(), getResources().getString(R.string.no_help_found), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void helpFullDialog(List<HelpDocumentModel> helpDocumentModelList) {
        // Uses a full-screen light Material theme without an action bar so the help list fills the
        // screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View support_url_layout = inflater.inflate(R.layout.support_link_item, null);
        alertDialogBuilder.setView(support_url_layout);
        initDialogView(support_url_layout, helpDocumentModelList);
        alertDialogBuilder.show();

    }

    /**
     * Sorts documents into Help, Knowledge Bank and FAQ by comparing their type name with each
     * section title; unmatched documents are dropped. Only non-empty sections are shown. Each
     * arrow toggles its own list, and each link opens through openUrl.
     */
    private void initDialogView(View support_url_layout, List<HelpDocumentModel> helpDocumentModelList) {
        List<HelpDocumentModel> helpModelList = new ArrayList<HelpDocumentModel>();
        List<HelpDocumentModel> knowledgeBankModelList = new ArrayList<HelpDocumentModel>();
        List<HelpDocumentModel> faqModelList = new ArrayList<HelpDocumentModel>();

        LinearLayoutCompat helpLinearLayout = support_url_layout.findViewById(R.id.support_link_item_help_lin);
        LinearLayoutCompat faqLinearLayout = support_url_layout.findViewById(R.id.support_link_item_faq_lin);
        LinearLayoutCompat knowledgeLinearLayout = support_url_layout.findViewById(R.id.support_link_item_knowledge_bank_lin);

        AppCompatImageView helpArrowDownImage = support_url_layout.findViewById(R.id.support_link_item_help_arrow_down_img);
        AppCompatImageView faqArrowDownImage = support_url_layout.findViewById(R.id.support_link_item_faq_arrow_down_img);
        AppCompatImageView knowledgeArrowDownImage = support_url_layout.findViewById(R.id.support_link_item_knowledge_bank_arrow_down_img);

        RecyclerView helpLinkRecycler = support_url_layout.findViewById(R.id.support_link_item_help_link_recycler);
        RecyclerView knowledgeLinkRecycler = support_url_layout.findViewById(R.id.support_link_item_knowledge_bank_link_recycler);
        RecyclerView faqLinkRecycler = support_url_layout.findViewById(R.id.support_link_item_faq_link_recycler);


        HelpDocumentAdapter helpDocumentAdapter;
        HelpDocumentAdapter faqDocumentAdapter;
        HelpDocumentAdapter knowledgeDocumentAdapter;

        for (HelpDocumentModel helpDocumentModel : helpDocumentModelList) {
            if (helpDocumentModel.getHelpTypeName().equals(EnumLookup.HelpSection.Help.getTitle())) {
                helpModelList.add(helpDocumentModel);
            } else if (helpDocumentModel.getHelpTypeName().equals(EnumLookup.HelpSection.KnowledgeBank.getTitle())) {
                knowledgeBankModelList.add(helpDocumentModel);
            } else if (helpDocumentModel.getHelpTypeName().equals(EnumLookup.HelpSection.FAQ.getTitle())) {
                faqModelList.add(helpDocumentModel);
            }
        }
        if (helpModelList.size() > 0) {
            helpDocumentAdapter = new HelpDocumentAdapter(helpModelList, value -> openUrl((String) value));
            helpLinearLayout.setVisibility(View.VISIBLE);
            helpLinkRecycler.setVisibility(View.VISIBLE);
            helpLinkRecycler.setLayoutManager(new LinearLayoutManager(helpLinkRecycler.getContext()));
            helpLinkRecycler.setAdapter(helpDocumentAdapter);
            helpArrowDownImage.setOnClickListener(view -> {
                changeDropDown(view);
                helpLinkRecycler.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            });
        }
        if (faqModelList.size() > 0) {
            faqDocumentAdapter = new HelpDocumentAdapter(faqModelList, value -> openUrl((String) value));
            faqLinearLayout.setVisibility(View.VISIBLE);
            faqLinkRecycler.setVisibility(View.VISIBLE);
            faqLinkRecycler.setLayoutManager(new LinearLayoutManager(faqLinkRecycler.getContext()));
            faqLinkRecycler.setAdapter(faqDocumentAdapter);
            faqArrowDownImage.setOnClickListener(view -> {
                changeDropDown(view);
                faqLinkRecycler.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            });
        }
        if (knowledgeBankModelList.size() > 0) {
            knowledgeLinearLayout.setVisibility(View.VISIBLE);
            knowledgeDocumentAdapter = new HelpDocumentAdapter(knowledgeBankModelList, value -> openUrl((String) value));
            knowledgeLinkRecycler.setVisibility(View.VISIBLE);
            knowledgeLinkRecycler.setLayoutManager(new LinearLayoutManager(knowledgeLinkRecycler.getContext()));
            knowledgeLinkRecycler.setAdapter(knowledgeDocumentAdapter);
            knowledgeArrowDownImage.setOnClickListener(view -> {
                changeDropDown(view);
                knowledgeLinkRecycler.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            });
        }
    }

    //change drop down view
    public void changeDropDown(View view) {

        if (isSelected) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view;
            appCompatImageView.setImageDrawable(getDrawable(R.drawable.arrow_drop_down));
            isSelected = false;
        } else {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view;
            appCompatImageView.setImageDrawable(getDrawable(R.drawable.arrow_drop_up));
            isSelected = true;
        }
    }

    /**
     * NEW_TASK lets the browser open in its own task.
     */
    public void openUrl(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Normalizes the link with PersianText before opening it, unlike openUrl.
     */
    public void openHttpLink(String link) {
        String url = PersianText.getInstance().toHttpUrl(link);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens this app's details page in system settings, where denied permissions can be granted by
     * hand.
     */
    public void openPhoneSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Accepts any file type, unlike filePicker; a device without a file manager gets a toast
     * instead of a crash.
     */
    public void fileChooser(FilePickerListener listener) {
        this.filePicker = listener;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQ_FILE_PICKER);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "cannot open file manager", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shortcut without images, default picture or listeners.
     */
    public void createTwoLineListRecycler(List itemList, RecyclerView recyclerView, boolean isClick, boolean isEnabled, boolean isSearchable) {
        createTwoLineListRecycler(itemList, null, recyclerView, isClick, null, isEnabled, isSearchable, null, null);
    }

    /**
     * A one-column grid gives a plain vertical list.
     */
    public void createTwoLineListRecycler(List itemList, List<String> imageUrlList, RecyclerView recyclerView, boolean isClick, Drawable defaultImg, boolean isEnabled, boolean isSearchable, RecyclerClickListener recyclerClickListener, ItemListener itemListener) {
        ItemListAdapter adapter = new ItemListAdapter(itemList, imageUrlList, defaultImg, isClick, isEnabled, isSearchable,
                recyclerClickListener, itemListener);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    // Prints on the embedded printer of Kozen devices, otherwise hands the page as an image to PosLink; onError runs when that fails
    public void printUsingEmbeddedPrinterOrElse(byte[] byteArray, Task onError) {
        // The manufacturer is compared case-insensitively; for a match the first PDF page is
        // rendered and printed directly.
        if (Build.MANUFACTURER.equalsIgnoreCase("kozen")) {
            EmbeddedPrinter embeddedPrinter = new EmbeddedPrinter(BaseActivity.this, convertPdfToBitmap(byteArray));
            embeddedPrinter.print();
        } else {
            File file = null;
            try {
                Bitmap bitmap = convertPdfToBitmap(byteArray);

                // The rendered page is saved as an image and sent to the external print app.
                file = saveBitmapFile(bitmap);
                provideFileToPosLink(file, null);

                // Kept so onDestroy removes it once the activity closes.
                printFile = file;
            } catch (Exception e) {
                // On failure the fallback runs first, then the partly written image is removed.
                onError.run();

                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        }
    }

    //region export report
    public void getExportReport(ExportReportReqModel exportReportParamModel, ExportReportFileModel exportReportFileModel) {
        // The server returns the report as Base64. A decoded non-empty file is opened with the
        // requested action in the Temp folder; an empty result shows an error. A failed call is
        // ignored.
        generalService.get().getExportedReport(exportReportParamModel).enqueue(new ApiCallback<String>(this) {
            @Override
            public void onError(ApiCall<String> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                String base64 = response.body();
                byte[] byteArray = ConvertUtils.getInstance().decodeBase64(base64);

                if (byteArray.length > 0) {
                    openShareSave(byteArray, exportReportFileModel.getFileFormat(), exportReportFileModel.getFileName(), exportReportFileModel.getFileAction(), EnumLookup.FolderName.Temp);
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder(BaseActivity.this.getBaseContext());
                    builder.setTitle(R.string.error)
                            .setMessage(R.string.process_problem)
                            .show();
                }

            }
        });
    }

    //endregion

    //region file pick
    public File uriToDatabase(Uri uri, String backupFileName) {
        // Reverses the encryption that writeFos applies for SaveEncrypt, using the same AES key.
        // An existing file with the name is deleted first, and the name is appended directly to
        // the database path. Any failure shows a toast and returns null.
        File outFile = null;

        try {
            ShopDbHelper databaseUtils = ShopDbHelper.getInstance();
            byte[] buffer = new byte[1024];
            outFile = new File(databaseUtils.getDbPath() + backupFileName);

            if (outFile.exists())
                outFile.delete();

            InputStream inputStream = this.getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(outFile.getPath());

            SecretKeySpec key = new SecretKeySpec(StaticManagerCloud.passwordFile.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, key);

            CipherInputStream cIn = new CipherInputStream(inputStream, c);

            int read;
            while ((read = cIn.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            cIn.close();
            inputStream.close();
        } catch (Exception e) {
            Toast.makeText(BaseActivity.this, getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
            outFile = null;
        }
        return outFile;
    }

    //endregion

    public boolean validData() {
        // Earlier error tints are cleared first so only fields failing this pass stay red.
        clearFieldError();

        isValid = true;
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        View rootView = decorView.getRootView();

        // Walks the whole window tree, clearing isValid for each required empty field it finds.
        validData(rootView);

        if (!isValid) {
            MessageUtils.showToast(getBaseContext(), getString(R.string.control_fields_data));
        }

        return isValid;
    }

    /**
     * Text is trimmed, so a field with only spaces counts as empty. Required drop-downs, texts and
     * data edit texts are tinted red and recorded; other groups are searched recursively. An error
     * on one view is logged without stopping the others.
     */
    private void validData(View view) {
        try {
            if (view instanceof CyridexDropDown) {
                if (((CyridexDropDown) view).isDataRequired() && ((CyridexDropDown) view).getText().toString().trim().isEmpty()) {
                    isValid = false;
                    setFieldError(view);
                }
            }
            else if (view instanceof CyridexText) {
                if (((CyridexText) view).isDataRequired() && ((CyridexText) view).getText().toString().trim().isEmpty()) {
                    isValid = false;
                    setFieldError(view);
                }

            } else if (view instanceof DataEditText) {
                if (((DataEditText) view).isDataRequired() && ((DataEditText) view).getText().toString().trim().isEmpty()) {
                    isValid = false;
                    setFieldError(view);
                }

            }
            else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    validData(((ViewGroup) view).getChildAt(i));
                }
            }

        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * Scales to the configured maximum width and height from StaticManagerCloud.
     */
    private static Bitmap scaleDown(Bitmap realImage, boolean filter) {
        return scaleDown(realImage, null, null, filter);
    }

    /**
     * Scales to exactly the given or configured size without keeping aspect ratio: with both
     * limits at 800, a 4000 by 3000 photo becomes 800 by 800.
     */
    private static Bitmap scaleDown(Bitmap realImage, Float maxImageWidth,
                                    Float maxImageHeight, boolean filter) {
        return Bitmap.createScaledBitmap(realImage,
                (int) (maxImageWidth == null ? StaticManagerCloud.maxWidth : maxImageWidth.floatValue()),
                (int) (maxImageHeight == null ? StaticManagerCloud.maxHeight : maxImageHeight.floatValue()),
                filter);
    }
}
