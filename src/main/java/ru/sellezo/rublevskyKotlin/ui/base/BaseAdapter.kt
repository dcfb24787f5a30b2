/*
 * Generic RecyclerView adapter. Subclasses supply inflation in getBinding and per-item filling in
 * bindViewHolder. The base class owns the list, creates the holders and wires each row's click to
 * two optional callbacks, one taking the item and one taking its position.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @param T тип данных по которому будет строиться список RecyclerView
 * @param V тип данных ViewBinding элемента списка для работы через [BaseAdapter.ViewBindingHolder.binding]
 */
abstract class BaseAdapter<T, V : ViewBinding> : RecyclerView.Adapter<BaseAdapter<T, V>.ViewBindingHolder>() {

    var listener: ((item: T) -> Unit)? = null
    var listenerPosition: ((item: Int) -> Unit)? = null
    protected var items: List<T> = emptyList()
    abstract fun getBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): V
    abstract fun bindViewHolder(holder: ViewBindingHolder, data: T)

    /**
     * @param data новый список элементов, заменяет текущий целиком
     */
    open fun setData(data: List<T>) {
        items = data
        // Full refresh with no diffing: every visible row is rebound after each setData.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewBindingHolder(getBinding(inflater, parent, viewType))
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        // Reads the holder's current adapter position rather than the position argument.
        bindViewHolder(holder, items[holder.adapterPosition])
        // The listener is reset on every bind and reads the position at click time, so moved rows
        // report their current index; clicks on rows being removed (NO_POSITION) are ignored.
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener?.invoke(items[holder.adapterPosition])
                listenerPosition?.invoke(holder.adapterPosition)
            }
        }
    }

    inner class ViewBindingHolder(val binding: V) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lets subclasses write binding { ... } as a scoped block that returns the binding.
     */
    operator fun V.invoke(body: V.() -> Unit): V = apply(body)
}
