package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ws.soap.Arguments;
import fr.pcsoft.wdjava.ws.soap.Attribute;
import fr.pcsoft.wdjava.ws.soap.Definition;
import fr.pcsoft.wdjava.ws.soap.Group;
import fr.pcsoft.wdjava.ws.soap.Operation;
import fr.pcsoft.wdjava.ws.soap.Part;
import fr.pcsoft.wdjava.ws.soap.Style;
import fr.pcsoft.wdjava.ws.soap.WebServiceOperation;
import fr.pcsoft.wdjava.ws.soap2.SoapRequest;
import fr.pcsoft.wdjava.ws.soap2.WsHttpTransport;
import fr.pcsoft.wdjava.ws.soap2.WsValue;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;

import java.util.Iterator;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * The client of one port of a web service: calls its operations by name over SOAP/HTTP.
 * <p>
 * As WLanguage does for a web-service procedure: parameters are sent in the order of the WSDL's parts, a part
 * without argument is sent with its type's default value and arguments beyond the parts are ignored; a call that
 * fails (no answer, HTTP error, SOAP fault) is a non fatal error (ErrorOccurred, ErrorInfo) and returns the
 * default value of the result's type ("" for a string, False for a boolean).
 */
public class WDWSClient
{
	private final Definition definition;
	private final String service;
	private final Attribute port;
	private String adresse;

	WDWSClient(Definition definition, String service, String port)
	{
		this.definition = definition;
		this.service = service;
		Group group = definition.findGroup(service);
		if (group == null) {
			WDErreurManager.raise("Le service " + service + " n'existe pas dans le WSDL " + definition.getName() + ".");
		}
		Attribute attribute = group.findAttribute(port);
		this.port = attribute != null ? attribute : group.getFirstAttribute();
		if (this.port == null) {
			WDErreurManager.raise("Le port " + port + " n'existe pas dans le service web " + service + ".");
		}
		this.adresse = this.port.getValue();
	}

	/** Calls the operation of that name with these arguments (none: null or nothing) and returns its result. */
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		Operation operation = findOperation(nom);
		if (operation == null || operation.getService() == null) {
			WDErreurManager.raise("La méthode " + nom + " n'existe pas dans le service web " + this.service + ".");
		}
		WebServiceOperation wsOperation = operation.getService();
		Object resultModel = wsOperation.getResultValue();
		WsValue result = resultModel instanceof XmlNodeModel ? ((XmlNodeModel) resultModel).getValue() : null;
		try {
			SoapRequest request = new SoapRequest(operation, null, null);
			SoapObject body = request.getBody();
			Arguments arguments = wsOperation.getParameterList();
			for (int i = 0; i < arguments.size(); i++) {
				WsValue value = arguments.getValue(i).getValue();
				if (parametres != null && i < parametres.length && parametres[i] != null) {
					value.setObjet(parametres[i]);
				}
				body.addProperty(arguments.getName(i), value.getValue());
			}
			WsHttpTransport transport = new WsHttpTransport(this.adresse);
			WDProjet projet = WDProjet.getInstance();
			if (projet != null && projet.isIgnoreErreurCertificatHTTPS()) {
				transport.setSslFlags(3);
			}
			transport.invoke(request);
			WDErreurManager.succes();
			if (result == null) {
				return new WDVoid(nom);
			}
			result.accepts(readResult(operation, wsOperation, request.getEnvelope().bodyIn));
			return result.getObjet();
		} catch (WSMessageException e) {
			WDErreurManager.erreurNonFatale(e.getMessage());
			if (result == null) {
				return new WDVoid(nom);
			}
			result.accepts(null);
			return result.getObjet();
		}
	}

	// rpc: the answer is the operation's wrapper, the result its part of the output part's name (else its first);
	// document: the answer is the result part's element itself.
	private static Object readResult(Operation operation, WebServiceOperation wsOperation, Object answer)
	{
		if (operation.getStyle() != Style.RPC) {
			return answer;
		}
		if (!(answer instanceof SoapObject)) {
			return null;
		}
		SoapObject wrapper = (SoapObject) answer;
		Part part = wsOperation.getResponsePart().getElementList().getPart(0);
		PropertyInfo info = new PropertyInfo();
		for (int i = 0; i < wrapper.getPropertyCount(); i++) {
			wrapper.getPropertyInfo(i, null, info);
			if (part.getValue().equals(info.getName())) {
				return wrapper.getProperty(i);
			}
		}
		return wrapper.getPropertyCount() > 0 ? wrapper.getProperty(0) : null;
	}

	private Operation findOperation(String nom)
	{
		if (this.port.getRequest() == null) {
			return null;
		}
		Iterator<Operation> it = this.port.getRequest().iterateOperations();
		while (it != null && it.hasNext()) {
			Operation operation = it.next();
			if (operation.getEndpoint().equalsIgnoreCase(nom)) {
				return operation;
			}
		}
		return null;
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_ADRESSE) {
			return new WDChaine(this.adresse);
		}
		WDErreurManager.raise("La propriété " + propriete.getNom() + " n'est pas disponible pour un service web.");
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_ADRESSE) {
			this.adresse = valeur.getString();
			return;
		}
		WDErreurManager.raise("La propriété " + propriete.getNom() + " n'est pas disponible pour un service web.");
	}
}
