package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.b;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HF on SQLite: the current record buffer, keys and composite keys, browsing, and the queries' rules. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest
{
	@Rule
	public TemporaryFolder m_dossier = new TemporaryFolder();

	/** A query of the project as the generated code describes it (its SQL text, its files). */
	private static void requete(final String nom, final String sql, final String... fichiers)
	{
		WDContexteHF.ajouterRequeteWDR(new WDDescRequeteWDR()
		{
			@Override
			public Requete initArbre()
			{
				return new Requete(1);
			}

			@Override
			public String getCodeSQLOriginal()
			{
				return sql;
			}

			@Override
			public String getNomFichier(int i)
			{
				return i < fichiers.length ? fichiers[i] : null;
			}

			@Override
			public String getAliasFichier(int i)
			{
				return getNomFichier(i);
			}

			@Override
			public String getNomLogique()
			{
				return nom;
			}
		});
	}

	private static h rub(String fichier, String rubrique)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	@Before
	public void setUp() throws Exception
	{
		WDAPIHF.hChangeRep(new WDChaineA("*"), m_dossier.newFolder().getAbsolutePath());
		WDAPIHF.hPasse(new WDChaineA("*"), "pwd");
		assertTrue(WDAPIHF.hCreationSiInexistant(new WDChaineA("*")).getBoolean());
	}

	private static void ajouteTurno(int idTurno, int idEmpleado, String fechaCierre)
	{
		g turno = WDAPIHF.getFichierSansCasseNiAccent("zcturno");
		WDAPIHF.hRaz(turno);
		rub("zcturno", "idcompania").setValeur(1);
		rub("zcturno", "idturno").setValeur(idTurno);
		rub("zcturno", "idempleado").setValeur(idEmpleado);
		rub("zcturno", "fechaapertura").setValeur("20240301080000000");
		rub("zcturno", "fechacierre").setValeur(fechaCierre == null ? WDObjet.NULL : new WDChaineA(fechaCierre));
		assertTrue(WDAPIHF.hAjoute(turno).getBoolean());
	}

	@Test
	public void tamponClesEtParcours()
	{
		g turno = WDAPIHF.getFichierSansCasseNiAccent("ZCTurno");
		ajouteTurno(10, 7, "20240301180000000");
		ajouteTurno(11, 7, null);
		ajouteTurno(12, 8, null);

		// composite key built by hConstruitValCle: exact search on pk_turno, last of pk_empleado
		WDObjet cle = new WDBuffer();
		cle.setValeur(WDAPIHF.hConstruitValCle(turno, WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"), new String[] { "1", "12" }).getDonneeBinaire());
		WDAPIHF.hLitRecherchePremier(turno, WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"), cle);
		assertTrue(WDAPIHF.hTrouve(turno).getBoolean());
		assertEquals(8, rub("zcturno", "idempleado").getInt());
		cle.setValeur(WDAPIHF.hConstruitValCle(turno, WDAPIHF.getRubriqueSansCasseNiAccent("pk_empleado"), new String[] { "1", "7" }).getDonneeBinaire());
		WDAPIHF.hLitRechercheDernier(turno, WDAPIHF.getRubriqueSansCasseNiAccent("pk_empleado"), cle);
		assertTrue(WDAPIHF.hTrouve(turno).getBoolean());
		assertEquals(11, rub("zcturno", "idturno").getInt());
		// the NULL written to fechacierre reads back as HF's empty date-time
		assertTrue(rub("zcturno", "fechacierre").opEgal("00000000000000000"));

		// modify through the buffer, then delete while browsing to the end
		rub("zcturno", "fechacierre").setValeur("20240302090000000");
		assertTrue(WDAPIHF.hModifie(turno).getBoolean());
		WDAPIHF.hLitRecherchePremier(turno, WDAPIHF.getRubriqueSansCasseNiAccent("idturno"), new WDEntier4(11));
		assertEquals("20240302090000000", rub("zcturno", "fechacierre").getString());
		WDAPIHF.hLitRecherchePremier(turno, WDAPIHF.getRubriqueSansCasseNiAccent("idturno"), new WDEntier4(99));
		assertFalse(WDAPIHF.hTrouve(turno).getBoolean());

		int lus = 0;
		WDAPIHF.hLitPremier(turno);
		while (!WDAPIHF.hEnDehors(turno).getBoolean())
		{
			lus++;
			if (rub("zcturno", "idturno").getInt() == 10)
			{
				assertTrue(WDAPIHF.hSupprime(turno).getBoolean());
			}
			WDAPIHF.hLitSuivant(turno);
		}
		assertEquals(3, lus);
		assertEquals(2, WDAPIHF.hNbEnr(turno).getInt());
		assertFalse(WDAPIHF.hTrouve(turno).getBoolean());
	}

	@Test
	public void requetes()
	{
		g cliente = WDAPIHF.getFichierSansCasseNiAccent("cliente");
		g preventa = WDAPIHF.getFichierSansCasseNiAccent("preventa");
		String[] noms = { "Tienda Norte", "Panaderia Sur", "Tienda Centro" };
		for (int i = 0; i < noms.length; i++)
		{
			WDAPIHF.hRaz(cliente);
			rub("cliente", "idcliente").setValeur(i + 1);
			rub("cliente", "cliente").setValeur(noms[i]);
			WDAPIHF.hAjoute(cliente);
			WDAPIHF.hRaz(preventa);
			rub("preventa", "idtipodocumento").setValeur(2);
			rub("preventa", "iddocumento").setValeur(100 + i);
			rub("preventa", "idcliente").setValeur(i == 2 ? 99 : i + 1);
			rub("preventa", "sincronizada").setValeur(i == 0);
			WDAPIHF.hAjoute(preventa);
		}

		// LIKE %{p}% contains; a NULL parameter drops its condition
		requete("QRY_ListadoClientes", " SELECT  Cliente.IdCliente AS IdCliente,\t Cliente.Cliente AS Cliente  FROM  Cliente  WHERE   Cliente.Cliente LIKE %{Par_Cliente#0}% AND\tCliente.CodigoAlterno LIKE %{Par_CodigoAlterno#1}%  ORDER BY  Cliente ASC", "Cliente");
		b clientes = WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientes");
		assertTrue(WDAPIHF.hExecuteRequete(clientes, new WDEntier4(0), new WDObjet[] { new WDChaineA("tienda"), WDObjet.NULL }).getBoolean());
		assertEquals(2, WDAPIHF.hNbEnr(clientes).getInt());
		assertEquals("Tienda Centro", WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientes").getRubriqueSansCasseNiAccent("cliente").getString());
		WDAPIHF.hExecuteRequete(clientes, new WDEntier4(0), new WDObjet[] { WDObjet.NULL });
		assertEquals(3, WDAPIHF.hNbEnr(clientes).getInt());

		// TOP 1 ... ORDER BY DESC
		requete("QRY_DocumentoHallaUltimoId", " SELECT TOP 1 Preventa.IdDocumento AS IdDocumento  FROM  Preventa  WHERE   Preventa.IdTipoDocumento = {Par_IdTipoDocumento#0}  ORDER BY  IdDocumento DESC", "Preventa");
		b ultimo = WDAPIHF.getRequeteSansCasseNiAccent("QRY_DocumentoHallaUltimoId");
		WDAPIHF.hExecuteRequete(ultimo, new WDEntier4(0), new WDObjet[] { new WDEntier4(2) });
		assertEquals(1, WDAPIHF.hNbEnr(ultimo).getInt());
		assertEquals(102, ultimo.getRubriqueSansCasseNiAccent("iddocumento").getInt());

		// the RIGHT JOIN keeps presales without client; hModifie on the file while browsing the query's rows
		requete("QRY_ListadoPreventas", " SELECT  Preventa.IdDocumento AS IdDocumento,\t Preventa.Sincronizada AS Sincronizada,\t Cliente.Cliente AS Cliente  FROM  Cliente RIGHT OUTER JOIN Preventa ON Cliente.IdCliente = Preventa.IdCliente  WHERE   ( Preventa.IdCliente = {Par_IdCliente#0} AND\tPreventa.Sincronizada = {Par_Sincronizada#1} )  ORDER BY  IdDocumento DESC", "Cliente", "Preventa");
		b preventas = WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas");
		WDAPIHF.hExecuteRequete(preventas, new WDEntier4(0), new WDObjet[] { WDObjet.NULL, new WDBooleen(false) });
		assertEquals(2, WDAPIHF.hNbEnr(preventas).getInt());
		int lues = 0;
		for (WDAPIHF.hLitPremier(preventas); !WDAPIHF.hEnDehors(preventas).getBoolean(); WDAPIHF.hLitSuivant(preventas))
		{
			lues++;
			WDAPIHF.hLitRecherchePremier(preventa, WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), preventas.getRubriqueSansCasseNiAccent("iddocumento"));
			rub("preventa", "sincronizada").setValeur(true);
			assertTrue(WDAPIHF.hModifie(preventa).getBoolean());
		}
		assertEquals(2, lues);

		// an UPDATE query
		requete("QRY_ActualizaPreventaSinc", " UPDATE Preventa SET Sincronizada = {Par_Sincronizada#0} WHERE Preventa.IdCliente = {Par_IdCliente#1}", "Preventa");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("QRY_ActualizaPreventaSinc"), new WDEntier4(0), new WDObjet[] { new WDBooleen(false), new WDEntier4(99) });
		WDAPIHF.hExecuteRequete(preventas, new WDEntier4(0), new WDObjet[] { WDObjet.NULL, new WDBooleen(false) });
		assertEquals(1, WDAPIHF.hNbEnr(preventas).getInt());
		assertEquals(102, WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("IdDocumento").getInt());
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("cliente").isNull());
	}
}
