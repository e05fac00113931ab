/*
 * Stores and reads rows of the PrpPration table, whose key is the three columns EndorseNo,
 * FamilyNo and RationType, and takes row values from the inherited schema fields. Each operation
 * has a form that works on a caller's open DbPool and a form that opens a pool on the
 * DDCCDATASOURCE data source, delegates, and closes it. The write wrappers run inside a
 * transaction that is committed on success and rolled back before the exception is rethrown. Reads
 * convert numeric columns to strings as they fill schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage comes from the schema, so this object is the row that insert and update write and
 * that getInfo fills.
 */
public class DBPrpPration extends PrpPrationSchema {
public void insert(DbPool dbpool) throws Exception {
   // Nine columns match nine placeholders, and the setString calls below must follow this same
   // order.
   String strSQL = " Insert Into PrpPration("
               + " EndorseNo, PolicyNo, FamilyNo, FamilyName,"
               + " RationType, Currency, Amount, Invest, Premium)"
               + " values(?,?,?,?,?,?,?,?,?)";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   // All nine values, including Amount, Invest and Premium, are bound as strings, leaving
   // conversion to numeric types to the database.
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getPolicyNo());
   dbpool.setString(index++, getFamilyNo());
   dbpool.setString(index++, getFamilyName());
   dbpool.setString(index++, getRationType());
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getAmount());
   dbpool.setString(index++, getInvest());
   dbpool.setString(index++, getPremium());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Runs the insert in its own committed transaction; for a shared transaction, pass an open pool to
 * insert(DbPool).
 */
public void insert() throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
   }
   catch (Exception e) {
     // Rolls back whatever the failed statement did, then rethrows the original exception.
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
}

/**
 * All three key parts must match for a row to be removed; the statement still succeeds when no row
 * does.
 */
public void delete(DbPool dbpool, String iEndorseNo, String iFamilyNo, String iRationType) throws Exception {
   String strSQL = " Delete From PrpPration"
               + " Where EndorseNo = ? And FamilyNo = ? And RationType = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString(index++, iEndorseNo);
   dbpool.setString(index++, iFamilyNo);
   dbpool.setString(index++, iRationType);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

public void delete(String iEndorseNo, String iFamilyNo, String iRationType) throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
      dbpool.beginTransaction();
      delete(dbpool, iEndorseNo, iFamilyNo, iRationType);
      dbpool.commitTransaction();
      dbpool.close();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
}

public void update(DbPool dbpool) throws Exception {
   // The last three placeholders are the key, filled from the same getters as the SET list, so the
   // row is located by this object's current key and the key columns keep their values.
   String strSQL = " Update PrpPration Set"
               + " EndorseNo = ?, PolicyNo = ?, FamilyNo = ?, FamilyName = ?,"
               + " RationType = ?, Currency = ?, Amount = ?, Invest = ?, Premium = ?"
               + " Where EndorseNo = ? And FamilyNo = ? And RationType = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getPolicyNo());
   dbpool.setString(index++, getFamilyNo());
   dbpool.setString(index++, getFamilyName());
   dbpool.setString(index++, getRationType());
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getAmount());
   dbpool.setString(index++, getInvest());
   dbpool.setString(index++, getPremium());
   // Parameters 10 to 12 fill the WHERE clause after the nine SET values.
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getFamilyNo());
   dbpool.setString(index++, getRationType());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

public void update() throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
}

/**
 * Loads the matching row into this object; returns 0 if found, 100 if not.
 */
public int getInfo(DbPool dbpool, String iEndorseNo, String iFamilyNo, String iRationType) throws Exception {
  int intResult = 0;
  String strSQL = " Select * From PrpPration"
                  + " Where EndorseNo = ? And FamilyNo = ? And RationType = ?";
  dbpool.prepareStatement(strSQL);
  dbpool.setString(1, iEndorseNo);
  dbpool.setString(2, iFamilyNo);
  dbpool.setString(3, iRationType);
  ResultSet resultSet = dbpool.executePreparedQuery();
  if (resultSet.next()) {
   this.setEndorseNo(resultSet.getString("endorseNo"));
   this.setPolicyNo(resultSet.getString("policyNo"));
   // getInt maps a SQL NULL to 0, so FamilyNo is stored as "0" in that case and as "2" for a value
   // of 2.
   this.setFamilyNo((resultSet.getInt("familyNo"))+"");
   this.setFamilyName(resultSet.getString("familyName"));
   this.setRationType(resultSet.getString("rationType"));
   this.setCurrency(resultSet.getString("currency"));
   // getDouble gives 0.0 for NULL, and the text form keeps a decimal part, so an Amount of 500 is
   // stored as "500.0".
   this.setAmount((resultSet.getDouble("amount"))+"");
   this.setInvest((resultSet.getDouble("invest"))+"");
   this.setPremium((resultSet.getDouble("premium"))+"");
   intResult = 0;
  }
  else {
   // On a miss, the fields of this object are left untouched, so callers must check the 100 code
   // before using them.
   intResult = 100;
  }
  resultSet.close();
  dbpool.closePreparedStatement();
  return intResult;
}

