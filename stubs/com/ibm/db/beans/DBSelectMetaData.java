// Stand-in for the data-access beans (stubs/): a small JDBC replacement doing the real work.
package com.ibm.db.beans;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/** The columns of a select: labels set before execute() are kept, the others come from the query. */
public class DBSelectMetaData {

  private final Map<Integer, String> labels = new HashMap<>();
  private int columnCount;

  public void setColumnLabel(int column, String label) {
    labels.put(column, label);
  }

  public String getColumnLabel(int column) {
    return labels.get(column);
  }

  public int getColumnCount() {
    return columnCount;
  }

  void setColumns(ResultSetMetaData result) throws SQLException {
    columnCount = result.getColumnCount();
    for (int column = 1; column <= columnCount; column++)
      labels.putIfAbsent(column, result.getColumnLabel(column));
  }
}
