/*
 * Persists field values and key/value pairs in Android SharedPreferences, in the preferences file
 * named by WDProjet.getInstance().getNomAPK(). Each read or write fetches the preferences through
 * getPreferences, and each edit is committed at once. A field value is stored under its node name
 * from buildNodeName joined with an entry name, and the field's QUID and checksum are stored with
 * it. getStoredString returns the value only when both stored companions match the field.
 * Key-based calls go through splitKey, and the geometry, size and column operations do nothing or
 * return null.
 */
package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.StringTokenizer;

public class PreferencesStorage extends PersistenceStorage
{
	/**
	 * Filled by the static initializer: index 0 names the QUID entry, 1 the checksum entry and 2
	 * the value entry. Index 3 is computed by decode and is removed from keys in splitKey.
	 */
	private static final String[] keys;
	public PreferencesStorage( String obj)
	{
	}
	/**
	 * Looked up again on every call rather than cached; every caller still checks for null.
	 */
	private final SharedPreferences getPreferences()
	{
		AppContext context = AppContext.getInstance();
		SharedPreferences pref = context.getSharedPreferences( WDProjet.getInstance().getNomAPK());
		return pref;
	}
	@Override
	public String getSeparator()
	{
		return "";		
	}
	@Override
	public String getValue( PersistentField field)
	{
		// Goes through getStoredString, so a value saved for a field with another QUID or checksum
		// reads as null.
		return getStoredString( field, keys[2]);
	}
	@Override
	public void setValue(PersistentField field, String text)
	{
		this.saveValue( field, keys[2], text);		
	}
	@Override
	public boolean removeKey(String key)
	{
		// Stays false, and nothing is committed, when the preferences are unavailable or the
		// composed entry is absent.
		boolean suppression = false;
		
		String[] noms = splitKey( key);
		
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			SharedPreferences.Editor edt = pref.edit();
			
			// Must be composed exactly as putKeyValue and getValueByKey compose it, or the entry
			// written there is never found here.
			final String cleLdt = noms[0] + getSeparator() + noms[1];
			if( pref.contains( cleLdt))
			{
				edt.remove( cleLdt);
				suppression = true;
			}
			
			if( suppression)
			{
				edt.commit();
			}
		}
		
