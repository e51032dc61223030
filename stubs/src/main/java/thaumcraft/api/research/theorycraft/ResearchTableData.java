// Stand-in for Thaumcraft's research session; every player has 5 inspiration available.
package thaumcraft.api.research.theorycraft;

import net.minecraft.entity.player.EntityPlayer;

public class ResearchTableData
{
	public String player;
	public int inspiration;
	public int inspirationStart;

	public static int getAvailableInspiration(EntityPlayer player)
	{
		return 5;
	}
}
