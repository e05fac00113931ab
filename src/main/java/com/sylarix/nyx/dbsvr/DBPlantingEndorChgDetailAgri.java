/*
 * Reads and writes rows of the PlantingEndorChgDetail table, using the inherited schema getters
 * and setters as the row buffer. Each operation comes in two forms: one runs on a DbPool the
 * caller passes in, so several calls can share one transaction. The other opens the
 * TxnlistDataSource itself, wraps writes in a begin/commit/rollback sequence, and closes the pool.
 * SQL is built as text, with every value passed through escape and dates sent through to_date in
 * yyyy-mm-dd form. Delete, update and getInfo all identify a row by InusreListCode, EndorseNo,
 * KindCode and FCode together.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingEndorChgDetailAgriSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is itself the record: insert and update read its current getter values, and getInfo
 * overwrites its fields in place.
 */
public class DBPlantingEndorChgDetailAgri extends PlantingEndorChgDetailAgriSchema {

	public DBPlantingEndorChgDetailAgri() {
	}
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the values list must stay in the same order, 44 entries each. Every
		// value, numbers included, is wrapped in quotes, so a BigDecimal amount goes in as text
		// such as '12.50' and the database converts it.
		String strSQL = 
			" Insert Into PlantingEndorChgDetail("
			+ "	InusreListCode,"
			+ "	EndorseNo,"
			+ "	FCode,"
			+ "	KindCode,"
			+ "	IndexCode,"
			+ "	Phone,"
			+ "	Bank,"
			+ "	ZhiBuKa,"
			+ "	FName,"
			+ "	FidCard,"
			+ "	ClassCode,"
			+ "	RiskCode,"
			+ "	FAreaCode,"
			+ "	TaxArea,"
			+ "	InsureArea,"
			+ "	Amount,"
			+ "	Rate,"
			+ "	ShortRateFlag,"
			+ "	ShortRate,"
			+ "	SumAmount,"
			+ "	SumPremium,"
			+ "	StartDate,"
			+ "	EndDate,"
			+ "	CalculateFlag,"
			+ "	OpCode,"
			+ "	Validity,"
			+ "	Remark,"
			+ "	FPremium,"
			+ "	TeamName,"
			+ "	CentralPremium,"
			+ "	ProvincePremium,"
			+ "	CityPremium,"
			+ "	TownPremium,"
			+ "	OtherPremium,"
			+ "	ChgInsureArea,"
			+ "	ChgSumAmount,"
			+ "	ChgSumPremium,"
			+ "	FieldSource,"
			+ "	Warrant,"
			+ "	AtArea,"
			+ "	LittleAreaName,"
			+ "	WoodlandArea,"
			+ "	ItemCode,"
			+ "	Flag"
			+ ") values("
			+ "'" + escape(getInusreListCode()) + "'" + ","
			+ "'" + escape(getEndorseNo()) + "'" + ","
			+ "'" + escape(getFCode()) + "'" + ","
			+ "'" + escape(getKindCode()) + "'" + ","
			+ "'" + escape(getIndexCode()) + "'" + ","
			+ "'" + escape(getPhone()) + "'" + ","
			+ "'" + escape(getBank()) + "'" + ","
			+ "'" + escape(getZhiBuKa()) + "'" + ","
			+ "'" + escape(getFName()) + "'" + ","
			+ "'" + escape(getFidCard()) + "'" + ","
			+ "'" + escape(getClassCode()) + "'" + ","
			+ "'" + escape(getRiskCode()) + "'" + ","
			+ "'" + escape(getFAreaCode()) + "'" + ","
			+ "'" + escape(getTaxArea()) + "'" + ","
			+ "'" + escape(getInsureArea()) + "'" + ","
			+ "'" + escape(getAmount()) + "'" + ","
			+ "'" + escape(getRate()) + "'" + ","
			+ "'" + escape(getShortRateFlag()) + "'" + ","
			+ "'" + escape(getShortRate()) + "'" + ","
			+ "'" + escape(getSumAmount()) + "'" + ","
			+ "'" + escape(getSumPremium()) + "'" + ","
			+ "to_date('" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
			+ "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
			+ "'" + escape(getCalculateFlag()) + "'" + ","
			+ "'" + escape(getOpCode()) + "'" + ","
			+ "'" + escape(getValidity()) + "'" + ","
			+ "'" + escape(getRemark()) + "'" + ","
			+ "'" + escape(getFPremium()) + "'" + ","
			+ "'" + escape(getTeamName()) + "'" + ","
			+ "'" + escape(getCentralPremium()) + "'" + ","
			+ "'" + escape(getProvincePremium()) + "'" + ","
			+ "'" + escape(getCityPremium()) + "'" + ","
			+ "'" + escape(getTownPremium()) + "'" + ","
			+ "'" + escape(getOtherPremium()) + "'" + ","
			+ "'" + escape(getChgInsureArea()) + "'" + ","
			+ "'" + escape(getChgSumAmount()) + "'" + ","
			+ "'" + escape(getChgSumPremium()) + "'" + ","
			+ "'" + escape(getFieldSource()) + "'" + ","
			+ "'" + escape(getWarrant()) + "'" + ","
			+ "'" + escape(getAtArea()) + "'" + ","
			+ "'" + escape(getLittleAreaName()) + "'" + ","
			+ "'" + escape(getWoodlandArea()) + "'" + ","
			+ "'" + escape(getItemCode()) + "'" + ","
			+ "'" + escape(getFlag()) + "'" + ")";
		// Runs on the caller's pool without committing, so the caller decides when the transaction
		// ends.
		dbpool.insert(strSQL);
	}
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		// The insert runs inside a transaction so a failure is rolled back before the exception is
		// rethrown; the finally block closes the pool on both the success and failure paths.
		try
		{
			/** 提交事务 */
			dbpool.beginTransaction();
			//insert
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			//重新抛出异常
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	public void delete(DbPool dbpool,String InusreListCode,String EndorseNo,String KindCode,String FCode) throws Exception
	{
		String strSQL = "";
		// All four key parts are joined with AND, so only rows matching that exact combination are
		// removed; each argument is escaped the same way as on insert.
		strSQL = " Delete From PlantingEndorChgDetail Where InusreListCode = " + "'" + escape(InusreListCode) + "'"
		+" And EndorseNo = " + "'" + escape(EndorseNo) + "'"
		+" And KindCode = " + "'" + escape(KindCode) + "'"
		+" And FCode = " + "'" + escape(FCode) + "'"
		;
		// Runs on the caller's pool; committing or rolling back is left to the caller.
		dbpool.delete(strSQL);
	}
	public void delete(String InusreListCode,String EndorseNo,String KindCode,String FCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		// Same transaction pattern as the no-argument insert: begin, delete, commit, or roll back
		// and rethrow on any exception.
		try
		{
			/** 提交事务 */
			dbpool.beginTransaction();
			//delete
			delete(dbpool,InusreListCode,EndorseNo,KindCode,FCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			//重新抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		// The key columns are also written back, and the WHERE clause uses the same getters. If a
		// key field is changed through a setter before calling update, the statement targets the
		// row with the new key, not the one originally loaded.
		strSQL =
			" Update PlantingEndorChgDetail Set "
			+ " InusreListCode = " + "'" + escape(getInusreListCode()) + "'" + ","
			+ " EndorseNo = " + "'" + escape(getEndorseNo()) + "'" + ","
			+ " FCode = " + "'" + escape(getFCode()) + "'" + ","
			+ " KindCode = " + "'" + escape(getKindCode()) + "'" + ","
			+ " IndexCode = " + "'" + escape(getIndexCode()) + "'" + ","
			+ " Phone = " + "'" + escape(getPhone()) + "'" + ","
			+ " Bank = " + "'" + escape(getBank()) + "'" + ","
			+ " ZhiBuKa = " + "'" + escape(getZhiBuKa()) + "'" + ","
			+ " FName = " + "'" + escape(getFName()) + "'" + ","
			+ " FidCard = " + "'" + escape(getFidCard()) + "'" + ","
			+ " ClassCode = " + "'" + escape(getClassCode()) + "'" + ","
			+ " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
			+ " FAreaCode = " + "'" + escape(getFAreaCode()) + "'" + ","
			+ " TaxArea = " + "'" + escape(getTaxArea()) + "'" + ","
			+ " InsureArea = " + "'" + escape(getInsureArea()) + "'" + ","
			+ " Amount = " + "'" + escape(getAmount()) + "'" + ","
			+ " Rate = " + "'" + escape(getRate()) + "'" + ","
			+ " ShortRateFlag = " + "'" + escape(getShortRateFlag()) + "'" + ","
			+ " ShortRate = " + "'" + escape(getShortRate()) + "'" + ","
			+ " SumAmount = " + "'" + escape(getSumAmount()) + "'" + ","
			+ " SumPremium = " + "'" + escape(getSumPremium()) + "'" + ","
			+ " StartDate = " + "to_date('" + escape(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
			+ " EndDate = " + "to_date('" + escape(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
			+ " CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" + ","
			+ " OpCode = " + "'" + escape(getOpCode()) + "'" + ","
			+ " Validity = " + "'" + escape(getValidity()) + "'" + ","
			+ " Remark = " + "'" + escape(getRemark()) + "'" + ","
			+ " FPremium = " + "'" + escape(getFPremium()) + "'" + ","
			+ " TeamName = " + "'" + escape(getTeamName()) + "'" + ","
			+ " CentralPremium = " + "'" + escape(getCentralPremium()) + "'" + ","
			+ " ProvincePremium = " + "'" + escape(getProvincePremium()) + "'" + ","
			+ " CityPremium = " + "'" + escape(getCityPremium()) + "'" + ","
			+ " TownPremium = " + "'" + escape(getTownPremium()) + "'" + ","
			+ " OtherPremium = " + "'" + escape(getOtherPremium()) + "'" + ","
			+ " ChgInsureArea = " + "'" + escape(getChgInsureArea()) + "'" + ","
			+ " ChgSumAmount = " + "'" + escape(getChgSumAmount()) + "'" + ","
			+ " ChgSumPremium = " + "'" + escape(getChgSumPremium()) + "'" + ","
			+ " FieldSource = " + "'" + escape(getFieldSource()) + "'" + ","
			+ " AtArea = " + "'" + escape(getAtArea()) + "'" + ","
			+ " LittleAreaName = " + "'" + escape(getLittleAreaName()) + "'" + ","
			+ " Warrant = " + "'" + escape(getWarrant()) + "'" + ","
			+ " WoodlandArea = " + "'" + escape(getWoodlandArea()) + "'" + ","
			+ " ItemCode = " + "'" + escape(getItemCode()) + "'" + ","
			+ " Flag = " + "'" + escape(getFlag()) + "'"
			+ " Where InusreListCode = " + "'" + escape(getInusreListCode()) + "'"
			+ " And EndorseNo = " + "'" + escape(getEndorseNo()) + "'"
			+ " And KindCode = " + "'" + escape(getKindCode()) + "'"
			+ " And FCode = " + "'" + escape(getFCode()) + "'"
			;
		// No affected-row count is checked here, so the caller cannot tell from this method
		// whether any row matched.
		dbpool.update(strSQL);
	}
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		// Wraps the pooled update in its own transaction: commit on success, rollback and rethrow
		// on failure, then close.
		try
		{
			/** 提交事务 */
			dbpool.beginTransaction();
			//update
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			//重新抛出异常
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	public int getInfo(DbPool dbpool,String InusreListCode,String EndorseNo,String KindCode,String FCode) throws Exception
	{
		int intResult = 0;
		// Looks up by the full four-part key with the arguments escaped, the same way delete
		// builds its condition.
		String strSQL = " Select * From PlantingEndorChgDetail Where InusreListCode = " + "'" + escape(InusreListCode) + "'"
		+" And EndorseNo = " + "'" + escape(EndorseNo) + "'"
		+" And KindCode = " + "'" + escape(KindCode) + "'"
		+" And FCode = " + "'" + escape(FCode) + "'"
		;
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object's fields.
		if(rs.next()){
			setInusreListCode(rs.getString("inusreListCode"));
			setEndorseNo(rs.getString("endorseNo"));
			setFCode(rs.getString("fCode"));
			setKindCode(rs.getString("kindCode"));
			setIndexCode(rs.getString("indexCode"));
			setPhone(rs.getString("phone"));
			setBank(rs.getString("bank"));
			setZhiBuKa(rs.getString("zhiBuKa"));
			setFName(rs.getString("fName"));
			setFidCard(rs.getString("fidCard"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setFAreaCode(rs.getString("fAreaCode"));
			setTaxArea(rs.getBigDecimal("taxArea"));
			setInsureArea(rs.getBigDecimal("insureArea"));
			setAmount(rs.getBigDecimal("amount"));
			setRate(rs.getBigDecimal("rate"));
			setShortRateFlag(rs.getString("shortRateFlag"));
			setShortRate(rs.getBigDecimal("shortRate"));
			setSumAmount(rs.getBigDecimal("sumAmount"));
			setSumPremium(rs.getBigDecimal("sumPremium"));
			// java.sql.Date prints as yyyy-mm-dd, for example 2021-03-15, which matches the
			// to_date mask used on write. A null date becomes the four-letter text "null" through
			// the string concatenation.
			setStartDate(rs.getDate("startDate")+"");
			setEndDate(rs.getDate("endDate")+"");
			setCalculateFlag(rs.getString("calculateFlag"));
			setOpCode(rs.getString("opCode"));
			setValidity(rs.getString("validity"));
			setRemark(rs.getString("remark"));
			setFPremium(rs.getBigDecimal("FPremium"));
			setTeamName(rs.getString("TeamName"));
			setCentralPremium(rs.getBigDecimal("CentralPremium"));
			setProvincePremium(rs.getBigDecimal("ProvincePremium"));
			setCityPremium(rs.getBigDecimal("CityPremium"));
			setTownPremium(rs.getBigDecimal("TownPremium"));
			setOtherPremium(rs.getBigDecimal("OtherPremium"));
			setChgInsureArea(rs.getBigDecimal("ChgInsureArea"));
			setChgSumAmount(rs.getBigDecimal("ChgSumAmount"));
			setChgSumPremium(rs.getBigDecimal("ChgSumPremium"));
			setFieldSource(rs.getString("FieldSource"));
			setAtArea(rs.getString("AtArea"));
			setLittleAreaName(rs.getString("LittleAreaName"));
			setFlag(rs.getString("Flag"));
			setWarrant(rs.getString("Warrant"));
			setItemCode(rs.getString("itemCode"));
			// WoodlandArea is read as text and parsed. For example, "12.5" becomes BigDecimal
			// 12.5, while text that is not a number throws NumberFormatException. When the column
			// is null or empty the setter is skipped, so the field keeps whatever value this
			// object already held.
			if(rs.getString("WoodlandArea")!=null && !rs.getString("WoodlandArea").equals("")){
				setWoodlandArea(new BigDecimal(rs.getString("WoodlandArea")));
			}
			// 0 signals that a row was found and loaded; the else branch returns 100 when nothing
			// matched, leaving every field unchanged.
			intResult = 0;
		}
		else
			intResult = 100;
			// The else covers only the assignment above, so the result set is closed whether or
			// not a row was found.
			rs.close();
			return intResult;
	}
	public int getInfo(String InusreListCode,String EndorseNo,String KindCode,String FCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "TxnlistDataSource";
		dbpool.open(strDataSource);
		try
		{
			// A read only, so no transaction is begun; the pool is closed on every path by the
			// finally block.
			intResult = getInfo(dbpool,InusreListCode,EndorseNo,KindCode,FCode);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{
	}
	public void fetch(int intCount)
	{
	}
	public void close()
	{
	}
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim, without escaping, so the caller must pass a complete
		// non-empty condition. For example, "EndorseNo = 'E1'" gives SELECT COUNT(*) FROM
		// PlantingEndorChgDetail WHERE EndorseNo = 'E1'.
		String strSQL = " SELECT COUNT(*) FROM PlantingEndorChgDetail WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			// COUNT(*) returns one row, so the first column of that row is the count; 0 means no
			// rows matched.
			intCount = rs.getInt(1);
			rs.close();
		} else;
		return intCount;
	}
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try
		{
			// Opens its own pool for a single count and closes it afterwards; any exception is
			// rethrown unchanged.
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			//重新抛出异常
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	public Vector findByConditions(String strSQL)
	throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try
		{
			// Only SQLException and NamingException are caught by name; any other exception still
			// passes through the finally block, which closes the pool.
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch(SQLException sq) {
			dbpool.close();
			throw sq;
		} catch(NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	public Vector findByConditions(DbPool dbpool,String strSQL)
	throws SQLException, NamingException
	{
		// strSQL is run as given, so it must select the columns read below by these names, for
		// example with SELECT *. A query with no rows returns an empty Vector.
		Vector vector = new Vector();
		PlantingEndorChgDetailAgriSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
			// Each row gets a fresh base schema object rather than an instance of this class, so
			// the returned elements carry data but not these database methods.
			schema = new PlantingEndorChgDetailAgriSchema();
			schema.setInusreListCode(rs.getString("inusreListCode"));
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setFCode(rs.getString("fCode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setIndexCode(rs.getString("indexCode"));
			schema.setPhone(rs.getString("phone"));
			schema.setBank(rs.getString("bank"));
			schema.setZhiBuKa(rs.getString("zhiBuKa"));
			schema.setFName(rs.getString("fName"));
			schema.setFidCard(rs.getString("fidCard"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setFAreaCode(rs.getString("fAreaCode"));
			schema.setTaxArea(rs.getBigDecimal("taxArea"));
			schema.setInsureArea(rs.getBigDecimal("insureArea"));
			schema.setAmount(rs.getBigDecimal("amount"));
			schema.setRate(rs.getBigDecimal("rate"));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(rs.getBigDecimal("shortRate"));
			schema.setSumAmount(rs.getBigDecimal("sumAmount"));
			schema.setSumPremium(rs.getBigDecimal("sumPremium"));
			schema.setStartDate(rs.getDate("startDate")+"");
			schema.setEndDate(rs.getDate("endDate")+"");
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setOpCode(rs.getString("opCode"));
			schema.setValidity(rs.getString("validity"));
			schema.setRemark(rs.getString("remark"));
			schema.setFPremium(rs.getBigDecimal("FPremium"));
			schema.setTeamName(rs.getString("TeamName"));
			schema.setCentralPremium(rs.getBigDecimal("CentralPremium"));
			schema.setProvincePremium(rs.getBigDecimal("ProvincePremium"));
			schema.setCityPremium(rs.getBigDecimal("CityPremium"));
			schema.setTownPremium(rs.getBigDecimal("TownPremium"));
			schema.setOtherPremium(rs.getBigDecimal("OtherPremium"));
			schema.setChgInsureArea(rs.getBigDecimal("ChgInsureArea"));
			schema.setChgSumAmount(rs.getBigDecimal("ChgSumAmount"));
			schema.setChgSumPremium(rs.getBigDecimal("ChgSumPremium"));
			schema.setFieldSource(rs.getString("FieldSource"));
			schema.setAtArea(rs.getString("AtArea"));
			schema.setLittleAreaName(rs.getString("LittleAreaName"));
			schema.setFlag(rs.getString("Flag"));
			schema.setWarrant(rs.getString("Warrant"));
			schema.setItemCode(rs.getString("itemCode"));
			// Because the schema object is new, a null or empty WoodlandArea leaves that field at
			// the schema's default rather than at a value from an earlier row.
			if(rs.getString("WoodlandArea")!=null && !rs.getString("WoodlandArea").equals("")){
				schema.setWoodlandArea(new BigDecimal(rs.getString("WoodlandArea")));
			}
			// Rows are appended in the order the query returns them, so any ORDER BY in strSQL
			// carries through to the Vector.
			vector.add( schema );
		}
		rs.close();
		return vector;
	}
	/**
	 * Null becomes an empty string; any other value is turned into text with String.valueOf, and
	 * each single quote is doubled so it stays inside the quoted SQL literal. For example, O'Brien
	 * becomes O''Brien.
	 */
	private static String escape(Object value)
	{
		if (value == null) {
			return "";
		}
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String[] args)
	{
	}
}
