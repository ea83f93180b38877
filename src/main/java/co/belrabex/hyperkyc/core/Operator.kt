package co.belrabex.hyperkyc.core

/**
 * An operator that the rule parser knows by its symbol.
 */
interface Operator
