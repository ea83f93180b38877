// Stand-in for the verification SDK's (com.ixrevan.sns, not available) step list state.
package com.ixrevan.sns.internal.features.presentation.verification

class SNSVerificationStepViewModel {
    class e_2 {
        /** A verification step of the list. */
        class c_2(val id: String, val title: String)
    }
}
