/*
 * Stores and loads the eight columns of PrpRdangerPlan rows from this object's inherited schema
 * fields, keying each row by ReNewalNo, DangerNo and SerialNo together. Each operation builds a
 * literal SQL statement with values quoted through sqlValue. Most operations come in two forms:
 * one runs on a caller's DbPool inside the caller's transaction, and the other opens its own
 * connection from the DDCCDATASOURCE data source, adds begin/commit or rollback around writes, and
 * closes it. getInfo loads this object in place, while findByConditions returns new schema
 * objects, one per row.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangerPlanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

// reNewalNo char[21] 续保通知书号码
// dangerNo number[22] 危险单位编号
// serialNo number[22] 序号
// payNo number[22] 缴费次数
// planDate date[7] 应收日期
// currency char[3] 币别
// planFee char[18] 应收金额
// flag char[2] 标志
public class DBPrpRdangerPlan extends PrpRdangerPlanSchema
{

 public DBPrpRdangerPlan() {
 }

 /**
  * Same escaping as for the item table: the value's text with each ' doubled, so a'b is written as
  * 'a''b', and a null value becomes the text null.
  */
 private static String sqlValue(Object value)
 {
    return String.valueOf(value).replace("'", "''");
 }

 public void insert(DbPool conn) throws Exception
 {
    // PlanDate goes in as quoted text like the other seven values, so its string form must be one
    // the database converts to the date column.
    String strSQL = " Insert Into PrpRdangerPlan( ReNewalNo, DangerNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, Flag) values('"+
                    sqlValue(getReNewalNo())+"'"+","+"'"+
                    sqlValue(getDangerNo())+"'"+","+"'"+
                    sqlValue(getSerialNo())+"'"+","+"'"+
                    sqlValue(getPayNo())+"'"+","+"'"+
                    sqlValue(getPlanDate())+"'"+","+"'"+
                    sqlValue(getCurrency())+"'"+","+"'"+
                    sqlValue(getPlanFee())+"'"+","+"'"+
                    sqlValue(getFlag())+"'"+")";

    conn.insert(strSQL);
 }

 /**
  * Opens its own connection, runs insert(conn) in a transaction, commits, and on any exception
  * rolls back and rethrows.
  */
 public void insert() throws Exception
 {
    DbPool conn = new DbPool();
    conn.open(SysConst.getProperty("DDCCDATASOURCE"));

    try { 
        conn.beginTransaction();
        this.insert(conn);
        conn.commitTransaction();
        conn.close();
    }
    catch (Exception e){
        conn.rollbackTransaction();
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }

 }

 /**
  * Deletes rows whose three key columns equal the arguments, not this object's fields.
  */
 public void delete(DbPool conn, String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    String strSQL = " Delete From PrpRdangerPlan"+ 
                    " Where ReNewalNo = " + "'" + sqlValue(reNewalNo) + "'"+
                    " And DangerNo = " + "'" + sqlValue(dangerNo) + "'"+
                    " And SerialNo = " + "'" + sqlValue(serialNo) + "'";

    conn.delete(strSQL);
 }

 /**
  * Same begin, delegate, commit, or rollback-and-rethrow pattern as insert().
  */
 public void delete(String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    DbPool conn = new DbPool();
    conn.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
        conn.beginTransaction();
        this.delete(conn, reNewalNo, dangerNo, serialNo);
        conn.commitTransaction();
        conn.close();
    }
    catch (Exception e){
        conn.rollbackTransaction();
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }
 }

 /**
  * The WHERE clause reads the same getters as the SET list, so the key columns are set to their
  * current values; editing a key field first targets a different row instead of changing the key.
  */
 public void update(DbPool conn) throws Exception
 {
    String strSQL = " Update PrpRdangerPlan"+
                    " Set ReNewalNo = " + "'" + sqlValue(getReNewalNo()) + "'"+ ","+
                    " DangerNo = " + "'" + sqlValue(getDangerNo()) + "'"+ ","+
                    " SerialNo = " + "'" + sqlValue(getSerialNo()) + "'"+ ","+
                    " PayNo = " + "'" + sqlValue(getPayNo()) + "'"+ ","+
                    " PlanDate = " + "'" + sqlValue(getPlanDate()) + "'"+ ","+
                    " Currency = " + "'" + sqlValue(getCurrency()) + "'"+ ","+
                    " PlanFee = " + "'" + sqlValue(getPlanFee()) + "'"+ ","+
                    " Flag = " + "'" + sqlValue(getFlag()) + "'"+
                    " Where ReNewalNo = " + "'" + sqlValue(getReNewalNo()) + "'"+
                    " And DangerNo = " + "'" + sqlValue(getDangerNo()) + "'"+
                    " And SerialNo = " + "'" + sqlValue(getSerialNo()) + "'";

    conn.update(strSQL);
 }

 /**
  * Wraps update(conn) in its own transaction and connection and rethrows after rollback.
  */
 public void update() throws Exception
 {
    DbPool conn = new DbPool();
    conn.open(SysConst.getProperty("DDCCDATASOURCE"));

    try{
        conn.beginTransaction();
        update(conn);
        conn.commitTransaction();
        conn.close();
    }
    catch (Exception e){
        conn.rollbackTransaction();
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }
 }

 /**
  * Loads this object from the row with the given key and returns 0 on a match or 100 when there is
  * none; in the second case the fields are left as they were.
  */
 public int getInfo(DbPool conn, String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    int intResult = 0;
    String strSQL = " Select * From PrpRdangerPlan"+ 
                    " Where ReNewalNo = " + "'" + sqlValue(reNewalNo) + "'"+
                    " And DangerNo = " + "'" + sqlValue(dangerNo) + "'"+
                    " And SerialNo = " + "'" + sqlValue(serialNo) + "'";

    ResultSet rs = conn.query(strSQL);

    if(rs.next())
    {
    
        setReNewalNo(rs.getString("reNewalNo"));
        setDangerNo(rs.getString("dangerNo"));
        setSerialNo(rs.getString("serialNo"));
        setPayNo(rs.getString("payNo"));
        // getDate yields a java.sql.Date whose text form is yyyy-mm-dd, for example 2020-01-31;
        // prepending "" makes a null date the text null instead of a null reference.
        setPlanDate(""+rs.getDate("planDate"));
        setCurrency(rs.getString("currency"));
        setPlanFee(rs.getString("planFee"));
        setFlag(rs.getString("flag"));
        intResult = 0;
    }
    else
    {
        intResult = 100;
    }

    rs.close();

    return intResult;
 }

 /**
  * Only reads, so no transaction is started; the connection is closed on success and on failure.
  */
 public int getInfo(String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    int intResult = 0;
    DbPool conn = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    conn.open(strDataSource);

    try{
        intResult = this.getInfo(conn, reNewalNo, dangerNo, serialNo);
        conn.close();
    }
    catch (Exception e){
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }

    return intResult;

 }

 public void open(String strSQL)
 {
 }

 public void fetch(int intCount)
 {
 }

 public void close()
 {
 }

 /**
  * strWhere follows WHERE as written and must be a complete condition; if the query yields no row,
  * the result stays 0.
  */
 public int getCount(DbPool conn, String strWhere) throws Exception
 {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRdangerPlan WHERE " + strWhere;

    ResultSet rs = conn.query(strSQL);

    if(rs.next())
    {
        intCount = rs.getInt(1);
        rs.close();
    }

    return intCount;
 }

 /**
  * Opens a connection just for the count and closes it on every path.
  */
 public int getCount(String strWhere) throws Exception
 {
    int intCount = 0;
    DbPool conn = new DbPool();
    conn.open(SysConst.getProperty("DDCCDATASOURCE"));

    try{
        intCount = this.getCount(conn, strWhere);
        conn.close();
    }
    catch (Exception e){
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }

    return intCount;
 }

 /**
  * Runs the caller's full query on a new connection and closes it in the finally block for any
  * exception type.
  */
 public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
 {
    Vector schemaSet = new Vector();
    DbPool conn = new DbPool();
    conn.open(SysConst.getProperty("DDCCDATASOURCE"));

    try{
        schemaSet = findByConditions(conn, strSQL);
        conn.close();
    }
    catch (SQLException e){
        conn.close();
        throw e;
    }
    catch (NamingException e){
        conn.close();
        throw e;
    }
    finally{
        conn.close();
    }

    return schemaSet;
 }

 /**
  * Builds one new PrpRdangerPlanSchema per result row in query order and returns an empty Vector
  * when there are no rows. The query must return every column named below.
  */
 public Vector findByConditions(DbPool conn, String strSQL) throws SQLException, NamingException
 {
    Vector schemaSet = new Vector();
    PrpRdangerPlanSchema tPrpRdangerPlanSchema = null;
    ResultSet rs = conn.query(strSQL);

    while (rs.next())
    {
        tPrpRdangerPlanSchema = new PrpRdangerPlanSchema();
        
        tPrpRdangerPlanSchema.setReNewalNo(rs.getString("reNewalNo"));
        tPrpRdangerPlanSchema.setDangerNo(rs.getString("dangerNo"));
        tPrpRdangerPlanSchema.setSerialNo(rs.getString("serialNo"));
        tPrpRdangerPlanSchema.setPayNo(rs.getString("payNo"));
        // Same date-to-text conversion as in getInfo, so PlanDate values from both methods have
        // the same form.
        tPrpRdangerPlanSchema.setPlanDate(""+rs.getDate("planDate"));
        tPrpRdangerPlanSchema.setCurrency(rs.getString("currency"));
        tPrpRdangerPlanSchema.setPlanFee(rs.getString("planFee"));
        tPrpRdangerPlanSchema.setFlag(rs.getString("flag"));
        schemaSet.add(tPrpRdangerPlanSchema);
    }
    rs.close();

    return schemaSet;
 }

 public static void main(String[] args)
 {
 }

}
