/*
 * Runs a card registration form that collects name, surname, birthday, email, phone and an
 * optional plastic card number. onViewCreated wires click listeners, view model observers, text
 * watchers and fragment-result listeners. It then fills the form from Prefs and the arguments, and
 * asks the view model for the user. Text watchers mark empty fields and recolor the submit button
 * through checkRequiredFields. regAction validates the form, turns the birthday into epoch
 * milliseconds and sends a CreateCardReq. On success the card id is stored and the user is sent to
 * mainFragment.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentCreateCartBinding
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.createCard.CreateCardReq
import ru.sellezo.rublevsky.util.AnalyticsUtil
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class CreateCardFragment : Hilt_CreateCardFragment<FragmentCreateCartBinding>() {
	
	/**
	 * Scoped to this fragment; its liveDataUser feeds the prefill and its liveDataRegCart reports
	 * the registration outcome.
	 */
	private val viewModel: CreateCartViewModel by viewModels()
	/**
	 * Set in onViewCreated before anything reads it; the fragment-result listeners and initData
	 * both depend on it, so touching it earlier would throw UninitializedPropertyAccessException.
	 */
	private lateinit var prefs: Prefs
	
	/**
	 * Inflated with no parent, so layout params from the container are not applied to the root
	 * view.
	 */
	override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateCartBinding =
		FragmentCreateCartBinding.inflate(inflater)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Must come first, because setupResults, initData and getUser all read prefs.
		this.prefs = Prefs(requireContext())
		setupListeners()
		setupObservers()
		setupTextChangeListeners()
		setupResults()
		// initData fills the phone from Prefs first; a later successful getUser result overwrites
		// only the fields where the server value is non-empty.
		initData()
		viewModel.getUser(prefs)
	}
	
	private fun setupObservers() {
		// The loader is visible only while the result is Loading. An Error pops this screen, so
		// the form is never shown without user data.
		viewModel.liveDataUser.observe(viewLifecycleOwner) {
			showLoader(it is Result.Loading)
			when (it) {
				is Result.Error -> {
					showErrors(it.exception)
					findNavController().popBackStack()
				}
				is Result.Loading -> {}
				is Result.Success -> setupInitialData(it.data)
			}
		}
		
		viewModel.liveDataRegCart.observe(viewLifecycleOwner) {
			showLoader(it is Result.Loading)
			when (it) {
				is Result.Error -> showErrors(it.exception)
				is Result.Loading -> {}
				is Result.Success -> {
					val data = it.data
					// Only the cardID from the response is kept; it is written to Prefs before
					// navigating away.
					prefs.saveUserCard(data.cardID)
					AnalyticsUtil.createCardSuccess()
					val bundle = Bundle()
					// The navigation-type string is passed as an argument to mainFragment along
					// with the destination.
					bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.card.dialog")
					findNavController().navigate(R.id.mainFragment, bundle)
				}
			}
		}
	}
	
	private fun setupTextChangeListeners() {
		val binding = binding
		/* EditName */
		binding.editTextName.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// requireContext inside the drawable helpers throws once the fragment is detached,
				// so watcher calls that arrive then are dropped.
				if (!isAdded) {
					return
				}
				// Recomputes the button color on every keystroke; the card field counts only while
				// the plastic-card switch is on.
				checkRequiredFields(binding.switchPlasticCard.isChecked)
				if (s.isNotEmpty()) {
					clearErrorTextInput(binding.inputLayoutName)
					setEditDrawable(binding.editTextName)
				} else {
					// An emptied field is marked immediately, not only on submit.
					showErrorTextInput(binding.inputLayoutName)
					setErrorDrawable(binding.editTextName)
				}
			}
			
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		})
		/* EditSureName */
		binding.editTextSurename.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if (!isAdded) {
					return
				}
				checkRequiredFields(binding.switchPlasticCard.isChecked)
				if (s.isNotEmpty()) {
					clearErrorTextInput(binding.inputLayoutSurname)
					setEditDrawable(binding.editTextSurename)
				} else {
					showErrorTextInput(binding.inputLayoutSurname)
					setErrorDrawable(binding.editTextSurename)
				}
			}
			
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		})
		/* EditBirthday */
		binding.editTextBirthday.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Fires when setupResults or setupInitialData calls setText, because the birthday
				// is never typed directly.
				checkRequiredFields(this@CreateCardFragment.binding.switchPlasticCard.isChecked)
				if (s.isNotEmpty()) {
					clearErrorTextInput(binding.inputLayoutBirthday)
					setEditDrawable(binding.editTextBirthday)
				} else {
					showErrorTextInput(binding.inputLayoutBirthday)
					setErrorDrawable(binding.editTextBirthday)
				}
			}
			
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		})
		/* EditCard */
		binding.editTextCard.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				checkRequiredFields(this@CreateCardFragment.binding.switchPlasticCard.isChecked)
				if (s.isNotEmpty()) {
					clearErrorTextInput(binding.inputLayoutCard)
					setEditDrawable(binding.editTextCard)
				} else {
					showErrorTextInput(binding.inputLayoutCard)
					setErrorDrawable(binding.editTextCard)
				}
			}
			
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		})
		/* EditEmail */
		binding.editTextEmail.addTextChangedListener(object : TextWatcher {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				if (!isAdded) {
					return
				}
				if (s.isNotEmpty() && s.contains("@") && s.contains(".")) {
					binding.switchEmail.isChecked = true
					clearErrorTextInput(binding.inputLayoutEmail)
					setEditDrawable(binding.editTextEmail)
				} else {
					showErrorTextInput(binding.inputLayoutEmail)
					setErrorDrawable(binding.editTextEmail)
				}
			}
			
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		})
	}
	
	private fun setupListeners() {
		binding.run {
			topBar.setBackListener {
				findNavController().popBackStack()
			}
			// Toggles the bonus block, the card input and the button label together. It overrides
			// what initData set for the launch mode.
			switchPlasticCard.setOnCheckedChangeListener { _, isChecked ->
				layoutBonus.visibility = if (isChecked) {
					View.VISIBLE
				} else {
					View.GONE
				}
				inputLayoutCard.visibility = if (isChecked) {
					View.VISIBLE
				} else {
					View.GONE
				}
				buttonNext.text = if (isChecked) {
					getString(R.string.cart_add_button)
				} else {
					getString(R.string.cart_create_button)
				}
			}
			buttonNext.setSafeOnClickListener {
				regAction()
			}
			editTextBirthday.setSafeOnClickListener {
				// The chosen date comes back through the datepick fragment result registered in
				// setupResults.
				findNavController().navigate(R.id.datePickDialog)
			}
			switchEmail.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					// Switching email on with an invalid address only shows a toast; the switch
					// stays on.
					if (editTextEmail.text != null && (editTextEmail.text.toString().isEmpty() || !editTextEmail.text.toString().contains("@") || !editTextEmail.text.toString().contains("."))) {
						showErrorToast(getString(R.string.cart_create_erroe_email))
					}
				}
			}
		}
	}
	
	private fun setupResults() {
		// The picked string is shown as is. regAction parses it as dd.MM.yyyy, so any other format
		// ends up as an empty birth value.
		parentFragmentManager.setFragmentResultListener("ru.sellezo.rublevsky.datepick.requestkey", viewLifecycleOwner) { _: String?, bundle: Bundle ->
			val result = bundle.getString("ru.sellezo.rublevsky.datepick.date")
			binding.editTextBirthday.setText(result)
		}
		// A new phone is shown, counted in the button state and persisted, so initData restores it
		// on the next visit.
		parentFragmentManager.setFragmentResultListener("ru.sellezo.rublevsky.profile.user.new.phone.request.key", viewLifecycleOwner) { _: String?, bundle: Bundle ->
			val result = bundle.getString("ru.sellezo.rublevsky.profile.user.new.phone")
			binding.editTextPhone.setText(result)
			checkRequiredFields(binding.switchPlasticCard.isChecked)
			prefs.savePhoneNumber(result)
		}
	}
	
	private fun initData() {
		binding.editTextPhone.setText(prefs.phoneNumber)
		val arguments = this.arguments
		// The create mode advertises SMALL_BONUS_COUNT and hides the card input. Any other or
		// missing argument advertises LARGE_BONUS_COUNT and shows it.
		if (arguments?.getString("ru.sellezo.rublevsky.cart.new.create") == "ru.sellezo.rublevsky.cart.create") {
			binding.textBonusCount.text = getString(R.string.create_card_fragment_bonus_count, SMALL_BONUS_COUNT)
			binding.buttonNext.text = getString(R.string.cart_create_button)
			binding.inputLayoutCard.visibility = View.GONE
			binding.topBar.setTitle(getString(R.string.new_cart_create_title))
			binding.textDescription.text = getString(R.string.cart_create_desc)
		} else {
			binding.textBonusCount.text = getString(R.string.create_card_fragment_bonus_count, LARGE_BONUS_COUNT)
			binding.buttonNext.setText(R.string.cart_add_reg)
			binding.inputLayoutCard.visibility = View.VISIBLE
			binding.textDescription.setText(R.string.cart_created_bonus_description_2)
		}
	}
	
	private fun regAction() {
		val binding = binding
		// Every check runs before returning, so all invalid fields get marked in one tap. Several
		// toasts may queue when more than one fails.
		var success = true
		if (binding.editTextName.text.toString().isEmpty()) {
			showErrorTextInput(binding.inputLayoutName)
			setErrorDrawable(binding.editTextName)
			showErrorToast(getString(R.string.fillRequiredFields))
			success = false
		}
		if (binding.editTextEmail.text != null && (binding.editTextEmail.text.toString().isEmpty() || !binding.editTextEmail.text.toString().contains("@") || !binding.editTextEmail.text.toString().contains("."))) {
			showErrorTextInput(binding.inputLayoutEmail)
			setErrorDrawable(binding.editTextEmail)
			success = false
		}
		// A card number is required only while the plastic-card switch is on.
		if (binding.switchPlasticCard.isChecked && binding.editTextCard.text.toString().isEmpty()) {
			showErrorToast(getString(R.string.cart_create_erroe_empty_plastic_card))
			success = false
		}
		if (binding.editTextBirthday.text.toString().isEmpty()) {
			showErrorTextInput(binding.inputLayoutBirthday)
			setErrorDrawable(binding.editTextBirthday)
			showErrorToast(getString(R.string.fillRequiredFields))
			success = false
		}
		if (!success) {
			return
		}
		// The phone is checked only here. A form with an empty phone passes the checks above but
		// sends no request and shows no message.
		if (binding.editTextName.text.toString().isNotEmpty() && binding.editTextEmail.text.toString()
				.isNotEmpty() && binding.editTextPhone.text.toString().isNotEmpty() && binding.editTextBirthday.text.toString()
				.isNotEmpty()
		) {
			val birthday = binding.editTextBirthday.text.toString()
			// For example, "15.03.1990" parses to local midnight in the default time zone, and
			// getTime turns it into a millisecond string. SimpleDateFormat is lenient by default,
			// so "32.01.2000" rolls over to 1 February.
			val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
			var date: Date? = null
			try {
				date = simpleDateFormat.parse(birthday) as Date
			} catch (e: ParseException) {
				e.printStackTrace()
			}
			// A failed parse leaves date null, so an empty string is sent as the birthday.
			val birth = date?.time?.toString() ?: ""
			viewModel.regCart(
				CreateCardReq(
					prefs.userId,
					binding.editTextPhone.text.toString(),
					binding.editTextEmail.text.toString(),
					binding.editTextName.text.toString(),
					binding.editTextSurename.text.toString(),
					birth,
					checkEmail(),
					binding.editTextCard.text.toString(),
				)
			)
		}
	}
	
	/**
	 * Sent to the server as 1 or 0; it reflects the switch as it is at submit time, whatever the
	 * email text is.
	 */
	private fun checkEmail(): Int = if (binding.switchEmail.isChecked) 1 else 0
	
	private fun setErrorDrawable(view: View) {
		view.background = requireContext().getDrawable(R.drawable.bg_edit_error)
	}
	
	private fun setEditDrawable(view: View) {
		view.background = requireContext().getDrawable(R.drawable.bg_edit_phone)
	}
	
	private fun showErrorTextInput(view: TextInputLayout) {
		// A single space switches the layout into its error state without showing readable message
		// text.
		view.error = " "
	}
	
	private fun clearErrorTextInput(view: TextInputLayout) {
		view.error = null
	}
	
	/**
	 * The result type is Any because the try branch yields Unit and the catch yields Log.e's Int;
	 * callers ignore it. Exceptions such as a detached context are logged instead of crashing the
	 * watcher.
	 */
	fun checkRequiredFields(isCardEnabled: Boolean): Any = try {
		if (isCardEnabled) {
			// In card mode all five fields must be non-empty for the brown "ready" color.
			// Otherwise the card field is ignored and four suffice.
			if (binding.editTextName.text.toString().isNotEmpty() && binding.editTextEmail.text.toString()
					.isNotEmpty() && binding.editTextPhone.text.toString()
					.isNotEmpty() && binding.editTextCard.text.toString()
					.isNotEmpty() && binding.editTextBirthday.text.toString().isNotEmpty()
			) {
				binding.buttonNext.setBackgroundColor(requireContext().getColor(R.color.colorBrown))
			} else {
				binding.buttonNext.setBackgroundColor(requireContext().getColor(R.color.colorGrayWhiteLight))
			}
		} else if (binding.editTextName.text.toString().isNotEmpty() && binding.editTextEmail.text.toString()
				.isNotEmpty() && binding.editTextPhone.text.toString()
				.isNotEmpty() && binding.editTextBirthday.text.toString().isNotEmpty()
		) {
			binding.buttonNext.setBackgroundColor(requireContext().getColor(R.color.colorBrown))
		} else {
			binding.buttonNext.setBackgroundColor(requireContext().getColor(R.color.colorGrayWhiteLight))
		}
	} catch (e: Exception) {
		Log.e("checkRequiredFields", e.toString())
	}
	
	/**
	 * Null or empty user values leave the current text, for example the phone already taken from
	 * Prefs. Each setText here also fires the field's watcher.
	 */
	private fun setupInitialData(user: User) = binding.run {
		user.firstname?.let {
			if (it.isNotEmpty()) {
				editTextName.setText(user.firstname)
			}
		}
		user.lastname?.let {
			if (it.isNotEmpty()) {
				editTextSurename.setText(user.lastname)
			}
		}
		user.email?.let {
			if (it.isNotEmpty()) {
				editTextEmail.setText(user.email)
			}
		}
		user.phone?.let {
			if (it.isNotEmpty()) {
				editTextPhone.setText(user.phone)
			}
		}
		user.date_of_birth?.let {
			if (it.isNotEmpty()) {
				// The server's date_of_birth is shown verbatim; regAction later expects it in
				// dd.MM.yyyy.
				editTextBirthday.setText(user.date_of_birth)
			}
		}
	}
	
	companion object {
		/**
		 * Kept as strings because they are formatted straight into the
		 * create_card_fragment_bonus_count resource.
		 */
		private const val SMALL_BONUS_COUNT = "300"
		private const val LARGE_BONUS_COUNT = "600"
	}
}
