/*
 * Copies claim payment data for one reinsurance accounting period from the claims tables into the
 * FlrNoPay buffer table, together with one reinsurance cession plan row and one branch detail row
 * per claim. GenerateData selects the claims, clears the period's old rows and then loops over the
 * claims. For each claim it calls GetData, which fills the three one-entry lists, then removes any
 * earlier rows for that claim, and then calls save. save writes all three tables in one
 * transaction. The query, cancel and list methods let other callers load, remove or add FlrNoPay
 * rows on their own.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcfee;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.reins.dbsvr.DBFlrNoPay;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.reins.schema.FlrNoPaySchema;
import com.sylarix.utiall.blsvr.BLPrpIDcode;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.util.Vector;

/**
 * Holds FlrNoPay rows in memory and works with the cession plan and branch detail helpers, which
 * share its transaction in save().
 */
public class BLFlrNoPay
{
  /**
   * Rows waiting to be inserted by save(dbpool), or the result of the last query; initArr and
   * query replace the whole list.
   */
  private Vector schemas = new Vector();

  private String ReportComCode = "";//再保险公司

  private String MakeComCode = "";//保险公司

  /**
   * Set by GenerateData and read by GetData and DeleteAllReins; GetData reads characters 0 to 4 as
   * the year and 5 to 7 as the quarter, so it needs at least 7 characters.
   */
  private String AccPeriod = "";//帐期

  private String PayFlag = "";//赔款标志：1－赔款，2－预赔款

  /**
   * Fallback treaty number found by GenerateData for treaty type 11 with no class code; GetData
   * uses it when no treaty matches the claim's class code.
   */
  private String TreatyNo = "";//临分合同号
  //备付金分保
  private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();
  /**
   * Both helper objects are filled by GetData and written by save(), so their lists must come from
   * the same GetData call as schemas.
   */
  private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();
  
  
  public BLFlrNoPay()
  {
  }


  /**
    初始化数组
  **/
  public void initArr()
  throws Exception
  {
    // Replaces the list rather than clearing it, so a Vector handed out earlier by a query is not
    // emptied.
    schemas = new Vector();
  }

