// Stand-in written from the app's callers (the GWDCAdministra* classes and GWDCPCOL_GlobalProcedures that invoke
// ZF_POS_V1): not the company's server. It answers every operation the app invokes, in the wire format of
// src/main/res/raw/zf_pos_v1_7.wsdl, from its own data: the users and companies it checks the credentials against,
// the master files it serves (stubs/backends/data/<file>.tsv, loaded at start; tests may add rows with tabla(..)),
// and the documents it receives (kept, so that the same document sent again gets the caller's "already received"
// code). Each answer has the format and the codes the calling class parses; "N" mode arguments are decrypted and the
// answer encrypted with the runtime's WDAPICrypt and the app's key (every caller decrypts the answer in that mode).
package zenvanix.stubs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.pcsoft.wdjava.api.WDAPICrypt;

public class ZfPosV1 extends SoapStandIn
{
	/** The app's key: the literal in GWDCAdministraEncriptacion. */
	static final String CLAVE = "<ENCRYPTION_KEY>";
	/** Rows per answer where the caller pages (it sends back the count it has received). */
	static final int PAGINA = 50;

	/**
	 * The downloads served from a master file. Per operation: the answer's format ({c} code, {n} rows in this answer,
	 * {u} id of the last row served so far (the paging callers keep it from the empty page that ends the download),
	 * {x} the records), the file, the record children in the order the caller reads them ("Element=column" where
	 * the caller reads the element by name), the success code, the code for "nothing configured on the server" ("" =
	 * the caller has none: success with no rows), the code for an unknown login ("" = the server's general 1), "o"
	 * where the caller pages by the count in argument 4, and a filter "column=@user field" or "column=#argument" (an
	 * empty or zero argument filters nothing).
	 */
	private static final String[][] DESCARGAS = {
		{"SincronizaFormasDePago", "{c},{n},{x}", "formapago", "idformapago formapago descripcion recibocaja factura frmbanco frmnumerodocumento turno", "19", "957", "960", "", ""},
		{"SincronizaBarrios", "{c}|{n}|{n}|{x}", "barrio", "B=idbarrio C=idlocalidad D=nombre E=codigo F=descripcion", "37", "1115", "", "o", ""},
		{"SincronizaClientesCentroCosto", "{c},{n},{x}", "centrocosto", "idcliente idcentrocosto idempleado centrocosto descripcion asistente cargo direccion fax fechacumpleanos idbarrio idciudad latitud longitud movil nombrecontacto oficina telefono telefonoasistente", "32", "915", "", "", "idcliente=#3"},
		{"SincronizaCiudades", "{c},{n},{x}", "ciudad", "B=idciudad C=iddepartamento D=ciudad E=codigo F=descripcion", "35", "1105", "", "", ""},
		{"SincronizaLocalidades", "{c},{n},{x}", "localidad", "B=idlocalidad C=idciudad D=nombre E=codigo F=descripcion", "36", "1112", "", "", ""},
		{"SincronizarClientes", "{c}|{n}|{n}|{x}", "cliente", "idcliente identificacion cliente cupoasignado cupodispnible cupoutilizado direccion latitud longitud telefono movil correoelectronico barrio localidad ciudad nombrecontacto cargo idlistaprecio codigoalterno idgrupocliente idgrupoempresarial valorbaseretencion1 porcentajeretencion1 valorbaseretencion2 porcentajeretencion2 valorbaseretencion3 porcentajeretencion3", "13", "1120", "", "o", ""},
		{"SincronizarClienteFacturacion", "{c}|{n}|{n}|{x}", "clientefacturacion", "idclientefacturacion idcliente idlistamodocobro valoraumentar descuentoporcentajeglobal descuentovalorglobal facturacionautomatica plazopagodias periodofacturacion porcentajeinteres diacobro diasfacturavencer diasfacturavencida descuento servicios oficial idformapago retencion1 retencion1nodependedelabase idretencion retencion2 idretencion2 retencion3 idretencion3 retencion4 clientebloquearporcupo clientebloquearporfacturasvencidas", "40", "1123", "", "o", ""},
		{"SincronizaArticulosNew", "{c},{n},{x}", "articulo", "idarticulo codigoarticulo articulo presentacion presentacionunidades precio idtarifaiva tarifaivanumero porcentaje existencia existenciaproduccion precioabierto codigoice porcentajeice favorito nombreimagen incluyeiva", "13", "915", "", "o", ""},
		{"SincronizarArticulosSAP", "{c},{n},{x}", "articulo", "idarticulo codigoarticulo articulo presentacion presentacionunidades precio idtarifaiva tarifaivanumero porcentaje existencia existenciaproduccion precioabierto codigoice porcentajeice favorito nombreimagen incluyeiva", "13", "915", "", "", ""},
		// SincronizarPreciosSAP: 3 arguments (sincronizaPreciosDP: whole list, dates and second price) or 4 (paged)
		{"SincronizarPreciosSAP/3", "{c},{n},{x}", "precios", "idlistaprecio idlistaprecioarticulo idarticulo fechainicio fechafin idcentroventa descuento cantidad precio predeterminado listaprecio cantidad2 precio2", "13", "929", "", "", "idcentroventa=@idcentroventa"},
		{"SincronizarPreciosSAP/4", "{c},{n},{x}", "precios", "idlistaprecio idlistaprecioarticulo idarticulo descuento cantidad precio predeterminado listaprecio", "26", "929", "", "o", "idcentroventa=@idcentroventa"},
		// the caller stops when a page holds no ListaPrecios element
		{"SincronizarPrecios", "{c},{n},{x}", "precios", "idlistaprecio idlistaprecioarticulo idarticulo descuento cantidad precio predeterminado ListaPrecios=listaprecio", "13", "", "", "o", "idcentroventa=@idcentroventa"},
		{"SincronizaGruposClientes", "{c},{n},{x}", "grupocliente", "idgrupocliente nombre descripcion", "22", "971", "974", "", ""},
		{"SincronizaGruposEmpClientes", "{c}|{n}|{x}", "grupoempresarial", "idgrupoempresarial grupoempresarial descripcion", "23", "976", "979", "", ""},
		{"SincronizaSegmentacion", "{c},{n},{x}", "segmentacion", "idsegmentacion segmentacion descripcion", "21", "965", "968", "", ""},
		{"SincronizaTiposDeIdentificacion", "{c},{n},{x}", "tipoidentificacion", "idtipoidentificacion tipoidentificacion descripcion", "20", "961", "964", "", ""},
		{"SincronizaTiposDocumento", "{c}|{n}|{n}|{x}", "tipodocumento", "B=idtipodocumento C=tipodocumento D=codigocomprobante E=nocalculaimpuesto", "49", "1167", "", "o", ""},
		{"SincronizarMotivosCambios", "{c},{n},{x}", "motivocambio", "idmotivocambio motivocambio descripcion", "29", "1010", "", "", ""},
		{"SincronizaMotivoRutaNoEntrega", "{c}|{n}|{n}|{x}", "motivorutanoentrega", "idmotivorutanoentrega motivorutanoentrega descripcion fechacreacion fechamodificacion fechaultimomovimiento modificable", "42", "1141", "", "o", ""},
		{"SincronizaNovedades", "{c}|{n}|{x}", "novedad", "idtiponovedad tiponovedad tiponovedaddescripcion idnovedad novedad descripcion", "17", "", "", "", ""},
		{"SincronizaEmpleadoRutaEntrega", "{c}|{u}|{n}|{x}", "empleadorutaentrega", "B=idempleadorutaentrega C=idcliente D=clienteidentificacion E=clientenombre F=clientedireccion G=idfactura H=numfactura I=idremision J=numremision K=idpedido L=numpedido M=idmotivorutanoentrega N=fecha O=fechafinal P=comentarios Q=importancia R=entregado S=longitude T=latitude U=fechacreacion V=idempleado W=idcentrocosto X=idcoordenada Y=idrutaentrega", "41", "1132", "", "o", "idempleado=@idempleado"},
		{"SincronizaEmpleadoGestionVisita", "{c}|{u}|{n}|{x}", "planvisita", "B=idplanvisita C=idcliente D=clienteidentificacion E=clientenombre F=clientedireccion G=fecha H=fechafinal I=comentarios J=fechacreacion K=dia L=idcentrocosto M=latitud N=longitud", "47", "1161", "", "o", "idempleado=@idempleado"},
		{"SincronizarResolucionesPOS", "{c}|{n}|{x}", "resolucion", "alertacantidad diasparavencimiento estadoresolucion fechaasignacionresolucion fechacreacion fechaexpiracionrango fechamodificacion fechaultimomovimiento idcentroventa idcompania idlistatiporesolucion idresolucion leyenda1 leyenda2 leyenda3 modificable numerofinal numeroinicial numeroresolucion prefijofacturacion ultimonumeroasignado idpuntoventa divisionnegocio codigocomprobante", "39", "1122", "", "", "idpuntoventa=@idpuntoventa"},
		{"SincronizaImpresionPuntoVenta", "{c}|{x}", "puntoventaimpresion", "idcompania idcentroventa idpuntoventa documento posicion posicionfinal", "12", "", "", "", "idpuntoventa=@idpuntoventa"},
		{"ConsultaTiposDeGastos", "{c}|{x}", "tipogasto", "B=idtipogasto C=gastotipo", "12", "", "", "", ""},
	};

