/*
 * Manages zip archives opened under case-insensitive aliases, keeping each alias and its
 * ZipArchive in a static map that the operations look up through getOpenFile. openFile or
 * recreateFile must register an alias before the entry operations can act on it, and closeFile
 * detaches and unregisters it. Many operations share one pattern: look up the archive, check that
 * it is valid (and writable when modifying it), delegate to ZipArchive, then turn a nonzero result
 * code into a FileException whose text comes from getErrorMessage. Files that openFile sets
 * read-only are tracked so their write permission can be restored on close or on a failed open.
 */
package fr.pcsoft.wdjava.archive;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.file.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class FileManager {
  /**
   * Message texts indexed by position; getErrorMessage and the read-only, compression-range,
   * duplicate-alias and unknown-alias checks refer to them by index, so reordering the array
   * changes which text each case shows.
   */
  private static final String[] messages;

  /**
   * Maps each lowercased alias to the ZipArchive of an open archive; only the synchronized
   * openFile, getOpenFile and closeFile read or change it.
   */
  private static HashMap openFiles = new java.util.HashMap();

  /**
   * Archives whose file openFile switched to read-only; membership tells closeFile and the failure
   * path of openFile to make the file writable again.
   */
  private static HashSet readOnlyFiles = new java.util.HashSet();

  static {
    // Entries 1, 3 and 13 are built by decodeString when the class loads.
    messages = new String [] {
        "L'archive est en lecture seule.",
        decodeString(prepareChars("")),
        "Le fichier demandé (par son indice) n'existe pas dans l'archive.",
        decodeString(prepareChars("")),
        "Erreur d'accès au fichier : lecture ou écriture impossible.",
        "L'archive est invalide ou endommagée.",
        "L'archive n'est pas ouverte.",
        "Une archive ne peut pas être ajoutée à elle-même.",
        "Espace disque insuffisant.",
        "Fichier inexistant.",
        "Le niveau de compression doit être compris entre 0 et 9.",
        "Une archive est déjà ouverte sous ce nom.",
        "Aucune archive n'est ouverte sous ce nom.",
        decodeString(prepareChars(""))
        };
	}

  /**
   * Checks that the level is between 0 and 9 for an open alias, reporting messages[10] through
   * WDErreurManager when it is not, then applies the level; returns 0.
   */
  public static int setMode(String archive_name,int modeCompression) {
    int erreur=0;
    ZipArchive zipArchive=getOpenFile(archive_name,true);
    if (zipArchive!=null) {
      if (modeCompression<0 || modeCompression>9) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[10],new String[0]));
      }
      zipArchive.setCompressionLevel(modeCompression);
      erreur=0;
    }
    return erreur;
  }

  public static final int writeEntry(String archive_name,int pImageIndex,String pFileName,String pNewContent) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    // errCode is preset to 2, so an IOException, which skips the replaceEntry assignment, surfaces
    // as the access-error FileException.
    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      // A file without write permission, such as one that openFile set read-only, reports
      // messages[0].
      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }

      errCode=zipArchive.replaceEntry(pImageIndex,pFileName,pNewContent);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }    
    return errCode;
  }

  /**
   * Passes the offset, image name, sub-image flag and src_carte straight to extractEntries; unlike
   * the adding and removing methods, no canWrite check comes first.
   */
  public static final int writeEntryAt(String archive_name,int pOffset,String pImageToEncode,boolean pSubImage,String src_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      errCode=zipArchive.extractEntries(pOffset,pImageToEncode,pSubImage,src_carte);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return errCode;
  }

  public static final int writeFile(String archive_name,String description_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }

      // description_carte is split into a file list by StringUtils.splitList, and the names are
      // added with the true flag and an empty third argument.
      String[] listeFichiers=StringUtils.splitList(description_carte);
      errCode=zipArchive.addFiles(listeFichiers,true,"",false);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return errCode;
  }

  /**
   * Deletes an existing plain file at filename, then opens it with mode 3, which sets both the
   * write bit (1) and the create bit (2), so openFile builds a fresh empty archive. Bit 1 of mode
   * selects no compression: mode 5 gives 5 & 1 = 1, so level 0.
   */
  public static final int recreateFile(String identifier,String filename,int mode) throws FileException
  {
    File f=new File(filename);
    if(f.exists() && !f.isDirectory())
      f.delete();

    return openFile(identifier,filename,3,(mode & 1) == 1);
    
  }
  
  /**
   * The archive is registered under the lowercased alias only when every step leaves code at 0.
   * Code 1 means a missing target or an IOException, 2 a SecurityException, 3 an invalid archive;
   * any nonzero code undoes the read-only change, detaches the archive and throws.
   */
  public static final synchronized int openFile(String alias,String filename,int mode,boolean sans_compression) throws FileException 
	{
    // Aliases are compared lowercased, so opening "Data" while "data" is open reports
    // messages[11].
    if(openFiles.containsKey(alias.toLowerCase()))
      WDErreurManager.raiseError(MessageFormatter.format(messages[11],new String[0]));

    int code=0;
    // creation is bit 2 of mode; bit 1 marks a read-write open. Without bit 1, an existing
    // writable file is set read-only and recorded only if setReadOnly succeeds, so a file that was
    // already read-only is not made writable by closeFile.
    boolean creation=(mode & 2) ==2;
    ZipArchive zipArchive=null;
		try
    {
			zipArchive=new ZipArchive(FileHelper.resolvePath(filename));
			if(zipArchive.getFile().exists())
      {
        // controle que ne nous ouvrons pas un repertoire
        if(zipArchive.getFile().isDirectory())
        {
          // A directory path becomes an archive only when creation is allowed; otherwise it is
          // handled like a missing file (code 1).
          if(creation==true)
          {
            zipArchive.createEmptyArchive();            
          }
          else
          {
            code=1;
          }
        }
        else
        {
          // Si l'archive n'est pas ouverte en ecriture, le fichier est en lecture seule jusqu'a sa fermeture
          if((mode & 1)!=1 && zipArchive.getFile().canWrite() && zipArchive.getFile().setReadOnly())
            readOnlyFiles.add(zipArchive);
        }
			}
      else
      {
        if(creation)
          zipArchive.createEmptyArchive();
        else
          code=1;
      }
	    if(code==0)
      {
	      // Validity is checked after any creation, so a freshly created empty archive must also
	      // pass isValidArchive.
	      if(zipArchive.isValidArchive()==false)
	        code=3;

	      if(sans_compression)
	        zipArchive.setCompressionLevel(0);

	      // Registration waits for the validity result, so an archive that failed isValidArchive
	      // is not put in openFiles.
	      if(code==0)
	        openFiles.put(alias.toLowerCase(),zipArchive);
	    }
	  }
    catch (IOException e)
    {
			code=1;
    }
    catch (SecurityException e)
    {
			code=2;
    }

	  if(code!=0)
    {
      // zipArchive is still null when resolvePath or the ZipArchive constructor threw, leaving
      // nothing to undo.
      if(zipArchive!=null)
      {
        // Write permission is restored before detach, returning the file to the state it had
        // before this open.
        if(readOnlyFiles.remove(zipArchive))
          zipArchive.getFile().setWritable(true);
        zipArchive.detach();
      }
        
      throw new FileException(getErrorMessage(code),code);
	  }
	  return code;
	}
  
  /**
   * Calls extractEntries with index -1, the overwrite flag and destination for each name in the
   * split src list, stopping at the first nonzero code. With two names where the first returns 5,
   * the second is never tried and a FileException with code 5 is thrown. An unknown alias returns
   * 0.
   */
  public static final int writeFileList(String fichier_temp, String src, String destination, boolean surcharger)
      throws FileException {
    int errCode = 0;
    ZipArchive zipArchive = getOpenFile(fichier_temp, true);
    if (zipArchive != null) {
      try {
        if (zipArchive.isValidArchive() == false) {
          errCode = 3;
          throw new FileException(getErrorMessage(errCode), errCode);
        }
        String[] listDir = StringUtils.splitList(src);
        for (int i = 0; i < listDir.length; i++) {
          errCode = zipArchive.extractEntries(-1, listDir[i], surcharger, destination);
          if (errCode != 0) {
            break;
          }
        }
      } catch (IOException e) {
        errCode = 2;
      }
    }
    if (errCode != 0) {
      throw new FileException(getErrorMessage(errCode), errCode);
    }
    return errCode;
  }
	
  /**
   * Returns the index from findEntryIndex, or -1 when the alias is unknown, the archive is invalid
   * or an IOException occurs.
   */
  public static final int findInFile(String archive_name,String pFileName, boolean pRecursive,int pImageIndex) 
	{
    ZipArchive zipArchive=getOpenFile(archive_name,true);
  	if (zipArchive!=null) 
    {
			try 
      {
        if(zipArchive.isValidArchive())
          return zipArchive.findEntryIndex(pFileName,pRecursive,pImageIndex);
			}
      catch (IOException e)
      {}
		}
		return -1;
	}

  /**
   * src_carte must name an existing directory (else code 1); its files, gathered by
   * FileHelper.listFiles with type_fichier, are added with description_carte as the third argument
   * of addFiles.
   */
  public static final int addDirectoryFilesOf(String archive_name,String src_carte,boolean type_fichier, String description_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }
      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }
      File repertoire = FileHelper.getFile(src_carte);
      if (repertoire.exists()==false || repertoire.isDirectory()==false) {
        errCode=1;
        throw new FileException(getErrorMessage(errCode),errCode);
      }
      
      // Ajout de ts les fichiers du repertoire
      ArrayList listeFichiers=new ArrayList();
      FileHelper.listFiles(repertoire,listeFichiers,type_fichier);
      // An empty directory returns 0 without calling addFiles.
      if (listeFichiers.size()==0) {
        return 0;
      }
      errCode=zipArchive.addFiles((String[])listeFichiers.toArray(new String[listeFichiers.size()]),true,description_carte,false);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return errCode;
  }
  
  /**
   * Calls extractEntries with the fixed index -5182 and messages[13], the same pair that
   * getLongDefault passes to getEntrySize.
   */
  public static final int writeDefaultEntry(String fichier_temp,boolean sous_image,String src_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(fichier_temp,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      errCode=zipArchive.extractEntries(-5182,messages[13],sous_image,src_carte);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }    
    return errCode;
  }

  /**
   * Returns the size from getEntrySize, or 0 when the alias is unknown, the archive is invalid or
   * an IOException occurs.
   */
  public static final long getLong(String archive_name,int iImage,String pDescription,boolean pSubImage) {
    ZipArchive zipArchive=getOpenFile(archive_name,true);
  	if(zipArchive!=null) 
    {
			try 
      {
			  if(zipArchive.isValidArchive())
          return zipArchive.getEntrySize(iImage,pDescription,pSubImage);
			}
			catch (IOException e) 
      {}
		}
		return 0;
	}

  public static final long getLongDefault(String fichier_temp,boolean sous_image) {
    ZipArchive zipArchive=getOpenFile(fichier_temp,true);
    if (zipArchive!=null) {
      try {
        if (zipArchive.isValidArchive()==false) {
          return 0;
        }
        return zipArchive.getEntrySize(-5182,messages[13],sous_image);
      } catch (IOException e) {}
    }
    return 0;
  }

  /**
   * Maps result codes to message indexes: 1 missing file, 2 access error, 3 invalid archive, 4
   * archive not open, 5 and 6 messages[3] and messages[1], 7 insufficient disk space, 8 archive
   * added to itself, 13 file missing by index. Code 0 and any other value give an empty string;
   * each text goes through MessageFormatter with no arguments.
   */
  public static final String getErrorMessage(int errorCode) 
	{
		String message;

		switch(errorCode) 
    {
		case 1:
			message=messages[9];
			break;

		case 2:
			return MessageFormatter.format(messages[4],new String[0]);

		case 3:
			message=messages[5];
			break;

		case 4:
			message=messages[6];
			break;

		case 5:
			message=messages[3];
			break;

		case 6:
			message=messages[1];
			break;

		case 7:
			message=messages[8];
			break;

		case 8:
			message=messages[7];
			break;
			
		case 13:
			message=messages[2];
			break;

		default:
			return "";
		}

		return MessageFormatter.format(message,new String[0]);
	}
	
  /**
   * Returns the current entry name of the archive, or an empty string for an unknown alias.
   */
  public static final String getPath(String archive_name) {
    ZipArchive zipArchive=getOpenFile(archive_name,true);
    if (zipArchive!=null) {
      return zipArchive.getCurrentEntryName();      
    }
    return "";
  }
  
  /**
   * Returns getEntryNameAt for the offset and length, or an empty string for an unknown alias or
   * an invalid archive. errCode stays 2, so an IOException falls through to the check below and
   * throws the access-error FileException instead of returning.
   */
  public static final String readText(String archive_name,int pOffset,int pLength) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return "";
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        return "";
      }
      return zipArchive.getEntryNameAt(pOffset,pLength);
    } catch (IOException e) {
		}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return "";
  }

  /**
   * Returns getEntryInfo for the image and range, or an empty string when the alias is unknown,
   * the archive is invalid or an IOException occurs.
   */
  public static final String readTextAt(String raw_file,int pImage,String pFilesRange) 
	{
    ZipArchive zipArchive=getOpenFile(raw_file,true);
  	if (zipArchive!=null) 
    {
			try 
      {
			  if(zipArchive.isValidArchive())
				  return zipArchive.getEntryInfo(pImage,pFilesRange);
			}
      catch(IOException e) 
      {}
		}
		return "";
	}
	
  /**
   * Returns the file count without a validity check, or 0 for an unknown alias.
   */
  public static final int getSize(String archive_name) 
	{
    ZipArchive zipArchive=getOpenFile(archive_name,true);
		if (zipArchive!=null)
			return zipArchive.getFileCount();
		return 0;
	}
	
  /**
   * Removes entries through removeEntries with the given image index, src_carte and false;
   * writeAppend calls it with -1 and true instead.
   */
  public static final int writeEntryDefault(String fichier_temp,int pImage,String src_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(fichier_temp,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }

      errCode=zipArchive.removeEntries(pImage,src_carte,false);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }    
    return errCode;
  }

  public static final int writeAppend(String archive_name,String src_carte) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }
    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }

      errCode=zipArchive.removeEntries(-1,src_carte,true);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }    
    return errCode;
  }

  /**
   * Adds the single path destination, passing surcharger and source as the second and third
   * arguments of addFiles.
   */
  public static final int writeFileArray(String archive_name,String destination,String source,boolean surcharger) throws FileException {
    ZipArchive zipArchive=getOpenFile(archive_name,true);;
    int errCode=0;
    if (zipArchive==null) {
      return errCode;
    }

    errCode=2;
    try {
      if (zipArchive.isValidArchive()==false) {
        errCode=3;
        throw new FileException(getErrorMessage(errCode),errCode);
      }

      if (zipArchive.getFile().canWrite()==false) {
        WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
      }

      String[] listeFichiers={destination};
      errCode=zipArchive.addFiles(listeFichiers,surcharger,source,false);
    } catch (IOException e) {}
    if (errCode!=0) {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return errCode;
  }

  /**
   * Lowercases the alias and looks it up; an unknown alias returns null, after messages[12] is
   * reported through WDErreurManager when erreurSiPasTrouve is set. Callers treat null as not
   * open, and isOpen passes false to test an alias without reporting.
   */
  private static final synchronized ZipArchive getOpenFile(String archive_name,boolean erreurSiPasTrouve) 
	{
    archive_name=archive_name.toLowerCase();
    ZipArchive zipArchive=null;
		if(openFiles.containsKey(archive_name))
    {
		  zipArchive=(ZipArchive)openFiles.get(archive_name);
		}
		else
		{
      if(erreurSiPasTrouve)
        WDErreurManager.raiseError(MessageFormatter.format(messages[12],new String[0]));
		}
		
		return zipArchive;
	}

  /**
   * Returns the names from listEntryNames, or an empty string for an unknown alias.
   */
  public static final String getName(String archive_name) {
    ZipArchive zipArchive=getOpenFile(archive_name,true);
  	if (zipArchive!=null) {
			return zipArchive.listEntryNames();
		}
		return "";
	}
  
	public static final boolean isOpen(String pAlias) 
	{
    return getOpenFile(pAlias,false)!=null;
	}

  /**
   * Null from getOpenFile becomes code 4 (not open). Write permission is restored while the
   * archive still holds its file, then the archive is detached, removed from openFiles by
   * lowercased alias so the alias can be reused, and cleared.
   */
  public static final synchronized int closeFile(String identifier) throws FileException
  {
    ZipArchive zipArchive=getOpenFile(identifier,true);
    if (zipArchive==null) {
      int errCode=4;
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    if(readOnlyFiles.remove(zipArchive))
      zipArchive.getFile().setWritable(true);
    zipArchive.detach();
    openFiles.remove(identifier.toLowerCase());
    zipArchive.clear();
    return 0;
  }
	
  /**
   * After the validity and write checks, deletes the archive file on disk and calls
   * createEmptyArchive on the same object, so the alias stays registered and now refers to an
   * empty archive; an IOException gives code 2.
   */
  public static final int removeFile(String fileName) throws FileException 
	{
    int errCode=0;
    ZipArchive zipArchive=getOpenFile(fileName,true);
  	if (zipArchive!=null) 
    {
			try 
      {
			  if(zipArchive.isValidArchive()==false) 
        {
			    errCode=3;
			    throw new FileException(getErrorMessage(errCode),errCode);
			  }
			  
			  if(zipArchive.getFile().canWrite()==false) 
        {
			    WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
			  }

			  // on supprimer le fichier physiquement
			  File f=zipArchive.getFile();
        if(f.exists() && !f.isDirectory())
          f.delete();
        
		    // on cree une nouvelle archive vierge
        zipArchive.createEmptyArchive();
			}
			catch (IOException e) 
      {
        errCode=2;
      }
		}
    if (errCode!=0) 
    {
      throw new FileException(getErrorMessage(errCode),errCode);
    }
    return errCode;
	}
  
  // XOR-decodes a string with a 5-character rotating key
  private static String decodeString(char[] cr) {
		// Changes cr in place: the character at position i is XORed with 66, 2, 115, 50 or 117,
		// chosen by i % 5, so index 7 uses 115; the result is interned.
		for (int i=0,n=cr.length;i<n;i++) {
			char xorChar;
			switch (i%5) {
				case 0 : xorChar=66; break;
				case 1 : xorChar=2; break;
				case 2 : xorChar=115; break;
				case 3 : xorChar=50; break;
				default: xorChar=117; break;
			}
			cr[i]^=xorChar;
		}
    return new String(cr).intern();
	}

	private static char[] prepareChars(String pValue) {
		// Only a one-character value is XORed with 117 here; decodeString then XORs it again with
		// 66, the key for index 0. Longer and empty values pass through unchanged.
		char[] cr = pValue.toCharArray();
		if (cr.length==1) {
			cr[0]^=117;
		}
		return cr;
	}

}
