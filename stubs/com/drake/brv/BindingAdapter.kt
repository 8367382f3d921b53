// Stand-in for BRV's (com.drake.brv) BindingAdapter: only the adapter type and its view holder
// that app.recycler names.
package com.drake.brv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
