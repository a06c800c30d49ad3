/*
 * Base of typed schema nodes: the qualified name is built from the parent registry's prefix and
 * the given local name, and the parent is kept. Subclasses supply the children and the node model,
 * which accepts uses to match nodes by qualified name, passing through single-child nodes.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.xml.QualifiedName;

public abstract class XmlTypedNode implements Releasable {

   protected QualifiedName qualifiedName = null;

   protected XmlSchemaTypes schema = null;

   XmlTypedNode( String name, XmlSchemaTypes parent ) {
      String localName = name != null ? name : "";
      // The parent must not be null, and its prefix is read only here, so later prefix changes do
      // not rename the node.
      qualifiedName = new QualifiedName( parent.getPrefix(), localName );
      schema = parent;
   }

   public abstract int getChildCount();

   public abstract XmlNodeModel getNodeModel();

   public abstract FieldDescriptor getChild( int pos );

   /**
    * Returns true on equal qualified names. When the names differ and the node has exactly one
    * child, the question passes to that child, recursing down single-child chains; null, other
    * types and nodes with no children or several children give false.
    */
   public boolean accepts( Object obj ) {
      if (obj != null) {
         if (obj instanceof XmlTypedNode) {
            if (!qualifiedName.equals( ((XmlTypedNode) obj).getQualifiedName() )) {
               // a node with a single child also accepts what its child accepts
               int cc = getChildCount();
               if (cc == 1) {
                  return getChild( 0 ).accepts( obj );
               }
            }
            else {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public void release() {
      // After release, getName throws NullPointerException because the qualified name is gone.
      qualifiedName = null;
      schema = null;
   }

   public final String getName() {
      return qualifiedName.getLocalPart();
   }

   public final QualifiedName getQualifiedName() {
      return qualifiedName;
   }

   public final XmlSchemaTypes getSchema() {
      return schema;
   }
}
