// Stand-in for the company's FTP server (favourite article images: AdministraArticulosFavFTP.sincronizaFavoritos ->
// GP.importaImagenesFTP / GP.conexionFTP): Apache FtpServer (org.apache.ftpserver:ftpserver-core, test scope) serving
// a folder on 127.0.0.1 to one user (name and password given by the caller). The test or the run puts the zip
// files that BuscaCarpetaServidor names into that folder.
package zenvanix.stubs;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStandIn
{
	private FtpServer serveur;

	/** Serves dossier to usuario/clave on 127.0.0.1:port (0 = any free port). */
	public FtpStandIn demarrer(int port, File dossier, String usuario, String clave) throws FtpException
	{
		FtpServerFactory fabrique = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(port);
		fabrique.addListener("default", ecoute.createListener());

		PropertiesUserManagerFactory usuarios = new PropertiesUserManagerFactory();
		usuarios.setPasswordEncryptor(new ClearTextPasswordEncryptor());
		UserManager gestor = usuarios.createUserManager();
		BaseUser u = new BaseUser();
		u.setName(usuario);
		u.setPassword(clave);
		u.setHomeDirectory(dossier.getAbsolutePath());
		u.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		gestor.save(u);
		fabrique.setUserManager(gestor);

		this.serveur = fabrique.createServer();
		this.serveur.start();
		return this;
	}

	public int getPort()
	{
		return ((DefaultFtpServer) this.serveur).getListener("default").getPort();
	}

	/** The host the app's settings name (configuracionpos.ftpserver). */
	public String getHote()
	{
		return "127.0.0.1";
	}

	public void arreter()
	{
		if (this.serveur != null) {
			this.serveur.stop();
			this.serveur = null;
		}
	}
}
