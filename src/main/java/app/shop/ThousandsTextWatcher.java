/*
 * Keeps a numeric EditText formatted with thousands separators as the user types: afterTextChanged
 * strips commas, trims leading zeros and the length, then writes back formatThousands' result and
 * moves the caret to the end.
 */
package app.shop;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsTextWatcher implements TextWatcher {

    private EditText editText;

    public ThousandsTextWatcher(EditText editText) {
        this.editText = editText;
    }

    // Inserts a comma after every three digits of the integer part
    private String formatThousands(String amount) {
        StringTokenizer lst;
        String integers;
        String decimals;
        String out = "";

        // Example: "-1234567.89" splits into "-1234567" and "89". The sign is dropped from the
        // integer part, the digits are grouped from the right into "1,234,567", then ".89" and the
        // sign are added back, giving "-1,234,567.89".
        lst = new StringTokenizer(amount, ".");
        integers = amount.startsWith("-") ? amount.substring(1) : amount;
        if (lst.countTokens() > 1) {
            integers = lst.nextToken().replace("-", "");
            decimals = lst.nextToken();
        } else {
            decimals = "";
        }

        // With a single trailing dot, as in "1234.", the tokenizer yields one token, so the dot
        // stays in integers. It is skipped during grouping and kept at the end, giving "1,234.",
        // so a typed decimal point is not lost.
        int stop = integers.charAt(integers.length() - 1) == '.' ? 1 : 0;
        if (stop == 1) {
            out = ".";
        }

        int j = 0;
        for (int i = integers.length() - 1 - stop; i >= 0; i--) {
            if (j == 3) {
                out = "," + out;
                j = 0;
            }
            out = integers.charAt(i) + out;
            j++;
        }
        if (decimals.length() > 0) out += "." + decimals;
        if (amount.startsWith("-")) out = "-" + out;
        return out;
    }

    public void afterTextChanged(Editable s) {
        try {
            // Detaches while rewriting, because setText would otherwise fire this watcher again
            // and recurse.
            editText.removeTextChangedListener(this);
            String str = editText.getText().toString();
            if (str != null && !str.equals("")) {
                // Two or more leading zeros reset the field to "0", e.g. "007" becomes "0". A
                // single leading zero before other characters is dropped, so "05" becomes "5".
                if (str.startsWith("00"))
                    editText.setText("0");
                str = editText.getText().toString().replaceAll(",", "");
                if (str.length() > 1 && str.startsWith("0"))
                    str = str.substring(1);
                // Keeps at most 12 characters after the commas are removed, counting any sign and
                // dot.
                if (str.length() > 12)
                    str = str.substring(0, 12);
                editText.setText(formatThousands(str));
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            // On any failure, such as formatting a lone "-", the watcher is still reattached, so
            // later edits are still formatted.
            ex.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
