package oracle.dss.graph;

import java.util.ResourceBundle;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base for titles. It keeps the raw text with its tokens in m_text and shows the token-parsed
 * form. Flag IDs 1 and 2 continue from BaseText.
 */
public abstract class BaseTitle extends BaseText implements UITitle, Visible
{
  //property override flag IDs
  protected final static int ATTR_TEXTROTATION          = 1;
  protected final static int ATTR_HORIZONTALALIGNMENT   = 2;

  /**
   * No ATTR_STYLE_MAXID is defined here, so getStylePropertyCount still returns BaseText's count
   * of 1.
   */
  protected final static int ATTR_BASETITLE_LASTID      = ATTR_HORIZONTALALIGNMENT;

  protected boolean            visible;
  protected int                textRotation;
  protected int                horizontalAlignment;

  protected String             text;
  protected String             m_text;
  protected ResourceBundle     rBundle;

  public BaseTitle(Graph graph)
  {
    super( graph );
    updateResourceBundle();
  }


  //purpose: the method selects the current object
  //param: x, y pixel coordinate of the object
  //return: true/false
  //description: Returns true/false depending on whether the current object is selected or not.
  public boolean  selectObject(int x, int y)
  {
    m_pfj.setSelection( m_identObj );
    if( m_identObj.equals( m_pfj.getSelectionID() ) )
    {
      return true;
    }
    return false;
  }

  //purpose: Returns the horizontal alignment method.
  //param: None
  //return: The horizontal alignment, as a Swing alignment constant.
  public int  getHorizontalAlignment()
  {
    return convertPFJHAlignmentToSwing(m_pfj.getTextJustHoriz( m_identObj ));
  }

  //purpose: Sets the horizontal alignment method.
  //param: A horizontal alignment, as a Swing alignment constant. Invalid values
  //       are logged and ignored.
  //return: None
  public void  setHorizontalAlignment(int align)
  {
    if( convertSwingHAlignmentToPFJ( align ) == -1 )
    {
      m_graph.getErrorHandler().log( "invalid horizontal aligment", this.getClass().getName(),
                                     "setHorizontalAlignment(a)" );
      return;
    }
    else
    {
      m_pfj.setTextJustHoriz( m_identObj, convertSwingHAlignmentToPFJ( align ) );
      setPropertyOverrideFlags(ATTR_HORIZONTALALIGNMENT);
    }
  }

  //purpose: Gets the string displayed in the title
  //param: None
  //return: A string displaying the title
  public String  getText()
  {
    // Tokens are parsed on every call, so the result follows the current substitution values.
    return m_graph.getTokenSubstitution().getParsedString(m_text);
  }

   //purpose: returns the un-parsed string displayed in the title
   //param: None
   //return: A string displaying the un-parsed text for the title
   public String getUnParseText()
   {
    return m_text;
   }

  //purpose: Sets a string to be displayed in a title. A null string is logged
  //         and ignored.
  //param: str String to be displayed as the title
  //return: None
  public void  setText(String str)
  {
    if(str == null)
    {
      m_graph.getErrorHandler().log( "invalid text", this.getClass().toString(), "setText" );
      return;
    }

    String newText = str;
    TokenSubstitution ts = m_graph.getTokenSubstitution();

    String[] tokens = null;
    if (ts != null)
    {
      tokens = ts.getListItems();
      // Swaps each list item for its token string, so truncation can avoid splitting a token.
      for (int i = 0; i < tokens.length; i++)
        tokens[i] = ts.getToken(tokens[i]);
    }
    newText = truncateText(newText, tokens);

    // Without ts the text is shown as is. The displayed string is the parsed
    // form, while m_text keeps the unparsed text.
    setTitleString(ts != null ? ts.getParsedString(newText) : newText);
    m_text = newText;
  }
  /**
   * Sets the raw text only, skipping validation, truncation and the update of the displayed title
   * string.
   */
  public void setUnParseText(String text)
  {
    m_text = text;
  }

