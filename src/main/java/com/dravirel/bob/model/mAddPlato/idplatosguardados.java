/*
 * Splits dish ids into saved and not-saved string lists. It has no constructor, so both lists stay
 * null until their setters run or a deserializer fills them.
 */
package com.dravirel.bob.model.mAddPlato;

import java.util.List;

public class idplatosguardados {
    List<String> idPlato_guardados;
    List<String> idPlato_noGuardados;

    public List<String> getIdPlato_guardados() {
        return idPlato_guardados;
    }

    public void setIdPlato_guardados(List<String> idPlato_guardados) {
        this.idPlato_guardados = idPlato_guardados;
    }

    public List<String> getIdPlato_noGuardados() {
        return idPlato_noGuardados;
    }

    public void setIdPlato_noGuardados(List<String> idPlato_noGuardados) {
        this.idPlato_noGuardados = idPlato_noGuardados;
    }
}
