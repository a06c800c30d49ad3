/*
 * Request-side message part: an XmlItem that also implements Named, with the no-argument
 * constructor giving an empty name.
 */
package fr.pcsoft.wdjava.ws.soap;

public class RequestPart extends XmlItem implements Named {

   public RequestPart() {
      this( "" );
   }

   public RequestPart( String name ) {
      super( name );

   }

}
