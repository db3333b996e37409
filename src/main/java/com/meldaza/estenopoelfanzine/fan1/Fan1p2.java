/*
 * Shows one fan1 page image through Glide and, on a click1 tap, opens a dialog with a zoomable
 * full-resolution photo. onCreateView registers this fragment for the tap, onClick routes it to
 * showAlertDialogButtonClicked, and that method creates the dialog and shows it with navigation
 * and status bars hidden.
 */
package com.meldaza.estenopoelfanzine.fan1;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.meldaza.estenopoelfanzine.R;

import java.util.Objects;

public class Fan1p2 extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fan1p2, container, false);
        ImageView imageView = v.findViewById(R.id.image_fan1p2);
        v.findViewById(R.id.click1).setOnClickListener(this);
        Glide.with(this).load(R.drawable.fan1p2).into(imageView);
        return v;
    }

    @Override
    public void onClick(View v) {
        showAlertDialogButtonClicked();
    }

    /**
     * Fails with NullPointerException if called while detached from an activity; each call opens
     * one more new dialog that nothing keeps.
     */
    public void showAlertDialogButtonClicked() {

        // Create an alert builder
        AlertDialog.Builder builder
                = new AlertDialog.Builder(Objects.requireNonNull(getActivity()), R.style.stile_foto_horizontal);


        // set the custom layout
        @SuppressLint("InflateParams") final View customLayout
                = getLayoutInflater()
                .inflate(
                        R.layout.vista_fotografia,
                        null);
        builder.setView(customLayout);
        PhotoView foto_grande = customLayout.findViewById(R.id.foto_grande);
        // Loading at SIZE_ORIGINAL keeps the image's true pixel size rather than scaling to the
        // view, so the PhotoView can zoom without blur.
        Glide.with(this).load(R.drawable.ff1_2_a).override(Target.SIZE_ORIGINAL).into(foto_grande);

        // create and show
        // the alert dialog
        AlertDialog dialog = builder.create();
        // Setting unfocusable before show() lets the window appear without taking focus while the
        // bar flags are applied; requireNonNull also covers the later getWindow() calls.
        Objects.requireNonNull(dialog.getWindow())
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        // After the flags are set, focus is allowed again so the dialog takes key input such as
        // Back.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
