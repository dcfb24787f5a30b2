/*
 * setData swaps the whole list reference and redraws every row at once. The tap callback is looked
 * up only when a row is tapped. As a result, setListener may be called either before or after data
 * arrives, and taps still reach the latest callback.
 */
package ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sellezo.rublevsky.databinding.ItemChooseBinding
import ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.model.ChooseModel
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

/**
 * Rows of [ChooseModel.value]; a tap hands the row's model to the listener set by [setListener].
 */
class ChooseAdapter : RecyclerView.Adapter<ChooseAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setData is first called.
     */
    private var items: List<ChooseModel> = emptyList()
    /**
     * Null until setListener runs. Taps made before then do nothing.
     */
    private var listener: ((ChooseModel) -> Unit)? = null

    fun setData(data: List<ChooseModel>) {
        items = data
        // Redraws every row, because no comparison is made between the old list and the new one.
        notifyDataSetChanged()
    }

    fun setListener(listener: (ChooseModel) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textValue.text = item.value
        // The listener is read at tap time, not at bind time. The debouncing click listener
        // ignores rapid repeat taps on the same row.
        holder.binding.root.setSafeOnClickListener { listener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemChooseBinding) : RecyclerView.ViewHolder(binding.root)
}
