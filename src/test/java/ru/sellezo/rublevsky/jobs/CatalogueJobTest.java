package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;
import ru.sellezo.rublevsky.ui.product_catalog.SortProductFragment;

/** Browse the catalogue by category, the category dialog, and sort the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobTest {

    @Test
    public void guestOpensACategoryAndPicksASubsectionInTheDialog() {
        MainActivity activity = openCatalogue();
        TabLayout tabs = activity.findViewById(R.id.tabCategory);
        assertEquals(5, tabs.getTabCount());

        // A category chip opens its subcategories as sections, with one tab each.
        clickRow(activity.findViewById(R.id.recyclerCategory), "Молочные продукты");
        AppHarness.settle(() -> false, 200);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Молоко и сливки", tabs.getTabAt(0).getText().toString());
        assertEquals(List.of("Молоко топлёное 4%", "Молоко 3,2%", "Сливки 20%"), section(activity, "Молоко и сливки"));

        // The section dialog lists these sections with their goods counts; a pick scrolls there.
        activity.findViewById(R.id.tabTextView).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.dialogCategory, 3000));
        View dialog = ((DialogFragment) AppHarness.current(activity)).requireDialog().findViewById(R.id.recyclerCategory);
        assertEquals(List.of("3", "Молоко и сливки", "3", "Сыры", "4", "Кисломолочные продукты"), AppHarness.visibleTexts(dialog));
        clickRow(dialog, "Кисломолочные продукты");
        assertTrue(AppHarness.waitFor(activity, R.id.productCatalogFragment, 3000));
        assertEquals("Кисломолочные продукты", ((TextView) activity.findViewById(R.id.tabText)).getText().toString());
        assertTrue(AppHarness.settle(() -> section(activity, "Кисломолочные продукты").contains("Кефир 2,5%"), 3000));
    }

    @Test
    public void sortSheetOrdersEverySectionCheapestFirst() {
        MainActivity activity = openCatalogue();
        // Nothing in the app opens the sort sheet; it is shown here on the catalogue, as its code expects.
        ProductCatalogFragment catalogue = (ProductCatalogFragment) AppHarness.current(activity);
        SortProductFragment sheet = new SortProductFragment(catalogue);
        sheet.show(catalogue.getChildFragmentManager(), "sort");
        AppHarness.settle(() -> sheet.getDialog() != null && sheet.getDialog().isShowing(), 3000);
        clickRow(sheet.requireDialog().findViewById(R.id.sort_product_recycler), "Сначала дешевле");
        AppHarness.settle(() -> !sheet.isAdded(), 3000);

        assertEquals(List.of("Кефир 2,5%", "Молоко 3,2%", "Молоко топлёное 4%", "Йогурт греческий", "Сметана 20%",
                "Сливки 20%", "Творог 5%", "Сыр творожный", "Сыр Российский", "Сыр Гауда"), section(activity, "Молочные продукты"));
        // A section further down, bound only when the list reaches it, is sorted too.
        activity.findViewById(R.id.tabTextView).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.dialogCategory, 3000));
        clickRow(((DialogFragment) AppHarness.current(activity)).requireDialog().findViewById(R.id.recyclerCategory), "Готовая еда");
        assertTrue(AppHarness.settle(() -> section(activity, "Готовая еда").size() == 3, 3000));
        assertEquals(List.of("Сырники со сметаной", "Борщ", "Салат «Оливье»"), section(activity, "Готовая еда"));
    }

    /** Starts the app as a guest, skips sign-in and opens the catalogue from the bottom navigation. */
    private static MainActivity openCatalogue() {
        MainActivity activity = AppHarness.launch().get();
        assertTrue(AppHarness.waitFor(activity, R.id.registrationPhoneFragment, 5000));
        activity.findViewById(R.id.skipReg).performClick();
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 10000));
        activity.findViewById(R.id.bottom_navigation_catalog).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.productCatalogFragment, 5000));
        assertTrue(AppHarness.settle(() -> !section(activity, "Молочные продукты").isEmpty(), 5000));
        return activity;
    }

    /** The goods' names in the catalogue section with this title, in the order shown. */
    private static List<String> section(MainActivity activity, String title) {
        List<String> names = new ArrayList<>();
        RecyclerView sections = activity.findViewById(R.id.recyclerProduct);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.textCategory)).getText().toString())) {
                RecyclerView grid = row.findViewById(R.id.product_recycler);
                for (int j = 0; j < grid.getChildCount(); j++) {
                    names.add(((TextView) grid.getChildAt(j).findViewById(R.id.product_name)).getText().toString());
                }
            }
        }
        return names;
    }

    /** Clicks the row of the list whose texts include this one. */
    private static void clickRow(View list, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHarness.visibleTexts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + AppHarness.visibleTexts(list));
    }
}
