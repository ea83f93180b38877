package app.paging

/** Which end of a paged list a load is for: the whole list, items before it, or items after it. */
enum class UpdateSymbolJob {
    REFRESH,
    PREPEND,
    APPEND
}
