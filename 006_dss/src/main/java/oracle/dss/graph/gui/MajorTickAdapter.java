/*
 * Records a major tick's style, line width, line color and visibility, each paired with a changed
 * flag. Every value setter raises its flag before storing, with no comparison against the current
 * value, so setting an equal value still counts as a change. A caller can then ask which
 * properties were touched and reset each flag with setXChanged(false); nothing else clears them.
 */
package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.MajorTick;

/**
 * This class handles the changes made to the MajorTick.
 */
public class MajorTickAdapter implements MajorTick {

  /**
   * Until set, style and width read as 0, color as null and visibility as false.
   */
  private int    tickStyle;
  private int    lineWidth;
  private Color  lineColor;
  private boolean visible;
  
  //flags to see if the data has changed..
  private boolean tickStyleChanged;
	private boolean lineWidthChanged;
	private boolean lineColorChanged;
	private boolean visibleChanged;
    
  /**
   * Ignores the coordinates and does no hit test, so the result is always false.
   */
  public boolean selectObject(int posX, int posY){
    return false;
  }

  public int getTickStyle(){
    return tickStyle;
  }

  public void setTickStyle(int style){
    setTickStyleChanged(true);
    tickStyle = style;
  }

  public boolean isTickStyleChanged(){
    return tickStyleChanged;
  }

  public void setTickStyleChanged(boolean changed){
    tickStyleChanged = changed;
  }

  public Color getLineColor(){
    return lineColor;
  }

  public void setLineColor(Color color){
    setLineColorChanged(true);
    lineColor = color;
  }

  public boolean isLineColorChanged(){
    return lineColorChanged;
  }

  public void setLineColorChanged(boolean changed){
    lineColorChanged = changed;
  }

  public int getLineWidth(){
    return lineWidth;
  }

  public void setLineWidth(int width){
    setLineWidthChanged(true);
    lineWidth = width;
  }

  public boolean isLineWidthChanged(){
    return lineWidthChanged;
  }

  public void setLineWidthChanged(boolean changed){
    lineWidthChanged = changed;
  }

  public boolean isVisible(){
    return visible;
  }

  public void setVisible(boolean visible){
    setVisibleChanged(true);
    this.visible = visible;
  }

  public boolean isVisibleChanged(){
    return visibleChanged;
  }

  public void setVisibleChanged(boolean changed){
    visibleChanged = changed;
  }

  protected void cleanUp(){
	// Only the color reference is dropped, so getLineColor returns null afterwards; its changed
	// flag and the other values are left as they are.
	lineColor = null;
  }
}
