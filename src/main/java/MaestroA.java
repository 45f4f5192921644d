/**
 * Static number helpers shared by the panels and canvases.
 */
public class MaestroA
{
	/**
	 * Maps v linearly so that v1 goes to p1 and v2 goes to p2.
	 */
	public static double mapper(double v, double p1, double p2, double v1, double v2)
	{
		return p1 + (v - v1) * (p2 - p1) / (v2 - v1);
	}

	/**
	 * Rounds to n decimal places, halves up.
	 */
	public static double rounder(double value, int n)
	{
		double scale = Math.pow(10, n);
		return Math.floor(value * scale + 0.5) / scale;
	}

	public static double getMax(double[] a)
	{
		double max = a[0];
		for (int i = 1; i < a.length; i++)
			max = Math.max(max, a[i]);
		return max;
	}

	public static double getMin(double[] a)
	{
		double min = a[0];
		for (int i = 1; i < a.length; i++)
			min = Math.min(min, a[i]);
		return min;
	}

	/**
	 * Clamps every element of a into [min, max], in place.
	 */
	public static void confiner(double[] a, double max, double min)
	{
		for (int i = 0; i < a.length; i++)
			a[i] = Math.max(min, Math.min(max, a[i]));
	}
}
