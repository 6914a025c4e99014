/*
 * Immutable contact record holding an avatar URL, a company name, email, phone and whatsapp lists,
 * and a business flag. It is built either by ContactDataSerializer through the seen-mask
 * constructor or as an all-default instance. In both cases any absent field becomes an empty
 * string, an empty list or false. equals, hashCode and toString all cover the seven fields in
 * declaration order. childSerializers holds lazy serializers only at the three list positions,
 * indexed to match the serial elements.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@SerializableMarker
public final class ContactData implements Serializable {
    public static final ContactDataCompanion Companion = new ContactDataCompanion();
    /**
     * Indexed like serial elements 0 to 6 and null at the non-list positions;
     * ContactDataSerializer reads only slots 2, 5 and 6.
     */
    public static final Lazy[] childSerializers;
    public final String avatarUrl;
    public final String companyName;
    public final List<String> emails;
    public final boolean isBusiness;
    public final String name;
    public final List<String> phones;
    public final List<String> whatsapps;

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 stand for avatarUrl through whatsapps in order, and a clear
     * bit discards the passed argument in favour of the default. For example, seen = 5 keeps only
     * avatarUrl and emails and defaults the other five fields.
     */
    public ContactData(int seen, String avatarUrl, String companyName, List emails, boolean isBusiness, String name, List phones, List whatsapps) {
        if ((seen & 1) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 2) == 0) {
            this.companyName = "";
        } else {
            this.companyName = companyName;
        }
        if ((seen & 4) == 0) {
            this.emails = EmptyList.INSTANCE;
        } else {
            this.emails = emails;
        }
        if ((seen & 8) == 0) {
            this.isBusiness = false;
        } else {
            this.isBusiness = isBusiness;
        }
        if ((seen & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 32) == 0) {
            this.phones = EmptyList.INSTANCE;
        } else {
            this.phones = phones;
        }
        if ((seen & 64) == 0) {
            this.whatsapps = EmptyList.INSTANCE;
        } else {
            this.whatsapps = whatsapps;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactData)) {
            return false;
        }
        ContactData contactData = (ContactData) other;
        if (!Intrinsics.areEqual(this.avatarUrl, contactData.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, contactData.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, contactData.emails)) {
            return false;
        }
        if (this.isBusiness != contactData.isBusiness) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, contactData.phones)) {
            return false;
        }
        return Intrinsics.areEqual(this.whatsapps, contactData.whatsapps);
    }

    public final int hashCode() {
        // Starts from avatarUrl's hash times 31 and folds in the later fields in declaration
        // order, with a factor of 31 at each step; companyName and name are combined through
        // StringUtils.hashCombine.
        return this.whatsapps.hashCode() + ((this.phones.hashCode() + StringUtils.hashCombine(this.name, (Boolean.hashCode(this.isBusiness) + ((this.emails.hashCode() + StringUtils.hashCombine(this.companyName, this.avatarUrl.hashCode() * 31, 31)) * 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        return "ContactData(avatarUrl=" + this.avatarUrl + ", companyName=" + this.companyName + ", emails=" + this.emails + ", isBusiness=" + this.isBusiness + ", name=" + this.name + ", phones=" + this.phones + ", whatsapps=" + this.whatsapps + ")";
    }

    static {
        // Only the list elements 2, 5 and 6 get lazy serializers. PUBLICATION mode lets concurrent
        // first calls each build a value while all callers see a single published one.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 12)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 13)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 14))};
    }

    /**
     * Same result as the mask constructor with seen = 0, and the three lists share one EmptyList
     * instance.
     */
    public ContactData() {
        this.avatarUrl = "";
        this.companyName = "";
        EmptyList emptyList = EmptyList.INSTANCE;
        this.emails = emptyList;
        this.isBusiness = false;
        this.name = "";
        this.phones = emptyList;
        this.whatsapps = emptyList;
    }
}
