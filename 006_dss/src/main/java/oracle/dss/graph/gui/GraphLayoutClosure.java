/*
 * Component listener that makes the given GraphLayout resize its description label whenever the
 * watched component is resized.
 */
package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class GraphLayoutClosure
     extends ComponentAdapter {
   final GraphLayout layout ;

   public void componentResized(ComponentEvent e) {
      layout .resizeDescriptionLabel ();
   }

   GraphLayoutClosure(GraphLayout layout) {
      super ();
      this .layout = layout ;
   }
}
