package fr.pcsoft.wdjava.xml;

/**
 * Nom qualifié d'un item XML. Identifie un nom d'élément ou d'attribut dans la norme XML de W3C.
 */
public class QualifiedName {
	private static final String DEFAULT_PREFIX = "";
	private static final String DEFAULT_URI= "";
	private final String localPart;
	private final String namespaceUri;
	private final String prefix;
	
	/**
	 * 
	 * @param psLocalPart Le nom de l'element ou de l'attruibut ciblé.
	 */
	public QualifiedName(String psLocalPart) {
		this(DEFAULT_URI,psLocalPart,DEFAULT_PREFIX);
	}
	
	/**
	 * 
	 * @param psNamespaceUri L'URI éventuelle.
	 * @param psLocalPart Le nom de l'element ou de l'attruibut ciblé.
	 */
	public QualifiedName(String psNamespaceUri,String psLocalPart) {
		this(psNamespaceUri,psLocalPart,DEFAULT_PREFIX);
	}

	/**
	 * 
	 * @param psNamespaceUri L'URI éventuelle.
	 * @param psLocalPart Le nom de l'element ou de l'attruibut ciblé.
	 * @param psPrefix Le préfixe éventuel.
	 */
	public QualifiedName(String psNamespaceUri,String psLocalPart,String psPrefix) {
		namespaceUri = (psNamespaceUri!=null?psNamespaceUri:DEFAULT_URI);
		localPart = (psLocalPart!=null?psLocalPart:"");
		prefix = (psPrefix!=null?psPrefix:DEFAULT_PREFIX);
	}

	/**
	 * Retourne le nom local utilisé pour réaliser le nom qualifié.
	 * @return La chaine correspondant au nom local.
	 */
	public final String getLocalPart() {
		return localPart;
	}

	/**
	 * Retourne le préfixe utilisé par le nom qualifié.
	 * @return La chaine correspondant au préfixe.
	 */
	public final String getPrefix() {
		return prefix;
	}

	/**
	 * Retourne le namespace utilisé par le nom qualifié.
	 * @return La chaine correspondant à l'URI du namespace.
	 */
	public final String getNamespaceUri() {
		return namespaceUri;
	}

	@Override
	public boolean equals(Object poObj) {
		boolean bRt=false;
		if (poObj instanceof QualifiedName) {
			final QualifiedName oQName=(QualifiedName)poObj;
			bRt=namespaceUri.equalsIgnoreCase(oQName.namespaceUri) 
				&& localPart.equalsIgnoreCase(oQName.localPart);
		}
		return bRt;
	}

	@Override
	public int hashCode() {
		return namespaceUri.toLowerCase().hashCode() ^ localPart.toLowerCase().hashCode();
	}

}
