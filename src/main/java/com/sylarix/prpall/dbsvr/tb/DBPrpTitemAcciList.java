/*
 * Stores, deletes, updates, loads and counts rows of PRPTITEMACCILIST on behalf of the schema
 * fields this class inherits. Each write or read has two forms. One takes a caller's DbPool and
 * only runs SQL on it. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, calls the first, and closes the pool. The write wrappers also begin a transaction,
 * commit on success, and roll back and rethrow on failure. Each SQL string is built by
 * concatenation, with every value passed through escape and wrapped in single quotes. A row is
 * identified by the three columns PROPOSALNO, ITEMNO and CLIENTNO.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object itself is the row: setters inherited from the schema fill it before insert or update,
 * and getInfo overwrites those fields from the database.
 */
public class DBPrpTitemAcciList extends PrpTitemAcciListSchema{

  /**
   * Fields start as whatever the schema superclass sets; nothing is initialised here.
   */
  public DBPrpTitemAcciList() {
  }

  /**
   *插入表PrpTitemAcciList的一行数据
   *在插入之前和之后需要做提交或撤消
   *@param tDbPool DbPool
   *@exception Exception
   *@return void
   */
  public void insert(DbPool tDbPool) throws Exception {

    // Every column, including dates, amounts and counts, is sent as a quoted string literal, so
    // the database has to convert the text to each column's type. The column list and the values
    // list must stay in the same order; adding a field means editing both in the same position. A
    // null getter result is written as the text null, not as SQL NULL.
    String SQL =

             " Insert Into PRPTITEMACCILIST"
             +"( PROPOSALNO, ITEMNO, PROJECTCODE, CLIENTNO, CLIENTCODE, MEMBERNO, CLIENTCNAME, CLIENTENAME, SEX"+
             ", BIRTHDAY, AGE, IDENTIFYTYPEA, IDENTIFYNOA, IDENTIFYTYPEB, IDENTIFYNOB, ENROLLMENTDATE, STARTDATE"+
             ", ENDDATE, BANKNAME, BANKACCOUNTNO, CREDITNO, CREDITEXPIRY, OCCUPATIONTYPE, OCCUPATION, OCCUPATIONCODE"+
             ", JOBTITLE, HOMEADDRESS, HOMETEL, BUSINESSNATURE, JOBUNITCODE, JOBUNITNAME, OFFICETEL, EMPLOYERNAME"+
             ", EMPLOYEEIND, MATERNITYIND, AUTOPAYIND, RELATIONCODE, RELATIONSHIP, UWCOUNT, SUMINSURED, BASEPREMIUM, PRORATAPREMIUM"+
             ", EXPRIREFUND, PREEXISTIND, ACTIVEIND, COMMENCEDATE, EMAIL, DISTRICT, IPASERVICE, COUNTRYCODE, REGISTADDRESS"+
             ", MEMBERREFRENCE, DISCOUNT, SPECIALCLAUSE, REMARK, FLAG)"+
             " values("
             + "'" + escape(this.getPROPOSALNO()) + "'" + "," + "'" + escape(this.getITEMNO()) + "'" + "," + "'" + escape(this.getPROJECTCODE()) + "'" + "," + "'" + 
             escape(this.getCLIENTNO()) + "'" + "," + "'" + escape(this.getCLIENTCODE()) + "'" + "," + "'" + escape(this.getMEMBERNO()) + "'" + "," + "'" + 
             escape(this.getCLIENTCNAME()) + "'" + "," + "'" + escape(this.getCLIENTENAME()) + "'" + "," + "'" + escape(this.getSEX()) + "'" + "," + "'" + 
             escape(this.getBIRTHDAY()) + "'" + "," + "'" + escape(this.getAGE()) + "'" + "," + "'" + escape(this.getIDENTIFYTYPEA()) + 
             "'" + "," + "'" + escape(this.getIDENTIFYNOA()) + "'" + "," + "'" + escape(this.getIDENTIFYTYPEB()) + "'" + "," + "'" + escape(this.getIDENTIFYNOB()) + 
             "'" + "," + "'" + escape(this.getENROLLMENTDATE()) + "'" + "," + "'" + escape(this.getSTARTDATE()) + "'" + 
             "," + "'" + escape(this.getENDDATE()) + "'" + "," + "'" + escape(this.getBANKNAME()) + "'" + "," + "'" + escape(this.getBANKACCOUNTNO()) 
             + "'" + "," + "'" + escape(this.getCREDITNO()) + "'" + "," + "'" + escape(this.getCREDITEXPIRY()) + "'" + "," + "'" + escape(this.getOCCUPATIONTYPE()) + "'" + "," + "'" + escape(this.getOCCUPATION())
             + "'" + "," + "'" + escape(this.getOCCUPATIONCODE()) + "'" + "," + "'" + escape(this.getJOBTITLE()) + "'" + "," + "'" + escape(this.getHOMEADDRESS())
             + "'" + "," + "'" + escape(this.getHOMETEL()) + "'" + "," + "'" + escape(this.getBUSINESSNATURE()) + "'" + "," + "'" + escape(this.getJOBUNITCODE())
             + "'" + "," + "'" + escape(this.getJOBUNITNAME()) + "'" + "," + "'" + escape(this.getOFFICETEL())  + "'" + "," + "'" + escape(this.getEMPLOYERNAME())
             + "'" + "," + "'" + escape(this.getEMPLOYEEIND()) + "'" + "," + "'" + escape(this.getMATERNITYIND()) + "'" + "," + "'" + escape(this.getAUTOPAYIND())
             + "'" + "," + "'" + escape(this.getRELATIONCODE()) + "'" + "," + "'" + escape(this.getRELATIONSHIP()) + "'" + "," + "'" + escape(this.getUWCOUNT())
             + "'" + "," + "'" + escape(this.getSUMINSURED()) + "'" + "," + "'"  + escape(this.getBASEPREMIUM()) + "'" + "," + "'" + escape(this.getPRORATAPREMIUM())
             + "'" + "," + "'" + escape(this.getEXPRIREFUND())  + "'" + "," + "'" + escape(this.getPREEXISTIND()) + "'" + "," + "'" + escape(this.getACTIVEIND())
             + "'" + "," + "'"+ escape(this.getCOMMENCEDATE()) + "'" + "," + "'" + escape(this.getEMAIL()) + "'" + "," + "'" + escape(this.getDISTRICT())
             + "'" + "," + "'"+ escape(this.getIPASERVICE()) + "'" + "," + "'"+escape(this.getCOUNTRYCODE()) + "'"+ "," + "'" + escape(this.getREGISTADDRESS()) + "'"+ "," + "'"+ escape(this.getMEMBERREFRENCE()) + "'"
             + "," + "'" + escape(this.getDISCOUNT())  + "'"+ "," + "'" + escape(this.getSPECIALCLAUSE()) + "'" + "," + "'" + escape(this.getREMARK()) + "'" + "," + "'" + escape(this.getFLAG()) + "'" + ")"
           ;

     // Runs inside whatever transaction the caller has open on tDbPool; nothing is committed here,
     // so the caller decides when the row becomes permanent.
     tDbPool.insert(SQL);

  }
  /**
   *插入表PrpTitemAcciList的一行数据
   *
   *@exception Exception
   *@return void
   */
  public void insert() throws Exception {

    // A fresh pool per call, so this insert cannot share a transaction with other work; use
    // insert(DbPool) for that.
    DbPool tDbPool = new DbPool();

    tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {

      // Begins before the insert so that a failure leaves no partial row once the catch rolls
      // back.
      tDbPool.beginTransaction();

      insert(tDbPool);

      // Only reached if the insert threw nothing, so a committed row always means the INSERT
      // succeeded.
      tDbPool.commitTransaction();

      tDbPool.close();

    }

    catch (Exception e) {
       // Undoes the open transaction before closing the pool, then the original exception is
       // rethrown unchanged to the caller.
       tDbPool.rollbackTransaction();
       tDbPool.close();
       throw e;
    }
    finally {tDbPool.close();}

  }
  /**
   *从表PrpTitemAcciList删除一行数据
   *在删除之前和之后需要做提交或撤消
   *@param PROPOSALNO, ITEMNO, CLIENTNO
   *@param tDbPool DbPool
   *@exception Exception
   *@return void
   */
  public void delete(DbPool tDbPool, String pROPOSALNO, String iTEMNO, String CLIENTNO) throws Exception {

     // Matches on all three key columns, so at most the rows sharing this exact key triple are
     // removed. If no row matches, the statement simply affects nothing and no exception arises
     // from the SQL itself. Each key is escaped, so a key such as O'Neil becomes O''Neil inside
     // the literal.
     String SQL =
             " Delete From PRPTITEMACCILIST"
           + " Where PROPOSALNO = '" + escape(pROPOSALNO) + "'"
           + " And ITEMNO = " + "'" + escape(iTEMNO) + "'"
           + " And CLIENTNO = " + "'" + escape(CLIENTNO) + "'"
           ;

      // Like insert, this relies on the caller to commit or roll back the transaction on tDbPool.
      tDbPool.delete(SQL);

  }
  /**
   *从表PrpTitemAcciList删除一行数据
   *
   *@param PROPOSALNO, ITEMNO,  CLIENTNO
   *@exception Exception
   *@return void
   */
  public void delete(String pROPOSALNO, String iTEMNO, String sERIALNO) throws Exception {

    // Owns its pool and transaction for this one delete; callers needing several changes to
    // succeed or fail together should use delete(DbPool, ...) on a shared pool.
    DbPool tDbPool = new DbPool();

    tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {

      tDbPool.beginTransaction();

      // The third argument is passed on as the CLIENTNO match value, whatever it is called here.
      delete(tDbPool, pROPOSALNO, iTEMNO, sERIALNO);

      tDbPool.commitTransaction();

      tDbPool.close();

    }

    catch (Exception e) {

       // Rolls back the delete if it failed part way, before closing and rethrowing.
       tDbPool.rollbackTransaction();

       tDbPool.close();

       throw e;

     } finally { tDbPool.close(); }

  }
  /**
   *更新表PrpTitemAcciList的一行数据
   *在更新之前和之后需要做提交或撤消
   *@param tDbPool DbPool
   *@exception Exception
   *@return void
   */
  public void update(DbPool tDbPool) throws Exception{

       // Every column is rewritten from the object's current field values, so fields left unset
       // are written as well, for example a null field becomes the text null. The WHERE clause
       // uses the same current key getters, so the row updated is the one whose key equals the
       // object's key now. Changing PROPOSALNO, ITEMNO or CLIENTNO before calling targets a
       // different row rather than renaming the stored key.
       String SQL =
            " Update PRPTITEMACCILIST"
            + " Set PROPOSALNO = " + "'" + escape(this.getPROPOSALNO()) + "'" + ","
            + " ITEMNO = " + "'" + escape(this.getITEMNO()) + "'" + ","
            + " PROJECTCODE = " + "'" + escape(this.getPROJECTCODE()) + "'" + ","
            + " CLIENTNO = " + "'" + escape(this.getCLIENTNO()) + "'" + ","
            + " CLIENTCODE = " + "'" + escape(this.getCLIENTCODE()) + "'" + ","
            + " MEMBERNO = " + "'" + escape(this.getMEMBERNO()) + "'" + ","
            + " CLIENTCNAME = " + "'" + escape(this.getCLIENTCNAME()) + "'" + ","
            + " CLIENTENAME = " + "'" + escape(this.getCLIENTENAME()) + "'" + ","
            + " SEX = " + "'" + escape(this.getSEX()) + "'" + ","
            + " BIRTHDAY = " + "'" + escape(this.getBIRTHDAY()) + "'" + ","
            + " AGE = " + "'" + escape(this.getAGE()) + "'" + ","
            + " IDENTIFYTYPEA = " + "'" + escape(this.getIDENTIFYTYPEA()) + "'" + ","
            + " IDENTIFYNOA = " + "'" + escape(this.getIDENTIFYNOA()) + "'" + ","
            + " IDENTIFYTYPEB = " + "'" + escape(this.getIDENTIFYTYPEB()) + "'" + ","
            + " IDENTIFYNOB = " + "'" + escape(this.getIDENTIFYNOB()) + "'" + ","
            + " ENROLLMENTDATE = " + "'" + escape(this.getENROLLMENTDATE()) + "'" + ","
            + " STARTDATE = " + "'" + escape(this.getSTARTDATE()) + "'" + ","
            + " ENDDATE = " + "'" + escape(this.getENDDATE()) + "'" + ","
            + " BANKNAME = " + "'" + escape(this.getBANKNAME()) + "'" + ","
            + " BANKACCOUNTNO = " + "'" + escape(this.getBANKACCOUNTNO()) + "'" + ","
            + " CREDITNO = " + "'" + escape(this.getCREDITNO()) + "'" + ","
            + " CREDITEXPIRY = " + "'" + escape(this.getCREDITEXPIRY()) + "'" + ","
            + " OCCUPATIONTYPE = " + "'" + escape(this.getOCCUPATIONTYPE()) + "'" + ","
            + " OCCUPATION = " + "'" + escape(this.getOCCUPATION()) + "'" + ","
            + " OCCUPATIONCODE = " + "'" + escape(this.getOCCUPATIONCODE()) + "'" + ","
            + " JOBTITLE = " + "'" + escape(this.getJOBTITLE()) + "'" + ","
            + " HOMEADDRESS = " + "'" + escape(this.getHOMEADDRESS()) + "'" + ","
            + " HOMETEL = " + "'" + escape(this.getHOMETEL()) + "'" + ","
            + " BUSINESSNATURE = " + "'" + escape(this.getBUSINESSNATURE()) + "'" + ","
            + " JOBUNITCODE = " + "'" + escape(this.getJOBUNITCODE()) + "'" + ","
            + " JOBUNITNAME = " + "'" + escape(this.getJOBUNITNAME()) + "'" + ","
            + " OFFICETEL = " + "'" + escape(this.getOFFICETEL()) + "'" + ","
            + " EMPLOYERNAME = " + "'" + escape(this.getEMPLOYERNAME()) + "'" + ","
            + " EMPLOYEEIND = " + "'" + escape(this.getEMPLOYEEIND()) + "'" + ","
            + " MATERNITYIND = " + "'" + escape(this.getMATERNITYIND()) + "'" + ","
            + " AUTOPAYIND = " + "'" + escape(this.getAUTOPAYIND()) + "'" + ","
            + " RELATIONCODE = " + "'" + escape(this.getRELATIONCODE()) + "'" + ","
            + " RELATIONSHIP = " + "'" + escape(this.getRELATIONSHIP()) + "'" + ","
            + " UWCOUNT = " + "'" + escape(this.getUWCOUNT()) + "'" + ","
            + " SUMINSURED = " + "'" + escape(this.getSUMINSURED()) + "'" + ","
            + " BASEPREMIUM = " + "'" + escape(this.getBASEPREMIUM()) + "'" + ","
            + " PRORATAPREMIUM = " + "'" + escape(this.getPRORATAPREMIUM()) + "'" + ","
            + " EXPRIREFUND = " + "'" + escape(this.getEXPRIREFUND()) + "'" + ","
            + " PREEXISTIND = " + "'" + escape(this.getPREEXISTIND()) + "'" + ","
            + " ACTIVEIND = " + "'" + escape(this.getACTIVEIND()) + "'" + ","
            + " COMMENCEDATE = " + "'" + escape(this.getCOMMENCEDATE()) + "'" + ","
            + " EMAIL = " + "'" + escape(this.getEMAIL()) + "'" + ","
            + " DISTRICT = " + "'" + escape(this.getDISTRICT()) + "'" + ","
            + " IPASERVICE = " + "'" + escape(this.getIPASERVICE()) + "'" + ","
            + " COUNTRYCODE = " + "'" + escape(this.getCOUNTRYCODE()) + "'" + ","
            + " REGISTADDRESS = " + "'" + escape(this.getREGISTADDRESS()) + "'" + ","
            + " MEMBERREFRENCE = " + "'" + escape(this.getMEMBERREFRENCE()) + "'" + ","
            + " DISCOUNT = " + "'" + escape(this.getDISCOUNT()) + "'" + ","
            + " SPECIALCLAUSE = " + "'" + escape(this.getSPECIALCLAUSE()) + "'" + ","
            + " REMARK = " + "'" + escape(this.getREMARK()) + "'" + ","
            + " FLAG = " + "'" + escape(this.getFLAG()) + "'"
            + " Where PROPOSALNO = " + "'" + escape(this.getPROPOSALNO()) + "'" 
            + " And ITEMNO = " + "'" + escape(this.getITEMNO()) + "'" 
            + " And CLIENTNO = " + "'" + escape(this.getCLIENTNO()) + "'"
            ;

        // Executes on the caller's transaction; nothing is committed here.
        tDbPool.update(SQL);

  }
  /**
   *更新表PrpTitemAcciList的一行数据
   *
   *@exception Exception
   *@return void
   */
  public void update() throws Exception{

    // Opens its own pool on the DDCCDATASOURCE data source, so the update is committed
    // independently of any other pool.
    DbPool tDbPool = new DbPool();

    tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // The update runs between begin and commit so the catch below can roll it back if the
      // statement fails.
      tDbPool.beginTransaction();

      update(tDbPool);

      tDbPool.commitTransaction();

      tDbPool.close();

    }
    catch (Exception e) {

       // Reverts the failed update before the pool is closed and the exception is passed up.
       tDbPool.rollbackTransaction();

       tDbPool.close();

       throw e;

    }
    finally { tDbPool.close(); }

  }
  
  /**
   *从表PrpTitemAcciList取一行数据
   *在取数据之前和之后需要做提交或撤消
   *@return int
   *
   */
  public int getInfo(DbPool tDbPool, String pROPOSALNO, String iTEMNO, String CLIENTNO) throws Exception{

    // Return code: 0 means a row was found and copied into this object, 100 means no row matched
    // and the fields were left as they were.
    int intResult = 0;

    // Keys are escaped and quoted like the write statements, so lookup values match the text the
    // insert and update stored.
    String SQL =
            " Select * From PRPTITEMACCILIST"
            + " Where PROPOSALNO = " + "'" + escape(pROPOSALNO) + "'"
            + " And ITEMNO = " + "'" + escape(iTEMNO) + "'"
            + " And CLIENTNO = " + "'" + escape(CLIENTNO) + "'"
            ;

     ResultSet rs = tDbPool.query(SQL);

      // Only the first matching row is read; the three-column key is expected to identify one row.
      if (rs.next()) {

        // ResultSet column labels are matched without regard to case, so the mixed-case names here
        // resolve to the upper-case columns.
        this.setPROPOSALNO(rs.getString("pROPOSALNO"));
        this.setITEMNO(rs.getString("iTEMNO"));
        this.setPROJECTCODE(rs.getString("pROJECTCODE"));
        this.setCLIENTNO(rs.getString("CLIENTNO"));
        this.setCLIENTCODE(rs.getString("cLIENTCODE"));
        this.setMEMBERNO(rs.getString("mEMBERNO"));
        this.setCLIENTCNAME(rs.getString("cLIENTCNAME"));
        this.setCLIENTENAME(rs.getString("cLIENTENAME"));
        this.setSEX(rs.getString("sEX"));
        // Date columns go through getDate and String.valueOf, so a stored date becomes text in
        // yyyy-mm-dd form and a NULL date becomes the four-letter text null.
        this.setBIRTHDAY(String.valueOf(rs.getDate("bIRTHDAY")));
        this.setAGE(rs.getString("aGE"));
        this.setIDENTIFYTYPEA(rs.getString("iDENTIFYTYPEA"));
        this.setIDENTIFYNOA(rs.getString("iDENTIFYNOA"));
        this.setIDENTIFYTYPEB(rs.getString("iDENTIFYTYPEB"));
        this.setIDENTIFYNOB(rs.getString("iDENTIFYNOB"));
        this.setENROLLMENTDATE(String.valueOf(rs.getDate("eNROLLMENTDATE")));
        this.setSTARTDATE(String.valueOf(rs.getDate("sTARTDATE")));
        this.setENDDATE(String.valueOf(rs.getDate("eNDDATE")));
        this.setBANKNAME(rs.getString("bANKNAME"));
        this.setBANKACCOUNTNO(rs.getString("bANKACCOUNTNO"));
        this.setCREDITNO(rs.getString("cREDITNO"));
        this.setCREDITEXPIRY(String.valueOf(rs.getDate("cREDITEXPIRY")));
        this.setOCCUPATIONTYPE(rs.getString("oCCUPATIONTYPE"));
        this.setOCCUPATION(rs.getString("oCCUPATION"));
        this.setOCCUPATIONCODE(rs.getString("oCCUPATIONCODE"));
        this.setJOBTITLE(rs.getString("jOBTITLE"));
        this.setHOMEADDRESS(rs.getString("hOMEADDRESS"));
        this.setHOMETEL(rs.getString("hOMETEL"));
        this.setBUSINESSNATURE(rs.getString("bUSINESSNATURE"));
        this.setJOBUNITCODE(rs.getString("jOBUNITCODE"));
        this.setJOBUNITNAME(rs.getString("jOBUNITNAME"));
        this.setOFFICETEL(rs.getString("oFFICETEL"));
        this.setEMPLOYERNAME(rs.getString("eMPLOYERNAME"));
        this.setEMPLOYEEIND(rs.getString("eMPLOYEEIND"));
        this.setMATERNITYIND(rs.getString("mATERNITYIND"));
        this.setAUTOPAYIND(rs.getString("aUTOPAYIND"));
        this.setRELATIONCODE(rs.getString("rELATIONCODE"));
        this.setRELATIONSHIP(rs.getString("rELATIONSHIP"));
        this.setUWCOUNT(rs.getString("uWCOUNT"));
        this.setSUMINSURED(rs.getString("sUMINSURED"));
        this.setBASEPREMIUM(rs.getString("bASEPREMIUM"));
        this.setPRORATAPREMIUM(rs.getString("pRORATAPREMIUM"));
        this.setEXPRIREFUND(rs.getString("eXPRIREFUND"));
        this.setPREEXISTIND(rs.getString("pREEXISTIND"));
        this.setACTIVEIND(rs.getString("aCTIVEIND"));
        this.setCOMMENCEDATE(String.valueOf(rs.getDate("cOMMENCEDATE")));
        this.setEMAIL(rs.getString("eMAIL"));
        this.setDISTRICT(rs.getString("dISTRICT"));
        this.setIPASERVICE(rs.getString("iPASERVICE"));
        this.setCOUNTRYCODE(rs.getString("cOUNTRYCODE"));
        this.setREGISTADDRESS(rs.getString("rEGISTADDRESS"));
        this.setMEMBERREFRENCE(rs.getString("mEMBERREFRENCE"));
        this.setDISCOUNT(rs.getString("dISCOUNT"));
        this.setSPECIALCLAUSE(rs.getString("sPECIALCLAUSE"));
        this.setREMARK(rs.getString("rEMARK"));
        this.setFLAG(rs.getString("fLAG"));
        // Found: the caller checks for 0 and then reads the fields from this object.
        intResult = 0;
        }
        else {
             // Not found: the result is 100 and none of the setters above ran, so earlier field
             // values remain.
             intResult = 100;
             }

        // The result set is closed on both paths before the code is returned.
        rs.close();

        // For example, a key that matches one row yields 0 with all fields loaded; a key with no
        // row yields 100.
        return intResult;

  }
  /**
   *从表PrpTitemAcciList取一行数据
   *
   *
   */
  public int getInfo(String pROPOSALNO, String iTEMNO, String sERIALNO) throws Exception{

    // Unlike the write wrappers, this read opens no transaction; it only borrows a pool for one
    // query.
    int intResult = 0;

    DbPool tDbPool = new DbPool();

    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    tDbPool.open(strDataSource);

    try {

      // The third argument is used as the CLIENTNO value in the lookup, and the 0 or 100 code is
      // passed straight back.
      intResult = getInfo(tDbPool, pROPOSALNO, iTEMNO, sERIALNO);

      tDbPool.close();

    } catch (Exception e) { tDbPool.close(); throw e; }
    finally { tDbPool.close(); }

    // Any exception from the query propagates after the pool is closed, so callers only see a
    // return code when the query ran.
    return intResult;

  }
  public void open(String strSQL) {}

  public void fetch(int size) {}

  public void close() {}
  
  /**
   * Counts rows matching a condition the caller supplies as raw SQL text. Nothing is escaped or
   * quoted here, so strWhere must already be a complete valid condition.
   */
  public int getCount(DbPool tDbPool, String strWhere) throws Exception {

        int intCount = 0;

        // strWhere is appended after WHERE, so it must be non-empty; for example FLAG = '1' gives
        // SELECT COUNT(*) FROM PRPTITEMACCILIST WHERE FLAG = '1'.
        String SQL = " SELECT COUNT(*) FROM PRPTITEMACCILIST WHERE " + strWhere;

        ResultSet rs = tDbPool.query(SQL);

        // COUNT(*) returns one row even when nothing matches, so the count is 0 in that case
        // rather than the row being missing.
        if (rs.next()) {

             intCount = rs.getInt(1);

             rs.close();

        }

        return intCount;

  }

  /**
   * Opens a pool on DDCCDATASOURCE without a transaction, counts, and closes; the count comes from
   * getCount(DbPool, String).
   */
  public int getCount(String strWhere) throws Exception {

        int intCount = 0;

        DbPool tDbPool = new DbPool();

        tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try

        {

              // Any failure from the query goes to the catch, which closes the pool and rethrows.
              intCount = getCount(tDbPool, strWhere);

              tDbPool.close();

        }

        catch (Exception e) { tDbPool.close(); throw e; }

        finally { tDbPool.close(); }

        return intCount;

  }	
  
  /**
   * Runs a complete query supplied by the caller on a pool of its own and returns one schema
   * object per result row.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

        Vector v = new Vector();

        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
             // SQLException and NamingException are caught to close the pool before rethrowing.
             // Other exceptions pass up, and the finally block still closes the pool.
             v = findByConditions(tDbPool, strSQL);

             tDbPool.close();
          }
          catch (SQLException sqlE) {
                tDbPool.close();

                throw sqlE;
          }
          catch (NamingException nameE) {
                 tDbPool.close();

                throw nameE;
          } finally { tDbPool.close(); }

        return v;

  }

  /**
   * strSQL must be a whole SELECT whose result includes every column read below by name; a missing
   * column makes getString or getDate throw SQLException. The query text is used exactly as given.
   */
  public Vector findByConditions(DbPool tDbPool, String strSQL) throws SQLException, NamingException {

    // An empty Vector is returned when the query matches no rows, never null.
    Vector v = new Vector();

    PrpTitemAcciListSchema tPrpTitemAcciListSchema = null;

    ResultSet rs = tDbPool.query(strSQL);

    while (rs.next()) {
       // A new schema object per row, so every element of the Vector is distinct. The elements are
       // plain PrpTitemAcciListSchema, not this class, so they lack the insert and update methods.
       tPrpTitemAcciListSchema = new PrpTitemAcciListSchema();

       tPrpTitemAcciListSchema.setPROPOSALNO(rs.getString("PROPOSALNO"));
       tPrpTitemAcciListSchema.setITEMNO(rs.getString("ITEMNO"));
       tPrpTitemAcciListSchema.setPROJECTCODE(rs.getString("PROJECTCODE"));
       tPrpTitemAcciListSchema.setCLIENTNO(rs.getString("CLIENTNO"));
       tPrpTitemAcciListSchema.setCLIENTCODE(rs.getString("CLIENTCODE"));
       tPrpTitemAcciListSchema.setMEMBERNO(rs.getString("MEMBERNO"));
       tPrpTitemAcciListSchema.setCLIENTCNAME(rs.getString("CLIENTCNAME"));
       tPrpTitemAcciListSchema.setCLIENTENAME(rs.getString("CLIENTENAME"));
       tPrpTitemAcciListSchema.setSEX(rs.getString("SEX"));
       // Dates become yyyy-mm-dd text, or the text null for a NULL column, the same as in getInfo.
       tPrpTitemAcciListSchema.setBIRTHDAY(String.valueOf(rs.getDate("BIRTHDAY")));
       tPrpTitemAcciListSchema.setAGE(rs.getString("AGE"));
       tPrpTitemAcciListSchema.setIDENTIFYTYPEA(rs.getString("IDENTIFYTYPEA"));
       tPrpTitemAcciListSchema.setIDENTIFYNOA(rs.getString("IDENTIFYNOA"));
       tPrpTitemAcciListSchema.setIDENTIFYTYPEB(rs.getString("IDENTIFYTYPEB"));
       tPrpTitemAcciListSchema.setIDENTIFYNOB(rs.getString("IDENTIFYNOB"));
       tPrpTitemAcciListSchema.setENROLLMENTDATE(String.valueOf(rs.getDate("ENROLLMENTDATE")));
       tPrpTitemAcciListSchema.setSTARTDATE(String.valueOf(rs.getDate("STARTDATE")));
       tPrpTitemAcciListSchema.setENDDATE(String.valueOf(rs.getDate("ENDDATE")));
       tPrpTitemAcciListSchema.setBANKNAME(rs.getString("BANKNAME"));
       tPrpTitemAcciListSchema.setBANKACCOUNTNO(rs.getString("BANKACCOUNTNO"));
       tPrpTitemAcciListSchema.setCREDITNO(rs.getString("CREDITNO"));
       tPrpTitemAcciListSchema.setCREDITEXPIRY(String.valueOf(rs.getDate("CREDITEXPIRY")));
       tPrpTitemAcciListSchema.setOCCUPATIONTYPE(rs.getString("OCCUPATIONTYPE"));
       tPrpTitemAcciListSchema.setOCCUPATION(rs.getString("OCCUPATION"));
       tPrpTitemAcciListSchema.setOCCUPATIONCODE(rs.getString("OCCUPATIONCODE"));
       tPrpTitemAcciListSchema.setJOBTITLE(rs.getString("JOBTITLE"));
       tPrpTitemAcciListSchema.setHOMEADDRESS(rs.getString("HOMEADDRESS"));
       tPrpTitemAcciListSchema.setHOMETEL(rs.getString("HOMETEL"));
       tPrpTitemAcciListSchema.setBUSINESSNATURE(rs.getString("BUSINESSNATURE"));
       tPrpTitemAcciListSchema.setJOBUNITCODE(rs.getString("JOBUNITCODE"));
       tPrpTitemAcciListSchema.setJOBUNITNAME(rs.getString("JOBUNITNAME"));
       tPrpTitemAcciListSchema.setOFFICETEL(rs.getString("OFFICETEL"));
       tPrpTitemAcciListSchema.setEMPLOYERNAME(rs.getString("EMPLOYERNAME"));
       tPrpTitemAcciListSchema.setEMPLOYEEIND(rs.getString("EMPLOYEEIND"));
       tPrpTitemAcciListSchema.setMATERNITYIND(rs.getString("MATERNITYIND"));
       tPrpTitemAcciListSchema.setAUTOPAYIND(rs.getString("AUTOPAYIND"));
       tPrpTitemAcciListSchema.setRELATIONCODE(rs.getString("RELATIONCODE"));
       tPrpTitemAcciListSchema.setRELATIONSHIP(rs.getString("RELATIONSHIP"));
       tPrpTitemAcciListSchema.setUWCOUNT(rs.getString("UWCOUNT"));
       tPrpTitemAcciListSchema.setSUMINSURED(rs.getString("SUMINSURED"));
       tPrpTitemAcciListSchema.setBASEPREMIUM(rs.getString("BASEPREMIUM"));
       tPrpTitemAcciListSchema.setPRORATAPREMIUM(rs.getString("PRORATAPREMIUM"));
       tPrpTitemAcciListSchema.setEXPRIREFUND(rs.getString("EXPRIREFUND"));
       tPrpTitemAcciListSchema.setPREEXISTIND(rs.getString("PREEXISTIND"));
       tPrpTitemAcciListSchema.setACTIVEIND(rs.getString("ACTIVEIND"));
       tPrpTitemAcciListSchema.setCOMMENCEDATE(String.valueOf(rs.getDate("COMMENCEDATE")));
       tPrpTitemAcciListSchema.setEMAIL(rs.getString("EMAIL"));
       tPrpTitemAcciListSchema.setDISTRICT(rs.getString("DISTRICT"));
       tPrpTitemAcciListSchema.setIPASERVICE(rs.getString("IPASERVICE"));
       tPrpTitemAcciListSchema.setCOUNTRYCODE(rs.getString("COUNTRYCODE"));
       tPrpTitemAcciListSchema.setREGISTADDRESS(rs.getString("REGISTADDRESS"));
       tPrpTitemAcciListSchema.setMEMBERREFRENCE(rs.getString("MEMBERREFRENCE"));
       tPrpTitemAcciListSchema.setDISCOUNT(rs.getString("DISCOUNT"));
       tPrpTitemAcciListSchema.setSPECIALCLAUSE(rs.getString("SPECIALCLAUSE"));
       tPrpTitemAcciListSchema.setREMARK(rs.getString("REMARK"));
       tPrpTitemAcciListSchema.setFLAG(rs.getString("FLAG"));
       // Rows are appended in the order the result set returns them, so any ordering must come
       // from an ORDER BY in strSQL.
       v.add(tPrpTitemAcciListSchema);
     }
       // Closed only after every row has been copied, since the schema objects hold Strings and no
       // longer need the result set.
       rs.close();
       return v;
  
   }
  
  /**
   * Turns any value into SQL string-literal text by doubling single quotes, so O'Neil becomes
   * O''Neil. A null value becomes the text null, which then appears quoted in the statement.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {
  }

}
