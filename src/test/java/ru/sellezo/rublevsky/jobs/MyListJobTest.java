/*
 * Checks the "my list" feature end to end for a signed-in user: adding goods from product cards
 * and from a product page, showing them, deleting one row, then deleting the checked rows. Each
 * step is checked against the app's repository, the list screen, and the server's own list fetched
 * through getMyList. The pickup shop saved first must be the shop "1" that myListOnServer asks
 * about.
 */
package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.util.AppConstants;

/** "My list": add goods from cards and the product page, view, remove one, delete the checked. */
@RunWith(RobolectricTestRunner.class)
public class MyListJobTest {

    @Test
    public void addViewRemoveAndDeleteChecked() {
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        // Saving pickup shop "1" before sign-in makes the catalog and the list belong to the same
        // shop that myListOnServer queries.
        prefs.saveFavoriteShopId("1", AppConstants.SHOP_TYPE_PICKUP);
        MainActivity a = ProductJobTest.signIn();
        View root = a.findViewById(android.R.id.content);
        assertTrue(AppHarness.settle(() -> ProductJobTest.card(root, "Сливки 20%") != null, 10000));

        // Two card buttons and the product page's button make three entries, and the repository
        // and the server must both hold all three.
        ProductJobTest.card(root, "Молоко 3,2%").findViewById(R.id.addToCart).performClick();
        ProductJobTest.card(root, "Сливки 20%").findViewById(R.id.addToCart).performClick();
        ProductJobTest.card(root, "Фарш домашний").performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productFragment, 3000));
        a.findViewById(R.id.buttonAddInList).performClick();
        assertTrue(AppHarness.settle(() -> a.productRepository.getMyListProduct().size() == 3, 3000));
        assertEquals(3, myListOnServer(prefs).size());
        a.findViewById(R.id.imageBack).performClick();

        a.findViewById(R.id.bottom_navigation_list).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.myListFragment, 3000));
        RecyclerView list = a.findViewById(R.id.myListRecycler);
        // The list screen's adapter shows the same three goods; the price text confirms the rows
        // were bound with server data.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(list).containsAll(List.of("Молоко 3,2%", "Сливки 20%", "119 ₽")), 3000));

        // The swiped row's delete action takes one product off the list.
        ProductJobTest.card(list, "Сливки 20%").findViewById(R.id.del_layout).performClick();
        // After the row is removed, the third product moves up into view and only two rows remain.
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(list).contains("Фарш домашний"), 3000));
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            ((CheckBox) list.getChildAt(i).findViewById(R.id.check)).setChecked(true);
        }
        a.findViewById(R.id.imageMore).performClick();
        // This wait is not asserted; the next line fails anyway if no dialog appeared.
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        // The trash item in the more-menu dialog deletes every checked row, which here is both
        // rows, so the list empties and the empty view shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.textTrash).performClick();
        assertTrue(AppHarness.settle(() -> list.getChildCount() == 0, 3000));
        assertTrue(a.findViewById(R.id.empty_view).isShown());
        assertEquals(List.of(), myListOnServer(prefs));
    }

    private static List<String> myListOnServer(Prefs prefs) {
        // Asks the server directly for the user's list in shop "1" and returns the goods ids from
        // goods_list, so the test checks what was stored, not just what the app shows.
        List<String> guids = new ArrayList<>();
        SignInJobTest.post("getMyList", "{\"user_id\":\"" + prefs.getUserId() + "\",\"shop_id\":\"1\"}")
                .getAsJsonObject().getAsJsonArray("goods_list").forEach(e -> guids.add(e.getAsString()));
        return guids;
    }
}
