/*
 * Bottom sheet that shows one shop's address, distance and working hours. Its choose button passes
 * the shop to MapAction.shopChoose and closes the sheet. When the dialog is destroyed, the marker
 * given to the constructor gets the plain shop icon back. setNoti can send a notification-settings
 * profile update through the user repository, using the preferences and loader created in
 * onCreateView.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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
import ru.sellezo.rublevsky.util.Loader;

public class ShopChooseDialog extends BaseBottomSheetDialogFragment {

    private DialogShopBinding binding;
    private final Shop shop;
    private final double myLat;
    private final double myLon;
    private final MapAction action;
    private final Marker marker;
    private final UserRepository userRepository;
    private Prefs prefs;
    private Loader loader;

    public ShopChooseDialog(Shop shop, double myLat, double myLon, MapAction action, Marker marker, UserRepository userRepository) {
        super();
        this.shop = shop;
        this.myLat = myLat;
        this.myLon = myLon;
        this.action = action;
        this.marker = marker;
        this.userRepository = userRepository;
    }

    /**
     * Used when the system recreates the fragment with its no-argument constructor. The shop is
     * then null and onCreateView closes the sheet at once.
     */
    public ShopChooseDialog() {
        this(null, 0, 0, null, null, null);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a shop there is nothing to show, so the sheet dismisses itself and returns no
        // view.
        if (shop == null) {
            dismiss();
            return null;
        }
        binding = DialogShopBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());

        binding.textAddress.setText(shop.getAddress());
        try {
            binding.textDistance.setVisibility(View.VISIBLE);
            // One decimal in the default locale, so 2.345 shows as 2.3 (or 2,3) plus the distance
            // suffix. If reading or formatting the distance throws, the label is made INVISIBLE
            // and keeps its space in the layout.
            binding.textDistance.setText((String.format("%.1f", shop.getDistance())) + " км от Вас");
        } catch (Exception e) {
            binding.textDistance.setVisibility(View.INVISIBLE);
            Log.e("Distance calculate error", e.toString());
        }

        binding.textWorkTime.setText(shop.getWorkTime());
        // Assigned before the view is returned, so setNoti's callbacks find a loader.
        loader = Loader.createInstance(requireContext());
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.buttonChoose.setOnClickListener(v -> {
            action.shopChoose(shop);
            dismiss();
        });
    }

    /**
     * Sends a profile update for the stored user id: push notifications take the enable value, and
     * the e-doc, promotion and email flags are fixed at 1. The request runs on the io scheduler
     * and its result arrives on the main thread, where the loader is hidden on both success and
     * error. onCreateView must have run first, since prefs and loader are set there.
     */
    private void setNoti(int enable) {
        UserUpdate userUpdate = new UserUpdate();
        userUpdate.setId(prefs.getUserId());
        userUpdate.setNotify_by_pushes(enable);
        userUpdate.setNotify_by_edocs(1);
        userUpdate.setNotify_promotions(1);
        userUpdate.setNotify_by_email(1);

        userRepository.updateProfile(userUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object object) {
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
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker icon.
     * Any failure, such as a null context or drawable, returns null.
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
        // Restores the plain shop icon on the marker passed in, if there is one.
        if (marker != null) {
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
        }
        super.onDestroy();
    }
}
