/*
 * Shows the stored user's name, email and phone, and offers two buttons. One opens a terms page in
 * WebActivity; the other opens ActualizarPerfilActivity and finishes the current activity. The
 * Room DAOs are built in onCreate and read in onCreateView, so onCreate must run first.
 */
package com.dravirel.bob.Fragment;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dravirel.bob.Activity.ActualizarPerfilActivity;
import com.dravirel.bob.Activity.WebActivity;
import com.dravirel.bob.Dao.AppDatabase;
import com.dravirel.bob.Dao.registroDao;
import com.dravirel.bob.Dao.userDao;
import com.dravirel.bob.R;

public class PerfilFragment extends Fragment {

    registroDao registrodb;
    userDao userdb;
    TextView nombre, correo, telefono;
    Button btnTermino, actualizarPerfil;

    public static PerfilFragment newInstance() {

        return new PerfilFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with onPrepareOptionsMenu clearing the menu, this shows no menu items while the
        // fragment is displayed.
        setHasOptionsMenu(true);



        // Main-thread queries are allowed, so the user reads in onCreateView run synchronously.
        AppDatabase db2 = Room.databaseBuilder(getActivity(),
                AppDatabase.class, "db_bobby").allowMainThreadQueries().build();

        registrodb = db2.getRegistro();
        userdb = db2.getUser();

        getActivity().setTitle("");

        if (getArguments() != null) {

        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_perfil, container, false);

        nombre = (TextView) rootView.findViewById(R.id.nombre);
        correo = (TextView) rootView.findViewById(R.id.correo);
        telefono = (TextView) rootView.findViewById(R.id.telefono);

        btnTermino = (Button) rootView.findViewById(R.id.btnTermino);

        actualizarPerfil = (Button) rootView.findViewById(R.id.actualizarPerfil);

        // Each getUser() call queries the table again and takes row 0, so the table must hold at
        // least one row. The ""+ turns a null mail or phone into the text "null".
        nombre.setText(userdb.getUser().get(0).getNombre()+" "+userdb.getUser().get(0).getApellido());
        correo.setText(""+userdb.getUser().get(0).getMail());
        telefono.setText(""+userdb.getUser().get(0).getTelefono1());

        btnTermino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("titulo", "Términos y Condiciones");
                i.putExtra("web","https://company.example/politicas-de-privacidad.html");
                startActivity(i);

            }
        });

        actualizarPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ActualizarPerfilActivity.class);

                startActivity(i);
                // The current activity is finished after the editor starts, which removes it from
                // the back stack.
                getActivity().finish();
            }
        });
        return rootView;
    }
}
