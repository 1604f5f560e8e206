// Stand-in for the data-access beans (stubs/): a small JDBC replacement doing the real work.
package com.ibm.db.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Which named parameter binds to which '?' of a command, with which SQL type, and the values set.
 */
public class DBParameterMetaData {

  private final Map<String, Integer> indexes = new HashMap<>();
  private final Map<String, Integer> sqlTypes = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();

  public void setParameter(int index, String name, int nullable, int sqlType, Class javaClass) {
    indexes.put(name, index);
    sqlTypes.put(name, sqlType);
  }

  void setValue(String name, Object value) {
    values.put(name, value);
  }

  Object getValue(String name) {
    return values.get(name);
  }

  /** Prepares the command with every declared parameter bound to its value. */
  PreparedStatement prepare(Connection connection, String command) throws SQLException {
    PreparedStatement statement = connection.prepareStatement(command);
    for (Map.Entry<String, Integer> index : indexes.entrySet())
      statement.setObject(index.getValue(), values.get(index.getKey()), sqlTypes.get(index.getKey()));
    return statement;
  }
}
