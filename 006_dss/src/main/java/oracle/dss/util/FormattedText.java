package oracle.dss.util;

/**
 * Formatted text printed above or below a view.
 */
public interface FormattedText
{
  /** The height the text needs when laid out at width. */
  public int getRequiredHeight(int width);

  /** Prints the text into the area of the size, at the graphics' origin. */
  public void print(java.awt.Dimension size, java.awt.Graphics g);
}
