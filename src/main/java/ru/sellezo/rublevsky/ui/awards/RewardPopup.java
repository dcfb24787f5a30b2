/*
 * A plain Dialog showing one reward image set to half the screen height. The image is the drawable
 * whose name is the part of rewardUrl before its first dot, so "gold.png" looks up drawable
 * "gold". Any lookup failure is logged, and the dialog shows without an image.
 */
package ru.sellezo.rublevsky.ui.awards;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.databinding.PopupRewardBinding;

public class RewardPopup extends Dialog {

    /**
     * Needs a dot to yield a drawable name; a value without one leaves the image empty.
     */
    private String rewardUrl;
    private PopupRewardBinding binding;

    public RewardPopup(@NonNull Fragment fragment, String rewardUrl) {
        super(fragment.getContext());
        this.rewardUrl = rewardUrl;
    }

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = PopupRewardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A Dialog never calls onCreateView, so the layout is inflated here
        binding = PopupRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String regionFullPath, logoRegionName;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Set before the first layout pass, so it takes effect when the dialog is shown;
        // heightPixels 1920 gives 960.
        binding.rewardImg.getLayoutParams().height = displayMetrics.heightPixels/2;
        try{
            // A null rewardUrl throws here and is caught below.
            int pointEl = rewardUrl.indexOf(".");
            if(pointEl < 0){
                return;
            }
            logoRegionName = rewardUrl.substring(0, pointEl).trim();
            regionFullPath = "drawable";
            // getIdentifier returns 0 when no drawable has that name; getDrawable(0) then throws
            // Resources.NotFoundException, which the catch below logs.
            int resId = App.getAppContext().getResources()
                      .getIdentifier(logoRegionName, regionFullPath, App.getAppContext().getPackageName());
            Drawable resDrawable = App.getAppContext().getResources().getDrawable(resId);
            binding.rewardImg.setImageDrawable(resDrawable);
        }catch (Exception ex){
            Log.d("RewardFragment", "Init reward img Exception - "+ex.toString());
        }
    }
}
