/*
 * Keeps a list of PrpCPmainSchema rows in memory and moves them to and from the PrpCPmain table
 * through DBPrpCPmain. Query methods build SQL from a where part the caller supplies, empty the
 * list, and then replace it with the Vector that DBPrpCPmain returns. save, update and cancel
 * write the list back, or delete rows by policy number. The overloads of query with an extra part
 * or with paging, and those of save, cancel, update, getData, querySum and querySum1 that take no
 * DbPool, open one on DDCCDATASOURCE, pass it to their DbPool twin and close it in finally.
 * query(String) and query(String, int) call DBPrpCPmain without a pool, and Evaluate and
 * PEvaluateC build a new row by copying fields from a PrpTmainSchema or PrpPmainSchema.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Each instance holds one result list, so any query run on it discards rows that were loaded or
 * added before.
 */
public class BLPrpCPmain
{
	/**
	 * The query methods replace this whole Vector with a new one, while setArr, remove and
	 * setPolicyNo change it in place, so code holding the old reference sees only the in-place
	 * changes.
	 */
	private Vector schemas = new Vector();

	public BLPrpCPmain()
	{
	}

	/**
	 * A new empty Vector is assigned rather than clearing the old one, so a Vector obtained
	 * earlier from getSchemas keeps its rows.
	 */
	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	/**
	 * Appends at the end; Vector accepts duplicates and null here, and the catch block rethrows
	 * the same exception unchanged.
	 */
	public void setArr(PrpCPmainSchema iPrpCPmainSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCPmainSchema);
		} catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Replaces the element at index and does not insert. The index must lie from 0 to getSize()-1,
	 * or setElementAt throws ArrayIndexOutOfBoundsException; with three rows, index 3 fails, and
	 * the one-argument setArr must be used to append.
	 */
	public void setArr(PrpCPmainSchema iPrpCPmainSchema, int index) throws Exception
	{
		try
		{
			schemas.setElementAt(iPrpCPmainSchema,index);
		} catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Vector.get hands back the stored object itself, so setters called on the result change the
	 * row that save or update later write; an index outside the list throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public PrpCPmainSchema getArr(int index) throws Exception
	{
		PrpCPmainSchema prpCmainSchema = null;
		try
		{
			prpCmainSchema = (PrpCPmainSchema) schemas.get(index);
			return prpCmainSchema;
		} catch (Exception e)
		{
			throw e;
		}
	}


  /**
   * The pool is opened before the try block, so a failed open leaves nothing to close; the finally
   * block closes it after both success and failure.
   */
  public void query(String iWherePart, String iOthWherePart) throws UserException, Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      query(dbpool,iWherePart,iOthWherePart);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * iWherePart and iOthWherePart are joined with no separator, so the second part must bring its
   * own leading space. For example, "RiskCode='A'" and " ORDER BY PolicyNo" give " SELECT * FROM
   * PrpCPmain WHERE RiskCode='A' ORDER BY PolicyNo". Unlike query(String, int), no row-count limit
   * is checked here.
   */
  public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
	// Emptying the list before the statement runs means a failing findByConditions leaves no rows,
	// rather than the rows of an earlier query.
	initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmain WHERE ").append(iWherePart).append(iOthWherePart).toString();
    schemas = dbPrpCPmain.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Pages are numbered from 1 and intPageCount is the page size; rows are ordered by PolicyNo
   * descending before they are cut into pages.
   */
  public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;
    // Page 3 of size 10 gives start 20 and end 30, so rows 21 to 30 are kept; page 1 gives 0 and
    // 10.
    intStartNum = (intPageNum-1) * intPageCount;
    intEndNum = intPageNum * intPageCount;
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    initArr();

    // DBTYPE must be set in the configuration, because calling equals on a null value throws
    // NullPointerException.
    String strDBType = SysConfig.getProperty("DBTYPE");

    if(strDBType.equals("ORACLE"))
    {
      // Oracle numbers rows with RowNum as they leave the inner query, so the inner query sorts
      // first. The middle query then cuts the sorted rows at intEndNum, and the outer query drops
      // the first intStartNum rows and sorts again to keep the result descending.
      strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCPmain Where ")
                                              .append(iWherePart)
                                              .append(" Order By PolicyNo DESC) T Where RowNum<=").append(intEndNum).append(") ")
                                              .append("Where LineNum>")
                                              .append(intStartNum)
                                              .append(" Order By PolicyNo DESC").toString();
    }
    else if(strDBType.equals("DB2"))
    {
      // DB2's rownumber() over(Order By PolicyNo DESC) numbers the rows in that order in one pass.
      // The outer filter keeps LineNum greater than intStartNum and up to intEndNum, and it has no
      // ORDER BY of its own.
      strSqlStatement = new StringBuilder(" SELECT * FROM ( Select rownumber() over(Order By PolicyNo DESC) As LineNum,PrpCPmain.* From PrpCPmain Where ")
                                              .append(iWherePart)
                                              .append(") T Where LineNum<=")
                                              .append(intEndNum)
                                              .append(" And LineNum>")
                                              .append(intStartNum).toString();
    }
    // The SQL lets through at most intPageCount rows, and they replace the list.
    schemas = dbPrpCPmain.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Same pool lifecycle as the two-part query: the pool is opened before the try, passed to the
   * paging overload, and closed in finally.
   */
  public void query(String iWherePart,int intPageNum, int intPageCount) throws UserException, Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      query(dbpool,iWherePart,intPageNum,intPageCount);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Vector.remove shifts every later element down by one. Removing index 0 from [a, b, c] leaves
   * [b, c] with b at index 0, so a loop that removes while counting upward skips the element after
   * each one it removes.
   */
  public void remove(int index) throws Exception
  {
		try
		{
  		schemas.remove(index);
    } catch (Exception e)
    {
	    throw e;
	}
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * QUERY_LIMIT_COUNT is trimmed before parseInt, so " 500 " reads as 500. A value that is not an
   * integer throws NumberFormatException, and a missing property throws NullPointerException at
   * trim.
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * When iLimitCount is 0 or less, the && short-circuits, so getCount never runs and every
   * matching row loads. With a limit of 500, a count of 501 throws UserException(-98, -1003) and a
   * count of 500 loads all the rows.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();

    if (iLimitCount>0
       &&dbPrpCPmain.getCount(iWherePart)>iLimitCount)
    {
    	throw new UserException(-98,-1003,"BLPrpCPmain.query");
    }

    // initArr comes after the limit check, so when the limit is exceeded, the rows from the
    // previous query stay in the list.
    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmain WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPmain.findByConditions(strSqlStatement);
  }
  
  
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * The count goes through getCount without the DbPool passed in, while the rows themselves are
   * read through that pool. The limit rule is the same as in query(String, int), and 0 turns it
   * off.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();

    if (iLimitCount>0
       &&dbPrpCPmain.getCount(iWherePart)>iLimitCount)
    {
    	throw new UserException(-98,-1003,"BLPrpCPmain.query");
    }

    // As in query(String, int), the list is only emptied once the limit check has passed.
    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmain WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPmain.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * A single DBPrpCPmain is reused and given each row in list order just before its insert. An
   * empty list inserts nothing, and a failing insert stops the loop, so later rows are never
   * tried. No transaction is started here; the caller's pool decides whether the inserts commit
   * together.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    int i = 0;
    for (i = 0; i < schemas.size() ; i++ )
    {
    	dbPrpCPmain.setSchema((PrpCPmainSchema)schemas.get(i));
    	dbPrpCPmain.insert(dbpool);
    }
  }


  /**
   * The transaction is begun before the inserts and committed only after all of them succeed.
   */
  public void save() throws Exception
  {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	  try
	  {
		  dbpool.beginTransaction();
		  save(dbpool);
		  dbpool.commitTransaction();
	  }
	  catch (Exception e)
	  {
		  // Any failure rolls back the inserts already made in this call, then rethrows the same
		  // exception so the caller still sees it.
		  dbpool.rollbackTransaction();
		  throw e;
	  }
	  finally
	  {
		dbpool.close();
	  }
  }

  /**
   * Deletes every PrpCPmain row with this policy number. Doubling turns AB'1 into 'AB''1'. A null
   * number is appended as the text null, which gives PolicyNo= 'null'.
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
     String strSqlStatement = "";

    // quotes in the policy number are doubled so it stays a single SQL literal
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmain WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * The delete runs inside its own transaction: it is rolled back and rethrown on failure, and the
   * pool is closed in finally.
   */
  public void cancel(String iPolicyNo) throws Exception
  {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	  try
	  {
		dbpool.beginTransaction();
		    cancel(dbpool,iPolicyNo);
		dbpool.commitTransaction();
	  }
	  catch (Exception e)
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
   * All updates in the list commit together, or they are all rolled back if any one fails, and
   * then the exception is rethrown.
   */
  public void update() throws Exception
  {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	  try
	  {
		dbpool.beginTransaction();
		    update(dbpool);
		dbpool.commitTransaction();
	  }
	  catch (Exception e)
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
   * Rows are updated one at a time in list order, using one reused DBPrpCPmain; the loop stops at
   * the first exception. No transaction is started here, so the caller's pool controls commit.
   */
  public void update(DbPool dbpool) throws Exception
  {
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
    int i = 0;
    for (i = 0; i < schemas.size() ; i++ )
    {
    	dbPrpCPmain.setSchema((PrpCPmainSchema)schemas.get(i));
	    dbPrpCPmain.update(dbpool);
    }
  }

  /**
   * There is no catch block, so exceptions from the load pass through as they are, and the finally
   * block still closes the pool.
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * A limit of 0 skips the count check, so every row with that number is loaded and replaces the
   * list; "P01" becomes the where part PolicyNo= 'P01'.
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strWherePart = "";

    // quotes in the policy number are doubled so it stays a single SQL literal
    strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart,0);
  }


  /**
   * Returns the live Vector, not a copy, so changes made by the caller show up here. After the
   * next query this object holds a different Vector, and the one returned earlier stops changing.
   */
  public Vector getSchemas() throws Exception
  {
	return schemas;
  }


  /**
   * Builds a new, unsaved row. The policy number comes from strPolicyNo rather than from the
   * source, and the other listed fields are copied one by one from the PrpTmainSchema. A field
   * added to the schemas has to be added to both this method and PEvaluateC.
   */
  public PrpCPmainSchema Evaluate(PrpTmainSchema iPrpTmainSchema,String strPolicyNo) throws Exception
  {
  	PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();

  	prpCmainSchema.setPolicyNo(strPolicyNo);
  	prpCmainSchema.setClassCode(iPrpTmainSchema.getClassCode());
  	prpCmainSchema.setRiskCode(iPrpTmainSchema.getRiskCode());
  	prpCmainSchema.setProposalNo(iPrpTmainSchema.getProposalNo());
  	prpCmainSchema.setContractNo(iPrpTmainSchema.getContractNo());
  	prpCmainSchema.setPolicySort(iPrpTmainSchema.getPolicySort());
  	prpCmainSchema.setPolicyType(iPrpTmainSchema.getPolicyType());
  	prpCmainSchema.setPolicyBizType(iPrpTmainSchema.getPolicyBizType());
  	prpCmainSchema.setPrintNo(iPrpTmainSchema.getPrintNo());
  	prpCmainSchema.setBusinessNature(iPrpTmainSchema.getBusinessNature());
  	prpCmainSchema.setLanguage(iPrpTmainSchema.getLanguage());
  	prpCmainSchema.setAppliCode(iPrpTmainSchema.getAppliCode());
  	prpCmainSchema.setAppliName(iPrpTmainSchema.getAppliName());
  	prpCmainSchema.setAppliAddress(iPrpTmainSchema.getAppliAddress());
  	prpCmainSchema.setInsuredCode(iPrpTmainSchema.getInsuredCode());
  	prpCmainSchema.setInsuredName(iPrpTmainSchema.getInsuredName());
  	prpCmainSchema.setInsuredAddress(iPrpTmainSchema.getInsuredAddress());
  	prpCmainSchema.setOperateDate(iPrpTmainSchema.getOperateDate());
		prpCmainSchema.setStartDate(iPrpTmainSchema.getStartDate());
		prpCmainSchema.setStartHour(iPrpTmainSchema.getStartHour());
		prpCmainSchema.setEndDate(iPrpTmainSchema.getEndDate());
		prpCmainSchema.setEndHour(iPrpTmainSchema.getEndHour());
		prpCmainSchema.setPureRate(iPrpTmainSchema.getPureRate());
		prpCmainSchema.setDisRate(iPrpTmainSchema.getDisRate());
		prpCmainSchema.setDiscount(iPrpTmainSchema.getDiscount());
		prpCmainSchema.setCurrency(iPrpTmainSchema.getCurrency());
		prpCmainSchema.setSumValue(iPrpTmainSchema.getSumValue());
		prpCmainSchema.setSumAmount(iPrpTmainSchema.getSumAmount());
		prpCmainSchema.setSumDiscount(iPrpTmainSchema.getSumDiscount());
		prpCmainSchema.setSumPremium(iPrpTmainSchema.getSumPremium());
		prpCmainSchema.setSumSubPrem(iPrpTmainSchema.getSumSubPrem());
		prpCmainSchema.setSumQuantity(iPrpTmainSchema.getSumQuantity());
		prpCmainSchema.setJudicalScope(iPrpTmainSchema.getJudicalScope());
		prpCmainSchema.setAutoTransRenewFlag(iPrpTmainSchema.getAutoTransRenewFlag());
		prpCmainSchema.setArgueSolution(iPrpTmainSchema.getArgueSolution());
		prpCmainSchema.setArbitBoardName(iPrpTmainSchema.getArbitBoardName());
		prpCmainSchema.setPayTimes(iPrpTmainSchema.getPayTimes());
		prpCmainSchema.setEndorseTimes(iPrpTmainSchema.getEndorseTimes());
		prpCmainSchema.setClaimTimes(iPrpTmainSchema.getClaimTimes());
		prpCmainSchema.setMakeCom(iPrpTmainSchema.getMakeCom());
		prpCmainSchema.setOperateSite(iPrpTmainSchema.getOperateSite());
		prpCmainSchema.setComCode(iPrpTmainSchema.getComCode());
		prpCmainSchema.setHandlerCode(iPrpTmainSchema.getHandlerCode());
		prpCmainSchema.setHandler1Code(iPrpTmainSchema.getHandler1Code());
		prpCmainSchema.setApproverCode(iPrpTmainSchema.getApproverCode());
		prpCmainSchema.setUnderWriteCode(iPrpTmainSchema.getUnderWriteCode());
		prpCmainSchema.setUnderWriteName(iPrpTmainSchema.getUnderWriteName());
		prpCmainSchema.setOperatorCode(iPrpTmainSchema.getOperatorCode());
		prpCmainSchema.setInputDate(iPrpTmainSchema.getInputDate());
		prpCmainSchema.setInputHour(iPrpTmainSchema.getInputHour());
                prpCmainSchema.setUnderWriteEndDate(iPrpTmainSchema.getUnderWriteEndDate());
                prpCmainSchema.setUnderwritestartdate(iPrpTmainSchema.getUnderwritestartdate());
		prpCmainSchema.setStatisticsYM(iPrpTmainSchema.getStatisticsYM());
		prpCmainSchema.setAgentCode(iPrpTmainSchema.getAgentCode());
		prpCmainSchema.setCoinsFlag(iPrpTmainSchema.getCoinsFlag());
		prpCmainSchema.setReinsFlag(iPrpTmainSchema.getReinsFlag());
		prpCmainSchema.setAllinsFlag(iPrpTmainSchema.getAllinsFlag());
		prpCmainSchema.setUnderWriteFlag(iPrpTmainSchema.getUnderWriteFlag());
		prpCmainSchema.setOthFlag(iPrpTmainSchema.getOthFlag());
		prpCmainSchema.setFlag(iPrpTmainSchema.getFlag());
        prpCmainSchema.setDisRate1(iPrpTmainSchema.getDisRate1());
		prpCmainSchema.setBusinessFlag(iPrpTmainSchema.getBusinessFlag());
		prpCmainSchema.setPayMode(iPrpTmainSchema.getPayMode());
		prpCmainSchema.setUpdaterCode(iPrpTmainSchema.getUpdaterCode());
		prpCmainSchema.setUpdateDate(iPrpTmainSchema.getUpdateDate());
		prpCmainSchema.setUpdateHour(iPrpTmainSchema.getUpdateHour());
		prpCmainSchema.setSignDate(iPrpTmainSchema.getSignDate());
		prpCmainSchema.setShareHolderFlag(iPrpTmainSchema.getShareHolderFlag());
		prpCmainSchema.setAgreementNo(iPrpTmainSchema.getAgreementNo());
		prpCmainSchema.setInquiryNo(iPrpTmainSchema.getInquiryNo());
		prpCmainSchema.setRemark(iPrpTmainSchema.getRemark());
		prpCmainSchema.setGroupNo(iPrpTmainSchema.getGroupNo());
		prpCmainSchema.setGroupFlag(iPrpTmainSchema.getGroupFlag());
		prpCmainSchema.setBasePerformanceRate(iPrpTmainSchema.getBasePerformanceRate());
		prpCmainSchema.setEncouragePerformanceRate(iPrpTmainSchema.getEncouragePerformanceRate());
		prpCmainSchema.setSumRate(iPrpTmainSchema.getSumRate());
		prpCmainSchema.setStandardRate(iPrpTmainSchema.getStandardRate());
		prpCmainSchema.setVisaCode(iPrpTmainSchema.getVisaCode());
		prpCmainSchema.setBusinessType(iPrpTmainSchema.getBusinessType());
		prpCmainSchema.setBusinessType1(iPrpTmainSchema.getBusinessType1());
		
		prpCmainSchema.setUnitCode(iPrpTmainSchema.getUnitCode());
		// StatQuantity and SumInsured pass through String.valueOf before they are set; if either
		// getter returns a null reference, the text stored is "null".
		prpCmainSchema.setStatQuantity(String.valueOf(iPrpTmainSchema.getStatQuantity()));
		
		prpCmainSchema.setStatUnitCode(iPrpTmainSchema.getStatUnitCode());
		prpCmainSchema.setSumInsured(String.valueOf(iPrpTmainSchema.getSumInsured()));
		
		prpCmainSchema.setAgriFlag(iPrpTmainSchema.getAgriFlag());
		prpCmainSchema.setVersionNo(iPrpTmainSchema.getVersionNo());
		prpCmainSchema.setBigMedicalType(iPrpTmainSchema.getBigMedicalType());
		prpCmainSchema.setEarningsRate(iPrpTmainSchema.getEarningsRate());
		prpCmainSchema.setCoinsPremiumType(iPrpTmainSchema.getCoinsPremiumType());
		prpCmainSchema.setEccFlag(iPrpTmainSchema.getEccFlag());
		prpCmainSchema.setSsproposalNo(iPrpTmainSchema.getSsproposalNo());
		
		prpCmainSchema.setBusinessYear(iPrpTmainSchema.getBusinessYear());
		prpCmainSchema.setMakeArea(iPrpTmainSchema.getMakeArea());
		prpCmainSchema.setTopCommissionRate(iPrpTmainSchema.getTopCommissionRate());
		prpCmainSchema.setIntCommissionRate(iPrpTmainSchema.getIntCommissionRate());
		prpCmainSchema.setSumNoTaxPremium(iPrpTmainSchema.getSumNoTaxPremium());
		prpCmainSchema.setSumTaxFee(iPrpTmainSchema.getSumTaxFee());
		
		prpCmainSchema.setNotificationFlag(iPrpTmainSchema.getNotificationFlag());
		prpCmainSchema.setInceptionFlag(iPrpTmainSchema.getInceptionFlag());
		prpCmainSchema.setSystemFlag(iPrpTmainSchema.getSystemFlag());
		prpCmainSchema.setWxChannelCode(iPrpTmainSchema.getWXChannelCode());
		
		
		prpCmainSchema.setIsCustomer(iPrpTmainSchema.getIsCustomer());
		prpCmainSchema.setIsOnline(iPrpTmainSchema.getIsOnline());
		prpCmainSchema.setSummaryCode(iPrpTmainSchema.getSummaryCode());

		return prpCmainSchema;
  }
  
  /**
   * Sets the same policy number on every row in place. Because the rows are the same objects that
   * getArr returns, references held elsewhere see the new number too; an empty list is left as it
   * is.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception
  {
    int i = 0;
    PrpCPmainSchema prpCmainSchema = null;
    for (i = 0; i < schemas.size() ; i++ )
    {
      prpCmainSchema = new PrpCPmainSchema();
      prpCmainSchema = (PrpCPmainSchema)schemas.get(i);
      prpCmainSchema.setPolicyNo(iPolicyNo);
      schemas.set(i,prpCmainSchema);
    }
  }

  /**
   * Keeps the source's own policy number. Unlike Evaluate, it sets no WxChannelCode, IsCustomer or
   * IsOnline, so those fields stay as a new PrpCPmainSchema has them.
   */
  public PrpCPmainSchema PEvaluateC(PrpPmainSchema iPrpPmainSchema) throws Exception
  {
  	PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();
  	
  	prpCmainSchema.setPolicyNo(iPrpPmainSchema.getPolicyNo());
  	prpCmainSchema.setClassCode(iPrpPmainSchema.getClassCode());
  	prpCmainSchema.setRiskCode(iPrpPmainSchema.getRiskCode());
  	prpCmainSchema.setProposalNo(iPrpPmainSchema.getProposalNo());
  	prpCmainSchema.setContractNo(iPrpPmainSchema.getContractNo());
  	prpCmainSchema.setPolicySort(iPrpPmainSchema.getPolicySort());
  	prpCmainSchema.setPolicyType(iPrpPmainSchema.getPolicyType());
  	prpCmainSchema.setPolicyBizType(iPrpPmainSchema.getPolicyBizType());
  	prpCmainSchema.setPrintNo(iPrpPmainSchema.getPrintNo());
  	prpCmainSchema.setBusinessNature(iPrpPmainSchema.getBusinessNature());
  	prpCmainSchema.setLanguage(iPrpPmainSchema.getLanguage());
  	prpCmainSchema.setAppliCode(iPrpPmainSchema.getAppliCode());
  	prpCmainSchema.setAppliName(iPrpPmainSchema.getAppliName());
  	prpCmainSchema.setAppliAddress(iPrpPmainSchema.getAppliAddress());
  	prpCmainSchema.setInsuredCode(iPrpPmainSchema.getInsuredCode());
  	prpCmainSchema.setInsuredName(iPrpPmainSchema.getInsuredName());
  	prpCmainSchema.setInsuredAddress(iPrpPmainSchema.getInsuredAddress());
  	prpCmainSchema.setOperateDate(iPrpPmainSchema.getOperateDate());
		prpCmainSchema.setStartDate(iPrpPmainSchema.getStartDate());
		prpCmainSchema.setStartHour(iPrpPmainSchema.getStartHour());
		prpCmainSchema.setEndDate(iPrpPmainSchema.getEndDate());
		prpCmainSchema.setEndHour(iPrpPmainSchema.getEndHour());
		prpCmainSchema.setPureRate(iPrpPmainSchema.getPureRate());
		prpCmainSchema.setDisRate(iPrpPmainSchema.getDisRate());
		prpCmainSchema.setDiscount(iPrpPmainSchema.getDiscount());
		prpCmainSchema.setCurrency(iPrpPmainSchema.getCurrency());
		prpCmainSchema.setSumValue(iPrpPmainSchema.getSumValue());
		prpCmainSchema.setSumAmount(iPrpPmainSchema.getSumAmount());
		prpCmainSchema.setSumDiscount(iPrpPmainSchema.getSumDiscount());
		prpCmainSchema.setSumPremium(iPrpPmainSchema.getSumPremium());
		prpCmainSchema.setSumSubPrem(iPrpPmainSchema.getSumSubPrem());
		prpCmainSchema.setSumQuantity(iPrpPmainSchema.getSumQuantity());
		prpCmainSchema.setJudicalScope(iPrpPmainSchema.getJudicalScope());
		prpCmainSchema.setAutoTransRenewFlag(iPrpPmainSchema.getAutoTransRenewFlag());
		prpCmainSchema.setArgueSolution(iPrpPmainSchema.getArgueSolution());
		prpCmainSchema.setArbitBoardName(iPrpPmainSchema.getArbitBoardName());
		prpCmainSchema.setPayTimes(iPrpPmainSchema.getPayTimes());
		prpCmainSchema.setEndorseTimes(iPrpPmainSchema.getEndorseTimes());
		prpCmainSchema.setClaimTimes(iPrpPmainSchema.getClaimTimes());
		prpCmainSchema.setMakeCom(iPrpPmainSchema.getMakeCom());
		prpCmainSchema.setOperateSite(iPrpPmainSchema.getOperateSite());
		prpCmainSchema.setComCode(iPrpPmainSchema.getComCode());
		prpCmainSchema.setHandlerCode(iPrpPmainSchema.getHandlerCode());
		prpCmainSchema.setHandler1Code(iPrpPmainSchema.getHandler1Code());
		prpCmainSchema.setApproverCode(iPrpPmainSchema.getApproverCode());
		prpCmainSchema.setUnderWriteCode(iPrpPmainSchema.getUnderWriteCode());
		prpCmainSchema.setUnderWriteName(iPrpPmainSchema.getUnderWriteName());
		prpCmainSchema.setOperatorCode(iPrpPmainSchema.getOperatorCode());
		prpCmainSchema.setInputDate(iPrpPmainSchema.getInputDate());
		prpCmainSchema.setInputHour(iPrpPmainSchema.getInputHour());
                prpCmainSchema.setUnderWriteEndDate(iPrpPmainSchema.getUnderWriteEndDate());
                prpCmainSchema.setUnderwritestartdate(iPrpPmainSchema.getUnderwritestartdate());
		prpCmainSchema.setStatisticsYM(iPrpPmainSchema.getStatisticsYM());
		prpCmainSchema.setAgentCode(iPrpPmainSchema.getAgentCode());
		prpCmainSchema.setCoinsFlag(iPrpPmainSchema.getCoinsFlag());
		prpCmainSchema.setReinsFlag(iPrpPmainSchema.getReinsFlag());
		prpCmainSchema.setAllinsFlag(iPrpPmainSchema.getAllinsFlag());
		prpCmainSchema.setUnderWriteFlag(iPrpPmainSchema.getUnderWriteFlag());
		prpCmainSchema.setOthFlag(iPrpPmainSchema.getOthFlag());
		prpCmainSchema.setFlag(iPrpPmainSchema.getFlag());
        prpCmainSchema.setDisRate1(iPrpPmainSchema.getDisRate1());
		prpCmainSchema.setBusinessFlag(iPrpPmainSchema.getBusinessFlag());
		prpCmainSchema.setPayMode(iPrpPmainSchema.getPayMode());
		prpCmainSchema.setUpdaterCode(iPrpPmainSchema.getUpdaterCode());
		prpCmainSchema.setUpdateDate(iPrpPmainSchema.getUpdateDate());
		prpCmainSchema.setUpdateHour(iPrpPmainSchema.getUpdateHour());
		prpCmainSchema.setSignDate(iPrpPmainSchema.getSignDate());
		prpCmainSchema.setShareHolderFlag(iPrpPmainSchema.getShareHolderFlag());
		prpCmainSchema.setAgreementNo(iPrpPmainSchema.getAgreementNo());
		prpCmainSchema.setInquiryNo(iPrpPmainSchema.getInquiryNo());
		prpCmainSchema.setRemark(iPrpPmainSchema.getRemark());
		prpCmainSchema.setGroupNo(iPrpPmainSchema.getGroupNo());
		prpCmainSchema.setGroupFlag(iPrpPmainSchema.getGroupFlag());
		prpCmainSchema.setBasePerformanceRate(iPrpPmainSchema.getBasePerformanceRate());
		prpCmainSchema.setEncouragePerformanceRate(iPrpPmainSchema.getEncouragePerformanceRate());
		prpCmainSchema.setSumRate(iPrpPmainSchema.getSumRate());
		prpCmainSchema.setStandardRate(iPrpPmainSchema.getStandardRate());
		prpCmainSchema.setVisaCode(iPrpPmainSchema.getVisaCode());
		prpCmainSchema.setBusinessType(iPrpPmainSchema.getBusinessType());
		prpCmainSchema.setBusinessType1(iPrpPmainSchema.getBusinessType1());
		
		prpCmainSchema.setUnitCode(iPrpPmainSchema.getUnitCode());
		// As in Evaluate, these two values are turned into text with String.valueOf, so a null
		// reference would be stored as "null".
		prpCmainSchema.setStatQuantity(String.valueOf(iPrpPmainSchema.getStatQuantity()));
		
		prpCmainSchema.setStatUnitCode(iPrpPmainSchema.getStatUnitCode());
		prpCmainSchema.setSumInsured(String.valueOf(iPrpPmainSchema.getSumInsured()));
		
		prpCmainSchema.setAgriFlag(iPrpPmainSchema.getAgriFlag());
		prpCmainSchema.setVersionNo(iPrpPmainSchema.getVersionNo());
		prpCmainSchema.setBigMedicalType(iPrpPmainSchema.getBigMedicalType());
		prpCmainSchema.setEarningsRate(iPrpPmainSchema.getEarningsRate());
		prpCmainSchema.setCoinsPremiumType(iPrpPmainSchema.getCoinsPremiumType());
		prpCmainSchema.setEccFlag(iPrpPmainSchema.getEccFlag());
		prpCmainSchema.setSsproposalNo(iPrpPmainSchema.getSsproposalNo());
		
		prpCmainSchema.setBusinessYear(iPrpPmainSchema.getBusinessYear());
		prpCmainSchema.setMakeArea(iPrpPmainSchema.getMakeArea());
		prpCmainSchema.setTopCommissionRate(iPrpPmainSchema.getTopCommissionRate());
		prpCmainSchema.setIntCommissionRate(iPrpPmainSchema.getIntCommissionRate());
		prpCmainSchema.setSumNoTaxPremium(iPrpPmainSchema.getSumNoTaxPremium());
		prpCmainSchema.setSumTaxFee(iPrpPmainSchema.getSumTaxFee());
		
		prpCmainSchema.setNotificationFlag(iPrpPmainSchema.getNotificationFlag());
		prpCmainSchema.setInceptionFlag(iPrpPmainSchema.getInceptionFlag());
		prpCmainSchema.setSystemFlag(iPrpPmainSchema.getSystemFlag());
		
		prpCmainSchema.setSummaryCode(iPrpPmainSchema.getSummaryCode());

		return prpCmainSchema;
  }
  
  /**
   * 查询聚合保单的险别金额
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void querySum(String iWherePart) throws UserException, Exception
  {
    // The pool is opened before the try and closed in finally, whether querySum succeeds or
    // throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
    	querySum(dbpool,iWherePart);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 查询聚合保单的险别金额
   * @param dbpool
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void querySum(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
	// Emptying the list first means a failing sum query leaves no rows, rather than the results of
	// an earlier query.
	initArr();

	// SUM runs over every row that matches iWherePart; matching rows with SumAmount 100 and 250
	// give a SumAmount of 350. The result comes from findSumByConditions, not findByConditions.
	strSqlStatement = new StringBuilder(" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpCPmain WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPmain.findSumByConditions(dbpool,strSqlStatement);    
  }

  /**
   * 查询聚合保单的险别金额及币种、起保日期
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void querySum1(String iWherePart) throws UserException, Exception
  {
    // Same lifecycle as querySum: the pool is opened before the try, used by the pool overload,
    // and closed in finally.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
    	querySum1(dbpool,iWherePart);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 查询聚合保单的险别金额及币种、起保日期
   * @param dbpool
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void querySum1(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
	initArr();

	// Currency and StartDate are selected next to the two sums, and the result is read through
	// findSum1ByConditions, a different reader from the one querySum uses.
	strSqlStatement = new StringBuilder(" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium,Currency,StartDate"
                                              +" FROM PrpCPmain WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPmain.findSum1ByConditions(dbpool,strSqlStatement);    
  }

	public static void main(String[] args)
	{

	}

}
