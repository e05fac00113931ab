/*
 * Keeps an in-memory list of PrpallPolicy row schemas and moves it to and from the PrpallPolicy
 * table through DBPrpallPolicy. Queries optionally check a row count against a limit and then
 * replace the list with the matching rows. getData and cancel select or delete by PolicyNo,
 * escaping it with quoteLiteral. Evaluate builds a new policy schema from a PrpCmainSchema with
 * counters and paid amounts preset to zero but does not store it, so a caller adds it with setArr
 * and then calls save to insert it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpallPolicy;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpallPolicy{
  /**
   * The query result or the rows pending save. Any query replaces it, which discards schemas added
   * earlier with setArr.
   */
  private Vector schemas = new Vector();

  public BLPrpallPolicy(){
  }

  public void initArr() throws Exception    {
    schemas = new Vector();
  }

  public void setArr(PrpallPolicySchema iPrpallPolicySchema) throws Exception    {
    try{
      schemas.add(iPrpallPolicySchema);
    }catch(Exception e){
      throw e;
    }
  }

  public PrpallPolicySchema getArr(int index) throws Exception    {
    PrpallPolicySchema prpallPolicySchema = null;

    try{
      prpallPolicySchema = (PrpallPolicySchema)schemas.get(index);
    }catch(Exception e){
      throw e;
    }
    return prpallPolicySchema;
  }

  public void remove(int index) throws Exception    {
      try{
        schemas.remove(index);
      }catch(Exception e){
        throw e;
      }
  }

  public int getSize() throws Exception{
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception{
    // QUERY_LIMIT_COUNT is trimmed and parsed here, so a missing or non-numeric value throws
    // before any query.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpallPolicy dbPrpallPolicy = new DBPrpallPolicy();
    // A limit of zero or less skips the count query, as getData relies on by passing 0.
    if(iLimitCount>0){
      // Exceeding the limit raises UserException(-98,-1003) before the list is cleared, so the old
      // rows remain.
      if(dbPrpallPolicy.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpallPolicy.query"));
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpallPolicy WHERE "+iWherePart;
    schemas = dbPrpallPolicy.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpallPolicy dbPrpallPolicy = new DBPrpallPolicy();
    if(iLimitCount>0){
      // In this overload too the count goes through getCount without the passed pool.
      if(dbPrpallPolicy.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpallPolicy.query"));
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpallPolicy WHERE "+iWherePart;
    schemas = dbPrpallPolicy.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception{
    DBPrpallPolicy dbPrpallPolicy = new DBPrpallPolicy();
    int i = 0;
    // Each schema becomes one INSERT in list order. A failure stops the loop, and the caller's
    // transaction decides what happens to earlier inserts.
    for(i=0;i<schemas.size();i++){
    	dbPrpallPolicy.setSchema((PrpallPolicySchema)schemas.get(i));
    	dbPrpallPolicy.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	// Wraps the whole batch in one transaction, rolling every insert back if any of them
    	// fails.
    	dbpool.beginTransaction();
    	save(dbpool);
    	dbpool.commitTransaction();
    }catch(Exception e){
    	dbpool.rollbackTransaction();
    	throw e;
    }finally{
    	dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
    String strSqlStatement = "";
    // The policy number is escaped, so P'1 is matched as 'P''1'. Every row with that PolicyNo is
    // deleted.
    strSqlStatement = " DELETE FROM PrpallPolicy WHERE PolicyNo= '"+quoteLiteral(iPolicyNo)+"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String none) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      // The delete runs in its own transaction and rolls back on failure before the exception is
      // rethrown.
      dbpool.beginTransaction();
      cancel(dbpool,none);
      dbpool.commitTransaction();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  public void getData(String iPolicyNo) throws Exception{

    DbPool dbpool = new DbPool();
    // No transaction is started because getData only reads, but the pool is still closed in
    // finally.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      getData(dbpool,iPolicyNo);
    }finally{
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
    String strWherePart = "";
    // A PolicyNo of P'1 becomes PolicyNo= 'P''1'. The limit of 0 then skips the count, so all
    // matching rows load.
    strWherePart = "PolicyNo= '"+quoteLiteral(iPolicyNo)+"'";
    query(dbpool,strWherePart,0);
  }

  /*方法描述：根据PrpCmainSchema生成PrpallPolicySchema，不做保存*/
  public PrpallPolicySchema Evaluate(PrpCmainSchema prpCmainSchema,PrpCplanSchema prpCplanSchema,String strPolicyNo) throws Exception{
      // Fields are copied one by one from prpCmainSchema, and only the policy number comes from
      // strPolicyNo; prpCplanSchema is not read.
      PrpallPolicySchema prpallPolicySchema = new PrpallPolicySchema();
      //保单主信息
      prpallPolicySchema.setPolicyNo(strPolicyNo);
      prpallPolicySchema.setClassCode(prpCmainSchema.getClassCode());
      prpallPolicySchema.setRiskCode(prpCmainSchema.getRiskCode());
      prpallPolicySchema.setContractNo(prpCmainSchema.getContractNo());
      prpallPolicySchema.setPolicySort(prpCmainSchema.getPolicySort());
      prpallPolicySchema.setBusinessNature(prpCmainSchema.getBusinessNature());
      prpallPolicySchema.setAppliCode(prpCmainSchema.getAppliCode());
      prpallPolicySchema.setAppliName(prpCmainSchema.getAppliName());
      prpallPolicySchema.setInsuredCode(prpCmainSchema.getInsuredCode());
      prpallPolicySchema.setInsuredName(prpCmainSchema.getInsuredName());
      prpallPolicySchema.setOperateDate(prpCmainSchema.getOperateDate());

      prpallPolicySchema.setStartDate(prpCmainSchema.getStartDate());
      prpallPolicySchema.setStartHour(prpCmainSchema.getStartHour());
      prpallPolicySchema.setEndDate(prpCmainSchema.getEndDate());
      prpallPolicySchema.setEndHour(prpCmainSchema.getEndHour());
      prpallPolicySchema.setDisRate(prpCmainSchema.getDisRate());
      // Commission is DisRate times SumPremium divided by 100. For example DisRate 5 and
      // SumPremium 2000 give 100.0, stored as the string 100.0. A null or non-numeric rate or
      // premium throws here.
      String strCommissionAmt = String.valueOf(Double.parseDouble(prpCmainSchema.getDisRate()) * Double.parseDouble(prpCmainSchema.getSumPremium())/100);
      prpallPolicySchema.setCommissionAmt(strCommissionAmt); //佣金金额
      prpallPolicySchema.setDiscount(prpCmainSchema.getDiscount());
      prpallPolicySchema.setCurrency(prpCmainSchema.getCurrency());
      prpallPolicySchema.setSumAmount(prpCmainSchema.getSumAmount());
      prpallPolicySchema.setSumPremium(prpCmainSchema.getSumPremium());
      // A new policy starts with no premium change, so LastSumPremium equals the current
      // SumPremium.
      prpallPolicySchema.setChgSumPremium("0");
      prpallPolicySchema.setLastSumPremium(prpCmainSchema.getSumPremium());
      //险种信息
      //实收保费和手续费预置为0
      prpallPolicySchema.setRealPremium("0");
      // Payreffee starts at 0 alongside RealPremium, and the number of payments is copied from
      // PayTimes.
      prpallPolicySchema.setPayreffee("0");
      prpallPolicySchema.setPayNum(prpCmainSchema.getPayTimes());
      //赔偿信息
      prpallPolicySchema.setTotalIndemnity("0");
      // TotalIndemnity starts at 0, and StatusFlag is set to the fixed value W.
      prpallPolicySchema.setStatusFlag("W");
      //批改，出险，预赔
      prpallPolicySchema.setEndorseTimes("0");
      // Endorsement, claim and quick-case counters all start at 0.
      prpallPolicySchema.setClaimTimes("0");
      prpallPolicySchema.setQucikCaseTimes("0");
      //操作人员
      prpallPolicySchema.setMakeCom(prpCmainSchema.getMakeCom());
      prpallPolicySchema.setOperatorCode(prpCmainSchema.getOperatorCode());
      prpallPolicySchema.setComCode(prpCmainSchema.getComCode());
      prpallPolicySchema.setHandlerCode(prpCmainSchema.getHandlerCode());
      prpallPolicySchema.setHandler1Code(prpCmainSchema.getHandler1Code());
      prpallPolicySchema.setUnderwriteCode(prpCmainSchema.getUnderWriteCode());
      prpallPolicySchema.setUnderwriteEndDate(prpCmainSchema.getUnderWriteEndDate());
      prpallPolicySchema.setAgentCode(prpCmainSchema.getAgentCode());
      prpallPolicySchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
      // ValidStatus is always set to 1 rather than copied from the source schema.
      prpallPolicySchema.setValidStatus("1");
      prpallPolicySchema.setOthFlag(prpCmainSchema.getOthFlag());
      prpallPolicySchema.setFlag(prpCmainSchema.getFlag());
      prpallPolicySchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
      // The result is returned unsaved, so nothing reaches the database until it is passed to
      // setArr and save.
      return prpallPolicySchema;
  }

  /**
   * Doubles each single quote for use inside a SQL string literal, for example ab'c becomes ab''c.
   * Null is returned as null and then concatenates as the text null.
   */
  private static String quoteLiteral(String value){
    return value == null ? null : value.replaceAll("'", "''");
  }

   public static void main(String[] args) {
  }
}
