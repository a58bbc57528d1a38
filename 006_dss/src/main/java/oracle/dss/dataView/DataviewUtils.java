/*
 * Static helpers for a Dataview's drawing and styling. They scale pixel sizes by a zoom value
 * relative to Dataview.DEFAULT_ZOOM_FACTOR and translate alignment codes between two numberings in
 * both directions. Others copy all of a ViewStyle's properties between Styleables, convert colors
 * to and from '#'-prefixed hex text, parse locale-aware numbers and push a cursor down a component
 * tree. The methods share no state and do not call one another; only setCursor recurses.
 */
package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.LayoutManager;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.Utility;

public class DataviewUtils
{
  // Cell styles 0 and 7 are drawn without a border.
  public static boolean hasBorder(int cellStyle)
  {
    return (cellStyle != 0)
        && (cellStyle != 7);
  }
  
  public static int scaleByZoom(int size, int zoom)
  {
    // The float cast avoids integer division, and the final cast truncates toward zero: at twice
    // the default zoom, size 10 becomes 20; at the default zoom it is unchanged.
    return (int) (size * ((float) zoom/Dataview.DEFAULT_ZOOM_FACTOR));
  }
  
  public static int scaleDownByZoom(int size, int zoom)
  {
    // Inverse of scaleByZoom, but rounded to nearest instead of truncated: at half the default
    // zoom, size 10 becomes 20.
    return Math.round(size/((float) zoom/Dataview.DEFAULT_ZOOM_FACTOR));
  }

//  Adjustment is done when the font enhanced is italic or bold.
  public static int adjustForEnhancedFont(int size, boolean bold,
                                          boolean italic)
  {
    int bBold = 2, bItalic = 2;
    int adjustItalic = 2;
    int added = 0;
    
    // Italic takes precedence over bold, so italic adds 6 whether or not bold is set, bold alone
    // adds 3 and neither adds 0; for example size 10 bold and italic gives 16.
    added += (italic) ? (bBold + bItalic + adjustItalic) : (bold) ?
                                                        (bBold + 1) : 0;
    return size + added;
  }
  
  // Border masks: 15 covers all sides, 1, 2, 4 and 8 a single side each.
  public static void copyStyleProperties(Styleable dest, Styleable src)
  {
    ViewStyle destStyle = dest.getViewStyle();
    ViewStyle copyStyle = src.getViewStyle();
    destStyle.setBackground(copyStyle.getBackground());
    destStyle.setForeground(copyStyle.getForeground());
    destStyle.setSelectBackground(copyStyle.getSelectBackground());
    destStyle.setSelectForeground(copyStyle.getSelectForeground());
    destStyle.setFont(copyStyle.getFont());
    destStyle.setHorizontalAlignment(copyStyle.getHorizontalAlignment());
    destStyle.setVerticalAlignment(copyStyle.getVerticalAlignment());
    // The all-sides mask 15 is copied before each single side, so src's per-side values are
    // applied after the combined one.
    destStyle.setBorderStyle(15,
                             copyStyle.getBorderStyle(15));
    destStyle.setBorderStyle(1,
                             copyStyle.getBorderStyle(1));
    destStyle.setBorderStyle(4,
                             copyStyle.getBorderStyle(4));
    destStyle.setBorderStyle(2,
                             copyStyle.getBorderStyle(2));
    destStyle.setBorderStyle(8,
                             copyStyle.getBorderStyle(8));
    destStyle.setBorderColor(15,
                             copyStyle.getBorderColor(15));
    destStyle.setBorderColor(1,
                             copyStyle.getBorderColor(1));
    destStyle.setBorderColor(2,
                             copyStyle.getBorderColor(2));
    destStyle.setBorderColor(4,
                             copyStyle.getBorderColor(4));
    destStyle.setBorderColor(8,
                             copyStyle.getBorderColor(8));
    destStyle.setBorderWidth(15,
                             copyStyle.getBorderWidth(15));
    destStyle.setBorderWidth(1,
                             copyStyle.getBorderWidth(1));
    destStyle.setBorderWidth(2,
                             copyStyle.getBorderWidth(2));
    destStyle.setBorderWidth(4,
                             copyStyle.getBorderWidth(4));
    destStyle.setBorderWidth(8,
                           copyStyle.getBorderWidth(8));
    destStyle.setUnderline(copyStyle.isUnderline());
    destStyle.setDoubleUnderline(copyStyle.isDoubleUnderline());
    destStyle.setStrikeThrough(copyStyle.isStrikeThrough());
    destStyle.setWordWrapEnabled(copyStyle.isWordWrapEnabled());
    destStyle.setGraphicImageIndex(copyStyle.getGraphicImageIndex());
    destStyle.setGraphicImageTooltip(copyStyle.getGraphicImageTooltip());
    destStyle.setCellEditStyle(copyStyle.getCellEditStyle());
    destStyle.setEditBackground(copyStyle.getEditBackground());
    destStyle.setEditForeground(copyStyle.getEditForeground());
    destStyle.setGraphicBarColor(copyStyle.getGraphicBarColor());
    destStyle.setGraphicBarVisible(copyStyle.isGraphicBarVisible());
    destStyle.setHPageBreak(copyStyle.isHPageBreak());
    destStyle.setVPageBreak(copyStyle.isVPageBreak());
    // The used-flags are copied after every other setter has run.
    destStyle.setPropertyUsedFlags(copyStyle.getPropertyUsedFlags());
  }

