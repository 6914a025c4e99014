/*
 * Holds one freight listing, built either by a serialization framework or by direct calls. Three
 * constructors share one field order. A deserialization constructor checks a presence bitmask and
 * fills defaults. A plain constructor assigns every argument. A defaults constructor swaps flagged
 * arguments for the same defaults and then delegates to the plain one. In both masks, bit n refers
 * to the nth field argument, counting id as bit 0. Equality and hashing look only at id and
 * dateUpTimestamp, while toString prints all 31 fields.
 */
package ru.pelmetro.dellapro.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import unnamed.CargoSearchRequest;
import unnamed.DefaultsMarker;
import unnamed.FreightCompanion;
import unnamed.FreightInfo;
import unnamed.FreightSerializer;
import unnamed.LazyValue;
import unnamed.Location;
import unnamed.LazyMode;
import unnamed.MainLoader;
import unnamed.Price;
import unnamed.SerializableMarker;
import unnamed.SerializerInitializer;
import unnamed.SerializerFactory;
import unnamed.StringUtils;
import unnamed.Timestamp;
import unnamed.TimestampDefaults;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Every field is final except freightInfo and isFromPc. Those two are the only ones that can
 * change after construction; all others keep the value chosen by whichever constructor ran.
 */
@SerializableMarker
public final class Freight implements Serializable {
    public static final FreightCompanion Companion = new FreightCompanion();
    /**
     * One slot per property in constructor order, 31 in all. Only slots 24, 25 and 26, which line
     * up with routeFrom, routeTo and suitableFilters, hold lazily created serializers.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, SerializerFactory.createLazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 7)), SerializerFactory.createLazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 8)), SerializerFactory.createLazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 9)), null, null, null, null};
    public final String accessError;
    /**
     * Stored as text, not a number; it defaults to "0.0" when absent.
     */
    public final String companyRating;
    public final String country;
    public final Timestamp createdAt;
    /**
     * Along with id, this is the only field that equals and hashCode read; it defaults to 0 when
     * absent.
     */
    public final int dateUpTimestamp;
    public final boolean directShipper;
    public final int distance;
    public final boolean fromBlocked;
    public final boolean fromHidden;
    public final boolean fromPartner;
    /**
     * Not final and may be null: both the deserialization and the defaults paths leave it null
     * when it is not given.
     */
    public FreightInfo freightInfo;
    public final String id;
    public final boolean humanitarianAid;
    public final boolean isBusiness;
    public final boolean isCalled;
    public final boolean isDeleted;
    /**
     * Mutable, unlike the flags around it, so code holding a Freight can set it after
     * construction.
     */
    public boolean isFromPc;
    public final boolean isFresh;
    public final boolean isHidden;
    /**
     * The one boolean whose default is true rather than false.
     */
    public final boolean isInFilter;
    public final boolean isMarked;
    public final boolean isOwnCompany;
    public final boolean isVerified;
    public final String key;
    public final String lastUpdatedAt;
    /**
     * This field, payment and primaryPrice have no default in any constructor, and the
     * deserialization path requires all three.
     */
    public final CargoSearchRequest main;
    public final Price payment;
    public final Price primaryPrice;
    /**
     * Defaults to a shared empty list, so a deserialized object missing this field holds an empty
     * list rather than null.
     */
    public final List<Location> routeFrom;
    public final List<Location> routeTo;
    /**
     * A raw List with no element type, so reads from it need casts.
     */
    public final List suitableFilters;

