package upload

import store.EventScheduler

/** Sends stored events; eventStore holds them and clientHealthStore counts the dropped ones. */
class EventUploader(val eventStore: EventScheduler, val clientHealthStore: EventScheduler)
