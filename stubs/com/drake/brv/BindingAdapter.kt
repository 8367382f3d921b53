// Stand-in for BRV's (com.drake.brv) BindingAdapter: only the adapter type, its view holder and the
// holder's click type `a` that app.recycler names.
package com.drake.brv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** A click on a view of the item. */
        fun interface a {
            fun invoke(v: View)
        }
    }
}
