package com.meldaza.estenopoelfanzine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps the tests share: a tap that starts an activity, time for animations, and Glide's images.
 */
final class Pasos {

    private Pasos() {
    }

    /** Taps the view and gives back the intent of the activity that the tap started. */
    static Intent pulsar(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets time pass on the main thread, for animations. */
    static void pasar(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Glide decodes off the main thread: waits, five seconds at most, until listo holds. */
    static void esperar(BooleanSupplier listo) throws InterruptedException {
        for (int i = 0; i < 100 && !listo.getAsBoolean(); i++) {
            Thread.sleep(50);
            pasar(10);
        }
    }

    /** The colour that an ImageView shows, or 0 while Glide has not set it. */
    static int color(ImageView vista) {
        if (!(vista.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        return ((BitmapDrawable) vista.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** The colour of a placeholder image, each of which is one solid colour. */
    static int color(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }
}
