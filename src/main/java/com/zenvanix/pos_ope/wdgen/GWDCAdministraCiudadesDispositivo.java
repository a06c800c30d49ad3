/*
 * Pulls the city list from the ZF_POS_V1 web service and merges it into the local data file
 * "ciudad", adding records whose id is unknown and overwriting those already present. The
 * seven-argument method does all the work: it may encrypt the credentials, calls
 * SincronizaCiudades, splits the reply into status, message and XML, then walks the XML record by
 * record. The six-argument overload only fixes the operating mode to 0. Only mode 0 writes
 * progress to the log list of one of two sync windows, picked by the InicialClasse flag, and shows
 * dialogs. Encryption, decryption and the choice of XML buffer all follow one repeated test of the
 * NaoEncodarEmulador argument and the global emulator flag.
 */
package com.zenvanix.pos_ope.wdgen;

/**
 * Classe de la classe : AdministraCiudadesDispositivo
 */
class GWDCAdministraCiudadesDispositivo extends fr.pcsoft.wdjava.core.poo.WDClasse
{

	/**
	 * Returns the application's project singleton. The element-set override below returns that
	 * same instance.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

 
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}



	/**
	 * This lookup and the three after it only hand off to the base class. The class declares no
	 * members or properties of its own, so every name or index lookup is resolved there.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sAlias) {
		return super.getMembreByName(sAlias);
	}

	@Override
	protected boolean getMembreByIndex(int iIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre) {
		return super.getMembreByIndex(iIndice, membre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String sAlias) {
		return super.getProprieteByName(sAlias);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int iIndice) {
		return super.getProprieteByIndex(iIndice);
	}


	// Déclaration de la classe
	public static void init() {
		// Registers the class name with the runtime. No member declarations sit between this call
		// and finDeclarationClasse, which matches the delegating lookups above.
		initDeclarationClasse("AdministraCiudadesDispositivo");


	finDeclarationClasse();
	}

	/**
	 * Constructeur de la classe.
	 */
	public GWDCAdministraCiudadesDispositivo() {
		// The base constructor runs first, then an empty
		// initExecConstructeurClasse/finExecConstructeurClasse bracket, because the class has no
		// fields to set up.
		super();
		
		initExecConstructeurClasse();
		
	finExecConstructeurClasse();
	}
	
	/**
	 * Destructeur de la classe.
	 */
	@Override
	protected void destructeur() {
	}
	


