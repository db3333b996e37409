/*
 * Displays one fan1 page: its layout is inflated and the page drawable is loaded into the
 * ImageView by Glide, tied to this fragment's lifecycle. There is no tap handling or dialog on
 * this page.
 */
package com.meldaza.estenopoelfanzine.fan1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.meldaza.estenopoelfanzine.R;

public class Fan1p15 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fan1p15, container, false);
        ImageView imageView = v.findViewById(R.id.image_fan1p15);
        Glide.with(this).load(R.drawable.fan1p15).into(imageView);
        return v;
    }
}
