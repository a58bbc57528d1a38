// Stand-in for the HTML UI toolkit (oracle.cabo): a text field; a validater on blur checks its
// value in the browser.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.DecimalValidater;

public class TextInputBean extends FormElementBean
{
  public TextInputBean()
  {
    super("textInput");
  }

  public TextInputBean(String name)
  {
    this();
    setName(name);
  }

  /** A field of the columns given and of the rows given (more than one: a text area). */
  public TextInputBean(String name, String text, int columns, int rows)
  {
    this(name);
    setText(text);
    setColumns(columns);
    setAttributeValue("rows", new Integer(rows));
  }

  public String getText() { return (String)getAttributeValue("text"); }
  public void setText(String text) { setAttributeValue("text", text); }
  public void setColumns(int columns) { setAttributeValue("columns", Integer.valueOf(columns)); }
  public void setMaximumLength(int length) { setAttributeValue("maximumLength", Integer.valueOf(length)); }
  public void setOnBlur(String script) { setAttributeValue("onBlur", script); }
  public void setOnBlurValidater(DecimalValidater validater) { setAttributeValue("onBlurValidater", validater); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    Integer rows = (Integer)getAttributeValue("rows");
    if (rows != null && rows.intValue() > 1)
    {
      out.startElement("textarea");
      writeControlAttributes(out);
      out.writeAttribute("rows", rows);
      writeAttribute(out, "cols", "columns");
      out.writeText((String)getAttributeValue("text"));
      out.endElement("textarea");
      return;
    }
    out.startElement("input");
    out.writeAttribute("type", "text");
    writeControlAttributes(out);
    writeAttribute(out, "value", "text");
    writeAttribute(out, "size", "columns");
    writeAttribute(out, "maxlength", "maximumLength");
    DecimalValidater v = (DecimalValidater)getAttributeValue("onBlurValidater");
    String onBlur = (String)getAttributeValue("onBlur");
    if (v != null)
      onBlur = (onBlur == null ? "" : onBlur + ";") + v.getScript();
    out.writeAttribute("onblur", onBlur);
    writeAttribute(out, "readonly", "readOnly");
    out.endElement("input");
  }
}