  protected abstract void setTitleString(String str);

  public void resetToDefault()
  {
    m_text = "";
  }

  //purpose: Gets the rotation of a text string.
  //param: None
  //return: A text rotation orientation. It will be one of the following values:
  //       a. 0 (TR_HORIZ) horizontal text
  //       b. 1 (TR_HORIZ_ROTATE_90) rotates the text by 90 degrees
  //       c. 2 (TR_HORIZ_ROTATE_270) rotates the text by 270 degrees
  public int  getTextRotation()
  {
    return m_pfj.getTextRotation( m_identObj );
  }

  //purpose: Sets the rotation of a text string.
  //param: rotate An angle to rotate the text. It will be one of the following values:
  //       a. 0 (TR_HORIZ) horizontal text
  //       b. 1 (TR_HORIZ_ROTATE_90) rotates the text by 90 degrees.
  //       c. 2 (TR_HORIZ_ROTATE_270) rotates the text by 270 degrees.
  //return: None
  public void  setTextRotation(int rotate)
  {
    if( ( rotate < 0 ) || ( rotate > 2 ) )
    {
      m_graph.getErrorHandler().log( "invalid value for TextRotation",
                                     this.getClass().getName(), "setTextRotation(int rotate)" );
      return;
    }
    else
    {
      m_pfj.setTextRotation( m_identObj, rotate );
      // A rotation change can alter how the graph vertically aligns axis titles, so the graph
      // recomputes that alignment for this object ID.
      m_graph.autoSetAxisTitleVerticalAlignment(m_identObj.getObjectID());
      setPropertyOverrideFlags(ATTR_TEXTROTATION);
    }
  }

  //purpose: This is the method for the Visible interface
  public boolean isVisible()
  {
    return m_pfj.getDisplay( m_identObj );
  }

  //purpose: This is the method for the Visible interface
  public void setVisible(boolean visible)
  {
    m_pfj.setDisplay( m_identObj, visible );
  }

  //purpose: re-obtains the resource bundle for this title
  public void updateResourceBundle()
  {
    if(m_graph != null)
    {
      // Uses the graph's locale when one is available; otherwise the default locale is used.
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle",m_graph.getLocale());
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");
    }
  }

  protected String convertTextRotationToString(int textRotation)
  {
    // Rotations other than 0 to 2 map to the empty string.
    String retVal = "";

    switch(textRotation)
    {
    case 0:
      retVal = "TR_HORIZ";
      break;
    case 1:
      retVal = "TR_HORIZ_ROTATE_90";
      break;
    case 2:
      retVal = "TR_HORIZ_ROTATE_270";
      break;
    }
    return retVal;
  }

  protected int convertTextRotationToInt(String textRotation)
  {
    // Unknown names map to 0, which is TR_HORIZ.
    int retVal = 0;

    if(textRotation.equals("TR_HORIZ"))
    {
      retVal = 0;
    }
    else if(textRotation.equals("TR_HORIZ_ROTATE_90"))
    {
      retVal = 1;
    }
    else if(textRotation.equals("TR_HORIZ_ROTATE_270"))
    {
      retVal = 2;
    }
    return retVal;
  }

  protected boolean getNonstyleXML(boolean force, ObjectNode parent)
  {
    boolean isAnythingSaved = super.getNonstyleXML( force, parent );

    // Text is saved only if it differs from the text field; a null text field throws here when
    // force is false.
    if(force == true || !(text.equals(getUnParseText()) ))
    {
      parent.addProperty("text",getUnParseText());
      isAnythingSaved = true;
    }

    if( force == true || visible != isVisible() )
    {
      parent.addProperty("visible",isVisible());
      isAnythingSaved = true;
    }

    return (isAnythingSaved);
  }

