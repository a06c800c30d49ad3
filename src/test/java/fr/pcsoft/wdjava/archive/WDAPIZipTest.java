package fr.pcsoft.wdjava.archive;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** zipOpen, zipExtractAll and zipClose on an archive holding a folder. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIZipTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void extraitUneArchiveAvecUnDossier() throws Exception
	{
		File zip = temp.newFile("fav.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("imagenes/"));
			out.closeEntry();
			out.putNextEntry(new ZipEntry("imagenes/art1.png"));
			out.write("png1".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
			out.putNextEntry(new ZipEntry("lista.txt"));
			out.write("lista".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		File dest = temp.newFolder("dest");

		assertEquals(0, WDAPIZip.zipOuvre("fav", zip.getPath()).getInt());
		assertEquals(0, WDAPIZip.zipExtraitTout("fav", new WDChaine(dest.getPath() + "/")).getInt());
		assertEquals(0, WDAPIZip.zipFerme("fav").getInt());

		assertEquals("png1", new String(Files.readAllBytes(new File(dest, "imagenes/art1.png").toPath()), StandardCharsets.UTF_8));
		assertEquals("lista", new String(Files.readAllBytes(new File(dest, "lista.txt").toPath()), StandardCharsets.UTF_8));
		assertEquals("Fichier inexistant.", WDAPIZip.zipMsgErreur(1).getString());
		assertEquals(1, WDAPIZip.zipOuvre("absent", new File(temp.getRoot(), "absent.zip").getPath()).getInt());
	}
}
