/*
 * Shows one reward, the one AuthRepository.getChooseReward returns, as a one-row list in the
 * awards adapter. The adapter's listener maps the tapped reward's type to a medal file name and
 * gives that name to RewardPopup. authRepository is filled by injection on attach, before
 * onViewCreated calls initView.
 */
package ru.sellezo.rublevsky.ui.awards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Unit;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentRewardBinding;
import ru.sellezo.rublevsky.models.Reward;
import ru.sellezo.rublevskyKotlin.ui.awards.adapters.AwardsAdapter;

/**
 * The award chosen on the awards screen (AuthRepository.getChooseReward); a tap on it opens its
 * medal picture full size.
 */
@AndroidEntryPoint
public class RewardFragment extends Hilt_RewardFragment {

    // Medal drawables by reward type, as the awards list shows them.
    private static final String[] MEDALS = {"reward_bronze", "reward_silwer", "reward_gold"};

    @Inject
    public AuthRepository authRepository;

    private FragmentRewardBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reward;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment inflates its own binding instead of going through the base class's
        // getLayoutRes path, so the binding already exists when initView runs from onViewCreated.
        binding = FragmentRewardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set before the null check, so back still works when no reward was chosen.
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        Reward reward = authRepository.getChooseReward();
        // With no chosen reward, the list gets no adapter and shows nothing.
        if (reward == null) return;
        AwardsAdapter adapter = new AwardsAdapter();
        adapter.setListener(item -> {
            // Types 0 and 1 index the array directly, and any other value uses index 2, so type 7
            // or -1 gives "reward_gold.png".
            new RewardPopup(this, MEDALS[item.getType() == 0 || item.getType() == 1 ? item.getType() : 2] + ".png").show();
            return Unit.INSTANCE;
        });
        binding.recyclerRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerRewards.setAdapter(adapter);
        adapter.setData(Collections.singletonList(reward));
    }
}
