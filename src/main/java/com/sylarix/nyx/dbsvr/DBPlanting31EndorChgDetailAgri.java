/*
 * Stores and reads rows of the Planting31EndorChgDetail table by building SQL text from the fields
 * inherited from Planting31EndorChgDetailAgriSchema and passing it to a DbPool. Most operations
 * come in two forms. One takes an already open DbPool and leaves the transaction and the closing
 * to the caller. The other opens its own TxnlistDataSource pool, calls the first form, and closes
 * that pool. A row is identified by InusreListCode, EndorseNo, KindCode and FCode together. Reads
 * either fill this object (getInfo) or return a Vector of new schema objects (findByConditions),
 * and every field or key value placed inside a quoted literal goes through escape first.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31EndorChgDetailAgriSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Gets its column getters and setters from the schema class. The methods here only turn those
 * fields into SQL or fill them from a ResultSet, so a column change has to be made in insert,
 * update, getInfo and findByConditions together.
 */
public class DBPlanting31EndorChgDetailAgri extends Planting31EndorChgDetailAgriSchema
{
	
public DBPlanting31EndorChgDetailAgri()
{
}

/**
 * Turns any value into text for a single-quoted SQL literal. Null becomes an empty string and each
 * ' is doubled, so a'b becomes a''b and the quote does not end the literal. Non-string values such
 * as BigDecimal go through String.valueOf, so a rate of 0.35 is written as '0.35'.
 */
private static String escape(Object value)
{
    return value == null ? "" : String.valueOf(value).replace("'", "''");
}

/**
 * Writes the current fields as one new row using the caller's pool. It neither begins, commits nor
 * closes anything, so it can share a transaction with other statements the caller runs.
 */
public void insert(DbPool dbPool) throws Exception
{
    // The column list and the values list must stay in the same order, 40 of each. StartDate and
    // EndDate go through to_date with the yyyy-mm-dd mask, so those string fields must hold a
    // four-digit year, month and day separated by hyphens.
    String strSQL = " Insert Into Planting31EndorChgDetail"
         + "( InusreListCode, EndorseNo, FCode, KindCode, ItemCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, CalculateFlag, OpCode, Validity, Remark, FPremium, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, ChgInsureArea, ChgSumAmount, ChgSumPremium, FieldSource, Flag) values("
         + "'" + escape(getInusreListCode()) + "'" + "," 
         + "'" + escape(getEndorseNo()) + "'" + "," 
         + "'" + escape(getFCode()) + "'" + "," 
         + "'" + escape(getKindCode()) + "'" + "," 
         + "'" + escape(getItemCode()) + "'" + "," 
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
         + "to_date('" + escape(getStartDate())+ "'" + "," + "'yyyy-mm-dd')"
         + "," + "to_date('" + escape(getEndDate())+ "'" + "," + "'yyyy-mm-dd')"
         + "," 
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
         + "'" + escape(getFlag()) + "'" 
         + ")";
    dbPool.insert(strSQL);
}

/**
 * Runs insert in its own transaction on a new TxnlistDataSource pool: begin, insert, commit. Any
 * exception is rolled back and rethrown unchanged, and the finally block closes the pool whatever
 * the outcome.
 */
public void insert() throws Exception
{
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
        // The transaction is started before the statement so that the commit or rollback below
        // covers exactly that insert.
        dbPool.beginTransaction();
        this.insert(dbPool);
        dbPool.commitTransaction();
        dbPool.close();
    }
    catch (Exception ex)
    {
        dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
    }
    finally
    {
        dbPool.close();
    }
}


/**
 * Removes the rows whose four key columns all match the given values, inside whatever transaction
 * the caller's pool holds. A null argument is escaped to an empty string, so it is compared with
 * '' rather than dropped from the condition.
 */
public void delete(DbPool dbPool,
                   String inusreListCode,
                   String endorseNo,
                   String kindCode,
                   String fCode) throws Exception
{
    String strSQL = " Delete From Planting31EndorChgDetail" 
         + " Where InusreListCode = " + "'" + escape(inusreListCode) + "'" 
         + " And EndorseNo = " + "'" + escape(endorseNo) + "'" 
         + " And KindCode = " + "'" + escape(kindCode) + "'"   
         + " And FCode = " + "'" + escape(fCode) + "'";
        dbPool.delete(strSQL);
} 

