// Stand-in for the portal provider framework's DefaultParameterDefinition: the parameter class a
// descriptor's <inputParameter> element builds.
package oracle.portal.provider.v2;

public class DefaultParameterDefinition extends ParameterDefinition
{
}
