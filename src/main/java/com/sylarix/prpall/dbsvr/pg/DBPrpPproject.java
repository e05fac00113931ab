/*
 * Stores and reads rows of the PrpPproject table, keyed by EndorseNo and SerialNo, using the
 * inherited schema fields as the row's values. Each operation comes in two forms: one takes an
 * open DbPool and only prepares, binds and runs its statement, and the other opens a pool on the
 * data source named by the DDCCDATASOURCE setting, delegates to the first, and closes the pool.
 * The insert, delete and update wrappers also begin a transaction, commit on success, and roll
 * back and rethrow on an exception; the read wrappers open no transaction. Reads turn numeric and
 * date columns back into strings before storing them.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPprojectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits its field storage from the schema, so insert, update and getInfo use this object's own
 * values instead of taking a row argument.
 */
public class DBPrpPproject extends PrpPprojectSchema {
public void insert(DbPool dbpool) throws Exception {
   // Twelve columns and twelve placeholders; the setString calls below bind them strictly in this
   // order, so adding a column means changing the list, the placeholder count and the binding
   // sequence together.
   String strSQL = " Insert Into PrpPproject("
               + " EndorseNo, PolicyNo, EndorseNo1, SerialNo, PayNo,"
               + " PayReason, PlanDate,"
               + " Currency, PlanFee, DelinquentFee, Flag, PlanStartDate)"
               + " values(?,?,?,?,?,?,?,?,?,?,?,?)";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   // Every value is bound as a string, including the fee and date columns, so the schema's text
   // must be in a form the database can convert for each column's type.
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getPolicyNo());
   dbpool.setString(index++, getEndorseNo1());
   dbpool.setString(index++, getSerialNo());
   dbpool.setString(index++, getPayNo());
   
   dbpool.setString(index++, getPayReason());
   dbpool.setString(index++, getPlanDate());
   
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getPlanFee());
   dbpool.setString(index++, getDelinquentFee());
   dbpool.setString(index++, getFlag());
   dbpool.setString(index++, getPlanStartDate());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

/**
 * Opens its own pool and transaction, so the insert commits by itself; to insert as part of other
 * writes in one transaction, call insert(DbPool) with a shared pool instead.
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
     // Undoes any partial write before the same exception is passed back to the caller.
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
}

/**
 * Deletes every row whose EndorseNo and SerialNo both equal the arguments; the statement does not
 * require that any row match.
 */
public void delete(DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception {
   String strSQL = " Delete From PrpPproject Where EndorseNo = ? And SerialNo = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString(index++, iEndorseNo);
   dbpool.setString(index++, iSerialNo);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
}

public void delete(String iEndorseNo, String iSerialNo) throws Exception {
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
      dbpool.beginTransaction();
      delete(dbpool, iEndorseNo, iSerialNo);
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
   // The WHERE keys are bound from the same getters as the SET values, so the row is found by this
   // object's current EndorseNo and SerialNo and those columns are rewritten with identical
   // values; a record's key cannot be changed through this method.
   String strSQL = " Update PrpPproject Set"
               + " EndorseNo = ?, PolicyNo = ?, EndorseNo1 = ?, SerialNo = ?,"
               + " PayNo = ?, PayReason = ?, PlanDate = ?,"
               + " Currency = ?, PlanFee = ?, DelinquentFee = ?,"
               + " Flag = ?, PlanStartDate = ?"
               + " Where EndorseNo = ? And SerialNo = ?";
   dbpool.prepareStatement(strSQL);
   int index = 1;
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getPolicyNo());
   dbpool.setString(index++, getEndorseNo1());
   dbpool.setString(index++, getSerialNo());
   dbpool.setString(index++, getPayNo());
   dbpool.setString(index++, getPayReason());
   dbpool.setString(index++, getPlanDate());
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getPlanFee());
   dbpool.setString(index++, getDelinquentFee());
   dbpool.setString(index++, getFlag());
   dbpool.setString(index++, getPlanStartDate());

   // Parameters 13 and 14 fill the WHERE clause after the twelve SET values.
   dbpool.setString(index++, getEndorseNo());
   dbpool.setString(index++, getSerialNo());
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
public int getInfo(DbPool dbpool, String iEndorseNo, String iSerialNo) throws Exception {
  int intResult = 0;
  String strSQL = " Select * From PrpPproject Where EndorseNo = ?"
                  + " And SerialNo = ?";
  dbpool.prepareStatement(strSQL);
  dbpool.setString(1, iEndorseNo);
  dbpool.setString(2, iSerialNo);
  ResultSet resultSet = dbpool.executePreparedQuery();
  if (resultSet.next()) {
   this.setEndorseNo(resultSet.getString("endorseNo"));
   this.setPolicyNo(resultSet.getString("policyNo"));
   this.setEndorseNo1(resultSet.getString("endorseNo1"));
   // getInt returns 0 for a SQL NULL, so a missing serial number is stored as "0"; a value of 3
   // becomes "3".
   this.setSerialNo((resultSet.getInt("serialNo"))+"");
   this.setPayNo((resultSet.getInt("payNo"))+"");
   this.setPayReason(resultSet.getString("payReason"));
   // Concatenating the java.sql.Date gives its yyyy-mm-dd text, and a NULL date gives the text
   // "null".
   this.setPlanDate((resultSet.getDate("planDate"))+"");
   this.setCurrency(resultSet.getString("currency"));
   // getDouble returns 0.0 for NULL, and a double's text keeps its decimal part, so 1250 is stored
   // as "1250.0".
   this.setPlanFee((resultSet.getDouble("planFee"))+"");
   this.setDelinquentFee((resultSet.getDouble("delinquentFee"))+"");
   this.setFlag(resultSet.getString("flag"));
   this.setPlanStartDate((resultSet.getDate("planStartDate"))+"");
   intResult = 0;
  }
  else {
   // When no row matches, none of this object's fields are touched, so they keep whatever they
   // held before the call.
   intResult = 100;
  }
  resultSet.close();
  dbpool.closePreparedStatement();
  return intResult;
}

