package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.SearchHistory;

/** Search goods from the home screen, with the search history kept in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a screen tall enough to show every result card at once
public class SearchJobTest {

    @Test
    public void searchFindsGoodsAndKeepsTheQueryInHistory() {
        MainActivity activity = openSearch();
        EditText field = activity.findViewById(R.id.editTextSearch);
        field.setText("сыр");
        assertTrue(AppHarness.settle(() -> results(activity).equals(List.of("Сыр Российский", "Сыр Гауда", "Сыр творожный", "Сырники со сметаной")), 5000));
        assertEquals(List.of("сыр"), activity.getProductRepository().getSearchHistoryDao().getSearchHistory()
                .subscribeOn(Schedulers.io()).blockingGet().stream().map(SearchHistory::getText).collect(Collectors.toList()));

        // With the field cleared the history shows; picking the entry searches again, its cross deletes it.
        field.setText("");
        RecyclerView history = activity.findViewById(R.id.recyclerHistorySearch);
        assertTrue(AppHarness.settle(() -> AppHarness.visibleTexts(history).equals(List.of("сыр")), 3000));
        history.getChildAt(0).findViewById(R.id.textTitle).performClick();
        assertTrue(AppHarness.settle(() -> results(activity).size() == 4, 5000));
        field.setText("");
        assertTrue(AppHarness.settle(() -> history.getChildCount() == 1, 3000));
        history.getChildAt(0).findViewById(R.id.imageClose).performClick();
        assertTrue(AppHarness.settle(() -> history.getChildCount() == 0, 3000));

        // A guest's tap on "to my list" asks them to sign in, and the loader does not stay up.
        field.setText("кефир");
        assertTrue(AppHarness.settle(() -> results(activity).equals(List.of("Кефир 2,5%")), 5000));
        ((RecyclerView) activity.findViewById(R.id.recyclerProductSearch)).getChildAt(0).findViewById(R.id.addToCart).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 3000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchMatchesPartOfTheNameIgnoringCaseAndOuterSpaces() {
        MainActivity activity = openSearch();
        EditText field = activity.findViewById(R.id.editTextSearch);
        field.setText("  ГАУДА ");
        assertTrue(AppHarness.settle(() -> results(activity).equals(List.of("Сыр Гауда")), 5000));
        field.setText("олок");

        assertTrue(AppHarness.settle(() -> results(activity).equals(List.of("Молоко 3,2%", "Молоко топлёное 4%")), 5000));
        field.setText("ананас");
        assertTrue(AppHarness.settle(() -> results(activity).isEmpty(), 5000));
    }

    /** Starts the app as a guest, skips sign-in and taps the home screen's search field. */
    private static MainActivity openSearch() {
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000));
        activity.findViewById(R.id.skipReg).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 10000));
        if (AppHarness.destination(activity) == R.id.aboutVersionDialog) { // the one-time "about this version" note
            ((DialogFragment) AppHarness.current(activity)).requireDialog().onBackPressed();
            assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 3000));
        }
        activity.findViewById(R.id.editSearch).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.searchProductFragment, 5000));
        return activity;
    }

    /** The names of the goods the search list shows. */
    private static List<String> results(MainActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerProductSearch);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemProductTitle)).getText().toString());
        }
        return names;
    }
}
