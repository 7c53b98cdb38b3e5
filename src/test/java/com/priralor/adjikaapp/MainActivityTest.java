/*
 * Drives MainActivity on Robolectric through what a user can reach, namely the navigation drawer
 * menu, back presses and the fragment container, then checks the views and the default shared
 * preferences that result. setUp builds a fresh, fully started activity for each test and keeps
 * its drawer and preferences. The helpers pick, show and page change or read the fragment in
 * frgmCont, while row and rowText bind RecyclerView rows directly. Shown ads are counted from log
 * entries under the InterstitialAd tag. Writing 0 to TIMER_KEY puts the ad window in the past.
 */
package com.priralor.adjikaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.priralor.adjikaapp.fragments.AboutFragment;
import com.priralor.adjikaapp.fragments.MenuFragment;
import com.priralor.adjikaapp.fragments.ProdFragment;
import com.priralor.adjikaapp.model.ListModel;
import com.priralor.adjikaapp.utils.ListAdapter;
import com.priralor.adjikaapp.utils.RecipesData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and the first layout, so the first page and the
        // header are already in place when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // Job 1
    @Test
    public void startShowsRecipeOneAbout() {
        // The application object must be MyApp, which shows that the manifest's application class
        // was started before the activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertHeader(R.drawable.ab1, R.string.m1);
        assertEquals(activity.getString(RecipesData.ABOUT1), text(R.id.textAbout));
        // Starting the activity is expected to push TIMER_KEY about 30 s ahead, so no ad may
        // appear in the first half minute.
        assertTrue(preferences.getLong("TIMER_KEY", 0) > System.currentTimeMillis() + 29_000);
    }

    // Jobs 2 and 4
    @Test
    public void drawerPicksSetPageHeaderAndCloseTheDrawer() {
        drawer.openDrawer(GravityCompat.START, false);
        // nav_8 is expected to drop the image header for a text title and to open a products page.
        pick(R.id.nav_8);
        // closeDrawer starts a slide that only finishes when the drawer is settled by hand, so
        // isDrawerOpen is checked after settling.
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTitle1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titleTv).getVisibility());
        assertEquals(activity.getString(R.string.m2), text(R.id.titleTv));
        assertEquals(activity.getString(RecipesData.PROD3), text(R.id.textProd));

        pick(R.id.nav_12);
        assertHeader(R.drawable.ab4, R.string.m3);
        assertTrue(page() instanceof MenuFragment);
    }

    @Test
    public void unknownItemOnlyClosesTheDrawer() {
        Fragment before = page();
        drawer.openDrawer(GravityCompat.START, false);
        // The toolbar id matches no drawer entry, so this checks the fallback path: the call must
        // still report the item as handled and close the drawer.
        assertTrue(activity.onNavigationItemSelected(new RoboMenuItem(R.id.toolbar)));
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The very same fragment object must remain, so no replace transaction ran.
        assertSame(before, page());
        assertHeader(R.drawable.ab1, R.string.m1);
    }

    // Job 3
    @Test
    public void aboutPageShowsItsRecipeOrKeepsTheLayoutText() {
        pick(R.id.nav_13);
        assertEquals(activity.getString(RecipesData.ABOUT5), text(R.id.textAbout));
        // Recipe numbers outside the known range are expected to leave textAbout as the layout
        // inflates it, which here is empty.
        show(AboutFragment.newInstance(6));
        assertEquals("", text(R.id.textAbout));
    }

    @Test
    public void productsPageOutsideOneToFiveSetsNothing() {
        show(ProdFragment.newInstance(0));
        assertEquals("", text(R.id.textProd));
    }

    // Job 5
    @Test
    public void menuPageListsNumberedRowsWithDividers() {
        pick(R.id.nav_6);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView133);
        // The nav_6 menu page is expected to hold seven rows.
        assertEquals(7, list.getAdapter().getItemCount());
        // A bottom decoration height above 0 on the first child shows that a divider item
        // decoration was added.
        assertTrue(list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(0)) > 0);
        // Row texts are the 1-based position, a dot and a space, then the recipe text; row 0 joins
        // its two strings with a blank line, while row 5 (shown as 6.) joins them with nothing
        // between.
        assertEquals("1. " + activity.getString(R.string.dssdsd) + "\n\n" + activity.getString(R.string.ddvdv),
                rowText(list, 0));
        assertEquals("6. " + activity.getString(R.string.dcdvvwvwv) + activity.getString(R.string.ddvdvwwdv), rowText(list, 5));
        // These rows carry no image, so the image view must be hidden.
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.imageItem).getVisibility());

        show(MenuFragment.newInstance(9));
        // An unknown menu number is expected to give an empty list, not an exception.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView133)).getAdapter().getItemCount());
    }

    @Test
    public void listAdapterNumbersRowsAndShowsOnlyRealImages() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The first row has image 0 and the second a real drawable, so both row kinds are bound.
        list.setAdapter(new ListAdapter(activity, Arrays.asList(new ListModel("a", 0), new ListModel("b", R.drawable.ab2))));
        // A row with a nonzero image is expected to use view type 1.
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertEquals("1. a", rowText(list, 0));
        assertEquals("2. b", rowText(list, 1));
        ImageView image = (ImageView) row(list, 1).itemView.findViewById(R.id.imageItem);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(R.drawable.ab2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    // Job 6
    @Test
    public void adShowsOncePerWindowAndReloadsAfterClosing() {
        pick(R.id.nav_2);
        // The timer written at start is still about 30 s ahead, so this first pick shows nothing.
        assertEquals(0, adsShown());

        // commit() rather than apply() writes at once, so the next pick already sees the expired
        // window.
        preferences.edit().putLong("TIMER_KEY", 0).commit();
        pick(R.id.nav_3);
        assertEquals(1, adsShown());
        long timer = preferences.getLong("TIMER_KEY", 0);
        // After an ad, the next window must end between 29 s and 30 s from now; for example, at
        // now = 1000 ms the timer must fall in 30001..31000.
        assertTrue(timer > System.currentTimeMillis() + 29_000 && timer <= System.currentTimeMillis() + 30_000);
        pick(R.id.nav_4);
        // The window is still open, so a further pick must not show a second ad.
        assertEquals(1, adsShown());

        preferences.edit().putLong("TIMER_KEY", 0).commit();
        pick(R.id.nav_5);
        // show() clears the loaded flag, so this second ad only logs if the activity loaded a new
        // ad when the first one closed.
        assertEquals(2, adsShown());
    }

    @Test
    public void noAdWithoutALoadedOne() throws Exception {
        Field ad = MainActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // Reflection swaps in an ad that was never loaded, so its show() returns early without
        // logging.
        ad.set(activity, new InterstitialAd(activity));
        preferences.edit().putLong("TIMER_KEY", 0).commit();
        pick(R.id.nav_2);
        // A back press with the drawer closed is a second chance to show an ad; it must not show
        // one either.
        activity.onBackPressed();
        assertEquals(0, adsShown());
        // The default of -1 tells an absent key apart from 0, which must stay untouched because no
        // ad was shown.
        assertEquals(0, preferences.getLong("TIMER_KEY", -1));
    }

    // Job 7
    @Test
    public void backClosesTheOpenDrawerBeforeLeaving() {
        preferences.edit().putLong("TIMER_KEY", 0).commit();
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back is expected only to close it, not to leave or show an ad,
        // even though the window has expired.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertEquals(0, adsShown());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Leaving with an expired window is expected to show exactly one ad.
        assertEquals(1, adsShown());
    }

    @Test
    public void viewBindingUnbindsOnce() {
        // Building the binding again looks up the views and assigns them to the activity's fields.
        MainActivity_ViewBinding binding = new MainActivity_ViewBinding(activity);
        assertSame(activity.findViewById(R.id.toolbar_layout), activity.collapsingToolbarLayout);
        binding.unbind();
        assertNull(activity.imageView);
        assertNull(activity.collapsingToolbarLayout);
        // A second unbind must fail, because the binding has already released its target.
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    private void pick(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Idling the main looper runs the work the listener posted, such as fragment transactions,
        // before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Fragment fragment) {
        // commitNow runs the replacement at once, so the new fragment's views can be read on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frgmCont, fragment).commitNow();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frgmCont);
    }

    // Robolectric does not run the drawer's slide animation by itself.
    private void settleDrawer() {
        // 100 steps of 20 ms give the slide 2 s of simulated time, and computeScroll moves the
        // drawer forward on each step.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void assertHeader(int image, int title) {
        ImageView header = (ImageView) activity.findViewById(R.id.imageViewTitle);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewTitle1).getVisibility());
        // The drawable must have been made from the expected resource id, not just be any image.
        assertEquals(image, shadowOf(header.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.titleTv).getVisibility());
        // The collapsing toolbar's title carries the page title whenever the image header is
        // shown.
        assertEquals(activity.getString(title),
                ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding the holder by hand skips layout, so rows that have not been laid
        // out on screen can be read too; the view type must match the position, or the wrong row
        // layout is inflated.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.ftv1)).getText().toString();
    }

    private int adsShown() {
        // The count covers every ad shown since the test began, so the checks above compare
        // running totals.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }
}
