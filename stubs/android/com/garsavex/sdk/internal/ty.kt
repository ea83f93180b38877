// Stand-in for the Garsavex verification SDK's launcher (shipped under the short name ty; the SDK
// is not available): a(context, session) makes the Intent that starts the session. Without the
// SDK's screens, the session's verification URL is opened as a web page.
package com.garsavex.sdk.internal

import android.content.Context
import android.content.Intent
import android.net.Uri

object ty {
    @JvmStatic
    fun a(context: Context, session: db0): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(session.sessionUrl))
}
