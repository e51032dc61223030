// Stand-in for Botania's lexicon category.
package vazkii.botania.api.lexicon;

public class LexiconCategory
{
}
