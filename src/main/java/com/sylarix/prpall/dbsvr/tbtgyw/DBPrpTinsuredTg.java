/*
 * Reads and writes rows of the PrpTinsuredTg table, using the fields this object inherits from
 * PrpTinsuredTgSchema as the row values. Most operations come in two forms. One takes a caller's
 * DbPool and only runs SQL on it. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool; for writes it also begins a
 * transaction, commits it, and rolls it back on failure. Writes bind values in the order
 * prepareStatement, setters, executePreparedUpdate, closePreparedStatement. Reads copy result
 * columns into schema setters, turning numeric and date columns into strings first.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTinsuredTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds the values of one insured row through the inherited schema accessors. Insert and update
 * read those values, and getInfo overwrites them from the table.
 */
public class DBPrpTinsuredTg extends PrpTinsuredTgSchema {

	public DBPrpTinsuredTg() {
	}

	/**
	 * Inserts one row built from this object's current values on the caller's connection. It
	 * neither commits nor closes the pool, so the caller owns the transaction.
	 */
	public void insert(DbPool pool) throws Exception {
		String insuredName = getInsuredName();
		String insuredAddress = getInsuredAddress();
		String postAddress = getPostAddress();
		// The 47 column names here must stay in the same order as the 47 setter calls below,
		// because the ? placeholders are filled purely by position.
		String sql = " Insert Into PrpTinsuredTg( ProposalNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, Iscareclaim, Cashfocus, Validperiod3, Jobtitle, Nationality, Businesscode, Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod, Othercodeno, Othercodevalidperiod, sex, Flag, RiskLevel, CustomerSequenceNo) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// index starts at 1 because JDBC parameter positions are one-based. Each post-increment
		// moves to the next placeholder.
		int index = 1;
		pool.prepareStatement(sql);
		pool.setString(index++, getProposalNo());
		pool.setString(index++, getRiskCode());
		// SerialNo is bound as a long, while the schema's getters elsewhere return strings, so the
		// getter's type decides the conversion here.
		pool.setLong(index++, getSerialNo());
		pool.setString(index++, getLanguage());
		pool.setString(index++, getInsuredType());
		pool.setString(index++, getInsuredCode());
		pool.setString(index++, insuredName);
		pool.setString(index++, insuredAddress);
		pool.setString(index++, getInsuredNature());
		pool.setString(index++, getInsuredFlag());
		pool.setString(index++, getInsuredIdentity());
		pool.setLong(index++, getRelateSerialNo());
		pool.setString(index++, getIdentifyType());
		pool.setString(index++, getIdentifyNumber());
		pool.setString(index++, getCreditLevel());
		pool.setString(index++, getPossessNature());
		pool.setString(index++, getBusinessSource());
		pool.setString(index++, getBusinessSort());
		pool.setString(index++, getOccupationCode());
		pool.setString(index++, getEducationCode());
		pool.setString(index++, getBank());
		pool.setString(index++, getAccountName());
		pool.setString(index++, getAccount());
		pool.setString(index++, getLinkerName());
		pool.setString(index++, postAddress);
		pool.setString(index++, getPostCode());
		pool.setString(index++, getPhoneNumber());
		pool.setString(index++, getMobile());
		pool.setString(index++, getEmail());
		pool.setString(index++, getBenefitFlag());
		// BenefitRate is bound as a double, and Businessvalidperiod further down uses setDateTime.
		// The other columns go in as strings.
		pool.setDouble(index++, getBenefitRate());
		pool.setString(index++, getOccupationGrade());
		pool.setString(index++, getIscareclaim());
		pool.setString(index++, getCashfocus());
		pool.setString(index++, getValidperiod3());
		pool.setString(index++, getJobtitle());
		pool.setString(index++, getNationality());
		pool.setString(index++, getBusinesscode());
		pool.setString(index++, getRevenueregistno());
		// Businessvalidperiod is the only column bound through setDateTime in this statement.
		pool.setDateTime(index++, getBusinessvalidperiod());
		pool.setString(index++, getRevenueregistvalidperiod());
		pool.setString(index++, getOthercodeno());
		pool.setString(index++, getOthercodevalidperiod());
		pool.setString(index++, getSex());
		pool.setString(index++, getFlag());
		pool.setString(index++, getRiskLevel());
		pool.setString(index++, getCustomerSequenceNo());
		// Executes the insert; any SQL failure propagates to the caller before
		// closePreparedStatement runs.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Standalone insert: a whole transaction on its own connection, so the row is either committed
	 * or rolled back before this returns.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		// The data source name comes from configuration on every call, so each call opens a fresh
		// pool.
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction must begin before insert(pool) so that the rollback in the catch
			// block can undo a partial failure.
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			// Rollback comes before close so the uncommitted insert is discarded. The original
			// exception is then rethrown unchanged.
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Deletes the rows matching the proposal and serial number on the caller's connection, with no
	 * commit. If no row matches, nothing is deleted and no error is raised here.
	 */
	public void delete(DbPool pool, String proposalNo, String serialNo)
			throws Exception {
		String sql = " Delete From PrpTinsuredTg Where ProposalNo = ? And SerialNo = ?";
		pool.prepareStatement(sql);
		pool.setString(1, proposalNo);
		// serialNo is bound with setString here, whereas insert and update bind SerialNo with
		// setLong.
		pool.setString(2, serialNo);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Standalone delete in its own transaction: it commits on success and rolls back, then
	 * rethrows, on any exception.
	 */
	public void delete(String proposalNo, String serialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, proposalNo, serialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Rewrites every column of the row matched by this object's current ProposalNo and SerialNo.
	 * The same getter values feed both the SET and WHERE parts, so those two key columns keep
	 * their values.
	 */
	public void update(DbPool pool) throws Exception {
		String insuredName = getInsuredName();
		String insuredAddress = getInsuredAddress();
		String postAddress = getPostAddress();
		// The SET list holds 47 placeholders, followed by two WHERE placeholders, which makes 49
		// parameters in total. The setters below must follow that exact order.
		String sql = " Update PrpTinsuredTg Set ProposalNo = ?, RiskCode = ?, SerialNo =?, Language = ?, InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?, Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitFlag = ?, BenefitRate = ?, OccupationGrade = ?, Iscareclaim  = ?, Cashfocus  = ?, Validperiod3  = ?, Jobtitle  = ?, Nationality  = ?, Businesscode  = ?, Revenueregistno  = ?, Businessvalidperiod  = ?, Revenueregistvalidperiod  = ?, Othercodeno  = ?, Othercodevalidperiod  = ?, Sex  = ?, Flag = ?, RiskLevel = ?, CustomerSequenceNo = ? Where ProposalNo = ? And SerialNo = ?";
		int index = 1;
		pool.prepareStatement(sql);
		pool.setString(index++, getProposalNo());
		pool.setString(index++, getRiskCode());
		// SerialNo is bound as a long in the SET part, and again as a long for the WHERE clause at
		// the end.
		pool.setLong(index++, getSerialNo());
		pool.setString(index++, getLanguage());
		pool.setString(index++, getInsuredType());
		pool.setString(index++, getInsuredCode());
		pool.setString(index++, insuredName);
		pool.setString(index++, insuredAddress);
		pool.setString(index++, getInsuredNature());
		pool.setString(index++, getInsuredFlag());
		pool.setString(index++, getInsuredIdentity());
		pool.setLong(index++, getRelateSerialNo());
		pool.setString(index++, getIdentifyType());
		pool.setString(index++, getIdentifyNumber());
		pool.setString(index++, getCreditLevel());
		pool.setString(index++, getPossessNature());
		pool.setString(index++, getBusinessSource());
		pool.setString(index++, getBusinessSort());
		pool.setString(index++, getOccupationCode());
		pool.setString(index++, getEducationCode());
		pool.setString(index++, getBank());
		pool.setString(index++, getAccountName());
		pool.setString(index++, getAccount());
		pool.setString(index++, getLinkerName());
		pool.setString(index++, postAddress);
		pool.setString(index++, getPostCode());
		pool.setString(index++, getPhoneNumber());
		pool.setString(index++, getMobile());
		pool.setString(index++, getEmail());
		pool.setString(index++, getBenefitFlag());
		pool.setDouble(index++, getBenefitRate());
		pool.setString(index++, getOccupationGrade());
		pool.setString(index++, getIscareclaim());
		pool.setString(index++, getCashfocus());
		pool.setString(index++, getValidperiod3());
		pool.setString(index++, getJobtitle());
		pool.setString(index++, getNationality());
		pool.setString(index++, getBusinesscode());
		pool.setString(index++, getRevenueregistno());
		pool.setDateTime(index++, getBusinessvalidperiod());
		pool.setString(index++, getRevenueregistvalidperiod());
		pool.setString(index++, getOthercodeno());
		pool.setString(index++, getOthercodevalidperiod());
		pool.setString(index++, getSex());
		pool.setString(index++, getFlag());
		pool.setString(index++, getRiskLevel());
		pool.setString(index++, getCustomerSequenceNo());
		// These last two bindings fill the WHERE clause. Leaving them out would leave those
		// parameters unbound.
		pool.setString(index++, getProposalNo());
		pool.setLong(index++, getSerialNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Standalone update in its own transaction. An update that matches no row still commits
	 * without error.
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Loads the first row matching the keys into this object and returns 0. If none matches, it
	 * returns the value set in the else branch, and the fields keep their previous values.
	 */
	public int getInfo(DbPool pool, String proposalNo, String serialNo)
			throws Exception {
		int result = 0;
		// The keys are spliced into the SQL text as quoted literals. escapeQuote doubles any
		// single quote so a value such as O'Neil becomes 'O''Neil'.
		String sql = " Select * From PrpTinsuredTg Where ProposalNo = '" + escapeQuote(proposalNo)
				+ "'" + " And SerialNo = " + "'" + escapeQuote(serialNo) + "'";
		ResultSet rs = pool.query(sql);
		// Only the first row is read, even if several rows share the keys.
		if (rs.next()) {
			setProposalNo(rs.getString("proposalNo"));
			setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read with getInt or getDouble and turned into text. A SQL NULL
			// comes back as 0 from getInt, so the field becomes "0".
			setSerialNo((new StringBuilder()).append(rs.getInt("serialNo"))
					.toString());
			setLanguage(rs.getString("language"));
			setInsuredType(rs.getString("insuredType"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setInsuredAddress(rs.getString("insuredAddress"));
			setInsuredNature(rs.getString("insuredNature"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setInsuredIdentity(rs.getString("insuredIdentity"));
			setRelateSerialNo((new StringBuilder()).append(
					rs.getInt("relateSerialNo")).toString());
			setIdentifyType(rs.getString("identifyType"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setCreditLevel(rs.getString("creditLevel"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessSort(rs.getString("businessSort"));
			setOccupationCode(rs.getString("occupationCode"));
			setEducationCode(rs.getString("educationCode"));
			setBank(rs.getString("bank"));
			setAccountName(rs.getString("accountName"));
			setAccount(rs.getString("account"));
			setLinkerName(rs.getString("linkerName"));
			setPostAddress(rs.getString("postAddress"));
			setPostCode(rs.getString("postCode"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setMobile(rs.getString("mobile"));
			setEmail(rs.getString("email"));
			setBenefitFlag(rs.getString("benefitFlag"));
			// A stored rate of 0.5 becomes the string "0.5"; a NULL rate becomes "0.0", because
			// getDouble returns 0 for NULL.
			setBenefitRate((new StringBuilder()).append(
					rs.getDouble("benefitRate")).toString());
			setOccupationGrade(rs.getString("occupationGrade"));
			setFlag(rs.getString("flag"));
			setRiskLevel(rs.getString("riskLevel"));
			setIscareclaim(rs.getString("Iscareclaim"));
			setCashfocus(rs.getString("Cashfocus"));
			setValidperiod3(rs.getString("Validperiod3"));
			setJobtitle(rs.getString("Jobtitle"));
			setNationality(rs.getString("Nationality"));
			setBusinesscode(rs.getString("Businesscode"));
			setRevenueregistno(rs.getString("Revenueregistno"));
			// When the column is NULL, getDate returns null, and StringBuilder.append then writes
			// the four letters "null" as the field value.
			setBusinessvalidperiod((new StringBuilder()).append(
					rs.getDate("Businessvalidperiod")).toString());
			setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			setOthercodeno(rs.getString("Othercodeno"));
			setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			setSex(rs.getString("Sex"));
			setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));

		} else {
			// 100: no matching row
			result = 100;
		}
		// Closes the result set whether or not a row was found. The pool stays open for the
		// caller.
		rs.close();
		return result;
	}

	/**
	 * Opens its own pool and calls getInfo(pool, ...). It uses no transaction because it only
	 * reads, and it returns the same 0 or 100 code.
	 */
	public int getInfo(String proposalNo, String serialNo) throws Exception {
		int result = 0;
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(dataSource);
		try {
			result = getInfo(pool, proposalNo, serialNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return result;
	}

	public void open(String sql) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a caller-supplied condition. sWhere is raw SQL text placed after WHERE,
	 * so it must be a complete, valid condition.
	 */
	public int getCount(DbPool pool, String sWhere) throws Exception {
		int count = 0;
		// With sWhere "ProposalNo = 'P1'", the text becomes " SELECT COUNT(1) FROM PrpTinsuredTg
		// WHERE ProposalNo = 'P1'" before SqlUtils processes it.
		String sql = " SELECT COUNT(1) FROM PrpTinsuredTg WHERE " + sWhere;
		// The string returned by SqlUtils.getWherePartForGetCount is what actually gets queried,
		// not the text assembled above.
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = pool.query(sql);
		// COUNT always yields one row. If none is returned anyway, count stays 0 and the result
		// set is left to the pool.
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * Same as getCount(pool, sWhere), but on a pool opened from DDCCDATASOURCE and closed before
	 * returning or rethrowing.
	 */
	public int getCount(String sWhere) throws Exception {
		int count = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(pool, sWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return count;
	}

	/**
	 * Runs a full caller-written SELECT on its own pool. Only SQLException and NamingException get
	 * explicit handlers, but the finally block releases the pool for any exception.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(pool, sql);
			pool.close();
		} catch (SQLException sqlexception) {
			pool.close();
			throw sqlexception;
		} catch (NamingException namingexception) {
			pool.close();
			throw namingexception;
		} finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * Turns every row of the caller's SELECT into a new PrpTinsuredTgSchema, in result order. The
	 * query must return every column read below, or getString fails for the missing name. No rows
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool pool, String sql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTinsuredTgSchema schema = null;
		// sql runs exactly as given, so the caller decides the filter, the ordering and any
		// quoting.
		ResultSet rs = pool.query(sql);
		while (rs.next()) {
			// A new schema is created for each row so that the Vector entries do not share state.
			// This object's own fields are not touched.
			schema = new PrpTinsuredTgSchema();
			schema.setProposalNo(rs.getString("proposalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setSerialNo((new StringBuilder()).append(
					rs.getInt("serialNo")).toString());
			schema.setLanguage(rs.getString("language"));
			schema.setInsuredType(rs.getString("insuredType"));
			schema.setInsuredCode(rs.getString("insuredCode"));
			schema.setInsuredName(rs.getString("insuredName"));
			schema.setInsuredAddress(rs.getString("insuredAddress"));
			schema.setInsuredNature(rs.getString("insuredNature"));
			schema.setInsuredFlag(rs.getString("insuredFlag"));
			schema.setInsuredIdentity(rs.getString("insuredIdentity"));
			schema.setRelateSerialNo((new StringBuilder()).append(
					rs.getInt("relateSerialNo")).toString());
			schema.setIdentifyType(rs.getString("identifyType"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setCreditLevel(rs.getString("creditLevel"));
			schema.setPossessNature(rs.getString("possessNature"));
			schema.setBusinessSource(rs.getString("businessSource"));
			schema.setBusinessSort(rs.getString("businessSort"));
			schema.setOccupationCode(rs.getString("occupationCode"));
			schema.setEducationCode(rs.getString("educationCode"));
			schema.setBank(rs.getString("bank"));
			schema.setAccountName(rs.getString("accountName"));
			schema.setAccount(rs.getString("account"));
			schema.setLinkerName(rs.getString("linkerName"));
			schema.setPostAddress(rs.getString("postAddress"));
			schema.setPostCode(rs.getString("postCode"));
			schema.setPhoneNumber(rs.getString("phoneNumber"));
			schema.setMobile(rs.getString("mobile"));
			schema.setEmail(rs.getString("email"));
			schema.setBenefitFlag(rs.getString("benefitFlag"));
			schema.setBenefitRate((new StringBuilder()).append(
					rs.getDouble("benefitRate")).toString());
			schema.setOccupationGrade(rs.getString("occupationGrade"));
			schema.setFlag(rs.getString("flag"));
			schema.setRiskLevel(rs.getString("riskLevel"));
			schema.setIscareclaim(rs.getString("Iscareclaim"));
			schema.setCashfocus(rs.getString("Cashfocus"));
			schema.setValidperiod3(rs.getString("Validperiod3"));
			schema.setJobtitle(rs.getString("Jobtitle"));
			schema.setNationality(rs.getString("Nationality"));
			schema.setBusinesscode(rs.getString("Businesscode"));
			schema.setRevenueregistno(rs.getString("Revenueregistno"));
			schema.setBusinessvalidperiod((new StringBuilder())
					.append(rs.getDate("Businessvalidperiod")).toString());
			schema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			schema.setOthercodeno(rs.getString("Othercodeno"));
			schema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			schema.setSex(rs.getString("Sex"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns the highest SerialNo stored for the proposal, on a pool it opens and closes itself.
	 * For a proposal with no rows, MAX yields NULL, which getInt reads as 0.
	 */
	public int getMaxSerialNo(String proposalNo) throws Exception, SQLException {
		int maxSerialNo = 0;
		// The proposal number is quoted into the SQL after escapeQuote doubles any single quote in
		// it.
		String sql = " SELECT MAX(SerialNo) FROM PrpTinsuredTg WHERE ProposalNo='"
				+ escapeQuote(proposalNo) + "'";
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet rs = pool.query(sql);
			// An aggregate query returns one row, so this branch runs; the result set is closed
			// only inside it.
			if (rs.next()) {
				maxSerialNo = rs.getInt(1);
				rs.close();
			}
		} catch (SQLException sqlexception) {
			throw sqlexception;
		} finally {
			pool.close();
		}
		return maxSerialNo;
	}

	public static void main(String args[]) {
	}

	/**
	 * Returns null for null input without calling Str.replace. Otherwise it asks Str.replace to
	 * swap each single quote for two, so the value can sit inside a '...' SQL literal.
	 */
	private static String escapeQuote(String value) {
		return value == null ? null : Str.replace(value, "'", "''");
	}

	/**
	 * Runs the caller's SELECT and keeps only the proposalNo column of each row, one schema per
	 * row. The query must return a column of that name.
	 */
	public Vector queryByIdentifyNumber(DbPool pool, String sql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTinsuredTgSchema schema = null;
		ResultSet rs = pool.query(sql);
		while (rs.next()) {
			schema = new PrpTinsuredTgSchema();
			schema.setProposalNo(rs.getString("proposalNo"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Looks up one row by proposal and serial number and always returns a schema object, never
	 * null. When nothing matches, the returned object holds only what the PrpTinsuredTgSchema
	 * constructor sets, so callers cannot test it for null.
	 */
	public PrpTinsuredTgSchema findByPrimaryKey(String policyNo, String serialNo)
			throws Exception {
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("Select * From PrpTinsuredTg Where ProposalNo='");
		buffer.append(escapeQuote(policyNo));
		buffer.append("' AND SerialNo='");
		buffer.append(escapeQuote(serialNo));
		buffer.append("'");
		DbPool pool = new DbPool();
		// policyNo is matched against the ProposalNo column, and both keys go in as quoted,
		// escaped literals.
		ResultSet rs = pool.executeQuery(buffer.toString());
		// The schema is created before the row check so there is always something to return, even
		// for an empty result.
		PrpTinsuredTgSchema prpTinsuredTgSchema = new PrpTinsuredTgSchema();
		if (rs.next()) {
			prpTinsuredTgSchema.setProposalNo(rs.getString("proposalNo"));
			prpTinsuredTgSchema.setRiskCode(rs.getString("riskCode"));
			prpTinsuredTgSchema.setSerialNo((new StringBuilder()).append(
					rs.getInt("serialNo")).toString());
			prpTinsuredTgSchema.setLanguage(rs.getString("language"));
			prpTinsuredTgSchema.setInsuredType(rs.getString("insuredType"));
			prpTinsuredTgSchema.setInsuredCode(rs.getString("insuredCode"));
			prpTinsuredTgSchema.setInsuredName(rs.getString("insuredName"));
			prpTinsuredTgSchema.setInsuredAddress(rs.getString("insuredAddress"));
			prpTinsuredTgSchema.setInsuredNature(rs.getString("insuredNature"));
			prpTinsuredTgSchema.setInsuredFlag(rs.getString("insuredFlag"));
			prpTinsuredTgSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
			prpTinsuredTgSchema.setRelateSerialNo((new StringBuilder()).append(
					rs.getInt("relateSerialNo")).toString());
			prpTinsuredTgSchema.setIdentifyType(rs.getString("identifyType"));
			prpTinsuredTgSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			prpTinsuredTgSchema.setCreditLevel(rs.getString("creditLevel"));
			prpTinsuredTgSchema.setPossessNature(rs.getString("possessNature"));
			prpTinsuredTgSchema.setBusinessSource(rs.getString("businessSource"));
			prpTinsuredTgSchema.setBusinessSort(rs.getString("businessSort"));
			prpTinsuredTgSchema.setOccupationCode(rs.getString("occupationCode"));
			prpTinsuredTgSchema.setEducationCode(rs.getString("educationCode"));
			prpTinsuredTgSchema.setBank(rs.getString("bank"));
			prpTinsuredTgSchema.setAccountName(rs.getString("accountName"));
			prpTinsuredTgSchema.setAccount(rs.getString("account"));
			prpTinsuredTgSchema.setLinkerName(rs.getString("linkerName"));
			prpTinsuredTgSchema.setPostAddress(rs.getString("postAddress"));
			prpTinsuredTgSchema.setPostCode(rs.getString("postCode"));
			prpTinsuredTgSchema.setPhoneNumber(rs.getString("phoneNumber"));
			prpTinsuredTgSchema.setMobile(rs.getString("mobile"));
			prpTinsuredTgSchema.setEmail(rs.getString("email"));
			prpTinsuredTgSchema.setBenefitFlag(rs.getString("benefitFlag"));
			prpTinsuredTgSchema.setBenefitRate((new StringBuilder()).append(
					rs.getDouble("benefitRate")).toString());
			prpTinsuredTgSchema.setOccupationGrade(rs.getString("occupationGrade"));
			prpTinsuredTgSchema.setFlag(rs.getString("flag"));
			prpTinsuredTgSchema.setRiskLevel(rs.getString("riskLevel"));
			prpTinsuredTgSchema.setIscareclaim(rs.getString("Iscareclaim"));
			prpTinsuredTgSchema.setCashfocus(rs.getString("Cashfocus"));
			prpTinsuredTgSchema.setValidperiod3(rs.getString("Validperiod3"));
			prpTinsuredTgSchema.setJobtitle(rs.getString("Jobtitle"));
			prpTinsuredTgSchema.setNationality(rs.getString("Nationality"));
			prpTinsuredTgSchema.setBusinesscode(rs.getString("Businesscode"));
			prpTinsuredTgSchema.setRevenueregistno(rs.getString("Revenueregistno"));
			prpTinsuredTgSchema.setBusinessvalidperiod((new StringBuilder())
					.append(rs.getDate("Businessvalidperiod")).toString());
			prpTinsuredTgSchema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
			prpTinsuredTgSchema.setOthercodeno(rs.getString("Othercodeno"));
			prpTinsuredTgSchema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
			prpTinsuredTgSchema.setSex(rs.getString("Sex"));
			prpTinsuredTgSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
		}
		// Closes the result set after reading at most one row. Extra matching rows are ignored.
		rs.close();
		return prpTinsuredTgSchema;
	}
}
