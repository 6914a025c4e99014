/*
 * Carries three optional strings for a verification request: a phone prefix, a phone number and
 * rqdata. Jackson reads and writes them under the JSON keys mfa_phoneprefix, mfa_phone and rqdata,
 * using the annotated fields and setters. Instances come from either constructor, the setters, or
 * VerifyParamsBuilder via builder(), and toBuilder() copies the current values into a fresh
 * builder. equals and hashCode both use all three fields, so instances holding the same strings
 * behave as the same key in sets and maps.
 */
package com.hcaptcha.sdk;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.VerifyParamsBuilder;

/**
 * With NON_NULL, a field that is null is left out of the serialized JSON instead of being written
 * as a null value.
 */
@JsonInclude(Include.NON_NULL)
public class HCaptchaVerifyParams implements Serializable {
    @JsonProperty("mfa_phoneprefix")
    private String phonePrefix;

    @JsonProperty("mfa_phone")
    private String phoneNumber;

    @JsonProperty("rqdata")
    private String rqdata;

    public HCaptchaVerifyParams(String phonePrefix, String phoneNumber, String rqdata) {
        this.phonePrefix = phonePrefix;
        this.phoneNumber = phoneNumber;
        this.rqdata = rqdata;
    }

    public static VerifyParamsBuilder builder() {
        return new VerifyParamsBuilder();
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to accept only its own
     * type makes comparison with a plain instance fail in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof HCaptchaVerifyParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HCaptchaVerifyParams)) {
            return false;
        }
        HCaptchaVerifyParams other = (HCaptchaVerifyParams) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String phonePrefix = getPhonePrefix();
        String otherPhonePrefix = other.getPhonePrefix();
        // Null-safe comparison: two nulls count as equal, while null against a non-null string
        // makes the objects unequal.
        if (phonePrefix == null ? otherPhonePrefix != null : !phonePrefix.equals(otherPhonePrefix)) {
            return false;
        }
        String phoneNumber = getPhoneNumber();
        String otherPhoneNumber = other.getPhoneNumber();
        if (phoneNumber == null ? otherPhoneNumber != null : !phoneNumber.equals(otherPhoneNumber)) {
            return false;
        }
        String rqdata = getRqdata();
        String otherRqdata = other.getRqdata();
        if (rqdata == null ? otherRqdata != null : !rqdata.equals(otherRqdata)) {
            return false;
        }
        return true;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getRqdata() {
        return rqdata;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result * 59 + fieldHash, where a null field
        // contributes 43; with all three fields null this gives 102, then 6061, then 357642.
        int result = 1;
        String phonePrefix = getPhonePrefix();
        result = result * 59 + (phonePrefix == null ? 43 : phonePrefix.hashCode());
        String phoneNumber = getPhoneNumber();
        result = result * 59 + (phoneNumber == null ? 43 : phoneNumber.hashCode());
        String rqdata = getRqdata();
        result = result * 59 + (rqdata == null ? 43 : rqdata.hashCode());
        return result;
    }

    @JsonProperty("mfa_phone")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("mfa_phoneprefix")
    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    @JsonProperty("rqdata")
    public void setRqdata(String rqdata) {
        this.rqdata = rqdata;
    }

    /**
     * The builder's fields are set directly to the current references, so changing the builder
     * afterwards does not alter this object.
     */
    public VerifyParamsBuilder toBuilder() {
        VerifyParamsBuilder builder = new VerifyParamsBuilder();
        builder.phonePrefix = phonePrefix;
        builder.phoneNumber = phoneNumber;
        builder.rqdata = rqdata;
        return builder;
    }

    @Override
    public String toString() {
        return "HCaptchaVerifyParams(phonePrefix=" + getPhonePrefix() + ", phoneNumber=" + getPhoneNumber()
                + ", rqdata=" + getRqdata() + ")";
    }

    /**
     * Leaves every field null; Jackson can create the object through this constructor and then
     * fill it using the annotated setters.
     */
    public HCaptchaVerifyParams() {}
}
