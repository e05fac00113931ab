/*
 * Stores and loads PrpRdangerItem rows, using the sixteen inherited schema fields as column values
 * and keying each row by ReNewalNo, DangerNo and SerialNo together. Each operation builds one
 * literal SQL statement, with every value passed through sqlValue and put inside single quotes.
 * Most operations come in two forms. One takes a caller's DbPool and runs inside whatever
 * transaction the caller holds. The other opens its own connection from the data source named by
 * the DDCCDATASOURCE property, wraps writes in begin/commit or rollback, and closes the
 * connection. getInfo fills this object in place, while findByConditions returns new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangerItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

// reNewalNo char[21] 续保通知书号码
// riskCode char[4] 险种代码
// dangerNo number[22] 危险单位编号/标的序号
// serialNo number[22] 序列号
// kindFlag char[1] 险类
// kindCode char[4] 险别代码
// kindName char[40] 险别名称
// itemCode char[10] 保险标的编号(保险对象种类代码)
// itemDetailName varchar2[40] 保险标的详细描述
// postCode char[6] 邮政编码
// addressName varchar2[180] 承保地点名称
// currency char[3] 币别
// amount char[18] 保险金额
// premium char[18] 保险费
// calculateFlag char[1] 计算标志
// flag char[2] 标的及危险单位状态。PW-未修改；PN-新增；PM-修改
public class DBPrpRdangerItem extends PrpRdangerItemSchema
{

 public DBPrpRdangerItem() {
 }

 /**
  * Turns any value into text with String.valueOf and doubles each single quote, so the value stays
  * inside its quoted SQL literal; for example a'b is written as 'a''b'. A null value becomes the
  * text null.
  */
 private static String sqlValue(Object value)
 {
    return String.valueOf(value).replace("'", "''");
 }

 public void insert(DbPool conn) throws Exception
 {
    // Every value, including columns the header lists as number, is written as a quoted literal in
    // the same order as the column list, so adding or removing a column means changing both lists
    // in step.
    String strSQL = " Insert Into PrpRdangerItem( ReNewalNo, RiskCode, DangerNo, SerialNo, KindFlag, KindCode, KindName, ItemCode, ItemDetailName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag) values('"+
                    sqlValue(getReNewalNo())+"'"+","+"'"+
                    sqlValue(getRiskCode())+"'"+","+"'"+
                    sqlValue(getDangerNo())+"'"+","+"'"+
                    sqlValue(getSerialNo())+"'"+","+"'"+
                    sqlValue(getKindFlag())+"'"+","+"'"+
                    sqlValue(getKindCode())+"'"+","+"'"+
                    sqlValue(getKindName())+"'"+","+"'"+
                    sqlValue(getItemCode())+"'"+","+"'"+
                    sqlValue(getItemDetailName())+"'"+","+"'"+
                    sqlValue(getPostCode())+"'"+","+"'"+
                    sqlValue(getAddressName())+"'"+","+"'"+
                    sqlValue(getCurrency())+"'"+","+"'"+
                    sqlValue(getAmount())+"'"+","+"'"+
                    sqlValue(getPremium())+"'"+","+"'"+
                    sqlValue(getCalculateFlag())+"'"+","+"'"+
                    sqlValue(getFlag())+"'"+")";

    // This form starts no transaction and does not commit; insert() without arguments adds that
    // around it.
    conn.insert(strSQL);
 }

 /**
  * Opens its own connection, runs insert(conn) between beginTransaction and commitTransaction, and
  * on any exception rolls back and rethrows the same exception, so the caller sees the original
  * failure.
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
  * Deletes rows whose three key columns equal the given strings; unlike update and getInfo, the
  * key comes from the arguments and not from this object's fields.
  */
 public void delete(DbPool conn, String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    String strSQL = " Delete From PrpRdangerItem"+ 
                    " Where ReNewalNo = " + "'" + sqlValue(reNewalNo) + "'"+
                    " And DangerNo = " + "'" + sqlValue(dangerNo) + "'"+
                    " And SerialNo = " + "'" + sqlValue(serialNo) + "'";

    conn.delete(strSQL);
 }

 /**
  * Same pattern as insert(): begin, delegate, commit, or roll back and rethrow.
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
  * Rewrites every column of the row found by the current key values. Because the WHERE clause
  * reads the same getters as the SET list, the three key columns are set to the values they
  * already hold; changing a key field before this call targets the row with the new key rather
  * than moving the old row.
  */
 public void update(DbPool conn) throws Exception
 {
    String strSQL = " Update PrpRdangerItem"+
                    " Set ReNewalNo = " + "'" + sqlValue(getReNewalNo()) + "'"+ ","+
                    " RiskCode = " + "'" + sqlValue(getRiskCode()) + "'"+ ","+
                    " DangerNo = " + "'" + sqlValue(getDangerNo()) + "'"+ ","+
                    " SerialNo = " + "'" + sqlValue(getSerialNo()) + "'"+ ","+
                    " KindFlag = " + "'" + sqlValue(getKindFlag()) + "'"+ ","+
                    " KindCode = " + "'" + sqlValue(getKindCode()) + "'"+ ","+
                    " KindName = " + "'" + sqlValue(getKindName()) + "'"+ ","+
                    " ItemCode = " + "'" + sqlValue(getItemCode()) + "'"+ ","+
                    " ItemDetailName = " + "'" + sqlValue(getItemDetailName()) + "'"+ ","+
                    " PostCode = " + "'" + sqlValue(getPostCode()) + "'"+ ","+
                    " AddressName = " + "'" + sqlValue(getAddressName()) + "'"+ ","+
                    " Currency = " + "'" + sqlValue(getCurrency()) + "'"+ ","+
                    " Amount = " + "'" + sqlValue(getAmount()) + "'"+ ","+
                    " Premium = " + "'" + sqlValue(getPremium()) + "'"+ ","+
                    " CalculateFlag = " + "'" + sqlValue(getCalculateFlag()) + "'"+ ","+
                    " Flag = " + "'" + sqlValue(getFlag()) + "'"+
                    " Where ReNewalNo = " + "'" + sqlValue(getReNewalNo()) + "'"+
                    " And DangerNo = " + "'" + sqlValue(getDangerNo()) + "'"+
                    " And SerialNo = " + "'" + sqlValue(getSerialNo()) + "'";

    conn.update(strSQL);
 }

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
  * Fills this object from the row with the given key and returns 0 if one is found or 100 if none
  * is; on 100 no setter runs, so the fields keep whatever they held before. If several rows match,
  * only the first is read.
  */
 public int getInfo(DbPool conn, String reNewalNo, String dangerNo, String serialNo) throws Exception
 {
    int intResult = 0;
    String strSQL = " Select * From PrpRdangerItem"+ 
                    " Where ReNewalNo = " + "'" + sqlValue(reNewalNo) + "'"+
                    " And DangerNo = " + "'" + sqlValue(dangerNo) + "'"+
                    " And SerialNo = " + "'" + sqlValue(serialNo) + "'";

    ResultSet rs = conn.query(strSQL);

    if(rs.next())
    {
    
        // Columns are looked up by name, so the table's column names must match these labels.
        setReNewalNo(rs.getString("reNewalNo"));
        setRiskCode(rs.getString("riskCode"));
        setDangerNo(rs.getString("dangerNo"));
        setSerialNo(rs.getString("serialNo"));
        setKindFlag(rs.getString("kindFlag"));
        setKindCode(rs.getString("kindCode"));
        setKindName(rs.getString("kindName"));
        setItemCode(rs.getString("itemCode"));
        setItemDetailName(rs.getString("itemDetailName"));
        setPostCode(rs.getString("postCode"));
        setAddressName(rs.getString("addressName"));
        setCurrency(rs.getString("currency"));
        setAmount(rs.getString("amount"));
        setPremium(rs.getString("premium"));
        setCalculateFlag(rs.getString("calculateFlag"));
        setFlag(rs.getString("flag"));
        intResult = 0;
    }
    else
    {
        intResult = 100;
    }

    // Closed on both the found and not-found paths before returning.
    rs.close();

    return intResult;
 }

 /**
  * Only reads, so no transaction is started; the connection is closed whether getInfo returns or
  * throws.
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
  * Counts rows matching strWhere, which is placed after WHERE exactly as given, so it must be a
  * complete, nonempty condition. For example, DangerNo = '1' gives SELECT COUNT(*) FROM
  * PrpRdangerItem WHERE DangerNo = '1'. Returns 0 if the query yields no row.
  */
 public int getCount(DbPool conn, String strWhere) throws Exception
 {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRdangerItem WHERE " + strWhere;

    ResultSet rs = conn.query(strSQL);

    if(rs.next())
    {
        // The COUNT(*) expression has no alias, so it is read by position.
        intCount = rs.getInt(1);
        rs.close();
    }

    return intCount;
 }

 /**
  * Opens its own connection for the count and closes it whether the count succeeds or throws; no
  * transaction is used.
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
  * Runs a complete query supplied by the caller on a new connection. Only SQLException and
  * NamingException are caught explicitly, but the finally block also closes the connection for any
  * other exception.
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
  * Maps each row of the caller's query to a new PrpRdangerItemSchema in result order. The query
  * must return every column read below by name, which Select * on this table does. No rows gives
  * an empty Vector, and the elements are plain schema objects rather than instances of this class.
  */
 public Vector findByConditions(DbPool conn, String strSQL) throws SQLException, NamingException
 {
    Vector schemaSet = new Vector();
    PrpRdangerItemSchema tPrpRdangerItemSchema = null;
    ResultSet rs = conn.query(strSQL);

    while (rs.next())
    {
        // A fresh object per row, so no two elements share fields.
        tPrpRdangerItemSchema = new PrpRdangerItemSchema();
        
        tPrpRdangerItemSchema.setReNewalNo(rs.getString("reNewalNo"));
        tPrpRdangerItemSchema.setRiskCode(rs.getString("riskCode"));
        tPrpRdangerItemSchema.setDangerNo(rs.getString("dangerNo"));
        tPrpRdangerItemSchema.setSerialNo(rs.getString("serialNo"));
        tPrpRdangerItemSchema.setKindFlag(rs.getString("kindFlag"));
        tPrpRdangerItemSchema.setKindCode(rs.getString("kindCode"));
        tPrpRdangerItemSchema.setKindName(rs.getString("kindName"));
        tPrpRdangerItemSchema.setItemCode(rs.getString("itemCode"));
        tPrpRdangerItemSchema.setItemDetailName(rs.getString("itemDetailName"));
        tPrpRdangerItemSchema.setPostCode(rs.getString("postCode"));
        tPrpRdangerItemSchema.setAddressName(rs.getString("addressName"));
        tPrpRdangerItemSchema.setCurrency(rs.getString("currency"));
        tPrpRdangerItemSchema.setAmount(rs.getString("amount"));
        tPrpRdangerItemSchema.setPremium(rs.getString("premium"));
        tPrpRdangerItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
        tPrpRdangerItemSchema.setFlag(rs.getString("flag"));
        schemaSet.add(tPrpRdangerItemSchema);
    }
    rs.close();

    return schemaSet;
 }

 public static void main(String[] args)
 {
 }

}
