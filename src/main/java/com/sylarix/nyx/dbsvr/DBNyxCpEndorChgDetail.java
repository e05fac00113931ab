/*
 * Maps rows of the NyxCpEndorChgDetail table to and from the fields this class inherits from
 * NyxCpEndorChgDetailSchema. It builds each SQL statement as text, putting every value in single
 * quotes after escapeSql doubles any quote inside it. Each operation comes in two forms: one takes
 * a caller's DbPool so several calls can share one connection and transaction, and the other opens
 * its own pool, delegates to the first form and closes the pool. The no-pool insert, update and
 * delete run inside their own transaction, which commits or rolls back; the reads getInfo,
 * getCount and findByConditions begin none. A row is found by the four columns InusreListCode,
 * BusinessNo, KindCode and ItemCode; getInfo loads one row into this object, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema bean lets every statement read and write this object's own fields through
 * the inherited getters and setters. Fill the fields before insert or update; getInfo fills them
 * from the table.
 */
public class DBNyxCpEndorChgDetail extends NyxCpEndorChgDetailSchema {
	
	public DBNyxCpEndorChgDetail() {

	}
	
	/**
	 *  向数据库中插入记录
	 *  
	 *  @param DbPool dbpool
	 */
	public void insert(DbPool dbpool) throws Exception {

		// 定义变量
		String strSQL = "";

		// 构造插入SQL语句
		strSQL  = 	" Insert Into NyxCpEndorChgDetail"+
					"("+
					"InusreListCode, BusinessNo, KindCode, ItemCode, IndexCode, Fcode, Fname, ZhiBuKa, Phone, Bank, BankCard, InsureNumber, BreedingAreaCode, Species, BreedingKind, BreedingNumber, BreedingAreaName, SettleNumber, ClassCode, RiskCode, FareaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, StartTime, EndTime, CalculateFlag, OpCode, Validity, Remark, Fpremium, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, AreaNumber, FieldSource, LitterArea, AtArea, MulchDate, MulchType, WARRANT, FIDCARD, Temp1, Temp2, Temp3, Temp4, Temp5"
					+")values("+
					"'"+ 
					escapeSql(getInusreListCode()) +
					"'"+",'"+ 
					escapeSql(getBusinessNo()) +
					"'"+",'"+ 
					escapeSql(getKindCode()) +
					"'"+",'"+ 
					escapeSql(getItemCode()) +
					"'"+",'"+ 
					escapeSql(getIndexCode()) +
					"'"+",'"+ 
					escapeSql(getFcode()) +
					"'"+",'"+ 
					escapeSql(getFname()) +
					"'"+",'"+ 
					escapeSql(getZhiBuKa()) +
					"'"+",'"+ 
					escapeSql(getPhone()) +
					"'"+",'"+ 
					escapeSql(getBank()) +
					"'"+",'"+ 
					escapeSql(getBankCard()) +
					"'"+",'"+ 
					escapeSql(getInsureNumber()) +
					"'"+",'"+ 
					escapeSql(getBreedingAreaCode()) +
					"'"+",'"+ 
					escapeSql(getSpecies()) +
					"'"+",'"+ 
					escapeSql(getBreedingKind()) +
					"'"+",'"+ 
					escapeSql(getBreedingNumber()) +
					"'"+",'"+ 
					escapeSql(getBreedingAreaName()) +
					"'"+",'"+ 
					escapeSql(getSettleNumber()) +
					"'"+",'"+ 
					escapeSql(getClassCode()) +
					"'"+",'"+ 
					escapeSql(getRiskCode()) +
					"'"+",'"+ 
					escapeSql(getFareaCode()) +
					"'"+",'"+ 
					escapeSql(getTaxArea()) +
					"'"+",'"+ 
					escapeSql(getInsureArea()) +
					"'"+",'"+ 
					escapeSql(getAmount()) +
					"'"+",'"+ 
					escapeSql(getRate()) +
					"'"+",'"+ 
					escapeSql(getShortRateFlag()) +
					"'"+",'"+ 
					escapeSql(getShortRate()) +
					"'"+",'"+ 
					escapeSql(getSumAmount()) +
					"'"+",'"+ 
					escapeSql(getSumPremium()) +
					"'"+",to_date('"+ 
					escapeSql(getStartDate()) +
					"','yyyy-mm-dd')"+",to_date('"+ 
					escapeSql(getEndDate()) +
					"','yyyy-mm-dd')"+",'"+ 
					escapeSql(getStartTime()) +
					"'"+",'"+ 
					escapeSql(getEndTime()) +
					"'"+",'"+ 
					escapeSql(getCalculateFlag()) +
					"'"+",'"+ 
					escapeSql(getOpCode()) +
					"'"+",'"+ 
					escapeSql(getValidity()) +
					"'"+",'"+ 
					escapeSql(getRemark()) +
					"'"+",'"+ 
					escapeSql(getFpremium()) +
					"'"+",'"+ 
					escapeSql(getTeamName()) +
					"'"+",'"+ 
					escapeSql(getCentralPremium()) +
					"'"+",'"+ 
					escapeSql(getProvincePremium()) +
					"'"+",'"+ 
					escapeSql(getCityPremium()) +
					"'"+",'"+ 
					escapeSql(getTownPremium()) +
					"'"+",'"+ 
					escapeSql(getOtherPremium()) +
					"'"+",'"+ 
					escapeSql(getAreaNumber()) +
					"'"+",'"+ 
					escapeSql(getFieldSource()) +
					"'"+",'"+ 
					escapeSql(getLitterArea()) +
					"'"+",'"+ 
					escapeSql(getAtArea()) +
					"'"+",'"+ 
					escapeSql(getMulchDate()) +
					"'"+",'"+ 
					escapeSql(getMulchType()) +
					"'"+",'"+ 
					escapeSql(getWARRANT()) +
					"'"+",'"+ 
					escapeSql(getFIdCard()) +
					"'"+",'"+ 
					escapeSql(getTemp1()) +
					"'"+",'"+ 
					escapeSql(getTemp2()) +
					"'"+",'"+ 
					escapeSql(getTemp3()) +
					"'"+",'"+ 
					escapeSql(getTemp4()) +
					"'"+",'"+ 
					escapeSql(getTemp5()) +
					"'"+")";
		
		// 执行插入操作
		dbpool.insert(strSQL);
	}

