/*
 * Checks under Robolectric that every generated view-binding class in the databinding package can
 * inflate its layout inside a launched MainActivity, and that the main layout's bottom navigation
 * holds five items with the home item first. The binding classes are found by listing the folder
 * that holds the compiled ActivityMainBinding class. Each one's static inflate method is called by
 * reflection, and all failures are gathered so one run reports every broken layout together.
 */
package ru.sellezo.rublevsky.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;

/** Every screen's layout holds the views its binding looks up, with the types it casts them to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Screens inflate with the app's Hilt activity: their fragments (the maps) need one.
        MainActivity activity = AppHarness.launch().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // This resolves to a directory only when test classes load from disk rather than from a
        // jar; every binding class generated for the app sits in this same folder.
        File folder = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // Names not ending in "Binding.class" are skipped, which also drops nested classes such as
        // "FooBinding$Bar.class".
        for (String name : folder.list()) {
            // activity_main is MainActivity's own layout, inflated by the launch above.
            if (!name.endsWith("Binding.class") || name.equals("ActivityMainBinding.class")) {
                continue;
            }
            // The class name comes from the file name, so "FragmentHomeBinding.class" loads
            // ru.sellezo.rublevsky.databinding.FragmentHomeBinding.
            Class<?> binding = Class.forName("ru.sellezo.rublevsky.databinding." + name.replace(".class", ""));
            // A new parent for each binding, so one layout's root is never added beside another's.
            ViewGroup parent = new FrameLayout(activity);
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // View Binding generates only the two-argument inflate for layouts whose root
                    // is a merge tag, and that form always attaches to the parent.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause is what inflate itself threw, such as a missing view or a wrong cast;
                // a lookup failure or an unloadable class still ends the test at once.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The floor catches a scan that found too few classes, for example in the wrong folder,
        // which would otherwise pass with nothing checked.
        assertTrue(folder + ": " + inflated, inflated > 150);
    }

    @Test
    public void mainLayoutShowsTheFiveSections() {
        MainActivity activity = AppHarness.launch().get();
        BottomNavigationView sections = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(5, sections.getMenu().size());
        assertEquals(R.id.bottom_navigation_main, sections.getMenu().getItem(0).getItemId());
    }
}
