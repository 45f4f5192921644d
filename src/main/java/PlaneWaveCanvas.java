/*
 * Draws a three-dimensional view of two field components sampled along a line, with two
 * translucent planes that split the line into three regions. plot() scales the incoming samples by
 * E_ratio and H_ratio, picks the drawing ranges and turns each sample into pixel coordinates held
 * in shared int arrays, then asks for a repaint. paint() redraws everything into an offscreen
 * image through drawGraph(), which draws the first region, plane A, the middle region, plane B and
 * the last region in that order, then adds axes, labels, rotors and tinted floors. Most setters
 * only store values that take effect on the next plot() or paint. update() has a separate dynamic
 * path that draws straight to the screen and erases the previous frame with the copies saved by
 * push().
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

//**********************************************************************************
// Class:	PlaneWaveCanvas
// Purpose: 	Electric and Magnetic field Oscillation display
// Features: 	Automatic Scaling
//***********************************************************************************/
public class PlaneWaveCanvas extends Canvas {	
	
	// Plotting Window Variables
	private static final Color bgcolor = new Color(255, 255, 255);
	private static final Color rotorcolor = Color.green;
	/**
	 * Data ranges: x for the E samples on the vertical screen axis, y for the H samples on the
	 * slanted axis, z for the sample positions across the screen; plot() and ignition() recompute
	 * each bound from the data unless its Is...Set flag is true.
	 */
	private double zmax, zmin;
	private double ymax, ymin;
	private double xmax, xmin;		// Range of X,Y,Z
	/**
	 * Each flag turns true when the matching setter fixes a bound, which stops auto-scaling of
	 * that bound; reset() clears all six.
	 */
	private boolean IsYRangeMaxSet;
	private boolean IsYRangeMinSet;// Is the Range for Y Set by the programmer
	private boolean IsXRangeMaxSet;
	private boolean IsXRangeMinSet;    // Is the Range for X Set
	private boolean IsZRangeMaxSet;
	private boolean IsZRangeMinSet;    // Is the Range for Z Set
	/**
	 * Pixel half-lengths of the slanted axis, used as the mapping bounds for the H projection and
	 * to size the plane quadrilaterals; ignition() sets them to 0.55 of half the height, so a
	 * 400-pixel canvas gives 110.
	 */
	private int Orth_Axis_Front = 63;      // Parameter to control orthogonality
	private int Orth_Axis_Back = 63;       // Parameter to control orthogonality
	private int axis_one_ref, axis_two_ref;	// Reference line
	private int down = 20;		// Down offset for subscriptio label (x direction)
	private int down2 = 10;		// Down offset for values of z direction
	/**
	 * Margins in pixels: the plot spans LeftMargin to width - RightMargin across and TopMargin to
	 * height - BottomMargin down; setMargins() replaces them.
	 */
	private int LeftMargin = 95;	// Position Parameters
	private int RightMargin = 80;
	private int TopMargin = 60;
	private int BottomMargin = 60;// Position of Axis
	/**
	 * Positions of planes A (index 0) and B (index 1) in the units of the sample positions; the
	 * three-region drawing expects zpos[0] <= zpos[1], otherwise the middle region holds no
	 * samples.
	 */
	private double[] zpos; 	// Planes	
	private int zplane1, zplane2; 	
	/**
	 * Sample indices where planes A and B split the curves; drawGraph() recomputes them every
	 * frame.
	 */
	private int ipoint1, ipoint2; 	
	/**
	 * Only the sign matters: it picks whether the falling or the rising segments of the combined
	 * curve are drawn in the light gray mycolor.
	 */
	private double phase_degree;
	/**
	 * alpha is the attenuation rate in the exponential envelope built by plot(); total_length
	 * times wavelength is the length of line shown.
	 */
	private double alpha, total_length, wavelength;	// Electromagnetic Parameters
	/**
	 * Ex and Ey are the envelope amplitudes; Exref bounds the range of the second envelope; an
	 * infinite skin_depth keeps the skin-depth marker hidden because the test in drawPoints()
	 * never passes.
	 */
	private double Ex, Exref, Ey, Hy, skin_depth;
	private static final String[] znames = { "A", "B" };
	/**
	 * Set only by ignition(); until it runs HEIGHT is 0 and the planes have no height beyond their
	 * slant, and the clip in update() is empty.
	 */
	private int WIDTH;
	private int HEIGHT;// Plot Area Size variables
	private int SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x;
	/**
	 * Z1 is drawn at the left end of the axis, Z2 only sets the width used to centre the length
	 * label, Z3 is drawn at the right edge.
	 */
	private String Z1;
	private String Z2;
	private String Z3;// Axes labels
	private String X1;
	private String X2;
	private String X3;
	private String X4;// Axes labels
	private String TITLE;// Plot Title
	private String legend1;
	private String legend2;
	/**
	 * buf draws into im; both are replaced when the component size changes.
	 */
	private Image im;// Offscreen Image for plotting
	private Graphics buf;
	/**
	 * Pixel row of the horizontal axis, height - BottomMargin, set by ignition(); 0 until then.
	 */
	private int VPos = 0;// Vertical position of Z axis
	/**
	 * Stride of the reference lines: with 361 samples and 10, lines are drawn at indices 0, 10,
	 * ..., 360, 37 in all; the value must be positive or the loops never advance.
	 */
	private int nlines = 10;	// Number of visualization lines
	private Color mycolor = new Color(190, 190, 190);
	private static final Font TitleFont = new Font("SansSerif", Font.BOLD, 11);
	private static final Font LabelFont = new Font("SansSerif", Font.PLAIN, 11);
	// global variables
	private double[] z; // Array Z absiscs to be ploted
	private double deltanew; // delta
	/**
	 * Samples after scaling by E_ratio and H_ratio and the range limits; they are the source for
	 * every screen array.
	 */
	private double[] EField_z;
	private double[] HField_z;
	/**
	 * Field_zx holds the screen row of each E sample and Field_zx_old the rows of the last dynamic
	 * frame; Decay1 and Decay2 hold the rows of the two envelopes.
	 */
	private int[] Field_zx, Field_zx_old, Decay1, Decay2; 
	private int[] Field_zy, Field_zy_old; 
	/**
	 * Field_zxy holds the rows of the combined E plus H tip; the _old arrays keep the last frame
	 * for erasing.
	 */
	private int[] Field_zxy, Field_zxy_old; 	// Arrays of points to be GUI displayed
	/**
	 * zx holds the screen column of each sample; zy shifts that column by the slanted H
	 * projection; zy2 holds the columns of the second envelope.
	 */
	private int[] zx,zx_old;               	// Arrays of points to be GUI displayed
	private int[] zy,zy_old;              	// Arrays of points to be GUI displayed
	private int[] zy2;
	private int[] zxy;
	private int current_z;
	private double H_ratio, E_ratio;
	/**
	 * Sample count; kept equal to z.length by plot() and ignition().
	 */
	private int N = 361;		// number of points to plot
	/**
	 * 3π/4 is 135 degrees, so costheta is about -0.707 and sintheta about 0.707; these slant the
	 * plane quadrilaterals.
	 */
	private static final double theta = 3 * Math.PI / 4;	// axes rotation angle
	private double sintheta = Math.sin(theta);
	private double costheta = Math.cos(theta); 	// axes rotation cosines and sines
	private boolean IsTraceOn; 
	private boolean IsCleanUpOn; 	// Flags
	private boolean IsDynamic;
	private boolean IsPhasorOn; 
	private boolean IsSkinDepthOn;
private boolean IsEon, IsHon, IsETon;	// Control variables
	/**
	 * The same 135 degrees in degree form; costhetanew and sinthetanew slant the H projection in
	 * ignition() and the floor tints.
	 */
	private double angle = 135;
	private double costhetanew, sinthetanew;
	
