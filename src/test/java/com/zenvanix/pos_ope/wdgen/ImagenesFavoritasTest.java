package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.lineas;
import static com.zenvanix.pos_ope.wdgen.Appli.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The favourite articles' images: ZF_POS_V1 names the company's images file, the app fetches it from the FTP
 * server (in a thread), unzips it into its local folder and deletes the zip.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagenesFavoritasTest
{
	@Rule
	public final Appli app = Appli.enLaVentanaDeSincronizacion();

	/** The company's images file on the FTP server (its name: companias.tsv), holding these images (name, content). */
	private void zipEnFtp(String... imagenes) throws Exception
	{
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(this.app.carpetaFtp, "ImagenesFavoritos.zip"))))
		{
			for (int i = 0; i < imagenes.length; i += 2)
			{
				zip.putNextEntry(new ZipEntry(imagenes[i]));
				zip.write(imagenes[i + 1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
	}

	private static String leer(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void imagenesDeLosFavoritos() throws Exception
	{
		GWDCAdministraArticulosFavFTP af = new GWDCAdministraArticulosFavFTP();
		// plain, then encrypted with a newer images file: its images replace the first ones
		zipEnFtp("500.png", "imagen 500", "501.png", "imagen 501");
		WDObjet[] a = args(Appli.CLAVE, "S");
		af.fWD_sincronizaFavoritos(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		// the folder of the settings (STConfiguration.sLocalDirectory), where ConexionFTP points the app
		File local = new File(GWDPZenvanix_Connect.vWD_gsCurrentLocalDir.getString());
		assertEquals("imagen 501", leer(new File(local, "501.png")));
		zipEnFtp("500.png", "imagen 500 nueva", "502.png", "imagen 502");
		a = args(Appli.CLAVE, "N");
		af.fWD_sincronizaFavoritos(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals("imagen 500 nueva", leer(new File(local, "500.png")));
		assertEquals("imagen 502", leer(new File(local, "502.png")));
		assertFalse(new File(local, "ImagenesFavoritos.zip").exists());
		List<String> vuelta = List.of("Enviando Solicitud al Servidor, Sincronizar Favoritos...............", "Proceso Terminado...............");
		assertEquals(List.of(vuelta.get(0), vuelta.get(1), vuelta.get(0), vuelta.get(1)), lineas(log()));
		// a wrong password: the server names no file, nothing is fetched
		zipEnFtp("503.png", "imagen 503");
		a = args("otra", "N");
		af.fWD_sincronizaFavoritos(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertFalse(new File(local, "503.png").exists());
		assertEquals(6, lineas(log()).size());
	}
}
