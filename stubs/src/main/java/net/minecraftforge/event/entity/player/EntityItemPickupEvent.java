// Stand-in for Forge's item pickup event.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;

public class EntityItemPickupEvent
{
	private final EntityItem item;

	/**
	 * Takes no player, unlike Forge's event.
	 */
	public EntityItemPickupEvent(EntityItem item)
	{
		this.item = item;
	}

	public EntityItem getItem()
	{
		return this.item;
	}
}
