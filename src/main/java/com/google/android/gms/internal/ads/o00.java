/*
 * Binder interface with one call, A1, which takes an l00 callback.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o00 extends IInterface {
    void A1(l00 callback);
}
