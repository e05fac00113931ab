/*
 * Maps rows of the PrpPaddressTg table, eight columns keyed by EndorseNo and AddressNo, to and
 * from a schema object. Insert, delete and update each have two forms. One works on a caller's
 * DbPool. The other opens its own pool on the DDCCDATASOURCE property, wraps the call in a
 * transaction and commits, or on failure rolls back and rethrows. getInfo loads one row into this
 * instance, and findByConditions turns each row of a caller's query into a new schema object.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPaddressTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherited fields supply the values written and receive the row that getInfo reads.
 */
public class DBPrpPaddressTg extends PrpPaddressTgSchema
{
	/** 
	* 构造方法.
	*/
	public DBPrpPaddressTg(){
	}
	/** 
	* 数据库插入.
	* @param dbpool 数据库连接池
	* @exception Exception 当执行插入数据库出错时
	*/
	public void insert(DbPool dbpool) throws Exception {
		Str.replace(getAddressName (),"'","''");
		String strSQL = null;
		// Columns and placeholders, eight of each, must stay in step with the binds below, which
		// fill them by position.
		strSQL = " Insert Into PrpPaddressTg("
		+" EndorseNo,"
		+" PolicyNo,"
		+" RiskCode,"
		+" ProjectName,"
		+" AddressNo,"
		+" AddressCode,"
		+" AddressName,"
		+" Flag)"
		+" values("
		+"?"
		+","+"?"
		+","+"?"
		+","+"?"
		+","+"?"
		+","+"?"
		+","+"?"
		+","+"?"
		+")";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,getEndorseNo ());
		dbpool.setString(iParam++,getPolicyNo ());
		dbpool.setString(iParam++,getRiskCode ());
		dbpool.setString(iParam++,getProjectName ());
		// AddressNo is the one value bound with setLong; the other seven go through setString.
		dbpool.setLong(iParam++,getAddressNo ());
		dbpool.setString(iParam++,getAddressCode ());
		dbpool.setString(iParam++,getAddressName ());
		dbpool.setString(iParam++,getFlag ());
		// Only the statement is closed; the connection and transaction stay with the caller of
		// this form.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 数据库插入.
	 *
	 * @throws Exception 当执行插入数据库出错时
	 */
	public void insert() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/**
	 * 从数据库删除与主键相符的记录.
	 *
	 * @param dbpool          数据库连接池
	 * @param EndorseNoKey   数据库主键
	 * @param AddressNoKey   数据库主键
	 * @throws Exception 当删除数据出错时
	 */
	public void delete(DbPool dbpool,java.lang.String EndorseNoKey,java.lang.String AddressNoKey) throws Exception {
		String strSQL = null;
		// The key is EndorseNo plus AddressNo; here AddressNoKey is bound as a string, unlike in
		// insert and update.
		strSQL = " Delete From PrpPaddressTg Where EndorseNo = ? And AddressNo = ?";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,EndorseNoKey);
		dbpool.setString(iParam++,AddressNoKey);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 从数据库删除与主键相符的记录.
	 *
	 * @param EndorseNoKey   数据库主键
	 * @param AddressNoKey   数据库主键
	 * @throws Exception 当删除数据出错时
	 */
	public void delete(java.lang.String EndorseNoKey,java.lang.String AddressNoKey) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,EndorseNoKey,AddressNoKey);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/**
	 * 参数更新数据库.
	 *
	 * @param dbpool 数据库连接池
	 * @throws Exception 当更新数据库出错时
	 */
	public void update(DbPool dbpool) throws Exception {
		Str.replace(getAddressName (),"'","''");
		String strSQL = null;
		// Rewrites all eight columns, key included, and matches on EndorseNo and AddressNo from
		// the same getters. The key written therefore always equals the key matched, and a row
		// with a different stored key is not touched.
		strSQL = " Update PrpPaddressTg Set EndorseNo = ?, "
			+" PolicyNo = ?,"
			+" RiskCode = ?,"
			+" ProjectName = ?,"
			+" AddressNo = ?,"
			+" AddressCode = ?,"
			+" AddressName = ?,"
			+" Flag = ?"
			+" Where EndorseNo = ?" 
			+" And AddressNo = ?";  
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++,getEndorseNo ());
		dbpool.setString(iParam++,getPolicyNo ());
		dbpool.setString(iParam++,getRiskCode ());
		dbpool.setString(iParam++,getProjectName ());
		dbpool.setLong(iParam++,getAddressNo ());
		dbpool.setString(iParam++,getAddressCode ());
		dbpool.setString(iParam++,getAddressName ());
		dbpool.setString(iParam++,getFlag ());
		// Placeholders 9 and 10 are the WHERE key: EndorseNo as a string and AddressNo again
		// through setLong.
		dbpool.setString(iParam++,getEndorseNo ());
		dbpool.setLong(iParam++,getAddressNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 参数更新数据库.
	 *
	 * @throws Exception 当更新数据库出错时
	 */
	public void update() throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}
	/**
	 * 从数据库查询主键应的唯一记录.
	 *
	 * @param dbpool          数据库连接池
	 * @param EndorseNoKey   数据库主键
	 * @param AddressNoKey   数据库主键
	 * @throws Exception 当查询数据出错时
	 */
	public int getInfo(DbPool dbpool,java.lang.String EndorseNoKey,java.lang.String AddressNoKey) throws Exception
	{
		int intResult = 0;
		String strSQL = null;
		// Both keys go into the SQL as quoted literals after quoteLiteral doubles any single
		// quote, so an AddressNoKey of 3 is written as '3'.
		strSQL = " Select * From PrpPaddressTg Where EndorseNo = "+"'"+quoteLiteral(EndorseNoKey) +"'"+" And AddressNo = "+"'"+quoteLiteral(AddressNoKey)+"'";
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()){
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setProjectName(rs.getString("projectName"));
			// addressNo is read with getInt and turned into text, so 7 becomes "7" and a SQL NULL
			// becomes "0".
			setAddressNo(rs.getInt("addressNo")+"");
			setAddressCode(rs.getString("addressCode"));
			setAddressName(rs.getString("addressName"));
			setFlag(rs.getString("flag"));
			intResult=0;
		}else{
			// 0 means the row was found and loaded into this instance; 100 means no match, and the
			// fields are left as they were.
			intResult=100;
		}
		rs.close();
		return intResult;
	}
	/**
	 * 从数据库查询主键应的唯一记录.
	 *
	 * @param EndorseNoKey   数据库主键
	 * @param AddressNoKey   数据库主键
	 * @throws Exception 当查询数据出错时
	 */
	public int getInfo(java.lang.String EndorseNoKey,java.lang.String AddressNoKey) throws Exception
	{
		// Read-only lookup on its own pool with no transaction; the pool is closed on success and
		// on failure.
		int intResult = 0;
		DbPool dbpool=new DbPool();
		String ex=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(ex);
		try{
			intResult=getInfo(dbpool,EndorseNoKey,AddressNoKey);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{
	}
	public void fetch(int intFetchCount)
	{
	}
	/**
	 * Belongs to this object, not to DbPool; the body does nothing.
	 */
	public void close()
	{
	}
	/**
	 * 从数据库获取符合条件的记录总数.
	 *
	 * @param dbpool  数据库连接池
	 * @param strWhere 检索条件
	 * @throws Exception 当查询数据出错时
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = null;
		strSQL = " SELECT COUNT(*) FROM PrpPaddressTg" + " WHERE "+strWhere;
		// The assembled COUNT statement is passed through SqlUtils.getWherePartForGetCount, and
		// the string it returns, not the one built above, is what runs.
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// If the query returns no row, the count stays 0.
		if(rs.next()){
			intCount=rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * 从数据库获取符合条件的记录总数.
	 *
	 * @param strWhere 检索条件
	 * @throws Exception 当查询数据出错时
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * 从数据库查询符合条件的Schema集合.
	 *
	 * @param strSQL 数据库操作的SQL语句
	 * @throws Exception 当数据库操作出错时
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		// The statement runs unchanged on a freshly opened pool that is closed before the Vector
		// is returned.
		Vector tVector = new Vector();
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			tVector=findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		}
		catch (NamingException e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return tVector;
	}
	/**
	 * 从数据库查询符合条件的Schema集合.
	 *
	 * @param dbpool 数据库连接池
	 * @param strSQL 数据库操作的SQL语句
	 * @throws SQLException 当数据库操作出错时
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException {
		// Columns are read by name, so strSQL must select all eight, for example with Select *; a
		// missing one makes the ResultSet throw SQLException. A query with no rows gives an empty
		// Vector, and this instance is never changed.
		Vector tVector = new Vector();
		PrpPaddressTgSchema tSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()){
			tSchema = new PrpPaddressTgSchema();
			tSchema.setEndorseNo(rs.getString("endorseNo"));	//批单号码
			tSchema.setPolicyNo(rs.getString("policyNo"));	//保单号码
			tSchema.setRiskCode(rs.getString("riskCode"));	//险类代码
			// Same int-to-text conversion as getInfo: a NULL addressNo is stored as "0".
			tSchema.setAddressNo(rs.getInt("addressNo")+"");	//地址顺序号
			tSchema.setAddressCode(rs.getString("addressCode"));	//地址代码
			tSchema.setAddressName(rs.getString("addressName"));	//地址名称
			tSchema.setFlag(rs.getString("flag"));	//保留标志
			tSchema.setProjectName(rs.getString("projectName"));	//项目名称
			tVector.add(tSchema);
		}
		rs.close();
		return tVector;
	}
	public static void main(String[] args){
	}
	/**
	 * Returns null for null; otherwise a'b becomes a''b so the quote stays inside the literal.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
}
