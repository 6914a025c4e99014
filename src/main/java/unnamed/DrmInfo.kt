/*
 * Holds this device's Widevine vendor and unique id, serializable and parcelable. The no-argument
 * constructor runs read, which creates a MediaDrm for the Widevine scheme UUID, takes both
 * properties and closes it; the private constructor unpacks that two-item list.
 */
package unnamed

import android.media.MediaDrm
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/** This device's Widevine DRM: its vendor and the unique device id, in hex. */
@Serializable
@SerialName("ru.pelmetro.dellapro.model.Device.Drm")
data class DrmInfo(@JvmField val vendor: String, @JvmField val deviceId: String) : Parcelable {

    /** Reads this device's values; a device without Widevine throws UnsupportedSchemeException. */
    constructor() : this(read())

    private constructor(values: List<String>) : this(values[0], values[1])

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendor)
        parcel.writeString(deviceId)
    }

    companion object {
        private val WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

        private fun read(): List<String> = MediaDrm(WIDEVINE).run {
            try {
                // A missing property becomes empty text; each id byte becomes two lowercase hex
                // digits, so bytes 0x0a and 0xff give 0aff.
                listOf(
                    getPropertyString(MediaDrm.PROPERTY_VENDOR) ?: "",
                    (getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) ?: ByteArray(0))
                        .joinToString("") { "%02x".format(it) }
                )
            } finally {
                // close runs in finally, so a failed property read still releases the MediaDrm.
                close()
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrmInfo> {
            // Reads back vendor then id, the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = DrmInfo(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DrmInfo>(size)
        }
    }
}

object DrmSerializer : KSerializer<DrmInfo> by DrmInfo.serializer()
