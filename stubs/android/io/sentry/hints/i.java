package io.sentry.hints;

/**
 * Stands for the companion type of HomeFragment (HomeFragment.Companion) under the short name the
 * home helpers declare their companion locals with; HomeFragment's companion implements it.
 */
public interface i {
}
