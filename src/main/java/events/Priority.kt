package events

/** How urgently an event should be sent. */
enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
