/*
 * Builds a Device from a parcel field by field; newArray gives Parcelable the typed array it asks
 * for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.pelmetro.dellapro.model.Device;

/**
 * Reads a Device in the order Device.writeToParcel writes it.
 */
public final class DeviceCreator implements Parcelable.Creator<Device> {
    public final byte kind;

    public DeviceCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Device createFromParcel(Parcel p) {
        // Each nullable License and Account is preceded by an int flag: 0 yields null, any other
        // value means the object's fields follow. Both timestamps come back through
        // readSerializable.
        return new Device(p.readInt(), p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readInt(), p.readString(), p.readString(),
                DrmInfo.CREATOR.createFromParcel(p), (Timestamp) p.readSerializable(),
                (Timestamp) p.readSerializable(),
                p.readInt() == 0 ? null : License.CREATOR.createFromParcel(p),
                p.readInt() == 0 ? null : Account.CREATOR.createFromParcel(p));
    }

    @Override
    public Device[] newArray(int size) {
        return new Device[size];
    }
}
