package devicehistory

/** The activity component's injector for the device history screen; it injects no fields. */
interface DeviceHistoryComponent
