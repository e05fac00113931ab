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
 * Row access for the table NyxPolicyListOrigin, with one row identified by InusreListCode,
 * BusinessNo, KindCode and ItemCode together. Each operation comes in two forms: one takes a
 * DbPool and runs inside the caller's transaction, and the other opens its own pool on
 * NXDADataSource.
 */
public class DBNyxPolicyListOrigin extends NyxPolicyListOriginSchema {
	/**
	 * 向表里插入一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the values list are paired by position, so a column added or moved
		// in one list must be added or moved at the same place in the other. Every value, numbers
		// included, is sent as a quoted literal, and a null field is written as the text 'null'.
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
			.append("'").append(getInusreListCode()).append("'").append(",")
			.append("'").append(getBusinessNo()).append("'").append(",")
			.append("'").append(getKindCode()).append("'").append(",")
			.append("'").append(getItemCode()).append("'").append(",")
			.append("'").append(getIndexCode()).append("'").append(",")
			.append("'").append(getFcode()).append("'").append(",")
			.append("'").append(getFname()).append("'").append(",")
			.append("'").append(getZhiBuKa()).append("'").append(",")
			.append("'").append(getPhone()).append("'").append(",")
			.append("'").append(getBank()).append("'").append(",")
			.append("'").append(getBankCard()).append("'").append(",")
			.append("'").append(getInsureNumber()).append("'").append(",")
			.append("'").append(getBreedingAreaCode()).append("'").append(",")
			.append("'").append(getSpecies()).append("'").append(",")
			.append("'").append(getBreedingKind()).append("'").append(",")
			.append("'").append(getBreedingNumber()).append("'").append(",")
			.append("'").append(getBreedingAreaName()).append("'").append(",")
			.append("'").append(getSettleNumber()).append("'").append(",")
			.append("'").append(getClassCode()).append("'").append(",")
			.append("'").append(getRiskCode()).append("'").append(",")
			.append("'").append(getFareaCode()).append("'").append(",")
			.append("'").append(getTaxArea()).append("'").append(",")
			.append("'").append(getInsureArea()).append("'").append(",")
			.append("'").append(getAmount()).append("'").append(",")
			.append("'").append(getRate()).append("'").append(",")
			.append("'").append(getShortRateFlag()).append("'").append(",")
			.append("'").append(getShortRate()).append("'").append(",")
			.append("'").append(getSumAmount()).append("'").append(",")
			.append("'").append(getSumPremium()).append("'").append(",")
			.append("to_date('").append(getStartDate()).append("'").append(",").append("'yyyy-mm-dd')").append(",")
			.append("to_date('").append(getEndDate()).append("'").append(",").append("'yyyy-mm-dd')").append(",")
			.append("'").append(getStartTime()).append("'").append(",")
			.append("'").append(getEndTime()).append("'").append(",")
			.append("'").append(getCalculateFlag()).append("'").append(",")
			.append("'").append(getOpCode()).append("'").append(",")
			.append("'").append(getValidity()).append("'").append(",")
			.append("'").append(getRemark()).append("'").append(",")
			.append("'").append(getFpremium()).append("'").append(",")
			.append("'").append(getTeamName()).append("'").append(",")
			.append("'").append(getCentralPremium()).append("'").append(",")
			.append("'").append(getProvincePremium()).append("'").append(",")
			.append("'").append(getCityPremium()).append("'").append(",")
			.append("'").append(getTownPremium()).append("'").append(",")
			.append("'").append(getOtherPremium()).append("'").append(",")
			.append("'").append(getAreaNumber()).append("'").append(",")
			.append("'").append(getFieldSource()).append("'").append(",")
			.append("'").append(getLitterArea()).append("'").append(",")
			.append("'").append(getAtArea()).append("'").append(",")
			.append("'").append(getMulchDate()).append("'").append(",")
			.append("'").append(getMulchType()).append("'").append(",")
			.append("'").append(getWARRANT()).append("'").append(",")
			.append("'").append(getFIdCard()).append("'").append(",")
			.append("'").append(getTemp1()).append("'").append(",")
			.append("'").append(getTemp2()).append("'").append(",")
			.append("'").append(getTemp3()).append("'").append(",")
			.append("'").append(getTemp4()).append("'").append(",")
			.append("'").append(getTemp5()).append("'")
			.append(")").toString();
		// Nothing is committed here. The caller that owns dbpool decides whether to commit or roll
		// back.
		dbpool.insert(strSQL);

	}

	/**
	 * 没有事务的情况下插入一条记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Close runs twice on every path, once in the try or catch and again in finally, so
			// DbPool.close has to accept a repeated call. On failure the transaction is rolled
			// back before the exception is rethrown to the caller.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 *删除一条记录
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode ) throws Exception {
		String strSQL = new StringBuilder().append(" Delete From NyxPolicyListOrigin")
			.append(" Where InusreListCode = ").append("'").append(strInusreListCode).append("'")
			.append(" And BusinessNo = ").append("'").append(strBusinessNo).append("'")
			.append(" And KindCode = ").append("'").append(strKindCode).append("'")
			.append(" And ItemCode = ").append("'").append(strItemCode).append("'").toString();
		// Only rows matching all four key values are removed. When none match, the call still
		// returns normally and reports nothing.
		dbpool.delete(strSQL);
	}

	/**
	 * 没有事务的情况下删除一条纪录
	 * @throws Exception
	 */
	public void delete(String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode) throws Exception {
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
		// The four key columns are set to the bean's own values and matched on those same values,
		// so this statement never changes a key. If a key field in the bean is changed first, the
		// Where clause targets the new key, not the stored row.
		String strSQL = new StringBuilder().append(" Update NyxPolicyListOrigin")
			.append(" Set")
			.append(" InusreListCode = ").append("'").append(getInusreListCode()).append("'").append(",")
			.append(" BusinessNo = ").append("'").append(getBusinessNo()).append("'").append(",")
			.append(" KindCode = ").append("'").append(getKindCode()).append("'").append(",")
			.append(" ItemCode = ").append("'").append(getItemCode()).append("'").append(",")
			.append(" IndexCode = ").append("'").append(getIndexCode()).append("'").append(",")
			.append(" Fcode = ").append("'").append(getFcode()).append("'").append(",")
			.append(" Fname = ").append("'").append(getFname()).append("'").append(",")
			.append(" ZhiBuKa = ").append("'").append(getZhiBuKa()).append("'").append(",")
			.append(" Phone = ").append("'").append(getPhone()).append("'").append(",")
			.append(" Bank = ").append("'").append(getBank()).append("'").append(",")
			.append(" BankCard = ").append("'").append(getBankCard()).append("'").append(",")
			.append(" InsureNumber = ").append("'").append(getInsureNumber()).append("'").append(",")
			.append(" BreedingAreaCode = ").append("'").append(getBreedingAreaCode()).append("'").append(",")
			.append(" Species = ").append("'").append(getSpecies()).append("'").append(",")
			.append(" BreedingKind = ").append("'").append(getBreedingKind()).append("'").append(",")
			.append(" BreedingNumber = ").append("'").append(getBreedingNumber()).append("'").append(",")
			.append(" BreedingAreaName = ").append("'").append(getBreedingAreaName()).append("'").append(",")
			.append(" SettleNumber = ").append("'").append(getSettleNumber()).append("'").append(",")
			.append(" ClassCode = ").append("'").append(getClassCode()).append("'").append(",")
			.append(" RiskCode = ").append("'").append(getRiskCode()).append("'").append(",")
			.append(" FareaCode = ").append("'").append(getFareaCode()).append("'").append(",")
			.append(" TaxArea = ").append("'").append(getTaxArea()).append("'").append(",")
			.append(" InsureArea = ").append("'").append(getInsureArea()).append("'").append(",")
			.append(" Amount = ").append("'").append(getAmount()).append("'").append(",")
			.append(" Rate = ").append("'").append(getRate()).append("'").append(",")
			.append(" ShortRateFlag = ").append("'").append(getShortRateFlag()).append("'").append(",")
			.append(" ShortRate = ").append("'").append(getShortRate()).append("'").append(",")
			.append(" SumAmount = ").append("'").append(getSumAmount()).append("'").append(",")
			.append(" SumPremium = ").append("'").append(getSumPremium()).append("'").append(",")
			.append(" StartDate = ").append("'").append(getStartDate()).append("'").append(",")
			.append(" EndDate = ").append("'").append(getEndDate()).append("'").append(",")
			.append(" StartTime = ").append("'").append(getStartTime()).append("'").append(",")
			.append(" EndTime = ").append("'").append(getEndTime()).append("'").append(",")
			.append(" CalculateFlag = ").append("'").append(getCalculateFlag()).append("'").append(",")
			.append(" OpCode = ").append("'").append(getOpCode()).append("'").append(",")
			.append(" Validity = ").append("'").append(getValidity()).append("'").append(",")
			.append(" Remark = ").append("'").append(getRemark()).append("'").append(",")
			.append(" Fpremium = ").append("'").append(getFpremium()).append("'").append(",")
			.append(" TeamName = ").append("'").append(getTeamName()).append("'").append(",")
			.append(" CentralPremium = ").append("'").append(getCentralPremium()).append("'").append(",")
			.append(" ProvincePremium = ").append("'").append(getProvincePremium()).append("'").append(",")
			.append(" CityPremium = ").append("'").append(getCityPremium()).append("'").append(",")
			.append(" TownPremium = ").append("'").append(getTownPremium()).append("'").append(",")
			.append(" OtherPremium = ").append("'").append(getOtherPremium()).append("'").append(",")
			.append(" AreaNumber = ").append("'").append(getAreaNumber()).append("'").append(",")
			.append(" FieldSource = ").append("'").append(getFieldSource()).append("'").append(",")
			.append(" LitterArea = ").append("'").append(getLitterArea()).append("'").append(",")
			.append(" AtArea = ").append("'").append(getAtArea()).append("'").append(",")
			.append(" MulchDate = ").append("'").append(getMulchDate()).append("'").append(",")
			.append(" MulchType = ").append("'").append(getMulchType()).append("'").append(",")
			.append(" WARRANT = ").append("'").append(getWARRANT()).append("'").append(",")
			.append(" FIDCARD = ").append("'").append(getFIdCard()).append("'").append(",")
			.append(" Temp1 = ").append("'").append(getTemp1()).append("'").append(",")
			.append(" Temp2 = ").append("'").append(getTemp2()).append("'").append(",")
			.append(" Temp3 = ").append("'").append(getTemp3()).append("'").append(",")
			.append(" Temp4 = ").append("'").append(getTemp4()).append("'").append(",")
			.append(" Temp5 = ").append("'").append(getTemp5()).append("'")
			.append(" Where InusreListCode = ").append("'").append(getInusreListCode()).append("'")
			.append(" And BusinessNo = ").append("'").append(getBusinessNo()).append("'")
			.append(" And KindCode = ").append("'").append(getKindCode()).append("'")
			.append(" And ItemCode = ").append("'").append(getItemCode()).append("'").toString();
		// Like insert(DbPool), this is left for the caller's transaction to commit.
		dbpool.update(strSQL);
	}

