package oracle.dss.thin.beans.graphCustomizer;

import java.awt.Dimension;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.util.NoMacChoiceBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

//////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////
/**
 * The Size page unfolds the size drop down list, and the height and width input boxes.
 */
public class SizeSection extends BaseGraphPage
{
  public SizeSection()
  {
    // Each control adds itself as a child in its constructor, so this order sets the child order.
    setThinBeanName("sh"); // NOTS
    m_sizeObj   = new GSize(this);
    m_widthObj  = new GWidth(this);
    m_heightObj = new GHeight(this);
  }
  
  /**
   * Return the title of this page.
   */
  public String getTitle()
  {
    if (super.getTitle() == null)
    {
      // NOTS
      return getResourceString("SizeSectionTitle");
    }
    return super.getTitle();
  }  
  

  /**
   * Sets the context and initializes the size controls from the graph's image size.
   */
  public void setDataviewPageContext(DataviewPageContext context)
  {
    super.setDataviewPageContext(context);
    // Without a view there is no graph to read the size from, so the controls keep their earlier
    // state.
    if (context == null || context.getView() == null) 
      return;
    
    Dimension size = getGraph().getImageSize();
    m_sizeObj.init(size);
    m_widthObj.init(size);
    m_heightObj.init(size);       
  }
  

  /**
   * Callback to populate the validation message data.
   */
  protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
  {    
    if (!isVisible())
      return; 

    m_widthObj.populateComponentMessageData(rc,messageData);
    m_heightObj.populateComponentMessageData(rc,messageData);
  }

    
  /**
   * Applies the chosen size to the graph; returns false if a custom size is out of range.
   */
  public boolean validateNext(QueryParameterProvider provider)
  {
    // A page that was not rendered has nothing to validate, so it lets the step go on.
    if (notRendered(provider))
      return true;
    
    ThinGraph thinGraph = getGraph(); 
    
    if (thinGraph == null)
      return true;
    
    Dimension size = thinGraph.getImageSize();
    
    int width = 0;
    int height = 0;       

    if (m_sizeObj.isCustomSize())
    {                    
      width = getInputValue(m_widthObj);
      height = getInputValue(m_heightObj);

      // Custom sizes must be between 1 and 999 in each direction; a blank or non-numeric field
      // gives -1 and so also fails.
      if (width <= 0 || width >= 1000 || height <= 0 || height >= 1000)
      {
        return false;    
      }
    }
    else 
    {
      Dimension dim = m_sizeObj.getDimension();
      width = dim.width;
      height = dim.height;            
    }

    // The graph is changed only when the size differs, so an unchanged page leaves the graph
    // untouched.
    if (size.width != width || size.height != height)
      thinGraph.setImageSize(new Dimension(width, height));
    
    return true;
  }    

  
  private int getInputValue(ThinTextInput textObj)
  {
      int value;        
      
      String strValue = textObj.getText();
        
      if (strValue != null && strValue.length() != 0)
      {
        try
        {
          value = Integer.parseInt(strValue);
        }
        catch (Exception e)
        {
          value = -1;
        }
      }
      else 
        value = -1;
        
      return value;
  }
  

  /**
   * Build the UINode for this page.
   */
  public UINode getContentUINode(RenderingContext rc)
  {
    return new SizeSectionBean(this);
  }

  public int getCustomIndex()
  {
    return m_sizeObj.getCustomIndex();
  }

  /**
   * Get our size drop down choice object.
   */
  public ThinChoice getSizeObj()
  {
    return m_sizeObj;
  }
  
  ///////////////////////////////////////////////
  ///////////////////////////////////////////////

  private static class GSize extends ThinChoice
  {    
    GSize(SizeSection container)
    {
      super("size",new NoMacChoiceBean(),container); // NOTS

      // Add cases to dropdown list
      for (int i=0; i<sizeList.length; i++)
        addOption(sizeList[i][0], sizeList[i][1]);

      container.addChild(this);
    }      

    void init(Dimension size)
    {
      super.init(); 
      setModified(false);
            
      // Defaults to the custom entry when the current size matches no preset, so the text fields
      // carry the size.
      int initialIndex = getCustomIndex();
      
      if (size != null)
      {
        // Built in the same "width,height" form as the preset values, e.g. 375 by 295 gives
        // "375,295".
        String sizeStr = new StringBuffer().append(size.width)
                          .append(",")
                          .append(size.height)
                          .toString();
        
        for (int i=0; i<sizeList.length; i++)
        {
          if (sizeStr.equals(sizeList[i][1]))
          {
            initialIndex = i;
            break;
          }  
        }
      }

      setSelectedIndex(initialIndex);
    }


