/*
 * Describes the current Android device as a model handled by kotlinx serialization, Android Parcel
 * and equality checks. The Context constructor measures storage and RAM and reads the Android ID.
 * It then passes a defaults mask, so the other fields come from Build, DrmInfo and
 * TimestampDefaults through the mask constructor, which calls the primary one. The serialization
 * constructor applies the same defaults for fields absent from the input. equals, hashCode and
 * toString cover all fourteen fields, and writeToParcel writes them in declaration order with a
 * presence flag before license and account.
 */
package ru.pelmetro.dellapro.model;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.provider.Settings;

import java.io.IOException;
import java.util.Iterator;

import unnamed.Account;
import unnamed.CollectionUtils;
import unnamed.ContextHolder;
import unnamed.DefaultsMarker;
import unnamed.DeviceCompanion;
import unnamed.DeviceCreator;
import unnamed.DeviceSerializer;
import unnamed.DrmInfo;
import unnamed.EqualityUtils;
import unnamed.ErrorLog;
import unnamed.License;
import unnamed.MainLoader;
import unnamed.ScopeProvider;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import unnamed.StorageMath;
import unnamed.StringUtils;
import unnamed.Timestamp;
import unnamed.TimestampDefaults;

@SerializableMarker
public final class Device implements Parcelable {

    public final int id;
    public final String name;
    public final String manufacturer;
    /**
     * When built from a Context this is a label such as "128 GB", or "Unknown GB" if the storage
     * query fails.
     */
    public final String storage;
    /**
     * When built from a Context this is one of the common sizes, such as "8 GB", or "Unknown" with
     * no suffix when no ActivityManager is available.
     */
    public final String ram;
    public final String androidVersion;
    public final int androidSdkVersion;
    /**
     * Taken from the secure settings when built from a Context; none of the constructors give it a
     * default.
     */
    public final String androidId;
    public final String fingerprint;
    public final DrmInfo drm;
    public final Timestamp createdAt;
    public final Timestamp updatedAt;
    /**
     * license and account are the only fields that hashCode and writeToParcel treat as possibly
     * null, and both default to null.
     */
    public final License license;
    public final Account account;

    public static final DeviceCompanion Companion = new DeviceCompanion();
    /**
     * Parcelable looks this field up by name to rebuild instances; it has to read fields in the
     * same order that writeToParcel writes them.
     */
    public static final Creator<Device> CREATOR = new DeviceCreator((byte) 5);

    public Device(int id, String name, String manufacturer, String storage, String ram, String androidVersion, int androidSdkVersion, String androidId, String fingerprint, DrmInfo drm, Timestamp createdAt, Timestamp updatedAt, License license, Account account) {
        this.id = id;
        this.name = name;
        this.manufacturer = manufacturer;
        this.storage = storage;
        this.ram = ram;
        this.androidVersion = androidVersion;
        this.androidSdkVersion = androidSdkVersion;
        this.androidId = androidId;
        this.fingerprint = fingerprint;
        this.drm = drm;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.license = license;
        this.account = account;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public Device(int id, String name, String manufacturer, String storage, String ram, String androidVersion, int androidSdkVersion, String androidId, String fingerprint, DrmInfo drm, Timestamp createdAt, Timestamp updatedAt, License license, Account account, int mask, DefaultsMarker marker) throws UnsupportedSchemeException {
        // A default bit replaces only its own slot, so mask 0x2 keeps every argument except name.
        // Bits 0x8, 0x10 and 0x80 have no default here, so storage, ram and androidId always pass
        // through unchanged.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? ScopeProvider.defaultName() : name,
                (mask & 4) != 0 ? Build.MANUFACTURER : manufacturer,
                storage,
                ram,
                (mask & 0x20) != 0 ? Build.VERSION.RELEASE : androidVersion,
                (mask & 0x40) != 0 ? Build.VERSION.SDK_INT : androidSdkVersion,
                androidId,
                (mask & 0x100) != 0 ? Build.FINGERPRINT : fingerprint,
                (mask & 0x200) != 0 ? new DrmInfo() : drm,
                (mask & 0x400) != 0 ? TimestampDefaults.INSTANCE.defaultTimestamp() : createdAt,
                (mask & 0x800) != 0 ? TimestampDefaults.INSTANCE.defaultTimestamp() : updatedAt,
                (mask & 0x1000) != 0 ? null : license,
                (mask & 0x2000) != 0 ? null : account);
    }

