/*
 * Lets a user choose a graph style from a style list, switch the 3D effect and gradient on or off,
 * and see the result on a sample graph before changing the real one. The constructor creates one
 * style choice and two checkboxes. When the customizer context is set, each control loads its
 * state from the customizer's graph. Request input then updates the controls and the sample graph.
 * validateNext writes the controls back to the real graph. The style list and the sample graph are
 * both built lazily. The sample is dropped and rebuilt whenever the graph type changes or the
 * component is reset.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.gui.GraphStandardStyles;
import oracle.dss.graph.gui.StyleList;
import oracle.dss.graph.gui.StyleListEntry;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * Graph Style Page.
 */
public class GraphStylePage extends BaseGraphPage
{
  /**
   * Style choice whose option values are indices into the style list; it is applied to the graph
   * in validateNext.
   */
  protected GStyle    m_styleObj;
  protected G3D       m_3DObj;
  protected GGradient m_gradientObj;

  /**
   * Created from the standard styles on first use; every index held by the style choice refers to
   * this list.
   */
  private StyleList _styleList;

  /**
   * Preview graph; null means getSampleGraph must rebuild it from the current style selection.
   */
  private ThinGraph _sampleGraph;

  public GraphStylePage()
  {
    setThinBeanName("gs");

    // GStyle is built first because its constructor calls getStyleList, which fills the style list
    // before the options are added; each control also registers itself with the page through
    // addChild.
    m_styleObj    = new GStyle   (this, this);
    m_3DObj       = new G3D      (this, this);
    m_gradientObj = new GGradient(this, this);
  }

  /**
   * Gets the inner UINode instance that implements the page.
   */
  public UINode getContentUINode(RenderingContext context)
  {
    return new GraphStylePageBean(this);
  }

  /**
   * Returns 0 for bi_Redraw without doing anything, passes bi_applyDlg and bi_cancel to their
   * handlers, and returns 1 for a missing or unrecognized event name.
   */
  public int handleComponentEvent(QueryParameterProvider request)
    throws ThinException
  {
    String eventName = request.getQueryParameter("event");

    if (eventName != null)
    {
      if (eventName.equals("bi_Redraw"))
      {
        return 0;
      }
      else if (eventName.equals("bi_applyDlg"))
      {
        return handleApplyPanelEvent(request);
      }
      else if (eventName.equals("bi_cancel"))
      {
        return handleCancelEvent(request);
      }
    }

    return 1;
  }

  /**
   * This method is called by handleComponentEvent() when the apply button was
   * pressed by the user.
   */
  protected int handleApplyPanelEvent(QueryParameterProvider request)
  {
    // The controls are written to the graph inside validateNext before the context's apply runs,
    // and only then is the dialog event with code 0 fired.
    if (validateNext(request))
    {
      getGraphCustomizerContext().apply();

      fireDialogEvent(new DialogEvent(this, 0, request));

      return 0;
    }

    return 1;
  }

  protected int handleCancelEvent(QueryParameterProvider request)
  {
    // Fires a dialog event with code 1 and does not write any control to the graph.
    fireDialogEvent(new DialogEvent(this, 1, request));

    return 0;
  }

  public boolean validateNext(QueryParameterProvider request)
  {
    // The style is always applied, while 3D and gradient are applied only when enabled, so a
    // disabled checkbox never changes the graph; the method always returns true.
    ThinGraph graph = getGraph();

    m_styleObj.apply(graph);

    if (!m_3DObj.isDisabled())
      m_3DObj.apply(graph);

    if (!m_gradientObj.isDisabled())
      m_gradientObj.apply(graph);

    return true;
  }

  public boolean validatePrevious(QueryParameterProvider request)
  {
    // Going back writes the controls exactly as going forward does.
    return validateNext(request);
  }

