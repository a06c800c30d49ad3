package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.agregar;
import static com.zenvanix.pos_ope.wdgen.Appli.fichier;
import static com.zenvanix.pos_ope.wdgen.Appli.rubrique;
import static com.zenvanix.pos_ope.wdgen.Appli.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loyalty server's ECO check, the loyalty XMLs, the prize certificate and both loyalty tickets. */
@RunWith(RobolectricTestRunner.class)
public class FidelizacionTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void ecoXmlsActaYTiquetesDeFidelizacion()
	{
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_eco_Fidelizador().getBoolean());

		// the invoice the points are for, and the client's data
		agregar("cliente", "idcliente", 7, "cliente", "Tienda La Esquina", "identificacion", "800100200");
		agregar("articulo", "idarticulo", 500, "codigoarticulo", "A500", "articulo", "Agua mineral");
		agregar("facturacliente", "idtipodocumento", 5, "iddocumento", 12, "idcliente", 7, "numerofactura", "FV-12", "fecha", "20261210", "horaentrega", "1030",
			"subtotal", 10, "valortotalfactura", 11.2);
		agregar("facturaclientedetalle", "idtipodocumento", 5, "iddocumento", 12, "idarticulo", 500, "cantidad", 20, "valorunitario", 0.5);
		GWDCClass_GenerarXML xml = new GWDCClass_GenerarXML();
		assertTrue(xml.fWD_creaXMLFidelizacion(new WDEntier4(12), texto("800100200"), texto("ID-77")).getBoolean());
		String factura = xml.mWD_m_sStringXMLFidelizacion.getString();
		assertTrue(factura, factura.contains("<NumeroFactura>FV-12</NumeroFactura>") && factura.contains("<Fecha>2026-12-10</Fecha>")
			&& factura.contains("<FacturaDetalle><CodigoArticulo>A500</CodigoArticulo><Cantidad>20</Cantidad><ValorUnitario>0.5</ValorUnitario></FacturaDetalle>"));
		String cliente = xml.fWD_creaXMLClienteFidelizacion(texto("800100200"), texto("Tienda La Esquina"), texto("Ana"), texto(""), texto("Rojas"), texto(""), texto("ID-77"), texto("NIT"), texto("TARJETA"),
			texto("5550100"), texto("ana@tienda.co")).getString();
		assertTrue(cliente, cliente.contains("<CLIENTE_BASICO><Identificacion>800100200</Identificacion><RazonSocial>Tienda La Esquina</RazonSocial>"));

		// the prize certificate and its lines
		GWDCClass_Fidelizacion fidelizacion = new GWDCClass_Fidelizacion();
		assertTrue(fidelizacion.fWD_crearActaEntrega(new WDEntier4(55), texto("800100200"), texto("Tienda La Esquina"), new WDEntier4(1500)).getBoolean());
		WDObjet idActa = fidelizacion.mWD_m_nIdActaEntrega;
		WDTableauSimple detalles = new WDTableauSimple(1, new int[] {0}, 0, 0);
		for (String premio : new String[] {"Gorra", "Termo"})
		{
			GWDCSTDetalleEntrega d = new GWDCSTDetalleEntrega();
			d.mWD_sPremio.setValeur(premio);
			d.mWD_nCantidad.setValeur(1);
			d.mWD_nTotalPuntos.setValeur(750);
			WDAPITableau.tableauAjoute(detalles, d);
		}
		assertTrue(fidelizacion.fWD_crearActaEntregaDetalle(idActa, detalles).getBoolean());
		assertEquals(2, Appli.filas("actaentregadetalle"));
		WDAPIHF.hLitRecherchePremier(fichier("actaentregadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idactaentrega"), idActa);
		assertEquals("Gorra", rubrique("actaentregadetalle", "premio").getString());
		Appli.leer("actaentrega", "numeroactaentrega", 55);
		assertEquals("Tienda La Esquina", rubrique("actaentrega", "nombrecliente").getString());

		// the tickets
		GWDCImpresionFactura impresion = new GWDCImpresionFactura();
		assertEquals("31", impresion.fWD_ajustarImpresionActaEntrega(new WDEntier4(Appli.ID_COMPANIA), idActa, new WDEntier4(Appli.ID_CENTRO_VENTA), new WDEntier4(Appli.ID_PUNTO_VENTA)).getString());
		String acta = impresion.mWD_m_sStringXMLFidelizador.getString();
		assertTrue(acta, acta.contains("<ActaEntregaImpresion>") && acta.contains("Acta No.:") && acta.contains("Tienda La Esquina") && acta.contains("800100200") && acta.contains("500,00"));
		GWDCImpresionFactura puntos = new GWDCImpresionFactura();
		assertEquals("31", puntos.fWD_ajustarImpresionFidelizacion(new WDEntier4(Appli.ID_COMPANIA), texto("Gracias por su compra"), new WDEntier4(Appli.ID_CENTRO_VENTA),
			new WDEntier4(Appli.ID_PUNTO_VENTA), new WDBooleen(false), new WDBooleen(false)).getString());
		String tiquete = puntos.mWD_m_sStringXMLFidelizador.getString();
		assertTrue(tiquete, tiquete.contains("<FidelizadorImpresion>") && tiquete.contains("Gracias por su compra") && tiquete.contains("Puntos por la Venta"));

		// the loyalty server down: the ECO check fails
		this.app.backends.fidelizador.arreter();
		assertEquals(false, GWDCPCOL_GlobalProcedures.fWD_eco_Fidelizador().getBoolean());
	}
}
