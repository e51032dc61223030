// Stand-in for Forge's event bus: an event goes to each @SubscribeEvent method that takes it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
			if(method.isAnnotationPresent(SubscribeEvent.class))
				this.listeners.add(new Object[] { target, method });
	}

	/**
	 * Listeners run in registration order, without the priorities or cancelling that Forge's bus
	 * has.
	 */
	public void post(Object event)
	{
		for(Object[] listener : this.listeners)
		{
			Method method = (Method) listener[1];
			if(method.getParameterTypes()[0].isInstance(event))
				try
				{
					method.invoke(listener[0], event);
				}
				catch(ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
		}
	}
}
