package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.util.AppConstants;

/** The app starts, loads the shop data from the server and shows the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void guestReachesHomeWithTheShopsGoods() {
        MainActivity activity = AppHarness.launch().get();
        // A first start without a user asks for the phone; the guest skips it.
        if (AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000)) {
            activity.findViewById(R.id.skipReg).performClick();
        }
        View root = activity.findViewById(android.R.id.content);
        // Goods of the stand-in's first store: a top seller, a novelty and a discounted one.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(root).containsAll(
                List.of("Молоко 3,2%", "Фарш домашний", "Сливки 20%", "-20%")), 15000));
        assertTrue(AppHarness.onBackStack(activity, R.id.mainFragment));
        // The QR block offers the guest a card: a title and a word on its button.
        assertTrue(AppHarness.visibleTexts(activity.findViewById(R.id.qr)).containsAll(List.of("Программа лояльности", "Выпустить карту")));
    }

    @Test
    public void goodsThatFailToLoadEndOnTheErrorScreen() {
        // The guest's saved shop is one the shop no longer lists, so its goods come back as an error.
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.saveSkipReg(true);
        prefs.saveFavoriteShopId("99", AppConstants.SHOP_TYPE_PICKUP);
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.errorConnectionFragment, 10000));
    }
}
