package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.agregar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.g;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An invoice saved on the device as the invoice window saves it (grabarFactura), its ticket and the
 * remission ticket, and the upload of the invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class FacturasTest
{
	static final int TURNO = 77, CLIENTE = 500;
	@Rule
	public final Appli app = Appli.licenciada();

	@Before
	public void iniciar()
	{
		GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno.setValeur(TURNO);
		// what the downloads and the licensed login store: articles, a client, payment methods, a resolution
		agregar("articulo", "idarticulo", 101, "articulo", "Gaseosa 350", "nombrecorto", "Gaseosa", "precio", 2000, "existencia", 50, "incluyeiva", false, "idtarifaiva", 1);
		agregar("articulo", "idarticulo", 102, "articulo", "Galletas", "nombrecorto", "Galletas", "precio", 1500, "existencia", 20, "incluyeiva", false, "idtarifaiva", 1);
		agregar("articulo", "idarticulo", 103, "articulo", "Cerveza", "precio", 3000, "existencia", 0, "incluyeiva", false, "idtarifaiva", 2, "codigoice", "3031");
		agregar("cliente", "idcliente", CLIENTE, "identificacion", "80123456", "cliente", "Tienda La Esquina");
		agregar("formapago", "idformapago", 2, "formapago", "Contado");
		agregar("formapago", "idformapago", 3, "formapago", "Tarjeta");
		agregar("resolucion", "idcompania", Appli.ID_COMPANIA, "idresolucion", 7, "idcentroventa", Appli.ID_CENTRO_VENTA, "idpuntoventa", Appli.ID_PUNTO_VENTA,
			"numeroinicial", "1001", "numerofinal", "2000", "ultimonumeroasignado", 0, "fechaexpiracionrango", "20991231", "numeroresolucion", "RES-7",
			"prefijofacturacion", "FV", "leyenda1", "Gracias por su compra");
		agregar("documentoultimoid", "tipodocumento", 2, "iddocumento", 40);
	}

	/** The records of a data file, as "item=value" texts of the items asked for, in the file's order. */
	static List<String> filas(String fichier, String... rubriques)
	{
		List<String> r = new ArrayList<String>();
		g f = Appli.fichier(fichier);
		for (boolean ok = WDAPIHF.hLitPremier(f).getBoolean(); ok && !WDAPIHF.hEnDehors(f).getBoolean(); ok = WDAPIHF.hLitSuivant(f).getBoolean())
		{
			StringBuilder s = new StringBuilder();
			for (String n : rubriques)
			{
				s.append(s.length() == 0 ? "" : " ").append(n).append('=').append(f.getRubriqueSansCasseNiAccent(n).getString());
			}
			r.add(s.toString());
		}
		return r;
	}

	/** An array of objects of a class, as the invoice window fills it (dynamic, one element per line). */
	static WDObjet tabla(final Class<?> clase, WDObjet... elementos)
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			@Override
			public Class getClasseWD()
			{
				return clase;
			}

			@Override
			public WDObjet creerInstance()
			{
				return null;
			}

			@Override
			public int getTypeWL()
			{
				return 37;
			}

			@Override
			public boolean isDynamique()
			{
				return true;
			}
		});
		for (WDObjet e : elementos)
		{
			WDAPICollection.ajoute(t, e);
		}
		return t;
	}

	/** A line of the invoice: article, VAT %, quantity, VAT value, tariff, ICE value, ICE %, ICE code, price. */
	static WDObjet linea(int articulo, double iva, double cantidad, double valorIva, int tarifa, double valorIce, double ice, String codigoIce, double precio)
	{
		return new WDInstance(new GWDCAdministraArticuloDispositivo(new WDEntier4(articulo), new WDReel(iva), new WDReel(cantidad), new WDEntier4(0), new WDReel(0),
			new WDReel(valorIva), new WDReel(0), new WDEntier4(tarifa), new WDEntier4(0), new WDEntier4(0), new WDReel(0), new WDReel(valorIce), new WDReel(ice),
			new WDChaineA(codigoIce), new WDReel(precio)));
	}

	static WDObjet pago(int formaPago, String documento, double recibido, double valor)
	{
		return new WDInstance(new GWDCAdministraFormasDePagoDispositivo(new WDEntier4(formaPago), new WDChaineA(documento), new WDReel(recibido), new WDReel(valor)));
	}

	/** Saves a new cash invoice for the client with three lines and two payments, as the invoice window does. */
	static boolean grabarFactura()
	{
		WDObjet articulos = tabla(GWDCAdministraArticuloDispositivo.class,
			linea(101, 19, 3, 1140, 1, 0, 0, "", 2000),
			linea(102, 19, 2, 570, 1, 0, 0, "", 1500),
			linea(103, 0, 1, 0, 2, 300, 10, "3031", 3000));
		WDObjet pagos = tabla(GWDCAdministraFormasDePagoDispositivo.class, pago(2, "", 10000, 10000), pago(3, "VOUCHER-88", 2010, 2010));
		return new GWDCAdministraFacturaDispositivo().fWD_grabarFactura(new WDBooleen(false), new WDBooleen(false), new WDEntier4(0), new WDEntier4(2),
			new WDBooleen(false), new WDEntier4(1), new WDEntier4(CLIENTE), new WDEntier4(2), new WDChaineA("Entregar en bodega"), new WDEntier4(0), new WDReel(0),
			articulos, new WDChaineA(""), pagos).getBoolean();
	}

	/** Default numbering (a country without its own branch): the resolution of the point of sale numbers it. */
	@Test
	public void grabarFacturaNumeraPorLaResolucionYAcumulaElTurno()
	{
		Appli.rubrique("configuracionpos", "codigoarea").setValeur("57");
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		GWDPZenvanix_Connect.vWD_gnCodigoArea.setValeur(57);

		assertTrue(grabarFactura());

		assertEquals(List.of("iddocumento=41 numerofactura=1001 secuenciaventa=1001 idresolucion=7 idcliente=500 idturno=77 idformapago=2 estado=2 subtotal=12000"
			+ " totalivas=1710 totalice=300 valortotalfactura=13710 totalapagar=13710 notaspiepagina=Entregar en bodega sincronizada=0"),
			filas("facturacliente", "iddocumento", "numerofactura", "secuenciaventa", "idresolucion", "idcliente", "idturno", "idformapago", "estado", "subtotal",
				"totalivas", "totalice", "valortotalfactura", "totalapagar", "notaspiepagina", "sincronizada"));
		assertEquals(List.of("iddocumento=41 idarticulo=101 cantidad=3 valorunitario=2000 subtotal=6000 valoriva=1140 total=7140 tipoiva=3",
			"iddocumento=41 idarticulo=102 cantidad=2 valorunitario=1500 subtotal=3000 valoriva=570 total=3570 tipoiva=3",
			"iddocumento=41 idarticulo=103 cantidad=1 valorunitario=3000 subtotal=3000 valoriva=0 total=3000 tipoiva=1"),
			filas("facturaclientedetalle", "iddocumento", "idarticulo", "cantidad", "valorunitario", "subtotal", "valoriva", "total", "tipoiva"));
		assertEquals(List.of("iddocumento=41 idformapago=2 numdocumento= valorpago=10000", "iddocumento=41 idformapago=3 numdocumento=VOUCHER-88 valorpago=2010"),
			filas("facturaclienteformapago", "iddocumento", "idformapago", "numdocumento", "valorpago"));
		assertEquals(List.of("idfactura=41 idtarifaiva=1 porcentaje=19 baseiva=9000 totaliva=1710", "idfactura=41 idtarifaiva=2 porcentaje=0 baseiva=3000 totaliva=0"),
			filas("facturaiva", "idfactura", "idtarifaiva", "porcentaje", "baseiva", "totaliva"));
		assertEquals(List.of("idfactura=41 codigo= baseice=3500 totalice=0", "idfactura=41 codigo=3031 baseice=3000 totalice=300"),
			filas("facturaice", "idfactura", "codigo", "baseice", "totalice"));
		// the resolution's last number, the last document id, the stock, the shift's accumulators
		assertEquals(List.of("idresolucion=7 ultimonumeroasignado=1001"), filas("resolucion", "idresolucion", "ultimonumeroasignado"));
		assertEquals(List.of("tipodocumento=2 iddocumento=41"), filas("documentoultimoid", "tipodocumento", "iddocumento"));
		assertEquals(List.of("idarticulo=101 existencia=47", "idarticulo=102 existencia=18", "idarticulo=103 existencia=0"), filas("articulo", "idarticulo", "existencia"));
		assertEquals(List.of("idturno=77 totalventas=13710 cantidadventas=1"), filas("acmventaturno", "idturno", "totalventas", "cantidadventas"));
		assertEquals(List.of("idturno=77 idformapago=2 formapago=Contado totalformapago=10000", "idturno=77 idformapago=3 formapago=Tarjeta totalformapago=2010"),
			filas("acmformapagoturno", "idturno", "idformapago", "formapago", "totalformapago"));

		// the range used up (its last number assigned): the invoice is refused, not numbered past the range
		Appli.leer("resolucion", "idresolucion", 7);
		Appli.rubrique("resolucion", "ultimonumeroasignado").setValeur(2000);
		WDAPIHF.hModifie(Appli.fichier("resolucion"));
		List<String> dialogos = Appli.responder();
		assertEquals(false, grabarFactura());
		assertTrue(dialogos.toString(), dialogos.get(0).startsWith("Error : NO Existe una resolución de Facturación para Punto de Venta con Rango Numeración Disponible"));
	}

	/** Costa Rica (506): the access key is the text of area code, date, identification, number, suffix and security code. */
	@Test
	public void grabarFacturaEnCostaRicaDaLaClaveDeAcceso()
	{
		String[][] costaRica = {{"codigoarea", "506"}, {"nitcompania", "900123456"}, {"cvcodigo", "002"}, {"pvcodigo", "00005"}, {"secuenciaactualfactura", "450"},
			{"codigoseguridadclave", "87654321"}};
		configurar(costaRica);

		assertTrue(grabarFactura());

		String hoy = new java.text.SimpleDateFormat("ddMMyy").format(new java.util.Date());
		assertEquals(List.of("numerofactura=00200005040000000450 claveacceso=506" + hoy + "000900123456" + "00200005040000000450" + "1" + "87654321"),
			filas("facturacliente", "numerofactura", "claveacceso"));
	}

	/** Stores the country's settings in configuracionpos and takes them into the globals, as the licensed login does. */
	static void configurar(String[][] valores)
	{
		for (String[] v : valores)
		{
			Appli.rubrique("configuracionpos", v[0]).setValeur(v[1]);
		}
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		new GWDCAdministraUsuarios().fWD_asignarConfiguracionPOSAGlobales();
	}

	/**
	 * Ecuador (593): the number comes from the POS sequence and each invoice gets its own SRI access key:
	 * date, type 01, RUC, environment, establishment, its own 9-digit number, numeric code, emission type, check digit.
	 */
	@Test
	public void grabarFacturaEnEcuadorDaLaClaveDeAccesoDeSuNumero()
	{
		String[][] ecuador = {{"codigoarea", "593"}, {"nitcompania", "1790012345001"}, {"cvcodigo", "001"}, {"pvcodigo", "002"}, {"tipoambiente", "1"},
			{"tipoemision", "1"}, {"secuenciaactualfactura", "100"}};
		configurar(ecuador);

		assertTrue(grabarFactura());
		assertTrue(grabarFactura());

		String hoy = new java.text.SimpleDateFormat("ddMMyyyy").format(new java.util.Date());
		List<String> facturas = filas("facturacliente", "iddocumento", "numerofactura", "secuenciaventa", "totalice", "tipoemision", "claveacceso");
		assertEquals("iddocumento=41 numerofactura=100 secuenciaventa=100 totalice=300 tipoemision=1 claveacceso=" + clave(hoy + "011790012345001" + "1" + "001002" + "000000100" + "12345678" + "1"),
			facturas.get(0));
		assertEquals("iddocumento=42 numerofactura=101 secuenciaventa=101 totalice=300 tipoemision=1 claveacceso=" + clave(hoy + "011790012345001" + "1" + "001002" + "000000101" + "12345678" + "1"),
			facturas.get(1));
		assertEquals("101", Appli.rubrique("configuracionpos", "secuenciaactualfactura").getString());
	}

	/** The SRI access key: the 48 digits and their modulo-11 check digit (weights 2 to 7 from the right). */
	static String clave(String digitos)
	{
		int suma = 0;
		for (int i = digitos.length() - 1, peso = 2; i >= 0; i--, peso = peso == 7 ? 2 : peso + 1)
		{
			suma += (digitos.charAt(i) - '0') * peso;
		}
		int d = 11 - suma % 11;
		return digitos + (d == 11 ? 0 : d == 10 ? 1 : d);
	}

	/** The ticket's lines as the printer app prints them: text and format of each A record of the XML. */
	static List<String> lineas(String xml)
	{
		List<String> r = new ArrayList<String>();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<A>\\s*<B>([^<]*)</B>\\s*<BF>([^<]*)</BF>\\s*</A>").matcher(xml);
		while (m.find())
		{
			r.add(m.group(1) + "|" + m.group(2));
		}
		return r;
	}

	/**
	 * Invoice ticket: without a layout for the point of sale the default one is stored, the XML its positions
	 * select is saved on the invoice, and printing sends its lines to the printer app.
	 */
	@Test
	public void elTiqueteDeFacturaSigueLaConfiguracionYSeImprime()
	{
		Appli.rubrique("configuracionpos", "compania").setValeur("DISTRIBUIDORA DE ALIMENTOS Y BEBIDAS DEL NORTE."); // 47 characters
		Appli.rubrique("configuracionpos", "codigoarea").setValeur("57");
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		GWDPZenvanix_Connect.vWD_gnCodigoArea.setValeur(57);
		agregar("impresoras", "impresoranumeroasignado", 1, "impresora", "Bixolon", "impresoradireccionbluetooth", "00:11:22:33:44:55", "activo", true);
		assertTrue(grabarFactura());

		WDObjet r = new GWDCImpresionFactura().fWD_ajustarImpresionDeFactura(new WDEntier4(Appli.ID_COMPANIA), new WDEntier4(41), new WDEntier4(Appli.ID_CENTRO_VENTA),
			new WDEntier4(Appli.ID_PUNTO_VENTA));

		assertEquals("31", r.getString());
		// the default layout for invoices (document 1): 47 positions, 26 of them printed
		List<String> disposicion = filas("puntoventaimpresion", "documento", "posicion", "posicionfinal");
		assertEquals(47, disposicion.size());
		assertEquals(List.of("documento=1 posicion=1 posicionfinal=1", "documento=1 posicion=7 posicionfinal=0", "documento=1 posicion=12 posicionfinal=7"),
			List.of(disposicion.get(0), disposicion.get(6), disposicion.get(11)));
		Appli.leer("facturacliente", "iddocumento", 41);
		assertTrue(Appli.rubrique("facturacliente", "impresa").getBoolean());
		String xml = Appli.rubrique("facturacliente", "datosimpresionfacturaxml").getString();
		List<String> lineas = lineas(xml);
		assertEquals(48, lineas.size());
		assertEquals("DISTRIBUIDORA DE ALIMENTOS Y BEBIDAS DEL NORTE.|SNNN", lineas.get(0).trim());
		assertEquals("Factura No.:                                1001|NNNN", lineas.get(11));
		assertEquals("Artículo:                            Gaseosa 350|NNNN", lineas.get(16));
		assertEquals("Total a Pagar $                         13710.00|NNNN", lineas.get(43));
		assertEquals("             Gracias por su compra|NNNN", lineas.get(45));

		// printed: each line with its alignment and weight, sent to the printer app with the printer's address
		assertTrue(new GWDCImprimir().fWD_imprimir(new WDChaineA(xml), new WDBooleen(false), new WDBooleen(false)).getBoolean());
		Intent impresion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("zencillosoftware.zencilloimpresora.MainActivity", impresion.getComponent().getClassName());
		assertEquals("00:11:22:33:44:55", impresion.getStringExtra("mac"));
		assertEquals("1", impresion.getStringExtra("IMPRESORA"));
		String texto = impresion.getStringExtra("TEXTOAIMPRIMIR");
		assertTrue(texto, texto.contains("DISTRIBUIDORA DE ALIMENTOS Y BEBIDAS DEL NORTE.|L|B"));
		assertTrue(texto, texto.contains("Factura No.:                                1001|L|N"));
		assertTrue(texto, texto.endsWith("Total a Pagar $                         13710.00|L|N" + "                                                |L|N"
			+ "             Gracias por su compra|L|N" + "       Powered  By www.posvendor.example|L|N" + "                                                |L|N"));
	}

	/** A ticket line of 48 characters: a label on the left, a value on the right, plain format. */
	static String par(String izquierda, String derecha)
	{
		return izquierda + " ".repeat(48 - izquierda.length() - derecha.length()) + derecha + "|NNNN";
	}

	/** Remission ticket: the remission (a presale of type 2) gets the XML of its own default layout. */
	@Test
	public void elTiqueteDeRemisionSeGuardaEnLaRemision()
	{
		agregar("preventa", "idtipodocumento", 2, "iddocumento", 60, "idempleado", Appli.ID_EMPLEADO, "idformapago", 2, "idcliente", CLIENTE, "fecha", "20261201",
			"subtotal", 9000, "iva", 1710, "total", 10710, "totalapagar", 10710);
		agregar("preventadetalle", "idpreventadetalle", 1, "idtipodocumento", 2, "iddocumento", 60, "idarticulo", 101, "cantidad", 3, "valorunitario", 2000,
			"subtotal", 6000, "iva", 1140, "total", 7140);
		agregar("preventadetalle", "idpreventadetalle", 2, "idtipodocumento", 2, "iddocumento", 60, "idarticulo", 102, "cantidad", 2, "valorunitario", 1500,
			"subtotal", 3000, "iva", 570, "total", 3570);
		agregar("puntoventaimpresion", "idcompania", Appli.ID_COMPANIA, "idcentroventa", Appli.ID_CENTRO_VENTA, "idpuntoventa", Appli.ID_PUNTO_VENTA, "documento", 1,
			"posicion", 22, "posicionfinal", 16);
		agregar("puntoventaimpresion", "idcompania", Appli.ID_COMPANIA, "idcentroventa", Appli.ID_CENTRO_VENTA, "idpuntoventa", Appli.ID_PUNTO_VENTA, "documento", 1,
			"posicion", 24, "posicionfinal", 18);

		WDObjet r = new GWDCImpresionRemision().fWD_ajustarImpresionDeRemision(new WDEntier4(Appli.ID_COMPANIA), new WDEntier4(60), new WDEntier4(Appli.ID_CENTRO_VENTA),
			new WDEntier4(Appli.ID_PUNTO_VENTA), new WDEntier4(2));

		assertEquals("31", r.getString());
		// the remission's default layout (document 2) is stored; the article lines follow the invoice layout's
		// article positions (document 1: here article name and quantity, as the layout download stored them)
		assertEquals(47 + 2, Appli.filas("puntoventaimpresion"));
		Appli.leer("preventa", "iddocumento", 60);
		List<String> lineas = lineas(Appli.rubrique("preventa", "datosimpresionfacturaxml").getString());
		assertEquals(List.of("              Distribuidora Prueba|SSNN", "                        |SSNN", "                   900123456|NSNN",
			"                 Calle 1 # 2-3|NSNN", "                    5550100|NSNN", "                        |NSNN",
			"Cliente:                       Tienda La Esquina|SNNN", "Nit:                                    80123456|NNNN",
			"Fecha:                                01-12-2026|NNNN", "No. Remision:                                 60|SNNN",
			"Forma Pago:                              Contado|NNNN", "Vendedor:                           Vendedor Uno|NNNN",
			"------------------------------------------------|NNNN",
			par("Descripcion: ", "Gaseosa"), par("Cantidad: ", "3.00"), par("Precio: ", "2000.00"), par("Subtotal: ", "6000.00"), par("I.V.A: ", "1140.00"),
			par("Descripcion: ", "Galletas"), par("Cantidad: ", "2.00"), par("Precio: ", "1500.00"), par("Subtotal: ", "3000.00"), par("I.V.A: ", "570.00"),
			"------------------------------------------------|NNNN",
			par("SubTotal $", "9000.00"), par("I.V.A $", "1710.00"), "Total $                                 10710.00|SNNN", par("Total a Pagar $", "10710.00")),
			lineas.subList(0, 28));
		// payment method 1: the date line also gives the due date
		agregar("formapago", "idformapago", 1, "formapago", "Credito");
		agregar("preventa", "idtipodocumento", 2, "iddocumento", 61, "idempleado", Appli.ID_EMPLEADO, "idformapago", 1, "idcliente", CLIENTE, "fecha", "20261201");
		assertEquals("31", new GWDCImpresionRemision().fWD_ajustarImpresionDeRemision(new WDEntier4(Appli.ID_COMPANIA), new WDEntier4(61), new WDEntier4(Appli.ID_CENTRO_VENTA),
			new WDEntier4(Appli.ID_PUNTO_VENTA), new WDEntier4(2)).getString());
		Appli.leer("preventa", "iddocumento", 61);
		assertEquals(par("Fecha: 01-12-2026", "           Vence: 01-12-2026"), lineas(Appli.rubrique("preventa", "datosimpresionfacturaxml").getString()).get(8));
	}

	/** The descriptions of the log rows of a class written since the given count of rows. */
	static List<String> log(String clase, int desde)
	{
		List<String> r = new ArrayList<String>();
		List<String> filas = filas("aplicativolog", "clase", "descripcion");
		for (String f : filas.subList(desde, filas.size()))
		{
			if (f.startsWith("clase=" + clase + " "))
			{
				r.add(f.substring(("clase=" + clase + " descripcion=").length()));
			}
		}
		return r;
	}

	static void sincronizaServidorFR(String clave)
	{
		GWDCPCOL_GlobalProcedures.fWD_sincronizaServidorFR(GWDPZenvanix_Connect.vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,
			new WDChaineA(clave), new WDBooleen(false), new WDBooleen(true));
	}

	/**
	 * The unsent invoices go to ZF_POS_V1 (encrypted, as on a device) after its ECO answers; a refused login
	 * leaves them unsent and logged; accepted, each is marked sent with the server's number and the final
	 * notification is shown; a later run sends only the invoice saved since, the next one nothing.
	 */
	@Test
	public void lasFacturasSeSubenUnaVez()
	{
		Appli.rubrique("configuracionpos", "codigoarea").setValeur("57");
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		GWDPZenvanix_Connect.vWD_gnCodigoArea.setValeur(57);
		this.app.modo("N");
		assertTrue(grabarFactura());
		assertTrue(grabarFactura());
		int logs = Appli.filas("aplicativolog");

		// the server refuses the login: its code takes the class's error path, nothing is marked
		sincronizaServidorFR("otra");
		assertEquals(0, this.app.backends.pos.recibidos("SincronizaFacturacionConnect").size());
		assertEquals(List.of("sincronizada=0 idfactura=0", "sincronizada=0 idfactura=0"), filas("facturacliente", "sincronizada", "idfactura"));
		assertEquals(2, log("SincronizaServidor", logs).stream().filter(l -> l.startsWith("Usuario Nó Validado Correctamente")).count());

		// accepted: both sent and marked with the server's number; the seller goes on selling
		sincronizaServidorFR(Appli.CLAVE);
		assertTrue(grabarFactura());
		List<String> recibidas = this.app.backends.pos.recibidos("SincronizaFacturacionConnect");
		assertEquals(2, recibidas.size());
		// each invoice with its lines (Items/DA) and payments (FormasPago/PA); the newest first
		String xml = recibidas.get(0);
		assertTrue(xml, xml.contains("<Preventa><A><B>42</B><C>20</C><D>30</D><E>77</E><F>500</F>"));
		assertTrue(xml, xml.contains("<M>12000</M><N>0</N><O>1710</O><P>13710</P>") && xml.contains("<AA>300</AA>") && xml.contains("<AG>1002</AG>"));
		assertEquals(3, xml.split("<DA>").length - 1);
		assertTrue(xml, xml.contains("<DE>103</DE>") && xml.contains("<DQ>300</DQ><DR>3031</DR>"));
		assertTrue(xml, xml.contains("<PA><PB>3</PB><PC></PC><PD>VOUCHER-88</PD><PE></PE><PF></PF><PG></PG><PH></PH><PI>2010</PI><PJ>2010</PJ></PA></FormasPago></A></Preventa>"));
		assertTrue(recibidas.get(1), recibidas.get(1).contains("<Preventa><A><B>41</B>") && recibidas.get(1).contains("<AG>1001</AG>"));
		assertEquals(List.of("sincronizada=1 idfactura=2", "sincronizada=1 idfactura=1"), filas("facturacliente", "sincronizada", "idfactura").subList(0, 2));
		Notification n = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("Sincronización Facturas", shadowOf(n).getContentTitle().toString());
		assertEquals("Finalizó Exitosamente", shadowOf(n).getContentText().toString());

		// the next run sends only the invoice saved since; the one after sends nothing
		sincronizaServidorFR(Appli.CLAVE);
		recibidas = this.app.backends.pos.recibidos("SincronizaFacturacionConnect");
		assertEquals(3, recibidas.size());
		assertTrue(recibidas.get(2), recibidas.get(2).contains("<Preventa><A><B>43</B>"));
		assertEquals(List.of("sincronizada=1 idfactura=2", "sincronizada=1 idfactura=1", "sincronizada=1 idfactura=3"), filas("facturacliente", "sincronizada", "idfactura"));
		int antes = Appli.filas("aplicativolog");
		sincronizaServidorFR(Appli.CLAVE);
		assertEquals(3, this.app.backends.pos.recibidos("SincronizaFacturacionConnect").size());
		assertTrue(log("SincronizaServidor", antes).contains("SincronizarFacturas: No Se Envio al POS Ningúna Factura"));
	}
}
