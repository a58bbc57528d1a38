/*
 * Header cell whose shown value is member metadata, formatted by the model's format manager and
 * cached in the model's metadata cache under an edge-and-layer key. getData checks the cache first
 * and fills it on a miss.
 */
package oracle.dss.table;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;

public abstract class TableHeaderCell extends HeaderCell {
   protected Table m_table;
   protected TableModel m_model;
   /**
    * A reusable lookup key; getData changes it on every call, so a clone is stored in the cache
    * instead of the key itself.
    */
   protected transient TableEdgeComponentInfo info = new TableEdgeComponentInfo(0, 0);

   public TableHeaderCell(Table table, int layer) {
      super(table, layer, 1, 0, 1);
      this.m_model = table.getTableModel();
      this.m_table = table;
   }

   public Object getData() {
      try {
         // The key holds only edge and layer, so m_slice changes the fetched metadata but not the
         // cache entry it is stored under.
         this.info.setEdgeDepth(this.getEdge(), this.m_layer);
         Object data = this.m_model.getMetadataCache().get(this.info);
         // When the label type is unsupported, nothing is cached and null is returned, so the
         // lookup repeats on each call.
         if (data == null) {
            String labelType = this.m_table.getMemberMetadataLabelType(this.getEdge());
            if (this.m_table.isMemberMetadataLabelTypeSupported(labelType)) {
               Object unused = null;
               Object metadata = this.m_table.getMetadataFromDataAccess(this.getEdge(), this.m_layer, this.m_slice, labelType, this.m_model.getDataAccess());
               if (metadata == null) {
                  // Null metadata becomes an empty string before formatting.
                  metadata = new String("");
               }

               data = this.m_model.getGridViewFormatManager().formatMetadataValue(this.m_table, metadata, this.getEdge(), this.m_layer, 0, null);
               this.m_model.getMetadataCache().put(this.info.clone(), data);
            }
         }

         return data;
      } catch (DataException e) {
         // The error goes to the model's error handler rather than being thrown, and the caller
         // gets null.
         this.m_model.getErrorHandler().error(e, this.getClass().getName(), "getData");
         return null;
      }
   }

   int getIndex() {
      return this.m_layer;
   }
}
