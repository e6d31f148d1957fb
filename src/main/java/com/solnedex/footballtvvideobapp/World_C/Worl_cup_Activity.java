/*
 * Shows the World Cup screen: a toolbar with an up arrow and a two-tab pager of fixtures and
 * standings. attachBaseContext wraps the context for Calligraphy fonts. onCreate sets up the
 * toolbar and connects the tab layout and adapter to the pager, and the home arrow finishes the
 * activity. It implements the listener interfaces of both fragments it hosts.
 */
package com.solnedex.footballtvvideobapp.World_C;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.fixtures.FixturesFragment;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.StandingsFragment;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Worl_cup_Activity extends AppCompatActivity implements StandingsFragment.OnInteractionListener, FixturesFragment.OnFixturesInteractionListener {



    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SectionsPagerAdapter pagerAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates anything, lets Calligraphy apply its fonts to
        // this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worl_cup);

        new MainPrefStore(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("World Cup");


        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.worl_cup_activity_tablayout);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // A limit of three pages on each side covers both tabs, so neither page is torn down when
        // the user switches.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager runs before setAdapter, but TabLayout listens for adapter changes, so
        // the tabs are built from getPageTitle once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_worl_cup, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes this screen and returns to home.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves a fixed list of two fragments created with the adapter: position 0 is fixtures and 1
     * is standings, each titled from the matching entry in titles.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        String[] titles;


        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments=new ArrayList<>();
            titles=new String[]{"Fixture","Standings"};

            fragments.add(new FixturesFragment());
            fragments.add(new StandingsFragment());

        }

        @Override
        public Fragment getItem(int position) {
            // The same instance is returned for a position every time. FragmentPagerAdapter calls
            // getItem only when the fragment manager has no fragment for that page yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count is fragments.size(), so titles needs at least as many entries, or
            // getPageTitle throws.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
