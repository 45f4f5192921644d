import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The number rules that every drawing rests on.
 */
public class MaestroATest
{
	@Test
	public void mapperSendsV1ToP1AndV2ToP2()
	{
		// z runs left to right: zmin at the left margin, zmax at the right
		assertEquals(95, MaestroA.mapper(0, 750, 95, 1, 0), 1e-9);
		assertEquals(750, MaestroA.mapper(1, 750, 95, 1, 0), 1e-9);
		assertEquals(422.5, MaestroA.mapper(0.5, 750, 95, 1, 0), 1e-9);
		// a field runs upwards: its maximum at the top margin
		assertEquals(60, MaestroA.mapper(2, 60, 290, 2, -2), 1e-9);
		assertEquals(290, MaestroA.mapper(-2, 60, 290, 2, -2), 1e-9);
	}

	@Test
	public void rounderRoundsToNPlaces()
	{
		assertEquals(2.346, MaestroA.rounder(2.34567, 3), 0);
		assertEquals(2.0, MaestroA.rounder(1.99999, 3), 0);
		assertEquals(0.13, MaestroA.rounder(0.125, 2), 0);
		assertEquals(-0.35, MaestroA.rounder(-0.3456, 2), 0);
		assertEquals(299792458.0, MaestroA.rounder(299792458.0, 5), 0);
	}

	@Test
	public void confinerClampsInPlace()
	{
		double[] a = {-3, -1, 0.5, 1, 7};
		MaestroA.confiner(a, 1, -1);
		assertArrayEquals(new double[] {-1, -1, 0.5, 1, 1}, a, 0);
	}
}
