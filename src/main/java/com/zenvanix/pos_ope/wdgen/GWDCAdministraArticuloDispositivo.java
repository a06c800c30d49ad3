package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime class whose members are looked up by name or index through the overrides below, so every
 * field added here must also be added to getMembreByName and to getMembreByIndex with the next
 * free index, and the offset passed to the superclass must grow with it.
 */
@SuppressWarnings("all")
class GWDCAdministraArticuloDispositivo extends WDClasse
{

	/**
	 * The login, IMEI, password, state and company members are not parameters of any constructor
	 * shown, so they start as empty strings and change only if runtime code writes them by name or
	 * index; the sync methods take these values as arguments instead of reading the members.
	 */
	public WDObjet mWD_m_sLogin = new WDChaineA();
	public WDObjet mWD_m_sIMEIDispositivo = new WDChaineA();
	public WDObjet mWD_m_sClave = new WDChaineA();
	public WDObjet mWD_m_sEstado = new WDChaineA();
	public WDObjet mWD_m_sIdCompania = new WDChaineA();
	/**
	 * Numeric members of the article line: integers for ids, the not-served quantity and the
	 * approval state, reals for percentages, amounts and price. Each is a fixed object whose value
	 * is overwritten in place, so references handed out by getMembreByIndex stay valid for the
	 * object's life.
	 */
	public WDObjet mWD_m_nIdArticulo = new WDEntier4();
	public WDObjet mWD_m_rPorcentajeIVA = new WDReel();
	public WDObjet mWD_m_rCantidad = new WDReel();
	public WDObjet mWD_m_nCantidadNOAtendida = new WDEntier4();
	public WDObjet mWD_m_rDescuento = new WDReel();
	public WDObjet mWD_m_rValorIVA = new WDReel();
	public WDObjet mWD_m_rTotal = new WDReel();
	public WDObjet mWD_m_nIdTarifaIVA = new WDEntier4();
	public WDObjet mWD_m_nAprobacionDescuentoEstado = new WDEntier4();
	public WDObjet mWD_m_nIdAprobacionSolicitudDeDescuento = new WDEntier4();
	public WDObjet mWD_m_rRentabilidadUnitaria = new WDReel();
	public WDObjet mWD_m_rValorICE = new WDReel();
	public WDObjet mWD_m_rPorcentajeICE = new WDReel();
	/**
	 * The only member the convenience constructors fill with WDObjet.NULL instead of a zero, so
	 * after the shorter constructors it carries whatever the runtime stores for a null assignment.
	 */
	public WDObjet mWD_m_sCodigoIce = new WDChaineA();
	public WDObjet mWD_m_rPrecio = new WDReel();

	/**
	 * Full constructor that every shorter overload chains into. Parameters arrive in a fixed order
	 * and are stored in the matching members; the five string members at the top are not set here.
	 */
	public GWDCAdministraArticuloDispositivo(	WDObjet vWD_p_nIdArticulo,	WDObjet vWD_p_rPorcentajeIVA,	WDObjet vWD_p_rCantidad,	WDObjet vWD_p_nCantidadNOAtendida,	WDObjet vWD_p_rDescuento,	WDObjet vWD_p_rValorIVA,	WDObjet vWD_p_rTotal,	WDObjet vWD_p_nIdTarifaIVA,	WDObjet vWD_p_nAprobacionDescuentoEstado,	WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento,	WDObjet vWD_p_rRentabilidadUnitaria,	WDObjet vWD_p_rValorICE,	WDObjet vWD_p_rPorcentajeICE,	WDObjet vWD_p_sCodigoIce,	WDObjet vWD_p_rPrecio)
	{
		super();
		// Opens the runtime's construction context before any parameter is processed; the finally
		// block below closes it even when a parameter conversion throws, so the runtime never
		// stays inside a half-built object.
		initExecConstructeurClasse();
		try
		{
			// Each argument is passed through the runtime's parameter handler with its 1-based
			// position and a type code; the position numbers must follow the parameter list
			// exactly, since the handler uses them to report and convert by position.
			vWD_p_nIdArticulo = WDParametre.traiterParametre(vWD_p_nIdArticulo,1,false, 8);
			vWD_p_rPorcentajeIVA = WDParametre.traiterParametre(vWD_p_rPorcentajeIVA,2,false, 12);
			vWD_p_rCantidad = WDParametre.traiterParametre(vWD_p_rCantidad,3,false, 12);
			vWD_p_nCantidadNOAtendida = WDParametre.traiterParametre(vWD_p_nCantidadNOAtendida,4,false, 8);
			vWD_p_rDescuento = WDParametre.traiterParametre(vWD_p_rDescuento,5,false, 12);
			vWD_p_rValorIVA = WDParametre.traiterParametre(vWD_p_rValorIVA,6,false, 12);
			vWD_p_rTotal = WDParametre.traiterParametre(vWD_p_rTotal,7,false, 12);
			vWD_p_nIdTarifaIVA = WDParametre.traiterParametre(vWD_p_nIdTarifaIVA,8,false, 8);
			vWD_p_nAprobacionDescuentoEstado = WDParametre.traiterParametre(vWD_p_nAprobacionDescuentoEstado,9,false, 8);
			vWD_p_nIdAprobacionSolicitudDeDescuento = WDParametre.traiterParametre(vWD_p_nIdAprobacionSolicitudDeDescuento,10,false, 8);
			vWD_p_rRentabilidadUnitaria = WDParametre.traiterParametre(vWD_p_rRentabilidadUnitaria,11,false, 12);
			vWD_p_rValorICE = WDParametre.traiterParametre(vWD_p_rValorICE,12,false, 12);
			vWD_p_rPorcentajeICE = WDParametre.traiterParametre(vWD_p_rPorcentajeICE,13,false, 12);
			vWD_p_sCodigoIce = WDParametre.traiterParametre(vWD_p_sCodigoIce,14,false, 19);
			vWD_p_rPrecio = WDParametre.traiterParametre(vWD_p_rPrecio,15,false, 12);

			// setValeur copies the incoming value into the member object already allocated by the
			// field initializer, converting it to that member's type, rather than replacing the
			// reference with the caller's object.
			mWD_m_nIdArticulo.setValeur(vWD_p_nIdArticulo);
			mWD_m_rPorcentajeIVA.setValeur(vWD_p_rPorcentajeIVA);
			mWD_m_rCantidad.setValeur(vWD_p_rCantidad);
			mWD_m_nCantidadNOAtendida.setValeur(vWD_p_nCantidadNOAtendida);
			mWD_m_rDescuento.setValeur(vWD_p_rDescuento);
			mWD_m_rValorIVA.setValeur(vWD_p_rValorIVA);
			mWD_m_rTotal.setValeur(vWD_p_rTotal);
			mWD_m_nIdTarifaIVA.setValeur(vWD_p_nIdTarifaIVA);
			mWD_m_nAprobacionDescuentoEstado.setValeur(vWD_p_nAprobacionDescuentoEstado);
			mWD_m_nIdAprobacionSolicitudDeDescuento.setValeur(vWD_p_nIdAprobacionSolicitudDeDescuento);
			mWD_m_rRentabilidadUnitaria.setValeur(vWD_p_rRentabilidadUnitaria);
			mWD_m_rValorICE.setValeur(vWD_p_rValorICE);
			mWD_m_rPorcentajeICE.setValeur(vWD_p_rPorcentajeICE);
			mWD_m_sCodigoIce.setValeur(vWD_p_sCodigoIce);
			mWD_m_rPrecio.setValeur(vWD_p_rPrecio);
		}
		finally
		{
			// Runs on both normal and exceptional exit so the construction context opened above is
			// always closed.
			finExecConstructeurClasse();
		}
	}