  /**
    设置数组值
  **/
  public void setArr(FlrNoPaySchema iFlrNoPaySchema)
  throws Exception
  {
    try
    {
      schemas.add(iFlrNoPaySchema);
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  /**
   * BLFlrNoPay
   *
   * @param index int
   */
  public FlrNoPaySchema getArr(int index)
  throws Exception
  {
    FlrNoPaySchema tFlrNoPaySchema = null;
    try
    {
      tFlrNoPaySchema = (FlrNoPaySchema) schemas.get(index);
    }
    catch (Exception ex)
    {
      throw ex;
    }

    return tFlrNoPaySchema;
  }

  /**
   * BLFlrNoPay
   *
   * @param index int
   */
  public void remove(int index)
  throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  public int getSize()
  throws Exception
  {
    return schemas.size();
  }

  /**
   * BLFlrNoPay
   *
   * @param iWherePart String - where condition
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    // The configured limit is trimmed and parsed; a missing or non-numeric QUERY_LIMIT_COUNT makes
    // this call throw before any database access.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * BLFlrNoPay
   *
   * @param iWherePart String - where condition
   * @param iLimitCount int - How many records to be limited
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBFlrNoPay dbFlrNoPay = new DBFlrNoPay();
    // A limit of zero or less skips the count query, so every matching row is loaded.
    if (iLimitCount>0)
    {
      if (dbFlrNoPay.getCount(iWherePart)>iLimitCount)
      {
        throw new UserException(-98, -1003, "BLFlrNoPay.query");
      }
    }
    initArr();
    // The condition is appended as raw SQL, so callers must escape any values they embed in it.
    strSqlStatement = " SELECT * FROM FlrNoPay WHERE " + iWherePart;
    schemas = dbFlrNoPay.findByConditions(strSqlStatement);
  }

  /**
   * BLFlrNoPay
   *
   * @param iWherePart String - where condition
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * BLFlrNoPay
   *
   * @param iWherePart String - where condition
   * @param iLimitCount int - How many records to be limited
   */
  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBFlrNoPay dbFlrNoPay = new DBFlrNoPay();
    if (iLimitCount>0)
    {
      if (dbFlrNoPay.getCount(iWherePart)>iLimitCount)
      {
        throw new UserException(-98, -1003, "BLFlrNoPay.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM FlrNoPay WHERE " + iWherePart;
    // The count check above does not use dbpool; only the row fetch runs on the caller's
    // connection.
    schemas = dbFlrNoPay.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * BLFlrNoPay
   *
   */
  public void save(DbPool dbpool) throws Exception
  {
    // Inserts rows one at a time without opening its own transaction; the caller's dbpool decides
    // commit or rollback, so an insert failure leaves earlier inserts pending in that transaction.
    DBFlrNoPay dbFlrNoPay = new DBFlrNoPay();
    int i = 0;

      for(i=0;i<schemas.size();i++)
      {
        dbFlrNoPay.setSchema((FlrNoPaySchema)schemas.get(i));
        dbFlrNoPay.insert(dbpool);
      }
  }

  /**
   * BLFlrNoPay
   *
   */
  public void save() throws Exception
  {
     // Writes FlrNoPay, the cession plan and the branch detail rows in one transaction, so a
     // failure in any of the three rolls back all of them.
     DbPool dbpool=new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
     {
      dbpool.beginTransaction();
      this.save(dbpool);
      blFgoRePlan.save(dbpool);
      blFgoBranchD.save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
     {
      // The exception is rethrown after the rollback, so the try around this.save() in
      // GenerateData reaches its -7 return for a database error.
      dbpool.rollbackTransaction();
      throw ex;
     }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 按条件删除FlrNoPay表中的数据
   * @param dbpool 数据库连接池
   * @param iWherePart 删除条件
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String iWherePart) throws Exception
  {
    // Deletes with the caller's raw condition and no transaction of its own; the one-argument
    // overload below wraps it in a commit or rollback.
    String strSQL = "DELETE FROM FlrNoPay Where "+ iWherePart;
    dbpool.delete(strSQL);
  }
  public void cancel(String iWherePart) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.cancel(dbpool,iWherePart);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 删除指定赔案号和帐期的已有数据
   * @param iClaimNo 赔案号
   * @param iAccPeriod 再保帐期
   * @throws Exception
   */
  public void cancel(String iClaimNo,String iAccPeriod) throws Exception
  {
    DbPool dbpool =new DbPool();
    String strWherePart = "";

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // Single quotes in the claim number and period are doubled by escapeSql before they go into
    // the literal, e.g. O'Brien becomes O''Brien.
    strWherePart = " ClaimNo ='" + escapeSql(iClaimNo)
                   + "' AND AccPeriod ='" + escapeSql(iAccPeriod) + "'" ;
    try
    {
      dbpool.beginTransaction();
      this.cancel(dbpool,strWherePart);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  /**
   * 根据保险公司代码，结案赔款和非结案赔款核心数据库表中查找相应的
   * 赔款统计数据，并将其转入相应的缓冲表中。
   * @param iMakeComCode 保险公司代码
   * @param iPayFlag 计算标志：1－赔款，2－预付
   * @param iAccPeriod 再保帐期
   * @param iStartDate 理赔结案的起始日期
   * @param iEndDate 理赔结案的结束日期
   * @return
   * @throws Exception
   */
  public int GenerateData( String iMakeComCode, String iPayFlag,
                           String iAccPeriod, String iStartDate,
                           String iEndDate) throws Exception
  {
    // Returns -3 when no claim qualifies, -5 when clearing the period fails, -7 when a save fails,
    // and otherwise the number of claims saved. Processing stops at the first failed save, so
    // claims before it stay committed.
    BLStatCreate blStatCreate = new BLStatCreate();
    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
    BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    FlrNoPaySchema flrNoPaySchema = new FlrNoPaySchema();

    String[] arrLowerComCode = (String[]) null;
    String strWherePart = "";
    String strComCondDel = "";

    int intResult = 0;
    int i = 0;
    int lclaimCounter = 0;

    AccPeriod = iAccPeriod;
    PayFlag = iPayFlag;

    //根据险种与大项短险不同临分合同号的取法找临分合同号
    BLFhTreaty blFhTreaty = new BLFhTreaty();
    FhTreatySchema fhTreatySchema = new FhTreatySchema();
    strWherePart = "";
    // The first four characters of the period are used as the underwriting year; only the first
    // matching treaty is kept, and TreatyNo keeps its previous value when none is found.
    strWherePart = " UwYear='" + escapeSql(iAccPeriod.substring(0,4)) + "' AND TreatyType='11'"
                   +" And (ClassCode Is Null Or ClassCode='') ";
    blFhTreaty.query(strWherePart);
    if (blFhTreaty.getSize()>0)
    {
      fhTreatySchema = blFhTreaty.getArr(0);
      TreatyNo = fhTreatySchema.getTreatyNo();
    }


    //对不需要分保的险种的数据进行过滤
    strWherePart = " (EndCaseDate IS NULL OR EndCaseDate BETWEEN '" + escapeSql(iStartDate)
                   + "' AND '" + escapeSql(iEndDate) + "')"
                   + " AND NOT (( ClassCode IN ('09','10') AND RiskCode NOT IN ('1006','YIE'))"
                   + " OR ClassCode IN ('03','04'))";

    // Claims with no end-case date are kept along with those closed in the date range, minus the
    // excluded class and risk codes; a limit of 0 skips the row-count check.
    blPrpLclaim.query(strWherePart,0);

    if (blPrpLclaim.getSize()==0) return -3;

    //删除以前的赔款统计数据
    intResult = DeleteAllReins(strComCondDel);
    // strComCondDel is empty, so DeleteAllReins removes every FlrNoPay row for the whole period,
    // not only those for one company.
    if (intResult < 0) return -5;

    //生成赔款统计数据
    for(i=0;i<blPrpLclaim.getSize();i++)
    {
      prpLclaimSchema = blPrpLclaim.getArr(i);

      // GetData fills schemas, blFgoRePlan and blFgoBranchD with exactly one entry each, which
      // getArr(0) below depends on; its return value is always 1 and is not checked here.
      intResult = GetData(prpLclaimSchema);

      flrNoPaySchema = this.getArr(0);

      // Existing rows for this claim are removed before saving, so running the same period twice
      // replaces the rows instead of duplicating them. The two following calls do the same for the
      // cession rows, keyed by certify number, period, the literal "1" and class code. Each delete
      // commits in its own transaction before save() runs.
      this.cancel(flrNoPaySchema.getClaimNo(), iAccPeriod);
      //同时删分保数据
      blFgoRePlan.cancel(blFgoRePlan.getArr(0).getCertifyNo(), blFgoRePlan.getArr(0).getAccPeriod(),"1",blFgoRePlan.getArr(0).getClassCode());
      blFgoBranchD.cancel(blFgoBranchD.getArr(0).getCertifyNo(), blFgoBranchD.getArr(0).getAccPeriod(),"1",blFgoBranchD.getArr(0).getClassCode());
      
      try
      {
        // Each claim is committed on its own, so lclaimCounter counts only the claims whose save
        // succeeded.
        this.save();
        lclaimCounter++;
      }
      catch(Exception ex)
      {

        return -7;

      }


    }

    return lclaimCounter;
  }

  /**
   * 对所有具备赔款统计条件的赔款核心表进行赔款数据提取，并进行统计
   * @return
   * @throws Exception
   */
  public int GetData(PrpLclaimSchema iPrpLclaimSchema) throws Exception
  {
    // Builds one FlrNoPay row and its two cession rows from a single claim and leaves them as the
    // only entries in the three lists. It reads AccPeriod and TreatyNo, so GenerateData must set
    // them first.
    FlrNoPaySchema flrNoPaySchema = new FlrNoPaySchema();

    DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
    DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
    DBPrpCmain dbPrpCmain = new DBPrpCmain();

    BLPrpLcfee blPrpLcfee = new BLPrpLcfee();
    PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
    BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
    PubTools pubTools = new PubTools();

    FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
    FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();

    int intResult = 0;
    int intQuater = 0;
    double dblexchrate = 1.0;
    double dblsumpaid = 0;
    double dblrate = 0.00;
    String strCurrency = "";
    String strPayDate = "";
    String strDate = "";
    String strWherePart = "";

    // Clears all three lists so that data from the previous claim cannot be saved with this one.
    initArr();
    blFgoRePlan.initArr();
    blFgoBranchD.initArr();
    //提取赔款信息

    strDate = iPrpLclaimSchema.getEndCaseDate();//取结案日期
    flrNoPaySchema.setAccPeriod(AccPeriod);
    flrNoPaySchema.setClassCode(iPrpLclaimSchema.getClassCode());

    // getInfo returns 0 on a match; when there is no mapping, the report company code is left
    // unset.
    intResult = dbPrpIDcode.getInfo("ReinsComCode","PUB",iPrpLclaimSchema.getComCode());
    if (intResult == 0)
    {
      flrNoPaySchema.setReportComCode(dbPrpIDcode.getExcodecode()); //拷贝再保险公司代码
    }
    flrNoPaySchema.setMakeComCode(iPrpLclaimSchema.getComCode());

    flrNoPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode());
    flrNoPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName());
    flrNoPaySchema.setStartDate(iPrpLclaimSchema.getStartDate());
    flrNoPaySchema.setEndDate(iPrpLclaimSchema.getEndDate());
    //若为逃逸案件，则保险起始日期并为=出险日期前一天，终止日期为出险日期

    if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO")>=0)
    {
        // Claims whose policy number contains ESCAPENO get a fixed insured name and a one-day
        // cover period ending on the claim date.
        flrNoPaySchema.setInsuredName("\u9003\u9038\u6848\u4fdd\u5355\u4fdd\u6237");
        flrNoPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema.getClaimDate(),-1));
        flrNoPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate());    	
    }
    // An empty end date is filled with the start date, so the row always has both dates when a
    // start date exists.
    if (flrNoPaySchema.getEndDate() == null || flrNoPaySchema.getEndDate().length()==0)
    {
        flrNoPaySchema.setEndDate(flrNoPaySchema.getStartDate());
    }
    flrNoPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());
    flrNoPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo());
    flrNoPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo());
    flrNoPaySchema.setInputDate(iPrpLclaimSchema.getInputDate());
    flrNoPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate());
    flrNoPaySchema.setComCode(iPrpLclaimSchema.getComCode());

