/*
 * Runs the app's single screen: a navigation drawer whose items swap one of three fragment kinds
 * (About, Prod, Menu), each given an index from 1 to 5, into the container frgmCont, and restyle
 * the collapsing header to match. It also shows an interstitial ad when the back button is handled
 * or a drawer item is chosen, but only once the time stored under "TIMER_KEY" in the default
 * SharedPreferences has passed. Each ad shown pushes that time 30 seconds ahead. onCreate must run
 * first, because it assigns the preferences, the ad object and the bound views that every later
 * handler reads.
 */
package com.priralor.adjikaapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.priralor.adjikaapp.fragments.AboutFragment;
import com.priralor.adjikaapp.fragments.MenuFragment;
import com.priralor.adjikaapp.fragments.ProdFragment;

import java.util.Calendar;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Header views assigned by ButterKnife.bind in onCreate. About and Menu screens show the two
     * images and hide textView; Prod screens do the reverse.
     */
    @BindView(R.id.imageViewTitle) ImageView imageView;
    @BindView(R.id.imageViewTitle1) ImageView imageView2;

    @BindView(R.id.titleTv) TextView textView;

    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Holds the latest transaction only. A transaction can be committed once, so a new one is
     * begun in onCreate and in every navigation call.
     */
    private FragmentTransaction fTrans;

    /**
     * Holds TIMER_KEY, the epoch-millisecond time before which no interstitial is shown.
     */
    private SharedPreferences sharedPreferences;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ads SDK is initialised before the InterstitialAd below is created and loaded.
        MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER");

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // This must follow the sharedPreferences assignment, since setSharedsTimer edits it. It
        // also means no ad can appear in the first 30 seconds after each creation.
        setSharedsTimer();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ADMOB_AD_UNIT_ID_PLACEHOLDER");
        // The first ad is requested here. Without the reload in onAdClosed, isLoaded would stay
        // false after the first ad is shown, and no further ads would appear.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle draws the hamburger icon in the toolbar; syncState matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // add rather than replace, because the container starts empty; index 1 pairs with the ab1
        // image set below.
        AboutFragment aboutFragment = AboutFragment.newInstance(1);
        fTrans = getSupportFragmentManager().beginTransaction();
        fTrans.add(R.id.frgmCont, aboutFragment);
        fTrans.commit();

        // The header is set exactly as in the nav_1 branch, so it matches the initial About
        // fragment.
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab1);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Only otherwise does normal back handling run and
        // the ad check follow.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // Example: if the timer was written at t=0, TIMER_KEY holds 30 s. A back press at 10 s
            // fails the test; one at 40 s passes, the ad is shown if loaded, and the key becomes
            // 70 s. The 0 default would let a missing key pass at once.
            if (sharedPreferences.getLong("TIMER_KEY", 0) < Calendar.getInstance().getTimeInMillis()) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The timer is reset only when an ad is actually shown. If no ad was loaded,
                    // the next back press or drawer pick checks again.
                    setSharedsTimer();
                }
            }

        }
    }

    // Earliest time the next interstitial may be shown: 30 seconds from now.
    private void setSharedsTimer(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, 30);
        // apply writes to disk in the background, but the in-memory value changes at once, so the
        // next getLong already sees the new time.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("TIMER_KEY", calendar.getTimeInMillis());
        editor.apply();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // The transaction is begun before the branch but committed only inside a matching branch.
        // An id outside nav_1 to nav_15 commits nothing, yet the drawer still closes.
        fTrans = getSupportFragmentManager().beginTransaction();
        // This uses the same 30-second gate as onBackPressed. The ad is shown before the fragment
        // swap in the same call.
        if (sharedPreferences.getLong("TIMER_KEY", 0) < Calendar.getInstance().getTimeInMillis()) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                setSharedsTimer();
            }
        }


        // Items follow a fixed pattern: for nav_n the index is (n-1)/3+1 and the kind is About,
        // Prod or Menu for (n-1)%3 = 0, 1 or 2. For example, nav_8 gives index 3 and remainder 1,
        // so ProdFragment.newInstance(3). About and Menu use image abN for index N.
        if (id == R.id.nav_1) {
            fTrans.replace(R.id.frgmCont,AboutFragment.newInstance(1));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ab1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_2) {
            // Prod branches set textView to m2 but never call setTitle, so the collapsing title
            // keeps whatever the previous screen set.
            fTrans.replace(R.id.frgmCont,ProdFragment.newInstance(1));
            fTrans.commit();
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.m2);

        } else if (id == R.id.nav_3) {
            fTrans.replace(R.id.frgmCont,MenuFragment.newInstance(1));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ab1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }else if (id == R.id.nav_4) {
        fTrans.replace(R.id.frgmCont,AboutFragment.newInstance(2));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab2);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    } else if (id == R.id.nav_5) {
        fTrans.replace(R.id.frgmCont,ProdFragment.newInstance(2));
        fTrans.commit();
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.m2);

    } else if (id == R.id.nav_6) {
        fTrans.replace(R.id.frgmCont,MenuFragment.newInstance(2));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab2);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m3));
    } else if (id == R.id.nav_7) {
        fTrans.replace(R.id.frgmCont,AboutFragment.newInstance(3));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab3);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    } else if (id == R.id.nav_8) {
        fTrans.replace(R.id.frgmCont,ProdFragment.newInstance(3));
        fTrans.commit();
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.m2);

    } else if (id == R.id.nav_9) {
        fTrans.replace(R.id.frgmCont,MenuFragment.newInstance(3));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab3);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m3));
    } else if (id == R.id.nav_10) {
        fTrans.replace(R.id.frgmCont,AboutFragment.newInstance(4));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab4);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    } else if (id == R.id.nav_11) {
        fTrans.replace(R.id.frgmCont,ProdFragment.newInstance(4));
        fTrans.commit();
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.m2);
    } else if (id == R.id.nav_12) {
        fTrans.replace(R.id.frgmCont,MenuFragment.newInstance(4));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab4);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m3));
    }else if (id == R.id.nav_13) {
        fTrans.replace(R.id.frgmCont,AboutFragment.newInstance(5));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab5);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    } else if (id == R.id.nav_14) {
        fTrans.replace(R.id.frgmCont,ProdFragment.newInstance(5));
        fTrans.commit();
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.m2);
    } else if (id == R.id.nav_15) {
        fTrans.replace(R.id.frgmCont,MenuFragment.newInstance(5));
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ab5);
        textView.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(getString(R.string.m3));
    }

        // The drawer is closed after every selection, and returning true marks the item as
        // selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
