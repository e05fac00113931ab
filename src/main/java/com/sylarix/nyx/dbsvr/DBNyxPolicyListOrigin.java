/*
 * Stores and loads rows of the NyxPolicyListOrigin table through a DbPool, moving column values to
 * and from the fields inherited from the schema bean. Most operations come in two forms: one takes
 * the caller's DbPool and only prepares, binds, executes and closes its statement, and the other
 * opens its own pool on the NXDADataSource name, calls the first, and closes the pool. Only the
 * insert, delete and update wrappers run inside a transaction of their own. Delete, update and the
 * single-row read all locate a row by the same four columns: InusreListCode, BusinessNo, KindCode
 * and ItemCode. Numeric fields are bound as text on the way in and parsed back into BigDecimal on
 * the way out.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxPolicyListOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean, so insert and update read the fields a caller has set on this object,
 * and getInfo fills those same fields. findByConditions instead returns new plain schema instances
 * and leaves this object unchanged.
 */
public class DBNyxPolicyListOrigin extends NyxPolicyListOriginSchema {
	/**
	 * 向表里插入一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Column names and placeholders must stay aligned by position: 57 columns, with the 30th
		// (StartDate) and 31st (EndDate) wrapped in to_date with the yyyy-mm-dd pattern. Adding a
		// column means adding its name, a placeholder at the same position and a setString call at
		// the matching index below.
		String strSQL = new StringBuilder().append(" Insert Into NyxPolicyListOrigin")
			.append("( ")
			.append("InusreListCode, BusinessNo, KindCode, ItemCode, IndexCode, ")
			.append("Fcode, Fname, ZhiBuKa, Phone, Bank, ")
			.append("BankCard, InsureNumber, BreedingAreaCode, Species, BreedingKind, ")
			.append("BreedingNumber, BreedingAreaName, SettleNumber, ClassCode, RiskCode, ")
			.append("FareaCode, TaxArea, InsureArea, Amount, Rate, ")
			.append("ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, ")
			.append("EndDate, StartTime, EndTime, CalculateFlag, OpCode, ")
			.append("Validity, Remark, Fpremium, TeamName, CentralPremium, ")
			.append("ProvincePremium, CityPremium, TownPremium, OtherPremium, AreaNumber, ")
			.append("FieldSource, LitterArea, AtArea, MulchDate, MulchType, ")
			.append("WARRANT, FIDCARD, ")
			.append("Temp1, Temp2, Temp3, Temp4, Temp5")
			.append(") ")
			.append("values(")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("to_date(?").append(",").append("'yyyy-mm-dd')").append(",")
			.append("to_date(?").append(",").append("'yyyy-mm-dd')").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?").append(",")
			.append("?")
			.append(")").toString();
		// The prepared statement is held inside dbpool, so the setString calls and the execute
		// below act on it and must come after this call and before closePreparedStatement.
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getInusreListCode());
		dbpool.setString(2, getBusinessNo());
		dbpool.setString(3, getKindCode());
		dbpool.setString(4, getItemCode());
		dbpool.setString(5, getIndexCode());
		dbpool.setString(6, getFcode());
		dbpool.setString(7, getFname());
		dbpool.setString(8, getZhiBuKa());
		dbpool.setString(9, getPhone());
		dbpool.setString(10, getBank());
		dbpool.setString(11, getBankCard());
		// Numeric fields are bound through String.valueOf, so each column receives the text form
		// of the value and the database converts it.
		dbpool.setString(12, String.valueOf(getInsureNumber()));
		dbpool.setString(13, getBreedingAreaCode());
		dbpool.setString(14, getSpecies());
		dbpool.setString(15, getBreedingKind());
		dbpool.setString(16, String.valueOf(getBreedingNumber()));
		dbpool.setString(17, getBreedingAreaName());
		dbpool.setString(18, String.valueOf(getSettleNumber()));
		dbpool.setString(19, getClassCode());
		dbpool.setString(20, getRiskCode());
		dbpool.setString(21, getFareaCode());
		dbpool.setString(22, String.valueOf(getTaxArea()));
		dbpool.setString(23, String.valueOf(getInsureArea()));
		dbpool.setString(24, String.valueOf(getAmount()));
		dbpool.setString(25, String.valueOf(getRate()));
		dbpool.setString(26, getShortRateFlag());
		dbpool.setString(27, String.valueOf(getShortRate()));
		dbpool.setString(28, String.valueOf(getSumAmount()));
		dbpool.setString(29, String.valueOf(getSumPremium()));
		// Index 30 feeds the first to_date placeholder, so this string must follow the yyyy-mm-dd
		// pattern or the insert fails. getInfo produces text in that form because
		// java.sql.Date.toString uses it.
		dbpool.setString(30, getStartDate());
		dbpool.setString(31, getEndDate());
		// StartTime and EndTime are plain placeholders, so they are stored as given with no date
		// conversion.
		dbpool.setString(32, getStartTime());
		dbpool.setString(33, getEndTime());
		dbpool.setString(34, getCalculateFlag());
		dbpool.setString(35, getOpCode());
		dbpool.setString(36, getValidity());
		dbpool.setString(37, getRemark());
		dbpool.setString(38, String.valueOf(getFpremium()));
		dbpool.setString(39, getTeamName());
		dbpool.setString(40, String.valueOf(getCentralPremium()));
		dbpool.setString(41, String.valueOf(getProvincePremium()));
		dbpool.setString(42, String.valueOf(getCityPremium()));
		dbpool.setString(43, String.valueOf(getTownPremium()));
		dbpool.setString(44, String.valueOf(getOtherPremium()));
		dbpool.setString(45, String.valueOf(getAreaNumber()));
		dbpool.setString(46, getFieldSource());
		dbpool.setString(47, getLitterArea());
		dbpool.setString(48, getAtArea());
		dbpool.setString(49, getMulchDate());
		dbpool.setString(50, getMulchType());
		dbpool.setString(51, getWARRANT());
		// The column is FIDCARD, while the getter is spelled getFIdCard. Index 52 matches
		// FIDCARD's position in the column list.
		dbpool.setString(52, getFIdCard());
		dbpool.setString(53, getTemp1());
		dbpool.setString(54, getTemp2());
		dbpool.setString(55, getTemp3());
		dbpool.setString(56, getTemp4());
		dbpool.setString(57, getTemp5());
		// Only the statement is closed here. The connection and its transaction stay with the
		// caller, who must commit or roll back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 没有事务的情况下插入一条记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a pool of its own, so the insert commits on its own and does not join any
		// transaction the caller holds.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The transaction starts before the insert, so a failure inside insert(dbpool) can
			// still be rolled back in the catch below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			// close is reached again in finally on every path, so this wrapper relies on
			// DbPool.close being callable more than once.
			dbpool.close();
		} catch (Exception ex) {
			// The rollback discards the partial work, and then the original exception is rethrown
			// to the caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *删除一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode ) throws Exception {
		// A row is deleted only when all four key columns match. If nothing matches, the update
		// count returned by executePreparedUpdate is ignored and no error is raised.
		String strSQL = new StringBuilder().append(" Delete From NyxPolicyListOrigin")
			.append(" Where InusreListCode = ").append("?")
			.append(" And BusinessNo = ").append("?")
			.append(" And KindCode = ").append("?")
			.append(" And ItemCode = ").append("?").toString();
		dbpool.prepareInnerStatement(strSQL);
		// The binding order follows the Where clause: list code, business number, kind code, item
		// code.
		dbpool.setString(1, strInusreListCode);
		dbpool.setString(2, strBusinessNo);
		dbpool.setString(3, strKindCode);
		dbpool.setString(4, strItemCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 没有事务的情况下删除一条纪录
	 * @throws Exception
	 */
	public void delete(String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode) throws Exception {
		// Same pattern as the insert wrapper: begin, delegate, commit, or roll back and rethrow on
		// any exception.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool,strInusreListCode,strBusinessNo,strKindCode,strItemCode);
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
	 *修改单条纪录
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All 57 columns are set, including the four key columns, and the Where clause then
		// matches the same four columns. Because both sets of values come from the same getters,
		// the key is rewritten with its current value, so this method cannot move a row to a new
		// key.
		String strSQL = new StringBuilder().append(" Update NyxPolicyListOrigin")
			.append(" Set")
			.append(" InusreListCode = ").append("?").append(",")
			.append(" BusinessNo = ").append("?").append(",")
			.append(" KindCode = ").append("?").append(",")
			.append(" ItemCode = ").append("?").append(",")
			.append(" IndexCode = ").append("?").append(",")
			.append(" Fcode = ").append("?").append(",")
			.append(" Fname = ").append("?").append(",")
			.append(" ZhiBuKa = ").append("?").append(",")
			.append(" Phone = ").append("?").append(",")
			.append(" Bank = ").append("?").append(",")
			.append(" BankCard = ").append("?").append(",")
			.append(" InsureNumber = ").append("?").append(",")
			.append(" BreedingAreaCode = ").append("?").append(",")
			.append(" Species = ").append("?").append(",")
			.append(" BreedingKind = ").append("?").append(",")
			.append(" BreedingNumber = ").append("?").append(",")
			.append(" BreedingAreaName = ").append("?").append(",")
			.append(" SettleNumber = ").append("?").append(",")
			.append(" ClassCode = ").append("?").append(",")
			.append(" RiskCode = ").append("?").append(",")
			.append(" FareaCode = ").append("?").append(",")
			.append(" TaxArea = ").append("?").append(",")
			.append(" InsureArea = ").append("?").append(",")
			.append(" Amount = ").append("?").append(",")
			.append(" Rate = ").append("?").append(",")
			.append(" ShortRateFlag = ").append("?").append(",")
			.append(" ShortRate = ").append("?").append(",")
			.append(" SumAmount = ").append("?").append(",")
			.append(" SumPremium = ").append("?").append(",")
			.append(" StartDate = ").append("?").append(",")
			.append(" EndDate = ").append("?").append(",")
			.append(" StartTime = ").append("?").append(",")
			.append(" EndTime = ").append("?").append(",")
			.append(" CalculateFlag = ").append("?").append(",")
			.append(" OpCode = ").append("?").append(",")
			.append(" Validity = ").append("?").append(",")
			.append(" Remark = ").append("?").append(",")
			.append(" Fpremium = ").append("?").append(",")
			.append(" TeamName = ").append("?").append(",")
			.append(" CentralPremium = ").append("?").append(",")
			.append(" ProvincePremium = ").append("?").append(",")
			.append(" CityPremium = ").append("?").append(",")
			.append(" TownPremium = ").append("?").append(",")
			.append(" OtherPremium = ").append("?").append(",")
			.append(" AreaNumber = ").append("?").append(",")
			.append(" FieldSource = ").append("?").append(",")
			.append(" LitterArea = ").append("?").append(",")
			.append(" AtArea = ").append("?").append(",")
			.append(" MulchDate = ").append("?").append(",")
			.append(" MulchType = ").append("?").append(",")
			.append(" WARRANT = ").append("?").append(",")
			.append(" FIDCARD = ").append("?").append(",")
			.append(" Temp1 = ").append("?").append(",")
			.append(" Temp2 = ").append("?").append(",")
			.append(" Temp3 = ").append("?").append(",")
			.append(" Temp4 = ").append("?").append(",")
			.append(" Temp5 = ").append("?")
			.append(" Where InusreListCode = ").append("?")
			.append(" And BusinessNo = ").append("?")
			.append(" And KindCode = ").append("?")
			.append(" And ItemCode = ").append("?").toString();
		dbpool.prepareInnerStatement(strSQL);
		// Indices 1 to 57 follow the Set list, which has the same order as the insert column list.
		dbpool.setString(1, getInusreListCode());
		dbpool.setString(2, getBusinessNo());
		dbpool.setString(3, getKindCode());
		dbpool.setString(4, getItemCode());
		dbpool.setString(5, getIndexCode());
		dbpool.setString(6, getFcode());
		dbpool.setString(7, getFname());
		dbpool.setString(8, getZhiBuKa());
		dbpool.setString(9, getPhone());
		dbpool.setString(10, getBank());
		dbpool.setString(11, getBankCard());
		dbpool.setString(12, String.valueOf(getInsureNumber()));
		dbpool.setString(13, getBreedingAreaCode());
		dbpool.setString(14, getSpecies());
		dbpool.setString(15, getBreedingKind());
		dbpool.setString(16, String.valueOf(getBreedingNumber()));
		dbpool.setString(17, getBreedingAreaName());
		dbpool.setString(18, String.valueOf(getSettleNumber()));
		dbpool.setString(19, getClassCode());
		dbpool.setString(20, getRiskCode());
		dbpool.setString(21, getFareaCode());
		dbpool.setString(22, String.valueOf(getTaxArea()));
		dbpool.setString(23, String.valueOf(getInsureArea()));
		dbpool.setString(24, String.valueOf(getAmount()));
		dbpool.setString(25, String.valueOf(getRate()));
		dbpool.setString(26, getShortRateFlag());
		dbpool.setString(27, String.valueOf(getShortRate()));
		dbpool.setString(28, String.valueOf(getSumAmount()));
		dbpool.setString(29, String.valueOf(getSumPremium()));
		// StartDate and EndDate have no to_date here, so the database applies its own text-to-date
		// conversion.
		dbpool.setString(30, getStartDate());
		dbpool.setString(31, getEndDate());
		dbpool.setString(32, getStartTime());
		dbpool.setString(33, getEndTime());
		dbpool.setString(34, getCalculateFlag());
		dbpool.setString(35, getOpCode());
		dbpool.setString(36, getValidity());
		dbpool.setString(37, getRemark());
		dbpool.setString(38, String.valueOf(getFpremium()));
		dbpool.setString(39, getTeamName());
		dbpool.setString(40, String.valueOf(getCentralPremium()));
		dbpool.setString(41, String.valueOf(getProvincePremium()));
		dbpool.setString(42, String.valueOf(getCityPremium()));
		dbpool.setString(43, String.valueOf(getTownPremium()));
		dbpool.setString(44, String.valueOf(getOtherPremium()));
		dbpool.setString(45, String.valueOf(getAreaNumber()));
		dbpool.setString(46, getFieldSource());
		dbpool.setString(47, getLitterArea());
		dbpool.setString(48, getAtArea());
		dbpool.setString(49, getMulchDate());
		dbpool.setString(50, getMulchType());
		dbpool.setString(51, getWARRANT());
		dbpool.setString(52, getFIdCard());
		dbpool.setString(53, getTemp1());
		dbpool.setString(54, getTemp2());
		dbpool.setString(55, getTemp3());
		dbpool.setString(56, getTemp4());
		dbpool.setString(57, getTemp5());
		// Indices 58 to 61 fill the Where clause. They repeat the getters used at indices 1 to 4,
		// so the row updated is the one whose key equals the bean's current key.
		dbpool.setString(58, getInusreListCode());
		dbpool.setString(59, getBusinessNo());
		dbpool.setString(60, getKindCode());
		dbpool.setString(61, getItemCode());
		// If no row has that key, zero rows change and nothing here reports it.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 没有事务的情况下修改一条纪录
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Wraps update(dbpool) in a transaction of its own: begin, update, commit, or roll back
		// and rethrow.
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
	 * 获取一条记录
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool,	String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode ) throws Exception {

		// Returns 0 when a row was found and loaded into this object, and 100 when no row matched.
		int result = 0;

		//Select Clouse
		String strSQL = new StringBuilder().append(" Select * From NyxPolicyListOrigin")
			.append(" Where InusreListCode = ").append("?")
			.append(" And BusinessNo = ").append("?")
			.append(" And KindCode = ").append("?")
			.append(" And ItemCode = ").append("?").toString();
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, strInusreListCode);
		dbpool.setString(2, strBusinessNo);
		dbpool.setString(3, strKindCode);
		dbpool.setString(4, strItemCode);
		// Select * returns every column, and each column is read below by name.
		ResultSet res = dbpool.executePreparedQuery();