  public void setDataviewPageContext(DataviewPageContext dpc)
  {
    super.setDataviewPageContext(dpc);

    // The controls are initialized only when the view is a ThinGraph, and the context is then cast
    // to GraphCustomizerContext, so any other context type throws ClassCastException.
    if ((dpc != null) && (dpc.getView() instanceof ThinGraph))
    {
      ThinGraph graph = getGraph();

      m_styleObj   .init(graph);
      m_3DObj      .init(graph);
      m_gradientObj.init(graph);

      GraphCustomizerContext gcc = (GraphCustomizerContext) dpc;

      // The listener keeps the preview in step with the graph type; rebuilding through
      // createSampleGraph also recomputes whether 3D and gradient are disabled for the new type.
      gcc.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent p)
        {
          // Events from any other source, or for other properties, leave the sample untouched.
          if ((p.getSource() == getDataviewPageContext()) &&
              (p.getPropertyName().equals("GraphType")))
          {
            // reset sample graph
            _sampleGraph = null;

            // recreate sample graph
            getSampleGraph();
          }
        }
      });
    }
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);

    // The custom list is relocalized before the style options are rebuilt, so the option names
    // appear in the new locale; m_styleObj is null until the constructor assigns it, and the null
    // check covers any call made before then.
    updateCustomStyleList();

    if (m_styleObj != null)
    {
      m_styleObj.updateOptions();
    }
  }

  /**
   * Get the standard styles list.
   */
  public StyleList getStandardStyleList()
  {
    // Returns the standard list directly, without the locale update that getCustomStyleList
    // performs.
    return (GraphStandardStyles.getStandardStyleList());
  }

  /**
   * Gets the custom style list, creating it from the standard styles
   * if it does not exist yet.
   */
  public StyleList getCustomStyleList()
  {
    if (_styleList == null)
    {
      _styleList = GraphStandardStyles.getStandardStyleList();
    }

    // Runs on every call, not only on creation, so the returned list always carries the page's
    // current locale.
    updateCustomStyleList();

    return (_styleList);
  }

  public void setCustomStyleList(StyleList styleList)
  {
    // The current style path is captured before the list is replaced, because indices in the new
    // list may differ; updateOptions(sp) then reselects by path rather than by index.
    StyleListEntry sle = getStyleList().getStyleListEntry(m_styleObj.getSelectedIndex());
    String sp = sle.getStylePath();
    _styleList = new StyleList(styleList);
    // Builds a new list from the argument and adds the required styles to it, then the options are
    // rebuilt from that list.
    _styleList.addRequiredStyles();

    updateCustomStyleList();

    m_styleObj.updateOptions(sp);
  }

  private void updateCustomStyleList()
  {
    if (_styleList != null)
    {
      _styleList.setLocale(getLocale());
    }
  }

  protected void resetComponent()
  {
    _sampleGraph = null;
  }

  /**
   * Get style list.
   */
  protected StyleList getStyleList()
  {
    // Lazy path that fills _styleList on first use.
    if (_styleList == null)
    {
      getCustomStyleList();
    }

    return (_styleList);
  }

  private int indexOfDefaultStyle()
  {
    return (_styleList.getDefaultStyleIndex());
  }

  private int indexOfCustomStyle()
  {
    return (_styleList.getCustomStyleIndex());
  }

  /**
   * Builds a preview with the style at styleIndex, the original graph's type and subtype, fixed
   * sample titles and a 450 by 325 image. An index with no entry leaves the style path null.
   */
  private ThinGraph createSampleGraph(int styleIndex)
  {
    ThinGraph original = getGraph();
    String    stylePath = null;
    StyleListEntry sle = getStyleList().getStyleListEntry(styleIndex);
    if (sle != null)
      stylePath = sle.getStylePath();

    ThinGraph sample = new ThinGraph();
    String    parentId = getEventOrigin();
    String    sourceId = sample.getThinBeanName();
    // The sample's bean name is prefixed with this page's event origin.
    sample.setThinBeanName(parentId + sourceId);
    sample.setLocale(getLocale());

    try
    {
      // the stylepath is set first, before the other attributes.
      sample.setStylePath(stylePath);

      // copy the GraphTypeAndSubtype.
      GraphTypeAndSubtype temp = original.getGraphTypeConverter().getTypeAndSubtype(original);

      // The original graph is only read here; only the sample is changed.
      sample.getGraphTypeConverter().setTypeAndSubtype(sample, temp);

      // use fixed sample titles so the sample always looks the same.
      sample.getDataviewTitle().setText(getResourceString("sampleTitle"));
      sample.getDataviewSubtitle().setText(getResourceString("sampleSubtitle"));
      sample.getDataviewFootnote().setText(getResourceString("sampleFootnote"));
      sample.getO1Title().setText(getResourceString("sampleO1AxisTitle"));
      sample.getX1Title().setText(getResourceString("sampleX1AxisTitle"));
      sample.getY1Title().setText(getResourceString("sampleY1AxisTitle"));
      sample.getY2Title().setText(getResourceString("sampleY2AxisTitle"));

      sample.setImageSize(new Dimension(450, 325));
    }
    catch(Exception e)
    {
      // Any failure while configuring the sample is printed, and the partly configured sample is
      // still returned.
      e.printStackTrace();
    }

    // reset 3D and gradients.
    m_3DObj.apply(sample);
    m_gradientObj.apply(sample);

    // The enabled state of both checkboxes is then recomputed from the sample, so it follows the
    // graph type being previewed.
    m_3DObj.setDisabled(GraphUtils.is3DDisabled(sample));
    m_gradientObj.setDisabled(GraphUtils.isGradientDisabled(sample));

    return (sample);
  }

  public ThinGraph getSampleGraph()
  {
    if (_sampleGraph == null)
    {
      // Built from whatever style is selected now; a later style change replaces it directly in
      // GStyle.processComponentInput.
      _sampleGraph = createSampleGraph(getStyleObj().getSelectedIndex());
    }
    return _sampleGraph;
  }

  public String getTrainTitle()
  {
    // Falls back to the localized page title when none has been set; getTitle and getDescription
    // do the same.
    if (super.getTrainTitle() == null)
    {
      return getResourceString("graphStyleTitle");
    }
    return super.getTrainTitle();
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
    {
      return getResourceString("graphStyleTitle");
    }
    return super.getTitle();
  }

  public String getDescription()
  {
    if (super.getDescription() == null)
    {
      return getResourceString("graphStyleDescription");
    }
    return super.getDescription();
  }

  /**
   * Button Event Related Accessors.
   */
  public String[] getPageButtonEvents()
  {
    // Buttons are listed with cancel first, then apply.
    return new String[]  {"bi_cancel", "bi_applyDlg" };
  }

  public String getPageButtonEventLabel(String eventName)
  {
    if ((eventName != null) && (eventName.equals("bi_cancel")))
    {
      return getResourceString("cancel");
    }
    else if ((eventName != null) && (eventName.equals("bi_applyDlg")))
    {
      return getResourceString("apply");
    }

    // Returns null for an event name that is neither button.
    return null;
  }

  protected String getComponentPageTitle(RenderingContext rc)
  {
    return getTitle();
  }

  protected String getPageStatusText()
  {
    return getDescription();
  }

  public ThinChoice getStyleObj()
  {
    return m_styleObj;
  }

  /************************************************************************
   *  GStyle
   ************************************************************************/
  static private class GStyle extends ThinChoice
  {
    /**
     * The constructor is always called with the page as both owner and parent.
     */
    final GraphStylePage owner;

    GStyle(GraphStylePage owner, GraphStylePage parent)
    {
      super("style", parent);
      this.owner = owner;

      StyleList styleList = owner.getStyleList();

      // Each option's value is its zero-based index as text, so the third entry has the value "2";
      // processComponentInput parses it back with Integer.parseInt.
      for (int i=0; i<styleList.size(); i++)
        addRawOption(styleList.getStyleListEntry(i).getStyleName(),
                     String.valueOf(i)/*0 based index is the value*/);

      parent.addChild(this);
    }

    void init(ThinGraph graph)
    {
      // clear the dirty state
      super.init();
      // A reload from the graph must not count as a user edit.
      setModified(false);

      // find stylepath, select it.
      String stylePath = graph.getStylePath();
      int    index     = owner.getStyleList().getStyleIndex(stylePath);

      setSelectedIndex(index);
    }

    void updateOptions()
    {
      StyleListEntry sle = owner.getStyleList().getStyleListEntry(getSelectedIndex());
      updateOptions(sle.getStylePath());
    }

    private void updateOptions(String sp)
    {
      StyleListEntry sle;

      // Options are removed from the end backwards so the remaining indices stay valid during the
      // loop.
      for (int i=getOptionCount()-1; i>=0; i--)
        removeOption(i);

      StyleList styleList = owner.getStyleList();

      int selIndex = -1;

      for (int i=0; i<styleList.size(); i++)
      {
        sle = styleList.getStyleListEntry(i);

        if (Utility.compareObj(sp, sle.getStylePath()))
          selIndex = i;

        addRawOption(sle.getStyleName(), String.valueOf(i));
      }

      // When no entry matches the remembered path, the index returned by addCustomStyle is
      // selected.
      if (selIndex == -1)
        selIndex = styleList.addCustomStyle();
      setSelectedIndex(selIndex);
    }

    /**
     * Selects the style given by the query parameter, or the default style
     * when the parameter is missing, and rebuilds the sample graph when the
     * selection changes. A request for the custom style is ignored.
     * @param request
     * @throws ThinException if anything happens
     */
    protected void processComponentInput(QueryParameterProvider request)
      throws ThinException
    {
      String selectedValue;
      int    selectedIndex;

      int oldIndex = getSelectedIndex();

      // Starts from the default style, so a missing or empty parameter selects the default.
      selectedIndex = owner.indexOfDefaultStyle();

      selectedValue = request.getQueryParameter(getEventOrigin());

      if ((selectedValue != null) &&
          (selectedValue.length() > 0))
      {
        // A non-numeric value throws NumberFormatException. For example, with the selection at 1
        // and the parameter "3", style 3 is selected and the sample is rebuilt, unless 3 is the
        // custom style index, in which case nothing changes.
        selectedIndex = Integer.parseInt(selectedValue);
        if (selectedIndex == owner.indexOfCustomStyle())
        {
          // users can't manually select the custom style.
          return;
        }
      }

      // An unchanged index keeps the existing sample instead of rebuilding it.
      if (oldIndex != selectedIndex)
      {
        setSelectedIndex(selectedIndex);

        // rebuild the sample graph for the new style.
        owner._sampleGraph = owner.createSampleGraph(selectedIndex);
      }
    }

    /**
     * Applies the selected style path to the graph, unless the custom
     * style is selected. Always returns true.
     */
    boolean apply(ThinGraph graph)
    {
      int selectedIndex = getSelectedIndex();

      // While the custom style is selected, the graph's style path is left as it is.
      if (selectedIndex == owner.indexOfCustomStyle())
      {
        // ignore style path.
        return (true);
      }

      try
      {
        String oldStylePath = graph.getStylePath();
        // The list is read directly from the field; it exists already because the GStyle
        // constructor filled it.
        String newStylePath = owner._styleList.getStyleListEntry(selectedIndex).getStylePath();

        // The path is set and StylePath is fired only when the path actually changes, so applying
        // twice fires only once.
        if (!Utility.compareObj(oldStylePath, newStylePath))
        {
          graph.setStylePath(newStylePath);

          owner.getGraphCustomizerContext().firePropertyChange("StylePath", oldStylePath, newStylePath);
        }
      }
      catch(IOException e)
      {
        // Failures are logged through the error handler, and apply still returns true.
        getErrorHandler().log(e.getMessage(), this.getClass().getName(),"apply(ThinGraph)");
      }
      catch(BIParseException e)
      {
        getErrorHandler().log(e.getMessage(), this.getClass().getName(),"apply(ThinGraph)");
      }
      catch(BIIOException e)
      {
        getErrorHandler().log(e.getMessage(), this.getClass().getName(),"apply(ThinGraph)");
      }
      catch(BISAXException e)
      {
        getErrorHandler().log(e.getMessage(), this.getClass().getName(),"apply(ThinGraph)");
      }

      return (true);
    }
  }

  /**
   * Answers the 3D Obj.
   */
  public ThinCheckBox get3DObj()
  {
    return m_3DObj;
  }

  /******************************************************************************
   *  G3D
   ******************************************************************************/
  private static class G3D extends ThinCheckBox
  {
    final GraphStylePage owner;

    G3D(GraphStylePage owner, GraphStylePage parent)
    {
      super("3D");
      this.owner = owner;

      setText("gc_3D-effect");

      parent.addChild(this);
    }

    void init(ThinGraph graph)
    {
      super.init();

      // clear the dirty state
      setModified(false);

      // init instance variables
      setChecked(graph.is3DEffect());

      setDisabled(GraphUtils.is3DDisabled(graph));
    }

    protected void processComponentInput(QueryParameterProvider request)
      throws ThinException
    {
      // A disabled checkbox ignores the request, but the sample still receives the current checked
      // state.
      if (!isDisabled())
        super.processComponentInput(request);

      // set the sample graph
      owner.getSampleGraph().set3DEffect(isChecked());
    }

    void apply(ThinGraph graph)
    {
      // A null graph is skipped.
      if (graph == null)
        return;

      boolean currentValue = graph.is3DEffect();
      // The graph is written only when its value differs from the checkbox.
      if (currentValue != isChecked())
      {
        graph.set3DEffect(isChecked());
      }
    }
  }

  /**
   * Answers the Gradient Obj.
   */
  public ThinCheckBox getGradientObj()
  {
    return m_gradientObj;
  }

  /**********************************************************************
   *  GGradient
   **********************************************************************/
  static private class GGradient extends ThinCheckBox
  {
    final GraphStylePage owner;

    GGradient(GraphStylePage owner, GraphStylePage parent)
    {
      super("Gradient");
      this.owner = owner;

      setText("gc_gradient");

      parent.addChild(this);
    }

    void init(ThinGraph graph)
    {
      super.init();

      // clear the dirty state
      setModified(false);

      // init instance variables; series effects 1 and 2 are gradients
      setChecked((graph.getSeriesEffect() == 1) ||
                 (graph.getSeriesEffect() == 2));

      // Series effects 1 and 2 both show as checked; apply writes 2 or 0, so an enabled checkbox
      // on a graph with effect 1 sets the effect to 2 when applied.
      setDisabled(GraphUtils.isGradientDisabled(graph));
    }

    protected void processComponentInput(QueryParameterProvider request)
      throws ThinException
    {
      if (!isDisabled())
        super.processComponentInput(request);

      // set the sample graph
      owner.getSampleGraph().setSeriesEffect((isChecked() ? 2 : 0));
    }

    void apply(ThinGraph graph)
    {
      if (graph == null)
        return;

      // Checked maps to effect 2 and unchecked to 0, and the graph is written only when its
      // current effect differs.
      int seriesEffect = (isChecked() ? 2 : 0);

      int currentEffect = graph.getSeriesEffect();

      if (currentEffect != seriesEffect)
      {
        graph.setSeriesEffect(seriesEffect);
      }
    }
  }
}
