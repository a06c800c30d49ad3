package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Users and licence: the online login and the device activation refused, the offline login. */
@RunWith(RobolectricTestRunner.class)
public class UsuariosTest
{
	@Rule
	public final Appli app = new Appli();

	@Test
	public void laLicenciaRechazaElLoginYNadaSeGuarda()
	{
		app.licenciaLocal();
		List<String> dialogos = Appli.responder(1);
		// sent encrypted ("N"), as on a device
		GWDCAdministraUsuarios au = new GWDCAdministraUsuarios();
		assertFalse(au.fWD_validaUsuario(new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(Appli.CLAVE), new WDBooleen(false), new WDBooleen(false))
			.getBoolean());
		assertEquals(Collections.singletonList("Error: No se encontró una licencia registrada para el producto Connect.\r\n"
			+ Appli.projet().vWD_gsMensajeErrorEjecucion.getString()), dialogos);
		assertEquals("21", au.mWD_m_sEstado.getString());
		// nothing stored: the default configuration row as it was, no user, validity, employee or document ids
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		assertEquals(0, Appli.rubrique("configuracionpos", "idcompania").getInt());
		assertEquals("", Appli.rubrique("configuracionpos", "webservice").getString());
		for (String f : Arrays.asList("usuariodispositivo", "udvalidez", "empleado", "puntoventa", "documentoultimoid"))
		{
			assertEquals(f, 0, filas(f));
		}
	}

	@Test
	public void laActivacionDelDispositivoEsRechazada()
	{
		app.detrasDeLaLicencia();
		List<String> dialogos = Appli.responder(1);
		GWDCAdministraUsuarios au = new GWDCAdministraUsuarios();
		assertFalse(au.fWD_activaDispositivo(new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(Appli.CLAVE), new WDBooleen(false), new WDBooleen(false))
			.getBoolean());
		assertEquals(Collections.singletonList("Error: Dispositivo NO permitido."), dialogos);
		assertEquals("4", au.mWD_m_sEstado.getString());
	}

	@Test
	public void elLoginFueraDeLineaPideLaValidezDelDia()
	{
		app.detrasDeLaLicencia();
		GWDPZenvanix_Connect p = Appli.projet();
		p.vWD_gnIdEmpleado.setValeur(0);
		GWDCAdministraUsuarios au = new GWDCAdministraUsuarios();
		// the day's validity row exists: the seller works offline today
		List<String> dialogos = Appli.responder(1);
		assertTrue(au.fWD_validaUsuarioOFFLine(new WDChaineA(Appli.LOGIN), new WDChaineA(""), new WDChaineA(Appli.CLAVE), new WDBooleen(false)).getBoolean());
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Atención: Va a poder ingresar al sistema durante el dia, pero esta fuera de línea."));
		assertTrue(p.vWD_gbModooffline.getBoolean());
		assertEquals(Appli.ID_EMPLEADO, p.vWD_gnIdEmpleado.getInt());
		// the device keeps the password as a salted digest, not as typed
		WDAPIHF.hLitPremier(Appli.fichier("usuariodispositivo"));
		assertFalse(Appli.rubrique("usuariodispositivo", "clave").getString().contains(Appli.CLAVE));
		// a row that holds it as typed gets the digest at the next online login
		Appli.rubrique("usuariodispositivo", "clave").setValeur(Appli.CLAVE);
		assertTrue(WDAPIHF.hModifie(Appli.fichier("usuariodispositivo")).getBoolean());
		assertTrue(au.fWD_registraUsuarioValidezDia(new WDChaineA("" + Appli.ID_COMPANIA), new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.CLAVE), new WDChaineA(Appli.IMEI),
			new WDBooleen(false)).getBoolean());
		Appli.responder(1);
		assertTrue(au.fWD_validaUsuarioOFFLine(new WDChaineA(Appli.LOGIN), new WDChaineA(""), new WDChaineA(Appli.CLAVE), new WDBooleen(false)).getBoolean());
		// a wrong password: refused
		assertFalse(au.fWD_validaUsuarioOFFLine(new WDChaineA(Appli.LOGIN), new WDChaineA(""), new WDChaineA("otra"), new WDBooleen(false)).getBoolean());
		// no validity for today (the last online login was yesterday): refused
		WDAPIHF.hLitPremier(Appli.fichier("udvalidez"));
		Appli.rubrique("udvalidez", "fechavalidez").setValeur(java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
		assertTrue(WDAPIHF.hModifie(Appli.fichier("udvalidez")).getBoolean());
		dialogos = Appli.responder(1);
		assertFalse(au.fWD_validaUsuarioOFFLine(new WDChaineA(Appli.LOGIN), new WDChaineA(""), new WDChaineA(Appli.CLAVE), new WDBooleen(false)).getBoolean());
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Atención: No puede trabajar durante este día fuera de línea"));
	}
}
