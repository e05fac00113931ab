package com.sylarix.prpall.blsvr.pg;

import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLEndorse {
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade =new BLPrpPolicyAgentInfoTraceFacade();//代理人信息
	private BLPrpPaddress blPrpPaddress =new BLPrpPaddress();//地址表
	private BLPrpPcarDriver blPrpPcarDriver =new BLPrpPcarDriver();//机动车驾驶人表
	private BLPrpPcarDevice blPrpPcarDevice =new BLPrpPcarDevice();//机动车设备
	private BLPrpPcoins blPrpPcoins =new BLPrpPcoins();//共保共进属性表
	private BLPrpPcoinsDetail blPrpPcoinsDetail =new BLPrpPcoinsDetail();//共保共进保额、费率
	private BLPrpPengage blPrpPengage =new BLPrpPengage();//特别约定
	private BLPrpPfee blPrpPfee =new BLPrpPfee();//费用信息
	private BLPrpPhead blPrpPhead =new BLPrpPhead();//批单头信息表
	private BLPrpPinsured blPrpPinsured =new BLPrpPinsured();//被保人信息表
	private BLPrpPinsuredArtif blPrpPinsuredArtif =new BLPrpPinsuredArtif();//被保人机构信息表
	private BLPrpPinsuredNature blPrpPinsuredNature =new BLPrpPinsuredNature();//被保人属性信息表
	private BLPrpPitemAgri blPrpPitemAgri =new BLPrpPitemAgri();//农业险种标的信息表
	private BLPrpPitemCar blPrpPitemCar =new BLPrpPitemCar();//车辆标的信息
	private BLPrpPitemCarExt blPrpPitemCarExt =new BLPrpPitemCarExt();//车辆扩展标的表
	private BLPrpPcarshipTax blPrpPcarshipTax =new BLPrpPcarshipTax();//交强车船税
	private BLPrpPitemCargo blPrpPitemCargo =new BLPrpPitemCargo();//货物标的信息表
	private BLPrpPitemDevice blPrpPitemDevice =new BLPrpPitemDevice();//工程机械标的信息表
	private BLPrpPitemHouse blPrpPitemHouse =new BLPrpPitemHouse();//家财标的信息表
	private BLPrpPitemProp blPrpPitemProp =new BLPrpPitemProp();//企业财产标的信息表
	private BLPrpPitemShip blPrpPitemShip =new BLPrpPitemShip();//船舶标的信息表
	private BLPrpPitemKind blPrpPitemKind =new BLPrpPitemKind();//险别信息表
	private BLPrpPlimit blPrpPlimit =new BLPrpPlimit();//限额信息表
	private BLPrpPmain blPrpPmain =new BLPrpPmain();//保单信息表
	private BLPrpPmainAgri blPrpPmainAgri =new BLPrpPmainAgri();//农业险合同表
	private BLPrpPmainCargo blPrpPmainCargo =new BLPrpPmainCargo();//货物运输保单表
	private BLPrpPmainConstruct blPrpPmainConstruct =new BLPrpPmainConstruct();//工程机械保单表
	private BLPrpPmainCredit blPrpPmainCredit =new BLPrpPmainCredit();//信用保险保单表
	private BLPrpPmainInvest blPrpPmainInvest =new BLPrpPmainInvest();//投资型保单表
	private BLPrpPmainLiab blPrpPmainLiab =new BLPrpPmainLiab();//责任保险保单表
	private BLPrpPmainLoan blPrpPmainLoan =new BLPrpPmainLoan();//借款人意外伤害抵押贷款团体保险 主表
	private BLPrpPmainProp blPrpPmainProp =new BLPrpPmainProp();//企业财产保险保单表 ：家财、企业
	private BLPrpPname blPrpPname =new BLPrpPname();//被保险人附加信息
	private BLPrpPplan blPrpPplan =new BLPrpPplan();//批改缴费计划表
	private BLPrpPplanCoins blPrpPplanCoins =new BLPrpPplanCoins();//共保批改缴费计划表
	private BLPrpPshipDriver blPrpPshipDriver =new BLPrpPshipDriver();//船舶批改船长驾驶人员表
	private BLPrpPmainCoeff blPrpPmainCoeff =new BLPrpPmainCoeff();//企业综合财产险系数表
	private BLPrpPprofit blPrpPprofit =new BLPrpPprofit();//营业中断利润基础表
	private BLPrpPprofitDetail blPrpPprofitDetail =new BLPrpPprofitDetail();//营业中断利润明细表
	private BLPrpPtext blPrpPtext =new BLPrpPtext();//特约表
	private BLPrpCplan blPrpCplan =new BLPrpCplan();//保单缴费计划表
	private BLPrpExtraBEndorValid blPrpExtraBEndorValid =new BLPrpExtraBEndorValid();
	private BLPrpPexchange blPrpPexchange =new BLPrpPexchange();//批改汇率
	private BLPrpPmainCasualty blPrpPmainCasualty =new BLPrpPmainCasualty();
	private BLPrpPprintExchange blPrpPprintExchange =new BLPrpPprintExchange();//批改打印汇率
	private BLPrpPriskProfit blPrpPriskProfit =new BLPrpPriskProfit();//批改风险赔款基数表
	private BLPrpPdangerItem blPrpPdangerItem =new BLPrpPdangerItem();//批改危险单位细目表
	private BLPrpPdangerPlan blPrpPdangerPlan =new BLPrpPdangerPlan();//批改危险单位险别明细表
	private BLPrpPdangerTot blPrpPdangerTot =new BLPrpPdangerTot();//批改危险单位主表
	private BLPrpPdangerUnit blPrpPdangerUnit =new BLPrpPdangerUnit();//批改危险单位明细表
	private BLPrpPreinsTrial blPrpPreinsTrial =new BLPrpPreinsTrial();//批改分保试分表
	private BLPrpPexpense blPrpPexpense =new BLPrpPexpense();
	private BLPrpPreinsCeded blPrpPreinsCeded =new BLPrpPreinsCeded();//批改标的分保明细表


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

}
