/*
 * Ordered stages of a database open helper's lifecycle, used to tag callback failures.
 */
package app.database;

public enum LifecycleEvent
{
	ON_CONFIGURE,
	ON_CREATE,
	ON_UPGRADE,
	ON_DOWNGRADE,
	ON_OPEN;

}
