package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Controller;

/**
 * The controller of a <code>Graph</code>: turns mouse and key events into selections and
 * keeps the selected graph component.
 *
 * @see GraphControllerAdapter
 */
public interface GraphController extends Controller
{
  /** Selects a graph component (null clears the selection). */
  public void setSelectedObject(ComponentHandle selectedObj);

  /** The selected graph component, or null. */
  public ComponentHandle getSelectedObject();

  /** Detaches the controller from its graph before it is replaced. */
  public void cleanUp();
}
