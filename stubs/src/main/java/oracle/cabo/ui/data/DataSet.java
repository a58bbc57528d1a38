// Stand-in for the HTML UI toolkit (oracle.cabo): a list of rows (data objects) that is a data
// object itself, for binding a table.
package oracle.cabo.ui.data;

public interface DataSet extends DataObjectList, DataObject
{
}