		// Only the first matching row is read. If several rows shared the key, the rest would be
		// ignored.
		if (res.next()) {
			//DB -> JavaBean
			setInusreListCode(res.getString("inusreListCode"));
			setBusinessNo(res.getString("businessNo"));
			setKindCode(res.getString("kindCode"));
			setItemCode(res.getString("itemCode"));
			setIndexCode(res.getString("indexCode"));
			setFcode(res.getString("fcode"));
			setFname(res.getString("fname"));
			setZhiBuKa(res.getString("zhiBuKa"));
			setPhone(res.getString("phone"));
			setBank(res.getString("bank"));
			setBankCard(res.getString("bankCard"));
			// new BigDecimal needs non-null numeric text, so a NULL in this column raises
			// NullPointerException and bad text raises NumberFormatException. The premium columns
			// below go through bigDecimalFormat instead, which turns NULL or empty into zero.
			setInsureNumber(new BigDecimal(res.getString("insureNumber")));
			setBreedingAreaCode(res.getString("breedingAreaCode"));
			setSpecies(res.getString("species"));
			setBreedingKind(res.getString("breedingKind"));
			setBreedingNumber(new BigDecimal(res.getString("breedingNumber")));
			setBreedingAreaName(res.getString("breedingAreaName"));
			setSettleNumber(new BigDecimal(res.getString("settleNumber")));
			setClassCode(res.getString("classCode"));
			setRiskCode(res.getString("riskCode"));
			setFareaCode(res.getString("fareaCode"));
			setTaxArea(new BigDecimal(res.getString("taxArea")));
			setInsureArea(new BigDecimal(res.getString("insureArea")));
			setAmount(new BigDecimal(res.getString("amount")));
			setRate(new BigDecimal(res.getString("rate")));
			setShortRateFlag(res.getString("shortRateFlag"));
			setShortRate(new BigDecimal(res.getString("shortRate")));
			setSumAmount(new BigDecimal(res.getString("sumAmount")));
			setSumPremium(new BigDecimal(res.getString("sumPremium")));
			// getDate gives a java.sql.Date whose text is yyyy-mm-dd. A NULL date is appended as
			// the four letters null, not stored as a null field.
			setStartDate(new StringBuilder().append(res.getDate("startDate")).toString());
			setEndDate(new StringBuilder().append(res.getDate("endDate")).toString());
			setStartTime(res.getString("startTime"));
			setEndTime(res.getString("endTime"));
			setCalculateFlag(res.getString("calculateFlag"));
			setOpCode(res.getString("opCode"));
			setValidity(res.getString("validity"));
			setRemark(res.getString("remark"));
			// Missing or empty premium values load as BigDecimal zero; for example, NULL in
			// fPremium gives 0.
			setFpremium(bigDecimalFormat(res.getString("fPremium")));
			setTeamName(res.getString("teamName"));
			setCentralPremium(bigDecimalFormat(res.getString("CentralPremium")));
			setProvincePremium(bigDecimalFormat(res.getString("ProvincePremium")));
			setCityPremium(bigDecimalFormat(res.getString("CityPremium")));
			setTownPremium(bigDecimalFormat(res.getString("TownPremium")));
			setOtherPremium(bigDecimalFormat(res.getString("OtherPremium")));
			setAreaNumber(new BigDecimal(res.getString("areaNumber")));
			setFieldSource(res.getString("fieldSource"));
			setLitterArea(res.getString("litterArea"));
			setAtArea(res.getString("atArea"));
			setMulchDate(res.getString("mulchDate"));
			setMulchType(res.getString("mulchType"));
			setWARRANT(res.getString("wARRANT"));
			setTemp1(res.getString("temp1"));
			setTemp2(res.getString("temp2"));
			setTemp3(res.getString("temp3"));
			setTemp4(res.getString("temp4"));
			setTemp5(res.getString("temp5"));
			// FIDCARD is read after the Temp columns. Each setter is independent, so this order
			// has no effect.
			this.setFIdCard(res.getString("FIDCARD"));
			result = 0;
		} else {
			// On no match, none of the bean's fields are touched, so they keep whatever values
			// they held before the call.
			result = 100; // No Data Found
		}
		// The result set and the statement are closed, but the pool stays open for the caller.
		res.close();
		dbpool.closePreparedStatement();

