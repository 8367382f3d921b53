/*
 * Callback for taps on a child view inside a BindingAdapter row, with its holder and position.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/**
 * RecyclerView ChildView点击事件监听器
 */
interface OnItemChildClickListener {
    fun onItemChildClick(recyclerView: RecyclerView, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int)
}
