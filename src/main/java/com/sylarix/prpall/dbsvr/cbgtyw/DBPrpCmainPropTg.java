/*
 * Reads and writes rows of table PrpCmainPropTg, keyed by PolicyNo, using the field values this
 * object inherits from PrpCmainPropTgSchema. Each operation comes in two forms. One takes a
 * caller's DbPool and runs a single statement on it with no transaction control of its own. The
 * other opens its own DbPool from the DDCCDATASOURCE setting and calls the first form; for writes
 * it wraps the call in a transaction that commits on success and rolls back and rethrows on
 * failure. Single-row lookups copy a row back into this object's fields, while findByConditions
 * builds a list of separate PrpCmainPropSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schematg.PrpCmainPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainPropTg extends PrpCmainPropTgSchema {

	/**
	 * Inserts one row from this object's current field values, inside whatever transaction the
	 * caller has open on dbpool. The 31 placeholders are written in groups of ten, ten, ten and
	 * one. The setter calls below must follow the column list exactly, since index runs from 1 to
	 * 31. Adding a column means adding it to the list, adding a placeholder and adding a setter,
	 * all at the same position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCmainPropTg" + "( PolicyNo, RiskCode, PossessNature, BusinessSource, "
				+ "BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, "
				+ "Structure, BuildArea, HouseCertificate, QuakeFlag, Province, City, "
				+ "County, OtherAdd, Longitude, Latitude, Building, Floor, Area, "
				+ "BuildTime, Architecture, Archremark, ItemType, Repair, "
				+ "RepairTime, Remark, RiskKind, Flag) " + "values" + "(?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?)";

		int index = 1;

		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getStructure());
		// BuildArea, Longitude, Latitude, Floor and Area are bound as doubles; every other column
		// here is bound as a string.
		dbpool.setDouble(index++, getBuildArea());
		dbpool.setString(index++, getHouseCertificate());
		dbpool.setString(index++, getQuakeFlag());
		dbpool.setString(index++, getProvince());
		dbpool.setString(index++, getCity());
		dbpool.setString(index++, getCounty());
		dbpool.setString(index++, getOtherAdd());
		dbpool.setDouble(index++, getLongitude());
		dbpool.setDouble(index++, getLatitude());
		dbpool.setString(index++, getBuilding());
		dbpool.setDouble(index++, getFloor());
		dbpool.setDouble(index++, getArea());
		dbpool.setString(index++, getBuildTime());
		dbpool.setString(index++, getArchitecture());
		dbpool.setString(index++, getArchremark());
		dbpool.setString(index++, getItemType());
		dbpool.setString(index++, getRepair());
		dbpool.setString(index++, getRepairTime());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) on its own connection and transaction. On any exception the insert is
	 * rolled back and the exception is rethrown unchanged, so a caller sees either a committed row
	 * or the original error.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose PolicyNo equals the given value. The key goes into the SQL text as a
	 * quoted literal with each single quote doubled, so O'B becomes 'O''B'. A null key appends the
	 * text null, giving PolicyNo = 'null'.
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpCmainPropTg Where PolicyNo = '").append(policyNo == null ? null : policyNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Standalone form of delete(DbPool, String), committed in its own transaction and rolled back
	 * and rethrown on failure.
	 */
	public void delete(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Writes all fields of this object over the row whose PolicyNo matches getPolicyNo(). PolicyNo
	 * appears both in the SET list and in the WHERE clause, so there are 32 placeholders. The key
	 * itself is never changed by this statement, and if no row matches, nothing is updated.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCmainPropTg" + " Set" + " PolicyNo = ?," + " RiskCode = ?," + " PossessNature = ?,"
				+ " BusinessSource = ?," + " BusinessSort = ?," + " BusinessCode = ?," + " BusinessDetail = ?,"
				+ " BusinessSite = ?," + " InsureArea = ?," + " Structure = ?," + " BuildArea = ?,"
				+ " HouseCertificate = ?," + " QuakeFlag = ?," + " Province = ?," + " City = ?," + " County = ?,"
				+ " OtherAdd = ?," + " Longitude = ?," + " Latitude = ?," + " Building = ?," + " Floor = ?,"
				+ " Area = ?," + " BuildTime = ?," + " Architecture = ?," + " Archremark = ?," + " ItemType = ?,"
				+ " Repair = ?," + " RepairTime = ?,"
				+ " Remark = ?," + " RiskKind = ?," + " Flag = ?" + " Where" + " PolicyNo = ?";

		int index = 1;

		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getBusinessDetail());
		dbpool.setString(index++, getBusinessSite());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getStructure());
		dbpool.setDouble(index++, getBuildArea());
		dbpool.setString(index++, getHouseCertificate());
		dbpool.setString(index++, getQuakeFlag());
		dbpool.setString(index++, getProvince());
		dbpool.setString(index++, getCity());
		dbpool.setString(index++, getCounty());
		dbpool.setString(index++, getOtherAdd());
		dbpool.setDouble(index++, getLongitude());
		dbpool.setDouble(index++, getLatitude());
		dbpool.setString(index++, getBuilding());
		dbpool.setDouble(index++, getFloor());
		dbpool.setDouble(index++, getArea());
		dbpool.setString(index++, getBuildTime());
		dbpool.setString(index++, getArchitecture());
		dbpool.setString(index++, getArchremark());
		dbpool.setString(index++, getItemType());
		dbpool.setString(index++, getRepair());
		dbpool.setString(index++, getRepairTime());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		// Parameter 32 fills the WHERE clause, after the 31 SET values.
		dbpool.setString(index++, getPolicyNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone update in its own transaction, with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching policyNo into this object's fields and returns 0. When no row
	 * matches it returns 100 and leaves the fields untouched. The key is quoted and escaped the
	 * same way as in delete.
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpCmainPropTg Where PolicyNo = '").append(policyNo == null ? null : policyNo.replace("'", "''")).append("'").toString();

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setPossessNature(resultSet.getString("possessNature"));
			setBusinessSource(resultSet.getString("businessSource"));
			setBusinessSort(resultSet.getString("businessSort"));
			setBusinessCode(resultSet.getString("businessCode"));
			setBusinessDetail(resultSet.getString("businessDetail"));
			setBusinessSite(resultSet.getString("businessSite"));
			setInsureArea(resultSet.getString("insureArea"));
			setStructure(resultSet.getString("structure"));
			// Numeric columns are read with getDouble and turned into text. A stored 120 becomes
			// "120.0", and a SQL NULL becomes "0.0".
			setBuildArea(new StringBuilder().append(resultSet.getDouble("buildArea")).toString());
			setHouseCertificate(resultSet.getString("houseCertificate"));
			setQuakeFlag(resultSet.getString("quakeFlag"));
			setProvince(resultSet.getString("province"));
			setCity(resultSet.getString("city"));
			setCounty(resultSet.getString("county"));
			setOtherAdd(resultSet.getString("otherAdd"));
			setLongitude(new StringBuilder().append(resultSet.getDouble("longitude")).toString());
			setLatitude(new StringBuilder().append(resultSet.getDouble("latitude")).toString());
			setBuilding(resultSet.getString("building"));
			setFloor(new StringBuilder().append(resultSet.getDouble("floor")).toString());
			setArea(new StringBuilder().append(resultSet.getDouble("area")).toString());
			setBuildTime(resultSet.getString("buildTime"));
			setArchitecture(resultSet.getString("architecture"));
			setArchremark(resultSet.getString("archremark"));
			setItemType(resultSet.getString("itemType"));
			setRepair(resultSet.getString("repair"));
			setRepairTime(resultSet.getString("repairTime"));
			setRemark(resultSet.getString("remark"));
			setRiskKind(resultSet.getString("riskkind"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	}

	/**
	 * Looks up a row through its own connection, without a transaction, and returns the same 0 or
	 * 100 code as getInfo(DbPool, String).
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching strWhere, which is appended after WHERE as raw SQL text, so the caller
	 * supplies a complete condition such as PolicyNo = 'P1'. The statement is passed through
	 * SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainPropTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Standalone getCount on its own connection, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs findByConditions(DbPool, String) on its own connection. SQLException and
	 * NamingException are rethrown after closing, and any other exception propagates through the
	 * finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Executes strSQL as a complete query and maps each result row, in result order, to a new
	 * PrpCmainPropSchema. The query must return every column read below under those names, or the
	 * getString or getDouble call throws. Numbers become text as in getInfo. Returns an empty
	 * Vector when no rows come back, and this object's own fields are not changed.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCmainPropSchema prpCmainPropSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCmainPropSchema = new PrpCmainPropSchema();
			prpCmainPropSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainPropSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainPropSchema.setPossessNature(resultSet.getString("possessNature"));
			prpCmainPropSchema.setBusinessSource(resultSet.getString("businessSource"));
			prpCmainPropSchema.setBusinessSort(resultSet.getString("businessSort"));
			prpCmainPropSchema.setBusinessCode(resultSet.getString("businessCode"));
			prpCmainPropSchema.setBusinessDetail(resultSet.getString("businessDetail"));
			prpCmainPropSchema.setBusinessSite(resultSet.getString("businessSite"));
			prpCmainPropSchema.setInsureArea(resultSet.getString("insureArea"));
			prpCmainPropSchema.setStructure(resultSet.getString("structure"));
			prpCmainPropSchema.setBuildArea(new StringBuilder().append(resultSet.getDouble("buildArea")).toString());
			prpCmainPropSchema.setHouseCertificate(resultSet.getString("houseCertificate"));
			prpCmainPropSchema.setQuakeFlag(resultSet.getString("quakeFlag"));
			prpCmainPropSchema.setProvince(resultSet.getString("province"));
			prpCmainPropSchema.setCity(resultSet.getString("city"));
			prpCmainPropSchema.setCounty(resultSet.getString("county"));
			prpCmainPropSchema.setOtherAdd(resultSet.getString("otherAdd"));
			prpCmainPropSchema.setLongitude(new StringBuilder().append(resultSet.getDouble("longitude")).toString());
			prpCmainPropSchema.setLatitude(new StringBuilder().append(resultSet.getDouble("latitude")).toString());
			prpCmainPropSchema.setBuilding(resultSet.getString("building"));
			prpCmainPropSchema.setFloor(new StringBuilder().append(resultSet.getDouble("floor")).toString());
			prpCmainPropSchema.setArea(new StringBuilder().append(resultSet.getDouble("area")).toString());
			prpCmainPropSchema.setBuildTime(resultSet.getString("buildTime"));
			prpCmainPropSchema.setArchitecture(resultSet.getString("architecture"));
			prpCmainPropSchema.setArchremark(resultSet.getString("archremark"));
			prpCmainPropSchema.setItemType(resultSet.getString("itemType"));
			prpCmainPropSchema.setRepair(resultSet.getString("repair"));
			prpCmainPropSchema.setRepairTime(resultSet.getString("repairTime"));
			prpCmainPropSchema.setRemark(resultSet.getString("remark"));
			prpCmainPropSchema.setRiskKind(resultSet.getString("riskkind"));
			prpCmainPropSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpCmainPropSchema);
		}

		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
