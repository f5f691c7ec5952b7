/*
 * Binds the cart list to rows: onBindViewHolder hands each CPlatos to its holder's setData, which
 * fills the text views and builds the options line by querying the two DAOs given at construction.
 * The list is kept by reference, so removeItem also shortens the caller's list, and the DAOs are
 * queried again on every bind.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravirel.bob.Dao.ccomponenteDao;
import com.dravirel.bob.Dao.copcionDao;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} for the cart: each line shows the dish, its quantity and price and
 * the options chosen for it, read from the cart's component and option tables.
 */
public class CarritoRecyclerViewAdapter extends RecyclerView.Adapter<CarritoRecyclerViewAdapter.MyViewHolder> {
    /**
     * The caller's own list, not a copy; its order gives the row positions.
     */
    List<CPlatos> mValues;
    Context mContext;
    ccomponenteDao mccomponentedb;
    copcionDao mcopciondb;

    public CarritoRecyclerViewAdapter(Context context, List<CPlatos> items, ccomponenteDao ccomponentedb, copcionDao copciondb) {
        mValues = items;
        mContext = context;
        mccomponentedb = ccomponentedb;
        mcopciondb = copciondb;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_carrito, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /** Drops the line at this position from the list shown. */
    public void removeItem(int position) {
        // The list must shrink before notifyItemRemoved, so the count RecyclerView reads after the
        // notice is already one lower; position must be in range or remove throws
        // IndexOutOfBoundsException.
        mValues.remove(position);
        notifyItemRemoved(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nombrePlato, cantidadPlato, precioPlato, opcionesPlato;

        public MyViewHolder(View view) {
            super(view);
            nombrePlato = (TextView) view.findViewById(R.id.nombrePlato);
            cantidadPlato = (TextView) view.findViewById(R.id.cantidadPlato);
            precioPlato = (TextView) view.findViewById(R.id.precioPlato);
            opcionesPlato = (TextView) view.findViewById(R.id.opcionesPlato);
        }

        public void setData(CPlatos plato) {
            nombrePlato.setText(plato.getNombre());
            cantidadPlato.setText("Cantidad: " + plato.getCantidad());
            precioPlato.setText("$" + plato.getPrecio());
            StringBuilder opciones = new StringBuilder();
            // The dish id becomes a string by concatenation with an empty string; components are
            // then matched by that id together with the restaurant and the dish type.
            List<CComplemetos> componentes = mccomponentedb.getComponentesSinSuc("" + plato.getId(), plato.getIdrestaurante(), plato.getIdtipo_plato());
            for (CComplemetos componente : componentes) {
                // Each component adds one line per chosen option, e.g. component "Salsa" with
                // option "Roja" priced 5 gives "Salsa: Roja $5"; a component with no options adds
                // nothing.
                for (COpciones opcion : mcopciondb.getOpcionesSinSuc(componente.getIdelemento_plato(), "" + plato.getId(), plato.getIdrestaurante(), plato.getIdtipo_plato())) {
                    opciones.append(componente.getNombre_componentes()).append(": ").append(opcion.getNombre_opcion())
                            .append(" $").append(opcion.getPrecio_opcion()).append("\n");
                }
            }
            // trim drops the newline after the last option line; with no components or options the
            // view gets an empty string.
            opcionesPlato.setText(opciones.toString().trim());
        }
    }
}
