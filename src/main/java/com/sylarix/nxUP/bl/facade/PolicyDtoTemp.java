/*
 * Writes incoming policy and endorsement DTOs from the web-service layer into temporary tables in
 * ddccDataSource, with one transaction per call. save stores a policy's applicants, insurants and
 * the linkage demand schema carried on the DTO. saveEndorse stores the endorsement, its type
 * entries, applicants, insurants, organizers, main policy info, insured objects, farmers, premiums
 * and products. Each method opens its own DBManager and passes it to every temp action, so all
 * inserts join one transaction that is committed at the end or rolled back and rethrown on any
 * exception.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementInfo;
import com.sylarix.aip.webservice.server.EndorsementTypeInfo;
import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.aip.webservice.server.PolicyDto;
import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.nxUP.bl.action.domain.BLApplicantTempAction;
import com.sylarix.nxUP.bl.action.domain.BLEndorsementTempAction;
import com.sylarix.nxUP.bl.action.domain.BLEndorsementTypeTempAction;
import com.sylarix.nxUP.bl.action.domain.BLInsurantTempAction;
import com.sylarix.nxUP.bl.action.domain.BLInsuredObjectTempAction;
import com.sylarix.nxUP.bl.action.domain.BLOrganizerTempAction;
import com.sylarix.nxUP.bl.action.domain.BLPolicyFarmerTempAction;
import com.sylarix.nxUP.bl.action.domain.BLPolicyMainTempAction;
import com.sylarix.nxUP.bl.action.domain.BLPremiumTempAction;
import com.sylarix.nxUP.bl.action.domain.BLProductTempAction;
import com.sylarix.prpall.dbsvr.cb.DBZCNXPrpallDemand;
import com.sylarix.sysframework.reference.DBManager;

public class PolicyDtoTemp {

	/**
	 * Requires policyDto, its main info and its applicant and insurant lists to be non-null, since
	 * a null one throws inside the try and rolls everything back; with two applicants and three
	 * insurants, save makes five temp inserts plus one demand insert before committing.
	 */
	public void save(PolicyDto policyDto) throws Exception{
		 ApplicantInfo applicantInfo = null;
		 BLApplicantTempAction blApplicantTempAction = new BLApplicantTempAction();
		 InsurantInfo insurantInfo = null;
		 BLInsurantTempAction blInsurantTempAction = new BLInsurantTempAction();
		 InsuredObject insuredObject = null;
		 BLInsuredObjectTempAction blInsuredObjectTempAction = new BLInsuredObjectTempAction();
		 OrganizerInfo organizerInfo = null;
		 BLOrganizerTempAction blOrganizerTempAction = new BLOrganizerTempAction();
		 PolicyMainInfo policyMainInfo = null;
		 BLPolicyMainTempAction blPolicyMainTempAction = new BLPolicyMainTempAction();
		 PremiumInfo premiumInfo = null;
		 BLPremiumTempAction blPremiumTempAction = new BLPremiumTempAction();
		 ProductInfo productInfo = null;
		 BLProductTempAction blProductTempAction = new BLProductTempAction();
		 // Each call creates its own manager, so save and saveEndorse share no connection or
		 // transaction state.
		 DBManager dbManager = new DBManager();
		 try{
			 dbManager.open("ddccDataSource");
			 //获取连接并启动事务
			 dbManager.beginTransaction();
			 
			 // The main info is dereferenced straight away, so a null value fails before any row
			 // is written.
			 policyMainInfo = policyDto.getPolicyMainInfo();
			 String policyNo = policyMainInfo.getPolicyNumber();
			 // Applicants are inserted before insurants, and an empty array inserts nothing for
			 // that group.
			 for(int i=0; i<policyDto.getApplicantInfoList().length; i++){
				 applicantInfo = policyDto.getApplicantInfoList()[i];
				 blApplicantTempAction.insert(dbManager, applicantInfo);
			 }
			 for(int i=0; i<policyDto.getInsurantInfoList().length; i++){
				 insurantInfo = policyDto.getInsurantInfoList()[i];
				 blInsurantTempAction.insert(dbManager, insurantInfo);
			 }
			 
			 // 保存承保理赔联动表
			 DBZCNXPrpallDemand dbZCNXPrpallDemand = new DBZCNXPrpallDemand(dbManager);
			 // The demand schema comes ready-made from the DTO instead of being built here, and a
			 // failure at this step rolls back the applicant and insurant rows already written.
			 dbZCNXPrpallDemand.insert(policyDto.getZCNXPrpallDemandSchema());
			 //向DB提交事务
			 dbManager.commitTransaction();
		 }catch (Exception e) {
			// The rollback runs before the exception is rethrown unchanged, and the finally block
			// then closes the connection.
			dbManager.rollbackTransaction();
			throw e;
		 }finally {
			dbManager.close();
		 }
	}
	
	/**
	 * Only the organizer and farmer lists may be null; endorsementDto, its endorsement info and
	 * type list, main info, and the applicant, insurant, insured-object, premium and product lists
	 * must be present, or the resulting exception rolls back every earlier insert.
	 */
	public void saveEndorse(EndorsementDto endorsementDto) throws Exception{
		 ApplicantInfo applicantInfo = null;
		 BLApplicantTempAction blApplicantTempAction = new BLApplicantTempAction();
		 InsurantInfo insurantInfo = null;
		 BLInsurantTempAction blInsurantTempAction = new BLInsurantTempAction();
		 InsuredObject insuredObject = null;
		 BLInsuredObjectTempAction blInsuredObjectTempAction = new BLInsuredObjectTempAction();
		 OrganizerInfo organizerInfo = null;
		 BLOrganizerTempAction blOrganizerTempAction = new BLOrganizerTempAction();
		 PolicyMainInfo policyMainInfo = null;
		 BLPolicyMainTempAction blPolicyMainTempAction = new BLPolicyMainTempAction();
		 PremiumInfo premiumInfo = null;
		 BLPremiumTempAction blPremiumTempAction = new BLPremiumTempAction();
		 ProductInfo productInfo = null;
		 BLProductTempAction blProductTempAction = new BLProductTempAction();
		 PolicyFarmerInfo policyFarmerInfo = null;
		 BLPolicyFarmerTempAction blPolicyFarmerTempAction = new BLPolicyFarmerTempAction();
		 EndorsementInfo endorsementInfo = null;
		 BLEndorsementTempAction blEndorsementTempAction = new BLEndorsementTempAction();
		 EndorsementTypeInfo endorsementTypeInfo = null;
		 BLEndorsementTypeTempAction blEndorsementTypeTempAction  = new BLEndorsementTypeTempAction();
		 // A per-call manager gives this endorsement its own connection and transaction.
		 DBManager dbManager = new DBManager();
		 try{
			 dbManager.open("ddccDataSource");
			 //获取连接并启动事务
			 dbManager.beginTransaction();
			 
			 // The endorsement record is written first, followed by the type entries from the same
			 // EndorsementInfo.
			 endorsementInfo = endorsementDto.getEndorsementInfo();
			 blEndorsementTempAction.insert(dbManager, endorsementInfo);
			 
			 
			 // The type list is read through endorsementDto on each pass, so a null
			 // EndorsementInfo would already have failed at the earlier insert.
			 for(int i=0; i<endorsementDto.getEndorsementInfo().getEndorsementTypeInfoList().length; i++){
				 endorsementTypeInfo = endorsementDto.getEndorsementInfo().getEndorsementTypeInfoList()[i];
				 blEndorsementTypeTempAction.insert(dbManager, endorsementTypeInfo);
			 }
			 // 投保人
			 for(int i=0; i<endorsementDto.getApplicantInfoList().length; i++){
				 applicantInfo = endorsementDto.getApplicantInfoList()[i];
				 blApplicantTempAction.insert(dbManager, applicantInfo);
			 }
			 // 被保人
			 for(int i=0; i<endorsementDto.getInsurantInfoList().length; i++){
				 insurantInfo = endorsementDto.getInsurantInfoList()[i];
				 blInsurantTempAction.insert(dbManager, insurantInfo);
			 }
			 
			 // 经办人
			 if(endorsementDto.getOrganizerInfoList()!=null){
				 for(int i=0; i<endorsementDto.getOrganizerInfoList().length; i++){
					 organizerInfo = endorsementDto.getOrganizerInfoList()[i];
					 blOrganizerTempAction.insert(dbManager, organizerInfo);
				 }
			 }
			 
			 // 保单主要批改要素信息
			 policyMainInfo = endorsementDto.getPolicyMainInfo();
			 // The policy number is read before the insured-object and premium inserts because
			 // both receive it as an extra argument.
			 String policyNo = policyMainInfo.getPolicyNumber();
			 blPolicyMainTempAction.insert(dbManager, policyMainInfo);
			 
			 // 保险标的
			 for(int i=0; i<endorsementDto.getInsuredObjectList().length; i++){
				 insuredObject = endorsementDto.getInsuredObjectList()[i];
				 blInsuredObjectTempAction.insert(dbManager, insuredObject,policyNo);
			 }
			 
			 // 农户 
			 if(endorsementDto.getFarmerInfoList()!=null){
				 for(int i=0; i<endorsementDto.getFarmerInfoList().length; i++){
					 policyFarmerInfo = endorsementDto.getFarmerInfoList()[i];
					 blPolicyFarmerTempAction.insert(dbManager, policyFarmerInfo);
				 }
			 }
			 
			 // 保费
			 for(int i=0; i<endorsementDto.getPremiumInfoList().length; i++){
				 premiumInfo = endorsementDto.getPremiumInfoList()[i];
				 blPremiumTempAction.insert(dbManager, premiumInfo,policyNo);
			 }
			 
			 // 产品
			 for(int i=0; i<endorsementDto.getProductInfoList().length; i++){
				 productInfo = endorsementDto.getProductInfoList()[i];
				 blProductTempAction.insert(dbManager, productInfo);
			 }
			 
			 //向DB提交事务
			 dbManager.commitTransaction();
		 }catch (Exception e) {
			// Rolling back undoes every group already inserted in this call before the exception
			// is rethrown.
			dbManager.rollbackTransaction();
			throw e;
		 }finally {
			// Closing in finally releases the connection on both success and failure.
			dbManager.close();
		 }
	}
}
