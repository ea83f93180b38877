// Stand-in for the verification SDK's (com.ixrevan.sns, not available) form list holder: one form
// item's view, bound to the item at a position.
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

abstract class FormItemViewHolder<T : FormItem, V : View>(val view: V) : RecyclerView.ViewHolder(view) {
    abstract fun bind(view: V, item: T, position: Int)
}
