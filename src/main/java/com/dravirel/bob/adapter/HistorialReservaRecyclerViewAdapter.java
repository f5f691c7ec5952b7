/*
 * Shows a list of past reservations, which are also detallePedido records, using the
 * item_recyclerview_historial_reserva row layout. Each bind passes the element at its position to
 * ViewHolder.setData, which chooses a status icon and fills in the order-type name, the comment
 * and the status name. Tapping a row reports the record bound to it through the ItemListener, if
 * one was supplied.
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

import com.dravirel.bob.R;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;

import java.util.List;

public class HistorialReservaRecyclerViewAdapter extends RecyclerView.Adapter<HistorialReservaRecyclerViewAdapter.ViewHolder>{

    /**
     * The caller's list, held by reference. getItemCount and onBindViewHolder read it directly, so
     * it must be non-null.
     */
    List<detallePedido> mValues;
    Context mContext;
    protected ItemListener mListener;

    public HistorialReservaRecyclerViewAdapter(Context context, List<detallePedido> values, ItemListener itemListener){
        this.mValues = values;
        this.mContext = context;
        mListener=itemListener;
    }

    @Override
    public HistorialReservaRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_historial_reserva, parent, false);
        HistorialReservaRecyclerViewAdapter.ViewHolder vh = new HistorialReservaRecyclerViewAdapter.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(HistorialReservaRecyclerViewAdapter.ViewHolder holder, final int position) {
        // The position indexes straight into mValues, so the list must not shrink without the
        // adapter being notified.
        holder.setData(mValues.get(position));
    }
    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public interface ItemListener{
        void onItemClick(detallePedido item );
    }
    /**
     * Keeps the last bound record, so onClick reports whatever the recycled row currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView tituloPedido, descripcionPedido,estado;
        public ImageView imageView;
        public LinearLayout lContent;
        detallePedido item;

        public ViewHolder(View v) {
            super(v);
            // The whole row is the click target.
            v.setOnClickListener(this);
            tituloPedido =(TextView)v.findViewById(R.id.tituloPedido);
            descripcionPedido =(TextView)v.findViewById(R.id.descriptionPedido);
            estado =(TextView)v.findViewById(R.id.estado);
            imageView =(ImageView) v.findViewById(R.id.thumbnail);

        }


        /**
         * Uses the same status mapping as the order history: "1" yields generada, "2" or "7" yield
         * aceptada, and everything else yields cancelada. Because the test is string equality, an
         * id of "01" falls into the last branch.
         */
        public void setData(detallePedido d) {
            this.item = d;

            if (item.getIdestado_pedido().equals("1")){
                imageView.setImageResource(R.mipmap.generada);
            } else if (item.getIdestado_pedido().equals("2")){
                imageView.setImageResource(R.mipmap.aceptada);

            } else if (item.getIdestado_pedido().equals("7")){
                imageView.setImageResource(R.mipmap.aceptada);
            } else {
                imageView.setImageResource(R.mipmap.cancelada);
            }
            // The type name is concatenated with "" to force the String setText, while the comment
            // is passed as is.
            tituloPedido.setText(item.getNombreTipoPedido()+"");
            descripcionPedido.setText(item.getComentario());
            estado.setText("Estado: "+item.getNombreEstado());

        }


        @Override
        public void onClick(View v) {

            // Without a listener the tap does nothing.
            if (mListener !=null) {
                mListener.onItemClick(item);
            }
        }
    }
}
