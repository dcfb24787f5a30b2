/*
 * Shows place autocomplete predictions as rows with primary and secondary text, and sends a tap on
 * any part of a row to one shared handler. That handler looks at the primary text. It then reports
 * the whole prediction when the text looks like a full address, or only the primary text as a
 * string when the address still needs refining.
 */
package ru.sellezo.rublevskyKotlin.ui.address.searchAddress.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.libraries.places.api.model.AutocompletePrediction
import ru.sellezo.rublevsky.databinding.ItemSearchAddressBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class SearchAddressAdapter constructor(
    private val onItemClicked: (item : AutocompletePrediction) -> Unit,
    private val onItemChecked: (item: String) -> Unit
) : BaseAdapter<AutocompletePrediction, ItemSearchAddressBinding>() {

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): ItemSearchAddressBinding = ItemSearchAddressBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(holder: ViewBindingHolder, data: AutocompletePrediction) {
        val binding = holder.binding

        // Passing null as the style asks for plain text, with no highlighting of the matched part.
        binding.textAddress.text = data.getPrimaryText(null)
        binding.textCity.text = data.getSecondaryText(null)

        binding.textAddress.setSafeOnClickListener {
            onClick(data)
        }

        binding.textCity.setSafeOnClickListener {
            onClick(data)
        }


        binding.root.setSafeOnClickListener {
            onClick(data)
        }
        holder.itemView.setSafeOnClickListener {
            onClick(data)
        }

    }

    // An address with a house number (",<digit>") is complete; otherwise ask for refinement
    private fun onClick(data: AutocompletePrediction) {
        val regex = Regex(",[0-9]")
        // Whitespace is removed before matching, so "Lenina, 5" becomes "Lenina,5" and matches,
        // while "Lenina" or "5 Lenina" do not.
        if (regex.containsMatchIn(data.getPrimaryText(null).toString().replace("\\s".toRegex(), ""))){
            onItemClicked.invoke(data)
        }else{
            // Only the primary text is handed on here, not the prediction, so the caller gets the
            // partial address to refine.
            onItemChecked.invoke(data.getPrimaryText(null).toString())
        }
    }
}
