package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * WLanguage system functions: SysStorageCardDir, SysIMEI, SysIdentifier.
 */
public final class WDAPISys
{
	private WDAPISys()
	{
	}

	/** SysStorageCardDir: the directory of the device's primary shared storage (the built-in "card"). */
	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaine(Environment.getExternalStorageDirectory().getAbsolutePath());
	}

	/**
	 * SysIMEI: the IMEI of the phone line; "" when the device has none or does not give it to applications
	 * (Android 10 and later keep it for privileged applications).
	 *
	 * @param ligne
	 *            the line ("Cellular Line" in the code): the device's default voice line
	 */
	public static WDObjet sysIMEI(String ligne)
	{
		TelephonyManager tm = (TelephonyManager) AppContext.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
		String imei = null;
		if (tm != null)
		{
			try
			{
				imei = tm.getImei();
			}
			catch (SecurityException | UnsupportedOperationException e)
			{
				imei = null;
			}
		}
		return new WDChaine(imei != null ? imei : "");
	}

	/** SysIdentifier: the identifier of the device for the application (Android's ANDROID_ID). */
	public static WDObjet sysIdentifiant()
	{
		String id = Settings.Secure.getString(AppContext.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaine(id != null ? id : "");
	}
}
