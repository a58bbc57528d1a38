// Stand-in for the HTML UI toolkit (oracle.cabo): the styles of a page, by style name and by
// style class (the style sheets that fill one are not part of this stand-in; a caller puts its
// StyleMap in the rendering context's style properties, where renderers read it).
package oracle.cabo.style;

public interface StyleMap
{
  /** The named style, or null. */
  Style getStyleByName(StyleContext context, String name);

  /** The style of the style class, or null. */
  Style getStyleByClass(StyleContext context, String styleClass);
}
