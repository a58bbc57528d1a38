/*
 * Holds the text, visibility, font, underline, alignment and colors of a title that belongs to a
 * ThinDataview, and records which style properties have been set. The font, color and underline
 * setters replace the stored value and then mark a numbered flag in the dataview-managed override
 * bit sets: 0 font name, 1 size, 2 bold, 3 italic, 4 foreground, 5 background, 6 underline. XML
 * import, export and reset are passed to _baseTitleXML. init captures base and checkpoint
 * snapshots of text and visibility, and the state methods write or restore only the differences
 * from one of those snapshots.
 */
package oracle.dss.thin.beans.dataView;

import java.awt.Color;
import java.awt.Font;
import java.beans.BeanInfo;
import java.util.BitSet;

import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.BaseTitleXML;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public abstract class BaseTitle implements ViewComponent,
                                          BaseTitleAttributes
{
   /**
    * BaseTitle: This constructor creates the Base Title with parent
    * being ThinDataview.
    *
    * @see ThinDataview
    */
   public BaseTitle(String str, ThinDataview thinView)
   {
      // dataView is assigned first because setText logs through it and the other setters pass
      // flags through it; with a null thinView those steps are silently skipped.
      dataView = thinView;

      // setText sets visibility from whether the text is empty, but the next line overwrites it
      // with the default, so the initial text alone does not decide visibility.
      setText(str);
      setVisible(DataviewDefaultValues.isBaseTitleVisible());
      setUnderline(DataviewDefaultValues.isBaseTitleUnderline());
      setHorizontalAlignment(
         DataviewDefaultValues.getBaseTitleHorizontalAlignment());
      setForeground(ViewStyle.getDefaultForeground());
      setBackground(DataviewDefaultValues.getBaseTitleBackground());
   }

   public void setVisible(boolean baseTitleVisible)
   {
      m_visible = baseTitleVisible;
   }

   public boolean isVisible()
   {
      return m_visible;
   }

   public void setText(String baseTitleText)
   {
      // A null text is logged, when a dataview exists, and ignored; both text and visibility stay
      // unchanged.
      if(baseTitleText == null)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(dataView.getIntlString("TITLE_TEXT_NULL"),
            getClass().getName(), m_method_setText);
         }
         return;
      }
      m_text = baseTitleText;
      // Visibility follows the text, e.g. setText("Sales") shows the title and setText("") hides
      // it.
      if(!baseTitleText.equals(""))
      {
         setVisible(true);
      }
      else
      {
         setVisible(false);
      }
   }

   public String getText()
   {
      // Returns the stored text after the dataview's token substitution, so it can differ from
      // getUnParseText; unlike setText, it needs dataView to be non-null.
      return dataView.getTokenSubstitution().getParsedString(m_text);
   }

   public String getUnParseText()
   {
      return m_text;
   }

   public void setFont(Font tempFont)
   {
      // A size of 0 or less is logged and rejected without changing the font or any flag; a null
      // font throws NullPointerException here.
      if(tempFont.getSize() <= 0)
      {
         if (dataView != null)
         {
            dataView.getErrorHandler().log(m_errorSetFont, getClass().getName(), m_method_setFont);
         }
         return;
      }

      m_font=tempFont;

      // font name, bold, italic and size
      setPropertyOverrideFlags(0);
      // Together with the flag-0 call above, replacing the whole font marks all four font flags, 0
      // through 3.
      setPropertyOverrideFlags(2);
      setPropertyOverrideFlags(3);
      setPropertyOverrideFlags(1);
   }

   public Font getFont()
   {
      return m_font;
   }

   public int getFontSize()
   {
      // The constructor sets no font, so this and the other font accessors throw
      // NullPointerException until a font has been set.
      Font f = getFont();
      return f.getSize();
   }

   public void setFontSize(int size)
   {
      Font currentFont = getFont();

      // Font is immutable, so a new one is built from the current name and style with the new
      // size; a current font is required.
      Font f = new Font(currentFont.getName(), currentFont.getStyle(), size);

      m_font = f;

      setPropertyOverrideFlags(1);
   }

   public String getFontName()
   {
      Font f = getFont();
      return f.getName();
   }

   public void setFontName(String fontName)
   {
      Font currentFont = getFont();

      Font f = new Font(fontName, currentFont.getStyle(), currentFont.getSize());

      m_font = f;

      setPropertyOverrideFlags(0);
   }

   public boolean isFontBold()
   {
      Font f = getFont();
      return f.isBold();
   }

   public void setFontBold(boolean bold)
   {
      Font currentFont = getFont();

      // Only the BOLD bit changes, e.g. style BOLD|ITALIC (3) with bold false becomes 3 & ~1 = 2,
      // plain italic.
      int style = currentFont.getStyle();
      if(bold)
         style = style | Font.BOLD;
      else
         style = style & ~Font.BOLD;

      Font f = new Font(currentFont.getName(), style, currentFont.getSize());

      m_font = f;
      setPropertyOverrideFlags(2);

   }

   public boolean isFontItalic()
   {
      Font f = getFont();
      return f.isItalic();
   }

   public void setFontItalic(boolean italic)
   {
      Font currentFont = getFont();

      // Only the ITALIC bit changes, e.g. style PLAIN (0) with italic true becomes 0 | 2 = 2.
      int style = currentFont.getStyle();
      if(italic)
         style = style | Font.ITALIC;
      else
         style = style & ~Font.ITALIC;

      Font f = new Font(currentFont.getName(), style, currentFont.getSize());

      m_font = f;

      setPropertyOverrideFlags(3);
   }

   /**
    * Property codes are the same numbers as the flags those setters mark. A non-numeric size
    * throws NumberFormatException, Boolean.valueOf gives true only for "true" ignoring case, so
    * "yes" clears bold, and unknown codes are ignored.
    */
   public void setStyleProperty(int property, String value)
   {
      switch(property)
      {
         case 0:
         {
            setFontName(value);
            break;
         }
         case 1:
         {
            setFontSize(Integer.valueOf(value).intValue());
            break;
         }
         case 2:
         {
            setFontBold(Boolean.valueOf(value).booleanValue());
            break;
         }
         case 3:
         {
            setFontItalic(Boolean.valueOf(value).booleanValue());
            break;
         }
         default:
         {
            break;
         }
      }
   }

   public void setUnderline(boolean underline)
   {
      m_underline = underline;

      setPropertyOverrideFlags(6);
   }

   public boolean isUnderline()
   {
      return m_underline;
   }

   public void setHorizontalAlignment(int hAlign)
   {
      // Alignment, text and visibility changes mark no override flag.
      m_hAlign=hAlign;
   }

   public int getHorizontalAlignment()
   {
      return m_hAlign;
   }

   /**
     * @return Background of the view
     */
   public Color getBackground()
   {
      return m_background;
   }

   public void setBackground(Color background)
   {
      m_background = background;

      // Flag 5 is what isBackgroundUsed reads back.
      setPropertyOverrideFlags(5);
   }

   /**
     * @return Foreground of the view
     */
   public Color getForeground()
   {
      return m_foreground;
   }

   public void setForeground(Color foreground)
   {
      m_foreground = foreground;

      // Flag 4 is what isForegroundUsed reads back.
      setPropertyOverrideFlags(4);
   }

   public BeanInfo getBeanInfo()
   {
      return null;
   }

   public String toString()
   {
      return this.getClass().getName();
   }

   /**
    * @return The localized name of the component.
    */
   public abstract String getComponentName();

   /**********************************************************************
   * XML and general methods.
   * These deal with XML import and export, and general overall functions.
   **********************************************************************/

   public void setXML(ObjectNode node, String linkID, int version)
   {
      // This class never assigns _baseTitleXML, so each delegating method throws
      // NullPointerException unless it has been set.
      _baseTitleXML.setXML(node, linkID, version);
   }

   public ObjectNode getXML(boolean bExcludeDefaultProperties)
   {
     return _baseTitleXML.getXML(bExcludeDefaultProperties);
   }

   /**
    * Called when the view is being reset to default values.
    * This method resets properties of this object to the original
    * values set when it was first created.
    * @param mode the mode to use when resetting.
    */
   public void resetToDefault(int mode)
   {
      // After the delegate resets the values, both flag sets are replaced with new ones from the
      // dataview.
      _baseTitleXML.resetToDefault(mode);
      createPropertyOverrideFlags();
   }

   public boolean isForegroundUsed()
   {
      return isUserOverrideFlag(4);
   }

   public boolean isBackgroundUsed()
   {
      return isUserOverrideFlag(5);
   }

   /**
    * Sets the style for this object.
    * @param objectNode The Object Node containing the style information.
    * @param linkID The link ID of the style node.
    * @param version the version of the XML document being read.
    */
   public void setStyleXML(ObjectNode objectNode, String linkID, int version)
   {
      // Only the node is passed on; linkID and version are ignored.
      _baseTitleXML.setStyleXML(objectNode);
   }

   /**
    * Dumps the style for this object.
    * @param bExcludeDefaultProperties If true, then default property
    *        values are not written to the resulting ObjectNode.
    * @return ObjectNode The ObjectNode containing the style information
    *         about this object.
    */
   public ObjectNode getStyleXML(boolean bExcludeDefaultProperties)
   {
      return _baseTitleXML.getStyleXML(bExcludeDefaultProperties);
   }

   protected void createPropertyOverrideFlags()
   {
      if (dataView!=null)
      {
         // Both sets are sized for 8 flags, enough for codes 0 to 6; without a dataview the
         // existing sets, possibly null, are kept.
         _userOverrideFlags  = dataView.createPropertyOverrideFlags(8);
         _styleOverrideFlags = dataView.createPropertyOverrideFlags(8);
      }
   }

   private void setPropertyOverrideFlags(int flag)
   {
      // The dataview decides how the flag is recorded in the two sets; nothing happens without a
      // dataview.
      if (dataView!=null)
         dataView.setPropertyOverrideFlags(flag, _userOverrideFlags, _styleOverrideFlags);
   }

   public boolean isUserOverrideFlag(int flag)
   {
      // Without a dataview every flag reads false.
      return dataView==null? false :
               dataView.isPropertyOverrideFlag(flag, _userOverrideFlags);
   }

   public boolean isStyleOverrideFlag(int flag)
   {
      return dataView==null? false :
               dataView.isPropertyOverrideFlag(flag, _styleOverrideFlags);
   }

   protected void resetStyle()
   {
      _baseTitleXML.resetStyle();
   }

   public abstract int getID();

   /*
    ********************************************************
    * Init state support
    ********************************************************
    */

   class TitleState
   {
      public TitleState()
      {
      }

      public TitleState(String text, boolean visible)
      {
         m_baseText = text;
         m_baseVisible = visible;
      }

      protected String getText()
      {
         return m_baseText;
      }

      protected void setText(String text)
      {
         m_baseText = text;
      }

      protected boolean isVisible()
      {
         return m_baseVisible;
      }

      protected void setVisible(boolean visible)
      {
         m_baseVisible = visible;
      }

      /**
       * These defaults apply only when the no-argument constructor is used.
       */
      private String m_baseText = DataviewDefaultValues.getBaseTitleText();
      private boolean m_baseVisible = DataviewDefaultValues.isBaseTitleVisible();
   }

   protected void init()
   {
      // Both snapshots copy the current text and visibility, so init belongs after the title holds
      // its starting values; the override flag sets are then replaced.
      initState();
      createPropertyOverrideFlags();
   }

   protected void initState()
   {
      establishBaseState();
      establishCheckpointState();
   }

   public void establishBaseState()
   {
      // An existing snapshot object is updated in place rather than replaced.
      m_baseState = _getBaseState(m_baseState);
   }

   public void establishCheckpointState()
   {
      m_checkpointState = _getBaseState(m_checkpointState);
   }

   private TitleState _getBaseState(TitleState state)
   {
      // Every call stores the token-substituted text from getText, which is what
      // getStateAsObjectNode compares against.
      if (state == null)
      {
         state = new TitleState(getText(), isVisible());
      }
      else
      {
         state.setText(getText());
         state.setVisible(isVisible());
      }

      return state;
   }

   public void setStateAsObjectNode(ObjectNode object, boolean checkpoint)
   {
      PropertyNode property = null;

      // Restore data.
      TitleState state = checkpoint ? m_checkpointState : m_baseState;

      // A null node or a missing property restores the snapshot value. The snapshot holds
      // substituted text, so restoring replaces the unparsed text with it. setText also resets
      // visibility, which the next step then overrides.
      property = object==null? null : object.getProperty(s_text);
      setText(property==null? state.getText() : property.getValueAsString());

      property = object==null? null : object.getProperty(s_visible);
      setVisible(property==null? state.isVisible() : Utility.getValueAsBoolean(property));
   }

   public ObjectNode getStateAsObjectNode(String objectName, boolean checkpoint)
   {
      ObjectNode object = new ObjectNode(objectName);
      boolean changed = false;

      // Dump data.
      TitleState state = checkpoint ? m_checkpointState : m_baseState;
      // Example: base text "Sales" is unchanged but visibility went from false to true, so the
      // node gets only the "v" property; if nothing differs, null is returned instead of an empty
      // node.
      if (!Utility.compareObj(state.getText(), getText()))
      {
         object.addProperty(s_text, getText());
         changed = true;
      }

      if (state.isVisible() != isVisible())
      {
         // Visibility is stored as a character and read back by Utility.getValueAsBoolean in
         // setStateAsObjectNode.
         object.addProperty(s_visible, Utility.getBooleanAsChar(isVisible()));
         changed = true;
      }

      return changed? object : null;
   }


   /**********************************************************************
   * Members
   **********************************************************************/

   protected ThinDataview dataView;

   /**
    * Holds the text before token substitution.
    */
   protected String m_text;

   protected boolean m_visible;

   protected Font m_font;

   protected boolean m_underline;

   protected int m_hAlign;

   protected Color m_background;
   protected Color m_foreground;

   /**
    * Both snapshots stay null until init or the establish methods run, and the state methods
    * dereference them.
    */
   protected TitleState m_baseState;
   protected TitleState m_checkpointState;

   // Variable Names
   private static String
      s_text = "t",
      s_visible = "v";

   /************************************************************************
   * Variables used for XML loading, saving, and for general rendering
   ************************************************************************/

   protected BitSet _userOverrideFlags;
   /**
    * Created by createPropertyOverrideFlags; they are null before that, including during the
    * constructor's setter calls.
    */
   protected BitSet _styleOverrideFlags;

   /**
    * setFont logs this fixed message, while setText logs a localized string from the dataview.
    */
   protected static final String m_errorSetFont = "Font size is less or equal to 0";
   protected static final String m_method_setText = "setText";
   protected static final String m_method_setFont = "setFont";

   protected BaseTitleXML _baseTitleXML;
}
