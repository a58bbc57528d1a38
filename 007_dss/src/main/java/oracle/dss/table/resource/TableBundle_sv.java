/*
 * Swedish texts for the table's messages; a key missing here would be looked up in the parent
 * bundle for the same base name instead.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Swedish.
 */
public class TableBundle_sv extends ListResourceBundle {
  /**
   * Each {0} keeps its place so the argument lands where the translated sentence expects it.
   */
  static final Object[][] resources = {
    {"No data",                   "Inga data"},
    {"Graphic Image",             "{0} innehåller bild"},
    {"Bar 1",                     "{0} och diagramstapel"},
    {"Bar 2",                     "{0} innehåller diagramstapel"},
    {"is drillable",              "{0} kan detaljgranskas"},
    {"is collapsable",            "{0} kan komprimeras"},
    {"horiz break",               "{0} Denna rad följs av en liggande sidbrytning"},
    {"toolbarformat",             "Markeringsformat {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Passes every row to ListResourceBundle to index by key.
    return resources;
  }

}
