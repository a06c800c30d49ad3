/*
 * Serializes the SOAP body for document-style operations. writeBody first asks the envelope's
 * mapping table, through getInfo, for a marshal matching the body object and lets that marshal
 * write the whole body. Otherwise it falls back to the inherited object writers, and a body of any
 * other type is rejected with a RuntimeException.
 */
package fr.pcsoft.wdjava.ws.soap2;

import java.io.IOException;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Classe permettant de gérer la sérialisation des enveloppes de type "document"
 *
 */
class DocumentEnvelope extends SoapSerializationEnvelope {

	private static final String mstrErrorPrefix;

	private final SoapRequest mcSoapRequest;
	
	// Déchiffre une chaîne masquée par un XOR à clé tournante
	private static String decrypt(final char[] chTableau) {
		int i=0;
        for (int len=chTableau.length;len>i;i++) {
            int nCle;
            switch (i % 5) {
                case 0:
                    nCle = 29;
                    break;
                case 1:
                    nCle = 80;
                    break;
                case 2:
                    nCle = 13;
                    break;
                case 3:
                    nCle = 18;
                    break;
                default:
                    nCle = 102;
                    break;
            }
            chTableau[i] = (char) (chTableau[i] ^ nCle);
        }
        	return new String(chTableau).intern();
	}
	
	private static char[] prepare(String str) {
		char chTableau[] = str.toCharArray();
        if (chTableau.length == 1) {
            chTableau[0] = (char) (chTableau[0] ^ 102);
        }

        return chTableau;
	}

	static {
    mstrErrorPrefix=decrypt(prepare(""));
  }

	/**
	 * nVersion is the ksoap2 envelope version id; SoapRequest passes 120 for SOAP 1.2 and 110
	 * otherwise.
	 */
	DocumentEnvelope(SoapRequest cSoapRequest, int nVersion) {
		super(nVersion);
		
		mcSoapRequest = cSoapRequest;
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException {
		// Slot 3 of the returned array is read as the marshal; a null there leaves the body to the
		// object writers below.
		Object[] infos = getInfo(null, bodyOut);
		Marshal serializer = (Marshal) infos[3];
		if (serializer != null) {
			serializer.writeInstance(writer, bodyOut);
			return;
		}

		// SoapObject is tested before KvmSerializable so that a SoapObject reaches the overload
		// for its own type, since the cast picks the overload at compile time.
		if (bodyOut instanceof SoapObject) {
			writeObjectBody(writer, (SoapObject) bodyOut);
		}
		else if (bodyOut instanceof KvmSerializable) {
			writeObjectBody(writer, (KvmSerializable) bodyOut);
		}
		else {
			throw new RuntimeException(mstrErrorPrefix + bodyOut);
		}
	}
}
