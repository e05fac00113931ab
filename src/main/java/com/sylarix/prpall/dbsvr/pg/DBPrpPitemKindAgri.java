/*
 * Reads and writes rows of the PrpPitemKindAgri table using the fields this object inherits from
 * PrpPitemKindAgriSchema. Most operations come in two forms. One runs on a DbPool the caller
 * passes in. The other opens its own pool on the data source named by the DDCCDATASOURCE key,
 * delegates to the first form, and closes the pool in finally. The insert, update and delete
 * wrappers wrap the call in a transaction that commits on success, or rolls back and rethrows on
 * failure, while the read wrappers run without one. Rows are keyed by EndorseNo, ItemKindNo,
 * KindCode and Times, and the overloads that omit Times use "0".
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Writes take their values from this instance's current fields and getInfo overwrites those same
 * fields, so one instance carries one row at a time.
 */
public class DBPrpPitemKindAgri  extends PrpPitemKindAgriSchema	{

	/**--------------数据库操作函数--------------*/
	/**
	 * 向数据库插入数据，使用户自己的数据库连接
	 * @param DbPool 传入连接池对象
	 * @exception Exception
	 */
	public void insert(DbPool dbEntity) throws Exception {
		// The 20 column names must stay in the same order as the 20 bind calls below; the column
		// is spelled StratDate in the SQL and is filled from getStartDate.
		String strSQL = " Insert Into PrpPitemKindAgri( EndorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput, UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, DiscountType, Flag, Remark, Times, StratDate, EndDate, DistributingRate, InsureArea, TimesAmount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int pos = 1;

		dbEntity.prepareStatement(strSQL);
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setString(pos++,getPolicyNo());
		dbEntity.setString(pos++,getRiskCode());
		// Key and numeric fields are bound through the typed getters with setLong and setDouble,
		// while the text fields use setString.
		dbEntity.setLong(pos++,getItemKindNo());
		dbEntity.setString(pos++,getKindCode());
		dbEntity.setDouble(pos++,getUnitOutput());
		dbEntity.setDouble(pos++,getUnitCost());
		dbEntity.setDouble(pos++,getProportion());
		dbEntity.setDouble(pos++,getDepreciationRate());
		dbEntity.setDouble(pos++,getUnitAmount());
		dbEntity.setDouble(pos++,getGrossQuantity());
		dbEntity.setString(pos++,getDiscountType());
		dbEntity.setString(pos++,getFlag());
		dbEntity.setString(pos++,getRemark());
		dbEntity.setString(pos++,getTimes());
		dbEntity.setString(pos++, getStartDate());
	    dbEntity.setString(pos++, getEndDate());
	    dbEntity.setString(pos++, getDistributingRate());
		dbEntity.setString(pos++, getInsureArea());
		dbEntity.setString(pos++, getTimesAmount());

		// Nothing is committed here; insert() supplies the transaction, and callers passing their
		// own pool manage theirs.
		dbEntity.executePreparedUpdate();
		dbEntity.closePreparedStatement();

	}

