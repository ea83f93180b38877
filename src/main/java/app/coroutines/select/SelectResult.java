/*
 * The four outcomes a select step can report, as named constants.
 */
package app.coroutines.select;

public enum SelectResult {

    // ==================== VALUES ====================

    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
