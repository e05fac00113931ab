package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable
{
  private BLPrpCaddress                   	blPrpCaddress              = new BLPrpCaddress();//地址信息表
  private BLPrpCriskValuat                    blPrpCriskValuat           = new BLPrpCriskValuat();
  private BLPrpCbatch                       	blPrpCbatch                = new BLPrpCbatch();//任务表
  private BLPrpCcarDevice                   	blPrpCcarDevice            = new BLPrpCcarDevice();
  private BLPrpCcarDriver                    	blPrpCcarDriver            = new BLPrpCcarDriver();//车险驾驶员基础信息
  private BLPrpCcoins                       	blPrpCcoins                = new BLPrpCcoins();//共保协议信息
  private BLPrpCengage                      	blPrpCengage               = new BLPrpCengage();//特约信息
  private BLPrpCfee                         	blPrpCfee                  = new BLPrpCfee();
  private BLPrpCguaranty                     	blPrpCguaranty             = new BLPrpCguaranty();//担保质押信息
  private BLPrpCinsured                     	blPrpCinsured              = new BLPrpCinsured();//被保险人表
  private BLPrpCinsuredArtif                  blPrpCinsuredArtif         = new BLPrpCinsuredArtif();// 被保险人人员详细信息表
  private BLPrpCinsuredNature                	blPrpCinsuredNature        = new BLPrpCinsuredNature();//被保险人特殊信息表
  private BLPrpCitemAgri                      blPrpCitemAgri             = new BLPrpCitemAgri();//农险种类信息表
  private BLPrpCitemCar                      	blPrpCitemCar              = new BLPrpCitemCar();//车险险种明细
  private BLPrpCitemCarExt                   	blPrpCitemCarExt           = new BLPrpCitemCarExt();//车险险种扩展表
  private BLPrpCcarshipTax                   	blPrpCcarshipTax           = new BLPrpCcarshipTax();//车船税缴纳信息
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
  private BLPrpCration                   		blPrpCration               = new BLPrpCration();//赔付率调整表
  private BLPrpCcoinsDetail                   blPrpCcoinsDetail          = new BLPrpCcoinsDetail();//共保险金计算详细信息
  private BLPrpInquire                   	    blPrpInquire               = new BLPrpInquire();//实名投保人询价信息
  private BLPrpCmainCasualty                	blPrpCmainCasualty         = new BLPrpCmainCasualty();//销售品信息表
  private BLPrpCriskProfit                    blPrpCriskProfit           = new BLPrpCriskProfit();//报价关联信息表
  private BLPrpCexpense                    	blPrpCexpense              = new BLPrpCexpense(); //附加费用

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
}