	/**
	 * The uploads: the document is what the app sends between the credentials and the "S"/"N" argument. Per
	 * operation: the answer ({id} = the id handed out for the document), the answer when the same document comes again
	 * ("" = the caller has no such code: it is received again), the code for an empty document.
	 */
	private static final String[][] ENVIOS = {
		{"SincronizaPreventa", "12,,{id}", "941", ""},
		{"AplicaRecaudo", "34,{id}", "1070,{id}", ""},
		{"SincronizaConsignacion", "12|{id}", "1228", ""},
		{"SincronizaCambiosDeArticulos", "30", "1014", ""},
		{"SincronizaClienteNuevo", "28", "1005", ""},
		{"SincronizarNovedadesVisitas", "25", "", ""},
		{"SincronizarPlanVisita", "18", "953", ""},
		{"SincronizaGeoreferenciacionCL", "24", "", ""},
		{"SincronizaDocumentoRutaEntrega", "43", "", "1006"},
		{"SincronizaUbicacionGPS", "12", "", ""},
		{"GuardaGastosEmpleado", "12", "", ""},
	};

	private final Map<String, Tabla> tablas = new ConcurrentHashMap<String, Tabla>();
	/** Documents received, by operation: {login, document, id}. */
	private final Map<String, List<String[]>> documentos = new ConcurrentHashMap<String, List<String[]>>();
	/** Open shifts: login -> shift id. */
	private final Map<String, String> turnos = new ConcurrentHashMap<String, String>();
	private final Map<String, Integer> numeros = new HashMap<String, Integer>();
	private int ultimoId = 1000;

