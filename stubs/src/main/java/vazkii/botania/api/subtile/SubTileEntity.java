// Stand-in for Botania's flower logic: its tile, age, and the name it was registered under.
package vazkii.botania.api.subtile;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.tileentity.TileEntity;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconEntry;

public class SubTileEntity
{
	protected TileEntity supertile;
	public int ticksExisted;

	public void setSupertile(TileEntity tile)
	{
		this.supertile = tile;
	}

	public void onUpdate()
	{
		this.ticksExisted++;
	}

	public boolean isOvergrowthAffected()
	{
		return true;
	}

	public int getColor()
	{
		return 0;
	}

	public RadiusDescriptor getRadius()
	{
		return null;
	}

	public LexiconEntry getEntry()
	{
		return null;
	}

	public void renderHUD(Minecraft mc, ScaledResolution res)
	{
	}

	public String getUnlocalizedName()
	{
		for(Map.Entry<String, Class<? extends SubTileEntity>> entry : BotaniaAPI.subTiles.entrySet())
			if(entry.getValue() == this.getClass())
				return entry.getKey();
		return null;
	}
}
