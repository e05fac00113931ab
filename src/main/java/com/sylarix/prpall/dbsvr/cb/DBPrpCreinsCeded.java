/*
 * Maps rows of the PrpCreinsCeded table to and from the fields this class inherits from its schema
 * parent, keyed by PolicyNo. Each operation comes in two forms. One takes an already open DbPool
 * and only prepares, binds, runs and closes its statement. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, wraps writes in a transaction, and releases
 * the pool afterwards. Writes bind the object's 52 field values in the same column order the SQL
 * lists them. Reads copy each column back, either into this object or into new schema objects
 * collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Carries one ceded reinsurance row through the inherited getters and setters. Callers fill the
 * fields and then call insert or update, or call getInfo to load them from the table. Every value,
 * dates and amounts included, is bound and read as a string, so the database driver converts
 * between the text and each column's real type.
 */
public class DBPrpCreinsCeded extends com.sylarix.prpall.schema.PrpCreinsCededSchema
{
/** 
	*重功能描述：插入－－insert
	*事务功能：将DBPrpCreinsCeded对象中的内容插入到PrpCreinsCeded表中
	*@param dbpool
	*@throws java.lang.Exception
*/
	public void insert(DbPool dbpool) throws Exception 
	{
		// The column list and the placeholders must stay in step: 52 columns, matched by 30 plus
		// 22 question marks. The binding sequence below follows the same order, so adding or
		// moving a column means changing the column list, the placeholder count and the setString
		// sequence in the same position.
		String strSQL = " Insert Into PrpCreinsCeded(" +
						  " PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OriAmount, OriPremium," +
						  " BusinessNature, OutReinsCode, OutShareRate, OutLinkerName, ReinsCededType," +
						  " OriOutReinsCode, OriOutReinsName, BrokerCode, BrokerName, ChiefReinsCode," +
						  " OfferedLine, SignedLine, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, ReinsLiabBase," +
						  " PMLRate, PMLAmount, NetFlag, OriCurrency, Discount, Rate, InAmount, InPremium," +
						  " InDisPremium, DeductibleRate, Deductible, BillsFeeRate, BillsFee, CommOfferedLine," +
						  " CommSignedLine, ReinsCiCharges, TaxRate, Tax, OthRate, OthFee, BrokerageRate," +
						  " DrawingRate, InterestRate, ReturnCycle, TransferFlag, CoSumClaim, DICDesc," +
						  " Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
						  "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// The pool keeps this prepared statement as its current one, so the following setString
		// calls and executePreparedUpdate all act on it until closePreparedStatement releases it.
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1, and index++ moves to the next placeholder after
		// each bind. After all 52 binds, index ends at 53, one past the last placeholder.
		int index=1;
/*1.     */			dbpool.setString(index++,this.getPolicyNo()); 
/*2.     */			dbpool.setString(index++,this.getRiskCode()); 
/*3.     */			dbpool.setString(index++,this.getOutPolicyNo()); 
/*4.     */			dbpool.setString(index++,this.getOriStartDate()); 
/*5.     */			dbpool.setString(index++,this.getOriEndDate()); 
/*6.     */			dbpool.setString(index++,this.getOriAmount()); 
/*7.     */			dbpool.setString(index++,this.getOriPremium()); 
/*8.     */			dbpool.setString(index++,this.getBusinessNature()); 
/*9.     */			dbpool.setString(index++,this.getOutReinsCode()); 
/*10.     */			dbpool.setString(index++,this.getOutShareRate()); 
/*11.     */			dbpool.setString(index++,this.getOutLinkerName()); 
/*12.     */			dbpool.setString(index++,this.getReinsCededType()); 
/*13.     */			dbpool.setString(index++,this.getOriOutReinsCode()); 
/*14.     */			dbpool.setString(index++,this.getOriOutReinsName()); 
/*15.     */			dbpool.setString(index++,this.getBrokerCode()); 
/*16.     */			dbpool.setString(index++,this.getBrokerName()); 
/*17.     */			dbpool.setString(index++,this.getChiefReinsCode()); 
/*18.     */			dbpool.setString(index++,this.getOfferedLine()); 
/*19.     */			dbpool.setString(index++,this.getSignedLine()); 
/*20.     */			dbpool.setString(index++,this.getCreditFlag()); 
/*21.     */			dbpool.setString(index++,this.getExchangeFlag()); 
/*22.     */			dbpool.setString(index++,this.getEXLFlag()); 
/*23.     */			dbpool.setString(index++,this.getReinsMode()); 
/*24.     */			dbpool.setString(index++,this.getReinsLiabBase()); 
/*25.     */			dbpool.setString(index++,this.getPMLRate()); 
/*26.     */			dbpool.setString(index++,this.getPMLAmount()); 
/*27.     */			dbpool.setString(index++,this.getNetFlag()); 
/*28.     */			dbpool.setString(index++,this.getOriCurrency()); 
/*29.     */			dbpool.setString(index++,this.getDiscount()); 
/*30.     */			dbpool.setString(index++,this.getRate()); 
/*31.     */			dbpool.setString(index++,this.getInAmount()); 
/*32.     */			dbpool.setString(index++,this.getInPremium()); 
/*33.     */			dbpool.setString(index++,this.getInDisPremium()); 
/*34.     */			dbpool.setString(index++,this.getDeductibleRate()); 
/*35.     */			dbpool.setString(index++,this.getDeductible()); 
/*36.     */			dbpool.setString(index++,this.getBillsFeeRate()); 
/*37.     */			dbpool.setString(index++,this.getBillsFee()); 
/*38.     */			dbpool.setString(index++,this.getCommOfferedLine()); 
/*39.     */			dbpool.setString(index++,this.getCommSignedLine()); 
/*40.     */			dbpool.setString(index++,this.getReinsCiCharges()); 
/*41.     */			dbpool.setString(index++,this.getTaxRate()); 
/*42.     */			dbpool.setString(index++,this.getTax()); 
/*43.     */			dbpool.setString(index++,this.getOthRate()); 
/*44.     */			dbpool.setString(index++,this.getOthFee()); 
/*45.     */			dbpool.setString(index++,this.getBrokerageRate()); 
/*46.     */			dbpool.setString(index++,this.getDrawingRate()); 
/*47.     */			dbpool.setString(index++,this.getInterestRate()); 
/*48.     */			dbpool.setString(index++,this.getReturnCycle()); 
/*49.     */			dbpool.setString(index++,this.getTransferFlag()); 
/*50.     */			dbpool.setString(index++,this.getCoSumClaim()); 
/*51.     */			dbpool.setString(index++,this.getDICDesc()); 
/*52.     */			dbpool.setString(index++,this.getFlag()); 

		// No commit happens in this form, because the transaction belongs to whoever opened the
		// pool. A caller can therefore run, for example, delete(dbpool, no) and then
		// insert(dbpool) on one pool so that both are committed or rolled back together.
		dbpool.executePreparedUpdate();
		// Releases the statement so the same pool can prepare the next one.
		dbpool.closePreparedStatement();
	}
/**
	*重功能描述：插入数据insert
	*事务功能说明：将DBPrpCreinsCeded对象中的内容插入到PrpCreinsCeded表中
	*@throws java.lang.Exception
*/
	public void insert() throws Exception 
	{
		// A fresh pool is opened for this call alone, which makes the insert its own unit of work,
		// independent of any caller transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The transaction is started before the write so that a failure inside insert(dbpool)
			// can be undone by the rollback in the catch block instead of leaving a partial
			// change.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			// The rollback runs before the exception is rethrown, so the caller still sees the
			// original failure. The finally block releases the pool on both the success path and
			// the failure path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();  //释放数据库资源
		}
	}
