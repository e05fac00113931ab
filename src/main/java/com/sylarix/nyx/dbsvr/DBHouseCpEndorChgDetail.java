/*
 * Reads and writes rows of the HouseCpEndorChgDetail table, using the fields inherited from the
 * schema class as the row image. Each operation comes as a pair. One overload takes a DbPool from
 * the caller and only runs its SQL. The other opens an NXDADataSource connection itself, wraps
 * writes in a transaction, and delegates to the first. Every statement is built by string
 * concatenation, with values passed through escape and quoted, and update, delete and getInfo all
 * pick rows by the InusreListCode and IdCard pair.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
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

//程序名称：DBHouseCpEndorChgDetail.java
//程序功能：提供家财险批单变更明细表(HouseCpEndorChgDetail)的DAO方法
public class DBHouseCpEndorChgDetail extends HousecpendorchgdetailSchema {
	//记录本类的调试信息
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);
	public DBHouseCpEndorChgDetail() {
	}

	/**
	 * Builds one INSERT from the current field values and runs it on the caller's pool without
	 * beginning or committing anything, so the caller decides when to commit and several inserts
	 * can share one transaction.
	 */
	public void insert(DbPool pool) throws Exception {
		// The 42 columns listed here must stay in the same order as the 42 values appended below,
		// so a new column has to go into both lists at the same position. OpTime is not listed, so
		// the table decides its value for new rows.
		String sql = " Insert Into "
					+"Housecpendorchgdetail "
					+ "( "
					+"Inusrelistcode, Kindcode, Indexcode, Name, IdCard, Address, Areacode, "
					+"Rate, Riskcode, Classcode, Shortrateflag, Shortrate, Sumamount, Sumpremium, Fpremium, Centralpremium, "
					+"Provincepremium, Citypremium, Townpremium, Otherpremium, Startdate, Enddate, Opcode, "
					+"CalculateFlag, Validity, HUKOUBU, FLOOR\t, BUILDINGNUMBER , "
					+"ZHUANNUMBER , WANUMBER , KITCHENNUMBER\t, OTHERNUMBER , PHONE, wubaohu, dibaohu, "
					+"pinkunhu, yibanhu, isdanhousegroup, notdanhousegroup, iskeyentitledgroup, notkeyentitledgroup, ReMark"
					+") values(" ;
	    // Every value, numbers included, is put between single quotes after escape, so a rate held
	    // as the BigDecimal 0.0035 is sent as '0.0035' and left to the database to convert. A null
	    // field reaches SQL as the quoted text null, not as SQL NULL. Start and end dates must be
	    // text in year-month-day form to match the 'yyyy-mm-dd' mask given to to_date.
	    sql += "'" + escape(this.getInusrelistcode()) + "'" + "," +
	    "'" + escape(this.getKindcode()) + "'" + "," +
	    "'" + escape(this.getIndexcode()) + "'" + "," +
	    "'" + escape(this.getName()) + "'" + "," +
	    "'" + escape(this.getIdcard()) + "'" + "," +
	    "'" + escape(this.getAddress()) + "'" + "," +
	    "'" + escape(this.getAreacode()) + "'" + "," +
	    "'"	+ escape(this.getRate()) + "'" + "," +
	    "'" + escape(this.getRiskcode()) + "'" + "," +
	    "'" + escape(this.getClasscode()) + "'" + "," +
	    "'" +  escape(this.getShortrateflag()) + "'" + "," +
	    "'" + escape(this.getShortrate()) + "'" + "," +
	    "'" + escape(this.getSumamount()) + "'" + "," +
	    "'" + escape(this.getSumpremium()) + "'" + "," +
	    "'" + escape(this.getFpremium()) + "'" + "," +
	    "'" + escape(this.getCentralpremium()) + "'" + "," +
	    "'" + escape(this.getProvincepremium()) + "'" + "," +
	    "'" + escape(this.getCitypremium()) + "'" + "," +
	    "'" + escape(this.getTownpremium()) + "'" + "," +
	    "'" + escape(this.getOtherpremium()) + "'" + "," +
	    "to_date('" + escape(this.getStartdate()) + "'" + ","
						+ "'yyyy-mm-dd')" + "," +
		"to_date('" + escape(this.getEnddate()) + "'" + ","
						+ "'yyyy-mm-dd')" + "," +
		"'" + escape(this.getOpcode()) + "'" + "," +
	    "'" + escape(this.getCalculateflag()) + "'" + "," +
	    "'" + escape(this.getValidity()) + "'" + "," +
	    "'" + escape(this.getHukoubu()) + "'" + "," +
	    "'" + escape(this.getFloor()) + "'" + "," +
	    "'" + escape(this.getBuildingnumber()) + "'" + "," +
	    "'" + escape(this.getZhuannumber()) + "'" + "," +
	    "'" + escape(this.getWanumber()) + "'" + "," +
	    "'" + escape(this.getKitchennumber()) + "'" + "," +
	    "'" + escape(this.getOthernumber()) + "'" + "," +
	    "'" + escape(this.getPhone()) + "'" + "," +
	    "'" + escape(this.getWubaohu()) + "'" + "," +
	    "'" + escape(this.getDibaohu()) + "'" + "," +
	    "'" + escape(this.getPinkunhu()) + "'" + "," +
	    "'" + escape(this.getYibanhu()) + "'" + "," +
	    "'" + escape(this.getIsdanhousegroup()) + "'" + "," +
	    "'" + escape(this.getNotdanhousegroup()) + "'" + "," +
	    "'" + escape(this.getIskeyentitledgroup()) + "'" + "," +
	    "'" + escape(this.getNotkeyentitledgroup()) + "'" + "," +
	    "'" + escape(this.getRemark()) + "'" +
						")";
		pool.insert(sql);
	}
    /**
     * 以下方法为插入一条记录方法
     * 入口参数：      无
     * 出口参数：      无
     */
	public void insert() throws Exception {
		// Opens its own connection to NXDADataSource, so this overload cannot join a transaction
		// already running on another pool.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			// The insert is committed only after the statement succeeds; any exception rolls the
			// transaction back and is rethrown unchanged to the caller.
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			// The finally block releases the connection whichever path was taken, after the commit
			// or after the rollback.
			pool.close();
		}
	}
    /**
     * 以下方法为删除一条记录方法
     * 入口参数：      pool    dbpool实例
     *                inusreListCode   清单号
     *                idCard   身份证号
     * 出口参数：      无
     */
	public void delete(DbPool pool, String inusreListCode, String idCard) throws Exception {
		// Removes every row that matches both the list code and the ID card. The key arguments are
		// escaped but not checked, so a null argument is compared against the text null.
		String sql = " Delete From "
			+ "HouseCpEndorChgDetail Where "
			+ "InusreListCode = "
			+ "'" + escape(inusreListCode) + "'"
			+ " And IdCard = "
			+ "'" + escape(idCard) + "'"
			;
		pool.delete(sql);
	}
    /**
     * 以下方法为删除一条记录方法
     * 入口参数：      inusreListCode   清单号
     *                idCard   身份证号
     * 出口参数：      无
     */
	public void delete(String inusreListCode, String idCard) throws Exception {
		// Same pattern as insert(): open, begin, delete, commit, with rollback and rethrow on any
		// exception and the connection closed in finally.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			pool.beginTransaction();
			this.delete(pool, inusreListCode, idCard);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
	}
    /**
     * 以下方法为更新一条记录方法
     * 入口参数：      pool    dbpool实例
     * 出口参数：      无
     */
	public void update(DbPool pool) throws Exception {
		// Rewrites every non-key column from the current field values, so fields never set on this
		// object overwrite the stored values too. Load the row with getInfo first when only some
		// columns should change. OpCode and OpTime are not in the SET list and keep their stored
		// values. The key pair only selects the row and cannot itself be changed by this method.
		String sql = " Update "
					+ "HouseCpEndorChgDetail "
             		+ "Set KindCode = "
					+ "'" + escape(this.getKindcode()) + "'"
					+ ","
					+ " IndexCode = "
					+ "'" + escape(this.getIndexcode()) + "'"
					+ ","
					+ " Name = "
					+ "'" + escape(this.getName()) + "'"
					+ ","
					+ " Address = "
					+ "'" + escape(this.getAddress()) + "'"
					+ ","
					+ " Areacode= "
					+ "'" + escape(this.getAreacode()) + "'"
					+ ","
					+ " Rate = "
					+ "'" + escape(this.getRate()) + "'"
					+ ","
					+ " Riskcode = "
					+ "'" + escape(this.getRiskcode()) + "'"
					+ ","
					+ " Classcode = "
					+ "'" + escape(this.getClasscode()) + "'"
					+ ","
					+ " ShortRateFlag = "
					+ "'" + escape(this.getShortrateflag()) + "'"
					+ ","
					+ " ShortRate = "
					+ "'" + escape(this.getShortrate()) + "'"
					+ ","
					+ " SumAmount = "
					+ "'" + escape(this.getSumamount()) + "'"
					+ ","
					+ " SumPremium = "
					+ "'" + escape(this.getSumpremium()) + "'"
					+ ","
					+ " FPremium = "
					+ "'" + escape(this.getFpremium()) + "'"
					+ ","
					+ " Centralpremium = "
					+ "'" + escape(this.getCentralpremium()) + "'"
					+ ","
					+ " Provincepremium = "
					+ "'" + escape(this.getProvincepremium()) + "'"
					+ ","
					+ " Citypremium = "
					+ "'" + escape(this.getCitypremium()) + "'"
					+ ","
					+ " Townpremium = "
					+ "'" + escape(this.getTownpremium()) + "'"
					+ ","
					+ " Otherpremium = "
					+ "'" + escape(this.getOtherpremium()) + "'"
					+ ","
					+ " StartDate =  "
					+ "to_date('" + escape(this.getStartdate()) + "'" + ","
									+ "'yyyy-mm-dd')"
					+ ","
					+ " EndDate =  "
					+ "to_date('" + escape(this.getEnddate()) + "'" + ","
									+ "'yyyy-mm-dd')"
					+ ","
					+ " CalculateFlag = "
					+ "'" + escape(this.getCalculateflag()) + "'"
					+ ","
					+ " Validity = "
					+ "'" + escape(this.getValidity()) + "'"
					+ ","
					+ " Hukoubu = "
					+ "'" + escape(this.getHukoubu()) + "'"
					+ ","
					+ " Floor = "
					+ "'" + escape(this.getFloor()) + "'"
					+ ","
					+ " Buildingnumber = "
					+ "'" + escape(this.getBuildingnumber()) + "'"
					+ ","
					+ " Zhuannumber = "
					+ "'" + escape(this.getZhuannumber()) + "'"
					+ ","
					+ " Wanumber = "
					+ "'" + escape(this.getWanumber()) + "'"
					+ ","
					+ " Kitchennumber = "
					+ "'" + escape(this.getKitchennumber()) + "'"
					+ ","
					+ " Othernumber = "
					+ "'" + escape(this.getOthernumber()) + "'"
					+ ","
					+ " Phone = "
					+ "'" + escape(this.getPhone()) + "'"
					+ ","
					+ " Wubaohu = "
					+ "'" + escape(this.getWubaohu()) + "'"
					+ ","
					+ " Dibaohu = "
					+ "'" + escape(this.getDibaohu()) + "'"
					+ ","
					+ " Pinkunhu = "
					+ "'" + escape(this.getPinkunhu()) + "'"
					+ ","
					+ " Yibanhu = "
					+ "'" + escape(this.getYibanhu()) + "'"
					+ ","
					+ " Isdanhousegroup = "
					+ "'" + escape(this.getIsdanhousegroup()) + "'"
					+ ","
					+ " Notdanhousegroup = "
					+ "'" + escape(this.getNotdanhousegroup()) + "'"
					+ ","
					+ " Iskeyentitledgroup = "
					+ "'" + escape(this.getIskeyentitledgroup()) + "'"
					+ ","
					+ " Notkeyentitledgroup = "
					+ "'" + escape(this.getNotkeyentitledgroup()) + "'"
					+ ","
					+ " ReMark = "
					+ "'" + escape(this.getRemark()) + "'"
					+ " Where "
					+ "InusreListCode = "
					+ "'" + escape(this.getInusrelistcode()) + "'"
					+ " And IdCard = "
					+ "'" + escape(this.getIdcard()) + "'"
					;
		pool.update(sql);
	}
    /**
     * 以下方法为更新一条记录方法
     * 入口参数：        无
     * 出口参数：        无
     */
	public void update() throws Exception {
		// Runs update(pool) in its own transaction on a fresh NXDADataSource connection, rolling
		// back and rethrowing on any exception.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
	}
    /**
     * 以下方法为查询一条记录方法
     * 入口参数：        pool    dbpool实例
     *                  inusreListCode   清单号
     *                  idCard   身份证号
     * 出口参数：        0 查到记录，100 无记录
     */
	public int getInfo(DbPool pool, String inusreListCode, String idCard) throws Exception {
		// Stays 0 when a row is found and becomes 100 when none is, matching the codes in the
		// Javadoc above.
		int rc = 0;
		String sql = " Select * From "
					+ "HouseCpEndorChgDetail Where "
					+ "InusreListCode = "
					+ "'" + escape(inusreListCode) + "'"
					+ " And IdCard = "
					+ "'" + escape(idCard) + "'"
					;
		// Only the first row is copied into this object; if the key pair matches several rows, the
		// others are ignored.
		ResultSet rs = pool.query(sql);
		if (rs.next()){
			this.setInusrelistcode(rs.getString("inusreListCode"));
			this.setKindcode(rs.getString("kindCode"));
			this.setIndexcode(rs.getString("indexCode"));
			this.setName(rs.getString("Name"));
			this.setIdcard(rs.getString("IdCard"));
			this.setAddress(rs.getString("address"));
			this.setAreacode(rs.getString("Areacode"));
			// Numeric columns go straight into new BigDecimal, so a NULL in any of the ten numeric
			// columns throws before a return code is produced. findByConditions instead maps NULL
			// to zero through bigDecimalFormat.
			this.setRate(new BigDecimal(rs.getString("rate")));
			this.setRiskcode(rs.getString("Riskcode"));
			this.setClasscode(rs.getString("Classcode"));
			this.setShortrateflag(rs.getString("shortRateFlag"));
			this.setShortrate(new BigDecimal(rs.getString("shortRate")));
			this.setSumamount(new BigDecimal(rs.getString("sumAmount")));
			this.setSumpremium(new BigDecimal(rs.getString("sumPremium")));
			this.setFpremium(new BigDecimal(rs.getString("Fpremium")));
			this.setCentralpremium(new BigDecimal(rs.getString("Centralpremium")));
			this.setProvincepremium(new BigDecimal(rs.getString("Provincepremium")));
			this.setCitypremium(new BigDecimal(rs.getString("Citypremium")));
			this.setTownpremium(new BigDecimal(rs.getString("Townpremium")));
			this.setOtherpremium(new BigDecimal(rs.getString("Otherpremium")));
			// A java.sql.Date prints in yyyy-mm-dd form, so the string stored here matches the
			// to_date mask used by insert and update and can be written back unchanged. A NULL
			// date becomes the text null.
			this.setStartdate(rs.getDate("startDate") + "");
			this.setEnddate(rs.getDate("endDate") + "");
			this.setOpcode(rs.getString("opCode"));
			// OpTime is read here although insert and update never write it.
			this.setOptime(rs.getDate("opTime"));
			this.setCalculateflag(rs.getString("calculateFlag"));
			this.setValidity(rs.getString("validity"));
			this.setHukoubu(rs.getString("Hukoubu"));
			this.setFloor(rs.getString("Floor"));
			this.setBuildingnumber(rs.getString("Buildingnumber"));
			this.setZhuannumber(rs.getString("Zhuannumber"));
			this.setWanumber(rs.getString("Wanumber"));
			this.setKitchennumber(rs.getString("Kitchennumber"));
			this.setOthernumber(rs.getString("Othernumber"));
			this.setPhone(rs.getString("Phone"));
			this.setWubaohu(rs.getString("Wubaohu"));
			this.setDibaohu(rs.getString("Dibaohu"));
			this.setPinkunhu(rs.getString("Pinkunhu"));
			this.setYibanhu(rs.getString("Yibanhu"));
			this.setIsdanhousegroup(rs.getString("Isdanhousegroup"));
			this.setNotdanhousegroup(rs.getString("Notdanhousegroup"));
			this.setIskeyentitledgroup(rs.getString("Iskeyentitledgroup"));
			this.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup"));
			this.setRemark(rs.getString("remark"));
			rc = 0;
		} else {
			rc = 100;
		}
		// The result set is closed on both the found and the not-found path before the code is
		// returned.
		rs.close();
		return rc;
	}
    /**
     * 以下方法为查询一条记录方法
     * 入口参数：        inusreListCode   清单号
     *                  idCard   身份证号
     * 出口参数：        0 查到记录，100 无记录
     */
	public int getInfo(String inusreListCode, String idCard) throws Exception {
		int rc = 0;
		DbPool pool = new DbPool();
		String dataSource = "NXDADataSource";
		// Reads without a transaction: it delegates to getInfo(pool, ...) and passes the 0 or 100
		// result straight through, with the finally block closing the connection.
		pool.open(dataSource);
		try {
			rc = this.getInfo(pool, inusreListCode, idCard);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
		return rc;
	}
    /**
     * 以下方法为空方法，区别于Entity Schema 方法
     * 入口参数：      无
     * 出口参数：      无
     */
	public void open(String sql) {
	}
    /**
     * 以下方法为空方法，区别于Entity Schema 方法
     * 入口参数：      无
     * 出口参数：      无
     */
	public void fetch(int num) {
	}
    /**
     * 以下方法为空方法，区别于Entity Schema 方法
     * 入口参数：      无
     * 出口参数：      无
     */
	public void close() {
	}
    /**
     * 以下方法为查询满足条件记录数方法
     * 入口参数：        pool    dbpool实例
     *                  sqlString  条件字符串
     * 出口参数：        count   记录数
     */
	public int getCount(DbPool pool, String sqlString) throws Exception {
		int count = 0;
		// The argument is appended after WHERE as raw SQL, not escaped. Callers pass a bare
		// condition such as InusreListCode = 'A1' and must quote any values themselves.
		String sql = " SELECT COUNT(*) FROM HouseCpEndorChgDetail WHERE "
				+ sqlString
				;
		ResultSet rs = pool.query(sql);
		// COUNT(*) yields a single row, so count is normally set from it; the default 0 is
		// returned only if no row comes back.
		if(rs.next()){
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

    /**
     * 以下方法为查询满足条件记录数方法
     * 入口参数：        sqlString  条件字符串
     * 出口参数：        count   记录数
     */
	public int getCount(String sqlString) throws Exception {
		int count = 0;
		DbPool pool = new DbPool();
		// Opens NXDADataSource only for this count and closes it in finally whatever happens.
		pool.open("NXDADataSource");
		try {
			count = getCount(pool, sqlString);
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
     * 以下方法为查找满足条件方法
     * 入口参数：        sqlString  查询语句
     * 出口参数：        result  Vector
     */
	public Vector findByConditions(String sqlString) throws Exception,
            SQLException, NamingException {
        // Unlike getCount, sqlString here is a complete query. It must return every column read by
        // name in the pool overload, for example a Select * on this table, or getString fails on
        // the missing column.
        Vector result = new Vector();

		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		// Only SQLException and NamingException are caught explicitly; any other exception still
		// passes through finally, so the connection is closed on every path.
		try {
			result = findByConditions(pool, sqlString);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex1) {
			pool.close();
			throw ex1;
		} finally {
			pool.close();
		}
		return result;
	}
    /**
     * 以下方法为查找满足条件方法
     * 入口参数：        pool    dbpool实例
     *                  sqlString  查询语句
     * 出口参数：        result  Vector
     */
	public Vector findByConditions(DbPool pool, String sqlString) throws SQLException,
			NamingException {
		Vector result = new Vector();
		HousecpendorchgdetailSchema schema = null;
        ResultSet rs = pool.query(sqlString);
		while (rs.next()) {
			// Each row becomes a fresh HousecpendorchgdetailSchema rather than a DAO instance, so
			// the returned objects carry data only. The Vector keeps the query's row order and is
			// empty when nothing matches.
			schema = new HousecpendorchgdetailSchema();
			schema.setInusrelistcode(rs.getString("inusreListCode"));
			schema.setKindcode(rs.getString("Kindcode"));
			schema.setIndexcode(rs.getString("Indexcode"));
			// Appending an empty string turns a NULL column into the text null. The list code,
			// kind code, index code and short-rate flag are set without it, so they stay null.
			schema.setName(rs.getString("Name") + "");
			schema.setIdcard(rs.getString("Idcard") + "");
			schema.setAddress(rs.getString("Address") + "");
			schema.setAreacode(rs.getString("Areacode") + "");
			// bigDecimalFormat maps NULL or empty numeric text to zero, so a missing rate comes
			// back as 0 instead of throwing as it does in getInfo.
			schema.setRate(bigDecimalFormat(rs.getString("Rate")));
			schema.setRiskcode(rs.getString("Riskcode") + "");
			schema.setClasscode(rs.getString("Classcode") + "");
			schema.setShortrateflag(rs.getString("shortRateFlag"));
			schema.setShortrate(bigDecimalFormat(rs.getString("shortRate")));
			schema.setSumamount(bigDecimalFormat(rs.getString("Sumamount")));
			schema.setSumpremium(bigDecimalFormat(rs.getString("Sumpremium")));
			schema.setFpremium(bigDecimalFormat(rs.getString("Fpremium")));
			schema.setCentralpremium(bigDecimalFormat(rs.getString("Centralpremium")));
			schema.setProvincepremium(bigDecimalFormat(rs.getString("Provincepremium")));
			schema.setCitypremium(bigDecimalFormat(rs.getString("Citypremium")));
			schema.setTownpremium(bigDecimalFormat(rs.getString("Townpremium")));
			schema.setOtherpremium(bigDecimalFormat(rs.getString("Otherpremium")));
			// Dates are kept as yyyy-mm-dd strings, the same form getInfo produces, so they can go
			// back into insert or update.
			schema.setStartdate(rs.getDate("Startdate") + "");
			schema.setEnddate(rs.getDate("Enddate") + "");
			schema.setOpcode(rs.getString("Opcode") + "");
			schema.setOptime(rs.getDate("Optime"));
			schema.setCalculateflag(rs.getString("Calculateflag") + "");
			schema.setValidity(rs.getString("Validity") + "");
			schema.setHukoubu(rs.getString("Hukoubu") + "");
			schema.setFloor(rs.getString("Floor") + "");
			schema.setBuildingnumber(rs.getString("Buildingnumber") + "");
			schema.setZhuannumber(rs.getString("Zhuannumber") + "");
			schema.setWanumber(rs.getString("Wanumber") + "");
			schema.setKitchennumber(rs.getString("Kitchennumber") + "");
			schema.setOthernumber(rs.getString("Othernumber") + "");
			schema.setPhone(rs.getString("Phone") + "");
			schema.setWubaohu(rs.getString("Wubaohu") + "");
			schema.setDibaohu(rs.getString("Dibaohu") + "");
			schema.setPinkunhu(rs.getString("Pinkunhu") + "");
			schema.setYibanhu(rs.getString("Yibanhu") + "");
			schema.setIsdanhousegroup(rs.getString("Isdanhousegroup") + "");
			schema.setNotdanhousegroup(rs.getString("Notdanhousegroup") + "");
			schema.setIskeyentitledgroup(rs.getString("Iskeyentitledgroup") + "");
			schema.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup") + "");
			schema.setRemark(rs.getString("Remark") + "");
			result.add(schema);
		}
		rs.close();
		return result;
	}
   /**
   * 日期处理
   * */
    public Date dateFormat(String str) {
        // Starts as the current time, which is what the caller gets back if parsing fails below.
        Date dt = new Date();
        String s1 = "yyyy-MM-dd";
        DateFormat fmt = new SimpleDateFormat(s1);
        // An empty string is replaced by the fixed fallback value shown, so blank input yields
        // that default date instead of a parse failure.
        if ("".equals(str)) {
            str = "1900-1-1";
        }
        try {
            // SimpleDateFormat is lenient by default, so the pattern also accepts a single-digit
            // month and day, as in the fallback value. Text it cannot read leaves dt at the
            // current time once the stack trace is printed.
            dt = fmt.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }
    /**
   * 数字处理
   * */
    public BigDecimal bigDecimalFormat(String str) {
        String s = "";
        // Null and empty text both become "0", so the result is BigDecimal zero. "12.50" gives
        // 12.50 with its scale kept, while text that is not a number, such as "abc", makes the
        // BigDecimal constructor throw NumberFormatException.
        if (str != null && !str.equals("")) {
            s = str;
        } else {
            s = "0";
        }
        return new BigDecimal(s);
    }

    /**
     * The only treatment any value gets before it is placed between quotes in SQL.
     */
    private static String escape(Object value) {
        // String.valueOf turns null into the text null and calls toString on other objects, so
        // BigDecimal values pass through too. Each single quote is then doubled, so a value like
        // it's becomes it''s and stays inside its quoted literal.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Main Method
     */
	public static void main(String[] args) {
	}
}
