// Stand-in for Botania's lexicon entry.
package vazkii.botania.api.lexicon;

public class LexiconEntry
{
	public final LexiconCategory category;

	public LexiconEntry(String unlocalizedName, LexiconCategory category)
	{
		this.category = category;
	}
}
