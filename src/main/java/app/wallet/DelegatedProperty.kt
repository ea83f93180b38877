package app.wallet

import kotlin.reflect.KProperty

/**
 * A Kotlin property reference as an entry of a screen's delegated-property table (r8's
 * $$delegatedProperties, typed ea.i), which the wallet's Java helpers hand to the delegates' getValue.
 */
fun <V> delegatedProperty(property: KProperty<V>): ea.i<V> = object : ea.i<V>, KProperty<V> by property {}
