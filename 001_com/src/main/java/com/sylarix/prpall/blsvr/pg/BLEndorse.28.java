package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.bl.facade.BLPRPCPCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPPCOMMISSIONFacade;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.reins.out.bl.action.custom.BLReendorAction;
import com.sylarix.reins.out.dto.domain.PrpPdangerUnitDto;
import com.sylarix.reins.out.resource.dtofactory.domain.DBPrpPdangerUnit;
import com.sylarix.sff.dbsvr.DBPrpJPayExch;
import com.sylarix.sff.dbsvr.DBPrpJPayExchSub;
import com.sylarix.sff.dbsvr.DBPrpJPosRecord;
import com.sylarix.sff.schema.PrpJPayExchSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.action.custom.BLReinsAction;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 批改业务逻辑处理类
 */
public class BLEndorse {

  /**
   * 取得日志对象.
   */
  private static final Log logger = LogFactory.getLog(BLEndorse.class);

  /**
   *批改 Pfee
   */
  private BLPrpPfee blPrpPfee = new BLPrpPfee();
  /**
   * 批改 Phead
   */
  private BLPrpPhead blPrpPhead = new BLPrpPhead();

  /**
	 * 批改 Pmain
	 */
  private BLPrpPmain blPrpPmain = new BLPrpPmain();

  /**
   *
   * 批改 Pplan
   */
  private BLPrpPplan blPrpPplan = new BLPrpPplan();
  /**
   * 批改 Cplan
   *
   */
  private BLPrpCplan blPrpCplan = new BLPrpCplan();

  /**
   *
   *差异处理
   */
  private BLPrpPunpaidFavour blPrpPunpaidFavour = new BLPrpPunpaidFavour();

 

