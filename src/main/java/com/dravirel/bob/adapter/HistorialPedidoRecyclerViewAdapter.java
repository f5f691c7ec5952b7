/*
 * Shows a list of past order records, one row per detallePedido, each built from
 * item_recyclerview_historial_pedido. onBindViewHolder hands the element at each position to
 * ViewHolder.setData, which picks a status icon from the status id and fills in the code, branch
 * name and status text. A tap anywhere on a row sends the record bound to it to the ItemListener
 * given to the constructor. The list is held by reference, so later changes the caller makes
 * appear only once the adapter is notified.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravirel.bob.R;
import com.dravirel.bob.model.mPedidosUsuario.detallePedido;

import java.util.List;

public class HistorialPedidoRecyclerViewAdapter extends RecyclerView.Adapter<HistorialPedidoRecyclerViewAdapter.ViewHolder>{

    /**
     * Backing list read on every bind and by getItemCount, so it must not be null.
     */
    List<detallePedido> mValues;
    Context mContext;
    /**
     * May be null, in which case taps are ignored.
     */
    protected ItemListener mListener;

    public HistorialPedidoRecyclerViewAdapter(Context context, List<detallePedido> values, ItemListener itemListener){
        this.mValues = values;
        this.mContext = context;
        mListener=itemListener;
    }

    @Override
    public HistorialPedidoRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_historial_pedido, parent, false);
        HistorialPedidoRecyclerViewAdapter.ViewHolder vh = new HistorialPedidoRecyclerViewAdapter.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(HistorialPedidoRecyclerViewAdapter.ViewHolder holder, final int position) {
        // setData sets the icon in every branch, so a recycled holder never keeps the previous
        // row's icon.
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
     * Keeps the record last bound to it, so a click reports the record the row shows now, not the
     * one it showed when the holder was created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tituloPedido, descripcionPedido, estado;
        public ImageView imageView;
        public LinearLayout lContent;
        detallePedido item;

        public ViewHolder(View v) {
            super(v);
            // The whole row view is the click target.
            v.setOnClickListener(this);
            tituloPedido =(TextView)v.findViewById(R.id.tituloPedido);
            descripcionPedido =(TextView)v.findViewById(R.id.descriptionPedido);
            estado =(TextView)v.findViewById(R.id.estado);
            imageView =(ImageView) v.findViewById(R.id.thumbnail);
        }

        /**
         * Maps the status id by string equality: "1" gives the generada icon, "2" and "7" both
         * give aceptada, and any other value gives cancelada. A null id throws on equals.
         */
        public void setData(detallePedido d) {
            this.item = d;
            Log.i("estado",item.getIdestado_pedido()+"");
            if (item.getIdestado_pedido().equals("1")){
                imageView.setImageResource(R.mipmap.generada);
            } else if (item.getIdestado_pedido().equals("2")){
                imageView.setImageResource(R.mipmap.aceptada);

            } else if (item.getIdestado_pedido().equals("7")){
                imageView.setImageResource(R.mipmap.aceptada);
            } else {
                imageView.setImageResource(R.mipmap.cancelada);
            }
            // Appending "" forces the String overload of setText whatever type the code has, and a
            // null code becomes the text "null".
            tituloPedido.setText(item.getCodigo()+"");
            descripcionPedido.setText(item.getNombreSucursal()+"");
            estado.setText("Estado: "+item.getNombreEstado());

        }

        @Override
        public void onClick(View v) {
            if (mListener !=null) {
                mListener.onItemClick(item);
            }
        }
    }
}
