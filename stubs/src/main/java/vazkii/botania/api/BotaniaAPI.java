// Stand-in for Botania's API.
package vazkii.botania.api;

import java.util.HashMap;
import java.util.Map;

import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.subtile.SubTileEntity;

public class BotaniaAPI
{
	public static final Map<String, Class<? extends SubTileEntity>> subTiles = new HashMap<>();
	public static final LexiconCategory categoryFunctionalFlowers = new LexiconCategory();

	public static void registerSubTile(String key, Class<? extends SubTileEntity> subtileClass)
	{
		// This is a plain map, while Botania's BiMap rejects one class under two keys.
		subTiles.put(key, subtileClass);
	}
}
