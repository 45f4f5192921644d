import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The applet: builds the panels, joins their controls, computes the plane wave travelling in +z
 * through a lossless medium and animates it.
 */
@SuppressWarnings("removal")
public class PlaneWave extends Applet implements ActionListener, AdjustmentListener, ItemListener, Runnable
{
	// mu0 eps0 and eta0 squared, the constants PlaneWaveCanvas takes
	static final double MU0EPS0 = 1.1126500560546711e-17;
	static final double ETA0SQ = 141925.7290817919;
	// omega t advances by this many radians a frame
	private static final double DWT = Math.PI / 36;
	// samples of the 3-D view, as PlaneWaveCanvas keeps them
	private static final int N = 361;

	PlaneWave_State state;
	PlaneWaveMenuPanel menu;
	PR pr;
	PlaneWaveOutputCanvasA output;
	PlaneWaveCanvas canvas;
	PlaneWaveSlidePanel slides;
	FieldOn fieldon;
	Reset reset;
	PlaneWavePolarCanvas planeA, planeB;
	Instructions instructions;

	// omega t, in radians
	double wt;
	// Eo and phi from the last Update; ax, ay and delta (degrees) from PR's sliders
	double Eo, phi, ax, ay, delta;
	// the curves handed to the 3-D view: z in metres, Ex and Ey in V/m
	double[] z = new double[N], Ex = new double[N], Ey = new double[N];
	private volatile Thread animator;

	public void init()
	{
		setLayout(null);
		state = new PlaneWave_State();
		TitlePanel title = new TitlePanel("Plane Wave", "Polarization", "in a Lossless Medium");
		menu = new PlaneWaveMenuPanel();
		pr = new PR("Input", new String[] {"f", "", "\u03b5r", "\u03bcr", "Eo", "\u03c6", "l"}, new String[] {"Hz", "", "", "", "V/m", "rad", "\u03bb"});
		output = new PlaneWaveOutputCanvasA(state);
		canvas = new PlaneWaveCanvas();
		slides = new PlaneWaveSlidePanel(state);
		fieldon = new FieldOn();
		reset = new Reset();
		planeA = new PlaneWavePolarCanvas(state, 0);
		planeB = new PlaneWavePolarCanvas(state, 1);
		instructions = new Instructions();

		// added first, so that it lies over the right-hand area when shown
		add(instructions);
		instructions.setBounds(315, 50, 830, 600);
		instructions.setVisible(false);
		add(title);
		title.setBounds(0, 0, 1150, 45);
		add(menu);
		menu.setBounds(5, 50, 305, 60);
		add(pr);
		pr.setBounds(5, 115, 300, 280);
		add(output);
		output.setBounds(5, 400, 300, 250);
		add(planeA);
		planeA.setBounds(5, 115, 300, 265);
		add(planeB);
		planeB.setBounds(5, 385, 300, 265);
		add(canvas);
		canvas.setBounds(315, 50, 830, 350);
		add(slides);
		slides.setBounds(315, 405, 830, 40);
		add(fieldon);
		fieldon.setBounds(315, 450, 265, 25);
		add(reset);
		reset.setBounds(585, 450, 115, 45);
		showPage(false);

		pr.b1.addActionListener(this);
		menu.b1.addActionListener(this);
		menu.b2.addActionListener(this);
		menu.b3.addActionListener(this);
		instructions.bclose.addActionListener(this);
		reset.b1.addActionListener(this);
		pr.slider1.addAdjustmentListener(this);
		pr.slider2.addAdjustmentListener(this);
		pr.slider3.addAdjustmentListener(this);
		slides.slider1.addAdjustmentListener(this);
		slides.slider2.addAdjustmentListener(this);
		reset.slider1.addAdjustmentListener(this);
		fieldon.Ebox.addItemListener(this);
		fieldon.Hbox.addItemListener(this);
		fieldon.ETbox.addItemListener(this);

		// the wave that PlaneWaveCanvas assumes: 1 GHz, free space, 1 V/m, no phase, 1 wavelength
		pr.setValue(1e9, 0);
		pr.setValue(1, 2);
		pr.setValue(1, 3);
		pr.setValue(1, 4);
		pr.setValue(0, 5);
		pr.setValue(1, 6);
		pr.actionPerformed(new ActionEvent(pr.b1, ActionEvent.ACTION_PERFORMED, pr.b1.getLabel()));
		polarize();
		compute();
		canvas.ignition();
	}

	public void start()
	{
		animator = new Thread(this);
		animator.start();
	}

	public void stop()
	{
		Thread t = animator;
		animator = null;
		if (t != null)
			t.interrupt();
	}

