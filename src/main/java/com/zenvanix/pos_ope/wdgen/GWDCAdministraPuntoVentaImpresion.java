/*
 * Synchronizes a local puntoventaimpresion table with a web service.
 * fWD_sincronizaPuntoVentaImpresion stores the user, IMEI and password in fields, calls the
 * SincronizaImpresionPuntoVenta operation of the ZF_POS_V1 client, and splits the reply at "|".
 * When the first piece is "12", it empties the table, keeps the second piece as XML in mWD_m_sXML
 * and calls fWD_guardaPuntoVentaImpresion. That method walks the A elements of the XML one by one,
 * using mWD_m_nSubscriptEncabezado as the occurrence counter, and adds one record per element. The
 * member lookups expose the eight fields to the framework by lowercase name and by index 0 to 7,
 * before the parent's members.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Every field is an instance member shared by the two methods, so after a sync call the request
 * values, the reply and the XML stay in the object.
 */
class GWDCAdministraPuntoVentaImpresion extends fr.pcsoft.wdjava.core.poo.WDClasse
{
/**
 * Holds the whole reply of the web service. On the device path it first holds the encrypted reply,
 * which is then overwritten by its decryption.
 */
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sMensajeRespuesta=new fr.pcsoft.wdjava.core.types.WDChaineA();
/**
 * First "|"-separated piece of the reply. Only the value "12" leads to the table being rebuilt.
 */
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sResultadoWS=new fr.pcsoft.wdjava.core.types.WDChaineA();
public fr.pcsoft.wdjava.core.WDObjet mWD_m_susuariofacturacion=new fr.pcsoft.wdjava.core.types.WDChaineA();
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sImei=new fr.pcsoft.wdjava.core.types.WDChaineA();
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sPassword=new fr.pcsoft.wdjava.core.types.WDChaineA();
/**
 * Second piece of the reply, read by fWD_guardaPuntoVentaImpresion, so it must be set before that
 * method runs.
 */
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sXML=new fr.pcsoft.wdjava.core.types.WDChaineA();
/**
 * Content of the current A element. An empty string ends the save loop.
 */
public fr.pcsoft.wdjava.core.WDObjet mWD_m_sXMLRegistrosTEMP=new fr.pcsoft.wdjava.core.types.WDChaineA();
/**
 * 1-based occurrence number of the A element being read, restarted at 1 by each save.
 */
public fr.pcsoft.wdjava.core.WDObjet mWD_m_nSubscriptEncabezado=new fr.pcsoft.wdjava.core.types.WDEntier4();
@Override
public int getModeContexteHF()
{
return 1;
}

/**
 * Constructeur de la classe <code>GWDCAdministraPuntoVentaImpresion</code>.
 */
public GWDCAdministraPuntoVentaImpresion()
{
// The start and end calls bracket construction with nothing in between, because every field is
// already set by its initializer.
initExecConstructeurClasse();
finExecConstructeurClasse();
}
/**
 * Renvoit le projet dans lequel est défini la classe <code>GWDCAdministraPuntoVentaImpresion</code>.
 * @return Le projet par défaut : {@link GWDPZenvanix_Connect}.
 */
@Override
public WDProjet getProjet()
{
return GWDPZenvanix_Connect.getInstance();
}
/**
 * Renvoit l'ensemble éléments dont fait parti la classe <code>GWDCAdministraPuntoVentaImpresion</code>.
 * @return L'ensemble par défaut : {@link GWDPZenvanix_Connect}.
 */
@Override
public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
{
return GWDPZenvanix_Connect.getInstance();
}
/**
 * Renvoit la représentation du membre repéré par son nom (en minuscules).
 * @param nomMembre le nom du membre.
 * @return la représentation du membre.
 */
@Override
protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nomMembre)
{
// Names are compared exactly as given, so callers must pass them in lowercase. Unknown names go to
// the parent class.
if (nomMembre.equals("m_smensajerespuesta")) return mWD_m_sMensajeRespuesta;
if (nomMembre.equals("m_sresultadows")) return mWD_m_sResultadoWS;
if (nomMembre.equals("m_susuariofacturacion")) return mWD_m_susuariofacturacion;
if (nomMembre.equals("m_simei")) return mWD_m_sImei;
if (nomMembre.equals("m_spassword")) return mWD_m_sPassword;
if (nomMembre.equals("m_sxml")) return mWD_m_sXML;
if (nomMembre.equals("m_sxmlregistrostemp")) return mWD_m_sXMLRegistrosTEMP;
if (nomMembre.equals("m_nsubscriptencabezado")) return mWD_m_nSubscriptEncabezado;
return super.getMembreByName(nomMembre);
}
/**
 * Renseigne l'encapsulation du membre repéré par son index.
 * @param indice l'index du membre.
 * @param membre le déscripteur du membre à positionner.
 * @return <code>true</code> si l'opération s'est déroulée avec succés, <code>false</code> sinon.
 */
