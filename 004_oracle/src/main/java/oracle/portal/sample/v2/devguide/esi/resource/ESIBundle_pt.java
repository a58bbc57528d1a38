/*
 * Portuguese strings for the key set; ResourceBundle.getBundle loads this class for a pt locale
 * and also as the parent of ESIBundle_pt_BR, so any key that class lacked would be answered from
 * here.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_pt extends ListResourceBundle
{
  /**
   * The key values must stay equal to those in the other locale classes, since one constant is
   * used to find the entry in whichever bundle is loaded.
   */
  public final static String TITLE_LABEL_KEY              = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY         = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY     = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY      = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY   = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY   = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY   = "INVFILELABEL";
  /**
   * This entry's value embeds HTML paragraph and italic tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Each row pairs a key with its Portuguese text; lookups go by key, so the row order carries no
   * meaning.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Título:"},
  	{SHORTTITLE_LABEL_KEY,        "Título parcial:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Mensagem de tempo de espera esgotado:"},
  	{TIMEOUTMESSAGE_KEY,          "Tempo de espera esgotado do pedido de ESI include"},
  	{INVALIDATELINK_TEXT_KEY,     "Invalidar o conteúdo de ESI include colocado na cache"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Host de Invalidação (por exemplo, www.host.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Prefixo de Invalidação (por exemplo, /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Nome do ficheiro de invalidação (por exemplo, fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Consulte o <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> para obter informações aprofundadas sobre o ESI e a directiva ESI include.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "Este portlet demonstra a utilização do ESI para incluir documentos num portlet."}
    };

  public Object[][] getContents() { return contents; }
}
