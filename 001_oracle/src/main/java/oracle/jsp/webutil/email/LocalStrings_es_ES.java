/*
 * Spanish (Spain) texts for the errors the email bean raises, returned by key through
 * ListResourceBundle when that locale is requested.
 */
package oracle.jsp.webutil.email;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its lookup table from this array; a key missing here falls back to
     * a parent bundle.
     */
    public Object[][] getContents() {return contents;}
    /**
     * The twelve keys match the French and Chinese bundles and must stay exactly as the bean looks
     * them up, such as invalid_sender or not_text; only the values are translated.
     */
    static final Object[][] contents = {
        {"no_host_or_session", "Se debe proporcionar la sesión del host o de JavaMail."       },
        {"no_host", "Se debe proporcionar el host SMTP."             },
        {"session_fail", "No se puede inicializar la sesión de JavaMail"   },
        {"invalid_sender","Falta el remitente"                       },
        {"invalid_recipient","Falta el destinatario"                   },
        { "not_text","Juego de caracteres no permitido si el tipo MIME primario no es texto" },
        {"invalid_encoding", "La codificación de contenido, si se proporciona, debe empezar por B o Q" },
        {"invalid_attachment", "Falta el anexo o no es válido"         },
	{ "no_attachment_permission", "No se ha otorgado permiso para enviar anexos de archivos." },
	{ "no_server_attachment_permission", "No se ha otorgado permiso para enviar anexos de archivos del servidor." },
	{ "no_client_attachment_permission", "No se ha otorgado permiso para enviar anexos de archivos del cliente." },
	{"ERROR_OPENING_PROP_FILE", " No se ha podido abrir el archivo de propiedades. Cree sendmail.propeties en el directorio WEB-INF. Compruebe el formato en el ejemplo de demostración.  \n"}        
    };
}