/**
 * Wraps the pooled delete in its own TxnlistDataSource transaction. It commits on success, and on
 * failure it rolls back and rethrows.
 */
public void delete(String inusreListCode,
                   String endorseNo,
                   String kindCode,
                   String fCode) throws Exception
{
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
        dbPool.beginTransaction();
        this.delete(dbPool,
                    inusreListCode,
                    endorseNo, 
                    kindCode,  
                    fCode);
        dbPool.commitTransaction();
        dbPool.close();
    }
    catch (Exception ex)
    {
        dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
    }
    finally
    {
        dbPool.close();
    }
}


/**
 * Rewrites every column of the row identified by the current key fields. The WHERE clause uses the
 * same getters that are written to the key columns, so those columns are set to the values they
 * already hold. Changing a key field on this object before calling update therefore targets a
 * different row instead of re-keying the old one.
 */
public void update(DbPool dbPool) throws Exception
{
    // Dates use the same to_date yyyy-mm-dd conversion as insert. A date read back by getInfo is
    // already in that form, so it can be written again unchanged.
    String strSQL = " Update Planting31EndorChgDetail Set "
         + " InusreListCode = " + "'" + escape(getInusreListCode()) + "'" + ","
         + " EndorseNo = " + "'" + escape(getEndorseNo()) + "'" + ","
         + " FCode = " + "'" + escape(getFCode()) + "'" + ","
         + " KindCode = " + "'" + escape(getKindCode()) + "'" + ","
         + " ItemCode = " + "'" + escape(getItemCode()) + "'" + ","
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
         + " Flag = " + "'" + escape(getFlag()) + "'" 
         +" Where InusreListCode = " + "'" + escape(getInusreListCode()) + "'"
         + " And EndorseNo = " + "'" + escape(getEndorseNo()) + "'"
         + " And KindCode = " + "'" + escape(getKindCode()) + "'"
         + " And FCode = " + "'" + escape(getFCode()) + "'" ;
    dbPool.update(strSQL);
}

/**
 * Transaction wrapper around update(DbPool) on a new TxnlistDataSource pool, with the same begin,
 * commit, rollback and rethrow steps as insert().
 */
public void update() throws Exception
{
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
        dbPool.beginTransaction();
        this.update(dbPool);
        dbPool.commitTransaction();
        dbPool.close();
    }
    catch (Exception ex)
    {
        dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
    }
    finally
    {
        dbPool.close();
    }
}


/**
 * Loads the row with the given key into this object's fields and returns 0. When no row matches it
 * returns 100 and leaves the fields untouched. Only the first row of the result is read.
 */
