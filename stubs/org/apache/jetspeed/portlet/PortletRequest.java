// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

public interface PortletRequest {
  Portlet.Mode getMode();

  PortletSession getPortletSession();

  PortletData getData();

  PortletSettings getPortletSettings();

  String getParameter(String name);

  void setAttribute(String name, Object value);
}
