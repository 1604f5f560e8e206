// Portal stand-in (stubs/): the host's part that a portal server plays for the portlet named in
// web.xml. It creates and initialises the portlet, hands it the action of a request, writes the
// mode links and renders it. Its main starts embedded Tomcat serving src/main/webapp.
package portal;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.catalina.startup.Tomcat;
import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class PortalServlet extends HttpServlet {

  private Portlet portlet;

  // The portlet data, kept in memory while the server runs.
  private final Map<String, Object> storedData = new ConcurrentHashMap<>();

  public void init() throws ServletException {
    try {
      portlet = (Portlet) Class.forName(getInitParameter("portlet")).getConstructor().newInstance();
      portlet.init(() -> (path, request, response) -> {
        try {
          getServletContext().getRequestDispatcher(path)
            .include((HttpServletRequest) request, (HttpServletResponse) response);
        } catch (ServletException ex) {
          throw new PortletException(ex);
        }
      });
    } catch (ReflectiveOperationException | PortletException ex) {
      throw new ServletException(ex);
    }
  }

  protected void service(HttpServletRequest httpRequest, HttpServletResponse httpResponse)
  throws ServletException, IOException {
    httpRequest.setCharacterEncoding("UTF-8");
    httpResponse.setContentType("text/html; charset=UTF-8");
    Request request = new Request(httpRequest);
    Response response = new Response(httpResponse, request.getMode());
    try {
      String action = request.getParameter("action");
      if (action != null && portlet instanceof ActionListener)
        ((ActionListener) portlet).actionPerformed(new ActionEvent(request, action));
      // The portal's title bar.
      response.getWriter().println("<html><body><p><a href=\"?mode=view\">View</a>"
        + " | <a href=\"?mode=edit\">Edit</a> | <a href=\"?mode=help\">Help</a></p>");
      portlet.service(request, response);
      response.getWriter().println("</body></html>");
    } catch (PortletException ex) {
      throw new ServletException(ex);
    }
  }

  /** The mode comes from the parameter "mode": view by default, edit or help. */
  private class Request extends HttpServletRequestWrapper implements PortletRequest {

    private final Portlet.Mode mode;
    private Data data;

    Request(HttpServletRequest request) {
      super(request);
      String name = request.getParameter("mode");
      mode = "edit".equals(name) ? Portlet.Mode.EDIT
        : "help".equals(name) ? Portlet.Mode.HELP : Portlet.Mode.VIEW;
    }

    public Portlet.Mode getMode() {
      return mode;
    }

    public PortletSession getPortletSession() {
      HttpSession session = getSession();
      return new PortletSession() {
        public Object getAttribute(String name) {
          return session.getAttribute(name);
        }

        public void setAttribute(String name, Object value) {
          session.setAttribute(name, value);
        }

        public void removeAttribute(String name) {
          session.removeAttribute(name);
        }
      };
    }

    public PortletData getData() {
      return data != null ? data : (data = new Data());
    }

    public PortletSettings getPortletSettings() {
      return PortalServlet.this::getInitParameter;
    }
  }

  /** This request's copy of the portlet data; store() keeps what was set in it. */
  private class Data extends HashMap<String, Object> implements PortletData {

    Data() {
      super(storedData);
    }

    public Object getAttribute(String name) {
      return get(name);
    }

    public void setAttribute(String name, Object value) {
      put(name, value);
    }

    public void store() {
      // Stored values live only in this servlet's map and are lost when the server stops, whereas
      // a portal server keeps portlet data persistently across restarts.
      storedData.putAll(this);
    }
  }

  private static class Response extends HttpServletResponseWrapper implements PortletResponse {

    private final Portlet.Mode mode;

    Response(HttpServletResponse response, Portlet.Mode mode) {
      super(response);
      this.mode = mode;
    }

    public PortletURI createURI() {
      return new URI(mode);
    }

    public PortletURI createReturnURI() {
      return new URI(Portlet.Mode.VIEW);
    }
  }

  private static class URI implements PortletURI {

    private final Portlet.Mode mode;
    private String action;

    URI(Portlet.Mode mode) {
      this.mode = mode;
    }

    public void addAction(String action) {
      this.action = action;
    }

    public String toString() {
      return "?mode=" + mode + (action == null ? "" : "&action=" + action);
    }
  }

  public static void main(String[] args) throws Exception {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getServer().await();
  }

  /** Starts embedded Tomcat serving src/main/webapp at the root; port 0 takes any free port. */
  public static Tomcat start(int port) throws Exception {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
    tomcat.setPort(port);
    tomcat.getConnector();
    tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
    tomcat.start();
    return tomcat;
  }
}
