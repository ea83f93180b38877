package app.fonts

import android.database.Cursor
import android.net.Uri

/** Queries a font provider for the fonts matching a request; close releases the provider. */
interface FontQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
