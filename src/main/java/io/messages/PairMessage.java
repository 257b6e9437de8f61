/*
 * Message carrying two byte arrays, which writeTo passes to the writer in a fixed order. The
 * setters are final, so a subclass cannot override them, and the constructor's calls never reach
 * subclass code before that subclass is initialized.
 */
package io.messages;

import streams.MessageWriter;

import protocol.PairMessageBase;

public class PairMessage extends PairMessageBase {
    // both parts start as two zero bytes
    protected PairMessage() {
        setFirstBytes(new byte[2]);
        setSecondBytes(new byte[2]);
    }

    @Override
    protected final void setFirstBytes(byte[] firstBytes) {
        super.setFirstBytes(firstBytes);
    }

    @Override
    protected final void setSecondBytes(byte[] secondBytes) {
        super.setSecondBytes(secondBytes);
    }

    @Override
    public PairMessage clone() throws CloneNotSupportedException {
        return (PairMessage) super.clone();
    }

    public void writeTo(MessageWriter output) {
        // The first part goes out before the second, and no length or separator is written between
        // them here.
        output.write(getFirstBytes());
        output.write(getSecondBytes());
    }
}
