package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpPname;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJBHmainPropSchema;
import com.sylarix.prpall.schema.PrpGJBHnameSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.贷款
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHmainLoan(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHmainLoanSchema prpGJBHmainLoanSchema = null;
		PrpCmainLoanSchema prpOldmainLoanSchema = null;
		PrpCmainLoanSchema prpNewmainLoanSchema = null;
		PrpPmainLoanSchema prpPmainLoanSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
		BLPrpCmainLoan blPrpNewmainLoan = new BLPrpCmainLoan();
		BLPrpCmainLoan blPrpOldmainLoan = new BLPrpCmainLoan();
		
		blPrpPmainLoan.getData(strEndorseNo);
		blPrpNewmainLoan = blNewPolicy.getBLPrpCmainLoan();
		blPrpOldmainLoan = blOldPolicy.getBLPrpCmainLoan();
		
		if(blPrpPmainLoan == null || blPrpPmainLoan.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPmainLoan.getSize() ; i++){
			prpPmainLoanSchema = blPrpPmainLoan.getArr(i);
			
			flag = prpPmainLoanSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewmainLoan != null && blPrpNewmainLoan.getSize() >0){
				prpNewmainLoanSchema = blPrpNewmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpNewmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldmainLoan != null && blPrpOldmainLoan.getSize() >0){
				prpOldmainLoanSchema = blPrpOldmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpOldmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewmainLoan != null && blPrpNewmainLoan.getSize() >0 
					&& blPrpOldmainLoan != null && blPrpOldmainLoan.getSize() >0){
				prpNewmainLoanSchema = blPrpNewmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpNewmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
				
				prpOldmainLoanSchema = blPrpOldmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpOldmainLoanSchema,strEndorseNo,"u");
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);

			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHmainLoan endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}
	}
	
	private PrpGJBHmainLoanSchema setPrpGJBHmainLoanSchema(PrpCmainLoanSchema prpCmainLoanSchema,String strEndorseNo,String flag){
		PrpGJBHmainLoanSchema prpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();

		prpGJBHmainLoanSchema.setPolicyNo(prpCmainLoanSchema.getPolicyNo());
		prpGJBHmainLoanSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainLoanSchema.setRiskCode(prpCmainLoanSchema.getRiskCode());
		prpGJBHmainLoanSchema.setRiskKind(prpCmainLoanSchema.getRiskKind());
		prpGJBHmainLoanSchema.setGuaranteeType(prpCmainLoanSchema.getGuaranteeType());
		prpGJBHmainLoanSchema.setGuaranteeName(prpCmainLoanSchema.getGuaranteeName());
		prpGJBHmainLoanSchema.setMortgageNo(prpCmainLoanSchema.getMortgageNo());
		prpGJBHmainLoanSchema.setWarrantorCode(prpCmainLoanSchema.getWarrantorCode());
		prpGJBHmainLoanSchema.setWarrantorName(prpCmainLoanSchema.getWarrantorName());
		prpGJBHmainLoanSchema.setLoanNo1(prpCmainLoanSchema.getLoanNo1());
		prpGJBHmainLoanSchema.setLoanNo2(prpCmainLoanSchema.getLoanNo2());
		prpGJBHmainLoanSchema.setInstallmentFlag(prpCmainLoanSchema.getInstallmentFlag());
		prpGJBHmainLoanSchema.setDeliverDate(prpCmainLoanSchema.getDeliverDate());
		prpGJBHmainLoanSchema.setLoanContractNo(prpCmainLoanSchema.getLoanContractNo());
		prpGJBHmainLoanSchema.setLoanWay(prpCmainLoanSchema.getLoanWay());
		prpGJBHmainLoanSchema.setLoanNature(prpCmainLoanSchema.getLoanNature());
		prpGJBHmainLoanSchema.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
		prpGJBHmainLoanSchema.setLoanBankName(prpCmainLoanSchema.getLoanBankName());
		prpGJBHmainLoanSchema.setLoanUsage(prpCmainLoanSchema.getLoanUsage());
		prpGJBHmainLoanSchema.setLoanStartDate(prpCmainLoanSchema.getLoanStartDate());
		prpGJBHmainLoanSchema.setLoanEndDate(prpCmainLoanSchema.getLoanEndDate());
		prpGJBHmainLoanSchema.setLoanYear(prpCmainLoanSchema.getLoanYear());
		prpGJBHmainLoanSchema.setPlanAmount(prpCmainLoanSchema.getPlanAmount());
		prpGJBHmainLoanSchema.setFirstRate(prpCmainLoanSchema.getFirstRate());
		prpGJBHmainLoanSchema.setFirstPaid(prpCmainLoanSchema.getFirstPaid());
		prpGJBHmainLoanSchema.setCurrency(prpCmainLoanSchema.getCurrency());
		prpGJBHmainLoanSchema.setLoanAmount(prpCmainLoanSchema.getLoanAmount());
		prpGJBHmainLoanSchema.setLoanRate(prpCmainLoanSchema.getLoanRate());
		prpGJBHmainLoanSchema.setRepaidType(prpCmainLoanSchema.getRepaidType());
		prpGJBHmainLoanSchema.setPaidTimes(prpCmainLoanSchema.getPaidTimes());
		prpGJBHmainLoanSchema.setPerRepaidAmount(prpCmainLoanSchema.getPerRepaidAmount());
		prpGJBHmainLoanSchema.setRemark(prpCmainLoanSchema.getRemark());
		prpGJBHmainLoanSchema.setFlag(prpCmainLoanSchema.getFlag());
		prpGJBHmainLoanSchema.setWarrantorAddress(prpCmainLoanSchema.getWarrantorAddress());
		prpGJBHmainLoanSchema.setLoanAddress(prpCmainLoanSchema.getLoanAddress());
		prpGJBHmainLoanSchema.setLoanInterest(prpCmainLoanSchema.getLoanInterest());
		prpGJBHmainLoanSchema.setInitialCreditorName(prpCmainLoanSchema.getInitialCreditorName());
		prpGJBHmainLoanSchema.setContactAddress(prpCmainLoanSchema.getContactAddress());
		prpGJBHmainLoanSchema.setLinkMan(prpCmainLoanSchema.getLinkMan());
		prpGJBHmainLoanSchema.setContactNumber(prpCmainLoanSchema.getContactNumber());
		prpGJBHmainLoanSchema.setAccReceiveAmount(prpCmainLoanSchema.getAccReceiveAmount());
		prpGJBHmainLoanSchema.setRepurchaseDate(prpCmainLoanSchema.getRepurchaseDate());
		prpGJBHmainLoanSchema.setBondAmount(prpCmainLoanSchema.getBondAmount());
		prpGJBHmainLoanSchema.setEffectiveProperty(prpCmainLoanSchema.getEffectiveProperty());
		// the first character of the flag is replaced by the given change flag
		if(prpCmainLoanSchema.getFlag() != null && prpCmainLoanSchema.getFlag().length()>=1)
			prpGJBHmainLoanSchema.setFlag(flag+prpCmainLoanSchema.getFlag().substring(1,prpCmainLoanSchema.getFlag().length()));
		else
			prpGJBHmainLoanSchema.setFlag(flag);

		return prpGJBHmainLoanSchema;
	}
	
	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.承保标的
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHmainProp(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHmainPropSchema prpGJBHmainPropSchema = null;
		PrpCmainPropSchema prpOldmainPropSchema = null;
		PrpCmainPropSchema prpNewmainPropSchema = null;
		PrpPmainPropSchema prpPmainPropSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
		BLPrpCmainProp blPrpNewmainProp = new BLPrpCmainProp();
		BLPrpCmainProp blPrpOldmainProp = new BLPrpCmainProp();
		
		blPrpPmainProp.getData(strEndorseNo);
		blPrpNewmainProp = blNewPolicy.getBLPrpCmainProp();
		blPrpOldmainProp = blOldPolicy.getBLPrpCmainProp();
		
		if(blPrpPmainProp == null || blPrpPmainProp.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPmainProp.getSize() ; i++){
			prpPmainPropSchema = blPrpPmainProp.getArr(i);
			
			flag = prpPmainPropSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewmainProp != null && blPrpNewmainProp.getSize() >0){
				prpNewmainPropSchema = blPrpNewmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpNewmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldmainProp != null && blPrpOldmainProp.getSize() >0){
				prpOldmainPropSchema = blPrpOldmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpOldmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewmainProp != null && blPrpNewmainProp.getSize() >0 
					&& blPrpOldmainProp != null && blPrpOldmainProp.getSize() >0){
				prpNewmainPropSchema = blPrpNewmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpNewmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
				
				prpOldmainPropSchema = blPrpOldmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpOldmainPropSchema,strEndorseNo,"u");
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);

			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHmainProp endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}		
	}
	
	private PrpGJBHmainPropSchema setPrpGJBHmainPropSchema(PrpCmainPropSchema prpCmainPropSchema, String strEndorseNo, String flag){
		PrpGJBHmainPropSchema prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();

		prpGJBHmainPropSchema.setPolicyNo(prpCmainPropSchema.getPolicyNo());
		prpGJBHmainPropSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainPropSchema.setRiskCode(prpCmainPropSchema.getRiskCode());
		prpGJBHmainPropSchema.setPossessNature(prpCmainPropSchema.getPossessNature());
		prpGJBHmainPropSchema.setBusinessSource(prpCmainPropSchema.getBusinessSource());
		prpGJBHmainPropSchema.setBusinessSort(prpCmainPropSchema.getBusinessSort());
		prpGJBHmainPropSchema.setBusinessCode(prpCmainPropSchema.getBusinessCode());
		prpGJBHmainPropSchema.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
		prpGJBHmainPropSchema.setBusinessSite(prpCmainPropSchema.getBusinessSite());
		prpGJBHmainPropSchema.setInsureArea(prpCmainPropSchema.getInsureArea());
		prpGJBHmainPropSchema.setStructure(prpCmainPropSchema.getStructure());
		prpGJBHmainPropSchema.setBuildArea(prpCmainPropSchema.getBuildArea());
		prpGJBHmainPropSchema.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
		prpGJBHmainPropSchema.setRiskKind(prpCmainPropSchema.getRiskKind());
		prpGJBHmainPropSchema.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
		prpGJBHmainPropSchema.setRemark(prpCmainPropSchema.getRemark());
		prpGJBHmainPropSchema.setFlag(prpCmainPropSchema.getFlag());
		// the first character of the flag is replaced by the given change flag
		if(prpCmainPropSchema.getFlag() != null && prpCmainPropSchema.getFlag().length()>=1)
			prpGJBHmainPropSchema.setFlag(flag+prpCmainPropSchema.getFlag().substring(1,prpCmainPropSchema.getFlag().length()));
		else
			prpGJBHmainPropSchema.setFlag(flag);

		return prpGJBHmainPropSchema;
	}
	
	
	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.pname
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHname(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHnameSchema prpGJBHnameSchema = null;
		PrpCnameSchema prpOldnameSchema = null;
		PrpCnameSchema prpNewnameSchema = null;
		PrpPnameSchema prpPnameSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPname blPrpPname = new BLPrpPname();
		BLPrpCname blPrpNewname = new BLPrpCname();
		BLPrpCname blPrpOldname = new BLPrpCname();
		
		blPrpPname.getData(strEndorseNo);
		blPrpNewname = blNewPolicy.getBLPrpCname();
		blPrpOldname = blOldPolicy.getBLPrpCname();
		
		if(blPrpPname == null || blPrpPname.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPname.getSize() ; i++){
			prpPnameSchema = blPrpPname.getArr(i);
			
			flag = prpPnameSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewname != null && blPrpNewname.getSize() >0){
				for(int j = 0 ; j < blPrpNewname.getSize() ; j++){
					prpNewnameSchema = blPrpNewname.getArr(j);
					
					if(prpNewnameSchema.getSerialNo() != null && prpNewnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpNewnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldname != null && blPrpOldname.getSize() >0){
				for(int j = 0 ; j < blPrpOldname.getSize() ; j++){
					prpOldnameSchema = blPrpOldname.getArr(j);

					if(prpOldnameSchema.getSerialNo() != null && prpOldnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpOldnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);
					}
				}
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewname != null && blPrpNewname.getSize() >0 
					&& blPrpOldname != null && blPrpOldname.getSize() >0){
				for(int j = 0 ; j < blPrpNewname.getSize() ; j++){
					prpNewnameSchema = blPrpNewname.getArr(j);
					
					if(prpNewnameSchema.getSerialNo() != null && prpNewnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpNewnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
				
				for(int j = 0 ; j < blPrpOldname.getSize() ; j++){
					prpOldnameSchema = blPrpOldname.getArr(j);
					
					if(prpOldnameSchema.getSerialNo() != null && prpOldnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpOldnameSchema,strEndorseNo,"u");
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHname endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}		
	}
	


}
