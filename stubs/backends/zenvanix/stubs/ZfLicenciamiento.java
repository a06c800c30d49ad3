// Stand-in written from the app's callers (GWDCAdministraUsuarios.fWD_validaUsuario): not the licence server.
// ZF_Licenciamiento (src/main/res/raw/zf_licenciamiento_6.wsdl) refuses every ValidarUsuario with "21", the code the
// caller handles as "no licence registered for the product Connect"; nothing lets a call pass. In "N" mode (4th
// argument) the answer is encrypted with the app's key, as the caller decrypts it.
package zenvanix.stubs;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPICrypt;

public class ZfLicenciamiento extends SoapStandIn
{
	/** Caller's code 21: "No se encontró una licencia registrada para el producto Connect". */
	static final String SIN_LICENCIA = "21";

	public ZfLicenciamiento()
	{
		super("urn:ZF_Licenciamiento", "/ZF_LICENCIAMIENTO_WEB/awws/ZF_Licenciamiento.awws");
	}

	@Override
	protected String repondre(String operation, List<String> arguments)
	{
		if (!"ValidarUsuario".equals(operation)) {
			return null;
		}
		boolean encriptado = arguments.size() > 3 && "N".equals(arguments.get(3));
		return encriptado ? WDAPICrypt.crypte(SIN_LICENCIA, ZfPosV1.CLAVE) : SIN_LICENCIA;
	}
}
