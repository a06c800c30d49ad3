package fr.pcsoft.wdjava.core;

/**
 * The execution context of a filter or insertion written inline on a collection (filterFromContext,
 * insertFromContext). The project's code writes none: the collections it uses refuse them.
 */
public final class ContexteExecution
{
	private ContexteExecution()
	{
	}
}
