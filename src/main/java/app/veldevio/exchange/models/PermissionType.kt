/*
 * Lists the same fourteen names as Permission's flags, in the same order.
 */
package app.veldevio.exchange.models

enum class PermissionType {
    AccountWithdrawal,
    ConvertBalance,
    Deposit,
    ExternalWithdrawal,
    Future,
    InternalWithdrawal,
    Kyc,
    Nomination,
    Rebate,
    Referral,
    Reward,
    Spot,
    Staking,
    TwoFA
}
