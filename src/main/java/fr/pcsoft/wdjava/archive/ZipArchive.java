/*
 * Reads and rewrites one ZIP archive on disk whose path is fixed at construction. Each change
 * (replace, remove, add to a non-empty archive) streams the existing entries through a
 * ZipInputStream into a temporary ZipOutputStream, applying the change on the way, then moves the
 * temporary file over the archive. Queries open a ZipFile and walk its entries. An archive made
 * only of the 22-byte end-of-central-directory record is treated as empty, and most methods stop
 * early on it. Entries are chosen by a 1-based index when the index is positive, otherwise by a
 * case-insensitive normalized name; failures come back as integer codes or empty values, and most
 * public methods are synchronized on the instance.
 */
package fr.pcsoft.wdjava.archive;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.Clearable;
import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileAccessException;
import fr.pcsoft.wdjava.file.FileHelper;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/*
 * Manip Archive ZIP
 */
public class ZipArchive implements Clearable {

	/**
	 * Five strings decoded once in the static block; by their use, positions 0 to 4 are the
	 * all-entries name, the error-message prefix mapped to code 7, the temp file prefix and
	 * suffix, and the separator between listed names.
	 */
	private static final String[]	strings;

	/**
	 * Archive on disk; null after detach or clear, in which case isEmptyArchive reports true and
	 * the query methods return their empty results.
	 */
	private File							archiveFile	= null;

	/**
	 * Charset for entry names, used only when the platform version allows passing one; set once in
	 * the static block.
	 */
	private static Charset	charset;

	/**
	 * An empty archive's bytes: the four-byte signature set below followed by 18 zero bytes, since
	 * Java zero-fills new arrays; isEmptyArchive compares against it and createEmptyArchive writes
	 * it.
	 */
	private static final byte[]	emptyArchiveHeader;

	static
	{
		String sAux = null;
		// Each array is built here and not kept, since decode rewrites it in place.
		strings = new String[] { decode(toDecodeChars("")), decode(toDecodeChars("")), decode(toDecodeChars("")),
				decode(toDecodeChars("")), decode(toDecodeChars("")) };
		// Charset.forName throws UnsupportedCharsetException when the runtime lacks IBM437, so
		// UTF-8, which every Java runtime must support, is the fallback.
		try
		{
			sAux = "IBM437";
			charset = Charset.forName(sAux);

		}
		catch (UnsupportedCharsetException e)
		{
			sAux = "UTF-8";
			charset = Charset.forName(sAux);
		}

		// Signature de fin de répertoire central : contenu d'une archive vide
		emptyArchiveHeader = new byte[22];
		emptyArchiveHeader[0] = 0x50;
		emptyArchiveHeader[1] = 0x4B;
		emptyArchiveHeader[2] = 0x05;
		emptyArchiveHeader[3] = 0x06;

	}

	/**
	 * Name of the entry most recently extracted or the file most recently being added, read back
	 * through getCurrentEntryName; clear sets it to null.
	 */
	private String						currentEntryName	= "";

	private static final int							BUFFER_SIZE	= 2048;

	/**
	 * Level given to every ZipOutputStream; -1 is the Deflater default level, and since
	 * setCompressionLevel accepts only 0 to 9, once changed it cannot return to -1.
	 */
	private int							compressionLevel	= -1;

	/**
	 * The path is resolved by FileHelper.getFile; nothing is opened or checked until a method
	 * runs.
	 */
	public ZipArchive(String file)
	{
		archiveFile = FileHelper.getFile(file);
	}

	/**
	 * Both openers pass the shared charset only when PlatformUtils reports at least the version
	 * chosen for the platform; below it the constructors without a charset are used, and those
	 * decode names as UTF-8.
	 */
	public static final ZipFile openZipFile(File file) throws IOException
	{
		// Version minimale requise selon la plateforme pour indiquer le jeu de caractères
		int iVersion = PlatformUtils.getPlatform() == Platform.ANDROID ? 24 : 170;
		if (PlatformUtils.isVersionAtLeast(iVersion))
		{
			return new ZipFile(file, charset);
		}
		else
		{
			return new ZipFile(file);
		}
	}

	public static final ZipInputStream openZipInputStream(File file) throws FileAccessException
	{
		// The returned ZipInputStream wraps ins, so closing it closes the file stream too.
		InputStream ins = StreamUtils.openInputStream(file, null);
		int iVersion = PlatformUtils.getPlatform() == Platform.ANDROID ? 24 : 170;
		if (PlatformUtils.isVersionAtLeast(iVersion))
		{
			return new ZipInputStream(ins, charset);
		}
		else
		{
			return new ZipInputStream(ins);
		}
	}

