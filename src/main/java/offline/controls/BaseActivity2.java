/*
 * Base activity that gives its subclasses shared helpers: fonts applied across view trees, list
 * and date pickers bound to input fields, decimal input filtering, required-field checks,
 * exporting files, and picking images or files. Export storage has two paths: before Android Q it
 * uses absolute paths and FileProvider uris, and from Q on it uses MediaStore rows found by
 * relative_path. Steps that need permissions go through ensurePermissions, which keeps one pending
 * callback and runs it at once when every permission is already granted. Each picking flow stores
 * its callback in a field before startActivityForResult, and onActivityResult uses that callback,
 * so only one pick of each kind can be pending.
 */
package offline.controls;

import android.Manifest;
import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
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

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cyridex.shop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import offline.model.FileModel;
import offline.model.ItemListModel;

import online.draberex.CloudBaseApplication;

import callbacks.BitmapCallback;
import callbacks.EventCallback;
import callbacks.BottomSheetItemListener;
import callbacks.ItemActionListener;
import callbacks.UriCallback;

import app.factor.FactorEnums;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.shop.PdfPrinter;
import app.shop.PrefStore;
import app.util.BitmapUtils;
import app.util.ConvertUtils;
import app.util.ReflectionUtils;

import dialog.AlertDialogBuilder;
import com.google.zxing.integration.android.IntentIntegrator;

public class BaseActivity2 extends BaseHiltActivity {
    /**
     * Set by pickFile and used in onActivityResult for request 488. A second pickFile call
     * replaces the earlier callback.
     */
    private UriCallback filePickCallback;
    /**
     * Set by showPhotoSourceDialog. onPhotoSourceSelected or onActivityResult calls it once and
     * then sets it back to null.
     */
    private BitmapCallback photoSourceCallback;
    /**
     * Gives the currency decimal count used by createDecimalFilter and by the error text in
     * validateDecimalInput. It must be non-null before either one runs.
     */
    PrefStore decimalSettings;
    /**
     * Holds the overlay that showWait(true) adds, so showWait(false) can remove it. It is null
     * while no overlay is shown.
     */
    private RelativeLayout waitOverlay;
    /**
     * The callback stored by ensurePermissions. It runs right away when nothing is missing.
     */
    private EventCallback pendingPermissionCallback;

    /**
     * A null size skips setTextSize, so only the typeface of the app-wide font changes.
     */
    public void changeFont(View root) {
        changeFont(root, AppSettings.fontFileName, null);
    }

    public void changeFont(View root, int size) {
        changeFont(root, AppSettings.fontFileName, size);
    }

    /**
     * When only a font path is given, text is set to 13sp.
     */
    public void changeFont(View root, String fontPath) {
        changeFont(root, fontPath, 13);
    }

    /**
     * Every public overload ends up in the private four-argument version, which walks the view
     * tree.
     */
    public void changeFont(View root, String fontPath, Integer size) {
        changeFont(root, fontPath, size, true);
    }

