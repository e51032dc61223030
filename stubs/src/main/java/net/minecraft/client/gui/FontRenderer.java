// Stand-in for Minecraft's font renderer; it keeps what it last drew.
package net.minecraft.client.gui;

public class FontRenderer
{
	public String drawnText;
	public int drawnColor;

	public void func_175063_a(String text, float x, float y, int color)
	{
		this.drawnText = text;
		this.drawnColor = color;
	}

	public int func_78256_a(String text)
	{
		return text.length() * 6;
	}
}
