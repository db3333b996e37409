/*
 * Landing screen that sets up a toolbar with a navigation drawer, builds two Fanzine records, and
 * loads four images with Glide. Choosing the about item in the drawer opens an external web page.
 * The drawer closes after any item is chosen. A view wired to irInfo carries a tag of "1" or "2",
 * and irInfo passes the matching Fanzine to InfoFan under the extra key "fan".
 */
package com.meldaza.estenopoelfanzine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaza.estenopoelfanzine.utiles.Fanzine;

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    ImageView i_ultimo,i_fondo,fotoFan1,fotoFan2;
    Button boton;
    Toolbar toolbar;
    DrawerLayout drawer;
    NavigationView navigationView;

    /**
     * Built once in onCreate; irInfo reads them later, so they must exist before any info view is
     * tapped.
     */
    Fanzine fan1,fan2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        i_ultimo = findViewById(R.id.i_ultimo);
        i_fondo = findViewById(R.id.i_fondo);
        fotoFan1 = findViewById(R.id.foto_fan1);
        fotoFan2 = findViewById(R.id.foto_fan2);
        boton = findViewById(R.id.btInfo);
        toolbar = findViewById(R.id.topAppBar);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // The toolbar becomes the action bar first, so the drawer toggle created below can place
        // its icon on it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.blanco));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The toggle links the drawer to the toolbar's navigation icon. syncState after
        // registering the listener makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        fan1 = new Fanzine(1,getString(R.string.nombreFan1),getString(R.string.fisica), 25,getString(R.string.fechaFan1),getString(R.string.cianotipo),R.drawable.estenopo_fisico_1,R.drawable.estenopo_fisico_1_atras,R.drawable.fondo_fan1);
        // fan2 uses the Fan1 page drawables fan1p0 and fan1p15 instead of separate images. Its
        // copy argument is 0, where fan1 has 25.
        fan2 = new Fanzine(2,getString(R.string.nombreFan2),getString(R.string.digital), 0,getString(R.string.fechaFan2),getString(R.string.fotografia),R.drawable.fan1p0,R.drawable.fan1p15,R.drawable.fondo_fan2c);


        // i_ultimo and fotoFan2 both show the same fan1p0 drawable; Glide decodes these resources
        // off the main thread.
        Glide.with(this).load(R.drawable.fan1p0).into(i_ultimo);
        Glide.with(this).load(R.drawable.fondo_fan2c).into(i_fondo);
        Glide.with(this).load(R.drawable.estenopo_fisico_1).into(fotoFan1);
        Glide.with(this).load(R.drawable.fan1p0).into(fotoFan2);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the about item does anything. Any other item just closes the drawer.
        if (item.getItemId() == R.id.acercade) {
            // ACTION_VIEW with an https Uri hands the link to whichever installed app handles web
            // pages.
            Intent acercade = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
            startActivity(acercade);
        }
        // Looks up the same drawer view that onCreate already stored.
        drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so it is shown as selected.
        return true;
    }

    public void irInfo(View v){
        // The tag must be a String. A view with no tag yields null, and the switch on a null
        // String throws a NullPointerException.
        String id = (String) v.getTag();
        Intent i = new Intent(this,InfoFan.class);
        switch (id) {
            case "1":
                i.putExtra("fan",fan1);
                break;
            case "2":
                i.putExtra("fan",fan2);
                break;
            // Any other tag still starts InfoFan, but with no "fan" extra attached.
            default:
        }
        startActivity(i);

    }
}
