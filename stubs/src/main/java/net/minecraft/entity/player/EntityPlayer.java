// Stand-in for Minecraft's player; its open container is an empty one until a table is opened.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA = new Container();
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String func_70005_c_()
	{
		return this.name;
	}
}
