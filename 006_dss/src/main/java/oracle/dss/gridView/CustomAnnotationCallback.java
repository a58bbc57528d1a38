package oracle.dss.gridView;

import oracle.dss.dataView.ComponentHandle;

/**
 * Set on a grid view to change the annotation shown for a data cell.
 */
public interface CustomAnnotationCallback
{
  /** Answers the annotation to show for the cell, given the annotation of the data. */
  public Object getAnnotation(Object value, ComponentHandle component);
}
