package app.paging

/** A source of pages for a paged list. */
interface PageSource
