// Stand-in for the portal's portlet API (stubs/): only what Jobs and the portal stand-in call.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class Portlet {

  /**
   * The modes a portlet renders in. There is one instance of each, so modes compare by identity.
   */
  public static class Mode {
    public static final Mode VIEW = new Mode("view");
    public static final Mode EDIT = new Mode("edit");
    public static final Mode HELP = new Mode("help");

    private final String name;

    private Mode(String name) {
      this.name = name;
    }

    public String toString() {
      return name;
    }
  }

  public abstract void init(PortletConfig config) throws UnavailableException;

  public abstract void service(PortletRequest request, PortletResponse response)
  throws PortletException, IOException;
}
