/*
 * Shows the cart of dishes held in the local Room database, prices it with discounts, lets the
 * user swipe dishes away and sends the cart to the REST API as an order. onCreate opens the
 * database and reads the token, the user id and the fragment arguments. onCreateView loads the
 * dishes and any stored preorder, fills the list and computes the totals, and onSwiped deletes a
 * dish with its components and options and then recomputes. The order button picks a path by
 * idtipo: "1" checks the location with postGPS, and "3" asks for a time through tiemPicker and
 * updateLabel. Both paths reach postPreorden, which creates the order and then calls
 * postEnviarOrden, or they go straight to postEnviarOrden when a preorder is already stored.
 */
package com.dravirel.bob.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.arch.persistence.room.Room;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.dravirel.bob.Activity.CarritoTabActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.ccomponenteDao;
import com.dravirel.bob.Dao.copcionDao;
import com.dravirel.bob.Dao.cplatoDao;
import com.dravirel.bob.Dao.preordenDao;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;
import com.dravirel.bob.Rest.ApiClient;
import com.dravirel.bob.Rest.ApiInterface;
import com.dravirel.bob.Util.GPSTracker;
import com.dravirel.bob.Util.RecyclerItemTouchHelper;
import com.dravirel.bob.adapter.CarritoRecyclerViewAdapter;
import com.dravirel.bob.model.mAddPlato.addComponentes;
import com.dravirel.bob.model.mAddPlato.addOpciones;
import com.dravirel.bob.model.mAddPlato.addPlato;
import com.dravirel.bob.model.mAddPlato.addPlatoBody;
import com.dravirel.bob.model.mAddPlato.addPlatoResponse;
import com.dravirel.bob.model.mCarrito.CComplemetos;
import com.dravirel.bob.model.mCarrito.COpciones;
import com.dravirel.bob.model.mCarrito.CPlatos;
import com.dravirel.bob.model.mGetPointRadius.GetPointInRadiusResponse;
import com.dravirel.bob.model.mGetPointRadius.bodyGetPointInRadius;
import com.dravirel.bob.model.mLogin.User;
import com.dravirel.bob.model.mLogin.registro;
import com.dravirel.bob.model.mPreOrden.PreOrden;
import com.dravirel.bob.model.mPreOrden.PreOrdenBody;
import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own swipe listener: the RecyclerItemTouchHelper built in onCreateView calls back
 * into onSwiped, which keeps the database, the adapter and the totals in step.
 */
