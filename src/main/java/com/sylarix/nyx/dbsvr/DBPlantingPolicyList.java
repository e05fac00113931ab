/*
 * Reads and writes rows of the PlantingPolicyList table through the fields inherited from
 * PlantingPolicyListSchema. Every statement is built as literal SQL text, with each value passed
 * through sqlText and wrapped in single quotes, and then handed to a DbPool. Each operation comes
 * in two forms: one runs on a pool the caller already holds, and one opens its own pool on
 * NXDADataSource, runs the first form, then commits or rolls back and closes. Single-row reads
 * fill this object and fall back to PlantingPolicyList_OLD when the main table has no match;
 * multi-row reads build a Vector of new schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingPolicyListSchema;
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

/**
 * Row object and data access in one: the getters feed insert and update, and getInfo overwrites
 * the same fields, so one instance should not be shared by concurrent callers.
 */
public class DBPlantingPolicyList extends PlantingPolicyListSchema {
	/**
	 * 预留方法
	 */
	public DBPlantingPolicyList() {
	}

	/**
	 * 数据插入
	 * 
	 * @throws Exception
	 */
	public void insert(DbPool pool) throws Exception {
		// Columns and values are listed in matching order, so a column added to one list must be
		// added at the same position in the other; OpTime is not in the list and so gets whatever
		// the table itself supplies.
		String strSQL = new StringBuilder(
				" Insert Into PlantingPolicyList( InusreListCode, FCode, KindCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, FPremium, StartDate, EndDate, CalculateFlag, OpCode, Validity, FieldSource, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, Warrant, AtArea, LittleAreaName, WoodlandArea, Remark) values('")
				.append(sqlText(getInusreListCode())).append("'").append(",")
				.append("'").append(sqlText(getFCode())).append("'").append(",")
				.append("'").append(sqlText(getKindCode())).append("'").append(",")
				.append("'").append(sqlText(getIndexCode())).append("'").append(",")
				.append("'").append(sqlText(getPhone())).append("'").append(",")
				.append("'").append(sqlText(getBank())).append("'").append(",")
				.append("'").append(sqlText(getZhiBuKa())).append("'").append(",")
				.append("'").append(sqlText(getFName())).append("'").append(",")
				.append("'").append(sqlText(getFidCard())).append("'").append(",")
				.append("'").append(sqlText(getClassCode())).append("'").append(",")
				.append("'").append(sqlText(getRiskCode())).append("'").append(",")
				.append("'").append(sqlText(getFAreaCode())).append("'").append(",")
				.append("'").append(sqlText(getTaxArea())).append("'").append(",")
				.append("'").append(sqlText(getInsureArea())).append("'").append(",")
				.append("'").append(sqlText(getAmount())).append("'").append(",")
				.append("'").append(sqlText(getRate())).append("'").append(",")
				.append("'").append(sqlText(getShortRateFlag())).append("'").append(",")
				.append("'").append(sqlText(getShortRate())).append("'").append(",")
				.append("'").append(sqlText(getSumAmount())).append("'").append(",")
				.append("'").append(sqlText(getSumPremium())).append("'").append(",")
				.append("'").append(sqlText(getFPremium())).append("'").append(",")
				.append("to_date('").append(sqlText(getStartDate())).append("'")
				.append(",").append("'yyyy-mm-dd')").append(",")
				.append("to_date('").append(sqlText(getEndDate())).append("'")
				.append(",").append("'yyyy-mm-dd')").append(",")
				.append("'").append(sqlText(getCalculateFlag())).append("'").append(",")
				.append("'").append(sqlText(getOpCode())).append("'").append(",")
				.append("'").append(sqlText(getValidity())).append("'").append(",")
				.append("'").append(sqlText(getFieldSource())).append("'").append(",")
				.append("'").append(sqlText(getTeamName())).append("'").append(",")
				.append("'").append(sqlText(getCentralPremium())).append("'").append(",")
				.append("'").append(sqlText(getProvincePremium())).append("'").append(",")
				.append("'").append(sqlText(getCityPremium())).append("'").append(",")
				.append("'").append(sqlText(getTownPremium())).append("'").append(",")
				.append("'").append(sqlText(getOtherPremium())).append("'").append(",")
				.append("'").append(sqlText(getWarrant())).append("'").append(",")
				.append("'").append(sqlText(getAtArea())).append("'").append(",")
				.append("'").append(sqlText(getLittleAreaName())).append("'").append(",")
				.append("'").append(sqlText(getWoodlandArea())).append("'").append(",")
				.append("'").append(sqlText(getRemark())).append("'")
				.append(")").toString();

		// Runs inside whatever transaction the caller opened on this pool; nothing is committed
		// here.
		pool.insert(strSQL);
	}

