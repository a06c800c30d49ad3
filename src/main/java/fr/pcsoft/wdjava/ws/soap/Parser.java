package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ws.WSMessageException;
import fr.pcsoft.wdjava.ws.soap2.SoapVersion;
import fr.pcsoft.wdjava.ws.xml.model.Resolver;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;
import fr.pcsoft.wdjava.ws.xml.model.XmlSchemaTypes;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a WSDL 1.1 document into a {@link Definition}: types (top-level elements and attributes of built-in types),
 * messages, port types, SOAP 1.1 / 1.2 bindings and services, through the builders of the model.
 * The WSDL is the file associated with the project under that name (the WSDL imported into the project, in
 * res/raw), else a file of that path.
 */
class Parser
{
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String SOAP11 = "http://schemas.xmlsoap.org/wsdl/soap/";
	private static final String SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/";

	Definition parse(String wsdlFile) throws WSMessageException
	{
		String content = read(wsdlFile);
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
			root = document.getDocumentElement();
		} catch (Exception e) {
			throw new WSMessageException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		if (!WSDL.equals(root.getNamespaceURI()) || !"definitions".equals(root.getLocalName())) {
			throw new WSMessageException("<definitions> WSDL 1.1 attendu : " + root.getNodeName());
		}
		Definition definition = new Definition();
		definition.setName(root.getAttribute("name"));
		definition.setContent(content);
		XmlContext port = definition.createPort();
		port.setNamespaceUri(root.getAttribute("targetNamespace"));
		Mapping types = port.createRootElement();

		for (Element t : children(root, WSDL, "types")) {
			for (Element schema : children(t, Resolver.XSD_NAMESPACE, "schema")) {
				readSchema(types, schema);
			}
		}
		for (Element m : children(root, WSDL, "message")) {
			ElementList message = port.findComplexType(m.getAttribute("name"));
			for (Element p : children(m, WSDL, "part")) {
				Part part = message.createPart(p.getAttribute("name"));
				String ref = p.hasAttribute("element") ? p.getAttribute("element") : p.getAttribute("type");
				part.setElement(qname(p, ref));
			}
		}
		for (Element pt : children(root, WSDL, "portType")) {
			Registry registry = port.findSimpleType(pt.getAttribute("name"));
			for (Element o : children(pt, WSDL, "operation")) {
				readPortTypeOperation(definition, registry, o);
			}
		}
		for (Element b : children(root, WSDL, "binding")) {
			readBinding(definition, port, b);
		}
		for (Element s : children(root, WSDL, "service")) {
			Group service = port.createAttribute(s.getAttribute("name"));
			for (Element p : children(s, WSDL, "port")) {
				Attribute address = service.createAttribute(p.getAttribute("name"));
				address.setRequest(definition.findRequest(qname(p, p.getAttribute("binding"))));
				for (Element a : children(p, null, "address")) {
					if (SOAP11.equals(a.getNamespaceURI()) || SOAP12.equals(a.getNamespaceURI())) {
						address.setValue(a.getAttribute("location"));
					}
				}
			}
		}
		return definition;
	}

	// Top-level elements and attributes declared with a built-in type.
	private static void readSchema(Mapping types, Element schema)
	{
		String tns = schema.getAttribute("targetNamespace");
		XmlSchemaTypes mapper = types.addMapper(tns);
		mapper.setPrefix(tns);
		for (Element e : children(schema, Resolver.XSD_NAMESPACE, "element")) {
			QualifiedName type = qname(e, e.getAttribute("type"));
			if (Resolver.isBuiltin(type)) {
				mapper.createElementResult(e.getAttribute("name"), false).setNodeModel(Resolver.resolveBuiltin(type.getLocalPart()));
			}
		}
		for (Element a : children(schema, Resolver.XSD_NAMESPACE, "attribute")) {
			QualifiedName type = qname(a, a.getAttribute("type"));
			if (Resolver.isBuiltin(type)) {
				XmlNodeModel model = Resolver.resolveBuiltin(type.getLocalPart());
				mapper.createAttribute(a.getAttribute("name"), false).setNodeModel(model);
			}
		}
	}

