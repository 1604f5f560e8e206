// Stand-in for the data-access beans (stubs/): a small JDBC replacement doing the real work.
package com.ibm.db.beans;

import java.sql.Connection;
import java.sql.SQLException;

/** Runs an insert, update or delete, and keeps the values it bound and the rows it changed. */
public class DBModify {

  private DBConnectionSpec connectionSpec;
  private String command;
  private final DBParameterMetaData parameterMetaData = new DBParameterMetaData();
  private int updateCount;

  public void setConnectionSpec(DBConnectionSpec connectionSpec) {
    this.connectionSpec = connectionSpec;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public DBParameterMetaData getParameterMetaData() {
    return parameterMetaData;
  }

  public void setParameter(String name, Object value) {
    parameterMetaData.setValue(name, value);
  }

  public Object getParameter(String name) {
    return parameterMetaData.getValue(name);
  }

  public void execute() throws SQLException {
    try (Connection connection = DBConnectionSpec.connect(connectionSpec)) {
      updateCount = parameterMetaData.prepare(connection, command).executeUpdate();
    }
  }

  public int getUpdateCount() {
    return updateCount;
  }
}
