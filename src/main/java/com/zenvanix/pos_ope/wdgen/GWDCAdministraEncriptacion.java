/*
 * Encrypts and decrypts strings with the runtime crypt API, always using the same literal key.
 * There are three encrypt and three decrypt methods. Each encrypt method makes the same crypte
 * call, two decrypt methods pass the same extra options, and fWD_desencriptar passes only text and
 * key. The delivery-route sync uses the EnAndroid pair to wrap web-service identifiers and to
 * unwrap replies, and each method opens and closes its runtime method context around the work.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCAdministraEncriptacion
  extends WDClasse
{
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
  @Override
  protected WDObjet getMembreByName(String pNomMembre)
  {
    return super.getMembreByName(pNomMembre);
  }
  @Override
  protected boolean getMembreByIndex(int pNumMembre, WDClasse.Membre membre)
  {
    // The offset is zero because the class adds no members of its own.
    return super.getMembreByIndex(pNumMembre+0, membre);
  }
  @Override
  protected WDPropriete getProprieteByName(String pNomPropriete)
  {
    return super.getProprieteByName(pNomPropriete);
  }
  @Override
  protected WDPropriete getProprieteByIndex(int pNumPropriete)
  {
    return super.getProprieteByIndex(pNumPropriete+0);
  }
  public static void init()
  {
    initDeclarationClasse("AdministraEncriptacion");
    finDeclarationClasse();
  }
  public GWDCAdministraEncriptacion()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  public WDObjet fWD_encriptar(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("Encriptar");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Every method in this class uses the same literal key, so text encrypted here can be
      // decrypted by a decrypt method that passes matching options.
      wD_Regresa.setValeur(WDAPICrypt.crypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString(), 0 , false));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  public WDObjet fWD_desencriptar(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("Desencriptar");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Passes only the text and the key, leaving the remaining options at the API's defaults,
      // unlike the other two decrypt methods, which pass 0 and false explicitly.
      wD_Regresa.setValeur(WDAPICrypt.decrypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString() ));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  public WDObjet fWD_encriptarParaAndroid(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("EncriptarParaAndroid");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Makes the same call as fWD_encriptar, so both produce the same output for the same input.
      wD_Regresa.setValeur(WDAPICrypt.crypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString(), 0 , false));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  public WDObjet fWD_desencriptarParaAndroid(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("DesencriptarParaAndroid");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Mirrors the options used on the encrypt side, 0 and false, for decoding.
      wD_Regresa.setValeur(WDAPICrypt.decrypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString(), 0 , false));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  public WDObjet fWD_encriptarEnAndroid(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("EncriptarEnAndroid");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Used by the route sync to encrypt the employee, route and device identifiers before the
      // service call.
      wD_Regresa.setValeur(WDAPICrypt.crypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString(), 0 , false));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  public WDObjet fWD_desencriptarEnAndroid(WDObjet pWD_Texto)
  {
    initExecMethodeClasse("DesencriptarEnAndroid");
    try {
      WDObjet wD_Regresa = new WDChaineA();
      // Used by the route sync to decode the whole "|"-separated reply before it is split into
      // fields.
      wD_Regresa.setValeur(WDAPICrypt.decrypte( WDParametre.traiterParametre(pWD_Texto, 1, false,19),(new WDChaineA("<ENCRYPTION_KEY>" )).getString(), 0 , false));
      return wD_Regresa;
    } finally {
      finExecMethodeClasse();
    }
  }
  @Override
  protected void destructeur()
  {
  }
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
}
