/*
 * Maps one row of the PrpCPmainReinsCi table to the inherited schema fields and back, building
 * each SQL statement as a string with every value passed through quote. Each operation comes in
 * two forms: one takes the caller's DbPool and only runs its statement, leaving connection and
 * transaction handling to the caller; the other opens its own DbPool from the DDCCDATASOURCE
 * property, delegates to the first form, and closes the pool. The self-managed insert, update and
 * delete each run in their own transaction and roll back on any exception before rethrowing it.
 * Reads copy column values either into this object (getInfo) or into fresh schema objects
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own; all column values live behind the inherited schema getters and
 * setters, so callers set them before insert or update and read them after getInfo.
 */
public class DBPrpCPmainReinsCi  extends PrpCPmainReinsCiSchema
{
	   public DBPrpCPmainReinsCi(){
	   }
	   /**
		* 向表PrpCPmainReinsCi中插入一行数据
		* 在使用本方法之前必须对本类中的成员变量赋值
		*/

	public void insert(DbPool dbpool) throws Exception
	{
		//构造插入SQL语句
		String strSQL
			= " Insert Into PrpCPmainReinsCi( "
			+ "PolicyNo,RiskCode,OriginalPolicyNo,OriStartDate,OriEndDate,"
			+ "BusinessNature,OutReinsCode,OutShareRate,OutLinkerName,ReinsCededType,"
			+ "OriOutReinsCode,OriOutReinsName,BrokerCode,BrokerName,CreditFlag,"
			+ "ExchangeFlag,EXLFlag,ReinsMode,ReinsLiabBase,PMLRate,"
			+ "PMLAmount,Currency,Amount,Discount,Rate,"
			+ "InAmount,InRate,InPremium,InDisPremium,DeductibleRate,"
			+ "Deductible,BillsFeeRate,BillsFee,DisRate,ReinsCiCharges,"
			+ "TaxRate,Tax,OthRate,OthFee,Remark,"
			+ "Flag"
			+") "
			+ "values("
			+ quote(getPolicyNo())
			+","+quote(getRiskCode())
			+","+quote(getOriginalPolicyNo())
			+","+quote(getOriStartDate())
			+","+quote(getOriEndDate())
			+","+quote(getBusinessNature())
			+","+quote(getOutReinsCode())
			+","+quote(getOutShareRate())
			+","+quote(getOutLinkerName())
			+","+quote(getReinsCededType())
			+","+quote(getOriOutReinsCode())
			+","+quote(getOriOutReinsName())
			+","+quote(getBrokerCode())
			+","+quote(getBrokerName())
			+","+quote(getCreditFlag())
			+","+quote(getExchangeFlag())
			+","+quote(getEXLFlag())
			+","+quote(getReinsMode())
			+","+quote(getReinsLiabBase())
			+","+quote(getPMLRate())
			+","+quote(getPMLAmount())
			+","+quote(getCurrency())
			+","+quote(getAmount())
			+","+quote(getDiscount())
			+","+quote(getRate())
			+","+quote(getInAmount())
			+","+quote(getInRate())
			+","+quote(getInPremium())
			+","+quote(getInDisPremium())
			+","+quote(getDeductibleRate())
			+","+quote(getDeductible())
			+","+quote(getBillsFeeRate())
			+","+quote(getBillsFee())
			+","+quote(getDisRate())
			+","+quote(getReinsCiCharges())
			+","+quote(getTaxRate())
			+","+quote(getTax())
			+","+quote(getOthRate())
			+","+quote(getOthFee())
			+","+quote(getRemark())
			+","+quote(getFlag())
			+")";
		//执行SQL语句
		dbpool.insert(strSQL);
	}
	/**
	 * Self-managed insert: it opens a new pool and wraps the pooled insert in a transaction, so a
	 * failing statement is rolled back, and then rethrows the original exception to the caller.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// The data source name is looked up from system configuration on every call rather than
		// being cached, and the same lookup is repeated in each self-managed method below.
		String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");

		//连接数据源
		dbpool.open(strDataSource);
		try{
			// beginTransaction has to come before the pooled insert so that the commit or rollback
			// below covers that statement.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		}  catch (Exception ex){
			// The rollback is issued while the pool is still open, and the exception is then
			// rethrown unchanged, so the caller sees the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally
		{
			// The finally block closes the pool on every exit path, in addition to the close calls
			// already made in the try and catch blocks.
			dbpool.close();
		}
	}

  /**
	* 从表PrpCPmainReinsCi中删除一条数据
	* @param strPolicyNo:主键
	*/
	public void delete(DbPool dbpool,String strPolicyNo) throws Exception
	{
		// Removes every row whose PolicyNo equals the quoted argument; the method does not check
		// how many rows were affected.
		String strSQL
			= " Delete From PrpCPmainReinsCi "
			+ " Where PolicyNo = "      + quote(strPolicyNo);
		dbpool.delete(strSQL);
	}
	/**
	 * Same open, transaction, rollback and close pattern as the self-managed insert, applied to
	 * the pooled delete.
	 */
	public void delete(String strPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");

		//连接数据源
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,strPolicyNo);
			dbpool.commitTransaction();

