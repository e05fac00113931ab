package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row access for PRPCPITEMACCIBENEFIT using the inherited schema fields. A row is identified by
 * POLICYNO, CLIENTNO and SERIALNO together.
 */
public class DBPrpCPitemAcciBenefit extends PrpCPitemAcciBenefitSchema {
  

  /**Db Methods**/ public DBPrpCPitemAcciBenefit() {

  }

  /**
   * Runs inside the caller's transaction and leaves commit and close to the caller. Every value is
   * written as a quoted literal, so the column list and the values list must stay in the same
   * order.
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
                        " values(" + "'" + getPOLICYNO() + "'" + "," +
                        "'" + getPROPOSALNO() + "'" + "," +
                        "'" + getCLIENTNO() + "'" + "," +
                        "'" + getSERIALNO() + "'" + "," +
                        "'" + getITEMNO() + "'" + "," +
                        "'" + getCLIENTCNAME() + "'" + "," +
                        "'" + getCLIENTENAME() + "'" + "," +
                        "'" + getIDENTIFYTYPE() + "'" + "," +
                        "'" + getIDENTIFYNO() + "'" + "," +
                        "'" + getRELATIONCODE() + "'" + "," +
                        "'" + getRELATIONSHIP() + "'" + "," +
                        "'" + getREMARK() + "'" + "," +
                        "'" + getBENIFITPERCENT() + "'" + "," +
                        "'" + getFLAG() + "'" + "," +
                        "'" + getSEX() + "'" + "," +
                        "'" + getBIRTHDAY() + "'" + "," +
                        "'" + getREGISTADDRESS() + "'" + "," +
                        "'" + getCLIENTCODE() + "'" + "," +
                        "'" + getADDRESS() + "'" + "," +
                        "'" + getPHONE() + "'" + ")";
     dbpool.insert(strSQL);
  }

  /**
   * Opens its own pool on DDCCDATASOURCE and commits only if the insert succeeds. Any exception
   * rolls back and is rethrown, and the pool is closed on every path.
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
   * Removes the row matching all three key values. The caller's pool and transaction are used.
   */
  public void delete(DbPool dbpool, String POLICYNO, String CLIENTNO, String SERIALNO) throws Exception {
    String strSQL = " Delete From PRPCPITEMACCIBENEFIT Where" + " POLICYNO = " + "'" + POLICYNO + "'" + " And CLIENTNO = " + "'" + CLIENTNO + "'" + " And SERIALNO = " + "'" + SERIALNO + "'";
     dbpool.delete(strSQL);
  }

  /**
   * Same transaction handling as insert(): commit on success, rollback and rethrow on failure.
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

  public void update(DbPool dbpool) throws Exception {
    // Key columns are set to their current values, and the Where clause uses the same getters.
    // Changing a key field before calling this targets the row with the new key, not the old one.
    String strSQL = " Update PRPCPITEMACCIBENEFIT Set" +
                        " POLICYNO = " + "'" + getPOLICYNO() + "'" + "," +
                        " PROPOSALNO = " + "'" + getPROPOSALNO() + "'" + "," +
                        " CLIENTNO = " + "'" + getCLIENTNO() + "'" + "," +
                        " SERIALNO = " + "'" + getSERIALNO() + "'" + "," +
                        " ITEMNO = " + "'" + getITEMNO() + "'" + "," +
                        " CLIENTCNAME = " + "'" + getCLIENTCNAME() + "'" + "," +
                        " CLIENTENAME = " + "'" + getCLIENTENAME() + "'" + "," +
                        " IDENTIFYTYPE = " + "'" + getIDENTIFYTYPE() + "'" + "," +
                        " IDENTIFYNO = " + "'" + getIDENTIFYNO() + "'" + "," +
                        " RELATIONCODE = " + "'" + getRELATIONCODE() + "'" + "," +
                        " RELATIONSHIP = " + "'" + getRELATIONSHIP() + "'" + "," +
                        " REMARK = " + "'" + getREMARK() + "'" + "," +
                        " BENIFITPERCENT = " + "'" + getBENIFITPERCENT() + "'" + "," +
                        " FLAG = " + "'" + getFLAG() + "'" + "," +
                        " SEX = " + "'" + getSEX() + "'" + "," +
                        " BIRTHDAY = " + "'" + getBIRTHDAY() + "'" + "," +
                        " REGISTADDRESS = " + "'" + getREGISTADDRESS() + "'" + "," +
                        " CLIENTCODE = " + "'" + getCLIENTCODE() + "'" + "," +
                        " ADDRESS = " + "'" + getADDRESS() + "'" + "," +
                        " PHONE = " + "'" + getPHONE() + "'" + "" + " Where" + " POLICYNO = " + "'" + getPOLICYNO() + "'" + " And CLIENTNO = " + "'" + getCLIENTNO() + "'" + " And SERIALNO = " + "'" + getSERIALNO() + "'";
     dbpool.update(strSQL);
  }

  /**
   * Same transaction handling as insert(), around the keyed update.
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

  public int getInfo(DbPool dbpool, String POLICYNO, String CLIENTNO, String SERIALNO) throws
      Exception {
    int intResult = 0;
    String strSQL = " Select * From PRPCPITEMACCIBENEFIT Where" +
                        " POLICYNO = " + "'" + POLICYNO + "'" +
                        " And CLIENTNO = " + "'" + CLIENTNO + "'" +
                        " And SERIALNO = " + "'" + SERIALNO + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is copied into this object. Result 0 means a row was found; 100
    // means none matched, and the fields then keep their earlier values.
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
      // getDate gives a java.sql.Date, whose text form is yyyy-mm-dd (for example 1990-05-01).
      // Concatenating with "" turns a NULL column into the four-letter text "null" rather than a
      // null field.
      setBIRTHDAY("" + resultSet.getDate("BIRTHDAY"));
      setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
      setCLIENTCODE(resultSet.getString("CLIENTCODE"));
      setADDRESS(resultSet.getString("ADDRESS"));
      // JDBC matches column labels without regard to case, so "pHONE" reads the PHONE column.
      setPHONE(resultSet.getString("pHONE"));
      intResult = 0;
    } else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Read-only, so no transaction is started. Returns the same 0 or 100 code as the pool variant.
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
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) always yields one row; the 0 default only remains if the query returns nothing.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }
  
  /**
   * Opens and closes its own pool around a single count.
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
   * Opens and closes its own pool around findByConditions(dbpool, strSQL).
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
   * strSQL is a complete query. Its result must expose all twenty columns read below by name. Each
   * row becomes a new schema object, and no rows gives an empty Vector. The caller owns the pool
   * and closes it.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
    Vector vector = new Vector();
    PrpCPitemAcciBenefitSchema prpCPitemAcciBenefitSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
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
        // Same conversion as in getInfo: a NULL BIRTHDAY is stored as the text "null".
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
