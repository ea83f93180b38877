/*
 * Answers every onTokenExpired callback by returning an empty string, never a token value.
 */
package kyc.verification;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

public final class EmptyTokenExpirationHandler implements TokenExpirationHandler {
    @Override
    public final String onTokenExpired() {
        return "";
    }
}
