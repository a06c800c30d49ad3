package com.zenvanix.pos_ope.wdgen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {
	private final static GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	public static WDObjet fWD_sincronizaServidorFR(final WDObjet param1, final WDObjet param2, final WDObjet param3, final WDObjet param4) {
		return fWD_sincronizaServidorFR(param1, param2, param3, param4, new WDBooleen(false));
	}

	// Sends the text to the external printer app.
	public static void ImprimirImpresora(final String texto, final String mac, final String impresora) {
		Context context = getApplicationContext();
		Intent intent = new Intent();
		intent.putExtra("type", "");
		intent.putExtra("mac", mac);
		intent.putExtra("TEXTOAIMPRIMIR", texto);
		intent.putExtra("IMPRESORA", impresora);

		intent.setComponent(new ComponentName("zencillosoftware.zencilloimpresora", "zencillosoftware.zencilloimpresora.MainActivity"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void fWD_salirAplicacion() {
		ms_instance.initExecProcGlobale("SalirAplicacion");
		try {
			WDAPIFenetre.titreSuivant(new WDChaineA("Cerrar Sesi\u00f3n").getString());
			WDObjet vl_id = WDAPIDialogue.dialogue(0);
			if (vl_id.opEgal(1)) {
				if (GWDPZenvanix_Connect.getInstance().vWD_gbVersion.opEgal(false)) {
					WDAPIToast.toastAffiche(new WDChaineA("Gracias por utilizar Zenvanix Connect POS.").getString(), 1, 1, 1);
				} else {
					WDAPIToast.toastAffiche(new WDChaineA("Gracias por utilizar Mobile Sales Cloud.").getString(), 1, 1, 1);
				}
				WDAPIVM.multitache(new WDEntier4(-15));
				WDAPIVM.finProgramme();
			} else if (!vl_id.opEgal(2)) {
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizaCliente() {
		ms_instance.initExecProcGlobale("SincronizaCliente");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			try {
				new WDInstance(new GWDCAdministraClienteDispositivo())
						.checkType(GWDCAdministraClienteDispositivo.class)
						.fWD_sincronizaDeServidorCL(GWDPZenvanix_Connect.getInstance().vWD_gsLogin,
								GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,
								GWDPZenvanix_Connect.getInstance().vWD_gsPassword,
								new WDBooleen(false),
								GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,
								new WDBooleen(false),
								new WDEntier4(1));
			} catch (WDErreurNonFatale e) {
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaCliente"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaCliente"), ((WDObjet)new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			} catch (WDException e) {
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaCliente"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaCliente"), ((WDObjet)new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			}
		} finally {
			finExecProcGlobale();
		}
	}
}
