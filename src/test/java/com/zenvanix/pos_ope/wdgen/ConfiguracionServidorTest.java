package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenvanix.stubs.ZfPosV1;

/** The company's electronic invoicing settings, from ZF_POS_V1, stored in configuracionpos. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracionServidorTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void buscaTipoEmisionGuardaElTipoYElAmbiente()
	{
		GWDPZenvanix_Connect p = Appli.projet();
		// on a device: encrypted call; normal emission (1)
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_buscaTipoEmision().getBoolean());
		assertEquals(1, p.vWD_gnTipoEmision.getInt());
		assertEquals("1", p.vWD_gsTipoAmbiente.getString());
		assertEquals("12345678", p.vWD_gsCodigonumerico.getString());
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		assertEquals("1", Appli.rubrique("configuracionpos", "tipoemision").getString());
		assertEquals("1", Appli.rubrique("configuracionpos", "tipoambiente").getString());

		// emission type 3 needs invoice resolutions on the device
		ZfPosV1.Tabla companias = this.app.backends.pos.tabla("companias");
		companias.filas.get(0)[companias.columnas.indexOf("tipoemision")] = "3";
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_buscaTipoEmision().getBoolean());
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		assertEquals("3", Appli.rubrique("configuracionpos", "tipoemision").getString());
	}

	@Test
	public void buscaConfiguracionCostaRicaGuardaCodigoYEnlace()
	{
		GWDPZenvanix_Connect p = Appli.projet();
		GWDCPCOL_GlobalProcedures.fWD_buscaConfiguracionCostaRica(new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(Appli.CLAVE));
		assertEquals("ZX9081", p.vWD_gsCodigoSeguridadClave.getString());
		assertEquals("https://facturas.example/descarga", p.vWD_gsLinkDescargaElectronica.getString());
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		assertEquals("ZX9081", Appli.rubrique("configuracionpos", "codigoseguridadclave").getString());
		assertEquals("https://facturas.example/descarga", Appli.rubrique("configuracionpos", "linkurldescargafactura").getString());
	}
}
