package handlers

/** Told which transfer row was tapped. */
typealias TransferClickHandler = (Any?) -> Any?

/** Told which saved address was picked. */
typealias AddressSelectedHandler = (Any?) -> Any?
