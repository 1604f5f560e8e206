// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

public class PortletException extends Exception {
  public PortletException(Throwable cause) {
    super(cause);
  }
}
