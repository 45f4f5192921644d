/*
 * Collects the wave inputs: a column of numeric text fields whose values are committed together by
 * the Update button, and horizontal sliders for the x and y amplitudes and their phase difference.
 * paint draws the row labels, symbols and units beside the fields, and below them the current
 * slider readings, so a slider move appears only after a repaint. Other code reads committed
 * numbers through getValue and writes field text through setValue; the sliders are public fields.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR extends Panel implements ActionListener
{


  protected static final Color bgcolor = new Color ( 236, 236, 236 );// almost lightgray

  protected TextField[] text1;

  protected Label[] lab1;
  protected Label[] lab2;
  public Label titlelabel;

  public Button b1;

  /**
   * A Scrollbar with a visible amount of 1 reaches at most max - 1, so slider1 and slider2 run
   * from 0 to 1000 and slider3 runs from 0 to 3600.
   */
  private int SCROLLMIN = 0;
  private int SCROLLMAX = 1001;

 private int SCROLLMIN2 = 0;
  private int SCROLLMAX2= 3601;

  public Scrollbar slider1;
  public Scrollbar slider2;
  public Scrollbar slider3;
  public Scrollbar slider4;

  protected String titulo = "Unknown Title";
  protected String [] nome;
  protected String [] unidade;
  protected static final Font labfont = new Font ( "SansSerif", Font.PLAIN, 12 );
  protected static final Font titlefont = new Font ( "SansSerif", Font.BOLD, 16 );

  /**
   * Holds the values accepted by the last successful Update; the fields can show edits that are
   * not yet committed.
   */
  protected double [] DValue;
  protected int indexsize;

    /**
     * The arrays are sized by nome.length, and text1[0] to text1[6] are placed below, so nome
     * needs at least seven entries or the constructor throws ArrayIndexOutOfBoundsException.
     */
    public PR ( String titulo, String[] nome, String[] unidade )
    {
	super();

   setLayout(null);
	indexsize = nome.length;

	this.titulo = titulo;


	this.nome = new String[indexsize];
	this.unidade = new String[indexsize];
	DValue = new double[indexsize];
	text1 = new TextField[indexsize];
	lab1 = new Label[indexsize];
	lab2 = new Label[indexsize];


	// Each field starts at "0.0" to match DValue, so pressing Update without edits keeps all
	// zeros.
	for ( int i = 0; i < indexsize; i++ )
	{
	DValue[i] = 0.0;
	text1[i] = new TextField ( "0.0", 8 );

	}





	setBackground( bgcolor );

	// The placed fields stack 25 px apart at y = 35, 60, 85, 110, 135 and 160, and paint draws its
	// labels from y=48 with the same step, so each label baseline is 13 px below its field's top.
	int startx=170;
	int starty=35;
	int textwidth=60;
	int textheight=20;
	int yplus=25;

	// text1[1] is not placed on the panel
	text1[0].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[0]);
	starty+=yplus;
	text1[2].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[2]);
	starty+=yplus;

	text1[3].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[3]);
	starty+=yplus;

	text1[4].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[4]);
	starty+=yplus;

	text1[5].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[5]);
	starty+=yplus;
	text1[6].setBounds(startx, starty, textwidth, textheight);
	this.add(text1[6]);

	b1 = new Button ( "Update" );
	b1.setBackground(Color.white);
	// paint draws a rectangle from (167, 5), 65 by 24 px, so it frames this 60 by 20 button at
	// (170, 7) with a margin of 2 to 3 px.
	b1.setBounds(startx, 7, textwidth, textheight);
    this.add(b1);
   // After six fields starty is 160, so this puts the amplitude sliders at y = 160 + 25 + 28 =
   // 213.
   starty+=yplus+28;

	b1.addActionListener(this);



	// The initial value 1001 is above the reachable maximum, and AWT clamps it to 1000, so both
	// amplitude sliders start at 1.000.
	slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX , 1, SCROLLMIN , SCROLLMAX);// moves by 1's
	slider1.setBackground(Color.white);

	slider2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX , 1, SCROLLMIN , SCROLLMAX);
	slider2.setBackground(Color.white);
	// phase difference in tenths of a degree, offset so that 1800 means 0
	slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 1800 , 1,  SCROLLMIN2, SCROLLMAX2);
	slider3.setBackground(Color.white);
	slider4 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN , 1, SCROLLMIN2, SCROLLMAX2);
	slider4.setBackground(Color.white);

	add(slider1);
	add(slider2);
	add(slider3);
	// Each black panel sits 1 px outside its slider as a border, and the slider was added first,
	// so it stays on top.
	slider1.setBounds(20, starty, 110, 15);
	Panel ps1 = new Panel();
	ps1.setBackground(Color.black);
	add(ps1);
	ps1.setBounds(19, starty-1, 112, 17);

	slider2.setBounds(150, starty, 110, 15);
	Panel ps2 = new Panel();
	ps2.setBackground(Color.black);
	add(ps2);
	ps2.setBounds(149, starty-1, 112, 17);


	// 213 + 25 + 19 = 257 is the row for the phase slider.
	starty+=yplus+19;

	slider3.setBounds(20, starty, 240, 15);
	Panel ps3 = new Panel();
	ps3.setBackground(Color.black);
	add(ps3);
	ps3.setBounds(19, starty-1, 242, 17);


    }

