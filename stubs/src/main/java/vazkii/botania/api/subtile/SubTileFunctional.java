// Stand-in for Botania's functional flower: its mana, capped by getMaxMana.
package vazkii.botania.api.subtile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class SubTileFunctional extends SubTileEntity
{
	public int mana;

	public int getMaxMana()
	{
		return 20;
	}

	public void addMana(int mana)
	{
		this.mana = Math.min(this.getMaxMana(), this.mana + mana);
	}

	public boolean canSelect(EntityPlayer player, ItemStack wand, BlockPos pos, EnumFacing side)
	{
		return true;
	}
}