/**
	*重功能描述：删除－－delete
	*事务功能说明：将PrpCreinsCeded表中与iPolicyNo对应的信息删除
	*@param dbpool
	*@param iPolicyNo
	*@throws java.lang.Exception
*/
	public void delete(DbPool dbpool,String iPolicyNo) throws Exception
	{
		// Rows are matched on PolicyNo alone, so every row that shares that policy number is
		// removed. If none match, the update count is zero and the method returns normally without
		// an exception.
		String strSQL = " Delete From PrpCreinsCeded Where PolicyNo = ?" ;
		dbpool.prepareStatement(strSQL);
		int index=1;					
		// The policy number is bound as a parameter rather than spliced into the SQL text, so
		// quotes or other special characters in it do not change the statement.
		dbpool.setString(index++,iPolicyNo);
		dbpool.executePreparedUpdate();	
		dbpool.closePreparedStatement();
	}
/**
	*重功能描述：删除---delete
	*事务功能说明：将PrpCreinsCeded表中与iPolicyNo对应的信息删除
	*@param iPolicyNo
	*@throws java.lang.Exception
*/
	public void delete(String iPolicyNo) throws Exception 
	{
		DbPool dbpool=null;
		// This wrapper follows the same open, begin, delegate, commit pattern as insert(), using
		// the data source named by the same property.
		dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// The pool variant only runs the DELETE, so the commit on the next line is what makes
			// the removal permanent.
			this.delete(dbpool,iPolicyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch (Exception e) 
		{
			// On failure the removal is rolled back, so either every matching row goes or none
			// does, and the error then propagates to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();  //释放数据库资源

		}
	}
/**
	*重功能描述：update---修改
	*事务功能说明：用DBPrpCreinsCeded中的值替换PrpCreinsCeded表中与PolicyNo对应的内容
	*@param dbpool
	*@throws java.lang.Exception
*/
	public void update(DbPool dbpool) throws Exception
	{
		// Sets all 52 columns, PolicyNo included, from this object's fields, and then matches rows
		// by that same PolicyNo value. The key is therefore written back unchanged, and every row
		// that has that policy number receives all of the object's values, including any that are
		// null.
		String strSQL = " Update PrpCreinsCeded Set " +
			"PolicyNo = ?," +
			"RiskCode = ?," +
			"OutPolicyNo = ?," +
			"OriStartDate = ?," +
			"OriEndDate = ?," +
			"OriAmount = ?," +
			"OriPremium = ?," +
			"BusinessNature = ?," +
			"OutReinsCode = ?," +
			"OutShareRate = ?," +
			"OutLinkerName = ?," +
			"ReinsCededType = ?," +
			"OriOutReinsCode = ?," +
			"OriOutReinsName = ?," +
			"BrokerCode = ?," +
			"BrokerName = ?," +
			"ChiefReinsCode = ?," +
			"OfferedLine = ?," +
			"SignedLine = ?," +
			"CreditFlag = ?," +
			"ExchangeFlag = ?," +
			"EXLFlag = ?," +
			"ReinsMode = ?," +
			"ReinsLiabBase = ?," +
			"PMLRate = ?," +
			"PMLAmount = ?," +
			"NetFlag = ?," +
			"OriCurrency = ?," +
			"Discount = ?," +
			"Rate = ?," +
			"InAmount = ?," +
			"InPremium = ?," +
			"InDisPremium = ?," +
			"DeductibleRate = ?," +
			"Deductible = ?," +
			"BillsFeeRate = ?," +
			"BillsFee = ?," +
			"CommOfferedLine = ?," +
			"CommSignedLine = ?," +
			"ReinsCiCharges = ?," +
			"TaxRate = ?," +
			"Tax = ?," +
			"OthRate = ?," +
			"OthFee = ?," +
			"BrokerageRate = ?," +
			"DrawingRate = ?," +
			"InterestRate = ?," +
			"ReturnCycle = ?," +
			"TransferFlag = ?," +
			"CoSumClaim = ?," +
			"DICDesc = ?," +
			"Flag = ?" +
			"Where PolicyNo = ?" ;

			dbpool.prepareStatement(strSQL);
			// Positions 1 to 52 follow the order of the SET list, and position 53 is the WHERE
			// key. For example, with PolicyNo P1, both position 1 and position 53 receive P1, so
			// the statement targets and rewrites the P1 rows.
			int index=1;
/*1.     */			dbpool.setString(index++,this.getPolicyNo()); 
/*2.     */			dbpool.setString(index++,this.getRiskCode()); 
/*3.     */			dbpool.setString(index++,this.getOutPolicyNo()); 
/*4.     */			dbpool.setString(index++,this.getOriStartDate()); 
/*5.     */			dbpool.setString(index++,this.getOriEndDate()); 
/*6.     */			dbpool.setString(index++,this.getOriAmount()); 
/*7.     */			dbpool.setString(index++,this.getOriPremium()); 
/*8.     */			dbpool.setString(index++,this.getBusinessNature()); 
/*9.     */			dbpool.setString(index++,this.getOutReinsCode()); 
/*10.     */			dbpool.setString(index++,this.getOutShareRate()); 
/*11.     */			dbpool.setString(index++,this.getOutLinkerName()); 
/*12.     */			dbpool.setString(index++,this.getReinsCededType()); 
/*13.     */			dbpool.setString(index++,this.getOriOutReinsCode()); 
/*14.     */			dbpool.setString(index++,this.getOriOutReinsName()); 
/*15.     */			dbpool.setString(index++,this.getBrokerCode()); 
/*16.     */			dbpool.setString(index++,this.getBrokerName()); 
/*17.     */			dbpool.setString(index++,this.getChiefReinsCode()); 
/*18.     */			dbpool.setString(index++,this.getOfferedLine()); 
/*19.     */			dbpool.setString(index++,this.getSignedLine()); 
/*20.     */			dbpool.setString(index++,this.getCreditFlag()); 
/*21.     */			dbpool.setString(index++,this.getExchangeFlag()); 
/*22.     */			dbpool.setString(index++,this.getEXLFlag()); 
/*23.     */			dbpool.setString(index++,this.getReinsMode()); 
/*24.     */			dbpool.setString(index++,this.getReinsLiabBase()); 
/*25.     */			dbpool.setString(index++,this.getPMLRate()); 
/*26.     */			dbpool.setString(index++,this.getPMLAmount()); 
/*27.     */			dbpool.setString(index++,this.getNetFlag()); 
/*28.     */			dbpool.setString(index++,this.getOriCurrency()); 
/*29.     */			dbpool.setString(index++,this.getDiscount()); 
/*30.     */			dbpool.setString(index++,this.getRate()); 
/*31.     */			dbpool.setString(index++,this.getInAmount()); 
/*32.     */			dbpool.setString(index++,this.getInPremium()); 
/*33.     */			dbpool.setString(index++,this.getInDisPremium()); 
/*34.     */			dbpool.setString(index++,this.getDeductibleRate()); 
/*35.     */			dbpool.setString(index++,this.getDeductible()); 
/*36.     */			dbpool.setString(index++,this.getBillsFeeRate()); 
/*37.     */			dbpool.setString(index++,this.getBillsFee()); 
/*38.     */			dbpool.setString(index++,this.getCommOfferedLine()); 
/*39.     */			dbpool.setString(index++,this.getCommSignedLine()); 
/*40.     */			dbpool.setString(index++,this.getReinsCiCharges()); 
/*41.     */			dbpool.setString(index++,this.getTaxRate()); 
/*42.     */			dbpool.setString(index++,this.getTax()); 
/*43.     */			dbpool.setString(index++,this.getOthRate()); 
/*44.     */			dbpool.setString(index++,this.getOthFee()); 
/*45.     */			dbpool.setString(index++,this.getBrokerageRate()); 
/*46.     */			dbpool.setString(index++,this.getDrawingRate()); 
/*47.     */			dbpool.setString(index++,this.getInterestRate()); 
/*48.     */			dbpool.setString(index++,this.getReturnCycle()); 
/*49.     */			dbpool.setString(index++,this.getTransferFlag()); 
/*50.     */			dbpool.setString(index++,this.getCoSumClaim()); 
/*51.     */			dbpool.setString(index++,this.getDICDesc()); 
/*52.     */			dbpool.setString(index++,this.getFlag()); 
			// Where 条件中的 PolicyNo
/*53.     */			dbpool.setString(index++,this.getPolicyNo()); 
			
  		// If no row has the policy number, the update count is zero: the table stays as it was and
  		// the method returns normally. The caller has to check beforehand, for example with
  		// getInfo, if a missing row matters.
  		dbpool.executePreparedUpdate();	
  		dbpool.closePreparedStatement();
	}
/**
	*重功能描述：update---修改
	*事务功能说明：用DBPrpCreinsCeded中的值替换PrpCreinsCeded表中与PolicyNo对应的内容
	*@throws java.lang.Exception
*/
	public void update() throws Exception 
	{
		DbPool dbpool = new DbPool();
		// Each update() call opens its own pool and transaction, so the changes commit on their
		// own and not with any other work.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			// The pool variant only executes the UPDATE, and the commit that follows makes the
			// change visible to other connections.
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch (Exception e) 
		{
			// Rolling back here undoes a partly applied update before the exception is rethrown to
			// the caller.
			dbpool.rollbackTransaction();//数据回滚
			dbpool.close();  //释放数据库资源
					
			throw e;
		}finally
		{
			dbpool.close();  //释放数据库资源

		}
	}
	
	
/**
	*重功能描述：getInfo---读取数据库信息
	*事务功能说明：获取PrpCreinsCeded表中与PolicyNo相吻合的查询内容
	*@param dbpool
	*@param iPolicyNo
	*@return
	*@throws java.lang.Exception
*/
	public int getInfo(DbPool dbpool ,String iPolicyNo) throws Exception 
	{
		// This is a result code, not a row count: 0 means a row was loaded into this object, and
		// 100 means no row matched.
		int intResult = 0 ;
		String strSQL = " Select * From PrpCreinsCeded Where PolicyNo = ?" ;
		dbpool.prepareStatement(strSQL);
		// This uses the same parameter binding as delete, so the policy number is passed as data
		// and not as SQL text.
		dbpool.setString(1,iPolicyNo);
			 
		ResultSet rs = dbpool.executePreparedQuery() ;
		// Only the first row is read, even if several rows share the PolicyNo, and its values
		// overwrite this object's fields. When nothing matches, the fields keep whatever they held
		// before, so callers should check for the 100 code instead of inspecting the fields.
		if(rs.next()) {
				// Some column labels here differ in case from the names in the SQL, for example
				// eXLFlag and Oricurrency. JDBC matches column labels without regard to case, so
				// they still resolve to the right columns.
				this.setPolicyNo(rs.getString("policyNo")); 
				this.setRiskCode(rs.getString("riskCode")); 
				this.setOutPolicyNo(rs.getString("outPolicyNo")); 
				// Dates are read as java.sql.Date and turned into text by string concatenation,
				// which gives the yyyy-mm-dd form. A null column becomes the four-letter text null
				// rather than a Java null reference.
				this.setOriStartDate(rs.getDate("oriStartDate")+ ""); 
				this.setOriEndDate(rs.getDate("oriEndDate")+ ""); 
				this.setOriAmount(rs.getString("OriAmount")); 
				this.setOriPremium(rs.getString("OriPremium")); 
				this.setBusinessNature(rs.getString("businessNature")); 
				this.setOutReinsCode(rs.getString("outReinsCode")); 
				this.setOutShareRate(rs.getString("outShareRate")); 
				this.setOutLinkerName(rs.getString("outLinkerName")); 
				this.setReinsCededType(rs.getString("reinsCededType")); 
				this.setOriOutReinsCode(rs.getString("oriOutReinsCode")); 
				this.setOriOutReinsName(rs.getString("oriOutReinsName")); 
				this.setBrokerCode(rs.getString("brokerCode")); 
				this.setBrokerName(rs.getString("brokerName")); 
				this.setChiefReinsCode(rs.getString("ChiefReinsCode")); 
				this.setOfferedLine(rs.getString("OfferedLine")); 
				this.setSignedLine(rs.getString("SignedLine")); 
				this.setCreditFlag(rs.getString("creditFlag")); 
				this.setExchangeFlag(rs.getString("exchangeFlag")); 
				this.setEXLFlag(rs.getString("eXLFlag")); 
				this.setReinsMode(rs.getString("reinsMode")); 
				this.setReinsLiabBase(rs.getString("reinsLiabBase")); 
				this.setPMLRate(rs.getString("pMLRate")); 
				this.setPMLAmount(rs.getString("pMLAmount")); 
				this.setNetFlag(rs.getString("NetFlag")); 
				this.setOriCurrency(rs.getString("Oricurrency")); 
				this.setDiscount(rs.getString("discount")); 
				this.setRate(rs.getString("rate")); 
				this.setInAmount(rs.getString("inAmount")); 
				this.setInPremium(rs.getString("inPremium")); 
				this.setInDisPremium(rs.getString("inDisPremium")); 
				this.setDeductibleRate(rs.getString("deductibleRate")); 
				this.setDeductible(rs.getString("deductible")); 
				this.setBillsFeeRate(rs.getString("billsFeeRate")); 
				this.setBillsFee(rs.getString("billsFee")); 
				this.setCommOfferedLine(rs.getString("CommOfferedLine")); 
				this.setCommSignedLine(rs.getString("CommSignedLine")); 
				this.setReinsCiCharges(rs.getString("reinsCiCharges")); 
				this.setTaxRate(rs.getString("taxRate")); 
				this.setTax(rs.getString("tax")); 
				this.setOthRate(rs.getString("othRate")); 
				this.setOthFee(rs.getString("othFee")); 
				this.setBrokerageRate(rs.getString("BrokerageRate")); 
				this.setDrawingRate(rs.getString("DrawingRate")); 
				this.setInterestRate(rs.getString("InterestRate")); 
				this.setReturnCycle(rs.getString("ReturnCycle")); 
				this.setTransferFlag(rs.getString("TransferFlag")); 
				this.setCoSumClaim(rs.getString("CoSumClaim")); 
				this.setDICDesc(rs.getString("DICDesc")); 
				this.setFlag(rs.getString("flag")); 
				intResult = 0 ;	}
		else intResult = 100 ;

		// The result set and the statement are both closed before returning, so the pool is left
		// without an open statement when control goes back to the caller.
		rs.close() ;
		dbpool.closePreparedStatement();

		return intResult ;
	}
/**
	*重功能描述：getInfo---读取数据库信息
	*事务功能说明：获取PrpCreinsCeded表中与PolicyNo相吻合的查询内容
	*@param iPolicyNo
	*@return
	*@throws java.lang.Exception
*/
	public int getInfo(String iPolicyNo) throws Exception 
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// The data source name is looked up from configuration on every call, so changing that
		// property affects later calls without any change here.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// A read needs no transaction, so this wrapper only opens the pool, delegates to the pool
		// variant and closes the pool again.
		try
		{
			// The 0 or 100 code from the pool variant passes straight back to the caller
			// unchanged.
			intResult =this.getInfo(dbpool,iPolicyNo); 
			dbpool.close();  //释放数据库资源
		}catch(Exception e)
		{
			// The pool is closed before the exception is rethrown, and the finally block runs
			// afterwards as well.
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close(); //释放数据库资源
		}
		return intResult;
	}
	
	public static void main(String[] args) {
	}
	
	public void open(String strSQL)
	{
	}
	
	public void fetch(int intLength)
	{
	}
	
	public void close()
	{
	}
	
