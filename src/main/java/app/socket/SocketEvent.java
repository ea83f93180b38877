package app.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum SocketEvent {

    JOIN("join"),
    LEAVE("leave"),
    AUTHENTICATE("authenticate"),
    UNAUTHENTICATE("unauthenticate"),
    UNAUTHENTICATED("unauthenticated"),
    CONNECT("connect");



    private static final EnumEntries entries = new EnumEntriesList(values());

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
