/*
 * Maps the same label keys to Brazilian Portuguese text; under ResourceBundle lookup, a key
 * missing here is searched for in the parent bundle for plain Portuguese.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_pt_BR extends ListResourceBundle {

	/**
	 * LDSEdgeDim puts slot {0} before the noun here, so arguments A and B give A Dimensão B.
	 */
	static final Object[][] resources = {
		{"Print", "Imprimir"},
		{"Dimension", "Dimensão"},
		{"Member", "Membro"},
		{"DimensionMember", "Membro da Dimensão"},
		{"&Dimension", "&Dimensão"},
		{"&Member", "&Membro"},
		{"&DimMem", "&Mem. Dim."},
		{"Page", "Página"},
		{"Row", "Linha"},
		{"Column", "Coluna"},
		{"Page Items", "Itens da Página"},
		{"&Page", "&Página"},
		{"&Time", "&Horário"},
		{"&Date", "&Data"},
		{"Time", "Hora"},
		{"Date", "Data"},
		{"LDSEdgeDim","{0} Dimensão {1}"},
		{"LDSDim","Dimensão {0}"},
		{"LDSPageMem","Valor no. {0}"},
	};	
	
	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
