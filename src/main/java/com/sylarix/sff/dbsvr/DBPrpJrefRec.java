/*
 * Moves PrpJrefRec rows between the database and the fields this class inherits from
 * PrpJrefRecSchema. insert binds this object's own getters to a statement with 32 placeholders.
 * findByConditions runs a query the caller builds and maps each result row into a new schema
 * object. getCount wraps the caller's condition text in a COUNT(*) query. The overloads without a
 * DbPool open one on the DDCCDATASOURCE data source and close it in a finally block, while those
 * given a DbPool leave opening and closing to the caller. Blank numbers go in as null and NULL
 * numbers come back as zero text, so a row does not read back exactly as it was written.
 */
package com.sylarix.sff.dbsvr;

import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpJrefRec</p>
 * <p>Description: 表 PrpJrefRec (实付/退费记录) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBPrpJrefRec extends PrpJrefRecSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into PrpJrefRec(RiskCode, ReceiptNo, ContractNo, PolicyNo, CertiType, CertiNo, AppliCode, AppliName,"
				+ " SerialNo, PayReason, Currency1, PayFee, PayDate, ReceiptName, PayWay, Currency2,"
				+ " ExchangeRate, RealPayFee, RealPayDate, TransFlag, TransDate, TransTime, ComCode, MakeCom,"
				+ " AgentCode, ApproverCode, Handler1Code, HandlerCode, OperatorCode, InputDate, InputTime,"
				+ " Flag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Each index++ binds the next placeholder, from 1 up to 32, so the setter calls must
		// follow the order of the column list above, or values land in the wrong columns with no
		// error wherever the types still fit.
		int index = 1;
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getReceiptNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		// SerialNo, PayFee, ExchangeRate and RealPayFee pass through blankToNull, so an empty or
		// all-space value is bound as null rather than as empty text, and a value such as "  12.5
		// " is bound as "12.5".
		dbpool.setString(index++, blankToNull(getSerialNo()));
		dbpool.setString(index++, getPayReason());
		dbpool.setString(index++, getCurrency1());
		dbpool.setString(index++, blankToNull(getPayFee()));
		dbpool.setDateTime(index++, getPayDate());
		dbpool.setString(index++, getReceiptName());
		dbpool.setString(index++, getPayWay());
		dbpool.setString(index++, getCurrency2());
		dbpool.setString(index++, blankToNull(getExchangeRate()));
		dbpool.setString(index++, blankToNull(getRealPayFee()));
		dbpool.setDateTime(index++, getRealPayDate());
		dbpool.setString(index++, getTransFlag());
		dbpool.setDateTime(index++, getTransDate());
		dbpool.setString(index++, getTransTime());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getInputTime());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		return dbpool.getCount(" SELECT COUNT(*) FROM PrpJrefRec WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	/**
	 * Opens its own connection for a single count and closes it even when the count throws; use
	 * the DbPool overload to count on a connection the caller already holds.
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpJrefRecSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpJrefRecSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// strSQL is a whole query, not a WHERE part, and it must select every column read below by
		// name, since a JDBC getter throws SQLException for a column the result does not have.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpJrefRecSchema schema = new PrpJrefRecSchema();
			schema.setRiskCode(rs.getString("RiskCode"));
			schema.setReceiptNo(rs.getString("ReceiptNo"));
			schema.setContractNo(rs.getString("ContractNo"));
			schema.setPolicyNo(rs.getString("PolicyNo"));
			schema.setCertiType(rs.getString("CertiType"));
			schema.setCertiNo(rs.getString("CertiNo"));
			schema.setAppliCode(rs.getString("AppliCode"));
			schema.setAppliName(rs.getString("AppliName"));
			// getInt and getDouble give 0 for SQL NULL, so a NULL SerialNo becomes "0" and a NULL
			// PayFee becomes "0.0", while a fee of 1234.5 becomes "1234.5"; a blank fee that
			// insert stored as null therefore reads back as "0.0", not "".
			schema.setSerialNo("" + rs.getInt("SerialNo"));
			schema.setPayReason(rs.getString("PayReason"));
			schema.setCurrency1(rs.getString("Currency1"));
			schema.setPayFee("" + rs.getDouble("PayFee"));
			schema.setPayDate(date(rs, "PayDate"));
			schema.setReceiptName(rs.getString("ReceiptName"));
			schema.setPayWay(rs.getString("PayWay"));
			schema.setCurrency2(rs.getString("Currency2"));
			schema.setExchangeRate("" + rs.getDouble("ExchangeRate"));
			schema.setRealPayFee("" + rs.getDouble("RealPayFee"));
			schema.setRealPayDate(date(rs, "RealPayDate"));
			schema.setTransFlag(rs.getString("TransFlag"));
			schema.setTransDate(date(rs, "TransDate"));
			schema.setTransTime(rs.getString("TransTime"));
			schema.setComCode(rs.getString("ComCode"));
			schema.setMakeCom(rs.getString("MakeCom"));
			schema.setAgentCode(rs.getString("AgentCode"));
			schema.setApproverCode(rs.getString("ApproverCode"));
			schema.setHandler1Code(rs.getString("Handler1Code"));
			schema.setHandlerCode(rs.getString("HandlerCode"));
			schema.setOperatorCode(rs.getString("OperatorCode"));
			schema.setInputDate(date(rs, "InputDate"));
			schema.setInputTime(rs.getString("InputTime"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * A NULL date gives "" instead of null, matching the schema's empty defaults; any other date
	 * is turned into yyyy-mm-dd text by java.sql.Date.toString.
	 */
	private static String date(ResultSet rs, String column) throws Exception {
		java.sql.Date date = rs.getDate(column);
		return date == null ? "" : date.toString();
	}

	private static String blankToNull(String value) {
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}
}
