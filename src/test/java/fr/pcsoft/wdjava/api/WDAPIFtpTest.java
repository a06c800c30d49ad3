package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.ftplet.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** FTPConnect and FTPGet against an FTP server on 127.0.0.1 serving a temporary folder. */
public class WDAPIFtpTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private FtpServer serveur;
	private int port;

	@Before
	public void demarre() throws Exception
	{
		File racine = temp.newFolder("ftp");
		Files.write(new File(racine, "fav.zip").toPath(), "contenu zip".getBytes(StandardCharsets.UTF_8));
		FtpServerFactory fabrique = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(0);
		fabrique.addListener("default", ecoute.createListener());
		UserManager utilisateurs = new PropertiesUserManagerFactory().createUserManager();
		BaseUser u = new BaseUser();
		u.setName("vendedor");
		u.setPassword("clave");
		u.setHomeDirectory(racine.getAbsolutePath());
		utilisateurs.save(u);
		fabrique.setUserManager(utilisateurs);
		serveur = fabrique.createServer();
		serveur.start();
		port = ((DefaultFtpServer) serveur).getListener("default").getPort();
	}

	@After
	public void arrete()
	{
		serveur.stop();
	}

	@Test
	public void telechargeUnFichier() throws Exception
	{
		File local = temp.newFolder("local");
		int id = WDAPIFtp.ftpConnecte("127.0.0.1", "vendedor", "clave", port, 1, 10).getInt();
		assertTrue(id > 0);
		assertTrue(WDAPIFtp.ftpRecupere(id, "/fav.zip", local.getPath() + "/").getBoolean());
		assertEquals("contenu zip", new String(Files.readAllBytes(new File(local, "fav.zip").toPath()), StandardCharsets.UTF_8));

		assertFalse(WDAPIFtp.ftpRecupere(id, "/absent.zip", local.getPath()).getBoolean());
		assertFalse(new File(local, "absent.zip").exists());
		assertEquals(-1, WDAPIFtp.ftpConnecte("127.0.0.1", "vendedor", "mala", port, 1, 10).getInt());
	}
}
