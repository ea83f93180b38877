package app.support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookup for Room's generated row mappers: the index of a named column in the cursor,
 * throwing IllegalArgumentException when the query did not select it.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