	/**
	 * On Android the temp file sits next to the archive, named from strings[2], the current time
	 * in milliseconds and strings[3], and exists only once a FileOutputStream opens it; elsewhere
	 * FileHelper.createTempFile picks its location.
	 */
	private File createTempFile() throws IOException
	{
		File tempFile;
		if (PlatformUtils.getPlatform() == Platform.ANDROID)
		{
			tempFile = new File(archiveFile.getParent(), strings[2] + System.currentTimeMillis() + strings[3]);
		}
		else
		{
			tempFile = FileHelper.createTempFile(strings[2], strings[3]);
		}
		return tempFile;
	}

	/** Puts the temp file in the archive's place; a move that fails throws, and the archive stays as it was. */
	private void replaceArchiveWith(File tempFile) throws IOException
	{
		if (!tempFile.renameTo(archiveFile))
		{
			// renameTo only reports failure, for instance across file systems; Files.move with
			// REPLACE_EXISTING can copy between file stores and overwrites the archive.
			Files.move(tempFile.toPath(), archiveFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Up to 30 bytes are read in one call, so a file counts as empty only when exactly 22 bytes
	 * come back and each matches emptyArchiveHeader; a longer file, with entries or an archive
	 * comment, does not. A null archive counts as empty, while any exception while opening or
	 * reading gives false, so callers go on and fail later with their own error value.
	 */
	private boolean isEmptyArchive()
	{
		if (archiveFile == null) { return true; }

		InputStream is = null;

		try
		{

			is = StreamUtils.openInputStream(archiveFile, null);

			byte[] buff = new byte[30];

			int read = is.read(buff, 0, buff.length);

			if (read == emptyArchiveHeader.length)
			{
				for (int i = 0; i < emptyArchiveHeader.length; i++)
				{
					if (emptyArchiveHeader[i] != buff[i]) { return false; }
				}
				return true;
			}

		}
		catch (Exception e)
		{}
		finally
		{
			StreamUtils.closeQuietly((Closeable) is);
		}
		return false;
	}

	/**
	 * XORs each char in place with a mask picked by its position modulo 5, cycling 10, 49, 88, 70,
	 * 78; for example the char at position 7 uses 7 % 5 = 2, mask 88. The array passed in is
	 * overwritten and the resulting string is interned.
	 */
	private static String decode(char[] cChars)
	{
		char c = 0;
		int iMask;
		int iNb = cChars.length;

		for (int i = 0; iNb > i; i++)
		{
			c = cChars[i];
			switch (i % 5)
			{
				case 0:
					iMask = 10;
					break;
				case 1:
					iMask = 49;
					break;
				case 2:
					iMask = 88;
					break;
				case 3:
					iMask = 70;
					break;
				default:
					iMask = 78;
					break;
			}
			c = (char) (c ^ iMask);
			cChars[i] = c;
		}
		return cChars == null ? null : (new String(cChars)).intern();
	}

	private static char[] toDecodeChars(String sHidden)
	{
		char[] acHidden = sHidden.toCharArray();
		// A one-char input is XORed with 78 here, and decode then XORs position 0 with 10, so that
		// char ends up XORed with both masks.
		if (acHidden.length == 1)
		{
			acHidden[0] ^= 78;
		}
		return acHidden;
	}

	/**
	 * Renames one entry by rewriting the whole archive: each entry is copied to a temp file with
	 * its data unchanged, but the first entry matching the index or the name gets a fresh ZipEntry
	 * named sEntryToReplace, keeping none of the old entry's attributes. Returns 0 on success, 13
	 * (by index) or 1 (by name) when nothing matched or the archive is empty, 7 when the failure
	 * message starts with strings[1], and 2 for any other failure.
	 */
	public synchronized int replaceEntry(int iIndex, String sOldEntryName, String sEntryToReplace)
	{
		int iCode = 0;
		boolean bAdded = false;
		// Index and name are both tested on each entry: with iIndex = 3 and sOldEntryName =
		// "a.txt", whichever comes first in the archive is renamed; directories count toward the
		// index.
		boolean bByIndex = iIndex > 0;
		ZipOutputStream outZip = null;
		ZipInputStream inZip = null;
		File tempFile = null;
		try
		{
			if (isEmptyArchive())
			{
				iCode = bByIndex ? 13 : 1;
			}
			else
			{
				tempFile = createTempFile();
				byte[] buff = new byte[BUFFER_SIZE];
				inZip = openZipInputStream(archiveFile);
				outZip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)));
				outZip.setLevel(compressionLevel);
				ZipEntry entry = null;
				ZipEntry newEntry = null;
				String sCurrentEntryName;
				int iCurrentIndex = 1;
				while ((entry = inZip.getNextEntry()) != null)
				{
					sCurrentEntryName = FileHelper.normalizePath(entry.getName());
					newEntry = new ZipEntry(entry);
					// The copied entry still carries the old compressed size; clearing it lets
					// ZipOutputStream compute the size of the data it recompresses at
					// compressionLevel, since a mismatch would make closeEntry throw a
					// ZipException.
					newEntry.setCompressedSize(-1);
					if (!bAdded)
					{
						// bAdded limits renaming to the first match; later entries with the same
						// name are copied unchanged.
						if ((bByIndex && iCurrentIndex == iIndex) || sCurrentEntryName.equalsIgnoreCase(sOldEntryName))
						{
							newEntry = new ZipEntry(sEntryToReplace);
							bAdded = true;
						}
					}

					outZip.putNextEntry(newEntry);
					int len;
					while ((len = inZip.read(buff, 0, BUFFER_SIZE)) != -1)
					{
						outZip.write(buff, 0, len);
					}
					outZip.closeEntry();
					iCurrentIndex++;
				}

				// Both streams are closed before the move so the temp file is complete on disk and
				// the archive is no longer held open when it is replaced.
				if (outZip != null)
				{
					outZip.close();
				}
				if (inZip != null)
				{
					inZip.close();
				}

				replaceArchiveWith(tempFile);

				// The rewritten archive has already replaced the original even when nothing
				// matched; it holds the same entries, so only the return code differs.
				if (!bAdded)
				{
					iCode = bByIndex ? 13 : 1;
				}
			}

		}
		catch (Exception e)
		{
			// On failure the temp file is deleted and the archive is left as it was; a
			// SecurityException from closing is rethrown instead of becoming a code.
			if (outZip != null)
			{
				try
				{
					outZip.close();
				}
				catch (IOException e1)
				{
					// Normal
				}
				catch (SecurityException e1)
				{
					throw e1;
				}
			}
			if (tempFile != null)
			{
				tempFile.delete();
			}
			String sMsg = e.getMessage();
			if (sMsg != null && sMsg.startsWith(strings[1]))
			{
				iCode = 7;
			}
			else
			{
				iCode = 2;
			}
		}
		return iCode;
	}

