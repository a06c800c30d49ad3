/*
 * Response-side message part: an XmlItem that also implements Tagged, with the no-argument
 * constructor giving an empty name.
 */
package fr.pcsoft.wdjava.ws.soap;

public class ResponsePart extends XmlItem implements Tagged {

   public ResponsePart() {
      this( "" );
   }

   public ResponsePart( String name ) {
      super( name );
   }
}
