/*
 * Maps one row of the Planting31EndorChgDetail table to and from the fields inherited from
 * Planting31EndorChgDetailSchema, writing each insert, update, delete and select as literal SQL
 * text. Every field value passes through sqlText and is wrapped in single quotes. The two date
 * fields go through to_date with a yyyy-mm-dd mask, and reads turn them back into that same text
 * form. Rows are addressed by four columns: InusreListCode, EndorseNo, KindCode and FCode. Each
 * operation comes in two forms: one takes a caller's DbPool and joins its connection and
 * transaction, and the other opens its own pool on NXDADataSource, runs the first form, then
 * closes the pool.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds the row values in its inherited schema fields: insert and update write the current getter
 * values, while getInfo fills those fields from the database.
 */
public class DBPlanting31EndorChgDetail extends Planting31EndorChgDetailSchema
{
	
	public DBPlanting31EndorChgDetail()
	{
	}

	/**
	 * Turns any field value into text for a quoted SQL literal by doubling each single quote, so a
	 * value such as a'b becomes a''b and stays inside its quotes; a null value becomes the text
	 * null, because that is what String.valueOf yields.
	 */
	private static String sqlText(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Writes every schema field as one new row on the caller's pool, leaving commit and rollback
	 * to whoever owns that pool. Numeric fields are quoted like text, and StartDate and EndDate
	 * must be text in yyyy-mm-dd form for to_date to parse them. The column list and the values
	 * list are matched by position, so a new column must be added at the same place in both.
	 */
	public void insert(DbPool dbpool)throws Exception
	{String strSQL = " Insert Into Planting31EndorChgDetail( "
		+ "InusreListCode, "
		+ "EndorseNo, "
		+ "FCode, "
		+ "KindCode, "
		+ "ItemCode, "
		+ "IndexCode, "
		+ "Phone, "
		+ "Bank, "
		+ "ZhiBuKa, "
		+ "FName, "
		+ "FidCard, "
		+ "ClassCode, "
		+ "RiskCode, "
		+ "FAreaCode, "
		+ "TaxArea, "
		+ "InsureArea, "
		+ "Amount, "
		+ "Rate, "
		+ "ShortRateFlag, "
		+ "ShortRate, "
		+ "SumAmount, "
		+ "SumPremium, "
		+ "StartDate, "
		+ "EndDate, "
		+ "CalculateFlag, "
		+ "OpCode, "
		+ "Validity, "
		+ "Remark, "
		+ "FPremium, "
		+ "TeamName, "
		+ "CentralPremium, "
		+ "ProvincePremium, "
		+ "CityPremium, "
		+ "TownPremium, "
		+ "OtherPremium, "
		+ "ChgInsureArea, "
		+ "ChgSumAmount, "
		+ "ChgSumPremium, "
		+ "FieldSource, "
		+ "Flag) "
		+ "values("
		+ "'"+sqlText(getInusreListCode()) + "'" + ","
		+ "'"+sqlText(getEndorseNo()) + "'" + ","
		+ "'"+sqlText(getFCode()) + "'" + ","
		+ "'"+sqlText(getKindCode()) + "'" + ","
		+ "'"+sqlText(getItemCode()) + "'" + ","
		+ "'"+sqlText(getIndexCode()) + "'" + ","
		+ "'"+sqlText(getPhone()) + "'" + ","
		+ "'"+sqlText(getBank()) + "'" + ","
		+ "'"+sqlText(getZhiBuKa()) + "'" + ","
		+ "'"+sqlText(getFName()) + "'" + ","
		+ "'"+sqlText(getFidCard()) + "'" + ","
		+ "'"+sqlText(getClassCode()) + "'" + ","
		+ "'"+sqlText(getRiskCode()) + "'" + ","
		+ "'"+sqlText(getFAreaCode()) + "'" + ","
		+ "'"+sqlText(getTaxArea()) + "'" + ","
		+ "'"+sqlText(getInsureArea()) + "'" + ","
		+ "'"+sqlText(getAmount()) + "'" + ","
		+ "'"+sqlText(getRate()) + "'" + ","
		+ "'"+sqlText(getShortRateFlag()) + "'" + ","
		+ "'"+sqlText(getShortRate()) + "'" + ","
		+ "'"+sqlText(getSumAmount()) + "'" + ","
		+ "'"+sqlText(getSumPremium()) + "'" + ","
		+ "to_date('"+sqlText(getStartDate()) + "'" + ","
		+ "'yyyy-mm-dd')" + ","
		+ "to_date('"+sqlText(getEndDate()) + "'" + ","
		+ "'yyyy-mm-dd')" + ","
		+ "'"+sqlText(getCalculateFlag()) + "'" + ","
		+ "'"+sqlText(getOpCode()) + "'" + ","
		+ "'"+sqlText(getValidity()) + "'" + ","
		+ "'"+sqlText(getRemark()) + "'" + ","
		+ "'"+sqlText(getFPremium()) + "'" + ","
		+ "'"+sqlText(getTeamName()) + "'" + ","
		+ "'"+sqlText(getCentralPremium()) + "'" + ","
		+ "'"+sqlText(getProvincePremium()) + "'" + ","
		+ "'"+sqlText(getCityPremium()) + "'" + ","
		+ "'"+sqlText(getTownPremium()) + "'" + ","
		+ "'"+sqlText(getOtherPremium()) + "'" + ","
		+ "'"+sqlText(getChgInsureArea()) + "'" + ","
		+ "'"+sqlText(getChgSumAmount()) + "'" + ","
		+ "'"+sqlText(getChgSumPremium()) + "'" + ","
		+ "'"+sqlText(getFieldSource()) + "'" + ","
		+ "'"+sqlText(getFlag()) + "'"
		+ ")";
		
		// No exception is caught here, so a database error reaches the caller, which decides
		// whether to roll back.
		dbpool.insert(strSQL);
	}
	
	/**
	 * Standalone insert: opens its own pool and wraps the single insert in a transaction, so the
	 * row is either committed or rolled back as a whole.
	 */
	public void insert()throws Exception
	{
		DbPool dbpool = new DbPool();
		// The data source is opened before the try block, so a failure to open is thrown straight
		// to the caller with no rollback attempt.
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exception)
		{
			// On any failure the transaction is rolled back first, then the same exception is
			// rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			// The finally block closes the pool on every path, whether the work succeeded or
			// failed.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes the rows whose four key columns equal the given values, on the caller's pool and
	 * without committing; if no row matches, the statement simply removes nothing.
	 */
	public void delete(DbPool dbpool,String inusreListCode,String endorseNo,String kindCode,String fCode)throws Exception
	{
		String strSQL = " Delete From Planting31EndorChgDetail Where InusreListCode = "
				+ "'"+sqlText(inusreListCode) + "'"
				+ " And EndorseNo = "
				+ "'"+sqlText(endorseNo) + "'"
				+ " And KindCode = "
				+ "'"+sqlText(kindCode) + "'"
				+ " And FCode = "
				+ "'"+sqlText(fCode) + "'";
		dbpool.delete(strSQL);
	}
	
	/**
	 * Same delete inside its own pool and transaction: committed on success, rolled back and
	 * rethrown on failure, with the pool closed either way.
	 */
	public void delete(String inusreListCode,String endorseNo,String kindCode,String fCode)throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,inusreListCode,endorseNo,kindCode,fCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of the matching row with the current field values. The Where clause
	 * reads the key from the same getters that fill the Set list, so the four key columns are
	 * rewritten with the values they already match and cannot be changed here; moving a row to a
	 * new key takes a delete followed by an insert.
	 */
	public void update(DbPool dbpool)throws Exception
	{
		String strSQL = " Update Planting31EndorChgDetail Set"
				+ " InusreListCode = "
				+ "'"+sqlText(getInusreListCode()) + "'" + ","
				+ " EndorseNo = "
				+ "'"+sqlText(getEndorseNo()) + "'" + ","
				+ " FCode = "
				+ "'"+sqlText(getFCode()) + "'" + ","
				+ " KindCode = "
				+ "'"+sqlText(getKindCode()) + "'" + ","
				+ " ItemCode = "
				+ "'"+sqlText(getItemCode()) + "'" + ","
				+ " IndexCode = "
				+ "'"+sqlText(getIndexCode()) + "'" + ","
				+ " Phone = "
				+ "'"+sqlText(getPhone()) + "'" + ","
				+ " Bank = "
				+ "'"+sqlText(getBank()) + "'" + ","
				+ " ZhiBuKa = "
				+ "'"+sqlText(getZhiBuKa()) + "'" + ","
				+ " FName = "
				+ "'"+sqlText(getFName()) + "'" + ","
				+ " FidCard = "
				+ "'"+sqlText(getFidCard()) + "'" + ","
				+ " ClassCode = "
				+ "'"+sqlText(getClassCode()) + "'" + ","
				+ " RiskCode = "
				+ "'"+sqlText(getRiskCode()) + "'" + ","
				+ " FAreaCode = "
				+ "'"+sqlText(getFAreaCode()) + "'" + ","
				+ " TaxArea = "
				+ "'"+sqlText(getTaxArea()) + "'" + ","
				+ " InsureArea = "
				+ "'"+sqlText(getInsureArea()) + "'" + ","
				+ " Amount = "
				+ "'"+sqlText(getAmount()) + "'" + ","
				+ " Rate = "
				+ "'"+sqlText(getRate()) + "'" + ","
				+ " ShortRateFlag = "
				+ "'"+sqlText(getShortRateFlag()) + "'" + ","
				+ " ShortRate = "
				+ "'"+sqlText(getShortRate()) + "'" + ","
				+ " SumAmount = "
				+ "'"+sqlText(getSumAmount()) + "'" + ","
				+ " SumPremium = "
				+ "'"+sqlText(getSumPremium()) + "'" + ","
				+ " StartDate = "
				+ "to_date('"+sqlText(getStartDate()) + "'" + ","
				+ "'yyyy-mm-dd')" + ","
				+ " EndDate = "
				+ "to_date('"+sqlText(getEndDate()) + "'" + ","
				+ "'yyyy-mm-dd')" + ","
				+ " CalculateFlag = "
				+ "'"+sqlText(getCalculateFlag()) + "'" + ","
				+ " OpCode = "
				+ "'"+sqlText(getOpCode()) + "'" + ","
				+ " Validity = "
				+ "'"+sqlText(getValidity()) + "'" + ","
				+ " Remark = "
				+ "'"+sqlText(getRemark()) + "'" + ","
				+ " FPremium = "
				+ "'"+sqlText(getFPremium()) + "'" + ","
				+ " TeamName = "
				+ "'"+sqlText(getTeamName()) + "'" + ","
				+ " CentralPremium = "
				+ "'"+sqlText(getCentralPremium()) + "'" + ","
				+ " ProvincePremium = "
				+ "'"+sqlText(getProvincePremium()) + "'" + ","
				+ " CityPremium = "
				+ "'"+sqlText(getCityPremium()) + "'" + ","
				+ " TownPremium = "
				+ "'"+sqlText(getTownPremium()) + "'" + ","
				+ " OtherPremium = "
				+ "'"+sqlText(getOtherPremium()) + "'" + ","
				+ " ChgInsureArea = "
				+ "'"+sqlText(getChgInsureArea()) + "'" + ","
				+ " ChgSumAmount = "
				+ "'"+sqlText(getChgSumAmount()) + "'" + ","
				+ " ChgSumPremium = "
				+ "'"+sqlText(getChgSumPremium()) + "'" + ","
				+ " FieldSource = "
				+ "'"+sqlText(getFieldSource()) + "'" + ","
				+ " Flag = "
				+ "'"+sqlText(getFlag()) + "'"
				+ " Where"
				+ " InusreListCode = "
				+ "'"+sqlText(getInusreListCode()) + "'"
				+ " And EndorseNo = "
				+ "'"+sqlText(getEndorseNo()) + "'"
				+ " And KindCode = "
				+ "'"+sqlText(getKindCode()) + "'"
				+ " And FCode = "
				+ "'"+sqlText(getFCode()) + "'";
		dbpool.update(strSQL);
	}

	/**
	 * Standalone update with its own pool and transaction, committed on success and rolled back
	 * then rethrown on failure.
	 */
	public void update()throws Exception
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
		catch(Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the row with the given key into this object's fields and returns 0; when no row
	 * matches it returns 100 and leaves the fields as they were. Only the first row of the result
	 * is read, and no transaction is begun.
	 */
	public int getInfo(DbPool dbpool,String inusreListCode,String endorseNo,String kindCode,String fCode)throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From Planting31EndorChgDetail Where InusreListCode = "
				+ "'"+sqlText(inusreListCode) + "'"
				+ " And EndorseNo = "
				+ "'"+sqlText(endorseNo) + "'"
				+ " And KindCode = "
				+ "'"+sqlText(kindCode) + "'"
				+ " And FCode = "
				+ "'"+sqlText(fCode) + "'";

		// Column values below are fetched by name, so the table must keep these column names for
		// the mapping to work.
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			setInusreListCode(resultSet.getString("inusreListCode"));
			setEndorseNo(resultSet.getString("endorseNo"));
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
			setTaxArea(resultSet.getBigDecimal("taxArea"));
			setInsureArea(resultSet.getBigDecimal("insureArea"));
			setAmount(resultSet.getBigDecimal("amount"));
			setRate(resultSet.getBigDecimal("rate"));
			setShortRateFlag(resultSet.getString("shortRateFlag"));
			setShortRate(resultSet.getBigDecimal("shortRate"));
			setSumAmount(resultSet.getBigDecimal("sumAmount"));
			setSumPremium(resultSet.getBigDecimal("sumPremium"));
			// getDate yields a java.sql.Date whose text form is yyyy-mm-dd, matching the mask used
			// when writing; a null date becomes the text null through string concatenation.
			setStartDate(resultSet.getDate("startDate")+"");
			setEndDate(resultSet.getDate("endDate")+"");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setOpCode(resultSet.getString("opCode"));
			setValidity(resultSet.getString("validity"));
			setRemark(resultSet.getString("remark"));
			setFPremium(resultSet.getBigDecimal("FPremium"));
			setTeamName(resultSet.getString("TeamName"));
			setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
			setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
			setCityPremium(resultSet.getBigDecimal("CityPremium"));
			setTownPremium(resultSet.getBigDecimal("TownPremium"));
			setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
			setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
			setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
			setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
			setFieldSource(resultSet.getString("FieldSource"));
			setFlag(resultSet.getString("Flag"));
			intResult = 0;
		}
		else
		{
			// 100 means no matching row
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Standalone lookup: opens its own pool without beginning a transaction, passes back the 0 or
	 * 100 code, rethrows any failure and closes the pool on every path.
	 */
	public int getInfo(String inusreListCode,String endorseNo,String kindCode,String fCode)throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool,inusreListCode,endorseNo,kindCode,fCode);
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL)
	{
	}
	public void fetch(int index)
	{
	}
	public void close()
	{
	}

	/**
	 * Counts the rows matching strWhere, which is appended after WHERE exactly as given. It must
	 * therefore be a complete condition, such as EndorseNo = 'X', with its own quoting, because
	 * none of it passes through sqlText. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere)throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM Planting31EndorChgDetail WHERE "+strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			// COUNT(*) returns a single row, so the count is read by column position 1 rather than
			// by name.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * Standalone count on its own pool, with no transaction; failures are rethrown after the pool
	 * is closed.
	 */
	public int getCount(String strWhere)throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception exception)
		{
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * Runs a complete caller-written SELECT on its own pool and returns one schema object per row.
	 * SQLException and NamingException are caught only to close the pool and rethrow; any other
	 * exception still passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try
		{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException sqlexception)
		{
			dbpool.close();
			throw sqlexception;
		}
		catch(NamingException namingexception)
		{
			dbpool.close();
			throw namingexception;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Runs the query text as given, so it must return every column read below under these names,
	 * or the JDBC getters throw SQLException. Rows are added in the order the query returns them,
	 * and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		Planting31EndorChgDetailSchema planting31EndorChgDetailschema = null;
		ResultSet resultSet =dbpool.query(strSQL);

		while (resultSet.next())
		{
			// Each row gets a fresh Planting31EndorChgDetailSchema rather than an instance of this
			// class, so the returned objects carry the data without the database methods, and this
			// object's own fields stay unchanged.
			planting31EndorChgDetailschema = new Planting31EndorChgDetailSchema();
			planting31EndorChgDetailschema.setInusreListCode(resultSet.getString("inusreListCode"));
			planting31EndorChgDetailschema.setEndorseNo(resultSet.getString("endorseNo"));
			planting31EndorChgDetailschema.setFCode(resultSet.getString("fCode"));
			planting31EndorChgDetailschema.setKindCode(resultSet.getString("kindCode"));
			planting31EndorChgDetailschema.setItemCode(resultSet.getString("itemCode"));
			planting31EndorChgDetailschema.setIndexCode(resultSet.getString("indexCode"));
			planting31EndorChgDetailschema.setPhone(resultSet.getString("phone"));
			planting31EndorChgDetailschema.setBank(resultSet.getString("bank"));
			planting31EndorChgDetailschema.setZhiBuKa(resultSet.getString("zhiBuKa"));
			planting31EndorChgDetailschema.setFName(resultSet.getString("fName"));
			planting31EndorChgDetailschema.setFidCard(resultSet.getString("fidCard"));
			planting31EndorChgDetailschema.setClassCode(resultSet.getString("classCode"));
			planting31EndorChgDetailschema.setRiskCode(resultSet.getString("riskCode"));
			planting31EndorChgDetailschema.setFAreaCode(resultSet.getString("fAreaCode"));
			planting31EndorChgDetailschema.setTaxArea(resultSet.getBigDecimal("taxArea"));
			planting31EndorChgDetailschema.setInsureArea(resultSet.getBigDecimal("insureArea"));
			planting31EndorChgDetailschema.setAmount(resultSet.getBigDecimal("amount"));
			planting31EndorChgDetailschema.setRate(resultSet.getBigDecimal("rate"));
			planting31EndorChgDetailschema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			planting31EndorChgDetailschema.setShortRate(resultSet.getBigDecimal("shortRate"));
			planting31EndorChgDetailschema.setSumAmount(resultSet.getBigDecimal("sumAmount"));
			planting31EndorChgDetailschema.setSumPremium(resultSet.getBigDecimal("sumPremium"));
			// Dates get the same conversion as in getInfo: yyyy-mm-dd text, or the text null when
			// the column is empty.
			planting31EndorChgDetailschema.setStartDate(resultSet.getDate("startDate")+"");
			planting31EndorChgDetailschema.setEndDate(resultSet.getDate("endDate")+"");
			planting31EndorChgDetailschema.setCalculateFlag(resultSet.getString("calculateFlag"));
			planting31EndorChgDetailschema.setOpCode(resultSet.getString("opCode"));
			planting31EndorChgDetailschema.setValidity(resultSet.getString("validity"));
			planting31EndorChgDetailschema.setRemark(resultSet.getString("remark"));
			planting31EndorChgDetailschema.setFPremium(resultSet.getBigDecimal("FPremium"));
			planting31EndorChgDetailschema.setTeamName(resultSet.getString("TeamName"));
			planting31EndorChgDetailschema.setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
			planting31EndorChgDetailschema.setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
			planting31EndorChgDetailschema.setCityPremium(resultSet.getBigDecimal("CityPremium"));
			planting31EndorChgDetailschema.setTownPremium(resultSet.getBigDecimal("TownPremium"));
			planting31EndorChgDetailschema.setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
			planting31EndorChgDetailschema.setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
			planting31EndorChgDetailschema.setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
			planting31EndorChgDetailschema.setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
			planting31EndorChgDetailschema.setFieldSource(resultSet.getString("FieldSource"));
			planting31EndorChgDetailschema.setFlag(resultSet.getString("Flag"));
			vector.add(planting31EndorChgDetailschema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args)
	{
	}
}
