/*
 * Reads and writes rows of the PrpTinsured table, copying each column to or from a property
 * inherited from PrpTinsuredSchema. Insert, delete, update, getInfo, getCount and findByConditions
 * each come in two forms. One form takes the caller's DbPool and joins whatever connection and
 * transaction it holds. The other opens its own pool on the DDCCDATASOURCE data source, calls the
 * first form and closes the pool. Writes bind values as parameters, while key lookups build SQL
 * text. Readers turn numeric and date columns into strings for the schema setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every field and accessor from PrpTinsuredSchema, so an instance is both the record that
 * insert and update write and the target that getInfo fills; the finder methods instead return
 * separate PrpTinsuredSchema objects.
 */
public class DBPrpTinsured extends PrpTinsuredSchema {

	/**
	 * Adds one row built from this object's current field values on the caller's connection; it
	 * neither begins nor commits a transaction, so the caller decides when the row is committed
	 * and whether it is rolled back together with other work.
	 */
	public void insert(DbPool _pool) throws Exception { // 插入当前记录
		String strSql, strInsuredName, strInsuredAddress, strPostAddress;
		strInsuredName = getInsuredName();
		strInsuredAddress = getInsuredAddress();
		strPostAddress = getPostAddress();
		// The column list and the placeholders must match the setter calls below in count and
		// order: there are 52 columns and 52 question marks, although the placeholders are grouped
		// 9+8+9+7+8+11 in the source text, so adding a column means adding a name, a question mark
		// and a setter at matching positions.
		strSql = " Insert Into PrpTinsured("
				+ " ProposalNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, "
				+ "InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature , "
				+ "BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, "
				+ "PostCode, PhoneNumber, Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, "
				+ "Iscareclaim, Cashfocus, Validperiod3, Jobtitle, Nationality, Businesscode, Revenueregistno, Businessvalidperiod, "
				+ "Revenueregistvalidperiod, Othercodeno, Othercodevalidperiod, sex, Flag,RiskLevel,CustomerSequenceNo,"
				+ " Residence, Management, Occupation, Applyrealation,IHGCODE)" + " values("
				+ "?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?)";
		// i is the 1-based JDBC parameter index; each setter uses it and then advances it, so it
		// reaches 53 after the last one, and swapping two setter lines silently swaps the values
		// of those columns instead of failing.
		int i = 1;
		_pool.prepareStatement(strSql);
		_pool.setString(i++, getProposalNo());
		_pool.setString(i++, getRiskCode());
		// SerialNo is bound with setLong here, while delete and getInfo compare the same column
		// against a quoted string.
		_pool.setLong(i++, getSerialNo());
		_pool.setString(i++, getLanguage());
		_pool.setString(i++, getInsuredType());
		_pool.setString(i++, getInsuredCode());
		// The name and address values captured in locals at the top go to parameters 7 and 8, and
		// the postal address to parameter 25.
		_pool.setString(i++, strInsuredName);
		_pool.setString(i++, strInsuredAddress);
		_pool.setString(i++, getInsuredNature());
		_pool.setString(i++, getInsuredFlag());
		_pool.setString(i++, getInsuredIdentity());
		_pool.setLong(i++, getRelateSerialNo());
		_pool.setString(i++, getIdentifyType());
		_pool.setString(i++, getIdentifyNumber());
		_pool.setString(i++, getCreditLevel());
		_pool.setString(i++, getPossessNature());
		_pool.setString(i++, getBusinessSource());
		_pool.setString(i++, getBusinessSort());
		_pool.setString(i++, getOccupationCode());
		_pool.setString(i++, getEducationCode());
		_pool.setString(i++, getBank());
		_pool.setString(i++, getAccountName());
		_pool.setString(i++, getAccount());
		_pool.setString(i++, getLinkerName());
		_pool.setString(i++, strPostAddress);
		_pool.setString(i++, getPostCode());
		_pool.setString(i++, getPhoneNumber());
		_pool.setString(i++, getMobile());
		_pool.setString(i++, getEmail());
		_pool.setString(i++, getBenefitFlag());
		// BenefitRate, parameter 31, is the only value bound with setDouble.
		_pool.setDouble(i++, getBenefitRate());
		_pool.setString(i++, getOccupationGrade());
		_pool.setString(i++, getIscareclaim());
		_pool.setString(i++, getCashfocus());
		_pool.setString(i++, getValidperiod3());
		_pool.setString(i++, getJobtitle());
		_pool.setString(i++, getNationality());
		_pool.setString(i++, getBusinesscode());
		_pool.setString(i++, getRevenueregistno());
		// Businessvalidperiod is the only column bound with setDateTime; the other validity
		// periods on the neighbouring lines are bound as plain strings.
		_pool.setDateTime(i++, getBusinessvalidperiod());
		_pool.setString(i++, getRevenueregistvalidperiod());
		_pool.setString(i++, getOthercodeno());
		_pool.setString(i++, getOthercodevalidperiod());
		_pool.setString(i++, getSex());
		_pool.setString(i++, getFlag());
		_pool.setString(i++, getRiskLevel());
		_pool.setString(i++, getCustomerSequenceNo());
		_pool.setString(i++, getResidence());
		_pool.setString(i++, getManagement());
		_pool.setString(i++, getOccupation());
		_pool.setString(i++, getApplyrealation());
		_pool.setString(i++, getIHGCode());
		// Runs the insert and then releases the prepared statement; the pool itself stays open for
		// the caller's further work.
		_pool.executePreparedUpdate();
		_pool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens a pool on the data source named by the DDCCDATASOURCE setting
	 * and wraps the single insert in its own transaction, committing on success and rolling back
	 * on any exception, which is then rethrown.
	 */
	public void insert() throws Exception { // 独自使用连接插入
		DbPool _pool = new DbPool();
		// The open happens before the try block, so if it throws, no rollback or close is
		// attempted here and the exception propagates directly.
		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_pool.beginTransaction();

			insert(_pool);

			// Commit runs only after insert(pool) returns normally; an exception from preparing,
			// binding or executing goes to the catch block instead.
			_pool.commitTransaction();
			_pool.close();
		} catch (Exception e) {
			// The rollback undoes the partial work before the original exception is rethrown
			// unchanged, so callers see the real failure.
			_pool.rollbackTransaction();
			_pool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every exit path, including one where the
			// rollback itself throws.
			_pool.close();
		}
	}

