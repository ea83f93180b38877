package app.clearcache

/** The activity component's injector for the clear-cache screen; it injects no fields. */
interface ClearCacheComponent
