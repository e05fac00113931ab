/*
 * Stores and reads rows of table PRPQINSUREDNATURE for the schema object this class extends. Each
 * SQL statement is built as text from the getter values: every value is wrapped in single quotes
 * after its own quotes are doubled. Each operation comes in two forms. One form takes the caller's
 * DbPool and runs inside whatever transaction the caller holds. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, delegates to the first form and closes the
 * pool; the write operations also begin, commit or roll back a transaction. Rows are identified by
 * QUOTATIONNO together with SERIALNO.
 */
package com.sylarix.prpall.dbsvr.xbj;

import com.sylarix.prpall.schema.PRPQINSUREDNATURESchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//'*******************************************************
//'*  Description:
//'* 被保险人相关标的(人) 数据库操作类
//'*******************************************************

public class DBPRPQINSUREDNATURE extends PRPQINSUREDNATURESchema {


    /**
     * 插入数据库
     *
     * @param: DbPool dbpool DB连接池
     * @throws java.lang.Exception
     *
     * @return: void
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 39 columns are listed in the same order as the values that follow. Adding or
        // removing a column needs matching edits here, in update, getInfo and findByConditions.
        // Every value, including AGE, BIRTHDAY, WEIGHT and STATURE, is sent as a quoted text
        // literal, so any type conversion is left to the database.
        String strSQL = " Insert Into PRPQINSUREDNATURE( QUOTATIONNO, SERIALNO, INSUREDFLAG, SEX, AGE, BIRTHDAY, HEALTH, JOBTITLE, LOACALWORKYEARS, EDUCATION, TOTALWORKYEARS, UNIT, UNITPHONENUMBER, UNITADDRESS, UNITPOSTCODE, UNITTYPE, DUTYLEVEL, DUTYTYPE, OCCUPATIONCODE, HOUSEPROPERTY, LOCALPOLICESTATION, ROOMADDRESS, ROOMPOSTCODE, SELFMONTHINCOME, FAMILYMONTHINCOME, INCOMESOURCE, ROOMPHONE, MOBILE, FAMILYSUMQUANTITY, MARRIAGE, SPOUSENAME, SPOUSEBORNDATE, SPOUSEID, SPOUSEUNIT, SPOUSEJOBTITLE, SPOUSEUNITPHONE, FLAG, WEIGHT, STATURE) "
                + "values("
                + "'" + escapeQuotes(getQUOTATIONNO()) + "'"
                + "," + "'" + escapeQuotes(getSERIALNO()) + "'"
                + "," + "'" + escapeQuotes(getINSUREDFLAG()) + "'"
                + "," + "'" + escapeQuotes(getSEX()) + "'"
                + "," + "'" + escapeQuotes(getAGE()) + "'"
                + "," + "'" + escapeQuotes(getBIRTHDAY()) + "'"
                + "," + "'" + escapeQuotes(getHEALTH()) + "'"
                + "," + "'" + escapeQuotes(getJOBTITLE()) + "'"
                + "," + "'" + escapeQuotes(getLOACALWORKYEARS()) + "'"
                + "," + "'" + escapeQuotes(getEDUCATION()) + "'"
                + "," + "'" + escapeQuotes(getTOTALWORKYEARS()) + "'"
                + "," + "'" + escapeQuotes(getUNIT()) + "'"
                + "," + "'" + escapeQuotes(getUNITPHONENUMBER()) + "'"
                + "," + "'" + escapeQuotes(getUNITADDRESS()) + "'"
                + "," + "'" + escapeQuotes(getUNITPOSTCODE()) + "'"
                + "," + "'" + escapeQuotes(getUNITTYPE()) + "'"
                + "," + "'" + escapeQuotes(getDUTYLEVEL()) + "'"
                + "," + "'" + escapeQuotes(getDUTYTYPE()) + "'"
                + "," + "'" + escapeQuotes(getOCCUPATIONCODE()) + "'"
                + "," + "'" + escapeQuotes(getHOUSEPROPERTY()) + "'"
                + "," + "'" + escapeQuotes(getLOCALPOLICESTATION()) + "'"
                + "," + "'" + escapeQuotes(getROOMADDRESS()) + "'"
                + "," + "'" + escapeQuotes(getROOMPOSTCODE()) + "'"
                + "," + "'" + escapeQuotes(getSELFMONTHINCOME()) + "'"
                + "," + "'" + escapeQuotes(getFAMILYMONTHINCOME()) + "'"
                + "," + "'" + escapeQuotes(getINCOMESOURCE()) + "'"
                + "," + "'" + escapeQuotes(getROOMPHONE()) + "'"
                + "," + "'" + escapeQuotes(getMOBILE()) + "'"
                + "," + "'" + escapeQuotes(getFAMILYSUMQUANTITY()) + "'"
                + "," + "'" + escapeQuotes(getMARRIAGE()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSENAME()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSEBORNDATE()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSEID()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSEUNIT()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSEJOBTITLE()) + "'"
                + "," + "'" + escapeQuotes(getSPOUSEUNITPHONE()) + "'"
                + "," + "'" + escapeQuotes(getFLAG()) + "'"
                + "," + "'" + escapeQuotes(getWEIGHT()) + "'"
                + "," + "'" + escapeQuotes(getSTATURE()) + "'"
                + ")";
        // Runs on the caller's pool without committing, so the caller decides when the row becomes
        // permanent and can group it with other writes.
        dbpool.insert(strSQL);
    }

    /**
     * 插入数据库(内部开启事务)
     *
     * @throws Exception
     *
     * @return: void
     */
    public void insert() throws Exception {
        // A fresh pool is created on each call, so this form never joins a transaction the caller
        // may already have open.
        DbPool dbpool = new DbPool();
        // The data source is looked up by property name, the same way in every no-pool method
        // here.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, insert and commit make the single insert atomic. If anything fails before the
            // commit, the catch below undoes it.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back on any exception, then rethrows the same exception object, so the caller
            // sees the original failure rather than a wrapped one.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block closes the pool again on both the success and the failure path.
            // Each path therefore calls close twice.
            dbpool.close();
        }
    }

    /**
     * 根据键值相关字段删除记录
     *
     * @param: DbPool dbpool DB连接池
     * @param: String QUOTATIONNO
     * @param: String SERIALNO
     * @throws java.lang.Exception
     *
     * @return: void
     */
    public void delete(DbPool dbpool
            , String QUOTATIONNO
            , String SERIALNO) throws Exception {
        // Deletes only rows where both key columns match. The arguments are escaped the same way
        // as in insert, so a value such as A'B is matched as the literal 'A''B'.
        String strSQL = " Delete From PRPQINSUREDNATURE" + " Where QUOTATIONNO = "
                + "'" + escapeQuotes(QUOTATIONNO) + "'"
                + " And SERIALNO = "
                + "'" + escapeQuotes(SERIALNO) + "'";
        // Like insert, this runs in the caller's transaction and does not commit.
        dbpool.delete(strSQL);
    }

    /**
     * 根据键值相关字段删除记录(内部开启事务)
     *
     * @param: String QUOTATIONNO
     * @param: String SERIALNO
     * @throws Exception
     *
     * @return: void
     */
    public void delete(String QUOTATIONNO
            , String SERIALNO) throws Exception {
        // Follows the same open, begin, delegate, commit pattern as the no-pool insert. A failure
        // rolls back and rethrows.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, QUOTATIONNO, SERIALNO);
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
     * 更新记录
     *
     * @param: DbPool dbpool DB连接池
     * @throws java.lang.Exception
     *
     * @return: void
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is overwritten from this object's getters. Fields not meant to change must
        // therefore already hold their stored values, for example after getInfo. The two key
        // columns are set to the same values used in the Where clause below, so this method cannot
        // change a row's key; moving a row takes a delete and an insert.
        String strSQL = " Update PRPQINSUREDNATURE"
                + " Set"
                + " QUOTATIONNO = "
                + "'" + escapeQuotes(getQUOTATIONNO()) + "'"
                + "," + " SERIALNO = "
                + "'" + escapeQuotes(getSERIALNO()) + "'"
                + "," + " INSUREDFLAG = "
                + "'" + escapeQuotes(getINSUREDFLAG()) + "'"
                + "," + " SEX = "
                + "'" + escapeQuotes(getSEX()) + "'"
                + "," + " AGE = "
                + "'" + escapeQuotes(getAGE()) + "'"
                + "," + " BIRTHDAY = "
                + "'" + escapeQuotes(getBIRTHDAY()) + "'"
                + "," + " HEALTH = "
                + "'" + escapeQuotes(getHEALTH()) + "'"
                + "," + " JOBTITLE = "
                + "'" + escapeQuotes(getJOBTITLE()) + "'"
                + "," + " LOACALWORKYEARS = "
                + "'" + escapeQuotes(getLOACALWORKYEARS()) + "'"
                + "," + " EDUCATION = "
                + "'" + escapeQuotes(getEDUCATION()) + "'"
                + "," + " TOTALWORKYEARS = "
                + "'" + escapeQuotes(getTOTALWORKYEARS()) + "'"
                + "," + " UNIT = "
                + "'" + escapeQuotes(getUNIT()) + "'"
                + "," + " UNITPHONENUMBER = "
                + "'" + escapeQuotes(getUNITPHONENUMBER()) + "'"
                + "," + " UNITADDRESS = "
                + "'" + escapeQuotes(getUNITADDRESS()) + "'"
                + "," + " UNITPOSTCODE = "
                + "'" + escapeQuotes(getUNITPOSTCODE()) + "'"
                + "," + " UNITTYPE = "
                + "'" + escapeQuotes(getUNITTYPE()) + "'"
                + "," + " DUTYLEVEL = "
                + "'" + escapeQuotes(getDUTYLEVEL()) + "'"
                + "," + " DUTYTYPE = "
                + "'" + escapeQuotes(getDUTYTYPE()) + "'"
                + "," + " OCCUPATIONCODE = "
                + "'" + escapeQuotes(getOCCUPATIONCODE()) + "'"
                + "," + " HOUSEPROPERTY = "
                + "'" + escapeQuotes(getHOUSEPROPERTY()) + "'"
                + "," + " LOCALPOLICESTATION = "
                + "'" + escapeQuotes(getLOCALPOLICESTATION()) + "'"
                + "," + " ROOMADDRESS = "
                + "'" + escapeQuotes(getROOMADDRESS()) + "'"
                + "," + " ROOMPOSTCODE = "
                + "'" + escapeQuotes(getROOMPOSTCODE()) + "'"
                + "," + " SELFMONTHINCOME = "
                + "'" + escapeQuotes(getSELFMONTHINCOME()) + "'"
                + "," + " FAMILYMONTHINCOME = "
                + "'" + escapeQuotes(getFAMILYMONTHINCOME()) + "'"
                + "," + " INCOMESOURCE = "
                + "'" + escapeQuotes(getINCOMESOURCE()) + "'"
                + "," + " ROOMPHONE = "
                + "'" + escapeQuotes(getROOMPHONE()) + "'"
                + "," + " MOBILE = "
                + "'" + escapeQuotes(getMOBILE()) + "'"
                + "," + " FAMILYSUMQUANTITY = "
                + "'" + escapeQuotes(getFAMILYSUMQUANTITY()) + "'"
                + "," + " MARRIAGE = "
                + "'" + escapeQuotes(getMARRIAGE()) + "'"
                + "," + " SPOUSENAME = "
                + "'" + escapeQuotes(getSPOUSENAME()) + "'"
                + "," + " SPOUSEBORNDATE = "
                + "'" + escapeQuotes(getSPOUSEBORNDATE()) + "'"
                + "," + " SPOUSEID = "
                + "'" + escapeQuotes(getSPOUSEID()) + "'"
                + "," + " SPOUSEUNIT = "
                + "'" + escapeQuotes(getSPOUSEUNIT()) + "'"
                + "," + " SPOUSEJOBTITLE = "
                + "'" + escapeQuotes(getSPOUSEJOBTITLE()) + "'"
                + "," + " SPOUSEUNITPHONE = "
                + "'" + escapeQuotes(getSPOUSEUNITPHONE()) + "'"
                + "," + " FLAG = "
                + "'" + escapeQuotes(getFLAG()) + "'"
                + "," + " WEIGHT = "
                + "'" + escapeQuotes(getWEIGHT()) + "'"
                + "," + " STATURE = "
                + "'" + escapeQuotes(getSTATURE()) + "'"
                + " Where QUOTATIONNO = "
                + "'" + escapeQuotes(getQUOTATIONNO()) + "'"
                + " And SERIALNO = "
                + "'" + escapeQuotes(getSERIALNO()) + "'";
        // Runs on the caller's pool and leaves committing to the caller.
        dbpool.update(strSQL);
    }

    /**
     * 更新记录(内部开启事务)
     *
     * @throws Exception
     *
     * @return: void
     */
    public void update() throws Exception {
        // Same transactional wrapper as the no-pool insert and delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * 根据键值相关字段取得数据库中的信息
     *
     * @param: DbPool dbpool DB连接池
     * @param: String QUOTATIONNO
     * @param: String SERIALNO
     * @throws java.lang.Exception
     *
     * @return: int 0-成功 100-无记录
     */
    public int getInfo(DbPool dbpool
            , String QUOTATIONNO
            , String SERIALNO) throws Exception {
        // Return code: 0 means a row was found and copied into this object; 100 means no row
        // matched.
        int intResult = 0;
        String strSQL = " Select * From PRPQINSUREDNATURE"
                + " Where QUOTATIONNO = "
                + "'" + escapeQuotes(QUOTATIONNO) + "'"
                + " And SERIALNO = "
                + "'" + escapeQuotes(SERIALNO) + "'";
        // The key values are escaped like the other statements. Only the first row is read, which
        // relies on the key pair being unique.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // Column labels are written in mixed case. JDBC matches labels regardless of case, so
            // these resolve to the upper-case column names used in the SQL text.
            setQUOTATIONNO(rs.getString("qUOTATIONNO"));
            setSERIALNO(rs.getString("sERIALNO"));
            setINSUREDFLAG(rs.getString("iNSUREDFLAG"));
            setSEX(rs.getString("sEX"));
            setAGE(rs.getString("aGE"));
            // BIRTHDAY is read as a java.sql.Date and turned into text by string concatenation,
            // giving the form yyyy-mm-dd. A SQL NULL becomes the four-letter text "null", not a
            // Java null.
            setBIRTHDAY("" + rs.getDate("bIRTHDAY"));
            setHEALTH(rs.getString("hEALTH"));
            setJOBTITLE(rs.getString("jOBTITLE"));
            setLOACALWORKYEARS(rs.getString("lOACALWORKYEARS"));
            setEDUCATION(rs.getString("eDUCATION"));
            setTOTALWORKYEARS(rs.getString("tOTALWORKYEARS"));
            setUNIT(rs.getString("uNIT"));
            setUNITPHONENUMBER(rs.getString("uNITPHONENUMBER"));
            setUNITADDRESS(rs.getString("uNITADDRESS"));
            setUNITPOSTCODE(rs.getString("uNITPOSTCODE"));
            setUNITTYPE(rs.getString("uNITTYPE"));
            setDUTYLEVEL(rs.getString("dUTYLEVEL"));
            setDUTYTYPE(rs.getString("dUTYTYPE"));
            setOCCUPATIONCODE(rs.getString("oCCUPATIONCODE"));
            setHOUSEPROPERTY(rs.getString("hOUSEPROPERTY"));
            setLOCALPOLICESTATION(rs.getString("lOCALPOLICESTATION"));
            setROOMADDRESS(rs.getString("rOOMADDRESS"));
            setROOMPOSTCODE(rs.getString("rOOMPOSTCODE"));
            setSELFMONTHINCOME(rs.getString("sELFMONTHINCOME"));
            setFAMILYMONTHINCOME(rs.getString("fAMILYMONTHINCOME"));
            setINCOMESOURCE(rs.getString("iNCOMESOURCE"));
            setROOMPHONE(rs.getString("rOOMPHONE"));
            setMOBILE(rs.getString("mOBILE"));
            setFAMILYSUMQUANTITY(rs.getString("fAMILYSUMQUANTITY"));
            setMARRIAGE(rs.getString("mARRIAGE"));
            setSPOUSENAME(rs.getString("sPOUSENAME"));
            // SPOUSEBORNDATE is converted the same way as BIRTHDAY, so a missing spouse birth date
            // is stored in this object as "null".
            setSPOUSEBORNDATE("" + rs.getDate("sPOUSEBORNDATE"));
            setSPOUSEID(rs.getString("sPOUSEID"));
            setSPOUSEUNIT(rs.getString("sPOUSEUNIT"));
            setSPOUSEJOBTITLE(rs.getString("sPOUSEJOBTITLE"));
            setSPOUSEUNITPHONE(rs.getString("sPOUSEUNITPHONE"));
            setFLAG(rs.getString("fLAG"));
            setWEIGHT(rs.getString("wEIGHT"));
            setSTATURE(rs.getString("sTATURE"));
            intResult = 0;
        } else {
            // When no row matches, no setter runs, so this object keeps whatever field values it
            // held before the call.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before the code is
        // returned.
        rs.close();
        return intResult;
    }

    /**
     * 根据键值相关字段取得数据库中的信息
     *
     * @param: String QUOTATIONNO
     * @param: String SERIALNO
     * @throws Exception
     *
     * @return: int 0-成功 100-无记录
     */
    public int getInfo(String QUOTATIONNO
            , String SERIALNO) throws Exception {
        // This is a read-only path, so no transaction is begun here, unlike in the write wrappers.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The 0 or 100 code from the pool form is passed through unchanged.
            intResult = getInfo(dbpool, QUOTATIONNO, SERIALNO);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 空实现
     *
     * @param: String strSQL
     *
     * @return: void
     */
    public void open(String strSQL) {
    }

    /**
     * 空实现
     *
     * @param: int NumofPages
     *
     * @return: void
     */
    public void fetch(int NumofPages) {
    }

    /**
     * 空实现
     *
     * @return: void
     */
    public void close() {
    }

    /**
     * 取得符合条件的记录条数
     *
     * @param: DbPool dbpool
     * @param: String strWhere
     * @throws Exception
     *
     * @return: int
     */
    public int getCount(DbPool dbpool
            , String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended after WHERE exactly as given, without escaping. It must therefore
        // be a complete condition with its own quoting, for example QUOTATIONNO = 'Q1'. To count
        // every row, pass 1=1; an empty string leaves the statement ending in a bare WHERE.
        String strSQL = " SELECT COUNT(*) FROM PRPQINSUREDNATURE WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row, so its first column is the count. If no row comes back, the
        // method returns the initial 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 取得符合条件的记录条数
     *
     * @param: String strWhere
     * @throws Exception
     *
     * @return: int
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool for a single read with no transaction and returns the count from the
        // pool form.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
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
     * 根据条件尝试性查询
     *
     * @param: String strSQL
     * @throws Exception, SQLException, NamingException
     *
     * @return: Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Here strSQL is a full query, not a where clause. It must select the table's columns by
        // name, because the pool form reads every column by label.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * 根据条件尝试性查询
     *
     * @param: DbPool dbpool
     * @param: String strSQL
     *
     * @throws SQLException, NamingException
     *
     * @return: Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // Builds one new PRPQINSUREDNATURESchema per row. The results are plain schema objects,
        // and this object's own fields are left untouched.
        Vector v = new Vector();
        PRPQINSUREDNATURESchema schema = null;
        // A query that matches nothing skips the loop and returns an empty Vector, never null.
        // Rows are added in the order the query returns them.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PRPQINSUREDNATURESchema();
            schema.setQUOTATIONNO(rs.getString("qUOTATIONNO"));
            schema.setSERIALNO(rs.getString("sERIALNO"));
            schema.setINSUREDFLAG(rs.getString("iNSUREDFLAG"));
            schema.setSEX(rs.getString("sEX"));
            schema.setAGE(rs.getString("aGE"));
            // Dates are converted exactly as in getInfo, so a NULL BIRTHDAY becomes "null" in the
            // returned object.
            schema.setBIRTHDAY("" + rs.getDate("bIRTHDAY"));
            schema.setHEALTH(rs.getString("hEALTH"));
            schema.setJOBTITLE(rs.getString("jOBTITLE"));
            schema.setLOACALWORKYEARS(rs.getString("lOACALWORKYEARS"));
            schema.setEDUCATION(rs.getString("eDUCATION"));
            schema.setTOTALWORKYEARS(rs.getString("tOTALWORKYEARS"));
            schema.setUNIT(rs.getString("uNIT"));
            schema.setUNITPHONENUMBER(rs.getString("uNITPHONENUMBER"));
            schema.setUNITADDRESS(rs.getString("uNITADDRESS"));
            schema.setUNITPOSTCODE(rs.getString("uNITPOSTCODE"));
            schema.setUNITTYPE(rs.getString("uNITTYPE"));
            schema.setDUTYLEVEL(rs.getString("dUTYLEVEL"));
            schema.setDUTYTYPE(rs.getString("dUTYTYPE"));
            schema.setOCCUPATIONCODE(rs.getString("oCCUPATIONCODE"));
            schema.setHOUSEPROPERTY(rs.getString("hOUSEPROPERTY"));
            schema.setLOCALPOLICESTATION(rs.getString("lOCALPOLICESTATION"));
            schema.setROOMADDRESS(rs.getString("rOOMADDRESS"));
            schema.setROOMPOSTCODE(rs.getString("rOOMPOSTCODE"));
            schema.setSELFMONTHINCOME(rs.getString("sELFMONTHINCOME"));
            schema.setFAMILYMONTHINCOME(rs.getString("fAMILYMONTHINCOME"));
            schema.setINCOMESOURCE(rs.getString("iNCOMESOURCE"));
            schema.setROOMPHONE(rs.getString("rOOMPHONE"));
            schema.setMOBILE(rs.getString("mOBILE"));
            schema.setFAMILYSUMQUANTITY(rs.getString("fAMILYSUMQUANTITY"));
            schema.setMARRIAGE(rs.getString("mARRIAGE"));
            schema.setSPOUSENAME(rs.getString("sPOUSENAME"));
            // SPOUSEBORNDATE uses the same Date-to-text conversion, with the same "null" result
            // for a missing value.
            schema.setSPOUSEBORNDATE("" + rs.getDate("sPOUSEBORNDATE"));
            schema.setSPOUSEID(rs.getString("sPOUSEID"));
            schema.setSPOUSEUNIT(rs.getString("sPOUSEUNIT"));
            schema.setSPOUSEJOBTITLE(rs.getString("sPOUSEJOBTITLE"));
            schema.setSPOUSEUNITPHONE(rs.getString("sPOUSEUNITPHONE"));
            schema.setFLAG(rs.getString("fLAG"));
            schema.setWEIGHT(rs.getString("wEIGHT"));
            schema.setSTATURE(rs.getString("sTATURE"));
            // The same schema variable is reassigned on each pass, but each pass creates a new
            // object, so the Vector holds a separate object per row.
            v.add(schema);
        }
        // The result set is closed only after the loop has read every row.
        rs.close();
        return v;
    }

    /**
     * Shared by insert, update, delete and getInfo to keep each value inside its quoted literal.
     * String.valueOf turns a null field into the text "null", and each single quote is doubled, so
     * A'B becomes A''B.
     */
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Has an empty body, so running the class directly does nothing.
     */
    public static void main(String args[]) {
    }

}
