/*
 * Builds a rule discriminator that matches whatever the given component handle points at in a
 * table: the data body highlighter, one data cell, a range of data cells, a column or row header,
 * a range of headers, or a page item. The constructor saves the table's data access and the
 * handle, then calls initFromSelection at once, so the discriminator is ready before
 * getDiscriminator is first called. initFromSelection branches on the handle's type and fills
 * m_qdr and m_qdrDisc; for selections that cover several locations it chains one QDR discriminator
 * per location into m_compDisc. The two getDimValues helpers collect the distinct values of a
 * column, or of a dimension found by name, from the same data access.
 */
package oracle.dss.table;

import java.util.Vector;

import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.PageItemComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class TableFormatUtil {
   /**
    * Single discriminator for one-location selections; for multi-location selections it holds the
    * first location's discriminator, which becomes the left side of the first composite.
    */
   private QDRDiscriminator m_qdrDisc;
   /**
    * Stays null unless a range selection yields two or more per-location discriminators; it nests
    * to the left, so three locations give Composite(Composite(d0, d1), d2).
    */
   private CompositeDiscriminator m_compDisc;
   private GridViewCommon m_table;
   private DataAccess dataAccess;
   /**
    * When set, getDimValues(int) reads column members from here instead of reading every cell
    * value.
    */
   private MemberListAccess memberAccess;
   private ComponentHandle componentHandle;
   /**
    * QDR of the most recent location; the row range branch reassigns it for each row, so after
    * construction it describes only the last one.
    */
   private QDR m_qdr;
   private static final String dimNameType = "dimName";
   private static final String memberNameType = "value";
   private static final String memberLabelType = "shortName";
   private static final String VALUE = "DefaultTableValue";

   /**
    * initFromSelection declares narrower out-of-range exceptions, which reach callers through this
    * DataException clause.
    */
   public TableFormatUtil(GridViewCommon table, ComponentHandle handle) throws DataException {
      this.m_table = table;
      this.dataAccess = table.getModel().getDataAccess();
      this.componentHandle = handle;
      this.initFromSelection();
   }

   /**
    * Prefers the composite; returns null when initFromSelection returned false before assigning
    * either field.
    */
   public Discriminator getDiscriminator() {
      return this.m_compDisc != null ? this.m_compDisc : this.m_qdrDisc;
   }

   // Builds the discriminator that matches the current selection.
   private boolean initFromSelection() throws SliceOutOfRangeException, ColumnOutOfRangeException, RowOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException {
      // Returns false for a null handle or an unrecognised handle type, and true when a
      // discriminator was built; the highlighter ID is tested before any type check, so that
      // handle gets a new QDR with no members whatever its class.
      if (this.componentHandle == null) {
         return false;
      } else {
         if (this.componentHandle.getID() == Table.DATABODY_HIGHLIGHTER) {
            this.m_qdrDisc = new QDRDiscriminator(new QDR(), 4);
         } else if (this.componentHandle instanceof DataComponentHandle) {
            DataComponentInfo dataInfo = (DataComponentInfo)this.componentHandle.getComponentInfo();
            dataInfo.getRow();
            dataInfo.getColumn();
            // A single cell uses its own location's QDR with no target member.
            this.m_qdr = dataInfo.getQDR(this.dataAccess, 0);
            this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
         } else {
            if (this.componentHandle instanceof DataRangeComponentHandle) {
               DataComponentInfo[] locations = ((DataRangeComponentHandle)this.componentHandle).getLocationList();
               // Edge 0 is taken as the column edge; selectedColumns is indexed by each location's
               // column, so every column must be below this extent or the array store throws.
               int columnCount = this.dataAccess.getEdgeExtent(0);
               Vector[] columnValues = new Vector[columnCount];
               Vector rows = new Vector();
               int commonColumn = -1;
               // a selection as long as the row edge may be a single whole column
               if (locations.length == this.dataAccess.getEdgeExtent(1)) {
                  // Seeded from the first location and cleared in the loop when any location has a
                  // different column; for a 5-row edge, (0,2),(1,2),(2,2),(3,2),(4,2) keeps 2,
                  // while ending with (4,3) gives -1.
                  commonColumn = locations[0].getColumn();
               }

               boolean[] selectedColumns = new boolean[columnCount];

               for(int index = 0; index < locations.length; ++index) {
                  int row = locations[index].getRow();
                  if (commonColumn != -1 && locations[index].getColumn() != commonColumn) {
                     commonColumn = -1;
                  }

                  // Only consecutive repeats are dropped, so rows holds one entry per run of the
                  // same row: rows 0,0,1,1,0 give [0,1,0], which makes rows.size() greater than 1.
                  if (index == 0 || row != (Integer)rows.lastElement()) {
                     rows.addElement(new Integer(row));
                  }

                  selectedColumns[locations[index].getColumn()] = true;
               }

               // Every column is read for each row run, not only the selected columns.
               for(int index = 0; index < rows.size(); ++index) {
                  int row = (Integer)rows.elementAt(index);

                  for(int column = 0; column < columnCount; ++column) {
                     Object value = this.dataAccess.getValue(row, column, "dataUnformatted");
                     // Each column keeps its run of distinct consecutive unformatted values,
                     // null values included.
                     if (columnValues[column] != null) {
                        // Example for one column: A, A, null, null, B gives [A, null, B].
                        if (value == null ? columnValues[column].lastElement() != null : !value.equals(columnValues[column].lastElement())) {
                           columnValues[column].addElement(value);
                        }
                     } else {
                        columnValues[column] = new Vector();
                        columnValues[column].addElement(value);
                     }
                  }
               }

               QDRDiscriminator discriminator;
               // Three outcomes: one whole column gives a column slice targeted at its dimension;
               // several row runs give a chain of per-cell discriminators; a single row run gives
               // the row slice targeted at the selected columns' dimensions.
               if (commonColumn != -1) {
                  // The slice QDR of that column on edge 0, with its target set to the dimension
                  // name edge 0 reports at that index.
                  this.m_qdr = this.dataAccess.getSliceQDR(0, commonColumn, 0);
                  this.m_qdr.setTarget(new QDRMember(this.dataAccess.getLayerMetadata(0, commonColumn, "dimName").toString()));
                  this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
               } else if (rows.size() > 1) {
                  new Vector();

                  // The first location fills m_qdrDisc, the second builds the composite, and each
                  // later one wraps it; since this branch needs at least two row runs, m_compDisc
                  // ends up non-null.
                  for(int index = 0; index < locations.length; ++index) {
                     if (this.m_qdrDisc == null) {
                        discriminator = new QDRDiscriminator(locations[index].getQDR(this.dataAccess, 0), 4);
                        this.m_qdrDisc = discriminator;
                     } else {
                        discriminator = new QDRDiscriminator(locations[index].getQDR(this.dataAccess, 0), 4);
                        if (this.m_compDisc == null) {
                           this.m_compDisc = new CompositeDiscriminator(this.m_qdrDisc, discriminator, 1);
                        } else {
                           this.m_compDisc = new CompositeDiscriminator(this.m_compDisc, discriminator, 1);
                        }
                     }
                  }
               } else {
                  // The QDR comes from the first location's row slice; its target lists the
                  // dimension name for each location's column in selection order, keeping
                  // duplicates, and uses the list form only when there is more than one name.
                  this.m_qdr = this.dataAccess.getSliceQDR(1, locations[0].getRow(), 0);
                  Vector dimNames = new Vector();

                  for(int index = 0; index < locations.length; ++index) {
                     Object dimName = this.dataAccess.getLayerMetadata(0, locations[index].getColumn(), "dimName");
                     dimNames.addElement(dimName.toString());
                  }

                  if (dimNames.size() > 1) {
                     this.m_qdr.setTarget(new QDRMember(3, dimNames));
                  } else {
                     this.m_qdr.setTarget(new QDRMember(0, dimNames.elementAt(0)));
                  }

                  this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
               }
            } else {
               if (this.componentHandle instanceof ColumnComponentHandle) {
                  // A column header targets the dimension name edge 0 reports at that column
                  // index, within the QDR of the header's own location.
                  ColumnComponentInfo columnInfo = (ColumnComponentInfo)this.componentHandle.getComponentInfo();
                  this.dataAccess.getEdgeExtent(0);
                  int column = columnInfo.getColumn();
                  this.m_qdr = columnInfo.getQDR(this.dataAccess, 0);
                  String dimName = this.dataAccess.getLayerMetadata(0, column, "dimName").toString();
                  this.m_qdr.setTarget(new QDRMember(dimName));
                  this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
               } else {
                  if (this.componentHandle instanceof ColumnRangeComponentHandle) {
                     // Columns are marked first and then walked by index, so names follow index
                     // order and repeated selections collapse: locations 3, 1, 3 yield the names
                     // for 1 and 3.
                     ColumnComponentInfo[] locations = ((ColumnRangeComponentHandle)this.componentHandle).getLocationList();
                     int columnCount = this.dataAccess.getEdgeExtent(0);
                     boolean[] selectedColumns = new boolean[columnCount];

                     for(int index = 0; index < locations.length; ++index) {
                        selectedColumns[locations[index].getColumn()] = true;
                     }

                     Vector dimNames = new Vector();

                     for(int column = 0; column < columnCount; ++column) {
                        String dimName = this.dataAccess.getLayerMetadata(0, column, "dimName").toString();
                        if (selectedColumns[column]) {
                           dimNames.addElement(dimName);
                        }
                     }

                     // Unlike the other header cases, this QDR starts empty rather than from a
                     // location, so only the target constrains it.
                     this.m_qdr = new QDR();
                     if (dimNames instanceof Vector) {
                        this.m_qdr.setTarget(new QDRMember(3, dimNames));
                     } else {
                        this.m_qdr.setTarget(new QDRMember(0, dimNames));
                     }

                     this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
                     return true;
                  }

                  if (this.componentHandle instanceof RowComponentHandle) {
                     // A row header targets the dimension names of every edge-0 index, not just
                     // one, within the row's own QDR.
                     ComponentInfo rowInfo = this.componentHandle.getComponentInfo();
                     int columnCount = this.dataAccess.getEdgeExtent(0);
                     ((RowComponentInfo)rowInfo).getRow();
                     Vector dimNames = new Vector();

                     for(int column = 0; column < columnCount; ++column) {
                        dimNames.addElement(this.dataAccess.getLayerMetadata(0, column, "dimName").toString());
                     }

                     this.m_qdr = rowInfo.getQDR(this.dataAccess, 0);
                     if (dimNames.size() > 1) {
                        this.m_qdr.setTarget(new QDRMember(3, dimNames));
                     } else {
                        this.m_qdr.setTarget(new QDRMember(0, dimNames.elementAt(0)));
                     }

                     this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
                  } else {
                     if (this.componentHandle instanceof RowRangeComponentHandle) {
                        // One discriminator per selected row, each with the same full-width target
                        // list; one row leaves m_compDisc null, and more rows chain exactly as in
                        // the data range branch.
                        RowComponentInfo[] locations = ((RowRangeComponentHandle)this.componentHandle).getLocationList();
                        int columnCount = this.dataAccess.getEdgeExtent(0);
                        Vector[] columnValues = new Vector[columnCount];
                        Vector dimNames = new Vector();

                        for(int index = 0; index < locations.length; ++index) {
                           int row = locations[index].getRow();

                           for(int column = 0; column < columnCount; ++column) {
                              Object value = this.dataAccess.getValue(row, column, "dataUnformatted");
                              if (columnValues[column] != null) {
                                 if (value == null ? columnValues[column].lastElement() != null : !value.equals(columnValues[column].lastElement())) {
                                    columnValues[column].addElement(value);
                                 }
                              } else {
                                 columnValues[column] = new Vector();
                                 columnValues[column].addElement(value);
                              }
                           }
                        }

                        for(int column = 0; column < columnCount; ++column) {
                           dimNames.addElement(this.dataAccess.getLayerMetadata(0, column, "dimName").toString());
                        }

                        for(int index = 0; index < locations.length; ++index) {
                           if (this.m_qdrDisc == null) {
                              this.m_qdr = locations[index].getQDR(this.dataAccess, 0);
                              if (dimNames.size() > 1) {
                                 this.m_qdr.setTarget(new QDRMember(3, dimNames));
                              } else {
                                 this.m_qdr.setTarget(new QDRMember(0, dimNames.elementAt(0)));
                              }

                              this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
                           } else {
                              this.m_qdr = locations[index].getQDR(this.dataAccess, 0);
                              if (dimNames.size() > 1) {
                                 this.m_qdr.setTarget(new QDRMember(3, dimNames));
                              } else {
                                 this.m_qdr.setTarget(new QDRMember(0, dimNames.elementAt(0)));
                              }

                              QDRDiscriminator discriminator = new QDRDiscriminator(this.m_qdr, 4);
                              if (this.m_compDisc == null) {
                                 this.m_compDisc = new CompositeDiscriminator(this.m_qdrDisc, discriminator, 1);
                              } else {
                                 this.m_compDisc = new CompositeDiscriminator(this.m_compDisc, discriminator, 1);
                              }
                           }
                        }

                        return true;
                     }

                     // Any other handle type leaves both discriminators null, so getDiscriminator
                     // returns null.
                     if (!(this.componentHandle instanceof PageItemComponentHandle)) {
                        return false;
                     }

                     PageItemComponentInfo pageItemInfo = (PageItemComponentInfo)this.componentHandle.getComponentInfo();
                     int pageItem = pageItemInfo.getPageItem();
                     // Page items live on edge 2; the target is that page item's dimension name.
                     String dimName = this.dataAccess.getLayerMetadata(2, pageItem, "dimName").toString();
                     this.m_qdr = pageItemInfo.getQDR(this.dataAccess, 0);
                     this.m_qdr.setTarget(new QDRMember(dimName));
                     this.m_qdrDisc = new QDRDiscriminator(this.m_qdr, 4);
                  }
               }
            }
         }

         // Reached by every branch that did not return early.
         return true;
      }
   }

   /**
    * Collects the distinct values of one column across all rows of edge 1, in first-seen order;
    * Vector.indexOf compares with equals and accepts null, so 5, 7, 5, null, 7 gives [5, 7, null].
    * Any out-of-range exception returns null instead of a partial list.
    */
   private Vector getDimValues(int column) {
      try {
         Vector values = new Vector();
         Object[] members = null;
         if (this.memberAccess != null) {
            members = this.memberAccess.getAllMembers(0, column, "dataUnformatted");
         }

         for(int row = 0; row < this.dataAccess.getEdgeExtent(1); ++row) {
            Object value;
            if (members != null && members.length >= row) {
               value = members[row];
            } else {
               value = this.dataAccess.getValue(row, column, "dataUnformatted");
            }

            // This is a linear search for each row, so the cost grows with the square of the
            // number of distinct values.
            if (values.indexOf(value) == -1) {
               values.addElement(value);
            }
         }

         return values;
      } catch (RowOutOfRangeException e) {
         return null;
      } catch (ColumnOutOfRangeException e) {
         return null;
      } catch (EdgeOutOfRangeException e) {
         return null;
      } catch (LayerOutOfRangeException e) {
         return null;
      }
   }

   /**
    * Scans edges, then layers within each edge, and stops at the first layer whose dimension name
    * equals dimName. On edge 2 it returns every member's value, on edge 0 it delegates to the
    * column overload using the layer index, and on any other edge it returns only member 0's
    * value. It returns null for a null name, for no match, or on an out-of-range exception.
    */
   private Vector getDimValues(String dimName, String type) {
      if (dimName == null) {
         return null;
      } else {
         try {
            Vector values = new Vector();
            int foundEdge = -1;
            int foundLayer = -1;

            for(int edge = 0; edge < this.dataAccess.getEdgeCount(); ++edge) {
               int layerCount = this.dataAccess.getLayerCount(edge);

               for(int layer = 0; layer < layerCount; ++layer) {
                  Object layerMetadata = this.dataAccess.getLayerMetadata(edge, layer, "dimName");
                  String layerDimName = layerMetadata.toString();
                  int memberExtent;
                  if (layerDimName != null && dimName.equals(layerDimName)) {
                     if (edge == 2) {
                        memberExtent = this.dataAccess.getMemberExtent(edge, layer, 0);

                        for(int member = 0; member < memberExtent; ++member) {
                           values.addElement(this.dataAccess.getMemberMetadata(edge, layer, member, "value"));
                        }

                        return values;
                     }

                     if (edge == 0) {
                        values = this.getDimValues(layer);
                        return values;
                     }

                     values.addElement(this.dataAccess.getMemberMetadata(edge, layer, 0, "value"));
                     return values;
                  }
               }
            }

            return null;
         } catch (EdgeOutOfRangeException e) {
            return null;
         } catch (LayerOutOfRangeException e) {
            return null;
         } catch (SliceOutOfRangeException e) {
            return null;
         }
      }
   }
}
