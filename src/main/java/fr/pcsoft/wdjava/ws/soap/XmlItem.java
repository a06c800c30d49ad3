/*
 * Base for named items tied to an ElementList: a null name is stored as "", the definition is
 * reached through the element list, and release clears both.
 */
package fr.pcsoft.wdjava.ws.soap;

public abstract class XmlItem implements Binding {
   private String name = null;
   private ElementList elementList = null;

   public XmlItem( String name ) {
      setName( name );
   }

   @Override
   public Definition getDefinition() {
      // Null until setElementList runs, or after release.
      return elementList != null ? elementList.getDefinition() : null;
   }

   final void setElementList( ElementList def ) {
      elementList = def;
   }

   final void setName( String value ) {
      // Null becomes "", so getName returns a non-null value until release.
      name = value != null ? value : "";
   }

   @Override
   public void release() {
      name = null;
      elementList = null;
   }

   public final String getName() {
      return name;
   }

   public ElementList getElementList() {
      return elementList;
   }

}
