/*
 * Bottom sheet for one shop: it shows the address, distance and working hours, offers a route in a
 * navigation app, and lets the user make this shop the chosen one. checkButton styles the
 * favourite button by comparing the stored favourite shop id with this shop. Tapping an unchosen
 * shop records the previous choice and reports the shop to MapAction.shopChoose. For store-order
 * shops it then asks ProductRepository.getAllGoodsNew to reload goods with this dialog as the
 * target, and the repository answers through getAllGoodsSuccess or getAllGoodsError. When the
 * dialog is destroyed, the marker passed in gets the plain shop icon back.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.DialogShopDataBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;
import ru.sellezo.rublevsky.util.Loader;

public class ShopDataDialog extends BaseBottomSheetDialogFragment {

    private DialogShopDataBinding binding;
    private final Shop shop;
    private final double myLat;
    private final double myLon;
    private final Marker marker;
    private final ProductRepository productRepository;
    private Prefs prefs;
    private Loader loader;
    MapAction action;
    // The shop, its type and the address chosen before a tap, put back if the goods fail to load.
    private String previousShopId;
    private int previousShopType;
    private String previousAddressId;

    public ShopDataDialog(Shop shop, double myLat, double myLon, MapAction action, Marker marker, ProductRepository productRepository) {
        super();
        this.shop = shop;
        this.myLat = myLat;
        this.myLon = myLon;
        this.marker = marker;
        this.productRepository = productRepository;
        this.action = action;
    }

    /**
     * Used when the system recreates the fragment with its no-argument constructor; the null shop
     * makes onCreateView dismiss at once.
     */
    public ShopDataDialog() {
        this(null, 0, 0, null, null, null);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shop == null) {
            dismiss();
            return null;
        }
        binding = DialogShopDataBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());

        binding.textAddress.setText(shop.getAddress());
        try {
            binding.textDistance.setVisibility(View.VISIBLE);
            // One decimal in the default locale, so 2.345 shows as 2.3 (or 2,3). On any exception
            // the label is made INVISIBLE and keeps its space in the layout.
            binding.textDistance.setText((String.format("%.1f", shop.getDistance())) + " км от Вас");
        } catch (Exception e) {
            binding.textDistance.setVisibility(View.INVISIBLE);
            Log.e("Distance calculate error", e.toString());
        }
        binding.textWorkTime.setText(shop.getWorkTime());
        // checkButton runs before the loader exists. This is safe to rely on only because the
        // loader is used inside the tap handler, which cannot fire before the view is returned.
        setupListeners();
        checkButton();
        loader = Loader.createInstance(requireContext());
        return binding.getRoot();
    }

    private void setupListeners() {
        // Offers route building in Google Maps or Yandex Navigator
        binding.buttonRoad.setOnClickListener(v -> {
            // Both intents point at the shop's coordinates. The chooser is built on the first
            // intent, lists the second as an extra initial option, and has an empty title.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + shop.getLat() + "," + shop.getLon() + "&mode=g");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            Uri yan = Uri.parse("yandexnavi://build_route_on_map?lat_to=" + shop.getLat() + "&" + "lon_to=" + shop.getLon());
            Intent mapIntent1 = new Intent(Intent.ACTION_VIEW, yan);

            Intent chooser = Intent.createChooser(mapIntent, "");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{mapIntent1});
            startActivity(chooser);
        });
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker icon;
     * any exception returns null.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = null;
        BitmapDescriptor bm = null;
        try {
            vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            bm = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
        }
        return bm;
    }

    @Override
    public void onDestroy() {
        if (marker != null) {
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
        }
        super.onDestroy();
    }

    /**
     * Hides the loader and shows a styled toast with the choose_shop_data_changed text. It calls
     * requireContext, so it may run only while the fragment is attached.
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
     * Callback of getAllGoodsNew. While the sheet is open, the toast appears before the new list
     * is stored in the repository.
     */
    public void getAllGoodsSuccess(List<Product> productList) {
        // The list is stored even after the sheet has closed; only the toast needs an attached
        // fragment.
        if (isAdded()) layoutVisible();
        productRepository.setProductList(productList);
        loader.onLoader(false);
    }

    /**
     * Puts back the choice made before the tap, which the goods still held belong to. An open
     * sheet redraws the button, so the shop can be chosen again.
     */
    public void getAllGoodsError(Throwable error) {
        loader.onLoader(false);
        Log.e("getGoodsError", error.toString());
        // prefs is set in onCreateView, which the tap that started the request has already passed.
        prefs.saveFavoriteShopId(previousShopId, previousShopType);
        prefs.saveSelectedAddressId(previousAddressId);
        if (isAdded()) checkButton();
    }

    private void checkButton() {
        // The stored favourite id must be non-null, since equals is called on it. The current
        // favourite gets an empty click handler and grey styling; any other shop gets an active
        // brown button.
        if (prefs.getFavoriteShopId().equals(shop.getId())) {
            binding.buttonFavorite.setOnClickListener(v -> {
            });
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.textBlack));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.textBlack)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorGrayWhiteLight)));
            binding.buttonFavorite.setText(getString(R.string.choose_shop_button_chosen));
        } else {
            binding.buttonFavorite.setOnClickListener(v -> {
                // Captured before shopChoose runs and before the address is cleared below, so they
                // hold the values from before this tap.
                previousShopId = prefs.getFavoriteShopId();
                previousShopType = prefs.getChosenShop();
                previousAddressId = prefs.getSelectedAddressId();
                action.shopChoose(shop);
                // For shops without store orders nothing more happens here: no reload, no address
                // reset and no restyling of the button.
                if (shop.isStoreOrder()) {
                    productRepository.getAllGoodsNew(this, shop.getId(), prefs.getUserId());
                    // Clears the selected address while the new shop's goods load. checkButton
                    // then restyles the button from whichever favourite id is now stored.
                    prefs.saveSelectedAddressId("");
                    loader.onLoader(true);
                    checkButton();
                }
            });
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorBrown)));
            binding.buttonFavorite.setText(getString(R.string.choose_shop_button_choose));
        }
    }
}
