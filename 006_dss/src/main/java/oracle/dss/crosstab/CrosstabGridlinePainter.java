/*
 * Paints vertical crosstab gridlines in a 3D style by overriding the vertical 3D painting of
 * GridlinePainter.
 */
package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.dss.gridView.GridlinePainter;

public class CrosstabGridlinePainter  extends GridlinePainter {

	public  CrosstabGridlinePainter(boolean horizontal, boolean force3D) {
		super(horizontal, force3D);
	}
	

	  
	  
	  /**
	   * Draws a line two pixels wide: column x-1 in color1 and column x in color. When bit 4 of
	   * the paint state is set, both columns use the darker shade; otherwise the left column is
	   * brighter. The final point paints the bottom pixel of the left column in the darker shade.
	   */
	  protected void  paintVertical3D(	PaintContext context, Graphics g,
				                      		int x, int y, int w, int h    )
	   {
		       context.getPaintUIDefaults();
		       
		       Color color = null;
		       Color color1 = null;
			     
			     if ((context.getPaintState() & 4) != 0) {
			       color1 = color = darker(super.m_color);
			       
			       
			     } else {
			       color = darker(super.m_color);
			       color1 = brighter(super.m_color);
			       
			     } 
			     int y2 = y + h - 1;
			     g.setColor(color1);
			     g.drawLine((x - 1), y, (x - 1), (y2 - 1));
			     g.setColor(color);
			     g.drawLine(x, y, x, y2);
			     g.drawLine((x - 1), y2, (x - 1), y2);
	   	
	   } 
  


}
