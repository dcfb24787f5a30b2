/*
 * Creates a new address, or edits or deletes a stored one, switching to edit mode whenever the
 * fragment has arguments; the stored record is looked up by the edit id key in those arguments.
 * The view model holds the coordinates and shop id. They are filled either from the stored address
 * on load or from the result the search screen posts back, and are read again when the save button
 * builds the item. The text watchers and the private-house switch re-run checkButton, which greys
 * out the save button and makes it unclickable until the required fields are filled. Every
 * successful save, update or delete pops back to the previous screen, while failed saves and
 * updates are only logged.
 */
package ru.sellezo.rublevskyKotlin.ui.address.addressCreateEdit

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentAddressNewBinding
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import timber.log.Timber
import java.util.UUID

@AndroidEntryPoint
class AddressCreateEditFragment
    : Hilt_AddressCreateEditFragment<FragmentAddressNewBinding>() {

    // Scoped to this fragment, so lat, lon and shopId are shared between the search result, the
    // loaded address and the save handler for as long as this screen lives.
    private val viewModel: AddressViewModel by viewModels()

    // Inflated without a parent, so the root view is not attached to the container here.
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddressNewBinding
        = FragmentAddressNewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered first and tied to the view lifecycle, so an address picked on the search
        // screen is delivered once this view is active again.
        setupResult()
        initEdit()
        setupListeners()
        setTextListeners()
        // The starting save state, as in the Java twin; the watchers only react to later edits.
        checkButton()
    }

    private fun setupListeners() {
        with(binding) {
            // A private house has no flat, entrance, floor or intercom. Toggling the switch changes
            // which fields are required, so the save state is re-evaluated.
            switchHouse.setOnCheckedChangeListener { _, isChecked ->
                inputLayoutHouse.isVisible = !isChecked
                inputLayoutEntrance.isVisible = !isChecked
                inputLayoutStage.isVisible = !isChecked
                inputLayoutIntercom.isVisible = !isChecked

                checkButton()
            }

            editTextAddress.setSafeOnClickListener {
                findNavController().navigate(R.id.searchAddressFragment)
            }

            buttonSave.setSafeOnClickListener {
                // A fresh random id is generated on every save. In edit mode it is replaced below
                // by the stored id, so the update targets that record. Coordinates are stored as
                // text, e.g. 55.75 becomes "55.75".
                val item = AddressItem(
                        UUID.randomUUID().toString(),
                        binding.editTextAddress.text.toString(),
                        binding.editTextHouse.text.toString(),
                        binding.editTextEntrance.text.toString(),
                        binding.editTextStage.text.toString(),
                        binding.editTextIntercom.text.toString(),
                        binding.editTextDescription.text.toString(),
                        false,
                        binding.switchHouse.isChecked,
                        viewModel.shopId,
                        viewModel.lat.toString(),
                        viewModel.lon.toString()
                )

                // Edit mode depends only on arguments being present. If the id key is missing, the
                // id becomes an empty string.
                if(arguments != null) {
                    item.id = arguments?.getString("ru.sellezo.rublevsky.address.edit.id", "") ?: ""

                    // On failure the error is only logged and the screen stays open, so the user
                    // can press save again.
                    viewModel.updateAddress(item).subscribe({
                        Timber.tag("Update Address").d("Successfully updated address")
                        findNavController().popBackStack()
                    }, { throwable ->
                        Timber.tag("Update Address").e(throwable, "Error updated address")
                    })
                } else {
                    viewModel.addAddressToDb(item).subscribe({
                        Timber.tag("Save Address").d("Successfully saved address")
                        findNavController().popBackStack()
                    }, { throwable ->
                        Timber.tag("Save Address").e(throwable, "Error saving address")
                    })
                }
            }

            textDelete.setSafeOnClickListener {
                showDeleteDialog()
            }

            imageClose.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setTextListeners() {
        with(binding) {

            // A single watcher is shared by both fields. Only onTextChanged does anything,
            // re-checking the save state on each keystroke.
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButton()
                }

            }

            // Only the address and flat fields decide the save state, so only they are watched.
            // Entrance, floor, intercom and comment never change it.
            editTextAddress.addTextChangedListener(textWatcher)
            editTextHouse.addTextChangedListener(textWatcher)
        }
    }

    private fun initEdit() {
        with(binding) {
            if(arguments != null) {
                textTitle.text = getString(R.string.address_edit_title)

                // The callback gets either the address or an error. On an error the address is
                // null and the form is left unfilled.
                viewModel.getAddressFromId(arguments?.getString("ru.sellezo.rublevsky.address.edit.id", "") ?: "").subscribe { address, _ ->
                    if (address == null) return@subscribe
                    editTextAddress.setText(address.address)
                    editTextDescription.setText(address.comment)

                    textDelete.isVisible = true

                    switchHouse.isChecked = address.isPrivateHouse
                    editTextHouse.setText(address.apartment)
                    editTextEntrance.setText(address.entrance)
                    editTextStage.setText(address.floor)
                    editTextIntercom.setText(address.intercom)

                    // The stored coordinate strings are parsed back to doubles, so saving without
                    // re-picking the address keeps the stored location and shop.
                    viewModel.lat = address.lat.toDouble()
                    viewModel.lon = address.lon.toDouble()
                    viewModel.shopId = address.shopId
                }
            }
        }
    }

    private fun checkButton() {
        with(binding) {
            // Example: with the switch on, the address "Main 1" and an empty flat enable saving.
            // With it off, the same input stays disabled until the flat field has at least one
            // character.
            if(switchHouse.isChecked) {
                // Elvis binds tighter than >, so this reads (length ?: 0) > 0, and a null text
                // counts as empty.
                val checkLength = editTextAddress.text?.length ?: 0 > 0
                initButtonSave(checkLength)
            } else {
                val checkLength = editTextAddress.text?.length ?: 0 > 0
                        && editTextHouse.text?.length ?: 0 > 0

                initButtonSave(checkLength)
            }
        }
    }

    private fun initButtonSave(isActive: Boolean) {
        with(binding) {
            // Only clickability and colors change; the button is never disabled through isEnabled.
            buttonSave.isClickable = isActive
            buttonSave.setBackgroundColor(
                    requireContext().getColor(if(isActive) R.color.colorBrown else R.color.colorGrayWhiteLight)
            )
            buttonSave.setTextColor(
                    requireContext().getColor(if (isActive) R.color.colorWhite else R.color.colorGrayDarkWhiteLight)
            )
        }
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

        builder.setMessage(R.string.want_delete_address)
                .setTitle(R.string.delete_address)
                .setPositiveButton(R.string.exit_dialog_yes) { _, _ ->
                    viewModel.removeFromId(arguments?.getString("ru.sellezo.rublevsky.address.edit.id", "") ?: "").subscribe {
                        findNavController().popBackStack()
                    }
                }
                .setNegativeButton(R.string.exit_dialog_no) { _, _ ->

                }

        val dialog = builder.create()

        // show() must come first, because the dialog's buttons are not created until it is shown,
        // and getButton would return null before that.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.colorRed, null))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.colorRed, null))
    }

    private fun setupResult() {
        // Получаем выбираемый адрес
        parentFragmentManager.setFragmentResultListener("ru.sellezo.rublevsky.address.requestkey", viewLifecycleOwner) { _, bundle ->
            val selected = bundle.getString("ru.sellezo.rublevsky.selected.address")
            // Coordinates arrive as strings. A missing key falls back to 0.0, and a missing shop
            // id falls back to an empty string.
            val lat = bundle.getString("ru.sellezo.rublevsky.selected.lat")?.toDouble()
            val lon = bundle.getString("ru.sellezo.rublevsky.selected.lon")?.toDouble()
            val shopId = bundle.getString("ru.sellezo.rublevsky.selected.shop_id")

            viewModel.lat = lat ?: 0.0
            viewModel.lon = lon ?: 0.0
            viewModel.shopId = shopId ?: ""

            // Setting the text fires the address watcher, so the save state updates without an
            // explicit check.
            binding.editTextAddress.setText(selected)
        }
    }
}
