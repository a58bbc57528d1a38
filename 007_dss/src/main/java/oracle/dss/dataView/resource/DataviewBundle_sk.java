/*
 * Maps the dataview label keys to Slovak text for ResourceBundle lookup, which reads the pairs
 * once through getContents.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_sk extends ListResourceBundle {

	/**
	 * LDSEdgeDim puts slot {0} before the noun, so arguments A and B give A Dimenzia B.
	 */
	static final Object[][] resources = {
		{"Print", "Tlač"},
		{"Dimension", "Dimenzia"},
		{"Member", "Člen"},
		{"DimensionMember", "ČlenDimenzie"},
		{"&Dimension", "&Dimenzia"},
		{"&Member", "Čle&n"},
		{"&DimMem", "&Miera dimen."},
		{"Page", "Strana"},
		{"Row", "Riadok"},
		{"Column", "Stĺpec"},
		{"Page Items", "Položky stránky"},
		{"&Page", "&Strana"},
		{"&Time", "Č&as"},
		{"&Date", "&Dátum"},
		{"Time", "Čas"},
		{"Date", "Dátum"},
		{"LDSEdgeDim","{0} Dimenzia {1}"},
		{"LDSDim","Dimenzia {0}"},
		{"LDSPageMem","Hodnota č. {0}"},
	};	
	
	/**
	 * Returns the pairs as they stand; ListResourceBundle copies them into its own lookup table.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