	/**
	 * 向数据库插入数据
	 * @param 无参数
	 * @exception Exception
	 */
	public void insert() throws Exception {
		DbPool dbEntity = new DbPool();

		// Every self-connecting method in this class opens its pool on the data source named by
		// this same configuration key.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbEntity.open(strDataSource);
		try
		{
			// The insert runs inside a transaction so that a failure can be rolled back before the
			// exception is rethrown.
			dbEntity.beginTransaction();

			insert(dbEntity);

			dbEntity.commitTransaction();
			dbEntity.close();
		}
		catch(Exception e)
		{
			dbEntity.rollbackTransaction();
			dbEntity.close();
			throw e;
		}
		finally
		{
			// The finally block closes the pool on every path, after the close calls already made
			// in try or catch.
			dbEntity.close();
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b inside a quoted literal; a null passes
		// through, and StringBuilder then appends it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 根据关键字删除数据库记录,使用传入的数据库连接
	 * @param dbEntity 连接池对象
	 * @param endorseNo
	 * @param itemKindNo
	 * @param kindCode
	 * @exception Exception
	 */
	public void delete(DbPool dbEntity, String endorseNo,String itemKindNo,String kindCode) throws Exception
	{
		// Fixes Times to "0", so only the row whose Times is '0' is removed.
		delete(dbEntity,endorseNo,itemKindNo,kindCode,"0");
	}
	/**
	 * 根据关键字删除数据库记录,使用传入的数据库连接
	 * @parama String endorseNo,String itemKindNo,String KindCode,String times
	 * @return void
	 */
	public void delete(DbPool dbEntity, String endorseNo,String itemKindNo,String kindCode,String times) throws Exception
	{
		// With endorseNo E1, itemKindNo 3, kindCode K and times 0, the condition reads EndorseNo =
		// 'E1' And ItemKindNo = '3' And KindCode = 'K' And times='0'; ItemKindNo is compared as a
		// quoted literal as well.
		String strSQL = new StringBuilder(" Delete From PrpPitemKindAgri Where EndorseNo = '").append(escapeSql(endorseNo)).append("'")
				 .append(" And ItemKindNo = ").append("'").append(escapeSql(itemKindNo)).append("'")
				 .append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append("'")
				 .append(" And times='").append(escapeSql(times)).append("'").toString();
		dbEntity.delete(strSQL);
	}
	/**
	 * 根据关键字删除数据库记录
	 * @param endorseNo
	 * @param itemKindNo
	 * @param kindCode
	 * @exception Exception
	 */
	public void delete(String endorseNo,String itemKindNo,String kindCode) throws Exception
	{
		DbPool dbEntity = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try
		{
			dbEntity.beginTransaction();

			delete(dbEntity,endorseNo,itemKindNo,kindCode);

			dbEntity.commitTransaction();
			dbEntity.close();
		}
		catch(Exception e)
		{
			dbEntity.rollbackTransaction();
			dbEntity.close();
			throw e;
		}
		finally
		{
			dbEntity.close();
		}
	}
	

	/**
	 * 修改数据库中与对象内关键字对应的记录,使用传入的数据库连接
	 * @param dbEntity 数据库连接池
	 * @exception Exception
	 */
	public void update(DbPool dbEntity) throws Exception
	{
		// There are 24 placeholders: 20 for the SET list and 4 for the WHERE key. The key values
		// come from the same getters used in SET, so the key columns are rewritten with the values
		// they are matched on.
		String strSQL =
			" Update PrpPitemKindAgri Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?, UnitOutput = ?, UnitCost = ?, Proportion = ?, DepreciationRate = ?, UnitAmount = ?, GrossQuantity = ?, DiscountType = ?, Flag = ?, Remark = ?, Times =?, StratDate =?, EndDate =?, DistributingRate =?, InsureArea =?, TimesAmount =?  Where EndorseNo = ? And ItemKindNo = ? And KindCode = ? And Times = ?";
		int pos = 1;

		dbEntity.prepareStatement(strSQL);
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setString(pos++,getPolicyNo());
		dbEntity.setString(pos++,getRiskCode());
		dbEntity.setLong(pos++,getItemKindNo());
		dbEntity.setString(pos++,getKindCode());
		dbEntity.setDouble(pos++,getUnitOutput());
		dbEntity.setDouble(pos++,getUnitCost());
		dbEntity.setDouble(pos++,getProportion());
		dbEntity.setDouble(pos++,getDepreciationRate());
		dbEntity.setDouble(pos++,getUnitAmount());
		dbEntity.setDouble(pos++,getGrossQuantity());
		dbEntity.setString(pos++,getDiscountType());
		dbEntity.setString(pos++,getFlag());
		dbEntity.setString(pos++,getRemark());
		dbEntity.setString(pos++,getTimes());
		dbEntity.setString(pos++, getStartDate());
	    dbEntity.setString(pos++, getEndDate());
	    dbEntity.setString(pos++, getDistributingRate());
		dbEntity.setString(pos++, getInsureArea());
		dbEntity.setString(pos++, getTimesAmount());
		// These WHERE binds repeat the key getters, so the object must already hold the key of an
		// existing row or no row matches.
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setLong(pos++,getItemKindNo());
		dbEntity.setString(pos++,getKindCode());
		dbEntity.setString(pos++,getTimes()); 

		dbEntity.executePreparedUpdate();
		dbEntity.closePreparedStatement();
	}

	/**
	 * 修改数据库中与对象内关键字对应的记录，使用自己的数据库连接
	 * @param 无参数
	 * @exception Exception
	 */
	public void update() throws Exception
	{
		DbPool dbEntity = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbEntity.open(strDataSource);
		try
		{
			dbEntity.beginTransaction();

			update(dbEntity);

			dbEntity.commitTransaction();

			dbEntity.close();
		}
		catch(Exception e)
		{
			dbEntity.rollbackTransaction();
			dbEntity.close();
			throw e;
		}
		finally
		{
			dbEntity.close();
		}
	}

	/* 以下是扩展的数据操作函数，类似findByPk */
	/**
	 * @param 返回与对象内关键字相对应的记录，使用传入的数据库连接
	 * @return 返回值的意义：0->一切正常；100->无记录
	 * @param dbEntity 数据库连接池
	 * @exception Exception
	 */
	public int getInfo(DbPool dbEntity,String endorseNo,String itemKindNo,String kindCode,String times) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpPitemKindAgri Where ")
				.append("EndorseNo = '").append(escapeSql(endorseNo)).append("'")
				.append(" And ItemKindNo = ").append("'").append(escapeSql(itemKindNo)).append("'")
				.append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append("'").append(" And Times = "+"'"+escapeSql(times)+"'")
				.toString();
		ResultSet rsQuery = dbEntity.query(strSQL);
		// Only the first matching row is read, and its values overwrite this object's fields.
		if (rsQuery.next()) {
			setEndorseNo(rsQuery.getString("endorseNo"));
			setPolicyNo(rsQuery.getString("policyNo"));
			setRiskCode(rsQuery.getString("riskCode"));
			// Numeric columns are read as strings and passed to the String setters, unlike the
			// typed binds in insert and update.
			setItemKindNo(rsQuery.getString("itemKindNo"));
			setKindCode(rsQuery.getString("kindCode"));
			setUnitOutput(rsQuery.getString("unitOutput"));
			setUnitCost(rsQuery.getString("unitCost"));
			setProportion(rsQuery.getString("proportion"));
			setDepreciationRate(rsQuery.getString("depreciationRate"));
			setUnitAmount(rsQuery.getString("unitAmount"));
			setGrossQuantity(rsQuery.getString("grossQuantity"));
			setDiscountType(rsQuery.getString("discountType"));
			setFlag(rsQuery.getString("flag"));
			setRemark(rsQuery.getString("remark"));
			setTimes(rsQuery.getString("Times"));
			// getDate returns null for a NULL date, and StringBuilder turns that into the text
			// null; otherwise the yyyy-mm-dd form of java.sql.Date is stored.
			setStartDate(new StringBuilder().append(rsQuery.getDate("StratDate")).toString());
			setEndDate(new StringBuilder().append(rsQuery.getDate("EndDate")).toString());
			setDistributingRate(rsQuery.getString("DistributingRate"));
			setInsureArea(rsQuery.getString("InsureArea"));
			setTimesAmount(rsQuery.getString("TimesAmount"));
			intResult= 0 ;
		}
		else {
			// A result of 100 means no row matched; in that case the object's fields are left as
			// they were.
			intResult= 100 ;
		}
		rsQuery.close();
		return intResult;
	}

	/**
	 * @param 根据关键字返回数据库记录，使用自己的数据库连接
	 * @return 返回值的意义：0->一切正常；100->无记录
	 * @exception Exception
	 */
	public int getInfo(String endorseNo,String itemKindNo,String kindCode) throws Exception {
		int intResult = 0;
		DbPool dbEntity = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try
		{ 
				// Uses Times "0"; to read a row with any other Times, call the four-argument
				// overload.
				intResult = getInfo(dbEntity,endorseNo,itemKindNo,kindCode,"0");
			dbEntity.close();
		}
		catch(Exception e)
		{
			dbEntity.close();
			throw e;
		}
		finally
		{
			dbEntity.close();
		}

		return intResult;
	}

	   /**
	    *  @param 根据关键字返回数据库记录，使用自己的数据库连接
	    *  @return 返回值的意义：0->一切正常；100->无记录
	    *  @exception Exception
	     */
	    public int getInfo(String endorseNo,String itemKindNo,String kindCode,String times) throws Exception {
		  int intResult = 0;
	  		DbPool dbEntity = new DbPool();
	  		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	  		dbEntity.open(strDataSource);
	  		try
	  		{
	  			intResult = getInfo(dbEntity,endorseNo,itemKindNo,kindCode,times);
	  			dbEntity.close();
	  		}
	  		catch(Exception e)
	  		{
	  			dbEntity.close();
	  			throw e;
	  		}
	  		finally
	  		{
	  			dbEntity.close();
	  		}

	  		return intResult;
	  	}

	public void open(String strSQL) {

	}

	public void fetch(int records) {

	}

	public void close() {

	}

	public int getCount(DbPool dbEntity, String strWhere) throws Exception
	{
		int intCount = 0;

		// strWhere is appended as given, without escaping, so it must be complete condition text.
		// The statement then passes through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemKindAgri WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rsQuery = dbEntity.query(strSQL);

		if (rsQuery.next())
		{
			// COUNT(*) returns one row whose first column is the count; intCount stays 0 if no row
			// comes back.
			intCount = rsQuery.getInt(1);

			rsQuery.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbEntity = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try {
			intCount = getCount(dbEntity, strWhere);
			dbEntity.close();
		} catch (Exception e) {
			dbEntity.close();
			throw e;
		} finally {
			dbEntity.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a complete statement run as given, not a WHERE part. Only SQLException and
	 * NamingException are caught explicitly, but finally still closes the pool for any other
	 * exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		DbPool dbEntity = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try {
			v = findByConditions(dbEntity, strSQL);
			dbEntity.close();
		} catch (java.sql.SQLException sdex) {
			dbEntity.close();
			throw sdex;
		} catch (javax.naming.NamingException ex) {
			dbEntity.close();
			throw ex;
		} finally {
			dbEntity.close();
		}
		return v;
	}

	public Vector findByConditions(DbPool dbEntity, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		// Returns an empty Vector when no row matches. Each row becomes a new
		// PrpPitemKindAgriSchema filled the same way as in getInfo, and this object is left
		// untouched.
		Vector v = new Vector();
		PrpPitemKindAgriSchema obj = null;
		ResultSet rsQuery = dbEntity.query(strSQL);
		while (rsQuery.next()) {
			obj = new PrpPitemKindAgriSchema();
			obj.setEndorseNo(rsQuery.getString("endorseNo"));
			obj.setPolicyNo(rsQuery.getString("policyNo"));
			obj.setRiskCode(rsQuery.getString("riskCode"));
			obj.setItemKindNo(rsQuery.getString("itemKindNo"));
			obj.setKindCode(rsQuery.getString("kindCode"));
			obj.setUnitOutput(rsQuery.getString("unitOutput"));
			obj.setUnitCost(rsQuery.getString("unitCost"));
			obj.setProportion(rsQuery.getString("proportion"));
			obj.setDepreciationRate(rsQuery.getString("depreciationRate"));
			obj.setUnitAmount(rsQuery.getString("unitAmount"));
			obj.setGrossQuantity(rsQuery.getString("grossQuantity"));
			obj.setDiscountType(rsQuery.getString("discountType"));
			obj.setFlag(rsQuery.getString("flag"));
			obj.setRemark(rsQuery.getString("remark"));
			obj.setTimes(rsQuery.getString("Times"));
			obj.setStartDate(new StringBuilder().append(rsQuery.getDate("StratDate")).toString());
			obj.setEndDate(new StringBuilder().append(rsQuery.getDate("EndDate")).toString());
			obj.setDistributingRate(rsQuery.getString("DistributingRate"));
			obj.setInsureArea(rsQuery.getString("InsureArea"));
			obj.setTimesAmount(rsQuery.getString("TimesAmount"));
			v.add(obj);
		}
		rsQuery.close();
		return v;
	}

	public static void main(String[] args) {
	}
 
}
