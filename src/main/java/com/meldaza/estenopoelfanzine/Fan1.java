/*
 * Shows a fanzine as sixteen swipeable full-screen pages. onCreate builds one instance of each
 * page class Fan1p0 to Fan1p15, registers them with a HomeTabAdapter, and gives that adapter to
 * the ViewPager, so the order of the addFragment calls is the swipe order. The status and
 * navigation bars are hidden on resume and again each time the window gains focus, so they stay
 * hidden after focus returns.
 */
package com.meldaza.estenopoelfanzine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.meldaza.estenopoelfanzine.adapters.HomeTabAdapter;
import com.meldaza.estenopoelfanzine.fan1.Fan1p0;
import com.meldaza.estenopoelfanzine.fan1.Fan1p1;
import com.meldaza.estenopoelfanzine.fan1.Fan1p10;
import com.meldaza.estenopoelfanzine.fan1.Fan1p11;
import com.meldaza.estenopoelfanzine.fan1.Fan1p12;
import com.meldaza.estenopoelfanzine.fan1.Fan1p13;
import com.meldaza.estenopoelfanzine.fan1.Fan1p14;
import com.meldaza.estenopoelfanzine.fan1.Fan1p15;
import com.meldaza.estenopoelfanzine.fan1.Fan1p2;
import com.meldaza.estenopoelfanzine.fan1.Fan1p3;
import com.meldaza.estenopoelfanzine.fan1.Fan1p4;
import com.meldaza.estenopoelfanzine.fan1.Fan1p5;
import com.meldaza.estenopoelfanzine.fan1.Fan1p6;
import com.meldaza.estenopoelfanzine.fan1.Fan1p7;
import com.meldaza.estenopoelfanzine.fan1.Fan1p8;
import com.meldaza.estenopoelfanzine.fan1.Fan1p9;

public class Fan1 extends AppCompatActivity {

    /**
     * Holds the page list built in onCreate; the ViewPager reads its pages from it.
     */
    private HomeTabAdapter adapter;
    private ViewPager viewPager;

    /**
     * Each page is created fresh in every onCreate and kept in a field only so it can be passed to
     * the adapter.
     */
    Fan1p0 fan1p0;
    Fan1p1 fan1p1;
    Fan1p2 fan1p2;
    Fan1p3 fan1p3;
    Fan1p4 fan1p4;
    Fan1p5 fan1p5;
    Fan1p6 fan1p6;
    Fan1p7 fan1p7;
    Fan1p8 fan1p8;
    Fan1p9 fan1p9;
    Fan1p10 fan1p10;
    Fan1p11 fan1p11;
    Fan1p12 fan1p12;
    Fan1p13 fan1p13;
    Fan1p14 fan1p14;
    Fan1p15 fan1p15;

    /**
     * Fetched in onCreate and stored, but nothing here reads it afterwards.
     */
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or viewPager would be null and setAdapter
        // would throw.
        setContentView(R.layout.fan1);
        viewPager = findViewById(R.id.viewPagerSunny);

        actionBar = getSupportActionBar();

        // Sixteen new page objects are built on every activity creation, including after a
        // configuration change.
        fan1p0 = new Fan1p0();
        fan1p1 = new Fan1p1();
        fan1p2 = new Fan1p2();
        fan1p3 = new Fan1p3();
        fan1p4 = new Fan1p4();
        fan1p5 = new Fan1p5();
        fan1p6 = new Fan1p6();
        fan1p7 = new Fan1p7();
        fan1p8 = new Fan1p8();
        fan1p9 = new Fan1p9();
        fan1p10 = new Fan1p10();
        fan1p11 = new Fan1p11();
        fan1p12 = new Fan1p12();
        fan1p13 = new Fan1p13();
        fan1p14 = new Fan1p14();
        fan1p15 = new Fan1p15();

        // The adapter works through the support fragment manager, so the pages are managed as
        // AndroidX fragments.
        adapter = new HomeTabAdapter(getSupportFragmentManager());

        // Page index follows call order: fan1p0 is page 0 with title "0", and every later page
        // gets the title "1".
        adapter.addFragment(fan1p0, "0");
        adapter.addFragment(fan1p1, "1");
        adapter.addFragment(fan1p2, "1");
        adapter.addFragment(fan1p3, "1");
        adapter.addFragment(fan1p4, "1");
        adapter.addFragment(fan1p5, "1");
        adapter.addFragment(fan1p6, "1");
        adapter.addFragment(fan1p7, "1");
        adapter.addFragment(fan1p8, "1");
        adapter.addFragment(fan1p9, "1");
        adapter.addFragment(fan1p10, "1");
        adapter.addFragment(fan1p11, "1");
        adapter.addFragment(fan1p12, "1");
        adapter.addFragment(fan1p13, "1");
        adapter.addFragment(fan1p14, "1");
        adapter.addFragment(fan1p15, "1");

        // The adapter is attached only after all sixteen pages are added, so the pager sees the
        // full list when it first lays out.
        viewPager.setAdapter(adapter);



    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only gaining focus re-hides the bars; losing focus leaves them as the system set them.
        if(hasFocus){
            hideSystemUI();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding here as well covers the return to the activity before any focus change is
        // reported.
        hideSystemUI();
    }

    private void hideSystemUI() {
        Log.d("ocultar","barra");
        View decorView = getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag value, so any UI flag not listed in this
        // OR is cleared on each call.
        decorView.setSystemUiVisibility(
                // Lay the content out as if the navigation bar were hidden
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Hide the status bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

}
