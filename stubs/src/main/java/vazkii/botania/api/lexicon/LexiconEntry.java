// Stand-in for Botania's lexicon entry.
package vazkii.botania.api.lexicon;

public class LexiconEntry
{
	public LexiconEntry(String unlocalizedName, LexiconCategory category)
	{
	}
}
