/*
 * Describes one web service operation: its name, style, request and response parts, headers,
 * action and one-way flag, which the package-level setters fill in. getParameterList and
 * getResultValue turn the parts' element lists into argument names and value models. Builtin
 * element types are resolved by local name, and other types are looked up as records in the
 * Definition reached through the Registry. Both methods cache what they compute. getBodyText and
 * getSoapActionText derive element and action names from the operation name and style, and release
 * drops every reference after releasing the owned parts and headers.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.xml.model.FieldDescriptor;
import fr.pcsoft.wdjava.ws.soap.model.NullValues;
import fr.pcsoft.wdjava.ws.xml.model.Resolver;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class WebServiceOperation implements Binding {

   private static final String assertMessage = decode( toCharArray("") );

   /**
    * Appended by getBodyText for both response-bearing styles, so "GetStock" becomes
    * "GetStockResponse".
    */
   private static final String responseSuffix =  "Response";

   /**
    * Used only by getSoapActionText: SOLICIT_RESPONSE turns "Add" into "AddSolicit", and
    * REQUEST_RESPONSE turns it into "AddRequest".
    */
   private static final String solicitResponseSuffix =  "Solicit";
   private static final String requestResponseSuffix =  "Request";

   /**
    * Returned by getParameterList whenever the request has no parts; one instance is shared by
    * every operation, so any change to it would be seen by all of them.
    */
   private static final Arguments emptyParameters = new Arguments( 0 );

   /**
    * Source of getDefinition; while it is null (before setRegistry or after release),
    * getDefinition returns null.
    */
   private Registry registry = null;
   private String operationName = "";
   private OperationStyle style = OperationStyle.NONE;

   private RequestPart requestPart = null;
   private ResponsePart responsePart = null;

   /**
    * Holds a private copy made by setHeaders; release releases each entry and then discards the
    * list.
    */
   private LinkedList<XmlChild> headers = null;

   private String soapAction = null;
   private boolean oneWay = false;

   /**
    * Filled lazily by getParameterList and getResultValue; no setter resets them, so parts changed
    * after the first call are not reflected.
    */
   private Arguments cachedParameters = null;
   private Object cachedValue = null;

   
   // XOR-decodes an obfuscated string constant
   private static String decode( char[] tbChar ) {
 	   
 	   
 		  for( int i=0,max = tbChar.length; max>i ; i++){
 			  
 			  tbChar[i]= (char)((int) tbChar[i]  ^ ((((int)i)%5)==0?0x0D :(((int)i)%5)==1?0x34 :(((int)i)%5)==2?0x2D :(((int)i)%5)==3?0x7f :0x7d ));
 		  }
 		  
 		  
 		  
 		return new String(tbChar).intern();
 		   
 	   }
 	  private static char[] toCharArray( String in ) {
 	    	  char[] tb=in.toCharArray();

 	    	  
 	    	  if( tb.length == 1 ){
 	    		  tb[0]=(char) ( (int)tb[0] ^ 0x7d );
 	    	  }
 	    	  return tb;
 	       }		
   
   public WebServiceOperation( String name ) {
      // A null name is stored as "", so the derived body and action names start with an empty
      // string instead of "null".
      operationName = name != null ? name : "";
   }

   @Override
   public Definition getDefinition() {
      // getParameterList and getResultValue dereference this result for non-builtin parts, so a
      // registry must be set before they meet such a part.
      return registry != null ? registry.getDefinition() : null;
   }

   final void setStyle( OperationStyle ostyle ) {
      style = ostyle;
   }

   final void setRegistry( Registry def ) {
      registry = def;
   }

   final void setRequestPart( RequestPart part ) {
      requestPart = part;
   }

   final void setResponsePart( ResponsePart part ) {
      responsePart = part;
   }

   final void setSoapAction( String action ) {
      soapAction = action;
   }

   final void setHeaders( Collection<XmlChild> heads ) {
      // Copying detaches the operation from later changes to the caller's collection; a null
      // argument makes the LinkedList constructor throw NullPointerException.
      headers = new LinkedList<>( heads );
   }

   final void setOneWay( boolean oneWay ) {
      this.oneWay = oneWay;
   }

   @Override
   public void release() {
      // The cachedParameters and cachedValue caches are left as they are; only the parts, the
      // headers, the name and the registry are dropped.
      registry = null;
      operationName = null;

      if (requestPart != null) {
         requestPart.release();
         requestPart = null;
      }

      if (responsePart != null) {
         responsePart.release();
         responsePart = null;
      }

      if (headers != null) {
         for( XmlChild part : headers ) {
            part.release();
         }
         headers.clear();
         headers = null;
      }
   }

   final String getBodyText() {
      // Only the two response-bearing styles change the name, so "Add" gives "AddResponse" for
      // them, and NONE or any other style gives "Add".
      switch (style) {
         case SOLICIT_RESPONSE:
         case REQUEST_RESPONSE:
            return operationName + responseSuffix;
         case NONE:
         default:
            return operationName;
      }
   }

   public final ResponsePart getResponsePart() {
      return responsePart;
   }

   public final String getOperationName() {
      return operationName;
   }

   public final OperationStyle getStyle() {
      return style;
   }

   public final boolean isOneWay() {
      return oneWay;
   }

   public final Object getResultValue() {
      // A null from findRecord below is not cached as a value, so a later call repeats the lookup;
      // NullValues.NULL is cached like any other result.
      if (cachedValue != null) {
         return cachedValue;
      }
      ResponsePart responsePart = getResponsePart();
      if (responsePart != null) {
         ElementList responseList = responsePart.getElementList();
         if (responseList != null) {
            // Only the first part of the response list is taken as the result; any further parts
            // are not read here.
            Part part = responseList.getPart( 0 );
            if (part != null) {
               QualifiedName qname = part.getElement();
               // Builtin types resolve from their local part alone, while others need a Definition
               // from the registry.
               if (Resolver.isBuiltin( qname )) {
                  cachedValue = Resolver.resolveBuiltin( qname.getLocalPart() );
               }
               else {
                  cachedValue = getDefinition().findRecord( qname );
                  DebugLog.assertTrue( cachedValue != null, assertMessage );
               }
               return cachedValue;
            }
         }
      }
      // A missing response part, element list or first part all end here with the shared NULL
      // marker.
      cachedValue = NullValues.NULL;
      return cachedValue;
   }

   public final Registry getOperationRoot() {
      return registry;
   }

   final String getSoapActionText() {
      // "Add" yields "AddSolicit" for SOLICIT_RESPONSE, "AddRequest" for REQUEST_RESPONSE, and
      // plain "Add" otherwise.
      switch (style) {
         case SOLICIT_RESPONSE:
            return operationName + solicitResponseSuffix;
         case REQUEST_RESPONSE:
            return operationName + requestResponseSuffix;
         case NONE:
         default:
            return operationName;
      }
   }

   public final Arguments getParameterList() {
      if (cachedParameters != null) {
         return cachedParameters;
      }
      RequestPart inputPart = getRequestPart();
      if (inputPart != null) {
         ElementList requestList = inputPart.getElementList();
         // A missing or empty element list falls through to the shared emptyParameters.
         if ((requestList != null) && (requestList.size() > 0)) {
            // The arrays are sized to the part count, but index advances only when a value is
            // stored, so slots after the last stored entry keep their initial contents.
            cachedParameters = new Arguments( requestList.size() );
            Iterator<Part> it = requestList.iterateParts();
            int index = 0;
            while (it.hasNext()) {
               Part part = it.next();
               QualifiedName qname = part.getElement();
               if (Resolver.isBuiltin( qname )) {
                  // For builtin types, the argument name comes from the part's value and the value
                  // model from the type's local name.
                  cachedParameters.names[index] = part.getValue();
                  cachedParameters.values[index++] = Resolver.resolveBuiltin( qname.getLocalPart() );
               }
               else {
                  // This local variable shadows the registry field for the rest of the branch.
                  XmlTypedNode registry = getDefinition().findRecord( qname );
                  DebugLog.assertTrue( registry != null, assertMessage );
                  if (registry != null) {
                     // attributes are named after their declaration, other nodes after the part
                     cachedParameters.names[index] = registry instanceof FieldDescriptor ? registry.getName() : part.getValue();
                     cachedParameters.values[index++] = registry.getNodeModel();
                  }
               }
            }
            return cachedParameters;
         }
      }
      cachedParameters = emptyParameters;
      return cachedParameters;
   }

   public final RequestPart getRequestPart() {
      return requestPart;
   }

}
