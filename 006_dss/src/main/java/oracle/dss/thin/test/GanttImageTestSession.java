package oracle.dss.thin.test;

import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.gantt.BaseGanttBean;
import oracle.dss.gantt.GanttImageBean;

/**
 * Test session of the Gantt chart as one PNG image: the plan of the interactive chart's page, its
 * tasks one line each, under the calendar axis. The page serves the image (event "image").
 */
public class GanttImageTestSession extends GanttTestSession
{
  public GanttImageTestSession(TestServlet servlet)
  {
    super(servlet);
  }

  protected BaseGanttBean createGanttBean()
  {
    GanttImageBean bean = new GanttImageBean();
    bean.setData(getLines(getPlan()));
    // This sets the shared time span and scales. The image URI it sets is replaced right after,
    // leaving "source=" empty.
    setChartProperties(bean, "ganttImage");
    // the image renderer adds the folder to the URI itself
    bean.setImageUri("ganttImage?event=image&source=");
    return bean;
  }

  /** The plan's summary task, then its tasks. */
  private static DataObjectList getLines(DataObject plan)
  {
    // "children" must hold a DataObjectList, and only one level is flattened. Example: 4 tasks
    // give 5 lines, with the plan at index 0.
    DataObjectList tasks = (DataObjectList)plan.selectValue(null, "children");
    DataObject[] lines = new DataObject[tasks.getLength() + 1];
    lines[0] = plan;
    for (int i = 0; i < tasks.getLength(); i++)
      lines[i + 1] = tasks.getItem(i);
    return new ArrayDataSet(lines);
  }
}
