package fr.pcsoft.wdjava.core.context;

/** The context of a thread started by ThreadExecute: a WDContexte of its own, with the thread's name. */
public class ThreadContext extends WDContexte
{
	private final String m_strNomThread;

	public ThreadContext(String nomThread)
	{
		m_strNomThread = nomThread;
	}

	/** The WLanguage name of the thread. */
	public String getNomThread()
	{
		return m_strNomThread;
	}
}
