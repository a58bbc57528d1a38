// Stand-in for the UI toolkit's printing helpers (oracle.bali.ewt.print.PrinterUtils).
package oracle.bali.ewt.print;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PrinterGraphics;

public class PrinterUtils
{
  /** The printer's graphics wrapped so painters draw through it and still see a printer job. */
  public static Graphics getIntegerPrintGraphics(PrinterGraphics graphics)
  {
    return new PrinterGraphics2DProxy((Graphics2D)graphics, graphics.getPrinterJob());
  }
}