	/**
	 * Both the project and the element set resolve to the same singleton, which is also the source
	 * of every global, window and encryption object the sync methods use.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Maps a member name to its object for dynamic access. Only the exact all-lowercase spelling
	 * matches, for example "m_rprecio" returns mWD_m_rPrecio while "m_rPrecio" falls through to
	 * the superclass lookup.
	 */
	protected WDObjet getMembreByName(String vWD_pNfM)
	{
		if (vWD_pNfM.equals("m_slogin"))
		{
			return mWD_m_sLogin;
		}
		if (vWD_pNfM.equals("m_simeidispositivo"))
		{
			return mWD_m_sIMEIDispositivo;
		}
		if (vWD_pNfM.equals("m_sclave"))
		{
			return mWD_m_sClave;
		}
		if (vWD_pNfM.equals("m_sestado"))
		{
			return mWD_m_sEstado;
		}
		if (vWD_pNfM.equals("m_sidcompania"))
		{
			return mWD_m_sIdCompania;
		}
		if (vWD_pNfM.equals("m_nidarticulo"))
		{
			return mWD_m_nIdArticulo;
		}
		if (vWD_pNfM.equals("m_rporcentajeiva"))
		{
			return mWD_m_rPorcentajeIVA;
		}
		if (vWD_pNfM.equals("m_rcantidad"))
		{
			return mWD_m_rCantidad;
		}
		if (vWD_pNfM.equals("m_ncantidadnoatendida"))
		{
			return mWD_m_nCantidadNOAtendida;
		}
		if (vWD_pNfM.equals("m_rdescuento"))
		{
			return mWD_m_rDescuento;
		}
		if (vWD_pNfM.equals("m_rvaloriva"))
		{
			return mWD_m_rValorIVA;
		}
		if (vWD_pNfM.equals("m_rtotal"))
		{
			return mWD_m_rTotal;
		}
		if (vWD_pNfM.equals("m_nidtarifaiva"))
		{
			return mWD_m_nIdTarifaIVA;
		}
		if (vWD_pNfM.equals("m_naprobaciondescuentoestado"))
		{
			return mWD_m_nAprobacionDescuentoEstado;
		}
		if (vWD_pNfM.equals("m_nidaprobacionsolicituddedescuento"))
		{
			return mWD_m_nIdAprobacionSolicitudDeDescuento;
		}
		if (vWD_pNfM.equals("m_rrentabilidadunitaria"))
		{
			return mWD_m_rRentabilidadUnitaria;
		}
		if (vWD_pNfM.equals("m_rvalorice"))
		{
			return mWD_m_rValorICE;
		}
		if (vWD_pNfM.equals("m_rporcentajeice"))
		{
			return mWD_m_rPorcentajeICE;
		}
		if (vWD_pNfM.equals("m_scodigoice"))
		{
			return mWD_m_sCodigoIce;
		}
		if (vWD_pNfM.equals("m_rprecio"))
		{
			return mWD_m_rPrecio;
		}

		// Names not declared here are resolved by the parent class, which returns its own member
		// or its own answer for an unknown name.
		return super.getMembreByName(vWD_pNfM);
	}

	/**
	 * Fills the caller's descriptor for the member at a given index. Indexes 0 to 19 follow the
	 * field declaration order, and every entry is non-static, serializable and has no custom
	 * serialization name or mapping, so serialization falls back to the plain name without the
	 * mWD_ prefix.
	 */
	protected boolean getMembreByIndex(int	vWD_pIndice,	Membre	vWD_pRefMembre)
	{
		switch(vWD_pIndice)
		{
			// Index 0 is the first declared field; the order of these cases defines the order in
			// which the runtime enumerates and serializes members, so reordering them changes that
			// output.
			case  0:
				vWD_pRefMembre.m_refMembre=mWD_m_sLogin;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sLogin";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sLogin";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  1:
				vWD_pRefMembre.m_refMembre=mWD_m_sIMEIDispositivo;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sIMEIDispositivo";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sIMEIDispositivo";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  2:
				vWD_pRefMembre.m_refMembre=mWD_m_sClave;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sClave";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sClave";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  3:
				vWD_pRefMembre.m_refMembre=mWD_m_sEstado;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sEstado";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sEstado";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  4:
				vWD_pRefMembre.m_refMembre=mWD_m_sIdCompania;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sIdCompania";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sIdCompania";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  5:
				vWD_pRefMembre.m_refMembre=mWD_m_nIdArticulo;
				vWD_pRefMembre.m_strNomMembre="mWD_m_nIdArticulo";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_nIdArticulo";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  6:
				vWD_pRefMembre.m_refMembre=mWD_m_rPorcentajeIVA;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rPorcentajeIVA";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rPorcentajeIVA";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  7:
				vWD_pRefMembre.m_refMembre=mWD_m_rCantidad;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rCantidad";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rCantidad";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  8:
				vWD_pRefMembre.m_refMembre=mWD_m_nCantidadNOAtendida;
				vWD_pRefMembre.m_strNomMembre="mWD_m_nCantidadNOAtendida";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_nCantidadNOAtendida";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  9:
				vWD_pRefMembre.m_refMembre=mWD_m_rDescuento;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rDescuento";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rDescuento";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  10:
				vWD_pRefMembre.m_refMembre=mWD_m_rValorIVA;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rValorIVA";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rValorIVA";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  11:
				vWD_pRefMembre.m_refMembre=mWD_m_rTotal;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rTotal";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rTotal";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  12:
				vWD_pRefMembre.m_refMembre=mWD_m_nIdTarifaIVA;
				vWD_pRefMembre.m_strNomMembre="mWD_m_nIdTarifaIVA";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_nIdTarifaIVA";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  13:
				vWD_pRefMembre.m_refMembre=mWD_m_nAprobacionDescuentoEstado;
				vWD_pRefMembre.m_strNomMembre="mWD_m_nAprobacionDescuentoEstado";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_nAprobacionDescuentoEstado";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  14:
				vWD_pRefMembre.m_refMembre=mWD_m_nIdAprobacionSolicitudDeDescuento;
				vWD_pRefMembre.m_strNomMembre="mWD_m_nIdAprobacionSolicitudDeDescuento";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_nIdAprobacionSolicitudDeDescuento";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  15:
				vWD_pRefMembre.m_refMembre=mWD_m_rRentabilidadUnitaria;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rRentabilidadUnitaria";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rRentabilidadUnitaria";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  16:
				vWD_pRefMembre.m_refMembre=mWD_m_rValorICE;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rValorICE";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rValorICE";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  17:
				vWD_pRefMembre.m_refMembre=mWD_m_rPorcentajeICE;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rPorcentajeICE";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rPorcentajeICE";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  18:
				vWD_pRefMembre.m_refMembre=mWD_m_sCodigoIce;
				vWD_pRefMembre.m_strNomMembre="mWD_m_sCodigoIce";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_sCodigoIce";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

			case  19:
				vWD_pRefMembre.m_refMembre=mWD_m_rPrecio;
				vWD_pRefMembre.m_strNomMembre="mWD_m_rPrecio";
				vWD_pRefMembre.m_bStatique=false;
				vWD_pRefMembre.m_strNomMembreWL="m_rPrecio";
				vWD_pRefMembre.m_bSerialisable=true;
				vWD_pRefMembre.m_strNomSerialisation=null;
				vWD_pRefMembre.m_strMapping=null;
				return true;

		}
		// Indexes past this class's 20 members are shifted down by 20 before reaching the parent,
		// so parent index 0 corresponds to index 20 here; the constant must equal the number of
		// cases above.
		return super.getMembreByIndex(vWD_pIndice-20,vWD_pRefMembre);
	}

	/**
	 * No properties are declared in this class, so name lookups go straight to the parent.
	 */
	protected WDPropriete getProprieteByName(String vWD_pNfM)
	{
		return super.getProprieteByName(vWD_pNfM);
	}

	protected WDPropriete getProprieteByIndex(int vWD_pIndice )
	{
		// The offset is zero because this class adds no properties of its own, so indexes pass to
		// the parent unchanged.
		return super.getProprieteByIndex(vWD_pIndice+0);
	}

	/**
	 * Registers the class with the runtime under the name "AdministraArticuloDispositivo"; the
	 * begin and end calls must stay paired around any static declarations.
	 */
	static public void init()
	{
		initDeclarationClasse("AdministraArticuloDispositivo");
		finDeclarationClasse();
	}

