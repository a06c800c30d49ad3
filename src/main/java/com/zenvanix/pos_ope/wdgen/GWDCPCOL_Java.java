/*
 * Holds a singleton procedure collection named "COL_Java" whose only procedure opens a URL in
 * whatever app can view it. init and term bracket the collection's declaration and termination on
 * that single instance.
 */
package com.zenvanix.pos_ope.wdgen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

class GWDCPCOL_Java extends WDCollProcAndroid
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

  private final static GWDCPCOL_Java ms_instance = new GWDCPCOL_Java();

  public final static GWDCPCOL_Java getInstance()
  {
    return ms_instance;
  }

  public static void init()
  {
    ms_instance.initDeclarationCollection();
    finDeclarationCollection();
  }

  public static void term()
  {
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }

  public static void OpenBrowser(String vWD_sUrl1)
  {
    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
    // startActivity. If no app can handle the URI, startActivity throws ActivityNotFoundException.
    Context context = getApplicationContext();
    Intent i = new Intent(Intent.ACTION_VIEW,  
        Uri.parse(vWD_sUrl1));
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
    context.startActivity(i);
  }

  @Override
  protected String getNomCollection()
  {
    return "COL_Java";
  }
}
