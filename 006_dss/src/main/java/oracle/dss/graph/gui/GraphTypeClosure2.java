package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * ComponentListener that, when the GraphType is resized, adjusts the
 * scroll bar and invalidates/revalidates the subtype list panel and the
 * graph type scroll pane.
 */
class GraphTypeClosure2 extends ComponentAdapter 
{
  final GraphType graphType;

  /**
   * The scroll bar is adjusted first, then the subtype list panel and scroll pane are laid out
   * again, so the new size applies to both.
   */
  public void componentResized( ComponentEvent ce )
  {
    graphType._adjustScrollBar();

    graphType.m_graphSubtypeListPanel.invalidate();
    graphType.m_graphSubtypeListPanel.validate();

    graphType.m_graphTypeScrollPane.invalidate();
    graphType.m_graphTypeScrollPane.validate();
  }

  GraphTypeClosure2(GraphType gt)
  {
    super();
    this.graphType = gt;
  }
}
