/*
 * Signals XML errors with a message, optionally paired with a URL, through WDBaseException.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public class XmlException extends WDBaseException {
    public XmlException(String psMsg) {
    	super(psMsg);
    }
    public XmlException(String psMsg,String psUrl) {
    	super(psMsg,psUrl);
    }
}
