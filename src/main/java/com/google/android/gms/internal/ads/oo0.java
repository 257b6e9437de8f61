/*
 * When run, calls qo0.w on the stored qo0 with "surfaceDestroyed" and an empty string array.
 */
package com.google.android.gms.internal.ads;

final class oo0 implements Runnable {
    final qo0 o;

    oo0(qo0 qo) {
        this.o = qo;
    }

    @Override
    public final void run() {
        qo0.w(this.o, "surfaceDestroyed", new String[0]);
    }
}
