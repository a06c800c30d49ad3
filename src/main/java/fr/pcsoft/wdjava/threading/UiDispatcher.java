package fr.pcsoft.wdjava.threading;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.CallbackReference;
import fr.pcsoft.wdjava.core.ComponentObject;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.ui.InterfaceElement;
import fr.pcsoft.wdjava.ui.champs.UpdatableField;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.task.TaskExecutor;

import java.util.LinkedList;

/**
 * 
 * Class d'envoie de message sur le thread graphique (UI thread)
 *
 */
public class UiDispatcher
{
	//------------------------------------------------------------------------------------------------------------------------------------
	private static final String message = decode(prepare(""));
	//------------------------------------------------------------------------------------------------------------------------------------
	
	//------------------------------------------------------------------------------------------------------------------------------------
	static LinkedList<PendingUpdate> pending = null;
	
	private static TaskExecutor executor = null;
	//------------------------------------------------------------------------------------------------------------------------------------
	private static MainHandler mainHandler = null;

	public static final TaskExecutor getExecutor()
	{
		return executor;
	}

	public static final void setExecutor(TaskExecutor executor)
	{
		UiDispatcher.executor = executor;
	}
	/**
	 * 
	 * Envoie un callback sur le thread d'interface.
	 *
	 */
	public static WDObjet invokeOnUi(final CallbackReference callback,final WDObjet...params)
	{
		WDObjet resultat = null;
		// si on est déjà sur le thread principal
		if(UiDispatcher.isOnMainThread())
		{
			resultat = WDCallback.callDirect(callback,params);
		}
		else
		{
			final WDCallback cb = WDCallback.create(callback,params.length,true);
			WDObjet result = UiDispatcher.runAndWait(new ResultTask<WDObjet>()
			{
				@Override
				public WDObjet call() throws Exception
				{
					return cb.execute(params);
				}
			});
			if(result==null)
				result = new WDVoid(callback.toString());
            resultat = result;
		}
		return resultat;

	}

	/**
	 * {@link Handler#post(Runnable)}
	 */
	public static void post2(Runnable p1)
	{
		postAtFront(p1,false);
	}

	/**
	 * {@link Handler#post(Runnable)}<br>
	 * Runs the runnable directly when already on the UI thread
	 */
	public static void runOrPost(Runnable r)
	{
		if(isOnMainThread())
			r.run();
		else
			getMainHandler().post(r);
	}

	/**
	 * {@link Handler#postDelayed(Runnable, long)}
	 */
	public static void postDelayed2(Runnable r,long delaymillis)
	{
		if(delaymillis<=0)
		{
			UiDispatcher.runOrPost(r);
			return;
		}
		getMainHandler().postDelayed(r,delaymillis);
	}

	/**
	 * {@link Handler#sendMessageAtFrontOfQueue(Message)} and {@link Handler#sendMessageDelayed(Message, long)} with a 0 ms delay
	 */
	public static void postAtFront(Runnable r,boolean atFront)
	{
		Handler h = UiDispatcher.getMainHandler();
		Message m = Message.obtain(h,r);
		m.what = 1108;
		if(atFront)
		{
			h.sendMessageAtFrontOfQueue(m);
		}
		else
		{
			h.sendMessageDelayed(m,0);
		}
	}

	/**
	 * On UiThread update the UI synchronously<br>
	 * This method checks that it is executed in the UI Thread<br>
	 * It calls {@link UpdatableField#updateUI_WL(WDObjet...)}
	 * 
	 * @param component
	 *            peut être NULL, il est alors recherché depuis le contexte courant
	 * @param valeurs
	 *            valeurs passées à la mise à jour
	 */
	public static final void updateImmediate(UpdatableField component,WDObjet...valeurs)
	{
		if(!UiDispatcher.isOnMainThread())
		{
			WDErreurManager.signalError(MessageFormatter.getMessage(message,new String[0]));
		}
		if(component==null)
			component = UiDispatcher.currentComponent();
		if(component!=null)
		{
			// on s'assure que le composant n'a pas été détruit entre temps
			if(!component.isReleased())
				component.updateUI_WL(valeurs);
		}
	}

