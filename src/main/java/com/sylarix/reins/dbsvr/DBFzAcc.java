/*
 * Maps rows of the FzAcc table to and from schema objects. Insert, update and getInfo use this
 * object's own inherited fields as the single row. The query methods build a fresh FzAccSchema or
 * FzAccPlanMainSchema per result row and return them in a Vector. Most operations come in pairs: a
 * variant taking a DbPool runs only its statement and leaves connection and transaction handling
 * to the caller, while a variant without one opens a pool on the data source named by the
 * DDCCDATASOURCE property, delegates, and closes the pool. Write wrappers also begin a
 * transaction, commit on success, and roll back then rethrow on failure; read wrappers use no
 * transaction. Every column is bound as a string on write, and reads turn dates and some amounts
 * into text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzAccPlanMainSchema;
import com.sylarix.reins.schema.FzAccSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


/**
 * Inherits the FzAcc field set from FzAccSchema, so an instance is both the record being written
 * or loaded and the object that runs the SQL for it.
 */
public class DBFzAcc extends FzAccSchema {

	/**
	 * Leaves every inherited field at whatever FzAccSchema gives it; callers set fields before
	 * insert or update, or call getInfo to load them.
	 */
	public DBFzAcc() {
	}

	/**
	 * Writes one FzAcc row from this object's current fields through the caller's pool, inside
	 * whatever transaction the caller has begun; it neither commits nor closes the pool, so
	 * several such calls can share one transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Lists 46 columns and 46 placeholders. The setString calls below must follow exactly this
		// column order, so adding or moving a column means editing the column list, a placeholder
		// and a bind call together.
		String strSQL = " Insert Into FzAcc( " + " AccNo, OptType, AccType, AccKind, ComCode, "
				+ " ComName, InsuredName, DamageDate, TreatyNo, SectionNo, "
				+ " TreatyName, AccPeriod, RepolicyNo, RecertifyNo, DrcertifyNo, "
				+ " DangerNo, YourRef, FacFlag, ReinsType, ReinsCode, "
				+ " ReinsName, PayCode, PayName, UwYear, ClassCode, " + " RiskCode, ShareRate, Currency1, "
				+ " Balance1, ExchRate1, Currency, Balance, OsLoss, " + " Remarks, Memo, SepeFlag, "
				+ " SettleType, MakeComCode, AccDate, CreaterCode, CreateDate, "
				+ " UpdaterCode, UpdateDate, BelongType, BusinessFlag, Flag) " + "values("
				+ "?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?)";

		// One-based parameter position; each bind post-increments it, so after the last of the 46
		// binds it reads 47.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// Every value, dates and amounts included, is bound as text, so the database receives the
		// string form held in the schema object and converts it to the column type.
		dbpool.setString(index++, this.getAccNo());
		dbpool.setString(index++, this.getOptType());
		dbpool.setString(index++, this.getAccType());
		dbpool.setString(index++, this.getAccKind());
		dbpool.setString(index++, this.getComCode());

		dbpool.setString(index++, this.getComName());
		dbpool.setString(index++, this.getInsuredName());
		dbpool.setString(index++, this.getDamageDate());
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getSectionNo());

		dbpool.setString(index++, this.getTreatyName());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getRecertifyNo());
		dbpool.setString(index++, this.getDrcertifyNo());

		dbpool.setString(index++, this.getDangerNo());
		dbpool.setString(index++, this.getYourRef());
		dbpool.setString(index++, this.getFacFlag());
		dbpool.setString(index++, this.getReinsType());
		dbpool.setString(index++, this.getReinsCode());

		dbpool.setString(index++, this.getReinsName());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getClassCode());

		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setString(index++, this.getBalance1());
		dbpool.setString(index++, this.getExchRate1());

		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getBalance());
		dbpool.setString(index++, this.getOsLoss());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getMemo());

		dbpool.setString(index++, this.getSepeFlag());
		dbpool.setString(index++, this.getSettleType());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getAccDate());
		dbpool.setString(index++, this.getCreaterCode());

		dbpool.setString(index++, this.getCreateDate());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDate());
		dbpool.setString(index++, this.getBelongType());
		dbpool.setString(index++, this.getBusinessFlag());

		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		// The pool itself stays open here; only the statement is closed, leaving the pool ready
		// for the caller's next statement or commit.
		dbpool.closePreparedStatement();

	}

	/**
	 * Self-contained insert: opens a pool on the DDCCDATASOURCE data source, runs insert(DbPool)
	 * in its own transaction and commits.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure, including one thrown by the commit inside the try block, rolls back so
			// a partial write does not persist, then rethrows the original exception to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including paths where the try or
			// catch block has already closed it.
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose AccNo equals the given value, through the caller's pool and
	 * transaction; this object's fields play no part. If no row matches, nothing in this method
	 * reports it.
	 */
	public void delete(DbPool dbpool, String accNo) throws Exception {
		String strSQL = " Delete From FzAcc Where AccNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, accNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Deletes by account number in its own transaction, with the same open, commit,
	 * roll-back-and-rethrow and close pattern as insert().
	 */
	public void delete(String accNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			delete(dbpool, accNo);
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
	 * Rewrites every column of the row keyed by this object's AccNo, so each stored column is
	 * replaced by whatever this object currently holds, including fields the caller never set.
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list has 46 assignments in the same order as the insert column list, plus a 47th
		// placeholder in the WHERE clause.
		String strSQL = " Update FzAcc Set AccNo = ?, OptType = ?, AccType = ?, "
				+ " AccKind = ?, ComCode = ?, ComName = ?, InsuredName = ?, "
				+ " DamageDate = ?, TreatyNo = ?, SectionNo = ?, TreatyName = ?, "
				+ " AccPeriod = ?, RepolicyNo = ?, RecertifyNo = ?, DrcertifyNo = ?, "
				+ " DangerNo = ?, YourRef = ?, FacFlag = ?, ReinsType = ?, "
				+ " ReinsCode = ?, ReinsName = ?, PayCode = ?, PayName = ?, "
				+ " UwYear = ?, ClassCode = ?, RiskCode = ?, ShareRate = ?, "
				+ " Currency1 = ?, Balance1 = ?, ExchRate1 = ?, Currency = ?, "
				+ " Balance = ?, OsLoss = ?, Remarks = ?, Memo = ?, SepeFlag = ?, "
				+ " SettleType = ?, MakeComCode = ?, AccDate = ?, CreaterCode = ?, "
				+ " CreateDate = ?, UpdaterCode = ?, UpdateDate = ?, BelongType = ?, "
				+ " BusinessFlag = ?, Flag = ? " + " Where AccNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);

		// AccNo is bound here and again as the last parameter, so the key in the SET clause always
		// equals the key in the WHERE clause and this method cannot change an account's number.
		dbpool.setString(index++, this.getAccNo());
		dbpool.setString(index++, this.getOptType());
		dbpool.setString(index++, this.getAccType());
		dbpool.setString(index++, this.getAccKind());
		dbpool.setString(index++, this.getComCode());

		dbpool.setString(index++, this.getComName());
		dbpool.setString(index++, this.getInsuredName());
		dbpool.setString(index++, this.getDamageDate());
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getSectionNo());

		dbpool.setString(index++, this.getTreatyName());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getRecertifyNo());
		dbpool.setString(index++, this.getDrcertifyNo());

