/*
 * RepeatingValue whose items come from the wrapped ValueDescriptor's node: createItem takes the
 * node's value and, if that value's text is empty, sets the node name as its text.
 */
package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ws.soap2.RepeatingValue;
import fr.pcsoft.wdjava.ws.soap2.WsValue;

class XmlBodyElement extends RepeatingValue {

   final ValueDescriptor outer;
   XmlBodyElement( ValueDescriptor element ) {
      outer = element;
   }

   @Override
   protected WsValue createItem() {
      WsValue value = outer.node.getValue();
      // items without text fall back to the node name
      if (StringUtils.isEmpty( value.asText() )) {
         value.setText( outer.node.getName() );
      }
      return value;
   }
}