	/** Loads every <file>.tsv of the folder: a header line of column names, then one row per line (tab-separated). */
	public ZfPosV1(File dossierDonnees) throws IOException
	{
		super("urn:ZF_POS_V1", "/ZF_POS_WEB/awws/ZF_POS_V1.awws");
		File[] archivos = dossierDonnees.listFiles((d, n) -> n.endsWith(".tsv"));
		if (archivos == null) {
			throw new IOException("no data folder: " + dossierDonnees);
		}
		for (File f : archivos) {
			List<String> lineas = new ArrayList<String>();
			for (String l : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
				if (!l.isEmpty() && !l.startsWith("#")) {
					lineas.add(l);
				}
			}
			Tabla t = new Tabla(Arrays.asList(lineas.get(0).split("\t", -1)));
			for (String l : lineas.subList(1, lineas.size())) {
				t.agregar(l.split("\t", -1));
			}
			this.tablas.put(f.getName().substring(0, f.getName().length() - 4), t);
		}
	}

	/** A master file, by the name of its data file (tests add rows to it). */
	public Tabla tabla(String nombre)
	{
		Tabla t = this.tablas.get(nombre);
		if (t == null) {
			throw new IllegalArgumentException("no data file " + nombre + ".tsv");
		}
		return t;
	}

