/*
 * Renders an HTML preview of a freeflow layout from a reformlet definition's data fields, reading
 * each field's type, text, colour, font, style and link through the given personalization.
 * generatePreview first copies those attributes into parallel arrays indexed by field position. It
 * then walks the arrays in order and appends markup for each field to one buffer: a CSS-class font
 * wrapper for portal-styled fields, or nested face, bold/italic, size/colour and decoration tags
 * for custom-styled ones. applyFontAndColor applies the same portal or custom styling to a single
 * text. Both read custom fonts through parseMyFontString, which splits a dot-separated string into
 * face, size, style and decoration, and pass face, size and colour values through escapeHtml.
 */
package oracle.webdb.reformlet.layout.freeflow;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.DataFieldDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Holds no instance state: the static fields are never reassigned and each method builds its own
 * buffer, so one instance can serve repeated previews.
 */
public class FreeflowPreview 
{   
  /**
   * Capacity hint given to the SimpleStringBuffer created by each of the two rendering methods.
   */
  private static int MAX_SIMPLE_STRING_BUFFER_SIZE = 200;
  /**
   * Number of characters cut from each end of a dataField text before display. A text of length 9
   * is cut with substring(2, 7) and keeps its 5 middle characters, so such a text must be at least
   * 4 characters long for the cut to succeed.
   */
  private static int DELIMITER_LENGTH = 2;
  /**
   * Positions in the array returned by parseMyFontString, which reads the font string as
   * face.size.style.decoration. For example, 'Arial.4.Bold.Underline' gives face Arial, size 4,
   * style Bold and decoration Underline.
   */
  private static int FONT_FACE_INDEX = 0;
  private static int FONT_SIZE_INDEX = 1;
  private static int FONT_STYLE_INDEX = 2;
  private static int FONT_DECORATION_INDEX = 3;

