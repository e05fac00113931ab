/*
 * Maps one row of the PrpRmainLoan table, keyed by ReNewalNo plus SerialNo, to and from the
 * inherited schema fields by building SQL text and passing it to a DbPool. Each operation has two
 * forms: one takes an open DbPool and only runs its statement, so several calls can share the
 * caller's transaction, and one opens its own pool on the DDCCDATASOURCE data source and delegates
 * to the first. The write wrappers begin a transaction, commit on success and roll back then
 * rethrow on failure. Reads either fill this object's own fields or build a Vector of new schema
 * objects, one per row.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every column field and its getter and setter from the schema class, so a single
 * instance is loaded by getInfo and then written back by update or insert.
 */
public class DBPrpRmainLoan extends PrpRmainLoanSchema
{
	/**
	 * Doubles each single quote so a value can sit inside a SQL string literal, for example O'Neil
	 * becomes O''Neil. A null comes back as null, and string concatenation then writes it as the
	 * text null between the quotes.
	 */
	private static String quote(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	
	
	
	/**
	 * Runs only on the given pool and does not commit, so the caller decides the transaction
	 * boundary.
	 */
	public void insert(DbPool pool) throws Exception
	{
		
		// The column list and the value list must keep the same order and the same count of 33
		// entries. Every value, amounts and dates included, is sent as a quoted string literal,
		// leaving conversion to the database.
		String strSQL = " Insert Into PrpRmainLoan( "
                        +"ReNewalNo, "
										    +"SerialNo, "
										    +"RiskCode, "
										    +"RiskKind, "
										    +"GuaranteeType, "
										    +"GuaranteeName, "
										    +"MortgageNo, "
										    +"WarrantorCode, "
										    +"WarrantorName, "
										    +"LoanNo1, "
										    +"LoanNo2, "
										    +"InstallmentFlag, "
										    +"DeliverDate, "
										    +"LoanContractNo, "
										    +"LoanWay, "
										    +"LoanNature, "
										    +"LoanBankCode, "
										    +"LoanBankName, "
										    +"LoanUsage, "
										    +"LoanStartDate, "
										    +"LoanEndDate, "
										    +"LoanYear, "
										    +"PlanAmount, "
										    +"FirstRate, "
										    +"FirstPaid, "
										    +"Currency, "
										    +"LoanAmount, "
										    +"LoanRate, "
										    +"RepaidType, "
										    +"PaidTimes, "
										    +"PerRepaidAmount, "
										    +"Remark, "
										    +"Flag"
                        +") values("
                        +"'"+ quote(getReNewalNo())+"'"+","
										    +"'"+ quote(getSerialNo())+"'"+","
										    +"'"+ quote(getRiskCode())+"'"+","
										    +"'"+ quote(getRiskKind())+"'"+","
										    +"'"+ quote(getGuaranteeType())+"'"+","
										    +"'"+ quote(getGuaranteeName())+"'"+","
										    +"'"+ quote(getMortgageNo())+"'"+","
										    +"'"+ quote(getWarrantorCode())+"'"+","
										    +"'"+ quote(getWarrantorName())+"'"+","
										    +"'"+ quote(getLoanNo1())+"'"+","
										    +"'"+ quote(getLoanNo2())+"'"+","
										    +"'"+ quote(getInstallmentFlag())+"'"+","
										    +"'"+ quote(getDeliverDate())+"'"+","
										    +"'"+ quote(getLoanContractNo())+"'"+","
										    +"'"+ quote(getLoanWay())+"'"+","
										    +"'"+ quote(getLoanNature())+"'"+","
										    +"'"+ quote(getLoanBankCode())+"'"+","
										    +"'"+ quote(getLoanBankName())+"'"+","
										    +"'"+ quote(getLoanUsage())+"'"+","
										    +"'"+ quote(getLoanStartDate())+"'"+","
										    +"'"+ quote(getLoanEndDate())+"'"+","
										    +"'"+ quote(getLoanYear())+"'"+","
										    +"'"+ quote(getPlanAmount())+"'"+","
										    +"'"+ quote(getFirstRate())+"'"+","
										    +"'"+ quote(getFirstPaid())+"'"+","
										    +"'"+ quote(getCurrency())+"'"+","
										    +"'"+ quote(getLoanAmount())+"'"+","
										    +"'"+ quote(getLoanRate())+"'"+","
										    +"'"+ quote(getRepaidType())+"'"+","
										    +"'"+ quote(getPaidTimes())+"'"+","
										    +"'"+ quote(getPerRepaidAmount())+"'"+","
										    +"'"+ quote(getRemark())+"'"+","
										    +"'"+ quote(getFlag())+"'"
                        +")";

		pool.insert(strSQL);
            
	}
	
	
	
	/**
	 * Stand-alone form: the insert is committed on its own, in a transaction of its own.
	 */
	public void insert() throws Exception
	{
		DbPool pool = new DbPool();
		
		// The data source name is read from system configuration under the DDCCDATASOURCE key, and
		// the other self-opening methods use the same key.
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try
		{
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		}
		catch(Exception e)
		{
			// Rolls back so a failed statement leaves no partial change, then rethrows the
			// original exception to the caller.
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}
		finally
		{
			// The finally block reaches close on every path, whether the call succeeds or throws.
			pool.close();
		}
		
	}
	
	
	
	public void delete(DbPool pool , String sReNewalNo , String sSerialNo)throws Exception
	{
		// The two key values go into the statement as given, between single quotes, without
		// passing through quote, so a key containing a quote must already be doubled by the
		// caller.
		String strSQL = " Delete From PrpRmainLoan"
		              + " Where ReNewalNo = " + "'"+sReNewalNo+"'"
		              + " And SerialNo = " + "'"+sSerialNo+"'"
		              ;
		              
		
		pool.delete(strSQL);
		
	}
	
	
	/**
	 * Deletes at most the one row matching both keys and commits, or rolls back and rethrows if
	 * the delete fails.
	 */
	public void delete(String sReNewalNo , String sSerialNo)throws Exception
	{
		DbPool pool = new DbPool();
		
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try
		{
			pool.beginTransaction();
			delete(pool , sReNewalNo , sSerialNo);
			pool.commitTransaction();
			pool.close();
		}
		catch(Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
		
		
	}
	
	
	public void update(DbPool pool) throws Exception
	{
		
		// The SET list and the WHERE clause both read the current ReNewalNo and SerialNo, so this
		// rewrites all other columns of the row holding those keys and cannot move a row to new
		// keys. If no row matches, the statement changes nothing.
		String strSQL = " Update PrpRmainLoan"
		              + " Set ReNewalNo = " + "'"+ quote(getReNewalNo())+"'"+"," 
										+" SerialNo = " + "'"+ quote(getSerialNo())+"'"+"," 
										+" RiskCode = " + "'"+ quote(getRiskCode())+"'"+"," 
										+" RiskKind = " + "'"+ quote(getRiskKind())+"'"+"," 
										+" GuaranteeType = " + "'"+ quote(getGuaranteeType())+"'"+"," 
										+" GuaranteeName = " + "'"+ quote(getGuaranteeName())+"'"+"," 
										+" MortgageNo = " + "'"+ quote(getMortgageNo())+"'"+"," 
										+" WarrantorCode = " + "'"+ quote(getWarrantorCode())+"'"+"," 
										+" WarrantorName = " + "'"+ quote(getWarrantorName())+"'"+"," 
										+" LoanNo1 = " + "'"+ quote(getLoanNo1())+"'"+"," 
										+" LoanNo2 = " + "'"+ quote(getLoanNo2())+"'"+"," 
										+" InstallmentFlag = " + "'"+ quote(getInstallmentFlag())+"'"+"," 
										+" DeliverDate = " + "'"+ quote(getDeliverDate())+"'"+"," 
										+" LoanContractNo = " + "'"+ quote(getLoanContractNo())+"'"+"," 
										+" LoanWay = " + "'"+ quote(getLoanWay())+"'"+"," 
										+" LoanNature = " + "'"+ quote(getLoanNature())+"'"+"," 
										+" LoanBankCode = " + "'"+ quote(getLoanBankCode())+"'"+"," 
										+" LoanBankName = " + "'"+ quote(getLoanBankName())+"'"+"," 
										+" LoanUsage = " + "'"+ quote(getLoanUsage())+"'"+"," 
										+" LoanStartDate = " + "'"+ quote(getLoanStartDate())+"'"+"," 
										+" LoanEndDate = " + "'"+ quote(getLoanEndDate())+"'"+"," 
										+" LoanYear = " + "'"+ quote(getLoanYear())+"'"+"," 
										+" PlanAmount = " + "'"+ quote(getPlanAmount())+"'"+"," 
										+" FirstRate = " + "'"+ quote(getFirstRate())+"'"+"," 
										+" FirstPaid = " + "'"+ quote(getFirstPaid())+"'"+"," 
										+" Currency = " + "'"+ quote(getCurrency())+"'"+"," 
										+" LoanAmount = " + "'"+ quote(getLoanAmount())+"'"+"," 
										+" LoanRate = " + "'"+ quote(getLoanRate())+"'"+"," 
										+" RepaidType = " + "'"+ quote(getRepaidType())+"'"+"," 
										+" PaidTimes = " + "'"+ quote(getPaidTimes())+"'"+"," 
										+" PerRepaidAmount = " + "'"+ quote(getPerRepaidAmount())+"'"+"," 
										+" Remark = " + "'"+ quote(getRemark())+"'"+"," 
										+" Flag = " + "'"+ quote(getFlag())+"'"
		              + " Where ReNewalNo = " + "'"+ quote(getReNewalNo())+"'"
		              + " And SerialNo = " + "'"+ quote(getSerialNo())+"'"
                  ;

		
		pool.update(strSQL);
		
	}
	
	/**
	 * Commits the update in a transaction of its own, following the same open, commit or rollback
	 * pattern as insert().
	 */
	public void update() throws Exception
	{
		DbPool pool = new DbPool();
		
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
	
		try
		{
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		}
		catch(Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
		
		
	}
	
	
	// Returns 0 when the record was found and loaded, 100 when no record matches
	public int getInfo(DbPool pool ,  String sReNewalNo , String sSerialNo) throws Exception
	{
			int iResult = 0;
		  // The keys are concatenated without quote, as in delete.
		  String strSQL = " Select * From PrpRmainLoan"
		                + " Where ReNewalNo = " + "'"+ sReNewalNo +"'"
		                + " And SerialNo = " + "'"+ sSerialNo +"'"
		                ;
		              
		ResultSet rs  = pool.query(strSQL);  
		// Only the first matching row is read. The key pair is expected to identify at most one
		// row.
		if(rs.next())
		{
			setReNewalNo(rs.getString("reNewalNo"));
			setSerialNo(rs.getString("serialNo"));
			setRiskCode(rs.getString("riskCode"));
			setRiskKind(rs.getString("riskKind"));
			setGuaranteeType(rs.getString("guaranteeType"));
			setGuaranteeName(rs.getString("guaranteeName"));
			setMortgageNo(rs.getString("mortgageNo"));
			setWarrantorCode(rs.getString("warrantorCode"));
			setWarrantorName(rs.getString("warrantorName"));
			setLoanNo1(rs.getString("loanNo1"));
			setLoanNo2(rs.getString("loanNo2"));
			setInstallmentFlag(rs.getString("installmentFlag"));
			// Date columns are read as java.sql.Date and turned into text, for example 2020-01-31.
			// A null date becomes the four-letter string null rather than a Java null.
			setDeliverDate(rs.getDate("deliverDate")+"");
			setLoanContractNo(rs.getString("loanContractNo"));
			setLoanWay(rs.getString("loanWay"));
			setLoanNature(rs.getString("loanNature"));
			setLoanBankCode(rs.getString("loanBankCode"));
			setLoanBankName(rs.getString("loanBankName"));
			setLoanUsage(rs.getString("loanUsage"));
			setLoanStartDate(rs.getDate("loanStartDate")+"");
			setLoanEndDate(rs.getDate("loanEndDate")+"");
			setLoanYear(rs.getString("loanYear"));
			setPlanAmount(rs.getString("planAmount"));
			setFirstRate(rs.getString("firstRate"));
			setFirstPaid(rs.getString("firstPaid"));
			setCurrency(rs.getString("currency"));
			setLoanAmount(rs.getString("loanAmount"));
			setLoanRate(rs.getString("loanRate"));
			setRepaidType(rs.getString("repaidType"));
			setPaidTimes(rs.getString("paidTimes"));
			setPerRepaidAmount(rs.getString("perRepaidAmount"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			iResult = 0;
		}
		else
		{
			iResult = 100;
		}
		rs.close();
		
		return iResult;
	}
	
	
	
	/**
	 * Read only, so no transaction is started. The pool is closed before the status code is
	 * returned.
	 */
	public int getInfo(String sReNewalNo , String sSerialNo) throws Exception
	{
		int iResult = 0;
		
		DbPool pool = new DbPool();
		String dataSourcePool = SysConst.getProperty("DDCCDATASOURCE");
		
		pool.open(dataSourcePool);
		
		try
		{
			iResult = getInfo(pool , sReNewalNo , sSerialNo);
			pool.close();
		}
		catch(Exception e)
		{
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
		
		
		return iResult;
	}
	
  public void open(String strWhere)
  {
    
  }
  
  public void fetch(int sum)
  {
    
  }
  
  public void close()
  {
    
  }
  
  /**
   * Puts strWhere after WHERE verbatim, for example Flag = '1' gives SELECT COUNT(*) FROM
   * PrpRmainLoan WHERE Flag = '1'. An empty strWhere leaves a bare WHERE.
   */
  public int getCount(DbPool pool , String strWhere) throws Exception
  {
  	int iCount = 0;
	  String strSQL = " SELECT COUNT(*) FROM PrpRmainLoan"
	                + " WHERE " + strWhere 
	                ;
    
  	ResultSet rs = pool.query(strSQL);
  	// COUNT(*) returns one row in normal use. If no row is returned, iCount stays 0.
  	if(rs.next())
  	{
  		iCount = rs.getInt(1);
  		rs.close();
  	}

  	return iCount;
  }
  
  public int getCount( String strWhere) throws Exception
  {
  	int iCount = 0;
  	DbPool pool = new DbPool();
  	pool.open(SysConst.getProperty("DDCCDATASOURCE"));
  	
  	try
  	{
  		iCount = getCount(pool , strWhere);
  		pool.close();
  	}
  	catch(Exception e)
  	{
  		pool.close();
  		throw e;
  	}
  	finally
  	{
  		pool.close();
  	}

  	return iCount;
  }
  
  /**
   * Catches only SQLException and NamingException to close the pool and rethrow. Any other
   * exception still passes through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException
	{
		Vector vec = new Vector();
		DbPool pool = new DbPool();

		pool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			vec = findByConditions(pool,strWhere);
			pool.close();
		}
		catch(SQLException sExp)
		{
			pool.close();
			throw sExp;
		}
		catch(NamingException nExp)
		{
			pool.close();
			throw nExp;
		}
    finally
		{
    	pool.close();
		}
		return vec;
	}
	
	/**
	 * The strWhere argument is run as the complete SQL statement, not appended after a WHERE, so
	 * callers pass a full SELECT that returns the table's columns.
	 */
	public Vector findByConditions(DbPool pool , String strWhere) throws SQLException,NamingException
	{
		ResultSet rs = null;
		Vector vec=new Vector();
		
		PrpRmainLoanSchema loanSchema = null;
        rs = pool.query(strWhere);
        	while(rs.next())
			{
				// A fresh schema object is made for every row, so each Vector element holds its
				// own values. The row is copied field by field just as in getInfo, and dates get
				// the same text conversion.
				loanSchema = new PrpRmainLoanSchema();
				loanSchema.setReNewalNo(rs.getString("reNewalNo"));
				loanSchema.setSerialNo(rs.getString("serialNo"));
				loanSchema.setRiskCode(rs.getString("riskCode"));
				loanSchema.setRiskKind(rs.getString("riskKind"));
				loanSchema.setGuaranteeType(rs.getString("guaranteeType"));
				loanSchema.setGuaranteeName(rs.getString("guaranteeName"));
				loanSchema.setMortgageNo(rs.getString("mortgageNo"));
				loanSchema.setWarrantorCode(rs.getString("warrantorCode"));
				loanSchema.setWarrantorName(rs.getString("warrantorName"));
				loanSchema.setLoanNo1(rs.getString("loanNo1"));
				loanSchema.setLoanNo2(rs.getString("loanNo2"));
				loanSchema.setInstallmentFlag(rs.getString("installmentFlag"));
				loanSchema.setDeliverDate(rs.getDate("deliverDate")+"");
				loanSchema.setLoanContractNo(rs.getString("loanContractNo"));
				loanSchema.setLoanWay(rs.getString("loanWay"));
				loanSchema.setLoanNature(rs.getString("loanNature"));
				loanSchema.setLoanBankCode(rs.getString("loanBankCode"));
				loanSchema.setLoanBankName(rs.getString("loanBankName"));
				loanSchema.setLoanUsage(rs.getString("loanUsage"));
				loanSchema.setLoanStartDate(rs.getDate("loanStartDate")+"");
				loanSchema.setLoanEndDate(rs.getDate("loanEndDate")+"");
				loanSchema.setLoanYear(rs.getString("loanYear"));
				loanSchema.setPlanAmount(rs.getString("planAmount"));
				loanSchema.setFirstRate(rs.getString("firstRate"));
				loanSchema.setFirstPaid(rs.getString("firstPaid"));
				loanSchema.setCurrency(rs.getString("currency"));
				loanSchema.setLoanAmount(rs.getString("loanAmount"));
				loanSchema.setLoanRate(rs.getString("loanRate"));
				loanSchema.setRepaidType(rs.getString("repaidType"));
				loanSchema.setPaidTimes(rs.getString("paidTimes"));
				loanSchema.setPerRepaidAmount(rs.getString("perRepaidAmount"));
				loanSchema.setRemark(rs.getString("remark"));
				loanSchema.setFlag(rs.getString("flag"));
				vec.add(loanSchema);
			}
			// Returns an empty Vector, not null, when the query matches no rows.
			rs.close();
		return vec;
	}
	
	public static void main(String[] args)
	{
		
	}
	
}
