// Stand-in for Minecraft's player inventory.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	/**
	 * Growable and empty, unlike Minecraft's fixed-size lists.
	 */
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public final List<ItemStack> field_184439_c = new ArrayList<>();

	public void func_70296_d()
	{
	}
}
