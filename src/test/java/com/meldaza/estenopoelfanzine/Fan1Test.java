/*
 * Opens Fan1 the way the app reaches it, from Home to the second fanzine's InfoFan to its read
 * button, and checks the pager it shows. One test checks the page count, the types of the first
 * and last pages, the numeric titles, and that fullscreen is set after moving to the last page.
 * The other test turns to page 4, taps its two areas, and compares the photo in each dialog with
 * the solid colour of the expected drawable.
 */
package com.meldaza.estenopoelfanzine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.meldaza.estenopoelfanzine.adapters.HomeTabAdapter;
import com.meldaza.estenopoelfanzine.fan1.Fan1p0;
import com.meldaza.estenopoelfanzine.fan1.Fan1p15;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Fan1Test {

    private Fan1 fan1;
    private ViewPager pager;
    private HomeTabAdapter paginas;

    @Before
    public void abrir() {
        // Fanzine 2's InfoFan is used because its read button is visible, as InfoFanTest checks.
        InfoFan info = InfoFanTest.abrir(R.id.foto_fan2);
        // The intent that the tap on btInfo started is handed to buildActivity, so Fan1 gets the
        // same extras.
        fan1 = Robolectric.buildActivity(Fan1.class, Pasos.pulsar(info, R.id.btInfo)).setup().get();
        pager = fan1.findViewById(R.id.viewPagerSunny);
        // The cast holds only while Fan1 gives this pager a HomeTabAdapter.
        paginas = (HomeTabAdapter) pager.getAdapter();
    }

    @Test
    public void pasaSusDieciseisPaginas() {
        assertEquals(16, paginas.getCount());
        assertTrue(paginas.getItem(0) instanceof Fan1p0);
        assertTrue(paginas.getItem(15) instanceof Fan1p15);
        assertEquals("0", paginas.getPageTitle(0));
        assertEquals("1", paginas.getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());

        pager.setCurrentItem(15);
        // Runs the main looper for one second of simulated time, so the page change and the
        // fragment's lifecycle finish and page 15 gets its view.
        Pasos.pasar(1000);
        assertNotNull(paginas.getItem(15).getView());
        int flags = fan1.getWindow().getDecorView().getSystemUiVisibility();
        // The mask compares only the fullscreen bit, because other system UI bits may also be set.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void laPagina4AbreSusDosFotos() throws InterruptedException {
        pager.setCurrentItem(4);
        Pasos.pasar(1000);
        assertEquals(Pasos.color(R.drawable.ff1_4_a), fotoDe(R.id.click1));
        assertEquals(Pasos.color(R.drawable.ff1_4_b), fotoDe(R.id.click2));
    }

    /** Taps an area of page 4 and gives back the colour that the dialog's photo shows. */
    private int fotoDe(int zona) throws InterruptedException {
        // requireView throws unless page 4 already has a view, which is why each test first moves
        // to that page and lets time pass.
        assertTrue(paginas.getItem(4).requireView().findViewById(zona).performClick());
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        ImageView foto = dialogo.findViewById(R.id.foto_grande);
        // The photo loads off the main thread, and color returns 0 until its bitmap is set.
        Pasos.esperar(() -> Pasos.color(foto) != 0);
        return Pasos.color(foto);
    }
}
