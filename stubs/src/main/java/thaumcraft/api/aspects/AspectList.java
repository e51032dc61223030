// Stand-in for Thaumcraft's aspect list.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class AspectList
{
	private final Map<Aspect, Integer> aspects = new LinkedHashMap<>();

	public AspectList add(Aspect aspect, int amount)
	{
		// This replaces an existing amount, while Thaumcraft's add sums it.
		this.aspects.put(aspect, amount);
		return this;
	}

	public int size()
	{
		return this.aspects.size();
	}

	public Aspect[] getAspects()
	{
		return this.aspects.keySet().toArray(new Aspect[0]);
	}
}