    // Deserialization constructor: each bit of seenMask marks a field present in the input; missing ones take defaults.
    public Freight(int seenMask, String id, String accessError, String companyRating, String country, Timestamp createdAt, int dateUpTimestamp, boolean directShipper, int distance, boolean fromBlocked, boolean fromHidden, boolean fromPartner, boolean humanitarianAid, boolean isBusiness, boolean isDeleted, boolean isFresh, boolean isHidden, boolean isMarked, boolean isOwnCompany, boolean isVerified, String key, String lastUpdatedAt, CargoSearchRequest main, Price payment, Price primaryPrice, List routeFrom, List routeTo, List suitableFilters, FreightInfo freightInfo, boolean isCalled, boolean isFromPc, boolean isInFilter, SerializationConstructorMarker marker) {
        // id, main, payment and primaryPrice are required
        if (14680065 != (seenMask & 14680065)) {
            // 14680065 is 1 + 2097152 + 4194304 + 8388608, the bits for id (0), main (21), payment
            // (22) and primaryPrice (23). Suppose seenMask is 1 + 2097152 + 4194304: payment's bit
            // is missing, so the masked value differs and this call reports the missing fields
            // against the serializer's descriptor.
            MainLoader.throwMissingFields(seenMask, 14680065, FreightSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it still ends the branch, so no field is
            // assigned from incomplete input.
            throw null;
        }
        // Assigned without a bit test because the check above has already proved bit 0 set.
        this.id = id;
        // From here each optional field follows one pattern: a clear bit means the input lacked it
        // and the default is used, while a set bit keeps the passed value as it is, even null. Bit
        // values double each step, e.g. 2 for accessError and 4 for companyRating.
        if ((seenMask & 2) == 0) {
            this.accessError = "";
        } else {
            this.accessError = accessError;
        }
        if ((seenMask & 4) == 0) {
            this.companyRating = "0.0";
        } else {
            this.companyRating = companyRating;
        }
        if ((seenMask & 8) == 0) {
            this.country = "KZ";
        } else {
            this.country = country;
        }
        if ((seenMask & 16) == 0) {
            // The default comes from a shared helper rather than a literal, so every object built
            // without createdAt gets whatever that helper returns.
            this.createdAt = TimestampDefaults.INSTANCE.defaultTimestamp();
        } else {
            this.createdAt = createdAt;
        }
        if ((seenMask & 32) == 0) {
            this.dateUpTimestamp = 0;
        } else {
            this.dateUpTimestamp = dateUpTimestamp;
        }
        if ((seenMask & 64) == 0) {
            this.directShipper = false;
        } else {
            this.directShipper = directShipper;
        }
        if ((seenMask & 128) == 0) {
            this.distance = 0;
        } else {
            this.distance = distance;
        }
        if ((seenMask & 256) == 0) {
            this.fromBlocked = false;
        } else {
            this.fromBlocked = fromBlocked;
        }
        if ((seenMask & 512) == 0) {
            this.fromHidden = false;
        } else {
            this.fromHidden = fromHidden;
        }
        if ((seenMask & 1024) == 0) {
            this.fromPartner = false;
        } else {
            this.fromPartner = fromPartner;
        }
        if ((seenMask & 2048) == 0) {
            this.humanitarianAid = false;
        } else {
            this.humanitarianAid = humanitarianAid;
        }
        if ((seenMask & 4096) == 0) {
            this.isBusiness = false;
        } else {
            this.isBusiness = isBusiness;
        }
        if ((seenMask & 8192) == 0) {
            this.isDeleted = false;
        } else {
            this.isDeleted = isDeleted;
        }
        if ((seenMask & 16384) == 0) {
            this.isFresh = false;
        } else {
            this.isFresh = isFresh;
        }
        if ((32768 & seenMask) == 0) {
            this.isHidden = false;
        } else {
            this.isHidden = isHidden;
        }
        if ((65536 & seenMask) == 0) {
            this.isMarked = false;
        } else {
            this.isMarked = isMarked;
        }
        if ((131072 & seenMask) == 0) {
            this.isOwnCompany = false;
        } else {
            this.isOwnCompany = isOwnCompany;
        }
        if ((262144 & seenMask) == 0) {
            this.isVerified = false;
        } else {
            this.isVerified = isVerified;
        }
        if ((524288 & seenMask) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((1048576 & seenMask) == 0) {
            this.lastUpdatedAt = "";
        } else {
            this.lastUpdatedAt = lastUpdatedAt;
        }
        // Bits 21 to 23 were checked at the top, so these three are taken as passed.
        this.main = main;
        this.payment = payment;
        this.primaryPrice = primaryPrice;
        // One shared empty list instance serves as the default for all three list fields.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The bits jump from 1048576 (bit 20) to 16777216 (bit 24) because bits 21 to 23 belong to
        // the required fields already handled.
        if ((seenMask & 16777216) == 0) {
            this.routeFrom = emptyList;
        } else {
            this.routeFrom = routeFrom;
        }
        if ((33554432 & seenMask) == 0) {
            this.routeTo = emptyList;
        } else {
            this.routeTo = routeTo;
        }
        if ((67108864 & seenMask) == 0) {
            this.suitableFilters = emptyList;
        } else {
            this.suitableFilters = suitableFilters;
        }
        if ((seenMask & 134217728) == 0) {
            this.freightInfo = null;
        } else {
            this.freightInfo = freightInfo;
        }
        if ((268435456 & seenMask) == 0) {
            this.isCalled = false;
        } else {
            this.isCalled = isCalled;
        }
        if ((seenMask & 536870912) == 0) {
            this.isFromPc = false;
        } else {
            this.isFromPc = isFromPc;
        }
        // The same test written as a conditional: with bit 30 (1073741824) clear the field becomes
        // true, otherwise it takes the argument.
        this.isInFilter = (seenMask & 1073741824) == 0 ? true : isInFilter;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once, before any field is read.
        if (this == o) {
            return true;
        }
        // A null argument yields a null class, which never equals Freight.class, so equals(null)
        // returns false. Comparing exact classes instead of using instanceof gives the same result
        // here because the class is final.
        Class<?> cls = o != null ? o.getClass() : null;
        if (!Freight.class.equals(cls)) {
            return false;
        }
        Freight freight = (Freight) o;
        // Equality depends only on id and dateUpTimestamp; every other field is ignored. A freight
        // raised again, with a new dateUpTimestamp, counts as another one.
        return this.dateUpTimestamp == freight.dateUpTimestamp && Objects.equals(this.id, freight.id);
    }

    /**
     * Example: an id whose hashCode is 97 and a dateUpTimestamp of 5 give 97 * 31 + 5 = 3012. A
     * null id contributes 0, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Kept in step with equals, which also uses id and dateUpTimestamp alone. Equal objects
        // therefore always hash alike.
        return Objects.hashCode(this.id) * 31 + this.dateUpTimestamp;
    }

    /**
     * Assigns every argument as given, with no defaults and no null checks, so a caller can pass
     * null for id, the required objects or the lists.
     */
    public Freight(String id, String access_error, String company_rating, String country, Timestamp created_at, int dateup_timestamp, boolean is_direct_shipper, int distance, boolean is_from_blocked, boolean is_from_hidden, boolean is_from_partner, boolean is_humanitarian_aid, boolean is_business, boolean is_deleted, boolean is_fresh, boolean is_hidden, boolean is_marked, boolean is_own_company, boolean is_verified, String key, String last_updated_at, CargoSearchRequest main, Price payment, Price primary_price, List routes_from, List routes_to, List suitable_filters, FreightInfo freight_info, boolean is_called, boolean isFromPc, boolean isInFilter) {
        this.id = id;
        this.accessError = access_error;
        this.companyRating = company_rating;
        this.country = country;
        this.createdAt = created_at;
        this.dateUpTimestamp = dateup_timestamp;
        this.directShipper = is_direct_shipper;
        this.distance = distance;
        this.fromBlocked = is_from_blocked;
        this.fromHidden = is_from_hidden;
        this.fromPartner = is_from_partner;
        this.humanitarianAid = is_humanitarian_aid;
        this.isBusiness = is_business;
        this.isDeleted = is_deleted;
        this.isFresh = is_fresh;
        this.isHidden = is_hidden;
        this.isMarked = is_marked;
        this.isOwnCompany = is_own_company;
        this.isVerified = is_verified;
        this.key = key;
        this.lastUpdatedAt = last_updated_at;
        this.main = main;
        this.payment = payment;
        this.primaryPrice = primary_price;
        this.routeFrom = routes_from;
        this.routeTo = routes_to;
        this.suitableFilters = suitable_filters;
        this.freightInfo = freight_info;
        this.isCalled = is_called;
        this.isFromPc = isFromPc;
        this.isInFilter = isInFilter;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public Freight(String id, String accessError, String companyRating, String country, Timestamp createdAt, int dateUpTimestamp, boolean directShipper, int distance, boolean fromBlocked, boolean fromHidden, boolean fromPartner, boolean humanitarianAid, boolean isBusiness, boolean isDeleted, boolean isFresh, boolean isHidden, boolean isMarked, boolean isOwnCompany, boolean isVerified, String key, String lastUpdatedAt, CargoSearchRequest main, Price payment, Price primaryPrice, List routeFrom, List routeTo, List suitableFilters, FreightInfo freightInfo, boolean isCalled, boolean isFromPc, boolean isInFilter, int defaultMask, DefaultsMarker marker) {
        // Here a set bit means use the default, the reverse of seenMask. Bits 0 and 21 to 23 are
        // never tested, so id, main, payment and primaryPrice always pass through. Example:
        // defaultMask 2 + 8 = 10 yields accessError "" and country "KZ", leaving the other
        // arguments as given. The marker argument is not read.
        this(id, (defaultMask & 2) != 0 ? "" : accessError, (defaultMask & 4) != 0 ? "0.0" : companyRating, (defaultMask & 8) != 0 ? "KZ" : country, (defaultMask & 16) != 0 ? TimestampDefaults.INSTANCE.defaultTimestamp() : createdAt, (defaultMask & 32) != 0 ? 0 : dateUpTimestamp, (defaultMask & 64) != 0 ? false : directShipper, (defaultMask & 128) != 0 ? 0 : distance, (defaultMask & 256) != 0 ? false : fromBlocked, (defaultMask & 512) != 0 ? false : fromHidden, (defaultMask & 1024) != 0 ? false : fromPartner, (defaultMask & 2048) != 0 ? false : humanitarianAid, (defaultMask & 4096) != 0 ? false : isBusiness, (defaultMask & 8192) != 0 ? false : isDeleted, (defaultMask & 16384) != 0 ? false : isFresh, (32768 & defaultMask) != 0 ? false : isHidden, (65536 & defaultMask) != 0 ? false : isMarked, (131072 & defaultMask) != 0 ? false : isOwnCompany, (262144 & defaultMask) != 0 ? false : isVerified, (524288 & defaultMask) != 0 ? "" : key, (1048576 & defaultMask) != 0 ? "" : lastUpdatedAt, main, payment, primaryPrice, (16777216 & defaultMask) != 0 ? EmptyList.INSTANCE : routeFrom, (33554432 & defaultMask) != 0 ? EmptyList.INSTANCE : routeTo, (67108864 & defaultMask) != 0 ? EmptyList.INSTANCE : suitableFilters, (134217728 & defaultMask) != 0 ? null : freightInfo, (268435456 & defaultMask) != 0 ? false : isCalled, (536870912 & defaultMask) != 0 ? false : isFromPc, (defaultMask & 1073741824) != 0 ? true : isInFilter);
    }

    @Override
    public final String toString() {
        // The two mutable fields are read once into locals before building, so the printed values
        // come from that single read.
        FreightInfo currentFreightInfo = this.freightInfo;
        boolean currentIsFromPc = this.isFromPc;
        // Starts with the first five pieces, then appends the remaining fields in constructor
        // order. All 31 fields appear, including those that equals ignores, so two equal objects
        // can print differently.
        StringBuilder builder = StringUtils.newBuilderFive("Freight(id=", this.id, ", accessError=", this.accessError, ", companyRating=");
        builder.append(this.companyRating);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", dateUpTimestamp=");
        builder.append(this.dateUpTimestamp);
        builder.append(", directShipper=");
        builder.append(this.directShipper);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", fromBlocked=");
        builder.append(this.fromBlocked);
        builder.append(", fromHidden=");
        builder.append(this.fromHidden);
        builder.append(", fromPartner=");
        builder.append(this.fromPartner);
        builder.append(", humanitarianAid=");
        builder.append(this.humanitarianAid);
        builder.append(", isBusiness=");
        builder.append(this.isBusiness);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", isFresh=");
        builder.append(this.isFresh);
        builder.append(", isHidden=");
        builder.append(this.isHidden);
        builder.append(", isMarked=");
        builder.append(this.isMarked);
        builder.append(", isOwnCompany=");
        builder.append(this.isOwnCompany);
        builder.append(", isVerified=");
        builder.append(this.isVerified);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", lastUpdatedAt=");
        builder.append(this.lastUpdatedAt);
        builder.append(", main=");
        builder.append(this.main);
        builder.append(", payment=");
        builder.append(this.payment);
        builder.append(", primaryPrice=");
        builder.append(this.primaryPrice);
        builder.append(", routeFrom=");
        builder.append(this.routeFrom);
        builder.append(", routeTo=");
        builder.append(this.routeTo);
        builder.append(", suitableFilters=");
        builder.append(this.suitableFilters);
        builder.append(", freightInfo=");
        builder.append(currentFreightInfo);
        builder.append(", isCalled=");
        builder.append(this.isCalled);
        builder.append(", isFromPc=");
        builder.append(currentIsFromPc);
        builder.append(", isInFilter=");
        builder.append(this.isInFilter);
        builder.append(")");
        return builder.toString();
    }
}
