package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPRPCBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLARE;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLAREDETAIL;
import com.sylarix.prpall.blsvr.misc.BLPRPCMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicy  implements Cloneable{
	private boolean saveForEndorFlag =false;//批改前保存标志

	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
	private BLPrpCname blPrpCname = new BLPrpCname();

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

}
