/*
 * Mutable holder of phone prefix, phone number and rqdata strings.
 */
package unnamed;

public final class VerifyParamsBuilder {
    public String phonePrefix;
    public String phoneNumber;
    public String rqdata;

    public VerifyParamsBuilder() {
    }

    @Override
    public String toString() {
        // Plain concatenation prints unset fields as the text null.
        return "HCaptchaVerifyParams.HCaptchaVerifyParamsBuilder(phonePrefix=" + this.phonePrefix + ", phoneNumber=" + this.phoneNumber + ", rqdata=" + this.rqdata + ")";
    }
}
