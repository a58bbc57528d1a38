/*
 * Maps the dataview label keys to Russian text, read through getContents when ResourceBundle
 * lookup resolves a Russian locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_ru extends ListResourceBundle {

	/**
	 * Values for keys starting with & keep one & before the letter it marks, which may sit inside
	 * the word, as in Ко&мпонент.
	 */
	static final Object[][] resources = {
		{"Print", "Печать"},
		{"Dimension", "Измерение"},
		{"Member", "Компонент"},
		{"DimensionMember", "Эл-тИзмерения"},
		{"&Dimension", "&Измерение"},
		{"&Member", "Ко&мпонент"},
		{"&DimMem", "&DimMem"},
		{"Page", "C\u0442p."},
		{"Row", "Строка"},
		{"Column", "Столбец"},
		{"Page Items", "Элементы страницы"},
		{"&Page", "С&тр."},
		{"&Time", "Вре&мя"},
		{"&Date", "&Дата"},
		{"Time", "Время"},
		{"Date", "Дата"},
		{"LDSEdgeDim","Измерение {0} {1}"},
		{"LDSDim","Измерение {0}"},
		{"LDSPageMem","Значение # {0}:"},
	};	
	
	/**
	 * Returns the shared static array, so any change to its rows would reach every later lookup.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
