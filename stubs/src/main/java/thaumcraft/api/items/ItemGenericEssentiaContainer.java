// Stand-in for Thaumcraft's essentia item.
package thaumcraft.api.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

public class ItemGenericEssentiaContainer extends Item
{
	public AspectList getAspects(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null || !tag.func_74764_b("Aspects"))
			return null;
		// The amount is fixed at 1, while Thaumcraft reads stored amounts.
		return new AspectList().add(Aspect.getAspect(tag.func_74779_i("Aspects")), 1);
	}
}
