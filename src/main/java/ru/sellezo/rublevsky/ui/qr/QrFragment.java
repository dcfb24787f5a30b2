/*
 * Scans codes with the camera while the fragment is visible and only logs each result. initView
 * shows the bottom navigation, sets the titles of three info rows and sizes the scanner from the
 * bottom navigation width. Every onResume checks the camera permission: if it is missing, the
 * fragment asks once per instance; if it is granted, the fragment registers itself as the result
 * handler and starts the camera. onPause stops the camera, so it runs only between resume and
 * pause.
 */
package ru.sellezo.rublevsky.ui.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentQrBinding;
import ru.sellezo.rublevsky.util.Loader;

@AndroidEntryPoint
public class QrFragment extends Hilt_QrFragment implements ZXingScannerView.ResultHandler {

    /**
     * This request code is passed to requestPermissions and is the only code checkPermission acts
     * on.
     */
    private final static int REQUEST_CAMERA = 1001;

    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;

    private FragmentQrBinding binding;

    private Loader loader;

    /**
     * Set to true on the first request and never reset. Because of this, a denial does not
     * re-prompt on every later resume of this instance.
     */
    private boolean cameraPermissionRequested;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_qr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQrBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever options menu items were inflated earlier, so this screen shows no menu.
        menu.clear();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        loader = Loader.createInstance(getContext());

        binding.loyalty.title.setText(this.getString(R.string.fragment_qr_loyalty));
        binding.operations.title.setText(this.getString(R.string.fragment_qr_operations));
        binding.bonusDate.title.setText(this.getString(R.string.fragment_qr_bonus_date));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.scanner.getLayoutParams();

        // A 30 dp margin on each side, converted to pixels with the system display density. For
        // example, a density of 2.0 gives 30 × 2 × 2 = 120 px.
        int two_sidedMargin = (int) (Resources.getSystem().getDisplayMetrics().density * 30 * 2);

        Point size = new Point();
        authRepository.getMainActivity().getWindowManager().getDefaultDisplay().getSize(size);

        // The scanner height equals the bottom navigation's current width minus both margins. For
        // example, a width of 1080 px and 120 px of margins give 960 px.
        params.height = authRepository.getMainActivity().bottomNavigationView.getWidth() - two_sidedMargin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. It asks for the camera once, or starts it when permission is
        // already held.
        checkPermission(REQUEST_CAMERA);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera while the fragment is paused. onResume starts it again through
        // checkPermission.
        binding.scanner.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.d("Scanner", "QrFragment result scan text - " + rawResult.getText());
        Log.v("Scanner", "QrFragment result scan format - " + rawResult.getBarcodeFormat().toString());
        // After a result is delivered, the scanner needs this call to keep previewing and to
        // report further codes to this handler.
        binding.scanner.resumeCameraPreview(this);
    }

    private void checkPermission(int requestCode) {
        // Any other request code is ignored.
        if (requestCode == REQUEST_CAMERA) {
            try {
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (!cameraPermissionRequested) {
                        cameraPermissionRequested = true;
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                    }
                } else {
                    binding.scanner.setResultHandler(this);
                    binding.scanner.startCamera();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a grant, calling checkPermission again now reaches the branch that starts the camera.
        // A denial or an empty result does nothing, and the requested flag keeps later resumes
        // from asking again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }
}
