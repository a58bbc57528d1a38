/*
 * Static helpers that turn a dataview's ViewStyle and title attributes into CSS inline styles, and
 * that build the UIX layout beans around a dataview. generateInlineStyle and generateTextStyle
 * choose which style properties to emit depending on whether the browser is Netscape; both rely on
 * _generateInlineStyle, which returns null when nothing was written. Font names pass through
 * getFontFamily and mapJavaFontToHTMLFont, and alignment codes pass through getHorizontalAlign.
 * The layout helpers stack the title, subtitle, inline message and paging control with spacer
 * rows, and getInlineMessage consumes the bean's pending message.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.util.IconBean;

public class DataviewRenderer
{
  /**
   * For Netscape only the background part is emitted, meaning background color and vertical
   * alignment; other browsers get the text part as well. With addBorder, a 1px solid black border
   * is added, and a new style is created if none was produced, so the result is never null when
   * addBorder is true.
   */
  public static CSSStyle generateInlineStyle(RenderingContext context,
                                             ViewStyle style,
                                             boolean virtualFonts,
                                             String fontFamilyValue,
                                             boolean addBorder,
                                             boolean suppressMonospace)
  {
    CSSStyle mergedStyle = null;
    if ( CaboUtils.isNetscape(context))
    {
      mergedStyle = _generateInlineStyle(context, style, false, true, virtualFonts, fontFamilyValue, suppressMonospace);
    }
    else
    {
      mergedStyle = _generateInlineStyle(context, style, true, true, virtualFonts, fontFamilyValue, suppressMonospace);
    }
    
    if(addBorder)
    {
      if(mergedStyle == null)
      {
        mergedStyle = new CSSStyle();
      }
      mergedStyle.setProperty("border","1px solid #000000");
    }
    
    return mergedStyle;
  }

  /**
   * The text flag controls fonts, decoration, horizontal alignment and foreground color. The
   * background flag controls background color and vertical alignment. Each property is written
   * only when its "used" flag is set and its value maps to something. A null style, or one where
   * nothing ends up written, returns null rather than an empty CSSStyle.
   */
  public static CSSStyle _generateInlineStyle(RenderingContext context,
                                             ViewStyle style,
                                             boolean text,
                                             boolean background,
                                             boolean virtualFonts,
                                             String fontFamilyValue,
                                             boolean suppressMonospace)
  {

    if (style == null) return null;

    boolean styleSet = false;
    CSSStyle mergedStyle = new CSSStyle();

    if (text)
    {
      if (style.isFontNameUsed())
      {
        String fontname = getFontFamily(style.getFontName(), virtualFonts, fontFamilyValue, suppressMonospace);
        if (fontname != null)
        {
          styleSet = true;
          mergedStyle.setProperty("font-family", fontname);
        }
      }

      // A size of zero or less is skipped. A size of 10 gives "10pt".
      if (style.isFontSizeUsed() && style.getFontSize() > 0)
      {
        styleSet = true;
        mergedStyle.setProperty("font-size", String.valueOf(Integer.toString(style.getFontSize()) + "pt"));
      }

      if (style.isFontItalicUsed())
      {
        styleSet = true;
        if (style.isFontItalic())
          mergedStyle.setProperty("font-style", "italic");
        else
          mergedStyle.setProperty("font-style", "normal");
      }

      if (style.isFontBoldUsed())
      {
        styleSet = true;
        if (style.isFontBold())
          mergedStyle.setProperty("font-weight", "bold");
        else
          mergedStyle.setProperty("font-weight", "normal");
      }

      // Decoration is written only when underline or strike-through is both used and true. If both
      // are used but false, no text-decoration property is set at all, rather than "none".
      if (style.isUnderlineUsed() || style.isStrikeThroughUsed())
      {
        boolean underline = false;
        boolean strikethrough = false;

        if (style.isUnderlineUsed() && style.isUnderline()) underline = true;

        if (style.isStrikeThroughUsed() && style.isStrikeThrough()) strikethrough = true;

        if (underline && strikethrough)
        {
          styleSet = true;
          mergedStyle.setProperty("text-decoration", "underline line-through");
        }
        else if (underline)
        {
          styleSet = true;
          mergedStyle.setProperty("text-decoration", "underline");
        }
        else if (strikethrough)
        {
          styleSet = true;
          mergedStyle.setProperty("text-decoration", "line-through");
        }

      }

      if (style.isHorizontalAlignmentUsed())
      {
        String hAlign = getHorizontalAlign(context, style.getHorizontalAlignment());

        if (hAlign != null)
        {
          styleSet = true;
          mergedStyle.setProperty("text-align", hAlign);
        }
      }

      if (style.isForegroundUsed())
      {
        java.awt.Color foreground = style.getForeground();
        if (foreground != null)
        {
          styleSet = true;
          mergedStyle.setProperty("color", CaboUtils.getColorValue(foreground));
        }
      }
    }

    if (background)
    {
      if (style.isBackgroundUsed())
      {
        Color background_color = style.getBackground();
        if (background_color != null)
        {
          styleSet = true;
          mergedStyle.setProperty("background-color", CaboUtils.getColorValue(background_color));
        }
      }

      if (style.isVerticalAlignmentUsed())
      {
        // Vertical codes map as 1 to top, 0 to middle and 3 to bottom. Any other code writes
        // nothing and does not count toward styleSet.
        switch (style.getVerticalAlignment())
        {
          case 1:
            styleSet = true;
            mergedStyle.setProperty("vertical-align", "top");
            break;
          case 0:
            styleSet = true;
            mergedStyle.setProperty("vertical-align", "middle");
            break;
          case 3:
            styleSet = true;
            mergedStyle.setProperty("vertical-align", "bottom");
            break;
        }
      }
    }

    if (styleSet) return mergedStyle;
    return null;
  }

  /**
   * For Netscape this returns the text half that generateInlineStyle leaves out for that browser.
   * Other browsers only get vertical alignment here, because their inline style already carries
   * the text properties.
   */
  public static CSSStyle generateTextStyle(RenderingContext context,
                                           ViewStyle style,
                                           boolean virtualFonts,
                                           String fontFamilyValue,
                                           boolean suppressMonospace)
  {

    if (CaboUtils.isNetscape(context))
      return generateNetscapeTextStyle(context, style, virtualFonts, fontFamilyValue, suppressMonospace);
    else
      return generateIETextStyle(style);

  }

  public static CSSStyle generateNetscapeTextStyle(RenderingContext context,
                                                   ViewStyle style,
                                                   boolean virtualFonts,
                                                   String fontFamilyValue,
                                                   boolean suppressMonospace)
  {
    return _generateInlineStyle(context, style, true, false, virtualFonts, fontFamilyValue, suppressMonospace);
  }

  /**
   * Returns null when vertical alignment is unused. When it is used but the code is not 0, 1 or 3,
   * the result is an empty CSSStyle rather than null.
   */
  public static CSSStyle generateIETextStyle(ViewStyle style)
  {
    if (style == null) return null;

    CSSStyle mergedStyle = null;

    if (style.isVerticalAlignmentUsed())
    {
      mergedStyle = new CSSStyle();
      switch (style.getVerticalAlignment())
      {
        case 1:
          mergedStyle.setProperty("vertical-align", "top");
          break;
        case 0:
          mergedStyle.setProperty("vertical-align", "middle");
          break;
        case 3:
          mergedStyle.setProperty("vertical-align", "bottom");
          break;
      }
    }

    return mergedStyle;
  }

  /**
   * This form keeps any "none" values from the source.
   */
  public static CSSStyle mergeInlineStyles(Style source,
      Style base)
  {
    return mergeInlineStyles(source, base, false);
  }

  public final static String NONE_PROP_VALUE = "none";
  /**
   * Merges the inline style of the 'source' onto the inline style of the 'base'.
   * This is accomplished by copying all the properties of the 'base' into a new CSSStyle and then
   * applying any properties of the 'source' to it and returning the new CSSStyle
   * @param source
   * @param base
   */
  public static CSSStyle mergeInlineStyles(Style source,
      Style base, boolean ignoreNoneProperty)
  {
    // When the source is null or has no properties, the result is null rather than a copy of base.
    // When the source has properties, base must be non-null, because copyStyle reads its property
    // names.
    if (source == null) return null;
    Enumeration sPropEnum = source.getPropertyNames();
    if (!sPropEnum.hasMoreElements()) return null;
    CSSStyle mergedStyle = copyStyle(base);
    while (sPropEnum.hasMoreElements())
    {
      String currName = (String) sPropEnum.nextElement();
      String currProp = source.getProperty(currName);
      // With ignoreNoneProperty, a source value of exactly "none" (case-sensitive) leaves the base
      // value in place. For example, a source border of "none" over a base border of "1px solid"
      // keeps "1px solid".
      if(ignoreNoneProperty && (NONE_PROP_VALUE.equals(currProp)))
        continue;
      else
        mergedStyle.setProperty(currName, currProp);
    }
    return mergedStyle;
  }

  /**
   * Returns an identical CSSStyle to this Style.  All Style properties will be identical.
   * @param styleSource the style that is copied
   * @return CSSStyle a new copy of the style
   */
  public static CSSStyle copyStyle(Style styleSource)
  {
    CSSStyle newStyle = new CSSStyle();
    Enumeration specifiedPropertyNames = styleSource.getPropertyNames();
    while (specifiedPropertyNames.hasMoreElements())
    {
      String propertyName = (String) specifiedPropertyNames.nextElement();
      String value = styleSource.getProperty(propertyName);
      newStyle.setProperty(propertyName, value);
    }
    return newStyle;
  }

  public static String getFontFamily(String javaFamily,
                                     boolean virtualFonts,
                                     String fontFamilyValue,
                                     boolean suppressMonospace)
  {
    // With suppressMonospace on, no font-family is emitted at all.
    if (suppressMonospace) return null;

    // If the mapping returns null (a logical font name without virtual fonts), no fallback is
    // appended and null is returned.
    String fontFamily = DataviewRenderer.mapJavaFontToHTMLFont(javaFamily, virtualFonts);
    if (fontFamily != null)
    {
      if (fontFamilyValue != null && fontFamilyValue.length() != 0)
      {
        // The fontFamilyValue is appended as fallback families, e.g. "serif" and "Arial" give
        // "serif,Arial".
        fontFamily += "," + fontFamilyValue;
      }
    }
    return fontFamily;
  }

  public static String mapJavaFontToHTMLFont(String javaFontName,
      boolean virtualFonts)
  {
    // javaFontName must be non-null, because equalsIgnoreCase is called on it directly.
    String fontFamily = null;

    // Java logical font names are mapped to CSS generic families; any other name is returned
    // unchanged whatever virtualFonts is.
    if (javaFontName.equalsIgnoreCase("serif"))
      fontFamily = "serif";
    else if (javaFontName.equalsIgnoreCase("dialog"))
      fontFamily = "sans-serif";
    else if (javaFontName.equalsIgnoreCase("dialoginput"))
      fontFamily = "monospace";
    else if (javaFontName.equalsIgnoreCase("sansserif"))
      fontFamily = "sans-serif";
    else if (javaFontName.equalsIgnoreCase("monospaced"))
      fontFamily = "monospace";
    else
      return javaFontName;

    // A logical name without virtualFonts returns null, so no font-family is emitted for it.
    if (virtualFonts)
      return fontFamily;
    return null;
  }

  /**
   * Unlike _generateInlineStyle, font-size is always written here. Italic, bold and underline are
   * added only when true and are never reset to normal. attrs.getFont() must be non-null. The
   * foreground color is applied only when it is used and non-null.
   */
  public static StyledTextBean getTitleText(BaseTitleAttributes attrs,
                                            boolean virtualFonts,
                                            String fontFamilyValue,
                                            boolean suppressMonospace)
  {
    StyledTextBean titleBean = new StyledTextBean();
    titleBean.setText(attrs.getText());

    CSSStyle style = new CSSStyle();
    Font titleFont = attrs.getFont();
    String fontFamily = getFontFamily(titleFont.getName(), virtualFonts, fontFamilyValue, suppressMonospace);
    if (fontFamily != null)
      style.setProperty("font-family", fontFamily);
    style.setProperty("font-size",
      String.valueOf(Integer.toString(titleFont.getSize()) + "pt"));
    if (titleFont.isItalic())
      style.setProperty("font-style", "italic");
    if (titleFont.isBold())
      style.setProperty("font-weight", "bold");
    if (attrs.isUnderline())
      style.setProperty("text-decoration", "underline");
    if (attrs.isForegroundUsed())
    {
      java.awt.Color titleColor = attrs.getForeground();
      if (titleColor != null)
        style.setProperty("color", CaboUtils.getColorValue(titleColor));
    }
    titleBean.setInlineStyle(style);

    return titleBean;
  }

  /**
   * Returns null when the title is not visible. Otherwise it builds a one-row, one-cell table: the
   * cell holds the title text and takes the optional background color and horizontal alignment,
   * and the width applies to the whole table.
   */
  public static TableLayoutBean getTitleTable(RenderingContext context,
                                              BaseTitleAttributes attrs,
                                              boolean virtualFonts,
                                              String fontFamilyValue,
                                              String width,
                                              boolean suppressMonospace)
  {
    TableLayoutBean layout = null;
    if (attrs.isVisible())
    {
      layout = new TableLayoutBean();
      RowLayoutBean row = new RowLayoutBean();
      layout.addIndexedChild( row);
      CellFormatBean cfb = new CellFormatBean();
      row.addIndexedChild( cfb);
      cfb.addIndexedChild(getTitleText(attrs, virtualFonts, fontFamilyValue, suppressMonospace));

      if (attrs.isBackgroundUsed())
      {
        java.awt.Color bc = attrs.getBackground();
        if (bc != null)
        {
          CSSStyle style = new CSSStyle();
          style.setProperty("background-color", CaboUtils.getColorValue(bc));
          cfb.setInlineStyle(style);
        }
      }

      String hAlign = getHorizontalAlign( context, attrs.getHorizontalAlignment());
      if (hAlign != null)
      {
        cfb.setHAlign( hAlign);
      }
      layout.setWidth(width);
    }
    return layout;
  }

  /**
   * Alignment codes map as 0 to center, 4 to right, 2 to left, and 10 to left or right by reading
   * direction. Any other code returns null, and callers then set no alignment.
   */
  public static String getHorizontalAlign(RenderingContext context, int halign)
  {
    String alignment = null;
    switch (halign)
    {
      case 0:
        alignment = "center";
        break;
      case 4:
        alignment = "right";
        break;
      case 2:
        alignment = "left";
        break;
      case 10:
      {
        // leading alignment follows the reading direction
        if (context.getLocaleContext().getReadingDirection() == 1)
          alignment = "left";
        else
          alignment = "right";
        break;
      }
    }
    return alignment;
  }


  public static void layoutTopViewControls(ThinDataviewCommon bean,
                                           MutableUINode topLayoutBean,
                                           UINode title,
                                           UINode subtitle,
                                           UINode inlineMessage,
                                           UINode pagingControl)
  {
    // Position 1 puts the title and subtitle first, then the inline message and paging control;
    // otherwise that order is reversed. Each group present is followed by a 5px spacer.
    if (bean.getPagingControlPosition() == 1)
    {
      if (title != null)
        DataviewRenderer.layoutUINode(topLayoutBean, title);
      if (subtitle != null)
        DataviewRenderer.layoutUINode(topLayoutBean, subtitle);

      if (title != null || subtitle != null)
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);


      // Now deal with view controls only if present
      if (inlineMessage != null)
      {
        DataviewRenderer.layoutUINode(topLayoutBean, inlineMessage);
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);
      }

      if (pagingControl != null)
      {
        DataviewRenderer.layoutUINode(topLayoutBean, pagingControl);
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);
      }

    }
    else
    {
      if (inlineMessage != null)
      {
        DataviewRenderer.layoutUINode(topLayoutBean, inlineMessage);
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);
      }

      if (pagingControl != null)
      {
        DataviewRenderer.layoutUINode(topLayoutBean, pagingControl);
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);
      }

      if (title != null)
        DataviewRenderer.layoutUINode(topLayoutBean, title);
      if (subtitle != null)
        DataviewRenderer.layoutUINode(topLayoutBean, subtitle);

      if (title != null || subtitle != null)
        DataviewRenderer.layoutClearSeparator(topLayoutBean, 5);
    }
  }

  /**
   * Adds the node directly, with no row or cell around it. The layoutTopViewControls parameter is
   * declared as MutableUINode, so its calls resolve to this overload at compile time, whatever the
   * runtime type of the parent.
   */
  public static void layoutUINode(MutableUINode topLayoutBean,
                                  UINode node)
  {
    topLayoutBean.addIndexedChild( node);
  }

  public static void layoutUINode(TableLayoutBean bean,
                                  UINode node)
  {
    layoutUINode(bean, node, null);

  }

  /**
   * A null node adds nothing. Each other node gets its own row containing one cell with empty
   * headers, and the row takes the optional horizontal alignment.
   */
  public static void layoutUINode(TableLayoutBean bean,
                                  UINode node,
                                  String halign)
  {
    if (node != null)
    {
      RowLayoutBean row = new RowLayoutBean();
      if (halign != null)
        row.setHAlign(halign);
      CellFormatBean cellFormatBean = createCellFormatBean(1, 1);
      cellFormatBean.setHeaders( "");
      cellFormatBean.addIndexedChild( node);
      row.addIndexedChild( cellFormatBean);
      bean.addIndexedChild( row);
    }
  }

  /**
   * Wraps a spacer of height dim in its own single-row table and appends that table to the parent.
   * This keeps the gap a separate block, unlike the table overload below, which adds a row
   * directly.
   */
  public static void layoutClearSeparator(MutableUINode topLayoutBean,
                                          int dim)
  {
    SpacerBean separator = new SpacerBean();
    separator.setHeight(dim);

    TableLayoutBean layoutBean = new TableLayoutBean();
    RowLayoutBean lRow = new RowLayoutBean();
    layoutBean.addIndexedChild( lRow);
    lRow.addIndexedChild( separator);
    topLayoutBean.addIndexedChild( layoutBean);
  }

  /**
   * Adds a row to the table whose single cell holds a SpacerBean built with (1, dim).
   */
  public static void layoutClearSeparator(TableLayoutBean layoutBean,
                                          int dim)
  {
    RowLayoutBean row = new RowLayoutBean();
    CellFormatBean cellFormatBean = createCellFormatBean(1, 1);
    cellFormatBean.setHeaders( "");
    SpacerBean separator = new SpacerBean(1, dim);
    cellFormatBean.addIndexedChild( separator);
    row.addIndexedChild( cellFormatBean);
    layoutBean.addIndexedChild( row);
  }

  /**
   * Spans of 1 or less are left unset, so (1, 1) gives a plain single cell. Only values above 1
   * are written.
   */
  public static CellFormatBean createCellFormatBean(int colSpan,
                                                    int rowSpan)
  {
    CellFormatBean cellFormatBean = new CellFormatBean();
    if(rowSpan > 1)
      cellFormatBean.setRowSpan(rowSpan);
    if(colSpan > 1)
      cellFormatBean.setColumnSpan(colSpan);
    return cellFormatBean;
  }

  /**
   * Returns null when no message is pending. Otherwise it builds one row holding an icon, a 5-wide
   * spacer and the styled message text. Type 0 uses the error icon with the error text class. Type
   * 1 uses the warning icon and type 2 the info icon, both with the info text class.
   */
  public static MutableUINode getInlineMessage( RenderingContext context,
                                            ThinDataviewCommon bean)
  {
    String message = bean.getInlineMessage();
    if (message != null )
    {
      IconBean iconBean = null;
      String   thinStyleClass = null;
      if (bean.getInlineMessageType() == 0 )
      {
        iconBean = IconBean.getIconBean(context, "http://xmlns.oracle.com/uix/ui", "error");
        thinStyleClass = "OraInlineErrorText";
      }
      else if(  bean.getInlineMessageType() == 1 )
      {
        iconBean = IconBean.getIconBean(context, "http://xmlns.oracle.com/uix/ui", "warning");
        thinStyleClass = "OraInlineInfoText";
      }
      else if( bean.getInlineMessageType() == 2)
      {
        iconBean = IconBean.getIconBean(context, "http://xmlns.oracle.com/uix/ui", "info");
        thinStyleClass = "OraInlineInfoText";
      }
      
      TableLayoutBean messageTableLayout = new TableLayoutBean();
      RowLayoutBean messageRowLayout = new RowLayoutBean();
      messageTableLayout.addIndexedChild( messageRowLayout);
      
      // The message text also serves as the icon's short description.
      iconBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, message);
      messageRowLayout.addIndexedChild( iconBean);
      messageRowLayout.addIndexedChild( new SpacerBean(5,1));
      
      messageRowLayout.addIndexedChild( new StyledTextBean(message,thinStyleClass));
      
      // Clearing the message makes it display only once. Later calls return null until a new
      // message is set on the bean.
      bean.setInlineMessage(null);
      return messageTableLayout;
    }
    return null;
  }
  
  /**
   * Returns null unless the agent supports partial page rendering and the bean enables it.
   * Otherwise it copies the user targets and appends the bean's own name last. For example,
   * {"a","b"} becomes {"a","b",name}, and with no user targets the result is {name}.
   */
  public static String[] getPartialTargets( RenderingContext rctx, ThinDataviewCommon bean)
  {
    String [] partialTargets = null;
    if (CaboUtils.supportsPartialPage(rctx) && bean.isPartialRenderEnabled())
    {
      String [] userTargets = bean.getPartialTargets();
      if( userTargets != null )
      {
        partialTargets = new String[userTargets.length + 1];
        for (int i = 0; i < userTargets.length; i++)
        {
          partialTargets[i] = userTargets[i];
        }
        partialTargets[partialTargets.length -1] = bean.getThinBeanName();
      }
      else
      {
        partialTargets =  new String[1];
        partialTargets[0] = bean.getThinBeanName();
      }
    }
    return partialTargets;
   
  }
}