/**
 * Reads without a transaction; the code it returns is the one from getInfo(DbPool, ...).
 */
public int getInfo(String iEndorseNo, String iSerialNo) throws Exception {
  int intResult = 0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try {
     intResult = getInfo(dbpool, iEndorseNo, iSerialNo);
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
 * Has an empty body, like fetch and close below; calling it has no effect.
 */
public void open(String strSQL) {
  }

public void fetch(int row) {
}

public void close() {
}

public int getCount(DbPool dbpool, String strWhere) throws Exception {
  int intCount = 0;
  // The caller's condition is appended after WHERE unchanged, so it must be a complete SQL
  // condition; for example, "1=1" counts every row.
  String strSQL = " SELECT COUNT(*) FROM PrpPproject WHERE " + strWhere;
  ResultSet resultSet = dbpool.query(strSQL);
  // A COUNT(*) without GROUP BY returns exactly one row, so intCount holds the table's match
  // count, which is 0 when nothing matches.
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
     // Unlike the write wrappers, this opens no transaction and runs the query directly on the new
     // pool.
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
  // strSQL must be a complete query whose result includes every column read by name below; each
  // row becomes a new schema object, and an empty result gives an empty vector.
  Vector vector = new Vector();
  PrpPprojectSchema schema = null;
  ResultSet rs = dbpool.query(strSQL);
  while (rs.next()) {
    schema = new PrpPprojectSchema();
    schema.setEndorseNo(rs.getString("endorseNo"));
    schema.setPolicyNo(rs.getString("policyNo"));
    schema.setEndorseNo1(rs.getString("endorseNo1"));
    schema.setSerialNo((rs.getInt("serialNo"))+"");

    schema.setPayNo((rs.getInt("payNo"))+"");
    schema.setPayReason(rs.getString("payReason"));
    schema.setPlanDate((rs.getDate("planDate"))+"");

    schema.setCurrency(rs.getString("currency"));
    schema.setPlanFee((rs.getDouble("planFee"))+"");
    schema.setDelinquentFee((rs.getDouble("delinquentFee"))+"");
    schema.setFlag(rs.getString("flag"));
    schema.setPlanStartDate((rs.getDate("planStartDate"))+"");
    vector.add(schema);
  }
  rs.close();
  return vector;
}

/**
 * Returns every row of one endorsement in whatever order the database yields, because the query
 * has no ORDER BY; there is no self-opening form, so the caller supplies and closes the pool.
 */
public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
  Vector vector = new Vector();
  PrpPprojectSchema schema = null;
  String strSQL = " Select * From PrpPproject Where EndorseNo = ?";
  dbpool.prepareStatement(strSQL);
  dbpool.setString(1, iEndorseNo);
  ResultSet rs = dbpool.executePreparedQuery();
  while (rs.next()) {
    schema = new PrpPprojectSchema();
    schema.setEndorseNo(rs.getString("endorseNo"));
    schema.setPolicyNo(rs.getString("policyNo"));
    schema.setEndorseNo1(rs.getString("endorseNo1"));
    schema.setSerialNo((rs.getInt("serialNo"))+"");

    schema.setPayNo((rs.getInt("payNo"))+"");
    schema.setPayReason(rs.getString("payReason"));
    schema.setPlanDate((rs.getDate("planDate"))+"");

    schema.setCurrency(rs.getString("currency"));
    schema.setPlanFee((rs.getDouble("planFee"))+"");
    schema.setDelinquentFee((rs.getDouble("delinquentFee"))+"");
    schema.setFlag(rs.getString("flag"));
    schema.setPlanStartDate((rs.getDate("planStartDate"))+"");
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