    /**
     * selection is the Long epoch-millisecond value from MaterialDatePicker.
     * SimpleDateFormat.format takes a Number as milliseconds and prints it as year/month/day in
     * the default locale.
     */
    private static void setDateText(TextInputEditText editText, Object selection) {
        editText.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(selection));
    }

    /**
     * Handles the row chosen in showPhotoSourceDialog. The codes "0", "1" and "2" match the
     * camera, gallery and remove rows, which that dialog builds in that order.
     */
    private void onPhotoSourceSelected(Object item) {
        ItemListModel model = (ItemListModel) item;
        List<String> permissions = new ArrayList<>();
        // From Android 13 on, reading images needs READ_MEDIA_IMAGES. Older versions need the
        // legacy read and write storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (model.getCode().equals("0")) {
            // The camera branch also needs CAMERA, on top of the storage permissions.
            permissions.add(Manifest.permission.CAMERA);
            ensurePermissions(permissions, new EventCallback() {
                @Override
                public <T> void onEvent() {
                    Intent takePictureIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no app can take the photo. Then nothing
                    // starts and photoSourceCallback stays set.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null)
                        startActivityForResult(takePictureIntent,
                                668);
                }
            });
        } else if (model.getCode().equals("1")) {
            ensurePermissions(permissions, new EventCallback() {
                @Override
                public <T> void onEvent() {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 652 makes dataIntentToBitmap decode the returned content uri.
                    startActivityForResult(pickIntent, 652);
                }
            });
        } else if (model.getCode().equals("2")) {
            // The remove row starts no activity. It hands a null bitmap to the callback right away
            // and then clears it.
            photoSourceCallback.onBitmapReady(null);
            photoSourceCallback = null;
        }
    }

    /**
     * Flag for exiting on a double press. The first exitApplication call sets it, and a delayed
     * task clears it two seconds later.
     */
    public boolean exitPending = false;

    private void resetExitPending() {
        exitPending = false;
    }

    /**
     * Applies the picked row. Code "-2" marks a clearing entry: the text is emptied and the tag is
     * set to null. Any other row shows its name and puts its code in the tag. The listener gets
     * the original object at the same index, not the converted one, so items and originals must
     * line up by index.
     */
    private static void onItemSelected(List<ItemListModel> items, View view, ItemActionListener listener, List<?> originals, DialogInterface dialog, int which) {
        ItemListModel model = items.get(which);
        if (view != null) {
            boolean cleared = model.getCode() != null && model.getCode().equals("-2");
            if (cleared) {
                if (view instanceof MaterialTextView) {
                    ((MaterialTextView) view).setText("");
                }
                if (view instanceof TextInputEditText) {
                    ((TextInputEditText) view).setText("");
                }
                view.setTag(null);
            } else {
                if (view instanceof MaterialTextView) {
                    ((MaterialTextView) view).setText(model.getName());
                }
                if (view instanceof TextInputEditText) {
                    ((TextInputEditText) view).setText(model.getName());
                }
                // The tag falls back to the id only when the code is null. For example, code null
                // with id "7" gives tag "7", and code "3" gives tag "3" whatever the id is.
                view.setTag((items.get(which).getCode() == null ? (items.get(which).getId() != null ? items
                        .get(which).getId() : null) : items.get(which)
                        .getCode()));
            }
        }
        if (listener != null) {
            listener.onAction(originals.get(which));
        }
    }

    /**
     * Body of the InputFilter. Returning "" rejects the typed text and returning null keeps it.
     * The pattern is tested on dest, the text before this edit, with commas removed. The error is
     * set on the view two parents up, so the EditText must sit inside a TextInputLayout's inner
     * frame or the cast fails.
     */
    private CharSequence validateDecimalInput(Pattern pattern, int maxLength, EditText editText, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = pattern.matcher(dest.toString().replace(",", ""));
        // Rejects a second decimal point when dest already has one.
        if (dest.toString().contains(".") && source.toString().equals(".")) {
            return "";
        }
        // Deletions have an empty source, so they always pass. When dend is below maxLength the
        // message states the allowed decimal count; otherwise it gives the twelve-digit limit.
        if (!matcher.matches() && !source.equals("")) {
            ((TextInputLayout) editText.getParent().getParent()).setError((dend < maxLength) ? this.getString(R.string.decimal_count_error) + this.decimalSettings.getCurrencyDecimalCount() + this.getString(R.string.decimal_count_error_second_part) : this.getString(R.string.accept_twelve_digits));
            return "";
        }
        ((TextInputLayout) editText.getParent().getParent()).setErrorEnabled(false);
        return null;
    }

    /**
     * Save and SaveEncrypt only store the file. Share, Print and Show hand the uri to
     * openFileAction. A null uri, as from a failed save, does nothing.
     */
    private void dispatchFileAction(Uri uri, FactorEnums.ExportFormat format, FactorEnums.OutputAction action) {
        if (action != FactorEnums.OutputAction.Save && action != FactorEnums.OutputAction.SaveEncrypt && uri != null) {
            openFileAction(uri, format, action);
        }
    }

    private void saveBytesAndDispatch(byte[] bytes, FactorEnums.ExportFormat format, String fileName, FactorEnums.OutputAction action, FactorEnums.ExportKind kind) {
        Uri uri = saveBytesToFile(bytes, format, fileName, action, kind);
        dispatchFileAction(uri, format, action);
    }

    /**
     * Before Q this gives an absolute folder path from AppUtils. From Q on it gives a MediaStore
     * relative path under the Documents directory, for example Documents/MarketApp/<kind value>/
     * when fontEnabled is true. The queries compare relative_path with "=", so the string must
     * keep its trailing separator.
     */
    private String getStorageDir(FactorEnums.ExportKind kind) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? AppUtils.getInstance().buildExportPath(kind)
                : (Environment.DIRECTORY_DOCUMENTS + File.separator) + (AppSettings.fontEnabled
                ? "MarketApp" + File.separator + kind.getValue() + File.separator
                : "FinanceApp" + File.separator + kind.getValue() + File.separator);
    }

    /**
     * Does nothing when the list is empty, when the conversion to ItemListModel is empty, or when
     * the view is neither MaterialTextView nor TextInputEditText. A null view is allowed; then
     * only the listener reacts to the choice.
     */
    public void showItemPicker(List<?> list, View view, String title, ItemActionListener listener) {
        if (list.isEmpty() == false) {
            List<ItemListModel> items = ReflectionUtils.getInstance().convertList
                    (list, ItemListModel.class);
            if (items.isEmpty() == false && (view == null ||
                    view instanceof MaterialTextView ||
                    view instanceof TextInputEditText)) {
                // names[i] shows items[i], which came from list[i]. onItemSelected relies on this
                // order.
                String[] names = new String[items.size()];
                for (int index = 0; index < items.size(); index++)
                    names[index] = items.get(index).getName();

                new AlertDialogBuilder(this).setTitle(title).setItems(names, (dialog, which) -> {
                    onItemSelected(items, view, listener, list, dialog, which);
                }).show();
            }
        }
    }

    public void unPaddedView(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Uses low_padding when compact is true and normal_padding otherwise, on all four sides.
     */
    public void setCompactPadding(View view, boolean compact) {
        int padding = compact != true ? this.getResources().getDimensionPixelSize(R.dimen.normal_padding) : this.getResources().getDimensionPixelSize(R.dimen.low_padding);
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * The picker opens on today's date in UTC, and the confirmed date is written into editText
     * through setDateText.
     */
    public void showDatePicker(TextInputEditText editText) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTitleText("date").setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build();
        picker.show(this.getSupportFragmentManager(), "RegisterFactorTrade");
        picker.addOnPositiveButtonClickListener(selection -> setDateText(editText, selection));
    }

    /**
     * Before Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so dispatch waits for the
     * grant. From Q on, MediaStore uris need no permission, so dispatch runs at once.
     */
    public void dispatchFileActionWithPermission(Uri uri, FactorEnums.ExportFormat format, String fileName, FactorEnums.OutputAction action, FactorEnums.ExportKind kind) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ensurePermissions(permissions, new EventCallback() {
                @Override
                public <T> void onEvent() {
                    dispatchFileAction(uri, format, action);
                }
            });
        } else {
            dispatchFileAction(uri, format, action);
        }
    }

    /**
     * Uses the same permission gate as above, but first saves the bytes and then dispatches the
     * uri that the save returns.
     */
    public void dispatchBytesWithPermission(byte[] bytes, FactorEnums.ExportFormat format, String fileName, FactorEnums.OutputAction action, FactorEnums.ExportKind kind) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ensurePermissions(permissions, new EventCallback() {
                @Override
                public <T> void onEvent() {
                    saveBytesAndDispatch(bytes, format, fileName, action, kind);
                }
            });
        } else {
            saveBytesAndDispatch(bytes, format, fileName, action, kind);
        }
    }

    /**
     * Copies input to output in 4096-byte chunks. When encrypt is true the bytes go through an AES
     * CipherOutputStream wrapped around output. The wait overlay covers the whole copy, and the
     * finally block removes it even when an exception is thrown.
     */
    private void writeFos(InputStream input, OutputStream output, boolean encrypt) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        showWait(true);
        try {
        CipherOutputStream cipherOutput = null;
        if (encrypt) {
            String key = "CHANGE_ME_16BYTE";
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            cipherOutput = new CipherOutputStream(output, cipher);
        }
        byte[] buffer = new byte[4096];

        while (true) {
            int read = input.read(buffer);
            // A read of zero or less ends the copy, so a zero-length read counts as end of stream.
            if (read <= 0) {
                break;
            }
            if (encrypt) {
                cipherOutput.write(buffer, 0, read);
                continue;
            }

            output.write(buffer, 0, read);
        }
        if (encrypt) {
            // Closing the cipher stream writes the final padded block and closes the wrapped
            // output as well, so output is not closed again here.
            cipherOutput.flush();
            cipherOutput.close();
        } else {
            output.flush();
            output.close();
        }
        input.close();
        } finally {
            showWait(false);
        }
    }

    /**
     * The callback is stored before anything else so it is in place for both the immediate run and
     * a later grant. Only permissions not yet granted are requested, under code 894. An empty list
     * runs the callback at once.
     */
    public void ensurePermissions(List<String> permissions, EventCallback callback) {
        pendingPermissionCallback = callback;
        List<String> missing = new ArrayList<String>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);

        }

        if (missing.size() > 0) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 894);
        } else {
            if (pendingPermissionCallback != null)
                pendingPermissionCallback.onEvent();

        }

    }

    /**
     * Gives anonymous classes and lambdas a typed reference to this activity.
     */
    public BaseActivity2 self() {
        return this;
    }

    /**
     * Finds the file through findFileUri with rawPath true. Before Q it reads the uri's path from
     * disk; from Q on it reads through the content resolver. It returns null when the file is not
     * found. On Q and later the buffer is sized from available() and filled by one read call.
     */
    public byte[] loadFileBytes(String fileName, FactorEnums.ExportKind kind) {
        Uri uri = findFileUri(kind, fileName, true);
        byte[] bytes = null;
        if (uri == null)
            return null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(uri.getPath());
            bytes = ConvertUtils.getInstance().readFileBytes(file);
        } else {
            try {
                InputStream input = getContentResolver().openInputStream(uri);
                bytes = new byte[(input != null ? input.available() : 0)];
                if (input != null)
                    input.read(bytes);

                input.close();
            } catch (IOException e) {
                Toast.makeText(self(), "Fail to read file", Toast.LENGTH_SHORT).show();
            }
        }
        return bytes;
    }

    /**
     * Before Q it returns one FileModel per directory entry, with name and kind only, and an empty
     * list when the directory is missing. From Q on it queries MediaStore for rows whose
     * relative_path equals the folder and also fills date_added and _id. There it returns null,
     * with a toast, when nothing matches, so callers must handle both an empty list and null.
     */
    public ArrayList<FileModel> listExportFiles(FactorEnums.ExportKind kind) {
        String dir = getStorageDir(kind);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File[] files = (new File(dir)).listFiles();
            ArrayList<FileModel> result = new ArrayList<>();
            if (files != null) {
                int count = files.length;

                for (int index = 0; index < count; ++index) {
                    File file = files[index];
                    FileModel model = new FileModel();
                    model.setName(file.getName());
                    model.setFileRoot(kind);
                    result.add(model);
                }
            }

            return result;
        } else {
            // The external Files collection also covers documents that are not media, which export
            // files need.
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[]{dir};
            Cursor cursor = getContentResolver().query(contentUri, null, "relative_path=?", selectionArgs, null);
            ArrayList<FileModel> result = new ArrayList<>();
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    FileModel model = new FileModel();
                    String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                    String id = cursor.getString(cursor.getColumnIndex("_id"));
                    model.setName(displayName);
                    model.setDateAdded(dateAdded);
                    model.setId(id);
                    model.setFileRoot(kind);
                    result.add(model);
                }
                cursor.close();
                return result;
            } else {
                Toast.makeText(this, "No file found in" + dir, Toast.LENGTH_LONG).show();
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
        }
    }

    /**
     * Collects the stream into memory in 1024-byte reads until read returns -1. The input stream
     * is left open.
     */
    public byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                output.close();
                return output.toByteArray();
            }

            output.write(buffer, 0, read);
        }
    }

    /**
     * Reads the whole file and then deletes it, logging whether the delete worked. The delete only
     * happens after a successful read. Any exception is logged and gives null.
     */
    public byte[] fileToByteArray(File file) {
        byte[] bytes = null;
        try {
            bytes = readAllBytes(new FileInputStream(file));
            Log.d("ContentValues", "fileToByteArray: " + file.delete());
        } catch (Exception e) {
            Log.e("ContentValues", "fileToByteArray: Convertors::class :" + e.getMessage());
        }
        return bytes;
    }

    // The key is either a MediaStore id (number) or a file name.
    public Uri findFileUri(FactorEnums.ExportKind kind, String key, boolean rawPath) {
        // The key is tried as an int first. For example, "42" gives mediaId 42, and "report" fails
        // to parse and becomes fileName.
        Integer mediaId = null;
        String fileName = null;
        Uri result = null;
        try {
            mediaId = Integer.parseInt(key);
        } catch (Exception e) {
            fileName = key;
        }

        String dir = getStorageDir(kind);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Q only names can be resolved, so a numeric key shows "file not exists" and
            // returns null.
            if (fileName == null) {
                Toast.makeText(this, this.getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                return null;
            }

            // If more than one entry has the name, the last match wins.
            for (FileModel model : listExportFiles(kind)) {
                if (model.getName().equals(fileName)) {
                    result = Uri.parse(AppUtils.getInstance().buildExportPath(kind) + fileName);
                }
            }

            // With rawPath true the result is rebuilt as a plain path string from buildExportPath
            // plus fileName, whatever the scan found. Otherwise the scanned match becomes a
            // FileProvider content uri.
            if (rawPath) {
                result = Uri.parse(AppUtils.getInstance().buildExportPath(kind) + fileName);
            } else {
                result = FileProvider.getUriForFile(this, "com.example.market.contentprovider", new File(result.getPath()));
            }
        } else {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[]{dir};
            // The first query only checks that the folder has any entries. An empty folder shows a
            // toast and returns null.
            Cursor cursor = getContentResolver().query(contentUri, null, "relative_path=?", selectionArgs, null);
            if (cursor != null && cursor.getCount() != 0) {
                // A name is resolved by matching display names from listExportFiles and then
                // appending that row's _id to the collection uri. No match gives a toast and null.
                if (mediaId == null) {
                    for (FileModel model : listExportFiles(kind)) {
                        if (model.getName().equals(fileName)) {
                            result = ContentUris.withAppendedId(contentUri, Integer.parseInt(model.getId()));
                        }
                    }
                    if (result == null) {
                        Toast.makeText(this, this.getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                } else {
                    // A numeric key is appended as the id directly. The code does not check that
                    // this id lies in the queried folder.
                    result = ContentUris.withAppendedId(contentUri, mediaId);
                    cursor.close();
                }
            } else {
                Toast.makeText(this, "No file found in" + dir, Toast.LENGTH_LONG).show();
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
        }
        return result;
    }

    /**
     * Returns true only when the file was found and then removed. Before Q it checks that the file
     * no longer exists. From Q on it checks that the resolver deleted at least one row. Any
     * exception leaves the result false.
     */
    public boolean deleteFile(String fileName, FactorEnums.ExportKind kind) {
        Uri uri = findFileUri(kind, fileName, true);
        boolean deleted = false;
        if (uri == null)
            return false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(uri.getPath());
            file.delete();
            deleted = !file.exists();
        } else {
            try {
                deleted = getContentResolver().delete(uri, null) != 0;
            } catch (Exception ex) {
                if (ex instanceof RecoverableSecurityException) {
                    SecurityActionHelper.getRemoteAction((RecoverableSecurityException) ex).getActionIntent().getIntentSender();
                }
            }

        }
        return deleted;
    }

    /**
     * The field is made focusable and focused first, because showSoftInput acts on the focused
     * view. HIDE_IMPLICIT_ONLY hides only a keyboard that was not forced open.
     */
    public void toggleSoftInput(TextInputEditText editText, boolean show) {
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Preselects the first entry: its name becomes the text and its code becomes the tag. An empty
     * list changes nothing. view must be an EditText.
     */
    public void setFirstListToCombo(View view, List<?> list) {
        if (list.size() > 0) {
            List<ItemListModel> items = ReflectionUtils.getInstance().convertList(list, ItemListModel.class);
            EditText editText = (EditText) view;
            editText.setText(items.get(0).getName());
            view.setTag(items.get(0).getCode());
        }

    }

    /**
     * With d decimals, dest may hold up to 11 digits, optionally a point and up to d-1 decimals.
     * Because dest is the text before the new character, the character being typed can be the d-th
     * decimal. For d=2: dest "12.3" matches, so "4" is accepted and gives "12.34". Then dest
     * "12.34" fails, and more digits are rejected. With d=0, dest "123456789012" has 12 digits and
     * fails, so the most that can be entered is 12 digits. maxLength only picks which error text
     * appears.
     */
    public InputFilter createDecimalFilter(EditText editText) {
        int maxLength;
        Pattern pattern;
        if (this.decimalSettings.getCurrencyDecimalCount() > 0) {
            pattern = Pattern.compile("[0-9]{0,11}+((\\.[0-9]{0," + (decimalSettings.getCurrencyDecimalCount() - 1) + "})?)||(\\.)?");
            maxLength = 15;
        } else {
            pattern = Pattern.compile("[0-9]{0,11}");
            maxLength = 12;
        }

        return (source, start, end, dest, dstart, dend) -> {
            return BaseActivity2.this.validateDecimalInput(pattern, maxLength, editText, source, start, end, dest, dstart, dend);
        };
    }

    /**
     * Sets the text and tag of the entry at selectedIndex. An index out of range leaves the view
     * unchanged.
     */
    public void setSelectedItem(View view, List<ItemListModel> items, int selectedIndex) {
        for (int index = 0; index < items.size(); ++index) {
            if (index == selectedIndex) {
                ((EditText) view).setText(items.get(index).getName());
                view.setTag(items.get(index).getCode());
                break;
            }
        }

    }

    /**
     * Writes bytes as fileName plus "." plus the extension and returns a uri, or null when nothing
     * could be created. Before Q the result is a FileProvider uri for a file on disk. From Q on a
     * MediaStore row is inserted first with display name, mime type and relative path, and then
     * the data is streamed into it.
     */
    public Uri saveBytesToFile(byte[] bytes, FactorEnums.ExportFormat format, String fileName, FactorEnums.OutputAction action, FactorEnums.ExportKind kind) {
        boolean encrypt = action == FactorEnums.OutputAction.SaveEncrypt;
        ByteArrayInputStream input = new ByteArrayInputStream(bytes);
        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Q, Save and SaveEncrypt write into the kind's folder and every other action
            // writes into the Temp folder. For example, Share goes to Temp and Save goes to the
            // kind's folder.
            String dirPath = action != FactorEnums.OutputAction.Save && !encrypt
                    ? AppUtils.getInstance().buildExportPath(FactorEnums.ExportKind.Temp)
                    : AppUtils.getInstance().buildExportPath(kind);
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (dir.exists()) {
                try {
                    (new File(dir.getAbsolutePath() + File.separator + fileName + "." + format.getExtension())).createNewFile();
                    File file = new File(dir.getAbsolutePath() + File.separator + fileName + "." + format.getExtension());
                    if (file.exists()) {
                        try {
                            writeFos(input, new FileOutputStream(file), encrypt);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // The exception from writeFos is only printed, so this line still produces
                        // a uri after a failed write.
                        uri = FileProvider.getUriForFile(this, "com.example.market.contentprovider", file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String mimeType = ConvertUtils.getInstance().getMimeType(format.getExtension());
            // An unknown extension maps to the generic octet-stream type.
            if (mimeType.equals("*/*"))
                mimeType = "application/octet-stream";

            String dir = getStorageDir(kind);
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName + "." + format.getExtension());
            values.put("mime_type", mimeType);
            values.put("relative_path", dir);
            // datetaken is stored as the current time in milliseconds.
            values.put("datetaken", System.currentTimeMillis());

            try {
                uri = getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                writeFos(input, getContentResolver().openOutputStream(uri), encrypt);
            } catch (Exception e) {
                // Removes the row that insert just created, so no partial entry stays behind, and
                // shows the exception text.
                getContentResolver().delete(uri, null, null);
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        }

        return uri;
    }

    /**
     * Share sends ACTION_SEND with the stream and a read grant. Print also uses ACTION_SEND, but
     * shows a chooser with no title. Show opens ACTION_VIEW. Before Q it also grants read and
     * write on the uri to the app's own package; from Q on it starts from a ShareCompat intent and
     * turns it into ACTION_VIEW. Any other action does nothing.
     */
    public void openFileAction(Uri uri, FactorEnums.ExportFormat format, FactorEnums.OutputAction action) {
        if (action == FactorEnums.OutputAction.Share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setTypeAndNormalize(ConvertUtils.getInstance()
                    .getMimeType(format.getExtension()));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.startActivity(shareIntent);
        } else if (action == FactorEnums.OutputAction.Print) {
            Intent printIntent = new Intent(Intent.ACTION_SEND);
            printIntent.putExtra(Intent.EXTRA_STREAM, uri);
            printIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            printIntent.setTypeAndNormalize(ConvertUtils.getInstance()
                    .getMimeType(format.getExtension()));
            startActivity(Intent.createChooser(printIntent, null));
        } else if (action == FactorEnums.OutputAction.Show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndTypeAndNormalize(uri, ConvertUtils.getInstance()
                        .getMimeType(format.getExtension()));
                viewIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.grantUriPermission(this.getApplicationContext().getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.startActivity(viewIntent);
            } else {
                Intent viewIntent = new ShareCompat.IntentBuilder(this).getIntent();
                viewIntent.setDataAndType(uri, ConvertUtils.getInstance().getMimeType(format.getExtension()));
                viewIntent.setAction(Intent.ACTION_VIEW);
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.startActivity(viewIntent);
            }
        }
    }

    public Drawable tintDrawable(Drawable drawable, int colorRes) {
        // SRC_ATOP paints the colour only over the drawable's opaque pixels, and the drawable
        // passed in is changed in place and returned.
        drawable.setColorFilter(this.getResources().getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public Drawable getTintedDrawable(int drawableRes, int colorRes) {
        return this.tintDrawable(this.getResources().getDrawable(drawableRes), colorRes);
    }

    /**
     * context must be an Activity. Any failure, including a failed cast, is only logged.
     */
    public static void loadBarcode(Context context) {
        try {

            IntentIntegrator scanner = new IntentIntegrator((Activity) context);
            scanner.setPrompt("");
            scanner.initiateScan();

        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
    }

    /**
     * Without a size the bitmap becomes 520x520 and its aspect ratio is not kept. For example,
     * 1040x780 also comes out 520x520.
     */
    private static Bitmap scaleDown(Bitmap bitmap, boolean filter) {
        return scaleDown(bitmap, null, null, filter);
    }

    private static Bitmap scaleDown(Bitmap bitmap, Float width, Float height, boolean filter) {
        float targetWidth = width != null ? width : 520.0F;
        float targetHeight = height != null ? height : 520.0F;
        return Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, filter);
    }

    /**
     * Checks a single field with the default error message.
     */
    public Boolean checkField(EditText editText, ScrollView scrollView) {
        List<EditText> fields = new ArrayList<EditText>();
        fields.add(editText);
        return this.checkField(fields, scrollView, null);
    }

    public Boolean checkField(List<EditText> fields, ScrollView scrollView) {
        return this.checkField(fields, scrollView, null);
    }

    /**
     * Two calls within two seconds exit the app. The first call shows a toast, sets exitPending
     * and posts a reset after 2000 ms. The second call opens the home screen, finishes this
     * activity and ends the process with System.exit(0).
     */
    public void exitApplication() {
        if (this.exitPending) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(homeIntent);
            this.finish();
            System.exit(0);
        } else {
            Toast.makeText(this, "برای خروج، یک بار دیگر کلیک کنید", Toast.LENGTH_SHORT).show();
            this.exitPending = true;
            (new Handler()).postDelayed(() -> {
                BaseActivity2.this.resetExitPending();
            }, 2000L);
        }
    }

    /**
     * Crops the centre to an icon_circle_image square and sets a corner radius of half the larger
     * side, which turns the square into a circle.
     */
    public RoundedBitmapDrawable getRoundedBitmap(Bitmap bitmap) {
        Bitmap cropped = BitmapUtils.getInstance().centerCrop(bitmap, this.getResources()
                .getDimensionPixelOffset(R.dimen.icon_circle_image), this.getResources()
                .getDimensionPixelOffset(R.dimen.icon_circle_image));
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.getResources(), cropped);
        drawable.setAntiAlias(true);
        drawable.setCornerRadius(Math
                .max(cropped.getWidth(), cropped.getHeight()) / 2.0F);
        return drawable;
    }

    /**
     * Returns an empty string when the Editable is null instead of throwing.
     */
    public String getText(TextInputEditText editText) {
        if (editText.getText() == null) {
            return "";
        } else {
            return editText.getText().toString();
        }
    }

    /**
     * For request 652 it decodes the picked content uri and logs any error, leaving bmp null. Any
     * other code reads the "data" extra, which ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT fills
     * with a small thumbnail bitmap.
     */
    private Bitmap dataIntentToBitmap(int requestCode, Intent data) {
        Bitmap bmp = null;
        if (requestCode == 652) {
            Uri selectedImage = null;
            try {
                selectedImage = data.getData();
                bmp = BitmapFactory.decodeStream(getContentResolver()
                        .openInputStream(selectedImage));
            } catch (Exception ex) {
                Log.e("Error", ex.getMessage());
            }
        } else
            bmp = (Bitmap) (data.getExtras().get("data"));
        return bmp;
    }

    /**
     * Asks for any openable content type. The result comes back under request 488 to
     * filePickCallback.
     */
    public void pickFile(UriCallback callback) {
        filePickCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 488);
    }

    /**
     * Builds three fixed rows with codes 0, 1 and 2 in the order onPhotoSourceSelected expects.
     * The third label is a literal string, not a resource.
     */
    public void showPhotoSourceDialog(BitmapCallback callback) {
        photoSourceCallback = callback;
        List<Object> items = new ArrayList<Object>();
        String[] names = new String[] { getString(R.string.camera), getString(R.string.gallery), "حذف" };
        for (int index = 0; index < 3; ++index) {
            ItemListModel model = new ItemListModel();
            model.setCode(index);
            model.setName(names[index]);
            items.add(model);
        }

        // The view is null, so selecting a row only runs the listener.
        showItemPicker(items, null, getString(R.string.choose_photo_source), item -> onPhotoSourceSelected(item));
    }

    // 488: file picker, 652: gallery, 668: camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success, request 488 passes the picked uri to filePickCallback. Photo results are
        // scaled down to 520x520 before photoSourceCallback gets them and it is cleared. On any
        // other result, only request 488 gets onCancel. Other request codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode != 488)
            {
                if (requestCode == 652 || requestCode == 668) {
                    Bitmap bmp = dataIntentToBitmap(requestCode, data);
                    if (bmp != null)
                        bmp = scaleDown(bmp, true);
                    photoSourceCallback.onBitmapReady(bmp);
                    photoSourceCallback = null;
                }
            }
            else
            {
                filePickCallback.onUriSelected(data.getData());
            }
        } else if (requestCode == 488) {
            filePickCallback.onCancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A PdfPrinter is built with this activity before the superclass onCreate runs. The
        // instance is not stored here.
        new PdfPrinter(this);
        super.onCreate(savedInstanceState);
    }

    public void openHttpLink(String link) {
        String url = (link.startsWith("http://") || link.startsWith("https://")) ? link : ("http://" + link);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    public void openUrl(String url) {
        // The url is used as given, and startActivity throws when no app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * An AutoCompleteTextView is valid once its tag is set, which happens when a row is picked. A
     * TextInputEditText is valid when its text is not empty. Once any field fails, allValid stays
     * false and copies into valid after each field, so the result is false if any field failed.
     * For example, fields [empty, filled] give false.
     */
    private Boolean checkField(List<EditText> fields, ScrollView scrollView, String errorMessage) {
        View firstInvalid = null;
        boolean valid = true;
        boolean allValid = true;

        for (EditText field : fields) {
            // Every field must sit two levels inside a TextInputLayout, or this cast throws.
            TextInputLayout layout = (TextInputLayout) field.getParent().getParent();
            if (field instanceof AutoCompleteTextView) {
                valid = field.getTag() != null;
            } else if (field instanceof TextInputEditText) {
                valid = field.getText().toString().isEmpty() != true;
            }

            if (valid) {
                layout.setErrorEnabled(false);
                layout.setError("");
            } else {
                if (firstInvalid == null) {
                    // Remembers the layout of the first failing field, to focus it at the end.
                    firstInvalid = layout;
                }

                layout.setErrorEnabled(true);
                layout.setError(errorMessage == null ? this.getString(R.string.field_error) : errorMessage);
                this.changeFont(layout, "SeyaghFontMobileV1.0.ttf");
                // This second call applies AppSettings.fontFileName with size 11, so that font is
                // the one left on the layout's text views.
                this.changeFont(layout, 11);
                allValid = valid;
            }
            valid = allValid;
        }

        // Focus moves only when a scrollView is passed. The scrollView itself is not scrolled
        // here.
        if (!valid && scrollView != null) {
            firstInvalid.requestFocus();
        }

        return valid;
    }

    /**
     * Text views get the typeface, the size or both, and a null size or path skips that part.
     * TabLayouts go to changeTabLayoutFont. Other ViewGroups recurse into each child through the
     * three-argument overload, which comes back here. An exception is logged and ends the walk of
     * that subtree.
     */
    private void changeFont(View root, String fontPath, Integer size, boolean serachRecursive) {
        Typeface face = null;
        // The typeface is loaded from assets on every call, through the context this
        // CloudBaseApplication instance returns.
        Context ctx = new CloudBaseApplication().getAppContext();
        face = Typeface.createFromAsset(ctx.getAssets(), fontPath);
        try {
            if (root instanceof AppCompatEditText) {
                if (fontPath != null)
                    ((AppCompatEditText) root).setTypeface(face);
                if (size != null)
                    ((AppCompatEditText) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof EditText) {
                if (fontPath != null)
                    ((EditText) root).setTypeface(face);
                if (size != null)
                    ((EditText) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof MaterialTextView) {
                if (fontPath != null)
                    ((MaterialTextView) root).setTypeface(face);
                if (size != null)
                    ((MaterialTextView) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof TextView) {
                if (fontPath != null)
                    ((TextView) root).setTypeface(face);
                if (size != null)
                    ((TextView) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof RadioButton) {
                if (fontPath != null)
                    ((RadioButton) root).setTypeface(face);
                if (size != null)
                    ((RadioButton) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof Button) {
                if (fontPath != null)
                    ((Button) root).setTypeface(face);
                if (size != null)
                    ((Button) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof SwitchCompat) {
                if (fontPath != null)
                    ((SwitchCompat) root).setTypeface(face);
                if (size != null)
                    ((SwitchCompat) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof Switch) {
                if (fontPath != null)
                    ((Switch) root).setTypeface(face);
                if (size != null)
                    ((Switch) root).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            } else if (root instanceof TabLayout) {
                changeTabLayoutFont(((TabLayout) root), size);
            } else if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    changeFont(((ViewGroup) root).getChildAt(i), fontPath, size);
                }
            }
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
    }

    /**
     * Treats the TabLayout's first child as the strip of tab views. Each TextView inside a tab
     * gets the app font at the given size, or 10sp when size is null.
     */
    private void changeTabLayoutFont(TabLayout tabLayout, Integer size) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();

        for (int tabIndex = 0; tabIndex < tabCount; ++tabIndex) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(tabIndex);
            int childCount = tab.getChildCount();

            for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                View child = tab.getChildAt(childIndex);
                if (child instanceof TextView) {
                    this.changeFont(child, size == null ? 10 : size);
                }
            }
        }
    }

    /**
     * Sets the window's soft input state, which takes effect when the window has focus.
     */
    public void showKeyboard(boolean state) {
        if (state) {
            getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The sheet peeks at 80% of the screen height. The list height is item_one_line_picture times
     * the number of items plus normal_margin; for example, 60px items and a 16px margin give 316px
     * for five items.
     */
    public void showFactorBottomSheet(String title, List<BottomSheetItem> items, boolean withPictures, BottomSheetItemListener
            factorCallback) {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_factor, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.8));
        LinearLayoutManager linLayout;
        RecyclerView recyclerView;
        linLayout = new LinearLayoutManager(self(), RecyclerView.VERTICAL, false);
        recyclerView = view.findViewById(R.id.shop_bottomsheet_factor_recycler);
        MaterialTextView txtTitle = view.findViewById(R.id.bottom_sheet_factor_title);
        txtTitle.setText(title);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = (int) ((getResources().getDimension(R.dimen.item_one_line_picture) *
                items.size()) + getResources().getDimension(R.dimen.normal_margin));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(linLayout);
        recyclerView.setNestedScrollingEnabled(false);
        BottomSheetAdapter adapter = new BottomSheetAdapter(items, withPictures, factorCallback, dialog);
        // This grid manager replaces the linear one set above, with 3 columns when showing
        // pictures and 1 otherwise. The later setNestedScrollingEnabled(true) overrides the false
        // set earlier.
        recyclerView.setLayoutManager(new GridLayoutManager(self(), withPictures ? 3 : 1));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        dialog.show();
    }

    /**
     * show true adds a full-screen overlay with a semi-transparent background and a looping Lottie
     * animation in the centre. show false removes it and clears the field. Each true call should
     * be paired with a false call, since the field holds only the latest overlay.
     */
    public void showWait(boolean show) {
        if (show) {
            waitOverlay = new RelativeLayout(this);
            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams cparams = new RelativeLayout.LayoutParams((int)
                    getResources().getDimension(R.dimen.toolbar_icon), (int) getResources().getDimension(R.dimen.toolbar_icon));
            waitOverlay.setBackgroundColor(getResources().getColor(R.color.wait_transparent));
            waitOverlay.setGravity(Gravity.CENTER);
            LottieAnimationView animationView = new LottieAnimationView(this);
            animationView.setAnimation("lottie/loading_wait.json");
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setSpeed(1.0f);
            animationView.playAnimation();
            waitOverlay.addView(animationView, cparams);
            // addContentView puts the overlay above the existing content.
            addContentView(waitOverlay, rlParams);
            // Making the overlay clickable makes it consume touches, so the views below cannot be
            // used while it is shown.
            waitOverlay.setClickable(true);

        } else if (waitOverlay != null) {
            ((ViewGroup) waitOverlay.getParent()).removeView(waitOverlay);
            waitOverlay = null;
        }
    }

}
