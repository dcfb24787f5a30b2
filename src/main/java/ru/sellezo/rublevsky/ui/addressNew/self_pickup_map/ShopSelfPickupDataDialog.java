/*
 * Bottom sheet that shows a shop's address, distance and working hours and lets the user make it
 * the favourite pickup shop. checkButton draws the button from Prefs: for the current favourite it
 * is grey and inert, otherwise brown and tappable. A tap saves the new choice in Prefs right away
 * and asks ProductRepository to reload the goods for that shop, with this fragment as the target.
 * getAllGoodsSuccess then stores the list and shows a toast, while getAllGoodsError writes the
 * earlier choice back. Prefs, the view binding and the loader are shared by all these steps, and
 * the marker gets its plain icon back on destroy.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.DialogShopSelfPickupDataBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;
import ru.sellezo.rublevsky.ui.shops_map.MapAction;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;

public class ShopSelfPickupDataDialog extends BaseBottomSheetDialogFragment {

    private DialogShopSelfPickupDataBinding binding;
    private final Shop shop;
    private final double myLat;
    private final double myLon;
    private final Marker marker;
    private final ProductRepository productRepository;
    private Loader loader;
    private Prefs prefs;
    // The shop, its type and the address chosen before a tap, put back if the goods fail to load.
    private String previousShopId;
    private int previousShopType;
    private String previousAddressId;


    public ShopSelfPickupDataDialog(Shop shop, double myLat, double myLon, MapAction action, Marker marker, ProductRepository productRepository) {
        this.shop = shop;
        this.myLat = myLat;
        this.myLon = myLon;
        this.marker = marker;
        this.productRepository = productRepository;
    }

    /**
     * Used when Android recreates the fragment; with no shop, onCreateView closes the sheet
     * straight away.
     */
    public ShopSelfPickupDataDialog() {
        this(null, 0, 0, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shop == null) {
            dismiss();
            return null;
        }
        binding = DialogShopSelfPickupDataBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());
        // Заполняем данные
        binding.textAddress.setText(shop.getAddress());
        try {
            binding.textDistance.setVisibility(View.VISIBLE);
            // One decimal in the device locale, e.g. 0.84 gives "0.8 км от Вас"; a formatting
            // failure hides the label but keeps its space.
            binding.textDistance.setText(String.format("%.1f", shop.getDistance()) + " км от Вас");
        } catch (Exception e) {
            binding.textDistance.setVisibility(View.INVISIBLE);
            Log.e("Distance calculate error", e.toString());
        }

        binding.textWorkTime.setText(shop.getWorkTime());
        // checkButton runs before loader is assigned; this works because loader is only read
        // inside the click listener, and no tap can arrive before this method returns.
        checkButton();
        loader = Loader.createInstance(requireContext());
        return binding.getRoot();
    }

    /**
     * Same conversion as in the choose dialog: intrinsic size, an ARGB_8888 bitmap, and null on
     * any exception.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        try {
            Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Возвращаем маркеру обычную иконку магазина
        if (marker != null) {
            // If the activity is already gone, the helper fails and returns null, which is then
            // what setIcon receives.
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
        }
        super.onDestroy();
    }

    /**
     * Each call replaces both the button's listener and its style, so calling it again after Prefs
     * change is enough to redraw the state.
     */
    private void checkButton() {
        // Matches by the shop id kept in Prefs; tapping the chosen shop's button does nothing
        // because its listener below is empty.
        if (prefs.getFavoriteShopId().equals(shop.getId())) {
            binding.buttonFavorite.setOnClickListener(v -> {
            });
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.textBlack));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.textBlack)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorGrayWhiteLight)));
            binding.buttonFavorite.setText(getString(R.string.choose_shop_button_chosen));
        } else {
            binding.buttonFavorite.setOnClickListener(v -> {
                // Order: remember the current choice, save the id as a pickup shop, start loading
                // goods with this fragment as callback target, clear the selected address id, show
                // the loader, then redraw.
                previousShopId = prefs.getFavoriteShopId();
                previousShopType = prefs.getChosenShop();
                previousAddressId = prefs.getSelectedAddressId();
                prefs.saveFavoriteShopId(shop.getId(), AppConstants.SHOP_TYPE_PICKUP);
                // Shop id and user id go with the request; the answer comes back through
                // getAllGoodsSuccess or getAllGoodsError on this instance, which may be detached
                // by then.
                productRepository.getAllGoodsNew(this, shop.getId(), prefs.getUserId());
                prefs.saveSelectedAddressId("");
                loader.onLoader(true);
                // Prefs now hold this shop, so the redraw switches the button to the chosen style
                // before the goods arrive.
                checkButton();
            });
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorBrown)));
            binding.buttonFavorite.setText(getString(R.string.choose_shop_button_choose));
        }
    }

    /**
     * Uses requireContext, so it must only be called while the fragment is added;
     * getAllGoodsSuccess checks that first.
     */
    private void layoutVisible() {
        loader.onLoader(false);
        new StyleableToast.Builder(requireContext())
                .iconStart(R.drawable.ic_checked_noti)
                .backgroundColor(requireContext().getColor(R.color.bgNoti))
                .cornerRadius(8)
                .font(R.font.roboto_medium)
                .textColor(requireContext().getColor(R.color.colorBrown))
                .textSize(16f)
                .text(requireContext().getString(R.string.choose_shop_data_changed))
                .build()
                .show();
    }

    /**
     * Callback from getAllGoodsNew. If the sheet is already closed, only the loader is hidden
     * and no toast shows; the list is stored either way.
     */
    public void getAllGoodsSuccess(List<Product> products) {
        // isAdded guards the requireContext calls in layoutVisible, which would throw once the
        // sheet is detached.
        if (isAdded()) layoutVisible();
        else loader.onLoader(false);
        productRepository.setProductList(products);
    }

    /**
     * Hides the loader, logs, and puts back the choice made before the tap, which the goods still
     * held belong to. An open sheet redraws the button, so the shop can be chosen again.
     */
    public void getAllGoodsError(Throwable t) {
        loader.onLoader(false);
        Log.e("getGoodsError", t.toString());
        // Restores the values saved by the last tap; the chosen button ignores taps, so these are
        // the values from before the request that failed.
        prefs.saveFavoriteShopId(previousShopId, previousShopType);
        prefs.saveSelectedAddressId(previousAddressId);
        // checkButton uses requireContext, so it is skipped once the sheet is detached, while
        // Prefs are restored either way.
        if (isAdded()) checkButton();
    }
}
