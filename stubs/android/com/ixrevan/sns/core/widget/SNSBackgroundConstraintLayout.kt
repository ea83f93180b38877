package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Stand-in for the verification SDK's (com.ixrevan.sns, not available) screen background layout:
 * a plain ConstraintLayout.
 */
class SNSBackgroundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs)