	private static void readPortTypeOperation(Definition definition, Registry registry, Element o)
	{
		WebServiceOperation service = registry.createService(o.getAttribute("name"));
		Element input = null;
		Element output = null;
		boolean inputFirst = true;
		for (Element c : children(o, WSDL, null)) {
			if ("input".equals(c.getLocalName())) {
				input = c;
				inputFirst = output == null;
			} else if ("output".equals(c.getLocalName())) {
				output = c;
			}
		}
		if (input != null) {
			RequestPart part = new RequestPart(input.getAttribute("name"));
			part.setElementList(definition.findElements(qname(input, input.getAttribute("message"))));
			service.setRequestPart(part);
		}
		if (output != null) {
			ResponsePart part = new ResponsePart(output.getAttribute("name"));
			part.setElementList(definition.findElements(qname(output, output.getAttribute("message"))));
			service.setResponsePart(part);
		}
		if (input != null && output != null) {
			service.setStyle(inputFirst ? OperationStyle.REQUEST_RESPONSE : OperationStyle.SOLICIT_RESPONSE);
		} else {
			service.setStyle(OperationStyle.NONE);
		}
		service.setOneWay(output == null);
	}

	private static void readBinding(Definition definition, XmlContext port, Element b)
	{
		Request binding = port.findElement(b.getAttribute("name"));
		Registry registry = definition.findRegistry(qname(b, b.getAttribute("type")));
		binding.setRegistry(registry);
		for (Element sb : children(b, null, "binding")) {
			if (SOAP12.equals(sb.getNamespaceURI())) {
				binding.setVersion(SoapVersion.VERSION_12);
			} else if (!SOAP11.equals(sb.getNamespaceURI())) {
				continue;
			}
			if (sb.hasAttribute("style")) {
				binding.setStyle(sb.getAttribute("style"));
			}
		}
		for (Element o : children(b, WSDL, "operation")) {
			String name = o.getAttribute("name");
			Operation operation = binding.createOperation(name);
			WebServiceOperation service = registry != null ? registry.findService(name, null, null) : null;
			operation.setService(service);
			for (Element so : children(o, null, "operation")) {
				if (!SOAP11.equals(so.getNamespaceURI()) && !SOAP12.equals(so.getNamespaceURI())) {
					continue;
				}
				if (so.getAttribute("soapAction").length() > 0) {
					operation.setNamespace(so.getAttribute("soapAction"));
				}
				if (so.hasAttribute("style")) {
					operation.setStyle(so.getAttribute("style"));
				}
			}
			List<Header> headers = new ArrayList<Header>();
			for (Element io : children(o, WSDL, null)) {
				NamedNode node;
				if ("input".equals(io.getLocalName())) {
					Input in = new Input(io.getAttribute("name"));
					operation.setInput(in);
					node = in;
					if (service != null && service.getRequestPart() != null) {
						in.setOwner(service.getRequestPart().getElementList());
					}
				} else if ("output".equals(io.getLocalName())) {
					Output out = new Output(io.getAttribute("name"));
					operation.setOutput(out);
					node = out;
					if (service != null && service.getResponsePart() != null) {
						out.setOwner(service.getResponsePart().getElementList());
					}
				} else {
					continue;
				}
				for (Element h : children(io, null, "header")) {
					Header header = new Header(h.getAttribute("part"));
					header.setOwner(definition.findElements(qname(h, h.getAttribute("message"))));
					headers.add(header);
				}
			}
			operation.setHeaders(headers);
		}
	}

	// The WSDL text: the project's associated file of that name, else the file of that path.
	private static String read(String wsdlFile) throws WSMessageException
	{
		try {
			WDProjet projet = WDProjet.getInstance();
			int id = projet != null ? projet.getIdFichierAssocie(wsdlFile) : 0;
			InputStream is = id != 0 ? AppContext.getInstance().getResources().openRawResource(id) : new FileInputStream(wsdlFile);
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = is.read(buf)) > 0; ) {
					bos.write(buf, 0, n);
				}
				return new String(bos.toByteArray(), StandardCharsets.UTF_8);
			} finally {
				is.close();
			}
		} catch (IOException e) {
			throw new WSMessageException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	// "prefix:local" resolved against the namespaces in scope at that element.
	private static QualifiedName qname(Element scope, String ref)
	{
		int colon = ref.indexOf(':');
		String prefix = colon > 0 ? ref.substring(0, colon) : null;
		String uri = scope.lookupNamespaceURI(prefix);
		return new QualifiedName(uri, ref.substring(colon + 1));
	}

	// Child elements of that namespace (any when null) and local name (any when null).
	private static List<Element> children(Element parent, String namespace, String localName)
	{
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE
					&& (namespace == null || namespace.equals(n.getNamespaceURI()))
					&& (localName == null || localName.equals(n.getLocalName()))) {
				list.add((Element) n);
			}
		}
		return list;
	}
}
