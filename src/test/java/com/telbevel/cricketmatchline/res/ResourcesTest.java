package com.telbevel.cricketmatchline.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbevel.cricketmatchline.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app's resources: layouts, navigation graphs and bottom-navigation menus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * An activity under the app theme. The app's screens are replaced by plain fragments, as they
     * need their own activities; the navigation graphs still name them.
     */
    private static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader loader, @NonNull String className) {
                return className.startsWith("com.telbevel.") ? new Fragment() : super.instantiate(loader, className);
            }
        });
        return controller.create().get();
    }

    /** Every file in res/layout inflates under the app theme (view classes, styles, drawables, fonts). */
    @Test
    public void everyLayoutInflates() {
        AppCompatActivity activity = themedActivity();
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        assertTrue(files.length >= 25);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            assertNotEquals(name, 0, id);
            assertNotNull(name, activity.getLayoutInflater().inflate(id, new FrameLayout(activity), false));
        }
    }

    /**
     * Each activity's navigation graph starts where the activity expects, names fragment classes that
     * exist, and has one destination per bottom-menu item (NavigationUI pairs them by id).
     */
    @Test
    public void bottomMenusMatchTheirGraphs() throws ClassNotFoundException {
        checkNavigation(R.layout.activity_main, R.id.nav_host_fragment, R.id.nav_view, R.id.navigation_home);
        checkNavigation(R.layout.activity_live_match_details, R.id.navHostFragmentLiveMatch,
                R.id.bottomNavigationBarView, R.id.navigation_live);
    }

    private static void checkNavigation(int layout, int host, int bar, int start) throws ClassNotFoundException {
        AppCompatActivity activity = themedActivity();
        activity.setContentView(layout);
        NavHostFragment hostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host);
        NavController controller = hostFragment.getNavController();
        assertEquals(start, controller.getGraph().getStartDestination());
        assertEquals(start, controller.getCurrentDestination().getId());
        Menu menu = ((BottomNavigationView) activity.findViewById(bar)).getMenu();
        assertEquals(4, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            NavDestination destination = controller.getGraph().findNode(item.getItemId());
            assertNotNull(String.valueOf(item.getTitle()), destination);
            assertEquals(item.getTitle(), destination.getLabel());
            String className = ((FragmentNavigator.Destination) destination).getClassName();
            assertTrue(className, Fragment.class.isAssignableFrom(Class.forName(className)));
        }
    }
}
