/*
 * On resize, sets the series panel's maximum and preferred size to the scroll pane's preferred
 * size plus room for any scroll bar the current panel size needs.
 */
package oracle.dss.graph.gui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class SeriesClosure3 extends ComponentAdapter {
  
  public void componentResized(ComponentEvent e) {
    
      int curMaxWidth = series.m_scrollPane.getPreferredSize().width;
      int curMaxHeight = series.m_scrollPane.getPreferredSize().height;

      int newMaxWidth;
      int newMaxHeight;
      
      if (series.getHeight() < curMaxHeight) { //i.e. scroll bar is required
        // Example: a preferred size of 200 by 100, a panel 80 high and a vertical bar 16 wide give
        // a maximum width of 216.
        newMaxWidth = curMaxWidth + series.m_scrollPane.getVerticalScrollBar().getPreferredSize().width;
      }
      else newMaxWidth = curMaxWidth;

      if (series.getWidth() < curMaxWidth) { //i.e scroll bar is required
        newMaxHeight = curMaxHeight + series.m_scrollPane.getHorizontalScrollBar().getPreferredSize().height;
      }
      else newMaxHeight = curMaxHeight;

      series.setMaximumSize(new Dimension(newMaxWidth, newMaxHeight));
      // Preferred size is set to the maximum just computed, then revalidate lays the panel out
      // again.
      series.setPreferredSize(series.getMaximumSize());


      series.revalidate();
  }
  
  SeriesClosure3(Series series)

  {
    this.series = series;
  }

  // Instance Variables
  final Series series;
}