    boolean isCustomSize()
    {
      return getSelectedIndex() == getCustomIndex();
    }
    
    
    int getCustomIndex()
    {
      // The custom entry must stay last in sizeList for this to hold.
      return sizeList.length - 1;
    }
    
    
    /**
     * Parse out the current dimensions based on the drop down choice.
     *
     * A selection of custom instructs the page to use the choices made in the height and width text fields, as a custom size. 
     * If the choice is not custom then the dimension set here in will supercede any choice made in the custom text fields. 
     * The parsing of the current choice value is done here. The "x" value is the string before the "," and the y value 
     * is the string after the ",".
     * @return the fixed size choice.
     */
    Dimension getDimension()
    {
      String sizeStr = getSelectedValue();
       
      // Values are "width,height"; "450,325" gives a width of 450 and a height of 325. A value
      // without a comma would make substring fail.
      int commaIndex = sizeStr.indexOf(",");
      
      int widthSize = Integer.parseInt(sizeStr.substring(0, commaIndex)); 
      int heightSize = Integer.parseInt(sizeStr.substring(commaIndex+1)); 
      
      return new Dimension(widthSize, heightSize);
    }

    // {ResourceBundleString, Dimension}
    // where Dimension = <W, H>
    
    protected String[][] sizeList = {
                                     // NOTS
                                     {"gc_VerySmall", "200,125"}, 
                                     {"gc_Small", "295,250"}, 
                                     {"gc_Medium", "375,295"}, 
                                     {"gc_Large", "450,325"}, 
                                     {"gc_Custom", "0,0"} 
                                    };

  }

  ////////////////////////////////////////////////
  ////////////////////////////////////////////////

  /**
   * Get our height text field for indicating a custom height.
   */
  public ThinTextInput getHeightObj()
  {
    return m_heightObj;
  }
  
    
  private static class GHeight extends ThinTextInput 
  {    
    GHeight(SizeSection container)
    {
      super("height"); // NOTS
      container.addChild(this);
    }

    void init(Dimension size)
    {
      super.init();
      setModified(false);
      setText(new Integer(size.height).toString());      
    }  

    /**
     * Populates the validation message data.
     */
    protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
    {
      // Don't validate if it's disabled
      if (isDisabled())
        return;
        
      if (getText() != null && getText().length() > 0)
      { 
        try 
        { 
          // Only a positive integer passes; empty, zero, negative or non-numeric text adds an
          // error message.
          if( Integer.parseInt(getText()) > 0 )
            return;
        }
        catch (Exception e) 
        {
          // Don't care what the error was, we'll give the user an error message         
        }   
      }                   
        
      BIMessage message = new BIMessage();
    
      // NOTS
      message.setError(getEventOrigin(),
                       getResourceString("gc_invalidHeight"),
                       null, // detail
                       getResourceString("gc_heightLinkText"),
                       null); // fix      
      messageData.addMessage(message);
      
    }

  }
  
  
  ////////////////////////////////////////////////
  ////////////////////////////////////////////////
  
  /**
   * Get our width text field.
   */
  public ThinTextInput getWidthObj()
  {
    return m_widthObj;
  }

  
  private static class GWidth extends ThinTextInput 
  {
    GWidth(SizeSection container)
    {
      super("width"); // NOTS
      container.addChild(this);
    }

    void init(Dimension size)
    {
      super.init();
      setModified(false);
      setText(new Integer(size.width).toString()); 
    }
  
     
    /**
     * Populates the validation message data.
     */
    protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
    {
      // Don't validate if it's disabled
      if (isDisabled())
        return;
        
      if (getText() != null && getText().length() > 0)
      {
        try 
        { 
          // Same rule as the height field: only a positive integer passes without an error.
          if( Integer.valueOf(getText()).intValue() > 0 )
            return;
        }
        catch (NumberFormatException e) 
        {
          // Don't care what the error was, we'll give the user an error message 
        }        
      }                                        
        
      BIMessage message = new BIMessage();
    
      // NOTS
      message.setError(getEventOrigin(),
                       getResourceString("gc_invalidWidth"),
                       null, // detail
                       getResourceString("gc_widthLinkText"),
                       null); // fix      
      messageData.addMessage(message);
      
    }    
  }


  ///////////////////////////////////////////////
  ///////////////////////////////////////////////// 

  protected GSize m_sizeObj;
  
  protected GWidth m_widthObj;
  protected GHeight m_heightObj;
  
}
