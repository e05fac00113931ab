/*
 * Stores a FarmerDto from the web-service layer in the ddccDataSource database within one
 * transaction. It first writes one row to the underwriting and claims linkage demand table, keyed
 * by the DTO's policy number with the farmer upload flag set. It then copies each PolicyFarmerInfo
 * in the DTO's farmer list into a PolicyFarmerTempDto and inserts it through
 * BLPolicyFarmerTempAction. Every write uses the same DBManager, so either all rows commit, or a
 * failure rolls them all back and the exception is rethrown.
 */
package com.sylarix.nxUP.bl.facade;

import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.nxUP.bl.action.domain.BLPolicyFarmerTempAction;
import com.sylarix.nxUP.dto.domain.PolicyFarmerTempDto;
import com.sylarix.prpall.dbsvr.cb.DBZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPolicyFarmerTempFacade extends BLPolicyFarmerTempFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPolicyFarmerTempFacade.class);
    /**
     * Requires farmerDto and its farmer list to be non-null: a null list throws
     * NullPointerException inside the try, which also rolls back the demand row; a DTO with three
     * farmers gives one demand insert and three farmer inserts in one commit.
     */
    public void insert(FarmerDto farmerDto)
    		throws Exception {
    	// The DBManager is local, so each call owns its own connection and transaction and nothing
    	// is shared between calls.
    	DBManager dbManager = new DBManager();
    	BLPolicyFarmerTempAction blPolicyFarmerTempAction  = new BLPolicyFarmerTempAction();
    	// One PolicyFarmerTempDto is reused for every farmer, and each loop pass sets all the
    	// fields it uses before calling insert.
    	PolicyFarmerTempDto policyFarmerTempDto = new PolicyFarmerTempDto();
    	PolicyFarmerInfo policyFarmerInfo  = null;
    	try{
    		 // The connection must be opened and the transaction begun before any DB access object
    		 // is built over this manager and writes through it.
    		 dbManager.open("ddccDataSource");
    		 //获取连接并启动事务
    		 dbManager.beginTransaction();
    		 
    		 // 保存承保理赔联动表
    		 DBZCNXPrpallDemand dbZCNXPrpallDemand = new DBZCNXPrpallDemand(dbManager);
    		 ZCNXPrpallDemandSchema zCNXPrpallDemandSchema = new ZCNXPrpallDemandSchema();
    		 // The batch number is a fixed literal, so every call writes the same value.
    		 zCNXPrpallDemandSchema.setBatchNo("0001262015090902202710971");
    		 zCNXPrpallDemandSchema.setFarmerUploadFlag("1");// 理赔时效平台已申请承保理赔联动 待上传承保数据
    		 // The remaining upload flags, the endorsement number, the product code and the risk
    		 // code are written as empty strings rather than left null.
    		 zCNXPrpallDemandSchema.setProductUploadFlag("");
    		 zCNXPrpallDemandSchema.setEndorseUploadFlag("");
    		 // The demand row takes the policy number from the DTO level, not from the individual
    		 // farmer records.
    		 zCNXPrpallDemandSchema.setPolicyNo(farmerDto.getPolicyNumber());
    		 zCNXPrpallDemandSchema.setEndorseNo("");
    		 zCNXPrpallDemandSchema.setProductCode("");
    		 zCNXPrpallDemandSchema.setRiskCode("");
    		 DBZCNXPrpallDemand dbPrpallDemand = new DBZCNXPrpallDemand(dbManager);
    		 // The demand row is written before the farmer rows but in the same transaction, so a
    		 // later farmer failure also undoes it.
    		 dbPrpallDemand.insert(zCNXPrpallDemandSchema);
    		 // An empty farmer list skips the loop, and only the demand row is committed.
    		 for(int i=0; i<farmerDto.getFarmerInfoList().length; i++){
    			 policyFarmerInfo = farmerDto.getFarmerInfoList()[i];
    			 // 待处理模式转换
    			 policyFarmerTempDto.setAccountNumber(policyFarmerInfo.getAccountNumber());
    			 policyFarmerTempDto.setAreaUnit(policyFarmerInfo.getAreaUnit());
    			 policyFarmerTempDto.setBankName(policyFarmerInfo.getBankName());
    			 policyFarmerTempDto.setCompanyCode(policyFarmerInfo.getCompanyCode());
    			 policyFarmerTempDto.setDepositBank(policyFarmerInfo.getDepositBank());
    			 policyFarmerTempDto.setDepositBankAddress(policyFarmerInfo.getDepositBankAddress());
    			 policyFarmerTempDto.setDistrictCode(policyFarmerInfo.getDistrictCode());
    			 // Each nullable value becomes an empty string when null and otherwise its
    			 // toString() text; for example, a missing end latitude is stored as "" rather
    			 // than null.
    			 policyFarmerTempDto.setEndLatitude((policyFarmerInfo.getEndLatitude()==null ? "" : policyFarmerInfo.getEndLatitude().toString()));
    			 policyFarmerTempDto.setEndLongitude((policyFarmerInfo.getEndLongitude()==null ? "" : policyFarmerInfo.getEndLongitude().toString()));
    			 policyFarmerTempDto.setEndorsementNumber(policyFarmerInfo.getEndorsementNumber());
    			 policyFarmerTempDto.setFarmerName(policyFarmerInfo.getFarmerName());
    			 policyFarmerTempDto.setFarmerNumber(policyFarmerInfo.getFarmerNumber());
    			 policyFarmerTempDto.setIdNumber(policyFarmerInfo.getIDNumber());
    			 policyFarmerTempDto.setIdType(policyFarmerInfo.getIDType());
    			 policyFarmerTempDto.setInsuranceAmount((policyFarmerInfo.getInsuranceAmount()==null ? "" : policyFarmerInfo.getInsuranceAmount().toString()));
    			 policyFarmerTempDto.setInsuredPremium((policyFarmerInfo.getInsuredPremium()==null ? "" : policyFarmerInfo.getInsuredPremium().toString()));
    			 policyFarmerTempDto.setLandParcelArea((policyFarmerInfo.getLandParcelArea()==null ? "" : policyFarmerInfo.getLandParcelArea().toString()));
    			 policyFarmerTempDto.setLandParcelName(policyFarmerInfo.getLandParcelName());
    			 policyFarmerTempDto.setLandParcelNumber(policyFarmerInfo.getLandParcelNumber());
    			 policyFarmerTempDto.setLandParcelType(policyFarmerInfo.getLandParcelType());
    			 policyFarmerTempDto.setLinkPersonTelephone(policyFarmerInfo.getLinkPersonTelephone());
    			 policyFarmerTempDto.setMeasuremantUnit(policyFarmerInfo.getMeasuremantUnit());
    			 policyFarmerTempDto.setObjectNumber((policyFarmerInfo.getObjectNumber()==null ? "" : policyFarmerInfo.getObjectNumber().toString()));
    			 // The per-farmer policy number is copied as given and is not compared with
    			 // farmerDto.getPolicyNumber().
    			 policyFarmerTempDto.setPolicyNumber(policyFarmerInfo.getPolicyNumber());
    			 policyFarmerTempDto.setPremium((policyFarmerInfo.getPremium()==null ? "" : policyFarmerInfo.getPremium().toString()));
    			 policyFarmerTempDto.setSerialNo(policyFarmerInfo.getSerialNo()==null ? "" : policyFarmerInfo.getSerialNo().toString());
    			 policyFarmerTempDto.setStartLatitude(policyFarmerInfo.getStartLatitude()==null ? "" : policyFarmerInfo.getStartLatitude().toString());
    			 policyFarmerTempDto.setStartLongitude(policyFarmerInfo.getStartLongitude()==null ? "" : policyFarmerInfo.getStartLongitude().toString());
    			 
    			 // Passing dbManager makes each farmer insert join the open transaction.
    			 blPolicyFarmerTempAction.insert(dbManager, policyFarmerTempDto);
    		 }
    		//向DB提交事务
    		dbManager.commitTransaction();
    	}catch (Exception e) {
    		// After the stack trace is printed, the rollback undoes the demand row and any farmer
    		// rows, and the original exception is rethrown to the caller.
    		e.printStackTrace();
			dbManager.rollbackTransaction();
			throw e;
		}finally {
			// Runs on both success and failure, so the connection is always released.
			dbManager.close();
		}
    }
}
