/*
 * Reads and writes CIInsureCommiCertificate rows as CIInsureCommiCertificateSchema objects through
 * a DbPool. insert and update bind this object's five fields, getCount and findByConditions run
 * caller-built SQL, and load copies a row back into a fresh schema. Overloads that take a DbPool
 * use the caller's connection. The one-argument overloads open a pool on the DDCCDATASOURCE data
 * source and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureCommiCertificateSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIInsureCommiCertificate</p> 表 CIInsureCommiCertificate (代理人资格证信息) 的数据访问: 经 DbPool 插入和查询 CIInsureCommiCertificateSchema 记录。
 */
public class DBCIInsureCommiCertificate extends CIInsureCommiCertificateSchema {
	/** Inserts this record into CIInsureCommiCertificate. */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement("Insert Into CIInsureCommiCertificate(DemandNo, SerialNo, IndividualProducerCode, CertificateValidDate, CertificateExpireDate) Values(?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getIndividualProducerCode());
		dbpool.setString(i++, getCertificateValidDate());
		dbpool.setString(i++, getCertificateExpireDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Updates, with this record's fields, the rows of CIInsureCommiCertificate that the where part selects. */
	public void update(DbPool dbpool, String strWhere) throws Exception {
		// All five columns, DemandNo and SerialNo included, are overwritten on every row that
		// strWhere selects. strWhere goes in as raw text, so any ? inside it would be a sixth
		// parameter that is never bound.
		dbpool.prepareStatement("Update CIInsureCommiCertificate Set DemandNo = ?, SerialNo = ?, IndividualProducerCode = ?, CertificateValidDate = ?, CertificateExpireDate = ? Where " + strWhere);
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getIndividualProducerCode());
		dbpool.setString(i++, getCertificateValidDate());
		dbpool.setString(i++, getCertificateExpireDate());
		// The statement stays on the pool from prepareStatement until closePreparedStatement,
		// which is why the set calls above act on it without holding a reference.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIInsureCommiCertificate that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIInsureCommiCertificate Where " + strWhere));
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The data source name is read from the DDCCDATASOURCE property on each call. finally
			// closes the pool even if getCount throws, so intCount is returned only after a
			// successful query.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIInsureCommiCertificateSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a new plain schema object rather than a DBCIInsureCommiCertificate, so
			// the returned items carry data but none of this class's insert or update methods.
			CIInsureCommiCertificateSchema schema = new CIInsureCommiCertificateSchema();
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
	static void load(CIInsureCommiCertificateSchema schema, ResultSet rs) throws Exception {
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setIndividualProducerCode(rs.getString("IndividualProducerCode"));
		schema.setCertificateValidDate(rs.getString("CertificateValidDate"));
		schema.setCertificateExpireDate(rs.getString("CertificateExpireDate"));
	}
}
