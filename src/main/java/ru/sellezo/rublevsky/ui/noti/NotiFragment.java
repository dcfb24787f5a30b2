/*
 * Shows one notification, picked from UserRepository's list by the index stored with setCheckNoti,
 * with its title, text and a timestamp, then reports it to the server through updateNotifications.
 * The list and the index must be set before navigating here, as NotiListFragment.openNoti does.
 * When the update succeeds, the same message object is marked with status true in the shared list.
 */
package ru.sellezo.rublevsky.ui.noti;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentNotiBinding;
import ru.sellezo.rublevsky.models.NotifiUpdate;
import ru.sellezo.rublevsky.models.NotificationMessage;

public class NotiFragment extends Hilt_NotiFragment {
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public UserRepository userRepository;
    private FragmentNotiBinding binding;
    /**
     * The message shown, read again each time the view is created.
     */
    private NotificationMessage checkNoti;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_noti;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotiBinding.inflate(inflater, container, false);

        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        // Forces the activity's bottom navigation to be visible while this screen is shown.
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        checkNoti = userRepository.getNotiList().get(userRepository.getCheckNoti());
        // Title and text are set only when present; otherwise the layout's own values stay.
        if (checkNoti.getTitle() != null) {
            binding.topBar.setTitle(checkNoti.getTitle());
        }
        if (checkNoti.getTxt() != null) {
            binding.desc.setText(checkNoti.getTxt());
        }

        Calendar calendar = Calendar.getInstance();
        // getTs is used as epoch milliseconds and shown in the device's default time zone.
        calendar.setTimeInMillis(checkNoti.getTs());

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");

        // A message from today shows only hours and minutes. An older one shows day.month.year
        // followed by the time.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            sdf = new SimpleDateFormat("HH:mm");
        }

        binding.date.setText(sdf.format(calendar.getTime()));

        NotifiUpdate update = new NotifiUpdate();
        update.setId(checkNoti.getOriginalId());
        // A final copy is captured so the callback marks the message that was displayed, even if
        // checkNoti is reassigned before the response arrives.
        final NotificationMessage shownNoti = checkNoti;
        userRepository.updateNotifications(update).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object res) {
                // The status is set only while the shared list still exists. NotiListFragment sets
                // it to null in onDestroy.
                if (userRepository.getNotiList() != null) {
                    shownNoti.setStatus(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        return binding.getRoot();
    }
}
