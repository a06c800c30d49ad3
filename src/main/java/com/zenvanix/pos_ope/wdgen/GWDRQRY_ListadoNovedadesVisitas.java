/*
 * Builds the ZCNovedadVisita listing query as an object tree and returns it. initArbre assembles a
 * SELECT of 62 columns drawn from the ZCNovedadVisita, Cliente and ZCNovedad files, and a FROM
 * that lists those three files. It adds a WHERE that links the files by key and filters on three
 * named parameters, then an ORDER BY on the visit key and a LIMIT clause, and hands the finished
 * Requete back. getNomFichier and getAliasFichier answer by position in the FROM list,
 * getNomLogique gives the query's name, and getCodeSQLOriginal returns the same query as SQL text.
 * The tree, the index lookups and the SQL text describe one query and must be changed together.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête : QRY_ListadoNovedadesVisitas
 */
public class GWDRQRY_ListadoNovedadesVisitas extends WDDescRequeteWDR {
	/**
	 * Initialisation de la valeur des parties de la requête.
	 *
	 * @return la partie du code associé à la requête (Exemple SELECT).
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		// Définition du SELECT
			Select wdSelect = new Select();
			// The Select is filled first and is attached to the Requete only after the From has
			// been built. Its elements are appended in the same order as the columns in
			// getCodeSQLOriginal, so inserting or moving a Rubrique here also means editing that
			// SQL text to keep the two in step.
			wdSelect.setType(1);
			// Rubrique 
				Rubrique wdRubrique = new Rubrique();
				// Each Rubrique carries the column name, the alias it takes in the result, and the
				// name and alias of the file it is read from. The file fields must name one of the
				// three Fichier entries added to the From below, or the column would point at a
				// file the query does not read. The first 17 columns all come from ZCNovedadVisita
				// and keep their own names as aliases.
				wdRubrique.setNom("IdNovedadVisita");
				wdRubrique.setAlias("IdNovedadVisita");
				wdRubrique.setNomFichier("ZCNovedadVisita");
				wdRubrique.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique);
			// Rubrique 
				Rubrique wdRubrique2 = new Rubrique();
				wdRubrique2.setNom("IdCentroVenta");
				wdRubrique2.setAlias("IdCentroVenta");
				wdRubrique2.setNomFichier("ZCNovedadVisita");
				wdRubrique2.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique2);
			// Rubrique 
				Rubrique wdRubrique3 = new Rubrique();
				wdRubrique3.setNom("IdPuntoVenta");
				wdRubrique3.setAlias("IdPuntoVenta");
				wdRubrique3.setNomFichier("ZCNovedadVisita");
				wdRubrique3.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique3);
			// Rubrique 
				Rubrique wdRubrique4 = new Rubrique();
				wdRubrique4.setNom("IdTurno");
				wdRubrique4.setAlias("IdTurno");
				wdRubrique4.setNomFichier("ZCNovedadVisita");
				wdRubrique4.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique4);
			// Rubrique 
				Rubrique wdRubrique5 = new Rubrique();
				// This IdCliente, from ZCNovedadVisita, keeps the plain alias. The Cliente column
				// of the same name is selected again later as IdCliente_Cl, and the WHERE requires
				// the two to be equal, so both hold the same value in every returned row.
				wdRubrique5.setNom("IdCliente");
				wdRubrique5.setAlias("IdCliente");
				wdRubrique5.setNomFichier("ZCNovedadVisita");
				wdRubrique5.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique5);
			// Rubrique 
				Rubrique wdRubrique6 = new Rubrique();
				wdRubrique6.setNom("IdCentroCosto");
				wdRubrique6.setAlias("IdCentroCosto");
				wdRubrique6.setNomFichier("ZCNovedadVisita");
				wdRubrique6.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique6);
			// Rubrique 
				Rubrique wdRubrique7 = new Rubrique();
				wdRubrique7.setNom("IdTipoNovedad");
				wdRubrique7.setAlias("IdTipoNovedad");
				wdRubrique7.setNomFichier("ZCNovedadVisita");
				wdRubrique7.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique7);
			// Rubrique 
				Rubrique wdRubrique8 = new Rubrique();
				// IdNovedad likewise keeps the plain alias here, while ZCNovedad.IdNovedad is
				// added near the end as IdNovedad_ZC. The join condition in the WHERE makes the
				// two equal in every returned row.
				wdRubrique8.setNom("IdNovedad");
				wdRubrique8.setAlias("IdNovedad");
				wdRubrique8.setNomFichier("ZCNovedadVisita");
				wdRubrique8.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique8);
			// Rubrique 
				Rubrique wdRubrique9 = new Rubrique();
				// FechaCreacion exists in both ZCNovedadVisita and Cliente. This one, from
				// ZCNovedadVisita, keeps the bare alias, and the Cliente copy further down is
				// renamed FechaCreacion_Cl so that each alias names a single result column.
				wdRubrique9.setNom("FechaCreacion");
				wdRubrique9.setAlias("FechaCreacion");
				wdRubrique9.setNomFichier("ZCNovedadVisita");
				wdRubrique9.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique9);
			// Rubrique 
				Rubrique wdRubrique10 = new Rubrique();
				wdRubrique10.setNom("Observacion");
				wdRubrique10.setAlias("Observacion");
				wdRubrique10.setNomFichier("ZCNovedadVisita");
				wdRubrique10.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique10);
			// Rubrique 
				Rubrique wdRubrique11 = new Rubrique();
				wdRubrique11.setNom("GPSAltitud");
				wdRubrique11.setAlias("GPSAltitud");
				wdRubrique11.setNomFichier("ZCNovedadVisita");
				wdRubrique11.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique11);
			// Rubrique 
				Rubrique wdRubrique12 = new Rubrique();
				wdRubrique12.setNom("GPSDireccion");
				wdRubrique12.setAlias("GPSDireccion");
				wdRubrique12.setNomFichier("ZCNovedadVisita");
				wdRubrique12.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique12);
			// Rubrique 
				Rubrique wdRubrique13 = new Rubrique();
				wdRubrique13.setNom("GPSLatitud");
				wdRubrique13.setAlias("GPSLatitud");
				wdRubrique13.setNomFichier("ZCNovedadVisita");
				wdRubrique13.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique13);
			// Rubrique 
				Rubrique wdRubrique14 = new Rubrique();
				wdRubrique14.setNom("GPSLongitud");
				wdRubrique14.setAlias("GPSLongitud");
				wdRubrique14.setNomFichier("ZCNovedadVisita");
				wdRubrique14.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique14);
			// Rubrique 
				Rubrique wdRubrique15 = new Rubrique();
				wdRubrique15.setNom("GPSPrecisionDada");
				wdRubrique15.setAlias("GPSPrecisionDada");
				wdRubrique15.setNomFichier("ZCNovedadVisita");
				wdRubrique15.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique15);
			// Rubrique 
				Rubrique wdRubrique16 = new Rubrique();
				wdRubrique16.setNom("GPSVelocidad");
				wdRubrique16.setAlias("GPSVelocidad");
				wdRubrique16.setNomFichier("ZCNovedadVisita");
				wdRubrique16.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique16);
			// Rubrique 
				Rubrique wdRubrique17 = new Rubrique();
				// Sincronizada is both returned and compared with Par_Sincronizada in the WHERE,
				// so every returned row carries exactly the value that was asked for.
				wdRubrique17.setNom("Sincronizada");
				wdRubrique17.setAlias("Sincronizada");
				wdRubrique17.setNomFichier("ZCNovedadVisita");
				wdRubrique17.setAliasFichier("ZCNovedadVisita");
				wdSelect.ajouterElement(wdRubrique17);
			// Rubrique 
				Rubrique wdRubrique18 = new Rubrique();
				// The 18th to 56th columns come from Cliente. Its key shares the name IdCliente
				// with the fifth column, so the alias gets the _Cl suffix; dropping the suffix
				// would give two result columns the same alias.
				wdRubrique18.setNom("IdCliente");
				wdRubrique18.setAlias("IdCliente_Cl");
				wdRubrique18.setNomFichier("Cliente");
				wdRubrique18.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique18);
			// Rubrique 
				Rubrique wdRubrique19 = new Rubrique();
				wdRubrique19.setNom("IdTipoCliente");
				wdRubrique19.setAlias("IdTipoCliente");
				wdRubrique19.setNomFichier("Cliente");
				wdRubrique19.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique19);
			// Rubrique 
				Rubrique wdRubrique20 = new Rubrique();
				wdRubrique20.setNom("IdSubTipoCliente");
				wdRubrique20.setAlias("IdSubTipoCliente");
				wdRubrique20.setNomFichier("Cliente");
				wdRubrique20.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique20);
			// Rubrique 
				Rubrique wdRubrique21 = new Rubrique();
				wdRubrique21.setNom("IdGrupoCliente");
				wdRubrique21.setAlias("IdGrupoCliente");
				wdRubrique21.setNomFichier("Cliente");
				wdRubrique21.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique21);
			// Rubrique 
				Rubrique wdRubrique22 = new Rubrique();
				wdRubrique22.setNom("IdGrupoEmpresarial");
				wdRubrique22.setAlias("IdGrupoEmpresarial");
				wdRubrique22.setNomFichier("Cliente");
				wdRubrique22.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique22);
			// Rubrique 
				Rubrique wdRubrique23 = new Rubrique();
				wdRubrique23.setNom("IdClienteClasificacion");
				wdRubrique23.setAlias("IdClienteClasificacion");
				wdRubrique23.setNomFichier("Cliente");
				wdRubrique23.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique23);
			// Rubrique 
				Rubrique wdRubrique24 = new Rubrique();
				wdRubrique24.setNom("IdSegmentacion");
				wdRubrique24.setAlias("IdSegmentacion");
				wdRubrique24.setNomFichier("Cliente");
				wdRubrique24.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique24);
			// Rubrique 
				Rubrique wdRubrique25 = new Rubrique();
				wdRubrique25.setNom("IdTipoContribuyente");
				wdRubrique25.setAlias("IdTipoContribuyente");
				wdRubrique25.setNomFichier("Cliente");
				wdRubrique25.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique25);
			// Rubrique 
				Rubrique wdRubrique26 = new Rubrique();
				wdRubrique26.setNom("IdTipoIdentificacion");
				wdRubrique26.setAlias("IdTipoIdentificacion");
				wdRubrique26.setNomFichier("Cliente");
				wdRubrique26.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique26);
			// Rubrique 
				Rubrique wdRubrique27 = new Rubrique();
				wdRubrique27.setNom("Identificacion");
				wdRubrique27.setAlias("Identificacion");
				wdRubrique27.setNomFichier("Cliente");
				wdRubrique27.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique27);
			// Rubrique 
				Rubrique wdRubrique28 = new Rubrique();
				wdRubrique28.setNom("DigitoVerificacion");
				wdRubrique28.setAlias("DigitoVerificacion");
				wdRubrique28.setNomFichier("Cliente");
				wdRubrique28.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique28);
			// Rubrique 
				Rubrique wdRubrique29 = new Rubrique();
				// CodigoAlterno is also the column matched by LIKE against Par_CodigoAterno in the
				// WHERE, so it can be read back to see why a row was kept.
				wdRubrique29.setNom("CodigoAlterno");
				wdRubrique29.setAlias("CodigoAlterno");
				wdRubrique29.setNomFichier("Cliente");
				wdRubrique29.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique29);
			// Rubrique 
				Rubrique wdRubrique30 = new Rubrique();
				// Cliente is the client-name column matched by LIKE against Par_Cliente. The
				// column and its file share the name Cliente, which is why the WHERE writes it as
				// Cliente.Cliente.
				wdRubrique30.setNom("Cliente");
				wdRubrique30.setAlias("Cliente");
				wdRubrique30.setNomFichier("Cliente");
				wdRubrique30.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique30);
			// Rubrique 
				Rubrique wdRubrique31 = new Rubrique();
				wdRubrique31.setNom("PrimerNombre");
				wdRubrique31.setAlias("PrimerNombre");
				wdRubrique31.setNomFichier("Cliente");
				wdRubrique31.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique31);
			// Rubrique 
				Rubrique wdRubrique32 = new Rubrique();
				wdRubrique32.setNom("SegundoNombre");
				wdRubrique32.setAlias("SegundoNombre");
				wdRubrique32.setNomFichier("Cliente");
				wdRubrique32.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique32);
			// Rubrique 
				Rubrique wdRubrique33 = new Rubrique();
				wdRubrique33.setNom("PrimerApellido");
				wdRubrique33.setAlias("PrimerApellido");
				wdRubrique33.setNomFichier("Cliente");
				wdRubrique33.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique33);
			// Rubrique 
				Rubrique wdRubrique34 = new Rubrique();
				wdRubrique34.setNom("SegundoApellido");
				wdRubrique34.setAlias("SegundoApellido");
				wdRubrique34.setNomFichier("Cliente");
				wdRubrique34.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique34);
			// Rubrique 
				Rubrique wdRubrique35 = new Rubrique();
				wdRubrique35.setNom("Estrato");
				wdRubrique35.setAlias("Estrato");
				wdRubrique35.setNomFichier("Cliente");
				wdRubrique35.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique35);
			// Rubrique 
				Rubrique wdRubrique36 = new Rubrique();
				wdRubrique36.setNom("Notas");
				wdRubrique36.setAlias("Notas");
				wdRubrique36.setNomFichier("Cliente");
				wdRubrique36.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique36);
			// Rubrique 
				Rubrique wdRubrique37 = new Rubrique();
				wdRubrique37.setNom("Regimen");
				wdRubrique37.setAlias("Regimen");
				wdRubrique37.setNomFichier("Cliente");
				wdRubrique37.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique37);
			// Rubrique 
				Rubrique wdRubrique38 = new Rubrique();
				wdRubrique38.setNom("FechaUltimoMovimiento");
				wdRubrique38.setAlias("FechaUltimoMovimiento");
				wdRubrique38.setNomFichier("Cliente");
				wdRubrique38.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique38);
			// Rubrique 
				Rubrique wdRubrique39 = new Rubrique();
				// Renamed to FechaCreacion_Cl for the same reason as IdCliente_Cl: the ninth
				// column already uses FechaCreacion as its alias.
				wdRubrique39.setNom("FechaCreacion");
				wdRubrique39.setAlias("FechaCreacion_Cl");
				wdRubrique39.setNomFichier("Cliente");
				wdRubrique39.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique39);
			// Rubrique 
				Rubrique wdRubrique40 = new Rubrique();
				wdRubrique40.setNom("FechaModificacion");
				wdRubrique40.setAlias("FechaModificacion");
				wdRubrique40.setNomFichier("Cliente");
				wdRubrique40.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique40);
			// Rubrique 
				Rubrique wdRubrique41 = new Rubrique();
				wdRubrique41.setNom("Revisado");
				wdRubrique41.setAlias("Revisado");
				wdRubrique41.setNomFichier("Cliente");
				wdRubrique41.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique41);
			// Rubrique 
				Rubrique wdRubrique42 = new Rubrique();
				wdRubrique42.setNom("CupoAsignado");
				wdRubrique42.setAlias("CupoAsignado");
				wdRubrique42.setNomFichier("Cliente");
				wdRubrique42.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique42);
			// Rubrique 
				Rubrique wdRubrique43 = new Rubrique();
				wdRubrique43.setNom("CupoDispnible");
				wdRubrique43.setAlias("CupoDispnible");
				wdRubrique43.setNomFichier("Cliente");
				wdRubrique43.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique43);
			// Rubrique 
				Rubrique wdRubrique44 = new Rubrique();
				wdRubrique44.setNom("CupoUtilizado");
				wdRubrique44.setAlias("CupoUtilizado");
				wdRubrique44.setNomFichier("Cliente");
				wdRubrique44.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique44);
			// Rubrique 
				Rubrique wdRubrique45 = new Rubrique();
				wdRubrique45.setNom("Direccion");
				wdRubrique45.setAlias("Direccion");
				wdRubrique45.setNomFichier("Cliente");
				wdRubrique45.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique45);
			// Rubrique 
				Rubrique wdRubrique46 = new Rubrique();
				wdRubrique46.setNom("Latitud");
				wdRubrique46.setAlias("Latitud");
				wdRubrique46.setNomFichier("Cliente");
				wdRubrique46.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique46);
			// Rubrique 
				Rubrique wdRubrique47 = new Rubrique();
				wdRubrique47.setNom("Longitud");
				wdRubrique47.setAlias("Longitud");
				wdRubrique47.setNomFichier("Cliente");
				wdRubrique47.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique47);
			// Rubrique 
				Rubrique wdRubrique48 = new Rubrique();
				wdRubrique48.setNom("Telefono");
				wdRubrique48.setAlias("Telefono");
				wdRubrique48.setNomFichier("Cliente");
				wdRubrique48.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique48);
			// Rubrique 
				Rubrique wdRubrique49 = new Rubrique();
				wdRubrique49.setNom("Movil");
				wdRubrique49.setAlias("Movil");
				wdRubrique49.setNomFichier("Cliente");
				wdRubrique49.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique49);
			// Rubrique 
				Rubrique wdRubrique50 = new Rubrique();
				wdRubrique50.setNom("CorreoElectronico");
				wdRubrique50.setAlias("CorreoElectronico");
				wdRubrique50.setNomFichier("Cliente");
				wdRubrique50.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique50);
			// Rubrique 
				Rubrique wdRubrique51 = new Rubrique();
				wdRubrique51.setNom("Barrio");
				wdRubrique51.setAlias("Barrio");
				wdRubrique51.setNomFichier("Cliente");
				wdRubrique51.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique51);
			// Rubrique 
				Rubrique wdRubrique52 = new Rubrique();
				wdRubrique52.setNom("Localidad");
				wdRubrique52.setAlias("Localidad");
				wdRubrique52.setNomFichier("Cliente");
				wdRubrique52.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique52);
			// Rubrique 
				Rubrique wdRubrique53 = new Rubrique();
				wdRubrique53.setNom("Ciudad");
				wdRubrique53.setAlias("Ciudad");
				wdRubrique53.setNomFichier("Cliente");
				wdRubrique53.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique53);
			// Rubrique 
				Rubrique wdRubrique54 = new Rubrique();
				wdRubrique54.setNom("NombreContacto");
				wdRubrique54.setAlias("NombreContacto");
				wdRubrique54.setNomFichier("Cliente");
				wdRubrique54.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique54);
			// Rubrique 
				Rubrique wdRubrique55 = new Rubrique();
				wdRubrique55.setNom("Cargo");
				wdRubrique55.setAlias("Cargo");
				wdRubrique55.setNomFichier("Cliente");
				wdRubrique55.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique55);
			// Rubrique 
				Rubrique wdRubrique56 = new Rubrique();
				wdRubrique56.setNom("IdListaPrecio");
				wdRubrique56.setAlias("IdListaPrecio");
				wdRubrique56.setNomFichier("Cliente");
				wdRubrique56.setAliasFichier("Cliente");
				wdSelect.ajouterElement(wdRubrique56);
			// Rubrique 
				Rubrique wdRubrique57 = new Rubrique();
				// The last six columns come from ZCNovedad. IdTipoNovedad already names the
				// seventh column, taken from ZCNovedadVisita, hence the _ZC suffix on this alias.
				// The WHERE does not compare these two IdTipoNovedad columns with each other.
				wdRubrique57.setNom("IdTipoNovedad");
				wdRubrique57.setAlias("IdTipoNovedad_ZC");
				wdRubrique57.setNomFichier("ZCNovedad");
				wdRubrique57.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique57);
			// Rubrique 
				Rubrique wdRubrique58 = new Rubrique();
				wdRubrique58.setNom("TipoNovedad");
				wdRubrique58.setAlias("TipoNovedad");
				wdRubrique58.setNomFichier("ZCNovedad");
				wdRubrique58.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique58);
			// Rubrique 
				Rubrique wdRubrique59 = new Rubrique();
				wdRubrique59.setNom("TipoNovedadDescripcion");
				wdRubrique59.setAlias("TipoNovedadDescripcion");
				wdRubrique59.setNomFichier("ZCNovedad");
				wdRubrique59.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique59);
			// Rubrique 
				Rubrique wdRubrique60 = new Rubrique();
				// The _ZC suffix avoids a clash with the eighth column. Unlike IdTipoNovedad, this
				// pair is tied together by the join condition ZCNovedad.IdNovedad =
				// ZCNovedadVisita.IdNovedad.
				wdRubrique60.setNom("IdNovedad");
				wdRubrique60.setAlias("IdNovedad_ZC");
				wdRubrique60.setNomFichier("ZCNovedad");
				wdRubrique60.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique60);
			// Rubrique 
				Rubrique wdRubrique61 = new Rubrique();
				wdRubrique61.setNom("Novedad");
				wdRubrique61.setAlias("Novedad");
				wdRubrique61.setNomFichier("ZCNovedad");
				wdRubrique61.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique61);
			// Rubrique 
				Rubrique wdRubrique62 = new Rubrique();
				wdRubrique62.setNom("Descripcion");
				wdRubrique62.setAlias("Descripcion");
				wdRubrique62.setNomFichier("ZCNovedad");
				wdRubrique62.setAliasFichier("ZCNovedad");
				wdSelect.ajouterElement(wdRubrique62);
	// Définition du FROM
			From wdFrom = new From();
			// Fichier ZCNovedad
				Fichier wdFichier = new Fichier();
				// The three files are added in the order ZCNovedad, Cliente, ZCNovedadVisita, and
				// getNomFichier and getAliasFichier answer by that order as index 0, 1 and 2.
				// Reordering these entries without editing both switches would make the lookups
				// return the wrong file. Each file's alias equals its name.
				wdFichier.setNom("ZCNovedad");
				wdFichier.setAlias("ZCNovedad");
				wdFrom.ajouterElement(wdFichier);
			// Fichier Cliente
				Fichier wdFichier2 = new Fichier();
				wdFichier2.setNom("Cliente");
				wdFichier2.setAlias("Cliente");
				wdFrom.ajouterElement(wdFichier2);
			// Fichier ZCNovedadVisita
				Fichier wdFichier3 = new Fichier();
				wdFichier3.setNom("ZCNovedadVisita");
				wdFichier3.setAlias("ZCNovedadVisita");
				wdFrom.ajouterElement(wdFichier3);
	// Création de la partie du code
			Requete partieCode =  new Requete(1);

			// Clauses are appended in SQL order: SELECT and FROM here, then WHERE, ORDER BY and
			// LIMIT further down, each added once it is complete.
			partieCode.ajouterClause(wdSelect);
			partieCode.ajouterClause(wdFrom);
	// Définition du WHERE
			Where wdWhere = new Where();
				// The WHERE is one tree of two-operand AND nodes. This root joins the two key
				// links (wdExpression2) with the parenthesised filter group (wdExpression5). Each
				// Expression stores its operator and the exact text it covers, and its operands
				// are added as child elements, so a node's text spans the texts of its children.
				Expression wdExpression = new Expression(24,
								"AND",
								"ZCNovedad.IdNovedad = ZCNovedadVisita.IdNovedad\r\n\tAND\t\tCliente.IdCliente = ZCNovedadVisita.IdCliente\r\n\tAND\r\n\t(\r\n\t\tZCNovedadVisita.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente LIKE %{Par_Cliente}%\r\n\t\tAND\tCliente.CodigoAlterno LIKE %{Par_CodigoAterno}%\r\n\t)");
					// Both key links sit under one AND node. Because the FROM lists the files side
					// by side, these equalities are what pair each ZCNovedadVisita row with its
					// ZCNovedad and Cliente rows. A visit row whose IdNovedad or IdCliente has no
					// match in those files drops out of the result. Without these links the query
					// would return every combination of rows from the three files.
					Expression wdExpression2 = new Expression(24,
								"AND",
								"ZCNovedad.IdNovedad = ZCNovedadVisita.IdNovedad\r\n\tAND\t\tCliente.IdCliente = ZCNovedadVisita.IdCliente");
						// An equality node takes its two sides as Rubrique children, left then
						// right. Unlike the SELECT entries, the names here are written as
						// File.Column, while each alias stays the bare column name.
						Expression wdExpression3 = new Expression(9,
								"=",
								"ZCNovedad.IdNovedad = ZCNovedadVisita.IdNovedad");
							// Rubrique 
								Rubrique wdRubrique63 = new Rubrique();
								wdRubrique63.setNom("ZCNovedad.IdNovedad");
								wdRubrique63.setAlias("IdNovedad");
								wdRubrique63.setNomFichier("ZCNovedad");
								wdRubrique63.setAliasFichier("ZCNovedad");
								wdExpression3.ajouterElement(wdRubrique63);
							// Rubrique 
								Rubrique wdRubrique64 = new Rubrique();
								wdRubrique64.setNom("ZCNovedadVisita.IdNovedad");
								wdRubrique64.setAlias("IdNovedad");
								wdRubrique64.setNomFichier("ZCNovedadVisita");
								wdRubrique64.setAliasFichier("ZCNovedadVisita");
								wdExpression3.ajouterElement(wdRubrique64);
						// Each node is built bottom-up: the equality is attached to its parent
						// only after both of its operands are in place.
						wdExpression2.ajouterElement(wdExpression3);
						// Same shape as the link above, for the client key: Cliente.IdCliente on
						// the left, ZCNovedadVisita.IdCliente on the right.
						Expression wdExpression4 = new Expression(9,
								"=",
								"Cliente.IdCliente = ZCNovedadVisita.IdCliente");
							// Rubrique 
								Rubrique wdRubrique65 = new Rubrique();
								wdRubrique65.setNom("Cliente.IdCliente");
								wdRubrique65.setAlias("IdCliente");
								wdRubrique65.setNomFichier("Cliente");
								wdRubrique65.setAliasFichier("Cliente");
								wdExpression4.ajouterElement(wdRubrique65);
							// Rubrique 
								Rubrique wdRubrique66 = new Rubrique();
								wdRubrique66.setNom("ZCNovedadVisita.IdCliente");
								wdRubrique66.setAlias("IdCliente");
								wdRubrique66.setNomFichier("ZCNovedadVisita");
								wdRubrique66.setAliasFichier("ZCNovedadVisita");
								wdExpression4.ajouterElement(wdRubrique66);
						wdExpression2.ajouterElement(wdExpression4);
					wdExpression.ajouterElement(wdExpression2);
					// The filter group mirrors the parenthesised part of the SQL text. It nests as
					// (Sincronizada test AND client-name LIKE) AND alternate-code LIKE, so all
					// three conditions must hold for a row to be kept.
					Expression wdExpression5 = new Expression(24,
								"AND",
								"ZCNovedadVisita.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente LIKE %{Par_Cliente}%\r\n\t\tAND\tCliente.CodigoAlterno LIKE %{Par_CodigoAterno}%");
						Expression wdExpression6 = new Expression(24,
								"AND",
								"ZCNovedadVisita.Sincronizada = {Par_Sincronizada}\r\n\t\tAND\tCliente.Cliente LIKE %{Par_Cliente}%");
							// Compares the stored flag with Par_Sincronizada. The column operand
							// is added before the parameter, matching the left-to-right order of
							// the text.
							Expression wdExpression7 = new Expression(9,
								"=",
								"ZCNovedadVisita.Sincronizada = {Par_Sincronizada}");
								// Rubrique 
								Rubrique wdRubrique67 = new Rubrique();
								wdRubrique67.setNom("ZCNovedadVisita.Sincronizada");
								wdRubrique67.setAlias("Sincronizada");
								wdRubrique67.setNomFichier("ZCNovedadVisita");
								wdRubrique67.setAliasFichier("ZCNovedadVisita");
								wdExpression7.ajouterElement(wdRubrique67);
								// Paramètre Par_Sincronizada
								Parametre wdParametre = new Parametre();
								wdParametre.setNom("Par_Sincronizada");
								wdExpression7.ajouterElement(wdParametre);
							wdExpression6.ajouterElement(wdExpression7);
							// LIKE on the client name. The options fix how the match is made: case
							// sensitivity, starts-with, ends-with and NOT LIKE are each given "0",
							// and only LIKE_CONTIENT is given "1", in line with the %...% around
							// {Par_Cliente} in the text. For example, with Par_Cliente set to ana,
							// a contains match accepts a name such as Mariana, where ana appears
							// in the middle.
							Expression wdExpression8 = new Expression(32,
								"LIKE",
								"Cliente.Cliente LIKE %{Par_Cliente}%");
								wdExpression8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
								wdExpression8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
								wdExpression8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
								wdExpression8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
								wdExpression8.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
								// The escape-character option is set to 92 here and on the
								// CodigoAlterno LIKE below. Keep the two identical if either is
								// changed.
								wdExpression8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
								// Rubrique 
								Rubrique wdRubrique68 = new Rubrique();
								wdRubrique68.setNom("Cliente.Cliente");
								wdRubrique68.setAlias("Cliente");
								wdRubrique68.setNomFichier("Cliente");
								wdRubrique68.setAliasFichier("Cliente");
								wdExpression8.ajouterElement(wdRubrique68);
								// Paramètre Par_Cliente
								Parametre wdParametre2 = new Parametre();
								wdParametre2.setNom("Par_Cliente");
								wdExpression8.ajouterElement(wdParametre2);
							wdExpression6.ajouterElement(wdExpression8);
						// wdExpression6 is complete at this point and becomes the left operand of
						// wdExpression5. The CodigoAlterno test built next becomes its right
						// operand.
						wdExpression5.ajouterElement(wdExpression6);
						// LIKE on Cliente.CodigoAlterno against Par_CodigoAterno, built with the
						// same six options as the client-name test.
						Expression wdExpression9 = new Expression(32,
								"LIKE",
								"Cliente.CodigoAlterno LIKE %{Par_CodigoAterno}%");
								wdExpression9.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
								wdExpression9.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
								wdExpression9.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
								wdExpression9.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
								wdExpression9.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
								wdExpression9.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
								// Rubrique 
								Rubrique wdRubrique69 = new Rubrique();
								wdRubrique69.setNom("Cliente.CodigoAlterno");
								wdRubrique69.setAlias("CodigoAlterno");
								wdRubrique69.setNomFichier("Cliente");
								wdRubrique69.setAliasFichier("Cliente");
								wdExpression9.ajouterElement(wdRubrique69);
								// Paramètre Par_CodigoAterno
								Parametre wdParametre3 = new Parametre();
								// The parameter is spelled Par_CodigoAterno here, in the
								// expression texts and in getCodeSQLOriginal. That spelling must
								// stay identical in all three places.
								wdParametre3.setNom("Par_CodigoAterno");
								wdExpression9.ajouterElement(wdParametre3);
							wdExpression5.ajouterElement(wdExpression9);
					wdExpression.ajouterElement(wdExpression5);
			// Only the root expression is attached to the Where, and every other condition hangs
			// beneath it. A new condition therefore has to be linked into this tree, and into the
			// texts of its ancestors and getCodeSQLOriginal, to become part of the query.
			wdWhere.ajouterElement(wdExpression);
			partieCode.ajouterClause(wdWhere);
	// Définition du ORDER BY
			OrderBy wdOrderBy = new OrderBy();
				// Rubrique 
								Rubrique wdRubrique70 = new Rubrique();
								// Results are sorted on the ZCNovedadVisita key. The SQL text in
								// getCodeSQLOriginal gives this ordering as IdNovedadVisita DESC.
								wdRubrique70.setNom("IdNovedadVisita");
								wdRubrique70.setAlias("IdNovedadVisita");
								wdRubrique70.setNomFichier("ZCNovedadVisita");
								wdRubrique70.setAliasFichier("ZCNovedadVisita");
								// The sort key carries TRI "1" and INDEX_RUB "0". It uses the same
								// name, alias and file as the first SELECT entry.
								wdRubrique70.ajouterOption(EWDOptionRequete.TRI,"1");
								wdRubrique70.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
								wdOrderBy.ajouterElement(wdRubrique70);
			partieCode.ajouterClause(wdOrderBy);
	// Définition du LIMIT
			Limit limit = new Limit();
				// The Limit clause is appended last, with type, record count and offset each set
				// to 0. The SQL text in getCodeSQLOriginal has no LIMIT clause.
				limit.setType(0);
				limit.setNbEnregs(0);
				limit.setOffset(0);
			partieCode.ajouterClause(limit);
		// Nothing is cached, so each call to initArbre builds and returns a fresh tree. The
		// declared WDInvalidSQLException is not caught here and passes straight to the caller.
		return partieCode;
	}

	/**
	 * Retourne le nom d'un des fichiers du FROM
	 *
	 * @param numFichier est l'index du fichier dont on veut le nom
	 *
	 * @return le nom du fichier demandé
	 */
	public String getNomFichier(int numFichier) { 
	    // Maps a position in the FROM list to a file name: 0 is ZCNovedad, 1 is Cliente and 2 is
	    // ZCNovedadVisita. This mirrors the order in which the Fichier entries were added in
	    // initArbre.
	    switch (numFichier) {
			case 0 :
				return "ZCNovedad";
			case 1 :
				return "Cliente";
			case 2 :
				return "ZCNovedadVisita";
			default :
				// Any other index, negative or 3 and above, gets null rather than an exception, so
				// callers have to check the result.
				return null;
	    }
	 }

