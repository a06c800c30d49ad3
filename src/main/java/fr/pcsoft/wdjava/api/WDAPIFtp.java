package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.file.FileHelper;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * WLanguage FTP functions (FTPConnect, FTPGet) on Apache Commons Net's FTP client. A connection is known by the
 * number FTPConnect returns; it can be used from any thread.
 */
public final class WDAPIFtp
{
	private static final Map<Integer, FTPClient> ms_connexions = new HashMap<Integer, FTPClient>();
	private static final AtomicInteger ms_prochainId = new AtomicInteger(1);

	private WDAPIFtp()
	{
	}

	/**
	 * FTPConnect: connects and logs in to an FTP server, files then travel in binary mode.
	 *
	 * @param passif
	 *            passive mode (non 0) or active mode (0)
	 * @param delai
	 *            time out of the connection and of each answer, in seconds
	 * @return the connection's number, or -1 (non fatal error) when the connection failed
	 */
	public static WDObjet ftpConnecte(String serveur, String utilisateur, String motDePasse, int port, int passif, int delai)
	{
		FTPClient client = new FTPClient();
		int ms = Math.max(1, delai) * 1000;
		client.setConnectTimeout(ms);
		client.setDefaultTimeout(ms);
		try
		{
			client.connect(serveur, port);
			client.setSoTimeout(ms);
			if (!FTPReply.isPositiveCompletion(client.getReplyCode()))
			{
				throw new IOException(client.getReplyString());
			}
			if (!client.login(utilisateur, motDePasse))
			{
				throw new IOException(client.getReplyString());
			}
			if (passif != 0)
			{
				client.enterLocalPassiveMode();
			}
			if (!client.setFileType(FTP.BINARY_FILE_TYPE))
			{
				throw new IOException(client.getReplyString());
			}
		}
		catch (IOException e)
		{
			deconnecter(client);
			WDErreurManager.erreurNonFatale("Connexion au serveur FTP <" + serveur + "> impossible : " + e.getMessage());
			return new WDEntier4(-1);
		}
		int id = ms_prochainId.getAndIncrement();
		synchronized (ms_connexions)
		{
			ms_connexions.put(id, client);
		}
		WDErreurManager.succes();
		return new WDEntier4(id);
	}

	/**
	 * FTPGet: downloads the remote file into the local directory (under the remote file's name).
	 *
	 * @return True when the file was downloaded; False (non fatal error) otherwise
	 */
	public static WDObjet ftpRecupere(int connexion, String fichierDistant, String repertoireLocal)
	{
		FTPClient client;
		synchronized (ms_connexions)
		{
			client = ms_connexions.get(connexion);
		}
		if (client == null)
		{
			WDErreurManager.raise("La connexion FTP n°" + connexion + " n'existe pas.");
			return new WDBooleen(false);
		}
		String nom = fichierDistant.substring(fichierDistant.lastIndexOf('/') + 1);
		File local = new File(FileHelper.getFile(repertoireLocal), nom);
		boolean ok;
		String erreur;
		synchronized (client)
		{
			try (OutputStream out = new FileOutputStream(local))
			{
				ok = client.retrieveFile(fichierDistant, out);
				erreur = client.getReplyString();
			}
			catch (IOException e)
			{
				ok = false;
				erreur = e.getMessage();
			}
		}
		if (!ok)
		{
			local.delete();
			WDErreurManager.erreurNonFatale("Le fichier <" + fichierDistant + "> n'a pas pu être récupéré : " + erreur);
			return new WDBooleen(false);
		}
		WDErreurManager.succes();
		return new WDBooleen(true);
	}

	private static void deconnecter(FTPClient client)
	{
		if (client.isConnected())
		{
			try
			{
				client.disconnect();
			}
			catch (IOException e)
			{
				// the connection is dropped anyway
			}
		}
	}
}
