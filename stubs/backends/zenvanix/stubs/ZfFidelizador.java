// Stand-in written from the app's callers (GWDCPCOL_GlobalProcedures.fWD_eco_Fidelizador): not the loyalty server.
// ZF_Fidelizador (src/main/res/raw/zf_fidelizador_8.wsdl): ECO answers true; the plain GET that the caller makes on
// the address first is answered 200 by SoapStandIn.
package zenvanix.stubs;

import java.util.List;

public class ZfFidelizador extends SoapStandIn
{
	public ZfFidelizador()
	{
		super("urn:ZF_Fidelizador", "/WSZFFIDELIZADORECUDEMO_WEB/awws/ZF_Fidelizador.awws");
	}

	@Override
	protected String repondre(String operation, List<String> arguments)
	{
		return "ECO".equals(operation) ? "true" : null;
	}
}
