/*
 * Mutable box holding one DatabaseWrapper reference that callers can assign or replace later.
 */
package app.database;

public final class DatabaseHolder
{
    public DatabaseWrapper database;
}
