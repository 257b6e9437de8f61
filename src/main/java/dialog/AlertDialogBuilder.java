/*
 * Each override calls the MaterialAlertDialogBuilder setter for its effect and returns this with
 * the narrower type, so a chain of these calls stays typed as AlertDialogBuilder. Setters not
 * overridden here return the parent type, and a chain that passes through one of them loses this
 * type from that point.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder: a MaterialAlertDialogBuilder whose setters return this type, so
 * calls chain.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {

    /**
     * No theme is passed, so the theme is whatever MaterialAlertDialogBuilder uses for a
     * constructor that takes only a context.
     */
    public AlertDialogBuilder(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setTitle(@Nullable CharSequence title) {
        // The parent's return is discarded and this is returned, which keeps the subtype in the
        // chain.
        super.setTitle(title);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setTitle(int titleId) {
        // In this resource id variant, the parent resolves the string from the builder's context.
        super.setTitle(titleId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMessage(@Nullable CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setPositiveButton(@Nullable CharSequence text,
            @Nullable DialogInterface.OnClickListener listener) {
        // A null listener gives a button that only closes the dialog.
        super.setPositiveButton(text, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setPositiveButton(int textId,
            @Nullable DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNegativeButton(@Nullable CharSequence text,
            @Nullable DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNegativeButton(int textId,
            @Nullable DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNeutralButton(@Nullable CharSequence text,
            @Nullable DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        // With false, back presses and taps outside the dialog do not close it.
        super.setCancelable(cancelable);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setView(@Nullable View view) {
        super.setView(view);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setView(int layoutResId) {
        super.setView(layoutResId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setItems(@Nullable CharSequence[] items,
            @Nullable DialogInterface.OnClickListener listener) {
        // The listener's which is the tapped item's position in items, and tapping an item closes
        // the dialog.
        super.setItems(items, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setSingleChoiceItems(@Nullable CharSequence[] items, int checkedItem,
            @Nullable DialogInterface.OnClickListener listener) {
        // A checkedItem of -1 starts with no item chosen, and unlike setItems, a tap here does not
        // close the dialog.
        super.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMultiChoiceItems(@Nullable CharSequence[] items,
            @Nullable boolean[] checkedItems,
            @Nullable DialogInterface.OnMultiChoiceClickListener listener) {
        // A null checkedItems starts with no item ticked; the listener gets each item's position
        // and its new state.
        super.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }
}
