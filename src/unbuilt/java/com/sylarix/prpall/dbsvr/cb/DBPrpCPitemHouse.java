/*
 * Reads and writes rows of table PrpCPitemHouse, keyed by PolicyNo and ItemNo, by mapping them to
 * and from inherited schema fields. Methods that take a DbPool run one statement on the caller's
 * pool. The matching wrappers open a pool on the data source named by the DDCCDATASOURCE property
 * from SysConfig, wrap writes in a transaction with rollback on failure, and close the pool in
 * finally. getInfo fills this object from the first matching row, while findByConditions returns a
 * new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemHouse extends PrpCPitemHouseSchema {

	public DBPrpCPitemHouse() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// There are 17 columns and 17 placeholders, bound below at positions 1 to 17 in this same
		// order.
		String strSQL = " Insert Into PrpCPitemHouse( "
				+ "PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getStructure());
		dbpool.setDouble(index++, getBuildArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getUnitValue());
		dbpool.setDouble(index++, getSumValue());
		dbpool.setDateTime(index++, getBuildTime());
		dbpool.setString(index++, getUseage());
		dbpool.setString(index++, getAddress());
		dbpool.setString(index++, getEast());
		dbpool.setString(index++, getSouth());
		dbpool.setString(index++, getNorth());
		dbpool.setString(index++, getWest());
		dbpool.setString(index++, getRoomQuantity());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Both keys are bound here with setString at fixed positions 1 and 2, whereas insert and
	 * update bind ItemNo with setLong.
	 */
	public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		String strSQL = " Delete From PrpCPitemHouse Where PolicyNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles single quotes for the literals getInfo builds, for example a'b becomes a''b; null
	 * passes through and is later appended as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletes in its own transaction, rolling back and rethrowing on any exception, and closes the
	 * pool in finally.
	 */
	public void delete(String policyNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * SET lists all 17 columns, and the WHERE clause adds PolicyNo and ItemNo as positions 18 and
	 * 19. Both come from the same getters as the SET values, so the row's key cannot be changed
	 * through this method.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPitemHouse Set "
				+ "PolicyNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, BuildArea = ?, Remark = ?, Flag = ?, UnitValue = ?, SumValue = ?, BuildTime= ?, Useage = ? "
				+ ", Address = ?, East = ?, South = ?, North = ?, West = ?, RoomQuantity = ? " + "Where PolicyNo = ? And ItemNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemNo());
		dbpool.setString(index++, getStructure());
		dbpool.setDouble(index++, getBuildArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getUnitValue());
		dbpool.setDouble(index++, getSumValue());
		dbpool.setDateTime(index++, getBuildTime());
		dbpool.setString(index++, getUseage());
		dbpool.setString(index++, getAddress());
		dbpool.setString(index++, getEast());
		dbpool.setString(index++, getSouth());
		dbpool.setString(index++, getNorth());
		dbpool.setString(index++, getWest());
		dbpool.setString(index++, getRoomQuantity());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// Returns 0 when the row was found, 100 when it was not.
	public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception {
		int intResult = 0;

		// For keys P1 and 3 this builds Where PolicyNo = 'P1' And ItemNo = '3', with the keys as
		// escaped literals rather than bound parameters.
		String strSQL = new StringBuilder(" Select * From PrpCPitemHouse Where PolicyNo = '").append(quoteLiteral(policyNo))
				.append("'").append(" And ItemNo = ").append("'").append(quoteLiteral(itemNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied; when nothing matches, the fields keep their
		// earlier values.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo and BuildArea are read as numbers and turned into text, so 120.5 stays 120.5.
			// A SQL NULL becomes 0 or 0.0, because getInt and getDouble return zero for NULL.
			setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			setStructure(rs.getString("structure"));
			setBuildArea(new StringBuilder().append(rs.getDouble("buildArea")).toString());
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setUnitValue(rs.getString("unitvalue"));
			setSumValue(rs.getString("sumvalue"));
			// The build date becomes yyyy-mm-dd text, or the string null when the column is NULL.
			setBuildTime(new StringBuilder().append(rs.getDate("buildtime")).toString());
			setUseage(rs.getString("useage"));
			setAddress(rs.getString("Address"));
			setEast(rs.getString("East"));
			setSouth(rs.getString("South"));
			setNorth(rs.getString("North"));
			setWest(rs.getString("West"));
			setRoomQuantity(rs.getString("RoomQuantity"));
			intResult = 0;
		} else
			intResult = 100;

		rs.close();
		return intResult;
	}

	/**
	 * This wrapper only reads, so it begins no transaction, and finally closes the pool on both
	 * outcomes.
	 */
	public int getInfo(String policyNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, itemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intPageNo) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim and must be a valid SQL condition. The statement run is
		// whatever SqlUtils.getWherePartForGetCount returns, and the count stays 0 if no row comes
		// back.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemHouse WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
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
	 * Only SQLException and NamingException have their own catch blocks; other exceptions still
	 * pass through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs the caller's full query, which must return every column read below. Each row becomes a
	 * new PrpCPitemHouseSchema with the same number-to-text conversions as getInfo, and no rows
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPitemHouseSchema tPrpCitemHouseSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			tPrpCitemHouseSchema = new PrpCPitemHouseSchema();
			tPrpCitemHouseSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCitemHouseSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCitemHouseSchema.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			tPrpCitemHouseSchema.setStructure(rs.getString("structure"));
			tPrpCitemHouseSchema.setBuildArea(new StringBuilder().append(rs.getDouble("buildArea")).toString());
			tPrpCitemHouseSchema.setRemark(rs.getString("remark"));
			tPrpCitemHouseSchema.setFlag(rs.getString("flag"));
			tPrpCitemHouseSchema.setUnitValue(rs.getString("unitvalue"));
			tPrpCitemHouseSchema.setSumValue(rs.getString("sumvalue"));
			tPrpCitemHouseSchema.setBuildTime(new StringBuilder().append(rs.getDate("buildtime")).toString());
			tPrpCitemHouseSchema.setUseage(rs.getString("useage"));
			tPrpCitemHouseSchema.setAddress(rs.getString("Address"));
			tPrpCitemHouseSchema.setEast(rs.getString("East"));
			tPrpCitemHouseSchema.setSouth(rs.getString("South"));
			tPrpCitemHouseSchema.setNorth(rs.getString("North"));
			tPrpCitemHouseSchema.setWest(rs.getString("West"));
			tPrpCitemHouseSchema.setRoomQuantity(rs.getString("RoomQuantity"));
			vector.add(tPrpCitemHouseSchema);
		}
		rs.close();

		return vector;
	}

	public static void main(String[] args) {
	}

}
