// Stand-in for Minecraft's item stack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	private final Item item;
	private int count;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.count = count;
	}

	/**
	 * Null item or count under one; Minecraft's also treats air as empty.
	 */
	public boolean func_190926_b()
	{
		return this.item == null || this.count <= 0;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_190916_E()
	{
		return this.count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190918_g(int amount)
	{
		this.count -= amount;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}
}
