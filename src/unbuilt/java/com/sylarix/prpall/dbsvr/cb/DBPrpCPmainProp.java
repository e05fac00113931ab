/*
 * Reads and writes rows of the PrpCPmainProp table, keyed by policy number, using this object's
 * inherited schema fields as the column values. Each operation comes in two forms. One takes a
 * DbPool the caller has already opened and leaves the connection and any transaction to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE setting,
 * calls the first form, and closes the pool on every path. Writes made through the self-opening
 * forms run in a transaction that is committed on success and rolled back before the exception is
 * rethrown, while reads copy column values back through schema setters and turn numeric columns
 * into text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the field storage and accessors of PrpCPmainPropSchema, so the instance itself is the
 * row that insert and update write and that getInfo fills.
 */
public class DBPrpCPmainProp extends PrpCPmainPropSchema {
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholders must stay in step: 31 columns and 31 question
		// marks, written as six groups of five plus one, filled below in the same order.
		String strSQL = " Insert Into PrpCPmainProp( " + "PolicyNo," + "RiskCode," + "PossessNature,"
				+ "BusinessSource," + "BusinessSort," + "BusinessCode," + "BusinessDetail," + "BusinessSite,"
				+ "InsureArea," + "Structure," + "BuildArea," + "HouseCertificate," + "QuakeFlag," + "Province,"
				+ "City," + "County," + "OtherAdd," + "Longitude," + "Latitude," + "Building," + "Floor," + "Area,"
				+ "BuildTime," + "Architecture," + "Archremark," + "ItemType," + "Repair," + "RepairTime,"
				+ "Remark," + "RiskKind," + "Flag) values(" + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?," + "?,?,?,?,?,"
				+ "?,?,?,?,?," + "?,?,?,?,?," + "?" + ")";

		// JDBC parameter indexes start at 1, so i runs from 1 and stands at 32 after the last
		// bind.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getPossessNature());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getBusinessSort());
		dbpool.setString(i++, this.getBusinessCode());
		dbpool.setString(i++, this.getBusinessDetail());

