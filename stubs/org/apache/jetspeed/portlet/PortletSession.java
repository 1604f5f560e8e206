// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

public interface PortletSession {
  Object getAttribute(String name);

  void setAttribute(String name, Object value);

  void removeAttribute(String name);
}