@Override
protected boolean getMembreByIndex(int indice, Membre membre)
{
boolean bTrouve=true;
switch(indice)
{
case 0 :
membre.m_refMembre=mWD_m_sMensajeRespuesta;
membre.m_strNomMembre="mWD_m_sMensajeRespuesta";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sMensajeRespuesta";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 1 :
membre.m_refMembre=mWD_m_sResultadoWS;
membre.m_strNomMembre="mWD_m_sResultadoWS";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sResultadoWS";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 2 :
membre.m_refMembre=mWD_m_susuariofacturacion;
membre.m_strNomMembre="mWD_m_susuariofacturacion";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_susuariofacturacion";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 3 :
membre.m_refMembre=mWD_m_sImei;
membre.m_strNomMembre="mWD_m_sImei";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sImei";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 4 :
membre.m_refMembre=mWD_m_sPassword;
membre.m_strNomMembre="mWD_m_sPassword";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sPassword";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 5 :
membre.m_refMembre=mWD_m_sXML;
membre.m_strNomMembre="mWD_m_sXML";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sXML";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 6 :
membre.m_refMembre=mWD_m_sXMLRegistrosTEMP;
membre.m_strNomMembre="mWD_m_sXMLRegistrosTEMP";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_sXMLRegistrosTEMP";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
case 7 :
membre.m_refMembre=mWD_m_nSubscriptEncabezado;
membre.m_strNomMembre="mWD_m_nSubscriptEncabezado";
membre.m_bStatique=false;
membre.m_strNomMembreWL="m_nSubscriptEncabezado";
membre.m_bSerialisable=true;
membre.m_strNomSerialisation=null;
membre.m_strMapping=null;
break;
// Indices 0 to 7 are this class's own fields, so the parent numbers its members from 0 after 8 is
// subtracted; for example, index 9 asks the parent for its member 1.
default : bTrouve=super.getMembreByIndex(indice-8,membre);
}
return bTrouve;
}
/**
 * {@inheritDoc}
 */
@Override
protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete)
{
return super.getProprieteByName(nomPropriete);
}
/**
 * {@inheritDoc}
 */
@Override
protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int indice)
{
// The offset of 0 means the class adds no properties, so every index reaches the parent unchanged.
return super.getProprieteByIndex(indice+0);
}
/**
 * Procédure de définition de la classe <code>AdministraPuntoVentaImpresion</code>.
 */
public static void init()
{
initDeclarationClasse("AdministraPuntoVentaImpresion");finDeclarationClasse();
}
/**
 * Procèdure de la méthode <code>SincronizaPuntoVentaImpresion</code>.<br>
 * Le dernier paramètre à 0 affiche un message à la fin de la synchronisation.
 */
public void fWD_sincronizaPuntoVentaImpresion(fr.pcsoft.wdjava.core.WDObjet usuario, fr.pcsoft.wdjava.core.WDObjet imeiValor, fr.pcsoft.wdjava.core.WDObjet passwordValor, fr.pcsoft.wdjava.core.WDObjet silencioso)
{
initExecMethodeClasse("SincronizaPuntoVentaImpresion");
try 
{
// The optional fourth argument is converted once and read only at the end, after the table work,
// so a call with 0 shows the completion message whatever code the service returned.
fr.pcsoft.wdjava.core.WDObjet vWD_silencioso=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(silencioso,4,false,8);
// The three request values are stored in fields first because both branches below read them from
// there.
mWD_m_susuariofacturacion.setValeur(usuario);
mWD_m_sImei.setValeur(imeiValor);
mWD_m_sPassword.setValeur(passwordValor);
GWDPZenvanix_Connect.getInstance();
// On a device (flag false), each credential is encrypted before sending and the fourth argument is
// "N". On the emulator they are sent unencrypted with "S", and the reply is not decrypted.
if (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false))
{
	//ANDROID
	mWD_m_sMensajeRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaImpresionPuntoVenta",(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(mWD_m_susuariofacturacion)),(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(mWD_m_sImei)),(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(mWD_m_sPassword)),new fr.pcsoft.wdjava.core.types.WDChaineA("N"),new fr.pcsoft.wdjava.core.types.WDEntier4(1)));
	// Decrypts the reply in place, so the "|" split below works on readable text on both paths.
	mWD_m_sMensajeRespuesta.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_desencriptarParaAndroid(mWD_m_sMensajeRespuesta));
}
else
{
	//EMULADOR
	mWD_m_sMensajeRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaImpresionPuntoVenta",mWD_m_susuariofacturacion,mWD_m_sImei,mWD_m_sPassword,new fr.pcsoft.wdjava.core.types.WDChaineA("S"),new fr.pcsoft.wdjava.core.types.WDEntier4(1)));
}
// For a reply such as "12|<xml>", piece 1 is "12" and piece 2 is the XML taken below.
mWD_m_sResultadoWS.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sMensajeRespuesta, 1, new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
// The negated opDiff means the result equals "12". Any other code leaves the table and mWD_m_sXML
// untouched.
if (!mWD_m_sResultadoWS.opDiff("12"))
{
// Existing rows are deleted only when there are some. Either way, after the save the table holds
// only the rows from this reply.
if (fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion")).opSup(0))
{
fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
}
mWD_m_sXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sMensajeRespuesta, 2, new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
fWD_guardaPuntoVentaImpresion();
}
if (vWD_silencioso.opEgal(0))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Se termino de sincronizar la configuración para la impresión.").getString());
}
}
finally
{
// Runs even when the web service call or the save throws, so the method trace opened by
// initExecMethodeClasse is always closed.
finExecMethodeClasse();
}
}
/**
 * Procèdure de la méthode <code>SincronizaPuntoVentaImpresion</code>, avec le dernier paramètre à 0.
 */
