import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public  class Reset extends Panel // Panel with the reset button and time slider
{


static private final Color bgcolor  =  Color.white;

public   Checkbox Ebox,Hbox;
public   Button b1;
public   int CurrentTime , TotalTime;

private  Image   im;

private  int SCROLLMIN=0;
private  int SCROLLMAX=30;

public   Scrollbar  slider1;
private   Graphics buf;

public  Reset()
   {
   this.setLayout(null);
   this.setBackground(bgcolor);

   b1=new Button("Reset");
   b1.setBackground(Color.white);
   
   add(b1);
   b1.setBounds(5,25,50,18);
   // Initial value 9 with visible amount 1 over 0..30; AWT caps the value at max minus visible
   // amount, so the slider reaches 0 to 29.
   slider1=new Scrollbar(Scrollbar.HORIZONTAL,9,1,SCROLLMIN,SCROLLMAX);
   slider1.setBounds(5,5,80,15);
   slider1.setBackground(Color.white);
   
   add(slider1);
   // black panel behind the slider acts as its border
   Panel pslid1=new  Panel();
   pslid1.setBackground(Color.black);
   add(pslid1);
   pslid1.setBounds(4,4,82,17);
   
   // checkboxes are configured but not added to the panel
   Ebox=new  Checkbox("",null,true);
   Hbox=new  Checkbox("",null,true); 
   Ebox.setBackground(bgcolor);Ebox.setForeground(Color.red);
   Hbox.setBackground(bgcolor);Hbox.setForeground(Color.blue);
   
   Ebox.setBounds(5,2,15,20); Hbox.setBounds(65,2,15,20);
   
  CurrentTime=0; TotalTime=0;
  }





public  void paint(Graphics g)
   {
      // draw into an off-screen image to avoid flicker
      if(im==null || im.getWidth(null)!=this.getSize().width || im.getHeight(null)!=this.getSize().height)
         {
      	   // The off-screen image takes the panel's size at the first paint, and again when that
      	   // size changes; every other paint reuses it.
      	   im=createImage(this.getSize().width,this.getSize().height);
         buf= im.getGraphics();
         drawGraph(buf);	   
   		}
      else
         {
         drawGraph(buf);
      	}
      g.drawImage(im,0,0,null);
   }

  /**
   * Calls paint directly, skipping AWT's default background clear, so the buffered image appears
   * without a blank frame in between.
   */
  public  void update(Graphics g)
	{
	paint(g);
	}

  
  public  void drawGraph(Graphics g)
   {
   g.setColor(bgcolor);
   g.fillRect(0,0,this.getSize().width-1,this.getSize().height-1);
   Graphics2D g2d;
   g2d=(Graphics2D)g;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.red);   
   g.setColor(Color.blue);   
   // Seven lines at x = 90, 93, ..., 108, rising 2, 7, 10, 11, 10, 7, 2 pixels from baseline y =
   // 18.
   int x=90,y=18, dx=3;
   g.setColor(Color.blue);
   
   // small bar-shaped pulse icon to the right of the slider
   g.drawLine(x,y  ,x   ,y-2);
   x+=dx;   
   g.drawLine(x,y  ,x   ,y-7);

   x+=dx;  
   g.drawLine(x,y  ,x   ,y-10);

   x+=dx; 
   g.drawLine(x,y  ,x   ,y-11);   
   x+=dx; 
   g.drawLine(x,y  ,x   ,y-10);   
   x+=dx; 
   g.drawLine(x,y  ,x   ,y-7);   
   x+=dx; 
   g.drawLine(x,y  ,x   ,y-2);


   }
}
