/*
 * Maps one row of table PRPCPITEMACCIBENEFIT to and from the twenty text fields inherited from
 * PrpCPitemAcciBenefitSchema, with POLICYNO, CLIENTNO and SERIALNO together picking out a row.
 * Most operations come in pairs: one form takes the caller's DbPool and only runs its statement
 * there, so several calls can share one connection and one transaction. The other form opens its
 * own pool on the data source named by the DDCCDATASOURCE property and calls the first. The
 * insert, update and delete wrappers wrap that call in a transaction that commits on success and
 * rolls back and rethrows on any exception. getInfo loads a single row into this object itself,
 * while findByConditions builds new schema objects, so the two must not be confused.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances carry their own row values, so insert and update read from this object and getInfo
 * overwrites it.
 */
public class DBPrpCPitemAcciBenefit extends PrpCPitemAcciBenefitSchema {
  

  /**Db Methods**/ public DBPrpCPitemAcciBenefit() {

  }

  /**
   * Writes this object's current field values as a new row, using the caller's pool and leaving
   * commit or rollback to the caller.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PRPCPITEMACCIBENEFIT(" +
                        " POLICYNO," +
                        " PROPOSALNO," +
                        " CLIENTNO," +
                        " SERIALNO," +
                        " ITEMNO," +
                        " CLIENTCNAME," +
                        " CLIENTENAME," +
                        " IDENTIFYTYPE," +
                        " IDENTIFYNO," +
                        " RELATIONCODE," +
                        " RELATIONSHIP," +
                        " REMARK," +
                        " BENIFITPERCENT," +
                        " FLAG," +
                        " SEX," +
                        " BIRTHDAY," +
                        " REGISTADDRESS," +
                        " CLIENTCODE," +
                        " ADDRESS," +
                        " PHONE)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Placeholders are bound by position, so the setString calls below must keep the same order as
    // the twenty column names above; adding a column means adding it in both places.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // Every field is bound with setString, whatever the column's type, so BENIFITPERCENT and
    // BIRTHDAY go in as text.
    dbpool.setString(index++, getPOLICYNO());
    dbpool.setString(index++, getPROPOSALNO());
    dbpool.setString(index++, getCLIENTNO());
    dbpool.setString(index++, getSERIALNO());
    dbpool.setString(index++, getITEMNO());
    dbpool.setString(index++, getCLIENTCNAME());
    dbpool.setString(index++, getCLIENTENAME());
    dbpool.setString(index++, getIDENTIFYTYPE());
    dbpool.setString(index++, getIDENTIFYNO());
    dbpool.setString(index++, getRELATIONCODE());
    dbpool.setString(index++, getRELATIONSHIP());
    dbpool.setString(index++, getREMARK());
    dbpool.setString(index++, getBENIFITPERCENT());
    dbpool.setString(index++, getFLAG());
    dbpool.setString(index++, getSEX());
    dbpool.setString(index++, getBIRTHDAY());
    dbpool.setString(index++, getREGISTADDRESS());
    dbpool.setString(index++, getCLIENTCODE());
    dbpool.setString(index++, getADDRESS());
    dbpool.setString(index++, getPHONE());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone insert: the row is committed only if the statement succeeds, otherwise the
   * transaction is rolled back and the original exception is rethrown to the caller.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Removes the row matching all three key values; the key comes from the arguments, not from this
   * object's fields.
   */
  public void delete(DbPool dbpool, String POLICYNO, String CLIENTNO, String SERIALNO) throws Exception {
    String strSQL = " Delete From PRPCPITEMACCIBENEFIT Where" + " POLICYNO = ?" + " And CLIENTNO = ?" + " And SERIALNO = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, POLICYNO);
    dbpool.setString(2, CLIENTNO);
    dbpool.setString(3, SERIALNO);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same delete run in its own transaction on a fresh pool, rolled back if the statement throws.
   */
  public void delete(String POLICYNO, String CLIENTNO, String SERIALNO) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, POLICYNO, CLIENTNO, SERIALNO);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Rewrites every column of the row whose key equals this object's own key fields.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PRPCPITEMACCIBENEFIT Set" +
                        " POLICYNO = ?" + "," +
                        " PROPOSALNO = ?" + "," +
                        " CLIENTNO = ?" + "," +
                        " SERIALNO = ?" + "," +
                        " ITEMNO = ?" + "," +
                        " CLIENTCNAME = ?" + "," +
                        " CLIENTENAME = ?" + "," +
                        " IDENTIFYTYPE = ?" + "," +
                        " IDENTIFYNO = ?" + "," +
                        " RELATIONCODE = ?" + "," +
                        " RELATIONSHIP = ?" + "," +
                        " REMARK = ?" + "," +
                        " BENIFITPERCENT = ?" + "," +
                        " FLAG = ?" + "," +
                        " SEX = ?" + "," +
                        " BIRTHDAY = ?" + "," +
                        " REGISTADDRESS = ?" + "," +
                        " CLIENTCODE = ?" + "," +
                        " ADDRESS = ?" + "," +
                        " PHONE = ?" + "" + " Where" + " POLICYNO = ?" + " And CLIENTNO = ?" + " And SERIALNO = ?";
    // Indexes 1 to 20 fill the SET list and 21 to 23 fill the WHERE clause, twenty-three
    // placeholders in all.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // The key columns are set to the same values that the WHERE clause searches for, so this
    // method cannot move a row to a new key; a changed key simply matches a different row or none.
    dbpool.setString(index++, getPOLICYNO());
    dbpool.setString(index++, getPROPOSALNO());
    dbpool.setString(index++, getCLIENTNO());
    dbpool.setString(index++, getSERIALNO());
    dbpool.setString(index++, getITEMNO());
    dbpool.setString(index++, getCLIENTCNAME());
    dbpool.setString(index++, getCLIENTENAME());
    dbpool.setString(index++, getIDENTIFYTYPE());
    dbpool.setString(index++, getIDENTIFYNO());
    dbpool.setString(index++, getRELATIONCODE());
    dbpool.setString(index++, getRELATIONSHIP());
    dbpool.setString(index++, getREMARK());
    dbpool.setString(index++, getBENIFITPERCENT());
    dbpool.setString(index++, getFLAG());
    dbpool.setString(index++, getSEX());
    dbpool.setString(index++, getBIRTHDAY());
    dbpool.setString(index++, getREGISTADDRESS());
    dbpool.setString(index++, getCLIENTCODE());
    dbpool.setString(index++, getADDRESS());
    dbpool.setString(index++, getPHONE());
    dbpool.setString(index++, getPOLICYNO());
    dbpool.setString(index++, getCLIENTNO());
    dbpool.setString(index++, getSERIALNO());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Standalone update, committed on success and rolled back with the exception rethrown on
   * failure.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Looks a row up by its full key and copies its columns into this object; returns 0 when a row
   * was found and 100 when none matched, in which case the fields keep their previous values.
   */
  public int getInfo(DbPool dbpool, String POLICYNO, String CLIENTNO, String SERIALNO) throws
      Exception {
    int intResult = 0;
    String strSQL = " Select * From PRPCPITEMACCIBENEFIT Where" +
                        " POLICYNO = ?" +
                        " And CLIENTNO = ?" +
                        " And SERIALNO = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, POLICYNO);
    dbpool.setString(2, CLIENTNO);
    dbpool.setString(3, SERIALNO);
    ResultSet resultSet = dbpool.executePreparedQuery();
    // Only the first row is read, which with a full key match is the one row expected.
    if (resultSet.next()) {
      setPOLICYNO(resultSet.getString("POLICYNO"));
      setPROPOSALNO(resultSet.getString("PROPOSALNO"));
      setCLIENTNO(resultSet.getString("CLIENTNO"));
      setSERIALNO(resultSet.getString("SERIALNO"));
      setITEMNO(resultSet.getString("ITEMNO"));
      setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
      setCLIENTENAME(resultSet.getString("CLIENTENAME"));
      setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
      setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
      setRELATIONCODE(resultSet.getString("RELATIONCODE"));
      setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
      setREMARK(resultSet.getString("REMARK"));
      setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
      setFLAG(resultSet.getString("FLAG"));
      setSEX(resultSet.getString("SEX"));
      // BIRTHDAY is read as a java.sql.Date and turned into text by string concatenation, giving
      // the yyyy-mm-dd form, for example 1980-05-17; a database null becomes the four-letter text
      // null rather than a Java null.
      setBIRTHDAY("" + resultSet.getDate("BIRTHDAY"));
      setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
      setCLIENTCODE(resultSet.getString("CLIENTCODE"));
      setADDRESS(resultSet.getString("ADDRESS"));
      setPHONE(resultSet.getString("pHONE"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Runs the keyed lookup on its own pool without a transaction, since it only reads, and passes
   * on the 0 or 100 result unchanged.
   */
  public int getInfo(String POLICYNO, String CLIENTNO, String SERIALNO) throws
      Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, POLICYNO, CLIENTNO, SERIALNO);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {

  }

  public void fetch(int index) {

  }

  public void close() {

  }
  /*
    getCount
   * @param strWhere String
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = null;
    strSQL =
        " SELECT COUNT(*) FROM PRPCPITEMACCIBENEFIT WHERE " + strWhere;
    // Unlike the keyed methods this runs a plain query built from text rather than a prepared
    // statement with bound values.
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }
  
  /**
   * Counts on a pool opened just for this call, which is closed again before the count is
   * returned.
   */
  public int getCount(String strWhere) throws Exception {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        intCount = this.getCount(dbpool,strWhere);
        dbpool.close();
      } catch (Exception e) {
        dbpool.close();
        throw e;
      } finally {
        dbpool.close();
      }
      return intCount;
    }

  /**
   * Runs a complete caller-supplied query on its own pool and returns the list built by the
   * pool-taking overload; SQLException and NamingException are passed through to the caller.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException e) {
      dbpool.close();
      throw e;
    } catch (NamingException e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Executes strSQL exactly as given and turns each result row into a new
   * PrpCPitemAcciBenefitSchema added to the Vector in result order; an empty result gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
    Vector vector = new Vector();
    PrpCPitemAcciBenefitSchema prpCPitemAcciBenefitSchema = null;
    // The query must return every column read below by name, for instance via select star, because
    // reading an absent column label throws SQLException.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A fresh object per row keeps the Vector's entries independent of one another and of this
      // object.
      prpCPitemAcciBenefitSchema = new PrpCPitemAcciBenefitSchema();
        prpCPitemAcciBenefitSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
        prpCPitemAcciBenefitSchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
        prpCPitemAcciBenefitSchema.setCLIENTNO(resultSet.getString("CLIENTNO"));
        prpCPitemAcciBenefitSchema.setSERIALNO(resultSet.getString("SERIALNO"));
        prpCPitemAcciBenefitSchema.setITEMNO(resultSet.getString("ITEMNO"));
        prpCPitemAcciBenefitSchema.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
        prpCPitemAcciBenefitSchema.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
        prpCPitemAcciBenefitSchema.setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
        prpCPitemAcciBenefitSchema.setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
        prpCPitemAcciBenefitSchema.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
        prpCPitemAcciBenefitSchema.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
        prpCPitemAcciBenefitSchema.setREMARK(resultSet.getString("REMARK"));
        prpCPitemAcciBenefitSchema.setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
        prpCPitemAcciBenefitSchema.setFLAG(resultSet.getString("FLAG"));
        prpCPitemAcciBenefitSchema.setSEX(resultSet.getString("SEX"));
        // Same date-to-text conversion as in getInfo, so null birthdays come back as the text null
        // here too.
        prpCPitemAcciBenefitSchema.setBIRTHDAY(""+resultSet.getDate("BIRTHDAY"));
        prpCPitemAcciBenefitSchema.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
        prpCPitemAcciBenefitSchema.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
        prpCPitemAcciBenefitSchema.setADDRESS(resultSet.getString("ADDRESS"));
        prpCPitemAcciBenefitSchema.setPHONE(resultSet.getString("pHONE"));
      vector.add(prpCPitemAcciBenefitSchema);
    }
    resultSet.close();
    return vector;
  }

  public static void main(String args[]) {

  }
}