/**
*重功能描述：得到页码－－getCount
*事务功能说明：返回PrpCreinsCeded表中符合查询条件的记录数
*@param dbpool
*@param strWhere
*@return
*@throws java.lang.Exception
*/
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
	int iCount=0;
	// The caller's strWhere text is appended exactly as given after WHERE, so it must be a
	// complete SQL condition. For example, PolicyNo='P1' with three stored P1 rows gives 3, and a
	// condition such as 1=1 counts every row in the table.
	String strSQL = " SELECT COUNT(*) FROM PrpCreinsCeded WHERE " + strWhere;
	// dbpool.query runs plain SQL text instead of a prepared statement, so no parameters are bound
	// and any quoting has to be done inside strWhere.
	ResultSet rs = dbpool.query(strSQL);
	// COUNT(*) returns exactly one row even when nothing matches, so iCount takes that row's
	// value, which is 0 for no matches. The initial 0 stands only if no row comes back at all.
	if(rs.next())
	{
		iCount = rs.getInt(1);
		rs.close();
		}
		return iCount;
	}
	
	public int getCount(String strWhere) throws Exception
	{
	int iCount=0;
	DbPool dbpool = new DbPool();
	// Like getInfo(String), this opens a pool without starting a transaction, because counting
	// only reads.
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	
	try
	{
		// All of the counting work is delegated, and this method only adds the opening and closing
		// of its own pool.
		iCount = getCount(dbpool,strWhere);
		dbpool.close();
		}catch(Exception e)
	{
		dbpool.close();
		throw e;
		}
		finally
	{
		dbpool.close();
	}
	return iCount;
	}
