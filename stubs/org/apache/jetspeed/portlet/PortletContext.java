// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public interface PortletContext {
  /** Renders the page at path, relative to the web application, into the response. */
  void include(String path, PortletRequest request, PortletResponse response)
  throws PortletException, IOException;
}
