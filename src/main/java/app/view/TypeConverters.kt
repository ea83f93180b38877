package app.view

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The recent-search table's type converters: a pair's price history (a list of doubles) and its
 * tags (a set of strings) are stored as JSON text. [kind] tells the build's merged users apart.
 */
class TypeConverters(@JvmField val kind: Int) {

    @JvmField
    val gson: Gson = Gson()

    @TypeConverter
    fun toList(json: String?): List<Double>? =
        if (json == null) null else gson.fromJson(json, object : TypeToken<List<Double>>() {}.type)

    @TypeConverter
    fun fromList(list: List<Double>?): String? = if (list == null) null else gson.toJson(list)

    @TypeConverter
    fun toSet(json: String?): HashSet<String>? =
        if (json == null) null else gson.fromJson(json, object : TypeToken<HashSet<String>>() {}.type)

    @TypeConverter
    fun fromSet(set: Set<String>?): String? = if (set == null) null else gson.toJson(set)
}