		dbpool.setString(i++, this.getBusinessSite());
		dbpool.setString(i++, this.getInsureArea());
		dbpool.setString(i++, this.getStructure());
		// BuildArea, Longitude, Latitude, Floor and Area are the five values bound with setDouble;
		// every other column is bound as a string.
		dbpool.setDouble(i++, this.getBuildArea());
		dbpool.setString(i++, this.getHouseCertificate());
		dbpool.setString(i++, this.getQuakeFlag());
		dbpool.setString(i++, this.getProvince());
		dbpool.setString(i++, this.getCity());
		dbpool.setString(i++, this.getCounty());
		dbpool.setString(i++, this.getOtherAdd());
		dbpool.setDouble(i++, this.getLongitude());
		dbpool.setDouble(i++, this.getLatitude());
		dbpool.setString(i++, this.getBuilding());
		dbpool.setDouble(i++, this.getFloor());
		dbpool.setDouble(i++, this.getArea());
		dbpool.setString(i++, this.getBuildTime());
		dbpool.setString(i++, this.getArchitecture());
		dbpool.setString(i++, this.getArchremark());
		dbpool.setString(i++, this.getItemType());
		dbpool.setString(i++, this.getRepair());
		dbpool.setString(i++, this.getRepairTime());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getRiskKind());
		dbpool.setString(i++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a fresh pool so the insert runs in its own transaction; a failure in binding or
	 * executing rolls back and rethrows the original exception.
	 */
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
	 * Removes every row whose PolicyNo equals the argument; finding no matching row is not treated
	 * as an error.
	 */
	public void delete(DbPool dbpool, String PolicyNo) throws Exception {
		String strSQL = "";
		strSQL = " Delete From PrpCPmainProp Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, PolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same pattern as insert(): commit on success, and on failure roll back and rethrow.
	 */
	public void delete(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, PolicyNo);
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

	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
		strSQL = " Update PrpCPmainProp Set ";
		// PolicyNo is both set here and used in the WHERE clause, and both placeholders take
		// this.getPolicyNo(), so the key is rewritten to the value it already has and this method
		// cannot move a row to a new policy number.
		strSQL += "PolicyNo = ?, ";
		strSQL += "RiskCode = ?, ";
		strSQL += "PossessNature = ?, ";
		strSQL += "BusinessSource = ?, ";
		strSQL += "BusinessSort = ?, ";
		strSQL += "BusinessCode = ?, ";
		strSQL += "BusinessDetail = ?, ";
		strSQL += "BusinessSite = ?, ";
		strSQL += "InsureArea = ?, ";
		strSQL += "Structure = ?, ";
		strSQL += "BuildArea = ?, ";
		strSQL += "HouseCertificate = ?, ";
		strSQL += "QuakeFlag = ?, ";
		strSQL += "Province = ?, ";
		strSQL += "City= ?, ";
		strSQL += "County= ?, ";
		strSQL += "OtherAdd= ?, ";
		strSQL += "Longitude= ?, ";
		strSQL += "Latitude= ?, ";
		strSQL += "Building= ?, ";
		strSQL += "Floor= ?, ";
		strSQL += "Area= ?, ";
		strSQL += "BuildTime= ?, ";
		strSQL += "Architecture= ?, ";
		strSQL += "Archremark= ?, ";
		strSQL += "ItemType= ?, ";
		strSQL += "Repair= ?, ";
		strSQL += "RepairTime= ?, ";
		strSQL += "Remark = ?, ";
		strSQL += "RiskKind = ?, ";
		strSQL += "Flag = ? ";
		strSQL += "Where " + "PolicyNo = ?";

		int i = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getPossessNature());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getBusinessSort());
		dbpool.setString(i++, this.getBusinessCode());
		dbpool.setString(i++, this.getBusinessDetail());
		dbpool.setString(i++, this.getBusinessSite());
		dbpool.setString(i++, this.getInsureArea());
		dbpool.setString(i++, this.getStructure());
		dbpool.setDouble(i++, this.getBuildArea());
		dbpool.setString(i++, this.getHouseCertificate());
		dbpool.setString(i++, this.getQuakeFlag());
		dbpool.setString(i++, this.getProvince());
		dbpool.setString(i++, this.getCity());
		dbpool.setString(i++, this.getCounty());
		dbpool.setString(i++, this.getOtherAdd());
		dbpool.setDouble(i++, this.getLongitude());
		dbpool.setDouble(i++, this.getLatitude());
		dbpool.setString(i++, this.getBuilding());
		dbpool.setDouble(i++, this.getFloor());
		dbpool.setDouble(i++, this.getArea());
		dbpool.setString(i++, this.getBuildTime());
		dbpool.setString(i++, this.getArchitecture());
		dbpool.setString(i++, this.getArchremark());
		dbpool.setString(i++, this.getItemType());
		dbpool.setString(i++, this.getRepair());
		dbpool.setString(i++, this.getRepairTime());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getRiskKind());
		dbpool.setString(i++, this.getFlag());
		// This is the 32nd placeholder, the WHERE key; the 31 SET values before it follow the
		// order of the SET list.
		dbpool.setString(i++, this.getPolicyNo());
		// If no row has this PolicyNo, nothing changes and no error is raised, because the
		// affected count is not inspected.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in its own transaction, rolling back and rethrowing on failure.
	 */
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

	/**
	 * Loads the row for PolicyNo into this object and returns 0, or returns 100 and leaves the
	 * fields untouched when no row matches; if several rows share the number, only the first one
	 * read is used.
	 */
	public int getInfo(DbPool dbpool, String PolicyNo) throws Exception {
		int intResult = 0;

		String strSQL = "";
		// single quotes are doubled so the policy number cannot break out of the literal
		String safePolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
		// For example a policy number AB'C is sent as 'AB''C', which the database reads back as
		// AB'C.
		strSQL = " Select * From PrpCPmainProp Where PolicyNo = '" + safePolicyNo + "'";
		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPossessNature(rs.getString("possessNature"));
			this.setBusinessSource(rs.getString("businessSource"));
			this.setBusinessSort(rs.getString("businessSort"));
			this.setBusinessCode(rs.getString("businessCode"));
			this.setBusinessDetail(rs.getString("businessDetail"));
			this.setBusinessSite(rs.getString("businessSite"));
			this.setInsureArea(rs.getString("insureArea"));
			this.setStructure(rs.getString("structure"));
			// Numeric columns are read as double and stored as text, so 120.5 becomes "120.5", and
			// a SQL NULL becomes "0.0" because JDBC getDouble returns 0 for NULL.
			this.setBuildArea(rs.getDouble("buildArea") + "");
			this.setHouseCertificate(rs.getString("houseCertificate"));
			this.setQuakeFlag(rs.getString("quakeFlag"));
			this.setProvince(rs.getString("province"));
			this.setCity(rs.getString("city"));
			this.setCounty(rs.getString("county"));
			this.setOtherAdd(rs.getString("otherAdd"));
			this.setLongitude(rs.getDouble("longitude")+"");
			this.setLatitude(rs.getDouble("latitude")+"");
			this.setBuilding(rs.getString("building"));
			this.setFloor(rs.getDouble("floor")+"");
			this.setArea(rs.getDouble("area")+"");
			this.setBuildTime(rs.getString("buildTime"));
			this.setArchitecture(rs.getString("architecture"));
			this.setArchremark(rs.getString("archremark"));
			this.setItemType(rs.getString("itemType"));
			this.setRepair(rs.getString("repair"));
			this.setRepairTime(rs.getString("repairTime"));
			this.setRemark(rs.getString("remark"));
			this.setRiskKind(rs.getString("riskkind"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started; the pool is closed whether the lookup returns or
	 * throws.
	 */
	public int getInfo(String PolicyNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, PolicyNo);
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

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE unchanged and must be a complete condition; the whole
	 * statement is then passed through SqlUtils.getWherePartForGetCount before it runs. Returns 0
	 * if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		String strSQL = "";
		strSQL = " SELECT COUNT(*) FROM PrpCPmainProp WHERE " + strWhere;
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
			intCount = this.getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException have explicit handlers; any other exception still
	 * passes through finally, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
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

		return vData;
	}

	/**
	 * strSQL is run as a complete statement, so it must return every column read below by name.
	 * Each row becomes a new PrpCPmainPropSchema rather than a DBPrpCPmainProp, the Vector keeps
	 * the query's row order, and a query with no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCPmainPropSchema beanSchema = null;

		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			beanSchema = new PrpCPmainPropSchema();
			beanSchema.setPolicyNo(rs.getString("policyNo"));
			beanSchema.setRiskCode(rs.getString("riskCode"));
			beanSchema.setPossessNature(rs.getString("possessNature"));
			beanSchema.setBusinessSource(rs.getString("businessSource"));
			beanSchema.setBusinessSort(rs.getString("businessSort"));
			beanSchema.setBusinessCode(rs.getString("businessCode"));
			beanSchema.setBusinessDetail(rs.getString("businessDetail"));
			beanSchema.setBusinessSite(rs.getString("businessSite"));
			beanSchema.setInsureArea(rs.getString("insureArea"));
			beanSchema.setStructure(rs.getString("structure"));
			// Same text conversion as getInfo: a NULL numeric column arrives as "0.0", not as
			// null.
			beanSchema.setBuildArea(rs.getDouble("buildArea") + "");
			beanSchema.setHouseCertificate(rs.getString("houseCertificate"));
			beanSchema.setQuakeFlag(rs.getString("quakeFlag"));
			beanSchema.setProvince(rs.getString("province"));
			beanSchema.setCity(rs.getString("city"));
			beanSchema.setCounty(rs.getString("county"));
			beanSchema.setOtherAdd(rs.getString("otherAdd"));
			beanSchema.setLongitude(rs.getDouble("longitude")+"");
			beanSchema.setLatitude(rs.getDouble("latitude")+"");
			beanSchema.setBuilding(rs.getString("building"));
			beanSchema.setFloor(rs.getDouble("floor")+"");
			beanSchema.setArea(rs.getDouble("area")+"");
			beanSchema.setBuildTime(rs.getString("buildTime"));
			beanSchema.setArchitecture(rs.getString("architecture"));
			beanSchema.setArchremark(rs.getString("archremark"));
			beanSchema.setItemType(rs.getString("itemType"));
			beanSchema.setRepair(rs.getString("repair"));
			beanSchema.setRepairTime(rs.getString("repairTime"));
			beanSchema.setRemark(rs.getString("remark"));
			beanSchema.setRiskKind(rs.getString("riskkind"));
			beanSchema.setFlag(rs.getString("flag"));
			vData.add(beanSchema);
		}
		rs.close();

		return vData;
	}

	public static void main(String args[]) {
	}
}