  // Sets the alignment of an AdornmentLayout from a horizontal alignment value.
  static void setFlowAlignment(LayoutManager mgr, int orient)
  {
    // Any other layout manager is left untouched.
    if (!(mgr instanceof AdornmentLayout))
      return;

    AdornmentLayout adornment = (AdornmentLayout)mgr;

    // Maps 0 to 1, 2 to 0 and 4 to 2; any other value, including 10, leaves the alignment as it
    // was.
    switch (orient)
    {
      case 0:
        adornment.setAlignment(1);
        break;

      case 2:
        adornment.setAlignment(0);
        break;

      case 4:
        adornment.setAlignment(2);
        break;

      default:
        break;
    }
  }

  // Selects the page item at the given index in the paging control.
  public static final void selectPageItem(Dataview dv, long num)
  {
    if ((dv.getPagingControl() == null) ||
        (dv.getPagingControl().getPagingComponent() == null))
      return;
        
    // A negative index is ignored, and nothing happens when there is no paging control or
    // component.
    if (num < 0)
      return;

    // The long is cast to int, so values beyond int range wrap before the lookup.
    dv.getPagingControl().getPagingComponent().setSelectedItem(
      dv.getPagingControl().getPagingComponent().getItem((int)num));
  }

  public static int convertVertAlignToEWT(int internalOrientation)
  {
    // Any code outside the switch yields -1; convertVertAlignToJava undoes this mapping, e.g. 3
    // goes to 2 and back to 3.
    int externalOrientation = -1;

    switch (internalOrientation)
    {
      case 0:
        externalOrientation = 1;
        break;

      case 1:
        externalOrientation = 0;
        break;

      case 3:
        externalOrientation = 2;
        break;
    }

    return externalOrientation;
  }

  public static int convertHorizAlignToEWT(int internalOrientation)
  {
    // Maps 0, 2, 4 and 10 to 3, 1, 2 and 0, and anything else to -1; convertHorizAlignToJava is
    // the exact inverse.
    int externalOrientation = -1;

    switch (internalOrientation)
    {
      case 0:
        externalOrientation = 3;
        break;

      case 2:
        externalOrientation = 1;
        break;

      case 4:
        externalOrientation = 2;
        break;

      case 10:
        externalOrientation = 0;
        break;
    }

    return externalOrientation;
  }