/**
 * Opens a pool just for the read and starts no transaction before delegating.
 */
public int getInfo(String iEndorseNo, String iFamilyNo, String iRationType) throws Exception {
  int intResult = 0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try {
     intResult = getInfo(dbpool, iEndorseNo, iFamilyNo, iRationType);
     dbpool.close();
  }
  catch (Exception ex) {
     dbpool.close();
     throw ex;
  }
  finally {
     dbpool.close();
  }
  return intResult;
}

/**
 * Has an empty body, as do fetch and close below; calling it has no effect.
 */
public void open(String strSQL) {
  }

public void fetch(int row) {
}

public void close() {
}

public int getCount(DbPool dbpool, String strWhere) throws Exception {
  int intCount = 0;
  // strWhere is inserted after WHERE as given, so it must be a whole condition, such as "PolicyNo
  // = 'P1'".
  String strSQL = " SELECT COUNT(*) FROM PrpPration WHERE " + strWhere;
  ResultSet resultSet = dbpool.query(strSQL);
  // COUNT(*) yields one row, so this branch reads the count, which is 0 when no rows match.
  if (resultSet.next()) {
     intCount = resultSet.getInt(1);
     resultSet.close();
  }
  return intCount;
}

public int getCount(String strWhere) throws Exception {
  int intCount = 0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try {
     intCount = getCount(dbpool, strWhere);
     dbpool.close();
  }
  catch (Exception e) {
     dbpool.close();
     throw (e);
  }
  finally {
     dbpool.close();
  }
  return intCount;
}

/**
 * Runs the given query and maps each row to a schema.
 * @param strSQL
 * @return vector
 * @throws Exception
 * @throws SQLException
 * @throws NamingException
 */
public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
  Vector vector = new Vector();
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try {
     // No transaction is started; only SQLException and NamingException get their own catch, and
     // the pool is closed on every path.
     vector = findByConditions(dbpool, strSQL);
     dbpool.close();
  }
  catch (SQLException ex) {
     dbpool.close();
     throw ex;
  }
  catch (NamingException ex) {
     dbpool.close();
     throw ex;
  }
  finally {
     dbpool.close();
  }
  return vector;
}

/**
 * Runs the given query and maps each row to a schema.
 * @param dbpool
 * @param strSQL
 * @return vector
 * @throws SQLException
 * @throws NamingException
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
  // strSQL is a full query, and each column read by name below must be in its result; every row
  // becomes a new schema, and no rows give an empty vector.
  Vector vector = new Vector();
  PrpPrationSchema schema = null;
  ResultSet rs = dbpool.query(strSQL);
  while (rs.next()) {
    schema = new PrpPrationSchema();
    schema.setEndorseNo(rs.getString("endorseNo"));
    schema.setPolicyNo(rs.getString("policyNo"));
    schema.setFamilyNo((rs.getInt("familyNo"))+"");
    schema.setFamilyName(rs.getString("familyName"));
    schema.setRationType(rs.getString("rationType"));
    schema.setCurrency(rs.getString("currency"));
    schema.setAmount((rs.getDouble("amount"))+"");
    schema.setInvest((rs.getDouble("invest"))+"");
    schema.setPremium((rs.getDouble("premium"))+"");
    vector.add(schema);
  }
  rs.close();
  return vector;
}

/**
 * Collects all rows for one EndorseNo, in the database's order, since there is no ORDER BY, using
 * a pool that the caller owns and closes.
 */
public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
  Vector vector = new Vector();
  PrpPrationSchema schema = null;
  String strSQL = " Select * From PrpPration Where EndorseNo = ?";
  dbpool.prepareStatement(strSQL);
  dbpool.setString(1, iEndorseNo);
  ResultSet rs = dbpool.executePreparedQuery();
  while (rs.next()) {
    schema = new PrpPrationSchema();
    schema.setEndorseNo(rs.getString("endorseNo"));
    schema.setPolicyNo(rs.getString("policyNo"));
    schema.setFamilyNo((rs.getInt("familyNo"))+"");
    schema.setFamilyName(rs.getString("familyName"));
    schema.setRationType(rs.getString("rationType"));
    schema.setCurrency(rs.getString("currency"));
    schema.setAmount((rs.getDouble("amount"))+"");
    schema.setInvest((rs.getDouble("invest"))+"");
    schema.setPremium((rs.getDouble("premium"))+"");
    vector.add(schema);
  }
  rs.close();
  dbpool.closePreparedStatement();
  return vector;
}

  /**
   * Has an empty body and does nothing when run.
   */
  public static void main(String[] args) {
  }
}