	/** The documents received by an operation, as the app sent them (decrypted). */
	public List<String> recibidos(String operacion)
	{
		List<String> r = new ArrayList<String>();
		for (String[] d : this.documentos.getOrDefault(operacion, new ArrayList<String[]>())) {
			r.add(d[1]);
		}
		return r;
	}

	@Override
	protected String repondre(String operacion, List<String> recibidos)
	{
		if ("ECO".equals(operacion)) {
			return "true";
		}
		// "N" mode: an "N" argument after the credentials; without that argument (SincronizarPreciosSAP,
		// ActivarDispositivo) a login that decrypts with the key
		boolean n = false;
		boolean conModo = false;
		for (int i = 3; i < recibidos.size(); i++) {
			String a = recibidos.get(i);
			if ("N".equals(a) || "S".equals(a)) {
				n = "N".equals(a);
				conModo = true;
				break;
			}
		}
		if (!conModo && !recibidos.isEmpty() && !recibidos.get(0).isEmpty()) {
			n = WDAPICrypt.decrypte(recibidos.get(0), CLAVE) != null;
		}
		List<String> a = new ArrayList<String>(recibidos);
		if (n) {
			for (int i = 0; i < a.size(); i++) {
				String claro = "N".equals(a.get(i)) ? null : WDAPICrypt.decrypte(a.get(i), CLAVE);
				if (claro != null) {
					a.set(i, claro);
				}
			}
		}
		String respuesta = responder(operacion, a);
		if (respuesta == null) {
			return null;
		}
		return n ? WDAPICrypt.crypte(respuesta, CLAVE) : respuesta;
	}

