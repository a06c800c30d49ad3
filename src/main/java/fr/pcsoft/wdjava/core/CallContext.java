package fr.pcsoft.wdjava.core;

/**
 * The call site of a WLanguage method called on a runtime object by its id (invokeMethod, setValueAt of a
 * collection). The project's code makes no such call: the collections it uses refuse them.
 */
public final class CallContext
{
	private CallContext()
	{
	}
}
