/*
 * Declares a one-field record holding a single text value. The runtime reaches it by the lowercase
 * name "numeroboleta" or by index 0, and every other name or index is delegated to WDStructure.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTDetalleBoleta extends WDStructure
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

  public WDObjet mWD_NumeroBoleta = new WDChaineA();

  public GWDCSTDetalleBoleta()
  {
  }

  @Override
  protected WDObjet getMembreByName(String sNom)
  {
    // Matching is case-sensitive against the lowercase key, so the mixed-case "NumeroBoleta" is
    // not found here and goes to super.
    if(sNom.equals("numeroboleta"))
    {
      return mWD_NumeroBoleta;
    }
    return super.getMembreByName(sNom);
  }

  @Override
  protected boolean getMembreByIndex(int idMember, WDClasse.Membre membre)
  {
    switch(idMember)
    {
      case 0:
        membre.m_refMembre = mWD_NumeroBoleta;
        membre.m_strNomMembre = "mWD_NumeroBoleta";
        membre.m_bStatique = false;
        membre.m_strNomMembreWL = "NumeroBoleta";
        membre.m_bSerialisable = true;
        membre.m_strNomSerialisation = null;
        membre.m_strMapping = null;
        return true;
      default:
        // Only one local member exists, so higher indexes are shifted down by 1 before reaching
        // the parent. Index 3 arrives there as 2.
        return super.getMembreByIndex(idMember - 1, membre);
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
