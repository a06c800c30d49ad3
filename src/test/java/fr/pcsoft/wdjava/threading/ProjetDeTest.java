package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.concurrent.CountDownLatch;

/** A project with one procedure collection, COL_Test, written as the generated code writes them. */
public class ProjetDeTest extends WDProjet
{
	/** COL_Test: procedures run by threads; they tell what they received and on which thread. */
	public static class COL_Test extends WDCollProcAndroid
	{
		static final COL_Test ms_instance = new COL_Test();
		public static volatile int recu;
		public static volatile String thread;
		public static volatile CountDownLatch fin = new CountDownLatch(0);

		public static void fWD_travail(WDObjet p)
		{
			ms_instance.initExecProcGlobale("Travail");
			try
			{
				Thread.sleep(300);
				recu = p.getInt();
				thread = WDAPIThread.threadCourant().getString();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			finally
			{
				finExecProcGlobale();
			}
		}

		/** Runs until {@link #fin} is released. */
		public static void fWD_attente()
		{
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}

		public static void fWD_auto_autoWX()
		{
			thread = WDAPIThread.threadCourant().getString();
		}

		@Override
		public WDProjet getProjet()
		{
			return WDProjet.getInstance();
		}

		@Override
		public IWDEnsembleElement getEnsemble()
		{
			return getProjet();
		}

		@Override
		protected String getNomCollection()
		{
			return "COL_Test";
		}
	}

	public ProjetDeTest()
	{
		ajouterCollectionProcedures(COL_Test.ms_instance);
	}

	@Override protected void declarerRessources() {}
	@Override public void initCollections() {}
	@Override public void initClasses() {}
	@Override public void trtInitProjet() {}
	@Override public void terminaisonCollections() {}
	@Override public int getIdIconeApplication() { return 0; }
	@Override public int getIdNomApplication() { return 0; }
	@Override public String getNomAPK() { return "test"; }
	@Override public String getAdresseEmail() { return ""; }
	@Override public String getVersionApplication() { return "1"; }
	@Override public boolean isAffectationTableauParCopie() { return true; }
	@Override public boolean isAssistanceAutoHFActive() { return false; }
	@Override public boolean isCreationAutoFichierDonnees() { return true; }
	@Override public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	@Override public boolean isModeAnsi() { return false; }
	@Override public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	@Override public boolean isUniteAffichageLogique() { return true; }
	@Override public boolean isActiveThemeMaterialDesign() { return true; }
	@Override public String getNomConfiguration() { return "Test"; }
	@Override public String getNomProjet() { return "Test"; }
	@Override public String getNomSociete() { return ""; }
	@Override public String getNomAnalyse() { return ""; }
	@Override public String getPackageRacine() { return "fr.pcsoft.wdjava.threading"; }
	@Override public String getMotDePasseAnalyse() { return ""; }
	@Override public String getFichierWDM() { return ""; }
	@Override public int getInfoPlateforme(EWDInfoPlateforme nIdParametre) { return 0; }
}