	public void run()
	{
		while (animator == Thread.currentThread())
		{
			frame();
			try
			{
				Thread.sleep(menu.SCROLLMAX - 1 - menu.slider1.getValue());
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	/**
	 * Computes the fields at the current omega t, hands them to the 3-D view and the planes, then
	 * advances omega t.
	 */
	synchronized void frame()
	{
		double d = Math.toRadians(delta);
		for (int i = 0; i < N; i++)
		{
			z[i] = i * state.total_length * state.wavelength / (N - 1);
			Ex[i] = ax * Eo * Math.cos(wt - state.beta * z[i] + phi);
			Ey[i] = ay * Eo * Math.cos(wt - state.beta * z[i] + phi + d);
		}
		canvas.plot(z, Ex, Ey);
		for (int i = 0; i < state.NPointsZ; i++)
		{
			double zi = i * state.total_length * state.wavelength / state.NPointsZ;
			state.efield[i] = ax * Math.cos(wt - state.beta * zi + phi);
			state.hfield[i] = ay * Math.cos(wt - state.beta * zi + phi + d) / state.wave_impedance_mag_0;
		}
		planeA.repaint();
		planeB.repaint();
		wt += DWT;
	}

	/**
	 * Recomputes the wave and the medium from PR's last Update.
	 */
	private void compute()
	{
		double f = pr.getValue(0), er = pr.getValue(2), mr = pr.getValue(3), l = pr.getValue(6);
		Eo = pr.getValue(4);
		phi = pr.getValue(5);
		state.frequency = f;
		state.phase_velocity = 1 / Math.sqrt(MU0EPS0 * er * mr);
		state.wavelength = state.phase_velocity / f;
		state.period = 1 / f;
		state.beta = 2 * Math.PI / state.wavelength;
		state.wave_impedance = new Complex(Math.sqrt(ETA0SQ * mr / er), 0);
		state.wave_impedance_mag_0 = Math.hypot(state.wave_impedance.Real(), Complex.Imaginary(state.wave_impedance));
		// the planes keep their places along the new length, as their sliders show them
		state.zpos[0] *= l / state.total_length;
		state.zpos[1] *= l / state.total_length;
		state.total_length = l;
		setView();
		output.repaint();
	}

	/**
	 * Reads the amplitudes and the phase difference from PR's sliders and sets the polarization
	 * and its hand, for E = x ax cos(wt - bz) + y ay cos(wt - bz + delta).
	 */
	private void polarize()
	{
		int d = pr.slider3.getValue() - 1800;	// tenths of a degree
		ax = pr.slider1.getValue() * 0.001;
		ay = pr.slider2.getValue() * 0.001;
		delta = pr.slider3.getValue() * 0.1 - 180.0;
		state.IsLinear = ax == 0 || ay == 0 || d % 1800 == 0;
		state.IsCircular = !state.IsLinear && ax == ay && Math.abs(d) == 900;
		state.IsElliptical = !state.IsLinear && !state.IsCircular;
		state.IsLeft = !state.IsLinear && d > 0;
		state.IsRight = !state.IsLinear && d < 0;
	}

	/**
	 * Hands the wave, the amplitudes and the planes to the 3-D view.
	 */
	private void setView()
	{
		canvas.setXRangeMax(Eo);
		canvas.setXRangeMin(-Eo);
		canvas.setYRangeMax(Eo);
		canvas.setYRangeMin(-Eo);
		canvas.setExref(Eo);
		canvas.setEx(ax * Eo);
		canvas.setEy(ay * Eo);
		canvas.setPhase(delta);
		canvas.setWavelength(state.wavelength);
		canvas.setLength(state.total_length);
		canvas.setPlanes(state.zpos[0] * state.wavelength, state.zpos[1] * state.wavelength);
	}

	/**
	 * The left-hand page: Input/Output, or the two phase planes.
	 */
	private void showPage(boolean planes)
	{
		pr.setVisible(!planes);
		output.setVisible(!planes);
		planeA.setVisible(planes);
		planeB.setVisible(planes);
	}

	public synchronized void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if (source == pr.b1)
			compute();
		else if (source == menu.b1 || source == menu.b2)
			showPage(source == menu.b2);
		else if (source == menu.b3 || source == instructions.bclose)
			instructions.setVisible(source == menu.b3);
		else if (source == reset.b1)
		{
			wt = 0;
			slides.reset();
			setView();
			planeA.repaint();
			planeB.repaint();
		}
	}

	public synchronized void adjustmentValueChanged(AdjustmentEvent evt)
	{
		Object source = evt.getSource();
		if (source == reset.slider1)
		{
			canvas.setLines(reset.slider1.getValue() + 1);
			return;
		}
		if (source != slides.slider1 && source != slides.slider2)
		{
			polarize();
			pr.repaint();
			output.repaint();
		}
		setView();
		planeA.repaint();
		planeB.repaint();
	}

	public void itemStateChanged(ItemEvent evt)
	{
		canvas.setEon(fieldon.Ebox.getState());
		canvas.setHon(fieldon.Hbox.getState());
		canvas.setETon(fieldon.ETbox.getState());
		canvas.repaint();
	}
}