  /**
   * Method to generate Freeflow Portlet Layout preview  
   *
   * @param        definition
   * @param        personalization
   * @return       String
   * @exception    ReformletException
   */
  public String generatePreview(ReformletDefinition definition, 
                                ReformletPersonalizationObject personalization)
    throws ReformletException
  {
    // Starts as an empty vector, so a null definition gives zero fields, zero-length arrays and an
    // empty preview string.
    Vector myDataFields = new Vector();
    if (definition != null)
      myDataFields = definition.getDataFields();

    // fields carrying this placeholder text are left out of the preview
    String myNewText = "The text NBI ZXYxyz1234bmw";

    // Every linked field gets this same anchor. The field's link value only switches the anchor on
    // or off and is not written into the markup.
    String myAnchor = "<A href=\"javascript:createHref()\">";    
    String aEndTag = "</A>";
    String underlineStart = "<u>";
    String underlineEnd = "</u>";
    String striketroughStart = "<s>";
    String striketroughEnd = "</s>";

    // build arrays indexed by layout element number
    DataFieldDefinition dataField = null;
 
    // Parallel arrays with one slot per data field, so the rendering loop can reach every
    // attribute of field i through the same index.
    String txtType[] = new String[myDataFields.size()];
    String txt[] = new String[myDataFields.size()];
    String colorTxt[] = new String[myDataFields.size()];
    String fontTxt[] = new String[myDataFields.size()];
    String styleType[] = new String[myDataFields.size()];
    String portletStyle [] = new String[myDataFields.size()];
    String anchorFlag [] = new String[myDataFields.size()];
    String anchorHref [] = new String[myDataFields.size()];

    for (int i = 0 ; i < myDataFields.size(); i++ )
    {
      dataField = (DataFieldDefinition) myDataFields.get(i);
      Reformlet.checkTrue(dataField != null);
      // Slots for a null field stay null, and the rendering loop later skips that field because
      // its txtType is null.
      if (dataField != null)
      {
        // The rendering loop acts on the type values "dataField", "text", "linebreak" and "space";
        // any other value produces no markup.
        txtType[i] = dataField.getType(personalization);
        
        /* If the text is a datafield, strip off the delimiter characters
         * from the beginning and end of the text.
         */
        if (dataField.getText(personalization) != null &&
            dataField.getText(personalization).length() != 0) 
        {
          // Reached only for a non-empty text, so txt[i] stays null when the text is null or
          // empty. Only dataField texts lose their delimiters; texts of every other type are
          // escaped whole.
          if (txtType[i].equals("dataField"))
            txt[i] = escapeHtml(dataField.getText(personalization).substring(DELIMITER_LENGTH,
               dataField.getText(personalization).length() -
               DELIMITER_LENGTH));
          else
            txt[i] = escapeHtml(dataField.getText(personalization));
        }
        // Colour is escaped once here, so both rendering branches append colorTxt[i] straight into
        // the color attribute. The font string is left raw because its parts are escaped one by
        // one after splitting.
        colorTxt[i] = escapeHtml(dataField.getColor(personalization));
        fontTxt[i] = dataField.getFont(personalization);
        portletStyle[i] = dataField.getStyle(personalization);
        styleType[i] = dataField.getStyleType(personalization);
        // Link values are copied as they are; "none", null or empty later mean no anchor.
        anchorFlag[i] = dataField.getLink(personalization);
      }
    }

    // Instantiate output buffer
    SimpleStringBuffer outBuf = 
    new SimpleStringBuffer(MAX_SIMPLE_STRING_BUFFER_SIZE);
    
    String css = "PortletText1";
    // These flags record which tags were opened for the current field, so the matching closing
    // tags can be appended after the text. xEnd marks the outer face font, and hE marks the inner
    // size/colour font.
    int boldFlag = 0, ital = 0, boldIta = 0, xEnd = 0, bE = 0, hE =0;
    int underlineFlag = 0;
    int strikethroughFlag = 0;
    int barFlag = 0;
    int dataFlag = 0;
    // Shared across fields: its four parts are cleared at the top of each iteration, and it is
    // replaced by a fresh array when a field has a font string. A field without a font string
    // therefore falls back to four empty parts.
    String fontStyle[] = {"","","",""};

    if (txtType != null && txt != null)
    {
    for (int i = 0; i < txtType.length; i++)
    {
      // Reset for each field so that tags opened for one field are not closed again for the next.
      // xEnd is not reset here, but every custom-style branch sets it before it is read, and hE is
      // cleared right after its closing tag is written.
      boldFlag = 0;
      ital = 0;
      boldIta = 0;
      underlineFlag = 0;
      strikethroughFlag = 0;
      barFlag = 0;      

      // A null text passes this check, so only fields carrying the placeholder text are skipped
      // here.
      if (txt[i] == null || !txt[i].equals(myNewText))
      {
          fontStyle[0] = "";
          fontStyle[1] = "";
          fontStyle[2] = "";
          fontStyle[3] = "";
      
          if (txtType[i] != null && txtType[i].length() != 0 ) 
          {
            if (txtType[i].equals("dataField")) 
            {
              // Portal style wraps the field in a font tag whose CLASS is mapped from the stored
              // style constant; for example, PORTLET_HEADING_2 becomes PortletHeading2. An
              // unmatched constant leaves the CLASS value empty.
              if (styleType[i].equals("portal")) 
              {
                if (portletStyle != null) {
                  outBuf.append("<font "+"CLASS"+"=\"");
                  if (portletStyle[i].equals("PORTLET_HEADING_1"))
                    outBuf.append("PortletHeading1");
                  else if (portletStyle[i].equals("PORTLET_HEADING_2"))
                    outBuf.append("PortletHeading2");
                  else if (portletStyle[i].equals("PORTLET_HEADING_3"))
                    outBuf.append("PortletHeading3");
                  else if (portletStyle[i].equals("PORTLET_HEADING_4"))
                    outBuf.append("PortletHeading4");
                  else if (portletStyle[i].equals("PORTLET_TEXT_1"))
                    outBuf.append("PortletText1");
                  else if (portletStyle[i].equals("PORTLET_TEXT_2"))
                    outBuf.append("PortletText2");
                  else if (portletStyle[i].equals("PORTLET_TEXT_3"))
                    outBuf.append("PortletText3");
                  else if (portletStyle[i].equals("PORTLET_TEXT_4"))
                    outBuf.append("PortletText4");
                }
                  
                // Closes the CLASS attribute whether or not a style name was matched above.
                outBuf.append("\">");
                  
                // A link value that is null, empty or "none" leaves the text unlinked; any other
                // value wraps it in the fixed anchor.
                if (anchorFlag[i] != null && !anchorFlag[i].equals("none") && anchorFlag[i].length() != 0) {
                  outBuf.append(myAnchor);
                  outBuf.append(txt[i]);
                  outBuf.append(aEndTag);
                } else
                  outBuf.append(txt[i]);
                  
                outBuf.append("</font>"); 
              } 
              else  
              {
                  // Custom style: the parsed parts open tags from the outside in, as face font,
                  // bold/italic, size/colour font and decoration, followed by the text. The
                  // closing tags are appended after the text.
                  if (fontTxt[i] != null && fontTxt[i].length() != 0)
                    fontStyle = parseMyFontString(fontTxt[i]);

                  if (fontStyle[FONT_FACE_INDEX]  != null && 
                    fontStyle[FONT_FACE_INDEX].length() != 0) 
                  {
                    // The '<Default>' face opens a bare font tag with no face attribute. Any other
                    // face is escaped into a face attribute.
                    if (fontStyle[FONT_FACE_INDEX].equals("<Default>")) 
                    {
                      outBuf.append("<font>");
                      xEnd=1;
                    }
                    else
                    {  
                      outBuf.append("<font face=\"").append(escapeHtml(fontStyle[FONT_FACE_INDEX])).append("\">");
                      xEnd=1;
                    }
                  }
                  else
                  {
                    outBuf.append("<font>");
                    xEnd=1;
                  }
                  // 'Plain' or an unrecognised style adds no tag and sets no flag, so nothing is
                  // closed for it afterwards.
                  if (fontStyle[FONT_STYLE_INDEX] != null && 
                    fontStyle[FONT_STYLE_INDEX].length() != 0) 
                  { 
                    if (fontStyle[FONT_STYLE_INDEX].equals("Plain"))
                      outBuf.append("");
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Bold")) 
                    { 
                      outBuf.append("<b>");
                      boldFlag = 1;
                    }
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Italic")) 
                    {
                      outBuf.append("<i>");
                      ital = 1;
                    }
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Bold-Italic")) 
                    {
                      outBuf.append("<b><i>");
                      boldIta  = 1;
                    }
                  }
        
                 // A missing size falls back to size 3. The colour goes on this same inner tag
                 // only when one is set: size 4 and colour red give <font size="4"  color="red">.
                 if (fontStyle[FONT_SIZE_INDEX] != null && 
                        fontStyle[FONT_SIZE_INDEX].length() != 0) 
                 {
                    outBuf.append("<font size=\"").append(escapeHtml(fontStyle[FONT_SIZE_INDEX])).append("\"");
                    hE=1;
                    if (colorTxt[i] != null && colorTxt[i].length() != 0)
                      outBuf.append("  color=\"").append(colorTxt[i]).append("\">");
                    else
                      outBuf.append(">");
                 } 
                 else 
                 {
                    outBuf.append("<font size=\"3\"");
                    hE=1;
                    if (colorTxt[i] != null && colorTxt[i].length() != 0)
                      outBuf.append("  color=\"").append(colorTxt[i]).append("\">");
                    else
                      outBuf.append(">");
                 } 
               
                // Decorations are matched by exact string. 'Underline Line-Through' opens both
                // tags under a single flag, so they are closed together as a pair.
                if (fontStyle[FONT_DECORATION_INDEX] != null 
                                 && fontStyle[FONT_DECORATION_INDEX].length() != 0) 
                {
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Underline")) 
                  {
                    outBuf.append(underlineStart); 
                    underlineFlag = 1; 
                  }  	
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Line-Through")) 
                  {
                    outBuf.append(striketroughStart); 
                    strikethroughFlag = 1;
                  }  	
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Underline Line-Through")) 
                  {
                    outBuf.append("<s><u>");
                    barFlag = 1;
                  }
                }
                if (anchorFlag[i] != null && !anchorFlag[i].equals("none") && anchorFlag[i].length() != 0) {
                  outBuf.append(myAnchor);
                  outBuf.append(txt[i]);
                  outBuf.append(aEndTag);
                } else
                  outBuf.append(txt[i]);
                // Closing tags follow the flags in a fixed order: decoration, size/colour font,
                // bold/italic, then the outer face font. For 'Arial.4.Bold.Underline' and text T,
                // this gives <font face="Arial"><b><font size="4"><u>T</u></font></b></font>.
                if (underlineFlag == 1)
                  outBuf.append(underlineEnd);
                if (strikethroughFlag == 1)
                  outBuf.append(striketroughEnd);				
                if (barFlag == 1)
                  outBuf.append("</u></s>");
                
                // hE is cleared once used; every custom branch sets it again before the next field
                // reaches this point.
                if (hE==1) {
                  outBuf.append("</font>");
                  hE = 0;
                } 
                if (boldFlag == 1)
                  outBuf.append("</b>");
                if (ital == 1)
                  outBuf.append("</i>");
                if (boldIta == 1)
                  outBuf.append("</i></b>");
                if (xEnd == 1)
                  outBuf.append("</font>");
              }
              // Every dataField, portal or custom, is followed by a non-breaking space; text
              // entries get no trailing space.
              outBuf.append("&nbsp;");
            }
            // A separate if rather than else-if, but the type strings are distinct, so at most one
            // of these branches runs for a field. This branch renders like the dataField branch,
            // without the trailing space.
            if (txtType[i].equals("text"))
            {
              if (styleType[i].equals("portal")) 
              {
                if (portletStyle != null) {
                  outBuf.append("<font "+"CLASS"+"=\"");
                  if (portletStyle[i].equals("PORTLET_HEADING_1"))
                    outBuf.append("PortletHeading1");
                  else if (portletStyle[i].equals("PORTLET_HEADING_2"))
                    outBuf.append("PortletHeading2");
                  else if (portletStyle[i].equals("PORTLET_HEADING_3"))
                    outBuf.append("PortletHeading3");
                  else if (portletStyle[i].equals("PORTLET_HEADING_4"))
                    outBuf.append("PortletHeading4");
                  else if (portletStyle[i].equals("PORTLET_TEXT_1"))
                    outBuf.append("PortletText1");
                  else if (portletStyle[i].equals("PORTLET_TEXT_2"))
                    outBuf.append("PortletText2");
                  else if (portletStyle[i].equals("PORTLET_TEXT_3"))
                    outBuf.append("PortletText3");
                  else if (portletStyle[i].equals("PORTLET_TEXT_4"))
                    outBuf.append("PortletText4");
                }
                  
                outBuf.append("\">");
                  
                // Same link rule as for dataFields: only a non-empty value other than "none" adds
                // the anchor.
                if (anchorFlag[i] != null && !anchorFlag[i].equals("none") && anchorFlag[i].length() != 0) {
                  outBuf.append(myAnchor);
                  outBuf.append(txt[i]);
                  outBuf.append(aEndTag);
                } else
                  outBuf.append(txt[i]);
                  
                outBuf.append("</font>"); 
              }
              else  
              {
                  // A field with no font string keeps the parts cleared at the top of the loop, so
                  // it renders with a bare font tag and size 3.
                  if (fontTxt[i] != null && fontTxt[i].length() != 0)
                    fontStyle = parseMyFontString(fontTxt[i]);

                  // Unlike the dataField branch, this branch writes any non-empty face,
                  // '<Default>' included, as an escaped face attribute.
                  if (fontStyle[FONT_FACE_INDEX] != null && 
                    fontStyle[FONT_FACE_INDEX].length() != 0)  
                  {
                    outBuf.append("<font face=\"");
                    outBuf.append(escapeHtml(fontStyle[FONT_FACE_INDEX]));
                    outBuf.append("\">");
                    xEnd=1;
                  }
                  else
                  {
                    outBuf.append("<font>");
                    xEnd=1;
                  }

                  // Same style handling as for dataFields: 'Plain' and unrecognised values open
                  // nothing.
                  if (fontStyle[FONT_STYLE_INDEX] != null && 
                    fontStyle[FONT_STYLE_INDEX].length() != 0)  
                  {
                    if (fontStyle[FONT_STYLE_INDEX].equals("Plain"))
                      outBuf.append("");
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Bold")) 
                    { 
                      outBuf.append("<b>");
                      boldFlag = 1;
                    }
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Italic")) 
                    {
                      outBuf.append("<i>");
                      ital = 1;
                    }
                    else if (fontStyle[FONT_STYLE_INDEX].equals("Bold-Italic")) 
                    {
                      outBuf.append("<b><i>");
                      boldIta  = 1;
                    }
                  }

                  // Size falls back to 3 when missing. The already-escaped colour is added only
                  // when non-empty.
                  if (fontStyle[FONT_SIZE_INDEX] != null && 
                        fontStyle[FONT_SIZE_INDEX].length() != 0) 
                  {
                    outBuf.append("<font size=\"").append(escapeHtml(fontStyle[FONT_SIZE_INDEX])).append("\"");
                    hE=1;
                    if (colorTxt[i] != null && colorTxt[i].length() != 0)
                      outBuf.append("  color=\"").append(colorTxt[i]).append("\">");
                    else
                      outBuf.append(">");
                  } 
                  else 
                  {
                    outBuf.append( "<font size=\"3\"");
                    hE=1;
                    if (colorTxt[i] != null && colorTxt[i].length() != 0)
                      outBuf.append("  color=\"").append(colorTxt[i]).append("\">");
                    else
                      outBuf.append(">");
                  }

                if (fontStyle[FONT_DECORATION_INDEX] != null && 
                        fontStyle[FONT_DECORATION_INDEX].length() != 0)
                {
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Underline"))
                  {
                    outBuf.append(underlineStart);
                    underlineFlag = 1;
                  }
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Line-Through")) 
                  {
                    outBuf.append(striketroughStart); 
                    strikethroughFlag = 1;
                  }  	
                  if (fontStyle[FONT_DECORATION_INDEX].equals("Underline Line-Through")) 
                  {
                    outBuf.append("<s><u>");
                    barFlag = 1;
                  }
                }
                if (anchorFlag[i] != null && !anchorFlag[i].equals("none") && anchorFlag[i].length() != 0) {
                  outBuf.append(myAnchor);
                  outBuf.append(txt[i]);
                  outBuf.append(aEndTag);
                } else
                  outBuf.append(txt[i]);
                // Closing order matches the opening order reversed in the same way as the
                // dataField branch.
                if (underlineFlag == 1)
                  outBuf.append(underlineEnd);
                if (strikethroughFlag == 1)
                  outBuf.append(striketroughEnd);				
                if (barFlag == 1)
                  outBuf.append("</u></s>");
                
                if (hE==1) {
                  outBuf.append("</font>");
                  hE = 0;
                } 
                if (boldFlag == 1)
                  outBuf.append("</b>");
                if (ital == 1)
                  outBuf.append("</i>");
                if (boldIta == 1)
                  outBuf.append("</i></b>");
                if (xEnd == 1) 
                  outBuf.append("</font>");
              }
            }
            // linebreak and space entries carry no styling; their text, font and colour are not
            // used.
            if (txtType[i].equals("linebreak"))
              outBuf.append("<br>");
            if (txtType[i].equals("space"))
              outBuf.append("&nbsp;");
          }
      }
    } // for ends here
    } // if ends here

    // return the preview
    return(outBuf.toString());

  } // End of generatePreview
  
