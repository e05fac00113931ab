/*
 * Builds premium-discount refund rows, either for a policy or for an existing endorsement, and
 * keeps a list of such rows that can be queried, added to and inserted. createDisPremium picks the
 * policy or endorsement route from the certificate type. Each route reads the source record and
 * computes a refund from a percentage rate. It then queues one discount row in the shared list,
 * builds an endorsement head, a main record and wrapped annotation lines, and inserts them all
 * through one DbPool. The overloads without a pool open the configured data source and run this
 * work in one transaction that rolls back on any exception.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPdisPremium;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpPdisPremiumSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpPdisPremium {
  //数组列表
  private Vector schemas = new Vector();

  //构造器
  public BLPrpPdisPremium(){
  }

  public void initArr() throws Exception{
    // Swaps in a new empty Vector instead of clearing the old one, so a Vector obtained earlier
    // keeps its contents.
    schemas = new Vector();
  }

  public void setArr(PrpPdisPremiumSchema iPrpPdisPremiumSchema) throws Exception{
    try{
      // Appends without any check, so duplicates and null are stored as given; each element is
      // inserted again on every later save.
      schemas.add(iPrpPdisPremiumSchema);
    }
    catch (Exception e){
      throw e;
    }
  }

  public PrpPdisPremiumSchema getArr(int index) throws Exception{
    PrpPdisPremiumSchema prpPdisPremiumSchema = null;
    try{
      // A bad index makes Vector throw ArrayIndexOutOfBoundsException, and a non-schema element
      // makes the cast throw ClassCastException; the catch only rethrows either one.
      prpPdisPremiumSchema = (PrpPdisPremiumSchema)schemas.get(index);
    }
    catch (Exception e){
      throw e;
    }
    return prpPdisPremiumSchema;
  }

  public void remove(int index) throws Exception{
    try{
      // Removing shifts every later element down by one, so indexes taken before the call no
      // longer point at the same schema.
      schemas.remove(index);
    }
    catch (Exception e){
      throw e;
    }
  }

  public int getSize() throws Exception{
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception{
    // The default row limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed as an
    // int; a non-numeric value throws NumberFormatException before any query runs.
    query( iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpPdisPremium dbPrpPdisPremium = new DBPrpPdisPremium();
    // A limit of zero or less skips the count check, so the query may load any number of rows.
    if (iLimitCount > 0){
      if (dbPrpPdisPremium.getCount(iWherePart) > iLimitCount){
        // Too many matching rows fail the call before the list is reset, so the previously held
        // schemas stay in place.
        throw new UserException(-98,-1003,"BLPrpPdisPremium.query");
      }
    }
    initArr();
    // iWherePart is appended verbatim after WHERE, so the caller must supply a complete,
    // already-quoted condition.
    strSqlStatement = " SELECT * FROM PrpPdisPremium WHERE " + iWherePart;
    schemas = dbPrpPdisPremium.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query( dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpPdisPremium dbPrpPdisPremium = new DBPrpPdisPremium();
    // Same limit rule as the pool-less overload: a limit of zero or less loads every match, and
    // more matches than the limit throws UserException.
    if (iLimitCount > 0){
      if (dbPrpPdisPremium.getCount(iWherePart) > iLimitCount){
        throw new UserException(-98,-1003,"BLPrpPdisPremium.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpPdisPremium WHERE " + iWherePart;
    // The find runs on the caller's pool, so it sees rows written earlier in that pool's open
    // transaction.
    schemas = dbPrpPdisPremium.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts through the caller's pool and leaves commit and rollback to the caller, which lets
   * createPdisPremium and createEdisPremium bundle these rows with the head, main and text
   * inserts. A failed insert stops the loop, and rows inserted before it stay pending in the
   * transaction.
   */
  public void save(DbPool dbpool) throws Exception{
    DBPrpPdisPremium dbPrpPdisPremium = new DBPrpPdisPremium();
    int i = 0;
    // One DB object is reused for every row; setSchema loads the next schema before each insert.
    for (i = 0; i < schemas.size(); i ++ ){
      dbPrpPdisPremium.setSchema((PrpPdisPremiumSchema)schemas.get(i));
      dbPrpPdisPremium.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e){
      // Any failure in the loop undoes every insert made in this call, and the exception is
      // rethrown unchanged.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally{
      // Runs whether the commit succeeded or not, so the pool opened here is never left open.
      dbpool.close();
    }
  }

  /**
   * 生成退保费项
   * @param iCertiType 生成退费项要素，P-保单,E-保全批单
   * @param iCertiNo 生成退费项要素，P-保单号,E-保全批单号
   * @throws UserException,Exception
   */
  public void createDisPremium(String iCertiType,String iCertiNo) throws UserException,Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The whole refund build, including the heads, main records and text lines, commits or rolls
      // back as one unit.
      createDisPremium(dbpool,iCertiType,iCertiNo);
      dbpool.commitTransaction();
    }
    catch (UserException ue){
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch (Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /**
   * 生成退保费项
   * @param dbpool 数据连接池
   * @param iCertiType 生成退费项要素，P-保单,E-保全批单
   * @param iCertiNo 生成退费项要素，P-保单号,E-保全批单号
   * @throws UserException,Exception
   */
  public void createDisPremium(DbPool dbpool,String iCertiType,String iCertiNo) throws UserException,Exception
  {
    // Only "P" and "E" do anything. Any other type, including lowercase, returns without writing,
    // and a null type throws NullPointerException.
    if (iCertiType.equals("P"))
    {
      createPdisPremium(dbpool,iCertiNo);
    }
    if (iCertiType.equals("E"))
    {
      createEdisPremium(dbpool,iCertiNo);
    }
  }

  /**
   * 生成单折项
   * @param dbpool 数据连接池
   * @param iPolicyNo 保单号
   * @throws UserException,Exception
   */
  public void createPdisPremium(DbPool dbpool,String iPolicyNo) throws UserException,Exception
  {
    com.sylarix.prpall.dbsvr.cb.DBPrpCmain dbPrpCmain = new com.sylarix.prpall.dbsvr.cb.DBPrpCmain();
    // Every policy field copied below comes from this load, so the later setters see whatever
    // getInfo leaves for an unknown policy number.
    dbPrpCmain.getInfo(dbpool,iPolicyNo);

    double dblDisPremiumRate = 0.00;  //  计算用折扣率
    double dblDisPremium = 0.00;  //  计算用折扣金额
    double dblLeftPremium = 0.00;  //  计算用剩余金额

    //按保单的信息重新计算保费
    dblDisPremiumRate = Double.parseDouble(Str.chgStrZero(dbPrpCmain.getDisRate1()));    //解析折扣率
    // The rate is a percentage: 5 means 5% of the premium is refunded.
    if (dblDisPremiumRate == 0)
    {
      return; //如果折扣率为零,则不生成单折项
    }

    // The sum covers only plan rows that belong to the policy itself (EndorseNo IS NULL), grouped
    // by currency. Embedded quotes in the policy number are doubled by escapeLiteral.
    String strSQL = "SELECT Currency,SUM(PlanFee) AS PlanFee FROM PrpCplan WHERE PolicyNo='" + escapeLiteral(iPolicyNo) + "' AND EndorseNo IS NULL GROUP BY Currency";
    String strCurrency = "";
    double dblSumPremium = 0;
    ResultSet rs = dbpool.query(strSQL);
    // The amounts from every currency group are added together, and strCurrency keeps the currency
    // of whichever group is read last.
    while (rs.next())
    {
      strCurrency = rs.getString("Currency");
      dblSumPremium = dblSumPremium + rs.getDouble("PlanFee");
    }
    rs.close();
    // With no plan rows, or plan rows that sum to zero, the policy's own currency and SumPremium
    // are used instead.
    if (dblSumPremium == 0) //如果没有费用项的保费，则以主表上的保费为准
    {
      strCurrency = dbPrpCmain.getCurrency();
      dblSumPremium = Double.parseDouble(dbPrpCmain.getSumPremium());
    }
    dblSumPremium = Str.round(dblSumPremium,2); //合计保费
    // Example: a premium of 1000.00 at rate 5 gives 1000.00 * 5 / 100 = 50.00 refunded, leaving
    // 950.00.
    dblDisPremium = dblSumPremium * dblDisPremiumRate / 100;  //计算出的退保费
    // Rounding to eight places first absorbs tiny binary error, so a product meant to be exactly
    // x.xx5 rounds up at two places even when the stored double is slightly below it.
    dblDisPremium = Str.round(Str.round(dblDisPremium,8),2);     //退保费四舍五入

    dblLeftPremium = dblSumPremium - dblDisPremium;   //剩余的金额
    dblLeftPremium = Str.round(dblLeftPremium,2);      //剩余金额要四舍五入

    Bill bill = new Bill();
    // The refund row, the head, the main record and every text line all share this one new
    // endorsement number.
    String strEndorseNo = bill.getNo("prpphead",iPolicyNo);	//取一个新的流水号
    ChgDate chgDate = new ChgDate();

    PrpPdisPremiumSchema prpPdisPremiumSchema = new PrpPdisPremiumSchema();
    prpPdisPremiumSchema.setClassCode(dbPrpCmain.getClassCode());
    prpPdisPremiumSchema.setRiskCode(dbPrpCmain.getRiskCode());
    prpPdisPremiumSchema.setEndorseNo(strEndorseNo);
    prpPdisPremiumSchema.setPolicyNo(iPolicyNo);
    prpPdisPremiumSchema.setCertiNo(iPolicyNo);
    // CertiNo and PolicyNo are both the policy number here; the endorsement route sets them to
    // different values.
    prpPdisPremiumSchema.setCertiType("P");
    prpPdisPremiumSchema.setDisRate(dblDisPremiumRate + "");
    prpPdisPremiumSchema.setCurrency(strCurrency);
    prpPdisPremiumSchema.setDisFee(dblDisPremium + "");
    prpPdisPremiumSchema.setGenerateDate(chgDate.getCurrentTime("yyyy-MM-dd"));
    prpPdisPremiumSchema.setGenerateTime(chgDate.getCurrentTime("HH:mm"));
    this.setArr(prpPdisPremiumSchema);


    //构建保全主表
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    dbPrpPhead.setEndorseNo(strEndorseNo);
    dbPrpPhead.setPolicyNo(iPolicyNo);
    dbPrpPhead.setPrintNo("");
    dbPrpPhead.setClassCode(dbPrpCmain.getClassCode());
    dbPrpPhead.setRiskCode(dbPrpCmain.getRiskCode());
    // A refund made straight from a policy is recorded as that policy's first endorsement.
    dbPrpPhead.setEndorseTimes("1");
    dbPrpPhead.setMakeCom(dbPrpCmain.getMakeCom());
    dbPrpPhead.setCompensateNo("");
    dbPrpPhead.setInsuredCode(dbPrpCmain.getInsuredCode());
    dbPrpPhead.setInsuredName(dbPrpCmain.getInsuredName());
    dbPrpPhead.setLanguage(dbPrpCmain.getLanguage());
    dbPrpPhead.setPolicyType(dbPrpCmain.getPolicyType());
    // Both routes tag their head with endorsement type 56.
    dbPrpPhead.setEndorType("56");
    dbPrpPhead.setEndorDate(prpPdisPremiumSchema.getGenerateDate());
    dbPrpPhead.setValidDate(dbPrpCmain.getStartDate());
    dbPrpPhead.setValidHour(dbPrpCmain.getStartHour());
    dbPrpPhead.setHandlerCode(dbPrpCmain.getHandlerCode());
    dbPrpPhead.setHandler1Code(dbPrpCmain.getHandler1Code());
    dbPrpPhead.setApproverCode(dbPrpCmain.getApproverCode());
    dbPrpPhead.setUnderWriteCode(dbPrpCmain.getUnderWriteCode());
    dbPrpPhead.setUnderWriteName(dbPrpCmain.getUnderWriteName());
    dbPrpPhead.setOperatorCode(dbPrpCmain.getOperatorCode());
    // Input date, underwriting end date and endorsement date all equal the discount row's
    // generation date, so they agree even if the day changes during the run.
    dbPrpPhead.setInputDate(dbPrpPhead.getEndorDate());
    dbPrpPhead.setInputHour(chgDate.getCurrentTime("HH"));
    dbPrpPhead.setComCode(dbPrpCmain.getComCode());
    dbPrpPhead.setAgentCode(dbPrpCmain.getAgentCode());
    dbPrpPhead.setStatisticsYM(dbPrpCmain.getStatisticsYM());
    dbPrpPhead.setUnderWriteEndDate(dbPrpPhead.getInputDate());          //核保通过日期
    dbPrpPhead.setUnderWriteFlag("1");       //核保成功
    dbPrpPhead.setFlag("");                  //保全状态标志
    dbPrpPhead.setUpdaterCode("");
    dbPrpPhead.setUpdateDate("");
    dbPrpPhead.setUpdateHour("");

    //构建保全批注表
    String strPtext = "";
    int maxLength = 70;
    int intLineNo = 0;
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    PrpPtextSchema prpPtextSchema = null;

    Money money = new Money();
    // The text states the old total, the new total and the refund, each formatted through
    // Money.toAccount, for example 1000.00 adjusted to 950.00 with 50.00 refunded.
    strPtext = "   兹因被保险人加强了风险管控，致使风险程度得以改善，经双方协商同意，本保单项下予以保费优惠，由"
      + strCurrency +  money.toAccount(dblSumPremium + "" )
      + "元调整为" +  strCurrency +  money.toAccount(dblLeftPremium + "")
      + "元，故退保费" +  prpPdisPremiumSchema.getCurrency() + money.toAccount(dblDisPremium + "") + "元整。";

    String arrEndorseText[] = new String[0];
    // The sentence is split into the pieces Str.split returns for a width of 70, and each piece
    // becomes one annotation line.
    arrEndorseText = Str.split(strPtext,maxLength) ;
    for (int i = 0; i < arrEndorseText.length; i++)
    {
      // Line numbers start at 1 and go up by one per piece. The closing sentence below takes the
      // next number, so the lines stay in reading order.
      intLineNo++;
      prpPtextSchema = new PrpPtextSchema();
      prpPtextSchema.setEndorseNo(dbPrpPhead.getEndorseNo());
      prpPtextSchema.setPolicyNo(dbPrpPhead.getPolicyNo());
      prpPtextSchema.setLineNo(intLineNo + "" );
      prpPtextSchema.setEndorseText(arrEndorseText[i]);
      blPrpPtext.setArr(prpPtextSchema);
    }
    strPtext = "   本保险单所载其他的条件不变，特此批注。";
    intLineNo++;
    prpPtextSchema = new PrpPtextSchema();
    prpPtextSchema.setEndorseNo(dbPrpPhead.getEndorseNo());
    prpPtextSchema.setPolicyNo(dbPrpPhead.getPolicyNo());
    prpPtextSchema.setLineNo(intLineNo + "" );
    prpPtextSchema.setEndorseText(strPtext);
    blPrpPtext.setArr(prpPtextSchema);
    //构建保全批改主信息
    com.sylarix.prpall.dbsvr.pg.DBPrpPmain dbPrpPmain = new com.sylarix.prpall.dbsvr.pg.DBPrpPmain();
    // Most fields below are copied straight from the policy. Only ChgAmount and ChgPremium are
    // forced to 0, because the refund is carried by the discount row and not by this record.
    dbPrpPmain.setEndorseNo(strEndorseNo);	//和保全主表的对应关系也是通过这个
    dbPrpPmain.setPolicyNo(dbPrpCmain.getPolicyNo());
    dbPrpPmain.setClassCode(dbPrpCmain.getClassCode());
    dbPrpPmain.setRiskCode(dbPrpCmain.getRiskCode());
    dbPrpPmain.setProposalNo(dbPrpCmain.getProposalNo());
    dbPrpPmain.setContractNo(dbPrpCmain.getContractNo());
    dbPrpPmain.setPolicySort(dbPrpCmain.getPolicySort());
    dbPrpPmain.setPolicyType(dbPrpCmain.getPolicyType());
    dbPrpPmain.setPrintNo(dbPrpCmain.getPrintNo());
    dbPrpPmain.setBusinessNature(dbPrpCmain.getBusinessNature());
    dbPrpPmain.setLanguage(dbPrpCmain.getLanguage());
    dbPrpPmain.setAppliCode(dbPrpCmain.getAppliCode());
    dbPrpPmain.setAppliName(dbPrpCmain.getAppliName());
    dbPrpPmain.setAppliAddress(dbPrpCmain.getAppliAddress());
    dbPrpPmain.setInsuredCode(dbPrpCmain.getInsuredCode());
    dbPrpPmain.setInsuredName(dbPrpCmain.getInsuredName());
    dbPrpPmain.setInsuredAddress(dbPrpCmain.getInsuredAddress());
    dbPrpPmain.setOperateDate(dbPrpCmain.getOperateDate());
    dbPrpPmain.setStartDate(dbPrpCmain.getStartDate());
    dbPrpPmain.setStartHour(dbPrpCmain.getStartHour());
    dbPrpPmain.setEndDate(dbPrpCmain.getEndDate());
    dbPrpPmain.setEndHour(dbPrpCmain.getEndHour());
    dbPrpPmain.setPureRate(dbPrpCmain.getPureRate());
    dbPrpPmain.setDisRate(dbPrpCmain.getDisRate());
    dbPrpPmain.setDiscount(dbPrpCmain.getDiscount());
    dbPrpPmain.setCurrency(dbPrpCmain.getCurrency());
    dbPrpPmain.setSumValue(dbPrpCmain.getSumValue());
    dbPrpPmain.setSumAmount(dbPrpCmain.getSumAmount());
    dbPrpPmain.setSumDiscount(dbPrpCmain.getSumDiscount());
    dbPrpPmain.setSumPremium(dbPrpCmain.getSumPremium());
    dbPrpPmain.setSumSubPrem(dbPrpCmain.getSumSubPrem());
    dbPrpPmain.setSumQuantity(dbPrpCmain.getSumQuantity());
    dbPrpPmain.setJudicalScope(dbPrpCmain.getJudicalScope());
    dbPrpPmain.setAutoTransRenewFlag(dbPrpCmain.getAutoTransRenewFlag());
    dbPrpPmain.setArgueSolution(dbPrpCmain.getArgueSolution());
    dbPrpPmain.setArbitBoardName(dbPrpCmain.getArbitBoardName());
    dbPrpPmain.setPayTimes(dbPrpCmain.getPayTimes());
    dbPrpPmain.setEndorseTimes(dbPrpCmain.getEndorseTimes());
    dbPrpPmain.setClaimTimes(dbPrpCmain.getClaimTimes());
    dbPrpPmain.setMakeCom(dbPrpCmain.getMakeCom());
    dbPrpPmain.setOperateSite(dbPrpCmain.getOperateSite());
    dbPrpPmain.setComCode(dbPrpCmain.getComCode());
    dbPrpPmain.setHandlerCode(dbPrpCmain.getHandlerCode());
    dbPrpPmain.setHandler1Code(dbPrpCmain.getHandler1Code());
    dbPrpPmain.setApproverCode(dbPrpCmain.getApproverCode());
    dbPrpPmain.setUnderWriteCode(dbPrpCmain.getUnderWriteCode());
    dbPrpPmain.setUnderWriteName(dbPrpCmain.getUnderWriteName());
    dbPrpPmain.setOperatorCode(dbPrpCmain.getOperatorCode());
    dbPrpPmain.setInputDate(dbPrpCmain.getInputDate());
    dbPrpPmain.setInputHour(dbPrpCmain.getInputHour());
    dbPrpPmain.setUnderWriteEndDate(dbPrpCmain.getUnderWriteEndDate());
    dbPrpPmain.setStatisticsYM(dbPrpCmain.getStatisticsYM());
    dbPrpPmain.setAgentCode(dbPrpCmain.getAgentCode());
    dbPrpPmain.setCoinsFlag(dbPrpCmain.getCoinsFlag());
    dbPrpPmain.setReinsFlag(dbPrpCmain.getReinsFlag());
    dbPrpPmain.setAllinsFlag(dbPrpCmain.getAllinsFlag());
    dbPrpPmain.setUnderWriteFlag(dbPrpCmain.getUnderWriteFlag());
    dbPrpPmain.setOthFlag(dbPrpCmain.getOthFlag());
    dbPrpPmain.setFlag(dbPrpCmain.getFlag());
    dbPrpPmain.setChgAmount("0");
    dbPrpPmain.setChgPremium("0"); //保费变化
    dbPrpPmain.setDisRate1(dbPrpCmain.getDisRate1());
    dbPrpPmain.setBusinessFlag(dbPrpCmain.getBusinessFlag());
    dbPrpPmain.setUpdaterCode(dbPrpCmain.getUpdaterCode());
    dbPrpPmain.setUpdateDate(dbPrpCmain.getUpdateDate());
    dbPrpPmain.setUpdateHour(dbPrpCmain.getUpdateHour());
    dbPrpPmain.setSignDate(dbPrpCmain.getSignDate());
    dbPrpPmain.setShareHolderFlag(dbPrpCmain.getShareHolderFlag());
    dbPrpPmain.setAgreementNo(dbPrpCmain.getAgreementNo());
    dbPrpPmain.setInquiryNo(dbPrpCmain.getInquiryNo());
    dbPrpPmain.setRemark(dbPrpCmain.getRemark());
    dbPrpPmain.setPayMode(dbPrpCmain.getPayMode());

    // Insert order is discount rows, head, main record, then text, all on the caller's pool.
    // Nothing here commits, so a failure at any step leaves the whole set for the caller to roll
    // back.
    this.save(dbpool);	//保存单折项
    dbPrpPhead.insert(dbpool); //保存保全主表
    dbPrpPmain.insert(dbpool); //保存保全批改项
    blPrpPtext.save(dbpool);	//保存批注
  }

  /**
   * 生成单折项,用于保全
   * @param dbpool 数据连接池
   * @param iEndorseNo 保全批单号
   * @throws UserException,Exception
   */
  public void createEdisPremium(DbPool dbpool,String iEndorseNo) throws UserException,Exception
  {
    DBPrpPmain dbPrpPmain = new DBPrpPmain();
    // The source endorsement's main record is loaded here and later reused as the new record, with
    // only the number and change fields replaced.
    dbPrpPmain.getInfo(dbpool,iEndorseNo);

    double dblDisPremiumRate = 0.00;  //  计算用折扣率
    double dblDisPremium = 0.00;  //  计算用折扣金额
    double dblLeftPremium = 0.00;  //  计算用剩余金额

    //按批单的信息重新计算保费
    dblDisPremiumRate = Double.parseDouble(Str.chgStrZero(dbPrpPmain.getDisRate1()));    //解析折扣率
    if (dblDisPremiumRate == 0)
    {
      return; //如果折扣率为零,则不生成单折项
    }

    // The change premium is summed across every currency group for this endorsement, and the
    // currency of the last row read is kept.
    String strSQL = "SELECT Currency,SUM(ChgPremium) AS ChgPremium FROM PrpPfee WHERE EndorseNo='" + escapeLiteral(iEndorseNo) + "' GROUP BY Currency";
    String strCurrency = "";
    double dblSumPremium = 0;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      strCurrency = rs.getString("Currency");
      dblSumPremium = dblSumPremium + rs.getDouble("ChgPremium");
    }
    rs.close();

    // Unlike the policy route there is no fallback, so an endorsement whose premium changes sum to
    // zero produces no records.
    if (dblSumPremium == 0)
    {
      return;
    }

    // The sign follows the premium change. For example, -200.00 at rate 10 gives -20.00 refunded
    // and -180.00 left.
    dblDisPremium = dblSumPremium * dblDisPremiumRate / 100;  //计算出的退保费
    dblDisPremium = Str.round(Str.round(dblDisPremium,8),2);     //退保费四舍五入

    dblLeftPremium = dblSumPremium - dblDisPremium;   //剩余的金额
    dblLeftPremium = Str.round(dblLeftPremium,2);      //剩余金额要四舍五入

    Bill bill = new Bill();
    String strEndorseNo = bill.getNo("prpphead",dbPrpPmain.getPolicyNo());	//取一个新的流水号
    ChgDate chgDate = new ChgDate();

    PrpPdisPremiumSchema prpPdisPremiumSchema = new PrpPdisPremiumSchema();
    prpPdisPremiumSchema.setClassCode(dbPrpPmain.getClassCode());
    prpPdisPremiumSchema.setRiskCode(dbPrpPmain.getRiskCode());
    prpPdisPremiumSchema.setEndorseNo(strEndorseNo);
    prpPdisPremiumSchema.setPolicyNo(dbPrpPmain.getPolicyNo());
    // CertiNo points back to the source endorsement, while PolicyNo comes from that endorsement's
    // main record.
    prpPdisPremiumSchema.setCertiNo(iEndorseNo);
    prpPdisPremiumSchema.setCertiType("E");
    prpPdisPremiumSchema.setDisRate(dblDisPremiumRate + "");
    prpPdisPremiumSchema.setCurrency(strCurrency);
    prpPdisPremiumSchema.setDisFee(dblDisPremium + "");
    prpPdisPremiumSchema.setGenerateDate(chgDate.getCurrentTime("yyyy-MM-dd"));
    prpPdisPremiumSchema.setGenerateTime(chgDate.getCurrentTime("HH:mm"));
    this.setArr(prpPdisPremiumSchema);


    //构建保全主表
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    // The new head starts as a copy of the source endorsement's head, and only the fields set
    // below change.
    dbPrpPhead.getInfo(dbpool,iEndorseNo);

    dbPrpPhead.setEndorseNo(strEndorseNo);      //生成批单号
    dbPrpPhead.setPrintNo("");

    // The count is read from the source head and raised by one, for example "3" becomes "4"; a
    // non-numeric value throws NumberFormatException.
    int  intTimes = Integer.parseInt(dbPrpPhead.getEndorseTimes());
    dbPrpPhead.setEndorseTimes(intTimes + 1 + "");
    dbPrpPhead.setEndorType("56");
    dbPrpPhead.setEndorDate(prpPdisPremiumSchema.getGenerateDate());
    dbPrpPhead.setInputDate(dbPrpPhead.getEndorDate());
    dbPrpPhead.setInputHour(chgDate.getCurrentTime("HH"));
    dbPrpPhead.setUnderWriteEndDate(dbPrpPhead.getInputDate());          //核保通过日期
    dbPrpPhead.setUnderWriteFlag("1");       //核保成功
    dbPrpPhead.setFlag("");                  //保全状态标志
    dbPrpPhead.setUpdaterCode("");
    dbPrpPhead.setUpdateDate("");
    dbPrpPhead.setUpdateHour("");

    //构建保全批注表
    String strPtext = "";
    int maxLength = 70;
    int intLineNo = 0;
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    PrpPtextSchema prpPtextSchema = null;

    Money money = new Money();
    // A positive change premium is worded as a reduction and any other value as an increase.
    // Math.abs keeps the printed amount positive, so -20.00 prints as 20.00.
    if (dblSumPremium > 0)
    {
      //批改保费大于0,则金额减少
      strPtext = "   兹因保险标的的风险发生了变化，根据被保险人申请，经双方协商，同意本保险单项下的保险费予以变更，金额减少："
        + prpPdisPremiumSchema.getCurrency() + money.toAccount(Math.abs(dblDisPremium) + "") + "元。";
    }
    else
    {
      strPtext = "   兹因保险标的的风险发生了变化，根据被保险人申请，经双方协商，同意本保险单项下的保险费予以变更，金额增加："
        + prpPdisPremiumSchema.getCurrency() + money.toAccount(Math.abs(dblDisPremium) + "") + "元。";
    }

    String arrEndorseText[] = new String[0];
    // The same 70-wide split and 1-based line numbering as the policy route are used, followed by
    // one closing line.
    arrEndorseText = Str.split(strPtext,maxLength) ;
    for (int i = 0; i < arrEndorseText.length; i++)
    {
      intLineNo++;
      prpPtextSchema = new PrpPtextSchema();
      prpPtextSchema.setEndorseNo(dbPrpPhead.getEndorseNo());
      prpPtextSchema.setPolicyNo(dbPrpPhead.getPolicyNo());
      prpPtextSchema.setLineNo(intLineNo + "" );
      prpPtextSchema.setEndorseText(arrEndorseText[i]);
      blPrpPtext.setArr(prpPtextSchema);
    }
    strPtext = "   本保险单项下其他条件不变。";
    intLineNo++;
    prpPtextSchema = new PrpPtextSchema();
    prpPtextSchema.setEndorseNo(dbPrpPhead.getEndorseNo());
    prpPtextSchema.setPolicyNo(dbPrpPhead.getPolicyNo());
    prpPtextSchema.setLineNo(intLineNo + "" );
    prpPtextSchema.setEndorseText(strPtext);
    blPrpPtext.setArr(prpPtextSchema);

    //构建保全批改主信息
    dbPrpPmain.setEndorseNo(strEndorseNo);	//和保全主表的对应关系也是通过这个
    dbPrpPmain.setChgAmount("0");
    dbPrpPmain.setChgPremium("0"); //保费变化

    // As in the policy route, every schema held in the list is inserted, not just the one added by
    // this call.
    this.save(dbpool);	//保存单折项
    dbPrpPhead.insert(dbpool); //保存保全主表
    dbPrpPmain.insert(dbpool); //保存保全批改项
    blPrpPtext.save(dbpool);	//保存批注
  }

  /**
   * Doubles each single quote so the value can sit inside a '...' SQL literal; for example, A'B
   * becomes A''B. A null input is returned as null.
   */
  private static String escapeLiteral(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      buffer.append(c);
      if (c == '\'') {
        buffer.append('\'');
      }
    }
    return buffer.toString();
  }

  public static void main(String[] args) {

  }

}
