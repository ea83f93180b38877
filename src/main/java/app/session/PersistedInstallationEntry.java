/*
 * Immutable record of one installation: its id, registration status, auth and refresh tokens,
 * expiry and creation times in seconds, and an error text. Equality and the hash cover all seven
 * fields. The four strings may be null, but the status must not be, since equals and hashCode call
 * methods on it. toBuilder copies the fields into a RecentSearchedPairsDependencies, and the
 * static block uses that type to build an entry with zero times and ATTEMPT_MIGRATION status when
 * the class loads.
 */
package app.session;

import app.database.worker.RecentSearchedPairsDependencies;

public final class PersistedInstallationEntry {
    /**
     * Set to 0 in the static block, which runs once before any use of the class.
     */
    public static final int DEFAULT;
    public final String authToken;
    public final String firebaseInstallationId;
    public final String fisError;
    public final long expiresInSecs;
    public final RegistrationStatus registrationStatus;
    public final String refreshToken;
    public final long tokenCreationEpochSecs;

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochSecs = tokenCreationEpochSecs;
        this.fisError = fisError;
    }

    /**
     * Copies each field into the builder field assigned below, so expiresInSecs lands in
     * transformer and tokenCreationEpochSecs in statsCollector; the static block relies on this
     * same mapping when it zeroes those two. The entry itself is not changed.
     */
    public final RecentSearchedPairsDependencies toBuilder() {
        RecentSearchedPairsDependencies builder = new RecentSearchedPairsDependencies();
        builder.context = firebaseInstallationId;
        builder.httpClient = registrationStatus;
        builder.executor = authToken;
        builder.cache = refreshToken;
        builder.transformer = expiresInSecs;
        builder.statsCollector = tokenCreationEpochSecs;
        builder.bitmapConfig = fisError;
        return builder;
    }

    /**
     * Compares field by field; because the class is final, only another PersistedInstallationEntry
     * can match, and any other type or null returns false.
     */
    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }

        if (otherObj instanceof PersistedInstallationEntry) {
            // Two null ids count as equal, while a null on one side only is a mismatch; authToken,
            // refreshToken and fisError follow the same pattern.
            if (this.firebaseInstallationId == null) {
                if (((PersistedInstallationEntry)otherObj).firebaseInstallationId != null) {
                    return false;
                }
            } else if (!this.firebaseInstallationId.equals(((PersistedInstallationEntry)otherObj).firebaseInstallationId)) {
                return false;
            }

            if (!this.registrationStatus.equals(((PersistedInstallationEntry)otherObj).registrationStatus)) return false;

            if (this.authToken == null) {
                if (((PersistedInstallationEntry)otherObj).authToken != null) {
                    return false;
                }
            } else if (!this.authToken.equals(((PersistedInstallationEntry)otherObj).authToken)) {
                return false;
            }

            if (this.refreshToken == null) {
                if (((PersistedInstallationEntry)otherObj).refreshToken != null) {
                    return false;
                }
            } else if (!this.refreshToken.equals(((PersistedInstallationEntry)otherObj).refreshToken)) {
                return false;
            }

            // Seconds are compared exactly, so entries one second apart are unequal.
            if (this.expiresInSecs != ((PersistedInstallationEntry)otherObj).expiresInSecs) return false;

            if (this.tokenCreationEpochSecs != ((PersistedInstallationEntry)otherObj).tokenCreationEpochSecs) return false;

            if (this.fisError == null) {
                if (((PersistedInstallationEntry)otherObj).fisError != null) {
                    return false;
                }
            } else if (!this.fisError.equals(((PersistedInstallationEntry)otherObj).fisError)) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Mixes every field with the multiplier 1000003, in the same order equals checks them, so
     * equal entries hash alike; a null string contributes 0.
     */
    @Override
    public final int hashCode() {
        int firebaseInstallationIdHash;
        if (firebaseInstallationId == null) {
            firebaseInstallationIdHash = 0;
        } else {
            firebaseInstallationIdHash = firebaseInstallationId.hashCode();
        }
        int hash = firebaseInstallationIdHash ^ 1000003;
        int registrationStatusHash = registrationStatus.hashCode();
        int authTokenHash;
        if (authToken == null) {
            authTokenHash = 0;
        } else {
            authTokenHash = authToken.hashCode();
        }
        // The multiplies and XORs are spread over several statements, but the sequence is still
        // the running hash times 1000003, XOR the next field, for each field in turn.
        hash = (hash * 1000003 ^ registrationStatusHash) * 1000003;
        int refreshTokenHash;
        if (refreshToken == null) {
            refreshTokenHash = 0;
        } else {
            refreshTokenHash = refreshToken.hashCode();
        }
        hash ^= authTokenHash;
        hash = (hash * 1000003 ^ refreshTokenHash) * 1000003;
        long expires = expiresInSecs;
        // Folds the 64-bit value into 32 bits by XORing its halves, as Long.hashCode does: 3600
        // stays 3600, and -1 becomes 0xFFFFFFFF00000000 before the cast, which truncates it to 0.
        int expiresHash = (int) (expires ^ expires >>> 32);
        hash = (hash ^ expiresHash) * 1000003;
        long creation = tokenCreationEpochSecs;
        int creationHash = (int) (creation ^ creation >>> 32);
        hash = (hash ^ creationHash) * 1000003;
        int fisErrorHash;
        if (fisError == null) {
            fisErrorHash = 0;
        } else {
            fisErrorHash = fisError.hashCode();
        }
        return hash ^ fisErrorHash;
    }

    @Override
    public final String toString() {
        return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochSecs + ", fisError=" + this.fisError + "}";
    }

    // Builds a default entry once at class load; the built entry is not kept.
    static {
        DEFAULT = 0;
        RecentSearchedPairsDependencies builder = new RecentSearchedPairsDependencies();
        // In toBuilder, statsCollector and transformer receive tokenCreationEpochSecs and
        // expiresInSecs, so the default entry has zero creation time and zero expiry.
        builder.statsCollector = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.transformer = 0L;
        // An exception thrown here would surface as ExceptionInInitializerError on first use of
        // the class.
        builder.buildAuthToken();
    }
}
