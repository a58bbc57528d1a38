/*
 * Toolbar holding one color chooser that shows and edits the fill color of the graph element the
 * dataview controller reports as selected. selectedAction resolves the event's component handle to
 * a Background, a Series (with a series index) or a Fill, stores it in m_selectedObject and
 * m_selectedSeries, and primes the chooser with that object's current color. When the user picks a
 * color, propertyChange writes it back to the stored object. m_enable is cleared while
 * selectedAction primes the chooser so those programmatic color changes are not written back. The
 * chooser starts disabled until a supported element is selected.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Fill;
import oracle.dss.graph.Series;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SeriesOutOfRangeException;

public class FillColorTool extends JToolBar implements DataviewTool, PropertyChangeListener
{
  /**
   * The element last resolved by selectedAction and the target of color edits; null when nothing
   * supported is selected.
   */
  Object m_selectedObject;
  /**
   * Series index used with m_selectedObject when it is a Series; compared together with it to
   * detect reselection.
   */
  int m_selectedSeries;
  protected NewColorChoice1 m_fillColor; //The NewColorChoice1 component used to change the fill color of the selected primitive
  private Image m_fillColorImage = null;

  public FillColorTool()
  {
      m_fillColor = new NewColorChoice1();
      Icon icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
      ImageIcon rearrowIcon = makeImage("images/l_fillcolorwitharrow.gif");
      m_fillColor.setIcon(icon);
      m_fillColor.setRolloverIcon(rearrowIcon);
      m_fillColor.setRolloverSelectedIcon(rearrowIcon);
      m_fillColor.setSelectedIcon(rearrowIcon);
      m_fillColor.setSelectedColor(new java.awt.Color(153,153,153));
      Icon icon1 = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
      m_fillColor.setDisabledIcon(icon1);
      // The initial gray is set before this tool registers as a listener, so it causes no
      // write-back to any element.
      m_fillColor.addPropertyChangeListener(this);
      m_fillColor.setEnabled(false);
      this.add(m_fillColor);
      this.setBorder(null);
  }

  /**
   * The tooltip is set only here, from the FillColor key of GraphGUIBundle; the constructor sets
   * none.
   */
  public void setLocale(Locale locale){
    super.setLocale(locale);
    updateResourceBundle(locale);

    m_fillColor.setToolTipText(rBundle.getString("FillColor"));

  }

  /**
   * A null event does nothing, and a null handle clears the selection.
   */
  public void selectedAction(ControllerEvent event, UIDataview currentDataView, ToolBar toolbar)
  {
    Object obj = null;
    int series = 0;
    if(event == null)
      return;
    ComponentHandle handle = event.getComponentHandle();
    if(handle == null)
    {
	m_selectedObject = null;
        setEnabled(false);
        return;
    }
    // For a data point or a whole series, the edited object is the graph's series-color object and
    // the handle supplies the index; any other handle is edited through its component. Example:
    // after series 1 is selected, picking series 2 yields the same series-color object but index
    // 2, so the reselection check lets it through.
    if(handle instanceof DataComponentHandle)
    {
      series = ((DataComponentHandle)handle).getSeries();
      obj = ((UIGraph)currentDataView).getUISeriesColor();
    }
    else if(handle instanceof SeriesComponentHandle)
    {
      series = ((SeriesComponentHandle)handle).getSeries();
      obj = ((UIGraph)currentDataView).getUISeriesColor();
    }
    else
    {
      obj = event.getComponentHandle().getComponent();
    }
    // Don't reselect the same object
    if((obj == m_selectedObject) && (series == m_selectedSeries))
        return;
    // A null object disables the chooser but leaves the previous selection and m_enable as they
    // were.
    if(obj == null)
    {
        m_fillColor.setEnabled(false);
        return;
    }
    // Cleared before the chooser is primed so propertyChange ignores the selectedColor events this
    // causes; each supported branch sets it back.
    m_enable = false;
    if(obj instanceof Background)
    {
	m_selectedObject = obj;
        m_fillColor.setSelectedColor(m_fillColor.getClosestColor(((Background)m_selectedObject).getBackground()));
        m_fillColor.setEnabled(true);
        m_fillColor.updateIconColor();
        m_enable = true;
        return;
    }
    else
    if(obj instanceof Series)
    {
	m_selectedObject = obj;
        m_selectedSeries = series;
        try
        {
          // A null series color leaves the chooser showing its previous color while still enabling
          // it.
          if(((Series)m_selectedObject).getColor(m_selectedSeries) != null)
          {
            m_fillColor.setSelectedColor(m_fillColor.getClosestColor(((Series)m_selectedObject).getColor(m_selectedSeries)));
            m_fillColor.updateIconColor();
          }
        } catch (SeriesOutOfRangeException e) {
          // An out-of-range series index is reported through the error handler when one is set,
          // otherwise printed; the chooser is still enabled.
          if(m_eh != null)
            m_eh.error(e, getClass().getName(), "propertyChange");
          else
            e.printStackTrace();
        }
        m_fillColor.setEnabled(true);

        m_enable = true;
        return;
    }
    else
    if(obj instanceof Fill)
    {
	m_selectedObject = obj;
        java.awt.Color c = ((Fill)m_selectedObject).getFillColor();
        // If getClosestColor rejects the fill color with IllegalArgumentException, the chooser
        // keeps its previous color and the fill stays editable.
        try{
        m_fillColor.setSelectedColor(m_fillColor.getClosestColor(c)); }
        catch (IllegalArgumentException ex) {
        }
        m_fillColor.setEnabled(true);
        m_fillColor.updateIconColor();
        m_enable = true;
        return;
    }
    else
    {
	// Unsupported components disable the chooser and reset the selection and index.
	m_fillColor.setEnabled(false);
	m_selectedObject = null;
        m_selectedSeries = 0;
    }
  }

  /**
   * Acts only on selectedColor changes from the chooser while m_enable is set, writing the new
   * color to whichever kind of object was selected and then refreshing the chooser's icon.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    if(event == null || m_enable == false)
      return;
    if(event.getSource().equals(m_fillColor))
    {
      if(event.getPropertyName().equals("selectedColor"))
      {
        if(m_selectedObject == null)
          return;
        if(m_selectedObject instanceof Series)
        {
          try
          {
              ((Series)m_selectedObject).setColor(m_fillColor.getSelectedColor(), m_selectedSeries);
              m_fillColor.updateIconColor();
              return;
          }
          catch (SeriesOutOfRangeException e2)
          {
              if(m_eh != null)
                  m_eh.error(e2, getClass().getName(), "propertyChange");
              else
                  e2.printStackTrace();
          }
        }
        if(m_selectedObject instanceof Background)
        {
            ((Background)m_selectedObject).setBackground(m_fillColor.getSelectedColor());
            m_fillColor.updateIconColor();
            return;
        }
        if(m_selectedObject instanceof Fill){
          ((Fill)m_selectedObject).setFillColor(m_fillColor.getSelectedColor());
          m_fillColor.updateIconColor();
          return;
        }
      }
    }
  }
  public void update()
  {
  }

  /**
   * False while selectedAction updates the chooser; propertyChange ignores events then.
   */
  protected boolean m_enable = true;

  protected ErrorHandler m_eh;
  /**
   * Receives errors raised while reading or writing series colors; when null, they are printed
   * instead.
   */
  public void setErrorHandler(ErrorHandler eh){
    m_eh = eh;
  }

  public ErrorHandler getErrorHandler(){
    return m_eh;
  }

  /**
   * Loads the image as a resource relative to the dataview ToolBar class; any failure, including a
   * missing class, propagates unchanged to the caller.
   */
  private ImageIcon makeImage(String name)
  {
    try
    {
      Class imageClass = Class.forName("oracle.dss.dataView.gui.ToolBar");
      java.awt.Image image = ImageUtils.getImageResource(imageClass, name);
      return new ImageIcon(image);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    throw (T)t;
  }

  private ResourceBundle rBundle;
  /**
   * A null locale falls back to the bundle lookup for the default locale.
   */
  private void updateResourceBundle(Locale locale)
  {
    if(locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
  }

  /**
   * Detaches the chooser and drops references; setLocale and selectedAction use m_fillColor, so
   * they must not be called after this.
   */
  public void cleanUp(){
    m_fillColor.removePropertyChangeListener(this);
    this.remove(m_fillColor);
    m_fillColor._filter = null;
    m_fillColor = null;
    rBundle = null;
  }
}
