/*
 * Builds a single-choice dialog from a list of models of any type by turning each one into a Gson
 * JSON tree and reading its Name, Code and Id members. The row texts and keys go into two arrays
 * in item order. The click handler uses the clicked index for both arrays and for the original
 * list, so that list must not change while the dialog is open.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import listener.ItemListener;

/**
 * Shows a list of models as a single-choice dialog. Each model is read by its Name, Code and Id
 * fields, whatever their types: the name is the row text. The chosen row's name goes into the
 * anchor text field and its code (or id, when it has no code) into the anchor's tag; the listener
 * receives the original model.
 */
public class ListPickerDialog {

    private static ListPickerDialog instance;

    public static ListPickerDialog getInstance() {
        if (instance == null)
            instance = new ListPickerDialog();
        return instance;
    }

    public static ListPickerDialog builder() {
        return getInstance();
    }

    public void show(Context context, List items, View anchor, String title) {
        show(context, items, anchor, title, null);
    }

    public void show(Context context, List items, View anchor, String title, ItemListener listener) {
        Gson gson = new Gson();
        String[] names = new String[items.size()];
        String[] keys = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            JsonElement element = gson.toJsonTree(items.get(i));
            // A model that is not serialised as a JSON object, such as a string or a number, gives
            // an empty object, so its row is blank and its key is null.
            JsonObject fields = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            String name = field(fields, "Name");
            String code = field(fields, "Code");
            names[i] = name == null ? "" : name;
            // Code "" and Id 5 give the key "5"; with no Id either, the key is null.
            keys[i] = code != null && !code.isEmpty() ? code : field(fields, "Id");
        }

        new AlertDialogBuilder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (anchor instanceof TextView) {
                        ((TextView) anchor).setText(names[which]);
                        anchor.setTag(keys[which]);
                    }
                    if (listener != null)
                        listener.onItemSelected(items.get(which));
                })
                .show();
    }

    private static String field(JsonObject fields, String name) {
        JsonElement value = fields.get(name);
        // A numeric member comes back as its text: Code 12 gives "12".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
