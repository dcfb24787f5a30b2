/*
 * Shows a titled, closable list of ChooseModel items and hands the tapped item to the parent
 * fragment manager as a fragment result. The result is keyed by ARGUMENT_KEY_REQUEST, and the item
 * is stored under BUNDLE_DATA. All input comes from arguments: BUNDLE_TITLE, BUNDLE_DATA and the
 * optional BUNDLE_MAX_HEIGHT flag. The close icon dismisses without any result.
 */
package ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import ru.sellezo.rublevsky.databinding.DialogChooseBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseDialogFragment
import ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.adapter.ChooseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.dialogs.choose.model.ChooseModel

/*
Чтобы диалог занимал всю высоту экрана, в аргументах указать
bundle.putBoolean(BUNDLE_MAX_HEIGHT, true)
 */
class ChooseDialog : BaseDialogFragment<DialogChooseBinding>() {
    private lateinit var adapter: ChooseAdapter

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogChooseBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an explicit true stretches the dialog. Missing arguments or a missing key keep the
        // default height.
        if (arguments?.getBoolean(BUNDLE_MAX_HEIGHT, false) == true) setMaxHeight(1.0)
        binding.textTitle.text = arguments?.getString(BUNDLE_TITLE)
        initRecycler()

        binding.imageClose.setOnClickListener { dismiss() }
    }

    private fun initRecycler() {
        adapter = ChooseAdapter()
        val list = arguments?.let {
            // From API 33 the typed overload is used, and older versions fall back to the
            // deprecated untyped call. Missing arguments or a missing key give null, which leaves
            // the adapter without data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(BUNDLE_DATA, ChooseModel::class.java)?.toList()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<ChooseModel>(BUNDLE_DATA)?.toList()
            }
        }
        if (list != null) adapter.setData(list)
        adapter.setListener {
            // The request key is a constant, so every ChooseDialog opened from the same parent
            // reports under the same key.
            setFragmentResult(ARGUMENT_KEY_REQUEST, bundleOf(BUNDLE_DATA to it))
            dismiss()
        }
        binding.recyclerChoose.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because a bare adapter inside apply would name the RecyclerView's own
            // property.
            adapter = this@ChooseDialog.adapter
        }
    }

    companion object {
        const val BUNDLE_TITLE = "tittle choose dialog"
        const val BUNDLE_DATA = "values for recycler"
        const val BUNDLE_MAX_HEIGHT = "BUNDLE_MAX_HEIGHT"
        const val ARGUMENT_KEY_REQUEST = "ARGUMENT_KEY_REQUEST"
    }
}
