package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.Callable;

/**
 * A task with a result: {@link #run()} computes it through {@link #call()}, then wakes the threads waiting on the task.
 */
public abstract class ResultTask<T> implements Runnable, Callable<T>
{
	private T result;
	private Exception exception;

	@Override
	public final void run()
	{
		try
		{
			result = call();
		}
		catch (Exception e)
		{
			exception = e;
		}
		finally
		{
			synchronized (this)
			{
				notifyAll();
			}
		}
	}

	/** The result, or the exception {@link #call()} threw. */
	public T getResult() throws Exception
	{
		if (exception != null)
		{
			throw exception;
		}
		return result;
	}
}
