// Stand-in for a helper class of the shipped build that R8 merged under this shortened name: the
// members hand on to the libraries they wrapped (Gson, SharedPreferences, Intent starts, string
// building). Preferences come from a SharedPreferences or from an owner that supplies one
// (SecurePrefs).
package com.google.crypto.tink.shaded.protobuf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.google.gson.Gson
import java.util.Collections
import java.util.function.Supplier

object V_2 {
    private val gson = Gson()

    /** Parses [json] as [type]. */
    @JvmStatic
    fun <T> h(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    @JvmStatic
    fun k(a: String?, b: String?, c: String?, d: String?): String = "$a$b$c$d"

    /** The element [fromEnd] places from the end: 1 is the last. */
    @JvmStatic
    fun g(fromEnd: Int, list: List<*>): kotlin.Any? = list[list.size - fromEnd]

    @JvmStatic
    fun C(prefs: kotlin.Any, key: String, value: Boolean) = prefsOf(prefs).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun o(prefs: kotlin.Any, key: String, default: String?): String? = prefsOf(prefs).getString(key, default)

    @Suppress("UNCHECKED_CAST")
    private fun prefsOf(owner: kotlin.Any): SharedPreferences =
        owner as? SharedPreferences ?: (owner as Supplier<SharedPreferences>).get()

    @JvmStatic
    fun v(context: Context, screen: Class<*>, extras: Bundle?) =
        context.startActivity(Intent(context, screen).apply { extras?.let(::putExtras) })

    /** Starts [screen] for a result when [requestCode] is 0 or more, else plainly. */
    @JvmStatic
    fun w(activity: Activity, screen: Class<*>, requestCode: Int, extras: Bundle?) {
        val intent = Intent(activity, screen).apply { extras?.let(::putExtras) }
        if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    /** A one-entry map of an annotation type to its value, as an encoder's field descriptor. */
    @JvmStatic
    fun q(type: Class<*>, value: kotlin.Any?): Map<Class<*>, kotlin.Any?> = Collections.singletonMap(type, value)

    @JvmStatic
    fun z(properties: Map<*, *>): Map<*, *> = Collections.unmodifiableMap(HashMap(properties))
}
