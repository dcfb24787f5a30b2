/*
 * Lets the user choose how an order is fulfilled: the delivery button navigates to the address
 * creation screen, and the self-pickup button navigates to the pickup screen with a boolean
 * argument. The base class gets the layout from initBinding, and the listeners are attached in
 * onViewCreated through the inherited binding property.
 */
package ru.sellezo.rublevskyKotlin.ui.address.startAddresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentAddressStartBinding
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

/**
 * Фрагмент с выбором типа заказа (доставка или самовывоз)
 */
@AndroidEntryPoint
class AddressStartFragment : Hilt_AddressStartFragment<FragmentAddressStartBinding>() {
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddressStartBinding {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        return FragmentAddressStartBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Инициализация слушателей интерфейса
     */
    private fun setupListeners() {
        binding.delivery.setSafeOnClickListener {
            findNavController().navigate(R.id.action_addressStartFragment_to_addressFirstCreateFragment)
        }
        binding.selfPickup.setSafeOnClickListener {
            val args = Bundle()
            // Always true from this screen; the key is fully qualified so it cannot collide with
            // other arguments in the bundle.
            args.putBoolean("ru.sellezo.rublevsky.navigate_to_splash", true)
            findNavController()
                .navigate(R.id.action_addressStartFragment_to_selfPickupFragment, args)
        }
    }
}
