/*
 * Saves and reads a search scope in a name-value personalization object: folder paths, the
 * include-subfolders flag, selected property names and a scope type. Every key ends with "_" plus
 * a caller-supplied preference key, so separate scopes stay apart. getScopeObject turns the saved
 * folders into a SimpleQueryScope, substituting request parameters into each path and including
 * child folders when the saved flag is "on". The methods are instance methods, but the class holds
 * no fields.
 */
package oracle.webdb.reformlet.data.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.search.QueryScope;
import oracle.search.SimpleQueryScope;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.utils.SimpleStringBuffer;

public class ScopeStore {

     /**
      * Base names only; with preference key "p1", folder paths are stored under "folderPaths_p1".
      */
     public static final String KEY_FOLDER_PATH = "folderPaths";
     public static final String KEY_PROPERTY_NAME = "propertyNames";
     public static final String KEY_INCLUDE_SUB_FOLDERS = "includeSubFolders";
     public static final String KEY_SCOPE_TYPE = "scopeType";

     public ScopeStore(){}

     public void saveFolders(NameValuePersonalizationObject aNVPO,
      String[]aFolderPaths, String aPreferenceKey){
        Reformlet.log(new SimpleStringBuffer(80).append("ScopeStore:saveFolders Saving Under: ").append(aPreferenceKey).toString());
        aNVPO.putStringArray(KEY_FOLDER_PATH + "_" + aPreferenceKey, aFolderPaths);
     }

     public void saveIncludesSubFolders(NameValuePersonalizationObject aNVPO,String aIncludeSubFolders, String aPreferenceKey){
       Reformlet.log(new SimpleStringBuffer(80).append("ScopeStore:IncludeSubFolders Saving Under: ").append(aPreferenceKey).toString());
       aNVPO.putString(KEY_INCLUDE_SUB_FOLDERS+ "_" + aPreferenceKey,aIncludeSubFolders);
     }

     public String getIncludesSubFolders(NameValuePersonalizationObject aNVPO, String aPreferenceKey){
       return aNVPO.getString(KEY_INCLUDE_SUB_FOLDERS + "_" + aPreferenceKey);
     }

     public void saveSelectedProperties(NameValuePersonalizationObject aNVPO, String[] aPropertyNames,  String aPreferenceKey){
        aNVPO.putStringArray(KEY_PROPERTY_NAME+ "_" + aPreferenceKey, aPropertyNames);
     }

     /**
      * Returns null when nothing is saved or the first path is null. Only the first element is
      * checked, and the returned list is a fixed-size view of the saved array.
      */
     public List getContainerPaths(NameValuePersonalizationObject aNVPO, String aPreferenceKey){
       String[] lFolderPaths = aNVPO.getStringArray(KEY_FOLDER_PATH + "_" + aPreferenceKey);
          if(lFolderPaths != null && lFolderPaths[0] != null){
             return Arrays.asList(lFolderPaths);
          } else
             return null;
     }

     //returns null when no folder is set or all folders are selected
     public QueryScope getScopeObject(NameValuePersonalizationObject aNVPO,
     Map aRequestParameters, String aPreferenceKey){
            Collection aFolderCol = getContainerPaths(aNVPO,aPreferenceKey);
            SimpleQueryScope aQS = null;
            // Only the first saved path decides the "ALL_FOLDERS" case. Example: ["ALL_FOLDERS",
            // "/a"] gives null. ["/a", "/b"] with flag "on" gives a scope with both paths that
            // includes children.
            if(aFolderCol != null && aFolderCol.iterator() != null && aFolderCol.iterator().hasNext()){
                String lDefault = (String)aFolderCol.iterator().next();
               if(!lDefault.equals("ALL_FOLDERS")){
               aQS = new SimpleQueryScope();
               aQS.setContainerPaths(substituteParams(aFolderCol, aRequestParameters)); //parameters are allowed in folder names
               // Any flag other than "on", null included, turns child folders off.
               String aRecurs = getIncludesSubFolders(aNVPO,aPreferenceKey);
               if(aQS != null && aRecurs != null && aRecurs.equals("on")){
                 aQS.setIncludeChildren(true);
               } else {
                 aQS.setIncludeChildren(false);
               }
              } else
               aQS = null;
            }
         return aQS;
     }

     /**
      * Returns an empty ArrayList when nothing is saved or the first entry is null; otherwise it
      * returns a fixed-size view of the saved array.
      */
     public List getSelectedPropertyNames(NameValuePersonalizationObject aNVPO,  String aPreferenceKey){
      String[] aPropertyArrays = aNVPO.getStringArray(KEY_PROPERTY_NAME+ "_" + aPreferenceKey);
         if(aPropertyArrays != null && aPropertyArrays[0] != null){
           return   Arrays.asList(aPropertyArrays);
        } else
           return  new ArrayList();
     }

     /**
      * Returns a new list in the original order with request parameters substituted into each
      * path. Null paths are dropped, and a null collection gives an empty list.
      */
     private static Collection substituteParams(Collection aFolderPath, Map aRequestParameters){
          String lOriginal = null;
          String lReplaced = null;
          Collection lCol = new ArrayList();
          Iterator lIt = null;
          if(aFolderPath != null)
            lIt = aFolderPath.iterator();
           if(lIt != null) {
            while(lIt.hasNext()){
               lOriginal = (String)lIt.next();
             if(lOriginal != null) {
                lReplaced = Utility.substituteParamValue(lOriginal,aRequestParameters);
                if(!lReplaced.equals(lOriginal))
                   lCol.add(lReplaced);
                else
                   lCol.add(lOriginal);
              }
            }
          }
         return lCol;
      }


      public void saveScopeType(NameValuePersonalizationObject aNVPO,
      String aScopeType, String aPreferenceKey){
        aNVPO.putString(KEY_SCOPE_TYPE + "_" + aPreferenceKey, aScopeType);
      }

      public String getScopeType(NameValuePersonalizationObject aNVPO,
      String aPreferenceKey){
       return    aNVPO.getString(KEY_SCOPE_TYPE+"_"+aPreferenceKey);
      }
}