	/**
	 * Removes the entry at the 1-based index or with the given name, or with bMultipleRemove
	 * several names, by copying every other entry to a temp file that then replaces the archive.
	 * Names are compared lower-cased after normalization. Returns 0 when at least one entry was
	 * removed, 13 (by index) or 1 (by name) when none was, and 2 on any failure, in which case the
	 * temp file is deleted and the archive is unchanged.
	 */
	public synchronized int removeEntries(int iIndex, String sEntryNameToRemove, boolean bMultipleRemove)
	{
		boolean bToRemove;
		boolean bEmpty = false;
		boolean bByIndex = iIndex > 0;
		int iCode = 0;

		ZipInputStream inZip = null;
		ZipOutputStream outZip = null;
		ZipEntry zipEntry = null;
		String comparedEntry = null;
		File tempFile = null;
		ArrayList<String> filesToRemove = null;
		try
		{

			bEmpty = isEmptyArchive();
			if (bEmpty)
			{
				// Archive vide : l'entrée à supprimer n'existe pas
				iCode = bByIndex ? 13 : 1;
			}
			else
			{
				// On vérifie si c'est une suppression multiple
				if (bMultipleRemove && sEntryNameToRemove != null)
				{
					// The list is lower-cased and split by StringUtils.splitList; only when that
					// yields more than one name is the list used, and the single name is emptied
					// so the list decides. A lone name is matched as a normal single removal.
					sEntryNameToRemove = sEntryNameToRemove.toLowerCase();
					String[] asFiles = StringUtils.splitList(sEntryNameToRemove);
					if (asFiles.length > 1)
					{
						filesToRemove = new ArrayList<String>(Arrays.asList(asFiles));
						sEntryNameToRemove = "";
					}
				}

				boolean bRemoved = false;

				tempFile = createTempFile();

				byte[] buff = new byte[BUFFER_SIZE];

				inZip = openZipInputStream(archiveFile);

				outZip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)));

				outZip.setLevel(compressionLevel);

