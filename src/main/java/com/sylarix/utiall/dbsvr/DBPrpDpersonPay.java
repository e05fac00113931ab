/*
 * Maps rows of the PrpDpersonPay table to and from the fields inherited from PrpDpersonPaySchema,
 * keyed by SerialNo. Each operation comes in two forms. One form runs only the SQL on a DbPool the
 * caller supplies. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in
 * a transaction, and closes the pool on every exit. Writes bind the bean's getters as
 * prepared-statement parameters, while getInfo loads one row into this object and findByConditions
 * turns each row of a query into a new schema object.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDpersonPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDpersonPay extends PrpDpersonPaySchema{
public DBPrpDpersonPay(){
}

  /**
   * Binds the seven fields in the same order as the column list, with index advancing once per
   * setter, so a new column needs a placeholder and a setter in matching positions. Every value,
   * StandardFee and IssueDate included, is bound as a string; nothing is committed here, the
   * caller's pool owns the transaction.
   */
  public void insert(DbPool dbpool) throws Exception {
  String strSQL = " Insert Into PrpDpersonPay( SerialNo, PayItemCode, DamageAreaCode, BusinessSource, StandardFee, IssueDate, Flag) "
                  + "values(?,?,?,?,?,?,?)";
  int index=1;
  dbpool.prepareStatement(strSQL);
  dbpool.setString(index++,this.getSerialNo());
  dbpool.setString(index++,this.getPayItemCode());
  dbpool.setString(index++,this.getDamageAreaCode());
  dbpool.setString(index++,this.getBusinessSource());
  dbpool.setString(index++,this.getStandardFee());
  dbpool.setString(index++,this.getIssueDate());
  dbpool.setString(index++,this.getFlag());
  dbpool.executePreparedUpdate();
  dbpool.closePreparedStatement();

  }

  /**
   * Commits only if the insert succeeds; any exception rolls back and is rethrown unchanged, and
   * the finally block closes the pool on every path.
   */
  public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try{
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception ex){
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }finally{
      dbpool.close();
    }

  }


  /**
   * Removes every row whose SerialNo equals the argument; a key with no matching row is not an
   * error.
   */
  public void delete(DbPool dbpool,String SerialNo) throws Exception{
    String strSQL = " Delete From PrpDpersonPay Where SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,SerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void delete(String SerialNo) throws Exception{
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      delete(dbpool,SerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception ex){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  public void update(DbPool dbpool) throws Exception{
    String strSQL = " Update PrpDpersonPay Set"
                    +" SerialNo = ?"
                    +","
                    +" PayItemCode = ?"
                    +","
                    +" DamageAreaCode = ?"
                    +","
                    +" BusinessSource = ?"
                    +","
                    +" StandardFee = ?"
                    +","
                    +" IssueDate = ?"
                    +","
                    +" Flag = ?"
                    +" Where SerialNo = ?";

    // The eighth parameter reuses getSerialNo(), so the row is found by this object's own serial
    // number and SerialNo is rewritten to the same value; the key cannot be changed through this
    // method.
    int index=1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getSerialNo());
    dbpool.setString(index++,this.getPayItemCode());
    dbpool.setString(index++,this.getDamageAreaCode());
    dbpool.setString(index++,this.getBusinessSource());
    dbpool.setString(index++,this.getStandardFee());
    dbpool.setString(index++,this.getIssueDate());
    dbpool.setString(index++,this.getFlag());
    dbpool.setString(index++,this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception ex){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }


  /**
   * Returns 0 and fills this object from the first matching row, or 100 with the fields left
   * untouched; the key is embedded as a quoted literal, so it goes through quoteLiteral first.
   */
  public int getInfo(DbPool dbpool,String SerialNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpDpersonPay Where SerialNo = '"+quoteLiteral(SerialNo)+"'";
    ResultSet  resultSet= dbpool.query(strSQL);
      if(resultSet.next()){
        // Typed values become text by concatenation: a serialNo of 42 gives "42" and a standardFee
        // of 12.5 gives "12.5"; SQL NULL numbers read as 0 or 0.0, and a NULL date becomes the
        // text "null".
        this.setSerialNo(resultSet.getInt("serialNo")+"");
        this.setPayItemCode(resultSet.getString("payItemCode"));
        this.setDamageAreaCode(resultSet.getString("damageAreaCode"));
        this.setBusinessSource(resultSet.getString("businessSource"));
        this.setStandardFee(resultSet.getDouble("standardFee")+"");
        this.setIssueDate(resultSet.getDate("issueDate")+"");
        this.setFlag(resultSet.getString("flag"));
        intResult = 0;
      }
      else{
        intResult = 100; //record not found
      }
      resultSet.close();
      return intResult;
    }


  /**
   * Only reads, so no transaction is begun; the result code is the pool form's 0 or 100.
   */
  public int getInfo(String SerialNo) throws Exception{
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool,SerialNo);
      dbpool.close();

    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }
      finally{
        dbpool.close();
      }
    return intResult;
  }

  /**
   * Doubles each single quote so the value fits inside a '...' literal, e.g. O'Neil becomes
   * O''Neil; null is returned as null and then concatenated by the caller as the text null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * open, fetch and close have empty bodies; calling close() on this object does not touch any
   * DbPool.
   */
  public void open(String strSQL) {
  }
    public void fetch(int intFetchCount) {
    }

    public void close() {
    }

  /**
   * strWhere is appended verbatim after WHERE, so it must be a complete condition. The assembled
   * text passes through SqlUtils.getWherePartForGetCount and that return value is what runs; no
   * result row gives 0.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception{
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDpersonPay WHERE "
                    + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception{
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      intCount = getCount(dbpool,strWhere);

      dbpool.close();

    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
    return intCount;
  }


  /**
   * Only SQLException and NamingException get their own handlers; anything else propagates, and
   * finally still closes the pool.
   */
  public Vector findByConditions(String arg) throws
      Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool,arg);
      dbpool.close();

    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * arg runs as a complete SELECT, not a WHERE fragment, and must return every column read below.
   * Each row becomes a new PrpDpersonPaySchema with the same number-to-text conversions as
   * getInfo, appended in result order; no rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String arg) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDpersonPaySchema  schemaPrpDpersonPay  = null;
    ResultSet  rs  = dbpool.query(arg);
    while (rs.next()) {
      schemaPrpDpersonPay = new PrpDpersonPaySchema();
      schemaPrpDpersonPay.setSerialNo(rs.getInt("serialNo")+"");
      schemaPrpDpersonPay.setPayItemCode(rs.getString("payItemCode"));
      schemaPrpDpersonPay.setDamageAreaCode(rs.getString("damageAreaCode"));
      schemaPrpDpersonPay.setBusinessSource(rs.getString("businessSource"));
      schemaPrpDpersonPay.setStandardFee(rs.getDouble("standardFee")+"");
      schemaPrpDpersonPay.setIssueDate(rs.getDate("issueDate")+"");
      schemaPrpDpersonPay.setFlag(rs.getString("flag"));
      vector.add(schemaPrpDpersonPay);
    }
    rs.close();
    return vector;
  }

  public static void main(String args[]) {
  }
}
