package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.threading.ProjetDeTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each thread works in its own HF context, copied from its creator's when ThreadExecute starts it. */
@RunWith(RobolectricTestRunner.class)
public class ContexteHFThreadTest
{
	@Rule
	public TemporaryFolder m_dossier = new TemporaryFolder();

	/** COL_HF: a procedure that browses ZCTurno from its current record to the end. */
	public static class COL_HF extends ProjetDeTest.COL_Test
	{
		static final COL_HF ms_instance = new COL_HF();
		static volatile String lus;

		public static void fWD_parcours()
		{
			g turno = WDAPIHF.getFichierSansCasseNiAccent("zcturno");
			StringBuilder sb = new StringBuilder();
			for (; !WDAPIHF.hEnDehors(turno).getBoolean(); WDAPIHF.hLitSuivant(turno))
			{
				sb.append(turno.getRubriqueSansCasseNiAccent("idturno").getInt()).append(' ');
			}
			lus = sb.toString();
		}

		@Override
		protected String getNomCollection()
		{
			return "COL_HF";
		}
	}

	@Test
	public void unThreadPartDeLEnregistrementDuCreateurSansLeDeplacer() throws Exception
	{
		new ProjetDeTest()
		{
			{
				ajouterCollectionProcedures(COL_HF.ms_instance);
			}
		};
		WDAPIHF.hChangeRep(new WDChaineA("*"), m_dossier.newFolder().getAbsolutePath());
		WDAPIHF.hPasse(new WDChaineA("*"), "pwd");
		g turno = WDAPIHF.getFichierSansCasseNiAccent("zcturno");
		h idTurno = turno.getRubriqueSansCasseNiAccent("idturno");
		for (int i = 10; i <= 12; i++)
		{
			WDAPIHF.hRaz(turno);
			idTurno.setValeur(i);
			assertTrue(WDAPIHF.hAjoute(turno).getBoolean());
		}
		WDAPIHF.hLitRecherchePremier(turno, WDAPIHF.getRubriqueSansCasseNiAccent("idturno"), new WDEntier4(11));

		WDAPIThread.threadExecute("Parcours", 0, new WDChaineA("COL_HF.Parcours"));
		assertTrue(WDAPIThread.threadAttend("Parcours").getBoolean());

		assertEquals("11 12 ", COL_HF.lus);
		assertEquals(11, WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno").getInt());
		WDAPIHF.hLitSuivant(turno);
		assertEquals(12, idTurno.getInt());
	}
}
