/*
 * Maps the cache's exception message keys to French text through a java.util.ListResourceBundle.
 * The static two-column table is the only data. getContents passes it to the base class, which
 * turns it into a key-to-message map the first time a message is requested. The map then serves
 * every getString call on that bundle instance. A key absent here is looked for in the parent
 * bundle, if one is set, before a MissingResourceException results.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * The suffix _fr names a language only, with no country. ResourceBundle.getBundle therefore falls
 * back to this class for any French locale, such as fr_FR or fr_CA, unless a bundle with a more
 * specific suffix exists. getBundle instantiates it by reflection, which is why it needs to remain
 * public with the implicit public no-argument constructor.
 */
public class Translation_fr extends ListResourceBundle
{
  /**
   * Rows are {key, message} pairs whose keys have to match the keys used by callers and by the
   * other locale bundles character for character. A misspelled key here is simply never found, and
   * that lookup is resolved from the parent bundle instead. A null key or value makes
   * ListResourceBundle throw NullPointerException when the table is loaded. Messages with trailing
   * colons or extra spaces, such as EXP_GRP_NOCONNECTION, are returned exactly as written,
   * including that whitespace.
   */
  static final Object[][] contents =
                          {{"EXPLOAD","Une exception a été interceptée dans Load Callback}"}, 
                           {"EXPVERIFY","Une exception a été interceptée dans Verify Callback"}, 
                           {"EXPINTERNAL","Erreur interne dans le cache"}, 
                           {"EXPDISKCACHE","Erreur dans le cache disque"}, 
                           {"EXPDISKLOCK","Erreur lors du verrouillage du cache disque"}, 
                           {"EXPDISKMDFILE","Le fichier de métadonnées du cache disque est endommagé."}, 
                           {"EXPBADID","ID d'objet incorrect"}, 
                           {"EXPBADHANDLE","Descripteur non valide"}, 
                           {"EXPINVALID","Objet non valide"}, 
                           {"EXPNEGATIVE","nombre négatif"}, 
                           {"EXPNEGREFCNT","nombre de références négatif"},
			   {"EXPGRPLOOP","Un groupe ne peut pas appartenir à lui-même"},
			   {"EXPNOLOAD","L'objet du programme de chargement est introuvable."},
			   {"EXPCONWAIT","Une exception s'est produite lors de l'attente d'une condition"},
			   {"EXPNOTIMPEVENT","L'événement indiqué n'est pas pris en charge."},
                           {"EXPFULL","Le cache est saturé."},
                           {"EXPRFULL","La région est saturée."},
			   {"EXPNA","Le cache n'est pas disponible."},
			   {"EXPDISKNA","Le cache disque n'est pas disponible."},
			   {"EXPPRIV","L'appelant doit être propriétaire de l'objet avant de pouvoir exécuter la méthode."},
			   {"EXPGUSE","Une incohérence a été détectée dans l'utilisation du groupe."},
			   {"EXPINVALARG","L'un des arguments indiqués n'est pas valide"},
			   {"EXPINVALGRP","Le groupe indiqué n'est pas valide"},
			   {"EXPINVALHDL","Le descripteur utilisé n'est pas valide."},
			   {"EXPINVALOBJ","L'objet accédé n'est pas valide."},
			   {"EXPLDCONFL","Un conflit est survenu lors du chargement (par exemple en essayant de mettre à jour un objet au cours de son chargement)."},
			   {"EXPNETOFF","Le système de messages de cache est hors ligne"},
			   {"EXPNOTPOOL","L'objet n'est pas un pool"},
			   {"EXPPOOLEMPTY","Aucun objet n'est disponible actuellement dans le pool."},
			   {"EXPNORETROBJ","L'objet ne peut pas être extrait"},
			   {"EXPNOIMPL","Cette fonctionnalité n'est pas implémentée."}, 
			   {"EXPNULLOBJ","L'objet en cours est Null"},
			   {"EXPNULLOBJNAM", "Le nom d'objet ou le nom de groupe est Null."},
			   {"EXPOBJEXISTS","Un objet du même nom existe déjà"},
			   {"EXPOBJNFOUND","L'objet suivant n'a pas été trouvé : "},
			   {"EXPOBJNOSYNC","L'objet ou le groupe n'est pas synchronisé : "},
			   {"EXPNOREGION", "région introuvable"},
			   {"EXPNOGROUP", "groupe introuvable"},
			   {"EXPRESPFAIL", "Une erreur est survenue au cours de l'opération demandée dans un cache distant."},
			   {"EXPCANTCREATE", " Impossible de créer l'objet ou le fichier "},
			   {"EXPBASEEXCEPT", "Exception de base :"},
			   {"EXPEXCEPTIONIN", "Une exception s'est produite dans la méthode"},
			   {"EXPATTRSET", "L'objet suivant a déjà été défini :"},
			   {"EXPINVALUPDATE","La mise à jour ne peut pas s'appliquer à l'objet de disque (DiskObject)"},
			   {"EXPNOTOWNER","Cet objet est synchronisé ; getOwnership doit être appelé avant l'exécution de cette méthode sur : "},
			   {"EXPSYNCDESTROYED","Cet objet synchronisé a été détruit. L'opération n'est plus valide pour : "},
			   {"EXPREDEFINELOCAL", "Cet objet existe déjà dans le cache en tant qu'objet de disque distribué. Il ne peut pas être redéfini comme objet local :"},
			   {"EXPREMCACHENFOUND", "Le cache distant suivant n'a pas été trouvé : "},
			   {"EXP_INVALID_SSLCONF", "Configuration SSL non valide ; keystore ou storepass introuvable."},   
			   {"EXP_GRP_INTERNAL", "Erreur interne de communication de groupe.  "},
			   {"EXP_GRP_INVALIDADDR","Adresse de destination non valide."},
			   {"EXP_GRP_BASE","Exception de communication de groupe ; exception de base :  "},
			   {"EXP_GRP_INVALIDCHANNEL","Etat de canal non valide"},
			   {"EXP_GRP_VIEWINFOEMPTY","L'information de vue est vide."},
			   {"EXP_GRP_VIEWNULL","La vue est Null."},
			   {"EXP_GRP_NOLOCALHOST","Impossible d'obtenir l'adresse d'hôte local."},
			   {"EXP_GRP_PORTINUSE","Le port réseau n'est pas en cours d'utilisation."},
			   {"EXP_GRP_SOCKETINITFAIL","Impossible d'initialiser le socket."},
			   {"EXP_GRP_INVALIDPAR","Paramètre non valide."},
			   {"EXP_GRP_NULLPOINTER","Pointeur Null non valide."},
			   {"EXP_GRP_REPLYISNULL","L'information de réponse est vide."},
			   {"EXP_GRP_NOCONNECTION","Aucune connexion réseau à    "},
			   {"EXP_GRP_NOGROUPINFO","Information de vue non valide."},
			   {"EXP_GRP_NOTINITIALIZED","La couche de communication de groupe est interrompue ou n'est pas initialisée correctement."},
			   {"EXP_GRP_WRONG_MODE","Le transfert de fichiers n'est pas pris en charge dans le mode de flux de données obj. Passez au mode de transfert HTTP et ressayez."},
			   {"EXP_GRP_INVALID_STREAM","Le flux de données d'entrée (InputStream) n'est pas valide. "},
			   {"EXP_GRP_INVALID_HTTP","La demande HTTP n'est pas valide."},
			   {"EXP_GRP_CON_TERMINATED","Le flux de données d'entrée de socket est fermé."},
			   {"EXP_GRP_SSL_PROVIDER_INSTANTIATION"," Impossible d'instancier le fournisseur SSL : "},
			   {"EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND"," Fournisseur SSL introuvable : "},
			   {"EXP_GRP_SSL_PROVIDER_CLASSCAST","   n'est pas une instance de java.security.Provider"},
			   {"EXP_GRP_SSL_CONFIG"," Information de configuration SSL non valide."},
			   {"EXP_GRP_SSL_SSOCKET"," La création de SSLServerSocket a échoué."},
			   {"EXP_GRP_SSL_SOCKET"," La création de SSLSocket a échoué."}
                          };
    
    /**
     * Hands back the same static array on every call rather than a copy. The base class reads it
     * only once per instance, when it first needs its lookup map, so later edits to the array do
     * not reach messages that instance has already loaded.
     */
    public Object[][] getContents() { return contents;}
}
