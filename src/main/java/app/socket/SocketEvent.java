/*
 * Event names for socket control messages. Each constant carries the exact lowercase string that
 * getValue returns, which can differ from name() in case: JOIN, for example, gives "join".
 */
package app.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocketEvent {

    JOIN("join"),
    LEAVE("leave"),
    AUTHENTICATE("authenticate"),
    UNAUTHENTICATE("unauthenticate"),
    UNAUTHENTICATED("unauthenticated"),
    CONNECT("connect");



    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String value;


    SocketEvent(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
