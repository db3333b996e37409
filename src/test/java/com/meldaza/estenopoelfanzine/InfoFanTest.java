/*
 * Checks InfoFan as it is opened from Home's cards. It compares the text fields, toolbar title,
 * read button visibility and photo margins of the physical and the digital fanzine. It checks that
 * tapping the photo flips it between front and back and toggles viendoPortada each time. It checks
 * that the read button starts Fan1 and the toolbar's up button finishes the activity. abrir is
 * also used by Fan1Test.
 */
package com.meldaza.estenopoelfanzine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoFanTest {

    /** InfoFan as Home starts it when the given view is tapped. */
    static InfoFan abrir(int tarjeta) {
        // Each call builds a fresh Home, so no intent from an earlier tap is left in its queue.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // InfoFan is built with the very intent Home started, extras included.
        return Robolectric.buildActivity(InfoFan.class, Pasos.pulsar(home, tarjeta)).setup().get();
    }

    @Test
    public void muestraLosDatosDelFanzine() {
        InfoFan fisico = abrir(R.id.foto_fan1);
        String nombre = fisico.getString(R.string.nombreFan1);
        assertEquals(nombre, fisico.nombre.getText().toString());
        assertEquals(nombre, fisico.toolbar.getTitle().toString());
        assertEquals(fisico.getString(R.string.fisica), fisico.tipo.getText().toString());
        assertEquals("25", fisico.copias.getText().toString());
        assertEquals(fisico.getString(R.string.fechaFan1), fisico.fecha.getText().toString());
        assertEquals(fisico.getString(R.string.cianotipo), fisico.tecnica.getText().toString());
        // The physical fanzine shows no read button, while the digital one does.
        assertEquals(View.GONE, fisico.btInfo.getVisibility());
        // Converts 15 dp to pixels: a density of 2.0 gives 30 px, and the cast drops any fraction.
        int margen = (int) (15 * fisico.getResources().getDisplayMetrics().density);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fisico.foto.getLayoutParams();
        assertEquals(margen, params.topMargin);
        assertEquals(margen, params.bottomMargin);

        InfoFan digital = abrir(R.id.foto_fan2);
        assertEquals(digital.getString(R.string.noAplica), digital.copias.getText().toString());
        assertEquals(View.VISIBLE, digital.btInfo.getVisibility());
    }

    @Test
    public void tocarLaFotoLaGira() throws InterruptedException {
        InfoFan info = abrir(R.id.foto_fan1);
        // Each expected colour is the first pixel of the drawable, since each drawable is one
        // solid colour.
        int portada = Pasos.color(R.drawable.estenopo_fisico_1);
        int contra = Pasos.color(R.drawable.estenopo_fisico_1_atras);
        // Waiting for the front to load first means the tap flips from a known picture.
        Pasos.esperar(() -> Pasos.color(info.foto) == portada);

        assertTrue(info.foto.performClick());
        // One second lets the flip animation run to its end before the back image is awaited.
        Pasos.pasar(1000);
        Pasos.esperar(() -> Pasos.color(info.foto) == contra);
        assertEquals(contra, Pasos.color(info.foto));
        assertFalse(info.viendoPortada);
        // Rotation is back at 0 after the flip, so the back image is shown flat rather than turned
        // away.
        assertEquals(0f, info.foto.getRotationY(), 0.01f);

        assertTrue(info.foto.performClick());
        Pasos.pasar(1000);
        Pasos.esperar(() -> Pasos.color(info.foto) == portada);
        assertEquals(portada, Pasos.color(info.foto));
        assertTrue(info.viendoPortada);
    }

    @Test
    public void leerAbreElFanzineYAtrasVuelve() {
        InfoFan info = abrir(R.id.foto_fan2);
        // This tap works only because fanzine 2's read button is visible.
        Intent intent = Pasos.pulsar(info, R.id.btInfo);
        assertEquals(Fan1.class.getName(), intent.getComponent().getClassName());

        // The toolbar adds its up icon as an ImageButton child, so clicking every ImageButton
        // child reaches it.
        for (int i = 0; i < info.toolbar.getChildCount(); i++) {
            if (info.toolbar.getChildAt(i) instanceof ImageButton) {
                info.toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing is true only if the up click led to finish().
        assertTrue(info.isFinishing());
    }
}