	public static final synchronized void postUpdate(UpdatableField component,WDObjet...valeurs)
	{
		if(component==null)
			component = UiDispatcher.currentComponent();
		if(component!=null)
		{
			// on s'assure que le composant n'a pas été détruit entre temps
			if(!component.isReleased())
			{
				// on n'ajoute pas de mise à jour identique à une mise à jour déjà en attente
				boolean b = true;

				if(null==UiDispatcher.pending)
				{
					UiDispatcher.pending = new LinkedList<PendingUpdate>();
				}
				else
				{
					if(!UiDispatcher.pending.isEmpty())
					{
						for(PendingUpdate m : UiDispatcher.pending)
						{
							if(m.component==component&&m.params.length==valeurs.length)
							{
								boolean same = true;

								for(int i = 0,c = valeurs.length;i<c;i++)
								{
									same = valeurs[i]!=null&&m.params[i]!=null&&valeurs[i].isEvaluable()&&m.params[i].isEvaluable()&&valeurs[i].opEgal(m.params[i]);

									if(!same)
									{
										break;
									}
								}

								if(same)
								{
									b = false;
									break;
								}
							}
						}
					}
				}
				if(b)
				{
					PendingUpdate pu = new PendingUpdate(component,valeurs);
					UiDispatcher.pending.add(pu);
					getMainHandler().post(pu);
				}

			}
		}
	}

	/**
	 * Looks for the component to update from the current thread or the current context
	 * 
	 * @return the component, or NULL if none was found
	 */
	private static final UpdatableField currentComponent()
	{
		WDContexte ctx = WDAppelContexte.getContexte();
		boolean b = null!=ctx.getExecutionOwner();

		UpdatableField component = null;

		if(!b)
		{
			Thread ct = Thread.currentThread();
			if(ct instanceof ManagedThread)
			{
				ThreadRegistry registFrom = ((ManagedThread) ct).getRegistry();
				if(registFrom instanceof UpdatableField)
				{
					component = ((UpdatableField) registFrom);
				}
			}
			else
			{
				InterfaceElement wdinterface = ctx.getCurrentInterface();

				if(wdinterface!=null)
				{
					// look for the object itself or its first parent of component type
					ComponentObject wco = wdinterface.getObjOrParentOfType(ComponentObject.class);
					if(wco!=null)
					{
						if(wco instanceof UpdatableField)
							component = ((UpdatableField) wco);
					}
				}
			}
		}

		return component;
	}

	/**
	 * Runs a task on the main Looper and waits for its result.
	 * 
	 * @param <T>
	 *            the type of the task result
	 * @param task
	 *            the task to execute
	 * @return the task result, or NULL if the wait was interrupted or the result could not be read
	 */
	public static <T> T runAndWait(ResultTask<T> task)
	{
		if(UiDispatcher.isOnMainThread())
		{
			task.run();
		}
		else
		{
			try
			{
				synchronized(task)
				{
					// post the task with a 50ms delay on the main handler
					UiDispatcher.getMainHandler().postDelayed(task,50);
					// wait on the task monitor
					task.wait();
				}
			}
			catch(InterruptedException e)
			{
				return null;
			}
		}
		try
		{
			return task.getResult();
		}
		catch(Exception e)
		{
			WDErreurManager.handleException(e);
			return null;
		}
	}

	public static final MainHandler getMainHandler()
	{
		if(null==mainHandler)
		{
			mainHandler = new MainHandler();
		}

		return mainHandler;
	}

	public static final boolean isOnMainThread()
	{
		return Looper.getMainLooper().getThread()==Thread.currentThread();
	}

	/**
	 * Déchiffre une chaîne masquée par XOR
	 */
	private static String decode(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 95;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 79;
					break;
				case 3:
					key = 37;
					break;
				default:
					key = 92;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x5c;
		}
		return chars;
	}

}
