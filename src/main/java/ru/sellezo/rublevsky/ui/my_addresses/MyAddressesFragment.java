/*
 * Lists the user's saved addresses, split into pickup and delivery by a radio group, in one of two
 * modes chosen by isSelector: choosing an address, or editing and deleting them. Addresses come
 * from a local database through RxJava, are filtered into the data list, and are pushed into
 * whichever adapter init built for the current mode; the edit button flips the mode and rebuilds
 * the adapter. Choosing an address saves it as selected and as the favorite shop, then reloads
 * goods and the basket, with getAllGoodsSuccess and getAllGoodsError ending the loading indicator.
 */
package ru.sellezo.rublevsky.ui.my_addresses;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentMyAddressesBinding;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.my_addresses.adapter.MyAddressesAdapter;
import ru.sellezo.rublevsky.ui.my_addresses.adapter.MyAddressesSelectorAdapter;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortProduct;

import toothpick.Toothpick;

public class MyAddressesFragment extends Hilt_MyAddressesFragment {
  private FragmentMyAddressesBinding binding;
  MyAddressesAdapter adapter;
  MyAddressesSelectorAdapter selectorAdapter;
  /**
   * Holds only the addresses of the tab being shown; getAddresses replaces it with a new filtered
   * list on each load.
   */
  List<AddressItem> data = new ArrayList<>();
  /**
   * True for the choosing mode, false for editing; init and getAddresses read it to decide which
   * adapter is live.
   */
  boolean isSelector = false;
  Fragment fragment;
  private Loader loader;

