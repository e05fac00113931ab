package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainLoan;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpCmainLoanSchema rows in one Vector. query and getData fill it, setArr and append add to
 * it, and save writes it. Each query or getData replaces the whole Vector.
 */
public class BLPrpCmainLoan
{
  private Vector schemas=new Vector();

  public BLPrpCmainLoan()
  {
  }

  /**
   * initialize method for PrpCmainLoanSchema Vector
   * @throws Exception
   */
  public void initArr() throws Exception
  {
    schemas=new Vector();
  }
  
  /**
   * setArr method for PrpCmainLoanSchema Vector
   * @param  iPrpCmainLoanSchema PrpCmainLoanSchema
   * @throws Exception
   */
  public void setArr(PrpCmainLoanSchema iPrpCmainLoanSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCmainLoanSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  
  /**
   * getArr method for PrpCmainLoanSchema Vector
   * @param  index int
   * @return PrpCmainLoanSchema
   * @throws Exception
   */
  public PrpCmainLoanSchema getArr(int index) throws Exception
  {
    PrpCmainLoanSchema prpCmainLoanSchema = null;
    
    try
    {
      // An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException.
      prpCmainLoanSchema = (PrpCmainLoanSchema)schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return prpCmainLoanSchema;
  }

  /**
   * remove method for PrpCmainLoanSchema Vector
   * @param  index int
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  
  /**
   * getSize method for PrpCmainLoanSchema Vector
   * @return int
   * @throws Exception
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * query method for PrpCmainLoanSchema Vector
   * @param  iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException,Exception
  {
  	// QUERY_LIMIT_COUNT must trim to an integer, or parseInt throws NumberFormatException before
  	// any count or select.
  	query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * query method for PrpCmainLoanSchema Vector
   * @param  iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";

    DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
    if(iLimitCount>0)
    {
      // The count runs before any row is fetched. A limit of zero or less skips the check. When
      // the check throws, initArr has not run yet, so the rows from the previous load are still
      // held.
      if(dbPrpCmainLoan.getCount(iWherePart)>iLimitCount)
      {
        throw new UserException(-98,-1003,"BLPrpCmainLoan.query");
      }
    }
    
    initArr();
    strSqlStatement = 
      " SELECT * FROM PrpCmainLoan WHERE "+iWherePart;

    schemas=dbPrpCmainLoan.findByConditions(strSqlStatement);
  }

  /**
   * query method for PrpCmainLoanSchema Vector
   * @param  dbpool DbPool
   * @param  iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
  	query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * query method for PrpCmainLoanSchema Vector
   * @param  dbpool DbPool
   * @param  iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";

    DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
    if(iLimitCount>0)
    {
      // Same limit rule as the overload without a pool: count first, then throw before the Vector
      // is cleared.
      if(dbPrpCmainLoan.getCount(iWherePart)>iLimitCount)
      {
        throw new UserException(-98,-1003,"BLPrpCmainLoan.query");
      }
    }
    
    initArr();
    strSqlStatement = 
      " SELECT * FROM PrpCmainLoan WHERE "+iWherePart;

    schemas=dbPrpCmainLoan.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * save method for PrpCmainLoanSchema Vector
   * @param  dbpool DbPool
   * @throws UserException
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
  	DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
    int i=0;

    for(i=0;i<schemas.size();i++)
    {
      dbPrpCmainLoan.setSchema((PrpCmainLoanSchema)schemas.get(i));
      // One DB object is reused for every row, so setSchema must come before each insert. Rows go
      // in Vector order. This overload does not begin or commit, so the caller owns the pool and
      // its transaction.
      dbPrpCmainLoan.insert(dbpool);
    }
  }

  /**
   * save method for PrpCmainLoanSchema Vector
   * @throws UserException
   * @throws Exception
   */
  public void save() throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts share one transaction. A failure on any row rolls back the rows already
      // inserted, and the exception is rethrown.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      // Runs after commit and after rollback, so the pool opened here is always closed.
      dbpool.close();
    }
  }

