package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.file.FileHelper;

import java.io.File;

/**
 * WLanguage file functions: fDirectoryExist, fMakeDir, fFileExist, fDelete, fCurrentDir.
 * A relative path is relative to the current directory, the application's files directory.
 */
public final class WDAPIFichier
{
	private WDAPIFichier()
	{
	}

	/** fDirectoryExist */
	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(FileHelper.getFile(chemin).isDirectory());
	}

	/** fMakeDir: creates the directory and the missing directories above it. */
	public static WDObjet fRepCree(String chemin)
	{
		if (!FileHelper.createDirectories(chemin))
		{
			WDErreurManager.erreurNonFatale("Le répertoire <" + chemin + "> n'a pas pu être créé.");
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}

	/** fFileExist */
	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(FileHelper.getFile(chemin).isFile());
	}

	/** fDelete: deletes the file. */
	public static WDObjet fSupprime(String chemin)
	{
		File f = FileHelper.getFile(chemin);
		if (!f.isFile() || !f.delete())
		{
			WDErreurManager.erreurNonFatale("Le fichier <" + chemin + "> n'a pas pu être supprimé" + (f.exists() ? "." : " : il n'existe pas."));
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}

	/** fCurrentDir: the current directory (the application's files directory). */
	public static WDObjet fRepEnCours()
	{
		return new WDChaine(AppContext.getInstance().getFilesDir().getAbsolutePath());
	}
}
