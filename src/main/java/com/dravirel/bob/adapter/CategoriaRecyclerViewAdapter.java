/*
 * Shows categories as clickable tiles with a name filter. mValues holds the full list and
 * mFilteredList the one shown; both start as the same list, the Filter builds a new list from
 * mValues for non-empty text, and publishResults swaps it in. Binding also writes the category
 * through categoriasDao, and a click hands the bound category and its ImageView to ItemListener.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravirel.bob.Dao.categoriasDao;
import com.dravirel.bob.R;
import com.dravirel.bob.model.mCategorias.Categorias;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} for the category grid: image and name of each {@link Categorias},
 * filterable by name; each bound category is kept in the categoria table.
 */
public class CategoriaRecyclerViewAdapter extends RecyclerView.Adapter<CategoriaRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * Full list the filter always searches; only the constructor assigns it.
     */
    List<Categorias> mValues;
    /**
     * Rows currently shown, read by getItemCount and onBindViewHolder and replaced by each filter
     * result.
     */
    List<Categorias> mFilteredList;
    Context mContext;
    protected ItemListener mListener;
    categoriasDao mcategoriasdb;

    public CategoriaRecyclerViewAdapter(Context context, categoriasDao db, List<Categorias> items, ItemListener listener) {
        mValues = items;
        mFilteredList = items;
        mContext = context;
        mcategoriasdb = db;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_categoria, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setData(mFilteredList.get(position));
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // only publishResults touches the adapter's state.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Categorias> resultado;
                // Empty text restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    resultado = mValues;
                } else {
                    List<Categorias> filteredList = new ArrayList<>();
                    for (Categorias categoria : mValues) {
                        // Case-insensitive substring test, e.g. "piz" matches "Pizzas"; every name
                        // must be non-null, as toLowerCase is called on it.
                        if (categoria.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(categoria);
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
                mFilteredList = (List<Categorias>) filterResults.values;
                // Whole-set notice, since the new result can differ from the old one at any
                // position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    public interface ItemListener {
        void onItemClick(Categorias item, ImageView etImagen);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nombreCategoria;
        public ImageView imageView;
        Categorias item;

        public ViewHolder(View view) {
            super(view);
            // The holder is its own click listener; item is reset on each bind, so a recycled
            // holder reports the category it now shows.
            view.setOnClickListener(this);
            nombreCategoria = (TextView) view.findViewById(R.id.nombreCategoria);
            imageView = (ImageView) view.findViewById(R.id.imgCategoria);
        }

        public void setData(Categorias data) {
            item = data;
            nombreCategoria.setText(data.getNombre());
            // Glide loads the image asynchronously into the view.
            Glide.with(mContext).load(data.getImagen()).into(imageView);
            try {
                // Every bind stores the category again, so scrolling back to a row repeats the
                // insert; any exception is only logged, so the row is still shown.
                mcategoriasdb.insert(data);
            } catch (Exception e) {
                Log.e("error: ", "" + e);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, clicks are ignored.
            if (mListener != null) {
                mListener.onItemClick(item, imageView);
            }
        }
    }
}