	/**
	 *  向数据库中插入记录
	 *  
	 *  @exception Exception
	 */
	public void insert() throws Exception {

		// 定义变量		
		DbPool dbpool = new DbPool();

		// 连接数据库
		dbpool.open("NXDADataSource");

		// 调用insert(DbPool dbpool)完成插入操作
		try {
			// insert(dbpool) builds one INSERT from the current fields. StartDate and EndDate go
			// through to_date with the mask yyyy-mm-dd, so they must hold text such as 2020-01-31;
			// every other value, numeric or not, is sent as a quoted literal.
			dbpool.beginTransaction();
			insert(dbpool);
			// Commit comes only after the insert returns, so a failure inside insert(dbpool) never
			// reaches this line and is rolled back below instead.
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch (Exception ex) {
			// On any failure the transaction is rolled back and the pool closed, then the same
			// exception is rethrown so the caller sees the original error.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			// The finally block closes the pool on every path, whether the commit succeeded or the
			// exception is on its way out.
			dbpool.close();
		}
	}

	/**
	 *  从数据库中删除记录
	 *  
	 *  @param DbPool dbpool
	 *  @param inusreListCode String
 *  @param businessNo String
 *  @param kindCode String
 *  @param itemCode String
	 *  @exception Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode, String businessNo, String kindCode, String itemCode)
	throws Exception {

		// 定义变量
		String strSQL = "";


		// 构造删除语句
		strSQL = " Delete From NyxCpEndorChgDetail " + 
					" Where InusreListCode = '" + escapeSql(inusreListCode) + "'" +
 					" And BusinessNo = " + "'" + escapeSql(businessNo) + "'" +
 					" And KindCode = " + "'" + escapeSql(kindCode) + "'" +
 					" And ItemCode = " + "'" + escapeSql(itemCode) + "'";

		// 删除数据
		dbpool.delete(strSQL);
	}

	/**
	 *  从数据库中删除记录
	 *  
	 *  @param inusreListCode String
 *  @param businessNo String
 *  @param kindCode String
 *  @param itemCode String
	 *  @exception Exception
	 */
	public void delete(String inusreListCode, String businessNo, String kindCode, String itemCode)
	throws Exception {

		// 定义变量		
		DbPool dbpool = new DbPool();

		// 连接数据库
		dbpool.open("NXDADataSource");

		// 调用delete(DbPool dbpool)完成删除操作
		try {
			dbpool.beginTransaction();
			// delete(dbpool, ...) removes only rows whose four key columns all equal the given
			// values; a row that differs in any one of them is left alone.
			delete(dbpool, inusreListCode, businessNo, kindCode, itemCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Same recovery as insert: roll back, close, and rethrow the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 *  更新数据库中的记录
	 *  
	 *  @param DbPool dbpool
	 *  @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// 定义变量
		String strSQL = "";

		// 构造更新SQL语句
		strSQL = " Update NyxCpEndorChgDetail "+
		  			" Set InusreListCode = '" + escapeSql(getInusreListCode())+ "'" +
					"," + " BusinessNo = " + "'" + escapeSql(getBusinessNo())+ "'" +
					"," + " KindCode = " + "'" + escapeSql(getKindCode())+ "'" +
					"," + " ItemCode = " + "'" + escapeSql(getItemCode())+ "'" +
					"," + " IndexCode = " + "'" + escapeSql(getIndexCode())+ "'" +
					"," + " Fcode = " + "'" + escapeSql(getFcode())+ "'" +
					"," + " Fname = " + "'" + escapeSql(getFname())+ "'" +
					"," + " ZhiBuKa = " + "'" + escapeSql(getZhiBuKa())+ "'" +
					"," + " Phone = " + "'" + escapeSql(getPhone())+ "'" +
					"," + " Bank = " + "'" + escapeSql(getBank())+ "'" +
					"," + " BankCard = " + "'" + escapeSql(getBankCard())+ "'" +
					"," + " InsureNumber = " + "'" + escapeSql(getInsureNumber())+ "'" +
					"," + " BreedingAreaCode = " + "'" + escapeSql(getBreedingAreaCode())+ "'" +
					"," + " Species = " + "'" + escapeSql(getSpecies())+ "'" +
					"," + " BreedingKind = " + "'" + escapeSql(getBreedingKind())+ "'" +
					"," + " BreedingNumber = " + "'" + escapeSql(getBreedingNumber())+ "'" +
					"," + " BreedingAreaName = " + "'" + escapeSql(getBreedingAreaName())+ "'" +
					"," + " SettleNumber = " + "'" + escapeSql(getSettleNumber())+ "'" +
					"," + " ClassCode = " + "'" + escapeSql(getClassCode())+ "'" +
					"," + " RiskCode = " + "'" + escapeSql(getRiskCode())+ "'" +
					"," + " FareaCode = " + "'" + escapeSql(getFareaCode())+ "'" +
					"," + " TaxArea = " + "'" + escapeSql(getTaxArea())+ "'" +
					"," + " InsureArea = " + "'" + escapeSql(getInsureArea())+ "'" +
					"," + " Amount = " + "'" + escapeSql(getAmount())+ "'" +
					"," + " Rate = " + "'" + escapeSql(getRate())+ "'" +
					"," + " ShortRateFlag = " + "'" + escapeSql(getShortRateFlag())+ "'" +
					"," + " ShortRate = " + "'" + escapeSql(getShortRate())+ "'" +
					"," + " SumAmount = " + "'" + escapeSql(getSumAmount())+ "'" +
					"," + " SumPremium = " + "'" + escapeSql(getSumPremium())+ "'" +
					"," + " StartDate = " + "'" + escapeSql(getStartDate())+ "'" +
					"," + " EndDate = " + "'" + escapeSql(getEndDate())+ "'" +
					"," + " StartTime = " + "'" + escapeSql(getStartTime())+ "'" +
					"," + " EndTime = " + "'" + escapeSql(getEndTime())+ "'" +
					"," + " CalculateFlag = " + "'" + escapeSql(getCalculateFlag())+ "'" +
					"," + " OpCode = " + "'" + escapeSql(getOpCode())+ "'" +
					"," + " OpTime = " + "'" + escapeSql(getOpTime())+ "'" +
					"," + " Validity = " + "'" + escapeSql(getValidity())+ "'" +
					"," + " Remark = " + "'" + escapeSql(getRemark())+ "'" +
					"," + " Fpremium = " + "'" + escapeSql(getFpremium())+ "'" +
					"," + " TeamName = " + "'" + escapeSql(getTeamName())+ "'" +
					"," + " CentralPremium = " + "'" + escapeSql(getCentralPremium())+ "'" +
					"," + " ProvincePremium = " + "'" + escapeSql(getProvincePremium())+ "'" +
					"," + " CityPremium = " + "'" + escapeSql(getCityPremium())+ "'" +
					"," + " TownPremium = " + "'" + escapeSql(getTownPremium())+ "'" +
					"," + " OtherPremium = " + "'" + escapeSql(getOtherPremium())+ "'" +
					"," + " AreaNumber = " + "'" + escapeSql(getAreaNumber())+ "'" +
					"," + " FieldSource = " + "'" + escapeSql(getFieldSource())+ "'" +
					"," + " LitterArea = " + "'" + escapeSql(getLitterArea())+ "'" +
					"," + " AtArea = " + "'" + escapeSql(getAtArea())+ "'" +
					"," + " MulchDate = " + "'" + escapeSql(getMulchDate())+ "'" +
					"," + " MulchType = " + "'" + escapeSql(getMulchType())+ "'" +
					"," + " WARRANT = " + "'" + escapeSql(getWARRANT())+ "'" +
					"," + " FIDCARD = " + "'" + escapeSql(getFIdCard())+ "'" +
					"," + " Temp1 = " + "'" + escapeSql(getTemp1())+ "'" +
					"," + " Temp2 = " + "'" + escapeSql(getTemp2())+ "'" +
					"," + " Temp3 = " + "'" + escapeSql(getTemp3())+ "'" +
					"," + " Temp4 = " + "'" + escapeSql(getTemp4())+ "'" +
					"," + " Temp5 = " + "'" + escapeSql(getTemp5())+ "'" +
					" Where InusreListCode = " + "'" + escapeSql(getInusreListCode())+ "'" + 
					" And BusinessNo = " + "'" + escapeSql(getBusinessNo())+ "'" + 
					" And KindCode = " + "'" + escapeSql(getKindCode())+ "'" + 
					" And ItemCode = " + "'" + escapeSql(getItemCode())+ "'";

		// 执行更新		
		dbpool.update(strSQL);
	}

	/**
	 *  更新数据库中的记录
	 *  
	 *  @exception Exception
	 */
	public void update() throws Exception {

		// 定义变量
		DbPool dbpool = new DbPool();

		// 连接数据库
		dbpool.open("NXDADataSource");

		// 调用update(DbPool dbpool)完成更新操作
		try {
			dbpool.beginTransaction();
			// update(dbpool) writes every column from the current fields, OpTime included, and
			// matches the row by the same four key values it writes. The key columns therefore
			// keep their values, and this method cannot move a row to a new key.
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// A failed update is rolled back so no partial change stays in the table before the
			// exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 *  从数据库中读取一条数据
	 *  
	 *  @param DbPool dbpool
     *  @param inusreListCode String
 *  @param businessNo String
 *  @param kindCode String
 *  @param itemCode String
	 *  @return  int
	 *  @exception Exception
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String businessNo, String kindCode, String itemCode)
	throws Exception {

		// 定义变量
		String strSQL = "";
		ResultSet rs = null;
		// The result code starts at 0 and is set again below: 0 means a row was found and loaded,
		// 100 means no row matched.
		int intResult = 0;
	
		// 构造查询语句
		strSQL  = 	" Select * From NyxCpEndorChgDetail "+
				  	" Where InusreListCode = '" + escapeSql(inusreListCode) + "'" +
					" And BusinessNo = " + "'" + escapeSql(businessNo) + "'" +
					" And KindCode = " + "'" + escapeSql(kindCode) + "'" +
					" And ItemCode = " + "'" + escapeSql(itemCode) + "'";
		
		// 执行查询		
		rs = dbpool.query(strSQL);
	
		// 更新对象的属性值
		if (rs.next()) {


			// JDBC matches column labels without regard to case, so these lower camel-case names
			// find the table's columns. Only the first matching row is read; with the full
			// four-part key that is the one row.
			setInusreListCode(rs.getString("inusreListCode"));
 			setBusinessNo(rs.getString("businessNo"));
 			setKindCode(rs.getString("kindCode"));
 			setItemCode(rs.getString("itemCode"));
 			setIndexCode(rs.getString("indexCode"));
 			setFcode(rs.getString("fcode"));
 			setFname(rs.getString("fname"));
 			setZhiBuKa(rs.getString("zhiBuKa"));
 			setPhone(rs.getString("phone"));
 			setBank(rs.getString("bank"));
 			setBankCard(rs.getString("bankCard"));
 			// new BigDecimal parses the column text directly, so a null in this column throws
 			// NullPointerException. The premium columns further down go through bigDecimalFormat
 			// and become 0 instead.
 			setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
 			setBreedingAreaCode(rs.getString("breedingAreaCode"));
 			setSpecies(rs.getString("species"));
 			setBreedingKind(rs.getString("breedingKind"));
 			setBreedingNumber(new BigDecimal(rs.getString("breedingNumber")));
 			setBreedingAreaName(rs.getString("breedingAreaName"));
 			setSettleNumber(new BigDecimal(rs.getString("settleNumber")));
 			setClassCode(rs.getString("classCode"));
 			setRiskCode(rs.getString("riskCode"));
 			setFareaCode(rs.getString("fareaCode"));
 			setTaxArea(new BigDecimal(rs.getString("taxArea")));
 			setInsureArea(new BigDecimal(rs.getString("insureArea")));
 			setAmount(new BigDecimal(rs.getString("amount")));
 			setRate(new BigDecimal(rs.getString("rate")));
 			setShortRateFlag(rs.getString("shortRateFlag"));
 			setShortRate(new BigDecimal(rs.getString("shortRate")));
 			setSumAmount(new BigDecimal(rs.getString("sumAmount")));
 			setSumPremium(new BigDecimal(rs.getString("sumPremium")));
 			// java.sql.Date prints as yyyy-mm-dd, the same form insert passes to to_date, so a
 			// loaded date can be written back unchanged. A null date becomes the text null through
 			// string concatenation.
 			setStartDate(rs.getDate("startDate")+"");
 			setEndDate(rs.getDate("endDate")+"");
 			setStartTime(rs.getString("startTime"));
 			setEndTime(rs.getString("endTime"));
 			setCalculateFlag(rs.getString("calculateFlag"));
 			setOpCode(rs.getString("opCode"));
 			setFIdCard(rs.getString("FIDCARD"));
 			setValidity(rs.getString("validity"));
 			setRemark(rs.getString("remark"));
 			// The premium columns use bigDecimalFormat, so a null or empty value loads as
 			// BigDecimal 0 rather than throwing.
 			setFpremium(bigDecimalFormat(rs.getString("fPremium")));
 			setTeamName(rs.getString("teamName"));
 			setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
 			setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
 			setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
 			setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
 			setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
 			setFieldSource(rs.getString("fieldSource"));
 			setLitterArea(rs.getString("litterArea"));
 			setAtArea(rs.getString("atArea"));
 			setMulchDate(rs.getString("mulchDate"));
 			setMulchType(rs.getString("mulchType"));
 			setWARRANT(rs.getString("wARRANT"));
 			setTemp1(rs.getString("temp1"));
 			setTemp2(rs.getString("temp2"));
 			setTemp3(rs.getString("temp3"));
 			setTemp4(rs.getString("temp4"));
 			setTemp5(rs.getString("temp5"));

            intResult = 0;
		} else{
            // When nothing matches, no setter runs, so this object keeps whatever field values it
            // had before the call.
            intResult = 100;
		}

		// The result set is closed before returning; the pool stays open for the caller, who owns
		// it.
		rs.close();
        return intResult;
	}

	/**
	 *  从数据库中读取一条数据
	 *  
     *  @param inusreListCode String
 *  @param businessNo String
 *  @param kindCode String
 *  @param itemCode String
	 *  @return  int
	 *  @exception Exception
	 */
	public int getInfo(String inusreListCode, String businessNo, String kindCode, String itemCode)
	throws Exception {

		// 定义变量
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// This form looks up the data source name through SysConst.getProperty, while the other
		// no-pool methods pass the name NXDADataSource to open directly.
		String strDataSource = SysConst.getProperty("NXDADataSource");

		// 连接数据库
		dbpool.open(strDataSource);

		// 调用getInfo(DbPool dbpool, ...)完成查询操作
		try {
			// A read needs no transaction, so none is begun here and nothing is rolled back on
			// failure; the pool is only closed.
			intResult = getInfo(dbpool, inusreListCode, businessNo, kindCode, itemCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		// The caller gets 0 or 100 from the pooled getInfo; any exception from it propagates
		// instead of a code.
		return intResult;
	}

	/**
	 *  空实现
	 *  
	 *  @param strSQL String
	 */
	public void open(String strSQL){
		
	}

	/**
	 *  空实现
	 *  
	 *  @param int iNum
	 */
	public void fetch(int iNum){
		
	}

	/**
	 *  空实现
	 */
	public void close(){
		
	}

	/**
	 *  获得符合条件的数据记录总数
	 *  
	 *  @param DbPool dbpool
	 *  @param strWhere String
	 *  @return int
	 *  @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// 定义变量
		ResultSet rs = null;
		String strSQL = "";
		// The count stays 0 if the query returns no row.
		int intCount = 0;

		// 构造进行查询的SQL语句
		strSQL = " SELECT COUNT(*) FROM NyxCpEndorChgDetail WHERE " + strWhere;

		// 执行查询
		rs = dbpool.query(strSQL);

		// 读取结果集数据
		if (rs.next()) {
			// COUNT(*) returns a single row with the number in column 1, so one next() is enough.
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 *  获得符合条件的数据记录总数
	 *  
	 *  @param strWhere String
	 *  @return int
	 *  @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// 定义变量
		int intCount = 0;
		DbPool dbpool = new DbPool();

		// 连接数据库
		dbpool.open("NXDADataSource");

		// 调用getCount(DbPool dbpool, String strWhere)完成查询操作
		try {
			// The pool opened above is handed in and closed on every path once the count is read.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 *  根据传入的条件返回多条记录
	 *  
	 *  @param String strSQL 
	 *  @return Vector 
	 *  @exception Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		// Unlike getCount, strSQL here is a complete SELECT statement, not just a condition.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		//连接DB
		dbpool.open("NXDADataSource");
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			// SQLException and NamingException are caught to close the pool and rethrow; any other
			// exception still passes through the finally block, which closes the pool too.
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 *  根据传入的条件返回多条记录
	 *  
	 *  @param DbPool dbpool
	 *  @param String strSQL 
	 *  @return Vector 
	 *  @exception SQLException, NamingException
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		// Rows are appended in the order the query returns them, so an ORDER BY in strSQL sets the
		// order of the Vector.
		Vector vector = new Vector();
		ResultSet rs = null;
		NyxCpEndorChgDetailSchema nyxCpEndorChgDetailSchema = null;
		//执行查询操作
		rs = dbpool.query(strSQL);
		
		//组织实体Schema－Bean(NyxCpEndorChgDetailSchema)Vector
		while(rs.next()){
			// Each row gets a new plain schema object, not a DBNyxCpEndorChgDetail, so the
			// elements share no state with this object or with each other.
			nyxCpEndorChgDetailSchema = new NyxCpEndorChgDetailSchema();
			nyxCpEndorChgDetailSchema.setInusreListCode(rs.getString("inusreListCode"));
			nyxCpEndorChgDetailSchema.setBusinessNo(rs.getString("businessNo"));
			nyxCpEndorChgDetailSchema.setKindCode(rs.getString("kindCode"));
			nyxCpEndorChgDetailSchema.setItemCode(rs.getString("itemCode"));
			nyxCpEndorChgDetailSchema.setIndexCode(rs.getString("indexCode"));
			nyxCpEndorChgDetailSchema.setFcode(rs.getString("fcode"));
			nyxCpEndorChgDetailSchema.setFname(rs.getString("fname"));
			nyxCpEndorChgDetailSchema.setZhiBuKa(rs.getString("zhiBuKa"));
			nyxCpEndorChgDetailSchema.setPhone(rs.getString("phone"));
			nyxCpEndorChgDetailSchema.setBank(rs.getString("bank"));
			nyxCpEndorChgDetailSchema.setBankCard(rs.getString("bankCard"));
			nyxCpEndorChgDetailSchema.setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
			nyxCpEndorChgDetailSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			nyxCpEndorChgDetailSchema.setSpecies(rs.getString("species"));
			nyxCpEndorChgDetailSchema.setBreedingKind(rs.getString("breedingKind"));
			nyxCpEndorChgDetailSchema.setBreedingNumber(new BigDecimal(rs.getString("breedingNumber")));
			nyxCpEndorChgDetailSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
			nyxCpEndorChgDetailSchema.setSettleNumber(new BigDecimal(rs.getString("settleNumber")));
			nyxCpEndorChgDetailSchema.setClassCode(rs.getString("classCode"));
			nyxCpEndorChgDetailSchema.setRiskCode(rs.getString("riskCode"));
			nyxCpEndorChgDetailSchema.setFareaCode(rs.getString("fareaCode"));
			nyxCpEndorChgDetailSchema.setTaxArea(new BigDecimal(rs.getString("taxArea")));
			nyxCpEndorChgDetailSchema.setInsureArea(new BigDecimal(rs.getString("insureArea")));
			nyxCpEndorChgDetailSchema.setAmount(new BigDecimal(rs.getString("amount")));
			nyxCpEndorChgDetailSchema.setRate(new BigDecimal(rs.getString("rate")));
			nyxCpEndorChgDetailSchema.setShortRateFlag(rs.getString("shortRateFlag"));
			nyxCpEndorChgDetailSchema.setShortRate(new BigDecimal(rs.getString("shortRate")));
			nyxCpEndorChgDetailSchema.setSumAmount(new BigDecimal(rs.getString("sumAmount")));
			nyxCpEndorChgDetailSchema.setSumPremium(new BigDecimal(rs.getString("sumPremium")));
			// Same date handling as getInfo: yyyy-mm-dd text, or the text null for a null column.
			nyxCpEndorChgDetailSchema.setStartDate(rs.getDate("startDate")+"");
			nyxCpEndorChgDetailSchema.setEndDate(rs.getDate("endDate")+"");
			nyxCpEndorChgDetailSchema.setStartTime(rs.getString("startTime"));
			nyxCpEndorChgDetailSchema.setEndTime(rs.getString("endTime"));
			nyxCpEndorChgDetailSchema.setCalculateFlag(rs.getString("calculateFlag"));
			nyxCpEndorChgDetailSchema.setOpCode(rs.getString("opCode"));
			nyxCpEndorChgDetailSchema.setValidity(rs.getString("validity"));
			nyxCpEndorChgDetailSchema.setRemark(rs.getString("remark"));
			nyxCpEndorChgDetailSchema.setFpremium(bigDecimalFormat(rs.getString("fpremium")));
			nyxCpEndorChgDetailSchema.setTeamName(rs.getString("teamName"));
			nyxCpEndorChgDetailSchema.setCentralPremium(bigDecimalFormat(rs.getString("centralPremium")));
			nyxCpEndorChgDetailSchema.setProvincePremium(bigDecimalFormat(rs.getString("provincePremium")));
			nyxCpEndorChgDetailSchema.setCityPremium(bigDecimalFormat(rs.getString("cityPremium")));
			nyxCpEndorChgDetailSchema.setTownPremium(bigDecimalFormat(rs.getString("townPremium")));
			nyxCpEndorChgDetailSchema.setOtherPremium(bigDecimalFormat(rs.getString("otherPremium")));
			// areaNumber is parsed with new BigDecimal, so a null in that column throws here and
			// ends the whole call.
			nyxCpEndorChgDetailSchema.setAreaNumber(new BigDecimal(rs.getString("areaNumber")));
			nyxCpEndorChgDetailSchema.setFieldSource(rs.getString("fieldSource"));
			nyxCpEndorChgDetailSchema.setLitterArea(rs.getString("litterArea"));
			nyxCpEndorChgDetailSchema.setAtArea(rs.getString("atArea"));
			nyxCpEndorChgDetailSchema.setMulchDate(rs.getString("mulchDate"));
			nyxCpEndorChgDetailSchema.setMulchType(rs.getString("mulchType"));
			nyxCpEndorChgDetailSchema.setWARRANT(rs.getString("wARRANT"));
			nyxCpEndorChgDetailSchema.setTemp1(rs.getString("temp1"));
			nyxCpEndorChgDetailSchema.setTemp2(rs.getString("temp2"));
			nyxCpEndorChgDetailSchema.setTemp3(rs.getString("temp3"));
			nyxCpEndorChgDetailSchema.setTemp4(rs.getString("temp4"));
			nyxCpEndorChgDetailSchema.setTemp5(rs.getString("temp5"));
			// The ID card column is read under the name FIDCARD, the same name insert and update
			// use.
			nyxCpEndorChgDetailSchema.setFIdCard(rs.getString("FIDCARD"));
			vector.add(nyxCpEndorChgDetailSchema);
		}
		//释放ResultSet对象
		rs.close();
		// A query that matches nothing returns an empty Vector, not null, so callers can iterate
		// without a null check.
		return vector;
	}

	/**
	 *  处理说明：当数据库中对应字段为空值时返回0
	 *  
	 */
	public BigDecimal bigDecimalFormat(String str){
		String strTemp ="";
		// Both null and the empty string count as no value and map to "0". For example, "" gives
		// BigDecimal 0 and "12.50" gives 12.50, while text that is not a number, such as a single
		// space, makes new BigDecimal throw NumberFormatException.
		if(str!=null && !str.equals("")){
			strTemp = str;
		}else{
			strTemp = "0";
		}
		return new BigDecimal(strTemp);
	}

	/**
	 * String.valueOf turns any field into text: BigDecimal 3.5 becomes 3.5, and null becomes the
	 * text null. Each single quote is then doubled, so a'b becomes a''b and the value stays inside
	 * the quoted literal the statements place around it.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The main method has an empty body, so running the class performs no database work.
	 */
	public static void main(String args[]) {
	}
}
