package fr.pcsoft.wdjava.task;

/**
 * The executor of background tasks that {@link fr.pcsoft.wdjava.threading.UiDispatcher} holds for the application.
 */
public interface TaskExecutor
{
}
