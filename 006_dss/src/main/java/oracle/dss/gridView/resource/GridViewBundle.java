package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

/**
 *Resource bundle containing strings that are specific to
 *the oracle.dss.gridView package.
 */
public  class GridViewBundle extends ListResourceBundle
{							//ResourceBundle
  /**
   * Values are message patterns: {0} and {1} are filled in by callers, and if MessageFormat
   * formats them, the doubled single quotes in fm_InvalidBoolean print as one quote. Each
   * ...Prefix value must stay equal to the text before {0} in the matching ...Format value.
   */
  static final Object[][] resources =
  {
    {"Graphic Image","{0} contains Graphic Image"},
    {"Bar 1","{0} and Graphic bar"},
    {"Bar 2","{0} contains Graphic bar"},
    {"horiz break","{0} This row is followed by a horizontal page break"},
    {"annotation 1","{0} and annotation"},
    {"annotation 2","{0} contains annotation"},

    //Table Style Sheet classNames:
    {"HeaderFormat","Header Format {0}"}, //$NON-NLS-1$
    {"ConditionalFormat","Conditional Format {0}"}, //$NON-NLS-1$
    {"SelectionFormat","Selection Format {0}"}, //$NON-NLS-1$
    {"StoplightFormat","Stoplight Format {0}"}, //$NON-NLS-1$
    {"HeaderFormatPrefix","Header Format "}, //$NON-NLS-1$ Used to derive {0}
    {"ConditionalFormatPrefix","Conditional Format "}, //$NON-NLS-1$Used to derive {0}
    {"SelectionFormatPrefix","Selection Format "}, //$NON-NLS-1$Used to derive {0}
    {"StoplightFormatPrefix","Stoplight Format "}, //$NON-NLS-1$Used to derive {0}
    {"AnyDimension","Any {0}"}, //$NON-NLS-1$
    {"TOC","Contents"}, //$NON-NLS-1$
    {"TOContents","Table of Contents"}, //$NON-NLS-1$
    {"pageFrames","This page uses frames but your browser does not support them."}, //$NON-NLS-1$
    {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},//$NON-NLS-1$
    {"Sheet", "Sheet{0}"}, //$NON-NLS-1$
    {"Unknown", "Unknown"},  //$NON-NLS-1$
    {"Worksheet" , "Worksheet"},  //$NON-NLS-1$
    {"Crosstab","Crosstab"},  //$NON-NLS-1$
    {"Table", "Table"},  //$NON-NLS-1$
    {"Graph", "Graph"},  //$NON-NLS-1$
    {"fm_InvalidBoolean", "Enter either a ''{0}'' or ''{1}''"},
    {"fm_InvalidNumber", "Enter a number. Do not use symbols"},
    {"fm_InvalidDate", "Enter a date in dd-mon-yyyy format (example: 15-Feb-2003)."}
    
   };

  /**
   * Returns the shared static array itself. ListResourceBundle reads its key/value pairs from it.
   */
  protected Object[][] getContents()
  { return resources; } //getContents
}						//ResourceBundle
