/*
 * Stores and reads TemblorPolicyInfo rows by building SQL text from the inherited schema fields
 * and running it through a DbPool. Each operation comes in two forms. One takes an open DbPool and
 * only issues SQL, so the caller owns the connection and transaction. The other opens the
 * NXDADataSource pool itself, wraps writes in a transaction and closes the pool. Rows are keyed by
 * InusreListCode plus PolicyNo, and every quoted value passes through escapeLiteral, while
 * caller-supplied conditions are inserted as given.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorPolicyInfoSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The values read and written are the inherited schema fields, so one instance stands for one row.
 */
public class DBTemblorPolicyInfo extends TemblorPolicyInfoSchema {

	public DBTemblorPolicyInfo() {

	}

	/**
	 * Writes this object's 26 fields as one row. The values list is matched to the column list by
	 * position, so both must keep the same order. Dates go through to_date with a year-month-day
	 * mask. Numeric fields such as SumAmount are sent as quoted text via String.valueOf, so an
	 * amount of 1200.50 becomes '1200.50'.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into TemblorPolicyInfo(" + " InusreListCode" // 保单清单表主键
				+ ", PolicyNo" // 保单号
				+ ", CompanyCode" // 保险公司机构代码
				+ ", ComCode" // 交易客户机构代码
				+ ", PolicyDate" // 保险单生成日期
				+ ", UndwrtEndDate" // 保单核保完成日期
				+ ", StartDate" // 保险起期
				+ ", EndDate" // 保险止期
				+ ", Currency" // 币种
				+ ", SumAmount" // 总保险金额
				+ ", SumPremium" // 总保费合计
				+ ", PolicyType" // 保单类型代码
				+ ", BusinessNature" // 业务性质代码
				+ ", AppliName" // 投保人名称
				+ ", AppliType" // 投保人证件类型
				+ ", AppliCertNo" // 投保人证件号码
				+ ", AppliPhone" // 投保人联系电话
				+ ", AppliAddress" // 投保人经营地址
				+ ", AppliZipCode" // 投保人邮编
				+ ", Temp1" // 备用字符串字段1
				+ ", Temp2" // 备用字符串字段2
				+ ", Temp3" // 备用字符串字段3
				+ ", Temp4" // 备用字符串字段4
				+ ", Temp5" // 备用字符串字段5
				+ ", Temp6" // 备用字符串字段6
				+ ", Temp7"// 备用数值字段1
				+ ") values(" + "'" + escapeLiteral(getInusreListCode()) + "'" + ","
				+ "'" + escapeLiteral(getPolicyNo()) + "'" + ","
				+ "'" + escapeLiteral(getCompanyCode()) + "'" + ","
				+ "'" + escapeLiteral(getComCode()) + "'" + ","
				+ "to_date('" + escapeLiteral(getPolicyDate()) + "'" + "," + "'yyyy-mm-dd')"  + ","
				+ "to_date('" + escapeLiteral(getUndwrtEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ "'" + escapeLiteral(getCurrency()) + "'" + ","
				+ "'" + escapeLiteral(getSumAmount()) + "'" + ","
				+ "'" + escapeLiteral(getSumPremium()) + "'" + ","
				+ "'" + escapeLiteral(getPolicyType()) + "'" + ","
				+ "'" + escapeLiteral(getBusinessNature()) + "'" + ","
				+ "'" + escapeLiteral(getAppliName()) + "'" + ","
				+ "'" + escapeLiteral(getAppliType()) + "'" + ","
				+ "'" + escapeLiteral(getAppliCertNo()) + "'" + ","
				+ "'" + escapeLiteral(getAppliPhone()) + "'" + ","
				+ "'" + escapeLiteral(getAppliAddress()) + "'" + ","
				+ "'" + escapeLiteral(getAppliZipCode()) + "'" + ","
				+ "'" + escapeLiteral(getTemp1()) + "'" + ","
				+ "'" + escapeLiteral(getTemp2()) + "'" + ","
				+ "'" + escapeLiteral(getTemp3()) + "'" + ","
				+ "'" + escapeLiteral(getTemp4()) + "'" + ","
				+ "'" + escapeLiteral(getTemp5()) + "'" + ","
				+ "'" + escapeLiteral(getTemp6()) + "'" + ","
				+ "'" + escapeLiteral(getTemp7()) + "'"
				+ ")";

		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool, so the insert commits on its own. On any exception it rolls back and
	 * rethrows the same exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Removes only the row matching both key parts. Both keys are escaped, so a quote inside a
	 * policy number is doubled rather than ending the literal.
	 */
	public void delete(DbPool dbpool, String strInusreListCode, String strPolicyNo) throws Exception {
		String strSQL = " Delete From TemblorPolicyInfo " + " Where " + " InusreListCode = " + "'" + escapeLiteral(strInusreListCode) + "'" + " And PolicyNo = " + "'" + escapeLiteral(strPolicyNo) + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same pattern as insert(): commit on success, and rollback then rethrow on failure.
	 */
	public void delete(String strInusreListCode, String strPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			delete(dbpool, strInusreListCode, strPolicyNo);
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
	 * Rewrites every column of the row whose keys equal this object's current InusreListCode and
	 * PolicyNo. The key columns are set to the same values they are matched on, so this method
	 * cannot change a key. Altering PolicyNo first makes the WHERE clause target a different row,
	 * or none.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update TemblorPolicyInfo Set " + " InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'" + "," + " PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'" + "," + " CompanyCode = " + "'"
				+ escapeLiteral(getCompanyCode()) + "'" + "," + " ComCode = " + "'" + escapeLiteral(getComCode()) + "'" + "," + " PolicyDate =  " + "to_date('" + escapeLiteral(getPolicyDate()) + "'" + "," + "'yyyy-mm-dd')"
				+ "," + " UndwrtEndDate =  " + "to_date('" + escapeLiteral(getUndwrtEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + " StartDate =  " + "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')"
				+ "," + " EndDate =  " + "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + " Currency = " + "'" + escapeLiteral(getCurrency()) + "'" + "," + " SumAmount = " + "'" + escapeLiteral(getSumAmount())
				+ "'" + "," + " SumPremium = " + "'" + escapeLiteral(getSumPremium()) + "'" + "," + " PolicyType = " + "'" + escapeLiteral(getPolicyType()) + "'" + "," + " BusinessNature = " + "'" + escapeLiteral(getBusinessNature()) + "'"
				+ "," + " AppliName = " + "'" + escapeLiteral(getAppliName()) + "'" + "," + " AppliType = " + "'" + escapeLiteral(getAppliType()) + "'" + "," + " AppliCertNo = " + "'" + escapeLiteral(getAppliCertNo()) + "'" + ","
				+ " AppliPhone = " + "'" + escapeLiteral(getAppliPhone()) + "'" + "," + " AppliAddress = " + "'" + escapeLiteral(getAppliAddress()) + "'" + "," + " AppliZipCode = " + "'" + escapeLiteral(getAppliZipCode()) + "'" + ","
				+ " Temp1 = " + "'" + escapeLiteral(getTemp1()) + "'" + "," + " Temp2 = " + "'" + escapeLiteral(getTemp2()) + "'" + "," + " Temp3 = " + "'" + escapeLiteral(getTemp3()) + "'" + "," + " Temp4 = " + "'" + escapeLiteral(getTemp4()) + "'"
				+ "," + " Temp5 = " + "'" + escapeLiteral(getTemp5()) + "'" + "," + " Temp6 = " + "'" + escapeLiteral(getTemp6()) + "'" + "," + " Temp7 = " + "'" + escapeLiteral(getTemp7()) + "'" + " Where"
				+ " InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'" + " And PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'";

		dbpool.update(strSQL);
	}

	/**
	 * Runs update(DbPool) in its own transaction and rolls back if the SQL throws.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Loads the first row matching both keys into this object's own fields and returns 0. When
	 * nothing matches it returns 100 and leaves the fields as they were. Amounts come from
	 * getBigDecimal, so a NULL column leaves a null amount here, whereas findByConditions turns it
	 * into 0.
	 */
	public int getInfo(DbPool dbpool, String strInusreListCode, String strPolicyNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From TemblorPolicyInfo" + " Where " + " InusreListCode = " + "'" + escapeLiteral(strInusreListCode) + "'" + " And PolicyNo = " + "'" + escapeLiteral(strPolicyNo) + "'";

		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			setInusreListCode(rs.getString("inusreListCode"));
			setPolicyNo(rs.getString("policyNo"));
			setCompanyCode(rs.getString("companyCode"));
			setComCode(rs.getString("comCode"));
			setPolicyDate(rs.getString("policyDate"));
			setUndwrtEndDate(rs.getString("undwrtEndDate"));
			setStartDate(rs.getString("startDate"));
			setEndDate(rs.getString("endDate"));
			setCurrency(rs.getString("currency"));
			setSumAmount(rs.getBigDecimal("sumAmount"));
			setSumPremium(rs.getBigDecimal("sumPremium"));
			setPolicyType(rs.getString("policyType"));
			setBusinessNature(rs.getString("businessNature"));
			setAppliName(rs.getString("appliName"));
			setAppliType(rs.getString("appliType"));
			setAppliCertNo(rs.getString("appliCertNo"));
			setAppliPhone(rs.getString("appliPhone"));
			setAppliAddress(rs.getString("appliAddress"));
			setAppliZipCode(rs.getString("appliZipCode"));
			setTemp1(rs.getString("temp1"));
			setTemp2(rs.getString("temp2"));
			setTemp3(rs.getString("temp3"));
			setTemp4(rs.getString("temp4"));
			setTemp5(rs.getString("temp5"));
			setTemp6(rs.getString("temp6"));
			setTemp7(rs.getBigDecimal("temp7"));
			intResult = 0;
		} else {
			// no matching record
			intResult = 100;
		}

		rs.close();

		return intResult;
	}

	/**
	 * This is a read, so no transaction is started. The pool is opened on NXDADataSource and
	 * closed before the result code is returned.
	 */
	public int getInfo(String strInusreListCode, String strPolicyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, strInusreListCode, strPolicyNo);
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

	public void fetch(int intCount) {

	}

	public void close() {

	}

	/**
	 * Counts rows for a WHERE predicate. strCondition is appended after WHERE unescaped, so it
	 * must be a complete predicate such as PolicyNo = 'P01'. Returns 0 when the query yields no
	 * row.
	 */
	public int getCount(DbPool dbpool, String strCondition) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM TemblorPolicyInfo WHERE ").append(strCondition).toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Wraps getCount(DbPool, ...) with a pool of its own that is opened and closed around the
	 * query.
	 */
	public int getCount(String strCondition) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount = getCount(dbpool, strCondition);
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
	 * Only SQLException and NamingException are caught by name. Any other exception still passes
	 * through the finally block, which closes the pool before the exception propagates.
	 */
	public Vector findByConditions(String strCondition) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			v = findByConditions(dbpool, strCondition);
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
		return v;

	}

