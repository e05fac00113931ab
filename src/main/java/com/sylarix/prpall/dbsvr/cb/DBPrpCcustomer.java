/*
 * Reads and writes rows of the PrpCcustomer table through a DbPool, using the inherited schema
 * fields as the row image. Most operations come in two forms. One takes the caller's DbPool and so
 * runs inside whatever transaction that pool holds. The other opens the data source named by the
 * DDCCDATASOURCE property, calls the pooled form, and closes the pool afterwards; the write forms
 * also begin, commit or roll back their own transaction. Rows are keyed by PolicyNo with SerialNo.
 * Insert and update bind all 33 columns as strings, and the readers turn numeric columns back into
 * strings when filling schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that one object carries both the values that insert and update write and
 * the values that getInfo fills in.
 */
public class DBPrpCcustomer extends PrpCcustomerSchema {

	/**
	 * 在由dbpool指定的事务中插入一条数据
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column order here fixes the bind indices below, 1 for PolicyNo through 33 for Flag.
		// Adding a column needs a name here, one more placeholder in the values list and a bind at
		// the next index, or the values shift into the wrong columns.
		String strSQL = " Insert Into PrpCcustomer("
				+ " PolicyNo, RiskCode, SerialNo, "
				+ " Language, InsuredType, InsuredCode, "
				+ " InsuredName, InsuredAddress, InsuredNature, "
				+ " InsuredFlag, InsuredIdentity, RelateSerialNo, "
				+ " IdentifyType, IdentifyNumber, CreditLevel, "
				+ " PossessNature, BusinessSource, BusinessSort, "
				+ " OccupationCode, EducationCode, Bank, "
				+ " AccountName, Account, LinkerName, "
				+ " PostAddress, PostCode, PhoneNumber, "
				+ " Mobile, Email, BenefitRate, "
				+ " BenefitFlag, OccupationGrade, Flag) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?)";
		// Binds go to the statement just prepared on this pool, so preparing must come before any
		// setString call.
		dbpool.prepareStatement(strSQL);
		// PolicyNo
		dbpool.setString(1, this.getPolicyNo());
		// RiskCode
		dbpool.setString(2, this.getRiskCode());
		// SerialNo
		dbpool.setString(3, this.getSerialNo());
		// Language
		dbpool.setString(4, this.getLanguage());
		// InsuredType
		dbpool.setString(5, this.getInsuredType());
		// InsuredCode
		dbpool.setString(6, this.getInsuredCode());
		// InsuredName
		dbpool.setString(7, this.getInsuredName());
		// InsuredAddress
		dbpool.setString(8, this.getInsuredAddress());
		// InsuredNature
		dbpool.setString(9, this.getInsuredNature());
		// InsuredFlag
		dbpool.setString(10, this.getInsuredFlag());
		// InsuredIdentity
		dbpool.setString(11, this.getInsuredIdentity());
		// RelateSerialNo
		dbpool.setString(12, this.getRelateSerialNo());
		// IdentifyType
		dbpool.setString(13, this.getIdentifyType());
		// IdentifyNumber
		dbpool.setString(14, this.getIdentifyNumber());
		// CreditLevel
		dbpool.setString(15, this.getCreditLevel());
		// PossessNature
		dbpool.setString(16, this.getPossessNature());
		// BusinessSource
		dbpool.setString(17, this.getBusinessSource());
		// BusinessSort
		dbpool.setString(18, this.getBusinessSort());
		// OccupationCode
		dbpool.setString(19, this.getOccupationCode());
		// EducationCode
		dbpool.setString(20, this.getEducationCode());
		// Bank
		dbpool.setString(21, this.getBank());
		// AccountName
		dbpool.setString(22, this.getAccountName());
		// Account
		dbpool.setString(23, this.getAccount());
		// LinkerName
		dbpool.setString(24, this.getLinkerName());
		// PostAddress
		dbpool.setString(25, this.getPostAddress());
		// PostCode
		dbpool.setString(26, this.getPostCode());
		// PhoneNumber
		dbpool.setString(27, this.getPhoneNumber());
		// Mobile
		dbpool.setString(28, this.getMobile());
		// Email
		dbpool.setString(29, this.getEmail());
		// BenefitRate
		dbpool.setString(30, this.getBenefitRate());
		// BenefitFlag
		dbpool.setString(31, this.getBenefitFlag());
		// OccupationGrade
		dbpool.setString(32, this.getOccupationGrade());
		// Flag
		dbpool.setString(33, this.getFlag());

		// Runs the insert and releases the statement without committing, so the caller's
		// transaction decides whether the row is kept.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}
	
	/**
	 * 插入数据。此方法打开配置的数据源，再调用insert(DbPool dbpool)来完成
	 * 数据的插入操作。（注：此方法供独立事务调用）
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool is opened for this call alone, so the insert is not part of any caller's
		// transaction.
		DbPool dbpool = new DbPool();
		// 打开dbpool
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the insert so that a failure inside it can be rolled
			// back as a whole.
			dbpool.beginTransaction();
			insert(dbpool);
			// Commit comes only after the pooled insert has returned without throwing; the finally
			// block closes the pool on the success path and the failure path alike.
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolls back before rethrowing, so a failed insert leaves no row behind and the caller
			// still sees the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
			// 向客户端抛出错误
		} finally {
			// 关闭dbpool
			dbpool.close();
		}
	}

	/**
	 * 功能描述：删除指定参数的数据
	 * 
	 * @param dbpool
	 *            dbpool
	 * @param strPolicyNo
	 *            strPolicyNo
	 * @param strSerialNo
	 *            strSerialNo
	 */
	public void delete(DbPool dbpool, String strPolicyNo, String strSerialNo)
			throws Exception {
		// Removes every row whose two keys both match; the method does not read any affected-row
		// count, so no check is made on how many rows went.
		String strSQL = " Delete From PrpCcustomer Where PolicyNo = ?"
				+ " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		// The counter advances after each bind: PolicyNo lands at index 1 and SerialNo at index 2,
		// matching the two placeholders in order.
		int i = 1;
		dbpool.setString(i++, strPolicyNo);
		dbpool.setString(i++, strSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 功能描述：在独立事务中删除指定保单号和序号的数据
	 * 
	 * @param strPolicyNo
	 *            strPolicyNo
	 * @param strSerialNo
	 *            strSerialNo
	 */
	public void delete(String strPolicyNo, String strSerialNo) throws Exception {
		// Uses the same open, begin, commit or rollback, and close pattern as the standalone
		// insert, around the pooled delete.
		DbPool dbpool = new DbPool();
		// 打开dbpool
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strPolicyNo, strSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
			// 向客户端抛出错误
		} finally {
			// 关闭dbpool
			dbpool.close();
		}
	}

	/**
	 * 在由dbpool指定的事务中更新数据，update本身不启动事务。
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list also rewrites PolicyNo and SerialNo, and the WHERE clause reads the same
		// getters. Changing a key field on this object therefore makes the update look for a row
		// under the new key, not move the old row to it.
		String strSQL = " Update PrpCcustomer" + " Set"
				+ " PolicyNo = ?, RiskCode = ?, SerialNo = ?, "
				+ " Language = ?, InsuredType = ?, InsuredCode = ?, "
				+ " InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, "
				+ " InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, "
				+ " IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, "
				+ " PossessNature = ?, BusinessSource = ?, BusinessSort = ?, "
				+ " OccupationCode = ?, EducationCode = ?, Bank = ?, "
				+ " AccountName = ?, Account = ?, LinkerName = ?, "
				+ " PostAddress = ?, PostCode = ?, PhoneNumber = ?, "
				+ " Mobile = ?, Email = ?, BenefitRate = ?, "
				+ " BenefitFlag = ?, OccupationGrade = ?, Flag = ? "
				+ " Where PolicyNo = ?"
				+ " And SerialNo = ? ";
		// The counter starts at 1 and must finish at 35: indices 1 to 33 fill the SET list and 34
		// and 35 fill the WHERE keys.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getLanguage());
		dbpool.setString(i++, this.getInsuredType());
		dbpool.setString(i++, this.getInsuredCode());
		dbpool.setString(i++, this.getInsuredName());
		dbpool.setString(i++, this.getInsuredAddress());
		dbpool.setString(i++, this.getInsuredNature());
		dbpool.setString(i++, this.getInsuredFlag());
		dbpool.setString(i++, this.getInsuredIdentity());
		dbpool.setString(i++, this.getRelateSerialNo());
		dbpool.setString(i++, this.getIdentifyType());
		dbpool.setString(i++, this.getIdentifyNumber());
		dbpool.setString(i++, this.getCreditLevel());
		dbpool.setString(i++, this.getPossessNature());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getBusinessSort());
		dbpool.setString(i++, this.getOccupationCode());
		dbpool.setString(i++, this.getEducationCode());
		dbpool.setString(i++, this.getBank());
		dbpool.setString(i++, this.getAccountName());
		dbpool.setString(i++, this.getAccount());
		dbpool.setString(i++, this.getLinkerName());
		dbpool.setString(i++, this.getPostAddress());
		dbpool.setString(i++, this.getPostCode());
		dbpool.setString(i++, this.getPhoneNumber());
		dbpool.setString(i++, this.getMobile());
		dbpool.setString(i++, this.getEmail());
		dbpool.setString(i++, this.getBenefitRate());
		dbpool.setString(i++, this.getBenefitFlag());
		dbpool.setString(i++, this.getOccupationGrade());
		dbpool.setString(i++, this.getFlag());
		// Where
		dbpool.setString(i++, this.getPolicyNo());
		// At this point i is 35, so SerialNo fills the last placeholder; the PolicyNo bound just
		// above took index 34.
		dbpool.setString(i++, this.getSerialNo());

		// Like the pooled insert, this does not commit; the outcome belongs to the caller's
		// transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}
	/**
	 * 更新数据。此方法打开配置的数据源，再调用update(DbPool dbpool)
	 * 来完成数据的更新操作。 (注：此方法供独立事务调用)
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Opens its own pool and transaction around the pooled update, rolling back and rethrowing
		// on any exception.
		DbPool dbpool = new DbPool();
		// 打开dbpool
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
			// 关闭dbpool
			dbpool.close();
		}
	}
	/**
	 * 功能描述：读取schema的数据，通过传入dbpool的方法
	 * 
	 * @param dbpool
	 *            dbpool
	 * @param strPolicyNo
	 *            strPolicyNo
	 * @param strSerialNo
	 *            strSerialNo
	 * @return int 0表示找到记录，100表示未找到
	 */
	public int getInfo(DbPool dbpool, String strPolicyNo, String strSerialNo)
			throws Exception {
		// The return code is 0 when a row was found and 100 when none was.
		int iFlagInfo = 0;
		String strSQL = " Select * From PrpCcustomer"
				+ " Where PolicyNo = ?"
 				+ " And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
				int i = 1;
		dbpool.setString(i++, strPolicyNo);
		dbpool.setString(i++, strSerialNo);

		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first matching row is read; any further rows with the same keys are ignored.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// serialNo is read as an int and turned back into text. For example, a stored 3
			// becomes "3", and a SQL NULL becomes "0" because getInt returns 0 for NULL.
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setLanguage(rs.getString("language"));
			this.setInsuredType(rs.getString("insuredType"));
			this.setInsuredCode(rs.getString("insuredCode"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setInsuredAddress(rs.getString("insuredAddress"));
			this.setInsuredNature(rs.getString("insuredNature"));
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setInsuredIdentity(rs.getString("insuredIdentity"));
			this.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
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
			// benefitRate goes through a double before becoming text. For example, 0.25 gives
			// "0.25", a whole 1 gives "1.0", and a NULL gives "0.0".
			this.setBenefitRate(rs.getDouble("benefitRate") + "");
			this.setBenefitFlag(rs.getString("benefitFlag"));
			this.setOccupationGrade(rs.getString("occupationGrade"));
			this.setFlag(rs.getString("flag"));
			iFlagInfo = 0;
		} else {
			// On a miss no setter runs, so this object keeps whatever field values it had before
			// the call.
			iFlagInfo = 100;
		}
		// The result set and the statement are both closed here, so the pool can prepare another
		// statement after this method returns.
		rs.close();
		dbpool.closePreparedStatement();
		return iFlagInfo;
	}
	/**
	 * 功能描述：读取schema的数据，自行打开dbpool
	 * 
	 * @param strPolicyNo
	 *            strPolicyNo
	 * @param strSerialNo
	 *            strSerialNo
	 * @return int 0表示找到记录，100表示未找到
	 */
	public int getInfo(String strPolicyNo, String strSerialNo) throws Exception {
		// Only a select runs, so this standalone form opens the pool without starting a
		// transaction.
		int iInfo = 0;
		// 定义数据库连接及操作变量
		DbPool dbpool = new DbPool();
		// 从属性文件中获取DataSource
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开dbpool
		dbpool.open(strDataSource);
		try {
			iInfo = this.getInfo(dbpool, strPolicyNo, strSerialNo);
			dbpool.close();
		}
		// 捕获处理异常
		catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭dbpool
			dbpool.close();
		}
		return iInfo;
	}

	
	/**
	 * 功能描述：空实现
	 * 
	 * @param strSQL
	 *            strSQL
	 */
	public void open(String strSQL) {
	}
	/**
	 * 功能描述：空实现
	 * 
	 * @param fetch
	 *            fetch
	 */
	public void fetch(int fetch) {
	}

	/**
	 * 功能描述：空实现
	 */
	public void close() {
	}
	
	/**
	 * 功能描述：获取符合条件数据的数量
	 * 
	 * @param dbpool
	 *            dbpool
	 * @param strWhere
	 *            strWhere
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 if the query returns no row.
		int iCount = 0;
		// strWhere is appended unchanged after the WHERE keyword. The caller therefore supplies
		// only the condition text; for example, "1=1" counts every row.
		StringBuilder builder = new StringBuilder(" SELECT COUNT(*) FROM PrpCcustomer WHERE ");
		String strSQL = builder.append(strWhere).toString();
		// 执行查询，放回记录组结果集
		ResultSet rs = dbpool.query(strSQL);
		// 获取结果集中的数据
		if (rs.next()) {
			// COUNT(*) yields a single row, and its first column holds the count.
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}
	
	/**
	 * 功能描述：获取符合条件数据的数量
	 * 
	 * @param strWhere
	 *            strWhere
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {
		// Wraps the pooled count in its own pool; no transaction is started because only a read
		// runs.
		int iCount = 0;
		// 定义数据库连接及操作变量
		DbPool dbpool = new DbPool();
		// 从属性文件中获取DataSource
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开dbpool
		dbpool.open(strDataSource);
		try {
			iCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}
		// 捕获处理异常
		catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭dbpool
			dbpool.close();
		}
		return iCount;
	}

	/**
	 * 打开配置的数据源，执行查询语句，返回PrpCcustomerSchema列表
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		// Starts out empty, so the caller gets an empty Vector if the query finds nothing.
		Vector out = new Vector();
		// 定义数据库连接及操作变量
		DbPool dbpool = new DbPool();
		// 从属性文件中获取DataSource
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开dbpool
		dbpool.open(strDataSource);
		try {
			// strWhere is passed on unchanged and executed as a whole statement. It must therefore
			// be a complete query whose result includes every column read in the pooled overload.
			out = this.findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException sqlEx) {
			dbpool.close();
			throw sqlEx;
		} // end try
		catch (NamingException nameEx) {
			dbpool.close();
			throw nameEx;
		} // end try
		finally {
			// 关闭dbpool
			dbpool.close();
		}
		return out;
	}

	/* 执行查询语句，返回PrpCcustomerSchema列表，无记录时返回空列表 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Returned empty when the query yields no rows.
		Vector vData = new Vector();
		PrpCcustomerSchema mainSchema = null;
		// 执行查询，放回记录组结果集
		ResultSet rs = dbpool.query(strSQL);
		// A new schema is created for each row so that entries in the Vector share no state.
		// Numeric columns are converted to strings the same way as in getInfo.
		while (rs.next()) {
			mainSchema = new PrpCcustomerSchema();
			mainSchema.setPolicyNo(rs.getString("policyNo"));
			mainSchema.setRiskCode(rs.getString("riskCode"));
			mainSchema.setSerialNo(rs.getInt("serialNo") + "");
			mainSchema.setLanguage(rs.getString("language"));
			mainSchema.setInsuredType(rs.getString("insuredType"));
			mainSchema.setInsuredCode(rs.getString("insuredCode"));
			mainSchema.setInsuredName(rs.getString("insuredName"));
			mainSchema.setInsuredAddress(rs.getString("insuredAddress"));
			mainSchema.setInsuredNature(rs.getString("insuredNature"));
			mainSchema.setInsuredFlag(rs.getString("insuredFlag"));
			mainSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
			mainSchema.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
			mainSchema.setIdentifyType(rs.getString("identifyType"));
			mainSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			mainSchema.setCreditLevel(rs.getString("creditLevel"));
			mainSchema.setPossessNature(rs.getString("possessNature"));
			mainSchema.setBusinessSource(rs.getString("businessSource"));
			mainSchema.setBusinessSort(rs.getString("businessSort"));
			mainSchema.setOccupationCode(rs.getString("occupationCode"));
			mainSchema.setEducationCode(rs.getString("educationCode"));
			mainSchema.setBank(rs.getString("bank"));
			mainSchema.setAccountName(rs.getString("accountName"));
			mainSchema.setAccount(rs.getString("account"));
			mainSchema.setLinkerName(rs.getString("linkerName"));
			mainSchema.setPostAddress(rs.getString("postAddress"));
			mainSchema.setPostCode(rs.getString("postCode"));
			mainSchema.setPhoneNumber(rs.getString("phoneNumber"));
			mainSchema.setMobile(rs.getString("mobile"));
			mainSchema.setEmail(rs.getString("email"));
			mainSchema.setBenefitRate(rs.getDouble("benefitRate") + "");
			mainSchema.setBenefitFlag(rs.getString("benefitFlag"));
			mainSchema.setOccupationGrade(rs.getString("occupationGrade"));
			mainSchema.setFlag(rs.getString("flag"));
			vData.add(mainSchema);
		}
		// Closes the result set only; this overload runs a plain query, so there is no prepared
		// statement to release.
		rs.close();
		return vData;
	}

	/* 获取保单下最大的serialNo */
	public int getMaxSerialNo(String strPolicyNo) throws Exception, SQLException {
		// 获取最大的serialNo
		int iSerialNo = 0;
		// For example, serial numbers 1, 2 and 5 under one policy give 5. A policy with no rows
		// still returns one row holding NULL, which getInt turns into 0.
		String strSQL = " SELECT MAX(SerialNo) FROM PrpCcustomer WHERE PolicyNo = ?";
		// 定义数据库连接及操作变量
		DbPool dbpool = new DbPool();
		// 从属性文件中获取DataSource
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开dbpool
		dbpool.open(strDataSource);
		try {
			// 执行查询，放回记录组结果集
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, strPolicyNo);
			ResultSet rs = dbpool.executePreparedQuery();
			// 获取结果集中的数据
			if (rs.next()) {
				// Reads the maximum from the first column; it stays at its initial 0 if no row
				// comes back.
				iSerialNo = rs.getInt(1);
				rs.close();
			}
			// Releases the prepared statement before the finally block closes the pool.
			dbpool.closePreparedStatement();
		}

		// 捕获处理SQL异常
		catch (SQLException sqlEx) {
			// SQL errors are rethrown unchanged; only the pool close in the finally block runs
			// after them.
			throw sqlEx;
		}
		finally {
			// 关闭dbpool
			dbpool.close();
		}
		return iSerialNo;
	}
	
