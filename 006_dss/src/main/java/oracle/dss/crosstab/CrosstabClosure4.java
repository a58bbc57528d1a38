/*
 * Wraps a paint context in a PaintContextProxy that returns that context and overrides
 * getPaintFont to report the font given at construction, keeping the owning crosstab alongside.
 */
package oracle.dss.crosstab;

import java.awt.Font;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;

class CrosstabClosure4 extends PaintContextProxy {

	 protected PaintContext getPaintContext()
	 {
	 	return context;
	 } 
					
	 /**
	  * The font is fixed when the object is created, because every field is final.
	  */
	 public Font getPaintFont()
	 {
	 	return font;
	 }
			
	 CrosstabClosure4(PaintContext context, Font font, Crosstab crosstab)
	 {
	     this.context = context;
	     this.font = font;
	     this.crosstab = crosstab;
	 }  
	    
	 final PaintContext context;
	 final Font font;
	 final Crosstab crosstab;
  
}
