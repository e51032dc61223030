// Stand-in for Minecraft's I18n, with the mod's shipped lang file.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n
{
	private static final Map<String, String> LANG = new HashMap<>();

	static
	{
		new BufferedReader(new InputStreamReader(I18n.class.getResourceAsStream("/assets/ab/lang/en_us.lang"), StandardCharsets.UTF_8)).lines()
			.filter(line -> line.contains("="))
			.forEach(line -> LANG.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
	}

	/**
	 * Ignores args, unlike Minecraft's I18n, which formats them into the text.
	 */
	public static String func_135052_a(String key, Object... args)
	{
		return LANG.getOrDefault(key, key);
	}
}
