/*
 * Writes and reads rows of the PRPPITEMACCILIST table using the fields inherited from
 * PrpPitemAcciListSchema, building each SQL statement as a literal string. Each operation comes in
 * two forms. One takes a caller's DbPool and only runs its statement, so several calls can share
 * one transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, runs the first form and closes the pool. Rows are keyed by ENDORSENO, ITEMNO and
 * CLIENTNO in delete, update and getInfo, and reads copy each column back through the schema
 * setters, turning date columns into text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database operations to the schema bean it extends, so one instance both carries a row's
 * values and saves or loads them. The insert and update methods read this object's current fields,
 * while getInfo overwrites them.
 */
public class DBPrpPitemAcciList extends PrpPitemAcciListSchema 
{
    /**
     * Writes one row from this object's current values on the caller's pool, without beginning or
     * committing a transaction, so the caller decides when the insert takes effect and what other
     * work it is grouped with.
     */
    public void insert(DbPool dbpool) throws Exception 
    {
        // The column list and the value list must stay in the same order and count, fifty-seven
        // each, so adding a column means adding it in both places. Every value, numbers and dates
        // included, is sent as a quoted text literal, leaving the database to convert text such as
        // AGE or SUMINSURED to each column's type.
        String strSQL = 
                    " Insert Into PRPPITEMACCILIST("+
                    " ENDORSENO, POLICYNO, ITEMNO, CLIENTNO, PROJECTCODE, CLIENTCODE, MEMBERNO, CLIENTCNAME, CLIENTENAME, SEX, BIRTHDAY, AGE, "+
                    " IDENTIFYTYPEA, IDENTIFYNOA, IDENTIFYTYPEB, IDENTIFYNOB, ENROLLMENTDATE, STARTDATE, ENDDATE, BANKNAME, BANKACCOUNTNO, "+
                    " CREDITNO, CREDITEXPIRY, OCCUPATIONTYPE, OCCUPATION, OCCUPATIONCODE, JOBTITLE, HOMEADDRESS, HOMETEL, BUSINESSNATURE, "+
                    " JOBUNITCODE, JOBUNITNAME, OFFICETEL, EMPLOYERNAME, EMPLOYEEIND, MATERNITYIND, AUTOPAYIND, RELATIONCODE, RELATIONSHIP, "+
                    " UWCOUNT, SUMINSURED, BASEPREMIUM, PRORATAPREMIUM, EXPRIREFUND, PREEXISTIND, ACTIVEIND, COMMENCEDATE, EMAIL, DISTRICT, "+
                    " IPASERVICE, COUNTRYCODE, REGISTADDRESS, MEMBERREFRENCE, DISCOUNT, SPECIALCLAUSE, REMARK, FLAG) "+
                    " values(" +
                    "'" + escape(this.getENDORSENO()) + "'" + "," + "'" + escape(this.getPOLICYNO()) + "'" + "," + "'" + escape(this.getITEMNO()) + "'" + "," + "'" + escape(this.getCLIENTNO()) + "'" + ","+
                    "'" + escape(this.getPROJECTCODE()) + "'" + "," + "'" + escape(this.getCLIENTCODE()) + "'" + "," + "'" + escape(this.getMEMBERNO()) + "'" + "," + "'" + escape(this.getCLIENTCNAME()) + "'" + ","+
                    "'" + escape(this.getCLIENTENAME()) + "'" + "," + "'" + escape(this.getSEX()) + "'" + "," + "'" + escape(this.getBIRTHDAY()) + "'" + "," + "'" + escape(this.getAGE()) + "'" + ","+
                    "'" + escape(this.getIDENTIFYTYPEA()) + "'" + "," + "'" + escape(this.getIDENTIFYNOA()) + "'" + "," + "'" + escape(this.getIDENTIFYTYPEB()) + "'" + "," + "'" + escape(this.getIDENTIFYNOB()) + "'" + ","+
                    "'" + escape(this.getENROLLMENTDATE()) + "'" + "," + "'" + escape(this.getSTARTDATE()) + "'" + "," + "'" + escape(this.getENDDATE()) + "'" + "," + "'" + escape(this.getBANKNAME()) + "'" + ","+
                    "'" + escape(this.getBANKACCOUNTNO()) + "'" + "," + "'" + escape(this.getCREDITNO()) + "'" + "," + "'" + escape(this.getCREDITEXPIRY()) + "'" + "," + "'" + escape(this.getOCCUPATIONTYPE()) + "'" + ","+
                    "'" + escape(this.getOCCUPATION()) + "'" + "," + "'" + escape(this.getOCCUPATIONCODE()) + "'" + "," + "'" + escape(this.getJOBTITLE()) + "'" + "," + "'" + escape(this.getHOMEADDRESS()) + "'" + ","+
                    "'" + escape(this.getHOMETEL()) + "'" + "," + "'" + escape(this.getBUSINESSNATURE()) + "'" + "," + "'" + escape(this.getJOBUNITCODE()) + "'" + "," + "'" + escape(this.getJOBUNITNAME()) + "'" + ","+
                    "'" + escape(this.getOFFICETEL()) + "'" + "," + "'" + escape(this.getEMPLOYERNAME()) + "'" + "," + "'" + escape(this.getEMPLOYEEIND()) + "'" + "," + "'" + escape(this.getMATERNITYIND()) + "'" + ","+
                    "'" + escape(this.getAUTOPAYIND()) + "'" + "," + "'" + escape(this.getRELATIONCODE()) + "'" + "," + "'" + escape(this.getRELATIONSHIP()) + "'" + "," + "'" + escape(this.getUWCOUNT()) + "'" + ","+
                    "'" + escape(this.getSUMINSURED()) + "'" + "," + "'" + escape(this.getBASEPREMIUM()) + "'" + "," + "'" + escape(this.getPRORATAPREMIUM()) + "'" + "," + "'" + escape(this.getEXPRIREFUND()) + "'" + ","+
                    "'" + escape(this.getPREEXISTIND()) + "'" + "," + "'" + escape(this.getACTIVEIND()) + "'" + "," + "'" + escape(this.getCOMMENCEDATE()) + "'" + "," + "'" + escape(this.getEMAIL()) + "'" + ","+
                    "'" + escape(this.getDISTRICT()) + "'" + "," + "'" + escape(this.getIPASERVICE()) + "'" + "," + "'" + escape(this.getCOUNTRYCODE()) + "'" + "," + "'" + escape(this.getREGISTADDRESS()) + "'" + ","+
                    "'" + escape(this.getMEMBERREFRENCE()) + "'" + "," + "'" + escape(this.getDISCOUNT()) + "'" + "," + "'" + escape(this.getSPECIALCLAUSE()) + "'" + "," +"'" + escape(this.getREMARK()) + "'" +  "," + "'" + escape(this.getFLAG()) + "'" + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Makes a value fit inside a single-quoted SQL literal by doubling each apostrophe, the
     * standard SQL way to write a quote within a string. For example, a'b becomes a''b and appears
     * in the statement as 'a''b'. Non-string values are first turned into text with
     * String.valueOf.
     */
    private static String escape(Object value) 
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Inserts this object as one committed transaction on a pool it opens itself. If the insert or
     * the commit throws, the work is rolled back and the same exception is passed on to the
     * caller.
     */
    public void insert() throws Exception 
    {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under the DDCCDATASOURCE key. Every
        // self-contained method here reads that same key, so they all reach the same database.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // Opening happens outside the try, so if it fails no rollback or close is attempted and
        // the exception propagates directly.
        dbpool.open(strDataSource);
        try 
        {
            // Begin, run and commit happen in this order inside the try, so a failure in the
            // statement or in the commit itself reaches the rollback below.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } 
        catch (Exception exception) 
        {
            // The rollback comes before close so the open transaction is undone on the same pool;
            // the original exception is then rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } 
        finally 
        {
            // The finally block closes the pool on every path out of the try, after any close
            // already done in the try or catch.
            dbpool.close();
        }
    }

    /**
     * Removes the rows matching all three key values on the caller's pool, leaving transaction
     * control to the caller. Each key is escaped and compared as a quoted string.
     */
    public void delete(DbPool dbpool, String ENDORSENO, String ITEMNO, String CLIENTNO) throws Exception 
    {
        String strSQL = " Delete From PRPPITEMACCILIST Where ENDORSENO = '" + escape(ENDORSENO) + "'" + " And ITEMNO = " + "'" + escape(ITEMNO) + "'" + " And CLIENTNO = " + "'" + escape(CLIENTNO) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Follows the same open, begin, run, commit pattern as insert(), applied to a delete on the
     * three keys; on failure it rolls back and rethrows.
     */
    public void delete(String ENDORSENO, String ITEMNO, String CLIENTNO) throws Exception 
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try 
        {
            dbpool.beginTransaction();
            this.delete(dbpool, ENDORSENO, ITEMNO, CLIENTNO);
            dbpool.commitTransaction();
            dbpool.close();
        } 
        catch (Exception exception) 
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } 
        finally 
        {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row whose key matches this object's ENDORSENO, ITEMNO and
     * CLIENTNO. The SET clause assigns those same three getters, so the key columns keep their
     * values and this method cannot change a row's key.
     */
    public void update(DbPool dbpool) throws Exception 
    {
        // Every column is rewritten from this object's current fields. To change only a few
        // values, the object should first be fully loaded, for example by getInfo, or the
        // untouched columns are replaced with whatever the fields hold.
        String strSQL = 
                    " Update PRPPITEMACCILIST Set ENDORSENO = '" + escape(this.getENDORSENO()) + "'" + "," +
                    " POLICYNO = " + "'" + escape(this.getPOLICYNO()) + "'" + "," + " ITEMNO = " + "'" + escape(this.getITEMNO()) + "'" + "," + " CLIENTNO = " + "'" + escape(this.getCLIENTNO()) + "'" + "," +
                    " PROJECTCODE = " + "'" + escape(this.getPROJECTCODE()) + "'" + "," + " CLIENTCODE = " + "'" + escape(this.getCLIENTCODE()) + "'" + "," + " MEMBERNO = " + "'" + escape(this.getMEMBERNO()) + "'" + "," +
                    " CLIENTCNAME = " + "'" + escape(this.getCLIENTCNAME()) + "'" + "," + " CLIENTENAME = " + "'" + escape(this.getCLIENTENAME()) + "'" + "," + " SEX = " + "'" + escape(this.getSEX()) + "'" + "," +
                    " BIRTHDAY = " + "'" + escape(this.getBIRTHDAY()) + "'" + "," + " AGE = " + "'" + escape(this.getAGE()) + "'" + "," + " IDENTIFYTYPEA = " + "'" + escape(this.getIDENTIFYTYPEA()) + "'" + "," +
                    " IDENTIFYNOA = " + "'" + escape(this.getIDENTIFYNOA()) + "'" + "," + " IDENTIFYTYPEB = " + "'" + escape(this.getIDENTIFYTYPEB()) + "'" + "," + " IDENTIFYNOB = " + "'" + escape(this.getIDENTIFYNOB()) + "'" + "," +
                    " ENROLLMENTDATE = " + "'" + escape(this.getENROLLMENTDATE()) + "'" + "," + " STARTDATE = " + "'" + escape(this.getSTARTDATE()) + "'" + "," + " ENDDATE = " + "'" + escape(this.getENDDATE()) + "'" + "," +
                    " BANKNAME = " + "'" + escape(this.getBANKNAME()) + "'" + "," + " BANKACCOUNTNO = " + "'" + escape(this.getBANKACCOUNTNO()) + "'" + "," + " CREDITNO = " + "'" + escape(this.getCREDITNO()) + "'" + "," +
                    " CREDITEXPIRY = " + "'" + escape(this.getCREDITEXPIRY()) + "'" + "," + " OCCUPATIONTYPE = " + "'" + escape(this.getOCCUPATIONTYPE()) + "'" + "," + " OCCUPATION = " + "'" + escape(this.getOCCUPATION()) + "'" + "," +
                    " OCCUPATIONCODE = " + "'" + escape(this.getOCCUPATIONCODE()) + "'" + "," + " JOBTITLE = " + "'" + escape(this.getJOBTITLE()) + "'" + "," + " HOMEADDRESS = " + "'" + escape(this.getHOMEADDRESS()) + "'" + "," +
                    " HOMETEL = " + "'" + escape(this.getHOMETEL()) + "'" + "," + " BUSINESSNATURE = " + "'" + escape(this.getBUSINESSNATURE()) + "'" + "," + " JOBUNITCODE = " + "'" + escape(this.getJOBUNITCODE()) + "'" + "," +
                    " JOBUNITNAME = " + "'" + escape(this.getJOBUNITNAME()) + "'" + "," + " OFFICETEL = " + "'" + escape(this.getOFFICETEL()) + "'" + "," + " EMPLOYERNAME = " + "'" + escape(this.getEMPLOYERNAME()) + "'" + "," +
                    " EMPLOYEEIND = " + "'" + escape(this.getEMPLOYEEIND()) + "'" + "," + " MATERNITYIND = " + "'" + escape(this.getMATERNITYIND()) + "'" + "," + " AUTOPAYIND = " + "'" + escape(this.getAUTOPAYIND()) + "'" + "," +
                    " RELATIONCODE = " + "'" + escape(this.getRELATIONCODE()) + "'" + "," + " RELATIONSHIP = " + "'" + escape(this.getRELATIONSHIP()) + "'" + "," + " UWCOUNT = " + "'" + escape(this.getUWCOUNT()) + "'" + "," +
                    " SUMINSURED = " + "'" + escape(this.getSUMINSURED()) + "'" + "," + " BASEPREMIUM = " + "'" + escape(this.getBASEPREMIUM()) + "'" + "," + " PRORATAPREMIUM = " + "'" + escape(this.getPRORATAPREMIUM()) + "'" + "," +
                    " EXPRIREFUND = " + "'" + escape(this.getEXPRIREFUND()) + "'" + "," + " PREEXISTIND = " + "'" + escape(this.getPREEXISTIND()) + "'" + "," + " ACTIVEIND = " + "'" + escape(this.getACTIVEIND()) + "'" + "," +
                    " COMMENCEDATE = " + "'" + escape(this.getCOMMENCEDATE()) + "'" + "," + " EMAIL = " + "'" + escape(this.getEMAIL()) + "'" + "," + " DISTRICT = " + "'" + escape(this.getDISTRICT()) + "'" + "," +
                    " IPASERVICE = " + "'" + escape(this.getIPASERVICE()) + "'" + "," + " COUNTRYCODE = " + "'" + escape(this.getCOUNTRYCODE()) + "'" + "," + " REGISTADDRESS = " + "'" + escape(this.getREGISTADDRESS()) + "'" + "," +
                    " MEMBERREFRENCE = " + "'" + escape(this.getMEMBERREFRENCE()) + "'" + "," + " DISCOUNT = " + "'" + escape(this.getDISCOUNT()) + "'" + "," + " SPECIALCLAUSE = " + "'" + escape(this.getSPECIALCLAUSE()) + "'" +
                     "," + " REMARK = " + "'" + escape(this.getREMARK()) + "'" + "," + " FLAG = " + "'" + escape(this.getFLAG()) + "'" + " Where ENDORSENO = " + "'" + escape(this.getENDORSENO()) + "'" + " And ITEMNO = " + "'" + escape(this.getITEMNO()) + "'" + " And CLIENTNO = " + "'" + escape(this.getCLIENTNO()) +"'";

        dbpool.update(strSQL);
    }

    /**
     * Runs update(DbPool) in its own committed transaction, rolling back and rethrowing on
     * failure, just as insert() and delete() do.
     */
    public void update() throws Exception 
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try 
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } 
        catch (Exception exception) 
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } 
        finally 
        {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given key into this object and returns a status code: 0 when a row
     * was found and copied, 100 when none matched. On 100 no setter runs, so an object loaded
     * earlier keeps its previous values.
     */
    public int getInfo(DbPool dbpool, String ENDORSENO, String ITEMNO, String CLIENTNO) throws Exception 
    {
        int intResult = 0;
        String strSQL = " Select * From PRPPITEMACCILIST Where ENDORSENO = '" + escape(ENDORSENO) + "'" + " And ITEMNO = " + "'" + escape(ITEMNO) + "'" + " And CLIENTNO = " + "'" + escape(CLIENTNO) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; if the key matched more than one row, the rest are ignored.
        if (resultSet.next()) 
        {
            this.setENDORSENO(resultSet.getString("ENDORSENO"));
            this.setPOLICYNO(resultSet.getString("POLICYNO"));
            this.setITEMNO(resultSet.getString("ITEMNO"));
            this.setCLIENTNO(resultSet.getString("CLIENTNO"));
            this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            this.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
            this.setMEMBERNO(resultSet.getString("MEMBERNO"));
            this.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
            this.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
            this.setSEX(resultSet.getString("SEX"));
            // Date columns are read with getDate and joined to an empty string, so the setter
            // receives the java.sql.Date text form yyyy-mm-dd, such as 1980-03-05. That text is
            // what a later insert or update sends back.
            this.setBIRTHDAY("" + resultSet.getDate("BIRTHDAY"));
            this.setAGE(resultSet.getString("AGE"));
            this.setIDENTIFYTYPEA(resultSet.getString("IDENTIFYTYPEA"));
            this.setIDENTIFYNOA(resultSet.getString("IDENTIFYNOA"));
            this.setIDENTIFYTYPEB(resultSet.getString("IDENTIFYTYPEB"));
            this.setIDENTIFYNOB(resultSet.getString("IDENTIFYNOB"));
            this.setENROLLMENTDATE("" + resultSet.getDate("ENROLLMENTDATE"));
            this.setSTARTDATE("" + resultSet.getDate("STARTDATE"));
            this.setENDDATE("" + resultSet.getDate("ENDDATE"));
            this.setBANKNAME(resultSet.getString("BANKNAME"));
            this.setBANKACCOUNTNO(resultSet.getString("BANKACCOUNTNO"));
            this.setCREDITNO(resultSet.getString("CREDITNO"));
            this.setCREDITEXPIRY("" + resultSet.getDate("CREDITEXPIRY"));
            this.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            this.setOCCUPATION(resultSet.getString("OCCUPATION"));
            this.setOCCUPATIONCODE(resultSet.getString("OCCUPATIONCODE"));
            this.setJOBTITLE(resultSet.getString("JOBTITLE"));
            this.setHOMEADDRESS(resultSet.getString("HOMEADDRESS"));
            this.setHOMETEL(resultSet.getString("HOMETEL"));
            this.setBUSINESSNATURE(resultSet.getString("BUSINESSNATURE"));
            this.setJOBUNITCODE(resultSet.getString("JOBUNITCODE"));
            this.setJOBUNITNAME(resultSet.getString("JOBUNITNAME"));
            this.setOFFICETEL(resultSet.getString("OFFICETEL"));
            this.setEMPLOYERNAME(resultSet.getString("EMPLOYERNAME"));
            this.setEMPLOYEEIND(resultSet.getString("EMPLOYEEIND"));
            this.setMATERNITYIND(resultSet.getString("MATERNITYIND"));
            this.setAUTOPAYIND(resultSet.getString("AUTOPAYIND"));
            this.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
            this.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
            this.setUWCOUNT(resultSet.getString("UWCOUNT"));
            this.setSUMINSURED(resultSet.getString("SUMINSURED"));
            this.setBASEPREMIUM(resultSet.getString("BASEPREMIUM"));
            this.setPRORATAPREMIUM(resultSet.getString("PRORATAPREMIUM"));
            this.setEXPRIREFUND(resultSet.getString("EXPRIREFUND"));
            this.setPREEXISTIND(resultSet.getString("PREEXISTIND"));
            this.setACTIVEIND(resultSet.getString("ACTIVEIND"));
            this.setCOMMENCEDATE("" + resultSet.getDate("COMMENCEDATE"));
            this.setEMAIL(resultSet.getString("EMAIL"));
            this.setDISTRICT(resultSet.getString("DISTRICT"));
            this.setIPASERVICE(resultSet.getString("IPASERVICE"));
            this.setCOUNTRYCODE(resultSet.getString("COUNTRYCODE"));
            this.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
            this.setMEMBERREFRENCE(resultSet.getString("MEMBERREFRENCE"));
            this.setDISCOUNT(resultSet.getString("DISCOUNT"));
            this.setSPECIALCLAUSE(resultSet.getString("SPECIALCLAUSE"));
            this.setREMARK(resultSet.getString("REMARK"));
            this.setFLAG(resultSet.getString("FLAG"));
            intResult = 0;
        } 
        else 
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Performs the same lookup on a pool it opens and closes itself, with no transaction because
     * it only reads. It returns the 0 or 100 code from getInfo(DbPool, ...) and rethrows any
     * failure after closing the pool.
     */
    public int getInfo(String ENDORSENO, String ITEMNO, String CLIENTNO) throws Exception 
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try 
        {
            // The code is captured before the pool closes, and the value is returned only after
            // the finally block has run.
            intResult = this.getInfo(dbpool, ENDORSENO, ITEMNO, CLIENTNO);
            dbpool.close();
        } 
        catch (Exception exception) 
        {
            dbpool.close();
            throw exception;
        } 
        finally 
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) 
    {
    }

    public void fetch(int index) 
    {
    }

    public void close() 
    {
    }

    /**
     * Counts rows that satisfy a condition written by the caller. strWhere is placed after WHERE
     * exactly as given, without escaping, so it must be a complete SQL condition with its own
     * quoting. For example, POLICYNO = 'P1' yields SELECT COUNT(*) FROM PRPPITEMACCILIST WHERE
     * POLICYNO = 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception 
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPPITEMACCILIST WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, so this branch normally runs and column 1 holds the count;
        // intCount stays 0 only if no row comes back.
        if (resultSet.next()) 
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Wraps getCount(DbPool, String) with its own pool and no transaction, returning the count
     * after the pool is closed.
     */
    public int getCount(String strWhere) throws Exception 
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try 
        {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } 
        catch (Exception exception) 
        {
            dbpool.close();
            throw exception;
        } 
        finally 
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-written query on its own pool and returns the mapped rows. Only
     * SQLException and NamingException are caught and rethrown by name; any other exception still
     * passes out after the finally block closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException 
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try 
        {
            // The Vector created above is replaced by the one the pool-taking overload builds.
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } 
        catch (SQLException sqlException) 
        {
            dbpool.close();
            throw sqlException;
        } 
        catch (NamingException namingException) 
        {
            dbpool.close();
            throw namingException;
        } 
        finally 
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps each row of the query result to a new PrpPitemAcciListSchema and returns them in a
     * Vector, which is empty when no row matches. strSQL runs as given and must return every
     * column read below by name, because JDBC throws when a named column is absent. The elements
     * are plain schema objects, not DBPrpPitemAcciList, so they have no insert or update of their
     * own.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException 
    {
        Vector vector = new Vector();
        PrpPitemAcciListSchema pRPPITEMACCILISTSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) 
        {
            // A fresh object is made for each row. Reusing one object would make every Vector
            // element the same instance, holding the last row.
            pRPPITEMACCILISTSchema = new PrpPitemAcciListSchema();
            pRPPITEMACCILISTSchema.setENDORSENO(resultSet.getString("ENDORSENO"));
            pRPPITEMACCILISTSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
            pRPPITEMACCILISTSchema.setITEMNO(resultSet.getString("ITEMNO"));
            pRPPITEMACCILISTSchema.setCLIENTNO(resultSet.getString("CLIENTNO"));
            pRPPITEMACCILISTSchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            pRPPITEMACCILISTSchema.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
            pRPPITEMACCILISTSchema.setMEMBERNO(resultSet.getString("MEMBERNO"));
            pRPPITEMACCILISTSchema.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
            pRPPITEMACCILISTSchema.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
            pRPPITEMACCILISTSchema.setSEX(resultSet.getString("SEX"));
            // Dates become yyyy-mm-dd text here too, so list results match what getInfo loads.
            pRPPITEMACCILISTSchema.setBIRTHDAY("" + resultSet.getDate("BIRTHDAY"));
            pRPPITEMACCILISTSchema.setAGE(resultSet.getString("AGE"));
            pRPPITEMACCILISTSchema.setIDENTIFYTYPEA(resultSet.getString("IDENTIFYTYPEA"));
            pRPPITEMACCILISTSchema.setIDENTIFYNOA(resultSet.getString("IDENTIFYNOA"));
            pRPPITEMACCILISTSchema.setIDENTIFYTYPEB(resultSet.getString("IDENTIFYTYPEB"));
            pRPPITEMACCILISTSchema.setIDENTIFYNOB(resultSet.getString("IDENTIFYNOB"));
            pRPPITEMACCILISTSchema.setENROLLMENTDATE("" + resultSet.getDate("ENROLLMENTDATE"));
            pRPPITEMACCILISTSchema.setSTARTDATE("" + resultSet.getDate("STARTDATE"));
            pRPPITEMACCILISTSchema.setENDDATE("" + resultSet.getDate("ENDDATE"));
            pRPPITEMACCILISTSchema.setBANKNAME(resultSet.getString("BANKNAME"));
            pRPPITEMACCILISTSchema.setBANKACCOUNTNO(resultSet.getString("BANKACCOUNTNO"));
            pRPPITEMACCILISTSchema.setCREDITNO(resultSet.getString("CREDITNO"));
            pRPPITEMACCILISTSchema.setCREDITEXPIRY("" + resultSet.getDate("CREDITEXPIRY"));
            pRPPITEMACCILISTSchema.setOCCUPATIONTYPE(resultSet.getString("OCCUPATIONTYPE"));
            pRPPITEMACCILISTSchema.setOCCUPATION(resultSet.getString("OCCUPATION"));
            pRPPITEMACCILISTSchema.setOCCUPATIONCODE(resultSet.getString("OCCUPATIONCODE"));
            pRPPITEMACCILISTSchema.setJOBTITLE(resultSet.getString("JOBTITLE"));
            pRPPITEMACCILISTSchema.setHOMEADDRESS(resultSet.getString("HOMEADDRESS"));
            pRPPITEMACCILISTSchema.setHOMETEL(resultSet.getString("HOMETEL"));
            pRPPITEMACCILISTSchema.setBUSINESSNATURE(resultSet.getString("BUSINESSNATURE"));
            pRPPITEMACCILISTSchema.setJOBUNITCODE(resultSet.getString("JOBUNITCODE"));
            pRPPITEMACCILISTSchema.setJOBUNITNAME(resultSet.getString("JOBUNITNAME"));
            pRPPITEMACCILISTSchema.setOFFICETEL(resultSet.getString("OFFICETEL"));
            pRPPITEMACCILISTSchema.setEMPLOYERNAME(resultSet.getString("EMPLOYERNAME"));
            pRPPITEMACCILISTSchema.setEMPLOYEEIND(resultSet.getString("EMPLOYEEIND"));
            pRPPITEMACCILISTSchema.setMATERNITYIND(resultSet.getString("MATERNITYIND"));
            pRPPITEMACCILISTSchema.setAUTOPAYIND(resultSet.getString("AUTOPAYIND"));
            pRPPITEMACCILISTSchema.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
            pRPPITEMACCILISTSchema.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
            pRPPITEMACCILISTSchema.setUWCOUNT(resultSet.getString("UWCOUNT"));
            pRPPITEMACCILISTSchema.setSUMINSURED(resultSet.getString("SUMINSURED"));
            pRPPITEMACCILISTSchema.setBASEPREMIUM(resultSet.getString("BASEPREMIUM"));
            pRPPITEMACCILISTSchema.setPRORATAPREMIUM(resultSet.getString("PRORATAPREMIUM"));
            pRPPITEMACCILISTSchema.setEXPRIREFUND(resultSet.getString("EXPRIREFUND"));
            pRPPITEMACCILISTSchema.setPREEXISTIND(resultSet.getString("PREEXISTIND"));
            pRPPITEMACCILISTSchema.setACTIVEIND(resultSet.getString("ACTIVEIND"));
            pRPPITEMACCILISTSchema.setCOMMENCEDATE("" + resultSet.getDate("COMMENCEDATE"));
            pRPPITEMACCILISTSchema.setEMAIL(resultSet.getString("EMAIL"));
            pRPPITEMACCILISTSchema.setDISTRICT(resultSet.getString("DISTRICT"));
            pRPPITEMACCILISTSchema.setIPASERVICE(resultSet.getString("IPASERVICE"));
            pRPPITEMACCILISTSchema.setCOUNTRYCODE(resultSet.getString("COUNTRYCODE"));
            pRPPITEMACCILISTSchema.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
            pRPPITEMACCILISTSchema.setMEMBERREFRENCE(resultSet.getString("MEMBERREFRENCE"));
            pRPPITEMACCILISTSchema.setDISCOUNT(resultSet.getString("DISCOUNT"));
            pRPPITEMACCILISTSchema.setSPECIALCLAUSE(resultSet.getString("SPECIALCLAUSE"));
            pRPPITEMACCILISTSchema.setREMARK(resultSet.getString("REMARK"));
            pRPPITEMACCILISTSchema.setFLAG(resultSet.getString("FLAG"));
            // Rows are appended in result order, so any ORDER BY in strSQL carries through to the
            // Vector.
            vector.add(pRPPITEMACCILISTSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) 
    {
    }
}
