package com.sylarix.prpall.blsvr.pg;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

/**
 * Holds one loader per endorsement table. getData fills them all from a single endorsement number,
 * and endorReturn reprices policy item kinds against the loaded endorsement.
 */
public class BLEndorse
{
	/**
	 * Every loader is created with the object, so getData can call each one without a null check,
	 * unless a setter below has replaced it with null.
	 */
	private BLPrpPaddress blPrpPaddress
	= new BLPrpPaddress();								// 客户地址表

	private BLPrpPriskValuat blPrpPRiskValuat
	= new BLPrpPriskValuat();							// 定险物价明细表

	private BLPrpPcarDriver blPrpPcarDriver
	= new BLPrpPcarDriver();							// 车驾证表

	private BLPrpPcarDevice blPrpPcarDevice
	= new BLPrpPcarDevice();							// 车上装置表

	private BLPrpPcoins blPrpPcoins
	= new BLPrpPcoins();

	private BLPrpPcoinsDetail blPrpPcoinsDetail
	= new BLPrpPcoinsDetail();

	private BLPrpPengage blPrpPengage
	= new BLPrpPengage();

	private BLPrpPfee blPrpPfee
	= new BLPrpPfee();									// 费用明细表

	private BLPrpPhead blPrpPhead
	= new BLPrpPhead();

	private BLPrpPinsured blPrpPinsured
	= new BLPrpPinsured();								// 被保人表

	private BLPrpPinsuredArtif blPrpPinsuredArtif
	= new BLPrpPinsuredArtif();                         // 被保险人法定代表人

	private BLPrpPinsuredNature blPrpPinsuredNature
	= new BLPrpPinsuredNature();						// 被保人性质表

	private BLPrpPitemCar blPrpPitemCar
	= new BLPrpPitemCar();								// 标的车辆表

	private BLPrpPcarshipTax blPrpPcarshipTax
	= new BLPrpPcarshipTax();							// 车船税务信息

	private BLPrpPitemHouse blPrpPitemHouse
	= new BLPrpPitemHouse();							// 标的房屋表

	private BLPrpPitemProp blPrpPitemProp
	= new BLPrpPitemProp();								// 标的财产物资表

	private BLPrpPitemShip blPrpPitemShip
	= new BLPrpPitemShip();								// 标的船舶表

	private BLPrpPitemKind blPrpPitemKind
	= new BLPrpPitemKind();								// 标的险别表

	private BLPrpPlimit blPrpPlimit
	= new BLPrpPlimit();

	private BLPrpPdeductible blPrpPdeductible
	= new BLPrpPdeductible();							// 免赔表

	private BLPrpPmain blPrpPmain
	= new BLPrpPmain();

	private BLPrpPmainAgri blPrpPmainAgri
	= new BLPrpPmainAgri();								//农险保单被保险明细表

	private BLPrpPmainCargo blPrpPmainCargo
	= new BLPrpPmainCargo();							//货运险保单货物运输运程表

	private BLPrpPmainConstruct blPrpPmainConstruct
	= new BLPrpPmainConstruct();						//工程机械险明细表

	private BLPrpPmainCredit blPrpPmainCredit
	= new BLPrpPmainCredit();

	private BLPrpPmainInvest blPrpPmainInvest
	= new BLPrpPmainInvest();

	private BLPrpPmainLiab blPrpPmainLiab
	= new BLPrpPmainLiab();								//雇主责任险与公众责任险的工种属性或性质

	private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit
	= new BLPRPPMAINTRADECREDIT();                      //出口信用保险投保单信息

    private BLPRPPBUYER blPrpPbuyer
    = new BLPRPPBUYER();                				//出口信用保险标的买方

    private BLPrpPmainLoan blPrpPmainLoan
    = new BLPrpPmainLoan();								//抵押贷款保证保险的借款人信息

    private BLPRPPCARINFO blPrpPcarInfo
    = new BLPRPPCARINFO();

	private BLPrpPmainProp blPrpPmainProp
	= new BLPrpPmainProp();								//财产险保单财产表

	private BLPrpPname blPrpPname
	= new BLPrpPname();									//船名表

	private BLPrpPplan blPrpPplan
	= new BLPrpPplan();

