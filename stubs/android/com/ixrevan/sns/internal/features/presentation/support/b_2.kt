// Stand-in for the verification SDK's (com.ixrevan.sns, not available) support screen items.
package com.ixrevan.sns.internal.features.presentation.support

class b_2 {
    /** A support channel (its title and link). */
    class a_2(val title: String, val url: String)
}