	/**
	 * Removes the rows matching the proposal number and serial number on the caller's connection.
	 * Both keys are compared as quoted text, so a serial number of 3 is sent as '3'. A null
	 * argument is concatenated as the word null, giving the literal 'null'.
	 */
	public void delete(DbPool _pool, String ProposalNo, String SerialNo)
			throws Exception {
		String strSql;
		// quotes are doubled so the values stay inside their SQL literals
		String safeProposalNo = ProposalNo == null ? null : ProposalNo.replace("'", "''");
		String safeSerialNo = SerialNo == null ? null : SerialNo.replace("'", "''");
		// 删除 *
		strSql = " Delete From PrpTinsured Where ProposalNo = '" + safeProposalNo
				+ "'" + " And SerialNo = " + "'" + safeSerialNo + "'";
		// With no transaction of its own, the delete is committed or rolled back together with
		// whatever else the caller runs on this pool.
		_pool.delete(strSql);
	}

	/**
	 * Opens its own pool and transaction around delete(pool, ...), committing on success and
	 * rolling back and rethrowing on failure.
	 */
	public void delete(String ProposalNo, String SerialNo) throws Exception {
		DbPool _pool = new DbPool();

		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_pool.beginTransaction();

			delete(_pool, ProposalNo, SerialNo);

			_pool.commitTransaction();
			_pool.close();
		} catch (Exception e) {
			_pool.rollbackTransaction();
			_pool.close();
			throw e;
		} finally {
			_pool.close();
		}
	}

	/**
	 * Rewrites each listed column of the row whose ProposalNo and SerialNo equal this object's
	 * current values, on the caller's connection and transaction. The same getters supply both the
	 * SET values and the WHERE key, so the key columns are written back unchanged. Changing the
	 * key fields before the call targets the row with the new key instead of renaming the old one.
	 */
	public void update(DbPool _pool) throws Exception { // 更新当前记录
		String strSql, strInsuredName, strInsuredAddress, strPostAddress;
		strInsuredName = getInsuredName();
		strInsuredAddress = getInsuredAddress();
		strPostAddress = getPostAddress();
		// 48 columns are assigned, so the WHERE placeholders are parameters 49 (ProposalNo) and 50
		// (SerialNo); the setter list below must keep that count and order.
		strSql = " Update PrpTinsured" + " Set"
				+ " ProposalNo = ?,"
				+ " RiskCode = ?,"
				+ " SerialNo =?,"
				+ " Language = ?,"
				+ " InsuredType = ?,"
				+ " InsuredCode = ?,"
				+ " InsuredName = ?,"
				+ " InsuredAddress = ?,"
				+ " InsuredNature = ?,"
				+ " InsuredFlag = ?,"
				+ " InsuredIdentity = ?,"
				+ " RelateSerialNo = ?,"
				+ " IdentifyType = ?,"
				+ " IdentifyNumber = ?,"
				+ " CreditLevel = ?,"
				+ " PossessNature = ?,"
				+ " BusinessSource = ?,"
				+ " BusinessSort = ?,"
				+ " OccupationCode = ?,"
				+ " EducationCode = ?,"
				+ " Bank = ?,"
				+ " AccountName = ?,"
				+ " Account = ?,"
				+ " LinkerName = ?,"
				+ " PostAddress = ?,"
				+ " PostCode = ?,"
				+ " PhoneNumber = ?,"
				+ " Mobile = ?,"
				+ " Email = ?,"
				+ " BenefitFlag = ?,"
				+ " BenefitRate = ?,"
				+ " OccupationGrade = ?,"
				+ " Iscareclaim  = ?,"
				+ " Cashfocus  = ?,"
				+ " Validperiod3  = ?,"
				+ " Jobtitle  = ?,"
				+ " Nationality  = ?,"
				+ " Businesscode  = ?,"
				+ " Revenueregistno  = ?,"
				+ " Businessvalidperiod  = ?,"
				+ " Revenueregistvalidperiod  = ?,"
				+ " Othercodeno  = ?,"
				+ " Othercodevalidperiod  = ?,"
				+ " Sex  = ?,"
				+ " Flag = ?,"
				+ " RiskLevel = ?,"
				+ " CustomerSequenceNo = ?, "
				+ " IHGCode = ?"
				+ " Where ProposalNo = ? And SerialNo = ?";
		int i = 1;
		_pool.prepareStatement(strSql);
		_pool.setString(i++, getProposalNo());
		_pool.setString(i++, getRiskCode());
		_pool.setLong(i++, getSerialNo());
		_pool.setString(i++, getLanguage());
		_pool.setString(i++, getInsuredType());
		_pool.setString(i++, getInsuredCode());
		_pool.setString(i++, strInsuredName);
		_pool.setString(i++, strInsuredAddress);
		_pool.setString(i++, getInsuredNature());
		_pool.setString(i++, getInsuredFlag());
		_pool.setString(i++, getInsuredIdentity());
		_pool.setLong(i++, getRelateSerialNo());
		_pool.setString(i++, getIdentifyType());
		_pool.setString(i++, getIdentifyNumber());
		_pool.setString(i++, getCreditLevel());
		_pool.setString(i++, getPossessNature());
		_pool.setString(i++, getBusinessSource());
		_pool.setString(i++, getBusinessSort());
		_pool.setString(i++, getOccupationCode());
		_pool.setString(i++, getEducationCode());
		_pool.setString(i++, getBank());
		_pool.setString(i++, getAccountName());
		_pool.setString(i++, getAccount());
		_pool.setString(i++, getLinkerName());
		_pool.setString(i++, strPostAddress);
		_pool.setString(i++, getPostCode());
		_pool.setString(i++, getPhoneNumber());
		_pool.setString(i++, getMobile());
		_pool.setString(i++, getEmail());
		_pool.setString(i++, getBenefitFlag());
		_pool.setDouble(i++, getBenefitRate());
		_pool.setString(i++, getOccupationGrade());
		_pool.setString(i++, getIscareclaim());
		_pool.setString(i++, getCashfocus());
		_pool.setString(i++, getValidperiod3());
		_pool.setString(i++, getJobtitle());
		_pool.setString(i++, getNationality());
		_pool.setString(i++, getBusinesscode());
		_pool.setString(i++, getRevenueregistno());
		_pool.setDateTime(i++, getBusinessvalidperiod());
		_pool.setString(i++, getRevenueregistvalidperiod());
		_pool.setString(i++, getOthercodeno());
		_pool.setString(i++, getOthercodevalidperiod());
		_pool.setString(i++, getSex());
		_pool.setString(i++, getFlag());
		_pool.setString(i++, getRiskLevel());
		_pool.setString(i++, getCustomerSequenceNo());
		// IHGCode is parameter 48, the last SET value; the next two setters fill the WHERE clause.
		_pool.setString(i++, getIHGCode());
		// The key is rebound with the same types as its SET values, string for ProposalNo and long
		// for SerialNo.
		_pool.setString(i++, getProposalNo());
		_pool.setLong(i++, getSerialNo());
		_pool.executePreparedUpdate();
		_pool.closePreparedStatement();
	}

	/**
	 * Runs update(pool) in a transaction on a freshly opened DDCCDATASOURCE pool; an exception
	 * rolls back, closes the pool and is rethrown.
	 */
	public void update() throws Exception {
		DbPool _pool = new DbPool();
		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_pool.beginTransaction();

			update(_pool);

			_pool.commitTransaction();
			_pool.close();
		} catch (Exception e) {
			_pool.rollbackTransaction();
			_pool.close();
			throw e;
		} finally {
			_pool.close();
		}
	}

	/**
	 * Loads the matching row into this object and returns 0; when no row matches it returns 100
	 * and leaves every field untouched. If the keys match several rows, only the first one
	 * returned is read.
	 */
	public int getInfo(DbPool _pool, String ProposalNo, String SerialNo)
			throws Exception {
		String strSql;

		int i = 0;
		// quotes are doubled so the values stay inside their SQL literals
		String safeProposalNo = ProposalNo == null ? null : ProposalNo.replace("'", "''");
		String safeSerialNo = SerialNo == null ? null : SerialNo.replace("'", "''");
		// The serial number is compared as quoted text here, although insert and update bind it
		// with setLong.
		strSql = " Select * From PrpTinsured Where ProposalNo = '" + safeProposalNo
				+ "'" + " And SerialNo = " + "'" + safeSerialNo + "'";
		ResultSet rs = _pool.query(strSql);
		if (rs.next()) {
			// The setters write straight into this instance, so any field not read below keeps the
			// value it held before the call.
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns become text for the string setters: a serialNo of 7 becomes "7", and
			// a SQL NULL reads as 0 through getInt, so it becomes "0".
			this.setSerialNo(new StringBuilder().append(  rs.getInt("serialNo")).toString());
			this.setLanguage(rs.getString("language"));
			this.setInsuredType(rs.getString("insuredType"));
			this.setInsuredCode(rs.getString("insuredCode"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setInsuredAddress(rs.getString("insuredAddress"));
			this.setInsuredNature(rs.getString("insuredNature"));
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setInsuredIdentity(rs.getString("insuredIdentity"));
			this.setRelateSerialNo(new StringBuilder().append(  rs.getInt("relateSerialNo")).toString());
			this.setIdentifyType(rs.getString("identifyType"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setCreditLevel(rs.getString("creditLevel"));
			this.setPossessNature(rs.getString("possessNature"));
			this.setBusinessSource(rs.getString("businessSource"));
			this.setBusinessSort(rs.getString("businessSort"));
			this.setOccupationCode(rs.getString("occupationCode"));
			this.setEducationCode(rs.getString("educationCode"));
			this.setBank(rs.getString("bank"));
			this.setAccountName(rs.getString("accountName"));
			this.setAccount(rs.getString("account"));
			this.setLinkerName(rs.getString("linkerName"));
			this.setPostAddress(rs.getString("postAddress"));
			this.setPostCode(rs.getString("postCode"));
			this.setPhoneNumber(rs.getString("phoneNumber"));
			this.setMobile(rs.getString("mobile"));
			this.setEmail(rs.getString("email"));
			this.setBenefitFlag(rs.getString("benefitFlag"));
			// getDouble gives the rate as Java prints a double, so 0.5 becomes "0.5", 1 becomes
			// "1.0" and NULL becomes "0.0".
			this.setBenefitRate(new StringBuilder().append(  rs.getDouble("benefitRate")).toString());
			this.setOccupationGrade(rs.getString("occupationGrade"));
			this.setFlag(rs.getString("flag"));
			this.setRiskLevel(rs.getString("riskLevel"));
			this.setIscareclaim(rs.getString("Iscareclaim"));
			this.setCashfocus(rs.getString("Cashfocus"));
			this.setValidperiod3(rs.getString("Validperiod3"));
			this.setJobtitle(rs.getString("Jobtitle"));
			this.setNationality(rs.getString("Nationality"));
			this.setBusinesscode(rs.getString("Businesscode"));
			this.setRevenueregistno(rs.getString("Revenueregistno"));
			// getDate returns a java.sql.Date whose text is yyyy-mm-dd; a NULL date is appended as
			// the four letters null, so the field then holds the string "null" rather than a Java
			// null.
			this.setBusinessvalidperiod(new StringBuilder().append(  rs.getDate("Businessvalidperiod")).toString());
			this.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			this.setOthercodeno(rs.getString("Othercodeno"));
			this.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			this.setSex(rs.getString("Sex"));
			this.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
			this.setIHGCode(rs.getString("IHGCode"));
			i = 0;
		} else
			i = 100;
		// The result set is closed only on the normal path; the pool stays open because it belongs
		// to the caller.
		rs.close();
		return i;
	}

	/**
	 * Opens a pool on DDCCDATASOURCE for a single read and starts no transaction, because nothing
	 * is written. The 0 or 100 status from getInfo(pool, ...) is passed through unchanged.
	 */
	public int getInfo(String ProposalNo, String SerialNo) throws Exception {
		int i = 0;
		DbPool _pool = new DbPool();
		String m_strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		_pool.open(m_strDataSource);
		try {

			i = getInfo(_pool, ProposalNo, SerialNo);

			_pool.close();
		} catch (Exception e) {
			_pool.close();
			throw e;
		} finally {
			_pool.close();
		}
		return i;
	}

	public void open(String strSql) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}
	/**
	 * Counts the rows matching a condition supplied by the caller. strWhere is placed as raw SQL
	 * after WHERE, so it must be a complete condition such as ProposalNo = 'X'. The statement is
	 * then passed through SqlUtils.getWherePartForGetCount, and the text returned is what actually
	 * runs.
	 */
	public int getCount(DbPool _pool, String strWhere) throws Exception {
		String strSql;
		int i = 0;
		strSql = " SELECT COUNT(1) FROM PrpTinsured WHERE " + strWhere;
		strSql = SqlUtils.getWherePartForGetCount(strSql);
		ResultSet rs = _pool.query(strSql);
		if (rs.next()) {
			// Column 1 holds the count, so i is the number of matching rows; it stays 0 if no row
			// comes back.
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}

	/**
	 * Opens its own DDCCDATASOURCE pool for the count and closes it in finally, whether the query
	 * succeeds or throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int i = 0;
		DbPool _pool = new DbPool();
		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			i = getCount(_pool, strWhere);
			_pool.close();
		} catch (Exception e) {
			_pool.close();
			throw e;
		} finally {
			_pool.close();
		}
		return i;
	}
	/**
	 * Runs a complete SELECT written by the caller on its own DDCCDATASOURCE pool and returns the
	 * rows as schema objects; the finally block closes the pool whatever is thrown.
	 */
	public Vector findByConditions(String strSql) throws Exception,SQLException,NamingException {
		Vector vData = new Vector();
		DbPool _pool = new DbPool();
		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			
			vData = findByConditions(_pool, strSql);
			
			_pool.close();
		}catch(SQLException e){
			_pool.close();
			throw e;
		}catch(NamingException e){
			_pool.close();
			throw e;
		}finally {
			_pool.close();
		}
		return vData;
	}

	/**
	 * Executes strSql unchanged and builds one PrpTinsuredSchema per row, in the order the query
	 * returns them; an empty result gives an empty Vector, never null. Columns are looked up by
	 * name, so the query must select every column read below, for example with SELECT *, or
	 * getString throws SQLException for the missing name.
	 */
	public Vector findByConditions(DbPool _pool, String strSql) throws SQLException,NamingException {
		Vector vData = new Vector();
		PrpTinsuredSchema per = null;
		ResultSet rs = _pool.query(strSql );
		while (rs.next()) {
			// A fresh object for each row keeps the Vector elements distinct; reusing one instance
			// would make every element refer to the last row's values.
			per = new PrpTinsuredSchema();
			per.setProposalNo(rs.getString("proposalNo"));
			per.setRiskCode(rs.getString("riskCode"));
			per.setSerialNo(new StringBuilder().append(  rs.getInt("serialNo")).toString());
			per.setLanguage(rs.getString("language"));
			per.setInsuredType(rs.getString("insuredType"));
			per.setInsuredCode(rs.getString("insuredCode"));
			per.setInsuredName(rs.getString("insuredName"));
			per.setInsuredAddress(rs.getString("insuredAddress"));
			per.setInsuredNature(rs.getString("insuredNature"));
			per.setInsuredFlag(rs.getString("insuredFlag"));
			per.setInsuredIdentity(rs.getString("insuredIdentity"));
			per.setRelateSerialNo(new StringBuilder().append(  rs.getInt("relateSerialNo")).toString());
			per.setIdentifyType(rs.getString("identifyType"));
			per.setIdentifyNumber(rs.getString("identifyNumber"));
			per.setCreditLevel(rs.getString("creditLevel"));
			per.setPossessNature(rs.getString("possessNature"));
			per.setBusinessSource(rs.getString("businessSource"));
			per.setBusinessSort(rs.getString("businessSort"));
			per.setOccupationCode(rs.getString("occupationCode"));
			per.setEducationCode(rs.getString("educationCode"));
			per.setBank(rs.getString("bank"));
			per.setAccountName(rs.getString("accountName"));
			per.setAccount(rs.getString("account"));
			per.setLinkerName(rs.getString("linkerName"));
			per.setPostAddress(rs.getString("postAddress"));
			per.setPostCode(rs.getString("postCode"));
			per.setPhoneNumber(rs.getString("phoneNumber"));
			per.setMobile(rs.getString("mobile"));
			per.setEmail(rs.getString("email"));
			per.setBenefitFlag(rs.getString("benefitFlag"));
			per.setBenefitRate(new StringBuilder().append(  rs.getDouble("benefitRate")).toString());
			per.setOccupationGrade(rs.getString("occupationGrade"));
			per.setFlag(rs.getString("flag"));
			per.setRiskLevel(rs.getString("riskLevel"));
			per.setIscareclaim(rs.getString("Iscareclaim"));
			per.setCashfocus(rs.getString("Cashfocus"));
			per.setValidperiod3(rs.getString("Validperiod3"));
			per.setJobtitle(rs.getString("Jobtitle"));
			per.setNationality(rs.getString("Nationality"));
			per.setBusinesscode(rs.getString("Businesscode"));
			per.setRevenueregistno(rs.getString("Revenueregistno"));
			per.setBusinessvalidperiod(new StringBuilder().append(  rs.getDate("Businessvalidperiod")).toString());
			per.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			per.setOthercodeno(rs.getString("Othercodeno"));
			per.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			per.setSex(rs.getString("Sex"));
			per.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
			// Unlike getInfo and findByPrimaryKey, this mapper also reads Residence, Management,
			// Occupation and Applyrealation.
			per.setResidence(rs.getString("Residence"));
			per.setManagement(rs.getString("Management"));
			per.setOccupation(rs.getString("Occupation"));
			per.setApplyrealation(rs.getString("Applyrealation"));
			per.setIHGCode(rs.getString("IHGCode"));
			vData.add(per);
		}
		rs.close();
		return vData;
	}
	
	/**
	 * 获得最大SerialNo
	 * 
	 * @return int
	 */
	public int getMaxSerialNo(String strProposalNo) throws Exception,SQLException {
		// quotes are doubled so the value stays inside its SQL literal
		String safeProposalNo = strProposalNo == null ? null : strProposalNo.replace("'", "''");
		// Returns the largest SerialNo stored under the proposal, for example 5 for rows with
		// serials 1, 2 and 5. MAX over no rows still returns one row holding NULL, and getInt
		// reads that as 0, so a proposal with no insured rows gives 0.
		String strSQL = " SELECT MAX(SerialNo) FROM PrpTinsured WHERE ProposalNo='"+safeProposalNo+"'";
		int SerialNo = 0;
		DbPool _pool = new DbPool();
		// Uses its own pool with no transaction, so nothing is locked or reserved by this read.
		_pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		    ResultSet rs = _pool.query(strSQL);
		    if (rs.next()) {
		    	SerialNo = rs.getInt(1);
		    	rs.close();
		    }
		} catch (SQLException e) {
		    throw e;
		}finally{
			_pool.close();
		}
		
		return SerialNo;
	}

	public static void main(String args[]) {
		
	}

	/**
	 * Runs the caller's SQL and keeps only the proposalNo column of each row, each in a new schema
	 * object whose other fields stay at their defaults; the query must return a column named
	 * proposalNo.
	 */
	public Vector queryByIdentifyNumber(DbPool _pool, String strSql) throws SQLException,NamingException {
		Vector vData = new Vector();
		PrpTinsuredSchema per = null;
		ResultSet rs = _pool.query(strSql );
		while (rs.next()) {
			per = new PrpTinsuredSchema();
			per.setProposalNo(rs.getString("proposalNo"));
			vData.add(per);
		}
		rs.close();
		return vData;
	}

	/**
	 * Looks up one row by proposal and serial number using its own DbPool. When no row matches it
	 * returns a new, empty PrpTinsuredSchema rather than null, so callers must check a field such
	 * as the proposal number to tell the two cases apart.
	 */
	public PrpTinsuredSchema findByPrimaryKey(String policyNo, String serialNo) throws Exception {
		StringBuffer buff = new StringBuffer(200);
		buff.append("Select * From PrpTinsured Where ProposalNo='");
		// quotes are doubled so the value stays inside its SQL literal
		buff.append(policyNo == null ? null : policyNo.replace("'", "''"));
		buff.append("' AND SerialNo='");
		buff.append(serialNo == null ? null : serialNo.replace("'", "''"));
		buff.append("'");
		DbPool dbpool = new DbPool();
		try {
		ResultSet rs = dbpool.executeQuery(buff.toString());
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		if(rs.next()){
			prpTinsuredSchema.setProposalNo(rs.getString("proposalNo"));
			prpTinsuredSchema.setRiskCode(rs.getString("riskCode"));
			prpTinsuredSchema.setSerialNo(new StringBuilder().append(  rs.getInt("serialNo")).toString());
			prpTinsuredSchema.setLanguage(rs.getString("language"));
			prpTinsuredSchema.setInsuredType(rs.getString("insuredType"));
			prpTinsuredSchema.setInsuredCode(rs.getString("insuredCode"));
			prpTinsuredSchema.setInsuredName(rs.getString("insuredName"));
			prpTinsuredSchema.setInsuredAddress(rs.getString("insuredAddress"));
			prpTinsuredSchema.setInsuredNature(rs.getString("insuredNature"));
			prpTinsuredSchema.setInsuredFlag(rs.getString("insuredFlag"));
			prpTinsuredSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
			prpTinsuredSchema.setRelateSerialNo(new StringBuilder().append(  rs.getInt("relateSerialNo")).toString());
			prpTinsuredSchema.setIdentifyType(rs.getString("identifyType"));
			prpTinsuredSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			prpTinsuredSchema.setCreditLevel(rs.getString("creditLevel"));
			prpTinsuredSchema.setPossessNature(rs.getString("possessNature"));
			prpTinsuredSchema.setBusinessSource(rs.getString("businessSource"));
			prpTinsuredSchema.setBusinessSort(rs.getString("businessSort"));
			prpTinsuredSchema.setOccupationCode(rs.getString("occupationCode"));
			prpTinsuredSchema.setEducationCode(rs.getString("educationCode"));
			prpTinsuredSchema.setBank(rs.getString("bank"));
			prpTinsuredSchema.setAccountName(rs.getString("accountName"));
			prpTinsuredSchema.setAccount(rs.getString("account"));
			prpTinsuredSchema.setLinkerName(rs.getString("linkerName"));
			prpTinsuredSchema.setPostAddress(rs.getString("postAddress"));
			prpTinsuredSchema.setPostCode(rs.getString("postCode"));
			prpTinsuredSchema.setPhoneNumber(rs.getString("phoneNumber"));
			prpTinsuredSchema.setMobile(rs.getString("mobile"));
			prpTinsuredSchema.setEmail(rs.getString("email"));
			prpTinsuredSchema.setBenefitFlag(rs.getString("benefitFlag"));
			prpTinsuredSchema.setBenefitRate(new StringBuilder().append(  rs.getDouble("benefitRate")).toString());
			prpTinsuredSchema.setOccupationGrade(rs.getString("occupationGrade"));
			prpTinsuredSchema.setFlag(rs.getString("flag"));
			prpTinsuredSchema.setIscareclaim(rs.getString("Iscareclaim"));
			prpTinsuredSchema.setCashfocus(rs.getString("Cashfocus"));
			prpTinsuredSchema.setValidperiod3(rs.getString("Validperiod3"));
			prpTinsuredSchema.setJobtitle(rs.getString("Jobtitle"));
			prpTinsuredSchema.setNationality(rs.getString("Nationality"));
			prpTinsuredSchema.setBusinesscode(rs.getString("Businesscode"));
			prpTinsuredSchema.setRevenueregistno(rs.getString("Revenueregistno"));
			prpTinsuredSchema.setBusinessvalidperiod(new StringBuilder().append(  rs.getDate("Businessvalidperiod")).toString());
			prpTinsuredSchema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			prpTinsuredSchema.setOthercodeno(rs.getString("Othercodeno"));
			prpTinsuredSchema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			prpTinsuredSchema.setSex(rs.getString("Sex"));
			prpTinsuredSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
			prpTinsuredSchema.setIHGCode(rs.getString("IHGCode"));
		}
		rs.close();
		return prpTinsuredSchema;
		} finally {
			// The finally block closes the pool whether the read finds a row, finds nothing or
			// throws.
			dbpool.close();
		}
	}

}
