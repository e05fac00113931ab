/*
 * Persists and reads rows of the Planting31PolicyListOrigin table for the inherited schema bean,
 * building each SQL statement as text from the bean's getters with every value passed through
 * escape. Each write or read comes in two forms: one takes a caller's DbPool so several calls can
 * share a transaction, and one opens its own connection on NXDADataSource, runs the first form and
 * closes it. The rows are matched by InusreListCode, FCode and KindCode for delete and getInfo,
 * but by other columns for update. findByConditions turns any query's rows into new schema beans,
 * defaulting empty numbers to zero.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31PolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema bean, so the bean's own fields are the values written by
 * insert and update and are overwritten by getInfo.
 */
public class DBPlanting31PolicyListOrigin extends Planting31PolicyListOriginSchema{

	public void insert(DbPool db) throws Exception
	{
		// Every value is quoted as text, so numeric and BigDecimal fields rely on the database
		// converting them; a null field becomes the text 'null' through escape. StartDate and
		// EndDate go through to_date, so they must read like 2021-04-01, giving
		// to_date('2021-04-01','yyyy-mm-dd'). MulchDate is quoted plainly, and OpTime is not
		// written at all.
		String strCommand = " Insert Into Planting31PolicyListOrigin("
			+ " InusreListCode, FCode, KindCode, ItemCode, IndexCode,Phone,Bank,ZhiBuKa,FName,"
			+ " FidCard, ClassCode, RiskCode, FAreaCode, TaxArea,"
			+ " InsureArea, Amount, Rate, ShortRateFlag, ShortRate,"
			+ " SumAmount, SumPremium, FPremium, StartDate, EndDate,"
			+ " CalculateFlag, OpCode, Validity,"	 
			+ " FieldSource,TeamName,CentralPremium,ProvincePremium,CityPremium,TownPremium,OtherPremium,MulchDate,MulchType,Remark) values("
			// 保单号
			+ "'"
			+ escape(getInusreListCode())
			+ "'"
			+ ","
			+ "'"
			// 分户号
			+ escape(getFCode())
			+ "'"
			+ ","
			+ "'"
			// 险种代码
			+ escape(getKindCode())
			+ "'"
			+ ","
			+ "'"
			// 标的代码
			+ escape(getItemCode())
			+ "'"
			+ ","
			+ "'"
			// 绩效代码
			+ escape(getIndexCode())
			+ "'"
			+ ","
			+ "'"
			// 联系方式
			+ escape(getPhone())
			+ "'"
			+ ","
			+ "'"
			// 开户行
			+ escape(getBank())
			+ "'"
			+ ","
			+ "'"
			// 指补卡
			+ escape(getZhiBuKa())
			+ "'"
			+ ","
			+ "'"
			// 投保人名称
			+ escape(getFName())
			+ "'"
			+ ","
			+ "'"
			// 投保人身份证号
			+ escape(getFidCard())
			+ "'"
			+ ","
			+ "'"
			// 行业代码
			+ escape(getClassCode())
			+ "'"
			+ ","
			+ "'"
			// 风险代码
			+ escape(getRiskCode())
			+ "'"
			+ ","
			+ "'"
			// 分户区划
			+ escape(getFAreaCode())
			+ "'"
			+ ","
			+ "'"
			// 核定耕地面积
			+ escape(getTaxArea())
			+ "'"
			+ ","
			+ "'"
			// 承保面积
			+ escape(getInsureArea())
			+ "'"
			+ ","
			+ "'"
			// 保险金额
			+ escape(getAmount())
			+ "'"
			+ ","
			+ "'"
			// 保险费率
			+ escape(getRate())
			+ "'"
			+ ","
			+ "'"
			// 短期费率标志
			+ escape(getShortRateFlag())
			+ "'"
			+ ","
			+ "'"
			// 短期费率
			+ escape(getShortRate())
			+ "'"
			+ ","
			+ "'"
			// 总保险金额
			+ escape(getSumAmount())
			+ "'"
			+ ","
			+ "'"
			// 总保险保费
			+ escape(getSumPremium())
			+ "'"
			+ ","
			+ "'"
			// 分户保费
			+ escape(getFPremium())
			+ "'"
			+ ","
			+ "to_date('"
			// 保险起期
			+ escape(getStartDate())
			+ "'"
			+ ","
			+ "'yyyy-mm-dd')"
			+ ","
			+ "to_date('"
			// 保险止期
			+ escape(getEndDate())
			+ "'"
			+ ","
			+ "'yyyy-mm-dd')"
			+ ","
			+ "'"
			// 计算标志
			+ escape(getCalculateFlag())
			+ "'"
			+ ","
			+ "'"
			// 操作员代码
			+ escape(getOpCode())
			+ "'"
			+ ","
			+ "'"
			// 有效标志
			+ escape(getValidity())
			+ "'"
			+ ","   
			+ "'"
			// 来源字段
			+ escape(getFieldSource())
			+ "'"
			+ ","
			+ "'"
			// 组别
			+ escape(getTeamName())        
			+ "'" 
			+ ","
			+ "'"
			// 中央保费
			+ escape(getCentralPremium())
			+ "'"  
			+ ","
			+ "'"
			// 省级保费
			+ escape(getProvincePremium())
			+ "'"  
			+ ","
			+ "'"
			// 市级保费
			+ escape(getCityPremium())
			+ "'"  
			+ ","
			+ "'"
			// 乡镇保费
			+ escape(getTownPremium())
			+ "'"  
			+ ","
			+ "'"
			// 其他保费
			+ escape(getOtherPremium())
			+ "'"  
			+ ","
			+ "'"
			// 覆膜日期
			+ escape(getMulchDate())
			+ "'"
			+ ","
			+ "'"
			// 覆膜方式
			+ escape(getMulchType())
			+ "'"
			+ ","
			+ "'"
			// 备注
			+ escape(getRemark())
			+ "'" + ")";
		
		// Runs on the caller's connection; no commit happens here, so the caller's transaction
		// decides whether the row is kept.
		db.insert(strCommand);
	}
	
