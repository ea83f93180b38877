package U1;

/** The activity component's injector for the CreateAlert screen; it injects no fields. */
public interface CreateAlertActivityInjector {
}
