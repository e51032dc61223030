// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<>();

	public boolean func_74764_b(String key)
	{
		return this.values.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		this.values.remove(key);
	}

	public Set<String> func_150296_c()
	{
		return this.values.keySet();
	}

	public void func_74757_a(String key, boolean value)
	{
		this.values.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(this.values.get(key));
	}

	public void func_74772_a(String key, long value)
	{
		this.values.put(key, value);
	}

	/**
	 * A string under the key throws ClassCastException here; Minecraft's gives 0.
	 */
	public long func_74763_f(String key)
	{
		return (Long) this.values.getOrDefault(key, 0L);
	}

	public void func_74778_a(String key, String value)
	{
		this.values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return (String) this.values.get(key);
	}
}
