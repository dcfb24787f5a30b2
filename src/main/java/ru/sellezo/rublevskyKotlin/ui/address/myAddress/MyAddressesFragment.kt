/*
 * Shows the user's saved addresses, filtered to either delivery or pickup, in one of two modes. In
 * selector mode, tapping an address makes it the active one and reloads store goods. In edit mode,
 * the list offers deletion and opens the address editor. The radio group, the edit button and a
 * confirmed delete all re-run getAddresses. getAddresses reads every address through the view
 * model, keeps those matching the chosen type in the shared data list and pushes them into
 * whichever adapter is active. onViewCreated must create prefs before initView, because the load
 * result and both adapters' callbacks read it.
 */
package ru.sellezo.rublevskyKotlin.ui.address.myAddress

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.stream.Collectors
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentMyAddressesBinding
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevsky.util.AppConstants
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.address.myAddress.adapters.MyAddressAdapter
import ru.sellezo.rublevskyKotlin.ui.address.myAddress.adapters.MyAddressesSelectorAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import timber.log.Timber

@AndroidEntryPoint
class MyAddressesFragment :
    Hilt_MyAddressesFragment<FragmentMyAddressesBinding>() {
    private val viewModel: AddressViewModel by viewModels()
    /**
     * Starts from the fragment argument, is flipped by the edit button and decides which adapter
     * the recycler shows.
     */
    private var isSelector = false
    private lateinit var prefs: Prefs
    /**
     * Holds only the current tab's addresses; each load replaces it, and both adapters and the
     * delete check read it.
     */
    private var data: ArrayList<AddressItem> = arrayListOf()

    private val adapterSelector =
        MyAddressesSelectorAdapter(::onItemClicked, "")
    /**
     * Picking an address stores its shop with the pickup or delivery type and makes it the
     * selected address. It then redraws the selector with that item marked and reloads store goods
     * for its shop.
     */
    private fun onItemClicked(address: AddressItem) {
        prefs.saveFavoriteShopId(
            address.shopId,
            if (address.isPickup) AppConstants.SHOP_TYPE_PICKUP else AppConstants.SHOP_TYPE_DELIVERY
        )
        prefs.saveSelectedAddressId(address.id)
        // Passing the new id lets the selector adapter mark that row as chosen.
        adapterSelector.updateItems(data, address.id)
        (requireActivity() as MainActivity).getAllStoreGoods(address.shopId)
    }

    private val adapterAddress =
        MyAddressAdapter(
            onDeleteItemClicked = { itemAddress: AddressItem ->
                if (data.size == 1) {
                    // Deletion is refused when the current list has one entry. Because data is
                    // filtered by type, one pickup address is refused even if three delivery
                    // addresses exist.
                    Toast.makeText(
                        context,
                        getString(R.string.address_error_size),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The address saved as selected cannot be deleted; any other address goes to
                    // the confirmation dialog.
                    if (prefs.getSelectedAddressId() == itemAddress.id) {
                        Toast.makeText(
                            context,
                            getString(R.string.address_delete_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showDeleteDialog(itemAddress.id)
                    }
                }

            },
            onItemClicked = { itemAddress: AddressItem ->
                if (binding.radioButtonDelivery.isChecked) {
                    // Reached only on the delivery tab, so clicks on pickup items do nothing. The
                    // bundle switches the editor to edit mode and passes the address id.
                    val bundle = Bundle()
                    bundle.putBoolean("ru.sellezo.rublevsky.address.edit.flag", true)
                    bundle.putString("ru.sellezo.rublevsky.address.edit.id", itemAddress.id)
                    findNavController().navigate(R.id.createEditAddressFragment, bundle)
                }
            })

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyAddressesBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initView, whose load callback reads the selected id from prefs.
        prefs = Prefs(requireContext())
        arguments?.let {
            isSelector = it.getBoolean("ru.sellezo.rublevsky.my.address.change", false)
        }
        initView()
        setupListeners()
    }

    private fun setupListeners() {
        // Each tab change reloads with the matching filter and relabels the bottom button to add
        // an address or change the shop.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                (R.id.radioButtonDelivery) -> {
                    getAddresses(false)
                    binding.buttonFindOnMap.setText(R.string.fragment_make_order_add_address)
                }
                (R.id.radioButtonPickup) -> {
                    getAddresses(true)
                    binding.buttonFindOnMap.setText(R.string.change_shop)
                }
            }
        }

        // On the delivery tab the button opens a blank address editor; on pickup it opens shop
        // selection.
        binding.topBar.setBackListener { findNavController().popBackStack() }

        binding.buttonFindOnMap.apply {
            setSafeOnClickListener {
                if (binding.radioButtonDelivery.isChecked) {
                    findNavController().navigate(R.id.createEditAddressFragment)
                } else {
                    findNavController().navigate(R.id.selfPickupFragment)
                }
            }
        }

        binding.editBtn.apply {
            setSafeOnClickListener {
                // Flipping the mode and rebuilding the view swaps the recycler to the other
                // adapter.
                isSelector = !isSelector
                initView()
            }
        }
    }

    private fun initView() {
        // Without arguments the edit button keeps its layout visibility.
        if (arguments != null) {
            if (isSelector || arguments?.getBoolean("ru.sellezo.rublevsky.my.address.change", false) == true) {
                binding.editBtn.visibility = View.VISIBLE
            } else {
                binding.editBtn.visibility = View.GONE
            }
        }

        // The setData calls below get the list as it stands now. The load callback refreshes the
        // active adapter again with the filtered result.
        getAddresses(binding.radioButtonPickup.isChecked)
        if (isSelector) {
            adapterSelector.setData(data)
            binding.recyclerAddress.adapter = adapterSelector
        } else {
            adapterAddress.setData(data)
            binding.recyclerAddress.adapter = adapterAddress
        }

        binding.editBtn.text =
            if (isSelector) {
                getString(R.string.edit_text)
            } else {
                getString(R.string.fragment_shops_ready)
            }
    }

    private fun showDeleteDialog(addressId: String?) {
        val builder = AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme)
        // Confirming removes the address by id, with null sent as an empty string. It reloads the
        // current tab once the removal emits.
        builder.setMessage(R.string.want_delete_address)
            .setTitle(R.string.delete_address)
            .setPositiveButton(
                R.string.exit_dialog_yes
            ) { _: DialogInterface, _: Int ->
                viewModel.removeFromId(addressId ?: "")
                    .subscribe { getAddresses(binding.radioButtonPickup.isChecked) }
            }
        // show() comes before getButton, since the dialog's buttons exist only once it is shown.
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.colorRed, null))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.colorRed, null))
    }


    private fun getAddresses(isPickup: Boolean): Disposable =
        viewModel.getAddressFromDb()
            .subscribe(
                { list ->
                    data.clear()
                    // For example, two delivery and one pickup address with isPickup true leave
                    // one item in data.
                    data = list.stream().filter {
                        it.isPickup == isPickup
                    }.collect(Collectors.toList()) as ArrayList<AddressItem>
                    // The selector also receives the saved selected id so it can mark that row.
                    if (isSelector) {
                        adapterSelector.updateItems(data, prefs.getSelectedAddressId())
                    } else adapterAddress.setData(data)
                    Timber.e("size " + data.size)
                    // An empty result hides the recycler and shows the empty placeholder instead.
                    binding.recyclerAddress.visibility =
                        if (data.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emptyAddress.visibility =
                        if (data.isNotEmpty()) View.GONE else View.VISIBLE
                },
                { e ->
                    Timber.e("error " + e.message)
                    // Errors are only logged, so data and the views keep their previous state.
                    e.printStackTrace()
                }
            )

}
