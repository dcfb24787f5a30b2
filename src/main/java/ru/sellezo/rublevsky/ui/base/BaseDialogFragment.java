package ru.sellezo.rublevsky.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bottom-sheet counterpart of {@link BaseFragment}: inflates {@link #getLayoutRes()} unless the
 * dialog inflates its own binding, and calls {@link #initView(Bundle)} once the view exists.
 */
public abstract class BaseDialogFragment extends BaseBottomSheetDialogFragment {

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }
}