	private BLPrpPshipDriver blPrpPshipDriver
	= new BLPrpPshipDriver();

	private BLPrpPmainCoeff blPrpPmainCoeff
	= new BLPrpPmainCoeff();							//条款系数定义表

    private BLPrpPprofit blPrpPprofit
    = new BLPrpPprofit();								//利润返还控制协议表

    private BLPrpPprofitDetail blPrpPprofitDetail
    = new BLPrpPprofitDetail();							//利润返还明细表

    private BLPrpPtext blPrpPtext
    = new BLPrpPtext();									//特约备注条款表

    private BLPrpPundo blPrpPundo
    = new BLPrpPundo();

    private BLPrpExtraBEndorValid blPrpExtraBEndorValid
    = new BLPrpExtraBEndorValid();

    private BLPrpPexchange blPrpPexchange
    = new BLPrpPexchange();

    private BLPrpPmainCasualty blPrpPmainCasualty
    = new BLPrpPmainCasualty();                         //意外险子表

    private BLPrpPprintExchange blPrpPprintExchange
    = new BLPrpPprintExchange();                        //打印时所用到的外币汇率

    private BLPrpPriskProfit blPrpPriskProfit
    = new BLPrpPriskProfit();

    private BLPrpPexpense blPrpPexpense
    = new BLPrpPexpense();

    private BLPrpPreinsCeded blPrpPreinsCeded
    = new BLPrpPreinsCeded();

    private BLPrpPAgent blPrpPAgent
    = new BLPrpPAgent();

    private BLPrpCommission blPrpCommission
    = new BLPrpCommission();

    private BLPrpMiddleCost blPrpMiddleCost
    = new BLPrpMiddleCost();

    private BLPrpCommissionDetail blPrpCommissionDetail
    = new BLPrpCommissionDetail();

    private BLPrpMiddleCostDetail blPrpMiddleCostDetail
    = new BLPrpMiddleCostDetail();

    private BLPrpPbatch blPrpPbatch
    = new BLPrpPbatch();

    private BLPrpPHandler blPrpPHandler
    = new BLPrpPHandler();

    private BLPrpPAccount blPrpPAccount
    = new BLPrpPAccount();

	/**
	 * These setters replace a loader outright, and the next getData call loads into whatever
	 * instance is set at that time.
	 */
	public void setBLPrpPitemHouse(BLPrpPitemHouse iBLPrpPitemHouse)
	{
		blPrpPitemHouse = iBLPrpPitemHouse;
	}

	public void setBLPrpPitemProp(BLPrpPitemProp iBLPrpPitemProp)
	{
		blPrpPitemProp = iBLPrpPitemProp;
	}

	public void setBLPrpPitemShip(BLPrpPitemShip iBLPrpPitemShip)
	{
		blPrpPitemShip = iBLPrpPitemShip;
	}

	public void setBLPrpPitemKind(BLPrpPitemKind iBLPrpPitemKind)
	{
		blPrpPitemKind = iBLPrpPitemKind;
	}

	public void setBLPrpPlimit(BLPrpPlimit iBLPrpPlimit)
	{
		blPrpPlimit = iBLPrpPlimit;
	}

	public void setBLPrpPdeductible(BLPrpPdeductible iBLPrpPdeductible)
	{
		blPrpPdeductible = iBLPrpPdeductible;
	}

	public void setBLPrpPmain(BLPrpPmain iBLPrpPmain)
	{
		blPrpPmain = iBLPrpPmain;
	}

	public void setBLPrpPmainAgri(BLPrpPmainAgri iBLPrpPmainAgri)
	{
		blPrpPmainAgri = iBLPrpPmainAgri;
	}

	public void setBLPrpPmainCargo(BLPrpPmainCargo iBLPrpPmainCargo)
	{
		blPrpPmainCargo = iBLPrpPmainCargo;
	}

	public void setBLPrpPmainConstruct(BLPrpPmainConstruct iBLPrpPmainConstruct)
	{
		blPrpPmainConstruct = iBLPrpPmainConstruct;
	}

	public void setBLPrpPmainCredit(BLPrpPmainCredit iBLPrpPmainCredit)
	{
		blPrpPmainCredit = iBLPrpPmainCredit;
	}