	/**
	 * used to accomplish insertation of BeanSchema
	 * @throws Exception
	 */
	public void insert() throws Exception
	{

		// Opens its own connection, so this insert commits alone and cannot be grouped with other
		// writes.
		DbPool db = new DbPool();
		db.open("NXDADataSource");
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			// On any failure the insert is rolled back and the original exception is rethrown to
			// the caller.
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}

	}
	
	/**
	 * delete single line anyway
	 * 
	 * @param key
	 */
	public void delete(DbPool db, String InusreListCode, String FCode, String KindCode) throws Exception
	{
		
		// Removes every row matching all three key values; if none match, nothing is deleted and
		// no error is raised here.
		String strCommand = " Delete From Planting31PolicyListOrigin "
				+ " Where InusreListCode = " + "'" + escape(InusreListCode) + "'"
				+ " And FCode = "  + "'" + escape(FCode)  + "'"
				+ " And KindCode = "  + "'" + escape(KindCode)  + "'";
		
		db.delete(strCommand);
	}
	
	/**
	 * delete single line within its own transaction
	 */
	public void delete( String InusreListCode, String FCode, String KindCode) throws Exception
	{

		// Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow on
		// failure.
		DbPool db = new DbPool();
		db.open("NXDADataSource");
		try {
			db.beginTransaction();
			delete(db, InusreListCode, FCode, KindCode);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}

	}

	/**
	 * update the exist-line
	 */
	public void update(DbPool db) throws Exception
	{
		
		// Only the columns listed here change; Phone, Bank, names, areas, OpCode, Validity, Remark
		// and the rest keep their stored values. The row is found by InusreListCode, FidCard,
		// KindCode and ItemCode, not by the FCode used in delete and getInfo, and KindCode is set
		// to the same value it is matched on.
		String strCommand = " Update Planting31PolicyListOrigin" 
			+ " Set KindCode = " + "'" + escape(getKindCode()) + "'"  
			+ ","
			+ " Amount = " + "'" + escape(getAmount()) + "'" + "," 
			+ " Rate = " + "'" + escape(getRate()) + "'"+ ","
			+ " ShortRateFlag = " + "'"+ escape(getShortRateFlag()) + "'" + ","
			+ " ShortRate = " + "'" + escape(getShortRate()) + "'"+ ","
			+ " SumAmount = " + "'" + escape(getSumAmount()) + "'"+ ","
			+ " SumPremium = " + "'" + escape(getSumPremium()) + "'"  
			+ ","
			+ " StartDate =  " + "to_date('" + escape(getStartDate())+ "'" + "," + "'yyyy-mm-dd')"  
			+ "," 
			+ " EndDate =  "+ "to_date('" + escape(getEndDate())+ "'" + "," + "'yyyy-mm-dd')" 
			+ ","
			+ " FPremium = " + "'" + escape(getFPremium()) + "'" 
			+ ","

			+ " CentralPremium = " + "'" + escape(getCentralPremium()) + "'"  
			+ ","
			+ " ProvincePremium = " + "'" + escape(getProvincePremium()) + "'"  
			+ ","
			+ " CityPremium = " + "'" + escape(getCityPremium()) + "'"  
			+ ","
			+ " TownPremium = " + "'" + escape(getTownPremium()) + "'"  
			+ ","
			+ " OtherPremium = " + "'" + escape(getOtherPremium()) + "'"  
			+ ","
			+ " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'"
			+ " Where InusreListCode = " + "'" + escape(getInusreListCode()) + "'"
			+ " And FidCard = " + "'" + escape(getFidCard()) + "'"
			+ " And KindCode = "  + "'" + escape(getKindCode())  + "'"
			+ " And ItemCode = "  + "'" + escape(getItemCode())  + "'";
		
		// Prints the full statement to standard error before it runs, including any personal data
		// in the values.
		System.err.println("-----------  Update   SQL : ---  "+strCommand);
		// An update that matches no row is passed to DbPool like any other; whether zero matches
		// is reported depends on that class.
		db.update(strCommand);

	}
	
	/**
	 * update the exist-line within its own transaction
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception
	{

		// Wraps update(db) in its own transaction, rolling back and rethrowing on failure.
		DbPool db = new DbPool();
		db.open("NXDADataSource");
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		} finally {
			db.close();
		}

	}
	
	/**
	 * get one schema-info according to the given DbPool and key
	 * 
	 * @param DbPool
	 * @param key
	 * @return int, 0 if found, 100 if not
	 * @throws Exception
	 */
	public int getInfo(DbPool db, String InusreListCode, String FCode, String KindCode) throws Exception
	{
		// Returns 0 when a row is found and 100 when none is; only the first matching row is
		// loaded into this bean.
		int _result = 0;
		
		String strCommand = " Select * From Planting31PolicyListOrigin "
				+ " Where InusreListCode = " + "'" + escape(InusreListCode) + "'"
				+ " And FCode = "  + "'" + escape(FCode)  + "'"
				+ " And KindCode = "  + "'" + escape(KindCode)  + "'";

		ResultSet rs = db.query(strCommand);
        if(rs.next())
        {
        	// Column names are looked up by name; JDBC treats these names case-insensitively, so
        	// the mixed casing here still matches.
        	setInusreListCode(rs.getString("inusreListCode"));
        	setFCode(rs.getString("fCode"));
        	setKindCode(rs.getString("kindCode"));
        	setItemCode(rs.getString("itemCode"));
        	setIndexCode(rs.getString("indexCode"));
            // 联系方式
        	setPhone(rs.getString("phone"));
            // 开户行
        	setBank(rs.getString("bank"));
            // 指补卡
        	setZhiBuKa(rs.getString("zhiBuKa"));
        	setFName(rs.getString("fName"));
        	setFidCard(rs.getString("fidCard"));
        	setClassCode(rs.getString("classCode"));
        	setRiskCode(rs.getString("riskCode"));
        	setFAreaCode(rs.getString("fAreaCode"));
        	// Unlike findByConditions, these numeric columns go straight to new BigDecimal, so a
        	// null or empty value raises an exception instead of becoming zero.
        	setTaxArea(new BigDecimal(rs.getString("taxArea")));
        	setInsureArea(new BigDecimal(rs.getString("insureArea")));
        	setAmount(new BigDecimal(rs.getString("amount")));
        	setRate(new BigDecimal(rs.getString("rate")));
        	setShortRateFlag(rs.getString("shortRateFlag"));
        	setShortRate(new BigDecimal(rs.getString("shortRate")));
        	setSumAmount(new BigDecimal(rs.getString("sumAmount")));
        	setSumPremium(new BigDecimal(rs.getString("sumPremium")));
        	setFPremium(new BigDecimal(rs.getString("fPremium")));

        	setCentralPremium(new BigDecimal(rs.getString("CentralPremium")));        	
        	setProvincePremium(new BigDecimal(rs.getString("ProvincePremium")));        	
        	setCityPremium(new BigDecimal(rs.getString("CityPremium")));        	
        	setTownPremium(new BigDecimal(rs.getString("TownPremium")));        	
        	setOtherPremium(new BigDecimal(rs.getString("OtherPremium")));
        	// java.sql.Date prints as yyyy-mm-dd, so a stored date reads back as, for example,
        	// 2021-04-01, the same form insert and update feed to to_date; a null date becomes the
        	// text "null".
        	setStartDate(rs.getDate("startDate")+"");
        	setEndDate(rs.getDate("endDate")+"");
        	setCalculateFlag(rs.getString("calculateFlag"));
        	setOpCode(rs.getString("opCode"));
        	setOpTime(rs.getDate("opTime"));
        	setValidity(rs.getString("validity"));
        	// 来源
        	setFieldSource(rs.getString("FieldSource"));
        	// 组别
        	setTeamName(rs.getString("TeamName"));
        	// 情况说明
        	setRemark(rs.getString("remark"));

        	_result = 0;
        }else{
        	// When no row matches, the bean keeps whatever values it held before the call.
        	_result = 100;
        }
        
        rs.close();
		
		return _result;
	}
	
	/**
	 * get one schema-info
	 * 
	 * @param key which define the record
	 * @return int, 0 if found, 100 if not
	 * @throws Exception
	 */
	public int getInfo(String key, String FCode, String KindCode) throws Exception
	{
		int _result = 0;
		
		// Read-only, so no transaction is begun; the connection is only opened and closed around
		// getInfo(db, ...).
		DbPool db = new DbPool();
		String strResource = "NXDADataSource";

		db.open(strResource);
		try {
			_result = getInfo(db, key, FCode, KindCode);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();						
		}

		return _result;
	}
	
	/**
	 * open the resultset(cursor) according to the given string; does nothing here
	 * 
	 * @param sqlstr
	 */
	public void open(String sqlstr)
	{
		
	}

	/**
	 * get the "next" schema-info for the open-cursor; does nothing here
	 * 
	 * @param qtype
	 */
	public void fetch(int qtype)
	{
	}

	/**
	 * close the resultset(cursor); does nothing here
	 */
	public void close()
	{
	}
	
	/**
	 * used to count the records matching the filter
	 * @param db
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool db, String filter) throws Exception
	{
		int _result = 0;

		// The filter is appended after WHERE as written, so it must be a complete condition such
		// as Validity = '1'; an empty filter leaves a bare WHERE.
		String sql = " SELECT COUNT(*) FROM Planting31PolicyListOrigin WHERE "+filter;
		ResultSet rs = db.query(sql);
		if (rs.next()) {
			// COUNT(*) always yields one row, so the 0 default only remains if the query returns
			// nothing at all.
			_result = rs.getInt(1);
			rs.close();
		}
		return _result;		
	}
	
	/**
	 * @param filter
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String filter) throws Exception
	{
		int _result = 0;

		// Opens its own connection just for the count and closes it afterward.
		DbPool db = new DbPool();
		db.open("NXDADataSource");
		try {
			_result = getCount(db, filter);
			db.close();
		} catch (Exception ex) {
			db.close();
			throw ex;
		} finally {
			db.close();						
		}
		return _result;
	}
	

	/**
	 * used to query the records selected by the given sql
	 * 
	 * @param sql
	 * @return vector
	 * @throws Exception,SQLException,NamingException
	 */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException
    {
    	Vector _result = new Vector();
    	// The finally block closes the connection for any exception, including those not caught by
    	// name here.
    	DbPool db = new DbPool();
    	String strResource = "NXDADataSource";
    	db.open(strResource);
		try {
			_result = findByConditions(db, sql);
			db.close();
		} catch (SQLException ex1) {
			db.close();
			throw ex1;
		} catch (NamingException ex2) {
			db.close();
			throw ex2;
		} finally {
			db.close();
		}	
    	return _result;
    }
    
    /**
     * used to accomplish combined-query 
     * @param db
     * @param sql
     * @return
     * @throws SQLException
     * @throws NamingException
     */
	public Vector findByConditions(DbPool db, String sql) throws SQLException, NamingException {
		// 查询并返回结果集的方法：执行sql语句中的select部分，返回结果集
		Vector _result = new Vector();
		Planting31PolicyListOriginSchema _schema = null;
		// The sql must select every column read below, since each is fetched by name; a query
		// missing one fails on the first row.
		ResultSet rs = db.query(sql);
		while (rs.next()) {
			// Each row gets a fresh schema bean, so the returned Vector holds independent records
			// in the order the query returned them.
			_schema=new Planting31PolicyListOriginSchema();
 
        	_schema.setInusreListCode(rs.getString("inusreListCode"));
        	_schema.setFCode(rs.getString("fCode"));
        	_schema.setKindCode(rs.getString("kindCode"));
        	_schema.setItemCode(rs.getString("itemCode"));
        	_schema.setIndexCode(rs.getString("indexCode"));
            // 联系方式
        	_schema.setPhone(rs.getString("phone")+"");
            // 开户行
        	_schema.setBank(rs.getString("bank"));
            // 指补卡
        	_schema.setZhiBuKa(rs.getString("zhiBuKa")+"");
        	_schema.setFName(rs.getString("fName")+"");
        	_schema.setFidCard(rs.getString("fidCard")+"");
        	_schema.setClassCode(rs.getString("classCode"));
        	_schema.setRiskCode(rs.getString("riskCode"));
        	_schema.setFAreaCode(rs.getString("fAreaCode"));
        	// bigDecimalFormat maps null or empty to zero, so a missing taxArea becomes 0 rather
        	// than an exception.
        	_schema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
        	_schema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
        	_schema.setAmount(bigDecimalFormat(rs.getString("amount")));
        	_schema.setRate(bigDecimalFormat(rs.getString("rate")));
        	_schema.setShortRateFlag(rs.getString("shortRateFlag"));
        	_schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
        	_schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
        	_schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
        	_schema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));     	
        	
        	_schema.setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
        	_schema.setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
        	_schema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
        	_schema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
        	_schema.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
        	// Dates come back as yyyy-mm-dd text, or "null" when the column is empty.
        	_schema.setStartDate(rs.getDate("startDate")+"");
        	_schema.setEndDate(rs.getDate("endDate")+"");
        	_schema.setCalculateFlag(rs.getString("calculateFlag"));
        	_schema.setOpCode(rs.getString("opCode"));
        	_schema.setOpTime(rs.getDate("opTime"));
        	_schema.setValidity(rs.getString("validity"));
        	_schema.setFieldSource(rs.getString("FieldSource")+"");
        	_schema.setTeamName(rs.getString("TeamName")+"");
        	_schema.setRemark(rs.getString("remark")+"");
        	
			_result.add(_schema);
		}
		rs.close();
		return _result;
	}
	
	/**
	 * 格式化日期方法
	 * @param fmtDate
	 * @return
	 */
	public Date dateFormat(String fmtDate)
	{
		// Starts as the current time, which is what is returned if parsing fails.
		Date dt = new Date();
		SimpleDateFormat nf = new SimpleDateFormat("yyyy-MM-dd");
		// An empty string is replaced by 1900-1-1, which the lenient yyyy-MM-dd pattern accepts
		// and parses as 1 January 1900; a null argument is not replaced and the parse call throws
		// instead.
		if("".equals(fmtDate))
		    fmtDate = "1900-1-1";	
		try {			
			dt = nf.parse(fmtDate);
		} catch (ParseException e) {
			// A ParseException is only printed, so bad input silently yields the current time; for
			// example "2021/04/01" returns now.
			e.printStackTrace();
		}
		return dt;
	}
	
	/**
	 * 格式化BigDecimal方法
	 * @param fmtDecimal
	 * @return
	 */
	public BigDecimal bigDecimalFormat(String fmtDecimal)
	{
		String tempSource = "";
		// Null or empty input becomes "0", so for example "" gives 0 and "12.50" gives 12.50 with
		// its scale kept; any other non-numeric text still throws NumberFormatException.
		if(fmtDecimal==null || fmtDecimal.equals(""))
			tempSource = "0";
		else
			tempSource = fmtDecimal;		
		return new BigDecimal(tempSource);
	}

	private static String escape(Object value)
	{
		// Doubles each single quote so a value like O'Brien becomes O''Brien inside the quoted SQL
		// literal; a null argument becomes the four characters null.
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String args[]) {
	}
}
