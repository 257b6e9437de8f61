/*
 * Each call to a() takes the value from b, casts it to zn1 and returns a new nh1 built from it and
 * en0.f.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements k44 {
    private final cl1 a;
    private final x44 b;

    public ll1(cl1 a, x44 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object a() {
        zn1 zn = (zn1) this.b.a();
        return new nh1(zn, en0.f);
    }
}
