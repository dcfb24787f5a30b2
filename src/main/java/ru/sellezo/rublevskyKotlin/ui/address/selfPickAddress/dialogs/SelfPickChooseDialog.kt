/*
 * Shows the selected shop's address, distance and working hours in a dialog, and the choose button
 * hands that shop to the map action and closes the dialog. The shop, action and coordinates are
 * read lazily from the AddressViewModel shared with the hosting activity. The dialog therefore
 * shows whatever that model holds when its view is first built.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.DialogShopBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

@AndroidEntryPoint
class SelfPickChooseDialog
    : Hilt_SelfPickChooseDialog<DialogShopBinding>() {
    private val viewModel: AddressViewModel by activityViewModels()
    // Lazy: the value is read once, on first use in onViewCreated, after the fragment is attached,
    // so the activity-scoped model can be reached; later changes in the model are not picked up.
    private val shop: Shop? by lazy { viewModel.getShop() }
    private val myLat: Double by lazy { viewModel.lat }
    private val myLon: Double by lazy { viewModel.lon }
    private val action: MapAction? by lazy { viewModel.getAction() }
    private val marker: Marker? by lazy { viewModel.getMarker() }
    private lateinit var prefs: Prefs



    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShopBinding =
        DialogShopBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        binding.textAddress.text = shop?.address
        try{
            binding.textDistance.visibility = View.VISIBLE
            // Formats to one decimal place in the default locale, so 1.26 shows as 1.3 км; if
            // formatting throws, the catch hides the field but keeps its space.
            binding.textDistance.text = "${String.format("%.1f",shop?.distance)} км от Вас"
        }catch (e: Exception){
            binding.textDistance.visibility = View.INVISIBLE
            Log.e("Distance calculate error", e.toString())
        }
        binding.textWorkTime.text = shop?.workTime
        setupListeners()
    }

    private fun setupListeners() {
        // If no action is held, the click only dismisses the dialog.
        binding.buttonChoose.setSafeOnClickListener {
            action?.shopChoose(shop)
            dismiss()
        }
    }

}
