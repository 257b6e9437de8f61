/*
 * Packs text reversibly into base-62 blocks; generateId uses it to turn a random UUID plus a
 * prefix into an identifier. encode writes each character as a block whose fixed width is set by
 * the largest character code, and appends that width as one trailing digit. decode reads that
 * digit, splits the rest of the text into blocks and turns each block back into a character.
 * toBase62 and fromBase62 use the digit order 0-9, A-Z, a-z.
 */
package app.util;

import java.util.UUID;

public class ShortIdGenerator {
    private static ShortIdGenerator instance;

    public static ShortIdGenerator getInstance() {
        if (instance == null)
            instance = new ShortIdGenerator();
        return instance;
    }

    private String lastChars(String input, int numberOfChars) {
        // Throws if numberOfChars is larger than the length; encode pads the text with three zeros
        // before calling it.
        return input.substring(input.length() - numberOfChars);
    }

    /**
     * Works out digits from the least significant one and inserts each at the front; 0 gives "0".
     * Example: 125 leaves remainder 1 and then quotient 2, giving "21".
     */
    private String toBase62(int number) {
        StringBuilder base62 = new StringBuilder();
        while (number != 0) {
            int rem = number % 62;

            number = number / 62;
            if (rem >= 0 & rem <= 9) // 0..9 -> '0'..'9', 10..35 -> 'A'..'Z', 36..61 -> 'a'..'z'
                rem = 48 + rem;
            else if (rem >= 10 & rem <= 35)
                rem = 55 + rem;
            else if (rem >= 36)
                rem = 61 + rem;
            base62.insert(0, (char) rem);
        }
        if (base62.length() == 0)
            base62 = new StringBuilder(0 + "");
        return base62.toString();
    }

    /**
     * Reverses toBase62: "21" gives 1*1 + 2*62 = 125. A character outside the three ranges is used
     * as its raw code.
     */
    private int fromBase62(String base62) {
        int number = 0;
        int dig = 0;
        int pow = 1;
        for (int i = base62.length() - 1; i >= 0; i--) {
            dig = (int) base62.charAt(i);
            if (dig >= 48 & dig <= 57)
                dig = dig - 48;
            else if (dig >= 65 & dig <= 90)
                dig = dig - 55;
            else if (dig >= 97 & dig <= 122)
                dig = dig - 61;
            number = number + dig * pow;
            pow = pow * 62;
        }
        return number;
    }

    // Each char becomes a zero-padded base62 block of equal width; the width is appended last
    public String encode(String input) {
        if (input.isEmpty()) return "";
        int maxLen = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // maxLen ends up as the largest character code in the input, and that sets one block
            // width for every character.
            if ((int) maxLen < (int) c) {
                maxLen = c;
            }
        }
        // Example: if the highest character is 'f' (102 = 1*62 + 40), its digits are "1e", so
        // every block is 2 wide. A char code below 65536 fits in three base-62 digits, since 62^3
        // = 238328, so the width is at most 3.
        int parts = ("" + toBase62(maxLen)).length();
        int zipLen = input.length() * parts;
        char[] zipped = new char[zipLen];
        for (int i = 0; i < input.length(); i++) {
            // The "000" padding plus lastChars leaves exactly parts digits. For example 'A' is 65,
            // which gives "13", and keeps "13" when parts is 2.
            String tem = "000" + toBase62((int) input.charAt(i));
            int pos = 0;
            // gPos is 1-based, so part starts at the 0-based offset i*parts.
            int gPos = (i * parts) + 1;
            int part = gPos + pos - 1;
            tem = lastChars(tem, parts);
            while (pos < parts) {
                zipped[part] = tem.charAt(pos);
                pos++;
                part++;
            }
        }
        StringBuilder gzip = new StringBuilder();
        for (int i = 0; i < zipLen; i++)
            gzip.append(zipped[i]);
        // The width is at most 3, so it is always appended as one digit, which decode reads back.
        return gzip.toString() + parts;
    }

    public String decode(String packIn) {

        if (packIn == null || packIn.trim().isEmpty())
            return "";
        int zipLen = packIn.length();
        // The last character gives the block width; if it is not a digit, NumberFormatException is
        // thrown.
        int parts = Integer.parseInt(lastChars(packIn, 1));
        if (parts == 0)
            return "";
        // Example: "1e1e2" has zipLen 5 and parts 2, so it holds two blocks, "1e" and "1e", which
        // decode to "ff".
        int actualLen = (zipLen - 1) / parts;
        StringBuilder unazipped = new StringBuilder();
        for (int i = 0; i < actualLen; i++) {
            int gI = (i * parts) + 1;
            StringBuilder rawBlock = new StringBuilder();
            int rawI = gI;
            int pos = 0;
            while (pos < parts) {
                rawBlock.append(packIn.charAt(rawI + pos - 1));
                pos++;
            }
            unazipped.append((char) fromBase62(rawBlock.toString()));
        }
        return unazipped.toString();
    }

    /**
     * The result is (36 + prefix length) × width + 1 characters long, with the width worked out
     * from the largest character code as in encode.
     */
    public String generateId(String prefix) {
        return encode(UUID.randomUUID().toString() + prefix);
    }
}
