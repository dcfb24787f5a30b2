/*
 * Shows the user's notification preferences as four switches and lets the user delete the account.
 * On view creation it builds Prefs, subscribes to three LiveData streams of the view model, then
 * asks the view model for the user. A successful load sets the switches and only then attaches
 * listeners, so each later toggle sends all four flags back as 1 or 0. A successful update reveals
 * the success layout, and a successful deletion clears the stored user and navigates to phone
 * registration. Errors on any stream go to showErrors, and the loader is visible only while a
 * stream is in its Loading state.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentNotiSettingsBinding
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentNotiSettingsBinding>() {

    private val viewModel: SettingsViewModel by viewModels()

    private lateinit var prefs: Prefs

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotiSettingsBinding {
        return FragmentNotiSettingsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before getUser and before any delete can succeed, since both read prefs and an
        // unassigned lateinit would throw.
        prefs = Prefs(requireContext())
        setupObservers()
        viewModel.getUser(prefs)
        binding.layoutSuccess.root.visibility = View.GONE
        binding.topBar.setBackListener { Navigation.findNavController(requireView()).popBackStack() }
    }

    private fun setupObservers() {
        viewModel.liveDataUser.observe(viewLifecycleOwner) { status ->
            showLoader(status is Result.Loading)
            when (status) {
                is Result.Error -> {
                    showErrors(status.exception)
                }
                is Result.Success -> {
                    // Hides the success banner on a fresh load, so it appears only after an update
                    // succeeds.
                    binding.layoutSuccess.root.visibility = View.GONE
                    initSwitchers(status.data)
                }
                is Result.Loading -> Unit
            }
        }

        viewModel.liveDataUserUpdate.observe(viewLifecycleOwner) { status ->
            showLoader(status is Result.Loading)
            when (status) {
                is Result.Error -> {
                    showErrors(status.exception)
                }
                is Result.Success -> {
                    binding.layoutSuccess.root.visibility = View.VISIBLE
                }
                is Result.Loading -> Unit
            }
        }

        viewModel.liveDataUserDelete.observe(viewLifecycleOwner) { status ->
            showLoader(status is Result.Loading)
            when (status) {
                is Result.Error -> {
                    showErrors(status.exception)
                }
                is Result.Success -> {
                    prefs.deleteUser()
                    findNavController().navigate(R.id.registrationPhoneFragment)
                }
                is Result.Loading -> Unit
            }
        }
    }

    private fun initSwitchers(settings : User) {
        // Flags are ints, and only exactly 1 turns a switch on, so 0 or any other value leaves it
        // off.
        binding.switchPush.isChecked = settings.notify_by_pushes == 1
        binding.switchSales.isChecked = settings.notify_promotions == 1
        binding.switchEmail.isChecked = settings.notify_by_email == 1
        binding.switchCheck.isChecked = settings.notify_by_edocs == 1

        // Listeners are attached after the initial states are set, so the isChecked assignments
        // above do not send an update on first load.
        setListeners()
    }

    private fun setListeners(){
        // One shared listener ignores which switch changed and resends the full current state; for
        // example, with push already on, turning on sales sends (1, 1, 0, 0).
        val listener = CompoundButton.OnCheckedChangeListener { _, _ -> initUpdateSettings() }
        binding.switchCheck.setOnCheckedChangeListener(listener)
        binding.switchPush.setOnCheckedChangeListener(listener)
        binding.switchSales.setOnCheckedChangeListener(listener)
        binding.switchEmail.setOnCheckedChangeListener(listener)

        binding.textDelete.setSafeOnClickListener {
            showAlertDialogs(
                R.string.delete_dialog_description,
                R.string.delete_dialog_title,
                true
            )
        }
    }

    /**
     * Arguments go in the order push, promotions, email, edocs, with each checked switch sent as 1
     * and each unchecked one as 0.
     */
    private fun initUpdateSettings() = viewModel.userUpdate(
            if (binding.switchPush.isChecked) 1 else 0,
            if (binding.switchSales.isChecked) 1 else 0,
            if (binding.switchEmail.isChecked) 1 else 0,
            if (binding.switchCheck.isChecked) 1 else 0
        )

    /**
     * When deleteAccount is false the positive button does nothing, so both buttons then only
     * close the dialog.
     */
    private fun showAlertDialogs(infoId: Int, titleId: Int, deleteAccount: Boolean) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder
            .setMessage(infoId)
            .setTitle(titleId)
            .setPositiveButton(R.string.exit_dialog_yes
            ) { _, _ ->
                if (deleteAccount) viewModel.deleteUser(prefs)
            }

            .setNegativeButton(R.string.exit_dialog_no
            ) { _, _ -> }

        val dialog: AlertDialog = builder.create()
        dialog.show()
        // The dialog's buttons exist only after show(), so their text colour is set after that
        // call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(resources.getColor(R.color.colorRed, null))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.colorRed, null))
    }
}
