/*
 * Builds the top menu strip with three navigation buttons, two checkboxes and an animation speed
 * slider. The slider and buttons are public so that the owning code can attach listeners and read
 * them. paint only draws the speed caption and double arrowheads at the slider's two ends.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public class PlaneWaveMenuPanel extends Panel
{
	private static final Color bgcolor = new Color ( 236, 236, 236 );// almost lightgray




    public Button b1;
    public Button b2;
    public Button b3;

    public Checkbox EHbox;
    public Checkbox SDbox;

    public Scrollbar slider1;
   /**
    * With a visible amount of 1 the slider runs from 750 to 1000, and it starts at 1001 - 1 - 50 =
    * 950, which is SleepTime below the top.
    */
   public int SCROLLMIN = 750;
public int SCROLLMAX = 1001;
private int SleepTime=50;




		 public PlaneWaveMenuPanel()
       {
          setLayout(null);
          setBackground(bgcolor);

          b1 = new Button("Input/Output");
          b1.setBackground(Color.white);
          b2 = new Button("Phase Planes");
          b2.setBackground(Color.white);
          b3 = new Button("Instructions");
          b3.setBackground(Color.white);
          add(b1);
          add(b2);
          add(b3);

          EHbox = new Checkbox("|Phasors|", null, true);
          // SDbox is added to the panel but starts hidden.
          SDbox = new Checkbox("Show \u03B4 z", null, true);
          SDbox.setVisible(false);
          EHbox.setBackground(bgcolor);
		    add(SDbox);
        SDbox.setBackground(bgcolor);


             b1.setBounds(5, 3, 95, 20);
           b2.setBounds(105, 3, 95, 20);
           b3.setBounds(205, 3, 95, 20);
           EHbox.setBounds(220, 3, 100, 20);
           SDbox.setBounds(220, 29, 100, 20);


       int starty = 27;
		 int startx = 25;
		 slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX-1-SleepTime , 1, SCROLLMIN , SCROLLMAX);// moves by 1's
       slider1.setBounds(startx, starty, 255, 15);
	      slider1.setBackground(Color.white);
        add(slider1);
        Panel ps1 = new Panel();
        ps1.setBackground(Color.black);
        add(ps1);
        // The black panel lies 1 px outside the slider as a border; the slider was added first, so
        // it is drawn above it.
        ps1.setBounds(startx-1, starty-1, 257, 17);
       }




	public void paint(Graphics g)
     {
      	g.setColor(bgcolor);
		 g.fillRect(0, 0, getSize().width-1, getSize().height-1);

		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setColor(Color.black);
		  MaestroG.subscripter("Animation speed", "", "", g, 10, 120, 53);

        g.setColor(Color.black);
        g.setColor(Color.white);
        // slow end of the speed slider
        g.setColor(Color.blue.darker());
        // Pairs of arrowheads 7 px apart form double arrows: the left pair sits just inside the
        // slider's start at x=25, and the right pair sits near its end at x=280.
        MaestroG.drawArrowtip(35, 49, 8, g);
        MaestroG.drawArrowtip(42, 49, 8, g);
        // fast end of the speed slider
        g.setColor(Color.red.darker());
        MaestroG.drawArrowtip(264, 49, 7, g);
        MaestroG.drawArrowtip(271, 49, 7, g);
        g.setColor(Color.lightGray);
     }



}
