package app.holders

/** What a sampling decision is made for: the transaction's context. */
class SamplingHolder(val context: Any?)
