/*
 * Detail screen for one fanzine received as the serializable "fan" extra. onCreate fills the text
 * views, loads the front and background images, and, for fanzine number 1, hides the info button
 * and adds photo margins. girarFan flips the photo using two inflated animator sets and swaps the
 * image between them. viendoPortada records which side is showing, and isAnimated blocks new flips
 * during the first half. abrirFan opens the Fan1 page reader, and the toolbar's navigation button
 * finishes this activity.
 */
package com.meldaza.estenopoelfanzine;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.meldaza.estenopoelfanzine.utiles.Fanzine;

public class InfoFan extends AppCompatActivity {

    ImageView foto, fondo;
    TextView nombre, tipo, copias, fecha, tecnica;
    Button btInfo;
    Toolbar toolbar;
    Fanzine fanzine;
    /**
     * Starts true because onCreate loads the front image. Each completed first half of a flip
     * toggles it.
     */
    boolean viendoPortada = true;
    boolean isAnimated;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_fan);
        foto = findViewById(R.id.i_foto);
        fondo = findViewById(R.id.i_fondo);
        nombre = findViewById(R.id.nombre);
        tipo = findViewById(R.id.tipo);
        copias = findViewById(R.id.n_copias);
        fecha = findViewById(R.id.fecha);
        tecnica = findViewById(R.id.tecnica);
        btInfo = findViewById(R.id.btInfo);
        toolbar = findViewById(R.id.topAppBarHCPP);
        context = this;

        // There is no null check. The activity must be started with a "fan" extra, as Home.irInfo
        // does for tags "1" and "2".
        fanzine = (Fanzine) getIntent().getSerializableExtra("fan");

        Glide.with(this).load(fanzine.getIdFoto()).into(foto);
        Glide.with(this).load(fanzine.getIdFondo()).into(fondo);
        nombre.setText(fanzine.getName());
        tipo.setText(fanzine.getTipo());
        fecha.setText(fanzine.getFecha());
        tecnica.setText(fanzine.getTecnica());

        setSupportActionBar(toolbar);
        toolbar.setTitle(fanzine.getName());
        toolbar.setTitleTextColor(getResources().getColor(R.color.blanco));

        // Camera distance is given in pixels, so it is scaled by screen density; at density 2.0
        // this gives 8000 × 2.0 = 16000. A larger distance gives less perspective stretch while
        // the view rotates.
        int distance = 8000 ;
        float scale = context.getResources().getDisplayMetrics().density *distance;
        foto.setCameraDistance(scale); //para más naturalidad al girar


        // The count is concatenated to a String because setText(int) would treat the number as a
        // resource id. A count of 0 shows the noAplica text instead.
        if (fanzine.getnCopias()!=0){
            copias.setText(""+fanzine.getnCopias());
        } else {
            copias.setText(getString(R.string.noAplica));
        }
        // Fanzine number 1 hides btInfo and puts a 15 dp margin on all four sides of the photo. At
        // density 3.0 that is (int)(15 × 3.0) = 45 px, and the cast truncates any fraction.
        if (fanzine.getNumero() == 1) {
            btInfo.setVisibility(View.GONE);
            int dpValue = 15;
            float d = context.getResources().getDisplayMetrics().density;
            int margin = (int)(dpValue * d);

            // The cast requires the photo's parent to be a ConstraintLayout. setLayoutParams then
            // re-applies the edited margins so the view is laid out again.
            ConstraintLayout.LayoutParams parms = (ConstraintLayout.LayoutParams) foto.getLayoutParams();
            parms.topMargin = margin;
            parms.leftMargin = margin;
            parms.rightMargin = margin;
            parms.bottomMargin = margin;

            foto.setLayoutParams(parms);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    public void abrirFan(View v){
        // Always opens the Fan1 reader, whichever fanzine this screen shows.
        Intent intent = new Intent(this, Fan1.class);
        startActivity(intent);
    }


    public void girarFan(View v) {

        // The back image is passed as contra and the front as portada; viendoPortada chooses which
        // one is loaded next.
        animarFan(foto,fanzine.getIdFotoAtras(),fanzine.getIdFoto());

    }

    private void animarFan(View v,int contra,int portada){

        // The passed view must be an ImageView, because the swap loads the new image into it.
        ImageView carta = (ImageView)v;

        // Taps are ignored while the in-animation is running. The flag is cleared again in
        // onAnimationEnd, just as cardOutAnimator starts.
        if(!isAnimated){

            isAnimated = true;

            //Referencias a las dos animaciones.
            AnimatorSet cardOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.carta_out_animation);
            // Both sets target the same view. The in set plays first, and the out set starts only
            // from its end callback, so the two halves never overlap.
            AnimatorSet cardInAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(this, R.animator.carta_in_animation);
            cardOutAnimator.setTarget(v);
            cardInAnimator.setTarget(v);
            cardInAnimator.start();
            cardInAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isAnimated = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The image changes between the two halves, so the out animation reveals the
                    // new side.
                    carta.destroyDrawingCache();
                    if (viendoPortada) {
                        Glide.with(InfoFan.this).load(contra).into(carta);
                        viendoPortada = false;

                    }else{
                        Glide.with(InfoFan.this).load(portada).into(carta);
                        viendoPortada = true;
                    }

                    cardOutAnimator.start();
                    isAnimated = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }

    }

}
