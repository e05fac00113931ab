package com.sylarix.prpall.blsvr.pg;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.jkx.blsvr.BLMedicalEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.utility.string.Date;
import com.sylarix.daaplatform.client.CIJQInsureClient;
import com.sylarix.daaplatform.client.CISYInsureClient;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.vat.service.VatCommonService;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.utiall.blsvr.BLEndorCheck;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.UtiPower;
import com.sylarix.jkx.blsvr.BLMedicalEndorHead;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdEndorHead;
import com.sylarix.nyx.blsvr.BLHouseEndorHead;
import com.sylarix.nyx.blsvr.BLInsuremainEndorHead;
import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.dbsvr.DBHerdEndorHead;
import com.sylarix.nyx.dbsvr.DBPlantingEndorHead;
import com.sylarix.nyx.schema.HerdEndorHeadSchema;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.nyx.schema.PlantingEndorHeadSchema;
import java.util.Vector;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.dbsvr.DBMedicalEndorHead;
import com.sylarix.jkx.schema.MedicalEndorHeadSchema;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.nyx.dbsvr.DBHouseEndorHead;
import com.sylarix.nyx.dbsvr.DBNyxEndorHead;
import com.sylarix.nyx.schema.HouseendorheadSchema;
import com.sylarix.nyx.schema.NyxEndorHeadSchema;
import com.sylarix.temblor.dbsvr.misc.DBTemblorEndorHead;
import com.sylarix.temblor.schema.TemblorEndorHeadSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.pubfun.PremiumCalCar;
import com.sylarix.prpall.pubfun.PremiumCalCarCI;
import com.sylarix.prpall.pubfun.PremiumCalCarNew;
import com.sylarix.prpall.pubfun.PremiumCalCarSZ;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.utility.string.ChgData;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.utility.string.Str;
import java.math.BigDecimal;
import java.util.Hashtable;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.temblor.schema.TemblorEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.jkx.schema.MedicalEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HouseendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import java.util.HashMap;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import java.util.ArrayList;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpDRiskFactor;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpDRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.bl.facade.BLPRPCPCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPPCOMMISSIONFacade;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.reins.out.bl.action.custom.BLReendorAction;
import com.sylarix.reins.out.dto.domain.PrpPdangerUnitDto;
import com.sylarix.reins.out.resource.dtofactory.domain.DBPrpPdangerUnit;
import com.sylarix.sff.dbsvr.DBPrpJPayExch;
import com.sylarix.sff.dbsvr.DBPrpJPayExchSub;
import com.sylarix.sff.dbsvr.DBPrpJPosRecord;
import com.sylarix.sff.schema.PrpJPayExchSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.action.custom.BLReinsAction;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLAdjustPerformRate;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.reins.blsvr.BLPrpReinsVerify;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.undwrt.bl.facade.BLSWfPathFacade;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.undwrt.bl.facade.BLUwGradeFacade;
import com.sylarix.undwrt.bl.facade.BLUwGroupFacade;
import com.sylarix.undwrt.bl.facade.BLWfLogFacade;
import com.sylarix.undwrt.dto.domain.SWfPathDto;
import com.sylarix.undwrt.dto.domain.UwGradeDto;
import com.sylarix.undwrt.dto.domain.UwGroupDto;
import com.sylarix.undwrt.dto.domain.UwNotionDto;
import com.sylarix.undwrt.dto.domain.WfLogDto;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog;
import com.sylarix.undwrt.ui.control.action.UIWflogQueryAction;
import com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand;
import com.sylarix.undwrt.ui.model.UwNotionSaveTaskCommand;
import java.util.Collection;

public class BLEndorse {
	private BLPrpPaddress blPrpPaddress =new BLPrpPaddress();//地址表
	private BLPrpPcarDriver blPrpPcarDriver =new BLPrpPcarDriver();//机动车驾驶人表
	private BLPrpPcarDevice blPrpPcarDevice =new BLPrpPcarDevice();//机动车设备
	private BLPrpPcoins blPrpPcoins =new BLPrpPcoins();//共保共进属性表
	private BLPrpPcoinsDetail blPrpPcoinsDetail =new BLPrpPcoinsDetail();//共保共进保额、费率
	private BLPrpPengage blPrpPengage =new BLPrpPengage();//特别约定

  /**
   *批改 Pfee
   */
  private BLPrpPfee blPrpPfee = new BLPrpPfee();
  /**
   * 批改 Phead
   */
  private BLPrpPhead blPrpPhead = new BLPrpPhead();
	private BLPrpPinsured blPrpPinsured =new BLPrpPinsured();//被保人信息表
	private BLPrpPinsuredArtif blPrpPinsuredArtif =new BLPrpPinsuredArtif();//被保人机构信息表
	private BLPrpPinsuredNature blPrpPinsuredNature =new BLPrpPinsuredNature();//被保人属性信息表
	private BLPrpPitemAgri blPrpPitemAgri =new BLPrpPitemAgri();//农业险种标的信息表
	private BLPrpPitemCar blPrpPitemCar =new BLPrpPitemCar();//车辆标的信息
	private BLPrpPitemCarExt blPrpPitemCarExt =new BLPrpPitemCarExt();//车辆扩展标的表
  //车船税信息
  private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
	private BLPrpPitemCargo blPrpPitemCargo =new BLPrpPitemCargo();//货物标的信息表
	private BLPrpPitemDevice blPrpPitemDevice =new BLPrpPitemDevice();//工程机械标的信息表
	private BLPrpPitemHouse blPrpPitemHouse =new BLPrpPitemHouse();//家财标的信息表
	private BLPrpPitemProp blPrpPitemProp =new BLPrpPitemProp();//企业财产标的信息表
	private BLPrpPitemShip blPrpPitemShip =new BLPrpPitemShip();//船舶标的信息表
    /**
     * 险种信息
     */
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
	private BLPrpPlimit blPrpPlimit =new BLPrpPlimit();//限额信息表

  /**
	 * 批改 Pmain
	 */
  private BLPrpPmain blPrpPmain = new BLPrpPmain();
	private BLPrpPmainAgri blPrpPmainAgri =new BLPrpPmainAgri();//农业险合同表
	private BLPrpPmainCargo blPrpPmainCargo =new BLPrpPmainCargo();//货物运输保单表
	private BLPrpPmainConstruct blPrpPmainConstruct =new BLPrpPmainConstruct();//工程机械保单表
	private BLPrpPmainCredit blPrpPmainCredit =new BLPrpPmainCredit();//信用保险保单表
	private BLPrpPmainInvest blPrpPmainInvest =new BLPrpPmainInvest();//投资型保单表
	private BLPrpPmainLiab blPrpPmainLiab =new BLPrpPmainLiab();//责任保险保单表
	private BLPrpPmainCoeff blPrpPmainCoeff =new BLPrpPmainCoeff();//企业综合财产险系数表
	private BLPrpPprofit blPrpPprofit =new BLPrpPprofit();//营业中断利润基础表
	private BLPrpPprofitDetail blPrpPprofitDetail =new BLPrpPprofitDetail();//营业中断利润明细表
	private BLPrpPtext blPrpPtext =new BLPrpPtext();//特约表
  private BLPrpPundo blPrpPundo = new BLPrpPundo();
  /**
   * 批改 Cplan
   *
   */
  private BLPrpCplan blPrpCplan = new BLPrpCplan();
  private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid();
  //再保险交换信息、汇率信息
  private BLPrpPexchange blPrpPexchange = new BLPrpPexchange();
  //责任保险信息
  private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
  //打印中汇率相关信息表。
  private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange();
	private BLPrpPriskProfit blPrpPriskProfit =new BLPrpPriskProfit();//批改风险赔款基数表
	private BLPrpPdangerItem blPrpPdangerItem =new BLPrpPdangerItem();//批改危险单位细目表
	private BLPrpPdangerPlan blPrpPdangerPlan =new BLPrpPdangerPlan();//批改危险单位险别明细表
	private BLPrpPdangerTot blPrpPdangerTot =new BLPrpPdangerTot();//批改危险单位主表
	private BLPrpPdangerUnit blPrpPdangerUnit =new BLPrpPdangerUnit();//批改危险单位明细表
	private BLPrpPreinsTrial blPrpPreinsTrial =new BLPrpPreinsTrial();//批改分保试分表
  private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
	private BLPrpPreinsCeded blPrpPreinsCeded =new BLPrpPreinsCeded();//批改标的分保明细表
  //commission信息
  private BLPrpCommission blPrpCommission = new BLPrpCommission();
  //middlecost信息
  private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
  //commissiondetail信息
  private BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();
  //middlecostDetail信息
  private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();
  private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();
  private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
  private BLPrpPfeild blPrpPfeild = new BLPrpPfeild();

  public BLPrpPmainCoeff getBLPrpPmainCoeff(){
  	return blPrpPmainCoeff;
  }
  public BLPrpPprofit getBLPrpPprofit(){
  	return blPrpPprofit;
  }
  public BLPrpPprofitDetail getBLPrpPprofitDetail(){
  	return blPrpPprofitDetail;
  }
  public BLPrpPtext getBLPrpPtext(){
  	return blPrpPtext;
  }
  public BLPrpPundo getBLPrpPundo(){
  	return blPrpPundo;
  }
  public BLPrpPcarshipTax getBLPrpPcarshipTax(){
    return blPrpPcarshipTax;
  }
  public BLPrpExtraBEndorValid getBLPrpExtraBEndorValid(){
    return blPrpExtraBEndorValid;
  }

  public BLPrpPexchange getBLPrpPexchange(){
  	return blPrpPexchange;
  }
  public BLPrpPmainCasualty getBLPrpPmainCasualty(){
  	return blPrpPmainCasualty;
  }
  public BLPrpPprintExchange getBLPrpPprintExchange(){
  	return blPrpPprintExchange;
  }
  public BLPrpPriskProfit getBLPrpPriskProfit(){
  	return blPrpPriskProfit;
  }
  public BLPrpPexpense getBLPrpPexpense(){
  	return blPrpPexpense;
  }
  public BLPrpPreinsCeded getBLPrpPreinsCeded(){
  	return blPrpPreinsCeded;
  }
  public BLPrpCommission getBLPrpCommission(){
  	return blPrpCommission;
  }
  public BLPrpMiddleCost getBLPrpMiddleCost(){
  	return blPrpMiddleCost;
  }
  public BLPrpCommissionDetail getBLPrpCommissionDetail(){
  	return blPrpCommissionDetail;
  }
  public BLPrpMiddleCostDetail getBLPrpMiddleCostDetail(){
  	return blPrpMiddleCostDetail;
  }
  public BLPrpPbatch getBLPrpPbatch(){
  	return blPrpPbatch;
  }
  public BLPrpPsubsidy getBLPrpPsubsidy(){
  	return blPrpPsubsidy;
  }
  public BLPrpPfeild getBLPrpPfeild(){
  	return blPrpPfeild;
  }
  public BLPrpCplan getBLPrpCplan(){
  	return blPrpCplan;
  }
  public void setBLPrpPdangerItem(BLPrpPdangerItem iBLPrpPdangerItem){
  	blPrpPdangerItem = iBLPrpPdangerItem;
  }
  public void setBLPrpPdangerPlan(BLPrpPdangerPlan iBLPrpPdangerPlan){
  	blPrpPdangerPlan = iBLPrpPdangerPlan;
  }
  public void setBLPrpPdangerTot(BLPrpPdangerTot iBLPrpPdangerTot){
  	blPrpPdangerTot = iBLPrpPdangerTot;
  }
  public void setBLPrpPdangerUnit(BLPrpPdangerUnit iBLPrpPdangerUnit){
  	blPrpPdangerUnit = iBLPrpPdangerUnit;
  }
  public void setBLPrpPreinsTrial(BLPrpPreinsTrial iBLPrpPreinsTrial){
  	blPrpPreinsTrial = iBLPrpPreinsTrial;
  }

  public void setBLPrpPcarshipTax(BLPrpPcarshipTax iBLPrpPcarshipTax){
    blPrpPcarshipTax = iBLPrpPcarshipTax;
  }

  public void setBLPrpPaddress(BLPrpPaddress iBLPrpPaddress) {
    blPrpPaddress = iBLPrpPaddress;
  }

  public void setBLPrpPcarDriver(BLPrpPcarDriver iBLPrpPcarDriver) {
    blPrpPcarDriver = iBLPrpPcarDriver;
  }

  public void setBLPrpPcarDevice(BLPrpPcarDevice iBLPrpPcarDevice){
    blPrpPcarDevice = iBLPrpPcarDevice;
  }

  public void setBLPrpPcoins(BLPrpPcoins iBLPrpPcoins) {
    blPrpPcoins = iBLPrpPcoins;
  }

  public void setBLPrpPcoinsDetail(BLPrpPcoinsDetail iBLPrpPcoinsDetail){
    blPrpPcoinsDetail = iBLPrpPcoinsDetail;
  }

  public void setBLPrpPengage(BLPrpPengage iBLPrpPengage){
    blPrpPengage = iBLPrpPengage;
  }

  public void setBLPrpPfee(BLPrpPfee iBLPrpPfee){
    blPrpPfee = iBLPrpPfee;
  }

  public void setBLPrpPhead(BLPrpPhead iBLPrpPhead){
    blPrpPhead = iBLPrpPhead;
  }

  public void setBLPrpPinsured(BLPrpPinsured iBLPrpPinsured){
    blPrpPinsured = iBLPrpPinsured;
  }

  public void setBLPrpPinsuredArtif(BLPrpPinsuredArtif iBLPrpPinsuredArtif){
  	blPrpPinsuredArtif = iBLPrpPinsuredArtif;
  }

  public void setBLPrpPinsuredNature(BLPrpPinsuredNature iBLPrpPinsuredNature){
  	blPrpPinsuredNature = iBLPrpPinsuredNature;
  }
  public void setBLPrpPitemAgri(BLPrpPitemAgri iBLPrpPitemAgri){
    blPrpPitemAgri = iBLPrpPitemAgri;
  }

  public void setBLPrpPitemCar(BLPrpPitemCar iBLPrpPitemCar){
    blPrpPitemCar = iBLPrpPitemCar;
  }

  public void setBLPrpPitemCarExt(BLPrpPitemCarExt iBLPrpPitemCarExt) {
    blPrpPitemCarExt = iBLPrpPitemCarExt;
  }


  public void setBLPrpPitemCargo(BLPrpPitemCargo iBLPrpPitemCargo) {
    blPrpPitemCargo = iBLPrpPitemCargo;
  }

  public void setBLPrpPitemDevice(BLPrpPitemDevice iBLPrpPitemDevice){
    blPrpPitemDevice = iBLPrpPitemDevice;
  }

  public void setBLPrpPitemHouse(BLPrpPitemHouse iBLPrpPitemHouse){
    blPrpPitemHouse = iBLPrpPitemHouse;
  }

  public void setBLPrpPitemProp(BLPrpPitemProp iBLPrpPitemProp){
    blPrpPitemProp = iBLPrpPitemProp;
  }

  public void setBLPrpPitemShip(BLPrpPitemShip iBLPrpPitemShip) {
    blPrpPitemShip = iBLPrpPitemShip;
  }

  public void setBLPrpPitemKind(BLPrpPitemKind iBLPrpPitemKind) {
    blPrpPitemKind = iBLPrpPitemKind;
  }

  public void setBLPrpPlimit(BLPrpPlimit iBLPrpPlimit) {
    blPrpPlimit = iBLPrpPlimit;
  }

  public void setBLPrpPmain(BLPrpPmain iBLPrpPmain) {
    blPrpPmain = iBLPrpPmain;
  }

  public void setBLPrpPmainAgri(BLPrpPmainAgri iBLPrpPmainAgri) {
    blPrpPmainAgri = iBLPrpPmainAgri;
  }

  public void setBLPrpPmainCargo(BLPrpPmainCargo iBLPrpPmainCargo) {
    blPrpPmainCargo = iBLPrpPmainCargo;
  }

  public void setBLPrpPmainConstruct(BLPrpPmainConstruct iBLPrpPmainConstruct) {
    blPrpPmainConstruct = iBLPrpPmainConstruct;
  }

  public void setBLPrpPmainCredit(BLPrpPmainCredit iBLPrpPmainCredit){
    blPrpPmainCredit = iBLPrpPmainCredit;
  }

  public void setBLPrpPmainInvest(BLPrpPmainInvest iBLPrpPmainInvest){
    blPrpPmainInvest = iBLPrpPmainInvest;
  }

  public void setBLPrpPmainLiab(BLPrpPmainLiab iBLPrpPmainLiab){
    blPrpPmainLiab = iBLPrpPmainLiab;
  }

  
  public void setBLPrpPmainLoan(BLPrpPmainLoan iBLPrpPmainLoan){
	  blPrpPmainLoan = iBLPrpPmainLoan;
  }
  
  public void setBLPrpPmainProp(BLPrpPmainProp iBLPrpPmainProp) {
    blPrpPmainProp = iBLPrpPmainProp;
  }

  public void setBLPrpPname(BLPrpPname iBLPrpPname) {
    blPrpPname = iBLPrpPname;
  }

  public void setBLPrpPplan(BLPrpPplan iBLPrpPplan){
    blPrpPplan = iBLPrpPplan;
  }

 
  public void setBLPrpPshipDriver(BLPrpPshipDriver iBLPrpPshipDriver){
    blPrpPshipDriver = iBLPrpPshipDriver;
  }

  public void setBLPrpPmainCoeff(BLPrpPmainCoeff iBLPrpPmainCoeff){
    this.blPrpPmainCoeff = iBLPrpPmainCoeff;
  }

  public void setBLPrpPprofit(BLPrpPprofit iBLPrpPprofit){
    this.blPrpPprofit = iBLPrpPprofit;
  }

  public void setBLPrpPprofitDetail(BLPrpPprofitDetail iBLPrpPprofitDetail){
    this.blPrpPprofitDetail = iBLPrpPprofitDetail;
  }

  public void setBLPrpPtext(BLPrpPtext iBLPrpPtext){
	  this.blPrpPtext = iBLPrpPtext;
  }

  public void setBLPrpPundo(BLPrpPundo iBLPrpPundo){
	  this.blPrpPundo = iBLPrpPundo;
  }
  public void setBLPrpExtraBEndorValid(BLPrpExtraBEndorValid iBLPrpExtraBEndorValid) {
	  this.blPrpExtraBEndorValid = iBLPrpExtraBEndorValid;
  }
  public void setBLPrpPexchange(BLPrpPexchange iBLPrpPexchange){
	  this.blPrpPexchange = iBLPrpPexchange;
  }
  public void setBLPrpPmainCasualty(BLPrpPmainCasualty iBLPrpPmainCasualty){
	  this.blPrpPmainCasualty = iBLPrpPmainCasualty;
  }

  public void setBLPrpPprintExchange(BLPrpPprintExchange iBLPrpPprintExchange){
	  this.blPrpPprintExchange = iBLPrpPprintExchange;
  }
  public void setBLPrpPriskProfit(BLPrpPriskProfit iBLPrpPriskProfit){
	  this.blPrpPriskProfit = iBLPrpPriskProfit;
  }
  public void setBLPrpPexpense(BLPrpPexpense iBLPrpPexpense){
	  this.blPrpPexpense = iBLPrpPexpense;
  }
  public void setBLPrpPreinsCeded(BLPrpPreinsCeded iBLPrpPreinsCeded){
	  this.blPrpPreinsCeded = iBLPrpPreinsCeded;
  }
  public void setBLPrpCommission(BLPrpCommission iBLPrpCommission){
	  this.blPrpCommission = iBLPrpCommission;
  }
  public void setBLPrpCommissionDetail(BLPrpCommissionDetail iBLPrpCommissionDetail){
	  this.blPrpCommissionDetail = iBLPrpCommissionDetail;
  }
  public void setBLPrpMiddleCostDetail(BLPrpMiddleCostDetail iBLPrpMiddleCostDetail){
	  this.blPrpMiddleCostDetail = iBLPrpMiddleCostDetail;
  }
  public void setBLPrpMiddleCost(BLPrpMiddleCost iBLPrpMiddleCost){
	  this.blPrpMiddleCost = iBLPrpMiddleCost;
  }
  public void setBLPrpPbatch(BLPrpPbatch iBLPrpPbatch){
	  this.blPrpPbatch = iBLPrpPbatch;
  }
  public void setBLPrpPsubsidy(BLPrpPsubsidy iBLPrpPsubsidy){
	  this.blPrpPsubsidy = iBLPrpPsubsidy;
  }
  public void setBLPrpPfeild(BLPrpPfeild iBLPrpPfeild){
	  this.blPrpPfeild = iBLPrpPfeild;
  }
  public void setBLPrpCplan(BLPrpCplan iBLPrpCplan){
	  this.blPrpCplan = iBLPrpCplan;
  }
  
  
	/**
	 * @return the blCICaseDemand
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}
	

	/**
	 * @param blCICaseDemand the blCICaseDemand to set
	 */
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}
	

	/**
	 * @return the blCIEndorValid
	 */
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	

	/**
	 * @param blCIEndorValid the blCIEndorValid to set
	 */
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}
	

	/**
	 * @return the bLPrpDciCommission
	 */
	public BLPrpDciCommission getBLPrpDciCommission() {
		return bLPrpDciCommission;
	}
	

	/**
	 * @param prpDciCommission the bLPrpDciCommission to set
	 */
	public void setBLPrpDciCommission(BLPrpDciCommission prpDciCommission) {
		bLPrpDciCommission = prpDciCommission;
	}
	

	/**
	 * @return the blCIInsureDemand
	 */
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}
	

	/**
	 * @param blCIInsureDemand the blCIInsureDemand to set
	 */
	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}
	

	/**
	 * @return the blCIInsureDemandLoss
	 */
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}
	

	/**
	 * @param blCIInsureDemandLoss the blCIInsureDemandLoss to set
	 */
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	

	/**
	 * @return the blCIInsureDemandPay
	 */
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}
	

	/**
	 * @param blCIInsureDemandPay the blCIInsureDemandPay to set
	 */
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
	
	/**
	 * @return the blCIInsureValid
	 */
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}
	

	/**
	 * @param blCIInsureValid the blCIInsureValid to set
	 */
	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	/**
	 * @return the blPrpPitemKindAgri
	 */
	public BLPrpPitemKindAgri getBlPrpPitemKindAgri() {
		return blPrpPitemKindAgri;
	}
	
	/**
	 * @param blPrpPitemKindAgri the blPrpPitemKindAgri to set
	 */
	public void setBlPrpPitemKindAgri(BLPrpPitemKindAgri blPrpPitemKindAgri) {
		this.blPrpPitemKindAgri = blPrpPitemKindAgri;
	}
	
	public BLPrpPunpaidFavour getBLPrpPunpaidFavour() {
		return blPrpPunpaidFavour;
	}
	public void setBLPrpPunpaidFavour(BLPrpPunpaidFavour blPrpPunpaidFavour) {
		this.blPrpPunpaidFavour = blPrpPunpaidFavour;
	}

	/**
	 * @return the blPrpPRiskFactor
	 */
	public BLPrpPRiskFactor getBLPrpPRiskFactor() {
		return blPrpPRiskFactor;
	}
	/**
	 * @param blPrpPRiskFactor the blPrpPRiskFactor to set
	 */
	public void setBLPrpPRiskFactor(BLPrpPRiskFactor blPrpPRiskFactor) {
		this.blPrpPRiskFactor = blPrpPRiskFactor;
	}

	/**
	 * @return the blPrpPmedCompenStandard
	 */
	public BLPrpPmedCompenStandard getBLPrpPmedCompenStandard() {
		return blPrpPmedCompenStandard;
	}
	
	/**
	 * @param blPrpPmedCompenStandard the blPrpPmedCompenStandard to set
	 */
	public void setBLPrpPmedCompenStandard(
			BLPrpPmedCompenStandard blPrpPmedCompenStandard) {
		this.blPrpPmedCompenStandard = blPrpPmedCompenStandard;
	}

	/**
   * 主要用于UI层根据EndorseNo取得所有相关批单数据
   * <br>算法：连接池不在get数据里拿
   * @param iEndorseNo
   * @throws UserException
   * @throws Exception
   */
  public void getData(String iEndorseNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData( dbpool, iEndorseNo);
    } catch (Exception e) {
      dbpool.close();
      return;
    } finally {
      dbpool.close();
    }
  }
  
  public void getPrpItemKindData(String iEndorseNo)
	throws UserException, Exception {
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
try {
  this.getPrpItemKindData(dbpool, iEndorseNo);
} catch (Exception e) {
  dbpool.close();
  return;
} finally {
  dbpool.close();
}
  }
  
   /**
   * 主要用于UI层根据EndorseNo取得所有相关批单数据
   * <br>算法：连接池不在get数据里拿
   * @param iEndorseNo
   * @throws UserException
   * @throws Exception
   */
  public void getInsureListData(String iEndorseNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      getInsureListData(dbpool, iEndorseNo);
    } catch (Exception e) {
      dbpool.close();
      return;
    } finally {
      dbpool.close();
    }
  }

  public void getInsureListData(String conditions,int strPageNum,int pageCount) throws UserException, Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open("NXDADataSource");
  	try {
  		getInsureListData(dbpool, conditions,strPageNum,20);
  	} catch (Exception e) {
  		dbpool.close();
  		return;
  	} finally {
  		dbpool.close();
  	}
  }
  /**
   * 主要用于业务侧所要批单列表
   * @param dbpool
   * @param conditions
   * @param strPageNum
   * @param pageCount
   * @throws UserException
   * @throws Exception
   */
  public void getInsureListData(DbPool dbpool, String conditions,int strPageNum,int pageCount) throws UserException, Exception {
  	blHerdEndorChgDetail.query(dbpool,conditions,strPageNum,pageCount);
  }
  

    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade =new BLPrpPolicyAgentInfoTraceFacade();//代理人信息

	private BLPrpPmainLoan blPrpPmainLoan =new BLPrpPmainLoan();//借款人意外伤害抵押贷款团体保险 主表

	private BLPrpPmainProp blPrpPmainProp =new BLPrpPmainProp();//企业财产保险保单表 ：家财、企业

	private BLPrpPname blPrpPname =new BLPrpPname();//被保险人附加信息

  /**
   *
   * 批改 Pplan
   */
  private BLPrpPplan blPrpPplan = new BLPrpPplan();

	private BLPrpPplanCoins blPrpPplanCoins =new BLPrpPplanCoins();//共保批改缴费计划表

	private BLPrpPshipDriver blPrpPshipDriver =new BLPrpPshipDriver();//船舶批改船长驾驶人员表

	/**
	 * 存放批改保单项目信息
	 */
	private BLPlantingEndorChgDetail bLPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
    
    /**
     * 收费业务附表
     */
    private BLPlanting31EndorChgDetail bLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();

    /**
     * 农险附表
     */
    private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();

    /**
     * 地震附表
     */
    private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();

    /**
     * 健康保险附表
     */
    private BLMedicalEndorChgDetail bLMedicalEndorChgDetail = new BLMedicalEndorChgDetail();

    /**
     * 家庭自助险附表
     */
    private BLHouseEndorChgDetail bLHouseEndorChgDetail = new BLHouseEndorChgDetail();

    /**
     * 获取种植险附表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlantInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlantInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlant31InsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlant31InsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getNyxInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getNyxInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    //健康险附表
    public void getMedicalInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            this.getMedicalInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取家庭自助险风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getHouseInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getHouseInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取地震险风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getTemblorInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getTemblorInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取农险批单险别面积表(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getPlantInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlantInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */    
    public void getPlant31InsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlant31InsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取健康险险别
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getMedicalInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            this.getMedicalInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取家庭自助险险别(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getHouseInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getHouseInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取地震险险别(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getTemblorInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getTemblorInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取种植险批单险别面积表(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getPlantInsureListData(DbPool dbpool, String conditions, int strPageNum, int pageCount) throws UserException,
        Exception {
        bLPlantingEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */    
    public void getPlant31InsureListData(DbPool dbpool, String conditions, int strPageNum, int pageCount) throws UserException,
    Exception {
         bLPlanting31EndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取健康险附表险别
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getMedicalInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLMedicalEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取农险附表险别
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getNyxInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLNyxEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取家庭自助险险别(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getHouseInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLHouseEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取地震险险别(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getTemblorInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLTemblorEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 查询数据(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            blPrpPolicyAgentInfoTraceFacade.getData2(dbpool, iEndorseNo);
            blPrpPhead.getData(dbpool, iEndorseNo);
            blPrpPheadSub.getData(dbpool, iEndorseNo);
            blPrpPmain.getData(dbpool, iEndorseNo);
            blPrpPmainInvest.getData(dbpool, iEndorseNo);
            blPrpPmainProp.getData(dbpool, iEndorseNo);
            blPrpPmainCargo.getData(dbpool, iEndorseNo);
            blPrpPmainLiab.getData(dbpool, iEndorseNo);
            blPrpPmainLoan.getData(dbpool, iEndorseNo);
            blPrpPmainConstruct.getData(dbpool, iEndorseNo);
            blPrpPmainAgri.getData(dbpool, iEndorseNo);
            blPrpPmainCoeff.getData(dbpool, iEndorseNo);
            blPrpPinsured.getData(dbpool, iEndorseNo);
            blPrpPinsuredNature.getData(dbpool, iEndorseNo);
            blPrpPinsuredArtif.getData(dbpool, iEndorseNo);
            blPrpPaddress.getData(dbpool, iEndorseNo);
            blPrpPname.getData(dbpool, iEndorseNo);
            blPrpPitemKind.getData(dbpool, iEndorseNo);
            blPrpPitemShip.getData(dbpool, iEndorseNo);
            blPrpPshipDriver.getData(dbpool, iEndorseNo);
            blPrpPcarDriver.getData(dbpool, iEndorseNo);
            blPrpPcarDevice.getData(dbpool, iEndorseNo);
            blPrpPitemCar.getData(dbpool, iEndorseNo);
            blPrpPitemCarExt.getData(dbpool, iEndorseNo);
            blPrpPitemProp.getData(dbpool, iEndorseNo);
            blPrpPitemDevice.getData(dbpool, iEndorseNo);
            blPrpPitemHouse.getData(dbpool, iEndorseNo);
            blPrpPitemCargo.getData(dbpool, iEndorseNo);
            blPrpPengage.getData(dbpool, iEndorseNo);
            blPrpPlimit.getData(dbpool, iEndorseNo);
            blPrpPfee.getData(dbpool, iEndorseNo);
            blPrpPplan.getData(dbpool, iEndorseNo);
            blPrpPplanCoins.getData(dbpool, iEndorseNo);
            blPrpPtext.getData(dbpool, iEndorseNo);
            blPrpPprofit.getData(dbpool, iEndorseNo);
            blPrpPprofitDetail.getData(dbpool, iEndorseNo);
            blPrpPexchange.getData(dbpool, iEndorseNo);
            blPrpPcarshipTax.getData(dbpool, iEndorseNo);
            blPrpPitemKindAgri.getData(dbpool, iEndorseNo);
            blPrpPsubsidy.getData(dbpool, iEndorseNo); //补贴
            blPrpPfeild.getData(dbpool, iEndorseNo); //地块管理
            blPrpPcoins.getData(dbpool, iEndorseNo);
            blPrpPcoinsDetail.getData(dbpool, iEndorseNo);
            blPrpPmainCasualty.getData(dbpool, iEndorseNo);
            blPrpPprintExchange.getData(dbpool, iEndorseNo);
            blPrpPriskProfit.getData(dbpool, iEndorseNo);
            blPrpPexpense.getData(dbpool, iEndorseNo);
            blPrpPreinsCeded.getData(dbpool, iEndorseNo);
            blPrpCommission.getData(dbpool, iEndorseNo);
            blPrpCommissionDetail.getData(dbpool, iEndorseNo);
            blPrpMiddleCost.getData(dbpool, iEndorseNo);
            blPrpMiddleCostDetail.getData(dbpool, iEndorseNo);
            blPrpPbatch.getData(dbpool, iEndorseNo);
            blCIEndorValid.getData(dbpool, iEndorseNo);
            bLPrpDciCommission.getData(dbpool, iEndorseNo);
            blPrpPRiskFactor.getData(dbpool, iEndorseNo);
            blPrpPmedCompenStandard.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取险种信息(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPrpItemKindData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {   
            //根据批单号获取险种信息
            blPrpPitemKind.getData(dbpool, iEndorseNo);

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取养殖险批改清单
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            blHerdEndorChgDetail.getInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取种植险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlantInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLPlantingEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取收费业务附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlant31InsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLPlanting31EndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取农险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getNyxInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLNyxEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取健康险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getMedicalInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLMedicalEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取家庭自助险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getHouseInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLHouseEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取地震险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getTemblorInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLTemblorEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 短期批改个单退费
     * 先按比例退费率计算，然后再按费率计算保费
     * @param strPolicyNo 保单号
     * @param strShortRateFlag 短期比率标志
     * @return 险别退费信息
     * @exception UserException
     * @exception Exception
     */
    public BLPrpCitemKind endorReturn(String strPolicyNo, String strShortRateFlag) throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        BLPolicy blPolicyNew = new BLPolicy();
        BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
        new BLPrpPitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PubTools pubTools = new PubTools();
        Premium premium = new Premium();
        Date startDate = null;
        Date validDate = null;
        Date finishDate = null;
        String strRiskCode = "";
        String strValidDate = "";
        String strClassCode = "";
        double dblShortRate = 0.0; //短期比率
        int intStartHour = 0; //起保小时
        int intValidHour = 0; //生效小时
        int index = 0;
        int intFinishHour = 0;

        blprpCitemKind.getData(strPolicyNo);
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();

        strValidDate = getBLPrpPhead().getArr(0).getValidDate();

        strClassCode = strRiskCode.substring(0, 2);

        //保单终止日
        finishDate = new Date(blprpCitemKind.getArr(0).getEndDate());

        //保单终止时间
        intFinishHour = Integer.parseInt(blprpCitemKind.getArr(0).getEndHour());
        //生效date格式
        validDate = new Date(strValidDate);

        //批单生效时间
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        //生成批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        for (int i = 0; i < blprpCitemKind.getSize(); i++) {
            prpCitemKindSchema = blprpCitemKind.getArr(i);
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);
            //起保日期
            startDate = new Date(prpPitemKindSchema.getStartDate());
            //起保时间
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
            dblShortRate =
                pubTools.getCommerceShortRate(
                    strRiskCode,
                    startDate,
                    intStartHour,
                    validDate,
                    intValidHour,
                    finishDate,
                    intFinishHour,
                    strShortRateFlag);
            prpCitemKindSchema.setShortRate(new StringBuilder().append(dblShortRate).toString());
            prpCitemKindSchema.setEndHour(new StringBuilder().append(intValidHour).toString());
            prpCitemKindSchema =
                premium.endorPremiumCal(prpCitemKindSchema, prpPitemKindSchema, strValidDate, "21");

            blprpCitemKind.setArr(i, prpCitemKindSchema);
        }
        return blprpCitemKind;
    }

/**
 * 批改业务处理：退保计算及批改数据保存。
 */
  //ＰＲＰＰＲＩＳＫＦＡＣＴＯＲ信息
  private BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();

  private BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();

  /**
   * 退保计算，按各险别重算短期费率及保费
   *
   * @param strPolicyNo String
   * @param strShortRateFlag String
   * @param iRate String
   * @return BLPrpCitemKind
   * @throws UserException
   * @throws Exception
   */
  public BLPrpCitemKind endorReturn(String strPolicyNo,
                    String strShortRateFlag,
                    String iRate) throws UserException, Exception {

    BLPolicy blPolicyOld = new BLPolicy();
    BLPolicy blPolicyNew = new BLPolicy();
    BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();

    PrpCitemKindSchema prpCitemKindSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;

    PubTools pubTools = new PubTools();
    Premium premium = new Premium();

    Date startDate       = null;
    Date validDate       = null;
    Date endDate         = null;
    Date finishDate      = null;

    String strRiskCode   = "";
    String strValidDate  = "";

    double dblShortRate  = 0.00d;

    int intStartHour     = 0;
    int intValidHour     = 0;
    int intEndHour       = 0;
    int index            = 0;
    int intFinishHour    =0;

    blprpCitemKind.getData(strPolicyNo);

    blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
    blPolicyNew.setBLPrpCitemKind(blprpCitemKind);
    strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
    strValidDate = getBLPrpPhead().getArr(0).getValidDate();
    validDate = new Date(strValidDate);
    intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

    generatePrpPitemKind(blPolicyOld,blPolicyNew);

    for(int i = 0;i<blprpCitemKind.getSize();i++){
      prpCitemKindSchema = blprpCitemKind.getArr(i);
      index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
      prpPitemKindSchema = blPrpPitemKind.getArr(index);

      startDate = new Date(prpPitemKindSchema.getStartDate());
      intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
      
      endDate = new Date(prpPitemKindSchema.getEndDate());
      intEndHour = Integer.parseInt(prpCitemKindSchema.getEndHour());
      
      finishDate = new Date(blprpCitemKind.getArr(0).getEndDate());
      intFinishHour = Integer.parseInt(blprpCitemKind.getArr(0).getEndHour());

      if("0401".equals(strRiskCode)){
          dblShortRate  = pubTools.getCommerceShortRate(strRiskCode,startDate,intStartHour,validDate,intValidHour,endDate,intEndHour,strShortRateFlag);
      }else{
          dblShortRate  = pubTools.getCommerceShortRate(strRiskCode,startDate,intStartHour,validDate,intValidHour,finishDate,intFinishHour,strShortRateFlag);
      }
     
      prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

      if("0401".equals(strRiskCode)){
          prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,prpPitemKindSchema,strValidDate,intValidHour,"21",iRate);
      }else{
          prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,prpPitemKindSchema,strValidDate,"21",iRate);
      }
      
      blprpCitemKind.setArr(i,prpCitemKindSchema);
    }

    return blprpCitemKind ;
  }

  /**
   * 主要用于单项退费
   * 单险种退保计算
   * @param strPolicyNo String
   * @param itemKindNo String
   * @param strShortRateFlag String
   * @param iRate String
   * @throws UserException
   * @throws Exception
   * @return PrpCitemKindSchema
   */
  public PrpCitemKindSchema endorReturn(String strPolicyNo,
                    String itemKindNo,
                    String strShortRateFlag,
                    String iRate) throws UserException, Exception {

    BLPolicy blPolicyOld = new BLPolicy();
    BLPolicy blPolicyNew = new BLPolicy();
    BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();

    PrpCitemKindSchema prpCitemKindSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;

    PubTools pubTools = new PubTools();
    Premium premium = new Premium();

    Date startDate = null;
    Date validDate = null;
    String strRiskCode = "";
    String strValidDate = "";
    double dblShortRate = 0.00d;
    int intStartHour = 0;
    int intValidHour = 0;
    int index = 0;

    blprpCitemKind.getData(strPolicyNo);

    blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
    blPolicyNew.setBLPrpCitemKind(blprpCitemKind);
    strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
    strValidDate = getBLPrpPhead().getArr(0).getValidDate();
    validDate = new Date(strValidDate);
    intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

    generatePrpPitemKind(blPolicyOld, blPolicyNew);

    for (int i = 0; i < blprpCitemKind.getSize(); i++) {
      prpCitemKindSchema = blprpCitemKind.getArr(i);

      if (!prpCitemKindSchema.getItemKindNo().equals(itemKindNo)) {
        continue;
      }

      index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
      prpPitemKindSchema = blPrpPitemKind.getArr(index);

      startDate = new Date(prpPitemKindSchema.getStartDate());
      intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
      dblShortRate =
        pubTools.getShortRate(strRiskCode, startDate, intStartHour, validDate,
                   intValidHour, strShortRateFlag);
      prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

      prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                             prpPitemKindSchema, strValidDate,
                             "21", iRate);
      break;
    }
    return prpCitemKindSchema;
  }

  public void save(BLPolicy iPolicy) throws UserException, Exception {

    BLCPolicy blCPolicy = new BLCPolicy();
    BLEndorCheck blEndorCheck = null;
  DbPool dbpool = new DbPool();
  String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
  blPrpPhead.getArr(0).getPolicyNo();
  String carKindCode = "";
  if (iPolicy.getBLPrpCitemCar().getSize() > 0) {
   carKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
  }
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try {
   dbpool.beginTransaction();

    cancel( dbpool, strEndorseNo );
    blCPolicy.evaluateFromCToCP(iPolicy);
    //增值税处理
    VatCommonService service = new VatCommonService();
    service.dealPMainForYGZ(blCPolicy, iPolicy,this);

    blEndorCheck = new BLEndorCheck();
    blEndorCheck.checkData(blCPolicy);
   blCPolicy.save(dbpool);
   blPrpPolicyAgentInfoTraceFacade.save(dbpool);
   blPrpPhead.save(dbpool);
   blPrpPheadSub.save(dbpool);
   blPrpPmain.save(dbpool);
   blPrpPmainInvest.save(dbpool);
   blPrpPmainProp.save(dbpool);
   blPrpPmainLiab.save(dbpool);
   blPrpPmainCargo.save(dbpool);
   blPrpPmainLoan.save(dbpool);
   blPrpPmainCredit.save(dbpool);
   blPrpPmainConstruct.save(dbpool);
   blPrpPmainInvest.save(dbpool);
   blPrpPmainAgri.save(dbpool);
   blPrpPmainCoeff.save(dbpool);
   blPrpPinsured.save(dbpool);
   blPrpPinsuredNature.save(dbpool);
   blPrpPinsuredArtif.save(dbpool);
   blPrpPaddress.save(dbpool);
   blPrpPname.save(dbpool);
   blPrpPitemKind.save(dbpool);
   blPrpPcarDriver.save(dbpool);
   blPrpPcarDevice.save(dbpool);
   blPrpPitemCar.save(dbpool);
   blPrpPitemCarExt.save(dbpool);
   blPrpPitemShip.save(dbpool);
   blPrpPshipDriver.save(dbpool);
   blPrpPitemProp.save(dbpool);
   blPrpPitemAgri.save(dbpool);
   blPrpPitemDevice.save(dbpool);
   blPrpPitemHouse.save(dbpool);
   blPrpPitemCargo.save(dbpool);
   blPrpPengage.save(dbpool);
   blPrpPlimit.save(dbpool);
   blPrpPfee.save(dbpool);
   blPrpPplan.save(dbpool);
   blPrpPplanCoins.save(dbpool);
   blPrpPtext.save(dbpool);
   blPrpPprofit.save(dbpool);
   blPrpPprofitDetail.save(dbpool);
   blPrpPcarshipTax.save(dbpool);

   //保存无须核保而生效时间延期的保单信息
   blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

   UtiPower utiPower = new UtiPower();
   if (iPolicy.getBLPrpCitemCar().getSize() > 0 &&
     utiPower.checkCIInsureByBZApp(blPrpPmain.getArr(0).getRiskCode(),
                      blPrpPmain.getArr(0).getComCode(),
                      carKindCode)) {
    blCIEndorValid.cancel(blPrpPmain.getArr(0).getEndorseNo());
    blCIEndorValid.save(dbpool);
    if (iPolicy.getBLCIInsureDemandLoss().getSize() > 0) {
     iPolicy.getBLCIInsureDemandLoss().save(dbpool);
    }
    if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
     iPolicy.getBLCIInsureDemandPay().save(dbpool);
    }
    boolean daaFlag=false;//默认落地送地市平台
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(
      0).getComCode());
    //判断是否是安徽数据中台
    daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);

    // 增加保监会送检
    if (!daaFlag){
     CIJQInsureService service2 = CIJQInsureClient.
       getInstance();
     service2.updateCertiNo(strEndorseNo,iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(),"3");
    }
   }

   if (blPrpPmain.getArr(0).getRiskCode().equals("0506")) {
    boolean daaFlag=false;//默认落地送地市平台
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpPmain.getArr(
      0).getComCode());

    //判断是否是安徽数据中台
    daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);


    if (!daaFlag){
     blCIEndorValid.cancel(blPrpPmain.getArr(0).getEndorseNo());
     blCIEndorValid.save(dbpool);
    if (iPolicy.getBLCIProfitDetail().getSize() > 0) {
     iPolicy.getBLCIProfitDetail().save(dbpool);
    }
    if (iPolicy.getBLCIInsureDemandPay().getSize() > 0) {
     iPolicy.getBLCIInsureDemandPay().save(dbpool);
    }}

    // 增加保监会送检
    if (!daaFlag){
     CISYInsureService service2 = CISYInsureClient.
       getInstance();
     service2.updateCertiNo(strEndorseNo,
       iPolicy.getBLPrpCitemCar().getArr(0).getDemandNo(),
       "3");
    }
   }
   blPrpPexchange.save(dbpool);
   blPrpPprintExchange.save(dbpool);
   blPrpPcoins.save(dbpool);
   blPrpPcoinsDetail.save(dbpool);
   blPrpPmainCasualty.save(dbpool);
   blPrpPriskProfit.save(dbpool);
   blPrpPexpense.save(dbpool);
   blPrpPreinsCeded.save(dbpool);
   //暂收佣金信息表、中介成本表
   blPrpMiddleCost.save(dbpool);
   blPrpMiddleCostDetail.save(dbpool);
   blPrpCommission.save(dbpool);
   blPrpCommissionDetail.save(dbpool);
   blPrpPbatch.save(dbpool);
   blPrpPitemKindAgri.save(dbpool);
   blPrpPsubsidy.save(dbpool);
   blPrpPfeild.save(dbpool);

   bLPrpDciCommission.update(dbpool);

   //提交危险评估因子表
   blPrpPRiskFactor.save(dbpool);

   //提交业绩折算表
   if (blAdjustPerformRate.getSize() > 0) {
    blAdjustPerformRate.save(dbpool);
   }

   blPrpPmedCompenStandard.save(dbpool);
   //提交投保人的风险评估信息
   if (iPolicy.getBlPrpdcustomerrisklevelsub().getSize() > 0) {
    iPolicy.getBlPrpdcustomerrisklevelsub().save(dbpool);
   }
   dbpool.commitTransaction();
  }

  catch (Exception ex) {
   dbpool.rollbackTransaction();
   throw ex;
  }
  finally {
   dbpool.close();
  }
 }

/**
 * 提交数据
 *
 * @param dbpool DbPool
 * @param iPolicy BLPolicy
 * @throws UserException
 * @throws Exception
 */
public void saveReduceAmount(DbPool dbpool, BLPolicy iPolicy) throws UserException,
   Exception {

  BLCPolicy blCPolicy = new BLCPolicy();
  BLEndorCheck blEndorCheck = null;

  String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
  blPrpPhead.getArr(0).getPolicyNo();
  String carKindCode = "";
  if (iPolicy.getBLPrpCitemCar().getSize() > 0) {
   carKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
  }

  cancel(dbpool, strEndorseNo);
  blCPolicy.evaluateFromCToCP(iPolicy);
  //增值税处理
  new VatCommonService().dealPMainForYGZ(blCPolicy, iPolicy, this);
  blEndorCheck = new BLEndorCheck();
  blEndorCheck.checkData(blCPolicy);
  blCPolicy.save(dbpool);
  blPrpPolicyAgentInfoTraceFacade.save(dbpool);
  blPrpPhead.save(dbpool);
  blPrpPheadSub.save(dbpool);
  blPrpPmain.save(dbpool);
  blPrpPmainInvest.save(dbpool);
  blPrpPmainProp.save(dbpool);
  blPrpPmainLiab.save(dbpool);
  blPrpPmainCargo.save(dbpool);
  blPrpPmainLoan.save(dbpool);
  blPrpPmainCredit.save(dbpool);
  blPrpPmainConstruct.save(dbpool);
  blPrpPmainInvest.save(dbpool);
  blPrpPmainAgri.save(dbpool);
  blPrpPmainCoeff.save(dbpool);
  blPrpPinsured.save(dbpool);
  blPrpPinsuredNature.save(dbpool);
  blPrpPinsuredArtif.save(dbpool);
  blPrpPaddress.save(dbpool);
  blPrpPname.save(dbpool);
  blPrpPitemKind.save(dbpool);
  blPrpPcarDriver.save(dbpool);
  blPrpPcarDevice.save(dbpool);
  blPrpPitemCar.save(dbpool);
  blPrpPitemCarExt.save(dbpool);
  blPrpPitemShip.save(dbpool);
  blPrpPshipDriver.save(dbpool);
  blPrpPitemProp.save(dbpool);
  blPrpPitemAgri.save(dbpool);
  blPrpPitemDevice.save(dbpool);
  blPrpPitemHouse.save(dbpool);
  blPrpPitemCargo.save(dbpool);
  blPrpPengage.save(dbpool);
  blPrpPlimit.save(dbpool);
  blPrpPfee.save(dbpool);
  blPrpPplan.save(dbpool);
  blPrpPtext.save(dbpool);

  //提交利润分享信息
  blPrpPprofit.save(dbpool);
  blPrpPprofitDetail.save(dbpool);

  //提交车船税信息
  blPrpPcarshipTax.save(dbpool);
  
  //保存无须核保而生效时间延期的保单信息
  blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

  UtiPower utiPower = new UtiPower();
  if (iPolicy.getBLPrpCitemCar().getSize() > 0 &&
    utiPower.checkCIInsureByBZApp(blPrpPmain.getArr(0).getRiskCode(),
                     blPrpPmain.getArr(0).getComCode(),
                     carKindCode)) {
   blCIEndorValid.save(dbpool);
  }

    blPrpPexchange.save(dbpool);
    blPrpPprintExchange.save(dbpool);
    blPrpPcoins.save(dbpool);
    blPrpPcoinsDetail.save(dbpool);
    blPrpPmainCasualty.save(dbpool);
    
    blPrpPriskProfit.save(dbpool);

    blPrpPexpense.save(dbpool);
    blPrpPreinsCeded.save(dbpool);
    //暂收佣金信息表、中介成本表
    blPrpMiddleCost.save(dbpool);
    blPrpMiddleCostDetail.save(dbpool);
    blPrpCommission.save(dbpool);
    blPrpCommissionDetail.save(dbpool);
    blPrpPbatch.save(dbpool);
    blPrpPitemKindAgri.save(dbpool);
    blPrpPsubsidy.save(dbpool);
    blPrpPfeild.save(dbpool);
    //提交危险评估因子信息
    blPrpPRiskFactor.save(dbpool);
    blPrpPmedCompenStandard.save(dbpool);
  }

	private BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();

	//禽畜险
	private BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();

	private BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();

  /**
   * 批单类
   */
  private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();

    private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();//地震

    private BLMedicalEndorHead bLMedicalEndorHead = new BLMedicalEndorHead();//医疗险

    private BLHouseEndorHead bLHouseEndorHead = new BLHouseEndorHead();// 家财险

	private BLInsuremainEndorHead blInsuremainEndorHead = new BLInsuremainEndorHead();

    private BLZH03PPolicyList blZH03PPolicyList=new BLZH03PPolicyList(); //将变更部分单独保存表

	/**
	 * 保存养殖险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveHerdPolicy(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, strEndorseNo);
			blCPolicy.insureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveInsureList(dbpool, iPolicy.getBlHerdPolicyList().getArr(0).getInusreListCode());
			blHerdEndorChgDetail.save(dbpool);
			blHerdEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存养殖险清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, strEndorseNo);
			blCPolicy.insureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveInsureList(dbpool, iPolicy.getBlHerdPolicyList().getArr(0).getInusreListCode());
			blHerdEndorChgDetail.save(dbpool);
			blHerdEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存种植险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void savePlantInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelPlantInsureList(dbpool, strEndorseNo);
			blCPolicy.plantInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.savePlantInsureList(dbpool, iPolicy.getBLPlantingPolicyList().getArr(0).getInusreListCode());
			bLPlantingEndorChgDetail.save(dbpool);
			bLPlantingEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存医疗险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveMedicalInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			cancelMedicalInsureList(dbpool, strEndorseNo);

			blCPolicy.MedicalInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveMedicalInsureList(dbpool, iPolicy
					.getBLMedicalPolicyList().getArr(0).getInusreListCode());

			System.err.println("变化量:" + bLMedicalEndorChgDetail.getSize());
			bLMedicalEndorChgDetail.save(dbpool);
			bLMedicalEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存家财险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveHouseInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelHouseInsureList(dbpool, strEndorseNo);
			blCPolicy.HouseInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveHouseInsureList(dbpool, iPolicy
					.getBLHousePolicyList().getArr(0).getInusrelistcode());
			bLHouseEndorChgDetail.save(dbpool);
			bLHouseEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存种植险31清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void savePlant31InsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			bLPlanting31EndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
			bLPlantingEndorHead.cancel(dbpool, strEndorseNo);

			blCPolicy.plant31InsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.savePlant31InsureList(
					dbpool,
					iPolicy.getbLPlanting31PolicyList().getArr(0)
							.getInusreListCode());
			bLPlanting31EndorChgDetail.save(dbpool);
			bLPlantingEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存ZH03清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveZH03InsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelZH03InsureList(dbpool, strEndorseNo);
			blCPolicy.ZH03InsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveZH03InsureList(dbpool, iPolicy.getbLZH03PolicyList()
					.getArr(0).getInusreListCode());
			blZH03PPolicyList.save(dbpool);
			blInsuremainEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void saveZH03InsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelZH03InsureList(dbpool, strEndorseNo);
		blCPolicy.ZH03InsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveZH03InsureList(dbpool, iPolicy.getbLZH03PolicyList()
				.getArr(0).getInusreListCode());
		if (blZH03PPolicyList.getSize() > 0) {
			ZH03PPolicyListSchema zh03PolicyListSchema = null;
			for (int i = 0; i < blZH03PPolicyList.getSize(); i++) {
				zh03PolicyListSchema = blZH03PPolicyList.getArr(i);
				System.err.println("zh03PolicyListSchema is "
						+ zh03PolicyListSchema.getSerNo());
			}
		}

		blZH03PPolicyList.save(dbpool);
		blInsuremainEndorHead.save(dbpool);
	}

	public void savePlantInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelPlantInsureList(dbpool, strEndorseNo);
		blCPolicy.plantInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.savePlantInsureList(dbpool, iPolicy.getBLPlantingPolicyList()
				.getArr(0).getInusreListCode());
		bLPlantingEndorChgDetail.save(dbpool);
		bLPlantingEndorHead.save(dbpool);
	}

	public void savePlant31InsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		bLPlanting31EndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLPlantingEndorHead.cancel(dbpool, strEndorseNo);

		blCPolicy.plant31InsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.savePlant31InsureList(dbpool, iPolicy
				.getbLPlanting31PolicyList().getArr(0).getInusreListCode());
		bLPlanting31EndorChgDetail.save(dbpool);
		bLPlantingEndorHead.save(dbpool);
	}

	public void saveNyxInsureList(BLPolicy iPolicy) throws UserException,
			Exception {

		System.err.println("6666");
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelNyxInsureList(dbpool, strEndorseNo);
			blCPolicy.nyxInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveNyxInsureList(dbpool, iPolicy.getbLNyxPolicyList()
					.getArr(0).getInusreListCode());
			bLNyxEndorChgDetail.save(dbpool);
			bLNyxEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存农业险地震险保单信息
	 * 
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveTemblorInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			cancelTemblorInsureList(dbpool, strEndorseNo);
			blCPolicy.TemblorInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveTemblorInsureList(dbpool, iPolicy
					.getbLTemblorPolicylist().getArr(0).getInusrelistCode());
			bLTemblorEndorChgDetail.save(dbpool);
			bLTemblorEndorHead.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	public void saveNyxInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelNyxInsureList(dbpool, strEndorseNo);
		blCPolicy.nyxInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveNyxInsureList(dbpool, iPolicy.getbLNyxPolicyList()
				.getArr(0).getInusreListCode());
		bLNyxEndorChgDetail.save(dbpool);
		bLNyxEndorHead.save(dbpool);
	}

	/**
	 * 保存地震险保单信息
	 * 
	 * @param dbpool
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveTemblorInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();

		cancelTemblorInsureList(dbpool, strEndorseNo);
		blCPolicy.TemblorInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveTemblorInsureList(dbpool, iPolicy.getbLTemblorPolicylist()
				.getArr(0).getInusrelistCode());
		bLTemblorEndorChgDetail.save(dbpool);
		bLTemblorEndorHead.save(dbpool);

	}

	public void cancel(String strEndorseNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			cancel(dbpool, strEndorseNo);

			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void cancelInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		blHerdEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
	}

	public void cancelPlantInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLPlantingEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLPlantingEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelNyxInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLNyxEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLNyxEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelTemblorInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLTemblorEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLTemblorEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消医疗险保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelMedicalInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLMedicalEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLMedicalEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消医疗险保单清单
	 * 
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelMedicalInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLMedicalEndorChgDetail.cancelInsureList(strEndorseNo);
		bLMedicalEndorHead.cancelInsureList(strEndorseNo);
	}

	/**
	 * 取消家财险保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelHouseInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLHouseEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLHouseEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消家财险保单清单
	 * 
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelHouseInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLHouseEndorChgDetail.cancelInsureList(strEndorseNo);
		bLHouseEndorHead.cancelInsureList(strEndorseNo);
	}

	/**
	 * 取消ZH03保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelZH03InsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		blZH03PPolicyList.cancelInsureList(dbpool, strEndorseNo);
		blInsuremainEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelInsureList(String strEndorseNo) throws UserException,
			Exception {
		blHerdEndorChgDetail.cancelInsureList(strEndorseNo);
		blHerdEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelPlantInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLPlantingEndorChgDetail.cancelInsureList(strEndorseNo);
		bLPlantingEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelPlant31InsureList(String strEndorseNo)
			throws UserException, Exception {
		bLPlanting31EndorChgDetail.cancelInsureList(strEndorseNo);
		bLPlantingEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelNyxInsureList(String strEndorseNo) throws UserException,
			Exception {
		bLNyxEndorChgDetail.cancelInsureList(strEndorseNo);
		bLNyxEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelTemblorInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLTemblorEndorChgDetail.cancelInsureList(strEndorseNo);
		bLTemblorEndorHead.cancelInsureList(strEndorseNo);
	}


    /**
     *  批单删除方法（根据批单号删除各表数据）
     * @param dbpool 数据库连接池
     * @param strEndorseNo 批单号
     */
    public void cancel(DbPool dbpool, String strEndorseNo)
		throws UserException, Exception {
        blPrpPolicyAgentInfoTraceFacade.cancel(dbpool, strEndorseNo);
		blPrpPinsured.cancel(dbpool, strEndorseNo);
		blPrpPinsuredNature.cancel(dbpool, strEndorseNo);
		blPrpPinsuredArtif.cancel(dbpool, strEndorseNo);
		blPrpPaddress.cancel(dbpool, strEndorseNo);
		blPrpPname.cancel(dbpool, strEndorseNo);
		blPrpPitemKindAgri.cancel(dbpool, strEndorseNo);
		blPrpPsubsidy.cancel(dbpool, strEndorseNo);
		blPrpPfeild.cancel(dbpool, strEndorseNo);
		blPrpPitemKind.cancel(dbpool, strEndorseNo);
		blPrpPitemCar.cancel(dbpool, strEndorseNo);
		blPrpPitemCarExt.cancel(dbpool, strEndorseNo);
		blPrpPitemShip.cancel(dbpool, strEndorseNo);
		blPrpPshipDriver.cancel(dbpool, strEndorseNo);
		blPrpPcarDriver.cancel(dbpool, strEndorseNo);
		blPrpPcarDevice.cancel(dbpool, strEndorseNo);
		blPrpPengage.cancel(dbpool, strEndorseNo);
		blPrpPlimit.cancel(dbpool, strEndorseNo);
		blPrpPfee.cancel(dbpool, strEndorseNo);
		blPrpPplan.cancel(dbpool, strEndorseNo);
		blPrpPplanCoins.cancel(dbpool, strEndorseNo);
		blPrpPmainInvest.cancel(dbpool, strEndorseNo);
		blPrpPmainProp.cancel(dbpool, strEndorseNo);
		blPrpPmainLiab.cancel(dbpool, strEndorseNo);
		blPrpPmainCargo.cancel(dbpool, strEndorseNo);
		blPrpPmainCredit.cancel(dbpool, strEndorseNo);
		blPrpPmainCoeff.cancel(dbpool, strEndorseNo);
		blPrpPmainConstruct.cancel(dbpool, strEndorseNo);
		blPrpPmainAgri.cancel(dbpool, strEndorseNo);
		blPrpPmainLoan.cancel(dbpool, strEndorseNo);
		blPrpPprofit.cancel(dbpool, strEndorseNo);
		blPrpPprofitDetail.cancel(dbpool, strEndorseNo);
		blPrpPitemCargo.cancel(dbpool,strEndorseNo);
		blPrpPitemAgri.cancel(dbpool,strEndorseNo);
		blPrpPitemDevice.cancel(dbpool,strEndorseNo);
		blPrpPitemHouse.cancel(dbpool,strEndorseNo);
		blPrpPitemProp.cancel(dbpool,strEndorseNo);
		blPrpPcoinsDetail.cancel(dbpool,strEndorseNo);
		blPrpPcoins.cancel(dbpool,strEndorseNo);
		blPrpPexchange.cancel(dbpool,strEndorseNo);
		blPrpPprintExchange.cancel(dbpool, strEndorseNo);
		blPrpPdangerItem.cancel(dbpool, strEndorseNo);
		blPrpPdangerTot.cancel(dbpool, strEndorseNo);
		blPrpPdangerPlan.cancel(dbpool, strEndorseNo);
		blPrpPdangerUnit.cancel(dbpool, strEndorseNo);
		blPrpPreinsTrial.cancel(dbpool, strEndorseNo);
		blPrpPexpense.cancel(dbpool, strEndorseNo);
		blPrpPreinsCeded.cancel(dbpool, strEndorseNo);
		blPrpReinsVerify.cancel(dbpool, strEndorseNo);
		blPrpExtraBEndorValid.cancelEndorseNo(dbpool,strEndorseNo);
		blPrpCplan.cancelForUndo(dbpool, strEndorseNo);
		blPrpPmainCasualty.cancel(dbpool, strEndorseNo);
		blPrpPriskProfit.cancel(dbpool, strEndorseNo);
		blPrpCommissionDetail.cancel(dbpool,strEndorseNo);
		blPrpCommission.cancel(dbpool,strEndorseNo);
		blPrpMiddleCostDetail.cancel(dbpool,strEndorseNo);
		blPrpMiddleCost.cancel(dbpool,strEndorseNo);		
		blPrpPbatch.cancel(dbpool, strEndorseNo);
		blPrpPheadSub.cancel(dbpool,strEndorseNo);
		blPrpPtext.cancel(dbpool,strEndorseNo);
		blPrpPmain.cancel(dbpool, strEndorseNo);
		blPrpPhead.cancel(dbpool, strEndorseNo);
		blCIEndorValid.cancel(dbpool, strEndorseNo);
		blPrpPcarshipTax.cancel(dbpool, strEndorseNo);
		blPrpPRiskFactor.cancel(dbpool, strEndorseNo);
		blAdjustPerformRate.cancel(dbpool,strEndorseNo);
		blPrpPmedCompenStandard.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 保存前整理保单数据
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy)
			throws UserException, Exception {

		blPrpPaddress.settleBeforeSave(iPolicy);
		blPrpPbatch.settleBeforeSave(iPolicy);
		blPrpPcoins.settleBeforeSave(iPolicy);
		blPrpPcoinsDetail.settleBeforeSave(iPolicy);
		blPrpPcarDevice.settleBeforeSave(iPolicy);
		blPrpPcarDriver.settleBeforeSave(iPolicy);
		blPrpPengage.settleBeforeSave(iPolicy);
		blPrpPexpense.settleBeforeSave(iPolicy);
		blPrpPcarshipTax.settleBeforeSave(iPolicy);
		blPrpPreinsCeded.settleBeforeSave(iPolicy);
		blPrpPfee.settleBeforeSave(iPolicy);
		blPrpPinsured.settleBeforeSave(iPolicy);
		blPrpPinsuredArtif.settleBeforeSave(iPolicy);
		blPrpPinsuredNature.settleBeforeSave(iPolicy);
		blPrpPitemCar.settleBeforeSave(iPolicy);
		blPrpPitemCarExt.settleBeforeSave(iPolicy);
		blPrpPitemCargo.settleBeforeSave(iPolicy);
		blPrpPitemDevice.settleBeforeSave(iPolicy);
		blPrpPitemHouse.settleBeforeSave(iPolicy);
		blPrpPitemKind.settleBeforeSave(iPolicy);
		blPrpPitemProp.settleBeforeSave(iPolicy);
		blPrpPitemShip.settleBeforeSave(iPolicy);
		blPrpPlimit.settleBeforeSave(iPolicy);
		blPrpPmainCargo.settleBeforeSave(iPolicy);
		blPrpPmainCoeff.settleBeforeSave(iPolicy);
		blPrpPmainConstruct.settleBeforeSave(iPolicy);
		blPrpPmainCredit.settleBeforeSave(iPolicy);
		blPrpPmainLiab.settleBeforeSave(iPolicy);
		blPrpPmainLoan.settleBeforeSave(iPolicy);
		blPrpPmainProp.settleBeforeSave(iPolicy);
		blPrpPname.settleBeforeSave(iPolicy);
		blPrpPplan.settleBeforeSave(iPolicy);
		blPrpPplanCoins.settleBeforeSave(iPolicy);
		blPrpPprofit.settleBeforeSave(iPolicy);
		blPrpPprofitDetail.settleBeforeSave(iPolicy);
		blPrpPriskProfit.settleBeforeSave(iPolicy);
		blPrpPshipDriver.settleBeforeSave(iPolicy);
		blPrpPmedCompenStandard.settleBeforeSave(iPolicy);
		blPrpPitemKindAgri.settleBeforeSave(iPolicy);
		blPrpPsubsidy.settleBeforeSave(iPolicy);
		blPrpPfeild.settleBeforeSave(iPolicy);
		blHerdEndorChgDetail.settleBeforeSave(iPolicy);
		bLPlantingEndorChgDetail.settleBeforeSave(iPolicy);
		bLHouseEndorChgDetail.settleBeforeSave(iPolicy);
		bLNyxEndorChgDetail.settleBeforeSave(iPolicy);
		bLTemblorEndorChgDetail.settleBeforeSave(iPolicy);
	}


	/**
	 * 保单结构中只更新牲畜保单清单
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void settleInsureListBeforeSave(BLPolicy iPolicy)
			throws UserException, Exception {
		blHerdEndorChgDetail.settleBeforeSave(iPolicy);
	}

	/**
	 * 撤销批单：从最新批单向前还原至被撤批单，再保存还原后的保单
	 */
	public void undoBack() throws UserException, Exception {

		BLPolicy blPolicy = new BLPolicy();
		
		// 取得批单号及保单号
		String strEndorseNo = getBLPrpPundo().getArr(0).getEndorseNo();
		String strPolicyNo = getBLPrpPundo().getArr(0).getPolicyNo();

		// 取得该批单入机和录单时间等
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		dbPrpPhead.getInfo(strEndorseNo);

		// 取得保单信息
		blPolicy.getData(strPolicyNo);

		// 构造条件，按照录单日期降序排列，查询所有在要撤回批单之后录单的批单
		String iWherePart = "PolicyNo = '" + dbPrpPhead.getPolicyNo().trim()
				+ "' AND InputDate >='" + dbPrpPhead.getInputDate().trim()
				+ "' AND EndorseTimes >='"
				+ dbPrpPhead.getEndorseTimes().trim()
				+ "' ORDER BY InputDate DESC,EndorseTimes DESC";

		getBLPrpPhead().query(iWherePart, 0);

		// 循环调用 backward()方法以被撤批单为终点，向前处理
		for (int i = 0; i < getBLPrpPhead().getSize(); i++) {

			prpPheadSchema = getBLPrpPhead().getArr(i);
			backWard(prpPheadSchema.getEndorseNo(), blPolicy);

		}

		undoSave(blPolicy);

	}


	/**
	 * 负责从批单节点开始向前恢复保单节点的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void backWard(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {

		//根据批单号，取得该批单及保单对应节点中的数据信息对象
		getData(strEndorseNo);

		//调用各自的backWard()方法向前还原
		blPolicy.setBLPrpCmain(getBLPrpPmain().backWard(
				blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(blPolicy.getBLPrpCmainAgri()));
		blPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(blPolicy.getBLPrpCmainLoan()));              
		blPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(blPolicy.getBLPrpCmainConstruct()));      
		blPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(blPolicy.getBLPrpCmainLiab()));            
		blPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(blPolicy.getBLPrpCmainCargo()));           
		blPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(blPolicy.getBLPrpCmainInvest()));          
		blPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(blPolicy.getBLPrpCmainCoeff()));            
		blPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(blPolicy.getBLPrpCmainCredit()));          
		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));              
		blPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(blPolicy.getBLPrpCitemCarExt()));           
		blPolicy.setBLPrpCitemDevice(getBLPrpPitemDevice().backWard(blPolicy.getBLPrpCitemDevice()));          
		blPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWard(blPolicy.getBLPrpCitemShip()));             
		blPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWard(blPolicy.getBLPrpCitemHouse()));           
		blPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWard(blPolicy.getBLPrpCitemCargo()));           
		blPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWard(blPolicy.getBLPrpCcarDriver()));           
		blPolicy.setBLPrpCcarDevice(getBLPrpPcarDevice().backWard(blPolicy.getBLPrpCcarDevice()));           
		blPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWard(blPolicy.getBLPrpCshipDriver()));          
		blPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWard(blPolicy.getBLPrpCprofitDetail()));       
		blPolicy.setBLPrpCprofit(getBLPrpPprofit().backWard(blPolicy.getBLPrpCprofit()));             
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(blPolicy.getBLPrpCaddress()));            
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));                    
		blPolicy.setBLPrpCname(getBLPrpPname().backWard(blPolicy.getBLPrpCname()));                   
		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(blPolicy.getBLPrpCinsured()));              
		blPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWard(blPolicy.getBLPrpCinsuredNature()));       
		blPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWard(blPolicy.getBLPrpCinsuredArtif()));        
		blPolicy.setBLPrpClimit(getBLPrpPlimit().backWard(blPolicy.getBLPrpClimit()));              //限额信息
		blPolicy.setBLPrpCengage(getBLPrpPengage().backWard(blPolicy.getBLPrpCengage()));             //特别约定
		blPolicy.setBLPrpCplan(getBLPrpPplan().backWard(blPolicy.getBLPrpCplan()));                        
		blPolicy.setBlPrpCplanCoins(getBlPrpPplanCoins().backWard(blPolicy.getBlPrpCplanCoins()));  
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));
		blPolicy.setBLPrpCexchange(getBLPrpPexchange().backWard(blPolicy.getBLPrpCexchange())); 
		blPolicy.setBLPrpCprintExchange(getBLPrpPprintExchange().backWard(blPolicy.getBLPrpCprintExchange()));
        blPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWard(blPolicy.getBLPrpCriskProfit()));
        blPolicy.setBLPrpCexpense(getBLPrpPexpense().backWard(blPolicy.getBLPrpCexpense()));
        blPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWard(blPolicy.getBLPrpCreinsCeded()));
		blPolicy.setBLPrpCbatch(getBLPrpPbatch().backWard(blPolicy.getBLPrpCbatch()));
		blPolicy.setBlPrpCitemKindAgri(getBlPrpPitemKindAgri().backWard(blPolicy.getBlPrpCitemKindAgri()));
		blPolicy.setBLPrpCsubsidy(getBLPrpPsubsidy().backWard(blPolicy.getBLPrpCsubsidy()));
		blPolicy.setBlPrpCfeild(getBLPrpPfeild().backWard(blPolicy.getBLPrpCfeild()));
		blPolicy.setBLPrpCcarshipTax(getBLPrpPcarshipTax().backWard(blPolicy.getBLPrpCcarshipTax()));
		blPolicy.setBLPrpCRiskFactor(getBLPrpPRiskFactor().backWard(blPolicy.getBLPrpCRiskFactor()));
		blPolicy.setBLPrpCmedCompenStandard(getBLPrpPmedCompenStandard().backWard(blPolicy.getBLPrpCmedCompenStandard()));

	}

	/**
	 * 负责从批单节点开始向前恢复保单节点险别的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void backWardPrpItemKind(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {

		// 根据批单号，取得该批单及保单对应节点中的数据信息对象
		getPrpItemKindData(strEndorseNo);

		//调用各自的backWard()方法向前还原
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));

	}

	/**
	 * 负责从牲畜批单节点开始向前恢复保单清单的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void InsureListbackWard(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {

		// 根据批单号，取得该批单及保单对应节点中的数据信息对象
		getInsureListData(strEndorseNo);

		//调用各自的backWard()方法向前还原
		blPolicy.setBlHerdPolicyList(getBlHerdEndorChgDetail().backWard(
				blPolicy.getBlHerdPolicyList()));

	}

	/**
	 * 负责从种植险批单节点开始向前恢复保单清单的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void backWardPlantInsureList(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {

		// 根据批单号，取得该批单及保单对应节点中的数据信息对象
		getPlantInsureListData(strEndorseNo);

		//调用各自的backWard()方法向前还原
		blPolicy.setBLPlantingPolicyList(getBLPlantingEndorChgDetail().backWard(
				blPolicy.getBLPlantingPolicyList()));

	}
	
	/**
	 * 负责从31种植险批单节点开始向前恢复保单清单的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void backWardPlant31InsureList(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {
		
		// 根据批单号，取得该批单及保单对应节点中的数据信息对象
		getPlant31InsureListData(strEndorseNo);
		
		//调用各自的backWard()方法向前还原
		blPolicy.setbLPlanting31PolicyList(getbLPlanting31EndorChgDetail().backWard(
				blPolicy.getbLPlanting31PolicyList()));
		
	}
	
	/**
	 * 负责从Nyx批单节点开始向前恢复保单清单的信息
	 * 提供批单号和保单对象，返回该批单之前对应的保单节点中的数据（此时，保单节点数据不写数据库，直接用对象传递）
	 * 
	 * 此方法中对每个数据对象调用其backward()方法，向前还原。
	 */
	public void backWardNyxInsureList(String strEndorseNo, BLPolicy blPolicy)
			throws UserException, Exception {
		
		// 根据批单号，取得该批单及保单对应节点中的数据信息对象
		getNyxInsureListData(strEndorseNo);
		
		//调用各自的backWard()方法向前还原
		blPolicy.setbLNyxPolicyList(getbLNyxEndorChgDetail().backWard(
				blPolicy.getbLNyxPolicyList()));
		
	}

  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

 /**
  * 回退本次补充医疗险信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void backWardMedicalInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
  getMedicalInsureListData(strEndorseNo);
  blPolicy.setBLMedicalPolicyList(getBLMedicalEndorChgDetail().backWard(blPolicy.getBLMedicalPolicyList()));
 }

 /**
  * 回退本次补充险种信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void backWardHouseInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
  getHouseInsureListData(strEndorseNo);
  blPolicy.setBLHousePolicyList(getBLHouseEndorChgDetail().backWard(blPolicy.getBLHousePolicyList()));
 }

 /**
  * 回退本次地震险信息
  * @param strEndorseNo String
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
public void backWardTemblorInsureList(String strEndorseNo,BLPolicy blPolicy) throws UserException, Exception{
 getTemblorInsureListData(strEndorseNo);
 blPolicy.setBLTemblorPolicyList(getBLTemblorEndorChgDetail().backWard(blPolicy.getBLTemblorPolicyList()));
}

 /**
  * 撤销保存
  * @param blPolicy BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public void undoSave(BLPolicy blPolicy)
    throws UserException, Exception {

   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
     dbpool.beginTransaction();
     //取得批改数据撤销的数据
     for (int i = 0; i < getBLPrpPhead().getSize(); i++) {
       String strEndorseNo = getBLPrpPhead().getArr(i).getEndorseNo();
       cancel(dbpool, strEndorseNo);
     }
     blPolicy.saveForEndor(dbpool);
     blPrpPundo.save(dbpool);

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
  * 取得退保批单生效日期以前的保单内容
  * @param strPolicyNo String
  * @param strBackWardDate String
  * @return BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public BLPolicy getBackWardPolicy(String strPolicyNo,String strBackWardDate)
   throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String iWherePart = "PolicyNo = '" + escapeSql(strPolicyNo) + "'"
       + " AND ValidDate >'"+ escapeSql(strBackWardDate) + "'"
       + " AND UnderWriteFlag in ('1', '3')"
       + " ORDER BY InputDate DESC,EndorseTimes DESC ";
   int i=0;
   blPolicy.getData(strPolicyNo);
   blPrpPhead.query(iWherePart,0);
   for (i=0;i<blPrpPhead.getSize();i++){
     prpPheadSchema = blPrpPhead.getArr(i);
     backWard(prpPheadSchema.getEndorseNo(),blPolicy);
   }
   return blPolicy;
 }


 /**
  * 取得原始保单(没有经过批改前保单)
  * @param strPolicyNo String
  * @return BLPolicy
  * @throws UserException
  * @throws Exception
  */
 public BLPolicy getOriginalPolicy(String strPolicyNo)
   throws UserException, Exception {

   BLPolicy blPolicy = new BLPolicy();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String iWherePart = "PolicyNo='" + escapeSql(strPolicyNo) + "'"
       + " AND UnderWriteFlag IN ('1','3')"
       + " ORDER BY EndorDate DESC,EndorseNo DESC";
   int i = 0;
   blPolicy.getData(strPolicyNo);
   blPrpPhead.query(iWherePart, 0);
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     backWard(prpPheadSchema.getEndorseNo(), blPolicy);
   }
   return blPolicy;
 }

  /**
   * 查找最新的批单内容并给予显示
   * @param strEndorseNo String
   * @throws UserException
   * @throws Exception
   * @return Vector
   */
  public Vector find(String strEndorseNo) throws UserException, Exception {
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLPrpCplan blPrpCplan = new BLPrpCplan();
    String strWherePart = "";
    int icurr = 0;
    int i = 0;
    dbPrpPhead.getInfo(strEndorseNo);
    blPolicy.getData(dbPrpPhead.getPolicyNo());
    strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
        + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) +
        "','yyyy-mm-dd')" + " AND EndorseNo ='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
                   + " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    //取查找到批单对应原保单,含所有批改过的最新批单
    if (blPrpPhead.getSize() == 1) {
      getData(strEndorseNo);
      settle(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
    for (i = 0; i < blPrpPhead.getSize(); i++) {
      prpPheadSchema = blPrpPhead.getArr(i);
      backWard(prpPheadSchema.getEndorseNo(), blPolicy);
      //回退到倒数第二条批单为止，取最后一条批单号作为当前批单
      if (i == blPrpPhead.getSize() - 2) {
        strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
        break;
      }
    }

    //取得保费分期信息
    String conditions = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'" +
        " AND (EndorseNo<='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
        + " or endorseNo is null)"
        + " ORDER by serialNo";
    blPrpCplan.query(conditions, 0);
    blPolicy.setBLPrpCplan(blPrpCplan);

    getData(strEndorseNo);
    settle(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
 public Vector findInsureList(String strEndorseNo, int intPageNum) throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   Vector vecReturn = new Vector();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   DBPrpPhead dbPrpPhead = new DBPrpPhead();
   BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
   BLInsureMainList blInsureMainList = new BLInsureMainList();
   InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
   HerdEndorHeadSchema herdEndorHeadSchema = new HerdEndorHeadSchema();
   DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
   PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String conditions = "";
   String conditions1 = "";
   String strWherePart = "";
   String InusreListCode = "";
   int icurr = 0;
   int i = 0;
   dbPrpPhead.getInfo(strEndorseNo);
   conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
   conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
   blPolicy.getPrpItemKindData(dbPrpPhead.getPolicyNo());

   blInsureMainList.query(conditions1);
   dbPrpPhead.getInfo(strEndorseNo);
   blHerdEndorHead.query(conditions);
   //取得本次或上次批单补充险种清单保单清单
   if (blHerdEndorHead.getSize() > 0) {
     herdEndorHeadSchema = blHerdEndorHead.getArr(0);
     InusreListCode = herdEndorHeadSchema.getInusreListCode();
   }
   else {
     insureMainListShcema = blInsureMainList.getArr(0);
     InusreListCode = insureMainListShcema.getInusreListCode();
   }
   conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
   blPolicy.getInsureListData(conditions,intPageNum,20);

   strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
                + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
                + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
                + " AND EndorType='29'"
                + " ORDER BY EndorDate DESC,EndorseNo DESC";
   blPrpPhead.query(strWherePart, 0);
   //取查找到批单对应原保单,含所有批改过的最新批单
   if (blPrpPhead.getSize() == 1) {
     getInsureListData(strEndorseNo);
     getPrpItemKindData(strEndorseNo);
     settleInsureList(blPolicy);
     settlePrpItemKind(blPolicy);

     vecReturn.add(blPolicy);
     vecReturn.add(this);
     return vecReturn;
   }
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     InsureListbackWard(prpPheadSchema.getEndorseNo(), blPolicy);
     backWardPrpItemKind(prpPheadSchema.getEndorseNo(), blPolicy);
     if (i == blPrpPhead.getSize() - 2) {
       strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
       break;
     }
   }

   getInsureListData(strEndorseNo);
   getPrpItemKindData(strEndorseNo);
   settleInsureList(blPolicy);
   settlePrpItemKind(blPolicy);
   vecReturn.add(blPolicy);
   vecReturn.add(this);
   return vecReturn;
 }

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
 public Vector findHerdPGInsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
   BLPolicy blPolicy = new BLPolicy();
   Vector vecReturn = new Vector();
   BLPrpPhead blPrpPhead = new BLPrpPhead();
   DBPrpPhead dbPrpPhead = new DBPrpPhead();
   BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
   BLInsureMainList blInsureMainList = new BLInsureMainList();
   InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
   HerdEndorHeadSchema herdEndorHeadSchema = new HerdEndorHeadSchema();
   DBHerdEndorHead dbHerdEndorHead = new DBHerdEndorHead();
   PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
   String conditions = "";
   String conditions1 = "";
   String strWherePart = "";
   String InusreListCode = "";
   int icurr = 0;
   int i = 0;
   dbPrpPhead.getInfo(strEndorseNo);
   conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
   conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
   blInsureMainList.query(conditions1);
   dbPrpPhead.getInfo(strEndorseNo);
   blHerdEndorHead.query(conditions);
   //取得本次或上次批单补充险种清单保单清单
   if (blHerdEndorHead.getSize() > 0) {
     herdEndorHeadSchema = blHerdEndorHead.getArr(0);
     InusreListCode = herdEndorHeadSchema.getInusreListCode();
   }
   else {
     insureMainListShcema = blInsureMainList.getArr(0);
     InusreListCode = insureMainListShcema.getInusreListCode();
   }
   String conditions2 = "InusreListCode='" + escapeSql(InusreListCode) + "'";
   blPolicy.getInsureListData(conditions2);

   strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
                + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
                + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
             + " ORDER BY EndorDate DESC,EndorseNo DESC";
   blPrpPhead.query(strWherePart, 0);
   //取查找到批单对应原保单,含所有批改过的最新批单
   if (blPrpPhead.getSize() == 1) {
     getInsureListData(conditions,intPageNum,20);
     settleInsureList(blPolicy);
     vecReturn.add(blPolicy);
     vecReturn.add(this);
     return vecReturn;
   }
   for (i = 0; i < blPrpPhead.getSize(); i++) {
     prpPheadSchema = blPrpPhead.getArr(i);
     InsureListbackWard(prpPheadSchema.getEndorseNo(), blPolicy);
     backWardPrpItemKind(prpPheadSchema.getEndorseNo(), blPolicy);
     if (i == blPrpPhead.getSize() - 2) {
       strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
       break;
     }
   }
   getInsureListData(conditions,intPageNum,20);
   settleInsureList(blPolicy);
   vecReturn.add(blPolicy);
   vecReturn.add(this);
   return vecReturn;
}

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
public Vector findPlantInsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
  int icurr = 0;
  int i = 0;
  String conditions = "";
  String conditions1 = "";
  String strWherePart = "";
  String InusreListCode = "";
  BLPolicy blPolicy = new BLPolicy();
  Vector vecReturn = new Vector();
  BLPrpPhead blPrpPhead = new BLPrpPhead();
  DBPrpPhead dbPrpPhead = new DBPrpPhead();
  PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
  BLInsureMainList blInsureMainList = new BLInsureMainList();
  InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
  BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
  DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
  PlantingEndorHeadSchema plantingEndorHeadSchema = new PlantingEndorHeadSchema();
  PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
  dbPrpPhead.getInfo(strEndorseNo);
  conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
  conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
  blInsureMainList.query(conditions1);
  dbPrpPhead.getInfo(strEndorseNo);
  bLPlantingEndorHead.query(conditions);
  //取得本次或上次批单补充田间管理清单保单清单
  if (bLPlantingEndorHead.getSize() > 0) {
    plantingEndorHeadSchema = bLPlantingEndorHead.getArr(0);
    InusreListCode = plantingEndorHeadSchema.getInusreListCode();
  }
  else {
    insureMainListShcema = blInsureMainList.getArr(0);
    InusreListCode = insureMainListShcema.getInusreListCode();
  }

  conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
  blPolicy.getPlantInsureListData(conditions,intPageNum,20);

  strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
               + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
               + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
               + " ORDER BY EndorDate DESC,EndorseNo DESC";
  blPrpPhead.query(strWherePart, 0);
  //取查找到批单对应原保单,含所有批改过的最新批单
  if (blPrpPhead.getSize() == 1) {
    getPlantInsureListData(strEndorseNo);
    settlePlantInsureList(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }
  for (i = 0; i < blPrpPhead.getSize(); i++) {
    prpPheadSchema = blPrpPhead.getArr(i);
    backWardPlantInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
    if (i == blPrpPhead.getSize() - 2) {
      strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
      break;
    }
  }

  getPlantInsureListData(strEndorseNo);
  settleInsureList(blPolicy);
  settlePlantInsureList(blPolicy);
  vecReturn.add(blPolicy);
  vecReturn.add(this);
  return vecReturn;
}

 /**
  * 查找最新的批单内容并给予显示(附加险清单)
  * @param strEndorseNo String
  * @throws UserException
  * @throws Exception
  * @return Vector
  */
public Vector findPlant31InsureList(String strEndorseNo,int intPageNum) throws UserException, Exception {
  int icurr = 0;
  int i = 0;
  String conditions = "";
  String conditions1 = "";
  String strWherePart = "";
  String InusreListCode = "";
  BLPolicy blPolicy = new BLPolicy();
  Vector vecReturn = new Vector();
  BLPrpPhead blPrpPhead = new BLPrpPhead();
  DBPrpPhead dbPrpPhead = new DBPrpPhead();
  PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
  BLInsureMainList blInsureMainList = new BLInsureMainList();
  InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
  BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
  DBPlantingEndorHead dbPlantingEndorHead = new DBPlantingEndorHead();
  PlantingEndorHeadSchema plantingEndorHeadSchema = new PlantingEndorHeadSchema();
  PrpCitemKindSchema schPrpCitemKind = new PrpCitemKindSchema();
  dbPrpPhead.getInfo(strEndorseNo);
  conditions =" EndorseNo='" + escapeSql(strEndorseNo) + "'";
  conditions1 =" policyNo='" + escapeSql(dbPrpPhead.getPolicyNo()) + "'";
  blInsureMainList.query(conditions1);
  dbPrpPhead.getInfo(strEndorseNo);
  bLPlantingEndorHead.query(conditions);
  //取得本次或上次批单补充田间管理清单保单清单
  if (bLPlantingEndorHead.getSize() > 0) {
    plantingEndorHeadSchema = bLPlantingEndorHead.getArr(0);
    InusreListCode = plantingEndorHeadSchema.getInusreListCode();
  }
  else {
    insureMainListShcema = blInsureMainList.getArr(0);
    InusreListCode = insureMainListShcema.getInusreListCode();
  }

  conditions = "InusreListCode='" + escapeSql(InusreListCode) + "'";
  blPolicy.getPlant31InsureListData(conditions,intPageNum,20);

  strWherePart = "PolicyNo='" + escapeSql(dbPrpPhead.getPolicyNo().trim()) + "'"
               + " AND EndorDate>=sylarix_to_date('" + escapeSql(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')"
               + " AND EndorseNo>='" + escapeSql(dbPrpPhead.getEndorseNo().trim()) + "'"
               + " ORDER BY EndorDate DESC,EndorseNo DESC";
  blPrpPhead.query(strWherePart, 0);
  //取查找到批单对应原保单,含所有批改过的最新批单
  if (blPrpPhead.getSize() == 1) {
    getPlant31InsureListData(strEndorseNo);
    settlePlant31InsureList(blPolicy);
    vecReturn.add(blPolicy);
    vecReturn.add(this);
    return vecReturn;
  }
  for (i = 0; i < blPrpPhead.getSize(); i++) {
    prpPheadSchema = blPrpPhead.getArr(i);
    backWardPlant31InsureList(prpPheadSchema.getEndorseNo(), blPolicy);
    if (i == blPrpPhead.getSize() - 2) {
      strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
      break;
    }
  }

  getPlant31InsureListData(strEndorseNo);
  settlePlant31InsureList(blPolicy);
  vecReturn.add(blPolicy);
  vecReturn.add(this);
  return vecReturn;
}

  private static String quote(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public Vector findNYXInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLNyxEndorHead blNyxEndorHead = new BLNyxEndorHead();
    DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();
    NyxEndorHeadSchema nyxEndorHeadSchema = new NyxEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLNyxEndorHead.query(conditions);
    if (bLNyxEndorHead.getSize() > 0) {
      nyxEndorHeadSchema = bLNyxEndorHead.getArr(0);
      InusreListCode = nyxEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPrpItemKindData(dbPrpPhead.getPolicyNo());
    getPrpItemKindData(dbPrpPhead.getEndorseNo()); //获取險別数据
    blPolicy.getNyxInsureListData(conditions2, intPageNum, 20); //投保清单
       System.err.println(blPolicy.getbLNyxPolicyList().getSize()+"---blPolicy.getbLNyxPolicyList().getSize()");
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
        getNyxInsureListData(strEndorseNo); //获取投保清单数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardNyxInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getNyxInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
    
    
  }

  /**
   * 健康险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findMedicalInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLMedicalInsureMainList blInsureMainList = new BLMedicalInsureMainList();
    MedicalInsureMainListSchema insureMainListShcema = new MedicalInsureMainListSchema();
    BLMedicalEndorHead bLMedicalEndorHead = new BLMedicalEndorHead();
    DBMedicalEndorHead dbMedicalEndorHead = new DBMedicalEndorHead();
    MedicalEndorHeadSchema medicalEndorHeadSchema = new MedicalEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLMedicalEndorHead.query(conditions);
    if (bLMedicalEndorHead.getSize() > 0) {
      medicalEndorHeadSchema = bLMedicalEndorHead.getArr(0);
      InusreListCode = medicalEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getMedicalInsureListData(conditions2, intPageNum, 20); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getMedicalInsureListData(strEndorseNo); //获取投保清单数据
      settleMedicalInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardMedicalInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getMedicalInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleMedicalInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 家财险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findHouseInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLHouseEndorHead bLHouseEndorHead = new BLHouseEndorHead();
    DBHouseEndorHead dbHouseEndorHead = new DBHouseEndorHead();
    HouseendorheadSchema houseEndorHeadSchema = new HouseendorheadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLHouseEndorHead.query(conditions);
    if (bLHouseEndorHead.getSize() > 0) {
      houseEndorHeadSchema = bLHouseEndorHead.getArr(0);
      InusreListCode = houseEndorHeadSchema.getInusrelistcode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getHouseInsureListData(conditions2, intPageNum, 20); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getHouseInsureListData(strEndorseNo); //获取投保清单数据
      settleHouseInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardHouseInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getHouseInsureListData(strEndorseNo); //获取该批单下的投保清单表数据
      settleHouseInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 种植险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findPlantPGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLPlantingEndorHead bLPlantEndorHead = new BLPlantingEndorHead();
    DBPlantingEndorHead dbPlantEndorHead = new DBPlantingEndorHead();
    PlantingEndorHeadSchema plantEndorHeadSchema = new PlantingEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLPlantEndorHead.query(conditions);
    if (bLPlantEndorHead.getSize() > 0) {
      plantEndorHeadSchema = bLPlantEndorHead.getArr(0);
      InusreListCode = plantEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPlantInsureListData(conditions2); //投保清单
       
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getPlantInsureListData(conditions,intPageNum,20); //获取投保清单数据
      settlePlantInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardPlantInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getPlantInsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settlePlantInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 农业财产三号险
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findPlant31PGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLPlantingEndorHead bLPlantEndorHead = new BLPlantingEndorHead();
    DBPlantingEndorHead dbPlantEndorHead = new DBPlantingEndorHead();
    PlantingEndorHeadSchema plantEndorHeadSchema = new PlantingEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLPlantEndorHead.query(conditions);
    if (bLPlantEndorHead.getSize() > 0) {
      plantEndorHeadSchema = bLPlantEndorHead.getArr(0);
      InusreListCode = plantEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getPlant31InsureListData(conditions2); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getPlant31InsureListData(conditions,intPageNum,20); //获取投保清单数据
      settlePlant31InsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardPlant31InsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getPlant31InsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settlePlant31InsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

  /**
   * 农险（按地震批单头查找）
   * @param strEndorseNo String   批单号
   * @param intPageNum int  页数
   * @throws UserException
   * @throws Exception
   * @return Vector    
   */

  public Vector findNyxPGInsureList(String strEndorseNo, int intPageNum) throws
      UserException, Exception {
    int icurr = 0;
    int i = 0;
    String conditions = "";
    String conditions1="";
    String strWherePart = "";
    String InusreListCode = "";
    BLPolicy blPolicy = new BLPolicy();
    Vector vecReturn = new Vector();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    BLInsureMainList blInsureMainList = new BLInsureMainList();
    InsureMainListSchema insureMainListShcema = new InsureMainListSchema();
    BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();
    DBNyxEndorHead dbNyxEndorHead = new DBNyxEndorHead();
    NyxEndorHeadSchema nyxEndorHeadSchema = new NyxEndorHeadSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    dbPrpPhead.getInfo(strEndorseNo);
    //查询该批单下得inusreListCode,若没有就查找保单得
    conditions =" EndorseNo='" + quote(strEndorseNo) + "'";
      conditions1=" policyNo='" + dbPrpPhead.getPolicyNo() + "'";
   blInsureMainList.query(conditions1);
    dbPrpPhead.getInfo(strEndorseNo);
    bLTemblorEndorHead.query(conditions);
    if (bLTemblorEndorHead.getSize() > 0) {
      nyxEndorHeadSchema = bLNyxEndorHead.getArr(0);
      InusreListCode = nyxEndorHeadSchema.getInusreListCode();
    } else {
      insureMainListShcema = blInsureMainList.getArr(0);
      InusreListCode = insureMainListShcema.getInusreListCode();
    }
    String conditions2 = "InusreListCode='" + InusreListCode + "'";
    blPolicy.getNyxInsureListData(conditions2); //投保清单
    strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() + "'" +
        " AND EndorDate>=sylarix_to_date(" + "'" + dbPrpPhead.getEndorDate().trim() +
        "','yyyy-mm-dd')" +
        " AND EndorseNo>=" + "'" + dbPrpPhead.getEndorseNo().trim() + "'" +
        " ORDER BY EndorDate DESC,EndorseNo DESC";
    blPrpPhead.query(strWherePart, 0);
    if (blPrpPhead.getSize() == 1) { //若该批单为保单
      getNyxInsureListData(conditions,intPageNum,20); //获取投保清单数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    } else {
      for (i = 0; i < blPrpPhead.getSize(); i++) {
        prpPheadSchema = blPrpPhead.getArr(i);
        backWardNyxInsureList(prpPheadSchema.getEndorseNo(), blPolicy); //循环查询投保清单表数据
        if ( (i == (blPrpPhead.getSize() - 2))) {
          strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
          break;
        }
      }
      getNyxInsureListData(conditions,intPageNum,20); //获取该批单下的投保清单表数据
      settleNyxInsureList(blPolicy);
      vecReturn.add(blPolicy);
      vecReturn.add(this);
      return vecReturn;
    }
  }

    /**
     * Description:查询该批单之前的所有批单，包括该批单
     * input:批单号
     */
     public Vector findMedicalPGInsureList(String strEndorseNo,
                                     int intPageNum) throws UserException, Exception {
           int icurr = 0;
           int i = 0;
           String conditions="";
           String conditions1="";
           String strWherePart="";
           String InusreListCode="";
           BLPolicy blPolicy =  new BLPolicy();
           Vector vecReturn = new Vector();
           BLPrpPhead blPrpPhead = new BLPrpPhead();
           DBPrpPhead dbPrpPhead = new DBPrpPhead();
           PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
           //获取投保单信息
           BLMedicalInsureMainList blMedicalInsureMainList=new BLMedicalInsureMainList();
           MedicalInsureMainListSchema  insureMainListShcema=new MedicalInsureMainListSchema();
           //获取批单表信息
           BLMedicalEndorHead   bLMedicalEndorHead=new BLMedicalEndorHead();
           DBMedicalEndorHead  dbInsureEndorHead=new DBMedicalEndorHead();
           MedicalEndorHeadSchema   medicalEndorHeadSchema=new MedicalEndorHeadSchema();
           PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

           //准备批单表信息
           dbPrpPhead.getInfo(strEndorseNo);
           conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
           conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
           blMedicalInsureMainList.query(conditions1);
           dbPrpPhead.getInfo(strEndorseNo);
           //顶层查询结果=>blPolicy;
           bLPlantingEndorHead.query(conditions);

         if(bLMedicalEndorHead.getSize()>0){
           medicalEndorHeadSchema=bLMedicalEndorHead.getArr(0);
           InusreListCode=medicalEndorHeadSchema.getInusreListCode();
         }
         else{
           insureMainListShcema=blMedicalInsureMainList.getArr(0);
           InusreListCode=insureMainListShcema.getInusreListCode();

         }
         //查询投保单信息
         String conditions2="InusreListCode='"+InusreListCode+"'";
         blPolicy.getMedicalInsureListData(conditions2);
         //准备要回溯的所有信息
         strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                               "'" +
                               " AND EndorDate>=sylarix_to_date('" +
                               dbPrpPhead.getEndorDate().trim() +
                               "','yyyy-mm-dd')" +
                               " AND EndorseNo>='" +
                               dbPrpPhead.getEndorseNo().trim() + "'" +
                               " ORDER BY EndorDate DESC,EndorseNo DESC";
           blPrpPhead.query(strWherePart, 0);
           if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
               getMedicalInsureListData(conditions,intPageNum,20);
               settleMedicalInsureList(blPolicy);
               vecReturn.add(blPolicy);
               vecReturn.add(this);
               return vecReturn;
           }
           for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
               prpPheadSchema = blPrpPhead.getArr(i);
               backWardMedicalInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
               if (i == blPrpPhead.getSize() - 2) {
               //取上上次的批单号
                   strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                   break;
               }
           }




         //取本次的值
         getMedicalInsureListData(conditions,intPageNum,20);
         settleMedicalInsureList(blPolicy);
        vecReturn.add(blPolicy);
        vecReturn.add(this);
        return vecReturn;
        }

       //====================================找家财险批单号
           /**
            * Description:查询该批单之前的所有批单，包括该批单
            * input:批单号
            */
           public Vector findHousePGInsureList(String strEndorseNo,
                                           int intPageNum) throws UserException, Exception {
                 int icurr = 0;
                 int i = 0;
                 String conditions="";
                 String conditions1="";
                 String strWherePart="";
                 String InusreListCode="";
                 BLPolicy blPolicy =  new BLPolicy();
                 Vector vecReturn = new Vector();
                 BLPrpPhead blPrpPhead = new BLPrpPhead();
                 DBPrpPhead dbPrpPhead = new DBPrpPhead();
                 PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
                 //获取投保单信息
                 BLInsureMainList blInsureMainList=new BLInsureMainList();
                 InsureMainListSchema  insureMainListShcema=new InsureMainListSchema();
                 //获取批单表信息
                 BLHouseEndorHead   bLHouseEndorHead=new BLHouseEndorHead();
                 DBHouseEndorHead  dbInsureEndorHead=new DBHouseEndorHead();
                 HouseendorheadSchema   houseEndorHeadSchema=new HouseendorheadSchema();
                 PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

                 //准备批单表信息
                 dbPrpPhead.getInfo(strEndorseNo);
                 conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
                 conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
                 blInsureMainList.query(conditions1);
                 dbPrpPhead.getInfo(strEndorseNo);
                 //顶层查询结果=>blPolicy;
                 bLPlantingEndorHead.query(conditions);

               if(bLHouseEndorHead.getSize()>0){
                 houseEndorHeadSchema=bLHouseEndorHead.getArr(0);
                 InusreListCode=houseEndorHeadSchema.getInusrelistcode();
               }
               else{
                 insureMainListShcema=blInsureMainList.getArr(0);
                 InusreListCode=insureMainListShcema.getInusreListCode();

               }
               //查询投保单信息
               String conditions2="InusreListCode='"+InusreListCode+"'";
               blPolicy.getHouseInsureListData(conditions2);
               //准备要回溯的所有信息
               strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                                     "'" +
                                     " AND EndorDate>=sylarix_to_date('" +
                                     dbPrpPhead.getEndorDate().trim() +
                                     "','yyyy-mm-dd')" +
                                     " AND EndorseNo>='" +
                                     dbPrpPhead.getEndorseNo().trim() + "'" +
                                     " ORDER BY EndorDate DESC,EndorseNo DESC";
                 blPrpPhead.query(strWherePart, 0);
                 if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
                     getHouseInsureListData(conditions,intPageNum,20);
                     settleHouseInsureList(blPolicy);
                     vecReturn.add(blPolicy);
                     vecReturn.add(this);
                     return vecReturn;
                 }
                 for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
                     prpPheadSchema = blPrpPhead.getArr(i);
                     backWardHouseInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
                     if (i == blPrpPhead.getSize() - 2) {
                     //取上上次的批单号
                         strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                         break;
                     }
                 }




               //取本次的值
               getHouseInsureListData(conditions,intPageNum,20);
               settleHouseInsureList(blPolicy);
              vecReturn.add(blPolicy);
              vecReturn.add(this);
              return vecReturn;
              }

  //================================寻找地震险批单号
   /**
         * Description:查询该批单之前的所有批单，包括该批单
         * input:批单号
         */
        public Vector findTemblorPGInsureList(String strEndorseNo,
                                        int intPageNum) throws UserException, Exception {
              int icurr = 0;
              int i = 0;
              String conditions="";
              String conditions1="";
              String strWherePart="";
              String InusreListCode="";
              BLPolicy blPolicy =  new BLPolicy();
              Vector vecReturn = new Vector();
              BLPrpPhead blPrpPhead = new BLPrpPhead();
              DBPrpPhead dbPrpPhead = new DBPrpPhead();
              PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
              //获取投保单信息
              BLInsureMainList blInsureMainList=new BLInsureMainList();
              InsureMainListSchema  insureMainListShcema=new InsureMainListSchema();
              //获取批单表信息
              BLTemblorEndorHead   bLTemblorEndorHead=new BLTemblorEndorHead();
              DBTemblorEndorHead  dbInsureEndorHead=new DBTemblorEndorHead();
              TemblorEndorHeadSchema   temblorEndorHeadSchema=new TemblorEndorHeadSchema();
              PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

              //准备批单表信息
              dbPrpPhead.getInfo(strEndorseNo);
              conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
              conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
              blInsureMainList.query(conditions1);
              dbPrpPhead.getInfo(strEndorseNo);
              //顶层查询结果=>blPolicy;
              bLTemblorEndorHead.query(conditions);

            if(bLTemblorEndorHead.getSize()>0){
              temblorEndorHeadSchema=bLTemblorEndorHead.getArr(0);
              InusreListCode=temblorEndorHeadSchema.getInusrelistCode();
            }
            else{
              insureMainListShcema=blInsureMainList.getArr(0);
              InusreListCode=insureMainListShcema.getInusreListCode();

            }
            //查询投保单信息
            String conditions2="InusreListCode='"+InusreListCode+"'";
            blPolicy.getTemblorInsureListData(conditions2);
            //准备要回溯的所有信息
            strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                                  "'" +
                                  " AND EndorDate>=sylarix_to_date('" +
                                  dbPrpPhead.getEndorDate().trim() +
                                  "','yyyy-mm-dd')" +
                                  " AND EndorseNo>='" +
                                  dbPrpPhead.getEndorseNo().trim() + "'" +
                                  " ORDER BY EndorDate DESC,EndorseNo DESC";
                blPrpPhead.query(strWherePart, 0);
                if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
                    getTemblorInsureListData(conditions,intPageNum,20);
                    settleTemblorInsureList(blPolicy);
                    vecReturn.add(blPolicy);
                    vecReturn.add(this);
                    return vecReturn;
                }
                for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
                    prpPheadSchema = blPrpPhead.getArr(i);
                    backWardTemblorInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
                    if (i == blPrpPhead.getSize() - 2) {
                    //取上上次的批单号
                        strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                        break;
                    }
                }




              //取本次的值
              getTemblorInsureListData(conditions,intPageNum,20);
              settleTemblorInsureList(blPolicy);
             vecReturn.add(blPolicy);
             vecReturn.add(this);
             return vecReturn;
             }




      //************************************************************************************************************************

      /**====================================================================================================================
         * Description:将所有保单信息结算成一个Policy对象，可在合适的时候再调用
         * input:BLPolicy对象
         */
        public void settle(BLPolicy iPolicy) throws UserException, Exception {
            blPrpPaddress.settle(iPolicy);
            blPrpPbatch.settle(iPolicy);
            blPrpPcarDevice.settle(iPolicy);
            blPrpPcarDriver.settle(iPolicy);
            blPrpPengage.settle(iPolicy);
            blPrpPexpense.settle(iPolicy);
            blPrpPcarshipTax.settle(iPolicy);
            blPrpPreinsCeded.settle(iPolicy);
            blPrpPfee.settle(iPolicy);
            blPrpPinsured.settle(iPolicy);
            blPrpPinsuredArtif.settle(iPolicy);
            blPrpPinsuredNature.settle(iPolicy);
            blPrpPitemCar.settle(iPolicy);
            blPrpPitemCarExt.settle(iPolicy);
            blPrpPitemCargo.settle(iPolicy);
            blPrpPitemDevice.settle(iPolicy);
            blPrpPitemHouse.settle(iPolicy);
            blPrpPitemKind.settle(iPolicy);
            blPrpPitemProp.settle(iPolicy);
            blPrpPitemShip.settle(iPolicy);
            blPrpPlimit.settle(iPolicy);
            blPrpPmainCargo.settle(iPolicy);
            blPrpPmainCoeff.settle(iPolicy);
            blPrpPmainConstruct.settle(iPolicy);
            blPrpPmainCredit.settle(iPolicy);
            blPrpPmainLiab.settle(iPolicy);
            blPrpPmainLoan.settle(iPolicy);
            blPrpPmainProp.settle(iPolicy);
            blPrpPname.settle(iPolicy);
            blPrpPplan.settle(iPolicy);
            blPrpPplanCoins.settle(iPolicy);
            blPrpPriskProfit.settle(iPolicy);
            blPrpPshipDriver.settle(iPolicy);
        }

        /**
        *专门处理PrpItemKind，用于农险
        */
       public void settlePrpItemKind(BLPolicy iPolicy) throws UserException, Exception {
           blPrpPitemKind.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于养殖险
        */
       public void settleInsureList(BLPolicy iPolicy) throws UserException, Exception {
           blHerdEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于种植险
        */
       public void settlePlantInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLPlantingEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于31%保费政策性种植险
        */
       public void settlePlant31InsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLPlanting31EndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于农养综合险
        */
       public void settleNyxInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLNyxEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于医疗险
        */
       public void settleMedicalInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLMedicalEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于家财险
        */
       public void settleHouseInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLHouseEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于地震险
        */
       public void settleTemblorInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLTemblorEndorChgDetail.settle(iPolicy);
       }


           /**
         * Description:查询某时间之前的批改保单信息,包括理赔时未加载后经批改加载的险别信息
         * @param strPolicyNo:保单号;strDamageDate：出险日期
         */
        public Vector findForEndorBefore(String strPolicyNo,
                                         String strDamageDate) throws
                UserException, Exception {
           Vector vecReturn = new Vector();
           BLPolicy blPolicy = new BLPolicy();
           int icurr = 0;
           int i = 0;
           PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
           BLPrpPhead blPrpPhead = new BLPrpPhead();
           blPolicy.getData(strPolicyNo);


           String iWherePart = "PolicyNo = '" +quoteLiteral(strPolicyNo)
                               + "' AND ValidDate >'" + quoteLiteral(strDamageDate) +
                               "' AND UnderWriteFlag in ('1','3') " +
                               " ORDER BY EndorseTimes DESC ";
           blPrpPhead.query(iWherePart, 0);
           if(blPrpPhead.getSize() == 0){
              vecReturn.add(blPolicy);
              vecReturn.add(this);
               return vecReturn;
           }
           for(i = 0; i < blPrpPhead.getSize(); i++) { //从最后一次向前回溯
               prpPheadSchema = blPrpPhead.getArr(i);
               backWard(prpPheadSchema.getEndorseNo(), blPolicy);
           }
           vecReturn.add(blPolicy);
           vecReturn.add(this);
           return vecReturn;
       }

       public BLPolicy findForEndorBeforeCar(String strPolicyNo,
                                          String strDamageDate) throws
              UserException, Exception {

          int i = 0;
          BLPolicy blPolicy = new BLPolicy();
          PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
          BLPrpPhead blPrpPhead = new BLPrpPhead();
          blPolicy.getData(strPolicyNo);


          String iWherePart = "PolicyNo = '" +quoteLiteral(strPolicyNo)
                              + "' AND ValidDate >'" + quoteLiteral(strDamageDate) +
                              "' AND UnderWriteFlag in ('1','3') " +
                              " ORDER BY EndorseTimes DESC ";
          blPrpPhead.query(iWherePart, 0);
          if(blPrpPhead.getSize() == 0){
             return blPolicy;
          }
          for(i = 0; i < blPrpPhead.getSize(); i++) { //从最后一次向前回溯

              prpPheadSchema = blPrpPhead.getArr(i);
              this.getData(prpPheadSchema.getEndorseNo());

              blPolicy.setBLPrpCmain(this.getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
              blPolicy.setBLPrpCitemCar(this.getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
              blPolicy.setBLPrpCitemCarExt(this.getBLPrpPitemCarExt().backWard(blPolicy.getBLPrpCitemCarExt()));
              blPolicy.setBLPrpCcarDriver(this.getBLPrpPcarDriver().backWard(blPolicy.getBLPrpCcarDriver()));
              blPolicy.setBLPrpCengage(this.getBLPrpPengage().backWard(blPolicy.getBLPrpCengage()));
              blPolicy.setBLPrpCitemKind(this.getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));
              blPolicy.setBLPrpCplan(this.getBLPrpPplan().backWard(blPolicy.getBLPrpCplan()));
              blPolicy.setBLPrpCfee(this.getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));




          }

          return blPolicy;
      }


      /**
       * Description:保存保单同时,处理保单批文信息
       * @param iPolicy BLPolicy
       */
      public void generatePtext(BLPolicy iPolicy) throws UserException, Exception {

          //区分不同险种调用不同的保存批文接口
          if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")) {
        	  //车险
              BLPrpPtextCar aBLPrpPtextCar = new BLPrpPtextCar();
              aBLPrpPtextCar.generatePtextCar(iPolicy, this);
          } else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("26") ){
              //意外险
              BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("27") ){
              //意外险
        	  BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("28") ){
              //意外险
        	  BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }
          else { //其余险种,采取通用的处理
              BLPrpPtextUsual aBLPrpPtextUsual = new BLPrpPtextUsual();
              aBLPrpPtextUsual.generateUsual(iPolicy, this);
          }
      }

      /**
       * 将字符串中的单引号转义，用于拼入SQL字符串常量
       */
      private static String quoteLiteral(String value) {
          return value == null ? null : value.replaceAll("'", "''");
      }

  /**
   * 取得日志对象.
   */
  private static final Log logger = LogFactory.getLog(BLEndorse.class);
  
  public BLPolicy generateSpecial(BLPolicy blPolicy) throws UserException, Exception{
    BLPolicy blPolicyOld = new BLPolicy();
    BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
    BLPrpCfee blPrpCfeeOld = new BLPrpCfee();
    PremiumCalCar premiumCalCar = new PremiumCalCar();
    PremiumCalCarSZ premiumCalCarSZ = new PremiumCalCarSZ();
    PremiumCalCarCI premiumCalCarCI = new PremiumCalCarCI();
    PremiumCalCarNew premiumCalCarNew = new PremiumCalCarNew();
    blPolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    blPolicyOld.getHerdPolicyData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    blPolicyOld.getZH03PolicyData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    evaluateFromPolicyToEndor(blPolicyOld, blPolicy);
    String riskCode = "";
    String comCode = "";
    UtiPower utiPower = new UtiPower();
    if (getBLPrpPhead().getArr(0).getEndorType().indexOf("21")>-1 && 
	  getBLPrpPhead().getArr(0).getClassCode().equals("05")){
      blPrpCitemKindOld = blPolicyOld.getBLPrpCitemKind();
      blPrpCfeeOld      = blPolicyOld.getBLPrpCfee();
      riskCode = getBLPrpPhead().getArr(0).getRiskCode();
      comCode = getBLPrpPhead().getArr(0).getComCode();
      
      String carKindCode = "";
      if(blPolicy.getBLPrpCitemCar().getSize()>0){
        carKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
	  }
	  if(utiPower.checkCIInsureByBZApp(riskCode, comCode, carKindCode)){
	  }else{
        if("0505".equals(riskCode)){
		  blPolicy = premiumCalCarSZ.premiumCalShell(blPolicy, this,blPrpCitemKindOld);	
		}
	    if (("0501".equals(riskCode)||"0520".equals(riskCode))){
	      blPolicy = premiumCalCar.premiumCalShell(blPolicy, this,blPrpCitemKindOld);	
		}else if("0507".equals(riskCode)||"0577".equals(riskCode)||"0587".equals(riskCode)){
		  blPolicy = premiumCalCarCI.premiumCalShell(blPolicy, this,blPrpCitemKindOld);
		}else{
		  blPolicy = premiumCalCarNew.premiumCalShell(blPolicy, this,blPrpCitemKindOld);
		}
	  }
      blPolicy = updateCForWithDraw(blPolicy,blPrpCfeeOld); 
      this.setBLPrpPmain(new BLPrpPmain());
      generatePrpPmain(blPolicyOld, blPolicy);
      this.setBLPrpPitemKind(new BLPrpPitemKind());
      generatePrpPitemKind(blPolicyOld, blPolicy);
      this.setBLPrpPfee(new BLPrpPfee());
      generatePrpPfee(blPolicyOld, blPolicy);
      this.setBLPrpPengage(new BLPrpPengage());
      generatePrpPengage(blPolicyOld, blPolicy);
    } 
    return blPolicy;
  }
  
  public BLPolicy generate(BLPolicy blPolicy) throws UserException, Exception {
    BLPolicy PolicyOld = new BLPolicy();
    int intReturn = -1;
    PolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    evaluateFromPolicyToEndor(PolicyOld, blPolicy);
    blPolicy = webAfterCal(blPolicy);
    return blPolicy;
  }
  
  public BLPolicy webAfterCal(BLPolicy blPolicy) throws UserException, Exception{
    PrpPfeeSchema   prpPfeeSchema  = new PrpPfeeSchema();
    String strClassCode = "", strEndorType = "", strValidDate = "";
    strClassCode = blPrpPhead.getArr(0).getClassCode();
    strEndorType = blPrpPhead.getArr(0).getEndorType();
    if ((strEndorType.equals("01") && !strClassCode.equals("05")) ||
        strEndorType.equals("19") || (strEndorType.indexOf("21")>-1) ||
        strEndorType.equals("80") || strEndorType.equals("62")) {
      for (int i = 0; i < blPrpPfee.getSize(); i++) {
        prpPfeeSchema = blPrpPfee.getArr(i);
        if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1()))!= 0) {
          break;
        }
      }
      strValidDate = blPrpPhead.getArr(0).getValidDate(); 
      if(blPolicy.getBLPrpCsubsidy().getSize() == 0){
        blPolicy.getBLPrpCplan().Append(blPrpPfee,strValidDate);
       return blPolicy;
      }else{
        blPolicy.getBLPrpCplan().AppendAgriPlan(blPrpPfee,strValidDate ,blPolicy);
        return blPolicy;
      }
    }
    return blPolicy;
  }

  public void evaluateFromPolicyToEndor(BLPolicy iPolicyOld,
																				BLPolicy iPolicyNew) throws UserException,
			Exception {
		generatePrpPolicyAgentInfoTrace(iPolicyOld,iPolicyNew);
		generatePrpPaddress(iPolicyOld,iPolicyNew);
    generatePrpPcarDriver(iPolicyOld,iPolicyNew);
    generatePrpPcarDevice(iPolicyOld,iPolicyNew);
		generatePrpPcoins(iPolicyOld,iPolicyNew);
		generatePrpPcoinsDetail(iPolicyOld,iPolicyNew);

  	generatePrpPengage(iPolicyOld,iPolicyNew);
		generatePrpPfee(iPolicyOld,iPolicyNew);
		generatePrpPhead(iPolicyOld,iPolicyNew);
		generatePrpPinsured(iPolicyOld,iPolicyNew);
		generatePrpPinsuredNature(iPolicyOld,iPolicyNew);
		generatePrpPinsuredArtif(iPolicyOld,iPolicyNew);
		generatePrpPinsuredExt(iPolicyOld,iPolicyNew);
		generatePrpPitemAgri(iPolicyOld,iPolicyNew);
		generatePrpPitemCar(iPolicyOld,iPolicyNew);
		generatePrpPitemCarExt(iPolicyOld,iPolicyNew);
		generatePrpPitemCargo(iPolicyOld,iPolicyNew);
		generatePrpPcarshipTax(iPolicyOld,iPolicyNew);		
		generatePrpPitemDevice(iPolicyOld,iPolicyNew);
		generatePrpPitemHouse(iPolicyOld,iPolicyNew);
		generatePrpPitemProp(iPolicyOld,iPolicyNew);
		generatePrpPitemShip(iPolicyOld,iPolicyNew);
		generatePrpPitemKind(iPolicyOld,iPolicyNew);
		generateCIEndorValid(iPolicyNew);
		generatePrpPlimit(iPolicyOld,iPolicyNew);
		generatePrpPmain(iPolicyOld,iPolicyNew);
		generatePrpPmainAgri(iPolicyOld,iPolicyNew);
		generatePrpPmainCargo(iPolicyOld,iPolicyNew);
		generatePrpPmainConstruct(iPolicyOld,iPolicyNew);
		generatePrpPmainCredit(iPolicyOld,iPolicyNew);
		generatePrpPmainInvest(iPolicyOld,iPolicyNew);
		generatePrpPmainLiab(iPolicyOld,iPolicyNew);
		generatePrpPmainLoan(iPolicyOld,iPolicyNew);
		generatePrpPmainProp(iPolicyOld,iPolicyNew);
		generatePrpPname(iPolicyOld,iPolicyNew);
		generatePrpPplan(iPolicyOld,iPolicyNew);
		generatePrpPplanCoins(iPolicyOld,iPolicyNew);
		generatePrpPshipDriver(iPolicyOld,iPolicyNew);
		generatePrpPmainCoeff(iPolicyOld,iPolicyNew);
		generatePrpPprofit(iPolicyOld,iPolicyNew);
		generatePrpPprofitDetail(iPolicyOld,iPolicyNew);
		generatePrpPriskProfit(iPolicyOld,iPolicyNew);
		generatePrpPmainCasualty(iPolicyOld,iPolicyNew);
		generatePrpPexpense(iPolicyOld,iPolicyNew);
		generatePrpPreinsCeded(iPolicyOld,iPolicyNew);
    generatePrpPbatch(iPolicyOld, iPolicyNew);
    generatePrpPitemKindAgri(iPolicyOld,iPolicyNew);
    generatePrpPsubSidy(iPolicyOld,iPolicyNew);
    generatePrpPfeild(iPolicyOld, iPolicyNew);
    generatePrpPRiskFactor(iPolicyOld, iPolicyNew);
    generatePrpPmedCompenStandard(iPolicyOld, iPolicyNew);
	}

	public void evaluateInsureListFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHerdEndorChgDetail(iPolicyOld,iPolicyNew); 
	}

    public void evaluateBreedFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHerdEndorChgDetail(iPolicyOld,iPolicyNew); 
		generateHerdEndorHead(iPolicyOld,iPolicyNew);
	}
    
    public void evaluateNyxFromPolicyToEndor(BLPolicy iPolicyOld,
				BLPolicy iPolicyNew) throws UserException, Exception {
    	generateNyxEndorChgDetail(iPolicyOld,iPolicyNew);
    	generateNyxEndorHead(iPolicyOld,iPolicyNew);
	}
    
	public void evaluateTemblorFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateTemblorEndorChgDetail(iPolicyOld,iPolicyNew);
		generateTemblorEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluatePlantingFromPolicyToEndor(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlantingEndorChgDetail(iPolicyOld,iPolicyNew);
		generatePlantingEndorHead(iPolicyOld,iPolicyNew);
	}
	
	public void evaluatePlanting31FromPolicyToEndor(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlanting31EndorChgDetail(iPolicyOld,iPolicyNew);
		generatePlantingEndorHead(iPolicyOld,iPolicyNew);
	}
	
	public void evaluateMedicalFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateMedicalEndorChgDetail(iPolicyOld,iPolicyNew);
		generateMedicalEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluateHouseFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHouseEndorChgDetail(iPolicyOld,iPolicyNew);
		generateHouseEndorHead(iPolicyOld,iPolicyNew);
	}
    
    public void evaluateHouseFromPolicyToEndorFor0310(BLPolicy iPolicyOld,
				BLPolicy iPolicyNew) throws UserException, Exception {
	    generateHouseEndorChgDetailFor0310(iPolicyOld,iPolicyNew);
	    generateHouseEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluatePlantFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlantingEndorChgDetail(iPolicyOld,iPolicyNew);
	}
	
	public void evaluatePlant31FromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlanting31EndorChgDetail(iPolicyOld,iPolicyNew);
	}

    public void evaluateZH03FromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
	    generateZH03PPOLICYLIST(iPolicyOld,iPolicyNew);
}

  private void generatePrpPbatch(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    int i = 0, intOld = 0;
    PrpPbatchSchema prpPbatchSchema  = null;
    PrpCbatchSchema prpCbatchOldSchema  = null;
    PrpCbatchSchema prpCbatchNewSchema  = null;

    if (iPolicyNew.getBLPrpCbatch().getSize() <
        iPolicyOld.getBLPrpCbatch().getSize()) {
      logger.error("generatePrpPbatch(BLPolicy, BLPolicy) - BLEndorse.generatePrpPbatch: new.size<old.size !!!" ,null);
      return;
    }

    for (i = 0; i < iPolicyNew.getBLPrpCbatch().getSize(); i++) {
      prpCbatchNewSchema = iPolicyNew.getBLPrpCbatch().getArr(i);
      if (prpCbatchNewSchema.getFlag().length() > 0 &&
          prpCbatchNewSchema.getFlag().charAt(0) == 'I') {
        prpCbatchOldSchema = prpCbatchNewSchema;
      }
      else {
        prpCbatchOldSchema = iPolicyOld.getBLPrpCbatch().getArr(intOld);
        intOld++;
      }

      prpPbatchSchema = new PrpPbatchSchema();
      prpPbatchSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPbatchSchema.setPolicyNo(prpCbatchOldSchema.getPolicyNo());
      prpPbatchSchema.setRiskCode(prpCbatchOldSchema.getRiskCode());
      prpPbatchSchema.setSerialNo(prpCbatchOldSchema.getSerialNo());
      prpPbatchSchema.setVisaCode(prpCbatchOldSchema.getVisaCode());
      prpPbatchSchema.setBillStartNo(prpCbatchOldSchema.getBillStartNo());
      prpPbatchSchema.setBillEndNo(prpCbatchNewSchema.getBillEndNo());
      prpPbatchSchema.setBillCount(prpCbatchNewSchema.getBillCount());
      prpPbatchSchema.setVisaStatus(prpCbatchNewSchema.getVisaStatus());
      prpPbatchSchema.setCurrency(prpCbatchNewSchema.getCurrency());
      prpPbatchSchema.setSumAmount(prpCbatchNewSchema.getSumAmount());
      prpPbatchSchema.setSumPremium(prpCbatchNewSchema.getSumPremium());
      prpPbatchSchema.setFlag(prpCbatchNewSchema.getFlag());
      this.getBLPrpPbatch().setArr(prpPbatchSchema);
    }
  }

	private void generatePrpPaddress(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
    int i = 0, intOld = 0;
    PrpPaddressSchema prpPaddressSchema  = null;
    PrpCaddressSchema prpCaddressOldSchema  = null;
    PrpCaddressSchema prpCaddressNewSchema  = null;

    if (iPolicyNew.getBLPrpCaddress().getSize() < iPolicyOld.getBLPrpCaddress().getSize()) {
      logger.error("generatePrpPaddress(BLPolicy, BLPolicy) - BLEndorse.generatePrpPaddress: new.size<old.size !!!",null);
      return;
    }

    for (i = 0; i < iPolicyNew.getBLPrpCaddress().getSize(); i++) {
      prpCaddressNewSchema = iPolicyNew.getBLPrpCaddress().getArr(i);

      if (prpCaddressNewSchema.getFlag().length() > 0 &&
          prpCaddressNewSchema.getFlag().charAt(0) == 'I') {
        prpCaddressOldSchema = prpCaddressNewSchema;
      }
      else {
        prpCaddressOldSchema = iPolicyOld.getBLPrpCaddress().getArr(intOld);
        intOld++;
      }

      prpPaddressSchema = new PrpPaddressSchema();
      prpPaddressSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPaddressSchema.setPolicyNo(prpCaddressOldSchema.getPolicyNo());
      prpPaddressSchema.setRiskCode(prpCaddressOldSchema.getRiskCode());
      prpPaddressSchema.setAddressNo(prpCaddressOldSchema.getAddressNo());
      prpPaddressSchema.setAddressCode(prpCaddressOldSchema.getAddressCode());
      prpPaddressSchema.setAddressName(prpCaddressOldSchema.getAddressName());
      prpPaddressSchema.setFlag(prpCaddressNewSchema.getFlag());
      prpPaddressSchema.setProjectName(prpCaddressNewSchema.getProjectName());
      this.getBLPrpPaddress().setArr(prpPaddressSchema);
    }
  }
	
	private void generatePrpPolicyAgentInfoTrace(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoOld  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoNew  = null;
		if (iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize() < iPolicyOld.getBlPrpPolicyAgentInfoFacade().getSize()) {
			logger.error("generatePrpPolicyAgentInfoTrace(BLPolicy, BLPolicy) - BLEndorse.generatePrpPaddress: new.size<old.size !!!",null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoNew = iPolicyNew.getBlPrpPolicyAgentInfoFacade().getArr(i);
			if (prpPolicyAgentInfoDtoNew.getFlag().length() > 0 && prpPolicyAgentInfoDtoNew.getFlag().charAt(0) == 'I') {
				prpPolicyAgentInfoDtoOld = prpPolicyAgentInfoDtoNew;
			} else {
				prpPolicyAgentInfoDtoOld = iPolicyOld.getBlPrpPolicyAgentInfoFacade().getArr(intOld);
				intOld++;
			}
			prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
			prpPolicyAgentInfoTraceDto.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPolicyAgentInfoTraceDto.setPolicyNo(prpPolicyAgentInfoDtoOld.getPolicyNo());
			prpPolicyAgentInfoTraceDto.setAgentIdNo(prpPolicyAgentInfoDtoOld.getAgentIdNo());
			prpPolicyAgentInfoTraceDto.setAgentIdType(prpPolicyAgentInfoDtoOld.getAgentIdType());
			prpPolicyAgentInfoTraceDto.setAgentMobile(prpPolicyAgentInfoDtoOld.getAgentMobile());
			prpPolicyAgentInfoTraceDto.setAgentName(prpPolicyAgentInfoDtoOld.getAgentName());
			prpPolicyAgentInfoTraceDto.setAgentType(prpPolicyAgentInfoDtoOld.getAgentType());
			prpPolicyAgentInfoTraceDto.setIdEndDate(prpPolicyAgentInfoDtoOld.getIdEndDate());
			prpPolicyAgentInfoTraceDto.setIdStartDate(prpPolicyAgentInfoDtoOld.getIdStartDate());
			prpPolicyAgentInfoTraceDto.setBusinessType("P");
			prpPolicyAgentInfoTraceDto.setProposalNo(prpPolicyAgentInfoDtoOld.getProposalNo());
			prpPolicyAgentInfoTraceDto.setSerialNo(prpPolicyAgentInfoDtoOld.getSerialNo());
			prpPolicyAgentInfoTraceDto.setFlag(prpPolicyAgentInfoDtoNew.getFlag());
			getBlPrpPolicyAgentInfoTraceFacade().setArr(prpPolicyAgentInfoTraceDto);
		}
	}

	/**
	 * 形成批改清单
	 * @param iPolicyOld  原保单
	 * @param iPolicyNew  当前保单
	 * @throws UserException
	 * @throws Exception
	 */
	private void generateHerdEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		HerdEndorChgDetailSchema herdEndorChgDetailSchema = null;
		HerdPolicyListSchema herdPolicyListOldSchema = null;	
		HerdPolicyListSchema herdPolicyListNewSchema = null;	
		HerdPolicyListSchema herdPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getBlHerdPolicyList().getSize() < iPolicyOld
					.getBlHerdPolicyList().getSize()) {
			 logger.error(
					"generateHerdEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateHerdEndorChgDetail: new.size<old.size !!!", null);
			return;
		}

		//Old
		for (i = 0; i < iPolicyOld.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListNewSchemaTmp = iPolicyOld.getBlHerdPolicyList()
					.getArr(i);

			//IndexCode
			hashItemKind.put(new StringBuilder().append(
					herdPolicyListNewSchemaTmp.getIndexCode()).toString(),
					herdPolicyListNewSchemaTmp);
		}

		//New
		for (i = 0; i < iPolicyNew.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListNewSchema = iPolicyNew.getBlHerdPolicyList()
					.getArr(i);

			if (herdPolicyListNewSchema.getFlag().length() > 0) {
				//if(new.flag="I")
				if (herdPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					herdPolicyListOldSchema = herdPolicyListNewSchema;
				} else //else
				{
					herdPolicyListOldSchema = (HerdPolicyListSchema) hashItemKind
							.get(new StringBuilder().append(
									herdPolicyListNewSchema.getIndexCode())
									.toString());
					if (herdPolicyListOldSchema == null) {
						continue;
					}
				}//end if(new.flag="I")
			} else // else if(new.Flag="")
			{
				herdPolicyListOldSchema = (HerdPolicyListSchema) hashItemKind
						.get(new StringBuilder().append(
								herdPolicyListNewSchema.getIndexCode())
								.toString());

				if (herdPolicyListOldSchema == null) {
					continue;
				}
			}//end if(new.Flag="")

			//Detail
			herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();

			herdEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());

			herdEndorChgDetailSchema.setFCode(herdPolicyListOldSchema
					.getFCode());
			herdEndorChgDetailSchema
					.setFName(herdPolicyListOldSchema.getFName());
			herdEndorChgDetailSchema.setFIdCard(herdPolicyListOldSchema
					.getFIdCard());
			herdEndorChgDetailSchema.setBank(herdPolicyListOldSchema.getBank());
			herdEndorChgDetailSchema.setBankCard(herdPolicyListOldSchema
					.getBankCard());
			herdEndorChgDetailSchema.setFlag(herdPolicyListNewSchema.getFlag());
			herdEndorChgDetailSchema
					.setBreedingAreaCode(herdPolicyListOldSchema
							.getBreedingAreaCode());
			herdEndorChgDetailSchema
					.setBreedingAreaName(herdPolicyListOldSchema
							.getBreedingAreaName());
			herdEndorChgDetailSchema.setBreedingKind(herdPolicyListOldSchema
					.getBreedingkind());
			herdEndorChgDetailSchema
					.setEarLabel(herdPolicyListOldSchema.getEarLabel());
			herdEndorChgDetailSchema.setInsureNumber(herdPolicyListOldSchema
					.getInsureNumber());
			herdEndorChgDetailSchema.setSumPremium(herdPolicyListOldSchema
					.getSumPremium());
			herdEndorChgDetailSchema
					.setInsurePremium(herdPolicyListOldSchema
							.getInsurePremium());
			herdEndorChgDetailSchema.setInusreListCode(herdPolicyListOldSchema
					.getInusreListCode());
			herdEndorChgDetailSchema.setKindCode(herdPolicyListOldSchema
					.getKindCode());
			herdEndorChgDetailSchema
					.setAmount(herdPolicyListOldSchema.getAmount());
			herdEndorChgDetailSchema
					.setEndDate(herdPolicyListOldSchema.getEndDate());
			herdEndorChgDetailSchema.setStartDate(herdPolicyListOldSchema
					.getStartDate());
			herdEndorChgDetailSchema.setIndexCode(herdPolicyListOldSchema
					.getIndexCode());
			herdEndorChgDetailSchema.setShortRateFlag(herdPolicyListOldSchema
					.getShortRateFlag());
			herdEndorChgDetailSchema.setShortRate(herdPolicyListOldSchema
					.getShortRate());
			herdEndorChgDetailSchema.setValidity(herdPolicyListOldSchema
					.getValidity());
			herdEndorChgDetailSchema.setSumAmount(herdPolicyListOldSchema
					.getSumAmount());
			herdEndorChgDetailSchema.setSumPremium(herdPolicyListOldSchema
					.getSumPremium());
			herdEndorChgDetailSchema
					.setSpecies(herdPolicyListOldSchema.getSpecies());
			herdEndorChgDetailSchema.setRate(herdPolicyListOldSchema.getRate());
			herdEndorChgDetailSchema
					.setInsurePremium(herdPolicyListOldSchema
							.getInsurePremium());
			herdEndorChgDetailSchema.setOpCode(herdPolicyListOldSchema
					.getOpCode());
			herdEndorChgDetailSchema.setOpTime(herdPolicyListOldSchema
					.getOpTime());
			herdEndorChgDetailSchema
					.setCalculateFlag(herdPolicyListOldSchema
							.getCalculateFlag());
			herdEndorChgDetailSchema.setPhone(herdPolicyListOldSchema
					.getPhone());
			herdEndorChgDetailSchema.setAreaNumber(herdPolicyListOldSchema
					.getAreaNumber());
			herdEndorChgDetailSchema.setLitterArea(herdPolicyListOldSchema
					.getLitterArea());
			herdEndorChgDetailSchema.setAnimalAge(herdPolicyListOldSchema
					.getAnimalAge());
			// flag != ""
			if (herdPolicyListNewSchema.getFlag().length() > 0) {
				//Detail.flag=I
				if (herdEndorChgDetailSchema.getFlag().charAt(0) == 'I') {
					herdEndorChgDetailSchema.setChgInsureNumber("1");
					herdEndorChgDetailSchema.setChgSumAmount(herdPolicyListNewSchema.getSumAmount());
					herdEndorChgDetailSchema.setChgSumPremium(herdPolicyListNewSchema.getSumPremium());
					herdEndorChgDetailSchema.setChgAreaNumber(herdPolicyListNewSchema.getAreaNumber());
				} else // else Detail.flag=I
				{

					//ChgInsureNumber
					double dblQuantityNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getInsureNumber())), 2);
					double dblQuantityOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getInsureNumber())), 2);
					double dblQuantity = Str.round(dblQuantityNew- dblQuantityOld, 2);

					herdEndorChgDetailSchema.setChgInsureNumber(String
							.valueOf(dblQuantity));

					//set ChgSumAmount
					double dblAmountNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getSumAmount())), 2);
					double dblAmountOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getSumAmount())), 2);
					double dblAmount = Str.round(dblAmountNew- dblAmountOld, 2);

					herdEndorChgDetailSchema.setChgSumAmount(String
							.valueOf(dblAmount));

					//set ChgSumPremium
					double dblPremiumNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getSumPremium())), 2);
					double dblPremiumOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getSumPremium())), 2);
					double dblPremium = Str.round(dblPremiumNew
							- dblPremiumOld, 2);

					herdEndorChgDetailSchema.setChgSumPremium(String
							.valueOf(dblPremium));

					//set ChgAreaNumber
					double dblAreaNumberNew = Str.round(Double
							.parseDouble(ChgData
									.chgStrZero(herdPolicyListNewSchema
											.getAreaNumber())), 2);
					double dblAreaNumberOld = Str.round(Double
									.parseDouble(ChgData
											.chgStrZero(herdPolicyListOldSchema
													.getAreaNumber())), 2);
					double dblAreaNumber = Str.round(dblAreaNumberNew
							- dblAreaNumberOld, 2);

					herdEndorChgDetailSchema.setChgAreaNumber(String
							.valueOf(dblAreaNumber));

				}//end Detail.flag=I
			}//end flag!=""

			//SaveToBO
			blHerdEndorChgDetail.setArr(herdEndorChgDetailSchema);
		}//end for all New Detail
	} //end generateHerdEndorChgDetail


	/**
	 * 形成批改清单
	 * @param iPolicyOld  原保单
	 * @param iPolicyNew  当前保单
	 * @throws UserException
	 * @throws Exception
	 */
	private void generateNyxEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		NyxEndorChgDetailSchema nyxEndorChgDetailSchema = null;
		NyxPolicyListSchema nyxPolicyListOldSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchema = null;	
		NyxPolicyListSchema nyxPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		System.err.println("new--"+iPolicyNew.getbLNyxPolicyList().getSize()+"---old---"+iPolicyOld.getbLNyxPolicyList().getSize());
		if (iPolicyNew.getbLNyxPolicyList().getSize() < iPolicyOld.getbLNyxPolicyList().getSize()) {
			 logger.error(
					"generateNYXEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateNYXEndorChgDetail: new.size<old.size !!!", null);
			return;
		}

		//Old
		for (i = 0; i < iPolicyOld.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchemaTmp = iPolicyOld.getbLNyxPolicyList().getArr(i);

			//BusinessNo + KindCode + ItemCode
			hashItemKind.put(nyxPolicyListNewSchemaTmp.getBusinessNo() + nyxPolicyListNewSchemaTmp.getKindCode() + nyxPolicyListNewSchemaTmp.getItemCode(),	nyxPolicyListNewSchemaTmp);
		}

		//New
		for (i = 0; i < iPolicyNew.getbLNyxPolicyList().getSize(); i++) {
			nyxPolicyListNewSchema = iPolicyNew.getbLNyxPolicyList().getArr(i);
			System.err.println("sum-amount:"+nyxPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"+nyxPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"+nyxPolicyListNewSchema.getProvincePremium());
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//if(new.flag="I")
				if (nyxPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					nyxPolicyListOldSchema = nyxPolicyListNewSchema;
				} else //else
				{
					nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());
					if (nyxPolicyListOldSchema == null) {
						continue;
					}
				}//end if(new.flag="I")
			} else // else if(new.Flag="")
			{
				nyxPolicyListOldSchema = (NyxPolicyListSchema) hashItemKind.get(nyxPolicyListNewSchema.getBusinessNo() + nyxPolicyListNewSchema.getKindCode() + nyxPolicyListNewSchema.getItemCode());

				if (nyxPolicyListOldSchema == null) {
					continue;
				}
			}//end if(new.Flag="")

			//Detail
			nyxEndorChgDetailSchema = new NyxEndorChgDetailSchema();

			nyxEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());

			nyxEndorChgDetailSchema.setFcode(nyxPolicyListOldSchema.getFcode());
			nyxEndorChgDetailSchema.setFname(nyxPolicyListOldSchema.getFname());
			nyxEndorChgDetailSchema.setFidcard(nyxPolicyListOldSchema.getFIdCard());
			nyxEndorChgDetailSchema.setBank(nyxPolicyListOldSchema.getBank());
			nyxEndorChgDetailSchema.setBankCard(nyxPolicyListOldSchema.getBankCard());
			nyxEndorChgDetailSchema.setFlag(nyxPolicyListNewSchema.getFlag());
			nyxEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListOldSchema.getBreedingAreaCode());
			nyxEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListOldSchema.getBreedingAreaName());
			nyxEndorChgDetailSchema.setBreedingKind(nyxPolicyListOldSchema.getBreedingKind());
			nyxEndorChgDetailSchema.setBusinessNo(nyxPolicyListOldSchema.getBusinessNo());
			nyxEndorChgDetailSchema.setInsureNumber(nyxPolicyListOldSchema.getInsureNumber());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setFpremium(nyxPolicyListOldSchema.getFpremium());
			nyxEndorChgDetailSchema.setInusreListCode(nyxPolicyListOldSchema.getInusreListCode());
			nyxEndorChgDetailSchema.setKindCode(nyxPolicyListOldSchema.getKindCode());
			nyxEndorChgDetailSchema.setAmount(nyxPolicyListOldSchema.getAmount());
			nyxEndorChgDetailSchema.setEndDate(nyxPolicyListOldSchema.getEndDate());
			nyxEndorChgDetailSchema.setStartDate(nyxPolicyListOldSchema.getStartDate());
			nyxEndorChgDetailSchema.setIndexCode(nyxPolicyListOldSchema.getIndexCode());
			nyxEndorChgDetailSchema.setShortRateFlag(nyxPolicyListOldSchema.getShortRateFlag());
			nyxEndorChgDetailSchema.setShortRate(nyxPolicyListOldSchema.getShortRate());
			nyxEndorChgDetailSchema.setValidity(nyxPolicyListOldSchema.getValidity());
			nyxEndorChgDetailSchema.setSumAmount(nyxPolicyListOldSchema.getSumAmount());
			nyxEndorChgDetailSchema.setSumPremium(nyxPolicyListOldSchema.getSumPremium());
			nyxEndorChgDetailSchema.setSpecies(nyxPolicyListOldSchema.getSpecies());
			nyxEndorChgDetailSchema.setRate(nyxPolicyListOldSchema.getRate());
			nyxEndorChgDetailSchema.setOpCode(nyxPolicyListOldSchema.getOpCode());
			nyxEndorChgDetailSchema.setOpTime(nyxPolicyListOldSchema.getOpTime());
			nyxEndorChgDetailSchema.setCalculateFlag(nyxPolicyListOldSchema.getCalculateFlag());
			nyxEndorChgDetailSchema.setPhone(nyxPolicyListOldSchema.getPhone());
			nyxEndorChgDetailSchema.setAreaNumber(nyxPolicyListOldSchema.getAreaNumber());
			nyxEndorChgDetailSchema.setLitterArea(nyxPolicyListOldSchema.getLitterArea());
			nyxEndorChgDetailSchema.setItemCode(nyxPolicyListOldSchema.getItemCode());
			
			nyxEndorChgDetailSchema.setZhiBuKa(nyxPolicyListOldSchema.getZhiBuKa());
			nyxEndorChgDetailSchema.setBreedingNumber(nyxPolicyListOldSchema.getBreedingNumber());
			nyxEndorChgDetailSchema.setSettleNumber(nyxPolicyListOldSchema.getSettleNumber());
			nyxEndorChgDetailSchema.setClassCode(nyxPolicyListOldSchema.getClassCode());
			nyxEndorChgDetailSchema.setRiskCode(nyxPolicyListOldSchema.getRiskCode());
			nyxEndorChgDetailSchema.setFareaCode(nyxPolicyListOldSchema.getFareaCode());
			nyxEndorChgDetailSchema.setTaxArea(nyxPolicyListOldSchema.getTaxArea());
			nyxEndorChgDetailSchema.setInsureArea(nyxPolicyListOldSchema.getInsureArea());
			nyxEndorChgDetailSchema.setRemark(nyxPolicyListOldSchema.getRemark());
			nyxEndorChgDetailSchema.setTeamName(nyxPolicyListOldSchema.getTeamName());
			nyxEndorChgDetailSchema.setCentralPremium(nyxPolicyListOldSchema.getCentralPremium());
			nyxEndorChgDetailSchema.setProvincePremium(nyxPolicyListOldSchema.getProvincePremium());
			nyxEndorChgDetailSchema.setCityPremium(nyxPolicyListOldSchema.getCityPremium());
			nyxEndorChgDetailSchema.setTownPremium(nyxPolicyListOldSchema.getTownPremium());
			nyxEndorChgDetailSchema.setOtherPremium(nyxPolicyListOldSchema.getOtherPremium());
			nyxEndorChgDetailSchema.setFieldSource(nyxPolicyListOldSchema.getFieldSource());
			nyxEndorChgDetailSchema.setAtArea(nyxPolicyListOldSchema.getAtArea());
			nyxEndorChgDetailSchema.setMulchDate(nyxPolicyListOldSchema.getMulchDate());
			nyxEndorChgDetailSchema.setMulchType(nyxPolicyListOldSchema.getMulchType());
			nyxEndorChgDetailSchema.setTemp1(nyxPolicyListOldSchema.getTemp1());
			nyxEndorChgDetailSchema.setTemp2(nyxPolicyListOldSchema.getTemp2());
			// flag != ""
			if (nyxPolicyListNewSchema.getFlag().length() > 0) {
				//Detail.flag=I
				if (nyxEndorChgDetailSchema.getFlag().charAt(0) == 'I') {
					nyxEndorChgDetailSchema.setChgInsureNumber(new BigDecimal(1));
					nyxEndorChgDetailSchema.setChgSumAmount(nyxPolicyListNewSchema.getSumAmount());
					nyxEndorChgDetailSchema.setChgSumPremium(nyxPolicyListNewSchema.getSumPremium());
					nyxEndorChgDetailSchema.setChgAreaNumber(nyxPolicyListNewSchema.getAreaNumber());
				} else // else Detail.flag=I
				{

					//ChgInsureNumber
					BigDecimal dblQuantityNew = nyxPolicyListNewSchema.getInsureNumber();
					BigDecimal dblQuantityOld = nyxPolicyListOldSchema.getInsureNumber();
					BigDecimal dblQuantity = dblQuantityNew.subtract(dblQuantityOld);
					dblQuantity = dblQuantity.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgInsureNumber(dblQuantity);

					//set ChgSumAmount
					BigDecimal dblAmountNew = nyxPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = nyxPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumAmount(dblAmount);

					//set ChgSumPremium
					BigDecimal dblPremiumNew = nyxPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = nyxPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					dblPremium = dblPremium.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgSumPremium(dblPremium);

					//set ChgAreaNumber
					BigDecimal dblAreaNumberNew = nyxPolicyListNewSchema.getAreaNumber();
					BigDecimal dblAreaNumberOld = nyxPolicyListOldSchema.getAreaNumber();
					BigDecimal dblAreaNumber = dblAreaNumberNew.subtract(dblAreaNumberOld);
					dblAreaNumber = dblAreaNumber.setScale(2, 4);
					nyxEndorChgDetailSchema.setChgAreaNumber(dblAreaNumber);

				}//end Detail.flag=I
			}//end flag!=""

			//SaveToBO
			bLNyxEndorChgDetail.setArr(nyxEndorChgDetailSchema);
		}//end for all New Detail
	} //end generateNyxEndorChgDetail

	/**
	 * 地震险批改
	 */
	private void generateTemblorEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		TemblorEndorChgDetailSchema temblorEndorChgDetailSchema = null;
		TemblorPolicylistSchema temblorPolicyListOldSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchema = null;
		TemblorPolicylistSchema temblorPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getbLTemblorPolicylist().getSize() < iPolicyOld.getbLTemblorPolicylist().getSize()) {
			logger.error("generateTemblorEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatetemblorEndorChgDetail: new.size<old.size !!!",
							null);
			return;
		}
		// 把旧保单明细存入hashItemKind中
		for (i = 0; i < iPolicyOld.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchemaTmp = iPolicyOld.getbLTemblorPolicylist().getArr(i);
			hashItemKind.put(
					temblorPolicyListNewSchemaTmp.getIndexCode()
							+ temblorPolicyListNewSchemaTmp.getKindCode()
							+ temblorPolicyListNewSchemaTmp.getItemCode(),
					temblorPolicyListNewSchemaTmp);// Index, Kind and Item
		}

		for (i = 0; i < iPolicyNew.getbLTemblorPolicylist().getSize(); i++) {
			temblorPolicyListNewSchema = iPolicyNew.getbLTemblorPolicylist().getArr(i);
			System.err
					.println("sum-amount:" + temblorPolicyListNewSchema.getSumAmount());
			System.err.println("sum-premium:"
					+ temblorPolicyListNewSchema.getSumPremium());
			System.err.println("pro-premium:"
					+ temblorPolicyListNewSchema.getProvincePremium());
			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					// 保存新加保单明细信息
					temblorPolicyListOldSchema = temblorPolicyListNewSchema;
				} else {
					temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
							.get(temblorPolicyListNewSchema.getIndexCode()
									+ temblorPolicyListNewSchema.getKindCode()
									+ temblorPolicyListNewSchema.getItemCode());
					if (temblorPolicyListOldSchema == null) {
						continue;
					}
				}
			} else {
				temblorPolicyListOldSchema = (TemblorPolicylistSchema) hashItemKind
						.get(temblorPolicyListNewSchema.getIndexCode()
								+ temblorPolicyListNewSchema.getKindCode()
								+ temblorPolicyListNewSchema.getItemCode());
				if (temblorPolicyListOldSchema == null) {
					continue;
				}
			}
			temblorEndorChgDetailSchema = new TemblorEndorChgDetailSchema();
			temblorEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			temblorEndorChgDetailSchema.setInusrelistCode(temblorPolicyListOldSchema.getInusrelistCode());
			temblorEndorChgDetailSchema.setBusinessNo(temblorPolicyListOldSchema.getBusinessNo());
			temblorEndorChgDetailSchema.setKindCode(temblorPolicyListOldSchema.getKindCode());
			temblorEndorChgDetailSchema.setItemCode(temblorPolicyListOldSchema.getItemCode());
			temblorEndorChgDetailSchema.setIndexCode(temblorPolicyListOldSchema.getIndexCode());
			temblorEndorChgDetailSchema.setCountryCode(temblorPolicyListOldSchema.getCountryCode());
			temblorEndorChgDetailSchema.setCityCode(temblorPolicyListOldSchema.getCityCode());
			temblorEndorChgDetailSchema.setAddress(temblorPolicyListOldSchema.getAddress());
			temblorEndorChgDetailSchema.setZipCode(temblorPolicyListOldSchema.getZipCode());
			temblorEndorChgDetailSchema.setLongitude(temblorPolicyListOldSchema.getLongitude());
			temblorEndorChgDetailSchema.setLatitude(temblorPolicyListOldSchema.getLatitude());
			temblorEndorChgDetailSchema.setItemType(temblorPolicyListOldSchema.getItemType());
			temblorEndorChgDetailSchema.setBuilding(temblorPolicyListOldSchema.getBuilding());
			temblorEndorChgDetailSchema.setFloor(temblorPolicyListOldSchema.getFloor());
			temblorEndorChgDetailSchema.setArchitecture(temblorPolicyListOldSchema.getArchitecture());
			temblorEndorChgDetailSchema.setRemark(temblorPolicyListOldSchema.getRemark());
			temblorEndorChgDetailSchema.setArea(temblorPolicyListOldSchema.getArea());
			
			temblorEndorChgDetailSchema.setBuildTime(temblorPolicyListOldSchema.getBuildTime());
			temblorEndorChgDetailSchema.setRepair(temblorPolicyListOldSchema.getRepair());
			temblorEndorChgDetailSchema.setRepairTime(temblorPolicyListOldSchema.getRepairTime());
			temblorEndorChgDetailSchema.setPropcertType(temblorPolicyListOldSchema.getPropcertType());
			temblorEndorChgDetailSchema.setPropcertNo(temblorPolicyListOldSchema.getPropcertNo());
			temblorEndorChgDetailSchema.setClassCode(temblorPolicyListOldSchema.getClassCode());
			temblorEndorChgDetailSchema.setRiskCode(temblorPolicyListOldSchema.getRiskCode());
			temblorEndorChgDetailSchema.setAmount(temblorPolicyListOldSchema.getAmount());
			temblorEndorChgDetailSchema.setRate(temblorPolicyListOldSchema.getRate());
			temblorEndorChgDetailSchema.setPremium(temblorPolicyListOldSchema.getPremium());
			temblorEndorChgDetailSchema.setShortrateFlag(temblorPolicyListOldSchema.getShortrateFlag());
			temblorEndorChgDetailSchema.setShortRate(temblorPolicyListOldSchema.getShortRate());
			temblorEndorChgDetailSchema.setSumAmount(temblorPolicyListOldSchema.getSumAmount());
			temblorEndorChgDetailSchema.setSumPremium(temblorPolicyListOldSchema.getSumPremium());
			temblorEndorChgDetailSchema.setStartDate(temblorPolicyListOldSchema.getStartDate());
			temblorEndorChgDetailSchema.setEndDate(temblorPolicyListOldSchema.getEndDate());
			temblorEndorChgDetailSchema.setStartTime(temblorPolicyListOldSchema.getStartTime());
			temblorEndorChgDetailSchema.setEndTime(temblorPolicyListOldSchema.getEndTime());
			temblorEndorChgDetailSchema.setCalculateFlag(temblorPolicyListOldSchema.getCalculateFlag());
			temblorEndorChgDetailSchema.setOpcode(temblorPolicyListOldSchema.getOpcode());
			temblorEndorChgDetailSchema.setValidity(temblorPolicyListOldSchema.getValidity());
			temblorEndorChgDetailSchema.setFPremium(temblorPolicyListOldSchema.getFPremium());
			temblorEndorChgDetailSchema.setCentralPremium(temblorPolicyListOldSchema.getCentralPremium());
			temblorEndorChgDetailSchema.setProvincePremium(temblorPolicyListOldSchema.getProvincePremium());
			temblorEndorChgDetailSchema.setCityPremium(temblorPolicyListOldSchema.getCityPremium());
			temblorEndorChgDetailSchema.setTownPremium(temblorPolicyListOldSchema.getTownPremium());
			temblorEndorChgDetailSchema.setOtherPremium(temblorPolicyListOldSchema.getOtherPremium());
			temblorEndorChgDetailSchema.setTemp1(temblorPolicyListOldSchema.getTemp1());
			temblorEndorChgDetailSchema.setTemp2(temblorPolicyListOldSchema.getTemp2());
			temblorEndorChgDetailSchema.setTemp3(temblorPolicyListOldSchema.getTemp3());
			temblorEndorChgDetailSchema.setTemp4(temblorPolicyListOldSchema.getTemp4());
			temblorEndorChgDetailSchema.setTemp5(temblorPolicyListOldSchema.getTemp5());
			
			temblorEndorChgDetailSchema.setIdcard(temblorPolicyListOldSchema.getIdcard());
			temblorEndorChgDetailSchema.setCardType(temblorPolicyListOldSchema.getCardType());
			temblorEndorChgDetailSchema.setName(temblorPolicyListOldSchema.getName());
			
			temblorEndorChgDetailSchema.setRateAdjust1(temblorPolicyListOldSchema.getRateAdjust1());
			temblorEndorChgDetailSchema.setRateAdjust2(temblorPolicyListOldSchema.getRateAdjust2());

			// 批改状态取新标的的状态
			temblorEndorChgDetailSchema.setFlag(temblorPolicyListNewSchema.getFlag());

			if (temblorPolicyListNewSchema.getFlag().length() > 0) {
				if (temblorEndorChgDetailSchema.getFlag().charAt(0) == 'I') { // 新加标的
					temblorEndorChgDetailSchema.setChgSumamount(temblorPolicyListNewSchema.getSumAmount());
					temblorEndorChgDetailSchema.setChgSumpremium(temblorPolicyListNewSchema.getSumPremium());
				} else {// 变化标的
					BigDecimal dblAmountNew = temblorPolicyListNewSchema.getSumAmount();
					BigDecimal dblAmountOld = temblorPolicyListOldSchema.getSumAmount();
					BigDecimal dblAmount = dblAmountNew.subtract(dblAmountOld);
					dblAmount = dblAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

					temblorEndorChgDetailSchema.setChgSumamount(dblAmount);

					BigDecimal dblPremiumNew = temblorPolicyListNewSchema.getSumPremium();
					BigDecimal dblPremiumOld = temblorPolicyListOldSchema.getSumPremium();
					BigDecimal dblPremium = dblPremiumNew.subtract(dblPremiumOld);
					// 保留两位小数
					dblPremium = dblPremium.setScale(2, BigDecimal.ROUND_HALF_UP);
					temblorEndorChgDetailSchema.setChgSumpremium(dblPremium);
				}
			}

		System.err.println("存一个新的schema进去chg表--------------:" + temblorEndorChgDetailSchema.getName());
		bLTemblorEndorChgDetail.setArr(temblorEndorChgDetailSchema);
		}
	}

	/**
	 * 种植险批改
	 */
	private void generatePlantingEndorChgDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = null;
		PlantingPolicyListSchema plantingPolicyListOldSchema = null;
		PlantingPolicyListSchema plantingPolicyListNewSchema = null;
		PlantingPolicyListSchema plantingPolicyListNewSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();

		if (iPolicyNew.getBLPlantingPolicyList().getSize() < iPolicyOld.getBLPlantingPolicyList().getSize()) {
			logger.error("generatePlantingEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatePlantingEndorChgDetail: new.size<old.size !!!",
							null);
			return ;
		}
		// 把旧保单明细存入hashItemKind中
		for (i = 0; i < iPolicyOld.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListNewSchemaTmp = iPolicyOld
					.getBLPlantingPolicyList().getArr(i);
			hashItemKind.put((plantingPolicyListNewSchemaTmp.getIndexCode()) + "",
					plantingPolicyListNewSchemaTmp);// Index
		}

		for (i = 0; i < iPolicyNew.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListNewSchema = iPolicyNew
					.getBLPlantingPolicyList().getArr(i);

			// 非新加且旧列表中没有的标的可以忽视
			if (plantingPolicyListNewSchema.getFlag().length() > 0) {
				if (plantingPolicyListNewSchema.getFlag().charAt(0) == 'I') {
					// 保存新加保单明细信息
					plantingPolicyListOldSchema = plantingPolicyListNewSchema;
				} else {
					plantingPolicyListOldSchema = (PlantingPolicyListSchema) hashItemKind
							.get(plantingPolicyListNewSchema.getIndexCode()
									+ "");
					if (plantingPolicyListOldSchema == null) {
						continue;
					}
				}
			} else {
				plantingPolicyListOldSchema = (PlantingPolicyListSchema) hashItemKind
						.get(plantingPolicyListNewSchema.getIndexCode() + "");
				if (plantingPolicyListOldSchema == null) {
					continue;
				}
			}

			plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
			plantingEndorChgDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			plantingEndorChgDetailSchema.setInusreListCode(plantingPolicyListOldSchema.getInusreListCode());
			plantingEndorChgDetailSchema.setFCode(plantingPolicyListOldSchema.getFCode());
			plantingEndorChgDetailSchema.setKindCode(plantingPolicyListOldSchema.getKindCode());
			plantingEndorChgDetailSchema.setIndexCode(plantingPolicyListOldSchema.getIndexCode());
			plantingEndorChgDetailSchema.setPhone(plantingPolicyListOldSchema.getPhone());
			plantingEndorChgDetailSchema.setBank(plantingPolicyListOldSchema.getBank());
			plantingEndorChgDetailSchema.setZhiBuKa(plantingPolicyListOldSchema.getZhiBuKa());
			plantingEndorChgDetailSchema.setFName(plantingPolicyListOldSchema.getFName());
			plantingEndorChgDetailSchema.setFidCard(plantingPolicyListOldSchema.getFidCard());

			plantingEndorChgDetailSchema.setClassCode(plantingPolicyListOldSchema.getClassCode());
			plantingEndorChgDetailSchema.setRiskCode(plantingPolicyListOldSchema.getRiskCode());
			plantingEndorChgDetailSchema.setFAreaCode(plantingPolicyListOldSchema.getFAreaCode());
			plantingEndorChgDetailSchema.setTaxArea(plantingPolicyListOldSchema.getTaxArea());
			plantingEndorChgDetailSchema.setInsureArea(plantingPolicyListOldSchema.getInsureArea());
			plantingEndorChgDetailSchema.setAmount(plantingPolicyListOldSchema.getAmount());
			plantingEndorChgDetailSchema.setRate(plantingPolicyListOldSchema.getRate());
			plantingEndorChgDetailSchema.setShortRateFlag(plantingPolicyListOldSchema.getShortRateFlag());
			plantingEndorChgDetailSchema.setShortRate(plantingPolicyListOldSchema.getShortRate());
			plantingEndorChgDetailSchema.setSumAmount(plantingPolicyListOldSchema.getSumAmount());
			plantingEndorChgDetailSchema.setSumPremium(plantingPolicyListOldSchema.getSumPremium());
			plantingEndorChgDetailSchema.setStartDate(plantingPolicyListOldSchema.getStartDate());
			plantingEndorChgDetailSchema.setEndDate(plantingPolicyListOldSchema.getEndDate());
			plantingEndorChgDetailSchema.setCalculateFlag(plantingPolicyListOldSchema.getCalculateFlag());
			plantingEndorChgDetailSchema.setOpCode(plantingPolicyListOldSchema.getOpCode());
			plantingEndorChgDetailSchema.setOpTime(plantingPolicyListOldSchema.getOpTime());
			plantingEndorChgDetailSchema.setValidity(plantingPolicyListOldSchema.getValidity());
			plantingEndorChgDetailSchema.setRemark(plantingPolicyListOldSchema.getRemark());
			plantingEndorChgDetailSchema.setFPremium(plantingPolicyListOldSchema.getFPremium());
			plantingEndorChgDetailSchema.setTeamName(plantingPolicyListOldSchema.getTeamName());
			plantingEndorChgDetailSchema.setFieldSource(plantingPolicyListOldSchema.getFieldSource());
			plantingEndorChgDetailSchema.setCentralPremium(plantingPolicyListOldSchema.getCentralPremium());
			plantingEndorChgDetailSchema.setProvincePremium(plantingPolicyListOldSchema.getProvincePremium());
			plantingEndorChgDetailSchema.setCityPremium(plantingPolicyListOldSchema.getCityPremium());
			plantingEndorChgDetailSchema.setTownPremium(plantingPolicyListOldSchema.getTownPremium());
			plantingEndorChgDetailSchema.setOtherPremium(plantingPolicyListOldSchema.getOtherPremium());

			plantingEndorChgDetailSchema.setAtArea(plantingPolicyListOldSchema.getAtArea());
			plantingEndorChgDetailSchema.setLittleAreaName(plantingPolicyListOldSchema.getLittleAreaName());

			// 批改状态取新标的的状态
			plantingEndorChgDetailSchema.setFlag(plantingPolicyListNewSchema.getFlag());

			plantingEndorChgDetailSchema.setWarrant(plantingPolicyListNewSchema.getWarrant());
			// 林地面积
			if (plantingPolicyListNewSchema.getWoodlandArea() != null
					&& !plantingPolicyListNewSchema.getWoodlandArea().equals("")) {
				plantingEndorChgDetailSchema.setWoodlandArea(plantingPolicyListNewSchema.getWoodlandArea());
			}
			if (plantingPolicyListNewSchema.getFlag().length() > 0) {
				if (plantingEndorChgDetailSchema.getFlag().charAt(0) == 'I') { // 新加标的
					plantingEndorChgDetailSchema.setChgInsureArea(plantingEndorChgDetailSchema.getInsureArea());
					plantingEndorChgDetailSchema.setChgSumAmount(plantingPolicyListNewSchema.getSumAmount());
					plantingEndorChgDetailSchema.setChgSumPremium(plantingPolicyListNewSchema.getSumPremium());
				} else {// 变化标的
					// 计算投保面积
					BigDecimal InsureAreaNew = plantingPolicyListNewSchema.getInsureArea();
					BigDecimal InsureAreaOld = plantingPolicyListOldSchema.getInsureArea();
					BigDecimal dbInsureArea = InsureAreaNew	.subtract(InsureAreaOld);
					// 保留三位小数
					dbInsureArea = dbInsureArea.setScale(3, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgInsureArea(dbInsureArea);

					// 计算投保金额
					BigDecimal SumAmountNew = plantingPolicyListNewSchema.getSumAmount();
					BigDecimal SumAmountOld = plantingPolicyListOldSchema.getSumAmount();
					BigDecimal dbSumAmount = SumAmountNew.subtract(SumAmountOld);
					// 保留两位小数
					dbSumAmount = dbSumAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgSumAmount(dbSumAmount);

					// 计算保费
					BigDecimal SumPremiumNew = plantingPolicyListNewSchema.getSumPremium();
					BigDecimal SumPremiumOld = plantingPolicyListOldSchema.getSumPremium();
					BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
					// 保留两位小数
					dbSumPremium = dbSumPremium.setScale(2, BigDecimal.ROUND_HALF_UP);

					plantingEndorChgDetailSchema.setChgSumPremium(dbSumPremium);
				}
			}
		bLPlantingEndorChgDetail.setArr(plantingEndorChgDetailSchema);
		}
	}
    
    private void generateMedicalEndorChgDetail(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        MedicalEndorChgDetailSchema medicalEndorChgDetailSchema = null;
        MedicalPolicyListSchema medicalPolicyListOldSchema = null;
        MedicalPolicyListSchema medicalPolicyListNewSchema = null;
        MedicalPolicyListSchema medicalPolicyListNewSchemaTmp = null;

        Hashtable hashItemKind = new Hashtable();
        if (iPolicyNew.getBLMedicalPolicyList().getSize() < iPolicyOld.getBLMedicalPolicyList().getSize()) {
            logger.error("generateMedicalEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateMedicalEndorChgDetail: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyOld.getBLMedicalPolicyList().getSize(); i++) {
        	   medicalPolicyListNewSchemaTmp = iPolicyOld.getBLMedicalPolicyList().getArr(i);
               hashItemKind.put(medicalPolicyListNewSchemaTmp.getIndexCode() +"", medicalPolicyListNewSchemaTmp);
        }
        for (i = 0; i < iPolicyNew.getBLMedicalPolicyList().getSize(); i++) {
        	  medicalPolicyListNewSchema  =iPolicyNew.getBLMedicalPolicyList().getArr(i);
            
              if (medicalPolicyListNewSchema.getFlag().length() > 0) {
                  if (medicalPolicyListNewSchema.getFlag().charAt(0) == 'I'){             //newly inserted rows are their own baseline
                	  medicalPolicyListOldSchema = medicalPolicyListNewSchema;
                  } else {
                	  medicalPolicyListOldSchema = (MedicalPolicyListSchema) hashItemKind.get(medicalPolicyListNewSchema.getIndexCode() + "");
                      if (medicalPolicyListOldSchema == null) {
                          continue;
                      }
                  }
              }   else {
            	  medicalPolicyListOldSchema = (MedicalPolicyListSchema) hashItemKind.get(medicalPolicyListNewSchema.getIndexCode() + "");
                if (medicalPolicyListOldSchema == null) {
                    continue;
                }
              }
              medicalEndorChgDetailSchema  = new MedicalEndorChgDetailSchema();
//              copy old data
              medicalEndorChgDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
              medicalEndorChgDetailSchema.setInusreListCode(medicalPolicyListOldSchema.getInusreListCode());
              medicalEndorChgDetailSchema.setKindCode(medicalPolicyListOldSchema.getKindCode());
              medicalEndorChgDetailSchema.setIndexCode(medicalPolicyListOldSchema.getIndexCode());
              medicalEndorChgDetailSchema.setPhone(medicalPolicyListOldSchema.getPhone());
              medicalEndorChgDetailSchema.setName(medicalPolicyListOldSchema.getName());
              
              medicalEndorChgDetailSchema.setIdCard(medicalPolicyListOldSchema.getIdCard());
              medicalEndorChgDetailSchema.setAge(medicalPolicyListOldSchema.getAge());
              System.err.println("oldage:"+medicalPolicyListOldSchema.getAge());
              medicalEndorChgDetailSchema.setBscAmount(medicalPolicyListOldSchema.getBscAmount());
              medicalEndorChgDetailSchema.setOptAmount(medicalPolicyListOldSchema.getOptAmount());
              medicalEndorChgDetailSchema.setShortRateFlag(medicalPolicyListOldSchema.getShortRateFlag());
              medicalEndorChgDetailSchema.setShortRate(medicalPolicyListOldSchema.getShortRate());
              medicalEndorChgDetailSchema.setSumAmount(medicalPolicyListOldSchema.getSumAmount());
              medicalEndorChgDetailSchema.setSumPremium(medicalPolicyListOldSchema.getSumPremium());
              medicalEndorChgDetailSchema.setStartDate(medicalPolicyListOldSchema.getStartDate());
              medicalEndorChgDetailSchema.setEndDate(medicalPolicyListOldSchema.getEndDate());
              medicalEndorChgDetailSchema.setCalculateFlag(medicalPolicyListOldSchema.getCalculateFlag());
              medicalEndorChgDetailSchema.setOpCode(medicalPolicyListOldSchema.getOpCode());
              medicalEndorChgDetailSchema.setOpTime(medicalPolicyListOldSchema.getOpTime());
              medicalEndorChgDetailSchema.setValidity(medicalPolicyListOldSchema.getValidity());
              medicalEndorChgDetailSchema.setReMark(medicalPolicyListOldSchema.getReMark());
              medicalEndorChgDetailSchema.setSettleFlag(medicalPolicyListOldSchema.getSettleFlag());
                     
              medicalEndorChgDetailSchema.setChgBscAmount(new BigDecimal("0"));
              medicalEndorChgDetailSchema.setChgOptAmount(new BigDecimal("0"));
              medicalEndorChgDetailSchema.setChgSumAmount(new BigDecimal("0"));
              
//              copy flag           
              medicalEndorChgDetailSchema.setFlag(medicalPolicyListNewSchema.getFlag());
//              calculate fee
              BigDecimal RateNew = medicalPolicyListNewSchema.getRate();
              BigDecimal RateOld = medicalPolicyListOldSchema.getRate();
              BigDecimal dbChgRate = RateNew.subtract(RateOld);
              dbChgRate.setScale(2, 4);
              medicalEndorChgDetailSchema.setRate(dbChgRate);
            
              BigDecimal SumPremiumNew = medicalPolicyListNewSchema.getSumPremium();
              BigDecimal SumPremiumOld = medicalPolicyListOldSchema.getSumPremium();
              BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
              dbSumPremium.setScale(2, 4);
              medicalEndorChgDetailSchema.setChgSumPremium(dbSumPremium);
              System.err.println("new:"+SumPremiumNew);
              System.err.println("old"+SumPremiumOld);
              
              if (medicalPolicyListNewSchema.getFlag().length() > 0) {
                      if (medicalEndorChgDetailSchema.getFlag().charAt(0) == 'I'){            //nothing to do 
                      	               	
                      } else {
                      }
              }
              
              bLMedicalEndorChgDetail.setArr(medicalEndorChgDetailSchema);
          }       	         
     
}

    private void generateHouseEndorChgDetail(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
        HousepolicylistSchema housePolicyListOldSchema = null;
        HousepolicylistSchema housePolicyListNewSchema = null;
        HousepolicylistSchema housePolicyListNewSchemaTmp = null;

        Hashtable hashItemKind = new Hashtable();
        if (iPolicyNew.getBLHousePolicyList().getSize() < iPolicyOld.getBLHousePolicyList().getSize()) {
            logger.error("generateHouseEndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generateHouseEndorChgDetail: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyOld.getBLHousePolicyList().getSize(); i++) {
        	   housePolicyListNewSchemaTmp = iPolicyOld.getBLHousePolicyList().getArr(i);
               hashItemKind.put(housePolicyListNewSchemaTmp.getIndexcode() +"", housePolicyListNewSchemaTmp);
        }
        for (i = 0; i < iPolicyNew.getBLHousePolicyList().getSize(); i++) {
        	  housePolicyListNewSchema  =iPolicyNew.getBLHousePolicyList().getArr(i);
            
              if (housePolicyListNewSchema.getFlag().length() > 0) {
                  if (housePolicyListNewSchema.getFlag().charAt(0) == 'I'){             //newly inserted rows are their own baseline
                	  housePolicyListOldSchema = housePolicyListNewSchema;
                  } else {
                	  housePolicyListOldSchema = (HousepolicylistSchema) hashItemKind.get(housePolicyListNewSchema.getIndexcode() + "");
                      if (housePolicyListOldSchema == null) {
                          continue;
                      }
                  }
              }   else {
            	  housePolicyListOldSchema = (HousepolicylistSchema) hashItemKind.get(housePolicyListNewSchema.getIndexcode() + "");
                if (housePolicyListOldSchema == null) {
                    continue;
                }
              }
              houseEndorChgDetailSchema  = new HouseendorchgdetailSchema();
//              copy old data

              houseEndorChgDetailSchema.setEndorseno(this.getBLPrpPhead().getArr(0).getEndorseNo());
              houseEndorChgDetailSchema.setInusrelistcode(housePolicyListOldSchema.getInusrelistcode());
              houseEndorChgDetailSchema.setKindcode(housePolicyListOldSchema.getKindcode());
              houseEndorChgDetailSchema.setIndexcode(housePolicyListOldSchema.getIndexcode());
              houseEndorChgDetailSchema.setName(housePolicyListOldSchema.getName());
              houseEndorChgDetailSchema.setIdcard(housePolicyListOldSchema.getIdcard());
              houseEndorChgDetailSchema.setAddress(housePolicyListOldSchema.getAddress());
              houseEndorChgDetailSchema.setAreacode(housePolicyListOldSchema.getAreacode());
              houseEndorChgDetailSchema.setRate(housePolicyListOldSchema.getRate());
              houseEndorChgDetailSchema.setRiskcode(housePolicyListOldSchema.getRiskcode());
              houseEndorChgDetailSchema.setClasscode(housePolicyListOldSchema.getClasscode());
              houseEndorChgDetailSchema.setShortrateflag(housePolicyListOldSchema.getShortrateflag());
              houseEndorChgDetailSchema.setShortrate(housePolicyListOldSchema.getShortrate());
              houseEndorChgDetailSchema.setSumamount(housePolicyListOldSchema.getSumamount());
              houseEndorChgDetailSchema.setSumpremium(housePolicyListOldSchema.getSumpremium());
              houseEndorChgDetailSchema.setFpremium(housePolicyListOldSchema.getFpremium());
              houseEndorChgDetailSchema.setCentralpremium(housePolicyListOldSchema.getCentralpremium());
              houseEndorChgDetailSchema.setProvincepremium(housePolicyListOldSchema.getProvincepremium());
              houseEndorChgDetailSchema.setCitypremium(housePolicyListOldSchema.getCitypremium());
              houseEndorChgDetailSchema.setTownpremium(housePolicyListOldSchema.getTownpremium());
              houseEndorChgDetailSchema.setOtherpremium(housePolicyListOldSchema.getOtherpremium());
              houseEndorChgDetailSchema.setStartdate(housePolicyListOldSchema.getStartdate());
              houseEndorChgDetailSchema.setEnddate(housePolicyListOldSchema.getEnddate());
              houseEndorChgDetailSchema.setOpcode(housePolicyListOldSchema.getOpcode());
              houseEndorChgDetailSchema.setOptime(housePolicyListOldSchema.getOptime());
              houseEndorChgDetailSchema.setCalculateflag(housePolicyListOldSchema.getCalculateflag());
              houseEndorChgDetailSchema.setValidity(housePolicyListOldSchema.getValidity());
              houseEndorChgDetailSchema.setHukoubu(housePolicyListOldSchema.getHukoubu());
              houseEndorChgDetailSchema.setFloor(housePolicyListOldSchema.getFloor());
              houseEndorChgDetailSchema.setBuildingnumber(housePolicyListOldSchema.getBuildingnumber());
              houseEndorChgDetailSchema.setZhuannumber(housePolicyListOldSchema.getZhuannumber());
              houseEndorChgDetailSchema.setWanumber(housePolicyListOldSchema.getWanumber());
              houseEndorChgDetailSchema.setKitchennumber(housePolicyListOldSchema.getKitchennumber());
              houseEndorChgDetailSchema.setOthernumber(housePolicyListOldSchema.getOthernumber());
              houseEndorChgDetailSchema.setPhone(housePolicyListOldSchema.getPhone());
              houseEndorChgDetailSchema.setRemark(housePolicyListOldSchema.getRemark());
              houseEndorChgDetailSchema.setWubaohu(housePolicyListOldSchema.getWubaohu());
              houseEndorChgDetailSchema.setDibaohu(housePolicyListOldSchema.getDibaohu());
              houseEndorChgDetailSchema.setPinkunhu(housePolicyListOldSchema.getPinkunhu());
              houseEndorChgDetailSchema.setYibanhu(housePolicyListOldSchema.getYibanhu());
              houseEndorChgDetailSchema.setIsdanhousegroup(housePolicyListOldSchema.getIsdanhousegroup());
              houseEndorChgDetailSchema.setNotdanhousegroup(housePolicyListOldSchema.getNotdanhousegroup());
              houseEndorChgDetailSchema.setIskeyentitledgroup(housePolicyListOldSchema.getIskeyentitledgroup());
              houseEndorChgDetailSchema.setNotkeyentitledgroup(housePolicyListOldSchema.getNotkeyentitledgroup());
              
//              copy flag           
              houseEndorChgDetailSchema.setFlag(housePolicyListNewSchema.getFlag());
              
//              calculate fee
              BigDecimal RateNew = housePolicyListNewSchema.getRate();
              BigDecimal RateOld = housePolicyListOldSchema.getRate();
              BigDecimal dbChgRate = RateNew.subtract(RateOld);
              dbChgRate.setScale(2, 4);
              houseEndorChgDetailSchema.setRate(dbChgRate);
            
              BigDecimal SumPremiumNew = housePolicyListNewSchema.getSumpremium();
              BigDecimal SumPremiumOld = housePolicyListOldSchema.getSumpremium();
              BigDecimal dbSumPremium = SumPremiumNew.subtract(SumPremiumOld);
              dbSumPremium.setScale(2, 4);
              houseEndorChgDetailSchema.setChgsumpremium(dbSumPremium);
              
              
              BigDecimal SumAmountNew = housePolicyListNewSchema.getSumamount();
              BigDecimal SumAmountOld = housePolicyListOldSchema.getSumamount();
              BigDecimal dbSumAmount = SumAmountNew.subtract(SumAmountOld);
              dbSumAmount.setScale(2, 4);
              houseEndorChgDetailSchema.setChgsumamount(dbSumAmount);
              
              bLHouseEndorChgDetail.setArr(houseEndorChgDetailSchema);
          }       	           
     
    }

   
    private void generateHouseEndorChgDetailFor0310(BLPolicy iPolicyOld , BLPolicy iPolicyNew) throws UserException, Exception {
        HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
        HousepolicylistSchema housePolicyListNewSchema = null;
        HousepolicylistSchema housePolicyListNewSchemaTmp = null;
        System.err.println(iPolicyNew.getBLHousePolicyList().getSize());
        
        for (int i = 0; i < iPolicyNew.getBLHousePolicyList().getSize(); i++) {
      	  	housePolicyListNewSchema  =iPolicyNew.getBLHousePolicyList().getArr(i);
            
              if (housePolicyListNewSchema.getFlag().length() > 0) {
                  if ((housePolicyListNewSchema.getFlag().charAt(0) == 'I')||(housePolicyListNewSchema.getFlag().charAt(0) == 'U')||(housePolicyListNewSchema.getFlag().charAt(0) == 'D') ){             //inserted, updated or deleted rows are copied from the new policy
                	  houseEndorChgDetailSchema  = new HouseendorchgdetailSchema();

                      houseEndorChgDetailSchema.setEndorseno(this.getBLPrpPhead().getArr(0).getEndorseNo());
                      houseEndorChgDetailSchema.setInusrelistcode(housePolicyListNewSchema.getInusrelistcode());
                      houseEndorChgDetailSchema.setKindcode(housePolicyListNewSchema.getKindcode());
                      houseEndorChgDetailSchema.setIndexcode(housePolicyListNewSchema.getIndexcode());
                      houseEndorChgDetailSchema.setName(housePolicyListNewSchema.getName());
                      houseEndorChgDetailSchema.setIdcard(housePolicyListNewSchema.getIdcard());
                      houseEndorChgDetailSchema.setAddress(housePolicyListNewSchema.getAddress());
                      houseEndorChgDetailSchema.setAreacode(housePolicyListNewSchema.getAreacode());
                      houseEndorChgDetailSchema.setRate(housePolicyListNewSchema.getRate());
                      houseEndorChgDetailSchema.setRiskcode(housePolicyListNewSchema.getRiskcode());
                      houseEndorChgDetailSchema.setClasscode(housePolicyListNewSchema.getClasscode());
                      houseEndorChgDetailSchema.setShortrateflag(housePolicyListNewSchema.getShortrateflag());
                      houseEndorChgDetailSchema.setShortrate(housePolicyListNewSchema.getShortrate());
                      houseEndorChgDetailSchema.setSumamount(housePolicyListNewSchema.getSumamount());
                      houseEndorChgDetailSchema.setSumpremium(housePolicyListNewSchema.getSumpremium());
                      houseEndorChgDetailSchema.setFpremium(housePolicyListNewSchema.getFpremium());
                      houseEndorChgDetailSchema.setCentralpremium(housePolicyListNewSchema.getCentralpremium());
                      houseEndorChgDetailSchema.setProvincepremium(housePolicyListNewSchema.getProvincepremium());
                      houseEndorChgDetailSchema.setCitypremium(housePolicyListNewSchema.getCitypremium());
                      houseEndorChgDetailSchema.setTownpremium(housePolicyListNewSchema.getTownpremium());
                      houseEndorChgDetailSchema.setOtherpremium(housePolicyListNewSchema.getOtherpremium());
                      houseEndorChgDetailSchema.setStartdate(housePolicyListNewSchema.getStartdate());
                      houseEndorChgDetailSchema.setEnddate(housePolicyListNewSchema.getEnddate());
                      houseEndorChgDetailSchema.setOpcode(housePolicyListNewSchema.getOpcode());
                      houseEndorChgDetailSchema.setOptime(housePolicyListNewSchema.getOptime());
                      houseEndorChgDetailSchema.setCalculateflag(housePolicyListNewSchema.getCalculateflag());
                      houseEndorChgDetailSchema.setValidity(housePolicyListNewSchema.getValidity());
                      houseEndorChgDetailSchema.setHukoubu(housePolicyListNewSchema.getHukoubu());
                      houseEndorChgDetailSchema.setFloor(housePolicyListNewSchema.getFloor());
                      
                      houseEndorChgDetailSchema.setBuildingnumber(housePolicyListNewSchema.getBuildingnumber());
                      houseEndorChgDetailSchema.setZhuannumber(housePolicyListNewSchema.getZhuannumber());
                      houseEndorChgDetailSchema.setWanumber(housePolicyListNewSchema.getWanumber());
                      houseEndorChgDetailSchema.setKitchennumber(housePolicyListNewSchema.getKitchennumber());
                      
                      
                      houseEndorChgDetailSchema.setOthernumber(housePolicyListNewSchema.getOthernumber());
                      houseEndorChgDetailSchema.setPhone(housePolicyListNewSchema.getPhone());
                      houseEndorChgDetailSchema.setRemark(housePolicyListNewSchema.getRemark());
//                      copy flag           
                      houseEndorChgDetailSchema.setFlag(housePolicyListNewSchema.getFlag());
                      
                      houseEndorChgDetailSchema.setWubaohu(housePolicyListNewSchema.getWubaohu());
                      houseEndorChgDetailSchema.setDibaohu(housePolicyListNewSchema.getDibaohu());
                      houseEndorChgDetailSchema.setPinkunhu(housePolicyListNewSchema.getPinkunhu());
                      houseEndorChgDetailSchema.setYibanhu(housePolicyListNewSchema.getYibanhu());
                      houseEndorChgDetailSchema.setIsdanhousegroup(housePolicyListNewSchema.getIsdanhousegroup());
                      houseEndorChgDetailSchema.setNotdanhousegroup(housePolicyListNewSchema.getNotdanhousegroup());
                      houseEndorChgDetailSchema.setIskeyentitledgroup(housePolicyListNewSchema.getIskeyentitledgroup());
                      houseEndorChgDetailSchema.setNotkeyentitledgroup(housePolicyListNewSchema.getNotkeyentitledgroup());
                      
                      houseEndorChgDetailSchema.setRate(BigDecimal.ZERO);
                      houseEndorChgDetailSchema.setChgsumamount(BigDecimal.ZERO);
                      houseEndorChgDetailSchema.setChgsumpremium(BigDecimal.ZERO);
                  } 
                  bLHouseEndorChgDetail.setArr(houseEndorChgDetailSchema);
              }   
          } 
        System.err.println("size4:"+bLHouseEndorChgDetail.getSize());
        for(int i=0;i<bLHouseEndorChgDetail.getSize();i++){
        	HouseendorchgdetailSchema testSchema = bLHouseEndorChgDetail.getArr(i);
        	System.err.println("flag:"+testSchema.getFlag());
        }   
        
     
    }

    private void generatePlanting31EndorChgDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = null;
        Planting31PolicyListSchema planting31PolicyListOldSchema = null;
        Planting31PolicyListSchema planting31PolicyListNewSchema = null;
        Planting31PolicyListSchema planting31PolicyListNewSchemaTmp = null;
        Hashtable hashItemKind = new Hashtable();

        if (iPolicyNew.getbLPlanting31PolicyList().getSize() < iPolicyOld.getbLPlanting31PolicyList().getSize()) {
            logger.error("generatePlanting31EndorChgDetail(BLPolicy, BLPolicy) - BLEndorse.generatePlanting31EndorChgDetail: new.size<old.size !!!", null);
            return;
        }

        //将旧保单的险种代码、被保险人身份证。放入hash表
        for (i = 0; i < iPolicyOld.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListNewSchemaTmp = new Planting31PolicyListSchema();
            planting31PolicyListNewSchemaTmp = (Planting31PolicyListSchema) iPolicyOld.getbLPlanting31PolicyList().getArr(i);
            hashItemKind.put(planting31PolicyListNewSchemaTmp.getFidCard() + planting31PolicyListNewSchemaTmp.getKindCode() + planting31PolicyListNewSchemaTmp.getItemCode(),
                    planting31PolicyListNewSchemaTmp);
        }

        for (i = 0; i < iPolicyNew.getbLPlanting31PolicyList().getSize(); i++) {

            planting31PolicyListNewSchema = (Planting31PolicyListSchema) iPolicyNew.getbLPlanting31PolicyList().getArr(i);
            planting31PolicyListOldSchema = new Planting31PolicyListSchema();
            if (planting31PolicyListNewSchema.getFlag().length() > 0) {
                //取旧保单数据
                if (planting31PolicyListNewSchema.getFlag().charAt(0) == 'I') {
                    planting31PolicyListOldSchema = planting31PolicyListNewSchema;
                } else {
                    planting31PolicyListOldSchema = (Planting31PolicyListSchema) hashItemKind.get(planting31PolicyListNewSchema.getFidCard()
                                                                                                  + planting31PolicyListNewSchema.getKindCode()
                                                                                                  + planting31PolicyListNewSchema.getItemCode());
                    if (planting31PolicyListOldSchema == null) continue;
                }

				//生成变更记录
                planting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();
                planting31EndorChgDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                planting31EndorChgDetailSchema.setInusreListCode(planting31PolicyListOldSchema.getInusreListCode());
                planting31EndorChgDetailSchema.setFCode(planting31PolicyListOldSchema.getFCode());
                planting31EndorChgDetailSchema.setKindCode(planting31PolicyListOldSchema.getKindCode());
                planting31EndorChgDetailSchema.setItemCode(planting31PolicyListOldSchema.getItemCode());
                planting31EndorChgDetailSchema.setIndexCode(planting31PolicyListOldSchema.getIndexCode());
                planting31EndorChgDetailSchema.setPhone(planting31PolicyListOldSchema.getPhone());
                planting31EndorChgDetailSchema.setBank(planting31PolicyListOldSchema.getBank());
                planting31EndorChgDetailSchema.setZhiBuKa(planting31PolicyListOldSchema.getZhiBuKa());
                planting31EndorChgDetailSchema.setFName(planting31PolicyListOldSchema.getFName());
                planting31EndorChgDetailSchema.setFidCard(planting31PolicyListOldSchema.getFidCard());
                planting31EndorChgDetailSchema.setClassCode(planting31PolicyListOldSchema.getClassCode());
                planting31EndorChgDetailSchema.setRiskCode(planting31PolicyListOldSchema.getRiskCode());
                planting31EndorChgDetailSchema.setFAreaCode(planting31PolicyListOldSchema.getFAreaCode());
                planting31EndorChgDetailSchema.setTaxArea(planting31PolicyListOldSchema.getTaxArea());
                planting31EndorChgDetailSchema.setInsureArea(planting31PolicyListOldSchema.getInsureArea());
                planting31EndorChgDetailSchema.setAmount(planting31PolicyListOldSchema.getAmount());
                planting31EndorChgDetailSchema.setRate(planting31PolicyListOldSchema.getRate());
                planting31EndorChgDetailSchema.setShortRateFlag(planting31PolicyListOldSchema.getShortRateFlag());
                planting31EndorChgDetailSchema.setShortRate(planting31PolicyListOldSchema.getShortRate());
                planting31EndorChgDetailSchema.setSumAmount(planting31PolicyListOldSchema.getSumAmount());
                planting31EndorChgDetailSchema.setSumPremium(planting31PolicyListOldSchema.getSumPremium());
                planting31EndorChgDetailSchema.setStartDate(planting31PolicyListOldSchema.getStartDate());
                planting31EndorChgDetailSchema.setEndDate(planting31PolicyListOldSchema.getEndDate());
                planting31EndorChgDetailSchema.setCalculateFlag(planting31PolicyListOldSchema.getCalculateFlag());
                planting31EndorChgDetailSchema.setOpCode(planting31PolicyListOldSchema.getOpCode());
                planting31EndorChgDetailSchema.setValidity(planting31PolicyListOldSchema.getValidity());
                planting31EndorChgDetailSchema.setRemark(planting31PolicyListOldSchema.getRemark());
                planting31EndorChgDetailSchema.setFPremium(planting31PolicyListOldSchema.getFPremium());
                planting31EndorChgDetailSchema.setTeamName(planting31PolicyListOldSchema.getTeamName());
                planting31EndorChgDetailSchema.setFieldSource(planting31PolicyListOldSchema.getFieldSource());
                planting31EndorChgDetailSchema.setCentralPremium(planting31PolicyListOldSchema.getCentralPremium());
                planting31EndorChgDetailSchema.setProvincePremium(planting31PolicyListOldSchema.getProvincePremium());
                planting31EndorChgDetailSchema.setCityPremium(planting31PolicyListOldSchema.getCityPremium());
                planting31EndorChgDetailSchema.setTownPremium(planting31PolicyListOldSchema.getTownPremium());
                planting31EndorChgDetailSchema.setOtherPremium(planting31PolicyListOldSchema.getOtherPremium());

                planting31EndorChgDetailSchema.setFlag(planting31PolicyListNewSchema.getFlag());
                if (planting31PolicyListNewSchema.getFlag().length() > 0) {

                    if (planting31EndorChgDetailSchema.getFlag().charAt(0) == 'I') {
                        planting31EndorChgDetailSchema.setChgInsureArea(planting31EndorChgDetailSchema.getInsureArea());
                        planting31EndorChgDetailSchema.setChgSumAmount(planting31EndorChgDetailSchema.getSumAmount());
                        planting31EndorChgDetailSchema.setChgSumPremium(planting31EndorChgDetailSchema.getSumPremium());
                    }else {
                        BigDecimal InsureAreaNew=planting31PolicyListNewSchema.getInsureArea();
                        BigDecimal InsureAreaOld=planting31PolicyListOldSchema.getInsureArea();
                        BigDecimal dbInsureArea=InsureAreaNew.subtract(InsureAreaOld);
                        dbInsureArea=dbInsureArea.setScale(3,BigDecimal.ROUND_HALF_UP);

                        planting31EndorChgDetailSchema.setChgInsureArea(dbInsureArea);

                        BigDecimal SumAmountNew=planting31PolicyListNewSchema.getSumAmount();
                        System.err.println("new"+SumAmountNew);
                        BigDecimal SumAmountOld=planting31PolicyListOldSchema.getSumAmount();
                        System.err.println("old"+SumAmountOld);
                        BigDecimal dbSumAmount=SumAmountNew.subtract(SumAmountOld);
                        dbSumAmount=dbSumAmount.setScale(2,BigDecimal.ROUND_HALF_UP);
                        planting31EndorChgDetailSchema.setChgSumAmount(dbSumAmount);

                        BigDecimal SumPremiumNew=planting31PolicyListNewSchema.getSumPremium();
                        BigDecimal SumPremiumOld=planting31PolicyListOldSchema.getSumPremium();
                        BigDecimal dbSumPremium=SumPremiumNew.subtract(SumPremiumOld);
                        dbSumPremium=dbSumPremium.setScale(2,BigDecimal.ROUND_HALF_UP);
                        planting31EndorChgDetailSchema.setChgSumPremium(dbSumPremium);
                    }
                }
                bLPlanting31EndorChgDetail.setArr(planting31EndorChgDetailSchema);
            }
        }
    }

    private void generateZH03PPOLICYLIST(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        ZH03PPolicyListSchema zH03PPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListOldSchema = null;
        ZH03PolicyListSchema zH03PolicyListNewSchema = null;
        ZH03PolicyListSchema zH03PolicyListNewSchemaTmp = null;
        ZH03PolicyListSchema zh03PolicyListSchemaTemp=null;
        HashMap hashZH03Policy=new HashMap();
        if (iPolicyNew.getbLZH03PolicyList().getSize() < iPolicyOld.getbLZH03PolicyList().getSize()) {
            logger.error("generateZH03PPOLICYLIST(BLPolicy, BLPolicy) - BLEndorse.generateZH03PPOLICYLIST: new.size<old.size !!!", null);
        }
        for(int index=0;index<iPolicyOld.getbLZH03PolicyList().getSize();index++){
            zh03PolicyListSchemaTemp=(ZH03PolicyListSchema)iPolicyOld.getbLZH03PolicyList().getArr(index);
            hashZH03Policy.put(zh03PolicyListSchemaTemp.getFamilyNo()+"_"+zh03PolicyListSchemaTemp.getIndexNo(),zh03PolicyListSchemaTemp);
        }
        if(blZH03PPolicyList.getSize()<iPolicyNew.getbLZH03PolicyList().getSize()){ //表示有新增加的保单数据
            for (i = 0; i < iPolicyNew.getbLZH03PolicyList().getSize(); i++) {

                zH03PolicyListNewSchemaTmp = (ZH03PolicyListSchema)iPolicyNew.getbLZH03PolicyList().getArr(i);
                if (hashZH03Policy.get(zH03PolicyListNewSchemaTmp.getFamilyNo()+"_"+zH03PolicyListNewSchemaTmp.getIndexNo())!=null) {
                    zH03PolicyListNewSchema = (ZH03PolicyListSchema)hashZH03Policy.get(zH03PolicyListNewSchemaTmp.getFamilyNo()+"_"+zH03PolicyListNewSchemaTmp.getIndexNo());
                }else {
                    zH03PolicyListNewSchema =  zH03PolicyListNewSchemaTmp;
                }

                //生成变更记录
                zH03PPolicyListSchema = new ZH03PPolicyListSchema();
                zH03PPolicyListSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                zH03PPolicyListSchema.setSerNo(String.valueOf(i));
                zH03PPolicyListSchema.setInusreListCode(zH03PolicyListNewSchema.getInusreListCode());
                zH03PPolicyListSchema.setIndexNo(zH03PolicyListNewSchema.getIndexNo());
                zH03PPolicyListSchema.setRiskCode(zH03PolicyListNewSchema.getRiskCode());
                zH03PPolicyListSchema.setKindCode(zH03PolicyListNewSchema.getKindCode());
                zH03PPolicyListSchema.setFamilyNo(zH03PolicyListNewSchema.getFamilyNo());
                zH03PPolicyListSchema.setFamilyName(zH03PolicyListNewSchema.getFamilyName());
                zH03PPolicyListSchema.setFamilySex(zH03PolicyListNewSchema.getFamilySex());
                zH03PPolicyListSchema.setFamilyFIdCard(zH03PolicyListNewSchema.getFamilyFIdCard());
                zH03PPolicyListSchema.setName(zH03PolicyListNewSchema.getName());
                zH03PPolicyListSchema.setAddress(zH03PolicyListNewSchema.getAddress());
                zH03PPolicyListSchema.setCount(zH03PolicyListNewSchema.getCount());
                zH03PPolicyListSchema.setUnitAmount(zH03PolicyListNewSchema.getUnitAmount());
                zH03PPolicyListSchema.setSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setSumPremium(zH03PolicyListNewSchema.getSumPremium());
                zH03PPolicyListSchema.setHandlerCode(zH03PolicyListNewSchema.getHandlerCode());
                zH03PPolicyListSchema.setInputDate(zH03PolicyListNewSchema.getInputDate());
                zH03PPolicyListSchema.setStartDate(zH03PolicyListNewSchema.getStartDate());
                zH03PPolicyListSchema.setEndDate(zH03PolicyListNewSchema.getEndDate());
                zH03PPolicyListSchema.setRemark(zH03PolicyListNewSchema.getRemark());
                zH03PPolicyListSchema.setItemCode(zH03PolicyListNewSchema.getItemCode());
                zH03PPolicyListSchema.setRate(zH03PolicyListNewSchema.getRate());
                zH03PPolicyListSchema.setFamilyFlag(zH03PolicyListNewSchema.getFamilyFlag());
                zH03PPolicyListSchema.setPersonNo(zH03PolicyListNewSchema.getPersonNo());
                zH03PPolicyListSchema.setExportIndex(zH03PolicyListNewSchema.getExportIndex());

                zH03PPolicyListSchema.setFlag(zH03PolicyListNewSchema.getFlag());
                if(hashZH03Policy.get(zH03PolicyListNewSchema.getFamilyNo()+"_"+zH03PolicyListNewSchema.getIndexNo())==null){ //表示是添加的保单
                    zH03PPolicyListSchema.setChgSumAmount(zH03PolicyListNewSchema.getSumAmount());
                    zH03PPolicyListSchema.setChgSumPremium(zH03PolicyListNewSchema.getSumPremium());
                }else{
                    double dblAmountNew=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchemaTmp.getSumAmount())),2);
                    double dblAmountOld=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchema.getSumAmount())),2);
                    double dblAmount=Str.round(dblAmountNew-dblAmountOld,2);
                    zH03PPolicyListSchema.setChgSumAmount(String.valueOf(dblAmount));

                    double dblPremiumNew=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchemaTmp.getSumPremium())),4);
                    double dblPremiumOld=Str.round(Double.parseDouble(ChgData.chgStrZero(zH03PolicyListNewSchema.getSumPremium())),4);
                    double dblPremium=Str.round(dblPremiumNew-dblPremiumOld,4);
                    zH03PPolicyListSchema.setChgSumPremium(String.valueOf(dblPremium));
                }
                blZH03PPolicyList.setArr(zH03PPolicyListSchema);
            }

        }else{
            for (i = 0; i < iPolicyOld.getbLZH03PolicyList().getSize(); i++) {
                zH03PolicyListNewSchema = (ZH03PolicyListSchema)iPolicyOld.getbLZH03PolicyList().getArr(i);

                //生成变更记录
                zH03PPolicyListSchema = new ZH03PPolicyListSchema();
                zH03PPolicyListSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
                zH03PPolicyListSchema.setSerNo(String.valueOf(i));
                zH03PPolicyListSchema.setInusreListCode(zH03PolicyListNewSchema.getInusreListCode());
                zH03PPolicyListSchema.setIndexNo(zH03PolicyListNewSchema.getIndexNo());
                zH03PPolicyListSchema.setRiskCode(zH03PolicyListNewSchema.getRiskCode());
                zH03PPolicyListSchema.setKindCode(zH03PolicyListNewSchema.getKindCode());
                zH03PPolicyListSchema.setFamilyNo(zH03PolicyListNewSchema.getFamilyNo());
                zH03PPolicyListSchema.setFamilyName(zH03PolicyListNewSchema.getFamilyName());
                zH03PPolicyListSchema.setFamilySex(zH03PolicyListNewSchema.getFamilySex());
                zH03PPolicyListSchema.setFamilyFIdCard(zH03PolicyListNewSchema.getFamilyFIdCard());
                zH03PPolicyListSchema.setName(zH03PolicyListNewSchema.getName());
                zH03PPolicyListSchema.setAddress(zH03PolicyListNewSchema.getAddress());
                zH03PPolicyListSchema.setCount(zH03PolicyListNewSchema.getCount());
                zH03PPolicyListSchema.setUnitAmount(zH03PolicyListNewSchema.getUnitAmount());
                zH03PPolicyListSchema.setSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setSumPremium(zH03PolicyListNewSchema.getSumPremium());
                zH03PPolicyListSchema.setHandlerCode(zH03PolicyListNewSchema.getHandlerCode());
                zH03PPolicyListSchema.setInputDate(zH03PolicyListNewSchema.getInputDate());
                zH03PPolicyListSchema.setStartDate(zH03PolicyListNewSchema.getStartDate());
                zH03PPolicyListSchema.setEndDate(zH03PolicyListNewSchema.getEndDate());
                zH03PPolicyListSchema.setRemark(zH03PolicyListNewSchema.getRemark());
                zH03PPolicyListSchema.setItemCode(zH03PolicyListNewSchema.getItemCode());
                zH03PPolicyListSchema.setRate(zH03PolicyListNewSchema.getRate());
                zH03PPolicyListSchema.setFamilyFlag(zH03PolicyListNewSchema.getFamilyFlag());
                zH03PPolicyListSchema.setPersonNo(zH03PolicyListNewSchema.getPersonNo());
                zH03PPolicyListSchema.setExportIndex(zH03PolicyListNewSchema.getExportIndex());

                zH03PPolicyListSchema.setFlag(zH03PolicyListNewSchema.getFlag());
                zH03PPolicyListSchema.setChgSumAmount(zH03PolicyListNewSchema.getSumAmount());
                zH03PPolicyListSchema.setChgSumPremium(zH03PolicyListNewSchema.getSumPremium());
                blZH03PPolicyList.setArr(zH03PPolicyListSchema);
            }
        }

    }

    private void generatePrpPcarDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPcarDriverSchema prpPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverOldSchema = null;
        PrpCcarDriverSchema prpCcarDriverNewSchema = null;

        if (iPolicyNew.getBLPrpCcarDriver().getSize() < iPolicyOld.getBLPrpCcarDriver().getSize()) {
            logger.error("generatePrpPcarDriver(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcarDriver: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverNewSchema = iPolicyNew.getBLPrpCcarDriver().getArr(i);

            if (prpCcarDriverNewSchema.getFlag().length() > 0 && prpCcarDriverNewSchema.getFlag().charAt(0) == 'I') {
                prpCcarDriverOldSchema = prpCcarDriverNewSchema;
            } else {
                prpCcarDriverOldSchema = iPolicyOld.getBLPrpCcarDriver().getArr(intOld);
                intOld++;
            }

            prpPcarDriverSchema = new PrpPcarDriverSchema();
            prpPcarDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarDriverSchema.setPolicyNo(prpCcarDriverOldSchema.getPolicyNo());
            prpPcarDriverSchema.setRiskCode(prpCcarDriverOldSchema.getRiskCode());
            prpPcarDriverSchema.setItemNo(prpCcarDriverOldSchema.getItemNo());
            prpPcarDriverSchema.setSerialNo(prpCcarDriverOldSchema.getSerialNo());
            prpPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverOldSchema.getDrivingLicenseNo());

            prpPcarDriverSchema.setChangelessFlag(prpCcarDriverOldSchema.getChangelessFlag());
            prpPcarDriverSchema.setDriverName(prpCcarDriverOldSchema.getDriverName());
            prpPcarDriverSchema.setIdentifyNumber(prpCcarDriverOldSchema.getIdentifyNumber());
            prpPcarDriverSchema.setSex(prpCcarDriverOldSchema.getSex());
            prpPcarDriverSchema.setAge(prpCcarDriverOldSchema.getAge());
            prpPcarDriverSchema.setMarriage(prpCcarDriverOldSchema.getMarriage());
            prpPcarDriverSchema.setDriverAddress(prpCcarDriverOldSchema.getDriverAddress());
            prpPcarDriverSchema.setPossessNature(prpCcarDriverOldSchema.getPossessNature());
            prpPcarDriverSchema.setBusinessSource(prpCcarDriverOldSchema.getBusinessSource());
            prpPcarDriverSchema.setPeccancy(prpCcarDriverOldSchema.getPeccancy());
            prpPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverOldSchema.getAcceptLicenseDate());
            prpPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverOldSchema.getReceiveLicenseYear());
            prpPcarDriverSchema.setDrivingYears(prpCcarDriverOldSchema.getDrivingYears());
            prpPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverOldSchema.getCauseTroubleTimes());
            prpPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverOldSchema.getAwardLicenseOrgan());
            prpPcarDriverSchema.setDrivingCarType(prpCcarDriverOldSchema.getDrivingCarType());
            prpPcarDriverSchema.setAppliYearType(prpCcarDriverOldSchema.getAppliYearType());
            prpPcarDriverSchema.setFlag(prpCcarDriverNewSchema.getFlag());

            getBLPrpPcarDriver().setArr(prpPcarDriverSchema);
        }
    }

    private void generatePrpPcarDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPcarDeviceSchema prpPcarDeviceSchema = null;
        PrpCcarDeviceSchema prpCcarDeviceOldSchema = null;
        PrpCcarDeviceSchema prpCcarDeviceNewSchema = null;

        if (iPolicyNew.getBLPrpCcarDevice().getSize() < iPolicyOld.getBLPrpCcarDevice().getSize()) {
            logger.error("generatePrpPcarDevice(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcarDevice: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcarDevice().getSize(); i++) {
            prpCcarDeviceNewSchema = iPolicyNew.getBLPrpCcarDevice().getArr(i);

            if (prpCcarDeviceNewSchema.getFlag().length() > 0 && prpCcarDeviceNewSchema.getFlag().charAt(0) == 'I') {
                prpCcarDeviceOldSchema = prpCcarDeviceNewSchema;
            } else {
                prpCcarDeviceOldSchema = iPolicyOld.getBLPrpCcarDevice().getArr(intOld);
                intOld++;
            }

            prpPcarDeviceSchema = new PrpPcarDeviceSchema();
            prpPcarDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarDeviceSchema.setPolicyNo(prpCcarDeviceOldSchema.getPolicyNo());
            prpPcarDeviceSchema.setRiskCode(prpCcarDeviceOldSchema.getRiskCode());
            prpPcarDeviceSchema.setItemNo(prpCcarDeviceOldSchema.getItemNo());
            prpPcarDeviceSchema.setSerialNo(prpCcarDeviceOldSchema.getSerialNo());

            prpPcarDeviceSchema.setDeviceName(prpCcarDeviceOldSchema.getDeviceName());
            prpPcarDeviceSchema.setCurrency(prpCcarDeviceOldSchema.getCurrency());
            prpPcarDeviceSchema.setQuantity(prpCcarDeviceOldSchema.getQuantity());
            prpPcarDeviceSchema.setPurchasePrice(prpCcarDeviceOldSchema.getPurchasePrice());
            prpPcarDeviceSchema.setActualValue(prpCcarDeviceOldSchema.getActualValue());
            prpPcarDeviceSchema.setRemark(prpCcarDeviceOldSchema.getRemark());
            prpPcarDeviceSchema.setFlag(prpCcarDeviceOldSchema.getFlag());
            prpPcarDeviceSchema.setBuyDate(prpCcarDeviceOldSchema.getBuyDate());

            getBLPrpPcarDevice().setArr(prpPcarDeviceSchema);
        }
    }

    private void generatePrpPcoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCcoinsSchema prpCcoinsOldSchema = null;
        PrpCcoinsSchema prpCcoinsNewSchema = null;
        PrpPcoinsSchema prpPcoinsSchema = null;
        int intOld = 0;
        int i = 0;

        if (iPolicyNew.getBLPrpCcoins().getSize() < iPolicyOld.getBLPrpCcoins().getSize()) {
            logger.error("generatePrpPcoins(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcoins: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcoins().getSize(); i++) {
            prpCcoinsNewSchema = iPolicyNew.getBLPrpCcoins().getArr(i);

            if (prpCcoinsNewSchema.getFlag().length() > 0 && prpCcoinsNewSchema.getFlag().charAt(0) == 'I') {
                prpCcoinsOldSchema = prpCcoinsNewSchema;
            } else {
                prpCcoinsOldSchema = iPolicyOld.getBLPrpCcoins().getArr(intOld);
                intOld++;
            }

            prpPcoinsSchema = new PrpPcoinsSchema();
            prpPcoinsSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcoinsSchema.setPolicyNo(prpCcoinsOldSchema.getPolicyNo());
            prpPcoinsSchema.setSerialNo(prpCcoinsOldSchema.getSerialNo());

            prpPcoinsSchema.setMainPolicyNo(prpCcoinsOldSchema.getMainPolicyNo());
            prpPcoinsSchema.setCoinsCode(prpCcoinsOldSchema.getCoinsCode());
            prpPcoinsSchema.setCoinsName(prpCcoinsOldSchema.getCoinsName());
            prpPcoinsSchema.setCoinsType(prpCcoinsOldSchema.getCoinsType());
            prpPcoinsSchema.setChiefFlag(prpCcoinsNewSchema.getChiefFlag());
            prpPcoinsSchema.setCoinsRate(prpCcoinsOldSchema.getCoinsRate());
            prpPcoinsSchema.setProportionFlag(prpCcoinsNewSchema.getProportionFlag());
            prpPcoinsSchema.setCoinsTreatyNo(prpCcoinsNewSchema.getCoinsTreatyNo());
            prpPcoinsSchema.setFlag(prpCcoinsNewSchema.getFlag());

            if (prpCcoinsNewSchema.getFlag().length() > 0) {
                if (prpPcoinsSchema.getFlag().charAt(0) == 'I') {
                    prpPcoinsSchema.setChgCoinsRate(prpCcoinsNewSchema.getCoinsRate());
                } else {
                    double dbCoinsRateOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsOldSchema.getCoinsRate())), 4);
                    double dbCoinsRateNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsNewSchema.getCoinsRate())), 4);
                    prpPcoinsSchema.setChgCoinsRate(String.valueOf(Str.round(dbCoinsRateNew - dbCoinsRateOld, 4)));
                }
            }

            getBLPrpPcoins().setArr(prpPcoinsSchema);
        }
    }

    private void generatePrpPcoinsDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailOldSchema = null;
        PrpCcoinsDetailSchema prpCcoinsDetailNewSchema = null;
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        double dbCoinsAmountOld = 0;
        double dbCoinsPremiumOld = 0;
        double dbAgentFeeOld = 0;
        double dbMiddleCostFeeOld = 0;
        double dbOperateFeeOld = 0;
        double dbCoinsAmountNew = 0;
        double dbCoinsPremiumNew = 0;
        double dbAgentFeeNew = 0;
        double dbMiddleCostFeeNew = 0;
        double dbOperateFeeNew = 0;
        int intOld = 0;
        int i = 0;

        if (iPolicyNew.getBLPrpCcoinsDetail().getSize() < iPolicyOld.getBLPrpCcoinsDetail().getSize()) {
            logger.error("generatePrpPcoinsDetail(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcoinsDetail: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCcoinsDetailNewSchema = iPolicyNew.getBLPrpCcoinsDetail().getArr(i);

            if (prpCcoinsDetailNewSchema.getFlag().length() > 0 && prpCcoinsDetailNewSchema.getFlag().charAt(0) == 'I') {
                prpCcoinsDetailOldSchema = prpCcoinsDetailNewSchema;
            } else {
                prpCcoinsDetailOldSchema = iPolicyOld.getBLPrpCcoinsDetail().getArr(intOld);
                intOld++;
            }

            prpCcoinsDetailNewSchema.setAgentNoTaxPremium(prpCcoinsDetailOldSchema.getAgentNoTaxPremium());
            prpCcoinsDetailNewSchema.setAgentTaxFee(prpCcoinsDetailOldSchema.getAgentTaxFee());
            prpCcoinsDetailNewSchema.setOperateNoTaxPremium(prpCcoinsDetailOldSchema.getOperateNoTaxPremium());
            prpCcoinsDetailNewSchema.setOperateTaxFee(prpCcoinsDetailOldSchema.getOperateTaxFee());
            prpCcoinsDetailNewSchema.setCoinsNoTaxPremium(prpCcoinsDetailOldSchema.getCoinsNoTaxPremium());
            prpCcoinsDetailNewSchema.setCoinsTaxfee(prpCcoinsDetailOldSchema.getCoinsTaxfee());

            prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
            prpPcoinsDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailOldSchema.getPolicyNo());
            prpPcoinsDetailSchema.setSerialNo(prpCcoinsDetailOldSchema.getSerialNo());
            prpPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailOldSchema.getCoinsCode());
            prpPcoinsDetailSchema.setCoinsName(prpCcoinsDetailOldSchema.getCoinsName());
            prpPcoinsDetailSchema.setCurrency(prpCcoinsDetailOldSchema.getCurrency());
            prpPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailOldSchema.getCoinsAmount());
            prpPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailOldSchema.getCoinsPremium());
            prpPcoinsDetailSchema.setAgentFee(prpCcoinsDetailOldSchema.getAgentFee());
            prpPcoinsDetailSchema.setOperateFee(prpCcoinsDetailOldSchema.getOperateFee());
            prpPcoinsDetailSchema.setFlag(prpCcoinsDetailNewSchema.getFlag());

            prpPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailOldSchema.getMiddleCostFee());
            prpPcoinsDetailSchema.setAgentNoTaxPremium(prpCcoinsDetailOldSchema.getAgentNoTaxPremium());
            prpPcoinsDetailSchema.setAgentTaxFee(prpCcoinsDetailOldSchema.getAgentTaxFee());
            prpPcoinsDetailSchema.setOperateNoTaxPremium(prpCcoinsDetailOldSchema.getOperateNoTaxPremium());
            prpPcoinsDetailSchema.setOperateTaxFee(prpCcoinsDetailOldSchema.getOperateTaxFee());
            prpPcoinsDetailSchema.setCoinsNoTaxPremium(prpCcoinsDetailOldSchema.getCoinsNoTaxPremium());
            prpPcoinsDetailSchema.setCoinsTaxfee(prpCcoinsDetailOldSchema.getCoinsTaxfee());

            if (prpCcoinsDetailNewSchema.getFlag().length() > 0) {
                if (prpPcoinsDetailSchema.getFlag().charAt(0) == 'I') {
                    prpPcoinsDetailSchema.setChgCoinsAmount(prpCcoinsDetailNewSchema.getCoinsAmount());
                    prpPcoinsDetailSchema.setChgCoinsPremium(prpCcoinsDetailNewSchema.getCoinsPremium());
                    prpPcoinsDetailSchema.setChgAgentFee(prpCcoinsDetailNewSchema.getAgentFee());
                    prpPcoinsDetailSchema.setChgMiddleCostFee(prpCcoinsDetailNewSchema.getMiddleCostFee());
                    prpPcoinsDetailSchema.setChgOperateFee(prpCcoinsDetailNewSchema.getOperateFee());
                } else {
                    dbCoinsAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getCoinsAmount())), 2);
                    dbCoinsPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getCoinsPremium())), 2);
                    dbAgentFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getAgentFee())), 2);
                    dbMiddleCostFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getMiddleCostFee())), 2);
                    dbOperateFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getOperateFee())), 2);

                    dbCoinsAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getCoinsAmount())), 2);
                    dbCoinsPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getCoinsPremium())), 2);
                    dbAgentFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getAgentFee())), 2);
                    dbMiddleCostFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getMiddleCostFee())), 2);
                    dbOperateFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getOperateFee())), 2);

                    prpPcoinsDetailSchema.setChgCoinsAmount(String.valueOf(Str.round(dbCoinsAmountNew - dbCoinsAmountOld, 2)));
                    prpPcoinsDetailSchema.setChgCoinsPremium(String.valueOf(Str.round(dbCoinsPremiumNew - dbCoinsPremiumOld, 2)));
                    prpPcoinsDetailSchema.setChgAgentFee(String.valueOf(Str.round(dbAgentFeeNew - dbAgentFeeOld, 2)));
                    prpPcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(Str.round(dbMiddleCostFeeNew - dbMiddleCostFeeOld, 2)));
                    prpPcoinsDetailSchema.setChgOperateFee(String.valueOf(Str.round(dbOperateFeeNew - dbOperateFeeOld, 2)));
                }
            }

            getBLPrpPcoinsDetail().setArr(prpPcoinsDetailSchema);
        }
    }

    /**
     * 对新保单中分组后的特约数据根据标记进行处理，如：新增等
     */
    private void generatePrpPengage(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCengageSchema[] arrCengageSchema = iPolicyNew.getBLPrpCengage().ungroup();
        //删除新保单中的所有数据
        int engagecounter = iPolicyNew.getBLPrpCengage().getSize();
        for (int j = 0; j < engagecounter; j++) {
            iPolicyNew.getBLPrpCengage().remove(0);
        }
        //重新将分离的数据插入到新保单中
        for (int j = 0; j < arrCengageSchema.length; j++) {
            iPolicyNew.getBLPrpCengage().setArr(arrCengageSchema[j]);
        }

        //对新保单中的数据进行分组
        Map newEngagesGroup = getGroupedEngages(iPolicyNew);

        //对原保单中的数据进行分组
        Map oldEngagesGroup = getGroupedEngages(iPolicyOld);

        //循环新保单数据进行插入数据
        Iterator iter = newEngagesGroup.keySet().iterator();
        while (iter.hasNext()) {
            String serialNo = (String) iter.next();
            List newEngagesList = (List) newEngagesGroup.get(serialNo);
            if (newEngagesList == null || newEngagesList.size() == 0) {
                throw new RuntimeException("No engage in group[" + serialNo + "]");
            }


            //获取分组的Flag
            String flag = ((PrpCengageSchema) newEngagesList.get(0)).getFlag();
            if (flag.length() > 0 && 'I' == flag.charAt(0)) {
                //如果是新增数据，直接将数据插入到保全数据中
                addPEngage(flag, newEngagesList);
            } else {
                //否则，去匹配原保单是否有该分组，如果有则插入保全数据,否则不插入
                List oldEngagesList = (List) oldEngagesGroup.get(serialNo);
                if (oldEngagesList != null) {
                    addPEngage(flag, oldEngagesList);
                }
            }
        }

    }

    private void addPEngage(String flag, List newEngagesList) throws Exception {
        //生成批改特约数据
        for (int j = 0; j < newEngagesList.size(); j++) {
            PrpCengageSchema prpCengageSchema = (PrpCengageSchema) newEngagesList.get(j);
            PrpPengageSchema prpPengageSchema = new PrpPengageSchema();
            prpPengageSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpPengageSchema.setFlag(flag);

            getBLPrpPengage().setArr(prpPengageSchema);
        }
    }

    /**
     * 将保单的特约信息按序号(serialNo)分组
     * @param policy
     * @return 以序号为key、特约记录列表为值的Map
     */
    private Map getGroupedEngages(BLPolicy policy) throws Exception {
        // 按序号分组的特约map
        Map engagesGroupBySerialNo = new HashMap();
        // 同一序号的特约列表
        List prpCengageSchemaList = null;
        // 遍历保单下的特约集合
        for (int i = 0; i < policy.getBLPrpCengage().getSize(); i++) {
            PrpCengageSchema prpCengageSchema = policy.getBLPrpCengage().getArr(i);
            String serialNo = prpCengageSchema.getSerialNo();
            if (!engagesGroupBySerialNo.containsKey(serialNo)) {
                prpCengageSchemaList = new ArrayList();
                //以序号为关键字key,以arraylist为值存入map
                engagesGroupBySerialNo.put(serialNo, prpCengageSchemaList);
            } else {
                prpCengageSchemaList = (ArrayList) engagesGroupBySerialNo.get(serialNo);
            }
            prpCengageSchemaList.add(prpCengageSchema);
        }
        return engagesGroupBySerialNo;
    }

    /**
     * 生成保单变更后的保费信息
     * @param Policy参数 iPolicyOld: 原保单Policy iPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePrpPfee(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPfeeSchema prpPfeeSchema = null;
        PrpCfeeSchema prpCfeeOldSchema = null;
        PrpCfeeSchema prpCfeeNewSchema = null;
        double dbAmountOld = 0, dbPremiumOld = 0, dbAmountNew = 0, dbPremiumNew = 0, dbChgAmount = 0, dbChgPremium = 0;
        double dbChgAmount1 = 0, dbChgPremium1 = 0, dbChgAmount2 = 0, dbChgPremium2 = 0;
        int intOld = 0, icurr = 0;
        int i = 0;
        if (iPolicyNew.getBLPrpCfee().getSize() < iPolicyOld.getBLPrpCfee().getSize()) {
            logger.error("generatePrpPfee(BLPolicy, BLPolicy) - BLEndorse.generatePrpPfee: new.size<old.size !!!", null);

            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
            prpCfeeNewSchema = iPolicyNew.getBLPrpCfee().getArr(i);
            // flag首位为'I'的保费记录,变化量取其自身金额
            if (prpCfeeNewSchema.getFlag().length() > 0 && prpCfeeNewSchema.getFlag().charAt(0) == 'I') {
                prpCfeeOldSchema = prpCfeeNewSchema;
                // 为空则按0转换
                dbChgAmount = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount())), 2);
                dbChgPremium = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium())), 2);
                dbChgAmount1 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount1())), 2);
                dbChgPremium1 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium1())), 2);
                dbChgAmount2 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount2())), 2);
                dbChgPremium2 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium2())), 2);
            } else {
                // 在原保单中查找同币别的保费记录
                icurr = iPolicyOld.getBLPrpCfee().search(prpCfeeNewSchema.getCurrency());
                // 原保单存在该币别
                if (icurr > -1) {
                    prpCfeeOldSchema = iPolicyOld.getBLPrpCfee().getArr(icurr);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium())), 4);

                    dbChgAmount = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium = Str.round((dbPremiumNew - dbPremiumOld), 4);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount1())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium1())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount1())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium1())), 4);

                    dbChgAmount1 = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium1 = Str.round((dbPremiumNew - dbPremiumOld), 4);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount2())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium2())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount2())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium2())), 4);

                    dbChgAmount2 = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium2 = Str.round((dbPremiumNew - dbPremiumOld), 4);

                }    // 原保单无该币别时变化量为0
                else {
                    dbChgAmount = 0.00;
                    dbChgPremium = 0.00;
                    dbChgAmount1 = 0.00;
                    dbChgPremium1 = 0.00;
                    dbChgAmount2 = 0.00;
                    dbChgPremium2 = 0.00;
                }
            }

            prpCfeeNewSchema.setNoTaxPremium(prpCfeeOldSchema.getNoTaxPremium());
            prpCfeeNewSchema.setNoTaxPremium1(prpCfeeOldSchema.getNoTaxPremium1());
            prpCfeeNewSchema.setNoTaxPremium2(prpCfeeOldSchema.getNoTaxPremium2());
            prpCfeeNewSchema.setTaxFee(prpCfeeOldSchema.getTaxFee());
            prpCfeeNewSchema.setTaxFee1(prpCfeeOldSchema.getTaxFee1());
            prpCfeeNewSchema.setTaxFee2(prpCfeeOldSchema.getTaxFee2());

            prpPfeeSchema = new PrpPfeeSchema();
            prpPfeeSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPfeeSchema.setPolicyNo(prpCfeeOldSchema.getPolicyNo());
            prpPfeeSchema.setRiskCode(prpCfeeOldSchema.getRiskCode());

            prpPfeeSchema.setCurrency(prpCfeeOldSchema.getCurrency());
            prpPfeeSchema.setAmount(prpCfeeOldSchema.getAmount());
            prpPfeeSchema.setPremium(prpCfeeOldSchema.getPremium());

            prpPfeeSchema.setCurrency1(prpCfeeOldSchema.getCurrency1());
            prpPfeeSchema.setExchangeRate1(prpCfeeOldSchema.getExchangeRate1());
            prpPfeeSchema.setAmount1(prpCfeeOldSchema.getAmount1());
            prpPfeeSchema.setPremium1(prpCfeeOldSchema.getPremium1());

            prpPfeeSchema.setCurrency2(prpCfeeOldSchema.getCurrency2());
            prpPfeeSchema.setExchangeRate2(prpCfeeOldSchema.getExchangeRate2());
            prpPfeeSchema.setAmount2(prpCfeeOldSchema.getAmount2());
            prpPfeeSchema.setPremium2(prpCfeeOldSchema.getPremium2());

            prpPfeeSchema.setFlag(prpCfeeNewSchema.getFlag());
            prpPfeeSchema.setChgAmount(String.valueOf(Str.round(dbChgAmount, 2)));
            prpPfeeSchema.setChgPremium(String.valueOf(Str.round(dbChgPremium, 2)));
            prpPfeeSchema.setChgAmount1(String.valueOf(Str.round(dbChgAmount1, 2)));
            prpPfeeSchema.setChgPremium1(String.valueOf(Str.round(dbChgPremium1, 2)));
            prpPfeeSchema.setChgAmount2(String.valueOf(Str.round(dbChgAmount2, 2)));
            prpPfeeSchema.setChgPremium2(String.valueOf(Str.round(dbChgPremium2, 2)));


            prpPfeeSchema.setNoTaxPremium(prpCfeeOldSchema.getNoTaxPremium());
            prpPfeeSchema.setNoTaxPremium1(prpCfeeOldSchema.getNoTaxPremium1());
            prpPfeeSchema.setNoTaxPremium2(prpCfeeOldSchema.getNoTaxPremium2());
            prpPfeeSchema.setTaxFee(prpCfeeOldSchema.getTaxFee());
            prpPfeeSchema.setTaxFee1(prpCfeeOldSchema.getTaxFee1());
            prpPfeeSchema.setTaxFee2(prpCfeeOldSchema.getTaxFee2());

            getBLPrpPfee().setArr(prpPfeeSchema);
        }
    }

    /**
     * 生成批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePrpPhead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        blPrpPhead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blPrpPhead.getArr(0).setPrintNo("");
        blPrpPhead.getArr(0).setClassCode(blPolicyNew.getBLPrpCmain().getArr(0).getClassCode());
        blPrpPhead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
        blPrpPhead.getArr(0).setEndorseTimes(blPolicyOld.getBLPrpCmain().getArr(0).getEndorseTimes());
        blPrpPhead.getArr(0).setInsuredCode(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredCode());
        blPrpPhead.getArr(0).setInsuredName(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredName());
        blPrpPhead.getArr(0).setLanguage(blPolicyNew.getBLPrpCmain().getArr(0).getLanguage());
        blPrpPhead.getArr(0).setPolicyType(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyType());
        blPrpPhead.getArr(0).setHandlerCode(blPolicyNew.getBLPrpCmain().getArr(0).getHandlerCode());
        blPrpPhead.getArr(0).setHandler1Code(blPolicyNew.getBLPrpCmain().getArr(0).getHandler1Code());
        blPrpPhead.getArr(0).setApproverCode(blPolicyNew.getBLPrpCmain().getArr(0).getApproverCode());
        blPrpPhead.getArr(0).setVersionNo(blPolicyNew.getBLPrpCmain().getArr(0).getVersionNo());
        blPrpPhead.getArr(0).setUnderWriteCode("");
        blPrpPhead.getArr(0).setUnderWriteName("");
        blPrpPhead.getArr(0).setComCode(blPolicyNew.getBLPrpCmain().getArr(0).getComCode());

        blPrpPhead.getArr(0).setAgentCode(blPolicyNew.getBLPrpCmain().getArr(0).getAgentCode());
        blPrpPhead.getArr(0).setStatisticsYM(blPolicyNew.getBLPrpCmain().getArr(0).getStatisticsYM());
        blPrpPhead.getArr(0).setUnderWriteEndDate("");
        blPrpPhead.getArr(0).setUnderwritestartdate("");
        blPrpPhead.getArr(0).setUnderWriteFlag("0");
        blPrpPhead.getArr(0).setFlag("");

    }

    /**
     * 生成牲畜批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateHerdEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        blHerdEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blHerdEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /**
     * 生成种植批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePlantingEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLPlantingEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLPlantingEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }


    /**
     * 生成Nyx批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateNyxEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLNyxEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLNyxEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /**
     * 生成地震批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateTemblorEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLTemblorEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLTemblorEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /*医疗险的批改处理*/
    private void generateMedicalEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLMedicalEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLMedicalEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /*家财险的批改处理*/
    private void generateHouseEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLHouseEndorHead.getArr(0).setPolicyno(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLHouseEndorHead.getArr(0).setRiskcode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

	/*
	 * 生成被保人信息
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPinsured(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPinsuredSchema prpPinsuredSchema = null;
		PrpCinsuredSchema prpCinsuredOldSchema = null;
		PrpCinsuredSchema prpCinsuredNewSchema = null;

		Hashtable oldInsuredHash = new Hashtable();
		for(i=0; i<iPolicyOld.getBLPrpCinsured().getSize(); i++){
			prpCinsuredOldSchema = iPolicyOld.getBLPrpCinsured().getArr(i);
			oldInsuredHash.put(prpCinsuredOldSchema.getSerialNo(), prpCinsuredOldSchema);
		}
		
		if(iPolicyNew.getBLPrpCinsured().getSize() < iPolicyOld.getBLPrpCinsured().getSize()){
			logger.error("generatePrpPinsured(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsured: new.size<old.size !!!", null);
			return;
		}
		
		for(i=0; i<iPolicyNew.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredNewSchema = iPolicyNew.getBLPrpCinsured().getArr(i);
			if (prpCinsuredNewSchema.getFlag().length()>0 && prpCinsuredNewSchema.getFlag().charAt(0)=='I'){
				prpCinsuredOldSchema = prpCinsuredNewSchema;
			} else {
				prpCinsuredOldSchema = (PrpCinsuredSchema)oldInsuredHash.get(prpCinsuredNewSchema.getSerialNo());
			}
			prpPinsuredSchema = new PrpPinsuredSchema();
			prpPinsuredSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredSchema.setPolicyNo(prpCinsuredOldSchema.getPolicyNo());
			prpPinsuredSchema.setRiskCode(prpCinsuredOldSchema.getRiskCode());
			prpPinsuredSchema.setRelateSerialNo(prpCinsuredOldSchema.getRelateSerialNo());
			prpPinsuredSchema.setSerialNo(prpCinsuredOldSchema.getSerialNo());
			prpPinsuredSchema.setLanguage(prpCinsuredOldSchema.getLanguage());
			prpPinsuredSchema.setInsuredType(prpCinsuredOldSchema.getInsuredType());
			prpPinsuredSchema.setInsuredCode(prpCinsuredOldSchema.getInsuredCode());
			prpPinsuredSchema.setInsuredName(prpCinsuredOldSchema.getInsuredName());
			prpPinsuredSchema.setInsuredAddress(prpCinsuredOldSchema.getInsuredAddress());
			prpPinsuredSchema.setInsuredNature(prpCinsuredOldSchema.getInsuredNature());
			prpPinsuredSchema.setInsuredFlag(prpCinsuredOldSchema.getInsuredFlag());
			prpPinsuredSchema.setInsuredIdentity(prpCinsuredOldSchema.getInsuredIdentity());
			prpPinsuredSchema.setIdentifyType(prpCinsuredOldSchema.getIdentifyType());
			prpPinsuredSchema.setIdentifyNumber(prpCinsuredOldSchema.getIdentifyNumber());
			prpPinsuredSchema.setCreditLevel(prpCinsuredOldSchema.getCreditLevel());
			prpPinsuredSchema.setPossessNature(prpCinsuredOldSchema.getPossessNature());
			prpPinsuredSchema.setBusinessSource(prpCinsuredOldSchema.getBusinessSource());
			prpPinsuredSchema.setBusinessSort(prpCinsuredOldSchema.getBusinessSort());
			prpPinsuredSchema.setOccupationCode(prpCinsuredOldSchema.getOccupationCode());
			prpPinsuredSchema.setEducationCode(prpCinsuredOldSchema.getEducationCode());
			prpPinsuredSchema.setBank(prpCinsuredOldSchema.getBank());
			prpPinsuredSchema.setAccount(prpCinsuredOldSchema.getAccount());
			prpPinsuredSchema.setLinkerName(prpCinsuredOldSchema.getLinkerName());
			prpPinsuredSchema.setPostAddress(prpCinsuredOldSchema.getPostAddress());
			prpPinsuredSchema.setPostCode(prpCinsuredOldSchema.getPostCode());
			prpPinsuredSchema.setPhoneNumber(prpCinsuredOldSchema.getPhoneNumber());
			prpPinsuredSchema.setMobile(prpCinsuredOldSchema.getMobile());
			prpPinsuredSchema.setEmail(prpCinsuredOldSchema.getEmail());
			prpPinsuredSchema.setBenefitRate(prpCinsuredOldSchema.getBenefitRate());
			prpPinsuredSchema.setBenefitFlag(prpCinsuredOldSchema.getBenefitFlag());
			prpPinsuredSchema.setFlag(prpCinsuredNewSchema.getFlag());
			prpPinsuredSchema.setRiskLevel(prpCinsuredOldSchema.getRiskLevel());
			prpPinsuredSchema.setIscareclaim(prpCinsuredOldSchema.getIscareclaim());
			prpPinsuredSchema.setCashfocus(prpCinsuredOldSchema.getCashfocus());
			prpPinsuredSchema.setValidperiod3(prpCinsuredOldSchema.getValidperiod3());
			prpPinsuredSchema.setJobtitle        (prpCinsuredOldSchema.getJobtitle());
            prpPinsuredSchema.setNationality     (prpCinsuredOldSchema.getNationality());
            prpPinsuredSchema.setBusinesscode    (prpCinsuredOldSchema.getBusinesscode());
            prpPinsuredSchema.setRevenueregistno (prpCinsuredOldSchema.getRevenueregistno());
            prpPinsuredSchema.setBusinessvalidperiod      (prpCinsuredOldSchema.getBusinessvalidperiod());
            prpPinsuredSchema.setRevenueregistvalidperiod (prpCinsuredOldSchema.getRevenueregistvalidperiod());
            prpPinsuredSchema.setOthercodeno              (prpCinsuredOldSchema.getOthercodeno());
            prpPinsuredSchema.setOthercodevalidperiod     (prpCinsuredOldSchema.getOthercodevalidperiod());
            prpPinsuredSchema.setSex(prpCinsuredOldSchema.getSex());
            
            prpPinsuredSchema.setCustomerSequenceNo(prpCinsuredOldSchema.getCustomerSequenceNo());
            
            prpPinsuredSchema.setIHGCode           (prpCinsuredOldSchema.getIHGCode());
            prpPinsuredSchema.setResidence         (prpCinsuredOldSchema.getResidence());
            prpPinsuredSchema.setManagement        (prpCinsuredOldSchema.getManagement());
            prpPinsuredSchema.setOccupation        (prpCinsuredOldSchema.getOccupation());
            prpPinsuredSchema.setApplyrealation   (prpCinsuredOldSchema.getApplyrealation());
            
			getBLPrpPinsured().setArr(prpPinsuredSchema);
		}
	}

	/*
	 * 生成被保人附加信息
	 * @param iPolicyOld
	 * @param ipolicyNew
	 * @throws Exception 
	 */
	private void generatePrpPinsuredNature(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		int icurr = 0;
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureOldSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureNewSchema = null;
		String strRiskCode = iPolicyNew.getBLPrpCmain().getArr(0).getRiskCode();

		if (!"2743".equals(strRiskCode)) {
			if (iPolicyNew.getBLPrpCinsuredNature().getSize()<iPolicyOld.getBLPrpCinsuredNature().getSize()) {
				logger.error("generatePrpPinsuredNature(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsuredNature: new.size<old.size !!!", null);
				return;
			}
		}
		
		for (i=0; i<iPolicyNew.getBLPrpCinsuredNature().getSize(); i++) {
		    prpCinsuredNatureNewSchema = iPolicyNew.getBLPrpCinsuredNature().getArr(i);
			if(prpCinsuredNatureNewSchema.getFlag().length()>0 &&
			   prpCinsuredNatureNewSchema.getFlag().charAt(0)=='I')
				prpCinsuredNatureOldSchema = prpCinsuredNatureNewSchema;
			else  {
				icurr = iPolicyOld.getBLPrpCinsuredNature().search(prpCinsuredNatureNewSchema.getSerialNo());
				if (icurr<0){
					// 如果Old对象里面没有相应信息，则把New对象里的Insured信息直接赋给Endorse对象
					 prpPinsuredNatureSchema  = new PrpPinsuredNatureSchema();

					 prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
					 prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureNewSchema.getPolicyNo());
					 prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureNewSchema.getSerialNo());
					 prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureNewSchema.getInsuredFlag());					 
					 if (!"2743".equals(strRiskCode)) {
						 prpPinsuredNatureSchema.setSex(prpCinsuredNatureNewSchema.getSex());
						 prpPinsuredNatureSchema.setAge(prpCinsuredNatureNewSchema.getAge());
						 prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureNewSchema.getBirthday());
						 prpPinsuredNatureSchema.setHealth(prpCinsuredNatureNewSchema.getHealth());
						 prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureNewSchema.getLocalPoliceStation());
					 }
					 prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureNewSchema.getJobTitle());
					 prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureNewSchema.getLoacalWorkYears());
					 prpPinsuredNatureSchema.setEducation(prpCinsuredNatureNewSchema.getEducation());
					 prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureNewSchema.getTotalWorkYears());
					 prpPinsuredNatureSchema.setUnit(prpCinsuredNatureNewSchema.getUnit());
					 prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureNewSchema.getUnitPhoneNumber());
					 prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureNewSchema.getUnitAddress());
					 prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureNewSchema.getUnitPostCode());
					 prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureNewSchema.getUnitType());
					 prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureNewSchema.getDutyLevel());
					 prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureNewSchema.getDutyType());
					 prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureNewSchema.getOccupationCode());
					 prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureNewSchema.getHouseProperty());
					 
					 prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureNewSchema.getRoomAddress());
					 prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureNewSchema.getRoomPostCode());
					 prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureNewSchema.getSelfMonthIncome());
					 prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureNewSchema.getFamilyMonthIncome());
					 prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureNewSchema.getIncomeSource());
					 prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureNewSchema.getRoomPhone());
					 prpPinsuredNatureSchema.setMobile(prpCinsuredNatureNewSchema.getMobile());
					 prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureNewSchema.getFamilySumQuantity());
					 prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureNewSchema.getMarriage());
					 prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureNewSchema.getSpouseName());
					 prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureNewSchema.getSpouseBornDate());
					 prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureNewSchema.getSpouseID());
					 prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureNewSchema.getSpouseUnit());
					 prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureNewSchema.getSpouseJobTitle());
					 prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureNewSchema.getSpouseUnitPhone());
					 prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
					 prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());
					 prpPinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureNewSchema.getChildrenCondition());
					 prpPinsuredNatureSchema.setVehicle(prpCinsuredNatureNewSchema.getVehicle());
					 if(prpCinsuredNatureNewSchema.getFlag().length()>1)
						 prpPinsuredNatureSchema.setFlag("I" + prpCinsuredNatureNewSchema.getFlag().substring(1, prpCinsuredNatureNewSchema.getFlag().length()));
					 else
						 prpPinsuredNatureSchema.setFlag("I");
					 getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
					 continue;
				}
				prpCinsuredNatureOldSchema = iPolicyOld.getBLPrpCinsuredNature().getArr(icurr); 
			}
			prpPinsuredNatureSchema  = new PrpPinsuredNatureSchema();

			prpPinsuredNatureSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPinsuredNatureSchema.setPolicyNo(prpCinsuredNatureOldSchema.getPolicyNo());
			prpPinsuredNatureSchema.setSerialNo(prpCinsuredNatureOldSchema.getSerialNo());
			prpPinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureOldSchema.getInsuredFlag());
			prpPinsuredNatureSchema.setSex(prpCinsuredNatureOldSchema.getSex());
			prpPinsuredNatureSchema.setAge(prpCinsuredNatureOldSchema.getAge());
			prpPinsuredNatureSchema.setBirthday(prpCinsuredNatureOldSchema.getBirthday());
			prpPinsuredNatureSchema.setHealth(prpCinsuredNatureOldSchema.getHealth());
			prpPinsuredNatureSchema.setJobTitle(prpCinsuredNatureOldSchema.getJobTitle());
			prpPinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureOldSchema.getLoacalWorkYears());
			prpPinsuredNatureSchema.setEducation(prpCinsuredNatureOldSchema.getEducation());
			prpPinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureOldSchema.getTotalWorkYears());
			prpPinsuredNatureSchema.setUnit(prpCinsuredNatureOldSchema.getUnit());
			prpPinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureOldSchema.getUnitPhoneNumber());
			prpPinsuredNatureSchema.setUnitAddress(prpCinsuredNatureOldSchema.getUnitAddress());
			prpPinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureOldSchema.getUnitPostCode());
			prpPinsuredNatureSchema.setUnitType(prpCinsuredNatureOldSchema.getUnitType());
			prpPinsuredNatureSchema.setDutyLevel(prpCinsuredNatureOldSchema.getDutyLevel());
			prpPinsuredNatureSchema.setDutyType(prpCinsuredNatureOldSchema.getDutyType());
			prpPinsuredNatureSchema.setOccupationCode(prpCinsuredNatureOldSchema.getOccupationCode());
			prpPinsuredNatureSchema.setHouseProperty(prpCinsuredNatureOldSchema.getHouseProperty());
			prpPinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureOldSchema.getLocalPoliceStation());
			
			prpPinsuredNatureSchema.setRoomAddress(prpCinsuredNatureOldSchema.getRoomAddress());
			prpPinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureOldSchema.getRoomPostCode());
			prpPinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureOldSchema.getSelfMonthIncome());
			prpPinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureOldSchema.getFamilyMonthIncome());
			prpPinsuredNatureSchema.setIncomeSource(prpCinsuredNatureOldSchema.getIncomeSource());
			prpPinsuredNatureSchema.setRoomPhone(prpCinsuredNatureOldSchema.getRoomPhone());
			prpPinsuredNatureSchema.setMobile(prpCinsuredNatureOldSchema.getMobile());
			prpPinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureOldSchema.getFamilySumQuantity());
			prpPinsuredNatureSchema.setMarriage(prpCinsuredNatureOldSchema.getMarriage());
			prpPinsuredNatureSchema.setSpouseName(prpCinsuredNatureOldSchema.getSpouseName());
			prpPinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureOldSchema.getSpouseBornDate());
			prpPinsuredNatureSchema.setSpouseID(prpCinsuredNatureOldSchema.getSpouseID());
			prpPinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureOldSchema.getSpouseUnit());
			prpPinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureOldSchema.getSpouseJobTitle());
			prpPinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureOldSchema.getSpouseUnitPhone());
			prpPinsuredNatureSchema.setStature(prpCinsuredNatureNewSchema.getStature());
			prpPinsuredNatureSchema.setWeight(prpCinsuredNatureNewSchema.getWeight());
			prpPinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureNewSchema.getChildrenCondition());
			prpPinsuredNatureSchema.setVehicle(prpCinsuredNatureNewSchema.getVehicle());
			prpPinsuredNatureSchema.setFlag(prpCinsuredNatureNewSchema.getFlag());

			getBLPrpPinsuredNature().setArr(prpPinsuredNatureSchema);
		}
	}

	/**
	 * 根据新旧保单生成批改的被保险人信息
	 * 
	 */
	private void generatePrpPinsuredArtif(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		int icurr = 0;
		PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifOldSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifNewSchema = null;
		String strRiskCode = iPolicyNew.getBLPrpCmain().getArr(0)
				.getRiskCode();
		if (iPolicyNew.getBLPrpCinsuredArtif().getSize() < iPolicyOld
				.getBLPrpCinsuredArtif().getSize()) {
			logger.error("generatePrpPinsuredArtif(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsuredArtif: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCinsuredArtif().getSize(); i++) {
			prpCinsuredArtifNewSchema = iPolicyNew.getBLPrpCinsuredArtif()
					.getArr(i);
			if (prpCinsuredArtifNewSchema.getFlag().length() > 0
					&& prpCinsuredArtifNewSchema.getFlag().charAt(0) == 'I') {
				prpCinsuredArtifOldSchema = prpCinsuredArtifNewSchema;
			} else {
				icurr = iPolicyOld.getBLPrpCinsuredArtif().search(
						prpCinsuredArtifNewSchema.getSerialNo());
				if (icurr < 0) {
					prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
					prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead()
							.getArr(0).getEndorseNo());
					prpPinsuredArtifSchema
							.setPolicyNo(prpCinsuredArtifNewSchema
									.getPolicyNo());
					prpPinsuredArtifSchema
							.setSerialNo(prpCinsuredArtifNewSchema
									.getSerialNo());
					prpPinsuredArtifSchema
							.setInsuredFlag(prpCinsuredArtifNewSchema
									.getInsuredFlag());
					if (!"2743".equals(strRiskCode)) {
						prpPinsuredArtifSchema
								.setLeaderName(prpCinsuredArtifNewSchema
										.getLeaderName());
						prpPinsuredArtifSchema
								.setLeaderID(prpCinsuredArtifNewSchema
										.getLeaderID());
						prpPinsuredArtifSchema
								.setPhoneNumber(prpCinsuredArtifNewSchema
										.getPhoneNumber());
						prpPinsuredArtifSchema
								.setPostCode(prpCinsuredArtifNewSchema
										.getPostCode());
					}
					prpPinsuredArtifSchema
							.setBusinessCode(prpCinsuredArtifNewSchema
									.getBusinessCode());
					prpPinsuredArtifSchema
							.setRevenueRegistNo(prpCinsuredArtifNewSchema
									.getRevenueRegistNo());
					prpPinsuredArtifSchema.setCarType(prpCinsuredArtifNewSchema
							.getCarType());
					if (prpCinsuredArtifNewSchema.getFlag().length() > 1) {
						prpPinsuredArtifSchema.setFlag("I"
								+ prpCinsuredArtifNewSchema.getFlag()
										.substring(
												1,
												prpCinsuredArtifNewSchema
														.getFlag().length()));
					} else {
						prpPinsuredArtifSchema.setFlag("I");
					}
					getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
					continue;
				}
				prpCinsuredArtifOldSchema = iPolicyOld
						.getBLPrpCinsuredArtif().getArr(icurr);
			}
			prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
			prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifOldSchema
					.getPolicyNo());
			prpPinsuredArtifSchema.setSerialNo(prpCinsuredArtifOldSchema
					.getSerialNo());
			prpPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifOldSchema
					.getInsuredFlag());
			prpPinsuredArtifSchema.setLeaderName(prpCinsuredArtifOldSchema
					.getLeaderName());
			prpPinsuredArtifSchema.setLeaderID(prpCinsuredArtifOldSchema
					.getLeaderID());
			prpPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifOldSchema
					.getPhoneNumber());
			prpPinsuredArtifSchema.setPostCode(prpCinsuredArtifOldSchema
					.getPostCode());
			prpPinsuredArtifSchema
					.setBusinessCode(prpCinsuredArtifOldSchema
							.getBusinessCode());
			prpPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifOldSchema
					.getRevenueRegistNo());
			prpPinsuredArtifSchema.setCarType(prpCinsuredArtifOldSchema
					.getCarType());
			prpPinsuredArtifSchema.setFlag(prpCinsuredArtifNewSchema.getFlag());
			getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
		}
	}

	/**
	 * 种植信息相关
	 * 
	 */
	private void generatePrpPitemAgri(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
	}

	private void generatePrpPitemKindAgri(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPitemKindAgriSchema prpPitemKindAgriSchema = null;
		PrpCitemKindAgriSchema prpPitemKindAgriOldSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriNewSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		for (i = 0; i < iPolicyOld.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriSchemaTmp = iPolicyOld.getBlPrpCitemKindAgri()
					.getArr(i);
			hashItemKind.put(prpCitemKindAgriSchemaTmp.getItemKindNo()
					+ prpCitemKindAgriSchemaTmp.getTimes(),
					prpCitemKindAgriSchemaTmp);
		}
		if (iPolicyNew.getBlPrpCitemKindAgri().getSize() < iPolicyOld
				.getBlPrpCitemKindAgri().getSize()) {
			logger.error("generatePrpPitemKindAgri(BLPolicy, BLPolicy) - BLEndorse.generatePrpPbatch: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriNewSchema = iPolicyNew.getBlPrpCitemKindAgri()
					.getArr(i);
			if (prpCitemKindAgriNewSchema.getFlag().length() > 0
					&& prpCitemKindAgriNewSchema.getFlag().charAt(0) == 'I') {
				prpPitemKindAgriOldSchema = prpCitemKindAgriNewSchema;
			} else {
				prpPitemKindAgriOldSchema = (PrpCitemKindAgriSchema) hashItemKind
						.get(prpCitemKindAgriNewSchema.getItemKindNo()
								+ prpCitemKindAgriNewSchema.getTimes());
			}
			prpPitemKindAgriSchema = new PrpPitemKindAgriSchema();
			prpPitemKindAgriSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPitemKindAgriSchema
					.setDepreciationRate(prpPitemKindAgriOldSchema
							.getDepreciationRate());
			prpPitemKindAgriSchema.setDiscountType(prpPitemKindAgriOldSchema
					.getDiscountType());
			prpPitemKindAgriSchema.setFlag(prpCitemKindAgriNewSchema.getFlag());
			prpPitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriOldSchema
					.getGrossQuantity());
			prpPitemKindAgriSchema.setItemKindNo(prpPitemKindAgriOldSchema
					.getItemKindNo());
			prpPitemKindAgriSchema.setKindCode(prpPitemKindAgriOldSchema
					.getKindCode());
			prpPitemKindAgriSchema.setPolicyNo(prpPitemKindAgriOldSchema
					.getPolicyNo());
			prpPitemKindAgriSchema.setProportion(prpPitemKindAgriOldSchema
					.getProportion());
			prpPitemKindAgriSchema.setRemark(prpPitemKindAgriOldSchema
					.getRemark());
			prpPitemKindAgriSchema.setRiskCode(prpPitemKindAgriOldSchema
					.getRiskCode());
			prpPitemKindAgriSchema.setUnitAmount(prpPitemKindAgriOldSchema
					.getUnitAmount());
			prpPitemKindAgriSchema.setUnitCost(prpPitemKindAgriOldSchema
					.getUnitCost());
			prpPitemKindAgriSchema.setUnitOutput(prpPitemKindAgriOldSchema
					.getUnitOutput());
			prpPitemKindAgriSchema
					.setTimes(prpPitemKindAgriOldSchema.getTimes());
			prpPitemKindAgriSchema.setStartDate(prpPitemKindAgriOldSchema
					.getStartDate());
			prpPitemKindAgriSchema.setEndDate(prpPitemKindAgriOldSchema
					.getEndDate());
			prpPitemKindAgriSchema
					.setDistributingRate(prpPitemKindAgriOldSchema
							.getDistributingRate());
			prpPitemKindAgriSchema
					.setInsureArea(prpPitemKindAgriOldSchema.getInsureArea());
			prpPitemKindAgriSchema.setTimesAmount(prpPitemKindAgriOldSchema
					.getTimesAmount());
			getBlPrpPitemKindAgri().setArr(prpPitemKindAgriSchema);
		}
	}

	private void generatePrpPsubSidy(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPsubsidySchema prpPsubsidySchema = null;
		PrpCsubsidySchema prppsubsidyOldSchema = null;
		PrpCsubsidySchema prpCsubsidyNewSchema = null;
		if (iPolicyNew.getBLPrpCsubsidy().getSize() < iPolicyOld
				.getBLPrpCsubsidy().getSize()) {
			logger.error("generatePrpPsubSidy(BLPolicy, BLPolicy) - BLEndorse.getBLPrpCsubsidy: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCsubsidy().getSize(); i++) {
			prpCsubsidyNewSchema = iPolicyNew.getBLPrpCsubsidy().getArr(i);
			if (prpCsubsidyNewSchema.getOperationFlag().length() > 0
					&& prpCsubsidyNewSchema.getOperationFlag().charAt(0) == 'I') {
				prppsubsidyOldSchema = prpCsubsidyNewSchema;
			} else {
				prppsubsidyOldSchema = iPolicyOld.getBLPrpCsubsidy().getArr(
						intOld);
				intOld++;
			}
			prpPsubsidySchema = new PrpPsubsidySchema();
			prpPsubsidySchema
					.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPsubsidySchema.setBenchMarkPremium(prppsubsidyOldSchema
					.getBenchMarkPremium());
			prpPsubsidySchema
					.setClassCode(prppsubsidyOldSchema.getClassCode());
			prpPsubsidySchema.setComCode(prppsubsidyOldSchema.getComCode());
			prpPsubsidySchema
					.setContractNo(prppsubsidyOldSchema.getContractNo());
			prpPsubsidySchema.setCurrency(prppsubsidyOldSchema.getCurrency());
			prpPsubsidySchema.setOperationFlag(prppsubsidyOldSchema
					.getOperationFlag());
			prpPsubsidySchema.setPolicyNo(prppsubsidyOldSchema.getPolicyNo());
			prpPsubsidySchema.setRiskCode(prppsubsidyOldSchema.getRiskCode());
			prpPsubsidySchema
					.setSubsidyCode(prppsubsidyOldSchema.getSubsidyCode());
			prpPsubsidySchema.setSubsidyDepartment(prppsubsidyOldSchema
					.getSubsidyDepartment());
			prpPsubsidySchema
					.setSubsidyName(prppsubsidyOldSchema.getSubsidyName());
			prpPsubsidySchema.setSubsidyPremium(prppsubsidyOldSchema
					.getSubsidyPremium());
			prpPsubsidySchema
					.setSubsidyRate(prppsubsidyOldSchema.getSubsidyRate());
			prpPsubsidySchema
					.setSubsidytype(prppsubsidyOldSchema.getSubsidytype());
			prpPsubsidySchema.setSubsidytypeName(prppsubsidyOldSchema
					.getSubsidytypeName());
			getBLPrpPsubsidy().setArr(prpPsubsidySchema);
		}
	}

	private void generatePrpPfeild(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPfeildSchema prpPfeildSchema = null;
		PrpCfeildSchema prppfeildOldSchema = null;
		PrpCfeildSchema prpCfeildNewSchema = null;
		if (iPolicyNew.getBLPrpCfeild().getSize() < iPolicyOld.getBLPrpCfeild()
				.getSize()) {
			logger.error("generatePrpPfeild(BLPolicy, BLPolicy) - BLEndorse.getBLPrpCfeild: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCfeild().getSize(); i++) {
			prpCfeildNewSchema = iPolicyNew.getBLPrpCfeild().getArr(i);
			if (prpCfeildNewSchema.getOperationFlag().length() > 0
					&& prpCfeildNewSchema.getOperationFlag().charAt(0) == 'I') {
				prppfeildOldSchema = prpCfeildNewSchema;
			} else {
				prppfeildOldSchema = iPolicyOld.getBLPrpCfeild().getArr(intOld);
				intOld++;
			}
			prpPfeildSchema = new PrpPfeildSchema();
			prpPfeildSchema
					.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPfeildSchema.setPolicyNo(prppfeildOldSchema.getPolicyNo());
			prpPfeildSchema.setFeildNo(prppfeildOldSchema.getFeildNo());
			prpPfeildSchema.setFeildName(prppfeildOldSchema.getFeildName());
			prpPfeildSchema.setFeildArea(prppfeildOldSchema.getFeildArea());
			prpPfeildSchema
					.setRichFlyCode(prppfeildOldSchema.getRichFlyCode());
			prpPfeildSchema
					.setRichFlyCName(prppfeildOldSchema.getRichFlyCName());
			prpPfeildSchema.setOperationFlag(prpCfeildNewSchema
					.getOperationFlag());
			getBLPrpPfeild().setArr(prpPfeildSchema);
		}
	}

	private void generatePrpPinsuredExt(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
	}

	/**填写车辆信息
	 */
	private void generatePrpPitemCar(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		int intOld = 0;
		PrpPitemCarSchema prpPitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarOldSchema = null;
		PrpCitemCarSchema prpCitemCarNewSchema = null; 
		if(iPolicyNew.getBLPrpCitemCar().getSize() < iPolicyOld.getBLPrpCitemCar().getSize()){
			logger.error("generatePrpPitemCar(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCar: new.size<old.size !!!",
					null); 
			return;
		}
		for(i=0; i<iPolicyNew.getBLPrpCitemCar().getSize(); i++){
			prpCitemCarNewSchema = iPolicyNew.getBLPrpCitemCar().getArr(i);
			// 新增车辆（标志以I开头）没有对应的旧记录，直接取新记录
			if(prpCitemCarNewSchema.getFlag().length()>0 && prpCitemCarNewSchema.getFlag().charAt(0)=='I'){
				prpCitemCarOldSchema = prpCitemCarNewSchema;
			}else{
				prpCitemCarOldSchema = iPolicyOld.getBLPrpCitemCar().getArr(intOld);
				intOld++;
			}
			
			prpPitemCarSchema = new PrpPitemCarSchema();
			
			// Line 1
			prpPitemCarSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			
			// Line 2
			prpPitemCarSchema.setPolicyNo(prpCitemCarOldSchema.getPolicyNo()); 			// 保单号 
			prpPitemCarSchema.setRiskCode(prpCitemCarOldSchema.getRiskCode());			// 险种代码
			prpPitemCarSchema.setItemNo(prpCitemCarOldSchema.getItemNo());				// 序号
			prpPitemCarSchema.setInsuredTypeCode(prpCitemCarOldSchema.getInsuredTypeCode());	// 类型代码
			prpPitemCarSchema.setCarInsuredRelation(prpCitemCarOldSchema.getCarInsuredRelation());// 投被保人关系
			prpPitemCarSchema.setCarOwner(prpCitemCarOldSchema.getCarOwner());			// 车主
			prpPitemCarSchema.setClauseType(prpCitemCarOldSchema.getClauseType());		// 条款类型
			prpPitemCarSchema.setAgreeDriverFlag(prpCitemCarOldSchema.getAgreeDriverFlag());	// 是否约定驾驶员
			prpPitemCarSchema.setNewDeviceFlag(prpCitemCarOldSchema.getNewDeviceFlag());		// 新加装设备标志
			prpPitemCarSchema.setCarPolicyno(prpCitemCarOldSchema.getCarPolicyno()); 	//车辆编号 
			
			
			// Line 3	
			prpPitemCarSchema.setLicenseNo(prpCitemCarOldSchema.getLicenseNo());			// 车牌号码
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarOldSchema.getLicenseKindCode());		// 号牌种类
			prpPitemCarSchema.setLicenseColorCode(prpCitemCarOldSchema.getLicenseColorCode());	// 号牌底色
			prpPitemCarSchema.setCarKindCode(prpCitemCarOldSchema.getCarKindCode());		// 车辆种类
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());			// 是否香港车
			prpPitemCarSchema.setHKLicenseNo(prpCitemCarOldSchema.getHKLicenseNo());		// 香港车牌号		
			
			// Line 4	
			prpPitemCarSchema.setEngineNo(prpCitemCarOldSchema.getEngineNo());			// 发动机号码
			prpPitemCarSchema.setVINNo(prpCitemCarOldSchema.getVINNo());			// 车辆识别代码
			prpPitemCarSchema.setFrameNo(prpCitemCarOldSchema.getFrameNo());			// 车架号
			prpPitemCarSchema.setIsRightFrameNo(prpCitemCarOldSchema.getIsRightFrameNo());		// 车架号是否准确
			
			
			// Line 5	
			prpPitemCarSchema.setRunAreaCode(prpCitemCarOldSchema.getRunAreaCode());		// 行驶区域
			prpPitemCarSchema.setRunAreaName(prpCitemCarOldSchema.getRunAreaName());		// 行驶区域名称
			prpPitemCarSchema.setRunMiles(prpCitemCarOldSchema.getRunMiles());			// 年行驶里程
			prpPitemCarSchema.setEnrollDate(prpCitemCarOldSchema.getEnrollDate());		// 初次登记日期
			prpPitemCarSchema.setUseYears(prpCitemCarOldSchema.getUseYears());			// 使用年限
			prpPitemCarSchema.setModelCode(prpCitemCarOldSchema.getModelCode());			// 厂牌/型号
			prpPitemCarSchema.setBrandName(prpCitemCarOldSchema.getBrandName());			// 品牌名称
			prpPitemCarSchema.setCountryNature(prpCitemCarOldSchema.getCountryNature()); 	// 国产/进口
			prpPitemCarSchema.setCountryCode(prpCitemCarOldSchema.getCountryCode()); 		// 国籍
			prpPitemCarSchema.setUseNatureCode(prpCitemCarOldSchema.getUseNatureCode());	// 使用性质代码
			prpPitemCarSchema.setBusinessClassCode(prpCitemCarOldSchema.getBusinessClassCode());	// 业务性质代码
			prpPitemCarSchema.setSeatCount(prpCitemCarOldSchema.getSeatCount());			// 核定载客数
			prpPitemCarSchema.setTonCount(prpCitemCarOldSchema.getTonCount());			// 吨位数
			prpPitemCarSchema.setExhaustScale(prpCitemCarOldSchema.getExhaustScale());		// 排量
			prpPitemCarSchema.setColorCode(prpCitemCarOldSchema.getColorCode());			// 车身颜色
	

			// Line 7	
			prpPitemCarSchema.setSafeDevice(prpCitemCarOldSchema.getSafeDevice());		// 安全装置
			prpPitemCarSchema.setParkSite(prpCitemCarOldSchema.getParkSite());			// 停车地点
			prpPitemCarSchema.setOwnerAddress(prpCitemCarOldSchema.getOwnerAddress());		// 车主地址
			prpPitemCarSchema.setOtherNature(prpCitemCarOldSchema.getOtherNature());
			
			
			// Line 8			
			prpPitemCarSchema.setRateCode(prpCitemCarOldSchema.getRateCode());			// 费率代码
			prpPitemCarSchema.setMakeDate(prpCitemCarOldSchema.getMakeDate());			// 制造日期
			prpPitemCarSchema.setCarUsage(prpCitemCarOldSchema.getCarUsage());			// 车辆实际用途


			// Line 9
			prpPitemCarSchema.setCurrency(prpCitemCarOldSchema.getCurrency());			// 币别
			prpPitemCarSchema.setPurchasePrice(prpCitemCarOldSchema.getPurchasePrice());		// 新车购置价
			prpPitemCarSchema.setActualValue(prpCitemCarOldSchema.getActualValue());		// 实际价值
			prpPitemCarSchema.setInvoiceNo(prpCitemCarOldSchema.getInvoiceNo());			// 发票号


			// Line 10	
			prpPitemCarSchema.setCarLoanFlag(prpCitemCarOldSchema.getCarLoanFlag());
			prpPitemCarSchema.setInsurerCode(prpCitemCarOldSchema.getInsurerCode());		// 保险公司代码
			prpPitemCarSchema.setLastInsurer(prpCitemCarOldSchema.getLastInsurer());		// 前保险公司
			prpPitemCarSchema.setCarCheckStatus(prpCitemCarOldSchema.getCarCheckStatus());	// 验车标识
			prpPitemCarSchema.setCarChecker(prpCitemCarOldSchema.getCarChecker());		// 验车人
			prpPitemCarSchema.setCarCheckTime(prpCitemCarOldSchema.getCarCheckTime());		// 验车日期
			

			// Line 11	
			prpPitemCarSchema.setSpecialTreat(prpCitemCarOldSchema.getSpecialTreat());		// 特约情况
			prpPitemCarSchema.setRelievingAreaCode(prpCitemCarOldSchema.getRelievingAreaCode());	//  放行区域
			prpPitemCarSchema.setAddonCount(prpCitemCarOldSchema.getAddonCount());		// 加保次数
			prpPitemCarSchema.setCarDealerCode(prpCitemCarOldSchema.getCarDealerCode());		// 车商代码
			prpPitemCarSchema.setCarDealerName(prpCitemCarOldSchema.getCarDealerName());		// 车商名称
			prpPitemCarSchema.setRemark(prpCitemCarOldSchema.getRemark());						// 备注

			prpPitemCarSchema.setCarmodelRecord(prpCitemCarOldSchema.getCarmodelRecord());
			prpPitemCarSchema.setFlag(prpCitemCarNewSchema.getFlag());
			prpPitemCarSchema.setMultiRiskRate(prpCitemCarOldSchema.getMultiRiskRate());
			prpPitemCarSchema.setLViolatedTimes(prpCitemCarNewSchema.getLViolatedTimes());
			prpPitemCarSchema.setSViolatedTimes(prpCitemCarNewSchema.getSViolatedTimes());
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarNewSchema.getLicenseKindCode());
			prpPitemCarSchema.setStopFlag(prpCitemCarNewSchema.getStopFlag());
			
			prpPitemCarSchema.setInsuranceSignType(prpCitemCarOldSchema.getInsuranceSignType()); 		// 交强险标志类型
			prpPitemCarSchema.setInsuranceSignNo(prpCitemCarOldSchema.getInsuranceSignNo());         	// 交强险标志编码
			prpPitemCarSchema.setSpecialCarFlag(prpCitemCarOldSchema.getSpecialCarFlag());         		// 特殊车辆标志
			
			prpPitemCarSchema.setVehicleOwnerNature(prpCitemCarOldSchema.getVehicleOwnerNature());	//	车辆所有人性质
			prpPitemCarSchema.setOwnerCredentialCode(prpCitemCarOldSchema.getOwnerCredentialCode());	//	车辆所有人证件类型
			prpPitemCarSchema.setOwnerCredentialNo(prpCitemCarOldSchema.getOwnerCredentialNo());	//	车辆所有人证件号码
			
			prpPitemCarSchema.setNewVehicleFlag(prpCitemCarOldSchema.getNewVehicleFlag());	// 是否新车
			prpPitemCarSchema.setChgOwnerFlag(prpCitemCarOldSchema.getChgOwnerFlag());	// 是否更换车主
			prpPitemCarSchema.setTransferDate(prpCitemCarOldSchema.getTransferDate());	// 转让日期
			prpPitemCarSchema.setLoanVehicleFlag(prpCitemCarOldSchema.getLoanVehicleFlag());	// 是否融资租赁车辆
			
			getBLPrpPitemCar().setArr(prpPitemCarSchema);
		}
	}
	
	/**生成批改生效信息
	 */
	private void generateCIEndorValid(BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		CIEndorValidSchema ciEndorValidSchema = null;
		for(i = 0; i<iPolicyNew.getBLCIEndorValid().getSize(); i++){
			ciEndorValidSchema = iPolicyNew.getBLCIEndorValid().getArr(i);
			ciEndorValidSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			ciEndorValidSchema.setValidStatus("0");
			getBLCIEndorValid().setArr(ciEndorValidSchema);
		}	
	}
		
	/**填写车辆扩展信息
	 */
	private void generatePrpPitemCarExt(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		int intOld = 0;
		PrpPitemCarExtSchema prpPitemCarExtSchema = null;
		PrpCitemCarExtSchema prpCitemCarExtOldSchema = null;
		PrpCitemCarExtSchema prpCitemCarExtNewSchema = null;
		if(iPolicyNew.getBLPrpCitemCarExt().getSize() < iPolicyOld.getBLPrpCitemCarExt().getSize()){
			logger.error("generatePrpPitemCarExt(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCarExt: new.size<old.size !!!",
					null); 
			return;
		}
		for(i = 0; i<iPolicyNew.getBLPrpCitemCarExt().getSize(); i++){
			prpCitemCarExtNewSchema = iPolicyNew.getBLPrpCitemCarExt().getArr(i);
			if(prpCitemCarExtNewSchema.getFlag().length()>0 && prpCitemCarExtNewSchema.getFlag().charAt(0) == 'I'){
				prpCitemCarExtOldSchema = prpCitemCarExtNewSchema;
			}else{
				prpCitemCarExtOldSchema = iPolicyOld.getBLPrpCitemCarExt().getArr(intOld);
				intOld++;
			}
			
			prpPitemCarExtSchema = new PrpPitemCarExtSchema();
			// Line 1			
			prpPitemCarExtSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			
			// Line 2			
			prpPitemCarExtSchema.setPolicyNo(prpCitemCarExtOldSchema.getPolicyNo());
			prpPitemCarExtSchema.setRiskCode(prpCitemCarExtOldSchema.getRiskCode());
			prpPitemCarExtSchema.setItemNo(prpCitemCarExtOldSchema.getItemNo());
			prpPitemCarExtSchema.setLastDamagedA(prpCitemCarExtOldSchema.getLastDamagedA());
			prpPitemCarExtSchema.setLastDamagedB(prpCitemCarExtOldSchema.getLastDamagedB());
			prpPitemCarExtSchema.setThisDamagedA(prpCitemCarExtOldSchema.getThisDamagedA());
			prpPitemCarExtSchema.setThisDamagedB(prpCitemCarExtOldSchema.getThisDamagedB());						
			prpPitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtOldSchema.getNoClaimFavorType());
			prpPitemCarExtSchema.setCarGoodsType(prpCitemCarExtOldSchema.getCarGoodsType());
			prpPitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtOldSchema.getLastDamagedTimes());
			prpPitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtOldSchema.getThisDamagedTimes());
			prpPitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtOldSchema.getDamagedFactorGrade());
			prpPitemCarExtSchema.setFlag(prpCitemCarExtNewSchema.getFlag());
			prpPitemCarExtSchema.setCarKindFlag(prpCitemCarExtOldSchema.getCarKindFlag());
			prpPitemCarExtSchema.setImmediateValidFlag(prpCitemCarExtOldSchema.getImmediateValidFlag());
			prpPitemCarExtSchema.setStartDate(prpCitemCarExtOldSchema.getStartDate());
			prpPitemCarExtSchema.setEndDate(prpCitemCarExtOldSchema.getEndDate());
			prpPitemCarExtSchema.setClaimAdjustValue(prpCitemCarExtOldSchema.getClaimAdjustValue());
			prpPitemCarExtSchema.setLoyaltyAdjustValue(prpCitemCarExtOldSchema.getLoyaltyAdjustValue());															
								
			getBLPrpPitemCarExt().setArr(prpPitemCarExtSchema);
		}
	}

    private void generatePrpPcarshipTax(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int j = 0;
        PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxOldSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxNewSchema = null;
        Boolean comcodeString=false;
        String strComCode = iPolicyOld.getBLPrpCmain().getArr(0).getComCode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        String carShipComCode = blPrpDcompany.getDaaPlatformComCode(strComCode);
        if(carShipComCode.equals("420000")){
        	comcodeString=true;
        }
        if(carShipComCode.equals("410000") &&PubTools.compareDate(iPolicyOld.getBLPrpCmain().getArr(0).getInputDate(), AppConfig.get("sysconst.HNOPENDATE")) !=-1){
        	comcodeString=true;
        }
        
        if (iPolicyNew.getBLPrpCcarshipTax().getSize() < iPolicyOld.getBLPrpCcarshipTax().getSize()) {
            return;
        }
        /*
         * Rows flagged 'I' are newly inserted and have no old counterpart; every other new row is
         * paired in order with the next old row. When the old policy has no rows, a zero-valued
         * placeholder stands in for the old row.
         */
        for (i = 0; i < iPolicyNew.getBLPrpCcarshipTax().getSize(); i++) {
            prpCcarshipTaxNewSchema = iPolicyNew.getBLPrpCcarshipTax().getArr(i);
            if (prpCcarshipTaxNewSchema.getFlag().length() > 0 && prpCcarshipTaxNewSchema.getFlag().charAt(0) == 'I') {
                // 新插入的记录没有对应的旧记录
                prpCcarshipTaxOldSchema = prpCcarshipTaxNewSchema;
            } else {
                if (iPolicyOld.getBLPrpCcarshipTax().getSize() == 0) {
                    // 初始化，然后预估字段和0相加
                    prpCcarshipTaxOldSchema = new PrpCcarshipTaxSchema();
                    // 主键及不能为空的信息字段
                    prpCcarshipTaxOldSchema.setPolicyNo(prpCcarshipTaxNewSchema.getPolicyNo());
                    prpCcarshipTaxOldSchema.setSerialNo(prpCcarshipTaxNewSchema.getSerialNo()); // 序号
                    prpCcarshipTaxOldSchema.setRiskCode(prpCcarshipTaxNewSchema.getRiskCode());
                    prpCcarshipTaxOldSchema.setAreaCode(prpCcarshipTaxNewSchema.getAreaCode());
                    prpCcarshipTaxOldSchema.setLicenseNo(prpCcarshipTaxNewSchema.getLicenseNo());
                    prpCcarshipTaxOldSchema.setLicenseType(prpCcarshipTaxNewSchema.getLicenseType());
                    prpCcarshipTaxOldSchema.setCarKindCode(prpCcarshipTaxNewSchema.getCarKindCode());
                    prpCcarshipTaxOldSchema.setTaxItemCode("无");
                    prpCcarshipTaxOldSchema.setTaxItemName("无");
                    prpCcarshipTaxOldSchema.setTaxItemDetailCode("无");
                    prpCcarshipTaxOldSchema.setTaxItemDetailName("无");
                    prpCcarshipTaxOldSchema.setTaxpayerCode("无");
                    prpCcarshipTaxOldSchema.setTaxpayerName("无");
                    prpCcarshipTaxOldSchema.setIdentifyNumber("无");
                    prpCcarshipTaxOldSchema.setTaxpayerIdentifier("无");
                    prpCcarshipTaxOldSchema.setTaxComCode("无");
                    prpCcarshipTaxOldSchema.setTaxComName("无");
                    prpCcarshipTaxOldSchema.setPaidFreeCertificate("无");
                    prpCcarshipTaxOldSchema.setFreeRate((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxUnit((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setCompleteKerbMass((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxDue((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxActual((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setTaxRelief((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setPreviousPay((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setLateFee((new Double(0)).toString());
                    prpCcarshipTaxOldSchema.setSumPayTax((new Double(0)).toString());
                } else {
                    prpCcarshipTaxOldSchema = iPolicyOld.getBLPrpCcarshipTax().getArr(j++);
                }
            }

            prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
            prpPcarshipTaxSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxOldSchema.getPolicyNo());
            prpPcarshipTaxSchema.setSerialNo(prpCcarshipTaxOldSchema.getSerialNo()); // 序号
            prpPcarshipTaxSchema.setRiskCode(prpCcarshipTaxOldSchema.getRiskCode());
            prpPcarshipTaxSchema.setAreaCode(prpCcarshipTaxOldSchema.getAreaCode());
            prpPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxOldSchema.getLicenseNo());
            prpPcarshipTaxSchema.setLicenseType(prpCcarshipTaxOldSchema.getLicenseType());
            prpPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxOldSchema.getCarKindCode());
            prpPcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxOldSchema.getTaxItemCode());
            prpPcarshipTaxSchema.setTaxItemName(prpCcarshipTaxOldSchema.getTaxItemName());
            prpPcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxOldSchema.getTaxItemDetailCode());
            prpPcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxOldSchema.getTaxItemDetailName());
            prpPcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxOldSchema.getBaseTaxation());
            prpPcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxOldSchema.getTaxpayerCode());
            prpPcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxOldSchema.getTaxpayerName());
            prpPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxOldSchema.getIdentifyNumber());
            prpPcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxOldSchema.getTaxpayerIdentifier());
            prpPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxOldSchema.getTaxRelifFlag());
            prpPcarshipTaxSchema.setRelifReason(prpCcarshipTaxOldSchema.getRelifReason());
            prpPcarshipTaxSchema.setFreeRate(prpCcarshipTaxOldSchema.getFreeRate());
            prpPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxOldSchema.getFreeRateText());
            prpPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxOldSchema.getTaxComCode());
            prpPcarshipTaxSchema.setTaxComName(prpCcarshipTaxOldSchema.getTaxComName());
            prpPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxOldSchema.getPaidFreeCertificate());
            prpPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxOldSchema.getTaxUnit());
            prpPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxOldSchema.getTaxUnitText());
            prpPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxOldSchema.getCompleteKerbMass());
            prpPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxOldSchema.getCalculateMode());
            prpPcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxOldSchema.getCalculateFlag());
            prpPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxOldSchema.getPayLastYear());
            prpPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxOldSchema.getHisPolicyEndDate());
            prpPcarshipTaxSchema.setTaxDue(prpCcarshipTaxOldSchema.getTaxDue());
            prpPcarshipTaxSchema.setTaxActual(prpCcarshipTaxOldSchema.getTaxActual());
            prpPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxOldSchema.getTaxRelief());
            prpPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxOldSchema.getPayStartDate());
            prpPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxOldSchema.getPayEndDate());
            prpPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxOldSchema.getPreviousPay());
            prpPcarshipTaxSchema.setLateFee(prpCcarshipTaxOldSchema.getLateFee());
            prpPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxOldSchema.getLateFeeStartDate());
            prpPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxOldSchema.getLateFeeEndDate());
            prpPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxOldSchema.getSumPayTax());
            prpPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxOldSchema.getLeviedDate());
            prpPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxOldSchema.getPayTaxTimes());
            prpPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxOldSchema.getFinalFlag());
            prpPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxOldSchema.getExtendChar1());
            prpPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxOldSchema.getExtendChar2());
            prpPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxOldSchema.getExtendNum1());
            prpPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxOldSchema.getExtendNum2());
            prpPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxOldSchema.getExtendDate1());
            prpPcarshipTaxSchema.setExtendDate2(prpCcarshipTaxOldSchema.getExtendDate2());
            prpPcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxOldSchema.getCompleteSeatCount());
            prpPcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxOldSchema.getCompleteExHaustScale());
            prpPcarshipTaxSchema.setTaxAmount_Flag(prpCcarshipTaxOldSchema.getTaxAmount_Flag());
            prpPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxOldSchema.getDeductionDueType());
            prpPcarshipTaxSchema.setFuelType(prpCcarshipTaxOldSchema.getFuelType());
            prpPcarshipTaxSchema.setUnitRate(prpCcarshipTaxOldSchema.getUnitRate());
            prpPcarshipTaxSchema.setTotalAmount(prpCcarshipTaxOldSchema.getTotalAmount());
            prpPcarshipTaxSchema.setOverDueYear(prpCcarshipTaxOldSchema.getOverDueYear());
            prpPcarshipTaxSchema.setAnnualTaxAmount(prpCcarshipTaxOldSchema.getAnnualTaxAmount());
            prpPcarshipTaxSchema.setExceedDate(prpCcarshipTaxOldSchema.getExceedDate());
            prpPcarshipTaxSchema.setExceedDaysCount(prpCcarshipTaxOldSchema.getExceedDaysCount());
            prpPcarshipTaxSchema.setAnnualTaxDue(prpCcarshipTaxOldSchema.getAnnualTaxDue());
            prpPcarshipTaxSchema.setSumTaxDefault(prpCcarshipTaxOldSchema.getSumTaxDefault());
            prpPcarshipTaxSchema.setVehicleStyle(prpCcarshipTaxOldSchema.getVehicleStyle());
            prpPcarshipTaxSchema.setFuelUse(prpCcarshipTaxOldSchema.getFuelUse());
            prpPcarshipTaxSchema.setBShape(prpCcarshipTaxOldSchema.getBShape());
            prpPcarshipTaxSchema.setBGrade(prpCcarshipTaxOldSchema.getBGrade());

            // I加数据方式有不同处理
            prpPcarshipTaxSchema.setFlag(prpCcarshipTaxNewSchema.getFlag());
            if (prpPcarshipTaxSchema.getFlag().length() > 0) {
                if (prpPcarshipTaxSchema.getFlag().charAt(0) == 'I') { // 不做任何上升和减少的处理
                    prpPcarshipTaxSchema.setChgTaxActual(prpCcarshipTaxNewSchema.getTaxActual());
                    prpPcarshipTaxSchema.setChgPreviousPay(prpCcarshipTaxNewSchema.getPreviousPay());
                    prpPcarshipTaxSchema.setChgLateFee(prpCcarshipTaxNewSchema.getLateFee());
                    prpPcarshipTaxSchema.setChgSumPayTax(prpCcarshipTaxNewSchema.getSumPayTax());
                } else { // 有上升和减少的处理
                    double dblTaxActualNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getTaxActual())), 2);
                    double dblTaxActualOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getTaxActual())), 2);
                    double dblTaxActual = Str.round(dblTaxActualNew - dblTaxActualOld, 2);
                    prpPcarshipTaxSchema.setChgTaxActual(String.valueOf(dblTaxActual));

                    double dblPreviousPayNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getPreviousPay())), 2);
                    double dblPreviousPayOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getPreviousPay())), 2);
                    double dblPreviousPay = Str.round(dblPreviousPayNew - dblPreviousPayOld, 2);
                    prpPcarshipTaxSchema.setChgPreviousPay(String.valueOf(dblPreviousPay));

                    double dblLateFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getLateFee())), 2);
                    double dblLateFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getLateFee())), 2);
                    double dblLateFee = Str.round(dblLateFeeNew - dblLateFeeOld, 2);
                    prpPcarshipTaxSchema.setChgLateFee(String.valueOf(dblLateFee));

                    double dblSumPayTaxNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getSumPayTax())), 2);
                    double dblSumPayTaxOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getSumPayTax())), 2);
                    double dblSumPayTax = Str.round(dblSumPayTaxNew - dblSumPayTaxOld, 2);
                    prpPcarshipTaxSchema.setChgSumPayTax(String.valueOf(dblSumPayTax));
                }
            }

            getBLPrpPcarshipTax().setArr(prpPcarshipTaxSchema);
        }
    }


    private void generatePrpPitemCargo(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int j = 0;
        PrpPitemCargoSchema prpPitemCargoSchema = null;
        PrpCitemCargoSchema prpCitemCargoOldSchema = null;
        PrpCitemCargoSchema prpCitemCargoNewSchema = null;

        if (iPolicyNew.getBLPrpCitemCargo().getSize() < iPolicyOld.getBLPrpCitemCargo().getSize()) {
            logger.error("generatePrpPitemCargo(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCargo: new.size<old.size !!!", null);
            return;
        }


        for (i = 0; i < iPolicyNew.getBLPrpCitemCargo().getSize(); i++) {
            prpCitemCargoNewSchema = iPolicyNew.getBLPrpCitemCargo().getArr(i);
            if (prpCitemCargoNewSchema.getFlag().length() > 0 && prpCitemCargoNewSchema.getFlag().charAt(0) == 'I') {
                prpCitemCargoOldSchema = prpCitemCargoNewSchema;
            } else {
                prpCitemCargoOldSchema = iPolicyOld.getBLPrpCitemCargo().getArr(j++);
            }

            prpPitemCargoSchema = new PrpPitemCargoSchema();
            prpPitemCargoSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemCargoSchema.setPolicyNo(prpCitemCargoOldSchema.getPolicyNo());
            prpPitemCargoSchema.setRiskCode(prpCitemCargoOldSchema.getRiskCode());
            prpPitemCargoSchema.setItemNo(prpCitemCargoOldSchema.getItemNo());
            prpPitemCargoSchema.setLineNo(prpCitemCargoOldSchema.getLineNo());
            prpPitemCargoSchema.setMarks(prpCitemCargoOldSchema.getMarks());
            prpPitemCargoSchema.setQuantity(prpCitemCargoOldSchema.getQuantity());
            prpPitemCargoSchema.setItemDescription(prpCitemCargoOldSchema.getItemDescription());
            prpPitemCargoSchema.setFlag(prpCitemCargoNewSchema.getFlag());
            getBLPrpPitemCargo().setArr(prpPitemCargoSchema);
        }
    }

    private void generatePrpPitemDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPitemDeviceSchema prpPitemDeviceSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceOldSchema = null;
        PrpCitemDeviceSchema prpCitemDeviceNewSchema = null;

        if (iPolicyNew.getBLPrpCitemDevice().getSize() < iPolicyOld.getBLPrpCitemDevice().getSize()) {
            logger.error("generatePrpPitemDevice(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemDevice: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemDevice().getSize(); i++) {
            prpCitemDeviceNewSchema = iPolicyNew.getBLPrpCitemDevice().getArr(i);
            // items flagged 'I' have no old counterpart, so the new item stands in for it
            if (prpCitemDeviceNewSchema.getFlag().length() > 0 && prpCitemDeviceNewSchema.getFlag().charAt(0) == 'I')
                prpCitemDeviceOldSchema = prpCitemDeviceNewSchema;
            else {
                prpCitemDeviceOldSchema = iPolicyOld.getBLPrpCitemDevice().getArr(intOld);
                intOld++;
            }
            prpPitemDeviceSchema = new PrpPitemDeviceSchema();
            prpPitemDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemDeviceSchema.setPolicyNo(prpCitemDeviceOldSchema.getPolicyNo());
            prpPitemDeviceSchema.setRiskCode(prpCitemDeviceOldSchema.getRiskCode());
            prpPitemDeviceSchema.setItemNo(prpCitemDeviceOldSchema.getItemNo());
            prpPitemDeviceSchema.setDeviceNo(prpCitemDeviceOldSchema.getDeviceNo());
            prpPitemDeviceSchema.setModel(prpCitemDeviceOldSchema.getModel());
            prpPitemDeviceSchema.setMakeFactory(prpCitemDeviceOldSchema.getMakeFactory());
            prpPitemDeviceSchema.setMakeYear(prpCitemDeviceOldSchema.getMakeYear());
            prpPitemDeviceSchema.setFuelName(prpCitemDeviceOldSchema.getFuelName());
            prpPitemDeviceSchema.setPreUseTemperature(prpCitemDeviceOldSchema.getPreUseTemperature());
            prpPitemDeviceSchema.setRealUseTemperature(prpCitemDeviceOldSchema.getRealUseTemperature());
            prpPitemDeviceSchema.setPreUsePressure(prpCitemDeviceOldSchema.getPreUsePressure());
            prpPitemDeviceSchema.setRealUsePressure(prpCitemDeviceOldSchema.getRealUsePressure());
            prpPitemDeviceSchema.setCapacity(prpCitemDeviceOldSchema.getCapacity());
            prpPitemDeviceSchema.setUseDate(prpCitemDeviceOldSchema.getUseDate());
            prpPitemDeviceSchema.setUsage(prpCitemDeviceOldSchema.getUsage());
            prpPitemDeviceSchema.setRemark(prpCitemDeviceOldSchema.getRemark());
            prpPitemDeviceSchema.setFlag(prpCitemDeviceNewSchema.getFlag());
            prpPitemDeviceSchema.setDeviceName(prpCitemDeviceOldSchema.getDeviceName());
            prpPitemDeviceSchema.setMakeDate(prpCitemDeviceOldSchema.getMakeDate());
            prpPitemDeviceSchema.setHolder(prpCitemDeviceOldSchema.getHolder());
            prpPitemDeviceSchema.setPawner(prpCitemDeviceOldSchema.getPawner());
            prpPitemDeviceSchema.setEngineNo(prpCitemDeviceOldSchema.getEngineNo());
            prpPitemDeviceSchema.setUnderpanNo(prpCitemDeviceOldSchema.getUnderpanNo());
            prpPitemDeviceSchema.setFrameNo(prpCitemDeviceOldSchema.getFrameNo());
            prpPitemDeviceSchema.setYearoldRate(prpCitemDeviceOldSchema.getYearoldRate());
            prpPitemDeviceSchema.setGPS(prpCitemDeviceOldSchema.getGPS());
            prpPitemDeviceSchema.setDeviceType(prpCitemDeviceOldSchema.getDeviceType());
            prpPitemDeviceSchema.setProductType(prpCitemDeviceOldSchema.getProductType());
            prpPitemDeviceSchema.setPolicyNumber(prpCitemDeviceOldSchema.getPolicyNumber());
            prpPitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceOldSchema.getPolicyNumberGene());
            prpPitemDeviceSchema.setPolicyProductGene(prpCitemDeviceOldSchema.getPolicyProductGene());
            prpPitemDeviceSchema.setFuelCode(prpCitemDeviceOldSchema.getFuelCode());
            getBLPrpPitemDevice().setArr(prpPitemDeviceSchema);

        }

    }

    private void generatePrpPitemHouse(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPitemHouseSchema prpPitemHouseSchema = null;
        PrpCitemHouseSchema prpCitemHouseOldSchema = null;
        PrpCitemHouseSchema prpCitemHouseNewSchema = null;

        if (iPolicyNew.getBLPrpCitemHouse().getSize() < iPolicyOld.getBLPrpCitemHouse().getSize()) {
            logger.error("generatePrpPitemHouse(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemHouse: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemHouse().getSize(); i++) {
            prpCitemHouseNewSchema = iPolicyNew.getBLPrpCitemHouse().getArr(i);
            if (prpCitemHouseNewSchema.getFlag().length() > 0 && prpCitemHouseNewSchema.getFlag().charAt(0) == 'I')
                prpCitemHouseOldSchema = prpCitemHouseNewSchema;
            else {
                prpCitemHouseOldSchema = iPolicyOld.getBLPrpCitemHouse().getArr(intOld);
                intOld++;
            }
            prpPitemHouseSchema = new PrpPitemHouseSchema();
            prpPitemHouseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemHouseSchema.setPolicyNo(prpCitemHouseOldSchema.getPolicyNo());
            prpPitemHouseSchema.setRiskCode(prpCitemHouseOldSchema.getRiskCode());
            prpPitemHouseSchema.setItemNo(prpCitemHouseOldSchema.getItemNo());
            prpPitemHouseSchema.setStructure(prpCitemHouseOldSchema.getStructure());
            prpPitemHouseSchema.setBuildArea(prpCitemHouseOldSchema.getBuildArea());
            prpPitemHouseSchema.setRemark(prpCitemHouseOldSchema.getRemark());
            prpPitemHouseSchema.setFlag(prpCitemHouseNewSchema.getFlag());
            getBLPrpPitemHouse().setArr(prpPitemHouseSchema);

        }

    }

    private void generatePrpPitemProp(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        PrpPitemPropSchema prpPitemPropSchema = null;
        PrpCitemPropSchema prpCitemPropOldSchema = null;
        PrpCitemPropSchema prpCitemPropNewSchema = null;
        int intCounter = 0;
        int i = 0;

        if (blPolicyNew.getBLPrpCitemProp().getSize() < blPolicyOld.getBLPrpCitemProp().getSize()) {
            logger.error("generatePrpPitemProp(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemProp: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < blPolicyNew.getBLPrpCitemProp().getSize(); i++) {
            prpCitemPropNewSchema = blPolicyNew.getBLPrpCitemProp().getArr(i);
            if (prpCitemPropNewSchema.getFlag().length() > 0 && prpCitemPropNewSchema.getFlag().charAt(0) == 'I')
                prpCitemPropOldSchema = prpCitemPropNewSchema;
            else {
                prpCitemPropOldSchema = blPolicyOld.getBLPrpCitemProp().getArr(intCounter);
                intCounter++;
            }
            prpPitemPropSchema = new PrpPitemPropSchema();
            prpPitemPropSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemPropSchema.setPolicyNo(prpCitemPropOldSchema.getPolicyNo());
            prpPitemPropSchema.setRiskCode(prpCitemPropOldSchema.getRiskCode());
            prpPitemPropSchema.setItemNo(prpCitemPropOldSchema.getItemNo());
            prpPitemPropSchema.setRiskGrade(prpCitemPropOldSchema.getRiskGrade());
            prpPitemPropSchema.setRemark(prpCitemPropOldSchema.getRemark());
            prpPitemPropSchema.setFlag(prpCitemPropNewSchema.getFlag());
            prpPitemPropSchema.setGrossProfitMonths(prpCitemPropOldSchema.getGrossProfitMonths());
            prpPitemPropSchema.setWageMonths(prpCitemPropOldSchema.getWageMonths());
            prpPitemPropSchema.setWageHeadWeeks(prpCitemPropOldSchema.getWageHeadWeeks());
            getBLPrpPitemProp().setArr(prpPitemPropSchema);
        }
    }

    private void generatePrpPitemShip(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        /* position in the old policy's ship items */
        int intOld = 0;
        PrpPitemShipSchema prpPitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipOldSchema = null;
        PrpCitemShipSchema prpCitemShipNewSchema = null;

        if (iPolicyNew.getBLPrpCitemShip().getSize() < iPolicyOld.getBLPrpCitemShip().getSize()) {
            logger.error("generatePrpPitemShip(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemShip: new.size<old.size !!!", null);
            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipNewSchema = iPolicyNew.getBLPrpCitemShip().getArr(i);
            if (prpCitemShipNewSchema.getFlag().length() > 0 && prpCitemShipNewSchema.getFlag().charAt(0) == 'I')
                prpCitemShipOldSchema = prpCitemShipNewSchema;
            else {
                prpCitemShipOldSchema = iPolicyOld.getBLPrpCitemShip().getArr(intOld);
                intOld++;
            }
            prpPitemShipSchema = new PrpPitemShipSchema();
            prpPitemShipSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPitemShipSchema.setPolicyNo(prpCitemShipOldSchema.getPolicyNo());
            prpPitemShipSchema.setRiskCode(prpCitemShipOldSchema.getRiskCode());
            prpPitemShipSchema.setItemNo(prpCitemShipOldSchema.getItemNo());
            prpPitemShipSchema.setRiskKind(prpCitemShipOldSchema.getRiskKind());
            prpPitemShipSchema.setFleetNo(prpCitemShipOldSchema.getFleetNo());
            prpPitemShipSchema.setShipCode(prpCitemShipOldSchema.getShipCode());
            prpPitemShipSchema.setShipCName(prpCitemShipOldSchema.getShipCName());
            prpPitemShipSchema.setShipEName(prpCitemShipOldSchema.getShipEName());
            prpPitemShipSchema.setOldShipName(prpCitemShipOldSchema.getOldShipName());
            prpPitemShipSchema.setShipOwner(prpCitemShipOldSchema.getShipOwner());
            prpPitemShipSchema.setOldShipOwner(prpCitemShipOldSchema.getOldShipOwner());
            prpPitemShipSchema.setAssociate(prpCitemShipOldSchema.getAssociate());
            prpPitemShipSchema.setMakeYearMonth(prpCitemShipOldSchema.getMakeYearMonth());
            prpPitemShipSchema.setCountryCode(prpCitemShipOldSchema.getCountryCode());
            prpPitemShipSchema.setMakeFactory(prpCitemShipOldSchema.getMakeFactory());
            prpPitemShipSchema.setMakeDock(prpCitemShipOldSchema.getMakeDock());
            prpPitemShipSchema.setShipWayType(prpCitemShipOldSchema.getShipWayType());
            prpPitemShipSchema.setApplyCriterion(prpCitemShipOldSchema.getApplyCriterion());
            prpPitemShipSchema.setMakeContractNo(prpCitemShipOldSchema.getMakeContractNo());
            prpPitemShipSchema.setMakeStartDate(prpCitemShipOldSchema.getMakeStartDate());
            prpPitemShipSchema.setMakeEndDate(prpCitemShipOldSchema.getMakeEndDate());
            prpPitemShipSchema.setPreBuildCyc(prpCitemShipOldSchema.getPreBuildCyc());
            prpPitemShipSchema.setStepHull(prpCitemShipOldSchema.getStepHull());
            prpPitemShipSchema.setOldStepHull(prpCitemShipOldSchema.getOldStepHull());
            prpPitemShipSchema.setShipFlag(prpCitemShipOldSchema.getShipFlag());
            prpPitemShipSchema.setShipTypeCode(prpCitemShipOldSchema.getShipTypeCode());
            prpPitemShipSchema.setUseNatureCode(prpCitemShipOldSchema.getUseNatureCode());
            prpPitemShipSchema.setShipUsage(prpCitemShipOldSchema.getShipUsage());
            prpPitemShipSchema.setShipStruct(prpCitemShipOldSchema.getShipStruct());
            prpPitemShipSchema.setRegistrySite(prpCitemShipOldSchema.getRegistrySite());
            prpPitemShipSchema.setTonCount(prpCitemShipOldSchema.getTonCount());
            prpPitemShipSchema.setNetTonCount(prpCitemShipOldSchema.getNetTonCount());
            prpPitemShipSchema.setHorsePower(prpCitemShipOldSchema.getHorsePower());
            prpPitemShipSchema.setPowerUnit(prpCitemShipOldSchema.getPowerUnit());
            prpPitemShipSchema.setSeatCount(prpCitemShipOldSchema.getSeatCount());
            prpPitemShipSchema.setLoadTon(prpCitemShipOldSchema.getLoadTon());
            prpPitemShipSchema.setShipLength(prpCitemShipOldSchema.getShipLength());
            prpPitemShipSchema.setShipWidth(prpCitemShipOldSchema.getShipWidth());
            prpPitemShipSchema.setShipDepth(prpCitemShipOldSchema.getShipDepth());
            prpPitemShipSchema.setTrySailPeriod(prpCitemShipOldSchema.getTrySailPeriod());
            prpPitemShipSchema.setTrySailArea(prpCitemShipOldSchema.getTrySailArea());
            prpPitemShipSchema.setShipPort(prpCitemShipOldSchema.getShipPort());
            prpPitemShipSchema.setLaunchDate(prpCitemShipOldSchema.getLaunchDate());
            prpPitemShipSchema.setSailAreaCode(prpCitemShipOldSchema.getSailAreaCode());
            prpPitemShipSchema.setSailAreaName(prpCitemShipOldSchema.getSailAreaName());
            prpPitemShipSchema.setSailScope(prpCitemShipOldSchema.getSailScope());
            prpPitemShipSchema.setSailModeCode(prpCitemShipOldSchema.getSailModeCode());
            prpPitemShipSchema.setVoyage(prpCitemShipOldSchema.getVoyage());
            prpPitemShipSchema.setShipValue(prpCitemShipOldSchema.getShipValue());
            prpPitemShipSchema.setIncrementRate(prpCitemShipOldSchema.getIncrementRate());
            prpPitemShipSchema.setIncrementValue(prpCitemShipOldSchema.getIncrementValue());
            prpPitemShipSchema.setCurrency(prpCitemShipOldSchema.getCurrency());
            prpPitemShipSchema.setSuspendStartDate(prpCitemShipOldSchema.getSuspendStartDate());
            prpPitemShipSchema.setSuspendEndDate(prpCitemShipOldSchema.getSuspendEndDate());
            prpPitemShipSchema.setMortgageName(prpCitemShipOldSchema.getMortgageName());
            prpPitemShipSchema.setRemark(prpCitemShipOldSchema.getRemark());
            prpPitemShipSchema.setFlag(prpCitemShipNewSchema.getFlag());
            prpPitemShipSchema.setOldShipEName(prpCitemShipOldSchema.getOldShipEName());
            prpPitemShipSchema.setShipOperator(prpCitemShipOldSchema.getShipOperator());
            prpPitemShipSchema.setShipManager(prpCitemShipOldSchema.getShipManager());
            prpPitemShipSchema.setMakeArea(prpCitemShipOldSchema.getMakeArea());
            prpPitemShipSchema.setRebuildCountryCode(prpCitemShipOldSchema.getRebuildCountryCode());
            prpPitemShipSchema.setRebuildArea(prpCitemShipOldSchema.getRebuildArea());
            prpPitemShipSchema.setRebuildFactory(prpCitemShipOldSchema.getRebuildFactory());
            prpPitemShipSchema.setRebuildStartDate(prpCitemShipOldSchema.getRebuildStartDate());
            prpPitemShipSchema.setMachineModel(prpCitemShipOldSchema.getMachineModel());
            prpPitemShipSchema.setProductDate(prpCitemShipOldSchema.getProductDate());
            prpPitemShipSchema.setMachineQuantity(prpCitemShipOldSchema.getMachineQuantity());
            getBLPrpPitemShip().setArr(prpPitemShipSchema);
        }
    }

	/**
     * 创建批改表PrpPitemKind信息
     * @param iPolicyOld:操作前的保单
     * @param iPolicyNew:操作后的保单
     * @throws Exception
     */
    private void generatePrpPitemKind(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i, j;
        PrpPitemKindSchema prpPitemKindSchema = null; //批改险别
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        String strFlag = "";
        Hashtable hashItemKind = new Hashtable();

        if (iPolicyNew.getBLPrpCitemKind().getSize() < iPolicyOld.getBLPrpCitemKind().getSize()) {
            logger.error("generatePrpPitemKind(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemKind: new.size<old.size !!!", null);
            return;
        }

        //先把所有旧的险别放到hashtable中
        for (i = 0; i < iPolicyOld.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchemaTmp = iPolicyOld.getBLPrpCitemKind().getArr(i);
            hashItemKind.put(prpCitemKindSchemaTmp.getItemKindNo() + "", prpCitemKindSchemaTmp);
        }

        //取得新的保单-循环
        for (i = 0; i < iPolicyNew.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindNewSchema = iPolicyNew.getBLPrpCitemKind().getArr(i);
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                //标志为"I"表示是新增加的
                if (prpCitemKindNewSchema.getFlag().charAt(0) == 'I') {
                    prpCitemKindOldSchema = prpCitemKindNewSchema;
                    //不含税保费和税额置0
                    prpCitemKindOldSchema.setNoTaxPremium("0");
                    prpCitemKindOldSchema.setTaxFee("0");
                } else { //非新增的，旧保单中找出这个险别
                    prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");  //保单状态非'I'的险别
                }
                if (prpCitemKindOldSchema == null) continue;
            } else
                //无标志的险别，从旧保单中找出
                prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
                if (prpCitemKindOldSchema == null) continue;

			//原保单的数据 	     
            prpCitemKindNewSchema.setNoTaxPremium(prpCitemKindOldSchema.getNoTaxPremium());	     
            prpCitemKindNewSchema.setTaxFee(prpCitemKindOldSchema.getTaxFee());               
            prpCitemKindNewSchema.setTaxFlag(prpCitemKindOldSchema.getTaxFlag());               
            prpCitemKindNewSchema.setTaxRate(prpCitemKindOldSchema.getTaxRate());

            prpPitemKindSchema = new PrpPitemKindSchema();
            prpPitemKindSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());

            //保单项不变的字段，由Old填充
            prpPitemKindSchema.setPolicyNo(prpCitemKindOldSchema.getPolicyNo());
            prpPitemKindSchema.setRiskCode(prpCitemKindOldSchema.getRiskCode());
            prpPitemKindSchema.setItemKindNo(prpCitemKindOldSchema.getItemKindNo());
            prpPitemKindSchema.setFamilyNo(prpCitemKindOldSchema.getFamilyNo());
            prpPitemKindSchema.setFamilyName(prpCitemKindOldSchema.getFamilyName());
            prpPitemKindSchema.setKindCode(prpCitemKindOldSchema.getKindCode());
            prpPitemKindSchema.setKindName(prpCitemKindOldSchema.getKindName());
            prpPitemKindSchema.setRationType(prpCitemKindOldSchema.getRationType());
            prpPitemKindSchema.setItemNo(prpCitemKindOldSchema.getItemNo());
            prpPitemKindSchema.setItemCode(prpCitemKindOldSchema.getItemCode());
            prpPitemKindSchema.setItemDetailName(prpCitemKindOldSchema.getItemDetailName());
            prpPitemKindSchema.setModeCode(prpCitemKindOldSchema.getModeCode());
            prpPitemKindSchema.setModeName(prpCitemKindOldSchema.getModeName());
            prpPitemKindSchema.setStartDate(prpCitemKindOldSchema.getStartDate());
            prpPitemKindSchema.setStartHour(prpCitemKindOldSchema.getStartHour());
            prpPitemKindSchema.setEndDate(prpCitemKindOldSchema.getEndDate());
            prpPitemKindSchema.setEndHour(prpCitemKindOldSchema.getEndHour());
            prpPitemKindSchema.setModel(prpCitemKindOldSchema.getModel());
            prpPitemKindSchema.setBuyDate(prpCitemKindOldSchema.getBuyDate());
            prpPitemKindSchema.setAddressNo(prpCitemKindOldSchema.getAddressNo());
            prpPitemKindSchema.setCalculateFlag(prpCitemKindOldSchema.getCalculateFlag());
            prpPitemKindSchema.setCurrency(prpCitemKindOldSchema.getCurrency());
            prpPitemKindSchema.setUnitAmount(prpCitemKindOldSchema.getUnitAmount());
            prpPitemKindSchema.setQuantity(prpCitemKindOldSchema.getQuantity());
            prpPitemKindSchema.setUnit(prpCitemKindOldSchema.getUnit());
            prpPitemKindSchema.setValue(prpCitemKindOldSchema.getValue());
            prpPitemKindSchema.setAmount(prpCitemKindOldSchema.getAmount());
            prpPitemKindSchema.setRatePeriod(prpCitemKindOldSchema.getRatePeriod());
            prpPitemKindSchema.setRate(prpCitemKindOldSchema.getRate());
            prpPitemKindSchema.setShortRateFlag(prpCitemKindOldSchema.getShortRateFlag());
            prpPitemKindSchema.setShortRate(prpCitemKindOldSchema.getShortRate());
            prpPitemKindSchema.setBasePremium(prpCitemKindOldSchema.getBasePremium());
            prpPitemKindSchema.setBenchMarkPremium(prpCitemKindOldSchema.getBenchMarkPremium());
            prpPitemKindSchema.setDiscount(prpCitemKindOldSchema.getDiscount());
            prpPitemKindSchema.setAdjustRate(prpCitemKindOldSchema.getAdjustRate());            
            prpPitemKindSchema.setPremium(prpCitemKindOldSchema.getPremium());
            prpPitemKindSchema.setTriggerPoint(prpCitemKindOldSchema.getTriggerPoint());
            prpPitemKindSchema.setTotalLossRatio(prpCitemKindOldSchema.getTotalLossRatio());
            prpPitemKindSchema.setDeductibleRate(prpCitemKindOldSchema.getDeductibleRate());
            prpPitemKindSchema.setDeductible(prpCitemKindOldSchema.getDeductible());
            prpPitemKindSchema.setRegionRate(prpCitemKindOldSchema.getRegionRate());
            prpPitemKindSchema.setDrinkRate(prpCitemKindOldSchema.getDrinkRate());
            prpPitemKindSchema.setDrunkRate(prpCitemKindOldSchema.getDrunkRate());
            prpPitemKindSchema.setUnitDayAmountSub(prpCitemKindOldSchema.getUnitDayAmountSub());
            prpPitemKindSchema.setDaySub(prpCitemKindOldSchema.getDaySub());
            prpPitemKindSchema.setCattleType(prpCitemKindOldSchema.getCattleType());
            prpPitemKindSchema.setUnitPersonLimitAmount(prpCitemKindOldSchema.getUnitPersonLimitAmount());
            prpPitemKindSchema.setUnitPersonAmount(prpCitemKindOldSchema.getUnitPersonAmount());
            prpPitemKindSchema.setPersonType(prpCitemKindOldSchema.getPersonType());
            prpPitemKindSchema.setLawSuitAmount(prpCitemKindOldSchema.getLawSuitAmount());
            prpPitemKindSchema.setBedNum(prpCitemKindOldSchema.getBedNum());
            prpPitemKindSchema.setBedPremium(prpCitemKindOldSchema.getBedPremium());
            prpPitemKindSchema.setHospitalPremium(prpCitemKindOldSchema.getHospitalPremium());
            prpPitemKindSchema.setKindWorkerNum(prpCitemKindOldSchema.getKindWorkerNum());
            prpPitemKindSchema.setKindWorkerPremium(prpCitemKindOldSchema.getKindWorkerPremium());
            prpPitemKindSchema.setClinicNum(prpCitemKindOldSchema.getClinicNum());
            prpPitemKindSchema.setClinicPremium(prpCitemKindOldSchema.getClinicPremium());
            prpPitemKindSchema.setNClinicNum(prpCitemKindOldSchema.getNClinicNum());
            prpPitemKindSchema.setNClinicPremium(prpCitemKindOldSchema.getNClinicPremium());
            prpPitemKindSchema.setRoomNum(prpCitemKindOldSchema.getRoomNum());
            prpPitemKindSchema.setRoomPremium(prpCitemKindOldSchema.getRoomPremium());
            prpPitemKindSchema.setNurseNum(prpCitemKindOldSchema.getNurseNum());
            prpPitemKindSchema.setNursePremium(prpCitemKindOldSchema.getNursePremium());
            prpPitemKindSchema.setWorkerPremium(prpCitemKindOldSchema.getWorkerPremium());
            prpPitemKindSchema.setWorkerNum(prpCitemKindOldSchema.getWorkerNum());
            prpPitemKindSchema.setQuantityNewBorn(prpCitemKindOldSchema.getQuantityNewBorn());
            prpPitemKindSchema.setChargeNewBornFlag(prpCitemKindOldSchema.getChargeNewBornFlag());
            prpPitemKindSchema.setUnitPremium(prpCitemKindOldSchema.getUnitPremium());
            prpPitemKindSchema.setOperationNum(prpCitemKindOldSchema.getOperationNum());
            prpPitemKindSchema.setOperationpremium(prpCitemKindOldSchema.getOperationpremium());
            prpPitemKindSchema.setMedicalRate(prpCitemKindOldSchema.getMedicalRate());
            prpPitemKindSchema.setPostRate(prpCitemKindOldSchema.getPostRate());
            prpPitemKindSchema.setNoTaxPremium(prpCitemKindOldSchema.getNoTaxPremium());
            prpPitemKindSchema.setTaxFlag(prpCitemKindOldSchema.getTaxFlag());
            prpPitemKindSchema.setTaxRate(prpCitemKindOldSchema.getTaxRate());
            prpPitemKindSchema.setTaxFee(prpCitemKindOldSchema.getTaxFee());
            prpPitemKindSchema.setPremiumCalMethod(prpCitemKindOldSchema.getPremiumCalMethod());
            prpPitemKindSchema.setForestUse(prpCitemKindOldSchema.getForestUse());
            prpPitemKindSchema.setREMARK(prpCitemKindOldSchema.getREMARK());

            //标志:批改类别(新)
            strFlag = prpCitemKindOldSchema.getFlag();
            if (strFlag.length() > 0)
                strFlag = strFlag.substring(1);
            if (prpCitemKindNewSchema.getFlag().length() > 0)
                strFlag = prpCitemKindNewSchema.getFlag().charAt(0) + strFlag;
            else
                strFlag = " " + strFlag;
              prpPitemKindSchema.setFlag(strFlag);

            //从新保单取-begin
            //若是新增保单项，则记录的差额值从新的值取,若批改的不是新增保单项,则新的保单是所要批改后的值
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                //新增保单项
                if (prpPitemKindSchema.getFlag().charAt(0) == 'I') {
                    prpPitemKindSchema.setChgQuantity(prpCitemKindNewSchema.getQuantity());
                    prpPitemKindSchema.setChgAmount(prpCitemKindNewSchema.getAmount());
                    prpPitemKindSchema.setChgPremium(prpCitemKindNewSchema.getPremium());
                    prpPitemKindSchema.setChgUnitPremium(prpCitemKindNewSchema.getUnitPremium());
                } else {
                    //批改差额值
                    double dblQuantityNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getQuantity())), 2);
                    double dblQuantityOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getQuantity())), 2);
                    double dblQuantity = Str.round(dblQuantityNew - dblQuantityOld, 2);//该批改差额值
                    prpPitemKindSchema.setChgQuantity(String.valueOf(dblQuantity));

                    double dblAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getAmount())), 2);
                    double dblAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAmount())), 2);
                    double dblAmount = Str.round(dblAmountNew - dblAmountOld, 2);//该批改差额值
                    prpPitemKindSchema.setChgAmount(String.valueOf(dblAmount));

                    double dblPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getPremium())), 4);
                    double dblPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getPremium())), 4);
                    double dblPremium = Str.round(dblPremiumNew - dblPremiumOld, 4);//该批改差额值
                    prpPitemKindSchema.setChgPremium(String.valueOf(dblPremium));

                    double dblUnitPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getUnitPremium())), 4);
                    double dblUnitPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getUnitPremium())), 4);
                    double dblUnitPremium = Str.round(dblUnitPremiumNew - dblUnitPremiumOld, 4);//该批改差额值
                    prpPitemKindSchema.setChgUnitPremium(String.valueOf(dblUnitPremium));
                }
            }
            //从新保单取-end

            //保存
            getBLPrpPitemKind().setArr(prpPitemKindSchema);
        }
    }

    /**
     * 创建批改表PrpPRiskFactor信息
     * @param iPolicyOld:操作前的保单
     * @param iPolicyNew:操作后的保单
     * @throws UserException, Exception
     */
    private void generatePrpPRiskFactor(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int j;
        PrpPRiskFactorSchema prpPRiskFactorSchema = null;//批改要素
        PrpCRiskFactorSchema prpCRiskFactorOldSchema =  null;
        PrpCRiskFactorSchema prpCRiskFactorNewSchema =  null;
        PrpDRiskFactorSchema prpDRiskFactorNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
        String strFlag = ""; //批改类别标志
		//要素代码
		String dRiskFactorCode = "";
        int intCurrRiskFactorOld = 0; //要素在旧保单中的位置
        int intCurrRiskFactorNew = 0; //要素在新保单中的位置
        int oldSize = 0;
        int newSize = 0;
        
        oldSize = iPolicyOld.getBLPrpCitemKind().getSize();
        newSize = iPolicyNew.getBLPrpCitemKind().getSize();
        
        String riskCode = iPolicyOld.getBLPrpCitemKind().getArr(0).getRiskCode();//险种代码
        
        //根据险种代码从险种要素类别表中选出对应的不同条记录
        BLPrpDRiskFactor blPrpDRiskFactor = new BLPrpDRiskFactor();
        blPrpDRiskFactor.getDataByRiskFactorCodeDistinct(riskCode);
        
        if(blPrpDRiskFactor.getSize() > 0 ){
			for(int indexDRiskFactor = 0;indexDRiskFactor < blPrpDRiskFactor.getSize();indexDRiskFactor++){
				prpDRiskFactorNewSchema = blPrpDRiskFactor.getArr(indexDRiskFactor);
				dRiskFactorCode = prpDRiskFactorNewSchema.getRiskFactorCode();
								
				//判断Old，New中是否有这条记录
				intCurrRiskFactorOld = iPolicyOld.getBLPrpCRiskFactor().search(dRiskFactorCode);
				intCurrRiskFactorNew = iPolicyNew.getBLPrpCRiskFactor().search(dRiskFactorCode);
				
				// 只有在旧保单中有这一项在保存批改时将它设为D减法
				if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew == -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), null,"D");// 对旧要素取反
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 只有在新保单中有的是在保存批改时设为I加法
				}else if(intCurrRiskFactorOld == -1 && intCurrRiskFactorNew > -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(null,iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"I");
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 新，旧保单都有的记录，在保存批改时设为U
				}else if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew > -1){
					String riskFactorKeyOld = iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld).getRiskFactorKey();
					String riskFactorKeyNew = iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew).getRiskFactorKey();
					if(riskFactorKeyOld == null || "".equals(riskFactorKeyOld) || riskFactorKeyNew == null || "".equals(riskFactorKeyNew)){
						//do nothing
					}else{
						// 生成批改要素表的记录
						prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"U");
						prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
						// 保存
						getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					}
				}
			}	
		}

    }

    /**
     * 创建批改表PmedCompenStandard信息
     * @param blPolicyOld : Policy对象, 批单作用前保单
     * @param blPolicyNew : Policy对象, 批单作用后保单
     * @throws UserException, Exception
     */
    private void generatePrpPmedCompenStandard(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
        // 旧保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardOldSchema = null;
        // 新保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardNewSchema = null;

        BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
        int intCounter = 0;
        int intOld = 0;
        int i = 0;
        int intCurrNew = 0;

        // 新保单记录数不能少于旧保单
        if (blPolicyNew.getBLPrpCmedCompenStandard().getSize()
                < blPolicyOld.getBLPrpCmedCompenStandard().getSize()) {
            logger.error("generatePrpPmedCompenStandard(BLPolicy, BLPolicy) - "
                    + "BLEndorse.generatePrpPmedCompenStandard: new.size<old.size !!!", null);
            return;
        }

        // 填充批改表Pmedcompenstandard
        for (i = 0; i < blPolicyNew.getBLPrpCmedCompenStandard().getSize(); i++) {
            prpCmedCompenStandardNewSchema = blPolicyNew.getBLPrpCmedCompenStandard().getArr(i);
            System.out.println(prpCmedCompenStandardNewSchema.getFlag()+"end");
            // 新增的记录取新保单，其余依次取旧保单
            if(prpCmedCompenStandardNewSchema.getFlag() != null && prpCmedCompenStandardNewSchema.getFlag().length() > 0
            		&& prpCmedCompenStandardNewSchema.getFlag().charAt(0) == 'I'){
                prpCmedCompenStandardOldSchema = prpCmedCompenStandardNewSchema;
            } else {
                prpCmedCompenStandardOldSchema = blPolicyOld.getBLPrpCmedCompenStandard().getArr(intOld);
                intOld++;
            }

            prpPmedCompenStandardSchema = new PrpPmedCompenStandardSchema();
            prpPmedCompenStandardSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());

            // 保单号
            prpPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardOldSchema.getPolicyNo());
            // 序号
            prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardOldSchema.getSerialNo());
            // 限额费类型
            prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardOldSchema.getAmountFee());
            // 赔款比例
            prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardOldSchema.getProRate());
            // 境外赔款比例
            prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardOldSchema.getOutProRate());

            // 标志
            prpPmedCompenStandardSchema.setFlag(prpCmedCompenStandardNewSchema.getFlag());
            // 保存
            getBLPrpPmedCompenStandard().setArr(prpPmedCompenStandardSchema);
        }
    }

    public void adjustChgPremium(BLPolicy iPolicyNew) throws UserException,
            Exception {
        int i = 0;
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        double chgPremiumItemkind = 0;// 计算所有批改险别的
        double chgPremium = 0;// 计算总的批改保费
        double AllPremium = 0;// 记录总的保费
        double EveryPremium = 0;// 记录总的每个险别的保费之和
        double LastPremium = 0;// 记录最后险别

        double SumPremiumOld = 0d;
        double SumPremiumOldPlus = Double
                .parseDouble(getBLPrpPmain().getArr(0).getChgPremium());
        // 1.调整估费的保费
        for (i = 0; i < getBLPrpPmain().getSize(); i++) {
            SumPremiumOld = Str.round(
                    Str.round(
                            Double.parseDouble(iPolicyNew.getBLPrpCmain()
                                    .getArr(i).getSumPremium()), 2)
                            - Double.parseDouble(getBLPrpPmain().getArr(0)
                                    .getSumPremium()), 2);
            getBLPrpPmain().getArr(i).setChgPremium(
                    String.valueOf(SumPremiumOld));

        }
        chgPremium = Str.round(
                Double.parseDouble(getBLPrpPmain().getArr(0).getChgPremium()),
                2);
        // 2.调批改主表保费后 调 批改附加险保费表中的保费
        for (i = 0; i < getBLPrpPfee().getSize(); i++) {
            SumPremiumOld = Str.round(
                    Str.round(
                            Double.parseDouble(iPolicyNew.getBLPrpCmain()
                                    .getArr(i).getSumPremium()), 2)
                            - Double.parseDouble(getBLPrpPmain().getArr(0)
                                    .getSumPremium()), 2);
            getBLPrpPfee().getArr(i).setChgPremium(
                    String.valueOf(SumPremiumOld));
            getBLPrpPfee().getArr(i).setChgPremium1(
                    String.valueOf(SumPremiumOld));
            getBLPrpPfee().getArr(i).setChgPremium2(
                    String.valueOf(SumPremiumOld));
        }

        // 3.保单主表和附加险表的保费保留两位小数
        for (i = 0; i < iPolicyNew.getBLPrpCmain().getSize(); i++) {
            iPolicyNew.getBLPrpCmain().getArr(i).setSumPremium(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCmain().getArr(i).getSumPremium()), 2)));
            AllPremium = Str.round(Double.parseDouble(iPolicyNew.getBLPrpCmain()
                    .getArr(i).getSumPremium()), 2);
        }
        for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium()), 2)));
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium1(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium1()), 2)));
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium2(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium2()), 2)));
        }

        // 4.为批改险别表和新增险别赋值
        for (i = 0; i < getBLPrpPitemKind().getSize(); i++) {
            prpPitemKindSchema = getBLPrpPitemKind().getArr(i);
            prpPitemKindSchema.setChgPremium(String.valueOf(Str.round(Double
                    .parseDouble(prpPitemKindSchema.getChgPremium()), 2)));
            chgPremiumItemkind += Double.parseDouble(prpPitemKindSchema
                    .getChgPremium());
            if (i == getBLPrpPitemKind().getSize() - 1) {
                // 最后一个险别的调正保费=总的险别调正保费-除去最后一个险别其他的险别的调正保费
                if (Str.round(Math.abs(chgPremium - chgPremiumItemkind), 4) >= 0.01) {
                    prpPitemKindSchema
                            .setChgPremium(String.valueOf(Str.round(
                                    Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium())
                                            + chgPremium
                                            - chgPremiumItemkind, 2)));
                }// 将最后一个险别的保费确定下来lastPremium=总的保费-除最后一个险别的保费和
                LastPremium = Str.round(AllPremium - EveryPremium, 2);
            }
            // 遍历所有险别，将每个险别的保费加和，准备计算最后一个险别的保费
            for (int j = 0; j < iPolicyNew.getBLPrpCitemKind().getSize(); j++) {
                prpCitemKindSchema = iPolicyNew.getBLPrpCitemKind().getArr(j);
                if (prpPitemKindSchema.getItemKindNo().equals(
                        prpCitemKindSchema.getItemKindNo())) {
                    prpCitemKindSchema.setPremium(String.valueOf(Str.round(
                            Double.parseDouble(prpPitemKindSchema.getPremium())
                                    + Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium()), 2)));
                    EveryPremium += Str.round(
                            Double.parseDouble(prpPitemKindSchema.getPremium())
                                    + Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium()), 2);
                }
                // 给最后一个险别赋值
                if (j == iPolicyNew.getBLPrpCitemKind().getSize() - 1
                        && prpPitemKindSchema.getItemKindNo().equals(
                                prpCitemKindSchema.getItemKindNo())) {
                    prpCitemKindSchema.setPremium(String.valueOf(LastPremium));
                }
            }
        }
        this.webAfterCal(iPolicyNew);
    }

    /**
     * <p>
     * Title: 基于批改前新的条款，计算免赔额信息表 <br>
     * Description: 每条记录 + 批改单号 限额编码 限额类型 币种 限额值 计算方式 限额标志 变动的保额 条款类型 <br>
     *
     * @param blPolicyOld
     *            BLPolicy 批改前的保单
     * @param blPolicyNew
     *            BLPolicy 批改后的保单
     *
     */
    private void generatePrpPlimit(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
            throws UserException, Exception {

        PrpClimitSchema prpClimitOldSchema = null;
        PrpClimitSchema prpClimitNewSchema = null;

        PrpPlimitSchema prpPlimitSchema = null;

        String strFlag = "";

        double dblLimitFeeOld = 0;
        double dblLimitFeeNew = 0;
        double dblChgLimitFee = 0;
        int intCurr = 0;

        int i = 0;

        if (blPolicyNew.getBLPrpClimit().getSize() < blPolicyOld
                .getBLPrpClimit().getSize()) {
            logger
                    .error(
                            "generatePrpPlimit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPlimit: new.size<old.size !!!",
                            null); //$NON-NLS-1$
            return;
        }
        for (i = 0; i < blPolicyNew.getBLPrpClimit().getSize(); i++) {
            prpClimitNewSchema = blPolicyNew
                    .getBLPrpClimit().getArr(i);

            if (prpClimitNewSchema.getFlag().length() > 0
                    && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) { //$NON-NLS-1$
                prpClimitOldSchema = prpClimitNewSchema;
            } else {
                // 首先进行第一次search
                intCurr = blPolicyOld.getBLPrpClimit().search(
                        prpClimitNewSchema.getLimitNo(),
                        prpClimitNewSchema.getLimitType(),
                        prpClimitNewSchema.getCurrency());
                // 结果是负值，进行第二次search
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpClimit().searchOne(
                            prpClimitNewSchema.getLimitGrade(),
                            prpClimitNewSchema.getLimitNo(),
                            prpClimitNewSchema.getLimitType());
                }

                if (intCurr < 0) {
                    logger
                            .error(
                                    "generatePrpPlimit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPlimit==========2831，第二次search仍然没有找到数据", null); //$NON-NLS-1$
                } else {
                    prpClimitOldSchema = blPolicyOld
                            .getBLPrpClimit().getArr(intCurr);
                }
            }

            prpPlimitSchema = new PrpPlimitSchema();

            // 批改单号
            prpPlimitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
                    .getEndorseNo());

            // 保单号
            prpPlimitSchema.setPolicyNo(prpClimitOldSchema.getPolicyNo());

            // 条款代码
            prpPlimitSchema.setRiskCode(prpClimitOldSchema.getRiskCode());

            // 费率归属标志 -- 0: --条款;1--系统
            prpPlimitSchema.setLimitGrade(prpClimitOldSchema.getLimitGrade());

            // 限额编码 -- 对某种特定限额的编码
            prpPlimitSchema.setLimitNo(prpClimitOldSchema.getLimitNo());

            // 限额类型 -- 赔付限额类型(A,B)
            prpPlimitSchema.setLimitType(prpClimitOldSchema.getLimitType());

            // 币种
            prpPlimitSchema.setCurrency(prpClimitOldSchema.getCurrency());

            // 限额值 --限额编码、限额类型和币种一定时，确定一个限额值
            prpPlimitSchema.setLimitFee(prpClimitOldSchema.getLimitFee());

            // 计算方式--1:加费0:费率
            prpPlimitSchema.setCalculateFlag(prpClimitOldSchema
                    .getCalculateFlag());

            // 限额标志(0A,0B,AA,AB)
            // A:在限额内,B:不在限额内
            // 0:原有的,A:新续保的,1：退保的,2：批改的
            prpPlimitSchema.setLimitFlag(prpClimitOldSchema.getLimitFlag());

            prpPlimitSchema.setFlag(prpClimitNewSchema.getFlag());

            // 变动保额
            if (prpClimitNewSchema.getFlag().length() > 0
                    && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) { //$NON-NLS-1$
                dblChgLimitFee = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitNewSchema.getLimitFee())), 2);
            } else {
                dblLimitFeeNew = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitNewSchema.getLimitFee())), 2);
                dblLimitFeeOld = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitOldSchema.getLimitFee())), 2);

                dblChgLimitFee = Str.round(dblLimitFeeNew - dblLimitFeeOld, 2);
            }

            // 变动保额
            prpPlimitSchema.setChgLimitFee(String.valueOf(dblChgLimitFee));

            getBLPrpPlimit().setArr(prpPlimitSchema);
        }
    }

  private void generatePrpPmain(BLPolicy iPolicyOld,BLPolicy iPolicyNew) 
    throws UserException,Exception {
    PrpPmainSchema  prpPmainSchema = null;
    PrpCmainSchema  prpCmainSchemaOld = null;
    PrpCmainSchema  prpCmainSchemaNew = null;
    double      dbSumAmountOld = 0;
    double      dbSumPremiumOld = 0;
    double      dbSumAmountNew = 0;
    double      dbSumPremiumNew = 0;
    double      dbChgAmount = 0;
    double      dbChgPremium = 0;
    double      dbChgSumDiscount = 0;
    double      dbSumDiscountNew = 0;
    double      dbSumDiscountOld = 0;
    double      dbChgStatQuantity      = 0;
    double      dbChgInsured          = 0;
    double      dbStatQuantityOld      = 0;
    double      dbSumInsuredOld        = 0;
    double      dbStatQuantityNew      = 0;
    double      dbSumInsuredNew        = 0;
    double      dbChgQuantity           = 0;
    double      dbSumQuantityNew           = 0;
    double      dbSumQuantityOld           = 0;
    double      dbChgLimitAmount         = 0;
    double      dbLimitAmountNew         = 0;
    double      dbLimitAmountOld         = 0;
    double      dbChgBasePerformanceRate = 0;
    double      dbBasePerformanceRateNew = 0;
    double      dbBasePerformanceRateOld = 0;
    int         intOld = 0;
    int         i = 0;

    if ( iPolicyNew.getBLPrpCmain().getSize() < iPolicyOld.getBLPrpCmain().getSize() ) {
      logger.error("generatePrpPmain(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmain: new.size<old.size !!!", null);
      return;
    }

    for ( i = 0; i < iPolicyNew.getBLPrpCmain().getSize(); i ++ ) {
      prpCmainSchemaNew = iPolicyNew.getBLPrpCmain().getArr(i);

      if ( prpCmainSchemaNew.getFlag().length() > 0 
        && prpCmainSchemaNew.getFlag().charAt(0) == 'I' )    { 
        // newly added record: its whole amounts count as the change

        prpCmainSchemaOld = prpCmainSchemaNew;   

        dbChgAmount       = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount())), 2);  
        dbChgPremium      = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium())), 2);
        dbChgStatQuantity       = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getStatQuantity())), 2);
        dbChgInsured            = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumInsured())), 2);
        dbChgQuantity           = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumQuantity())), 2);
        dbChgSumDiscount      = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumDiscount())), 2);
        dbChgLimitAmount     = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getLimitAmount())), 2);
        dbChgBasePerformanceRate     = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getBasePerformanceRate())), 4);
        
      } else  {  // existing record: the change is the difference from the matching old record
        prpCmainSchemaOld = iPolicyOld.getBLPrpCmain().getArr(intOld);

        dbSumAmountOld    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumAmount())), 2);  
        dbSumPremiumOld   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumPremium())), 2);
        dbStatQuantityOld    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getStatQuantity())), 2);
        dbSumInsuredOld   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumInsured())), 2);
        dbSumQuantityOld  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumQuantity())), 2);
        dbLimitAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getLimitAmount())), 2); 
        dbBasePerformanceRateOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getBasePerformanceRate())), 4);

        dbSumAmountNew    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumAmount())), 2);  
        dbSumPremiumNew   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumPremium())), 4);
        dbStatQuantityNew    = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getStatQuantity())), 2);
        dbSumInsuredNew   = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumInsured())), 2);

        dbSumQuantityNew  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumQuantity())), 2);
        dbLimitAmountNew= Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getLimitAmount())), 2);
        dbBasePerformanceRateNew= Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getBasePerformanceRate())), 4);

        dbSumDiscountNew  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaNew.getSumDiscount())), 2);
        dbSumDiscountOld  = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCmainSchemaOld.getSumDiscount())), 2 );         
        dbChgSumDiscount      = Str.round(dbSumDiscountNew - dbSumDiscountOld, 2);
        dbChgQuantity    = Str.round(dbSumQuantityNew - dbSumQuantityOld, 2);
        dbChgAmount         = Str.round(dbSumAmountNew - dbSumAmountOld, 2);
        dbChgPremium        = Str.round(dbSumPremiumNew - dbSumPremiumOld, 4);

        dbChgStatQuantity = Str.round(dbStatQuantityNew - dbStatQuantityOld, 2);
        dbChgInsured = Str.round(dbSumInsuredNew - dbSumInsuredOld, 2);  
        
        dbChgLimitAmount =  Str.round(dbLimitAmountNew - dbLimitAmountOld,2);
        dbChgBasePerformanceRate =  Str.round(dbBasePerformanceRateNew - dbBasePerformanceRateOld,4);
        intOld++;
      }
      prpCmainSchemaNew.setProposalNo(prpCmainSchemaOld.getProposalNo());
      prpCmainSchemaNew.setPayTimes(prpCmainSchemaOld.getPayTimes());
      prpCmainSchemaNew.setApproverCode(prpCmainSchemaOld.getApproverCode());
      prpCmainSchemaNew.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
      prpCmainSchemaNew.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
      prpCmainSchemaNew.setUnderWriteCode(
        prpCmainSchemaOld.getUnderWriteCode());
      prpCmainSchemaNew.setUnderWriteName(
        prpCmainSchemaOld.getUnderWriteName());
      prpCmainSchemaNew.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
      prpCmainSchemaNew.setInputDate(prpCmainSchemaOld.getInputDate());
      prpCmainSchemaNew.setInputHour(prpCmainSchemaOld.getInputHour());
      prpCmainSchemaNew.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
      prpCmainSchemaNew.setUnderwritestartdate(prpCmainSchemaOld.getUnderwritestartdate());
      prpCmainSchemaNew.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
      prpCmainSchemaNew.setSumNoTaxPremium(prpCmainSchemaOld.getSumNoTaxPremium());
      prpCmainSchemaNew.setSumTaxFee(prpCmainSchemaOld.getSumTaxFee());
      prpCmainSchemaNew.setWxChannelCode(prpCmainSchemaOld.getWxChannelCode());
      if (prpCmainSchemaOld.getWxChannelCode()!=null && !"".equals(prpCmainSchemaOld.getWxChannelCode())){
        prpCmainSchemaNew.setIsCustomer("1");
        prpCmainSchemaNew.setIsOnline("1");
      }
      prpCmainSchemaNew.setSummaryCode(prpCmainSchemaOld.getSummaryCode());
      prpPmainSchema = new PrpPmainSchema();
      prpPmainSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPmainSchema.setPolicyNo(prpCmainSchemaOld.getPolicyNo());
      prpPmainSchema.setClassCode(prpCmainSchemaOld.getClassCode());
      prpPmainSchema.setRiskCode(prpCmainSchemaOld.getRiskCode());
      prpPmainSchema.setProposalNo(prpCmainSchemaOld.getProposalNo());
      prpPmainSchema.setContractNo(prpCmainSchemaOld.getContractNo());
      prpPmainSchema.setPolicySort(prpCmainSchemaOld.getPolicySort());
      prpPmainSchema.setPrintNo(prpCmainSchemaOld.getPrintNo());
      prpPmainSchema.setBusinessNature(prpCmainSchemaOld.getBusinessNature());
      prpPmainSchema.setLanguage(prpCmainSchemaOld.getLanguage());
      prpPmainSchema.setPolicyType(prpCmainSchemaOld.getPolicyType());
      prpPmainSchema.setPolicyBizType(prpCmainSchemaOld.getPolicyBizType());
      prpPmainSchema.setAppliCode(prpCmainSchemaOld.getAppliCode());
      prpPmainSchema.setAppliName(prpCmainSchemaOld.getAppliName());
      prpPmainSchema.setAppliAddress(prpCmainSchemaOld.getAppliAddress());
      prpPmainSchema.setInsuredCode(prpCmainSchemaOld.getInsuredCode());
      prpPmainSchema.setInsuredName(prpCmainSchemaOld.getInsuredName());
      prpPmainSchema.setInsuredAddress(prpCmainSchemaOld.getInsuredAddress());
      prpPmainSchema.setOperateDate(prpCmainSchemaOld.getOperateDate());
      prpPmainSchema.setStartDate(prpCmainSchemaOld.getStartDate());
      prpPmainSchema.setStartHour(prpCmainSchemaOld.getStartHour());
      prpPmainSchema.setEndDate(prpCmainSchemaOld.getEndDate());
      prpPmainSchema.setEndHour(prpCmainSchemaOld.getEndHour());
      prpPmainSchema.setPureRate(prpCmainSchemaOld.getPureRate());
      prpPmainSchema.setDisRate(prpCmainSchemaOld.getDisRate());
      prpPmainSchema.setDiscount(prpCmainSchemaOld.getDiscount());
      prpPmainSchema.setCurrency(prpCmainSchemaOld.getCurrency());
      prpPmainSchema.setSumValue(prpCmainSchemaOld.getSumValue());
      prpPmainSchema.setSumAmount(prpCmainSchemaOld.getSumAmount());
      prpPmainSchema.setSumDiscount(prpCmainSchemaOld.getSumDiscount());
      prpPmainSchema.setSumPremium(prpCmainSchemaOld.getSumPremium());
      prpPmainSchema.setSumSubPrem(prpCmainSchemaOld.getSumSubPrem());
      prpPmainSchema.setSumQuantity(prpCmainSchemaOld.getSumQuantity());
      prpPmainSchema.setJudicalScope(prpCmainSchemaOld.getJudicalScope());
      prpPmainSchema.setAutoTransRenewFlag(prpCmainSchemaOld.getAutoTransRenewFlag());
      prpPmainSchema.setArgueSolution(prpCmainSchemaOld.getArgueSolution());
      prpPmainSchema.setArbitBoardName(prpCmainSchemaOld.getArbitBoardName());
      prpPmainSchema.setPayTimes(prpCmainSchemaOld.getPayTimes());
      prpPmainSchema.setEndorseTimes(prpCmainSchemaOld.getEndorseTimes());
      prpPmainSchema.setClaimTimes(prpCmainSchemaOld.getClaimTimes());
      prpPmainSchema.setMakeCom(prpCmainSchemaOld.getMakeCom());
      prpPmainSchema.setOperateSite(prpCmainSchemaOld.getOperateSite());
      prpPmainSchema.setComCode(prpCmainSchemaOld.getComCode());
      prpPmainSchema.setHandlerCode(prpCmainSchemaOld.getHandlerCode());
      prpPmainSchema.setHandler1Code(prpCmainSchemaOld.getHandler1Code());
      prpPmainSchema.setApproverCode(prpCmainSchemaOld.getApproverCode());
      prpPmainSchema.setUnderWriteCode(
        prpCmainSchemaOld.getUnderWriteCode());
      prpPmainSchema.setUnderWriteName(
        prpCmainSchemaOld.getUnderWriteName());
      prpPmainSchema.setOperatorCode(prpCmainSchemaOld.getOperatorCode());
      prpPmainSchema.setInputDate(prpCmainSchemaOld.getInputDate());
      prpPmainSchema.setInputHour(prpCmainSchemaOld.getInputHour());
      prpPmainSchema.setUnderWriteEndDate(prpCmainSchemaOld.getUnderWriteEndDate());
      prpPmainSchema.setUnderwritestartdate(prpCmainSchemaOld.getUnderwritestartdate());
      prpPmainSchema.setStatisticsYM(prpCmainSchemaOld.getStatisticsYM());
      prpPmainSchema.setAgentCode(prpCmainSchemaOld.getAgentCode());
      prpPmainSchema.setCoinsFlag(prpCmainSchemaOld.getCoinsFlag());
      prpPmainSchema.setReinsFlag(prpCmainSchemaOld.getReinsFlag());
      prpPmainSchema.setAllinsFlag(prpCmainSchemaOld.getAllinsFlag());
      prpPmainSchema.setUnderWriteFlag(prpCmainSchemaOld.getUnderWriteFlag());
      prpPmainSchema.setOthFlag(prpCmainSchemaOld.getOthFlag());
      prpPmainSchema.setFlag(prpCmainSchemaNew.getFlag());
      prpPmainSchema.setChgAmount(String.valueOf(dbChgAmount));
      prpPmainSchema.setChgPremium(String.valueOf(dbChgPremium));
      prpPmainSchema.setChgSubPrem("0");
      prpPmainSchema.setChgQuantity(decFormat0(dbChgQuantity));
      prpPmainSchema.setChgSumDiscount(String.valueOf(dbChgSumDiscount));
      prpPmainSchema.setDisRate1(prpCmainSchemaOld.getDisRate1());
      prpPmainSchema.setBusinessFlag(prpCmainSchemaOld.getBusinessFlag());
      prpPmainSchema.setPayMode(prpCmainSchemaOld.getPayMode());
      prpPmainSchema.setUpdaterCode(prpCmainSchemaOld.getUpdaterCode());
      prpPmainSchema.setUpdateDate(prpCmainSchemaOld.getUpdateDate());
      prpPmainSchema.setUpdateHour(prpCmainSchemaOld.getUpdateHour());
      prpPmainSchema.setSignDate(prpCmainSchemaOld.getSignDate());
      prpPmainSchema.setShareHolderFlag(prpCmainSchemaOld.getShareHolderFlag());
      prpPmainSchema.setAgreementNo(prpCmainSchemaOld.getAgreementNo());
      prpPmainSchema.setInquiryNo(prpCmainSchemaOld.getInquiryNo());
      prpPmainSchema.setRemark(prpCmainSchemaOld.getRemark());
      prpPmainSchema.setManualType(prpCmainSchemaOld.getManualType());
      prpPmainSchema.setVisaCode(prpCmainSchemaOld.getVisaCode());
      prpPmainSchema.setBusinessType(prpCmainSchemaOld.getBusinessType());
      prpPmainSchema.setBusinessType1(prpCmainSchemaOld.getBusinessType1());
      prpPmainSchema.setUnitCode(prpCmainSchemaOld.getUnitCode());         
      prpPmainSchema.setStatQuantity(String.valueOf(prpCmainSchemaOld.getStatQuantity()));
      prpPmainSchema.setStatUnitCode(prpCmainSchemaOld.getStatUnitCode());
      prpPmainSchema.setSumInsured(String.valueOf(prpCmainSchemaOld.getSumInsured()));        
      prpPmainSchema.setChgStatQuantity(String.valueOf(dbChgStatQuantity));
      prpPmainSchema.setChgInsured(String.valueOf(dbChgInsured));
      prpPmainSchema.setArticleType(prpCmainSchemaOld.getArticleType());     
      prpPmainSchema.setBusinessProvince(prpCmainSchemaOld.getBusinessProvince());
      prpPmainSchema.setBusinessTown(prpCmainSchemaOld.getBusinessTown());
      prpPmainSchema.setBusinessCounty(prpCmainSchemaOld.getBusinessCounty());
      prpPmainSchema.setBusinessAreaName(prpCmainSchemaOld.getBusinessAreaName());
      prpPmainSchema.setStartMinute(prpCmainSchemaOld.getStartMinute());
      prpPmainSchema.setEndMinute(prpCmainSchemaOld.getEndMinute());
      prpPmainSchema.setThirdKnow(prpCmainSchemaOld.getThirdKnow());
      prpPmainSchema.setNCarPerPflag(prpCmainSchemaOld.getNCarPerPflag());
      prpPmainSchema.setLimitAmount(prpCmainSchemaOld.getLimitAmount());
      prpPmainSchema.setAgentRemark(prpCmainSchemaOld.getAgentRemark());
      prpPmainSchema.setChgLimitAmount(String.valueOf(dbChgLimitAmount));
      prpPmainSchema.setRichFlyAreasCode(prpCmainSchemaOld.getRichFlyAreasCode());
      prpPmainSchema.setRichFlyAreasCName(prpCmainSchemaOld.getRichFlyAreasCName());
      prpPmainSchema.setRichFlyCode(prpCmainSchemaOld.getRichFlyCode());
      prpPmainSchema.setRichFlyCName(prpCmainSchemaOld.getRichFlyCName());
      prpPmainSchema.setGroupNo(prpCmainSchemaOld.getGroupNo());
      prpPmainSchema.setGroupFlag(prpCmainSchemaOld.getGroupFlag());
      prpPmainSchema.setBasePerformanceRate(prpCmainSchemaOld.getBasePerformanceRate());
      prpPmainSchema.setEncouragePerformanceRate(prpCmainSchemaOld.getEncouragePerformanceRate());
      prpPmainSchema.setSumRate(prpCmainSchemaOld.getSumRate());
      prpPmainSchema.setStandardRate(prpCmainSchemaOld.getStandardRate());
      prpPmainSchema.setChgBasePerformanceRate(String.valueOf(dbChgBasePerformanceRate));
      prpPmainSchema.setAgriFlag(prpCmainSchemaOld.getAgriFlag());
      prpPmainSchema.setVersionNo(prpCmainSchemaOld.getVersionNo());
      prpPmainSchema.setBigMedicalType(prpCmainSchemaOld.getBigMedicalType());
      prpPmainSchema.setEarningsRate(prpCmainSchemaOld.getEarningsRate());
      prpPmainSchema.setCoinsPremiumType(prpCmainSchemaOld.getCoinsPremiumType());
      prpPmainSchema.setBusinessCity(prpCmainSchemaOld.getBusinessCity());
      prpPmainSchema.setAllianceRate(prpCmainSchemaOld.getAllianceRate());
      prpPmainSchema.setBusinessArea(prpCmainSchemaOld.getBusinessArea());
      prpPmainSchema.setEccFlag(prpCmainSchemaOld.getEccFlag());
      prpPmainSchema.setSsproposalNo(prpCmainSchemaOld.getSsproposalNo());
      prpPmainSchema.setBusinessYear(prpCmainSchemaOld.getBusinessYear());
      prpPmainSchema.setMakeArea(prpCmainSchemaOld.getMakeArea());
      prpPmainSchema.setTopCommissionRate(prpCmainSchemaOld.getTopCommissionRate());
      prpPmainSchema.setIntCommissionRate(prpCmainSchemaOld.getIntCommissionRate());
      prpPmainSchema.setSumNoTaxPremium(prpCmainSchemaOld.getSumNoTaxPremium());
      prpPmainSchema.setSumTaxFee(prpCmainSchemaOld.getSumTaxFee());
      prpPmainSchema.setNotificationFlag(prpCmainSchemaNew.getNotificationFlag());
      prpPmainSchema.setInceptionFlag(prpCmainSchemaNew.getInceptionFlag());
      prpPmainSchema.setWxChannelCode(prpCmainSchemaOld.getWxChannelCode());
      if (prpCmainSchemaOld.getWxChannelCode()!=null && !"".equals(prpCmainSchemaOld.getWxChannelCode())){
        prpPmainSchema.setIsCustomer("1");
        prpPmainSchema.setIsOnline("1");
      }
      prpPmainSchema.setSummaryCode(prpCmainSchemaOld.getSummaryCode());
      getBLPrpPmain().setArr(prpPmainSchema);
    }
  }

	/**
	 * 比较前后两次保单下的农险信息，得到PrpPmainAgri
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainAgri(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainAgriSchema prpPmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriOldSchema = null, prpCmainAgriNewSchema = null;
		if (iPolicyNew.getBLPrpCmainAgri().getSize() < iPolicyOld
				.getBLPrpCmainAgri().getSize()) {
			logger.error(
					"generatePrpPmainAgri(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainAgri: new.size<old.size !!!",
					null);
			return;
		}
		if(iPolicyOld.getBLPrpCmainAgri().getSize()<=0){
		}
		else{
			for (i = 0; i < iPolicyNew.getBLPrpCmainAgri().getSize(); i++) {
				prpCmainAgriNewSchema = iPolicyNew.getBLPrpCmainAgri()
						.getArr(i);
				if (prpCmainAgriNewSchema.getFlag().length() > 0
						&& prpCmainAgriNewSchema.getFlag().charAt(0) == 'I') {
					prpCmainAgriOldSchema = prpCmainAgriNewSchema;
				} else {
					prpCmainAgriOldSchema = iPolicyOld.getBLPrpCmainAgri()
							.getArr(intOld);
					intOld++;
				}
				prpPmainAgriSchema = new PrpPmainAgriSchema();
				prpPmainAgriSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
						.getEndorseNo());
				prpPmainAgriSchema.setPolicyNo(prpCmainAgriOldSchema
						.getPolicyNo());
				prpPmainAgriSchema.setFlag(prpCmainAgriNewSchema.getFlag());
				prpPmainAgriSchema.setInsureArea(prpCmainAgriOldSchema
						.getInsureArea());
				prpPmainAgriSchema.setObserveEndDate(prpCmainAgriOldSchema
						.getObserveEndDate());
				prpPmainAgriSchema.setObserveEndHour(prpCmainAgriOldSchema
						.getObserveEndHour());
				prpPmainAgriSchema.setDeptName(prpCmainAgriOldSchema
						.getDeptName());
				prpPmainAgriSchema.setDeptAddress(prpCmainAgriOldSchema
						.getDeptAddress());
				prpPmainAgriSchema.setAreaflag(prpCmainAgriOldSchema
						.getAreaflag());
				prpPmainAgriSchema.setObservePeriod(prpCmainAgriOldSchema
						.getObservePeriod());
				prpPmainAgriSchema.setObserveStartDate(prpCmainAgriOldSchema
						.getObserveStartDate());
				prpPmainAgriSchema.setObserveStartHour(prpCmainAgriOldSchema
						.getObserveStartHour());
				prpPmainAgriSchema.setRaiseDate(prpCmainAgriOldSchema
						.getRaiseDate());
				prpPmainAgriSchema.setRaiseSite(prpCmainAgriOldSchema
						.getRaiseSite());
				prpPmainAgriSchema.setRemark(prpCmainAgriOldSchema.getRemark());
				prpPmainAgriSchema.setRiskCode(prpCmainAgriOldSchema
						.getRiskCode());
				prpPmainAgriSchema.setValueRate(prpCmainAgriOldSchema
						.getValueRate());
				prpPmainAgriSchema.setSelfPremium(prpCmainAgriOldSchema
						.getSelfPremium());
	
				double dblPremium = 0, dblPremiumNew = 0, dblPremiumOld = 0;
				if (prpCmainAgriNewSchema.getFlag().length() > 0
						&& prpCmainAgriNewSchema.getFlag().substring(0, 1)
								.equals("I")) {
					dblPremium = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriNewSchema
													.getSelfPremium())),
									2);
				} else {
					dblPremiumNew = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriNewSchema
													.getSelfPremium())),
									2);
					dblPremiumOld = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriOldSchema
													.getSelfPremium())),
									2);
					dblPremium = Str.round(dblPremiumNew - dblPremiumOld,
							2);
				}
				prpPmainAgriSchema.setChgSelfPremium(String.valueOf(dblPremium));
	
				prpPmainAgriSchema.setRaiseType(prpCmainAgriOldSchema
						.getRaiseType());
				prpPmainAgriSchema.setRelationListNo(prpCmainAgriOldSchema
						.getRelationListNo());
				prpPmainAgriSchema.setRelationListNoRemark(prpCmainAgriOldSchema
						.getRelationListNoRemark());
	
				this.getBLPrpPmainAgri().setArr(prpPmainAgriSchema);
			}
		}
		
		return;
	}

	/**
	 * 比较前后两次保单下的货运险信息，得到PrpPmainCargo
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainCargo(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCargoSchema prpPmainCargoSchema = null;
		PrpCmainCargoSchema prpCmainCargoOldSchema = null, prpCmainCargoNewSchema = null;
		if (iPolicyNew.getBLPrpCmainCargo().getSize() < iPolicyOld
				.getBLPrpCmainCargo().getSize()) {
			logger.error(
					"generatePrpPmainCargo(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCargo: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainCargo().getSize(); i++) {
			prpCmainCargoNewSchema = iPolicyNew.getBLPrpCmainCargo().getArr(i);
			if (prpCmainCargoNewSchema.getFlag().length() > 0
					&& prpCmainCargoNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainCargoOldSchema = prpCmainCargoNewSchema;
			} else {
				prpCmainCargoOldSchema = iPolicyOld.getBLPrpCmainCargo()
						.getArr(intOld);
				intOld++;
			}
			prpPmainCargoSchema = new PrpPmainCargoSchema();

			prpPmainCargoSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCargoSchema.setPolicyNo(prpCmainCargoOldSchema
					.getPolicyNo());
			prpPmainCargoSchema.setRiskKind(prpCmainCargoOldSchema
					.getRiskKind());
			prpPmainCargoSchema.setRiskCode(prpCmainCargoOldSchema
					.getRiskCode());
			prpPmainCargoSchema.setConveyDateDesc(prpCmainCargoOldSchema
					.getConveyDateDesc());
			prpPmainCargoSchema.setPriceCondition(prpCmainCargoOldSchema
					.getPriceCondition());
			prpPmainCargoSchema.setLadingNo(prpCmainCargoOldSchema
					.getLadingNo());
			prpPmainCargoSchema.setInvoiceNo(prpCmainCargoOldSchema
					.getInvoiceNo());
			prpPmainCargoSchema.setInvoiceCurrency(prpCmainCargoOldSchema
					.getInvoiceCurrency());
			prpPmainCargoSchema.setInvoiceAmount(prpCmainCargoOldSchema
					.getInvoiceAmount());
			prpPmainCargoSchema.setPlusRate(prpCmainCargoOldSchema
					.getPlusRate());
			prpPmainCargoSchema.setCreditNo(prpCmainCargoOldSchema
					.getCreditNo());
			prpPmainCargoSchema.setShipNoteNo(prpCmainCargoOldSchema
					.getShipNoteNo());
			prpPmainCargoSchema.setBargainNo(prpCmainCargoOldSchema
					.getBargainNo());
			prpPmainCargoSchema.setConveyance(prpCmainCargoOldSchema
					.getConveyance());
			prpPmainCargoSchema.setBLName(prpCmainCargoOldSchema.getBLName());
			prpPmainCargoSchema.setCarryBillNo(prpCmainCargoOldSchema
					.getCarryBillNo());
			prpPmainCargoSchema.setTransferConveyance(prpCmainCargoOldSchema
					.getTransferConveyance());
			prpPmainCargoSchema.setBLNo(prpCmainCargoOldSchema.getBLNo());
			prpPmainCargoSchema
					.setVoyageNo(prpCmainCargoOldSchema.getVoyageNo());
			prpPmainCargoSchema.setPreserveInfo(prpCmainCargoOldSchema
					.getPreserveInfo());
			prpPmainCargoSchema.setTonCount(prpCmainCargoOldSchema
					.getTonCount());
			prpPmainCargoSchema.setStartSiteCode(prpCmainCargoOldSchema
					.getStartSiteCode());
			prpPmainCargoSchema.setStartSiteName(prpCmainCargoOldSchema
					.getStartSiteName());
			prpPmainCargoSchema.setViaSiteCode(prpCmainCargoOldSchema
					.getViaSiteCode());
			prpPmainCargoSchema.setViaSiteName(prpCmainCargoOldSchema
					.getViaSiteName());
			prpPmainCargoSchema.setReshipSiteName(prpCmainCargoOldSchema
					.getReshipSiteName());
			prpPmainCargoSchema.setEndSiteCode(prpCmainCargoOldSchema
					.getEndSiteCode());
			prpPmainCargoSchema.setEndSiteName(prpCmainCargoOldSchema
					.getEndSiteName());
			prpPmainCargoSchema.setEndDetailName(prpCmainCargoOldSchema
					.getEndDetailName());
			prpPmainCargoSchema.setCheckAgentCode(prpCmainCargoOldSchema
					.getCheckAgentCode());
			prpPmainCargoSchema.setClaimSite(prpCmainCargoOldSchema
					.getClaimSite());
			prpPmainCargoSchema.setTransferBank(prpCmainCargoOldSchema
					.getTransferBank());
			prpPmainCargoSchema.setOriginalCount(prpCmainCargoOldSchema
					.getOriginalCount());
			prpPmainCargoSchema.setRemark(prpCmainCargoOldSchema.getRemark());
			prpPmainCargoSchema.setFlag(prpCmainCargoNewSchema.getFlag());
			//主险分项扩展属性
			prpPmainCargoSchema.setCargoTypeRate(prpCmainCargoOldSchema.getCargoTypeRate()); //货物类型
			prpPmainCargoSchema.setPackTypeRate(prpCmainCargoOldSchema.getPackTypeRate());   //包装方式
			prpPmainCargoSchema.setDeckGoodsRate(prpCmainCargoOldSchema.getDeckGoodsRate());  //是否甲板货
			prpPmainCargoSchema.setScaleTypeRate(prpCmainCargoOldSchema.getScaleTypeRate());  //货物规模
			prpPmainCargoSchema.setShippingTypeRate(prpCmainCargoOldSchema.getShippingTypeRate());  //运输类型
			prpPmainCargoSchema.setInternalAreaRate(prpCmainCargoOldSchema.getInternalAreaRate());  //国内运输范围
			prpPmainCargoSchema.setTransportTypeRate(prpCmainCargoOldSchema.getTransportTypeRate());  // 运输工具及航龄
			prpPmainCargoSchema.setFreightTypeRate(prpCmainCargoOldSchema.getFreightTypeRate());  // 承运类型及航龄
			prpPmainCargoSchema.setExpectLossRate1(prpCmainCargoOldSchema.getExpectLossRate1());  // 预期损失率
			prpPmainCargoSchema.setSpecialRiskRate(prpCmainCargoOldSchema.getSpecialRiskRate());  //特殊风险加费
			//主险分项扩展属性
			prpPmainCargoSchema.setCargoTypeValue(prpCmainCargoOldSchema.getCargoTypeValue());  // 货物类型
			prpPmainCargoSchema.setPackTypeValue(prpCmainCargoOldSchema.getPackTypeValue());  // 包装方式   
			prpPmainCargoSchema.setDeckGoodsValue(prpCmainCargoOldSchema.getDeckGoodsValue());  // 是否甲板货
			prpPmainCargoSchema.setScaleTypeValue(prpCmainCargoOldSchema.getScaleTypeValue());  // 货物规模   
			prpPmainCargoSchema.setShippingTypeValue(prpCmainCargoOldSchema.getShippingTypeValue());  // 运输类型   
			prpPmainCargoSchema.setInternalAreaValue(prpCmainCargoOldSchema.getInternalAreaValue());  // 国内运输范围   
			prpPmainCargoSchema.setTransportTypeValue(prpCmainCargoOldSchema.getTransportTypeValue());   // 运输工具    
			prpPmainCargoSchema.setFreightTypeValue(prpCmainCargoOldSchema.getFreightTypeValue());  //  承运类型      
			prpPmainCargoSchema.setExpectLossValue(prpCmainCargoOldSchema.getExpectLossValue());  // 预期损失       
			
			this.getBLPrpPmainCargo().setArr(prpPmainCargoSchema);
		}
		return;
	}

	/**
	 * 比较前后两次保单下的建工险信息，得到PrpPmainConstruct
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainConstruct(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainConstructSchema prpPmainConstructSchema = null;
		PrpCmainConstructSchema prpCmainConstructOldSchema = null, prpCmainConstructNewSchema = null;
		if (iPolicyNew.getBLPrpCmainConstruct().getSize() < iPolicyOld
				.getBLPrpCmainConstruct().getSize()) {
			logger.error(
					"generatePrpPmainConstruct(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainConstruct: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainConstruct().getSize(); i++) {
			prpCmainConstructNewSchema = iPolicyNew.getBLPrpCmainConstruct()
					.getArr(i);
			if (prpCmainConstructNewSchema.getFlag().length() > 0
					&& prpCmainConstructNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainConstructOldSchema = prpCmainConstructNewSchema;
			} else {
				prpCmainConstructOldSchema = iPolicyOld
						.getBLPrpCmainConstruct().getArr(intOld);
				intOld++;
			}
			prpPmainConstructSchema = new PrpPmainConstructSchema();
			prpPmainConstructSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainConstructSchema.setPolicyNo(prpCmainConstructOldSchema
					.getPolicyNo());
			prpPmainConstructSchema.setRiskCode(prpCmainConstructOldSchema
					.getRiskCode());
			prpPmainConstructSchema
					.setConstructName(prpCmainConstructOldSchema
							.getConstructName());
			prpPmainConstructSchema
					.setConstructType(prpCmainConstructOldSchema
							.getConstructType());
			prpPmainConstructSchema
					.setConstructAddress(prpCmainConstructOldSchema
							.getConstructAddress());
			prpPmainConstructSchema
					.setConstructAge(prpCmainConstructOldSchema.getConstructAge());
			prpPmainConstructSchema
					.setConstructStruct(prpCmainConstructOldSchema
							.getConstructStruct());
			prpPmainConstructSchema
					.setQuakeGrade(prpCmainConstructOldSchema.getQuakeGrade());
			prpPmainConstructSchema.setRiskKind(prpCmainConstructOldSchema
					.getRiskKind());
			prpPmainConstructSchema.setPurpose(prpCmainConstructOldSchema
					.getPurpose());
			prpPmainConstructSchema.setQuantity(prpCmainConstructOldSchema
					.getQuantity());
			prpPmainConstructSchema
					.setTestStartDate(prpCmainConstructOldSchema
							.getTestStartDate());
			prpPmainConstructSchema.setTestEndDate(prpCmainConstructOldSchema
					.getTestEndDate());
			prpPmainConstructSchema.setTestPeriod(prpCmainConstructOldSchema
					.getTestPeriod());
			prpPmainConstructSchema.setSetDate(prpCmainConstructOldSchema
					.getSetDate());
			prpPmainConstructSchema
					.setStartFixDate(prpCmainConstructOldSchema
							.getStartFixDate());
			prpPmainConstructSchema.setEndFixDate(prpCmainConstructOldSchema
					.getEndFixDate());
			prpPmainConstructSchema
					.setStartAddDate(prpCmainConstructOldSchema
							.getStartAddDate());
			prpPmainConstructSchema.setEndAddDate(prpCmainConstructOldSchema
					.getEndAddDate());
			prpPmainConstructSchema
					.setAddAssureMonth(prpCmainConstructOldSchema
							.getAddAssureMonth());
			prpPmainConstructSchema
					.setPremiumPerSquare(prpCmainConstructOldSchema
							.getPremiumPerSquare());
			prpPmainConstructSchema.setRemark(prpCmainConstructOldSchema
					.getRemark());
			prpPmainConstructSchema.setFlag(prpCmainConstructNewSchema
					.getFlag());
			this.getBLPrpPmainConstruct().setArr(prpPmainConstructSchema);
		}

		return;
	}

	/**
	 * 信用险信息：不生成PrpPmainCredit
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainCredit(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		return;
	}

	/**
	 * 投资险信息：不生成PrpPmainInvest
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainInvest(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		return;
	}

	/**
	 * 比较前后两次保单下的责任险信息，得到PrpPmainLiab
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainLiab(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		PrpCmainLiabSchema prpCmainLiabOldSchema = null, prpCmainLiabNewSchema = null;
		if (iPolicyNew.getBLPrpCmainLiab().getSize() < iPolicyOld
				.getBLPrpCmainLiab().getSize()) {
			logger.error(
					"generatePrpPmainLiab(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainLiab: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainLiab().getSize(); i++) {
			prpCmainLiabNewSchema = iPolicyNew.getBLPrpCmainLiab().getArr(i);
			if (prpCmainLiabNewSchema.getFlag().length() > 0
					&& prpCmainLiabNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainLiabOldSchema = prpCmainLiabNewSchema;
			} else {
				prpCmainLiabOldSchema = iPolicyOld.getBLPrpCmainLiab().getArr(
						intOld);
				intOld++;
			}
			prpPmainLiabSchema = new PrpPmainLiabSchema();

			prpPmainLiabSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainLiabSchema.setPolicyNo(prpCmainLiabOldSchema.getPolicyNo());
			prpPmainLiabSchema.setRiskCode(prpCmainLiabOldSchema.getRiskCode());
			prpPmainLiabSchema.setCertificateNo(prpCmainLiabOldSchema
					.getCertificateNo());
			prpPmainLiabSchema.setCertificateDate(prpCmainLiabOldSchema
					.getCertificateDate());
			prpPmainLiabSchema.setCertificateDepart(prpCmainLiabOldSchema
					.getCertificateDepart());
			prpPmainLiabSchema.setPracticeDate(prpCmainLiabOldSchema
					.getPracticeDate());
			prpPmainLiabSchema.setBusinessCode(prpCmainLiabOldSchema
					.getBusinessCode());
			prpPmainLiabSchema.setBusinessDetail(prpCmainLiabOldSchema
					.getBusinessDetail());
			prpPmainLiabSchema.setBusinessSite(prpCmainLiabOldSchema
					.getBusinessSite());
			prpPmainLiabSchema.setInsureArea(prpCmainLiabOldSchema
					.getInsureArea());
			prpPmainLiabSchema.setSaleArea(prpCmainLiabOldSchema.getSaleArea());
			prpPmainLiabSchema.setOfficeType(prpCmainLiabOldSchema
					.getOfficeType());
			prpPmainLiabSchema.setOfficeGrade(prpCmainLiabOldSchema
					.getOfficeGrade());
			prpPmainLiabSchema.setBkWardStartDate(prpCmainLiabOldSchema
					.getBkWardStartDate());
			prpPmainLiabSchema.setBkWardEndDate(prpCmainLiabOldSchema
					.getBkWardEndDate());
			prpPmainLiabSchema.setStaffCount(prpCmainLiabOldSchema
					.getStaffCount());
			prpPmainLiabSchema.setPreTurnOver(prpCmainLiabOldSchema
					.getPreTurnOver());
			prpPmainLiabSchema.setNowTurnOver(prpCmainLiabOldSchema
					.getNowTurnOver());
			prpPmainLiabSchema.setElectricPower(prpCmainLiabOldSchema
					.getElectricPower());
			prpPmainLiabSchema.setRemark(prpCmainLiabOldSchema.getRemark());
			prpPmainLiabSchema.setFlag(prpCmainLiabNewSchema.getFlag());
			prpPmainLiabSchema.setRiskKind(prpCmainLiabOldSchema.getRiskKind());
			prpPmainLiabSchema.setBusinessSource(prpCmainLiabOldSchema
					.getBusinessSource());
			prpPmainLiabSchema.setLimitedStaffCount(prpCmainLiabOldSchema
					.getLimitedStaffCount());
			prpPmainLiabSchema.setPersonLimitRate(prpCmainLiabOldSchema
					.getPersonLimitRate());
			prpPmainLiabSchema.setMedicalLimitRate(prpCmainLiabOldSchema
					.getMedicalLimitRate());
			prpPmainLiabSchema.setReduceRate(prpCmainLiabOldSchema
					.getReduceRate());
			prpPmainLiabSchema.setGoveRate(prpCmainLiabOldSchema.getGoveRate());
			prpPmainLiabSchema.setReneRate(prpCmainLiabOldSchema.getReneRate());
			prpPmainLiabSchema.setTransportAreaCode(prpCmainLiabNewSchema
					.getTransportAreaCode());

			this.getBLPrpPmainLiab().setArr(prpPmainLiabSchema);
		}
		return;
	}	

    private void generatePrpPmainLoan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPmainLoanSchema prpPmainLoanSchema = null;
        PrpCmainLoanSchema prpCmainLoanOldSchema = null, prpCmainLoanNewSchema = null;

        if(iPolicyNew.getBLPrpCmainLoan().getSize() <
                iPolicyOld.getBLPrpCmainLoan().getSize()){
            logger.error(
                    "generatePrpPmainLoan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainLoan: new.size<old.size !!!",
                    null);
            return;
        }

        for(i = 0; i < iPolicyNew.getBLPrpCmainLoan().getSize(); i++) {
            prpCmainLoanNewSchema = iPolicyNew.getBLPrpCmainLoan().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCmainLoanNewSchema.getFlag().length() > 0 &&
               prpCmainLoanNewSchema.getFlag().charAt(0) == 'I') {
                prpCmainLoanOldSchema = prpCmainLoanNewSchema;
            }
            else {
                prpCmainLoanOldSchema = iPolicyOld.getBLPrpCmainLoan().
                                        getArr(intOld);
                intOld++;
            }
            prpPmainLoanSchema = new PrpPmainLoanSchema();
            prpPmainLoanSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                            getEndorseNo());
            prpPmainLoanSchema.setPolicyNo(prpCmainLoanOldSchema.getPolicyNo());
            prpPmainLoanSchema.setRiskCode(prpCmainLoanOldSchema.getRiskCode());
            prpPmainLoanSchema.setRiskKind(prpCmainLoanOldSchema.getRiskKind());
            prpPmainLoanSchema.setGuaranteeType(prpCmainLoanOldSchema.
                                                getGuaranteeType());
            prpPmainLoanSchema.setGuaranteeName(prpCmainLoanOldSchema.
                                                getGuaranteeName());
            prpPmainLoanSchema.setMortgageNo(prpCmainLoanOldSchema.
                                             getMortgageNo());
            prpPmainLoanSchema.setWarrantorCode(prpCmainLoanOldSchema.
                                                getWarrantorCode());
            prpPmainLoanSchema.setWarrantorName(prpCmainLoanOldSchema.
                                                getWarrantorName());
            prpPmainLoanSchema.setLoanNo1(prpCmainLoanOldSchema.getLoanNo1());
            prpPmainLoanSchema.setLoanNo2(prpCmainLoanOldSchema.getLoanNo2());
            prpPmainLoanSchema.setInstallmentFlag(prpCmainLoanOldSchema.
                                                  getInstallmentFlag());
            prpPmainLoanSchema.setDeliverDate(prpCmainLoanOldSchema.
                                              getDeliverDate());
            prpPmainLoanSchema.setLoanContractNo(prpCmainLoanOldSchema.
                                                 getLoanContractNo());
            prpPmainLoanSchema.setLoanWay(prpCmainLoanOldSchema.getLoanWay());
            prpPmainLoanSchema.setLoanNature(prpCmainLoanOldSchema.
                                             getLoanNature());
            prpPmainLoanSchema.setLoanBankCode(prpCmainLoanOldSchema.
                                               getLoanBankCode());
            prpPmainLoanSchema.setLoanBankName(prpCmainLoanOldSchema.
                                               getLoanBankName());
            prpPmainLoanSchema.setLoanUsage(prpCmainLoanOldSchema.
                                            getLoanUsage());
            prpPmainLoanSchema.setLoanStartDate(prpCmainLoanOldSchema.
                                                getLoanStartDate());
            prpPmainLoanSchema.setLoanEndDate(prpCmainLoanOldSchema.
                                              getLoanEndDate());
            prpPmainLoanSchema.setLoanYear(prpCmainLoanOldSchema.
                                           getLoanYear());
            prpPmainLoanSchema.setPlanAmount(prpCmainLoanOldSchema.
                                             getPlanAmount());
            prpPmainLoanSchema.setFirstRate(prpCmainLoanOldSchema.
                                            getFirstRate());
            prpPmainLoanSchema.setFirstPaid(prpCmainLoanOldSchema.
                                            getFirstPaid());
            prpPmainLoanSchema.setCurrency(prpCmainLoanOldSchema.getCurrency());
            prpPmainLoanSchema.setLoanAmount(prpCmainLoanOldSchema.
                                             getLoanAmount());
            prpPmainLoanSchema.setLoanRate(prpCmainLoanOldSchema.
                                           getLoanRate());
            prpPmainLoanSchema.setRepaidType(prpCmainLoanOldSchema.
                                             getRepaidType());
            prpPmainLoanSchema.setPaidTimes(prpCmainLoanOldSchema.
                                            getPaidTimes());
            prpPmainLoanSchema.setPerRepaidAmount(prpCmainLoanOldSchema.
                                                  getPerRepaidAmount());
            prpPmainLoanSchema.setRemark(prpCmainLoanOldSchema.getRemark());
            // flag is taken from the new record
            prpPmainLoanSchema.setFlag(prpCmainLoanNewSchema.getFlag());
            prpPmainLoanSchema.setWarrantorAddress(prpCmainLoanOldSchema.
                getWarrantorAddress());
            prpPmainLoanSchema.setLoanAddress(prpCmainLoanOldSchema.
                                              getLoanAddress());
            prpPmainLoanSchema.setLoanInterest(prpCmainLoanOldSchema.
                                               getLoanInterest());
            prpPmainLoanSchema.setInitialCreditorName(prpCmainLoanOldSchema.
                getInitialCreditorName());
            prpPmainLoanSchema.setContactAddress(prpCmainLoanOldSchema.
                                                 getContactAddress());
            prpPmainLoanSchema.setLinkMan(prpCmainLoanOldSchema.getLinkMan());
            prpPmainLoanSchema.setContactNumber(prpCmainLoanOldSchema.
                                                getContactNumber());
            prpPmainLoanSchema.setAccReceiveAmount(prpCmainLoanOldSchema.
                                                   getAccReceiveAmount());
            prpPmainLoanSchema.setRepurchaseDate(prpCmainLoanOldSchema.
                                                 getRepurchaseDate());
            prpPmainLoanSchema.setBondAmount(prpCmainLoanOldSchema.
                                             getBondAmount());
            prpPmainLoanSchema.setEffectiveProperty(prpCmainLoanOldSchema.
                                                    getEffectiveProperty());
            this.getBLPrpPmainLoan().setArr(prpPmainLoanSchema);

        }

    }

    private void generatePrpPmainProp(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPmainPropSchema prpPmainPropSchema = null;
        PrpCmainPropSchema prpCmainPropOldSchema = null,
                          prpCmainPropNewSchema = null;

        if(iPolicyNew.getBLPrpCmainProp().getSize() <
                iPolicyOld.getBLPrpCmainProp().getSize()){
            logger.error(
                    "generatePrpPmainProp(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainProp: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCmainProp().getSize(); i++) {
            prpCmainPropNewSchema = iPolicyNew.getBLPrpCmainProp().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCmainPropNewSchema.getFlag().length() > 0 &&
               prpCmainPropNewSchema.getFlag().charAt(0) == 'I') {
                prpCmainPropOldSchema = prpCmainPropNewSchema;
            }
            else {
                prpCmainPropOldSchema = iPolicyOld.getBLPrpCmainProp().
                                        getArr(intOld);
                intOld++;
            }
            prpPmainPropSchema = new PrpPmainPropSchema();
            prpPmainPropSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                            getEndorseNo());
            prpPmainPropSchema.setPolicyNo(prpCmainPropOldSchema.getPolicyNo());
            prpPmainPropSchema.setRiskKind(prpCmainPropOldSchema.getRiskKind());
            prpPmainPropSchema.setRiskCode(prpCmainPropOldSchema.getRiskCode());
            prpPmainPropSchema.setPossessNature(prpCmainPropOldSchema.
                                                getPossessNature());
            prpPmainPropSchema.setBusinessSort(prpCmainPropOldSchema.
                                               getBusinessSort());
            prpPmainPropSchema.setBusinessDetail(prpCmainPropOldSchema.
                    getBusinessDetail());
            prpPmainPropSchema.setBusinessCode(prpCmainPropOldSchema.
                                               getBusinessCode());
            prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.
                                               getBusinessSite());
            prpPmainPropSchema.setBusinessSource(prpCmainPropOldSchema.
                    getBusinessSource());
            prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.
                                               getBusinessSite());
            prpPmainPropSchema.setInsureArea(prpCmainPropOldSchema.
                                             getInsureArea());
            prpPmainPropSchema.setStructure(prpCmainPropOldSchema.getStructure());
            prpPmainPropSchema.setBuildArea(prpCmainPropOldSchema.getBuildArea());
            prpPmainPropSchema.setHouseCertificate(
                    prpCmainPropOldSchema.getHouseCertificate());
            prpPmainPropSchema.setProvince(prpCmainPropOldSchema.getProvince());
            prpPmainPropSchema.setCity(prpCmainPropOldSchema.getCity());
            prpPmainPropSchema.setCounty(prpCmainPropOldSchema.getCounty());
            prpPmainPropSchema.setOtherAdd(prpCmainPropOldSchema.getOtherAdd());
            prpPmainPropSchema.setLongitude(prpCmainPropOldSchema.getLongitude());
            prpPmainPropSchema.setLatitude(prpCmainPropOldSchema.getLatitude());
            prpPmainPropSchema.setBuilding(prpCmainPropOldSchema.getBuilding());
            prpPmainPropSchema.setFloor(prpCmainPropOldSchema.getFloor());
            prpPmainPropSchema.setArea(prpCmainPropOldSchema.getArea());
            prpPmainPropSchema.setBuildTime(prpCmainPropOldSchema.getBuildTime());
            prpPmainPropSchema.setArchitecture(prpCmainPropOldSchema.getArchitecture());
            prpPmainPropSchema.setArchremark(prpCmainPropOldSchema.getArchremark());
            prpPmainPropSchema.setItemType(prpCmainPropOldSchema.getItemType());
            prpPmainPropSchema.setRepair(prpCmainPropOldSchema.getRepair());
            prpPmainPropSchema.setRepairTime(prpCmainPropOldSchema.getRepairTime());
            prpPmainPropSchema.setQuakeFlag(prpCmainPropOldSchema.getQuakeFlag());
            prpPmainPropSchema.setRemark(prpCmainPropOldSchema.getRemark());
            prpPmainPropSchema.setFlag(prpCmainPropNewSchema.getFlag());
            this.getBLPrpPmainProp().setArr(prpPmainPropSchema);
        }

    }

    private void generatePrpPname(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int i = 0, intOld = 0;
        PrpPnameSchema prpPnameSchema = null;
        PrpCnameSchema prpCnameOldSchema = null, prpCnameNewSchema = null;

        if(iPolicyNew.getBLPrpCname().getSize() <
                iPolicyOld.getBLPrpCname().getSize()){
            logger.error(
                    "generatePrpPname(BLPolicy, BLPolicy) - BLEndorse.generatePrpPname: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCname().getSize(); i++) {
            prpCnameNewSchema = iPolicyNew.getBLPrpCname().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCnameNewSchema.getFlag().length() > 0 &&
               prpCnameNewSchema.getFlag().charAt(0) == 'I') {
                prpCnameOldSchema = prpCnameNewSchema;
            }
            else {
                prpCnameOldSchema = iPolicyOld.getBLPrpCname().getArr(intOld);
                intOld++;
            }
            prpPnameSchema = new PrpPnameSchema();
            prpPnameSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPnameSchema.setPolicyNo(prpCnameOldSchema.getPolicyNo());
            prpPnameSchema.setRiskCode(prpCnameOldSchema.getRiskCode());
            prpPnameSchema.setSerialNo(prpCnameOldSchema.getSerialNo());
            prpPnameSchema.setEmployeeCode(prpCnameOldSchema.getEmployeeCode());
            prpPnameSchema.setEmployeeName(prpCnameOldSchema.getEmployeeName());
            prpPnameSchema.setSex(prpCnameOldSchema.getSex());
            prpPnameSchema.setAge(prpCnameOldSchema.getAge());
            prpPnameSchema.setHealth(prpCnameOldSchema.getHealth());
            prpPnameSchema.setKindCode(prpCnameOldSchema.getKindCode());
            prpPnameSchema.setKindName(prpCnameOldSchema.getKindName());
            prpPnameSchema.setItemCode(prpCnameOldSchema.getItemCode());
            prpPnameSchema.setItemDetailName(prpCnameOldSchema.getItemDetailName());
            prpPnameSchema.setJobCode(prpCnameOldSchema.getJobCode());
            prpPnameSchema.setJobName(prpCnameOldSchema.getJobName());
            prpPnameSchema.setIdentifyNumber(prpCnameOldSchema.getIdentifyNumber());
            prpPnameSchema.setJobUnit(prpCnameOldSchema.getJobUnit());
            prpPnameSchema.setCurrency(prpCnameOldSchema.getCurrency());
            prpPnameSchema.setMonthWage(prpCnameOldSchema.getMonthWage());
            prpPnameSchema.setCurrency1(prpCnameOldSchema.getCurrency1());
            prpPnameSchema.setSumLimit(prpCnameOldSchema.getSumLimit());
            prpPnameSchema.setStartDate(prpCnameOldSchema.getStartDate());
            prpPnameSchema.setStartHour(prpCnameOldSchema.getStartHour());
            prpPnameSchema.setEndDate(prpCnameOldSchema.getEndDate());
            prpPnameSchema.setEndHour(prpCnameOldSchema.getEndHour());
            prpPnameSchema.setFlag(prpCnameNewSchema.getFlag());
            getBLPrpPname().setArr(prpPnameSchema);

        }
    }

    private void generatePrpPplan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPplanSchema prpPplanSchema = null;
        PrpCplanSchema prpCplanOldSchema = null, prpCplanNewSchema = null;

        int i = 0, intOld = 0;

        if(iPolicyNew.getBLPrpCplan().getSize() <
                iPolicyOld.getBLPrpCplan().getSize()){
            logger.error(
                    "generatePrpPplan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPplan: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBLPrpCplan().getSize(); i++) {
            prpCplanNewSchema = iPolicyNew.getBLPrpCplan().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCplanNewSchema.getFlag().length() > 0 &&
               prpCplanNewSchema.getFlag().charAt(0) == 'I') {
                prpCplanOldSchema = prpCplanNewSchema;
            }
            else {
                prpCplanOldSchema = iPolicyOld.getBLPrpCplan().getArr(intOld);
                intOld++;
            }
            prpCplanNewSchema.setNoTaxPremium(prpCplanOldSchema.getNoTaxPremium());
            prpCplanNewSchema.setTaxFee(prpCplanOldSchema.getTaxFee());
            prpPplanSchema = new PrpPplanSchema();
            prpPplanSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPplanSchema.setEndorseNo1(prpCplanOldSchema.getEndorseNo());
            prpPplanSchema.setPolicyNo(prpCplanOldSchema.getPolicyNo());
            prpPplanSchema.setSerialNo(prpCplanOldSchema.getSerialNo());
            prpPplanSchema.setPayNo(prpCplanOldSchema.getPayNo());
            prpPplanSchema.setPayReason(prpCplanOldSchema.getPayReason());
            prpPplanSchema.setPlanDate(prpCplanOldSchema.getPlanDate());
            prpPplanSchema.setCurrency(prpCplanOldSchema.getCurrency());
            prpPplanSchema.setPlanFee(prpCplanOldSchema.getPlanFee());
            prpPplanSchema.setPlanRate(prpCplanOldSchema.getPlanRate());
            prpPplanSchema.setDelinquentFee(prpCplanOldSchema.getDelinquentFee());
            prpPplanSchema.setPlanStartDate(prpCplanOldSchema.getPlanStartDate());
            prpPplanSchema.setFlag(prpCplanNewSchema.getFlag());
            prpPplanSchema.setNoTaxPremium(prpCplanOldSchema.getNoTaxPremium());
            prpPplanSchema.setTaxFee(prpCplanOldSchema.getTaxFee());
            this.getBLPrpPplan().setArr(prpPplanSchema);
        }

    }

    private void generatePrpPplanCoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPplanCoinsSchema prpPplanCoinsSchema = null;
        PrpCplanCoinsSchema prpCplanCoinsOldSchema = null,
                prpCplanCoinsNewSchema = null;

        int i = 0, intOld = 0;

        if(iPolicyNew.getBlPrpCplanCoins().getSize() <
                iPolicyOld.getBlPrpCplanCoins().getSize()){
            logger.error(
                    "generatePrpPplan(BLPolicy, BLPolicy) - BLEndorse.generatePrpPplan: new.size<old.size !!!",
                    null);
            return;
        }
        for(i = 0; i < iPolicyNew.getBlPrpCplanCoins().getSize(); i++) {
            prpCplanCoinsNewSchema = iPolicyNew.getBlPrpCplanCoins().getArr(i);
            // 如果新的节点flag字段以I开头，表明是新增的一条记录
            if(prpCplanCoinsNewSchema.getFlag().length() > 0 &&
               prpCplanCoinsNewSchema.getFlag().charAt(0) == 'I') {
                prpCplanCoinsOldSchema = prpCplanCoinsNewSchema;
            }
            else {
                prpCplanCoinsOldSchema = iPolicyOld.getBlPrpCplanCoins().
                                         getArr(intOld);
                intOld++;
            }
            prpCplanCoinsNewSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                   getNoTaxPremium());
            prpCplanCoinsNewSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            prpPplanCoinsSchema = new PrpPplanCoinsSchema();
            prpPplanCoinsSchema.setEndorseNo(getBLPrpPhead().getArr(0).
                                             getEndorseNo());
            prpPplanCoinsSchema.setEndorseNo1(prpCplanCoinsOldSchema.getEndorseNo());
            prpPplanCoinsSchema.setPolicyNo(prpCplanCoinsOldSchema.getPolicyNo());
            prpPplanCoinsSchema.setCoinsCode(prpCplanCoinsOldSchema.getCoinsCode());
            prpPplanCoinsSchema.setSerialNo(prpCplanCoinsOldSchema.getSerialNo());
            prpPplanCoinsSchema.setPayNo(prpCplanCoinsOldSchema.getPayNo());
            prpPplanCoinsSchema.setPayReason(prpCplanCoinsOldSchema.getPayReason());
            prpPplanCoinsSchema.setPlanDate(prpCplanCoinsOldSchema.getPlanDate());
            prpPplanCoinsSchema.setCurrency(prpCplanCoinsOldSchema.getCurrency());
            prpPplanCoinsSchema.setPlanFee(prpCplanCoinsOldSchema.getPlanFee());
            prpPplanCoinsSchema.setPlanRate(prpCplanCoinsOldSchema.getPlanRate());
            prpPplanCoinsSchema.setDelinquentFee(prpCplanCoinsOldSchema.
                                                 getDelinquentFee());
            prpPplanCoinsSchema.setPlanStartDate(prpCplanCoinsOldSchema.
                                                 getPlanStartDate());
            prpPplanCoinsSchema.setFlag(prpCplanCoinsNewSchema.getFlag());
            prpPplanCoinsSchema.setNoTaxPremium(prpCplanCoinsOldSchema.
                                                getNoTaxPremium());
            prpPplanCoinsSchema.setTaxFee(prpCplanCoinsOldSchema.getTaxFee());
            this.getBlPrpPplanCoins().setArr(prpPplanCoinsSchema);
        }

    }

	/**
	 * 生成整合过的驾驶员信息
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPshipDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPshipDriverSchema prpPshipDriverSchema = null;
		PrpCshipDriverSchema prpCshipDriverOldSchema = null;
		PrpCshipDriverSchema prpCshipDriverNewSchema = null;

		if (iPolicyNew.getBLPrpCshipDriver().getSize() < iPolicyOld
				.getBLPrpCshipDriver().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPshipDriver(BLPolicy, BLPolicy) - BLEndorse.generatePrpPshipDriver: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCshipDriver().getSize(); i++) {
			prpCshipDriverNewSchema = (PrpCshipDriverSchema) iPolicyNew
					.getBLPrpCshipDriver().getArr(i);
			// 新增
			if (prpCshipDriverNewSchema.getFlag().length() > 0
					&& prpCshipDriverNewSchema.getFlag().charAt(0) == 'I') {
				prpCshipDriverOldSchema = prpCshipDriverNewSchema;
			} else {
				prpCshipDriverOldSchema = (PrpCshipDriverSchema) iPolicyOld
						.getBLPrpCshipDriver().getArr(intOld);
				intOld++;
			}

			prpPshipDriverSchema = new PrpPshipDriverSchema();
			prpPshipDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPshipDriverSchema.setPolicyNo(prpCshipDriverOldSchema
					.getPolicyNo());
			prpPshipDriverSchema.setRiskCode(prpCshipDriverOldSchema
					.getRiskCode());
			prpPshipDriverSchema.setItemNo(prpCshipDriverOldSchema.getItemNo());
			prpPshipDriverSchema.setSerialNo(prpCshipDriverOldSchema
					.getSerialNo());
			prpPshipDriverSchema.setDriverName(prpCshipDriverOldSchema
					.getDriverName());
			prpPshipDriverSchema.setDriverSex(prpCshipDriverOldSchema
					.getDriverSex());
			prpPshipDriverSchema.setDriverTypeCode(prpCshipDriverOldSchema
					.getDriverTypeCode());
			prpPshipDriverSchema.setBirthday(prpCshipDriverOldSchema
					.getBirthday());
			prpPshipDriverSchema.setDriverGrade(prpCshipDriverOldSchema
					.getDriverGrade());
			prpPshipDriverSchema.setDriverSeaRoute(prpCshipDriverOldSchema
					.getDriverSeaRoute());
			prpPshipDriverSchema.setDrivingLicenseNo(prpCshipDriverOldSchema
					.getDrivingLicenseNo());
			prpPshipDriverSchema.setReceiveLicenseDate(prpCshipDriverOldSchema
					.getReceiveLicenseDate());
			prpPshipDriverSchema.setDrivingShipType(prpCshipDriverOldSchema
					.getDrivingShipType());
			prpPshipDriverSchema.setDrivingYear(prpCshipDriverOldSchema
					.getDrivingYear());
			prpPshipDriverSchema.setChangelessFlag(prpCshipDriverOldSchema
					.getChangelessFlag());
			prpPshipDriverSchema.setFlag(prpCshipDriverNewSchema.getFlag());
			prpPshipDriverSchema.setQuantity(prpCshipDriverOldSchema
					.getQuantity());
			prpPshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverOldSchema
					.getSeniorDriverOrigin());
			prpPshipDriverSchema.setMinorDriverOrigin(prpCshipDriverOldSchema
					.getMinorDriverOrigin());

			getBLPrpPshipDriver().setArr(prpPshipDriverSchema);
		}

	}

	/**
	 * 生成整合过的险种的各类折数及浮动比率信息
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPmainCoeff(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCoeffSchema prpPmainCoeffSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffOldSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffNewSchema = null;

		if (iPolicyNew.getBLPrpCmainCoeff().getSize() < iPolicyOld
				.getBLPrpCmainCoeff().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPmainCoeff(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCoeff: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCmainCoeff().getSize(); i++) {
			prpCmainCoeffNewSchema = (PrpCmainCoeffSchema) iPolicyNew
					.getBLPrpCmainCoeff().getArr(i);
			// 新增
			if (prpCmainCoeffNewSchema.getFlag().length() > 0
					&& prpCmainCoeffNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainCoeffOldSchema = prpCmainCoeffNewSchema;
			} else {
				prpCmainCoeffOldSchema = (PrpCmainCoeffSchema) iPolicyOld
						.getBLPrpCmainCoeff().getArr(intOld);
				intOld++;
			}

			prpPmainCoeffSchema = new PrpPmainCoeffSchema();
			prpPmainCoeffSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCoeffSchema.setPolicyNo(prpCmainCoeffOldSchema
					.getPolicyNo());
			prpPmainCoeffSchema.setRiskCode(prpCmainCoeffOldSchema
					.getRiskCode());
			prpPmainCoeffSchema.setCoefficient1(prpCmainCoeffOldSchema
					.getCoefficient1());
			prpPmainCoeffSchema.setCoefficient2(prpCmainCoeffOldSchema
					.getCoefficient2());
			prpPmainCoeffSchema.setCoefficient3(prpCmainCoeffOldSchema
					.getCoefficient3());
			prpPmainCoeffSchema.setCoefficient4(prpCmainCoeffOldSchema
					.getCoefficient4());
			prpPmainCoeffSchema.setCoefficient5(prpCmainCoeffOldSchema
					.getCoefficient5());
			prpPmainCoeffSchema.setCoefficient6(prpCmainCoeffOldSchema
					.getCoefficient6());
			prpPmainCoeffSchema.setRemark(prpCmainCoeffNewSchema.getRemark());
			prpPmainCoeffSchema.setFlag(prpCmainCoeffNewSchema.getFlag());

			getBLPrpPmainCoeff().setArr(prpPmainCoeffSchema);
		}

	}

	/**
	 * 生成整合过的业务员及其他人员参与共保利润的情况汇总表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPprofit(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		PrpPprofitSchema prpPprofitSchema = null;
		PrpCprofitSchema prpCprofitOldSchema = null;
		PrpCprofitSchema prpCprofitNewSchema = null;

		PrpCprofitSchema prpCprofitSchemaTmp = null;
		Hashtable hashProfit = new Hashtable();

		if (iPolicyNew.getBLPrpCprofit().getSize() < iPolicyOld.getBLPrpCprofit()
				.getSize()) {
			// error...
			logger
					.error(
							"generatePrpPprofit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPprofit: new.size<old.size !!!",
							null);
			return;
		}

		// 整理出原单中profitType, itemKindNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCprofit().getSize(); i++) {
			prpCprofitSchemaTmp = (PrpCprofitSchema) iPolicyOld
					.getBLPrpCprofit().getArr(i);
			hashProfit.put(prpCprofitSchemaTmp.getProfitType() + ","
					+ prpCprofitSchemaTmp.getItemKindNo(), prpCprofitSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCprofit().getSize(); i++) {
			prpCprofitNewSchema = (PrpCprofitSchema) iPolicyNew.getBLPrpCprofit()
					.getArr(i);
			// 新增
			if (prpCprofitNewSchema.getFlag().length() > 0
					&& prpCprofitNewSchema.getFlag().charAt(0) == 'I') {
				prpCprofitOldSchema = prpCprofitNewSchema;
			} else {
				prpCprofitOldSchema = (PrpCprofitSchema) hashProfit
						.get(prpCprofitNewSchema.getProfitType() + ","
								+ prpCprofitNewSchema.getItemKindNo());
				if (prpCprofitOldSchema == null) {
					// error...
					logger
							.error(
									"generatePrpPprofit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPprofit: hashProfit.get() return null !!!",
									null);
					prpCprofitNewSchema.setFlag("I");
					prpCprofitOldSchema = prpCprofitNewSchema;
				}
			}

			prpPprofitSchema = new PrpPprofitSchema();
			prpPprofitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPprofitSchema.setPolicyNo(prpCprofitOldSchema.getPolicyNo());
			prpPprofitSchema.setRiskCode(prpCprofitOldSchema.getRiskCode());
			prpPprofitSchema.setProfitType(prpCprofitOldSchema.getProfitType());
			prpPprofitSchema.setItemKindNo(prpCprofitOldSchema.getItemKindNo());
			prpPprofitSchema.setKindCode(prpCprofitOldSchema.getKindCode());
			prpPprofitSchema.setCurrency(prpCprofitOldSchema.getCurrency());
			prpPprofitSchema.setDiscount(prpCprofitOldSchema.getDiscount());
			prpPprofitSchema.setTotalProfit(prpCprofitOldSchema
					.getTotalProfit());
			prpPprofitSchema.setMinusFlag(prpCprofitOldSchema.getMinusFlag());
			prpPprofitSchema.setHandlerCode(prpCprofitOldSchema
					.getHandlerCode());
			prpPprofitSchema.setApproverCode(prpCprofitOldSchema
					.getApproverCode());
			prpPprofitSchema.setOperatorCode(prpCprofitOldSchema
					.getOperatorCode());
			prpPprofitSchema.setInputDate(prpCprofitOldSchema.getInputDate());
			prpPprofitSchema.setFlag(prpCprofitNewSchema.getFlag());

			getBLPrpPprofit().setArr(prpPprofitSchema);
		}

	}

	/**
	 * 生成整合过的业务员及其他人员参与共保利润明细表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPprofitDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailNewSchema = null;

		PrpCprofitDetailSchema prpCprofitDetailSchemaTmp = null;
		Hashtable hashProfitDetail = new Hashtable();

		// 整理出原单中profitType, itemKindNo, profitCode, serialNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailSchemaTmp = (PrpCprofitDetailSchema) iPolicyOld
					.getBLPrpCprofitDetail().getArr(i);
			hashProfitDetail.put(prpCprofitDetailSchemaTmp.getProfitType()
					+ "," + prpCprofitDetailSchemaTmp.getItemKindNo() + ","
					+ prpCprofitDetailSchemaTmp.getProfitCode() + ","
					+ prpCprofitDetailSchemaTmp.getSerialNo(),
					prpCprofitDetailSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailNewSchema = (PrpCprofitDetailSchema) iPolicyNew
					.getBLPrpCprofitDetail().getArr(i);
			//新增
			if (prpCprofitDetailNewSchema.getFlag().length() > 0 && prpCprofitDetailNewSchema.getFlag().charAt(0) == 'I'){
				prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
			}else{
				prpCprofitDetailOldSchema = (PrpCprofitDetailSchema) hashProfitDetail
						.get(prpCprofitDetailNewSchema.getProfitType()
								+ ","
								+ prpCprofitDetailNewSchema.getItemKindNo()
								+ ","
								+ prpCprofitDetailNewSchema.getProfitCode()
								+ ","
								+ prpCprofitDetailNewSchema.getSerialNo());
				if (prpCprofitDetailOldSchema == null) {
					prpCprofitDetailNewSchema.setFlag("I");
					prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
				}
			}

			prpPprofitDetailSchema = new PrpPprofitDetailSchema();
			prpPprofitDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPprofitDetailSchema.setPolicyNo(prpCprofitDetailOldSchema
					.getPolicyNo());
			prpPprofitDetailSchema.setRiskCode(prpCprofitDetailOldSchema
					.getRiskCode());
			prpPprofitDetailSchema.setProfitType(prpCprofitDetailOldSchema
					.getProfitType());
			prpPprofitDetailSchema.setProfitPeriod(prpCprofitDetailOldSchema
					.getProfitPeriod());
			prpPprofitDetailSchema.setItemKindNo(prpCprofitDetailOldSchema
					.getItemKindNo());
			prpPprofitDetailSchema.setKindCode(prpCprofitDetailOldSchema
					.getKindCode());
			prpPprofitDetailSchema.setKindName(prpCprofitDetailOldSchema
					.getKindName());
			prpPprofitDetailSchema.setProfitCode(prpCprofitDetailOldSchema
					.getProfitCode());
			prpPprofitDetailSchema.setProfitName(prpCprofitDetailOldSchema
					.getProfitName());
			prpPprofitDetailSchema.setSerialNo(prpCprofitDetailOldSchema
					.getSerialNo());
			prpPprofitDetailSchema.setCondition(prpCprofitDetailOldSchema
					.getCondition());
			prpPprofitDetailSchema.setFieldValue(prpCprofitDetailOldSchema
					.getFieldValue());
			prpPprofitDetailSchema.setProfitRate(prpCprofitDetailOldSchema
					.getProfitRate());
			prpPprofitDetailSchema.setChooseFlag(prpCprofitDetailOldSchema
					.getChooseFlag());
			prpPprofitDetailSchema.setFlag(prpCprofitDetailNewSchema.getFlag());

			getBLPrpPprofitDetail().setArr(prpPprofitDetailSchema);
		}

	}

	/**
	 * 生成整合过的投保人所有保单风险等级状况一览表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPriskProfit(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		PrpPriskProfitSchema prpPriskProfitSchema = null;
		PrpCriskProfitSchema prpCriskProfitOldSchema = null;
		PrpCriskProfitSchema prpCriskProfitNewSchema = null;

		PrpCriskProfitSchema prpCriskProfitSchemaTmp = null;
		Hashtable hashriskProfit = new Hashtable();

		if (iPolicyNew.getBLPrpCriskProfit().getSize() < iPolicyOld
				.getBLPrpCriskProfit().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPriskProfit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPriskProfit: new.size<old.size !!!",
							null);
			return;
		}

		// 整理出原单中SerialNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCriskProfit().getSize(); i++) {
			prpCriskProfitSchemaTmp = (PrpCriskProfitSchema) iPolicyOld
					.getBLPrpCriskProfit().getArr(i);
			hashriskProfit.put(prpCriskProfitSchemaTmp.getSerialNo(),
					prpCriskProfitSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCriskProfit().getSize(); i++) {
			prpCriskProfitNewSchema = (PrpCriskProfitSchema) iPolicyNew
					.getBLPrpCriskProfit().getArr(i);
			// 新增
			if (prpCriskProfitNewSchema.getFlag().length() > 0
					&& prpCriskProfitNewSchema.getFlag().charAt(0) == 'I') {
				prpCriskProfitOldSchema = prpCriskProfitNewSchema;
			} else {
				prpCriskProfitOldSchema = (PrpCriskProfitSchema) hashriskProfit
						.get(prpCriskProfitNewSchema.getSerialNo());
				if (prpCriskProfitOldSchema == null) {
					prpCriskProfitNewSchema.setFlag("I");
					prpCriskProfitOldSchema = prpCriskProfitNewSchema;
				}
			}

			prpPriskProfitSchema = new PrpPriskProfitSchema();
			prpPriskProfitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPriskProfitSchema.setPolicyNo(prpCriskProfitOldSchema
					.getPolicyNo());
			prpPriskProfitSchema.setCurrency(prpCriskProfitOldSchema
					.getCurrency());
			prpPriskProfitSchema
					.setAmount(prpCriskProfitOldSchema.getAmount());
			prpPriskProfitSchema.setGrade(prpCriskProfitOldSchema.getGrade());
			prpPriskProfitSchema.setGradeDesc(prpCriskProfitOldSchema
					.getGradeDesc());
			prpPriskProfitSchema
					.setItemCode(prpCriskProfitOldSchema.getItemCode());
			prpPriskProfitSchema
					.setKindCode(prpCriskProfitOldSchema.getKindCode());
			prpPriskProfitSchema
					.setPremium(prpCriskProfitOldSchema.getPremium());
			prpPriskProfitSchema.setQuantity(prpCriskProfitOldSchema
					.getQuantity());
			prpPriskProfitSchema.setRiskCode(prpCriskProfitOldSchema
					.getRiskCode());
			prpPriskProfitSchema.setSerialNo(prpCriskProfitOldSchema
					.getSerialNo());
			prpPriskProfitSchema.setUnitAmount(prpCriskProfitOldSchema
					.getUnitAmount());
			prpPriskProfitSchema.setFlag(prpCriskProfitNewSchema.getFlag());

			getBLPrpPriskProfit().setArr(prpPriskProfitSchema);
		}

	}

	/**
	 * 生成整合过的险种的业务收管情况细节
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPmainCasualty(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCasualtySchema prpPmainCasualtySchema = null;
		PrpCmainCasualtySchema prpCmainCasualtyOldSchema = null;
		PrpCmainCasualtySchema prpCmainCasualtyNewSchema = null;

		if (iPolicyNew.getBLPrpCmainCasualty().getSize() < iPolicyOld
				.getBLPrpCmainCasualty().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPmainCasualty(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCasualty: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCmainCasualty().getSize(); i++) {
			prpCmainCasualtyNewSchema = (PrpCmainCasualtySchema) iPolicyNew
					.getBLPrpCmainCasualty().getArr(i);
			//新增
			if (prpCmainCasualtyNewSchema.getFlag().length() > 0 && prpCmainCasualtyNewSchema.getFlag().charAt(0) == 'I' ){
				prpCmainCasualtyOldSchema = prpCmainCasualtyNewSchema;
			}else{
				prpCmainCasualtyOldSchema = (PrpCmainCasualtySchema) iPolicyOld
					.getBLPrpCmainCasualty().getArr(intOld);
				intOld++;
			}

			prpPmainCasualtySchema = new PrpPmainCasualtySchema();
			prpPmainCasualtySchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCasualtySchema.setPolicyNo(prpCmainCasualtyOldSchema
					.getPolicyNo());
			prpPmainCasualtySchema.setRiskCode(prpCmainCasualtyOldSchema
					.getRiskCode());
			prpPmainCasualtySchema.setBusinessGrade(prpCmainCasualtyOldSchema
					.getBusinessGrade());
			prpPmainCasualtySchema
					.setBusinessGradeDesc(prpCmainCasualtyOldSchema
							.getBusinessGradeDesc());
			prpPmainCasualtySchema
					.setMainInsuredCount(prpCmainCasualtyOldSchema
							.getMainInsuredCount());
			prpPmainCasualtySchema.setSubInsuredCount(prpCmainCasualtyOldSchema
					.getSubInsuredCount());
			prpPmainCasualtySchema.setUnitCount(prpCmainCasualtyOldSchema
					.getUnitCount());
			prpPmainCasualtySchema
					.setOfficeType(prpCmainCasualtyOldSchema.getOfficeType());
			prpPmainCasualtySchema
					.setRemark(prpCmainCasualtyOldSchema.getRemark());
			prpPmainCasualtySchema.setFlag(prpCmainCasualtyNewSchema.getFlag());
			prpPmainCasualtySchema
					.setTravelEnd(prpCmainCasualtyOldSchema.getTravelEnd());
			prpPmainCasualtySchema
					.setTravelGroupNo(prpCmainCasualtyOldSchema
							.getTravelGroupNo());
			prpPmainCasualtySchema.setPolicyMode(prpCmainCasualtyOldSchema
					.getPolicyMode());
			prpPmainCasualtySchema.setFlight(prpCmainCasualtyOldSchema
					.getFlight());
			prpPmainCasualtySchema.setAirLine(prpCmainCasualtyOldSchema
					.getAirLine());
			prpPmainCasualtySchema.setOutSet(prpCmainCasualtyOldSchema
					.getOutSet());
			prpPmainCasualtySchema
					.setDestination(prpCmainCasualtyOldSchema.getDestination());

			getBLPrpPmainCasualty().setArr(prpPmainCasualtySchema);
		}

	}
	
	//批改撤回，将数据从批单恢复到保单上来
	public BLPolicy resumeEndorse(String strEndorseNo, BLPolicy iBLPolicy)
			throws  UserException, Exception {
		//首先查询批单中批改对象信息的批改单号这一字段
		getData(strEndorseNo);
		iBLPolicy.setBLPrpCmain(getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain()));
		iBLPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(iBLPolicy.getBLPrpCmainProp()));
		iBLPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(iBLPolicy.getBLPrpCmainAgri()));
		iBLPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(iBLPolicy.getBLPrpCmainLoan()));
		iBLPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(iBLPolicy.getBLPrpCmainConstruct()));
		iBLPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(iBLPolicy.getBLPrpCmainLiab()));
		iBLPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(iBLPolicy.getBLPrpCmainCargo()));
		iBLPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(iBLPolicy.getBLPrpCmainInvest()));
		iBLPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(iBLPolicy.getBLPrpCmainCoeff()));
		iBLPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(iBLPolicy.getBLPrpCmainCredit()));
		iBLPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(iBLPolicy.getBLPrpCitemCar()));
		iBLPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(iBLPolicy.getBLPrpCitemCarExt()));
		iBLPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWardForResume(iBLPolicy.getBLPrpCitemShip()));
		iBLPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWardForResume(iBLPolicy.getBLPrpCitemHouse()));
		iBLPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWardForResume(iBLPolicy.getBLPrpCitemCargo()));
		iBLPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWardForResume(iBLPolicy.getBLPrpCcarDriver()));
		iBLPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWardForResume(iBLPolicy.getBLPrpCshipDriver()));
		iBLPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWardForResume(iBLPolicy.getBLPrpCprofitDetail()));
		iBLPolicy.setBLPrpCprofit(getBLPrpPprofit().backWardForResume(iBLPolicy.getBLPrpCprofit()));
		iBLPolicy.setBLPrpCaddress(getBLPrpPaddress().backWardForResume(iBLPolicy.getBLPrpCaddress()));
		iBLPolicy.setBLPrpCname(getBLPrpPname().backWardForResume(iBLPolicy.getBLPrpCname()));
		iBLPolicy.setBLPrpCinsured(getBLPrpPinsured().backWardForResume(iBLPolicy.getBLPrpCinsured()));
		iBLPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWardForResume(iBLPolicy.getBLPrpCinsuredNature()));
		iBLPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWardForResume(iBLPolicy.getBLPrpCinsuredArtif()));
		iBLPolicy.setBLPrpClimit(getBLPrpPlimit().backWardForResume(iBLPolicy.getBLPrpClimit()));
		iBLPolicy.setBLPrpCengage(getBLPrpPengage().backWardForResume(iBLPolicy.getBLPrpCengage()));
		iBLPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForResume(iBLPolicy.getBLPrpCitemKind()));
		iBLPolicy.setBLPrpCexchange(getBLPrpPexchange().backWardForResume(iBLPolicy.getBLPrpCexchange()));
		iBLPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWardForResume(iBLPolicy.getBLPrpCriskProfit()));
		iBLPolicy.setBLPrpCexpense(getBLPrpPexpense().backWardForResume(iBLPolicy.getBLPrpCexpense()));
		iBLPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWardForResume(iBLPolicy.getBLPrpCreinsCeded()));
		return iBLPolicy;
	}

	/**
	 * 根据指定批单号，将保单信息恢复到该批单号之前的批单信息
	 * 
	 * @param strEndorseNo
	 * @param strPolicyNo
	 * @throws Exception
	 */
	public BLPolicy forWard(DbPool dbpool, String strEndorseNo,
			String strPolicyNo) throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		int i = 0;
			//首先恢复保单数据 然后逐条扫描处理该保单的批单数据～！
			blPolicy.getData(dbpool, strPolicyNo);
			// 单引号转义，防止SQL注入
			String iWherePart = "PolicyNo = '" + String.valueOf(strPolicyNo).replace("'", "''") + "' "
					+ "AND EndorseNo>'" + String.valueOf(strEndorseNo).replace("'", "''") + "'"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";
			blPrpPhead.query(dbpool, iWherePart, 0);
			for (i = 0; i < blPrpPhead.getSize(); i++) {
				prpPheadSchema = blPrpPhead.getArr(i);
				backWard(dbpool, prpPheadSchema.getEndorseNo());
			}
		return blPolicy;
	}

	public BLPolicy getOriginalPolicy(DbPool dbpool
				, String strPolicyNo)
			throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// 单引号转义，防止SQL注入
		String iWherePart =
		    "PolicyNo = '" + String.valueOf(strPolicyNo).replace("'", "''") + "'"
		  + " AND UnderWriteFlag IN ('1','3')"
		  + " ORDER BY EndorDate DESC,EndorseNo DESC";
		int i = 0;
		blPolicy.getData(dbpool, strPolicyNo);
		blPrpPhead.query(dbpool, iWherePart, 0);
		for (i = 0;i < blPrpPhead.getSize();i++)
		{
		  prpPheadSchema = blPrpPhead.getArr(i);
		  backWard(dbpool, prpPheadSchema.getEndorseNo());
		}
		
		return blPolicy;
	}

	/**
	 * 执行BackWard方法，将保单信息恢复到 该批单号前一批单信息，即只减掉该批单的批改信息
	 * 
	 * @param strEndorseNo
	 * @throws Exception
	 */
	public void backWard(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		
		getData(dbpool, strEndorseNo);
		blPolicy.setBLPrpCmain(getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(blPolicy.getBLPrpCaddress()));
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(blPolicy.getBLPrpCinsured()));
		blPolicy.setBLPrpClimit(getBLPrpPlimit().backWard(blPolicy.getBLPrpClimit()));
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForStat(blPolicy.getBLPrpCitemKind()));
		
	}

	/**
	 * 计算手续费等费用
	 * @param blPolicyNew  保单撤销批单号前的批改信息
	 * @param blPrpCfeeOld  原保单的费用信息
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	private BLPolicy updateCForWithDraw(BLPolicy blPolicyNew, BLPrpCfee blPrpCfeeOld)
			throws UserException, Exception {
		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpCfeeSchema prpCfeeSchemaOld = null;
		PrpCfeeSchema prpCfeeSchema = null;
		Hashtable feeHashtable = new Hashtable();
		String strFlag1 = "", strCurrency2 = "", strCurrency1 = "";
		double dblExchangeRate2 = 0 , dblExchangeRate1 = 0 , dblAmount = 0;
		double dblPremium = 0, dblAmount2 = 0, dblPremium2 = 0;
		double dblAmount1 = 0, dblPremium1 = 0, dblSumPremium = 0;
		int index = 0, indexOld = 0;
//		Setup Fee table
		for (index = 0; index < blPolicyNew.getBLPrpCitemKind().getSize(); index++) {
			prpCitemKindSchema = blPolicyNew.getBLPrpCitemKind().getArr(index);
			
			if (prpCitemKindSchema.getFlag().length() > 0){
				strFlag1 = prpCitemKindSchema.getFlag().substring(0, 1);
			}else{
				strFlag1 = "";
			}
			if (strFlag1.equals("B") || strFlag1.equals("D"))
				strFlag1 = "U";
			for (indexOld = 0; indexOld < blPrpCfeeOld.getSize(); indexOld++) {
				prpCfeeSchemaOld = blPrpCfeeOld.getArr(indexOld);
				if (!prpCfeeSchemaOld.getCurrency().equals(
						prpCitemKindSchema.getCurrency()))
					continue;
				prpCfeeSchema = (PrpCfeeSchema) feeHashtable
				.get(prpCitemKindSchema.getCurrency());
				if (prpCfeeSchema == null) {
					prpCfeeSchema = new PrpCfeeSchema();
				}
				strCurrency2 = prpCfeeSchemaOld.getCurrency2();
				strCurrency1 = prpCfeeSchemaOld.getCurrency1();
				
				dblExchangeRate2 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate2()));
				dblExchangeRate1 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate1()));
				
				prpCfeeSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
				prpCfeeSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
				prpCfeeSchema.setCurrency(prpCitemKindSchema.getCurrency());
				
				if (prpCitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(
							prpCfeeSchema.getAmount()))
					+ Double.parseDouble(ChgData.chgStrZero(
							prpCitemKindSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				} else {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(
							prpCfeeSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				}
				dblPremium = Str.round(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getPremium()))
		 				+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())),8),4);
				prpCfeeSchema.setPremium(String.valueOf(dblPremium));
	 			
				dblAmount2 = dblAmount * dblExchangeRate2;
				dblPremium2 = dblPremium * dblExchangeRate2;
				
				prpCfeeSchema.setCurrency2(strCurrency2);
				prpCfeeSchema.setExchangeRate2(String.valueOf(dblExchangeRate2));
				prpCfeeSchema.setAmount2(String.valueOf(dblAmount2));
				prpCfeeSchema.setPremium2(String.valueOf(dblPremium2));
				
				dblAmount1 = dblAmount * dblExchangeRate1;
	 			dblPremium1 = dblPremium * dblExchangeRate1;
				prpCfeeSchema.setCurrency1(strCurrency1);
				prpCfeeSchema.setExchangeRate1(String.valueOf(dblExchangeRate1));
				prpCfeeSchema.setAmount1(String.valueOf(dblAmount1));
				prpCfeeSchema.setPremium1(String.valueOf(dblPremium1));
				
				if (prpCfeeSchema.getFlag().length() == 0)
					prpCfeeSchema.setFlag(strFlag1);
				feeHashtable.put(prpCitemKindSchema.getCurrency(),
						prpCfeeSchema);
				break;
			}
		}
		Object[] arrObject = feeHashtable.values().toArray();
		for (index = 0; index < arrObject.length; index++) {
			blPolicyNew.getBLPrpCfee().setArr(index, (PrpCfeeSchema) arrObject[index]);
			dblSumPremium += Double.parseDouble(ChgData.chgStrZero(
					((PrpCfeeSchema) arrObject[index]).getPremium2()));
		}
		blPolicyNew.getBLPrpCmain().getArr(0).setSumPremium(String.valueOf(dblSumPremium));
		return blPolicyNew;
	}
	
	/**
	 * 根据保单撤销批单号前的批改信息，更新Prp_pexpense
	 * @param blPolicyOld
	 * @param blPolicyNew
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpPexpense(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
			throws UserException, Exception {
		PrpCexpenseSchema prpCexpenseOldSchema = null ;
		PrpCexpenseSchema prpCexpenseNewSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		String strFlag = "";
		double dblManageFeeRateOld = 0, dblManageFeeRateNew = 0, dblChgManageFeeRate = 0;
		double dbPerformanceOld = 0,dbPerformanceNew= 0,dbChgBasePerformance = 0, dbChgEncouragePerformance = 0;
		int intCurr = 0,i = 0;
		
		if (blPolicyNew.getBLPrpCexpense().getSize() < blPolicyOld.getBLPrpCexpense().getSize()){
			logger.error("generatePrpPexpense(BLPolicy, BLPolicy) - BLEndorse.generatePrpPexpense: new.size<old.size !!!", null);
			return;
		}
		for (i=0; i< blPolicyNew.getBLPrpCexpense().getSize(); i++){
			prpCexpenseNewSchema = blPolicyNew.getBLPrpCexpense().getArr(i);
			if(prpCexpenseNewSchema.getFlag().length() > 0 && prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I")){
				prpCexpenseOldSchema = prpCexpenseNewSchema;
			}else{
				intCurr = blPolicyOld.getBLPrpCexpense().search(prpCexpenseNewSchema.getPolicyNo());
				if (intCurr < 0){
					logger.error("generatePrpPexpense(BLPolicy, BLPolicy) - BLEndorse.generatePrpPexpense==========4244，search没有找到数据", null);
				}else{
					prpCexpenseOldSchema = blPolicyOld.getBLPrpCexpense().getArr(intCurr);
				}
			}
			prpPexpenseSchema= new PrpPexpenseSchema();
			prpPexpenseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPexpenseSchema.setPolicyNo(prpCexpenseOldSchema.getPolicyNo());
			prpPexpenseSchema.setRiskCode(prpCexpenseOldSchema.getRiskCode());
			prpPexpenseSchema.setManageFeeRate(prpCexpenseOldSchema.getManageFeeRate());
			prpPexpenseSchema.setMaxManageFeeRate(prpCexpenseOldSchema.getMaxManageFeeRate());
			prpPexpenseSchema.setSalvationFee(prpCexpenseOldSchema.getSalvationFee());
			prpPexpenseSchema.setSalvationRate(prpCexpenseOldSchema.getSalvationRate());
			prpPexpenseSchema.setCurrency(prpCexpenseOldSchema.getCurrency());
			prpPexpenseSchema.setFlag(prpCexpenseNewSchema.getFlag());
			prpPexpenseSchema.setBasePerformanceRate(prpCexpenseOldSchema.getBasePerformanceRate());
			prpPexpenseSchema.setBasePerformance(prpCexpenseOldSchema.getBasePerformance());
			prpPexpenseSchema.setEncouragePerformanceRate(prpCexpenseOldSchema.getEncouragePerformanceRate());
			prpPexpenseSchema.setEncouragePerformance(prpCexpenseOldSchema.getEncouragePerformance());
			prpPexpenseSchema.setNoTaxFee(prpCexpenseOldSchema.getNoTaxFee());
			prpPexpenseSchema.setTaxFee(prpCexpenseOldSchema.getTaxFee());
			prpPexpenseSchema.setTaxRate(prpCexpenseOldSchema.getTaxRate());
			
			if(prpCexpenseNewSchema.getFlag().length() > 0 && prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I")){
				dblChgManageFeeRate = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getManageFeeRate() ));
				dbChgBasePerformance = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getBasePerformance() ));
				dbChgEncouragePerformance = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getEncouragePerformance() ));
			}else{
				dblManageFeeRateNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getManageFeeRate() ));
				dblManageFeeRateOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getManageFeeRate() ));
				dblChgManageFeeRate = dblManageFeeRateNew - dblManageFeeRateOld;
				dbPerformanceNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getBasePerformance() ));
				dbPerformanceOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getBasePerformance() ));
				dbChgBasePerformance = dbPerformanceNew - dbPerformanceOld;
				dbPerformanceNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getEncouragePerformance() ));
				dbPerformanceOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getEncouragePerformance() ));
				dbChgEncouragePerformance = dbPerformanceNew - dbPerformanceOld;
			}
			prpPexpenseSchema.setChgBasePerformance(String.valueOf(dbChgBasePerformance));
			prpPexpenseSchema.setChgEncouragePerformance(String.valueOf(dbChgEncouragePerformance));
			getBLPrpPexpense().setArr(prpPexpenseSchema);
		}
	
	}

	public void settleAll(BLPolicy iPolicy) throws UserException, Exception {

	}

/**
 * 批改业务逻辑处理类
 */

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

	private BLPrpReinsVerify blPrpReinsVerify = new BLPrpReinsVerify();

	private BLAdjustPerformRate blAdjustPerformRate = new BLAdjustPerformRate();
	
	public void becomeEffective(DBManager dbManager, String endorseNo, String payDate,boolean usePlat) throws Exception{
		new BLPrpFeedBackAction();
		DbPool dbpool = new DbPool();
		char chCertiType = 'E' ;
		String strUnderWriteCode = "";
		String strBusinessSource = "";
		String strRiskCode = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strApproveStatus = "";
		String strEndorseNo = "";
		String strClassCode = "";
		try
		{
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			blPrpPhead.getData(dbpool,endorseNo);
			blPrpPmain.getData(dbpool,endorseNo);
			
			PrpPheadSchema prpPheadSchema = blPrpPhead.getArr(0);
			strRiskCode = prpPheadSchema.getRiskCode();
			strComCode = prpPheadSchema.getComCode();
			strPolicyNo = prpPheadSchema.getPolicyNo();
			strEndorseNo = prpPheadSchema.getEndorseNo();
			strClassCode = prpPheadSchema.getClassCode();
			
		
			if(!"4".equals(getBLPrpPhead().getArr(0).getUnderWriteFlag())){
				throw new Exception("见费出单的保单已生效,不能重复操作!");
			}

			prpPheadSchema.setUnderWriteFlag("1");
			prpPheadSchema.setPayDate(payDate);
			
			prpPheadSchema.setUnderWriteEndDate(String.valueOf(new DateTime(
					new java.util.Date(), 13)));
			prpPheadSchema.setUnderwritestartdate(String.valueOf(new DateTime(
					new java.util.Date(), 13)));
			
			blPrpPhead.update(dbpool);
			blPrpPmain.getArr(0).setPayDate(payDate);
			blPrpPmain.update(dbpool);
			

			
			BLCPolicy blCPolicy = new BLCPolicy();
			blCPolicy.getData(dbpool, strPolicyNo);
			    
			BLPolicy blPolicy = new BLPolicy();
			blPolicy.evaluateFromCPToC(blCPolicy);
			blPolicy.saveForEndor(dbpool);
			Collection prpPdangerUnitList = new ArrayList();
			PrpPdangerUnitDto prpPdangerUnitDto = new PrpPdangerUnitDto();
			BLReendorAction blReendorAction = new BLReendorAction();
			prpPdangerUnitList = new DBPrpPdangerUnit(dbManager).findByConditions(" endorseNo = '"+ quoteValue(strEndorseNo) +"' order by dangerNo");
			boolean ifOffLineCal = new BLReinsAction().ifOfflineCalRisk(strRiskCode, strComCode,dbManager);
			boolean ifTreatyValid = new BLReinsAction().ifTreatyValid(blPolicy.getBLPrpCmain().getArr(0).getStartDate().substring(0,4), dbManager);
			if(ifOffLineCal || !ifTreatyValid){
						Iterator itDanger = prpPdangerUnitList.iterator();
						while(itDanger.hasNext()){
							prpPdangerUnitDto = (PrpPdangerUnitDto) itDanger.next();
							
							prpPdangerUnitDto.setReinsureFlag("2");
							new DBPrpPdangerUnit(dbManager).update(prpPdangerUnitDto);
						}
					}
			int dangerNo = 0;
			String policyNo ="";
			Iterator pDangerUnitIter = prpPdangerUnitList.iterator(); 
			while(pDangerUnitIter.hasNext()){
				prpPdangerUnitDto  =(PrpPdangerUnitDto)  pDangerUnitIter.next();
				dangerNo  = prpPdangerUnitDto.getDangerNo();
				policyNo = prpPdangerUnitDto.getPolicyNo();
				if(new BLReinsAction().includeHealthKindCode(strEndorseNo,"E",dbManager)||ifOffLineCal){
					    
				}else{
					new BLReinsAction().simulateRepolicyByDangerNo(strEndorseNo, strClassCode, "E", dangerNo, dbManager);
					if(ifTreatyValid){
						String reendorNo = blReendorAction.genReendor(strEndorseNo,dangerNo,policyNo,strComCode,strUnderWriteCode,dbManager);
						blReendorAction.approve(reendorNo,strUnderWriteCode,dbManager);
					}
				}
			}
			dbManager.commitTransaction();
			
		}
		
		catch(Exception e){
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
			
			
		}finally {
			dbManager.close();	
			
					}    
		
	}
	
	public BLPrpReinsVerify getBlPrpReinsVerify() {
		return blPrpReinsVerify;
	}

	public void setBlPrpReinsVerify(BLPrpReinsVerify blPrpReinsVerify) {
		this.blPrpReinsVerify = blPrpReinsVerify;
	}

	public String start(String strBizNo) throws Exception {
		String strFlowId = "";
		String strMessage = "";
		try {
			
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			DBPrpPmain dbPrpPmain = new DBPrpPmain();
			com.sylarix.undwrt.bl.facade.BLTaskFacade blTaskFacade = new com.sylarix.undwrt.bl.facade.BLTaskFacade();
			
			dbPrpPmain.getInfo(strBizNo);

			String RiskCode = dbPrpPmain.getRiskCode();
			String strClassCode = dbPrpPmain.getClassCode();
			String strComCode = dbPrpPmain.getComCode();
			String strUserCode = dbPrpPmain.getOperatorCode();
			String strMakeCom = dbPrpPmain.getMakeCom();
			String strHandlerCode = dbPrpPmain.getHandlerCode();
			String strHandler1Code = dbPrpPmain.getHandler1Code();
			

			dbPrpPhead.getInfo(strBizNo);
			String strUnderWriteFlag = dbPrpPhead.getUnderWriteFlag();	
			if(!strUnderWriteFlag.equals("9") && !strUnderWriteFlag.equals("1")){
				strFlowId = blTaskFacade.start("11", "E", strBizNo, RiskCode, strClassCode, strComCode, strMakeCom, strUserCode, strHandlerCode, strHandler1Code,"");
			}else{
				strMessage = "批单已经提交核保，无需再次提交！"+ strFlowId;
				}	
			} catch(Exception e){
				e.printStackTrace();
				throw new Exception(strMessage);
			}
		
		return strFlowId;
	}

	public void submitTask(String strBizNo, String FlowId) throws Exception {
		String strWhere =  " endorseno='" + quoteValue(strBizNo) + "'";
		com.sylarix.prpall.blsvr.pg.BLPrpPhead blPrpPhead = new com.sylarix.prpall.blsvr.pg.BLPrpPhead();
		blPrpPhead.query(strWhere);
		com.sylarix.prpall.schema.PrpPheadSchema prpPheadSchema = new com.sylarix.prpall.schema.PrpPheadSchema();
		prpPheadSchema = blPrpPhead.getArr(0);
		DBManager dbManager = new DBManager();
 		try {
 			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
 			dbManager.beginTransaction();
 			com.sylarix.undwrt.bl.facade.BLWfLogFacade wfLogFacade = new BLWfLogFacade();
 			com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog dbWfLog = new DBWfLog(dbManager);
 			String condition = " FlowId='" + quoteValue(FlowId) + "'";
 			int maxLogNo = dbWfLog.getMaxLogNo(condition);
 			com.sylarix.undwrt.dto.domain.WfLogDto wfLogDto = new com.sylarix.undwrt.dto.domain.WfLogDto();
			
			wfLogDto = wfLogFacade.findByPrimaryKey(FlowId, maxLogNo);
			com.sylarix.undwrt.dto.domain.WfLogDto wfLogDto1 = new com.sylarix.undwrt.dto.domain.WfLogDto();
			wfLogDto1.setModelNo(wfLogDto.getModelNo());
			wfLogDto1.setNodeNo(wfLogDto.getNodeNo());
			com.sylarix.undwrt.bl.facade.BLSWfPathFacade blSWfPathFacade = new BLSWfPathFacade();
			com.sylarix.undwrt.dto.domain.SWfPathDto swfPathDto =  blSWfPathFacade.getPassPath(wfLogDto1);
			int LogNo = wfLogDto.getLogNo();
			int ModelNo = wfLogDto.getModelNo();
			int NodeNo = swfPathDto.getEndNodeNo();
			int CurrentNodeNo = wfLogDto.getNodeNo();
			String BusinessType = wfLogDto.getBusinessType();
			String BusinessNo = wfLogDto.getBusinessNo();
			String FlowStatus = wfLogDto.getFlowStatus();
			String selectNodeName = swfPathDto.getEndNodeName();
			com.sylarix.undwrt.bl.facade.BLUwGroupFacade  blUwGroupFacade = new BLUwGroupFacade();
			String conditions1 = " classcode='"+quoteValue(prpPheadSchema. getClassCode())+"' and comcode='"+
					quoteValue(prpPheadSchema.getComCode())+"'";
			ArrayList list = (ArrayList) blUwGroupFacade.findByConditions(conditions1);    
			UwGroupDto uwGroupDto = new UwGroupDto();
			uwGroupDto = (UwGroupDto)list.get(0);    
			BLUwGradeFacade blUwGradeFacade = new BLUwGradeFacade();
			String conditions = " modelno='"+ wfLogDto.getModelNo() +"' and NodeNo='"+ wfLogDto.getNodeNo() +"' and groupno='"+
							uwGroupDto.getGroupNo()+"'";
			ArrayList list1 = (ArrayList) blUwGradeFacade.findByConditions(conditions);  

			UwGradeDto uwGradeDto = new UwGradeDto();
			uwGradeDto = (UwGradeDto)list1.get(0);
			String UserCode = "";
			String OperatorCode = "";
			UserCode = uwGradeDto.getUserCode();
			OperatorCode = uwGradeDto.getUserCode();
			com.sylarix.undwrt.dto.domain.WfLogDto wfLogCurrDto = null;
			com.sylarix.undwrt.ui.control.action.UIWflogQueryAction  uiWflogQueryAction = new UIWflogQueryAction();
			wfLogCurrDto = uiWflogQueryAction.findByPrimaryKey(FlowId,LogNo);
			if(wfLogCurrDto!=null && wfLogCurrDto.getNodeStatus()!=null && !"".equals(wfLogCurrDto.getNodeStatus())){
				if("4".equals(wfLogCurrDto.getNodeStatus())||"0".equals(wfLogCurrDto.getNodeStatus())){
					throw new Exception("该工作流已处理流转，请不要重复操作！");
				}
			}
			String Flag = "1";
				com.sylarix.undwrt.bl.facade.BLWfLogFacade blWfLogFacade = new BLWfLogFacade();
				if(selectNodeName.equals("审核通过")){
					 
					String HandleText=StringUtils.replace("自动审核通过", "'", "''");
					
					if (HandleText == null) {
						HandleText = "";
					}
					
					com.sylarix.undwrt.dto.domain.UwNotionDto uwNotionDto = new com.sylarix.undwrt.dto.domain.UwNotionDto();
					uwNotionDto.setFlowID(FlowId);
					uwNotionDto.setLogNo(maxLogNo);
					uwNotionDto.setHandleText(HandleText);
					
					
					com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand uwNotionSaveNotionCommand = 
						new com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand(uwNotionDto);
					
					uwNotionSaveNotionCommand.execute();
					BLEndorseCheck blEndorseCheck = new BLEndorseCheck();
					blEndorseCheck.undwrtEndorseCheck(BusinessNo);
			}
				
				blWfLogFacade.submitTask(FlowId, ModelNo, NodeNo, BusinessType, BusinessNo, FlowStatus, Flag, UserCode, OperatorCode);
			
				
				dbManager.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbManager.rollbackTransaction();
		}finally{
			dbManager.close();
		}
	}
	
	public void saveTask(int LogNo , String flowId , String UserCode) throws Exception {
		UwNotionDto uwNotionDto = new UwNotionDto();
		uwNotionDto.setFlowID(flowId);
		uwNotionDto.setLogNo(LogNo);
		String HandleText="同意承保";
		uwNotionDto.setHandleText(HandleText);
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		PrpDuserDto prpDuserDto = blPrpDuserFacade.findByPrimaryKey(UserCode);
		UwNotionSaveTaskCommand uwNotionSaveTaskCommand = new UwNotionSaveTaskCommand(uwNotionDto,prpDuserDto);
		uwNotionSaveTaskCommand.execute();
	}
	
	public BLAdjustPerformRate getBlAdjustPerformRate() {
		return blAdjustPerformRate;
	}

	public void setBlAdjustPerformRate(BLAdjustPerformRate blAdjustPerformRate) {
		this.blAdjustPerformRate = blAdjustPerformRate;
	}

	public BLPrpPplanCoins getBlPrpPplanCoins() {
		return blPrpPplanCoins;
	}

	public void setBlPrpPplanCoins(BLPrpPplanCoins blPrpPplanCoins) {
		this.blPrpPplanCoins = blPrpPplanCoins;
	}


	public BLNyxEndorHead getBLNyxEndorHead() {
		return bLNyxEndorHead;
	}
 
	public void setBLNyxEndorHead(BLNyxEndorHead nyxEndorHead) {
		bLNyxEndorHead = nyxEndorHead;
	}	
	
		    
	public BLTemblorEndorHead getBLTemblorEndorHead() {
		return bLTemblorEndorHead;
	}

	public void setBLTemblorEndorHead(BLTemblorEndorHead temblorEndorHead) {
		bLTemblorEndorHead = temblorEndorHead;
	}	

	private static String quoteValue(String value) {
		if (value == null) {
			return null;
		}
		return StringUtils.replace(value, "'", "''");
	}
}
