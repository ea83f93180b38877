package updateprofile;

/** The activity component's injector for the UpdateProfile screen; it injects no fields. */
public interface UpdateProfileActivityInjector {
}
