/*
 * Reads and writes rows of the HousePolicyListOrigin table by building SQL text from the inherited
 * schema getters and passing it to a DbPool. Most operations come in pairs: one takes the caller's
 * DbPool so that several statements can share one transaction, and the other opens its own pool on
 * NXDADataSource, wraps writes in a transaction, and closes the pool. Rows are addressed by the
 * pair of list code and ID card, which update, delete and getInfo all filter on. Every value
 * placed inside a quoted SQL literal goes through sqlText, while getCount appends its where clause
 * unchanged. Dates are written as yyyy-mm-dd text through to_date and read back as java.sql.Date
 * strings.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HousepolicylistoriginSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 农房险原始信息表信息处理
 */
public class DBHousePolicyListOrigin extends HousepolicylistoriginSchema {

	private static final Log logger = LogFactory.getLog(UIDownloadData.class);

	/**
	 * 向表中插入新的记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Builds a single INSERT statement. The column list and the values list must stay in the
		// same order, because values are matched to columns by position. Every value, numeric
		// fields such as Rate and Sumamount included, is written as a quoted string, so the
		// database does the type conversion. A null getter result becomes the literal text null,
		// because sqlText uses String.valueOf. OPTIME is not in the column list, so this statement
		// does not set it.
		String strSQL = " Insert Into HousePolicyListOrigin "
				+ " ( Inusrelistcode, Kindcode, Indexcode, Name, IdCard, Address, "
				+ " Areacode, Rate, Riskcode, Classcode, Shortrateflag, Shortrate, "
				+ " Sumamount, Sumpremium, Fpremium, Centralpremium, Provincepremium, "
				+ " Citypremium, Townpremium, Otherpremium, Startdate, Enddate, "
				+ " Opcode, CalculateFlag, HUKOUBU, FLOOR	, BUILDINGNUMBER , ZHUANNUMBER , WANUMBER , KITCHENNUMBER	, OTHERNUMBER , PHONE, "
				// 新增字段
				+ " wubaohu, dibaohu, pinkunhu, yibanhu, isdanhousegroup, notdanhousegroup, iskeyentitledgroup, notkeyentitledgroup, "
				+ " Validity, ReMark) "
				+ "values("
				+ "'"
				+ sqlText(getInusrelistcode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getKindcode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getIndexcode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getName())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getIdcard())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getAddress())
				+ "'"
				+ ","

				+ "'"
				+ sqlText(getAreacode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getRate())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getRiskcode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getClasscode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getShortrateflag())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getShortrate())
				+ "'"
				+ ","

				+ "'"
				+ sqlText(getSumamount())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getSumpremium())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getFpremium())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getCentralpremium())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getProvincepremium())
				+ "'"
				+ ","

				+ "'"
				+ sqlText(getCitypremium())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getTownpremium())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getOtherpremium())
				+ "'"
				+ ","
				+ "to_date('"
				+ sqlText(getStartdate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","

				+ "to_date('"
				+ sqlText(getEnddate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "'"
				+ sqlText(getOpcode())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getCalculateflag())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getHukoubu())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getFloor())
				+ "'"

				+ ","
				+ "'"
				+ sqlText(getBuildingnumber())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getZhuannumber())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getWanumber())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getKitchennumber())
				+ "'"
				+ ","

				+ "'"
				+ sqlText(getOthernumber())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getPhone())
				+ "'"
				+ ","

				+
				// 新增字段的录入
				"'"
				+ sqlText(getWubaohu())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getDibaohu())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getPinkunhu())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getYibanhu())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getIsdanhousegroup())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getNotdanhousegroup())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getIskeyentitledgroup())
				+ "'"
				+ ","
				+ "'"
				+ sqlText(getNotkeyentitledgroup())
				+ "'"
				+ ","

				+ "'"
				+ sqlText(getValidity()) + "'" + "," + "'" + sqlText(getRemark()) + "'" + ")";

		// Only executes the statement; committing or rolling back is left to whoever owns the
		// transaction on dbpool.
		dbpool.insert(strSQL);
	}

	/**
	 * 向表中插入新的记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a pool of its own, so this insert is not part of any transaction the caller
		// already holds.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Begins the transaction before the insert so that a failure can be rolled back rather
			// than leaving a partial write.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolls back before the exception is rethrown, so the caller sees the original failure
			// and nothing is committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 按清单编号将投保清单表 houseinsurancelist 中的数据复制到本表，
	 * IndexCode 取 ROWNUM
	 * 
	 * @param dbpool
	 * @param insureListCode
	 *            投保清单编号
	 * @throws Exception
	 */
	public void insert(DbPool dbpool, String insureListCode) throws Exception {
		try {

			// Copies every houseinsurancelist row with the given list code in one INSERT ...
			// SELECT. Column order in the two lists must match, since values are assigned by
			// position. INDEXCODE is filled from ROWNUM, which numbers the rows in the order the
			// SELECT returns them: three matching rows get 1, 2 and 3. OPTIME is carried over from
			// the source row. If no rows match, nothing is inserted.
			String strSQL = new StringBuilder(
					"insert into housepolicylistorigin (INUSRELISTCODE, KINDCODE, INDEXCODE, NAME, IDCARD, ADDRESS, AREACODE, RATE, RISKCODE, CLASSCODE, SHORTRATEFLAG, SHORTRATE, SUMAMOUNT, SUMPREMIUM, FPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM, STARTDATE, ENDDATE, OPCODE, OPTIME, CALCULATEFLAG, VALIDITY, HUKOUBU, FLOOR, BUILDINGNUMBER, ZHUANNUMBER, WANUMBER, KITCHENNUMBER, OTHERNUMBER, PHONE, REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP) SELECT INUSRELISTCODE, KINDCODE, ROWNUM, NAME, IDCARD, ADDRESS, AREACODE, RATE, RISKCODE, CLASSCODE, SHORTRATEFLAG, SHORTRATE, SUMAMOUNT, SUMPREMIUM, FPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM, STARTDATE, ENDDATE, OPCODE, OPTIME, CALCULATEFLAG, VALIDITY, HUKOUBU, FLOOR, BUILDINGNUMBER, ZHUANNUMBER, WANUMBER, KITCHENNUMBER, OTHERNUMBER, PHONE, REMARK,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP FROM houseinsurancelist WHERE inusrelistcode='")
					.append(sqlText(insureListCode)).append("' ").toString();

			// Runs on the caller's pool with no transaction handling here, so the caller decides
			// when the copied rows are committed.
			dbpool.insert(strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据关键字段删除表中有关信息
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @param idCard
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		// Deletes every row that matches both the list code and the ID card. If several rows share
		// that pair, all of them are removed. If none match, nothing is removed.
		String strSQL = " Delete From HousePolicyListOrigin "
				+ " Where InusreListCode = " + "'" + sqlText(inusreListCode) + "'"
				+ " And IdCard = " + "'" + sqlText(idCard) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 根据关键字段删除表中有关信息
	 * 
	 * @param inusreListCode
	 * @param idCard
	 * @throws Exception
	 */
	public void delete(String inusreListCode, String idCard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// The delete runs inside this method's own transaction, which is committed on the next
			// line or rolled back in the catch.
			this.delete(dbpool, inusreListCode, idCard);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 根据关键字段修改表中有关信息
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Overwrites every non-key column from this object's current fields, except Opcode and
		// OpTime, which are left as they are. The WHERE clause uses the key pair, so
		// InusreListCode and IdCard cannot be changed by this method. Any field still null at this
		// point is written as the text null. Load the row with getInfo first if only some fields
		// are meant to change.
		String strSQL = " Update HousePolicyListOrigin "
				+ " Set KindCode = "
				+ "'"
				+ sqlText(getKindcode())
				+ "'"
				+ ","
				+ " IndexCode = "
				+ "'"
				+ sqlText(getIndexcode())
				+ "'"
				+ ","
				+ " Name = "
				+ "'"
				+ sqlText(getName())
				+ "'"
				+ ","

				+ " Address = "
				+ "'"
				+ sqlText(getAddress())
				+ "'"
				+ ","
				+ " Areacode= "
				+ "'"
				+ sqlText(getAreacode())
				+ "'"
				+ ","
				+ " Rate = "
				+ "'"
				+ sqlText(getRate())
				+ "'"
				+ ","

				+ " Riskcode = "
				+ "'"
				+ sqlText(getRiskcode())
				+ "'"
				+ ","
				+ " Classcode = "
				+ "'"
				+ sqlText(getClasscode())
				+ "'"
				+ ","
				+ " ShortRateFlag = "
				+ "'"
				+ sqlText(getShortrateflag())
				+ "'"
				+ ","
				+

				" ShortRate = "
				+ "'"
				+ sqlText(getShortrate())
				+ "'"
				+ ","
				+ " SumAmount = "
				+ "'"
				+ sqlText(getSumamount())
				+ "'"
				+ ","
				+ " SumPremium = "
				+ "'"
				+ sqlText(getSumpremium())
				+ "'"
				+ ","
				+ " FPremium = "
				+ "'"
				+ sqlText(getFpremium())
				+ "'"
				+ ","

				+ " Centralpremium = "
				+ "'"
				+ sqlText(getCentralpremium())
				+ "'"
				+ ","
				+ " Provincepremium = "
				+ "'"
				+ sqlText(getProvincepremium())
				+ "'"
				+ ","
				+ " Citypremium = "
				+ "'"
				+ sqlText(getCitypremium())
				+ "'" + ","

				+ " Townpremium = " + "'" + sqlText(getTownpremium()) + "'" + ","
				+ " Otherpremium = " + "'" + sqlText(getOtherpremium()) + "'" + ","
				+ " StartDate =  " + "to_date('" + sqlText(getStartdate()) + "'" + ","
				+ "'yyyy-mm-dd')" + ","

				+ " EndDate =  " + "to_date('" + sqlText(getEnddate()) + "'" + ","
				+ "'yyyy-mm-dd')" + "," + " CalculateFlag = " + "'"
				+ sqlText(getCalculateflag()) + "'" + "," + " Validity = " + "'"
				+ sqlText(getValidity()) + "'"

				+ "," + " Hukoubu = " + "'" + sqlText(getHukoubu()) + "'" + ","
				+ " Floor = " + "'" + sqlText(getFloor()) + "'"

				+ "," + " Buildingnumber = " + "'" + sqlText(getBuildingnumber()) + "'"
				+ "," + " Zhuannumber = " + "'" + sqlText(getZhuannumber()) + "'" + ","
				+ " Wanumber = " + "'" + sqlText(getWanumber()) + "'"

				+ "," + " Kitchennumber = " + "'" + sqlText(getKitchennumber()) + "'"
				+ "," + " Othernumber = " + "'" + sqlText(getOthernumber()) + "'" + ","
				+ " Phone = " + "'" + sqlText(getPhone()) + "'"

				+
				// 新增字段修改
				"," + " Wubaohu = " + "'" + sqlText(getWubaohu()) + "'" + ","
				+ " Dibaohu = " + "'" + sqlText(getDibaohu()) + "'" + ","
				+ " Pinkunhu = " + "'" + sqlText(getPinkunhu()) + "'"

				+ "," + " Yibanhu = " + "'" + sqlText(getYibanhu()) + "'" + ","
				+ " Isdanhousegroup = " + "'" + sqlText(getIsdanhousegroup()) + "'" + ","
				+ " Notdanhousegroup = " + "'" + sqlText(getNotdanhousegroup()) + "'"

				+ "," + " Iskeyentitledgroup = " + "'"
				+ sqlText(getIskeyentitledgroup()) + "'" + "," + " Notkeyentitledgroup = " + "'"
				+ sqlText(getNotkeyentitledgroup()) + "'"

				+ "," + " ReMark = " + "'" + sqlText(getRemark()) + "'"

				+ " Where InusreListCode = "
				+ "'"
				+ sqlText(getInusrelistcode())
				+ "'"
				+ " And IdCard = " + "'" + sqlText(getIdcard()) + "'";
		// When no row matches the key pair, this updates zero rows; the shown code does not check
		// the affected row count.
		dbpool.update(strSQL);
	}

	/**
	 * 根据关键字段修改表中有关信息
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// Runs the update inside this method's own transaction, which is committed next or
			// rolled back in the catch.
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据关键字段提取表中的信息
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @param idCard
	 * @return 0 找到记录，100 无记录
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		int intResult = 0;
		// The key pair is expected to identify at most one row. Only the first row returned is
		// read into this object, and any others are ignored.
		String strSQL = " Select * From HousePolicyListOrigin "
				+ " Where InusreListCode = " + "'" + sqlText(inusreListCode) + "'"
				+ " And IdCard = " + "'" + sqlText(idCard) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setInusrelistcode(resultSet.getString("inusreListCode"));
			setKindcode(resultSet.getString("kindCode"));
			setIndexcode(resultSet.getString("indexCode"));
			setName(resultSet.getString("Name"));
			setIdcard(resultSet.getString("IdCard"));
			setAddress(resultSet.getString("address"));
			setAreacode(resultSet.getString("areacode"));
			// Numeric columns are parsed with the BigDecimal constructor, so a null column value
			// makes this throw. findByConditions instead maps null to 0 through bigDecimalFormat.
			setRate(new BigDecimal(resultSet.getString("rate")));
			setRiskcode(resultSet.getString("Riskcode"));
			setClasscode(resultSet.getString("Classcode"));
			setShortrateflag(resultSet.getString("shortRateFlag"));
			setShortrate(new BigDecimal(resultSet.getString("shortRate")));
			setSumamount(new BigDecimal(resultSet.getString("sumAmount")));
			setSumpremium(new BigDecimal(resultSet.getString("sumPremium")));
			setFpremium(new BigDecimal(resultSet.getString("fPremium")));
			setCentralpremium(new BigDecimal(resultSet
					.getString("Centralpremium")));
			setProvincepremium(new BigDecimal(resultSet
					.getString("Provincepremium")));
			setCitypremium(new BigDecimal(resultSet.getString("Citypremium")));
			setTownpremium(new BigDecimal(resultSet.getString("Townpremium")));
			setOtherpremium(new BigDecimal(resultSet.getString("Otherpremium")));

			// java.sql.Date.toString gives the date as yyyy-mm-dd, which matches the to_date
			// pattern used by insert and update. A null column becomes the text null.
			setStartdate(resultSet.getDate("startDate") + "");
			setEnddate(resultSet.getDate("endDate") + "");
			setOpcode(resultSet.getString("opCode"));
			setOptime(resultSet.getDate("opTime"));
			setCalculateflag(resultSet.getString("calculateFlag"));
			setValidity(resultSet.getString("validity"));

			setHukoubu(resultSet.getString("Hukoubu"));
			setFloor(resultSet.getString("Floor"));
			setBuildingnumber(resultSet.getString("Buildingnumber"));
			setZhuannumber(resultSet.getString("Zhuannumber"));
			setWanumber(resultSet.getString("Wanumber"));
			setKitchennumber(resultSet.getString("Kitchennumber"));
			setOthernumber(resultSet.getString("Othernumber"));
			setPhone(resultSet.getString("Phone"));

			// 新增字段
			setWubaohu(resultSet.getString("Wubaohu"));
			setDibaohu(resultSet.getString("Dibaohu"));
			setPinkunhu(resultSet.getString("Pinkunhu"));

			setYibanhu(resultSet.getString("Yibanhu"));
			setIsdanhousegroup(resultSet.getString("Isdanhousegroup"));
			setNotdanhousegroup(resultSet.getString("Notdanhousegroup"));

			setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup"));
			setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup"));

			setRemark(resultSet.getString("remark"));

			// Return codes are 0 when a row was found and 100 when none was; on 100, this object's
			// fields are left untouched.
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed only on the normal path; if a setter throws, the exception
		// propagates before this line is reached.
		resultSet.close();
		return intResult;
	}

	/**
	 * 根据关键字段提取表中的信息
	 * 
	 * @param inusreListCode
	 * @param idCard
	 * @return 0 找到记录，100 无记录
	 * @throws Exception
	 */
	public int getInfo(String inusreListCode, String idCard) throws Exception {
		// A read needs no transaction, so the pool is only opened, used and closed.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			// On a 100 result, this object keeps whatever values it had before the call.
			intResult = this.getInfo(dbpool, inusreListCode, idCard);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空方法
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空方法
	 * 
	 * @param startCount
	 */
	public void fetch(int startCount) {
	}

	/**
	 * 空方法
	 */
	public void close() {
	}

	/**
	 * 获取表中有关记录总数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is placed directly after WHERE, so the caller must supply a complete condition,
		// for example InusreListCode = 'A1' with its own quoting. An empty strWhere leaves a bare
		// WHERE, which the database rejects.
		String strSQL = " SELECT COUNT(*) FROM HousePolicyListOrigin WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) always returns one row, so intCount stays 0 only when the query matches
			// nothing.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获取表中有关记录总数
	 * 
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据sql语句进行数据查询
	 * 
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException have their own catch blocks; any other exception
		// still passes through the finally block, which closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据sql语句进行数据查询
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL must be a complete query whose result contains every column read below by name; a
		// missing column makes getString or getDate throw. Each row becomes a new
		// HousepolicylistoriginSchema, and this object itself is not changed.
		Vector vector = new Vector();
		HousepolicylistoriginSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// Rows are added in the order the query returns them, so any ordering must come from an
		// ORDER BY in strSQL.
		while (resultSet.next()) {
			schema = new HousepolicylistoriginSchema();
			schema.setInusrelistcode(resultSet.getString("inusreListCode"));
			// Inusrelistcode, Kindcode, Indexcode and shortRateFlag are stored exactly as
			// returned, null included. Most other text columns have an empty string appended,
			// which turns a null into the four-letter text null.
			schema.setKindcode(resultSet.getString("Kindcode"));
			schema.setIndexcode(resultSet.getString("Indexcode"));
			schema.setName(resultSet.getString("Name") + "");
			schema.setIdcard(resultSet.getString("Idcard") + "");
			schema.setAddress(resultSet.getString("Address") + "");
			schema.setAreacode(resultSet.getString("Areacode") + "");

			// bigDecimalFormat turns a null or empty column into 0, so a row with a missing rate
			// still loads; getInfo has no such fallback.
			schema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
			schema.setRiskcode(resultSet.getString("Riskcode") + "");
			schema.setClasscode(resultSet.getString("Classcode") + "");
			schema.setShortrateflag(resultSet.getString("shortRateFlag"));
			schema.setShortrate(bigDecimalFormat(resultSet
					.getString("shortRate")));
			schema.setSumamount(bigDecimalFormat(resultSet
					.getString("Sumamount")));

			schema.setSumpremium(bigDecimalFormat(resultSet
					.getString("Sumpremium")));
			schema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
			schema.setCentralpremium(bigDecimalFormat(resultSet
					.getString("Centralpremium")));
			schema.setProvincepremium(bigDecimalFormat(resultSet
					.getString("Provincepremium")));
			schema.setCitypremium(bigDecimalFormat(resultSet
					.getString("Citypremium")));
			schema.setTownpremium(bigDecimalFormat(resultSet
					.getString("Townpremium")));
			schema.setOtherpremium(bigDecimalFormat(resultSet
					.getString("Otherpremium")));
			// As in getInfo, a null date column becomes the text null rather than an empty string.
			schema.setStartdate(resultSet.getDate("Startdate") + "");
			schema.setEnddate(resultSet.getDate("Enddate") + "");
			schema.setOpcode(resultSet.getString("Opcode") + "");
			// Optime is kept as a Date object instead of text, unlike the start and end dates.
			schema.setOptime(resultSet.getDate("Optime"));

			schema.setCalculateflag(resultSet.getString("Calculateflag") + "");
			schema.setValidity(resultSet.getString("Validity") + "");
			schema.setHukoubu(resultSet.getString("Hukoubu") + "");
			schema.setFloor(resultSet.getString("Floor") + "");

			schema.setBuildingnumber(resultSet.getString("Buildingnumber") + "");
			schema.setZhuannumber(resultSet.getString("Zhuannumber") + "");
			schema.setWanumber(resultSet.getString("Wanumber") + "");
			schema.setKitchennumber(resultSet.getString("Kitchennumber") + "");

			schema.setOthernumber(resultSet.getString("Othernumber") + "");
			schema.setPhone(resultSet.getString("Phone") + "");

			// 新增字段
			schema.setWubaohu(resultSet.getString("Wubaohu") + "");
			schema.setDibaohu(resultSet.getString("Dibaohu") + "");
			schema.setPinkunhu(resultSet.getString("Pinkunhu") + "");

			schema.setYibanhu(resultSet.getString("Yibanhu") + "");
			schema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup")
					+ "");
			schema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup")
					+ "");

			schema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup")
					+ "");
			schema.setNotkeyentitledgroup(resultSet
					.getString("Notkeyentitledgroup")
					+ "");

			schema.setRemark(resultSet.getString("Remark") + "");

			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 将 yyyy-MM-dd 格式的字符串转换为 Date，空串按 1900-1-1 处理，解析失败时返回当前时间
	 */
	public Date dateFormat(String dateText) {
		// This is the value returned when parsing fails: the time of the call, not a fixed date.
		Date dt = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// An empty string is replaced by 1900-1-1. SimpleDateFormat is lenient by default, so the
		// single-digit month and day still parse against yyyy-MM-dd.
		if ("".equals(dateText)) {
			dateText = "1900-1-1";
		}
		try {
			// Text that cannot be parsed, such as abc, prints a stack trace and the method returns
			// the current time from the line above.
			dt = format.parse(dateText);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * 将字符串转换为 BigDecimal，null 或空串按 0 处理
	 * 
	 * @param value
	 * @return
	 */
	public BigDecimal bigDecimalFormat(String value) {
		String strTemp = "";
		// Both null and empty input become 0, so bigDecimalFormat(null) gives BigDecimal 0. Text
		// such as 12.50 keeps its scale and becomes 12.50. Non-numeric text makes the BigDecimal
		// constructor throw NumberFormatException.
		if (value != null && !value.equals("")) {
			strTemp = value;
		} else {
			strTemp = "0";
		}
		return new BigDecimal(strTemp);
	}

	/**
	 * 将值转换为 SQL 字符串字面量的内容，单引号按 SQL 规则写为两个单引号
	 */
	private static String sqlText(Object value) {
		// Doubles each single quote so the value stays inside its surrounding quotes, for example
		// a'b becomes a''b. String.valueOf turns null into the text null, and numbers and dates
		// into their toString form.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}
}// DBHousePolicyListOrigin
