// Stand-in for the data-access beans (stubs/): a small JDBC replacement doing the real work.
package com.ibm.db.beans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Runs a query and keeps its rows, so that a page can read them after the connection closed. */
public class DBSelect {

  private DBConnectionSpec connectionSpec;
  private String command;
  private final DBSelectMetaData metaData = new DBSelectMetaData();
  private final DBParameterMetaData parameterMetaData = new DBParameterMetaData();
  private List<Object[]> rows = new ArrayList<>();

  public void setConnectionSpec(DBConnectionSpec connectionSpec) {
    this.connectionSpec = connectionSpec;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public DBSelectMetaData getMetaData() {
    return metaData;
  }

  public DBParameterMetaData getParameterMetaData() {
    return parameterMetaData;
  }

  public void setParameter(String name, Object value) {
    parameterMetaData.setValue(name, value);
  }

  public void execute() throws SQLException {
    try (Connection connection = DBConnectionSpec.connect(connectionSpec);
         ResultSet result = parameterMetaData.prepare(connection, command).executeQuery()) {
      metaData.setColumns(result.getMetaData());
      rows = new ArrayList<>();
      while (result.next()) {
        Object[] row = new Object[metaData.getColumnCount()];
        for (int column = 1; column <= row.length; column++)
          row[column - 1] = result.getObject(column);
        rows.add(row);
      }
    }
  }

  /** Lets the kept rows go. */
  public void close(int mode) {
    rows = new ArrayList<>();
  }

  public int getRowCount() {
    return rows.size();
  }

  /** The value in a row (from 0) and column (from 1). */
  public Object getValue(int row, int column) {
    return rows.get(row)[column - 1];
  }
}
