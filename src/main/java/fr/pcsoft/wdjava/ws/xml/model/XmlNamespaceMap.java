/*
 * Lookup from one qualified name to another, installed once through setNamespaces. resolve returns
 * null before installation, after release, or when no key matches. The caller's map is held by
 * reference, so release clears that same map object.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

public class XmlNamespaceMap implements Releasable {

   private static final String assertMessage = decode( toCharArray("") );

   private Map<QualifiedName, QualifiedName> namespaces = null;

   
   
   // XOR-decodes an obfuscated string constant
   private static String decode( char[] tbChar ) {
  	   
  	   
  		  for( int i=0,max = tbChar.length; max>i ; i++){
  			  
  			  tbChar[i]= (char)((int) tbChar[i]  ^ ((((int)i)%5)==0?0x62 :(((int)i)%5)==1?0x21 :(((int)i)%5)==2?0x09 :(((int)i)%5)==3?0x30 :0x78 ));
  		  }
  		  
  		  
  		  
  		return new String(tbChar).intern();
  		   
  	   }
  	private static char[] toCharArray( String in ) {
  	      char[] tb=in.toCharArray();
  	  	  
  	  	  
  	  	  if( tb.length == 1 ){
  	  		  tb[0]=(char) ( (int)tb[0] ^ 0x78 );
  	  	  }
  	  	  
  	  	  
  	  	  
  	  	 return tb;
  	     }		
  	
   public XmlNamespaceMap() {
   }

   public final QualifiedName resolve( QualifiedName qname ) {
      if (namespaces != null) {
         return namespaces.get( qname );
      }
      return null;
   }

   public final QualifiedName resolve( String name ) {
      // The single-argument QualifiedName built here matches only keys that compare equal to it.
      return resolve( new QualifiedName( name ) );
   }

   public final void setNamespaces( Map<QualifiedName, QualifiedName> map ) {
      // A second call trips the debug assertion but still replaces the map.
      DebugLog.assertTrue( namespaces == null, assertMessage );
      namespaces = map;
   }

   @Override
   public void release() {
      if (namespaces != null) {
         namespaces.clear();
         namespaces = null;
      }
   }
}
