/*
 * Maps the insured-party fields this class inherits from PrpCinsuredSchema to and from rows of the
 * PrpCinsured table through DbPool. Most operations come in two forms. One takes a DbPool, so the
 * caller owns the connection and the transaction. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, calls the first form, and closes the pool; the insert,
 * update and delete wrappers also begin, commit or roll back a transaction. Writes bind bean
 * getters to positional placeholders, so the column order in each SQL string must match the bind
 * order. Reads copy columns back through setters, turning numeric and date columns into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclass of the schema bean, so the getters it binds and the setters it fills act on this
 * object's own fields; the find methods instead build fresh PrpCinsuredSchema objects.
 */
public class DBPrpCinsured extends PrpCinsuredSchema {
	public DBPrpCinsured() {
	}

	/**
	 * 将已设置好字段的此bean信息插入数据库
	 * 
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The name and both addresses are read into locals once, before the SQL is built, and then
		// bound at positions 7, 8 and 27.
		String strInsuredName = getInsuredName();
		String strInsuredAddress = getInsuredAddress();
		String strPostAddress = getPostAddress();
		// The statement has 52 columns and 52 placeholders, grouped 4, 5, 5, then nine groups of
		// four, then two singles. Adding a column means adding a placeholder here and a matching
		// set call at the same position below.
		String strSQL = " Insert Into PrpCinsured("
				+ " PolicyNo, RiskCode, SerialNo, Language"
				+ ", InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature"
				+ ", InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber"
				+ ", CreditLevel, PossessNature, BusinessSource, BusinessSort"
				+ ", OccupationCode, EducationCode, Bank, AccountName"
				+ ", Account, LinkerName, PostAddress, PostCode"
				+ ", PhoneNumber, Mobile, Email, BenefitRate"
				+ ", BenefitFlag, OccupationGrade, Iscareclaim, Cashfocus"
				+ ", Validperiod3, Jobtitle, Nationality, Businesscode"
				+ ", Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod, Othercodeno"
				+ ", Othercodevalidperiod, sex, RiskLevel, CustomerSequenceNo" + ", Flag"
				+ ", Residence" + ", Management" + ", Occupation"
				+ ", Applyrealation"
				+ ",IHGCode"

				+ ") values("
				+ "?,?,?,?"
				+ ",?,?,?,?,?"
				+ ",?,?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?,?,?,?"
				+ ",?"
				+ ",?"
				+ ")";
		// Each set call uses index++, so a value's position is fixed only by its place in this
		// sequence: PolicyNo binds at 1, SerialNo at 3, BenefitRate at 30 and IHGCode at 52.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		// The statement must be prepared before any set call, because the set calls write into the
		// statement DbPool currently holds.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getLanguage());

		dbpool.setString(index++, getInsuredType());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, strInsuredName);
		dbpool.setString(index++, strInsuredAddress);
		dbpool.setString(index++, getInsuredNature());

		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getInsuredIdentity());
		dbpool.setLong(index++, getRelateSerialNo());
		dbpool.setString(index++, getIdentifyType());
		dbpool.setString(index++, getIdentifyNumber());

		dbpool.setString(index++, getCreditLevel());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());

		dbpool.setString(index++, getOccupationCode());
		dbpool.setString(index++, getEducationCode());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccountName());

		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getLinkerName());
		dbpool.setString(index++, strPostAddress);
		dbpool.setString(index++, getPostCode());

		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getMobile());
		dbpool.setString(index++, getEmail());
		dbpool.setDouble(index++, getBenefitRate());

		dbpool.setString(index++, getBenefitFlag());
		dbpool.setString(index++, getOccupationGrade());
		dbpool.setString(index++, getIscareclaim());
		dbpool.setString(index++, getCashfocus());

		dbpool.setString(index++, getValidperiod3());
		dbpool.setString(index++, getJobtitle());
		dbpool.setString(index++, getNationality());
		dbpool.setString(index++, getBusinesscode());

		dbpool.setString(index++, getRevenueregistno());
		// Businessvalidperiod is right-trimmed and bound through setDateTime rather than
		// setString, so trailing blanks are removed before the value is handed over as a
		// date-time.
		dbpool.setDateTime(index++, Str.rightTrim(getBusinessvalidperiod()));
		dbpool.setString(index++, getRevenueregistvalidperiod());
		dbpool.setString(index++, getOthercodeno());

		dbpool.setString(index++, getOthercodevalidperiod());
		dbpool.setString(index++, getSex());
		dbpool.setString(index++, getRiskLevel());
		dbpool.setString(index++, getCustomerSequenceNo());

		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getResidence());
		dbpool.setString(index++, getManagement());
		dbpool.setString(index++, getOccupation());
		dbpool.setString(index++, getApplyrealation());
		dbpool.setString(index++, getIHGCode());
		// Runs the prepared insert on the caller's connection. Commit or rollback is left to the
		// caller, which lets several inserts share one transaction.
		dbpool.executePreparedUpdate();
		// Closing the prepared statement frees DbPool to prepare the next statement on the same
		// connection.
		dbpool.closePreparedStatement();
	}

	/**
	 * 将已设置好字段的此bean信息插入数据库
	 * 
	 */
	public void insert() throws Exception {
		// Self-contained form: it opens its own pool, so the insert commits alone and cannot join
		// a caller's transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction is started before the insert so that a failure inside insert(dbpool)
			// can be undone by the rollback below.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any exception the insert is rolled back, the pool is closed, and the same
			// exception is rethrown to the caller. The finally block closes the pool again on both
			// paths.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据数据库主键删除记录
	 * 
	 * @param policyNo
	 *            :
	 * @param serialNo
	 *            :
	 * @exception Exception
	 *                ：封装上层异常
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// Removes the row whose PolicyNo and SerialNo both match. If no row matches, nothing is
		// deleted and no error is raised here.
		String strSQL = " Delete From PrpCinsured Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		// Both keys are bound as strings, so serialNo is passed in text form, such as "1".
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据数据库主键删除记录
	 * 
	 * @param policyNo
	 *            :
	 * @param serialNo
	 *            :
	 * @exception Exception
	 *                ：封装上层异常
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		// Opens its own pool and wraps the delete in a commit or rollback, following the same
		// pattern as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo);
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
	 * 根据数据库主键更新信息到库
	 * 
	 */
	public void update(DbPool dbpool) throws Exception {
		String strInsuredName = getInsuredName();
		String strInsuredAddress = getInsuredAddress();
		String strPostAddress = getPostAddress();
		// Updates 48 columns and matches the row on the PolicyNo and SerialNo held in this bean.
		// Residence, Management, Occupation and Applyrealation are not in the SET list, so their
		// stored values stay as they are.
		String strSQL = " Update PrpCinsured Set"
				+ " PolicyNo = ?, RiskCode = ?, SerialNo = ?, Language = ?"
				+ ", InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?"
				+ ", InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?"
				+ ", CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?"
				+ ", OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?"
				+ ", Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?"
				+ ", PhoneNumber = ?, Mobile = ?, Email = ?, BenefitRate = ?"
				+ ", BenefitFlag = ?, OccupationGrade = ?" + ", Iscareclaim  = ?"
				+ ", Cashfocus  = ?" + ", Validperiod3  = ?" + ", Jobtitle  = ?"
				+ ", Nationality  = ?" + ", Businesscode  = ?"
				+ ", Revenueregistno  = ?" + ", Businessvalidperiod  = ?"
				+ ", Revenueregistvalidperiod  = ?" + ", Othercodeno  = ?"
				+ ", Othercodevalidperiod  = ?" + ", Sex  = ?"
				+ ", RiskLevel = ?" + ", CustomerSequenceNo = ?" + ", Flag = ?"
				+ ", " + " IHGCode = ?"

				+ " Where PolicyNo = ? And SerialNo = ?";
		// The bind order follows the SET list: positions 1 to 48 are the new values, then 49 and
		// 50 are the WHERE keys.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getLanguage());

		dbpool.setString(index++, getInsuredType());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, strInsuredName);
		dbpool.setString(index++, strInsuredAddress);
		dbpool.setString(index++, getInsuredNature());

		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getInsuredIdentity());
		dbpool.setLong(index++, getRelateSerialNo());
		dbpool.setString(index++, getIdentifyType());
		dbpool.setString(index++, getIdentifyNumber());