public class CarritoFragment extends Fragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * Cart rows as read from the cplato table. The order button, onSwiped and a successful
     * postEnviarOrden reload it, and onSwiped indexes it by adapter position, so it has to hold
     * the rows in the adapter's order.
     */
    List<CPlatos> cplatos;
    RecyclerView carritoRecycler;
    CarritoRecyclerViewAdapter mAdapter;
    ApiInterface apiService;
    cplatoDao cplatodb;
    preordenDao preordendb;
    ccomponenteDao ccomponentedb;
    copcionDao copciondb;
    /**
     * Last dialog created through a builder. postEnviarOrden cancels whatever it holds when val is
     * not 2, so which dialog that closes depends on the flow that ran before.
     */
    AlertDialog alertDialog;
    /**
     * Hour and minute the time picker opens at; onTimeSet overwrites them with the user's choice.
     */
    private int mHour;
    private int mMinute;
    Button ordenar,back;
    String idrestaurante="1";
    userDao userdb;
    private GPSTracker gpstracker;
    TextView total,descuento;
    /**
     * Dtotal is the price of one unit of the dish being processed, with its options and its
     * discount. DtotalTemp sums Dtotal times quantity over the cart and is what the total label
     * shows.
     */
    Double Dtotal=0.0,DtotalTemp=0.0;
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String IDUSUARIO = "idusuario";
    private static final String IDSUCURSAL = "idsucursal";
    private static final String IDTIPO = "idtipo";
    private static final String TIME = "time";
    private static final String ORIGEN = "origen";
    private static final String DESCUENTORES = "descuentores";
    private static final String DESCUENTOSUC = "descuentosuc";
    /**
     * Arrival time sent with a preorder. It starts as the TIME argument and updateLabel replaces
     * it with a formatted timestamp.
     */
    String detetime_preorden;
    /**
     * Preorders stored locally. A non-empty list makes later sends add dishes to idpedido instead
     * of creating a new order.
     */
    List<PreOrden> pre;
    registroDao registrodb;
    /**
     * idsucursalP stays empty when no preorder is stored, and the order button reads that as
     * permission to order from this branch.
     */
    String idpedido,idsucursalP="";
    String token;
    String idusuario;
    String idsucursal;
    /**
     * Created in onCreate. Only its hour and minute are changed later, so the date and seconds of
     * the sent time come from that moment.
     */
    Calendar myCalendar;
    String idtipo;
    String origen;
    String iduser,descuentosuc;
    /**
     * Shared progress dialog. Each post method reassigns it, and postEnviarOrden with val 1 reuses
     * the one postPreorden left showing.
     */
    ProgressDialog dialog;
    String descuentores;
    /**
     * Working values for the discount loops: the per-dish discount amounts, their running sums
     * (the REsult fields), the percentage kept after a discount (sres, ssuc, stipo) and the
     * quantity.
     */
    Double desres=0.0;  Double desresREsult=0.0;
    Double descsuc=0.0;  Double descsucREsult=0.0;
    Double desctipo=0.0;  Double desctipoREsult=0.0;
    Double prepla=0.0;   Double cantidad=0.0; Double sres=0.0;
    Double ssuc=0.0; Double stipo=0.0;
    public CarritoFragment() {}

    /**
     * Stores every value as a string argument for onCreate to read. The two discount percentages
     * are later parsed with Double.parseDouble, and "0" means no discount.
     */
    public static CarritoFragment newInstance(String param1, String param2,String param3,String time,String origen, String descuentores, String descuentosuc) {
        CarritoFragment fragment = new CarritoFragment();
        Bundle args = new Bundle();
        args.putString(IDUSUARIO, param1);
        args.putString(IDSUCURSAL, param2);
        args.putString(IDTIPO, param3);
        args.putString(TIME, time);
        args.putString(ORIGEN, origen);
        args.putString(DESCUENTORES, descuentores);
        args.putString(DESCUENTOSUC, descuentosuc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("Detalle Orden");
        // allowMainThreadQueries is needed because every DAO call in this fragment runs on the UI
        // thread, including those inside Retrofit callbacks.
        AppDatabase appDatabase =Room.databaseBuilder(getActivity(), AppDatabase.class, "db_bobby").allowMainThreadQueries().build();
        cplatodb=appDatabase.getCPlatosDAO();
        ccomponentedb=appDatabase.getCComponentes();
        copciondb=appDatabase.getCOpciones();
        preordendb=appDatabase.getPreOrdenDao();
        registrodb = appDatabase.getRegistro();
        userdb=appDatabase.getUser();
        myCalendar= Calendar.getInstance();
        gpstracker =new GPSTracker(getActivity());
        // Both reads take the first row, so a stored registro and a stored user must exist before
        // this fragment is created; an empty table makes get(0) throw.
        token=registrodb.getRegistro().get(0).getToken();
        iduser=userdb.getUser().get(0).getIdusuario_app();
        if (getArguments() != null) {
            idusuario = getArguments().getString(IDUSUARIO);
            idsucursal = getArguments().getString(IDSUCURSAL);
            idtipo = getArguments().getString(IDTIPO);
            detetime_preorden = getArguments().getString(TIME);
            origen = getArguments().getString(ORIGEN);
            descuentores = getArguments().getString(DESCUENTORES);
            descuentosuc = getArguments().getString(DESCUENTOSUC);
        }
        // An origin of "2" switches the host's pager to tab 1 at once. The cast requires the host
        // to be CarritoTabActivity, and the ORIGEN argument must be present for equals to be
        // called.
        if(origen.equals("2")){
            ((CarritoTabActivity)getActivity()).setCurrentItem(1,true);
        }
    }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View v= inflater.inflate(R.layout.fragment_carrito, container, false);
            carritoRecycler =v.findViewById(R.id.carritoRecycler);
            total=v.findViewById(R.id.total);
            descuento=v.findViewById(R.id.descuento);
            ordenar=v.findViewById(R.id.ordenar);
            back=v.findViewById(R.id.back);
            // The first stored preorder supplies the order id and branch that the order button,
            // postGPS and updateLabel use; both stay unset when none is stored.
            pre=preordendb.getPreorden();
            if(pre.size()>0){
                idpedido=""+pre.get(0).getIdpedido();
                idsucursalP=""+pre.get(0).getIdsucursal();
            }
            cplatos=cplatodb.getCPlatosAll();
            mAdapter = new CarritoRecyclerViewAdapter(getActivity(), cplatos,ccomponentedb,copciondb);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            carritoRecycler.setLayoutManager(mLayoutManager);
            carritoRecycler.setItemAnimator(new DefaultItemAnimator());
            carritoRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            carritoRecycler.setAdapter(mAdapter);
            // Only left swipes are enabled, with this fragment as listener, so a left swipe on a
            // row reaches onSwiped.
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(carritoRecycler);
            // The sums are cleared because the fields outlive the view; without this, recreating
            // the view would add the cart to the old total.
            DtotalTemp=0.0; desresREsult=0.0; descsucREsult=0.0; desctipoREsult=0.0;
            // A bad number in a quantity, an option price or a discount ends the loop through the
            // catch. The totals of the dishes already processed stay on screen.
            try {
                for(int i=0; i<cplatos.size();i++) {
                    cantidad=Double.parseDouble(""+cplatos.get(i).getCantidad());
                    // One unit's price is the dish price plus the price of every option chosen in
                    // each of its components. For example, 10 plus options of 2 and 3 gives 15.
                    Dtotal=cplatos.get(i).getPrecio();
                    // Components and options are looked up by the cart row id together with
                    // restaurant and dish type, the same queries onSwiped and postEnviarOrden use.
                    List<CComplemetos> complemetos = ccomponentedb.getComponentesSinSuc(""+cplatos.get(i).getId(), cplatos.get(i).getIdrestaurante(), cplatos.get(i).getIdtipo_plato());
                    for (int j = 0; j < complemetos.size(); j++) {
                        List<COpciones> opciones=copciondb.getOpcionesSinSuc(complemetos.get(j).getIdelemento_plato(),""+cplatos.get(i).getId(), complemetos.get(j).getIdrestaurante(), complemetos.get(j).getIdtipo_plato());
                        for(int r=0; r<opciones.size();r++) {
                            Dtotal=Dtotal+Double.parseDouble(opciones.get(r).getPrecio_opcion());
                            }
                        }
                    // Only one discount applies per dish, in this order: dish type, then
                    // restaurant, then branch. Unit price 15, a type discount of "20" and quantity
                    // 2 give stipo 80 and Dtotal 12. The discount (15 - 12) * 2 = 6 is added to
                    // desctipoREsult, and 24 is added to DtotalTemp.
                    if(!cplatos.get(i).getDescuentoTipo().equals("0")){
                        desctipo=Dtotal;
                        prepla=Dtotal;
                        stipo=(100-Double.parseDouble(cplatos.get(i).getDescuentoTipo()));
                        Dtotal=(Dtotal*stipo)/100;
                        prepla=(prepla*stipo)/100;
                        desctipo=desctipo-Dtotal;
                        desctipo=desctipo*cantidad;
                        desctipoREsult=desctipoREsult+desctipo;
                        DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                        // Each branch writes the label with its own running sum. With mixed
                        // discounts the label therefore shows the kind applied to the last
                        // discounted dish, not the whole discount.
                        descuento.setText("Descuento aplicado: $"+String.format("%.2f",desctipoREsult)+"(Descuento por tipo de plato)");
                    }else{
                        if(!descuentores.equals("0")){
                            desres=Dtotal;
                            sres=(100-Double.parseDouble(descuentores));
                            Dtotal=(Dtotal*sres)/100;
                            desres=desres-Dtotal;
                            desres=desres*cantidad;
                            desresREsult=desresREsult+desres;
                            DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                            descuento.setText("Descuento aplicado: $"+String.format("%.2f",desresREsult)+"(Descuento por restaurante)");
                        }else{
                           if(!descuentosuc.equals("0")){
                               descsuc=Dtotal;
                               ssuc=(100-Double.parseDouble(descuentosuc));
                               Dtotal=(Dtotal*ssuc)/100;
                               descsuc=descsuc-Dtotal;
                               descsuc=descsuc*cantidad;
                               descsucREsult=descsucREsult+descsuc;
                               DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                               descuento.setText("Descuento aplicado: $"+String.format("%.2f",descsucREsult)+"(Descuento por sucursal)");
                           }else{
                               DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                           }
                        }
                    }
                  }
            }catch (Exception e){
                Log.e("error", "onCreateView: "+e );
                }
            // Two decimals, so 24.0 shows as $24.00. String.format uses the default locale, so the
            // decimal separator follows it.
            total.setText("$"+String.format("%.2f",DtotalTemp));
            ordenar.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onClick(View v) {
                    // Re-reads the cart so that the check and the request use what is stored now,
                    // not what was loaded with the view.
                    cplatos=cplatodb.getCPlatosAll();
                    if(cplatos.size()>0){
                        // Only idtipo "1" and "3" lead to a request; any other type does nothing
                        // on click.
                        if(idtipo.equals("1")){
                             // Ordering goes on when no preorder is stored (idsucursalP empty) or
                             // the stored one is for this branch; otherwise the toast below blocks
                             // it.
                             if(idsucursalP.equals(idsucursal) || idsucursalP.equals("")){
                                    // With an existing preorder the dishes are added to it
                                    // directly (val 2), without asking for the table or checking
                                    // the location.
                                    if(pre.size()>0){
                                        postEnviarOrden(idpedido,cplatos,2,"",iduser,token);
                                    }else{
                                        final EditText taskEditText = new EditText(getActivity());
                                        // Numbers only. The trimmed text becomes the mensaje that
                                        // postGPS passes on to postPreorden, and an empty entry
                                        // ends the flow after the location check.
                                        taskEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        AlertDialog.Builder alert;
                                        alert = new AlertDialog.Builder(getActivity());
                                        alert.setTitle("Bob");
                                        alert.setMessage("En que número de mesa te encuentras??").setView(taskEditText,60,0,60,0).setCancelable(true)
                                                .setPositiveButton("Enviar Orden", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        String mensaje=""+taskEditText.getText().toString().trim();
                                                        String latitude=""+gpstracker.getLatitude();
                                                        String longitude=""+gpstracker.getLongitude();
                                                        // A latitude of exactly 0.0 is treated as no
                                                        // position, and no request is made.
                                                        if(latitude.equals("0.0")){
                                                            Toast.makeText(getActivity(),"Favor revisar su gps este activo",Toast.LENGTH_SHORT).show();
                                                        }else {
                                                            // The table number travels on to postPreorden only
                                                            // if the location check passes.
                                                            postGPS(iduser,token,idsucursal,latitude,longitude,mensaje);
                                                        }
                                                    }
                                                });
                                        alertDialog=alert.create();
                                        alertDialog.show();

                                    }
                            }else{
                                Toast.makeText(getActivity(),"No puede ordenar de otra sucursal",Toast.LENGTH_SHORT).show();
                            }
                        }else if(idtipo.equals("3")) {
                            AlertDialog.Builder alert;
                            alert= new AlertDialog.Builder(getActivity());
                            alert.setTitle("Bob");
                            // Asks for an arrival time. tiemPicker then leads to updateLabel,
                            // which sends the order.
                            alert.setMessage("A que horas tienes pensado llegar al restaurante?").setCancelable(true).setPositiveButton("Seleccionar hora", new DialogInterface.OnClickListener() {public void onClick(final DialogInterface dialog, final int id) {
                                    tiemPicker();
                                    dialog.cancel();
                                }}).setNegativeButton("Cerrar", new DialogInterface.OnClickListener() { public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }});
                            alertDialog=alert.create();
                            alertDialog.show();
                        }
                    }else{
                        Toast.makeText(getActivity(),"Debe agregar platos",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });
            return v;
  }

    /**
     * Deletes the swiped dish from the database together with its options and components, and
     * removes it from the adapter. It then reloads the cart and recomputes the total and the
     * discount label as onCreateView does.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof CarritoRecyclerViewAdapter.MyViewHolder) {
            // The adapter position indexes cplatos, so cplatos must hold the rows in the adapter's
            // order at swipe time.
            CPlatos sing=cplatos.get(viewHolder.getAdapterPosition());
            // Cleans up every row that shares the swiped dish's id. Options are deleted first
            // because they are found through the component list; deleting the components first
            // would leave nothing to find the options by.
            List<CPlatos> sinpla= cplatodb.getCPlatosbyid(""+sing.getId());
            for(int j=0; j<sinpla.size();j++){
                List<CComplemetos> componentes= ccomponentedb.getComponentesSinSuc(""+sinpla.get(j).getId(),sinpla.get(j).getIdrestaurante(),sinpla.get(j).getIdtipo_plato());
                for(int r=0; r<componentes.size(); r++){
                    copciondb.deleteby(componentes.get(r).getIdelemento_plato(),""+sinpla.get(j).getId());
                }
                ccomponentedb.deletebyid(""+sinpla.get(j).getId());
            }
            // The dish row is deleted only after its options and components.
            cplatodb.delete(sing);
            mAdapter.removeItem(viewHolder.getAdapterPosition());
            List<CPlatos> cplatAyu=cplatodb.getCPlatosAll();
            // Kept as the list, as the order button does, so the next swipe finds the dishes still stored.
            cplatos=cplatAyu;
            // Every working value is reset because the recompute below starts again from a zero
            // total.
            Dtotal=0.0;  DtotalTemp=0.0;  desres=0.0;  desresREsult=0.0; descsuc=0.0;
            descsucREsult=0.0; desctipo=0.0; desctipoREsult=0.0; prepla=0.0; cantidad=0.0;
            sres=0.0; ssuc=0.0; stipo=0.0;
            for(int i=0; i<cplatAyu.size();i++) {
                cantidad=Double.parseDouble(""+cplatAyu.get(i).getCantidad());
                Dtotal=cplatAyu.get(i).getPrecio();
                List<CComplemetos> complemetos = ccomponentedb.getComponentesSinSuc(""+cplatAyu.get(i).getId(), cplatAyu.get(i).getIdrestaurante(), cplatAyu.get(i).getIdtipo_plato());
                for (int j = 0; j < complemetos.size(); j++) {
                    List<COpciones> opciones=copciondb.getOpcionesSinSuc(complemetos.get(j).getIdelemento_plato(),""+cplatAyu.get(i).getId(), complemetos.get(j).getIdrestaurante(), complemetos.get(j).getIdtipo_plato());
                    for(int r=0; r<opciones.size();r++) {
                        Dtotal=Dtotal+Double.parseDouble(opciones.get(r).getPrecio_opcion());
                    }
                }
                // Same rule as onCreateView. The type-discount test and the equals("0") test below
                // read the same getDescuentoTipo value, so at most one of them runs for a dish.
                if(!cplatAyu.get(i).getDescuentoTipo().equals("0")){
                    desctipo=Dtotal;
                    prepla=Dtotal;
                    stipo=(100-Double.parseDouble(cplatAyu.get(i).getDescuentoTipo()));
                    Dtotal=(Dtotal*stipo)/100;
                    prepla=(prepla*stipo)/100;
                    desctipo=desctipo-Dtotal;
                    desctipo=desctipo*cantidad;
                    desctipoREsult=desctipoREsult+desctipo;
                    DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                    descuento.setText("Descuento aplicado: $"+String.format("%.2f",desctipoREsult)+"(Descuento por tipo de plato)");
                }
                Log.i("descuentores",""+descuentores+"  algo");
                // Restaurant and branch discounts only apply when the dish type has no discount
                if(cplatAyu.get(i).getDescuentoTipo().equals("0")){
                    if(!descuentores.equals("0")){
                        desres=Dtotal;
                        sres=(100-Double.parseDouble(descuentores));
                        Dtotal=(Dtotal*sres)/100;
                        desres=desres-Dtotal;
                        desres=desres*cantidad;
                        desresREsult=desresREsult+desres;
                        DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                        descuento.setText("Descuento aplicado: $"+String.format("%.2f",desresREsult)+"(Descuento por restaurante)");
                    }else{
                        if(!descuentosuc.equals("0")){
                            descsuc=Dtotal;
                            ssuc=(100-Double.parseDouble(descuentosuc));
                            Dtotal=(Dtotal*ssuc)/100;
                            descsuc=descsuc-Dtotal;
                            descsuc=descsuc*cantidad;
                            descsucREsult=descsucREsult+descsuc;
                            DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                            descuento.setText("Descuento aplicado: $"+String.format("%.2f",descsucREsult)+"(Descuento por sucursal)");
                        }else{
                            DtotalTemp=DtotalTemp+(Dtotal*cantidad);
                        }
                    }
                }
            }
            // Written even when no dishes are left, so an empty cart shows $0.00. The discount
            // label is only written when some dish gets a discount.
            total.setText("$"+String.format("%.2f",DtotalTemp));
            Toast.makeText(getActivity(), "Plato eliminado de su cuenta", Toast.LENGTH_SHORT).show();
        }
    }


    //Consumir servicio post
    public void postEnviarOrden(String idpedido, List<CPlatos> cplato,int val,String codigo,String iduser,String token)  {
        // val picks the flow. 1 means postPreorden has just created the order: its progress dialog
        // is reused and the order code is shown. 2 means dishes are added to an existing order,
        // with a new progress dialog and a toast on success.
        if(val!=1) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Cargando");
            dialog.show();
        }
        // Builds the body from the stored cart. Each dish gives its idplato, quantity and comment,
        // and each of its components gives its element id and the ids of its chosen options.
        // Components and options are found by the cart row id (getId), while the server receives
        // idplato.
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        List<addPlato> plato=new ArrayList<>();
        addPlato adplt;
        Log.i("PLATOS SIZE",  "SIZE "+cplato.size());
        for(int i=0;i<cplato.size(); i++) {
            List<CComplemetos> complemetos = ccomponentedb.getComponentesSinSuc(""+cplato.get(i).getId(), cplato.get(i).getIdrestaurante(), cplato.get(i).getIdtipo_plato());
            List<addComponentes> addComponentes=new ArrayList<>();
            addComponentes adc;
                for (int j = 0; j < complemetos.size(); j++) {
                    List<COpciones> opciones=copciondb.getOpcionesSinSuc(complemetos.get(j).getIdelemento_plato(),""+cplato.get(i).getId(), complemetos.get(j).getIdrestaurante(), complemetos.get(j).getIdtipo_plato());
                    List<addOpciones> addOpciones=new ArrayList<>();
                    for(int k=0;k<opciones.size();k++){
                        addOpciones adOp=new addOpciones(opciones.get(k).getIdopcion_elemento());
                        addOpciones.add(adOp);
                    }
                    adc=new addComponentes(""+complemetos.get(j).getIdelemento_plato(),addOpciones);
                    addComponentes.add(adc);
                }
            adplt=new addPlato(""+cplato.get(i).getIdplato(),""+cplato.get(i).getCantidad(),""+cplato.get(i).getComentario(),addComponentes);
            plato.add(adplt);
        }
        // idpedido comes from the stored or just-created preorder, and iduser and token identify
        // the caller.
        addPlatoBody body = new addPlatoBody(idpedido,iduser,token, plato);
            apiService.postAddPlato(body).enqueue(new Callback<addPlatoResponse>() {
            @Override
            public void onResponse(Call<addPlatoResponse> call, Response<addPlatoResponse> response) {
                addPlatoResponse bodyRES = response.body();
                Log.i("bodyRES","" + new Gson().toJson(bodyRES));
                // A missing body, as from a non-2xx response, is passed to onFailure with the HTTP
                // code so that the progress dialog is still dismissed.
                if (bodyRES == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Only error code 0 empties the cart. On any other code the cart stays stored and
                // only the progress dialog is closed.
                if(bodyRES.getErrorCode()==0){
                    // All three tables are cleared, and a new adapter is built from the now empty
                    // table.
                    cplatodb.deleteAll();
                    ccomponentedb.deleteAll();
                    copciondb.deleteAll();
                    cplatos=cplatodb.getCPlatosAll();
                    mAdapter = new CarritoRecyclerViewAdapter(getActivity(), cplatos,ccomponentedb,copciondb);
                    carritoRecycler.setAdapter(mAdapter);
                        // With val 1 this closes the dialog that led here, the table-number or
                        // eat-in/take-away dialog held in alertDialog.
                        if(val!=2) {
                            alertDialog.cancel();
                        }
                    Dtotal=0.0;
                    // Resets the visible total only; the discount label and DtotalTemp keep their
                    // values.
                    total.setText("$"+String.format("%.2f",Dtotal));
                    if(val!=1){
                        Toast.makeText(getActivity(), "Realizado con éxito", Toast.LENGTH_LONG).show();
                    }else{
                        AlertDialog.Builder alert;
                        alert= new AlertDialog.Builder(getActivity());
                        alert.setTitle("Bob");
                        // Not cancelable, so the user must press the button, which moves the host
                        // pager to tab 1.
                        alert.setMessage("Su orden fue generada correctamente, su código de pedido es: "+codigo).setCancelable(false)
                                .setPositiveButton("Entendido", new DialogInterface.OnClickListener() {public void onClick(final DialogInterface dialog, final int id) {
                                    ((CarritoTabActivity)getActivity()).setCurrentItem(1, true);
                                    dialog.cancel();
                                }});
                        alertDialog=alert.create();
                        alertDialog.show();
                    }
                }
                // For val 1 this is the dialog postPreorden opened, since this call created none
                // of its own.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<addPlatoResponse> call, Throwable t) {
                // A canceled call is not logged and leaves the dialog as it is.
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Creates the order on the server, then sends the cart to it through postEnviarOrden. mensaje
     * carries the table number for idtipo 1 and time carries the arrival timestamp for idtipo 3;
     * the callers pass an empty string for whichever is not used.
     */
    public void postPreorden(String idusuario,String idsucursal,List<CPlatos> cplatos,String idtipo,String token,String mensaje,String time)  {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        // The first field is always sent as an empty string here.
        PreOrdenBody body = new PreOrdenBody("",idusuario,idsucursal,idtipo,token,mensaje,time);
        apiService.postPreOrden(body).enqueue(new Callback<PreOrdenResponse>() {
            @Override
            public void onResponse(Call<PreOrdenResponse> call, Response<PreOrdenResponse> response) {
                PreOrdenResponse bodyRES = response.body();
                Log.i("bodyRES","" + new Gson().toJson(bodyRES));
                if (bodyRES == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if(bodyRES.getErrorCode()==0) {
                    // This local pre hides the field, so the field, idpedido and idsucursalP keep
                    // the values loaded in onCreateView.
                    List<PreOrden> pre = bodyRES.getMsg();
                    // The requested branch is set on the first returned preorder before it is
                    // stored, so the branch check of a later view can compare against it.
                    pre.get(0).setIdsucursal(idsucursal);
                    preordendb.insert(pre.get(0));
                    // The progress dialog is left showing; postEnviarOrden with val 1 dismisses it
                    // when its own request ends.
                    postEnviarOrden(pre.get(0).getIdpedido(), cplatos, 1,""+pre.get(0).getCodigo(),idusuario,token);
                }else if(bodyRES.getErrorCode()==4){
                    Toast.makeText(getActivity(), "Usted tiene una orden activa", Toast.LENGTH_LONG).show();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }else if(bodyRES.getErrorCode()==6){
                    Toast.makeText(getActivity(), "Usted tiene una orden activa", Toast.LENGTH_LONG).show();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }else if(bodyRES.getErrorCode()==7){
                    Toast.makeText(getActivity(), "Debe actualizar su número de teléfono", Toast.LENGTH_LONG).show();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }else if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PreOrdenResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Opens a time picker at the current time in 12-hour display. The chosen hour and minute are
     * set on myCalendar, and updateLabel continues the order.
     */
    private void tiemPicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        // Only hour and minute change, so the picked time falls on the day
                        // myCalendar was created, even when it is earlier than now.
                        myCalendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
                        myCalendar.set(Calendar.MINUTE,minute);
                        updateLabel();
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Formats myCalendar as yyyy-MM-dd HH:mm:ss; picking 7:30 PM gives hour 19 and minute 30 on
     * that day. It then asks whether the order is to eat in or to take away.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        detetime_preorden=""+sdf.format(myCalendar.getTime());
        AlertDialog.Builder alert;
        alert= new AlertDialog.Builder(getActivity());
        alert.setTitle("Bob");
        alert.setMessage("Tu orden es para comer aqui o para llevar?").setCancelable(true)
                .setPositiveButton("PARA LLEVAR", new DialogInterface.OnClickListener() {public void onClick(final DialogInterface dialog, final int id) {
                    if(pre.size()>0){
                        postEnviarOrden(idpedido,cplatos,2,"",iduser,token);
                    }else{
                        postPreorden(iduser,idsucursal,cplatos,idtipo,token,"",detetime_preorden);
                    }
                    dialog.cancel();
                }}).setNegativeButton("PARA COMER AQUí", new DialogInterface.OnClickListener() { public void onClick(final DialogInterface dialog, final int id) {
                    if(pre.size()>0){
                        postEnviarOrden(idpedido,cplatos,2,"",iduser,token);
                    }else{
                        postPreorden(iduser,idsucursal,cplatos,idtipo,token,"",detetime_preorden);
                    }
                    dialog.cancel();
                }});
        alertDialog=alert.create();
        alertDialog.show();
    }

    /**
     * Sends the position for branch idsucursal to the point-in-radius service. A true msg lets the
     * order go on; a false one shows that the user must be at the restaurant.
     */
    public void postGPS(String iduser,String token,String idsucursal,String latitude,String longitude,String mensaje){
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Cargando");
        dialog.show();
        apiService = ApiClient.getApiClient().create(ApiInterface.class);
        bodyGetPointInRadius body= new bodyGetPointInRadius(""+iduser,""+token,""+idsucursal,""+latitude,""+longitude);
        apiService.getPointInRadius(body).enqueue(new Callback<GetPointInRadiusResponse>() {
            @Override
            public void onResponse(Call<GetPointInRadiusResponse> call, Response<GetPointInRadiusResponse> response) {
                GetPointInRadiusResponse bodyRES = response.body();
                Log.i("bodyRES","" + new Gson().toJson(bodyRES));
                if (bodyRES == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (bodyRES.getErrorCode()==0) {
                    // The progress dialog is closed first because both calls below create a new
                    // one in the same field. An empty mensaje ends the flow here with no message.
                    if (bodyRES.isMsg()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if(!mensaje.equals("")) {
                            if (pre.size() > 0) {
                                postEnviarOrden(idpedido, cplatos, 2, "", iduser, token);
                            } else {
                                postPreorden(iduser, idsucursal, cplatos, idtipo, token, mensaje,"");
                            }
                        }
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // This local dialog hides the alertDialog field, which keeps its previous
                        // value.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Bob");
                        alertDialog.setMessage("Debes estar en el restaurante para poder generar tu pedido!");
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Aceptar",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.show();
                    }
                }else if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GetPointInRadiusResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.e("Error", "" + t);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
    public void onButtonPressed(Uri uri) {
    }


}
