/*
 * Builds the main screen: an image slider with dot indicators, a six-tile image grid, a bottom
 * navigation bar and a side drawer that swaps fragments into a container. onCreate wires these in
 * order, because the drawer toggle needs the toolbar already set as the action bar and the grid
 * click handler depends on the tile order in itemList. Grid tiles and the bottom bar items open
 * other activities. Drawer items replace the fragment in fragment_container and then close the
 * drawer. Back closes an open drawer before it leaves the activity.
 */
package toru.mufti.toru.webviewapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    ArrayList<Item> gridArray = new ArrayList<>();
    GridView simpleGrid;
    ArrayList<Item> itemList = new ArrayList<>();

    public BottomNavigationView bnv;
    public Intent intent;
    private DrawerLayout drawerLayout;
    ViewPagerAdapter mViewPagerAdapter;
    ViewPager mViewPager;
    DotsIndicator dot1;
    public NavigationView nv;
    /**
     * Public and static, so it can be read as MainActivity.BASE_URL without an instance.
     */
    public static String BASE_URL = "https://scholar-site.example";
    /**
     * Slider pictures in display order. The first drawable appears at both position 0 and position
     * 2, which gives four pages from three pictures.
     */
    int[] images = {R.drawable.app_slider_1, R.drawable.app_slider_2, R.drawable.app_slider_1, R.drawable.app_slider_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        simpleGrid = findViewById(R.id.simpleGridView); // init GridView
        mViewPager = findViewById(R.id.viewPagerMain);
        mViewPagerAdapter = new ViewPagerAdapter(images);
        mViewPager.setAdapter(mViewPagerAdapter);
        dot1 = findViewById(R.id.dots_indicator);
        // Bound after setAdapter, because the indicator takes its dot count from the pager's
        // adapter.
        dot1.setViewPager(mViewPager);
        // Tile order matters: the click handler maps position 0 to About, 1 to
        // Fatawa_Recyclerview, and so on, so reordering these lines changes which screen each tile
        // opens. The titles are empty because MyAdapter shows only the image.
        itemList.add(new Item("", R.drawable.donation));
        itemList.add(new Item("", R.drawable.fatawa));
        itemList.add(new Item("", R.drawable.daroos));
        itemList.add(new Item("", R.drawable.kitab));
        itemList.add(new Item("", R.drawable.rabta));
        itemList.add(new Item("", R.drawable.mazameen));
        MyAdapter myAdapter = new MyAdapter(this, R.layout.row_grid, itemList);
        simpleGrid.setAdapter(myAdapter);

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
                // With six tiles the positions are 0 to 5, so one branch always matches.
                if (pos == 0) {
                    intent = new Intent(MainActivity.this, About.class);
                    startActivity(intent);
                } else if (pos == 1) {
                    intent = new Intent(MainActivity.this, Fatawa_Recyclerview.class);
                    startActivity(intent);
                } else if (pos == 2) {
                    intent = new Intent(MainActivity.this, Daroos_webview.class);
                    startActivity(intent);
                } else if (pos == 3) {
                    intent = new Intent(MainActivity.this, Books.class);
                    startActivity(intent);
                } else if (pos == 4) {
                    intent = new Intent(MainActivity.this, Contact_webview.class);
                    startActivity(intent);
                } else if (pos == 5) {
                    intent = new Intent(MainActivity.this, Videos_webview.class);
                    startActivity(intent);
                }
            }
        });

        bnv = findViewById(R.id.bottomNavigation);
        // Home is selected before the listener is attached, so this call does not start an
        // activity.
        bnv.setSelectedItemId(R.id.bottom_home);
        bnv.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_books:
                    intent = new Intent(MainActivity.this, Books.class);
                    startActivity(intent);
                    return true;
                case R.id.bottom_daroos:
                    intent = new Intent(MainActivity.this, Daroos_webview.class);
                    startActivity(intent);
                    return true;
                case R.id.bottom_fatawa:
                    intent = new Intent(MainActivity.this, Fatawa_Recyclerview.class);
                    startActivity(intent);
                    return true;
                // FLAG_ACTIVITY_SINGLE_TOP reuses this instance through onNewIntent when it is
                // already on top, instead of stacking a copy.
                case R.id.bottom_home:
                    intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return true;
            }
            // Returning false for an unhandled id leaves the bar's selection unchanged.
            return false;
        });
        Toolbar toolbar = findViewById(R.id.toolbar);  //initialize
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);  //initialize
        NavigationView navigationView = findViewById(R.id.nav_view);  //initialize
        navigationView.setNavigationItemSelectedListener(this);
        // Ties the drawer to the toolbar's menu icon; the two strings describe the open and close
        // actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.open_nav, R.string.close_nav);
        drawerLayout.addDrawerListener(toggle);
        // Makes the icon match the drawer's current open or closed state.
        toggle.syncState();
        // Only on a fresh start: after recreation the fragment manager restores the previous
        // fragment, and replacing it here would discard that fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
        }
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other id falls back to HomeFragment, and each selection creates a new fragment
        // instance.
        Fragment fragment = id == R.id.nav_second ? new SecondFragment()
                : id == R.id.nav_third ? new ThirdFragment()
                : id == R.id.nav_settings ? new SettingsFragment()
                : id == R.id.nav_share ? new ShareFragment() : new HomeFragment();
        // replace removes the current fragment from the container, so only one drawer screen shows
        // at a time. Returning true marks the chosen item as selected.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
