/*
 * Maps each applicant verification state to the lowercase string returned by getStatus. ACCEPTED
 * carries "approved", so match external strings against getStatus, not name().
 */
package kyc.verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicantStatus {
    INIT("init"), ACCEPTED("approved"), REJECTED("rejected"), UNVERIFIED("unverified");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String status;

    ApplicantStatus(String status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }
}
