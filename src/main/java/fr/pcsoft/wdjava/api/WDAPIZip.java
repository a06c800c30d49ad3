package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.archive.FileException;
import fr.pcsoft.wdjava.archive.FileManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * WLanguage ZIP archive functions (zipOpen, zipExtractAll, zipClose, zipMsgError) on the archive manager: an archive
 * is opened under a name, the other functions name it. Functions return 0 or the archive error code.
 */
public final class WDAPIZip
{
	/** FileManager open mode: read and write. */
	private static final int MODE_LECTURE_ECRITURE = 1;

	private WDAPIZip()
	{
	}

	/** zipOpen: opens the existing archive <code>chemin</code> under the name <code>nom</code>. */
	public static WDObjet zipOuvre(String nom, String chemin)
	{
		try
		{
			return new WDEntier4(FileManager.openFile(nom, chemin, MODE_LECTURE_ECRITURE, false));
		}
		catch (FileException e)
		{
			return new WDEntier4(e.getCode());
		}
	}

	/** zipExtractAll: extracts every file of the archive into <code>repertoire</code>, with the paths stored in the archive. */
	public static WDObjet zipExtraitTout(String nom, WDObjet repertoire)
	{
		try
		{
			return new WDEntier4(FileManager.writeDefaultEntry(nom, true, repertoire.getString()));
		}
		catch (FileException e)
		{
			return new WDEntier4(e.getCode());
		}
	}

	/** zipClose: closes the archive. */
	public static WDObjet zipFerme(String nom)
	{
		try
		{
			return new WDEntier4(FileManager.closeFile(nom));
		}
		catch (FileException e)
		{
			return new WDEntier4(e.getCode());
		}
	}

	/** zipMsgError: the message of an archive error code. */
	public static WDObjet zipMsgErreur(int code)
	{
		return new WDChaine(FileManager.getErrorMessage(code));
	}
}
