package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** The KYC module's radio group: a plain [RadioGroup] whose children are its options. */
open class SNSRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs)
