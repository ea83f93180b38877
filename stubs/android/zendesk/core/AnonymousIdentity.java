package zendesk.core;

/**
 * Stand-in for the Zendesk Core SDK's anonymous identity: a user known at most by an email
 * address (null when none was given).
 */
public class AnonymousIdentity implements Identity {
    private final String email;

    public AnonymousIdentity() {
        this(null);
    }

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {
        private String email;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email);
        }
    }
}
