/*
 * An account with no fields: every Account equals every other, hashes to 0 and writes nothing to a
 * Parcel. AccountSerializer exposes the generated kotlinx serializer as a named object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account a device is linked to; the app reads none of its fields. */
@Serializable
@SerialName("ru.pelmetro.dellapro.model.Account")
class Account : Parcelable {
    override fun equals(other: Any?) = other is Account

    override fun hashCode() = 0

    override fun toString() = "Account()"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            // Nothing was written, so nothing is read back.
            override fun createFromParcel(parcel: Parcel) = Account()
            override fun newArray(size: Int) = arrayOfNulls<Account>(size)
        }
    }
}

object AccountSerializer : KSerializer<Account> by Account.serializer()
