package oracle.dss.gantt;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * This class is used to create an image Gantt component.
 */
public class GanttImageBean extends BaseGanttBean
{
  /**
   * Creates a GanttImageBean.
   */
	public GanttImageBean()
	{
    // Shares its namespace with GanttBean, so both extensions compete for the same factory slot
    // and whichever registers first decides which renderer names the default manager holds.
    super("http://xmlns.oracle.com/gantt", "ganttimage");
	}

  /**
   * Returns the UIExtension for this bean.  This method is provided
   * so that an application can describe this bean to the parser
   * prior to parsing  a document containing <gantt:ganttimage>
   * tags if the look and feel does not have the Gantt bean pre-registered.
   *
   * @return the UIExtension for this bean.
   */
  public static UIExtension getUIExtension()
  {
    return new GanttImageUIExtension();
  }

  /**
   * Sets the <i>lines</i>, being a DataObjectList that defines all of the data for the Gantt, in
   * a DataObject to be rendered.
   * @param lines a DataObjectList that defines all of the data for the Gantt.
   * Note that, in the currently shipping implementation, the lines cannot be nested.<br>
   */
	public void setData(DataObjectList lines)
	{
		// Writes LINES_ATTR, which getData reads back. The list is stored as given.
		setAttributeValue(GanttConstants.LINES_ATTR, lines);
	}
	
  /**
   * Returns a DataObjectList that defines all of the data for the Gantt.  Note
   * that, in the current implementation, the lines cannot be nested.
   * @return a DataObjectList that defines all of the data for the Gantt.
   */
	public DataObjectList getData()
	{
		return (DataObjectList) getAttributeValue(GanttConstants.LINES_ATTR);
	}

	/** Provides the UIExtension that describes the Gantt */
	private static class GanttImageUIExtension implements UIExtension
	{
	  private static final String GANTTIMAGE_RENDERER = "oracle.dss.gantt.laf.GanttImageRenderer";
	  
		public void registerSelf(ParserManager parserManager)
		{
		}
		
		public void registerSelf(LookAndFeel lookAndFeel)
		{
      //Register the Gantt Component Renderer
      RendererManager rendererManager = lookAndFeel.getRendererManager();
      // When GanttBean's extension has already registered a factory for this namespace, this block
      // is skipped. That factory already maps "ganttimage".
      if (rendererManager.getFactory("http://xmlns.oracle.com/gantt") == null)
      {
        RendererFactoryImpl factory = new RendererFactoryImpl();
        factory.registerRenderer("ganttimage",
                                 GANTTIMAGE_RENDERER);
        // When this factory is registered first, it maps only "ganttimage", and GanttBean's
        // extension will then skip the default manager, so "gantt" stays unregistered there.
        rendererManager.registerFactory("http://xmlns.oracle.com/gantt", factory);
      }
		}
	}
}
