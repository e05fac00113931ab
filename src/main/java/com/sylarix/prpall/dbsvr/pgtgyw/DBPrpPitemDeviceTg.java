/*
 * Maps rows of the PrpPitemDeviceTg table to and from the fields inherited from
 * PrpPitemDeviceTgSchema. insert and update copy the current object's getter values into prepared
 * statements in a fixed column order. delete and getInfo find a row by EndorseNo and ItemNo, and
 * getCount and findByConditions run conditions or statements supplied by the caller. Each
 * operation has a variant that takes a DbPool, where the caller owns the connection and
 * transaction, and a variant that opens its own pool from the DDCCDATASOURCE setting and closes it
 * afterwards; the write variants also wrap the call in a transaction. Reads store numbers and
 * dates through String-taking setters.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemDeviceTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*************************************************************************
 * <p>
 * ClassName: DBPrpPitemDeviceTg
 * </p>
 * <p>
 * Description: ORM操作封装类
 * </p>
 * 
 * @Database:PrpPitemDeviceTg
 *************************************************************************/
public class DBPrpPitemDeviceTg extends PrpPitemDeviceTgSchema {

	/**
	 * 方法名称:insert
	 * 
	 * 功能描述:插入ORM数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @return none
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 构造操作数据库SQL语句
		String strSQL = " Insert Into PrpPitemDeviceTg( EndorseNo, PolicyNo, "
				+ "RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, "
				+ "FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, "
				+ "RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNO, yearoldRate, Gps, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters are 1-based, so index starts at 1 and each set call advances it by one.
		// The order of these 32 calls must match the column list exactly, so a new column needs
		// its name, a "?" and a set call all at the same position.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		// ItemNo is bound as a long, while the key-based lookups below compare it against a quoted
		// text literal.
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getDeviceNo());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getFuelName());
		dbpool.setDouble(index++, getPreUseTemperature());
		dbpool.setDouble(index++, getRealUseTemperature());
		dbpool.setDouble(index++, getPreUsePressure());
		dbpool.setDouble(index++, getRealUsePressure());
		dbpool.setDouble(index++, getCapacity());
		// UseDate and MakeDate are bound with setDateTime; all other non-numeric columns are bound
		// as strings.
		dbpool.setDateTime(index++, getUseDate());
		dbpool.setString(index++, getUsage());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getDeviceName());
		dbpool.setDateTime(index++, getMakeDate());
		dbpool.setString(index++, getHolder());
		dbpool.setString(index++, getPawner());
		dbpool.setString(index++, getEngineNo());
		dbpool.setString(index++, getUnderpanNo());
		dbpool.setString(index++, getFrameNo());
		dbpool.setDouble(index++, getYearoldRate());
		dbpool.setString(index++, getGPS());
		dbpool.setString(index++, getDeviceType());
	    dbpool.setString(index++, getProductType());
	    // policyNumber is the only int parameter; the two gene columns beside it are bound as
	    // doubles.
	    dbpool.setInt(index++, getPolicyNumber());
	    dbpool.setDouble(index++, getPolicyNumberGene());
	    dbpool.setDouble(index++, getPolicyProductGene());
		
		// 执行插入操作
		dbpool.executePreparedUpdate();
		// Releases the statement so the pool can prepare the next one. This line is reached only
		// when the update did not throw.
		dbpool.closePreparedStatement();
	}

	/**
	 * 方法名称:insert
	 * 
	 * 功能描述:插入ORM数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param none
	 * @return none
	 */
	public void insert() throws Exception {
		// 创建数据库连接池
		DbPool dbpool = new DbPool();
		// Every self-opening variant in this class reads the same DDCCDATASOURCE key, so all of
		// them use one data source.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The sequence is begin, insert, commit. Any exception rolls the transaction back and is
		// rethrown, so a partial insert is never committed.
		try {
			// 开启事务
			dbpool.beginTransaction();

			// 执行插入操作
			insert(dbpool);

			// 提交事务
			dbpool.commitTransaction();

			// 关闭数据库连接池
			dbpool.close();
		} catch (Exception ex) {
			// 事务回滚
			dbpool.rollbackTransaction();

			// 关闭数据库连接池
			dbpool.close();
			// Rethrowing the original exception after rollback lets the caller see the real cause.
			throw ex;
		} finally {
			// finally runs on both the success and the failure path, so close is called here on
			// every path, after the close already made in the try or catch block.
			dbpool.close();
		}
	}