	/**
	 * 没有事务的情况下修改一条纪录
	 * @throws Exception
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
	 * 获取一条记录
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool,	String strInusreListCode,String strBusinessNo,
			String strKindCode,String strItemCode ) throws Exception {

		int result = 0;

		//Select Clouse
		String strSQL = new StringBuilder().append(" Select * From NyxPolicyListOrigin")
			.append(" Where InusreListCode = ").append("'").append(strInusreListCode).append("'")
			.append(" And BusinessNo = ").append("'").append(strBusinessNo).append("'")
			.append(" And KindCode = ").append("'").append(strKindCode).append("'")
			.append(" And ItemCode = ").append("'").append(strItemCode).append("'").toString();
		ResultSet res = dbpool.query(strSQL);

		// Only the first row is loaded. If several rows share the four key values, the rest are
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
			// new BigDecimal throws on a null string, so a NULL in any of these numeric columns
			// makes the whole read fail. Only the premium columns below go through
			// bigDecimalFormat, which reads NULL or empty as zero.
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
			// getDate gives java.sql.Date, whose text form is yyyy-mm-dd, the same pattern insert
			// hands to to_date, so a loaded bean can be inserted again unchanged. A NULL date
			// comes back as null, and StringBuilder turns that into the four-letter text "null".
			setStartDate(new StringBuilder().append(res.getDate("startDate")).toString());
			setEndDate(new StringBuilder().append(res.getDate("endDate")).toString());
			setStartTime(res.getString("startTime"));
			setEndTime(res.getString("endTime"));
			setCalculateFlag(res.getString("calculateFlag"));
			setOpCode(res.getString("opCode"));
			setValidity(res.getString("validity"));
			setRemark(res.getString("remark"));
			// Fpremium and the four area premiums below accept NULL as zero, which keeps a row
			// readable even when its premium split was never filled in.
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
			// The bean property is FIdCard and the column is FIDCARD, the same column that insert
			// and update write.
			this.setFIdCard(res.getString("FIDCARD"));
			result = 0;
		} else {
			// 100 means no matching row and 0 means the bean was filled. Callers must test for
			// 100, because no exception is thrown when nothing matches.
			result = 100; // No Data Found
		}
		res.close();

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
		// This form only reads, so it opens no transaction and has nothing to roll back.
		int result = 0;
		DbPool dbpool = new DbPool();

		// Unlike the other standalone methods, which pass the literal name to open, this one first
		// resolves NXDADataSource through SysConst.
		String strDataSource = SysConst.getProperty("NXDADataSource");
		dbpool.open(strDataSource);
		try {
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
		ResultSet res = dbpool.query(strSQL);
		// COUNT(*) always returns one row, so result stays 0 only when nothing matches.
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



	public Vector findByConditions(String strSQL) throws Exception,
	NamingException, SQLException {
		Vector result = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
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
	 * strSQL is a full query, and it must return every column read below, by these names, or
	 * getString throws. The rows come back as plain NyxPolicyListOriginSchema objects, not
	 * DBNyxPolicyListOrigin, so the results have no insert, update or delete methods. With no
	 * rows, an empty Vector is returned.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
	throws SQLException, NamingException {
		Vector rs = new Vector();
		NyxPolicyListOriginSchema p = null;
		ResultSet res = dbpool.query(strSQL);

		while (res.next()) {
			// A new object is made for each row, because the Vector holds references and reusing
			// one instance would leave every element pointing at the last row.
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
		res.close();

		return rs;
	}

	/**
	 * BigDecimal类型的格式化
	 * @param str
	 * @return
	 */
	public BigDecimal bigDecimalFormat(String str) {
		// Null or an empty string becomes zero, so "" gives 0 and "12.50" gives 12.50. Spaces are
		// not trimmed, so "  " still reaches new BigDecimal and throws NumberFormatException.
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
