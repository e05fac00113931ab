/*
 * Persists and reads rows of the Iface_Exchange_Bak table for the schema bean it extends. Each
 * operation has one variant that runs on a caller-supplied DbPool and another that opens its own
 * pool from DDCCDATASOURCE, runs writes in a transaction and closes the pool. Column values move
 * between the table and the inherited getters and setters. Write statements and lookups quote each
 * value through escape, while getCount and findByConditions run caller text unchanged.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpIfaceExchangeBakSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpIfaceExchangeBak extends PrpIfaceExchangeBakSchema
{
	
    // 构造函数
    public DBPrpIfaceExchangeBak() {
    }

    /**
     * Id comes from seq_iface_exchange_Bak rather than getId(). A null field passes through escape
     * as the text null, so it is written as the literal 'null' rather than as an empty string or
     * SQL NULL.
     */
    public void insert(DbPool dbPool) throws Exception {
	String strSQL;
	strSQL = " Insert Into Iface_Exchange_Bak(" + " Id," + " TypeCode,"
		+ " SynCode," + " Contents," + " DealNum," + " Freeitem1,"
		+ " Freeitem2," + " Freeitem3," + " Freeitem4," + " Freeitem5,"
		+ " Ts," + " Dr)" + " values(" + "seq_iface_exchange_Bak.nextval"
		+ ",'" + escape(getTypeCode()) + "'" + "," + "'" + escape(getSynCode()) + "'"
		+ "," + "'" + escape(getContents()) + "'" + "," + "'" + escape(getDealNum())
		+ "'" + "," + "'" + escape(getFreeitem1()) + "'" + "," + "'"
		+ escape(getFreeitem2()) + "'" + "," + "'" + escape(getFreeitem3()) + "'" + ","
		+ "'" + escape(getFreeitem4()) + "'" + "," + "'" + escape(getFreeitem5()) + "'"
		+ "," + "'" + escape(getTs()) + "'" + "," + "'" + escape(getDr()) + "'" + ")";
	dbPool.insert(strSQL);
    }

    /**
     * Commits insert(DbPool) in its own transaction; any failure rolls back and rethrows, and the
     * finally block closes the pool.
     */
    public void insert() throws Exception {
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    dbPool.beginTransaction();
	    this.insert(dbPool);
	    dbPool.commitTransaction();
	    dbPool.close();
	} catch (Exception e) {
	    dbPool.rollbackTransaction();
	    dbPool.close();
	    throw e;
	} finally {
	    dbPool.close();
	}
    }

    /**
     * Deletes by Id, compared as a quoted string; committing is left to whoever owns dbPool.
     */
    public void delete(DbPool dbPool, String id) throws Exception {
	String strSQL;
	strSQL = " Delete From Iface_Exchange_Bak"
		+ " Where Id = '" + escape(id) + "'";
	dbPool.delete(strSQL);
    }

    public void delete(String id) throws Exception {
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    dbPool.beginTransaction();
	    this.delete(dbPool, id);
	    dbPool.commitTransaction();
	    dbPool.close();
	} catch (Exception e) {
	    dbPool.rollbackTransaction();
	    dbPool.close();
	    throw e;
	} finally {
	    dbPool.close();
	}
    }

    /**
     * Overwrites all columns of the row whose Id is getId(). Any unset field is written as 'null'
     * through escape, so load the bean with getInfo before changing it. Id is assigned its own
     * value and does not change.
     */
    public void update(DbPool dbPool) throws Exception {
	String strSQL;
	strSQL = " Update Iface_Exchange_Bak Set" + " Id = '" + escape(getId()) + "'"
		+ "," + " TypeCode = " + "'" + escape(getTypeCode()) + "'" + ","
		+ " SynCode = " + "'" + escape(getSynCode()) + "'" + ","
		+ " Contents = " + "'" + escape(getContents()) + "'" + ","
		+ " DealNum = " + "'" + escape(getDealNum()) + "'" + ","
		+ " Freeitem1 = " + "'" + escape(getFreeitem1()) + "'" + ","
		+ " Freeitem2 = " + "'" + escape(getFreeitem2()) + "'" + ","
		+ " Freeitem3 = " + "'" + escape(getFreeitem3()) + "'" + ","
		+ " Freeitem4 = " + "'" + escape(getFreeitem4()) + "'" + ","
		+ " Freeitem5 = " + "'" + escape(getFreeitem5()) + "'" + ","
		+ " Ts = " + "'" + escape(getTs()) + "'" + "," + " Dr = " + "'"
		+ escape(getDr()) + "'" + " Where Id = " + "'" + escape(getId()) + "'";
	dbPool.update(strSQL);
    }

    public void update() throws Exception {
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    dbPool.beginTransaction();
	    this.update(dbPool);
	    dbPool.commitTransaction();
	    dbPool.close();
	} catch (Exception e) {
	    dbPool.rollbackTransaction();
	    dbPool.close();
	    throw e;
	} finally {
	    dbPool.close();
	}
    }

    /**
     * Copies the first row with the given Id into this bean and returns 0, or returns 100 and
     * leaves the fields unchanged when none exists. The lower-case column labels still match,
     * because JDBC label lookup ignores case.
     */
    public int getInfo(DbPool dbPool, String id) throws Exception {

	int intResult = 0;
	String strSQL;
	strSQL = " Select * From Iface_Exchange_Bak" + " Where Id = '"
		+ escape(id) + "'";

	ResultSet rs = dbPool.query(strSQL);

	if (rs.next()) {

	    this.setId(rs.getString("id"));
	    this.setTypeCode(rs.getString("typeCode"));
	    this.setSynCode(rs.getString("synCode"));
	    this.setContents(rs.getString("contents"));
	    this.setDealNum(rs.getString("dealNum"));
	    this.setFreeitem1(rs.getString("freeitem1"));
	    this.setFreeitem2(rs.getString("freeitem2"));
	    this.setFreeitem3(rs.getString("freeitem3"));
	    this.setFreeitem4(rs.getString("freeitem4"));
	    this.setFreeitem5(rs.getString("freeitem5"));

	    this.setTs(rs.getString("ts"));
	    this.setDr(rs.getString("dr"));
	    intResult = 0;// 返回有数据
	} else {
	    intResult = 100;// 返回无数据
	}
	rs.close();

	return intResult;
    }

    /**
     * Read-only, so no transaction is started; the pool is closed on both the normal and the
     * exception path.
     */
    public int getInfo(String id) throws Exception {

	int intResult = 0;
	DbPool dbPool = new DbPool();
	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

	dbPool.open(strDataSource);

	try {
	    intResult = this.getInfo(dbPool, id);
	    dbPool.close();
	} catch (Exception e) {
	    dbPool.close();
	    throw e;
	} finally {
	    dbPool.close();
	}

	return intResult;
    }

    public void open(String strSql) {

    }

    public void fetch(int intFetchCount) {

    }

    public void close() {

    }

    /**
     * 获取记录条数，逻辑为EXISTS类交易提供服务 此方法注意strWhere参数用于查询条件不要加Where
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
	int intCount = 0;
	String strSQL = "";
	// strWhere follows WHERE unescaped and must not begin with Where itself; for example Dr = '0'
	// gives SELECT COUNT(*) FROM Iface_Exchange_Bak WHERE Dr = '0' before it passes through
	// SqlUtils.getWherePartForGetCount.
	strSQL = " SELECT COUNT(*) FROM Iface_Exchange_Bak WHERE ";
	strSQL += strWhere;

	strSQL = SqlUtils.getWherePartForGetCount(strSQL);

	ResultSet rs = dbPool.query(strSQL);
	// When no row comes back the count stays 0.
	if (rs.next()) {
	    intCount = rs.getInt(1);
	    rs.close();
	}

	return intCount;
    }

    public int getCount(String strWhere) throws Exception {
	int intCount = 0;
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	    intCount = this.getCount(dbPool, strWhere);
	    dbPool.close();
	} catch (Exception e) {
	    dbPool.close();
	    throw e;
	} finally {
	    dbPool.close();
	}

	return intCount;
    }

    /**
     * 根据传入的完整SQL查询，返回多条记录
     */
    public Vector findByConditions(String strSQL) throws Exception,
	    SQLException, NamingException {
	Vector vAllHead = new Vector();
	DbPool dbPool = new DbPool();
	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	// Exception types other than these two are not caught here, but the finally block still closes
	// the pool.
	try {
	    vAllHead = this.findByConditions(dbPool, strSQL);
	    dbPool.close();
	} catch (SQLException e1) {
	    dbPool.close();
	    throw e1;
	} catch (NamingException e2) {
	    dbPool.close();
	    throw e2;
	} finally {
	    dbPool.close();
	}

	return vAllHead;
    }

    /**
     * Executes the caller's full SQL and builds one new PrpIfaceExchangeBakSchema per row, in
     * result order, so the query must return every column read below. DealNum and Dr are read with
     * getString, so a NULL stays null instead of becoming "0" as it does for the main table.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL)
	    throws SQLException, NamingException {
	Vector vAllHead = new Vector();
	PrpIfaceExchangeBakSchema myAllHeadSchema = null;
	ResultSet rs = dbPool.query(strSQL);
	while (rs.next()) {
	    myAllHeadSchema = new PrpIfaceExchangeBakSchema();
	    myAllHeadSchema.setId(rs.getString("id"));
	    myAllHeadSchema.setTypeCode(rs.getString("typeCode"));
	    myAllHeadSchema.setSynCode(rs.getString("synCode"));
	    myAllHeadSchema.setContents(rs.getString("contents"));
	    myAllHeadSchema.setDealNum(rs.getString("dealNum"));
	    myAllHeadSchema.setFreeitem1(rs.getString("freeitem1"));
	    myAllHeadSchema.setFreeitem2(rs.getString("freeitem2"));
	    myAllHeadSchema.setFreeitem3(rs.getString("freeitem3"));
	    myAllHeadSchema.setFreeitem4(rs.getString("freeitem4"));
	    myAllHeadSchema.setFreeitem5(rs.getString("freeitem5"));
	    myAllHeadSchema.setTs(rs.getString("ts"));
	    myAllHeadSchema.setDr(rs.getString("dr"));
	    vAllHead.add(myAllHeadSchema);
	}

	rs.close();

	return vAllHead;
    }

    public static void main(String[] args) {
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted literal, for example 7'A becomes
     * 7''A. There is no null check: String.valueOf turns a null argument into the text null.
     */
    private static String escape(Object value) {
	return String.valueOf(value).replace("'", "''");
    }

}
