package oracle.dss.dataView;

import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Interface used to communicate with Object performing command actions.
 * These methods give the controlling layer of Pace a way to notify the
 * object signalling the command that something should be done about it.
 * Pace controlling objects usually attach themselves to Pace, wait for
 * application commands and then notify Pace via these methods that an
 * overall is in progress.
 * <br>
 */
public interface ControllerActions
{
  /** pivotGestureHappened
   * Notifies that the application is planning a pivot operation.
   * pivotGestureHappened() will send a command to the associated composite
   * object specified to return the result of the instruction and should be
   * done at the passed in values.
   * <br>
   * @param aComposite Composite Pace object
   * @param iAmount amount of the pivot instruction
   * @param iStartEdge edge from which the pivot begins
   * @param iStartPos start position of the unpivot.
   * @param iEndEdge edge at which the pivot ends.
   * @param iEndPos end position of the unpivot.
   * <br>
   * @exception DataDirectorException generic runtime error
   * @exception LayerOutOfRangeException layer out of bounds
   * @exception EdgeOutOfRangeException edge out of bounds
   */
  public boolean pivotGestureHappened(
            Object aComposite,
            int    iAmount,
            int    iStartEdge,
            int    iStartPos,
            int    iEndEdge,
            int    iEndPos)
         throws DataDirectorException,
                LayerOutOfRangeException,
                EdgeOutOfRangeException;

  /** canPivot
   * Asks whether or not a Pivot operation is possible
   * This method will send a command into the associated composite object
   * specified to return the result of the instruction and can be done at the
   * passed in values.
   * <br>
   * @param aComposite Composite Pace object
   * @param iAmount amount of the pivot instruction
   * @param iStartEdge edge from which the pivot begins
   * @param iStartPos start position of the unpivot.
   * @param iEndEdge edge at which the pivot ends.
   * @param iEndPos end position of the unpivot.
   * <br>
   * @exception DataDirectorException generic runtime error
   * @exception LayerOutOfRangeException layer out of bounds
   * @exception EdgeOutOfRangeException edge out of bounds
   */
  public boolean canPivot(
            Object aComposite,
            int    iAmount,
            int    iStartEdge,
            int    iStartPos,
            int    iEndEdge,
            int    iEndPos)
         throws DataDirectorException,
                LayerOutOfRangeException,
                EdgeOutOfRangeException;

  /**
   * drillGestureHappened
   * Notifies that the application is planning a drill operation.
   * drillGestureHappened() will send a command into the associated composite
   * object specified to return the result of the instruction and should be
   * done at the passed in values.
   * <br>
   * @param aComposite Composite Pace object
   * @param iSliceNumber selected slice number.
   * @param iLayerNumber selected layer number.
   * @param iEdge selected edge.
   * @param iPosition selected position.
   * <br>
   * @exception DataDirectorException generic run time error.
   * @exception SliceOutOfRangeException slice out of bounds.
   * @exception LayerOutOfRangeException layer out of bounds.
   * @exception EdgeOutOfRangeException edge out of bounds.
   */
  public boolean drillGestureHappened(
            Object aComposite,
            int    iSliceNumber,
            int    iLayerNumber,
            int    iEdge,
            int    iPosition)
         throws DataDirectorException,
                SliceOutOfRangeException,
                LayerOutOfRangeException,
                EdgeOutOfRangeException;

  /**
   * canDrill
   * Asks whether or not a Drill operation is possible
   * This method will send a command to the associated composite object
   * specified to return the result of the instruction and can be done at the
   * passed in values.
   * <br>
   * @param aComposite Composite Pace object
   * @param iSliceNumber selected slice number.
   * @param iLayerNumber selected layer number.
   * @param iEdge selected edge.
   * @param iPosition selected position.
   * <br>
   * @exception DataDirectorException generic run time error.
   * @exception SliceOutOfRangeException slice out of bounds.
   * @exception LayerOutOfRangeException layer out of bounds.
   * @exception EdgeOutOfRangeException edge out of bounds.
   */
  public boolean canDrill(
            Object aComposite,
            int    iSliceNumber,
            int    iLayerNumber,
            int    iEdge,
            int    iPosition)
         throws DataDirectorException,
                SliceOutOfRangeException,
                LayerOutOfRangeException,
                EdgeOutOfRangeException;

  /**
   * pageChangeHappened
   * Notifies that the application is moving to another slice. 
   * pageChangeHappened() will send a command into the associated composite
   * object specified in order to return the result of the instruction and
   * should be done at the passed in values.
   * <br>
   * @param aComposite Composite Pace object
   * @param iPageNum selected slice number.
   * <br>
   * @exception DataDirectorException generic runtime error.
   * @exception SliceOutOfRangeException slice out of bounds.
   */
  public boolean pageChangeHappened(
            Object aComposite,
            int    iPageNum)
         throws DataDirectorException,
                SliceOutOfRangeException;

  /**
   * pageChangeHappened
   * Notifies that a series of move to another slices. 
   * pageChangeHappened() will send a command into the associated composite
   * object specified in order to return the result of the instructions and
   * should be done at the passed in values
   * <br>
   * @param aComposite Composite Pace object
   * @param iPageNums slice numbers with designated layer.
   * @param iLayer designated layer number
   * <br>
   * @exception DataDirectorException generic runtime error.
   * @exception SliceOutOfRangeException slice out of bounds.
   * @exception LayerOutOfRangeException layer out of bounds.
   */
  public boolean pageChangeHappened(
            Object aComposite,
            int[]  iPageNums,
            int    iLayer)
         throws DataDirectorException,
                SliceOutOfRangeException,
                LayerOutOfRangeException;
}
