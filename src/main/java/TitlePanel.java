/*
 * Draws a fixed title banner: a beveled gray frame around a light inset, then three strings on one
 * baseline at y 28. The first is plain black; the other two are dark red over a light gray copy
 * offset one pixel right. The third string's x position comes from the measured width of the
 * second, so their spacing follows the second title's length. All drawing happens in paint; a
 * constructor sets the titles.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends java.awt.Panel
{
   private static final Color bgcolor  = new Color(236,236,236);

	String titulo;
	String titulo2;
	String titulo3;

	public TitlePanel()
	{
	titulo="Unknown Title";	
	titulo2="Unknown Title";
	titulo3="Unknown Title";
	}

	public TitlePanel(String titulo, String titulo2,String titulo3)
	{
	this.titulo=titulo;
	this.titulo2=titulo2;
	this.titulo3=titulo3;
	}

	public void paint(Graphics g)
	{
	FontMetrics fmetrics;

	fmetrics=g.getFontMetrics();
	
	// beveled frame
	g.setColor(Color.gray);
	g.fillRect(0,0,this.getSize().width-1,this.getSize().height-1);
	g.setColor(Color.black);
	g.drawLine(0,this.getSize().height-1,this.getSize().width-1,this.getSize().height-1);
	g.drawLine(this.getSize().width-1,0,this.getSize().width-1,this.getSize().height-1);
	g.setColor(Color.white);
	g.drawLine(0,0,this.getSize().width-1,0);
	g.drawLine(0,0,0,this.getSize().height-1);
	g.setColor(Color.black);
	g.drawLine(5,5,this.getSize().width-6,5);
	g.drawLine(5,5,5,this.getSize().height-6);
	g.setColor(Color.white);
	g.drawLine(5,this.getSize().height-5,this.getSize().width-5,this.getSize().height-5);
	g.drawLine(this.getSize().width-5,5,this.getSize().width-5,this.getSize().height-5);
	g.setColor(bgcolor);
	// Width minus 11 spans x 6 to width minus 6, filling just inside the inner dark and light
	// bevel lines at 5 and width minus 5.
	g.fillRect(6,6,this.getSize().width-11,this.getSize().height-11);

   Graphics2D g2d;
   g2d=(Graphics2D)g;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont(new Font("SansSerif",Font.BOLD,15));
	// Metrics are fetched again after the font change, so widths are measured in bold 15-point
	// SansSerif rather than the default font.
	fmetrics=g.getFontMetrics();

	g.setColor(  Color.black   );
	g.drawString(titulo,13,28);

	int xtitulo2, xtitulo3;

	// titles 2 and 3 are drawn with a light gray shadow one pixel to the right
	xtitulo2=130;
	g.setColor(Color.lightGray);
	g.drawString(titulo2,xtitulo2+1,28);
	g.setColor(       Color.red.darker()          );
	g.drawString(titulo2,xtitulo2  ,28);

	// For example, a second title 100 pixels wide puts the third at 130 + 108 = 238.
	int title_length=fmetrics.stringWidth(titulo2)+8; 		
	xtitulo3=xtitulo2 + title_length;	
	g.setFont(new Font("Serif",Font.BOLD,15));
	g.setColor(Color.lightGray);
	g.drawString(titulo3,xtitulo3+1,28);  
   g.setColor(    Color.red.darker()              );
	g.drawString(titulo3,xtitulo3  ,28);   
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}
  	
}
