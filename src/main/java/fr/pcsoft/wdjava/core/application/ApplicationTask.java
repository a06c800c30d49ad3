package fr.pcsoft.wdjava.core.application;

/**
 * A unit of work of the application, run by {@link #execute()}.
 */
public abstract class ApplicationTask
{
	public abstract void execute();
}
