// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

/** The settings the portal was configured with for the portlet. */
public interface PortletSettings {
  String getAttribute(String name);
}
