package offline.model;

import android.os.ParcelUuid;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable holder of a Bluetooth device's address, name, bond state, type and UUIDs.
 */
@Keep
public class BluetoothModel implements Serializable {

    private String Address;
    /**
     * BondState and Type are primitive ints and read 0 when never set.
     */
    private int BondState;
    private String Name;
    private int Type;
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
        // Returns the stored array itself, not a copy, so caller changes show up here.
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
}
