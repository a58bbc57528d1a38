package oracle.dss.thin.beans.tools;

import java.awt.Dimension;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.GraphUtils;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * Graph tool model.
 */
public class GraphTool extends BaseViewTool
{
  /**
   * Creates a graph tool.
   */
  public GraphTool()
  {
    super();
    // m_defaultName is still null here because subclass field initializers have not run yet; "gt"
    // is assigned only after this constructor body finishes.
    setThinBeanName(m_defaultName);
    m_widthObj = new GWidth(this);
    m_heightObj = new GHeight(this);
    // The first argument becomes the unused owner field and is passed as null. The second
    // registers the checkbox as a child of this tool.
    m_3DObj = new G3D(null, this);
    m_gradientObj = new GGradient(null, this);
  }

  /**
   * Sets the view for graph tool to observe.
   */
  public void setView(ThinDataviewCommon dv)
  {
    super.setView(dv);
    // Cleared first so a view that is not a graph leaves no converter from an earlier graph.
    m_graphTypeConverter = null;
    if (dv instanceof ThinGraph)
    {
      ThinGraph thinGraph = (ThinGraph)getView();
      // setGraphTypeConverter calls setLocale on its argument, so this throws if the graph returns
      // a null converter.
      setGraphTypeConverter(thinGraph.getGraphTypeConverter());
      Dimension dim = thinGraph.getImageSize();
      m_widthObj.init(dim);
      m_heightObj.init(dim);
      m_3DObj.init(thinGraph);
      m_gradientObj.init(thinGraph);
    }
  }

  /**
   * The tool is enabled only when the view is a graph.
   * @return true if it's enabled.
   */
  public boolean isEnabled()
  {
    return (getView() instanceof ThinGraph);
  }

  /**
   * Processes form input defining internal tool state.
   * @param qpp Query Parameter Provider, i.e. Event Wrapper object.
   */
  public void processInput(QueryParameterProvider qpp) throws ThinException
  {
    if (notRendered(qpp))
      return;
    super.processInput(qpp);
  }

  /**
   * Handles events coming from graph tool UI beans.
   */
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
  {
    // A missing "event" parameter throws NullPointerException. Unknown events return 1.
    String event = qpp.getQueryParameter("event");
    if (event.equals("bi_adGraph"))
    {
      fireViewToolEvent(new ViewToolEvent(this, "bi_adGraph", qpp));
      return 0;
    }
    else if (event.equals("bi_graphType"))
    {
      return handleTypeEvent(qpp);
    }
    else if (event.equals("bi_graphSize"))
    {
      return handleSizeEvent(qpp);
    }
    else if (event.equals("bi_graph3D"))
    {
      return handle3DEvent(qpp);
    }
    else if (event.equals("bi_graphGradient"))
    {
      return handleGradientEvent(qpp);
    }
    return 1;
  }

  /**
   * The event wrapper processing method for changing graph type
   * @param qpp query parameter provider.
   * @return completion status.
   */
  protected int handleTypeEvent(QueryParameterProvider qpp)
  {
    String ao = getEventOrigin();
    // Extract graph type
    String graphType = qpp.getQueryParameter("bi_gt" + ao);
    String graphSubtype = qpp.getQueryParameter("bi_gst" + ao);
    try
    {
      // A missing or non-numeric type or subtype ends up here as NumberFormatException; it is
      // reported to the error handler and the graph is left unchanged.
      int gt = Integer.parseInt(graphType);
      int gst = Integer.parseInt(graphSubtype);
      ThinGraph thinGraph = (ThinGraph)getView();
      GraphTypeConverter gtc = getGraphTypeConverter();
      GraphTypeAndSubtype origSettings = gtc.getTypeAndSubtype(thinGraph);
      // Only a real change updates the graph, refreshes whether 3D and gradient are allowed for
      // the new type, and fires the change event.
      if (origSettings.type != gt || origSettings.subtype != gst)
      {
        GraphTypeAndSubtype gtas = new GraphTypeAndSubtype(gt, gst);
        gtc.setTypeAndSubtype(thinGraph, gtas);
        m_3DObj.setDisabled(thinGraph);
        m_gradientObj.setDisabled(thinGraph);
        fireViewToolEvent(new ViewTypeChangedEvent(this, "graph", gt, gst, qpp));
      }
    }
    catch (NumberFormatException nfe)
    {
      getErrorHandler().error(nfe, getClass().getName(), "handleTypeEvent()");
    }
    return 0;
  }