	private String responder(String op, List<String> a)
	{
		if ("ActivarDispositivo".equals(op)) {
			// a device licence: refused ("4": the device is not allowed)
			return "4";
		}
		// the client sends every part of the WSDL's message: a part the caller left out comes empty
		int nb = a.size();
		while (nb > 3 && a.get(nb - 1).isEmpty()) {
			nb--;
		}
		String[] descarga = buscar(DESCARGAS, op + "/" + nb);
		if (descarga == null) {
			descarga = buscar(DESCARGAS, op);
		}
		String[] envio = buscar(ENVIOS, op);
		String codigoLogin = descarga != null && !descarga[6].isEmpty() ? descarga[6] : "SincronizaFacturacionConnect".equals(op) ? "1140" : "1";
		Map<String, String> usuario = new HashMap<String, String>();
		String error = verificar(a, codigoLogin, usuario);
		if (error != null) {
			// SincronizaFacturacionConnect's caller has one code for a user that does not validate
			return "SincronizaFacturacionConnect".equals(op) ? "1140" : error;
		}
		if (descarga != null) {
			return descargar(descarga, a, usuario);
		}
		if (envio != null) {
			String documento = documento(a);
			if (documento.isEmpty() && !envio[3].isEmpty()) {
				return envio[3];
			}
			synchronized (this.documentos) {
				String[] anterior = buscarDocumento(op, usuario.get("login"), documento);
				if (anterior != null && !envio[2].isEmpty()) {
					return envio[2].replace("{id}", anterior[2]);
				}
				return envio[1].replace("{id}", recibir(op, usuario.get("login"), documento)[2]);
			}
		}
		Map<String, String> compania = fila("companias", "idcompania", usuario.get("idcompania"));
		switch (op) {
			case "SincronizaFacturacionConnect": {
				// argument 6: the document type; 5 = invoice (GP.sincronizaServidorFR reads "12,number"), else a
				// presale / autosale (AdministraPreventaDispositivo reads "12,shortages,id,id,last number")
				String tipo = a.size() > 5 ? a.get(5).trim() : "";
				String documento = a.size() > 3 ? a.get(3) : "";
				String id;
				int numero;
				synchronized (this.documentos) {
					if (buscarDocumento(op, usuario.get("login"), documento) != null) {
						return "1".equals(tipo) ? "941" : "999";
					}
					String faltantes = "1".equals(tipo) ? faltantes(documento) : "";
					if (!faltantes.isEmpty()) {
						return "986," + faltantes;
					}
					id = recibir(op, usuario.get("login"), documento)[2];
					numero = this.numeros.merge(tipo, 1, Integer::sum);
				}
				return "5".equals(tipo) ? "12," + numero : "12,," + id + "," + id + "," + numero;
			}
			case "AbrirTurno": {
				recibir(op, usuario.get("login"), documento(a));
				String abierto = this.turnos.get(usuario.get("login"));
				if (abierto != null) {
					// open on the server: the device opens it too
					return "908," + abierto;
				}
				String id = nuevoId();
				this.turnos.put(usuario.get("login"), id);
				return "9," + id;
			}
			case "CerrarTurno": {
				recibir(op, usuario.get("login"), documento(a));
				return this.turnos.remove(usuario.get("login")) == null ? "914" : "10," + usuario.get("idcompania");
			}
			case "BuscaCarpetaServidor": {
				String carpeta = compania == null ? "" : compania.get("carpetaimagenes");
				return carpeta.isEmpty() ? "1154" : "45|" + carpeta;
			}
			case "ECUConsultaTipoEmision":
				return compania == null ? "1" : "12|" + compania.get("tipoemision") + "|" + compania.get("tipoambiente") + "|" + compania.get("codigonumerico");
			case "DatosFacturacionOffline": {
				// the caller reads the country type (1) and, for "50", the security code (31) and download link (32)
				String[] campos = new String[32];
				Arrays.fill(campos, "");
				if (compania != null) {
					campos[0] = compania.get("tipopais");
					campos[30] = compania.get("codigoseguridad");
					campos[31] = compania.get("linkdescarga");
				}
				return String.join("|", campos);
			}
			case "ImprimirReciboCaja":
				return reciboCaja(usuario.get("login"), a.size() > 3 ? a.get(3).trim() : "");
			case "SincronizaPedidoSugerido":
				return sugerido();
			default:
				return null;
		}
	}

	/** The server's general codes: 1 unknown login, 2 inactive, 3 blank IMEI, 4 other IMEI, 5 wrong password. */
	private String verificar(List<String> a, String codigoLogin, Map<String, String> usuario)
	{
		if (a.size() < 3) {
			return codigoLogin;
		}
		Map<String, String> u = fila("usuarios", "login", a.get(0));
		if (u == null) {
			return codigoLogin;
		}
		usuario.putAll(u);
		if (!"1".equals(u.get("activo"))) {
			return "2";
		}
		if (a.get(1).trim().isEmpty()) {
			return "3";
		}
		if (!a.get(1).equals(u.get("imei"))) {
			return "4";
		}
		return a.get(2).equals(u.get("clave")) ? null : "5";
	}

