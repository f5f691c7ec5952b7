package com.dravirel.bob.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dravirel.bob.Fragment.CategoriaFragment;
import com.dravirel.bob.Fragment.PerfilFragment;
import com.dravirel.bob.Fragment.PromocionesFragment;
import com.dravirel.bob.Fragment.RestaurantesFragment;
import com.dravirel.bob.R;

/**
 * The main screen of a mode (extra "val": "1" Estoy aquí, "2" Reservar, "3" Preordenar): tabs of
 * categories, nearby restaurants, promotions and profile. "4" opens on the profile; with no
 * "val", as from a push message, the mode is "1".
 */
public class MainActivity extends AppCompatActivity {
    String valor;
    TabLayout tabLayout;
    ViewPager container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("Bob");
        String val = getIntent().getStringExtra("val");
        valor = val == null || val.equals("4") ? "1" : val;

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        container = (ViewPager) findViewById(R.id.container);
        container.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        container.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(container));
        if ("4".equals(val)) {
            container.setCurrentItem(3);
        }
    }

    /** Four fixed pages: categories, nearby restaurants, promotions, profile. */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CategoriaFragment.newInstance(valor);
                case 1:
                    return RestaurantesFragment.newInstance(valor);
                case 2:
                    return PromocionesFragment.newInstance();
                default:
                    return PerfilFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
