/*
 * Renders a help page for the 3-D field view: a title, an input section, an output section and a
 * credits block. All of it is painted into an off-screen image that paint rebuilds when the panel
 * size changes and then copies to the screen. drawCanvas places the sections at set pixel offsets,
 * passes lines with inline formatting markers to STR.displayString, and ends by calling
 * drawCopyRight, which positions its block from the bottom edge. The constructor places the CLOSE
 * button inside a two-ring frame made of plain panels.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/**
 * Static instructions page. Only the CLOSE button is interactive, and its listener is attached by
 * whoever owns bclose.
 */
public class Instructions extends Panel
{
	private static final Color bgcolor=new Color(255,255,245);

	public TextField epsilon;

	private Paint paint;

	private Image im;
	private Graphics buf;



	public Button bclose;



	public Instructions()
	{
		setLayout(null);
		setBackground(bgcolor);
		bclose = new Button("CLOSE");

		bclose.setBackground(new Color(240,240,255));




		// The button's right edge ends at x=550 and its bottom at y=457, so a smaller panel clips
		// it.
		int buttonx=480;
		int buttony=430;
		int buttonwide=70;
		int buttonheight=27;

		// The button is added before its frame panels, and AWT draws earlier-added children on
		// top, so the button covers ps7 and ps7 covers ps8.
		add(bclose);
		bclose.setBounds(buttonx, buttony, buttonwide, buttonheight);

		// two backing panels form a frame around the button
		Panel ps7 = new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		// ps7 is 1 px larger on every side and ps8 is 2 px larger, so one light-grey ring shows
		// inside one black ring (ps7 spans x 479–551, ps8 spans 478–552).
		ps7.setBounds(buttonx-1, buttony-1, buttonwide+2, buttonheight+2);

		Panel ps8 = new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2, buttony-2, buttonwide+4, buttonheight+4);



	}

	public void paint(Graphics g)
	{
		if  (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
		{
			im=createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		}
		else  {drawCanvas(buf);}
		g.drawImage(im,0,0,null);
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Wipes the on-screen area at once, then asks for a repaint, which runs update and paint to
	 * redraw the buffer and copy it back.
	 */
	public void clear()
	{
		Graphics g = getGraphics();
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.dispose();
		repaint();
	}

	public void drawCanvas(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		int deltaY=20;
		int newY;

		g.clearRect(0, 0, getSize().width-1, getSize().height-1);
		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width-1, getSize().height-1);
		g.setFont(new Font("SansSerif", Font.BOLD, 16));
		g.drawString("Instructions", 25, 30);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		String s;
		g.drawString("This module presents a 3-D view of the electric-field vector for a wave traveling in the z-direction", 25, 70);
		g.drawString("  in a lossless medium.", 25, 90);
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		g.drawString("Input Parameters", 25, 130);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		// Lines that carry *subscript*, *superscript* or *bold* markers go through
		// STR.displayString, while plain lines use drawString.
		s = "• Amplitudes and phases of E*subscript*x*end-subscript* and E*subscript*y*end-subscript*";
		STR.displayString(s, g, 25, 150);
		s = "• Wave frequency f";
		STR.displayString(s, g, 25, 150 + deltaY);
		s = "• ε*subscript*r*end-subscript* and μ*subscript*r*end-subscript* of the medium";
		STR.displayString(s, g, 25, 150+2*deltaY);

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		// newY = 130 + 80 + 40 = 250, which puts this heading 60 px below the last input line at
		// 190; its two items follow at 270 and 290.
		newY = 130 + 4*deltaY + 40;
		g.drawString("Displayed Information", 25, newY);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));


		newY += 20;
		s = "• 3-D view of E*subscript*x*end-subscript*, E*subscript*y*end-subscript*, and *bold*E*end-bold*";
		STR.displayString(s, g, 25, newY);
		s = "• Wave properties";
		STR.displayString(s, g, 25, newY+deltaY);

		drawCopyRight(g);
	}

	public void drawCopyRight(Graphics g)
	{
		int deltaY=20;
		// The block is anchored 70 px above the bottom edge, so its three text lines at +20, +40
		// and +60 follow the panel height.
		int startingY=getSize().height-70;
		int startingX=0;
		g.setColor(Color.black);

      g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		FontMetrics fm = g.getFontMetrics();
		g.drawString("Applet Design: Sam Example", startingX+15, startingY+deltaY);
		String s = "Interactive Java*superscript*TM*end-superscript* platform:  www.wavelab.example";
		STR.displayString(s, g, startingX+15, startingY + 2*deltaY);
		// The width is measured on the text without its superscript markers, plus 10 px; the
		// bracket lines then run to x = lineLength + 25.
		int lineLength = fm.stringWidth("Interactive JavaTM platform:  www.wavelab.example");
		lineLength += 10;
		g.drawString("All Rights Reserved", startingX+15, startingY + 3*deltaY);
		// Together these draw a corner: a horizontal line along startingY and a vertical line
		// dropping 80 px (4 × deltaY) beside the three lines.
		g.drawLine(startingX, startingY, startingX + lineLength + 25, startingY);
		g.drawLine(startingX + lineLength + 25, startingY, startingX + lineLength + 25, startingY + 4 * deltaY);

	}



}
