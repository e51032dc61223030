/*
 * Holds the two flowers' lexicon entries, both in Botania's functional flowers category; each
 * field stays null until init runs, which the mod's init does.
 */
package ab.common.lib.register;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconEntry;

/**
 * The lexicon entries of the mod's flowers.
 */
public class RecipeListAB
{
	public static LexiconEntry aspecolus;
	public static LexiconEntry pureGladiolus;

	public static void init()
	{
		aspecolus = new LexiconEntry("aspecolus", BotaniaAPI.categoryFunctionalFlowers);
		pureGladiolus = new LexiconEntry("pureGladiolus", BotaniaAPI.categoryFunctionalFlowers);
	}
}
