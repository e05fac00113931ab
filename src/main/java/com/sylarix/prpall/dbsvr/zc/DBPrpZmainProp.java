/*
 * Maps rows of the PrpZmainProp table to and from the schema this class extends. insert binds each
 * of this object's getters as a string into a prepared statement in column order and runs it. The
 * readers run a select through DbPool and pass each row to load, which fills a fresh schema. The
 * overloads that take a DbPool leave the connection to the caller, while the String-only overloads
 * open a pool on the DDCCDATASOURCE data source and close it in finally.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpZmainProp: inserts and reads the rows of PrpZmainPropSchema through DbPool.
 */
public class DBPrpZmainProp extends PrpZmainPropSchema {
	/**
	 * Inserts this record into PrpZmainProp.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the setString calls below must keep the same order
		// and count; adding a column means changing all three together.
		String strSQL = " Insert Into PrpZmainProp(ProposalNo, RiskCode, PossessNature, BusinessSource,"
				+ "BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea,"
				+ "HouseCertificate, RiskKind, QuakeFlag, Remark, Flag, Province, City, County, OtherAdd, Longitude,"
				+ "Latitude, Building, Floor, Area, BuildTime, Architecture, Archremark, ItemType, Repair, RepairTime,"
				+ "ProvisonalNo, BuildGrade) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1, and each post-increment moves to the next
		// placeholder, so ProposalNo binds to 1 and BuildGrade, the last, to 33.
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPossessNature());
		dbpool.setString(i++, getBusinessSource());
		dbpool.setString(i++, getBusinessSort());
		dbpool.setString(i++, getBusinessCode());
		dbpool.setString(i++, getBusinessDetail());
		dbpool.setString(i++, getBusinessSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getStructure());
		// BuildArea is bound with setString like every other column, though load reads it back
		// with getDouble; the same holds for Longitude, Latitude, Floor and Area.
		dbpool.setString(i++, getBuildArea());
		dbpool.setString(i++, getHouseCertificate());
		dbpool.setString(i++, getRiskKind());
		dbpool.setString(i++, getQuakeFlag());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getProvince());
		dbpool.setString(i++, getCity());
		dbpool.setString(i++, getCounty());
		dbpool.setString(i++, getOtherAdd());
		dbpool.setString(i++, getLongitude());
		dbpool.setString(i++, getLatitude());
		dbpool.setString(i++, getBuilding());
		dbpool.setString(i++, getFloor());
		dbpool.setString(i++, getArea());
		dbpool.setString(i++, getBuildTime());
		dbpool.setString(i++, getArchitecture());
		dbpool.setString(i++, getArchremark());
		dbpool.setString(i++, getItemType());
		dbpool.setString(i++, getRepair());
		dbpool.setString(i++, getRepairTime());
		dbpool.setString(i++, getProvisonalNo());
		dbpool.setString(i++, getBuildGrade());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpZmainProp that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as raw SQL text, so it must be a complete condition for this table.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpZmainProp Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) normally returns one row; the 0 fallback covers an empty result set.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpZmainProp that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by the DDCCDATASOURCE property, and finally
		// closes it even when the count throws, while the exception still reaches the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainPropSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL is run as it stands; because load reads columns by name, the select must return
		// every column load asks for, as Select * does.
		ResultSet rs = dbpool.query(strSQL);
		// A query that matches nothing yields an empty Vector, not null.
		while (rs.next()) {
			PrpZmainPropSchema schema = new PrpZmainPropSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainPropSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * The records of PrpZmainProp of one provisional policy.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vData = new Vector();
		// The provisional number is bound as a parameter, and with no Order By the rows come back
		// in whatever order the database returns.
		dbpool.prepareStatement(" Select * From PrpZmainProp Where ProvisonalNo = ?");
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpZmainPropSchema schema = new PrpZmainPropSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpZmainPropSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setPossessNature(rs.getString("PossessNature"));
		schema.setBusinessSource(rs.getString("BusinessSource"));
		schema.setBusinessSort(rs.getString("BusinessSort"));
		schema.setBusinessCode(rs.getString("BusinessCode"));
		schema.setBusinessDetail(rs.getString("BusinessDetail"));
		schema.setBusinessSite(rs.getString("BusinessSite"));
		schema.setInsureArea(rs.getString("InsureArea"));
		schema.setStructure(rs.getString("Structure"));
		// getDouble returns 0 for SQL NULL, so a null BuildArea becomes "0.0" and a stored 120
		// becomes "120.0"; the string columns keep null instead.
		schema.setBuildArea(rs.getDouble("BuildArea") + "");
		schema.setHouseCertificate(rs.getString("HouseCertificate"));
		schema.setRiskKind(rs.getString("RiskKind"));
		schema.setQuakeFlag(rs.getString("QuakeFlag"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setProvince(rs.getString("Province"));
		schema.setCity(rs.getString("City"));
		schema.setCounty(rs.getString("County"));
		schema.setOtherAdd(rs.getString("OtherAdd"));
		// Longitude and Latitude follow the same rule, so a missing coordinate reads as "0.0"
		// rather than null.
		schema.setLongitude(rs.getDouble("Longitude") + "");
		schema.setLatitude(rs.getDouble("Latitude") + "");
		schema.setBuilding(rs.getString("Building"));
		// Floor and Area are also converted through getDouble, so a stored 3 comes back as "3.0".
		schema.setFloor(rs.getDouble("Floor") + "");
		schema.setArea(rs.getDouble("Area") + "");
		schema.setBuildTime(rs.getString("BuildTime"));
		schema.setArchitecture(rs.getString("Architecture"));
		schema.setArchremark(rs.getString("Archremark"));
		schema.setItemType(rs.getString("ItemType"));
		schema.setRepair(rs.getString("Repair"));
		schema.setRepairTime(rs.getString("RepairTime"));
		schema.setProvisonalNo(rs.getString("ProvisonalNo"));
		schema.setBuildGrade(rs.getString("BuildGrade"));
	}
}
