package app.veldevio.exchange.ui.graph

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.IndicatorType
import ui.MainIndicatorType

/**
 * The futures chart's indicator pickers. The choice is stored under the keys the chart reads
 * (SecurePrefs' future_graph_main_index and future_graph_sub_index) and the screen closes with
 * RESULT_OK and the value as "indicator".
 */
abstract class IndicatorPickerActivity : AppCompatActivity() {
    abstract val prefsKey: String
    abstract val values: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE)
        val current = prefs.getString(prefsKey, "none")
        val group = RadioGroup(this)
        values.forEachIndexed { index, value ->
            group.addView(RadioButton(this).apply {
                id = index + 1
                text = value.uppercase()
                isChecked = value == current
            })
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            val value = values[checkedId - 1]
            prefs.edit().putString(prefsKey, value).apply()
            setResult(Activity.RESULT_OK, Intent().putExtra("indicator", value))
            finish()
        }
        setContentView(ScrollView(this).apply { addView(group) })
    }
}

/** Picks the indicator drawn over the candles (MA, BOLL or none). */
class MainIndicatorActivity : IndicatorPickerActivity() {
    override val prefsKey = "future_graph_main_index"
    override val values = MainIndicatorType.values().map { it.value }
}

/** Picks the indicator drawn under the candles (MACD, KDJ, RSI, WR or none). */
class OtherIndicatorActivity : IndicatorPickerActivity() {
    override val prefsKey = "future_graph_sub_index"
    override val values = IndicatorType.values().map { it.value }
}

/** Lists the chart's indicators, the main ones and those under the candles, by name. */
class IndicatorDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        (MainIndicatorType.values().map { it.value } + IndicatorType.values().map { it.value })
            .filter { it != "none" }
            .forEach { list.addView(TextView(this).apply { text = it.uppercase() }) }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, IndicatorDetailActivity::class.java))
        }
    }
}
