/*
 * Holds the descriptive data of one fanzine: number, name, type, copy count, date, technique and
 * three int ids. Values are set only through the constructor and exposed through getters, with no
 * validation or null checks.
 */
package com.meldaza.estenopoelfanzine.utiles;

import java.io.Serializable;

/**
 * Serializable lets whole instances be placed into a Bundle or Intent extras.
 */
public class Fanzine implements Serializable {

    /**
     * Fields are package-private and non-final, so code in this package can still change them
     * after construction.
     */
    int numero;
    String name;
    String tipo;
    int nCopias;
    String fecha;
    String tecnica;
    int idFoto;
    int idFotoAtras;
    int idFondo;

    /**
     * Arguments are stored in parameter order; the three trailing ints are easy to swap, since the
     * compiler can't tell them apart.
     */
    public Fanzine(int numero, String name, String tipo, int nCopias, String fecha, String tecnica, int idFoto, int idFotoAtras, int idFondo) {
        this.numero = numero;
        this.name = name;
        this.tipo = tipo;
        this.nCopias = nCopias;
        this.fecha = fecha;
        this.tecnica = tecnica;
        this.idFoto = idFoto;
        this.idFotoAtras = idFotoAtras;
        this.idFondo = idFondo;
    }

    public int getNumero() {
        return numero;
    }

    public String getName() {
        return name;
    }

    public String getTipo() {
        return tipo;
    }

    public int getnCopias() {
        return nCopias;
    }

    public String getFecha() {
        return fecha;
    }

    public String getTecnica() {
        return tecnica;
    }

    public int getIdFoto() {
        return idFoto;
    }

    public int getIdFotoAtras() {
        return idFotoAtras;
    }

    public int getIdFondo() {
        return idFondo;
    }
}
