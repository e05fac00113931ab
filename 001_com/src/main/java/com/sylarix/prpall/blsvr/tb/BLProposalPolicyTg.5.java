package com.sylarix.prpall.blsvr.tb;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Copies one proposal's data, held in blProposal as PrpT* records, into blPolicy as the matching
 * PrpC* records under a given policy number. Both fields start empty, so the copy only has content
 * if blProposal is loaded before proposalEvaluatePolicy runs.
 */
public class BLProposalPolicyTg  {

    /**
     * Used only for the debug message when the policy number is empty.
     */
    private static final Log logger = LogFactory.getLog(BLProposalPolicyTg.class); 
	
	//投保数据库操作类
	private BLProposal blProposal = new BLProposal();
	
	//承保数据库操作类
	private BLPolicy blPolicy = new BLPolicy();
	
	//将此次投保数据放入保单基础数据正式表
	public String proposalEvaluatePolicy(String iPolicyNo)throws UserException,Exception{
		String strPolicyNo = "";
		String strOldPolicyNo = "";//旧保单号
		String strOthFlag = "";//特殊业务标记
		String strCoinsFlag = "";
		strPolicyNo = iPolicyNo;
		// An empty number is treated as "not initialised", and nothing is copied.
		if (strPolicyNo.length() == 0) {
			if(logger.isDebugEnabled())
    		logger.debug("proposalEvaluatePolicy(String) -  编组的单号没有初始化!");
			return strPolicyNo;
		}
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		// Only the first renewal record is used to find and flag the old policy. Any further
		// renewal records are still copied below, but their old policies are left as they are.
		if(blProposal.getBLPrpTrenewal().getSize()>0){
			prpTrenewalSchema = (PrpTrenewalSchema)blProposal.getBLPrpTrenewal().getArr(0);
			strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
			blPrpCmainOld.getData(strOldPolicyNo);
			// Assumes the old policy number matched at least one row, because getArr(0) is read
			// without checking the size first.
			prpCmainSchemaOld = (PrpCmainSchema)blPrpCmainOld.getArr(0);
			strOthFlag = prpCmainSchemaOld.getOthFlag();
			// Sets the second character of the old policy's OthFlag to "1" and keeps the rest,
			// e.g. "0000" becomes "0100". The flag must be at least two characters long, or
			// substring throws StringIndexOutOfBoundsException.
			strOthFlag = strOthFlag.substring(0,1)+"1"+strOthFlag.substring(2,strOthFlag.length());
		    prpCmainSchemaOld.setOthFlag(strOthFlag);
			// This update writes the flagged old policy straight away, separately from the new
			// policy rows collected in blPolicy. If a later step throws, the old policy stays
			// flagged unless the caller's transaction rolls it back.
			blPrpCmainOld.update();
		}
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		// Renewal rows are copied whether or not the old-policy step above ran. With no renewal
		// rows, both steps are skipped.
		for(int i=0;i<blProposal.getBLPrpTrenewal().getSize();i++){
			prpTrenewalSchema = (PrpTrenewalSchema)blProposal.getBLPrpTrenewal().getArr(i);
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(prpTrenewalSchema,strPolicyNo);
			blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}	
		// Exactly one main proposal row is expected. getArr(0) is read without checking the size,
		// so an unloaded proposal fails here.
		prpTmainSchema = (PrpTmainSchema)blProposal.getBLPrpTmain().getArr(0);
		// Each Evaluate call builds the policy-side record from a proposal record and stamps it
		// with strPolicyNo. That way every copied table refers to the same new policy.
		prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,strPolicyNo);
		blPolicy.getBLPrpCmain().setArr(prpCmainSchema);
		
		PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		// Each loop below follows the same pattern: read proposal row i, convert it, and append it
		// to the policy list. An empty proposal list simply adds nothing for that table.
		for(int i=0;i<blProposal.getBLPrpTaddress().getSize();i++){
			prpTaddressSchema = (PrpTaddressSchema)blProposal.getBLPrpTaddress().getArr(i);
			prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(prpTaddressSchema,strPolicyNo);
			blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}
			
