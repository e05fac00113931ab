package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.prpall.schema.*;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPayDetail;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.ci.blsvr.BLCiendorAnnualTaxType;
import com.sylarix.indiv.ci.blsvr.BLCiendorDerateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxRateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxType;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPRPCBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLARE;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLAREDETAIL;
import com.sylarix.prpall.blsvr.misc.BLPRPCMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.pg.BLPrpPAccount;
import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPCPLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpCPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCPdeductibleSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPCPCARINFOSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCPAgentSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import java.sql.ResultSet;
import java.sql.SQLException;
import com.sylarix.prpall.schema.PrpRaddressSchema;
import com.sylarix.prpall.schema.PrpRbatchSchema;
import com.sylarix.prpall.schema.PrpRcarDeviceSchema;
import com.sylarix.prpall.schema.PrpRcarDriverSchema;
import com.sylarix.prpall.schema.PrpRcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpRcoinsSchema;
import com.sylarix.prpall.schema.PrpRriskValuatSchema;
import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.prpall.schema.PrpRexpenseSchema;
import com.sylarix.prpall.schema.PrpRfeeSchema;
import com.sylarix.prpall.schema.PrpRguarantySchema;
import com.sylarix.prpall.schema.PrpRinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpRinsuredSchema;
import com.sylarix.prpall.schema.PrpRreinsCededSchema;
import com.sylarix.prpall.schema.PrpRinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpRitemAgriSchema;
import com.sylarix.prpall.schema.PrpRitemcarSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpRdeductibleSchema;
import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.prpall.schema.PrpRlimitSchema;
import com.sylarix.prpall.schema.PrpRmainCreditSchema;
import com.sylarix.prpall.schema.PrpRmainInvestSchema;
import com.sylarix.prpall.schema.PrpRmainLiabSchema;
import com.sylarix.prpall.schema.PrpRmainLoanSchema;
import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.prpall.schema.PrpRmainSubSchema;
import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.prpall.schema.PrpRhandlerSchema;
import com.sylarix.prpall.schema.PrpRitemCreditSchema;
import com.sylarix.prpall.schema.PrpRmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.prpall.schema.PrpRreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpRrenewalSchema;
import com.sylarix.prpall.schema.PrpRriskProfitSchema;
import com.sylarix.prpall.schema.PrpRshipDriverSchema;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPRBUYERSchema;
import com.sylarix.prpall.schema.PRPRLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPRMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCPmainAcciSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.prpall.schema.PrpRsubsidySchema;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCPMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCPMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCPkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCPkindLimitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PRPCPBUYERSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIBENEFITSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIDETAILSchema;
import com.sylarix.prpall.schema.PRPRITEMACCILISTSchema;
import com.sylarix.prpall.schema.PRPRMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPRMAINACCISchema;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommiCertificate;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDQuery;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIItemCar;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIRTACarInfo;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIReInsureItem;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;

/**
 * Business object of a policy. It holds the business objects of the
 * policy's related records, with getters and setters for them.
 */
public class BLPolicy implements Cloneable {
	private boolean saveForEndorFlag =false;//批改前保存标志

  private BLPrpCaddress                   	blPrpCaddress              = new BLPrpCaddress();//地址信息表
	private BLPrpCriskValuat blPrpCriskValuat = new BLPrpCriskValuat();
  private BLPrpCbatch                       	blPrpCbatch                = new BLPrpCbatch();//任务表
	private BLPrpCommission blPrpCommission = new BLPrpCommission();
	private BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
	private BLPrpCitemKindOrigin blPrpCitemKindOrigin= new BLPrpCitemKindOrigin();
	private BLPrpCfeeOrigin blPrpCfeeOrigin =new BLPrpCfeeOrigin();
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
  private BLPrpCcarDriver                    	blPrpCcarDriver            = new BLPrpCcarDriver();//车险驾驶员基础信息
  private BLPrpCcoins                       	blPrpCcoins                = new BLPrpCcoins();//共保协议信息
  private BLPrpCengage                      	blPrpCengage               = new BLPrpCengage();//特约信息
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
  private BLPrpCguaranty                     	blPrpCguaranty             = new BLPrpCguaranty();//担保质押信息
  private BLPrpCinsured                     	blPrpCinsured              = new BLPrpCinsured();//被保险人表
  private BLPrpCinsuredArtif                  blPrpCinsuredArtif         = new BLPrpCinsuredArtif();// 被保险人人员详细信息表
  private BLPrpCinsuredNature                	blPrpCinsuredNature        = new BLPrpCinsuredNature();//被保险人特殊信息表
  private BLPrpCitemAgri                      blPrpCitemAgri             = new BLPrpCitemAgri();//农险种类信息表
  private BLPrpCitemCar                      	blPrpCitemCar              = new BLPrpCitemCar();//车险险种明细
  private BLPrpCitemCarExt                   	blPrpCitemCarExt           = new BLPrpCitemCarExt();//车险险种扩展表
  private BLPrpCcarshipTax                   	blPrpCcarshipTax           = new BLPrpCcarshipTax();//车船税缴纳信息
	private BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
  private BLPrpCcarshipTaxPreDetail           blPrpCcarshipTaxPreDetail  = new BLPrpCcarshipTaxPreDetail();//车船税缴纳明细
  private BLPrpCtrafficRecord              	blPrpCtrafficRecord        = new BLPrpCtrafficRecord();//交管控制信息
  private BLPrpCitemCargo                  	blPrpCitemCargo            = new BLPrpCitemCargo();//货运险险种信息表
  private BLPrpCitemDevice                  	blPrpCitemDevice           = new BLPrpCitemDevice();//机器设备险种信息表
  private BLPrpCitemPlane                   	blPrpCitemPlane            = new BLPrpCitemPlane();//航空险险种信息表
  private BLPrpCitemHouse                    	blPrpCitemHouse            = new BLPrpCitemHouse();//家财险险种信息表
  private BLPrpCitemKind                    	blPrpCitemKind             = new BLPrpCitemKind();//险别信息表
  private BLPrpCitemProp                    	blPrpCitemProp             = new BLPrpCitemProp();// 企财险险种信息表
  private BLPrpCitemShip                   	blPrpCitemShip             = new BLPrpCitemShip();//船舶险险种信息表
  private BLPrpClimit                        	blPrpClimit                = new BLPrpClimit();//赔偿限额关联表
  private BLPrpCdeductible                  	blPrpCdeductible           = new BLPrpCdeductible();//免赔率关联表
  private BLPrpCmain                        	blPrpCmain                 = new BLPrpCmain();//基础信息表
  private BLPrpCmainAgri                     	blPrpCmainAgri             = new BLPrpCmainAgri();//农险基础信息表
  private BLPrpCmainCargo                    	blPrpCmainCargo            = new BLPrpCmainCargo();//货运险基础信息表
  private BLPrpCmainCoeff                    	blPrpCmainCoeff            = new BLPrpCmainCoeff();//险种核保系数表
  private BLPrpCmainConstruct                	blPrpCmainConstruct        = new BLPrpCmainConstruct();//工程险特约约定表
  private BLPrpCmainCredit                   	blPrpCmainCredit           = new BLPrpCmainCredit();//保证险基础信息表
  private BLPrpCmainInvest                   	blPrpCmainInvest           = new BLPrpCmainInvest();//投资基础信息表
  private BLPrpCmainLiab                     	blPrpCmainLiab             = new BLPrpCmainLiab();//责任险基础信息表
  private BLPrpCmainLoan                     	blPrpCmainLoan             = new BLPrpCmainLoan();//贷款险基础信息表

  private BLPRPCCARINFO                    	blPrpCcarInfo                  = new BLPRPCCARINFO();//车辆信息表
	
  private BLPrpCmainProp                     	blPrpCmainProp             = new BLPrpCmainProp();//企财险附加险约定表
  private BLPrpCmainSub                      	blPrpCmainSub              = new BLPrpCmainSub();//船舶险从表
  private BLPrpCname                        	blPrpCname                 = new BLPrpCname();//专业人员名单信息表
  private BLPrpCplan                        	blPrpCplan                 = new BLPrpCplan();//缴费计划表
  private BLPrpCprofit                       	blPrpCprofit               = new BLPrpCprofit();// 手续费附加险信息表
  private BLPrpCprofitDetail                 	blPrpCprofitDetail         = new BLPrpCprofitDetail();//代理业务关联表
  private BLPrpCrenewal                     	blPrpCrenewal              = new BLPrpCrenewal();//续保要求信息表
  private BLPrpCshipDriver                   	blPrpCshipDriver           = new BLPrpCshipDriver();//推算船长表
  private BLPrpCreinsReceive                 	blPrpCreinsReceive         = new BLPrpCreinsReceive();//分入协议信息表
  private BLPrpCexchange                  	blPrpCexchange             = new BLPrpCexchange();//币种换算信息
  private BLPrpCprintExchange                 blPrpCprintExchange        = new BLPrpCprintExchange();//币种换算信息
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();

  private BLPrpCration                   		blPrpCration               = new BLPrpCration();//赔付率调整表
  private BLPrpCcoinsDetail                   blPrpCcoinsDetail          = new BLPrpCcoinsDetail();//共保险金计算详细信息
  private BLPrpInquire                   	    blPrpInquire               = new BLPrpInquire();//实名投保人询价信息
  private BLPrpCmainCasualty                	blPrpCmainCasualty         = new BLPrpCmainCasualty();//销售品信息表
  private BLPrpCriskProfit                    blPrpCriskProfit           = new BLPrpCriskProfit();//报价关联信息表
	private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();
  private BLPrpCexpense                    	blPrpCexpense              = new BLPrpCexpense(); //附加费用
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
	private BLPrpCAgent blPrpCAgent = new BLPrpCAgent();

	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
		
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIEndorDemandPayDetail blCIEndorDemandPayDetail = new BLCIEndorDemandPayDetail();	
	private BLCIEndorDemandPay blCIEndorDemandPay = new BLCIEndorDemandPay();	
	private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();
	
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();

	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	
	private BLPrpCitemCredit blPrpCitemCredit = new BLPrpCitemCredit();
	private BLPrpCHandler blPrpCHandler = new BLPrpCHandler();
	
	private BLPrpCmainCargoSub blPrpCmainCargoSub = new BLPrpCmainCargoSub();
	private BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
	private BLPrpCmainCargoSub prpCmainCargoSub = new BLPrpCmainCargoSub();
	private BLPrpCmainAcci blPrpCmainAcci = new BLPrpCmainAcci();

    private BLPrpCitemAcciDetail blPrpCitemAcciDetail = new BLPrpCitemAcciDetail();
    private BLPrpCitemAcciList blPrpCitemAcciList = new BLPrpCitemAcciList();
    private BLPrpCitemAcciBenefit blPrpCitemAcciBenefit = new BLPrpCitemAcciBenefit();
    private BLPrpCkindDeductible blPrpCkindDeductible = new BLPrpCkindDeductible();

    private BLPrpCkindLimit blPrpCkindLimit = new BLPrpCkindLimit();
    private BLPRPCMAINACCIHOSPITAL blPrpcmainaccihospital=new BLPRPCMAINACCIHOSPITAL();

    private BLPRPCLIMITREQUEST blPRPCLIMITREQUEST = new BLPRPCLIMITREQUEST();
    private BLPrpPAccount blPrpPAccount = new BLPrpPAccount();
    private BLCiendorTaxType blCiendorTaxType = new BLCiendorTaxType();
    private BLCiendorAnnualTaxType blCiendorAnnualTaxType = new BLCiendorAnnualTaxType();
    private BLCiendorDerateType blCiendorDerateType = new BLCiendorDerateType();
    private BLCiendorTaxRateType blCiendorTaxRateType = new BLCiendorTaxRateType();

	public BLCiendorAnnualTaxType getBlCiendorAnnualTaxType() {
		return blCiendorAnnualTaxType;
	}

	public void setBlCiendorAnnualTaxType(
			BLCiendorAnnualTaxType blCiendorAnnualTaxType) {
		this.blCiendorAnnualTaxType = blCiendorAnnualTaxType;
	}

	public BLCiendorDerateType getBlCiendorDerateType() {
		return blCiendorDerateType;
	}

	public void setBlCiendorDerateType(BLCiendorDerateType blCiendorDerateType) {
		this.blCiendorDerateType = blCiendorDerateType;
	}

	public BLCiendorTaxRateType getBlCiendorTaxRateType() {
		return blCiendorTaxRateType;
	}

	public void setBlCiendorTaxRateType(BLCiendorTaxRateType blCiendorTaxRateType) {
		this.blCiendorTaxRateType = blCiendorTaxRateType;
	}

	public BLCiendorTaxType getBlCiendorTaxType() {
		return blCiendorTaxType;
	}

	public void setBlCiendorTaxType(BLCiendorTaxType blCiendorTaxType) {
		this.blCiendorTaxType = blCiendorTaxType;
	}

	public BLPrpPAccount getBlPrpPAccount() {
		return blPrpPAccount;
	}

	public void setBlPrpPAccount(BLPrpPAccount blPrpPAccount) {
		this.blPrpPAccount = blPrpPAccount;
	}

	public BLPRPCLIMITREQUEST getBlPRPCLIMITREQUEST() {
		return blPRPCLIMITREQUEST;
	}

    private BLPRPCDECLARE blPrpCdeclare = new BLPRPCDECLARE();

    private BLPRPCDECLAREDETAIL blPrpCdeclareDetail=new BLPRPCDECLAREDETAIL();

	public BLPRPCDECLARE getBlPrpCdeclare() {
		return blPrpCdeclare;
	}

	public void setBlPrpCdeclare(BLPRPCDECLARE blPrpCdeclare) {
		this.blPrpCdeclare = blPrpCdeclare;
	}

	public BLPRPCDECLAREDETAIL getBlPrpCdeclareDetail() {
		return blPrpCdeclareDetail;
	}

	public void setBlPrpCdeclareDetail(BLPRPCDECLAREDETAIL blPrpCdeclareDetail) {
		this.blPrpCdeclareDetail = blPrpCdeclareDetail;
	}

	private BLPRPCMAINTRADECREDIT blPrpcmaintradecredit = new BLPRPCMAINTRADECREDIT();
	private BLPRPCBUYER blPrpcbuyer = new BLPRPCBUYER();

  	public void setBlPRPCLIMITREQUEST(BLPRPCLIMITREQUEST blPRPCLIMITREQUEST) {
		this.blPRPCLIMITREQUEST = blPRPCLIMITREQUEST;
	}


	public BLPRPCMAINTRADECREDIT getBLPRPCMAINTRADECREDIT(){
		return this.blPrpcmaintradecredit;
	}
	public BLPRPCBUYER getBLPRPCBUYER(){
		return this.blPrpcbuyer;
	}

	public BLPRPCMAINACCIHOSPITAL getBlPrpcmainaccihospital() {
		return blPrpcmainaccihospital;
	}

	public void setBlPrpcmainaccihospital(
			BLPRPCMAINACCIHOSPITAL blPrpcmainaccihospital) {
		this.blPrpcmainaccihospital = blPrpcmainaccihospital;
	}

	/**
	  * @methodName: getPrpCmainCargoSub
	  * @description: 获得结果集对象属性的getter方法
	  * @return
	  * @see BLPrpCmainCargoSub
	*/
	public BLPrpCmainCargoSub getPrpCmainCargoSub() {
		return blPrpCmainCargoSub;
	}


	/**
	  * @methodName: setPrpCmainCargoSub
	  * @description: 设置结果集对象属性的setter方法
	  * @param iBLPrpCmainCargoSub
	  * @return void
	  * @see BLPrpCmainCargoSub
	*/
	public void setPrpCmainCargoSub(BLPrpCmainCargoSub iBLPrpCmainCargoSub) {
		blPrpCmainCargoSub = iBLPrpCmainCargoSub;
	}

	public BLPrpCaddress getBLPrpCaddress(){
		return this.blPrpCaddress;
	}

	public BLPrpCriskValuat getBlPrpCriskValuat(){
		return this.blPrpCriskValuat;
	}
	
	public BLPrpCbatch getBLPrpCbatch(){
		return this.blPrpCbatch;
	}

	
	public BLPrpCcarDevice getBLPrpCcarDevice(){
		return this.blPrpCcarDevice;
	}

	
	public BLPrpCitemPlane getBLPrpCitemPlane(){
		return this.blPrpCitemPlane;
	}
	

	public BLPrpCcarDriver getBLPrpCcarDriver(){
		return this.blPrpCcarDriver;
	}

	
	public BLPrpCcoins getBLPrpCcoins(){
		return this.blPrpCcoins;
	}

	
	public BLPrpCengage getBLPrpCengage(){
		return this.blPrpCengage;
	}

	
	public BLPrpCfee getBLPrpCfee(){
		return this.blPrpCfee;
	}

	
	public BLPrpCguaranty getBLPrpCguaranty(){
		return this.blPrpCguaranty;
	}

	
	public BLPrpCinsured getBLPrpCinsured(){
		return this.blPrpCinsured;
	}

	
	public BLPrpCinsuredArtif getBLPrpCinsuredArtif(){
		return this.blPrpCinsuredArtif;
	}

	
	public BLPrpCinsuredNature getBLPrpCinsuredNature(){
		return this.blPrpCinsuredNature;
	}

	
	public BLPrpCitemAgri getBLPrpCitemAgri(){
		return this.blPrpCitemAgri;
	}

	
	public BLPrpCitemCar getBLPrpCitemCar(){
		return this.blPrpCitemCar;
	}

	
	public BLPrpCitemCarExt getBLPrpCitemCarExt(){
		return this.blPrpCitemCarExt;
	}

	
	public BLPrpCtrafficRecord getBLPrpCtrafficRecord(){
		return this.blPrpCtrafficRecord;
	}

	
	public BLPrpCitemCargo getBLPrpCitemCargo(){
		return this.blPrpCitemCargo;
	}

	
	public BLPrpCitemDevice getBLPrpCitemDevice(){
		return this.blPrpCitemDevice;
	}
	public BLPrpCcarshipTax getBLPrpCcarshipTax(){
		return this.blPrpCcarshipTax;
	}

	
	public BLPrpCcarshipTaxPreDetail getBLPrpCcarshipTaxPreDetail(){
		return this.blPrpCcarshipTaxPreDetail;
	}
	
	public BLPrpCitemHouse getBLPrpCitemHouse(){
		return this.blPrpCitemHouse;
	}

	
	public BLPrpCitemKind getBLPrpCitemKind(){
		return this.blPrpCitemKind;
	}

	
	public BLPrpCitemProp getBLPrpCitemProp(){
		return this.blPrpCitemProp;
	}

	
	public BLPrpCitemShip getBLPrpCitemShip(){
		return this.blPrpCitemShip;
	}

	
	public BLPrpClimit getBLPrpClimit(){
		return this.blPrpClimit;
	}

	
	public BLPrpCdeductible getBLPrpCdeductible(){
		return this.blPrpCdeductible;
	}

	
	public BLPrpCmain getBLPrpCmain(){
		return this.blPrpCmain;
	}

	
	public BLPrpCmainAgri getBLPrpCmainAgri(){
		return this.blPrpCmainAgri;
	}

	
	public BLPrpCmainCargo getBLPrpCmainCargo(){
		return this.blPrpCmainCargo;
	}

	
	public BLPrpCmainCoeff getBLPrpCmainCoeff(){
		return this.blPrpCmainCoeff;
	}

	
	public BLPrpCmainConstruct getBLPrpCmainConstruct(){
		return this.blPrpCmainConstruct;
	}

	
	public BLPrpCmainCredit getBLPrpCmainCredit(){
		return this.blPrpCmainCredit;
	}

	
	public BLPrpCmainInvest getBLPrpCmainInvest(){
		return this.blPrpCmainInvest;
	}

	
	public BLPrpCmainLiab getBLPrpCmainLiab(){
		return this.blPrpCmainLiab;
	}

	
	public BLPrpCmainLoan getBLPrpCmainLoan(){
		return this.blPrpCmainLoan;
	}

	
	public BLPRPCCARINFO getBLPRPCCARINFO(){
		return this.blPrpCcarInfo;
	}

	
	public BLPrpCmainProp getBLPrpCmainProp(){
		return this.blPrpCmainProp;
	}

	
	public BLPrpCmainSub getBLPrpCmainSub(){
		return this.blPrpCmainSub;
	}

	
	public BLPrpCname getBLPrpCname(){
		return this.blPrpCname;
	}

	
	public BLPrpCplan getBLPrpCplan(){
		return this.blPrpCplan;
	}

	
	public BLPrpCprofit getBLPrpCprofit(){
		return this.blPrpCprofit;
	}

	
	public BLPrpCprofitDetail getBLPrpCprofitDetail() {
		return this.blPrpCprofitDetail;
	}

	
	public BLPrpCrenewal getBLPrpCrenewal(){
		return this.blPrpCrenewal;
	}

	
	public BLPrpCshipDriver getBLPrpCshipDriver(){
		return this.blPrpCshipDriver;
	}

	
	public BLPrpCreinsReceive getBLPrpCreinsReceive(){
		return this.blPrpCreinsReceive;
	}

	
	public BLPrpCexchange getBLPrpCexchange(){
		return this.blPrpCexchange;
	}

	
	public BLPrpCprintExchange getBLPrpCprintExchange(){
		return this.blPrpCprintExchange;
	}

	
	public BLPrpCmainOrigin getBLPrpCmainOrigin(){
		return this.blPrpCmainOrigin;
	}
	
	
	public BLPrpCitemKindOrigin getBLPrpCitemKindOrigin(){
		return this.blPrpCitemKindOrigin;
	}
	

	public BLPrpCfeeOrigin getBLPrpCfeeOrigin(){
		return this.blPrpCfeeOrigin;
	}
	
	
	public BLPrpExtraBValid getBLPrpExtraBValid(){
		return this.blPrpExtraBValid;
	}
	public BLPrpCration getBLPrpCration(){
		return this.blPrpCration;
	}

	
	public BLPrpCcoinsDetail getBLPrpCcoinsDetail(){
		return this.blPrpCcoinsDetail;
	}
	
	public BLPrpInquire getBLPrpInquire(){
		return this.blPrpInquire;
	}

	
	public BLPrpCmainCasualty getBLPrpCmainCasualty(){
		return this.blPrpCmainCasualty;
	}

	
	public BLPrpCriskProfit getBLPrpCriskProfit(){
		return this.blPrpCriskProfit;
	}
	
	public BLPrpCexpense getBLPrpCexpense(){
		return this.blPrpCexpense;
	}

	public BLPrpCreinsCeded getBLPrpCreinsCeded(){
		return this.blPrpCreinsCeded;
	}
	
	public BLPrpCAgent getBLPrpCAgent(){
		return this.blPrpCAgent;
	}
	
	public BLPrpCommission getBLPrpCommission() {
		return this.blPrpCommission;
	}
	
	public BLPrpallPolicy getBLPrpallPolicy()	{
	    return this.blPrpallPolicy;
	}
	
	public void setBLPrpCaddress( BLPrpCaddress iBLPrpCaddress ){
		this.blPrpCaddress = iBLPrpCaddress;
	}

	public void setBlPrpCriskValuat( BLPrpCriskValuat blPrpCRiskValuat ){
		this.blPrpCriskValuat = blPrpCRiskValuat;
	}

	public void setBLPrpCbatch( BLPrpCbatch iBLPrpCbatch ){
		this.blPrpCbatch = iBLPrpCbatch;
	}

	
	public void setBLPrpCcarDevice( BLPrpCcarDevice iBLPrpCcarDevice ){
		this.blPrpCcarDevice = iBLPrpCcarDevice;
	}

	
	public void setBLPrpCitemPlane( BLPrpCitemPlane iBLPrpCitemPlane ){
		this.blPrpCitemPlane = iBLPrpCitemPlane;
	}
	

    public void setBLPrpCcarDriver(BLPrpCcarDriver iBLPrpCcarDriver)
    {
        blPrpCcarDriver = iBLPrpCcarDriver;
    }

    public void setBLPrpCcoins(BLPrpCcoins iBLPrpCcoins)
    {
        blPrpCcoins = iBLPrpCcoins;
    }

    public void setBLPrpCengage(BLPrpCengage iBLPrpCengage)
    {
        blPrpCengage = iBLPrpCengage;
    }

    public void setBLPrpCfee(BLPrpCfee iBLPrpCfee)
    {
        blPrpCfee = iBLPrpCfee;
    }

    public void setBLPrpCguaranty(BLPrpCguaranty iBLPrpCguaranty)
    {
        blPrpCguaranty = iBLPrpCguaranty;
    }

    public void setBLPrpCinsured(BLPrpCinsured iBLPrpCinsured)
    {
        blPrpCinsured = iBLPrpCinsured;
    }

    public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif iBLPrpCinsuredArtif)
    {
        blPrpCinsuredArtif = iBLPrpCinsuredArtif;
    }

    public void setBLPrpCinsuredNature(BLPrpCinsuredNature iBLPrpCinsuredNature)
    {
        blPrpCinsuredNature = iBLPrpCinsuredNature;
    }

    public void setBLPrpCitemAgri(BLPrpCitemAgri iBLPrpCitemAgri)
    {
        blPrpCitemAgri = iBLPrpCitemAgri;
    }

    public void setBLPrpCitemCar(BLPrpCitemCar iBLPrpCitemCar)
    {
        blPrpCitemCar = iBLPrpCitemCar;
    }


    public void setBLPrpCitemCarExt(BLPrpCitemCarExt iBLPrpCitemCarExt)
    {
        blPrpCitemCarExt = iBLPrpCitemCarExt;
    }

    public void setBLPrpCcarshipTax(BLPrpCcarshipTax iBLPrpCcarshipTax) {
        this.blPrpCcarshipTax = iBLPrpCcarshipTax;
    }

    public void setBLPrpCcarshipTaxPreDetail(BLPrpCcarshipTaxPreDetail iBLPrpCcarshipTaxPreDetail) {
        this.blPrpCcarshipTaxPreDetail = iBLPrpCcarshipTaxPreDetail;
    }

    public void setBLPrpCtrafficRecord(BLPrpCtrafficRecord iBLPrpCtrafficRecord) {
        this.blPrpCtrafficRecord = iBLPrpCtrafficRecord;
    }

    public void setBLPrpCitemCargo(BLPrpCitemCargo iBLPrpCitemCargo)
    {
        blPrpCitemCargo = iBLPrpCitemCargo;
    }
    public void setBLPrpCitemDevice(BLPrpCitemDevice iBLPrpCitemDevice)
    {
        blPrpCitemDevice = iBLPrpCitemDevice;
    }

    public void setBLPrpCitemHouse(BLPrpCitemHouse iBLPrpCitemHouse)
    {
        blPrpCitemHouse = iBLPrpCitemHouse;
    }

    public void setBLPrpCitemKind(BLPrpCitemKind iBLPrpCitemKind)
    {
        blPrpCitemKind = iBLPrpCitemKind;
    }

    public void setBLPrpCitemProp(BLPrpCitemProp iBLPrpCitemProp)
    {
        blPrpCitemProp = iBLPrpCitemProp;
    }

    public void setBLPrpCitemShip(BLPrpCitemShip iBLPrpCitemShip)
    {
        blPrpCitemShip = iBLPrpCitemShip;
    }

    public void setBLPrpClimit(BLPrpClimit iBLPrpClimit)
    {
        blPrpClimit = iBLPrpClimit;
    }

    public void setBLPrpCdeductible(BLPrpCdeductible iBLPrpCdeductible)
    {
        blPrpCdeductible = iBLPrpCdeductible;
    }

    public void setBLPrpCmain(BLPrpCmain iBLPrpCmain)
    {
        blPrpCmain = iBLPrpCmain;
    }


    public void setBLPrpCmainAgri(BLPrpCmainAgri iBLPrpCmainAgri)
    {
        blPrpCmainAgri = iBLPrpCmainAgri;
    }

    public void setBLPrpCmainCargo(BLPrpCmainCargo iBLPrpCmainCargo)
    {
        blPrpCmainCargo = iBLPrpCmainCargo;
    }

    public void setBLPrpCmainCoeff(BLPrpCmainCoeff iBLPrpCmainCoeff)
    {
        blPrpCmainCoeff = iBLPrpCmainCoeff;
    }

    public void setBLPrpCmainConstruct(BLPrpCmainConstruct iBLPrpCmainConstruct)
    {
        blPrpCmainConstruct = iBLPrpCmainConstruct;
    }

    public void setBLPrpCmainCredit(BLPrpCmainCredit iBLPrpCmainCredit)
    {
        blPrpCmainCredit = iBLPrpCmainCredit;
    }

    public void setBLPrpCmainInvest(BLPrpCmainInvest iBLPrpCmainInvest)
    {
        blPrpCmainInvest = iBLPrpCmainInvest;
    }

    public void setBLPrpCmainLiab(BLPrpCmainLiab iBLPrpCmainLiab)
    {
        blPrpCmainLiab = iBLPrpCmainLiab;
    }

    public void setBLPrpCmainLoan(BLPrpCmainLoan iBLPrpCmainLoan)
    {
        blPrpCmainLoan = iBLPrpCmainLoan;
    }

    public void setBLPRPCCARINFO(BLPRPCCARINFO iBLPrpCcarinfo)
    {
        blPrpCcarInfo = iBLPrpCcarinfo;
    }

    public void setBLPrpCmainProp(BLPrpCmainProp iBLPrpCmainProp)
    {
        blPrpCmainProp = iBLPrpCmainProp;
    }

    public void setBLPrpCmainSub(BLPrpCmainSub iBLPrpCmainSub)
    {
        blPrpCmainSub = iBLPrpCmainSub;
    }

    public void setBLPrpCname(BLPrpCname iBLPrpCname)
    {
        blPrpCname = iBLPrpCname;
    }

    public void setBLPrpCplan(BLPrpCplan iBLPrpCplan)
    {
        blPrpCplan = iBLPrpCplan;
    }

    public void setBLPrpCprofit(BLPrpCprofit iBLPrpCprofit)
    {
        blPrpCprofit = iBLPrpCprofit;
    }

    public void setBLPrpCprofitDetail(BLPrpCprofitDetail iBLPrpCprofitDetail)
    {
        blPrpCprofitDetail = iBLPrpCprofitDetail;
    }

    public void setBLPrpCrenewal(BLPrpCrenewal iBLPrpCrenewal)
    {
        blPrpCrenewal = iBLPrpCrenewal;
    }

    public void setBLPrpCshipDriver(BLPrpCshipDriver iBLPrpCshipDriver)
    {
        blPrpCshipDriver = iBLPrpCshipDriver;
    }

    public void setBLPrpCreinsReceive(BLPrpCreinsReceive iBLPrpCreinsReceive)
    {
        blPrpCreinsReceive = iBLPrpCreinsReceive;
    }

    public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid)
    {
        blPrpExtraBValid = iBLPrpExtraBValid;
    }

    public void setBLPrpCration(BLPrpCration iBLPrpCration)
    {
        blPrpCration = iBLPrpCration;
    }

    public void setBLPrpCommission(BLPrpCommission iblPrpCommission)
    {
        blPrpCommission = iblPrpCommission;
    }

    public void setBLPrpCmainOrigin(BLPrpCmainOrigin iblPrpCmainOrigin){
        blPrpCmainOrigin = iblPrpCmainOrigin;
    }

    public void setBLPrpCitemKindOrigin(BLPrpCitemKindOrigin iblPrpCitemKindOrigin){
        blPrpCitemKindOrigin = iblPrpCitemKindOrigin;
    }

    public void setBLPrpCfeeOrigin(BLPrpCfeeOrigin iblPrpCfeeOrigin){
        blPrpCfeeOrigin = iblPrpCfeeOrigin;
    }


    public void setBLPrpCexchange(BLPrpCexchange iBLPrpCexchange) {
        this.blPrpCexchange = iBLPrpCexchange;
    }

    public void setBLPrpCcoinsDetail(BLPrpCcoinsDetail iBLPrpCcoinsDetail) {
        this.blPrpCcoinsDetail = iBLPrpCcoinsDetail;
    }

    public void setBLPrpInquire(BLPrpInquire iBLPrpInquire) {
        this.blPrpInquire = iBLPrpInquire;
    }

    public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
        this.blPrpCmainCasualty = iBLPrpCmainCasualty;
    }

    public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
        this.blPrpCriskProfit = iBLPrpCriskProfit;
    }

    public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
        this.blPrpCprintExchange = iBLPrpCprintExchange;
    }

    public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
        this.blPrpCexpense = iBLPrpCexpense;
    }

    public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded)
    {
        this.blPrpCreinsCeded = iBLPrpCreinsCeded;
    }

    public void setBLPrpCAgent(BLPrpCAgent iBLPrpCAgent)
    {
        this.blPrpCAgent = iBLPrpCAgent;
    }

    public void setBLPrpallPolicy(BLPrpallPolicy iBLPrpallPolicy)
    {
        this.blPrpallPolicy = iBLPrpallPolicy;
    }

    public void setBLPRPCMAINTRADECREDIT(BLPRPCMAINTRADECREDIT iBLPRPCMAINTRADECREDIT) {
        blPrpcmaintradecredit = iBLPRPCMAINTRADECREDIT;
    }

    public void setBLPRPCBUYER(BLPRPCBUYER iBLPRPCBUYER) {
        blPrpcbuyer = iBLPRPCBUYER;
    }


    public void saveForCredit(String iFlag) throws UserException, Exception {
        saveForCredit(iFlag, false);
    }

    public void saveForCredit(String iFlag, boolean iLocal) throws UserException, Exception {
        String strRequestNo = blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            if (iFlag.equals("U")) {
                cancelForCredit(dbpool, strRequestNo);
            }

            saveForCredit(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForCredit(DbPool dbpool) throws UserException, Exception
    {
        String strRequestNo = blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        cancelForCredit(dbpool, strRequestNo);

        if (blPRPCLIMITREQUEST.getSize() > 0)
        {
            blPRPCLIMITREQUEST.saveForLimitRequest(dbpool);
        }
    }

    public void cancelForCredit(DbPool dbpool,String iRequestNo) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.cancelForLimitRequest(dbpool,iRequestNo);
    }
    public void saveForCreditConfirm(String iFlag) throws UserException, Exception {
        saveForCreditConfirm(iFlag, false);
    }

    public void saveForCreditConfirm(String iFlag, boolean iLocal) throws UserException, Exception {
        blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();

            saveForCreditConfirm(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForCreditConfirm(DbPool dbpool) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.getArr(0).getREQUESTNO();

        if (blPRPCLIMITREQUEST.getSize() > 0)
        {
            blPRPCLIMITREQUEST.saveForLimitRequestConfirm(dbpool);
        }
    }

    public void cancelForCreditConfirm(DbPool dbpool,String iRequestNo) throws UserException, Exception
    {
        blPRPCLIMITREQUEST.cancelForLimitRequest(dbpool,iRequestNo);
    }

    public void saveForDeclare(String iFlag) throws UserException, Exception {
        saveForDeclare(iFlag, false);
    }

    public void saveForDeclare(String iFlag, boolean iLocal) throws UserException, Exception {
        String strDeclareNo = blPrpCdeclare.getArr(0).getDECLARENO();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            if (iFlag.equals("U")) {
                cancelForDeclare(dbpool, strDeclareNo);
            }

            saveForDeclare(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void saveForDeclare(DbPool dbpool) throws UserException, Exception
    {
        String strDeclareNo = blPrpCdeclare.getArr(0).getDECLARENO();
        cancelForDeclare(dbpool, strDeclareNo);

        if (blPrpCdeclare.getSize() > 0)
        {
            blPrpCdeclare.save(dbpool);
        }
        if (blPrpCdeclareDetail.getSize() > 0)
        {
            blPrpCdeclareDetail.save(dbpool);
        }
    }

    public void cancelForDeclare(DbPool dbpool,String iDeclareNo) throws UserException, Exception
    {
        blPrpCdeclare.cancel(dbpool,iDeclareNo);
        blPrpCdeclareDetail.cancel(dbpool, iDeclareNo);
    }

    public void save(String iFlag) throws UserException, Exception
    {
        save(iFlag, false);
    }

    public void save(String iFlag, boolean iLocal) throws UserException, Exception
    {
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();
        try
        {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void save(BLPolicy blPolicy, String iFlag) throws UserException, Exception {
        save(blPolicy, iFlag,false);
    }
    public void save(BLPolicy blPolicy, String iFlag, boolean iLocal) throws UserException, Exception {
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool,blPolicy,iFlag,iLocal);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    public void save(DbPool dbPool,BLPolicy blPolicy, String iFlag,boolean iLocal) throws UserException ,Exception{
        blPrpCmain.getArr(0).getPolicyNo();
        iFlag = iFlag.trim();
        save(dbPool);
        blPolicy.save(dbPool);
    }
    
    
    public void save(DbPool dbpool) throws UserException, Exception {
        String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
        // remove the stored policy records before writing the current ones
        cancel(dbpool, strpolicyno, "Y");
        if (blPrpCommission.getSize() > 0) {
            blPrpCommission.save(dbpool);
        }
        if (blPrpCmainOrigin.getSize() > 0) {
            blPrpCmainOrigin.save(dbpool);
        }
        if (blPrpCfeeOrigin.getSize() > 0) {
            blPrpCfeeOrigin.save(dbpool);
        }
        if (blPrpCitemKindOrigin.getSize() > 0) {
            blPrpCitemKindOrigin.save(dbpool);
        }
        if (blPrpCmain.getSize() > 0) {
            blPrpCmain.save(dbpool);
        }
        if (blPrpCrenewal.getSize() > 0) {
            blPrpCrenewal.save(dbpool);
        }
        if (blPrpCinsured.getSize() > 0) {
            blPrpCinsured.save(dbpool);
        }
        if (blPrpCinsuredNature.getSize() > 0) {
            blPrpCinsuredNature.save(dbpool);
        }
        if (blPrpCinsuredArtif.getSize() > 0) {
            blPrpCinsuredArtif.save(dbpool);
        }
        if (blPrpCaddress.getSize() > 0) {
            blPrpCaddress.save(dbpool);
        }
        if (blPrpCriskValuat.getSize() > 0) {
            blPrpCriskValuat.save(dbpool);
        }
        if (blPrpCmainProp.getSize() > 0) {
            blPrpCmainProp.save(dbpool);
        }
        if (blPrpCmainCargo.getSize() > 0) {
            blPrpCmainCargo.save(dbpool);
        }
        if (blPrpCmainAgri.getSize() > 0) {
            blPrpCmainAgri.save(dbpool);
        }
        if (blPrpCmainConstruct.getSize() > 0) {
            blPrpCmainConstruct.save(dbpool);
        }
        if (blPrpCmainCredit.getSize() > 0) {
            blPrpCmainCredit.save(dbpool);
        }
        if (blPrpCmainInvest.getSize() > 0) {
            blPrpCmainInvest.save(dbpool);
        }
        if (blPrpCmainLiab.getSize() > 0) {
            blPrpCmainLiab.save(dbpool);
        }
        if (blPrpCmainLoan.getSize() > 0) {
            blPrpCmainLoan.save(dbpool);
        }
        if (blPrpCcarInfo.getSize() > 0) {
            blPrpCcarInfo.save(dbpool);
        }
        if (blPrpCmainCoeff.getSize() > 0) {
            blPrpCmainCoeff.save(dbpool);
        }
        if (blPrpCmainCasualty.getSize() > 0) {
            blPrpCmainCasualty.save(dbpool);
        }
        if (blPrpCriskProfit.getSize() > 0) {
            blPrpCriskProfit.save(dbpool);
        }
        if (blPrpCmainSub.getSize() > 0) {
            blPrpCmainSub.save(dbpool);
        }
        if (blPrpCitemAgri.getSize() > 0) {
            blPrpCitemAgri.save(dbpool);
        }
        if (blPrpCitemCargo.getSize() > 0) {
            blPrpCitemCargo.save(dbpool);
        }
        if (blPrpCitemDevice.getSize() > 0) {
            blPrpCitemDevice.save(dbpool);
        }
        if (blPrpCitemPlane.getSize() > 0) {
            blPrpCitemPlane.save(dbpool);
        }
        if (blPrpCitemHouse.getSize() > 0) {
            blPrpCitemHouse.save(dbpool);
        }
        if (blPrpCitemProp.getSize() > 0) {
            blPrpCitemProp.save(dbpool);
        }
        if (blPrpCitemShip.getSize() > 0) {
            blPrpCitemShip.save(dbpool);
        }
        if (blPrpCshipDriver.getSize() > 0) {
            blPrpCshipDriver.save(dbpool);
        }
        if (blPrpCitemCar.getSize() > 0) {
            blPrpCitemCar.save(dbpool);
        }
        if (blPrpCitemCarExt.getSize() > 0) {
            blPrpCitemCarExt.save(dbpool);
        }
        if (blPrpCcarshipTax.getSize() > 0) {
            blPrpCcarshipTax.save(dbpool);
        }
        if (blPrpCcarshipTaxPreDetail.getSize() > 0) {
            blPrpCcarshipTaxPreDetail.save(dbpool);
        }
        if (blPrpCtrafficRecord.getSize() > 0) {
            blPrpCtrafficRecord.save(dbpool);
        }
        if (blPrpCcarDriver.getSize() > 0) {
            blPrpCcarDriver.save(dbpool);
        }
        if (blPrpCcarDevice.getSize() > 0) {
            blPrpCcarDevice.save(dbpool);
        }
        if (blPrpCitemKind.getSize() > 0) {
            blPrpCitemKind.save(dbpool);
        }
        if (blPrpCplan.getSize() > 0) {
            blPrpCplan.save(dbpool);
        }
        if (blPrpCplanCoins.getSize() > 0)
            blPrpCplanCoins.save(dbpool);
        if (blPrpCfee.getSize() > 0) {
            blPrpCfee.save(dbpool);
        }
        if (blPrpCengage.getSize() > 0) {
            blPrpCengage.save(dbpool);
        }
        if (blPrpCcoins.getSize() > 0) {
            blPrpCcoins.save(dbpool);
        }
        if (blPrpCcoinsDetail.getSize() > 0) {
            blPrpCcoinsDetail.save(dbpool);
        }
        if (blPrpCprofit.getSize() > 0) {
            blPrpCprofit.save(dbpool);
        }
        if (blPrpCprofitDetail.getSize() > 0) {
            blPrpCprofitDetail.save(dbpool);
        }
        if (blPrpCreinsReceive.getSize() > 0) {
            blPrpCreinsReceive.save(dbpool);
        }
        if (blPrpClimit.getSize() > 0) {
            blPrpClimit.save(dbpool);
        }
        if (blPrpCdeductible.getSize() > 0) {
            blPrpCdeductible.save(dbpool);
        }
        if (blPrpCname.getSize() > 0) {
            blPrpCname.save(dbpool);
        }
        if (blPrpExtraBValid.getSize() > 0) {
            blPrpExtraBValid.setPolicyNo(dbpool, strpolicyno);
        }
        if (blPrpCration.getSize() > 0) {
            blPrpCration.save(dbpool);
        }
        if (blPrpCguaranty.getSize() > 0) {
            blPrpCguaranty.save(dbpool);
        }
        if (blPrpCexchange.getSize() > 0) {
            blPrpCexchange.save(dbpool);
        }
        if (blPrpInquire.getSize() > 0) {
            blPrpInquire.save(dbpool);
        }
        if (blPrpCexpense.getSize() > 0) {
            blPrpCexpense.save(dbpool);
        }
        if (blPrpCreinsCeded.getSize() > 0) {
            blPrpCreinsCeded.save(dbpool);
        }
        if (blPrpCAgent.getSize() > 0) {
            blPrpCAgent.save(dbpool);
        }
        if (blPrpCbatch.getSize() > 0) {
            blPrpCbatch.save(dbpool);
        }
        if (blPrpCmainCargoSub.getSize() > 0) {
            blPrpCmainCargoSub.save(dbpool);
        }
        if (blPrpallPolicy.getSize() > 0) {
            blPrpallPolicy.save(dbpool);
        }
        if (blPrpCHandler.getSize() > 0) {
            blPrpCHandler.save(dbpool);
        }
        if (blPRPCLIMITREQUEST.getSize() > 0) {
            blPRPCLIMITREQUEST.save(dbpool);
        }
        if (blPrpCdeclare.getSize() > 0) {
            blPrpCdeclare.save(dbpool);
        }
        if (blPrpCitemCredit.getSize() > 0) {
            blPrpCitemCredit.save(dbpool);
        }
        if (blPrpCsubsidy.getSize() > 0) {
            blPrpCsubsidy.save(dbpool);
        }
        if (blPrpCitemKindAgri.getSize() > 0)
            blPrpCitemKindAgri.save(dbpool);
        if (blPrpCfeild.getSize() > 0)
        {
            blPrpCfeild.save(dbpool);
        }
        //农险信息
        if (blPrpCRiskFactor.getSize() > 0)
        {
            blPrpCRiskFactor.save(dbpool);
        }
        if (blPrpCmedCompenStandard.getSize() > 0)
        {
            blPrpCmedCompenStandard.save(dbpool);
        }
        if (blPrpdcustomerrisklevelsub.getSize() > 0)
        {
            blPrpdcustomerrisklevelsub.save(dbpool);
        }
        if (blPrpPolicyAgentInfoFacade.getSize() > 0)
        {
            blPrpPolicyAgentInfoFacade.save(dbpool);
        }
        if (blPrpCmainAcci.getSize() > 0) {
            blPrpCmainAcci.save(dbpool);
        }
        if (blPrpCitemAcciDetail.getSize() > 0) {
            blPrpCitemAcciDetail.save(dbpool);
        }
        if (blPrpCitemAcciList.getSize() > 0) {
            blPrpCitemAcciList.save(dbpool);
        }
        if (blPrpCitemAcciBenefit.getSize() > 0) {
            blPrpCitemAcciBenefit.save(dbpool);
        }
        if (blPrpCkindDeductible.getSize() > 0) {
            blPrpCkindDeductible.save(dbpool);
        }
        if (blPrpCkindLimit.getSize() > 0) {
            blPrpCkindLimit.save(dbpool);
        }
        if (blPrpcmainaccihospital.getSize() > 0) {
            blPrpcmainaccihospital.save(dbpool);
        }
        if (blPrpcmaintradecredit.getSize() > 0) {
            blPrpcmaintradecredit.save(dbpool);
        }
        if (blPrpcbuyer.getSize() > 0) {
            blPrpcbuyer.save(dbpool);
        }
    }

    public void getData(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iPolicyNo);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo, String[] familyNos) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iPolicyNo, familyNos);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        blPrpCmain.getData(dbpool, iPolicyNo);
        if (blPrpCmain.getSize() > 0) {
            blPrpCaddress.getData(dbpool, iPolicyNo);
            blPrpCbatch.getData(dbpool, iPolicyNo);
            blPrpCcoins.getData(dbpool, iPolicyNo);
            blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
            blPrpCengage.getData(dbpool, iPolicyNo);
            blPrpCfee.getData(dbpool, iPolicyNo);
            blPrpCinsured.getData(dbpool, iPolicyNo);
            blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
            blPrpCinsuredNature.getData(dbpool, iPolicyNo);
            blPrpCitemKind.getData(dbpool, iPolicyNo);
            blPrpClimit.getData(dbpool, iPolicyNo);
            blPrpCmainSub.getData(dbpool, iPolicyNo);
            blPrpCplan.getData(dbpool, iPolicyNo);
            blPrpCrenewal.getData(dbpool, iPolicyNo);

            blPrpCexchange.getData(dbpool, iPolicyNo);
            blPrpCprintExchange.getData(dbpool, iPolicyNo);
            blPrpCration.getData(dbpool, iPolicyNo);
            
            blPrpCriskProfit.getData(dbpool,iPolicyNo);
            
            blPrpCexpense.getData(dbpool, iPolicyNo);
            blPrpCAgent.getData(dbpool, iPolicyNo);
            
            blPrpcmaintradecredit.getData(dbpool,iPolicyNo);
            
     		blPrpcbuyer.getData(dbpool, iPolicyNo);
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool,iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
        blPrpCplanCoins.getData(dbpool, iPolicyNo);
        // 查询代理人相关的保单信息
        blPrpPolicyAgentInfoFacade.getData1(dbpool, iPolicyNo);
        blPrpPolicyAgentInfoTraceFacade.getData1(dbpool, iPolicyNo);
            String strClassCode = blPrpCmain.getArr(0).getClassCode();
            // class "05": vehicle policies load the car tables
            if (strClassCode.equals("05")) {
                blPrpCcarDevice.getData(dbpool, iPolicyNo);
                blPrpCcarDriver.getData(dbpool, iPolicyNo);
                blPrpCitemCar.getData(dbpool, iPolicyNo);
                blPrpCitemCarExt.getData(dbpool, iPolicyNo);
                blPrpCcarshipTax.getData(dbpool, iPolicyNo);
                blPrpCcarshipTaxPreDetail.getData(dbpool, iPolicyNo);
                blPrpCtrafficRecord.getData(dbpool, iPolicyNo);

                blPrpCprofit.getData(dbpool, iPolicyNo);
                blPrpCprofitDetail.getData(dbpool, iPolicyNo);

                blPrpCHandler.getData(dbpool, iPolicyNo);

                blPrpCsubsidy.getData(dbpool, iPolicyNo);

                String iWherePart = " proposalno = '" + escapeLiteral(blPrpCmain.getArr(0).getProposalNo()) + "'";
                blCIInsureDemand.query(dbpool, iWherePart);
                blCIInsureValid.query(iWherePart);
                blCIVehiclePrice.query(iWherePart);
            } else {
            	blPrpCmainCoeff.getData(dbpool, iPolicyNo);
                blPrpCmainAgri.getData(dbpool, iPolicyNo);
                blPrpCmainCargo.getData(dbpool, iPolicyNo);
                blPrpCmainConstruct.getData(dbpool, iPolicyNo);
                blPrpCmainCredit.getData(dbpool, iPolicyNo);
                blPrpCmainInvest.getData(dbpool, iPolicyNo);
                blPrpCmainLiab.getData(dbpool, iPolicyNo);
                blPrpCmainLoan.getData(dbpool, iPolicyNo);
                blPrpCcarInfo.getData(dbpool, iPolicyNo);
                blPrpCmainProp.getData(dbpool, iPolicyNo);
                blPrpCmainCasualty.getData(dbpool,iPolicyNo);
                blPrpCmainCargoSub.getData(dbpool,iPolicyNo);
                blPrpCitemAgri.getData(dbpool, iPolicyNo);
                blPrpCitemCargo.getData(dbpool, iPolicyNo);
                blPrpCitemDevice.getData(dbpool, iPolicyNo);
                blPrpCitemPlane.getData(dbpool, iPolicyNo);
                blPrpCitemHouse.getData(dbpool, iPolicyNo);
                blPrpCitemProp.getData(dbpool, iPolicyNo);
                blPrpCitemShip.getData(dbpool, iPolicyNo);
                blPrpCriskValuat.getData(dbpool, iPolicyNo);
                blPrpCguaranty.getData(dbpool, iPolicyNo);
                blPrpCshipDriver.getData(dbpool, iPolicyNo);
                blPrpCdeductible.getData(dbpool, iPolicyNo);
                blPrpCname.getData(dbpool, iPolicyNo);
                blPrpInquire.getData(dbpool, iPolicyNo);
                blPrpCreinsReceive.getData(dbpool, iPolicyNo);
                blPrpCreinsCeded.getData(dbpool, iPolicyNo);
                blPrpCitemCredit.getData(dbpool, iPolicyNo);
                blPrpCHandler.getData(dbpool, iPolicyNo);
                blPRPCLIMITREQUEST.getData(dbpool, iPolicyNo);
                blPrpCdeclare.getData(dbpool, iPolicyNo);
                blPrpCdeclareDetail.getData(dbpool, iPolicyNo);
                blPrpCsubsidy.getData(dbpool, iPolicyNo);
                if (strClassCode.equals("29")) {
                    blPrpCmainAcci.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciDetail.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciList.getData(dbpool, iPolicyNo);
                    blPrpCitemAcciBenefit.getData(dbpool, iPolicyNo);
                    blPrpCkindDeductible.getData(dbpool, iPolicyNo);
                    blPrpCkindLimit.getData(dbpool, iPolicyNo);
                    blPrpcmainaccihospital.getData(dbpool,iPolicyNo);
                }
            }
        }
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

  /**
   * 根据保单号及家庭序号查询相关数据
   * @param dbpool DbPool
   * @param iPolicyNo String
   * @param sFamilyNos String[]
   * @throws UserException
   * @throws Exception
   */
  public void getData(DbPool dbpool,String iPolicyNo,String[] sFamilyNos)
      throws
      UserException, Exception
  { 
	String sPolicyNo = String.valueOf(iPolicyNo).replace("'", "''");
	StringBuffer sFamilyNo = new StringBuffer();
	for(int i=0;i<sFamilyNos.length;i++){
		sFamilyNo.append(toNumericLiteral(sFamilyNos[i]));
		if(i<sFamilyNos.length-1){
			sFamilyNo.append(",");
		}
	}
	if(sFamilyNo.length()>0){
		sFamilyNo.append(",");
	}
	sFamilyNo.append("1");
	//地址信息
    blPrpCaddress.query(dbpool,"PolicyNo='"+sPolicyNo+"' AND ProjectName in ("+sFamilyNo.toString()+") ");
    blPrpCriskValuat.getData(dbpool, iPolicyNo);
    //任务表
    blPrpCbatch.getData(dbpool, iPolicyNo);
    blPrpCcarDevice.getData(dbpool, iPolicyNo);
    //车险驾驶员基础信息
    blPrpCcarDriver.getData(dbpool, iPolicyNo);
    //推算船长表
    blPrpCshipDriver.getData(dbpool, iPolicyNo);
    //共保协议信息
    blPrpCcoins.getData(dbpool, iPolicyNo);
    blPrpCcoinsDetail.getData(dbpool,iPolicyNo);
    //特约信息
    blPrpCengage.getData(dbpool, iPolicyNo);
    blPrpCfee.getData(dbpool, iPolicyNo);
    //担保质押信息
    blPrpCguaranty.getData(dbpool, iPolicyNo);
    //被保险人表
    blPrpCinsured.query(dbpool,"PolicyNo='"+sPolicyNo+"' AND SerialNo in ("+sFamilyNo.toString()+") ");
    // 被保险人人员详细信息表
    blPrpCinsuredArtif.query(dbpool,"PolicyNo='"+sPolicyNo+"' AND SerialNo in ("+sFamilyNo.toString()+") ");
    //被保险人特殊信息表
    blPrpCinsuredNature.query(dbpool,"PolicyNo='"+sPolicyNo+"' AND SerialNo in ("+sFamilyNo.toString()+") ");
    //农险种类信息表
    blPrpCitemAgri.getData(dbpool, iPolicyNo);
    //车险险种明细
    blPrpCitemCar.getData(dbpool, iPolicyNo);
    //车险险种扩展表
    blPrpCitemCarExt.getData(dbpool, iPolicyNo);
    //车船税缴纳信息
    blPrpCcarshipTax.getData(dbpool, iPolicyNo);
    //车船税缴纳明细
    blPrpCcarshipTaxPreDetail.getData(dbpool, iPolicyNo);
    //交管控制信息
    blPrpCtrafficRecord.getData(dbpool, iPolicyNo);
    //货运险险种信息表
    blPrpCitemCargo.getData(dbpool, iPolicyNo);
    //机器设备险种信息表
    blPrpCitemDevice.getData(dbpool, iPolicyNo);
    //航空险险种信息表
    blPrpCitemPlane.getData(dbpool, iPolicyNo);
    //家财险险种信息表
    blPrpCitemHouse.getData(dbpool, iPolicyNo);
    //险别信息表
    blPrpCitemKind.query(dbpool,"PolicyNo='"+sPolicyNo+"' AND FamilyNo in ("+sFamilyNo.toString()+") ");
    // 企财险险种信息表
    blPrpCitemProp.getData(dbpool, iPolicyNo);
    //船舶险险种信息表
    blPrpCitemShip.getData(dbpool, iPolicyNo);
    //赔偿限额关联表
    blPrpClimit.getData(dbpool, iPolicyNo);
    //免赔率关联表
    blPrpCdeductible.getData(dbpool, iPolicyNo);
    //基础信息表
    blPrpCmain.getData(dbpool, iPolicyNo);
    //农险基础信息表
    blPrpCmainAgri.getData(dbpool, iPolicyNo);
    //货运险基础信息表
    blPrpCmainCargo.getData(dbpool, iPolicyNo);
    //险种核保系数表
    blPrpCmainCoeff.getData(dbpool, iPolicyNo);
    //工程险特约约定表
    blPrpCmainConstruct.getData(dbpool, iPolicyNo);
    //保证险基础信息表
    blPrpCmainCredit.getData(dbpool, iPolicyNo);
    //投资基础信息表
    blPrpCmainInvest.getData(dbpool, iPolicyNo);
    //责任险基础信息表
    blPrpCmainLiab.getData(dbpool, iPolicyNo);
    //贷款险基础信息表
    blPrpCmainLoan.getData(dbpool, iPolicyNo);
    //车辆信息表
    blPrpCcarInfo.getData(dbpool, iPolicyNo);
    //企财险附加险约定表
    blPrpCmainProp.getData(dbpool, iPolicyNo);
    //船舶险从表
    blPrpCmainSub.getData(dbpool, iPolicyNo);
    //专业人员名单信息表
    blPrpCname.getData(dbpool, iPolicyNo);
    //缴费计划表
    blPrpCplan.getData(dbpool, iPolicyNo);
        blPrpCplanCoins.getData(dbpool, iPolicyNo);
    //手续费附加险信息表
    blPrpCprofit.getData(dbpool, iPolicyNo);
    //代理业务关联表
    blPrpCprofitDetail.getData(dbpool, iPolicyNo);
    //续保要求信息表
    blPrpCrenewal.getData(dbpool, iPolicyNo);
    //推算船长表
    blPrpCshipDriver.getData(dbpool, iPolicyNo);
    //分入协议信息表
    blPrpCreinsReceive.getData(dbpool, iPolicyNo);
    //船舶险从表
    blPrpCmainSub.getData(dbpool, iPolicyNo);
    //货运险基础信息表
    blPrpCmainCargo.getData(dbpool, iPolicyNo);
    //币种换算信息
    blPrpCexchange.getData(dbpool, iPolicyNo);
    //币种换算信息
    blPrpCprintExchange.getData(dbpool, iPolicyNo);
    //赔付率调整表
    blPrpCration.getData(dbpool, iPolicyNo);
    //询价表
    blPrpInquire.getData(dbpool, iPolicyNo);
    //销售品信息表
    blPrpCmainCasualty.getData(dbpool, iPolicyNo);
    //报价关联信息表
    blPrpCriskProfit.getData(dbpool, iPolicyNo);
    //附加费用
    blPrpCexpense.getData(dbpool, iPolicyNo);
    //分出协议信息表
    blPrpCreinsCeded.getData(dbpool, iPolicyNo);
    //被代理人信息
    blPrpCAgent.getData(dbpool, iPolicyNo);
    blPrpCmainCargoSub.getData(dbpool, iPolicyNo);
    //保证险险种信息表
    blPrpCitemCredit.getData(dbpool, iPolicyNo);
    //经办人表
    blPrpCHandler.getData(dbpool,iPolicyNo);
    //信保通额度申请
    blPRPCLIMITREQUEST.getData(dbpool,iPolicyNo);
    //海险报价基础信息表
    blPrpcmaintradecredit.getData(dbpool,iPolicyNo);
    //买家信息
    blPrpcbuyer.getData(dbpool,iPolicyNo);
    //进出口险报审信息表
    blPrpCdeclare.getData(dbpool,iPolicyNo);
    // 进出口险报审明细信息表
    blPrpCdeclareDetail.getData(dbpool,iPolicyNo);
    //农险保费调整
    blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool,iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
    
    //意外险(险类29)另查意外险相关子表
    String classCode = blPrpCmain.getArr(0).getClassCode();
    if(classCode.equals("29")){
    	//意外险险种信息子表
    	blPrpCmainAcci.getData(dbpool,iPolicyNo);
    	//意外险受益人私有参数
    	blPrpCitemAcciDetail.getData(dbpool,iPolicyNo);
    	//意外险职业类别信息表
    	blPrpCitemAcciList.getData(dbpool,iPolicyNo);
    	//意外伤害险受益人表
    	blPrpCitemAcciBenefit.getData(dbpool,iPolicyNo);
    	//意外险险种免赔信息子表
    	blPrpCkindDeductible.getData(dbpool,iPolicyNo);
		//意外险险种限额信息子表
    	blPrpCkindLimit.getData(dbpool,iPolicyNo);
		//意外医疗险定点医院信息表
    	blPrpcmainaccihospital.getData(dbpool,iPolicyNo);
    }
  }

  private static String toNumericLiteral(String value) throws UserException, Exception
  {
    String trimmed = String.valueOf(value).trim();
    Long.parseLong(trimmed);
    return trimmed;
  }

	/**
	 * 撤单服务，删除保单的各关联表数据
	 * 
	 * @param dbpool 数据库连接池
	 * @param iPolicyNo 保单号
	 * @param strOption Y的时候删除主表数据
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool,String iPolicyNo,String strOption) throws UserException, Exception
	{
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		BLPrpCriskValuat blPrpCRiskValuat = new BLPrpCriskValuat();
		BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
		BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail = new BLPrpCcarshipTaxPreDetail();
		BLPrpCtrafficRecord blPrpCtrafficRecord = new BLPrpCtrafficRecord();
		BLPrpCcarDriver blPrpCcarDriver=new BLPrpCcarDriver();
		BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		BLPrpCplan blPrpCplan = new BLPrpCplan();
		BLPrpCfee blPrpCfee = new BLPrpCfee();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
		BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
		BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
		BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
		BLPrpClimit blPrpClimit = new BLPrpClimit();
		BLPrpCdeductible blPrpCdeductible = new BLPrpCdeductible();
		BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
		BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
		BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
		BLPrpCitemPlane blPrpCitemPlane = new BLPrpCitemPlane();
		BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
		BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
		BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
		BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
		BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPRPCCARINFO blPrpCcarInfo = new BLPRPCCARINFO();
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
		BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
		BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
		BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
		BLPrpCration blPrpCration = new BLPrpCration();
		BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
		BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
		BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		BLPrpCmainCasualty  blPrpCmainCasualty = new BLPrpCmainCasualty();
		BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
		BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
		BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
		BLPrpCAgent blPrpCAgent = new BLPrpCAgent();
		/*==================进行各表数据的撤单======================*/
		//删除风险利润表
		blPrpCriskProfit.cancel(dbpool,iPolicyNo);
		//删除担保表
		blPrpCguaranty.cancel(dbpool,iPolicyNo);
		//删除批次表
		blPrpCbatch.cancel(dbpool,iPolicyNo);
		//删除比例表
		blPrpCration.cancel(dbpool,iPolicyNo);
		//删除续保信息表
		blPrpCrenewal.cancel(dbpool,iPolicyNo);
		//删除投保人信息表
		blPrpCinsured.cancel(dbpool,iPolicyNo);
		//删除投保人性质信息表
		blPrpCinsuredNature.cancel(dbpool,iPolicyNo);
		//删除投保人法人信息表
		blPrpCinsuredArtif.cancel(dbpool,iPolicyNo);
		//删除地址信息表
		blPrpCaddress.cancel(dbpool,iPolicyNo);
		//删除估价信息表
		blPrpCRiskValuat.cancel(dbpool,iPolicyNo);
		//删除车辆明细表
		blPrpCitemCar.cancel(dbpool,iPolicyNo);
		//删除车辆明细扩展表
		blPrpCitemCarExt.cancel(dbpool,iPolicyNo);
		//删除车船税表
		blPrpCcarshipTax.cancel(dbpool,iPolicyNo);
		//删除车船税表预交费信息表
		blPrpCcarshipTaxPreDetail.cancel(dbpool,iPolicyNo);
		//删除驾驶员信息表
		blPrpCcarDriver.cancel(dbpool,iPolicyNo);
		//删除附属设备表
		blPrpCcarDevice.cancel(dbpool,iPolicyNo);
		
		BLPRPCBUYER blPrpcbuyer = new BLPRPCBUYER();
		blPrpcbuyer.cancel(dbpool,iPolicyNo);
		//删除险别表
		blPrpCitemKind.cancel(dbpool,iPolicyNo);
		//删除缴费计划表
		blPrpCplan.cancel(dbpool,iPolicyNo);
		blPrpCplanCoins.cancel(dbpool,iPolicyNo);
		//删除共保明细表
		blPrpCcoinsDetail.cancel(dbpool,iPolicyNo);
		//删除共保主表
		blPrpCcoins.cancel(dbpool,iPolicyNo);
		//删除费用表
		blPrpCfee.cancel(dbpool,iPolicyNo);
		//删除特别约定表
		blPrpCengage.cancel(dbpool,iPolicyNo);
		//删除利润主表
		blPrpCprofit.cancel(dbpool,iPolicyNo);
		//删除利润明细表
		blPrpCprofitDetail.cancel(dbpool,iPolicyNo);
		//删除分入再保信息表
		blPrpCreinsReceive.cancel(dbpool,iPolicyNo);
		//删除船舶明细表
		blPrpCitemShip.cancel(dbpool,iPolicyNo);
		//删除船员信息表
		blPrpCshipDriver.cancel(dbpool,iPolicyNo);
		//删除限额表
		blPrpClimit.cancel(dbpool,iPolicyNo);
		//删除免赔表
		blPrpCdeductible.cancel(dbpool,iPolicyNo);
		//删除名称表
		blPrpCname.cancel(dbpool,iPolicyNo);
		//删除财产主表
		blPrpCmainProp.cancel(dbpool,iPolicyNo);
		//删除货运主表
		blPrpCmainCargo.cancel(dbpool,iPolicyNo);
		//删除农险明细表
		blPrpCitemAgri.cancel(dbpool,iPolicyNo);
		//删除货运明细表
		blPrpCitemCargo.cancel(dbpool,iPolicyNo);
		//删除财产设备表
		blPrpCitemDevice.cancel(dbpool,iPolicyNo);
		//删除财产飞机表
		blPrpCitemPlane.cancel(dbpool,iPolicyNo);
		//删除房屋信息表
		blPrpCitemHouse.cancel(dbpool,iPolicyNo);
		//删除财产明细表
		blPrpCitemProp.cancel(dbpool,iPolicyNo);
		//删除农险主表
		blPrpCmainAgri.cancel(dbpool,iPolicyNo);
		//删除系数表
		blPrpCmainCoeff.cancel(dbpool,iPolicyNo);
		//删除建工险主表
		blPrpCmainConstruct.cancel(dbpool,iPolicyNo);
		//删除信用险主表
		blPrpCmainCredit.cancel(dbpool,iPolicyNo);
		//删除投资主表
		blPrpCmainInvest.cancel(dbpool,iPolicyNo);
		//删除责任险主表
		blPrpCmainLiab.cancel(dbpool,iPolicyNo);
		//删除贷款险主表
		blPrpCmainLoan.cancel(dbpool,iPolicyNo);
		//删除车辆信息表
		blPrpCcarInfo.cancel(dbpool,iPolicyNo);
		//批改前保存时不删除主副表对应表
		if (!saveForEndorFlag){
			//删除主副表对应表
			blPrpCmainSub.cancel(dbpool,iPolicyNo);
		}
		//删除兑换率表
		blPrpCexchange.cancel(dbpool,iPolicyNo);
		//删除打印兑换率表
		blPrpCprintExchange.cancel(dbpool,iPolicyNo);
		//删除询价信息
		blPrpInquire.cancel(dbpool,iPolicyNo);
		//删除意外伤害险主表
		blPrpCmainCasualty.cancel(dbpool,iPolicyNo);
		//删除费用支出表
		blPrpCexpense.cancel(dbpool,iPolicyNo);
		//删除分出再保信息
		blPrpCreinsCeded.cancel(dbpool, iPolicyNo);
		//删除批次表
		blPrpCbatch.cancel(dbpool,iPolicyNo);
		//删除代理信息
		blPrpCAgent.cancel(dbpool,iPolicyNo);
		//处理主险附加险
		BLPrpCmainCargoSub blPrpCmainCargoSub = new BLPrpCmainCargoSub();
		blPrpCmainCargoSub.cancel(dbpool, iPolicyNo);
		BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
		blPrpallPolicy.cancel(dbpool, iPolicyNo);
		BLPrpCitemCredit blPrpCitemCredit = new BLPrpCitemCredit();
		blPrpCitemCredit.cancel(dbpool, iPolicyNo);
		BLPrpCHandler blPrpCHandler = new BLPrpCHandler();
		blPrpCHandler.cancel(dbpool, iPolicyNo);
		BLPRPCLIMITREQUEST blPRPCLIMITREQUEST=new BLPRPCLIMITREQUEST();
		blPRPCLIMITREQUEST.cancel(dbpool, iPolicyNo);
		// 删除申报信息
		BLPRPCDECLARE blPrpCdeclare=new BLPRPCDECLARE();
		blPrpCdeclare.cancel(dbpool, iPolicyNo);
		// 删除申报明细信息
		BLPRPCDECLAREDETAIL blPrpCdeclareDetail=new BLPRPCDECLAREDETAIL();
		blPrpCdeclareDetail.cancel(dbpool, iPolicyNo);
		// 删除补贴信息
		BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
		blPrpCsubsidy.cancel(dbpool, iPolicyNo);
        blPrpCitemKindAgri.cancel(dbpool, iPolicyNo);
		blPrpCfeild.cancel(dbpool, iPolicyNo);
		blPrpCRiskFactor.cancel(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.cancel(dbpool, iPolicyNo);
        blPrpPolicyAgentInfoFacade.cancel1(dbpool,iPolicyNo);
		BLPrpCmainAcci blPrpCmainAcci = new BLPrpCmainAcci();
		BLPrpCitemAcciDetail blPrpCitemAcciDetail = new BLPrpCitemAcciDetail();
		BLPrpCitemAcciList blPrpCitemAcciList = new BLPrpCitemAcciList();
		BLPrpCitemAcciBenefit blPrpCitemAcciBenefit = new BLPrpCitemAcciBenefit();
		BLPrpCkindDeductible blPrpCkindDeductible = new BLPrpCkindDeductible();
		BLPrpCkindLimit blPrpCkindLimit = new BLPrpCkindLimit();
		BLPRPCMAINACCIHOSPITAL blPrpcmainaccihospital = new BLPRPCMAINACCIHOSPITAL();
		blPrpCitemAcciDetail.cancel(dbpool, iPolicyNo);
		blPrpCitemAcciList.cancel(dbpool, iPolicyNo);
		blPrpCitemAcciBenefit.cancel(dbpool, iPolicyNo);
		blPrpCkindDeductible.cancel(dbpool, iPolicyNo);
		blPrpCkindLimit.cancel(dbpool, iPolicyNo);
		blPrpcmainaccihospital.cancel(dbpool, iPolicyNo);
		blPrpCmainAcci.cancel(dbpool, iPolicyNo);
		//删除贸易信用附加表
		BLPRPCMAINTRADECREDIT blPrpcmaintradecredit = new BLPRPCMAINTRADECREDIT();
		blPrpcmaintradecredit.cancel(dbpool, iPolicyNo);
		/*==================进行各表数据的撤单 END======================*/
        //strOption为Y时才删除保单主表
		if (strOption.equals("Y")){	
			//删除保单主表
			blPrpCmain.cancel(dbpool,iPolicyNo);
		}
	}
	
	/**
	 * 撤单服务，在单独的事务中删除保单及其全部关联表数据
	 * 
	 * @param iPolicyNo 保单号
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
		try
		{
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			
			cancel(dbpool,iPolicyNo,"Y");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

	}
	
	/**
	 * 将各标的险别的保险金额、保费累加到保单主信息上
	 * @throws UserException
	 * @throws Exception
	 * @return 返回合计后的保单对象
	 */
	public BLPolicy PolicyCal() throws UserException, Exception{
		double sumAmount = 0;
		double sumItemAmount = 0;
		double sumItemPremium = 0;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		new PubTools();
		prpCmainSchema = getBLPrpCmain().getArr(0);
		boolean iFlag = false;
		if(getBLPrpCfee().getSize()>1){  //有外币
			iFlag = true;
		}
		for(int i=0;i<getBLPrpCitemKind().getSize();i++){
			sumAmount = 0;
			prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
			if (prpCitemKindSchema.getCalculateFlag().equals("Y")){
				sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
			}
			// 有多种币别时按汇率折算为人民币后累加
			if(iFlag){
				sumItemAmount+=sumAmount * PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
				                                                    "CNY",
				                                                    getBLPrpCmain().getArr(0).getStartDate());
				sumItemPremium+=(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())))*
				                PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY", 
				                                      getBLPrpCmain().getArr(0).getStartDate());
		  } else {
		  	  sumItemAmount+=sumAmount;
		  	  sumItemPremium+=(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())));
		  }
		}		
		if(iFlag){
			prpCmainSchema.setCurrency("CNY");// 默认为人民币
		}else{
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		getBLPrpCmain().remove(0);
		getBLPrpCmain().setArr(prpCmainSchema);
		return this;
	}
	
	public void calculate(){
	}

	/**
	 * 先删除该保单号下已有的数据,主表做更新,其余各表中有数据的重新保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveForEndor(DbPool dbpool)	throws UserException, Exception{
		String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
			saveForEndorFlag = true;
			cancel(dbpool,strpolicyno,"N"); 
			if (blPrpCmain.getSize() > 0) blPrpCmain.update(dbpool);
			if (blPrpCrenewal.getSize() > 0) blPrpCrenewal.save(dbpool);
			if (blPrpCinsured.getSize() > 0) blPrpCinsured.save(dbpool);
			if (blPrpCinsuredNature.getSize() > 0) blPrpCinsuredNature.save(dbpool);
			if (blPrpCinsuredArtif.getSize() > 0) blPrpCinsuredArtif.save(dbpool);
			if (blPrpCaddress.getSize() > 0) blPrpCaddress.save(dbpool);
			if (blPrpCriskValuat.getSize() > 0) blPrpCriskValuat.save(dbpool);
			if (blPrpCitemCar.getSize() > 0) blPrpCitemCar.save(dbpool);
			if (blPrpCitemCarExt.getSize() > 0) blPrpCitemCarExt.save(dbpool);
			//车船税
			if (blPrpCcarshipTax.getSize() > 0) blPrpCcarshipTax.save(dbpool);
			if (blPrpCcarshipTaxPreDetail.getSize() > 0) blPrpCcarshipTaxPreDetail.save(dbpool);
			//车船违章记录
			if (blPrpCtrafficRecord.getSize() > 0) blPrpCtrafficRecord.save(dbpool);
			if (blPrpCcarDriver.getSize() > 0) blPrpCcarDriver.save(dbpool);
			if (blPrpCcarDevice.getSize() > 0) blPrpCcarDevice.save(dbpool);
			if (blPrpCitemKind.getSize() > 0) blPrpCitemKind.save(dbpool);
			if (blPrpCplan.getSize() > 0) blPrpCplan.save(dbpool);
        if (blPrpCplanCoins.getSize() > 0)
            blPrpCplanCoins.save(dbpool);
			if (blPrpCfee.getSize() > 0) blPrpCfee.save(dbpool);
			if (blPrpCengage.getSize() > 0) blPrpCengage.save(dbpool);
			if (blPrpCprofit.getSize() > 0) blPrpCprofit.save(dbpool);
			if (blPrpCprofitDetail.getSize() > 0) blPrpCprofitDetail.save(dbpool);
			if (blPrpCreinsReceive.getSize() > 0) blPrpCreinsReceive.save(dbpool);
			if (blPrpCitemShip.getSize() > 0) blPrpCitemShip.save(dbpool);
			if (blPrpCshipDriver.getSize() > 0) blPrpCshipDriver.save(dbpool);
			if (blPrpClimit.getSize() > 0) blPrpClimit.save(dbpool);
			if (blPrpCdeductible.getSize() > 0) blPrpCdeductible.save(dbpool);
			if (blPrpCname.getSize() > 0) blPrpCname.save(dbpool);
			if (blPrpCcoins.getSize() > 0) blPrpCcoins.save(dbpool);
			if (blPrpCmainProp.getSize() > 0) blPrpCmainProp.save(dbpool);
			if (blPrpCmainCargo.getSize() > 0) blPrpCmainCargo.save(dbpool);
			if (blPrpCitemAgri.getSize() > 0) blPrpCitemAgri.save(dbpool);
			if (blPrpCitemCargo.getSize() > 0) blPrpCitemCargo.save(dbpool);
			if (blPrpCitemDevice.getSize() > 0) blPrpCitemDevice.save(dbpool);
			if (blPrpCitemPlane.getSize() > 0) blPrpCitemPlane.save(dbpool);
			if (blPrpCitemHouse.getSize() > 0) blPrpCitemHouse.save(dbpool);
			if (blPrpCitemProp.getSize() > 0) blPrpCitemProp.save(dbpool);
			if (blPrpCmainAgri.getSize() > 0) blPrpCmainAgri.save(dbpool);
			if (blPrpCmainCoeff.getSize() > 0) blPrpCmainCoeff.save(dbpool);
			if (blPrpCmainConstruct.getSize() > 0) blPrpCmainConstruct.save(dbpool);
			if (blPrpCmainCredit.getSize() > 0) blPrpCmainCredit.save(dbpool);
			if (blPrpCmainInvest.getSize() > 0) blPrpCmainInvest.save(dbpool);
			if (blPrpCmainLiab.getSize() > 0) blPrpCmainLiab.save(dbpool);
			if (blPrpCmainLoan.getSize() > 0) blPrpCmainLoan.save(dbpool);
			if (blPrpCcarInfo.getSize() > 0) blPrpCcarInfo.save(dbpool);
			if (blPrpCexchange.getSize() > 0) blPrpCexchange.save(dbpool);
			if (blPrpCprintExchange.getSize() > 0) blPrpCprintExchange.save(dbpool);
			if (blPrpCration.getSize() > 0) blPrpCration.save(dbpool);
			if (blPrpCbatch.getSize() > 0) blPrpCbatch.save(dbpool);
			if (blPrpCguaranty.getSize() > 0) blPrpCguaranty.save(dbpool);
			if (blPrpCcoinsDetail.getSize() > 0) blPrpCcoinsDetail.save(dbpool);
			if (blPrpInquire.getSize() > 0) blPrpInquire.save(dbpool);
			if (blPrpCmainCasualty.getSize() > 0) blPrpCmainCasualty.save(dbpool);
			if (blPrpCriskProfit.getSize() > 0) blPrpCriskProfit.save(dbpool);
			if (blPrpCexpense.getSize() > 0) blPrpCexpense.save(dbpool);	
			if (blPrpCmainCargoSub.getSize() > 0) blPrpCmainCargoSub.save(dbpool);	
			if (blPrpCreinsCeded.getSize() > 0) blPrpCreinsCeded.save(dbpool);	
			if (blPrpCAgent.getSize() > 0) blPrpCAgent.save(dbpool);	
			if (blPrpallPolicy.getSize() > 0) blPrpallPolicy.save(dbpool);	
			if (blPrpCitemCredit.getSize() > 0) blPrpCitemCredit.save(dbpool);
			if (blPrpCHandler.getSize() > 0) blPrpCHandler.save(dbpool);
			if (blPRPCLIMITREQUEST.getSize() > 0) blPRPCLIMITREQUEST.save(dbpool);	
			if (blPrpCdeclare.getSize() > 0) blPrpCdeclare.save(dbpool);	
			if (blPrpCdeclareDetail.getSize() > 0) blPrpCdeclareDetail.save(dbpool);	
			if (blPrpCsubsidy.getSize() > 0) blPrpCsubsidy.save(dbpool);	
        if (blPrpCitemKindAgri.getSize() > 0)
            blPrpCitemKindAgri.save(dbpool);
        if (blPrpCfeild.getSize() > 0)
        {
            blPrpCfeild.save(dbpool);
        }
        //农险信息
        if (blPrpCRiskFactor.getSize() > 0)
        {
            blPrpCRiskFactor.save(dbpool);
        }
        if (blPrpCmedCompenStandard.getSize() > 0)
        {
            blPrpCmedCompenStandard.save(dbpool);
        }
        if (blPrpdcustomerrisklevelsub.getSize() > 0)
        {
            blPrpdcustomerrisklevelsub.save(dbpool);
        }
        if (blPrpPolicyAgentInfoFacade.getSize() > 0)
        {
            blPrpPolicyAgentInfoFacade.save(dbpool);
        }
			if (blPrpCmainAcci.getSize() > 0) blPrpCmainAcci.save(dbpool);	
			if (blPrpCitemAcciDetail.getSize() > 0) blPrpCitemAcciDetail.save(dbpool);	
			if (blPrpCitemAcciList.getSize() > 0) blPrpCitemAcciList.save(dbpool);	
			if (blPrpCitemAcciBenefit.getSize() > 0) blPrpCitemAcciBenefit.save(dbpool);	
			if (blPrpCkindDeductible.getSize() > 0) blPrpCkindDeductible.save(dbpool);	
			if (blPrpCkindLimit.getSize() > 0) blPrpCkindLimit.save(dbpool);	
			if (blPrpcmainaccihospital.getSize() > 0) blPrpcmainaccihospital.save(dbpool);
			
			//赊销信用及买方信息
			if (blPrpcmaintradecredit.getSize() > 0) blPrpcmaintradecredit.save(dbpool);
			if (blPrpcbuyer.getSize() > 0) blPrpcbuyer.save(dbpool);
	}

	/**
	 * 复制一份自己出来，使用obj.clone()的方法
	 * @return
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}


	/**
	 * 按保单号读取主信息、标的险别和保费信息,出错时直接返回
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getDataNew(String iPolicyNo)throws UserException, Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getDataNew(dbPool, iPolicyNo);
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * 按保单号读取主信息、标的险别和保费信息
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getDataNew(DbPool dbpool,String iPolicyNo)throws UserException, Exception{
		this.blPrpCmain.getData(dbpool,iPolicyNo);
		this.blPrpCitemKind.getData(dbpool,iPolicyNo);
		this.blPrpCfee.getData(dbpool,iPolicyNo);
	}


	/**
	 * 判断保险期间是否有重复的,是返回true,否则返回false
	 */
	public boolean checkPeriod()throws UserException, Exception{
		String strPrpCitemCarWherePart = "";
		String strPrpCmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
		BLPrpCmain blPrpCmainTemp = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
        if (this.blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") || this.blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车")){
                return false;
        }
		try{
			strPrpCitemCarWherePart = "LicenseNo='"+ escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getLicenseNo()) + "'" +
			                          "AND LicenseColorCode="+ "'" + escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getLicenseColorCode()) + "'" +
			                          "AND CarKindCode="+ "'" + escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getCarKindCode()) + "'";
			blPrpCitemCarTemp.query(strPrpCitemCarWherePart,0);
			for (intCount = 0;intCount < blPrpCitemCarTemp.getSize();intCount++){
					strPrpCmainWherePart = "PolicyNo = '" + escapeSqlLiteral(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()) + "'" +
					                       " AND subStr(PrpCmain.OthFlag,4,1)!="+ "'" + "1" +"'"+
					                       " AND subStr(PrpCmain.OthFlag,3,1)!="+ "'" + "1" +"'"+
					                       " AND subStr(PrpCmain.OthFlag,2,1)!="+ "'" + "1" +"'" ;
					blPrpCmainTemp.query(strPrpCmainWherePart);
					if (blPrpCmainTemp.getSize() > 0){
						if (blPrpCmainTemp.getArr(0).getStartDate().compareTo(this.blPrpCmain.getArr(0).getEndDate()) <= 0 &&
						    blPrpCmainTemp.getArr(0).getEndDate().compareTo(this.blPrpCmain.getArr(0).getStartDate()) >= 0 &&
						    !blPrpCmainTemp.getArr(0).getProposalNo().equals(this.blPrpCmain.getArr(0).getProposalNo())){
							strProposalTemp = strProposalTemp + blPrpCmainTemp.getArr(0).getProposalNo();
						}
					}
			}
			if (strProposalTemp.length() > 0 && strProposalTemp != null){
				strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
				return true;
			}else{
				return false;
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 将字符串中的单引号转义,用于拼入SQL字符串常量
	 */
	private static String escapeSqlLiteral(String value){
		if (value == null){
			return null;
		}
		return value.replace("'", "''");
	}

 
  private void generatePrpCitemKindAgri(BLCPolicy blCPolicy) throws UserException, Exception {
    int i = 0;
    PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
    PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
    for (i = 0; i < blCPolicy.getBlPrpCPitemkindAgri().getSize(); i++) {
      prpCPitemKindAgriSchema = blCPolicy.getBlPrpCPitemkindAgri().getArr(i);
      prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
      prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema.getDepreciationRate());
      prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema.getDiscountType());
      prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema.getGrossQuantity());
      prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema.getItemKindNo());
      prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema.getKindCode());
      prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema.getPolicyNo());
      prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema.getProportion());
      prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema.getRiskCode());
      prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema.getUnitAmount());
      prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema.getUnitCost());
      prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema.getUnitOutput());
      prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
      prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema.getRemark());
      prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
      prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema.getStartDate());
      prpCitemKindAgriSchema.setEndDate(prpCPitemKindAgriSchema.getEndDate());
      prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
      prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
      prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
      getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
    }
  }

  private void generatePrpCfeild(BLCPolicy blCPolicy) throws UserException, Exception {
    BLPrpCPmain blPrpCPmain = blCPolicy.getBLPrpCPmain();
    String strProposalNo = blPrpCPmain.getArr(0).getProposalNo();
    int i = 0;
    PrpCfeildSchema prpCfeildSchema = null;
    PrpCPfeildSchema prpCPfeildSchema = null;
    for (i = 0; i < blCPolicy.getBLPrpCPfeild().getSize(); i++) {
      prpCPfeildSchema = blCPolicy.getBLPrpCPfeild().getArr(i);
      prpCfeildSchema = new PrpCfeildSchema();
      prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
      prpCfeildSchema.setProposalNo(strProposalNo);
      prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
      prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
      prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
      prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
      prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
      prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());
      getBLPrpCfeild().setArr(prpCfeildSchema);
    }
  }

  private void generatePrpCriskFactor(BLCPolicy blCPolicy) throws UserException, Exception {
    PrpCPRiskFactorSchema prpCPriskFactorSchema = null;
    PrpCRiskFactorSchema prpCriskFactorSchema = null;
    int i = 0;
    for (i = 0; i < blCPolicy.getBLPrpCPRiskFactor().getSize(); i++) {
      prpCriskFactorSchema = new PrpCRiskFactorSchema();
      prpCPriskFactorSchema = blCPolicy.getBLPrpCPRiskFactor().getArr(i);
      prpCriskFactorSchema.setApproverCode(prpCPriskFactorSchema.getApproverCode());
      prpCriskFactorSchema.setCurrency(prpCPriskFactorSchema.getCurrency());
      prpCriskFactorSchema.setDiscount(prpCPriskFactorSchema.getDiscount());
      prpCriskFactorSchema.setFlag(prpCPriskFactorSchema.getFlag());
      prpCriskFactorSchema.setHandlerCode(prpCPriskFactorSchema.getHandlerCode());
      prpCriskFactorSchema.setInputDate(prpCPriskFactorSchema.getInputDate());
      prpCriskFactorSchema.setItemKindNo(prpCPriskFactorSchema.getItemKindNo());
      prpCriskFactorSchema.setKindCode(prpCPriskFactorSchema.getKindCode());
      prpCriskFactorSchema.setMinusFlag(prpCPriskFactorSchema.getMinusFlag());
      prpCriskFactorSchema.setOperatorCode(prpCPriskFactorSchema.getOperatorCode());
      prpCriskFactorSchema.setPolicyNo(prpCPriskFactorSchema.getPolicyNo());
      prpCriskFactorSchema.setProposalNo(prpCPriskFactorSchema.getProposalNo());
      prpCriskFactorSchema.setRemark(prpCPriskFactorSchema.getRemark());
      prpCriskFactorSchema.setRiskCode(prpCPriskFactorSchema.getRiskCode());
      prpCriskFactorSchema.setRiskFactorCode(prpCPriskFactorSchema.getRiskFactorCode());
      prpCriskFactorSchema.setRiskFactorKey(prpCPriskFactorSchema.getRiskFactorKey());
      prpCriskFactorSchema.setRiskFactorType(prpCPriskFactorSchema.getRiskFactorType());
      getBLPrpCRiskFactor().setArr(prpCriskFactorSchema);
    }
  }

    public void evaluateFromCPToC(BLCPolicy p) throws UserException, Exception {
        // 地址信息       
        generatePrpCaddress(p);
        // 风险评估信息
        generatePrpCriskValuat(p);
        //批次信息 
        generatePrpCbatch(p);
        //生成共保主信息
        generatePrpCcoins(p);
        //生成共保分信息
        generatePrpCcoinsDetail(p);
        //生成条款信息（主附条款都存在这里）
        generatePrpCengage(p);
        //保单管理费用信息
        generatePrpCexpense(p);
        //临分/溢额分出再保关系信息表
        generatePrpCreinsCeded(p);
        //共同代理信息
        generatePrpCAgent(p);
        // 代理人信息: the endorsed copy's agents, which saveForEndor writes back after cancel removed them
        blPrpPolicyAgentInfoFacade = p.getBlPrpPolicyAgentInfoFacade();
        //费用信息
        generatePrpCfee(p);
        //被担保人信息
        generatePrpCguaranty(p);
        //被保险人信息
        generatePrpCinsured(p);
        //文物子表
        generatePrpCinsuredArtif(p);
        //被保险人扩展信息表
        generatePrpCinsuredExt(p);
        //人员详细信息表 健康告知信息
        generatePrpCinsuredNature(p);
        //农险标的信息表
        generatePrpCitemAgri(p);
        //农险标的险别、地块、风险因子: the endorsed copy's, which saveForEndor writes back after cancel removed them
        generatePrpCitemKindAgri(p);
        generatePrpCfeild(p);
        generatePrpCriskFactor(p);
        //机动车辆标的信息表
        generatePrpCitemCar(p);
        //车船税子表(车辆与商户用)
        generatePrpCcarshipTax(p);
        //车船税子表(交强险用)
        generatePrpCcarshipTaxPreDetail(p);
        //机动车辆标的扩展信息表
        generatePrpCitemCarExt(p);
        //车辆主副驾驶
        generatePrpCcarDriver(p);
        //车辆设备信息
        generatePrpCcarDevice(p);
        //货物标的信息表
        generatePrpCitemCargo(p);
        //设备标的信息表
        generatePrpCitemDevice(p);
        //飞机标的信息表
        generatePrpCitemPlane(p);
        //房屋标的信息表
        generatePrpCitemHouse(p);
        //非车产首页标的信息表
        generatePrpCitemProp(p);
        //船舶标的信息表
        generatePrpCitemShip(p);
        //标的险别信息表
        generatePrpCitemKind(p);
        //保险责任表
        generatePrpClimit(p);
        //免赔信息
        generatePrpCdeductible(p);
        //保险单信息
        generatePrpCmain(p);
        //农险主子表
        generatePrpCmainAgri(p);
        //运输货物险主子表
        generatePrpCmainCargo(p);
        //责任险主子表
        generatePrpCmainCasualty(p);
        //主副险保费系数信息表
        generatePrpCmainCoeff(p);
        //工程险主子表
        generatePrpCmainConstruct(p);
        //信用险主子表
        generatePrpCmainCredit(p);
        //董事（监事）责任险主子表
        generatePrpCmainInvest(p);
        //员工（雇主）责任险主子表
        generatePrpCmainLiab(p);
        //贷款保证保险主子表
        generatePrpCmainLoan(p);
        //精细化车辆明细列表 
        generatePrpCcarInfo(p);
        //财产险主子表
        generatePrpCmainProp(p);
        //附加保险责任险种信息表（计算，核保）
        generatePrpCmainSub(p);
        //关联人员信息
        generatePrpCname(p);
        //特约主信息，包括主附条款
        generatePrpCplan(p);
        //利润分红主信息
        generatePrpCprofit(p);
        //利润分红详细信息
        generatePrpCprofitDetail(p);
        //理赔比率信息
        generatePrpCration(p);
        //船员信息
        generatePrpCshipDriver(p);
        //分入再保信息
        generatePrpCreinsReceive(p);
        //险种纯利润信息
        generatePrpCriskProfit(p);
        //运输货物险主子表附加信息
        generatePrpCmainCargoSub(p);
        //公共险种信息
        generatePrpallPolicy(p);
        //信用险标的信息表
        generatePrpCitemCredit(p);
        //经营信息
        generatePrpCHandler(p);
        //限额审批
        generatePrpClimitRequest(p);
        //补贴算法参数信息
        generatePrpCsubsidy(p);
        //团意险主险表
        generatePrpCmainAcci(p);
        //团意险人员信息表
        generatePrpCitemAcciDetail(p);
        //团意险保险人员清单表
        generatePrpCitemAcciList(p);
        //团意险保险受益清单表
        generatePrpCitemAcciBenefit(p);
        //险种免赔条件信息
        generatePrpCkindDeductible(p);
        //险种赔偿限额免赔信息
        generatePrpCkindLimit(p);
        //医院信息
        generatePrpChospital(p);
        //交通记录信息
        generatePrpCtrafficRecord(p);
        //贸易信用险主子表
        generatePrpCmaintradecredit(p);
        //购房人信息
        generatePrpCbuyer(p);
        //询价配置
        generatePrpCInquire(p);
    }

    private void generatePrpCaddress(BLCPolicy p) throws UserException, Exception {
    	int j=0;
    	PrpCPaddressSchema bPrpCPaddressSchema = null;
    	PrpCaddressSchema b = null;
    	// 地址信息
    	for (j = 0; j < p.getBLPrpCPaddress().getSize(); j++) {
			bPrpCPaddressSchema = p.getBLPrpCPaddress().getArr(j);
			b = new PrpCaddressSchema();
			b.setPolicyNo(bPrpCPaddressSchema.getPolicyNo());
			b.setRiskCode(bPrpCPaddressSchema.getRiskCode());
			b.setAddressNo(bPrpCPaddressSchema.getAddressNo());
			b.setAddressCode(bPrpCPaddressSchema.getAddressCode());
			b.setAddressName(bPrpCPaddressSchema.getAddressName());
			b.setFlag(bPrpCPaddressSchema.getFlag());
			b.setProjectName(bPrpCPaddressSchema.getProjectName());
			b.setPostCode(bPrpCPaddressSchema.getPostCode());
			this.getBLPrpCaddress().setArr(b);
		}

    }

    /**
     * 将CP的风险评估信息对象 转化为C的风险评估信息对象
     * @param p 数据来自 关系对象
     */
    
    private void generatePrpCriskValuat(BLCPolicy p) throws UserException, Exception {
    	// 风险评估信息
		int j=0;
		PrpCPriskValuatSchema bprpcpriskvaluatschema =null;
		PrpCriskValuatSchema b = null;
		for (j = 0; j < p.getBlPrpCPriskValuat().getSize(); j++) {
			bprpcpriskvaluatschema = p.getBlPrpCPriskValuat().getArr(j);
			b = new PrpCriskValuatSchema();
			b.setPolicyNo(bprpcpriskvaluatschema.getPolicyNo());
			b.setRiskCode(bprpcpriskvaluatschema.getRiskCode());
			b.setRiskValuatCode(bprpcpriskvaluatschema.getRiskValuatCode());
			b.setRiskValuatValue(bprpcpriskvaluatschema.getRiskValuatValue());
			b.setSerialNo(bprpcpriskvaluatschema.getSerialNo());
			b.setValuatDesc(bprpcpriskvaluatschema.getValuatDesc());
			b.setRemark(bprpcpriskvaluatschema.getRemark());
			b.setFlag(bprpcpriskvaluatschema.getFlag());
			this.getBlPrpCriskValuat().setArr(b);
		}
    }

    
private void generatePrpCcarDriver(BLCPolicy p) throws UserException, Exception {
	int j=0;
	PrpCPcarDriverSchema b = null;
	PrpCcarDriverSchema bcarDriver = null;
		for (j = 0 ; j < p.getBLPrpCPcarDriver().getSize(); j++) {
			b = p.getBLPrpCPcarDriver().getArr(j);
			bcarDriver = new PrpCcarDriverSchema();
			//保单号
			bcarDriver.setPolicyNo(b.getPolicyNo());
			//险种代码
			bcarDriver.setRiskCode(b.getRiskCode());
			//标的序号
			bcarDriver.setItemNo(b.getItemNo());
			//流水号
			bcarDriver.setSerialNo(b.getSerialNo());
			//驾驶证号码
			bcarDriver.setDrivingLicenseNo(b.getDrivingLicenseNo());
			//允许替换驾驶标志
			bcarDriver.setChangelessFlag(b.getChangelessFlag());
			//驾驶人姓名
			bcarDriver.setDriverName(b.getDriverName());
			//驾驶人身份证号
			bcarDriver.setIdentifyNumber(b.getIdentifyNumber());
			//性别
			bcarDriver.setSex(b.getSex());
			//年龄
			bcarDriver.setAge(b.getAge());
			//婚姻状况
			bcarDriver.setMarriage(b.getMarriage());
			//驾驶人地址
			bcarDriver.setDriverAddress(b.getDriverAddress());
			//拥有属性
			bcarDriver.setPossessNature(b.getPossessNature());		
			//客户来源
			bcarDriver.setBusinessSource(b.getBusinessSource());
			//交通违章
			bcarDriver.setPeccancy(b.getPeccancy());
			//领取驾驶证日期
			bcarDriver.setAcceptLicenseDate(b.getAcceptLicenseDate());
			//领取驾照年数
			bcarDriver.setReceiveLicenseYear(b.getReceiveLicenseYear());
			//驾车年数
			bcarDriver.setDrivingYears(b.getDrivingYears());
			//引起纠纷次数
			bcarDriver.setCauseTroubleTimes(b.getCauseTroubleTimes());
			//发证机关
			bcarDriver.setAwardLicenseOrgan(b.getAwardLicenseOrgan());
			//准驾车型
			bcarDriver.setDrivingCarType(b.getDrivingCarType());
			bcarDriver.setAppliYearType(b.getAppliYearType());
			//有效性标志
			bcarDriver.setFlag(b.getFlag());
			this.getBLPrpCcarDriver().setArr(bcarDriver);
		}
	}

private void generatePrpCcoins(BLCPolicy p) throws UserException, Exception {
	// 共保主信息
	int j=0;
	PrpCPcoinsSchema bprpcpCpcoinsSchema = null;
	PrpCcoinsSchema b = null;
	for (j = 0; j < p.getBLPrpCPcoins().getSize(); j++) {
		bprpcpCpcoinsSchema = p.getBLPrpCPcoins().getArr(j);
		b = new PrpCcoinsSchema();
		b.setPolicyNo(bprpcpCpcoinsSchema.getPolicyNo());//保单号
		b.setSerialNo(bprpcpCpcoinsSchema.getSerialNo());//流水号
		b.setMainPolicyNo(bprpcpCpcoinsSchema.getMainPolicyNo());//共保前保单号
		b.setCoinsCode(bprpcpCpcoinsSchema.getCoinsCode());//保险公司代码
		b.setCoinsName(bprpcpCpcoinsSchema.getCoinsName());//保险公司名称
		b.setCoinsType(bprpcpCpcoinsSchema.getCoinsType());//共保方式
		b.setChiefFlag(bprpcpCpcoinsSchema.getChiefFlag());//首席标志
		b.setCoinsRate(bprpcpCpcoinsSchema.getCoinsRate());//法定比率（百分比）
		b.setProportionFlag(bprpcpCpcoinsSchema.getProportionFlag());//比例类型
		b.setFlag(bprpcpCpcoinsSchema.getFlag());//有效性标志
		b.setReinsCiFlag(bprpcpCpcoinsSchema.getReinsCiFlag());//可否再保，分入标志
		b.setCoinsFlag(bprpcpCpcoinsSchema.getCoinsFlag());//共保状态
		
		this.getBLPrpCcoins().setArr(b);
	}
}

private void generatePrpCengage(BLCPolicy p) throws UserException, Exception {
	// 协议信息
	int j=0;
	PrpCPengageSchema bprpcpengageschema = null;
	PrpCengageSchema b = null;
	for (j = 0; j < p.getBLPrpCPengage().getSize(); j++) {
		bprpcpengageschema = p.getBLPrpCPengage().getArr(j);
		b = new PrpCengageSchema();
		b.setPolicyNo(bprpcpengageschema.getPolicyNo());
		b.setRiskCode(bprpcpengageschema.getRiskCode());
		b.setSerialNo(bprpcpengageschema.getSerialNo());
		b.setLineNo(bprpcpengageschema.getLineNo());
		b.setClauseCode(bprpcpengageschema.getClauseCode());
		b.setClauseCodeType(bprpcpengageschema.getClauseCodeType());
		b.setClauses(bprpcpengageschema.getClauses());
		b.setTitleName(bprpcpengageschema.getTitleName());
		b.setTitleFlag(bprpcpengageschema.getTitleFlag());
		b.setFlag(bprpcpengageschema.getFlag());

		this.getBLPrpCengage().setArr(b);
	}

}

private void generatePrpCfee(BLCPolicy p) throws UserException, Exception {
	// 费用信息
	int j = 0;
	PrpCPfeeSchema bprpcpfeeschema = null;
	PrpCfeeSchema b = null;
	for (j = 0; j < p.getBLPrpCPfee().getSize(); j++) {
		bprpcpfeeschema = p.getBLPrpCPfee().getArr(j);
		b = new PrpCfeeSchema();
		// 保单号
		b.setPolicyNo(bprpcpfeeschema.getPolicyNo());
		// 险种代码
		b.setRiskCode(bprpcpfeeschema.getRiskCode());
		// 币别
		b.setCurrency(bprpcpfeeschema.getCurrency());
		// 费用金额(险种币别)
		b.setAmount(bprpcpfeeschema.getAmount());
		// 费用(险种币别)
		b.setPremium(bprpcpfeeschema.getPremium());
		// 有效性标志
		b.setFlag(bprpcpfeeschema.getFlag());
		// 费用币别1
		b.setCurrency1(bprpcpfeeschema.getCurrency1());
		// 汇率
		b.setExchangeRate1(bprpcpfeeschema.getExchangeRate1());
		// 费用金额(折合人民币)
		b.setAmount1(bprpcpfeeschema.getAmount1());
		// 费用(折合人民币)
		b.setPremium1(bprpcpfeeschema.getPremium1());
		// 费用币别2
		b.setCurrency2(bprpcpfeeschema.getCurrency2());
		// 汇率
		b.setExchangeRate2(bprpcpfeeschema.getExchangeRate2());
		// 费用金额(折合美元)
		b.setAmount2(bprpcpfeeschema.getAmount2());
		// 费用(折合美元)
		b.setPremium2(bprpcpfeeschema.getPremium2());

		this.getBLPrpCfee().setArr(b);
	}

}


private void generatePrpCinsured(BLCPolicy p) throws UserException, Exception {
	int j=0;
	PrpCPinsuredSchema b = null;
	PrpCinsuredSchema bInsured = null;
	for (j = 0; j < p.getBLPrpCPinsured().getSize(); j++) {
		b = p.getBLPrpCPinsured().getArr(j);
		bInsured = new PrpCinsuredSchema();
		
		bInsured.setPolicyNo(b.getPolicyNo());
		bInsured.setRiskCode(b.getRiskCode());
		bInsured.setSerialNo(b.getSerialNo());
		
		bInsured.setLanguage(b.getLanguage());
		bInsured.setInsuredType(b.getInsuredType());
		bInsured.setInsuredCode(b.getInsuredCode());
		bInsured.setInsuredName(b.getInsuredName());
		
		bInsured.setInsuredAddress(b.getInsuredAddress());
		bInsured.setInsuredNature(b.getInsuredNature());
		bInsured.setInsuredFlag(b.getInsuredFlag());
		bInsured.setInsuredIdentity(b.getInsuredIdentity());
		
		bInsured.setRelateSerialNo(b.getRelateSerialNo());
		bInsured.setIdentifyType(b.getIdentifyType());
		bInsured.setIdentifyNumber(b.getIdentifyNumber());
		bInsured.setCreditLevel(b.getCreditLevel());
		bInsured.setPossessNature(b.getPossessNature());
		
		bInsured.setBusinessSource(b.getBusinessSource());
		bInsured.setBusinessSort(b.getBusinessSort());
		bInsured.setOccupationCode(b.getOccupationCode());
		bInsured.setEducationCode(b.getEducationCode());
		
		bInsured.setBank(b.getBank());
		bInsured.setAccountName(b.getAccountName());
		bInsured.setAccount(b.getAccount());
		bInsured.setLinkerName(b.getLinkerName());
		
		bInsured.setPostAddress(b.getPostAddress());
		bInsured.setPostCode(b.getPostCode());
		
		bInsured.setPhoneNumber(b.getPhoneNumber());
		bInsured.setMobile(b.getMobile());
		
		bInsured.setEmail(b.getEmail());
		bInsured.setBenefitRate(b.getBenefitRate());
		bInsured.setBenefitFlag(b.getBenefitFlag());
		bInsured.setFlag(b.getFlag());

		bInsured.setJourneyEnd(b.getJourneyEnd());
		bInsured.setFaxNumber(b.getFaxNumber());
		bInsured.setOccupationName(b.getOccupationName());
		bInsured.setOccupationGrade(b.getOccupationGrade());
		
		this.getBLPrpCinsured().setArr(bInsured);
	}
}

  private void generatePrpCinsuredNature(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPinsuredNatureSchema tPrpCPinsuredNatureSchema = null;
    PrpCinsuredNatureSchema tPrpCinsuredNatureSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPinsuredNature().getSize(); i++) {
      tPrpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(i);
      tPrpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
      tPrpCinsuredNatureSchema
          .setPolicyNo(tPrpCPinsuredNatureSchema.getPolicyNo());
      tPrpCinsuredNatureSchema
          .setSerialNo(tPrpCPinsuredNatureSchema.getSerialNo());
      tPrpCinsuredNatureSchema
          .setInsuredFlag(tPrpCPinsuredNatureSchema.getInsuredFlag());
      tPrpCinsuredNatureSchema.setSex(tPrpCPinsuredNatureSchema.getSex());
      tPrpCinsuredNatureSchema.setAge(tPrpCPinsuredNatureSchema.getAge());
      tPrpCinsuredNatureSchema
          .setBirthday(tPrpCPinsuredNatureSchema.getBirthday());
      tPrpCinsuredNatureSchema
          .setHealth(tPrpCPinsuredNatureSchema.getHealth());
      tPrpCinsuredNatureSchema.setJobTitle(tPrpCPinsuredNatureSchema
          .getJobTitle());
      tPrpCinsuredNatureSchema.setLoacalWorkYears(tPrpCPinsuredNatureSchema
          .getLoacalWorkYears());
      tPrpCinsuredNatureSchema.setEducation(tPrpCPinsuredNatureSchema
          .getEducation());
      tPrpCinsuredNatureSchema.setTotalWorkYears(tPrpCPinsuredNatureSchema
          .getTotalWorkYears());
      tPrpCinsuredNatureSchema.setUnit(tPrpCPinsuredNatureSchema.getUnit());
      tPrpCinsuredNatureSchema.setUnitPhoneNumber(tPrpCPinsuredNatureSchema
          .getUnitPhoneNumber());
      tPrpCinsuredNatureSchema.setUnitAddress(tPrpCPinsuredNatureSchema
          .getUnitAddress());
      tPrpCinsuredNatureSchema.setUnitPostCode(tPrpCPinsuredNatureSchema
          .getUnitPostCode());
      tPrpCinsuredNatureSchema.setUnitType(tPrpCPinsuredNatureSchema
          .getUnitType());
      tPrpCinsuredNatureSchema
          .setDutyLevel(tPrpCPinsuredNatureSchema.getDutyLevel());
      tPrpCinsuredNatureSchema
          .setDutyType(tPrpCPinsuredNatureSchema.getDutyType());
      tPrpCinsuredNatureSchema.setOccupationCode(tPrpCPinsuredNatureSchema
          .getOccupationCode());
      tPrpCinsuredNatureSchema.setHouseProperty(tPrpCPinsuredNatureSchema
          .getHouseProperty());
      tPrpCinsuredNatureSchema
          .setLocalPoliceStation(tPrpCPinsuredNatureSchema
              .getLocalPoliceStation());
      tPrpCinsuredNatureSchema.setRoomAddress(tPrpCPinsuredNatureSchema
          .getRoomAddress());
      tPrpCinsuredNatureSchema.setRoomPostCode(tPrpCPinsuredNatureSchema
          .getRoomPostCode());
      tPrpCinsuredNatureSchema.setSelfMonthIncome(tPrpCPinsuredNatureSchema
          .getSelfMonthIncome());
      tPrpCinsuredNatureSchema.setFamilyMonthIncome(tPrpCPinsuredNatureSchema
          .getFamilyMonthIncome());
      tPrpCinsuredNatureSchema.setIncomeSource(tPrpCPinsuredNatureSchema
          .getIncomeSource());
      tPrpCinsuredNatureSchema.setRoomPhone(tPrpCPinsuredNatureSchema
          .getRoomPhone());
      tPrpCinsuredNatureSchema.setMobile(tPrpCPinsuredNatureSchema.getMobile());
      tPrpCinsuredNatureSchema
          .setFamilySumQuantity(tPrpCPinsuredNatureSchema
              .getFamilySumQuantity());
      tPrpCinsuredNatureSchema.setMarriage(tPrpCPinsuredNatureSchema
          .getMarriage());
      tPrpCinsuredNatureSchema
          .setSpouseName(tPrpCPinsuredNatureSchema.getSpouseName());
      tPrpCinsuredNatureSchema.setSpouseBornDate(tPrpCPinsuredNatureSchema
          .getSpouseBornDate());
      tPrpCinsuredNatureSchema
          .setSpouseID(tPrpCPinsuredNatureSchema.getSpouseID());
      tPrpCinsuredNatureSchema.setSpouseUnit(tPrpCPinsuredNatureSchema
          .getSpouseUnit());
      tPrpCinsuredNatureSchema.setSpouseJobTitle(tPrpCPinsuredNatureSchema
          .getSpouseJobTitle());
      tPrpCinsuredNatureSchema.setSpouseUnitPhone(tPrpCPinsuredNatureSchema
          .getSpouseUnitPhone());
      tPrpCinsuredNatureSchema.setFlag(tPrpCPinsuredNatureSchema.getFlag());
      tPrpCinsuredNatureSchema.setStature(tPrpCPinsuredNatureSchema
          .getStature());
      tPrpCinsuredNatureSchema.setWeight(tPrpCPinsuredNatureSchema.getWeight());
      getBLPrpCinsuredNature().setArr(tPrpCinsuredNatureSchema);
    }
  }

  private void generatePrpCinsuredArtif(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPinsuredArtifSchema tPrpCPinsuredArtifSchema = null;
    PrpCinsuredArtifSchema tPrpCinsuredArtifSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPinsuredArtif().getSize(); i++) {
      tPrpCPinsuredArtifSchema = blCPolicy.getBLPrpCPinsuredArtif().getArr(i);
      tPrpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      tPrpCinsuredArtifSchema
          .setPolicyNo(tPrpCPinsuredArtifSchema.getPolicyNo());
      tPrpCinsuredArtifSchema
          .setSerialNo(tPrpCPinsuredArtifSchema.getSerialNo());
      tPrpCinsuredArtifSchema.setInsuredFlag(tPrpCPinsuredArtifSchema
          .getInsuredFlag());
      tPrpCinsuredArtifSchema.setLeaderName(tPrpCPinsuredArtifSchema
          .getLeaderName());
      tPrpCinsuredArtifSchema.setLeaderID(tPrpCPinsuredArtifSchema
          .getLeaderID());
      tPrpCinsuredArtifSchema.setPhoneNumber(tPrpCPinsuredArtifSchema
          .getPhoneNumber());
      tPrpCinsuredArtifSchema
          .setPostCode(tPrpCPinsuredArtifSchema.getPostCode());
      tPrpCinsuredArtifSchema.setBusinessCode(tPrpCPinsuredArtifSchema
          .getBusinessCode());
      tPrpCinsuredArtifSchema.setRevenueRegistNo(tPrpCPinsuredArtifSchema
          .getRevenueRegistNo());
      tPrpCinsuredArtifSchema.setCarType(tPrpCPinsuredArtifSchema.getCarType());
      tPrpCinsuredArtifSchema.setFlag(tPrpCPinsuredArtifSchema.getFlag());
      getBLPrpCinsuredArtif().setArr(tPrpCinsuredArtifSchema);
    }
  }

  private void generatePrpCinsuredExt(BLCPolicy blCPolicy)
      throws UserException, Exception {
  }

  private void generatePrpCitemAgri(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPitemAgriSchema tPrpCPitemAgriSchema = null;
    PrpCitemAgriSchema tPrpCitemAgriSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPitemAgri().getSize(); i++) {
      tPrpCPitemAgriSchema = blCPolicy.getBLPrpCPitemAgri().getArr(i);
      tPrpCitemAgriSchema = new PrpCitemAgriSchema();
      tPrpCitemAgriSchema.setPolicyNo(tPrpCPitemAgriSchema.getPolicyNo());
      tPrpCitemAgriSchema.setRiskCode(tPrpCPitemAgriSchema.getRiskCode());
      tPrpCitemAgriSchema.setItemNo(tPrpCPitemAgriSchema.getItemNo());
      tPrpCitemAgriSchema.setLongitudeStart(tPrpCPitemAgriSchema
          .getLongitudeStart());
      tPrpCitemAgriSchema
          .setLongitudeEnd(tPrpCPitemAgriSchema.getLongitudeEnd());
      tPrpCitemAgriSchema.setLatitudeStart(tPrpCPitemAgriSchema
          .getLatitudeStart());
      tPrpCitemAgriSchema.setLatitudeEnd(tPrpCPitemAgriSchema.getLatitudeEnd());
      tPrpCitemAgriSchema.setUnitCost(tPrpCPitemAgriSchema.getUnitCost());
      tPrpCitemAgriSchema.setUnitPrice(tPrpCPitemAgriSchema.getUnitPrice());
      tPrpCitemAgriSchema.setUnitProduct(tPrpCPitemAgriSchema.getUnitProduct());
      tPrpCitemAgriSchema.setItemAge(tPrpCPitemAgriSchema.getItemAge());
      tPrpCitemAgriSchema.setDensity(tPrpCPitemAgriSchema.getDensity());
      tPrpCitemAgriSchema.setRemark(tPrpCPitemAgriSchema.getRemark());
      tPrpCitemAgriSchema.setFlag(tPrpCPitemAgriSchema.getFlag());
      getBLPrpCitemAgri().setArr(tPrpCitemAgriSchema);
    }
  }

  private void generatePrpCitemCredit(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PrpCPitemCreditSchema tPrpCPitemCreditSchema = null;
    PrpCitemCreditSchema tPrpCitemCreditSchema = null;

    for (i = 0; i < blCPolicy.getBlPrpCPitemCredit().getSize(); i++) {
      tPrpCPitemCreditSchema = blCPolicy.getBlPrpCPitemCredit().getArr(i);
      tPrpCitemCreditSchema = new PrpCitemCreditSchema();
      tPrpCitemCreditSchema.setPolicyno(tPrpCPitemCreditSchema.getPolicyNo());
      tPrpCitemCreditSchema.setRiskCode(tPrpCPitemCreditSchema.getRiskCode());
      tPrpCitemCreditSchema.setItemNo(tPrpCPitemCreditSchema.getItemNo());
      tPrpCitemCreditSchema.setBankName(tPrpCPitemCreditSchema.getBankName());
      tPrpCitemCreditSchema.setCreditCardName(tPrpCPitemCreditSchema
          .getCreditCardName());
      tPrpCitemCreditSchema.setCreditCardNo(tPrpCPitemCreditSchema
          .getCreditCardNo());
      tPrpCitemCreditSchema.setCreditCardType(tPrpCPitemCreditSchema
          .getCreditCardType());
      tPrpCitemCreditSchema.setCreditLine(tPrpCPitemCreditSchema
          .getCreditLine());
      tPrpCitemCreditSchema.setCurrency(tPrpCPitemCreditSchema.getCurrency());
      tPrpCitemCreditSchema.setExpirationDate(tPrpCPitemCreditSchema
          .getExpirationDate());
      tPrpCitemCreditSchema.setLimitFee(tPrpCPitemCreditSchema.getLimitFee());
      tPrpCitemCreditSchema.setQuantity(tPrpCPitemCreditSchema.getQuantity());
      tPrpCitemCreditSchema.setRelInsured(tPrpCPitemCreditSchema
          .getRelInsured());
      tPrpCitemCreditSchema.setRemark(tPrpCPitemCreditSchema.getRemark());
      tPrpCitemCreditSchema.setFlag(tPrpCPitemCreditSchema.getFlag());
      getBLPrpCitemCredit().setArr(tPrpCitemCreditSchema);
    }
  }

  private void generatePrpCHandler(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPHandlerSchema tPrpCPHandlerSchema = null;
    PrpCHandlerSchema tPrpCHandlerSchema = null;

    for (i = 0; i < blCPolicy.getBLPrpCPHandler().getSize(); i++) {
      tPrpCPHandlerSchema = blCPolicy.getBLPrpCPHandler().getArr(i);
      tPrpCHandlerSchema = new PrpCHandlerSchema();
      tPrpCHandlerSchema.setPolicyNo(tPrpCPHandlerSchema.getPolicyNo());
      tPrpCHandlerSchema.setComCode(tPrpCPHandlerSchema.getComCode());
      tPrpCHandlerSchema.setComName(tPrpCPHandlerSchema.getComName());
      tPrpCHandlerSchema.setHandlerCode(tPrpCPHandlerSchema.getHandlerCode());
      tPrpCHandlerSchema.setHandlerName(tPrpCPHandlerSchema.getHandlerName());
      tPrpCHandlerSchema.setPerforPercentage(tPrpCPHandlerSchema
          .getPerforPercentage());
      tPrpCHandlerSchema.setRemark(tPrpCPHandlerSchema.getRemark());
      tPrpCHandlerSchema.setFlag(tPrpCPHandlerSchema.getFlag());
      getBLPrpCHandler().setArr(tPrpCHandlerSchema);
    }
  }

  private void generatePrpClimitRequest(BLCPolicy blCPolicy)
      throws UserException, Exception {
    int i = 0;
    PRPCPLIMITREQUESTSchema tPRPCPLIMITREQUESTSchema = null;
    PRPCLIMITREQUESTSchema tPRPCLIMITREQUESTSchema = null;// 定义一个需求的变量

    for (i = 0; i < blCPolicy.getBlPRPCPLIMITREQUEST().getSize(); i++) {
      tPRPCPLIMITREQUESTSchema = blCPolicy.getBlPRPCPLIMITREQUEST().getArr(i);
      tPRPCLIMITREQUESTSchema = new PRPCLIMITREQUESTSchema();
      tPRPCLIMITREQUESTSchema.setPOLICYNO(tPRPCPLIMITREQUESTSchema
          .getPOLICYNO());
      tPRPCLIMITREQUESTSchema.setREQUESTNO(tPRPCPLIMITREQUESTSchema
          .getREQUESTNO());
      tPRPCLIMITREQUESTSchema.setRISKCODE(tPRPCPLIMITREQUESTSchema
          .getRISKCODE());
      tPRPCLIMITREQUESTSchema.setINSUREDCODE(tPRPCPLIMITREQUESTSchema
          .getINSUREDCODE());
      tPRPCLIMITREQUESTSchema.setINSUREDNAME(tPRPCPLIMITREQUESTSchema
          .getINSUREDNAME());
      tPRPCLIMITREQUESTSchema.setBUYERCODE(tPRPCPLIMITREQUESTSchema
          .getBUYERCODE());
      tPRPCLIMITREQUESTSchema.setBUYERNAME(tPRPCPLIMITREQUESTSchema
          .getBUYERNAME());
      tPRPCLIMITREQUESTSchema.setBUYERADDRESS(tPRPCPLIMITREQUESTSchema
          .getBUYERADDRESS());
      tPRPCLIMITREQUESTSchema.setBUSINESSCODE(tPRPCPLIMITREQUESTSchema
          .getBUSINESSCODE());
      tPRPCLIMITREQUESTSchema.setBACKDESC(tPRPCPLIMITREQUESTSchema
          .getBACKDESC());
      tPRPCLIMITREQUESTSchema.setREQUESTDATE(tPRPCPLIMITREQUESTSchema
          .getREQUESTDATE());
      tPRPCLIMITREQUESTSchema.setCURRENCY1(tPRPCPLIMITREQUESTSchema
          .getCURRENCY1());
      tPRPCLIMITREQUESTSchema.setREQUESTAMOUNT(tPRPCPLIMITREQUESTSchema
          .getREQUESTAMOUNT());
      tPRPCLIMITREQUESTSchema.setCOMCODE(tPRPCPLIMITREQUESTSchema.getCOMCODE());
      tPRPCLIMITREQUESTSchema.setHANDLER1CODE(tPRPCPLIMITREQUESTSchema
          .getHANDLER1CODE());
      tPRPCLIMITREQUESTSchema.setREMARK(tPRPCPLIMITREQUESTSchema.getREMARK());
      tPRPCLIMITREQUESTSchema.setRMAKECOM(tPRPCPLIMITREQUESTSchema
          .getRMAKECOM());
      tPRPCLIMITREQUESTSchema.setROPERATORCODE(tPRPCPLIMITREQUESTSchema
          .getROPERATORCODE());
      tPRPCLIMITREQUESTSchema.setRINPUTDATE(tPRPCPLIMITREQUESTSchema
          .getRINPUTDATE());
      tPRPCLIMITREQUESTSchema.setDECISIONDATE(tPRPCPLIMITREQUESTSchema
          .getDECISIONDATE());
      tPRPCLIMITREQUESTSchema
          .setREQUIREMENTDESC(tPRPCPLIMITREQUESTSchema.getREQUIREMENTDESC());
      tPRPCLIMITREQUESTSchema
          .setCUSTOMERINFORMATION(tPRPCPLIMITREQUESTSchema
              .getCUSTOMERINFORMATION());
      tPRPCLIMITREQUESTSchema.setCURRENCY2(tPRPCPLIMITREQUESTSchema
          .getCURRENCY2());
      tPRPCLIMITREQUESTSchema.setDECISIONAMOUNT(tPRPCPLIMITREQUESTSchema
          .getDECISIONAMOUNT());
      tPRPCLIMITREQUESTSchema.setDECISIONDESC(tPRPCPLIMITREQUESTSchema
          .getDECISIONDESC());
      tPRPCLIMITREQUESTSchema.setDMAKECOM(tPRPCPLIMITREQUESTSchema
          .getDMAKECOM());
      tPRPCLIMITREQUESTSchema.setDOPERATORCODE(tPRPCPLIMITREQUESTSchema
          .getDOPERATORCODE());
      tPRPCLIMITREQUESTSchema.setDRINPUTDATE(tPRPCPLIMITREQUESTSchema
          .getDRINPUTDATE());
      tPRPCLIMITREQUESTSchema.setDECISIONFLAG(tPRPCPLIMITREQUESTSchema
          .getDECISIONFLAG());
      tPRPCLIMITREQUESTSchema.setUNDERWRITEFLAG(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITEFLAG());
      tPRPCLIMITREQUESTSchema.setUNDERWRITECODE(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITECODE());
      tPRPCLIMITREQUESTSchema.setUNDERWRITENAME(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITENAME());
      tPRPCLIMITREQUESTSchema.setUNDERWRITEENDDATE(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITEENDDATE());
      tPRPCLIMITREQUESTSchema.setUNDERWRITENAME(tPRPCPLIMITREQUESTSchema
          .getUNDERWRITENAME());
      getBlPRPCLIMITREQUEST().setArr(tPRPCLIMITREQUESTSchema);
    }
  }

  private void generatePrpCsubsidy(BLCPolicy blCPolicy) throws UserException,
      Exception {
    int i = 0;
    PrpCPsubsidySchema tPrpCPsubsidySchema = null;
    PrpCsubsidySchema tPrpCsubsidySchema = null;

    for (i = 0; i < blCPolicy.getBlPrpCPsubsidy().getSize(); i++) {
      tPrpCPsubsidySchema = blCPolicy.getBlPrpCPsubsidy().getArr(i);
      tPrpCsubsidySchema = new PrpCsubsidySchema();
      tPrpCsubsidySchema.setPolicyNo(tPrpCPsubsidySchema.getPolicyNo());
      tPrpCsubsidySchema.setRiskCode(tPrpCPsubsidySchema.getRiskCode());
      tPrpCsubsidySchema.setSerialNo(tPrpCPsubsidySchema.getSerialNo());
      tPrpCsubsidySchema.setCurrency(tPrpCPsubsidySchema.getCurrency());
      tPrpCsubsidySchema.setSubsidySort(tPrpCPsubsidySchema.getSubsidySort());
      tPrpCsubsidySchema.setSubsidySortName(tPrpCPsubsidySchema
          .getSubsidySortName());
      tPrpCsubsidySchema.setSubsidyRate(tPrpCPsubsidySchema.getSubsidyRate());
      tPrpCsubsidySchema
          .setSubsidyPremium(tPrpCPsubsidySchema.getSubsidyPremium());
      tPrpCsubsidySchema.setRemark(tPrpCPsubsidySchema.getRemark());
      tPrpCsubsidySchema.setFlag(tPrpCPsubsidySchema.getFlag());
      getBlPrpCsubsidy().setArr(tPrpCsubsidySchema);
    }
  }

    /**
     * Copies the car item rows of the given BLCPolicy into this policy's car item list.
     */
    private void generatePrpCitemCar(BLCPolicy blCPolicy) throws UserException,Exception
    {
    	int i=0;
    	PrpCPitemCarSchema prpCPitemCarSchema=null;
    	PrpCitemCarSchema prpCitemCarSchema=null ;
    	for(i=0;i<blCPolicy.getBLPrpCPitemCar().getSize();i++)
    	{
    		prpCPitemCarSchema=blCPolicy.getBLPrpCPitemCar().getArr(i);
    		prpCitemCarSchema =new PrpCitemCarSchema();
            prpCitemCarSchema.setPolicyNo(prpCPitemCarSchema.getPolicyNo());
            prpCitemCarSchema.setRiskCode(prpCPitemCarSchema.getRiskCode());
            prpCitemCarSchema.setItemNo(prpCPitemCarSchema.getItemNo());
            prpCitemCarSchema.setInsuredTypeCode(prpCPitemCarSchema.getInsuredTypeCode());
            prpCitemCarSchema.setCarInsuredRelation(prpCPitemCarSchema.getCarInsuredRelation());
            prpCitemCarSchema.setCarOwner(prpCPitemCarSchema.getCarOwner());
            prpCitemCarSchema.setClauseType(prpCPitemCarSchema.getClauseType());
            prpCitemCarSchema.setAgreeDriverFlag(prpCPitemCarSchema.getAgreeDriverFlag());
            prpCitemCarSchema.setNewDeviceFlag(prpCPitemCarSchema.getNewDeviceFlag());
            prpCitemCarSchema.setCarPolicyno(prpCPitemCarSchema.getCarPolicyno());
            prpCitemCarSchema.setLicenseNo(prpCPitemCarSchema.getLicenseNo());
            prpCitemCarSchema.setLicenseColorCode(prpCPitemCarSchema.getLicenseColorCode());
            prpCitemCarSchema.setCarKindCode(prpCPitemCarSchema.getCarKindCode());
            prpCitemCarSchema.setHKFlag(prpCPitemCarSchema.getHKFlag());
            prpCitemCarSchema.setHKLicenseNo(prpCPitemCarSchema.getHKLicenseNo());
            prpCitemCarSchema.setEngineNo(prpCPitemCarSchema.getEngineNo());
            prpCitemCarSchema.setVINNo(prpCPitemCarSchema.getVINNo());
            prpCitemCarSchema.setFrameNo(prpCPitemCarSchema.getFrameNo());
            prpCitemCarSchema.setRunAreaCode(prpCPitemCarSchema.getRunAreaCode());
            prpCitemCarSchema.setRunAreaName(prpCPitemCarSchema.getRunAreaName());
            prpCitemCarSchema.setRunMiles(prpCPitemCarSchema.getRunMiles());
            prpCitemCarSchema.setEnrollDate(prpCPitemCarSchema.getEnrollDate());
            prpCitemCarSchema.setUseYears(prpCPitemCarSchema.getUseYears());
            prpCitemCarSchema.setModelCode(prpCPitemCarSchema.getModelCode());
            prpCitemCarSchema.setRegistModelCode(prpCPitemCarSchema.getRegistModelCode());
            prpCitemCarSchema.setSecondHandCarFlag(prpCPitemCarSchema.getSecondHandCarFlag());
            prpCitemCarSchema.setSecondHandCarPrice(prpCPitemCarSchema.getSecondHandCarPrice());
            prpCitemCarSchema.setRunAreaDesc(prpCPitemCarSchema.getRunAreaDesc());
            prpCitemCarSchema.setBrandName(prpCPitemCarSchema.getBrandName());
            prpCitemCarSchema.setCountryNature(prpCPitemCarSchema.getCountryNature());
            prpCitemCarSchema.setCountryCode(prpCPitemCarSchema.getCountryCode());
            prpCitemCarSchema.setUseNatureCode(prpCPitemCarSchema.getUseNatureCode());
            prpCitemCarSchema.setBusinessClassCode(prpCPitemCarSchema.getBusinessClassCode());
            prpCitemCarSchema.setSeatCount(prpCPitemCarSchema.getSeatCount());
            prpCitemCarSchema.setTonCount(prpCPitemCarSchema.getTonCount());
            prpCitemCarSchema.setExhaustScale(prpCPitemCarSchema.getExhaustScale());
            prpCitemCarSchema.setColorCode(prpCPitemCarSchema.getColorCode());
            prpCitemCarSchema.setSafeDevice(prpCPitemCarSchema.getSafeDevice());
            prpCitemCarSchema.setParkSite(prpCPitemCarSchema.getParkSite());
            prpCitemCarSchema.setOwnerAddress(prpCPitemCarSchema.getOwnerAddress());
            prpCitemCarSchema.setOtherNature(prpCPitemCarSchema.getOtherNature());
            prpCitemCarSchema.setRateCode(prpCPitemCarSchema.getRateCode());
            prpCitemCarSchema.setMakeDate(prpCPitemCarSchema.getMakeDate());
            prpCitemCarSchema.setCarUsage(prpCPitemCarSchema.getCarUsage());
            prpCitemCarSchema.setCurrency(prpCPitemCarSchema.getCurrency());
            prpCitemCarSchema.setPurchasePrice(prpCPitemCarSchema.getPurchasePrice());
            prpCitemCarSchema.setActualValue(prpCPitemCarSchema.getActualValue());
            prpCitemCarSchema.setInvoiceNo(prpCPitemCarSchema.getInvoiceNo());
            prpCitemCarSchema.setCarLoanFlag(prpCPitemCarSchema.getCarLoanFlag());
            prpCitemCarSchema.setInsurerCode(prpCPitemCarSchema.getInsurerCode());
            prpCitemCarSchema.setLastInsurer(prpCPitemCarSchema.getLastInsurer());
            prpCitemCarSchema.setCarCheckStatus(prpCPitemCarSchema.getCarCheckStatus());
            prpCitemCarSchema.setCarChecker(prpCPitemCarSchema.getCarChecker());
            prpCitemCarSchema.setCarCheckTime(prpCPitemCarSchema.getCarCheckTime());
            prpCitemCarSchema.setSpecialTreat(prpCPitemCarSchema.getSpecialTreat());
            prpCitemCarSchema.setRelievingAreaCode(prpCPitemCarSchema.getRelievingAreaCode());
            prpCitemCarSchema.setAddonCount(prpCPitemCarSchema.getAddonCount());
            prpCitemCarSchema.setCarDealerCode(prpCPitemCarSchema.getCarDealerCode());
            prpCitemCarSchema.setCarDealerName(prpCPitemCarSchema.getCarDealerName());
            prpCitemCarSchema.setRemark(prpCPitemCarSchema.getRemark());
            prpCitemCarSchema.setFlag(prpCPitemCarSchema.getFlag());
            prpCitemCarSchema.setLViolatedTimes(prpCPitemCarSchema.getLViolatedTimes());
            prpCitemCarSchema.setSViolatedTimes(prpCPitemCarSchema.getSViolatedTimes());
            prpCitemCarSchema.setLicenseKindCode(prpCPitemCarSchema.getLicenseKindCode());
            prpCitemCarSchema.setVisaCode(prpCPitemCarSchema.getVisaCode());
            prpCitemCarSchema.setOriginCarPrice(prpCPitemCarSchema.getOriginCarPrice());
            prpCitemCarSchema.setCarLossTypeFlag(prpCPitemCarSchema.getCarLossTypeFlag());
            prpCitemCarSchema.setSearchSequenceNo(prpCPitemCarSchema.getSearchSequenceNo());
            prpCitemCarSchema.setVehicleStyleDesc(prpCPitemCarSchema.getVehicleStyleDesc());
            prpCitemCarSchema.setExtendChar1(prpCPitemCarSchema.getExtendChar1());
            prpCitemCarSchema.setExtendChar2(prpCPitemCarSchema.getExtendChar2());
            prpCitemCarSchema.setExtendChar3(prpCPitemCarSchema.getExtendChar3());
            getBLPrpCitemCar().setArr(prpCitemCarSchema);
    	}
    }
    
    /**
     * Copies the traffic record rows of the given BLCPolicy into this policy's traffic record list.
     */
    private void generatePrpCtrafficRecord(BLCPolicy blCPolicy) throws UserException,Exception
    {
    	int i=0;
    	PrpCPTrafficRecordSchema prpCPTrafficRecordSchema=null;
    	PrpCtrafficRecordSchema prpCtrafficRecordSchema=null ;
    	for(i=0;i<blCPolicy.getBLPrpCPTrafficRecord().getSize();i++)
    	{
    		prpCPTrafficRecordSchema=blCPolicy.getBLPrpCPTrafficRecord().getArr(i);
    		prpCtrafficRecordSchema =new PrpCtrafficRecordSchema();
    		prpCtrafficRecordSchema.setPolicyNo(prpCPTrafficRecordSchema.getPolicyNo());
    		prpCtrafficRecordSchema.setRiskCode(prpCPTrafficRecordSchema.getRiskCode());
    		prpCtrafficRecordSchema.setLicenseNo(prpCPTrafficRecordSchema.getLicenseNo());
    		prpCtrafficRecordSchema.setSerialNo(prpCPTrafficRecordSchema.getSerialNo());
    		prpCtrafficRecordSchema.setRecordType(prpCPTrafficRecordSchema.getRecordType());
    		prpCtrafficRecordSchema.setAccidentType(prpCPTrafficRecordSchema.getAccidentType());
    		prpCtrafficRecordSchema.setAccidentDate(prpCPTrafficRecordSchema.getAccidentDate());
    		prpCtrafficRecordSchema.setPreOperateDate(prpCPTrafficRecordSchema.getPreOperateDate());
    		prpCtrafficRecordSchema.setNowOperateDate(prpCPTrafficRecordSchema.getNowOperateDate());
    		prpCtrafficRecordSchema.setDeathFlag(prpCPTrafficRecordSchema.getDeathFlag());
    		prpCtrafficRecordSchema.setFloatFlag(prpCPTrafficRecordSchema.getFloatFlag());
    		prpCtrafficRecordSchema.setNoAccidentYears(prpCPTrafficRecordSchema.getNoAccidentYears());
    		prpCtrafficRecordSchema.setNoOffensYears(prpCPTrafficRecordSchema.getNoOffensYears());
    		prpCtrafficRecordSchema.setAccidentFloat(prpCPTrafficRecordSchema.getAccidentFloat());
    		prpCtrafficRecordSchema.setOffensFloat(prpCPTrafficRecordSchema.getOffensFloat());
    		prpCtrafficRecordSchema.setClaimDate(prpCPTrafficRecordSchema.getClaimDate());
    		prpCtrafficRecordSchema.setPreInsuredComCode(prpCPTrafficRecordSchema.getPreInsuredComCode());
    		prpCtrafficRecordSchema.setPrePolicyNo(prpCPTrafficRecordSchema.getPrePolicyNo());
    		prpCtrafficRecordSchema.setPrePreYestInsuredComCode(prpCPTrafficRecordSchema.getPrePreYestInsuredComCode());
    		prpCtrafficRecordSchema.setPrePreYestOperateDate(prpCPTrafficRecordSchema.getPrePreYestOperateDate());
    		prpCtrafficRecordSchema.setPrePreYestPolicyNo(prpCPTrafficRecordSchema.getPrePreYestPolicyNo());
    		prpCtrafficRecordSchema.setPreOperateDate(prpCPTrafficRecordSchema.getPreOperateDate());
    		prpCtrafficRecordSchema.setPreYestInsuredComCode(prpCPTrafficRecordSchema.getPreYestInsuredComCode());
    		prpCtrafficRecordSchema.setPreYestOperateDate(prpCPTrafficRecordSchema.getPreYestOperateDate());
    		prpCtrafficRecordSchema.setPreYestPolicyNo(prpCPTrafficRecordSchema.getPreYestPolicyNo());
    		prpCtrafficRecordSchema.setFlag(prpCPTrafficRecordSchema.getFlag());
    		prpCtrafficRecordSchema.setRemark(prpCPTrafficRecordSchema.getRemark());
    		
    		
    		getBLPrpCtrafficRecord().setArr(prpCtrafficRecordSchema);
    	}
    }

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String quoteSqlLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 生成车船税信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCcarshipTax(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPcarshipTaxSchema prpCcarshipTaxSchemaTmp = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;

		for (i = 0; i < b.getBLPrpCPcarshipTax().getSize(); i++)
		{
			prpCcarshipTaxSchemaTmp = b.getBLPrpCPcarshipTax().getArr(i);
			this.getBLPrpCcarshipTax().query("PolicyNo='"
					+ quoteSqlLiteral(prpCcarshipTaxSchemaTmp.getPolicyNo()) + "'");
			// 原车船税已结算（FinalFlag为1），而本次数据未带结算标志时报错
			if ("1".equals(this.getBLPrpCcarshipTax().getArr(0).getFinalFlag())
					&& prpCcarshipTaxSchemaTmp.getFinalFlag() == null)
			{
				throw new UserException(-98, -2, "blPolicy.java",
						"该张保单在批改之后核批之前进行车船税结算！");
			}
			prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
			prpCcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchemaTmp
					.getPolicyNo());
			prpCcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchemaTmp
					.getSerialNo());
			prpCcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchemaTmp
					.getRiskCode());
			prpCcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchemaTmp
					.getAreaCode());
			prpCcarshipTaxSchema.setComCode(prpCcarshipTaxSchemaTmp
					.getComCode());
			prpCcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchemaTmp
					.getLicenseNo());
			prpCcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchemaTmp
					.getLicenseType());
			prpCcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchemaTmp
					.getCarKindCode());
			prpCcarshipTaxSchema.setCarKindJG(prpCcarshipTaxSchemaTmp
					.getCarKindJG());
			prpCcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchemaTmp
					.getTaxitemCode());
			prpCcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchemaTmp
					.getTaxitemName());
			prpCcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchemaTmp
					.getTaxitemDetailCode());
			prpCcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchemaTmp
					.getTaxitemDetailName());
			prpCcarshipTaxSchema.setBaseTaxAtion(prpCcarshipTaxSchemaTmp
					.getBaseTaxAtion());
			prpCcarshipTaxSchema.setTaxPayerCode(prpCcarshipTaxSchemaTmp
					.getTaxPayerCode());
			prpCcarshipTaxSchema.setTaxPayerName(prpCcarshipTaxSchemaTmp
					.getTaxPayerName());
			prpCcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchemaTmp
					.getIdentifyNumber());
			prpCcarshipTaxSchema.setTaxPayerIdentifier(prpCcarshipTaxSchemaTmp
					.getTaxPayerIdentifier());
			prpCcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchemaTmp
					.getTaxRelifFlag());
			prpCcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchemaTmp
					.getRelifReason());
			prpCcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchemaTmp
					.getFreeRate());
			prpCcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchemaTmp
					.getFreeRateText());
			prpCcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchemaTmp
					.getTaxComCode());
			prpCcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchemaTmp
					.getTaxComName());
			prpCcarshipTaxSchema.setRegisterArea(prpCcarshipTaxSchemaTmp
					.getRegisterArea());
			prpCcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchemaTmp
					.getPaidFreeCertificate());
			prpCcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchemaTmp
					.getTaxUnit());
			prpCcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchemaTmp
					.getTaxUnitText());
			prpCcarshipTaxSchema.setAllMass(prpCcarshipTaxSchemaTmp
					.getAllMass());
			prpCcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchemaTmp
					.getCompleteKerbMass());
			prpCcarshipTaxSchema
					.setCalculateMode(prpCcarshipTaxSchemaTmp.getCalculateMode());
			prpCcarshipTaxSchema.setFunType(prpCcarshipTaxSchemaTmp.getFunType());
			prpCcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchemaTmp
					.getPayLastYear());
			prpCcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchemaTmp
					.getHisPolicyEndDate());
			prpCcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchemaTmp.getTaxDue());
			prpCcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchemaTmp
					.getTaxActual());
			prpCcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchemaTmp
					.getTaxRelief());
			prpCcarshipTaxSchema.setPayThisYear(prpCcarshipTaxSchemaTmp
					.getPayThisYear());
			prpCcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchemaTmp
					.getPayStartDate());
			prpCcarshipTaxSchema
					.setPayEndDate(prpCcarshipTaxSchemaTmp.getPayEndDate());
			prpCcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchemaTmp
					.getPreviousPay());
			prpCcarshipTaxSchema.setLateFee(prpCcarshipTaxSchemaTmp.getLateFee());
			prpCcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchemaTmp
					.getLateFeeStartDate());
			prpCcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchemaTmp
					.getLateFeeEndDate());
			prpCcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchemaTmp
					.getSumPayTax());
			prpCcarshipTaxSchema.setCommissionRate(prpCcarshipTaxSchemaTmp
					.getCommissionRate());
			prpCcarshipTaxSchema.setCommissionTax(prpCcarshipTaxSchemaTmp
					.getCommissionTax());
			prpCcarshipTaxSchema
					.setLeviedDate(prpCcarshipTaxSchemaTmp.getLeviedDate());
			prpCcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchemaTmp
					.getPayTaxTimes());
			prpCcarshipTaxSchema
					.setFinalFlag(prpCcarshipTaxSchemaTmp.getFinalFlag());
			prpCcarshipTaxSchema.setClosingDate(prpCcarshipTaxSchemaTmp
					.getClosingDate());
			prpCcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchemaTmp
					.getExtendChar1());
			prpCcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchemaTmp
					.getExtendChar2());
			prpCcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchemaTmp
					.getExtendNum1());
			prpCcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchemaTmp
					.getExtendNum2());
			prpCcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchemaTmp
					.getExtendDate1());
			prpCcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchemaTmp
					.getExtendDate2());
			prpCcarshipTaxSchema.setFlag(prpCcarshipTaxSchemaTmp.getFlag());
			prpCcarshipTaxSchema
					.setAccountNo(prpCcarshipTaxSchemaTmp.getAccountNo());
			prpCcarshipTaxSchema.setPayTaxFlag(prpCcarshipTaxSchemaTmp
					.getPayTaxFlag());
			prpCcarshipTaxSchema.setCertificateDate(prpCcarshipTaxSchemaTmp
					.getCertificateDate());
			prpCcarshipTaxSchema.setVehicleNumber(prpCcarshipTaxSchemaTmp
					.getVehicleNumber());
			prpCcarshipTaxSchema.setTaxType(prpCcarshipTaxSchemaTmp.getTaxType());
			prpCcarshipTaxSchema.setCarOwnerNature(prpCcarshipTaxSchemaTmp
					.getCarOwnerNature());
			prpCcarshipTaxSchema.setReliefFlag(prpCcarshipTaxSchemaTmp
					.getReliefFlag());
			prpCcarshipTaxSchema.setEnTaxNo(prpCcarshipTaxSchemaTmp.getEnTaxNo());
			prpCcarshipTaxSchema.setTaxActual2(prpCcarshipTaxSchemaTmp
					.getTaxActual2());
			prpCcarshipTaxSchema.setPreviousPay2(prpCcarshipTaxSchemaTmp
					.getPreviousPay2());
			prpCcarshipTaxSchema.setIdentifyType(prpCcarshipTaxSchemaTmp
					.getIdentifyType());
			prpCcarshipTaxSchema.setAddressName(prpCcarshipTaxSchemaTmp
					.getAddressName());
			prpCcarshipTaxSchema.setPostAddress(prpCcarshipTaxSchemaTmp
					.getPostAddress());
			prpCcarshipTaxSchema
					.setPostCode(prpCcarshipTaxSchemaTmp.getPostCode());
			prpCcarshipTaxSchema.setPhoneNumber(prpCcarshipTaxSchemaTmp
					.getPhoneNumber());
			prpCcarshipTaxSchema.setCountryCode(prpCcarshipTaxSchemaTmp
					.getCountryCode());
			prpCcarshipTaxSchema.setCompanyName(prpCcarshipTaxSchemaTmp
					.getCompanyName());
			prpCcarshipTaxSchema.setUnitCertiNo(prpCcarshipTaxSchemaTmp
					.getUnitCertiNo());
			prpCcarshipTaxSchema.setRegisteredAddress(prpCcarshipTaxSchemaTmp
					.getRegisteredAddress());
			prpCcarshipTaxSchema.setTransactionDate(prpCcarshipTaxSchemaTmp
					.getTransactionDate());
			prpCcarshipTaxSchema.setPreLicenseNo(prpCcarshipTaxSchemaTmp
					.getPreLicenseNo());
			prpCcarshipTaxSchema.setPayTaxDate(prpCcarshipTaxSchemaTmp
					.getPayTaxDate());
			prpCcarshipTaxSchema.setTaxNum(prpCcarshipTaxSchemaTmp.getTaxNum());
			prpCcarshipTaxSchema.setTaxNumType(prpCcarshipTaxSchemaTmp
					.getTaxNumType());
			prpCcarshipTaxSchema.setIsCommissionTax(prpCcarshipTaxSchemaTmp
					.getIsCommissionTax());
			prpCcarshipTaxSchema.setDeductionDocumentNumber(prpCcarshipTaxSchemaTmp
					.getDeductionDocumentNumber());
			prpCcarshipTaxSchema.setDeductionDueCode(prpCcarshipTaxSchemaTmp
					.getDeductionDueCode());
			prpCcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxSchemaTmp
					.getDeductionDueType());
			prpCcarshipTaxSchema.setTaxDepartment(prpCcarshipTaxSchemaTmp
					.getTaxDepartment());
			prpCcarshipTaxSchema.setTaxDepartmentCode(prpCcarshipTaxSchemaTmp
					.getTaxDepartmentCode());
			this.getBLPrpCcarshipTax().setArr(prpCcarshipTaxSchema);
		}
	}

	/**
	 * 生成车船税预缴明细信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCcarshipTaxPreDetail(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchemaTmp = null;
		PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema = null;

		for (i = 0; i < b.getBLPrpCPcarshipTaxPreDetail().getSize(); i++)
		{
			prpCcarshipTaxPreDetailSchemaTmp = b.getBLPrpCPcarshipTaxPreDetail()
					.getArr(i);
			prpCcarshipTaxPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
			prpCcarshipTaxPreDetailSchema.setPolicyNo(prpCcarshipTaxPreDetailSchemaTmp
					.getPolicyNo());
			prpCcarshipTaxPreDetailSchema.setSerialNo(prpCcarshipTaxPreDetailSchemaTmp
					.getSerialNo());
			prpCcarshipTaxPreDetailSchema.setPrePayTax(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayTax());
			prpCcarshipTaxPreDetailSchema.setPrePayStartDate(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayStartDate());
			prpCcarshipTaxPreDetailSchema.setPrePayEndDate(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayEndDate());
			prpCcarshipTaxPreDetailSchema.setExtendChar1(prpCcarshipTaxPreDetailSchemaTmp
					.getExtendChar1());
			prpCcarshipTaxPreDetailSchema.setExtendChar2(prpCcarshipTaxPreDetailSchemaTmp
					.getExtendChar2());

			this.getBLPrpCcarshipTaxPreDetail().setArr(prpCcarshipTaxPreDetailSchema);
		}
	}

	/**
	 * 生成车辆扩展信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCarExt(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPitemCarExtSchema prpCitemCarExtSchemaTmp = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;

		for (i = 0; i < b.getBLPrpCPitemCarExt().getSize(); i++)
		{
			prpCitemCarExtSchemaTmp = b.getBLPrpCPitemCarExt().getArr(i);
			prpCitemCarExtSchema = new PrpCitemCarExtSchema();
			prpCitemCarExtSchema.setPolicyNo(prpCitemCarExtSchemaTmp.getPolicyNo());
			prpCitemCarExtSchema.setRiskCode(prpCitemCarExtSchemaTmp.getRiskCode());
			prpCitemCarExtSchema.setItemNo(prpCitemCarExtSchemaTmp.getItemNo());
			prpCitemCarExtSchema.setLastDamagedA(prpCitemCarExtSchemaTmp
					.getLastDamagedA());
			prpCitemCarExtSchema.setLastDamagedB(prpCitemCarExtSchemaTmp
					.getLastDamagedB());
			prpCitemCarExtSchema.setThisDamagedA(prpCitemCarExtSchemaTmp
					.getThisDamagedA());
			prpCitemCarExtSchema.setThisDamagedB(prpCitemCarExtSchemaTmp
					.getThisDamagedB());
			prpCitemCarExtSchema.setCarGoodsType(prpCitemCarExtSchemaTmp
					.getCarGoodsType());
			prpCitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtSchemaTmp
					.getNoClaimFavorType());
			prpCitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtSchemaTmp
					.getLastDamagedTimes());
			prpCitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtSchemaTmp
					.getThisDamagedTimes());
			prpCitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtSchemaTmp
					.getDamagedFactorGrade());
			prpCitemCarExtSchema.setFlag(prpCitemCarExtSchemaTmp.getFlag());
			prpCitemCarExtSchema.setFloatingType(prpCitemCarExtSchemaTmp
					.getFloatingType());

			this.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
		}
	}

	/**
	 * 生成货物信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCargo(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPitemCargoSchema prpCitemCargoSchemaTmp = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

		for (i = 0; i < b.getBLPrpCPitemCargo().getSize(); i++)
		{
			prpCitemCargoSchemaTmp = b.getBLPrpCPitemCargo().getArr(i);
			prpCitemCargoSchema = new PrpCitemCargoSchema();
			prpCitemCargoSchema.setPolicyNo(prpCitemCargoSchemaTmp.getPolicyNo());
			prpCitemCargoSchema.setRiskCode(prpCitemCargoSchemaTmp.getRiskCode());
			prpCitemCargoSchema.setItemNo(prpCitemCargoSchemaTmp.getItemNo());
			prpCitemCargoSchema.setLineNo(prpCitemCargoSchemaTmp.getLineNo());
			prpCitemCargoSchema.setMarks(prpCitemCargoSchemaTmp.getMarks());
			prpCitemCargoSchema.setQuantity(prpCitemCargoSchemaTmp.getQuantity());
			prpCitemCargoSchema.setItemDescription(prpCitemCargoSchemaTmp
					.getItemDescription());
			prpCitemCargoSchema.setFlag(prpCitemCargoSchemaTmp.getFlag());
			this.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}
	}

	/**
	 * 生成承运信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCmainCargoSub(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPmainCargoSubSchema prpCmainCargoSubSchemaTmp = null;
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = null;

		for (i = 0; i < b.getBLPrpCPmainCargoSub().getSize(); i++)
		{
			prpCmainCargoSubSchemaTmp = b.getBLPrpCPmainCargoSub().getArr(i);
			prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
			prpCmainCargoSubSchema.setPolicyNo(prpCmainCargoSubSchemaTmp
					.getPolicyNo());
			prpCmainCargoSubSchema.setRiskCode(prpCmainCargoSubSchemaTmp
					.getRiskCode());
			prpCmainCargoSubSchema.setSerialNo(prpCmainCargoSubSchemaTmp
					.getSerialNo());
			prpCmainCargoSubSchema.setConveyance(prpCmainCargoSubSchemaTmp
					.getConveyance());
			prpCmainCargoSubSchema.setLicenseNo(prpCmainCargoSubSchemaTmp
					.getLicenseNo());
			prpCmainCargoSubSchema
					.setBrandName(prpCmainCargoSubSchemaTmp.getBrandName());
			prpCmainCargoSubSchema.setTonCount(prpCmainCargoSubSchemaTmp
					.getTonCount());
			prpCmainCargoSubSchema.setRunMiles(prpCmainCargoSubSchemaTmp
					.getRunMiles());
			prpCmainCargoSubSchema.setTrainNo(prpCmainCargoSubSchemaTmp
					.getTrainNo());
			prpCmainCargoSubSchema.setTrainName(prpCmainCargoSubSchemaTmp
					.getTrainName());
			prpCmainCargoSubSchema.setVoyageNo(prpCmainCargoSubSchemaTmp
					.getVoyageNo());
			prpCmainCargoSubSchema.setShipName(prpCmainCargoSubSchemaTmp
					.getShipName());
			prpCmainCargoSubSchema.setShipAge(prpCmainCargoSubSchemaTmp
					.getShipAge());
			prpCmainCargoSubSchema.setFlightNo(prpCmainCargoSubSchemaTmp
					.getFlightNo());
			prpCmainCargoSubSchema.setPlaneModel(prpCmainCargoSubSchemaTmp
					.getPlaneModel());
			prpCmainCargoSubSchema.setSiteName(prpCmainCargoSubSchemaTmp
					.getSiteName());
			prpCmainCargoSubSchema.setRemark(prpCmainCargoSubSchemaTmp
					.getRemark());
			prpCmainCargoSubSchema.setShipCode(prpCmainCargoSubSchemaTmp
					.getShipCode());
			prpCmainCargoSubSchema.setFlag(prpCmainCargoSubSchemaTmp.getFlag());

			this.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
		}
	}

	/*
	 * 承保时或是续保时交互的承保 项,保单标的,被保人
	 */

    private void generatePrpCitemDevice(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemDeviceSchema
                tPrpCPitemDeviceSchema = null;
        com.sylarix.prpall.schema.PrpCitemDeviceSchema
                tPrpCitemDeviceSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemDevice().getSize(); i++) {
            tPrpCPitemDeviceSchema = blCPolicy.getBLPrpCPitemDevice().getArr(i);
            tPrpCitemDeviceSchema = new com.sylarix.prpall.schema.
                                    PrpCitemDeviceSchema();
            tPrpCitemDeviceSchema.setPolicyNo(tPrpCPitemDeviceSchema.getPolicyNo());
            tPrpCitemDeviceSchema.setRiskCode(tPrpCPitemDeviceSchema.getRiskCode());
            tPrpCitemDeviceSchema.setItemNo(tPrpCPitemDeviceSchema.getItemNo());

            tPrpCitemDeviceSchema.setDeviceNo(tPrpCPitemDeviceSchema.getDeviceNo());
            tPrpCitemDeviceSchema.setModel(tPrpCPitemDeviceSchema.getModel());
            tPrpCitemDeviceSchema.setMakeFactory(tPrpCPitemDeviceSchema.
                    getMakeFactory());
            tPrpCitemDeviceSchema.setMakeYear(tPrpCPitemDeviceSchema.getMakeYear());
            tPrpCitemDeviceSchema.setFuelName(tPrpCPitemDeviceSchema.getFuelName());
            tPrpCitemDeviceSchema.setPreUseTemperature(tPrpCPitemDeviceSchema.
                    getPreUseTemperature());
            tPrpCitemDeviceSchema.setRealUseTemperature(tPrpCPitemDeviceSchema.
                    getRealUseTemperature());
            tPrpCitemDeviceSchema.setPreUsePressure(tPrpCPitemDeviceSchema.
                    getPreUsePressure());
            tPrpCitemDeviceSchema.setRealUsePressure(tPrpCPitemDeviceSchema.
                    getRealUsePressure());
            tPrpCitemDeviceSchema.setCapacity(tPrpCPitemDeviceSchema.getCapacity());
            tPrpCitemDeviceSchema.setUseDate(tPrpCPitemDeviceSchema.getUseDate());
            tPrpCitemDeviceSchema.setUsage(tPrpCPitemDeviceSchema.getUsage());
            tPrpCitemDeviceSchema.setRemark(tPrpCPitemDeviceSchema.getRemark());
            tPrpCitemDeviceSchema.setFlag(tPrpCPitemDeviceSchema.getFlag());
            tPrpCitemDeviceSchema.setDeviceName(tPrpCPitemDeviceSchema.getDeviceName());
            tPrpCitemDeviceSchema.setMakeDate(tPrpCPitemDeviceSchema.getMakeDate());

            getBLPrpCitemDevice().setArr(tPrpCitemDeviceSchema);
        }
    }

    private void generatePrpCitemPlane(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemPlaneSchema
                tPrpCPitemPlaneSchema = null;
        com.sylarix.prpall.schema.PrpCitemPlaneSchema
                tPrpCitemPlaneSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemPlane().getSize(); i++) {
            tPrpCPitemPlaneSchema = blCPolicy.getBLPrpCPitemPlane().getArr(i);
            tPrpCitemPlaneSchema = new com.sylarix.prpall.schema.
                                   PrpCitemPlaneSchema();
            tPrpCitemPlaneSchema.setPolicyNo(tPrpCPitemPlaneSchema.getPolicyNo());
            tPrpCitemPlaneSchema.setRiskCode(tPrpCPitemPlaneSchema.getRiskCode());
            tPrpCitemPlaneSchema.setItemNo(tPrpCPitemPlaneSchema.getItemNo());
            tPrpCitemPlaneSchema.setRiskKind(tPrpCPitemPlaneSchema.getRiskKind());
            tPrpCitemPlaneSchema.setLicenceNo(tPrpCPitemPlaneSchema.getLicenceNo());
            tPrpCitemPlaneSchema.setItemStatus(tPrpCPitemPlaneSchema.getItemStatus());
            tPrpCitemPlaneSchema.setPlaneType(tPrpCPitemPlaneSchema.getPlaneType());
            tPrpCitemPlaneSchema.setModel(tPrpCPitemPlaneSchema.getModel());
            tPrpCitemPlaneSchema.setFactoryNo(tPrpCPitemPlaneSchema.getFactoryNo());
            tPrpCitemPlaneSchema.setFactoryDate(tPrpCPitemPlaneSchema.getFactoryDate());
            tPrpCitemPlaneSchema.setMakeYear(tPrpCPitemPlaneSchema.getMakeYear());
            tPrpCitemPlaneSchema.setAirLineCName(tPrpCPitemPlaneSchema.getAirLineCName());
            tPrpCitemPlaneSchema.setAirLineEName(tPrpCPitemPlaneSchema.getAirLineEName());
            tPrpCitemPlaneSchema.setRange(tPrpCPitemPlaneSchema.getRange());
            tPrpCitemPlaneSchema.setSeatCount(tPrpCPitemPlaneSchema.getSeatCount());
            tPrpCitemPlaneSchema.setLoanStatus(tPrpCPitemPlaneSchema.getLoanStatus());
            tPrpCitemPlaneSchema.setPlaneUsage(tPrpCPitemPlaneSchema.getPlaneUsage());
            tPrpCitemPlaneSchema.setStopDays(tPrpCPitemPlaneSchema.getStopDays());
            tPrpCitemPlaneSchema.setStartDate(tPrpCPitemPlaneSchema.getStartDate());
            tPrpCitemPlaneSchema.setEndDate(tPrpCPitemPlaneSchema.getEndDate());
            tPrpCitemPlaneSchema.setImportDate(tPrpCPitemPlaneSchema.getImportDate());
            tPrpCitemPlaneSchema.setUSDAmount(tPrpCPitemPlaneSchema.getUSDAmount());
            tPrpCitemPlaneSchema.setJPYAmount(tPrpCPitemPlaneSchema.getJPYAmount());
            tPrpCitemPlaneSchema.setRemark(tPrpCPitemPlaneSchema.getRemark());
            tPrpCitemPlaneSchema.setFlag(tPrpCPitemPlaneSchema.getFlag());


            getBLPrpCitemPlane().setArr(tPrpCitemPlaneSchema);
        }
    }

    private void generatePrpCitemHouse(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemHouseSchema
                tPrpCPitemHouseSchema = null;
        com.sylarix.prpall.schema.PrpCitemHouseSchema
                tPrpCitemHouseSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemHouse().getSize(); i++) {
            tPrpCPitemHouseSchema = blCPolicy.getBLPrpCPitemHouse().getArr(i);
            tPrpCitemHouseSchema = new com.sylarix.prpall.schema.
                                   PrpCitemHouseSchema();
            tPrpCitemHouseSchema.setPolicyNo(tPrpCPitemHouseSchema.getPolicyNo());
            tPrpCitemHouseSchema.setRiskCode(tPrpCPitemHouseSchema.getRiskCode());
            tPrpCitemHouseSchema.setItemNo(tPrpCPitemHouseSchema.getItemNo());
            tPrpCitemHouseSchema.setStructure(tPrpCPitemHouseSchema.getStructure());
            tPrpCitemHouseSchema.setBuildArea(tPrpCPitemHouseSchema.getBuildArea());
            tPrpCitemHouseSchema.setRemark(tPrpCPitemHouseSchema.getRemark());
            tPrpCitemHouseSchema.setFlag(tPrpCPitemHouseSchema.getFlag());
            tPrpCitemHouseSchema.setUnitValue(tPrpCPitemHouseSchema.getUnitValue());
            tPrpCitemHouseSchema.setSumValue(tPrpCPitemHouseSchema.getSumValue());

            tPrpCitemHouseSchema.setBuildTime(tPrpCPitemHouseSchema.getBuildTime());
            tPrpCitemHouseSchema.setUseage(tPrpCPitemHouseSchema.getUseage());
            getBLPrpCitemHouse().setArr(tPrpCitemHouseSchema);
        }
    }

    private void generatePrpCitemProp(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemPropSchema
                tPrpCPitemPropSchema = null;
        com.sylarix.prpall.schema.PrpCitemPropSchema
                tPrpCitemPropSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemProp().getSize(); i++) {
            tPrpCPitemPropSchema = blCPolicy.getBLPrpCPitemProp().getArr(i);
            tPrpCitemPropSchema = new com.sylarix.prpall.schema.PrpCitemPropSchema();
            tPrpCitemPropSchema.setPolicyNo(tPrpCPitemPropSchema.getPolicyNo());
            tPrpCitemPropSchema.setRiskCode(tPrpCPitemPropSchema.getRiskCode());
            tPrpCitemPropSchema.setItemNo(tPrpCPitemPropSchema.getItemNo());
            tPrpCitemPropSchema.setRiskGrade(tPrpCPitemPropSchema.getRiskGrade());
            tPrpCitemPropSchema.setRemark(tPrpCPitemPropSchema.getRemark());
            tPrpCitemPropSchema.setFlag(tPrpCPitemPropSchema.getFlag());
            tPrpCitemPropSchema.setGrossProfitMonths(tPrpCPitemPropSchema.getGrossProfitMonths());
            tPrpCitemPropSchema.setWageMonths(tPrpCPitemPropSchema.getWageMonths());
            tPrpCitemPropSchema.setWageHeadWeeks(tPrpCPitemPropSchema.getWageHeadWeeks());

            getBLPrpCitemProp().setArr(tPrpCitemPropSchema);
        }
    }

    private void generatePrpCitemShip(BLCPolicy blCPolicy) throws
            com.sylarix.utility.error.UserException, Exception {
        int i = 0;
        com.sylarix.prpall.schema.PrpCPitemShipSchema
                tPrpCPitemShipSchema = null;
        com.sylarix.prpall.schema.PrpCitemShipSchema
                tPrpCitemShipSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPitemShip().getSize(); i++) {
            tPrpCPitemShipSchema = blCPolicy.getBLPrpCPitemShip().getArr(i);
            tPrpCitemShipSchema = new com.sylarix.prpall.schema.
                                  PrpCitemShipSchema();
            tPrpCitemShipSchema.setPolicyNo(tPrpCPitemShipSchema.getPolicyNo());
            tPrpCitemShipSchema.setRiskCode(tPrpCPitemShipSchema.getRiskCode());
            tPrpCitemShipSchema.setItemNo(tPrpCPitemShipSchema.getItemNo());
            tPrpCitemShipSchema.setRiskKind(tPrpCPitemShipSchema.getRiskKind());
            tPrpCitemShipSchema.setFleetNo(tPrpCPitemShipSchema.getFleetNo());
            tPrpCitemShipSchema.setShipCode(tPrpCPitemShipSchema.getShipCode());
            tPrpCitemShipSchema.setShipCName(tPrpCPitemShipSchema.getShipCName());
            tPrpCitemShipSchema.setShipEName(tPrpCPitemShipSchema.getShipEName());
            tPrpCitemShipSchema.setOldShipName(tPrpCPitemShipSchema.
                                               getOldShipName());
            tPrpCitemShipSchema.setShipOwner(tPrpCPitemShipSchema.getShipOwner());
            tPrpCitemShipSchema.setOldShipOwner(tPrpCPitemShipSchema.
                                                getOldShipOwner());
            tPrpCitemShipSchema.setAssociate(tPrpCPitemShipSchema.getAssociate());
            tPrpCitemShipSchema.setMakeYearMonth(tPrpCPitemShipSchema.
                                                 getMakeYearMonth());
            tPrpCitemShipSchema.setCountryCode(tPrpCPitemShipSchema.getCountryCode());
            tPrpCitemShipSchema.setMakeFactory(tPrpCPitemShipSchema.getMakeFactory());
            tPrpCitemShipSchema.setMakeDock(tPrpCPitemShipSchema.getMakeDock());
            tPrpCitemShipSchema.setShipWayType(tPrpCPitemShipSchema.
                                               getShipWayType());
            tPrpCitemShipSchema.setApplyCriterion(tPrpCPitemShipSchema.
                                                  getApplyCriterion());
            tPrpCitemShipSchema.setMakeContractNo(tPrpCPitemShipSchema.
                                                  getMakeContractNo());
            tPrpCitemShipSchema.setMakeStartDate(tPrpCPitemShipSchema.
                                                 getMakeStartDate());
            tPrpCitemShipSchema.setMakeEndDate(tPrpCPitemShipSchema.getMakeEndDate());
            tPrpCitemShipSchema.setPreBuildCyc(tPrpCPitemShipSchema.getPreBuildCyc());
            tPrpCitemShipSchema.setStepHull(tPrpCPitemShipSchema.getStepHull());
            tPrpCitemShipSchema.setOldStepHull(tPrpCPitemShipSchema.
                                               getOldStepHull());
            tPrpCitemShipSchema.setShipFlag(tPrpCPitemShipSchema.getShipFlag());
            tPrpCitemShipSchema.setShipTypeCode(tPrpCPitemShipSchema.
                                                getShipTypeCode());
            tPrpCitemShipSchema.setUseNatureCode(tPrpCPitemShipSchema.
                                                 getUseNatureCode());
            tPrpCitemShipSchema.setShipUsage(tPrpCPitemShipSchema.getShipUsage());
            tPrpCitemShipSchema.setShipStruct(tPrpCPitemShipSchema.getShipStruct());
            tPrpCitemShipSchema.setRegistrySite(tPrpCPitemShipSchema.
                                                getRegistrySite());
            tPrpCitemShipSchema.setTonCount(tPrpCPitemShipSchema.getTonCount());
            tPrpCitemShipSchema.setNetTonCount(tPrpCPitemShipSchema.getNetTonCount());
            tPrpCitemShipSchema.setHorsePower(tPrpCPitemShipSchema.getHorsePower());
            tPrpCitemShipSchema.setPowerUnit(tPrpCPitemShipSchema.getPowerUnit());
            tPrpCitemShipSchema.setSeatCount(tPrpCPitemShipSchema.getSeatCount());
            tPrpCitemShipSchema.setLoadTon(tPrpCPitemShipSchema.getLoadTon());
            tPrpCitemShipSchema.setShipLength(tPrpCPitemShipSchema.getShipLength());
            tPrpCitemShipSchema.setShipWidth(tPrpCPitemShipSchema.getShipWidth());
            tPrpCitemShipSchema.setShipDepth(tPrpCPitemShipSchema.getShipDepth());
            tPrpCitemShipSchema.setTrySailPeriod(tPrpCPitemShipSchema.
                                                 getTrySailPeriod());
            tPrpCitemShipSchema.setTrySailArea(tPrpCPitemShipSchema.getTrySailArea());
            tPrpCitemShipSchema.setShipPort(tPrpCPitemShipSchema.getShipPort());
            tPrpCitemShipSchema.setLaunchDate(tPrpCPitemShipSchema.getLaunchDate());
            tPrpCitemShipSchema.setSailAreaCode(tPrpCPitemShipSchema.
                                                getSailAreaCode());
            tPrpCitemShipSchema.setSailAreaName(tPrpCPitemShipSchema.
                                                getSailAreaName());
            tPrpCitemShipSchema.setSailScope(tPrpCPitemShipSchema.getSailScope());
            tPrpCitemShipSchema.setSailModeCode(tPrpCPitemShipSchema.
                                                getSailModeCode());
            tPrpCitemShipSchema.setVoyage(tPrpCPitemShipSchema.getVoyage());
            tPrpCitemShipSchema.setShipValue(tPrpCPitemShipSchema.getShipValue());
            tPrpCitemShipSchema.setIncrementRate(tPrpCPitemShipSchema.
                                                 getIncrementRate());
            tPrpCitemShipSchema.setIncrementValue(tPrpCPitemShipSchema.
                                                  getIncrementValue());
            tPrpCitemShipSchema.setCurrency(tPrpCPitemShipSchema.getCurrency());
            tPrpCitemShipSchema.setSuspendStartDate(tPrpCPitemShipSchema.
                                                    getSuspendStartDate());
            tPrpCitemShipSchema.setSuspendEndDate(tPrpCPitemShipSchema.getSuspendEndDate());
            tPrpCitemShipSchema.setMortgageName(tPrpCPitemShipSchema.getMortgageName());
            tPrpCitemShipSchema.setRemark(tPrpCPitemShipSchema.getRemark());
            tPrpCitemShipSchema.setFlag(tPrpCPitemShipSchema.getFlag());

            tPrpCitemShipSchema.setOldShipEName(tPrpCPitemShipSchema.getOldShipEName());
            tPrpCitemShipSchema.setShipOperator(tPrpCPitemShipSchema.getShipOperator());
            tPrpCitemShipSchema.setShipManager(tPrpCPitemShipSchema.getShipManager());
            tPrpCitemShipSchema.setMakeArea(tPrpCPitemShipSchema.getMakeArea());
            tPrpCitemShipSchema.setRebuildCountryCode(
                    tPrpCPitemShipSchema.getRebuildCountryCode());
            tPrpCitemShipSchema.setRebuildArea(tPrpCPitemShipSchema.getRebuildArea());
            tPrpCitemShipSchema.setRebuildFactory(tPrpCPitemShipSchema.getRebuildFactory());
            tPrpCitemShipSchema.setRebuildStartDate(tPrpCPitemShipSchema.getRebuildStartDate());
            tPrpCitemShipSchema.setMachineModel(tPrpCPitemShipSchema.getMachineModel());
            tPrpCitemShipSchema.setProductDate(tPrpCPitemShipSchema.getProductDate());
            tPrpCitemShipSchema.setMachineQuantity(tPrpCPitemShipSchema.
                                                   getMachineQuantity());

            tPrpCitemShipSchema.setShipNo(tPrpCPitemShipSchema.getShipNo());
            tPrpCitemShipSchema.setOldShipNo(tPrpCPitemShipSchema.getOldShipEName());
            tPrpCitemShipSchema.setOldShipPort(tPrpCPitemShipSchema.getOldShipPort());
            tPrpCitemShipSchema.setCertificateOwner(tPrpCPitemShipSchema.
                    getCertificateOwner());
            tPrpCitemShipSchema.setManageType(tPrpCPitemShipSchema.getManageType());
            tPrpCitemShipSchema.setManageStartDate(tPrpCPitemShipSchema.
                                                   getManageStartDate());
            tPrpCitemShipSchema.setManageEndDate(tPrpCPitemShipSchema.
                                                 getManageEndDate());
            tPrpCitemShipSchema.setCheckStartDate(tPrpCPitemShipSchema.
                                                  getCheckStartDate());
            tPrpCitemShipSchema.setCheckEndDate(tPrpCPitemShipSchema.getCheckEndDate());
            tPrpCitemShipSchema.setDebtAmount(tPrpCPitemShipSchema.getDebtAmount());
            tPrpCitemShipSchema.setPledge(tPrpCPitemShipSchema.getPledge());
            tPrpCitemShipSchema.setDockLastRepearDate(
                    tPrpCPitemShipSchema.getDockLastRepearDate());
            tPrpCitemShipSchema.setMakeDateFlag(tPrpCPitemShipSchema.getMakeDateFlag());
            tPrpCitemShipSchema.setRebuildFlag(tPrpCPitemShipSchema.getRebuildFlag());
            tPrpCitemShipSchema.setFunctionarySailor(tPrpCPitemShipSchema.getFunctionarySailor());
            tPrpCitemShipSchema.setUnderwriterEquip(tPrpCPitemShipSchema.getUnderwriterEquip());
            tPrpCitemShipSchema.setTemporaryStaff(tPrpCPitemShipSchema.getTemporaryStaff());
            tPrpCitemShipSchema.setStartSiteCode(tPrpCPitemShipSchema.getStartSiteCode());
            tPrpCitemShipSchema.setStartSiteName(tPrpCPitemShipSchema.getStartSiteName());
            tPrpCitemShipSchema.setViaSiteCode(tPrpCPitemShipSchema.getViaSiteCode());
            tPrpCitemShipSchema.setViaSiteName(tPrpCPitemShipSchema.getViaSiteName());
            tPrpCitemShipSchema.setEndSiteCode(tPrpCPitemShipSchema.getEndSiteCode());
            tPrpCitemShipSchema.setEndSiteName(tPrpCPitemShipSchema.getEndSiteName());
            getBLPrpCitemShip().setArr(tPrpCitemShipSchema);
        }
    }

	/*
	 * Copies policy component records from a BLCPolicy into the matching target schemas,
	 * covering item kinds, limits, deductibles, the main policy record and agriculture main data.
	 */

	private void generatePrpCitemKind(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPitemKindSchema prpCPitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPitemKind().getSize(); i++) {
			prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
			prpCitemKindSchema = new PrpCitemKindSchema();

			prpCitemKindSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
			prpCitemKindSchema.setRiskCode(prpCPitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(prpCPitemKindSchema.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(prpCPitemKindSchema.getFamilyNo());
			prpCitemKindSchema.setFamilyName(prpCPitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(prpCPitemKindSchema.getRationType());
			prpCitemKindSchema.setKindCode(prpCPitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(prpCPitemKindSchema.getKindName());
			prpCitemKindSchema.setItemNo(prpCPitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(prpCPitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
			prpCitemKindSchema.setModeCode(prpCPitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(prpCPitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(prpCPitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(prpCPitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(prpCPitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(prpCPitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(prpCPitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(prpCPitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(prpCPitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(prpCPitemKindSchema.getCalculateFlag());
			prpCitemKindSchema.setCurrency(prpCPitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(prpCPitemKindSchema.getUnitAmount());
			prpCitemKindSchema.setQuantity(prpCPitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(prpCPitemKindSchema.getUnit());

			prpCitemKindSchema.setValue(prpCPitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(prpCPitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(prpCPitemKindSchema.getRatePeriod());
			prpCitemKindSchema.setRate(prpCPitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(prpCPitemKindSchema.getShortRateFlag());
			prpCitemKindSchema.setShortRate(prpCPitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(prpCPitemKindSchema.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(prpCPitemKindSchema.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(prpCPitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(prpCPitemKindSchema.getAdjustRate());

			prpCitemKindSchema.setPremium(prpCPitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(prpCPitemKindSchema.getDeductibleRate());
			prpCitemKindSchema.setDeductible(prpCPitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(prpCPitemKindSchema.getREMARK());
			prpCitemKindSchema.setFlag(prpCPitemKindSchema.getFlag());

			getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}
	}

	private void generatePrpClimit(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPlimitSchema prpCPlimitSchema = null;
		PrpClimitSchema prpClimitSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPlimit().getSize(); i++) {
			prpCPlimitSchema = blCPolicy.getBLPrpCPlimit().getArr(i);
			prpClimitSchema = new PrpClimitSchema();

			prpClimitSchema.setPolicyNo(prpCPlimitSchema.getPolicyNo());
			prpClimitSchema.setRiskCode(prpCPlimitSchema.getRiskCode());
			prpClimitSchema.setLimitGrade(prpCPlimitSchema.getLimitGrade());
			prpClimitSchema.setLimitNo(prpCPlimitSchema.getLimitNo());
			prpClimitSchema.setLimitType(prpCPlimitSchema.getLimitType());
			prpClimitSchema.setCurrency(prpCPlimitSchema.getCurrency());
			prpClimitSchema.setLimitFee(prpCPlimitSchema.getLimitFee());
			prpClimitSchema.setCalculateFlag(prpCPlimitSchema.getCalculateFlag());
			prpClimitSchema.setLimitFlag(prpCPlimitSchema.getLimitFlag());
			prpClimitSchema.setFlag(prpCPlimitSchema.getFlag());

			getBLPrpClimit().setArr(prpClimitSchema);
		}
	}

	private void generatePrpCdeductible(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPdeductibleSchema prpCPdeductibleSchema = null;
		PrpCdeductibleSchema prpCdeductibleSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPdeductible().getSize(); i++) {
			prpCPdeductibleSchema = blCPolicy.getBLPrpCPdeductible().getArr(i);
			prpCdeductibleSchema = new PrpCdeductibleSchema();

			prpCdeductibleSchema.setPolicyNo(prpCPdeductibleSchema.getPolicyNo());
			prpCdeductibleSchema.setRiskCode(prpCPdeductibleSchema.getRiskCode());
			prpCdeductibleSchema.setDeductibleNo(prpCPdeductibleSchema.getDeductibleNo());
			prpCdeductibleSchema.setDeductiblePeriodCode(prpCPdeductibleSchema.getDeductiblePeriodCode());
			prpCdeductibleSchema.setDeductiblePeriodName(prpCPdeductibleSchema.getDeductiblePeriodName());

			prpCdeductibleSchema.setItemCode(prpCPdeductibleSchema.getItemCode());
			prpCdeductibleSchema.setItemDetailName(prpCPdeductibleSchema.getItemDetailName());
			prpCdeductibleSchema.setDamageCode(prpCPdeductibleSchema.getDamageCode());
			prpCdeductibleSchema.setDamageName(prpCPdeductibleSchema.getDamageName());
			prpCdeductibleSchema.setCurrency(prpCPdeductibleSchema.getCurrency());

			prpCdeductibleSchema.setDeductible(prpCPdeductibleSchema.getDeductible());
			prpCdeductibleSchema.setRemark(prpCPdeductibleSchema.getRemark());
			prpCdeductibleSchema.setFlag(prpCPdeductibleSchema.getFlag());

			getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}
	}

	private void generatePrpCmain(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainSchema prpCPmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmain().getSize(); i++) {
			prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(i);
			prpCmainSchema = new PrpCmainSchema();

			prpCmainSchema.setPolicyNo(prpCPmainSchema.getPolicyNo());
			prpCmainSchema.setClassCode(prpCPmainSchema.getClassCode());
			prpCmainSchema.setRiskCode(prpCPmainSchema.getRiskCode());
			prpCmainSchema.setProposalNo(prpCPmainSchema.getProposalNo());
			prpCmainSchema.setContractNo(prpCPmainSchema.getContractNo());
			prpCmainSchema.setPolicySort(prpCPmainSchema.getPolicySort());
			prpCmainSchema.setPrintNo(prpCPmainSchema.getPrintNo());
			prpCmainSchema.setBusinessNature(prpCPmainSchema.getBusinessNature());
			prpCmainSchema.setLanguage(prpCPmainSchema.getLanguage());
			prpCmainSchema.setPolicyType(prpCPmainSchema.getPolicyType());
			prpCmainSchema.setAppliCode(prpCPmainSchema.getAppliCode());
			prpCmainSchema.setAppliName(prpCPmainSchema.getAppliName());
			prpCmainSchema.setAppliAddress(prpCPmainSchema.getAppliAddress());
			prpCmainSchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
			prpCmainSchema.setInsuredName(prpCPmainSchema.getInsuredName());
			prpCmainSchema.setInsuredAddress(prpCPmainSchema.getInsuredAddress());
			prpCmainSchema.setOperateDate(prpCPmainSchema.getOperateDate());
			prpCmainSchema.setStartDate(prpCPmainSchema.getStartDate());
			prpCmainSchema.setStartHour(prpCPmainSchema.getStartHour());
			prpCmainSchema.setEndDate(prpCPmainSchema.getEndDate());
			prpCmainSchema.setEndHour(prpCPmainSchema.getEndHour());
			prpCmainSchema.setPureRate(prpCPmainSchema.getPureRate());
			prpCmainSchema.setDisRate(prpCPmainSchema.getDisRate());
			prpCmainSchema.setDiscount(prpCPmainSchema.getDiscount());
			prpCmainSchema.setCurrency(prpCPmainSchema.getCurrency());
			prpCmainSchema.setSumValue(prpCPmainSchema.getSumValue());
			prpCmainSchema.setSumAmount(prpCPmainSchema.getSumAmount());
			prpCmainSchema.setSumDiscount(prpCPmainSchema.getSumDiscount());
			prpCmainSchema.setSumPremium(prpCPmainSchema.getSumPremium());
			prpCmainSchema.setSumSubPrem(prpCPmainSchema.getSumSubPrem());
			prpCmainSchema.setSumQuantity(prpCPmainSchema.getSumQuantity());
			prpCmainSchema.setJudicalCode(prpCPmainSchema.getJudicalCode());
			prpCmainSchema.setJudicalScope(prpCPmainSchema.getJudicalScope());
			prpCmainSchema.setAutoTransRenewFlag(prpCPmainSchema.getAutoTransRenewFlag());
			prpCmainSchema.setArgueSolution(prpCPmainSchema.getArgueSolution());
			prpCmainSchema.setArbitBoardName(prpCPmainSchema.getArbitBoardName());
			prpCmainSchema.setPayTimes(prpCPmainSchema.getPayTimes());
			prpCmainSchema.setEndorseTimes(prpCPmainSchema.getEndorseTimes());
			prpCmainSchema.setClaimTimes(prpCPmainSchema.getClaimTimes());
			prpCmainSchema.setMakeCom(prpCPmainSchema.getMakeCom());
			prpCmainSchema.setOperateSite(prpCPmainSchema.getOperateSite());
			prpCmainSchema.setComCode(prpCPmainSchema.getComCode());
			prpCmainSchema.setHandlerCode(prpCPmainSchema.getHandlerCode());
			prpCmainSchema.setHandler1Code(prpCPmainSchema.getHandler1Code());
			prpCmainSchema.setApproverCode(prpCPmainSchema.getApproverCode());
			prpCmainSchema.setUnderWriteCode(prpCPmainSchema.getUnderWriteCode());
			prpCmainSchema.setUnderWriteName(prpCPmainSchema.getUnderWriteName());
			prpCmainSchema.setOperatorCode(prpCPmainSchema.getOperatorCode());
			prpCmainSchema.setInputDate(prpCPmainSchema.getInputDate());
			prpCmainSchema.setInputHour(prpCPmainSchema.getInputHour());
			prpCmainSchema.setUnderWriteEndDate(prpCPmainSchema.getUnderWriteEndDate());
			prpCmainSchema.setStatisticsYM(prpCPmainSchema.getStatisticsYM());
			prpCmainSchema.setAgentCode(prpCPmainSchema.getAgentCode());
			prpCmainSchema.setCoinsFlag(prpCPmainSchema.getCoinsFlag());
			prpCmainSchema.setReinsFlag(prpCPmainSchema.getReinsFlag());
			prpCmainSchema.setAllinsFlag(prpCPmainSchema.getAllinsFlag());
			prpCmainSchema.setUnderWriteFlag(prpCPmainSchema.getUnderWriteFlag());
			prpCmainSchema.setOthFlag(prpCPmainSchema.getOthFlag());
			prpCmainSchema.setFlag(prpCPmainSchema.getFlag());
			prpCmainSchema.setDisRate1(prpCPmainSchema.getDisRate1());
			prpCmainSchema.setBusinessFlag(prpCPmainSchema.getBusinessFlag());
			prpCmainSchema.setUpdaterCode(prpCPmainSchema.getUpdaterCode());
			prpCmainSchema.setUpdateDate(prpCPmainSchema.getUpdateDate());
			prpCmainSchema.setUpdateHour(prpCPmainSchema.getUpdateHour());
			prpCmainSchema.setSignDate(prpCPmainSchema.getSignDate());
			prpCmainSchema.setShareHolderFlag(prpCPmainSchema.getShareHolderFlag());
			prpCmainSchema.setAgreementNo(prpCPmainSchema.getAgreementNo());
			prpCmainSchema.setInquiryNo(prpCPmainSchema.getInquiryNo());
			prpCmainSchema.setRemark(prpCPmainSchema.getRemark());
			prpCmainSchema.setPayMode(prpCPmainSchema.getPayMode());
			prpCmainSchema.setNationFlag(prpCPmainSchema.getNationFlag());
			prpCmainSchema.setStartMinute(prpCPmainSchema.getStartMinute());
			prpCmainSchema.setEndMinute(prpCPmainSchema.getEndMinute());
			prpCmainSchema.setJFeeFlag(prpCPmainSchema.getJFeeFlag());
			prpCmainSchema.setPreCheckDate(prpCPmainSchema.getPreCheckDate());
			prpCmainSchema.setHandlerName(prpCPmainSchema.getHandlerName());
			prpCmainSchema.setHandler1Name(prpCPmainSchema.getHandler1Name());
			prpCmainSchema.setPayRefCode(prpCPmainSchema.getPayRefCode());
			prpCmainSchema.setPayRefName(prpCPmainSchema.getPayRefName());
			prpCmainSchema.setPayRefTime(prpCPmainSchema.getPayRefTime());
			prpCmainSchema.setPrintTime(prpCPmainSchema.getPrintTime());
			prpCmainSchema.setAgriType(prpCPmainSchema.getAgriType());
			prpCmainSchema.setVisaCode(prpCPmainSchema.getVisaCode());
			prpCmainSchema.setSubBusinessNature(prpCPmainSchema.getSubBusinessNature());
			prpCmainSchema.setServiceProviders(prpCPmainSchema.getServiceProviders());// 服务提供商名称
			prpCmainSchema.setServiceType(prpCPmainSchema.getServiceType());// 服务类型
			prpCmainSchema.setServices(prpCPmainSchema.getServices());// 服务清单
			prpCmainSchema.setBillingWay(prpCPmainSchema.getBillingWay());// 开票方式
			prpCmainSchema.setBusinessChannel(prpCPmainSchema.getBusinessChannel());// 业务渠道_农险
			prpCmainSchema.setBusinessAgentType(prpCPmainSchema.getBusinessAgentType());// 业务来源_农险
			prpCmainSchema.setUniteAgentChannel(prpCPmainSchema.getUniteAgentChannel());// 联合办单方_农险
			prpCmainSchema.setBusinessKind(prpCPmainSchema.getBusinessKind());// 业务类别_农险
			prpCmainSchema.setInvoiceMan(prpCPmainSchema.getInvoiceMan());// 开票人
			System.out.println("*********generatePrpCmain***********Blpolicy" + prpCPmainSchema.getInvoiceMan());// 开票人
			prpCmainSchema.setAgriNature(prpCPmainSchema.getAgriNature());
			prpCmainSchema.setManualType(prpCPmainSchema.getManualType());// 手工单编号
			prpCmainSchema.setCardCName(prpCPmainSchema.getCardCName());// 代理人中文名
			prpCmainSchema.setQuotationNo(prpCPmainSchema.getQuotationNo());//报价编号
			prpCmainSchema.setAdditionalFlag(prpCPmainSchema.getAdditionalFlag());//增值力度标识
			prpCmainSchema.setAgentOperateFlag(prpCPmainSchema.getAgentOperateFlag());//出单人标志
			getBLPrpCmain().setArr(prpCmainSchema);
		}
	}

	private void generatePrpCmainAgri(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainAgriSchema prpCPmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainAgri().getSize(); i++) {
			prpCPmainAgriSchema = blCPolicy.getBLPrpCPmainAgri().getArr(i);
			prpCmainAgriSchema = new PrpCmainAgriSchema();

			prpCmainAgriSchema.setPolicyNo(prpCPmainAgriSchema.getPolicyNo());
			prpCmainAgriSchema.setRiskCode(prpCPmainAgriSchema.getRiskCode());
			prpCmainAgriSchema.setRaiseDate(prpCPmainAgriSchema.getRaiseDate());
			prpCmainAgriSchema.setRaiseSite(prpCPmainAgriSchema.getRaiseSite());
			prpCmainAgriSchema.setInsureArea(prpCPmainAgriSchema.getInsureArea());
			prpCmainAgriSchema.setRemark(prpCPmainAgriSchema.getRemark());
			prpCmainAgriSchema.setFlag(prpCPmainAgriSchema.getFlag());

			getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}
	}

    private void generatePrpCmainCargo(BLCPolicy blCPolicy) throws UserException,Exception {

        int i = 0;
        PrpCPmainCargoSchema mainCCargoSchema = null;
        PrpCmainCargoSchema mainCargoSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCargo().getSize(); i++) {
            mainCCargoSchema = blCPolicy.getBLPrpCPmainCargo().getArr(i);
            mainCargoSchema = new PrpCmainCargoSchema();

            //设置schema
            mainCargoSchema.setPolicyNo(mainCCargoSchema.getPolicyNo());
            mainCargoSchema.setRiskCode(mainCCargoSchema.getRiskCode());
            mainCargoSchema.setConveyDateDesc(mainCCargoSchema.getConveyDateDesc());
            mainCargoSchema.setPriceCondition(mainCCargoSchema.getPriceCondition());
            mainCargoSchema.setLadingNo(mainCCargoSchema.getLadingNo());
            mainCargoSchema.setInvoiceNo(mainCCargoSchema.getInvoiceNo());
            mainCargoSchema.setInvoiceCurrency(mainCCargoSchema.getInvoiceCurrency());
            mainCargoSchema.setInvoiceAmount(mainCCargoSchema.getInvoiceAmount());
            mainCargoSchema.setPlusRate(mainCCargoSchema.getPlusRate());
            mainCargoSchema.setCreditNo(mainCCargoSchema.getCreditNo());
            mainCargoSchema.setShipNoteNo(mainCCargoSchema.getShipNoteNo());
            mainCargoSchema.setBargainNo(mainCCargoSchema.getBargainNo());
            mainCargoSchema.setConveyance(mainCCargoSchema.getConveyance());
            mainCargoSchema.setBLName(mainCCargoSchema.getBLName());
            mainCargoSchema.setCarryBillNo(mainCCargoSchema.getCarryBillNo());
            mainCargoSchema.setTransferConveyance(mainCCargoSchema.getTransferConveyance());
            mainCargoSchema.setBLNo(mainCCargoSchema.getBLNo());
            mainCargoSchema.setVoyageNo(mainCCargoSchema.getVoyageNo());
            mainCargoSchema.setPreserveInfo(mainCCargoSchema.getPreserveInfo());
            mainCargoSchema.setTonCount(mainCCargoSchema.getTonCount());
            mainCargoSchema.setStartSiteCode(mainCCargoSchema.getStartSiteCode());
            mainCargoSchema.setStartSiteName(mainCCargoSchema.getStartSiteName());
            mainCargoSchema.setViaSiteCode(mainCCargoSchema.getViaSiteCode());
            mainCargoSchema.setViaSiteName(mainCCargoSchema.getViaSiteName());
            mainCargoSchema.setReshipSiteName(mainCCargoSchema.getReshipSiteName());
            mainCargoSchema.setEndSiteCode(mainCCargoSchema.getEndSiteCode());
            mainCargoSchema.setEndSiteName(mainCCargoSchema.getEndSiteName());
            mainCargoSchema.setEndDetailName(mainCCargoSchema.getEndDetailName());
            mainCargoSchema.setCheckAgentCode(mainCCargoSchema.getCheckAgentCode());
            mainCargoSchema.setClaimSite(mainCCargoSchema.getClaimSite());
            mainCargoSchema.setTransferBank(mainCCargoSchema.getTransferBank());
            mainCargoSchema.setOriginalCount(mainCCargoSchema.getOriginalCount());
            mainCargoSchema.setRemark(mainCCargoSchema.getRemark());
            mainCargoSchema.setRiskKind(mainCCargoSchema.getRiskKind());
            mainCargoSchema.setFlag(mainCCargoSchema.getFlag());
            mainCargoSchema.setLargeBulkTransport(mainCCargoSchema.getLargeBulkTransport());
            getBLPrpCmainCargo().setArr(mainCargoSchema);
        }
    }

    private void generatePrpCmainConstruct(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainConstructSchema mainCConstructSchema = null;
        PrpCmainConstructSchema mainConstructSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainConstruct().getSize();
                 i++) {
            mainCConstructSchema = blCPolicy.getBLPrpCPmainConstruct().
                                       getArr(
                    i);
            mainConstructSchema = new
                                  PrpCmainConstructSchema();
            mainConstructSchema.setPolicyNo(mainCConstructSchema.
                                            getPolicyNo());
            mainConstructSchema.setRiskCode(mainCConstructSchema.
                                            getRiskCode());
            mainConstructSchema.setConstructName(mainCConstructSchema.
                    getConstructName());
            mainConstructSchema.setConstructType(mainCConstructSchema.
                                                 getConstructType());
            mainConstructSchema.setConstructAddress(mainCConstructSchema.
                    getConstructAddress());
            mainConstructSchema.setConstructStruct(mainCConstructSchema.
                    getConstructStruct());
            mainConstructSchema.setConstructAge(mainCConstructSchema.
                                                getConstructAge());
            mainConstructSchema.setQuakeGrade(mainCConstructSchema.
                                              getQuakeGrade());
            mainConstructSchema.setRiskKind(mainCConstructSchema.
                                            getRiskKind());
            mainConstructSchema.setPurpose(mainCConstructSchema.
                                           getPurpose());
            mainConstructSchema.setQuantity(mainCConstructSchema.
                                            getQuantity());
            mainConstructSchema.setTestStartDate(mainCConstructSchema.
                    getTestStartDate());
            mainConstructSchema.setTestEndDate(mainCConstructSchema.
                                               getTestEndDate());
            mainConstructSchema.setTestPeriod(mainCConstructSchema.
                                              getTestPeriod());
            mainConstructSchema.setSetDate(mainCConstructSchema.
                                           getSetDate());
            mainConstructSchema.setStartFixDate(mainCConstructSchema.
                                                getStartFixDate());
            mainConstructSchema.setEndFixDate(mainCConstructSchema.
                                              getEndFixDate());
            mainConstructSchema.setStartAddDate(mainCConstructSchema.
                                                getStartAddDate());
            mainConstructSchema.setEndAddDate(mainCConstructSchema.
                                              getEndAddDate());
            mainConstructSchema.setAddAssureMonth(mainCConstructSchema.
                    getAddAssureMonth());
            mainConstructSchema.setRemark(mainCConstructSchema.
                                          getRemark());
            mainConstructSchema.setFlag(mainCConstructSchema.getFlag());
            mainConstructSchema.setTestTimeUnit(mainCConstructSchema.
                                                getTestTimeUnit());
            mainConstructSchema.setAddTimeUnit(mainCConstructSchema.
                                               getAddTimeUnit());
            getBLPrpCmainConstruct().setArr(mainConstructSchema);
        }
    }

    private void generatePrpCmainCredit(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainCreditSchema mainCCreditSchema = null;
        PrpCmainCreditSchema mainCreditSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCredit().getSize();
                 i++) {
            mainCCreditSchema = blCPolicy.getBLPrpCPmainCredit().getArr(
                    i);
            mainCreditSchema = new PrpCmainCreditSchema();
            mainCreditSchema.setPolicyNo(mainCCreditSchema.
                                         getPolicyNo());
            mainCreditSchema.setRiskCode(mainCCreditSchema.
                                         getRiskCode());
            mainCreditSchema.setCreditCardType(mainCCreditSchema.
                                               getCreditCardType());
            mainCreditSchema.setCreditCardName(mainCCreditSchema.
                                               getCreditCardName());
            mainCreditSchema.setCreditCardNo(mainCCreditSchema.
                                             getCreditCardNo());
            mainCreditSchema.setCurrency(mainCCreditSchema.getCurrency());
            mainCreditSchema.setBankName(mainCCreditSchema.getBankName());
            mainCreditSchema.setUseArea(mainCCreditSchema.getUseArea());
            mainCreditSchema.setRemark(mainCCreditSchema.getRemark());
            mainCreditSchema.setFlag(mainCCreditSchema.getFlag());
            mainCreditSchema.setCreditCardID(mainCCreditSchema.
                                             getCreditCardID());
            mainCreditSchema.setCreditCardDamage(mainCCreditSchema.
                    getCreditCardDamage());
            mainCreditSchema.setCreditCardMaxQuantum(mainCCreditSchema.
                    getCreditCardMaxQuantum());
            mainCreditSchema.setCreditCardNumber(mainCCreditSchema.
                    getCreditCardNumber());
            mainCreditSchema.setUsefulLife(mainCCreditSchema.
                                           getUsefulLife());
            mainCreditSchema.setRelInsured(mainCCreditSchema.
                                           getRelInsured());
            getBLPrpCmainCredit().setArr(mainCreditSchema);
        }
    }

    private void generatePrpCmainInvest(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainInvestSchema mainCInvestSchema = null;
        PrpCmainInvestSchema mainInvestSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainInvest().getSize();
                 i++) {
            mainCInvestSchema = blCPolicy.getBLPrpCPmainInvest().getArr(
                    i);
            mainInvestSchema = new PrpCmainInvestSchema();
            mainInvestSchema.setPolicyNo(mainCInvestSchema.getPolicyNo());
            mainInvestSchema.setRiskCode(mainCInvestSchema.getRiskCode());
            mainInvestSchema.setUnitAmount(mainCInvestSchema.getUnitAmount());
            mainInvestSchema.setQuantity(mainCInvestSchema.getQuantity());
            mainInvestSchema.setCurrency(mainCInvestSchema.getCurrency());
            mainInvestSchema.setInvestment(mainCInvestSchema.getInvestment());
            mainInvestSchema.setInsuredYear(mainCInvestSchema.
                                            getInsuredYear());
            mainInvestSchema.setIncomeRate(mainCInvestSchema.getIncomeRate());
            mainInvestSchema.setInterest(mainCInvestSchema.getInterest());
            mainInvestSchema.setBackAmount(mainCInvestSchema.getBackAmount());
            mainInvestSchema.setFlag(mainCInvestSchema.getFlag());
            getBLPrpCmainInvest().setArr(mainInvestSchema);
        }
    }

    private void generatePrpCmainLiab(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainLiabSchema mainCLiabSchema = null;
        PrpCmainLiabSchema mainLiabSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainLiab().getSize();
                 i++) {
            mainCLiabSchema = blCPolicy.getBLPrpCPmainLiab().getArr(
                    i);
            mainLiabSchema = new PrpCmainLiabSchema();
            mainLiabSchema.setPolicyNo(mainCLiabSchema.getPolicyNo());
            mainLiabSchema.setRiskCode(mainCLiabSchema.getRiskCode());
            mainLiabSchema.setCertificateNo(mainCLiabSchema.
                                            getCertificateNo());
            mainLiabSchema.setCertificateDate(mainCLiabSchema.
                                              getCertificateDate());
            mainLiabSchema.setCertificateDepart(mainCLiabSchema.
                                                getCertificateDepart());
            mainLiabSchema.setPracticeDate(mainCLiabSchema.
                                           getPracticeDate());
            mainLiabSchema.setBusinessCode(mainCLiabSchema.
                                           getBusinessCode());
            mainLiabSchema.setBusinessDetail(mainCLiabSchema.
                                             getBusinessDetail());
            mainLiabSchema.setBusinessSite(mainCLiabSchema.
                                           getBusinessSite());
            mainLiabSchema.setBusinessSource(mainCLiabSchema.
                                             getBusinessSource());
            mainLiabSchema.setInsureArea(mainCLiabSchema.getInsureArea());
            mainLiabSchema.setSaleArea(mainCLiabSchema.getSaleArea());
            mainLiabSchema.setOfficeType(mainCLiabSchema.getOfficeType());
            mainLiabSchema.setOfficeGrade(mainCLiabSchema.
                                          getOfficeGrade());
            mainLiabSchema.setBkWardStartDate(mainCLiabSchema.
                                              getBkWardStartDate());
            mainLiabSchema.setClaimFlag(mainCLiabSchema.getClaimFlag());
            mainLiabSchema.setBkWardEndDate(mainCLiabSchema.
                                            getBkWardEndDate());
            mainLiabSchema.setStaffCount(mainCLiabSchema.getStaffCount());
            mainLiabSchema.setPreTurnOver(mainCLiabSchema.
                                          getPreTurnOver());
            mainLiabSchema.setNowTurnOver(mainCLiabSchema.
                                          getNowTurnOver());
            mainLiabSchema.setElectricPower(mainCLiabSchema.
                                            getElectricPower());
            mainLiabSchema.setRemark(mainCLiabSchema.getRemark());
            mainLiabSchema.setRiskKind(mainCLiabSchema.getRiskKind());
            mainLiabSchema.setFlag(mainCLiabSchema.getFlag());
            mainLiabSchema.setLimitedStaffCount(mainCLiabSchema.getLimitedStaffCount());
	    mainLiabSchema.setListedCompanyFlag(mainCLiabSchema.getListedCompanyFlag());
            mainLiabSchema.setFinancingMode(mainCLiabSchema.getFinancingMode());
            
            mainLiabSchema.setInsuredCount(mainCLiabSchema.getInsuredCount());

            getBLPrpCmainLiab().setArr(mainLiabSchema);
        }
    }

    private void generatePrpCmainLoan(BLCPolicy blCPolicy)
        throws UserException,Exception {

        int i = 0;
        PrpCPmainLoanSchema mainCLoanSchema = null;
        PrpCmainLoanSchema mainLoanSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainLoan().getSize();
                 i++) {
            mainCLoanSchema = blCPolicy.getBLPrpCPmainLoan().getArr(
                    i);
            mainLoanSchema = new PrpCmainLoanSchema();
            mainLoanSchema.setPolicyNo(mainCLoanSchema.getPolicyNo());
            mainLoanSchema.setSerialNo(mainCLoanSchema.getSerialNo());
            mainLoanSchema.setRiskCode(mainCLoanSchema.getRiskCode());
            mainLoanSchema.setRiskKind(mainCLoanSchema.getRiskKind());
            mainLoanSchema.setGuaranteeType(mainCLoanSchema.
                                            getGuaranteeType());
            mainLoanSchema.setGuaranteeName(mainCLoanSchema.
                                            getGuaranteeName());
            mainLoanSchema.setMortgageNo(mainCLoanSchema.getMortgageNo());
            mainLoanSchema.setWarrantorCode(mainCLoanSchema.
                                            getWarrantorCode());
            mainLoanSchema.setWarrantorName(mainCLoanSchema.
                                            getWarrantorName());
            mainLoanSchema.setLoanNo1(mainCLoanSchema.getLoanNo1());
            mainLoanSchema.setLoanNo2(mainCLoanSchema.getLoanNo2());
            mainLoanSchema.setInstallmentFlag(mainCLoanSchema.
                                              getInstallmentFlag());
            mainLoanSchema.setDeliverDate(mainCLoanSchema.getDeliverDate());
            mainLoanSchema.setLoanContractNo(mainCLoanSchema.
                                             getLoanContractNo());
            mainLoanSchema.setLoanWay(mainCLoanSchema.getLoanWay());
            mainLoanSchema.setLoanNature(mainCLoanSchema.getLoanNature());
            mainLoanSchema.setLoanBankCode(mainCLoanSchema.getLoanBankCode());
            mainLoanSchema.setLoanBankName(mainCLoanSchema.getLoanBankName());
            mainLoanSchema.setLoanUsage(mainCLoanSchema.getLoanUsage());
            mainLoanSchema.setLoanStartDate(mainCLoanSchema.
                                            getLoanStartDate());
            mainLoanSchema.setLoanEndDate(mainCLoanSchema.getLoanEndDate());
            mainLoanSchema.setLoanYear(mainCLoanSchema.getLoanYear());
            mainLoanSchema.setPlanAmount(mainCLoanSchema.getPlanAmount());
            mainLoanSchema.setFirstRate(mainCLoanSchema.getFirstRate());
            mainLoanSchema.setFirstPaid(mainCLoanSchema.getFirstPaid());
            mainLoanSchema.setCurrency(mainCLoanSchema.getCurrency());
            mainLoanSchema.setLoanAmount(mainCLoanSchema.getLoanAmount());
            mainLoanSchema.setLoanRate(mainCLoanSchema.getLoanRate());
            mainLoanSchema.setRepaidType(mainCLoanSchema.getRepaidType());
            mainLoanSchema.setPaidTimes(mainCLoanSchema.getPaidTimes());
            mainLoanSchema.setPerRepaidAmount(mainCLoanSchema.
                                              getPerRepaidAmount());
            mainLoanSchema.setRemark(mainCLoanSchema.getRemark());
            mainLoanSchema.setFlag(mainCLoanSchema.getFlag());
            getBLPrpCmainLoan().setArr(mainLoanSchema);
        }
    }

	/**
	 * 将BLCPolicy中的车辆信息逐条复制到本保单的车辆信息集合中
	 * @throws Exception 
	 * @throws UserException 
	 */
	private void generatePrpCcarInfo(BLCPolicy blCPolicy ) throws UserException, Exception {
		int i = 0;
		PRPCPCARINFOSchema prpCPcarInfoSchema = null ;
		PRPCCARINFOSchema prpCcarInfoSchema = null ;
		for (i = 0; i < blCPolicy.getBLPRPCPCARINFO().getSize(); i++) {
			prpCPcarInfoSchema = blCPolicy.getBLPRPCPCARINFO().getArr(i);
			prpCcarInfoSchema = new PRPCCARINFOSchema();
			prpCcarInfoSchema.setBRANDNAME(prpCPcarInfoSchema.getBRANDNAME());
			prpCcarInfoSchema.setCAROWNERNAME(prpCPcarInfoSchema.getCAROWNERNAME());
			prpCcarInfoSchema.setCARTYPENAME(prpCPcarInfoSchema.getCARTYPENAME());
			prpCcarInfoSchema.setDRIVERSEATNUM(prpCPcarInfoSchema.getDRIVERSEATNUM());
			prpCcarInfoSchema.setENGINENO(prpCPcarInfoSchema.getENGINENO());
			prpCcarInfoSchema.setFLAG(prpCPcarInfoSchema.getFLAG());
			prpCcarInfoSchema.setFRAMENO(prpCPcarInfoSchema.getFRAMENO());
			prpCcarInfoSchema.setLICENSENO(prpCPcarInfoSchema.getLICENSENO());
			prpCcarInfoSchema.setPASSENGERSEATNUM(prpCPcarInfoSchema.getPASSENGERSEATNUM());
			prpCcarInfoSchema.setPOLICYNO(prpCPcarInfoSchema.getPOLICYNO());
			prpCcarInfoSchema.setRISKCODE(prpCPcarInfoSchema.getRISKCODE());
			
			this.getBLPRPCCARINFO().setArr(prpCcarInfoSchema);
		}
	}
	
	private void generatePrpCmainProp(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainPropSchema prpCPmainPropSchema = null ;
		PrpCmainPropSchema prpCmainPropSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainProp().getSize(); i++) {
			prpCPmainPropSchema = blCPolicy.getBLPrpCPmainProp().getArr(i);
			prpCmainPropSchema = new PrpCmainPropSchema();
			prpCmainPropSchema.setPolicyNo(prpCPmainPropSchema.getPolicyNo());
			prpCmainPropSchema.setRiskCode(prpCPmainPropSchema.getRiskCode());
			prpCmainPropSchema.setPossessNature(prpCPmainPropSchema.getPossessNature());
			prpCmainPropSchema.setBusinessSource(prpCPmainPropSchema.getBusinessSource());
			prpCmainPropSchema.setBusinessSort(prpCPmainPropSchema.getBusinessSort());
			prpCmainPropSchema.setBusinessCode(prpCPmainPropSchema.getBusinessCode());
			prpCmainPropSchema.setBusinessDetail(prpCPmainPropSchema.getBusinessDetail());
			prpCmainPropSchema.setBusinessSite(prpCPmainPropSchema.getBusinessSite());
			prpCmainPropSchema.setInsureArea(prpCPmainPropSchema.getInsureArea());
			prpCmainPropSchema.setStructure(prpCPmainPropSchema.getStructure());
			prpCmainPropSchema.setBuildArea(prpCPmainPropSchema.getBuildArea());
			prpCmainPropSchema.setHouseCertificate(prpCPmainPropSchema.getHouseCertificate());
			prpCmainPropSchema.setRiskKind(prpCPmainPropSchema.getRiskKind());
			prpCmainPropSchema.setQuakeFlag(prpCPmainPropSchema.getQuakeFlag());
			prpCmainPropSchema.setRemark(prpCPmainPropSchema.getRemark());
			prpCmainPropSchema.setFlag(prpCPmainPropSchema.getFlag());
			
			this.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}
	}

	private void generatePrpCname(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPnameSchema prpCPnameSchema = null ;
		PrpCnameSchema prpCnameSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPname().getSize(); i++) {
			prpCPnameSchema = blCPolicy.getBLPrpCPname().getArr(i);
			prpCnameSchema = new PrpCnameSchema();
			prpCnameSchema.setPolicyNo(prpCPnameSchema.getPolicyNo());
			prpCnameSchema.setRiskCode(prpCPnameSchema.getRiskCode());
			prpCnameSchema.setSerialNo(prpCPnameSchema.getSerialNo());
			prpCnameSchema.setEmployeeCode(prpCPnameSchema.getEmployeeCode());
			prpCnameSchema.setEmployeeName(prpCPnameSchema.getEmployeeName());
			prpCnameSchema.setSex(prpCPnameSchema.getSex());
			prpCnameSchema.setAge(prpCPnameSchema.getAge());
			prpCnameSchema.setHealth(prpCPnameSchema.getHealth());
			prpCnameSchema.setKindCode(prpCPnameSchema.getKindCode());
			prpCnameSchema.setKindName(prpCPnameSchema.getKindName());
			prpCnameSchema.setItemCode(prpCPnameSchema.getItemCode());
			prpCnameSchema.setItemDetailName(prpCPnameSchema.getItemDetailName());
			prpCnameSchema.setJobCode(prpCPnameSchema.getJobCode());
			prpCnameSchema.setJobName(prpCPnameSchema.getJobName());
			prpCnameSchema.setIdentifyType(prpCPnameSchema.getIdentifyType());
			prpCnameSchema.setIdentifyNumber(prpCPnameSchema.getIdentifyNumber());
			prpCnameSchema.setJobUnit(prpCPnameSchema.getJobUnit());
			prpCnameSchema.setCurrency(prpCPnameSchema.getCurrency());
			prpCnameSchema.setMonthWage(prpCPnameSchema.getMonthWage());
			prpCnameSchema.setCurrency1(prpCPnameSchema.getCurrency1());
			prpCnameSchema.setSumLimit(prpCPnameSchema.getSumLimit());
			prpCnameSchema.setStartDate(prpCPnameSchema.getStartDate());
			prpCnameSchema.setStartHour(prpCPnameSchema.getStartHour());
			prpCnameSchema.setEndDate(prpCPnameSchema.getEndDate());
			prpCnameSchema.setEndHour(prpCPnameSchema.getEndHour());			
			prpCnameSchema.setFlag(prpCPnameSchema.getFlag());
			
			this.getBLPrpCname().setArr(prpCnameSchema);
		}
	}

	private void generatePrpCplan(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPplanSchema prpCPplanSchema = null ;
		PrpCplanSchema prpCplanSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPplan().getSize(); i++) {
			prpCPplanSchema = blCPolicy.getBLPrpCPplan().getArr(i);
			prpCplanSchema = new PrpCplanSchema();
			prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
			prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
			prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
			prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
			prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
			prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
			prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
			prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
			prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
			prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
			prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
			
			this.getBLPrpCplan().setArr(prpCplanSchema);
		}
	}

    private void generatePrpCshipDriver(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPshipDriverSchema prpCPshipDriverSchema = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        for (i = 0; i < blCPolicy.getBLPrpCPshipDriver().getSize(); i++) {
            prpCPshipDriverSchema = blCPolicy.getBLPrpCPshipDriver().getArr(i);
            prpCshipDriverSchema = new PrpCshipDriverSchema();
            prpCshipDriverSchema.setPolicyNo(prpCPshipDriverSchema.getPolicyNo());
            prpCshipDriverSchema.setRiskCode(prpCPshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpCPshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpCPshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpCPshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpCPshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpCPshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpCPshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpCPshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpCPshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpCPshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpCPshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpCPshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpCPshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpCPshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpCPshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpCPshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpCPshipDriverSchema.getMinorDriverOrigin());

            this.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
    }
    
	private void generatePrpCmainCoeff(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainCoeffSchema prpCPmainCoeffSchema = null ;
		PrpCmainCoeffSchema prpCmainCoeffSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainCoeff().getSize(); i++) {
			prpCPmainCoeffSchema = blCPolicy.getBLPrpCPmainCoeff().getArr(i);
			prpCmainCoeffSchema = new PrpCmainCoeffSchema();
			prpCmainCoeffSchema.setPolicyNo(prpCPmainCoeffSchema.getPolicyNo());
			prpCmainCoeffSchema.setRiskCode(prpCPmainCoeffSchema.getRiskCode());
			prpCmainCoeffSchema.setCoefficient1(prpCPmainCoeffSchema.getCoefficient1());
			prpCmainCoeffSchema.setCoefficient2(prpCPmainCoeffSchema.getCoefficient2());
			prpCmainCoeffSchema.setCoefficient3(prpCPmainCoeffSchema.getCoefficient3());
			prpCmainCoeffSchema.setCoefficient4(prpCPmainCoeffSchema.getCoefficient4());
			prpCmainCoeffSchema.setCoefficient5(prpCPmainCoeffSchema.getCoefficient5());
			prpCmainCoeffSchema.setCoefficient6(prpCPmainCoeffSchema.getCoefficient6());
			prpCmainCoeffSchema.setRemark(prpCPmainCoeffSchema.getRemark());
			prpCmainCoeffSchema.setFlag(prpCPmainCoeffSchema.getFlag());
			
			this.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}
	}

	private void generatePrpCprofit(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPprofitSchema prpCPprofitSchema = null ;
		PrpCprofitSchema prpCprofitSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPprofit().getSize(); i++) {
			prpCPprofitSchema = blCPolicy.getBLPrpCPprofit().getArr(i);
			prpCprofitSchema = new PrpCprofitSchema();
			prpCprofitSchema.setPolicyNo(prpCPprofitSchema.getPolicyNo());
			prpCprofitSchema.setRiskCode(prpCPprofitSchema.getRiskCode());
			prpCprofitSchema.setProfitType(prpCPprofitSchema.getProfitType());
			prpCprofitSchema.setItemKindNo(prpCPprofitSchema.getItemKindNo());
			prpCprofitSchema.setKindCode(prpCPprofitSchema.getKindCode());
			prpCprofitSchema.setCurrency(prpCPprofitSchema.getCurrency());
			prpCprofitSchema.setDiscount(prpCPprofitSchema.getDiscount());
			prpCprofitSchema.setTotalProfit(prpCPprofitSchema.getTotalProfit());
			prpCprofitSchema.setMinusFlag(prpCPprofitSchema.getMinusFlag());
			prpCprofitSchema.setHandlerCode(prpCPprofitSchema.getHandlerCode());
			prpCprofitSchema.setApproverCode(prpCPprofitSchema.getApproverCode());
			prpCprofitSchema.setOperatorCode(prpCPprofitSchema.getOperatorCode());
			prpCprofitSchema.setInputDate(prpCPprofitSchema.getInputDate());
			prpCprofitSchema.setFlag(prpCPprofitSchema.getFlag());
			
			this.getBLPrpCprofit().setArr(prpCprofitSchema);
		}
	}

	private void generatePrpCprofitDetail(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPprofitDetailSchema prpCPprofitDetailSchema = null ;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPprofitDetail().getSize(); i++) {
			prpCPprofitDetailSchema = blCPolicy.getBLPrpCPprofitDetail().getArr(i);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(prpCPprofitDetailSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(prpCPprofitDetailSchema.getRiskCode());
			prpCprofitDetailSchema.setProfitType(prpCPprofitDetailSchema.getProfitType());
			prpCprofitDetailSchema.setProfitPeriod(prpCPprofitDetailSchema.getProfitPeriod());
			prpCprofitDetailSchema.setItemKindNo(prpCPprofitDetailSchema.getItemKindNo());
			prpCprofitDetailSchema.setKindCode(prpCPprofitDetailSchema.getKindCode());
			prpCprofitDetailSchema.setKindName(prpCPprofitDetailSchema.getKindName());
			prpCprofitDetailSchema.setProfitCode(prpCPprofitDetailSchema.getProfitCode());
			prpCprofitDetailSchema.setProfitName(prpCPprofitDetailSchema.getProfitName());
			prpCprofitDetailSchema.setSerialNo(prpCPprofitDetailSchema.getSerialNo());
			prpCprofitDetailSchema.setCondition(prpCPprofitDetailSchema.getCondition());
			prpCprofitDetailSchema.setFieldValue(prpCPprofitDetailSchema.getFieldValue());
			prpCprofitDetailSchema.setProfitRate(prpCPprofitDetailSchema.getProfitRate());
			prpCprofitDetailSchema.setChooseFlag(prpCPprofitDetailSchema.getChooseFlag());
			prpCprofitDetailSchema.setFlag(prpCPprofitDetailSchema.getFlag());
			prpCprofitDetailSchema.setConditionCode(prpCPprofitDetailSchema.getConditionCode());
			
			this.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}
	}

	private void generatePrpCration(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPrationSchema prpCPrationSchema = null ;
		PrpCrationSchema prpCrationSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPration().getSize(); i++) {
			prpCPrationSchema = blCPolicy.getBLPrpCPration().getArr(i);
			prpCrationSchema = new PrpCrationSchema();
			prpCrationSchema.setPolicyNo(prpCPrationSchema.getPolicyNo());
			prpCrationSchema.setFamilyNo(prpCPrationSchema.getFamilyNo());
			prpCrationSchema.setFamilyName(prpCPrationSchema.getFamilyName());
			prpCrationSchema.setRationType(prpCPrationSchema.getRationType());
			prpCrationSchema.setCurrency(prpCPrationSchema.getCurrency());
			prpCrationSchema.setAmount(prpCPrationSchema.getAmount());
			prpCrationSchema.setInvest(prpCPrationSchema.getInvest());
			prpCrationSchema.setPremium(prpCPrationSchema.getPremium());
			
			this.getBLPrpCration().setArr(prpCrationSchema);
		}
	}

	private void generatePrpCrenewal(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPrenewalSchema prpCPrenewalSchema = null ;
		PrpCrenewalSchema prpCrenewalSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPrenewal().getSize(); i++) {
			prpCPrenewalSchema = blCPolicy.getBLPrpCPrenewal().getArr(i);
			prpCrenewalSchema = new PrpCrenewalSchema();
			prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
			prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
			prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
			
			this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}
	}

	private void generatePrpCmainSub(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainSubSchema prpCPmainSubSchema = null ;
		PrpCmainSubSchema prpCmainSubSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainSub().getSize(); i++) {
			prpCPmainSubSchema = blCPolicy.getBLPrpCPmainSub().getArr(i);
			prpCmainSubSchema = new PrpCmainSubSchema();
			prpCmainSubSchema.setPolicyNo(prpCPmainSubSchema.getPolicyNo());
			prpCmainSubSchema.setMainPolicyNo(prpCPmainSubSchema.getMainPolicyNo());
			prpCmainSubSchema.setEndorseNo(prpCPmainSubSchema.getEndorseNo());
			prpCmainSubSchema.setFlag(prpCPmainSubSchema.getFlag());
			
			this.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}
	}

	private void generatePrpCbatch(BLCPolicy blCPolicy) throws UserException,
			Exception {
		int i = 0;
		PrpCPbatchSchema ls_Schema = null;
		PrpCbatchSchema m_PrpCbatchSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPbatch().getSize(); i++) {
			ls_Schema = blCPolicy.getBLPrpCPbatch().getArr(i);
			m_PrpCbatchSchema = new PrpCbatchSchema();
			m_PrpCbatchSchema.setPolicyNo(ls_Schema.getPolicyNo());

			m_PrpCbatchSchema.setRiskCode(ls_Schema.getRiskCode());
			m_PrpCbatchSchema.setSerialNo(ls_Schema.getSerialNo());
			m_PrpCbatchSchema.setVisaCode(ls_Schema.getVisaCode());
			m_PrpCbatchSchema.setBillStartNo(ls_Schema.getBillStartNo());
			m_PrpCbatchSchema.setBillEndNo(ls_Schema.getBillEndNo());
			m_PrpCbatchSchema.setBillCount(ls_Schema.getBillCount());
			m_PrpCbatchSchema.setVisaStatus(ls_Schema.getVisaStatus());
			m_PrpCbatchSchema.setCurrency(ls_Schema.getCurrency());
			m_PrpCbatchSchema.setSumAmount(ls_Schema.getSumAmount());
			m_PrpCbatchSchema.setSumPremium(ls_Schema.getSumPremium());

			m_PrpCbatchSchema.setFlag(ls_Schema.getFlag());
			getBLPrpCbatch().setArr(m_PrpCbatchSchema);
		}
	}

	private void generatePrpCcarDevice(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPcarDeviceSchema ls_CPcarDeviceSchema = null;
		PrpCcarDeviceSchema m_PrpCcarDeviceSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPcarDevice().getSize(); i++) {
			ls_CPcarDeviceSchema = blCPolicy.getBLPrpCPcarDevice().getArr(i);
			m_PrpCcarDeviceSchema = new PrpCcarDeviceSchema();
			m_PrpCcarDeviceSchema.setPolicyNo(ls_CPcarDeviceSchema.getPolicyNo());
			m_PrpCcarDeviceSchema.setRiskCode(ls_CPcarDeviceSchema.getRiskCode());
			m_PrpCcarDeviceSchema.setItemNo(ls_CPcarDeviceSchema.getItemNo());
			m_PrpCcarDeviceSchema.setSerialNo(ls_CPcarDeviceSchema
					.getSerialNo());
			m_PrpCcarDeviceSchema.setDeviceName(ls_CPcarDeviceSchema
					.getDeviceName());
			m_PrpCcarDeviceSchema.setCurrency(ls_CPcarDeviceSchema.getCurrency());
			m_PrpCcarDeviceSchema.setQuantity(ls_CPcarDeviceSchema.getQuantity());
			m_PrpCcarDeviceSchema.setPurchasePrice(ls_CPcarDeviceSchema.getPurchasePrice());
			m_PrpCcarDeviceSchema.setActualValue(ls_CPcarDeviceSchema
					.getActualValue());
			m_PrpCcarDeviceSchema.setRemark(ls_CPcarDeviceSchema.getRemark());
			m_PrpCcarDeviceSchema.setFlag(ls_CPcarDeviceSchema.getFlag());
			m_PrpCcarDeviceSchema.setBuyDate(ls_CPcarDeviceSchema.getBuyDate());
			getBLPrpCcarDevice().setArr(m_PrpCcarDeviceSchema);
		}
	}

	private void generatePrpCguaranty(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPguarantySchema ls_CPguarantySchema = null;
		PrpCguarantySchema m_PrpCguarantySchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPguaranty().getSize(); i++) {
			ls_CPguarantySchema = blCPolicy.getBLPrpCPguaranty().getArr(i);
			m_PrpCguarantySchema = new PrpCguarantySchema();
			m_PrpCguarantySchema.setPolicyNo(ls_CPguarantySchema.getPolicyNo());
			m_PrpCguarantySchema.setSerialNo(ls_CPguarantySchema.getSerialNo());
			m_PrpCguarantySchema.setRiskCode(ls_CPguarantySchema.getRiskCode());
			m_PrpCguarantySchema.setGuaranteeType(ls_CPguarantySchema
					.getGuaranteeType());
			m_PrpCguarantySchema.setInpawnType(ls_CPguarantySchema
					.getInpawnType());
			m_PrpCguarantySchema.setMortgageNo(ls_CPguarantySchema
					.getMortgageNo());
			m_PrpCguarantySchema.setObligeeType(ls_CPguarantySchema
					.getObligeeType());
			m_PrpCguarantySchema.setWarrantorName(ls_CPguarantySchema
					.getWarrantorName());
			m_PrpCguarantySchema.setGuarantyObligee(ls_CPguarantySchema
					.getGuarantyObligee());
			m_PrpCguarantySchema.setGuarantyName(ls_CPguarantySchema
					.getGuarantyName());
			m_PrpCguarantySchema.setModel(ls_CPguarantySchema.getModel());
			m_PrpCguarantySchema.setUnit(ls_CPguarantySchema.getUnit());
			m_PrpCguarantySchema.setQuantity(ls_CPguarantySchema.getQuantity());
			m_PrpCguarantySchema.setPossessor(ls_CPguarantySchema
					.getPossessor());
			m_PrpCguarantySchema.setGuarantyAddress(ls_CPguarantySchema
					.getGuarantyAddress());
			m_PrpCguarantySchema.setGuarantyKeeper(ls_CPguarantySchema
					.getGuarantyKeeper());
			m_PrpCguarantySchema.setPropCertifNo(ls_CPguarantySchema
					.getPropCertifNo());
			m_PrpCguarantySchema.setGuarantyAssessment(ls_CPguarantySchema
					.getGuarantyAssessment());
			m_PrpCguarantySchema.setOtherRating(ls_CPguarantySchema
					.getOtherRating());
			m_PrpCguarantySchema.setInpawnQuality(ls_CPguarantySchema.getInpawnQuality());
			m_PrpCguarantySchema.setOriginalValue(ls_CPguarantySchema.getOriginalValue());
			m_PrpCguarantySchema.setNetValue(ls_CPguarantySchema.getNetValue());
			m_PrpCguarantySchema.setValuator(ls_CPguarantySchema.getValuator());
			m_PrpCguarantySchema.setRightValidPeriod(ls_CPguarantySchema
					.getRightValidPeriod());
			m_PrpCguarantySchema.setEncashDate(ls_CPguarantySchema
					.getEncashDate());
			m_PrpCguarantySchema.setFlag(ls_CPguarantySchema.getFlag());
			getBLPrpCguaranty().setArr(m_PrpCguarantySchema);
		}
	}

	private void generatePrpCreinsReceive(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPreinsReceiveSchema ls_CPreinsReceiveSchema = null;
		PrpCreinsReceiveSchema m_PrpCreinsReceiveSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPreinsReceive().getSize(); i++) {
			ls_CPreinsReceiveSchema = blCPolicy.getBLPrpCPreinsReceive()
					.getArr(i);
			m_PrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
			m_PrpCreinsReceiveSchema.setPolicyNo(ls_CPreinsReceiveSchema
					.getPolicyNo());
			m_PrpCreinsReceiveSchema.setRiskCode(ls_CPreinsReceiveSchema
					.getRiskCode());
			m_PrpCreinsReceiveSchema.setSerialNo(ls_CPreinsReceiveSchema
					.getSerialNo());
			m_PrpCreinsReceiveSchema.setReinsCode(ls_CPreinsReceiveSchema
					.getReinsCode());
			m_PrpCreinsReceiveSchema.setReinsName(ls_CPreinsReceiveSchema
					.getReinsName());
			m_PrpCreinsReceiveSchema.setFinalReinsCode(ls_CPreinsReceiveSchema
					.getFinalReinsCode());
			m_PrpCreinsReceiveSchema.setFinalReinsName(ls_CPreinsReceiveSchema
					.getFinalReinsName());
			m_PrpCreinsReceiveSchema.setPayCode(ls_CPreinsReceiveSchema
					.getPayCode());
			m_PrpCreinsReceiveSchema.setPayName(ls_CPreinsReceiveSchema
					.getPayName());
			m_PrpCreinsReceiveSchema.setShareRate(ls_CPreinsReceiveSchema
					.getShareRate());
			m_PrpCreinsReceiveSchema.setCommRate(ls_CPreinsReceiveSchema
					.getCommRate());
			m_PrpCreinsReceiveSchema.setTaxRate(ls_CPreinsReceiveSchema
					.getTaxRate());
			m_PrpCreinsReceiveSchema.setOthRate(ls_CPreinsReceiveSchema
					.getOthRate());
			m_PrpCreinsReceiveSchema.setFlag(ls_CPreinsReceiveSchema.getFlag());
			getBLPrpCreinsReceive().setArr(m_PrpCreinsReceiveSchema);
		}
	}

	private void generatePrpCexchange(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPexchangeSchema ls_CPexchangeSchema = null;
		PrpCexchangeSchema m_PrpCexchangeSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPexchange().getSize(); i++) {
			ls_CPexchangeSchema = blCPolicy.getBLPrpCPexchange().getArr(i);
			m_PrpCexchangeSchema = new PrpCexchangeSchema();
			m_PrpCexchangeSchema.setPolicyNo(ls_CPexchangeSchema.getPolicyNo());
			m_PrpCexchangeSchema.setCurrency(ls_CPexchangeSchema.getCurrency());
			m_PrpCexchangeSchema.setCurrency2(ls_CPexchangeSchema.getCurrency2());
			m_PrpCexchangeSchema.setExchangeRate(ls_CPexchangeSchema.getExchangeRate());
			m_PrpCexchangeSchema.setFlag(ls_CPexchangeSchema.getFlag());
			m_PrpCexchangeSchema.setAmount(ls_CPexchangeSchema.getAmount());
			m_PrpCexchangeSchema.setPremium(ls_CPexchangeSchema.getPremium());
			getBLPrpCexchange().setArr(m_PrpCexchangeSchema);
		}
	}

	private void generatePrpCprintExchange(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPprintExchangeSchema ls_CPprintExchangeSchema = null;
		PrpCprintExchangeSchema m_PrpCprintExchangeSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPprintExchange().getSize(); i++) {
			ls_CPprintExchangeSchema = blCPolicy.getBLPrpCPprintExchange()
					.getArr(i);
			m_PrpCprintExchangeSchema = new PrpCprintExchangeSchema();
			m_PrpCprintExchangeSchema.setPolicyNo(ls_CPprintExchangeSchema
					.getPolicyNo());
			m_PrpCprintExchangeSchema.setCurrency(ls_CPprintExchangeSchema
					.getCurrency());
			m_PrpCprintExchangeSchema.setCurrencyPrint(ls_CPprintExchangeSchema
					.getCurrencyPrint());
			m_PrpCprintExchangeSchema.setExchangeRate(ls_CPprintExchangeSchema
					.getExchangeRate());
			m_PrpCprintExchangeSchema.setFlag(ls_CPprintExchangeSchema
					.getFlag());
			getBLPrpCprintExchange().setArr(m_PrpCprintExchangeSchema);
		}
	}

	private void generatePrpCriskProfit(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPriskProfitSchema ls_CPriskProfitSchema = null;
		PrpCriskProfitSchema m_PrpCriskProfitSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPriskProfit().getSize(); i++) {
			ls_CPriskProfitSchema = blCPolicy.getBLPrpCPriskProfit().getArr(i);
			m_PrpCriskProfitSchema = new PrpCriskProfitSchema();
			m_PrpCriskProfitSchema.setAmount(ls_CPriskProfitSchema.getAmount());
			m_PrpCriskProfitSchema.setCurrency(ls_CPriskProfitSchema.getCurrency());
			m_PrpCriskProfitSchema.setFlag(ls_CPriskProfitSchema.getFlag());
			m_PrpCriskProfitSchema.setGrade(ls_CPriskProfitSchema.getGrade());
			m_PrpCriskProfitSchema.setGradeDesc(ls_CPriskProfitSchema.getGradeDesc());
			m_PrpCriskProfitSchema.setItemCode(ls_CPriskProfitSchema.getItemCode());
			m_PrpCriskProfitSchema.setKindCode(ls_CPriskProfitSchema.getKindCode());
			m_PrpCriskProfitSchema.setPolicyNo(ls_CPriskProfitSchema.getPolicyNo());
			m_PrpCriskProfitSchema.setPremium(ls_CPriskProfitSchema.getPremium());
			m_PrpCriskProfitSchema.setQuantity(ls_CPriskProfitSchema.getQuantity());
			m_PrpCriskProfitSchema.setRemark(ls_CPriskProfitSchema.getRemark());
			m_PrpCriskProfitSchema.setRiskCode(ls_CPriskProfitSchema.getRiskCode());
			m_PrpCriskProfitSchema.setSerialNo(ls_CPriskProfitSchema.getSerialNo());
			m_PrpCriskProfitSchema.setUnitAmount(ls_CPriskProfitSchema.getUnitAmount());
			getBLPrpCriskProfit().setArr(m_PrpCriskProfitSchema);
		}
	}

	private void generatePrpCexpense(BLCPolicy blCPolicy) throws UserException,
			Exception {
		PrpCPexpenseSchema ls_CPexpenseSchema = null;
		PrpCexpenseSchema m_PrpCexpenseSchema = null;
		int i = 0;
		for (i = 0; i < blCPolicy.getBLPrpCPexpense().getSize(); i++) {
			ls_CPexpenseSchema = blCPolicy.getBLPrpCPexpense().getArr(i);
			m_PrpCexpenseSchema = new PrpCexpenseSchema();
			m_PrpCexpenseSchema.setPolicyNo(ls_CPexpenseSchema.getPolicyNo());
			m_PrpCexpenseSchema.setRiskCode(ls_CPexpenseSchema.getRiskCode());
			m_PrpCexpenseSchema.setManageFeeRate(ls_CPexpenseSchema.getManageFeeRate());
			m_PrpCexpenseSchema.setMaxManageFeeRate(ls_CPexpenseSchema.getMaxManageFeeRate());
			m_PrpCexpenseSchema.setSalvationFee(ls_CPexpenseSchema.getSalvationFee());
			m_PrpCexpenseSchema.setSalvationRate(ls_CPexpenseSchema.getSalvationRate());
			m_PrpCexpenseSchema.setCurrency(ls_CPexpenseSchema.getCurrency());
			m_PrpCexpenseSchema.setFlag(ls_CPexpenseSchema.getFlag());
			getBLPrpCexpense().setArr(m_PrpCexpenseSchema);
		}
	}
    

    /**
     * function: generatePrpCreinsCeded 根据传入的转分保信息明细表，生成本地转分保信息表
     * (BLCPrpCPreinsCeded=PrpCPreinsCeded) param: BLCPolicy blCPolicy param:
     * 上报类 return: null exception: UserException, Exception
     */
    private void generatePrpCreinsCeded(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPreinsCededSchema prpCPreinsCededSchema = null;
        PrpCreinsCededSchema prpCreinsCededSchema = null;
        int i = 0;

        for (i = 0; i < blCPolicy.getBLPrpCPreinsCeded().getSize(); i++) {
            prpCPreinsCededSchema = blCPolicy.getBLPrpCPreinsCeded()
                    .getArr(i);
            prpCreinsCededSchema = new PrpCreinsCededSchema();

            prpCreinsCededSchema.setPolicyNo(prpCPreinsCededSchema
                    .getPolicyNo());
            prpCreinsCededSchema.setRiskCode(prpCPreinsCededSchema
                    .getRiskCode());

            prpCreinsCededSchema.setOutPolicyNo(prpCPreinsCededSchema
                    .getOutPolicyNo());
            prpCreinsCededSchema.setOriStartDate(prpCPreinsCededSchema
                    .getOriStartDate());

            prpCreinsCededSchema.setOriEndDate(prpCPreinsCededSchema
                    .getOriEndDate());
            prpCreinsCededSchema.setOriAmount(prpCPreinsCededSchema
                    .getOriAmount());

            prpCreinsCededSchema.setOriPremium(prpCPreinsCededSchema
                    .getOriPremium());
            prpCreinsCededSchema.setBusinessNature(prpCPreinsCededSchema
                    .getBusinessNature());

            prpCreinsCededSchema.setOutReinsCode(prpCPreinsCededSchema
                    .getOutReinsCode());
            prpCreinsCededSchema.setOutShareRate(prpCPreinsCededSchema
                    .getOutShareRate());

            prpCreinsCededSchema.setOutLinkerName(prpCPreinsCededSchema
                    .getOutLinkerName());
            prpCreinsCededSchema.setReinsCededType(prpCPreinsCededSchema
                    .getReinsCededType());

            prpCreinsCededSchema.setOriOutReinsCode(prpCPreinsCededSchema
                    .getOriOutReinsCode());
            prpCreinsCededSchema.setOriOutReinsName(prpCPreinsCededSchema
                    .getOriOutReinsName());

            prpCreinsCededSchema.setBrokerCode(prpCPreinsCededSchema
                    .getBrokerCode());
            prpCreinsCededSchema.setBrokerName(prpCPreinsCededSchema
                    .getBrokerName());

            prpCreinsCededSchema.setChiefReinsCode(prpCPreinsCededSchema
                    .getChiefReinsCode());
            prpCreinsCededSchema.setOfferedLine(prpCPreinsCededSchema
                    .getOfferedLine());

            prpCreinsCededSchema.setSignedLine(prpCPreinsCededSchema
                    .getSignedLine());
            prpCreinsCededSchema.setCreditFlag(prpCPreinsCededSchema
                    .getCreditFlag());

            prpCreinsCededSchema.setExchangeFlag(prpCPreinsCededSchema
                    .getExchangeFlag());
            prpCreinsCededSchema.setEXLFlag(prpCPreinsCededSchema
                    .getEXLFlag());

            prpCreinsCededSchema.setReinsMode(prpCPreinsCededSchema
                    .getReinsMode());
            prpCreinsCededSchema.setReinsLiabBase(prpCPreinsCededSchema
                    .getReinsLiabBase());
            prpCreinsCededSchema.setPMLRate(prpCPreinsCededSchema
                    .getPMLRate());

            prpCreinsCededSchema.setPMLAmount(prpCPreinsCededSchema
                    .getPMLAmount());
            prpCreinsCededSchema.setNetFlag(prpCPreinsCededSchema
                    .getNetFlag());

            prpCreinsCededSchema.setOriCurrency(prpCPreinsCededSchema
                    .getOriCurrency());
            prpCreinsCededSchema.setDiscount(prpCPreinsCededSchema
                    .getDiscount());

            prpCreinsCededSchema.setRate(prpCPreinsCededSchema.getRate());
            prpCreinsCededSchema.setInAmount(prpCPreinsCededSchema
                    .getInAmount());

            prpCreinsCededSchema.setInPremium(prpCPreinsCededSchema
                    .getInPremium());
            prpCreinsCededSchema.setInDisPremium(prpCPreinsCededSchema
                    .getInDisPremium());

            prpCreinsCededSchema.setDeductibleRate(prpCPreinsCededSchema
                    .getDeductibleRate());
            prpCreinsCededSchema.setDeductible(prpCPreinsCededSchema
                    .getDeductible());
            prpCreinsCededSchema.setBillsFeeRate(prpCPreinsCededSchema
                    .getBillsFeeRate());
            prpCreinsCededSchema.setBillsFee(prpCPreinsCededSchema
                    .getBillsFee());

            prpCreinsCededSchema
                    .setCommOfferedLine(prpCPreinsCededSchema
                            .getCommOfferedLine());
            prpCreinsCededSchema.setCommSignedLine(prpCPreinsCededSchema
                    .getCommSignedLine());

            prpCreinsCededSchema.setReinsCiCharges(prpCPreinsCededSchema
                    .getReinsCiCharges());

            prpCreinsCededSchema.setTaxRate(prpCPreinsCededSchema
                    .getTaxRate());
            prpCreinsCededSchema.setTax(prpCPreinsCededSchema.getTax());

            prpCreinsCededSchema.setOthRate(prpCPreinsCededSchema
                    .getOthRate());
            prpCreinsCededSchema.setOthFee(prpCPreinsCededSchema
                    .getOthFee());

            prpCreinsCededSchema.setBrokerageRate(prpCPreinsCededSchema
                    .getBrokerageRate());
            prpCreinsCededSchema.setDrawingRate(prpCPreinsCededSchema
                    .getDrawingRate());

            prpCreinsCededSchema.setInterestRate(prpCPreinsCededSchema
                    .getInterestRate());
            prpCreinsCededSchema.setReturnCycle(prpCPreinsCededSchema
                    .getReturnCycle());

            prpCreinsCededSchema.setTransferFlag(prpCPreinsCededSchema
                    .getTransferFlag());
            prpCreinsCededSchema.setCoSumClaim(prpCPreinsCededSchema
                    .getCoSumClaim());

            prpCreinsCededSchema.setDICDesc(prpCPreinsCededSchema
                    .getDICDesc());
            prpCreinsCededSchema.setFlag(prpCPreinsCededSchema.getFlag());

            getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
        }
    }

    /**
     * function: generatePrpCAgent 生成中介人代理信息表，从报文中生成 (BLCPrpCPAgent
     * =PrpCPAgent) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpCAgent(BLCPolicy blCPolicy) throws UserException,
            Exception {
        PrpCPAgentSchema prpCPAgentSchema = null;
        PrpCAgentSchema prpCAgentSchema = null;

        for (int i = 0; i < blCPolicy.getBLPrpCPAgent().getSize(); i++) {
            // 中介人
            prpCPAgentSchema = blCPolicy.getBLPrpCPAgent().getArr(i);
            prpCAgentSchema = new PrpCAgentSchema();

            prpCAgentSchema.setPolicyNo(prpCPAgentSchema.getPolicyNo());
            prpCAgentSchema.setAgentCode(prpCPAgentSchema.getAgentCode());
            prpCAgentSchema.setAgentName(prpCPAgentSchema.getAgentName());
            prpCAgentSchema.setCommissionType(prpCPAgentSchema
                    .getCommissionType());
            prpCAgentSchema.setCurrency(prpCPAgentSchema.getCurrency());
            prpCAgentSchema.setCommissionPercent(prpCPAgentSchema
                    .getCommissionPercent());
            prpCAgentSchema.setCommissionAmount(prpCPAgentSchema
                    .getCommissionAmount());
            prpCAgentSchema.setRemark(prpCPAgentSchema.getRemark());
            prpCAgentSchema.setFlag(prpCPAgentSchema.getFlag());
            getBLPrpCAgent().setArr(prpCAgentSchema);
        } // end of for
    }

    /**
     * function: generatePrpallPolicy 生成整单保单汇总信息，从报文中生成 (BLPrpallPolicy
     * =PrpallPolicy) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpallPolicy(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpallPolicySchema prpallPolicySchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpPmainSchema prpPmainSchema = null;

        BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
        BLPrpPmain blPrpPmain = new BLPrpPmain();

        String strPolicyNo = ""; //保单号
        // 查询该保单最近一次批改信息
        prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
        strPolicyNo = prpCPmainSchema.getPolicyNo();
        String iWherePart = "POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") +"' order by ENDORSENO DESC";

        blPrpPmain.query(iWherePart);

        prpPmainSchema = blPrpPmain.getArr(0);

        // 查询整单保单汇总信息
        blPrpallPolicy.getData(strPolicyNo);

        // 生成整单保单汇总信息
        prpallPolicySchema = new PrpallPolicySchema();
        if (blPrpallPolicy.getSize() > 0) {

            prpallPolicySchema = blPrpallPolicy.getArr(0);
            prpallPolicySchema.setAppliCode(prpCPmainSchema.getAppliCode()); // 投保人代码
            prpallPolicySchema.setAppliName(prpCPmainSchema.getAppliName()); // 投保人名称
            prpallPolicySchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
            prpallPolicySchema.setInsuredName(prpCPmainSchema.getInsuredName());
            prpallPolicySchema.setEndDate(prpCPmainSchema.getEndDate());
            prpallPolicySchema.setEndHour(prpCPmainSchema.getEndHour());
            prpallPolicySchema.setDisRate(prpCPmainSchema.getDisRate()); // 中介费率
            prpallPolicySchema.setCommissionAmt(String.valueOf(Double
                    .parseDouble(prpCPmainSchema.getDisRate())
                    * Double.parseDouble(prpCPmainSchema.getSumPremium()) / 100)); // 中介费额 = 比例*含税保费 / 100
            prpallPolicySchema.setDiscount(prpCPmainSchema.getDiscount()); // 折扣
            prpallPolicySchema.setSumAmount(prpCPmainSchema.getSumAmount()); // 累计保险金额
            prpallPolicySchema.setChgSumPremium(prpPmainSchema.getChgPremium()); // 业务保费
            prpallPolicySchema.setLastSumPremium(prpCPmainSchema
                    .getSumPremium()); // 批改后含税保费
            prpallPolicySchema
                    .setEndorseTimes(prpCPmainSchema.getEndorseTimes());

            getBLPrpallPolicy().setArr(prpallPolicySchema);
        }
    }

    public boolean check() throws SQLException,Exception {
        String strSql = "";
        String strEngineNo = ""; // 发动机号
        String strFrameNo = ""; // 车架号
        String strVINNo = ""; // VIN号
        String strStartDate = ""; // 保单起期
        String strEndDate = ""; // 保单止期
        String strClauseType = "";// 主险条款类型
        int intCount = 0;

        strEngineNo = blPrpCitemCar.getArr(0).getEngineNo();
        strFrameNo = blPrpCitemCar.getArr(0).getFrameNo();
        strVINNo = blPrpCitemCar.getArr(0).getVINNo();
        strStartDate = blPrpCmain.getArr(0).getStartDate();
        strEndDate = blPrpCmain.getArr(0).getEndDate();
        strClauseType = blPrpCitemCar.getArr(0).getClauseType();
        String strRiskCode = "";
        strRiskCode = blPrpCitemCar.getArr(0).getRiskCode();
        // 单引号转义，防止SQL注入
        strSql = "select count(*) "
                + "from PrpCitemCar a, PrpCmain b "
                + "where a.PolicyNo=b.PolicyNo and a.EngineNo='"
                + String.valueOf(strEngineNo).replace("'", "''") + "' and a.riskcode='"
                + String.valueOf(strRiskCode).replace("'", "''") + "'";
        if (strFrameNo != null && !strFrameNo.equals("")) {
            strSql = strSql + " and a.FrameNo='" + String.valueOf(strFrameNo).replace("'", "''") + "'";
        } else {
            strSql = strSql + " and a.VINNo='" + String.valueOf(strVINNo).replace("'", "''") + "'";
        }

        strSql = strSql + " and ((b.EndDate >='" + String.valueOf(strStartDate).replace("'", "''")
                + "' and b.EndDate <='" + String.valueOf(strEndDate).replace("'", "''") + "')"
                + " or (b.StartDate<='" + String.valueOf(strEndDate).replace("'", "''")
                + "' and b.StartDate>='" + String.valueOf(strStartDate).replace("'", "''") + "')"
                + " or (b.StartDate<'" + String.valueOf(strStartDate).replace("'", "''") + "' and b.EndDate>'"
                + String.valueOf(strEndDate).replace("'", "''") + "'))"
                + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                + " and a.ClauseType ='" + String.valueOf(strClauseType).replace("'", "''") + "' ";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet resultSet = dbpool.query(strSql);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            } // end of if

            dbpool.close();

        } // end of try

        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }// end of catch
        catch (Exception e) {
        	dbpool.close();
        	throw e;
        }
        finally {
            dbpool.close();
        } // end of finally
        if (intCount >= 1) {
            return true;

        }
        else {
            return false;
        }

    }

    /**
     * function: generatePrpCcoinsDetail 根据传入的共保信息明细表，生成本地共保信息表
     * (BLCPrpCPcoinsDetail=PrpCPcoinsDetail) param: BLCPolicy blCPolicy param:
     * 上报类 return: null exception: UserException, Exception
     */
    private void generatePrpCcoinsDetail(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;

        for (i = 0; i < blCPolicy.getBLPrpCPcoinsDetail().getSize(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCPcoinsDetailSchema = blCPolicy.getBLPrpCPcoinsDetail()
                    .getArr(i);

            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema
                    .getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema
                    .getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema
                    .getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema
                    .getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema
                    .getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema
                    .getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema
                    .getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema
                    .getAgentFee());
            prpCcoinsDetailSchema
                    .setMiddleCostFee(prpCPcoinsDetailSchema
                            .getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema
                    .getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    /**
     * function: generatePrpCmainCasualty 生成意外险主信息表，从报文中生成 (BLPrpCmainCasualty
     * =PrpCmainCasualty) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpCmainCasualty(BLCPolicy blCPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCmainCasualtySchema prpCmainCasualtySchema = null;
        PrpCPmainCasualtySchema prpCPmainCasualtySchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCasualty().getSize(); i++) {
            prpCPmainCasualtySchema = blCPolicy.getBLPrpCPmainCasualty()
                    .getArr(i);
            prpCmainCasualtySchema = new PrpCmainCasualtySchema();

            prpCmainCasualtySchema.setPolicyNo(prpCPmainCasualtySchema
                    .getPolicyNo());
            prpCmainCasualtySchema.setRiskCode(prpCPmainCasualtySchema
                    .getRiskCode());
            prpCmainCasualtySchema.setUnitCount(prpCPmainCasualtySchema
                    .getUnitCount());
            prpCmainCasualtySchema.setMainInsuredCount(prpCPmainCasualtySchema
                    .getMainInsuredCount());
            prpCmainCasualtySchema.setSubInsuredCount(prpCPmainCasualtySchema
                    .getSubInsuredCount());
            prpCmainCasualtySchema.setBusinessGrade(prpCPmainCasualtySchema
                    .getBusinessGrade());
            prpCmainCasualtySchema.setBusinessGradeDesc(prpCPmainCasualtySchema
                    .getBusinessGradeDesc());
            prpCmainCasualtySchema.setOfficeType(prpCPmainCasualtySchema
                    .getOfficeType());
            prpCmainCasualtySchema.setRemark(prpCPmainCasualtySchema
                    .getRemark());
            prpCmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCPmainCasualtySchema
                    .getFlag()));
            getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        } // end of for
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
	 * @param blCIEndorDemand the blCIEndorDemand to set
	 */
	public void setBLCIEndorDemand(BLCIEndorDemand blCIEndorDemand) {
		this.blCIEndorDemand = blCIEndorDemand;
	}
/**
	 * @return the blCIEndorDemand
	 */
	public BLCIEndorDemand getBLCIEndorDemand() {
		return blCIEndorDemand;
	}

	/**
	 * @param blCIEndorValid the blCIEndorValid to set
	 */
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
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
	 * @return the blCIVehiclePrice
	 */
	public BLCIVehiclePrice getBLCIVehiclePrice() {
		return blCIVehiclePrice;
	}

	/**
	 * @param blCIVehiclePrice the blCIVehiclePrice to set
	 */
	public void setBLCIVehiclePrice(BLCIVehiclePrice blCIVehiclePrice) {
		this.blCIVehiclePrice = blCIVehiclePrice;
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
	 * @return the blCIEndorDemand
	 */
	public BLCIEndorDemand getBlCIEndorDemand() {
		return blCIEndorDemand;
	}

	/**
	 * @param blCIEndorDemand the blCIEndorDemand to set
	 */
	public void setBlCIEndorDemand(BLCIEndorDemand blCIEndorDemand) {
		this.blCIEndorDemand = blCIEndorDemand;
	}

	/**
	 * @return the blCIEndorDemandPay
	 */
	public BLCIEndorDemandPay getBlCIEndorDemandPay() {
		return blCIEndorDemandPay;
	}

	/**
	 * @param blCIEndorDemandPay the blCIEndorDemandPay to set
	 */
	public void setBlCIEndorDemandPay(BLCIEndorDemandPay blCIEndorDemandPay) {
		this.blCIEndorDemandPay = blCIEndorDemandPay;
	}

	/*
	 * Accessors for several business sub-objects and the routine that copies
	 * renewal records into policy records, with helpers for address, risk
	 * valuation, batch, car device, car driver, coinsurance and coinsurance detail.
	 */
	
	public BLCIEndorDemandPayDetail getBlCIEndorDemandPayDetail() 
	{
		return blCIEndorDemandPayDetail;
	}
	public void setBlCIEndorDemandPayDetail(
			BLCIEndorDemandPayDetail blCIEndorDemandPayDetail) {
			this.blCIEndorDemandPayDetail = blCIEndorDemandPayDetail;
	}
	public BLPrpCitemCredit getBLPrpCitemCredit()
	{
		return blPrpCitemCredit;
	}

	public void setBLPrpCitemCredit(BLPrpCitemCredit newBlPrpCitemCredit)
	{
		this.blPrpCitemCredit = newBlPrpCitemCredit;
	}		
	
	public	BLPrpCsubsidy getBlPrpCsubsidy(){
		return blPrpCsubsidy;
	}
	public	void setBlPrpCsubsidy(BLPrpCsubsidy newBLPrpCsubsidy)
	{
		this.blPrpCsubsidy = newBLPrpCsubsidy;
	}
	
	public	BLPrpCHandler getBLPrpCHandler()
	{
		return this.blPrpCHandler;
	}
	public	void setBLPrpCHandler(BLPrpCHandler newBlPrpCHandler)
	{
		this.blPrpCHandler = newBlPrpCHandler;
	}
	
	public BLPrpCmainCargoSub getBLPrpCmainCargoSub()
	{
		return this.blPrpCmainCargoSub;
	}
	public	void setBLPrpCmainCargoSub(BLPrpCmainCargoSub newBLPrpCmainCargoSub)
	{
		this.blPrpCmainCargoSub = newBLPrpCmainCargoSub;
	}	
	
	public BLCICarShipTaxTransaction getBlCICarShipTaxTransaction()
	{
		return this.blCICarShipTaxTransaction;
	}
	public void setBlCICarShipTaxTransaction(BLCICarShipTaxTransaction newBlCICarShipTaxTransaction)
	{
		this.blCICarShipTaxTransaction = newBlCICarShipTaxTransaction; 
	}
	
	public void evaluateFromRToC(BLRenewal blRenewal,
			String strPolicyNo,String strProposalNo)
			throws UserException, Exception
	{
		generatePrpCaddress(blRenewal,strPolicyNo);
		generatePrpCriskValuat(blRenewal,strPolicyNo);
		generatePrpCbatch(blRenewal,strPolicyNo);
		generatePrpCcarDevice(blRenewal,strPolicyNo);
		generatePrpCcarDriver(blRenewal,strPolicyNo);
		generatePrpCcoins(blRenewal,strPolicyNo);
		generatePrpCcoinsDetail(blRenewal,strPolicyNo);
		generatePrpCengage(blRenewal,strPolicyNo);
		generatePrpCexpense(blRenewal,strPolicyNo);
		generatePrpCreinsCeded(blRenewal,strPolicyNo);
		generatePrpCAgent(blRenewal, strPolicyNo);
		generatePrpCfee(blRenewal,strPolicyNo);
		generatePrpCguaranty(blRenewal,strPolicyNo);
		generatePrpCinsured(blRenewal,strPolicyNo);
		generatePrpCinsuredArtif(blRenewal,strPolicyNo);
		generatePrpCinsuredNature(blRenewal,strPolicyNo);
		generatePrpCitemAgri(blRenewal,strPolicyNo);
		generatePrpCitemCar(blRenewal,strPolicyNo);
		generatePrpCcarshipTax(blRenewal,strPolicyNo);
		generatePrpCcarshipTaxPreDetail(blRenewal,strPolicyNo);
		generatePrpCitemCarExt(blRenewal,strPolicyNo);
		generatePrpCitemCargo(blRenewal,strPolicyNo);
		generatePrpCitemDevice(blRenewal,strPolicyNo);
		generatePrpCitemPlane(blRenewal,strPolicyNo);
		generatePrpCitemHouse(blRenewal,strPolicyNo);
		generatePrpCitemProp(blRenewal,strPolicyNo);
		generatePrpCitemShip(blRenewal,strPolicyNo);
		generatePrpCitemKind(blRenewal,strPolicyNo);
		generatePrpClimit(blRenewal,strPolicyNo);
		generatePrpCdeductible(blRenewal,strPolicyNo);
		generatePrpCmain(blRenewal,strProposalNo);
		generatePrpCmainAgri(blRenewal,strPolicyNo);
		generatePrpCmainCargo(blRenewal,strPolicyNo);
		generatePrpCmainCasualty(blRenewal,strPolicyNo);
		generatePrpCmainCoeff(blRenewal,strPolicyNo);
		generatePrpCmainConstruct(blRenewal,strPolicyNo);
		generatePrpCmainCredit(blRenewal,strPolicyNo);
		generatePrpCmainInvest(blRenewal,strPolicyNo);
		generatePrpCmainLiab(blRenewal,strPolicyNo);
		generatePrpCmainLoan(blRenewal,strPolicyNo);
		generatePrpCmainProp(blRenewal,strPolicyNo);
		generatePrpCmainSub(blRenewal,strPolicyNo);
		generatePrpCname(blRenewal,strPolicyNo);
		generatePrpCplan(blRenewal,strPolicyNo);
		generatePrpCprofit(blRenewal,strPolicyNo);
		generatePrpCprofitDetail(blRenewal,strPolicyNo);
		generatePrpCration(blRenewal,strPolicyNo);
		generatePrpCrenewal(blRenewal,strPolicyNo);
		generatePrpCshipDriver(blRenewal,strPolicyNo);
		generatePrpCreinsReceive(blRenewal,strPolicyNo);
		generatePrpCriskProfit(blRenewal,strPolicyNo);
		generatePrpCmainCargoSub(blRenewal,strPolicyNo);
		generatePrpCitemCredit(blRenewal,strPolicyNo);
		generatePrpCHandler(blRenewal, strPolicyNo);
		generatePrpCLimitRequest(blRenewal,strPolicyNo);
		generatePrpCbuyer(blRenewal, strPolicyNo);
		generatePrpCmainTradeCredit(blRenewal,strPolicyNo);
	
		//生成补贴信息
		generatePrpCsubsidy(blRenewal,strPolicyNo);
		generatePrpCmainAcci(blRenewal,strPolicyNo);
		generatePrpCitemAcciDetail(blRenewal,strPolicyNo);
		generatePrpCitemAcciList(blRenewal,strPolicyNo);
		generatePrpCitemAcciBenefit(blRenewal,strPolicyNo);
		generatePrpChospital(blRenewal,strPolicyNo);
	}
	
	private void generatePrpCaddress(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRaddressSchema prpRaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRaddress().getSize(); i++)
		{
			prpRaddressSchema = blRenewal.getBlPrpRaddress().getArr(i);
			prpCaddressSchema = new PrpCaddressSchema();
			prpCaddressSchema.setPolicyNo(policyNo);
			prpCaddressSchema.setRiskCode(prpRaddressSchema.getRiskCode());
			prpCaddressSchema.setAddressNo(prpRaddressSchema.getAddressNo());
			prpCaddressSchema.setAddressCode(prpRaddressSchema.getAddressCode());
			prpCaddressSchema.setAddressName(prpRaddressSchema.getAddressName());
			prpCaddressSchema.setFlag(prpRaddressSchema.getFlag());
			prpCaddressSchema.setProjectName(prpRaddressSchema.getProjectName());
			prpCaddressSchema.setPostCode(prpRaddressSchema.getPostCode());

			getBLPrpCaddress().setArr(prpCaddressSchema);
		}
	}
	
	private void generatePrpCriskValuat(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRriskValuatSchema prpRRiskValuatSchema = null;
		PrpCriskValuatSchema prpCRiskValuatSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRriskValuat().getSize(); i++)
		{
			prpRRiskValuatSchema = blRenewal.getBlPrpRriskValuat().getArr(i);
			prpCRiskValuatSchema = new PrpCriskValuatSchema();
			prpCRiskValuatSchema.setPolicyNo(policyNo);
			prpCRiskValuatSchema.setRiskCode(prpRRiskValuatSchema.getRiskCode());
			prpCRiskValuatSchema.setRiskValuatCode(prpRRiskValuatSchema.getRiskValuatCode());
			prpCRiskValuatSchema.setRiskValuatValue(prpRRiskValuatSchema.getRiskValuatValue());
			prpCRiskValuatSchema.setSerialNo(prpRRiskValuatSchema.getSerialNo());
			prpCRiskValuatSchema.setValuatDesc(prpRRiskValuatSchema.getValuatDesc());
			prpCRiskValuatSchema.setRemark(prpRRiskValuatSchema.getRemark());
			prpCRiskValuatSchema.setFlag(prpRRiskValuatSchema.getFlag());

			getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
		}	
	}

	private void generatePrpCbatch(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRbatchSchema prpRbatchSchema = null;
		PrpCbatchSchema prpCbatchSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRbatch().getSize(); i++)
		{
			prpRbatchSchema = blRenewal.getBlPrpRbatch().getArr(i);
			prpCbatchSchema = new PrpCbatchSchema();
			prpCbatchSchema.setPolicyNo(policyNo);
			prpCbatchSchema.setRiskCode(prpRbatchSchema.getRiskCode());
			prpCbatchSchema.setSerialNo(prpRbatchSchema.getSerialNo());
			prpCbatchSchema.setVisaCode(prpRbatchSchema.getVisaCode());
			prpCbatchSchema.setBillStartNo(prpRbatchSchema.getBillStartNo());
			prpCbatchSchema.setBillEndNo(prpRbatchSchema.getBillEndNo());
			prpCbatchSchema.setBillCount(prpRbatchSchema.getBillCount());
			prpCbatchSchema.setVisaStatus(prpRbatchSchema.getVisaStatus());
			prpCbatchSchema.setCurrency(prpRbatchSchema.getCurrency());
			prpCbatchSchema.setSumAmount(prpRbatchSchema.getSumAmount());
			prpCbatchSchema.setSumPremium(prpRbatchSchema.getSumPremium());
			prpCbatchSchema.setFlag(prpRbatchSchema.getFlag());
			getBLPrpCbatch().setArr(prpCbatchSchema);
		}
	}

	private void generatePrpCcarDevice(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcarDeviceSchema prpRcarDeviceSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRcarDevice().getSize(); i++)
		{
			prpRcarDeviceSchema = blRenewal.getBlPrpRcarDevice().getArr(i);
			prpCcarDeviceSchema = new PrpCcarDeviceSchema();
			prpCcarDeviceSchema.setPolicyNo(policyNo);
			prpCcarDeviceSchema.setRiskCode(prpRcarDeviceSchema.getRiskCode());
			prpCcarDeviceSchema.setItemNo(prpRcarDeviceSchema.getItemNo());
			prpCcarDeviceSchema.setSerialNo(prpRcarDeviceSchema.getSerialNo());
			prpCcarDeviceSchema.setDeviceName(prpRcarDeviceSchema.getDeviceName());
			prpCcarDeviceSchema.setCurrency(prpRcarDeviceSchema.getCurrency());
			prpCcarDeviceSchema.setQuantity(prpRcarDeviceSchema.getQuantity());
			prpCcarDeviceSchema.setPurchasePrice(prpRcarDeviceSchema.getPurchasePrice());
			prpCcarDeviceSchema.setActualValue(prpRcarDeviceSchema.getActualValue());
			prpCcarDeviceSchema.setRemark(prpRcarDeviceSchema.getRemark());
			prpCcarDeviceSchema.setFlag(prpRcarDeviceSchema.getFlag());
			prpCcarDeviceSchema.setBuyDate(prpRcarDeviceSchema.getBuyDate());

			getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}
	}

	private void generatePrpCcarDriver(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcarDriverSchema prpRcarDriverSchema = null;
		PrpCcarDriverSchema prpCcarDriverSchema  = null;
		for (i = 0; i < blRenewal.getBlprpRcarDriver().getSize(); i++)
		{
			prpRcarDriverSchema = blRenewal.getBlprpRcarDriver().getArr(i);
			prpCcarDriverSchema = new PrpCcarDriverSchema();
			prpCcarDriverSchema.setPolicyNo(policyNo);
			prpCcarDriverSchema.setRiskCode(prpRcarDriverSchema.getRiskCode());
			prpCcarDriverSchema.setItemNo(prpRcarDriverSchema.getItemNo());
			prpCcarDriverSchema.setSerialNo(prpRcarDriverSchema.getSerialNo());
			prpCcarDriverSchema.setDrivingLicenseNo(prpRcarDriverSchema.getDrivingLicenseNo());
			prpCcarDriverSchema.setChangelessFlag(prpRcarDriverSchema.getChangelessFlag());
			prpCcarDriverSchema.setDriverName(prpRcarDriverSchema.getDriverName());
			prpCcarDriverSchema.setIdentifyNumber(prpRcarDriverSchema.getIdentifyNumber());
			prpCcarDriverSchema.setSex(prpRcarDriverSchema.getSex());
			prpCcarDriverSchema.setAge(prpRcarDriverSchema.getAge());
			prpCcarDriverSchema.setMarriage(prpRcarDriverSchema.getMarriage());
			prpCcarDriverSchema.setDriverAddress(prpRcarDriverSchema.getDriverAddress());
			prpCcarDriverSchema.setPossessNature(prpRcarDriverSchema.getPossessNature());
			prpCcarDriverSchema.setBusinessSource(prpRcarDriverSchema.getBusinessSource());
			prpCcarDriverSchema.setPeccancy(prpRcarDriverSchema.getPeccancy());
			prpCcarDriverSchema.setAcceptLicenseDate(prpRcarDriverSchema.getAcceptLicenseDate());
			prpCcarDriverSchema.setReceiveLicenseYear(prpRcarDriverSchema.getReceiveLicenseYear());
			prpCcarDriverSchema.setDrivingYears(prpRcarDriverSchema.getDrivingYears());
			prpCcarDriverSchema.setCauseTroubleTimes(prpRcarDriverSchema.getCauseTroubleTimes());
			prpCcarDriverSchema.setAwardLicenseOrgan(prpRcarDriverSchema.getAwardLicenseOrgan());
			prpCcarDriverSchema.setDrivingCarType(prpRcarDriverSchema.getDrivingCarType());
			prpCcarDriverSchema.setAppliYearType(prpRcarDriverSchema.getAppliYearType());
			prpCcarDriverSchema.setFlag(prpRcarDriverSchema.getFlag());

			getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}
	}

	private void generatePrpCcoins(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcoinsSchema prpRcoinsSchema = null;
		PrpCcoinsSchema prpCcoinsSchema  = null;
		for (i = 0; i < blRenewal.getBlprpRcoins().getSize(); i++)
		{
			prpRcoinsSchema = blRenewal.getBlprpRcoins().getArr(i);
			prpCcoinsSchema = new PrpCcoinsSchema();
			prpCcoinsSchema.setPolicyNo(policyNo);
			prpCcoinsSchema.setSerialNo(prpRcoinsSchema.getSerialNo());
			prpCcoinsSchema.setMainPolicyNo(prpRcoinsSchema.getMainProposalNo());
			prpCcoinsSchema.setCoinsCode(prpRcoinsSchema.getCoinsCode());
			prpCcoinsSchema.setCoinsName(prpRcoinsSchema.getCoinsName());
			prpCcoinsSchema.setCoinsType(prpRcoinsSchema.getCoinsType());
			prpCcoinsSchema.setChiefFlag(prpRcoinsSchema.getChiefFlag());
			prpCcoinsSchema.setCoinsRate(prpRcoinsSchema.getCoinsRate());
			prpCcoinsSchema.setProportionFlag(prpRcoinsSchema.getProPortionFlag());
			prpCcoinsSchema.setFlag(prpRcoinsSchema.getFlag());
			prpCcoinsSchema.setReinsCiFlag(prpRcoinsSchema.getReinsciFlag());
			prpCcoinsSchema.setCoinsFlag(prpRcoinsSchema.getCoinsFlag());
			getBLPrpCcoins().setArr(prpCcoinsSchema);
		}
	}

	private void generatePrpCcoinsDetail(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		PrpRcoinsDetailSchema prpRcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpCcoinsDetailSchema  = null;
		int i = 0;
		for (i = 0; i < blRenewal.getBlPrpRcoinsDetial().getSize(); i++)
		{
			prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
			prpRcoinsDetailSchema = blRenewal.getBlPrpRcoinsDetial().getArr(i);
			prpCcoinsDetailSchema.setPolicyNo(policyNo);
			prpCcoinsDetailSchema.setSerialNo(prpRcoinsDetailSchema.getSerialNo());
			prpCcoinsDetailSchema.setCoinsCode(prpRcoinsDetailSchema.getCoinsCode());
			prpCcoinsDetailSchema.setCoinsName(prpRcoinsDetailSchema.getCoinsName());
			prpCcoinsDetailSchema.setCurrency(prpRcoinsDetailSchema.getCurrency());
			prpCcoinsDetailSchema.setCoinsAmount(prpRcoinsDetailSchema.getCoinsAmount());
			prpCcoinsDetailSchema.setCoinsPremium(prpRcoinsDetailSchema.getCoinsPremium());
			prpCcoinsDetailSchema.setAgentFee(prpRcoinsDetailSchema.getAgentFee());
			prpCcoinsDetailSchema.setMiddleCostFee(prpRcoinsDetailSchema.getMiddleCostFee());
			prpCcoinsDetailSchema.setOperateFee(prpRcoinsDetailSchema.getOperateFee());
			prpCcoinsDetailSchema.setFlag(prpRcoinsDetailSchema.getFlag());
			getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}
	}

	/*
	 * Copies renewal records into the current-policy record sets,
	 * one generator method per record type.
	 */

	private void generatePrpCexpense(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		PrpRexpenseSchema prpRexpenseSchema = null;
		PrpCexpenseSchema prpCexpenseSchema = null;
		int i=0;
		for(i=0; i<blRenewal.getBlPrpRexpense().getSize();i++){
			prpRexpenseSchema = blRenewal.getBlPrpRexpense().getArr(i);
			prpCexpenseSchema = new PrpCexpenseSchema();
			prpCexpenseSchema.setPolicyNo(policyNo);
			prpCexpenseSchema.setRiskCode(prpRexpenseSchema.getRiskCode());
			prpCexpenseSchema.setManageFeeRate(prpRexpenseSchema.getManageFeeRate());
			prpCexpenseSchema.setMaxManageFeeRate(prpRexpenseSchema.getMaxManageFeeRate());
			prpCexpenseSchema.setSalvationFee(prpRexpenseSchema.getSalvationFee());
			prpCexpenseSchema.setSalvationRate(prpRexpenseSchema.getSalvationRate());
			prpCexpenseSchema.setCurrency(prpRexpenseSchema.getCurrency());
			prpCexpenseSchema.setFlag(prpRexpenseSchema.getFlag());
			
			getBLPrpCexpense().setArr(prpCexpenseSchema);
		}
	}
	
	private void generatePrpCreinsCeded(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		PrpRreinsCededSchema prpRreinsCededSchema = null;
		PrpCreinsCededSchema prpCreinsCededSchema = null;
		int i=0;
		for(i=0; i<blRenewal.getBlPrpRreinsCeded().getSize();i++){
			prpRreinsCededSchema = blRenewal.getBlPrpRreinsCeded().getArr(i);
			prpCreinsCededSchema = new PrpCreinsCededSchema();
			prpCreinsCededSchema.setPolicyNo(policyNo);
			prpCreinsCededSchema.setRiskCode(prpRreinsCededSchema.getRiskCode());
			prpCreinsCededSchema.setOutPolicyNo(prpRreinsCededSchema.getOutPolicyNo());
			prpCreinsCededSchema.setOriStartDate(prpRreinsCededSchema.getOriStartDate());
			prpCreinsCededSchema.setOriEndDate(prpRreinsCededSchema.getOriendDate());
			prpCreinsCededSchema.setOriAmount(prpRreinsCededSchema.getOriAmount());
			prpCreinsCededSchema.setOriPremium(prpRreinsCededSchema.getOriPremium());
			prpCreinsCededSchema.setBusinessNature(prpRreinsCededSchema.getBusinessNature());
			prpCreinsCededSchema.setOutReinsCode(prpRreinsCededSchema.getOutReinsCode());
			prpCreinsCededSchema.setOutShareRate(prpRreinsCededSchema.getOutShareRate());
			prpCreinsCededSchema.setOutLinkerName(prpRreinsCededSchema.getOutLinkerName());
			prpCreinsCededSchema.setReinsCededType(prpRreinsCededSchema.getReinsCededType());
			prpCreinsCededSchema.setOriOutReinsCode(prpRreinsCededSchema.getOriOutReinsCode());
			prpCreinsCededSchema.setOriOutReinsName(prpRreinsCededSchema.getOriOutReinsName());
			prpCreinsCededSchema.setBrokerCode(prpRreinsCededSchema.getBrokerCode());
			prpCreinsCededSchema.setBrokerName(prpRreinsCededSchema.getBrokerName());
			prpCreinsCededSchema.setChiefReinsCode(prpRreinsCededSchema.getChiefOutReindCode());
			prpCreinsCededSchema.setOfferedLine(prpRreinsCededSchema.getOfferedLine());
			prpCreinsCededSchema.setSignedLine(prpRreinsCededSchema.getSignedLine());
			prpCreinsCededSchema.setCreditFlag(prpRreinsCededSchema.getCreditFlag());
			prpCreinsCededSchema.setExchangeFlag(prpRreinsCededSchema.getExChangeFlag());
			prpCreinsCededSchema.setEXLFlag(prpRreinsCededSchema.getExlFlag());
			prpCreinsCededSchema.setReinsMode(prpRreinsCededSchema.getReinsMode());
			prpCreinsCededSchema.setReinsLiabBase(prpRreinsCededSchema.getReinsLiabBase());
			prpCreinsCededSchema.setPMLRate(prpRreinsCededSchema.getPmlRate());
			prpCreinsCededSchema.setPMLAmount(prpRreinsCededSchema.getPmlAmount());
			prpCreinsCededSchema.setNetFlag(prpRreinsCededSchema.getNetFlag());
			prpCreinsCededSchema.setOriCurrency(prpRreinsCededSchema.getOriCurrency());
			prpCreinsCededSchema.setDiscount(prpRreinsCededSchema.getDiscount());
			prpCreinsCededSchema.setRate(prpRreinsCededSchema.getRate());
			prpCreinsCededSchema.setInAmount(prpRreinsCededSchema.getInAmount());
			prpCreinsCededSchema.setInPremium(prpRreinsCededSchema.getInPremium());
			prpCreinsCededSchema.setInDisPremium(prpRreinsCededSchema.getIndisPremium());
			prpCreinsCededSchema.setDeductibleRate(prpRreinsCededSchema.getDeductibleRate());
			prpCreinsCededSchema.setDeductible(prpRreinsCededSchema.getDeductible());
			prpCreinsCededSchema.setBillsFeeRate(prpRreinsCededSchema.getBillsFeeRate());
			prpCreinsCededSchema.setBillsFee(prpRreinsCededSchema.getBillsFee());
			prpCreinsCededSchema.setCommOfferedLine(prpRreinsCededSchema.getCommOfferedLine());
			prpCreinsCededSchema.setCommSignedLine(prpRreinsCededSchema.getCommSignedLine());
			prpCreinsCededSchema.setReinsCiCharges(prpRreinsCededSchema.getReinsciCharges());
			prpCreinsCededSchema.setTaxRate(prpRreinsCededSchema.getTaxRate());
			prpCreinsCededSchema.setTax(prpRreinsCededSchema.getTax());
			prpCreinsCededSchema.setOthRate(prpRreinsCededSchema.getOthRate());
			prpCreinsCededSchema.setOthFee(prpRreinsCededSchema.getOthFee());
			prpCreinsCededSchema.setBrokerageRate(prpRreinsCededSchema.getBrokerAgeRate());
			prpCreinsCededSchema.setDrawingRate(prpRreinsCededSchema.getDrawinGrate());
			prpCreinsCededSchema.setInterestRate(prpRreinsCededSchema.getInterestRate());
			prpCreinsCededSchema.setReturnCycle(prpRreinsCededSchema.getReturnCycle());
			prpCreinsCededSchema.setTransferFlag(prpRreinsCededSchema.getTransferFlag());
			prpCreinsCededSchema.setCoSumClaim(prpRreinsCededSchema.getCoSumClaim());
			prpCreinsCededSchema.setDICDesc(prpRreinsCededSchema.getDicDesc());
			prpCreinsCededSchema.setFlag(prpRreinsCededSchema.getFlag());
			getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
		}
		
	}
	
	private void generatePrpCfee(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRfeeSchema prpRfeeSchema = null;
		PrpCfeeSchema prpCfeeSchema = null;
		for(i=0; i<blRenewal.getBlprpRfee().getSize(); i++){
			prpRfeeSchema = blRenewal.getBlprpRfee().getArr(i);
			prpCfeeSchema = new PrpCfeeSchema();
			prpCfeeSchema.setPolicyNo(policyNo);
			prpCfeeSchema.setRiskCode(prpRfeeSchema.getRiskCode());
			prpCfeeSchema.setCurrency(prpRfeeSchema.getCurrency());
			prpCfeeSchema.setAmount(prpRfeeSchema.getAmount());
			prpCfeeSchema.setPremium(prpRfeeSchema.getPremium());
			prpCfeeSchema.setFlag(prpRfeeSchema.getFlag());
			prpCfeeSchema.setCurrency1(prpRfeeSchema.getCurrency1());
			prpCfeeSchema.setExchangeRate1(prpRfeeSchema.getExchangeRate1());
			prpCfeeSchema.setAmount1(prpRfeeSchema.getAmount1());
			prpCfeeSchema.setPremium1(prpRfeeSchema.getPremium1());
			prpCfeeSchema.setCurrency2(prpRfeeSchema.getCurrency2());
			prpCfeeSchema.setExchangeRate2(prpRfeeSchema.getExchangeRate2());
			prpCfeeSchema.setAmount2(prpRfeeSchema.getAmount2());
			prpCfeeSchema.setPremium2(prpRfeeSchema.getPremium2());
			getBLPrpCfee().setArr(prpCfeeSchema);
		}
	}
	private void generatePrpCengage(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRengageSchema prpRengageSchema = null;
		PrpCengageSchema prpCengageSchema = null;
		for(i=0; i<blRenewal.getBlPrpRengage().getSize(); i++){
			prpRengageSchema = blRenewal.getBlPrpRengage().getArr(i);
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema.setPolicyNo(policyNo);
			prpCengageSchema.setRiskCode(prpRengageSchema.getRiskCode());
			prpCengageSchema.setSerialNo(prpRengageSchema.getSerialNo());
			prpCengageSchema.setLineNo(prpRengageSchema.getLineNo());
			prpCengageSchema.setClauseCode(prpRengageSchema.getClauseCode());
			prpCengageSchema.setClauseCodeType(prpRengageSchema.getClauseCodeType());
			prpCengageSchema.setClauses(prpRengageSchema.getClauses());
			prpCengageSchema.setTitleName(prpRengageSchema.getTitleName());
			prpCengageSchema.setTitleFlag(prpRengageSchema.getTitleFlag());
			prpCengageSchema.setFlag(prpRengageSchema.getFlag());
			getBLPrpCengage().setArr(prpCengageSchema);
		}
	}
	private void generatePrpCguaranty(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRguarantySchema prpRguarantySchema = null;
		PrpCguarantySchema prpCguarantySchema = null;
		for(i=0; i<blRenewal.getBlPrpRguaranty().getSize(); i++){
			prpRguarantySchema = blRenewal.getBlPrpRguaranty().getArr(i);
			prpCguarantySchema = new PrpCguarantySchema();
			prpCguarantySchema.setPolicyNo(policyNo);
			prpCguarantySchema.setSerialNo(prpRguarantySchema.getSerialNo());
			prpCguarantySchema.setRiskCode(prpRguarantySchema.getRiskCode());
			prpCguarantySchema.setGuaranteeType(prpRguarantySchema.getGuaranteeType());
			prpCguarantySchema.setInpawnType(prpRguarantySchema.getInpawnType());
			prpCguarantySchema.setMortgageNo(prpRguarantySchema.getMortgageNo());
			prpCguarantySchema.setObligeeType(prpRguarantySchema.getObligeeType());
			prpCguarantySchema.setWarrantorName(prpRguarantySchema.getWarrantorName());
			prpCguarantySchema.setGuarantyObligee(prpRguarantySchema.getGuarantyObligee());
			prpCguarantySchema.setGuarantyName(prpRguarantySchema.getGuarantyName());
			prpCguarantySchema.setModel(prpRguarantySchema.getModel());
			prpCguarantySchema.setUnit(prpRguarantySchema.getUnit());
			prpCguarantySchema.setQuantity(prpRguarantySchema.getQuantity());
			prpCguarantySchema.setPossessor(prpRguarantySchema.getPossessor());
			prpCguarantySchema.setGuarantyAddress(prpRguarantySchema.getGuarantyAddress());
			prpCguarantySchema.setGuarantyKeeper(prpRguarantySchema.getGuarantyKeeper());
			prpCguarantySchema.setPropCertifNo(prpRguarantySchema.getProPcertIfno());
			prpCguarantySchema.setGuarantyAssessment(prpRguarantySchema.getGuarantyAssessment());
			prpCguarantySchema.setOtherRating(prpRguarantySchema.getOtherRating());
			prpCguarantySchema.setInpawnQuality(prpRguarantySchema.getInpawnQuality());
			prpCguarantySchema.setOriginalValue(prpRguarantySchema.getOriginalValue());
			prpCguarantySchema.setNetValue(prpRguarantySchema.getNetValue());
			prpCguarantySchema.setValuator(prpRguarantySchema.getValuator());
			prpCguarantySchema.setRightValidPeriod(prpRguarantySchema.getRightValidPeriod());
			prpCguarantySchema.setEncashDate(prpRguarantySchema.getEncashDate());
			prpCguarantySchema.setFlag(prpRguarantySchema.getFlag());
			
			getBLPrpCguaranty().setArr(prpCguarantySchema);
		}
	}
	private void generatePrpCinsured(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRinsuredSchema prpRinsuredSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		for(i=0; i<blRenewal.getBlprpRinsured().getSize(); i++){
			prpRinsuredSchema = blRenewal.getBlprpRinsured().getArr(i);
			prpCinsuredSchema = new PrpCinsuredSchema();
			prpCinsuredSchema.setPolicyNo(policyNo);
			prpCinsuredSchema.setRiskCode(prpRinsuredSchema.getRiskCode());
			prpCinsuredSchema.setSerialNo(prpRinsuredSchema.getSerialNo());
			prpCinsuredSchema.setLanguage(prpRinsuredSchema.getLanguage());
			prpCinsuredSchema.setInsuredType(prpRinsuredSchema.getInsuredType());
			prpCinsuredSchema.setInsuredCode(prpRinsuredSchema.getInsuredCode());
			prpCinsuredSchema.setInsuredName(prpRinsuredSchema.getInsuredName());
			prpCinsuredSchema.setInsuredAddress(prpRinsuredSchema.getInsuredAddress());
			prpCinsuredSchema.setInsuredNature(prpRinsuredSchema.getInsuredNature());
			prpCinsuredSchema.setInsuredFlag(prpRinsuredSchema.getInsuredFlag());
			prpCinsuredSchema.setInsuredIdentity(prpRinsuredSchema.getInsuredIdentity());
			prpCinsuredSchema.setRelateSerialNo(prpRinsuredSchema.getRelateSerialNo());
			prpCinsuredSchema.setIdentifyType(prpRinsuredSchema.getIdentifyType());
			prpCinsuredSchema.setIdentifyNumber(prpRinsuredSchema.getIdentifyNumber());
			prpCinsuredSchema.setCreditLevel(prpRinsuredSchema.getCreditLevel());
			prpCinsuredSchema.setPossessNature(prpRinsuredSchema.getPossessNature());
			prpCinsuredSchema.setBusinessSource(prpRinsuredSchema.getBusinessSource());
			prpCinsuredSchema.setBusinessSort(prpRinsuredSchema.getBusinessSort());
			prpCinsuredSchema.setOccupationCode(prpRinsuredSchema.getOccupationCode());
			prpCinsuredSchema.setEducationCode(prpRinsuredSchema.getEducationCode());
			prpCinsuredSchema.setBank(prpRinsuredSchema.getBank());
			prpCinsuredSchema.setAccountName(prpRinsuredSchema.getAccountName());
			prpCinsuredSchema.setAccount(prpRinsuredSchema.getAccount());
			prpCinsuredSchema.setLinkerName(prpRinsuredSchema.getLinkerName());
			prpCinsuredSchema.setPostAddress(prpRinsuredSchema.getPostAddress());
			prpCinsuredSchema.setPostCode(prpRinsuredSchema.getPostCode());
			prpCinsuredSchema.setPhoneNumber(prpRinsuredSchema.getPhoneNumber());
			prpCinsuredSchema.setMobile(prpRinsuredSchema.getMobile());
			prpCinsuredSchema.setEmail(prpRinsuredSchema.getEmail());
			prpCinsuredSchema.setBenefitRate(prpRinsuredSchema.getBenefitRate());
			prpCinsuredSchema.setBenefitFlag(prpRinsuredSchema.getBenefitFlag());
			prpCinsuredSchema.setFlag(prpRinsuredSchema.getFlag());
			prpCinsuredSchema.setFaxNumber(prpRinsuredSchema.getFaxNumber());
			
			getBLPrpCinsured().setArr(prpCinsuredSchema);
		}
	}
	private void generatePrpCinsuredArtif(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRinsuredArtifSchema prpRinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		for(i=0; i<blRenewal.getBlprpRinsuredArtif().getSize(); i++){
			prpRinsuredArtifSchema = blRenewal.getBlprpRinsuredArtif().getArr(i);
			prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
			prpCinsuredArtifSchema.setPolicyNo(policyNo);
			prpCinsuredArtifSchema.setSerialNo(prpRinsuredArtifSchema.getSerialNo());
			prpCinsuredArtifSchema.setInsuredFlag(prpRinsuredArtifSchema.getInsuredFlag());
			prpCinsuredArtifSchema.setLeaderName(prpRinsuredArtifSchema.getLeaderName());
			prpCinsuredArtifSchema.setLeaderID(prpRinsuredArtifSchema.getLeaderID());
			prpCinsuredArtifSchema.setPhoneNumber(prpRinsuredArtifSchema.getPhoneNumber());
			prpCinsuredArtifSchema.setPostCode(prpRinsuredArtifSchema.getPostCode());
			prpCinsuredArtifSchema.setBusinessCode(prpRinsuredArtifSchema.getBusinessCode());
			prpCinsuredArtifSchema.setRevenueRegistNo(prpRinsuredArtifSchema.getRevenueRegistNo());
			prpCinsuredArtifSchema.setCarType(prpRinsuredArtifSchema.getCarType());
			prpCinsuredArtifSchema.setFlag(prpRinsuredArtifSchema.getFlag());
			
			getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}
	}
	

	/**
	 * 被保险人性质信息
	 *
	 * @methodName: generatePrpCinsuredNature
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCinsuredNature(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		int i = 0;

		PrpRinsuredNatureSchema prpRinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRinsuredNature().getSize(); i++) {
			prpRinsuredNatureSchema = blRenewal.getBlPrpRinsuredNature().getArr(i);
			prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();

			// 赋值转入
			prpCinsuredNatureSchema.setPolicyNo(policyNo);

			prpCinsuredNatureSchema.setSerialNo(prpRinsuredNatureSchema.getSerialNo());
			prpCinsuredNatureSchema.setInsuredFlag(prpRinsuredNatureSchema.getInsuredFlag());
			prpCinsuredNatureSchema.setSex(prpRinsuredNatureSchema.getSex());
			prpCinsuredNatureSchema.setAge(prpRinsuredNatureSchema.getAge());
			prpCinsuredNatureSchema.setBirthday(prpRinsuredNatureSchema.getBirthday());
			prpCinsuredNatureSchema.setHealth(prpRinsuredNatureSchema.getHealth());
			prpCinsuredNatureSchema.setJobTitle(prpRinsuredNatureSchema.getJobTitle());
			prpCinsuredNatureSchema.setLoacalWorkYears(prpRinsuredNatureSchema.getLoacalWorkYears());
			prpCinsuredNatureSchema.setEducation(prpRinsuredNatureSchema.getEducation());
			prpCinsuredNatureSchema.setTotalWorkYears(prpRinsuredNatureSchema.getTotalWorkYears());
			prpCinsuredNatureSchema.setUnit(prpRinsuredNatureSchema.getUnit());
			prpCinsuredNatureSchema.setUnitPhoneNumber(prpRinsuredNatureSchema.getUnitPhoneNumber());
			prpCinsuredNatureSchema.setUnitAddress(prpRinsuredNatureSchema.getUnitAddress());
			prpCinsuredNatureSchema.setUnitPostCode(prpRinsuredNatureSchema.getUnitPostCode());
			prpCinsuredNatureSchema.setUnitType(prpRinsuredNatureSchema.getUnitType());
			prpCinsuredNatureSchema.setDutyLevel(prpRinsuredNatureSchema.getDutyLevel());
			prpCinsuredNatureSchema.setDutyType(prpRinsuredNatureSchema.getDutyType());
			prpCinsuredNatureSchema.setOccupationCode(prpRinsuredNatureSchema.getOccupationCode());
			prpCinsuredNatureSchema.setHouseProperty(prpRinsuredNatureSchema.getHouseProperty());
			prpCinsuredNatureSchema.setLocalPoliceStation(prpRinsuredNatureSchema.getLocalPoliceStation());
			prpCinsuredNatureSchema.setRoomAddress(prpRinsuredNatureSchema.getRoomAddress());
			prpCinsuredNatureSchema.setRoomPostCode(prpRinsuredNatureSchema.getRoomPostCode());
			prpCinsuredNatureSchema.setSelfMonthIncome(prpRinsuredNatureSchema.getSelfMonthInCome());
			prpCinsuredNatureSchema.setFamilyMonthIncome(prpRinsuredNatureSchema.getFamilyMonthIncome());
			prpCinsuredNatureSchema.setIncomeSource(prpRinsuredNatureSchema.getIncomeSource());
			prpCinsuredNatureSchema.setRoomPhone(prpRinsuredNatureSchema.getRoomPhone());
			prpCinsuredNatureSchema.setMobile(prpRinsuredNatureSchema.getMobile());
			prpCinsuredNatureSchema.setFamilySumQuantity(prpRinsuredNatureSchema.getFamilySumQuantity());
			prpCinsuredNatureSchema.setMarriage(prpRinsuredNatureSchema.getMarriage());
			prpCinsuredNatureSchema.setSpouseName(prpRinsuredNatureSchema.getSpouseName());
			prpCinsuredNatureSchema.setSpouseBornDate(prpRinsuredNatureSchema.getSpouseBornDate());
			prpCinsuredNatureSchema.setSpouseID(prpRinsuredNatureSchema.getSpouseID());
			prpCinsuredNatureSchema.setSpouseUnit(prpRinsuredNatureSchema.getSpouseUnit());
			prpCinsuredNatureSchema.setSpouseJobTitle(prpRinsuredNatureSchema.getSpouseJobTitle());
			prpCinsuredNatureSchema.setSpouseUnitPhone(prpRinsuredNatureSchema.getSpouseUnitPhone());
			prpCinsuredNatureSchema.setFlag(prpRinsuredNatureSchema.getFlag());
			prpCinsuredNatureSchema.setStature(prpRinsuredNatureSchema.getStature());
			prpCinsuredNatureSchema.setWeight(prpRinsuredNatureSchema.getWeight());

			this.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}
	}

	/**
	 * 承保标的-种植信息
	 *
	 * @methodName: generatePrpCitemAgri
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemAgri(BLRenewal blRenewal, String policyNo) throws UserException, Exception {

		int i = 0;

		PrpRitemAgriSchema prpRitemAgriSchema = null;
		PrpCitemAgriSchema prpCitemAgriSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemagri().getSize(); i++) {
			prpRitemAgriSchema = blRenewal.getBlPrpRitemagri().getArr(i);
			prpCitemAgriSchema = new PrpCitemAgriSchema();

			// 赋值转出
			prpCitemAgriSchema.setPolicyNo(policyNo);
			prpCitemAgriSchema.setRiskCode(prpRitemAgriSchema.getRiskCode());

			prpCitemAgriSchema.setItemNo(prpRitemAgriSchema.getItemNo());
			prpCitemAgriSchema.setLongitudeStart(prpRitemAgriSchema.getLongitudeStart());
			prpCitemAgriSchema.setLongitudeEnd(prpRitemAgriSchema.getLongitudeEnd());
			prpCitemAgriSchema.setLatitudeStart(prpRitemAgriSchema.getLatitudeStart());
			prpCitemAgriSchema.setLatitudeEnd(prpRitemAgriSchema.getLatitudeEnd());
			prpCitemAgriSchema.setUnitCost(prpRitemAgriSchema.getUnitCost());
			prpCitemAgriSchema.setUnitPrice(prpRitemAgriSchema.getUnitPrice());
			prpCitemAgriSchema.setUnitProduct(prpRitemAgriSchema.getUnitProduct());
			prpCitemAgriSchema.setItemAge(prpRitemAgriSchema.getItemAge());
			prpCitemAgriSchema.setDensity(prpRitemAgriSchema.getDensity());
			prpCitemAgriSchema.setRemark(prpRitemAgriSchema.getRemark());
			prpCitemAgriSchema.setFlag(prpRitemAgriSchema.getFlag());

			this.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}
	}

	/**
	 * 承保标的-机动车信息
	 *
	 * @methodName: generatePrpCitemCar
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCar(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		int i = 0;

		PrpRitemcarSchema prpRitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemCar().getSize(); i++) {
			prpRitemCarSchema = blRenewal.getBlPrpRitemCar().getArr(i);
			prpCitemCarSchema = new PrpCitemCarSchema();

			// 赋值转出
			prpCitemCarSchema.setPolicyNo(policyNo);
			prpCitemCarSchema.setRiskCode(prpRitemCarSchema.getRiskCode());

			prpCitemCarSchema.setItemNo(prpRitemCarSchema.getItemNo());
			prpCitemCarSchema.setInsuredTypeCode(prpRitemCarSchema.getInsuredTypeCode());
			prpCitemCarSchema.setCarInsuredRelation(prpRitemCarSchema.getCarInsuredRelation());
			prpCitemCarSchema.setCarOwner(prpRitemCarSchema.getCarOwner());
			prpCitemCarSchema.setClauseType(prpRitemCarSchema.getClauseType());
			prpCitemCarSchema.setAgreeDriverFlag(prpRitemCarSchema.getAgreeDriverFlag());
			prpCitemCarSchema.setNewDeviceFlag(prpRitemCarSchema.getNewDeviceFlag());
			prpCitemCarSchema.setCarPolicyno(prpRitemCarSchema.getCarPolicyno());
			prpCitemCarSchema.setLicenseNo(prpRitemCarSchema.getLicenseNo());
			prpCitemCarSchema.setLicenseColorCode(prpRitemCarSchema.getLicenseColorCode());
			prpCitemCarSchema.setCarKindCode(prpRitemCarSchema.getCarKindCode());
			prpCitemCarSchema.setHKFlag(prpRitemCarSchema.getHKFlag());
			prpCitemCarSchema.setHKLicenseNo(prpRitemCarSchema.getHKLicenseNo());
			prpCitemCarSchema.setEngineNo(prpRitemCarSchema.getEngineNo());
			prpCitemCarSchema.setVINNo(prpRitemCarSchema.getVINNo());
			prpCitemCarSchema.setFrameNo(prpRitemCarSchema.getFrameNo());
			prpCitemCarSchema.setRunAreaCode(prpRitemCarSchema.getRunAreaCode());
			prpCitemCarSchema.setRunAreaName(prpRitemCarSchema.getRunAreaName());
			prpCitemCarSchema.setRunMiles(prpRitemCarSchema.getRunMiles());
			prpCitemCarSchema.setEnrollDate(prpRitemCarSchema.getEnrollDate());
			prpCitemCarSchema.setUseYears(prpRitemCarSchema.getUseYears());
			prpCitemCarSchema.setModelCode(prpRitemCarSchema.getModelCode());
			prpCitemCarSchema.setRegistModelCode(prpRitemCarSchema.getRegistModelCode());
			prpCitemCarSchema.setSecondHandCarFlag(prpRitemCarSchema.getSecondHandCarFlag());
			prpCitemCarSchema.setSecondHandCarPrice(prpRitemCarSchema.getSecondHandCarPrice());
			prpCitemCarSchema.setRunAreaDesc(prpRitemCarSchema.getRunAreaDesc());
			prpCitemCarSchema.setBrandName(prpRitemCarSchema.getBrandName());
			prpCitemCarSchema.setCountryNature(prpRitemCarSchema.getCountryNature());
			prpCitemCarSchema.setCountryCode(prpRitemCarSchema.getCountryCode());
			prpCitemCarSchema.setUseNatureCode(prpRitemCarSchema.getUseNatureCode());
			prpCitemCarSchema.setBusinessClassCode(prpRitemCarSchema.getBusinessClassCode());
			prpCitemCarSchema.setSeatCount(prpRitemCarSchema.getSeatCount());
			prpCitemCarSchema.setTonCount(prpRitemCarSchema.getTonCount());
			prpCitemCarSchema.setExhaustScale(prpRitemCarSchema.getExhaustScale());
			prpCitemCarSchema.setColorCode(prpRitemCarSchema.getColorCode());
			prpCitemCarSchema.setSafeDevice(prpRitemCarSchema.getSafeDevice());
			prpCitemCarSchema.setParkSite(prpRitemCarSchema.getParkSite());
			prpCitemCarSchema.setOwnerAddress(prpRitemCarSchema.getOwnerAddress());
			prpCitemCarSchema.setOtherNature(prpRitemCarSchema.getOtherNature());
			prpCitemCarSchema.setRateCode(prpRitemCarSchema.getRateCode());
			prpCitemCarSchema.setMakeDate(prpRitemCarSchema.getMakeDate());
			prpCitemCarSchema.setCarUsage(prpRitemCarSchema.getCarUsage());
			prpCitemCarSchema.setCurrency(prpRitemCarSchema.getCurrency());
			prpCitemCarSchema.setPurchasePrice(prpRitemCarSchema.getPurchasePrice());
			prpCitemCarSchema.setActualValue(prpRitemCarSchema.getActualValue());
			prpCitemCarSchema.setInvoiceNo(prpRitemCarSchema.getInvoiceNo());
			prpCitemCarSchema.setCarLoanFlag(prpRitemCarSchema.getCarLoanFlag());
			prpCitemCarSchema.setInsurerCode(prpRitemCarSchema.getInsurerCode());
			prpCitemCarSchema.setLastInsurer(prpRitemCarSchema.getLastInsurer());
			prpCitemCarSchema.setCarCheckStatus(prpRitemCarSchema.getCarCheckStatus());
			prpCitemCarSchema.setCarChecker(prpRitemCarSchema.getCarChecker());
			prpCitemCarSchema.setCarCheckTime(prpRitemCarSchema.getCarCheckTime());
			prpCitemCarSchema.setSpecialTreat(prpRitemCarSchema.getSpecialTreat());
			prpCitemCarSchema.setRelievingAreaCode(prpRitemCarSchema.getRelievingAreaCode());
			prpCitemCarSchema.setAddonCount(prpRitemCarSchema.getAddonCount());
			prpCitemCarSchema.setCarDealerCode(prpRitemCarSchema.getCarDealerCode());
			prpCitemCarSchema.setCarDealerName(prpRitemCarSchema.getCarDealerName());
			prpCitemCarSchema.setRemark(prpRitemCarSchema.getRemark());

			prpCitemCarSchema.setFlag(prpRitemCarSchema.getFlag());
			prpCitemCarSchema.setLViolatedTimes(prpRitemCarSchema.getLvioLatedTimes());
			prpCitemCarSchema.setSViolatedTimes(prpRitemCarSchema.getSvioLatedTimes());
			prpCitemCarSchema.setLicenseKindCode(prpRitemCarSchema.getLicenseKindCode());
			prpCitemCarSchema.setVisaCode(prpRitemCarSchema.getVisaCode());
			prpCitemCarSchema.setOriginCarPrice(prpRitemCarSchema.getOriginCarPrice());
			prpCitemCarSchema.setCarLossTypeFlag(prpRitemCarSchema.getCarLossTypeFlag());

			this.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}
	}

	/**
	 * 根据续保数据生成财产标的信息
	 */
	private void generatePrpCitemProp(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemPropSchema blPrpRitemPropSchema = null;
		PrpCitemPropSchema prpCitemPropSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemProp().getSize(); i++) {
			blPrpRitemPropSchema = blRenewal.getBlPrpRitemProp().getArr(i);
			prpCitemPropSchema = new PrpCitemPropSchema();
			
			prpCitemPropSchema.setPolicyNo(policyNo);
			prpCitemPropSchema.setRiskCode(blPrpRitemPropSchema.getRiskCode());
			prpCitemPropSchema.setItemNo(blPrpRitemPropSchema.getItemNo());
			prpCitemPropSchema
					.setRiskGrade(blPrpRitemPropSchema.getRiskGrade());
			prpCitemPropSchema.setRemark(blPrpRitemPropSchema.getRemark());
			prpCitemPropSchema.setFlag(blPrpRitemPropSchema.getFlag());
			prpCitemPropSchema.setGrossProfitMonths(Integer
					.parseInt(blPrpRitemPropSchema.getGrossProfitMonths()));
			prpCitemPropSchema.setWageMonths(Integer
					.parseInt(blPrpRitemPropSchema.getWageMonths()));
			prpCitemPropSchema.setWageHeadWeeks(Integer
					.parseInt(blPrpRitemPropSchema.getWageHeadWeeks()));

			this.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}

	}

	/**
	 * 根据续保数据生成船舶标的信息
	 */
	private void generatePrpCitemShip(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemShipSchema blPrpRitemShipSchema = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemShip().getSize(); i++) {
			blPrpRitemShipSchema = blRenewal.getBlPrpRitemShip().getArr(i);
			prpCitemShipSchema = new PrpCitemShipSchema();
			
			prpCitemShipSchema.setPolicyNo(policyNo);
			prpCitemShipSchema.setRiskCode(blPrpRitemShipSchema.getRiskCode());
			prpCitemShipSchema.setItemNo(blPrpRitemShipSchema.getItemNo());
			prpCitemShipSchema.setRiskKind(blPrpRitemShipSchema.getRiskKind());
			prpCitemShipSchema.setFleetNo(blPrpRitemShipSchema.getFleetNo());
			prpCitemShipSchema.setShipCode(blPrpRitemShipSchema.getShipCode());
			prpCitemShipSchema
					.setShipCName(blPrpRitemShipSchema.getShipCName());
			prpCitemShipSchema
					.setShipEName(blPrpRitemShipSchema.getShipEName());
			prpCitemShipSchema.setOldShipName(blPrpRitemShipSchema
					.getOldShipeName());
			prpCitemShipSchema
					.setShipOwner(blPrpRitemShipSchema.getShipOwner());
			prpCitemShipSchema.setOldShipOwner(blPrpRitemShipSchema
					.getOldShipOwner());
			prpCitemShipSchema.setAssociate(blPrpRitemShipSchema
					.getAssociate());
			prpCitemShipSchema.setMakeYearMonth(blPrpRitemShipSchema
					.getMakeYearMonth());
			prpCitemShipSchema.setCountryCode(blPrpRitemShipSchema
					.getCountryCode());
			prpCitemShipSchema.setMakeFactory(blPrpRitemShipSchema
					.getMakeFactory());
			prpCitemShipSchema.setMakeDock(blPrpRitemShipSchema.getMakeDock());
			prpCitemShipSchema.setShipWayType(blPrpRitemShipSchema
					.getShipWayType());
			prpCitemShipSchema.setApplyCriterion(blPrpRitemShipSchema
					.getApplyCriterion());
			prpCitemShipSchema.setMakeContractNo(blPrpRitemShipSchema
					.getMakeContractNo());
			prpCitemShipSchema.setMakeStartDate(blPrpRitemShipSchema
					.getMakeStartDate());
			prpCitemShipSchema.setMakeEndDate(blPrpRitemShipSchema
					.getMakeEndDate());
			prpCitemShipSchema.setPreBuildCyc(blPrpRitemShipSchema
					.getPreBuildCyc());
			prpCitemShipSchema.setStepHull(blPrpRitemShipSchema.getStepHull());
			prpCitemShipSchema.setOldStepHull(blPrpRitemShipSchema
					.getOldStepHull());
			prpCitemShipSchema.setShipFlag(blPrpRitemShipSchema.getShipFlag());
			prpCitemShipSchema.setShipTypeCode(blPrpRitemShipSchema
					.getShipTypeCode());
			prpCitemShipSchema.setUseNatureCode(blPrpRitemShipSchema
					.getUseNatureCode());
			prpCitemShipSchema.setShipUsage(blPrpRitemShipSchema.getShipUsage());
			prpCitemShipSchema
					.setShipStruct(blPrpRitemShipSchema.getShipStruct());
			prpCitemShipSchema.setRegistrySite(blPrpRitemShipSchema
					.getRegistrySite());
			prpCitemShipSchema.setTonCount(blPrpRitemShipSchema.getTonCount());
			prpCitemShipSchema.setNetTonCount(blPrpRitemShipSchema
					.getNetTonCount());
			prpCitemShipSchema.setHorsePower(blPrpRitemShipSchema
					.getHorsePower());
			prpCitemShipSchema.setPowerUnit(blPrpRitemShipSchema.getPowerUnit());
			prpCitemShipSchema.setSeatCount(blPrpRitemShipSchema.getSeatCount());
			prpCitemShipSchema.setLoadTon(blPrpRitemShipSchema.getLoadTon());
			prpCitemShipSchema
					.setShipLength(blPrpRitemShipSchema.getShipLength());
			prpCitemShipSchema.setShipWidth(blPrpRitemShipSchema.getShipWidth());
			prpCitemShipSchema.setShipDepth(blPrpRitemShipSchema.getShipDepth());
			prpCitemShipSchema.setTrySailPeriod(blPrpRitemShipSchema
					.getTrySailPeriod());
			prpCitemShipSchema.setTrySailArea(blPrpRitemShipSchema
					.getTrySailArea());
			prpCitemShipSchema.setShipPort(blPrpRitemShipSchema.getShipPort());
			prpCitemShipSchema.setLaunchDate(blPrpRitemShipSchema
					.getLaunchDate());
			prpCitemShipSchema.setSailAreaCode(blPrpRitemShipSchema
					.getSailAreaCode());
			prpCitemShipSchema.setSailAreaName(blPrpRitemShipSchema
					.getSailAreaName());
			prpCitemShipSchema.setSailScope(blPrpRitemShipSchema.getSailScope());
			prpCitemShipSchema.setSailModeCode(blPrpRitemShipSchema
					.getSailModeCode());
			prpCitemShipSchema.setVoyage(blPrpRitemShipSchema.getVoyage());
			prpCitemShipSchema
					.setShipValue(blPrpRitemShipSchema.getShipValue());
			prpCitemShipSchema.setIncrementRate(blPrpRitemShipSchema
					.getIncrementRate());
			prpCitemShipSchema.setIncrementValue(blPrpRitemShipSchema
					.getIncrementValue());
			prpCitemShipSchema
					.setCurrency(blPrpRitemShipSchema.getCurrency());
			prpCitemShipSchema.setSuspendStartDate(blPrpRitemShipSchema
					.getSuspendStartDate());
			prpCitemShipSchema.setSuspendEndDate(blPrpRitemShipSchema
					.getSuspendEndDate());
			prpCitemShipSchema.setMortgageName(blPrpRitemShipSchema
					.getMortgageName());
			prpCitemShipSchema.setRemark(blPrpRitemShipSchema.getRemark());
			prpCitemShipSchema.setFlag(blPrpRitemShipSchema.getFlag());
			prpCitemShipSchema.setOldShipEName(blPrpRitemShipSchema
					.getOldShipeName());
			prpCitemShipSchema.setShipOperator(blPrpRitemShipSchema
					.getShipOperator());
			prpCitemShipSchema.setShipManager(blPrpRitemShipSchema
					.getShipManager());
			prpCitemShipSchema
					.setMakeArea(blPrpRitemShipSchema.getMakeArea());
			prpCitemShipSchema.setRebuildCountryCode(blPrpRitemShipSchema
					.getReBuildCountryCode());
			prpCitemShipSchema
					.setRebuildArea(blPrpRitemShipSchema.getReBuildArea());
			prpCitemShipSchema.setRebuildFactory(blPrpRitemShipSchema
					.getReBuildFactory());
			prpCitemShipSchema.setRebuildStartDate(blPrpRitemShipSchema
					.getReBuildStartDate());
			prpCitemShipSchema.setMachineModel(blPrpRitemShipSchema
					.getMachineModel());
			prpCitemShipSchema.setProductDate(blPrpRitemShipSchema
					.getProductDate());
			prpCitemShipSchema.setMachineQuantity(blPrpRitemShipSchema
					.getMachineQuantity());
			prpCitemShipSchema.setShipNo(blPrpRitemShipSchema.getShipNo());
			prpCitemShipSchema
					.setOldShipNo(blPrpRitemShipSchema.getOldShipNo());
			prpCitemShipSchema.setOldShipPort(blPrpRitemShipSchema
					.getOldShipPort());
			prpCitemShipSchema.setCertificateOwner(blPrpRitemShipSchema
					.getCertificateOwner());
			prpCitemShipSchema.setManageType(blPrpRitemShipSchema
					.getManageType());
			prpCitemShipSchema.setManageStartDate(blPrpRitemShipSchema
					.getManageStartDate());
			prpCitemShipSchema.setManageEndDate(blPrpRitemShipSchema
					.getManageEndDate());
			prpCitemShipSchema.setCheckStartDate(blPrpRitemShipSchema
					.getCheckStartDate());
			prpCitemShipSchema.setCheckEndDate(blPrpRitemShipSchema
					.getCheckEndDate());
			prpCitemShipSchema.setDebtAmount(blPrpRitemShipSchema
					.getDebtAmount());
			prpCitemShipSchema.setPledge(blPrpRitemShipSchema.getPledge());
			prpCitemShipSchema.setDockLastRepearDate(blPrpRitemShipSchema
					.getDockLastRepearDate());
			prpCitemShipSchema.setMakeDateFlag(blPrpRitemShipSchema
					.getMakeDateFlag());
			prpCitemShipSchema
					.setRebuildFlag(blPrpRitemShipSchema.getReBuildFlag());
			prpCitemShipSchema.setFunctionarySailor(blPrpRitemShipSchema
					.getFunctionArrySailor());
			prpCitemShipSchema.setUnderwriterEquip(blPrpRitemShipSchema
					.getUnderwriterEquip());
			prpCitemShipSchema.setTemporaryStaff(blPrpRitemShipSchema
					.getTemporaryStaff());
			prpCitemShipSchema.setStartSiteCode(blPrpRitemShipSchema
					.getStartSiteCode());
			prpCitemShipSchema.setStartSiteName(blPrpRitemShipSchema
					.getStartSiteName());
			prpCitemShipSchema.setViaSiteCode(blPrpRitemShipSchema
					.getViaSiteCode());
			prpCitemShipSchema.setViaSiteName(blPrpRitemShipSchema
					.getViaSiteName());
			prpCitemShipSchema.setEndSiteCode(blPrpRitemShipSchema
					.getEndSiteCode());
			prpCitemShipSchema.setEndSiteName(blPrpRitemShipSchema
					.getEndSiteName());

			this.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}

	}

	/**
	 * 根据续保数据生成标的险别信息
	 */
	private void generatePrpCitemKind(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRitemKindSchema blPrpRitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRitemKind().getSize(); i++) {
			blPrpRitemKindSchema = blRenewal.getBlPrpRitemKind().getArr(i);

			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema.setPolicyNo(policyNo);
			prpCitemKindSchema.setRiskCode(blPrpRitemKindSchema.getRiskCode());
			prpCitemKindSchema.setItemKindNo(blPrpRitemKindSchema
					.getItemKindNo());
			prpCitemKindSchema.setFamilyNo(blPrpRitemKindSchema.getFamilyNo());
			prpCitemKindSchema
					.setFamilyName(blPrpRitemKindSchema.getFamilyName());
			prpCitemKindSchema.setRationType(blPrpRitemKindSchema
					.getRationType());
			prpCitemKindSchema.setKindCode(blPrpRitemKindSchema.getKindCode());
			prpCitemKindSchema.setKindName(blPrpRitemKindSchema.getKindName());

			prpCitemKindSchema.setItemNo(blPrpRitemKindSchema.getItemNo());
			prpCitemKindSchema.setItemCode(blPrpRitemKindSchema.getItemCode());
			prpCitemKindSchema.setItemDetailName(blPrpRitemKindSchema
					.getItemDetailName());
			prpCitemKindSchema.setModeCode(blPrpRitemKindSchema.getModeCode());
			prpCitemKindSchema.setModeName(blPrpRitemKindSchema.getModeName());
			prpCitemKindSchema.setStartDate(blPrpRitemKindSchema.getStartDate());
			prpCitemKindSchema.setStartHour(blPrpRitemKindSchema.getStartHour());
			prpCitemKindSchema.setEndDate(blPrpRitemKindSchema.getEndDate());
			prpCitemKindSchema.setEndHour(blPrpRitemKindSchema.getEndHour());
			prpCitemKindSchema.setModel(blPrpRitemKindSchema.getModel());
			prpCitemKindSchema.setBuyDate(blPrpRitemKindSchema.getBuyDate());
			prpCitemKindSchema.setAddressNo(blPrpRitemKindSchema.getAddressNo());
			prpCitemKindSchema.setCalculateFlag(blPrpRitemKindSchema
					.getCalculateFlag());
			prpCitemKindSchema.setCurrency(blPrpRitemKindSchema.getCurrency());
			prpCitemKindSchema.setUnitAmount(blPrpRitemKindSchema
					.getUnitAmount());
			prpCitemKindSchema.setQuantity(blPrpRitemKindSchema.getQuantity());
			prpCitemKindSchema.setUnit(blPrpRitemKindSchema.getUnit());
			prpCitemKindSchema.setValue(blPrpRitemKindSchema.getValue());
			prpCitemKindSchema.setAmount(blPrpRitemKindSchema.getAmount());
			prpCitemKindSchema.setRatePeriod(blPrpRitemKindSchema
					.getRatePeriod());
			prpCitemKindSchema.setRate(blPrpRitemKindSchema.getRate());
			prpCitemKindSchema.setShortRateFlag(blPrpRitemKindSchema
					.getShortRateFlag());
			prpCitemKindSchema.setShortRate(blPrpRitemKindSchema.getShortRate());
			prpCitemKindSchema.setBasePremium(blPrpRitemKindSchema
					.getBasePremium());
			prpCitemKindSchema.setBenchMarkPremium(blPrpRitemKindSchema
					.getBenchMarkPremium());
			prpCitemKindSchema.setDiscount(blPrpRitemKindSchema.getDiscount());
			prpCitemKindSchema.setAdjustRate(blPrpRitemKindSchema
					.getAdjustRate());
			prpCitemKindSchema.setPremium(blPrpRitemKindSchema.getPremium());
			prpCitemKindSchema.setDeductibleRate(blPrpRitemKindSchema
					.getDeductibleRate());
			prpCitemKindSchema
					.setDeductible(blPrpRitemKindSchema.getDeductible());
			prpCitemKindSchema.setREMARK(blPrpRitemKindSchema.getREMARK());
			prpCitemKindSchema.setFlag(blPrpRitemKindSchema.getFlag());

			this.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}

	}

	/**
	 * 根据续保数据生成责任限额信息
	 */
	private void generatePrpClimit(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRlimitSchema prpRlimitSchema = null;
		PrpClimitSchema prpClimitSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRlimit().getSize(); i++) {
			prpRlimitSchema = blRenewal.getBlPrpRlimit().getArr(i);
			prpClimitSchema = new PrpClimitSchema();
			
			prpClimitSchema.setPolicyNo(policyNo);
			prpClimitSchema.setRiskCode(prpRlimitSchema.getRiskCode());
			prpClimitSchema.setLimitGrade(prpRlimitSchema.getLimitGrade());
			prpClimitSchema.setLimitNo(prpRlimitSchema.getLimitNo());
			prpClimitSchema.setLimitType(prpRlimitSchema.getLimitType());
			prpClimitSchema.setCurrency(prpRlimitSchema.getCurrency());
			prpClimitSchema.setLimitFee(prpRlimitSchema.getLimitFee());
			prpClimitSchema.setCalculateFlag(prpRlimitSchema.getCalculateFlag());
			prpClimitSchema.setLimitFlag(prpRlimitSchema.getLimitFlag());
			prpClimitSchema.setFlag(prpRlimitSchema.getFlag());
			
			this.getBLPrpClimit().setArr(prpClimitSchema);
		}
	}

	/**
	 * 根据续保数据生成免赔信息
	 */
	private void generatePrpCdeductible(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception {
		int i = 0;
		PrpRdeductibleSchema blPrpRdeductibleSchema = null;
		PrpCdeductibleSchema prpCdeductibleSchema = null;

		for (i = 0; i < blRenewal.getBlPrpRdeductible().getSize(); i++) {
			blPrpRdeductibleSchema = blRenewal.getBlPrpRdeductible().getArr(i);
			prpCdeductibleSchema = new PrpCdeductibleSchema();
			
			prpCdeductibleSchema.setPolicyNo(policyNo);
			prpCdeductibleSchema.setRiskCode(blPrpRdeductibleSchema
					.getRiskCode());
			prpCdeductibleSchema.setDeductibleNo(blPrpRdeductibleSchema
					.getDeductibleNo());
			prpCdeductibleSchema.setDeductiblePeriodCode(blPrpRdeductibleSchema
					.getDeductiblePeriodCode());
			prpCdeductibleSchema.setDeductiblePeriodName(blPrpRdeductibleSchema
					.getDeductiblePeriodName());
			prpCdeductibleSchema.setItemCode(blPrpRdeductibleSchema
					.getItemCode());
			prpCdeductibleSchema.setItemDetailName(blPrpRdeductibleSchema
					.getItemDetailName());
			prpCdeductibleSchema.setDamageCode(blPrpRdeductibleSchema
					.getDamageCode());
			prpCdeductibleSchema.setDamageName(blPrpRdeductibleSchema
					.getDamageName());
			prpCdeductibleSchema
					.setCurrency(blPrpRdeductibleSchema.getCurrency());
			prpCdeductibleSchema.setDeductible(blPrpRdeductibleSchema
					.getDeductible());
			prpCdeductibleSchema.setRemark(blPrpRdeductibleSchema.getRemark());
			prpCdeductibleSchema.setFlag(blPrpRdeductibleSchema.getFlag());

			this.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}
	}
    private void generatePrpCmainCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainCreditSchema arr=null;
        PrpCmainCreditSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainCredit().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainCredit().getArr(i);
            target = new PrpCmainCreditSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setCreditCardType(arr.getCreditCardType());
            target.setCreditCardName(arr.getCreditCardName());
            target.setCreditCardNo(arr.getCreditCardNo());
            target.setCurrency(arr.getCurrency());
            target.setBankName(arr.getBankName());
            target.setUseArea(arr.getUseArea());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainCredit().setArr(target);
        }
    }

    private void generatePrpCmainInvest(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainInvestSchema arr=null;
        PrpCmainInvestSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainInvest().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainInvest().getArr(i);
            target = new PrpCmainInvestSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setUnitAmount(arr.getUnitAmount());
            target.setQuantity(arr.getQuantity());
            target.setCurrency(arr.getCurrency());
            target.setInvestment(arr.getInvestment());
            target.setInsuredYear(arr.getInsuredYear());
            target.setIncomeRate(arr.getIncomeRate());
            target.setInterest(arr.getInterest());
            target.setBackAmount(arr.getBackAmount());
            target.setFlag(arr.getFlag());
            getBLPrpCmainInvest().setArr(target);
        }
    }

    private void generatePrpCmainLiab(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainLiabSchema arr=null;
        PrpCmainLiabSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainLiab().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainLiab().getArr(i);
            target = new PrpCmainLiabSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setCertificateNo(arr.getCertificateNo());
            target.setCertificateDate(arr.getCertificateDate());
            target.setCertificateDepart(arr.getCertificateDepart());
            target.setPracticeDate(arr.getPracticeDate());
            target.setBusinessCode(arr.getBusinessCode());
            target.setBusinessDetail(arr.getBusinessDetail());
            target.setBusinessSite(arr.getBusinessSite());
            target.setBusinessSource(arr.getBusinessSource());
            target.setInsureArea(arr.getInsureArea());
            target.setSaleArea(arr.getSaleArea());
            target.setOfficeType(arr.getOfficeType());
            target.setOfficeGrade(arr.getOfficeGrade());
            target.setBkWardStartDate(arr.getBkWardStartDate());
            target.setBkWardEndDate(arr.getBkWardEndDate());
            target.setStaffCount(arr.getStaffCount());
            target.setPreTurnOver(arr.getPreTurnOver());
            target.setNowTurnOver(arr.getNowTurnOver());
            target.setElectricPower(arr.getElectricPower());
            target.setRemark(arr.getRemark());
            target.setRiskKind(arr.getRiskKind());
            target.setFlag(arr.getFlag());
            target.setLimitedStaffCount(arr.getLimitedStaffCount());
            target.setListedCompanyFlag(arr.getListedCompanyFlag());
            target.setFinancingMode(arr.getFinancingMode());
            target.setInsuredCount(arr.getInsuredCount());
            getBLPrpCmainLiab().setArr(target);
        }
    }

    private void generatePrpCmainLoan(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainLoanSchema arr=null;
        PrpCmainLoanSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainLoan().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainLoan().getArr(i);
            target = new PrpCmainLoanSchema();
            target.setPolicyNo(policyNo);
            target.setSerialNo(arr.getSerialNo());
            target.setRiskCode(arr.getRiskCode());
            target.setRiskKind(arr.getRiskKind());
            target.setGuaranteeType(arr.getGuaranteeType());
            target.setGuaranteeName(arr.getGuaranteeName());
            target.setMortgageNo(arr.getMortgageNo());
            target.setWarrantorCode(arr.getWarrantorCode());
            target.setWarrantorName(arr.getWarrantorName());
            target.setLoanNo1(arr.getLoanNo1());
            target.setLoanNo2(arr.getLoanNo2());
            target.setInstallmentFlag(arr.getInstallmentFlag());
            target.setDeliverDate(arr.getDeliverDate());
            target.setLoanContractNo(arr.getLoanContractNo());
            target.setLoanWay(arr.getLoanWay());
            target.setLoanNature(arr.getLoanNature());
            target.setLoanBankCode(arr.getLoanBankCode());
            target.setLoanBankName(arr.getLoanBankName());
            target.setLoanUsage(arr.getLoanUsage());
            target.setLoanStartDate(arr.getLoanStartDate());
            target.setLoanEndDate(arr.getLoanEndDate());
            target.setLoanYear(arr.getLoanYear());
            target.setPlanAmount(arr.getPlanAmount());
            target.setFirstRate(arr.getFirstRate());
            target.setFirstPaid(arr.getFirstPaid());
            target.setCurrency(arr.getCurrency());
            target.setLoanAmount(arr.getLoanAmount());
            target.setLoanRate(arr.getLoanRate());
            target.setRepaidType(arr.getRepaidType());
            target.setPaidTimes(arr.getPaidTimes());
            target.setPerRepaidAmount(arr.getPerRepaidAmount());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainLoan().setArr(target);
        }
    }

    private void generatePrpCmainProp(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainPropSchema arr=null;
        PrpCmainPropSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainProp().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainProp().getArr(i);
            target = new PrpCmainPropSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setPossessNature(arr.getPossessNature());
            target.setBusinessSource(arr.getBusinessSource());
            target.setBusinessSort(arr.getBusinessSort());
            target.setBusinessCode(arr.getBusinessCode());
            target.setBusinessDetail(arr.getBusinessDetail());
            target.setBusinessSite(arr.getBusinessSite());
            target.setInsureArea(arr.getInsureArea());
            target.setStructure(arr.getStructure());
            target.setBuildArea(arr.getBuildArea());
            target.setHouseCertificate(arr.getHouseCertificate());
            target.setRiskKind(arr.getRiskKind());
            target.setQuakeFlag(arr.getQuakeFlag());
            target.setRemark(arr.getRemark());
            target.setFlag(arr.getFlag());
            getBLPrpCmainProp().setArr(target);
        }
    }

    private void generatePrpCmainSub(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRmainSubSchema arr=null;
        PrpCmainSubSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRmainSub().getSize(); i++) {
            arr = blRenewal.getBlPrpRmainSub().getArr(i);
            target = new PrpCmainSubSchema();
            target.setPolicyNo(policyNo);
            target.setMainPolicyNo(arr.getMainPolicyNo());
            target.setFlag(arr.getFlag());
            getBLPrpCmainSub().setArr(target);
        }
    }

    private void generatePrpCname(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRnameSchema arr=null;
        PrpCnameSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRname().getSize(); i++) {
            arr = blRenewal.getBlPrpRname().getArr(i);
            target = new PrpCnameSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setSerialNo(arr.getSerialNo());
            target.setEmployeeCode(arr.getEmployeeCode());
            target.setEmployeeName(arr.getEmployeeName());
            target.setSex(arr.getSex());
            target.setAge(arr.getAge());
            target.setHealth(arr.getHealth());
            target.setKindCode(arr.getKindCode());
            target.setKindName(arr.getKindName());
            target.setItemCode(arr.getItemCode());
            target.setItemDetailName(arr.getItemDetailName());
            target.setJobCode(arr.getJobCode());
            target.setJobName(arr.getJobName());
            target.setIdentifyNumber(arr.getIdentifyNumber());
            target.setIdentifyType(arr.getIdentifyType());
            target.setJobUnit(arr.getJobUnit());
            target.setCurrency(arr.getCurrency());
            target.setMonthWage(arr.getMonthWage());
            target.setCurrency1(arr.getCurrency1());
            target.setSumLimit(arr.getSumLimit());
            target.setStartDate(arr.getStartDate());
            target.setStartHour(arr.getStartHour());
            target.setEndDate(arr.getEndDate());
            target.setEndHour(arr.getEndHour());
            target.setFlag(arr.getFlag());
            getBLPrpCname().setArr(target);
        }
    }

    private void generatePrpCplan(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRplanSchema arr=null;
        PrpCplanSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRplan().getSize(); i++) {
            arr = blRenewal.getBlPrpRplan().getArr(i);
            target = new PrpCplanSchema();
            target.setPolicyNo(policyNo);
            target.setEndorseNo(arr.getEndorseNo());
            target.setSerialNo(arr.getSerialNo());
            target.setPayNo(arr.getPayNo());
            target.setPayReason(arr.getPayReason());
            target.setPlanDate(arr.getPlanDate());
            target.setCurrency(arr.getCurrency());
            target.setPlanFee(arr.getPlanFee());
            target.setDelinquentFee(arr.getDelinquentFee());
            target.setFlag(arr.getFlag());
            target.setPlanStartDate(arr.getPlanStartDate());
            getBLPrpCplan().setArr(target);
        }
    }

    private void generatePrpCprofit(BLRenewal blRenewal, String policyNo) throws UserException, Exception{
        PrpRprofitSchema arr=null;
        PrpCprofitSchema target = null;
        for (int i = 0; i < blRenewal.getBlPrpRprofit().getSize(); i++) {
            arr = blRenewal.getBlPrpRprofit().getArr(i);
            target = new PrpCprofitSchema();
            target.setPolicyNo(policyNo);
            target.setRiskCode(arr.getRiskCode());
            target.setProfitType(arr.getProfitType());
            target.setItemKindNo(arr.getItemKindNo());
            target.setKindCode(arr.getKindCode());
            target.setCurrency(arr.getCurrency());
            target.setDiscount(arr.getDiscount());
            target.setTotalProfit(arr.getTotalProfit());
            target.setMinusFlag(arr.getMinusFlag());
            target.setHandlerCode(arr.getHandlerCode());
            target.setApproverCode(arr.getApproverCode());
            target.setOperatorCode(arr.getOperatorCode());
            target.setInputDate(arr.getInputDate());
            target.setFlag(arr.getFlag());
            getBLPrpCprofit().setArr(target);
        }
    }

    private void generatePrpCprofitDetail(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRprofitDetailSchema prpRprofitDetailSchema=null;
        PrpCprofitDetailSchema prpCprofitDetailSchema=null;
        for(i=0;i<blRenewal.getBlPrpRprofitDetail().getSize();i++)
        {
            prpRprofitDetailSchema=blRenewal.getBlPrpRprofitDetail().getArr(i);
            prpCprofitDetailSchema=new  PrpCprofitDetailSchema();

            prpCprofitDetailSchema.setPolicyNo(policyNo);
            prpCprofitDetailSchema.setRiskCode(prpRprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpRprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpRprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpRprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpRprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpRprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpRprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpRprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpRprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpRprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpRprofitDetailSchema.getFieldValue());
            prpCprofitDetailSchema.setProfitRate(prpRprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpRprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpRprofitDetailSchema.getFlag());
            prpCprofitDetailSchema.setConditionCode(prpRprofitDetailSchema.getConditionCode());
            this.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }

    }
    private void generatePrpCration(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRrationSchema prpRrationSchema=null;
        PrpCrationSchema prpCrationSchema=null;
        for(i=0;i<blRenewal.getBlPrpRration().getSize();i++)
        {
            prpRrationSchema=blRenewal.getBlPrpRration().getArr(i);
            prpCrationSchema=new PrpCrationSchema();

            prpCrationSchema.setPolicyNo(policyNo);
            prpCrationSchema.setFamilyNo(prpRrationSchema.getFamilyNo());
            prpCrationSchema.setFamilyName(prpRrationSchema.getFamilyName());
            prpCrationSchema.setRationType(prpRrationSchema.getRationType());
            prpCrationSchema.setCurrency(prpRrationSchema.getCurrency());
            prpCrationSchema.setAmount(prpRrationSchema.getAmount());
            prpCrationSchema.setInvest(prpRrationSchema.getInvest());
            prpCrationSchema.setPremium(prpRrationSchema.getPremium());
            this.getBLPrpCration().setArr(prpCrationSchema);
        }

    }
    private void generatePrpCrenewal(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRrenewalSchema prpRrenewalSchema=null;
        PrpCrenewalSchema prpCrenewalSchema=null;
        for(i=0;i<blRenewal.getBlPrpRrenewal().getSize();i++)
        {
            prpRrenewalSchema=blRenewal.getBlPrpRrenewal().getArr(i);
            prpCrenewalSchema=new PrpCrenewalSchema();

            prpCrenewalSchema.setPolicyNo(policyNo);
            prpCrenewalSchema.setOldPolicyNo(prpRrenewalSchema.getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpRrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }

    }
    private void generatePrpCshipDriver(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRshipDriverSchema prpRshipDriverSchema=null;
        PrpCshipDriverSchema prpCshipDriverSchema=null;
        for(i=0;i<blRenewal.getBlPrpRshipDriver().getSize();i++)
        {
            prpRshipDriverSchema=blRenewal.getBlPrpRshipDriver().getArr(i);
            prpCshipDriverSchema=new PrpCshipDriverSchema();

            prpCshipDriverSchema.setPolicyNo(policyNo);
            prpCshipDriverSchema.setRiskCode(prpRshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpRshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpRshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpRshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpRshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpRshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpRshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpRshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpRshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpRshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpRshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpRshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpRshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpRshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpRshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpRshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpRshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpRshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpRshipDriverSchema.getMinorDriverOrigin());
            this.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }

    }
    private void generatePrpCreinsReceive(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRreinsReceiveSchema prpRreinsReceiveSchema=null;
        PrpCreinsReceiveSchema prpCreinsReceiveSchema=null;
        for(i=0;i<blRenewal.getBlPrpRreinsReceive().getSize();i++)
        {
            prpRreinsReceiveSchema=blRenewal.getBlPrpRreinsReceive().getArr(i);
            prpCreinsReceiveSchema=new PrpCreinsReceiveSchema();

            prpCreinsReceiveSchema.setPolicyNo(policyNo);
            prpCreinsReceiveSchema.setRiskCode(prpRreinsReceiveSchema.getRiskCode());
            prpCreinsReceiveSchema.setSerialNo(prpRreinsReceiveSchema.getSerialNo());
            prpCreinsReceiveSchema.setReinsCode(prpRreinsReceiveSchema.getReinsCode());
            prpCreinsReceiveSchema.setReinsName(prpRreinsReceiveSchema.getReinsName());
            prpCreinsReceiveSchema.setFinalReinsCode(prpRreinsReceiveSchema.getFinalReinsCode());
            prpCreinsReceiveSchema.setFinalReinsName(prpRreinsReceiveSchema.getFinalReinsName());
            prpCreinsReceiveSchema.setPayCode(prpRreinsReceiveSchema.getPayCode());
            prpCreinsReceiveSchema.setPayName(prpRreinsReceiveSchema.getPayName());
            prpCreinsReceiveSchema.setShareRate(prpRreinsReceiveSchema.getShareRate());
            prpCreinsReceiveSchema.setCommRate(prpRreinsReceiveSchema.getCommRate());
            prpCreinsReceiveSchema.setTaxRate(prpRreinsReceiveSchema.getTaxRate());
            prpCreinsReceiveSchema.setOthRate(prpRreinsReceiveSchema.getOthRate());
            prpCreinsReceiveSchema.setFlag(prpRreinsReceiveSchema.getFlag());
            this.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
        }

    }
    private void generatePrpCriskProfit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRriskProfitSchema prpRriskProfitSchema=null;
        PrpCriskProfitSchema prpCriskProfitSchema=null;
        for(i=0;i<blRenewal.getBlPrpRriskProfit().getSize();i++)
        {
            prpRriskProfitSchema=blRenewal.getBlPrpRriskProfit().getArr(i);
            prpCriskProfitSchema=new PrpCriskProfitSchema();

            prpCriskProfitSchema.setAmount(prpRriskProfitSchema.getAmount());
            prpCriskProfitSchema.setCurrency(prpRriskProfitSchema.getCurrency());
            prpCriskProfitSchema.setFlag(prpRriskProfitSchema.getFlag());
            prpCriskProfitSchema.setGrade(prpRriskProfitSchema.getGrade());
            prpCriskProfitSchema.setGradeDesc(prpRriskProfitSchema.getGradeDESC());
            prpCriskProfitSchema.setItemCode(prpRriskProfitSchema.getItemCode());
            prpCriskProfitSchema.setKindCode(prpRriskProfitSchema.getKindCode());
            prpCriskProfitSchema.setPolicyNo(policyNo);
            prpCriskProfitSchema.setPremium(prpRriskProfitSchema.getPremium());
            prpCriskProfitSchema.setQuantity(prpRriskProfitSchema.getQuantity());
            prpCriskProfitSchema.setRemark(prpRriskProfitSchema.getRemark());
            prpCriskProfitSchema.setRiskCode(prpRriskProfitSchema.getRiskCode());
            prpCriskProfitSchema.setSerialNo(prpRriskProfitSchema.getSerialNo());
            prpCriskProfitSchema.setUnitAmount(prpRriskProfitSchema.getUnitAmount());

            this.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
        }
    }
    private void generatePrpCmainCargoSub(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRmainCargoSubSchema prpRmainCargoSubSchema=null;
        PrpCmainCargoSubSchema prpCmainCargoSubSchema=null;
        for(i=0;i<blRenewal.getBlPrpRmainCargoSub().getSize();i++)
        {
            prpRmainCargoSubSchema=blRenewal.getBlPrpRmainCargoSub().getArr(i);
            prpCmainCargoSubSchema=new PrpCmainCargoSubSchema();

            prpCmainCargoSubSchema.setPolicyNo(policyNo);
            prpCmainCargoSubSchema.setRiskCode(prpRmainCargoSubSchema.getRiskCode());
            prpCmainCargoSubSchema.setSerialNo(prpRmainCargoSubSchema.getSerialNo());
            prpCmainCargoSubSchema.setConveyance(prpRmainCargoSubSchema.getConveyance());
            prpCmainCargoSubSchema.setLicenseNo(prpRmainCargoSubSchema.getLicenseNo());
            prpCmainCargoSubSchema.setBrandName(prpRmainCargoSubSchema.getBrandName());
            prpCmainCargoSubSchema.setTonCount(prpRmainCargoSubSchema.getTonCount());
            prpCmainCargoSubSchema.setRunMiles(prpRmainCargoSubSchema.getRunMiles());
            prpCmainCargoSubSchema.setTrainNo(prpRmainCargoSubSchema.getTrainNo());
            prpCmainCargoSubSchema.setTrainName(prpRmainCargoSubSchema.getTrainName());
            prpCmainCargoSubSchema.setVoyageNo(prpRmainCargoSubSchema.getVoyageNo());
            prpCmainCargoSubSchema.setShipName(prpRmainCargoSubSchema.getShipName());
            prpCmainCargoSubSchema.setShipAge(prpRmainCargoSubSchema.getShipAge());
            prpCmainCargoSubSchema.setFlightNo(prpRmainCargoSubSchema.getFlightNo());
            prpCmainCargoSubSchema.setPlaneModel(prpRmainCargoSubSchema.getPlaneModel());
            prpCmainCargoSubSchema.setSiteName(prpRmainCargoSubSchema.getSiteName());
            prpCmainCargoSubSchema.setRemark(prpRmainCargoSubSchema.getRemark());
            prpCmainCargoSubSchema.setShipCode(prpRmainCargoSubSchema.getShipCode());
            prpCmainCargoSubSchema.setFlag(prpRmainCargoSubSchema.getFlag());
            this.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
        }
    }
    private void generatePrpallPolicy(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        PrpallPolicySchema prpallPolicySchema=null;
        PrpCPmainSchema prpCPmainSchema=null;
        PrpPmainSchema prpPmainSchema=null;
        BLPrpallPolicy blPrpallPolicy=new BLPrpallPolicy();
        BLPrpPmain blPrpPmain=new BLPrpPmain();
        String strPolicyNo="";

        // quotes in the policy number are doubled so it stays inside the SQL literal
        String iWherePart="POLICYNO" + " = '" +(policyNo==null?null:policyNo.replace("'","''"))+ "' "+
                "order by ENDORSENO DESC" ;
        blPrpPmain.query(iWherePart);
        prpPmainSchema=blPrpPmain.getArr(0);
        blPrpallPolicy.getData(strPolicyNo);//查询基础保单
        prpallPolicySchema=new PrpallPolicySchema();
        if(blPrpallPolicy.getSize()>0)
        {
            prpallPolicySchema=blPrpallPolicy.getArr(0);
            prpallPolicySchema.setAppliCode(prpCPmainSchema.getAppliCode());
            prpallPolicySchema.setAppliName(prpCPmainSchema.getAppliName());
            prpallPolicySchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
            prpallPolicySchema.setInsuredName(prpCPmainSchema.getInsuredName());
            prpallPolicySchema.setEndDate(prpCPmainSchema.getEndDate());
            prpallPolicySchema.setEndHour(prpCPmainSchema.getEndHour());
            prpallPolicySchema.setDisRate(prpCPmainSchema.getDisRate());
            //计算参考佣金
            prpallPolicySchema.setCommissionAmt(String.valueOf(Double.parseDouble(prpCPmainSchema.getDisRate())*Double.parseDouble(prpCPmainSchema.getSumPremium())/100));
            prpallPolicySchema.setDiscount(prpCPmainSchema.getDiscount());
            prpallPolicySchema.setSumAmount(prpCPmainSchema.getSumAmount());
            prpallPolicySchema.setChgSumPremium(prpPmainSchema.getChgPremium());
            prpallPolicySchema.setLastSumPremium(prpCPmainSchema.getSumPremium());//总保费
            prpallPolicySchema.setEndorseTimes(prpCPmainSchema.getEndorseTimes());
            this.getBLPrpallPolicy().setArr(prpallPolicySchema);
        }
    }

    private void generatePrpCitemCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRitemCreditSchema prpRitemCreditSchema=null;
        PrpCitemCreditSchema prpCitemCreditSchema=null;
        for(i=0;i<blRenewal.getBlPrpRitemCredit().getSize();i++)
        {
            prpRitemCreditSchema=blRenewal.getBlPrpRitemCredit().getArr(i);
            prpCitemCreditSchema =new PrpCitemCreditSchema();
            prpCitemCreditSchema.setPolicyno(policyNo);
            prpCitemCreditSchema.setRiskCode(prpRitemCreditSchema.getRiskCode());
            prpCitemCreditSchema.setItemNo(prpRitemCreditSchema.getItemNo());
            prpCitemCreditSchema.setBankName(prpRitemCreditSchema.getBankName());
            prpCitemCreditSchema.setCreditCardName(prpRitemCreditSchema.getCreditCardName());
            prpCitemCreditSchema.setCreditCardNo(prpRitemCreditSchema.getCreditCardNo());
            prpCitemCreditSchema.setCreditCardType(prpRitemCreditSchema.getCreditCardType());
            prpCitemCreditSchema.setCreditLine(prpRitemCreditSchema.getCreditLine());
            prpCitemCreditSchema.setCurrency(prpRitemCreditSchema.getCurrency());
            prpCitemCreditSchema.setLimitFee(prpRitemCreditSchema.getLimitFee());
            prpCitemCreditSchema.setQuantity(prpRitemCreditSchema.getQuantity());
            prpCitemCreditSchema.setRelInsured(prpRitemCreditSchema.getReLinSured());
            prpCitemCreditSchema.setRemark(prpRitemCreditSchema.getRemark());
            prpCitemCreditSchema.setFlag(prpRitemCreditSchema.getFlag());
            this.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
        }
    }

    private void generatePrpCHandler(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i=0;
        PrpRhandlerSchema prpRHandlerSchema=null;
        PrpCHandlerSchema prpCHandlerSchema=null;
        for(i=0;i<blRenewal.getBlPrpRhandler().getSize();i++)
        {
            prpRHandlerSchema=blRenewal.getBlPrpRhandler().getArr(i);
            prpCHandlerSchema=new PrpCHandlerSchema();
            prpCHandlerSchema.setPolicyNo(policyNo);
            prpCHandlerSchema.setComCode(prpRHandlerSchema.getComCode());
            prpCHandlerSchema.setComName(prpRHandlerSchema.getComName());
            prpCHandlerSchema.setHandlerCode(prpRHandlerSchema.getHandlerCode());
            prpCHandlerSchema.setHandlerName(prpRHandlerSchema.getHandlerName());
            prpCHandlerSchema.setPerforPercentage(prpRHandlerSchema.getPerforPercentAge());
            prpCHandlerSchema.setRemark(prpRHandlerSchema.getRemark());
            prpCHandlerSchema.setFlag(prpRHandlerSchema.getFlag());
            this.getBLPrpCHandler().setArr(prpCHandlerSchema);
        }
    }
    

    private void generatePrpCLimitRequest(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRLIMITREQUESTSchema prpRLimitRequestschema = null;
	PRPCLIMITREQUESTSchema prpCLimitRequestschema = null;

	for (i = 0; i < blRenewal.getBlPRPRLIMITREQUEST().getSize(); i++)
	{
	    prpRLimitRequestschema = blRenewal.getBlPRPRLIMITREQUEST().getArr(i);
	    prpCLimitRequestschema = new PRPCLIMITREQUESTSchema();
	    prpCLimitRequestschema.setPOLICYNO(policyNo);
	    prpCLimitRequestschema.setREQUESTNO(prpRLimitRequestschema.getREQUESTNO());
	    prpCLimitRequestschema.setRISKCODE(prpRLimitRequestschema.getRISKCODE());
	    prpCLimitRequestschema.setINSUREDCODE(prpRLimitRequestschema.getINSUREDCODE());
	    prpCLimitRequestschema.setINSUREDNAME(prpRLimitRequestschema.getINSUREDNAME());
	    prpCLimitRequestschema.setBUYERCODE(prpRLimitRequestschema.getBUYERCODE());
	    prpCLimitRequestschema.setBUYERNAME(prpRLimitRequestschema.getBUYERNAME());
	    prpCLimitRequestschema.setBUYERADDRESS(prpRLimitRequestschema.getBUYERADDRESS());
	    prpCLimitRequestschema.setBUSINESSCODE(prpRLimitRequestschema.getBUSINESSCODE());
	    prpCLimitRequestschema.setBACKDESC(prpRLimitRequestschema.getBACKDESC());
	    prpCLimitRequestschema.setREQUESTDATE(prpRLimitRequestschema.getREQUESTDATE());
	    prpCLimitRequestschema.setCURRENCY1(prpRLimitRequestschema.getCURRENCY1());
	    prpCLimitRequestschema.setREQUESTAMOUNT(prpRLimitRequestschema.getREQUESTAMOUNT());
	    prpCLimitRequestschema.setCOMCODE(prpRLimitRequestschema.getCOMCODE());
	    prpCLimitRequestschema.setHANDLER1CODE(prpRLimitRequestschema.getHANDLER1CODE());
	    prpCLimitRequestschema.setREMARK(prpRLimitRequestschema.getREMARK());
	    prpCLimitRequestschema.setRMAKECOM(prpRLimitRequestschema.getRMAKECOM());
	    prpCLimitRequestschema.setROPERATORCODE(prpRLimitRequestschema.getROPERATORCODE());
	    prpCLimitRequestschema.setRINPUTDATE(prpRLimitRequestschema.getRINPUTDATE());
	    prpCLimitRequestschema.setDECISIONDATE(prpRLimitRequestschema.getDECISIONDATE());
	    prpCLimitRequestschema.setREQUIREMENTDESC(prpRLimitRequestschema.getREQUIREMENTDESC());
	    prpCLimitRequestschema.setCUSTOMERINFORMATION(prpRLimitRequestschema.getCUSTOMERINFORMATION());
	    prpCLimitRequestschema.setCURRENCY2(prpRLimitRequestschema.getCURRENCY2());
	    prpCLimitRequestschema.setDECISIONAMOUNT(prpRLimitRequestschema.getDECISIONAMOUNT());
	    prpCLimitRequestschema.setDECISIONDESC(prpRLimitRequestschema.getDECISIONDESC());
	    prpCLimitRequestschema.setDMAKECOM(prpRLimitRequestschema.getDMAKECOM());
	    prpCLimitRequestschema.setDOPERATORCODE(prpRLimitRequestschema.getDOPERATORCODE());
	    prpCLimitRequestschema.setDRINPUTDATE(prpRLimitRequestschema.getDRINPUTDATE());
	    prpCLimitRequestschema.setDECISIONFLAG(prpRLimitRequestschema.getDECISIONFLAG());
	    prpCLimitRequestschema.setUNDERWRITEFLAG(prpRLimitRequestschema.getUNDERWRITEFLAG());
	    prpCLimitRequestschema.setUNDERWRITECODE(prpRLimitRequestschema.getUNDERWRITECODE());
	    prpCLimitRequestschema.setUNDERWRITENAME(prpRLimitRequestschema.getUNDERWRITENAME());
	    prpCLimitRequestschema.setUNDERWRITEENDDATE(prpRLimitRequestschema.getUNDERWRITEENDDATE());
	    prpCLimitRequestschema.setUNDERWRITENAME(prpRLimitRequestschema.getUNDERWRITENAME());
	    
	    this.getBlPRPCLIMITREQUEST().setArr(prpCLimitRequestschema);
	}

    }
    
  
    private void generatePrpCbuyer(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRBUYERSchema prpRbuyerschema = null;
	PRPCBUYERSchema prpCBuyerschema = null;

	for (i = 0; i < blRenewal.getBlPrpRbuyer().getSize(); i++)
	{
	    prpRbuyerschema = blRenewal.getBlPrpRbuyer().getArr(i);
	    prpCBuyerschema = new PRPCBUYERSchema();
	    prpCBuyerschema.setPOLICYNO(policyNo);
	    prpCBuyerschema.setITEMKINDNO(prpRbuyerschema.getITEMKINDNO());
	    prpCBuyerschema.setSERIALNO(prpRbuyerschema.getSERIALNO());
	    prpCBuyerschema.setBUYERCODE(prpRbuyerschema.getBUYERCODE());
	    prpCBuyerschema.setBUYERNAME(prpRbuyerschema.getBUYERNAME());
	    prpCBuyerschema.setBUYERADDRESS(prpRbuyerschema.getBUYERADDRESS());
	    prpCBuyerschema.setREMARK(prpRbuyerschema.getREMARK());
	    prpCBuyerschema.setFLAG(prpRbuyerschema.getFLAG());
	    
	    this.getBLPRPCBUYER().setArr(prpCBuyerschema);
	}

    }

    
    private void generatePrpCmainTradeCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRMAINTRADECREDITSchema prpRmaintradecreditschema = null;
	PRPCMAINTRADECREDITSchema prpCmaintradecreditschema = null;

	for (i = 0; i < blRenewal.getBlPrpRmainTradeCredit().getSize(); i++)
	{
	    prpRmaintradecreditschema = blRenewal.getBlPrpRmainTradeCredit().getArr(i);
	    prpCmaintradecreditschema = new PRPCMAINTRADECREDITSchema();
	    prpCmaintradecreditschema.setPOLICYNO(policyNo);
	    prpCmaintradecreditschema.setRISKCODE(prpRmaintradecreditschema.getRISKCODE());
	    prpCmaintradecreditschema.setCREDITLIMITREFNO(prpRmaintradecreditschema.getCREDITLIMITREFNO());
	    prpCmaintradecreditschema.setBUSINESSSOURCE(prpRmaintradecreditschema.getBUSINESSSOURCE());
	    prpCmaintradecreditschema.setBANK(prpRmaintradecreditschema.getBANK());
	    prpCmaintradecreditschema.setACCOUNTNO(prpRmaintradecreditschema.getACCOUNTNO());
	    prpCmaintradecreditschema.setMAXEXTPERIOD(prpRmaintradecreditschema.getMAXEXTPERIOD());
	    prpCmaintradecreditschema.setDEFAULTOCCURS(prpRmaintradecreditschema.getDEFAULTOCCURS());
	    prpCmaintradecreditschema.setLATESTTIME(prpRmaintradecreditschema.getLATESTTIME());
	    prpCmaintradecreditschema.setMAXPERIOD(prpRmaintradecreditschema.getMAXPERIOD());
	    prpCmaintradecreditschema.setDISCRETIONARYLIMIT(prpRmaintradecreditschema.getDISCRETIONARYLIMIT());
	    prpCmaintradecreditschema.setREMARK(prpRmaintradecreditschema.getREMARK());
	    prpCmaintradecreditschema.setFLAG(prpRmaintradecreditschema.getFLAG());
	    
	    this.getBLPRPCMAINTRADECREDIT().setArr(prpCmaintradecreditschema);
	}

    }

    private void generatePrpCsubsidy(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i = 0;
        PrpRsubsidySchema prpRsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;

        for (i = 0; i < blRenewal.getBlPrpRsubsidy().getSize(); i++)
        {
            prpRsubsidySchema = blRenewal.getBlPrpRsubsidy().getArr(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(policyNo);
            prpCsubsidySchema.setRiskCode(prpRsubsidySchema.getRiskCode());
            prpCsubsidySchema.setSerialNo(prpRsubsidySchema.getSerialNo());
            prpCsubsidySchema.setCurrency(prpRsubsidySchema.getCurrency());
            prpCsubsidySchema.setSubsidySort(prpRsubsidySchema.getSubSidySort());
            prpCsubsidySchema.setSubsidySortName(prpRsubsidySchema.getSubSidySortName());
            prpCsubsidySchema.setSubsidyRate(prpRsubsidySchema.getSubSidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpRsubsidySchema.getSubSidyPremium());
            prpCsubsidySchema.setRemark(prpRsubsidySchema.getRemark());
            prpCsubsidySchema.setFlag(prpRsubsidySchema.getFlag());

            this.getBlPrpCsubsidy().setArr(prpCsubsidySchema);
        }
    }

    private void generatePrpCAgent(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i = 0;
        PrpRagentSchema prpRagentschema = null;
        PrpCAgentSchema prpCagentschema = null;

        for (i = 0; i < blRenewal.getBlPrpRagent().getSize(); i++)
        {
            prpRagentschema = blRenewal.getBlPrpRagent().getArr(i);
            prpCagentschema = new PrpCAgentSchema();
            prpCagentschema.setPolicyNo(policyNo);
            prpCagentschema.setAgentCode(prpRagentschema.getAgentCode());
            prpCagentschema.setAgentName(prpRagentschema.getAgentName());
            prpCagentschema.setCommissionType(prpRagentschema.getCommissionType());
            prpCagentschema.setCurrency(prpRagentschema.getCurrency());
            prpCagentschema.setCommissionPercent(prpRagentschema.getCommissionPercent());
            prpCagentschema.setCommissionAmount(prpRagentschema.getCommissionAmount());
            prpCagentschema.setRemark(prpRagentschema.getRemark());
            prpCagentschema.setFlag(prpRagentschema.getFlag());
            
            this.getBLPrpCAgent().setArr(prpCagentschema);
        }

    }
    
    public BLPrpCitemAcciBenefit getBlPrpCitemAcciBenefit()
    {
        return blPrpCitemAcciBenefit;
    }

    public void setBlPrpCitemAcciBenefit(BLPrpCitemAcciBenefit blPrpCitemAcciBenefit)
    {
        this.blPrpCitemAcciBenefit = blPrpCitemAcciBenefit;
    }

    public BLPrpCitemAcciDetail getBlPrpCitemAcciDetail()
    {
        return blPrpCitemAcciDetail;
    }

    public void setBlPrpCitemAcciDetail(BLPrpCitemAcciDetail blPrpCitemAcciDetail)
    {
        this.blPrpCitemAcciDetail = blPrpCitemAcciDetail;
    }

    public BLPrpCitemAcciList getBlPrpCitemAcciList()
    {
        return blPrpCitemAcciList;
    }

    public void setBlPrpCitemAcciList(BLPrpCitemAcciList blPrpCitemAcciList)
    {
        this.blPrpCitemAcciList = blPrpCitemAcciList;
    }

    public BLPrpCkindDeductible getBlPrpCkindDeductible()
    {
        return blPrpCkindDeductible;
    }

    public void setBlPrpCkindDeductible(BLPrpCkindDeductible blPrpCkindDeductible)
    {
        this.blPrpCkindDeductible = blPrpCkindDeductible;
    }

    public BLPrpCkindLimit getBlPrpCkindLimit()
    {
        return blPrpCkindLimit;
    }

    public void setBlPrpCkindLimit(BLPrpCkindLimit blPrpCkindLimit)
    {
        this.blPrpCkindLimit = blPrpCkindLimit;
    }
    
    public BLPrpCmainAcci getBlPrpCmainAcci()
    {
        return blPrpCmainAcci;
    }

    public void setBlPrpCmainAcci(BLPrpCmainAcci blPrpCmainAcci)
    {
        this.blPrpCmainAcci = blPrpCmainAcci;
    }
    
    private void generatePrpCmainAcci(BLCPolicy blCPolicy) throws UserException, Exception
    {
        int i = 0;
        PrpCPmainAcciSchema prpCPmainacciSchema = null;
        PrpCmainAcciSchema prpCmainacciSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPmainAcci().getSize(); i++)
        {
            prpCPmainacciSchema = blCPolicy.getBlPrpCPmainAcci().getArr(i);
            prpCmainacciSchema = new PrpCmainAcciSchema();
            
            prpCmainacciSchema.setPOLICYNO(prpCPmainacciSchema.getPOLICYNO()); 
            prpCmainacciSchema.setPROPOSALNO(prpCPmainacciSchema.getPROPOSALNO()); 
            prpCmainacciSchema.setOCCUPATIONTYPE(prpCPmainacciSchema.getOCCUPATIONTYPE());
            prpCmainacciSchema.setUNITCOUNT(prpCPmainacciSchema.getUNITCOUNT()); 
            prpCmainacciSchema.setDISCOUNT(prpCPmainacciSchema.getDISCOUNT());
            prpCmainacciSchema.setCURRENCY(prpCPmainacciSchema.getCURRENCY()); 
            prpCmainacciSchema.setAOKA(prpCPmainacciSchema.getAOKA());
            prpCmainacciSchema.setAOP(prpCPmainacciSchema.getAOP());
            prpCmainacciSchema.setNOMINATIVEIND(prpCPmainacciSchema.getNOMINATIVEIND());
            prpCmainacciSchema.setUPLOADIND(prpCPmainacciSchema.getUPLOADIND());
            prpCmainacciSchema.setUPLOADSTATUSIND(prpCPmainacciSchema.getUPLOADSTATUSIND());
            prpCmainacciSchema.setTRAVELMODE(prpCPmainacciSchema.getTRAVELMODE());
            prpCmainacciSchema.setSORTIND(prpCPmainacciSchema.getSORTIND());
            prpCmainacciSchema.setREMARK(prpCPmainacciSchema.getREMARK());
            prpCmainacciSchema.setFLAG(prpCPmainacciSchema.getFLAG());
            this.getBlPrpCmainAcci().setArr(prpCmainacciSchema);
        }
    
    }
    
    private void generatePrpCitemAcciDetail(BLCPolicy blCPolicy) throws UserException, Exception
    {
        int i = 0;
        PrpCPitemAcciDetailSchema prpCPitemAccidetailSchema = null;
        PrpCitemAcciDetailSchema prpCitemAccidetailSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciDetail().getSize(); i++)
        {
            prpCPitemAccidetailSchema = blCPolicy.getBlPrpCPitemAcciDetail().getArr(i);
            prpCitemAccidetailSchema = new PrpCitemAcciDetailSchema();
            prpCitemAccidetailSchema.setPOLICYNO(prpCPitemAccidetailSchema.getPOLICYNO()); 
            prpCitemAccidetailSchema.setPROPOSALNO(prpCPitemAccidetailSchema.getPROPOSALNO()); 
            prpCitemAccidetailSchema.setITEMNO(prpCPitemAccidetailSchema.getITEMNO()); 
            prpCitemAccidetailSchema.setPROJECTCODE(prpCPitemAccidetailSchema.getPROJECTCODE()); 
            prpCitemAccidetailSchema.setPROJECTNAME(prpCPitemAccidetailSchema.getPROJECTNAME());
            prpCitemAccidetailSchema.setGROUPNO(prpCPitemAccidetailSchema.getGROUPNO()); 
            prpCitemAccidetailSchema.setITINERARY(prpCPitemAccidetailSchema.getITINERARY());
            prpCitemAccidetailSchema.setSEX(prpCPitemAccidetailSchema.getSEX());
            prpCitemAccidetailSchema.setAGE(prpCPitemAccidetailSchema.getAGE());
            prpCitemAccidetailSchema.setOCCUPATION(prpCPitemAccidetailSchema.getOCCUPATION());
            prpCitemAccidetailSchema.setJOBTITLE(prpCPitemAccidetailSchema.getJOBTITLE());
            prpCitemAccidetailSchema.setQUANTITY(prpCPitemAccidetailSchema.getQUANTITY());
            prpCitemAccidetailSchema.setPREMIUMTYPE(prpCPitemAccidetailSchema.getPREMIUMTYPE());
            prpCitemAccidetailSchema.setGROUPDISCOUNT(prpCPitemAccidetailSchema.getGROUPDISCOUNT());
            prpCitemAccidetailSchema.setRATIONTYPE(prpCPitemAccidetailSchema.getRATIONTYPE());
            prpCitemAccidetailSchema.setUWCOUNT(prpCPitemAccidetailSchema.getUWCOUNT());
            prpCitemAccidetailSchema.setREMARK(prpCPitemAccidetailSchema.getREMARK());
            prpCitemAccidetailSchema.setFLAG(prpCPitemAccidetailSchema.getFLAG());
            prpCitemAccidetailSchema.setPROJECTPERMIUM(prpCPitemAccidetailSchema.getPROJECTPERMIUM());
            prpCitemAccidetailSchema.setPROJECTAMOUNT(prpCPitemAccidetailSchema.getPROJECTAMOUNT());
            
            this.getBlPrpCitemAcciDetail().setArr(prpCitemAccidetailSchema);

        }
    
    }

    /**
     * 从BLCPolicy中生成 PrpCitemAcci子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemAcciList(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemAcciListSchema prpCPitemAcciListSchema = null;
        PrpCitemAcciListSchema prpCitemAcciListSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciList().getSize(); i++) {
            prpCPitemAcciListSchema = blCPolicy.getBlPrpCPitemAcciList().
                    getArr(i);
            prpCitemAcciListSchema = new PrpCitemAcciListSchema();

            prpCitemAcciListSchema.setPOLICYNO(prpCPitemAcciListSchema.
                    getPOLICYNO());
            prpCitemAcciListSchema.setPROPOSALNO(prpCPitemAcciListSchema.
                    getPROPOSALNO());
            prpCitemAcciListSchema.setITEMNO(prpCPitemAcciListSchema.getITEMNO());
            prpCitemAcciListSchema.setCLIENTNO(prpCPitemAcciListSchema.
                                               getCLIENTNO());
            prpCitemAcciListSchema.setPROJECTCODE(prpCPitemAcciListSchema.
                    getPROJECTCODE());
            prpCitemAcciListSchema.setCLIENTCODE(prpCPitemAcciListSchema.
                                                 getCLIENTCODE());
            prpCitemAcciListSchema.setMEMBERNO(prpCPitemAcciListSchema.
                                               getMEMBERNO());
            prpCitemAcciListSchema.setCLIENTCNAME(prpCPitemAcciListSchema.
                                                  getCLIENTCNAME());
            prpCitemAcciListSchema.setCLIENTENAME(prpCPitemAcciListSchema.
                                                  getCLIENTENAME());
            prpCitemAcciListSchema.setSEX(prpCPitemAcciListSchema.
                                          getSEX());
            prpCitemAcciListSchema.setBIRTHDAY(prpCPitemAcciListSchema.
                                               getBIRTHDAY());
            prpCitemAcciListSchema.setAGE(prpCPitemAcciListSchema.
                                          getAGE());
            prpCitemAcciListSchema.setIDENTIFYTYPEA(prpCPitemAcciListSchema.
                    getIDENTIFYTYPEA());
            prpCitemAcciListSchema.setIDENTIFYNOA(prpCPitemAcciListSchema.
                                                  getIDENTIFYNOA());
            prpCitemAcciListSchema.setIDENTIFYTYPEB(prpCPitemAcciListSchema.
                    getIDENTIFYTYPEB());
            prpCitemAcciListSchema.setIDENTIFYNOB(prpCPitemAcciListSchema.
                                                  getIDENTIFYNOB());
            prpCitemAcciListSchema.setENROLLMENTDATE(prpCPitemAcciListSchema.
                    getENROLLMENTDATE());
            prpCitemAcciListSchema.setSTARTDATE(prpCPitemAcciListSchema.
                                                getSTARTDATE());
            prpCitemAcciListSchema.setENDDATE(prpCPitemAcciListSchema.
                                              getENDDATE());
            prpCitemAcciListSchema.setBANKNAME(prpCPitemAcciListSchema.
                                               getBANKNAME());
            prpCitemAcciListSchema.setBANKACCOUNTNO(prpCPitemAcciListSchema.
                                                    getBANKACCOUNTNO());
            prpCitemAcciListSchema.setCREDITNO(prpCPitemAcciListSchema.
                                               getCREDITNO());
            prpCitemAcciListSchema.setCREDITEXPIRY(prpCPitemAcciListSchema.
                    getCREDITEXPIRY());
            prpCitemAcciListSchema.setOCCUPATIONTYPE(prpCPitemAcciListSchema.
                    getOCCUPATIONTYPE());
            prpCitemAcciListSchema.setOCCUPATION(prpCPitemAcciListSchema.
                                                 getOCCUPATION());
            prpCitemAcciListSchema.setOCCUPATIONCODE(prpCPitemAcciListSchema.
                    getOCCUPATIONCODE());
            prpCitemAcciListSchema.setJOBTITLE(prpCPitemAcciListSchema.
                                               getJOBTITLE());
            prpCitemAcciListSchema.setHOMEADDRESS(prpCPitemAcciListSchema.
                                                  getHOMEADDRESS());
            prpCitemAcciListSchema.setHOMETEL(prpCPitemAcciListSchema.
                                              getHOMETEL());
            prpCitemAcciListSchema.setBUSINESSNATURE(prpCPitemAcciListSchema.
                    getBUSINESSNATURE());
            prpCitemAcciListSchema.setJOBUNITCODE(prpCPitemAcciListSchema.
                                                  getJOBUNITCODE());
            prpCitemAcciListSchema.setJOBUNITNAME(prpCPitemAcciListSchema.
                                                  getJOBUNITNAME());
            prpCitemAcciListSchema.setOFFICETEL(prpCPitemAcciListSchema.
                                                getOFFICETEL());
            prpCitemAcciListSchema.setEMPLOYERNAME(prpCPitemAcciListSchema.
                    getEMPLOYERNAME());
            prpCitemAcciListSchema.setEMPLOYEEIND(prpCPitemAcciListSchema.
                                                  getEMPLOYEEIND());
            prpCitemAcciListSchema.setMATERNITYIND(prpCPitemAcciListSchema.
                    getMATERNITYIND());
            prpCitemAcciListSchema.setAUTOPAYIND(prpCPitemAcciListSchema.
                                                 getAUTOPAYIND());
            prpCitemAcciListSchema.setRELATIONCODE(prpCPitemAcciListSchema.
                                                   getRELATIONCODE());
            prpCitemAcciListSchema.setRELATIONSHIP(prpCPitemAcciListSchema.
                                                   getRELATIONSHIP());
            prpCitemAcciListSchema.setUWCOUNT(prpCPitemAcciListSchema.
                                              getUWCOUNT());
            prpCitemAcciListSchema.setSUMINSURED(prpCPitemAcciListSchema.
                    getSUMINSURED());
            prpCitemAcciListSchema.setBASEPREMIUM(prpCPitemAcciListSchema.
                                                  getBASEPREMIUM());
            prpCitemAcciListSchema.setPRORATAPREMIUM(prpCPitemAcciListSchema.
                    getPRORATAPREMIUM());
            prpCitemAcciListSchema.setEXPRIREFUND(prpCPitemAcciListSchema.
                    getEXPRIREFUND());
            prpCitemAcciListSchema.setPREEXISTIND(prpCPitemAcciListSchema.
                    getPREEXISTIND());
            prpCitemAcciListSchema.setACTIVEIND(prpCPitemAcciListSchema.
                                                getACTIVEIND());
            prpCitemAcciListSchema.setCOMMENCEDATE(prpCPitemAcciListSchema.
                    getCOMMENCEDATE());
            prpCitemAcciListSchema.setEMAIL(prpCPitemAcciListSchema.
                                            getEMAIL());
            prpCitemAcciListSchema.setDISTRICT(prpCPitemAcciListSchema.
                                               getDISTRICT());
            prpCitemAcciListSchema.setIPASERVICE(prpCPitemAcciListSchema.
                                                 getIPASERVICE());
            prpCitemAcciListSchema.setCOUNTRYCODE(prpCPitemAcciListSchema.
                    getCOUNTRYCODE());
            prpCitemAcciListSchema.setREGISTADDRESS(prpCPitemAcciListSchema.
                    getREGISTADDRESS());
            prpCitemAcciListSchema.setMEMBERREFRENCE(prpCPitemAcciListSchema.
                    getMEMBERREFRENCE());
            prpCitemAcciListSchema.setDISCOUNT(prpCPitemAcciListSchema.
                    getDISCOUNT());
            prpCitemAcciListSchema.setSPECIALCLAUSE(prpCPitemAcciListSchema.
                    getSPECIALCLAUSE());
            prpCitemAcciListSchema.setREMARK(prpCPitemAcciListSchema.
                                             getREMARK());
            prpCitemAcciListSchema.setFLAG(prpCPitemAcciListSchema.getFLAG());
            getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
        }

    }

    /**
     * 从BLCPolicy中生成 PrpCitemAcciBenefit子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemAcciBenefit(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemAcciBenefitSchema prpCPitemAcciBenefitSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciBenefit().getSize();
             i++) {
            prpCPitemAcciBenefitSchema = blCPolicy.getBlPrpCPitemAcciBenefit().
                                         getArr(i);
            prpCitemAcciBenefitSchema = new
                                        PrpCitemAcciBenefitSchema();

            prpCitemAcciBenefitSchema.setPOLICYNO(
                    prpCPitemAcciBenefitSchema.getPOLICYNO());
            prpCitemAcciBenefitSchema.setPROPOSALNO(
                    prpCPitemAcciBenefitSchema.getPROPOSALNO());
            prpCitemAcciBenefitSchema.setCLIENTNO(prpCPitemAcciBenefitSchema.
                    getCLIENTNO());
            prpCitemAcciBenefitSchema.setSERIALNO(
                    prpCPitemAcciBenefitSchema.getSERIALNO());
            prpCitemAcciBenefitSchema.setITEMNO(prpCPitemAcciBenefitSchema.
                                                getITEMNO());
            prpCitemAcciBenefitSchema.setCLIENTCNAME(prpCPitemAcciBenefitSchema.
                    getCLIENTCNAME());
            prpCitemAcciBenefitSchema.setCLIENTENAME(prpCPitemAcciBenefitSchema.
                    getCLIENTENAME());
            prpCitemAcciBenefitSchema.setIDENTIFYTYPE(prpCPitemAcciBenefitSchema.
                    getIDENTIFYTYPE());
            prpCitemAcciBenefitSchema.setIDENTIFYNO(prpCPitemAcciBenefitSchema.
                    getIDENTIFYNO());
            prpCitemAcciBenefitSchema.setRELATIONCODE(prpCPitemAcciBenefitSchema.
                    getRELATIONCODE());
            prpCitemAcciBenefitSchema.setRELATIONSHIP(prpCPitemAcciBenefitSchema.
                    getRELATIONSHIP());
            prpCitemAcciBenefitSchema.setREMARK(prpCPitemAcciBenefitSchema.
                                                getREMARK());
            prpCitemAcciBenefitSchema.setBENIFITPERCENT(
                    prpCPitemAcciBenefitSchema.getBENIFITPERCENT());
            prpCitemAcciBenefitSchema.setFLAG(prpCPitemAcciBenefitSchema.
                                              getFLAG());
            prpCitemAcciBenefitSchema.setSEX(prpCPitemAcciBenefitSchema.getSEX());
            prpCitemAcciBenefitSchema.setBIRTHDAY(prpCPitemAcciBenefitSchema.
                                                  getBIRTHDAY());
            prpCitemAcciBenefitSchema.setREGISTADDRESS(prpCPitemAcciBenefitSchema.
                    getREGISTADDRESS());
            prpCitemAcciBenefitSchema.setCLIENTCODE(prpCPitemAcciBenefitSchema.
                    getCLIENTCODE());
            prpCitemAcciBenefitSchema.setADDRESS(prpCPitemAcciBenefitSchema.
                                                 getADDRESS());
            prpCitemAcciBenefitSchema.setPHONE(prpCPitemAcciBenefitSchema.
                                               getPHONE());
            getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
        }

    }

    /**
     * 从BLCPolicy中生成 PrpCkindDeductible子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCkindDeductible(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPkindDeductibleSchema prpCPkindDeductibleSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPkindDeductible().getSize();
             i++) {
            prpCPkindDeductibleSchema = blCPolicy.getBlPrpCPkindDeductible().
                                        getArr(i);
            prpCkindDeductibleSchema = new
                                       PrpCkindDeductibleSchema();

            prpCkindDeductibleSchema.setPOLICYNO(prpCPkindDeductibleSchema.
                                                 getPOLICYNO());
            prpCkindDeductibleSchema.setPROPOSALNO(prpCPkindDeductibleSchema.
                    getPROPOSALNO());
            prpCkindDeductibleSchema.setRISKCODE(prpCPkindDeductibleSchema.
                                                 getRISKCODE());
            prpCkindDeductibleSchema.setPROJECTCODE(prpCPkindDeductibleSchema.
                    getPROJECTCODE());
            prpCkindDeductibleSchema.setITEMNO(prpCPkindDeductibleSchema.
                                               getITEMNO());
            prpCkindDeductibleSchema.setITEMDETAILNO(prpCPkindDeductibleSchema.
                    getITEMDETAILNO());
            prpCkindDeductibleSchema.setITEMKINDNO(prpCPkindDeductibleSchema.
                                                   getITEMKINDNO());
            prpCkindDeductibleSchema.setKINDCODE(prpCPkindDeductibleSchema.
                                                 getKINDCODE());
            prpCkindDeductibleSchema.setLIABCODE(prpCPkindDeductibleSchema.
                                                 getLIABCODE());
            prpCkindDeductibleSchema.setDEDUCTIBLENO(prpCPkindDeductibleSchema.
                    getDEDUCTIBLENO());
            prpCkindDeductibleSchema.setDEDUCTIBLELEVEL(
                    prpCPkindDeductibleSchema.getDEDUCTIBLELEVEL());
            prpCkindDeductibleSchema.setDEDUCTIBLECODE(prpCPkindDeductibleSchema.
                    getDEDUCTIBLECODE());
            prpCkindDeductibleSchema.setDEDUCTIBLENAME(prpCPkindDeductibleSchema.
                    getDEDUCTIBLENAME());
            prpCkindDeductibleSchema.setDEDUCTIBLETYPE(prpCPkindDeductibleSchema.
                    getDEDUCTIBLETYPE());
            prpCkindDeductibleSchema.setCURRENCY(prpCPkindDeductibleSchema.
                                                 getCURRENCY());
            prpCkindDeductibleSchema.setDEDUCTIBLE(prpCPkindDeductibleSchema.
                                                   getDEDUCTIBLE());
            prpCkindDeductibleSchema.setREMARK(prpCPkindDeductibleSchema.
                                               getREMARK());
            prpCkindDeductibleSchema.setFLAG(prpCPkindDeductibleSchema.getFLAG());
            prpCkindDeductibleSchema.setDEDUCTIBLEUPEDGE(
                    prpCPkindDeductibleSchema.getDEDUCTIBLEUPEDGE());
            prpCkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(
                    prpCPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE());
            getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
        }
    }

    /**
     * 从BLCPolicy中生成 PrpCkindLimit子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCkindLimit(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPkindLimitSchema prpCPkindLimitSchema = null;
        PrpCkindLimitSchema prpCkindLimitSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPkindLimit().getSize();
             i++) {
            prpCPkindLimitSchema = blCPolicy.getBlPrpCPkindLimit().
                                   getArr(i);
            prpCkindLimitSchema = new PrpCkindLimitSchema();

            prpCkindLimitSchema.setPOLICYNO(prpCPkindLimitSchema.
                                            getPOLICYNO());
            prpCkindLimitSchema.setPROPOSALNO(prpCPkindLimitSchema.
                                              getPROPOSALNO());
            prpCkindLimitSchema.setSERIALNO(prpCPkindLimitSchema.
                                            getSERIALNO());
            prpCkindLimitSchema.setRISKCODE(prpCPkindLimitSchema.
                                            getRISKCODE());
            prpCkindLimitSchema.setPROJECTCODE(prpCPkindLimitSchema.
                                               getPROJECTCODE());
            prpCkindLimitSchema.setKINDCODE(prpCPkindLimitSchema.
                                            getKINDCODE());
            prpCkindLimitSchema.setITEMNO(prpCPkindLimitSchema.getITEMNO());
            prpCkindLimitSchema.setITEMKINDNO(prpCPkindLimitSchema.
                                              getITEMKINDNO());
            prpCkindLimitSchema.setITEMDETAILNO(prpCPkindLimitSchema.
                                                getITEMDETAILNO());
            prpCkindLimitSchema.setLIABCODE(prpCPkindLimitSchema.
                                            getLIABCODE());
            prpCkindLimitSchema.setLIMITLEVEL(prpCPkindLimitSchema.
                                              getLIMITLEVEL());
            prpCkindLimitSchema.setLIMITCODE(prpCPkindLimitSchema.
                                             getLIMITCODE());
            prpCkindLimitSchema.setLIMITNAME(prpCPkindLimitSchema.
                                             getLIMITNAME());
            prpCkindLimitSchema.setLIMITTYPE(prpCPkindLimitSchema.
                                             getLIMITTYPE());
            prpCkindLimitSchema.setCURRENCY(prpCPkindLimitSchema.
                                            getCURRENCY());
            prpCkindLimitSchema.setPRIORITY(prpCPkindLimitSchema.
                                            getPRIORITY());
            prpCkindLimitSchema.setLIMIT(prpCPkindLimitSchema.getLIMIT());
            prpCkindLimitSchema.setREMARK(prpCPkindLimitSchema.getREMARK());
            prpCkindLimitSchema.setFLAG(prpCPkindLimitSchema.getFLAG());
            getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
        }
    }

// Beg 信用申请
    private void generatePrpCmaintradecredit(BLCPolicy blCPolicy) throws
    		UserException, Exception {
    	int i = 0;
    	PRPCPMAINTRADECREDITSchema prpCPMaintradecreditSchema = null;
    	PRPCMAINTRADECREDITSchema prpCMaintradecreditSchema = null;
    	
    	for (i = 0; i < blCPolicy.getBLPRPCPMAINTRADECREDIT().getSize(); i ++) {
    		prpCPMaintradecreditSchema = blCPolicy.getBLPRPCPMAINTRADECREDIT().getArr(i);
    		prpCMaintradecreditSchema = new PRPCMAINTRADECREDITSchema();
    		
    		prpCMaintradecreditSchema.setPOLICYNO(prpCPMaintradecreditSchema.getPOLICYNO());
    		prpCMaintradecreditSchema.setRISKCODE(prpCPMaintradecreditSchema.getRISKCODE());
    		prpCMaintradecreditSchema.setCREDITLIMITREFNO(prpCPMaintradecreditSchema.getCREDITLIMITREFNO());
    		prpCMaintradecreditSchema.setBUSINESSSOURCE(prpCPMaintradecreditSchema.getBUSINESSSOURCE());
    		prpCMaintradecreditSchema.setBANK(prpCPMaintradecreditSchema.getBANK());
    		prpCMaintradecreditSchema.setACCOUNTNO(prpCPMaintradecreditSchema.getACCOUNTNO());
    		prpCMaintradecreditSchema.setMAXEXTPERIOD(prpCPMaintradecreditSchema.getMAXEXTPERIOD());
    		prpCMaintradecreditSchema.setDEFAULTOCCURS(prpCPMaintradecreditSchema.getDEFAULTOCCURS());
    		prpCMaintradecreditSchema.setLATESTTIME(prpCPMaintradecreditSchema.getLATESTTIME());
    		prpCMaintradecreditSchema.setMAXPERIOD(prpCPMaintradecreditSchema.getMAXPERIOD());
    		prpCMaintradecreditSchema.setDISCRETIONARYLIMIT(prpCPMaintradecreditSchema.getDISCRETIONARYLIMIT());
    		prpCMaintradecreditSchema.setREMARK(prpCPMaintradecreditSchema.getREMARK());
    		prpCMaintradecreditSchema.setFLAG(prpCPMaintradecreditSchema.getFLAG());
    		
    		getBLPRPCMAINTRADECREDIT().setArr(prpCMaintradecreditSchema);
    	}
    }

// End 信用申请
    
//Beg 住院津贴保险生成对应的
    private void generatePrpChospital(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PRPCPMAINACCIHOSPITALSchema prpCPhospital = null;
        PRPCMAINACCIHOSPITALSchema prpChospital = null;

        for (i = 0; i < blCPolicy.getBlPrpcpmainaccihospital().getSize(); i++) {
        	prpCPhospital = blCPolicy.getBlPrpcpmainaccihospital().getArr(i);
        	prpChospital = new PRPCMAINACCIHOSPITALSchema();

        	prpChospital.setPOLICYNO(prpCPhospital.getPOLICYNO());
        	prpChospital.setPROPOSALNO(prpCPhospital.getPROPOSALNO());
        	prpChospital.setRISKCODE(prpCPhospital.getRISKCODE());
        	prpChospital.setSERIALNO(prpCPhospital.getSERIALNO());
        	prpChospital.setHOSPITALCODE(prpCPhospital.getHOSPITALCODE());
        	prpChospital.setHOSPITALCNAME(prpCPhospital.getHOSPITALCNAME());
        	prpChospital.setHOSPITALENAME(prpCPhospital.getHOSPITALENAME());
        	prpChospital.setHOSPITALPOST(prpCPhospital.getHOSPITALPOST());
        	prpChospital.setHOSPITALADDRESS(prpCPhospital.getHOSPITALADDRESS());
        	prpChospital.setHOSPITALTEL(prpCPhospital.getHOSPITALTEL());
        	prpChospital.setREMARK(prpCPhospital.getREMARK());
        	prpChospital.setFLAG(prpCPhospital.getFLAG());

            getBlPrpcmainaccihospital().setArr(prpChospital);
        }
    }
//End 住院津贴保险生成对应的

	/*
	 * Private helpers that copy records from the proposal and renewal business
	 * objects into the matching buyer, accident and hospital schemas of this policy.
	 */
	
	private void generatePrpCbuyer(BLCPolicy blCPolicy) throws UserException, Exception{
		int i=0;
		PRPCPBUYERSchema prpCPBuyerSchema = null;
		PRPCBUYERSchema prpCBuyerSchema = null;
		for(i=0;i<blCPolicy.getBLPRPCPBUYER().getSize();i++){
			prpCPBuyerSchema = blCPolicy.getBLPRPCPBUYER().getArr(i);
			prpCBuyerSchema = new PRPCBUYERSchema();
			prpCBuyerSchema.setPOLICYNO(prpCPBuyerSchema.getPOLICYNO());
			prpCBuyerSchema.setITEMKINDNO(prpCPBuyerSchema.getITEMKINDNO());
			prpCBuyerSchema.setSERIALNO(prpCPBuyerSchema.getSERIALNO());
			prpCBuyerSchema.setBUYERCODE(prpCPBuyerSchema.getBUYERCODE());
			prpCBuyerSchema.setBUYERNAME(prpCPBuyerSchema.getBUYERNAME());
			prpCBuyerSchema.setBUYERADDRESS(prpCPBuyerSchema.getBUYERADDRESS());
			prpCBuyerSchema.setREMARK(prpCPBuyerSchema.getREMARK());
			prpCBuyerSchema.setFLAG(prpCPBuyerSchema.getFLAG());
			this.getBLPRPCBUYER().setArr(prpCBuyerSchema);
		}
	}
	private void generatePrpCInquire(BLCPolicy blCPolicy) throws UserException, Exception{
		String strPolicyno = "";
		if(blCPolicy.getBLPrpCPmain().getSize()>0){
			strPolicyno = blCPolicy.getBLPrpCPmain().getArr(0).getPolicyNo();
		}
		this.getBLPrpInquire().getData(strPolicyno);
	}
	private void generatePrpCmainAcci(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRMAINACCISchema prpRmainAcciSchema = null;
		PrpCmainAcciSchema prpCmainAcciSchema = null;
		for(i=0;i<blRenewal.getBlPrpRmainAcci().getSize();i++){
			 prpRmainAcciSchema = blRenewal.getBlPrpRmainAcci().getArr(i);
			 prpCmainAcciSchema = new PrpCmainAcciSchema();
			 prpCmainAcciSchema.setPOLICYNO(policyNo);
			 prpCmainAcciSchema.setOCCUPATIONTYPE(prpRmainAcciSchema.getOCCUPATIONTYPE());
			 prpCmainAcciSchema.setUNITCOUNT(prpRmainAcciSchema.getUNITCOUNT());
			 prpCmainAcciSchema.setDISCOUNT(prpRmainAcciSchema.getDISCOUNT());
			 prpCmainAcciSchema.setCURRENCY(prpRmainAcciSchema.getCURRENCY());
			 prpCmainAcciSchema.setAOKA(prpRmainAcciSchema.getAOKA());
			 prpCmainAcciSchema.setAOP(prpRmainAcciSchema.getAOP());
			 prpCmainAcciSchema.setNOMINATIVEIND(prpRmainAcciSchema.getNOMINATIVEIND());
			 prpCmainAcciSchema.setUPLOADIND(prpRmainAcciSchema.getUPLOADIND());
			 prpCmainAcciSchema.setUPLOADSTATUSIND(prpRmainAcciSchema.getUPLOADSTATUSIND());
			 prpCmainAcciSchema.setTRAVELMODE(prpRmainAcciSchema.getTRAVELMODE());
			 prpCmainAcciSchema.setSORTIND(prpRmainAcciSchema.getSORTIND());
			 prpCmainAcciSchema.setREMARK(prpRmainAcciSchema.getREMARK());
			 prpCmainAcciSchema.setFLAG(prpRmainAcciSchema.getFLAG());
			 this.getBlPrpCmainAcci().setArr(prpCmainAcciSchema);
		}
	}
	private void generatePrpCitemAcciDetail(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
		PRPRITEMACCIDETAILSchema prpRitemAcciDetailSchema  = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciDetail().getSize();i++){
			prpRitemAcciDetailSchema = blRenewal.getBlPrpRitemAcciDetail().getArr(i);
			prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
			prpCitemAcciDetailSchema.setPOLICYNO(policyNo);
			prpCitemAcciDetailSchema.setITEMNO(prpRitemAcciDetailSchema.getITEMNO());
			prpCitemAcciDetailSchema.setPROJECTCODE(prpRitemAcciDetailSchema.getPROJECTCODE());
			prpCitemAcciDetailSchema.setPROJECTNAME(prpRitemAcciDetailSchema.getPROJECTNAME());
			prpCitemAcciDetailSchema.setGROUPNO(prpRitemAcciDetailSchema.getGROUPNO());
			prpCitemAcciDetailSchema.setITINERARY(prpRitemAcciDetailSchema.getITINERARY());
			prpCitemAcciDetailSchema.setSEX(prpRitemAcciDetailSchema.getSEX());
			prpCitemAcciDetailSchema.setAGE(prpRitemAcciDetailSchema.getAGE());
			prpCitemAcciDetailSchema.setOCCUPATION(prpRitemAcciDetailSchema.getOCCUPATION());
			prpCitemAcciDetailSchema.setJOBTITLE(prpRitemAcciDetailSchema.getJOBTITLE());
			prpCitemAcciDetailSchema.setQUANTITY(prpRitemAcciDetailSchema.getQUANTITY());
			prpCitemAcciDetailSchema.setPREMIUMTYPE(prpRitemAcciDetailSchema.getPREMIUMTYPE());
			prpCitemAcciDetailSchema.setGROUPDISCOUNT(prpRitemAcciDetailSchema.getGROUPDISCOUNT());
			prpCitemAcciDetailSchema.setRATIONTYPE(prpRitemAcciDetailSchema.getRATIONTYPE());
			prpCitemAcciDetailSchema.setUWCOUNT(prpRitemAcciDetailSchema.getUWCOUNT());
			prpCitemAcciDetailSchema.setREMARK(prpRitemAcciDetailSchema.getREMARK());
			prpCitemAcciDetailSchema.setFLAG(prpRitemAcciDetailSchema.getFLAG());
			prpCitemAcciDetailSchema.setPROJECTPERMIUM(prpRitemAcciDetailSchema.getPROJECTPERMIUM());
			prpCitemAcciDetailSchema.setPROJECTAMOUNT(prpRitemAcciDetailSchema.getPROJECTAMOUNT());
			this.getBlPrpCitemAcciDetail().setArr(prpCitemAcciDetailSchema);
		}
	}
	private void generatePrpCitemAcciList(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRITEMACCILISTSchema prpRitemAcciListSchema  = null;
		PrpCitemAcciListSchema prpCitemAcciListSchema = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciList().getSize();i++){
			prpRitemAcciListSchema = blRenewal.getBlPrpRitemAcciList().getArr(i);
			prpCitemAcciListSchema = new PrpCitemAcciListSchema();
			prpCitemAcciListSchema.setPOLICYNO(policyNo);
			prpCitemAcciListSchema.setITEMNO(prpRitemAcciListSchema.getITEMNO());
			prpCitemAcciListSchema.setCLIENTNO(prpRitemAcciListSchema.getCLIENTNO());
			prpCitemAcciListSchema.setPROJECTCODE(prpRitemAcciListSchema.getPROJECTCODE());
			prpCitemAcciListSchema.setCLIENTCODE(prpRitemAcciListSchema.getCLIENTCODE());
			prpCitemAcciListSchema.setMEMBERNO(prpRitemAcciListSchema.getMEMBERNO());
			prpCitemAcciListSchema.setCLIENTCNAME(prpRitemAcciListSchema.getCLIENTCNAME());
			prpCitemAcciListSchema.setCLIENTENAME(prpRitemAcciListSchema.getCLIENTENAME());
			prpCitemAcciListSchema.setSEX(prpRitemAcciListSchema.getSEX());
			prpCitemAcciListSchema.setBIRTHDAY(prpRitemAcciListSchema.getBIRTHDAY());
			prpCitemAcciListSchema.setAGE(prpRitemAcciListSchema.getAGE());
			prpCitemAcciListSchema.setIDENTIFYTYPEA(prpRitemAcciListSchema.getIDENTIFYTYPEA());
			prpCitemAcciListSchema.setIDENTIFYNOA(prpRitemAcciListSchema.getIDENTIFYNOA());
			prpCitemAcciListSchema.setIDENTIFYTYPEB(prpRitemAcciListSchema.getIDENTIFYTYPEB());
			prpCitemAcciListSchema.setIDENTIFYNOB(prpRitemAcciListSchema.getIDENTIFYNOB());
			prpCitemAcciListSchema.setENROLLMENTDATE(prpRitemAcciListSchema.getENROLLMENTDATE());
			prpCitemAcciListSchema.setSTARTDATE(prpRitemAcciListSchema.getSTARTDATE());
			prpCitemAcciListSchema.setENDDATE(prpRitemAcciListSchema.getENDDATE());
			prpCitemAcciListSchema.setBANKNAME(prpRitemAcciListSchema.getBANKNAME());
			prpCitemAcciListSchema.setBANKACCOUNTNO(prpRitemAcciListSchema.getBANKACCOUNTNO());
			prpCitemAcciListSchema.setCREDITNO(prpRitemAcciListSchema.getCREDITNO());
			prpCitemAcciListSchema.setCREDITEXPIRY(prpRitemAcciListSchema.getCREDITEXPIRY());
			prpCitemAcciListSchema.setOCCUPATIONTYPE(prpRitemAcciListSchema.getOCCUPATIONTYPE());
			prpCitemAcciListSchema.setOCCUPATION(prpRitemAcciListSchema.getOCCUPATION());
			prpCitemAcciListSchema.setOCCUPATIONCODE(prpRitemAcciListSchema.getOCCUPATIONCODE());
			prpCitemAcciListSchema.setJOBTITLE(prpRitemAcciListSchema.getJOBTITLE());
			prpCitemAcciListSchema.setHOMEADDRESS(prpRitemAcciListSchema.getHOMEADDRESS());
			prpCitemAcciListSchema.setHOMETEL(prpRitemAcciListSchema.getHOMETEL());
			prpCitemAcciListSchema.setBUSINESSNATURE(prpRitemAcciListSchema.getBUSINESSNATURE());
			prpCitemAcciListSchema.setJOBUNITCODE(prpRitemAcciListSchema.getJOBUNITCODE());
			prpCitemAcciListSchema.setJOBUNITNAME(prpRitemAcciListSchema.getJOBUNITNAME());
			prpCitemAcciListSchema.setOFFICETEL(prpRitemAcciListSchema.getOFFICETEL());
			prpCitemAcciListSchema.setEMPLOYERNAME(prpRitemAcciListSchema.getEMPLOYERNAME());
			prpCitemAcciListSchema.setEMPLOYEEIND(prpRitemAcciListSchema.getEMPLOYEEIND());
			prpCitemAcciListSchema.setMATERNITYIND(prpRitemAcciListSchema.getMATERNITYIND());
			prpCitemAcciListSchema.setAUTOPAYIND(prpRitemAcciListSchema.getAUTOPAYIND());
			prpCitemAcciListSchema.setRELATIONCODE(prpRitemAcciListSchema.getRELATIONCODE());
			prpCitemAcciListSchema.setRELATIONSHIP(prpRitemAcciListSchema.getRELATIONSHIP());
			prpCitemAcciListSchema.setUWCOUNT(prpRitemAcciListSchema.getUWCOUNT());
			prpCitemAcciListSchema.setSUMINSURED(prpRitemAcciListSchema.getSUMINSURED());
			prpCitemAcciListSchema.setBASEPREMIUM(prpRitemAcciListSchema.getBASEPREMIUM());
			prpCitemAcciListSchema.setPRORATAPREMIUM(prpRitemAcciListSchema.getPRORATAPREMIUM());
			prpCitemAcciListSchema.setEXPRIREFUND(prpRitemAcciListSchema.getEXPRIREFUND());
			prpCitemAcciListSchema.setPREEXISTIND(prpRitemAcciListSchema.getPREEXISTIND());
			prpCitemAcciListSchema.setACTIVEIND(prpRitemAcciListSchema.getACTIVEIND());
			prpCitemAcciListSchema.setCOMMENCEDATE(prpRitemAcciListSchema.getCOMMENCEDATE());
			prpCitemAcciListSchema.setEMAIL(prpRitemAcciListSchema.getEMAIL());
			prpCitemAcciListSchema.setDISTRICT(prpRitemAcciListSchema.getDISTRICT());
			prpCitemAcciListSchema.setIPASERVICE(prpRitemAcciListSchema.getIPASERVICE());
			prpCitemAcciListSchema.setCOUNTRYCODE(prpRitemAcciListSchema.getCOUNTRYCODE());
			prpCitemAcciListSchema.setREGISTADDRESS(prpRitemAcciListSchema.getREGISTADDRESS());
			prpCitemAcciListSchema.setMEMBERREFRENCE(prpRitemAcciListSchema.getMEMBERREFRENCE());
			prpCitemAcciListSchema.setDISCOUNT(prpRitemAcciListSchema.getDISCOUNT());
			prpCitemAcciListSchema.setSPECIALCLAUSE(prpRitemAcciListSchema.getSPECIALCLAUSE());
			prpCitemAcciListSchema.setREMARK(prpRitemAcciListSchema.getREMARK());
			prpCitemAcciListSchema.setFLAG(prpRitemAcciListSchema.getFLAG());
			this.getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
		}
	}
	private void generatePrpCitemAcciBenefit(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRITEMACCIBENEFITSchema prpRitemAcciBenefitSchema  = null;
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciBenefit().getSize();i++){
			prpRitemAcciBenefitSchema = blRenewal.getBlPrpRitemAcciBenefit().getArr(i);
			prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
			prpCitemAcciBenefitSchema.setPOLICYNO(policyNo);
			prpCitemAcciBenefitSchema.setCLIENTNO(prpRitemAcciBenefitSchema.getCLIENTNO());
			prpCitemAcciBenefitSchema.setSERIALNO(prpRitemAcciBenefitSchema.getSERIALNO());
			prpCitemAcciBenefitSchema.setITEMNO(prpRitemAcciBenefitSchema.getITEMNO());
			prpCitemAcciBenefitSchema.setCLIENTCNAME(prpRitemAcciBenefitSchema.getCLIENTCNAME());
			prpCitemAcciBenefitSchema.setCLIENTENAME(prpRitemAcciBenefitSchema.getCLIENTENAME());
			prpCitemAcciBenefitSchema.setIDENTIFYTYPE(prpRitemAcciBenefitSchema.getIDENTIFYTYPE());
			prpCitemAcciBenefitSchema.setIDENTIFYNO(prpRitemAcciBenefitSchema.getIDENTIFYNO());
			prpCitemAcciBenefitSchema.setRELATIONCODE(prpRitemAcciBenefitSchema.getRELATIONCODE());
			prpCitemAcciBenefitSchema.setRELATIONSHIP(prpRitemAcciBenefitSchema.getRELATIONSHIP());
			prpCitemAcciBenefitSchema.setREMARK(prpRitemAcciBenefitSchema.getREMARK());
			prpCitemAcciBenefitSchema.setBENIFITPERCENT(prpRitemAcciBenefitSchema.getBENIFITPERCENT());
			prpCitemAcciBenefitSchema.setFLAG(prpRitemAcciBenefitSchema.getFLAG());
			prpCitemAcciBenefitSchema.setSEX(prpRitemAcciBenefitSchema.getSEX());
			prpCitemAcciBenefitSchema.setBIRTHDAY(prpRitemAcciBenefitSchema.getBIRTHDAY());
			prpCitemAcciBenefitSchema.setREGISTADDRESS(prpRitemAcciBenefitSchema.getREGISTADDRESS());
			prpCitemAcciBenefitSchema.setCLIENTCODE(prpRitemAcciBenefitSchema.getCLIENTCODE());
			prpCitemAcciBenefitSchema.setADDRESS(prpRitemAcciBenefitSchema.getADDRESS());
			prpCitemAcciBenefitSchema.setPHONE(prpRitemAcciBenefitSchema.getPHONE());
			this.getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
		}
	}
	private void generatePrpChospital(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRMAINACCIHOSPITALSchema prpRhospital = null;
		PRPCMAINACCIHOSPITALSchema prpChospital = null;
		for(i=0;i<blRenewal.getBlPrpRmainAcciHospital().getSize();i++){
			prpRhospital  = blRenewal.getBlPrpRmainAcciHospital().getArr(i);
			prpChospital = new PRPCMAINACCIHOSPITALSchema();
			prpChospital.setPOLICYNO(policyNo);
			prpChospital.setRISKCODE(prpRhospital.getRISKCODE());
			prpChospital.setSERIALNO(prpRhospital.getSERIALNO());
			prpChospital.setHOSPITALCODE(prpRhospital.getHOSPITALCODE());
			prpChospital.setHOSPITALCNAME(prpRhospital.getHOSPITALCNAME());
			prpChospital.setHOSPITALENAME(prpRhospital.getHOSPITALENAME());
			prpChospital.setHOSPITALPOST(prpRhospital.getHOSPITALPOST());
			prpChospital.setHOSPITALADDRESS(prpRhospital.getHOSPITALADDRESS());
			prpChospital.setHOSPITALTEL(prpRhospital.getHOSPITALTEL());
			prpChospital.setREMARK(prpRhospital.getREMARK());
			prpChospital.setFLAG(prpRhospital.getFLAG());
			this.getBlPrpcmainaccihospital().setArr(prpChospital);
		}
	}

    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();

    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();

    private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();

    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

    private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();

    private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();

    private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();

    private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();

    private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();

    private BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();

    private BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();

    private BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();// 产品31

    private BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();

    private BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();

    // 产品zh03
    private BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();

    private double comissionRate = 0.0d;

    // Made on first use: BLEndorse holds a BLPolicy of its own, so creating it with the policy would recurse.
    private BLEndorse blEndorse;

    private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();

    private BLCIItemCar blCIItemCar = new BLCIItemCar();

    private BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();

    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();

    private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();

    private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();

    private BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();

    private BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();

    private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();

    private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();

    private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();

    public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public BLEndorse getBLEndorse() {
        if (blEndorse == null) {
            blEndorse = new BLEndorse();
        }
        return blEndorse;
    }

    public BLPrpCfeild getBLPrpCfeild() {
        return blPrpCfeild;
    }

    public BLCIReInsureItem getBLCIReInsureItem() {
        return blCIReInsureItem;
    }

    public BLPlantingPolicyList getBLPlantingPolicyList() {
        return bLPlantingPolicyList;
    }

    public BLPlanting31PolicyList getbLPlanting31PolicyList() {
        return bLPlanting31PolicyList;
    }

    public BLTemblorPolicylist getbLTemblorPolicylist() {
        return bLTemblorPolicylist;
    }

    public BLNyxPolicyList getbLNyxPolicyList() {
        return bLNyxPolicyList;
    }

    public BLZH03PolicyList getbLZH03PolicyList() {
        return bLZH03PolicyList;
    }

    public BLHerdPolicyList getBlHerdPolicyList() {
        return blHerdPolicyList;
    }

    public BLCIProfitDetail getBLCIProfitDetail() {
        return blCIProfitDetail;
    }

    public BLCIRTACarInfo getBLCIRTACarInfo() {
        return this.blCIRTACarInfo;
    }

    public BLCIItemCar getBLCIItemCar() {
        return this.blCIItemCar;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
        return blPrpTitemKind;
    }

    public BLPrpCvirturlItem getBLPrpCvirturlItem() {
        return blPrpCvirturlItem;
    }

    public double getComissionRate() {
        return comissionRate;
    }

    public BLMedicalPolicyList getBLMedicalPolicyList(){
    	return this.bLMedicalPolicyList;
    }

    public BLHousePolicyList getBLHousePolicyList(){
    	return this.bLHousePolicyList;
    }

    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return blCIInsureDQuery;
    }

    public BLCIInsureCommission getBLCIInsureCommission() {
        return bLCIInsureCommission;
    }

    public BLCIInsureCommiCertificate getBLCIInsureCommiCertificate() {
        return bLCIInsureCommiCertificate;
    }

    public BLPrpDciCommission getBLPrpDciCommission() {
        return bLPrpDciCommission;
    }

    public BLPrpCitemKindAgri getBlPrpCitemKindAgri() {
        return blPrpCitemKindAgri;
    }

    public BLPrpCsubsidy getBLPrpCsubsidy() {
        return blPrpCsubsidy;
    }

public BLPrpCRiskFactor getBLPrpCRiskFactor() {
       return blPrpCRiskFactor;
   }

   public BLPrpCmedCompenStandard getBLPrpCmedCompenStandard() {
       return blPrpCmedCompenStandard;
   }

    public BLPrpCplanCoins getBlPrpCplanCoins() {
        return blPrpCplanCoins;
    }

    public BLPrpdcustomerrisklevelsub getBlPrpdcustomerrisklevelsub() {
        return blPrpdcustomerrisklevelsub;
    }

    public PrpCmainSchema getPrpCmainSchema(){

        try{
            if(blPrpCmain.getSize()<=0) return null;
            else return blPrpCmain.getArr(0);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void getDataZBX(DbPool dbpool, String iPolicyNo) throws UserException,Exception{
        blPrpCmain.getData(dbpool, iPolicyNo);
        blPrpCinsured.getData(dbpool, iPolicyNo);
        blPrpCitemCar.getData(dbpool, iPolicyNo);
        blPrpCplan.getData(dbpool, iPolicyNo);
        blPrpCitemKind.getData(dbpool, iPolicyNo);
        blPrpCvirturlItem.getData(dbpool, iPolicyNo);
    }

    public void getDataZBX(String iPolicyNo) throws UserException,Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            this.getDataZBX(dbpool, iPolicyNo);
        }catch(Exception e){
           dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }

    }

	// The policy rows of the tables below, made from the renewal rows (evaluateFromRToC).
	private void generatePrpCcarshipTax(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRcarShipTax().getSize(); i++) {
			PrpCcarshipTaxSchema schema = new PrpCcarshipTaxSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRcarShipTax().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCcarshipTax().setArr(schema);
		}
	}
	private void generatePrpCcarshipTaxPreDetail(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRcarShipTaxPreDetail().getSize(); i++) {
			PrpCcarshipTaxPreDetailSchema schema = new PrpCcarshipTaxPreDetailSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRcarShipTaxPreDetail().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCcarshipTaxPreDetail().setArr(schema);
		}
	}
	private void generatePrpCitemCarExt(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRitemCarExt().getSize(); i++) {
			PrpCitemCarExtSchema schema = new PrpCitemCarExtSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRitemCarExt().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCitemCarExt().setArr(schema);
		}
	}
	private void generatePrpCitemCargo(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRitemCargo().getSize(); i++) {
			PrpCitemCargoSchema schema = new PrpCitemCargoSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRitemCargo().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCitemCargo().setArr(schema);
		}
	}
	private void generatePrpCitemDevice(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRitemDevice().getSize(); i++) {
			PrpCitemDeviceSchema schema = new PrpCitemDeviceSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRitemDevice().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCitemDevice().setArr(schema);
		}
	}
	private void generatePrpCitemPlane(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRitemPlane().getSize(); i++) {
			PrpCitemPlaneSchema schema = new PrpCitemPlaneSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRitemPlane().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCitemPlane().setArr(schema);
		}
	}
	private void generatePrpCitemHouse(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRitemHouse().getSize(); i++) {
			PrpCitemHouseSchema schema = new PrpCitemHouseSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRitemHouse().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCitemHouse().setArr(schema);
		}
	}
	private void generatePrpCmain(BLRenewal blRenewal, String proposalNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmain().getSize(); i++) {
			PrpCmainSchema schema = new PrpCmainSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmain().getArr(i), schema, "ProposalNo", proposalNo);
			getBLPrpCmain().setArr(schema);
		}
	}
	private void generatePrpCmainAgri(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmainAgri().getSize(); i++) {
			PrpCmainAgriSchema schema = new PrpCmainAgriSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmainAgri().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCmainAgri().setArr(schema);
		}
	}
	private void generatePrpCmainCargo(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmainCargo().getSize(); i++) {
			PrpCmainCargoSchema schema = new PrpCmainCargoSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmainCargo().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCmainCargo().setArr(schema);
		}
	}
	private void generatePrpCmainCasualty(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmainCasualty().getSize(); i++) {
			PrpCmainCasualtySchema schema = new PrpCmainCasualtySchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmainCasualty().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCmainCasualty().setArr(schema);
		}
	}
	private void generatePrpCmainCoeff(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmainCoeff().getSize(); i++) {
			PrpCmainCoeffSchema schema = new PrpCmainCoeffSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmainCoeff().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCmainCoeff().setArr(schema);
		}
	}
	private void generatePrpCmainConstruct(BLRenewal blRenewal, String policyNo) throws UserException, Exception {
		for (int i = 0; i < blRenewal.getBlPrpRmainConstruct().getSize(); i++) {
			PrpCmainConstructSchema schema = new PrpCmainConstructSchema();
			BLRenewal.copyRow(blRenewal.getBlPrpRmainConstruct().getArr(i), schema, "PolicyNo", policyNo);
			getBLPrpCmainConstruct().setArr(schema);
		}
	}

    private BLInsureMainList bLInsureMainList = new BLInsureMainList();

    public BLInsureMainList getBLInsureMainList(){
    	return this.bLInsureMainList;
    }

    //提供查询能繁育雌猪(母猪)保险主险保单的方法
    public void getNyxPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLNyxPolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询地震主险保单的方法
    public void getTemblorPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLTemblorPolicylist.getData(serpro, inusreListCode);
        }
    }
}
