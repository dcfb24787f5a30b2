/*
 * Screen for a one-click purchase: it inflates its layout, hides the bottom navigation, masks the
 * phone field and, on the order button, navigates to the finish-order destination with a flag
 * bundle. The fragment listens to the phone field for both the enter key and focus changes, and
 * uses the first '_' in the masked text to place the cursor.
 */
package ru.sellezo.rublevsky.ui.make_order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentOneClickBuyBinding;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.MaskPhone;

public class OneClickBuyFragment extends Hilt_OneClickBuyFragment
    implements View.OnFocusChangeListener {
  @Inject
  public AuthRepository authRepository;
  @Inject
  public ProductRepository productRepository;

  private FragmentOneClickBuyBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // binding is assigned only here, so initView and onFocusChange depend on this having run
    // first.
    binding = FragmentOneClickBuyBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Clearing after the super call leaves this screen with no menu items.
    menu.clear();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    authRepository.getMainActivity().bottomNavigationView.setVisibility(View.GONE);
    MaskPhone maskPhone = new MaskPhone();
    maskPhone.maskPhoneEdit(binding.editPhone);
    // Only an enter key-up is consumed; returning false for everything else lets normal typing
    // reach the field.
    binding.editPhone.setOnKeyListener((v, keyCode, event) -> {
      // If the event is a key-up event on the "enter" button
      if (event != null)
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            && (event.getAction() == KeyEvent.ACTION_UP)) {
          // Perform action on key press
          KeyboardUtil.hideKeyboard(getActivity());
          binding.editPhone.clearFocus();
          return true;
        }
      return false;
    });
    binding.editPhone.setOnFocusChangeListener(this);
    binding.makeOrder.setOnClickListener((v) -> makeOrder());
  }

  private void makeOrder() {
    Bundle bundle = new Bundle();
    // The finish-order destination gets "oneClick" set to true from this screen.
    bundle.putBoolean("oneClick", true);

    // Navigation goes through authRepository rather than through this fragment's own nav
    // controller.
    authRepository.navigateBundle(R.id.finishOrderFragment, bundle);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_one_click_buy;
  }

  @Override
  public void onFocusChange(View view, boolean isActive) {
    // Example: with text "12_4_" the cursor moves to index 2; posting defers the move until the
    // current focus change has been handled.
    if (isActive && binding.editPhone.getText().toString().contains("_")) {
      binding.editPhone
          .post(()
              -> binding.editPhone.setSelection(
                  binding.editPhone.getText().toString().indexOf('_')));
    }
  }
}
