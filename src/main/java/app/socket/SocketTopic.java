/*
 * Channel names for the socket.io subscriptions. getValue returns the string passed to Emitter.on,
 * as the subscribe coroutines do.
 */
package app.socket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocketTopic {

    USER_ORDERS("user_orders"),
    USER_TRADES("user_trades"),
    USER_PROFILE("user_profile"),
    USER_BALANCES("user_balances"),
    /**
     * Easy to confuse with FUTURE_USER_BALANCE: this one is "user_balances_futures", and that one
     * is "futures_user_balances".
     */
    USER_BALANCES_FUTURE("user_balances_futures"),
    ORDER_BOOK_LIMITED("orderbook_limited"),
    TRADES("trades"),
    PRICES("prices"),
    USER_STOP_LIMITS("user_stoplimits"),
    /**
     * PRICES_FUTURES ("prices_futures_v2") and FUTURE_PRICES ("futures_prices") are separate
     * topics. The futures prices coroutine subscribes to FUTURE_PRICES.
     */
    PRICES_FUTURES("prices_futures_v2"),
    KYC_LEVEL("kyc_level"),
    FUTURE_USER_OPEN_ORDER("futures_user_open_orders"),
    FUTURE_USER_POSITION("futures_user_positions"),
    FUTURE_USER_ORDER_HISTORY("futures_user_order_history"),
    FUTURE_USER_TRADE("futures_user_trades"),
    FUTURE_PRICES("futures_prices"),

    FUTURE_USER_BALANCE("futures_user_balances"),

    FUTURE_TRANSACTION("futures_user_txs"),

    FUTURE_USER_MODE("futures_user_mode"),

    BUY_CRYPTO("buy_crypto");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    private final String value;



    SocketTopic(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
