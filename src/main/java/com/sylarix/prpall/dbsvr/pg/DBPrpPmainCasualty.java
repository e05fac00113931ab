package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPmainCasualty</p>
 * <p>Description: 表 PrpPmainCasualty 的数据访问层: inserts the row it holds, counts and reads rows by conditions and
 * reads the rows of an endorsement, through DbPool.</p>
 */
public class DBPrpPmainCasualty extends PrpPmainCasualtySchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholders must follow the same order as the setString calls
		// below. A new column goes into all three at the same position.
		dbpool.prepareStatement(" Insert Into PrpPmainCasualty(EndorseNo, PolicyNo, RiskCode, BusinessGrade," +
				" BusinessGradeDesc, UnitCount, MainInsuredCount, SubInsuredCount, OfficeType, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		// Every value is bound as a string, the three counts included, because that is how the
		// schema holds them.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getBusinessGrade());
		dbpool.setString(index++, getBusinessGradeDesc());
		dbpool.setString(index++, getUnitCount());
		dbpool.setString(index++, getMainInsuredCount());
		dbpool.setString(index++, getSubInsuredCount());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended as it stands, so it must be a complete SQL condition. The
			// finally closes the connection whether or not the count succeeds.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPmainCasualty WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPmainCasualtySchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All rows are copied into the Vector before the finally closes the connection, so the
			// result stays usable after return.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPmainCasualtySchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * The rows of the endorsement.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		dbpool.prepareStatement(" Select * From PrpPmainCasualty Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		// The rows are fully read before the statement is closed.
		Vector vector = toSchemas(dbpool.executePreparedQuery());
		dbpool.closePreparedStatement();
		return vector;
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// No rows gives an empty Vector, never null.
		while (rs.next()) {
			PrpPmainCasualtySchema schema = new PrpPmainCasualtySchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Columns are read by name, so a query passed to findByConditions must return all eleven, in
	 * any order.
	 */
	private static void setValues(PrpPmainCasualtySchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setBusinessGrade(rs.getString("BusinessGrade"));
		schema.setBusinessGradeDesc(rs.getString("BusinessGradeDesc"));
		// getInt gives 0 for SQL NULL, so a null count reads back as "0". The string columns stay
		// null instead.
		schema.setUnitCount("" + rs.getInt("UnitCount"));
		schema.setMainInsuredCount("" + rs.getInt("MainInsuredCount"));
		schema.setSubInsuredCount("" + rs.getInt("SubInsuredCount"));
		schema.setOfficeType(rs.getString("OfficeType"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
