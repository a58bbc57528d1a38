/*
 * Holds Brazilian Portuguese grid-view text, which ResourceBundle chooses for the pt_BR locale
 * ahead of GridViewBundle_pt. Every key here also exists in that parent table, so each lookup for
 * pt_BR is answered from this table.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_pt_BR extends ListResourceBundle {
	/**
	 * Of the four Prefix values, only ConditionalFormatPrefix keeps a trailing space. Sheet
	 * appends {0} with no gap, so an argument of 2 yields Folha2.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} contém Imagem Gráfica"},	
		{"Bar 1", "{0} e Barra gráfica"},
		{"Bar 2", "{0} contém Barra gráfica"},
		{"horiz break", "{0} Esta linha é seguida de uma quebra de página horizontal"},
		{"annotation 1", "{0} e anotação"},
		{"annotation 2", "{0} contém anotação"},

		{"HeaderFormat", "Formato do Cabeçalho {0}"}, 
		{"ConditionalFormat", "Formato Condicional {0}"}, 
		{"SelectionFormat", "Formato da Seleção {0}"},
		{"StoplightFormat", "Formato de Stoplight {0}"}, 
		{"HeaderFormatPrefix", "Formato do Cabeçalho"}, 
		{"ConditionalFormatPrefix", "Formato Condicional "}, 
		{"SelectionFormatPrefix", "Formato da Seleção"},
		{"StoplightFormatPrefix", "Formato de Stoplight"}, 		
		{"AnyDimension", "Qualquer {0}"},

		{"TOC", "Conteúdo"}, 
		{"TOContents", "Sumário"}, 
		{"pageFrames", "Esta página utiliza quadros que o seu browser não suporta."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Folha{0}"},
		{"Unknown", "Desconhecido"},
		{"Worksheet", "Planilha"},
		{"Crosstab", "Tabela de Referência Cruzada"},
		{"Table", "Tabela"},
		{"Graph", "Gráfico"},

		{"fm_InvalidBoolean", "Informe \'\'{0}\'\' ou \'\'{1}\'\'"},
		{"fm_InvalidNumber", "Informe um número. Não use símbolos"},
		{"fm_InvalidDate", "Informe uma data no formato dd-mmm-aaaa (exemplo: 15-Fev-2003)."}
	};

	/**
	 * Returns the static array without copying it.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
