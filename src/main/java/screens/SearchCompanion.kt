package screens

/** The type the search pages' companion objects share, as their Java actions read them. */
open class SearchCompanion
