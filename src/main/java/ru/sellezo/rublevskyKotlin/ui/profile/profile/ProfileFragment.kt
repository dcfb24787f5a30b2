/*
 * Shows the user's profile screen: a header with name and contacts, or a QR/card entry when no
 * card is stored, plus a menu list and an exit dialog. onViewCreated runs the setup in order. It
 * reads stored preferences, registers the user observer and click and result listeners, then
 * checkUser either sends a visitor to registration or lets checkCard request the user from
 * ProfileViewModel. The LiveData result then fills the header and hides the loading skeleton. Menu
 * entries and several click targets depend on whether a user id is stored.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profile

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentProfileBinding
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen
import ru.sellezo.rublevskyKotlin.data.model.profile.ProfileItemUi
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.ui.profile.profile.adapters.ProfileMenuAdapter
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class ProfileFragment: Hilt_ProfileFragment<FragmentProfileBinding>() {
    private lateinit var prefs: Prefs
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Null until checkCard binds it, so setUserLayout hides it through a safe call.
     */
    private var skeletonProfile: SkeletonScreen? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding = FragmentProfileBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned first: the listeners, checkUser and the menu builder all read the
        // lateinit prefs.
        prefs = Prefs(requireContext())
        // The observer is registered before checkUser can call viewModel.getUser.
        setupObservers()
        setListeners()
        setResultListeners()
        checkUser()
        initRecyclerMenu()
        // A push tap (MainActivity's "noti" extra) is passed on to the inbox once.
        if (prefs.userId.isNotEmpty() && requireActivity().intent.getBooleanExtra("noti", false)) {
            requireActivity().intent.removeExtra("noti")
            findNavController().navigate(R.id.notiListFragment)
        }
    }

    private fun setListeners() {
        binding.topBar.setBackListener { Navigation.findNavController(requireView()).popBackStack() }
        binding.profileLayout.setSafeOnClickListener { Navigation.findNavController(requireView()).navigate(R.id.profileEditFragment) }
        // Without a user id this opens registration with "cancel" set to true; otherwise it opens
        // the cart-create chooser dialog.
        binding.qr.setSafeOnClickListener{
            if (prefs.userId.isEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("cancel", true)
                findNavController().navigate(R.id.registrationPhoneFragment, bundle)
            } else
                findNavController().navigate(R.id.cartCreateChooserDialog)
        }
        binding.topBar.setExitButtonListener {
            showAlertDialogs(R.string.exit_dialog_description, R.string.exit_dialog_title, false)
        }
        // Same split as the QR tap: a signed-in user goes to orders, anyone else to cancellable
        // registration.
        binding.layoutMyPurchase.setSafeOnClickListener {
            if (prefs.userId.isNotEmpty()) {
                findNavController().navigate(R.id.ordersNewFragment)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("cancel", true)
                findNavController().navigate(R.id.registrationPhoneFragment, bundle)
            }
        }
    }

    private fun setupObservers(){
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Loading does
        // nothing, leaving any skeleton on screen.
        viewModel.liveDataUser.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> setUserLayout(result.data)
                is Result.Error -> showErrors(result.exception)
            }
        })
    }

    /**
     * Name choice, traced: "Anna"/"Lee" gives "Anna Lee"; "Anna"/"" gives "Anna"; null/"Lee" gives
     * "Lee"; null/"" or null/null sets no name.
     */
    private fun setUserLayout(user: User){
        val firstname = user.firstname
        val lastname = user.lastname
        if (firstname != null && lastname != null) {
            if (lastname.isNotEmpty()) {
                binding.profileLayout.setName("$firstname $lastname")
            } else {
                binding.profileLayout.setName(firstname)
            }
        } else if (firstname != null) {
            binding.profileLayout.setName(firstname)
        } else if (lastname != null) {
            if (lastname.isNotEmpty())
                binding.profileLayout.setName(lastname)
        }
        // Phone, email and birth date are each set only when non-null and non-empty; otherwise the
        // header keeps whatever it showed before.
        if (user.phone != null) {
            if (user.phone!!.isNotEmpty())
                binding.profileLayout.setPhone(user.phone!!)
        }
        if (user.email != null) {
            if (user.email!!.isNotEmpty())
                binding.profileLayout.setEmail(user.email!!)
        }
        if (user.date_of_birth != null) {
            if (user.date_of_birth!!.isNotEmpty())
                binding.profileLayout.setDate(user.date_of_birth!!)
        }

        // Hidden only after every field is written, so the header appears filled in one step.
        skeletonProfile?.hide()
    }

    /**
     * Yes clears the stored user through prefs.deleteUser and navigates to the splash screen; No
     * only dismisses.
     */
    private fun showAlertDialogs(messageId: Int, titleId: Int, delete_account: Boolean) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(messageId)
            .setTitle(titleId)
            .setPositiveButton(R.string.exit_dialog_yes) { _, _ -> // User clicked OK button
                prefs.deleteUser()

                findNavController().navigate(R.id.splashFragment)
            }
            .setNegativeButton(R.string.exit_dialog_no) { _, _ ->
                // User cancelled the dialog
            }
        val alert = builder.create()
        alert.show()
        // Buttons are fetched after show(), once the dialog has built them; both get the red text
        // colour.
        val yesButton: Button = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        yesButton.setTextColor(resources.getColor(R.color.colorRed, null))
        val noButton: Button = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        noButton.setTextColor(resources.getColor(R.color.colorRed, null))
    }

    /**
     * An empty stored card shows the QR entry and hides the header, and no user request is made. A
     * stored card shows the header under a skeleton and asks the view model for the user.
     */
    private fun checkCard() {
        if (prefs.userCard.isEmpty()) {
            binding.qr.visibility = View.VISIBLE
            binding.profileLayout.visibility = View.GONE
        } else {
            binding.qr.visibility = View.GONE
            binding.profileLayout.visibility = View.VISIBLE
            skeletonProfile = Skeleton.bind(binding.profileLayout)
                .load(R.layout.skeleton_profile)
                .color(R.color.recycler_shimmer_color)
                .show()
            skeletonProfile?.show()
            viewModel.getUser(prefs)
        }
    }

    /**
     * A missing user id redirects to registration without the "cancel" flag, unlike the QR and
     * purchases taps; checkCard is then skipped.
     */
    private fun checkUser() {
        if (prefs.userId.isNullOrEmpty())
            findNavController().navigate(R.id.registrationPhoneFragment)
        else
            checkCard()
    }

    private fun setResultListeners() {
        // When the support result arrives, the support-send dialog opens 500 ms later. The view !=
        // null check keeps navigation from running after the fragment's view is gone.
        parentFragmentManager.setFragmentResultListener("ru.sellezo.rublevsky.res_sup_send", viewLifecycleOwner) { _, _ ->
            Handler().postDelayed({
                Log.i("postDelayed", "postDelayed")
                if (view != null)
                    findNavController().navigate(R.id.supportSendDialog)
            }, 500)
        }
    }

    /**
     * Built when the fragment is constructed; a tapped item navigates with its bundle when it has
     * one.
     */
    val adapter = ProfileMenuAdapter { item ->
        if (item.bundle != null)
            findNavController().navigate(item.navigateTo, item.bundle)
        else
            findNavController().navigate(item.navigateTo)
    }

    private fun initRecyclerMenu() {
        adapter.setData(getItemUiList())
        binding.recyclerMenu.adapter = adapter
    }

    /**
     * Order is addresses, settings, bonus program, support, more, so the list holds five items for
     * a signed-in user and four otherwise.
     */
    private fun getItemUiList(): List<ProfileItemUi> {
        val itemList = mutableListOf<ProfileItemUi>()
        // My addresses carries the address-change flag, as the other callers of that screen do.
        val bundle = Bundle()
        bundle.putBoolean("ru.sellezo.rublevsky.my.address.change", true)
        itemList.add(ProfileItemUi(getString(R.string.fragment_profile_address_title), R.id.myAddressesFragment, bundle))
        // The settings entry is added only for a non-empty user id.
        if (prefs.userId != null) {
            if (prefs.userId.isNotEmpty()) {
                itemList.add(ProfileItemUi(getString(R.string.profile_settings), R.id.notiSettingsFragment, null))
            }
        }
        itemList.add(ProfileItemUi(getString(R.string.bonus_program_title), R.id.bonusProgramFragment, null))
        itemList.add(ProfileItemUi(getString(R.string.fragment_support_title), R.id.supportNewDialog, null))
        itemList.add(ProfileItemUi(getString(R.string.fragment_profile_more_title), R.id.moreSettingsFragment, null))
        return itemList
    }
}
