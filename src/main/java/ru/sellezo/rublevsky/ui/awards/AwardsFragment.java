/*
 * Shows the rewards screen as a two-column grid. initView overrides a base-class hook. It makes
 * the bottom navigation visible, marks item 4, reads the rewards JSON through AwardsData, parses
 * it with Gson into a Reward list and binds that list to AwardsAdapter. The adapter receives this
 * fragment, and chooseReward stores the picked reward in AuthRepository before navigating to
 * rewardFragment.
 */
package ru.sellezo.rublevsky.ui.awards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.AwardsAdapter;
import ru.sellezo.rublevsky.control.AwardsData;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentAwardsBinding;
import ru.sellezo.rublevsky.models.Reward;

@AndroidEntryPoint
public class AwardsFragment extends Hilt_AwardsFragment {

    private FragmentAwardsBinding binding;
    @Inject
    public AuthRepository authRepository;
    private static final String FILE_NAME = "content.txt";
    private AwardsAdapter awardsAdapter;
    private List<Reward> rewardList;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAwardsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back button pops the current entry off the navigation back stack.
        binding.topBar.setBackListener(view -> Navigation.findNavController(requireView()).popBackStack());
        authRepository.getMainActivity().bottomNavigationView.setVisibility(View.VISIBLE);
        // Index 4 is the bottom-navigation item checked while this screen is shown.
        authRepository.getMainActivity().initBottomCheck(4);
        initAwards();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initAwards(){
        String data = new AwardsData().readJSONFromAsset();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Reward> type at runtime; a raw
        // List type would make Gson produce untyped maps.
        Type type = new TypeToken<List<Reward>>(){}.getType();
        // Gson returns null for null or empty input, so rewardList can be null here.
        rewardList = gson.fromJson(data, type);
        awardsAdapter = new AwardsAdapter(this, rewardList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerRewards.setLayoutManager(manager);
        binding.recyclerRewards.setAdapter(awardsAdapter);
    }

    public void chooseReward(Reward reward){
        // The reward is stored before navigating, so it is already in AuthRepository when
        // rewardFragment opens.
        authRepository.setChooseReward(reward);
        authRepository.navigate(R.id.rewardFragment);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_awards;
    }
}
