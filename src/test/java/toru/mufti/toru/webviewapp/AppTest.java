/*
 * Robolectric tests that drive the app from MainActivity. Each test taps tiles, the bottom bar or
 * the drawer and reads the intent that would start. launch then builds that screen for real.
 * settle stands in for passing time and drawn frames, so drawer slides, Retrofit answers and list
 * layouts finish before the asserts run. The fatawa test points MainActivity.BASE_URL at the local
 * Site server.
 */
package toru.mufti.toru.webviewapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * As a field initializer, this gives every test method its own fully set-up MainActivity.
     */
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    static String at(HttpServer site) {
        return "http://127.0.0.1:" + site.getAddress().getPort();
    }

    Intent tap(int tile) {
        // Fires the grid's item click with both position and id equal to tile. The view argument
        // is null, so the listener must not use it.
        home.simpleGrid.performItemClick(null, tile, tile);
        // Takes the started intent off the queue, or gives null if the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    static <T extends Activity> T launch(Intent intent) throws Exception {
        // The cast is unchecked, so a wrong T fails only where the caller assigns the result.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, so onCreate work such as the WebView load
        // or the first Retrofit call has already begun.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper; Robolectric draws no frames, so their scroll runs here. */
    static void settle(View scrolling) throws InterruptedException {
        // Ten rounds give about 300 ms of real time and 5 s of looper time.
        for (int i = 0; i < 10; i++) {
            // The real sleep lets the HTTP call finish on its background thread before the looper
            // runs the posted callback.
            Thread.sleep(30);
            // Advances the paused main looper's clock and runs the messages now due, such as
            // drawer animation steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            scrolling.computeScroll();
        }
    }

    @Test
    public void homeScreen() {
        assertNotNull(home.getSupportActionBar());
        // The pager's four pages and the four indicator dots must agree.
        assertEquals(4, home.mViewPager.getAdapter().getCount());
        assertEquals(4, ((ViewGroup) home.dot1.getChildAt(0)).getChildCount());
        assertNotNull(((ImageView) home.simpleGrid.getChildAt(5)).getDrawable());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertEquals(R.id.bottom_home, home.bnv.getSelectedItemId());
        // Opening home alone must start no other screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bottomBarOpensItsScreens() {
        int[] items = {R.id.bottom_books, R.id.bottom_daroos, R.id.bottom_fatawa, R.id.bottom_home};
        Class<?>[] screens = {Books.class, Daroos_webview.class, Fatawa_Recyclerview.class, MainActivity.class};
        for (int i = 0; i < 4; i++) {
            home.bnv.findViewById(items[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the fourth item, home, must carry FLAG_ACTIVITY_SINGLE_TOP. Because the flags
            // must match exactly, any other flag fails the test.
            assertEquals(i == 3 ? Intent.FLAG_ACTIVITY_SINGLE_TOP : 0, started.getFlags());
        }
    }

    @Test
    public void drawer() throws Exception {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle is found by its open_nav content description.
        drawer.findViewsWithText(toggle, home.getString(R.string.open_nav), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        int[] items = {R.id.nav_second, R.id.nav_third, R.id.nav_settings, R.id.nav_share, R.id.nav_home};
        Class<?>[] fragments = {SecondFragment.class, ThirdFragment.class, SettingsFragment.class,
                ShareFragment.class, HomeFragment.class};
        // Each menu action must close the drawer and swap the fragment. The list ends on home so
        // that the back presses below start from home.
        for (int i = 0; i < 5; i++) {
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertSame(fragments[i], home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
        toggle.get(0).performClick();
        settle(drawer);
        // With the drawer open, the first back press only closes it.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START) || home.isFinishing());
        // With the drawer closed, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tilesOpenTheirWebPages() throws Exception {
        String[] pages = {"/about", "/daroos", "/books", "/contact", "/videos"};
        for (int i = 0; i < 5; i++) {
            // Tile 1 is the fatawa list, so it is skipped: i = 1 taps tile 2 for /daroos, and i =
            // 4 taps tile 5 for /videos.
            Activity page = launch(tap(i == 0 ? 0 : i + 1));
            WebView web = page.findViewById(R.id.webView);
            assertEquals(MainActivity.BASE_URL + pages[i], shadowOf(web).getLastLoadedUrl());
            View progress = page.findViewById(R.id.progressBar);
            assertEquals(View.VISIBLE, progress.getVisibility());
            // Calls the registered client by hand, because Robolectric's WebView loads nothing and
            // so never finishes a page.
            shadowOf(web).getWebViewClient().onPageFinished(web, pages[i]);
            assertEquals(View.GONE, progress.getVisibility());
        }
    }

    @Test
    public void fatawaListSearchAndFatwa() throws Exception {
        HttpServer site = Site.start();
        // Must be set before tap(1), so the list builds Retrofit against the local server.
        MainActivity.BASE_URL = at(site);
        Fatawa_Recyclerview list = launch(tap(1));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        settle(rows);
        // The empty first query returns every fatwa in stubs/fatawa.json, which this expects to be
        // two.
        assertEquals(2, rows.getChildCount());
        ((SearchView) list.findViewById(R.id.search)).setQuery("ZAKAT", true);
        settle(rows);
        assertEquals(1, rows.getChildCount());
        assertEquals("Zakat on savings", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        TextView fatwa = launch(shadowOf(list).getNextStartedActivity()).findViewById(R.id.idTitle);
        assertEquals("A sample answer about zakat on savings.", fatwa.getText().toString().trim());

        // Once the server is stopped, the next request cannot connect and takes onFailure: a
        // toast, with the one row from the last search kept.
        site.stop(0);
        ((SearchView) list.findViewById(R.id.search)).setQuery("fasting", true);
        settle(rows);
        assertEquals("Could not load the fatawa", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void mainActivity2() {
        assertNotNull(Robolectric.buildActivity(MainActivity2.class).setup().get().findViewById(R.id.webView));
    }

    @Test
    public void imageAdapter() {
        ImageAdapter adapter = new ImageAdapter(home);
        View view = adapter.getView(0, null, null);
        // Given a convertView, getView must reuse it; position 7 is the last of eight.
        assertSame(view, adapter.getView(7, view, null));
        assertEquals(8, adapter.getCount());
        assertEquals(R.drawable.video, shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
    }
}
