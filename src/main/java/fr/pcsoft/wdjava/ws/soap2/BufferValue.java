/*
 * Carries raw bytes between a WDBuffer and the SOAP layer. accepts keeps a byte array or converts
 * a value's text into bytes, and getValue exposes the array. reset and commit both drop it to
 * null, after which getObjet wraps a null buffer.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;

public class BufferValue extends ScalarValue
{
  private byte[] data = null;

  @Override
  public WDObjet getObjet()
  {
    return new WDBuffer( data);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    data = objet.getDonneeBinaire();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    // A byte[] is kept by reference. Other non-null values go through
    // DateConverter.prepareBinaryText, then StringUtils.toByteArray. Null becomes an empty array,
    // so getValue right after accepts does not return null.
    data = objVal instanceof byte[] ? (byte[]) objVal : objVal != null ? StringUtils.toByteArray( DateConverter.prepareBinaryText( objVal.toString())) : new byte[0];
    return true;
  }

  @Override
  public Class getType()
  {
    return BinaryMarshal.mClasseBytes;
  }

  @Override
  public Object getValue()
  {
    return data;
  }

  @Override
  public void reset()
  {
    data = null;
  }

  @Override
  public void commit()
  {
    data = null;
  }

  @Override
  public String toString()
  {
    // On laisse une chaîne vide
    return "";
  }

}