    intResult = dbPrpIDcode.getInfo("ReinsDamageCode",iPrpLclaimSchema.getRiskCode(),iPrpLclaimSchema.getDamageCode());
    if (intResult == 0)
    {
      flrNoPaySchema.setDamageCode(dbPrpIDcode.getExcodecode()); //增加再保出险代码
    }
    // Takes the item name from the policy's item kind record selected with the key "1".
    dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(),"1");
    flrNoPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());

    flrNoPaySchema.setSumPaid("0");
    flrNoPaySchema.setReinsPaid("0");
    flrNoPaySchema.setSettledPaid("0");
    //运用配款机构计算配款统计
    strWherePart = " CompensateNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo='"
                   + escapeSql(flrNoPaySchema.getClaimNo()) + "')";
    // Fees are found through every compensation record of this claim; if there are none, SumPaid
    // stays 0.
    blPrpLcfee.query(strWherePart,0);

    for (int i=0; i<blPrpLcfee.getSize(); i++)
    {
        prpLcfeeSchema = blPrpLcfee.getArr(i);
        // For CNY, HKD, USD or EUR, each fee is converted into the claim currency, using a rate of
        // 1.0 when the currencies already match. Any other claim currency is reported in USD.
        // Rates are taken for the end-case date, e.g. a fee of 100 at a rate of 0.9 adds 90.
        if (iPrpLclaimSchema.getCurrency().equals("CNY") || iPrpLclaimSchema.getCurrency().equals("HKD")
            || iPrpLclaimSchema.getCurrency().equals("USD") || iPrpLclaimSchema.getCurrency().equals("EUR"))
        {
          flrNoPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());  //赋数据库中币种
          dblexchrate = 1.0;
          if (!prpLcfeeSchema.getCurrency().equals(flrNoPaySchema.getCurrency())) //比较配款机构币种和理赔中币种
            dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.getCurrency(), iPrpLclaimSchema.getCurrency(),strDate);

        }
        else  //理赔中币种是其他币种时，以美元为统计币种
        {
          flrNoPaySchema.setCurrency("USD"); //赋统计币种
          dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.getCurrency(), "USD",strDate);
        }
        // Blank fee amounts are skipped instead of being parsed as zero.
        if (prpLcfeeSchema.getSumPaid() != null && prpLcfeeSchema.getSumPaid().length()>0)
        {
          dblsumpaid += Double.parseDouble(ChgData.chgStrZero(prpLcfeeSchema.getSumPaid()))*dblexchrate;
        }

    }

    flrNoPaySchema.setSumPaid(String.valueOf(dblsumpaid));

    dbPrpCmain.getInfo(iPrpLclaimSchema.getPolicyNo());
    flrNoPaySchema.setUwYear(dbPrpCmain.getStartDate().substring(0,4)); //再保险起保年度

    // The share ceded depends on the policy's start year, e.g. 2003 gives 0.15 and 2006 or later
    // gives 0, so ReinsPaid is 0 for those years.
    if (Integer.parseInt(flrNoPaySchema.getUwYear()) < 2003)
        dblrate = 0.20;
    else if (Integer.parseInt(flrNoPaySchema.getUwYear()) == 2003)
        dblrate = 0.15;
    else if (Integer.parseInt(flrNoPaySchema.getUwYear()) == 2004)
        dblrate = 0.10;
    else if (Integer.parseInt(flrNoPaySchema.getUwYear()) == 2005)
        dblrate = 0.05;
    else if (Integer.parseInt(flrNoPaySchema.getUwYear()) > 2005)
        dblrate = 0;
    // Worked example: SumPaid 1000 with underwriting year 2004 gives ReinsPaid 0.1 * 1000 = 100.
    dblsumpaid = dblrate * Double.parseDouble(flrNoPaySchema.getSumPaid()) ;
    flrNoPaySchema.setReinsPaid(String.valueOf(dblsumpaid));

    // This runs after the amounts are totalled, so only the stored currency code changes and no
    // amount is recalculated.
    intResult = dbPrpIDcode.getInfo("ReinsCurrency","PUB",flrNoPaySchema.getCurrency());
    if (intResult == 0)
    {
      flrNoPaySchema.setCurrency(dbPrpIDcode.getExcodecode()); //转换币种代码为再保险币种代码
    }

    setArr(flrNoPaySchema);

    //再保分用schema
    String strTreatyNoTmp = "";
    BLFhTreaty blFhTreaty = new BLFhTreaty();
    
    //根据大项找临分合同号
    strWherePart = "";
    // A treaty matched on the claim's class code takes priority over the fallback TreatyNo found
    // by GenerateData.
    strWherePart = " UwYear='" + escapeSql(AccPeriod.substring(0,4)) + "' AND TreatyType='11' "
                   + "And ClassCode='" + escapeSql(flrNoPaySchema.getClassCode().trim()) + "'";
    blFhTreaty.query(strWherePart);
    if (blFhTreaty.getSize()>0)
    {
    	strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
    }
    else
    {
    	strTreatyNoTmp = TreatyNo;//取不到临分合同号，用原来险种取的临分合同号
    }
    
    //准备备付金分保的分保从表数据
    fgoRePlanSchema.setCertifyNo(flrNoPaySchema.getClaimNo());//理赔编号作为分保分出业务编号
    fgoRePlanSchema.setClassCode(flrNoPaySchema.getClassCode());
    //对险种先按细险种代码转换，如转换失败，则按大类代码转换，再失败则用"Z"
    intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",flrNoPaySchema.getRiskCode());
    if (intResult == 0)
    {
      fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
    }
    else
    {
      intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",flrNoPaySchema.getClassCode());
      if (intResult == 0)
      {
        fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
      }
      else
      {
        fgoRePlanSchema.setReinsClassCode("Z");
      }
    }

    fgoRePlanSchema.setPayType("0");//赔款分保标志
    fgoRePlanSchema.setUwYear(flrNoPaySchema.getUwYear());
    fgoRePlanSchema.setAccPeriod(flrNoPaySchema.getAccPeriod());
    fgoRePlanSchema.setSerialNo("1");//分保接收方数量
    fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
    fgoRePlanSchema.setReinsCode("A0800");
    fgoRePlanSchema.setReinsName("\u4e2d\u56fd\u518d\u4fdd\u9669\u516c\u53f8");//再保险公司名称
    fgoRePlanSchema.setCurrency("CNY");
    fgoBranchDSchema.setCurrency("CNY");
    //非人民币币种需要转换成人民币
    if (!flrNoPaySchema.getCurrency().equals("CNY"))
    {
      dblexchrate = 1.0;
      dblexchrate = pubTools.getExchangeRate(flrNoPaySchema.getCurrency(), "CNY",strDate);
      dblsumpaid = Double.parseDouble(ChgData.chgStrZero(flrNoPaySchema.getReinsPaid()))*dblexchrate;
      fgoRePlanSchema.setPayValue(String.valueOf(dblsumpaid));
      fgoBranchDSchema.setOSLoss(String.valueOf(dblsumpaid));
    }
    else
    {
      fgoRePlanSchema.setPayValue(flrNoPaySchema.getReinsPaid());
      fgoBranchDSchema.setOSLoss(flrNoPaySchema.getReinsPaid());
    }
    fgoRePlanSchema.setAccFlag("00");
    fgoRePlanSchema.setAccNo("");
    fgoRePlanSchema.setFlag("");

    //求再保帐期中的季
    intQuater = Integer.parseInt(AccPeriod.substring(5,7));
    if (intQuater == 1)
    {
        strPayDate = AccPeriod.substring(0,4) + "-03-31";
    }
    else if (intQuater == 2)
    {
        strPayDate = AccPeriod.substring(0,4) + "-06-30";
    }
    else if (intQuater == 3)
    {
        strPayDate = AccPeriod.substring(0,4) + "-09-30";
    }
    else if (intQuater == 4)
    {
        strPayDate = AccPeriod.substring(0,4) + "-12-31";
    }
    fgoRePlanSchema.setPayDate(strPayDate);

    //准备备付金分保的分出从表
    fgoBranchDSchema.setCertifyNo(flrNoPaySchema.getClaimNo()); //理赔编号作为分保分出业务编号
    fgoBranchDSchema.setClassCode(flrNoPaySchema.getClassCode());
    // Same fallback as for the plan row, so both rows always carry the same reinsurance class
    // code.
    intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",flrNoPaySchema.getRiskCode());
    if (intResult == 0)
    {
      fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
    }
    else
    {
      intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",flrNoPaySchema.getClassCode());
      if (intResult == 0)
      {
        fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
      }
      else
      {
        fgoBranchDSchema.setReinsClassCode("Z");
      }
    }
    fgoBranchDSchema.setSerialNo("1");
    fgoBranchDSchema.setAccPeriod(flrNoPaySchema.getAccPeriod());
    fgoBranchDSchema.setComCode(flrNoPaySchema.getComCode());
    // Uses the report company code mapped earlier, which stays unset if that mapping failed.
    fgoBranchDSchema.setPayCode(flrNoPaySchema.getReportComCode());//再保险公司代码
    fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
    fgoBranchDSchema.setPremium("0");
    fgoBranchDSchema.setPayValue("0");
    fgoBranchDSchema.setPayDate(strPayDate);
    fgoBranchDSchema.setAccFlag("0");
    fgoBranchDSchema.setAccNo("");
    fgoBranchDSchema.setFlag("");

    //加入备付金分保
    blFgoRePlan.setArr(fgoRePlanSchema);
    blFgoBranchD.setArr(fgoBranchDSchema);
    return 1;
  }
  /**
   删除相应帐期已经存在的再保险数据。
   **/
  public int DeleteAllReins(String iComCondition) throws Exception
  {
    String strWherePart = "";
    // iComCondition is appended directly after the period test, so a non-empty value must begin
    // with its own AND.
    strWherePart = "AccPeriod ='" + escapeSql(AccPeriod) + "'" + iComCondition;
    try
    {
      this.cancel(strWherePart);
      return 0;
    }
    catch(Exception ex)
    {
      // Any failure, including a failure to open the connection, is turned into -1, which
      // GenerateData reports as -5.
      return -1;
    }

  }
  private static String escapeSql(String value)
  {
    // Doubles single quotes so that values can sit inside quoted SQL literals; null is returned
    // unchanged.
    return value == null ? null : value.replaceAll("'", "''");
  }
  public static void main(String[] args)
  {
  }
}
