/*
 * Shows one fanzine page image with two tappable areas, each opening a zoomable fullscreen dialog
 * with its own photo. onCreateView stores both click views in fields and registers the fragment as
 * their listener. onClick passes the tapped view to showAlertDialogButtonClicked, which compares
 * it with the stored fields to pick the drawable, then builds and shows the dialog in immersive
 * mode.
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

public class Fan1p8 extends Fragment implements View.OnClickListener{

    /**
     * Kept as fields so the click handler can tell which area was tapped by reference comparison.
     */
    View click1;
    View click2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fan1p8, container, false);

        ImageView imageView = v.findViewById(R.id.image_fan1p8);

        click1 = v.findViewById(R.id.click1);
        click2 = v.findViewById(R.id.click2);

        click1.setOnClickListener(this);
        click2.setOnClickListener(this);

        Glide.with(this).load(R.drawable.fan1p8).into(imageView);

        return v;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is forwarded so the dialog can pick the matching photo.
        showAlertDialogButtonClicked(v);
    }

    public void showAlertDialogButtonClicked(View view) {

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(this.getActivity()), R.style.stile_foto_horizontal);

        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.vista_fotografia, null);
        builder.setView(customLayout);

        //colocamos la imagen correspondiente
        PhotoView fotoAmpliada = customLayout.findViewById(R.id.foto_grande);

        //comprobamos que foto estamos pulsando
        if (view == click1){
            // Any view other than click1, including click2, falls through to the second photo.
            Glide.with(this).load(R.drawable.ff1_8_a).override(Target.SIZE_ORIGINAL).into(fotoAmpliada);
        }else{
            Glide.with(this).load(R.drawable.ff1_8_b).override(Target.SIZE_ORIGINAL).into(fotoAmpliada);
        }

        final AlertDialog alert = builder.create();
        // Non-focusable during show() so the window doesn't take focus while the bars are being
        // hidden; the flag is cleared once the UI flags are set.
        Objects.requireNonNull(alert.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alert.show();
        // Sticky immersive fullscreen: a swipe reveals the system bars only briefly.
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
