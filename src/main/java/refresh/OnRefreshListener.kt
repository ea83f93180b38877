package refresh

/** SwipeRefreshLayout's pull-to-refresh listener. */
typealias OnRefreshListener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
