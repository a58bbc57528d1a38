/*
 * Provides Italian text for the cache's error message keys, as a ListResourceBundle that
 * ResourceBundle.getBundle selects for Italian locales. The static contents table holds the
 * key/value pairs, and getContents exposes it to the base class, which builds a lookup map from it
 * on first use. The key set matches the French (Canada) table, so a message key resolves in either
 * language depending on the requested locale.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to the language alone. A lookup for a locale such as it_CH falls
 * back to it when no country-specific class with the same base name is found.
 */
public class Translation_it extends ListResourceBundle
{
   static final Object[][] contents =  {
   	{ "EXPLOAD", "Rilevata eccezione nel callback di caricamento}"},
   	{ "EXPVERIFY", "Rilevata eccezione nel callback di verifica"},
   	{ "EXPINTERNAL", "Errore interno nella cache"},
   	{ "EXPDISKCACHE", "Errore nella cache del disco"},
   	{ "EXPDISKLOCK", "Errore durante il blocco della cache del disco"},
   	{ "EXPDISKMDFILE", "Il file di metadati per la cache del disco \u00e8 danneggiato."},
   	{ "EXPBADID", "ID oggetto non corretto"},
   	{ "EXPBADHANDLE", "Handle non valido"},
   	{ "EXPINVALID", "Oggetto non valido"},
   	{ "EXPNEGATIVE", "numero negativo"},
   	{ "EXPNEGREFCNT", "conteggio di riferimento negativo"},
   	{ "EXPGRPLOOP", "Un gruppo non pu\u00f2 appartenere a se stesso"},
   	{ "EXPNOLOAD", "Oggetto loader non trovato."},
   	{ "EXPCONWAIT", "Si \u00e8 verificata un'eccezione durante l'attesa di una condizione"},
   	{ "EXPNOTIMPEVENT", "L'evento specificato non \u00e8 supportato."},
   	{ "EXPFULL", "La cache \u00e8 piena." },
   	{ "EXPRFULL", "L'area \u00e8 piena." },
   	{ "EXPNA", "La cache non \u00e8 disponibile." },
   	{ "EXPDISKNA", "La cache del disco non \u00e8 disponibile." },
   	{ "EXPPRIV", "Il chiamante deve disporre del diritto di propriet\u00e0 sull'oggetto prima di eseguire il metodo." },
   	{ "EXPGUSE", "\u00c8 stata rilevata un'incongruenza nell'uso di un gruppo." },
   	{ "EXPINVALARG", "Uno degli argomenti specificati non \u00e8 valido" },
   	{ "EXPINVALGRP", "Il gruppo specificato non \u00e8 valido" },
   	{ "EXPINVALHDL", "L'handle utilizzato non \u00e8 valido." },
   	{ "EXPINVALOBJ", "L'oggetto a cui si \u00e8 avuto accesso non \u00e8 valido." },
   	{ "EXPLDCONFL", "Si \u00e8 verificato un conflitto durante il caricamento, ad esempio tentativo di aggiornare un oggetto durante il caricamento." },
   	{ "EXPNETOFF", "Il sistema di messaggi della cache non \u00e8 in linea" },
   	{ "EXPNOTPOOL", "L'oggetto non \u00e8 un pool" },
   	{ "EXPPOOLEMPTY", "Nessun oggetto attualmente disponibile dal pool." },
   	{ "EXPNORETROBJ", "L'oggetto non pu\u00f2 essere recuperato" },
   	{ "EXPNOIMPL", "Questa funzionalit\u00e0 non \u00e8 implementata."},
   	{ "EXPNULLOBJ", "L'oggetto corrente \u00e8 nullo" },
   	{ "EXPNULLOBJNAM", "Il nome oggetto o il nome gruppo \u00e8 nullo." },
   	{ "EXPOBJEXISTS", "Esiste gi\u00e0 un oggetto con lo stesso nome" },
   	{ "EXPOBJNFOUND", "Il seguente oggetto non \u00e8 stato trovato:" },
   	{ "EXPOBJNOSYNC", "L'oggetto o il gruppo non \u00e8 sincronizzato: " },
   	{ "EXPNOREGION", "area non trovata" },
   	{ "EXPNOGROUP", "gruppo non trovato" },
   	{ "EXPRESPFAIL", "Si \u00e8 verificato un errore durante l'operazione richiesta in una cache remota." },
   	{ "EXPCANTCREATE", " Impossibile creare l'oggetto o il file" },
   	{ "EXPBASEEXCEPT", "L'eccezione di base \u00e8:" },
   	{ "EXPEXCEPTIONIN", "Si \u00e8 verificata un'eccezione nel metodo" },
   	{ "EXPATTRSET", "Il seguente oggetto \u00e8 gi\u00e0 stato definito:" },
   	{ "EXPINVALUPDATE", "Aggiornamento non applicabile a DiskObject" },
   	{ "EXPNOTOWNER", "Questo oggetto \u00e8 sincronizzato, getOwnership deve" + 
             " essere richiamato prima di eseguire questo metodo su: " },
   	{ "EXPSYNCDESTROYED", "Questo oggetto sincronizzato \u00e8 stato distrutto." +
             " Questa operazione non \u00e8 pi\u00f9 valida per: " },
   	{ "EXPREDEFINELOCAL", 
             "Questo oggetto esiste gi\u00e0 nella cache come oggetto disco" + 
             " distribuito. Non pu\u00f2 essere ridefinito come oggetto locale:" },
	{ "EXPREMCACHENFOUND", "La seguente cache remota non \u00e8 stata trovata: " },
	{ "EXP_INVALID_SSLCONF", "Configurazione SSL non valida. Keystore o storepass non trovata." },
	{ "EXP_GRP_INTERNAL", "Errore interno di comunicazione gruppo." },
	{ "EXP_GRP_INVALIDADDR", "Indirizzo di destinazione non valido." }, 
	{ "EXP_GRP_BASE", "Eccezione di comunicazione gruppo, eccezione di base:" }, 
	{ "EXP_GRP_INVALIDCHANNEL", "Stato canale non valido" }, 
	{ "EXP_GRP_VIEWINFOEMPTY", "Le informazioni sulla vista sono vuote." }, 
	{ "EXP_GRP_VIEWNULL", "La vista \u00e8 nulla." }, 
	{ "EXP_GRP_NOLOCALHOST", "Impossibile ottenere l'indirizzo host locale." }, 
	{ "EXP_GRP_PORTINUSE", "La porta di rete \u00e8 in uso." }, 
	{ "EXP_GRP_SOCKETINITFAIL", "Impossibile inizializzare il socket." }, 
	{ "EXP_GRP_INVALIDPAR", "Parametro non valido." }, 
	{ "EXP_GRP_NULLPOINTER", "Puntatore nullo non valido." }, 
	{ "EXP_GRP_REPLYISNULL", "Informazioni risposta vuote." }, 
	{ "EXP_GRP_NOCONNECTION", "Nessuna connessione di rete a" }, 
	{ "EXP_GRP_NOGROUPINFO", "Informazioni sulla vista non valide." }, 
	{ "EXP_GRP_NOTINITIALIZED", "Layer di comunicazione gruppo interrotto o non inizializzato correttamente." }, 
	{ "EXP_GRP_WRONG_MODE", "Trasferimento file non supportato in modalit\u00e0 streaming oggetto." +
             " Passare alla modalit\u00e0 trasferimento HTTP e riprovare." }, 
	{ "EXP_GRP_INVALID_STREAM", "InputStream non valido." }, 
	{ "EXP_GRP_INVALID_HTTP", "Richiesta HTTP non valida." }, 
	{ "EXP_GRP_CON_TERMINATED", "Il flusso di input del socket \u00e8 chiuso." }, 
        { "EXP_GRP_SSL_PROVIDER_INSTANTIATION", " Impossibile creare un'istanza del provider SSL:" }, 
        { "EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND", " Provider SSL non trovato: " }, 
        { "EXP_GRP_SSL_PROVIDER_CLASSCAST", "   non \u00e8 un'istanza di java.security.Provider" }, 
	{ "EXP_GRP_SSL_CONFIG", " Informazioni di configurazione SSL non valide." }, 
	{ "EXP_GRP_SSL_SSOCKET", " Creazione SSLServerSocket non riuscita." }, 
	{ "EXP_GRP_SSL_SOCKET", " Creazione SSLSocket non riuscita." }, 
        };
   
   /**
    * ListResourceBundle invokes this on its first lookup and loads the pairs only once. If a key
    * is missing here and in every parent bundle, getString reports it as a
    * MissingResourceException.
    */
   public Object[][] getContents()
      {
         // Hands back the shared static table directly, so all instances of this bundle see the
         // same rows.
         return contents;
      }
   
}
