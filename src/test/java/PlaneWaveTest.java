/*
 * Builds the applet inside a Frame on the event thread, then drives it the way a user would: it
 * dispatches button, scrollbar and checkbox events and checks either the state that PlaneWave
 * computes or the coloured pixels that a panel paints into an image. The frame and applet fields
 * are rebuilt before each test and torn down after it, so every test starts from the 1 GHz
 * free-space wave that init() sets.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The applet as init() builds it, in a Frame as its host would hold it, worked through its own
 * controls.
 */
public class PlaneWaveTest
{
	/**
	 * Wave speed in m/s used for free space; at 1 GHz the expected wavelength is C / 1e9, about
	 * 0.2998 m.
	 */
	private static final double C = 299792458.0;
	/**
	 * These test a packed RGB int. RED, BLUE and GREY accept ranges of values, while YELLOW and
	 * DARKRED need one exact colour.
	 */
	private static final IntPredicate RED = rgb -> r(rgb) > 200 && g(rgb) < 90 && b(rgb) < 90;
	private static final IntPredicate BLUE = rgb -> b(rgb) > 200 && r(rgb) < 90 && g(rgb) < 90;
	private static final IntPredicate GREY = rgb -> r(rgb) == g(rgb) && g(rgb) == b(rgb) && r(rgb) >= 200 && r(rgb) < 230;
	private static final IntPredicate YELLOW = rgb -> (rgb & 0xffffff) == 0xffff00;
	// the dark red of plane B's name
	private static final IntPredicate DARKRED = rgb -> (rgb & 0xffffff) == 0xb20000;

	private Frame frame;
	private PlaneWave applet;

	@Before
	public void open() throws Exception
	{
		// init() and the first layout run on the event thread and finish before any test reads
		// components or sizes.
		EventQueue.invokeAndWait(() -> {
			frame = new Frame();
			applet = new PlaneWave();
			frame.add(applet);
			applet.init();
			frame.setSize(1150 + 20, 655 + 40);
			frame.setVisible(true);
		});
	}

	@After
	public void close() throws Exception
	{
		// Stops any animation thread that frames() left behind before the frame goes. If start()
		// never ran, animator is null and stop() does nothing.
		applet.stop();
		EventQueue.invokeAndWait(() -> frame.dispose());
	}

	@Test
	public void startShowsEveryPanelAndTheFreeSpaceWave() throws Exception
	{
		Rectangle area = new Rectangle(applet.getSize());
		// Eleven components: instructions, title, menu, pr, output, both planes, canvas, slides,
		// fieldon and reset.
		assertEquals(11, applet.getComponentCount());
		for (Component c : applet.getComponents())
		{
			// showPage(false) in init() hides the planes, and instructions start hidden.
			boolean hidden = c == applet.instructions || c == applet.planeA || c == applet.planeB;
			assertEquals(c.getClass().getName(), !hidden, c.isShowing());
			assertTrue(c.getClass().getName(), area.contains(c.getBounds()));
		}
		assertEquals(1e9, applet.state.frequency, 0);
		assertEquals(C / 1e9, applet.state.wavelength, 1e-6);
		// With εr = μr = 1, the impedance is sqrt(ETA0SQ), about 376.73 Ω.
		assertEquals(376.73, applet.state.wave_impedance_mag_0, 0.01);
		assertEquals(1.0, applet.state.total_length, 0);
		assertTrue(applet.state.IsLinear);
	}

