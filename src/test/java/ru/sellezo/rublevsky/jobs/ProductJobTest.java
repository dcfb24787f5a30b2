package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/** A product's details with its similar goods, its photos full screen, its reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {

    @Test
    public void productShowsDetailsSimilarGoodsAndPhotos() {
        MainActivity a = milkPage();
        View root = a.findViewById(android.R.id.content);

        assertEquals("Молоко 3,2%", text(root, R.id.product_name));
        assertEquals("89 ₽", text(root, R.id.price));
        // Per 100 g: 3 g protein of 56, 3.2 g fat of 70, 4.7 g carbohydrates of 210, 58 kcal of 2500.
        assertEquals("3/5.4%", text(root, R.id.textProtein));
        assertEquals("3/4.6%", text(root, R.id.textFat));
        assertEquals("4/2.2%", text(root, R.id.textCarbohydrate));
        assertEquals("58/2.3%", text(root, R.id.textCalories));
        // Similar goods of the same category, from the stand-in.
        assertTrue(AppHarness.settle(() -> card(a.findViewById(R.id.recyclerOther), "Сливки 20%") != null, 5000));

        RecyclerView photos = a.findViewById(R.id.recyclerTabImages);
        photos.getChildAt(0).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productImagesFragment, 3000));
        assertEquals("1 из 2", text(root, R.id.textTitle));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.imagesRecycler)).getAdapter().getItemCount());

        a.findViewById(R.id.imageBack).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productFragment, 3000));
        a.findViewById(R.id.semiSeeAll).performClick();
        assertTrue(AppHarness.waitFor(a, R.id.newGoodsFragment, 3000));
        RecyclerView all = a.findViewById(R.id.topGoodsRecycler);
        assertTrue(AppHarness.settle(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 6, 3000));
    }

    @Test
    public void reviewsOfTheProductListAndTakeANewOne() {
        String other = "Свежее, беру каждый день " + new Random().nextInt(1000);
        SignInJobTest.post("addResponse", "{\"item_id\":101,\"stars\":5,\"response\":\"" + other + "\",\"email\":\"o@example.ru\"}");
        MainActivity a = milkPage();
        View root = a.findViewById(android.R.id.content);
        // Nothing in the app leads to the reviews screen; it opens as the graph holds it.
        a.getNavController().navigate(R.id.reviewsFragment);
        assertTrue(AppHarness.waitFor(a, R.id.reviewsFragment, 3000));
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(root).contains(other), 3000));

        a.findViewById(R.id.add_review).performClick();
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String mine = "Жирность как указано " + new Random().nextInt(1000);
        ((EditText) sheet.findViewById(R.id.email)).setText("me@example.ru");
        ((EditText) sheet.findViewById(R.id.review_edit)).setText(mine);
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4);
        sheet.findViewById(R.id.send).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(root).containsAll(List.of(other, mine)), 5000));
    }

    /** A guest opens the milk's page from its card on home. */
    private static MainActivity milkPage() {
        MainActivity a = guestHome();
        View root = a.findViewById(android.R.id.content);
        assertTrue(AppHarness.settle(() -> card(root, "Молоко 3,2%") != null, 10000));
        card(root, "Молоко 3,2%").performClick();
        assertTrue(AppHarness.waitFor(a, R.id.productFragment, 3000));
        return a;
    }

    /** Starts the app as a guest who skips the phone screen; returns on the home screen. */
    static MainActivity guestHome() {
        MainActivity a = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(a, R.id.registrationPhoneFragment, 5000));
        a.findViewById(R.id.skipReg).performClick();
        return home(a);
    }

    /** Starts the app and signs a new user in with the phone and SMS screens; returns on home. */
    static MainActivity signIn() {
        return home(SignInJobTest.signIn(SignInJobTest.freshPhone()));
    }

    /** Closes the one-time "what's new" sheet over home as a user would, with back. */
    private static MainActivity home(MainActivity a) {
        assertTrue(AppHarness.waitFor(a, R.id.aboutVersionDialog, 15000));
        assertEquals(List.of("Что нового в этой версии"), AppHarness.visibleTexts(AppHarness.current(a).requireView()));
        ((DialogFragment) AppHarness.current(a)).getDialog().cancel();
        assertTrue(AppHarness.waitFor(a, R.id.mainFragment, 2000));
        return a;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    static View card(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
