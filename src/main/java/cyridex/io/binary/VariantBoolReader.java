/*
 * Decodes a 16-bit VARIANT_BOOL read as a short: -1 gives true, 0 gives false, and any other value
 * is logged and treated as true.
 */
package cyridex.io.binary;

import common.BinaryReader;
import common.LevelLogger;
import common.Logs;

public class VariantBoolReader {

    private static final LevelLogger LOG = Logs.forClass(VariantBoolReader.class);

    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void read(BinaryReader input) {
        short variantBool = input.readShort();
        if (variantBool != -1) {
            // For example, 1 logs its value as incorrect and still yields true.
            if (variantBool != 0) {
                String logText = "VARIANT_BOOL value '" + ((int) variantBool) + "' is incorrect";
                LOG.log(5, logText);
                value = true;
            } else {
                value = false;
            }
        } else {
            value = true;
        }
    }
}
