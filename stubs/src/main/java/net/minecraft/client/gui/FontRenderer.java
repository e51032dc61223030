// Stand-in for Minecraft's font renderer: six pixels a character; it keeps what it last drew.
package net.minecraft.client.gui;

public class FontRenderer
{
	public String drawnText;
	public int drawnColor;

	public int func_175063_a(String text, float x, float y, int color)
	{
		this.drawnText = text;
		this.drawnColor = color;
		return (int) x + this.func_78256_a(text);
	}

	public int func_78256_a(String text)
	{
		return text.length() * 6;
	}
}