	// Constructor
	public PlaneWaveCanvas() {
		N = 361;
		setBackground(bgcolor);
		xmax = 2;
		xmin = -2;
		ymax = 2;
		ymin = -2;
		zmax = 1;
		zmin = 0;
		phase_degree = 0;
		skin_depth = Double.POSITIVE_INFINITY;
		// frequency is local and only sets the default wavelength; setWavelength() replaces it.
		double frequency = 1e9;
		alpha = 0;
		wavelength = 1 / Math.sqrt(PlaneWave.MU0EPS0) / frequency;
		total_length = 1;
		Ex = 1;
		Ey = 1;
		Exref = 1;
		Hy = Ex / Math.sqrt(PlaneWave.ETA0SQ);
		costhetanew = Math.cos(angle * Math.PI / 180);
		sinthetanew = Math.sin(angle * Math.PI / 180);		
		Z1 = "0";
		Z2 = "L";
		Z3 = "     z";
		X1 = "  ";
		X2 = "  ";
		TITLE = "  ";
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsTraceOn = false;
		IsCleanUpOn = false;	// Animation control variables
		IsDynamic = false;
		IsPhasorOn = true;
		IsSkinDepthOn = true;	// Animation control variables
		IsEon = true;
		IsHon = true;
		IsETon = true;
// A new component has size 0 by 0 until it is laid out, so these start at 0; ignition() recomputes
// the two orthogonal axis lengths later.
axis_one_ref = (int) (0.85 * getSize().height / 2.0);
		axis_two_ref = (int) (0.85 *getSize().height / 2.0);
		Orth_Axis_Front =  (int) (0.55 * getSize().height / 2.0);
		Orth_Axis_Back = (int) (0.55 * getSize().height / 2.0);	
		// Both ratios multiply every incoming sample in plot() before the ranges are found.
		H_ratio = 0.7647058823529412;
		E_ratio = 0.7647058823529412;
		try {
			z = new double[N];
			EField_z = new double[N];
			HField_z = new double[N];
			Field_zx = new int[N];
			Field_zx_old = new int[N];
			Decay1 = new int[N];	// Trajectory
			Decay2 = new int[N];	// Trajectory
			Field_zy = new int[N];
			Field_zy_old = new int[N];
			Field_zxy = new int[N];
			Field_zxy_old = new int[N];
			zx = new int[N];
			zxy = new int[N];
			zx_old = new int[N];
			zy = new int[N];
			zy2 = new int[N];	// Trajectory
			zy_old = new int[N];
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Until the first plot() the positions are the indices 0 to 360 and the screen arrays hold
		// placeholders.
		for (int i = 0; i < z.length; i++) {
			z[i] = i;
			EField_z[i] = 0;
			HField_z[i] = 0;
			Field_zx[i] = 0 ;
			Field_zxy[i] = 0;
			Field_zx_old[i] = 0;
			Field_zxy_old[i] = 0;
			Decay1[i] = 0; 	// Trajectory
			Decay2[i] = 0; 	// Trajectory
			zx[i] = i;
			zx_old[i] = i;
			zy[i] = i;
			zy_old[i] = i;
			zy2[i] = i;
		}
		zpos = new double[2]; 	// for 2 Planes
		// Spacing of the samples as a share of the length shown: (1 - 0) / (361 - 1) = 1/360 here.
		// plot() sets it anew when N changes, and ipoint1 and ipoint2 always divide by it.
		deltanew = (zmax - zmin) / (N - 1);
		// With the size still 0 these columns are placeholders; drawGraph() recomputes them from
		// the current size every frame.
		zplane1 = (int) (MaestroA.mapper(zpos[0], getSize().width - RightMargin, LeftMargin, zmax, zmin));
		zplane2 = (int) (MaestroA.mapper(zpos[1], getSize().width - RightMargin, LeftMargin, zmax, zmin));
		// zpos starts at 0, so both split indices start at 0 and everything is drawn as the last
		// region.
		ipoint1 = (int) (zpos[0] / total_length / wavelength / deltanew);
		ipoint2 = (int) (zpos[1] / total_length / wavelength / deltanew);
		current_z = 0;
	}
		
	// Overriden methods
	// paint
	public void paint(Graphics g) {
		// The offscreen image is created on the first paint, when the component has a size, and
		// anew when that size changes. Other paints reuse it and redraw into buf before copying
		// it to the screen.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} 
		else {
			drawGraph(buf);
		}
		// Copies the finished image to the screen in one step so partial drawing is never visible.
		g.drawImage(im, 0, 0, null);
	}
	
	// Graph drawing routine
	public void drawGraph(Graphics g) {
		// Create border for graph
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
		// In static mode the whole image is cleared; in dynamic mode only the margins are, so the
		// earlier picture stays under the new one.
		if (IsDynamic == false) {
			g.clearRect(0, 0, getSize().width, getSize().height);
		}
		// Clean up Axes area
		g.clearRect(0, 0, LeftMargin - 1, getSize().height - 1);
		g.clearRect(0, 0, getSize().width - 1, TopMargin - 1);
		// Create border for Axes area
		g.setColor(Color.black);
		g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
		// Recomputed every frame so a plane moved by setPlanes() or a new range shows up on the
		// next paint.
		zplane1 = (int) (MaestroA.mapper(zpos[0], getSize().width - RightMargin, LeftMargin, zmax, zmin));
		zplane2 = (int) (MaestroA.mapper(zpos[1], getSize().width - RightMargin, LeftMargin, zmax, zmin));
		// ipoint splits the samples at the planes: index = zpos / (total_length·wavelength) /
		// deltanew. deltanew is 1/(N - 1), so with 361 samples a plane at a quarter of
		// total_length·wavelength gives 0.25·360 = 90.
		ipoint1 = (int) (zpos[0] / total_length / wavelength / deltanew);
		ipoint2 = (int) (zpos[1] / total_length / wavelength / deltanew);
		g.setColor(Color.lightGray);
		g.drawLine(LeftMargin - 5, VPos + down2 - 2, getSize().width - RightMargin + 6, VPos
				+ down2 - 2);
		// The order matters: region before A, plane A, middle region, plane B, region after B;
		// each plane's 0.8-alpha fill then covers the curves behind it while the curves past it
		// are drawn on top.
		drawLabels2(g);
		drawPoints2(g, 1);
		drawPlanes(g);	// draw the planes
		// Must run before the labels are drawn because it rewrites X1 to X4 each frame.
		labelDetect();
		drawPoints1(g, 1);
		drawPlanes2(g);
		drawPoints3(g, 1);
		drawZeroLine(g);	// 0 line
		drawFixedAxes(g);
		drawLabels(g);
		// Rotors at both ends of the line go under the rotors at the plane positions.
		drawRotor2(g);
		drawRotor(g);
		g.setColor(Color.black);
		// Arrow and short line at the right margin, at mid-height, mark the direction along the
		// line.
		MaestroG.drawArrow(getSize().width - 65,getSize().height/2,7,g); 	// Arrow
		g.drawLine(getSize().width - 80, getSize().height / 2, getSize().width
					- 65, getSize().height / 2);
		// The floor tints come last and are drawn at 0.3 alpha over everything else.
		drawDarkBack(g);
		drawDarkBack2(g);
	}

	// Preprocessing computations
	public synchronized void ignition() {
		// Recomputes layout from the current size and rescales the current samples as plot() does,
		// without the envelope arrays; VPos, WIDTH and HEIGHT are set only here.
		Orth_Axis_Front =  (int) (0.55 * getSize().height / 2.0);
		Orth_Axis_Back = (int) (0.55 * getSize().height / 2.0);		// Automatic scaling reference
		VPos = getSize().height - BottomMargin; 	// Position of Zaxis
		WIDTH = (getSize().width - LeftMargin - RightMargin); 	// Set plot dimensions
		HEIGHT = (VPos - TopMargin);
		N = z.length;
		// Dynamic scaling
		if (IsXRangeMaxSet == false)
			xmax = MaestroA.getMax(EField_z); // Dynamic scaling
		if (IsXRangeMinSet == false)
			xmin = MaestroA.getMin(EField_z); // Dynamic scaling
		if (IsYRangeMaxSet == false)
			ymax = MaestroA.getMax(HField_z); // Dynamic scaling
		if (IsYRangeMinSet == false)
			ymin = MaestroA.getMin(HField_z); // Dynamic scaling
		if (IsZRangeMaxSet == false)
			zmax = z[z.length - 1]; // Dynamic scaling
		if (IsZRangeMinSet == false)
			zmin = z[0]; 	// Dynamic scaling
		MaestroA.confiner(z, zmax,zmin); 	// Constrain to allowed Range
		MaestroA.confiner(HField_z, ymax,ymin); 	// Constrain to allowed Range
		MaestroA.confiner(EField_z, xmax,xmin); 	// Constrain to allowed Range
		// Pixel row of the value 0 in the E range; the combined tip is measured from it.
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		for (int i = 0; i < zx.length; i++) {
			zx[i] = (int) (MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin, zmax,	zmin));
			Field_zx[i] = (int) (MaestroA.mapper(EField_z[i], TopMargin, getSize().height	- BottomMargin, xmax, xmin));
			// The column moves sideways by the H sample projected on the slanted axis, with the
			// pixel half-lengths as bounds.
			zy[i] = zx[i]	+ (int) (MaestroA.mapper(costhetanew*HField_z[i], Orth_Axis_Front,	-Orth_Axis_Back, ymax, ymin));
			// The H range is passed as ymin, ymax, the opposite order to the E mapping.
			Field_zy[i] = (int) (MaestroA.mapper(sinthetanew*HField_z[i], TopMargin, getSize().height	- BottomMargin, ymin, ymax));
			zxy[i] = zy[i];
			// E row plus the H row's offset from the zero row gives the combined tip: zero row
			// 200, E row 150 and H row 230 give 150 + 30 = 180.
			Field_zxy[i] = Field_zx[i] + (Field_zy[i] - myX);
		}
	}
	
