/*
 * Canadian French texts for the errors the email bean raises, returned by key through
 * ListResourceBundle when that locale is requested.
 */
package oracle.jsp.webutil.email;

import java.util.ListResourceBundle;

public class LocalStrings_fr_CA extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its lookup table from this array; a key missing here falls back to
     * a parent bundle such as fr.
     */
    public Object[][] getContents() {return contents;}
    /**
     * The twelve keys match the Spanish and Chinese bundles and must stay exactly as the bean
     * looks them up, such as invalid_attachment; only the values are translated.
     */
    static final Object[][] contents = {
        {"no_host_or_session", "Une session hôte ou JavaMail doit être fournie."       },
        {"no_host", "L'hôte SMTP doit être fourni."             },
        {"session_fail", "Impossible d'initialiser la session JavaMail"   },
        {"invalid_sender","Expéditeur non défini"                       },
        {"invalid_recipient","Destinataire non défini"                   },
        { "not_text","Charset non autorisé lorsque le type MIME principal n'est pas text" },
        {"invalid_encoding", "L'encodage du contenu, s'il est indiqué, doit commencer par B ou Q" },
        {"invalid_attachment", "Pièce jointe non valide ou absente"         },
	{ "no_attachment_permission", "Aucun droit d'accès octroyé pour l'envoi de pièces jointes." },
	{ "no_server_attachment_permission", "Aucun droit d'accès octroyé pour l'envoi de pièces jointes côté serveur." },
	{ "no_client_attachment_permission", "Aucun droit d'accès octroyé pour l'envoi de pièces jointes côté client." },
	{"ERROR_OPENING_PROP_FILE", " Impossible d'ouvrir le fichier de propriétés. Créez le fichier sendmail.properties dans le répertoire WEB-INF. Vérifiez le format dans l'exemple de démonstration.  \n"}
        
    };
}