			dbpool.close();
		}  catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
	}

   /**
    * 更新表PrpCPmainReinsCi中的一行数据
    * 在使用本方法之前必须对本类中的成员变量赋值
    */
	public void update(DbPool dbpool) throws Exception
	{
		// Rewrites all 41 columns from the current field values and matches the row on
		// getPolicyNo(). Because PolicyNo is set to the very value it is matched on, the key
		// itself never changes, so moving a record to another key takes a delete and an insert.
		String strSQL
			= " Update PrpCPmainReinsCi Set "
			+ " PolicyNo = "      + quote(getPolicyNo())
			+"," + " RiskCode = "+quote(getRiskCode())
			+"," + " OriginalPolicyNo = "+quote(getOriginalPolicyNo())
			+"," + " OriStartDate = "+quote(getOriStartDate())
			+"," + " OriEndDate = "+quote(getOriEndDate())
			+"," + " BusinessNature = "+quote(getBusinessNature())
			+"," + " OutReinsCode = "+quote(getOutReinsCode())
			+"," + " OutShareRate = "     + quote(getOutShareRate())
			+"," + " OutLinkerName = "+quote(getOutLinkerName())
			+"," + " ReinsCededType = "+quote(getReinsCededType())
			+"," + " OriOutReinsCode = "+quote(getOriOutReinsCode())
			+"," + " OriOutReinsName = "+quote(getOriOutReinsName())
			+"," + " BrokerCode = "+quote(getBrokerCode())
			+"," + " BrokerName = "+quote(getBrokerName())
			+"," + " CreditFlag = "+quote(getCreditFlag())
			+"," + " ExchangeFlag = "+quote(getExchangeFlag())
			+"," + " EXLFlag = "+quote(getEXLFlag())
			+"," + " ReinsMode = "+quote(getReinsMode())
			+"," + " ReinsLiabBase = "+quote(getReinsLiabBase())
			+"," + " PMLRate = "+quote(getPMLRate())
			+"," + " PMLAmount = "+quote(getPMLAmount())
			+"," + " Currency = "+quote(getCurrency())
			+"," + " Amount = "+quote(getAmount())
			+"," + " Discount = "+quote(getDiscount())
			+"," + " Rate = "+quote(getRate())
			+"," + " InAmount = "+quote(getInAmount())
			+"," + " InRate = "+quote(getInRate())
			+"," + " InPremium = "+quote(getInPremium())
			+"," + " InDisPremium = "+quote(getInDisPremium())
			+"," + " DeductibleRate = "+quote(getDeductibleRate())
			+"," + " Deductible = "+quote(getDeductible())
			+"," + " BillsFeeRate = "+quote(getBillsFeeRate())
			+"," + " BillsFee = "+quote(getBillsFee())
			+"," + " DisRate = "+quote(getDisRate())
			+"," + " ReinsCiCharges = "+quote(getReinsCiCharges())
			+"," + " TaxRate = "+quote(getTaxRate())
			+"," + " Tax = "+quote(getTax())
			+"," + " OthRate = "+quote(getOthRate())
			+"," + " OthFee = "+quote(getOthFee())
			+"," + " Remark = "+quote(getRemark())
			+"," + " Flag = "+quote(getFlag())

			+ " Where PolicyNo = "+quote(getPolicyNo());
		// No matched-row count is checked here, so callers cannot tell from this method whether a
		// row was changed.
		dbpool.update(strSQL);
	}
	public void update() throws Exception
	{
		// Self-managed update, using the same open, begin, commit or rollback, and close sequence
		// as insert and delete.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");

		//连接数据源
		dbpool.open(strDataSource);

		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally
		{
			dbpool.close();
		}
	}

   /**
    * 从表PrpCPmainReinsCi中读入一行数据
    * @return 0：找到记录；100：未找到记录
    */

	public int getInfo(DbPool dbpool, String strPolicyNo) throws Exception
	{
		// Returns 0 when a row is found and 100 when none is. In the not-found case, the fields of
		// this object keep whatever values they held before the call.
		int intResult = 0;

		//构造查询的SQL语句
		String strSQL = " Select * From PrpCPmainReinsCi Where PolicyNo = "
			+ quote(strPolicyNo);
		//执行查询
		ResultSet rs = dbpool.query(strSQL);


		// Only the first row of the result is copied into this object; any further rows are
		// ignored.
		if(rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setOriginalPolicyNo(rs.getString("originalPolicyNo"));
			// Appending an empty string turns the java.sql.Date into its year-month-day text. A
			// NULL column gives the four-letter text null here, not a null reference.
			this.setOriStartDate(rs.getDate("oriStartDate")+"");
			this.setOriEndDate(rs.getDate("oriEndDate")+"");
			this.setBusinessNature(rs.getString("businessNature"));
			this.setOutReinsCode(rs.getString("outReinsCode"));
			this.setOutShareRate(rs.getString("outShareRate"));
			this.setOutLinkerName(rs.getString("outLinkerName"));
			this.setReinsCededType(rs.getString("reinsCededType"));
			this.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			this.setOriOutReinsName(rs.getString("oriOutReinsName"));
			this.setBrokerCode(rs.getString("brokerCode"));
			this.setBrokerName(rs.getString("brokerName"));
			this.setCreditFlag(rs.getString("creditFlag"));
			this.setExchangeFlag(rs.getString("exchangeFlag"));
			// JDBC matches column labels without regard to case, so eXLFlag and pMLRate find the
			// EXLFlag and PMLRate columns.
			this.setEXLFlag(rs.getString("eXLFlag"));
			this.setReinsMode(rs.getString("reinsMode"));
			this.setReinsLiabBase(rs.getString("reinsLiabBase"));
			this.setPMLRate(rs.getString("pMLRate"));
			this.setPMLAmount(rs.getString("pMLAmount"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getString("amount"));
			this.setDiscount(rs.getString("discount"));
			this.setRate(rs.getString("rate"));
			this.setInAmount(rs.getString("inAmount"));
			this.setInRate(rs.getString("inRate"));
			this.setInPremium(rs.getString("inPremium"));
			this.setInDisPremium(rs.getString("inDisPremium"));
			this.setDeductibleRate(rs.getString("deductibleRate"));
			this.setDeductible(rs.getString("deductible"));
			this.setBillsFeeRate(rs.getString("billsFeeRate"));
			this.setBillsFee(rs.getString("billsFee"));
			this.setDisRate(rs.getString("disRate"));
			this.setReinsCiCharges(rs.getString("reinsCiCharges"));
			this.setTaxRate(rs.getString("taxRate"));
			this.setTax(rs.getString("tax"));
			this.setOthRate(rs.getString("othRate"));
			this.setOthFee(rs.getString("othFee"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		}
		else
			intResult = 100;
		// The result set is closed on both the found path and the not-found path before the code
		// is returned.
		rs.close();
		//返回查询结果
		return intResult;
	}
	public int getInfo(String strPolicyNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");

		//连接数据源
		dbpool.open(strDataSource);
		try{
			// No transaction is started for a read; the pooled getInfo's 0 or 100 code is passed
			// through unchanged.
			intResult = this.getInfo(dbpool,strPolicyNo);

			dbpool.close();
		}  catch (Exception ex){
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
		return intResult;
	}

   public void open(String strCondition)
   {
   }
   public void fetch(int rows)
   {
   }
   public void close()
   {
   }

   //获得满足条件的条数
    public int getCount(DbPool dbpool, String strCondition) throws Exception
    {
        // The 0 set here is returned only if the query yields no row at all.
        int intCount = 0;

        //构造查询Sql
        String strSQL = " SELECT COUNT(*) FROM PrpCPmainReinsCi WHERE " + strCondition;
        //执行查询Sql语句
        ResultSet rs = dbpool.query(strSQL);
        //取得查询数据
        if(rs.next()){
        // COUNT(*) produces a single row, and its first column holds the number of matching rows,
        // for example 3 when three policies match.
        intCount = rs.getInt(1);
        rs.close();
        }
        return intCount;
    }
        
    
    
	  /**
	   * 取得表PrpCPmainReinsCi的记录条数
	   * @param strCondition：查询条件
	   * @return：数据表PrpCPmainReinsCi的查询结果的行数
	   */
	   public int getCount(String strCondition) throws Exception
	   {
			// Self-managed count: no transaction is opened, and the pooled count is returned as it
			// is.
			int intCount = 0;

			DbPool dbpool = new DbPool();
			String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
			//连接数据源
			dbpool.open(strDataSource);
			try
			{
			//调用具有连接池参数的方法
				intCount = this.getCount(dbpool,strCondition);

				dbpool.close();
			}
			catch (Exception ex)
			{
				dbpool.close();
				throw ex;
			}finally
			{
			  dbpool.close();
			}
			return intCount;
	  }


   /**
	* 根据SQL语句查询数据
	*/
   public Vector findByConditions(String strConditionClause) throws Exception,SQLException, NamingException
    { 
	   // This empty Vector is replaced by the pooled call's result, so a query with no matches
	   // still returns an empty Vector rather than null.
	   Vector vector = new Vector();

       DbPool dbpool=new DbPool();
       String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
   	   //连接数据源
       dbpool.open(strDataSource);
       try
       {
	   	 //调用具有连接池参数的方法
	   	vector = findByConditions(dbpool,strConditionClause);

        dbpool.close();
       } catch (SQLException ex) {
     	// Only SQLException and NamingException are caught explicitly. Any other exception still
     	// propagates, and the finally block closes the pool in every case.
     	dbpool.close();
     	throw ex;
       }catch (NamingException ex) {
     	dbpool.close();
     	throw ex;
       }finally
       {
      	dbpool.close();
       }
       return vector;
    }

   
   /**
    * 根据SQL语句查询数据
    */
     public Vector findByConditions(DbPool dbpool,String strConditionClause) throws SQLException, NamingException
     {  

      // Unlike getCount, strConditionClause here is run as the whole SQL statement, not as a
      // predicate. Its result must contain every column read below, which a Select * From
      // PrpCPmainReinsCi query provides.
      Vector vector = new Vector();

      PrpCPmainReinsCiSchema tPrpCPmainReinsCiSchema = null;

      //执行查询Sql语句
  	  ResultSet rs=dbpool.query(strConditionClause);
    	while(rs.next())
		{
		  // A new schema object for each row keeps the Vector elements independent; reusing a
		  // single instance would leave every element holding the values of the last row.
		  tPrpCPmainReinsCiSchema = new PrpCPmainReinsCiSchema();
	      tPrpCPmainReinsCiSchema.setPolicyNo(rs.getString("policyNo"));
	      tPrpCPmainReinsCiSchema.setRiskCode(rs.getString("riskCode"));
	      tPrpCPmainReinsCiSchema.setOriginalPolicyNo(rs.getString("originalPolicyNo"));
	      // Date columns become text the same way as in getInfo, so a NULL date is stored as the
	      // text null.
	      tPrpCPmainReinsCiSchema.setOriStartDate(rs.getDate("oriStartDate")+"");
	      tPrpCPmainReinsCiSchema.setOriEndDate(rs.getDate("oriEndDate")+"");
	      tPrpCPmainReinsCiSchema.setBusinessNature(rs.getString("businessNature"));
	      tPrpCPmainReinsCiSchema.setOutReinsCode(rs.getString("outReinsCode"));
	      tPrpCPmainReinsCiSchema.setOutShareRate(rs.getString("outShareRate"));
	      tPrpCPmainReinsCiSchema.setOutLinkerName(rs.getString("outLinkerName"));
	      tPrpCPmainReinsCiSchema.setReinsCededType(rs.getString("reinsCededType"));
	      tPrpCPmainReinsCiSchema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
	      tPrpCPmainReinsCiSchema.setOriOutReinsName(rs.getString("oriOutReinsName"));
	      tPrpCPmainReinsCiSchema.setBrokerCode(rs.getString("brokerCode"));
	      tPrpCPmainReinsCiSchema.setBrokerName(rs.getString("brokerName"));
	      tPrpCPmainReinsCiSchema.setCreditFlag(rs.getString("creditFlag"));
	      tPrpCPmainReinsCiSchema.setExchangeFlag(rs.getString("exchangeFlag"));
	      tPrpCPmainReinsCiSchema.setEXLFlag(rs.getString("eXLFlag"));
	      tPrpCPmainReinsCiSchema.setReinsMode(rs.getString("reinsMode"));
	      tPrpCPmainReinsCiSchema.setReinsLiabBase(rs.getString("reinsLiabBase"));
	      tPrpCPmainReinsCiSchema.setPMLRate(rs.getString("pMLRate"));
	      tPrpCPmainReinsCiSchema.setPMLAmount(rs.getString("pMLAmount"));
	      tPrpCPmainReinsCiSchema.setCurrency(rs.getString("currency"));
	      tPrpCPmainReinsCiSchema.setAmount(rs.getString("amount"));
	      tPrpCPmainReinsCiSchema.setDiscount(rs.getString("discount"));
	      tPrpCPmainReinsCiSchema.setRate(rs.getString("rate"));
	      tPrpCPmainReinsCiSchema.setInAmount(rs.getString("inAmount"));
	      tPrpCPmainReinsCiSchema.setInRate(rs.getString("inRate"));
	      tPrpCPmainReinsCiSchema.setInPremium(rs.getString("inPremium"));
	      tPrpCPmainReinsCiSchema.setInDisPremium(rs.getString("inDisPremium"));
	      tPrpCPmainReinsCiSchema.setDeductibleRate(rs.getString("deductibleRate"));
	      tPrpCPmainReinsCiSchema.setDeductible(rs.getString("deductible"));
	      tPrpCPmainReinsCiSchema.setBillsFeeRate(rs.getString("billsFeeRate"));
	      tPrpCPmainReinsCiSchema.setBillsFee(rs.getString("billsFee"));
	      tPrpCPmainReinsCiSchema.setDisRate(rs.getString("disRate"));
	      tPrpCPmainReinsCiSchema.setReinsCiCharges(rs.getString("reinsCiCharges"));
	      tPrpCPmainReinsCiSchema.setTaxRate(rs.getString("taxRate"));
	      tPrpCPmainReinsCiSchema.setTax(rs.getString("tax"));
	      tPrpCPmainReinsCiSchema.setOthRate(rs.getString("othRate"));
	      tPrpCPmainReinsCiSchema.setOthFee(rs.getString("othFee"));
	      tPrpCPmainReinsCiSchema.setRemark(rs.getString("remark"));
	      tPrpCPmainReinsCiSchema.setFlag(rs.getString("flag"));

	     // Elements are added in the order the query returns its rows, so any ordering must come
	     // from an ORDER BY in the supplied statement.
	     vector.add (tPrpCPmainReinsCiSchema);
    	}
    	// The result set is closed once the loop has consumed every row; the pool itself remains
    	// open for the caller.
    	rs.close();
    	return vector;
     }
 

   private static String quote(Object value)
   {
       // Wraps any value in single quotes and doubles each embedded quote, so a'b becomes 'a''b'.
       // String.valueOf turns null into the text null, so a null field is written as 'null' rather
       // than SQL NULL, and numeric columns also receive quoted text.
       return "'" + String.valueOf(value).replace("'", "''") + "'";
   }

   public static void main(String[] args)
   {
   }
}
