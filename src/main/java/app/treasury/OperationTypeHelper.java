/*
 * Maps a transaction kind code given as text to its title by scanning EnumLookup.TransactionKind.
 */
package app.treasury;

import android.content.Context;

import app.settings.model.EnumLookup;

/**
 * Title of a treasury operation type given as its code in text ("1" = receive, ...). Text that
 * is no number throws NumberFormatException; a code no kind has gives the Other title.
 */
public final class OperationTypeHelper {
    private OperationTypeHelper() {
    }

    public static String getTitle(Context context, String operationType) {
        // Surrounding spaces are trimmed first, so " 1 " parses as 1.
        int code = Integer.parseInt(operationType.trim());
        for (EnumLookup.TransactionKind kind : EnumLookup.TransactionKind.values())
            if (kind.getCode() == code)
                return " " + kind.getTitle();
        return " " + EnumLookup.TransactionKind.Other.getTitle();
    }
}
