/*
 * Reads and writes rows of the PrpDRiskFactor table for the schema fields this class inherits, by
 * building SQL text from string pieces and handing it to a DbPool. Each operation comes in two
 * forms: one takes a caller's DbPool and only runs the statement, and one opens its own pool on
 * the data source named by the DDCCDATASOURCE property, runs the first form and then closes the
 * pool. The own-pool insert, update and delete also wrap the call in a begin, commit or rollback.
 * Update, delete and getInfo all address a row by the same six columns: RiskCode, KindCode,
 * RatePeriod, RiskFactorCode, RiskFactorKey and Currency. Reads copy columns by name into setters,
 * either on this object or on new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpDRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDRiskFactor extends PrpDRiskFactorSchema{

	/**
	 * Writes the object's current fields as one new row. This form leaves the transaction to the
	 * caller, so it can share one commit with other statements on the same pool.
	 */
	public void insert(DbPool dbpool) throws Exception{

    // Every value, rates included, goes in as a quoted literal. The fifteen values are appended in
    // the same order as the column list, so a new column has to be added in both places at the
    // same position. A null field is appended by StringBuffer as the text null between quotes.
    StringBuffer sbSQL = new StringBuffer(" Insert Into PrpDRiskFactor("
    		+ " RiskCode, KindCode, RatePeriod, ValidDate, RiskFactorFlag, RiskFactorCode, RiskFactorKey, Currency"
    		+ ", LowerRate, Rate, UpperRate, RateDesc, Flag, ValidStatus, Remark) "
    		+ "values('");
    sbSQL.append(this.getRiskCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getKindCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRatePeriod());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getValidDate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorFlag());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorKey());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getCurrency());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getLowerRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getUpperRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRateDesc());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getFlag());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getValidStatus());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append("'");
    sbSQL.append(this.getRemark());
    sbSQL.append("'");
    sbSQL.append(")");


    dbpool.insert(sbSQL.toString());

}

	/**
	 * The pool is opened before the try, so a failure in open throws before any transaction is
	 * begun or rolled back.
	 */
	public void insert() throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
    {
        // On any failure the insert is rolled back and the original exception is rethrown
        // unchanged.
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        // This close runs after the close in try or catch, so the pool's close is reached twice on
        // each path.
        dbpool.close();
    }

}

	/**
	 * Removes the rows whose six key columns equal the given strings. Each argument is compared
	 * with =, so there is no partial-key delete here.
	 */
	public void delete(DbPool dbpool, String riskCode, String kindCode
			, String ratePeriod, String riskFactorCode, String riskFactorKey
			, String currency) throws Exception{

    StringBuffer sbSQL = new StringBuffer(
    		" Delete From PrpDRiskFactor Where RiskCode = ");
    sbSQL.append("'");
    sbSQL.append(riskCode);
    sbSQL.append("'");
    sbSQL.append(" And KindCode = ");
    sbSQL.append("'");
    sbSQL.append(kindCode);
    sbSQL.append("'");
    sbSQL.append(" And RatePeriod = ");
    sbSQL.append("'");
    sbSQL.append(ratePeriod);
    sbSQL.append("'");
    sbSQL.append(" And RiskFactorCode = ");
    sbSQL.append("'");
    sbSQL.append(riskFactorCode);
    sbSQL.append("'");
    sbSQL.append(" And RiskFactorKey = ");
    sbSQL.append("'");
    sbSQL.append(riskFactorKey);
    sbSQL.append("'");
    sbSQL.append(" And Currency = ");
    sbSQL.append("'");
    sbSQL.append(currency);
    sbSQL.append("'");
    dbpool.delete(sbSQL.toString());

}

	/**
	 * Opens its own pool and runs the delete above in one transaction, rolling back and rethrowing
	 * on failure.
	 */
	public void delete(String riskCode, String kindCode
			, String ratePeriod, String riskFactorCode, String riskFactorKey
			, String currency) throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        delete(dbpool, riskCode, kindCode, ratePeriod, riskFactorCode
				,riskFactorKey, currency);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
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
	 * Rewrites every column of the row addressed by this object's six key fields. The key columns
	 * also appear in the SET list with the same values as the WHERE clause, so this cannot move a
	 * row to a new key. For example, if the object was loaded by getInfo and only Rate was then
	 * changed, Rate gets the new value and the other fourteen columns are rewritten with what they
	 * already held.
	 */
	public void update(DbPool dbpool) throws Exception{

    StringBuffer sbSQL = new StringBuffer(
    		" Update PrpDRiskFactor Set RiskCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" KindCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getKindCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" RatePeriod = ");
    sbSQL.append("'");
    sbSQL.append(this.getRatePeriod());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" ValidDate = ");
    sbSQL.append("'");
    sbSQL.append(this.getValidDate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" RiskFactorFlag = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorFlag());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" RiskFactorCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorCode());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" RiskFactorKey = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorKey());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" Currency = ");
    sbSQL.append("'");
    sbSQL.append(this.getCurrency());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" LowerRate = ");
    sbSQL.append("'");
    sbSQL.append(this.getLowerRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" Rate = ");
    sbSQL.append("'");
    sbSQL.append(this.getRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" UpperRate = ");
    sbSQL.append("'");
    sbSQL.append(this.getUpperRate());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" RateDesc = ");
    sbSQL.append("'");
    sbSQL.append(this.getRateDesc());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" Flag = ");
    sbSQL.append("'");
    sbSQL.append(this.getFlag());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" ValidStatus = ");
    sbSQL.append("'");
    sbSQL.append(this.getValidStatus());
    sbSQL.append("'");
    sbSQL.append(",");
    sbSQL.append(" Remark = ");
    sbSQL.append("'");
    sbSQL.append(this.getRemark());
    sbSQL.append("'");
    // The WHERE part reuses the same getters as the SET part, so the key comes from the object
    // rather than from separate arguments.
    sbSQL.append(" Where RiskCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskCode());
    sbSQL.append("'");
    sbSQL.append(" And KindCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getKindCode());
    sbSQL.append("'");
    sbSQL.append(" And RatePeriod = ");
    sbSQL.append("'");
    sbSQL.append(this.getRatePeriod());
    sbSQL.append("'");
    sbSQL.append(" And RiskFactorCode = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorCode());
    sbSQL.append("'");
    sbSQL.append(" And RiskFactorKey = ");
    sbSQL.append("'");
    sbSQL.append(this.getRiskFactorKey());
    sbSQL.append("'");
    sbSQL.append(" And Currency = ");
    sbSQL.append("'");
    sbSQL.append(this.getCurrency());
    sbSQL.append("'");

    dbpool.update(sbSQL.toString());

}

	public void update() throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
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
	 * Loads the row with the given key into this object's fields. Returns 0 when a row is found
	 * and 100 when none is; on 100 the fields keep whatever values they had before.
	 */
	public int getInfo(DbPool dbpool, String riskCode, String kindCode
		, String ratePeriod, String riskFactorCode, String riskFactorKey
		, String currency) throws Exception{

  int intResult=0;

  StringBuffer sbSQL = new StringBuffer(
  		" Select * From PrpDRiskFactor Where RiskCode = ");
  sbSQL.append("'");
  sbSQL.append(riskCode);
  sbSQL.append("'");
  sbSQL.append(" And KindCode = ");
  sbSQL.append("'");
  sbSQL.append(kindCode);
  sbSQL.append("'");
  sbSQL.append(" And RatePeriod = ");
  sbSQL.append("'");
  sbSQL.append(ratePeriod);
  sbSQL.append("'");
  sbSQL.append(" And RiskFactorCode = ");
  sbSQL.append("'");
  sbSQL.append(riskFactorCode);
  sbSQL.append("'");
  sbSQL.append(" And RiskFactorKey = ");
  sbSQL.append("'");
  sbSQL.append(riskFactorKey);
  sbSQL.append("'");
  sbSQL.append(" And Currency = ");
  sbSQL.append("'");
  sbSQL.append(currency);
  sbSQL.append("'");

    ResultSet rs = dbpool.query(sbSQL.toString());
    if(rs.next())
    {

			// Only the first row is read; any further rows are ignored.
			this.setRiskCode(rs.getString("riskCode"));
			this.setKindCode(rs.getString("kindCode"));
			this.setRatePeriod(rs.getString("ratePeriod"));
			// validDate is read as a java.sql.Date and turned into text by concatenation. This
			// gives the yyyy-mm-dd form, or the text null when the column is null.
			this.setValidDate(rs.getDate("validDate")+"");
			this.setRiskFactorFlag(rs.getString("riskFactorFlag"));
			this.setRiskFactorCode(rs.getString("riskFactorCode"));
			this.setRiskFactorKey(rs.getString("riskFactorKey"));
			this.setCurrency(rs.getString("currency"));
			this.setLowerRate(rs.getString("lowerRate"));
			this.setRate(rs.getString("rate"));
			this.setUpperRate(rs.getString("upperRate"));
			this.setRateDesc(rs.getString("rateDesc"));
			this.setFlag(rs.getString("flag"));
			this.setValidStatus(rs.getString("validStatus"));
			this.setRemark(rs.getString("remark"));

            intResult = 0;//表示能够取到数据
    }
    else
        intResult = 100;

    rs.close();

    return intResult;

}

	/**
	 * Opens a pool, runs the lookup above without a transaction and closes the pool, passing the 0
	 * or 100 result through.
	 */
	public int getInfo(String riskCode, String kindCode
			, String ratePeriod, String riskFactorCode, String riskFactorKey
			, String currency) throws Exception{

    int intResult=0;

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        intResult = this.getInfo(dbpool, riskCode, kindCode
    			, ratePeriod, riskFactorCode, riskFactorKey
				, currency);
        dbpool.close();
    }catch(Exception ex)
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

	public void open(String strSQL){

}

	public void fetch(int counter){

}

	public void close(){


}

	/**
	 * Counts rows matching a condition the caller writes. strWhere is appended verbatim after
	 * WHERE, so it must be a non-empty SQL condition. For example, RiskCode = 'A1' gives SELECT
	 * COUNT(*) FROM PrpDRiskFactor WHERE RiskCode = 'A1'.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{

    int intCount=0;


    StringBuffer sbSQL = new StringBuffer(
    		" SELECT COUNT(*) FROM PrpDRiskFactor WHERE ");
    sbSQL.append(strWhere);

    ResultSet rs = dbpool.query(sbSQL.toString());
    // The count is the first column of the first row; if no row comes back, the result stays 0.
    if(rs.next())
    {
            intCount = rs.getInt(1);
            rs.close();
    }

    return intCount;
}

	/**
	 * Opens its own pool for the count and closes it on success or failure; no transaction is
	 * used.
	 */
	public int getCount(String strWhere) throws Exception{

    int intCount=0;

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        intCount = this.getCount(dbpool,strWhere);
        dbpool.close();
    }catch(Exception ex1)
    {
        dbpool.close();
        throw ex1;
    }
    finally
    {
        dbpool.close();
    }

    return intCount;
}

	/**
	 * Runs a complete SELECT written by the caller on a pool this method opens itself. Only
	 * SQLException and NamingException have their own catch; any other exception still reaches the
	 * finally close and propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

    Vector vector = new Vector();
	DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        vector= findByConditions(dbpool, strSQL);
        dbpool.close();

    }
    catch(SQLException ex)
    {
        dbpool.close();
        throw ex;
    }
    catch(NamingException ex1)
    {
        dbpool.close();
        throw ex1;
    }    
    finally
    {
        dbpool.close();
    }


    return vector;

}

	/**
	 * strSQL must be a full query whose result has columns with the fifteen names read below,
	 * since each row is mapped by name, and JDBC matches these labels without regard to case. Each
	 * row becomes a new PrpDRiskFactorSchema, the plain schema type rather than this class. An
	 * empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{

    Vector vector = new Vector();
    PrpDRiskFactorSchema prpDRiskFactorSchema; 

    ResultSet rs = dbpool.query(strSQL);
    while(rs.next())
    {
        prpDRiskFactorSchema= new PrpDRiskFactorSchema();
			prpDRiskFactorSchema.setRiskCode(rs.getString("riskCode"));
			prpDRiskFactorSchema.setKindCode(rs.getString("kindCode"));
			prpDRiskFactorSchema.setRatePeriod(rs.getString("ratePeriod"));
			prpDRiskFactorSchema.setValidDate(rs.getDate("validDate")+"");
			prpDRiskFactorSchema.setRiskFactorFlag(rs.getString("riskFactorFlag"));
			prpDRiskFactorSchema.setRiskFactorCode(rs.getString("riskFactorCode"));
			prpDRiskFactorSchema.setRiskFactorKey(rs.getString("riskFactorKey"));
			prpDRiskFactorSchema.setCurrency(rs.getString("currency"));
			prpDRiskFactorSchema.setLowerRate(rs.getString("lowerRate"));
			prpDRiskFactorSchema.setRate(rs.getString("rate"));
			prpDRiskFactorSchema.setUpperRate(rs.getString("upperRate"));
			prpDRiskFactorSchema.setRateDesc(rs.getString("rateDesc"));
			prpDRiskFactorSchema.setFlag(rs.getString("flag"));
			prpDRiskFactorSchema.setValidStatus(rs.getString("validStatus"));
			prpDRiskFactorSchema.setRemark(rs.getString("remark"));

        	vector.add(prpDRiskFactorSchema);

    }
    rs.close();

    return vector;

}

	/**
	 * Works like findByConditions, but only riskFactorCode is copied, so the query need return
	 * only that column. The other fields keep the schema's defaults. Any removal of repeated codes
	 * is left to strSQL, for example a SELECT DISTINCT on RiskFactorCode.
	 */
	public Vector findByConditionsByRiskFactorCodeDistinct(DbPool dbpool,String strSQL) throws SQLException, NamingException{

    Vector vector = new Vector();
    PrpDRiskFactorSchema prpDRiskFactorSchema; 

    ResultSet rs = dbpool.query(strSQL);
    while(rs.next())
    {
        prpDRiskFactorSchema= new PrpDRiskFactorSchema();
			prpDRiskFactorSchema.setRiskFactorCode(rs.getString("riskFactorCode"));

			       	vector.add(prpDRiskFactorSchema);

    }
    rs.close();

    return vector;

}

public static void main(String[] args) {
		}

}
