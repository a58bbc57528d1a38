// Stand-in for the HTML UI toolkit (oracle.cabo): a style property value that cannot be parsed
// (callers may catch it where a property is read, so it is unchecked).
package oracle.cabo.style;

public class PropertyParseException extends RuntimeException
{
  public PropertyParseException(String message)
  {
    super(message);
  }
}