	/**
	 * Reports a fixed context mode of 1 to the runtime. Nothing in this class varies it.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}	
	// Méthodes
	/**
	 * Nom de la méthode : SincronizaDeServidorCD<br>
	 * Sincroniza las ciudades recibidas del servidor con el fichero local "ciudad".
	 * <br>
	 * @param _PBW_Usuario Paramètre de la méthode
	 * @param _PBW_Senha Paramètre de la méthode
	 * @param _PBW_IdTablet Paramètre de la méthode
	 * @param _PBW_NaoEncodarEmulador Paramètre de la méthode
	 * @param _PBW_PrimeiraVez Paramètre de la méthode
	 * @param _PBW_InicialClasse Paramètre de la méthode
	 * @param _PWD_ModoOperacion Paramètre de la méthode
	 */
	public void fWD_sincronizaDeServidorCD(

			fr.pcsoft.wdjava.core.WDObjet _PBW_Usuario, fr.pcsoft.wdjava.core.WDObjet _PBW_Senha, fr.pcsoft.wdjava.core.WDObjet _PBW_IdTablet, fr.pcsoft.wdjava.core.WDObjet _PBW_NaoEncodarEmulador, fr.pcsoft.wdjava.core.WDObjet _PBW_PrimeiraVez, fr.pcsoft.wdjava.core.WDObjet _PBW_InicialClasse,fr.pcsoft.wdjava.core.WDObjet _PWD_ModoOperacion) {
		

		// Opens the runtime frame for this method. The finally block at the end closes it, so it
		// is closed even when the web-service call or a file operation throws.
		initExecMethodeClasse("SincronizaDeServidorCD");
		

		try
		{

		fr.pcsoft.wdjava.core.WDObjet LBW_Node = new fr.pcsoft.wdjava.core.types.WDBooleen();
		fr.pcsoft.wdjava.core.WDObjet LBW_QuantidadeRegistros = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet LBW_Retorno = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_Dados = new fr.pcsoft.wdjava.core.types.WDChaineU();
		fr.pcsoft.wdjava.core.WDObjet LBW_Registro = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_xmlCiudades = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_CiudadesCriados = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet LBW_CiudadesModificados = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet LBW_Status = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_StatusMensagem = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_EncryptUsuario = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_EncryptSenha = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_Tablet_idTablet_Encryp = new fr.pcsoft.wdjava.core.types.WDChaineA();
		fr.pcsoft.wdjava.core.WDObjet LBW_codigoCiudades = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Each argument is normalised by its position, 1 to 7, before use. The trailing codes
		// passed to traiterParametre are not explained here.
		_PBW_Usuario=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_Usuario,1,false,19);
		_PBW_Senha=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_Senha,2,false,19);
		_PBW_IdTablet=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_IdTablet,3,false,19);
		_PBW_NaoEncodarEmulador=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_NaoEncodarEmulador,4,false,1);
		_PBW_PrimeiraVez=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_PrimeiraVez,5,false,1);
		_PBW_InicialClasse=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PBW_InicialClasse,6,false,1);
		_PWD_ModoOperacion=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(_PWD_ModoOperacion,7,false,8);


		// Clears the PrimeiraVez flag on entry. Nothing else in this method reads it.
		_PBW_PrimeiraVez .setValeur(false);
		
		
		// In mode 0, logs that the request is being sent. The log goes to the initial-sync window
		// when InicialClasse is true, otherwise to the regular sync window. The same two-window
		// choice recurs for every log line below.
		if (_PWD_ModoOperacion.opEgal(0))
		{
			
				if (_PBW_InicialClasse.opEgal(true))
				{
				
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar Formas De Pago...............")
					.getString());
					
				}
				else
				{
				
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar Formas De Pago...............")
					.getString());
					
				}
			
		}
		
		// Los datos solo se encriptan cuando no se ejecuta sobre el emulador
		boolean BWD_Condition_1=true;
		
		// This is true only when the caller did not ask to skip encoding and the global emulator
		// flag is false. The identical test is rebuilt at each later branch point, so the
		// encrypted path and the plain path stay consistent from the request through to the XML
		// reads.
		BWD_Condition_1 = BWD_Condition_1 && (_PBW_NaoEncodarEmulador.opEgal(false));
		GWDPZenvanix_Connect.getInstance();

		BWD_Condition_1 = BWD_Condition_1 & (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false));
		
		if (
			BWD_Condition_1
			)
		{
			
				GWDPZenvanix_Connect.getInstance();
				// Each of the three credentials goes through the shared helper vWD_AE, cast by
				// checkType to GWDCAdministraEncriptacion. The encrypted values are what the
				// encrypted call below sends.
				LBW_EncryptUsuario .setValeur((GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(_PBW_Usuario));
				GWDPZenvanix_Connect.getInstance();
				LBW_EncryptSenha .setValeur((GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(_PBW_Senha));
				GWDPZenvanix_Connect.getInstance();
				LBW_Tablet_idTablet_Encryp .setValeur((GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(_PBW_IdTablet));
			
		}
		
			
		boolean BWD_Condition_2=true;
		
		BWD_Condition_2 = BWD_Condition_2 && (_PBW_NaoEncodarEmulador.opEgal(false));
		GWDPZenvanix_Connect.getInstance();

		BWD_Condition_2 = BWD_Condition_2 & (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false));
		
		if (
			BWD_Condition_2
			)
		{
			
				// On the encrypted path, the hourglass is shown only around the remote call. The
				// last argument is "N" here and "S" on the plain path; apart from the credentials,
				// it is the only argument that differs.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
				LBW_Retorno .setValeur(((fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1")).invoquerMethode("SincronizaCiudades",LBW_EncryptUsuario,LBW_EncryptSenha,LBW_Tablet_idTablet_Encryp,new fr.pcsoft.wdjava.core.types.WDChaineA("N"))));
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				GWDPZenvanix_Connect.getInstance();
				// The reply is decrypted before it is parsed. The status split below therefore
				// works on plain text on both paths.
				LBW_Retorno .setValeur((GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_desencriptarEnAndroid(LBW_Retorno));
			
		}
		else
		{
			// On the plain path, the raw credentials are sent with "S" and the reply is used as
			// received, with no decryption and no hourglass.
			LBW_Retorno .setValeur(((fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1")).invoquerMethode("SincronizaCiudades",_PBW_Usuario,_PBW_Senha,_PBW_IdTablet,new fr.pcsoft.wdjava.core.types.WDChaineA("S"))));
		}
		
		
		// Respuesta: estado, mensaje, datos XML
		LBW_Status .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(LBW_Retorno,1,new fr.pcsoft.wdjava.core.types.WDChaineA(",")));
		
		
		
		LBW_StatusMensagem .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(LBW_Retorno,2,new fr.pcsoft.wdjava.core.types.WDChaineA(",")));
		
		
		
		// The XML body is pulled out of the reply by the global helper. It is stored in two
		// variables, each by its own call: the encrypted path reads LBW_Dados and the plain path
		// reads LBW_xmlCiudades.
		LBW_Dados .setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(LBW_Retorno));
		
		
		
		LBW_xmlCiudades .setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(LBW_Retorno));
		
		
		
		if (_PWD_ModoOperacion.opEgal(0))
		{
			
			if (_PBW_InicialClasse.opEgal(true))
			{
			
					// In mode 0, logs the server's message field, the second comma field, after
					// the fixed label.
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Ciudades Recibidos Del Servidor : ").opPlus(LBW_StatusMensagem)
					.getString());
				
			}
			else
			{
			
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Ciudades Recibidos Del Servidor : ").opPlus(LBW_StatusMensagem)
					.getString());
				
			}
			
		}
		
		
		
		boolean BWD_Condition_3=true;
		
		// A string comparison against "35". Every other status skips the whole merge, including
		// the XML parse and its release.
		BWD_Condition_3 = BWD_Condition_3 && (LBW_Status.opEgal("35"));
		
		if (
			BWD_Condition_3
			)
		{
			
				
				boolean BWD_Condition_4=true;
				
				BWD_Condition_4 = BWD_Condition_4 && (_PBW_NaoEncodarEmulador.opEgal(false));
				GWDPZenvanix_Connect.getInstance();
				BWD_Condition_4 = BWD_Condition_4 & (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false));
				
				if (
					BWD_Condition_4
					)
				{
					
						// Loads the buffer for the current path into the named XML document
						// "XMLCiudades". The boolean result goes into LBW_Node.
						LBW_Node .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLCiudades")
					.getString(),LBW_Dados));
				
				}
				else
				{
					
						LBW_Node .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLCiudades")
					.getString(),LBW_xmlCiudades));
				
				}
			
			
			if (_PWD_ModoOperacion.opEgal(0))
					{
						
							// A failed parse is only logged, with the runtime error text, and only
							// in mode 0. Processing then continues, because the loop below reads
							// the string buffers directly with xmlExtraitChaine rather than the
							// named document.
							if (LBW_Node.opEgal(false))
							{
							
									if (_PBW_InicialClasse.opEgal(true))
									{
									
											fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
									.getString());
										
									}
									else
									{
									
											fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
									.getString());
										
									}
								
							}
							
							
						if (_PBW_InicialClasse.opEgal(true))
								{
								
										fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Procesando Ciudades.... ")
								.getString());
									
								}
								else
								{
								
										fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Procesando Ciudades...... ")
								.getString());
									
								}
						
					}
					
					
				// Record index, 1-based. xmlExtraitChaine(buffer, "A", n) returns the content of
				// the n-th <A> element, or an empty string when there is none.
				LBW_QuantidadeRegistros .setValeur(1);
				
				
				
				
				boolean BWD_Condition_6=true;
				
				BWD_Condition_6 = BWD_Condition_6 && (_PBW_NaoEncodarEmulador.opEgal(false));
				GWDPZenvanix_Connect.getInstance();
				BWD_Condition_6 = BWD_Condition_6 & (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false));
				
				if (
					BWD_Condition_6
					)
				{
					
						// Fetches the first <A> record from the same buffer the parse used. If
						// there is none, the loop never runs and both counters report 0.
						LBW_Registro .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Dados.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),LBW_QuantidadeRegistros.getInt()));
					
				}
				else
				{
					LBW_Registro .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_xmlCiudades.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),LBW_QuantidadeRegistros.getInt()));
				}
				// Shows the hourglass for the whole merge loop. It is hidden again after the loop.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
				// Recorre los registros <A> del XML hasta que no quede ninguno
				while (LBW_Registro.opDiff(""))
				{
					
						// The city id comes from the record's <B> child, converted with val.
						// hLitRecherchePremier then looks for the first "ciudad" record whose key
						// idciudad matches and loads it into the file buffer, and hTrouve reports
						// whether it was found.
						LBW_codigoCiudades .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString())));
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idciudad"),LBW_codigoCiudades);


					
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad")).opEgal(true))
					{
						
							// Found: overwrite the department id (<C>, numeric), the name (<D>),
							// codigo (<E>) and descripcion (<F>). idciudad keeps the value just
							// read.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("iddepartamento").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("C").getString())));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("ciudad").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("D").getString()));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("codigo").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("E").getString()));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("descripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("F").getString()));


						
						// When hModifie fails, mode 0 shows a dialog and adds a log line, both
						// with the id and the runtime error text. Other modes say nothing.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad")).opEgal(false))
						{
							
								if (_PWD_ModoOperacion.opEgal(0))
								{
									
										fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando Ciudad : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
										.getString());
									
										if (_PBW_InicialClasse.opEgal(true))
										{
										
												fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando Ciudad : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
												.getString());
											
										}
										else
										{
										
												fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando Ciudad : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
												.getString());
											
										}
									
								}
							
						}
						else
						{
								
								// A successful update is listed in DatosSincronizados only in mode
								// 0 with the regular window, meaning InicialClasse is false. The
								// entry has the form "E , id ,  id".
								if (_PWD_ModoOperacion.opEgal(0))
								{
									
									if (!_PBW_InicialClasse.opEgal(true))
									{
									
											fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new fr.pcsoft.wdjava.core.types.WDChaineA("E , ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad"))
										.opPlus(" ,  ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad"))
										.getString());
									
								}
								}
							
						}
						
						
						
						// Counts every record that took the update branch, whether or not hModifie
						// succeeded.
						LBW_CiudadesModificados .setValeur(LBW_CiudadesModificados.opPlus(1));
						
					}
					else
					{
							
							// Not found: hRaz resets the file buffer. Without it, the new record
							// would start from whatever the failed search or the previous write
							// left there.
							fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad"));
							
							
							// The id is written from <B> with the same val conversion used for the
							// lookup, so a later sync finds this record by the same key.
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString())));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("iddepartamento").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("C").getString())));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("ciudad").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("D").getString()));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("codigo").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("E").getString()));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("descripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Registro.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("F").getString()));


						
						// When hAjoute fails, mode 0 reports it using the city name from <D>
						// rather than the id.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad")).opEgal(false))
						{
								
								if (_PWD_ModoOperacion.opEgal(0))
								{
									
										fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Agregando Ciudad  : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("ciudad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
										.getString());
									
										if (_PBW_InicialClasse.opEgal(true))
										{
										
												fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error Agregando Ciudad : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("ciudad")).opPlus("   ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
												.getString());
											
										}
										else
										{
										
												fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Error Agregando Ciudad : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("ciudad")).opPlus("   ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())
												.getString());
											
										}
									
								}
							
						}
						else
						{
								
								if (_PWD_ModoOperacion.opEgal(0))
								{
									
									if (!_PBW_InicialClasse.opEgal(true))
									{
									
											// A successful insert is listed with a "+," prefix,
											// under the same mode and window conditions as
											// updates.
											fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new fr.pcsoft.wdjava.core.types.WDChaineA("+,").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad"))
										.opPlus(" , ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ciudad").getRubriqueSansCasseNiAccent("idciudad"))
										.getString());
									
								}
								}
							
						}
						
						
						
						// Counts every record that took the insert branch, whatever hAjoute
						// returned.
						LBW_CiudadesCriados .setValeur(LBW_CiudadesCriados.opPlus(1));
						
					}
					
					
					
					// Moves to the next <A> element. The next fetch reads the same buffer choice
					// as the first one, so the loop never mixes buffers.
					LBW_QuantidadeRegistros .setValeur(LBW_QuantidadeRegistros.opPlus(1));
					
					
					
					boolean BWD_Condition_7=true;
					
					BWD_Condition_7 = BWD_Condition_7 && (_PBW_NaoEncodarEmulador.opEgal(false));
					GWDPZenvanix_Connect.getInstance();
					BWD_Condition_7 = BWD_Condition_7 & (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false));
					
					if (
						BWD_Condition_7
						)
					{
						
							LBW_Registro .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_Dados.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),LBW_QuantidadeRegistros.getInt()));
						
					}
					else
					{
						LBW_Registro .setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(LBW_xmlCiudades.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),LBW_QuantidadeRegistros.getInt()));
					}
					
				}
				// Hides the hourglass and releases the named document. Both happen only inside the
				// "35" branch, which matches where they were opened.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLCiudades").getString());
				
				
				// In mode 0, logs the totals. For example, two inserts and one update give
				// "Ciudades Creadas # 2 , Ciudades Modificadas # 1".
				if (_PWD_ModoOperacion.opEgal(0))
						{
							
							if (_PBW_InicialClasse.opEgal(true))
							{
							
									fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Ciudades Creadas # ").opPlus(LBW_CiudadesCriados)
							.opPlus(" , Ciudades Modificadas # ").opPlus(LBW_CiudadesModificados)
							.getString());
							
						}
						else
						{
						
								fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Ciudades Creadas # ").opPlus(LBW_CiudadesCriados)
							.opPlus(" , Ciudades Modificadas # ").opPlus(LBW_CiudadesModificados)
							.getString());
							
						}
					
				}
			
		}
		
		
		
		
		// In mode 0, each known error status gets a dialog, with the global error text
		// vWD_gsMensajeErrorEjecucion appended. "1104" means the server query did not run, "1107"
		// that the server could not build the XML, "1105" that no cities are configured, and
		// "1106" that no city was sent.
		if (_PWD_ModoOperacion.opEgal(0))
				{
					
						if (LBW_Status.opEgal("1104"))
							{
								
									GWDPZenvanix_Connect.getInstance();
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando Ciudades: El  QRY_BuscarCiudades NO se pudo Ejecutar.\r\n").opPlus(GWDPZenvanix_Connect.vWD_gsMensajeErrorEjecucion).getString());
								
							}
							else
							{
								if (LBW_Status.opEgal("1107"))
								{
									
										GWDPZenvanix_Connect.getInstance();
										fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando Ciudades: No se pudo crear el archivo XML, para colocar Ciudades.\r\n").opPlus(GWDPZenvanix_Connect.vWD_gsMensajeErrorEjecucion).getString());
									
								}
								else
								{
									if (LBW_Status.opEgal("1105"))
									{
										
											GWDPZenvanix_Connect.getInstance();
											fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA(" NO hay Ciudades configuradas en el servidor.\r\n").opPlus(GWDPZenvanix_Connect.vWD_gsMensajeErrorEjecucion).getString());
										
									}
									else
									{
										if (LBW_Status.opEgal("1106"))
										{
											
												GWDPZenvanix_Connect.getInstance();
												fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: No Se Envio al POS Ninguna Ciudad.\r\n").opPlus(GWDPZenvanix_Connect.vWD_gsMensajeErrorEjecucion).getString());
											
										}
										else
										{
											LBW_Status.opEgal("35");
										}
										
									}
									
								}
								
							}
						
					
						// "Proceso Terminado" is logged in mode 0 for every status, whether the
						// merge ran or an error dialog was shown.
						if (_PBW_InicialClasse.opEgal(true))
								{
								
										fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............")
								.getString());
									
								}
								else
								{
								
										fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............")
								.getString());
									
								}
					
				}
			

		}
		finally
		{
			// Closes the method frame opened by initExecMethodeClasse, on both normal exit and
			// exceptions.
			finExecMethodeClasse();
		}


		// Returns nothing. The results show only in the "ciudad" file and, in mode 0, in the
		// window lists and dialogs.
		return;
	}	
	/**
	 * Nom de la méthode : SincronizaDeServidorCD<br>
	 * Variante sin modo de operación (modo 0).
	 * <br>
	 * @param _PBW_Usuario Paramètre de la méthode
	 * @param _PBW_Senha Paramètre de la méthode
	 * @param _PBW_IdTablet Paramètre de la méthode
	 * @param _PBW_NaoEncodarEmulador Paramètre de la méthode
	 * @param _PBW_PrimeiraVez Paramètre de la méthode
	 * @param _PBW_InicialClasse Paramètre de la méthode
	 */
	public void fWD_sincronizaDeServidorCD(

			fr.pcsoft.wdjava.core.WDObjet _PBW_Usuario, fr.pcsoft.wdjava.core.WDObjet _PBW_Senha, fr.pcsoft.wdjava.core.WDObjet _PBW_IdTablet, fr.pcsoft.wdjava.core.WDObjet _PBW_NaoEncodarEmulador, fr.pcsoft.wdjava.core.WDObjet _PBW_PrimeiraVez, fr.pcsoft.wdjava.core.WDObjet _PBW_InicialClasse) {
		// Fixes the mode at 0 and forwards all other arguments unchanged. Callers of this overload
		// therefore always get the window logging and error dialogs.
		fr.pcsoft.wdjava.core.WDObjet _PWD_ModoOperacion = new fr.pcsoft.wdjava.core.types.WDEntier4(0);

		fWD_sincronizaDeServidorCD(


			_PBW_Usuario, _PBW_Senha, _PBW_IdTablet, _PBW_NaoEncodarEmulador, _PBW_PrimeiraVez, _PBW_InicialClasse,_PWD_ModoOperacion);
 
	}


}
