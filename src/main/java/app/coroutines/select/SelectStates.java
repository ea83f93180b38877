/*
 * Shared sentinel Marker constants for the select machinery's state and result slots; each is one
 * static instance created once, so every user sees the same object.
 */
package app.coroutines.select;

import symbols.Marker;

public abstract class SelectStates {

    // ==================== CONSTANTS ====================

    public static final Marker STATE_REG = new Marker("STATE_REG");

    public static final Marker STATE_COMPLETED = new Marker("STATE_COMPLETED");

    public static final Marker STATE_CANCELLED = new Marker("STATE_CANCELLED");

    public static final Marker NO_RESULT = new Marker("NO_RESULT");

    public static final Marker PARAM_CLAUSE = new Marker("PARAM_CLAUSE_0");
}
