/*
 * Builds the ksoap2 envelope and connection details for one web-service operation. The constructor
 * calls init, which checks the platform version, works out the target namespace and endpoint, and
 * picks the SOAP version and a document or plain envelope. init also registers the shared date,
 * binary and duration marshals and installs an empty SoapObject body. User and password are stored
 * only after init returns, so init cannot use them; callers then fill getBody, send getEnvelope to
 * getEndpoint and add getHeaders.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ws.soap.Operation;
import fr.pcsoft.wdjava.ws.soap.Style;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapRequest
{
	private static final String mstrDotNetMarker;
	private static final String mstrErrorRuntimeVersion;
	private static final String mstrErrorAndroidVersion;
	private static final String mstrAuthHeaderName;

	// Déchiffre une chaîne masquée par un XOR à clé tournante
	static private String decrypt(final char[] chTableau) {
		int i=0;
        for (int len=chTableau.length;len>i;i++) {
            int nCle;
            switch (i % 5) {
                case 0:
                    nCle = 60;
                    break;
                case 1:
                    nCle = 97;
                    break;
                case 2:
                    nCle = 80;
                    break;
                case 3:
                    nCle = 32;
                    break;
                default:
                    nCle = 116;
                    break;
            }
            chTableau[i] = (char) (chTableau[i] ^ nCle);
        }
        return new String(chTableau).intern();
	}

	private static char[] prepare(String str) {
		char chTableau[] = str.toCharArray();
		if (chTableau.length == 1) {
			chTableau[0] = (char) (chTableau[0] ^ 116);
		}
		
		return chTableau;
	}

	static {
		mstrDotNetMarker=decrypt(prepare(""));
		mstrErrorRuntimeVersion=decrypt(prepare(""));
		mstrErrorAndroidVersion=decrypt(prepare(""));
		mstrAuthHeaderName="Authorization";
	}

	/**
	 * Shared by every SoapRequest, and register is called on each new envelope, so one marshal
	 * instance serves many envelopes.
	 */
	private static final DateMarshal mcDateMarshal =new DateMarshal();
	private static final BinaryMarshal mcBinaryMarshal = new BinaryMarshal();
	private static final StringMarshal mcStringMarshal =new StringMarshal();

	private String 												mstrUser;
	private String 												mstrPassword;
	private String 												mstrWsdlTargetNameSpace;
	private String 												mstrEndpoint;
	private SoapSerializationEnvelope 		mcEnvelope;

	public SoapRequest(Operation cOperation, String strUser, String strPassword) {
		mstrUser = null;
		mstrPassword = null;
		init(cOperation);
		mstrUser=strUser;
		mstrPassword=strPassword;
	}

	private final void init(Operation cActualOperation) {
		// Outside Android, runtime versions below 160 raise an error; on Android, the floor is
		// FROYO.
		if (PlatformUtils.getPlatform() != Platform.ANDROID &&
        !PlatformUtils.isRuntimeVersionAtLeast(160)) {
			WDErreurManager.raiseError(MessageFormatter.format(mstrErrorRuntimeVersion, new String[0]));
		}

    if (PlatformUtils.getPlatform() == Platform.ANDROID &&
            !PlatformUtils.isAndroidVersionAtLeast(AndroidVersion.FROYO)) {
      WDErreurManager.raiseError(MessageFormatter.format(mstrErrorAndroidVersion, new String[0]));
    }
		
		mstrWsdlTargetNameSpace = cActualOperation.getRequest().getPort().getNamespaceUri();
		
		
		mstrEndpoint=cActualOperation.getNamespace();
		if (mstrEndpoint==null) {
			// Used when getNamespace returns null: joins the target namespace and the operation
			// endpoint with exactly one slash. For example, "urn:ns/" + "Op" and "urn:ns" + "Op"
			// both give "urn:ns/Op".
			mstrEndpoint = mstrWsdlTargetNameSpace + (mstrWsdlTargetNameSpace.endsWith("/") ? "" : "/") + cActualOperation.getEndpoint();
		}
		
		// SOAP 1.2 maps to envelope version 120; every other version falls back to 110.
		int nIdVersion=cActualOperation.getRequest().getVersion()==SoapVersion.VERSION_12?120:110;
		Style cStyle=cActualOperation.getStyle();
		
		mcEnvelope=cStyle==Style.DOCUMENT?new DocumentEnvelope(this, nIdVersion):new SoapSerializationEnvelope(nIdVersion);
			
		// Registration needs the envelope created just above, since these mappings are added to
		// that envelope.
		mcDateMarshal.register(mcEnvelope);
		mcBinaryMarshal.register(mcEnvelope);
		mcStringMarshal.register(mcEnvelope);
		
		// The outgoing body is named after the operation's endpoint in the target namespace, and
		// getBody hands this object out for callers to fill.
		SoapObject cSoapObject=new SoapObject(mstrWsdlTargetNameSpace, cActualOperation.getEndpoint());
		mcEnvelope.setOutputSoapObject(cSoapObject);
		
		if (cActualOperation.getDefinition().getContent().indexOf(mstrDotNetMarker) > 0) {
			mcEnvelope.dotNet = true;
		}
		
		// Pas de typage explicite des éléments sérialisés
		mcEnvelope.implicitTypes=true;
	}

	public final SoapSerializationEnvelope getEnvelope() {
		return mcEnvelope;
	}

	public final List<HeaderProperty> getHeaders() {
		List<HeaderProperty> lstHeaderProperty=null;
		
		// The header is added when either credential is non-empty, so one of them may still be
		// null when passed to encodeCredentials. With both null or empty, the method returns null
		// rather than an empty list.
		if ((mstrUser!=null && !mstrUser.equals("")) || (mstrPassword!=null && !mstrPassword.equals(""))) {
			lstHeaderProperty=new ArrayList<HeaderProperty>(1);
			lstHeaderProperty.add(new HeaderProperty(mstrAuthHeaderName,fr.pcsoft.wdjava.net.AuthUtils.encodeCredentials(mstrUser, mstrPassword)));
		}
		
		return lstHeaderProperty;
	}

	public final String getEndpoint() {
		return mstrEndpoint;
	}
	
	public final SoapObject getBody() {
		// The cast holds as long as bodyOut is still the SoapObject set in init.
		return (SoapObject)mcEnvelope.bodyOut;
	}
}