public int getInfo(DbPool dbPool,String inusreListCode,String endorseNo,String kindCode,String fCode) throws Exception
{
    int intResult = 0;
    String strSQL = " Select * From Planting31EndorChgDetail" 
         + " Where InusreListCode = " + "'" + escape(inusreListCode) + "'" 
         + " And EndorseNo = " + "'" + escape(endorseNo) + "'" 
         + " And KindCode = " + "'" + escape(kindCode) + "'" 
         + " And FCode = " + "'" + escape(fCode) + "'" ;
     ResultSet resultSet = dbPool.query(strSQL);
    if (resultSet.next())
    {
      
      		 // Column labels are looked up by name, and JDBC matches them case-insensitively, so
      		 // "inusreListCode" finds the InusreListCode column.
      		 this.setInusreListCode(resultSet.getString("inusreListCode"));
      		 this.setEndorseNo(resultSet.getString("endorseNo"));
      		 this.setFCode(resultSet.getString("fCode"));
      		 this.setKindCode(resultSet.getString("kindCode"));
      		 this.setItemCode(resultSet.getString("itemCode"));
      		 this.setIndexCode(resultSet.getString("indexCode"));
      		 this.setPhone(resultSet.getString("phone"));
      		 this.setBank(resultSet.getString("bank"));
      		 this.setZhiBuKa(resultSet.getString("zhiBuKa"));
      		 this.setFName(resultSet.getString("fName"));
      		 this.setFidCard(resultSet.getString("fidCard"));
      		 this.setClassCode(resultSet.getString("classCode"));
      		 this.setRiskCode(resultSet.getString("riskCode"));
      		 this.setFAreaCode(resultSet.getString("fAreaCode"));
      		 // Numeric columns are read as BigDecimal, which is null for a SQL NULL.
      		 this.setTaxArea(resultSet.getBigDecimal("taxArea"));
      		 this.setInsureArea(resultSet.getBigDecimal("insureArea"));
      		 this.setAmount(resultSet.getBigDecimal("amount"));
      		 this.setRate(resultSet.getBigDecimal("rate"));
      		 this.setShortRateFlag(resultSet.getString("shortRateFlag"));
      		 this.setShortRate(resultSet.getBigDecimal("shortRate"));
      		 this.setSumAmount(resultSet.getBigDecimal("sumAmount"));
      		 this.setSumPremium(resultSet.getBigDecimal("sumPremium"));
      		 // getDate yields a java.sql.Date whose text form is yyyy-mm-dd, matching the to_date
      		 // mask in insert and update. Concatenating with "" turns a NULL date into the string
      		 // "null" rather than a null field.
      		 this.setStartDate(resultSet.getDate("startDate") + "");
      		 this.setEndDate(resultSet.getDate("endDate") + "");
      		 this.setCalculateFlag(resultSet.getString("calculateFlag"));
      		 this.setOpCode(resultSet.getString("opCode"));
      		 this.setValidity(resultSet.getString("validity"));
      		 this.setRemark(resultSet.getString("remark"));
      		 this.setFPremium(resultSet.getBigDecimal("FPremium"));
      		 this.setTeamName(resultSet.getString("TeamName"));
      		 this.setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
      		 this.setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
      		 this.setCityPremium(resultSet.getBigDecimal("CityPremium"));
      		 this.setTownPremium(resultSet.getBigDecimal("TownPremium"));
      		 this.setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
      		 this.setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
      		 this.setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
      		 this.setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
      		 this.setFieldSource(resultSet.getString("FieldSource"));
      		 this.setFlag(resultSet.getString("Flag"));
      		intResult = 0;
    }
    else
    {
        // 100 signals that the query ran but found no matching row; it is not an error.
        intResult = 100;
    }
    resultSet.close();
    return intResult;
}

/**
 * Opens its own TxnlistDataSource pool without a transaction, because only a query runs. It
 * returns the pooled getInfo result: 0 when found, 100 when not.
 */
public int getInfo(String inusreListCode,String endorseNo,String kindCode,String fCode) throws Exception
{
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = "TxnlistDataSource";
    dbPool.open(strDataSource);
    try
    {
        intResult = this.getInfo(dbPool,inusreListCode,endorseNo,kindCode,fCode);
        dbPool.close();
    }
    catch (Exception ex)
    {
        dbPool.close();
        throw ex;
    }
    finally
    {
        dbPool.close();
    }
    return intResult;
}

/* 游标操作 (no-op) */
public void open(String strSQL)
{}
public void fetch(int count)
{}
public void close()
{}


/**
 * Counts the rows matching strWhere, which is appended after WHERE exactly as given. It must
 * therefore be a complete, already-quoted condition. For Flag = '1' the statement becomes SELECT
 * COUNT(*) FROM Planting31EndorChgDetail WHERE Flag = '1'. Returns 0 if the query yields no row.
 */
public int getCount(DbPool dbPool, String strWhere) throws Exception
{
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM Planting31EndorChgDetail WHERE " + strWhere;
    ResultSet resultSet = dbPool.query(strSQL);
    if (resultSet.next())
    {
        intCount = resultSet.getInt(1);
        resultSet.close();
    }
    return intCount;
}

/**
 * Opens and closes its own TxnlistDataSource pool around the pooled getCount; no transaction is
 * started.
 */
public int getCount(String strWhere) throws Exception
{
    int intCount = 0;
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
        intCount = this.getCount(dbPool,strWhere);
        dbPool.close();
    }
    catch (Exception ex)
    {
        dbPool.close();
        throw ex;
    }
    finally
    {
        dbPool.close();
    }
    return intCount;
}


/**
 * Runs a complete, caller-written SELECT on its own TxnlistDataSource pool and returns the mapped
 * rows. SQLException and NamingException are rethrown after the pool is closed, and the finally
 * block closes it on every path.
 */
