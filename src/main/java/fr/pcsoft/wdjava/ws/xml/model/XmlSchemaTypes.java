/*
 * Registry of typed nodes for one schema namespace. The create methods build nodes whose qualified
 * names use this registry's prefix and, unless deferred, index them in the element or attribute
 * map by qualified name. findNode looks up attributes first, then elements. close releases every
 * registered node and drops all references.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.ws.soap.Mapping;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

public class XmlSchemaTypes {

   /**
    * The test is exact and case-sensitive: "true" marks the node nillable, while "TRUE", "1" or
    * null do not.
    */
   private static final String nillableMarker = "true";

   private String namespaceUri = "";
   private Mapping parentSchema = null;
   private String prefix = "";
   /**
    * Both maps are created on the first add; a later node with the same qualified name replaces
    * the earlier one.
    */
   private Map<QualifiedName, Result> elements = null;
   private Map<QualifiedName, FieldDescriptor> attributes = null;

   private boolean isNillable = false;
   // XOR-decodes an obfuscated string constant
   private static String decode( char[] tbChar ) {
	   
 	   
 		  for( int i=0,max = tbChar.length; max>i ; i++){
 			  
 			  tbChar[i]= (char)((int) tbChar[i]  ^ ((((int)i)%5)==0?0x06 :(((int)i)%5)==1?0x59 :(((int)i)%5)==2?0x5C :(((int)i)%5)==3?0x15 :0x37 ));
 		  }
 		  
 		  
 		  
 		return new String(tbChar).intern();
 		   
 	   }
 	private static char[] toCharArray( String in ) {
 	      char[] tb=in.toCharArray();
 	  	  
 	  	  
 	  	  if( tb.length == 1 ){
 	  		  tb[0]=(char) ( (int)tb[0] ^ 0x37 );
 	  	  }
 	  	  
 	  	  
 	  	  
 	   return tb;	
 	  }		
 	  
   public XmlSchemaTypes( String uri ) {
	  
	   // The URI is stored as given, null included, unlike setPrefix, which turns null into "".
	   namespaceUri = uri;

	
   }

   private final void addAttribute( FieldDescriptor val ) {
      if (attributes == null) {
         attributes = new HashMap<>();
      }
      // The key is the node's qualified name, fixed from the prefix at the node's creation.
      attributes.put( val.getQualifiedName(), val );
   }

   private final void addElement( Result val ) {
      if (elements == null) {
         elements = new HashMap<>();
      }
      elements.put( val.getQualifiedName(), val );
   }

   /**
    * Only elements are searched here; attributes are reachable only through findNode.
    */
   public final Result findElement( QualifiedName qname ) {
      if (elements != null) {
         return elements.get( qname );
      }
      return null;
   }

   public final ValueDescriptor createValue( String name, boolean deferred ) {
      ValueDescriptor val = new ValueDescriptor( name, this );
      // A deferred node is returned but not registered, so findElement and findNode miss it and
      // close does not release it.
      if (!deferred) {
         addElement( val );
      }
      return val;
   }

   public final Mapping getParentSchema() {
      return parentSchema;
   }

   public final void setParentSchema( Mapping parent ) {
      parentSchema = parent;
   }

   public final void setPrefix( String string ) {
      // Nodes read the prefix in their constructor, so the prefix must be set before they are
      // created to appear in their names.
      prefix = string != null ? string : "";
   }

   public final XmlTypedNode findNode( QualifiedName tagName ) {
      // An attribute shadows an element with the same qualified name: if both are registered as
      // "id", the attribute is returned.
      FieldDescriptor att = attributes != null ? attributes.get( tagName ) : null;
      return att != null ? att : elements != null ? elements.get( tagName ) : null;
   }

   public final ElementResult createElementResult( String name, boolean deferred ) {
      ElementResult result = new ElementResult( name, this );
      if (!deferred) {
         addElement( result );
      }
      return result;
   }

   public final String getNamespaceUri() {
      return namespaceUri;
   }

   public final FieldDescriptor createAttribute( String name, boolean deferred ) {
      FieldDescriptor attribute = new FieldDescriptor( name, this );
      if (!deferred) {
         addAttribute( attribute );
      }
      return attribute;
   }

   public final void setNillable( String value ) {
      // Calling equals on the constant makes a null value yield false instead of throwing.
      isNillable = nillableMarker.equals( value );
   }

   public final boolean isNillable() {
      return isNillable;
   }

   public void close() {
      parentSchema = null;
      namespaceUri = null;
      prefix = null;

      if (elements != null) {
         for( Result e : elements.values() ) {
            e.release();
         }
         elements.clear();
         elements = null;
      }

      if (attributes != null) {
         for( FieldDescriptor e : attributes.values() ) {
            e.release();
         }
         attributes.clear();
         attributes = null;
      }
   }

   public String getPrefix() {
      return prefix;
   }

}
