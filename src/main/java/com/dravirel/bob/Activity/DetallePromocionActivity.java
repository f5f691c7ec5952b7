package com.dravirel.bob.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravirel.bob.R;

/**
 * A promotion's detail, from the extras PromocionesFragment sends (id, img, titulo, inicio, fin,
 * descripcion).
 */
public class DetallePromocionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_promocion);
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setTitle("Promoción");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Glide.with(this).load(extras.getString("img")).into((ImageView) findViewById(R.id.imgPromocion));
        ((TextView) findViewById(R.id.titulo)).setText(extras.getString("titulo"));
        ((TextView) findViewById(R.id.fechas)).setText("Válida del " + extras.getString("inicio") + " al " + extras.getString("fin"));
        ((TextView) findViewById(R.id.descripcion)).setText(extras.getString("descripcion"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
