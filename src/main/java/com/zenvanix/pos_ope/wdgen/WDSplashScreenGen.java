/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: loading animation on, a white
 * background with no gradient, a grey label colour, and message, title, version text and logo
 * taken from the application's Android string and drawable resources in R; no state is kept, and
 * each getter returns a constant.
 */
package com.zenvanix.pos_ope.wdgen;

import com.zenvanix.pos_ope.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	public int getCouleurFond()
	{
		return 0xffffff;
	}

	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	public int getModeAffichageImageFond()
	{
		return 0;
	}

	public int getIdImageFond()
	{
		return 0;
	}

	public int getCouleurLibelle()
	{
		return 0xc0c0c0;
	}

	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	public int getIdLogo()
	{
		return R.drawable.zenvanix_connect_operativo_2;
	}

	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

}
