/*
 * Lists four corp block kinds: Earn, Nomination, Reward and Staking.
 */
package app.veldevio.exchange.models

enum class CorpBlockType {
	Earn,
	Nomination,
	Reward,
	Staking,
}
