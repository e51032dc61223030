// Stand-in for Minecraft's entity, with Forge's entity data.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public boolean field_70128_L;
	/**
	 * Never advanced here, unlike Minecraft's entity update; Example.tick advances it.
	 */
	public int field_70173_aa;
	private final UUID uuid = UUID.randomUUID();
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public UUID func_110124_au()
	{
		return this.uuid;
	}

	public NBTTagCompound getEntityData()
	{
		return this.entityData;
	}
}
