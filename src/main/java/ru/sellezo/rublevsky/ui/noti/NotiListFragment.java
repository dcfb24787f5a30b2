/*
 * Lists the user's notifications. It uses the list already held by UserRepository or fetches one
 * for the stored user id, then sorts it, writes a true flag per message id to shared preferences,
 * and shows it in a RecyclerView with swipe-to-delete. The first fetch and the refresh after
 * read-all both go through initNotifications. An error message containing 403 calls
 * goToExitProfile, and other errors show a toast. openNoti stores the picked index before
 * navigating to NotiFragment, and onDestroy clears the shared list so the next visit fetches
 * again.
 */
package ru.sellezo.rublevsky.ui.noti;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.NotiListAdapter;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentNotiListBinding;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.NotifiUpdate;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.models.UserId;
import ru.sellezo.rublevsky.ui.noti.swipe.SwipeCallback;
import ru.sellezo.rublevsky.util.SortNotifications;

public class NotiListFragment extends Hilt_NotiListFragment {
    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;
    private FragmentNotiListBinding binding;
    private NotiListAdapter notiListAdapter;
    /**
     * The helper currently attached to the recycler, kept so it can be detached when the list is
     * rebuilt.
     */
    private ItemTouchHelper swipeTouchHelper;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_noti_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotiListBinding.inflate(inflater, container, false);

        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);

        // A list still held by the repository, because onDestroy has not cleared it yet, is shown
        // without a new request.
        if (userRepository.getNotiList() != null) {
            initNotiList();
        } else {
            initNotifications();
        }

        // After the server accepts read-all, the list is fetched again instead of being changed
        // locally.
        binding.readAll.setOnClickListener(v ->
                userRepository.readAllNotifications(new UserId(authRepository.getPrefs().getUserId())).subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object res) {
                        initNotifications();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = e.getMessage();
                        Log.d("NotiListFragment", "readAllNotifications error - " + s);
                        // The 403 test is a substring match on the message text. For example, a
                        // message containing "HTTP 403" calls goToExitProfile.
                        if (s != null && s.contains("403")) {
                            authRepository.getMainActivity().goToExitProfile();
                        } else {
                            Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));


        return binding.getRoot();
    }

    private void initNotifications() {
        // Any exception while building or starting the request is swallowed, and the screen stays
        // as it was.
        try {
            ClientGood clientGood = new ClientGood();
            clientGood.setId(authRepository.getPrefs().getUserId());

            userRepository.getNotifications(clientGood).subscribe(new SingleObserver<List<NotificationMessage>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(List<NotificationMessage> res) {
                    // A response that arrives after the fragment is detached is dropped without
                    // being stored, so initNotiList never touches a view that may be gone.
                    if (!NotiListFragment.this.isAdded()) return;
                    userRepository.setNotiList(res);
                    initNotiList();
                }

                @Override
                public void onError(Throwable e) {
                    String s = e.getMessage();
                    Log.d("NotiListFragment", "getNotifications error - " + s);
                    if (s != null && s.contains("403")) {
                        authRepository.getMainActivity().goToExitProfile();
                    } else {
                        Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }


    private void initNotiList() {
        // The sort runs in place on the shared list, so the index openNoti stores for NotiFragment
        // refers to this sorted order.
        Collections.sort(userRepository.getNotiList(), new SortNotifications());
        for (NotificationMessage message : userRepository.getNotiList()) {
            // Every message id becomes a boolean key set to true. apply() saves asynchronously,
            // and checkNoSeenNoti runs only after all ids are written.
            authRepository.getPrefs().getSp().edit().putBoolean(message.getId(), true).apply();
        }

        userRepository.checkNoSeenNoti(authRepository);


        // The two views alternate: an empty list shows emptyView and hides readAll, and a
        // non-empty list does the reverse.
        binding.emptyView.setVisibility((userRepository.getNotiList() == null || userRepository.getNotiList().isEmpty()) ? View.VISIBLE : View.GONE);
        binding.readAll.setVisibility((userRepository.getNotiList() == null || userRepository.getNotiList().isEmpty()) ? View.GONE : View.VISIBLE);

        // A new adapter is created on every call, and enableSwipeToDeleteAndUndo below attaches a
        // swipe helper to match it.
        notiListAdapter = new NotiListAdapter(userRepository.getNotiList());

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.notiRecycler.setLayoutManager(manager);
        binding.notiRecycler.setAdapter(notiListAdapter);

        enableSwipeToDeleteAndUndo();
    }

    /**
     * Stores the index into the sorted shared list for NotiFragment, then navigates there through
     * authRepository.
     */
    public void openNoti(int noti) {
        userRepository.setCheckNoti(noti);
        authRepository.navigate(R.id.notiFragment);
    }

    @Override
    public void onDestroy() {
        // Clearing the shared list makes the next visit fetch fresh data. It also stops
        // NotiFragment's success callback from marking a message.
        userRepository.setNotiList(null);
        super.onDestroy();
    }

    private void enableSwipeToDeleteAndUndo() {
        SwipeCallback swipeCallback = new SwipeCallback(getActivity()) {
            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
                NotifiUpdate notifiUpdate = new NotifiUpdate();
                // The server id is the item's getId parsed as a long, so a non-numeric id throws
                // NumberFormatException inside the swipe callback.
                notifiUpdate.setId(Long.parseLong(((NotiListAdapter) binding.notiRecycler.getAdapter())
                        .getDeleteObject(viewHolder.getAdapterPosition()).getId()));
                // The delete request is not awaited. The row is removed locally at once, and a
                // failed request is only logged, so the row does not come back.
                userRepository.deleteNotifications(notifiUpdate)
                        .subscribe(new SingleObserver<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Object result) {
                                Log.d("DeletedNoti", result.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("DeleteNotiError", e.toString());
                            }
                        });
                ((NotiListAdapter) binding.notiRecycler.getAdapter())
                        .deleteObjectFromList(viewHolder.getAdapterPosition());
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // initNotiList can run more than once, for example after read-all, so the earlier helper
        // is detached first and only one swipe handler stays on the recycler.
        if (swipeTouchHelper != null) swipeTouchHelper.attachToRecyclerView(null);
        swipeTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(binding.notiRecycler);
    }
}
