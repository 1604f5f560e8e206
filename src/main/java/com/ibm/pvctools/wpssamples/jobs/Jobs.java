/*
 * Lists and adds job postings in a database through the IBM DB beans, then renders the matching
 * JSP for each portlet mode. actionPerformed handles each action. It records the next page type in
 * the session and runs queries, leaving the executed beans in the session. service then maps that
 * page type to a JSP and includes it. Before that, service builds and tests a connection spec on
 * first use. Connection settings are looked up in the session, then in portlet data, then in
 * portlet settings, and the edit-mode save action rewrites them and drops the cached connection.
 */
package com.ibm.pvctools.wpssamples.jobs;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBModify;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBSelect;
import com.ibm.db.beans.DBSelectMetaData;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Objects;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public	class	Jobs
extends PortletAdapter
implements ActionListener {

  /**
   * Action names that createActionURI attaches to URIs and that actionPerformed matches against
   * the event's action string.
   */
  protected static final String  ACTION_VIEW = "view";
  protected static final String  ACTION_VIEWALL = "viewAll";
  protected static final String  ACTION_ADDINPUT = "addInput";
  protected static final String  ACTION_RESULT = "result";
  protected static final String  ACTION_RETURN = "return";
  protected static final String  ACTION_SAVE = "save";
  protected static final String  ACTION_CANCEL = "cancel";

  /**
   * Request parameter names that viewJobs and addJobs read the user's job values from.
   */
  protected static final String  REQUEST_POSITION = "position";
  protected static final String  REQUEST_LEVEL = "level";
  protected static final String  REQUEST_DESCRIPTION = "description";
  protected static final String  REQUEST_DEPT = "dept";

  /**
   * Request attribute names under which service publishes the generated action URIs to the
   * included JSP.
   */
  protected static final String  URI_VIEW = "viewURI";
  protected static final String  URI_VIEWALL = "viewAllURI";
  protected static final String  URI_ADDINPUT = "addInputURI";
  protected static final String  URI_RESULT = "resultURI";
  protected static final String  URI_RETURN = "returnURI";
  protected static final String  URI_SAVE = "saveURI";
  protected static final String  URI_CANCEL = "cancelURI";

  /**
   * Values kept in the session under SESSION_PAGE_TYPE, which service maps one-to-one onto the
   * JSP_* files.
   */
  protected static final String  PAGE_JOBS = "JOBS";
  protected static final String  PAGE_VIEW = "VIEW";
  protected static final String  PAGE_ADDINPUT = "ADDINPUT";
  protected static final String  PAGE_RESULT = "RESULT";
  protected static final String  PAGE_ERROR = "ERROR";

  /**
   * Session keys; viewJobs and addJobs leave their executed beans under the two bean keys.
   */
  protected static final String  SESSION_PAGE_TYPE = "PageType";
  protected static final String  SESSION_ERROR_TYPE = "errorType";
  protected static final String  SESSION_BEAN_CONNECT = "connectionDBbean";
  protected static final String  SESSION_BEAN_JOBS = "JobsDBbean";
  protected static final String  SESSION_BEAN_ADD_JOB = "AddJobDBbean";

  /**
   * Prefix joined to every JSP file name before it is passed to include.
   */
  protected static final String  JSP_HTML_ROOT = "/jsp/html/";
  protected static final String  JSP_JOBS = "Jobs.jsp";
  protected static final String  JSP_VIEW = "View.jsp";
  protected static final String  JSP_ADDINPUT = "AddJobInput.jsp";
  protected static final String  JSP_RESULT = "AddJobResults.jsp";
  protected static final String  JSP_HELP = "JobsHelpView.jsp";
  protected static final String  JSP_EDIT = "DBConfig.jsp";
  protected static final String  JSP_ERROR = "Error.jsp";

  /**
   * Keys shared by the request parameters, portlet data, portlet settings and session copies of
   * the database settings.
   */
  protected static final String  DB_USERID = "db_userid";
  protected static final String  DB_PASSWORD = "db_password";
  protected static final String  DB_DRIVER = "db_driver";
  protected static final String  DB_URL = "db_url";

  /**
   * Values stored under SESSION_ERROR_TYPE to say which failure led to the error page.
   */
  protected static final String  ERROR_SQLERROR = "sqlerror";
  protected static final String  ERROR_CANNOT_SAVE = "cannotSave";
  protected static final String  ERROR_NOTREADY = "notready";

  
  public void init(PortletConfig config)
                throws UnavailableException {
    
    super.init(config);
  }
  
  
  /**
   * Dispatches on the portlet mode. VIEW picks a page from session state, EDIT shows the database
   * configuration form, HELP shows the help page, and any other mode writes nothing.
   */
  public void service(PortletRequest request, PortletResponse response)
  throws PortletException,
         IOException {

    PortletContext  context = null;

    if (request.getMode() == Portlet.Mode.VIEW) {
      
      context = getPortletConfig().getContext();
      PortletSession session = request.getPortletSession();
      
      PrintWriter writer = response.getWriter();
      
      // Every view render gets fresh URIs for all five view actions, whichever page is shown.
      request.setAttribute(URI_RETURN, createActionURI(response, ACTION_RETURN));
      request.setAttribute(URI_VIEW, createActionURI(response, ACTION_VIEW));
      request.setAttribute(URI_VIEWALL, createActionURI(response, ACTION_VIEWALL));  
      request.setAttribute(URI_ADDINPUT, createActionURI(response, ACTION_ADDINPUT));  
      request.setAttribute(URI_RESULT, createActionURI(response, ACTION_RESULT));  
           
      if (session != null)
      {
        String jspFileName = "";
        
        String pageType = (String)session.getAttribute(SESSION_PAGE_TYPE);
        // A missing or empty page type, as on the first render of a session, shows the job list.
        if (pageType == null || pageType.length() == 0)
          jspFileName = JSP_JOBS;
        else
        {
          if (pageType.equals(PAGE_JOBS))
            jspFileName = JSP_JOBS;
          if (pageType.equals(PAGE_VIEW))
            jspFileName = JSP_VIEW;
          if (pageType.equals(PAGE_ADDINPUT))
            jspFileName = JSP_ADDINPUT;
          if (pageType.equals(PAGE_RESULT))
            jspFileName = JSP_RESULT;
          // The error page is shown once, because the page type is reset so the next render goes
          // back to the job list.
          if (pageType.equals(PAGE_ERROR)) {
            jspFileName = JSP_ERROR;
            session.setAttribute(SESSION_PAGE_TYPE, PAGE_JOBS);
          }
        }
        /* create a connection bean */
        DBConnectionSpec connectionDBbean = (DBConnectionSpec) session.getAttribute(SESSION_BEAN_CONNECT);
        
        // The connection spec is built and tested only when none is cached, so a cached spec is
        // reused on later renders without another test.
        if (connectionDBbean == null)
        {
          connectionDBbean = createConnectionDBbean(request);
          // A null spec means a setting is missing. Nothing is cached, so every render retries
          // until the settings are complete.
          if (connectionDBbean == null) {
            jspFileName = JSP_ERROR;
            session.setAttribute(SESSION_ERROR_TYPE, ERROR_NOTREADY);
          } else {
            /* test the connection bean */
            session.setAttribute(SESSION_BEAN_CONNECT, connectionDBbean);
            // On a successful test this forces the job list, overriding whatever page type was
            // chosen above.
            jspFileName = testDBbean(connectionDBbean, session);
            if (jspFileName == null)
              jspFileName = JSP_JOBS;
          }
        }
        
        jspFileName = JSP_HTML_ROOT + jspFileName;
        context.include(jspFileName, request, response);
      }
      else {
        writer.println("<b>NO PORTLET SESSION YET</b>");  
      }
    } else if (request.getMode() == Portlet.Mode.EDIT)
    {
      context = getPortletConfig().getContext();
      // The save URI is a return URI carrying the save action, while the cancel URI carries no
      // action at all.
      PortletURI  save_uri	= response.createReturnURI();
      save_uri.addAction(ACTION_SAVE);
      String	saveURI = save_uri.toString();
      String	cancelURI = response.createReturnURI().toString();

	    request.setAttribute(URI_SAVE, saveURI);  
	    request.setAttribute(URI_CANCEL, cancelURI);  
      
      String jspFileName = JSP_HTML_ROOT + JSP_EDIT;
      context.include(jspFileName, request, response);
    }
    else if (request.getMode() == Portlet.Mode.HELP)
    {
      context = getPortletConfig().getContext();
      String jspFileName = JSP_HTML_ROOT + JSP_HELP;
      context.include(jspFileName, request, response);
    }
  }


  /**
   * Runs the work for one action and sets the page type that the following service call renders.
   * Each branch is a separate if, but a given action string matches at most one, and a null action
   * falls back to the job list.
   */
  public void actionPerformed(ActionEvent event) throws PortletException
  {
    PortletRequest  request = event.getRequest();
    PortletSession session = request.getPortletSession();
    PortletData pData = request.getData();
    
    /* get action string */
    String action = event.getActionString();
    
    if (action != null) {
      if (action.equals(ACTION_VIEW)) {
        // The page type is set before the query so that a SQL failure inside viewJobs can
        // overwrite it with the error page.
        session.setAttribute(SESSION_PAGE_TYPE, PAGE_VIEW);
        viewJobs(request, ACTION_VIEW);
      }
      
      if (action.equals(ACTION_VIEWALL)) {
        session.setAttribute(SESSION_PAGE_TYPE, PAGE_VIEW);
        viewJobs(request, ACTION_VIEWALL);
      }
      
      if (action.equals(ACTION_ADDINPUT)) {
        session.setAttribute(SESSION_PAGE_TYPE, PAGE_ADDINPUT);
      }
      
      // As with viewing, addJobs replaces this page type with the error page if the insert throws.
      if (action.equals(ACTION_RESULT)) {
        session.setAttribute(SESSION_PAGE_TYPE, PAGE_RESULT);
        addJobs(request);
      }
      
      if (action.equals(ACTION_RETURN)) {
        session.setAttribute(SESSION_PAGE_TYPE, PAGE_JOBS);
      }
      
      if (action.equals(ACTION_SAVE) ) {
		    try {
          // Missing parameters become "", which createConnectionDBbean treats as unset. A blank
          // field therefore falls back to the portlet settings value.
          String db_userid = 
            Objects.toString(request.getParameter(DB_USERID), "");
          String db_password = 
            Objects.toString(request.getParameter(DB_PASSWORD), "");
          String db_driver = 
            Objects.toString(request.getParameter(DB_DRIVER), "");
          String db_url = 
            Objects.toString(request.getParameter(DB_URL), "");
            
          pData.setAttribute(DB_USERID, db_userid);
          pData.setAttribute(DB_PASSWORD, db_password);
          pData.setAttribute(DB_DRIVER, db_driver);
          pData.setAttribute(DB_URL, db_url);
          // This persists the values. If it throws IOException, the session copies below are never
          // updated and the cached connection stays in place.
          pData.store();
          
          // The session copies are checked first by createConnectionDBbean, so the new values take
          // effect without rereading portlet data.
          session.setAttribute(DB_USERID, db_userid);
          session.setAttribute(DB_PASSWORD, db_password);
          session.setAttribute(DB_DRIVER, db_driver);
          session.setAttribute(DB_URL, db_url);
          
          // Dropping the cached spec makes the next view render build and test a new one from the
          // saved settings.
          session.removeAttribute(SESSION_BEAN_CONNECT);
          
		    } catch (IOException ioe) {
		      session.setAttribute(SESSION_ERROR_TYPE, ERROR_CANNOT_SAVE);
          session.setAttribute(SESSION_PAGE_TYPE, PAGE_ERROR);
		    }
	    }
    }
    else
      session.setAttribute(SESSION_PAGE_TYPE, PAGE_JOBS);
  }


  /**
   * Builds a render URI that fires the given action in actionPerformed, returned as a string for
   * the JSP.
   */
  private String createActionURI(PortletResponse response, String action)
  {
    PortletURI  actionURI = response.createURI();
    actionURI.addAction(action);
    return actionURI.toString();
  }


  /**
   * Resolves each setting in order: session, then portlet data, then portlet settings, where an
   * empty string counts as unset. Only at the settings level, a literal "null" user id or password
   * is turned into null. For example, with nothing saved and a settings password of "null", the
   * password resolves to null and the method returns null.
   */
  private DBConnectionSpec createConnectionDBbean(PortletRequest request)
  {
    PortletSession session = request.getPortletSession();
    PortletData pData = request.getData();
    PortletSettings pSettings = request.getPortletSettings();
    DBConnectionSpec connectionDBbean = null;

    String db_userid = (String)session.getAttribute(DB_USERID);
    if (db_userid == null || db_userid.length() == 0) {
      db_userid = (String)pData.getAttribute(DB_USERID);
      if (db_userid == null || db_userid.length() == 0) {
        db_userid = (String)pSettings.getAttribute(DB_USERID);
	if (db_userid != null) {
	  if (db_userid.equals("null")) {
	    db_userid = null;
	  }  
	} 
      }
    } 
    
    String db_password = (String)session.getAttribute(DB_PASSWORD);
    if (db_password == null || db_password.length() == 0) {
      db_password = (String)pData.getAttribute(DB_PASSWORD);
      if (db_password == null || db_password.length() == 0) {
        db_password = (String)pSettings.getAttribute(DB_PASSWORD);
        if (db_password != null) {
          if (db_password.equals("null")) {
            db_password = null;
          }  
        } 
      }
    }
    
    String db_driver = (String)session.getAttribute(DB_DRIVER);
    if (db_driver == null || db_driver.length() == 0) {
      db_driver = (String)pData.getAttribute(DB_DRIVER);
      if (db_driver == null || db_driver.length() == 0) {
        db_driver = (String)pSettings.getAttribute(DB_DRIVER);
      }
    }
    
    String db_url = (String)session.getAttribute(DB_URL);
    if (db_url == null || db_url.length() == 0){
      db_url = (String)pData.getAttribute(DB_URL);
      if (db_url == null || db_url.length() == 0) {
        db_url = (String)pSettings.getAttribute(DB_URL);
      }
    }
    
    // The resolved values, including nulls, are cached in the session so later lookups stop at the
    // first source.
    session.setAttribute(DB_USERID, db_userid);
    session.setAttribute(DB_PASSWORD, db_password);
    session.setAttribute(DB_DRIVER, db_driver);
    session.setAttribute(DB_URL, db_url);
    
    // The spec is built only when all four values are non-empty; otherwise null tells service the
    // portlet is not ready.
    if (db_userid == null || db_userid.length() == 0
     || db_password == null || db_password.length() == 0
     || db_driver == null || db_driver.length() == 0
     || db_url == null || db_url.length() == 0) {
      connectionDBbean = null;
    } else {
      connectionDBbean = new DBConnectionSpec();
      connectionDBbean.setUsername(db_userid);
      connectionDBbean.setPassword(db_password);
      connectionDBbean.setDriverName(db_driver);
      connectionDBbean.setUrl(db_url);
    }
    
    return connectionDBbean;
 }


  /**
   * Runs SQL_TEST with the given spec just to see whether it succeeds. It returns null on success,
   * or JSP_ERROR after recording a SQL error in the session. Only SQLException is caught.
   */
  private String testDBbean(DBConnectionSpec connectionDBbean, PortletSession session)
  {
    String jspFileName = null;

    try {
      DBSelect testDBbean = new DBSelect();
      testDBbean.setConnectionSpec(connectionDBbean);
      testDBbean.setCommand(SQL_TEST);
      testDBbean.execute();
      testDBbean.close(2);
    } catch (SQLException ex) {
      jspFileName = JSP_ERROR;
      session.setAttribute(SESSION_ERROR_TYPE, ERROR_SQLERROR);
    }

    return jspFileName;
  }


  /**
   * Builds and executes a select using the cached connection spec. ACTION_VIEW filters by position
   * and level, and anything else lists every job. The executed bean is left in the session, and a
   * SQL failure switches the page to the error page.
   */
  private void viewJobs(PortletRequest request, String action)
  {
    PortletSession session = request.getPortletSession();

    try {
      /* ---- initialize the DBselect bean ---- */
      DBConnectionSpec connectionDBbean = (DBConnectionSpec) session.getAttribute(SESSION_BEAN_CONNECT);
    
      DBSelect jobsDBbean = new DBSelect();
      jobsDBbean.setConnectionSpec(connectionDBbean);

      if (action.equals(ACTION_VIEW)) {
        /* set the sql command */
        jobsDBbean.setCommand(SQL_VIEW);
      } else {
        /* set the sql command */
        jobsDBbean.setCommand(SQL_VIEWALL);
      }
    
      /* set the column names */
      DBSelectMetaData resultMetaData = jobsDBbean.getMetaData();
      // Labels 1 to 4 follow the column order of both select statements: post date, position,
      // level, department name.
      resultMetaData.setColumnLabel(1, PARAM_POST_DATE_NAME);
      resultMetaData.setColumnLabel(2, PARAM_POSITION_NAME);
      resultMetaData.setColumnLabel(3, PARAM_LEVEL_NAME);   
      resultMetaData.setColumnLabel(4, PARAM_DEPTNAME_NAME);

      if (action.equals(ACTION_VIEW)) {
        // Parameter indexes 1 and 2 match the two placeholders of SQL_VIEW in order, position then
        // level.
        DBParameterMetaData metaData = jobsDBbean.getParameterMetaData();
        metaData.setParameter(1, PARAM_POSITION_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);
        metaData.setParameter(2, PARAM_LEVEL_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);
     
        // The filter values are escaped just as addJobs escapes stored values. For example, an
        // input of "R&D" is bound as "R&amp;D" and so matches rows inserted with that same input.
        jobsDBbean.setParameter(PARAM_POSITION_NAME, escapeChar(request.getParameter(REQUEST_POSITION)));
        jobsDBbean.setParameter(PARAM_LEVEL_NAME, escapeChar(request.getParameter(REQUEST_LEVEL)));
      }
     
      /* execute the command */
      jobsDBbean.execute();
    
      session.setAttribute(SESSION_BEAN_JOBS, jobsDBbean);
    } catch (SQLException ex) {
      session.setAttribute(SESSION_ERROR_TYPE, ERROR_SQLERROR);
      session.setAttribute(SESSION_PAGE_TYPE, PAGE_ERROR);
    }

  }


  /**
   * Inserts one job row built from the request and the current time, and keeps the executed bean
   * in the session. Any SQLException sends the next render to the error page with a SQL error
   * type.
   */
  private void addJobs(PortletRequest request)
  {
    PortletSession session = request.getPortletSession();

    try {
      /* ---- initialize the DBModify bean ---- */
      DBConnectionSpec connectionDBbean = (DBConnectionSpec) session.getAttribute(SESSION_BEAN_CONNECT);
    
      DBModify addJobDBbean = new DBModify();
      addJobDBbean.setConnectionSpec(connectionDBbean);

      /* set the sql command */
      addJobDBbean.setCommand(SQL_ADD);

      // Indexes 1 to 5 follow the placeholder order of SQL_ADD, and each name matches the
      // setParameter call that binds it below.
      DBParameterMetaData metaData = addJobDBbean.getParameterMetaData();
      metaData.setParameter(1, PARAM_POST_DATE_NAME, DatabaseMetaData.attributeNullable, Types.TIMESTAMP, Timestamp.class);
      metaData.setParameter(2, PARAM_POSITION_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);
      metaData.setParameter(3, PARAM_LEVEL_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);
      metaData.setParameter(4, PARAM_DESCRIPTION_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);
      metaData.setParameter(5, PARAM_DEPT_NO_NAME, DatabaseMetaData.attributeNullable, Types.VARCHAR, String.class);

      // The post date is taken from the server clock when the action runs, not from the request.
      addJobDBbean.setParameter(PARAM_POST_DATE_NAME, new Timestamp(new Date().getTime()));
      addJobDBbean.setParameter(PARAM_POSITION_NAME, escapeChar(request.getParameter(REQUEST_POSITION)));
      addJobDBbean.setParameter(PARAM_LEVEL_NAME, escapeChar(request.getParameter(REQUEST_LEVEL)));   
      addJobDBbean.setParameter(PARAM_DESCRIPTION_NAME, escapeChar(request.getParameter(REQUEST_DESCRIPTION)));
      addJobDBbean.setParameter(PARAM_DEPT_NO_NAME, escapeChar(request.getParameter(REQUEST_DEPT)));
    
      /* execute the command */
      addJobDBbean.execute();
    
      session.setAttribute(SESSION_BEAN_ADD_JOB, addJobDBbean);
    } catch (SQLException ex) {
      session.setAttribute(SESSION_ERROR_TYPE, ERROR_SQLERROR);
      session.setAttribute(SESSION_PAGE_TYPE, PAGE_ERROR);
    }
  }


  /**
   * Replaces '<', '>' and '&' with HTML entities and copies every other character unchanged. The
   * result is never null, because null input becomes "". Every job value stored or bound to
   * SQL here goes through this first.
   */
  public String escapeChar(String str)
  {
    if( str == null )
      str = "";

    char[] src = str.toCharArray();
    int len = src.length;

    // Two passes so the output array is sized exactly. Each increment is the entity length minus
    // the one character it replaces, and must match the second loop. For example, "a<b&c" has 5
    // chars + 3 + 4 = 12, giving "a&lt;b&amp;c".
    for( int i=0; i<src.length; i++ ){
      switch( src[i] ){
        case '<':       len += 3;       break;
        case '>':       len += 3;       break;
        case '&':       len += 4;       break;
      }
    }

    char[] ret = new char[len];
    int j = 0;

    // Fills exactly the len characters counted above, so j ends equal to ret.length.
    for( int i=0; i<src.length; i++ ){
      switch( src[i] ){
        case '<':
          ret[j++] = '&';
          ret[j++] = 'l';
          ret[j++] = 't';
          ret[j++] = ';';
          break;
       case '>':
          ret[j++] = '&';
          ret[j++] = 'g';
          ret[j++] = 't';
          ret[j++] = ';';
          break;
        case '&':
          ret[j++] = '&';
          ret[j++] = 'a';
          ret[j++] = 'm';
          ret[j++] = 'p';
          ret[j++] = ';';
          break;
        default:
          ret[j++] = src[i];
          break;
      }
    }

    return new String(ret);
  }
    

  /**
   * Used only to check that a query can run with the connection spec; its rows are not read.
   */
  protected String  SQL_TEST = "SELECT * FROM EMPLOYEE";
  
  /**
   * Joins each job to its department by department number and sorts by date, position and
   * department name.
   */
  protected String  SQL_VIEWALL =
   "SELECT JOBS.POST_DATE, JOBS.POSITION, JOBS.LEVEL, DEPARTMENT.DEPTNAME" +
   " FROM DEPARTMENT, JOBS" +
   " WHERE ( ( JOBS.DEPT_NO = DEPARTMENT.DEPTNO ) )" +
   " ORDER BY JOBS.POST_DATE, JOBS.POSITION, DEPARTMENT.DEPTNAME";

  /**
   * Same join as SQL_VIEWALL, narrowed by two placeholders that viewJobs binds as position then
   * level.
   */
  protected String  SQL_VIEW =
    "SELECT JOBS.POST_DATE, JOBS.POSITION, JOBS.LEVEL, DEPARTMENT.DEPTNAME" +
    " FROM DEPARTMENT, JOBS" +
    " WHERE ( ( JOBS.DEPT_NO = DEPARTMENT.DEPTNO ) AND ( ( JOBS.POSITION = ? ) AND ( JOBS.LEVEL = ? ) ) )" +
    " ORDER BY JOBS.POST_DATE, JOBS.POSITION, JOBS.LEVEL, DEPARTMENT.DEPTNAME";

  /**
   * Five placeholders, bound by addJobs in column order: post date, position, level, description,
   * department number.
   */
  protected String  SQL_ADD =
    "INSERT INTO JOBS ( POST_DATE, POSITION, LEVEL, DESCRIPTION, DEPT_NO )"  +
    " VALUES ( ?, ?, ?, ?, ? )";

    //fields for DBSelect JobsDBbean

  protected static final String    PARAM_POST_DATE_NAME = "POST_DATE";
  /**
   * These names serve both as bean parameter names and as result column labels, and each matches
   * its SQL column name.
   */
  protected static final String    PARAM_POSITION_NAME = "POSITION";
  protected static final String    PARAM_LEVEL_NAME = "LEVEL";
  protected static final String    PARAM_DEPTNAME_NAME = "DEPTNAME";

    //fields for DBModify AddJobDBbean
    
  protected static final String    PARAM_DESCRIPTION_NAME = "DESCRIPTION";
  /**
   * Bound from the request's dept value and joined against DEPARTMENT.DEPTNO when jobs are listed.
   */
  protected static final String    PARAM_DEPT_NO_NAME = "DEPT_NO";
}
