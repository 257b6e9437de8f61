/*
 * Message with no payload: writeTo emits nothing, and clone returns the copy from MessageBase
 * typed as BaseMessage.
 */
package io.messages;

import streams.MessageWriter;

import protocol.MessageBase;

public class BaseMessage extends MessageBase {

    protected BaseMessage() {
    }

    @Override
    public BaseMessage clone() throws CloneNotSupportedException {
        return (BaseMessage) super.clone();
    }

    public void writeTo(MessageWriter output) {
    }
}
