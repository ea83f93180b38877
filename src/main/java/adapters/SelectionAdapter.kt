package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.UiUtils
import app.support.loadImageCircle
import app.veldevio.exchange.databinding.ItemCoinListBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.SpotBalance

/**
 * A list of coins to pick from (spot pairs or spot balances), one coin row each: the coin's icon,
 * code and name. A tap hands the row's item to [onItemClick]. Assigning [items] redraws the list.
 */
class SelectionAdapter<T>(
    items: List<T> = emptyList(),
    private val onItemClick: (T) -> Unit,
) : RecyclerView.Adapter<SelectionAdapter.CoinViewHolder>() {

    var items: MutableList<T> = items.toMutableList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CoinViewHolder(val binding: ItemCoinListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CoinViewHolder(ItemCoinListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val item = items[position]
        val (code, name) = when (item) {
            is Spot -> item.currency1 to item.currency2
            is SpotBalance -> item.currency to item.name
            else -> item.toString() to ""
        }
        val binding = holder.binding
        binding.valueText.text = code
        binding.nameText.text = name
        binding.coinIcon.loadImageCircle(UiUtils.coinIconUrl(code))
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