	/**
	 * 方法名称:delete
	 * 
	 * 功能描述:删除ORM一条数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @param endorseNo
	 *            关联主键1
	 * @param itemNo
	 *            关联主键2
	 * @return none
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		// 构造操作数据库SQL语句
		String strSQL = new StringBuilder(" Delete From PrpPitemDeviceTg Where EndorseNo = ").append("'").append(escapeSqlValue(endorseNo)).append("'").toString();
		// Both keys are appended as single-quoted literals after escaping. For example, endorseNo
		// "A'B" and itemNo "3" produce: Where EndorseNo = 'A''B' And ItemNo = '3'.
		strSQL += " And ItemNo = " + "'" + escapeSqlValue(itemNo) + "'";
		// 执行删除操作
		dbpool.delete(strSQL);
	}

	/**
	 * 方法名称:delete
	 * 
	 * 功能描述:删除ORM一条数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param endorseNo
	 *            关联主键1
	 * @param itemNo
	 *            关联主键2
	 * @return none
	 */
	public void delete(String endorseNo, String itemNo) throws Exception {

		// Follows the same begin, commit or rollback, close pattern as insert(), but calls the
		// pooled delete.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开启事务
			dbpool.beginTransaction();

			// 执行删除操作
			delete(dbpool, endorseNo, itemNo);

			// 提交事务
			dbpool.commitTransaction();

			// 关闭数据库连接池
			dbpool.close();
		} catch (Exception ex) {
			// 事务回滚
			dbpool.rollbackTransaction();

			// Closes the pool after the rollback, before the exception is rethrown.
			dbpool.close();
			// Propagates the failure unchanged, so the caller knows the delete was rolled back.
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 方法名称:update
	 * 
	 * 功能描述:修改ORM一条数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @return none
	 */
	public void update(DbPool dbpool) throws Exception {
		// 构造操作数据库SQL语句
		String strSQL = " Update PrpPitemDeviceTg Set EndorseNo = ?, "
				+ "PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, "
				+ "Model = ?, MakeFactory = ?, MakeYear = ?, FuelName = ?, "
				+ "PreUseTemperature = ?, RealUseTemperature = ?, "
				+ "PreUsePressure = ?, RealUsePressure = ?, "
				+ "Capacity = ?, UseDate = ?, Usage = ?, "
				+ "Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?, "
				+ "Holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, " +
				"frameNo = ?, yearoldRate = ?, Gps = ?, DeviceType = ?, " +
				"ProductType = ?, policyNumber = ?, policyNumberGene = ?, " +
				"policyProductGene = ? " +
				"Where EndorseNo = ? And ItemNo = ?";

		// 修改数据库记录
		int index = 1;
		// The statement takes 34 parameters: 32 for the SET list, then EndorseNo and ItemNo for
		// the WHERE clause. Both key positions get the same getter values, so the key fields
		// cannot be changed through this method; the row matched is the one whose key already
		// equals the object's values.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getDeviceNo());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getMakeFactory());
		dbpool.setString(index++, getMakeYear());
		dbpool.setString(index++, getFuelName());
		dbpool.setDouble(index++, getPreUseTemperature());
		dbpool.setDouble(index++, getRealUseTemperature());
		dbpool.setDouble(index++, getPreUsePressure());
		dbpool.setDouble(index++, getRealUsePressure());
		dbpool.setDouble(index++, getCapacity());
		dbpool.setDateTime(index++, getUseDate());
		dbpool.setString(index++, getUsage());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getDeviceName());
		dbpool.setDateTime(index++, getMakeDate());
		dbpool.setString(index++, getHolder());
		dbpool.setString(index++, getPawner());
		dbpool.setString(index++, getEngineNo());
		dbpool.setString(index++, getUnderpanNo());
		dbpool.setString(index++, getFrameNo());
		dbpool.setDouble(index++, getYearoldRate());
		dbpool.setString(index++, getGPS());
		dbpool.setString(index++, getDeviceType());
		dbpool.setString(index++, getProductType());
		dbpool.setInt(index++, getPolicyNumber());
		dbpool.setDouble(index++, getPolicyNumberGene());
		dbpool.setDouble(index++, getPolicyProductGene());
		// These last two bindings fill the WHERE clause, not the SET list.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getItemNo());

		// 执行修改操作
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 方法名称:update
	 * 
	 * 功能描述:修改ORM数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param none
	 * @return none
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开启事务
			dbpool.beginTransaction();

			// 执行修改操作
			update(dbpool);

			// 提交事务
			dbpool.commitTransaction();

			// 关闭数据库连接池
			dbpool.close();
		} catch (Exception ex) {
			// 事务回滚
			dbpool.rollbackTransaction();

			// 关闭数据库连接池
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 方法名称:getInfo
	 * 
	 * 功能描述:根据主键查询ORM一条数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @param endorseNo
	 *            关联主键1
	 * @param itemNo
	 *            关联主键2
	 * @return int 0 表示找到对应记录，100 表示没有找到记录
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		// The method returns 0 when a row is found and 100 when none is found.
		int intResult = 0;

		// 构造操作数据库SQL语句
		String strSQL = new StringBuilder(" Select * From PrpPitemDeviceTg Where EndorseNo = ").append("'").append(escapeSqlValue(endorseNo)).append("'").toString();
		strSQL += " And ItemNo = " + "'" + escapeSqlValue(itemNo) + "'";
		// 查询数据库记录
		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is read; any further rows are ignored.
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// getInt returns 0 for SQL NULL, so a null itemNo becomes "0". In the same way, the
			// getDouble columns below become "0.0".
			setItemNo(String.valueOf(resultSet.getInt("itemNo")));
			setDeviceNo(resultSet.getString("deviceNo"));
			setModel(resultSet.getString("model"));
			setMakeFactory(resultSet.getString("makeFactory"));
			setMakeYear(resultSet.getString("makeYear"));
			setFuelName(resultSet.getString("fuelName"));
			setPreUseTemperature(String.valueOf(resultSet.getDouble("preUseTemperature")));
			setRealUseTemperature(String.valueOf(resultSet.getDouble("realUseTemperature")));
			setPreUsePressure(String.valueOf(resultSet.getDouble("preUsePressure")));
			setRealUsePressure(String.valueOf(resultSet.getDouble("realUsePressure")));
			setCapacity(String.valueOf(resultSet.getDouble("capacity")));
			// java.sql.Date renders as yyyy-mm-dd. A null date goes through String.valueOf(Object)
			// and so is stored as the text "null".
			setUseDate(String.valueOf(resultSet.getDate("useDate")));
			setUsage(resultSet.getString("usage"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			// JDBC column labels are matched case-insensitively, so lower-case labels such as
			// devicename find the DeviceName column.
			setDeviceName(resultSet.getString("devicename"));
			setMakeDate(String.valueOf(resultSet.getDate("makedate")));
			setHolder(resultSet.getString("holder"));
			setPawner(resultSet.getString("pawner"));
			setEngineNo(resultSet.getString("engineNo"));
			setUnderpanNo(resultSet.getString("underpanNo"));
			setFrameNo(resultSet.getString("frameNo"));
			setYearoldRate(String.valueOf(resultSet.getDouble("yearoldRate")));
			setGPS(resultSet.getString("gps"));
			setDeviceType(resultSet.getString("deviceType"));
			setProductType(resultSet.getString("productType"));
			setPolicyNumber(String.valueOf(resultSet.getInt("policyNumber")));
			setPolicyNumberGene(String.valueOf(resultSet.getDouble("policyNumberGene")));
			setPolicyProductGene(String.valueOf(resultSet.getDouble("policyProductGene")));
		    
			 // A match overwrites every mapped field of this object with the row's values.
			 intResult = 0;
		}
		else {
			// When nothing matches, the object's fields are left as they were.
			intResult = 100;
		}
		// The result set is closed on both branches before the code is returned.
		resultSet.close();
		return intResult;
	}

	/**
	 * 方法名称:getInfo
	 * 
	 * 功能描述:根据主键查询ORM一条数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param endorseNo
	 *            关联主键1
	 * @param itemNo
	 *            关联主键2
	 * @return int 0 表示找到对应记录，100 表示没有找到记录
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		// Stays 0 unless the pooled getInfo sets it, and that method returns only 0 or 100.
		int intResult = 0;
		// Reads need no transaction, so this pool is only opened and closed.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// 执行查询操作
			intResult = getInfo(dbpool, endorseNo, itemNo);

			// 关闭数据库连接池
			dbpool.close();
		} catch (Exception ex) {
			// 关闭数据库连接池
			dbpool.close();

			// Rethrows the query failure after the pool has been closed.
			throw ex;
		} finally {
			// Runs on every path after the try or catch block has closed the pool.
			dbpool.close();
		}

		// Reached only on success, with 0 or 100 from the pooled call.
		return intResult;
	}

	/**
	 * 方法名称:open
	 * 
	 * 功能描述:空实现，不执行任何操作
	 * 
	 * 返回信息:
	 * 
	 * @param strSQL
	 *            SQL语句
	 * @return none
	 */
	public void open(String strSQL) {
	}

	/**
	 * 方法名称:fetch
	 * 
	 * 功能描述:空实现，不执行任何操作
	 * 
	 * 返回信息:
	 * 
	 * @param pos
	 *            定位位置
	 * @return none
	 */
	public void fetch(int pos) {
	}

	/**
	 * 方法名称:close
	 * 
	 * 功能描述:空实现，不执行任何操作
	 * 
	 * 返回信息:
	 * 
	 * @param none
	 * @return none
	 */
	public void close() {
	}

	/**
	 * 方法名称:getCount
	 * 
	 * 功能描述:根据查询条件获取记录数
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @param strWhere
	 *            SQL语句的where从句
	 * @return int 类型，查询的记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 if the count query returns no row.
		int intCount = 0;
		// strWhere is appended verbatim, so the caller must pass valid condition text without the
		// WHERE keyword.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemDeviceTg WHERE ").append(strWhere).toString();

		// The assembled statement is passed through SqlUtils.getWherePartForGetCount before it is
		// run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields a single row whose first column holds the count.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			// The result set is closed only inside this branch, when a row was returned.
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * 方法名称:getCount
	 * 
	 * 功能描述:根据查询条件获取记录数
	 * 
	 * 返回信息:
	 * 
	 * @param strWhere
	 *            SQL语句的where从句
	 * @return int 类型，查询的记录数
	 */
	public int getCount(String strWhere) throws Exception {
		// Stays 0 if the pooled count throws, though in that case the exception propagates
		// instead.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the pooled getCount with a pool owned by this method.
			intCount = getCount(dbpool, strWhere);

			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();

			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 方法名称:findByConditions
	 * 
	 * 功能描述:根据SQL语句查询ORM的数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param strSQL
	 *            查询条件
	 * @return Vector 查询到的记录集合
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// The empty vector is replaced by the pooled call's result.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// reaches the finally block, which closes the pool.
		try {
			vector = findByConditions(dbpool, strSQL);

			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		// Returns the schema objects built by the pooled variant, one per row.
		return vector;
	}

	/**
	 * 方法名称:findByConditions
	 * 
	 * 功能描述:根据SQL语句查询ORM的数据库记录
	 * 
	 * 返回信息:
	 * 
	 * @param dbpool
	 *            数据库连接池对象，用于操作数据库
	 * @param strSQL
	 *            查询条件
	 * @return Vector 查询到的记录集合
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Filled in query order; it stays empty when nothing matches.
		Vector vector = new Vector();
		PrpPitemDeviceTgSchema schema = null;
		// strSQL is run exactly as given, so it must be a complete SELECT that returns every
		// column mapped below.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new schema instance per row keeps the vector entries distinct. Rows are returned
			// as plain PrpPitemDeviceTgSchema objects and do not change this object.
			schema = new PrpPitemDeviceTgSchema();
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			// The conversions match getInfo, so a NULL itemNo becomes "0".
			schema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
			schema.setDeviceNo(resultSet.getString("deviceNo"));
			schema.setModel(resultSet.getString("model"));
			schema.setMakeFactory(resultSet.getString("makeFactory"));
			schema.setMakeYear(resultSet.getString("makeYear"));
			schema.setFuelName(resultSet.getString("fuelName"));
			schema.setPreUseTemperature(String.valueOf(resultSet.getDouble("preUseTemperature")));
			schema.setRealUseTemperature(String.valueOf(resultSet.getDouble("realUseTemperature")));
			schema.setPreUsePressure(String.valueOf(resultSet.getDouble("preUsePressure")));
			schema.setRealUsePressure(String.valueOf(resultSet.getDouble("realUsePressure")));
			schema.setCapacity(String.valueOf(resultSet.getDouble("capacity")));
			// A NULL date becomes the text "null", as in getInfo.
			schema.setUseDate(String.valueOf(resultSet.getDate("useDate")));
			schema.setUsage(resultSet.getString("usage"));
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setDeviceName(resultSet.getString("devicename"));
			schema.setMakeDate(String.valueOf(resultSet.getDate("makedate")));
			schema.setHolder(resultSet.getString("holder"));
			schema.setPawner(resultSet.getString("pawner"));
			schema.setEngineNo(resultSet.getString("engineNo"));
			schema.setUnderpanNo(resultSet.getString("underpanNo"));
			schema.setFrameNo(resultSet.getString("frameNo"));
			schema.setYearoldRate(String.valueOf(resultSet.getDouble("yearoldRate")));
			schema.setGPS(resultSet.getString("gps"));
			schema.setDeviceType(resultSet.getString("deviceType"));
			schema.setProductType(resultSet.getString("productType"));
			schema.setPolicyNumber(String.valueOf(resultSet.getInt("policyNumber")));
			schema.setPolicyNumberGene(String.valueOf(resultSet.getDouble("policyNumberGene")));
			schema.setPolicyProductGene(String.valueOf(resultSet.getDouble("policyProductGene")));
			// Rows are appended in the order the query returns them.
			vector.add(schema);
		}
		// The result set is closed once the loop has consumed every row.
		resultSet.close();

		return vector;
	}

	// 转义SQL字符串字面量中的单引号，null 原样返回
	private static String escapeSqlValue(String value) {
		// Each single quote is doubled so the value stays inside one SQL string literal. For
		// example, O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The entry point has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {
	}
}
