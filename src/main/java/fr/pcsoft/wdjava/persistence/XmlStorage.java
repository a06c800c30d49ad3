/*
 * Keeps persisted field values, window and column geometry, option flags and key/value pairs in an
 * in-memory DOM document. In file mode the document is parsed from a file and written back to it;
 * in string mode it is parsed from a WDObjet's string and serialized back into that object. The
 * constructor loads or creates the document and registers an XmlStorageListener with AppContext;
 * writes change only the DOM until save runs. Slash-separated paths are resolved one element at a
 * time by getOrCreateElementPath, which creates missing elements on writes and returns null on
 * reads. Field values sit beside checksum and QUID children, and reads that find these different
 * from the field return null.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlStorage extends PersistenceStorage
{
	/**
	 * Access mode chosen in the constructor; it decides where save writes and what clearAll
	 * removes.
	 */
	static final int MODE_FILE = 0;
	static final int MODE_STRING = 1;
	
	private static final String nodeKeyPrefix;
	private static final String rootTagName;
	private static final String[] keys;	
	/**
	 * Set only in file mode; save still builds a File from it in string mode but does not write to
	 * it.
	 */
	private String filePath = "";	
	private int mode = MODE_FILE;
	/**
	 * Set only in string mode, where the constructor ensures it is not null; save writes the
	 * serialized XML into it and clearAll empties it.
	 */
	private WDObjet valueHolder = null;
	
	// Walks the element path token by token, optionally creating the missing elements
	private Element getOrCreateElementPath( String path, boolean createIfNecessary) 
	{
		Element element = null;
		
		// The document is null when file parsing failed, and then every path resolves to null.
		if( document != null)
		{
			// StringTokenizer skips empty tokens, so "/Persistance/A/B" from splitKey and
			// "Persistance/A/B" from buildNodeName reach the same element through the tokens
			// Persistance, A and B.
			StringTokenizer st = new StringTokenizer( path, "/"); 
			while( st.hasMoreElements())
			{
				String name = st.nextToken();
				// The first token is looked up with a null parent, so it is searched across the
				// whole document.
				element = findOrCreateElement( element, name, createIfNecessary);
				if( element == null)
				{
					return null;
				}
			}
		}
		return element;
	}
	private Element findOrCreateElement( Element node, String childName, boolean createIfNotFound)
	{
		if( node == null)
		{
			// getElementsByTagName searches the whole document in document order, so the first
			// element of that name anywhere is taken.
			NodeList nodeList = document.getElementsByTagName( childName);
			if( (nodeList == null) || (nodeList.getLength() < 1))
			{
				if( createIfNotFound)
				{
					Element newNode = document.createElement( childName);
					// The new element is appended directly to the document node.
					document.appendChild( newNode);
					return newNode;
				}
			}
			else
			{
				return (Element) nodeList.item( 0);
			}
		}
		else
		{
			// only the direct children: a nested element of the same name belongs to another node
			Node child = node.getFirstChild();
			// Skips text, comment and other non-element children.
			while( (child != null) && !((child.getNodeType() == Node.ELEMENT_NODE) && child.getNodeName().equals( childName)))
			{
				child = child.getNextSibling();
			}
			if( child == null)
			{
				if( createIfNotFound)
				{
					Element newNode = document.createElement( childName);
					node.appendChild( newNode);
					
					return newNode;
				}
			}
			else
			{
				return (Element) child;
			}
		}
		
		// Reached when the child is missing and creation was not asked for.
		return null;
	}		
	private void setElementText( Element node, String childName, String text)
	{
		if( node != null)
		{
			// Creates the child when missing, so a write always succeeds for a non-null parent.
			Element targetNode = findOrCreateElement( node, childName, true);

			Node textNode = targetNode.getFirstChild();
			// Replaces the text only when the first child is a text node; otherwise a new text
			// node is appended after the existing children.
			if( (textNode != null) && (textNode.getNodeType() == Node.TEXT_NODE))
			{
				textNode.setNodeValue( text);
			}
			else
			{
				targetNode.appendChild( document.createTextNode( text));
			}
		}
	}

	private boolean removeElement( Element node, String childName)
	{
		boolean deleted = false;
		if( node != null)
		{
			// Removes only the first direct child of that name, never creating one.
			Element childElement = findOrCreateElement( node, childName, false);
			if( childElement != null)
			{
				node.removeChild( childElement);
				deleted = true;				
			}
		}		
		
		return deleted;
	}
	private String getElementText( Element node, String childName)
	{
		// Stays null when the child or any qualifying text node is missing.
		String value = null;

		if( node != null)
		{
			Element element = findOrCreateElement( node, childName, false);

			if( element != null)
			{
				NodeList nl = element.getChildNodes();
				for( int i = 0; i < nl.getLength(); i++)
				{
					Node childNode = nl.item( i);
					if( childNode.getNodeType() == Node.TEXT_NODE)
					{
						// text nodes holding only a line break are skipped
						String text = childNode.getNodeValue();
						if( !text.equals( "\n"))
						{
							value = text;
							break;
						}
					}
				}
			}
		}

		return value;
	}	
	private Document createEmptyDocument()
	{
		try
		{
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

			// The created root element is not attached, so the document stays empty until
			// findOrCreateElement appends the first element on a write.
			document.createElement( rootTagName);

			return document;
		}
		catch( ParserConfigurationException e)
		{
		}

		// null only when the parser configuration fails.
		return null;
	}
	static
	{
		nodeKeyPrefix = decode( toCharArray(""));
		rootTagName = "Persistance";
		// Indices 0 to 3 are transformer output settings, 4 to 8 column entries, 9 the checksum,
		// 10 the index, 11 a pattern removed in splitKey, 12 the options element, 13 to 18 window
		// and option entries, 19 a log message, 20 the QUID and 21 the value.
		final String[] init = new String[]
		{			
			"indent",
			"UTF-8",
			"yes",
			"encoding",
			"LargeurColonnes",
			"MasqueColonnes",
			"TriColonnes",
			"ColonnesInvisibles",
			"NbChamps",
			"Checksum",
			"Indice",
			decode( toCharArray("")),
			"Options",
			"Etat",
			"EditionPlacement",
			"ExportPlacement",
			"Taille",
			"Position",
			"SauveGeometrie",
			"Lecture du fichier de persistance impossible",
			"QUID",
			"Valeur",
		};
		keys = init;
	}
	// Decodes an obfuscated string constant with a repeating XOR mask
	private static String decode( final char[] c)
	{
		// Same in-place XOR scheme as PreferencesStorage.decode, with a different set of five
		// masks.
		for( int i = 0, max = c.length; max > i; i++)
		{
			char v = c[i];
			int mask = 0;
			switch( i % 5)
			{
				case 0:
					mask = 0x5d;
					break;
				case 1:
					mask = 0x7a;
					break;
				case 2:
					mask = 0x05;
					break;
				case 3:
					mask = 0x26;
					break;
				default:
					mask = 0x25;
					break;
			}
			c[i] = (char) (v ^ mask);
		}
		return new String( c).intern();
	}
	private static char[] toCharArray( final String value)
	{
		char[] t = value.toCharArray();
		// Only a one-character input is XORed with 0x25 first.
		if( t.length == 1)
		{
			t[0] = (char) (t[0] ^ 0x25);
		}
		return t;
	}	
	private Document document;
	public XmlStorage( Object arg, int accessMode)
	{
		mode = accessMode;

		if( mode == MODE_FILE)
		{
			// In file mode arg is used only through toString, as a path passed to
			// FileHelper.getFile.
			File file = FileHelper.getFile( arg.toString());

			filePath = file.getPath();

			if( !file.exists())
			{
				document = createEmptyDocument();
			}
			else
			{
				try
				{
					// A parse failure is logged with keys[19] and leaves document null, so later
					// writes and reads do nothing and save writes nothing.
					document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( file);
				}
				catch( Exception e)
				{
					DebugLog.logError( keys[19], e);
				}
			}
		}
		else
		{
			// A null or non-WDObjet argument is replaced by an empty WDChaine, so valueHolder is
			// set for any string-mode instance.
			if( (arg == null) || !(arg instanceof WDObjet))
			{
				arg = new WDChaine( "");
			}

			valueHolder = (WDObjet) arg;

			// An empty string starts a fresh document instead of being parsed.
			if( valueHolder.getString().equals( ""))
			{
				try
				{
					document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				}
				catch( Exception e)
				{
				}
			}
			else
			{
				ByteArrayInputStream bais = new ByteArrayInputStream( DateConverter.toBytes( valueHolder.getString()));

				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

				try
				{
					document = factory.newDocumentBuilder().parse( bais);
				}
				catch( Exception ex)
				{
					// Unparsable content is dropped without logging; the next save replaces the
					// holder's content with the new, empty-based document.
					try
					{
						document = factory.newDocumentBuilder().newDocument();
					}
					catch( ParserConfigurationException e)
					{
					}
				}
			}
		}

		// Every instance registers its own listener.
		AppContext.getInstance().addListener( new XmlStorageListener( this));
	}	
	@Override
	public String getValue( PersistentField field)
	{
		return getStoredString( field, keys[21]);
	}

	@Override
	public void setValue(PersistentField field, String text)
	{
		this.saveValue( field, keys[21], text);
	}

	@Override
	public void saveValue( PersistentField field, String name, String value)
	{
		String nodeName = field.getNomNoeudPersistance();
		// Same caching rule as PreferencesStorage, with storage type 1 here.
		if( (nodeName.equals( "")) || (field.getTypeSupportPersistance() != getStorageType()))
		{
			nodeName = buildNodeName( (UiElement) field);
			field.setNomNoeudPersistance( nodeName, getStorageType());
		}

		// The whole path is created, and the value, checksum and QUID are written as sibling
		// children for getStoredString to check.
		Element ldtNode = getOrCreateElementPath( nodeName, true);
		if( ldtNode != null)
		{
			setElementText( ldtNode, name, value);

			setElementText( ldtNode, keys[9], field.getChecksum());
			// The QUID is written as decimal text and compared as text in getStoredString.
			setElementText( ldtNode, keys[20], "" + field.getQUID());
		}
	}

	@Override
	public void putKeyValue( String key, String value)
	{
		// Example: for a key "a b/c/d" that the pattern removal leaves unchanged, the space
		// becomes an underscore and the result is "/Persistance/a_b/c" plus the child name "d".
		String[] noms = splitKey( key);

		Element ldtNode = getOrCreateElementPath( noms[0].toString(), true);
		if( ldtNode != null)
		{
			setElementText( ldtNode, noms[1], value);
		}
	}

	@Override
	public void saveSizes( String nodeName, String posXY, String sizeWH, String state, String checksum)
	{
		// Writes position, size, state and checksum as children of the window's element.
		Element windowNode = getOrCreateElementPath( nodeName, true);

		if( windowNode != null)
		{
			setElementText( windowNode, keys[17], posXY);
			setElementText( windowNode, keys[16], sizeWH);

			setElementText( windowNode, keys[13], state);
			setElementText( windowNode, keys[9], checksum);
		}
	}	
	@Override
	public void saveColumns( String nodeName, String indexPosition, String colWidth, String colSort, String colMask, String colInvisible, String nbChamps, String checksum, boolean saveColumnDetails)
	{
		Element browseNode = getOrCreateElementPath( nodeName, true);

		if( browseNode != null)
		{
			// Without details only the index and checksum are written; with details the column
			// entries and count are written and the checksum is left as it was.
			if( !saveColumnDetails)
			{
				setElementText( browseNode, keys[10], indexPosition);
				setElementText( browseNode, keys[9], checksum);
			}
			else
			{
				setElementText( browseNode, keys[4], colWidth);
				setElementText( browseNode, keys[6], colSort);
				setElementText( browseNode, keys[5], colMask);
				setElementText( browseNode, keys[7], colInvisible);
				
				setElementText( browseNode, keys[8], nbChamps);
			}
		}
	}
	@Override
	public void saveFlags( String fomeNormale, String fomeMaximisee, boolean ugroupStyle, boolean exportPlacement, boolean editPlacement, boolean saveGeometry)
	{
		// keys[12] is a single path token, so any element of that name in the document is reused.
		Element allFieldNode = getOrCreateElementPath( keys[12], true);

		if( allFieldNode != null)
		{
			// Position, size and state are written only when geometry saving is on; the other
			// flags are written every time.
			if( saveGeometry)
			{
				setElementText( allFieldNode, keys[17], fomeNormale);
				setElementText( allFieldNode, keys[16], fomeMaximisee);
				setElementText( allFieldNode, keys[13], ugroupStyle ? "" : "");
			}
			setElementText( allFieldNode, keys[15], exportPlacement ? "" : "");

			setElementText( allFieldNode, keys[14], editPlacement ? "" : "");
			setElementText( allFieldNode, keys[18], saveGeometry ? "" : "");
		}
	}	
	@Override
	public WDEntier4[] getGeometry()
	{
		// Slots: 0 and 1 position, 2 and 3 size, 4 state, 5 export, 6 edit, 7 geometry flag.
		// Missing entries stay null, and the array is returned even when the options element is
		// absent.
		WDEntier4[] data = new WDEntier4[8];
		
		Element allFieldNode = getOrCreateElementPath( keys[12], false);
		if( allFieldNode != null)
		{
			String value;
			
			value = getElementText( allFieldNode, keys[17]);
			if( value != null)
			{
				String[] values = value.split( "");
				// Both slots of a pair are filled only when the split yields at least two parts.
				if( values.length >= 2)
				{
					data[0] = new WDEntier4( values[0]);   
					data[1] = new WDEntier4( values[1]);
				}
			}

			value = getElementText( allFieldNode, keys[16]);
			if( value != null)
			{
				String[] values = value.split( "");
				if( values.length >= 2)
				{
					data[2] = new WDEntier4( values[0]);   
					data[3] = new WDEntier4( values[1]);
				}
			}

			value = getElementText( allFieldNode, keys[13]);
			if( value != null)
			{
				data[4] = new WDEntier4( value);   
			}

			value = getElementText( allFieldNode, keys[15]);
			if( value != null)
			{
				data[5] = new WDEntier4( value);   
			}
			
			value = getElementText( allFieldNode, keys[14]);
			if( value != null)
			{
				data[6] = new WDEntier4( value);   
			}
			
			value = getElementText( allFieldNode, keys[18]);
			if( value != null)
			{
				data[7] = new WDEntier4( value);   
			}
		}
		
		return data;
	}
	@Override
	public WDEntier4[] getWindowGeometry( WDFenetre window)
	{
		// Returns null only on a checksum mismatch, a missing checksum included; a missing window
		// element gives five null slots.
		String nodeName = buildNodeName( (UiElement) window);
		WDEntier4[] ret = new WDEntier4[5];

		Element windowNode = getOrCreateElementPath( nodeName, false);
		if( windowNode != null)
		{
			String checksum = getElementText( windowNode, keys[9]);
			// The window's checksum must match the stored one before any geometry is trusted.
			if( !window.getChecksum().equals( checksum))
			{
				return null;
			}

			String value;
			
			value = getElementText( windowNode, keys[17]);
			if( value != null)
			{
				String[] values = value.split( "");
				if( values.length >= 2)
				{
					ret[0] = new WDEntier4( values[0]);
					ret[1] = new WDEntier4( values[1]);
				}
			}
			
			value = getElementText( windowNode, keys[16]);
			if( value != null)
			{
				String[] values = value.split( "");
				if( values.length >= 2)
				{
					ret[2] = new WDEntier4( values[0]);
					ret[3] = new WDEntier4( values[1]);
				}
			}
			
			value = getElementText( windowNode, keys[13]);
			if( value != null)
			{
				ret[4] = new WDEntier4( value);
			}
		}
		
		return ret;
	}
	@Override
	public WDEntier4[] getFieldGeometry( UiElement field)
	{
		// Reads without any checksum check: slot 0 width, 1 sort, 2 mask, 3 invisible, 4 count,
		// following the saveColumns entries rather than the key indices.
		String nodeName = buildNodeName( field);
		WDEntier4[] ret = new WDEntier4[5];

		Element navi = getOrCreateElementPath( nodeName, false);
		if( navi != null)
		{
			String value;
			
			value = getElementText( navi, keys[4]);
			if( value != null)
			{
				ret[0] = new WDEntier4( value);
			}

			value = getElementText( navi, keys[6]);
			if( value != null)
			{
				ret[1] = new WDEntier4( value);
			}

			value = getElementText( navi, keys[5]);
			if( value != null)
			{
				ret[2] = new WDEntier4( value);
			}

			value = getElementText( navi, keys[7]);
			if( value != null)
			{
				ret[3] = new WDEntier4( value);
			}
			
			value = getElementText( navi, keys[8]);
			if( value != null)
			{
				ret[4] = new WDEntier4( value);
			}			
		}
		
		return ret;
	}	
	@Override
	public String[] splitKey( String key)
	{
		key = ( key != null) ? key : "";		
		// replaceAll takes keys[11] as a regular expression; spaces become underscores to match
		// the names built by buildNodeName.
		key = key.replaceAll( keys[11], "").replace( ' ', '_');

		StringTokenizer tokens = new StringTokenizer( key, "/");
		StringBuffer buffer = new StringBuffer( "");
		// The element path always starts under the root element, even for an empty key.
		buffer.append( "/");
		buffer.append( rootTagName);
		
		String indice = "";
		while( tokens.hasMoreElements())
		{
			String token = tokens.nextToken();
			if( tokens.countTokens() == 0)
			{
				indice = token;
			}
			else
			{
				buffer.append( "/");
				buffer.append( token);					
			}
		}
		
		// Unlike PreferencesStorage, neither part is normalized or lowercased, so element names
		// are case-sensitive.
		return new String[] { buffer.toString(), indice};			
	}			
	@Override
	public WDEntier4 getIntValue( PersistentField field)
	{
		// Returns null when the element, a matching checksum or the index entry is missing.
		String nodeName = buildNodeName( (UiElement) field);

		Element ldtNode = getOrCreateElementPath( nodeName, false);
		if( ldtNode != null)
		{
			String checkSum = getElementText( ldtNode, keys[9]);

			if( !field.getChecksum().equals( checkSum))
			{
				return null;
			}

			String recordIndice = getElementText( ldtNode, keys[10]);
			if( recordIndice != null)
			{
				return new WDEntier4( recordIndice);
			}
		}		
		
		return null;
	}	
	@Override
	public String getStoredString( PersistentField field, String indice)
	{
		String nodeName = buildNodeName( (UiElement) field);

		String value = null;
		Element ldtNode = getOrCreateElementPath( nodeName, false);
		if( ldtNode != null)
		{
			String qUId = getElementText( ldtNode, keys[20]);
			String checkSum = getElementText( ldtNode, keys[9]);

			// A missing QUID entry reads as null and never equals the field's QUID, so the result
			// is null.
			if( ("" + field.getQUID()).equals( qUId))
			{
				if( !field.getChecksum().equals( checkSum))
				{
					return null;
				}

				value = getElementText( ldtNode, indice);
			}
		}

		return value;
	}	
	@Override
	public String buildNodeName( UiElement field)
	{
		String name;
		StringBuffer nodeBuffer = new StringBuffer( "");

		// A window yields "Persistance/name", a column its parent's node name plus "/" plus its
		// own name, and another field the root, window name, field path and its name; any other
		// element yields an empty name.
		if( field.isFenetre())
		{
			name = field.getName();
			nodeBuffer.append( rootTagName);
			nodeBuffer.append( "/");
			nodeBuffer.append( name);
		}
		else if( field.isColonne())
		{
			// Recurses through getPere so a column's element sits inside its parent's element.
			name = buildNodeName( (UiElement) field.getPere());
			nodeBuffer.append( name);
			nodeBuffer.append( "/");
			nodeBuffer.append( field.getName());			
		}
		else if( field.isChamp())
		{
			nodeBuffer.append( rootTagName);
			nodeBuffer.append( "/");
			nodeBuffer.append( field.getFenetreMere().getNomFenetre());

			name = getFieldPath( "", (PersistentField) field, "/");
			nodeBuffer.append( name);

			nodeBuffer.append( "/");
			nodeBuffer.append( field.getName());
		}

		// Spaces become underscores; the name is cached on the field with storage type 1.
		String nodeName = nodeBuffer.toString().replace( ' ', '_');
		field.setNomNoeudPersistance( nodeName, getStorageType());

		return nodeName;
	}	
	@Override
	public void save()
	{
		// Does nothing when no document was loaded or created.
		if( document != null)
		{
			try
			{
				DOMSource domSource = new DOMSource( document);
				File file = FileHelper.getFile( filePath);
				
				StringWriter strWriter = new StringWriter();
				StreamResult streamResult = ( mode == MODE_FILE) ? new StreamResult( file) : new StreamResult( strWriter);
				
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				try
				{
					// Sets the encoding and indentation output properties from the keys table
					// before serializing.
					transformer.setOutputProperty( keys[3], keys[1]);
					transformer.setOutputProperty( keys[0], keys[2]);
					transformer.transform(domSource, streamResult);
					
					if( mode == MODE_STRING)
					{
						// The holder is updated only after the transform succeeded.
						valueHolder.setValeur( strWriter.toString());
					}
				}
				catch( Exception ex)
				{
					// Rethrown so the outer catch logs it, after finally has closed the writer.
					throw ex;
				}
				finally
				{
					strWriter.close();
				}
				
			}
			catch( Exception ex)
			{
				DebugLog.logError( "", ex);
			}
		}		
	}	
	@Override
	public boolean removeKey( String key)
	{
		String[] noms = splitKey( key);

		// Looks the path up without creating it, so removing a missing key changes nothing.
		Element ldtNode = getOrCreateElementPath( noms[0].toString(), false);
		boolean deleted = false;
		if( ldtNode != null)
		{
			deleted = removeElement( ldtNode, noms[1]);
		}

		return deleted;
	}
	@Override
	public String getValueByKey( String key)
	{
		String[] noms = splitKey( key);

		Element ldtNode = getOrCreateElementPath( noms[0].toString(), false);
		if( ldtNode != null)
		{
			// Returns the first non-line-break text, or null when the element or child is missing.
			return getElementText( ldtNode, noms[1]);
		}

		return null;
	}	
	@Override
	public boolean clearAll()
	{
		boolean ret = false;
		
		if( mode == MODE_FILE)
		{
			File file = FileHelper.getFile( filePath);
			if( file.exists())
			{
				// Deletes only the file; the in-memory document is kept, so a later save writes it
				// again.
				ret = file.delete();
			}
		}
		else
		{
			if( valueHolder != null)
			{
				valueHolder.setValeur( "");						
				ret = true;
			}
		}
		
		return ret;
	}
	@Override
	public int getStorageType()
	{
		// 1 marks node names cached by this storage, as against 0 for PreferencesStorage.
		return 1;
	}
	@Override
	public String getSeparator()
	{
		return "";		
	}	
}
