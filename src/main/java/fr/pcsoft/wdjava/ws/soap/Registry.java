/*
 * Maps operation names to WebServiceOperation objects made by createService, plus an enforced
 * flag. findService matches a SOAP action against the operation names and can further filter by
 * request and response part names; release releases every operation and clears the map.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

public class Registry extends Element2
{

	private Map<String, WebServiceOperation>  operations;
	private boolean enforced;

	public Registry(QualifiedName _element)
	{
		super(_element);
		this.operations=null;
		this.enforced=false;
	}

	private final void addService(WebServiceOperation wsoperation)
	{
		if (this.operations==null)
		{
			this.operations=new HashMap<String,WebServiceOperation>();
		}
		// Keyed by operation name, so a second operation with the same name replaces the first.
		this.operations.put(wsoperation.getOperationName(),wsoperation);
	}

	final WebServiceOperation createService(String _operationName)
	{
		WebServiceOperation service = new WebServiceOperation(_operationName);
		service.setRegistry(this);
		addService(service);
		return service;
	}

	public WebServiceOperation findService(String _soapAction, Named requestPart, Tagged responsePart)
	{
		WebServiceOperation webserviceoperation1 = null;
		if (this.operations!=null) {
			for (WebServiceOperation ws2 : this.operations.values()) {
				boolean compatibleAction =ws2.getOperationName().equals(_soapAction); 
				boolean compatibleInput = true;
				boolean compatibleOutput = true;
				if (compatibleAction) {
					// A null request or response part skips that check.
					if (requestPart != null) {
						RequestPart part = ws2.getRequestPart();
						if (part != null) {
							// Input matches when the names are equal, or when the part's name is
							// empty and the request name equals the operation's soap action text;
							// e.g. part "" with action text "Get" accepts a request named "Get".
							compatibleInput=requestPart.getName().equals(part.getName()) ||
								(part.getName().equals("") && requestPart.getName().equals(ws2.getSoapActionText()));
						} else {
							// An operation without a request part cannot match a given request
							// part.
							compatibleInput=false;
						}
					}
					if (responsePart != null) {
						ResponsePart part2 = ws2.getResponsePart();
						if (part2 != null) {
							compatibleOutput=responsePart.getName().equals(part2.getName()) || 
								(part2.getName().equals("") && responsePart.getName().equals(ws2.getBodyText()));
						} else {
							compatibleOutput=false;
						}
					}
					if (compatibleInput && compatibleOutput) {
						webserviceoperation1=ws2;
						break;
					}
				}
			}
		}
		return webserviceoperation1;
	}

	final void setEnforced(boolean _value)
	{
		this.enforced=_value;
	}

	@Override
	public void release()
	{
		super.release();
		if (this.operations!=null) {
			for (WebServiceOperation ws : this.operations.values()) {
				ws.release();
			}
			this.operations.clear();
			this.operations=null;
		}
	}

	public final boolean isEnforced()
	{
		return this.enforced;
	}


}
