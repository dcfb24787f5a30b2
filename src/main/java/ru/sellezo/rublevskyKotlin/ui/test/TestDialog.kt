/*
 * Shows the shop list held by the activity-scoped TestViewModel, which it shares with
 * TestFragment, in a dialog. The dialog never requests data itself. When its observer attaches,
 * LiveData replays the latest stored Result, so the list appears only if a load already ran or
 * finishes while the dialog is open. Tapping an item shows its address in a toast, and the close
 * image dismisses the dialog.
 */
package ru.sellezo.rublevskyKotlin.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.DialogChooseBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseDialogFragment
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.ui.test.adapter.TestAdapter
import ru.sellezo.rublevskyKotlin.utils.Result
import timber.log.Timber

class TestDialog : BaseDialogFragment<DialogChooseBinding>() {

    /**
     * Scoped to the host activity, so this is the same instance that TestFragment drives.
     */
    private val viewModel: TestViewModel by activityViewModels()

    private val adapter: TestAdapter = TestAdapter { item ->
        Toast.makeText(requireContext(), item.address, Toast.LENGTH_SHORT).show()
    }


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChooseBinding {
        return DialogChooseBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.imageClose.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
            liveDataShops.observe(viewLifecycleOwner) {
                when (it) {
                    Result.Loading -> {}
                    is Result.Error -> {
                        Timber.tag("liveDataShops").e(it.exception.message.toString())
                    }
                    is Result.Success -> {
                        adapter.setData(it.data.list)
                        binding.recyclerChoose.adapter = adapter
                        binding.textTitle.text = getString(R.string.test_dialog)
                    }
                }
            }
        }
    }
}
