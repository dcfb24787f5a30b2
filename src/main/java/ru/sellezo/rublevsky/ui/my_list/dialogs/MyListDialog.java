/*
 * Bottom sheet with two actions on the owning MyListFragment's current list. The trash text or
 * icon calls deleteCurrentList, the close text or icon calls clearCurrentList, and each then
 * dismisses the sheet. The fragment reference arrives only through the one-argument constructor.
 */
package ru.sellezo.rublevsky.ui.my_list.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.sellezo.rublevsky.databinding.DialogMyListBinding;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;
import ru.sellezo.rublevsky.ui.my_list.MyListFragment;

public class MyListDialog extends BaseBottomSheetDialogFragment {
    private DialogMyListBinding binding;
    private MyListFragment fragment;

    public MyListDialog(MyListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android recreates fragments through the no-argument constructor, which leaves fragment null,
     * and onCreateView then dismisses the sheet.
     */
    public MyListDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMyListBinding.inflate(inflater, container, false);
        if (fragment == null) {
            dismiss();
        }
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.textTrash.setOnClickListener(v -> {
            fragment.deleteCurrentList();
            dismiss();
        });
        binding.imageTrash.setOnClickListener(v -> {
            fragment.deleteCurrentList();
            dismiss();

        });
        binding.textClose.setOnClickListener(v -> {
            fragment.clearCurrentList();
            dismiss();

        });
        binding.imageClose.setOnClickListener(v -> {
            fragment.clearCurrentList();
            dismiss();
        });
    }
}
