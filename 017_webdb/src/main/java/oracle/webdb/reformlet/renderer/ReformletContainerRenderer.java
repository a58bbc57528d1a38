package oracle.webdb.reformlet.renderer;

import oracle.portal.provider.v2.render.DefaultContainerRenderer;

/** The data portlet's container (title bar, borders): the framework's default container. */
public class ReformletContainerRenderer extends DefaultContainerRenderer
{
}
