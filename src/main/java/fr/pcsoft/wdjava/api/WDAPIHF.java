package fr.pcsoft.wdjava.api;

import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.Analyse;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.database.hf.h;
import fr.pcsoft.wdjava.database.hf.requete.b;

import java.util.ArrayList;
import java.util.List;

/**
 * The HF functions (HFSQL on the device, stored in SQLite). A function that fails returns False and sets the HF
 * error (hErreur, hErreurInfo) as a non fatal WLanguage error.
 */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	/** Something a function does on the files; false (with the HF error) when it fails. */
	private interface Action
	{
		boolean executer();
	}

	private static synchronized WDBooleen executer(Action action)
	{
		try
		{
			boolean bResultat = action.executer();
			WDContexteHF.succes();
			return new WDBooleen(bResultat);
		}
		catch (WDContexteHF.ErreurHF e)
		{
			WDContexteHF.erreur(e.m_nCode, e.getMessage());
		}
		catch (SQLException e)
		{
			WDContexteHF.erreur(WDContexteHF.ERR_SQLITE, e.getMessage());
		}
		return new WDBooleen(false);
	}

	/** The data file or query passed (the file itself or its name). */
	private static g fichier(WDObjet fichier)
	{
		WDObjet v = fichier.getValeur();
		if (v instanceof g)
		{
			return (g) v;
		}
		return getFichierSansCasseNiAccent(v.getString());
	}

	/** The files a function applies to: one file, or every file of the analysis for "*". */
	private static List<g> fichiers(WDObjet fichier)
	{
		WDObjet v = fichier.getValeur();
		if (!(v instanceof g) && v.getString().trim().equals("*"))
		{
			return WDContexteHF.getFichiersAnalyse();
		}
		List<g> l = new ArrayList<g>();
		l.add(fichier(fichier));
		return l;
	}

	// ---------------------------------------------------------------- names

	/** The data file (or query) of that name, case and accents ignored. */
	public static g getFichierSansCasseNiAccent(String nom)
	{
		g fichier = WDContexteHF.getFichier(nom);
		if (fichier == null)
		{
			WDErreurManager.raise("The data file " + nom + " is not described in the analysis.");
		}
		return fichier;
	}

	/** The query of that name, case and accents ignored. */
	public static b getRequeteSansCasseNiAccent(String nom)
	{
		b requete = WDContexteHF.getRequete(nom);
		if (requete == null)
		{
			WDErreurManager.raise("The query " + nom + " is not part of the project.");
		}
		return requete;
	}

	/** An item named alone (a key passed to a search). */
	public static h getRubriqueSansCasseNiAccent(String nom)
	{
		return new h(nom);
	}

	// ---------------------------------------------------------------- reading

	public static WDObjet hLitPremier(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).litPremier(null, true);
			}
		});
	}

	public static WDObjet hLitSuivant(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).litSuivant();
			}
		});
	}

	private static WDObjet recherche(final WDObjet fichier, final WDObjet rubrique, final WDObjet valeur, final boolean bAscendant, final boolean bGenerique)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				g f = fichier(fichier);
				Analyse.Rubrique cle = f.getCle(rubrique);
				return f.litRecherche(cle, valeur, bAscendant, bGenerique);
			}
		});
	}

	/** Exact search: the first record whose key has this value. */
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		return recherche(fichier, rubrique, valeur, true, false);
	}

	/**
	 * Exact search with options: the options the code passes are lock/refresh options, which a database used by this
	 * application alone does not need.
	 */
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options)
	{
		return recherche(fichier, rubrique, valeur, true, false);
	}

	/** Exact search from the end: the last record whose key has this value. */
	public static WDObjet hLitRechercheDernier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		return recherche(fichier, rubrique, valeur, false, false);
	}

	/** Generic search: the first record whose key starts with this value (text keys). */
	public static WDObjet hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		return recherche(fichier, rubrique, valeur, true, true);
	}

	/** True when the last read found a record (matching the value searched after a search). */
	public static synchronized WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).trouve());
	}

	/** True when the last read went out of the file (no record read). */
	public static synchronized WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).enDehors());
	}

	/** The number of records of a data file, or of the result of a query. */
	public static WDObjet hNbEnr(final WDObjet fichier)
	{
		final long[] nb = new long[1];
		executer(new Action()
		{
			@Override
			public boolean executer()
			{
				nb[0] = fichier(fichier).nbEnr();
				return true;
			}
		});
		return new WDEntier8(nb[0]);
	}

	// ---------------------------------------------------------------- writing

	/** Resets the current record buffer to the items' empty values. */
	public static WDObjet hRaz(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				fichier(fichier).raz();
				return true;
			}
		});
	}

	/** Adds the buffer as a new record. */
	public static WDObjet hAjoute(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).ajoute();
			}
		});
	}

	/** Writes the buffer over the current record. */
	public static WDObjet hModifie(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).modifie();
			}
		});
	}

	/** Deletes the current record. */
	public static WDObjet hSupprime(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).supprime();
			}
		});
	}

	/** Deletes every record of the file. */
	public static WDObjet hSupprimeTout(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				return fichier(fichier).supprimeTout();
			}
		});
	}

	/** The value of a composite key made of these components, as a buffer. */
	public static WDObjet hConstruitValCle(WDObjet fichier, WDObjet rubrique, String[] valeurs)
	{
		Analyse.Rubrique cle = fichier(fichier).getCle(rubrique);
		if (cle.m_nType != Analyse.COMPOSEE)
		{
			WDErreurManager.raise("The item " + cle.m_sNom + " is not a composite key.");
		}
		return new WDBuffer(WDContexteHF.construireValCle(valeurs));
	}

	// ---------------------------------------------------------------- queries

	/** Runs a query with its parameters (the n-th value for the parameter #n; NULL or missing: condition left out). */
	public static WDObjet hExecuteRequete(final b requete, WDObjet mode, final WDObjet[] parametres)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				requete.execute(parametres);
				return true;
			}
		});
	}

	public static WDObjet hExecuteRequete(b requete, WDObjet mode)
	{
		return hExecuteRequete(requete, mode, new WDObjet[0]);
	}

	/** Frees the result of a query. */
	public static WDObjet hLibereRequete(final b requete)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				requete.libere();
				return true;
			}
		});
	}

	/** Cancels the declaration of a query: its result is freed. */
	public static WDObjet hAnnuleDeclaration(b requete)
	{
		return hLibereRequete(requete);
	}

	// ---------------------------------------------------------------- files

	/** The folder of a data file, or of every file ("*"). */
	public static WDObjet hChangeRep(final WDObjet fichier, final String repertoire)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				WDObjet v = fichier.getValeur();
				WDContexteHF.changeRep(v instanceof g ? ((g) v).getNom() : v.getString().trim(), repertoire);
				return true;
			}
		});
	}

	/** The password of a data file, or of every file ("*"). */
	public static WDObjet hPasse(final WDObjet fichier, final String motDePasse)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				WDObjet v = fichier.getValeur();
				WDContexteHF.passe(v instanceof g ? ((g) v).getNom() : v.getString().trim(), motDePasse);
				return true;
			}
		});
	}

	/** Creates the data file (every file for "*") when it does not exist yet, and opens it. */
	public static WDObjet hCreationSiInexistant(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				for (g f : fichiers(fichier))
				{
					WDContexteHF.getBase(f);
				}
				return true;
			}
		});
	}

	/** Brings the structure of the data file to its description in the analysis (the records are kept). */
	public static WDObjet hModifieStructure(final WDObjet fichier, int mode, final WDObjet motDePasse)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				for (g f : fichiers(fichier))
				{
					WDContexteHF.modifieStructure(f);
				}
				return true;
			}
		});
	}

	/** Rebuilds the indexes of the data file's keys. */
	public static WDObjet hReindexe(final WDObjet fichier, int mode)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				for (g f : fichiers(fichier))
				{
					WDContexteHF.reindexe(f);
				}
				return true;
			}
		});
	}

	/** Closes the data file. */
	public static WDObjet hFerme(final WDObjet fichier)
	{
		return executer(new Action()
		{
			@Override
			public boolean executer()
			{
				for (g f : fichiers(fichier))
				{
					WDContexteHF.ferme(f);
				}
				return true;
			}
		});
	}

	// ---------------------------------------------------------------- errors

	/** The code of the last HF error (0: none). */
	public static WDObjet hErreur()
	{
		return new WDEntier4(WDContexteHF.getDerniereErreur());
	}

	/** The message of the last HF error ("" when none). */
	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(WDContexteHF.getDerniereErreurInfo());
	}
}