	// Routine to draw current rotor
	private synchronized void drawRotor(Graphics g) {
		g.setColor(rotorcolor); 	// draw the rotors
		for (int i = 0; i < 2; i++) {
			int current_z = (int) (zpos[i] * (zx.length) / (zmax - zmin)); 	// position of rotor
			if (current_z >= zx.length)	// Control
			{
				current_z = zx.length - 1;
			}
			if (current_z < 0) {
				current_z = 0;
			}
			int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
			int myZ = (int) (MaestroA.mapper(z[current_z], getSize().width - RightMargin, LeftMargin, zmax, zmin));
			// Thick red line from the axis point to the E tip, then thick blue to the H tip, then
			// a thin line to the combined tip; drawLineThick() sets its own colour each time.
			drawLineThick(g, zx[current_z], Field_zx[current_z], myZ, myX, 3, Color.red
					.brighter());
			myZ = (int) (MaestroA.mapper(z[current_z], getSize().width - RightMargin,	LeftMargin, zmax, zmin));
			drawLineThick(g, zy[current_z], Field_zy[current_z], myZ, myX, 3, Color.blue. brighter());
			g.setColor(Color.lightGray); 	// Line to Tip
			int xtip = Field_zx[current_z] + (Field_zy[current_z] - myX);
			int ytip = zy[current_z];
			drawLineThick(g, myZ, myX, ytip, xtip, 1, Color.blue.brighter());
			g.setColor(Color.yellow); 	// Draw Rotor Tip
			// Yellow disc with a black outline marks the combined tip.
			MaestroG.fillCircle(ytip, xtip, 5, g);
			g.setColor(Color.black);
			MaestroG.drawCircle(ytip, xtip, 5, g);
		}
	}
	
	// Routine to draw current rotor
	private synchronized void drawRotor2(Graphics g) {
		// Same drawing as drawRotor(), but at the first and last sample, the two ends of the line.
		int current_z=0;
		g.setColor(rotorcolor); 	// draw the rotors
		for (int i = 0; i < 2; i++) {
			if (i==0) current_z=0;
			if (i==1) current_z=N-1;
			int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
			int myZ = (int) (MaestroA.mapper(z[current_z], getSize().width - RightMargin, LeftMargin, zmax, zmin));
			drawLineThick(g, zx[current_z], Field_zx[current_z], myZ, myX, 3, Color.red.brighter());
			myZ = (int) (MaestroA.mapper(z[current_z], getSize().width - RightMargin,	LeftMargin, zmax, zmin));
			drawLineThick(g, zy[current_z], Field_zy[current_z], myZ, myX, 3, Color.blue. brighter());
			g.setColor(Color.lightGray); 	// Line to Tip
			int xtip = Field_zx[current_z] + (Field_zy[current_z] - myX);
			int ytip = zy[current_z];
			drawLineThick(g, myZ, myX, ytip, xtip, 1, Color.blue.brighter());
			g.setColor(Color.yellow); 	// Draw Rotor Tip
			MaestroG.fillCircle(ytip, xtip, 5, g);
			g.setColor(Color.black);
			MaestroG.drawCircle(ytip, xtip, 5, g);			
		}
	}	