	private String descargar(String[] d, List<String> a, Map<String, String> usuario)
	{
		Tabla t = tabla(d[2]);
		List<String[]> filas = new ArrayList<String[]>(t.filas);
		if (!d[8].isEmpty()) {
			String columna = d[8].substring(0, d[8].indexOf('='));
			String valor = d[8].substring(d[8].indexOf('=') + 1);
			String buscado = valor.startsWith("@") ? usuario.get(valor.substring(1)) : a.size() > Integer.parseInt(valor.substring(1)) ? a.get(Integer.parseInt(valor.substring(1))).trim() : "";
			if (buscado != null && !buscado.isEmpty() && val(buscado) != 0) {
				int c = t.columna(columna);
				filas.removeIf(f -> !buscado.equals(f[c]));
			}
		}
		if (filas.isEmpty() && !d[5].isEmpty()) {
			return d[5];
		}
		int desde = "o".equals(d[7]) && a.size() > 3 ? (int) Math.max(0, val(a.get(3))) : 0;
		List<String[]> pagina = "o".equals(d[7]) ? filas.subList(Math.min(desde, filas.size()), Math.min(desde + PAGINA, filas.size())) : filas;
		String[] hijos = d[3].split(" ");
		StringBuilder xml = new StringBuilder("<XML>");
		for (String[] f : pagina) {
			xml.append("<A>");
			for (String h : hijos) {
				int igual = h.indexOf('=');
				String elemento = igual < 0 ? h : h.substring(0, igual);
				xml.append('<').append(elemento).append('>').append(echapper(f[t.columna(igual < 0 ? h : h.substring(igual + 1))]))
						.append("</").append(elemento).append('>');
			}
			xml.append("</A>");
		}
		xml.append("</XML>");
		int servidas = Math.min(desde + pagina.size(), filas.size());
		String ultimo = servidas == 0 ? "0" : filas.get(servidas - 1)[0];
		return d[1].replace("{c}", d[4]).replace("{n}", String.valueOf(pagina.size())).replace("{u}", ultimo).replace("{x}", xml);
	}

	/** GP.imprimirRecaudoMovil prints it with Imprimir.imprimir: records A of B (line) and C (format: bold, centred, left, right). */
	private String reciboCaja(String login, String idRecaudo)
	{
		for (String[] d : this.documentos.getOrDefault("AplicaRecaudo", new ArrayList<String[]>())) {
			if (d[0].equals(login) && d[2].equals(idRecaudo)) {
				StringBuilder xml = new StringBuilder("<XML>");
				linea(xml, "RECIBO DE CAJA", "SSNN");
				linea(xml, "No. " + idRecaudo, "NSNN");
				java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(\\w+)>([^<]+)</\\1>").matcher(d[1]);
				while (m.find()) {
					linea(xml, m.group(1) + ": " + m.group(2), "NNSN");
				}
				return "12|" + xml.append("</XML>");
			}
		}
		return "945";
	}

	/**
	 * A presale's items (DA: DB document, DC quantity, DE article, DG detail) that the article's stock (existencia)
	 * does not cover, as AdministraPreventaDispositivo.registraPreventaFaltantes reads them: records A of B document,
	 * C detail, D quantity missing, E stock, F quantity missing ("" when every item is covered).
	 */
	private String faltantes(String documento)
	{
		StringBuilder xml = new StringBuilder();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<DA>(.*?)</DA>", java.util.regex.Pattern.DOTALL).matcher(documento);
		while (m.find()) {
			String da = m.group(1);
			Map<String, String> articulo = fila("articulo", "idarticulo", hijo(da, "DE"));
			double existencia = articulo == null ? 0 : val(articulo.get("existencia"));
			double falta = val(hijo(da, "DC")) - existencia;
			if (falta > 0) {
				xml.append("<A><B>").append(hijo(da, "DB")).append("</B><C>").append(hijo(da, "DG")).append("</C><D>").append(numero(falta))
						.append("</D><E>").append(numero(existencia)).append("</E><F>").append(numero(falta)).append("</F></A>");
			}
		}
		return xml.length() == 0 ? "" : "<XML>" + xml + "</XML>";
	}