  //purpose: adds the style properties to the given node
  //param: force, parent
  //return: true if anything was saved
  protected boolean getStyleXML(boolean force, ObjectNode parent)
  {
    boolean isAnythingSaved = super.getStyleXML( force, parent );

    if(force == true || isUserOverrideFlag( ATTR_HORIZONTALALIGNMENT ))
    {
      parent.addProperty("horizontalAlignment",convertHorizontalAlignmentToString(getHorizontalAlignment()));
      isAnythingSaved = true;
    }
    if(force == true || isUserOverrideFlag( ATTR_TEXTROTATION ))
    {
      parent.addProperty("textRotation",convertTextRotationToString(getTextRotation()));
      isAnythingSaved = true;
    }
    return( isAnythingSaved );
  }

  //purpose: applies the nonstyle properties from the given node
  //param: ObjectNode
  //return: none
  protected void setNonstyleXML(ObjectNode parent)
  {
    super.setNonstyleXML( parent );

    PropertyNode property = parent.getProperty( "text" );
    if( property != null )
    {
      setText( property.getValueAsString() );
    }

    property = parent.getProperty( "visible" );
    if( property != null )
    {
      setVisible( property.getValueAsBoolean() );
    }
    else
      setVisible(visible);
  }

  protected void setStyleXML(ObjectNode parent)
  {
    super.setStyleXML( parent );

    PropertyNode property = parent.getProperty(
      "horizontalAlignment");
    if(property != null)
    {
      setHorizontalAlignment( convertHorizontalAlignmentToInt( property.getValueAsString() ) );
    }
    property = parent.getProperty( "textRotation" );
    if( property != null )
    {
      setTextRotation( convertTextRotationToInt( property.getValueAsString() ) );
    }
  }

  /**
   * Resets the style properties to be applied to all the objects included in
   * the style loaded
   *
   */
  public void resetStyle()
  {
    setTextRotation(textRotation );
    setHorizontalAlignment(horizontalAlignment);
    super.resetStyle();
  }

    // Titles are cut to at most 1024 characters, preferably at a space or
    // after a complete token.
    private String truncateText(String oldText, String tokens[])
    {
        String newText = oldText;
        if (oldText.length() > 1024)
        {
            int lastToken = -1;
            int lastTokenLength = 0;

            // Up to this point nothing changes for text of 1024 characters or fewer.
            newText = oldText.substring(0, 1024);

            if (tokens != null)
            {
                for (int i = 0; i < tokens.length; i++)
                {
                    String token = tokens[i];
                    // Finds where each token last starts within the first 1024 characters, keeping
                    // the latest one.
                    int tIndex = newText.lastIndexOf(token);
                    if (tIndex > lastToken)
                    {
                        lastToken = tIndex;
                        lastTokenLength = token.length();
                    }
                }
                if (lastToken == -1)
                {
                  // If the character just past the cut is a space, the cut already falls between
                  // words and is kept as is.
                  if (oldText.charAt(1024) != ' ')
                  {
                    int lastSpace = newText.lastIndexOf(' ');
                    if (lastSpace != -1)
                      newText = newText.substring(0, lastSpace);
                  }
                }
                else
                {
                    if (oldText.charAt(1024) != ' ')
                    {
                        int lastSpace = newText.lastIndexOf(' ');
                        if (lastSpace != -1)
                        {
                            // Cuts at whichever comes later, the last space or the end of the last
                            // token, so the token stays whole.
                            if (lastSpace > lastToken)
                                newText = newText.substring(0, lastSpace);
                            else
                                newText = newText.substring(0, lastToken + lastTokenLength);
                        }
                        else
                            newText = newText.substring(0, lastToken + lastTokenLength);
                    }
                }
            }
	    else
            {
                if (oldText.charAt(1024) != ' ')
                {
                    int lastSpace = newText.lastIndexOf(' ');
                    if (lastSpace != -1)
                      newText = newText.substring(0, lastSpace);
                }
            }
        }
        return newText;
    }
}
