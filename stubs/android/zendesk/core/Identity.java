package zendesk.core;

/** Stand-in for the Zendesk Core SDK's user identity (the SDK can't be had here). */
public interface Identity {
}