    private static String readAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting by its literal key and returns it unchanged, so a
        // missing value gives a null androidId.
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    // Total storage in GB, rounded up on a logarithmic scale
    private static String storageLabel(Context context) {
        String label;
        try {
            // Total bytes of the primary volume (UUID_DEFAULT), divided by 1024 three times to
            // give binary gigabytes; if getSystemService returns null, the resulting exception is
            // caught below.
            double totalGb = context.getSystemService(StorageStatsManager.class).getTotalBytes(StorageManager.UUID_DEFAULT) / 1024.0 / 1024.0 / 1024.0;
            // Computes 2 raised to the ceiling of log(totalGb) / StorageMath.logDivisor, then
            // truncates it to int before appending " GB".
            label = (int) Math.pow(2.0, Math.ceil(Math.log(totalGb) / StorageMath.logDivisor)) + " GB";
        } catch (Exception e) {
            // Any failure here, whether a missing service, a storage query error or anything else
            // thrown, produces this fixed label.
            label = "Unknown GB";
        }
        return label;
    }

    // Total memory snapped to the nearest common RAM size
    private static String ramLabel(Context context) {
        // A missing ActivityManager returns "Unknown" without the " GB" suffix that the storage
        // label keeps.
        ActivityManager systemService = context.getSystemService(ActivityManager.class);
        if (systemService == null) {
            return "Unknown";
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        systemService.getMemoryInfo(memoryInfo);
        // Decimal gigabytes (1E9), unlike the 1024-based division in storageLabel; for example,
        // totalMem 5,800,000,000 gives 5.8.
        double gb = memoryInfo.totalMem / 1E9;
        // Linear search for the listed size closest to gb. With 5.8, the distances are 1.8 to 4,
        // 0.2 to 6 and 2.2 to 8, so the result is "6 GB".
        Iterator iterator = CollectionUtils.listOf(new Integer[]{1, 2, 3, 4, 6, 8, 12, 16, 24, 32}).iterator();
        Object next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
            if (iterator.hasNext()) {
                double distance = Math.abs(((Number) next).intValue() - gb);
                do {
                    Object candidate = iterator.next();
                    double candidateDistance = Math.abs(((Number) candidate).intValue() - gb);
                    // The comparison is strict, so on a tie the earlier, smaller size wins: 5.0 GB
                    // is 1 away from both 4 and 6 and yields 4.
                    if (Double.compare(distance, candidateDistance) > 0) {
                        next = candidate;
                        distance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        Integer nearest = (Integer) next;
        int closest;
        if (nearest != null) {
            closest = nearest;
        } else {
            if (Double.isNaN(gb)) {
                ErrorLog.raise("Cannot round NaN value.");
                throw null;
            }
            closest = gb > 2.147483647E9 ? Integer.MAX_VALUE
                    : gb < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(gb);
        }
        return closest + " GB";
    }

    public Device(Context context) throws UnsupportedSchemeException, IOException {
        // 16231 is 0x3F67, which sets every default bit except 0x8, 0x10 and 0x80. So only
        // storage, ram and androidId keep the measured values, and the 0 and null arguments in the
        // other slots are replaced by defaults. The three lookups run before any field is
        // assigned.
        this(0, null, null, storageLabel(context), ramLabel(context), null, 0, readAndroidId(context), null, null, null, null, null, null, 16231, null);
    }

    public Device(Context context, int mask, DefaultsMarker marker) throws UnsupportedSchemeException, IOException {
        // Bit 1 of mask discards the given context and uses ContextHolder.appContext(); no other
        // bit is read.
        this((mask & 1) != 0 ? ContextHolder.appContext() : context);
    }

    // Bits of seen1 mark the fields present in the serialized input; storage, ram and androidId are required
    public Device(int seen1, int id, String name, String manufacturer, String storage, String ram, String androidVersion, int androidSdkVersion, String androidId, String fingerprint, DrmInfo drm, Timestamp createdAt, Timestamp updatedAt, License license, Account account, SerializationConstructorMarker serializationConstructorMarker) {
        try {
            // 152 is 0x98, which is 0x08 | 0x10 | 0x80, the storage, ram and androidId bits. For
            // example, seen1 0x18 lacks 0x80 and fails this check.
            if (152 != (seen1 & 0x98)) {
                // throwMissingFields reports which of the 0x98 bits are missing; the throw null
                // that follows makes sure construction stops even if that call returns.
                MainLoader.throwMissingFields(seen1, 152, DeviceSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            // Each optional field falls back to the same default the mask constructor uses for
            // that bit, so a decoded object equals one built with the matching mask.
            this.id = (seen1 & 1) == 0 ? 0 : id;
            if ((seen1 & 2) == 0) {
                this.name = ScopeProvider.defaultName();
            } else {
                this.name = name;
            }
            if ((seen1 & 4) == 0) {
                this.manufacturer = Build.MANUFACTURER;
            } else {
                this.manufacturer = manufacturer;
            }
            // Required fields are stored exactly as given; the presence check above has already
            // confirmed they were supplied.
            this.storage = storage;
            this.ram = ram;
            if ((seen1 & 0x20) == 0) {
                this.androidVersion = Build.VERSION.RELEASE;
            } else {
                this.androidVersion = androidVersion;
            }
            if ((seen1 & 0x40) == 0) {
                this.androidSdkVersion = Build.VERSION.SDK_INT;
            } else {
                this.androidSdkVersion = androidSdkVersion;
            }
            this.androidId = androidId;
            if ((seen1 & 0x100) == 0) {
                this.fingerprint = Build.FINGERPRINT;
            } else {
                this.fingerprint = fingerprint;
            }
            if ((seen1 & 0x200) == 0) {
                // Each instance gets its own fresh DrmInfo when the input has none.
                this.drm = new DrmInfo();
            } else {
                this.drm = drm;
            }
            if ((seen1 & 0x400) == 0) {
                this.createdAt = TimestampDefaults.INSTANCE.defaultTimestamp();
            } else {
                this.createdAt = createdAt;
            }
            this.updatedAt = (seen1 & 0x800) == 0 ? TimestampDefaults.INSTANCE.defaultTimestamp() : updatedAt;
            if ((seen1 & 0x1000) == 0) {
                this.license = null;
            } else {
                this.license = license;
            }
            if ((seen1 & 0x2000) == 0) {
                this.account = null;
                return;
            }
            this.account = account;
        } catch (Throwable thrown) {
            // Because the whole body is wrapped, a checked exception raised by any default
            // expression, such as building a DrmInfo, can leave this constructor even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable propagates as it is.
        // Returning RuntimeException lets callers write throw sneakyThrow(...) to end a code path.
        throw (T) thrown;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        // Fields are compared in declaration order and the first mismatch returns false. Ints are
        // compared with !=, and every other field goes through EqualityUtils.areEqual.
        if (this.id != device.id) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.name, device.name)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.manufacturer, device.manufacturer)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.storage, device.storage)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.ram, device.ram)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.androidVersion, device.androidVersion)) {
            return false;
        }
        if (this.androidSdkVersion != device.androidSdkVersion) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.androidId, device.androidId)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.fingerprint, device.fingerprint)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.drm, device.drm)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.createdAt, device.createdAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.updatedAt, device.updatedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.license, device.license)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.account, device.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step adds a field's hash and multiplies by
        // 31, except the last term (account), which is added without a final multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = StringUtils.hashCombine(this.name, result, 31);
        result = StringUtils.hashCombine(this.manufacturer, result, 31);
        result = StringUtils.hashCombine(this.storage, result, 31);
        result = StringUtils.hashCombine(this.ram, result, 31);
        result = StringUtils.hashCombine(this.androidVersion, result, 31);
        result = (Integer.hashCode(this.androidSdkVersion) + result) * 31;
        result = StringUtils.hashCombine(this.androidId, result, 31);
        result = StringUtils.hashCombine(this.fingerprint, result, 31);
        // drm, createdAt and updatedAt are dereferenced directly, so they must be non-null for
        // hashCode to return.
        result = (this.drm.hashCode() + result) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        result = (this.updatedAt.hashCode() + result) * 31;
        // A null license or account contributes 0, so nulls in these two fields hash consistently.
        result = (result + (this.license == null ? 0 : this.license.hashCode())) * 31;
        return result + (this.account != null ? this.account.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Device(id=" + this.id + ", " + "name=" + this.name + ", " + "manufacturer=" + this.manufacturer + ", " + "storage=" + this.storage + ", " + "ram=" + this.ram + ", " + "androidVersion=" + this.androidVersion + ", " + "androidSdkVersion=" + this.androidSdkVersion + ", " + "androidId=" + this.androidId + ", " + "fingerprint=" + this.fingerprint + ", " + "drm=" + this.drm + ", " + "createdAt=" + this.createdAt + ", " + "updatedAt=" + this.updatedAt + ", " + "license=" + this.license + ", " + "account=" + this.account + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel p, int i) {
        // The write order here is the parcel layout. Reordering it, or adding a field, requires
        // the same change on the reading side.
        p.writeInt(this.id);
        p.writeString(this.name);
        p.writeString(this.manufacturer);
        p.writeString(this.storage);
        p.writeString(this.ram);
        p.writeString(this.androidVersion);
        p.writeInt(this.androidSdkVersion);
        p.writeString(this.androidId);
        p.writeString(this.fingerprint);
        // drm is written inline with no presence flag, so it must be non-null here.
        this.drm.writeToParcel(p, i);
        // Both timestamps go through Java serialization rather than primitive writes.
        p.writeSerializable(this.createdAt);
        p.writeSerializable(this.updatedAt);
        // An int 0 or 1 precedes the optional license, and later the account, so the reader knows
        // whether object data follows.
        if (this.license == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            this.license.writeToParcel(p, i);
        }
        if (this.account == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            this.account.writeToParcel(p, i);
        }
    }
}