/**
	*重功能描述：查找－－findByConditions
	*事务功能说明：执行查询语句，将PrpCreinsCeded表的查询结果以Vector返回
	*@param strSQL
	*@return
	*@throws java.lang.Exception,java.sql.SQLException,javax.naming.NamingException
*/
	public Vector findByConditions(String strSQL) throws Exception ,SQLException, NamingException
	{
		// The Vector created here is replaced by the one the pool variant returns. If that call
		// throws, the method never reaches its return, so the caller never receives this empty
		// Vector.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// passes through the finally block, which closes the pool, before it reaches the caller.
		try{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();	//释放数据库资源
		}
		return vector;
	}
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
	 	// strSQL is a complete statement chosen by the caller, and every row must expose all the
	 	// columns read below by name. A Select * on PrpCreinsCeded, or any query that returns the
	 	// same labels, therefore works, but a missing column makes getString throw SQLException.
	 	Vector vector = new Vector();
	 	PrpCreinsCededSchema schemaPrpCreinsCeded = null;
		// The query runs as plain text through the pool, so values inside strSQL have to be quoted
		// by the caller.
		ResultSet rs = dbpool.query(strSQL); 
		// Each row gets its own new schema object, so the entries in the Vector are independent of
		// each other. An empty result gives an empty Vector, not null.
		while(rs.next()) 
		{
			schemaPrpCreinsCeded = new PrpCreinsCededSchema();
				schemaPrpCreinsCeded.setPolicyNo(rs.getString("policyNo")); 
				schemaPrpCreinsCeded.setRiskCode(rs.getString("riskCode")); 
				schemaPrpCreinsCeded.setOutPolicyNo(rs.getString("outPolicyNo")); 
				// The date columns are converted the same way as in getInfo: yyyy-mm-dd text, or
				// the text null when the column is empty.
				schemaPrpCreinsCeded.setOriStartDate(rs.getDate("oriStartDate")+ ""); 
				schemaPrpCreinsCeded.setOriEndDate(rs.getDate("oriEndDate")+ ""); 
				schemaPrpCreinsCeded.setOriAmount(rs.getString("OriAmount")); 
				schemaPrpCreinsCeded.setOriPremium(rs.getString("OriPremium")); 
				schemaPrpCreinsCeded.setBusinessNature(rs.getString("businessNature")); 
				schemaPrpCreinsCeded.setOutReinsCode(rs.getString("outReinsCode")); 
				schemaPrpCreinsCeded.setOutShareRate(rs.getString("outShareRate")); 
				schemaPrpCreinsCeded.setOutLinkerName(rs.getString("outLinkerName")); 
				schemaPrpCreinsCeded.setReinsCededType(rs.getString("reinsCededType")); 
				schemaPrpCreinsCeded.setOriOutReinsCode(rs.getString("oriOutReinsCode")); 
				schemaPrpCreinsCeded.setOriOutReinsName(rs.getString("oriOutReinsName")); 
				schemaPrpCreinsCeded.setBrokerCode(rs.getString("brokerCode")); 
				schemaPrpCreinsCeded.setBrokerName(rs.getString("brokerName")); 
				schemaPrpCreinsCeded.setChiefReinsCode(rs.getString("ChiefReinsCode")); 
				schemaPrpCreinsCeded.setOfferedLine(rs.getString("OfferedLine")); 
				schemaPrpCreinsCeded.setSignedLine(rs.getString("SignedLine")); 
				schemaPrpCreinsCeded.setCreditFlag(rs.getString("creditFlag")); 
				schemaPrpCreinsCeded.setExchangeFlag(rs.getString("exchangeFlag")); 
				schemaPrpCreinsCeded.setEXLFlag(rs.getString("eXLFlag")); 
				schemaPrpCreinsCeded.setReinsMode(rs.getString("reinsMode")); 
				schemaPrpCreinsCeded.setReinsLiabBase(rs.getString("reinsLiabBase")); 
				schemaPrpCreinsCeded.setPMLRate(rs.getString("pMLRate")); 
				schemaPrpCreinsCeded.setPMLAmount(rs.getString("pMLAmount")); 
				schemaPrpCreinsCeded.setNetFlag(rs.getString("NetFlag")); 
				schemaPrpCreinsCeded.setOriCurrency(rs.getString("Oricurrency")); 
				schemaPrpCreinsCeded.setDiscount(rs.getString("discount")); 
				schemaPrpCreinsCeded.setRate(rs.getString("rate")); 
				schemaPrpCreinsCeded.setInAmount(rs.getString("inAmount")); 
				schemaPrpCreinsCeded.setInPremium(rs.getString("inPremium")); 
				schemaPrpCreinsCeded.setInDisPremium(rs.getString("inDisPremium")); 
				schemaPrpCreinsCeded.setDeductibleRate(rs.getString("deductibleRate")); 
				schemaPrpCreinsCeded.setDeductible(rs.getString("deductible")); 
				schemaPrpCreinsCeded.setBillsFeeRate(rs.getString("billsFeeRate")); 
				schemaPrpCreinsCeded.setBillsFee(rs.getString("billsFee")); 
				schemaPrpCreinsCeded.setCommOfferedLine(rs.getString("CommOfferedLine")); 
				schemaPrpCreinsCeded.setCommSignedLine(rs.getString("CommSignedLine")); 
				schemaPrpCreinsCeded.setReinsCiCharges(rs.getString("reinsCiCharges")); 
				schemaPrpCreinsCeded.setTaxRate(rs.getString("taxRate")); 
				schemaPrpCreinsCeded.setTax(rs.getString("tax")); 
				schemaPrpCreinsCeded.setOthRate(rs.getString("othRate")); 
				schemaPrpCreinsCeded.setOthFee(rs.getString("othFee")); 
				schemaPrpCreinsCeded.setBrokerageRate(rs.getString("BrokerageRate")); 
				schemaPrpCreinsCeded.setDrawingRate(rs.getString("DrawingRate")); 
				schemaPrpCreinsCeded.setInterestRate(rs.getString("InterestRate")); 
				schemaPrpCreinsCeded.setReturnCycle(rs.getString("ReturnCycle")); 
				schemaPrpCreinsCeded.setTransferFlag(rs.getString("TransferFlag")); 
				schemaPrpCreinsCeded.setCoSumClaim(rs.getString("CoSumClaim")); 
				schemaPrpCreinsCeded.setDICDesc(rs.getString("DICDesc")); 
				schemaPrpCreinsCeded.setFlag(rs.getString("flag")); 
				// Rows are added in the order the query returns them, so only an ORDER BY in
				// strSQL fixes the order of the Vector.
				vector.add(schemaPrpCreinsCeded);	
		}	
		// Only the result set needs closing here, because no prepared statement was opened on the
		// pool.
		rs.close();
		return vector;
	}
