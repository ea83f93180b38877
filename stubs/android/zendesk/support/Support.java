package zendesk.support;

import zendesk.core.Zendesk;

/** Stand-in for the Zendesk Support SDK's singleton: init binds it to the core Zendesk instance. */
public final class Support {
    public static final Support INSTANCE = new Support();

    private Zendesk zendesk;

    private Support() {
    }

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }
}