				int iCurrentIndex = 1;
				while ((zipEntry = inZip.getNextEntry()) != null)
				{

					// On recrée sur la base du zipEntry reçu.
					zipEntry = new ZipEntry(zipEntry);
					zipEntry.setCompressedSize(-1);

					// Without bMultipleRemove, once one entry is gone every later entry is copied
					// without comparing, so at most one entry is removed.
					if (bRemoved && !bMultipleRemove)
					{
						// Si ce n'est pas une suppression multiple, inutile de continuer
						// le parcours, on la recopie directement
						bToRemove = false;
					}
					else
					{
						comparedEntry = FileHelper.normalizePath(zipEntry.getName()).toLowerCase();
						// filesToRemove holds lower-cased names, so indexOf finds only exact
						// matches of the lower-cased entry path.
						bToRemove = (bByIndex && iCurrentIndex == iIndex) || comparedEntry.equalsIgnoreCase(sEntryNameToRemove)
								|| (filesToRemove != null && filesToRemove.indexOf(comparedEntry) != -1);
					}
					if (!bToRemove)
					{
						outZip.putNextEntry(zipEntry);
					}
					else
					{
						bRemoved = true;
					}

					int len;
					// A removed entry's data must still be read to its end so getNextEntry can
					// move past it; it is just not written.
					while ((len = inZip.read(buff, 0, BUFFER_SIZE)) != -1)
					{
						if (!bToRemove)
						{
							outZip.write(buff, 0, len);
						}
					}
					// The counter advances only for copied entries, so after a removal the next
					// entry takes over the removed entry's index for later comparisons.
					if (!bToRemove)
					{
						outZip.closeEntry();
						iCurrentIndex++;
					}
				}
				if (outZip != null)
				{
					outZip.close();
				}
				if (inZip != null)
				{
					inZip.close();
				}