public void fWD_sincronizaPuntoVentaImpresion(fr.pcsoft.wdjava.core.WDObjet usuario, fr.pcsoft.wdjava.core.WDObjet imeiValor, fr.pcsoft.wdjava.core.WDObjet passwordValor)
{
// Delegates with a WDEntier4 of 0, so callers of this overload always get the completion message.
fWD_sincronizaPuntoVentaImpresion(usuario,imeiValor,passwordValor,new WDEntier4(0));
}
/**
 * Procèdure de la méthode <code>GuardaPuntoVentaImpresion</code>.<br>
 * <pre>
 * PROCEDURE GuardaPuntoVentaImpresion()<br>
 * </pre>
 */
public void fWD_guardaPuntoVentaImpresion()
{
initExecMethodeClasse("GuardaPuntoVentaImpresion");
try 
{
// Starts at the first A element. The counter is a field, so it is reset here rather than carried
// over from a previous save.
mWD_m_nSubscriptEncabezado.setValeur(1);
// Opens a named XML document over the reply text. The same name is closed by xmlTermine after the
// loop.
if (fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument("PosicionesImpresion", mWD_m_sXML).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("No se pudo crear el Archivo XML: ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
}
// Reads the content of the A element with the current occurrence number straight from the string.
// An empty result means there is no such element, so an XML with no A element adds no rows.
mWD_m_sXMLRegistrosTEMP.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sXML.getString(), new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(), mWD_m_nSubscriptEncabezado.getInt()));
while (mWD_m_sXMLRegistrosTEMP.opDiff(""))
{
// Resets the record buffer so that no value from the previous row carries into this one.
fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
// The element text is split at ">", " and " and "</". For "<x>1</x><y>2</y>" the pieces are "<x",
// "1", "x", "<y", "2", "y", so each child value is every third piece starting at 2. Pieces 2, 5,
// 8, 11, 14 and 17 therefore give the first six child elements in order. A value containing one of
// the separators adds pieces and shifts every later column.
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 2, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 5, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 8, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 11, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 14, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
// Piece 17 is the sixth child value and the last one read, so any further children of an A element
// are ignored.
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_m_sXMLRegistrosTEMP, 17, new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),
new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),
new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
// A failed insert shows the error, and the loop still moves on to the next element, so one
// rejected row does not stop the others.
if (!fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion")).getBoolean())
{
fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Gurdando en la tabla PuntoVentaImpresion").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
}
// Advances to the next occurrence. The loop ends when xmlExtraitChaine returns an empty string for
// it.
mWD_m_nSubscriptEncabezado.setValeur(mWD_m_nSubscriptEncabezado.opPlus(1));
mWD_m_sXMLRegistrosTEMP.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sXML.getString(), new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(), mWD_m_nSubscriptEncabezado.getInt()));
}
// Closes the document opened above under the name PosicionesImpresion.
fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine("PosicionesImpresion");
}
finally
{
// Runs even when a call inside the loop throws, pairing with initExecMethodeClasse.
finExecMethodeClasse();
}
}
/**
 * Destructeur de la classe <code>GWDCAdministraPuntoVentaImpresion</code>.
 */
@Override
protected void destructeur()
{
}

}
