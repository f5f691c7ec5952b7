/*
 * Lists branches as RecyclerView rows with name, description, hours, an open or closed label and
 * an optional distance, and filters them by name. The full and shown lists start as one object.
 * The filter builds a new list off the main thread, and publishResults swaps it in. Two row
 * actions go through DetailsAdapterListener. Tapping the card sends the branch to menuClick, and
 * the button sends its name and coordinates to mapaClick. Both click handlers are attached anew on
 * every bind.
 */
package com.dravirel.bob.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravirel.bob.R;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Sucursales;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SucursalesRecyclerViewAdapter extends RecyclerView.Adapter<SucursalesRecyclerViewAdapter.ViewHolder>  implements Filterable {

    /**
     * Full unfiltered list, always the source for filtering.
     */
    List<Sucursales> mValues;
    /**
     * Branches currently shown, indexed by binding and counting.
     */
    List<Sucursales> mFilteredList;
    Context mContext;
    protected ItemListener mListener;
    /**
     * Must be non-null once rows can be tapped, because the card and button handlers call it
     * without a check.
     */
    public DetailsAdapterListener onClickListener;

    /**
     * Both list fields keep the caller's list object.
     */
    public SucursalesRecyclerViewAdapter(Context context, List<Sucursales> items,
                                         DetailsAdapterListener listener) {
        mValues = items;
        mFilteredList = items;
        mContext = context;
        onClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the branch row layout; RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_sucursal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position indexes the filtered list.
        holder.setData(mFilteredList.get(position));
    }

    @Override
    public int getItemCount() {
        // Follows the current filter.
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null query would throw. An empty one shows every branch.
                String charString = charSequence.toString();
                List<Sucursales> resultado;
                if (charString.isEmpty()) {

                    // The full list object is returned as is, so both fields share it again.
                    resultado = mValues;
                } else {

                    List<Sucursales> filteredList = new ArrayList<>();

                    for (Sucursales sucursal : mValues) {

                        // Case-insensitive substring match on the name: "centro" matches "Sucursal
                        // Centro". A null name would throw.
                        if (sucursal.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(sucursal);
                        }
                    }

                    resultado = filteredList;
                }

                // Only values is filled, since publishResults reads nothing else.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Set on the main thread before all rows are redrawn.
                mFilteredList = (List<Sucursales>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout lContent;
        public TextView tituloSucursal;
        public TextView descripcionSucursal;
        public TextView horarioSucursal;
        public TextView distancia;
        public TextView horarioestado;
        public CardView cardView;
        public Button btnir;
        Sucursales item;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on every bind.
            tituloSucursal = (TextView) view.findViewById(R.id.tituloSucursal);
            descripcionSucursal = (TextView) view.findViewById(R.id.descripcionSucursal);
            horarioSucursal = (TextView) view.findViewById(R.id.horarioSucursal);
            distancia = (TextView) view.findViewById(R.id.distancia);
            horarioestado = (TextView) view.findViewById(R.id.horarioestado);
            cardView = (CardView) view.findViewById(R.id.cardView);
            btnir = (Button) view.findViewById(R.id.btnir);

        }

        public void setData(final Sucursales data) {
            // Set first, because the click handlers below read item at tap time and so always see
            // the branch bound last.
            item = data;
            tituloSucursal.setText(data.getNombre());
            descripcionSucursal.setText(data.getDescripcion());
            // Rows without a distance hide the field; a row with one shows it again, as a recycled
            // holder may have hidden it.
            if(item.getDistance_in_km() != null){
                distancia.setVisibility(View.VISIBLE);
                // At most two decimals, trailing zeros dropped: 1.234 gives "1.23", 5.0 gives "5".
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                // Text that is not numeric throws NumberFormatException. Parsing expects '.',
                // while the output uses the locale's decimal sign.
                Double km = Double.parseDouble(data.getDistance_in_km());
                distancia.setText("A " + decimalFormat.format(km) + " km de ti");
            }else {
                distancia.setVisibility(View.GONE);
            }

            // "0" shows CERRADO and "1" shows ABIERTO, both in the same gray. Any other value
            // leaves the label as the previous bind set it, and a null flag throws.
            if(data.getFlagHorario().equals("0")){
                horarioestado.setText("CERRADO");
                horarioestado.setTextColor(Color.parseColor("#888888"));

            }else if(data.getFlagHorario().equals("1")){
                horarioestado.setText("ABIERTO");
                horarioestado.setTextColor(Color.parseColor("#888888"));
            }
            // Hours text is shown as the branch supplies it.
            horarioSucursal.setText(data.getHorarios());

            // A new listener replaces the previous one on every bind, so a recycled card never
            // fires for its old branch.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.menuClick(item);
                }
            });
            // Coordinates are passed on as strings, unparsed, together with the branch name as the
            // title.
            btnir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.mapaClick(item.getNombre(),item.getLatitud(),item.getLongitud());
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Taps on this path are ignored when mListener is null.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }

    /**
     * Receives a single tapped branch.
     */
    public interface ItemListener {
        void onItemClick(Sucursales item);
    }

    /**
     * Callbacks for the two row actions: opening a branch's menu and showing its location.
     */
    public interface DetailsAdapterListener{
        void menuClick(Sucursales item);
        void mapaClick(String title,String latitud, String longitud);
    }
}