	@Test
	public void updateRecomputesTheMediumAndBadTextKeepsIt() throws Exception
	{
		// εr = 4 halves the speed. The phase velocity is 1.499e8 m/s, λ = 0.1499 m, η = 376.73 / 2
		// ≈ 188.4 Ω and β = 2π / 0.1499 ≈ 41.92 rad/m.
		applet.pr.setValue(4, 2);
		press(applet.pr.b1);
		PlaneWave_State s = applet.state;
		assertEquals(0.1499, s.wavelength, 1e-4);
		assertEquals(1.499e8, s.phase_velocity, 1e5);
		assertEquals(1e-9, s.period, 1e-18);
		assertEquals(188.4, s.wave_impedance.Real(), 0.05);
		assertEquals(0.0, Complex.Imaginary(s.wave_impedance), 0);
		assertEquals(41.92, s.beta, 0.01);

		applet.pr.setValue(2e9, 0);
		applet.pr.setValue(2, 6);
		// Unreadable text in the μr field must reject the whole Update, including the valid new
		// frequency and length. The field is then rewritten with the value it kept.
		applet.pr.text1[3].setText("two");
		press(applet.pr.b1);
		assertEquals(1e9, applet.pr.getValue(0), 0);
		assertEquals("1.0", applet.pr.text1[3].getText());
		assertEquals(0.1499, s.wavelength, 1e-4);
		assertEquals(1.0, s.total_length, 0);
	}

	@Test
	public void slidersSetThePolarizationAndItsHand() throws Exception
	{
		PR pr = applet.pr;
		// Slider 2700 gives d = 900 tenths, which is +90°. Equal amplitudes and |d| = 900 make the
		// wave circular, and d > 0 makes it left-handed.
		slide(pr.slider3, 2700);	// +90 degrees, equal amplitudes
		assertPolarization(false, true, false, true, false);
		slide(pr.slider3, 900);	// -90 degrees
		assertPolarization(false, true, false, false, true);
		// ay = 0.5 differs from ax, so the wave is elliptical and keeps the hand of d.
		slide(pr.slider2, 500);
		assertPolarization(false, false, true, false, true);
		slide(pr.slider3, 2100);	// +30 degrees
		assertPolarization(false, false, true, true, false);
		// d = -1800, and -1800 % 1800 == 0, so the wave is linear with no hand.
		slide(pr.slider3, 0);	// -180 degrees
		assertPolarization(true, false, false, false, false);
		slide(pr.slider3, 2700);
		// ax = 0 is linear whatever the phase.
		slide(pr.slider1, 0);	// no Ex
		assertPolarization(true, false, false, false, false);
	}

	@Test
	public void frameComputesTheWaveAtOmegaT() throws Exception
	{
		applet.pr.setValue(2e9, 0);
		applet.pr.setValue(2, 4);
		applet.pr.setValue(0.3, 5);
		applet.pr.setValue(1.5, 6);
		press(applet.pr.b1);
		// ax = 0.8 and ay = 0.5 scale Eo = 2, which gives Ex and Ey amplitudes of 1.6 and 1.0.
		// efield holds ax alone.
		slide(applet.pr.slider1, 800);
		slide(applet.pr.slider2, 500);
		slide(applet.pr.slider3, 2100);
		applet.wt = 1.2;
		applet.frame();
		// frame() advances ωt only after it computes the fields, so the fields are those at 1.2.
		assertTrue(applet.wt > 1.2);

		double lambda = C / 2e9, beta = 2 * Math.PI / lambda, d = Math.toRadians(30);
		for (int i : new int[] {0, 77, 360})
		{
			// The 3-D curve divides by N - 1 = 360, so index 360 lands exactly at 1.5 λ.
			double z = i * 1.5 * lambda / 360;
			assertEquals(z, applet.z[i], 1e-9);
			assertEquals(1.6 * Math.cos(1.2 - beta * z + 0.3), applet.Ex[i], 1e-5);
			assertEquals(1.0 * Math.cos(1.2 - beta * z + 0.3 + d), applet.Ey[i], 1e-5);
		}
		PlaneWave_State s = applet.state;
		int k = 613;
		// The planes' arrays divide by NPointsZ, not NPointsZ - 1. Index 613 is an ordinary
		// interior sample.
		double z = k * 1.5 * lambda / s.NPointsZ;
		assertEquals(0.8 * Math.cos(1.2 - beta * z + 0.3), s.efield[k], 1e-5);
		assertEquals(0.5 * Math.cos(1.2 - beta * z + 0.3 + d) / 376.73, s.hfield[k], 1e-7);
	}

