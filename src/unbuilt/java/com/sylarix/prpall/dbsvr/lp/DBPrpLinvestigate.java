/*
 * Reads and writes rows of the PrpLinvestigate table through a DbPool, using the inherited schema
 * getters and setters as the row buffer. Each operation comes in two forms. The form that takes a
 * pool only prepares, binds, executes and closes one statement, leaving the connection and any
 * transaction to the caller. The other form opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool; insert, update and delete
 * also wrap the call in a transaction. Rows are identified by the three-part key RegistNo,
 * ObjectType and SerialNo.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLinvestigateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <P>
 * DBPrpLinvestigate is implements related with de database PrpLinvestigate
 * </P>
 * 
 */
public class DBPrpLinvestigate extends PrpLinvestigateSchema {
	/**
	 * Insert the value of de schema PrpLinvestigate
	 * </p>
	 */
	public void insert(DbPool pool) throws Exception {

		String strSQL;
		// The statement names forty columns, and the forty setString calls below bind them in
		// exactly this column order, so adding or moving a column means changing both lists
		// together.
		strSQL=" Insert Into PrpLinvestigate"
				+"( RegistNo, RiskCode, PolicyNo, SerialNo, ObjectType, InformantName,"
				+" InformantStatus, ObjectName, ObjectUnit, ObjectAddress, ObjectPhone,"
				+" YearIncome, IdentifyNumber, BusinessCode, LoanAmount, SumRePaid,"
				+" ArrearageCorpus, LastRepaidDate, ArrearageDate, LicenseNo, BrandName,"
				+" PurchasePrice, EngineNo, FrameNo, UseNature, PurchaseDate,"
				+" EnrollDate, InpawnEnrollDept, InpawnEnrollDate, GuarantyName, GuarantyRetractFlg,"
				+" GuarantyAssessment, GatheringWay, ArrearReasonCode, ArrearReasonName, Remark,"
				+" Conclution, Investigator, InvestigateDate, Flag)"
				+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1; each post-increment moves to the next placeholder,
		// so after the last bind index is 41.
		int index=1;
		pool.prepareStatement(strSQL);
		// Every value is bound with setString, including the amount and date columns, so whatever
		// text the schema fields hold is what the database receives.
		pool.setString(index++ ,getRegistNo());
		pool.setString(index++ ,getRiskCode());
		pool.setString(index++ ,getPolicyNo());
		pool.setString(index++ ,getSerialNo());
		pool.setString(index++ ,getObjectType());
		pool.setString(index++ ,getInformantName());
		pool.setString(index++ ,getInformantStatus());
		pool.setString(index++ ,getObjectName());
		pool.setString(index++ ,getObjectUnit());
		pool.setString(index++ ,getObjectAddress());
		pool.setString(index++ ,getObjectPhone());
		pool.setString(index++ ,getYearIncome());
		pool.setString(index++ ,getIdentifyNumber());
		pool.setString(index++ ,getBusinessCode());
		pool.setString(index++ ,getLoanAmount());
		pool.setString(index++ ,getSumRePaid());
		pool.setString(index++ ,getArrearageCorpus());
		pool.setString(index++ ,getLastRepaidDate());
		pool.setString(index++ ,getArrearageDate());
		pool.setString(index++ ,getLicenseNo());
		pool.setString(index++ ,getBrandName());
		pool.setString(index++ ,getPurchasePrice());
		pool.setString(index++ ,getEngineNo());
		pool.setString(index++ ,getFrameNo());
		pool.setString(index++ ,getUseNature());
		pool.setString(index++ ,getPurchaseDate());
		pool.setString(index++ ,getEnrollDate());
		pool.setString(index++ ,getInpawnEnrollDept());
		pool.setString(index++ ,getInpawnEnrollDate());
		pool.setString(index++ ,getGuarantyName());
		pool.setString(index++ ,getGuarantyRetractFlg());
		pool.setString(index++ ,getGuarantyAssessment());
		pool.setString(index++ ,getGatheringWay());
		pool.setString(index++ ,getArrearReasonCode());
		pool.setString(index++ ,getArrearReasonName());
		pool.setString(index++ ,getRemark());
		pool.setString(index++ ,getConclution());
		pool.setString(index++ ,getInvestigator());
		pool.setString(index++ ,getInvestigateDate());
		pool.setString(index++ ,getFlag());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();

	}

