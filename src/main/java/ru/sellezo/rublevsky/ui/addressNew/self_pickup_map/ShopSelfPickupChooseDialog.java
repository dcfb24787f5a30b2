/*
 * Bottom sheet that shows one shop picked on the map: its address, its distance from the user and
 * its working hours. Tapping the choose button passes the shop to the MapAction callback and
 * closes the sheet. When the fragment is destroyed, the map marker given to it gets the plain shop
 * icon back, drawn from a vector resource by a helper. It also holds a routine that sends
 * notification settings through UserRepository and hides the Loader when the request ends.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import android.content.Context;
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

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.DialogShopBinding;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;
import ru.sellezo.rublevsky.ui.shops_map.MapAction;
import ru.sellezo.rublevsky.util.Loader;

public class ShopSelfPickupChooseDialog extends BaseBottomSheetDialogFragment {

    private DialogShopBinding binding;
    private final Shop shop;
    private final double myLat;
    private final double myLon;
    private final MapAction action;
    /**
     * Marker on the caller's map; it may be null, and then onDestroy leaves the map untouched.
     */
    private final Marker marker;
    private final UserRepository userRepository;
    private Loader loader;
    private Prefs prefs;

    public ShopSelfPickupChooseDialog(Shop shop, double myLat, double myLon, MapAction action, Marker marker, UserRepository userRepository) {
        this.shop = shop;
        this.myLat = myLat;
        this.myLon = myLon;
        this.action = action;
        this.marker = marker;
        this.userRepository = userRepository;
    }

    /**
     * Android recreates fragments through the no-argument constructor, so a sheet restored that
     * way has no shop and closes itself in onCreateView.
     */
    public ShopSelfPickupChooseDialog() {
        this(null, 0, 0, null, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shop == null) {
            dismiss();
            return null;
        }
        binding = DialogShopBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());
        // Заполняем данные
        binding.textAddress.setText(shop.getAddress());
        try {
            binding.textDistance.setVisibility(View.VISIBLE);
            // The distance is printed with one decimal in the device locale, e.g. 2.46 gives "2.5
            // км от Вас" (or "2,5"); if formatting throws, the label goes INVISIBLE, so it still
            // keeps its space in the layout.
            binding.textDistance.setText(String.format("%.1f", shop.getDistance()) + " км от Вас");
        } catch (Exception e) {
            binding.textDistance.setVisibility(View.INVISIBLE);
            Log.e("Distance calculate error", e.toString());
        }

        binding.textWorkTime.setText(shop.getWorkTime());
        loader = Loader.createInstance(requireContext());
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.buttonChoose.setOnClickListener(v -> {
            // The callback runs before dismiss, while the sheet is still attached.
            action.shopChoose(shop);
            dismiss();
        });
    }

    /**
     * Sends the given push flag for the stored user id, with the other three notification flags
     * fixed to 1; it reads prefs and loader, so it can only run after onCreateView.
     */
    private void setNoti(int noti) {
        UserUpdate userUpdate = new UserUpdate();
        userUpdate.setId(prefs.getUserId());
        userUpdate.setNotify_by_pushes(noti);
        userUpdate.setNotify_by_edocs(1);
        userUpdate.setNotify_promotions(1);
        userUpdate.setNotify_by_email(1);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the loader is hidden on success and on error alike.
        userRepository.updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        loader.onLoader(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("UserUpdate", e.toString());
                        loader.onLoader(false);
                    }
                });
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap; any exception, such as a
     * missing drawable or a zero size that createBitmap rejects, makes it return null instead of
     * throwing.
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
            // getActivity can already be null here; the helper then fails inside its try and null
            // is what setIcon receives.
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
        }
        super.onDestroy();
    }
}
