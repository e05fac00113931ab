package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能:车险结算类
 */
public class PremCalCarSettle {
    /**
     * Every getter that catches its own exceptions logs them here and returns normally, so callers
     * never see the failure.
     */
    private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);	
	/**
	 * 参数说明：投保阶段驾驶人信息
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
		PremPrpcarDriverSchema premPrpcarDriverSchema	= new PremPrpcarDriverSchema();
		// If the driver list is empty or a value is missing, the error is logged and a schema is
		// still returned. Setters run top to bottom, so fields before the failing one are filled
		// and the rest keep their defaults.
		try{
			// These calls always read element 0, so an empty list fails on the first line and
			// leaves the schema blank.
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(0).getProposalNo());		//投保单号
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(0).getRiskCode());			//险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getItemNo()));					//产品序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getSerialNo()));				//驾驶人序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingLicenseNo());	//驾驶证号码
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(0).getChangelessFlag());		//条款标记
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(0).getDriverName());			//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(0).getIdentifyNumber());		//身份证号码
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(0).getSex());				//性别
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(0).getAge());				//年龄
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(0).getMarriage());			//婚姻
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(0).getDriverAddress());		//家庭地址
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(0).getPossessNature());		//职业
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(0).getBusinessSource());		//业务来源
			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy());				//违章行车次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(0).getAcceptLicenseDate());	//初次领证日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(0).getReceiveLicenseYear());	//准驾车型初次领证年份
			premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingYears());				//驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(0).getCauseTroubleTimes());	//当年肇事次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(0).getAwardLicenseOrgan());	//发证机关
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(0).getDrivingCarType());			//准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(0).getAppliYearType());				//申请短期驾照年期
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(0).getFlag());							//保存每一位的设置
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTcarDriverSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpTcarDriverSchema(BLProposal)",npe);		
		}catch(Exception e){
		    logger.error("getPrpTcarDriverSchema(BLProposal)",e);		
		}
		return premPrpcarDriverSchema;
	}
	/**
	 * 参数说明：保单阶段驾驶人信息
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		PremPrpcarDriverSchema premPrpcarDriverSchema	= new PremPrpcarDriverSchema();
		try{
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(0).getProposalNo());		//保单号
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(0).getRiskCode());			//险种代码
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getItemNo()));					//产品序号
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getSerialNo()));				//驾驶人序号
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());	//驾驶证号码
			premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getChangelessFlag());		//条款标记
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverName());			//驾驶人姓名
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());		//身份证号码
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(0).getSex());				//性别
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(0).getAge());				//年龄
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(0).getMarriage());			//婚姻
			premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(0).getDriverAddress());		//家庭地址
			premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(0).getPossessNature());		//职业
			premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(0).getBusinessSource());		//业务来源
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy());				//违章行车次数
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());	//初次领证日期
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());	//准驾车型初次领证年份
			premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingYears());				//驾龄
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());	//当年肇事次数
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());	//发证机关
			premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(0).getDrivingCarType());			//准驾车型
			premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(0).getAppliYearType());				//申请短期驾照年期
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(0).getFlag());							//保存每一位的设置
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCcarDriverSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpCcarDriverSchema(BLPolicy)",npe);		
		}catch(Exception e){
		    logger.error("getPrpCcarDriverSchema(BLPolicy)",e);		
		}
		return premPrpcarDriverSchema;
	}
	/**
	 * 参数说明：投保阶段车辆信息(扩展)
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		PremPrpItemCarExtSchema premPrpItemCarExtSchema	= new PremPrpItemCarExtSchema();
		try{
			premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());		//投保单号
			premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());			//险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));					//产品序号
			premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());			//车辆货物类型
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());		//无赔款优待类型
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpTitemCarExtSchema(BLProposal)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpTitemCarExtSchema(BLProposal)",npe);		
		}catch(Exception e){
		    logger.error("getPrpTitemCarExtSchema(BLProposal)",e);		
		}
		return premPrpItemCarExtSchema;
	}
	/**
	 * 参数说明：保单号阶段车辆信息(扩展)
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)throws IndexOutOfBoundsException,
     NullPointerException,Exception{
		PremPrpItemCarExtSchema premPrpItemCarExtSchema	= new PremPrpItemCarExtSchema();
		try{
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());		//保单号
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());			//险种代码
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));					//产品序号
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());			//车辆货物类型
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());		//无赔款优待类型
			premPrpItemCarExtSchema.setImmediateValidFlag(blPolicy.getBLPrpCitemCarExt().getArr(0).getImmediateValidFlag());				//即时生效标志
		}catch(IndexOutOfBoundsException iobe){
			logger.error("getPrpCitemCarExtSchema(BLPolicy)",iobe);
		}catch(NullPointerException npe){
		    logger.error("getPrpCitemCarExtSchema(BLPolicy)",npe);		
		}catch(Exception e){
		    logger.error("getPrpCitemCarExtSchema(BLPolicy)",e);		
		}
		return premPrpItemCarExtSchema;
	}
    /**
     * 参数说明：计算投保单B/B1险别保费合计(strOption为B取基准保费,为P取保费)
     */
    public double getTPremiumB(BLProposal iblProposal,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumB	= 0; 
    	// If an error occurs partway through, the loop stops and the caught branch returns the sum
    	// reached so far. For example, if row 3 fails after rows 1 and 2 added 100 and 50, the
    	// result is 150 and nothing is thrown.
    	try{
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			// Kind codes are compared without trimming here. A padded code such as "B " is not
    			// counted, although the policy version trims it.
    			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")){
    				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		return dblPremiumB;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumB(BLProposal, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumB(BLProposal, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumB(BLProposal, String)",e);		
    	}
    	return dblPremiumB;
    }
    /**
     * 参数说明：计算保单B/B1险别保费合计,跳过标志首位为B的险别
     */
    public double getCPremiumB(BLPolicy iblPolicy,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumB	= 0; 
		// A row is skipped when the first character of its flag is "B". The length check must come
		// first: substring(0,1) on an empty flag would throw.
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1"))
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
    }
    /**
     * 参数说明：计算批单B/B1险别保费合计,跳过标志首位为B的险别
     */
    public double getPPremiumB(BLEndorse iblEndorse,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumB	= 0; 
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") || iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 ||  !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
    }
    /**
     * 参数说明：取保单B险别的ModeCode
     */
    public String getCModeCodeB(BLPolicy iblPolicy)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	String strModeCodeB	= "";
		// Later matches overwrite earlier ones, so row order decides the result when there are
		// several B rows.
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
    }
    /**
     * 参数说明：取批单B险别的ModeCode
     */
    public String getPModeCodeB(BLEndorse iblEndorse)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	String strModeCodeB	= "";
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
    }
	/**
     * 参数说明：计算投保单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getTPremiumMA(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumA	= 0; 
    	try{
    		// The proposal version does not skip flags that start with "B", unlike the policy and
    		// endorsement versions. Errors are logged and the partial sum is returned.
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			// The length > 4 test keeps substring(4,5) from throwing on short flags. A flag of
    			// 4 characters or fewer is never counted when iKindCode is "M".
    			if (((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M")) 
    				&& iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")){
    				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		return dblPremiumA;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumMA(BLProposal, String, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumMA(BLProposal, String, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumMA(BLProposal, String, String)",e);		
    	}
    	return dblPremiumA;
    }
	/**
     * 参数说明：计算保单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getCPremiumMA(BLPolicy iblPolicy,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumA	= 0; 
		for (int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++){
			// Conditions are evaluated left to right. A null flag or kind code throws before any
			// later test is reached.
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M"))
				&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
				&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumA;
    }
	/**
     * 参数说明：计算批单A险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getPPremiumMA(BLEndorse iblEndorse,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumA	= 0; 
		for (int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++){
			if (((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M"))
				&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A")
				&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))){
				if (strOption.equals("B")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				if (strOption.equals("P")) dblPremiumA = dblPremiumA + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumA;
    }
	/**
     * 参数说明：计算投保单B险别保费合计(iKindCode为M时只取标志第5位为1的险别)
     */
    public double getTPremiumMB(BLProposal iblProposal,String iKindCode,String strOption)throws IndexOutOfBoundsException,
    NullPointerException,Exception{
    	double dblPremiumB	= 0; 
    	try{
    		for (int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++){
    			if (((iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1")) || !iKindCode.equals("M")) 
    				&& iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")){
    				if (strOption.equals("B")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()));
    				if (strOption.equals("P")) dblPremiumB = dblPremiumB + Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
    			}
    		}
    		return dblPremiumB;
    	}catch(IndexOutOfBoundsException iobe){
    		logger.error("getTPremiumMB(BLProposal, String, String)",iobe);
    	}catch(NullPointerException npe){
    	    logger.error("getTPremiumMB(BLProposal, String, String)",npe);		
    	}catch(Exception e){
    	    logger.error("getTPremiumMB(BLProposal, String, String)",e);		
    	}
    	return dblPremiumB;
    }
}
