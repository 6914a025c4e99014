/*
 * Converts Device objects to and from any kotlinx.serialization format through a fixed 14-element
 * descriptor. The static block names each element with its index and optional flag, and
 * childSerializers lists the element serializers in the same index order. deserialize reads
 * elements in whatever order the decoder yields them and records the arrivals in a bit mask.
 * serialize writes required elements unconditionally, and writes optional ones only when they
 * differ from their defaults or the encoder asks for defaults. Indices 0 to 13 tie these methods
 * together, so adding, removing or reordering an element means changing all of them.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.pelmetro.dellapro.model.Device;

public final class DeviceSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so static initialization sets it before the static block passes
     * it to the descriptor constructor.
     */
    public static final DeviceSerializer INSTANCE = new DeviceSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must match the number of addElement calls
        // below; each call's position becomes the element index used by deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.pelmetro.dellapro.model.Device", INSTANCE, 14);
        // The boolean marks an element as optional; storage, ram and androidId get false, so they
        // are required, and serialize writes them without a default check.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", true);
        pluginGeneratedSerialDescriptor.addElement("storage", false);
        pluginGeneratedSerialDescriptor.addElement("ram", false);
        pluginGeneratedSerialDescriptor.addElement("androidVersion", true);
        pluginGeneratedSerialDescriptor.addElement("androidSdkVersion", true);
        pluginGeneratedSerialDescriptor.addElement("androidId", false);
        pluginGeneratedSerialDescriptor.addElement("fingerprint", true);
        pluginGeneratedSerialDescriptor.addElement("drm", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("license", true);
        pluginGeneratedSerialDescriptor.addElement("account", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * One serializer per element in index order, e.g. index 9 is DrmSerializer; license and
     * account are the only elements wrapped with getNullable, so only they accept null here.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DrmSerializer.INSTANCE, TimestampSerializer.INSTANCE, TimestampSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LicenseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AccountSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each local starts at null or 0, so an element absent from the input reaches the Device
        // constructor with that value and its bit clear in seenMask.
        DrmInfo drm = null;
        Timestamp createdAt = null;
        Timestamp updatedAt = null;
        License license = null;
        String name = null;
        String manufacturer = null;
        String storage = null;
        String ram = null;
        String androidVersion = null;
        Account account = null;
        String androidId = null;
        String fingerprint = null;
        // Bit set of the elements that were read, one bit per element index
        int seenMask = 0;
        boolean readMore = true;
        int id = 0;
        int androidSdkVersion = 0;
        // Elements may arrive in any order; a repeated primitive element simply overwrites the
        // earlier value.
        while (readMore) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                case -1:
                    readMore = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index, e.g. index 3 (storage) sets 8 and index 13
                    // (account) sets 8192.
                    seenMask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    manufacturer = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    storage = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    ram = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    androidVersion = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    androidSdkVersion = beginStructure.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    androidId = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    fingerprint = beginStructure.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    // The value read so far, null on first read, is passed as the previous value
                    // so the decoder may merge into it.
                    drm = (DrmInfo) beginStructure.decodeSerializableElement(serialDescriptor, 9, DrmSerializer.INSTANCE, drm);
                    seenMask |= 512;
                    break;
                case 10:
                    createdAt = (Timestamp) beginStructure.decodeSerializableElement(serialDescriptor, 10, TimestampSerializer.INSTANCE, createdAt);
                    seenMask |= 1024;
                    break;
                case 11:
                    updatedAt = (Timestamp) beginStructure.decodeSerializableElement(serialDescriptor, 11, TimestampSerializer.INSTANCE, updatedAt);
                    seenMask |= 2048;
                    break;
                case 12:
                    // Nullable variant: an explicit null in the input is accepted and still sets
                    // bit 4096.
                    license = (License) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, LicenseSerializer.INSTANCE, license);
                    seenMask |= 4096;
                    break;
                case 13:
                    account = (Account) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, AccountSerializer.INSTANCE, account);
                    seenMask |= 8192;
                    break;
                default:
                    // Any index outside 0..13 is an element the descriptor does not declare, and
                    // decoding stops with this exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Must follow the loop so the decoder finishes the structure before Device is built.
        beginStructure.endStructure(serialDescriptor);
        // seenMask goes to the constructor together with the raw values; the final argument is
        // null.
        return new Device(seenMask, id, name, manufacturer, storage, ram, androidVersion, androidSdkVersion, androidId, fingerprint, drm, createdAt, updatedAt, license, account, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for a non-Device, and getClass() throws on null
        // before anything is written.
        Device device = (Device) obj;
        device.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Optional elements share one rule: write when the encoder asks for defaults or the value
        // differs from its default, which for id is 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || device.id != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, device.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(device.name, ScopeProvider.defaultName())) {
            beginStructure.encodeStringElement(serialDescriptor, 1, device.name);
        }
        // Several defaults come from android.os.Build on the running device, so the same Device
        // may have manufacturer written on one phone and omitted on another.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(device.manufacturer, Build.MANUFACTURER)) {
            beginStructure.encodeStringElement(serialDescriptor, 2, device.manufacturer);
        }
        String storage = device.storage;
        License license = device.license;
        Account account = device.account;
        Timestamp updatedAt = device.updatedAt;
        Timestamp createdAt = device.createdAt;
        DrmInfo drm = device.drm;
        String fingerprint = device.fingerprint;
        int androidSdkVersion = device.androidSdkVersion;
        String androidVersion = device.androidVersion;
        // Required elements are written with no default check; all elements go out in ascending
        // index order, matching the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 3, storage);
        beginStructure.encodeStringElement(serialDescriptor, 4, device.ram);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(androidVersion, Build.VERSION.RELEASE)) {
            beginStructure.encodeStringElement(serialDescriptor, 5, androidVersion);
        }
        // Example: androidSdkVersion equal to Build.VERSION.SDK_INT with defaults not requested
        // skips index 6; reading that output back leaves 0 in deserialize with bit 64 clear.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || androidSdkVersion != Build.VERSION.SDK_INT) {
            beginStructure.encodeIntElement(serialDescriptor, 6, androidSdkVersion);
        }
        beginStructure.encodeStringElement(serialDescriptor, 7, device.androidId);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(fingerprint, Build.FINGERPRINT)) {
            beginStructure.encodeStringElement(serialDescriptor, 8, fingerprint);
        }
        // Intrinsics.areEqual compares with equals, so drm is omitted whenever it equals a freshly
        // built DrmInfo, not only when it is the same instance.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(drm, new DrmInfo())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 9, DrmSerializer.INSTANCE, drm);
        }
        // Both timestamps are compared against TimestampDefaults.INSTANCE.defaultTimestamp(), which is
        // fetched again for each check.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(createdAt, TimestampDefaults.INSTANCE.defaultTimestamp())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 10, TimestampSerializer.INSTANCE, createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(updatedAt, TimestampDefaults.INSTANCE.defaultTimestamp())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 11, TimestampSerializer.INSTANCE, updatedAt);
        }
        // For the nullable elements the default is null: a null license is skipped unless defaults
        // are requested, in which case an explicit null is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || license != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, LicenseSerializer.INSTANCE, license);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || account != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, AccountSerializer.INSTANCE, account);
        }
        // Closes the structure opened above; every element write must happen between the two
        // calls.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns the same static descriptor that deserialize and serialize both use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