  /**
   * The event wrapper processing method for resizing the graph.
   * @param qpp query parameter provider.
   * @return completion status.
   */
  protected int handleSizeEvent(QueryParameterProvider qpp)
  {
    ThinGraph thinGraph = (ThinGraph)getView();
    Dimension dim_orig = thinGraph.getImageSize();
    int w = getInputValue(m_widthObj);
    int h = getInputValue(m_heightObj);

    // Both sides must be between 1 and 999. For example 0, -1 (blank or invalid input) or 1000
    // leave the size unchanged, as does a size equal to the current one.
    if (w > 0 && w < 1000 && h > 0 && h < 1000 && (dim_orig.width != w || dim_orig.height != h))
    {
      thinGraph.setImageSize(new Dimension(w, h));
    }
    return 0;
  }

  /**
   * The event wrapper processing method for setting 3D effects.
   * @param qpp query parameter provider.
   * @return completion status.
   */
  protected int handle3DEvent(QueryParameterProvider qpp)
  {
    if (m_3DObj != null)
    {
      m_3DObj.apply((ThinGraph)getView());
    }
    return 0;
  }

  /**
   * The event wrapper processing method for 2D gradient.
   * @param qpp query parameter provider.
   * @return completion status.
   */
  protected int handleGradientEvent(QueryParameterProvider qpp)
  {
    if (m_gradientObj != null)
    {
      m_gradientObj.apply((ThinGraph)getView());
    }
    return 0;
  }

  /**
   * Sets the graph type converter for converting styles to types and vice versa.
   * @param converter graph type converter.
   */
  public void setGraphTypeConverter(GraphTypeConverter converter)
  {
    m_graphTypeConverter = converter;
    m_graphTypeConverter.setLocale(getLocale());
  }

  /**
   * Gets the graph type converter for converting styles to types and vice versa.
   * @return graph type converter.
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_graphTypeConverter;
  }

  /**
   * Gets the content UI node for page generation.
   */
  public UINode getContentUINode()
  {
    if (m_UINode == null)
      m_UINode = new GraphToolBean(this);
    return m_UINode;
  }

  /**
   * Returns the tool bean UI display name.
   * @return the tool bean UI display name.
   */
  public String getDisplayName()
  {
    String name = super.getDisplayName();
    if (name == null)
      return getResourceString("graphTool");
    return name;
  }

  public void setLocale(Locale l)
  {
    super.setLocale(l);
    if (m_graphTypeConverter != null)
      m_graphTypeConverter.setLocale(l);
  }

  /**
   * Returns -1 for blank or unparseable text, which handleSizeEvent then rejects.
   */
  private int getInputValue(ThinTextInput fobj)
  {
    String wval = fobj.getText();
    if (wval == null || wval.length() == 0)
      return -1;
    try
    {
      return Integer.parseInt(wval);
    }
    catch (Exception e)
    {
      return -1;
    }
  }

  public ThinTextInput getWidthObj()
  {
    return m_widthObj;
  }

  private static class GWidth extends ThinTextInput
  {
    GWidth(GraphTool parent)
    {
      super("width");
      parent.addChild(this);
    }

    void init(Dimension dim)
    {
      super.init();
      // Clears the modified flag after loading the graph's own value, so it is not treated as user
      // input.
      setModified(false);
      setText(new Integer(dim.width).toString());
    }

