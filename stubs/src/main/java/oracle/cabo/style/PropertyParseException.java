// Stand-in for the HTML UI toolkit (oracle.cabo): a style property value that cannot be parsed.
package oracle.cabo.style;

public class PropertyParseException extends Exception
{
  public PropertyParseException(String message)
  {
    super(message);
  }
}