	/**
	 * Opens a private pool and runs the insert in its own transaction: commit on success, rollback
	 * and rethrow on any exception.
	 */
	public void insert() throws Exception {

		DbPool pool = new DbPool();
		String strDataSource;
		strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		// The pool is opened before the try block, so a failure to open propagates directly
		// without any rollback or close attempt.
		pool.open(strDataSource);
		try {
			// get transaction connect
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception exp) {
			pool.rollbackTransaction();
			pool.close();
			throw exp;
		} finally {
			// The finally block closes the pool on every path, including when the rollback itself
			// throws.
			pool.close();
		}

	}

	/**
	 * delete
	 */
	public void delete(DbPool pool, String strRegistNo, String strObjectType,
			String strSerialNo) throws Exception {

		// Removes the rows whose RegistNo, ObjectType and SerialNo match the three arguments,
		// bound as parameters 1 to 3 in the WHERE order; the update count is not returned, so
		// deleting a key that does not exist passes silently.
		String strSQL;
		strSQL=" Delete From PrpLinvestigate"
				+" Where RegistNo = ?" 
				+" And ObjectType = ?" 
				+" And SerialNo = ?";
		pool.prepareStatement(strSQL);
		pool.setString(1 ,strRegistNo);
		pool.setString(2 ,strObjectType);
		pool.setString(3 ,strSerialNo);		
		pool.executePreparedUpdate();
		pool.closePreparedStatement();

	}

	/**
	 * Same transaction pattern as the no-argument insert: commit after the delete, rollback and
	 * rethrow on failure, close in finally.
	 */
	public void delete(String strRegistNo, String strObjectType,
			String strSerialNo) throws Exception {

		DbPool pool = new DbPool();
		String strDataSource;
		strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);

		try {
			pool.beginTransaction();
			delete(pool, strRegistNo, strObjectType, strSerialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception exp) {
			pool.rollbackTransaction();
			pool.close();
			throw exp;
		} finally {
			pool.close();
		}

	}

