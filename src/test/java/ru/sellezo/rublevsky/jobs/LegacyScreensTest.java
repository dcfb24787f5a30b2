package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/**
 * Screens of the basket and orders area that the graph holds but no code of the app leads to (the
 * legacy checkout chain, the legacy orders list, one-click buy, order rating, the older payment
 * screen): each opens when navigated to.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @Test
    public void unreachedScreensOpenWhenNavigatedTo() {
        // They were left by a signed-in user whose profile the activity loaded (as the Java profile has it do).
        BasketJobTest.pickupAt("1");
        MainActivity a = BasketJobTest.signIn();
        a.initUser(false);
        assertTrue(AppHarness.settle(() -> a.authRepository.getUser() != null, 5000));
        NavController nav = ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        for (int id : List.of(R.id.makeOrderFragment, R.id.addressFragment, R.id.finishOrderFragment, R.id.ordersFragment,
                R.id.oneClickBuyFragment, R.id.orderRatingFragment, R.id.payFragment)) {
            Bundle args = new Bundle();
            // The older payment screen is given its page as BasketPayFragment is.
            args.putString("ru.sellezo.rublevsky.pay_url", AppHarness.server().baseUrl() + "payment/none");
            nav.navigate(id, args);
            AppHarness.settle(() -> false, 300);
            assertEquals(a.getResources().getResourceEntryName(id), id, AppHarness.destination(a));
            assertNotNull(AppHarness.current(a).getView());
            assertTrue(nav.popBackStack());
            assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 2000));
        }
    }
}
