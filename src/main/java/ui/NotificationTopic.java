/*
 * Nineteen topics, each mapped by getValue to a key equal to its constant name in lowercase, such
 * as TOPIC_NEWS to "topic_news", and cached in declaration order for getEntries.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationTopic {
    TOPIC_NEWS("topic_news"),
    TOPIC_PRICE("topic_price"),
    TOPIC_SYSTEM("topic_system"),
    GENERAL("general"),
    STAKING("staking"),
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    PASSWORD("password"),
    PROFILE("profile"),
    KYC("kyc"),
    NOMINATION_KYC("nomination_kyc"),
    LOGIN("login"),
    HOLDING("holding"),
    PRICE("price"),
    PRICE_DERIVATIVES("price_derivatives"),
    /**
     * DERIVATIVES shares its key "derivatives" with NavTab.FUTURE, and PRICE_DERIVATIVES is a
     * separate key, so lookups by key must compare whole strings.
     */
    DERIVATIVES("derivatives"),
    WALLET("wallet"),
    OTC("otc"),
    BUY_CRYPTO("buy_crypto");

    private final String value;

    NotificationTopic(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<NotificationTopic> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<NotificationTopic> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
