package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureRiskWarningSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIInsureRiskWarning</p> 表 CIInsureRiskWarning (平台返回的风险警示) 的数据访问: 经 DbPool 插入和查询 CIInsureRiskWarningSchema 记录。
 */
public class DBCIInsureRiskWarning extends CIInsureRiskWarningSchema {
	/** Inserts this record into CIInsureRiskWarning. */
	public void insert(DbPool dbpool) throws Exception {
		// DemandNo and ID go first; ID is bound as an int, and AccidentTime is a plain string
		// here, not a date-time.
		dbpool.prepareStatement("Insert Into CIInsureRiskWarning(DemandNo, ID, ClaimCode, CompanyID, AccidentTime, AccidentPlace) Values(?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setInt(i++, getID());
		dbpool.setString(i++, getClaimCode());
		dbpool.setString(i++, getCompanyID());
		dbpool.setString(i++, getAccidentTime());
		dbpool.setString(i++, getAccidentPlace());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Deletes the record of CIInsureRiskWarning with the given key. */
	public void delete(DbPool dbpool, String iDemandNo) throws Exception {
		// Deletes every warning row of the demand, not just one ID.
		dbpool.prepareStatement("Delete From CIInsureRiskWarning Where DemandNo = ?");
		dbpool.setString(1, iDemandNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Updates, with this record's fields, the rows of CIInsureRiskWarning that the where part selects. */
	public void update(DbPool dbpool, String strWhere) throws Exception {
		// The Set placeholders are bound first and strWhere is appended unbound, so strWhere must
		// not contain a '?' of its own. Every selected row gets the same values, including
		// DemandNo and ID.
		dbpool.prepareStatement("Update CIInsureRiskWarning Set DemandNo = ?, ID = ?, ClaimCode = ?, CompanyID = ?, AccidentTime = ?, AccidentPlace = ? Where " + strWhere);
		// The binding order must match the Set list above.
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setInt(i++, getID());
		dbpool.setString(i++, getClaimCode());
		dbpool.setString(i++, getCompanyID());
		dbpool.setString(i++, getAccidentTime());
		dbpool.setString(i++, getAccidentPlace());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIInsureRiskWarning that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere follows "Where" as-is and must not include the keyword.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIInsureRiskWarning Where " + strWhere));
		// If the count query returns no row, 0 is returned.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * Opens a DDCCDATASOURCE connection just for this count and closes it in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIInsureRiskWarningSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must return every column load reads, including ID.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIInsureRiskWarningSchema schema = new CIInsureRiskWarningSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIInsureRiskWarningSchema schema, ResultSet rs) throws Exception {
		schema.setDemandNo(rs.getString("DemandNo"));
		// ResultSet.getInt gives 0 for a SQL NULL, so a missing ID reads back as 0.
		schema.setID(rs.getInt("ID"));
		schema.setClaimCode(rs.getString("ClaimCode"));
		schema.setCompanyID(rs.getString("CompanyID"));
		schema.setAccidentTime(rs.getString("AccidentTime"));
		schema.setAccidentPlace(rs.getString("AccidentPlace"));
	}
}
