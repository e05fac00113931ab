/*
 * Maps PrpCAcciBaseInfoSD rows to and from the DTO it extends: setSchema copies a DTO into this
 * object, insert writes this object's fields as one row, and the query methods build new DTOs from
 * rows. getCount and the one-argument findByConditions open their own DbPool on DDCCDATASOURCE and
 * close it in finally, while insert and the two-argument findByConditions use the caller's DbPool
 * and leave it open, so those two can run inside a caller's transaction.
 */
package com.sylarix.servlet.accisd.resource.dtofactory.domain;

import com.sylarix.servlet.accisd.dto.domain.PrpCAcciBaseInfoSDDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 事故基本信息 PrpCAcciBaseInfoSD: the accident risk information of an insured person
 * pushed by the Shandong platform. Reads and writes the table through DbPool on the data source
 * DDCCDATASOURCE; the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpCAcciBaseInfoSD extends PrpCAcciBaseInfoSDDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Column order fixes the parameter indexes 1 to 11 bound in insert, so a new column needs a
	 * placeholder and a setString in the same position.
	 */
	private static final String COLUMNS = "InsuredName, Gender, Birthday, CredentialType, CredentialNo, IsRisk,"
			+ " CompanyQuantity, PolicyQuantity, SumAmount, RefuseTimes, IsRiskPerson";

	/** Takes the fields of the dto. */
	public void setSchema(PrpCAcciBaseInfoSDDto dto) {
		// Copies field by field instead of keeping the dto, so later changes to the dto's fields
		// do not reach this object.
		setInsuredName(dto.getInsuredName());
		setGender(dto.getGender());
		setBirthday(dto.getBirthday());
		setCredentialType(dto.getCredentialType());
		setCredentialNo(dto.getCredentialNo());
		setIsRisk(dto.getIsRisk());
		setCompanyQuantity(dto.getCompanyQuantity());
		setPolicyQuantity(dto.getPolicyQuantity());
		setSumAmount(dto.getSumAmount());
		setRefuseTimes(dto.getRefuseTimes());
		setIsRiskPerson(dto.getIsRiskPerson());
	}

	/** 插入一条记录: the fields of this object. */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareInnerStatement("INSERT INTO PrpCAcciBaseInfoSD (" + COLUMNS
				+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		dbpool.setString(1, getInsuredName());
		dbpool.setString(2, getGender());
		dbpool.setString(3, getBirthday());
		dbpool.setString(4, getCredentialType());
		dbpool.setString(5, getCredentialNo());
		dbpool.setString(6, getIsRisk());
		dbpool.setString(7, getCompanyQuantity());
		dbpool.setString(8, getPolicyQuantity());
		dbpool.setString(9, getSumAmount());
		dbpool.setString(10, getRefuseTimes());
		dbpool.setString(11, getIsRiskPerson());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 查询满足条件的记录数
	 * @param strWhere the condition, without WHERE
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended as given after WHERE, so it must be a complete, non-empty
			// condition.
			return dbpool.getCount("SELECT COUNT(*) FROM PrpCAcciBaseInfoSD WHERE " + strWhere);
		} finally {
			// Closed in finally, so the connection is released whether the count returns or
			// throws.
			dbpool.close();
		}
	}

	/** 按查询语句查找记录: one PrpCAcciBaseInfoSDDto per row of the statement. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// strSQL is the whole statement, not just a condition, and it must return all eleven
		// columns read below by name.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new DTO for each row keeps the returned objects independent of each other; a query
			// with no rows gives an empty Vector.
			PrpCAcciBaseInfoSDDto dto = new PrpCAcciBaseInfoSDDto();
			dto.setInsuredName(dbpool.getString(resultSet, "InsuredName"));
			dto.setGender(dbpool.getString(resultSet, "Gender"));
			dto.setBirthday(dbpool.getString(resultSet, "Birthday"));
			dto.setCredentialType(dbpool.getString(resultSet, "CredentialType"));
			dto.setCredentialNo(dbpool.getString(resultSet, "CredentialNo"));
			dto.setIsRisk(dbpool.getString(resultSet, "IsRisk"));
			dto.setCompanyQuantity(dbpool.getString(resultSet, "CompanyQuantity"));
			dto.setPolicyQuantity(dbpool.getString(resultSet, "PolicyQuantity"));
			dto.setSumAmount(dbpool.getString(resultSet, "SumAmount"));
			dto.setRefuseTimes(dbpool.getString(resultSet, "RefuseTimes"));
			dto.setIsRiskPerson(dbpool.getString(resultSet, "IsRiskPerson"));
			vector.add(dto);
		}
		resultSet.close();
		return vector;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Reuses the row mapping of the two-argument form; the rows are already copied into
			// DTOs before finally closes the pool, so the returned Vector does not need the
			// connection.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}
}
