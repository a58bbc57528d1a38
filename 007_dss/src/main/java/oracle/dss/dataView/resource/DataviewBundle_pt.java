/*
 * Maps the fixed dataview label keys to Portuguese text; ListResourceBundle calls getContents to
 * build its lookup table when the DataviewBundle base name is resolved for a Portuguese locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_pt extends ListResourceBundle {

	/**
	 * Each row is a key and its text, and both must be non-null Strings; LDSEdgeDim here puts both
	 * of its slots after the noun, so arguments A and B give Dimensão de A B.
	 */
	static final Object[][] resources = {
		{"Print", "Imprimir"},
		{"Dimension", "Dimensão"},
		{"Member", "Membro"},
		{"DimensionMember", "Membro da Dimensão"},
		{"&Dimension", "&Dimensão"},
		{"&Member", "&Membro"},
		{"&DimMem", "Membro da &Dimensão"},
		{"Page", "Página"},
		{"Row", "Linha"},
		{"Column", "Coluna"},
		{"Page Items", "Itens de Página"},
		{"&Page", "&Página"},
		{"&Time", "&Hora"},
		{"&Date", "&Data"},
		{"Time", "Hora"},
		{"Date", "Data"},
		{"LDSEdgeDim","Dimensão de {0} {1}"},
		{"LDSDim","Dimensão {0}"},
		{"LDSPageMem","Valor n\u00ba {0}"},
	};	
	
	protected Object[][] getContents() {
		return resources;
	}
}