public Vector findByConditions(String strSQL) throws Exception,
        SQLException, NamingException
{
    Vector vec = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
        vec = this.findByConditions(dbPool,strSQL);
        dbPool.close();
    }
    catch (SQLException se)
    {
        dbPool.close();
        throw se;
    }
    catch (NamingException ne)
    {
        dbPool.close();
        throw ne;
    }
    finally
    {
        dbPool.close();
    }
    return vec;
}

/**
 * Runs strSQL as given and maps each result row, in order, to a new
 * Planting31EndorChgDetailAgriSchema. The query must return every column read below by name, for
 * example Select * From Planting31EndorChgDetail Where ...; otherwise the getters throw
 * SQLException. An empty result gives an empty Vector.
 */
public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException,
        NamingException
{
    Vector vec = new Vector();
    Planting31EndorChgDetailAgriSchema agriSchema = null;
    ResultSet resultSet = dbPool.query(strSQL);
    while (resultSet.next())
    {
    	// A new object for each row keeps later rows from overwriting earlier Vector entries. The
    	// elements are plain schema objects, not DBPlanting31EndorChgDetailAgri instances, so they
    	// carry no persistence methods.
    	agriSchema = new Planting31EndorChgDetailAgriSchema();
           		 agriSchema.setInusreListCode(resultSet.getString("inusreListCode"));
           		 agriSchema.setEndorseNo(resultSet.getString("endorseNo"));
           		 agriSchema.setFCode(resultSet.getString("fCode"));
           		 agriSchema.setKindCode(resultSet.getString("kindCode"));
           		 agriSchema.setItemCode(resultSet.getString("itemCode"));
           		 agriSchema.setIndexCode(resultSet.getString("indexCode"));
           		 agriSchema.setPhone(resultSet.getString("phone"));
           		 agriSchema.setBank(resultSet.getString("bank"));
           		 agriSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
           		 agriSchema.setFName(resultSet.getString("fName"));
           		 agriSchema.setFidCard(resultSet.getString("fidCard"));
           		 agriSchema.setClassCode(resultSet.getString("classCode"));
           		 agriSchema.setRiskCode(resultSet.getString("riskCode"));
           		 agriSchema.setFAreaCode(resultSet.getString("fAreaCode"));
           		 agriSchema.setTaxArea(resultSet.getBigDecimal("taxArea"));
           		 agriSchema.setInsureArea(resultSet.getBigDecimal("insureArea"));
           		 agriSchema.setAmount(resultSet.getBigDecimal("amount"));
           		 agriSchema.setRate(resultSet.getBigDecimal("rate"));
           		 agriSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
           		 agriSchema.setShortRate(resultSet.getBigDecimal("shortRate"));
           		 agriSchema.setSumAmount(resultSet.getBigDecimal("sumAmount"));
           		 agriSchema.setSumPremium(resultSet.getBigDecimal("sumPremium"));
           		 // Same date handling as getInfo: yyyy-mm-dd text, or the string "null" for a NULL
           		 // column.
           		 agriSchema.setStartDate(resultSet.getDate("startDate") + "");
           		 agriSchema.setEndDate(resultSet.getDate("endDate") + "");
           		 agriSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
           		 agriSchema.setOpCode(resultSet.getString("opCode"));
           		 agriSchema.setValidity(resultSet.getString("validity"));
           		 agriSchema.setRemark(resultSet.getString("remark"));
           		 agriSchema.setFPremium(resultSet.getBigDecimal("FPremium"));
           		 agriSchema.setTeamName(resultSet.getString("TeamName"));
           		 agriSchema.setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
           		 agriSchema.setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
           		 agriSchema.setCityPremium(resultSet.getBigDecimal("CityPremium"));
           		 agriSchema.setTownPremium(resultSet.getBigDecimal("TownPremium"));
           		 agriSchema.setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
           		 agriSchema.setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
           		 agriSchema.setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
           		 agriSchema.setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
           		 agriSchema.setFieldSource(resultSet.getString("FieldSource"));
           		 agriSchema.setFlag(resultSet.getString("Flag"));
           	vec.add(agriSchema);
    }
    // The result set is closed only after the loop, so every row has been copied into its own
    // object before the data is released.
    resultSet.close();
    return vec;
}


public static void main(String argv[])
{


}

 }
