/*
 * Reads and writes rows of the HouseInsuranceList table, using the inherited schema record as the
 * row in memory. insert and update turn the record's getters into SQL text, getInfo fills this
 * record's fields from one row, and findByConditions and exportByPage build a new schema object
 * for each row returned. Most operations come in two forms: one takes a DbPool and only runs SQL
 * on it, and the other opens "NXDADataSource", wraps any write in a transaction and closes the
 * pool. To put several calls in one transaction, use the DbPool forms and begin and commit on that
 * pool yourself. Dates are sent as yyyy-mm-dd text through to_date, and amounts are read back as
 * BigDecimal.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HouseinsurancelistSchema;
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
 * Extends the schema, so its inherited getters and setters hold the row state that insert(dbpool)
 * and update(dbpool) read and that getInfo(dbpool, ...) writes.
 */
public class DBHouseInsuranceList extends HouseinsurancelistSchema {
	private static final Log logger = LogFactory
			.getLog(UIDownloadData.class);

	/**
	 * Fields start at the schema's defaults, so fill them through the setters or getInfo before
	 * calling insert or update.
	 */
	public DBHouseInsuranceList() {
	}

	/**
	 * Builds one INSERT from the current field values, with every value wrapped in quotes; a
	 * getter that returns null becomes the text null inside the quotes. Start and end dates go
	 * through to_date with yyyy-mm-dd, so getStartdate must return text such as "2020-03-01".
	 * Opcode is written but Optime is not. This method neither begins nor commits a transaction,
	 * so it runs inside whatever transaction the caller's pool has open.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the value list are paired by position, so a new column has to be
		// added to both at the same place.
		String strSQL = " Insert Into HouseInsuranceList" + " ( Inusrelistcode" + ", Kindcode"
				+ ", Indexcode" + ", Name" + ", IdCard" + ", Address"
				+ ", Areacode" + ", Rate" + ", Riskcode" + ", Classcode"
				+ ", Shortrateflag" + ", Shortrate" + ", Sumamount"
				+ ", Sumpremium" + ", Fpremium" + ", Centralpremium"
				+ ", Provincepremium" + ", Citypremium" + ", Townpremium"
				+ ", Otherpremium" + ", Startdate" + ", Enddate"
				+ ", Opcode" + ", CalculateFlag" + ", Validity"
				+ ", HUKOUBU" + ", FLOOR	" + ", BUILDINGNUMBER " + ", ZHUANNUMBER "
				+ ", WANUMBER " + ", KITCHENNUMBER	" + ", OTHERNUMBER "
				+ ", PHONE" + ", wubaohu"
				+ ", dibaohu" + ", pinkunhu" + ", yibanhu"
				+ ", isdanhousegroup" + ", notdanhousegroup"
				+ ", iskeyentitledgroup" + ", notkeyentitledgroup" + ", ReMark"
				+ ") values(" + "'" + getInusrelistcode() + "'" + "," + "'"
				+ getKindcode() + "'" + "," + "'" + getIndexcode() + "'"
				+ "," + "'" + getName() + "'" + "," + "'" + getIdcard()
				+ "'" + "," + "'" + getAddress() + "'" + "," + "'"
				+ getAreacode() + "'" + "," + "'" + getRate() + "'"
				+ "," + "'" + getRiskcode() + "'" + "," + "'"
				+ getClasscode() + "'" + "," + "'" + getShortrateflag()
				+ "'" + "," + "'" + getShortrate() + "'" + "," + "'"
				+ getSumamount() + "'" + "," + "'" + getSumpremium()
				+ "'" + "," + "'" + getFpremium() + "'" + "," + "'"
				+ getCentralpremium() + "'" + "," + "'"
				+ getProvincepremium() + "'" + "," + "'" + getCitypremium()
				+ "'" + "," + "'" + getTownpremium() + "'" + "," + "'"
				+ getOtherpremium() + "'" + "," + "to_date('"
				+ getStartdate() + "'" + "," + "'yyyy-mm-dd'" + ")" + ","
				+ "to_date('" + getEnddate() + "'" + "," + "'yyyy-mm-dd'"
				+ ")" + "," + "'" + getOpcode() + "'" + "," + "'"
				+ getCalculateflag() + "'" + "," + "'" + getValidity()
				+ "'" + "," + "'" + getHukoubu() + "'" + "," + "'" + getFloor()
				+ "'" + "," + "'" + getBuildingnumber() + "'" + "," + "'"
				+ getZhuannumber() + "'" + "," + "'" + getWanumber()
				+ "'" + "," + "'" + getKitchennumber() + "'" + "," + "'"
				+ getOthernumber() + "'" + "," + "'" + getPhone() + "'"
				+ "," + "'" + getWubaohu() + "'" + "," + "'"
				+ getDibaohu() + "'" + "," + "'" + getPinkunhu() + "'"
				+ "," + "'" + getYibanhu() + "'" + "," + "'"
				+ getIsdanhousegroup() + "'" + "," + "'"
				+ getNotdanhousegroup() + "'" + "," + "'"
				+ getIskeyentitledgroup() + "'" + "," + "'"
				+ getNotkeyentitledgroup() + "'" + "," + "'" + getRemark() + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool and runs insert(dbpool) in a single transaction that commits on success.
	 * On any exception it rolls back and rethrows the same exception, and the finally block closes
	 * the pool after either path.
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
			// Rolls back before rethrowing, so nothing from this failed transaction gets
			// committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Runs the bulk copy below on a new pool in its own transaction, with the same commit,
	 * rollback and rethrow steps as insert().
	 */
	public void insert(String tableName, String insureListCode,
			String areaCode, String riskCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool,tableName,insureListCode,areaCode,riskCode);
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
	 * Runs a single INSERT ... SELECT, so each row of tableName at the remote link becomes one
	 * list row. The insureListCode, riskCode and areaCode arguments are set the same on every
	 * copied row. Kindcode is '001', indexcode is '1', classcode is '03', the nine rate and amount
	 * columns are 0, and calculateflag and validity are '1'. The person and house columns are
	 * copied by name from the source table, which must have them. Start date, end date and opcode
	 * are left out of the column list.
	 */
	public void insert(DbPool dbpool,String tableName, String insureListCode,
			String areaCode, String riskCode) throws Exception {
		// Copies the rows of the given remote table (over the @sinodb link) into the list
		String strSQL=" insert into houseinsurancelist(inusrelistcode,kindcode,indexcode,riskcode,classcode,"+"areacode,rate,sumamount,sumpremium,fpremium,centralpremium,provincepremium,citypremium"
		+",townpremium,otherpremium,calculateflag,validity,name,idcard,address,hukoubu,floor,buildingnumber,zhuannumber,wanumber,kitchennumber,"
		+"othernumber,phone,remark,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP) "
		+" select '"+insureListCode+"',"
		+"'001','1', "+"'"+riskCode+"',"+" '03',"+"'"+areaCode+"',"+"0,0,0,0,0,0,0,0,0,'1','1',"
		+"name,idcard,address,hukoubu,floor,buildingnumber,zhuannumber,wanumber,kitchennumber,"
		+"othernumber,phone,remark,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,Iskeyentitledgroup,NOTKEYENTITLEDGROUP"
		+" from "+tableName+"@sinodb";
		
		// Prints the full statement to standard error before it runs.
		System.err.println(strSQL);
		dbpool.insert(strSQL);
		
	}

