/*
 * Reacts when the user picks an entry in the open popup of the line width combo; selections made
 * while the popup is closed are ignored. Index 0 removes the first marker combo item and sets
 * m_lineNone, and any other index puts "0" back at the front and clears m_lineNone.
 * m_noneMissingInMarkerRows records whether the item is out, so it is never removed or inserted
 * twice.
 */
package oracle.dss.graph.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SeriesClosure5
    implements ItemListener {
  
  public void itemStateChanged(ItemEvent e) {

    if (e.getStateChange() == ItemEvent.SELECTED && lineWidthNone.isPopupVisible()) {

            if (( lineWidthNone).getSelectedIndex() == 0) {

              //remove the [none] marker item
              if( !( series.m_noneMissingInMarkerRows)) {
                ( series.markers).removeItemAt( 0);
                 series.m_noneMissingInMarkerRows = true;
              }

               series.m_lineNone = true;

              //if the current marker is [none], just change value to -1
                String current = ( series.m_table.getValueAt( 0,  series.m_markerShapeCol)).toString();
                if (current.equals( "0"))
                {
                   series.m_table.setValueAt( (new Integer( -1)).toString(), 0,  series.m_markerShapeCol);
                //otherwise need to change all
                }
                else if (current.equals( ""))
                {
                    for( int i=1; i<  series.m_table.getRowCount(); i++) {
                        int temp = (new Integer( ( series.m_table.getValueAt( i,  series.m_markerShapeCol)).toString() )).intValue();
                        if (temp==0) {
                            // Shapes cycle from 1 to 6 by row: row 1 gets 1, row 6 gets 6 and row
                            // 7 gets 1 again. A non-numeric cell makes new Integer throw
                            // NumberFormatException.
                            temp = ( ((i-1)%6) +1);
                             series.m_table.setValueAt( (new Integer( temp)).toString() , i,
                                                        series.m_markerShapeCol);
                             series.m_dataChanged[i]
                                              [ series.m_markerShapeCol] = false;

                        }
                         // These two lines are inside the loop, so they run once for each row from
                         // 1 on, and not at all when the table has only row 0.
                         series.m_defaultMarkerShape = new Integer( -1);
                         series.m_dataChanged[0][ series.m_markerShapeCol] = true;
                    }

                }
                 series.repaint();
            }
            else {
                //restore the [none] item
                 if( series.m_noneMissingInMarkerRows) {
                    ( series.markers).insertItemAt( ( new Integer( 0)).toString(), 0);
                     series.m_noneMissingInMarkerRows = false;
                }

                 series.m_lineNone = false;
            }

        }
  }
  
    SeriesClosure5( Series.LineWidthWithBlankAndNone LineWidthwithBlankandnone,
                Series parent)
    {
        lineWidthNone =LineWidthwithBlankandnone;
        series = parent;
    }
  // Instance Variables
  final  Series.LineWidthWithBlankAndNone lineWidthNone;
  final Series series;
}