  /**
   * 比较新旧两版保单的分保信息，生成批改分保明细数据
   * @param blPolicyOld 旧版保单
   * @param blPolicyNew 新版保单
   * @throws UserException 检查异常
   * @throws Exception 其他异常
   */
  private void generatePrpPreinsCeded(BLPolicy blPolicyOld,
                                      BLPolicy blPolicyNew) throws
      UserException, Exception {

    PrpCreinsCededSchema prpCreinsCededOldSchema = null,
        prpCreinsCededNewSchema = null;
    PrpPreinsCededSchema prpPreinsCededSchema = null;
    String strFlag = "";
    double dblChgAmountOld = 0.0, dblChgAmountNew = 0.0, dblChgAmount = 0.0;
    double dblChgPremiumOld = 0.0, dblChgPremiumNew = 0.0, dblChgPremium = 0.0;
    double dbChgCommission = 0.0,dbChgTax=0.0,dbChgBalance=0.0;
 
    int intCurr = 0;
    int i = 0;

    //新版的分保记录数不能少于旧版
    if (blPolicyNew.getBLPrpCreinsCeded().getSize() <
        blPolicyOld.getBLPrpCreinsCeded().getSize()) {
      logger.error(
          "generatePrpPreinsCeded(BLPolicy, BLPolicy) - BLEndorse.generatePrpPreinsCeded: new.size<old.size !!!", null);
      return;
    }

    for (i = 0; i < blPolicyNew.getBLPrpCreinsCeded().getSize(); i++) {

      prpCreinsCededNewSchema = blPolicyNew.getBLPrpCreinsCeded().getArr(i);

      //如果是生成的新计划,对比时  以当前bl为准  旧批单 已经应该没有这个计划
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("I")) {
        prpCreinsCededOldSchema = prpCreinsCededNewSchema;
      }
      else {
        //按保单号在旧版中查找对应的分保记录
        intCurr = blPolicyOld.getBLPrpCreinsCeded().search(
            prpCreinsCededNewSchema.getPolicyNo());
        if (intCurr < 0) {
          logger.error("generatePrpPreinsCeded(BLPolicy, BLPolicy) - BLEndorse.generatePrpPreinsCeded==========4244，search没有找到数据", null);
        }
        else {
          prpCreinsCededOldSchema = blPolicyOld.getBLPrpCreinsCeded().
              getArr(intCurr);
        }
      }

      //以下是将prpCreinsCededOldSchema的数据移入到PrpPreinsCeded的Schema里*********************
      prpPreinsCededSchema = new PrpPreinsCededSchema();
      prpPreinsCededSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPreinsCededSchema.setPolicyNo(prpCreinsCededOldSchema.getPolicyNo());
      prpPreinsCededSchema.setRiskCode(prpCreinsCededOldSchema.getRiskCode());
      prpPreinsCededSchema.setOutPolicyNo(prpCreinsCededOldSchema.
                                          getOutPolicyNo());
      prpPreinsCededSchema.setOriStartDate(prpCreinsCededOldSchema.
                                           getOriStartDate());
      prpPreinsCededSchema.setOriEndDate(prpCreinsCededOldSchema.getOriEndDate());
      prpPreinsCededSchema.setOutReinsCode(prpCreinsCededOldSchema.
                                           getOutReinsCode());
      prpPreinsCededSchema.setOutShareRate(prpCreinsCededOldSchema.
                                           getOutShareRate());
      prpPreinsCededSchema.setOriOutReinsCode(prpCreinsCededOldSchema.
                                              getOriOutReinsCode());
      prpPreinsCededSchema.setBrokerCode(prpCreinsCededOldSchema.getBrokerCode());
      prpPreinsCededSchema.setChiefReinsCode(prpCreinsCededOldSchema.
                                             getChiefReinsCode());
      prpPreinsCededSchema.setCreditFlag(prpCreinsCededOldSchema.getCreditFlag());
      prpPreinsCededSchema.setExchangeFlag(prpCreinsCededOldSchema.
                                           getExchangeFlag());
      prpPreinsCededSchema.setEXLFlag(prpCreinsCededOldSchema.getEXLFlag());
      prpPreinsCededSchema.setReinsMode(prpCreinsCededOldSchema.getReinsMode());
      prpPreinsCededSchema.setOfferedLine(prpCreinsCededOldSchema.
                                          getOfferedLine());
      prpPreinsCededSchema.setSignedLine(prpCreinsCededOldSchema.getSignedLine());
      prpPreinsCededSchema.setOriCurrency(prpCreinsCededOldSchema.
                                          getOriCurrency());
      prpPreinsCededSchema.setOriAmount(prpCreinsCededOldSchema.getOriAmount());
      prpPreinsCededSchema.setOriPremium(prpCreinsCededOldSchema.getOriPremium());
      prpPreinsCededSchema.setReinsLiabBase(prpCreinsCededOldSchema.
                                            getReinsLiabBase());
      prpPreinsCededSchema.setPMLRate(prpCreinsCededOldSchema.getPMLRate());
      prpPreinsCededSchema.setPMLAmount(prpCreinsCededOldSchema.getPMLAmount());
      prpPreinsCededSchema.setNetFlag(prpCreinsCededOldSchema.getNetFlag());
      prpPreinsCededSchema.setCommOfferedLine(prpCreinsCededOldSchema.
                                              getCommOfferedLine());
      prpPreinsCededSchema.setCommSignedLine(prpCreinsCededOldSchema.
                                             getCommSignedLine());
      prpPreinsCededSchema.setBrokerageRate(prpCreinsCededOldSchema.
                                            getBrokerageRate());
      prpPreinsCededSchema.setTaxRate(prpCreinsCededOldSchema.getTaxRate());
      prpPreinsCededSchema.setOthRate(prpCreinsCededOldSchema.getOthRate());
      prpPreinsCededSchema.setDrawingRate(prpCreinsCededOldSchema.
                                          getDrawingRate());
      prpPreinsCededSchema.setInterestRate(prpCreinsCededOldSchema.
                                           getInterestRate());
      prpPreinsCededSchema.setReturnCycle(prpCreinsCededOldSchema.
                                          getReturnCycle());
      prpPreinsCededSchema.setCoSumClaim(prpCreinsCededOldSchema.
                                         getCoSumClaim());
      prpPreinsCededSchema.setTransferFlag(prpCreinsCededOldSchema.
                                           getTransferFlag());
      prpPreinsCededSchema.setDICDesc(prpCreinsCededOldSchema.getDICDesc());
      prpPreinsCededSchema.setOutLinkerName(prpCreinsCededOldSchema.
                                            getOutLinkerName());
      prpPreinsCededSchema.setReinsCededType(prpCreinsCededOldSchema.getReinsCededType());

      prpPreinsCededSchema.setFlag(prpCreinsCededNewSchema.getFlag());
      prpPreinsCededSchema.setTax(prpCreinsCededOldSchema.getTax());
      prpPreinsCededSchema.setCommission(prpCreinsCededOldSchema.
                                         getCommission());
      prpPreinsCededSchema.setBalance(prpCreinsCededOldSchema.getBalance());
      
      
   
      
      //以下是赋值新旧发生差异的值
      //ChgOriamount
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("I")) {
        dblChgAmount = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededNewSchema.getOriAmount()));
      }
      else {
        dblChgAmountNew = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededNewSchema.getOriAmount()));
        dblChgAmountOld = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededOldSchema.getOriAmount()));
        dblChgAmount = dblChgAmountNew - dblChgAmountOld;
      }
      prpPreinsCededSchema.setChgOriAmount(String.valueOf(dblChgAmount));

      //ChgOriPremium
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("I")) {
        dblChgPremium = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededNewSchema.getOriPremium()));
      }
      else {
        dblChgPremiumNew = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededNewSchema.getOriPremium()));
        dblChgPremiumOld = Double.parseDouble(ChgData.chgStrZero(
            prpCreinsCededOldSchema.getOriPremium()));
        dblChgPremium = dblChgPremiumNew - dblChgPremiumOld;
      }
      prpPreinsCededSchema.setChgOriPremium(String.valueOf(dblChgPremium));
      
      
      
      //调整后的分保佣
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
    	          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("U")) {
      double dbChgCommissionNew = prpCreinsCededNewSchema.getCommission()  ;
      double dbChgCommissionOld = prpCreinsCededOldSchema.getCommission()  ;
      dbChgCommission = dbChgCommissionNew - dbChgCommissionOld ;
      }
      prpPreinsCededSchema.setChgCommission(dbChgCommission);
      
      //调整后的分保佣金税
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
	          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("U")) {
	      double dbChgTaxNew = prpCreinsCededNewSchema.getTax()  ;
	      double dbChgTaxOld = prpCreinsCededOldSchema.getTax()  ;
	      dbChgTax = dbChgTaxNew - dbChgTaxOld ;
      }
      prpPreinsCededSchema.setChgTax(dbChgTax);
      
      //调整分保 损益金额
      if (prpCreinsCededNewSchema.getFlag().length() > 0 &&
    	          prpCreinsCededNewSchema.getFlag().substring(0, 1).equals("U")) {
      double  chgbBlanceNew = prpCreinsCededNewSchema.getBalance()  ;
      double  chgBalanceOld = prpCreinsCededOldSchema.getBalance()  ;
      dbChgBalance  = chgbBlanceNew - chgBalanceOld ;
      }
      prpPreinsCededSchema.setChgBalance(dbChgBalance);
      
      this.getBLPrpPreinsCeded().setArr(prpPreinsCededSchema);
    }
  }

  /**
   * 功能：保存差异处理相关数据
   * @param pFlag 为"0"时同时保存批单头
   * @throws UserException 检查异常
   * @throws Exception 其他异常
   */
  public void unpaidFavourSave(String pFlag) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
    String  strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      if (pFlag.equals("0")) {
        blPrpPhead.save(dbpool);
      }
      blPrpPmain.save(dbpool);
      blPrpPfee.save(dbpool);
      blPrpPplan.save(dbpool);
      blPrpPunpaidFavour.save(dbpool);
      blPrpCplan.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

 

  /**
   * 功能：撤销差异处理相关数据
   * @param iEndorseNo String
   * @throws UserException 检查异常
   * @throws Exception 其他异常
   */
  public void unpaidFavourCancel(String iEndorseNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      blPrpPmain.cancel(dbpool, iEndorseNo);
      blPrpPfee.cancel(dbpool, iEndorseNo);
      blPrpPplan.cancel(dbpool, iEndorseNo);
      blPrpPunpaidFavour.cancel(dbpool, iEndorseNo);
      blPrpCplan.cancelForUndo(dbpool, iEndorseNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  
  
  public void cancellation(String strEndorseNo) throws Exception,
  UserException, Exception
{

DbPool dbpool = new DbPool();

dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
String certiType = "E";
try
{
  dbpool.beginTransaction();
  cancel( dbpool, strEndorseNo );
  //拼入SQL前转义单引号
  String sqlEndorseNo = strEndorseNo == null ? null : strEndorseNo.replace("'", "''");
  String strSql = "delete prpjplanfee where certiNo = '" + sqlEndorseNo + "'";
  dbpool.executeUpdate(strSql);
  BLPRPCPCOMMISSIONFacade blPrpCPcommissionFacade = new BLPRPCPCOMMISSIONFacade();
  BLPRPPCOMMISSIONFacade blPrpPcommissionFacade = new BLPRPPCOMMISSIONFacade();
 
  blPrpPcommissionFacade.deleteByConditions(" endorseNO= '" + sqlEndorseNo.trim() + "' ");
  BLPrpPhead blPrpPhead = new  BLPrpPhead();
  blPrpPhead.query(" endorseNO= '" + sqlEndorseNo.trim() + "'");
   if(blPrpPhead.getSize()>0){
     blPrpCPcommissionFacade.deleteByConditions(" policyNO= '" + escapeSqlLiteral(blPrpPhead.getArr(0).getPolicyNo()) + "'");
  }
  String strExchangeNo = "";
  DBPrpJPayExchSub dbPrpJPayExchSub = new DBPrpJPayExchSub();
  DBPrpJPayExch dbPrpJPayExch = new DBPrpJPayExch();
  DBPrpJPosRecord dbPrpJPosRecord = new DBPrpJPosRecord();
  List dbPrpJPayExchSubList = dbPrpJPayExchSub.findByConditions(
      "select * from PrpJPayExchSub where certitype='"
      + certiType + "' AND" + " certino='" +
      sqlEndorseNo + "'");

  //如果此批单号的批交单在prpJPayExchSub已经存在，则删掉已存在的
  if (dbPrpJPayExchSubList.size() > 0) {
    PrpJPayExchSubSchema prpJPayExchSubSchema = (PrpJPayExchSubSchema)
        dbPrpJPayExchSubList.get(0);
    strExchangeNo = prpJPayExchSubSchema.getExchangeNo();
    dbPrpJPayExch.getInfo(dbpool, strExchangeNo);
    String strPosRecordNo = dbPrpJPayExch.getPosRecordNo();

    String sqlExchangeNo = escapeSqlLiteral(strExchangeNo);
    dbPrpJPayExchSub.deleteAll(dbpool,
        "exchangeno = '" + sqlExchangeNo + "'");
    dbPrpJPayExch.deleteAll(dbpool,
        "exchangeno = '" + sqlExchangeNo + "' and paystatus<>'1'");
    dbPrpJPosRecord.delete(dbpool, strPosRecordNo);
  }
  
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
  
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public void becomeEffective(String endorseNo, String payDate) throws Exception{
	  this.becomeEffective(endorseNo, payDate, false);
  }
  /**
   * 批单见费生效：更新批单核保状态与缴费日期，保存保单并处理分保
   * @param endorseNo 批单号
   * @param payDate 缴费日期
   * @param usePlat 是否使用平台
   */
  public void becomeEffective(String endorseNo, String payDate, boolean usePlat) throws Exception {
  	BLPrpFeedBackAction blPrpFeedBackAction=new BLPrpFeedBackAction();
  	
  	DBManager dbManager=new DBManager();
  	
  	DbPool dbpool=new DbPool();
  	
  	String strUnderWriteCode = "";
    String strBusinessSource = "";
    String strRiskCode = "";
    String strComCode = "";
    String strPolicyNo = "";
    String strApproveStatus = "";
    String strEndorseNo = "";
    char chCertiType='E';
    String strClassCode = "";
  	try{
  		dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE")); 
        dbManager.beginTransaction();  
        
        dbpool.setDBManager(dbManager);
        
        blPrpPhead.getData(dbpool, endorseNo);
        blPrpPmain.getData(dbpool, endorseNo);
        
        PrpPheadSchema prpPheadSchema=blPrpPhead.getArr(0);
        strRiskCode = prpPheadSchema.getRiskCode();
        strComCode=prpPheadSchema.getComCode();
        
        strPolicyNo=prpPheadSchema.getPolicyNo();
        strEndorseNo=prpPheadSchema.getEndorseNo();
        strClassCode=prpPheadSchema.getClassCode();
		if(!"4".equals(this.getBLPrpPhead().getArr(0).getUnderWriteFlag())){
			throw new Exception("见费出单的保单已生效,不能重复操作!");
        }
		prpPheadSchema.setUnderWriteFlag("1");
		prpPheadSchema.setPayDate(payDate);
		prpPheadSchema.setUnderWriteEndDate(new DateTime(new java.util.Date(), 13)+"");
		prpPheadSchema.setUnderwritestartdate(new DateTime(new java.util.Date(), 13)+"");
		blPrpPhead.update(dbpool);
		
		blPrpPmain.getArr(0).setPayDate(payDate);
		blPrpPmain.update(dbpool);
		
        BLCPolicy blCPolicy=new BLCPolicy();
        blCPolicy.getData(dbpool, strPolicyNo);
        
        BLPolicy blPolicy=new BLPolicy();
        blPolicy.evaluateFromCPToC(blCPolicy);
        
        //保存
        blPolicy.saveForEndor(dbpool);
        
        //分保信息
        java.util.Collection prpPdangerUnitList=new ArrayList();
        PrpPdangerUnitDto prpPdangerUnitDto = new PrpPdangerUnitDto();
        DBPrpPdangerUnit dbPrpPdangerUnit = new DBPrpPdangerUnit(dbManager);
        
        BLReendorAction blReendorAction=new BLReendorAction();
        
        prpPdangerUnitList = dbPrpPdangerUnit.findByConditions(" endorseNo = '"+ escapeSqlLiteral(strEndorseNo)+ "' order by dangerNo");
        
        boolean ifOffLineCal = new BLReinsAction().ifOfflineCalRisk(strRiskCode, strComCode, dbManager);
        boolean ifTreatyValid = new BLReinsAction().ifTreatyValid(blPolicy.getBLPrpCmain().
                getArr(0).getStartDate().substring(0, 4), dbManager);
        //需线下精算或保单年度无有效条约时，将危险单位的分保标志置为2
        if(ifOffLineCal|| !ifTreatyValid){
	        Iterator itDanger = prpPdangerUnitList.iterator();
			while (itDanger.hasNext()) {
				prpPdangerUnitDto = (PrpPdangerUnitDto) itDanger.next();
				prpPdangerUnitDto.setReinsureFlag("2");
				new DBPrpPdangerUnit(dbManager).update(prpPdangerUnitDto);
			}
        }
        
        int dangerNo=0;
        String policyNo="";
        Iterator pDangerUnitIter=prpPdangerUnitList.iterator();
        while(pDangerUnitIter.hasNext()){
        	prpPdangerUnitDto=(PrpPdangerUnitDto)pDangerUnitIter.next();
        	dangerNo=prpPdangerUnitDto.getDangerNo();
        	policyNo=prpPdangerUnitDto.getPolicyNo();
        	
        	//含健康险种或需线下精算时，不做分保重算
    		if(!new BLReinsAction().includeHealthKindCode(strEndorseNo,"E",dbManager) && !ifOffLineCal){
                new BLReinsAction().simulateRepolicyByDangerNo(strEndorseNo,strClassCode,"E",dangerNo,dbManager);
            //保单年度无有效条约时，不生成分保批单
                if(!ifTreatyValid){        
                    continue;
                }
                
                String reendorNo=blReendorAction.genReendor(strEndorseNo,dangerNo,policyNo,strComCode,strUnderWriteCode,dbManager);
                blReendorAction.approve(reendorNo,strUnderWriteCode,dbManager);
        	}
		}
        dbManager.commitTransaction();
       
  		dbManager.close();
  		return;
  	}catch(Exception e){
  		dbManager.rollbackTransaction();
  		e.printStackTrace();
  		throw e;
  	}finally{
  		dbManager.close();
  	}
  }

}
