package oracle.webdb.reformlet.layout;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * Layout utilities.
*/
public class LayoutUtils {

  public LayoutUtils() {
  }

  /** Prefills the placernd tags with value
   * @param btnsKeys array of placernd
   * @param btnsLabelKeys array of phrases (can be null)
   * @param btnsTypeKeys array of types (can be null)
   * @param meta metadata information
   * @param pO PortletPersonalizationObject
  */
  public static void defaultDataFieldsValues(String []btnsKeys,
                                            String []btnsLabelKeys,
                                            String []btnsTypeKeys,
                                            ResultSetMetaData meta,
                                            ReformletPersonalizationObject pO) {

    int colCount;
    String colName;
    int endIndex;
    boolean flagLabelKey = true;
    boolean flagTypeKey = true;

    try {
      if (meta == null) {
        LogManager.severe("LayoutUtils.defaultDataFieldsValues " +
                          "ResultSetMetaData is null");
        return;
      }
      if (pO == null) {
        LogManager.severe("LayoutUtils.defaultDataFieldsValues " +
                          "PersonalizationObject is null");
        return;
      }

      colCount = meta.getColumnCount();
      // Nothing to fill without keys; label and type arrays are used only when their length
      // matches the key array.
      if (btnsKeys == null || btnsKeys.length == 0) {
        return;
      }
      endIndex = btnsKeys.length;

      if (btnsLabelKeys == null || btnsLabelKeys.length == 0 ||
          btnsLabelKeys.length != endIndex) {
        flagLabelKey = false;
      }

      if (btnsTypeKeys == null || btnsTypeKeys.length == 0 ||
          btnsTypeKeys.length != endIndex) {
        flagTypeKey = false;
      }

      // Example: with 5 columns and 3 keys only the first 3 columns are mapped; with 2 columns and
      // 3 keys the third key is marked hidden.
      if (colCount > endIndex)  //number of columns > number of placernd
        colCount = endIndex;   //ignore extra columns

      // Stale mappings are removed first so the loop below refills them from the current columns.
      checkAndRemoveDataFieldsInMetaData(btnsKeys, meta, pO);

      for (int index=0;index < endIndex;index++) {
        // Keys that already hold a valid mapping are kept; only empty keys get defaults.
        if (pO.getString(btnsKeys[index]) == null) {
          // If the type array is unusable, keys beyond the column count fall through to
          // getColumnName, which throws; the catch below logs it and the remaining keys stay
          // unfilled.
          if (index >= colCount && flagTypeKey == true) {
            //set remaining placernd as hidden
            pO.putString (btnsTypeKeys[index],"hidden");
            continue;
          }
          // Column indexes in ResultSetMetaData start at 1, so key i maps to column i+1.
          colName=meta.getColumnName(index+1);
          // Value has the form "##NAME##", e.g. column ENAME becomes "##ENAME##".
          pO.putString (btnsKeys[index],
                       Utility.concatenateStrings("##",
                                                  colName,
                                                  "##"));
          if (flagLabelKey == true)
            pO.putString (btnsLabelKeys[index],colName);
          if (flagTypeKey == true)
            pO.putString (btnsTypeKeys[index],"text");
        }
      }

    } catch (SQLException sqe) {
        LogManager.severe("LayoutUtils.defaultDataFieldsValues SQL Exception:",
                          sqe);
    } catch (Exception ex) {
        // Errors are only logged, never rethrown, so callers may get a partly filled object.
        LogManager.severe("LayoutUtils.defaultDataFieldsValues Unhandled Exception:",
                          ex);
    }

  } //end of defaultDataFieldsValues method

  /** scan the PO for placernd that are not present in ResultSetMetaData
    and removes them
   * @param btnsKeys array of placernd
   * @param meta metadata information
   * @param pO PortletPersonalizationObject
   */
  private static void checkAndRemoveDataFieldsInMetaData (
                                    String[] btnsKeys,
                                    ResultSetMetaData meta,
                                    ReformletPersonalizationObject pO)
                                              throws SQLException {

    String value = null;
    boolean flag=false;

    for (int i=0;i<btnsKeys.length;i++) {
        value = pO.getString(btnsKeys[i]);
        // Empty or blank values are skipped, not removed.
        if (value == null || value.trim().equals(""))
            continue;
        // strip the surrounding "##" tokens
        value = value.substring(2,value.length()-2);

        for(int j=1;j<=meta.getColumnCount();j++){
            if (meta.getColumnName(j).equals(value)){
                flag=true;
                break;
            }
        }

        // A key whose column is no longer in the result set is removed, so it is refilled by
        // defaults.
        if (flag==false)
            pO.remove(btnsKeys[i]);

        // Reset so each key is checked on its own.
        flag=false;
    }
  } //end of private checkAndRemoveDataFieldsInMetaData


} //end of LayoutUtils class