		dbpool.setString(index++, getCreditLevel());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());

		dbpool.setString(index++, getOccupationCode());
		dbpool.setString(index++, getEducationCode());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccountName());

		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getLinkerName());
		dbpool.setString(index++, strPostAddress);
		dbpool.setString(index++, getPostCode());

		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getMobile());
		dbpool.setString(index++, getEmail());
		dbpool.setDouble(index++, getBenefitRate());

		dbpool.setString(index++, getBenefitFlag());
		dbpool.setString(index++, getOccupationGrade());
		dbpool.setString(index++, getIscareclaim());
		dbpool.setString(index++, getCashfocus());

		dbpool.setString(index++, getValidperiod3());
		dbpool.setString(index++, getJobtitle());
		dbpool.setString(index++, getNationality());
		dbpool.setString(index++, getBusinesscode());
		dbpool.setString(index++, getRevenueregistno());
		dbpool.setDateTime(index++, getBusinessvalidperiod());
		dbpool.setString(index++, getRevenueregistvalidperiod());
		dbpool.setString(index++, getOthercodeno());
		dbpool.setString(index++, getOthercodevalidperiod());
		dbpool.setString(index++, getSex());

		dbpool.setString(index++, getRiskLevel());
		dbpool.setString(index++, getCustomerSequenceNo());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getIHGCode());

		// The key values come from the same getters used for SET positions 1 and 3. The row is
		// therefore found by the bean's current PolicyNo and SerialNo, and those columns are
		// rewritten with the same values.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());

		// Runs on the caller's connection. When no row matches the keys, the update changes
		// nothing and this method does not report it.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据数据库主键更新信息
	 */
	public void update() throws Exception {
		// Opens its own pool and runs update(dbpool) inside a transaction, rolling back and
		// rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 根据数据库主键查询并将结果值赋给此bean对象
	 * 
	 * @param policyNo
	 *            :
	 * @param serialNo
	 *            :
	 * @exception Exception
	 *                ：封装上层异常
	 * @return：错误码，查到：0，查不到：100
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo)
			throws Exception {
		// The return code is 0 when a row is found and 100 when none is.
		int intResult = 0;

		String strSQL = " Select * From PrpCinsured Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		// Only the first row is read. The primary-key match gives at most one row, and any further
		// rows would be ignored.
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// SerialNo is read as an int and stored as its decimal text; for example, 3 becomes
			// "3". A SQL NULL reads as 0 and becomes "0".
			this.setSerialNo(new StringBuilder()
					.append(resultSet.getInt("serialNo")).toString());
			this.setLanguage(resultSet.getString("language"));
			this.setInsuredType(resultSet.getString("insuredType"));
			this.setInsuredCode(resultSet.getString("insuredCode"));
			this.setInsuredName(resultSet.getString("insuredName"));
			this.setInsuredAddress(resultSet.getString("insuredAddress"));
			this.setInsuredNature(resultSet.getString("insuredNature"));
			this.setInsuredFlag(resultSet.getString("insuredFlag"));
			this.setInsuredIdentity(resultSet.getString("insuredIdentity"));
			this.setRelateSerialNo(new StringBuilder().append(resultSet.getInt("relateSerialNo")).toString());
			this.setIdentifyType(resultSet.getString("identifyType"));
			this.setIdentifyNumber(resultSet.getString("identifyNumber"));
			this.setCreditLevel(resultSet.getString("creditLevel"));
			this.setPossessNature(resultSet.getString("possessNature"));
			this.setBusinessSource(resultSet.getString("businessSource"));
			this.setBusinessSort(resultSet.getString("businessSort"));
			this.setOccupationCode(resultSet.getString("occupationCode"));
			this.setEducationCode(resultSet.getString("educationCode"));
			this.setBank(resultSet.getString("bank"));
			this.setAccountName(resultSet.getString("accountName"));
			this.setAccount(resultSet.getString("account"));
			this.setLinkerName(resultSet.getString("linkerName"));
			this.setPostAddress(resultSet.getString("postAddress"));
			this.setPostCode(resultSet.getString("postCode"));
			this.setPhoneNumber(resultSet.getString("phoneNumber"));
			this.setMobile(resultSet.getString("mobile"));
			this.setEmail(resultSet.getString("email"));
			// BenefitRate is read as a double and stored as Java's decimal text, so a stored 25
			// becomes "25.0".
			this.setBenefitRate(new StringBuilder()
					.append(resultSet.getDouble("benefitRate")).toString());
			this.setBenefitFlag(resultSet.getString("benefitFlag"));
			this.setOccupationGrade(resultSet.getString("occupationGrade"));
			this.setRiskLevel(resultSet.getString("riskLevel"));
			this.setFlag(resultSet.getString("flag"));
			this.setIscareclaim(resultSet.getString("Iscareclaim"));
			this.setCashfocus(resultSet.getString("Cashfocus"));
			this.setValidperiod3(resultSet.getString("Validperiod3"));
			this.setJobtitle(resultSet.getString("Jobtitle"));
			this.setNationality(resultSet.getString("Nationality"));
			this.setBusinesscode(resultSet.getString("Businesscode"));
			this.setRevenueregistno(resultSet.getString("Revenueregistno"));
			// A NULL Businessvalidperiod becomes an empty string. Otherwise the java.sql.Date is
			// formatted as yyyy-mm-dd text.
			this.setBusinessvalidperiod(resultSet.getDate("Businessvalidperiod") == null ? ""
					: new StringBuilder().append(
					resultSet.getDate("Businessvalidperiod")).toString());
			this.setRevenueregistvalidperiod(resultSet
					.getString("Revenueregistvalidperiod"));
			this.setOthercodeno(resultSet.getString("Othercodeno"));
			this.setOthercodevalidperiod(resultSet
					.getString("Othercodevalidperiod"));
			this.setSex(resultSet.getString("Sex"));
			this.setCustomerSequenceNo(resultSet
					.getString("CustomerSequenceNo"));
			// This lookup does not read Residence, Management, Occupation or Applyrealation, so
			// those bean fields keep whatever values they held before the call.
			this.setIHGCode(resultSet.getString("IHGCode"));
			intResult = 0;
		} else {
			// No matching row returns 100, and every bean field is left unchanged.
			intResult = 100;
		}
		// The result set and the statement are both closed before returning, on both the found and
		// not-found paths.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据数据库主键查询
	 * 
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		// Read-only wrapper: it opens a pool but no transaction, and passes the 0 or 100 code
		// through unchanged.
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, policyNo, serialNo);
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
	 * 根据查询条件查询本bean对应的数据表的当前纪录数
	 * 
	 * @param strWhere
	 *            :查询where条件语句 Forexample," PolicyNo = 'p200203100300000011' And
	 *            SerialNo = '1' "
	 * @param dbpool
	 *            ：当前连接
	 * @exception Exception
	 *                ：封装上层异常
	 * @return：查到数据总数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// The caller's WHERE text is appended to the SQL as given, not bound as a parameter; the
		// doc example shows the expected shape.
		StringBuilder strSQLBuilder = new StringBuilder();
		String strSQL = strSQLBuilder
				.append(" SELECT COUNT(1) FROM PrpCinsured WHERE ")
				.append(strWhere).toString();
		// The assembled statement passes through SqlUtils.getWherePartForGetCount, and the query
		// runs on whatever that call returns.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);

		// COUNT returns one row. If no row comes back, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		// The result set is closed only inside the branch that found a row.
		return intCount;
	}

	/**
	 * 根据查询条件查询本bean对应的数据表的当前纪录数
	 * 
	 * @param strWhere
	 *            :查询where条件语句 Forexample," PolicyNo = 'p200203100300000011' And
	 *            SerialNo = '1' "
	 * @exception Exception
	 *                ：封装上层异常
	 * @return：查到数据总数
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens a pool just for this count and closes it before returning the value.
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

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// This wrapper catches only SQLException and NamingException to close and rethrow. Any
		// other exception still passes through the finally close.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * 根据查询语句查询满足要求的数据
	 * 
	 * @param strSQL
	 *            :
	 * @exception Exception
	 *                ：封装上层异常
	 * @return：包含满足条件的PrpCinsuredSchema对象的Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// The caller supplies the complete SELECT. It must return every column read below, or
		// getString will fail on the missing name.
		Vector vector = new Vector();
		PrpCinsuredSchema prpCinsuredSchema = null;

		// The statement is run through dbpool.query, not a prepared statement, so any values must
		// already be inside strSQL.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new schema object is created for each row, so each Vector entry is independent of
			// this DAO's own fields.
			prpCinsuredSchema = new PrpCinsuredSchema();
			prpCinsuredSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCinsuredSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCinsuredSchema.setSerialNo(new StringBuilder()
					.append(resultSet.getInt("serialNo")).toString());
			prpCinsuredSchema.setLanguage(resultSet.getString("language"));
			prpCinsuredSchema
					.setInsuredType(resultSet.getString("insuredType"));
			prpCinsuredSchema
					.setInsuredCode(resultSet.getString("insuredCode"));
			prpCinsuredSchema
					.setInsuredName(resultSet.getString("insuredName"));
			prpCinsuredSchema
					.setInsuredAddress(resultSet.getString("insuredAddress"));
			prpCinsuredSchema.setInsuredNature(resultSet
					.getString("insuredNature"));
			prpCinsuredSchema
					.setInsuredFlag(resultSet.getString("insuredFlag"));
			prpCinsuredSchema.setInsuredIdentity(resultSet
					.getString("insuredIdentity"));
			prpCinsuredSchema.setRelateSerialNo(new StringBuilder().append(resultSet.getInt("relateSerialNo")).toString());
			prpCinsuredSchema.setIdentifyType(resultSet
					.getString("identifyType"));
			prpCinsuredSchema.setIdentifyNumber(resultSet
					.getString("identifyNumber"));
			prpCinsuredSchema
					.setCreditLevel(resultSet.getString("creditLevel"));
			prpCinsuredSchema.setPossessNature(resultSet
					.getString("possessNature"));
			prpCinsuredSchema.setBusinessSource(resultSet
					.getString("businessSource"));
			prpCinsuredSchema
					.setBusinessSort(resultSet.getString("businessSort"));
			prpCinsuredSchema.setOccupationCode(resultSet
					.getString("occupationCode"));
			prpCinsuredSchema.setEducationCode(resultSet
					.getString("educationCode"));
			prpCinsuredSchema.setBank(resultSet.getString("bank"));
			prpCinsuredSchema.setAccountName(resultSet
					.getString("accountName"));
			prpCinsuredSchema.setAccount(resultSet.getString("account"));
			prpCinsuredSchema.setLinkerName(resultSet.getString("linkerName"));
			prpCinsuredSchema
					.setPostAddress(resultSet.getString("postAddress"));
			prpCinsuredSchema.setPostCode(resultSet.getString("postCode"));
			prpCinsuredSchema.setPhoneNumber(resultSet
					.getString("phoneNumber"));
			prpCinsuredSchema.setMobile(resultSet.getString("mobile"));
			prpCinsuredSchema.setEmail(resultSet.getString("email"));
			prpCinsuredSchema.setBenefitRate(new StringBuilder()
					.append(resultSet.getDouble("benefitRate")).toString());
			prpCinsuredSchema
					.setBenefitFlag(resultSet.getString("benefitFlag"));
			prpCinsuredSchema.setOccupationGrade(resultSet
					.getString("occupationGrade"));
			prpCinsuredSchema.setFlag(resultSet.getString("flag"));
			prpCinsuredSchema.setRiskLevel(resultSet.getString("riskLevel"));

			prpCinsuredSchema
					.setIscareclaim(resultSet.getString("Iscareclaim"));
			prpCinsuredSchema.setCashfocus(resultSet.getString("Cashfocus"));
			prpCinsuredSchema
					.setValidperiod3(resultSet.getString("Validperiod3"));
			prpCinsuredSchema.setJobtitle(resultSet.getString("Jobtitle"));

			prpCinsuredSchema.setNationality(resultSet.getString("Nationality"));
			prpCinsuredSchema.setBusinesscode(resultSet
					.getString("Businesscode"));
			prpCinsuredSchema.setRevenueregistno(resultSet
					.getString("Revenueregistno"));
			// There is no null check on this date. StringBuilder appends a null Date as the text
			// "null", while getInfo stores an empty string in that case.
			prpCinsuredSchema.setBusinessvalidperiod(new StringBuilder()
					.append(resultSet.getDate("Businessvalidperiod"))
					.toString());
			prpCinsuredSchema.setRevenueregistvalidperiod(resultSet
					.getString("Revenueregistvalidperiod"));

			prpCinsuredSchema.setOthercodeno(resultSet.getString("Othercodeno"));
			prpCinsuredSchema.setOthercodevalidperiod(resultSet
					.getString("Othercodevalidperiod"));
			prpCinsuredSchema.setSex(resultSet.getString("Sex"));
			prpCinsuredSchema.setCustomerSequenceNo(resultSet
					.getString("CustomerSequenceNo"));
			// Unlike getInfo, this reader also fills Residence, Management, Occupation and
			// Applyrealation.
			prpCinsuredSchema.setResidence(resultSet.getString("Residence"));
			prpCinsuredSchema
					.setManagement(resultSet.getString("Management"));
			prpCinsuredSchema.setOccupation(resultSet.getString("Occupation"));
			prpCinsuredSchema
					.setApplyrealation(resultSet.getString("Applyrealation"));
			prpCinsuredSchema.setIHGCode(resultSet.getString("IHGCode"));

			// Rows are added in the order the query returns them. An empty result gives an empty
			// Vector, not null.
			vector.add(prpCinsuredSchema);
		}

		resultSet.close();
		return vector;
	}

	/**
	 * 取指定投保单内的最大被保险人序号
	 * 
	 * @param String
	 *            strPolicyNo 投保单号
	 * @exception Exception
	 *                ：封装上层异常
	 * @return：最大序号，查不到时为0
	 */
	public int getMaxSerialNo(String strPolicyNo) throws Exception, SQLException {
		ResultSet resultSet = null;
		// MAX over no matching rows gives one row holding SQL NULL. getInt reads that as 0, which
		// is the documented "not found" result.
		String strSQL = " SELECT MAX(SerialNo) FROM PrpCinsured WHERE PolicyNo = ?";

		int intMaxSerialNo = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, strPolicyNo);
			resultSet = dbpool.executePreparedQuery();
			// For example, if the policy has serial numbers 1, 2 and 5, this reads 5. A caller can
			// then use 6 for the next insured row.
			if (resultSet.next()) {
				intMaxSerialNo = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.closePreparedStatement();
		} catch (SQLException ex) {
			throw ex;
		} finally {
			// 释放与Connection对象相关的对象
			dbpool.close();
		}
		// The pool is closed in the finally block whether or not the query succeeds.
		return intMaxSerialNo;
	}

	public static void main(String[] args) {
	}

	public Vector queryByIdentifyNumber(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCinsuredSchema prpCinsuredSchema = null;
		// Runs the caller's full SQL text. It needs a policyno column in the result.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			prpCinsuredSchema = new PrpCinsuredSchema();
			// Only PolicyNo is filled, so each entry carries just the policy number of a matching
			// row.
			prpCinsuredSchema.setPolicyNo(resultSet.getString("policyno"));
			vector.add(prpCinsuredSchema);
		}

		resultSet.close();
		return vector;
	}

	public String queryGuestId(DbPool dbpool, String certino, String flag)
			throws SQLException, NamingException {
		// Returns an empty string when no row matches.
		String strGuestId = "";

		String strSQL = "select identifynumber from prpcinsured "
				+ "where InsuredFlag = ? and policyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, flag);
		dbpool.setString(2, certino);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Each row overwrites the previous value, so when several rows match, the identifynumber
		// of the last row read is returned.
		while (resultSet.next()) {
			strGuestId = resultSet.getString("identifynumber");
		}
		resultSet.close();
		dbpool.closePreparedStatement();

		return strGuestId;
	}

	public Vector queryBenefitInsured(DbPool dbpool, String strPolicyNo)
			throws SQLException, NamingException, Exception {
		Vector vector = new Vector();
		// Selects only rows whose InsuredFlag is '9' for the given policy, sorted ascending by
		// benefitFlag, which sets the order of the returned Vector.
		String strSQL = "select * from prpcinsured where policyNo = ? and InsuredFlag='9' order by benefitFlag ";
		PrpCinsuredSchema prpCinsuredSchema = null;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		// Only five fields are copied for each row: policy number, benefit flag, identity type,
		// identity number and name.
		while (resultSet.next()) {
			prpCinsuredSchema = new PrpCinsuredSchema();
			prpCinsuredSchema.setPolicyNo(resultSet.getString("policyno"));
			prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitFlag"));
			prpCinsuredSchema.setIdentifyType(resultSet
					.getString("identifyType"));
			prpCinsuredSchema.setIdentifyNumber(resultSet
					.getString("identifyNumber"));
			prpCinsuredSchema.setInsuredName(resultSet.getString("InsuredName"));
			vector.add(prpCinsuredSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public Vector queryBenefitInsured(String strPolicyNo) throws SQLException,
			NamingException, Exception {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Read-only wrapper: no transaction is started, and the connection is closed in
			// finally after the Vector is obtained or an exception is rethrown.
			vector = queryBenefitInsured(dbpool, strPolicyNo);
		} catch (SQLException e) {
			throw e;
		} catch (NamingException ex) {
			throw ex;
		} finally {
			// dbpool is assigned before the try block begins, so this null check always finds it
			// set.
			if (dbpool != null)
				dbpool.close();
		}

		return vector;
	}

}
