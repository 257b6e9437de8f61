/*
 * Entry whose getX override only marks the method deprecated.
 */
package app.chart;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class PlainEntry extends Entry {

    @Override
    @Deprecated
    public float getX() {
        return super.getX();
    }

}
