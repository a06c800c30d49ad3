package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description of the splash screen shown while the project starts (generated as WDSplashScreenGen).
 */
public interface IWDSplashScreen
{
	boolean isAvecAnimationChargement();

	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getModeAffichageImageFond();

	int getIdImageFond();

	int getCouleurLibelle();

	int getIdMessageChargement();

	int getIdLogo();

	int getIdNomApplication();

	int getIdInfoVersion();
}
