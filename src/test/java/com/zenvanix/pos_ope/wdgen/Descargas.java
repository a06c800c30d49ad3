package com.zenvanix.pos_ope.wdgen;

import java.util.List;

import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

import zenvanix.stubs.ZfPosV1;

/** What the download tests (jobs 9-13) share: the stand-in's rows, the lists read as they fill. */
final class Descargas
{
	private Descargas()
	{
	}

	/** Adds copies of the stand-in file's first row, with the ids desde..hasta in the first column and in column col. */
	static void copias(ZfPosV1.Tabla t, int col, int desde, int hasta)
	{
		for (int i = desde; i <= hasta; i++)
		{
			String[] f = t.filas.get(0).clone();
			f[0] = "" + i;
			f[col] = "" + i;
			t.agregar(f);
		}
	}

	/** A list of the window, read as the code fills it. */
	static final class Lista
	{
		private final WDListe liste;
		private int leidas;

		Lista(WDListe liste)
		{
			this.liste = liste;
		}

		/** The lines added since the last call. */
		List<String> nuevas()
		{
			List<String> l = Appli.lineas(this.liste);
			List<String> r = l.subList(this.leidas, l.size());
			this.leidas = l.size();
			return r;
		}
	}
}
