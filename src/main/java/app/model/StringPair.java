/*
 * Holds two fixed strings and writes them into a Parcel in the SafeParcel format as fields 1 and
 * 2. Reading them back is left to the CREATOR object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair
        extends AbstractSafeParcelable
{

    private final String first;

    private final String second;

    public StringPair(String first,
                      String second)
    {
        this.first = first;
        this.second = second;
    }



    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null string writes no field at all, instead of an explicit null
        // entry.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