  /**
   * cancel method for PrpCmainLoanSchema Vector
   * @param  dbpool DbPool
   * @param  iPolicyNo String
   * @throws UserException
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSqlStatement="";
    // escape quotes so the policy number cannot break out of the literal
    String policyNo = (iPolicyNo == null ? null : iPolicyNo.replace("'", "''"));
    // For example, AB'1 becomes AB''1 inside the quotes. A null number is concatenated as the text
    // null.
    strSqlStatement=
      " DELETE FROM PrpCmainLoan WHERE PolicyNo= '"+policyNo+"'";
    // Removes every row of the policy, whatever its serial number.
    dbpool.delete(strSqlStatement);
  }
  
  /**
   * cancel method for PrpCmainLoanSchema Vector
   * @param  iPolicyNo String
   * @throws UserException
   * @throws Exception
   */
  public void cancel(String iPolicyNo) throws Exception
  {
  	DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,iPolicyNo);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * getData method for PrpCmainLoanSchema Vector
   * @param  iPolicyNo String
   * @throws UserException
   * @throws Exception
   */
  public void getData(String iPolicyNo) throws Exception
  {
  	DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // This is a read, so no transaction is begun; the pool is still closed in finally.
    try
    {
      getData(dbpool,iPolicyNo);
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * getData method for PrpCmainLoanSchema Vector
   * @param  dbpool DbPool
   * @param  iPolicyNo String
   * @throws UserException
   * @throws Exception
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception
  {
    DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
    // Replaces the held Vector with the rows found for the policy.
    schemas=dbPrpCmainLoan.findByPolicyNo(dbpool,iPolicyNo);
  }

  /**
   * getSchemas method for PrpCmainLoanSchema Vector
   * @return Vector PrpCmainLoanSchemas
   * @throws Exception
   */
  public Vector getSchemas() throws Exception
  {
    // Returns the field itself, so changes made through it show up in this object.
    return schemas;
  }
  

  	/**
  	 * 根据核保信息主表进行解析并转化为业务主表
  	 * @param iPrpTmainLoanSchema
  	 * @param strPolicyNo
  	 * @return
  	 * @throws Exception
  	 */
	public PrpCmainLoanSchema Evaluate(PrpTmainLoanSchema iPrpTmainLoanSchema,
			String strPolicyNo ) throws Exception {
		// The policy number comes from the argument, not from the source schema. The other fields
		// are copied one to one. The held Vector is not touched.
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		prpCmainLoanSchema.setPolicyNo(strPolicyNo);
		prpCmainLoanSchema.setSerialNo(iPrpTmainLoanSchema.getSerialNo());
		prpCmainLoanSchema.setRiskCode(iPrpTmainLoanSchema.getRiskCode());
		prpCmainLoanSchema.setRiskKind(iPrpTmainLoanSchema.getRiskKind());
		prpCmainLoanSchema.setGuaranteeType(iPrpTmainLoanSchema.getGuaranteeType());
		prpCmainLoanSchema.setGuaranteeName(iPrpTmainLoanSchema.getGuaranteeName());
		prpCmainLoanSchema.setMortgageNo(iPrpTmainLoanSchema.getMortgageNo());
		prpCmainLoanSchema.setWarrantorCode(iPrpTmainLoanSchema.getWarrantorCode());
		prpCmainLoanSchema.setWarrantorName(iPrpTmainLoanSchema.getWarrantorName());
		prpCmainLoanSchema.setLoanNo1(iPrpTmainLoanSchema.getLoanNo1());
		prpCmainLoanSchema.setLoanNo2(iPrpTmainLoanSchema.getLoanNo2());
		prpCmainLoanSchema.setInstallmentFlag(iPrpTmainLoanSchema.getInstallmentFlag());
		prpCmainLoanSchema.setDeliverDate(iPrpTmainLoanSchema.getDeliverDate());
		prpCmainLoanSchema.setLoanContractNo(iPrpTmainLoanSchema.getLoanContractNo());
		prpCmainLoanSchema.setLoanWay(iPrpTmainLoanSchema.getLoanWay());
		prpCmainLoanSchema.setLoanNature(iPrpTmainLoanSchema.getLoanNature());
		prpCmainLoanSchema.setLoanBankCode(iPrpTmainLoanSchema.getLoanBankCode());
		prpCmainLoanSchema.setLoanBankName(iPrpTmainLoanSchema.getLoanBankName());
		prpCmainLoanSchema.setLoanUsage(iPrpTmainLoanSchema.getLoanUsage());
		prpCmainLoanSchema.setLoanStartDate(iPrpTmainLoanSchema.getLoanStartDate());
		prpCmainLoanSchema.setLoanEndDate(iPrpTmainLoanSchema.getLoanEndDate());
		prpCmainLoanSchema.setLoanYear(iPrpTmainLoanSchema.getLoanYear());
		prpCmainLoanSchema.setPlanAmount(iPrpTmainLoanSchema.getPlanAmount());
		prpCmainLoanSchema.setFirstRate(iPrpTmainLoanSchema.getFirstRate());
		prpCmainLoanSchema.setFirstPaid(iPrpTmainLoanSchema.getFirstPaid());
		prpCmainLoanSchema.setCurrency(iPrpTmainLoanSchema.getCurrency());
		prpCmainLoanSchema.setLoanAmount(iPrpTmainLoanSchema.getLoanAmount());
		prpCmainLoanSchema.setLoanRate(iPrpTmainLoanSchema.getLoanRate());
		prpCmainLoanSchema.setRepaidType(iPrpTmainLoanSchema.getRepaidType());
		prpCmainLoanSchema.setPaidTimes(iPrpTmainLoanSchema.getPaidTimes());
		prpCmainLoanSchema.setPerRepaidAmount(iPrpTmainLoanSchema.getPerRepaidAmount());
		prpCmainLoanSchema.setRemark(iPrpTmainLoanSchema.getRemark());
		prpCmainLoanSchema.setFlag(iPrpTmainLoanSchema.getFlag());
		return prpCmainLoanSchema;
	}
  
  /**
   * setPolicyNo method for PrpCmainLoanSchema.PolicyNo
   * @param iPolicyNo String
   * @throws Exception
   */
  public void setPolicyNo(String iPolicyNo) throws Exception
  {
    int i=0;
    PrpCmainLoanSchema prpCmainLoanSchema=null;
    
    // Gives every held row the same policy number. An empty Vector is left unchanged.
    for(i=0;i<schemas.size();i++)
    {
      prpCmainLoanSchema=new PrpCmainLoanSchema();
      prpCmainLoanSchema=(PrpCmainLoanSchema)schemas.get(i);
      prpCmainLoanSchema.setPolicyNo(iPolicyNo);
      schemas.set(i,prpCmainLoanSchema);
    }
  }
  
  /**
   * search method for PrpCmainLoanSchema Vector
   * @param  iSerialNo String
   * @return iCurrent
   * @throws Exception
   */
  public int search(String iSerialNo) throws Exception
  {
    int i=0;
    int icurr=0;
    int iFindFlag = 0;
    
    for(i=0;i<schemas.size();i++)
    {
      // The stored serial number is trimmed but the argument is not, so a padded argument never
      // matches. The loop does not stop on a hit, so with duplicates the index of the last match
      // is returned; -1 means no match.
      if(this.getArr(i).getSerialNo().trim().equals(iSerialNo))
      {
        icurr=i;
        iFindFlag = 1;
      }
    }
    if(iFindFlag==0) icurr=-1;
    return icurr;
  }
  
  /**
   * append method for PrpCmainLoanSchema Vector
   * @param  icurr int
   * @param  iprpCmainLoanSchema PrpCmainLoanSchema
   * @throws Exception
   */
  public void append(int icurr,PrpCmainLoanSchema iprpCmainLoanSchema) throws Exception
  {
    try
    {
      // Inserts at icurr and moves later rows one place up. icurr equal to getSize() adds at the
      // end. An index below zero or above the size throws ArrayIndexOutOfBoundsException.
      schemas.add(icurr,iprpCmainLoanSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  
  public static void main(String[] args)
  {
  }

  /**
   * 根据核保信息主表进行解析并转化为业务主表
   * @param iPrpPmainLoanSchema
   * @return prpCmainLoanSchema
   * @throws Exception
   */
  public PrpCmainLoanSchema PEvaluateC(PrpPmainLoanSchema iPrpPmainLoanSchema)
      throws Exception
  {
    // Unlike Evaluate, this keeps the source policy number. The held Vector is not touched.
    PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
    prpCmainLoanSchema.setPolicyNo(iPrpPmainLoanSchema.getPolicyNo());
    prpCmainLoanSchema.setSerialNo(iPrpPmainLoanSchema.getSerialNo());
    prpCmainLoanSchema.setRiskCode(iPrpPmainLoanSchema.getRiskCode());
    prpCmainLoanSchema.setRiskKind(iPrpPmainLoanSchema.getRiskKind());
    prpCmainLoanSchema.setGuaranteeType(iPrpPmainLoanSchema.getGuaranteeType());
    prpCmainLoanSchema.setGuaranteeName(iPrpPmainLoanSchema.getGuaranteeName());
    prpCmainLoanSchema.setMortgageNo(iPrpPmainLoanSchema.getMortgageNo());
    prpCmainLoanSchema.setWarrantorCode(iPrpPmainLoanSchema.getWarrantorCode());
    prpCmainLoanSchema.setWarrantorName(iPrpPmainLoanSchema.getWarrantorName());
    prpCmainLoanSchema.setLoanNo1(iPrpPmainLoanSchema.getLoanNo1());
    prpCmainLoanSchema.setLoanNo2(iPrpPmainLoanSchema.getLoanNo2());
    prpCmainLoanSchema.setInstallmentFlag(iPrpPmainLoanSchema.getInstallmentFlag());
    prpCmainLoanSchema.setDeliverDate(iPrpPmainLoanSchema.getDeliverDate());
    prpCmainLoanSchema.setLoanContractNo(iPrpPmainLoanSchema.getLoanContractNo());
    prpCmainLoanSchema.setLoanWay(iPrpPmainLoanSchema.getLoanWay());
    prpCmainLoanSchema.setLoanNature(iPrpPmainLoanSchema.getLoanNature());
    prpCmainLoanSchema.setLoanBankCode(iPrpPmainLoanSchema.getLoanBankCode());
    prpCmainLoanSchema.setLoanBankName(iPrpPmainLoanSchema.getLoanBankName());
    prpCmainLoanSchema.setLoanUsage(iPrpPmainLoanSchema.getLoanUsage());
    prpCmainLoanSchema.setLoanStartDate(iPrpPmainLoanSchema.getLoanStartDate());
    prpCmainLoanSchema.setLoanEndDate(iPrpPmainLoanSchema.getLoanEndDate());
    prpCmainLoanSchema.setLoanYear(iPrpPmainLoanSchema.getLoanYear());
    prpCmainLoanSchema.setPlanAmount(iPrpPmainLoanSchema.getPlanAmount());
    prpCmainLoanSchema.setFirstRate(iPrpPmainLoanSchema.getFirstRate());
    prpCmainLoanSchema.setFirstPaid(iPrpPmainLoanSchema.getFirstPaid());
    prpCmainLoanSchema.setCurrency(iPrpPmainLoanSchema.getCurrency());
    prpCmainLoanSchema.setLoanAmount(iPrpPmainLoanSchema.getLoanAmount());
    prpCmainLoanSchema.setLoanRate(iPrpPmainLoanSchema.getLoanRate());
    prpCmainLoanSchema.setRepaidType(iPrpPmainLoanSchema.getRepaidType());
    prpCmainLoanSchema.setPaidTimes(iPrpPmainLoanSchema.getPaidTimes());
    prpCmainLoanSchema.setPerRepaidAmount(iPrpPmainLoanSchema.getPerRepaidAmount());
    prpCmainLoanSchema.setRemark(iPrpPmainLoanSchema.getRemark());
    prpCmainLoanSchema.setFlag(iPrpPmainLoanSchema.getFlag());
    return prpCmainLoanSchema;
  }

  /**
   * setArr method for PrpCmainLoanSchema Vector
   * @param  icurr int
   * @param  iprpCmainLoanSchema PrpCmainLoanSchema
   * @throws Exception
   */
  public void setArr(int icurr,PrpCmainLoanSchema iprpCmainLoanSchema) throws Exception
  {
    try
    {
      // Replaces the row at icurr without moving others. icurr must be below getSize().
      schemas.set(icurr,iprpCmainLoanSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
}
