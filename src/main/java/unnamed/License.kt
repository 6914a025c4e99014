/*
 * License is read and written by kotlinx under its serial name and parcelled by hand.
 * writeToParcel and createFromParcel must keep the same order: the type's enum name first, then
 * expiry as a Serializable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The device's licence: its type and when it expires. */
@Serializable
@SerialName("ru.pelmetro.dellapro.model.License")
data class License(@JvmField val type: LicenseType, @JvmField val expiry: Timestamp) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(expiry)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<License> {
            // A null name fails the !! check, and a name that is not a constant makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel) =
                License(LicenseType.valueOf(parcel.readString()!!), parcel.readSerializable() as Timestamp)
            override fun newArray(size: Int) = arrayOfNulls<License>(size)
        }
    }
}

@Serializable
@SerialName("ru.pelmetro.dellapro.model.License.Type")
enum class LicenseType {
    /**
     * JSON uses "trial" and "standard", but the Parcel stores the constant names TRIAL and
     * STANDARD.
     */
    @SerialName("trial") TRIAL,
    @SerialName("standard") STANDARD
}

/**
 * Delegates every call to the serializer made for License, so both encode alike.
 */
object LicenseSerializer : KSerializer<License> by License.serializer()