	public void setBLPrpPmainInvest(BLPrpPmainInvest iBLPrpPmainInvest)
	{
		blPrpPmainInvest = iBLPrpPmainInvest;
	}

	public void setBLPrpPmainLiab(BLPrpPmainLiab iBLPrpPmainLiab)
	{
		blPrpPmainLiab = iBLPrpPmainLiab;
	}

	public void setBlPrpPmainTradeCredit(BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit)
	{
		this.blPrpPmainTradeCredit = blPrpPmainTradeCredit;
	}

	public void setBlPrpPBuyer(BLPRPPBUYER blPrpPBuyer)
	{
		blPrpPbuyer = blPrpPBuyer;
	}

	public void setBLPrpPmainLoan(BLPrpPmainLoan iBLPrpPmainLoan)
	{
		blPrpPmainLoan = iBLPrpPmainLoan;
	}

	public void setBLPRPCARINFO(BLPRPPCARINFO iBLPrpPcarInfo)
	{
		blPrpPcarInfo = iBLPrpPcarInfo;
	}

	public void setBLPrpPmainProp(BLPrpPmainProp iBLPrpPmainProp)
	{
		blPrpPmainProp = iBLPrpPmainProp;
	}

	public void setBLPrpPname(BLPrpPname iBLPrpPname)
	{
		blPrpPname = iBLPrpPname;
	}

	public void setBLPrpPplan(BLPrpPplan iBLPrpPplan)
	{
		blPrpPplan = iBLPrpPplan;
	}

	public void setBLPrpPshipDriver(BLPrpPshipDriver iBLPrpPshipDriver)
	{
		blPrpPshipDriver = iBLPrpPshipDriver;
	}

	public void setBLPrpPmainCoeff(BLPrpPmainCoeff iBLPrpPmainCoeff)
	{
		blPrpPmainCoeff = iBLPrpPmainCoeff;
	}

	public void setBLPrpPprofit(BLPrpPprofit iBLPrpPprofit)
	{
		blPrpPprofit = iBLPrpPprofit;
	}

	public void setBLPrpPprofitDetail(BLPrpPprofitDetail iBLPrpPprofitDetail)
	{
		blPrpPprofitDetail = iBLPrpPprofitDetail;
	}

	public void setBLPrpPtext(BLPrpPtext iBLPrpPtext)
	{
		blPrpPtext = iBLPrpPtext;
	}

	public void setBLPrpPundo(BLPrpPundo iBLPrpPundo)
	{
		blPrpPundo = iBLPrpPundo;
	}

	public void setBLPrpExtraBEndorValid(BLPrpExtraBEndorValid iBLPrpExtraBEndorValid)
	{
		blPrpExtraBEndorValid = iBLPrpExtraBEndorValid;
	}

	public void setBLPrpPexchange(BLPrpPexchange iBLPrpPexchange)
	{
		blPrpPexchange = iBLPrpPexchange;
	}

	public void setBLPrpPmainCasualty(BLPrpPmainCasualty iBLPrpPmainCasualty)
	{
		blPrpPmainCasualty = iBLPrpPmainCasualty;
	}

	public void setBLPrpPprintExchange(BLPrpPprintExchange iBLPrpPprintExchange)
	{
		blPrpPprintExchange = iBLPrpPprintExchange;
	}

	public void setBLPrpPriskProfit(BLPrpPriskProfit iBLPrpPriskProfit)
	{
		blPrpPriskProfit = iBLPrpPriskProfit;
	}

	public void setBLPrpPexpense(BLPrpPexpense iBLPrpPexpense)
	{
		blPrpPexpense = iBLPrpPexpense;
	}

	public void setBLPrpPreinsCeded(BLPrpPreinsCeded iBLPrpPreinsCeded)
	{
		blPrpPreinsCeded = iBLPrpPreinsCeded;
	}

	public void setBLPrpPAgent(BLPrpPAgent iBLPrpPAgent)
	{
		blPrpPAgent = iBLPrpPAgent;
	}

	public void setBLPrpCommission(BLPrpCommission iBLPrpCommission)
	{
		blPrpCommission = iBLPrpCommission;
	}

	public void setBLPrpCommissionDetail(BLPrpCommissionDetail iBLPrpCommissionDetail)
	{
		blPrpCommissionDetail = iBLPrpCommissionDetail;
	}