	/**
	 * Opens a pool and runs the list-wide update below in its own transaction, rolling back and
	 * rethrowing if it fails.
	 */
	public void update(String insureListCode, String rate, String shortrateflag, String shortrate
			, String startdate,String enddate, String sumamount, String sumpremium, String fpremium,
			String Centralpremium, String Provincepremium, String Citypremium, String Townpremium
			, String Otherpremium, String usercode ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool, insureListCode, rate, shortrateflag, shortrate
					, startdate, enddate, sumamount, sumpremium, fpremium, Centralpremium
					, Provincepremium, Citypremium, Townpremium, Otherpremium, usercode);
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
	 * The WHERE clause matches on InusreListCode only, so every person row in that list gets the
	 * same rate, dates, premiums and OPCODE. For example, a list "L1" with 30 rows has all 30
	 * overwritten. startdate and enddate must be yyyy-mm-dd text, and usercode is stored in
	 * OPCODE.
	 */
	public void update(DbPool dbpool, String insureListCode, String rate,String shortrateflag, String shortrate
			, String startdate,String enddate, String sumamount, String sumpremium, String fpremium,
			String Centralpremium, String Provincepremium, String Citypremium, String Townpremium
			, String Otherpremium, String usercode ) throws Exception {
		String strSQL = " Update HouseInsuranceList"+ " Set Rate = " +"'"+ rate +"'"
		+"," + " ShortRateFlag = " +"'"+ shortrateflag+"'"
		+"," + " ShortRate = " +"'"+ shortrate+"'"
		+"," + " StartDate = " +" "+ "to_date('"+startdate+"'"+","+"'yyyy-mm-dd')"
		+"," + " EndDate = " +" "+ "to_date('"+enddate+"'"+","+"'yyyy-mm-dd')"
		+"," + " SumAmount = " +"'"+ sumamount+"'"
		+"," + " SumPremium = " +"'"+ sumpremium+"'"
		+"," + " FPremium = " +"'"+ fpremium+"'"
		+"," + " Centralpremium = " +"'"+ Centralpremium+"'"
		+"," + " Provincepremium = " +"'"+ Provincepremium+"'"
		+"," + " Citypremium = " +"'"+ Citypremium+"'"
		+"," + " Townpremium = " +"'"+ Townpremium+"'"
		+"," + " OPCODE= " +"'"+ usercode+"'"
		+"," + " Otherpremium = " +"'"+ Otherpremium+"'"
		+ " Where InusreListCode = " +"'"+ insureListCode+"'";
		dbpool.update(strSQL);
	}

