package com.ibm.pvctools.wpssamples.jobs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import portal.PortalServlet;

/**
 * Each test uses the jobs in a new portal, over HTTP with a cookie session per browser. The
 * database lives as long as the test run, so each test adds jobs of its own position.
 */
class JobsTest {

  static final String NOTREADY = "The database is not set up yet";
  static final String SQLERROR = "The database could not be reached";
  /**
   * The search form's action attribute; it appears only when the job list page is rendered.
   */
  static final String JOB_LIST = "action=\"?mode=view&action=view\"";

  Tomcat portal;
  /**
   * JUnit 5 creates a new test instance per method by default, so each test starts with its own
   * cookie session.
   */
  HttpClient browser = newBrowser();

  @BeforeEach
  void startPortal() throws Exception {
    // Port 0 lets the OS pick a free port; open() reads the real port back from the connector.
    portal = PortalServlet.start(0);
  }

  @AfterEach
  void stopPortal() throws Exception {
    // Stopping and destroying frees the port and the web application, so the next test's
    // startPortal() builds a new server.
    portal.stop();
    portal.destroy();
  }

  static HttpClient newBrowser() {
    return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
  }

  /** Opens the portal with the query; a form, when given, is posted. */
  String open(HttpClient browser, String query, String form) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(
      URI.create("http://localhost:" + portal.getConnector().getLocalPort() + "/" + query));
    // A null form sends a GET. Form values are sent as given, so callers must URL-encode them, as
    // p%26%3Cw%3E does for "p&<w>".
    if (form != null)
      request.header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString(form));
    return browser.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  String save(HttpClient browser, String password) throws Exception {
    return open(browser, "?mode=view&action=save",
      "db_userid=sa&db_password=" + password + "&db_driver=&db_url=");
  }

  String add(String position, String level, String description, String dept) throws Exception {
    return open(browser, "?mode=view&action=result", "position=" + position + "&level=" + level
      + "&description=" + description + "&dept=" + dept);
  }

  @Test
  void firstVisitAsksForSettingsAndASaveBringsTheJobListToLaterSessionsToo() throws Exception {
    assertTrue(open(browser, "", null).contains(NOTREADY));
    // An empty password still leaves the portlet not ready; only the save with "secret" brings the
    // job list.
    assertTrue(save(browser, "").contains(NOTREADY));
    String jobList = save(browser, "secret");
    assertTrue(jobList.contains(JOB_LIST) && jobList.contains("name=\"level\"")
      && jobList.contains("?mode=view&action=viewAll") && jobList.contains("?mode=view&action=addInput"));
    // A new browser has no session, yet it gets the job list, so the saved settings outlive the
    // session that saved them.
    assertTrue(open(newBrowser(), "", null).contains(JOB_LIST));
    // Settings are kept as typed: a user whose password has '&', '<' and '>' gets the job list.
    try (Connection db = DriverManager.getConnection("jdbc:h2:mem:jobs", "sa", "secret");
         PreparedStatement owner = db.prepareStatement("CREATE USER IF NOT EXISTS JOBADMIN PASSWORD ? ADMIN")) {
      owner.setString(1, "p&<w>");
      owner.execute();
    }
    // The server decodes p%26%3Cw%3E back to "p&<w>", the password given to JOBADMIN, so reaching
    // the job list shows that the characters survived the round trip.
    assertTrue(open(browser, "?mode=view&action=save",
      "db_userid=JOBADMIN&db_password=p%26%3Cw%3E&db_driver=&db_url=").contains(JOB_LIST));
  }

  @Test
  void editModeShowsTheSettingsAndCancelSavesNothing() throws Exception {
    String edit = open(browser, "?mode=edit", null);
    assertTrue(edit.contains("action=\"?mode=view&action=save\"") && edit.contains("name=\"db_url\""));
    // Opening edit mode without posting save leaves the portlet not ready.
    assertTrue(open(browser, "?mode=view", null).contains(NOTREADY));
  }

  @Test
  void addedJobsComeBackAsTypedOnViewAllWithTheirDepartments() throws Exception {
    save(browser, "secret");
    assertTrue(open(browser, "?mode=view&action=addInput", null)
      .contains("action=\"?mode=view&action=result\""));
    // '+' decodes to a space and %3C, %3E, %26 to '<', '>', '&'; the result page must show them
    // HTML-escaped.
    String result = add("Writer", "2", "Docs+%3Cb%3E+%26+more", "A00");
    assertTrue(result.contains("Jobs added: 1") && result.contains("Docs &lt;b&gt; &amp; more"));
    add("Tester+%26+Co", "1", "", "D11");
    String all = open(browser, "?mode=view&action=viewAll", null);
    assertTrue(all.contains("<th>POST_DATE</th><th>POSITION</th><th>LEVEL</th><th>DEPTNAME</th>"));
    // Department codes given on add come back as names: A00 as Administration, D11 as
    // Manufacturing.
    assertTrue(all.contains("<td>Writer</td><td>2</td><td>Administration</td>"));
    assertTrue(all.contains("<td>Tester &amp; Co</td><td>1</td><td>Manufacturing</td>"));
  }

  @Test
  void searchShowsOnlyTheExactPositionAndLevel() throws Exception {
    save(browser, "secret");
    add("Searched", "1", "", "B01");
    add("Searched", "2", "", "E21");
    String found = open(browser, "?mode=view&action=view", "position=Searched&level=2");
    assertTrue(found.contains("<td>Searched</td><td>2</td><td>Software Support</td>"));
    // Only the level-2 row matches; no cell with level 1 appears.
    assertFalse(found.contains("<td>1</td>"));
    // An empty level matches no row, so the page has no table cells at all.
    assertFalse(open(browser, "?mode=view&action=view", "position=Searched&level=").contains("<td>"));
  }

  @Test
  void wrongPasswordShowsTheErrorOnceAndEachActionThenShowsTheErrorPage() throws Exception {
    save(browser, "secret");
    assertTrue(save(browser, "wrong").contains(SQLERROR));
    // The failed save reports the error once; a plain view afterwards renders the job list again.
    assertTrue(open(browser, "?mode=view", null).contains(JOB_LIST));
    // Each action that queries or changes the database now fails with the error page, until return
    // brings back the job list.
    assertTrue(open(browser, "?mode=view&action=viewAll", null).contains(SQLERROR));
    assertTrue(add("Lost", "1", "", "A00").contains(SQLERROR));
    assertTrue(open(browser, "?mode=view&action=return", null).contains(JOB_LIST));
  }

  @Test
  void helpModeAndReturnShowTheirPages() throws Exception {
    save(browser, "secret");
    assertTrue(open(browser, "?mode=help", null).contains("Jobs help"));
    open(browser, "?mode=view&action=addInput", null);
    assertTrue(open(browser, "?mode=view&action=return", null).contains(JOB_LIST));
  }
}
