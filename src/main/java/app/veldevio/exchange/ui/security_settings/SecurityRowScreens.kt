package app.veldevio.exchange.ui.security_settings

import androidx.appcompat.app.AppCompatActivity

// Screens that rows of SecuritySettingsActivity open. The sources hold none of their pages, so
// each is a plain screen (back closes it) until its page is written.

/** Opened by the security header image: the overview of the account's protections. */
class SecurityOverviewAcitvity : AppCompatActivity()

/** The withdrawal whitelist (addresses allowed for withdrawals). */
class WithdrawWhitelistActivity : AppCompatActivity()

/** Adds a trusted withdrawal address. */
class createTrustedAddressActivity : AppCompatActivity()

/** Withdrawals to trusted addresses without the security step. */
class WithdrawWithoutSecurityActivity : AppCompatActivity()