	// Draw fixed axes
	private synchronized void drawFixedAxes(Graphics g) {
		// Draws two sets of cross lines at fixed pixel positions that do not follow the size or
		// margins; only the left set gets arrowheads.
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		int x[] = new int[4];
		int y[] = new int[4];
x[0] = 28;		x[1] = 28;
		x[2] = 162;	x[3] = 162;
		y[0] = 345; y[1] = 139;
		y[2] = 5;   y[3] = 211;

		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0]-7, (y[0] + y[1]) / 2+7, x[2],	(y[2] + y[3]) / 2); 	// Draw the arrow
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2-10, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
		MaestroG.drawArrow((x[0] + x[2]) / 2, (y[1] + y[2]) / 2-10,5,g);		
		MaestroG.drawArrow(x[0]-7, (y[0] + y[1]) / 2+7,10,g);		
		
		
		x[0] =  683; x[1] = 683;
		x[2] =  817; x[3] = 817;
		y[0] =  345; y[1] =  139;
		y[2] =    5; y[3] =  211;
		
		// The 0.9-alpha composite is left set on return, so the labels drawn next use it.
		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], (y[2] + y[3]) / 2);
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
	}
	
	// Draw Plane Rectangle
	private synchronized void drawPlanes(Graphics g) {
		// Only i = 0, plane A, is drawn here; drawPlanes2() runs the same body for plane B so the
		// middle region can be drawn between them.
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		int x[] = new int[4];
		int y[] = new int[4];	
	
		for (int i = 0; i < 1; i++) {
			float alpha = 0.80f;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
			int myX = (int) (MaestroA.mapper(zpos[i], getSize().width- RightMargin, LeftMargin, zmax, zmin));
			int myY = (int) (MaestroA.mapper(0, TopMargin,getSize().height - BottomMargin, xmax, xmin));				
			// costheta is negative, so with half-lengths of 110 the offset is (int) -77.78 = -77:
			// x[0] lies 77 pixels left of the plane column and x[2] 77 right.
			x[0] = myX + (int) (costheta * Orth_Axis_Front);
			x[1] = x[0];
			x[2] = myX - (int) (costheta * Orth_Axis_Back);
			x[3] = x[2];
			// Each vertical edge reaches 9/20 of HEIGHT above and below its slanted end, so a
			// plane is 0.9·HEIGHT tall.
			y[0] = myY + (int) (sintheta * Orth_Axis_Front) + 9 * HEIGHT / 20;
			y[1] = myY + (int) (sintheta * Orth_Axis_Front) - 9 * HEIGHT / 20;
			y[2] = myY - (int) (sintheta * Orth_Axis_Back) - 9 * HEIGHT / 20;
			y[3] = myY - (int) (sintheta * Orth_Axis_Back) + 9 * HEIGHT / 20;
			g.setColor(new Color(240, 240, 255));
			g.fillPolygon(x, y, 4);		
			g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
			if (i==0) g.setColor(Color.black);
			else g.setColor(Color.red.darker());
			g.setFont(TitleFont);
			if (i==0) g.drawString(znames[i],myX+35,BottomMargin-5);
			else  	g.drawString(znames[i],myX+45,BottomMargin+5);			
			g.setColor(bgcolor.darker());
			g.drawPolygon(x, y, 4);
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.5f));	
			g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], 	(y[2] + y[3]) / 2); 	// Draw the plane axes
			g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
			float dashPattern[] = {3,3};
			// Dashed line from the plane centre down to the axis; the next line restores a solid
			// stroke because Graphics2D keeps the stroke for later calls.
			g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dashPattern,0.0f));
			g.drawLine((x[0] + x[2]) / 2, (y[0] + y[3]) / 2, (x[0] + x[2]) / 2,  VPos + down2);
			g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER));
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
            if (i==0) {
            	g.setColor(Color.black);
            	// Puts the subscripted plane name below the axis, under the plane centre.
            	MaestroG.subscripterCompact("z","A","",g,11,(x[0] + x[2]) / 2-4, getSize().height-16);
            }
            else if (i==1){
            	g.setColor(Color.red.darker());
            	MaestroG.subscripterCompact("z","B","",g,11,(x[0] + x[2]) / 2-4, getSize().height-6);
            }            
		}
	}
	
	// Draw Plane Rectangle
	private synchronized void drawPlanes2(Graphics g) {
		// Same body as drawPlanes() for i = 1, plane B, with its label in dark red and placed
		// lower.
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		int x[] = new int[4];
		int y[] = new int[4];
	
		for (int i = 1; i < 2; i++) {
			float alpha = 0.80f;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
			int myX = (int) (MaestroA.mapper(zpos[i], getSize().width- RightMargin, LeftMargin, zmax, zmin));
			int myY = (int) (MaestroA.mapper(0, TopMargin,getSize().height - BottomMargin, xmax, xmin));				
			x[0] = myX + (int) (costheta * Orth_Axis_Front);
			x[1] = x[0];
			x[2] = myX - (int) (costheta * Orth_Axis_Back);
			x[3] = x[2];
			y[0] = myY + (int) (sintheta * Orth_Axis_Front) + 9 * HEIGHT / 20;
			y[1] = myY + (int) (sintheta * Orth_Axis_Front) - 9 * HEIGHT / 20;
			y[2] = myY - (int) (sintheta * Orth_Axis_Back) - 9 * HEIGHT / 20;
			y[3] = myY - (int) (sintheta * Orth_Axis_Back) + 9 * HEIGHT / 20;
			g.setColor(new Color(240, 240, 255));
			g.fillPolygon(x, y, 4);		
			g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
			if (i==0) g.setColor(Color.black);
			else g.setColor(Color.red.darker());
			g.setFont(TitleFont);
			if (i==0) g.drawString(znames[i],myX+35,BottomMargin-5);
			else  	g.drawString(znames[i],myX+45,BottomMargin+5);			
			g.setColor(bgcolor.darker());
			g.drawPolygon(x, y, 4);
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.5f));	
			g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], 	(y[2] + y[3]) / 2); 	// Draw the plane axes
			g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
			float dashPattern[] = {3,3};
			g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dashPattern,0.0f));
			g.drawLine((x[0] + x[2]) / 2, (y[0] + y[3]) / 2, (x[0] + x[2]) / 2,  VPos + down2);
			g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER));
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
			if (i==0) {
            	g.setColor(Color.black);
            	MaestroG.subscripterCompact("z","A","",g,11,(x[0] + x[2]) / 2-4, getSize().height-16);
            }
            else if (i==1){
            	g.setColor(Color.red.darker());
            	MaestroG.subscripterCompact("z","B","",g,11,(x[0] + x[2]) / 2-4, getSize().height-6);
            }
		}
	}
	
	// Draw Points according to tasks
	private synchronized void drawPoints(Graphics g, int tipo) {
		// Used only by the dynamic path of update(): tipo 1 draws the current frame, tipo 2 erases
		// the last one.
		Graphics2D g2d = (Graphics2D) g;
		switch (tipo) {
		case 1:
			// Draw current points
			if (IsTraceOn) {
				// Draw points
				g.setColor(Color.green);
				g.drawPolyline(zx, Field_zx, zx.length);
				g.setColor(Color.orange);
				g.drawPolyline(zy, Field_zy, zy.length);
				g.setColor(Color.black);
			}
			else {
				// Draw skin depth information
				SkinZ1_z = 95;
				// The skin-depth marker runs from a fixed point to the skin-depth column and then
				// dashes down past the axis.
				SkinZ1_x = 73;
				SkinZ2_z = (int) MaestroA.mapper(skin_depth, getSize().width - RightMargin,	LeftMargin, zmax, zmin);
				SkinZ2_x = 175;
				// Draw Dotted line down and skin depth applys
				if (skin_depth < total_length * wavelength	&& IsSkinDepthOn) {
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.green);
					g.drawLine(SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x);
					float dashPattern[] = { 10, 10 };
					g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dashPattern, 0.0f));
					g.drawLine(SkinZ2_z, SkinZ2_x, SkinZ2_z,	VPos + down + 5);
					g2d.setStroke(new BasicStroke(1.0f,	BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
					// Text drawing
					g.setColor(Color.green.darker());
					// The label gives the skin depth in wavelengths to 4 places, for example 0.25
					// when it is a quarter wavelength.
					MaestroG.subscripterSansFrontBack("\u03B4", "",	"z = " + MaestroA.rounder(skin_depth / wavelength, 4), " \u03BB",	g, 12, SkinZ2_z - 6, VPos + 17 + down);
				}
				g.setColor(Color.lightGray);
				g.drawLine(LeftMargin - 5, VPos + down2 - 2, getSize().width - RightMargin + 6,	VPos + down2 - 2); 	// Axis line
				if (IsPhasorOn) 	// Draw real part of the phasor
				{
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.orange);
					g.drawPolyline(zx, Decay1, zx.length);
					// Short double bars near the top centre act as colour keys for the two
					// envelopes.
					g.drawLine( getSize().width/2-110, 8,getSize().width/2-90, 8 );
					g.drawLine( getSize().width/2-110, 7,getSize().width/2-90, 7 );		
					// Draw imaginary part of the phasor
					g.setColor(Color.magenta);
					g.drawPolyline(zy2, Decay2, zx.length);
					g.drawLine( getSize().width/2+60, 8,getSize().width/2+80, 8 );
					g.drawLine( getSize().width/2+60, 7,getSize().width/2+80, 7 );		
				}
				// Draw Components
				g.setColor(Color.black);
				// Antialiasing is switched off for the field curves and back on afterwards.
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				if (IsEon)	g.drawPolyline(zx, Field_zx, zx.length);
				if (IsHon) g.drawPolyline(zy, Field_zy, zx.length);
				if (IsETon) 	{
					g.drawPolyline(zxy, Field_zxy, zx.length);
				}
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );	
				// Draw reference lines
				drawRefPoints(g); 			// Draw at delay points
				g.setColor(Color.black);
			}
			break;
		
		case 2:
			// Delete old points
			g.setColor(bgcolor);
			// Redraws the saved E and H curves in the background colour to erase them; the arrays
			// come from push() or clean_memory().
			if (IsEon) 	g.drawPolyline(zx_old, Field_zx_old, zx_old.length);
			if (IsHon) g.drawPolyline(zy_old, Field_zy_old, zy_old.length);
			break;
		}
	}
	
	// Draw Phasors
	private synchronized void drawPhasors(Graphics g) 
	{
		// Draws both envelopes segment by segment over all samples when phasors are on.
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
		if (IsPhasorOn) {
			for (int i=0;i<zx.length-1;i++)
			{
				g.setColor(Color.orange);
				g.drawLine(zx[i], Decay1[i], zx[i+1], Decay1[i+1]);
				g.setColor(Color.magenta);
				g.drawLine(zy2[i],Decay2[i],zy2[i+1],Decay2[i+1]);
			}
		}
	}
	
	private synchronized void drawPoints1(Graphics g, int tipo) {
		// Middle region: segment i joins samples i and i+1, so with split indices 90 and 270
		// segments 90 to 269 cover samples 90 to 270 and meet the other regions without a gap.
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
		if (IsPhasorOn) {
			for (int i=0;i<zx.length-1;i++)
			{
				if ((i>=ipoint1)&&(i<ipoint2))
				{
				g.setColor(Color.orange);
				g.drawLine(zx[i], Decay1[i], zx[i+1], Decay1[i+1]);
				g.setColor(Color.magenta);
				g.drawLine(zy2[i],Decay2[i],zy2[i+1],Decay2[i+1]);
				}
			}
		}	
g.setColor(Color.black);
// Draw Components
			for (int i=0;i<zx.length-1;i++)
				{
					if ((i>=ipoint1)&&(i<ipoint2)){
					g.setColor(Color.black);
					if (IsEon)	g.drawLine(zx[i], Field_zx[i], zx[i+1], Field_zx[i+1]);
					if (IsHon) g.drawLine(zy[i], Field_zy[i], zy[i+1], Field_zy[i+1]);
					if (IsETon) 	{
						// Rows grow downward, so a falling row is a rising curve; those segments
						// are gray when phase_degree >= 0 and black when it is negative, and the
						// rising-row segments the other way round.
						if (Field_zxy[i]>Field_zxy[i+1])
						{
							if (phase_degree>=0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						else
						{
							if (phase_degree<0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						g.drawLine(zxy[i], Field_zxy[i], zxy[i+1], Field_zxy[i+1]);
					}	
						
					}
				}
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
			// Draw reference lines
				drawRefPoints1(g);	// Draw at delay points
		g.setColor(Color.black);
	}	

	/**
	 * Region before plane A: segments 0 up to ipoint1 - 1, which end on sample ipoint1.
	 */
	private synchronized void drawPoints2(Graphics g, int tipo) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
		if (IsPhasorOn) {
			for (int i=0;i<zx.length-1;i++)
			{
				if (i<ipoint1)
				{
				g.setColor(Color.orange);
				g.drawLine(zx[i], Decay1[i], zx[i+1], Decay1[i+1]);
				g.setColor(Color.magenta);
				g.drawLine(zy2[i],Decay2[i],zy2[i+1],Decay2[i+1]);
				}
			}
		}	
		g.setColor(Color.black);
// Draw Components
			for (int i=0;i<zx.length-1;i++)
				{
					if (i<ipoint1){
	
					if (IsEon)	g.drawLine(zx[i], Field_zx[i], zx[i+1], Field_zx[i+1]);
					if (IsHon) g.drawLine(zy[i], Field_zy[i], zy[i+1], Field_zy[i+1]);
					if (IsETon) 	{
						if (Field_zxy[i]>Field_zxy[i+1])
						{
							if (phase_degree>=0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						else
						{
							if (phase_degree<0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						g.drawLine(zxy[i], Field_zxy[i], zxy[i+1], Field_zxy[i+1]);
					}	
						
					}
				}
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
			// Draw reference lines
				drawRefPoints2(g);	// Draw at delay points
		g.setColor(Color.black);
	}	
	/**
	 * Region after plane B: segments from ipoint2 to the end, which start on sample ipoint2.
	 */
	private synchronized void drawPoints3(Graphics g, int tipo) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
		if (IsPhasorOn) {
			for (int i=0;i<zx.length-1;i++)
			{

				if (i>=ipoint2)
				{
				g.setColor(Color.orange);
				g.drawLine(zx[i], Decay1[i], zx[i+1], Decay1[i+1]);
				g.setColor(Color.magenta);
				g.drawLine(zy2[i],Decay2[i],zy2[i+1],Decay2[i+1]);
				}
			}
		}	
		g.setColor(Color.black);
// Draw Components
			for (int i=0;i<zx.length-1;i++)
				{
					if (i>=ipoint2){

					if (IsEon)	g.drawLine(zx[i], Field_zx[i], zx[i+1], Field_zx[i+1]);
					if (IsHon) g.drawLine(zy[i], Field_zy[i], zy[i+1], Field_zy[i+1]);
					if (IsETon) 	{
						if (Field_zxy[i]>Field_zxy[i+1])
						{
							if (phase_degree>=0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						else
						{
							if (phase_degree<0)g.setColor(mycolor);
							else g.setColor(Color.black);
						}
						g.drawLine(zxy[i], Field_zxy[i], zxy[i+1], Field_zxy[i+1]);
					}	
						
					}
				}
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
			// Draw reference lines
				drawRefPoints3(g);	// Draw at delay points
		g.setColor(Color.black);
	}	

	// Draw Reference lines for time delay
	private synchronized void drawRefPoints(Graphics g) {
		// Every nlines-th sample gets a red line from the axis to the E tip, a blue one to the H
		// tip and a gray one to the combined tip.
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		for (int i = 0; i < zx.length; i += nlines) {
			g.setColor(Color.red);
			int myZ = (int) (MaestroA.mapper(z[i], getSize().width	- RightMargin, LeftMargin, zmax, zmin));
			if (IsEon) g.drawLine(zx[i], Field_zx[i], myZ, myX);
			g.setColor(Color.blue);
			myZ = (int) (MaestroA.mapper(z[i], getSize().width- RightMargin, LeftMargin, zmax, zmin));
			if (IsHon) g.drawLine(zy[i], Field_zy[i], myZ, myX);
			g.setColor(Color.lightGray); 	// Line to Tip
			if (IsETon)	g.drawLine(myZ, myX, zy[i], Field_zx[i]	+ (Field_zy[i] - myX));
		}
	}
	
	// Draw Reference lines for time delay
	private synchronized void drawRefPoints1(Graphics g) {
		// Same lines, only for strided samples in the middle region; with a stride of 10 and
		// ipoint1 95, the middle region's first line is at 100.
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		for (int i = 0; i < zx.length; i += nlines) 	{
			int myZ = (int) (MaestroA.mapper(z[i], getSize().width	- RightMargin, LeftMargin, zmax, zmin));
		if ((i>=ipoint1)&&(i<ipoint2))
		{
			g.setColor(Color.red);
			if (IsEon) g.drawLine(zx[i], Field_zx[i], myZ, myX);
			g.setColor(Color.blue);
			if (IsHon) g.drawLine(zy[i], Field_zy[i], myZ, myX);
			g.setColor(Color.lightGray); 	// Line to Tip
			if (IsETon)	g.drawLine(myZ, myX, zy[i], Field_zx[i]	+ (Field_zy[i] - myX));
		}
		}
	}
	
	// Draw Reference lines for time delay
	private synchronized void drawRefPoints2(Graphics g) {
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		for (int i = 0; i < zx.length; i += nlines) 	{
			int myZ = (int) (MaestroA.mapper(z[i], getSize().width	- RightMargin, LeftMargin, zmax, zmin));
		if (i<ipoint1)
		{
			g.setColor(Color.red);
			if (IsEon) g.drawLine(zx[i], Field_zx[i], myZ, myX);
			g.setColor(Color.blue);
			if (IsHon) g.drawLine(zy[i], Field_zy[i], myZ, myX);
			g.setColor(Color.lightGray); 	// Line to Tip
			if (IsETon)	g.drawLine(myZ, myX, zy[i], Field_zx[i]	+ (Field_zy[i] - myX));
		}
		}
	}
// Draw Reference lines for time delay
	private synchronized void drawRefPoints3(Graphics g) {
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		for (int i = 0; i < zx.length; i += nlines) 	{
			int myZ = (int) (MaestroA.mapper(z[i], getSize().width	- RightMargin, LeftMargin, zmax, zmin));
		if (i>=ipoint2)
		{
			g.setColor(Color.red);
			if (IsEon) g.drawLine(zx[i], Field_zx[i], myZ, myX);
			g.setColor(Color.blue);
			if (IsHon) g.drawLine(zy[i], Field_zy[i], myZ, myX);
			g.setColor(Color.lightGray); 	// Line to Tip
			if (IsETon)	g.drawLine(myZ, myX, zy[i], Field_zx[i]	+ (Field_zy[i] - myX));
		}
		}
	}

	// Draw line with custom thickness
	private void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
		// Replaces the paint colour and leaves antialiasing on; only the stroke is reset, to width
		// 1.
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(color);
		g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
		g2d.draw(line);
		g2d.setStroke(new BasicStroke(1.0f));
	}
	
	private void labelDetect() {
		// Fixed strings replace whatever setLabels() stored for X1 and X2 on every drawGraph().
		X1 = "E (x, t)";
		X2 = "E (y, t)";
		X3 = "_";
		X4 = "|";
	}
	
	// Label Drawing
	private void drawLabels2(Graphics g) {
		// Draw Axes area
		g.setFont(LabelFont);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.black);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,	RenderingHints.VALUE_ANTIALIAS_ON);
		// Z1 goes under the left end of the axis, with a short gray tick above it.
		String tmp = Z1;
		MaestroG.subscripter(tmp, "", "", g, 12, LeftMargin - 3, VPos + fm.getHeight() + 1 + down2);
		g.setColor(Color.gray);
		
		g.drawLine(LeftMargin, VPos + 2, LeftMargin, VPos + 2 + down2);
	}
	
	// Label Drawing
	private void drawLabels(Graphics g) {
		// Draw Axes area
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(LabelFont);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.black);
		// tmp is built only to measure a width, so the length label, rounded to 6 places, is
		// centred near the right end of the axis.
		String tmp = Z2+" = "+total_length + " \u03BB";
		MaestroG.subscripterSansItalic3("l",""," = "+MaestroA.rounder(total_length,6)," \u03BB",g,12,getSize().width - RightMargin - fm.stringWidth(tmp) / 2+1,VPos + fm.getHeight() + 1+down2);
		g.setFont(LabelFont);
		tmp = Z3;
		g.setColor(Color.red);
		g.drawString(tmp,getSize().width - RightMargin + 15,getSize().height / 2);
		// Draw x axis labels
		
		g.setColor(Color.red);
		tmp = X1;
		// The E_x label is shifted left by the width of X1.
		MaestroG.subscripterSansItalic3("E","x","( t )",g,12,LeftMargin - fm.stringWidth(tmp) - 5,TopMargin + fm.getHeight()/2);

		g.setColor(Color.blue);
		// costheta is negative, so with half-lengths of 110 the shift is (int) -62.2 = -62 and the
		// E_y label sits 62 pixels below mid-height.
		MaestroG.subscripterSansItalic3("E","y","( t )",g,12,6,getSize().height / 2-(int)(4.0*(Orth_Axis_Back*costheta)/5.0));		
		g.setColor(Color.gray);
		g.drawLine(getSize().width - RightMargin, VPos + 2, getSize().width	- RightMargin, VPos + 2 + down2);
		g.setColor(Color.black);
		tmp = TITLE;
		g.setFont(TitleFont);
		// fm still measures LabelFont, so the title offset uses that font's height.
		g.drawString(tmp, LeftMargin + 2, TopMargin - fm.getHeight() / 2);
	}
	
	// Draw zero line for X
	private void drawZeroLine(Graphics g) {
		// Red line across the plot at the row of the value 0 in the E range.
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		g.setColor(Color.red);
		g.drawLine(LeftMargin + 1, myX, getSize().width - RightMargin - 1, myX);
	}
	
	// Synchronized methods
	
	public synchronized void reset() {
		// Only clears flags; the ranges return to auto-scaling on the next plot() or ignition(),
		// and nothing is repainted.
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false; // Reset the ranges
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false; // Reset the ranges
		IsZRangeMinSet = false;
		IsZRangeMaxSet = false; // Reset the ranges
		IsTraceOn = false; 	// Deletes the animation aids
		IsCleanUpOn = false;
	}
	
	public synchronized void cleanUp() {
		// The next dynamic update() clears the whole canvas once, redraws the labels and turns the
		// flag off.
		IsCleanUpOn = true;
	}
	
	/**
	 * Each range setter fixes its bound until reset(); the new bound is used at the next plot() or
	 * ignition().
	 */
	public synchronized void setYRangeMax(double ymax) {
		this.ymax = ymax;
		IsYRangeMaxSet = true;
	}
	
	public synchronized void setYRangeMin(double ymin) {
		this.ymin = ymin;
		IsYRangeMinSet = true;
	}

	public synchronized void setZRangeMax(double zmax) {
		this.zmax = zmax;
		IsZRangeMaxSet = true;
	}
	
	public synchronized void setZRangeMin(double zmin) {
		this.zmin = zmin;
		IsZRangeMinSet = true;
	}
	
	public synchronized void setXRangeMax(double xmax) {
		this.xmax = xmax;
		IsXRangeMaxSet = true;
	}
	
	public synchronized void setXRangeMin(double xmin) {
		this.xmin = xmin;
		IsXRangeMinSet = true;
	}
	
	public synchronized void setTrace(boolean IsTraceOn) {
		// Restarts the erase memory so the next frame does not erase curves left from before the
		// switch.
		this.IsTraceOn = IsTraceOn;
		clean_memory(); 	// Reset memory
	}
	
	public synchronized void setDynamics(boolean IsDynamic) {
		this.IsDynamic = IsDynamic;
	}
	
	// Override update
	public void update(Graphics g) {
		// Replaces the default update, which fills the background before paint; static mode goes
		// straight to paint(), which redraws the offscreen image.
		if (IsDynamic == false) {
			paint(g);
		} 
		else { 	// Dynamics
			if (IsDynamic && IsTraceOn) {
				// In trace mode drawing is clipped to the plot area, whose size comes from
				// ignition().
				g.clipRect(LeftMargin + 1, TopMargin + 1, WIDTH - 1, HEIGHT - 1);
			}
			if (IsCleanUpOn) 	{
				g.clearRect(0, 0, getSize().width, getSize().height);
				IsCleanUpOn = false;
				drawLabels(g);
			}
			// The dynamic path draws straight onto the screen graphics, not into the offscreen
			// image.
			drawZeroLine(g); 	// 0 line
			if (!IsTraceOn) {
				drawPoints(g, 2); 	// delete old points
			}
			drawPoints(g, 1); 	// draw new points
			drawPlanes(g);	// draw the planes
			drawRotor(g); 	// draw the rotor
			// Saves this frame's coordinates so the next update() can erase them.
			push(); 	// Store memory to clean later if necessary
		}
	}
	
	// Main plot method (to be called from your application)
	public synchronized void plot(double xdata[], double tEField_z[], double tHField_z[]) {
		// Screen arrays are reallocated when the length changes; the _old arrays are resized later
		// by push() or clean_memory().
		if (N != xdata.length) // If necessary change the size of the plot arrays
		{
			N = xdata.length;
			// Sample spacing as a share of the length shown, for example 1/180 with 181 samples.
			deltanew = 1.0 / (N - 1);
			z = new double[N];
			EField_z = new double[N];
			HField_z = new double[N];
			zx = new int[N];
			zy = new int[N];
			Field_zx = new int[N];
			Field_zy = new int[N];
			Field_zxy = new int[N];
			Decay1 = new int[N];
			Decay2 = new int[N];
			zy2 = new int[N];
			zxy = new int[N];
		}
		// Reads N entries from each input, so the two field arrays must be at least as long as
		// xdata.
		for (int i = 0; i < N; i++) // Copy the input arrays
		{
			z[i] = xdata[i];
			// Samples are scaled before the ranges are found, so auto ranges cover the scaled
			// values.
			EField_z[i] = tEField_z[i] * E_ratio;
			HField_z[i] = tHField_z[i] * H_ratio;
		}
		N = z.length;
		if (IsXRangeMaxSet == false)
			xmax = MaestroA.getMax(EField_z); 	// Dynamic scaling
		if (IsXRangeMinSet == false)
			xmin = MaestroA.getMin(EField_z); 	// Dynamic scaling
		if (IsYRangeMaxSet == false)
			ymax = MaestroA.getMax(HField_z); 	// Dynamic scaling
		if (IsYRangeMinSet == false)
			ymin = MaestroA.getMin(HField_z); 	// Dynamic scaling
		// The z range comes from the first and last positions, not from a search.
		if (IsZRangeMaxSet == false)
			zmax = z[z.length - 1]; 	// Dynamic scaling
		if (IsZRangeMinSet == false)
			zmin = z[0]; 	// Dynamic scaling
		MaestroA.confiner(z, zmax,zmin); 	// Constrain to allowed Range
		MaestroA.confiner(HField_z, ymax,ymin); 	// Constrain to allowed Range
		MaestroA.confiner(EField_z, xmax,xmin); 	// Constrain to allowed Range
		// Length shown per sample: length 1, wavelength 0.3 and 361 samples give about 0.000831.
		double Deltax = total_length * wavelength/zx.length;
		// A local 140 degrees is used for the H projection here, apart from the 135-degree fields
		// used by ignition() and the floor tints.
		double angle = 140;
		double costhetanew = Math.cos(angle * Math.PI / 180);
		double sinthetanew = Math.sin(angle * Math.PI / 180);
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));
		double Factor2 = 0;
		double Factor1 = 0;
		for (int i = 0; i < zx.length; i++) 	{	// Map values to screen coordinates
			// Envelope amplitude at sample i; with alpha 10 and the spacing above, sample 360
			// falls to exp(-2.99), about 0.05 of Ex.
			Factor1 = Ex*Math.exp(-alpha*Deltax*i);
			Factor2 = Ey*Math.exp(-alpha*Deltax*i);
			zx[i] = (int) (MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin,	zmax, zmin));
			Field_zx[i] = (int) (MaestroA.mapper(EField_z[i], TopMargin, getSize().height	- BottomMargin, xmax, xmin));
			// The first envelope uses the E range, so it lines up with the E curve.
			Decay1[i] = (int) (MaestroA.mapper(Factor1*E_ratio, TopMargin, getSize().height	- BottomMargin, xmax, xmin)); 	// Used for Trajectory
			zy[i] = zx[i]	+ (int) (MaestroA.mapper(costhetanew*HField_z[i], Orth_Axis_Front,	-Orth_Axis_Back, ymax, ymin));
			Field_zy[i] = (int) (MaestroA.mapper(sinthetanew*HField_z[i], TopMargin, getSize().height	- BottomMargin, ymin, ymax));
			// The second envelope is mapped over -Exref to Exref, not the H range, and its column
			// offset is subtracted.
			zy2[i] = zx[i]	- (int) (MaestroA.mapper(costhetanew*Factor2*H_ratio, Orth_Axis_Front,	-Orth_Axis_Back, -Exref, Exref));	// Used for Trajectory
			Decay2[i] = (int) (MaestroA.mapper(sinthetanew*Factor2*H_ratio, TopMargin, getSize().height - BottomMargin, -Exref, Exref)); 	// Used for Trajectory
			zxy[i] = zy[i];
			Field_zxy[i] = Field_zx[i] + (Field_zy[i] - myX);
		}
		// Only asks for a repaint; drawing follows through update() and paint().
		repaint(); 	// call for repainting
	}
	
	// Auxiliar private routines
	// Store pushing memory, only if necessary
	private synchronized void push() {
		// Resizes the saved arrays when the sample count changed, so the copy below stays in
		// bounds.
		if (zx.length != zx_old.length) 	{ 	// Synchronize sizes
			zx_old = new int[zx.length];
			zy_old = new int[zx.length];
			Field_zx_old = new int[zx.length];
			Field_zy_old = new int[zx.length];
		}
		for (int i = 0; i < zx.length; i++) {
			zx_old[i] = zx[i]; 	// Keep memory
			zy_old[i] = zy[i];
			Field_zx_old[i] = Field_zx[i];
			Field_zy_old[i] = Field_zy[i];
		}
	}
	
	// Clean memory for a fresh start
	private void clean_memory() {
		// Keeps the columns but zeroes the saved rows, so the next erase traces along pixel row 0.
		if (zx.length != zx_old.length) {		//If necessary change allocated size
			zx_old = new int[zx.length];
			zy_old = new int[zx.length];
			Field_zx_old = new int[zx.length];
			Field_zy_old = new int[zx.length];
		}
		for (int i = 0; i < zx.length; i++) {
			zx_old[i] = zx[i];
			zy_old[i] = zy[i];
			Field_zx_old[i] = 0;
			Field_zy_old[i] = 0;
		}
	}
	
	// Set Plot Text methods
	// Methods for 2D Plot
	public synchronized void setTitle(String TITLE) {
		this.TITLE = TITLE;
	}
	
	/**
	 * Z1 and Z2 are used by the labels; X1 and X2 are replaced by labelDetect() on each
	 * drawGraph().
	 */
	public synchronized void setLabels(String Z1, String Z2, String X1, String X2) {
		this.Z1 = Z1;
		this.Z2 = Z2;
		this.X1 = X1;
		this.X2 = X2;
	}
	/**
	 * New margins apply to the next plot(), paint or ignition(); VPos follows BottomMargin only
	 * after ignition().
	 */
	public synchronized void setMargins(int LeftMargin, int RightMargin, int TopMargin, int BottomMargin) {
		this.LeftMargin = LeftMargin;
		this.RightMargin = RightMargin;
		this.TopMargin = TopMargin;
		this.BottomMargin = BottomMargin;
	}
	
	/**
	 * No order check: the middle region has samples only when zpos1 <= zpos2; plot() and
	 * drawGraph() read the new positions later.
	 */
	public synchronized void setPlanes(double zpos1, double zpos2) {
		zpos[0] = zpos1;
		zpos[1] = zpos2; // These are the planes
	}
	public synchronized void setRotor(int current_z) {
		this.current_z = current_z;
		if (current_z >= zx.length) // Control
		{
			current_z = zx.length - 1;
		}
	}
	/**
	 * Used by plot() for the envelope decay, so it shows after the next plot().
	 */
	public synchronized void setAlpha(double alpha) {
		this.alpha = alpha;
	}
	
	public synchronized void setPhase(double phase_degree) {
		this.phase_degree = phase_degree;
	}
	
	/**
	 * Read only by the dynamic drawPoints() path.
	 */
	public synchronized void setSkinDepth(double skin_depth) {
		this.skin_depth = skin_depth;
	}
	
	/**
	 * Wavelength and length together set the split indices, the skin-depth test and the envelope
	 * spacing.
	 */
	public synchronized void setWavelength(double wavelength) {
		this.wavelength = wavelength;
	}
	
	public synchronized void setLength(double total_length) {
		this.total_length = total_length;
	}
	
	/**
	 * Must be positive, since the reference-line loops step by this value.
	 */
	public synchronized void setLines(int nlines) {
		this.nlines = nlines;
	}
	
	public synchronized void setEx(double Ex) {
		this.Ex = Ex;
	}
	
	/**
	 * Sets the range used to map the second envelope in plot().
	 */
	public synchronized void setExref(double Exref) {
		this.Exref = Exref;
	}
	
	public synchronized void setEy(double Ey) {
		this.Ey = Ey;
	}
	
	public synchronized void setHy(double Hy) {
		this.Hy = Hy;
	}
	
	public synchronized void setPhasor(boolean IsPhasorOn) {
		this.IsPhasorOn = IsPhasorOn;
	}
	
	public synchronized void setEon(boolean IsEon) {
		this.IsEon = IsEon;
	}
	
	public synchronized void setETon(boolean IsETon) {
		this.IsETon = IsETon;
	}
	
	public synchronized void setHon(boolean IsHon) {
		this.IsHon = IsHon;
	}	
	
	public synchronized void setSkinDepthOn(boolean IsSkinDepthOn) {
		this.IsSkinDepthOn = IsSkinDepthOn;
	}

	private void drawDarkBack(Graphics g)
	{
	// Floor tints on the slanted plane at the zero row: light gray between the planes and pink
	// from the left margin to the nearer plane, at 0.3 alpha.
	double zposmax = Math.max(zpos[0],zpos[1]);
	double zposmin = Math.min(zpos[0],zpos[1]);
		int x[] = new int[4];
		int y[] = new int[4];		
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));	
		int myW = (int) (MaestroA.mapper(zposmax, getSize().width - RightMargin,	LeftMargin, zmax, zmin));
		int myW2 = (int) (MaestroA.mapper(zposmin, getSize().width - RightMargin,	LeftMargin, zmax, zmin));
		x[0]=myW2;
		// costhetanew is negative and sinthetanew positive, so with half-lengths of 110 the far
		// edge lies 77 pixels right and 77 pixels up.
		x[1]=myW2-(int)(Orth_Axis_Front*costhetanew);
		x[2]=myW-(int)(Orth_Axis_Back*costhetanew);
		x[3]=myW;		
		y[0]=myX;
		y[1]=myX-(int)(Orth_Axis_Back*sinthetanew);
		y[2]=y[1];
		y[3]=y[0];
		
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		float alpha = 0.3f;
		g2d.setComposite(AlphaComposite.getInstance(rule, alpha));	
		g.setColor(Color.lightGray);
		g.fillPolygon(x, y, 4);			
		x[0]=LeftMargin;
		x[1]=LeftMargin-(int)(Orth_Axis_Front*costhetanew);
		x[3]=myW2;
		x[2]=myW2-(int)(Orth_Axis_Front*costhetanew);
		g.setColor(new Color(255,200,200));
		g.fillPolygon(x, y, 4);						
		x[0]=LeftMargin;
		x[1]=LeftMargin;
		x[3]=myW2;
		x[2]=myW2;
		y[0]=myX;
		y[1]=myX+105;
		y[2]=y[1];
		y[3]=y[0];
		g.setColor(new Color(255,200,200));
		// Restores full opacity for later drawing.
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));		
	}

	/**
	 * Pink floor tint from the farther plane to the right margin, built the same way as
	 * drawDarkBack().
	 */
	private void drawDarkBack2(Graphics g)
	{
	double zposmax = Math.max(zpos[0],zpos[1]);
		int x[] = new int[4];
		int y[] = new int[4];		
		int myX = (int) (MaestroA.mapper(0, TopMargin, VPos, xmax, xmin));	
		int myW = (int) (MaestroA.mapper(zposmax, getSize().width - RightMargin,	LeftMargin, zmax, zmin));
		x[0]=myW;
		x[1]=myW-(int)(Orth_Axis_Front*costhetanew);
		x[2]=getSize().width - RightMargin-(int)(Orth_Axis_Back*costhetanew);
		x[3]=getSize().width -RightMargin;		
		y[0]=myX;
		y[1]=myX-(int)(Orth_Axis_Back*sinthetanew);
		y[2]=y[1];
		y[3]=y[0];
		
		Graphics2D g2d = (Graphics2D) g;
		int rule = AlphaComposite.SRC_OVER;
		float alpha = 0.3f;
		g2d.setComposite(AlphaComposite.getInstance(rule, alpha));	
		g.setColor(new Color(255,200,200));
		g.fillPolygon(x, y, 4);		
		x[0]=myW;
		x[1]=myW;
		x[3]=getSize().width -RightMargin;
		x[2]=getSize().width -RightMargin;
		y[0]=myX;
		y[1]=myX+105;
		y[2]=y[1];
		y[3]=y[0];
		g.setColor(new Color(255,200,200));
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));		
	}

}
