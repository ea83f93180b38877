package zendesk.core;

/** Stand-in for the Zendesk Core SDK's singleton: holds the identity that support screens use. */
public final class Zendesk {
    public static final Zendesk INSTANCE = new Zendesk();

    private Identity identity;

    private Zendesk() {
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
