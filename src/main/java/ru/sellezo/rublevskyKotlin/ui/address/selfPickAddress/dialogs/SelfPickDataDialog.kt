/*
 * Shows a pickup shop's address, distance and working hours and lets the user make it the favorite
 * pickup shop. The shop and coordinates come lazily from the activity-scoped AddressViewModel, and
 * Prefs stores the favorite id. onViewCreated fills the text, styles the favorite button from the
 * stored id and wires the click. The click saves the shop, reloads goods, refreshes the button and
 * returns to the previous screen.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.DialogShopSelfPickupDataBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevsky.util.AppConstants
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

@AndroidEntryPoint
class SelfPickDataDialog
    : Hilt_SelfPickDataDialog<DialogShopSelfPickupDataBinding>() {
    private val viewModel: AddressViewModel by activityViewModels()
    private val shop: Shop? by lazy { viewModel.getShop() }
    private val myLat: Double by lazy { viewModel.lat }
    private val myLon: Double by lazy { viewModel.lon }
    private val action: MapAction? by lazy { viewModel.getAction() }
    private val marker: Marker? by lazy { viewModel.getMarker() }
    private lateinit var prefs: Prefs

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogShopSelfPickupDataBinding = DialogShopSelfPickupDataBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before checkButton and before any click, because both read the lateinit
        // prefs and would throw without it.
        prefs = Prefs(requireContext())
        binding.textAddress.text = shop?.address
        try{
            binding.textDistance.visibility = View.VISIBLE
            // Formats to one decimal place in the default locale, so 1.26 becomes 1.3; if
            // formatting fails, the text is hidden but keeps its space.
            binding.textDistance.text = "${String.format("%.1f",shop?.distance)} км от Вас"
        }catch (e: Exception){
            binding.textDistance.visibility = View.INVISIBLE
            Log.e("Distance calculate error", e.toString())
        }
        binding.textWorkTime.text = shop?.workTime
        checkButton()
        setupListeners()
    }

    private fun setupListeners() {
        binding.buttonFavorite.setSafeOnClickListener {
            val favId = prefs.favoriteShopId
            // Clicking the shop that is already the favorite does nothing, and the dialog stays
            // open.
            if (favId != shop?.id) {
                prefs.saveFavoriteShopId(shop?.id,AppConstants.SHOP_TYPE_PICKUP)
                (requireActivity() as MainActivity).getAllStoreGoods(shop?.id)
                // Resets the saved address selection to an empty id once a pickup shop becomes the
                // favorite.
                prefs.saveSelectedAddressId("")
                checkButton()
                findNavController().popBackStack()
            }

        }
    }

    // Compares the stored favorite id with this shop's id separately for each property. A match
    // gives black text and icon on light gray with the chosen label; otherwise the button is white
    // on brown with the choose label. It is called on creation and after saving, so the button
    // follows prefs.
    private fun checkButton() {
        binding.buttonFavorite.apply {
            setTextColor(
                if (prefs.favoriteShopId == shop?.id) {
                    requireContext().getColor(R.color.textBlack)
                } else {
                    requireContext().getColor(R.color.colorWhite)
                }
            )
            iconTint = if (prefs.favoriteShopId == shop?.id) {
                ColorStateList.valueOf(requireContext().getColor(R.color.textBlack))
            } else {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite))
            }
            backgroundTintList = if (prefs.favoriteShopId == shop?.id) {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorGrayWhiteLight))
            } else {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorBrown))
            }
            text = if (prefs.favoriteShopId == shop?.id) {
                getString(R.string.choose_shop_button_chosen)
            } else {
                getString(R.string.choose_shop_button_choose)
            }
        }
    }

}
