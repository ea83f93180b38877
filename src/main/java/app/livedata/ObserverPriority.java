/*
 * Two observer ordering modes: normal, or preferring the first observer.
 */
package app.livedata;

public enum ObserverPriority {
    Normal,
    PreferFirstObserver
}
