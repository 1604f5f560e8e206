// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

import java.io.IOException;
import java.io.PrintWriter;

public interface PortletResponse {
  PrintWriter getWriter() throws IOException;

  /** A link that stays in the current mode. */
  PortletURI createURI();

  /** A link back to view mode. */
  PortletURI createReturnURI();
}
