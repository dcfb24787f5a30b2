/*
 * Loads the current user through the view model, fills the form from the result, and sends the
 * edited fields back through the view model on save. A single text watcher on name, email, phone
 * and birthday re-runs the non-empty check on every edit and recolours the save button, and the
 * save click runs the same check. A new phone number and a birthday can also come back as fragment
 * results from the change-number screen and the date-pick dialog. Both LiveData streams drive the
 * shared loader, and the success layout appears only after an update succeeds.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profileEdit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentProfileEditBinding
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment<FragmentProfileEditBinding>() {

    private val viewModel: ProfileEditViewModel by viewModels()
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileEditBinding = FragmentProfileEditBinding.inflate(inflater)

    /**
     * Set in onViewCreated before any listener or the first load uses it; it is passed to the view
     * model for both loading and saving, and the phone result writes to it directly.
     */
    private lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initResultListener and getUser, since both touch prefs.
        prefs = Prefs(requireContext())
        // Watchers are attached before the user loads, so setText in setupInitialData re-runs the
        // button check for name, email, phone and birthday.
        checkFields()
        // Colours the button once for the still-empty form, before any user data or edits arrive.
        checkButtonEnabled()
        initResultListener()
        setupObservers()
        setListeners()
        // The success layout starts hidden; only a successful update in the update observer shows
        // it.
        binding.layoutSuccess.root.visibility = View.GONE
        viewModel.getUser(prefs)
    }

    private fun setListeners() {
        binding.topBar.setBackListener{
            Navigation.findNavController(requireView()).popBackStack()
        }



        binding.inputLayoutPhone.setEndIconOnClickListener{
            findNavController().navigate(R.id.changeNumberFragment)
        }

        // The picked date comes back through the datepick result listener.
        binding.editTextBirthday.setSafeOnClickListener {
            findNavController().navigate(R.id.datePickDialog)
        }

        binding.buttonSave.setSafeOnClickListener{
            // The button colour only signals state, so this check is what actually blocks saving
            // while any required field is empty; surname is not required.
            if (!checkFieldsExtension()) return@setSafeOnClickListener
            viewModel.userUpdate(
                name = binding.editTextName.text.toString(),
                surname = binding.editTextSureName.text.toString(),
                birthday = binding.editTextBirthday.text.toString(),
                email = binding.editTextEmail.text.toString(),
                phone = binding.editTextPhone.text.toString(),
                prefs = prefs
            )
        }
    }

    private fun setupObservers() {
        viewModel.liveDataUser.observe(viewLifecycleOwner) { result ->
            showLoader(result is Result.Loading)
            when {
                result is Result.Error -> showErrors(result.exception)
                result != Result.Loading && result is Result.Success -> {
                    val data = result.data
                    // A fresh load hides the success layout before the form is refilled.
                    binding.layoutSuccess.root.visibility = View.GONE
                    setupInitialData(data)
                }
            }
        }

        viewModel.liveDataUserUpdate.observe(viewLifecycleOwner) { result ->
            showLoader(result is Result.Loading)
            when {
                result is Result.Error -> showErrors(result.exception)
                result != Result.Loading && result is Result.Success -> {
                    binding.layoutSuccess.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun checkFields(){
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on each keystroke in any of the four fields, so the button always reflects the
            // current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonEnabled()
            }

        }
        binding.editTextName.addTextChangedListener(watcher)
        binding.editTextEmail.addTextChangedListener(watcher)
        binding.editTextBirthday.addTextChangedListener(watcher)
        binding.editTextPhone.addTextChangedListener(watcher)

    }

    /**
     * Brown and checkable when all four required fields have text, light grey and not checkable
     * otherwise; for example, name "Ann" with an empty email gives grey.
     */
    fun checkButtonEnabled(){
        if (checkFieldsExtension())
            binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown))
        else
            binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight))

        binding.buttonSave.setCheckable(checkFieldsExtension())


    }

    // Fills only the fields for which the user has a non-empty value
    private fun setupInitialData(response: User){
        if (!response.firstname.isNullOrEmpty())
            binding.editTextName.setText(response.firstname)
        if (!response.lastname.isNullOrEmpty())
            binding.editTextSureName.setText(response.lastname)
        if (!response.email.isNullOrEmpty())
            binding.editTextEmail.setText(response.email)
        if (!response.phone.isNullOrEmpty())
            binding.editTextPhone.setText(response.phone)
        if (!response.date_of_birth.isNullOrEmpty())
            binding.editTextBirthday.setText(response.date_of_birth)
    }

    /**
     * Both listeners are bound to viewLifecycleOwner, so results are only delivered while this
     * view exists; the request keys must match those used by the screens that send them.
     */
    private fun initResultListener(){
        parentFragmentManager.setFragmentResultListener(
            "ru.sellezo.rublevsky.profile.user.new.phone.request.key",
            viewLifecycleOwner) { _, bundle ->

            val newPhone = bundle.getString("ru.sellezo.rublevsky.profile.user.new.phone")
            // The new number goes into the field and is saved to prefs at once, before the user
            // presses save.
            binding.editTextPhone.setText(newPhone)
            prefs.savePhoneNumber(newPhone)

        }

        parentFragmentManager.setFragmentResultListener(
            "ru.sellezo.rublevsky.datepick.requestkey",
            viewLifecycleOwner) { _, bundle ->

            val date = bundle.getString("ru.sellezo.rublevsky.datepick.date")

            binding.editTextBirthday.setText(date)

        }
    }

    /**
     * Uses isNotEmpty, so a field holding only spaces counts as filled; surname is not checked.
     */
    private fun checkFieldsExtension():Boolean{
        return binding.editTextName.text.toString().isNotEmpty() &&
                binding.editTextEmail.text.toString().isNotEmpty() &&
                binding.editTextPhone.text.toString().isNotEmpty() &&
                binding.editTextBirthday.text.toString().isNotEmpty()
    }

}
