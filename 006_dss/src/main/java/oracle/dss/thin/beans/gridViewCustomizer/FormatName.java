package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * This class displays the name of the UIFormat object.
 */

public class FormatName extends BaseFormatSection
{
  /**
  Constructs the format name.
  */
  public FormatName()
  {
    super();
    setThinBeanName("fns");
    m_nameObj = new Name(this);
  }

  /**
   * Sets the UIFormat object that is to be displayed.
   */
  public void setUIFormat(UIFormat uiformat)
  {
    if (uiformat != null)
      init (uiformat);      
  }
  
  /**
   * Initializes name components with values from the incoming UIFormat object.
   */
  protected void init(UIFormat uiformat)
  {
    if (uiformat == null)
      return;

    m_nameObj.init(uiformat);
  }
  
  /**
   * Returns whether a non-empty name has been entered.
   */
  public boolean isValid()
  {
    return m_nameObj.isValid();
  }

  /**
    Fills in an object representing the data for an error page,
    to be handled by the master dialog.

    This method calls the base class and then
    fills in the message data for the name component.

    @param context The rendering context.
    @param data A data object we populate with the messages.
  */
  protected void populateComponentMessageData
    (RenderingContext context,
     BIMessageData data)
  {
    super.populateComponentMessageData(context, data);

    if (m_nameObj != null)
      m_nameObj.populateComponentMessageData
        (context, data);
  }

  /**
   *  Applies the entered name to the current UIFormat.
   *
   *  @param provider the source for parameter values.
   *  @return zero.
   *  @exception ThinException on error.
  */
  public int handleApplyEvent(QueryParameterProvider provider)
                              throws ThinException
  {
    // The name is copied onto the shared context's UIFormat; nothing happens when no format is
    // loaded.
    m_nameObj.apply(getFormatCustomizerContext().getUIFormat());
    return 0;
  }

  /**
   *  Supplies the contents for this user interface node.
   *
   *  @param context rendering context.
   *  @return user interface node.
   */
  public UINode getContentUINode(RenderingContext context)
  {
    if (m_UINode == null)
    {
      m_UINode = new FormatNameBean(this);
    }

    return m_UINode;
  }

  /**
   * Returns the name text input.
   */
  public ThinTextInput getNameObj()
  {
    return m_nameObj;
  } 

  /*
   * Text input holding the format name.
   */
  private static class Name extends ThinTextInput
  {
    Name(FormatName formatName)
    {
      // Adds itself as a child of the section in the constructor, so the name input gets the
      // section's input and message handling.
      super("fn");
      formatName.addChild(this);
    }
  
    void init(UIFormat uiformat)
    {
      if (uiformat == null)
        return;
        
      // Filling in from the format is not a user edit, so the modified flag is cleared first.
      setModified(false);
      setText(uiformat.getName());
    }

    boolean isValid()
    {
      // An empty name is invalid; a name of spaces only still counts as valid.
      return (getText().length() > 0);
    }
  
    protected void populateComponentMessageData
      (RenderingContext context,
       BIMessageData data)
    {
      if (getText().length() == 0)
      {
        BIMessage msg = new BIMessage();
        msg.setError
          (getEventOrigin(),
           getResourceString("fm_NameRequired"),
           null,
           getResourceString("fm_NameLinkText"),
           null);
        data.addMessage(msg);
      }
    }
    
    void apply(UIFormat uiformat)
    {
      if (uiformat != null)
        uiformat.setName(getText());
    }
  }

  /***************************************************************************
  Members.
  ***************************************************************************/
   protected UINode m_UINode;
   protected Name m_nameObj;
}
