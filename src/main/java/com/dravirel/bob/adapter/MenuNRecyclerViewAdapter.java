/*
 * Shows a restaurant menu as one flat list that mixes section headers and dish rows, each wrapped
 * in a SectionOrRow. getItemViewType returns 0 for a header and 1 for a dish, and
 * onCreateViewHolder inflates the matching layout and holder type. onBindViewHolder casts the
 * holder back by checking isRow on the same element. Filtering replaces the displayed list FmData
 * while the full list mData stays as it is, and every positional call reads FmData. Tapping a dish
 * row reports its Platos through ItemListener.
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
import com.dravirel.bob.R;
import com.dravirel.bob.model.SectionOrRow;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

import java.util.ArrayList;
import java.util.List;

public class MenuNRecyclerViewAdapter extends RecyclerView.Adapter<MenuNRecyclerViewAdapter.ViewHolder> implements Filterable{
    Context mContext;
    protected ItemListener mListener;

    /**
     * The complete, unfiltered list. The filter always searches this rather than the current
     * result, so both narrowing and widening a query work.
     */
    private List<SectionOrRow> mData;

    /**
     * The list currently displayed. It starts as the same object as mData and is replaced, not
     * edited, each time a filter result is published.
     */
    private List<SectionOrRow> FmData;

    public MenuNRecyclerViewAdapter(Context context, List<SectionOrRow> values, ItemListener itemListener) {
        this.mData = values;
        this.FmData = values;
        this.mContext = context;
        mListener = itemListener;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It keeps no state of its own; it only reads mData
        // and writes FmData.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence cs) {
                // Under the Filter contract this runs on a worker thread, and it only reads mData
                // while building a new list.
                String charString = cs.toString();
                List<SectionOrRow> resultado;
                // An empty query restores the full list, headers included.
                if (charString.isEmpty()) {
                    resultado = mData;
                } else {
                    List<SectionOrRow> filteredList = new ArrayList<>();
                    for (SectionOrRow platos : mData) {
                        // Only dish rows are tested, so any non-empty query drops every section
                        // header. For example, query "pol" turns [header, "Pollo", "Sopa"] into
                        // just ["Pollo"].
                        if (platos.isRow()) {
                            if (platos.getRow().getNombre().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(platos);
                            }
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
                // This runs on the UI thread, and notifyDataSetChanged makes view types and the
                // count be read again from the new list.
                FmData = (List<SectionOrRow>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // viewType comes from getItemViewType: 0 builds a header holder and any other value builds
        // a dish holder.
        if (viewType == 0){
            v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_header, parent, false);
            ViewHolder vh = new SectionViewHolder(v);
            return vh;
        }else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_menu, parent, false);
            ViewHolder vh = new RowViewHolder(v);
            return vh;
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The casts below rely on getItemViewType having classified this same element, so a holder
        // built for a header only ever receives a header.
        SectionOrRow item = FmData.get(position);

        if (item.isRow()){
            final RowViewHolder rowViewHolder = (RowViewHolder) holder;
            rowViewHolder.setData(item.getRow());


        }else {
            final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.setData(item.getSection());

        }

    }

    @Override
    public int getItemViewType(int position) {

        super.getItemViewType(position);
        SectionOrRow item = FmData.get(position);
        Log.i("sec o row","sr: "+item.isRow());

        // 0 = section header, 1 = dish row
        if (!item.isRow()) {
            return 0;
        }

        return 1;
    }

    @Override
    public int getItemCount() {
        return FmData.size();
    }

    /**
     * Dish-row holder. Its setData overrides the base Platos version and registers the click on
     * the lContent container, not on the whole row.
     */
    public class RowViewHolder extends ViewHolder {
        Platos i;
        public TextView textView, precioMenu, descripcionMenu;
        public ImageView imageView;
        public LinearLayout lContent;




        public RowViewHolder(View v) {
            super(v);
            textView =(TextView)v.findViewById(R.id.tituloMenu);
            precioMenu =(TextView)v.findViewById(R.id.precioMenu);
            descripcionMenu =(TextView)v.findViewById(R.id.descripcionMenu);
            imageView =(ImageView) v.findViewById(R.id.imgMenu);
            lContent=(LinearLayout) v.findViewById(R.id.lContent);
        }

        @Override
        public void setData(Platos d) {
            this.i = d;
            textView.setText(i.getNombre());
            precioMenu.setText("$"+i.getPrecio());
            descripcionMenu.setText(i.getDescripcion());
            // Glide loads the main image asynchronously into the reused ImageView, replacing
            // whatever a previous bind left there.
            Glide.with(mContext).load(i.getImagen_principal()).into(imageView);

            // Only the lContent area is clickable. Setting the listener again on each bind is
            // harmless because it is always this same holder.
            lContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener !=null) {
                mListener.onItemClick(i);
            }
        }
    }

    /**
     * Header holder. Its setData takes a TipoPlato, so it overloads the base method rather than
     * overriding it, and it only sets the heading text.
     */
    public class SectionViewHolder extends ViewHolder {
        private TextView textView;
        TipoPlato item;

        public SectionViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.txthead);
        }

        public void setData(TipoPlato d) {
            this.item = d;

            Log.e("DATOS", "d: " + d.getNombre());
            textView.setText(d.getNombre());
        }
    }

    /**
     * The holder type the adapter is declared over. Both the row and header holders extend it, and
     * it supplies the click handling.
     */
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

        public void setData(Platos d) {
            this.i = d;
            textView.setText(i.getNombre());
            precioMenu.setText("$"+i.getPrecio());
            descripcionMenu.setText(i.getDescripcion());
            Glide.with(mContext).load(i.getImagen_principal()).into(imageView);
            lContent.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Reports the dish last bound, and taps are ignored when the listener is null.
            if (mListener !=null) {
                mListener.onItemClick(i);
            }
        }

    }

    /**
     * Callback for dish taps; headers never trigger it.
     */
    public interface ItemListener{
        void onItemClick(Platos item );
    }
}