	/**
	 * Nothing to release: every member is a runtime value object owned by this instance.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Returns the constant 1 to the runtime as this class's HF context mode.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Builds an article line with every number at zero and sCodigoIce at WDObjet.NULL by
	 * delegating to the full constructor.
	 */
	public GWDCAdministraArticuloDispositivo()
	{
		this( 	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	/**
	 * Each convenience overload keeps the arguments it receives and supplies defaults for the
	 * rest: zero integers or reals by each member's type, NULL for sCodigoIce and a real zero for
	 * price.
	 */
	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo)
	{
		this( 	vWD_p_nIdArticulo,	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	new WDReel(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	new WDReel(0),	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	new WDReel(0),	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	new WDReel(0),	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	new WDEntier4(0),	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	/**
	 * Overloads grow by one parameter at a time in the same order as the full constructor, so a
	 * call with eight arguments sets id through nIdTarifaIVA and leaves approval fields,
	 * profitability, ICE values and price at their defaults.
	 */
	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	new WDEntier4(0),	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	new WDEntier4(0),	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado, WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	vWD_p_nIdAprobacionSolicitudDeDescuento,	new WDReel(0),	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado, WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento, WDObjet vWD_p_rRentabilidadUnitaria)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	vWD_p_nIdAprobacionSolicitudDeDescuento,	vWD_p_rRentabilidadUnitaria,	new WDReel(0),	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado, WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento, WDObjet vWD_p_rRentabilidadUnitaria, WDObjet vWD_p_rValorICE)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	vWD_p_nIdAprobacionSolicitudDeDescuento,	vWD_p_rRentabilidadUnitaria,	vWD_p_rValorICE,	new WDReel(0),	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado, WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento, WDObjet vWD_p_rRentabilidadUnitaria, WDObjet vWD_p_rValorICE, WDObjet vWD_p_rPorcentajeICE)
	{
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	vWD_p_nIdAprobacionSolicitudDeDescuento,	vWD_p_rRentabilidadUnitaria,	vWD_p_rValorICE,	vWD_p_rPorcentajeICE,	WDObjet.NULL,	new WDReel(0));
	}

	public GWDCAdministraArticuloDispositivo(WDObjet vWD_p_nIdArticulo, WDObjet vWD_p_rPorcentajeIVA, WDObjet vWD_p_rCantidad, WDObjet vWD_p_nCantidadNOAtendida, WDObjet vWD_p_rDescuento, WDObjet vWD_p_rValorIVA, WDObjet vWD_p_rTotal, WDObjet vWD_p_nIdTarifaIVA, WDObjet vWD_p_nAprobacionDescuentoEstado, WDObjet vWD_p_nIdAprobacionSolicitudDeDescuento, WDObjet vWD_p_rRentabilidadUnitaria, WDObjet vWD_p_rValorICE, WDObjet vWD_p_rPorcentajeICE, WDObjet vWD_p_sCodigoIce)
	{
		// The longest overload before the full one defaults only the price, to a real zero.
		this( 	vWD_p_nIdArticulo,	vWD_p_rPorcentajeIVA,	vWD_p_rCantidad,	vWD_p_nCantidadNOAtendida,	vWD_p_rDescuento,	vWD_p_rValorIVA,	vWD_p_rTotal,	vWD_p_nIdTarifaIVA,	vWD_p_nAprobacionDescuentoEstado,	vWD_p_nIdAprobacionSolicitudDeDescuento,	vWD_p_rRentabilidadUnitaria,	vWD_p_rValorICE,	vWD_p_rPorcentajeICE,	vWD_p_sCodigoIce,	new WDReel(0));
	}


