package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.Analyse;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: trtInitProjet on a fresh device, then again on the data an older version left. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest
{
	@Rule
	public final Appli app = new Appli();

	private static void log(LocalDate dia)
	{
		WDAPIHF.hRaz(Appli.fichier("aplicativolog"));
		Appli.rubrique("aplicativolog", "fecha").setValeur(dia.format(DateTimeFormatter.BASIC_ISO_DATE) + "100000000");
		Appli.rubrique("aplicativolog", "descripcion").setValeur("del " + dia);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("aplicativolog")).getBoolean());
	}

	private static boolean tieneColumna(String tabla, String columna)
	{
		SQLiteDatabase base = WDContexteHF.getBase(Appli.fichier(tabla));
		try (Cursor c = base.rawQuery("SELECT 1 FROM pragma_table_info('" + tabla + "') WHERE name=?", new String[] {columna}))
		{
			return c.moveToFirst();
		}
	}

	@Test
	public void elInicioCreaLosArchivosYActualizaLaBaseDeDatos() throws Exception
	{
		GWDPZenvanix_Connect p = Appli.projet();
		// storage folders, and every data file of the analysis created there
		File ruta = new File(GWDPZenvanix_Connect.vWD_gsRutaArchivos.getString());
		assertTrue(new File(GWDPZenvanix_Connect.vWD_ARCHIVES.getString()).isDirectory());
		assertEquals(60, Analyse.getInstance().getFichiers().size());
		for (Analyse.Fichier f : Analyse.getInstance().getFichiers())
		{
			assertTrue(f.m_sNom, new File(ruta, f.m_sNom + ".fic").isFile());
		}
		// the database version row: 0, then 7 once the structures were brought to the analysis
		assertEquals(1, Appli.filas("controlarchivosbd"));
		WDAPIHF.hLitPremier(Appli.fichier("controlarchivosbd"));
		assertEquals(0, Appli.rubrique("controlarchivosbd", "versionanterior").getInt());
		assertEquals(7, Appli.rubrique("controlarchivosbd", "versionactual").getInt());
		// the default configuration row, and the start log row
		assertEquals(1, Appli.filas("configuracionpos"));
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		assertEquals(GWDPZenvanix_Connect.vWD_gsRutaWebSErvice200.getString(), Appli.rubrique("configuracionpos", "wslicenciaseleccionado").getString());
		assertEquals(1, Appli.filas("aplicativolog"));
		WDAPIHF.hLitPremier(Appli.fichier("aplicativolog"));
		assertEquals("Se Inicia aplicación Brisa Link", Appli.rubrique("aplicativolog", "descripcion").getString());
		// the first window shown, under the title set before it
		assertSame(p.mWD_WIN_Operaciones.getVue(), shadowOf(app.lanceur).getContentView());
		assertEquals("Brisa Link", app.lanceur.getTitle().toString());

		// the data as version 6 left it: an item missing from FacturaCliente; a licensed company; log rows
		WDContexteHF.getBase(Appli.fichier("facturacliente")).execSQL("ALTER TABLE FacturaCliente DROP COLUMN Borrador");
		assertFalse(tieneColumna("FacturaCliente", "Borrador"));
		WDAPIHF.hLitPremier(Appli.fichier("controlarchivosbd"));
		Appli.rubrique("controlarchivosbd", "versionactual").setValeur(6);
		WDAPIHF.hModifie(Appli.fichier("controlarchivosbd"));
		app.detrasDeLaLicencia();
		WDAPIHF.hSupprimeTout(Appli.fichier("aplicativolog"));
		log(LocalDate.now().minusDays(5));
		log(LocalDate.now().minusDays(1));
		// the program started again on that data: its start code runs again
		p.trtInitProjet();
		assertTrue(tieneColumna("FacturaCliente", "Borrador"));
		WDAPIHF.hLitPremier(Appli.fichier("controlarchivosbd"));
		assertEquals(6, Appli.rubrique("controlarchivosbd", "versionanterior").getInt());
		assertEquals(7, Appli.rubrique("controlarchivosbd", "versionactual").getInt());
		assertEquals(1, Appli.filas("controlarchivosbd"));
		// the configuration row kept and read: company, sales centre, point of sale
		assertEquals(1, Appli.filas("configuracionpos"));
		assertEquals(Appli.ID_COMPANIA, p.vWD_gnIdCompania.getInt());
		assertEquals(Appli.ID_CENTRO_VENTA, p.vWD_gnIdCentroVenta.getInt());
		assertEquals(Appli.ID_PUNTO_VENTA, p.vWD_gnIdPuntoVenta.getInt());
		// the log rows older than two days deleted, the start logged
		assertEquals(2, Appli.filas("aplicativolog"));
		WDAPIHF.hLitPremier(Appli.fichier("aplicativolog"));
		assertEquals("del " + LocalDate.now().minusDays(1), Appli.rubrique("aplicativolog", "descripcion").getString());
		WDAPIHF.hLitSuivant(Appli.fichier("aplicativolog"));
		assertEquals("Se Inicia aplicación Brisa Link", Appli.rubrique("aplicativolog", "descripcion").getString());
		assertEquals(Appli.ID_COMPANIA, Appli.rubrique("aplicativolog", "idcompania").getInt());

		// a third start on the same version: nothing to bring up to date
		p.trtInitProjet();
		WDAPIHF.hLitPremier(Appli.fichier("controlarchivosbd"));
		assertEquals(6, Appli.rubrique("controlarchivosbd", "versionanterior").getInt());
	}
}
