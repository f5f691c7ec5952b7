/*
 * Shows restaurants as RecyclerView rows with name, distance and a Glide-loaded image, and filters
 * them by name. Rows use the same layout as the first restaurant adapter, but the second text
 * field shows a formatted distance instead of a description. The full list and the shown list
 * start as one object. Filtering builds a new list off the main thread, and publishResults swaps
 * it in. Tapping a row hands the restaurant and its ImageView to the listener.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.restaurantesDao;
import com.dravirel.bob.Dao.sucursalesDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Restaurantes} and makes a call to the
 * specified {@link ItemListener}.
 */
public class RestaurantesRecyclerViewAdapter2 extends RecyclerView.Adapter<RestaurantesRecyclerViewAdapter2.ViewHolder>  implements Filterable {

    /**
     * Full unfiltered list, always the one searched by the filter.
     */
    List<Restaurantes> mValues;
    /**
     * Rows currently shown, read by both binding and counting.
     */
    List<Restaurantes> mFilteredList;
    Context mContext;
    protected ItemListener mListener;
    restaurantesDao mrestaurantesdb;
    tipoplatoDao mtipoplatodb;
    platoDao mplatodb;
    sucursalesDao msucursaldb;

    /**
     * Lists are kept as the same object the caller passes.
     */
    public RestaurantesRecyclerViewAdapter2(Context context, restaurantesDao db, tipoplatoDao pdb, platoDao mpdb, sucursalesDao rdb,
                                            List<Restaurantes> items,
                                            ItemListener listener) {
        mValues = items;
        mFilteredList = items;
        mContext = context;
        mListener = listener;

        mrestaurantesdb = db;
        mtipoplatodb = pdb;
        mplatodb = mpdb;
        msucursaldb = rdb;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is given for layout params only; RecyclerView attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_restaurante, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position refers to the filtered list, not to mValues.
        holder.setData(mFilteredList.get(position));
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null query would throw. An empty one returns every row.
                String charString = charSequence.toString();
                List<Restaurantes> resultado;
                if (charString.isEmpty()) {

                    // Returns the full list object itself, so both fields point to one list again.
                    resultado = mValues;
                } else {

                    List<Restaurantes> filteredList = new ArrayList<>();

                    for (Restaurantes restaurante : mValues) {

                        // Case-insensitive substring test: "roma" matches "Pizzería ROMA". A null
                        // name would throw.
                        if (restaurante.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(restaurante);
                        }
                    }

                    resultado = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Assigns the result on the main thread, then redraws all rows.
                mFilteredList = (List<Restaurantes>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Size of the shown list, so it follows the current filter.
        return mFilteredList.size();
    }

    public interface ItemListener {
        void onItemClick(Restaurantes item, ImageView etImagen);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout lContent;

        public TextView tituloRestaurante;
        public TextView descripcionMenu;

        public ImageView imageView;

        Restaurantes item;

        public ViewHolder(View view) {
            super(view);
            // The whole row view receives taps.
            view.setOnClickListener(this);
            tituloRestaurante = (TextView) view.findViewById(R.id.tituloRestaurante);
            descripcionMenu = (TextView) view.findViewById(R.id.descripcionMenu);
            imageView = (ImageView) view.findViewById(R.id.imgRes);

        }

        public void setData(Restaurantes data) {
            // Kept for onClick, so a recycled holder reports its current restaurant.
            item = data;

            // Logs the name and discount at error level on every bind, with no effect on the row.
            Log.e("descuentoRes", "algo " + data.getNombre());
            Log.e("descuentoRes", "algo " + data.getDescuento());

            tituloRestaurante.setText(data.getNombre());


            // At most two decimals, with trailing zeros dropped and no forced leading zero: 3.456
            // gives "3.46", 2.50 gives "2.5", and 0.4 gives ".4".
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            // A null distance throws NullPointerException, and non-numeric text throws
            // NumberFormatException; neither is caught here. Parsing always expects '.', while
            // formatting uses the default locale's decimal sign.
            Double km = Double.parseDouble(data.getDistance_in_km());
            // Builds text such as "A 3.46 km de ti".
            descripcionMenu.setText("A " + decimalFormat.format(km) + " km de ti");

            // Each bind starts a fresh load into this ImageView, replacing any request left from
            // its previous row.
            Glide.with(mContext)
                    .load(data.getImagen())
                    .into(imageView);

        }

        @Override
        public void onClick(View v) {
            // Taps do nothing when no listener was given.
            if (mListener != null) {
                mListener.onItemClick(item, imageView);
            }
        }
    }
}
