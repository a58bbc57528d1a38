package oracle.dss.thin.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.dss.gantt.BaseGanttBean;
import oracle.dss.gantt.GanttBean;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Test session of the interactive (HTML) Gantt chart: a small project plan shown as a tree table
 * with a task name column, a description column and the chart column, whose axis and row images
 * are written to the Gantt image directory (the system property oracle.dss.gantt.imageDirectory,
 * by default dss-gantt under the temporary directory). The page serves those images itself: the
 * event "image" with the image's path under that directory as "source".
 */
public class GanttTestSession extends TestSession
{
  protected BaseGanttBean m_ganttBean;

  public GanttTestSession(TestServlet servlet)
  {
    super(servlet);
    // The Gantt UI extension is registered with the default look and feel before the bean is made.
    GanttBean.getUIExtension().registerSelf(
      LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel(null));
    // An override of createGanttBean runs here, before the subclass's own field initialisers. It
    // must not rely on its fields.
    m_ganttBean = createGanttBean();
  }

  /** The page's chart of the plan. */
  protected BaseGanttBean createGanttBean()
  {
    GanttBean bean = new GanttBean();
    bean.setID("gantt");
    bean.setSummary("Project plan");
    bean.setTreeData(getPlan());
    StyledTextBean name = new StyledTextBean();
    name.setTextBinding(new DataBoundValue("name"));
    bean.setNodeStamp(name);
    bean.setDescriptionChildrenVisible(true);
    setChartProperties(bean, "gantt");
    return bean;
  }

  /**
   * Sets the time span and scales of a chart of the plan, and where its images go; the page
   * named serves them.
   */
  protected void setChartProperties(BaseGanttBean bean, String page)
  {
    // The span, March 1 to May 31, covers the whole plan, March 1 to May 24.
    bean.setStartTime(date(2004, Calendar.MARCH, 1));
    bean.setEndTime(date(2004, Calendar.MAY, 31));
    bean.setMajorScale("months");
    bean.setMinorScale("weeks");
    bean.setImageWidth(600);
    bean.setNonworkingDaysOfWeek(new int[] {Calendar.SATURDAY, Calendar.SUNDAY});
    // Images are written under <image directory>/gantt. The URI's "gantt/" prefix makes the
    // "source" that comes back name the same file.
    bean.setImagePath(new File(getImageDirectory(), "gantt").getPath());
    bean.setImageUri(page + "?event=image&source=gantt/");
  }

  /**
   * The plan: a summary task with its tasks (finished, under way, a planned and actual one) and
   * a milestone.
   */
  protected static DataObject getPlan()
  {
    // The summary task spans from Design's start to the Ship milestone.
    DictionaryData design = task("Design", "normal", date(2004, Calendar.MARCH, 1), date(2004, Calendar.MARCH, 19));
    design.put("perccompl", new Integer(100));
    DictionaryData build = task("Build", "normal", date(2004, Calendar.MARCH, 22), date(2004, Calendar.APRIL, 30));
    build.put("perccompl", new Integer(40));
    // A variance task has no start or finish. It has a baseline and an actual span instead, with
    // the actual one a week later at both ends.
    DictionaryData test = task("Test", "variance", null, null);
    test.put("basestart", date(2004, Calendar.APRIL, 19));
    test.put("basefinish", date(2004, Calendar.MAY, 14));
    test.put("actstart", date(2004, Calendar.APRIL, 26));
    test.put("actfinish", date(2004, Calendar.MAY, 21));
    // A milestone has a start and no finish.
    DictionaryData ship = task("Ship", "milestone", date(2004, Calendar.MAY, 24), null);
    DictionaryData plan = task("Release", "summary", date(2004, Calendar.MARCH, 1), date(2004, Calendar.MAY, 24));
    plan.put("children", new ArrayDataSet(new DataObject[] {design, build, test, ship}));
    return plan;
  }

  private static DictionaryData task(String name, String type, Date start, Date finish)
  {
    DictionaryData task = new DictionaryData();
    task.put("name", name);
    task.put("righttext", name);
    task.put("tasktype", type);
    task.put("start", start);
    task.put("finish", finish);
    return task;
  }

  /**
   * Months are zero-based Calendar constants. The date is midnight in the default time zone.
   */
  private static Date date(int year, int month, int day)
  {
    return new GregorianCalendar(year, month, day).getTime();
  }

  /** The directory the charts' images are written under. */
  protected static File getImageDirectory()
  {
    // The system property overrides the default, which is dss-gantt under java.io.tmpdir.
    return new File(System.getProperty("oracle.dss.gantt.imageDirectory",
                                       new File(System.getProperty("java.io.tmpdir"), "dss-gantt").getPath()));
  }

  public UINode[] getUINodes()
  {
    return new UINode[] {m_ganttBean};
  }

  /**
   * The event "image" writes the chart image that "source" names; other events go to the beans.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    // Every event but "image" goes to the session's default handling.
    if (!"image".equals(provider.getQueryParameter("event")))
      return super.handleEvent(provider);
    HttpServletResponse response = provider.getHttpServletResponse();
    try
    {
      String source = provider.getQueryParameter("source");
      // "source" must be exactly "gantt/", lower-case letters, digits and ".png". A null source,
      // any other folder or ".." gets a 404.
      File file = (source == null || !source.matches("gantt/[a-z]+[0-9]+\\.png")) ? null
                  : new File(getImageDirectory(), source);
      if (file == null || !file.isFile())
      {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "no chart image " + source);
        // After an error page this returns the same code, 2, as a served image.
        return 2;
      }
      response.setContentType("image/png");
      // The length is sent as an int, so an image must stay below Integer.MAX_VALUE bytes.
      response.setContentLength((int)file.length());
      InputStream in = new FileInputStream(file);
      try
      {
        OutputStream out = response.getOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the file. It cannot return 0 here because the buffer is
        // not empty.
        for (int n; (n = in.read(buf)) > 0; )
          out.write(buf, 0, n);
      }
      finally
      {
        // The file is closed even when writing fails. The response stream is left open.
        in.close();
      }
    }
    catch (IOException e)
    {
      // The IOException is passed on as a ThinException tagged "image".
      throw new ThinException("image", e.getMessage(), e);
    }
    return 2;
  }
}