	/**
	 * Deletes the rows whose list code and id card both match. This pair identifies one person
	 * within a list, and the other persons in the same list are left alone.
	 */
	public void delete(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		String strSQL = " Delete From HouseInsuranceList"
				+ " Where InusreListCode = " + "'" + inusreListCode + "'"
				+ " And IdCard = " + "'" + idCard + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Opens a pool and runs delete(dbpool, ...) in its own transaction, rolling back and
	 * rethrowing on failure.
	 */
	public void delete(String inusreListCode, String idCard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode, idCard);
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
	 * Writes every non-key column from the getters to the row keyed by getInusrelistcode and
	 * getIdcard. The key columns are not in the SET list, so moving a person to a new id card
	 * takes a delete followed by an insert. Opcode is not updated here, and the dates again need
	 * yyyy-mm-dd text.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update HouseInsuranceList" + " Set KindCode = " + "'"
				+ getKindcode() + "'" + "," + " IndexCode = " + "'"
				+ getIndexcode() + "'" + "," + " Name = " + "'" + getName()
				+ "'" + "," + " Address = " + "'" + getAddress() + "'" + ","
				+ " Areacode= " + "'" + getAreacode() + "'" + ","
				+ " Rate = " + "'" + getRate() + "'" + "," + " Riskcode = "
				+ "'" + getRiskcode() + "'" + "," + " Classcode = " + "'"
				+ getClasscode() + "'" + "," + " ShortRateFlag = " + "'"
				+ getShortrateflag() + "'" + "," + " ShortRate = " + "'"
				+ getShortrate() + "'" + "," + " SumAmount = " + "'"
				+ getSumamount() + "'" + "," + " SumPremium = " + "'"
				+ getSumpremium() + "'" + "," + " FPremium = " + "'"
				+ getFpremium() + "'" + "," + " Centralpremium = " + "'"
				+ getCentralpremium() + "'" + "," + " Provincepremium = " + "'"
				+ getProvincepremium() + "'" + "," + " Citypremium = " + "'"
				+ getCitypremium() + "'" + "," + " Townpremium = " + "'"
				+ getTownpremium() + "'" + "," + " Otherpremium = " + "'"
				+ getOtherpremium() + "'" + "," + " StartDate =  " + "to_date('"
				+ getStartdate() + "'" + "," + "'yyyy-mm-dd'" + ")" + ","
				+ " EndDate =  " + "to_date('" + getEnddate() + "'" + ","
				+ "'yyyy-mm-dd'" + ")" + "," + " CalculateFlag = " + "'"
				+ getCalculateflag() +"'" + "," + " Validity = " + "'"
				+ getValidity() + "'" + "," + " Hukoubu = " + "'" + getHukoubu() + "'"
				+ ","+ " Floor = " + "'" + getFloor() + "'" + "," + " Buildingnumber = " + "'" + getBuildingnumber() + "'"
				+ "," + " Zhuannumber = " + "'" + getZhuannumber() + "'" + ","+ " Wanumber = " + "'" + getWanumber() + "'" 
				+ "," + " Kitchennumber = " + "'" + getKitchennumber() + "'"	+ "," + " Othernumber = " + "'" + getOthernumber() + "'" + ","+ " Phone = " + "'" + getPhone() + "'" + "," 
				+ " Wubaohu = "	+ "'" + getWubaohu() + "'" + "," + " Dibaohu = " + "'" + getDibaohu() + "'" + ","
				+ " Pinkunhu = " + "'" + getPinkunhu() + "'" + "," + " Yibanhu = "	+ "'" + getYibanhu() + "'" 
				+ "," + " Isdanhousegroup = " + "'" + getIsdanhousegroup() + "'" + ","
				+ " Notdanhousegroup = " + "'" + getNotdanhousegroup() + "'" + "," + " Iskeyentitledgroup = "	+ "'" + getIskeyentitledgroup() + "'" 
				+ "," + " Notkeyentitledgroup = " + "'" + getNotkeyentitledgroup() + "'" 
				+ "," + " ReMark = " + "'" + getRemark() + "'"
				+ " Where InusreListCode = " + "'" + getInusrelistcode() + "'" + " And IdCard = " + "'" + getIdcard() + "'";
		
		dbpool.update(strSQL);
	}

