package callbacks

/** Told of an action on a list row: the view id tapped and the row's item. */
typealias SpotActionHandler = (Any?, Any?) -> Any?
