/*
 * Stand-in for Firebase Dynamic Links' link data (com.google.firebase.dynamiclinks): the link
 * that opened the app.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
