// Stand-in for the data-access beans (stubs/): a small JDBC replacement doing the real work.
package com.ibm.db.beans;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnectionSpec {

  private String username;
  private String password;
  private String driverName;
  private String url;

  public void setUsername(String username) {
    this.username = username;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Loads the driver and opens a connection. A missing spec or driver is an SQLException too.
   */
  static Connection connect(DBConnectionSpec spec) throws SQLException {
    if (spec == null)
      throw new SQLException("No connection spec");
    try {
      Class.forName(spec.driverName);
    } catch (ClassNotFoundException ex) {
      throw new SQLException("Driver not found: " + spec.driverName, ex);
    }
    return DriverManager.getConnection(spec.url, spec.username, spec.password);
  }
}