	/**
	 * update
	 */
	public void update(DbPool pool) throws Exception {

		String strSQL;
		// Rewrites all forty columns from the current fields and matches the row by the same
		// fields' key values. Because the key columns are set to the values they are matched on,
		// this cannot change a row's key; moving a row to a new key takes a delete followed by an
		// insert.
		strSQL=" Update PrpLinvestigate"
				+" Set"
				+" RegistNo= ?,"
				+" RiskCode= ?,"
				+" PolicyNo= ?,"
				+" SerialNo= ?,"
				+" ObjectType= ?,"
				+" InformantName= ?,"
				+" InformantStatus= ?,"
				+" ObjectName= ?,"
				+" ObjectUnit= ?,"
				+" ObjectAddress= ?,"
				+" ObjectPhone= ?,"
				+" YearIncome= ?,"
				+" IdentifyNumber= ?,"
				+" BusinessCode= ?,"
				+" LoanAmount= ?,"
				+" SumRePaid= ?,"
				+" ArrearageCorpus= ?,"
				+" LastRepaidDate= ?,"
				+" ArrearageDate= ?,"
				+" LicenseNo= ?,"
				+" BrandName= ?,"
				+" PurchasePrice= ?,"
				+" EngineNo= ?,"
				+" FrameNo= ?,"
				+" UseNature= ?,"
				+" PurchaseDate= ?,"
				+" EnrollDate= ?,"
				+" InpawnEnrollDept= ?,"
				+" InpawnEnrollDate= ?,"
				+" GuarantyName= ?,"
				+" GuarantyRetractFlg= ?,"
				+" GuarantyAssessment= ?,"
				+" GatheringWay= ?,"
				+" ArrearReasonCode= ?,"
				+" ArrearReasonName= ?,"
				+" Remark= ?,"
				+" Conclution= ?,"
				+" Investigator= ?,"
				+" InvestigateDate= ?,"
				+" Flag= ?"
				+" Where RegistNo= ?"
				+" And ObjectType= ?"
				+" And SerialNo= ?";
		// Forty SET parameters plus three WHERE parameters make forty-three binds; index ends at
		// 44.
		int index=1;
		pool.prepareStatement(strSQL);
		pool.setString(index++ ,getRegistNo());
		pool.setString(index++ ,getRiskCode());
		pool.setString(index++ ,getPolicyNo());
		pool.setString(index++ ,getSerialNo());
		pool.setString(index++ ,getObjectType());
		pool.setString(index++ ,getInformantName());
		pool.setString(index++ ,getInformantStatus());
		pool.setString(index++ ,getObjectName());
		pool.setString(index++ ,getObjectUnit());
		pool.setString(index++ ,getObjectAddress());
		pool.setString(index++ ,getObjectPhone());
		pool.setString(index++ ,getYearIncome());
		pool.setString(index++ ,getIdentifyNumber());
		pool.setString(index++ ,getBusinessCode());
		pool.setString(index++ ,getLoanAmount());
		pool.setString(index++ ,getSumRePaid());
		pool.setString(index++ ,getArrearageCorpus());
		pool.setString(index++ ,getLastRepaidDate());
		pool.setString(index++ ,getArrearageDate());
		pool.setString(index++ ,getLicenseNo());
		pool.setString(index++ ,getBrandName());
		pool.setString(index++ ,getPurchasePrice());
		pool.setString(index++ ,getEngineNo());
		pool.setString(index++ ,getFrameNo());
		pool.setString(index++ ,getUseNature());
		pool.setString(index++ ,getPurchaseDate());
		pool.setString(index++ ,getEnrollDate());
		pool.setString(index++ ,getInpawnEnrollDept());
		pool.setString(index++ ,getInpawnEnrollDate());
		pool.setString(index++ ,getGuarantyName());
		pool.setString(index++ ,getGuarantyRetractFlg());
		pool.setString(index++ ,getGuarantyAssessment());
		pool.setString(index++ ,getGatheringWay());
		pool.setString(index++ ,getArrearReasonCode());
		pool.setString(index++ ,getArrearReasonName());
		pool.setString(index++ ,getRemark());
		pool.setString(index++ ,getConclution());
		pool.setString(index++ ,getInvestigator());
		pool.setString(index++ ,getInvestigateDate());
		pool.setString(index++ ,getFlag());
		// Parameters 41 to 43 reuse the current RegistNo, ObjectType and SerialNo for the WHERE
		// clause, in the clause's order.
		pool.setString(index++ ,getRegistNo());
		pool.setString(index++ ,getObjectType());
		pool.setString(index++ ,getSerialNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();

	}

	/**
	 * Runs update(pool) inside its own transaction on a private pool, with rollback and rethrow on
	 * failure.
	 */
	public void update() throws Exception {

		DbPool pool = new DbPool();
		String strDataSource;
		strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try {

			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();

		} catch (Exception exp) {
			pool.rollbackTransaction();
			pool.close();
			throw exp;
		} finally {
			pool.close();
		}

	}

	/**
	 * GetInfo by Primary key INPUTS: @param DbPool, @param String @param
	 * String @param String RETURNS:@retun int status (0 found, 100 not found)
	 */

	public int getInfo(DbPool pool, String strRegistNo, String strObjectType,
			String strSerialNo) throws Exception {
		// Returns 0 when a row is found and copies it into this object; returns 100 when none
		// matches, leaving every field as it was. Only the first row of the result is read.
		int intResult = 0;
		String strSQL;
		strSQL = " Select * From PrpLinvestigate"
				+" Where RegistNo = ?" 
				+" And ObjectType = ?" 
				+" And SerialNo = ?";
		pool.prepareStatement(strSQL);
		pool.setString(1,strRegistNo);
		pool.setString(2,strObjectType);
		pool.setString(3,strSerialNo);
		ResultSet rs = pool.executePreparedQuery();
		if (rs.next()) {
			this.setRegistNo(rs.getString("registNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			// SerialNo is read as an int and turned into text, so 3 becomes "3", and a SQL NULL
			// reads as 0 and becomes "0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setObjectType(rs.getString("objectType"));
			this.setInformantName(rs.getString("informantName"));
			this.setInformantStatus(rs.getString("informantStatus"));
			this.setObjectName(rs.getString("objectName"));
			this.setObjectUnit(rs.getString("objectUnit"));
			this.setObjectAddress(rs.getString("objectAddress"));
			this.setObjectPhone(rs.getString("objectPhone"));
			// Amount columns go through getDouble, so 1500 becomes "1500.0", and NULL becomes
			// "0.0" rather than an empty value.
			this.setYearIncome(rs.getDouble("yearIncome") + "");
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setBusinessCode(rs.getString("businessCode"));
			this.setLoanAmount(rs.getDouble("loanAmount") + "");
			this.setSumRePaid(rs.getDouble("sumRePaid") + "");
			this.setArrearageCorpus(rs.getDouble("arrearageCorpus") + "");
			// Date columns go through getDate; a value prints in java.sql.Date form such as
			// "2020-01-31", while NULL yields a null reference that the concatenation turns into
			// the four-letter text "null".
			this.setLastRepaidDate(rs.getDate("lastRepaidDate") + "");
			this.setArrearageDate(rs.getDate("arrearageDate") + "");
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setBrandName(rs.getString("brandName"));
			this.setPurchasePrice(rs.getDouble("purchasePrice") + "");
			this.setEngineNo(rs.getString("engineNo"));
			this.setFrameNo(rs.getString("frameNo"));
			this.setUseNature(rs.getString("useNature"));
			this.setPurchaseDate(rs.getDate("purchaseDate") + "");
			this.setEnrollDate(rs.getDate("enrollDate") + "");
			this.setInpawnEnrollDept(rs.getString("inpawnEnrollDept"));
			this.setInpawnEnrollDate(rs.getDate("inpawnEnrollDate") + "");
			this.setGuarantyName(rs.getString("guarantyName"));
			this.setGuarantyRetractFlg(rs.getString("guarantyRetractFlg"));
			this.setGuarantyAssessment(rs.getDouble("guarantyAssessment") + "");
			this.setGatheringWay(rs.getString("gatheringWay"));
			this.setArrearReasonCode(rs.getString("arrearReasonCode"));
			this.setArrearReasonName(rs.getString("arrearReasonName"));
			this.setRemark(rs.getString("remark"));
			this.setConclution(rs.getString("conclution"));
			this.setInvestigator(rs.getString("investigator"));
			this.setInvestigateDate(rs.getDate("investigateDate") + "");
			this.setFlag(rs.getString("flag"));
			intResult = 0;

		} else {
			intResult = 100;
		}
		// Result set and statement are closed only on the normal path; if a read throws, the
		// caller's pool handling is what releases them.
		rs.close();
		pool.closePreparedStatement();
		return intResult;

	}

	/**
	 * Read-only wrapper: opens a private pool without a transaction, returns the same 0 or 100
	 * status, and closes the pool in finally.
	 */
	public int getInfo(String strRegistNo, String strObjectType,
			String strSerialNo) throws Exception {
		int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource;
		strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try {
			intResult = this.getInfo(pool, strRegistNo, strObjectType,
					strSerialNo);
			pool.close();
		} catch (Exception exp) {
			pool.close();
			throw exp;
		} finally {
			pool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intNum) {
	}

	public void close() {
	}

	/**
	 * 取得满足条件的记录数
	 * 
	 * @param pool
	 *            DbPool
	 * @param strWhere
	 *            String
	 * @throws java.lang.Exception
	 * @return int
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {

		// strWhere is appended after WHERE exactly as given, so it must be a complete condition
		// (for example 1=1 to count every row); the keyword is always emitted.
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpLinvestigate WHERE "
				+ strWhere;

		// Uses a plain query rather than a prepared statement, since the condition arrives as
		// finished SQL text.
		ResultSet rs = pool.query(strSQL);
		// COUNT(*) yields one row, so the result is read from column 1; the zero initial value is
		// returned only if no row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 取得满足条件的记录数
	 * 
	 * @param strWhere
	 *            String
	 * @throws java.lang.Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {

		// Opens a private pool, counts, and closes the pool in finally; no transaction is needed
		// for a read.
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(pool, strWhere);
			pool.close();
		} catch (Exception exp) {
			pool.close();
			throw exp;
		} finally {
			pool.close();
		}
		return intCount;
	}

	/**
	 * 自定义检索的SQL语句查询记录
	 * 
	 * @param strSQL
	 *            String
	 * @throws java.lang.Exception
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {

		// This starting vector is replaced by the one the pool form returns. SQLException and
		// NamingException are caught and rethrown after closing; any other exception propagates,
		// and finally still closes the pool.
		Vector<PrpLinvestigateSchema> vector = new Vector<PrpLinvestigateSchema>();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			vector = this.findByConditions(pool, strSQL);
			pool.close();
		} catch (java.sql.SQLException sqlExp) {
			pool.close();
			throw sqlExp;
		} catch (javax.naming.NamingException nameExp) {
			pool.close();
			throw nameExp;
		} finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * 自定义检索的SQL语句查询记录
	 * 
	 * @param pool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {

		// strSQL must be a full SELECT whose rows carry all forty columns under these names, since
		// each is read by name. An empty result gives an empty vector.
		Vector<PrpLinvestigateSchema> vector = new Vector<PrpLinvestigateSchema>();
		PrpLinvestigateSchema schema = null;
		ResultSet rs = pool.query(strSQL);

		while (rs.next()) {
			// Each row becomes a fresh PrpLinvestigateSchema rather than a DBPrpLinvestigate, and
			// this object's own fields are left untouched.
			schema = new PrpLinvestigateSchema();
			schema.setRegistNo(rs.getString("registNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setPolicyNo(rs.getString("policyNo"));
			// Same conversions as getInfo: ints and doubles become text with NULL read as 0 or
			// 0.0, and a NULL date becomes the text "null".
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setObjectType(rs.getString("objectType"));
			schema.setInformantName(rs.getString("informantName"));
			schema.setInformantStatus(rs.getString("informantStatus"));
			schema.setObjectName(rs.getString("objectName"));
			schema.setObjectUnit(rs.getString("objectUnit"));
			schema.setObjectAddress(rs.getString("objectAddress"));
			schema.setObjectPhone(rs.getString("objectPhone"));
			schema.setYearIncome(rs.getDouble("yearIncome") + "");
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setBusinessCode(rs.getString("businessCode"));
			schema.setLoanAmount(rs.getDouble("loanAmount") + "");
			schema.setSumRePaid(rs.getDouble("sumRePaid") + "");
			schema.setArrearageCorpus(rs.getDouble("arrearageCorpus") + "");
			schema.setLastRepaidDate(rs.getDate("lastRepaidDate") + "");
			schema.setArrearageDate(rs.getDate("arrearageDate") + "");
			schema.setLicenseNo(rs.getString("licenseNo"));
			schema.setBrandName(rs.getString("brandName"));
			schema.setPurchasePrice(rs.getDouble("purchasePrice") + "");
			schema.setEngineNo(rs.getString("engineNo"));
			schema.setFrameNo(rs.getString("frameNo"));
			schema.setUseNature(rs.getString("useNature"));
			schema.setPurchaseDate(rs.getDate("purchaseDate") + "");
			schema.setEnrollDate(rs.getDate("enrollDate") + "");
			schema.setInpawnEnrollDept(rs.getString("inpawnEnrollDept"));
			schema.setInpawnEnrollDate(rs.getDate("inpawnEnrollDate") + "");
			schema.setGuarantyName(rs.getString("guarantyName"));
			schema.setGuarantyRetractFlg(rs.getString("guarantyRetractFlg"));
			schema.setGuarantyAssessment(rs.getDouble("guarantyAssessment")
					+ "");
			schema.setGatheringWay(rs.getString("gatheringWay"));
			schema.setArrearReasonCode(rs.getString("arrearReasonCode"));
			schema.setArrearReasonName(rs.getString("arrearReasonName"));
			schema.setRemark(rs.getString("remark"));
			schema.setConclution(rs.getString("conclution"));
			schema.setInvestigator(rs.getString("investigator"));
			schema.setInvestigateDate(rs.getDate("investigateDate") + "");
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		// The result set is closed after the loop, but the pool stays open; closing it belongs to
		// the caller.
		rs.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
