/**
 * A complex number, made from its real and imaginary parts.
 */
public class Complex
{
	private double re;
	private double im;

	public Complex(double re, double im)
	{
		this.re = re;
		this.im = im;
	}

	public double Real()
	{
		return re;
	}

	public static double Imaginary(Complex c)
	{
		return c.im;
	}
}
