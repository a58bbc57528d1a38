/*
 * Holds a model description as plain properties: an array of property descriptions, one modelTypes
 * element and an array of extension elements. The no-arg constructor leaves every field null; the
 * other constructor sets all three fields at once. Arrays and elements are kept by reference, and
 * no field is checked for null.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class ModelDescription
{
  protected PropertyDescription[] propertyDescriptions;
  protected SOAPElement modelTypes;
  protected SOAPElement[] extensions;
  
  public ModelDescription() {}
  
  public ModelDescription(PropertyDescription[] propertyDescriptions, SOAPElement modelTypes, SOAPElement[] extensions)
  {
    this.propertyDescriptions = propertyDescriptions;
    this.modelTypes = modelTypes;
    this.extensions = extensions;
  }
  
  public SOAPElement[] getExtensions()
  {
    return extensions;
  }
  
  public SOAPElement getModelTypes()
  {
    return modelTypes;
  }
  
  public PropertyDescription[] getPropertyDescriptions()
  {
    return propertyDescriptions;
  }
  
  public void setExtensions(SOAPElement[] extensions)
  {
    this.extensions = extensions;
  }
  
  public void setModelTypes(SOAPElement modelTypes)
  {
    this.modelTypes = modelTypes;
  }
  
  public void setPropertyDescriptions(PropertyDescription[] propertyDescriptions)
  {
    this.propertyDescriptions = propertyDescriptions;
  }
}
