/*
 * Inserts, updates, deletes, reads and counts rows of the PrpGtask1 table, using the fields
 * inherited from PrpGtask1Schema. Most operations come in two forms. One takes a caller-supplied
 * DbPool, runs one statement and leaves the connection and transaction to the caller. The other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE configuration property,
 * delegates to the first form and closes the pool. Writes take every column value from the
 * inherited getters, while reads copy columns back through the setters, turning integer and date
 * columns into strings.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpGtask1Schema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * A row is identified by six columns together: TaskType, ModelNo, CaseIdNo, CertiNo, SerialNo and
 * CurrentNode. The keyed delete, update and getInfo all match on these six.
 */
public class DBPrpGtask1 extends PrpGtask1Schema {

    /*
     *  插入方法
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 26 placeholders are bound by position below, so the getter order must match this
        // column list exactly. Adding a column means extending the list, adding a placeholder and
        // adding a setString at the same position.
        String strSQL =
            " Insert Into PrpGtask1("
                + " TaskType, ModelNo, CaseIdNo, ClassCode, RiskCode, ComCode, MakeCom, OperatorCode, CertiType, CertiNo, SerialNo, Times, MaxGrade, TaskExplain, SysTime, FatherNode, CurrentNode, SonNode, LimitDay, CurrentGrade, UnderWriteCode, DealDate, DealResult, HandleText, NextGrade, Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The prepared statement is held inside dbpool, so the setString calls and the execute
        // below act on it until closePreparedStatement releases it.
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getTaskType());
        dbpool.setString(index++, getModelNo());
        dbpool.setString(index++, getCaseIdNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getTimes());
        dbpool.setString(index++, getMaxGrade());
        dbpool.setString(index++, getTaskExplain());
        dbpool.setString(index++, getSysTime());
        dbpool.setString(index++, getFatherNode());
        dbpool.setString(index++, getCurrentNode());
        dbpool.setString(index++, getSonNode());
        dbpool.setString(index++, getLimitDay());
        dbpool.setString(index++, getCurrentGrade());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getDealDate());
        dbpool.setString(index++, getDealResult());
        dbpool.setString(index++, getHandleText());
        dbpool.setString(index++, getNextGrade());
        dbpool.setString(index++, getFlag());
        // Runs inside whatever transaction the caller has begun on dbpool; nothing here commits.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
	
    /*
     *  插入方法
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a separate pool, so this insert commits on its own and cannot join a caller's
        // transaction; use insert(DbPool) to write inside an existing one.
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The row is committed only after insert returns. Any exception from the insert or the
            // commit rolls the transaction back and is rethrown unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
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
	
    /*
     *  删除方法
     */
    public void delete(DbPool dbpool, String tmpTaskType, String tmpModelNo, String tmpCaseIdNo, String tmpCertiNo, String tmpSerialNo, String tmpCurrentNode) throws Exception {
        // A row is removed only when all six key values match. The update count is not checked, so
        // a key matching no row ends without error.
        String strSQL = " Delete From PrpGtask1 Where TaskType = ? And ModelNo = ? And CaseIdNo = ? And CertiNo = ? And SerialNo = ? And CurrentNode = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, tmpTaskType);
        dbpool.setString(index++, tmpModelNo);
        dbpool.setString(index++, tmpCaseIdNo);
        dbpool.setString(index++, tmpCertiNo);
        dbpool.setString(index++, tmpSerialNo);
        dbpool.setString(index++, tmpCurrentNode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
	
    /*
     *  按主键删除数据库对象
     */
    public void delete(String tmpTaskType, String tmpModelNo, String tmpCaseIdNo, String tmpCertiNo, String tmpSerialNo, String tmpCurrentNode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Same begin, delegate, commit pattern as insert(), with rollback and rethrow on any
            // exception.
            delete(dbpool, tmpTaskType, tmpModelNo, tmpCaseIdNo, tmpCertiNo, tmpSerialNo, tmpCurrentNode);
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
	
    /*
     *  更新方法
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET clause binds 26 values at indexes 1 to 26, and the WHERE key binds six more at
        // 27 to 32, all from the same getters. The row updated is therefore the one whose key
        // equals the current field values. Changing a key field before calling update targets the
        // row with the new key, not the old one.
        String strSQL =
            " Update PrpGtask1 Set "
                + " TaskType = ?, ModelNo = ?, CaseIdNo = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, MakeCom = ?, OperatorCode = ?, CertiType = ?, CertiNo = ?, SerialNo = ?, Times = ?, MaxGrade = ?, TaskExplain = ?, SysTime = ?, FatherNode = ?, CurrentNode = ?, SonNode = ?, LimitDay = ?, CurrentGrade = ?, UnderWriteCode = ?, DealDate = ?, DealResult = ?, HandleText = ?, NextGrade = ?, Flag = ?"
                + " Where TaskType = ? And ModelNo = ? And CaseIdNo = ? And CertiNo = ? And SerialNo = ? And CurrentNode = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getTaskType());
        dbpool.setString(index++, getModelNo());
        dbpool.setString(index++, getCaseIdNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getCertiType());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getTimes());
        dbpool.setString(index++, getMaxGrade());
        dbpool.setString(index++, getTaskExplain());
        dbpool.setString(index++, getSysTime());
        dbpool.setString(index++, getFatherNode());
        dbpool.setString(index++, getCurrentNode());
        dbpool.setString(index++, getSonNode());
        dbpool.setString(index++, getLimitDay());
        dbpool.setString(index++, getCurrentGrade());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getDealDate());
        dbpool.setString(index++, getDealResult());
        dbpool.setString(index++, getHandleText());
        dbpool.setString(index++, getNextGrade());
        dbpool.setString(index++, getFlag());
        // Key values for the WHERE clause, in the same order as its six conditions.
        dbpool.setString(index++, getTaskType());
        dbpool.setString(index++, getModelNo());
        dbpool.setString(index++, getCaseIdNo());
        dbpool.setString(index++, getCertiNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getCurrentNode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
	
    /*
     *  更新对应类变量的数据库对象
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Runs the update inside its own transaction on a separate pool, rolling back and
            // rethrowing on failure.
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

    /*
     *  读取实例方法
     */
    public int getInfo(DbPool dbpool, String tmpTaskType, String tmpModelNo, String tmpCaseIdNo, String tmpCertiNo, String tmpSerialNo, String tmpCurrentNode) throws Exception {
        // Returns 0 when a row is found and its columns are copied into this object's fields.
        // Returns 100 when no row matches, and the fields then keep their previous values.
        int intResult = 0;
        String strSQL = " Select * From PrpGtask1 Where TaskType = ? And ModelNo = ? And CaseIdNo = ? And CertiNo = ? And SerialNo = ? And CurrentNode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, tmpTaskType);
        dbpool.setString(2, tmpModelNo);
        dbpool.setString(3, tmpCaseIdNo);
        dbpool.setString(4, tmpCertiNo);
        dbpool.setString(5, tmpSerialNo);
        dbpool.setString(6, tmpCurrentNode);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first returned row is read; any further matches are ignored.
        if(rs.next()) {
            setTaskType(rs.getString("taskType"));
            // Integer columns go through getInt and string concatenation, so a stored 5 becomes
            // "5". A SQL NULL becomes "0", because JDBC getInt returns zero for NULL.
            setModelNo("" + rs.getInt("modelNo"));
            setCaseIdNo(rs.getString("caseIdNo"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setMakeCom(rs.getString("makeCom"));
            setOperatorCode(rs.getString("operatorCode"));
            setCertiType(rs.getString("certiType"));
            setCertiNo(rs.getString("certiNo"));
            setSerialNo("" + rs.getInt("serialNo"));
            setTimes("" + rs.getInt("times"));
            setMaxGrade("" + rs.getInt("maxGrade"));
            setTaskExplain(rs.getString("taskExplain"));
            // Date columns are concatenated from a java.sql.Date, giving the yyyy-mm-dd form, or
            // the text "null" when the column is NULL.
            setSysTime("" + rs.getDate("sysTime"));
            setFatherNode("" + rs.getInt("fatherNode"));
            setCurrentNode("" + rs.getInt("currentNode"));
            setSonNode("" + rs.getInt("sonNode"));
            setLimitDay("" + rs.getInt("limitDay"));
            setCurrentGrade("" + rs.getInt("currentGrade"));
            setUnderWriteCode(rs.getString("underWriteCode"));
            setDealDate("" + rs.getDate("dealDate"));
            setDealResult(rs.getString("dealResult"));
            setHandleText(rs.getString("handleText"));
            setNextGrade("" + rs.getInt("nextGrade"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;// 没有查询到记录
        }
        // Both the result set and the prepared statement are closed before returning, while the
        // pool itself stays open for the caller.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
	
    /*
     * 读取实例
     */
    public int getInfo(String tmpTaskType, String tmpModelNo, String tmpCaseIdNo, String tmpCertiNo, String tmpSerialNo, String tmpCurrentNode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // No transaction is begun because this only reads. The pool is closed on success and
        // failure, and the 0 or 100 result is passed through.
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, tmpTaskType, tmpModelNo, tmpCaseIdNo, tmpCertiNo, tmpSerialNo, tmpCurrentNode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String tmpSQL) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    public int getCount(DbPool dbpool, String strConditions) throws Exception
    {
        int intCount = 0;
        // strConditions is appended after WHERE as raw SQL text and must be a complete condition.
        // For example, Flag = '1' gives SELECT COUNT(*) FROM PrpGtask1 WHERE Flag = '1'.
        String strSQL = " SELECT COUNT(*) " + " FROM PrpGtask1" + " WHERE " + strConditions;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row whose first column is the count; if no row comes back, the
        // method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strConditions) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Read-only, so no transaction; the pool is closed on every path and the count is
            // passed through.
            intCount = getCount(dbpool, strConditions);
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
     * Only SQLException and NamingException are caught explicitly. Any other exception still
     * passes through the finally block, which closes the pool before the exception propagates.
     */
    public Vector findByConditions(String strConditions) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strConditions);
            // 处理完成后要释放数据源
            dbpool.close();
        } catch (SQLException ex) {
            // 如果产生异常处理异常信息
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            // 如果产生异常处理异常信息
            dbpool.close();
            throw ex;
        } finally {
            // 处理完成后要释放数据源
            dbpool.close();
        }
        return vector;
    }

    /*
    * 执行给定的查询语句，并把结果保存在集合里返回给调用类
    */
    public Vector findByConditions(DbPool dbpool,String strConditions) throws SQLException, NamingException {
        Vector vector = new Vector();
        //读数据库
        String strSQL = strConditions;
        PrpGtask1Schema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()){
            // A new PrpGtask1Schema is built for each row, so the Vector holds one object per row
            // in query order and this object's fields are untouched. An empty result gives an
            // empty Vector.
            schema = new PrpGtask1Schema();
            schema.setTaskType(rs.getString("taskType"));
            schema.setModelNo("" + rs.getInt("modelNo"));
            schema.setCaseIdNo(rs.getString("caseIdNo"));
            schema.setClassCode(rs.getString("classCode"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setComCode(rs.getString("comCode"));
            schema.setMakeCom(rs.getString("makeCom"));
            schema.setOperatorCode(rs.getString("operatorCode"));
            schema.setCertiType(rs.getString("certiType"));
            schema.setCertiNo(rs.getString("certiNo"));
            schema.setSerialNo("" + rs.getInt("serialNo"));
            schema.setTimes("" + rs.getInt("times"));
            schema.setMaxGrade("" + rs.getInt("maxGrade"));
            schema.setTaskExplain(rs.getString("taskExplain"));
            // Same conversions as getInfo: NULL integers become "0" and NULL dates become the text
            // "null".
            schema.setSysTime("" + rs.getDate("sysTime"));
            schema.setFatherNode("" + rs.getInt("fatherNode"));
            schema.setCurrentNode("" + rs.getInt("currentNode"));
            schema.setSonNode("" + rs.getInt("sonNode"));
            schema.setLimitDay("" + rs.getInt("limitDay"));
            schema.setCurrentGrade("" + rs.getInt("currentGrade"));
            schema.setUnderWriteCode(rs.getString("underWriteCode"));
            schema.setDealDate("" + rs.getDate("dealDate"));
            schema.setDealResult(rs.getString("dealResult"));
            schema.setHandleText(rs.getString("handleText"));
            schema.setNextGrade("" + rs.getInt("nextGrade"));
            schema.setFlag(rs.getString("flag"));			
            vector.add(schema);
        }
        //处理完成后关闭结果集
        rs.close();
        return vector;
    }

    public static void main(String[] argv) {
    }
}
