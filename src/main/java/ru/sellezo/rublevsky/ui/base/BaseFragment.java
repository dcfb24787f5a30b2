/*
 * Base for fragments that supply a layout id and set up their views in initView, which is called
 * right after the view is created; it also shows styled error toasts.
 */
package ru.sellezo.rublevsky.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.github.muddz.styleabletoast.StyleableToast;
import ru.sellezo.rublevsky.R;

/**
 * Base of the Java screens: inflates {@link #getLayoutRes()} unless the screen inflates its own
 * binding, and calls {@link #initView(Bundle)} once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; subclasses that inflate a binding override this method and skip getLayoutRes.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so initView runs again whenever the view is rebuilt, for
        // example on return from the back stack.
        initView(savedInstanceState);
    }

    public void showErrorToast(String text) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        StyleableToast.makeText(requireContext(), text, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }
}