		//返回值
		return result;
	}

	/**
	 * 没有事务的情况下获取一条纪录（即只用来读取数据库）
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String strInusreListCode, String strBusinessNo,
			String strKindCode, String strItemCode) throws Exception {
		// A read needs no transaction. Unlike the other wrappers, this one resolves the data
		// source name through SysConst.getProperty instead of passing the literal name to open.
		int result = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("NXDADataSource");
		dbpool.open(strDataSource);
		try {
			// Returns the 0 or 100 status from the pooled version unchanged. Exceptions close the
			// pool and are rethrown.
			result = getInfo(dbpool,strInusreListCode,strBusinessNo,strKindCode,strItemCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return result;
	}

	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * 统计满足Where子句的记录数
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{

		//Init
		int result = 0;

		//SQL
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM NyxPolicyListOrigin WHERE ")
			.append(strWhere).toString();
		// query runs the text directly, with no placeholders bound.
		ResultSet res = dbpool.query(strSQL);
		// COUNT(*) always yields one row, so result takes its value, and it is 0 when no row meets
		// the condition.
		if (res.next()) {
			result = res.getInt(1);
			res.close();
		}

		return result;
	}

	/**
	 * 没有事务的情况下 统计
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int result = 0;
		DbPool dbpool = new DbPool();
		// Opens a pool only for this count. No transaction is started because nothing is written.
		dbpool.open("NXDADataSource");
		try {
			result = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return result;
	}



	/**
	 * Takes a complete SQL statement, not a Where clause. SQLException and NamingException close
	 * the pool and are rethrown, and any other exception still passes through finally, which
	 * closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
	NamingException, SQLException {
		Vector result = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The Vector built by the pooled version replaces the empty one created above, so a
			// query with no rows returns an empty Vector.
			result = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}

		return result;
	}

	/**
	 * The query must return every column read below, because each one is fetched by name.
	 * Selecting all columns from NyxPolicyListOrigin satisfies this; a narrower column list makes
	 * getString fail on the first missing name.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
	throws SQLException, NamingException {
		Vector rs = new Vector();
		NyxPolicyListOriginSchema p = null;
		ResultSet res = dbpool.query(strSQL);

		while (res.next()) {
			// A new bean is created for each row, so entries in the Vector share no state, and
			// they appear in the order the query returns them.
			p = new NyxPolicyListOriginSchema();
			p.setInusreListCode(res.getString("inusreListCode"));
			p.setBusinessNo(res.getString("businessNo"));
			p.setKindCode(res.getString("kindCode"));
			p.setItemCode(res.getString("itemCode"));
			p.setIndexCode(res.getString("indexCode"));
			p.setFcode(res.getString("fcode"));
			p.setFname(res.getString("fname"));
			p.setZhiBuKa(res.getString("zhiBuKa"));
			p.setPhone(res.getString("phone"));
			p.setBank(res.getString("bank"));
			p.setBankCard(res.getString("bankCard"));
			// The same rules as in getInfo apply: a NULL in a column parsed with new BigDecimal
			// raises an exception and aborts the whole list.
			p.setInsureNumber(new BigDecimal(res.getString("insureNumber")));
			p.setBreedingAreaCode(res.getString("breedingAreaCode"));
			p.setSpecies(res.getString("species"));
			p.setBreedingKind(res.getString("breedingKind"));
			p.setBreedingNumber(new BigDecimal(res.getString("breedingNumber")));
			p.setBreedingAreaName(res.getString("breedingAreaName"));
			p.setSettleNumber(new BigDecimal(res.getString("settleNumber")));
			p.setClassCode(res.getString("classCode"));
			p.setRiskCode(res.getString("riskCode"));
			p.setFareaCode(res.getString("fareaCode"));
			p.setTaxArea(new BigDecimal(res.getString("taxArea")));
			p.setInsureArea(new BigDecimal(res.getString("insureArea")));
			p.setAmount(new BigDecimal(res.getString("amount")));
			p.setRate(new BigDecimal(res.getString("rate")));
			p.setShortRateFlag(res.getString("shortRateFlag"));
			p.setShortRate(new BigDecimal(res.getString("shortRate")));
			p.setSumAmount(new BigDecimal(res.getString("sumAmount")));
			p.setSumPremium(new BigDecimal(res.getString("sumPremium")));
			// The date text is yyyy-mm-dd, or the letters null for a NULL column, matching what
			// getInfo stores.
			p.setStartDate(new StringBuilder().append(res.getDate("startDate")).toString());
			p.setEndDate(new StringBuilder().append(res.getDate("endDate")).toString());
			p.setStartTime(res.getString("startTime"));
			p.setEndTime(res.getString("endTime"));
			p.setCalculateFlag(res.getString("calculateFlag"));
			p.setOpCode(res.getString("opCode"));
			p.setValidity(res.getString("validity"));
			p.setRemark(res.getString("remark"));
			p.setFpremium(bigDecimalFormat(res.getString("fPremium")));
			p.setTeamName(res.getString("teamName"));
			p.setCentralPremium(bigDecimalFormat(res.getString("CentralPremium")));
			p.setProvincePremium(bigDecimalFormat(res.getString("ProvincePremium")));
			p.setCityPremium(bigDecimalFormat(res.getString("CityPremium")));
			p.setTownPremium(bigDecimalFormat(res.getString("TownPremium")));
			p.setOtherPremium(bigDecimalFormat(res.getString("OtherPremium")));
			p.setAreaNumber(new BigDecimal(res.getString("areaNumber")));
			p.setFieldSource(res.getString("fieldSource"));
			p.setLitterArea(res.getString("litterArea"));
			p.setAtArea(res.getString("atArea"));
			p.setMulchDate(res.getString("mulchDate"));
			p.setMulchType(res.getString("mulchType"));
			p.setWARRANT(res.getString("wARRANT"));
			p.setTemp1(res.getString("temp1"));
			p.setTemp2(res.getString("temp2"));
			p.setTemp3(res.getString("temp3"));
			p.setTemp4(res.getString("temp4"));
			p.setTemp5(res.getString("temp5"));
			p.setFIdCard(res.getString("FIDCARD"));
			rs.add(p);
		}
		// Only the result set is closed here. The pool belongs to the caller or to the wrapper
		// above.
		res.close();

		return rs;
	}

	/**
	 * BigDecimal类型的格式化
	 * @param str
	 * @return
	 */
	public BigDecimal bigDecimalFormat(String str) {
		// Turns database text into BigDecimal, treating null and the empty string as zero. For
		// example, null gives 0 and "12.50" gives 12.50 with its two decimal places kept. Text
		// such as a single space is not empty, reaches new BigDecimal and raises
		// NumberFormatException.
		String strTemp = "";
		if (str == null || str.equals("")) {
			strTemp = "0";
		} else {
			strTemp = str;
		}
		return new BigDecimal(strTemp);
	}

	public static void main(String[] args) {
	}

}