	/**
	 * strCondition is run as the entire query text, so callers pass a full SELECT whose result has
	 * every column read below. Each row becomes a new TemblorPolicyInfoSchema added to the Vector
	 * in result order, and this object's own fields are not touched. An empty result gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strCondition) throws SQLException, NamingException {
		Vector v = new Vector();
		TemblorPolicyInfoSchema tSchema = null;
		ResultSet rs = dbpool.query(strCondition);
		while (rs.next()) {
			tSchema = new TemblorPolicyInfoSchema();
			tSchema.setInusreListCode(rs.getString("inusreListCode"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setCompanyCode(rs.getString("companyCode"));
			tSchema.setComCode(rs.getString("comCode"));
			tSchema.setPolicyDate(rs.getString("policyDate"));
			tSchema.setUndwrtEndDate(rs.getString("undwrtEndDate"));
			tSchema.setStartDate(rs.getString("startDate"));
			tSchema.setEndDate(rs.getString("endDate"));
			tSchema.setCurrency(rs.getString("currency"));
			// Amounts are read as text and converted by bigDecimalFormat, so a NULL or empty
			// column becomes 0.
			tSchema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			tSchema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			tSchema.setPolicyType(rs.getString("policyType"));
			tSchema.setBusinessNature(rs.getString("businessNature"));
			tSchema.setAppliName(rs.getString("appliName"));
			tSchema.setAppliType(rs.getString("appliType"));
			tSchema.setAppliCertNo(rs.getString("appliCertNo"));
			tSchema.setAppliPhone(rs.getString("appliPhone"));
			tSchema.setAppliAddress(rs.getString("appliAddress"));
			tSchema.setAppliZipCode(rs.getString("appliZipCode"));
			tSchema.setTemp1(rs.getString("temp1"));
			tSchema.setTemp2(rs.getString("temp2"));
			tSchema.setTemp3(rs.getString("temp3"));
			tSchema.setTemp4(rs.getString("temp4"));
			tSchema.setTemp5(rs.getString("temp5"));
			tSchema.setTemp6(rs.getString("temp6"));
			tSchema.setTemp7(bigDecimalFormat(rs.getString("temp7")));
			v.add(tSchema);
		}
		rs.close();
		return v;
	}
	
	/**
	 * Turns database text into a BigDecimal and maps null or the empty string to zero: "1500.00"
	 * gives 1500.00 and null gives 0. Other non-numeric text, such as "12,5", makes the BigDecimal
	 * constructor throw NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String value){
		String str = "";
		if(null==value||value.equals("")){
			str = "0";
		}else{
			str = value;
		}
		return new BigDecimal(str);
	}
	
	/**
	 * Prepares a value for use between single quotes by doubling each quote, so a'b becomes a''b.
	 * Null becomes empty text, which means a null field is written as '' rather than as SQL NULL.
	 */
	private static String escapeLiteral(Object value) {
		return value == null ? "" : String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args) {
		

	}
}
