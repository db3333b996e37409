/*
 * Shows one fanzine page as a full-width image, with a tappable area that opens a zoomable
 * enlargement of a photo. onCreateView inflates the page, loads its picture through Glide and
 * registers the fragment as the listener of the click1 view. A tap reaches onClick, which builds a
 * dialog around a PhotoView, loads the photo at full resolution, and shows it in immersive
 * fullscreen.
 */
package com.meldaza.estenopoelfanzine.fan1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.meldaza.estenopoelfanzine.R;

import java.util.Objects;

public class Fan1p7 extends Fragment implements View.OnClickListener{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment host.
        View v =  inflater.inflate(R.layout.fan1p7, container, false);

        ImageView imageView = v.findViewById(R.id.image_fan1p7);

        View click1 = v.findViewById(R.id.click1);

        // The fragment is its own listener, so every tap on this view opens the same photo.
        click1.setOnClickListener(this);

        // Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this).load(R.drawable.fan1p7).into(imageView);

        return v;
    }

    @Override
    public void onClick(View v) {
        showAlertDialogButtonClicked();
    }

    /**
     * requireNonNull throws if the fragment is no longer attached to an activity when tapped.
     */
    public void showAlertDialogButtonClicked() {

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(this.getActivity()), R.style.stile_foto_horizontal);

        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.vista_fotografia, null);
        builder.setView(customLayout);

        //colocamos la imagen correspondiente
        PhotoView fotoAmpliada = customLayout.findViewById(R.id.foto_grande);

        // SIZE_ORIGINAL loads the full-resolution bitmap instead of one sized to the view, so
        // zooming in the PhotoView keeps detail.
        Glide.with(this).load(R.drawable.ff1_7_a).override(Target.SIZE_ORIGINAL).into(fotoAmpliada);

        final AlertDialog alert = builder.create();
        // The window is made non-focusable before show() so it doesn't take focus while the bars
        // are being hidden; the flag is cleared after the UI flags are applied so the dialog can
        // take input again.
        Objects.requireNonNull(alert.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alert.show();
        // Hides the status and navigation bars; with sticky immersive mode a swipe shows them only
        // briefly.
        alert.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );
        // Set focus back.
        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
