/*
 * Shows promotions, one item_recyclerview_promocion row per Promocion, with a filter on the name.
 * Two lists are kept: mValues holds the full set, and mFilteredList holds what the adapter counts
 * and binds. getFilter searches mValues by name, publishes the new list into mFilteredList and
 * redraws. Tapping a row passes both the bound promotion and its ImageView to the ItemListener, so
 * the caller gets the exact image view shown.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mPromocion.Promocion;

import java.util.ArrayList;
import java.util.List;

public class PromocionesRecyclerViewAdapter extends RecyclerView.Adapter<PromocionesRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * The full list. Each filter pass starts from here, so clearing the query brings every
     * promotion back.
     */
    List<Promocion> mValues;
    /**
     * The displayed list. It begins as the very same object as mValues and is swapped for each
     * published result.
     */
    List<Promocion> mFilteredList;
    Context mContext;
    protected ItemListener mListener;

    public PromocionesRecyclerViewAdapter(Context context, List<Promocion> values, ItemListener itemListener){
        this.mValues = values;
        this.mFilteredList = values;
        this.mContext = context;
        mListener=itemListener;
    }

    @Override
    public PromocionesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_promocion, parent, false);
        PromocionesRecyclerViewAdapter.ViewHolder vh = new PromocionesRecyclerViewAdapter.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(PromocionesRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Binding reads the filtered list, the same list getItemCount sizes, so positions and
        // count stay consistent.
        holder.setData(mFilteredList.get(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence cs) {
                String charString = cs.toString();
                List<Promocion> resultado;
                // An empty query returns mValues itself rather than a copy.
                if (charString.isEmpty()) {
                    resultado = mValues;
                } else {
                    List<Promocion> filteredList = new ArrayList<>();
                    // Every promotion is checked against the query, so query "COMBO" keeps one
                    // named "Combo familiar" and skips the rest.
                    for (Promocion promotions : mValues) {
                        // Case-insensitive match on the name; a null name throws.
                        if (promotions.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(promotions);
                        }
                    }
                    resultado = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = resultado;
                return results;
            }

            @Override
            protected void publishResults(CharSequence cs, FilterResults results) {
                // This runs on the UI thread after performFiltering, and assigning the list before
                // notifying keeps the count and binds in step with the new result.
                mFilteredList = (List<Promocion>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    public interface ItemListener{
        void onItemClick(Promocion item, ImageView image);
    }

    /**
     * Holds the last bound promotion, and the whole row view is its click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tituloRestaurante, descripcionMenu;
        public ImageView imageView;
        public LinearLayout lContent;
        Promocion item;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            tituloRestaurante=(TextView)v.findViewById(R.id.tituloRestaurante);
            descripcionMenu=(TextView)v.findViewById(R.id.descripcionMenu);
            imageView =(ImageView) v.findViewById(R.id.imgRes);

        }

        public void setData(Promocion d) {
            this.item = d;
            tituloRestaurante.setText(item.getNombre());
            descripcionMenu.setText(item.getDescripcion());
            // Glide loads the promotion image asynchronously and replaces any earlier request on
            // this reused view.
            Glide.with(mContext).load(item.getImagen()).into(imageView);

        }

        @Override
        public void onClick(View v) {

            if (mListener !=null) {
                // The ImageView is passed along with the promotion, and nothing happens when the
                // listener is null.
                mListener.onItemClick(item, imageView);
            }
        }
    }
}
