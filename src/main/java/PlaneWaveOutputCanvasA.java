/*
 * Draws a read-only panel of wave output values taken from a shared state object: wavelength,
 * phase velocity, period, the real part of the medium impedance, the phase constant, and finally
 * the polarization type and handedness. Rows are laid out top to bottom by moving a baseline y
 * down in fixed steps built from the font height. Each number is sorted into a decade band by an
 * if-ladder, scaled into a short mantissa, rounded with MaestroA.rounder and drawn with a
 * power-of-ten or unit label through MaestroG helpers. Painting goes through an off-screen buffer,
 * and update is routed straight to paint. The canvas only reads state fields and never writes
 * them, so the panel shows new values only when a repaint follows a state change.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class PlaneWaveOutputCanvasA extends Canvas {

    /**
     * Every value drawGraph shows is read from this object on each paint; it is set once in the
     * constructor, and a null here makes the first paint throw a NullPointerException.
     */
    PlaneWave_State state;
	
	/**
	 * Used for row headings and value text; its 11-point size matches fonto, which is passed to
	 * the MaestroG helpers.
	 */
	private static final Font normalfont=new Font("SansSerif",Font.PLAIN,11);
	/**
	 * Larger serif font used only for the single Greek letters and symbols (λ, ∞, Ω, η, β), and
	 * always swapped back to normalfont right after each one.
	 */
	private static final Font symbolfont=new Font("Serif",Font.PLAIN,14);
	private static final Font subfont=new Font("SansSerif",Font.PLAIN,10);
 
     public PlaneWaveOutputCanvasA (PlaneWave_State st){
         state=st;
     }


	/**
	 * Off-screen image the size of the canvas, kept between paints so it is not rebuilt unless the
	 * canvas size changes.
	 */
	private Image im_op;
	/**
	 * Graphics of im_op; it is replaced only together with im_op, so it always draws into the
	 * current buffer.
	 */
	private Graphics buf_op;


	/**
	 * Draws into an off-screen image, then copies it to the screen in one step. The image is made
	 * at the size the canvas has on first paint, anew when that size changes, and is reused on
	 * every other paint. drawGraph clears and redraws all of it each time.
	 */
	public void paint(Graphics g){
 		if (im_op==null || im_op.getWidth(null)!=this.getSize().width || im_op.getHeight(null)!=this.getSize().height) {
			im_op = createImage(this.getSize().width, this.getSize().height);
			buf_op = im_op.getGraphics();
			drawGraph(buf_op);
		}
		else {
			drawGraph(buf_op); 
		}
		// Copies the finished buffer in one call at the origin, so the screen never shows a
		// half-drawn panel; no image observer is needed because the image is built in memory.
		g.drawImage(im_op,0,0,null);
	}

	/**
	 * AWT's default update clears the component to its background before painting; calling paint
	 * directly skips that clear, which avoids flicker, and nothing is lost because drawGraph
	 * clears the whole buffer itself.
	 */
	public void update(Graphics g){
	    this.paint(g);
	}

	/**
	 * Needs a Graphics that is really a Graphics2D, since the cast below throws ClassCastException
	 * otherwise. The fonts change part-way through each row, so every symbol draw must reset the
	 * font to normalfont before the next value text or measurement.
	 */
	public void drawGraph(Graphics g)
	{
	    // Point size handed to the MaestroG superscript and subscript helpers for all value text.
	    final int fonto=11;
    
	    /*-----------------------------------the antialiasing template------------------*/
	    Graphics2D g2d = (Graphics2D)g;
		
	    // Set on the buffer's Graphics on every call; the setting stays in place for later paints
	    // as well.
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				 RenderingHints.VALUE_ANTIALIAS_ON);

	    // x is the left margin for headings, and y is the baseline of the first row.
	    int x=20;
	    int y=43;
	    
	    // dx offsets the λ, u_p and T value column from the left margin, and dxx offsets the η and
	    // β symbols on their own lines.
	    int dx=85;
	    int dxx=15;
	    
	    g.setFont(normalfont);
	    // These metrics are taken while normalfont is active, so the later stringWidth calls that
	    // place ∞ and Ω measure normal-font text even when symbolfont is active.
	    FontMetrics fm = g.getFontMetrics();
	    // Row step is the font height plus 5, and section step dyy adds 5 more; for a font height
	    // of 14 that gives dy = 19 and dyy = 24.
	    int dy = fm.getHeight()+5;
	    int dyy=dy+5;
	    // Clear Our Screen Completely

	    g.clearRect(0,0,this.getSize().width,this.getSize().height);
	    
	    // The wavelength heading shares the first baseline with the λ value drawn further right.
	    g.setColor(Color.red.darker());
	    g.drawString("WaveLength",x,y);

	    // Used for both the x and y of the title, so the title sits near the top-left corner above
	    // the first row.
	    int startx=15;


	    g.setColor(Color.gray);
	    // Gray pass at (16, 21), one pixel right of and below the red pass that follows, so the
	    // title gets a drop shadow; the gray must be drawn first or it would cover the red text.
	    MaestroG.subscripterBold(
				     "Output",
				     "",
				     "",
				     g,
				     14,
				     startx+1,
				     startx +6
				     );
	
	    g.setColor(Color.red.darker());
	    MaestroG.subscripterBold(
				     "Output",
				     "",
				     "",
				     g,14,
				     startx,startx + 5
				     );

	    g.setColor(Color.black);
	    // Copied once so that every band test and scaling below uses the same value.
	    double wavelength=state.wavelength;
	    g.setFont(symbolfont);

	    // λ is drawn in the larger font at the value column, and the value text is then offset 10
	    // pixels further right.
	    g.drawString("\u03BB",x+dx,y);
	    g.setFont(normalfont);
	   
	    // Zero frequency is tested before any wavelength band, so it always shows ∞ whatever the
	    // stored wavelength is; the string leaves a blank gap after "=" for the symbol.
	    if(state.frequency==0){
		g.drawString("  =        [ m ]",x+dx+10,y);
		g.setFont(symbolfont);
		// The ∞ goes just past the width of "  =   " measured in the normal font, which lands it
		// inside the blank gap of the string drawn above.
		g.drawString("\u221e",x+dx+10+fm.stringWidth("  =   "),y);
		g.setFont(normalfont);
	    }
	    
	  else if(wavelength >= 1E15&&state.frequency >0){
	       // At 1E15 m and above, the value is printed as Java's default double text with no
	       // rounding, for example 3.0E15, with metres as the unit.
	       MaestroG.superscripter(
				      "  =  "+wavelength+"   [ m ]",
				      "",
				      "",
				      g,
				      fonto,
				      (x+dx+10),y);
	   }			      
			      
	   else if(wavelength < 1E15&& wavelength >= 1E12){
	       // The bands from here down convert metres into a unit chosen per decade range. Here
	       // 1E12 m equals 1E9 km, so 2.5E13 m divided by 1E12 shows "25 [10^9 km]".
	       double temp=(wavelength/1E12);
	       MaestroG.superscripter(
				      "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
				      "9",
				      " km ]",
				      g,
				      fonto,
				      (x+dx+10),y);
	     	
	      
	    }
	    else if(wavelength < 1e12&& wavelength >= 1E09){
	       // 1E9 m equals 1E6 km, so 3E10 m divided by 1E9 shows "30 [10^6 km]".
	       double temp=(wavelength/1E09);
	       MaestroG.superscripter(
				      "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
				      "6",
				      " km ]",
				      g,
				      fonto,
				      (x+dx+10),y);
	       
	       
	      
	    }
	    else if(wavelength < 1E09&& wavelength >= 1E06){
	       // 1E6 m equals 1E3 km, so 4E7 m divided by 1E6 shows "40 [10^3 km]".
	       double temp=(wavelength/1E06);
	       MaestroG.superscripter(
				      "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
				      "3",
				      " km ]",
				      g,
				      fonto,
				      (x+dx+10),y);
	      

	    }
	    else if(wavelength < 1E06&& wavelength >= 1E3){
	       // No superscript is needed in this band, so plain drawString is used; for example 5000
	       // m shows as 5 km.
	       double temp=(wavelength/1e3);
	       g.drawString("  =  "+MaestroA.rounder(temp,5)+"   [ km ]",(x+dx+10),y);
	      

	    }
	    else if(wavelength < 1e3&& wavelength >= 1){
	       // Values from 1 m up to just under 1000 m are shown unscaled, rounded to 5 places.
	       g.drawString("  =  "+MaestroA.rounder(wavelength,5)+"   [ m ]",(x+dx+10),y);
	     

	    }
	    else if(wavelength < 1&& wavelength >= 0.01){
	       // Example: 0.05 m times 100 shows 5 cm.
	       double temp=(wavelength*100.0);
	       g.drawString("  =  "+MaestroA.rounder(temp,5)+"   [ cm ]",(x+dx+10),y);
	      
	    }
	    else if(wavelength < 0.01&& wavelength >= 1E-4){
	       // Example: 0.005 m times 1000 shows 5 mm.
	       double temp=(wavelength*1000.0);
	       g.drawString("  =  "+MaestroA.rounder(temp,5)+"   [ mm ]",(x+dx+10),y);
	      
	    }
	    else if(wavelength < 1E-4&& wavelength >= 1E-6){
	       // Example: 5E-5 m times 1E6 shows 50 µm.
	       double temp=(wavelength*1E6);
	       g.drawString("  =  "+MaestroA.rounder(temp,5)+"   [ \u00B5 m ]",(x+dx+10),y);
	      
	    }
	    else if(wavelength < 1E-6&& wavelength >= 1E-9){
	       // Example: 5E-7 m times 1E9 shows 500 nm.
	       double temp=(wavelength*1E9);
	       g.drawString("  =  "+MaestroA.rounder(temp,5)+"   [ nm ]",(x+dx+10),y);
	       
	    }
	    else if(wavelength < 1E-9&& wavelength >= 1E-12){
	       // Below the nanometre band the value is given in metres times a negative power of ten;
	       // for example 5E-11 m times 1E12 shows "50 [10^-12 m]".
	       double temp=(wavelength*1E12);
	       MaestroG.superscripter(
				      "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
				      "-12",
				      "  m ]",
				      g,
				      fonto,
				      (x+dx+10),y);
	     
	    }
	    else if(wavelength < 1E-12&& wavelength >= 1E-15){
	       // Example: 2E-14 m times 1E15 shows "20 [10^-15 m]".
	       double temp=(wavelength*1E15);
	       MaestroG.superscripter(
				      "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
				      "-15",
				      "  m ]",
				      g,
				      fonto,
				      (x+dx+10),y);
	      
	    }
	    else if (wavelength < 1E-15&& wavelength >= 1E-18)
	        {
		      // Example: 3E-17 m times 1E18 shows "30 [10^-18 m]".
		      double temp=(wavelength*1E18);
		      MaestroG.superscripter(
					     "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
					     "-18",
					     "  m ]",
					     g,
					     fonto,
					     (x+dx+10),y);
	            
		}
		  else if(wavelength < 1E-18&& wavelength >= 1E-21)
		      {
			  // Example: 4E-20 m times 1E21 shows "40 [10^-21 m]".
			  double temp=(wavelength*1E21);
			  MaestroG.superscripter(
						 "  =  "+MaestroA.rounder(temp,5)+"   [ 10",
						 "-21",
						 "  m ]",g,fonto,(x+dx+10),y);
	     
		    }
		  else if(wavelength < 1E-21&& wavelength > 0)
		      {
			  // Positive values under 1E-21 are printed as raw double text with no rounding, like
			  // the top band.
			  MaestroG.superscripter(
						 "  =  "+wavelength+" [m]","","",g,fonto,(x+dx+10),y);
	      
		      }
		  else if (wavelength==0)
		  {
		    // Reached only with nonzero frequency, since zero frequency was handled first; it
		    // draws the zero wavelength rounded to 8 places in metres.
		    g.drawString("  =  "+MaestroA.rounder(wavelength,8)+"   [ m ]",(x+dx+10),y);
		      
		  }

		  // Moves to the phase velocity row with the larger section step.
		  y+=dyy;
		  g.setColor(Color.red.darker());
		  // From here the value helpers take the symbol, its subscript, the value text, the
		  // exponent and the unit, and are placed at x+dx, without the extra 10 pixels the λ value
		  // uses.
		  g.drawString("Phase Velocity",x,y);
		  g.setColor(Color.black);
		  //-------------------------U(P)------------------------------------------------

		  if(state.phase_velocity>=1E8)
		      {

			  //u_p/1.0E8
			  double v_normalized=state.phase_velocity/1E8;

			  // The top band has no upper limit, so a value of 3E8 shows as "3 x 10^8" and a value
			  // of 3E9 shows as "30 x 10^8".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "8",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E7&& state.phase_velocity <1E8)
		      {

			  //u_p/1.0E7
			  double v_normalized=state.phase_velocity/1E7;

			  // Each band divides by its lower bound so the mantissa falls in [1, 10); for example
			  // 5E7 shows as "5 x 10^7".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "7",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E6&& state.phase_velocity <1E7)
		      {

			  //u_p/1.0E6
			  double v_normalized=state.phase_velocity/1E6;

			  // Example: 2.5E6 m/s divided by 1E6 shows "2.5 x 10^6".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "6",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=100000&& state.phase_velocity <1E6)
		      {

			  //u_p/1.0E5
			  double v_normalized=state.phase_velocity/100000;

			  // Example: 4E5 m/s divided by 1E5 shows "4 x 10^5".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "5",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=10000&& state.phase_velocity <100000)
		      {

			  //u_p/1.0E4
			  double v_normalized=state.phase_velocity/10000;

			  // Example: 2E4 m/s divided by 1E4 shows "2 x 10^4".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "4",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1000&& state.phase_velocity <10000)
		      {

			  //u_p/1.0E3
			  double v_normalized=state.phase_velocity/1000;

			  // Example: 6E3 m/s divided by 1E3 shows "6 x 10^3".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "3",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=100&& state.phase_velocity <1000)
		      {

			  //u_p/100
			  double v_normalized=state.phase_velocity/100;

			  // Example: 340 m/s divided by 100 shows "3.4 x 10^2".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "2",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }


		  else if(state.phase_velocity>=1&& state.phase_velocity <100)
		      {

			  //u_p/1
			  double v_normalized=state.phase_velocity;

			  // This band spans two decades, 1 up to under 100, and is shown unscaled with an
			  // empty exponent; for example 50 shows as "50".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+"",
						 "",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=.1&& state.phase_velocity <1)
		      {

			  //u_p*10
			  double v_normalized=state.phase_velocity*10;

			  // From here down, values are multiplied up instead; for example 0.5 times 10 shows
			  // "5 x 10^-1".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-1",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=.01&& state.phase_velocity <.1)
		      {

			  //u_p*100
			  double v_normalized=state.phase_velocity*100;

			  // Example: 0.05 times 100 shows "5 x 10^-2".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-2",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=.001&& state.phase_velocity <.01)
		      {

			  //u_p*1000
			  double v_normalized=state.phase_velocity*1000;

			  // Example: 0.005 times 1000 shows "5 x 10^-3".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-3",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=.0001&& state.phase_velocity <.001)
		      {

			  //u_p*10000
			  double v_normalized=state.phase_velocity*10000;

			  // Example: 5E-4 times 1E4 shows "5 x 10^-4".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-4",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=.00001&& state.phase_velocity <.0001)
		      {

			  //u_p*100000
			  double v_normalized=state.phase_velocity*100000;

			  // Example: 5E-5 times 1E5 shows "5 x 10^-5".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-5",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E-6&& state.phase_velocity <.00001)
		      {

			  //u_p*1E6
			  double v_normalized=state.phase_velocity*1E6;

			  // Example: 5E-6 times 1E6 shows "5 x 10^-6".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-6",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E-7&& state.phase_velocity <1E-6)
		      {

			  //u_p*1E7
			  double v_normalized=state.phase_velocity*1E7;

			  // Example: 5E-7 times 1E7 shows "5 x 10^-7".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-7",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E-8&& state.phase_velocity <1E-7)
		      {

			  //u_p*1E8
			  double v_normalized=state.phase_velocity*1E8;

			  // Example: 5E-8 times 1E8 shows "5 x 10^-8".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-8",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity>=1E-9&& state.phase_velocity <1E-8)
		      {

			  //u_p*1E9
			  double v_normalized=state.phase_velocity*1E9;

			  // Example: 5E-9 times 1E9 shows "5 x 10^-9".
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
						 "-9",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }
		  else if(state.phase_velocity<1E-9)
		      {

			  //u_p*1E10
			  double v_normalized=state.phase_velocity*1E10;

			  // Catch-all for anything below 1E-9, including zero, printed without rounding; a
			  // zero velocity is multiplied by 1E10 and stays 0.0, shown with the 10^-10 label.
			  MaestroG.subsupspecial(
						 "u",
						 "p",
						 "  =  "+v_normalized+" x 10",
						 "-10",
						 " [ m / s ]",
						 g,fonto,(x+dx),y);
		      }

	




		 //------------------------------As T(Period)------------------------------------------------

		  dx+=3;
		  // Together with the dx+=3 just above, this shifts the period value 3 pixels further
		  // right and 2 pixels further down than the other rows; dx is restored after the period
		  // ladder.
		  y+=dyy+2;
		  g.setColor(Color.red.darker());
		  g.drawString("Period",x,y);
		  g.setColor(Color.black);

	 // Same decade scheme as the phase velocity, using the T symbol with an empty subscript. The
	 // top band is open-ended, so a period of 5E8 s shows as "5 x 10^8".
	 if(state.period>=1E8)
	 {
		//t/1.0E8
	   double v_normalized=state.period/1E8;

	   MaestroG.subsupspecial2(
				   "T",
				   "",
				   "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
				   "8",
				   " [ s ]",
				   g,
				   fonto,
				   (x+dx),y);
	 }
	      else if(state.period>=1E7&& state.period <1E8)
		  {
		      //t/1.0E7
		      double v_normalized=this.state.period/1E7;

		      // Example: 2E7 s divided by 1E7 shows "2 x 10^7".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "7",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E6&& state.period <1E7)
		  {
		      //t/1.0E6
		      double v_normalized=this.state.period/1E6;

		      // Example: 3E6 s divided by 1E6 shows "3 x 10^6".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "6",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E5&& state.period <1E6)
		  {
		      //t/1.0E5
		      double v_normalized=this.state.period/100000;

		      // Example: 4E5 s divided by 1E5 shows "4 x 10^5".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "5",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E4&& state.period <1E5)
		  {
		      //t/1.0E4
		      double v_normalized=this.state.period/10000;

		      // Example: 2E4 s divided by 1E4 shows "2 x 10^4".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "4",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E3&&state.period <1E4)
		  {
		      //t/1.0E3
		      double v_normalized=this.state.period/1000;

		      // Example: 3600 s divided by 1000 shows "3.6 x 10^3".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "3",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=100&& state.period <1E3)
		  {
		      //t/100
		      double v_normalized=this.state.period/100;

		      // Example: 250 s divided by 100 shows "2.5 x 10^2".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "2",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }


	      else if(state.period>=1&& state.period <100)
		  {
		      //t/1
		      double v_normalized=this.state.period;

		      // Like the velocity row, the band from 1 up to under 100 is shown unscaled with no
		      // exponent.
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+"",
					      "",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=.1&& state.period <1)
		  {
		      //t*10
		      double v_normalized=this.state.period*10;

		      // Example: 0.2 s times 10 shows "2 x 10^-1".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-1",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=.01&& state.period <.1)
		  {
		      //t*100
		      double v_normalized=this.state.period*100;

		      // Example: 0.02 s times 100 shows "2 x 10^-2".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-2",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=.001&& state.period <.01)
		  {
		      //t*1000
		      double v_normalized=this.state.period*1000;

		        // Example: 0.002 s times 1000 shows "2 x 10^-3".
		        MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-3",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		     
		  }
	      else if(state.period>=.0001&& state.period <.001)
		  {
		      //t*10000
		      double v_normalized=this.state.period*10000;

		      // Example: 2E-4 s times 1E4 shows "2 x 10^-4".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-4",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=.00001&& state.period <.0001)
		  {
		      //t*100000
		      double v_normalized=this.state.period*100000;

		      // Example: 2E-5 s times 1E5 shows "2 x 10^-5".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-5",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-6&& state.period <.00001)
		  {
		      //t*1E6
		      double v_normalized=this.state.period*1E6;

		       // Example: 2E-6 s times 1E6 shows "2 x 10^-6".
		       MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-6",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		 
		  }
	      else if(state.period>=1E-7&& state.period <1E-6)
		  {
		      //t*1E7
		      double v_normalized=this.state.period*1E7;

		      // Example: 2E-7 s times 1E7 shows "2 x 10^-7".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-7",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-8&& state.period <1E-7)
		  {
		      //t*1E8
		      double v_normalized=this.state.period*1E8;

		      // Example: 2E-8 s times 1E8 shows "2 x 10^-8".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-8",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-9&& state.period <1E-8)
		  {
		      //t*1E9
		      double v_normalized=this.state.period*1E9;

		      // Example: 2E-9 s times 1E9 shows "2 x 10^-9".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-9",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-10&& state.period <1E-9)
		  {
		      //t*1E10
		      double v_normalized=this.state.period*1E10;

		      // The period ladder runs ten decades lower than the velocity ladder, one exponent
		      // per band down to -24; here 1E-10 up to under 1E-9 is scaled by 1E10.
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-10",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-11&& state.period <1E-10)
		  {
		      //t*1E11
		      double v_normalized=this.state.period*1E11;

		      // Example: 3E-11 s times 1E11 shows "3 x 10^-11".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-11",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-12&& state.period <1E-11)
		  {
		      //t*1E12
		      double v_normalized=this.state.period*1E12;

		      // Example: 3E-12 s times 1E12 shows "3 x 10^-12".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-12",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-13&& state.period <1E-12)
		  {
		      //t*1E13
		      double v_normalized=this.state.period*1E13;

		      // Example: 3E-13 s times 1E13 shows "3 x 10^-13".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-13",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-14&& state.period <1E-13)
		  {
		      //t*1E14
		      double v_normalized=this.state.period*1E14;

		      // Example: 3E-14 s times 1E14 shows "3 x 10^-14".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-14",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-15&& state.period <1E-14)
		{
		      //t*1E15
		      double v_normalized=this.state.period*1E15;

		      // Example: 3E-15 s times 1E15 shows "3 x 10^-15".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-15",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		      
		}
	      else if(state.period>=1E-16&& state.period <1E-15)
	{
		      //t*1E16
		      double v_normalized=this.state.period*1E16;

		      // Example: 3E-16 s times 1E16 shows "3 x 10^-16".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-16",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);

		  }
	      else if(state.period>=1E-17&& state.period <1E-16)
		  {
		      //t*1E17
		      double v_normalized=this.state.period*1E17;

		      // Example: 3E-17 s times 1E17 shows "3 x 10^-17".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-17",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-18&& state.period <1E-17)
		  {
		      //t*1E18
		      double v_normalized=this.state.period*1E18;

		      // Example: 3E-18 s times 1E18 shows "3 x 10^-18".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-18",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-19&& state.period <1E-18)
		  {
		      //t*1E19
		      double v_normalized=this.state.period*1E19;

		      // Example: 3E-19 s times 1E19 shows "3 x 10^-19".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-19",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-20&& state.period <1E-19)
		  {
		      //t*1E20
		      double v_normalized=this.state.period*1E20;

		      // Example: 3E-20 s times 1E20 shows "3 x 10^-20".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-20",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-21&& state.period <1E-20)
		  {
		      //t*1E21
		      double v_normalized=this.state.period*1E21;

		      // Example: 3E-21 s times 1E21 shows "3 x 10^-21".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-21",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-22&& state.period <1E-21)
		  {
		      //t*1E22
		      double v_normalized=this.state.period*1E22;

		      // Example: 3E-22 s times 1E22 shows "3 x 10^-22".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-22",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-23&& state.period <1E-22)
		  {
		      //t*1E23
		      double v_normalized=this.state.period*1E23;

		      // Example: 3E-23 s times 1E23 shows "3 x 10^-23".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-23",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period>=1E-24&& state.period <1E-23)
		  {
		      //t*1E24
		      double v_normalized=this.state.period*1E24;

		      // Example: 3E-24 s times 1E24 shows "3 x 10^-24".
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-24",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }
	      else if(state.period<1E-24)
		  {
		      //t*1E25
		      double v_normalized=this.state.period*1E25;

		      // Catch-all for anything below 1E-24, including zero, which stays 0 after scaling by
		      // 1E25 and is shown with the 10^-25 label.
		      MaestroG.subsupspecial2(
					      "T",
					      "",
					      "  =  "+MaestroA.rounder(v_normalized,5)+" x 10",
					      "-25",
					      " [ s ]",
					      g,
					      fonto,
					      (x+dx),y);
		  }

              // Undoes the 3-pixel shift made for the period row; dx is not used again below, but
              // the shift stays limited to that row.
              dx-=3;


	      g.setColor(Color.red.darker());
	      y+=dyy;
	      // The brackets hold blank space so the Ω can be drawn into it in the symbol font.
	      g.drawString("Impedance of the Medium "+" [     ]",x,y);
	      g.setFont(symbolfont);
	      // The Ω x position is the normal-font width of the heading up to and including "[ ",
	      // which puts it inside the blank brackets.
	      g.drawString("\u03A9",x+fm.stringWidth("Impedance of the Medium "+" [ "),y);
	      g.setFont(normalfont);

	      
	      // The η value goes on its own line under the heading, one plain row step down.
	      y+=dy;
	      g.setColor(Color.black);
	      g.setFont(symbolfont);
	      g.drawString("\u03B7",x+dxx,y);
	      g.setFont(normalfont);


	      // Start of the value text for both the η and β rows, 10 pixels right of the symbol; with
	      // x = 20 and dxx = 15 that is 45.
	      int xinit2=x+dxx+10;
	      double tempR=0.0;
	      {

		  //the final table for real part only
	
		  tempR=state.wave_impedance.Real();

		  // Only the real part of the complex impedance is shown. Order matters: the band from
		  // 1E-3 up to under 1E3 is tried first with 6 places, then exact zero, then larger bands
		  // with 2 places, then smaller ones; for example 376.73 shows as "376.73".
		  if(tempR<1E3&&tempR>=1e-3)
		      {
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR,6),"","",g,fonto,xinit2,y);
		      }
		  else if(tempR==0)
		  {
			  // Exact zero gets its own branch, because otherwise it would fall into the lowest
			  // catch-all band.
			  MaestroG.superscripter("  = 0.0","","",g,fonto,xinit2,y);
		  }

		  else if(tempR<1E6&&tempR>=1E3)
		      {
			  // Example: a real part of 2.5E4 gives 25 x 10^3.
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-3,2)+" x 10",
						 "3","",g,fonto,xinit2,y);

		      }
		  else if(tempR<1E9&&tempR>=1E6)
		      {
			  // Example: 2.5E7 times 1E-6 shows "25 x 10^6".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-6,2)+" x 10",
						 "6","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E12&&tempR>=1E9)
		      {
			  // Example: 4E10 times 1E-9 shows "40 x 10^9".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-9,2)+" x 10",
						 "9","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E15&&tempR>=1E12)
		      {
			  // Bands here step by three decades, so mantissas range from 1 to under 1000; for
			  // example 5E14 times 1E-12 shows "500 x 10^12".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-12,2)+" x 10",
						 "12","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E18&&tempR>=1E15)
		      {
			  // Example: 2E16 times 1E-15 shows "20 x 10^15".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-15,2)+" x 10",
						 "15","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E21&&tempR>=1E18)
		      {
			  // Example: 3E19 times 1E-18 shows "30 x 10^18".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-18,2)+" x 10",
						 "18","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E24&&tempR>=1E21)
		      {
			  // Example: 4E22 times 1E-21 shows "40 x 10^21".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-21,2)+" x 10",
						 "21","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E27&&tempR>=1E24)
		      {
			  // Example: 5E25 times 1E-24 shows "50 x 10^24".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-24,2)+" x 10",
						 "24","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E30&&tempR>=1E27)
		      {
			  // Example: 6E28 times 1E-27 shows "60 x 10^27".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-27,2)+" x 10",
						 "27","",g,fonto,xinit2,y);
		      }
		  else if(tempR>=1E30)
		      {
			  // Open-ended top band, so 1E33 shows as "1000 x 10^30".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E-30,2)+" x 10",
						 "30","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-3&&tempR>=1E-6)
		      {
			  // The small bands skip a 10^-3 label and start at 10^-6; for example 5E-4 times 1E6
			  // shows "500 x 10^-6".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E6,2)+" x 10",
						 "-6","",g,fonto,xinit2,y);

		      }
		  else if(tempR<1E-6&&tempR>=1E-9)
		      {
			  // Example: 2E-8 times 1E9 shows "20 x 10^-9".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E9,2)+" x 10",
						 "-9","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-9&&tempR>=1E-12)
		      {
			  // Example: 3E-11 times 1E12 shows "30 x 10^-12".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E12,2)+" x 10",
						 "-12","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-12&&tempR>=1E-15)
		      {
			  // Example: 4E-14 times 1E15 shows "40 x 10^-15".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E15,2)+" x 10",
						 "-15","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-15&&tempR>=1E-18)
		      {
			  // Example: 5E-17 times 1E18 shows "50 x 10^-18".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E18,2)+" x 10",
						 "-18","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-18&&tempR>=1E-21)
		      {
			  // Example: 6E-20 times 1E21 shows "60 x 10^-21".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E21,2)+" x 10",
						 "-21","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-21&&tempR>=1E-24)
		      {
			  // Example: 7E-23 times 1E24 shows "70 x 10^-24".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E24,2)+" x 10",
						 "-24","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-24&&tempR>=1E-27)
		      {
			  // Example: 8E-26 times 1E27 shows "80 x 10^-27".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E27,2)+" x 10",
						 "-27","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-27&&tempR>=1E-30)
		      {
			  // Example: 9E-29 times 1E30 shows "90 x 10^-30".
			  MaestroG.superscripter("  = "+MaestroA.rounder(tempR*1E30,2)+" x 10",
						 "-30","",g,fonto,xinit2,y);
		      }
		  else if(tempR<1E-30&&tempR!=0)
		  {
		        // Nonzero values below 1E-30 are shown as 0.0, the same text as exact zero.
		        MaestroG.superscripter("  = 0.0","","",g,fonto,xinit2,y);
		  }


	      }


	      //---------------------For the eta real portion ends here-----------------------------------------------

	      //Moving down//

	      y+=dyy;
	      g.setColor(Color.red.darker());
	      // Heading for the β row; the value and symbol are drawn on the next line, one plain row
	      // step down.
	      g.drawString("Phase Constant",x,y);
	  
	      //------------------------Table for Beta-----------------------------------------------------//

	      y+=dy;
	      g.setColor(Color.black);

	      // The unit is drawn at a fixed x of x+dxx+150 (185 with the current values), whatever
	      // the width of the number, so a very long value text could reach it.
	      MaestroG.superscripter(" [ m","-1"," ]",g,fonto,(x+dxx+150),y);
	
	      // This ladder uses separate if statements rather than else-if, but the ranges do not
	      // overlap, so at most one value is drawn. Anything below 1E-15, including zero, is
	      // scaled by 1E16.
	      if(state.beta<1E-15)
	      {
	      
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E16,5)+"  x  10",
				  "-16",
				  " ",
				  g,
				  fonto,
				  xinit2,y);

	      }
	
	      if(state.beta>=1E-15&&state.beta<1E-14)
	      {
		  
		 // Example: 5E-15 times 1E15 shows "5 x 10^-15"; each band below scales by the inverse of
		 // its lower bound.
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E15,5)+"  x  10",
				  "-15",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	    
	      }
	      
	      if(state.beta>=1E-14&&state.beta<1E-13)
	      {
		
		 // Example: 5E-14 times 1E14 shows "5 x 10^-14".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E14,5)+"  x  10",
				  "-14",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	      
	      }
	    
	      if(state.beta>=1E-13&&state.beta<1E-12)
	      {
		
		  // Example: 5E-13 times 1E13 shows "5 x 10^-13".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E13,5)+"  x  10",
				  "-13",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	    
	      
	      }
	      
	      if(state.beta>=1E-12&&state.beta<1E-11)
	      {
		  
		  // Example: 5E-12 times 1E12 shows "5 x 10^-12".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E12,5)+"  x  10",
				  "-12",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	    
	      if(state.beta>=1E-11&&state.beta<1E-10)
	      {
		  
		 // Example: 5E-11 times 1E11 shows "5 x 10^-11".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E11,5)+"  x  10",
				  "-11",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      }
	
	      if(state.beta>=1E-10&&state.beta<1E-9)
	      {
		 
		 // Example: 5E-10 times 1E10 shows "5 x 10^-10".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E10,5)+"  x  10",
				  "-10",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-9&&state.beta<1E-8)
	      {
		 
		 // Example: 5E-9 times 1E9 shows "5 x 10^-9".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E9,5)+"  x  10",
				  "-9",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      }
	
	      if(state.beta>=1E-8&&state.beta<1E-7)
	      {
		  
		  // Example: 5E-8 times 1E8 shows "5 x 10^-8".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E8,5)+"  x  10",
				  "-8",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      }
	
	      if(state.beta>=1E-7&&state.beta<1E-6)
	      {
		  
		  // Example: 5E-7 times 1E7 shows "5 x 10^-7".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E7,5)+"  x  10",
				  "-7",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      }
	
	      if(state.beta>=1E-6&&state.beta<1E-5)
	      {
		  
		  // Example: 5E-6 times 1E6 shows "5 x 10^-6".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E6,5)+"  x  10",
				  "-6",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-5&&state.beta<1E-4)
	      {
		  
		  // Example: 5E-5 times 1E5 shows "5 x 10^-5".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E5,5)+"  x  10",
				  "-5",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-4&&state.beta<1E-3)
	      {
		  
		  // Example: 5E-4 times 1E4 shows "5 x 10^-4".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E4,5)+"  x  10",
				  "-4",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-3&&state.beta<1E-2)
	      {
		  
		  // Example: 5E-3 times 1E3 shows "5 x 10^-3".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E3,5)+"  x  10",
				  "-3",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-2&&state.beta<1E-1)
	      {
		  
		  // Example: 0.05 times 100 shows "5 x 10^-2".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E2,5)+"  x  10",
				  "-2",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E-1&&state.beta<1E0)
	      {
		  
		  // Example: 0.5 times 10 shows "5 x 10^-1".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E1,5)+"  x  10",
				  "-1",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E0&&state.beta<1E1)
	      {
		  
		  // From 1 up to under 10 the value is shown with no exponent.
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E0,5)+"  ",
				  "",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E1&&state.beta<1E2)
	      {
		  
		  // From 10 up to under 100 the value is also shown unscaled; for example 20.944 shows as
		  // "20.944".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta,5)+"  ",
				  "",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E2&&state.beta<1E3)
	      {
		  
		  // Example: 250 times 1E-2 shows "2.5 x 10^2".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-2,5)+"  x  10",
				  "2",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E3&&state.beta<1E4)
	      {
		 
		 // Example: 3000 times 1E-3 shows "3 x 10^3".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-3,5)+"  x  10",
				  "3",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E4&&state.beta<1E5)
	      {
		 
		 // Example: 4E4 times 1E-4 shows "4 x 10^4".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-4,5)+"  x  10",
				  "4",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E5&&state.beta<1E6)
	      {
		
		 // Example: 5E5 times 1E-5 shows "5 x 10^5".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-5,5)+"  x  10",
				  "5",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E6&&state.beta<1E7)
	      {
		
		 // Example: 6E6 times 1E-6 shows "6 x 10^6".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-6,5)+"  x  10",
				  "6",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E7&&state.beta<1E8)
	      {
		 
		 // Example: 7E7 times 1E-7 shows "7 x 10^7".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-7,5)+"  x  10",
				  "7",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E8&&state.beta<1E9)
	      {
		 
		 // Example: 8E8 times 1E-8 shows "8 x 10^8".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-8,5)+"  x  10",
				  "8",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E9&&state.beta<1E10)
	      {
		  
		  // Example: 9E9 times 1E-9 shows "9 x 10^9".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-9,5)+"  x  10",
				  "9",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E10&&state.beta<1E11)
	      {
		  
		  // Example: 2E10 times 1E-10 shows "2 x 10^10".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-10,5)+"  x  10",
				  "10",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E11&&state.beta<1E12)
	      {
		 
		 // Example: 2E11 times 1E-11 shows "2 x 10^11".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-11,5)+"  x  10",
				  "11",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E12&&state.beta<1E13)
	      {
		 
		 // Example: 2E12 times 1E-12 shows "2 x 10^12".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-12,5)+"  x  10",
				  "12",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E13&&state.beta<1E14)
	      {
		 
		 // Example: 2E13 times 1E-13 shows "2 x 10^13".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-13,5)+"  x  10",
				  "13",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E14&&state.beta<1E15)
	      {
		  
		  // Example: 2E14 times 1E-14 shows "2 x 10^14".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-14,5)+"  x  10",
				  "14",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E15&&state.beta<1E16)
	      {
		 
		 // Example: 2E15 times 1E-15 shows "2 x 10^15".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-15,5)+"  x  10",
				  "15",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E16&&state.beta<1E17)
	      {
		 
		 // Example: 2E16 times 1E-16 shows "2 x 10^16".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-16,5)+"  x  10",
				  "16",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E17&&state.beta<1E18)
	      {
		  
		  // Example: 2E17 times 1E-17 shows "2 x 10^17".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-17,5)+"  x  10",
				  "17",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E18&&state.beta<1E19)
	      {
		  
		 // Example: 2E18 times 1E-18 shows "2 x 10^18".
		 MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-18,5)+"  x  10",
				  "18",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E19&&state.beta<1E20)
	      {
		  
		  // Example: 2E19 times 1E-19 shows "2 x 10^19".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-19,5)+"  x  10",
				  "19",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E20&&state.beta<1E21)
	      {
		  
		  // Example: 2E20 times 1E-20 shows "2 x 10^20".
		  MaestroG.superscripter(
				  "  =  "+MaestroA.rounder(state.beta*1E-20,5)+"  x  10",
				  "20",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
	      if(state.beta>=1E21)
	      {
		  
		   // At 1E21 and above, the value is printed as raw double text with no rounding or
		   // exponent label.
		   MaestroG.superscripter(
				  "  =  "+state.beta+"",
				  "",
				  " ",
				  g,
				  fonto,
				  xinit2,y);
	
	      
	      }
	
  
	      g.setFont(symbolfont);
	      // The β symbol is drawn after its value but on the same baseline, at the symbol column
	      // left of xinit2, so the two do not overlap.
	      g.drawString("\u03B2",x+dxx,y);
	      g.setFont(normalfont);

	      //moving down
	      y+=dyy;
	      // Together with the step above, this leaves a wider gap, dyy plus dy, before the
	      // polarization lines.
	      y+=dy;
	
	  
	      // The flags are checked in order linear, elliptical, circular, and the first true one
	      // decides the text and its color; if none is set this line stays blank, but y still
	      // moves down.
	      if(state.IsLinear==true)
	      {
		  g.setColor(Color.black);
		  MaestroG.subscripter("LINEAR POLARIZATION",
				  "",
				  "",
				  g,
				  14,
				  x,y);
	      }
	      else if(state.IsElliptical==true)
	      {
		  // Elliptical is drawn in dark green and circular in dark magenta, so the type can be
		  // told apart by color as well as by text.
		  g.setColor(Color.green.darker()); 
		  MaestroG.subscripter("ELLIPTICAL POLARIZATION",
				  "",
				  "",
				  g,
				  14,
				  x,y);
	      }
	      else if(state.IsCircular==true)
	      {
		  g.setColor(Color.magenta.darker());
		   MaestroG.subscripter("CIRCULAR POLARIZATION",
				  "",
				  "",
				  g,
				  14,
				  x,y);
	      }
		
		
	      //moving down to the handedness line
	      y+=dy;

	 
	      // Left is checked before right, so if both flags are true only LEFT HANDED is drawn; if
	      // neither is true the handedness line stays empty.
	      if(state.IsLeft==true)
	      {
		  g.setColor(Color.blue.darker());
		  MaestroG.subscripter("LEFT HANDED",
				  "",
				  "",
				  g,
				  14,
				  x,y);
	      }
	      else if(state.IsRight==true)
	      {
		  // Right-handed uses the same dark red as the headings, and left-handed uses dark blue.
		  g.setColor(Color.red.darker());
		  MaestroG.subscripter("RIGHT HANDED",
				  "",
				  "",
				  g,
				  14,
				  x,y);
	      }
		  
	}


}
