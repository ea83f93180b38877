package app.session;

/**
 * Where an installation's registration stands, as PersistedInstallationEntry keeps it: a fresh entry
 * starts at ATTEMPT_MIGRATION (look for an older stored id first).
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
