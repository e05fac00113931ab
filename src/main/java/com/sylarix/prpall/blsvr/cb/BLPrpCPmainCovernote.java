/*
 * Keeps an in-memory Vector of PrpCPmainCovernote rows and moves it to and from that table through
 * DBPrpCPmainCovernote. Every query method first replaces the Vector with a fresh one, builds a
 * SELECT from the caller's where text, and stores whatever the DB class returns. save and update
 * then walk the Vector in index order, inserting or updating each row. Each operation comes in two
 * forms: one takes a caller's DbPool and leaves connection and transaction to the caller, and the
 * other opens its own pool from the DDCCDATASOURCE setting and always closes it in a finally
 * block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCovernote;
import com.sylarix.prpall.schema.PrpCPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 统计保单暂存件信息</p>
 */

public class BLPrpCPmainCovernote {
  /**
   * 保单暂存件主表信息块
   */
  private Vector schemas = new Vector(); 

  public BLPrpCPmainCovernote() {
  }
  //初始化数组
  public void initArr() throws Exception {
    // Assigns a new Vector rather than clearing the old one, so a Vector handed out earlier by
    // getSchemas keeps its rows after a reload.
    schemas = new Vector();
  }
  //增加对象到保单暂存件主表数组中
  public void setArr(PrpCPmainCovernoteSchema iPrpCPmainCovernoteSchema) throws Exception {
    try {
      schemas.add(iPrpCPmainCovernoteSchema);
    }
    catch(Exception e) {
      throw e;
    }
  }
  //将保单暂存件主表对象增加到指定的数组元素中
  public void setArr(PrpCPmainCovernoteSchema iPrpCPmainCovernoteSchema, int index) throws Exception {
    try {
      // setElementAt only overwrites an existing slot: index must be at least 0 and below
      // getSize(), otherwise it throws ArrayIndexOutOfBoundsException instead of appending.
      schemas.setElementAt(iPrpCPmainCovernoteSchema, index);
    }
    catch(Exception e) {
      throw e;
    }
  }
  //获得指定数组元素
  public PrpCPmainCovernoteSchema getArr(int index) throws Exception {
  	PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
    try {
      // Throws if index is out of range, and the cast fails with ClassCastException if anything
      // other than a PrpCPmainCovernoteSchema was stored.
      prpCmainCovernoteSchema = (PrpCPmainCovernoteSchema)schemas.get(index);
      return prpCmainCovernoteSchema;
    }
    catch(Exception e) {
      throw e;
    }
  }
  /**
  查询
  */
  public void query(String iWherePart, String iOthWherePart) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    // The pool is opened before the try, so if open fails there is nothing to close and the
    // finally is never reached.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      query(dbpool, iWherePart, iOthWherePart);
    }
    catch(Exception e) {
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
  查询
  */
  public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    initArr();
    // iWherePart and iOthWherePart are joined with no separator, so the second part must start
    // with its own space, e.g. "PolicyNo like 'A%'" plus " ORDER BY PolicyNo" gives "...WHERE
    // PolicyNo like 'A%' ORDER BY PolicyNo".
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainCovernote WHERE ").append(iWherePart).append(iOthWherePart).toString();  
    // Whatever findByConditions returns replaces the Vector, so the initArr call above only
    // matters if that call throws.
    schemas = dbPrpCPmainCovernote.findByConditions(dbpool, strSqlStatement);
  }
  /**
  分页查询
  */
  public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
    String strSqlStatement="";
    int intStartNum=0 , intEndNum=0;
    // Page numbers start at 1, e.g. page 3 of 10 rows gives start 20 and end 30.
    intStartNum = (intPageNum-1) * intPageCount;
    intEndNum   = intPageNum * intPageCount;
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    initArr();
    // The inner select sorts by PolicyNo descending, the middle layer numbers rows with ROWNUM and
    // keeps those up to intEndNum, and the outer layer drops rows up to intStartNum. With start 20
    // and end 30 this returns LineNum 21 to 30. A page number of 0 gives an end of 0, so no rows
    // come back.
    strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCPmainCovernote Where ").append(iWherePart).append(" Order By PolicyNo DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By LineNum").toString();
    schemas = dbPrpCPmainCovernote.findByConditions(dbpool, strSqlStatement);
  }

  /**
    分页查询
    */
  public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Uses the paging overload because the last two arguments are ints, not the
      // where/other-where overload taking two Strings.
      query(dbpool, iWherePart, intPageNum, intPageCount);
    }
    catch(Exception e) {
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  //删除指定序号的数组元素
  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later element down by one, so indexes taken before the call no
      // longer point at the same rows.
      schemas.remove(index);
    }
    catch(Exception e) {
      throw e;
    }
  }
  //获得数组中元素的个数
  public int getSize() throws Exception {
    return schemas.size();
  }
  /**
  查询保单暂存件主表数据
  */
  public void query(String iWherePart) throws UserException, Exception {
    // Reads the row cap from QUERY_LIMIT_COUNT, trimming it before parsing; text that is not a
    // whole number throws NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
  查询保单暂存件主表数据
  */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    // The count is checked before loading, so a where clause matching more rows than iLimitCount
    // throws UserException and leaves the current Vector untouched. A limit of 0 or less skips the
    // count entirely. Example: limit 500 with 620 matches throws, while 500 matches loads.
    if (iLimitCount>0 && dbPrpCPmainCovernote.getCount(iWherePart)>iLimitCount)
      throw new UserException(-98, -1003,"BLPrpCPmainCovernote.query");
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainCovernote WHERE ").append(iWherePart).toString();
    // This form passes no DbPool, so the DB class uses its own connection for the select.
    schemas = dbPrpCPmainCovernote.findByConditions(strSqlStatement );
  }
  /**
  查询保单暂存件主表数据
  */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
  查询保单暂存件主表数据
  */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    // Same cap rule as the pool-less form; only the final select runs on the caller's pool.
    if (iLimitCount>0 && dbPrpCPmainCovernote.getCount(iWherePart)>iLimitCount)
      throw new UserException(-98, -1003,"BLPrpCPmainCovernote.query");
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainCovernote WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPmainCovernote.findByConditions(dbpool, strSqlStatement );
  }
  /**
  存盘
  */
  public void save(DbPool dbpool) throws Exception {
    // One DB object is reused: setSchema loads each row's values before insert, so rows are
    // written one at a time in Vector order. This method starts no transaction, so commit or
    // rollback is the caller's job.
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    int i=0;
    // An empty Vector inserts nothing and returns normally.
    for(i=0; i<schemas.size(); i++) {
      dbPrpCPmainCovernote.setSchema((PrpCPmainCovernoteSchema)schemas.get(i));
      dbPrpCPmainCovernote.insert(dbpool);
    }
  }
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction. If any insert fails, the rollback undoes the rows
      // already written, and the original exception is rethrown after rollback.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
    	throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
  删除
  */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement="";
    // 单引号转义，防止保单号中的引号破坏语句
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // StringBuilder appends a null number as the text null, so a null argument produces PolicyNo=
    // 'null' rather than throwing. Every row with that policy number is deleted, whatever rows the
    // Vector holds.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainCovernote WHERE PolicyNo= '").append(policyNo).append("'").toString();
    dbpool.delete(strSqlStatement);
  }
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The delete runs inside its own transaction and is committed only if dbpool.delete returns
      // without an exception.
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
  更新
  */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // Same pattern as save(): every row update commits together or is rolled back together.
      update(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e) {
      dbpool.rollbackTransaction();
    	throw e;
    }
    finally {
      dbpool.close();
    }
  }
  public void update(DbPool dbpool) throws Exception {
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    int i=0;
    // Each row is matched by whatever key DBPrpCPmainCovernote.update uses; rows are sent in
    // Vector order, and an empty Vector updates nothing.
    for(i=0; i<schemas.size(); i++) {
      dbPrpCPmainCovernote.setSchema( (PrpCPmainCovernoteSchema)schemas.get(i) );
      dbPrpCPmainCovernote.update(dbpool);
    }
  }
  /**
  按保单号读取数据
  */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // There is no catch or rollback here because only a read happens; the finally still closes
      // the pool on failure.
      getData(dbpool, iPolicyNo);
    } finally {
      dbpool.close();
    }
  }
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();
    // Replaces the Vector with the lookup result directly, without calling initArr first.
    schemas = dbPrpCPmainCovernote.findByPolicyNo(dbpool, iPolicyNo);
  }
  public Vector getSchemas() throws Exception{
    // Returns the live internal Vector, so adding to or removing from it changes this object's
    // rows.
    return schemas;
  }
  /**
   * Stamps the same policy number on every loaded row in place. This is used before save so that
   * all rows carry the new number. An empty Vector leaves nothing changed.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    int i=0;
    PrpCPmainCovernoteSchema prpCmainCovernoteSchema = null;
    for(i=0; i<schemas.size(); i++) {
      prpCmainCovernoteSchema = new PrpCPmainCovernoteSchema();
      prpCmainCovernoteSchema = (PrpCPmainCovernoteSchema)schemas.get(i);
      prpCmainCovernoteSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCmainCovernoteSchema);
    }
  }
  /**
   * Builds a new PrpCPmainCovernoteSchema from a PrpPmainCovernoteSchema by copying each field
   * through its getter and setter. The result is only returned, not added to the Vector, so
   * callers pass it to setArr themselves.
   */
  public PrpCPmainCovernoteSchema PEvaluateC(PrpPmainCovernoteSchema iPrpPmainCovernoteSchema) throws Exception {
    PrpCPmainCovernoteSchema prpCmainCovernoteSchema=new PrpCPmainCovernoteSchema();
    prpCmainCovernoteSchema.setPolicyNo(iPrpPmainCovernoteSchema.getPolicyNo());
    prpCmainCovernoteSchema.setClassCode(iPrpPmainCovernoteSchema.getClassCode());
    prpCmainCovernoteSchema.setRiskCode(iPrpPmainCovernoteSchema.getRiskCode());
    prpCmainCovernoteSchema.setProposalNo(iPrpPmainCovernoteSchema.getProposalNo());
    prpCmainCovernoteSchema.setContractNo(iPrpPmainCovernoteSchema.getContractNo());
    prpCmainCovernoteSchema.setPolicySort(iPrpPmainCovernoteSchema.getPolicySort());
    prpCmainCovernoteSchema.setPolicyType(iPrpPmainCovernoteSchema.getPolicyType());
    prpCmainCovernoteSchema.setPrintNo(iPrpPmainCovernoteSchema.getPrintNo());
    prpCmainCovernoteSchema.setBusinessNature(iPrpPmainCovernoteSchema.getBusinessNature());
    prpCmainCovernoteSchema.setLanguage(iPrpPmainCovernoteSchema.getLanguage());
    prpCmainCovernoteSchema.setAppliCode(iPrpPmainCovernoteSchema.getAppliCode());
    prpCmainCovernoteSchema.setAppliName(iPrpPmainCovernoteSchema.getAppliName());
    prpCmainCovernoteSchema.setAppliAddress(iPrpPmainCovernoteSchema.getAppliAddress());
    prpCmainCovernoteSchema.setInsuredCode(iPrpPmainCovernoteSchema.getInsuredCode());
    prpCmainCovernoteSchema.setInsuredName(iPrpPmainCovernoteSchema.getInsuredName());
    prpCmainCovernoteSchema.setInsuredAddress(iPrpPmainCovernoteSchema.getInsuredAddress());
    prpCmainCovernoteSchema.setOperateDate(iPrpPmainCovernoteSchema.getOperateDate());
    prpCmainCovernoteSchema.setStartDate(iPrpPmainCovernoteSchema.getStartDate());
    prpCmainCovernoteSchema.setStartHour(iPrpPmainCovernoteSchema.getStartHour());
    prpCmainCovernoteSchema.setEndDate(iPrpPmainCovernoteSchema.getEndDate());
    prpCmainCovernoteSchema.setEndHour(iPrpPmainCovernoteSchema.getEndHour());
    prpCmainCovernoteSchema.setPureRate(iPrpPmainCovernoteSchema.getPureRate());
    prpCmainCovernoteSchema.setDisRate(iPrpPmainCovernoteSchema.getDisRate());
    prpCmainCovernoteSchema.setDiscount(iPrpPmainCovernoteSchema.getDiscount());
    prpCmainCovernoteSchema.setCurrency(iPrpPmainCovernoteSchema.getCurrency());
    prpCmainCovernoteSchema.setSumValue(iPrpPmainCovernoteSchema.getSumValue());
    prpCmainCovernoteSchema.setSumAmount(iPrpPmainCovernoteSchema.getSumAmount());
    prpCmainCovernoteSchema.setSumDiscount(iPrpPmainCovernoteSchema.getSumDiscount());
    prpCmainCovernoteSchema.setSumPremium(iPrpPmainCovernoteSchema.getSumPremium());
    prpCmainCovernoteSchema.setSumSubPrem(iPrpPmainCovernoteSchema.getSumSubPrem());
    prpCmainCovernoteSchema.setSumQuantity(iPrpPmainCovernoteSchema.getSumQuantity());
    prpCmainCovernoteSchema.setJudicalScope(iPrpPmainCovernoteSchema.getJudicalScope());
    prpCmainCovernoteSchema.setAutoTransRenewFlag(iPrpPmainCovernoteSchema.getAutoTransRenewFlag());
    prpCmainCovernoteSchema.setArgueSolution(iPrpPmainCovernoteSchema.getArgueSolution());
    prpCmainCovernoteSchema.setArbitBoardName(iPrpPmainCovernoteSchema.getArbitBoardName());
    prpCmainCovernoteSchema.setPayTimes(iPrpPmainCovernoteSchema.getPayTimes());
    prpCmainCovernoteSchema.setEndorseTimes(iPrpPmainCovernoteSchema.getEndorseTimes());
    prpCmainCovernoteSchema.setClaimTimes(iPrpPmainCovernoteSchema.getClaimTimes());
    prpCmainCovernoteSchema.setMakeCom(iPrpPmainCovernoteSchema.getMakeCom());
    prpCmainCovernoteSchema.setOperateSite(iPrpPmainCovernoteSchema.getOperateSite());
    prpCmainCovernoteSchema.setComCode(iPrpPmainCovernoteSchema.getComCode());
    prpCmainCovernoteSchema.setHandlerCode(iPrpPmainCovernoteSchema.getHandlerCode());
    prpCmainCovernoteSchema.setHandler1Code(iPrpPmainCovernoteSchema.getHandler1Code());
    prpCmainCovernoteSchema.setApproverCode(iPrpPmainCovernoteSchema.getApproverCode());
    prpCmainCovernoteSchema.setUnderWriteCode(iPrpPmainCovernoteSchema.getUnderWriteCode());
    prpCmainCovernoteSchema.setUnderWriteName(iPrpPmainCovernoteSchema.getUnderWriteName());
    prpCmainCovernoteSchema.setOperatorCode(iPrpPmainCovernoteSchema.getOperatorCode());
    prpCmainCovernoteSchema.setInputDate(iPrpPmainCovernoteSchema.getInputDate());
    prpCmainCovernoteSchema.setInputHour(iPrpPmainCovernoteSchema.getInputHour());
    prpCmainCovernoteSchema.setUnderWriteEndDate(iPrpPmainCovernoteSchema.getUnderWriteEndDate());
    prpCmainCovernoteSchema.setStatisticsYM(iPrpPmainCovernoteSchema.getStatisticsYM());
    prpCmainCovernoteSchema.setAgentCode(iPrpPmainCovernoteSchema.getAgentCode());
    prpCmainCovernoteSchema.setCoinsFlag(iPrpPmainCovernoteSchema.getCoinsFlag());
    prpCmainCovernoteSchema.setReinsFlag(iPrpPmainCovernoteSchema.getReinsFlag());
    prpCmainCovernoteSchema.setAllinsFlag(iPrpPmainCovernoteSchema.getAllinsFlag());
    prpCmainCovernoteSchema.setUnderWriteFlag(iPrpPmainCovernoteSchema.getUnderWriteFlag());
    prpCmainCovernoteSchema.setOthFlag(iPrpPmainCovernoteSchema.getOthFlag());
    prpCmainCovernoteSchema.setFlag(iPrpPmainCovernoteSchema.getFlag());
    prpCmainCovernoteSchema.setDisRate1(iPrpPmainCovernoteSchema.getDisRate1());
    prpCmainCovernoteSchema.setBusinessFlag(iPrpPmainCovernoteSchema.getBusinessFlag());
    prpCmainCovernoteSchema.setPayMode(iPrpPmainCovernoteSchema.getPayMode());
    prpCmainCovernoteSchema.setUpdaterCode(iPrpPmainCovernoteSchema.getUpdaterCode());
    prpCmainCovernoteSchema.setUpdateDate(iPrpPmainCovernoteSchema.getUpdateDate());
    prpCmainCovernoteSchema.setUpdateHour(iPrpPmainCovernoteSchema.getUpdateHour());
    prpCmainCovernoteSchema.setSignDate(iPrpPmainCovernoteSchema.getSignDate());
    prpCmainCovernoteSchema.setShareHolderFlag(iPrpPmainCovernoteSchema.getShareHolderFlag());
    prpCmainCovernoteSchema.setAgreementNo(iPrpPmainCovernoteSchema.getAgreementNo());
    prpCmainCovernoteSchema.setInquiryNo(iPrpPmainCovernoteSchema.getInquiryNo());
    prpCmainCovernoteSchema.setRemark(iPrpPmainCovernoteSchema.getRemark());
    prpCmainCovernoteSchema.setVisaCode(iPrpPmainCovernoteSchema.getVisaCode());
    prpCmainCovernoteSchema.setNationFlag(iPrpPmainCovernoteSchema.getNationFlag());
    prpCmainCovernoteSchema.setStartMinute(iPrpPmainCovernoteSchema.getStartMinute());
    prpCmainCovernoteSchema.setEndMinute(iPrpPmainCovernoteSchema.getEndMinute());
    return prpCmainCovernoteSchema;
  }
  
	/**
	 * 统计保额保费
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySum(String iWherePart) throws UserException, Exception {
		// Opens and closes its own pool around the pool-taking querySum, rethrowing any failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySum(dbpool, iWherePart);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void querySum(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();

		// After initArr the Vector holds only what findSumByConditions returns for the aggregate
		// select, not full table rows, so getArr results carry only the summed fields.
		initArr();

		// Both sums are aliased back to the column names SumAmount and SumPremium so the result
		// can be read like the ordinary columns. With no matching rows, SQL SUM yields NULL rather
		// than 0.
		strSqlStatement = new StringBuilder(" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium").append(" FROM PrpCPmainCovernote WHERE ").append(iWherePart).toString();

		schemas = dbPrpCPmainCovernote.findSumByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * 统计保额保费，同时取币别和起保日期
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySum1(String iWherePart) throws UserException, Exception {
		// Connection-managing form of querySum1; same open, delegate and always-close pattern as
		// querySum.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySum1(dbpool, iWherePart);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void querySum1(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPmainCovernote dbPrpCPmainCovernote = new DBPrpCPmainCovernote();

		initArr();

		// Currency and StartDate sit beside aggregate functions, so in standard SQL the statement
		// needs a GROUP BY on those columns. That clause can only come from the end of iWherePart,
		// e.g. "ComCode='01' GROUP BY Currency,StartDate", which yields one summed row per
		// currency and start date.
		strSqlStatement = new StringBuilder(" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium")
		.append(",Currency,StartDate").append(" FROM PrpCPmainCovernote WHERE ").append(iWherePart).toString();
		
		// Uses findSum1ByConditions rather than findSumByConditions, because each result row also
		// carries Currency and StartDate.
		schemas = dbPrpCPmainCovernote.findSum1ByConditions(dbpool,
				strSqlStatement);
	}

  public static void main(String[] args) {

  }
}
