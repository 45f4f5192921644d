/*
 * Holds two horizontal scrollbars that set the z positions of observation planes A and B, writing
 * state.zpos[0] and state.zpos[1] in the shared PlaneWave_State that the polar canvases read. The
 * listener keeps slider A at or before slider B. It converts each slider value linearly into a
 * position between 0 and total_length. Layout is absolute: each slider sits inside a slightly
 * larger black panel, with its letter shown on both sides.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class PlaneWaveSlidePanel extends Panel implements AdjustmentListener {

        // colori costanti 
            private static final Color   bgcolor = new Color(246, 246, 246);
        /**
         * These colours match the plane colours used by the polar canvas: black for A, darker red
         * for B.
         */
        private static final Color labcolor1 = Color.black;
        private static final Color labcolor2= Color.red.darker();
                
        //variables -------------------------------------------------------->

        public Scrollbar slider1;
        public Scrollbar slider2;
        public Label lab1;
        public Label lab1a;
        public Label lab2;
        public Label lab2a;

        /**
         * With a visible amount of 1, AWT lets slider values run from 0 to SCROLLMAX - 1, that is
         * 0 to 1000. Both fields are reloaded from the slider on each event.
         */
        private int SCROLLMIN = 0;
        private int SCROLLMAX = 1001;
        private PlaneWave_State state;
        
        private final Font labelfont = new Font("SansSerif",Font.PLAIN,11);
        private final Font labelfont2 = new Font("SansSerif",Font.BOLD,11);
        
        //costruttore ----------------------------------------------------->

        public PlaneWaveSlidePanel (PlaneWave_State state) {
            this.state = state;
            setLayout(null);
            setBackground(bgcolor);

            // Slider A starts at the far left and slider B at the far right, the same positions
            // that reset gives.
            slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN, 1, SCROLLMIN, SCROLLMAX);
            slider2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX-1, 1, SCROLLMIN, SCROLLMAX);
            slider1.setBackground(Color.white);
            slider2.setBackground(Color.white);
            
            // Shrinks the slider and frame widths, and moves the right-hand labels left, by the
            // same amount.
            int reduce = 50;

            // slider 1

            setForeground(labcolor1);
            lab1 = new Label("A", Label.LEFT); 
            lab1a = new Label("A", Label.RIGHT );  
            lab1.setFont(labelfont2);                                            
            lab1a.setFont(labelfont2);
           
            add(slider1); add(lab1);  add(lab1a);

            // The black panel is one pixel larger than the slider on every side, so it shows as a
            // border. The slider is added first, so it sits above the panel in AWT's stacking
            // order.
            slider1.setBounds(  75,   3, 745-reduce, 15);
            Panel pslid1 = new Panel();
            pslid1.setBackground(Color.black);
            add(pslid1); pslid1.setBounds(74,2, 747-reduce, 17);
         
            // Each letter appears twice, once to the right of the slider and once to its left.
            lab1.setBounds( 835-reduce,  2,  20,  15);
            lab1.setForeground(labcolor1);
            lab1a.setBounds(40,  2,  20,  15);
            lab1a.setForeground(labcolor1);

            // slider 2
            
            lab2 = new Label("B", Label.LEFT);
            lab2.setForeground(labcolor2);
            lab2a = new Label("B", Label.RIGHT );
            lab2a.setForeground(labcolor2);
            lab2.setFont(labelfont2);                                           
            lab2a.setFont(labelfont2);
                
            add(slider2 ); add(lab2); add(lab2a);

            slider2.setBounds(  75,   21,  745-reduce, 15);

            Panel pslid2 = new Panel();
            pslid2.setBackground(Color.black);
            add(pslid2); pslid2.setBounds(74, 20, 747-reduce, 17);                      
                        
            lab2.setBounds( 835-reduce,  20,  20,  15);
            lab2a.setBounds(40,  20,  20,  15);
            
            slider1.addAdjustmentListener(this);
            
            slider2.addAdjustmentListener(this);
      }
// eventi e metodi ----------------------------------------------------->

        public void adjustmentValueChanged(AdjustmentEvent evt) {
                // gestione degli slides         
                if (evt.getSource() == slider1) {

                        SCROLLMAX = slider1.getMaximum();
                        SCROLLMIN = slider1.getMinimum();

                        // Keeps A from passing B; the matching check in the slider2 branch keeps B
                        // from passing A.
                        if( slider1.getValue() > slider2.getValue() ) 
                           slider1.setValue( slider2.getValue() );

                        // The position is total_length - (1000 - v) * total_length / 1000, which
                        // is v/1000 of total_length. For example, with total_length 4 and v 250 it
                        // is 4 - 750 * 4 / 1000 = 1. If the result would exceed total_length, it
                        // is clamped and the slider is parked at its last value.
                        if(state.total_length - (SCROLLMAX-SCROLLMIN-1-slider1.getValue())*(state.total_length)/(SCROLLMAX-SCROLLMIN-1) > state.total_length)
                        {
                            state.zpos[0] = state.total_length;
                            slider1.setValue(SCROLLMAX-1);
                        }            
                        else
                        {
                            state.zpos[0]=state.total_length-(SCROLLMAX-SCROLLMIN-1-slider1.getValue())*(state.total_length)/(SCROLLMAX-SCROLLMIN-1);
                        }
                }
                if (evt.getSource() == slider2) {
                        
                        SCROLLMAX = slider2.getMaximum();
                        SCROLLMIN = slider2.getMinimum();
                        
                        if( slider2.getValue() < slider1.getValue() ) 
                            slider2.setValue( slider1.getValue() );
                            
                        if(state.total_length - (SCROLLMAX-SCROLLMIN-1-slider2.getValue())*(state.total_length)/(SCROLLMAX-SCROLLMIN-1) > state.total_length)
                        {
                            state.zpos[1] = state.total_length;
                            slider2.setValue(SCROLLMAX-1);
                        }            
                        else
                        {
                            state.zpos[1] = state.total_length - (SCROLLMAX-SCROLLMIN-1-slider2.getValue())*(state.total_length)/(SCROLLMAX-SCROLLMIN-1);
                        }
			           
               }
 		}
 		
		 /**
		  * Puts A at the start of the range and B at the end. The positions are written directly
		  * because Scrollbar.setValue fires no AdjustmentEvent, so the listener would not update
		  * them. AWT holds slider2's requested value of 1001 down to 1000.
		  */
		 public synchronized void reset() {

            state.zpos[0] = 0;
			state.zpos[1] = 1.0 * state.total_length;
			slider2.setValue(slider1.getMaximum());
			slider1.setValue(slider2.getMinimum());					
         }
}
