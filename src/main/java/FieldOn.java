/*
 * Holds three initially checked checkboxes on its top row, each followed by a painted label for
 * the x, y or total field over time, plus a Reset button and two public time counters that start
 * at zero. paint keeps an off-screen image the size of the panel, has drawGraph redraw all of it,
 * and copies the result to the screen in one step.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class FieldOn extends Panel
{
	private static final Color bgcolor=Color.white;



	public Checkbox Ebox, Hbox, ETbox;
	public Button b1;

	public int CurrentTime;
	public int TotalTime;



	private Image im;
	private Graphics buf;

	public FieldOn()
	{
		setLayout(null);
		setBackground(bgcolor);

		b1 = new Button("Reset");
		b1.setBackground(Color.white);
		b1.setBounds(5, 25, 50, 18);

		// The boxes get empty labels, and drawGraph draws the subscripted label text beside them.
		Ebox = new Checkbox("", null, true);
		Hbox = new Checkbox("", null, true);
		ETbox = new Checkbox("", null, true);

		add(Ebox);
		Ebox.setBackground(bgcolor);
		Ebox.setForeground(Color.red);
		add(Hbox);
		Hbox.setBackground(bgcolor);
		Hbox.setForeground(Color.blue);
		add(ETbox);
		ETbox.setBackground(bgcolor);
		ETbox.setForeground(Color.red);

		// The boxes are 80 px apart, and drawGraph puts each label 30 px right of its box's left
		// edge: Ebox at x=5 is labelled at x=35, Hbox at 85 at 115, and ETbox at 165 at 195.
		Ebox.setBounds(5, 2, 25, 20);
		Hbox.setBounds(85, 2, 25, 20);
		ETbox.setBounds(165, 2, 25, 20);

		CurrentTime=0;
		TotalTime=0;
	}

	/**
	 * The off-screen image is made on the first paint and anew when the size changes. drawGraph
	 * repaints the whole buffer every time before it is copied to the screen.
	 */
	public void paint(Graphics g)
	{
		if  (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
		{
			im=createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
			drawGraph(buf);
		}
		else
		{
			drawGraph(buf);
		}
		g.drawImage(im,0,0,null);
	}

	/**
	 * Skips AWT's default clear-then-paint, so a repaint only copies the finished buffer over the
	 * panel and does not flash the background.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}


   public void drawGraph(Graphics g)
   {
   	// The fill stops one pixel short on the right and bottom, and the outline drawn next at
   	// width-1 and height-1 covers exactly that last column and row.
   	g.setColor(bgcolor);
		g.fillRect(0, 0, getSize().width-1, getSize().height-1);
		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width-1, getSize().height-1);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


		g.setColor(Color.red);
		MaestroG.subscripterSansItalic3("E", "x", "( t )", g, 12, 35, 15);
		g.setColor(Color.blue);
		MaestroG.subscripterSansItalic3("E", "y", "( t )", g, 12, 115, 15);
		g.setColor(Color.black);
		MaestroG.subscripterSansItalic3("E", "tot", "( t )", g, 12, 195, 15);

	}
}
