package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The automatic layout of the ordinal (O1) tick labels, handed to the chart engine. A layout
 * pass runs in two steps around a measuring of the graph: with reset the labels are put back
 * to horizontal, so they are measured unrotated; without reset, labels the engine reports as
 * truncated get the automatic rotation of the O1 tick label (see O1TickLabel), if any.
 */
public class BILabelLayout
{
  protected Graph m_graph;

  public BILabelLayout(Graph graph)
  {
    m_graph = graph;
  }

  public void doAutoLayoutAndReset(boolean reset)
  {
    O1TickLabel tickLabel = m_graph.getO1TickLabel();
    PFJ pfj = m_graph.getPFJ();
    if (tickLabel == null || pfj == null)
      return;
    int rotation = tickLabel.getAutomaticRotation();
    // Without an automatic rotation there is nothing to undo or apply, so both steps return.
    if (rotation == 0)
      return;
    IdentObj label = pfj.getO1Label();
    if (reset)
    {
      // Writes only when the label is rotated, so an already horizontal label is left untouched.
      if (pfj.getTextRotation(label) != 0)
        pfj.setTextRotation(label, 0);
    }
    else if (pfj.isO1LabelsTruncated() && pfj.getTextRotation(label) != rotation)
    {
      // Reached only when the engine reports truncation and the label is not yet at this rotation.
      // Repeated passes therefore write nothing more.
      pfj.setTextRotation(label, rotation);
      tickLabel.setAutoHorizAlignment();
    }
  }
}
