package oracle.dss.dataView.gui;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;

/**
 * A tool of a dataview's ToolBar: it follows the component selected in the dataview and acts
 * on it.
 */
public interface DataviewTool
{
  /** A component of dataview was selected; the tool enables itself for it. */
  public void selectedAction(ControllerEvent controllerEvent, UIDataview dataview, ToolBar toolBar);

  /** The dataview changed; the tool shows its current state. */
  public void update();

  /** Drops the tool's references to the dataview. */
  public void cleanUp();
}
