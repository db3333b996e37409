/*
 * Drives Home under Robolectric and checks three things. Its four images load. Each card and the
 * info button start InfoFan with the right fanzine number. The about item in the drawer menu
 * starts a view intent for the privacy page and closes the drawer. The drawer moves only when
 * frames are drawn over time, which dibujar provides.
 */
package com.meldaza.estenopoelfanzine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.meldaza.estenopoelfanzine.utiles.Fanzine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private Home home;

    @Before
    public void abrir() {
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void muestraSusCuatroImagenes() throws InterruptedException {
        ImageView[] vistas = {home.i_ultimo, home.i_fondo, home.fotoFan1, home.fotoFan2};
        // Only fotoFan2's bitmap is awaited. The loop then requires just some drawable on each
        // view, and only fotoFan1 is checked for a colour.
        Pasos.esperar(() -> Pasos.color(home.fotoFan2) != 0);
        for (ImageView vista : vistas) {
            assertNotNull(vista.getDrawable());
        }
        assertEquals(Pasos.color(R.drawable.estenopo_fisico_1), Pasos.color(home.fotoFan1));
    }

    @Test
    public void cadaTarjetaAbreSuFanzine() {
        assertEquals(1, fanzineDe(R.id.foto_fan1).getNumero());
        assertEquals(2, fanzineDe(R.id.foto_fan2).getNumero());
        // Home's info button opens fanzine 2, the same as the second card.
        assertEquals(2, fanzineDe(R.id.btInfo).getNumero());
    }

    private Fanzine fanzineDe(int tarjeta) {
        // Every call taps on the same Home. getNextStartedActivity removes one intent each time,
        // so each call gets the intent from its own tap.
        Intent intent = Pasos.pulsar(home, tarjeta);
        assertEquals(InfoFan.class.getName(), intent.getComponent().getClassName());
        // The fanzine is passed as a Serializable extra under the key "fan".
        return (Fanzine) intent.getSerializableExtra("fan");
    }

    @Test
    public void acercaDeAbreLaPoliticaYCierraElMenu() {
        home.drawer.openDrawer(GravityCompat.START);
        dibujar();
        assertTrue(home.drawer.isDrawerOpen(GravityCompat.START));

        // Runs the menu's listener as a tap on the item would, and returns true only if that
        // listener handled it.
        assertTrue(home.navigationView.getMenu().performIdentifierAction(R.id.acercade, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/", intent.getDataString());
        dibujar();
        assertFalse(home.drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Draws frames while time passes, as the screen does, so that the drawer slides. */
    private void dibujar() {
        View pantalla = home.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the decor view already laid
        // out by setup().
        Canvas lienzo = new Canvas(Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames 50 ms apart give the drawer one second of simulated time to slide.
        for (int i = 0; i < 20; i++) {
            Pasos.pasar(50);
            pantalla.draw(lienzo);
        }
    }
}
