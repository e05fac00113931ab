/*
 * Maps rows of the PrpPitemHouse table, keyed by EndorseNo and ItemNo, onto the fields inherited
 * from PrpPitemHouseSchema. Each operation pairs a method that runs on a caller's DbPool with one
 * that opens a pool on the DDCCDATASOURCE data source, read through SysConfig, delegates to it,
 * and closes the pool in finally. The insert, update and delete wrappers add a transaction that
 * commits, or rolls back and rethrows. getInfo, getCount and findByConditions read without a
 * transaction. getInfo loads one row into this object, while findByConditions builds a new schema
 * object for each row of a query the caller supplies.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Writes take their values from this instance's current fields and getInfo overwrites those
 * fields, so one instance holds a single row.
 */
public class DBPrpPitemHouse  extends PrpPitemHouseSchema	{

	/**--------------数据库操作函数--------------*/
	/**
	 * 向数据库插入数据，使用户自己的数据库连接
	 * @param DbPool 传入连接池对象
	 * @exception Exception
	 */
	public void insert(DbPool dbEntity) throws Exception {

		// The 18 column names must stay in the same order as the 18 bind calls below.
		String strSQL = " Insert Into PrpPitemHouse( EndorseNo, PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int pos = 1;

		dbEntity.prepareStatement(strSQL);
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setString(pos++,getPolicyNo());
		dbEntity.setString(pos++,getRiskCode());
		dbEntity.setLong(pos++,getItemNo());
		dbEntity.setString(pos++,getStructure());
		dbEntity.setDouble(pos++,getBuildArea());
		dbEntity.setString(pos++,getRemark());
		dbEntity.setString(pos++,getFlag());
		dbEntity.setDouble(pos++,getUnitValue());
		dbEntity.setDouble(pos++,getSumValue());
		// BuildTime is the one value bound with setDateTime rather than setString, setLong or
		// setDouble.
		dbEntity.setDateTime(pos++,getBuildTime());
		dbEntity.setString(pos++,getUseage());
		dbEntity.setString(pos++,getAddress());
		dbEntity.setString(pos++, getEast());
		dbEntity.setString(pos++, getSouth());
		dbEntity.setString(pos++, getNorth());
		dbEntity.setString(pos++, getWest());
		dbEntity.setString(pos++, getRoomQuantity());
		

		// No commit happens here; insert() supplies the transaction, and callers passing their own
		// pool manage theirs.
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

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbEntity.open(strDataSource);
		try
		{
			// The transaction lets a failed insert be rolled back before the exception is
			// rethrown.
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
			dbEntity.close();
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b; a null passes through, and StringBuilder
		// then appends it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 根据关键字删除数据库记录,使用传入的数据库连接
	 * @param dbEntity 连接池对象
	 * @param endorseNo
	 * @param itemNo
	 * @exception Exception
	 */
	public void delete(DbPool dbEntity, String endorseNo,String itemNo) throws Exception
	{
		// ItemNo is compared as a quoted literal even though insert binds it as a long; with
		// endorseNo E1 and itemNo 2, the condition is EndorseNo = 'E1' And ItemNo = '2'.
		String strSQL = new StringBuilder(" Delete From PrpPitemHouse Where EndorseNo = '").append(escapeSql(endorseNo)).append("'")
				.append(" And ItemNo = ").append("'").append(escapeSql(itemNo)).append("'").toString();
		dbEntity.delete(strSQL);
	}

	/**
	 * 根据关键字删除数据库记录
	 * @param endorseNo
	 * @param itemNo
	 * @exception Exception
	 */
	public void delete(String endorseNo,String itemNo) throws Exception
	{
		DbPool dbEntity = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try
		{
			// Deletes inside a transaction, so a failure is rolled back before it is rethrown.
			dbEntity.beginTransaction();

			delete(dbEntity,endorseNo,itemNo);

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
		// There are 20 placeholders: 18 for SET and 2 for the WHERE key. The key comes from this
		// object's current EndorseNo and ItemNo, so those columns are rewritten with the values
		// they are matched on.
		String strSQL =
			" Update PrpPitemHouse Set EndorseNo = ?, PolicyNo =  ?, RiskCode =  ?, ItemNo =  ?, Structure = ?, BuildArea = ?, Remark = ?, Flag = ?, UnitValue= ?, SumValue = ?, BuildTime= ?, Useage   = ?, Address = ?, East = ?, South = ?, North = ?, West = ?, RoomQuantity = ? Where EndorseNo = ? And ItemNo = ?";
		int pos = 1;

		dbEntity.prepareStatement(strSQL);
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setString(pos++,getPolicyNo());
		dbEntity.setString(pos++,getRiskCode());
		dbEntity.setLong(pos++,getItemNo());
		dbEntity.setString(pos++,getStructure());
		dbEntity.setDouble(pos++,getBuildArea());
		dbEntity.setString(pos++,getRemark());
		dbEntity.setString(pos++,getFlag());
		dbEntity.setDouble(pos++,getUnitValue());
		dbEntity.setDouble(pos++,getSumValue());
		dbEntity.setDateTime(pos++,getBuildTime());
		dbEntity.setString(pos++,getUseage());
		dbEntity.setString(pos++,getAddress());
		dbEntity.setString(pos++, getEast());
		dbEntity.setString(pos++, getSouth());
		dbEntity.setString(pos++, getNorth());
		dbEntity.setString(pos++, getWest());
		dbEntity.setString(pos++, getRoomQuantity());
		dbEntity.setString(pos++,getEndorseNo());
		dbEntity.setLong(pos++,getItemNo());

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

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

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
	public int getInfo(DbPool dbEntity,String endorseNo,String itemNo) throws Exception {
		int intResult = 0;
		String strSQL =
			new StringBuilder(" Select * From PrpPitemHouse Where ")
			.append("EndorseNo = '").append(escapeSql(endorseNo)).append("'")
			.append(" And ItemNo = ").append("'").append(escapeSql(itemNo)).append("'").toString();
		ResultSet rsQuery = dbEntity.query(strSQL);
		if (rsQuery.next()) {
			setEndorseNo(rsQuery.getString("endorseNo"));
			setPolicyNo(rsQuery.getString("policyNo"));
			setRiskCode(rsQuery.getString("riskCode"));
			// JDBC getInt returns 0 for NULL, so a NULL ItemNo becomes "0", and a stored 5 becomes
			// "5".
			setItemNo(new StringBuilder().append(rsQuery.getInt("itemNo")).toString());
			setStructure(rsQuery.getString("structure"));
			// getDouble gives 0 for NULL and Double text otherwise, so a stored area of 120
			// becomes "120.0".
			setBuildArea(new StringBuilder().append(rsQuery.getDouble("buildArea")).toString());
			setRemark(rsQuery.getString("remark"));
			setFlag(rsQuery.getString("flag"));
			setUnitValue(rsQuery.getString("unitvalue"));
			setSumValue(rsQuery.getString("sumvalue"));
			// A NULL BuildTime becomes an empty string rather than the text null; otherwise the
			// yyyy-mm-dd form of java.sql.Date is kept. getDate is read once for the check and
			// again for the value.
			setBuildTime(rsQuery.getDate("buildtime") == null ? "" : new StringBuilder().append(rsQuery.getDate("buildtime")).toString());
			setUseage(rsQuery.getString("useage"));
			setAddress(rsQuery.getString("Address"));
			setEast(rsQuery.getString("East"));
			setSouth(rsQuery.getString("South"));
			setNorth(rsQuery.getString("North"));
			setWest(rsQuery.getString("West"));
			setRoomQuantity(rsQuery.getString("RoomQuantity"));
			
			
			intResult= 0 ;
		}
		else {
			// A result of 100 means no row matched; the object's fields keep their previous
			// values.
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
	public int getInfo(String endorseNo,String itemNo) throws Exception {
		int intResult = 0;

		DbPool dbEntity = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbEntity.open(strDataSource);
		try
		{
			// Reads run without a transaction; the pool is closed in finally whether or not the
			// query succeeds.
			intResult = getInfo(dbEntity,endorseNo,itemNo);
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

		// strWhere is appended unescaped, so it must be complete condition text. The statement
		// then passes through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemHouse WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rsQuery = dbEntity.query(strSQL);

		if (rsQuery.next())
		{
			// The first column of the single COUNT(*) row is the count; if no row comes back, the
			// result stays 0.
			intCount = rsQuery.getInt(1);

			rsQuery.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbEntity = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * strSQL is a full statement run as given. Besides the two caught exception types, any other
	 * exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		DbPool dbEntity = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
		// Returns an empty Vector when nothing matches. Each row becomes a new PrpPitemHouseSchema
		// with the same conversions as getInfo, including "0" for a NULL ItemNo and "" for a NULL
		// BuildTime.
		Vector v = new Vector();
		PrpPitemHouseSchema obj = null;
		ResultSet rsQuery = dbEntity.query(strSQL);
		while (rsQuery.next()) {
			obj = new PrpPitemHouseSchema();
			obj.setEndorseNo(rsQuery.getString("endorseNo"));
			obj.setPolicyNo(rsQuery.getString("policyNo"));
			obj.setRiskCode(rsQuery.getString("riskCode"));
			obj.setItemNo(new StringBuilder().append(rsQuery.getInt("itemNo")).toString());
			obj.setStructure(rsQuery.getString("structure"));
			obj.setBuildArea(new StringBuilder().append(rsQuery.getDouble("buildArea")).toString());
			obj.setRemark(rsQuery.getString("remark"));
			obj.setFlag(rsQuery.getString("flag"));
			obj.setUnitValue(rsQuery.getString("unitvalue"));
			obj.setSumValue(rsQuery.getString("sumvalue"));
			obj.setBuildTime(rsQuery.getDate("buildtime") == null ? "" : new StringBuilder().append(rsQuery.getDate("buildtime")).toString());
			obj.setUseage(rsQuery.getString("useage"));
			obj.setAddress(rsQuery.getString("Address"));
			obj.setEast(rsQuery.getString("East"));
			obj.setSouth(rsQuery.getString("South"));
			obj.setNorth(rsQuery.getString("North"));
			obj.setWest(rsQuery.getString("West"));
			obj.setRoomQuantity(rsQuery.getString("RoomQuantity"));
			v.add(obj);
		}
		rsQuery.close();
		return v;
	}

	public static void main(String[] args) {
	}

}
