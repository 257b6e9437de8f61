/*
 * Builds ZXing decode hints from an Intent's extras, looking each hint up by its enum name. Extras
 * whose value has the wrong type are logged and skipped.
 */
package app.scanner;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.zxing.DecodeHintType;

public final class IntentHintParser {

    private static final String tag = "g";

    private static final Pattern commaPattern = Pattern.compile(",");

    public static Map<DecodeHintType,Object> hintsFromIntent(Intent intent) {
        // Stays null, not an empty map, when the Intent has no extras or an empty bundle.
        Map<DecodeHintType,Object> hints = null;
        BaseBundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            hints = new EnumMap<>(DecodeHintType.class);
            for (DecodeHintType hint : DecodeHintType.values()) {
                // These three hint types are never taken from extras, even when a matching key is
                // present.
                if (hint == DecodeHintType.CHARACTER_SET
                        || hint == DecodeHintType.NEED_RESULT_POINT_CALLBACK
                        || hint == DecodeHintType.POSSIBLE_FORMATS) {
                    continue;
                }
                String key = hint.name();
                if (extras.containsKey(key)) {
                    // For a Void hint, presence alone counts: an extra named after the enum
                    // constant maps to Boolean.TRUE whatever its value.
                    if (hint.getValueType().equals(Void.class)) {
                        // Void hints are just flags
                        hints.put(hint, Boolean.TRUE);
                    } else {
                        Object value = extras.get(key);
                        // Example: a hint whose value type is String, given an Integer extra,
                        // fails this check and is left out with a warning.
                        if (hint.getValueType().isInstance(value)) {
                            hints.put(hint, value);
                        } else {
                            Log.w(tag, "Ignoring hint " + hint + " because it is not assignable from " + value);
                        }
                    }
                }
            }
            Log.i(tag, "Hints from the Intent: " + hints);
        }
        return hints;
    }


}
