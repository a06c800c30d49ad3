package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.file.FileAccessException;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opening and closing streams.
 */
public final class StreamUtils
{
	private StreamUtils()
	{
	}

	/** Opens the file for reading; {@code errorMessage} (or the system's message when null) describes a failure. */
	public static InputStream openInputStream(File file, String errorMessage) throws FileAccessException
	{
		try
		{
			return new BufferedInputStream(new FileInputStream(file));
		}
		catch (IOException e)
		{
			throw new FileAccessException(errorMessage != null ? errorMessage : e.getMessage(), e);
		}
	}

	public static void closeQuietly(Closeable closeable)
	{
		if (closeable != null)
		{
			try
			{
				closeable.close();
			}
			catch (IOException e)
			{
				// nothing to do: the stream is abandoned
			}
		}
	}
}