	@Test
	public void fieldOnCheckboxesTakeTheirTracesOut() throws Exception
	{
		// One frame gives the canvas curves to draw.
		applet.frame();
		FieldOn on = applet.fieldon;
		Checkbox[] boxes = {on.Ebox, on.Hbox, on.ETbox};
		IntPredicate[] colours = {RED, BLUE, GREY};
		for (int i = 0; i < 3; i++)
		{
			int before = count(picture(applet.canvas), colours[i]);
			tick(boxes[i], false);
			int after = count(picture(applet.canvas), colours[i]);
			assertTrue(before + " -> " + after, after < before * 0.7);
			tick(boxes[i], true);
			// Ticking the box back must restore the exact count, so the picture depends only on
			// the checkbox states and the last frame.
			assertEquals(before, count(picture(applet.canvas), colours[i]));
		}
	}

	@Test
	public void speedSliderSetsTheDelayOfAFrame() throws Exception
	{
		applet.frame();
		// From ωt = 0, one frame leaves ωt at one step, and frames() divides by this to count
		// frames.
		double step = applet.wt;
		// About 4 frames fit in a second at 250 ms; the limit of 6 leaves room for timing.
		assertTrue(frames(750, step) <= 6);	// 250 ms a frame
		assertTrue(frames(1000, step) >= 20);	// no wait
	}

	@Test
	public void resetBringsBackTimeAndPlanesAndItsSliderSpacesTheLines() throws Exception
	{
		applet.frame();
		int far = planeBx();
		// Moves both planes and ωt away from their starting values, so that the reset has
		// something to undo.
		slide(applet.slides.slider1, 300);
		slide(applet.slides.slider2, 600);
		applet.wt = 3;
		press(applet.reset.b1);
		assertEquals(0, applet.wt, 0);
		assertEquals(0, applet.state.zpos[0], 0);
		assertEquals(1, applet.state.zpos[1], 0);
		assertEquals(0, applet.slides.slider1.getValue());
		assertEquals(1000, applet.slides.slider2.getValue());
		assertEquals(far, planeBx());

		int every10 = count(picture(applet.canvas), RED);
		slide(applet.reset.slider1, 0);
		int every1 = count(picture(applet.canvas), RED);
		slide(applet.reset.slider1, 29);
		int every30 = count(picture(applet.canvas), RED);
		assertTrue(every1 > every10 && every10 > every30);
	}

	@Test
	public void menuButtonsShowTheirPagesAndCloseReturns() throws Exception
	{
		press(applet.menu.b2);
		assertPage(true);
		press(applet.menu.b3);
		assertTrue(applet.instructions.isShowing());
		// Closing the instructions leaves whichever page was shown beneath them.
		press(applet.instructions.bclose);
		assertFalse(applet.instructions.isShowing());
		assertPage(true);
		press(applet.menu.b1);
		assertPage(false);
	}

	@Test
	public void sliderBMovesThePlaneEverywhere() throws Exception
	{
		press(applet.menu.b2);
		// When ωt = 0 and φ = 0, the field is cos(-βz): 1 at z = λ and -1 at λ/2. A positive field
		// puts the tip above the centre, where screen y is smaller.
		applet.frame();	// omega t = 0: at one wavelength Ex and Ey are +1, at a half -1
		int far = planeBx();
		int centre = applet.planeB.getHeight() / 2;
		assertTrue(tipY() < centre);

		slide(applet.slides.slider2, 500);
		assertEquals(0.5, applet.state.zpos[1], 1e-9);
		// The z axis spans the canvas between a 95 px left margin and an 80 px right margin.
		// Moving plane B from 1 to 0.5 λ shifts its name by half that span, within 3 px.
		int span = applet.canvas.getWidth() - 95 - 80;
		assertEquals(far - span / 2, planeBx(), 3);
		assertTrue(tipY() > centre);
	}

