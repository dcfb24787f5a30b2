/*
 * Shows one of several information screens, chosen by an int argument. Depending on that value, it
 * shows HTML from string resources in a WebView, or a build line with a tappable link.
 * onCreateView inflates the binding before calling setupViews, which depends on it. It then wires
 * the top bar's back button to pop the navigation back stack.
 */
package ru.sellezo.rublevsky.ui.about;

import static android.text.Html.FROM_HTML_MODE_LEGACY;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentAboutBinding;
import ru.sellezo.rublevsky.util.BundleConstants;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment {

    FragmentAboutBinding binding;

    @Inject
    public AuthRepository authRepository;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * onCreateView below inflates FragmentAboutBinding itself, and that view is the one returned.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        setupViews();
        binding.topBar.setBackListener(view ->
                Navigation.findNavController(requireView()).popBackStack());
        return binding.getRoot();
    }

    /**
     * Without arguments nothing changes, and the layout's default visibility stays. A missing key
     * reads as 0, which matches no branch. Types 1, 2 and 3 hide the version block and load terms,
     * personal data and company info into the WebView. NAVIGATION_TO_ABOUT_APP is tested after 1
     * to 3 and before 4, so if it equals one of those numbers, the earlier branch wins.
     */
    private void setupViews() {
        if (getArguments() != null) {
            int aboutType = getArguments().getInt("ru.sellezo.rublevsky.profile.aboutType");
            if (aboutType == 1) {
                binding.layoutVersionNumber.setVisibility(GONE);
                binding.webView.setVisibility(VISIBLE);
                binding.webView.loadData(getString(R.string.other_terms_of_use_2), "text/html", "utf-8");
            } else if (aboutType == 2) {
                binding.layoutVersionNumber.setVisibility(GONE);
                binding.webView.setVisibility(VISIBLE);
                binding.webView.loadData(getString(R.string.other_personal_data), "text/html", "utf-8");
            } else if (aboutType == 3) {
                binding.layoutVersionNumber.setVisibility(GONE);
                binding.webView.setVisibility(VISIBLE);
                binding.webView.loadData(getString(R.string.other_company_info), "text/html", "utf-8");
            } else if (aboutType == BundleConstants.NAVIGATION_TO_ABOUT_APP) {
                binding.layoutVersionNumber.setVisibility(VISIBLE);
                binding.webView.setVisibility(GONE);
                binding.topBar.setTitle(getString(R.string.profile_about_app));

                // The build line is fixed text inside this HTML string.
                String s = "<p>\nBuild #" + "2.096" + "</p>\n" +
                        "<p>\nCreated by <u><font color=#A50723><a href=\"http://developer.example\">DEVELOPER</a></font></u>\n</p>\n";
                binding.textBuild.setText(Html.fromHtml(s, FROM_HTML_MODE_LEGACY));
                // Without LinkMovementMethod the anchor still renders, but tapping it does
                // nothing.
                binding.textBuild.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (aboutType == 4) {
                ((MainActivity) requireActivity()).bottomQr.setVisibility(GONE);
                ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(GONE);
                // Type 4 has, just above, hidden MainActivity's QR button and bottom navigation,
                // and this fragment does not show them again. The cast throws ClassCastException
                // under any other host activity. Otherwise it shows the same terms text as type 1.
                binding.layoutVersionNumber.setVisibility(GONE);
                binding.webView.setVisibility(VISIBLE);
                binding.webView.loadData(getString(R.string.other_terms_of_use_2), "text/html", "utf-8");
            }

        }
    }

}