    protected void populateComponentMessageData(RenderingContext context, BIMessageData md)
    {
      if (isDisabled())
        return;

      boolean reject = false;
      if (getText() == null || getText().length() <= 0)
      {
        reject = true;
      }
      else
      {
        try
        {
          int p = (Integer.valueOf(getText())).intValue();
          // Rejects zero and negatives here; the upper bound of under 1000 is applied only in
          // handleSizeEvent.
          if (p <= 0)
            reject = true;
        }
        catch (java.lang.NumberFormatException nfe)
        {
          reject = true;
        }
      }
      if (reject)
      {
        BIMessage message = new BIMessage();
        message.setError(getEventOrigin(), getResourceString("gc_invalidWidth"), null, getResourceString("gc_widthLinkText"), null);
        md.addMessage(message);
      }
    }
  }

  public ThinTextInput getHeightObj()
  {
    return m_heightObj;
  }

  private static class GHeight extends ThinTextInput
  {
    GHeight(GraphTool parent)
    {
      super("height");
      parent.addChild(this);
    }

    void init(Dimension dim)
    {
      super.init();
      setModified(false);
      setText(new Integer(dim.height).toString());
    }

    protected void populateComponentMessageData(RenderingContext context, BIMessageData md)
    {
      if (isDisabled())
        return;

      boolean reject = false;
      if (getText() == null || getText().length() <= 0)
      {
        reject = true;
      }
      else
      {
        try {
            int p = Integer.parseInt(getText());
            if (p <= 0)
              reject = true;
        }
        catch (Exception e)
        {
          reject = true;
        }
      }
      if (reject)
      {
        BIMessage message = new BIMessage();
        message.setError(getEventOrigin(), getResourceString("gc_invalidHeight"), null, getResourceString("gc_heightLinkText"), null);
        md.addMessage(message);
      }
    }
  }

  public ThinCheckBox get3DObj()
  {
    return m_3DObj;
  }

  private static class G3D extends ThinCheckBox
  {
    final GraphTool owner;

    G3D(GraphTool x, GraphTool parent)
    {
      super("3D");
      owner = x;
      setText("gc_3D-effect");
      parent.addChild(this);
    }

    void init(ThinGraph ga)
    {
      super.init();
      setModified(false);
      setChecked(ga.is3DEffect());
      setDisabled(ga);
    }

    void setDisabled(ThinGraph ga)
    {
      // Verify if 3D operation could be done
      setDisabled(GraphUtils.is3DDisabled(ga));
    }

    void apply(ThinGraph ga)
    {
      if (ga != null)
      {
        boolean ce = ga.is3DEffect();
        if (ce != isChecked())
          ga.set3DEffect(isChecked());
      }
    }
  }

  public ThinCheckBox getGradientObj()
  {
    return m_gradientObj;
  }

  private static class GGradient extends ThinCheckBox
  {
    final GraphTool owner;

    GGradient(GraphTool x, GraphTool parent)
    {
      super("Gradient");
      owner = x;
      setText("gc_gradient");
      parent.addChild(this);
    }

    void init(ThinGraph ga)
    {
      super.init();
      setModified(false);
      // Series effects 1 and 2 both show as checked, but apply writes only 2 or 0, so saving a
      // checked box turns effect 1 into 2.
      setChecked(ga.getSeriesEffect() == 1 || ga.getSeriesEffect() == 2);
      setDisabled(ga);
    }

    void setDisabled(ThinGraph ga)
    {
      // Verify if gradient operation could be done
      setDisabled(GraphUtils.isGradientDisabled(ga));
    }

    void apply(ThinGraph ga)
    {
      if (ga != null)
      {
        int ge = (isChecked()) ? 2 : 0;
        if (ga.getSeriesEffect() != ge)
          ga.setSeriesEffect(ge);
      }
    }
  }

  protected String			m_defaultName = "gt";
  protected GWidth			m_widthObj;
  protected GHeight			m_heightObj;
  protected G3D				m_3DObj;
  protected GGradient		m_gradientObj;
  protected GraphTypeConverter m_graphTypeConverter;
  protected UINode m_UINode;
}
