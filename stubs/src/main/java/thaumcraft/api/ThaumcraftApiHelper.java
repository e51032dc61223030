// Stand-in for Thaumcraft's API helper.
package thaumcraft.api;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.items.ItemsTC;

public class ThaumcraftApiHelper
{
	public static ItemStack makeCrystal(Aspect aspect)
	{
		ItemStack stack = new ItemStack(ItemsTC.crystalEssence, 1);
		NBTTagCompound tag = new NBTTagCompound();
		// The aspect goes in as a plain string here, while Thaumcraft writes an aspect list.
		tag.func_74778_a("Aspects", aspect.getTag());
		stack.func_77982_d(tag);
		return stack;
	}
}
