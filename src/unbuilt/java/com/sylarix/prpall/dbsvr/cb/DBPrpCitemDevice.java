/*
 * Saves, deletes, updates and loads rows of the PrpCitemDevice table, using the fields inherited
 * from PrpCitemDeviceSchema as the row buffer. Most operations come in two forms. One takes a
 * caller's DbPool and only prepares, binds and runs its statement, so the caller owns the
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE config
 * property, calls the first form, wraps writes in a transaction and closes the pool. insert and
 * update take every column from this object's getters, getInfo copies a found row back into this
 * object, and findByConditions returns new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits all getters and setters from the schema, so an instance holds exactly one device row
 * between a load and a save.
 */
public class DBPrpCitemDevice extends PrpCitemDeviceSchema {
	/**
	 * 插入
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Lists 32 columns and 32 placeholders (20 plus 12). The binding order below must match
		// this column order, so adding a column means changing this list, the placeholder count,
		// the binds here and in update, and the reads in getInfo and findByConditions.
		String strSQL = " Insert Into PrpCitemDevice( "
				+ "PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, "
				+ "MakeYear, FuelName, PreUseTemperature, RealUseTemperature, "
				+ "PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, "
				+ "Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo,underpanNo,frameNo,yearoldRate,Gps,DeviceType,ProductType,policyNumber,policyNumberGene,policyProductGene,FuelCode"
				+ ") values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,?"
				+ ")";

		// m is the 1-based parameter index and is post-incremented on each bind. The numbered
		// comments mark where it stands, for example MakeYear is bound at index 7 and FuelCode at
		// 32.
		int m = 1;
		dbpool.prepareStatement(strSQL);
		// 1
		dbpool.setString(m++, getPolicyNo());
		dbpool.setString(m++, getRiskCode());
		// Numeric columns use the typed binds setLong, setDouble and setInt, while the matching
		// setters in getInfo and findByConditions are given strings.
		dbpool.setLong(m++, getItemNo());
		dbpool.setString(m++, getDeviceNo());
		dbpool.setString(m++, getModel());
		dbpool.setString(m++, getMakeFactory());
		// 7
		dbpool.setString(m++, getMakeYear());
		dbpool.setString(m++, getFuelName());
		dbpool.setDouble(m++, getPreUseTemperature());
		dbpool.setDouble(m++, getRealUseTemperature());
		dbpool.setDouble(m++, getPreUsePressure());
		// 12
		dbpool.setDouble(m++, getRealUsePressure());
		dbpool.setDouble(m++, getCapacity());
		// UseDate and MakeDate are the only columns bound with setDateTime, both here and in
		// update.
		dbpool.setDateTime(m++, getUseDate());
		dbpool.setString(m++, getUsage());
		dbpool.setString(m++, getRemark());
		// 17
		dbpool.setString(m++, getFlag());
		dbpool.setString(m++, getDeviceName());
		dbpool.setDateTime(m++, getMakeDate());
		dbpool.setString(m++, getHolder());
		dbpool.setString(m++, getPawner());
		// 22
		dbpool.setString(m++, getEngineNo());
		dbpool.setString(m++, getUnderpanNo());
		dbpool.setString(m++, getFrameNo());
		dbpool.setDouble(m++, getYearoldRate());
		dbpool.setString(m++, getGPS());
		// 27
		dbpool.setString(m++, getDeviceType());
		dbpool.setString(m++, getProductType());
		dbpool.setInt(m++, getPolicyNumber());
		dbpool.setDouble(m++, getPolicyNumberGene());
		dbpool.setDouble(m++, getPolicyProductGene());
		// 32
		dbpool.setString(m++,getFuelCode());
		// This method neither begins, commits nor closes anything beyond its own statement, so
		// several calls can share one caller-managed transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	

	/**
	 * 插入
	 * 
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool connects to whatever data source name the DDCCDATASOURCE property holds at call
		// time.
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert runs in its own transaction, so a failure leaves no partial row
			// once the catch block rolls back.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			// close is called here and again in finally, and in the catch block as well, so on
			// each path the pool is closed more than once.
			dbpool.close();
		} catch (Exception e) {
			// Rolls back before rethrowing the same exception, so the caller sees the original
			// failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 删除
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param policyNo
	 *            String
	 * @param itemNo
	 *            String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String itemNo)
			throws Exception {
		// Removes every row with this policy and item number, which may be zero, one or several
		// rows. Both keys are bound as strings.
		String strSQL = " Delete From PrpCitemDevice Where PolicyNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 将字符串中的单引号转义为SQL字符串常量形式
	 * 
	 * @param value
	 *            String
	 * @return String
	 */
	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal, for example
		// a'b becomes a''b. A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 删除
	 * 
	 * @param policyNo
	 *            String
	 * @param itemNo
	 *            String
	 * @throws Exception
	 */
	public void delete(String policyNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on
			// failure, with the pool closed on both paths.
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 更新
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Writes all 32 columns, including the key columns PolicyNo and ItemNo, and then matches
		// on those same keys. The statement therefore has 34 placeholders.
		String strSQL = " Update PrpCitemDevice Set "
				+ "PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, "
				+ "Model = ?, MakeFactory = ?, MakeYear = ?, "
				+ "FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, "
				+ "PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, "
				+ "UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?, Holder = ?, pawner = ?,"
				+ " engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?," +
				" Gps = ?, DeviceType = ?, ProductType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ?,fuelcode = ? "
				+ "Where PolicyNo = ? And ItemNo = ?";

		int m = 1;
		dbpool.prepareStatement(strSQL);
		// 1
		dbpool.setString(m++, getPolicyNo());
		dbpool.setString(m++, getRiskCode());
		dbpool.setLong(m++, getItemNo());
		dbpool.setString(m++, getDeviceNo());
		dbpool.setString(m++, getModel());
		dbpool.setString(m++, getMakeFactory());
		// 7
		dbpool.setString(m++, getMakeYear());
		dbpool.setString(m++, getFuelName());
		dbpool.setDouble(m++, getPreUseTemperature());
		dbpool.setDouble(m++, getRealUseTemperature());
		dbpool.setDouble(m++, getPreUsePressure());
		// 12
		dbpool.setDouble(m++, getRealUsePressure());
		dbpool.setDouble(m++, getCapacity());
		dbpool.setDateTime(m++, getUseDate());
		dbpool.setString(m++, getUsage());
		dbpool.setString(m++, getRemark());
		// 17
		dbpool.setString(m++, getFlag());
		dbpool.setString(m++, getDeviceName());
		dbpool.setDateTime(m++, getMakeDate());
		dbpool.setString(m++, getHolder());
		dbpool.setString(m++, getPawner());
		// 22
		dbpool.setString(m++, getEngineNo());
		dbpool.setString(m++, getUnderpanNo());
		dbpool.setString(m++, getFrameNo());
		dbpool.setDouble(m++, getYearoldRate());
		dbpool.setString(m++, getGPS());
		// 27
		dbpool.setString(m++, getDeviceType());
		dbpool.setString(m++, getProductType());
		dbpool.setInt(m++, getPolicyNumber());
		dbpool.setDouble(m++, getPolicyNumberGene());
		dbpool.setDouble(m++, getPolicyProductGene());
		// 32
		dbpool.setString(m++,getFuelCode());
		// 33
		dbpool.setString(m++, getPolicyNo());
		dbpool.setLong(m++, getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新
	 * 
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try {
			dbpool.beginTransaction();
			// Wraps the single update in a transaction, like insert().
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
		dbpool.close();}
	}

	/**
	 * 获得数据
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param policyNo
	 *            String
	 * @param itemNo
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemNo)
			throws Exception {
		int intResult = 0;
		// Builds the query as literal text rather than with placeholders. A null argument passes
		// through quoteLiteral as null, and StringBuilder appends it as the word null. For
		// example, P1 and 2 give Where PolicyNo = 'P1' And ItemNo = '2'.
		String strSQL = new StringBuilder(" Select * From PrpCitemDevice Where PolicyNo = ")
				.append("'").append(quoteLiteral(policyNo)).append("'")
				.append(" And ItemNo = ").append("'").append(quoteLiteral(itemNo)).append("'").toString();
		
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object. Any further rows are ignored.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Because getInt and getDouble return 0 for SQL NULL, a null numeric column reaches
			// its setter as "0" or "0.0".
			setItemNo(new StringBuilder().append( rs.getInt("itemNo")).toString());
			setDeviceNo(rs.getString("deviceNo"));
			setModel(rs.getString("model"));
			setMakeFactory(rs.getString("makeFactory"));
			setMakeYear(rs.getString("makeYear"));
			setFuelName(rs.getString("fuelName"));
			setPreUseTemperature(new StringBuilder().append( rs.getDouble(
							"preUseTemperature")).toString());
			setRealUseTemperature(new StringBuilder().append( rs.getDouble(
							"realUseTemperature")).toString());
			setPreUsePressure(new StringBuilder().append( rs.getDouble("preUsePressure"))
					.toString());
			setRealUsePressure(new StringBuilder().append( rs.getDouble(
					"realUsePressure")).toString());
			setCapacity(new StringBuilder().append( rs.getDouble("capacity")).toString());
			// A null date from getDate is appended as the text "null". Otherwise java.sql.Date
			// prints in yyyy-mm-dd form.
			setUseDate(new StringBuilder().append( rs.getDate("useDate")).toString());
			setUsage(rs.getString("usage"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setDeviceName(rs.getString("devicename"));
			setMakeDate(new StringBuilder().append( rs.getDate("makedate")).toString());
			setHolder(rs.getString("holder"));
			setPawner(rs.getString("pawner"));
			setEngineNo(rs.getString("engineNo"));
			setUnderpanNo(rs.getString("underpanNo"));
			setFrameNo(rs.getString("frameNo"));
			setYearoldRate(new StringBuilder().append( rs.getDouble("yearoldRate")).toString());
			setGPS(rs.getString("gps"));
			setDeviceType(rs.getString("deviceType"));
			setProductType(rs.getString("productType"));
			setPolicyNumber(new StringBuilder().append( rs.getInt("policyNumber")).toString());
			setPolicyNumberGene(new StringBuilder().append( rs.getDouble("policyNumberGene")).toString());
			setPolicyProductGene(new StringBuilder().append( rs.getDouble("policyProductGene")).toString());
			setFuelCode(rs.getString("FuelCode"));
			// Returns 0 when a row was loaded and 100 when none matched. When nothing matched,
			// this object's fields are left as they were.
			intResult = 0;
		} else {
			intResult = 100;
		}

		// The result set is closed only when no exception was thrown above it.
		rs.close();
		return intResult;
	}

	/**
	 * 获得数据
	 * 
	 * @param policyNo
	 *            String
	 * @param itemNo
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Reads only, so no transaction is started. The pool is closed on the success path, in the
		// catch block and in finally.
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, itemNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
		dbpool.close();}
		return intResult;
	}

	/**
	 * 以游标的形式取得数据（空实现）
	 * 
	 * @param strSQL
	 *            String
	 */
	public void open(String strSQL) {

	}

	/**
	 * 释放游标（空实现）
	 */
	public void close() {
	}

	/**
	 * 通过游标取得数据（空实现）
	 * 
	 * @param c
	 *            int
	 */
	public void fetch(int c) {
	}

	/**
	 * 根据条件返回记录数
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strWhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged after WHERE, so it must be a complete condition without
		// the WHERE keyword.
		String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PrpCitemDevice WHERE ")
				.append(strWhere).toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the
		// string it returns is what actually runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// intCount stays 0 if no row comes back, and in that case the result set is not closed
		// here.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据条件返回记录数
	 * 
	 * @param strWhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try {
			// Opens its own pool for a single count, with no transaction.
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
		dbpool.close();}
		return intCount;
	}

	/**
	 * 通过SQL语句查询
	 * 
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// The caller supplies the whole SELECT statement, which runs as given.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			
			v = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		}finally{
		dbpool.close();}
		return v;
	}

	/**
	 * 通过SQL语句查询
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a new PrpCitemDeviceSchema, and this object's own fields are not
		// touched. An empty result gives an empty Vector.
		Vector v = new Vector();
		PrpCitemDeviceSchema tPrpCitemDeviceSchema = null;
		ResultSet rs = null;

		// Columns are read by name, so the caller's statement must return every column read below,
		// or getString by an unknown label throws SQLException.
		rs = dbpool.query(strSQL);

		while (rs.next()) {
			tPrpCitemDeviceSchema = new PrpCitemDeviceSchema();
			tPrpCitemDeviceSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCitemDeviceSchema.setRiskCode(rs.getString("riskCode"));
			// Uses the same conversions as getInfo: NULL numbers become "0" or "0.0", and NULL
			// dates become "null".
			tPrpCitemDeviceSchema.setItemNo(new StringBuilder().append( rs
					.getInt("itemNo")).toString());
			tPrpCitemDeviceSchema.setDeviceNo(rs.getString("deviceNo"));
			tPrpCitemDeviceSchema.setModel(rs.getString("model"));
			tPrpCitemDeviceSchema.setMakeFactory(rs.getString("makeFactory"));
			tPrpCitemDeviceSchema.setMakeYear(rs.getString("makeYear"));
			tPrpCitemDeviceSchema.setFuelName(rs.getString("fuelName"));
			tPrpCitemDeviceSchema.setPreUseTemperature(new StringBuilder().append(
					rs.getDouble("preUseTemperature")).toString());
			tPrpCitemDeviceSchema.setRealUseTemperature(new StringBuilder().append(
					rs.getDouble("realUseTemperature")).toString());
			tPrpCitemDeviceSchema.setPreUsePressure(new StringBuilder().append( rs
					.getDouble("preUsePressure")).toString());
			tPrpCitemDeviceSchema.setRealUsePressure(new StringBuilder().append( rs
					.getDouble("realUsePressure")).toString());
			tPrpCitemDeviceSchema.setCapacity(new StringBuilder().append( rs.getDouble(
					"capacity")).toString());
			tPrpCitemDeviceSchema.setUseDate(new StringBuilder().append( rs.getDate("useDate"))
					.toString());
			tPrpCitemDeviceSchema.setUsage(rs.getString("usage"));
			tPrpCitemDeviceSchema.setRemark(rs.getString("remark"));
			tPrpCitemDeviceSchema.setFlag(rs.getString("flag"));
			tPrpCitemDeviceSchema.setDeviceName(rs.getString("devicename"));
			tPrpCitemDeviceSchema.setMakeDate(new StringBuilder().append( rs.getDate("makedate"))
					.toString());
			tPrpCitemDeviceSchema.setHolder(rs.getString("holder"));
			tPrpCitemDeviceSchema.setPawner(rs.getString("pawner"));
			tPrpCitemDeviceSchema.setEngineNo(rs.getString("engineNo"));
			tPrpCitemDeviceSchema.setUnderpanNo(rs.getString("underpanNo"));
			tPrpCitemDeviceSchema.setFrameNo(rs.getString("frameNo"));
			tPrpCitemDeviceSchema.setYearoldRate(new StringBuilder().append( rs.getDouble(
					"yearoldRate")).toString());
			tPrpCitemDeviceSchema.setGPS(rs.getString("gps"));
			tPrpCitemDeviceSchema.setDeviceType(rs.getString("deviceType"));
			tPrpCitemDeviceSchema.setProductType(rs.getString("productType"));
			tPrpCitemDeviceSchema.setPolicyNumber(new StringBuilder().append( rs.getInt("policyNumber")).toString());
			tPrpCitemDeviceSchema.setPolicyNumberGene(new StringBuilder().append( rs.getDouble("policyNumberGene")).toString());
			tPrpCitemDeviceSchema.setPolicyProductGene(new StringBuilder().append( rs.getDouble("policyProductGene")).toString());
			tPrpCitemDeviceSchema.setFuelCode(rs.getString("FuelCode"));
			// Rows are added in the order the result set returns them.
			v.add(tPrpCitemDeviceSchema);
		}

		rs.close();
		return v;
	}

	/**
	 * Has an empty body, so running the class as a program does nothing.
	 */
	public static void main(String[] args) {
	}
}
