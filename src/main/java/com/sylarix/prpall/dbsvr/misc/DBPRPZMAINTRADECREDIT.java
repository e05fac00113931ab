/*
 * Reads and writes rows of the PRPZMAINTRADECREDIT table through the fields inherited from
 * PRPZMAINTRADECREDITSchema, composing every statement as a SQL string whose values are quoted and
 * have their single quotes doubled. PROVISONALNO alone identifies a row: delete and getInfo take
 * it as an argument, while insert and update take all thirteen values from the object's getters.
 * Each operation has a form taking a caller-opened DbPool, which leaves transactions and closing
 * to the caller, and a form that opens a pool on the DDCCDATASOURCE property and closes it itself,
 * with a transaction around insert, delete and update. getInfo fills this object from the found
 * row, whereas findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPZMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 系统名 : DDCC
 * 摘  要 : PRPZMAINTRADECREDIT表对应的操作类
 */

public class DBPRPZMAINTRADECREDIT extends PRPZMAINTRADECREDITSchema {
    /**
     * 插入方法,带入连接池
     */
    public void insert(DbPool dbpool) throws Exception{
        // All thirteen values pass through escapeQuote, which takes a String, so each getter
        // yields text and even period and limit columns such as MAXPERIOD and DISCRETIONARYLIMIT
        // are sent as quoted literals; any conversion to a column's own type is left to the
        // database.
        String strSQL = " Insert Into PRPZMAINTRADECREDIT(" +
        	            " PROVISONALNO, " +
                        " RISKCODE, " +
                        " CREDITLIMITREFNO, " +
                        " BUSINESSSOURCE, " +
                        " BANK, " +
                        " ACCOUNTNO, " +
                        " MAXEXTPERIOD, " +
                        " DEFAULTOCCURS, " +
                        " LATESTTIME, " +
                        " MAXPERIOD, " +
                        " DISCRETIONARYLIMIT, " +
                        " REMARK, " +
                        " FLAG) values(" +
        	            "'"+escapeQuote(getPROVISONALNO())+"'" +
        	            "," + "'"+escapeQuote(getRISKCODE())+"'" + 
                        "," + "'"+escapeQuote(getCREDITLIMITREFNO())+"'" + 
                        "," + "'"+escapeQuote(getBUSINESSSOURCE())+"'" + 
                        "," + "'"+escapeQuote(getBANK())+"'" + 
                        "," + "'"+escapeQuote(getACCOUNTNO())+"'" + 
                        "," + "'"+escapeQuote(getMAXEXTPERIOD())+"'" + 
                        "," + "'"+escapeQuote(getDEFAULTOCCURS())+"'" + 
                        "," + "'"+escapeQuote(getLATESTTIME())+"'" + 
                        "," + "'"+escapeQuote(getMAXPERIOD())+"'" + 
                        "," + "'"+escapeQuote(getDISCRETIONARYLIMIT())+"'" + 
                        "," + "'"+escapeQuote(getREMARK())+"'" + 
                        "," + "'"+escapeQuote(getFLAG())+"'" +
                        ")";
        // Uses the caller's pool as is, with no begin or commit here, so the insert becomes part
        // of the caller's transaction and is committed or rolled back with it.
        dbpool.insert(strSQL);
    }
    /**
     * 不带连接池的插入方法
     */
    public void insert() throws Exception{
        // Opens a fresh pool so this insert runs and commits in its own transaction, separate from
        // any other work the caller is doing.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            // The transaction is rolled back before the exception is rethrown, so a failed insert
            // leaves nothing committed; the finally block closes the pool whichever way the try
            // ends.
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
    public void delete(DbPool dbpool, String pROVISONALNO) throws Exception{
        // Since the key is PROVISONALNO alone, every row with that number is removed; if none
        // match the statement deletes nothing and this code raises no error.
        String strSQL = " Delete From PRPZMAINTRADECREDIT Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(pROVISONALNO)+"'" ;
        dbpool.delete(strSQL);
    }
    /**
     * 不带连接池的删除方法
     */
    public void delete(String pROVISONALNO) throws Exception{
        // Wrapping the single delete in its own transaction means it is committed immediately and
        // cannot be undone together with other changes.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool, pROVISONALNO);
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
        // The WHERE clause takes PROVISONALNO from the same getter that feeds the SET list, so
        // PROVISONALNO is set to the value it already has and cannot be changed by this method; to
        // move a record to another number, delete and insert instead. All other twelve columns are
        // overwritten with the object's current values.
        String strSQL = " Update PRPZMAINTRADECREDIT Set " +
                        " PROVISONALNO = " + "'"+escapeQuote(getPROVISONALNO())+"'" + 
                        "," + " RISKCODE = " + "'"+escapeQuote(getRISKCODE())+"'" + 
                        "," + " CREDITLIMITREFNO = " + "'"+escapeQuote(getCREDITLIMITREFNO())+"'" + 
                        "," + " BUSINESSSOURCE = " + "'"+escapeQuote(getBUSINESSSOURCE())+"'" + 
                        "," + " BANK = " + "'"+escapeQuote(getBANK())+"'" + 
                        "," + " ACCOUNTNO = " + "'"+escapeQuote(getACCOUNTNO())+"'" + 
                        "," + " MAXEXTPERIOD = " + "'"+escapeQuote(getMAXEXTPERIOD())+"'" + 
                        "," + " DEFAULTOCCURS = " + "'"+escapeQuote(getDEFAULTOCCURS())+"'" + 
                        "," + " LATESTTIME = " + "'"+escapeQuote(getLATESTTIME())+"'" + 
                        "," + " MAXPERIOD = " + "'"+escapeQuote(getMAXPERIOD())+"'" + 
                        "," + " DISCRETIONARYLIMIT = " + "'"+escapeQuote(getDISCRETIONARYLIMIT())+"'" + 
                        "," + " REMARK = " + "'"+escapeQuote(getREMARK())+"'" + 
                        "," + " FLAG = " + "'"+escapeQuote(getFLAG())+"'" +
        	            " Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(getPROVISONALNO())+"'" ;
        // No transaction control here; the caller's pool decides when the update is committed.
        dbpool.update(strSQL);
    }
    /**
     * 不带连接池的更新方法
     */
    public void update() throws Exception{
        // Uses its own pool and transaction, so the update is committed as soon as it succeeds.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception e){
            // Rollback before rethrow keeps a failed update from being partly applied; the pool is
            // closed in finally in either case.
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
    public int getInfo(DbPool dbpool, String pROVISONALNO) throws Exception{
        int intResult = 0;
        // Only PROVISONALNO is matched, so the returned row is the first the database gives for
        // that number.
        String strSQL = " Select * From PRPZMAINTRADECREDIT Where " +
        	            " PROVISONALNO = " + "'"+escapeQuote(pROVISONALNO)+"'" ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Column labels are looked up by name, and JDBC ignores their case, so the mixed-case
        // names here still match the table's columns. Each of the thirteen setters overwrites this
        // object's field.
        if(resultSet.next()){
	        setPROVISONALNO(resultSet.getString("pROVISONALNO"));
	        setRISKCODE(resultSet.getString("rISKCODE"));
	        setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
	        setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
	        setBANK(resultSet.getString("bANK"));
	        setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
	        setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
	        setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
	        setLATESTTIME(resultSet.getString("lATESTTIME"));
	        setMAXPERIOD(resultSet.getString("mAXPERIOD"));
	        setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
	        setREMARK(resultSet.getString("rEMARK"));
	        setFLAG(resultSet.getString("fLAG"));
            intResult = 0;
        }else{
            // When no row matches, 100 is returned and none of the setters run, so this object
            // keeps the values it had before the call; callers should test for 0 before using
            // them.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    /**
     * 不带连接池读取数据方法
     */
    public int getInfo(String pROVISONALNO) throws Exception{
        // Reads only, so no transaction is begun on this pool.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, pROVISONALNO);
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
     * Empty body: open, fetch and close have no effect here; each method opens and closes its own
     * pool instead.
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
        // The condition text is added after WHERE exactly as passed, without quote doubling, so
        // the caller builds a full, already quoted condition, e.g. BANK = 'B1'.
        String strSQL = " SELECT COUNT(*) FROM PRPZMAINTRADECREDIT WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // A COUNT(*) query returns one row whose first column holds the count; intCount keeps 0
        // only if no row arrives.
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
        // Opens a pool just for the count and closes it before returning.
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
            // Only SQLException and NamingException are caught by name; any other exception still
            // goes through finally, which closes the pool.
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
        // strSQL must be a complete SELECT whose rows carry all thirteen PRPZMAINTRADECREDIT
        // columns, because each is read by name. Each row becomes a new PRPZMAINTRADECREDITSchema,
        // leaving this object's own fields untouched; an empty result gives an empty Vector, not
        // null.
        Vector vector = new Vector();
        PRPZMAINTRADECREDITSchema pRPZMAINTRADECREDITSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){
        	pRPZMAINTRADECREDITSchema = new PRPZMAINTRADECREDITSchema();
	        pRPZMAINTRADECREDITSchema.setPROVISONALNO(resultSet.getString("pROVISONALNO"));
	        pRPZMAINTRADECREDITSchema.setRISKCODE(resultSet.getString("rISKCODE"));
	        pRPZMAINTRADECREDITSchema.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
	        pRPZMAINTRADECREDITSchema.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
	        pRPZMAINTRADECREDITSchema.setBANK(resultSet.getString("bANK"));
	        pRPZMAINTRADECREDITSchema.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
	        pRPZMAINTRADECREDITSchema.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
	        pRPZMAINTRADECREDITSchema.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
	        pRPZMAINTRADECREDITSchema.setLATESTTIME(resultSet.getString("lATESTTIME"));
	        pRPZMAINTRADECREDITSchema.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
	        pRPZMAINTRADECREDITSchema.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
	        pRPZMAINTRADECREDITSchema.setREMARK(resultSet.getString("rEMARK"));
	        pRPZMAINTRADECREDITSchema.setFLAG(resultSet.getString("fLAG"));
            vector.add(pRPZMAINTRADECREDITSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles every single quote so the value stays inside its quoted SQL literal, e.g. a'b
     * becomes a''b; null is returned unchanged as null.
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
