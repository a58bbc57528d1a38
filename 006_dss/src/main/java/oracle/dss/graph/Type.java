package oracle.dss.graph;

import java.util.Vector;

/**
 * One graph type as the type dialogs list it (bar, line, pie ...): its id, its shown name, its
 * icons and its subtypes (Subtype objects, each one graph-type constant of Graph).
 */
public class Type
{
  /** The type's id: its index in the converter's list. */
  public int id;
  /**
   * Shown name read from the resource bundle; the converter makes new Type objects when its locale
   * or thin mode changes.
   */
  public String name;
  /** Icon of the type in the dialog list. */
  public String fileName;
  /** Icon of the type in the toolbar; the 18-pixel variant has "18t" before ".gif". */
  public String sFileName;
  /** Whether the type can be drawn with the 3D effect, and whether without it. */
  public boolean supports3D;
  public boolean supportsNon3D;
  /**
   * Subtype objects in the order the converter adds them; a subtype's position here is its index
   * within the type.
   */
  public Vector subtypes = new Vector();

  public Type(int id, String name, String fileName, String sFileName, boolean supports3D, boolean supportsNon3D)
  {
    this.id = id;
    this.name = name;
    this.fileName = fileName;
    this.sFileName = sFileName;
    this.supports3D = supports3D;
    this.supportsNon3D = supportsNon3D;
  }
}