	public void setBLPrpMiddleCostDetail(BLPrpMiddleCostDetail iBLPrpMiddleCostDetail)
	{
		blPrpMiddleCostDetail = iBLPrpMiddleCostDetail;
	}

	public void setBLPrpMiddleCost(BLPrpMiddleCost iBLPrpMiddleCost)
	{
		blPrpMiddleCost = iBLPrpMiddleCost;
	}

	public void setBLPrpPbatch(BLPrpPbatch iBLPrpPbatch)
	{
		blPrpPbatch = iBLPrpPbatch;
	}

	public BLPrpPAccount getBlPrpPAccount()
	{
		return blPrpPAccount;
	}

	public void setBlPrpPAccount(BLPrpPAccount blPrpPAccount)
	{
		this.blPrpPAccount = blPrpPAccount;
	}

	/**
	 * 获取信息数据
	 *
	 */
	public void getData(String iEndorseNo) throws UserException, Exception
	{
		//系统数据源
		DbPool dbpool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE configuration key on every call.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Any exception from loading is swallowed here, so the caller gets no signal of
			// failure and may find the loaders partly filled.
			getData(dbpool, iEndorseNo);
		} catch (Exception e)
		{
			// 读取失败时不抛出异常
			dbpool.close();
			return;
		} finally
		{
			// The finally block closes the pool on every path, including the early return from the
			// catch block.
			dbpool.close();
		}
	}

	/**
	 * 获取信息数据
	 *
	 * @exception UserException
	 */
	public void getData(DbPool dbpool, String iEndorseNo)
	throws UserException, Exception
	{
		try
		{
			// The head table is read first because its row count and class code decide which other
			// tables get loaded.
			blPrpPhead.getData(dbpool, iEndorseNo);

			// With no head row for this number, nothing else is loaded and every other loader
			// keeps its previous contents.
			if (blPrpPhead.getSize() > 0) {
				blPrpPmain.getData(dbpool, iEndorseNo);
				// 被保人表
				blPrpPinsured.getData(dbpool, iEndorseNo);
				// 被保人性质表
				blPrpPinsuredNature.getData(dbpool, iEndorseNo);
				// 被保人法定代表人信息
				blPrpPinsuredArtif.getData(dbpool, iEndorseNo);
				// 客户地址表
				blPrpPaddress.getData(dbpool, iEndorseNo);
				// 险别表
				blPrpPitemKind.getData(dbpool, iEndorseNo);
				blPrpPengage.getData(dbpool, iEndorseNo);
				blPrpPlimit.getData(dbpool, iEndorseNo);
				// 费用表
				blPrpPfee.getData(dbpool, iEndorseNo);
				blPrpPplan.getData(dbpool, iEndorseNo);
				// 特约备注信息表
				blPrpPtext.getData(dbpool, iEndorseNo);
				blPrpPexchange.getData(dbpool, iEndorseNo);
				blPrpPcoins.getData(dbpool, iEndorseNo);
				blPrpPcoinsDetail.getData(dbpool, iEndorseNo);
				// 打印时汇率表
				blPrpPprintExchange.getData(dbpool, iEndorseNo);
				blPrpPriskProfit.getData(dbpool, iEndorseNo);
				blPrpPexpense.getData(dbpool, iEndorseNo);
				blPrpPbatch.getData(dbpool, iEndorseNo);
				blPrpCommission.getData(dbpool, iEndorseNo);
				blPrpCommissionDetail.getData(dbpool, iEndorseNo);
				blPrpMiddleCost.getData(dbpool, iEndorseNo);
				blPrpMiddleCostDetail.getData(dbpool, iEndorseNo);
				blPrpPAgent.getData(dbpool, iEndorseNo);

				// The class code is taken only from the first head row. A null code throws
				// NullPointerException on the equals call below.
				String strClassCode = blPrpPhead.getArr(0).getClassCode();

				// 车险
				if (strClassCode.equals("05")) {
					blPrpPcarDriver.getData(dbpool, iEndorseNo); //车驾证表
					blPrpPcarDevice.getData(dbpool, iEndorseNo); // 车上装置表
					// 标的车辆表
					blPrpPitemCar.getData(dbpool, iEndorseNo);
					// 车船税务信息
					blPrpPcarshipTax.getData(dbpool, iEndorseNo);
					// 标的车辆
					blPrpPitemCarExt.getData(dbpool, iEndorseNo);
					// 利润返还协议表
					blPrpPprofit.getData(dbpool, iEndorseNo);
					// 利润返还协议明细表
					blPrpPprofitDetail.getData(dbpool, iEndorseNo);
					blPrpPsubsidy.getData(dbpool, iEndorseNo);
					bLPrpPTrafficRecord.getData(dbpool, iEndorseNo);
					blPrpPAccount.getData(dbpool, iEndorseNo);
				} else {
					blPrpPmainInvest.getData(dbpool, iEndorseNo);
					blPrpPmainProp.getData(dbpool, iEndorseNo);
					blPrpPmainCargo.getData(dbpool, iEndorseNo);
					blPrpPmainCargoSub.getData(dbpool, iEndorseNo);
					blPrpPmainLiab.getData(dbpool, iEndorseNo);
					// 出口信用保险主表
					blPrpPmainTradeCredit.getData(dbpool, iEndorseNo);
					// 出口信用保险买方表
					blPrpPbuyer.getData(dbpool, iEndorseNo);
					// 抵押贷款保证保险主表
					blPrpPmainLoan.getData(dbpool, iEndorseNo);
					blPrpPcarInfo.getData(dbpool, iEndorseNo);
					blPrpPmainConstruct.getData(dbpool, iEndorseNo);
					// 农险保单被保险明细表
					blPrpPmainAgri.getData(dbpool, iEndorseNo);
					// 条款系数定义表
					blPrpPmainCoeff.getData(dbpool, iEndorseNo);
					// 意外险表
					blPrpPmainCasualty.getData(dbpool, iEndorseNo);
					blPrpPmainCredit.getData(dbpool, iEndorseNo);
					blPrpPitemShip.getData(dbpool, iEndorseNo);
					blPrpPitemProp.getData(dbpool, iEndorseNo);
					blPrpPitemDevice.getData(dbpool, iEndorseNo);
					blPrpPitemPlane.getData(dbpool, iEndorseNo);
					blPrpPitemHouse.getData(dbpool, iEndorseNo);
					// 货运险标的货物明细表
					blPrpPitemCargo.getData(dbpool, iEndorseNo);
					// 定险物价明细表
					blPrpPRiskValuat.getData(dbpool, iEndorseNo);
					// 船名表
					blPrpPname.getData(dbpool, iEndorseNo);
					blPrpPshipDriver.getData(dbpool, iEndorseNo);
					// 免赔表
					blPrpPdeductible.getData(dbpool, iEndorseNo);
					blPrpPreinsCeded.getData(dbpool, iEndorseNo);
					blPrpPitemCredit.getData(dbpool, iEndorseNo);
					blPrpPHandler.getData(dbpool, iEndorseNo);
					blPrpPsubsidy.getData(dbpool, iEndorseNo);
					// 个险
					if (strClassCode.equals("29")) {
						blPrpPmainAcci.getData(dbpool, iEndorseNo);
						blPrpPitemAcciDetail.getData(dbpool, iEndorseNo);
						blPrpPkindDeductible.getData(dbpool, iEndorseNo);
						blPrpPkindLimit.getData(dbpool, iEndorseNo);
						blPrpPitemAcciList.getData(dbpool, iEndorseNo);
						blPrpPitemAcciBenefit.getData(dbpool, iEndorseNo);
						blPrppmainaccihospital.getData(dbpool, iEndorseNo);
					}
				}
			}
			return;
		} catch (Exception e) {
			// Exceptions are passed on unchanged so that a caller holding its own pool decides how
			// to handle them.
			throw e;
		}
	}

	/**
	 * 获取批改信息数据
	 *
	 * @exception UserException
	 */
	public BLPrpCitemKind endorReturn (String strPolicyNo,String strShortRateFlag,double shortRate)
	throws UserException, Exception
	{
		BLPolicy blPolicy = new BLPolicy();
		BLPolicy blpolicynew = new BLPolicy();
		BLPrpCitemKind blPrpCitemkind=new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemkindschema=null;
		PrpPitemKindSchema prpPitemkindschema=null;
		PubTools pubtools=new PubTools();
		Premium premium=new Premium();
		  Date        startdate=null;
		  Date        validdate=null;
		  Date        enddate=null;
		  String      StrRiskCode="";
		  String      StrValidDate="";
		  double      dblShortRate=0.0;
		  int         IntStartHour=0;
		  int         IntValidHour=0;
		  int         i=0;
		  int         IntEndHour=0;
		// Policy item kinds are read by policy number, while the endorsement data must already
		// have been loaded through getData.
		blPrpCitemkind.getData(strPolicyNo);
		blPolicy.setBLPrpCitemKind(blPrpCitemkind);
		// Both policy objects share the same item kind instance, so generatePrpPitemKind sees, and
		// any change it makes lands in, the rows repriced below.
		blpolicynew.setBLPrpCitemKind(blPrpCitemkind);
        // The risk code comes from the first item kind row and applies to every row in the loop.
        StrRiskCode=blPrpCitemkind.getArr(0).getRiskCode();
		// Valid date and hour come from the first endorsement head row, so the head must be loaded
		// before this call.
		StrValidDate=this.getBLPrpPhead().getArr(0).getValidDate();
		validdate=new Date(StrValidDate);
		// parseInt throws NumberFormatException when the hour is empty or not numeric.
		IntValidHour=Integer.parseInt(this.getBLPrpPhead().getArr(0).getValidHour());
		// The endorsement item kinds are regenerated here, before the loop searches them by item
		// kind number.
		this.generatePrpPitemKind(blPolicy,blpolicynew);
		for (i=0;i<blPrpCitemkind.getSize();i++)
		{

			// Rows whose amount parses to zero, such as "0" or "0.00", are skipped and returned
			// unchanged.
			if (Double.parseDouble(blPrpCitemkind.getArr(i).getAmount())==0)
				continue;
			prpCitemkindschema=blPrpCitemkind.getArr(i);
			// Each policy row is matched to its endorsement row by item kind number.
			int intPrp=blPrpPitemKind.search(prpCitemkindschema.getItemKindNo());

			prpPitemkindschema=blPrpPitemKind.getArr(intPrp);
			// Start date, end date and end hour come from the endorsement row, while the start
			// hour comes from the policy row.
			startdate=new Date(prpPitemkindschema.getStartDate());
			IntStartHour=Integer.parseInt(prpCitemkindschema.getStartHour());
			enddate=new Date(prpPitemkindschema.getEndDate());
			IntEndHour=Integer.parseInt(prpPitemkindschema.getEndHour());
			// Flag 5 applies the caller's shortRate to every row and ignores the dates.
			if (strShortRateFlag.equals("5"))//指定费率折算
			{
				dblShortRate=shortRate;
			}
			else
				if (StrRiskCode.equals("0401")||(StrRiskCode.equals("0402")))
				{
					// Risk codes 0401 and 0402 use a rate that also depends on the end date and
					// the kind code, with the policy number passed in as well.
					dblShortRate=pubtools.getShortRateFor04(StrRiskCode, startdate,IntStartHour,enddate,IntEndHour,validdate,IntValidHour,strPolicyNo,prpCitemkindschema.getKindCode(),strShortRateFlag);
				}else if(StrRiskCode.equals("2901")){
					// 2901 沿用已有的费率

				}else{
					// All other risk codes compute the rate from the start and valid dates only.
					dblShortRate=pubtools.getShortRate(StrRiskCode, startdate,IntStartHour,validdate,IntValidHour,strShortRateFlag);

				}

			// The rate is stored as text by string concatenation, so 0.5 becomes "0.5" and 1
			// becomes "1.0".
			prpCitemkindschema.setShortRate(dblShortRate+"");
			prpCitemkindschema.setShortRateFlag(strShortRateFlag);
			// The premium is recalculated from the policy row and the matching endorsement row as
			// of the valid date, and the returned schema replaces row i.
			prpCitemkindschema=premium.endorPremiumCal(prpCitemkindschema, prpPitemkindschema, StrValidDate,"21");
			blPrpCitemkind.setArr(i, prpCitemkindschema);
		}
		return blPrpCitemkind;
	}
}
