/*
 * Maps rows of the Planting31PolicyList table to and from Planting31PolicyListSchema objects by
 * building SQL text and running it through DbPool. Most operations come in two forms. One takes an
 * already open DbPool, so a caller can group several statements in its own transaction. The other
 * opens a DbPool on NXDADataSource, runs the first form and closes the pool. Insert and update
 * take their values from this object's inherited getters, and getInfo writes a found row back into
 * this object, while findByConditions builds new schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31PolicyListSchema;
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
 * Inherits every column field with its getter and setter from the schema class, so one instance
 * holds the values of one row.
 */
public class DBPlanting31PolicyList extends Planting31PolicyListSchema
{
	/**
	 * 插入
	 * @param dbpool
	 */
	public void insert(DbPool dbpool) throws Exception
	{
			// Each value is passed through literal and wrapped in single quotes, numbers included,
			// so every column receives quoted text. StartDate and EndDate go through to_date with
			// the yyyy-mm-dd mask, so those fields must hold text in that form. OpTime is not in
			// the column list.
			String strSQL = " Insert Into Planting31PolicyList"+
			"( InusreListCode, FCode, KindCode, ItemCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, FPremium, StartDate, EndDate, CalculateFlag, OpCode, Validity,FieldSource,TeamName,CentralPremium,ProvincePremium,CityPremium,TownPremium,OtherPremium,MulchDate,MulchType,Remark) "+ 
			" values("+
		                    "'"+literal(getInusreListCode())+"'"+
		           " ,"+ "'"+literal(getFCode())+"'"+
		           " ,"+ "'"+literal(getKindCode())+"'"+
		           " ,"+ "'"+literal(getItemCode())+"'"+
		           " ,"+ "'"+literal(getIndexCode())+"'"+
		           " ,"+ "'"+literal(getPhone())+"'"+
		           " ,"+ "'"+literal(getBank())+"'"+
		           " ,"+ "'"+literal(getZhiBuKa())+"'"+
		           " ,"+ "'"+literal(getFName())+"'"+
		           " ,"+ "'"+literal(getFidCard())+"'"+
		           " ,"+ "'"+literal(getClassCode())+"'"+
		           " ,"+ "'"+literal(getRiskCode())+"'"+
		           " ,"+ "'"+literal(getFAreaCode())+"'"+
		           " ,"+ "'"+literal(getTaxArea())+"'"+
		           " ,"+ "'"+literal(getInsureArea())+"'"+
		           " ,"+ "'"+literal(getAmount())+"'"+
		           " ,"+ "'"+literal(getRate())+"'"+
		           " ,"+ "'"+literal(getShortRateFlag())+"'"+
		           " ,"+ "'"+literal(getShortRate())+"'"+
		           " ,"+ "'"+literal(getSumAmount())+"'"+
		           " ,"+ "'"+literal(getSumPremium())+"'"+
		           " ,"+ "'"+literal(getFPremium())+"'"+
		           " ,"+ "to_date('" +literal(getStartDate())+"'" +" ,"+"'yyyy-mm-dd')"+
		           " ,"+ "to_date('" +literal(getEndDate())+"'" +" ,"+"'yyyy-mm-dd')"+
		           " ,"+ "'"+literal(getCalculateFlag())+"'"+
		           " ,"+ "'"+literal(getOpCode())+"'"+
		           " ,"+ "'"+literal(getValidity())+"'" + 
		           " ,"+ "'"+literal(getFieldSource())+"'" + 
		           " ,"+ "'"+literal(getTeamName())+"'" + 
		           " ,"+ "'"+literal(getCentralPremium())+"'" + 
		           " ,"+ "'"+literal(getProvincePremium())+"'" + 
		           " ,"+ "'"+literal(getCityPremium())+"'" +
		           " ,"+ "'"+literal(getTownPremium())+"'" + 
		           " ,"+ "'"+literal(getOtherPremium())+"'" +
		           " ,"+ "'"+literal(getMulchDate())+"'" +
		           " ,"+ "'"+literal(getMulchType())+"'" + 
		           " ,"+ "'"+literal(getRemark())+"'" + 

		           ")";
		
		// Runs on whatever transaction the caller has opened on dbpool; nothing is committed here.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			// The statement runs inside a transaction, so a failure is rolled back before the
			// exception is rethrown to the caller.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除
	 * @param dbpool
	 * @param strInusreListCode
	 * @param strFCode
	 * @param strKindCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String strInusreListCode, String strFCode,String strKindCode) throws Exception
	{
		// The row is identified by InusreListCode, FCode and KindCode, the same three keys that
		// getInfo uses.
		String strSQL = " Delete From Planting31PolicyList"+
			            " Where InusreListCode = "+"'"+literal(strInusreListCode)+"'"+
			            " And FCode = "+"'"+literal(strFCode)+"'" +
			            " And KindCode = "+"'"+literal(strKindCode)+"'"
        ;
		dbpool.delete(strSQL);
	}

