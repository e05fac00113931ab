package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIPayFeeInfSubErrorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for table CIPayFeeInfSubError.
 */
public class DBCIPayFeeInfSubError extends CIPayFeeInfSubErrorSchema {

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
     * O'Neil becomes O''Neil. Every value goes through String.valueOf, so a null field is written
     * as the quoted text null rather than SQL NULL.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * insert data from CIPayFeeInfSubErrorSchema to CIPayFeeInfSubError
     * @param pool DbPool for database connect
     * @exception Exception
     */
    public void insert(DbPool pool) throws Exception {
        // The nine column names and the nine quoted values must stay in the same order.
        // EXTENDCHAR1, EXTENDCHAR2 and FLAG are spelled as the table names them.
        String StrSQL = 
                " Insert Into CIPayFeeInfSubError(" +
                " PayMentNO" +
                ", CertiNo" +
                ", CertiType" +
                ", PreValidNO" +
                ", DemandNO" +
                ", ErrorReason" +
                ", EXTENDCHAR1" +
                ", EXTENDCHAR2" +
                ", FLAG" +
                ") values(" +
                "'" + escape(getPayMentNO()) + "'" + 
                "," + "'" + escape(getCertiNo()) + "'" + 
                "," + "'" + escape(getCertiType()) + "'" + 
                "," + "'" + escape(getPreValidNO()) + "'" + 
                "," + "'" + escape(getDemandNO()) + "'" + 
                "," + "'" + escape(getErrorReason()) + "'" + 
                "," + "'" + escape(getEXTENDCHAR1()) + "'" + 
                "," + "'" + escape(getEXTENDCHAR2()) + "'" + 
                "," + "'" + escape(getFLAG()) + "'" + 
                ")";
        // Runs on the caller's pool and does not commit, so the caller owns the transaction and
        // can group several writes under one commit.
        pool.insert(StrSQL);
    }
    
    /**
     * insert data from CIPayFeeInfSubErrorSchema to CIPayFeeInfSubError
     * @exception Exception
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        // The pool is opened before the try, so if opening fails the exception propagates with no
        // rollback or close.
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex) {
            // Undoes the partial write, then rethrows the same exception to the caller.
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }
    
    /**
     * delete data from CIPayFeeInfSubError
     * @param pool DbPool for database connect
     * @param payMentNO
     * @param certiNo
     * @exception Exception 
     */
    public void delete(DbPool pool, String payMentNO, String certiNo) throws
            Exception {
        // A row is removed only when both PayMentNO and CertiNo match. A row that shares just one
        // of them is left alone, and no match at all is not reported as an error.
        String StrSQL = 
                " Delete From CIPayFeeInfSubError Where PayMentNO = '" +
                escape(payMentNO) + "'" +
                " And CertiNo = " + "'" + escape(certiNo) + "'";
        pool.delete(StrSQL);
    }
    
