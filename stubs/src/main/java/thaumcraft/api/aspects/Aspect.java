// Stand-in for Thaumcraft's aspect; a primal one has no components.
package thaumcraft.api.aspects;

import java.util.HashMap;
import java.util.Map;

public class Aspect
{
	private static final Map<String, Aspect> ASPECTS = new HashMap<>();
	public static final Aspect AIR = new Aspect("aer");
	public static final Aspect ENTROPY = new Aspect("perditio");
	public static final Aspect VOID = new Aspect("vacuos", AIR, ENTROPY);
	private final String tag;
	private final Aspect[] components;

	public Aspect(String tag, Aspect... components)
	{
		this.tag = tag;
		this.components = components.length == 0 ? null : components;
		// A duplicate tag silently replaces the earlier aspect here, while Thaumcraft's
		// constructor throws.
		ASPECTS.put(tag, this);
	}

	public String getTag()
	{
		return this.tag;
	}

	public Aspect[] getComponents()
	{
		return this.components;
	}

	public static Aspect getAspect(String tag)
	{
		return ASPECTS.get(tag);
	}
}
