/*
 * Defines a ten-field record of settings: a name, a server name, port and timeout, an
 * authentication flag, user and password, a passive flag and two directory paths. The runtime
 * reaches the fields only through the two lookup hooks. getMembreByName maps a lowercase member
 * name to its field, and getMembreByIndex describes the field at a 0-based position. Both hooks
 * fall through to WDStructure for anything they do not recognise. The switch case order fixes the
 * member order seen by index, so adding a field means extending both methods and the offset in the
 * default branch.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCSTConfiguration extends WDStructure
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

  /**
   * Each field is created with its typed default when the structure is built, so lookups never
   * return null for these ten names. Strings are WDChaineA, port and timeout are WDEntier4, and
   * flags are WDBooleen.
   */
  public WDObjet mWD_sName = new WDChaineA();
  public WDObjet mWD_sServerName = new WDChaineA();
  public WDObjet mWD_nPort = new WDEntier4();
  public WDObjet mWD_nTimeout = new WDEntier4();
  public WDObjet mWD_bAuthentication = new WDBooleen();
  public WDObjet mWD_sUser = new WDChaineA();
  public WDObjet mWD_sPassword = new WDChaineA();
  public WDObjet mWD_bPassive = new WDBooleen();
  public WDObjet mWD_sFTPDirectory = new WDChaineA();
  public WDObjet mWD_sLocalDirectory = new WDChaineA();

  public GWDCSTConfiguration()
  {
  }

  /**
   * Names are compared with String.equals against all-lowercase keys, so a match happens only when
   * the name arrives lowercased. For example, "sservername" returns mWD_sServerName while
   * "sServerName" falls through to super.
   */
  @Override
  protected WDObjet getMembreByName(String sNom)
  {
    if(sNom.equals("sname"))
    {
      return mWD_sName;
    }
    if(sNom.equals("sservername"))
    {
      return mWD_sServerName;
    }
    if(sNom.equals("nport"))
    {
      return mWD_nPort;
    }
    if(sNom.equals("ntimeout"))
    {
      return mWD_nTimeout;
    }
    if(sNom.equals("bauthentication"))
    {
      return mWD_bAuthentication;
    }
    if(sNom.equals("suser"))
    {
      return mWD_sUser;
    }
    if(sNom.equals("spassword"))
    {
      return mWD_sPassword;
    }
    if(sNom.equals("bpassive"))
    {
      return mWD_bPassive;
    }
    if(sNom.equals("sftpdirectory"))
    {
      return mWD_sFTPDirectory;
    }
    if(sNom.equals("slocaldirectory"))
    {
      return mWD_sLocalDirectory;
    }
    return super.getMembreByName(sNom);
  }

  /**
   * Fills the supplied Membre with the field reference, its Java field name and its declared name
   * (m_strNomMembreWL), then returns true. Every member here is non-static and serialisable, with
   * no custom serialisation name or mapping.
   */
  @Override
  protected boolean getMembreByIndex(int idMember, WDClasse.Membre membre)
  {
    switch(idMember)
    {
      case 0:
        membre.m_refMembre = mWD_sName;
        membre.m_strNomMembre = "mWD_sName";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sName";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 1:
        membre.m_refMembre = mWD_sServerName;
        membre.m_strNomMembre = "mWD_sServerName";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sServerName";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 2:
        membre.m_refMembre = mWD_nPort;
        membre.m_strNomMembre = "mWD_nPort";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nPort";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 3:
        membre.m_refMembre = mWD_nTimeout;
        membre.m_strNomMembre = "mWD_nTimeout";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nTimeout";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 4:
        membre.m_refMembre = mWD_bAuthentication;
        membre.m_strNomMembre = "mWD_bAuthentication";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "bAuthentication";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 5:
        membre.m_refMembre = mWD_sUser;
        membre.m_strNomMembre = "mWD_sUser";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sUser";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 6:
        membre.m_refMembre = mWD_sPassword;
        membre.m_strNomMembre = "mWD_sPassword";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sPassword";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 7:
        membre.m_refMembre = mWD_bPassive;
        membre.m_strNomMembre = "mWD_bPassive";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "bPassive";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 8:
        membre.m_refMembre = mWD_sFTPDirectory;
        membre.m_strNomMembre = "mWD_sFTPDirectory";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sFTPDirectory";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 9:
        membre.m_refMembre = mWD_sLocalDirectory;
        membre.m_strNomMembre = "mWD_sLocalDirectory";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sLocalDirectory";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      default:
        // Indexes past the last local member are rebased by the ten fields this class adds, so
        // WDStructure sees its own members from 0. For example, index 12 reaches the parent as
        // index 2.
        return super.getMembreByIndex(idMember - 10, membre);
    }
  }

  @Override
  protected WDPropriete getProprieteByName(String sNom)
  {
    return super.getProprieteByName(sNom);
  }

  /**
   * No properties are declared, so property lookups go to WDStructure with the index unchanged.
   */
  @Override
  protected WDPropriete getProprieteByIndex(int idMember)
  {
    return super.getProprieteByIndex(idMember + 0);
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
  }

}
