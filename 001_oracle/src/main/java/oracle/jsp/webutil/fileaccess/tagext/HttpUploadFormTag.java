/*
 * Writes an HTML multipart upload form. doStartTag writes the form's opening tag directly to the
 * page writer. Each doAfterBody pass appends one file input to the body buffer until maxFiles
 * inputs exist. The last pass adds the submit button and closing tag and copies the buffer to the
 * enclosing writer. doEndTag resets every attribute and the counter to their defaults.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class HttpUploadFormTag extends BodyTagSupport 
{
  
  private static int DEFAULTINPUTSIZE = 20;
  private static int DEFAULTINPUTMAXSIZE = 80;
  private static int DEFAULTMAXFILES = 1;
  private static String preamble1 = "<form action=\"";
  private static String preamble2 =
     "\" ENCTYPE=\"multipart/form-data\" method=POST>";
  private static String postscript1 =
     "<br><INPUT TYPE=\"SUBMIT\" NAME=\"Submit\" VALUE=\"";
  private static String postscript2 =
     "\"> </form>";
  /**
   * With the defaults an input renders as <INPUT TYPE="FILE" NAME="File" SIZE="20" MAXLENGTH="80"
   * >; every input shares the field name File.
   */
  private static String inputLine1 =
     "<INPUT TYPE=\"FILE\" NAME=\"File\" SIZE=\"";
  private static String inputLine2 =
     "\" MAXLENGTH=\"";
  private static String inputLine3 =
     "\" >";
  private static String DEFAULTBUTTONTEXT = "Send";
  private static boolean DEFAULTINCLUDENUM = false;
  private int maxFiles;
  private int inputSize;
  private int inputMaxSize;
  private String buttonText;
  private boolean includeNumbers;
  private String formsAction;
  /**
   * Number of inputs emitted in the current use; doStartTag sets it back to 0.
   */
  private int counter;

  public HttpUploadFormTag()
    {
      resetAttr();
    }
  
  public void release() { resetAttr(); }
  
  private void resetAttr()
    {
      maxFiles = DEFAULTMAXFILES;
      inputSize = DEFAULTINPUTSIZE;
      inputMaxSize = DEFAULTINPUTMAXSIZE;
      buttonText = DEFAULTBUTTONTEXT;
      includeNumbers = DEFAULTINCLUDENUM;
      formsAction = null;
      counter = 0;
    }

  public int doStartTag() throws JspTagException
    {
      try {
        JspWriter out = pageContext.getOut();
        counter = 0;
        maxFiles = this.getMaxFiles();
        // This goes straight to the page writer, not the body buffer, so it appears ahead of the
        // buffered inputs written out later.
        out.write(preamble1 + this.getFormsAction() + preamble2);
      } catch (IOException ioe) 
	{
        }
      return EVAL_BODY_BUFFERED;
    }

  public void doInitBody()
    {
    }

  public int doAfterBody() throws JspTagException
  {
    try {
      BodyContent bi = getBodyContent();
      // With maxFiles 3, passes one and two each add an input and repeat the body; pass three adds
      // the third input and then closes the form.
      if(counter<maxFiles) 
	{
	  counter++;
	  if(includeNumbers)
	    {
	      // The number is printed just before its input, e.g. 2<INPUT ...>.
	      bi.print(counter);
	    }
	  bi.println(inputLine1 + inputSize + inputLine2 + inputMaxSize + inputLine3);
        }
      // The counter is checked again after it was incremented, so the pass that reaches maxFiles
      // also writes the button.
      if(counter<maxFiles) 
	return(EVAL_BODY_AGAIN);
      else
	{
	  bi.print(postscript1);
	  bi.print(buttonText);
	  bi.println(postscript2);
	  bi.writeOut(getPreviousOut()); 
	  return (SKIP_BODY);
        }      
    }
    catch (IOException ioe) 
      {
	throw new JspTagException(ioe.toString());
      }
  }

  public int doEndTag() throws JspTagException
    {
      // Clears the attributes as well as the counter, so each use starts from the default sizes,
      // text and file count.
      resetAttr();
      return EVAL_PAGE;
    }

  public void setFormsAction(String formsAction) throws JspTagException { 	
  	if (formsAction == null || formsAction == "")
  	  throw new JspTagException("FormsAction must be supplied.");
    this.formsAction = formsAction;
  }
  
  public String getFormsAction()     { return formsAction; }
  
  // set maxFiles from TLD
  public void setMaxFiles(String value) throws JspTagException 
  {
    try {
      // "0" falls back to 1, "-2" is rejected by the check below, and "abc" raises
      // NumberFormatException, which is reported as a JspTagException.
      maxFiles = new Integer(value).intValue();
      if (maxFiles==0) {   // 0 falls back to the default
        maxFiles = DEFAULTMAXFILES;
      }
      if (maxFiles < 1)
        throw new JspTagException("Invalid value for maximum files." +
          " Value supplied, " + value + ", is less than 1.");
    }
    // Handle numeric format error
    catch (NumberFormatException nfe)
    {
      throw new JspTagException("Invalid value for maximum files." +
        " Value supplied was: " + value);
    }
  }
  public int getMaxFiles()      { return maxFiles; }
  
  public void setFileNameSize(String size) throws JspException
  {
    try {  
      // The value must be a positive integer; it becomes the SIZE attribute of each input.
      inputSize = new Integer(size).intValue();
      if(inputSize < 1)
        throw new JspException("Invalid value for File Name Size." +
          " Value supplied, " + size + " is less than 1");
    }
    // handle numeric format error
    catch (NumberFormatException nfe)
    {
      throw new JspException("Invalid value for File Name Size."+
        " Value supplied, " + size + " is not numeric.");
    }
  }
  
  public void setMaxFileNameSize(String size) throws JspTagException
  {
    try {
      // The value must be a positive integer; it becomes the MAXLENGTH attribute of each input.
      inputMaxSize = new Integer(size).intValue();
      if(inputMaxSize < 1)
        throw new JspTagException("Invalid for File Name Size." +
          " Value supplied, " + size + " is less than 1");
    }
    // handle numeric format error
    catch (NumberFormatException nfe)
    {
      throw new JspTagException("Invalid value for File Name Size."+
          " Value supplied, " + size + " is not numeric");
    }
  }
  
  public void setIncludeNumbers(String value) throws JspTagException
  { 
      // Matching ignores case, so "TRUE" and "False" are accepted; other words are rejected.
      String lowerValue = value.toLowerCase();
      if (lowerValue.equals("true") ) {
      includeNumbers = true;
      }
      else if (lowerValue.equals("false") ) {
      includeNumbers = false;
      }
      else if (lowerValue == null || lowerValue == "") {
      includeNumbers = DEFAULTINCLUDENUM;
      }
      else {
      throw new JspTagException("IncludeNumbers must be true or false." + 
        " Value supplied was: " + value);
      }
  }
  
  public void setSubmitButtonText(String buttonText) 
    { 
      // A null or empty value falls back to the button text "Send".
      if (buttonText == null || buttonText == "") {
	this.buttonText = DEFAULTBUTTONTEXT;
      }
      else {
	this.buttonText = buttonText;
      }
    } 
}
