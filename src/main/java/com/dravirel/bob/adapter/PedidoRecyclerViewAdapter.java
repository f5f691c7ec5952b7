/*
 * Lists the dishes requested in an order, one PlatosSolicitados per row of
 * item_recyclerview_pedido. onBindViewHolder hands the element at each position to
 * ViewHolder.setData. That method writes the name with the price, the description, the quantity
 * and the dish status name, then loads the dish's main image with Glide. The whole row is
 * clickable, and a tap sends the bound dish to the optional ItemListener.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mEstadoPedido.PlatosSolicitados;

import java.util.List;

public class PedidoRecyclerViewAdapter extends RecyclerView.Adapter<PedidoRecyclerViewAdapter.ViewHolder> {

    /**
     * Read by position on every bind and by size for the count; it is held by reference, not
     * copied.
     */
    List<PlatosSolicitados> mValues;
    Context mContext;
    protected ItemListener mListener;

    public PedidoRecyclerViewAdapter(Context context, List<PlatosSolicitados> values, ItemListener itemListener){
        this.mValues = values;
        this.mContext = context;
        mListener=itemListener;
    }

    @Override
    public PedidoRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_pedido, parent, false);
       PedidoRecyclerViewAdapter.ViewHolder vh = new PedidoRecyclerViewAdapter.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(PedidoRecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public interface ItemListener{
        void onItemClick(PlatosSolicitados item );
    }

    /**
     * Remembers the bound dish, so a recycled row reports the dish it now shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tituloPedido, descripcionPedido, cantidadPedido, estado;
        public ImageView imageView;
        public LinearLayout lContent;
        PlatosSolicitados item;

        public ViewHolder(View v) {

            super(v);
            v.setOnClickListener(this);
            tituloPedido =(TextView)v.findViewById(R.id.tituloPedido);
            descripcionPedido =(TextView)v.findViewById(R.id.descriptionPedido);
            cantidadPedido =(TextView)v.findViewById(R.id.cantidadPedido);
            estado =(TextView)v.findViewById(R.id.estado);
            imageView =(ImageView) v.findViewById(R.id.thumbnail);

        }

        public void setData(PlatosSolicitados d) {
            this.item = d;
            // Name and price share one line with three spaces between them, so name "Sopa" and
            // price 5 give "Sopa   $5".
            tituloPedido.setText(item.getNombre()+"   $"+item.getPrecio());
            descripcionPedido.setText(item.getDescripcion());
            // The quantity gets a label prefix, and string concatenation turns a null quantity
            // into "Cantidad: null".
            cantidadPedido.setText("Cantidad: "+item.getCantidad());
            estado.setText("Estado: "+item.getNombreEstadoPlato());
            // Image loading is asynchronous, and Glide cancels any earlier load aimed at the same
            // reused view.
            Glide.with(mContext).load(item.getImagen_principal()).into(imageView);
        }

        @Override
        public void onClick(View v) {

            // Taps are dropped when no listener was given.
            if (mListener !=null) {
                mListener.onItemClick(item);
            }
        }
    }
}
