/*
 * Static helpers that start launcher shortcut builders with fixed ids, publish a list of dynamic
 * shortcuts, and set the MIME types an editor accepts.
 */
package app.socket;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ShortcutHelper {
    public static ShortcutInfo.Builder tradeShortcut(Context context) {
        return new ShortcutInfo.Builder(context, "id_trade");
    }

    public static void publishShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> list) {
        // setDynamicShortcuts replaces the app's whole set of dynamic shortcuts with this list, so
        // passing an empty list removes them all.
        shortcutManager.setDynamicShortcuts(list);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    public static ShortcutInfo.Builder walletShortcut(Context context) {
        return new ShortcutInfo.Builder(context, "id_wallet");
    }

    public static ShortcutInfo.Builder buyCryptoShortcut(Context context) {
        return new ShortcutInfo.Builder(context, "id_buy_crypto");
    }
}
