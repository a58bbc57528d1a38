/*
 * Supplies French (Canada) text for the cache's error message keys, as a ListResourceBundle that
 * ResourceBundle.getBundle selects for the fr_CA locale. The static contents table holds the
 * key/value pairs, and getContents hands that table to the base class. On the first lookup the
 * base class builds a map from the pairs and then answers getString calls from that map. Keys
 * missing from this table are resolved through the parent bundle chain that getBundle builds.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly Translation_fr_CA in this package, because getBundle finds the
 * class to load by adding the locale suffix to the base name. The load is reflective, so it also
 * relies on the implicit public no-argument constructor that a public class with no declared
 * constructor gets.
 */
public class Translation_fr_CA extends ListResourceBundle
{
   static final Object[][] contents =  {
   	{ "EXPLOAD", "Une exception a \u00e9t\u00e9 intercept\u00e9e dans Load Callback}"},
   	{ "EXPVERIFY", "Une exception a \u00e9t\u00e9 intercept\u00e9e dans Verify Callback"},
   	{ "EXPINTERNAL", "Erreur interne dans le cache"},
   	{ "EXPDISKCACHE", "Erreur dans le cache disque"},
   	{ "EXPDISKLOCK", "Erreur lors du verrouillage du cache disque"},
   	{ "EXPDISKMDFILE",  "Le fichier de m\u00e9tadonn\u00e9es du cache disque est endommag\u00e9."},
   	{ "EXPBADID", "ID d'objet incorrect"},
   	{ "EXPBADHANDLE", "Descripteur non valide"},
   	{ "EXPINVALID", "Objet non valide"},
   	{ "EXPNEGATIVE", "nombre n\u00e9gatif"},
   	{ "EXPNEGREFCNT", "nombre de r\u00e9f\u00e9rences n\u00e9gatif"},
   	{ "EXPGRPLOOP", "Un groupe ne peut pas appartenir \u00e0 lui-m\u00eame"},
   	{ "EXPNOLOAD", "L'objet du programme de chargement est introuvable."},
   	{ "EXPCONWAIT", "Une exception s'est produite lors de l'attente d'une condition"},
   	{ "EXPNOTIMPEVENT", "L'\u00e9v\u00e9nement indiqu\u00e9 n'est pas pris en charge."},
   	{ "EXPFULL", "Le cache est satur\u00e9." },
   	{ "EXPRFULL", "La r\u00e9gion est satur\u00e9e." },
   	{ "EXPNA", "Le cache n'est pas disponible." },
   	{ "EXPDISKNA", "Le cache disque n'est pas disponible." },
   	{ "EXPPRIV", "L'appelant doit \u00eatre propri\u00e9taire de l'objet avant de pouvoir ex\u00e9cuter la m\u00e9thode." },
   	{ "EXPGUSE", "Une incoh\u00e9rence a \u00e9t\u00e9 d\u00e9tect\u00e9e dans l'utilisation du groupe." },
   	{ "EXPINVALARG", "L'un des arguments indiqu\u00e9s n'est pas valide" },
   	{ "EXPINVALGRP", "Le groupe indiqu\u00e9 n'est pas valide" },
   	{ "EXPINVALHDL", "Le descripteur utilis\u00e9 n'est pas valide." },
   	{ "EXPINVALOBJ", "L'objet acc\u00e9d\u00e9 n'est pas valide." },
   	{ "EXPLDCONFL", "Un conflit est survenu lors du chargement (par exemple en essayant de mettre \u00e0 jour un objet au cours de son chargement)." },
   	{ "EXPNETOFF", "Le syst\u00e8me de messages de cache est hors ligne" },
   	{ "EXPNOTPOOL", "L'objet n'est pas un pool" },
   	{ "EXPPOOLEMPTY", "Aucun objet n'est disponible actuellement dans le pool." },
   	{ "EXPNORETROBJ", "L'objet ne peut pas \u00eatre extrait" },
   	{ "EXPNOIMPL", "Cette fonctionnalit\u00e9 n'est pas impl\u00e9ment\u00e9e."},
   	{ "EXPNULLOBJ", "L'objet en cours est Null" },
   	{ "EXPNULLOBJNAM", "Le nom d'objet ou le nom de groupe est Null." },
   	{ "EXPOBJEXISTS", "Un objet du m\u00eame nom existe d\u00e9j\u00e0" },
   	{ "EXPOBJNFOUND", "L'objet suivant n'a pas \u00e9t\u00e9 trouv\u00e9 : " },
   	{ "EXPOBJNOSYNC", "L'objet ou le groupe n'est pas synchronis\u00e9 : " },
   	{ "EXPNOREGION", "r\u00e9gion introuvable" },
   	{ "EXPNOGROUP", "groupe introuvable" },
   	{ "EXPRESPFAIL", "Une erreur est survenue au cours de l'op\u00e9ration demand\u00e9e dans un cache distant." },
   	{ "EXPCANTCREATE", " Impossible de cr\u00e9er l'objet ou le fichier " },
   	{ "EXPBASEEXCEPT", "Exception de base :" },
   	{ "EXPEXCEPTIONIN", "Une exception s'est produite dans la m\u00e9thode" },
   	{ "EXPATTRSET", "L'objet suivant a d\u00e9j\u00e0 \u00e9t\u00e9 d\u00e9fini :" },
   	{ "EXPINVALUPDATE", "La mise \u00e0 jour ne peut pas s'appliquer \u00e0 l'objet de disque (DiskObject)" },
   	{ "EXPNOTOWNER", "Cet objet est synchronis\u00e9 ; getOwnership doit \u00eatre appel\u00e9 avant l'ex\u00e9cution de cette m\u00e9thode sur : " },
   	{ "EXPSYNCDESTROYED", 
            "Cet objet synchronis\u00e9 a \u00e9t\u00e9 d\u00e9truit." +
            " L'op\u00e9ration n'est plus valide pour : " },
   	{ "EXPREDEFINELOCAL", 
             "Cet objet existe d\u00e9j\u00e0 dans le cache en tant qu'" +
             "objet de disque distribu\u00e9. Il ne peut pas \u00eatre red\u00e9fini comme objet local :" }, 
	{ "EXPREMCACHENFOUND", "Le cache distant suivant n'a pas \u00e9t\u00e9 trouv\u00e9 : " },
	{ "EXP_INVALID_SSLCONF", "Configuration SSL non valide ; keystore ou storepass introuvable." },
        { "EXP_GRP_INTERNAL", "Erreur interne de communication de groupe.  " }, 
	{ "EXP_GRP_INVALIDADDR", "Adresse de destination non valide." },
	{ "EXP_GRP_BASE", "Exception de communication de groupe ; exception de base :  " }, 
	{ "EXP_GRP_INVALIDCHANNEL", "Etat de canal non valide" },
	{ "EXP_GRP_VIEWINFOEMPTY", "L'information de vue est vide." }, 
	{ "EXP_GRP_VIEWNULL", "La vue est Null." }, 
	{ "EXP_GRP_NOLOCALHOST", "Impossible d'obtenir l'adresse d'h\u00f4te local." }, 
	{ "EXP_GRP_PORTINUSE", "Le port r\u00e9seau n'est pas en cours d'utilisation." }, 
	{ "EXP_GRP_SOCKETINITFAIL", "Impossible d'initialiser le socket." }, 
	{ "EXP_GRP_INVALIDPAR", "Param\u00e8tre non valide." }, 
	{ "EXP_GRP_NULLPOINTER", "Pointeur Null non valide." }, 
	{ "EXP_GRP_REPLYISNULL", "L'information de r\u00e9ponse est vide." }, 
	{ "EXP_GRP_NOCONNECTION", "Aucune connexion r\u00e9seau \u00e0    " },
	{ "EXP_GRP_NOGROUPINFO", "Information de vue non valide." }, 
	{ "EXP_GRP_NOTINITIALIZED", "La couche de communication de groupe est interrompue ou n'est pas initialis\u00e9e correctement." }, 
	{ "EXP_GRP_WRONG_MODE", "Le transfert de fichiers n'est pas pris en charge dans le mode de flux de donn\u00e9es obj." + 
        " Passez au mode de transfert HTTP et ressayez." }, 
	{ "EXP_GRP_INVALID_STREAM", "Le flux de donn\u00e9es d'entr\u00e9e (InputStream) n'est pas valide. " }, 
	{ "EXP_GRP_INVALID_HTTP", "La demande HTTP n'est pas valide." }, 
	{ "EXP_GRP_CON_TERMINATED", "Le flux de donn\u00e9es d'entr\u00e9e de socket est ferm\u00e9." }, 
        { "EXP_GRP_SSL_PROVIDER_INSTANTIATION", " Impossible d'instancier le fournisseur SSL : " }, 
        { "EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND", " Fournisseur SSL introuvable : " }, 
        { "EXP_GRP_SSL_PROVIDER_CLASSCAST", "   n'est pas une instance de java.security.Provider" }, 
	{ "EXP_GRP_SSL_CONFIG", " Information de configuration SSL non valide." }, 
	{ "EXP_GRP_SSL_SSOCKET", " La cr\u00e9ation de SSLServerSocket a \u00e9chou\u00e9." }, 
	{ "EXP_GRP_SSL_SOCKET", " La cr\u00e9ation de SSLSocket a \u00e9chou\u00e9." }, 
        };
   
   /**
    * ListResourceBundle calls this the first time a key is looked up and copies the pairs into its
    * own hash map, so later lookups do not walk the array again. The array is filled by a static
    * initializer when the class loads, so it is complete before that first call.
    */
   public Object[][] getContents()
      {
         // The static array itself is returned rather than a copy, so every instance of this
         // bundle shares one table.
         return contents;
      }
   
}
