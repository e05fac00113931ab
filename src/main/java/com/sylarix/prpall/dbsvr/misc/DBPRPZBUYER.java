/*
 * Maps rows of the PRPZBUYER table onto the fields inherited from PRPZBUYERSchema, building each
 * SQL statement as text with single quotes doubled by escapeQuote. Each operation has two forms:
 * one runs on a DbPool the caller has opened and leaves transaction handling and closing to the
 * caller, while the form without a pool opens one on the DDCCDATASOURCE property and closes it
 * itself, wrapping insert, delete and update in a transaction. Rows are keyed by PROVISONALNO,
 * ITEMKINDNO and SERIALNO together. insert and update read values from the object's own getters,
 * while delete and getInfo take the key as arguments, and getInfo loads the found row back into
 * this object.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPZBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 系统名 : DDCC
 * 摘  要 : PRPZBUYER表对应的操作类
 */

public class DBPRPZBUYER extends PRPZBUYERSchema {
    /**
     * 插入方法,带入连接池
     */
    public void insert(DbPool dbpool) throws Exception{
        // Every column, key columns included, is written as a quoted string literal, and quotes
        // inside a value are doubled first, e.g. O'Neil is sent as 'O''Neil'.
        String strSQL = " Insert Into PRPZBUYER(" +
        	            " PROVISONALNO, " +
                        " ITEMKINDNO, " +
                        " SERIALNO, " +
                        " BUYERCODE, " +
                        " BUYERNAME, " +
                        " BUYERADDRESS, " +
                        " REMARK, " +
                        " FLAG) values(" +
        	            "'"+escapeQuote(getPROVISONALNO())+"'" +
        	            "," + "'"+escapeQuote(getITEMKINDNO())+"'" + 
                        "," + "'"+escapeQuote(getSERIALNO())+"'" + 
                        "," + "'"+escapeQuote(getBUYERCODE())+"'" + 
                        "," + "'"+escapeQuote(getBUYERNAME())+"'" + 
                        "," + "'"+escapeQuote(getBUYERADDRESS())+"'" + 
                        "," + "'"+escapeQuote(getREMARK())+"'" + 
                        "," + "'"+escapeQuote(getFLAG())+"'" +
                        ")";
        // Runs on the caller's pool without beginning or committing, so it joins whatever
        // transaction the caller has open and rolls back with the caller's other statements.
        dbpool.insert(strSQL);
    }
    /**
     * 不带连接池的插入方法
     */
    public void insert() throws Exception{
        // A private pool means this insert commits on its own and cannot be grouped with other
        // writes; use insert(DbPool) to share one transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            // Rollback comes before the rethrow, so a failed insert leaves no row behind; the
            // finally block closes the pool on both the success and the failure path.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 删除方法,带入连接池
     */
    public void delete(DbPool dbpool, String pROVISONALNO, String iTEMKINDNO, String sERIALNO) throws Exception{
        // A row is removed only when all three key parts equal the arguments; if any one differs
        // nothing is deleted, and this code reports no error for that.
        String strSQL = " Delete From PRPZBUYER Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(pROVISONALNO)+"'" +
                        " And ITEMKINDNO = " + "'"+escapeQuote(iTEMKINDNO)+"'" + 
                        " And SERIALNO = " + "'"+escapeQuote(sERIALNO)+"'" ;
        dbpool.delete(strSQL);
    }
    /**
     * 不带连接池的删除方法
     */
    public void delete(String pROVISONALNO, String iTEMKINDNO, String sERIALNO) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool, pROVISONALNO, iTEMKINDNO, sERIALNO);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 更新方法,带入连接池
     */
    public void update(DbPool dbpool) throws Exception{
        // The WHERE clause reads the same getters as the SET list, so the key columns are set to
        // the values they already match: the row changed is the one whose key equals this object's
        // current key, and the key itself cannot be altered here. Typical order is getInfo, then
        // setters on non-key fields, then update.
        String strSQL = " Update PRPZBUYER Set " +
                        " PROVISONALNO = " + "'"+escapeQuote(getPROVISONALNO())+"'" + 
                        "," + " ITEMKINDNO = " + "'"+escapeQuote(getITEMKINDNO())+"'" + 
                        "," + " SERIALNO = " + "'"+escapeQuote(getSERIALNO())+"'" + 
                        "," + " BUYERCODE = " + "'"+escapeQuote(getBUYERCODE())+"'" + 
                        "," + " BUYERNAME = " + "'"+escapeQuote(getBUYERNAME())+"'" + 
                        "," + " BUYERADDRESS = " + "'"+escapeQuote(getBUYERADDRESS())+"'" + 
                        "," + " REMARK = " + "'"+escapeQuote(getREMARK())+"'" + 
                        "," + " FLAG = " + "'"+escapeQuote(getFLAG())+"'" +
        	            " Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(getPROVISONALNO())+"'" +
        	            " And ITEMKINDNO = " + "'"+escapeQuote(getITEMKINDNO())+"'" +
        	            " And SERIALNO = " + "'"+escapeQuote(getSERIALNO())+"'" ;
        dbpool.update(strSQL);
    }
    /**
     * 不带连接池的更新方法
     */
    public void update() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 取得数据方法,带入连接池及主键字段
     * 0-成功,100-无数据
     */
    public int getInfo(DbPool dbpool, String pROVISONALNO, String iTEMKINDNO, String sERIALNO) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PRPZBUYER Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(pROVISONALNO)+"'" +
                        " And ITEMKINDNO = " + "'"+escapeQuote(iTEMKINDNO)+"'" + 
                        " And SERIALNO = " + "'"+escapeQuote(sERIALNO)+"'" ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; with the full three-part key at most one is expected. JDBC
        // matches column labels without regard to case, so the lower-case first letters still find
        // the columns.
        if(resultSet.next()){
	        setPROVISONALNO(resultSet.getString("pROVISONALNO"));
	        setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
	        setSERIALNO(resultSet.getString("sERIALNO"));
	        setBUYERCODE(resultSet.getString("bUYERCODE"));
	        setBUYERNAME(resultSet.getString("bUYERNAME"));
	        setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
	        setREMARK(resultSet.getString("rEMARK"));
	        setFLAG(resultSet.getString("fLAG"));
            intResult = 0;
        }else{
            // On 100 no setter has run, so the object's fields keep whatever they held before the
            // call; check the return value before reading them.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    /**
     * 不带连接池读取数据方法
     */
    public int getInfo(String pROVISONALNO, String iTEMKINDNO, String sERIALNO) throws Exception{
        // No transaction is begun because getInfo only reads.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, pROVISONALNO, iTEMKINDNO, sERIALNO);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty body: calling open, fetch or close here touches no pool or result set.
     */
    public void open(String strSQL){
    }

    public void fetch(int index){
    }

    public void close(){
    }
    /**
     * 返回符合条件的记录数
     * @参数 String whereClause
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;
        // strWhere is appended exactly as given, with no quote doubling, so the caller must pass a
        // complete, already quoted condition such as BUYERCODE = 'B01'.
        String strSQL = " SELECT COUNT(*) FROM PRPZBUYER WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row, so column 1 of it is the count; intCount stays 0 only if no row
        // comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * 返回符合条件的记录数
     * @参数 String whereClause
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intCount;
    }
    /**
     * 包括部分主键,非主键字段的查询方法,不带入连接池
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException{
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // Only SQLException and NamingException get their own catch; any other exception still
            // passes through the finally block, which closes the pool.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch(SQLException e1){
            dbpool.close();
            throw e1;
        }catch(NamingException e2){
            dbpool.close();
            throw e2;
        }finally{
            dbpool.close();
        }
        return vector;
    }
    /**
     * 包括部分主键,非主键字段的查询方法,带入连接池
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException{
        // strSQL must be a full SELECT returning all eight PRPZBUYER columns, since each is read
        // by name into a new plain PRPZBUYERSchema, not into this object. No rows gives an empty
        // Vector, never null.
        Vector vector = new Vector();
        PRPZBUYERSchema pRPZBUYERSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){
        	pRPZBUYERSchema = new PRPZBUYERSchema();
	        pRPZBUYERSchema.setPROVISONALNO(resultSet.getString("pROVISONALNO"));
	        pRPZBUYERSchema.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
	        pRPZBUYERSchema.setSERIALNO(resultSet.getString("sERIALNO"));
	        pRPZBUYERSchema.setBUYERCODE(resultSet.getString("bUYERCODE"));
	        pRPZBUYERSchema.setBUYERNAME(resultSet.getString("bUYERNAME"));
	        pRPZBUYERSchema.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
	        pRPZBUYERSchema.setREMARK(resultSet.getString("rEMARK"));
	        pRPZBUYERSchema.setFLAG(resultSet.getString("fLAG"));
            vector.add(pRPZBUYERSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. it's
     * becomes it''s; a null value is returned as null.
     */
    private static String escapeQuote(String value){
        if(value == null){
            return null;
        }
        return value.replaceAll("'", "''");
    }

    public static void main(String[] args){
    }
}