		return suppression;
	}
	@Override
	public void putKeyValue( String key, String value)
	{
		String[] noms = splitKey( key);
		
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			SharedPreferences.Editor edt = pref.edit();
			
			edt.putString( noms[0] + getSeparator() + noms[1], value);
			// SharedPreferences.commit writes synchronously; its boolean result is ignored.
			edt.commit();
		}
	}
	@Override
	public String getValueByKey( String key)
	{
		String[] noms = splitKey( key);
		
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			return pref.getString( noms[0] + getSeparator() + noms[1], null);
		}
		return null;
	}
	@Override
	public void saveSizes( String nodeName, String posXY, String sizeWH, String checksum, String quid)
	{
	}
	@Override
	public void saveColumns( String nodeName, String indexPosition, String colWidth, String colSort, String colMask, String colInvisible, String nbChamps, String checksum, boolean updateOrderingOnly)
	{
	}	
	@Override
	public void saveFlags( String fomeNormale, String fomeMaximisee, boolean ugroupStyle, boolean exportPlacement, boolean editPlacement, boolean saveGeometry)
	{
	}	
	@Override
	public void saveValue(PersistentField field, String name, String value)
	{
        // Reuses the node name cached on the field unless it is empty or was cached by a storage
        // of another type, since getStorageType here is 0.
        String nodeName = field.getNomNoeudPersistance();        
        if ((nodeName.equals("")) || (field.getTypeSupportPersistance() != getStorageType()))
        {
            nodeName = buildNodeName( (UiElement) field);
            field.setNomNoeudPersistance(nodeName, getStorageType());
        }        

        // A null value is stored as an empty string, so a later read yields an empty string rather
        // than the null default.
        if (value == null)
        	value = "";
        
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			SharedPreferences.Editor edt = pref.edit();
			edt.putString( nodeName + getSeparator() + name, value);
			// the field identifier and checksum are stored alongside the value to validate it on reading
			edt.putLong( nodeName + getSeparator() + keys[0], field.getQUID());
			edt.putString( nodeName + getSeparator() + keys[1], field.getChecksum());			
			edt.commit();
		}
	}
	@Override
	public WDEntier4[] getGeometry()
	{
		return null;
	}
	@Override
	public WDEntier4[] getWindowGeometry( WDFenetre window)
	{
		return null;
	}
	@Override
	public WDEntier4[] getFieldGeometry( UiElement node)
	{
		return null;
	}
	@Override
	public String[] splitKey(String key)
	{
		// A null key is handled as an empty key.
		key = ( key != null) ? key : "";
		StringBuffer buffer = new StringBuffer( "");
		
		// replaceAll takes keys[3] as a regular expression.
		key = key.replaceAll( keys[3], "");
		StringTokenizer tokens = new StringTokenizer( key, "");
		
		String indice = "";
		while( tokens.hasMoreElements())
		{
			String token = tokens.nextToken();
			
			// countTokens() reaching 0 right after nextToken means this token was the last one; it
			// becomes the second result, and earlier tokens go into the first in order.
			if( tokens.countTokens() == 0)
			{
				indice = token;
			}
			else
			{
				if( !buffer.equals( ""))
				{
					buffer.append( "");
				}
				buffer.append( token);
			}
		}
		
		// Both parts are normalized and lowercased, so keys that differ only in case address the
		// same entry.
		return new String[] { StringUtils.normalize( buffer.toString()).toLowerCase(), StringUtils.normalize( indice.toString()).toLowerCase()}; 
	}
	@Override
	public WDEntier4 getIntValue(PersistentField field)
	{
		return null;
	}
	@Override
	public String getStoredString( PersistentField field, String name)
	{
        // Always rebuilds the node name, and buildNodeName caches it on the field again.
        String nodeName = buildNodeName( (UiElement) field);
        
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			// A missing QUID reads as 0 and a missing checksum as an empty string.
			long quid = pref.getLong( nodeName + getSeparator() + keys[0], 0);
			String checkSum = pref.getString( nodeName + getSeparator() + keys[1], "");
			
	        // Example: stored QUID 42, field QUID 42 but a different checksum returns null; a
	        // field with QUID 43 returns null whatever the checksum. Only a match of both reaches
	        // the stored value.
	        if (quid == field.getQUID())
	        {
	            if (!checkSum.equals( field.getChecksum()))
	            {
	                return null;
	            }
			}
			else
			{
				return null;
			}
			
			return pref.getString( nodeName + getSeparator() + name, null);
		}
		return null;
	}
	@Override
	public String buildNodeName( UiElement field)
	{
		// A window contributes its name, a column the result of buildColumnNodeName, and another
		// field its window's name, its field path and its own name; any other element leaves the
		// buffer empty.
		StringBuffer nodeBuffer = new StringBuffer( "");
        
        if( !field.isFenetre())      
        { 
        	String name;
            if( field.isColonne())
            {
            	name = buildColumnNodeName( field);
                nodeBuffer.append( name);
            }
            else if( field.isChamp())
            {
                nodeBuffer.append( field.getFenetreMere().getNomFenetre());
                name = getFieldPath( "", (PersistentField) field, "");
                nodeBuffer.append( name);
                nodeBuffer.append( "");
                name = field.getName();
                nodeBuffer.append( name);
            }
        }
        else
        {
        	String name;
            name = field.getName();
	        nodeBuffer.append( name);
        }
        
        String nodeName = StringUtils.normalize( nodeBuffer.toString()).toLowerCase();
        // Caching with this storage type lets the next saveValue skip the rebuild.
        field.setNomNoeudPersistance( nodeName, getStorageType());
        
        return nodeName;
			
	}
	@Override
	public int getStorageType()
	{
		// 0 marks node names cached by this storage, as against 1 for XmlStorage.
		return 0;
	}
	@Override
	public boolean clearAll()
	{
		// Clears the whole preferences file, not only the entries this class wrote; the result is
		// true whenever the preferences were obtained.
		boolean ret = false;
		
		SharedPreferences pref = getPreferences();
		if( pref != null)
		{
			SharedPreferences.Editor edt = pref.edit();
			edt.clear();
			edt.commit();
			ret = true;
		}
		
		return ret;
	}	
	static
	{
		keys = new String[]
		{
			"quid",
			"checksum",
			"valeur",
			decode( toCharArray("")),
		};		
	}
	// Decodes an obfuscated string constant with a repeating XOR mask
	private static String decode( final char[] c)
	{
		// XORs each character in place with one of five masks picked by its index mod 5, so the
		// passed array is changed.
		for( int i = 0, max = c.length; max > i; i++)
		{
			char v = c[i];
			int mask = 0;
			switch( i % 5)
			{
				case 0:
					mask = 0x56;
					break;
				case 1:
					mask = 0x37;
					break;
				case 2:
					mask = 0x71;
					break;
				case 3:
					mask = 0x64;
					break;
				default:
					mask = 0x7b;
					break;
			}
			c[i] = (char) (v ^ mask);
		}
		// intern returns the canonical String instance for the result.
		return new String( c).intern();
	}
	private static char[] toCharArray( final String value)
	{
		char[] t = value.toCharArray();
		// Only a one-character input is XORed with 0x7b before decode; longer inputs are returned
		// unchanged.
		if( t.length == 1)
		{
			t[0] = (char) (t[0] ^ 0x7b);
		}
		return t;
	}	
}
