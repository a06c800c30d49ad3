/*
 * Declares a five-field record: an integer identifier, a text label, two integer counts and a real
 * value. The runtime reaches the fields by lowercase name through getMembreByName and by 0-based
 * position through getMembreByIndex. Both lookups try the local fields first and hand anything
 * else to WDStructure, with indexes rebased by five. The switch case order matches the field
 * declaration order and fixes the member order.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTDetalleEntrega extends WDStructure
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
   * Three fields are WDEntier4, one is WDChaineA and one is WDReel, each created at construction
   * so lookups always have an object to return.
   */
  public WDObjet mWD_nIdPremio = new WDEntier4();
  public WDObjet mWD_sPremio = new WDChaineA();
  public WDObjet mWD_nCantidad = new WDEntier4();
  public WDObjet mWD_nTotalPuntos = new WDEntier4();
  public WDObjet mWD_rValorEmpresa = new WDReel();

  public GWDCSTDetalleEntrega()
  {
  }

  @Override
  protected WDObjet getMembreByName(String sNom)
  {
    // Keys are the declared names lowercased and compared exactly, so a mixed-case name such as
    // "nIdPremio" misses every branch and reaches super.
    if(sNom.equals("nidpremio"))
    {
      return mWD_nIdPremio;
    }
    if(sNom.equals("spremio"))
    {
      return mWD_sPremio;
    }
    if(sNom.equals("ncantidad"))
    {
      return mWD_nCantidad;
    }
    if(sNom.equals("ntotalpuntos"))
    {
      return mWD_nTotalPuntos;
    }
    if(sNom.equals("rvalorempresa"))
    {
      return mWD_rValorEmpresa;
    }
    return super.getMembreByName(sNom);
  }

  /**
   * Each case records the field, its Java name and its declared name, marks it non-static and
   * serialisable, and returns true.
   */
  @Override
  protected boolean getMembreByIndex(int idMember, WDClasse.Membre membre)
  {
    switch(idMember)
    {
      case 0:
        membre.m_refMembre = mWD_nIdPremio;
        membre.m_strNomMembre = "mWD_nIdPremio";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nIdPremio";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 1:
        membre.m_refMembre = mWD_sPremio;
        membre.m_strNomMembre = "mWD_sPremio";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "sPremio";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 2:
        membre.m_refMembre = mWD_nCantidad;
        membre.m_strNomMembre = "mWD_nCantidad";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nCantidad";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 3:
        membre.m_refMembre = mWD_nTotalPuntos;
        membre.m_strNomMembre = "mWD_nTotalPuntos";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "nTotalPuntos";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      case 4:
        membre.m_refMembre = mWD_rValorEmpresa;
        membre.m_strNomMembre = "mWD_rValorEmpresa";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "rValorEmpresa";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      default:
        // Indexes from 5 upward belong to the parent and are shifted down by the five local
        // members, so index 5 reaches WDStructure as 0.
        return super.getMembreByIndex(idMember - 5, membre);
    }
  }

  @Override
  protected WDPropriete getProprieteByName(String sNom)
  {
    return super.getProprieteByName(sNom);
  }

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