/**
	*重功能描述:findByPolicyNo－－按照PolicyNo找到要查询的PrpCreinsCeded信息
	*事务功能说明：按照iPolicyNo在数据库中提出PrpCreinsCeded的信息
	*@param dbpool
	*@param iPolicyNo
	*@return
	*@throws java.lang.Exception
*/
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception
	{
	// Unlike getInfo, this collects every row for the policy number instead of only the first.
	// Each row goes into a separate schema object, and this object's own fields are not touched.
	Vector vector = new Vector();
	PrpCreinsCededSchema schemaPrpCreinsCeded = null;

	String strSQL = " Select * From PrpCreinsCeded Where PolicyNo = ?" ;

	// The policy number is bound as a parameter here, whereas findByConditions takes finished SQL
	// text.
	dbpool.prepareStatement(strSQL);
	dbpool.setString(1,iPolicyNo);
	ResultSet rs = dbpool.executePreparedQuery();		

	// No match gives an empty Vector, which is how callers tell apart a policy with no ceded rows
	// from one with several.
	while(rs.next())	{
			schemaPrpCreinsCeded = new PrpCreinsCededSchema();
				schemaPrpCreinsCeded.setPolicyNo(rs.getString("PolicyNo")); 
				schemaPrpCreinsCeded.setRiskCode(rs.getString("riskCode")); 
				schemaPrpCreinsCeded.setOutPolicyNo(rs.getString("outPolicyNo")); 
				schemaPrpCreinsCeded.setOriStartDate(rs.getDate("oriStartDate")+ ""); 
				schemaPrpCreinsCeded.setOriEndDate(rs.getDate("oriEndDate")+ ""); 
				schemaPrpCreinsCeded.setOriAmount(rs.getString("OriAmount")); 
				schemaPrpCreinsCeded.setOriPremium(rs.getString("OriPremium")); 
				schemaPrpCreinsCeded.setBusinessNature(rs.getString("businessNature")); 
				schemaPrpCreinsCeded.setOutReinsCode(rs.getString("outReinsCode")); 
				schemaPrpCreinsCeded.setOutShareRate(rs.getString("outShareRate")); 
				schemaPrpCreinsCeded.setOutLinkerName(rs.getString("outLinkerName")); 
				schemaPrpCreinsCeded.setReinsCededType(rs.getString("reinsCededType")); 
				schemaPrpCreinsCeded.setOriOutReinsCode(rs.getString("oriOutReinsCode")); 
				schemaPrpCreinsCeded.setOriOutReinsName(rs.getString("oriOutReinsName")); 
				schemaPrpCreinsCeded.setBrokerCode(rs.getString("brokerCode")); 
				schemaPrpCreinsCeded.setBrokerName(rs.getString("brokerName")); 
				schemaPrpCreinsCeded.setChiefReinsCode(rs.getString("ChiefReinsCode")); 
				schemaPrpCreinsCeded.setOfferedLine(rs.getString("OfferedLine")); 
				schemaPrpCreinsCeded.setSignedLine(rs.getString("SignedLine")); 
				schemaPrpCreinsCeded.setCreditFlag(rs.getString("creditFlag")); 
				schemaPrpCreinsCeded.setExchangeFlag(rs.getString("exchangeFlag")); 
				schemaPrpCreinsCeded.setEXLFlag(rs.getString("eXLFlag")); 
				schemaPrpCreinsCeded.setReinsMode(rs.getString("reinsMode")); 
				schemaPrpCreinsCeded.setReinsLiabBase(rs.getString("reinsLiabBase")); 
				schemaPrpCreinsCeded.setPMLRate(rs.getString("pMLRate")); 
				schemaPrpCreinsCeded.setPMLAmount(rs.getString("pMLAmount")); 
				schemaPrpCreinsCeded.setNetFlag(rs.getString("NetFlag")); 
				schemaPrpCreinsCeded.setOriCurrency(rs.getString("Oricurrency")); 
				schemaPrpCreinsCeded.setDiscount(rs.getString("discount")); 
				schemaPrpCreinsCeded.setRate(rs.getString("rate")); 
				schemaPrpCreinsCeded.setInAmount(rs.getString("inAmount")); 
				schemaPrpCreinsCeded.setInPremium(rs.getString("inPremium")); 
				schemaPrpCreinsCeded.setInDisPremium(rs.getString("inDisPremium")); 
				schemaPrpCreinsCeded.setDeductibleRate(rs.getString("deductibleRate")); 
				schemaPrpCreinsCeded.setDeductible(rs.getString("deductible")); 
				schemaPrpCreinsCeded.setBillsFeeRate(rs.getString("billsFeeRate")); 
				schemaPrpCreinsCeded.setBillsFee(rs.getString("billsFee")); 
				schemaPrpCreinsCeded.setCommOfferedLine(rs.getString("CommOfferedLine")); 
				schemaPrpCreinsCeded.setCommSignedLine(rs.getString("CommSignedLine")); 
				schemaPrpCreinsCeded.setReinsCiCharges(rs.getString("reinsCiCharges")); 
				schemaPrpCreinsCeded.setTaxRate(rs.getString("taxRate")); 
				schemaPrpCreinsCeded.setTax(rs.getString("tax")); 
				schemaPrpCreinsCeded.setOthRate(rs.getString("othRate")); 
				schemaPrpCreinsCeded.setOthFee(rs.getString("othFee")); 
				schemaPrpCreinsCeded.setBrokerageRate(rs.getString("BrokerageRate")); 
				schemaPrpCreinsCeded.setDrawingRate(rs.getString("DrawingRate")); 
				schemaPrpCreinsCeded.setInterestRate(rs.getString("InterestRate")); 
				schemaPrpCreinsCeded.setReturnCycle(rs.getString("ReturnCycle")); 
				schemaPrpCreinsCeded.setTransferFlag(rs.getString("TransferFlag")); 
				schemaPrpCreinsCeded.setCoSumClaim(rs.getString("CoSumClaim")); 
				schemaPrpCreinsCeded.setDICDesc(rs.getString("DICDesc")); 
				schemaPrpCreinsCeded.setFlag(rs.getString("flag")); 
				vector.add(schemaPrpCreinsCeded);
		}
		// The result set is closed first and then the prepared statement, leaving the pool without
		// an open statement for the caller's next operation.
		rs.close();	
		dbpool.closePreparedStatement();
		return vector;
	}
}
