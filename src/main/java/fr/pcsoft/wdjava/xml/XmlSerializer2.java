package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Outil de serialisation d'objet XML.
 */
public class XmlSerializer2 {
	/**
	 * Les clés et valeurs des propriétés de sortie passées au transformer.
	 */
	private final static String[] asOutputProperties = new String[] {
		"xml", "method", "indent", 
		"doctype-public",	"encoding",
		"omit-xml-declaration", "doctype-system",	"UTF-8", "{http://xml.apache.org/xslt}indent-amount", 
		"yes",	"no"
	};
	
	/**
	 * Transforme un noeud XML en chaine.
	 * @param poDoc Le document de contexte, dont le doctype est repris.
	 * @param poRoot Le noeud à serialiser.
	 * @param pbOutputFlag Choisit la valeur de l'une des propriétés de sortie.
	 * @param psOutputValue Valeur d'une propriété de sortie supplémentaire. Peut être vide.
	 * @return Le document xml egal à la structure du {@link Node} spécifié.
	 * @throws XmlException Erreur de serialisation.
	 */
	public static String serialize(Document poDoc,Node poRoot,boolean pbOutputFlag,String psOutputValue) throws XmlException {
		StringWriter oOs=null;
		try {
			String sRt=null;
			oOs=new StringWriter();
			DOMSource oDom=new DOMSource(poRoot);
			StreamResult oRes=new StreamResult(oOs);
			Transformer oTr=TransformerFactory.newInstance().newTransformer();
			oTr.setOutputProperty(asOutputProperties[5], asOutputProperties[10]);
			oTr.setOutputProperty(asOutputProperties[1], asOutputProperties[0]);
			oTr.setOutputProperty(asOutputProperties[4], asOutputProperties[7]);
			if (poDoc.getDoctype()!=null) {
				if (poDoc.getDoctype().getPublicId()!=null) {
					oTr.setOutputProperty(asOutputProperties[3], poDoc.getDoctype().getPublicId());
				}
				if (poDoc.getDoctype().getSystemId()!=null) {
					oTr.setOutputProperty(asOutputProperties[6], poDoc.getDoctype().getSystemId());
				}
			}
			if (!pbOutputFlag) {
				oTr.setOutputProperty(asOutputProperties[2], asOutputProperties[10]);
			} else {
				oTr.setOutputProperty(asOutputProperties[2], asOutputProperties[9]);
			}
			if (psOutputValue!=null && !psOutputValue.equals("")) {
				oTr.setOutputProperty(asOutputProperties[8], psOutputValue);
			}
			oTr.transform(oDom,oRes);
			sRt=oOs.toString();
			return sRt;
		} catch (TransformerException e) {
			throw new XmlException(e.getMessage());
		} finally {
			if (oOs!=null) {
				try {
					oOs.close();
				} catch (IOException e1) {
				}
			}
		}
	}

	private static char[] prepare(String psVal) {
		char[] asRt=psVal.toCharArray();
		if (asRt.length==1) {
			asRt[0]=(char)(asRt[0] ^ 'X');
		}
		return asRt;
	}

	private static String decode(char[] pasChars) {
		int iC=pasChars.length;
		for (int i=0;iC>i;i++) {
			pasChars[i]=(char)(pasChars[i] ^ "qP\u0018dX".charAt(i % 5));
		}
		return new String(pasChars).intern();
	}
}
