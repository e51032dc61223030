// Stand-in for Minecraft's world: side, loaded entities and players, total time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class World
{
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public long totalWorldTime;

	public World(boolean remote)
	{
		this.field_72995_K = remote;
	}

	public long func_82737_E()
	{
		return this.totalWorldTime;
	}

	/**
	 * The live entities of the class whose position lies in the box.
	 */
	public <T extends Entity> List<T> func_72872_a(Class<T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<>();
		for(Entity entity : this.field_72996_f)
			if(type.isInstance(entity) && !entity.field_70128_L
					&& entity.field_70165_t >= box.field_72340_a && entity.field_70165_t < box.field_72336_d
					&& entity.field_70163_u >= box.field_72338_b && entity.field_70163_u < box.field_72337_e
					&& entity.field_70161_v >= box.field_72339_c && entity.field_70161_v < box.field_72334_f)
				found.add(type.cast(entity));
		return found;
	}

	public boolean func_72838_d(Entity entity)
	{
		if(entity instanceof EntityPlayer)
			this.field_73010_i.add((EntityPlayer) entity);
		return this.field_72996_f.add(entity);
	}
}
