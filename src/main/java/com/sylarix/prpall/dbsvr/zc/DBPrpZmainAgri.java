/*
 * Inserts the PrpZmainAgri row held by this object and reads rows back, counted, selected by
 * caller-supplied SQL, or selected by ProvisonalNo. Queries that take a DbPool leave it open for
 * the caller. The String-only forms open a pool on the DDCCDATASOURCE data source and close it in
 * a finally. All read paths turn rows into schemas through load, which gives dates the DateTime
 * form and numbers the double-to-text form.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainAgriSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpZmainAgri: inserts and reads the rows of PrpZmainAgriSchema through DbPool.
 */
public class DBPrpZmainAgri extends PrpZmainAgriSchema {
	/**
	 * Inserts this record into PrpZmainAgri.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are twenty-four columns and twenty-four placeholders. insert binds them in this
		// order through i, so every change must keep the column list, the placeholders and the set
		// calls aligned.
		String strSQL = " Insert Into PrpZmainAgri(ProposalNo, RiskCode, RaiseDate, RaiseSite, InsureArea, Remark,"
				+ "Flag, ObservePeriod, ObserveStartDate, ObserveStartHour, ObserveEndDate, ObserveEndHour, DeptName,"
				+ "DeptAddress, Areaflag, ValueRate, SelfPremium, RaiseType, RelationListNo, RelationListNoRemark,"
				+ "ReclamationArea, CirculationArea, CirculationCode, ProvisonalNo) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getRiskCode());
		// RaiseDate, ObserveStartDate and ObserveEndDate are bound with setDateTime. Every other
		// value, numeric ones such as InsureArea included, is bound with setString.
		dbpool.setDateTime(i++, getRaiseDate());
		dbpool.setString(i++, getRaiseSite());
		dbpool.setString(i++, getInsureArea());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getObservePeriod());
		dbpool.setDateTime(i++, getObserveStartDate());
		dbpool.setString(i++, getObserveStartHour());
		dbpool.setDateTime(i++, getObserveEndDate());
		dbpool.setString(i++, getObserveEndHour());
		dbpool.setString(i++, getDeptName());
		dbpool.setString(i++, getDeptAddress());
		dbpool.setString(i++, getAreaflag());
		dbpool.setString(i++, getValueRate());
		dbpool.setString(i++, getSelfPremium());
		dbpool.setString(i++, getRaiseType());
		dbpool.setString(i++, getRelationListNo());
		dbpool.setString(i++, getRelationListNoRemark());
		dbpool.setString(i++, getReclamationArea());
		dbpool.setString(i++, getCirculationArea());
		dbpool.setString(i++, getCirculationCode());
		dbpool.setString(i++, getProvisonalNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpZmainAgri that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is appended as plain text and passed through
		// SqlUtils.getWherePartForGetCount before it is run.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpZmainAgri Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A count query yields one row, so in practice the result is that row's first column. The
		// 0 fallback only covers an empty result.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpZmainAgri that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// close in the finally runs whether the count succeeds or throws, but only after open has
		// succeeded, since open sits before the try.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainAgriSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must be a whole select statement that returns every column load reads. With no
		// rows the result is an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpZmainAgriSchema schema = new PrpZmainAgriSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpZmainAgriSchema objects.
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
	 * The records of PrpZmainAgri of one provisional policy.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vData = new Vector();
		// The key is bound as a parameter, and the result set is closed before the prepared
		// statement.
		dbpool.prepareStatement(" Select * From PrpZmainAgri Where ProvisonalNo = ?");
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpZmainAgriSchema schema = new PrpZmainAgriSchema();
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
	private static void load(PrpZmainAgriSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// The three date columns go through DateTime with YEAR_TO_DAY and are stored as its text.
		// The observe hours are separate string columns.
		schema.setRaiseDate(new DateTime(rs.getTimestamp("RaiseDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setRaiseSite(rs.getString("RaiseSite"));
		// InsureArea, ValueRate, SelfPremium and the two areas below are read with getDouble plus
		// "", so NULL becomes "0.0" and an area of 30 becomes "30.0".
		schema.setInsureArea(rs.getDouble("InsureArea") + "");
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
		schema.setObservePeriod(rs.getString("ObservePeriod"));
		schema.setObserveStartDate(new DateTime(rs.getTimestamp("ObserveStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setObserveStartHour(rs.getString("ObserveStartHour"));
		schema.setObserveEndDate(new DateTime(rs.getTimestamp("ObserveEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setObserveEndHour(rs.getString("ObserveEndHour"));
		schema.setDeptName(rs.getString("DeptName"));
		schema.setDeptAddress(rs.getString("DeptAddress"));
		schema.setAreaflag(rs.getString("Areaflag"));
		schema.setValueRate(rs.getDouble("ValueRate") + "");
		schema.setSelfPremium(rs.getDouble("SelfPremium") + "");
		schema.setRaiseType(rs.getString("RaiseType"));
		schema.setRelationListNo(rs.getString("RelationListNo"));
		schema.setRelationListNoRemark(rs.getString("RelationListNoRemark"));
		schema.setReclamationArea(rs.getDouble("ReclamationArea") + "");
		schema.setCirculationArea(rs.getDouble("CirculationArea") + "");
		schema.setCirculationCode(rs.getString("CirculationCode"));
		schema.setProvisonalNo(rs.getString("ProvisonalNo"));
	}
}