  @Inject
  public AddressRepository addressRepository;
  @Inject
  public ProductRepository productRepository;
  @Inject
  public BasketRepository basketRepository;
  @Inject
  public AuthRepository authRepository;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentMyAddressesBinding.inflate(inflater, container, false);
    // Also runs Toothpick injection into this fragment from the scope named DATA_SCOPE.
    Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
    loader = Loader.createInstance(getContext());
    // Switching tabs reloads the list for that tab and relabels the bottom button for it.
    binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.radioButtonPickup:
          getAddresses(true);
          binding.buttonFindOnMap.setText(R.string.change_shop);
          break;
        case R.id.radioButtonDelivery:
          getAddresses(false);
          binding.buttonFindOnMap.setText(R.string.fragment_make_order_add_address);
          break;
      }
    });
    binding.topBar.setBackListener(self
        -> Navigation.findNavController(requireView())
               .popBackStack());

    // Without arguments isSelector stays false and the edit button keeps the visibility the layout
    // gives it.
    Bundle bundle = getArguments();

    if (bundle != null) {
      isSelector = bundle.getBoolean("ru.sellezo.rublevsky.my.address.change", false);
      if (isSelector) {
        binding.editBtn.setVisibility(View.VISIBLE);
      } else {
        binding.editBtn.setVisibility(View.GONE);
      }
    }
    // Inside the anonymous listener in init, this names the listener, so the field supplies the
    // fragment to getAllGoodsNew.
    fragment = this;
    // init must run before the first load, because getAddresses calls updateItems on the adapter
    // init creates for the current mode; the first load shows delivery addresses.
    init();
    getAddresses(false);

    binding.buttonFindOnMap.setOnClickListener(self -> {
      if (binding.radioButtonDelivery.isChecked())
        Navigation.findNavController(requireView()).navigate(R.id.createEditAddressFragment);
      else
        Navigation.findNavController(requireView()).navigate(R.id.selfPickupFragment);
    });

    return binding.getRoot();
  }

  /**
   * Builds the adapter for the current mode over the current data, installs it on the list, and
   * binds the edit button to switch modes.
   */
  private void init() {
    if (isSelector) {
      selectorAdapter = new MyAddressesSelectorAdapter(
          data, addressRepository.getSelectedAddressId(), new MyAddressesSelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(AddressItem addressItem) {
              // Saves the item's shop with the pickup or delivery type taken from the item, marks
              // it selected, redraws the checked row, then asks for that shop's goods and
              // refreshes the basket from the server.
              loader.onLoader(true);
              addressRepository.saveFavoriteShopId(addressItem.getShopId(),
                  addressItem.isPickup() ? AppConstants.SHOP_TYPE_PICKUP
                                         : AppConstants.SHOP_TYPE_DELIVERY);
              addressRepository.saveSelectedAddressId(addressItem.getId());
              selectorAdapter.updateItems(data, addressItem.getId());

              productRepository.getAllGoodsNew(
                  fragment, addressItem.getShopId(), addressRepository.getUserId());

              basketRepository.getShopingCartInfoFromServer();
            }
          });
      binding.recyclerAddress.setAdapter(selectorAdapter);
    } else {
      adapter = new MyAddressesAdapter(data, new MyAddressesAdapter.OnItemClickListener() {
        @Override
        public void onDeleteItemClicked(AddressItem addressItem) {
          // The size is that of the current tab only: with two delivery addresses and one pickup
          // address, deletion is refused on the pickup tab while a delivery address can still be
          // deleted.
          if (data.size() == 1)
            Toast.makeText(getContext(), "Нельзя удалить последний адрес, должен быть хоть один адрес доставки!", Toast.LENGTH_SHORT).show();
          else if (addressRepository.getPrefs().getSelectedAddressId().equals(
                       addressItem.getId()))
            Toast.makeText(getContext(), "Нельзя удалить выбранный адрес!", Toast.LENGTH_SHORT)
                .show();
          else
            showDeleteDialog(
                R.string.want_delete_address, R.string.delete_address, addressItem.getId());
        }

        @Override
        public void onItemClicked(AddressItem addressItem) {
          // Editing is offered only on the delivery tab; taps on pickup entries do nothing in this
          // mode.
          if (binding.radioButtonDelivery.isChecked()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ru.sellezo.rublevsky.address.edit.flag", true);
            bundle.putString("ru.sellezo.rublevsky.address.edit.id", addressItem.getId());
            Navigation.findNavController(requireView()).navigate(R.id.createEditAddressFragment, bundle);
          }
        }
      });
      binding.recyclerAddress.setAdapter(adapter);
    }
    // Each tap flips isSelector and calls init again, which swaps the adapter and rebinds this
    // button for the new mode.
    if (isSelector) {
      binding.editBtn.setText(getString(R.string.edit_text));
      binding.editBtn.setOnClickListener(v -> {
        isSelector = false;
        init();
      });
    } else {
      binding.editBtn.setText(getString(R.string.fragment_shops_ready));
      binding.editBtn.setOnClickListener(v -> {
        isSelector = true;
        init();
      });
    }
  }

  /**
   * messageId and titleID are string resources; on confirmation the address with addressId is
   * removed and whichever tab is then checked is reloaded.
   */
  public void showDeleteDialog(int messageId, int titleID, String addressId) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
    builder.setMessage(messageId)
        .setTitle(titleID)

        .setPositiveButton(R.string.exit_dialog_yes, (dialog, id) -> {
          addressRepository.removeFromId(addressId)
              .subscribe(() -> getAddresses(binding.radioButtonPickup.isChecked()));
        })
        .setNegativeButton(R.string.exit_dialog_no, (dialog, id) -> {
        });

    final AlertDialog dialogBox = builder.create();
    dialogBox.show();
    // getButton returns the dialog's buttons only after show(), so both are colored afterwards.
    dialogBox.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setTextColor(getResources().getColor(R.color.colorRed, null));
    dialogBox.getButton(DialogInterface.BUTTON_POSITIVE)
        .setTextColor(getResources().getColor(R.color.colorRed, null));
  }

  /**
   * @param products
   * Success response callback.
   */
  public void getAllGoodsSuccess(List<Product> products) {
    loader.onLoader(false);
    // Collections.sort reorders the passed list in place, so the caller's list is sorted too
    // before being stored.
    Collections.sort(products, new SortProduct());
    productRepository.setProductList(products);
  }

  /**
   * @param throwable
   * Error response callback.
   */

  public void getAllGoodsError(Throwable throwable) {
    String error = throwable.getMessage();
    loader.onLoader(false);
    // A message containing "403" sends the user out of the profile; any other error, including one
    // with a null message, is only logged.
    if (error != null && error.contains("403")) {
      authRepository.getMainActivity().goToExitProfile();
    }
    Log.d("MainFragment", "getAllGoods error - " + error);
  }

  /**
   * Reads every stored address on the io scheduler and handles the result on the main thread,
   * keeping those whose isPickup matches pickup.
   */
  private void getAddresses(boolean pickup) {
    addressRepository.getDb()
        .addressesDao()
        .getAll()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          data.clear();
          // Example: three stored addresses with one pickup give a one-item list for pickup=true
          // and two items for pickup=false.
          data = list.stream()
                     .filter(item -> item.isPickup() == pickup)
                     .collect(Collectors.toList());
          if (isSelector)
            selectorAdapter.updateItems(data, addressRepository.getSelectedAddressId());
          else
            adapter.updateItems(data);

          Log.e("TAG", "size " + data.size());
          if (data.isEmpty()) {
            binding.recyclerAddress.setVisibility(View.GONE);
            binding.emptyAddress.setVisibility(View.VISIBLE);
          } else {
            binding.recyclerAddress.setVisibility(View.VISIBLE);
            binding.emptyAddress.setVisibility(View.GONE);
          }
        }, e -> {
          // Load errors are only logged; the list and adapter keep their previous contents.
          Log.e("TAG", "error " + e.getMessage());
          e.printStackTrace();
        });
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_my_addresses;
  }
}
