/*
 * Base for scalar values that keep their content as a WDObjet, with getType reporting the concrete
 * subclass.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ObjectValue
  extends ScalarValue
{
  protected WDObjet value = null;
  
  @Override
  public WDObjet getObjet()
  {
    return this.value;
  }
  
  @Override
  public Class getType()
  {
    return getClass();
  }
  
  @Override
  public void reset()
  {
    if (this.value != null)
    {
      // Reset releases the held object before dropping it, while commit below only drops the
      // reference.
      this.value.release();
      this.value = null;
    }
  }
  
  @Override
  public void commit()
  {
    this.value = null;
  }
  
  @Override
  public String toString()
  {
    // Delegates to getValue, so the text is whatever a subclass sends to ksoap2.
    return getValue().toString();
  }
}