	/**
	 * Opens a pool and runs update(dbpool) in its own transaction, rolling back and rethrowing on
	 * failure.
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
	 * Loads the row with this list code and id card into this object's own fields. It returns 0
	 * when a row is found and 100 when none is found, and in the second case no field is changed.
	 * Numeric columns are parsed with new BigDecimal(String), which throws NullPointerException if
	 * the column is NULL.
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From HouseInsuranceList"
				+ " Where InusreListCode = " + "'" + inusreListCode + "'"
				+ " And IdCard = " + "'" + idCard + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// If more than one row matches, only the first row returned is used.
		if (resultSet.next()) {
			setInusrelistcode(resultSet.getString("inusreListCode"));
			setKindcode(resultSet.getString("kindCode"));
			setIndexcode(resultSet.getString("indexCode"));
			setName(resultSet.getString("Name"));
			setIdcard(resultSet.getString("IdCard"));
			setAddress(resultSet.getString("address"));
			setAreacode(resultSet.getString("areacode"));
			setRate(new BigDecimal(resultSet.getString("rate")));
			setRiskcode(resultSet.getString("Riskcode"));
			setClasscode(resultSet.getString("Classcode"));
			setShortrateflag(resultSet.getString("shortRateFlag"));
			setShortrate(new BigDecimal(resultSet.getString("shortRate")));
			setSumamount(new BigDecimal(resultSet.getString("sumAmount")));
			setSumpremium(new BigDecimal(resultSet.getString("sumPremium")));
			setFpremium(new BigDecimal(resultSet.getString("sumPremium")));
			setCentralpremium(new BigDecimal(resultSet.getString("Centralpremium")));
			setProvincepremium(new BigDecimal(resultSet.getString("Provincepremium")));
			setCitypremium(new BigDecimal(resultSet.getString("Citypremium")));
			setTownpremium(new BigDecimal(resultSet.getString("Townpremium")));
			setOtherpremium(new BigDecimal(resultSet.getString("Otherpremium")));
			// The java.sql.Date from getDate is turned into a string by concatenation, giving
			// yyyy-mm-dd text, or the text "null" when the column is NULL.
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
			setWubaohu(resultSet.getString("Wubaohu"));
			setDibaohu(resultSet.getString("Dibaohu"));
			setPinkunhu(resultSet.getString("Pinkunhu"));
			setYibanhu(resultSet.getString("Yibanhu"));
			setIsdanhousegroup(resultSet.getString("Isdanhousegroup"));
			setNotdanhousegroup(resultSet.getString("Notdanhousegroup"));
			setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup"));
			setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup"));
			setRemark(resultSet.getString("remark"));
			intResult = 0;
		} else {
			// Callers tell "not found" apart from 0 by this value; the method itself throws no
			// exception for a missing row.
			intResult = 100;
		}
		// The result set is closed on both the found and the not-found path before the code
		// returns.
		resultSet.close();
		return intResult;
	}

	/**
	 * This read runs without a transaction. The pool is closed whether or not the query throws.
	 */
	public int getInfo(String inusreListCode, String idCard) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusreListCode, idCard);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies here, so calling them has no effect.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE as it is given, so it must be a complete condition such as
	 * InusreListCode = 'L1'. The method returns the COUNT(*) value, or 0 if the query returns no
	 * row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM HouseInsuranceList WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count. The pool is closed after success or after an exception.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * strSQL must be a complete SELECT, not a WHERE fragment, and its columns must include every
	 * name read in findByConditions(dbpool, ...). SQLException and NamingException close the pool
	 * and are rethrown. Any other exception still passes through the finally close.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {

			dbpool.close();
			throw ex;
		} catch (NamingException nx) {

			dbpool.close();
			throw nx;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Builds a new schema object for each row, so this object's own fields are never touched. Many
	 * string columns are concatenated with "", which turns a NULL into the text "null", while
	 * Kindcode, Indexcode and shortRateFlag stay null. Amounts go through bigDecimalFormat, so a
	 * NULL amount becomes 0. A query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		HouseinsurancelistSchema houseinsurancelistSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			houseinsurancelistSchema = new HouseinsurancelistSchema();
			houseinsurancelistSchema.setInusrelistcode(resultSet
					.getString("inusreListCode"));
			houseinsurancelistSchema.setKindcode(resultSet.getString("Kindcode"));
			houseinsurancelistSchema.setIndexcode(resultSet.getString("Indexcode"));
			houseinsurancelistSchema.setName(resultSet.getString("Name") + "");
			houseinsurancelistSchema.setIdcard(resultSet.getString("Idcard") + "");
			houseinsurancelistSchema.setAddress(resultSet.getString("Address") + "");
			houseinsurancelistSchema.setAreacode(resultSet.getString("Areacode") + "");
			houseinsurancelistSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
			houseinsurancelistSchema.setRiskcode(resultSet.getString("Riskcode") + "");
			houseinsurancelistSchema.setClasscode(resultSet.getString("Classcode") + "");
			houseinsurancelistSchema.setShortrateflag(resultSet
					.getString("shortRateFlag"));
			houseinsurancelistSchema.setShortrate(bigDecimalFormat(resultSet.getString("shortRate")));
			houseinsurancelistSchema.setSumamount(bigDecimalFormat(resultSet.getString("Sumamount")));
			houseinsurancelistSchema.setSumpremium(bigDecimalFormat(resultSet.getString("Sumpremium")));
			houseinsurancelistSchema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
			houseinsurancelistSchema.setCentralpremium(bigDecimalFormat(resultSet.getString("Centralpremium")));
			houseinsurancelistSchema.setProvincepremium(bigDecimalFormat(resultSet.getString("Provincepremium")));
			houseinsurancelistSchema.setCitypremium(bigDecimalFormat(resultSet.getString("Citypremium")));
			houseinsurancelistSchema.setTownpremium(bigDecimalFormat(resultSet.getString("Townpremium")));
			houseinsurancelistSchema.setOtherpremium(bigDecimalFormat(resultSet.getString("Otherpremium")));
			houseinsurancelistSchema.setStartdate(resultSet
					.getDate("Startdate") + "");
			houseinsurancelistSchema.setEnddate(resultSet.getDate("Enddate")
					+ "");
			houseinsurancelistSchema.setOpcode(resultSet.getString("Opcode") + "");
			houseinsurancelistSchema.setOptime(resultSet.getDate("Optime"));
			houseinsurancelistSchema.setCalculateflag(resultSet
					.getString("Calculateflag") + "");
			houseinsurancelistSchema.setValidity(resultSet
					.getString("Validity") + "");
			houseinsurancelistSchema.setHukoubu(resultSet
					.getString("Hukoubu") + "");
			houseinsurancelistSchema.setFloor(resultSet
					.getString("Floor") + "");
			houseinsurancelistSchema.setBuildingnumber(resultSet
					.getString("Buildingnumber") + "");
			houseinsurancelistSchema.setZhuannumber(resultSet
					.getString("Zhuannumber") + ""); 
			houseinsurancelistSchema.setWanumber(resultSet
					.getString("Wanumber") + "");
			houseinsurancelistSchema.setKitchennumber(resultSet
					.getString("Kitchennumber") + "");
			houseinsurancelistSchema.setOthernumber(resultSet
					.getString("Othernumber") + "");
			houseinsurancelistSchema.setPhone(resultSet
					.getString("Phone") + "");
			houseinsurancelistSchema.setRemark(resultSet
					.getString("Remark") + "");
			houseinsurancelistSchema.setWubaohu(resultSet.getString("Wubaohu") + "");
			houseinsurancelistSchema.setDibaohu(resultSet.getString("Dibaohu") + "");
			houseinsurancelistSchema.setPinkunhu(resultSet.getString("Pinkunhu") + "");
			houseinsurancelistSchema.setYibanhu(resultSet.getString("Yibanhu") + "");
			houseinsurancelistSchema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup") + "");
			houseinsurancelistSchema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup") + "");
			houseinsurancelistSchema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup") + "");
			houseinsurancelistSchema.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup") + "");
			vector.add(houseinsurancelistSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Returns rows rowNumS through rowNumE of one list, counting from 1 and including both ends,
	 * in id card order. For example, rowNumS=101 and rowNumE=200 keeps rownum <= 200 in the middle
	 * query, then id >= 101 in the outer query, giving 100 rows. The ordering sits in the
	 * innermost subquery so that rownum is assigned after the sort.
	 */
	public Vector exportByPage(DbPool dbpool, String iInusreListCode,
			int rowNumS, int rowNumE) throws SQLException, NamingException {
		String strSqlStatement = "";
		Vector vector = new Vector();
		HouseinsurancelistSchema houseinsurancelistSchema = null;
		// Oracle rownum paging over the list ordered by id card
		strSqlStatement = "select * from(select rownum id,t.* from " + "(select * "
				+ "from houseinsurancelist" + " where inusrelistcode='"
				+ iInusreListCode + "' order by idcard" 
				+ ")t where rownum <=" + rowNumE + ") " + "where id>="
				+ rowNumS;
		ResultSet resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			houseinsurancelistSchema = new HouseinsurancelistSchema();
			houseinsurancelistSchema.setInusrelistcode(resultSet
					.getString("inusreListCode"));
			houseinsurancelistSchema.setKindcode(resultSet.getString("Kindcode"));
			houseinsurancelistSchema.setIndexcode(resultSet.getString("Indexcode"));
			houseinsurancelistSchema.setName(resultSet.getString("Name"));
			// Each of the two checks below removes at most one leading character and then trims.
			// For example, ",，123" becomes "，123" after the first check and "123" after the
			// second.
			String Idcard=resultSet.getString("Idcard");
			// Strip a leading ASCII or full-width comma
			if (Idcard.startsWith(",")) {
				Idcard=Idcard.substring(1);
				Idcard=Idcard.trim();
			}
			if (Idcard.startsWith("，")) {
				Idcard=Idcard.substring(1);
				Idcard=Idcard.trim();
			}
			houseinsurancelistSchema.setIdcard(Idcard);
			houseinsurancelistSchema.setAddress(resultSet.getString("Address"));
			// Unlike findByConditions, Name, Address and the house count columns are passed
			// through unchanged here, so a NULL stays null instead of becoming "null".
			houseinsurancelistSchema.setAreacode(resultSet.getString("Areacode") + "");
			houseinsurancelistSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
			houseinsurancelistSchema.setRiskcode(resultSet.getString("Riskcode") + "");
			houseinsurancelistSchema.setClasscode(resultSet.getString("Classcode") + "");
			houseinsurancelistSchema.setShortrateflag(resultSet
					.getString("shortRateFlag"));
			houseinsurancelistSchema.setShortrate(bigDecimalFormat(resultSet.getString("shortRate")));
			houseinsurancelistSchema.setSumamount(bigDecimalFormat(resultSet.getString("Sumamount")));
			houseinsurancelistSchema.setSumpremium(bigDecimalFormat(resultSet.getString("Sumpremium")));
			houseinsurancelistSchema.setFpremium(bigDecimalFormat(resultSet.getString("Fpremium")));
			houseinsurancelistSchema.setCentralpremium(bigDecimalFormat(resultSet.getString("Centralpremium")));
			houseinsurancelistSchema.setProvincepremium(bigDecimalFormat(resultSet.getString("Provincepremium")));
			houseinsurancelistSchema.setCitypremium(bigDecimalFormat(resultSet.getString("Citypremium")));
			houseinsurancelistSchema.setTownpremium(bigDecimalFormat(resultSet.getString("Townpremium")));
			houseinsurancelistSchema.setOtherpremium(bigDecimalFormat(resultSet.getString("Otherpremium")));
			houseinsurancelistSchema.setStartdate(resultSet
					.getDate("Startdate") + "");
			houseinsurancelistSchema.setEnddate(resultSet.getDate("Enddate")
					+ "");
			houseinsurancelistSchema.setOpcode(resultSet.getString("Opcode") + "");
			houseinsurancelistSchema.setOptime(resultSet.getDate("Optime"));
			houseinsurancelistSchema.setCalculateflag(resultSet
					.getString("Calculateflag") + "");
			houseinsurancelistSchema.setValidity(resultSet
					.getString("Validity") + "");
			houseinsurancelistSchema.setHukoubu(resultSet
					.getString("Hukoubu") + "");
			houseinsurancelistSchema.setFloor(resultSet
					.getString("Floor"));
			houseinsurancelistSchema.setBuildingnumber(resultSet
					.getString("Buildingnumber"));
			houseinsurancelistSchema.setZhuannumber(resultSet
					.getString("Zhuannumber"));
			houseinsurancelistSchema.setWanumber(resultSet
					.getString("Wanumber"));
			houseinsurancelistSchema.setKitchennumber(resultSet
					.getString("Kitchennumber"));
			houseinsurancelistSchema.setOthernumber(resultSet
					.getString("Othernumber")); 
			houseinsurancelistSchema.setPhone(resultSet
					.getString("Phone")); 
			houseinsurancelistSchema.setRemark(resultSet
					.getString("Remark") );
			
			// For the eight group columns, a NULL is replaced by a single space, so the exported
			// values are never null.
			houseinsurancelistSchema.setWubaohu(resultSet.getString("Wubaohu")==null?" ":resultSet.getString("Wubaohu")); 
			houseinsurancelistSchema.setDibaohu(resultSet.getString("Dibaohu")==null?" ":resultSet.getString("Dibaohu")); 
			houseinsurancelistSchema.setPinkunhu(resultSet.getString("Pinkunhu")==null?" ":resultSet.getString("Pinkunhu")); 
			houseinsurancelistSchema.setYibanhu(resultSet.getString("Yibanhu")==null?" ":resultSet.getString("Yibanhu")); 
			houseinsurancelistSchema.setIsdanhousegroup(resultSet.getString("Isdanhousegroup")==null?" ":resultSet.getString("Isdanhousegroup")); 
			houseinsurancelistSchema.setNotdanhousegroup(resultSet.getString("Notdanhousegroup")==null?" ":resultSet.getString("Notdanhousegroup")); 
			houseinsurancelistSchema.setIskeyentitledgroup(resultSet.getString("Iskeyentitledgroup")==null?" ":resultSet.getString("Iskeyentitledgroup")); 
			houseinsurancelistSchema.setNotkeyentitledgroup(resultSet.getString("Notkeyentitledgroup")==null?" ":resultSet.getString("Notkeyentitledgroup")); 
			 
			vector.add(houseinsurancelistSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Parses yyyy-MM-dd text, and an empty string becomes 1900-1-1, which the lenient parser
	 * accepts. If the text cannot be parsed, the stack trace is printed and the current time from
	 * the initial new Date() is returned. A null argument fails the empty check and reaches parse,
	 * which throws rather than raising ParseException.
	 */
	public Date dateFormat(String str) {
		Date dt = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		if ("".equals(str)) {
			str = "1900-1-1";
		}
		try {
			dt = format.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * Turns null or an empty string into 0 and parses anything else with new BigDecimal. For
	 * example, "12.50" becomes 12.50 with scale 2, while text such as "abc" throws
	 * NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String str) {
		String strTemp = "";
		if (str == null || str.equals("")) {
			strTemp = "0";
		} else {
			strTemp = str;
		}
		return new BigDecimal(strTemp);
	}

	/**
	 * Empty entry point, so running this class as a program does nothing.
	 */
	public static void main(String[] args) {

	}

}
