package app.paging

/** The paging library's load state (loading, not loading, error). */
typealias LoadStatus = androidx.paging.LoadState
