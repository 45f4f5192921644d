/**
 * The wave and medium that the panels read; PlaneWave computes it.
 */
public class PlaneWave_State
{
	public double frequency;
	public double wavelength;
	public double phase_velocity;
	public double period;
	public double beta;
	/** length shown, in wavelengths */
	public double total_length = 1.0;
	public Complex wave_impedance;
	public double wave_impedance_mag_0;
	public boolean IsLinear, IsElliptical, IsCircular;
	public boolean IsLeft, IsRight;
	public boolean RESET;

	/** efield[i] and hfield[i] are the fields at z = i total_length / NPointsZ wavelengths */
	public int NPointsZ = 1000;
	public double[] efield = new double[NPointsZ];
	public double[] hfield = new double[NPointsZ];
	/** planes A and B, in wavelengths from 0 to total_length */
	public double[] zpos = {0.0, total_length};
}