//============================
public void paint(Graphics g)
{

Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


  // paint draws straight to the screen with no buffer, clearing first and then laying out the rows
  // at the same 25 px step as the text fields.
  g.clearRect(0, 0, getSize().width-2, getSize().height);
		int startx=15;
		int starty=48;
		int yplus=25;
		int xvar=140;
		int xvar2=145;
		int xequal=159;
		int xunit=235;
		int fonto1=11;
		int fonto2=12;
		int fonto3=14;

	// title drawn twice: grey shadow, then the colored text
	g.setColor(Color.gray);
	MaestroG.subscripterBold("Input", "", "", g, 14, startx+1, startx+6);
	g.setColor(Color.red.darker());
	MaestroG.subscripterBold("Input", "", "", g, 14, startx, startx+5);

	g.setColor(Color.red.darker());
	MaestroG.subscripter("Frequency", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("f", "", "", g, fonto3, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("[ Hz ]", "", "", g, fonto2, xunit, starty);

	starty+=yplus;
	g.setColor(Color.red.darker());
	MaestroG.subscripter("Relative Permittivity", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("\u03b5", "r", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);

	starty+=yplus;
	g.setColor(Color.blue.darker());
	MaestroG.subscripter("Relative Permeability", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalicNudge("\u03bc", "r", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);

	starty+=yplus;
	g.setColor(Color.red.darker());
	MaestroG.subscripter("Reference Amplitude", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("E", "o", "", g, fonto3, xvar, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("[ V / m ]", "", "", g, fonto2, xunit, starty);

	starty+=yplus;
	g.setColor(Color.blue.darker());
	MaestroG.subscripter("Reference Phase (z=0)", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("\u03c6", "", "", g, fonto3, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripter("[ rad ]", "", "", g, fonto2, xunit, starty);

	starty+=yplus;
	g.setColor(Color.red.darker());
	MaestroG.subscripter("Length Displayed", "", "", g, fonto1, startx, starty);
	g.setColor(Color.black);
	MaestroG.subscripterSansItalic("l", "", "", g, fonto3+2, xvar2, starty);
	MaestroG.subscripter("=", "", "", g, fonto2, xequal, starty);
	MaestroG.subscripterSans("[ \u03bb ]", "", "", g, fonto3, xunit, starty);


	g.setColor(Color.lightGray);
	g.drawLine(10, starty+13, getSize().width-10, starty+13);

	int textwidth=80;
	int textheight=20;
	startx=170;
	g.drawRect(startx-3, 5, textwidth-15, textheight+4);




	// After the six label rows starty is 173, so the amplitude readings sit at y=203, just above
	// the sliders at 213; the phase reading lands at 247, above slider3 at 257.
	starty+=yplus+5;
	startx=30;
	g.setColor(Color.red.darker());


	// Slider steps map to multiples of E_o: a value of 750 shows as 0.75.
	double value = slider1.getValue()*0.001;
	MaestroG.subsubItalic("E", "x", " = " + MaestroA.rounder(value, 3)  , " E", "o", "", g, 14, startx, starty);

	value = slider2.getValue()*0.001;
	MaestroG.subsubItalic("E", "y", " = " + MaestroA.rounder(value, 3), " E", "o", "", g, 14, startx+130, starty);
	starty+=yplus+19;
	startx=70;
	g.setColor(Color.blue.darker());
	// Tenths of a degree shifted by 180: 0 shows −180, 1800 shows 0, and 3600 shows +180.
	value = slider3.getValue()*0.1-180.0;
MaestroG.subsubItalic2("\u03c6 ( E", "y", " ) - \u03c6 ( E", "x",  " )", " = " + MaestroA.rounder(value, 3), "\u00ba", g, 14, startx, starty);

}
//============================

 public void actionPerformed(ActionEvent evt)
	 {
		 // Every entry is parsed before any is taken, so text that is not a number changes no
		 // value: its field shows the value in use again.
		 if ( evt.getSource() == b1 )
		 {
			double [] typed = new double[indexsize];
			for(int i=0; i<indexsize; i++)
			{
				try
				{
					typed[i] = Double.valueOf( text1[i].getText() ).doubleValue ();
				}
				catch ( NumberFormatException e )
				{
					// On the first field that fails, only that field's text is reset, and the
					// return leaves DValue as it was; later fields keep their typed text.
					setValue(DValue[i], i);
					return;
				}
			}
			// The new array replaces the old one in a single assignment, so the values from one
			// press are taken all at once.
			DValue = typed;
		 }
   }


   public double getValue(int i)
   {
    return DValue[i];
   }
  /**
   * Changes only the shown text; DValue follows it only when Update is next pressed and every
   * field parses.
   */
  public synchronized void setValue(double D, int i)
   {
   text1[i].setText(String.valueOf(D));
   }



}
