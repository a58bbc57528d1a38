package oracle.dss.graph.gui;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.LabelPosition;

/**
 * This class holds a label position and whether it has been changed.
 */
public class LabelPositionAdapter implements LabelPosition
{
  /**
   * set the label position
   * @param position the position of the label
   */
  public void setLabelPosition(int position)
  {
    // Any set marks the position changed, even when the value is unchanged.
    setLabelPositionChanged(true);
    this.position = position;
  }


  /**
   * get the label position
   * @return the position of the label
   */
  public int getLabelPosition()
  {
    return position;
  }


  /**
   * set the flag of the label position change
   * @param changed a Boolean indicating that the label position has changed
   */
  public void setLabelPositionChanged(boolean changed)
  {
    this.positionChanged = changed;
  }


  /**
   * @return a Boolean indicating that the label position has changed
   */
  public boolean isLabelPositionChanged()
  {
    return positionChanged;
  }


  /**
   * Starts at the graph default and unchanged until set.
   */
  protected int position = GraphDefaultValues.getLabelPosition();
  protected boolean positionChanged;
}
