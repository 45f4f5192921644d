/*
 * Draws a polarization view of a plane wave's E and H field vectors, held in a shared
 * PlaneWave_State, for the single observation plane chosen by nPlane. paint keeps an off-screen
 * image the size of the canvas. On every call it redraws that image in a fixed order: drawCanvas
 * for the axes and labels, drawState for the vectors, then drawNames for the plane's letter. Only
 * then is the image copied to the screen. drawCanvas must run before drawState, because it sets
 * the half-spans raioH and raioV that drawState maps field values into. The plane's position along
 * z comes from state.zpos[nPlane], which the slider panel writes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

public class PlaneWavePolarCanvas extends Canvas {

	    
        // variables  ------------------------------------------------------>
        private static final Color bgcolor = new Color(216,230,230);
        private static final Color acolor = new Color(152,152,152);
        private static final Color ccolor = new Color(230,230,230);
        private static final Font  TitleFont = new Font("SansSerif", Font.BOLD, 11);
        private static final Font  LabelFont = new Font("SansSerif", Font.PLAIN, 11);
        private Image im;
        /**
         * nPlane indexes this array as well as state.zpos, so it must be 0 or 1.
         */
        private static final String[] znames = {"A","B"};
        private Graphics buf;
        /**
         * Pixel centre of the canvas, recomputed from the current size by both drawCanvas and
         * drawState.
         */
        private int rcx;
        private int rcy;
        /**
         * Half-widths in pixels of the span that field values are mapped into, stopping 20 pixels
         * short of each edge. They are set only in drawCanvas, so they stay 0 until it has run.
         */
        private int raioH;
        private int raioV;
        private PlaneWave_State state;
        private int nPlane;
        private double ampAA;
        private double ampBB;
        private double phaseAA;
        private double phaseBB;
        private double ampA;
        private double ampB;
        private double phaseA;
        private double phaseB;

	    
        /**
         * Inset of the axis lines from the canvas edges.
         */
        private static final int LeftMargin = 10;
        private static final int RightMargin = 10;
        private static final int TopMargin = 10;
        private static final int BottomMargin = 10;
               
        // constructor ----------------------------------------------------->
        public PlaneWavePolarCanvas (PlaneWave_State state, int nPlane) {
            this.state = state;
            setBackground(bgcolor);
            this.nPlane = nPlane;
        }
 
        // methods ----------------------------------------------------------->
        public void paint(Graphics g) {
            // The buffer is rebuilt only when none exists yet or the canvas has been resized, so
            // drawing always matches the current size. Otherwise the existing buffer is reused and
            // fully repainted.
            if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
                im = createImage(getSize().width, getSize().height);
                buf = im.getGraphics();
                drawCanvas(buf);
                drawState(buf);
                drawNames(buf);
            }   else  {
                drawCanvas(buf);
                drawState(buf);
                drawNames(buf);
            }
                // Copying the finished image in one step keeps a half-drawn frame off the screen.
                g.drawImage(im, 0, 0, null);
        }
                
        // stampa la griglia ------------------------------------------------>
        private void drawCanvas(Graphics g) {
                
            // Example: a 400 by 300 canvas gives centre (200,150), raioH 180 and raioV 130, so
            // vectors can reach from x 20 to 380 and from y 20 to 280.
            rcx = getSize().width / 2;
            rcy = getSize().height / 2;
            raioV = (getSize().height - 20 - 20) / 2;
            raioH = (getSize().width - 20 - 20) / 2;

            g.setColor(acolor);
            if (state.RESET) g.fillRect(0, 0, this.getSize().width-1, this.getSize().height-1);

            // The whole buffer is filled with the background on every call, which wipes out the
            // vectors drawn by the previous drawState.
            g.setColor(bgcolor);
            g.fillRect(0, 0, this.getSize().width-1, this.getSize().height-1);
            
            g.setColor(Color.black);

            g.drawLine(getSize().width / 2, TopMargin , getSize().width / 2,     getSize().height-BottomMargin  );
            g.setColor(this.bgcolor);
            g.drawLine(getSize().width / 2 -1  , TopMargin , getSize().width / 2 -1,     getSize().height-BottomMargin );
            g.drawLine(getSize().width / 2 +1  , TopMargin , getSize().width / 2 +1,     getSize().height-BottomMargin );

            g.setColor(Color.black);

            g.drawLine(LeftMargin, getSize().height / 2, getSize().width-RightMargin,  getSize().height / 2 );
            g.setColor(this.bgcolor);
            g.drawLine(LeftMargin, getSize().height / 2 -1, getSize().width-RightMargin,  getSize().height / 2 -1);
            g.drawLine(LeftMargin, getSize().height / 2 +1, getSize().width-RightMargin,  getSize().height / 2 +1);

            
            g.setColor(Color.black);
            // Tick marks sit 20 pixels in from each edge. For even sizes this is where rcx plus or
            // minus raioH and rcy plus or minus raioV fall, so the ticks mark the full-scale reach
            // of the vectors.
            g.drawLine(getSize().width-20,  getSize().height / 2 +5, getSize().width-20, getSize().height / 2 -5 );

            g.drawLine(getSize().width / 2 -5, 20, getSize().width / 2 + 5, 20);
            g.drawLine(20, getSize().height / 2 +5, 20, getSize().height / 2 -5 );
            g.drawLine(getSize().width / 2 -5, this.getSize().height-20,  
                        getSize().width / 2 + 5, this.getSize().height-20);
            
            MaestroG.drawArrow(15, getSize().height / 2,  8, g );
            MaestroG.drawArrow(getSize().width / 2, 13, 5, g);
            
            FontMetrics fm = g.getFontMetrics();                
            // The right end of the horizontal axis is labelled minus E sub y and the left end
            // plus. The bottom of the vertical axis is labelled minus E sub x and the top plus.
            // This matches the order in which drawState pairs pixel bounds with field bounds.
            MaestroG.subscripter("- E",  "y", "", g, 12,  this.getSize().width-20-8, (getSize().height / 2)+fm.getHeight()+5 );
            

            MaestroG.subscripter("- E",  "y", "", g, 12,  this.getSize().width-20-8, (getSize().height / 2)+fm.getHeight()+5 );
            MaestroG.subscripter("+ E",  "y", "", g, 12, 10, (getSize().height / 2)+fm.getHeight()+5 );   
            MaestroG.subscripter("- E",  "x", "", g, 12,  this.getSize().width / 2  + fm.stringWidth("+ Ex")/2, this.getSize().height-fm.getHeight() );
            MaestroG.subscripter("+ E",  "x", "", g, 12,  this.getSize().width / 2  + fm.stringWidth("+ Ex")/2, 25 ); 
            
            
             // The red X and blue Y use the same colours as the E and H lines drawn in drawState.
             g.setColor(Color.red);
            g.drawString("X", this.getSize().width / 2  -20, 25);
            g.setColor(Color.blue);
            g.drawString("Y", 17, (getSize().height / 2)-fm.getHeight());
    
        }

        /**
         * Draws the field vectors for the sample nearest this plane's position, on top of whatever
         * drawCanvas left in the buffer.
         */
        public void drawState(Graphics g) {

            rcx = getSize().width / 2;
            rcy = getSize().height / 2;

            // Scales the plane's position to a sample index and clamps only the top end. With
            // NPointsZ 1000, half of total_length gives index 500, while a position equal to
            // total_length gives 1000, which is clamped to 999.
            int i = (int) ((state.NPointsZ * state.zpos[nPlane]) / state.total_length);
            if(i >= state.NPointsZ) i = state.NPointsZ-1;
            // efield is mapped onto the vertical span, with the top bound rcy - raioV paired with
            // 1.0 and the bottom with -1.0. The result is therefore a y coordinate despite its
            // name.
            int xVec = (int)MaestroA.mapper(state.efield[i], rcy - raioV, rcy + raioV, 1.0, -1.0);
            // hfield is mapped onto the horizontal span, bounded by plus and minus the reciprocal
            // of wave_impedance_mag_0, with the right edge paired to the negative bound. The
            // result is an x coordinate.
            int yVec = (int)MaestroA.mapper(state.hfield[i], rcx + raioH, rcx - raioH, -1.0 / state.wave_impedance_mag_0, 1.0 / state.wave_impedance_mag_0);
            
            g.setColor(Color.blue);
            
            
                g.setColor(Color.red);

                // Each component is drawn three pixels thick: E in red along the vertical axis, H
                // in blue along the horizontal one.
                g.setColor(Color.red);
                g.drawLine(rcx, rcy, rcx, xVec );
                g.drawLine(rcx-1, rcy, rcx-1, xVec );
                g.drawLine(rcx+1, rcy, rcx+1, xVec );
                g.setColor(Color.blue);
                g.drawLine(rcx, rcy, yVec,  rcy );
                g.drawLine(rcx, rcy-1, yVec,  rcy-1 );
                g.drawLine(rcx, rcy+1, yVec, rcy+1 );

                // The tip of the combined vector takes its x from the H mapping and its y from the
                // E mapping.
                int xtip = yVec;
                int ytip = xVec;
                

                g.setColor(Color.black);
                g.drawLine(rcx, rcy, xtip, ytip );
                g.setColor(Color.yellow);
                // A yellow dot with a black outline marks the tip.
                MaestroG.fillCircle(xtip, ytip, 5, g);
                g.setColor(Color.black);
                MaestroG.drawCircle(xtip, ytip, 5, g);      
        }

	/**
	 * Draws field as " = mantissa x 10^exp unita" at (xinit2, y), passing fonto through to
	 * MaestroG. The ranges tested are disjoint, so at most one branch draws. Values in [1, 100)
	 * are shown unscaled with no exponent, and zero prints 0.0. Other values up to 1e21 are scaled
	 * by their decade: 3.2e-7 falls in [1e-7, 1e-6), is multiplied by 1e7 and shown as 3.2 x
	 * 10^-7, while 4500 becomes 4.5 x 10^3. From 1e21 up, the double is printed as Java formats
	 * it.
	 */
	public static void printdata(double field, Graphics g, int fonto, int xinit2, int y, String unita)
    {
        if (field<1.e-15 && field!=0.0)    MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e16,5)+"  x  10", "-16", " "+unita, g, fonto, xinit2, y);
        if (field==0.0)                    MaestroG.superscripter("  =  0.0"                , ""  , " "+unita, g, fonto, xinit2,y);
        if (field>=1.e-15 && field<1.e-14) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e15,5)+"  x  10", "-15", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-14 && field<1.e-13) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e14,5)+"  x  10", "-14", " "+unita, g, fonto, xinit2, y); 
        if (field>=1.e-13 && field<1.e-12) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e13,5)+"  x  10", "-13", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-12 && field<1.e-11) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e12,5)+"  x  10", "-12", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-11 && field<1.e-10) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e11,5)+"  x  10", "-11", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-10 && field<1.e-09) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e10,5)+"  x  10", "-10", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-09 && field<1.e-08) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e09,5)+"  x  10", "-9", " "+unita, g, fonto, xinit2, y); 
        if (field>=1.e-08 && field<1.e-07) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e08,5)+"  x  10", "-8", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-07 && field<1.e-06) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e07,5)+"  x  10","-7", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-06 && field<1.e-05) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e06,5)+"  x  10","-6", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-05 && field<1.e-04) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e05,5)+"  x  10","-5", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-04 && field<1.e-03) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e04,5)+"  x  10","-4", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-03 && field<1.e-02) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e03,5)+"  x  10","-3", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-02 && field<1.e-01) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e02,5)+"  x  10","-2", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e-01 && field<1.e+00) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e01,5)+"  x  10","-1", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+00 && field<1.e+01) MaestroG.superscripter("  =  "+MaestroA.rounder(field,5)+"  ", "", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+01 && field<1.e+02) MaestroG.superscripter("  =  "+MaestroA.rounder(field,5)+"  ", "", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+02 && field<1.e+03) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-2,5)+"  x  10","2", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+03 && field<1.e+04) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-3,5)+"  x  10","3", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+04 && field<1.e+05) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-4,5)+"  x  10","4", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+05 && field<1.e+06) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-5,5)+"  x  10","5", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+06 && field<1.e+07) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-6,5)+"  x  10","6", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+07 && field<1.e+08) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-7,5)+"  x  10","7", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+08 && field<1.e+09) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-8,5)+"  x  10","8", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+09 && field<1.e+10) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-9,5)+"  x  10","9", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+10 && field<1.e+11) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-10,5)+"  x  10", "10", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+11 && field<1.e+12) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-11,5)+"  x  10", "11", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+12 && field<1.e+13) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-12,5)+"  x  10", "12", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+13 && field<1.e+14) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-13,5)+"  x  10", "13", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+14 && field<1.e+15) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-14,5)+"  x  10", "14", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+15 && field<1.e+16) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-15,5)+"  x  10", "15", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+16 && field<1.e+17) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-16,5)+"  x  10", "16", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+17 && field<1.e+18) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-17,5)+"  x  10", "17", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+18 && field<1.e+19) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-18,5)+"  x  10", "18", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+19 && field<1.e+20) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-19,5)+"  x  10", "19", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+20 && field<1.e+21) MaestroG.superscripter("  =  "+MaestroA.rounder(field*1.e-20,5)+"  x  10", "20", " "+unita, g, fonto, xinit2, y);
        if (field>=1.e+21) MaestroG.superscripter("  =  "+field+"", "", " "+unita, g, fonto, xinit2, y);

    }
        /**
         * Writes the plane's letter in the top-left corner: black for plane 0 and darker red
         * otherwise, the same colours the slider panel uses for its A and B labels.
         */
        public void drawNames(Graphics g) {
                    if (nPlane == 0)  g.setColor(Color.black);
                    else              g.setColor(Color.red.darker());
                    g.setFont(TitleFont);
                    g.drawString(znames[nPlane], 10, 20);        
		}

        /**
         * Overrides AWT's default update, which clears the canvas before painting. Repaints go
         * straight to the buffered paint with no blank frame in between.
         */
        public void update(Graphics g) {
            paint(g);
        }    
}
