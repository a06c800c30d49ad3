package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The storage folders of the start: SysStorageCardDir, fMakeDir, fFileExist, fDelete. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIFichierTest
{
	@Test
	public void repertoiresEtFichiersSurLaCarte() throws Exception
	{
		String rep = WDAPISys.sysRepCarteStockage().getString() + "/SystemZenvanixConnect/Archives/";
		assertFalse(WDAPIFichier.fRepertoireExiste(rep).getBoolean());
		assertTrue(WDAPIFichier.fRepCree(rep).getBoolean());
		assertTrue(WDAPIFichier.fRepertoireExiste(rep).getBoolean());

		String fichier = rep + "cliente.fic";
		assertTrue(new File(fichier).createNewFile());
		assertTrue(WDAPIFichier.fFichierExiste(fichier).getBoolean());
		assertFalse(WDAPIFichier.fFichierExiste(rep).getBoolean());
		assertTrue(WDAPIFichier.fSupprime(fichier).getBoolean());
		assertFalse(WDAPIFichier.fFichierExiste(fichier).getBoolean());
		assertFalse(WDAPIFichier.fSupprime(fichier).getBoolean());
	}
}
