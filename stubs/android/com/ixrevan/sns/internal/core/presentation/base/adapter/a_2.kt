// Stand-in for the verification SDK's (com.ixrevan.sns, not available) list item.
package com.ixrevan.sns.internal.core.presentation.base.adapter

/** An item of the SDK's lists. */
open class a_2(val id: String = "")