				replaceArchiveWith(tempFile);
				if (!bRemoved)
				{
					iCode = bByIndex ? 13 : 1;
				}
			}
		}
		catch (Exception e)
		{
			if (outZip != null)
			{
				try
				{
					outZip.close();
				}
				catch (IOException e1)
				{
					// Normal!
				}
				catch (SecurityException e1)
				{
					throw e1;
				}
			}
			if (tempFile != null)
			{
				tempFile.delete();
			}
			iCode = 2;
		}
		return iCode;
	}

	/**
	 * Writes matching non-directory entries under sExtractDir: the one at the 1-based file index,
	 * the one with the case-insensitive normalized name, or, when iIndex is -5182 and the name
	 * equals strings[0], all of them. Returns 0 when something was written, 13 (by index) or 1 (by
	 * name) when nothing matched or the archive is empty, and 2 when the directory cannot be made
	 * or an I/O error occurs; files already written stay on disk.
	 */
	public synchronized int extractEntries(int iIndex, String sEntryNameToExtract, boolean bFlatDirectory, String sExtractDir)
	{
		boolean bByIndex = iIndex > 0;
		boolean bExtracted = false;
		boolean bExtractAll = iIndex == -5182 && sEntryNameToExtract.equals(strings[0]);

		int iCode = 0;

		ZipInputStream inZip = null;
		BufferedOutputStream bos = null;

		try
		{
			if (isEmptyArchive())
			{
				iCode = bByIndex ? 13 : 1;
			}
			else
			{
				// The existence check afterwards catches a directory that could not be created;
				// returning from inside the try still runs the finally block.
				FileHelper.createDirectories(sExtractDir);

				File root = FileHelper.getFile(sExtractDir);
				if (!root.exists())
				{
					return 2;
				}

				inZip = openZipInputStream(archiveFile);
				byte[] buff = new byte[BUFFER_SIZE];
				ZipEntry zipEntry = null;
				String sCurrentEntryName;
				int iCurrentIndex = 1;
				while ((zipEntry = inZip.getNextEntry()) != null)
				{
					// Les répertoires ne sont pas comptés dans l'index
					if (!zipEntry.isDirectory())
					{
						sCurrentEntryName = FileHelper.normalizePath(zipEntry.getName());
						// Directories are skipped and do not advance iCurrentIndex, so index 2
						// here means the second file entry, while the other index-based methods
						// also count directories.
						if (bExtractAll || (bByIndex && iCurrentIndex == iIndex) || sCurrentEntryName.equalsIgnoreCase(sEntryNameToExtract))
						{
							currentEntryName = sCurrentEntryName;

							// When bFlatDirectory is true the whole normalized entry path is kept
							// under root and missing parent directories are made; otherwise the
							// path is first reduced by FileHelper.extractPathPart with option 12
							// and no directories are created, so the target's parent must already
							// exist.
							if (bFlatDirectory)
							{

								File file = resolveEntryFile(root, sCurrentEntryName);
								bos = null;
								File parent;
								parent = file.getParentFile();
								if (parent != null && !parent.exists())
								{
									parent.mkdirs();
								}
								bos = new BufferedOutputStream(new FileOutputStream(file));

							}
							else
							{

								File file = resolveEntryFile(root, FileHelper.extractPathPart(sCurrentEntryName, 12));
								bos = new BufferedOutputStream(new FileOutputStream(file));
							}
							if (bos != null)
							{
								int len;

								// inZip returns -1 at the end of the current entry, not of the
								// archive, so only this entry's data is copied.
								while ((len = inZip.read(buff, 0, BUFFER_SIZE)) != -1)
								{
									bos.write(buff, 0, len);
								}

								bos.flush();
								bos.close();
							}
							// A single-entry extraction stops at the first match; extract-all
							// keeps going and sets bExtracted for each file written.
							if (!bExtractAll)
							{

								bExtracted = true;
								break;
							}
							else
							{
								bExtracted = true;
							}
						}
						iCurrentIndex++;
					}
				}
				if (!bExtracted)
				{
					iCode = bByIndex ? 13 : 1;
				}
			}
		}
		catch (IOException e)
		{
			iCode = 2;
		}
		catch (FileAccessException e)
		{
			iCode = 2;
		}
		finally
		{
			// Covers a copy interrupted by an exception; after a normal copy bos has already been
			// closed.
			if (bos != null)
			{
				try
				{
					bos.close();
				}
				catch (IOException e)
				{}
				catch (SecurityException e)
				{
					throw e;
				}
				bos = null;
			}
			if (inZip != null)
			{
				try
				{
					inZip.close();
				}
				catch (IOException e)
				{}
				catch (SecurityException e)
				{
					throw e;
				}
			}

		}
		return iCode;
	}

	/**
	 * Builds the target as root's absolute path plus the relative entry path, then requires its
	 * canonical path to start with root's canonical path plus a separator; an entry such as
	 * "../x.txt" resolves outside and throws an IOException, which extractEntries turns into code
	 * 2. The trailing separator keeps a root "/out" from accepting "/output/x". The non-canonical
	 * file is returned.
	 */
	private static File resolveEntryFile(File root, String sRelativePath) throws IOException
	{
		File file = new File(FileHelper.addTrailingSeparator(root.getAbsolutePath()) + sRelativePath);
		String sRootPath = FileHelper.addTrailingSeparator(root.getCanonicalPath());
		if (!file.getCanonicalPath().startsWith(sRootPath))
		{
			throw new IOException("Entry outside of extraction directory: " + sRelativePath);
		}
		return file;
	}

	/**
	 * Returns the 1-based position of the first entry at or after iStartFrom whose lower-cased
	 * normalized name equals sEntry (bFullMatch) or contains it, or -1 when the archive is empty,
	 * nothing matches or the file cannot be opened. Directory entries count toward the position. A
	 * null sEntry throws NullPointerException, since it is lower-cased before the try.
	 */
	public synchronized int findEntryIndex(String sEntry, boolean bFullMatch, int iStartFrom)
	{
		int iIndex = -1;
		if (isEmptyArchive())
		{
			return iIndex;
		}
		sEntry = sEntry.toLowerCase();
		Enumeration entries;
		ZipFile zipFile = null;
		try
		{
			zipFile = openZipFile(archiveFile);
			entries = zipFile.entries();

			ZipEntry entry;
			iIndex = 1;
			while (entries.hasMoreElements())
			{
				entry = (ZipEntry) entries.nextElement();
				// Earlier entries are still enumerated so the counter stays aligned with the
				// archive order; with iStartFrom = 3 the tests begin at the third entry.
				if (iIndex >= iStartFrom)
				{
					String sCurrentEntry = FileHelper.normalizePath(entry.getName()).toLowerCase();
					if (bFullMatch)
					{
						if (sCurrentEntry.equals(sEntry))
						{
							return iIndex;
						}
					}
					else if (sCurrentEntry.indexOf(sEntry) != -1)
					{
						return iIndex;
					}
				}
				iIndex++;
			}
			// Entrée non trouvée
			iIndex = -1;
		}
		catch (IOException e1)
		{
			iIndex = -1;
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
		return iIndex;
	}

	/**
	 * Appends the given files as new entries. A non-empty archive is first copied entry by entry
	 * into a temp file and the files are appended there, the temp file replacing the archive only
	 * when iCode is still 0; an empty archive is overwritten directly. Returns 0, 1 for a missing
	 * file or a directory and 8 for the archive itself when bReportMissingFiles is set (otherwise
	 * those are skipped), 7 when a failure message starts with strings[1], and 2 for other
	 * failures.
	 */
	public synchronized int addFiles(String[] asFiles, boolean bMaintainPath, String sRootPath, boolean bReportMissingFiles)
	{
		if (asFiles == null || asFiles.length == 0)
		{
			return 0;
		}
		int iCode = 0;
		byte[] buff = new byte[BUFFER_SIZE];

		InputStream inputStream = null;
		ZipInputStream inZip = null;
		ZipEntry zipEntry = null;
		File f = null;
		ZipOutputStream outZip = null;

		boolean bEmpty = isEmptyArchive();

		File tempFile = null;
		try
		{

			if (!bEmpty)
			{
				tempFile = createTempFile();
				inZip = openZipInputStream(archiveFile);

				outZip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)));
				outZip.setLevel(compressionLevel);

				while ((zipEntry = inZip.getNextEntry()) != null)
				{
					zipEntry = new ZipEntry(zipEntry);
					zipEntry.setCompressedSize(-1);
					outZip.putNextEntry(zipEntry);
					int len;
					while ((len = inZip.read(buff, 0, BUFFER_SIZE)) != -1)
					{
						outZip.write(buff, 0, len);
					}
					outZip.closeEntry();
				}
				if (inZip != null)
				{
					inZip.close();
				}
			}
			else
			{
				// There is no temp file on this path, so a later report code leaves the entries
				// already written in the archive.
				outZip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(archiveFile)));
				outZip.setLevel(compressionLevel);
			}

			for (int i = 0; i < asFiles.length; i++)
			{
				currentEntryName = asFiles[i];
				f = FileHelper.getFile(asFiles[i]);

				if (f.exists() && !f.isDirectory())
				{
					// Canonical paths are compared so a different spelling of the archive's own
					// path is still caught.
					if (archiveFile.getCanonicalPath().equals(f.getCanonicalPath()))
					{
						// On ne peut pas ajouter l'archive à elle même
						if (bReportMissingFiles)
						{
							// On signale qu'on tente l'ajout d'une archive
							// à elle même
							iCode = 8;
							break;
						}
						continue;
					}

					inputStream = StreamUtils.openInputStream(f, null);

					File file = new File(asFiles[i]);
					ZipEntry entry;

					// With sRootPath = "/data/in" and file "/data/in/a/b.txt", the remainder
					// "/a/b.txt" loses its leading separator and becomes "a/b.txt". When sRootPath
					// is empty or not a case-insensitive prefix, bMaintainPath keeps the path from
					// FileHelper.extractPathPart with option 14, minus a leading separator, and
					// otherwise only the file name is used. A null sRootPath throws here and ends
					// as code 2.
					if ((sRootPath.equals("")) || !file.getPath().toLowerCase().startsWith(sRootPath.toLowerCase()))
					{
						if (bMaintainPath)
						{
							String completePath = FileHelper.extractPathPart(file.getPath(), 14) ;
							if (completePath.startsWith(File.separator))
							{
								completePath = completePath.substring(1, completePath.length());
							}
							entry = new ZipEntry(completePath);
						}
						else
						{
							entry = new ZipEntry(file.getName());
						}
					}
					else
					{
						String relativePath = file.getPath().substring(sRootPath.length(), file.getPath().length());
						if (relativePath.startsWith(File.separator))
						{
							// On enlève le séparateur de début
							relativePath = relativePath.substring(1, relativePath.length());
						}

						entry = new ZipEntry(relativePath);
					}

					outZip.putNextEntry(entry);
					int len;
					while ((len = inputStream.read(buff, 0, BUFFER_SIZE)) != -1)
					{
						outZip.write(buff, 0, len);
					}

					outZip.closeEntry();
					// Each input is closed before the next file opens; one left open by an
					// exception is closed in the catch block.
					if (inputStream != null)
					{
						inputStream.close();
					}
				}
				else
				{
					if (bReportMissingFiles)
					{
						iCode = 1;
						break;
					}
				}
			}
			if (outZip != null)
			{
				outZip.close();
			}

			// On ne remplace que si ce n'est pas un nouveau fichier, et si aucun fichier n'a été signalé
			if (!bEmpty && iCode == 0)
			{
				replaceArchiveWith(tempFile);
			}
			else if (tempFile != null)
			{
				tempFile.delete();
			}
		}
		catch (Exception e)
		{
			try
			{
				StreamUtils.closeQuietly((Closeable) inputStream);
				if (outZip != null)
				{
					outZip.close();
				}
			}
			catch (IOException e1)
			{
				// Normal
			}
			catch (SecurityException e1)
			{
				throw e1;
			}

			if (tempFile != null)
			{
				tempFile.delete();
			}
			String sMsg = e.getMessage();
			if (sMsg != null && sMsg.startsWith(strings[1]))
			{
				iCode = 7;
			}
			else
			{
				iCode = 2;
			}
		}
		return iCode;

	}

	/**
	 * Joins the normalized names of file entries, in ZipFile order, with strings[4] between them,
	 * skipping directories; iIndex only tracks whether a separator is needed. An empty or
	 * unreadable archive gives an empty string.
	 */
	public synchronized String listEntryNames()
	{
		if (isEmptyArchive())
		{
			return "";
		}

		ZipFile zipFile = null;

		try
		{
			zipFile = openZipFile(archiveFile);

			Enumeration entries = zipFile.entries();
			ZipEntry entry;

			int iIndex = 0;

			StringBuffer buff = new StringBuffer();

			while (entries.hasMoreElements())
			{
				entry = (ZipEntry) entries.nextElement();
				if (entry.isDirectory())
				{
					// Ce n'est pas un fichier mais un répertoire on ne l'ajoute pas à la liste
					continue;
				}
				if (iIndex > 0)
				{
					buff.append(strings[4]);
				}
				buff.append(FileHelper.normalizePath(entry.getName()));
				iIndex++;
			}

			return buff.toString();
		}
		catch (IOException e1)
		{
			return "";
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{
					// Normal
				}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
	}

	/**
	 * Returns the normalized name of the entry at the 1-based iIndex, directories counted, reduced
	 * by FileHelper.extractPathPart when iOption is not 0; an out-of-range index, empty archive or
	 * I/O error gives an empty string.
	 */
	public synchronized String getEntryNameAt(int iIndex, int iOption)
	{
		if (isEmptyArchive())
		{
			return "";
		}

		ZipFile zipFile = null;

		try
		{
			zipFile = openZipFile(archiveFile);

			Enumeration entries = zipFile.entries();
			ZipEntry entry;

			int iCurrent = 1;
			String sName;
			while (entries.hasMoreElements())
			{
				entry = (ZipEntry) entries.nextElement();
				if (iIndex == iCurrent)
				{
					sName = FileHelper.normalizePath(entry.getName());
					if (iOption != 0)
					{
						sName = FileHelper.extractPathPart(sName, iOption);
					}
					return sName;
				}
				iCurrent++;
			}

			return "";
		}
		catch (IOException e1)
		{
			return "";
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{
					// Normal
				}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
	}

	/**
	 * Returns a tab-separated line of normalized name, uncompressed size, compressed size and
	 * formatted modification time, plus a tab and an empty field for a directory; an empty string
	 * when no entry is found or on error. Sizes come straight from ZipEntry and are -1 when
	 * unknown.
	 */
	public synchronized String getEntryInfo(int iIndex, String sEntryName)
	{
		StringBuffer buff = new StringBuffer("");
		int bByIndex = 0;
		if (iIndex > 0)
		{
			bByIndex = 1;
		}
		else
		{
			bByIndex = 0;
		}
		if (isEmptyArchive())
		{
			return "";
		}
		ZipFile zipFile = null;
		ZipEntry entry = null;
		try
		{
			zipFile = openZipFile(archiveFile);
			// By name, an exact lookup of the raw name is tried first and the scan below,
			// comparing normalized names ignoring case, runs only if it fails; by index, entry is
			// still null so only the scan runs.
			if (bByIndex == 0)
			{
				entry = zipFile.getEntry(sEntryName);
			}

			if (entry == null)
			{
				Enumeration entries;
				entries = zipFile.entries();

				int iIndexCurrent = 1;
				while (entries.hasMoreElements())
				{
					entry = (ZipEntry) entries.nextElement();
					String sName = FileHelper.normalizePath(entry.getName());
					if ((bByIndex != 0 && iIndexCurrent == iIndex) ||
							sName.equalsIgnoreCase(sEntryName))
					{
						break;
					}
					iIndexCurrent++;
					// Resetting entry means a scan that ends without a match leaves it null rather
					// than holding the last entry.
					entry = null;
				}
			}
			if (entry != null)
			{

				buff.append(FileHelper.normalizePath(entry.getName()));
				buff.append("\t");

				buff.append(entry.getSize());
				buff.append("\t");
				buff.append(entry.getCompressedSize());
				buff.append("\t");
				Date d = new Date(entry.getTime());
				buff.append(DateConverter.formatDateTime(d));
				if (entry.isDirectory())
				{
					buff.append("\t");
					buff.append("");
				}
			}
			return buff.toString();
		}
		catch (IOException e)
		{
			return "";
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{
					// Normal
				}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
	}

	public synchronized void setCompressionLevel(int iLevel)
	{
		if (iLevel < 0 || iLevel > 9)
		{
			return;
		}
		compressionLevel = iLevel;
	}

	/**
	 * Returns the uncompressed or compressed size of the entry at the 1-based index (directories
	 * counted) or with the given name, or the sum over all entries when iIndex is -5182 and the
	 * name equals strings[0]. The total compressed size is taken as the archive's file length
	 * without opening it, so it includes headers and the central directory. An empty archive, no
	 * match or an I/O error gives 0.
	 */
	public synchronized long getEntrySize(int iIndex, String sEntryNameToGetSize, boolean bCompressedSize)
	{
		boolean bAll = iIndex == -5182 && sEntryNameToGetSize.equals(strings[0]);
		if (bAll && bCompressedSize)
		{
			// On demande la taille totale compressé des entrées
			// du coup, on ne parcour pas l'archive. On prend juste
			// la taille du fichier
			return archiveFile.length();
		}
		boolean bByIndex = iIndex > 0;
		if (isEmptyArchive())
		{
			return 0;
		}
		ZipFile zipFile = null;
		try
		{
			zipFile = openZipFile(archiveFile);
			Enumeration entries = zipFile.entries();

			ZipEntry entry;
			String sEntryName = "";
			long lSize = 0, lFoundSize = 0;

			int iCurrentIndex = 1;
			while (entries.hasMoreElements())
			{
				entry = (ZipEntry) entries.nextElement();
				sEntryName = FileHelper.normalizePath(entry.getName());
				if (bAll || (bByIndex && iCurrentIndex == iIndex) ||
						sEntryName.equalsIgnoreCase(sEntryNameToGetSize))
				{
					// A size ZipEntry reports as unknown, -1, is added as it stands.
					lFoundSize = bCompressedSize ? entry.getCompressedSize() : entry.getSize();
					lSize += lFoundSize;
					if (!bAll)
					{
						// On a trouvé le fichier suivant l'index et qu'on ne fait pas
						// de calcul de taille total=> c'est fini !
						break;
					}
				}
				iCurrentIndex++;
			}
			return lSize;
		}
		catch (IOException e)
		{
			return 0;
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{
					// Normal
				}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
	}

	/**
	 * Drops the archive reference but, unlike clear, keeps currentEntryName.
	 */
	public void detach()
	{
		archiveFile = null;
	}

	/**
	 * Counts only non-directory entries, matching the indexing of extractEntries and
	 * listEntryNames rather than the other index-based methods.
	 */
	public synchronized int getFileCount()
	{
		if (isEmptyArchive())
		{
			return 0;
		}
		Enumeration entries;
		ZipFile zipFile = null;
		try
		{

			zipFile = openZipFile(archiveFile);
			int i = 0;
			entries = zipFile.entries();
			while (entries.hasMoreElements())
			{
				if (!((ZipEntry) entries.nextElement()).isDirectory())
				{
					i++;
				}
			}
			return i;
		}
		catch (IOException e)
		{
			return 0;
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					zipFile.close();
				}
				catch (IOException e)
				{
					// Normal
				}
				catch (SecurityException e)
				{
					throw e;
				}
			}
		}
	}

	@Override
	public void clear()
	{
		archiveFile = null;
		currentEntryName = null;
	}

	/**
	 * Creates or truncates the archive and writes the 22-byte empty record that isEmptyArchive
	 * recognises. A FileNotFoundException becomes a SecurityException with the same message, other
	 * I/O errors propagate, and the stream is closed in each case.
	 */
	public synchronized void createEmptyArchive() throws IOException
	{
		OutputStream fos = null;
		try
		{
			fos = new FileOutputStream(archiveFile);
			fos.write(emptyArchiveHeader);
		}
		catch (FileNotFoundException e)
		{
			throw new SecurityException(e.getMessage());
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (fos != null)
			{
				fos.close();
			}
		}
	}

	public File getFile()
	{
		return this.archiveFile;
	}

	/**
	 * Indique si l'archive ZIP est valide (non corrompue).
	 * Une archive vide est considérée comme valide.
	 */
	public synchronized boolean isValidArchive() throws IOException
	{
		// Validity means only that ZipFile can open the file: a ZipException marks it invalid,
		// other I/O errors propagate, and entry data is never read.
		boolean bValid = true;
		if (isEmptyArchive())
		{
			// Si l'archive est vide on la considère comme valide
			return true;
		}
		ZipFile zipFile = null;
		try
		{
			zipFile = openZipFile(archiveFile);
		}
		catch (ZipException e)
		{
			bValid = false;
		}
		finally
		{
			if (zipFile != null)
			{
				zipFile.close();
			}
		}
		return bValid;
	}

	public String getCurrentEntryName()
	{
		return currentEntryName;
	}
}
