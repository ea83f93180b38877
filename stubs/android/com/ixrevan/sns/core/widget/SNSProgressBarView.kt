package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Stand-in for the verification SDK's (com.ixrevan.sns, not available) progress view: a plain
 * indeterminate ProgressBar.
 */
class SNSProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs)
