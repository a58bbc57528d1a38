/*
 * Spanish texts for the file-access error messages, chosen by ResourceBundle.getBundle through the
 * _es_ES suffix when the locale is exactly Spanish for Spain. getBundle tries it before
 * LocalStrings_es and makes that class its parent. Each key here has the same text as in
 * LocalStrings_es, so for es_ES every lookup of these keys is answered here without going to the
 * parent. Callers fill in numbered slots such as {0} in the text they get. The only state is one
 * static table.
 */
package oracle.jsp.webutil.fileaccess;

import java.util.ListResourceBundle;

/**
 * Inherits all behavior from ListResourceBundle. Only getContents is supplied, and the base class
 * turns its result into a lookup map the first time a key is requested. Any key not found here
 * goes to the parent chain, and getString throws MissingResourceException if none of the bundles
 * has it.
 */
public class LocalStrings_es_ES extends ListResourceBundle 
{
    static final Object [][] contents =
    {
        { "NULL_REQUEST_ERROR", " La solicitud no puede ser nula \n" },
        { "NULL_SAVE_DIR", " El directorio de carga no puede ser nulo \n" },
        { "NULL_MAX_SIZE", " El tama"+'\u00f1'+"o m"+'\u00e1'+"ximo de buffer no puede ser 0 \n" },
        { "NOT_A_DIRECTORY", " {0} no es un directorio \n" },
        { "DIR_NOT_WRITABLE", " {0} no es un directorio de escritura \n" },
        { "UNSPECIFIED_SEPARATION_BOUNDRY", " No se ha especificado el l"+'\u00ed'+"mite de separaci"+'\u00f3'+"n \n" },
        { "FORM_UNEXPECTED_END", " Los datos de la pantalla est"+'\u00e1'+"n corruptos: Final anticipado \n" },
        { "FORM_NO_LEADING_BOUNDRY", " Los datos de la pantalla est"+'\u00e1'+"n corruptos: No hay l"+'\u00ed'+"mite inicial \n" },
        { "BAD_LINE_AFTER_TYPE", " L"+'\u00ed'+"nea de formato incorrecto despu"+'\u00e9'+"s del tipo de contenido: {0} \n" },
        { "CORRUPT_DISPOSITION", " La disposici"+'\u00f3'+"n del contenido est"+'\u00e1'+" corrupta: {0} \n" },
        { "INVALID_DISPOSITION", " Disposici"+'\u00f3'+"n del contenido no v"+'\u00e1'+"lida: {0} \n" },
        { "CORRUPT_TYPE", " Disposici"+'\u00f3'+"n del contenido no v"+'\u00e1'+"lida: {0} \n" },
        { "BAD_LINE_AFTER_DISPOSITION", " L"+'\u00ed'+"nea de formato incorrecto despu"+'\u00e9'+"s de la disposici"+'\u00f3'+"n: {0} \n" },
        { "NOT_MULTIPART_FORM", " El tipo de contenido enviado no son datos de pantalla/de varias partes \n" },
        { "LENGTH_TOO_BIG", " La longitud del contenido enviado de {0} excede el l"+'\u00ed'+"mite de {1} \n" },
        { "ERROR_WRITING_FILE", " No se ha podido escribir en el archivo {0}. Compruebe los permisos y el espacio en disco \n" },
        { "ERROR_READING_FILE", " Error al procesar el archivo {0} \n" },
        { "CANNOT_CONNECT", " No se ha podido conectar a {0} como {1} \n" },
        { "CONNECTION_CLOSED", " La conexi"+'\u00f3'+"n proporcionada est"+'\u00e1'+" cerrada \n" },
        { "CANNOT_RECONNECT", "No se ha podido restablecer la conexi"+'\u00f3'+"n \n" },
        { "CANNOT_CLOSE_CONNECTION", " Error al cerrar la conexi"+'\u00f3'+"n \n" },
        { "ERROR_GETTING_FILENAMES", " Error al obtener los nombres de archivo de la base de datos \n" },
        { "TABLE_NAME_NULL", " El nombre de la tabla es nulo o est"+'\u00e1'+" vac"+'\u00ed'+"o \n" },
        { "TABLE_NOT_FOUND", " No se ha encontrado la tabla {0} \n" },
        { "PREFIXCOL_NAME_NULL", " El nombre de columna de prefijo es nulo o est"+'\u00e1'+" vac"+'\u00ed'+"o \n" },
        { "FILENAMECOLL_NAME_NULL", " La columna de nombre de archivo es nula o est"+'\u00e1'+" vac"+'\u00ed'+"a \n" },
        { "DATANAMECOLL_NAME_NULL", " La columna de nombre de datos es nula o est"+'\u00e1'+" vac"+'\u00ed'+"a \n" },
        { "NULL_OR_EMPTY_TABLE", " No se ha encontrado la tabla {0} \n" },
        { "INVALID_DIR", " No se ha encontrado el directorio {0} \n" },
        { "INVALID_TABLE", " No se ha encontrado la tabla {0} \n" },
        { "ERROR_WRITING_LOB", " No se ha podido escribir un objeto grande {0} : {1} : {2} \n" },
        { "FILE_EXISTS", " {0} ya existe \n" },
        { "ERROR_DELETING_EMPTY_FILES", " Error desconocido al suprimir archivos vac"+'\u00ed'+"os \n" },
        { "INVALID_DESTINATION", " {0} es un valor no v"+'\u00e1'+"lido para el destino \n" },
        { "INVALID_DESTINATION_TYPE", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de destino. Debe ser un sistema de archivos o una base de datos \n" },
        { "INVALID_DESTINATION_TYPE_BOOL", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de destino. Debe ser 0 para el sistema de archivos o 1 para la base de datos \n" },
        { "INVALID_SOURCE", " {0} es un valor no v"+'\u00e1'+"lido para el origen \n" },
        { "INVALID_SOURCE_TYPE", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de origen. Debe ser un sistema de archivos o una base de datos \n" },
        { "INVALID_SOURCE_TYPE_BOOL", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de origen. Debe ser 0 para el sistema de archivos y 1 para la base de datos \n" },
        { "INVALID_FILE_TYPE", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de archivo. Debe ser car"+'\u00e1'+"cter o binario \n" },
        { "INVALID_FILE_TYPE_INT", " {0} es un valor no v"+'\u00e1'+"lido para el tipo de archivo. Debe ser 1 para car"+'\u00e1'+"cter y 0 para binario \n" },
        { "INVALID_FILENAME", " Valor no v"+'\u00e1'+"lido para el nombre de archivo \n" },
        { "INVALID_OVERWRITE", " {0} es un valor no v"+'\u00e1'+"lido para sobrescribir. Debe ser verdadero o falso. \n" },
        { "INVALID_RECURSE", " {0} es un valor no v"+'\u00e1'+"lido para el recurso. Debe ser verdadero o falso. \n" },
        { "ERROR_LOB_LOCATOR", " Error al obtener LOB. {0} debe contener una columna blob o clob.  \n" },
        { "ERROR_OPENING_PROP_FILE", " No se ha podido abrir el archivo de propiedades. Cree fileaccess.propeties en el directorio WEB-INF. Compruebe el formato en el ejemplo de demostraci"+'\u00f3'+"n.  \n" },
        { "NO_BASE_DIR", "No se puede obtener el directorio base del archivo de propiedades. \n" },
        { "UNKNOWN_ERROR", " Se ha encontrado un error desconocido en {0}: {1} \n" },

    };  

    /**
     * Called by ListResourceBundle when it first builds its map, not as a lookup by key. It
     * returns the same static table every time.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
}
