// Stand-in for the HTML UI toolkit (oracle.cabo): encodes the values of form fields that a page
// registers as its own.
package oracle.cabo.share.url;

public interface FormEncoder
{
  /** Makes the parameter one of the page's own (its values are encoded). */
  void registerFormParameter(String name);

  /** The value as it is written in the form. */
  Object encodeFormValue(Object name, Object value);
}
