/*
 * An ArrayAdapter for dropdown menus that replaces the standard filter, so typed text never
 * narrows the item list.
 */
package ru.sellezo.rublevskyKotlin.ui.core.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import ru.sellezo.rublevsky.R

class ExposedMenuAdapter<T>(
    context: Context,
    items: List<T>,
    resource: Int = R.layout.item_simple_layout
): ArrayAdapter<T>(context, resource, items) {
    override fun getFilter(): Filter = noOpFilter

    // Filter that never filters, so every item always stays in the menu
    private val noOpFilter = object : Filter() {
        // One shared empty FilterResults is returned for every constraint, and publishResults
        // ignores it, so the adapter's data stays as it was constructed.
        private val noOpResult = FilterResults()

        override fun performFiltering(constraint: CharSequence?) = noOpResult

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
    }
}