	@Test
	public void planesSplitTheCurveWhateverItsNumberOfSamples() throws Exception
	{
		slide(applet.slides.slider1, 1000);	// both planes at the end, over the whole curve
		applet.frame();
		// Columns 690 to 749 lie next to the right end of the z axis, where both planes now sit.
		int under361 = count(picture(applet.canvas).getSubimage(690, 0, 60, 350), RED);
		double lambda = applet.state.wavelength;
		double[] z = new double[721], e = new double[721];
		for (int i = 0; i < 721; i++)
		{
			z[i] = i * lambda / 720;
			e[i] = Math.cos(-applet.state.beta * z[i]);
		}
		// The same wavelength is plotted with twice the samples. The red near the planes must grow
		// by less than half.
		EventQueue.invokeAndWait(() -> applet.canvas.plot(z, e, e));
		int under721 = count(picture(applet.canvas).getSubimage(690, 0, 60, 350), RED);
		assertTrue(under361 + " -> " + under721, under721 < under361 * 3 / 2);
	}

	private void assertPolarization(boolean linear, boolean circular, boolean elliptical, boolean left, boolean right)
	{
		PlaneWave_State s = applet.state;
		assertEquals(linear, s.IsLinear);
		assertEquals(circular, s.IsCircular);
		assertEquals(elliptical, s.IsElliptical);
		assertEquals(left, s.IsLeft);
		assertEquals(right, s.IsRight);
	}

	private void assertPage(boolean planes)
	{
		assertEquals(!planes, applet.pr.isShowing());
		assertEquals(!planes, applet.output.isShowing());
		assertEquals(planes, applet.planeA.isShowing());
		assertEquals(planes, applet.planeB.isShowing());
	}

	/**
	 * Frames the running animation makes in one second at this speed.
	 */
	private double frames(int speed, double step) throws Exception
	{
		slide(applet.menu.slider1, speed);
		double wt = applet.wt;
		// The animation runs for one second of wall time. Each frame adds one step to ωt.
		applet.start();
		Thread.sleep(1000);
		applet.stop();
		return (applet.wt - wt) / step;
	}

	/**
	 * Mean x of plane B's name in the 3-D view.
	 */
	private int planeBx() throws Exception
	{
		// Plane B's name is searched for only in rows 45 to 69.
		return centre(picture(applet.canvas), DARKRED, 45, 70).x;
	}

	/**
	 * Mean y of the field vector's tip on plane B.
	 */
	private int tipY() throws Exception
	{
		return centre(picture(applet.planeB), YELLOW, 0, applet.planeB.getHeight()).y;
	}

	/**
	 * Mean place of the pixels of this colour in the rows y0 to y1.
	 */
	private static Point centre(BufferedImage im, IntPredicate colour, int y0, int y1)
	{
		long sx = 0, sy = 0, n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < im.getWidth(); x++)
				if (colour.test(im.getRGB(x, y)))
				{
					sx += x;
					sy += y;
					n++;
				}
		// A colour that is not found fails the test here instead of dividing by zero.
		assertTrue(n > 0);
		return new Point((int) (sx / n), (int) (sy / n));
	}

	private static BufferedImage picture(Component c) throws Exception
	{
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Paints straight into an image on the event thread, so the counts do not depend on what
		// is on screen.
		EventQueue.invokeAndWait(() -> c.paint(im.getGraphics()));
		return im;
	}

	private static int count(BufferedImage im, IntPredicate colour)
	{
		int n = 0;
		for (int y = 0; y < im.getHeight(); y++)
			for (int x = 0; x < im.getWidth(); x++)
				if (colour.test(im.getRGB(x, y)))
					n++;
		return n;
	}

	private static void press(Button b) throws Exception
	{
		// dispatchEvent reaches the registered listeners on the event thread, as a click would.
		EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	private static void slide(Scrollbar s, int value) throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			// setValue fires no adjustment event, so one is dispatched by hand with the value read
			// back after the scrollbar clamps it.
			s.setValue(value);
			s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, s.getValue()));
		});
	}

	private static void tick(Checkbox c, boolean on) throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			// setState fires no item event either, so one is sent after it.
			c.setState(on);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		});
	}

	private static int r(int rgb)
	{
		// Red is bits 16 to 23 of a packed 0xRRGGBB value.
		return (rgb >> 16) & 0xff;
	}

	private static int g(int rgb)
	{
		return (rgb >> 8) & 0xff;
	}

	private static int b(int rgb)
	{
		return rgb & 0xff;
	}
}
