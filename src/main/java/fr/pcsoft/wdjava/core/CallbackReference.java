package fr.pcsoft.wdjava.core;

/** A reference to a WLanguage procedure by its name ("COL_GlobalProcedures.Proc" or "Proc"). */
public final class CallbackReference
{
	private final String m_strNomProcedure;

	public CallbackReference(String nomProcedure)
	{
		m_strNomProcedure = nomProcedure;
	}

	public String getNomProcedure()
	{
		return m_strNomProcedure;
	}

	@Override
	public String toString()
	{
		return m_strNomProcedure;
	}
}
