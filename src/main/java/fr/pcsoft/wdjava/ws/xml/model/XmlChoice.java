/*
 * Ordered container of child element models. The create methods append a new XmlSequence or
 * XmlComplexElement and return it for the caller to fill. The list is made on the first add, and
 * release releases each child before discarding the list.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import java.util.Iterator;
import java.util.LinkedList;

public class XmlChoice implements Releasable {

   private LinkedList<XmlElementModel> children = null;

   public XmlSequence createSequence() {
      XmlSequence sequence = new  XmlSequence();
      if (children == null) {
         children = new LinkedList<>();
      }
      children.add( sequence );
      return sequence;
   }

   @Override
   public void release() {
   if( children != null){
      for(XmlElementModel x : children){
      x.release();
      }
   children.clear();
   children=null;
   }

   }

   public XmlComplexElement createComplexElement(){
	   XmlComplexElement child = new XmlComplexElement();
	   if (children == null) {
	         children = new LinkedList<>();
	      }
	   children.add( child );
	   return child;
   }
   
   public Iterator<XmlElementModel> iterateElements(){
	   
	   // Returns null rather than an empty iterator before any child is added and after release,
	   // so callers must check for null.
	   return children != null ? children.iterator() : null;
	   
   }
   
}
