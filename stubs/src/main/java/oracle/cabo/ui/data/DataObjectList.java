// Stand-in for the HTML UI toolkit (oracle.cabo): an indexed list of data objects.
package oracle.cabo.ui.data;

public interface DataObjectList
{
  int getLength();
  DataObject getItem(int index);
}
