/*
 * Maps CIEndorDemandPayDetail rows to and from CIEndorDemandPayDetailSchema fields through a
 * DbPool. insert binds this object's own getters, while the finders build a fresh schema object
 * from each row via load, so the column names in load must match those in the insert. Methods that
 * take a DbPool leave opening and closing the connection to the caller. The one-argument overloads
 * open their own pool on the DDCCDATASOURCE data source and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIEndorDemandPayDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIEndorDemandPayDetail</p> 表 CIEndorDemandPayDetail (批改查询返回的赔付明细) 的数据访问: 经 DbPool 插入和查询 CIEndorDemandPayDetailSchema 记录。
 */
public class DBCIEndorDemandPayDetail extends CIEndorDemandPayDetailSchema {
	/** Inserts this record into CIEndorDemandPayDetail. */
	public void insert(DbPool dbpool) throws Exception {
		// The six placeholders are bound below in the same order as this column list. i starts at
		// 1 for the first placeholder and is 7 after ClaimAmount.
		dbpool.prepareStatement("Insert Into CIEndorDemandPayDetail(EndorseNo, DemandNo, SerialNo, LastPolicyNo, CoverageType, ClaimAmount) Values(?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getLastPolicyNo());
		dbpool.setString(i++, getCoverageType());
		dbpool.setString(i++, getClaimAmount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIEndorDemandPayDetail that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after Where exactly as given and passes through
		// SqlUtils.getWherePartForGetCount before it runs. Nothing is bound, so the condition must
		// carry its values literally.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIEndorDemandPayDetail Where " + strWhere));
		// If the result set has no row, the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			// finally closes the pool even when the count query throws, so the connection is
			// released on failure too.
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIEndorDemandPayDetailSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIEndorDemandPayDetailSchema schema = new CIEndorDemandPayDetailSchema();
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
	static void load(CIEndorDemandPayDetailSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setLastPolicyNo(rs.getString("LastPolicyNo"));
		schema.setCoverageType(rs.getString("CoverageType"));
		schema.setClaimAmount(rs.getString("ClaimAmount"));
	}
}
