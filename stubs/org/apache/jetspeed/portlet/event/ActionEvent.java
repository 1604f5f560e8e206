// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletRequest;

public class ActionEvent {

  private final PortletRequest request;
  private final String action;

  public ActionEvent(PortletRequest request, String action) {
    this.request = request;
    this.action = action;
  }

  public PortletRequest getRequest() {
    return request;
  }

  public String getActionString() {
    return action;
  }
}
