// Stand-in for the UI toolkit's provider of header item tool tips.
package oracle.bali.ewt.header;

/** Gives the tool tip of a header item (null: none). */
public interface HeaderToolTipManager
{
  public String getItemToolTipValue(Header header, int item);
}
