package fr.pcsoft.wdjava.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.nio.file.attribute.PosixFilePermission;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** zipOpen, zipExtractAll and zipClose on an archive holding a folder; the archive manager's modes and removal. */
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
		// a file that is no archive leaves its name free
		File texte = temp.newFile("texte.zip");
		Files.write(texte.toPath(), "pas une archive".getBytes(StandardCharsets.UTF_8));
		assertEquals(3, WDAPIZip.zipOuvre("texte", texte.getPath()).getInt());
		assertEquals(0, WDAPIZip.zipOuvre("texte", zip.getPath()).getInt());
		assertEquals(0, WDAPIZip.zipFerme("texte").getInt());
	}

	@Test
	public void ouvreEtRetireDansUneArchive() throws Exception
	{
		File zip = temp.newFile("deux.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("a.txt"));
			out.write("a".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
			out.putNextEntry(new ZipEntry("b.txt"));
			out.write("b".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}

		// opened without the write flag, the file is writable again once closed
		assertEquals(0, FileManager.openFile("lecture", zip.getPath(), 0, false));
		assertEquals(0, FileManager.closeFile("lecture"));
		assertTrue(Files.getPosixFilePermissions(zip.toPath()).contains(PosixFilePermission.OWNER_WRITE));
		// removing one entry keeps the other
		assertEquals(0, FileManager.openFile("deux", zip.getPath(), 1, false));
		assertEquals(0, FileManager.writeEntryDefault("deux", 0, "a.txt"));
		assertEquals("b.txt", FileManager.getName("deux"));
		assertEquals(0, FileManager.closeFile("deux"));
	}

	@Test
	public void ajouteEnSignalantUnFichierAbsent() throws Exception
	{
		File a = temp.newFile("a.txt");
		File nouvelle = new File(temp.getRoot(), "nouvelle.zip");
		ZipArchive archive = new ZipArchive(nouvelle.getPath());
		archive.createEmptyArchive();
		String[] fichiers = {a.getPath(), new File(temp.getRoot(), "absent.txt").getPath()};
		// the missing file is reported, and the archive written so far is complete
		assertEquals(1, archive.addFiles(fichiers, false, "", true));
		try (ZipFile lue = new ZipFile(nouvelle))
		{
			assertEquals(1, lue.size());
		}
	}
}
