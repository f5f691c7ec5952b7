/*
 * Shows dishes in a grid built from item_recyclerview_menu_grid, one cell per Platos from the
 * caller's list, which is held by reference. onBindViewHolder passes the element at each position
 * to ViewHolder.setData, which fills in the name and price and loads the image. Tapping a cell's
 * lContent area reports the bound dish to the ItemListener.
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
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;

import java.util.List;

public class MenuRecyclerViewAdapter extends RecyclerView.Adapter<MenuRecyclerViewAdapter.ViewHolder> {


    List<Platos> mValues;
    Context mContext;
    protected ItemListener mListener;



    public MenuRecyclerViewAdapter(Context context, List<Platos> values, ItemListener itemListener){
        this.mValues = values;
        this.mContext = context;
        mListener=itemListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_menu_grid, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.setData(mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        Platos i;
        public TextView textView,precioMenu,descripcionMenu;
        public ImageView imageView;
        public LinearLayout lContent;

        public ViewHolder(View v) {
            super(v);
            textView =(TextView)v.findViewById(R.id.tituloMenu);
            precioMenu =(TextView)v.findViewById(R.id.precioMenu);
            descripcionMenu =(TextView)v.findViewById(R.id.descripcionMenu);
            imageView =(ImageView) v.findViewById(R.id.imgMenu);
            lContent=(LinearLayout) v.findViewById(R.id.lContent);

        }
        /**
         * The price is shown as "$" followed by the string form of getPrecio, so a price whose
         * text is 12.5 reads "$12.5".
         */
        public void setData(Platos d) {
            this.i = d;
            textView.setText(i.getNombre());
            precioMenu.setText("$"+i.getPrecio());

            // Glide fetches the main image into this recycled ImageView and drops any earlier
            // request aimed at it.
            Glide.with(mContext).load(i.getImagen_principal()).into(imageView);
            // The click area is lContent, not the whole cell.
            lContent.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {

            // With no listener, a tap takes no action.
            if (mListener !=null) {
                mListener.onItemClick(i);
            }
        }
    }
    public interface ItemListener{
        void onItemClick(Platos item );
    }
}
