/*
 * Feeds a fixed list into a RecyclerView. The view type at each position is the layout id from
 * layoutOf, onCreateViewHolder inflates that layout as a binding, and onBindViewHolder runs bind
 * and then executes the pending bindings.
 */
package com.pelletec.aivoicechat.module.page.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] with one data-bound layout per item ([layoutOf]); [bind] fills each binding.
 */
class BindingListAdapter<T>(
    private val items: List<T>,
    private val layoutOf: (T) -> Int,
    private val bind: (ViewDataBinding, T) -> Unit
) : RecyclerView.Adapter<BindingListAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = layoutOf(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bind(holder.binding, items[position])
        /**
         * Executing at once fills the row before it is measured, rather than on the next frame, so
         * a recycled row doesn't briefly show the previous item.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
