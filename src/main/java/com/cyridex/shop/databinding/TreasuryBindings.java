/*
 * Helpers for the treasury bindings. text writes a value into a field only when the field's text
 * differs. onEdit forwards each finished edit to a setter. number parses a typed amount into an
 * Integer, giving null for empty or unparsable input.
 */
package com.cyridex.shop.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.util.Consumer;

/** What the treasury's data bindings share: one-way text and edits flowing back. */
final class TreasuryBindings {

    private TreasuryBindings() {
    }

    /** Shows [value] in [view] (empty for null), leaving the field alone when it already shows it. */
    static void text(TextView view, Object value) {
        // For a value of 1500 the field is given "1500"; any object is shown through
        // String.valueOf.
        String text = value == null ? "" : String.valueOf(value);
        // Skipping an equal write keeps watchers added by onEdit from firing for text already
        // shown.
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
    }

    /** Hands each edit of [view] to [sink], the model's setter. */
    static void onEdit(TextView view, Consumer<String> sink) {
        // Each call adds another watcher, so two calls on one view hand every edit to both sinks.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sink.accept(s.toString());
            }
        });
    }

    /** The digits of a typed number (thousands separators dropped), or null when there are none. */
    static Integer number(String text) {
        // "1,250 " becomes 1250; "" and "  " give null. "12a" and values past the int range, such
        // as "3000000000", make valueOf throw, and they come back as null too.
        String digits = text.replace(",", "").trim();
        try {
            return digits.isEmpty() ? null : Integer.valueOf(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
