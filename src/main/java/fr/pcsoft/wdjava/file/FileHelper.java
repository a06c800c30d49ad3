package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.application.AppContext;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Paths and files as WLanguage names them (also stands for FileUtils and FileResolver, whose callers point here).
 * A relative path is relative to the current directory of the application, its files directory.
 */
public final class FileHelper
{
	/** fExtraitChemin parts (fDisque, 1, has no meaning on Android). */
	public static final int DIRECTORY = 2;
	public static final int FILE_NAME = 4;
	public static final int EXTENSION = 8;

	private FileHelper()
	{
	}

	/** Path with '/' separators. */
	public static String normalizePath(String path)
	{
		return path.replace('\\', '/');
	}

	/** Absolute path of a WLanguage path. */
	public static String resolvePath(String path)
	{
		String p = normalizePath(path);
		if (!new File(p).isAbsolute())
		{
			p = addTrailingSeparator(AppContext.getInstance().getFilesDir().getAbsolutePath()) + p;
		}
		return p;
	}

	public static File getFile(String path)
	{
		return new File(resolvePath(path));
	}

	public static String addTrailingSeparator(String path)
	{
		return path.endsWith(File.separator) || path.endsWith("/") ? path : path + File.separator;
	}

	public static boolean createDirectories(String path)
	{
		File dir = getFile(path);
		return dir.isDirectory() || dir.mkdirs();
	}

	public static File createTempFile(String prefix, String suffix) throws IOException
	{
		return File.createTempFile(prefix, suffix);
	}

	/**
	 * fExtraitChemin: the parts named by {@code parts} ({@link #DIRECTORY}, {@link #FILE_NAME},
	 * {@link #EXTENSION}) of the path; the directory keeps its trailing separator, the extension its dot.
	 */
	public static String extractPathPart(String path, int parts)
	{
		String p = normalizePath(path);
		int slash = p.lastIndexOf('/');
		String directory = p.substring(0, slash + 1);
		String name = p.substring(slash + 1);
		int dot = name.lastIndexOf('.');
		StringBuilder sb = new StringBuilder();
		if ((parts & DIRECTORY) != 0)
		{
			sb.append(directory);
		}
		if ((parts & FILE_NAME) != 0)
		{
			sb.append(dot >= 0 ? name.substring(0, dot) : name);
		}
		if ((parts & EXTENSION) != 0 && dot >= 0)
		{
			sb.append(name.substring(dot));
		}
		return sb.toString();
	}

	/** Adds the absolute paths of the files of the directory to the list, and those of its sub-directories when asked. */
	public static void listFiles(File directory, List<String> files, boolean recursive)
	{
		File[] children = directory.listFiles();
		if (children == null)
		{
			return;
		}
		for (File child : children)
		{
			if (child.isDirectory())
			{
				if (recursive)
				{
					listFiles(child, files, true);
				}
			}
			else
			{
				files.add(child.getAbsolutePath());
			}
		}
	}
}
