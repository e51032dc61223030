// Stand-in for Minecraft's slot, holding one stack.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
	private final ItemStack stack;

	public Slot(ItemStack stack)
	{
		this.stack = stack;
	}

	public ItemStack func_75211_c()
	{
		return this.stack;
	}

	public void func_75218_e()
	{
	}
}
