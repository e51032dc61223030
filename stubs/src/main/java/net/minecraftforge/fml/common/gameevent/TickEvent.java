// Stand-in for Forge's tick events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class TickEvent
{
	public final Phase phase;

	public TickEvent(Phase phase)
	{
		this.phase = phase;
	}

	/**
	 * Only END here; Forge's also has START.
	 */
	public enum Phase
	{
		END
	}

	public static class WorldTickEvent extends TickEvent
	{
		public final World world;

		public WorldTickEvent(Phase phase, World world)
		{
			super(phase);
			this.world = world;
		}
	}

	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			super(phase);
			this.player = player;
		}
	}
}
