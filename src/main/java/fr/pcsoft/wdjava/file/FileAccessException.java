package fr.pcsoft.wdjava.file;

/**
 * A file that cannot be opened or read.
 */
public class FileAccessException extends Exception
{
	public FileAccessException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
