// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

import java.io.IOException;

/** Data the portal keeps for the portlet beyond a session. Values set are kept once stored. */
public interface PortletData {
  Object getAttribute(String name);

  void setAttribute(String name, Object value);

  void store() throws IOException;
}
