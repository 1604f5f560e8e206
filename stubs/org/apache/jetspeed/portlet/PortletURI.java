// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

/** A link to the portlet; toString() gives it. */
public interface PortletURI {
  /** Following the link hands this action to the portlet's action listener before it renders. */
  void addAction(String action);
}
