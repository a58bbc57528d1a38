/*
 * Declares what a grid view needs from its scrolling grid: its bounds, enabling, whether swapping
 * is allowed, and add and remove pairs for resize, mouse, motion and key listeners.
 */
package oracle.dss.gridView;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.bali.ewt.table.TableResizeListener;

/**
 * The scrolling grid (headers and databody) that lays out a grid view.
 */
public interface GridViewTable
{
  public Rectangle getBounds();
  public void setEnabled(boolean enabled);
  /**
   * Scroll position is read and set as the index of the first column or row on screen, and each
   * setter takes the same kind of index its getter returns.
   */
  public int getFirstColumnOnScreen();
  public void setFirstColumnOnScreen(int column);
  public int getFirstRowOnScreen();
  public void setFirstRowOnScreen(int row);
  public boolean isSwapAllowed();
  public void setSwapAllowed(boolean allowed);
  public void addResizeListener(TableResizeListener l);
  public void addMouseListener(MouseListener l);
  public void addMouseMotionListener(MouseMotionListener l);
  public void addKeyListener(KeyListener l);
  public void removeResizeListener(TableResizeListener l);
  public void removeMouseListener(MouseListener l);
  public void removeMouseMotionListener(MouseMotionListener l);
  public void removeKeyListener(KeyListener l);
}
