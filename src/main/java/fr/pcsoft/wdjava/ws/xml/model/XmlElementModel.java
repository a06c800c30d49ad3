/*
 * Base element model holding a qualified name, field descriptors collected through the XmlVisitor
 * callback, and namespace maps. Both lists are created on the first add and keep insertion order.
 * Their iterators return null while a list is absent, and release releases every field and map
 * before discarding the lists.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class XmlElementModel implements Releasable, XmlVisitor {

   private QualifiedName qualifiedName = null;

   private LinkedList<FieldDescriptor> fields = null;
   private LinkedList<XmlNamespaceMap> namespaceMaps = null;

   public final XmlNamespaceMap createNamespaceMap() {
      XmlNamespaceMap map = new XmlNamespaceMap();
      addNamespaceMap( map );
      return map;
   }

   public void addNamespaceMap( XmlNamespaceMap map ) {
      if (namespaceMaps == null) {
         namespaceMaps = new LinkedList<>();
      }
      namespaceMaps.add( map );
   }

   @Override
   public void visit( FieldDescriptor node ) {
      if (fields == null) {
         fields = new LinkedList<>();
      }
      fields.add( node );
   }

   public final void setQualifiedName( QualifiedName name ) {
      qualifiedName = name;
   }

   @Override
   public void release() {
      qualifiedName = null;

      if (fields != null) {
         for( FieldDescriptor descriptor : fields ) {
            descriptor.release();
         }
         fields.clear();
         fields = null;
      }

      if (namespaceMaps != null) {
         for( XmlNamespaceMap map : namespaceMaps ) {
            map.release();
         }
         namespaceMaps.clear();
         namespaceMaps = null;
      }
   }

   public final Iterator<XmlNamespaceMap> iterateNamespaceMaps() {
      // Null until a map is added or created, and again after release.
      return namespaceMaps != null ? namespaceMaps.iterator() : null;
   }

   public final Iterator<FieldDescriptor> iterateFields() {
      return fields != null ? fields.iterator() : null;
   }

   public final QualifiedName getName() {
      return qualifiedName;
   }

}
