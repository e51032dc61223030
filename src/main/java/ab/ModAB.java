/*
 * Sets the mod up at Forge's init event: it registers the mod's network message, adds both flowers
 * to Botania's registry under their names, creates their lexicon entries and hooks the research
 * handler onto Forge's event bus.
 */
package ab;

import ab.client.integration.thaumcraft.AspecolusClientHandler;
import ab.common.core.handler.NetworkHandler;
import ab.common.integration.thaumcraft.AspecolusResearchHandler;
import ab.common.integration.thaumcraft.SubTileAspecolus;
import ab.common.integration.thaumcraft.SubTilePureGladiolus;
import ab.common.lib.register.RecipeListAB;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import vazkii.botania.api.BotaniaAPI;

@Mod(modid = "ab")
public class ModAB
{
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkHandler.init();
		BotaniaAPI.registerSubTile("aspecolus", SubTileAspecolus.class);
		BotaniaAPI.registerSubTile("pureGladiolus", SubTilePureGladiolus.class);
		RecipeListAB.init();
		MinecraftForge.EVENT_BUS.register(new AspecolusResearchHandler());
		// A server-side init skips this; the research handler above runs on either side.
		if(event.getSide() == Side.CLIENT)
			MinecraftForge.EVENT_BUS.register(new AspecolusClientHandler());
	}
}
