/*
 * Holds the three error texts of the simple form portlet builder as a ListResourceBundle keyed by
 * descriptive strings rather than numeric codes; getContents hands the shared contents table to
 * the base class for lookup.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Localized messages for various error messages for Simple Form Portlet
 * Builder
 *
 */
public class SimpleFormPortletExceptionBundle extends ListResourceBundle
{
   public static final String FIELD_SIZE_NOT_INTEGER= "FieldSizeNotInteger";

  public static final String INITIALIZATION_ERROR = "InitializationError";
  public static final String DEFINITION_NODE_NOT_SPECIFIED =
  "DefinitionNodeNotSpecified";
  /**
   * Package-private, so classes in this package can read it directly; INITIALIZATION_ERROR's {0}
   * takes the failure details.
   */
  static final Object[][] contents =  {
    {FIELD_SIZE_NOT_INTEGER, "Field Size must be an integer."},
    {INITIALIZATION_ERROR,
    "Unknown Initialization Error, further details: {0} "},
    {DEFINITION_NODE_NOT_SPECIFIED,
    "Could not initialize PortletDataHandler, 'definition' node is " +
    "not specified"}
  };
  public Object[][] getContents()
  {
    return contents;
  }
}
