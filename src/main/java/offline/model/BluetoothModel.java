/*
 * Serializable snapshot of a Bluetooth device's address, bond state, name, type and service UUIDs.
 * Custom writeObject and readObject hooks carry the UUIDs as a java.util.UUID array appended after
 * the ordinary fields, and readObject converts that array back into ParcelUuid values. A stream
 * that ends right after the fields leaves Uuid null.
 */
package offline.model;

import android.os.ParcelUuid;

import androidx.annotation.Keep;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.UUID;

@Keep
public class BluetoothModel implements Serializable {

    private String Address;
    private int BondState;
    private String Name;
    private int Type;
    /**
     * Its default serialized slot is always null; the actual values travel in the appended array.
     */
    private ParcelUuid[] Uuid;

    public String getAddress() {
        return Address;
    }

    public int getBondState() {
        return BondState;
    }

    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    public ParcelUuid[] getUuid() {
        return Uuid;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setBondState(int bondState) {
        BondState = bondState;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUuid(ParcelUuid[] uuid) {
        Uuid = uuid;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // ParcelUuid is not Serializable, so the UUIDs follow the fields as java.util.UUID values.
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("Address", Address);
        fields.put("BondState", BondState);
        fields.put("Name", Name);
        fields.put("Type", Type);
        // Because this slot is null, defaultReadObject first sets Uuid to null, and readObject
        // then restores it from the appended array.
        fields.put("Uuid", null);
        out.writeFields();
        UUID[] uuids = null;
        if (Uuid != null) {
            // Null entries stay null and positions are kept. For example, [a, null] is written as
            // [a.getUuid(), null].
            uuids = new UUID[Uuid.length];
            for (int i = 0; i < Uuid.length; i++) {
                uuids[i] = Uuid[i] == null ? null : Uuid[i].getUuid();
            }
        }
        // The array is written even when it is null, so a reader of this format always finds one
        // object after the fields.
        out.writeObject(uuids);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must run first, consuming exactly what writeFields produced before the appended object
        // is read.
        in.defaultReadObject();
        UUID[] uuids;
        try {
            uuids = (UUID[]) in.readObject();
        } catch (OptionalDataException e) {
            // Data written without the trailing UUID array.
            if (!e.eof) {
                // Only a clean end of data is tolerated. An eof value of false means primitive
                // data sits where the array should be, so the exception is rethrown.
                throw e;
            }
            // Uuid keeps the null that defaultReadObject assigned.
            return;
        }
        if (uuids != null) {
            // A fresh ParcelUuid wraps each entry, and null entries remain null.
            Uuid = new ParcelUuid[uuids.length];
            for (int i = 0; i < uuids.length; i++) {
                Uuid[i] = uuids[i] == null ? null : new ParcelUuid(uuids[i]);
            }
        }
    }
}
