package deleteaccount

/** The delete request has come back, whatever its outcome (posted before the outcome is read). */
object RequestFinished : DeleteAccountState()
