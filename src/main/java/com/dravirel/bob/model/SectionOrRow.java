/*
 * Wraps either a TipoPlato section header or a Platos row for one entry of a sectioned list, with
 * isRow telling a caller which of the two to read.
 */
package com.dravirel.bob.model;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Platos;
import com.dravirel.bob.model.mRestaurantesPorCategoria.TipoPlato;

public class SectionOrRow {

    private Platos row;
    private TipoPlato section;
    private boolean isRow;

    /**
     * This overload sets only the flag, and setRow(Platos) does not touch it, so a row entry needs
     * both calls.
     */
    public void setRow(boolean row) {
        isRow = row;
    }

    public void setRow(Platos row) {
        this.row = row;
    }

    public void setSection(TipoPlato section) {
        this.section = section;
    }

    public Platos getRow() {
        return row;
    }

    public TipoPlato getSection() {
        return section;
    }

    public boolean isRow() {
        return isRow;
    }


    /**
     * Prints only row, so an entry holding just a section prints row=null.
     */
    @Override
    public String toString() {
        return "SectionOrRow{" +
                "row=" + row +
                '}';
    }
}
