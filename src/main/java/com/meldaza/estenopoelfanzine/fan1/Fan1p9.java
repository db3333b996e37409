/*
 * Shows one fanzine page as a single image loaded through Glide, with no tappable areas or dialog.
 */
package com.meldaza.estenopoelfanzine.fan1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.meldaza.estenopoelfanzine.R;

public class Fan1p9 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fan1p9, container, false);
        ImageView imageView = v.findViewById(R.id.image_fan1p9);

        // Glide.with(this) binds the load to the fragment's lifecycle.
        Glide.with(this).load(R.drawable.fan1p9).into(imageView);

        return v;
    }
}
