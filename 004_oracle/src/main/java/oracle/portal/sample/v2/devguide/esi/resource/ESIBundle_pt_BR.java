/*
 * Brazilian Portuguese strings: for a pt_BR locale, ResourceBundle.getBundle loads this class
 * first, with ESIBundle_pt and then the base-name bundle as its parents, so a key missing here
 * would show the text from ESIBundle_pt.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_pt_BR extends ListResourceBundle
{
  public final static String TITLE_LABEL_KEY              = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY         = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY     = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY      = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY   = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY   = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY   = "INVFILELABEL";
  /**
   * The value for this key is three string literals joined with +, folded into one constant; the
   * leading spaces in the second and third pieces separate the words at the joins, and the text
   * carries HTML tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Keys here must match the constants above exactly, as lookups compare the key strings.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Título:"},
  	{SHORTTITLE_LABEL_KEY,        "Título Curto:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Mensagem de Timeout:"},
  	{TIMEOUTMESSAGE_KEY,          "Solicitação incluída em ESI sofreu timeout"},
  	{INVALIDATELINK_TEXT_KEY,     "Invalidar o conteúdo incluído de ESI armazenado em cache"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Host de Invalidação (ex.: www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Prefixo de Invalidação (ex.: /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Nome de arquivo de Invalidação (ex.: fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Consulte o <i>Oracle Application Server Web Cache"+
 	                               " Administration and Deployment Guide</i> para ver"+
 	                               " uma análise detalhada de ESI e a diretiva de inclusão ESI.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "Este portlet demonstra o uso de ESI para incluir documentos em um portlet."}
    };

  /**
   * Returns the same static array on each call.
   */
  public Object[][] getContents() { return contents; }
}