	private static String hijo(String xml, String elemento)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + elemento + ">([^<]*)</" + elemento + ">").matcher(xml);
		return m.find() ? m.group(1).trim() : "";
	}

	private static String numero(double d)
	{
		return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
	}

	private static void linea(StringBuilder xml, String texto, String formato)
	{
		xml.append("<A><B>").append(echapper(texto.replace("|", "/"))).append("</B><C>").append(formato).append("</C></A>");
	}

	/** AdministraSugeridoPorCliente: Sugerido records (A = client) holding Art records (B cost centre, C article, D quantity). */
	private String sugerido()
	{
		Tabla t = tabla("sugerido");
		Map<String, StringBuilder> porCliente = new java.util.LinkedHashMap<String, StringBuilder>();
		for (String[] f : t.filas) {
			porCliente.computeIfAbsent(f[t.columna("idcliente")], k -> new StringBuilder()).append("<Art><B>").append(echapper(f[t.columna("idcentrocosto")]))
					.append("</B><C>").append(echapper(f[t.columna("idarticulo")])).append("</C><D>").append(echapper(f[t.columna("cantidadsugerida")])).append("</D></Art>");
		}
		StringBuilder xml = new StringBuilder("<XML>");
		porCliente.forEach((cliente, arts) -> xml.append("<Sugerido><A>").append(echapper(cliente)).append("</A>").append(arts).append("</Sugerido>"));
		return "12|" + xml.append("</XML>");
	}

	/** What the app sends between the credentials and the mode argument, joined by "|". */
	private static String documento(List<String> a)
	{
		List<String> partes = new ArrayList<String>();
		for (int i = 3; i < a.size() && !"N".equals(a.get(i)) && !"S".equals(a.get(i)); i++) {
			if (!a.get(i).trim().isEmpty()) {
				partes.add(a.get(i).trim());
			}
		}
		return String.join("|", partes);
	}

	private String[] buscarDocumento(String op, String login, String documento)
	{
		for (String[] d : this.documentos.getOrDefault(op, new ArrayList<String[]>())) {
			if (d[0].equals(login) && d[1].equals(documento)) {
				return d;
			}
		}
		return null;
	}

	private String[] recibir(String op, String login, String documento)
	{
		String[] d = {login, documento, nuevoId()};
		this.documentos.computeIfAbsent(op, k -> new CopyOnWriteArrayList<String[]>()).add(d);
		return d;
	}

	private synchronized String nuevoId()
	{
		return String.valueOf(++this.ultimoId);
	}

	private Map<String, String> fila(String tabla, String columna, String valor)
	{
		Tabla t = this.tablas.get(tabla);
		if (t == null || valor == null) {
			return null;
		}
		int c = t.columna(columna);
		for (String[] f : t.filas) {
			if (valor.equals(f[c])) {
				Map<String, String> m = new HashMap<String, String>();
				for (int i = 0; i < t.columnas.size(); i++) {
					m.put(t.columnas.get(i), f[i]);
				}
				return m;
			}
		}
		return null;
	}

	private static String[] buscar(String[][] tabla, String op)
	{
		for (String[] l : tabla) {
			if (l[0].equals(op)) {
				return l;
			}
		}
		return null;
	}

	/** WLanguage Val: the number at the start of the text, 0 if none. */
	private static double val(String s)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*-?\\d+(\\.\\d+)?").matcher(s);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	/** A master file: its columns and rows. */
	public static class Tabla
	{
		public final List<String> columnas;
		public final List<String[]> filas = new CopyOnWriteArrayList<String[]>();

		Tabla(List<String> columnas)
		{
			this.columnas = columnas;
		}

		/** Adds a row: one value per column, in the file's column order. */
		public void agregar(String... valores)
		{
			if (valores.length != this.columnas.size()) {
				throw new IllegalArgumentException(this.columnas.size() + " values expected: " + this.columnas);
			}
			this.filas.add(valores);
		}

		int columna(String nombre)
		{
			int i = this.columnas.indexOf(nombre);
			if (i < 0) {
				throw new IllegalArgumentException("no column " + nombre + " in " + this.columnas);
			}
			return i;
		}
	}
}