    /**
     * delete data from CIPayFeeInfSubError
     * @param payMentNO 
     * @param certiNo 
     * @exception Exception
     */
    public void delete(String payMentNO, String certiNo) throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            delete(pool, payMentNO, certiNo);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }
    
    /**
     * update data from CIPayFeeInfSubErrorSchema to CIPayFeeInfSubError
     * @param pool DbPool for database connect
     * @exception Exception
     */
    public void update(DbPool pool) throws Exception {
        // The key pair PayMentNO and CertiNo is set to its own current values and also used in
        // WHERE. This rewrites the remaining seven columns of that row, but it cannot move the row
        // to a different key.
        String StrSQL = 
                " Update CIPayFeeInfSubError Set" +
                " PayMentNO = " + "'" + escape(getPayMentNO()) + "'" + 
                "," + " CertiNo = " + "'" + escape(getCertiNo()) + "'" + 
                "," + " CertiType = " + "'" + escape(getCertiType()) + "'" + 
                "," + " PreValidNO = " + "'" + escape(getPreValidNO()) + "'" + 
                "," + " DemandNO = " + "'" + escape(getDemandNO()) + "'" + 
                "," + " ErrorReason = " + "'" + escape(getErrorReason()) + "'" + 
                "," + " EXTENDCHAR1 = " + "'" + escape(getEXTENDCHAR1()) + "'" + 
                "," + " EXTENDCHAR2 = " + "'" + escape(getEXTENDCHAR2()) + "'" + 
                "," + " FLAG = " + "'" + escape(getFLAG()) + "'" + 
                " Where PayMentNO = " + "'" + escape(getPayMentNO()) + "'" +
                " And CertiNo = " + "'" + escape(getCertiNo()) + "'";
        pool.update(StrSQL);
    }
    
    /**
     * update data from CIPayFeeInfSubErrorSchema to CIPayFeeInfSubError
     * @exception Exception
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }
    
    /**
     * find a row data from CIPayFeeInfSubError by key, and return 0 (if success) or 100 (if no data).
     * @param payMentNO 
     * @param certiNo 
     * @param pool DbPool for database connect
     * @return int
     * @exception Exception
     */
    public int getInfo(DbPool pool, String payMentNO, String certiNo) throws
            Exception {
        int iResult = 0;
        ResultSet rs = null;
        String StrSQL = null;
        StrSQL = " Select * From CIPayFeeInfSubError ";
        // Both key columns are required, so rows for the same PayMentNO with other CertiNo values
        // are not read.
        StrSQL += "Where PayMentNO = '" + escape(payMentNO) + "'" +
                         " And CertiNo = " + "'" + escape(certiNo) + "'";
        rs = pool.query(StrSQL);

        // Only the first matching row is read. JDBC treats column labels as case-insensitive, so
        // eXTENDCHAR1 and fLAG resolve to EXTENDCHAR1 and FLAG.
        if (rs.next()) {
            this.setPayMentNO(rs.getString("payMentNO"));
            this.setCertiNo(rs.getString("certiNo"));
            this.setCertiType(rs.getString("certiType"));
            this.setPreValidNO(rs.getString("preValidNO"));
            this.setDemandNO(rs.getString("demandNO"));
            this.setErrorReason(rs.getString("errorReason"));
            this.setEXTENDCHAR1(rs.getString("eXTENDCHAR1"));
            this.setEXTENDCHAR2(rs.getString("eXTENDCHAR2"));
            this.setFLAG(rs.getString("fLAG"));
            iResult = 0;
        } else { // 没有找到记录
            // When nothing matches, this object's fields keep whatever values they held before the
            // call.
            iResult = 100;
        }
        rs.close();
        return iResult;
    }
    
    /**
     * find a row data from CIPayFeeInfSubError by key, and return 0 (if success) or 100 (if no data).
     * @param payMentNO 
     * @param certiNo 
     * @return int
     * @exception Exception
     */
    public int getInfo(String payMentNO, String certiNo) throws Exception {
        int iResult = 0;
        DbPool pool = new DbPool();
        String Code = SysConst.getProperty("DDCCDATASOURCE");
        pool.open(Code);
        try {
            // This is a read, so no transaction is begun.
            iResult = getInfo(pool, payMentNO, certiNo);
            pool.close();
        }
        catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return iResult;
    }
    
    /**
     * no-op
     * @param strSql String
     */
    public void open(String strSql) {

    }
    
    /**
     * no-op
     * @param limitDown int
     */
    public void fetch(int limitDown) {

    }
    
    /**
     * no-op
     */
    public void close() {

    }
    
    /**
     * count rows in table by condition;
     * @param pool DbPool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool pool, String strWhere) throws Exception {
        String strSQL = "";
        ResultSet rs;
        int iCount = 0;
        // strWhere is appended exactly as given after WHERE, so it must be a complete condition
        // such as PayMentNO = 'x'. An empty string leaves WHERE with nothing after it.
        strSQL = " SELECT COUNT(*) FROM CIPayFeeInfSubError WHERE " + strWhere;
        rs = pool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) without GROUP BY yields exactly one row, so 0 means no row matched.
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }
    
    /**
     * count rows in table by condition;
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            iCount = getCount(pool, strWhere);
            pool.close();
        }
        catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return iCount;
    }
    
    /**
     * get schemas by a complete SQL query;
     * @param strSQL String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {

        Vector vtResult = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException get their own handlers. Any other exception
            // still passes through finally, which closes the pool.
            vtResult = findByConditions(pool, strSQL);
            pool.close();
        }
        catch (SQLException ex) {
            pool.close();
            throw ex;
        } catch (NamingException ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return vtResult;
    }
    
    /**
     * get schemas by a complete SQL query;
     * @param pool DbPool
     * @param strSQL String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool pool, String strSQL) throws
            SQLException, NamingException {
        Vector vtResult = new Vector();
        CIPayFeeInfSubErrorSchema schema = null;
        ResultSet rs;
        // strSQL must be a full query whose result includes all nine columns read below, because
        // each one is fetched by name.
        rs = pool.query(strSQL);
        while (rs.next()) {
            // Each row fills a new schema object, not this one. Rows keep the query's order, and
            // an empty result gives an empty Vector.
            schema = new CIPayFeeInfSubErrorSchema();
            schema.setPayMentNO(rs.getString("payMentNO"));
            schema.setCertiNo(rs.getString("certiNo"));
            schema.setCertiType(rs.getString("certiType"));
            schema.setPreValidNO(rs.getString("preValidNO"));
            schema.setDemandNO(rs.getString("demandNO"));
            schema.setErrorReason(rs.getString("errorReason"));
            schema.setEXTENDCHAR1(rs.getString("eXTENDCHAR1"));
            schema.setEXTENDCHAR2(rs.getString("eXTENDCHAR2"));
            schema.setFLAG(rs.getString("fLAG"));
            vtResult.add(schema);
        }
        rs.close();
        return vtResult;
    }

    /**
     * @param args String[]
     */
    public static void main(String[] args) {

    }
}
