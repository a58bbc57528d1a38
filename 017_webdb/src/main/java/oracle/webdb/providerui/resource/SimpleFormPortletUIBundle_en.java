/*
 * Empty subclass: English lookups get every key and text from SimpleFormPortletUIBundle.
 */
package oracle.webdb.providerui.resource;

public class SimpleFormPortletUIBundle_en extends
  SimpleFormPortletUIBundle
{
}
