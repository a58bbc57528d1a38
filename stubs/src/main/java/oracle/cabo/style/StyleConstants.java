// Stand-in for the HTML UI toolkit (oracle.cabo): names of the style properties
// a rendering context carries.
package oracle.cabo.style;

public interface StyleConstants
{
  /** Property (in the style namespace) holding the page's StyleMap. */
  String STYLE_MAP_PROPERTY = "styleMap";
}
