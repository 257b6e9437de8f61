/*
 * Holds a fixed label and count and writes them into a Parcel in the SafeParcel format, the label
 * as field 1 and the count as field 2. Reading them back is left to the CREATOR object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledCount extends AbstractSafeParcelable
{


    private final String label;

    private final int count;

    public final int getCount()
    {
        return this.count;
    }

    public final String getLabel()
    {
        return this.label;
    }

    public LabeledCount(String label,
                        int count)
    {
        this.label = label;
        this.count = count;
    }

    public static final Parcelable.Creator<LabeledCount> CREATOR = new LabeledCountCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // finishObjectHeader closes the header returned here and records the object's length, so
        // every field write must come between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.label, false);
        SafeParcelWriter.writeInt(out, 2, this.count);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
