/*
 * Maps rows of the Planting31PolicyList table to and from the inherited schema fields by building
 * SQL text through string concatenation, with each value passed through escapeQuotes and quoted,
 * and start and end dates wrapped in to_date with yyyy-mm-dd. Most operations come in two forms:
 * one takes a caller-owned DbPool and only runs the statement, and a convenience form opens the
 * "TxnlistDataSource" pool itself, delegates to the first form and closes the pool in finally,
 * adding a transaction with rollback for writes. Reads either fill this object's own fields
 * (getInfo) or build a Vector of fresh schema objects (findByConditions), where bigDecimalFormat
 * turns empty numeric columns into zero.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31PolicyListAgriSchema;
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
 * Extends the schema so the getters used to build SQL and the setters that receive query results
 * act on this object's own inherited fields, one table row per instance.
 */
public class DBPlanting31PolicyListAgri extends Planting31PolicyListAgriSchema {
	
	public DBPlanting31PolicyListAgri() {
	}


	/**
	 * Builds and runs one INSERT from the current field values on the given pool, leaving
	 * transaction control and closing to the caller. The column list and the value list must stay
	 * in the same order; both hold 37 entries.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Numeric fields such as Amount are also sent as quoted text, so the database must convert
		// them to the column types; a null field reaches the SQL as the literal text 'null'
		// through escapeQuotes. MulchDate is quoted as plain text rather than wrapped in to_date
		// like StartDate and EndDate, so its string must already suit the column. OpTime is not in
		// the column list.
		String strSQL = 
		  " Insert Into Planting31PolicyList( " +
		  " InusreListCode, FCode, KindCode, ItemCode, " +
		  " IndexCode, Phone, Bank, ZhiBuKa, " +
		  " FName, FidCard, ClassCode, RiskCode, " +
		  " FAreaCode, TaxArea, InsureArea, Amount, " +
		  " Rate, ShortRateFlag, ShortRate, SumAmount, " +
		  " SumPremium, FPremium, StartDate, EndDate, " +
		  " CalculateFlag, OpCode, Validity, FieldSource," +
		  " TeamName, CentralPremium, ProvincePremium, CityPremium, " +
		  " TownPremium, OtherPremium, MulchDate, MulchType," +
		  " Remark) " +
		  " values(" +
		  "'" + escapeQuotes(getInusreListCode()) + "'" + "," +
		  "'" + escapeQuotes(getFCode()) + "'" + "," +
		  "'" + escapeQuotes(getKindCode()) + "'" + "," +
		  "'" + escapeQuotes(getItemCode()) + "'" + "," +
		  "'" + escapeQuotes(getIndexCode()) + "'" + "," +
		  "'" + escapeQuotes(getPhone()) + "'" + "," +
		  "'" + escapeQuotes(getBank()) + "'" + "," +
		  "'" + escapeQuotes(getZhiBuKa()) + "'" + "," +
		  "'" + escapeQuotes(getFName()) + "'" + "," +
		  "'" + escapeQuotes(getFidCard()) + "'" + "," +
		  "'" + escapeQuotes(getClassCode()) + "'" + "," +
		  "'" + escapeQuotes(getRiskCode()) + "'" + "," +
		  "'" + escapeQuotes(getFAreaCode()) + "'" + "," +
		  "'" + escapeQuotes(getTaxArea()) + "'" + "," +
		  "'" + escapeQuotes(getInsureArea()) + "'" + "," +
		  "'" + escapeQuotes(getAmount()) + "'" + "," +
		  "'" + escapeQuotes(getRate()) + "'" + "," +
		  "'" + escapeQuotes(getShortRateFlag()) + "'" + "," +
		  "'" + escapeQuotes(getShortRate()) + "'" + "," +
		  "'" + escapeQuotes(getSumAmount()) + "'" + "," +
		  "'" + escapeQuotes(getSumPremium()) + "'" + "," +
		  "'" + escapeQuotes(getFPremium()) + "'" + "," +
		  "to_date('" + escapeQuotes(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + 
		  "to_date('" + escapeQuotes(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +  
		   
		  "'" + escapeQuotes(getCalculateFlag()) + "'" + "," +
		  "'" + escapeQuotes(getOpCode()) + "'" + "," +
		  "'" + escapeQuotes(getValidity()) + "'" + "," +
		  "'" + escapeQuotes(getFieldSource()) + "'" + "," +
		  "'" + escapeQuotes(getTeamName()) + "'" + "," +
		  
		  "'" + escapeQuotes(getCentralPremium()) + "'" + "," +
		  "'" + escapeQuotes(getProvincePremium()) + "'" + "," +
		  "'" + escapeQuotes(getCityPremium()) + "'" + "," +
		  "'" + escapeQuotes(getTownPremium()) + "'" + "," +
		  "'" + escapeQuotes(getOtherPremium()) + "'" + "," +
		  "'" + escapeQuotes(getMulchDate()) + "'" + "," +
		  "'" + escapeQuotes(getMulchType()) + "'" + "," +
		  
		  
		  "'" + escapeQuotes(getRemark()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Runs insert(dbpool) on its own pool inside one transaction, so the row is either committed
	 * or rolled back before the exception is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// open runs before the try, so a failure to open the data source propagates with no
		// rollback or close attempted.
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Deletes every row matching the three-part key InusreListCode, FCode, KindCode on the
	 * caller's pool; the method does not check how many rows matched.
	 */
	public void delete(DbPool dbpool, String inusreListCode,	String fCode, String kindCode) throws Exception {
		String strSQL = 
			" Delete From Planting31PolicyList " +
			" Where InusreListCode = " + "'" + escapeQuotes(inusreListCode) + "'" +
			" And FCode = " + "'" + escapeQuotes(fCode) + "'" +
			" And KindCode = " + "'" + escapeQuotes(kindCode) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same open, transaction, rollback-and-rethrow pattern as insert(), wrapped around
	 * delete(dbpool, ...).
	 */
	public void delete(String inusreListCode, String fCode,
			String  kindCode) 
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode,fCode,kindCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Rewrites the amount, rate, date, premium and CalculateFlag columns of rows matched by
	 * InusreListCode, FidCard, KindCode and ItemCode, a different key from the InusreListCode,
	 * FCode, KindCode used by delete and getInfo. KindCode is set to the same value it is matched
	 * on, so it cannot be changed here, and columns such as FName, Phone, Bank and Remark are left
	 * untouched.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = 
			" Update Planting31PolicyList" +
			" Set KindCode = " + "'" + escapeQuotes(getKindCode()) + "'" + "," +
			" Amount = " + "'" + escapeQuotes(getAmount()) + "'" + "," +
			" Rate = " + "'" + escapeQuotes(getRate()) + "'" + "," +
			" ShortRateFlag = " + "'" + escapeQuotes(getShortRateFlag()) + "'" + "," +
			" ShortRate = " + "'" + escapeQuotes(getShortRate()) + "'" + "," +
			" SumAmount = " + "'" + escapeQuotes(getSumAmount()) + "'" + "," +
			" SumPremium = " + "'" + escapeQuotes(getSumPremium()) + "'" + "," +
			" StartDate =  " + "to_date('" + escapeQuotes(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
			" EndDate =  " + "to_date('" + escapeQuotes(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
			" FPremium = " + "'" + escapeQuotes(getFPremium()) + "'" + "," +
			" CentralPremium = " + "'" + escapeQuotes(getCentralPremium()) + "'" + "," +
			" ProvincePremium = " + "'" + escapeQuotes(getProvincePremium()) + "'" + "," +
			" CityPremium = " + "'" + escapeQuotes(getCityPremium()) + "'" + "," +
			" TownPremium = " + "'" + escapeQuotes(getTownPremium()) + "'" + "," +
			" OtherPremium = " + "'" + escapeQuotes(getOtherPremium()) + "'" + "," +
			" CalculateFlag = " + "'" + escapeQuotes(getCalculateFlag()) + "'" +
			
			" Where InusreListCode = " + "'" + escapeQuotes(getInusreListCode()) + "'" +
			" And FidCard = " + "'" + escapeQuotes(getFidCard()) + "'" +
			" And KindCode = " + "'" + escapeQuotes(getKindCode()) + "'" + 
			" And ItemCode = " + "'" + escapeQuotes(getItemCode()) + "'";

		// The full statement, including every field value, is written to standard error before it
		// runs.
		System.err.println("-----------  Update   SQL : ---  " +  strSQL);
		dbpool.update(strSQL);
	}

	/**
	 * Transaction wrapper around update(dbpool), following the same pattern as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching InusreListCode, FCode and KindCode into this object and returns
	 * 0, or returns 100 without touching any field when nothing matches; rows past the first are
	 * ignored.
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String fCode, String kindCode) throws Exception {
		int intResult = 0;
		String strSQL = 
			" Select * From Planting31PolicyList " +
			" Where InusreListCode = " + "'" + escapeQuotes(inusreListCode) + "'" +
			" And FCode = " + "'" + escapeQuotes(fCode) + "'" +
			" And KindCode = " + "'" + escapeQuotes(kindCode) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setInusreListCode(resultSet.getString("inusreListCode"));
			setFCode(resultSet.getString("fCode"));
			setKindCode(resultSet.getString("kindCode"));
			setItemCode(resultSet.getString("itemCode"));
			setIndexCode(resultSet.getString("indexCode"));
			setPhone(resultSet.getString("phone"));
			setBank(resultSet.getString("bank"));
			setZhiBuKa(resultSet.getString("zhiBuKa"));
			setFName(resultSet.getString("fName"));
			setFidCard(resultSet.getString("fidCard"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setFAreaCode(resultSet.getString("fAreaCode"));
			// Numeric columns go straight into new BigDecimal, so a null column throws
			// NullPointerException and non-numeric text NumberFormatException, whereas
			// findByConditions maps null or empty to zero through bigDecimalFormat.
			setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
			setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
			setAmount(new BigDecimal(resultSet.getString("amount")));
			setRate(new BigDecimal(resultSet.getString("rate")));
			setShortRateFlag(resultSet.getString("shortRateFlag"));
			setShortRate(new BigDecimal(resultSet.getString("shortRate")));
			setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
			setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
			setFPremium(new BigDecimal(resultSet.getString("fPremium")));
			setCentralPremium(new BigDecimal(resultSet.getString("CentralPremium")));
			setProvincePremium(new BigDecimal(resultSet.getString("ProvincePremium")));
			setCityPremium(new BigDecimal(resultSet.getString("CityPremium")));
			setTownPremium(new BigDecimal(resultSet.getString("TownPremium")));
			setOtherPremium(new BigDecimal(resultSet.getString("OtherPremium")));
			// A java.sql.Date prints as yyyy-mm-dd, the same form insert and update pass to
			// to_date; a null date becomes the text "null".
			setStartDate(resultSet.getDate("startDate") + "");
			setEndDate(resultSet.getDate("endDate") + "");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setOpCode(resultSet.getString("opCode"));
			// OpTime is read back here and in findByConditions although insert and update never
			// write it.
			setOpTime(resultSet.getDate("opTime"));
			setValidity(resultSet.getString("validity"));
			setFieldSource(resultSet.getString("FieldSource"));
			setTeamName(resultSet.getString("TeamName"));
			setRemark(resultSet.getString("remark"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper that opens "TxnlistDataSource" without a transaction, delegates to
	 * getInfo(dbpool, ...) and passes its 0 or 100 through.
	 */
	public int getInfo(String inusreListCode,String fCode, String kindCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "TxnlistDataSource";
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusreListCode,fCode,kindCode);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){}
	public void fetch(int count){}
	public void close(){}
	/**
	 * Places strWhere after WHERE exactly as given, without escaping, so it must be a complete
	 * non-empty condition such as FCode = 'F01'; an empty string leaves a bare WHERE the database
	 * rejects. Returns 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM Planting31PolicyList WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
	}


	/**
	 * Runs a caller-supplied full SELECT on its own pool. The query must return every column the
	 * row mapper reads by name, or getString throws SQLException. Only SQLException and
	 * NamingException are caught explicitly; other exceptions still pass through finally, which
	 * closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector Vdata = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			Vdata = findByConditions(dbpool, strSQL);

			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		}finally{
    		dbpool.close();
    	}
		return Vdata;
	} 


	/**
	 * Maps each row of the given query to a new Planting31PolicyListAgriSchema, the base type
	 * rather than this class, and collects them in result order; an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector Vdata = new Vector();
		Planting31PolicyListAgriSchema planting31PolicyListSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			planting31PolicyListSchema = new Planting31PolicyListAgriSchema();
			planting31PolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
			planting31PolicyListSchema.setFCode(resultSet.getString("fCode"));
			planting31PolicyListSchema.setKindCode(resultSet.getString("kindCode"));
			planting31PolicyListSchema.setItemCode(resultSet.getString("itemCode"));
			planting31PolicyListSchema.setIndexCode(resultSet.getString("indexCode"));
			// Appending "" turns a null column into the text "null" for Phone, ZhiBuKa, FName,
			// FidCard, FieldSource, TeamName and Remark, while the other string columns keep null.
			planting31PolicyListSchema.setPhone(resultSet.getString("phone") +"");
			planting31PolicyListSchema.setBank(resultSet.getString("bank"));
			planting31PolicyListSchema.setZhiBuKa(resultSet.getString("zhiBuKa") +"");
			planting31PolicyListSchema.setFName(resultSet.getString("fName") +"");
			planting31PolicyListSchema.setFidCard(resultSet.getString("fidCard") +"");
			planting31PolicyListSchema.setClassCode(resultSet.getString("classCode"));
			planting31PolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
			planting31PolicyListSchema.setFAreaCode(resultSet.getString("fAreaCode"));
			// bigDecimalFormat turns a null or empty column into BigDecimal zero, so a null
			// taxArea becomes 0 rather than throwing as it would in getInfo.
			planting31PolicyListSchema.setTaxArea(bigDecimalFormat( resultSet.getString("taxArea")));
			planting31PolicyListSchema.setInsureArea(bigDecimalFormat( resultSet.getString("insureArea")));
			planting31PolicyListSchema.setAmount(bigDecimalFormat( resultSet.getString("amount")));
			planting31PolicyListSchema.setRate(bigDecimalFormat( resultSet.getString("rate")));
			planting31PolicyListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			planting31PolicyListSchema.setShortRate(bigDecimalFormat( resultSet.getString("shortRate")));
			planting31PolicyListSchema.setSumAmount(bigDecimalFormat( resultSet.getString("sumAmount")));
			planting31PolicyListSchema.setSumPremium(bigDecimalFormat( resultSet.getString("sumPremium") ));
			planting31PolicyListSchema.setFPremium(bigDecimalFormat( resultSet.getString("fPremium") ));
			planting31PolicyListSchema.setCentralPremium(bigDecimalFormat( resultSet.getString("CentralPremium") ));
			planting31PolicyListSchema.setProvincePremium(bigDecimalFormat( resultSet.getString("ProvincePremium") ));
			planting31PolicyListSchema.setCityPremium(bigDecimalFormat( resultSet.getString("CityPremium") ));
			planting31PolicyListSchema.setTownPremium(bigDecimalFormat( resultSet.getString("TownPremium") ));
			planting31PolicyListSchema.setOtherPremium(bigDecimalFormat( resultSet.getString("OtherPremium") ));
			planting31PolicyListSchema.setStartDate(resultSet.getDate("startDate") + "");
			planting31PolicyListSchema.setEndDate(resultSet.getDate("endDate") + "");
			planting31PolicyListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			planting31PolicyListSchema.setOpCode(resultSet.getString("opCode"));
			planting31PolicyListSchema.setOpTime(resultSet.getDate("opTime"));
			planting31PolicyListSchema.setValidity(resultSet.getString("validity"));
			planting31PolicyListSchema.setFieldSource(resultSet.getString("FieldSource") +"");
			planting31PolicyListSchema.setTeamName(resultSet.getString("TeamName") +"");
			planting31PolicyListSchema.setRemark(resultSet.getString("remark") + "");
			Vdata.add(planting31PolicyListSchema);
		}
		resultSet.close();
		return Vdata;
	}


	/*
	 * 对字符串转换为日期格式
	 * 输入日期格式为：yyyy-MM-dd,输出为同上格式，为Date格式
	 * 不适合时分秒的转换
	*/
	
	public Date dateFormat(String str ){
		// This current-time Date is what gets returned when parsing fails.
		Date dt=new Date();
		DateFormat df =new SimpleDateFormat("yyyy-MM-dd");
		// An empty string is replaced by 1900-1-1, which still parses under the yyyy-MM-dd pattern
		// to the first day of 1900; null is not replaced.
		if("".equals(str)){str="1900-1-1";}
		try {
			dt=df.parse(str);
			} catch (ParseException e) {
			// A ParseException is only printed, so a malformed string yields the current time
			// instead of an error reaching the caller.
			e.printStackTrace();
		}
		return dt;
	}
	
	/**
	 * Converts a numeric column's text to BigDecimal, using "0" for null or empty input; for
	 * example "12.50" gives 12.50 and "" gives 0. Any other non-numeric text still throws
	 * NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String str ){
		String strTemp = "";
		if(str !=null && !str.equals("")){
			strTemp = str;
		}else{
			strTemp = "0";
		}
		
		return new BigDecimal(strTemp);
	}

	/**
	 * Prepares a value for the single-quoted SQL literals built above by doubling each single
	 * quote, so a'b becomes a''b. The value is turned to text with String.valueOf, so null becomes
	 * "null" and a BigDecimal becomes its toString form.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	
	public static void main(String[] args) {
	}

}
