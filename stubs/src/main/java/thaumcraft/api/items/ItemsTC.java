// Stand-in for Thaumcraft's items.
package thaumcraft.api.items;

import net.minecraft.item.Item;

public class ItemsTC
{
	public static final Item crystalEssence = new ItemGenericEssentiaContainer();
}
