import java.awt.Graphics;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws text with *subscript*, *superscript* and *bold* markers, each closed by its *end-...*.
 */
public class STR
{
	private static final Pattern MARKER = Pattern.compile("\\*(end-)?(subscript|superscript|bold)\\*");

	/**
	 * Draws s in g's current font from (x, y) and returns the x where the text ends.
	 */
	public static int displayString(String s, Graphics g, int x, int y)
	{
		ArrayList<String> parts = new ArrayList<String>();
		StringBuilder code = new StringBuilder();
		char mode = 'B';
		int from = 0;
		Matcher m = MARKER.matcher(s);
		while (m.find())
		{
			parts.add(s.substring(from, m.start()));
			code.append(mode);
			mode = m.group(1) != null ? 'B' : m.group(2).equals("subscript") ? 'S' : m.group(2).equals("superscript") ? 'P' : 'D';
			from = m.end();
		}
		parts.add(s.substring(from));
		code.append(mode);
		return MaestroG.parts(code.toString(), g.getFont(), g, x, y, parts.toArray(new String[0]));
	}
}
