package io.sentry;

/**
 * Stands for the one-value reader callback of Sentry's JsonObjectReader (shipped short name
 * a0_2): b() reads and returns the next value.
 */
public interface a0_2 {
    Object b() throws Exception;
}
