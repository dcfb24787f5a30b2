/*
 * Builds a screen with a top bar whose back button pops the navigation stack, above a fixed list
 * of five menu entries. initRecycler runs inside onCreateView once the binding exists and attaches
 * a ProfileMenuAdapter whose click callback receives the item's destination id and its list
 * position. The callback chooses the route by position: entries 0 to 2 open textDataFragment with
 * a string navigation type, entry 4 opens its own destination with an int about type, and any
 * other entry navigates straight to its destination with no arguments.
 */
package ru.sellezo.rublevsky.ui.profile.moreSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.FragmentMoreSettingsBinding;
import ru.sellezo.rublevsky.models.profile.ProfileItemUi;
import ru.sellezo.rublevsky.ui.profile.adapter.ProfileMenuAdapter;
import ru.sellezo.rublevsky.util.BundleConstants;

@AndroidEntryPoint
public class MoreSettingsFragment extends Hilt_MoreSettingsFragment {

    private FragmentMoreSettingsBinding binding;

    private ProfileMenuAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_more_settings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreSettingsBinding.inflate(inflater, container, false);

        // The nav controller is looked up when the button is clicked, not when the listener is
        // set, so requireView() already has a view by then.
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        binding.topBar.setExitEnable(false);

        // This must come after the binding is assigned, because initRecycler sets the adapter on
        // binding.recyclerMenu.
        initRecycler();

        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    private void initRecycler() {
        // The click handler relies on this order, because it branches on position and not on the
        // item. Moving an entry changes where it leads. Positions 0 to 2 ignore the aboutFragment
        // id stored in their items.
        List<ProfileItemUi> menuItems = Arrays.asList(
                new ProfileItemUi(getString(R.string.profile_user_agreement), R.id.aboutFragment),
                new ProfileItemUi(getString(R.string.profile_data_processing_rules), R.id.aboutFragment),
                new ProfileItemUi(getString(R.string.profile_about_company), R.id.aboutFragment),
                new ProfileItemUi(getString(R.string.profile_out_awards), R.id.awardsFragment),
                new ProfileItemUi(getString(R.string.profile_about_app), R.id.aboutFragment)
        );
        adapter = new ProfileMenuAdapter(menuItems, (destinationId, position) -> {
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.agreement");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else if (position == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.rules");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else if (position == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.about");
                Navigation.findNavController(requireView()).navigate(R.id.textDataFragment, bundle);
            } else if (position == 4) {
                // Position 4 uses the item's own destination id (aboutFragment) and adds an int
                // extra, so that one destination can serve more than one kind of content.
                Bundle bundle = new Bundle();
                bundle.putInt("ru.sellezo.rublevsky.profile.aboutType", BundleConstants.NAVIGATION_TO_ABOUT_APP);
                Navigation.findNavController(requireView()).navigate(destinationId, bundle);
            } else {
                // Only position 3, the awards entry, reaches this branch among the five items, so
                // awardsFragment opens with no arguments.
                Navigation.findNavController(requireView()).navigate(destinationId);
            }
        });
        binding.recyclerMenu.setAdapter(adapter);
    }
}
