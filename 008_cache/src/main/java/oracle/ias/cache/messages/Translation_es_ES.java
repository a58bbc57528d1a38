/*
 * Supplies Spanish (Spain) text for the cache's exception message keys as a
 * java.util.ListResourceBundle. The static table pairs each key string with its translated
 * message. getContents hands that table to the base class, which builds its lookup map from it on
 * first use and then answers getString and getObject calls. A key that is not in the table is
 * looked up in the parent bundle, if one is set. Only when no bundle in that chain has the key is
 * MissingResourceException thrown.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: the base name
 * oracle.ias.cache.messages.Translation plus the suffix _es_ES, so it is picked for the Spanish
 * language with the Spain country code. The class must stay public with a public no-argument
 * constructor, here the implicit one, because getBundle creates it reflectively.
 */
public class Translation_es_ES extends ListResourceBundle
{
  /**
   * Each row is one {key, message} pair. The key string is what callers pass to getString, so it
   * must be spelled the same in every locale's bundle. Neither element may be null, because
   * ListResourceBundle throws NullPointerException while loading such a row. If a key appeared
   * twice, the later row would replace the earlier one. Leading and trailing spaces and final
   * colons, as in EXPOBJNFOUND or EXP_GRP_SSL_PROVIDER_CLASSCAST, are part of the returned value.
   * Any text joined to these messages depends on that spacing.
   */
  static final Object[][] contents =
                          {{"EXPLOAD","Se ha obtenido una excepción en carga de devolución de llamada"}, 
                           {"EXPVERIFY","Se ha obtenido una excepción en verificación de devolución de llamada"}, 
                           {"EXPINTERNAL","Error interno en la caché"}, 
                           {"EXPDISKCACHE","Error en la caché de disco"}, 
                           {"EXPDISKLOCK","Error al bloquear la caché de disco"}, 
                           {"EXPDISKMDFILE","El archivo de metadatos para la caché de disco está corrupto."}, 
                           {"EXPBADID","Identificador de objeto incorrecto"}, 
                           {"EXPBADHANDLE","Manejador no válido"}, 
                           {"EXPINVALID","Objeto no válido"}, 
                           {"EXPNEGATIVE","número negativo"}, 
                           {"EXPNEGREFCNT","recuento de referencias negativo"},
			   {"EXPGRPLOOP","Un grupo no puede pertenecer a sí mismo"},
			   {"EXPNOLOAD","No se ha encontrado el objeto de cargador"},
			   {"EXPCONWAIT","Se ha producido un excepción mientras se esperaba una condición"},
			   {"EXPNOTIMPEVENT","El evento especificado no está soportado."},
                           {"EXPFULL","La caché está llena."},
                           {"EXPRFULL","La región está llena."},
                           {"EXPNA","La caché no está disponible."},
			   {"EXPDISKNA","La caché de disco no está disponible."},
			   {"EXPPRIV","El emisor de la llamada debe ser el propietario del objeto para ejecutar este método."}, 
			   {"EXPGUSE","Se ha detectado una inconsistencia en el uso de un grupo."},
			   {"EXPINVALARG","Uno de los argumentos especificado no es válido."},
			   {"EXPINVALGRP","El grupo especificado no es válido."},
			   {"EXPINVALHDL","El manejador que se está utilizando no es válido."},
			   {"EXPINVALOBJ","El objeto al que se ha accedido no es válido."},
			   {"EXPLDCONFL","Se ha producido un conflicto al cargar; por ejemplo, puede que se haya intentado actualizar un objeto mientras se estaba cargando."},
			   {"EXPNETOFF","El sistema de mensajes de la caché está fuera de línea."},
			   {"EXPNOTPOOL","El objeto no es pool"},
			   {"EXPPOOLEMPTY","Actualmente no hay objetos de pool disponibles."},
			   {"EXPNORETROBJ","No se puede recuperar el objeto."},
			   {"EXPNOIMPL","Esta función no está implementada."}, 
			   {"EXPNULLOBJ","El objeto actual es nulo."},
			   {"EXPNULLOBJNAM", "El nombre de objeto o el nombre de grupo es nulo."},
			   {"EXPOBJEXISTS","Ya existe un objeto con el mismo nombre."},
			   {"EXPOBJNFOUND","No se ha encontrado el siguiente objeto: "},
			   {"EXPOBJNOSYNC","El objeto o grupo no está sincronizado: "},
			   {"EXPNOREGION", "no se ha encontrado la región"},
			   {"EXPNOGROUP", "no se ha encontrado el grupo"},
			   {"EXPRESPFAIL", "Se ha producido un fallo durante la operación solicitada en una caché remota."},
			   {"EXPCANTCREATE", " No se puede crear el objeto o archivo "},
			   {"EXPBASEEXCEPT", "La excepción base es:"},
			   {"EXPEXCEPTIONIN", "Se ha producido una excepción en el método."},
			   {"EXPATTRSET", "Ya se ha definido el siguiente objeto:"},
			   {"EXPINVALUPDATE","No se puede aplicar la actualización a DiskObject"},
			   {"EXPNOTOWNER","Este objeto está sincronizado, se debe llamar a getOwnership antes de ejecutar este método en: "},
			   {"EXPSYNCDESTROYED","Se ha destruido este objeto sincronizado. Esta operación ya no es válida para: "},
			   {"EXPREDEFINELOCAL", "Este objeto ya existe en la caché como objeto de disco distribuido. No se puede redefinir como objeto local:"},
			   {"EXPREMCACHENFOUND", "No se ha encontrado la siguiente caché remota: "},
			   {"EXP_INVALID_SSLCONF","Configuración SSL no válida, no se ha encontrado el almacén de claves o la contraseña del almacén."},   
			   {"EXP_GRP_INTERNAL", "Error interno de comunicación de grupo.  "},
			   {"EXP_GRP_INVALIDADDR","La dirección de destino no es válida."},
			   {"EXP_GRP_BASE","Excepción de comunicación de grupo, excepción base:  "},
			   {"EXP_GRP_INVALIDCHANNEL","Estado del canal no válido."},
			   {"EXP_GRP_VIEWINFOEMPTY","La información de vista está vacía."},
			   {"EXP_GRP_VIEWNULL","La vista es nula."},
			   {"EXP_GRP_NOLOCALHOST","No se puede obtener la dirección del host local."},
			   {"EXP_GRP_PORTINUSE","El puerto de red está en uso."},
			   {"EXP_GRP_SOCKETINITFAIL","No se puede inicializar el socket."},
			   {"EXP_GRP_INVALIDPAR","Parámetro no válido."},
			   {"EXP_GRP_NULLPOINTER","Puntero nulo no válido."},
			   {"EXP_GRP_REPLYISNULL","Información de respuesta vacía."},
			   {"EXP_GRP_NOCONNECTION","Sin conexión de red a    "},
			   {"EXP_GRP_NOGROUPINFO","Información de vista no válida."},
			   {"EXP_GRP_NOTINITIALIZED","La capa de comunicación del grupo se ha terminado o no se ha inicializado correctamente."},
			   {"EXP_GRP_WRONG_MODE","La transferencia de archivos no está soportada en el modo de flujo de objetos, cambie al modo de transferencia HTTP y vuelva a intentarlo."},
			   {"EXP_GRP_INVALID_STREAM","El flujo de entrada no es válido. "},
			   {"EXP_GRP_INVALID_HTTP","La solicitud http no es válida."},
			   {"EXP_GRP_CON_TERMINATED","El flujo de entrada del socket está cerrado."},
			   {"EXP_GRP_SSL_PROVIDER_INSTANTIATION"," No se ha podido instanciar el proveedor de SSL: "},
			   {"EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND"," No se ha encontrado el proveedor de SSL: "},
			   {"EXP_GRP_SSL_PROVIDER_CLASSCAST","   no es una instancia de java.security.Provider"},
			   {"EXP_GRP_SSL_CONFIG"," Información de configuración de SSL no válida."},
			   {"EXP_GRP_SSL_SSOCKET"," Fallo al crear SSLServerSocket."},
			   {"EXP_GRP_SSL_SOCKET"," Fallo al crear SSLSocket."}
                          };
    
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this once per
     * bundle instance, on the first lookup or key listing, and copies the pairs into its own map.
     * Changing the array after that point would not alter messages already loaded.
     */
    public Object[][] getContents() { return contents;}
}
