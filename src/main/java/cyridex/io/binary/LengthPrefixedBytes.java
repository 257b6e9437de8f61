/*
 * Reads an int length prefix, allocates a buffer through ByteArrays, and fills it only when the
 * length is positive.
 */
package cyridex.io.binary;

import common.BinaryInput;
import common.ByteArrays;

public class LengthPrefixedBytes {

    private byte[] bytes;

    public void read(BinaryInput input) {
        int len = input.readInt();
        bytes = ByteArrays.allocate(len, 1000000);
        if (len > 0) {
            input.readFully(bytes);
        }
    }
}