  public static int convertVertAlignToJava(int wtOrientation)
  {
    int internalOrientation = -1;

    switch (wtOrientation)
    {
      case 0:
        internalOrientation = 1;
        break;

      case 1:
        internalOrientation = 0;
        break;

      case 2:
        internalOrientation = 3;
        break;
    }

    return internalOrientation;
  }

  public static int convertHorizAlignToJava(int wtOrientation)
  {
    int internalOrientation = -1;

    switch (wtOrientation)
    {
      case 0:
        internalOrientation = 10;
        break;

      case 1:
        internalOrientation = 2;
        break;

      case 2:
        internalOrientation = 4;
        break;

      case 3:
        internalOrientation = 0;
        break;
    }

    return internalOrientation;
  }

  public static int compareXMLVersions(String v1, String v2)
  {
    return Utility.compareXMLVersions(v1, v2);
  }

  public static String toHexString(int num)
  {
    // Keeps only the low 24 bits, and the hex digits are not zero-padded: 0xFF gives "#ff", 0
    // gives "#0" and -1 gives "#ffffff".
    num = num & ((1 << 24) - 1);
    String str = Integer.toHexString(num);
    StringBuffer strBuff = new StringBuffer("#");
    strBuff.append(str);
    return strBuff.toString();
  }

  public static int hexStringToInt(String string)
  {
    // Drops the first character, expected to be '#', so "#ff" gives 255; text that is not hex
    // throws NumberFormatException.
    return Integer.parseInt(string.substring(1), 16);
  }

  public static int fontStyle(boolean bold, boolean italic)
  {
    // Starts from Font.PLAIN (0); bold and italic together give BOLD | ITALIC.
    int style = 0;
    if (bold)
    {
      style |= Font.BOLD;
    }
    if (italic)
    {
      style |= Font.ITALIC;
    }
    return style;
  }

  // Parses a string into a Double; returns null unless the whole string
  // is consumed by the number format.
  public static Double toDouble(String str, Locale loc, NumberFormat nf)
  {
    Double value = null;
    Number num = null;
    String nstr = str.trim();
    DecimalFormatSymbols symbols;

    if (loc == null)
    {
      symbols = new DecimalFormatSymbols();
    }
    else
    {
      symbols = new DecimalFormatSymbols(loc);
    }

    // The separator comes from loc, not from nf, so this replacement follows loc even when a
    // format is passed in.
    char ch = symbols.getGroupingSeparator();
    // The locale groups with a non-breaking space; treat plain spaces as
    // grouping separators too.
    if (ch == 160)
    {
      nstr = nstr.replace(' ', ch);
    }

    // With no format given, the number format of loc is used, or of the default locale when loc is
    // null.
    if (nf == null)
    {
      if (loc == null)
      {
        nf = NumberFormat.getNumberInstance();
      }
      else
      {
        nf = NumberFormat.getNumberInstance(loc);
      }
    }

    // parse stops at the first character it cannot use, so "12abc" parses 12 at index 2, which
    // differs from length 5, and null is returned; an empty string parses nothing, so the result
    // is null too.
    ParsePosition pos = new ParsePosition(0);
    num = nf.parse(nstr, pos);
    if (pos.getIndex() == nstr.length())
    {
      // The format can return a Long for whole numbers, so "42" comes back as Long 42 and is
      // widened to 42.0.
      if (num instanceof Double)
      {
        value = (Double) num;
      }
      else
      {
        if (num != null)
        {
          value = new Double(num.doubleValue());
        }
      }
    }
    return value;
  }
  
  public static void setCursor(Component c, Cursor cur)
  {
    // Sets the cursor on c first, then recurses depth-first into every child, so every descendant
    // in the tree gets the same cursor.
    c.setCursor(cur);
    if (c instanceof Container)
    {
      Container con = (Container)c;
      
      for (int i = 0; i < con.getComponentCount(); ++i)
        setCursor(con.getComponent(i), cur);
    }
  }
}