		dbpool.setString(index++, this.getDangerNo());
		dbpool.setString(index++, this.getYourRef());
		dbpool.setString(index++, this.getFacFlag());
		dbpool.setString(index++, this.getReinsType());
		dbpool.setString(index++, this.getReinsCode());

		dbpool.setString(index++, this.getReinsName());
		dbpool.setString(index++, this.getPayCode());
		dbpool.setString(index++, this.getPayName());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getClassCode());

		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getShareRate());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setString(index++, this.getBalance1());
		dbpool.setString(index++, this.getExchRate1());

		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getBalance());
		dbpool.setString(index++, this.getOsLoss());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getMemo());

		dbpool.setString(index++, this.getSepeFlag());
		dbpool.setString(index++, this.getSettleType());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getAccDate());
		dbpool.setString(index++, this.getCreaterCode());

		dbpool.setString(index++, this.getCreateDate());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDate());
		dbpool.setString(index++, this.getBelongType());
		dbpool.setString(index++, this.getBusinessFlag());

		dbpool.setString(index++, this.getFlag());
		// Parameter 47 fills the WHERE clause, which brings the bind count to the 47 placeholders
		// in the statement.
		dbpool.setString(index++, this.getAccNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update in its own transaction; a failure rolls back and rethrows, and the
	 * finally block closes the pool.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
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
	 * Loads the row with the given AccNo into this object's fields and returns a status code: 0
	 * when a row was found, 100 when none was. On a miss no setter runs, so the object keeps its
	 * earlier field values and the code must be checked before trusting them.
	 */
	public int getInfo(DbPool dbpool, String accNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FzAcc " + " Where AccNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, accNo);
		ResultSet rset = dbpool.executePreparedQuery();
		// Only the first row is read; any further rows with the same AccNo are ignored.
		if (rset.next()) {
			// Column labels are given in mixed case; JDBC matches labels case-insensitively, so
			// these resolve to the names used in the SQL statements above.
			setAccNo(rset.getString("accNo"));
			setOptType(rset.getString("optType"));
			setAccType(rset.getString("accType"));
			setAccKind(rset.getString("accKind"));
			setComCode(rset.getString("comCode"));

			setComName(rset.getString("comName"));
			setInsuredName(rset.getString("insuredName"));
			// Dates are read as java.sql.Date and concatenated to an empty string, giving
			// yyyy-mm-dd text. A SQL NULL becomes the four-character text "null" rather than a
			// Java null, so a null check on the getter will not catch it.
			setDamageDate("" + rset.getDate("damageDate"));
			setTreatyNo(rset.getString("treatyNo"));
			setSectionNo(rset.getString("sectionNo"));

			setTreatyName(rset.getString("treatyName"));
			setAccPeriod(rset.getString("accPeriod"));
			setRepolicyNo(rset.getString("repolicyNo"));
			setRecertifyNo(rset.getString("recertifyNo"));
			setDrcertifyNo(rset.getString("drcertifyNo"));

			setDangerNo(rset.getString("dangerNo"));
			setYourRef(rset.getString("yourRef"));
			setFacFlag(rset.getString("facFlag"));
			setReinsType(rset.getString("reinsType"));
			setReinsCode(rset.getString("reinsCode"));

			setReinsName(rset.getString("reinsName"));
			setPayCode(rset.getString("payCode"));
			setPayName(rset.getString("payName"));
			setUwYear(rset.getString("uwYear"));
			setClassCode(rset.getString("classCode"));

			setRiskCode(rset.getString("riskCode"));
			setShareRate(rset.getString("shareRate"));
			setCurrency1(rset.getString("currency1"));
			setBalance1(rset.getString("balance1"));
			setExchRate1(rset.getString("exchRate1"));

			setCurrency(rset.getString("currency"));
			setBalance(rset.getString("balance"));
			setOsLoss(rset.getString("osLoss"));
			setRemarks(rset.getString("remarks"));
			setMemo(rset.getString("memo"));

			setSepeFlag(rset.getString("sepeFlag"));
			setSettleType(rset.getString("settleType"));
			setMakeComCode(rset.getString("makeComCode"));
			setAccDate("" + rset.getDate("accDate"));
			setCreaterCode(rset.getString("createrCode"));

			setCreateDate("" + rset.getDate("createDate"));
			setUpdaterCode(rset.getString("updaterCode"));
			setUpdateDate("" + rset.getDate("updateDate"));
			setBelongType(rset.getString("belongType"));
			setBusinessFlag(rset.getString("businessFlag"));

			setFlag(rset.getString("flag"));

			// 0 signals a found row; it is set explicitly even though intResult already starts at
			// 0.
			intResult = 0;
		} else {
			// 100 is the not-found code handed back to the caller.
			intResult = 100;
		}

		// The result set is closed before the statement it came from.
		rset.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Wraps getInfo(DbPool, String) with its own pool and no transaction, since it only reads; it
	 * returns the same 0 or 100 code and fills this object's fields the same way.
	 */
	public int getInfo(String queryAccNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, queryAccNo);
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

	public void fetch(int intSize) {

	}

	public void close() {

	}

	/**
	 * Counts FzAcc rows matching a caller-written condition that is appended verbatim after WHERE.
	 * The caller must pass a complete, non-empty condition, for example "1=1" to count all rows,
	 * because an empty string leaves a bare WHERE and the query fails.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FzAcc WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, so a condition matching no rows
		// reads a count of 0; the initial 0 covers the case of no row at all.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * Opens its own pool on the DDCCDATASOURCE data source, counts through getCount(DbPool,
	 * String), and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Runs a complete SELECT supplied by the caller on a new pool and returns one FzAccSchema per
	 * row. Only SQLException and NamingException get the explicit close-and-rethrow; any other
	 * exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vec = findByConditions(dbpool, strSQL);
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

		return vec;
	}

	/**
	 * Executes the caller's full SELECT text on the given pool. The statement must return every
	 * column label read below, or getString throws on the first missing one. A query returning no
	 * rows yields an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();
		FzAccSchema oneFzAcc = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema object per row is required because the Vector holds references; reusing
			// one object would leave every element showing the last row.
			oneFzAcc = new FzAccSchema();

			oneFzAcc.setAccNo(rs.getString("accNo"));
			oneFzAcc.setOptType(rs.getString("optType"));
			oneFzAcc.setAccType(rs.getString("accType"));
			oneFzAcc.setAccKind(rs.getString("accKind"));
			oneFzAcc.setComCode(rs.getString("comCode"));
			oneFzAcc.setComName(rs.getString("comName"));
			oneFzAcc.setInsuredName(rs.getString("insuredName"));
			// Date columns become yyyy-mm-dd text or the text "null", the same conversion getInfo
			// uses.
			oneFzAcc.setDamageDate("" + rs.getDate("damageDate"));
			oneFzAcc.setTreatyNo(rs.getString("treatyNo"));
			oneFzAcc.setSectionNo(rs.getString("sectionNo"));
			oneFzAcc.setTreatyName(rs.getString("treatyName"));
			oneFzAcc.setAccPeriod(rs.getString("accPeriod"));
			oneFzAcc.setRepolicyNo(rs.getString("repolicyNo"));
			oneFzAcc.setRecertifyNo(rs.getString("recertifyNo"));
			oneFzAcc.setDrcertifyNo(rs.getString("drcertifyNo"));
			oneFzAcc.setDangerNo(rs.getString("dangerNo"));
			oneFzAcc.setYourRef(rs.getString("yourRef"));
			oneFzAcc.setFacFlag(rs.getString("facFlag"));
			oneFzAcc.setReinsType(rs.getString("reinsType"));
			oneFzAcc.setReinsCode(rs.getString("reinsCode"));
			oneFzAcc.setReinsName(rs.getString("reinsName"));
			oneFzAcc.setPayCode(rs.getString("payCode"));
			oneFzAcc.setPayName(rs.getString("payName"));
			oneFzAcc.setUwYear(rs.getString("uwYear"));
			oneFzAcc.setClassCode(rs.getString("classCode"));
			oneFzAcc.setRiskCode(rs.getString("riskCode"));
			oneFzAcc.setShareRate(rs.getString("shareRate"));
			oneFzAcc.setCurrency1(rs.getString("currency1"));
			oneFzAcc.setBalance1(rs.getString("balance1"));
			oneFzAcc.setExchRate1(rs.getString("exchRate1"));
			oneFzAcc.setCurrency(rs.getString("currency"));
			oneFzAcc.setBalance(rs.getString("balance"));
			oneFzAcc.setOsLoss(rs.getString("osLoss"));
			oneFzAcc.setRemarks(rs.getString("remarks"));
			oneFzAcc.setMemo(rs.getString("memo"));
			oneFzAcc.setSepeFlag(rs.getString("sepeFlag"));
			oneFzAcc.setSettleType(rs.getString("settleType"));
			oneFzAcc.setMakeComCode(rs.getString("makeComCode"));
			oneFzAcc.setAccDate("" + rs.getDate("accDate"));
			oneFzAcc.setCreaterCode(rs.getString("createrCode"));
			oneFzAcc.setCreateDate("" + rs.getDate("createDate"));
			oneFzAcc.setUpdaterCode(rs.getString("updaterCode"));
			oneFzAcc.setUpdateDate("" + rs.getDate("updateDate"));
			oneFzAcc.setBelongType(rs.getString("belongType"));
			oneFzAcc.setBusinessFlag(rs.getString("businessFlag"));
			oneFzAcc.setFlag(rs.getString("flag"));

			vec.add(oneFzAcc);
		}

		rs.close();
		return vec;
	}

	/**
	 * Reads a summary result whose rows carry only the comCode, accPeriod, uwYear, currency and
	 * balance labels; every other field of each FzAccSchema stays at its default.
	 */
	public Vector findBySumConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();
		FzAccSchema oneFzAcc = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			oneFzAcc = new FzAccSchema();

			oneFzAcc.setComCode(rs.getString("comCode"));
			oneFzAcc.setAccPeriod(rs.getString("accPeriod"));
			oneFzAcc.setUwYear(rs.getString("uwYear"));
			oneFzAcc.setCurrency(rs.getString("currency"));
			// Balance is read as a double, so a SQL NULL becomes 0.0 and is stored as "0.0". A
			// value of 1234.5 is stored as "1234.5", while values of ten million or more appear in
			// exponent form, such as "1.2345E7" for 12345000.
			oneFzAcc.setBalance("" + rs.getDouble("balance"));

			vec.add(oneFzAcc);
		}

		rs.close();
		return vec;
	}

	/**
	 * Opens a pool, delegates to findBySumConditions(DbPool, String), and closes the pool on every
	 * path, rethrowing SQL and naming failures after the close.
	 */
	public Vector findBySumConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vec = findBySumConditions(dbpool, strSQL);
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

		return vec;
	}

	/**
	 * Opens a pool, delegates to getAccInfoForSettle(DbPool, String), and closes the pool. The
	 * rows are FzAccPlanMainSchema objects that carry settlement fields alongside the account
	 * fields.
	 */
	public Vector getAccInfoForSettle(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vec = getAccInfoForSettle(dbpool, strSQL);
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

		return vec;
	}

	/**
	 * Maps each row of a caller-written query into an FzAccPlanMainSchema. The query must expose
	 * the account columns plus PlanBalance, payTimes, serialNo, settleDate and settleStatus.
	 */
	public Vector getAccInfoForSettle(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();

		FzAccPlanMainSchema oneFzAcc = null;
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			oneFzAcc = new FzAccPlanMainSchema();

			oneFzAcc.setAccNo(rs.getString("accNo"));
			oneFzAcc.setOptType(rs.getString("optType"));
			oneFzAcc.setAccType(rs.getString("accType"));
			oneFzAcc.setAccKind(rs.getString("accKind"));
			oneFzAcc.setComCode(rs.getString("comCode"));
			oneFzAcc.setComName(rs.getString("comName"));
			oneFzAcc.setInsuredName(rs.getString("insuredName"));
			oneFzAcc.setDamageDate(rs.getDate("damageDate") + "");
			oneFzAcc.setTreatyNo(rs.getString("treatyNo"));
			oneFzAcc.setSectionNo(rs.getString("sectionNo"));
			oneFzAcc.setTreatyName(rs.getString("treatyName"));
			oneFzAcc.setAccPeriod(rs.getString("accPeriod"));
			oneFzAcc.setRepolicyNo(rs.getString("repolicyNo"));
			oneFzAcc.setRecertifyNo(rs.getString("RecertifyNo"));
			oneFzAcc.setDrcertifyNo(rs.getString("drCertifyNo"));
			oneFzAcc.setDangerNo(rs.getString("dangerNo"));
			oneFzAcc.setYourRef(rs.getString("yourRef"));
			oneFzAcc.setFacFlag(rs.getString("facFlag"));
			oneFzAcc.setReinsType(rs.getString("reinsType"));
			oneFzAcc.setReinsCode(rs.getString("reinsCode"));
			oneFzAcc.setReinsName(rs.getString("reinsName"));
			oneFzAcc.setPayCode(rs.getString("payCode"));
			oneFzAcc.setPayName(rs.getString("payName"));
			oneFzAcc.setUwYear(rs.getString("uwYear"));
			oneFzAcc.setClassCode(rs.getString("classCode"));
			oneFzAcc.setRiskCode(rs.getString("riskCode"));
			// Rate and amount columns are read as doubles here, unlike in findByConditions, so a
			// NULL yields the text "0.0" and a stored 0.25 yields "0.25".
			oneFzAcc.setShareRate(rs.getDouble("shareRate") + "");
			oneFzAcc.setCurrency1(rs.getString("currency1"));
			oneFzAcc.setBalance1(rs.getDouble("balance1") + "");
			oneFzAcc.setExchRate1(rs.getDouble("exchRate1") + "");
			oneFzAcc.setCurrency(rs.getString("currency"));
			// The balance field is filled from the PlanBalance column, not the balance column, so
			// getBalance on these objects returns the PlanBalance value.
			oneFzAcc.setBalance(rs.getDouble("PlanBalance") + "");
			oneFzAcc.setOsLoss(rs.getDouble("oSLoss") + "");
			oneFzAcc.setRemarks(rs.getString("remarks"));
			oneFzAcc.setMemo(rs.getString("memo"));
			oneFzAcc.setSepeFlag(rs.getString("sepeFlag"));
			oneFzAcc.setSettleType(rs.getString("settleType"));
			oneFzAcc.setMakeComCode(rs.getString("makeComCode"));
			oneFzAcc.setAccDate(rs.getDate("accDate") + "");
			oneFzAcc.setCreaterCode(rs.getString("createrCode"));
			// createDate and updateDate are read with getString here rather than getDate, so their
			// text follows the driver's string form for the column type, and a NULL stays a Java
			// null.
			oneFzAcc.setCreateDate(rs.getString("createDate"));
			oneFzAcc.setUpdaterCode(rs.getString("updaterCode"));
			oneFzAcc.setUpdateDate(rs.getString("updateDate"));
			oneFzAcc.setBelongType(rs.getString("belongType"));
			oneFzAcc.setBusinessFlag(rs.getString("businessFlag"));
			oneFzAcc.setFlag(rs.getString("flag"));
			// Appending an empty string turns a NULL payTimes or serialNo into the text "null"; a
			// non-null value passes through unchanged.
			oneFzAcc.setPayTimes(rs.getString("payTimes") + "");
			oneFzAcc.setSerialNo(rs.getString("serialNo") + "");
			oneFzAcc.setSettleDate(rs.getDate("settleDate") + "");
			oneFzAcc.setSettleStatus(rs.getString("settleStatus"));
			vec.add(oneFzAcc);
		}

		rs.close();
		return vec;
	}

	/**
	 * Opens a pool, delegates to getTtySettleList(DbPool, String), and closes the pool, rethrowing
	 * SQL and naming failures after the close.
	 */
	public Vector getTtySettleList(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vec = getTtySettleList(dbpool, strSQL);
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

		return vec;
	}

	/**
	 * Builds a reduced FzAccPlanMainSchema per row, filling only account, treaty, period,
	 * reference, currency, Balance, PaidValue and DueDate fields; every other field stays unset.
	 */
	public Vector getTtySettleList(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();
		FzAccPlanMainSchema oneFzAcc = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {

			oneFzAcc = new FzAccPlanMainSchema();

			oneFzAcc.setAccNo(rs.getString("accNo"));
			oneFzAcc.setInsuredName(rs.getString("insuredName"));
			oneFzAcc.setDamageDate(rs.getDate("damageDate") + "");
			oneFzAcc.setTreatyNo(rs.getString("treatyNo"));
			oneFzAcc.setSectionNo(rs.getString("sectionNo"));
			oneFzAcc.setTreatyName(rs.getString("treatyName"));
			oneFzAcc.setAccPeriod(rs.getString("accPeriod"));
			oneFzAcc.setDangerNo(rs.getString("dangerNo"));
			oneFzAcc.setYourRef(rs.getString("yourRef"));
			oneFzAcc.setUwYear(rs.getString("uwYear"));
			oneFzAcc.setCurrency(rs.getString("currency"));
			// Balance, PaidValue and DueDate are read as strings, so amounts keep the driver's
			// text form and any NULL among them becomes the text "null".
			oneFzAcc.setBalance(rs.getString("Balance") + "");
			oneFzAcc.setPaidValue(rs.getString("PaidValue") + "");
			oneFzAcc.setDueDate(rs.getString("DueDate") + "");

			vec.add(oneFzAcc);

		}

		rs.close();

		return vec;
	}

	/**
	 * Opens a pool, delegates to getFacSettleList(DbPool, String), and closes the pool, rethrowing
	 * SQL and naming failures after the close.
	 */
	public Vector getFacSettleList(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vec = getFacSettleList(dbpool, strSQL);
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

		return vec;
	}

	/**
	 * Like getTtySettleList, but it reads drCertifyNo, recertifyNo, classCode and SerialNo in
	 * place of the treatyNo, sectionNo, treatyName, accPeriod and damageDate columns; all other
	 * fields of each object stay unset.
	 */
	public Vector getFacSettleList(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();
		FzAccPlanMainSchema oneFzAcc = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {

			oneFzAcc = new FzAccPlanMainSchema();

			oneFzAcc.setDrcertifyNo(rs.getString("drCertifyNo"));
			oneFzAcc.setInsuredName(rs.getString("insuredName"));
			oneFzAcc.setClassCode(rs.getString("classCode"));
			oneFzAcc.setUwYear(rs.getString("uwYear"));
			oneFzAcc.setAccNo(rs.getString("accNo"));
			oneFzAcc.setYourRef(rs.getString("yourRef"));
			oneFzAcc.setRecertifyNo(rs.getString("recertifyNo"));
			oneFzAcc.setDangerNo(rs.getString("dangerNo"));
			oneFzAcc.setCurrency(rs.getString("currency"));

			// Balance, PaidValue, SerialNo and DueDate are concatenated to an empty string, so a
			// NULL in any of them is stored as the text "null".
			oneFzAcc.setBalance(rs.getString("Balance") + "");
			oneFzAcc.setPaidValue(rs.getString("PaidValue") + "");
			oneFzAcc.setSerialNo(rs.getString("SerialNo") + "");
			oneFzAcc.setDueDate(rs.getString("DueDate") + "");

			vec.add(oneFzAcc);

		}

		rs.close();

		return vec;
	}

	public static void main(String[] args) {

	}

}
