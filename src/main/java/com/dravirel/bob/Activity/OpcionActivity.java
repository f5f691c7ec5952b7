package com.dravirel.bob.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dravirel.bob.R;

/**
 * The home after sign-in: pick a mode ("1" Estoy aquí, "2" Reservar, "3" Preordenar), the history
 * or the profile ("4").
 */
public class OpcionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opcion);
        abrir(R.id.estoyAqui, "1");
        abrir(R.id.reservar, "2");
        abrir(R.id.preordenar, "3");
        abrir(R.id.perfil, "4");
        findViewById(R.id.historial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OpcionActivity.this, HistorialActivity.class));
            }
        });
    }

    /** The button opens MainActivity with its mode as extra "val". */
    private void abrir(int boton, final String val) {
        findViewById(boton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpcionActivity.this, MainActivity.class);
                intent.putExtra("val", val);
                startActivity(intent);
            }
        });
    }
}
