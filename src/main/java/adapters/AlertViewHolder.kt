package adapters

import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.BuyCryptoOrderHistoryItemviewBinding

/** Holds a buy-crypto order history row's binding; its root is the recycled item view. */
class AlertViewHolder(val binding: BuyCryptoOrderHistoryItemviewBinding) : RecyclerView.ViewHolder(binding.root)