	/**
	 * Downloads articles from the server in batches and hands each batch's XML to a worker thread
	 * that runs the global SincronizaArticulos procedure. nProcedencia 0 enables log-list output
	 * and error dialogs; any other value suppresses them, though the debug dialogs gated only by
	 * bMostrarEnPantalla still appear.
	 */
	@SuppressWarnings("unused")
	public void fWD_sincronizaDeServidorAR(WDObjet vWD_p_sLogin, WDObjet vWD_p_sIMEIDispositivo, WDObjet vWD_p_sClave, WDObjet vWD_l_bSinEncriptacion, WDObjet vWD_l_bMostrarEnPantalla, WDObjet vWD_l_bSiEsInicialmente, WDObjet vWD_l_nProcedencia)
	{
		// Opens the method's execution context, closed in the finally block at the end so it is
		// released even when a web call or file operation throws.
		initExecMethodeClasse("SincronizaDeServidorAR");
		try
		{
			// Parameters are numbered 1 to 7 in declaration order for the runtime's parameter
			// handler; nProcedencia is the only integer, the others are strings or booleans.
			vWD_p_sLogin = WDParametre.traiterParametre(vWD_p_sLogin,1,false, 19);
			vWD_p_sIMEIDispositivo = WDParametre.traiterParametre(vWD_p_sIMEIDispositivo,2,false, 19);
			vWD_p_sClave = WDParametre.traiterParametre(vWD_p_sClave,3,false, 19);
			vWD_l_bSinEncriptacion = WDParametre.traiterParametre(vWD_l_bSinEncriptacion,4,false, 1);
			vWD_l_bMostrarEnPantalla = WDParametre.traiterParametre(vWD_l_bMostrarEnPantalla,5,false, 1);
			vWD_l_bSiEsInicialmente = WDParametre.traiterParametre(vWD_l_bSiEsInicialmente,6,false, 1);
			vWD_l_nProcedencia = WDParametre.traiterParametre(vWD_l_nProcedencia,7,false, 8);

			// All working state is local, so concurrent or repeated calls do not share counters;
			// nAcumuladosDeArticulos and nCont start at zero and bVuelta starts false on each
			// call.
			WDObjet vWD_l_sWSRespuesta = new WDChaineA();
			WDObjet vWD_l_sXmlWS = new WDChaineU();
			WDObjet vWD_l_sResultadoOperacion = new WDChaineA();
			WDObjet vWD_l_sNumeroArticulosImportados = new WDChaineA();
			WDObjet vWD_l_nAcumuladosDeArticulos = new WDEntier4();
			WDObjet vWD_l_sAcumuladosDePrecios = new WDChaineA();
			WDObjet vWD_l_nArticulosImportados = new WDEntier4();
			WDObjet vWD_l_bVuelta = new WDBooleen();
			WDObjet vWD_l_nCont = new WDEntier4();
			WDObjet vWD_l_nTaille1 = new WDEntier4();
			WDObjet vWD_l_nTaille2 = new WDEntier4();
			WDObjet vWD_l_nInicioXML = new WDEntier4();
			WDObjet vWD_l_nTaille3 = new WDEntier4();
			WDObjet vWD_l_nProceso = new WDEntier4();
			WDObjet vWD_l_sArticulosYaSincronizados = new WDChaineA();
			// Despite its prefix this holds text: the last article sync time formatted as
			// "YYYY-MM-DD HH:MM:SS", or an empty string when no control record exists, and it is
			// sent to the server in that form.
			WDObjet vWD_l_dtSincronizaActual = new WDChaineA();
			WDObjet vWD_l_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_l_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_l_sClaveEncriptado = new WDChaineA();
			WDObjet vWD_l_sEstadoEncriptada = new WDChaineA();
			WDObjet vWD_l_sArticulosYaSincronizEncriptado = new WDChaineA();

			GWDPZenvanix_Connect.getInstance();
			if (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(true))
			{
				WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraArticuloDispositivo\r\n\tTraitement : SincronizaDeServidorAR (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 20, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraArticuloDispositivo\r\n\tTraitement : SincronizaDeServidorAR (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 20, Colonne : 46\r\n\r\n");
			}

			// Cleared first so that a missing control record leaves the timestamp empty rather
			// than holding a value from elsewhere.
			vWD_l_dtSincronizaActual.setValeur("");
			// Only the first record of controlsincronizacion is read; if the file is empty
			// hLitPremier returns false and the empty timestamp is kept.
			if ((WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion")).getBoolean()))
			{
				vWD_l_dtSincronizaActual.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion").getRubriqueSansCasseNiAccent("ultimasincronizacionarticulos"),(new WDChaineA("YYYY-MM-DD HH:MM:SS")).getString()));
			}

			// Resetting the buffer before the full scan keeps stale field values from the article
			// file out of the loop that follows.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
			IWDParcours p_1 = null;
			try
			{
				// Scans every local article and appends its idarticulo plus a comma, for example
				// ids 5 and 9 give "5,9,", which the trimming step below shortens to "5,9"; an
				// empty file leaves the string empty.
				p_1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("articulo"),null,true);
				while (p_1.testParcours())
				{
					vWD_l_sArticulosYaSincronizados.setValeur(vWD_l_sArticulosYaSincronizados.opPlus(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo").opPlus(",")));
				}
			}
			finally
			{
				// The scan is closed in a finally block so the file traversal is released even if
				// reading an article throws.
				if(p_1!=null)
				{
					p_1.finParcours();
				}
			}

			// Quita la coma final de la lista de ids
			vWD_l_sArticulosYaSincronizados.setValeur((vWD_l_sArticulosYaSincronizados.opDiff("") ? WDAPIChaine.gauche(vWD_l_sArticulosYaSincronizados, WDAPIChaine.taille(vWD_l_sArticulosYaSincronizados).opMoins(1).getInt()) : new WDChaineA("")));

			// Runs at least once because bVuelta starts false, then repeats while the last reply's
			// parsed count is above zero. A reply with a zero or non-numeric count ends it, as do
			// the breaks for code 13 with no articles and for SAP mode.
			while ((((vWD_l_nArticulosImportados.opSup(0)) | (vWD_l_bVuelta.opEgal(false)))))
			{
				// Set at the top of every pass so only the count, not the first-pass flag, keeps
				// the loop going after the first call.
				vWD_l_bVuelta.setValeur((new WDBooleen(true).getBoolean()));
				// Log lines appear only for nProcedencia 0; bSiEsInicialmente picks the
				// initial-sync window or the regular sync window, and the same selection repeats
				// for every log line in this method.
				if ((vWD_l_nProcedencia.opEgal(0)))
				{
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Artículos...............")).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Artículos...............")).getString());
					}
				}
				// This debug dialog needs both nProcedencia 0 and bMostrarEnPantalla, unlike the
				// later debug dialogs that check bMostrarEnPantalla alone.
				if ((((vWD_l_nProcedencia.opEgal(0)) & (vWD_l_bMostrarEnPantalla.opEgal(true)))))
				{
					WDAPIDialogue.info((new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaDeServidor")).getString());
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaDeServidor")).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaDeServidor")).getString());
					}
				}

				// Encryption happens only when bSinEncriptacion is false and the app is not
				// running on an emulator; the same two-part test guards the encrypted web call and
				// the decryption of the reply, so request and reply always use the same mode.
				if ((vWD_l_bSinEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
				{
					vWD_l_sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sLogin));
					vWD_l_sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sIMEIDispositivo));
					vWD_l_sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sClave));
					// Besides the credentials, the comma-separated id list and the last-sync
					// timestamp are encrypted, into sEstadoEncriptada and
					// sArticulosYaSincronizEncriptado respectively, and are sent in that order as
					// the last two service arguments.
					vWD_l_sEstadoEncriptada.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_l_sArticulosYaSincronizados));
					vWD_l_sArticulosYaSincronizEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_l_dtSincronizaActual));

					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_l_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_l_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_l_sClaveEncriptado).getString());
					}

				}
				// Shows the busy indicator only around the web call; it is switched off right
				// after the call returns.
				WDAPIDivers.sablier((new WDBooleen(true)).getInt());
				// In SAP mode the SAP operation is called with only credentials and the mode flag,
				// without running total, id list or timestamp, and the loop breaks after this
				// single pass.
				if ((GWDPZenvanix_Connect.getInstance().vWD_gbSiEsSAP.opEgal(true)))
				{
					if ((vWD_l_bSinEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
					{
						// The trailing "N" is sent with encrypted arguments and "S" with plain
						// ones, so the server is told which form the credentials arrive in.
						vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarArticulosSAP",vWD_l_sLoginEncriptado,vWD_l_sIMEIDispositivoEncriptado,vWD_l_sClaveEncriptado,(new WDChaineA("N"))));
					}

					else
					{
						vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarArticulosSAP",vWD_p_sLogin,vWD_p_sIMEIDispositivo,vWD_p_sClave,(new WDChaineA("S"))));
					}
				}

				else
				{
					// The running total of articles received in earlier passes is sent as text,
					// for example "0" on the first call and "50" after a reply that reported 50.
					vWD_l_sAcumuladosDePrecios.setValeur(vWD_l_nAcumuladosDeArticulos);
					if ((vWD_l_bSinEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
					{
						// Encrypted variant: encrypted credentials, the running total, "N", then
						// the encrypted id list and encrypted timestamp.
						vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaArticulosNew",vWD_l_sLoginEncriptado,vWD_l_sIMEIDispositivoEncriptado,vWD_l_sClaveEncriptado,vWD_l_sAcumuladosDePrecios,(new WDChaineA("N")),vWD_l_sEstadoEncriptada,vWD_l_sArticulosYaSincronizEncriptado));
					}

					else
					{
						// Plain variant: same argument order with the raw credentials, "S", the
						// raw id list and the raw timestamp.
						vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaArticulosNew",vWD_p_sLogin,vWD_p_sIMEIDispositivo,vWD_p_sClave,vWD_l_sAcumuladosDePrecios,(new WDChaineA("S")),vWD_l_sArticulosYaSincronizados,vWD_l_dtSincronizaActual));
					}
				}

				// Counts passes; its value names the worker thread and is passed to the procedure,
				// so each pass gets a distinct thread name such as "Proceso1", "Proceso2".
				vWD_l_nCont.setValeur(vWD_l_nCont.opPlus(1));
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());

				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}

				// Decrypts only when the request was encrypted, using the same test as above; in
				// plain mode the reply is parsed as received.
				if ((vWD_l_bSinEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
				{
					vWD_l_sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_l_sWSRespuesta));
				}

				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}
				// Reports the raw reply to the log and a dialog only for nProcedencia 0 with
				// bMostrarEnPantalla set.
				if ((vWD_l_nProcedencia.opEgal(0) & vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Se corrió en el servidor : SincronizarArticulosPOS y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarArticulosPOS y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarArticulosPOS y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}
				}

				// Respuesta: codigo,cantidad,xml; el XML empieza tras las dos primeras comas
				vWD_l_sResultadoOperacion.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,1,new WDChaineA(",")));
				// The XML begins after the code, the count and the two commas. For a reply
				// "13,25,<xml...>" the code "13" has length 2 and the count "25" length 2, so the
				// start is 2+2+3 = 7, the first character after "13,25,"; the full reply length is
				// used as the span so the rest of the string is taken.
				vWD_l_nTaille1.setValeur(WDAPIChaine.taille(vWD_l_sResultadoOperacion));
				vWD_l_sNumeroArticulosImportados.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,2,new WDChaineA(",")));
				vWD_l_nTaille2.setValeur(WDAPIChaine.taille(vWD_l_sNumeroArticulosImportados));
				vWD_l_nInicioXML.setValeur((((vWD_l_nTaille1.opPlus(vWD_l_nTaille2)).opPlus(3))));
				vWD_l_nTaille3.setValeur(WDAPIChaine.taille(vWD_l_sWSRespuesta));
				vWD_l_sXmlWS.setValeur(WDAPIChaine.milieu(vWD_l_sWSRespuesta,vWD_l_nInicioXML.getInt(),vWD_l_nTaille3.getInt()));
				// From here the reply variable holds only the result code; the extracted XML stays
				// in sXmlWS for the worker thread.
				vWD_l_sWSRespuesta.setValeur(vWD_l_sResultadoOperacion);

				// A count that is empty or not numeric converts to 0, which ends the loop at the
				// next condition check.
				vWD_l_nArticulosImportados.setValeur(WDAPIChaine.val(vWD_l_sNumeroArticulosImportados));
				// Adds this pass's count to the running total sent on the next call; for replies
				// of 50 then 20 the total becomes 50 and then 70.
				vWD_l_nAcumuladosDeArticulos.setValeur(vWD_l_nAcumuladosDeArticulos.opPlus(vWD_l_nArticulosImportados));

				if ((vWD_l_nProcedencia.opEgal(0)))
				{
					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Valor de nAcumuladosDeArticulos: ")).opPlus(vWD_l_nAcumuladosDeArticulos).opPlus(" sNumeroArticulosImportados : ").opPlus(vWD_l_sNumeroArticulosImportados).opPlus(" sAcumuladosDePrecios : ").opPlus(vWD_l_sAcumuladosDePrecios).getString());
					}
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Artículos Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroArticulosImportados).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Artículos Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroArticulosImportados).getString());
					}
					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sResultadoOperacion).opPlus("  ,Artículos Importados # ").opPlus(vWD_l_sNumeroArticulosImportados).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
						if ((vWD_l_bSiEsInicialmente.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sResultadoOperacion).opPlus("  ,Artículos Importados # ").opPlus(vWD_l_sNumeroArticulosImportados).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sResultadoOperacion).opPlus("  ,Artículos Importados # ").opPlus(vWD_l_sNumeroArticulosImportados).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
						}
					}
				}

				// Only code "13" leads to processing; with a positive count the batch is handed to
				// the worker, and with no articles the loop ends at once.
				if ((vWD_l_sResultadoOperacion.opEgal("13")))
				{
					if ((WDAPIChaine.val(vWD_l_sNumeroArticulosImportados).opSup(0)))
					{
						if ((vWD_l_nProcedencia.opEgal(0)))
						{
							if ((vWD_l_bSiEsInicialmente.opEgal(true)))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Iniciando Proceso Interno...")).getString());
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Iniciando Proceso Interno...")).getString());
							}
						}
						// Starts the global SincronizaArticulos procedure on a thread named from
						// the pass counter, passing the batch XML, the pass number and the display
						// flag.
						WDAPIThread.threadExecute((new WDChaineA("Proceso")).opPlus(vWD_l_nCont).getString(),0,new WDChaineA("COL_GlobalProcedures.SincronizaArticulos"),new WDObjet[]{vWD_l_sXmlWS,vWD_l_nCont,vWD_l_bMostrarEnPantalla});
						// Waiting for the thread right after starting it means the batch is fully
						// processed before the next web call, so batches never overlap and the
						// timestamp is written only after every batch has finished.
						WDAPIThread.threadAttend((new WDChaineA("Proceso")).opPlus(vWD_l_nCont).getString());
					}

					else
					{
						// Code 13 with a zero count means no more articles; leaving here skips the
						// SAP check but still reaches the timestamp update below.
						break;
					}

				}

				else
				{
					// For any other code, dialogs appear only when nProcedencia is 0; each message
					// appends the global gsMensajeErrorEjecucion text. The loop is not exited
					// here, so it continues only if that reply's count parsed above zero.
					if ((vWD_l_nProcedencia.opEgal(0)))
					{
						if ((vWD_l_sResultadoOperacion.opEgal("1")))
						{
							WDAPIDialogue.info((new WDChaineA("Login del Usuario, En el servidor NO Existe.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
						else
						{
							if ((vWD_l_sResultadoOperacion.opEgal("915")))
							{
								WDAPIDialogue.info(((new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							}
							else
							{
								if ((vWD_l_sResultadoOperacion.opEgal("916")))
								{
									WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
								}
								else
								{
									if ((vWD_l_sResultadoOperacion.opEgal("917")))
									{
										WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
									}
									else
									{
										if ((vWD_l_sResultadoOperacion.opEgal("918")))
										{
											WDAPIDialogue.info(((new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
										}
										else
										{
											if ((vWD_l_sResultadoOperacion.opEgal("13")))
											{
											}
										}
									}
								}
							}
						}
					}

				}

				// In SAP mode the loop always ends after one pass, whatever code or count came
				// back.
				if ((GWDPZenvanix_Connect.getInstance().vWD_gbSiEsSAP.opEgal(true)))
				{
					break;
				}
			}

			// The last-sync time is stored after the loop in every case, including when it ended
			// on a code other than 13: the first control record is updated if one exists,
			// otherwise a new record is added holding only this field.
			if ((WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion")).getBoolean()))
			{
				WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion").getRubriqueSansCasseNiAccent("ultimasincronizacionarticulos").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion"));
			}

			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion").getRubriqueSansCasseNiAccent("ultimasincronizacionarticulos").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("controlsincronizacion"));
			}

			// The final log line is written only for nProcedencia 0, matching the start message.
			if ((vWD_l_nProcedencia.opEgal(0)))
			{
				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado...............")).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado...............")).getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Overload without nProcedencia; it passes 0, so log lines and error dialogs are enabled.
	 */
	@SuppressWarnings("unused")
	public void fWD_sincronizaDeServidorAR(WDObjet vWD_p_sLogin, WDObjet vWD_p_sIMEIDispositivo, WDObjet vWD_p_sClave, WDObjet vWD_l_bSinEncriptacion, WDObjet vWD_l_bMostrarEnPantalla, WDObjet vWD_l_bSiEsInicialmente)
	{
		fWD_sincronizaDeServidorAR(vWD_p_sLogin,vWD_p_sIMEIDispositivo,vWD_p_sClave,vWD_l_bSinEncriptacion,vWD_l_bMostrarEnPantalla,vWD_l_bSiEsInicialmente,new WDEntier4(0));
	}


	/**
	 * Fetches the full price list in one call, parses every <A> element into memory, deletes every
	 * local price record, then adds the received ones. Only reply code "13" triggers this; codes
	 * "929", "930" and any other code except "13" produce dialogs instead.
	 */
	@SuppressWarnings("unused")
	public void fWD_sincronizaPreciosDP(WDObjet vWD_p_sLogin, WDObjet vWD_p_sIMEIDispositivo, WDObjet vWD_p_sClave, WDObjet vWD_l_bSinEncriptacion, WDObjet vWD_l_bMostrarEnPantalla, WDObjet vWD_l_bSiEsInicialmente)
	{
		initExecMethodeClasse("SincronizaPreciosDP");
		try
		{
			vWD_p_sLogin = WDParametre.traiterParametre(vWD_p_sLogin,1,false, 19);
			vWD_p_sIMEIDispositivo = WDParametre.traiterParametre(vWD_p_sIMEIDispositivo,2,false, 19);
			vWD_p_sClave = WDParametre.traiterParametre(vWD_p_sClave,3,false, 19);
			vWD_l_bSinEncriptacion = WDParametre.traiterParametre(vWD_l_bSinEncriptacion,4,false, 1);
			vWD_l_bMostrarEnPantalla = WDParametre.traiterParametre(vWD_l_bMostrarEnPantalla,5,false, 1);
			vWD_l_bSiEsInicialmente = WDParametre.traiterParametre(vWD_l_bSiEsInicialmente,6,false, 1);

			// Local state only; bTodoOK starts true and turns false if any existing price fails to
			// delete, which blocks the insert phase.
			WDObjet vWD_l_bXMLValido = new WDBooleen();
			WDObjet vWD_l_nContador = new WDEntier4();
			WDObjet vWD_l_sWSRespuesta = new WDChaineA();
			WDObjet vWD_l_sXmlWS = new WDChaineU();
			WDVarNonAllouee vWD_l_oMes = WDVarNonAllouee.ref;
			WDObjet vWD_l_sNodoXML = new WDChaineA();
			WDObjet vWD_l_nProductos = new WDEntier4();
			WDObjet vWD_l_sCodigoRespuesta = new WDChaineA();
			WDObjet vWD_l_sNumeroPrecios = new WDChaineA();
			WDObjet vWD_l_bTodoOK = new WDBooleen();
			WDObjet vWD_l_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_l_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_l_sClaveEncriptado = new WDChaineA();
			// One-dimensional, initially empty array that holds the raw content of each <A>
			// element, so parsing the XML finishes before any local record is touched.
			WDTableauSimple vWD_l_ListaTrabajoXML = new WDTableauSimple(1,new int[]{0},0,16);

			// Assumed true until a delete fails in the wipe loop below.
			vWD_l_bTodoOK.setValeur((new WDBooleen(true).getBoolean()));

			// As in the other methods, bSiEsInicialmente picks which window's log list receives
			// every line written by this method.
			if ((vWD_l_bSiEsInicialmente.opEgal(true)))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios...............")).getString());
			}
			else
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios................")).getString());
			}
			if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
			{
				WDAPIDialogue.info((new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
				}
			}

			// Unlike the article sync, encryption here depends only on bSinEncriptacion; the
			// emulator flag is not consulted.
			if ((vWD_l_bSinEncriptacion.opEgal(true)))
			{
				// Plain call with the three raw credentials; the reply is used as returned, with
				// no decryption.
				vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPreciosSAP",vWD_p_sLogin,vWD_p_sIMEIDispositivo,vWD_p_sClave));
				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info(((new WDChaineA("Respuesta  Sin Encriptación :  ")).opPlus(vWD_l_sWSRespuesta)).getString());
				}

			}

			else
			{
				// Encrypted path: credentials are encrypted with the project's encryption object,
				// sent, and the reply is decrypted before parsing.
				GWDPZenvanix_Connect.getInstance();
				vWD_l_sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sLogin));
				vWD_l_sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sIMEIDispositivo));
				vWD_l_sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sClave));
				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_l_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_l_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_l_sClaveEncriptado).getString());
				}
				WDAPIDivers.sablier((new WDBooleen(true)).getInt());
				// The busy indicator wraps only this network call.
				vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPreciosSAP",vWD_l_sLoginEncriptado,vWD_l_sIMEIDispositivoEncriptado,vWD_l_sClaveEncriptado));
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());

				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}

				GWDPZenvanix_Connect.getInstance();
				// Decryption replaces the reply in place, so all parsing below works on plain text
				// in both paths.
				vWD_l_sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_l_sWSRespuesta));

				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}
			}

			if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
			{
				WDAPIDialogue.info((new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
				}
			}

			// The reply is read as "code,count,xml"; the first two comma-separated fields give the
			// result code and the count, and the XML part is cut out by the shared helper.
			vWD_l_sCodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,1,new WDChaineA(",")));
			vWD_l_sNumeroPrecios.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,2,new WDChaineA(",")));
			// Unlike the article sync, the XML is taken by the global fWD_extraeXmlDeRespuesta
			// helper instead of computing its start position here.
			vWD_l_sXmlWS.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vWD_l_sWSRespuesta));

			if ((vWD_l_bSiEsInicialmente.opEgal(true)))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Precios Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroPrecios).getString());
			}
			else
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Precios Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroPrecios).getString());
			}
			if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
			{
				WDAPIDialogue.info((new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
				}
			}

			// Code "13" is the only reply that changes local data; any other code leaves the
			// precios file untouched.
			if ((vWD_l_sCodigoRespuesta.opEgal("13")))
			{
				// Loads the XML into a document named "XMLPrecios"; false means the payload could
				// not be parsed and the error text from the runtime is logged.
				vWD_l_bXMLValido.setValeur(WDAPIXmlClassic.xmlDocument((new WDChaineA("XMLPrecios")).getString(),vWD_l_sXmlWS));

				// When the XML cannot be read, nothing is deleted or added, so existing prices
				// survive a bad payload.
				if ((vWD_l_bXMLValido.opEgal(false)))
				{
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo())).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo())).getString());
					}
				}

				if ((vWD_l_bXMLValido.opEgal(true)))
				{
					// Occurrences of <A> are fetched by 1-based index; the loop stops at the first
					// index that yields an empty string, so an empty element also ends collection
					// early.
					vWD_l_nContador.setValeur(1);
					vWD_l_sNodoXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_l_sXmlWS.getString(),(new WDChaineA("A")).getString(),vWD_l_nContador.getInt()));
					WDAPIDivers.sablier((new WDBooleen(true)).getInt());

					// Each non-empty element content is appended to the array; for three <A>
					// elements the array ends with three entries and the counter at 4.
					while ((vWD_l_sNodoXML.opDiff("")))
					{
						WDAPITableau.tableauAjoute(vWD_l_ListaTrabajoXML,vWD_l_sNodoXML);
						vWD_l_nContador.setValeur(vWD_l_nContador.opPlus(1));
						vWD_l_sNodoXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_l_sXmlWS.getString(),(new WDChaineA("A")).getString(),vWD_l_nContador.getInt()));
					}


					WDAPIDivers.sablier((new WDBooleen(false)).getInt());


					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Eliminando Precios. ")).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Eliminando Precios. ")).getString());
					}

					// Full wipe: the loop starts at the first price record and deletes each one; a
					// failed delete shows a dialog, clears bTodoOK and moves on, so a single
					// failure still lets the rest be deleted but blocks all inserts.
					WDAPIDivers.sablier((new WDBooleen(true)).getInt());
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("precios"));
					while ((WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
					{
						// Deleting the current record and then calling hLitSuivant walks the file
						// to its end; hEnDehors turns true once there is no current record.
						if ((WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
						{
							WDAPIDialogue.info(((((new WDChaineA("Error: Eliminando Precio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idprecio"))).opPlus("  ")).opPlus(WDAPIVM.erreurInfo())).getString());
							vWD_l_bTodoOK.setValeur((new WDBooleen(false).getBoolean()));
						}
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("precios"));
					}
					WDAPIDivers.sablier((new WDBooleen(false)).getInt());

					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Procesando Precios. ")).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Procesando Precios. ")).getString());
					}

					WDAPIDivers.sablier((new WDBooleen(true)).getInt());
					// Inserts run only if every delete succeeded; otherwise the method goes
					// straight to the closing messages with the file possibly left partly emptied.
					if ((((vWD_l_bTodoOK.opEgal(true)))))
					{
						IWDParcours p_2 = null;
						try
						{
							// Iterates the collected element strings in array order; the iteration
							// variable holds one element's content per pass.
							p_2=WDParcoursFactory.pourTout(vWD_l_ListaTrabajoXML,WDParcoursFactory.creerVariableParcours(vWD_l_ListaTrabajoXML),null,null,null,0,2);
						    while (p_2.testParcours())
							{
								if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
								{
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Recorriendo Lista Precio: ")).opPlus(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).opPlus(" IdArticulo: ")).opPlus(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).getString());
									}
									else
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Recorriendo Lista Precio: ")).opPlus(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).opPlus(" IdArticulo: ")).opPlus(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).getString());
									}
								}
								// The record buffer is reset for every element so fields not set
								// below do not carry values from the previous element.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
								// Fields are split on ">", " and " and "</". For content
								// "<x>A</x><y>B</y>" the pieces are "<x", "A", "x", "<y", "B",
								// "y", so values sit at positions 2, 5, 8 and onward in steps of
								// 3, and the order of child elements must match the field order
								// here.
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),14,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),17,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),20,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),23,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),26,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),29,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),32,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
								{
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
									}
									else
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
									}
								}
								// A failed add shows a dialog and a log line, then continue jumps
								// to the next element, which also skips the second-tier record for
								// that element.
								if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
								{
									WDAPIDialogue.info(((((new WDChaineA("Error Agregando IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(WDAPIVM.erreurInfo()))).getString());
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
									}
									else
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
									}
									continue;
								}
								else
								{
									// nProductos counts successful adds, including second-tier
									// records, and is reported as "Precios Creados #" at the end.
									vWD_l_nProductos.setValeur(vWD_l_nProductos.opPlus(1));
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
									}
									else
									{
										// Successful adds are listed in the regular window's data
										// list as "+," with article id and price; in initial-sync
										// mode nothing is listed.
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,(((((new WDChaineA("+,")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(" ,  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio"))).getString()));
									}
								}

								// When the value at position 35 is above zero, a second record is
								// added for the same element, reusing the buffer from the first
								// add and replacing only cantidad and precio with positions 35 and
								// 38.
								if ((WDAPIChaine.val(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),35,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).opSup(0)))
								{
									WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),35,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(p_2.getVariableParcours(),38,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
									{
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio 2: .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
										}
										else
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio 2: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
										}
									}
									// A failure on the second record is reported but does not undo
									// the first record that was already added.
									if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
									{
										WDAPIDialogue.info(((((new WDChaineA("Error Agregando IdArticulo 2 : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(WDAPIVM.erreurInfo()))).getString());
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios 2 IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
										}
										else
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios 2 IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
										}
									}
									else
									{
										vWD_l_nProductos.setValeur(vWD_l_nProductos.opPlus(1));
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
										}
										else
										{
											// Second-tier adds are listed with the "+ MAX, "
											// prefix so they can be told apart from the first
											// record of the same article.
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((((new WDChaineA("+ MAX, ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(" ,  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio"))).getString());
										}
									}
								}

							}
						}
						finally
						{
							if(p_2!=null)
							{
								p_2.finParcours();
							}
						}

						// Frees the "XMLPrecios" document once every element has been processed.
						WDAPIXmlClassic.xmlTermine((new WDChaineA("XMLPrecios")).getString());
						if ((vWD_l_bSiEsInicialmente.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Precios Creados # ")).opPlus(vWD_l_nProductos)).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Precios Creados # ")).opPlus(vWD_l_nProductos)).getString());
						}
					}
				}
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());
			}
			// This check runs for every reply code: "929" and "930" get specific dialogs, and any
			// code other than "13" gets a generic dialog with the text from
			// fWD_hallarTextoMensaje.
			if ((vWD_l_sCodigoRespuesta.opEgal("929")))
			{
				WDAPIDialogue.info(((new WDChaineA("Sincronizar Precios: No Hay Precios en el servidor a Sincronizar.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
			}

			else
			{
				if ((vWD_l_sCodigoRespuesta.opEgal("930")))
				{
					WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_Precios.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
				}
				else
				{
					if ((vWD_l_sCodigoRespuesta.opDiff("13")))
					{
						WDAPIDialogue.info((new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_l_sCodigoRespuesta)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
				}
			}
			// The closing log line is written whatever the outcome, so it does not by itself mean
			// prices were stored.
			if ((vWD_l_bSiEsInicialmente.opEgal(true)))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado, Sincronizar Precios................")).getString());
			}
			else
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado, Sincronizar Precios................")).getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Synchronizes prices in batches, updating existing records in place instead of wiping the
	 * file. Each pass sends the running total received so far, processes the reply's <A> elements
	 * when the code is "26", and repeats while the reply's count is above zero.
	 */
	@SuppressWarnings("unused")
	public void fWD_sincronizaPreciosSAP(WDObjet vWD_p_sLogin, WDObjet vWD_p_sIMEIDispositivo, WDObjet vWD_p_sClave, WDObjet vWD_l_bSinEncriptacion, WDObjet vWD_l_bMostrarEnPantalla, WDObjet vWD_l_bSiEsInicialmente)
	{
		initExecMethodeClasse("SincronizaPreciosSAP");
		try
		{
			vWD_p_sLogin = WDParametre.traiterParametre(vWD_p_sLogin,1,false, 19);
			vWD_p_sIMEIDispositivo = WDParametre.traiterParametre(vWD_p_sIMEIDispositivo,2,false, 19);
			vWD_p_sClave = WDParametre.traiterParametre(vWD_p_sClave,3,false, 19);
			vWD_l_bSinEncriptacion = WDParametre.traiterParametre(vWD_l_bSinEncriptacion,4,false, 1);
			vWD_l_bMostrarEnPantalla = WDParametre.traiterParametre(vWD_l_bMostrarEnPantalla,5,false, 1);
			vWD_l_bSiEsInicialmente = WDParametre.traiterParametre(vWD_l_bSiEsInicialmente,6,false, 1);

			WDObjet vWD_l_bXMLValido = new WDBooleen();
			WDObjet vWD_l_nContador = new WDEntier4();
			WDObjet vWD_l_sWSRespuesta = new WDChaineA();
			WDObjet vWD_l_sXmlWS = new WDChaineU();
			WDObjet vWD_l_sNodoXML = new WDChaineA();
			WDObjet vWD_l_nProductos = new WDEntier4();
			WDObjet vWD_l_sCodigoRespuesta = new WDChaineA();
			WDObjet vWD_l_sNumeroPrecios = new WDChaineA();
			// Assigned the numeric value of the reply's count on each pass and compared with zero
			// by the loop condition.
			WDObjet vWD_l_nPreciosImportados = new WDChaineA();
			WDObjet vWD_l_nAcumuladosDePrecios = new WDEntier4();
			WDObjet vWD_l_sAcumuladosDePrecios = new WDChaineA();
			WDObjet vWD_l_bVuelta = new WDBooleen();
			WDObjet vWD_l_nTiempoInicial = new WDHeure();
			WDObjet vWD_l_nTiempoFinal = new WDHeure();
			WDObjet vWD_l_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_l_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_l_sClaveEncriptado = new WDChaineA();

			// Runs at least once because bVuelta starts false; afterwards it repeats only while
			// the last reply's count parsed above zero, so a reply with count 0 or a non-numeric
			// count ends synchronization.
			while ((((vWD_l_nPreciosImportados.opSup(0)) | (vWD_l_bVuelta.opEgal(false)))))
			{
				vWD_l_bVuelta.setValeur((new WDBooleen(true).getBoolean()));
				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios...............")).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios................")).getString());
				}
				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Ingreso a Clase : AdministraArticuloDispositivo, Metodo : SincronizaPrecios")).getString());
					}
				}

				// The encryption choice uses only bSinEncriptacion; in both branches the running
				// total is passed as the fourth argument.
				if ((vWD_l_bSinEncriptacion.opEgal(true)))
				{
					// The running total becomes text for the call, "0" on the first pass and the
					// sum of all earlier counts after that.
					vWD_l_sAcumuladosDePrecios.setValeur(vWD_l_nAcumuladosDePrecios);
					vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPreciosSAP",vWD_p_sLogin,vWD_p_sIMEIDispositivo,vWD_p_sClave,vWD_l_sAcumuladosDePrecios));
					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info(((new WDChaineA("Respuesta  Sin Encriptación :  ")).opPlus(vWD_l_sWSRespuesta)).getString());
					}

				}

				else
				{
					GWDPZenvanix_Connect.getInstance();
					vWD_l_sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sLogin));
					vWD_l_sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sIMEIDispositivo));
					vWD_l_sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p_sClave));
					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_l_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_l_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_l_sClaveEncriptado).getString());
					}
					WDAPIDivers.sablier((new WDBooleen(true)).getInt());
					// Cleared and then set from the running total, so the string always holds
					// exactly the current total before it is sent.
					vWD_l_sAcumuladosDePrecios.setValeur("");
					vWD_l_sAcumuladosDePrecios.setValeur(vWD_l_nAcumuladosDePrecios);
					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Envio al servidor nAcumuladosDePrecios: ")).opPlus(vWD_l_nAcumuladosDePrecios).getString());
					}

					// Encrypted variant sends the encrypted credentials with the plain running
					// total; the busy indicator covers only this call.
					vWD_l_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPreciosSAP",vWD_l_sLoginEncriptado,vWD_l_sIMEIDispositivoEncriptado,vWD_l_sClaveEncriptado,vWD_l_sAcumuladosDePrecios));
					WDAPIDivers.sablier((new WDBooleen(false)).getInt());

					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}

					GWDPZenvanix_Connect.getInstance();
					// The reply is decrypted in place before parsing, as in the single-call price
					// method.
					vWD_l_sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_l_sWSRespuesta));

					if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
					{
						WDAPIDialogue.info((new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}
				}
				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Se corrió en el servidor : SincronizarPrecios y Retorno: ")).opPlus(vWD_l_sWSRespuesta).getString());
					}
				}

				// Code, count and XML are taken from the reply exactly as in the single-call price
				// method.
				vWD_l_sCodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,1,new WDChaineA(",")));
				vWD_l_sNumeroPrecios.setValeur(WDAPIChaine.extraitChaine(vWD_l_sWSRespuesta,2,new WDChaineA(",")));
				vWD_l_sXmlWS.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vWD_l_sWSRespuesta));

				vWD_l_nPreciosImportados.setValeur(WDAPIChaine.val(vWD_l_sNumeroPrecios));
				// Accumulates counts across passes, for example replies of 100 then 40 make the
				// next request send "140".
				vWD_l_nAcumuladosDePrecios.setValeur(vWD_l_nAcumuladosDePrecios.opPlus(vWD_l_nPreciosImportados));

				if ((vWD_l_bSiEsInicialmente.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Precios Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroPrecios).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Precios Recibidos Del Servidor : ")).opPlus(vWD_l_sNumeroPrecios).getString());
				}
				if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
				{
					WDAPIDialogue.info((new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
					if ((vWD_l_bSiEsInicialmente.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Datos Recibidos, Resultado Servidor: ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("  ,Precios Importados # ").opPlus(vWD_l_sNumeroPrecios).opPlus(" XML: ").opPlus(vWD_l_sXmlWS).getString());
					}
				}

				// In this method code "26" triggers processing; "13" is accepted without
				// processing or a dialog.
				if ((vWD_l_sCodigoRespuesta.opEgal("26")))
				{
					vWD_l_bXMLValido.setValeur(WDAPIXmlClassic.xmlDocument((new WDChaineA("XMLPrecios")).getString(),vWD_l_sXmlWS));

					if ((vWD_l_bXMLValido.opEgal(false)))
					{
						if ((vWD_l_bSiEsInicialmente.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo())).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo())).getString());
						}
					}

					if ((vWD_l_bXMLValido.opEgal(true)))
					{
						// The start time is taken before the element loop and shown, together with
						// the end time, in a dialog that appears regardless of bMostrarEnPantalla.
						vWD_l_nTiempoInicial.setValeur(WDAPIDate.heureSys());
						vWD_l_nContador.setValeur(1);
						vWD_l_sNodoXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_l_sXmlWS.getString(),(new WDChaineA("A")).getString(),vWD_l_nContador.getInt()));
						if ((vWD_l_bSiEsInicialmente.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Procesando Precios. ")).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Procesando Precios. ")).getString());
						}
						WDAPIDivers.sablier((new WDBooleen(true)).getInt());

						// Elements are fetched by increasing index until one comes back empty, so
						// each element is handled as soon as it is read, without an intermediate
						// array.
						while ((vWD_l_sNodoXML.opDiff("")))
						{
							// Runs qry_preciosdearticulo with the element's article id (position
							// 8) as the first argument and its price list id (position 2) as the
							// third, the others NULL, to find an existing price for that pair.
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_preciosdearticulo"),new WDEntier4(0),new WDObjet[]{WDAPIChaine.extraitChaine(vWD_l_sNodoXML,8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})),WDObjet.NULL,WDAPIChaine.extraitChaine(vWD_l_sNodoXML,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})),WDObjet.NULL,WDObjet.NULL,WDObjet.NULL});
							// Any matching row means update; no rows means a new price record is
							// created in the else branch.
							if ((WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_preciosdearticulo")).opSup(0)))
							{
								// Looks up the precios record by the idprecio of the query's
								// current row, which is the first row after execution; if that
								// lookup finds nothing, the element is skipped without update or
								// insert.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("precios"),WDAPIHF.getRubriqueSansCasseNiAccent("idprecio"),WDAPIHF.getFichierSansCasseNiAccent("qry_preciosdearticulo").getRubriqueSansCasseNiAccent("idprecio"));
								if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(true)))
								{
									// Only discount, quantity and price are refreshed, from
									// positions 11, 14 and 17 converted with Val; list ids, dates,
									// sales centre and default flag keep their stored values.
									WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,14,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,17,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
									{
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
										}
										else
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
										}
										WDAPIDialogue.info((new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
									}

									// A failed update is reported with a dialog and a log line;
									// the counter only rises on success.
									if ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
									{
										WDAPIDialogue.info(((((new WDChaineA("Error Modificando IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(WDAPIVM.erreurInfo()))).getString());
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
										}
										else
										{
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
										}
									}
									else
									{
										vWD_l_nProductos.setValeur(vWD_l_nProductos.opPlus(1));
										if ((vWD_l_bSiEsInicialmente.opEgal(true)))
										{
										}
										else
										{
											// Updated prices are listed with the "E, " prefix
											// followed by article id, price and list, only outside
											// initial sync.
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((((((new WDChaineA("E, ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(" ,  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio"))).opPlus(" , ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio"))).getString());
										}
									}
								}

							}

							else
							{
								// New record: the buffer is reset, then ids come from positions 2,
								// 5 and 8 and the values from positions 11 through 23, without Val
								// conversion.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								// Start and end dates are stored as null rather than taken from
								// the XML.
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio").setProp(EWDPropriete.PROP_NULL,true);
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin").setProp(EWDPropriete.PROP_NULL,true);
								// The sales centre comes from the project-wide gnIdCentroVenta,
								// not from the reply.
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,14,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,17,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,20,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio").setValeur(WDAPIChaine.extraitChaine(vWD_l_sNodoXML,23,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								if ((vWD_l_bMostrarEnPantalla.opEgal(true)))
								{
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
									}
									else
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
									}
									WDAPIDialogue.info((new WDChaineA("Creando Precio : .IdListaPrecio: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio")).opPlus(" IdListaPrecioArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo")).opPlus(" IdArticulo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus(" FechaInicio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio")).opPlus("  FechaFin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin")).opPlus(" IdCentroVenta  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("  Descuento  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")).opPlus("  Cantidad\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad")).opPlus("  Precio\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")).opPlus("  Predeterminado\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado")).opPlus(" Lista Precio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio")).getString());
								}

								// A failed add is reported but processing moves on to the next
								// element.
								if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false)))
								{
									WDAPIDialogue.info(((((new WDChaineA("Error Agregando IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(WDAPIVM.erreurInfo()))).getString());
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
									}
									else
									{
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((((new WDChaineA("Error Agregando Precios IdArticulo : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus("   ")).opPlus(WDAPIVM.erreurInfo())).getString());
									}
								}
								else
								{
									vWD_l_nProductos.setValeur(vWD_l_nProductos.opPlus(1));
									if ((vWD_l_bSiEsInicialmente.opEgal(true)))
									{
									}
									else
									{
										// New prices are listed with the "+," prefix and, unlike
										// the single-call method, also include the list name.
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((((((new WDChaineA("+,")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo"))).opPlus(" ,  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio"))).opPlus(" , ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio"))).getString());
									}
								}
							}

							// Advancing the index is what moves the loop to the next <A> element;
							// an empty result at the new index ends it.
							vWD_l_nContador.setValeur(vWD_l_nContador.opPlus(1));
							vWD_l_sNodoXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_l_sXmlWS.getString(),(new WDChaineA("A")).getString(),vWD_l_nContador.getInt()));

						}

						vWD_l_nTiempoFinal.setValeur(WDAPIDate.heureSys());
						WDAPIDialogue.info(((((new WDChaineA("Tiempo Inicial : ")).opPlus(vWD_l_nTiempoInicial)).opPlus("Tiempo Final: ")).opPlus(vWD_l_nTiempoFinal)).getString());
						// Frees the "XMLPrecios" document so the next pass can load a new one
						// under the same name.
						WDAPIXmlClassic.xmlTermine((new WDChaineA("XMLPrecios")).getString());
						if ((vWD_l_bSiEsInicialmente.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Precios Creados # ")).opPlus(vWD_l_nProductos)).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((new WDChaineA("Precios Creados # ")).opPlus(vWD_l_nProductos)).getString());
						}
					}
					WDAPIDivers.sablier((new WDBooleen(false)).getInt());
				}
				// These checks run inside the loop, so a failure code is reported once per pass;
				// the loop itself continues only if that reply's count was above zero.
				if ((vWD_l_sCodigoRespuesta.opEgal("929")))
				{
					WDAPIDialogue.info(((new WDChaineA("Sincronizar Precios: No Hay Precios en el servidor a Sincronizar.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
				}

				else
				{
					if ((vWD_l_sCodigoRespuesta.opEgal("930")))
					{
						WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_Precios.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					else
					{
						// Codes "13" and "26" are both treated as expected here, so neither raises
						// the generic dialog.
						if ((vWD_l_sCodigoRespuesta.opDiff("13") & vWD_l_sCodigoRespuesta.opDiff("26")))
						{
							WDAPIDialogue.info((new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWD_l_sCodigoRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_l_sCodigoRespuesta)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

						}
					}
				}
			}
			// Written once after the loop ends, regardless of how many passes ran or whether any
			// failed.
			if ((vWD_l_bSiEsInicialmente.opEgal(true)))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado, Sincronizar Precios................")).getString());
			}
			else
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado, Sincronizar Precios................")).getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