   /**
    * Styles one text the way generatePreview styles one field, but without links or a trailing
    * space. With styleType "portal" it wraps txt in a CLASS font tag. Otherwise "linebreak" and
    * "space" give <br> or &nbsp;, and any other type gets the nested custom tags. txt is appended
    * as given, while face, size and colour are escaped here.
    */
   public String applyFontAndColor(String txt, String colorTxt, 
                                   String fontTxt, String portletStyle, 
                                   String styleType, String txtType)
   {
    int boldFlag = 0, ital = 0, boldIta = 0, xEnd = 0, hE =0;
    int bE = 0;
    
    String cssWithQuote = "PortletHeading3";
    String fontStyle[] = {"","","",""};
    int underlineFlag = 0;
    int strikethroughFlag = 0;
    int barFlag = 0;
    // Instantiate output buffer
    SimpleStringBuffer outBuf = 
    new SimpleStringBuffer(MAX_SIMPLE_STRING_BUFFER_SIZE);
      
    // Any styleType other than "portal", null included, takes the custom path below, where txtType
    // decides the output.
    if (styleType != null && styleType.equals("portal")) 
    {
      if (styleType != null) { 
        outBuf.append("<font "+"CLASS"+"=\"");
        if (portletStyle.equals("PORTLET_HEADING_1"))
          outBuf.append("PortletHeading1");
        else  if (portletStyle.equals("PORTLET_HEADING_1"))
          outBuf.append("PortletHeading1");
        else if (portletStyle.equals("PORTLET_HEADING_2"))
          outBuf.append("PortletHeading2");
        else if (portletStyle.equals("PORTLET_HEADING_3"))
          outBuf.append("PortletHeading3");
        else if (portletStyle.equals("PORTLET_HEADING_4"))
          outBuf.append("PortletHeading4");
        else if (portletStyle.equals("PORTLET_TEXT_1"))
          outBuf.append("PortletText1");
        else if (portletStyle.equals("PORTLET_TEXT_2"))
          outBuf.append("PortletText2");
        else if (portletStyle.equals("PORTLET_TEXT_3"))
          outBuf.append("PortletText3");
        else if (portletStyle.equals("PORTLET_TEXT_4"))
          outBuf.append("PortletText4");
      }
      outBuf.append("\">");
      outBuf.append(txt);  
      
      outBuf.append("</font>");
    }
    else  {

      if (txtType.equals("linebreak"))
        outBuf.append("<br>");
      else if (txtType.equals("space"))
        outBuf.append("&nbsp;");
      else {
      
          // Only a null font string skips parsing; an empty one parses to four empty parts, which
          // gives the same result.
          if (fontTxt != null)
            fontStyle = parseMyFontString(fontTxt);

          // A missing face and '<Default>' both open a bare font tag; any other face becomes an
          // escaped face attribute.
          if (fontStyle[FONT_FACE_INDEX] == null ||
              fontStyle[FONT_FACE_INDEX].length() == 0)  
          { 
            outBuf.append("<font>");
            xEnd=1;
          }
          else if (fontStyle[FONT_FACE_INDEX].equals("<Default>")) 
          {
            outBuf.append("<font>");
            xEnd=1;
          }
          else
          {
            outBuf.append("<font face=\"").append(escapeHtml(fontStyle[FONT_FACE_INDEX])).append("\">");
            xEnd=1;
          }
                    
          // 'Plain' and unrecognised styles add no tag, so no closing tag is set for them.
          if (fontStyle[FONT_STYLE_INDEX] != null && 
            fontStyle[FONT_STYLE_INDEX].length() != 0) 
          { 
            if (fontStyle[FONT_STYLE_INDEX].equals("Plain"))
              outBuf.append("");
            else if (fontStyle[FONT_STYLE_INDEX].equals("Bold")) 
            { 
              outBuf.append("<b>");
              boldFlag = 1;
            }
            else if (fontStyle[FONT_STYLE_INDEX].equals("Italic")) 
            {
              outBuf.append("<i>");
              ital = 1;
            }
            else if (fontStyle[FONT_STYLE_INDEX].equals("Bold-Italic")) 
            {
              outBuf.append("<b><i>");
              boldIta  = 1;
            }
          }
        
          // Same size rule as the preview, falling back to size 3. The colour is escaped here
          // because it arrives raw from the caller.
          if (fontStyle[FONT_SIZE_INDEX] != null && 
                 fontStyle[FONT_SIZE_INDEX].length() != 0) 
          {
            outBuf.append("<font size=\"").append(escapeHtml(fontStyle[FONT_SIZE_INDEX])).append("\"");
                    
            if (colorTxt != null && colorTxt.length() != 0)
              outBuf.append("color=\"").append(escapeHtml(colorTxt)).append("\">");
            else
              outBuf.append(">");
            hE=1;
          } 
          else 
          {
            outBuf.append("<font size=\"3\"");
                   
            if (colorTxt != null && colorTxt.length() != 0)
              outBuf.append("  color=\"").append(escapeHtml(colorTxt)).append("\">");
            else
              outBuf.append(">");
            hE=1;
          } 
               
          // 'Underline Line-Through' opens both tags under one flag and is closed as a pair below.
          if (fontStyle[FONT_DECORATION_INDEX] != null && 
                 fontStyle[FONT_DECORATION_INDEX].length() != 0)
          {
            if (fontStyle[FONT_DECORATION_INDEX].equals("Underline")) 
            {
              outBuf.append("<u>");
              underlineFlag = 1;
            }  	
            if (fontStyle[FONT_DECORATION_INDEX].equals("Line-Through")) 
            {
              outBuf.append("<s>");
              strikethroughFlag = 1;
            }  	
            if (fontStyle[FONT_DECORATION_INDEX].equals("Underline Line-Through")) 
            {
              outBuf.append("<s><u>");
              barFlag = 1;
            }
          }
          outBuf.append(txt);
          // Tags close in the same flag-driven order as in generatePreview: decoration,
          // size/colour font, bold/italic, face font.
          if (underlineFlag == 1)
            outBuf.append("</u>");
          if (strikethroughFlag == 1)
            outBuf.append("</s>");				
          if (barFlag == 1)
            outBuf.append("</u></s>");
          
          if (hE==1) {
            outBuf.append("</font>");
            hE = 0;
          } 
          if (boldFlag == 1)
            outBuf.append("</b>");
          if (ital == 1)
            outBuf.append("</i>");
          if (boldIta == 1)
            outBuf.append("</i></b>");
          if (xEnd == 1)
            outBuf.append("</font>");
      }
    }// end else

    return(outBuf.toString());
 }


  /**
   * Replaces the five characters that are special in HTML text and quoted attributes with entities
   * and copies every other character. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   * Null is returned as null, so callers keep their own null checks. The buffer starts at the
   * input length and grows as entities lengthen the result.
   */
  private static String escapeHtml(String value)
  {
    if (value == null)
      return null;
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Splits a font string on '.' into face, size, style and decoration, in that order.
   * StringTokenizer drops empty tokens, so the parts shift left: 'Arial..Bold' gives face Arial
   * and size Bold and leaves style empty. A face name containing a dot is split the same way. A
   * null string gives four empty parts, and a string with more than four parts would index past
   * the array.
   */
  public String[] parseMyFontString(String myFont) {

    // A fresh array on each call, so callers may keep or replace it. Absent parts are empty
    // strings rather than null.
    String[] myFontStr = {"","","",""};

    if (myFont != null) {
    
      StringTokenizer tokens = new StringTokenizer(myFont, ".");
  
      int i = 0;

      while (tokens.hasMoreTokens()) 
      {
        myFontStr[i] = tokens.nextToken();
        i++;
      }
    }	

    return myFontStr;

  }

}// end class
