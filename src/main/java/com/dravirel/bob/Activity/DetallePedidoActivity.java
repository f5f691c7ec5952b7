package com.dravirel.bob.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.dravirel.bob.Fragment.PedidoFragment;

/**
 * One order's detail (extras tipo, idpedido, valor, path; from the history and from push
 * messages), shown through PedidoFragment, which loads once it is made visible.
 */
public class DetallePedidoActivity extends AppCompatActivity {
    PedidoFragment pedido;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        getSupportActionBar().setTitle("Detalle del pedido");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        pedido = PedidoFragment.newInstance(extras.getString("idpedido"), "2", extras.getString("valor"));
        getSupportFragmentManager().beginTransaction().add(frame.getId(), pedido).commitNow();
    }

    /** The fragment's view exists once the activity has started; showing it loads the order. */
    @Override
    protected void onStart() {
        super.onStart();
        pedido.setUserVisibleHint(true);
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