	public static void main(String[] args) {
	}
	
	/**
	 * Executes the caller's complete statement and keeps only the policyno column from each row.
	 * Every other field of each returned schema is left at its default, and the statement must
	 * select policyno.
	 */
	public Vector queryByIdentifyNumber(DbPool dbpool, String strSQL)
	throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCcustomerSchema mainSchema = null;
		// 执行查询，放回记录组结果集
		ResultSet rs = dbpool.query(strSQL);
		// Creates one schema per row, so a policy number that appears in several rows appears
		// several times in the result.
		while (rs.next()) {
			mainSchema = new PrpCcustomerSchema();
			mainSchema.setPolicyNo(rs.getString("policyno"));
			vData.add(mainSchema);
		}
		rs.close();
		return vData;
	}
	/**
	 * 功能描述：根据保单号在PrpCcustomer获取记录
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param iPolicyNo
	 *            保单号码
	 * @return Vector PrpCcustomerSchema列表
	 * @throws Exception
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		// Holds every row for the policy; it is returned empty if the policy has none.
		Vector out = new Vector();
		PrpCcustomerSchema mainSchema = null;
		// There is no ORDER BY, so the rows come back in whatever order the database returns them,
		// not sorted by SerialNo.
		String strSQL = " Select * From PrpCcustomer"
		 	+ " Where PolicyNo = ?";
        
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		// Binding the single policy number parameter before executing is required; the statement
		// has exactly one placeholder.
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			mainSchema = new PrpCcustomerSchema();
			mainSchema.setPolicyNo(rs.getString("policyNo"));
			mainSchema.setRiskCode(rs.getString("riskCode"));
			mainSchema.setSerialNo(rs.getInt("serialNo") + "");
			mainSchema.setLanguage(rs.getString("language"));
			mainSchema.setInsuredType(rs.getString("insuredType"));
			mainSchema.setInsuredCode(rs.getString("insuredCode"));
			mainSchema.setInsuredName(rs.getString("insuredName"));
			mainSchema.setInsuredAddress(rs.getString("insuredAddress"));
			mainSchema.setInsuredNature(rs.getString("insuredNature"));
			mainSchema.setInsuredFlag(rs.getString("insuredFlag"));
			mainSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
			mainSchema.setRelateSerialNo(rs.getInt("relateSerialNo") + "");
			mainSchema.setIdentifyType(rs.getString("identifyType"));
			mainSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			mainSchema.setCreditLevel(rs.getString("creditLevel"));
			mainSchema.setPossessNature(rs.getString("possessNature"));
			mainSchema.setBusinessSource(rs.getString("businessSource"));
			mainSchema.setBusinessSort(rs.getString("businessSort"));
			mainSchema.setOccupationCode(rs.getString("occupationCode"));
			mainSchema.setEducationCode(rs.getString("educationCode"));
			mainSchema.setBank(rs.getString("bank"));
			mainSchema.setAccountName(rs.getString("accountName"));
			mainSchema.setAccount(rs.getString("account"));
			mainSchema.setLinkerName(rs.getString("linkerName"));
			mainSchema.setPostAddress(rs.getString("postAddress"));
			mainSchema.setPostCode(rs.getString("postCode"));
			mainSchema.setPhoneNumber(rs.getString("phoneNumber"));
			mainSchema.setMobile(rs.getString("mobile"));
			mainSchema.setEmail(rs.getString("email"));
			mainSchema.setBenefitRate(rs.getDouble("benefitRate") + "");
			mainSchema.setBenefitFlag(rs.getString("benefitFlag"));
			mainSchema.setOccupationGrade(rs.getString("occupationGrade"));
			mainSchema.setFlag(rs.getString("flag"));
			out.add(mainSchema);
		}
		rs.close();
		// Closes the statement on the caller's pool. The pool itself stays open because it belongs
		// to the caller.
		dbpool.closePreparedStatement();
		return out;
	}
}
