// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

public abstract class PortletAdapter extends Portlet {

  private PortletConfig config;

  public void init(PortletConfig config) throws UnavailableException {
    this.config = config;
  }

  public PortletConfig getPortletConfig() {
    return config;
  }
}
