/*
 * Generic named XmlItem, used as an entry of an operation's header list; the no-argument
 * constructor gives an empty name.
 */
package fr.pcsoft.wdjava.ws.soap;

public class XmlChild extends XmlItem {

   public XmlChild() {
      this("");
   }

   public XmlChild( String name ) {
      super( name );
   }

}