	public void delete(String strInusreListCode, String strFCode,String strKindCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try
		{
			dbpool.beginTransaction();
			// Commits only if the delete statement itself returns without an exception; otherwise
			// the catch block rolls it back.
			delete(dbpool, strInusreListCode, strFCode,strKindCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * FCode 不作为修改条件
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// Only the amount, rate, premium, date and flag columns are rewritten; name, phone, bank
		// and card columns keep their stored values. The WHERE clause matches on InusreListCode,
		// FidCard, KindCode and ItemCode, not FCode. KindCode appears both in SET and in WHERE
		// with the same value, so a row's KindCode cannot be changed through this method.
		String strSQL = " Update Planting31PolicyList Set "+
		                " KindCode = "+"'"+literal(getKindCode())+"'"+
		        " ,"+   " Amount = "+"'"+literal(getAmount())+"'"+
		        " ,"+   " Rate = "+"'"+literal(getRate())+"'"+
		        " ,"+   " ShortRateFlag = "+"'"+literal(getShortRateFlag())+"'"+
		        " ,"+   " ShortRate = "+"'"+literal(getShortRate())+"'"+
		        " ,"+   " SumAmount = "+"'"+literal(getSumAmount())+"'"+
		        " ,"+   " SumPremium = "+"'"+literal(getSumPremium())+"'"+
		        " ,"+   " StartDate =  "+"to_date('" +literal(getStartDate())+"'" +" ,"+"'yyyy-mm-dd')"+
		        " ,"+   " EndDate =  "+"to_date('" +literal(getEndDate())+"'" +" ,"+"'yyyy-mm-dd')"+
		        " ,"+   " FPremium = "+"'"+literal(getFPremium())+"'"+
		        " ,"+   " CentralPremium = "+"'"+literal(getCentralPremium())+"'"+
		        " ,"+   " ProvincePremium = "+"'"+literal(getProvincePremium())+"'"+
		        " ,"+   " CityPremium = "+"'"+literal(getCityPremium())+"'"+
		        " ,"+   " TownPremium = "+"'"+literal(getTownPremium())+"'"+
		        " ,"+   " OtherPremium = "+"'"+literal(getOtherPremium())+"'"+
		        " ,"+   " CalculateFlag = "+"'"+literal(getCalculateFlag())+"'"+
			    " Where InusreListCode = "+"'"+literal(getInusreListCode())+"'"+
			    " And FidCard = "+"'"+literal(getFidCard())+"'" +
			    " And KindCode = "+"'"+literal(getKindCode())+"'" +
			    " And ItemCode = "+"'"+literal(getItemCode())+"'"
			;
		// Writes the full statement, including every value, to standard error before it runs.
		System.err.println("-----------  Update   SQL : ---  "+strSQL);
		dbpool.update(strSQL);
	}

	/**
	 * Wraps update(DbPool) in its own connection and transaction, the same open, commit or
	 * rollback, and close sequence as insert().
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

	}

	public int getInfo(DbPool dbpool, String strInusreListCode, String strFCode,String strKindCode) throws Exception
	{
		int intResult = 0;
		// Selects by the same three keys as delete. If more than one row matches, only the first
		// one is read.
		String strSQL = " Select * From Planting31PolicyList"+
			            " Where InusreListCode = "+"'"+literal(strInusreListCode)+"'"+
			            " And FCode = "+"'"+literal(strFCode)+"'"+
			            " And KindCode = "+"'"+literal(strKindCode)+"'";

		ResultSet rsResult = dbpool.query(strSQL);

		if (rsResult.next())
		{
			// Fills this object in place, so after a return value of 0 the getters reflect the
			// stored row.
			this.setInusreListCode(rsResult.getString("inusreListCode"));
        this.setFCode(rsResult.getString("fCode"));
        this.setKindCode(rsResult.getString("kindCode"));
        this.setItemCode(rsResult.getString("itemCode"));
        this.setIndexCode(rsResult.getString("indexCode"));
        this.setPhone(rsResult.getString("phone"));
        this.setBank(rsResult.getString("bank"));
        this.setZhiBuKa(rsResult.getString("zhiBuKa"));
        this.setFName(rsResult.getString("fName"));
        this.setFidCard(rsResult.getString("fidCard"));
        this.setClassCode(rsResult.getString("classCode"));
        this.setRiskCode(rsResult.getString("riskCode"));
        this.setFAreaCode(rsResult.getString("fAreaCode"));
        // These numeric columns are parsed straight into BigDecimal, so each must hold valid
        // number text; findByConditions uses bigDecimalFormat for the same columns instead.
        this.setTaxArea(new BigDecimal(rsResult.getString("taxArea")));
        this.setInsureArea(new BigDecimal(rsResult.getString("insureArea")));
        this.setAmount(new BigDecimal(rsResult.getString("amount")));
        this.setRate(new BigDecimal(rsResult.getString("rate")));
        this.setShortRateFlag(rsResult.getString("shortRateFlag"));
        this.setShortRate(new BigDecimal(rsResult.getString("shortRate")));
        this.setSumAmount(new BigDecimal(rsResult.getString("sumAmount")));
        this.setSumPremium(new BigDecimal(rsResult.getString("sumPremium")));
        this.setFPremium(new BigDecimal(rsResult.getString("fPremium")));
        this.setCentralPremium(new BigDecimal(rsResult.getString("CentralPremium")));
        this.setProvincePremium(new BigDecimal(rsResult.getString("ProvincePremium")));
        this.setCityPremium(new BigDecimal(rsResult.getString("CityPremium")));
        this.setTownPremium(new BigDecimal(rsResult.getString("TownPremium")));
        this.setOtherPremium(new BigDecimal(rsResult.getString("OtherPremium")));
        // java.sql.Date.toString yields yyyy-mm-dd, the same form that insert and update pass to
        // to_date, so a loaded object can be written back unchanged.
        this.setStartDate(rsResult.getDate("startDate")+"");
        this.setEndDate(rsResult.getDate("endDate")+"");
        this.setCalculateFlag(rsResult.getString("calculateFlag"));
        this.setOpCode(rsResult.getString("opCode"));
        this.setOpTime(rsResult.getDate("opTime"));
        this.setValidity(rsResult.getString("validity"));
        this.setFieldSource(rsResult.getString("FieldSource"));
        this.setTeamName(rsResult.getString("TeamName"));
        this.setRemark(rsResult.getString("remark"));

			// Callers tell the two outcomes apart by code: 0 means a row was loaded, 100 means no
			// row matched and the fields keep their earlier values.
			intResult = 0;
	 }
		else
		{
			intResult = 100;

		}

		rsResult.close();

		return intResult;
	}

	public int getInfo(String strInusreListCode, String strFCode,String strKindCode)
	throws Exception
	{
		int intResult = 0;

		DbPool dbpool = new DbPool();
		// Reads only, so unlike insert, delete and update no transaction is begun.
		String strDataSource = "NXDADataSource";

		dbpool.open(strDataSource);

		try
		{
			intResult = getInfo(dbpool, strInusreListCode, strFCode,strKindCode);

			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}

		finally
		{
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL)
	{}

	public void fetch(int intMaxNum)
	{}

	public void close()
	{}

	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended after WHERE as it stands, so it must be a complete condition such
		// as FCode = 'x' and must carry its own quoting.
		String strSQL = " SELECT COUNT(*) FROM Planting31PolicyList WHERE "+strWhere;

		ResultSet rsCount = dbpool.query(strSQL);

		// COUNT(*) returns exactly one row, so intCount stays 0 only when the count itself is 0.
		if (rsCount.next())
		{
			intCount = rsCount.getInt(1);
			rsCount.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;

		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");

		try
		{
			intCount = getCount(dbpool,strWhere);

			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
	{
		Vector vec = new Vector();

		DbPool dbpool = new DbPool();

		dbpool.open("NXDADataSource");

		try
		{
			// Only SQLException and NamingException are caught by name. Any other exception still
			// reaches the finally block, which closes the pool.
			vec = findByConditions(dbpool,strWhere);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;

		}
		catch (NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

		return vec;
	}

	public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException
	{
		Vector vec = new Vector();
		Planting31PolicyListSchema schm = null;
		// strWhere is run as the whole statement, not added to a WHERE clause, so the caller
		// passes a complete SELECT whose result includes every column read below.
		ResultSet rsResult = dbpool.query(strWhere);

		while (rsResult.next())
		{
			// A new base schema object is built for each row, so the returned Vector holds one
			// independent Planting31PolicyListSchema per row, in result order.
			schm = new Planting31PolicyListSchema();
			schm.setInusreListCode(rsResult.getString("inusreListCode"));
			schm.setFCode(rsResult.getString("fCode"));
			schm.setKindCode(rsResult.getString("kindCode"));
			schm.setItemCode(rsResult.getString("itemCode"));
			schm.setIndexCode(rsResult.getString("indexCode"));
			schm.setPhone(rsResult.getString("phone")+"");
			schm.setBank(rsResult.getString("bank"));
			schm.setZhiBuKa(rsResult.getString("zhiBuKa")+"");
			schm.setFName(rsResult.getString("fName")+"");
			schm.setFidCard(rsResult.getString("fidCard")+"");
			schm.setClassCode(rsResult.getString("classCode"));
			schm.setRiskCode(rsResult.getString("riskCode"));
			schm.setFAreaCode(rsResult.getString("fAreaCode"));
			// bigDecimalFormat maps a NULL or empty column to 0, so rows with missing amounts
			// still load.
			schm.setTaxArea(bigDecimalFormat(rsResult.getString("taxArea")));
			schm.setInsureArea(bigDecimalFormat(rsResult.getString("insureArea")));
			schm.setAmount(bigDecimalFormat(rsResult.getString("amount")));
			schm.setRate(bigDecimalFormat(rsResult.getString("rate")));
			schm.setShortRateFlag(rsResult.getString("shortRateFlag"));
			schm.setShortRate(bigDecimalFormat(rsResult.getString("shortRate")));
			schm.setSumAmount(bigDecimalFormat(rsResult.getString("sumAmount")));
			schm.setSumPremium(bigDecimalFormat(rsResult.getString("sumPremium")));
			schm.setFPremium(bigDecimalFormat(rsResult.getString("fPremium")));
			schm.setCentralPremium(bigDecimalFormat(rsResult.getString("CentralPremium")));
			schm.setProvincePremium(bigDecimalFormat(rsResult.getString("ProvincePremium")));
			schm.setCityPremium(bigDecimalFormat(rsResult.getString("CityPremium")));
			schm.setTownPremium(bigDecimalFormat(rsResult.getString("TownPremium")));
			schm.setOtherPremium(bigDecimalFormat(rsResult.getString("OtherPremium")));
			schm.setStartDate(rsResult.getDate("startDate")+"");
			schm.setEndDate(rsResult.getDate("endDate")+"");
			schm.setCalculateFlag(rsResult.getString("calculateFlag"));
			schm.setOpCode(rsResult.getString("opCode"));
			// OpTime is read here and in getInfo, although neither insert nor update writes it.
			schm.setOpTime(rsResult.getDate("opTime"));
			schm.setValidity(rsResult.getString("validity"));
			schm.setFieldSource(rsResult.getString("FieldSource")+"");
			schm.setTeamName(rsResult.getString("TeamName")+"");
			schm.setRemark(rsResult.getString("remark")+"");
			vec.add(schm);
		}

		rsResult.close();

		return vec;
	}
	
	/**
	 * Parses yyyy-MM-dd text into a Date and treats empty text as 1900-1-1. Lenient
	 * SimpleDateFormat parsing also accepts single-digit month and day fields.
	 */
	public Date dateFormat(String str){

		// This is the value returned if parsing fails: the catch block only prints the stack
		// trace, so bad text yields the moment of the call.
		Date   dt = new Date();
   		DateFormat  format = new SimpleDateFormat("yyyy-MM-dd");
		if("".equals(str)){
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
	 * Turns column text into a BigDecimal. For example, "12.50" gives 12.50, while both "" and
	 * null give 0. Other non-numeric text makes the BigDecimal constructor throw
	 * NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String str){
		String strTemp = "";
		// The equals test is made on the literal "", so it runs safely when str is null, before
		// the null check.
		if("".equals(str)||str == null){
			strTemp = "0";
		}else{
			strTemp = str;
		}
		return new BigDecimal(strTemp);
	}
	
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal; for example a'b
	 * becomes a''b. String.valueOf turns a null value into the text null, which is then quoted
	 * like any other value.
	 */
	private static String literal(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args)
	{

	}
}
