package adapters

// The list adapters and row holders whose row clicks norriNex.ConvertHistoryClickListener routes,
// under the names it reads them by.

/** The price alerts list (its alert rows). */
typealias AlertListAdapter = adapters2.OrderAlertAdapter

/** A row of the open orders list (OpenOrderAdapter). */
typealias OpenOrderViewHolder = adapters2.OrderHistoryViewHolder

/** A row of the spot balances list (SpotBalanceAdapter). */
typealias SpotBalanceViewHolder = adapters2.WalletSpotViewHolder

/** The recent deposits list and its rows. */
typealias TransactionAdapter = adapters2.RecentTransactionDepositAdapter
typealias TransactionViewHolder = adapters2.RecentTransactionDepositViewHolder

/** The transfers list (recent transfers) and its rows. */
typealias TransferAdapter = adapters2.ReferralTransferAdapter
typealias TransferViewHolder = adapters2.RecentTransactionViewHolder
