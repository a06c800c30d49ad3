package fr.pcsoft.wdjava.xml;

import javax.xml.parsers.DocumentBuilder;

/**
 * Conteneur de document builder, un par thread.
 */
final class DocumentBuilderHolder extends ThreadLocal<DocumentBuilder> {

	@Override
	protected DocumentBuilder initialValue() {
		return XMLUtils.createDocumentBuilder();
    }
}
