/*
 * Reads and writes rows of the PRPTLIMITREQUEST table, using the inherited schema getters and
 * setters as the row's field storage. A row is keyed by the pair PROPOSALNO and REQUESTNO. Each
 * operation comes in two forms. One takes a caller's DbPool and runs on that connection, leaving
 * transaction control to the caller. The other opens its own pool from the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool; its write operations also wrap the
 * call in a transaction that is committed on success and rolled back on failure. Every column
 * travels as a string, and dates are read back as their text form.
 */
package com.sylarix.prpall.dbsvr.xy;

import com.sylarix.prpall.schema.PRPTLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inheriting from the schema lets each instance carry the field values bound by insert and update
 * and filled in by getInfo.
 */
public class DBPRPTLIMITREQUEST
    extends PRPTLIMITREQUESTSchema {
  public DBPRPTLIMITREQUEST() {
  }

  /**
   * 单个数据插入
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // The 33 placeholders match the 33 listed columns one for one. Adding a column needs a new
    // name here, a new "?" and a new setString call below, all at the same position.
    String strSQL = " Insert Into PRPTLIMITREQUEST( "
        + "PROPOSALNO, REQUESTNO, RISKCODE, INSUREDCODE, INSUREDNAME, "
        + "BUYERCODE, BUYERNAME, BUYERADDRESS, BUSINESSCODE, BACKDESC, "
        + "REQUESTDATE, CURRENCY1, REQUESTAMOUNT, COMCODE, HANDLER1CODE, "
        + "REMARK, RMAKECOM, ROPERATORCODE, RINPUTDATE, DECISIONDATE, "
        + "REQUIREMENTDESC, CUSTOMERINFORMATION, CURRENCY2, DECISIONAMOUNT, "
        + "DECISIONDESC, DMAKECOM, DOPERATORCODE, DRINPUTDATE, DECISIONFLAG, "
        + "UNDERWRITEFLAG, UNDERWRITECODE, UNDERWRITENAME, UNDERWRITEENDDATE) "
        + "values("
        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
        + ")";
    dbpool.prepareStatement(strSQL);
    // index starts at 1 because JDBC parameters are 1-based. Each call takes the next number, so
    // the order of the calls below must follow the column list exactly.
    int index = 1;
    dbpool.setString(index++, this.getPROPOSALNO());
    dbpool.setString(index++, this.getREQUESTNO());
    dbpool.setString(index++, this.getRISKCODE());
    dbpool.setString(index++, this.getINSUREDCODE());
    dbpool.setString(index++, this.getINSUREDNAME());
    dbpool.setString(index++, this.getBUYERCODE());
    dbpool.setString(index++, this.getBUYERNAME());
    dbpool.setString(index++, this.getBUYERADDRESS());
    dbpool.setString(index++, this.getBUSINESSCODE());
    dbpool.setString(index++, this.getBACKDESC());
    dbpool.setString(index++, this.getREQUESTDATE());
    dbpool.setString(index++, this.getCURRENCY1());
    dbpool.setString(index++, this.getREQUESTAMOUNT());
    dbpool.setString(index++, this.getCOMCODE());
    dbpool.setString(index++, this.getHANDLER1CODE());
    dbpool.setString(index++, this.getREMARK());
    dbpool.setString(index++, this.getRMAKECOM());
    dbpool.setString(index++, this.getROPERATORCODE());
    dbpool.setString(index++, this.getRINPUTDATE());
    dbpool.setString(index++, this.getDECISIONDATE());
    dbpool.setString(index++, this.getREQUIREMENTDESC());
    dbpool.setString(index++, this.getCUSTOMERINFORMATION());
    dbpool.setString(index++, this.getCURRENCY2());
    dbpool.setString(index++, this.getDECISIONAMOUNT());
    dbpool.setString(index++, this.getDECISIONDESC());
    dbpool.setString(index++, this.getDMAKECOM());
    dbpool.setString(index++, this.getDOPERATORCODE());
    dbpool.setString(index++, this.getDRINPUTDATE());
    dbpool.setString(index++, this.getDECISIONFLAG());
    dbpool.setString(index++, this.getUNDERWRITEFLAG());
    dbpool.setString(index++, this.getUNDERWRITECODE());
    dbpool.setString(index++, this.getUNDERWRITENAME());
    dbpool.setString(index++, this.getUNDERWRITEENDDATE());
    dbpool.executePreparedUpdate();
    // Only the statement is closed here. The connection and its transaction stay with the caller,
    // so several inserts can share one commit.
    dbpool.closePreparedStatement();
  }

  /**
   * 单个数据插入
   * @throws Exception
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The pool is opened before the try block, so a failure in open propagates without rollback or
    // close being attempted.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction begins before the insert so that a failure inside insert(dbpool) can be
      // undone by the rollback in the catch block.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // The rollback runs before the exception is rethrown, so the caller sees the original
      // exception after the database has been restored. The finally block reaches close on every
      // exit path.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除数据
   * @param dbpool dbpool
   * @param pROPOSALNO 根据投保单证号删除
   * @throws Exception
   */
  public void delete(DbPool dbpool, String pROPOSALNO, String rEQUESTNO) throws
      Exception {
    // Both key columns are required, so at most the rows with that exact pair are removed. The
    // update count is not examined, so a pair that matches nothing completes without error.
    String strSQL = " Delete From PRPTLIMITREQUEST Where PROPOSALNO = ?" +
        " And REQUESTNO = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, pROPOSALNO);
    dbpool.setString(2, rEQUESTNO);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 删除数据
   * @param pROPOSALNO 根据投保单证号删除
   * @throws Exception
   */
  public void delete(String pROPOSALNO, String rEQUESTNO) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // This is the same begin, commit or rollback, then close sequence as insert(), here applied
      // to a single delete.
      dbpool.beginTransaction();
      delete(dbpool, pROPOSALNO, rEQUESTNO);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 更新数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // All 33 columns are rewritten from this object's current fields, including the two key
    // columns. The WHERE clause adds two more placeholders, for 35 parameters in all.
    String strSQL = " Update PRPTLIMITREQUEST Set "
        + "PROPOSALNO = ?"
        + "," + " REQUESTNO = ?"
        + "," + " RISKCODE = ?"
        + "," + " INSUREDCODE = ?"
        + "," + " INSUREDNAME = ?"
        + "," + " BUYERCODE = ?"
        + "," + " BUYERNAME = ?"
        + "," + " BUYERADDRESS = ?"
        + "," + " BUSINESSCODE = ?"
        + "," + " BACKDESC = ?"
        + "," + " REQUESTDATE = ?"
        + "," + " CURRENCY1 = ?"
        + "," + " REQUESTAMOUNT = ?"
        + "," + " COMCODE = ?"
        + "," + " HANDLER1CODE = ?"
        + "," + " REMARK = ?"
        + "," + " RMAKECOM = ?"
        + "," + " ROPERATORCODE = ?"
        + "," + " RINPUTDATE = ?"
        + "," + " DECISIONDATE = ?"
        + "," + " REQUIREMENTDESC = ?"
        + "," + " CUSTOMERINFORMATION = ?"
        + "," + " CURRENCY2 = ?"
        + "," + " DECISIONAMOUNT = ?"
        + "," + " DECISIONDESC = ?"
        + "," + " DMAKECOM = ?"
        + "," + " DOPERATORCODE = ?"
        + "," + " DRINPUTDATE = ?"
        + "," + " DECISIONFLAG = ?"
        + "," + " UNDERWRITEFLAG = ?"
        + "," + " UNDERWRITECODE = ?"
        + "," + " UNDERWRITENAME = ?"
        + "," + " UNDERWRITEENDDATE = ?"
        + " Where PROPOSALNO = ?"
        + " And REQUESTNO = ?"
        ;
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // Parameters 1 to 33 fill the SET list in column order. Any null getter value writes NULL into
    // that column, because every column is overwritten.
    dbpool.setString(index++, this.getPROPOSALNO());
    dbpool.setString(index++, this.getREQUESTNO());
    dbpool.setString(index++, this.getRISKCODE());
    dbpool.setString(index++, this.getINSUREDCODE());
    dbpool.setString(index++, this.getINSUREDNAME());
    dbpool.setString(index++, this.getBUYERCODE());
    dbpool.setString(index++, this.getBUYERNAME());
    dbpool.setString(index++, this.getBUYERADDRESS());
    dbpool.setString(index++, this.getBUSINESSCODE());
    dbpool.setString(index++, this.getBACKDESC());
    dbpool.setString(index++, this.getREQUESTDATE());
    dbpool.setString(index++, this.getCURRENCY1());
    dbpool.setString(index++, this.getREQUESTAMOUNT());
    dbpool.setString(index++, this.getCOMCODE());
    dbpool.setString(index++, this.getHANDLER1CODE());
    dbpool.setString(index++, this.getREMARK());
    dbpool.setString(index++, this.getRMAKECOM());
    dbpool.setString(index++, this.getROPERATORCODE());
    dbpool.setString(index++, this.getRINPUTDATE());
    dbpool.setString(index++, this.getDECISIONDATE());
    dbpool.setString(index++, this.getREQUIREMENTDESC());
    dbpool.setString(index++, this.getCUSTOMERINFORMATION());
    dbpool.setString(index++, this.getCURRENCY2());
    dbpool.setString(index++, this.getDECISIONAMOUNT());
    dbpool.setString(index++, this.getDECISIONDESC());
    dbpool.setString(index++, this.getDMAKECOM());
    dbpool.setString(index++, this.getDOPERATORCODE());
    dbpool.setString(index++, this.getDRINPUTDATE());
    dbpool.setString(index++, this.getDECISIONFLAG());
    dbpool.setString(index++, this.getUNDERWRITEFLAG());
    dbpool.setString(index++, this.getUNDERWRITECODE());
    dbpool.setString(index++, this.getUNDERWRITENAME());
    dbpool.setString(index++, this.getUNDERWRITEENDDATE());
    // Parameters 34 and 35 select the row by the object's current key. Since the SET list writes
    // those same values back, the key can't be changed through update: after setPROPOSALNO("B") on
    // an object loaded with "A", the WHERE clause looks for "B" and the row for "A" is left
    // untouched.
    dbpool.setString(index++, this.getPROPOSALNO());
    dbpool.setString(index++, this.getREQUESTNO());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更新数据
   * @throws Exception
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Begin, commit or rollback, then close, mirroring insert() and delete().
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 获取一条数据，找到返回0，没有则返回100
   * @param dbpool DbPool
   * @param pROPOSALNO 投保单号
   * @throws Exception
   * @return int
   */
  public int getInfo(DbPool dbpool, String pROPOSALNO, String rEQUESTNO) throws
      Exception {
    // Return codes are 0 when a row is found and 100 when none is, as described in the method
    // comment.
    int intResult = 0;
    String strSQL = " Select * From PRPTLIMITREQUEST Where PROPOSALNO = ?" +
        " And REQUESTNO = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, pROPOSALNO);
    dbpool.setString(2, rEQUESTNO);
    ResultSet rs = dbpool.executePreparedQuery();
    // Only the first row is read. On a miss, the fields of this object keep whatever values they
    // held before the call.
    if (rs.next()) {
      // The column labels differ from the table's names only in letter case, which JDBC name
      // lookup ignores.
      this.setPROPOSALNO(rs.getString("pROPOSALNO"));
      this.setREQUESTNO(rs.getString("rEQUESTNO"));
      this.setRISKCODE(rs.getString("rISKCODE"));
      this.setINSUREDCODE(rs.getString("iNSUREDCODE"));
      this.setINSUREDNAME(rs.getString("iNSUREDNAME"));
      this.setBUYERCODE(rs.getString("bUYERCODE"));
      this.setBUYERNAME(rs.getString("bUYERNAME"));
      this.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
      this.setBUSINESSCODE(rs.getString("bUSINESSCODE"));
      this.setBACKDESC(rs.getString("bACKDESC"));
      // rs.getDate drops any time of day, and concatenation turns the date into its yyyy-mm-dd
      // text. A NULL date becomes the four-letter string "null" rather than a null field; the same
      // applies to the other date columns below.
      this.setREQUESTDATE(rs.getDate("rEQUESTDATE") + "");
      this.setCURRENCY1(rs.getString("cURRENCY1"));
      this.setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
      this.setCOMCODE(rs.getString("cOMCODE"));
      this.setHANDLER1CODE(rs.getString("hANDLER1CODE"));
      this.setREMARK(rs.getString("rEMARK"));
      this.setRMAKECOM(rs.getString("rMAKECOM"));
      this.setROPERATORCODE(rs.getString("rOPERATORCODE"));
      this.setRINPUTDATE(rs.getDate("rINPUTDATE") + "");
      this.setDECISIONDATE(rs.getDate("dECISIONDATE") + "");
      this.setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
      this.setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
      this.setCURRENCY2(rs.getString("cURRENCY2"));
      this.setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
      this.setDECISIONDESC(rs.getString("dECISIONDESC"));
      this.setDMAKECOM(rs.getString("dMAKECOM"));
      this.setDOPERATORCODE(rs.getString("dOPERATORCODE"));
      this.setDRINPUTDATE(rs.getDate("dRINPUTDATE") + "");
      this.setDECISIONFLAG(rs.getString("dECISIONFLAG"));
      this.setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
      this.setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
      this.setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
      this.setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE") + "");
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    // The result set and the statement are closed on the found and not-found paths alike, but the
    // connection stays open for the caller.
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * 获取一条数据，找到返回0，没有则返回100
   * @param pROPOSALNO 投保单号
   * @throws Exception
   * @return int
   */
  public int getInfo(String pROPOSALNO, String rEQUESTNO) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    // The read opens no transaction, since nothing is written. The pool is closed on success, on
    // failure and again in finally.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, pROPOSALNO, rEQUESTNO);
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
   * 打开数据集
   * @param strSQL String
   */
  public void open(String strSQL) {
  }

  /**
   * 抓取数据
   * @param index 第 index 条
   */
  public void fetch(int index) {
  }

  /**
   * 关闭数据集
   */
  public void close() {
  }

  /**
   * 提供count数据
   * @param dbpool DbPool
   * @param strWhere String :数据where字符串
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended as raw SQL text with no parameters, so it must be a complete condition.
    // For example, "PROPOSALNO = 'P1'" produces SELECT COUNT(*) FROM PRPTLIMITREQUEST WHERE
    // PROPOSALNO = 'P1'.
    String strSQL = " SELECT COUNT(*) FROM PRPTLIMITREQUEST WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) returns one row, so the read value is the count. intCount stays 0 only if no row
    // comes back.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * 提供count数据
   * @param strWhere String :数据where字符串
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    // The count runs on a freshly opened pool with no transaction. It is closed on each exit path.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * strSQL is a whole query executed as given, on a pool opened from DDCCDATASOURCE. The empty
   * Vector created first is replaced by the delegate's result.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      v = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex1) {
      dbpool.close();
      throw ex1;
    }
    finally {
      dbpool.close();
    }
    return v;
  }

  /**
   * Runs the caller's query on the given pool and maps each row, in the order the query returns
   * them, to a new plain schema object. A query with no rows yields an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    Vector vData = new Vector();
    PRPTLIMITREQUESTSchema schema = null;
    // The query must return every column read below by name. A missing column makes getString or
    // getDate throw SQLException partway through the mapping.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // A new schema object is created per row, so the Vector never holds two references to the
      // same object and later rows don't overwrite earlier ones.
      schema = new PRPTLIMITREQUESTSchema();
      schema.setPROPOSALNO(rs.getString("pROPOSALNO"));
      schema.setREQUESTNO(rs.getString("rEQUESTNO"));
      schema.setRISKCODE(rs.getString("rISKCODE"));
      schema.setINSUREDCODE(rs.getString("iNSUREDCODE"));
      schema.setINSUREDNAME(rs.getString("iNSUREDNAME"));
      schema.setBUYERCODE(rs.getString("bUYERCODE"));
      schema.setBUYERNAME(rs.getString("bUYERNAME"));
      schema.setBUYERADDRESS(rs.getString("bUYERADDRESS"));
      schema.setBUSINESSCODE(rs.getString("bUSINESSCODE"));
      schema.setBACKDESC(rs.getString("bACKDESC"));
      // Date columns get the same text conversion as in getInfo: yyyy-mm-dd for a value, or "null"
      // for a NULL.
      schema.setREQUESTDATE(rs.getDate("rEQUESTDATE") + "");
      schema.setCURRENCY1(rs.getString("cURRENCY1"));
      schema.setREQUESTAMOUNT(rs.getString("rEQUESTAMOUNT"));
      schema.setCOMCODE(rs.getString("cOMCODE"));
      schema.setHANDLER1CODE(rs.getString("hANDLER1CODE"));
      schema.setREMARK(rs.getString("rEMARK"));
      schema.setRMAKECOM(rs.getString("rMAKECOM"));
      schema.setROPERATORCODE(rs.getString("rOPERATORCODE"));
      schema.setRINPUTDATE(rs.getDate("rINPUTDATE") + "");
      schema.setDECISIONDATE(rs.getDate("dECISIONDATE") + "");
      schema.setREQUIREMENTDESC(rs.getString("rEQUIREMENTDESC"));
      schema.setCUSTOMERINFORMATION(rs.getString("cUSTOMERINFORMATION"));
      schema.setCURRENCY2(rs.getString("cURRENCY2"));
      schema.setDECISIONAMOUNT(rs.getString("dECISIONAMOUNT"));
      schema.setDECISIONDESC(rs.getString("dECISIONDESC"));
      schema.setDMAKECOM(rs.getString("dMAKECOM"));
      schema.setDOPERATORCODE(rs.getString("dOPERATORCODE"));
      schema.setDRINPUTDATE(rs.getDate("dRINPUTDATE") + "");
      schema.setDECISIONFLAG(rs.getString("dECISIONFLAG"));
      schema.setUNDERWRITEFLAG(rs.getString("uNDERWRITEFLAG"));
      schema.setUNDERWRITECODE(rs.getString("uNDERWRITECODE"));
      schema.setUNDERWRITENAME(rs.getString("uNDERWRITENAME"));
      schema.setUNDERWRITEENDDATE(rs.getDate("uNDERWRITEENDDATE") + "");
      vData.add(schema);
    }
    // Only the result set is closed here. The pool's connection remains open for the caller to
    // reuse or close.
    rs.close();
    return vData;
  }

  public static void main(String[] args) {
  }
}
