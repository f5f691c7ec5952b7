/*
 * Shows restaurants as RecyclerView rows with name, description and a Glide-loaded image, and
 * filters them by name. The full list and the shown list start as the same object. The Filter
 * builds a new list on a worker thread, and publishResults swaps it in, so binding and counting
 * always read the shown list. Each bind also passes the restaurant to the restaurants DAO's
 * insert, logging any failure. Tapping a row hands the bound restaurant and its ImageView to the
 * listener.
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
import com.dravirel.bob.Dao.componenteDao;
import com.dravirel.bob.Dao.opcionDao;
import com.dravirel.bob.Dao.platoDao;
import com.dravirel.bob.Dao.restaurantesDao;
import com.dravirel.bob.Dao.sucursalesDao;
import com.dravirel.bob.Dao.tipoplatoDao;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Restaurantes} and makes a call to the
 * specified {@link ItemListener}.
 */
public class RestaurantesRecyclerViewAdapter extends RecyclerView.Adapter<RestaurantesRecyclerViewAdapter.ViewHolder>  implements Filterable {

    /**
     * Full unfiltered list. The filter always searches this list and never the shown one, so
     * widening a query brings rows back.
     */
    List<Restaurantes> mValues;
    /**
     * Rows currently shown. publishResults replaces this reference and never edits the list in
     * place.
     */
    List<Restaurantes> mFilteredList;
    Context mContext;
    protected ItemListener mListener;
    /**
     * Receives every restaurant that gets bound to a row, through insert in setData.
     */
    restaurantesDao mrestaurantesdb;
    tipoplatoDao mtipoplatodb;
    platoDao mplatodb;
    sucursalesDao msucursaldb;
    componenteDao mcomponentedb;
    opcionDao mopciondb;
    String mvalor;

    /**
     * Both list fields keep the caller's list object as given. A null list would fail at the first
     * getItemCount.
     */
    public RestaurantesRecyclerViewAdapter(Context context, restaurantesDao db, tipoplatoDao pdb, platoDao mpdb, sucursalesDao rdb, componenteDao cdb, opcionDao odb,
                                           List<Restaurantes> items,
                                           ItemListener listener, String valor) {
        mValues = items;
        mFilteredList = items;
        mContext = context;
        mListener = listener;

        mrestaurantesdb = db;
        mtipoplatodb = pdb;
        mplatodb = mpdb;
        msucursaldb = rdb;
        mcomponentedb = cdb;
        mopciondb = odb;

        mvalor = valor;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies the row root's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_restaurante, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position indexes the filtered list, so adapter positions refer to shown rows, not to
        // mValues.
        holder.setData(mFilteredList.get(position));
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null query would throw here. An empty one falls through to the full list.
                String charString = charSequence.toString();
                List<Restaurantes> resultado;
                // The full list object itself is returned, so clearing the search makes
                // mFilteredList and mValues the same list again.
                if (charString.isEmpty()) {

                    resultado = mValues;
                } else {

                    List<Restaurantes> filteredList = new ArrayList<>();

                    for (Restaurantes restaurante : mValues) {

                        // Case-insensitive substring match on the name: query "pIz" matches
                        // "Pizzería Roma" because both sides are lowercased. A restaurant with a
                        // null name would throw.
                        if (restaurante.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(restaurante);
                        }
                    }

                    resultado = filteredList;
                }

                // Only values is set; count is left unset because publishResults reads values
                // alone.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The shown list is replaced only here, on the main thread, then every row is
                // redrawn.
                mFilteredList = (List<Restaurantes>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts shown rows, so it shrinks and grows with the filter.
        return mFilteredList.size();
    }

    /**
     * The row's ImageView is passed along with the item, so the caller gets the view that displays
     * the picture.
     */
    public interface ItemListener {
        void onItemClick(Restaurantes item, ImageView etImagen);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout lContent;

        public TextView tituloRestaurante;
        public TextView descripcionMenu;
        public ImageView imageView;
        View mv;
        Restaurantes item;

        public ViewHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
            tituloRestaurante = (TextView) view.findViewById(R.id.tituloRestaurante);
            descripcionMenu = (TextView) view.findViewById(R.id.descripcionMenu);
            imageView = (ImageView) view.findViewById(R.id.imgRes);


            mv = view;
        }

        public void setData(Restaurantes data) {
            // Stored so that onClick reports the restaurant now bound, even after the holder is
            // recycled for another position.
            item = data;
            tituloRestaurante.setText(data.getNombre());
            descripcionMenu.setText(data.getDescripcion());

            // Each bind starts a new load into the same ImageView, replacing any earlier request
            // on that recycled view.
            Glide.with(mContext)
                    .load(data.getImagen())
                    .into(imageView);

            // This runs on every bind, on the main thread, so scrolling back to a row repeats the
            // insert. Any exception is caught and logged, so a failed write never stops the row
            // from showing.
            try {
                mrestaurantesdb.insert(data);
            } catch (Exception e) {
                Log.e("error: ", "" + e);
            }

        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored.
            if (mListener != null) {
                mListener.onItemClick(item,imageView);
            }
        }
    }
}
