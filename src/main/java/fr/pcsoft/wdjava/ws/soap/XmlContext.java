/*
 * Holds the schema-level objects of one namespace. The create methods build a Request,
 * ElementList, Registry or Group under a qualified name, set this context as its port, and store
 * it in one of four lazily created maps keyed by qualified name; the get and find lookups read
 * those maps back. The map names are crossed: Request objects go into simpleTypesByName,
 * ElementList objects into elementsByName, and Registry objects into complexTypesByName. Methods
 * that take a plain name capture namespaceUri at call time, so setNamespaceUri should run first.
 * The root element can be set once, and release releases every stored object and drops all maps.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

public class XmlContext implements Binding {

   /**
    * Messages for DebugLog.assertTrue: the first is used by setRootElement and the second by
    * setSchema.
    */
   private static final String[] assertMessages = new String[] {
      decode( toCharArray("")),
      decode( toCharArray("")),
   };

   private Definition schema = null;

   private String namespaceUri = "";

   private Mapping rootElement = null;

   /**
    * Each of these maps stays null until its first registration, and its lookup returns null until
    * then.
    */
   private Map<QualifiedName, ElementList> elementsByName = null;

   private Map<QualifiedName, Registry> complexTypesByName = null;
   private Map<QualifiedName, Request> simpleTypesByName = null;
   private Map<QualifiedName, Group> attributesByName = null;

   /**
    * Request objects go into simpleTypesByName; put replaces any earlier entry with an equal
    * qualified name.
    */
   private final void registerElement( Request val ) {
      if (simpleTypesByName == null) {
         simpleTypesByName = new HashMap<>();
      }
      simpleTypesByName.put( val.getElement(), val );
   }
   /**
    * ElementList objects go into elementsByName, read back by findComplexTypeByName.
    */
   private final void registerComplexType( ElementList val ) {
      if (elementsByName == null) {
         elementsByName = new HashMap<>();
      }
      elementsByName.put( val.getElement(), val );
   }
   /**
    * Registry objects go into complexTypesByName, read back by getAttribute.
    */
   private final void registerSimpleType( Registry val ) {
      if (complexTypesByName == null) {
         complexTypesByName = new HashMap<>();
      }
      complexTypesByName.put( val.getElement(), val );
   }
   
   private final void registerAttribute( Group val ) {
      if (attributesByName == null) {
         attributesByName = new HashMap<>();
      }
      attributesByName.put( val.getElement(), val );
   }

   private final void setRootElement( Mapping element ) {
      // A second root element trips the debug assertion and is then ignored, so the first one
      // stays.
      DebugLog.assertTrue( rootElement == null, assertMessages[0] );
      if (rootElement == null) {
         rootElement = element;
      }
   }

   
   
   
   
   // XOR-decodes an obfuscated string constant
   private static String decode( char[] tbChar ) {
	   
	   
		  for( int i=0,max = tbChar.length; max>i ; i++){
			  
			  tbChar[i]= (char)((int) tbChar[i]  ^ ((((int)i)%5)==0?0x40 :(((int)i)%5)==1?0x1E :(((int)i)%5)==2?0x5A :(((int)i)%5)==3?0x56 :0x77 ));
		  }
		  
		  
		  
	return new String(tbChar).intern();
	   
   }

   private static char[] toCharArray( String in ) {
 	  char[] tb=in.toCharArray();
 
 	  
 	  if( tb.length == 1 ){
 		  tb[0]=(char) ( (int)tb[0] ^ 0x77 );
 	  }
 	  
 	  
 	  
 	 return tb;
    }	
   
   @Override
   public final Definition getDefinition() {
      return schema;
   }

   final Registry findSimpleType( String name ) {
      // This always builds and registers a new Registry under (namespaceUri, name), replacing any
      // earlier one with that name; getAttribute is the read-only lookup for the same map.
      return createSimpleType( new QualifiedName( namespaceUri, name ) );
   }

   final Group findAttribute( QualifiedName qname ) {
      if (attributesByName == null) {
         return null;
      }
      return attributesByName.get(qname);
   }

   final void setSchema( Definition def ) {
      // A second call trips the assertion but still overwrites the schema.
      DebugLog.assertTrue( schema == null, assertMessages[1] );
      schema = def;
   }

   /**
    * Read-only lookup in the Request map; findElement below creates an entry instead.
    */
   final Request getElement( QualifiedName qname ) {
      if (simpleTypesByName == null) {
         return null;
      }
      return simpleTypesByName.get( qname );
   }

   final Request findElement( String name ) {
      // This always creates and registers a new Request, replacing any earlier one with the same
      // qualified name.
      return createElement( new QualifiedName( namespaceUri, name ) );
   }

   @Override
   public void release() {
      // Each stored object is released before its map is cleared, so no released object stays
      // reachable from this context.
      schema = null;
      namespaceUri = null;
      if (rootElement != null) {
         rootElement.release();
         rootElement = null;
      }
      if (elementsByName != null) {
         for( ElementList elt : elementsByName.values() ) {
            elt.release();
         }
         elementsByName.clear();
         elementsByName = null;
      }
      
      if (complexTypesByName != null) {
         for( Registry schema : complexTypesByName.values() ) {
            schema.release();
         }
         complexTypesByName.clear();
         complexTypesByName = null;
      }
      if (simpleTypesByName != null) {
         for( Request def : simpleTypesByName.values() ) {
            def.release();
         }
         simpleTypesByName.clear();
         simpleTypesByName = null;
      }
      if (attributesByName != null) {
         for( Group att : attributesByName.values() ) {
            att.release();
         }
         attributesByName.clear();
         attributesByName = null;
      }
   }

   final ElementList findComplexType( String name ) {
      // A null name becomes "" here, while findSimpleType and findElement pass their name to
      // QualifiedName unchanged.
      return createComplexType( new QualifiedName( namespaceUri, name != null ? name : "" ) );
   }

   final Registry getAttribute( QualifiedName qname ) {
      if (complexTypesByName == null) {
         return null;
      }
      return complexTypesByName.get( qname );
   }

   /**
    * The new Mapping is linked to this context even if setRootElement rejects it, so a second call
    * returns an element that getRootElement never returns.
    */
   final Mapping createRootElement() {
      Mapping element = new Mapping();
      element.setPort( this );
      setRootElement( element );
      return element;
   }

   final ElementList findComplexTypeByName( QualifiedName qname ) {
      if (elementsByName == null) {
         return null;
      }
      return elementsByName.get( qname );
   }

   final Group createAttribute( String name ) {
      // The attribute's namespace is whatever namespaceUri holds at this call.
      Group elt = new Group( new QualifiedName( namespaceUri, name ) );
      elt.setPort( this );
      registerAttribute( elt );
      return elt;
   }

   public String getNamespaceUri() {
      return namespaceUri;
   }

   final Request createElement( QualifiedName qname ) {
      Request elt = new Request( qname );
      elt.setPort( this );
      registerElement( elt );
      return elt;
   }

   public final Mapping getRootElement() {
      return rootElement;
   }

   final void setNamespaceUri( String uri ) {
      // A null URI is stored as "", so qualified names built afterwards never carry a null
      // namespace.
      namespaceUri = uri != null ? uri : "";
   }

   final ElementList createComplexType( QualifiedName qname ) {
      ElementList elt = new ElementList( qname );
      elt.setPort( this );
      registerComplexType( elt );
      return elt;
   }

   final Registry createSimpleType( QualifiedName qname ) {
      Registry elt = new Registry( qname );
      elt.setPort( this );
      registerSimpleType( elt );
      return elt;
   }
}