	/**
	 * 数据插入
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a private connection, so this insert cannot join a transaction the caller already
		// holds; use insert(pool) for that.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			// The transaction wraps a single statement, so commit or rollback covers exactly this
			// one row.
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			// Rollback runs before the exception is rethrown unchanged, so callers see the
			// original failure.
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every path, including after the explicit closes
			// above it.
			pool.close();
		}

	}

	/**
	 * 数据删除
	 * 
	 * @throws Exception
	 */
	public void delete(DbPool pool, String strInusreListCode, String strFCode,
			String strKindCode) throws Exception {
		// The key is InusreListCode, FCode and KindCode taken together; each value is quoted like
		// the others, so a null argument matches the text null rather than SQL NULL.
		String strSQL = new StringBuilder(
				" Delete From PlantingPolicyList Where InusreListCode = '")
				.append(sqlText(strInusreListCode)).append("'").append(" And FCode = ")
				.append("'").append(sqlText(strFCode)).append("'").append(
						" And KindCode = ").append("'").append(sqlText(strKindCode))
				.append("'").toString();
		// Deletes every row with this key, which is zero rows if none match; no row count is
		// returned to the caller.
		pool.delete(strSQL);
	}

	/**
	 * 数据删除
	 * 
	 * @throws Exception
	 */
	public void delete(String strInusreListCode, String strFCode,
			String strKindCode) throws Exception {
		// Same open, transaction, commit or rollback, and close pattern as insert(), on its own
		// NXDADataSource connection.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			pool.beginTransaction();
			delete(pool, strInusreListCode, strFCode, strKindCode);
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
	 * 数据更新
	 * 
	 * @throws Exception
	 */
	public void update(DbPool pool) throws Exception {
		// The SET list leaves out FPremium, FieldSource, TeamName and the five Central, Province,
		// City, Town and Other premium columns, so those keep their stored values; unlike insert,
		// StartDate and EndDate are sent as quoted text without to_date.
		String strSQL = new StringBuilder(
				" Update PlantingPolicyList Set InusreListCode = '")
				.append(sqlText(getInusreListCode())).append("'").append(",")
				.append(" FCode = ").append("'").append(sqlText(getFCode())).append("'").append(",")
				.append(" KindCode = ").append("'").append(sqlText(getKindCode())).append("'").append(",")
				.append(" IndexCode = ").append("'").append(sqlText(getIndexCode())).append("'").append(",")
				.append(" Phone = ").append("'").append(sqlText(getPhone())).append("'").append(",")
				.append(" Bank = ").append("'").append(sqlText(getBank())).append("'").append(",")
				.append(" ZhiBuKa = ").append("'").append(sqlText(getZhiBuKa())).append("'").append(",")
				.append(" FName = ").append("'").append(sqlText(getFName())).append("'").append(",")
				.append(" FidCard = ").append("'").append(sqlText(getFidCard())).append("'").append(",")
				.append(" ClassCode = ").append("'").append(sqlText(getClassCode())).append("'").append(",")
				.append(" RiskCode = ").append("'").append(sqlText(getRiskCode())).append("'").append(",")
				.append(" FAreaCode = ").append("'").append(sqlText(getFAreaCode())).append("'").append(",")
				.append(" TaxArea = ").append("'").append(sqlText(getTaxArea())).append("'").append(",")
				.append(" InsureArea = ").append("'").append(sqlText(getInsureArea())).append("'").append(",")
				.append(" Amount = ").append("'").append(sqlText(getAmount())).append("'").append(",")
				.append(" Rate = ").append("'").append(sqlText(getRate())).append("'").append(",")
				.append(" ShortRateFlag = ").append("'").append(sqlText(getShortRateFlag())).append("'").append(",")
				.append(" ShortRate = ").append("'").append(sqlText(getShortRate())).append("'").append(",")
				.append(" SumAmount = ").append("'").append(sqlText(getSumAmount())).append("'").append(",")
				.append(" SumPremium = ").append("'").append(sqlText(getSumPremium())).append("'").append(",")
				.append(" StartDate = ").append("'").append(sqlText(getStartDate())).append("'").append(",")
				.append(" EndDate = ").append("'").append(sqlText(getEndDate())).append("'").append(",")
				.append(" CalculateFlag = ").append("'").append(sqlText(getCalculateFlag())).append("'").append(",")
				.append(" OpCode = ").append("'").append(sqlText(getOpCode())).append("'").append(",")
				.append(" OpTime = ").append("'").append(sqlText(getOpTime())).append("'").append(",")
				.append(" Validity = ").append("'").append(sqlText(getValidity())).append("'").append(",")
				.append(" Warrant = ").append("'").append(sqlText(getWarrant())).append("'").append(",")
				.append(" AtArea = ").append("'").append(sqlText(getAtArea())).append("'").append(",")
				.append(" LittleAreaName = ").append("'").append(sqlText(getLittleAreaName())).append("'").append(",")
				.append(" WoodlandArea = ").append("'").append(sqlText(getWoodlandArea())).append("'").append(",")
				.append(" Remark = ").append("'").append(sqlText(getRemark())).append("'")
				.append(" Where InusreListCode = ").append("'")
				.append(sqlText(getInusreListCode())).append("'")
				.append(" And FCode = ").append("'").append(sqlText(getFCode())).append("'")
				.append(" And KindCode = ").append("'").append(sqlText(getKindCode())).append("'").toString();
		// If no row has this key, no row changes, and nothing here reports that.
		pool.update(strSQL);
	}

	/**
	 * 数据更新
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Wraps update(pool) in its own transaction on NXDADataSource, rolling back and rethrowing
		// on failure.
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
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
	 * 数据查询
	 * 
	 * @throws Exception
	 */
	public int getInfo(DbPool pool, String strInusreListCode, String strFCode,
			String strKindCode) throws Exception {
		// Result code: 0 means a row was found in either table, and 100 comes from
		// getInfoInStoreTable when neither table has one.
		int intResult = 0;
		String strSQL = new StringBuilder(
				" Select * From PlantingPolicyList Where InusreListCode = '")
				.append(sqlText(strInusreListCode)).append("'").append(" And FCode = ")
				.append("'").append(sqlText(strFCode)).append("'").append(
						" And KindCode = ").append("'").append(sqlText(strKindCode))
				.append("'").toString();

		// Only the first row is read; the three-part key is expected to pick out one row.
		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			this.setInusreListCode(rs.getString("inusreListCode"));
			this.setFCode(rs.getString("fCode"));
			this.setKindCode(rs.getString("kindCode"));
			this.setIndexCode(rs.getString("indexCode"));
			this.setPhone(rs.getString("phone"));
			this.setBank(rs.getString("bank"));
			this.setZhiBuKa(rs.getString("zhiBuKa"));
			this.setFName(rs.getString("fName"));
			this.setFidCard(rs.getString("fidCard"));
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setFAreaCode(rs.getString("fAreaCode"));
			// Numeric columns go through bigDecimalFormat, so a NULL or empty value becomes 0
			// instead of leaving the field unset.
			this.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			this.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			this.setAmount(bigDecimalFormat(rs.getString("amount")));
			this.setRate(bigDecimalFormat(rs.getString("rate")));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			this.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			this.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			this.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			this.setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
			this.setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
			this.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			this.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			this.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
			// java.sql.Date prints as yyyy-mm-dd, so a stored date comes back as text like
			// 2020-03-15; a NULL date becomes the text null.
			this.setStartDate(rs.getDate("startDate") + "");
			this.setEndDate(rs.getDate("endDate") + "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setOpCode(rs.getString("opCode"));
			this.setValidity(rs.getString("validity"));
			this.setFieldSource(rs.getString("FieldSource"));
			this.setTeamName(rs.getString("TeamName"));
			this.setAtArea(rs.getString("AtArea"));
			this.setLittleAreaName(rs.getString("LittleAreaName"));
			// WoodlandArea is set only when the column has a value; otherwise the field keeps
			// whatever this object held before the call.
			if (rs.getString("WoodlandArea") != null
					&& !rs.getString("WoodlandArea").equals(""))
				this.setWoodlandArea(new BigDecimal(rs
						.getString("WoodlandArea")));
			this.setRemark(rs.getString("remark"));
			// Warrant is not read here, so it keeps its earlier value on this object.
			intResult = 0;
		}
		// 查询数据为空，替代表重新读取数据
		else {
			// With no match in the main table, the same key is looked up in
			// PlantingPolicyList_OLD, which fills this object and supplies the return code.
			intResult = getInfoInStoreTable(pool, strInusreListCode, strFCode,
					strKindCode);
		}
		// The outer result set is closed only after the fallback query has run, so both can be
		// open at once on the same pool.
		rs.close();
		return intResult;
	}

	/**
	 * 数据查询
	 * 
	 * @throws Exception
	 */
	public int getInfo(String strInusreListCode, String strFCode,
			String strKindCode) throws Exception {
		// Read-only, so no transaction is begun; the pool is only opened and closed.
		int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";

		pool.open(strDataSource);
		try {
			// Exceptions from the query, including NumberFormatException from the numeric parsing,
			// are rethrown after the pool is closed.
			intResult = getInfo(pool, strInusreListCode, strFCode, strKindCode);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return intResult;
	}

	/**
	 * 游标打开
	 */
	public void open(String strSQL) {
	};

	/**
	 * 前向滚动
	 */
	public void fetch(int intCount) {
	};

	/**
	 * 游标关闭
	 */
	public void close() {
	};

	/**
	 * 按条件取得个数
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		// Stays 0 if the query returns no row.
		int intCount = 0;
		// strWhere is placed after WHERE as raw SQL with no quoting, so the caller must pass a
		// complete, already escaped condition such as KindCode = '01'.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PlantingPolicyList WHERE ").append(
				strWhere).toString();
		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) is read by column position 1, because the select list has no alias.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 按条件取得个数
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens and closes its own NXDADataSource pool around getCount(pool, strWhere), without a
		// transaction.
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");

		try {
			intCount = getCount(pool, strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return intCount;
	}

	/**
	 * 按条件取得Vector
	 * 
	 * @throws NamingException
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		// Replaced by the result of the inner call, so this empty Vector is returned only if that
		// call never finishes.
		Vector v = new Vector();
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			v = findByConditions(pool, strWhere);
			pool.close();
		} catch (SQLException sqlex) {
			pool.close();
			throw sqlex;
		} catch (NamingException sqlex) {
			pool.close();
			throw sqlex;
		} finally {
			pool.close();
		}
		return v;

	}

	/**
	 * 按条件取得Vector(给定连接并且具有事务时使用)
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool pool, String strWhere)
			throws SQLException, NamingException {
		// Each matching row becomes a new PlantingPolicyListSchema in result order; this object's
		// own fields are not touched.
		Vector v = new Vector();
		PlantingPolicyListSchema schema = null;

		// Despite its name, strWhere is run as the whole statement, so it must be a full SELECT
		// that returns every column read below, Warrant included.
		ResultSet rs = pool.query(strWhere);

		while (rs.next()) {
			schema = new PlantingPolicyListSchema();
			schema.setInusreListCode(rs.getString("inusreListCode"));
			schema.setFCode(rs.getString("fCode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setIndexCode(rs.getString("indexCode"));
			// Appending "" turns a NULL column into the text null, so Phone, ZhiBuKa, FName,
			// FidCard and the later text fields never hold Java null, while Bank and the code
			// fields can.
			schema.setPhone(rs.getString("phone") + "");
			schema.setBank(rs.getString("bank"));
			schema.setZhiBuKa(rs.getString("zhiBuKa") + "");
			schema.setFName(rs.getString("fName") + "");
			schema.setFidCard(rs.getString("fidCard") + "");
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setFAreaCode(rs.getString("fAreaCode"));
			schema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			schema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			schema.setAmount(bigDecimalFormat(rs.getString("amount")));
			schema.setRate(bigDecimalFormat(rs.getString("rate")));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			schema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			schema.setCentralPremium(bigDecimalFormat(rs
					.getString("CentralPremium")));
			schema.setProvincePremium(bigDecimalFormat(rs
					.getString("ProvincePremium")));
			schema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			schema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			schema.setOtherPremium(bigDecimalFormat(rs
					.getString("OtherPremium")));
			schema.setStartDate(rs.getDate("startDate") + "");
			schema.setEndDate(rs.getDate("endDate") + "");
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setOpCode(rs.getString("opCode"));
			schema.setValidity(rs.getString("validity"));
			schema.setFieldSource(rs.getString("FieldSource") + "");
			schema.setTeamName(rs.getString("TeamName") + "");
			schema.setAtArea(rs.getString("AtArea") + "");
			schema.setLittleAreaName(rs.getString("LittleAreaName") + "");
			schema.setRemark(rs.getString("remark") + "");
			schema.setWarrant(rs.getString("Warrant") + "");
			// A fresh schema is built for each row, so a row with no WoodlandArea leaves that
			// field at the schema's default rather than copying the previous row's value.
			if (rs.getString("WoodlandArea") != null
					&& !rs.getString("WoodlandArea").equals(""))
				schema.setWoodlandArea(new BigDecimal(rs
						.getString("WoodlandArea")));
			v.add(schema);
		}
		rs.close();
		return v;

	}

	/**
	 * Same mapping as findByConditions(pool, strWhere), plus the flag column, so the query passed
	 * in must also select a column named flag.
	 */
	public Vector findByConditionsForReplace(DbPool pool, String strWhere)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PlantingPolicyListSchema schema = null;

		ResultSet rs = pool.query(strWhere);

		while (rs.next()) {
			schema = new PlantingPolicyListSchema();
			schema.setInusreListCode(rs.getString("inusreListCode"));
			schema.setFCode(rs.getString("fCode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setIndexCode(rs.getString("indexCode"));
			schema.setPhone(rs.getString("phone") + "");
			schema.setBank(rs.getString("bank"));
			schema.setZhiBuKa(rs.getString("zhiBuKa") + "");
			schema.setFName(rs.getString("fName") + "");
			schema.setFidCard(rs.getString("fidCard") + "");
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setFAreaCode(rs.getString("fAreaCode"));
			schema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			schema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			schema.setAmount(bigDecimalFormat(rs.getString("amount")));
			schema.setRate(bigDecimalFormat(rs.getString("rate")));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			schema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			schema.setCentralPremium(bigDecimalFormat(rs
					.getString("CentralPremium")));
			schema.setProvincePremium(bigDecimalFormat(rs
					.getString("ProvincePremium")));
			schema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			schema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			schema.setOtherPremium(bigDecimalFormat(rs
					.getString("OtherPremium")));
			schema.setStartDate(rs.getDate("startDate") + "");
			schema.setEndDate(rs.getDate("endDate") + "");
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setOpCode(rs.getString("opCode"));
			schema.setValidity(rs.getString("validity"));
			schema.setFieldSource(rs.getString("FieldSource") + "");
			schema.setTeamName(rs.getString("TeamName") + "");
			schema.setAtArea(rs.getString("AtArea") + "");
			schema.setLittleAreaName(rs.getString("LittleAreaName") + "");
			schema.setRemark(rs.getString("remark") + "");
			schema.setWarrant(rs.getString("Warrant") + "");
			if (rs.getString("WoodlandArea") != null
					&& !rs.getString("WoodlandArea").equals(""))
				schema.setWoodlandArea(new BigDecimal(rs
						.getString("WoodlandArea")));
			// The flag value is copied as is, so NULL stays null here.
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();

		return v;

	}

	/**
	 * 时间转换
	 * 
	 * @param str
	 */
	public Date dateFormat(String str) {
		// The current time is kept as the result when parsing fails, so a bad string yields the
		// call time and not an error.
		Date dt = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// An empty string is replaced by 1900-1-1, so an empty value becomes a fixed early date
		// instead of failing.
		if ("".equals(str))
			str = "1900-1-1";

		try {
			// SimpleDateFormat accepts one-digit month and day, so 1900-1-1 parses under
			// yyyy-MM-dd.
			dt = format.parse(str);
		} catch (ParseException e) {
			// The parse error is only printed, and the method goes on to return the time from
			// above.
			e.printStackTrace();
		}

		return dt;
	}

	/**
	 * 数值转换
	 * 
	 * @param str
	 */
	public BigDecimal bigDecimalFormat(String str) {
		// Turns database text into a BigDecimal, with 0 for missing values.
		String strTemp = "";

		// Null and the empty string both map to 0; for example "12.50" gives 12.50 with scale 2,
		// while "" gives 0.
		if (str != null && !str.equals("")) {
			strTemp = str;
		} else {
			strTemp = "0";
		}
		// Any other text that is not a valid number makes the BigDecimal constructor throw
		// NumberFormatException, which ends the calling read.
		return new BigDecimal(strTemp);
	}

	/**
	 * 字符串常量内容转换(单引号加倍)
	 * 
	 * @param value
	 */
	private static String sqlText(Object value) {
		// Doubles each single quote so a value cannot close its SQL literal early: O'Neil becomes
		// O''Neil; String.valueOf makes a null value the text null, and numbers use their toString
		// form.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 程序入口
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
	}

	/**
	 * 按条件取得Vector
	 * 
	 * @throws NamingException
	 */
	public Vector findByConditionsInStoreTable(String strWhere)
			throws Exception, SQLException, NamingException {
		// Same pool handling as findByConditions(String), delegating to the pool form of
		// findByConditionsInStoreTable.
		Vector v = new Vector();
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			v = findByConditionsInStoreTable(pool, strWhere);
			pool.close();
		} catch (SQLException sqlex) {
			pool.close();
			throw sqlex;
		} catch (NamingException sqlex) {
			pool.close();
			throw sqlex;
		} finally {
			pool.close();
		}
		return v;
	}

	/**
	 * 按条件取得Vector(给定连接并且具有事务时使用)
	 * 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditionsInStoreTable(DbPool pool, String strWhere)
			throws SQLException, NamingException {
		// The mapping matches findByConditions except for the order of Warrant and WoodlandArea;
		// the table comes only from the SQL the caller passes in.
		Vector v = new Vector();
		PlantingPolicyListSchema schema = null;

		// As in the other finders, strWhere is the complete query text and is run unchanged.
		ResultSet rs = pool.query(strWhere);

		while (rs.next()) {
			schema = new PlantingPolicyListSchema();
			schema.setInusreListCode(rs.getString("inusreListCode"));
			schema.setFCode(rs.getString("fCode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setIndexCode(rs.getString("indexCode"));
			schema.setPhone(rs.getString("phone") + "");
			schema.setBank(rs.getString("bank"));
			schema.setZhiBuKa(rs.getString("zhiBuKa") + "");
			schema.setFName(rs.getString("fName") + "");
			schema.setFidCard(rs.getString("fidCard") + "");
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setFAreaCode(rs.getString("fAreaCode"));
			schema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			schema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			schema.setAmount(bigDecimalFormat(rs.getString("amount")));
			schema.setRate(bigDecimalFormat(rs.getString("rate")));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			schema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			schema.setCentralPremium(bigDecimalFormat(rs
					.getString("CentralPremium")));
			schema.setProvincePremium(bigDecimalFormat(rs
					.getString("ProvincePremium")));
			schema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			schema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			schema.setOtherPremium(bigDecimalFormat(rs
					.getString("OtherPremium")));
			schema.setStartDate(rs.getDate("startDate") + "");
			schema.setEndDate(rs.getDate("endDate") + "");
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setOpCode(rs.getString("opCode"));
			schema.setValidity(rs.getString("validity"));
			schema.setFieldSource(rs.getString("FieldSource") + "");
			schema.setTeamName(rs.getString("TeamName") + "");
			schema.setAtArea(rs.getString("AtArea") + "");
			schema.setLittleAreaName(rs.getString("LittleAreaName") + "");
			schema.setRemark(rs.getString("remark") + "");
			if (rs.getString("WoodlandArea") != null
					&& !rs.getString("WoodlandArea").equals(""))
				schema.setWoodlandArea(new BigDecimal(rs
						.getString("WoodlandArea")));
			schema.setWarrant(rs.getString("Warrant") + "");
			v.add(schema);
		}
		rs.close();
		return v;

	}

	/**
	 * 数据查询
	 * 
	 * @throws Exception
	 */
	public int getInfoInStoreTable(DbPool pool, String strInusreListCode,
			String strFCode, String strKindCode) throws Exception {
		// Fallback reader for getInfo: same column mapping, but against the PlantingPolicyList_OLD
		// table.
		int intResult = 0;
		// The key values get the same quote doubling as in the main table lookup, so both lookups
		// compare the same text.
		String strSQL = new StringBuilder(
				" Select * From PlantingPolicyList_OLD Where InusreListCode = '")
				.append(sqlText(strInusreListCode)).append("'").append(" And FCode = ")
				.append("'").append(sqlText(strFCode)).append("'").append(
						" And KindCode = ").append("'").append(sqlText(strKindCode))
				.append("'").toString();

		ResultSet rs = pool.query(strSQL);
		// A hit fills this object exactly as getInfo does, overwriting any fields left from the
		// earlier miss.
		if (rs.next()) {
			this.setInusreListCode(rs.getString("inusreListCode"));
			this.setFCode(rs.getString("fCode"));
			this.setKindCode(rs.getString("kindCode"));
			this.setIndexCode(rs.getString("indexCode"));
			this.setPhone(rs.getString("phone"));
			this.setBank(rs.getString("bank"));
			this.setZhiBuKa(rs.getString("zhiBuKa"));
			this.setFName(rs.getString("fName"));
			this.setFidCard(rs.getString("fidCard"));
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setFAreaCode(rs.getString("fAreaCode"));
			this.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			this.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			this.setAmount(bigDecimalFormat(rs.getString("amount")));
			this.setRate(bigDecimalFormat(rs.getString("rate")));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			this.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			this.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			this.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			this.setCentralPremium(bigDecimalFormat(rs
					.getString("CentralPremium")));
			this.setProvincePremium(bigDecimalFormat(rs
					.getString("ProvincePremium")));
			this.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			this.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			this.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
			this.setStartDate(rs.getDate("startDate") + "");
			this.setEndDate(rs.getDate("endDate") + "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setOpCode(rs.getString("opCode"));
			this.setValidity(rs.getString("validity"));
			this.setFieldSource(rs.getString("FieldSource"));
			this.setTeamName(rs.getString("TeamName"));
			this.setAtArea(rs.getString("AtArea"));
			this.setLittleAreaName(rs.getString("LittleAreaName"));
			if (rs.getString("WoodlandArea") != null
					&& !rs.getString("WoodlandArea").equals(""))
				this.setWoodlandArea(new BigDecimal(rs
						.getString("WoodlandArea")));
			this.setRemark(rs.getString("remark"));
			// 0 tells the caller that a row was found, the same code getInfo uses for a hit in the
			// main table.
			intResult = 0;
		} else {
			// 旧表中无数据,返回100
			intResult = 100;
		}
		// Closed on both paths; the caller closes its own result set after this returns.
		rs.close();
		return intResult;
	}

}
