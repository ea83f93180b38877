package Z1;

/** The activity component's injector for the DeviceHistory screen; it injects no fields. */
public interface DeviceHistoryActivityInjector {
}