		//将被保险人数据表转入PrpCinsured表
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		for(int i=0;i<blProposal.getBLPrpTinsured().getSize();i++){
			prpTinsuredSchema = (PrpTinsuredSchema)blProposal.getBLPrpTinsured().getArr(i);
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(prpTinsuredSchema,strPolicyNo);
			blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
		}
		PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		for(int i=0;i<blProposal.getBLPrpTinsuredNature().getSize();i++){
			prpTinsuredNatureSchema = (PrpTinsuredNatureSchema)blProposal.getBLPrpTinsuredNature().getArr(i);
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().Evaluate(prpTinsuredNatureSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
		for(int i=0;i<blProposal.getBLPrpTinsuredArtif().getSize();i++){
			prpTinsuredArtifSchema = (PrpTinsuredArtifSchema)blProposal.getBLPrpTinsuredArtif().getArr(i);
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().Evaluate(prpTinsuredArtifSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}
		//将承保车辆数据表转入PrpCitemCar表
		PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		for(int i=0;i<blProposal.getBLPrpTitemCar().getSize();i++){
			prpTitemCarSchema = (PrpTitemCarSchema)blProposal.getBLPrpTitemCar().getArr(i);
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(prpTitemCarSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		for(int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
			prpTitemKindSchema = (PrpTitemKindSchema)blProposal.getBLPrpTitemKind().getArr(i);
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(prpTitemKindSchema,strPolicyNo);
			blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}
			
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		for(int i=0;i<blProposal.getBLPrpTmainProp().getSize();i++){
			prpTmainPropSchema = (PrpTmainPropSchema)blProposal.getBLPrpTmainProp().getArr(i);
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(prpTmainPropSchema,strPolicyNo);
			blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}
			
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for(int i=0;i<blProposal.getBLPrpTmainLiab().getSize();i++){
			prpTmainLiabSchema = (PrpTmainLiabSchema)blProposal.getBLPrpTmainLiab().getArr(i);
			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(prpTmainLiabSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
		}
		//动植物
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		for(int i=0;i<blProposal.getBLPrpTmainAgri().getSize();i++){
			prpTmainAgriSchema = (PrpTmainAgriSchema)blProposal.getBLPrpTmainAgri().getArr(i);
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(prpTmainAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}
		//运输货物
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCargo().getSize();i++){
			prpTmainCargoSchema = (PrpTmainCargoSchema)blProposal.getBLPrpTmainCargo().getArr(i);
			prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(prpTmainCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
		}
		//调整系数
		PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCoeff().getSize();i++){
		    prpTmainCoeffSchema = (PrpTmainCoeffSchema)blProposal.getBLPrpTmainCoeff().getArr(i);
		    prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(prpTmainCoeffSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}
		//工程担保
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		for(int i=0;i<blProposal.getBLPrpTmainConstruct().getSize();i++){
		    prpTmainConstructSchema = (PrpTmainConstructSchema)blProposal.getBLPrpTmainConstruct().getArr(i);
		    prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().Evaluate(prpTmainConstructSchema,strPolicyNo);
			blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		}
		//信用保证
		PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCredit().getSize();i++){
		    prpTmainCreditSchema = (PrpTmainCreditSchema)blProposal.getBLPrpTmainCredit().getArr(i);
		    prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(prpTmainCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}		
		//贷款数据
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for(int i=0;i<blProposal.getBLPrpTmainLoan().getSize();i++){
		   prpTmainLoanSchema = (PrpTmainLoanSchema)blProposal.getBLPrpTmainLoan().getArr(i);
		   prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(prpTmainLoanSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}		
		//投资保险数据
		PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
		PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
		for(int i=0;i<blProposal.getBLPrpTmainInvest().getSize();i++){
		   prpTmainInvestSchema = (PrpTmainInvestSchema)blProposal.getBLPrpTmainInvest().getArr(i);
		   prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(prpTmainInvestSchema,strPolicyNo);
			blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}
	   //将承保动植物数据表转入PrpCitemAgri表
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
		for(int i=0;i<blProposal.getBLPrpTitemAgri().getSize();i++){
			prpTitemAgriSchema = (PrpTitemAgriSchema)blProposal.getBLPrpTitemAgri().getArr(i);
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(prpTitemAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}
		//将承保货物运输数据表转入PrpCitemCargo表
		PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		for(int i=0;i<blProposal.getBLPrpTitemCargo().getSize();i++){
			prpTitemCargoSchema = (PrpTitemCargoSchema)blProposal.getBLPrpTitemCargo().getArr(i);
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(prpTitemCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}
		//将承保设备数据表转入PrpCitemDevice表
		PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		for(int i=0;i<blProposal.getBLPrpTitemDevice().getSize();i++){
			prpTitemDeviceSchema = (PrpTitemDeviceSchema)blProposal.getBLPrpTitemDevice().getArr(i);
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(prpTitemDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}
		//将承保房屋表转入PrpCitemHouse表
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		for(int i=0;i<blProposal.getBLPrpTitemHouse().getSize();i++){
			prpTitemHouseSchema = (PrpTitemHouseSchema)blProposal.getBLPrpTitemHouse().getArr(i);
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(prpTitemHouseSchema,strPolicyNo);
			blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
		}
		//将承保其他标的物表转入PrpCitemProp表
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for(int i=0;i<blProposal.getBLPrpTitemProp().getSize();i++){
			prpTitemPropSchema = (PrpTitemPropSchema)blProposal.getBLPrpTitemProp().getArr(i);
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(prpTitemPropSchema,strPolicyNo);
			blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}
		//将船舶基本信息表转入PrpCitemShip表
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		for(int i=0;i<blProposal.getBLPrpTitemShip().getSize();i++){
			prpTitemShipSchema = (PrpTitemShipSchema)blProposal.getBLPrpTitemShip().getArr(i);
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(prpTitemShipSchema,strPolicyNo);
			blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}
		//将船舶驾驶人员信息表转入PrpCshipDriver表
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		for(int i=0;i<blProposal.getBLPrpTshipDriver().getSize();i++){
			prpTshipDriverSchema = (PrpTshipDriverSchema)blProposal.getBLPrpTshipDriver().getArr(i);
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(prpTshipDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
		}
		//将PrpTfee表转入PrpCfee表
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		// Fee rows carry over unchanged in count, one policy fee row for each proposal fee row.
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		for(int i=0;i<blProposal.getBLPrpTfee().getSize();i++){
			prpTfeeSchema = (PrpTfeeSchema)blProposal.getBLPrpTfee().getArr(i);
			prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(prpTfeeSchema,strPolicyNo);
			blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);	
		}
		//将共保信息表转入PrpCcoins表
		PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		// The coinsurance flag comes from the main proposal row, not from each coinsurance row, so
		// every PrpCcoins record is evaluated with the same flag.
		strCoinsFlag = ((PrpTmainSchema)blProposal.getBLPrpTmain().getArr(0)).getCoinsFlag();
		for(int i=0;i<blProposal.getBLPrpTcoins().getSize();i++){
			prpTcoinsSchema = (PrpTcoinsSchema)blProposal.getBLPrpTcoins().getArr(i);
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(prpTcoinsSchema,strPolicyNo,strCoinsFlag);
			blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);	
		}	
		//将共保信息子表转入PrpCcoinsDetail表
		PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		for(int i=0;i<blProposal.getBLPrpTcoinsDetail().getSize();i++){
			prpTcoinsDetailSchema = (PrpTcoinsDetailSchema)blProposal.getBLPrpTcoinsDetail().getArr(i);
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().Evaluate(prpTcoinsDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}
		//将分期信息表转入PrpCplan表
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
		// Instalment plan rows are copied one for one. Their order in blPolicy is the order in
		// which they were read from the proposal.
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		for(int i=0;i<blProposal.getBLPrpTplan().getSize();i++){
			prpTplanSchema = (PrpTplanSchema)blProposal.getBLPrpTplan().getArr(i);
			prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(prpTplanSchema,strPolicyNo);
			blPolicy.getBLPrpCplan().setArr(prpCplanSchema);	
		}
		//将PrpTengage表转入PrpCengage表
		PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for(int i=0;i<blProposal.getBLPrpTengage().getSize();i++){
			prpTengageSchema = (PrpTengageSchema)blProposal.getBLPrpTengage().getArr(i);
			prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(prpTengageSchema,strPolicyNo);
			blPolicy.getBLPrpCengage().setArr(prpCengageSchema);	
		}	
		//将PrpTname表转入PrpCname表
		PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		for(int i=0;i<blProposal.getBLPrpTname().getSize();i++){
			prpTnameSchema = (PrpTnameSchema)blProposal.getBLPrpTname().getArr(i);
			prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(prpTnameSchema,strPolicyNo);
			blPolicy.getBLPrpCname().setArr(prpCnameSchema);	
		}
		//将车辆驾驶人员信息表转入PrpCcarDriver表
		PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		for(int i=0;i<blProposal.getBLPrpTcarDriver().getSize();i++){
			prpTcarDriverSchema = (PrpTcarDriverSchema)blProposal.getBLPrpTcarDriver().getArr(i);
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(prpTcarDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}
		//将车辆附加设备信息表转入PrpCcarDevice表
		PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		for(int i=0;i<blProposal.getBLPrpTcarDevice().getSize();i++){
			prpTcarDeviceSchema = (PrpTcarDeviceSchema)blProposal.getBLPrpTcarDevice().getArr(i);
			prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(prpTcarDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}
		//主信息补充表
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		for(int i=0;i<blProposal.getBLPrpTmainSub().getSize();i++){
		    prpTmainSubSchema = (PrpTmainSubSchema)blProposal.getBLPrpTmainSub().getArr(i);
		    prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(prpTmainSubSchema,strPolicyNo);
			blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}
		//将限额信息表转入PrpClimit表
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		for(int i=0;i<blProposal.getBLPrpTlimit().getSize();i++){
			prpTlimitSchema = (PrpTlimitSchema)blProposal.getBLPrpTlimit().getArr(i);
			prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(prpTlimitSchema,strPolicyNo);
			blPolicy.getBLPrpClimit().setArr(prpClimitSchema);	
		}
		//将PrpTprofit表转入PrpCprofit表
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		for(int i=0;i<blProposal.getBLPrpTprofit().getSize();i++){
			prpTprofitSchema = (PrpTprofitSchema)blProposal.getBLPrpTprofit().getArr(i);
			prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(prpTprofitSchema,strPolicyNo);
			blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
		}
		//将PrpTprofitDetail表转入PrpCprofitDetail表
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		for(int i=0;i<blProposal.getBLPrpTprofitDetail().getSize();i++){
			prpTprofitDetailSchema = (PrpTprofitDetailSchema)blProposal.getBLPrpTprofitDetail().getArr(i);
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().Evaluate(prpTprofitDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}
		//再保险接收信息表
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
		for(int i=0;i<blProposal.getBLPrpTreinsReceive().getSize();i++){
			prpTreinsReceiveSchema = (PrpTreinsReceiveSchema)blProposal.getBLPrpTreinsReceive().getArr(i);
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(prpTreinsReceiveSchema,strPolicyNo);
			blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
		}
		//PrpExtraBValid数据直接交给保单
		if(blProposal.getBLPrpExtraBValid().getSize()>0){
			blPolicy.setBLPrpExtraBValid(blProposal.getBLPrpExtraBValid());
		}
		//汇率信息表
		PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		for(int i=0;i<blProposal.getBLPrpTexchange().getSize();i++){
		    prpTexchangeSchema = (PrpTexchangeSchema)blProposal.getBLPrpTexchange().getArr(i);
		    prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(prpTexchangeSchema,strPolicyNo);
			blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
		}
		//分险种盈余信息表
		PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
		for(int i=0;i<blProposal.getBLPrpTriskProfit().getSize();i++){
			prpTriskProfitSchema = (PrpTriskProfitSchema)blProposal.getBLPrpTriskProfit().getArr(i);
			prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().Evaluate(prpTriskProfitSchema,strPolicyNo);
			blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
		}
		//补贴信息表
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		for(int i=0;i<blProposal.getBLPrpTsubsidy().getSize();i++){
			prpTsubsidySchema = (PrpTsubsidySchema)blProposal.getBLPrpTsubsidy().getArr(i);
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().Evaluate(prpTsubsidySchema,strPolicyNo);
			blPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
		}
		return strPolicyNo;
	}
	
}