	/**
	 * Retourne l'alias d'un des fichiers du FROM
	 *
	 * @param numFichier est l'index du fichier dont on veut l'alias
	 *
	 * @return l'alias du fichier demandé
	 */
	public String getAliasFichier(int numFichier) { 
	    // Same mapping as getNomFichier, but it returns aliases. Since each alias equals its file
	    // name, the two methods return identical strings for now. They must be edited separately
	    // if an alias in the From changes.
	    switch (numFichier) {
			case 0 :
				return "ZCNovedad";
			case 1 :
				return "Cliente";
			case 2 :
				return "ZCNovedadVisita";
			default :
				return null;
	    }
	 }

	/**
	 * Retourne le nom logique associé à la requête.
	 *
	 * @return le nom logique
	 */
	public String getNomLogique() { 
		// Returned as a constant string; nothing in the query tree refers to it.
		return "QRY_ListadoNovedadesVisitas";
	}

	/**
	 * Retourne le code SQL de la requête au format de son origine
	 *
	 * @return le code SQL d'origine
	 */
	public String getCodeSQLOriginal() { 
		// Returns the query as one SQL string that matches the tree: the same 62 columns and
		// aliases in the same order, the same three files, the same WHERE and the descending sort.
		// Here each parameter carries a suffix in order of appearance: #0 for Par_Sincronizada, #1
		// for Par_Cliente and #2 for Par_CodigoAterno. Adding or reordering conditions means
		// renumbering these suffixes and updating the expression tree in initArbre to match.
		return " SELECT  ZCNovedadVisita.IdNovedadVisita AS IdNovedadVisita,\t ZCNovedadVisita.IdCentroVenta AS IdCentroVenta,\t ZCNovedadVisita.IdPuntoVenta AS IdPuntoVenta,\t ZCNovedadVisita.IdTurno AS IdTurno,\t ZCNovedadVisita.IdCliente AS IdCliente,\t ZCNovedadVisita.IdCentroCosto AS IdCentroCosto,\t ZCNovedadVisita.IdTipoNovedad AS IdTipoNovedad,\t ZCNovedadVisita.IdNovedad AS IdNovedad,\t ZCNovedadVisita.FechaCreacion AS FechaCreacion,\t ZCNovedadVisita.Observacion AS Observacion,\t ZCNovedadVisita.GPSAltitud AS GPSAltitud,\t ZCNovedadVisita.GPSDireccion AS GPSDireccion,\t ZCNovedadVisita.GPSLatitud AS GPSLatitud,\t ZCNovedadVisita.GPSLongitud AS GPSLongitud,\t ZCNovedadVisita.GPSPrecisionDada AS GPSPrecisionDada,\t ZCNovedadVisita.GPSVelocidad AS GPSVelocidad,\t ZCNovedadVisita.Sincronizada AS Sincronizada,\t Cliente.IdCliente AS IdCliente_Cl,\t Cliente.IdTipoCliente AS IdTipoCliente,\t Cliente.IdSubTipoCliente AS IdSubTipoCliente,\t Cliente.IdGrupoCliente AS IdGrupoCliente,\t Cliente.IdGrupoEmpresarial AS IdGrupoEmpresarial,\t Cliente.IdClienteClasificacion AS IdClienteClasificacion,\t Cliente.IdSegmentacion AS IdSegmentacion,\t Cliente.IdTipoContribuyente AS IdTipoContribuyente,\t Cliente.IdTipoIdentificacion AS IdTipoIdentificacion,\t Cliente.Identificacion AS Identificacion,\t Cliente.DigitoVerificacion AS DigitoVerificacion,\t Cliente.CodigoAlterno AS CodigoAlterno,\t Cliente.Cliente AS Cliente,\t Cliente.PrimerNombre AS PrimerNombre,\t Cliente.SegundoNombre AS SegundoNombre,\t Cliente.PrimerApellido AS PrimerApellido,\t Cliente.SegundoApellido AS SegundoApellido,\t Cliente.Estrato AS Estrato,\t Cliente.Notas AS Notas,\t Cliente.Regimen AS Regimen,\t Cliente.FechaUltimoMovimiento AS FechaUltimoMovimiento,\t Cliente.FechaCreacion AS FechaCreacion_Cl,\t Cliente.FechaModificacion AS FechaModificacion,\t Cliente.Revisado AS Revisado,\t Cliente.CupoAsignado AS CupoAsignado,\t Cliente.CupoDispnible AS CupoDispnible,\t Cliente.CupoUtilizado AS CupoUtilizado,\t Cliente.Direccion AS Direccion,\t Cliente.Latitud AS Latitud,\t Cliente.Longitud AS Longitud,\t Cliente.Telefono AS Telefono,\t Cliente.Movil AS Movil,\t Cliente.CorreoElectronico AS CorreoElectronico,\t Cliente.Barrio AS Barrio,\t Cliente.Localidad AS Localidad,\t Cliente.Ciudad AS Ciudad,\t Cliente.NombreContacto AS NombreContacto,\t Cliente.Cargo AS Cargo,\t Cliente.IdListaPrecio AS IdListaPrecio,\t ZCNovedad.IdTipoNovedad AS IdTipoNovedad_ZC,\t ZCNovedad.TipoNovedad AS TipoNovedad,\t ZCNovedad.TipoNovedadDescripcion AS TipoNovedadDescripcion,\t ZCNovedad.IdNovedad AS IdNovedad_ZC,\t ZCNovedad.Novedad AS Novedad,\t ZCNovedad.Descripcion AS Descripcion  FROM  ZCNovedad,\t Cliente,\t ZCNovedadVisita  WHERE   ZCNovedad.IdNovedad = ZCNovedadVisita.IdNovedad AND  Cliente.IdCliente = ZCNovedadVisita.IdCliente  AND  ( ZCNovedadVisita.Sincronizada = {Par_Sincronizada#0} AND\tCliente.Cliente LIKE %{Par_Cliente#1}% AND\tCliente.CodigoAlterno LIKE %{Par_CodigoAterno#2}% )  ORDER BY  IdNovedadVisita DESC";
	}

}
