import java.awt.Font;
import java.awt.Graphics;

/**
 * Static drawing helpers. The text helpers draw their strings one after another from (x, y) in the
 * Graphics' current colour: base parts at the given size, subscripts smaller and lowered,
 * superscripts smaller and raised. Sans means SansSerif, Bold bold, Italic an italic symbol part;
 * the others use the Dialog font.
 */
public class MaestroG
{
	private static final String SANS = "SansSerif";

	/**
	 * Draws s[i] as code.charAt(i) says: B base, I italic base, D bold base, S subscript, P
	 * superscript. Leaves the Graphics' font as it was and returns the x where the text ends.
	 */
	static int parts(String code, Font font, Graphics g, int x, int y, String... s)
	{
		Font old = g.getFont();
		float size = font.getSize2D();
		for (int i = 0; i < s.length; i++)
		{
			char c = code.charAt(i);
			boolean small = c == 'S' || c == 'P';
			int style = c == 'I' ? Font.ITALIC : c == 'D' ? Font.BOLD : Font.PLAIN;
			g.setFont(font.deriveFont(font.getStyle() | style, small ? size * 0.75f : size));
			g.drawString(s[i], x, y + (c == 'S' ? Math.round(size / 3) : c == 'P' ? -Math.round(size * 0.4f) : 0));
			x += g.getFontMetrics().stringWidth(s[i]);
		}
		g.setFont(old);
		return x;
	}

	public static void subscripter(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		parts("BSB", new Font(Font.DIALOG, Font.PLAIN, size), g, x, y, s1, s2, s3);
	}

	public static void subscripterBold(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		parts("BSB", new Font(Font.DIALOG, Font.BOLD, size), g, x, y, s1, s2, s3);
	}

	public static void subscripterCompact(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		subscripter(s1, s2, s3, g, size, x, y);
	}

	public static void subscripterSans(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		parts("BSB", new Font(SANS, Font.PLAIN, size), g, x, y, s1, s2, s3);
	}

	public static void subscripterSansItalic(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		parts("ISB", new Font(SANS, Font.PLAIN, size), g, x, y, s1, s2, s3);
	}

	public static void subscripterSansItalic3(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		subscripterSansItalic(s1, s2, s3, g, size, x, y);
	}

	public static void subscripterSansItalic3(String s1, String s2, String s3, String s4, Graphics g, int size, int x, int y)
	{
		parts("ISBB", new Font(SANS, Font.PLAIN, size), g, x, y, s1, s2, s3, s4);
	}

	/**
	 * As subscripterSansItalic, with the subscript moved 2 px right, clear of the symbol's tail.
	 */
	public static void subscripterSansItalicNudge(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		Font font = new Font(SANS, Font.PLAIN, size);
		parts("SB", font, g, parts("I", font, g, x, y, s1) + 2, y, s2, s3);
	}

	public static void subscripterSansFrontBack(String s1, String s2, String s3, String s4, Graphics g, int size, int x, int y)
	{
		subscripterSansItalic3(s1, s2, s3, s4, g, size, x, y);
	}

	public static void subsubItalic(String s1, String s2, String s3, String s4, String s5, String s6, Graphics g, int size, int x, int y)
	{
		parts("ISBISB", new Font(Font.DIALOG, Font.PLAIN, size), g, x, y, s1, s2, s3, s4, s5, s6);
	}

	public static void subsubItalic2(String s1, String s2, String s3, String s4, String s5, String s6, String s7, Graphics g, int size, int x, int y)
	{
		parts("ISISBBP", new Font(Font.DIALOG, Font.PLAIN, size), g, x, y, s1, s2, s3, s4, s5, s6, s7);
	}

	/**
	 * Symbol, its subscript, the value, a raised exponent, then the unit.
	 */
	public static void subsupspecial(String s1, String s2, String s3, String s4, String s5, Graphics g, int size, int x, int y)
	{
		parts("ISBPB", new Font(Font.DIALOG, Font.PLAIN, size), g, x, y, s1, s2, s3, s4, s5);
	}

	public static void subsupspecial2(String s1, String s2, String s3, String s4, String s5, Graphics g, int size, int x, int y)
	{
		subsupspecial(s1, s2, s3, s4, s5, g, size, x, y);
	}

	public static void superscripter(String s1, String s2, String s3, Graphics g, int size, int x, int y)
	{
		parts("BPB", new Font(Font.DIALOG, Font.PLAIN, size), g, x, y, s1, s2, s3);
	}

	public static void drawCircle(int x, int y, int r, Graphics g)
	{
		g.drawOval(x - r, y - r, 2 * r, 2 * r);
	}

	public static void fillCircle(int x, int y, int r, Graphics g)
	{
		g.fillOval(x - r, y - r, 2 * r, 2 * r);
	}

	/**
	 * A filled arrow head with its tip at (x, y); dir is 5 up, 7 right, 8 left, 10 down-left.
	 */
	public static void drawArrow(int x, int y, int dir, Graphics g)
	{
		arrow(x, y, dir, g, true);
	}

	/**
	 * An open arrow tip at (x, y), pointing as in drawArrow.
	 */
	public static void drawArrowtip(int x, int y, int dir, Graphics g)
	{
		arrow(x, y, dir, g, false);
	}

	private static void arrow(int x, int y, int dir, Graphics g, boolean filled)
	{
		double a;
		switch (dir)
		{
			case 5: a = -Math.PI / 2; break;
			case 7: a = 0; break;
			case 8: a = Math.PI; break;
			case 10: a = 3 * Math.PI / 4; break;
			default: return;
		}
		// the two back corners lie 8 px behind the tip and 4 px to each side
		double cos = Math.cos(a), sin = Math.sin(a);
		int[] xs = {(int) Math.round(x - 8 * cos + 4 * sin), x, (int) Math.round(x - 8 * cos - 4 * sin)};
		int[] ys = {(int) Math.round(y - 8 * sin - 4 * cos), y, (int) Math.round(y - 8 * sin + 4 * cos)};
		if (filled)
			g.fillPolygon(xs, ys, 3);
		else
			g.drawPolyline(xs, ys, 3);
	}
}
