package com.sylarix.prpall.blsvr.pg;

import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLAdjustPerformRate;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.reins.blsvr.BLPrpReinsVerify;
import com.sylarix.reins.out.bl.action.custom.BLReendorAction;
import com.sylarix.reins.out.dto.domain.PrpPdangerUnitDto;
import com.sylarix.reins.out.resource.dtofactory.domain.DBPrpPdangerUnit;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.action.custom.BLReinsAction;
import com.sylarix.undwrt.bl.facade.BLSWfPathFacade;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.undwrt.bl.facade.BLUwGradeFacade;
import com.sylarix.undwrt.bl.facade.BLUwGroupFacade;
import com.sylarix.undwrt.bl.facade.BLWfLogFacade;
import com.sylarix.undwrt.dto.domain.SWfPathDto;
import com.sylarix.undwrt.dto.domain.UwGradeDto;
import com.sylarix.undwrt.dto.domain.UwGroupDto;
import com.sylarix.undwrt.dto.domain.UwNotionDto;
import com.sylarix.undwrt.dto.domain.WfLogDto;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog;
import com.sylarix.undwrt.ui.control.action.UIWflogQueryAction;
import com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand;
import com.sylarix.undwrt.ui.model.UwNotionSaveTaskCommand;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLEndorse  {
	private BLPrpPhead blPrpPhead = new BLPrpPhead();
	private BLPrpPmain blPrpPmain = new BLPrpPmain(); 
	private BLPrpPplanCoins blPrpPplanCoins= new BLPrpPplanCoins(); 
	private BLPrpReinsVerify blPrpReinsVerify = new BLPrpReinsVerify();
	private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();
	private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();
	private BLAdjustPerformRate blAdjustPerformRate = new BLAdjustPerformRate();
	
	public void becomeEffective(DBManager dbManager, String endorseNo, String payDate,boolean usePlat) throws Exception{
		new BLPrpFeedBackAction();
		DbPool dbpool = new DbPool();
		char chCertiType = 'E' ;
		String strUnderWriteCode = "";
		String strBusinessSource = "";
		String strRiskCode = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strApproveStatus = "";
		String strEndorseNo = "";
		String strClassCode = "";
		try
		{
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			blPrpPhead.getData(dbpool,endorseNo);
			blPrpPmain.getData(dbpool,endorseNo);
			
			PrpPheadSchema prpPheadSchema = blPrpPhead.getArr(0);
			strRiskCode = prpPheadSchema.getRiskCode();
			strComCode = prpPheadSchema.getComCode();
			strPolicyNo = prpPheadSchema.getPolicyNo();
			strEndorseNo = prpPheadSchema.getEndorseNo();
			strClassCode = prpPheadSchema.getClassCode();
			
		
			if(!"4".equals(getBLPrpPhead().getArr(0).getUnderWriteFlag())){
				throw new Exception("见费出单的保单已生效,不能重复操作!");
			}

			prpPheadSchema.setUnderWriteFlag("1");
			prpPheadSchema.setPayDate(payDate);
			
			prpPheadSchema.setUnderWriteEndDate(String.valueOf(new DateTime(
					new java.util.Date(), 13)));
			prpPheadSchema.setUnderwritestartdate(String.valueOf(new DateTime(
					new java.util.Date(), 13)));
			
			blPrpPhead.update(dbpool);
			blPrpPmain.getArr(0).setPayDate(payDate);
			blPrpPmain.update(dbpool);
			

			
			BLCPolicy blCPolicy = new BLCPolicy();
			blCPolicy.getData(dbpool, strPolicyNo);
			    
			BLPolicy blPolicy = new BLPolicy();
			blPolicy.evaluateFromCPToC(blCPolicy);
			blPolicy.saveForEndor(dbpool);
			Collection prpPdangerUnitList = new ArrayList();
			PrpPdangerUnitDto prpPdangerUnitDto = new PrpPdangerUnitDto();
			BLReendorAction blReendorAction = new BLReendorAction();
			prpPdangerUnitList = new DBPrpPdangerUnit(dbManager).findByConditions(" endorseNo = '"+ quoteValue(strEndorseNo) +"' order by dangerNo");
			boolean ifOffLineCal = new BLReinsAction().ifOfflineCalRisk(strRiskCode, strComCode,dbManager);
			boolean ifTreatyValid = new BLReinsAction().ifTreatyValid(blPolicy.getBLPrpCmain().getArr(0).getStartDate().substring(0,4), dbManager);
			if(ifOffLineCal || !ifTreatyValid){
						Iterator itDanger = prpPdangerUnitList.iterator();
						while(itDanger.hasNext()){
							prpPdangerUnitDto = (PrpPdangerUnitDto) itDanger.next();
							
							prpPdangerUnitDto.setReinsureFlag("2");
							new DBPrpPdangerUnit(dbManager).update(prpPdangerUnitDto);
						}
					}
			int dangerNo = 0;
			String policyNo ="";
			Iterator pDangerUnitIter = prpPdangerUnitList.iterator(); 
			while(pDangerUnitIter.hasNext()){
				prpPdangerUnitDto  =(PrpPdangerUnitDto)  pDangerUnitIter.next();
				dangerNo  = prpPdangerUnitDto.getDangerNo();
				policyNo = prpPdangerUnitDto.getPolicyNo();
				if(new BLReinsAction().includeHealthKindCode(strEndorseNo,"E",dbManager)||ifOffLineCal){
					    
				}else{
					new BLReinsAction().simulateRepolicyByDangerNo(strEndorseNo, strClassCode, "E", dangerNo, dbManager);
					if(ifTreatyValid){
						String reendorNo = blReendorAction.genReendor(strEndorseNo,dangerNo,policyNo,strComCode,strUnderWriteCode,dbManager);
						blReendorAction.approve(reendorNo,strUnderWriteCode,dbManager);
					}
				}
			}
			dbManager.commitTransaction();
			
		}
		
		catch(Exception e){
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
			
			
		}finally {
			dbManager.close();	
			
					}    
		
	}
	
	public BLPrpReinsVerify getBlPrpReinsVerify() {
		return blPrpReinsVerify;
	}
	public void setBlPrpReinsVerify(BLPrpReinsVerify blPrpReinsVerify) {
		this.blPrpReinsVerify = blPrpReinsVerify;
	}
	public String start(String strBizNo) throws Exception {
		String strFlowId = "";
		String strMessage = "";
		try {
			
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			DBPrpPmain dbPrpPmain = new DBPrpPmain();
			com.sylarix.undwrt.bl.facade.BLTaskFacade blTaskFacade = new com.sylarix.undwrt.bl.facade.BLTaskFacade();
			
			dbPrpPmain.getInfo(strBizNo);

			String RiskCode = dbPrpPmain.getRiskCode();
			String strClassCode = dbPrpPmain.getClassCode();
			String strComCode = dbPrpPmain.getComCode();
			String strUserCode = dbPrpPmain.getOperatorCode();
			String strMakeCom = dbPrpPmain.getMakeCom();
			String strHandlerCode = dbPrpPmain.getHandlerCode();
			String strHandler1Code = dbPrpPmain.getHandler1Code();
			

			dbPrpPhead.getInfo(strBizNo);
			String strUnderWriteFlag = dbPrpPhead.getUnderWriteFlag();	
			if(!strUnderWriteFlag.equals("9") && !strUnderWriteFlag.equals("1")){
				strFlowId = blTaskFacade.start("11", "E", strBizNo, RiskCode, strClassCode, strComCode, strMakeCom, strUserCode, strHandlerCode, strHandler1Code,"");
			}else{
				strMessage = "批单已经提交核保，无需再次提交！"+ strFlowId;
				}	
			} catch(Exception e){
				e.printStackTrace();
				throw new Exception(strMessage);
			}
		
		return strFlowId;
	}
	public void submitTask(String strBizNo, String FlowId) throws Exception {
		String strWhere =  " endorseno='" + quoteValue(strBizNo) + "'";
		com.sylarix.prpall.blsvr.pg.BLPrpPhead blPrpPhead = new com.sylarix.prpall.blsvr.pg.BLPrpPhead();
		blPrpPhead.query(strWhere);
		com.sylarix.prpall.schema.PrpPheadSchema prpPheadSchema = new com.sylarix.prpall.schema.PrpPheadSchema();
		prpPheadSchema = blPrpPhead.getArr(0);
		DBManager dbManager = new DBManager();
 		try {
 			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
 			dbManager.beginTransaction();
 			com.sylarix.undwrt.bl.facade.BLWfLogFacade wfLogFacade = new BLWfLogFacade();
 			com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog dbWfLog = new DBWfLog(dbManager);
 			String condition = " FlowId='" + quoteValue(FlowId) + "'";
 			int maxLogNo = dbWfLog.getMaxLogNo(condition);
 			com.sylarix.undwrt.dto.domain.WfLogDto wfLogDto = new com.sylarix.undwrt.dto.domain.WfLogDto();
			
			wfLogDto = wfLogFacade.findByPrimaryKey(FlowId, maxLogNo);
			com.sylarix.undwrt.dto.domain.WfLogDto wfLogDto1 = new com.sylarix.undwrt.dto.domain.WfLogDto();
			wfLogDto1.setModelNo(wfLogDto.getModelNo());
			wfLogDto1.setNodeNo(wfLogDto.getNodeNo());
			com.sylarix.undwrt.bl.facade.BLSWfPathFacade blSWfPathFacade = new BLSWfPathFacade();
			com.sylarix.undwrt.dto.domain.SWfPathDto swfPathDto =  blSWfPathFacade.getPassPath(wfLogDto1);
			int LogNo = wfLogDto.getLogNo();
			int ModelNo = wfLogDto.getModelNo();
			int NodeNo = swfPathDto.getEndNodeNo();
			int CurrentNodeNo = wfLogDto.getNodeNo();
			String BusinessType = wfLogDto.getBusinessType();
			String BusinessNo = wfLogDto.getBusinessNo();
			String FlowStatus = wfLogDto.getFlowStatus();
			String selectNodeName = swfPathDto.getEndNodeName();
			com.sylarix.undwrt.bl.facade.BLUwGroupFacade  blUwGroupFacade = new BLUwGroupFacade();
			String conditions1 = " classcode='"+quoteValue(prpPheadSchema. getClassCode())+"' and comcode='"+
					quoteValue(prpPheadSchema.getComCode())+"'";
			ArrayList list = (ArrayList) blUwGroupFacade.findByConditions(conditions1);    
			UwGroupDto uwGroupDto = new UwGroupDto();
			uwGroupDto = (UwGroupDto)list.get(0);    
			BLUwGradeFacade blUwGradeFacade = new BLUwGradeFacade();
			String conditions = " modelno='"+ wfLogDto.getModelNo() +"' and NodeNo='"+ wfLogDto.getNodeNo() +"' and groupno='"+
							uwGroupDto.getGroupNo()+"'";
			ArrayList list1 = (ArrayList) blUwGradeFacade.findByConditions(conditions);  

			UwGradeDto uwGradeDto = new UwGradeDto();
			uwGradeDto = (UwGradeDto)list1.get(0);
			String UserCode = "";
			String OperatorCode = "";
			UserCode = uwGradeDto.getUserCode();
			OperatorCode = uwGradeDto.getUserCode();
			com.sylarix.undwrt.dto.domain.WfLogDto wfLogCurrDto = null;
			com.sylarix.undwrt.ui.control.action.UIWflogQueryAction  uiWflogQueryAction = new UIWflogQueryAction();
			wfLogCurrDto = uiWflogQueryAction.findByPrimaryKey(FlowId,LogNo);
			if(wfLogCurrDto!=null && wfLogCurrDto.getNodeStatus()!=null && !"".equals(wfLogCurrDto.getNodeStatus())){
				if("4".equals(wfLogCurrDto.getNodeStatus())||"0".equals(wfLogCurrDto.getNodeStatus())){
					throw new Exception("该工作流已处理流转，请不要重复操作！");
				}
			}
			String Flag = "1";
				com.sylarix.undwrt.bl.facade.BLWfLogFacade blWfLogFacade = new BLWfLogFacade();
				if(selectNodeName.equals("审核通过")){
					 
					String HandleText=StringUtils.replace("自动审核通过", "'", "''");
					
					if (HandleText == null) {
						HandleText = "";
					}
					
					com.sylarix.undwrt.dto.domain.UwNotionDto uwNotionDto = new com.sylarix.undwrt.dto.domain.UwNotionDto();
					uwNotionDto.setFlowID(FlowId);
					uwNotionDto.setLogNo(maxLogNo);
					uwNotionDto.setHandleText(HandleText);
					
					
					com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand uwNotionSaveNotionCommand = 
						new com.sylarix.undwrt.ui.model.UwNotionSaveNotionCommand(uwNotionDto);
					
					uwNotionSaveNotionCommand.execute();
					BLEndorseCheck blEndorseCheck = new BLEndorseCheck();
					blEndorseCheck.undwrtEndorseCheck(BusinessNo);
			}
				
				blWfLogFacade.submitTask(FlowId, ModelNo, NodeNo, BusinessType, BusinessNo, FlowStatus, Flag, UserCode, OperatorCode);
			
				
				dbManager.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbManager.rollbackTransaction();
		}finally{
			dbManager.close();
		}
	}
	
	public void saveTask(int LogNo , String flowId , String UserCode) throws Exception {
		UwNotionDto uwNotionDto = new UwNotionDto();
		uwNotionDto.setFlowID(flowId);
		uwNotionDto.setLogNo(LogNo);
		String HandleText="同意承保";
		uwNotionDto.setHandleText(HandleText);
		BLPrpDuserFacade blPrpDuserFacade = new BLPrpDuserFacade();
		PrpDuserDto prpDuserDto = blPrpDuserFacade.findByPrimaryKey(UserCode);
		UwNotionSaveTaskCommand uwNotionSaveTaskCommand = new UwNotionSaveTaskCommand(uwNotionDto,prpDuserDto);
		uwNotionSaveTaskCommand.execute();
	}
	
	public BLAdjustPerformRate getBlAdjustPerformRate() {
		return blAdjustPerformRate;
	}
	public void setBlAdjustPerformRate(BLAdjustPerformRate blAdjustPerformRate) {
		this.blAdjustPerformRate = blAdjustPerformRate;
	}
	public BLPrpPplanCoins getBlPrpPplanCoins() {
		return blPrpPplanCoins;
	}
	public void setBlPrpPplanCoins(BLPrpPplanCoins blPrpPplanCoins) {
		this.blPrpPplanCoins = blPrpPplanCoins;
	}


	public BLNyxEndorHead getBLNyxEndorHead() {
		return bLNyxEndorHead;
	}
 
	public void setBLNyxEndorHead(BLNyxEndorHead nyxEndorHead) {
		bLNyxEndorHead = nyxEndorHead;
	}	
	
		    
	public BLTemblorEndorHead getBLTemblorEndorHead() {
		return bLTemblorEndorHead;
	}
	public void setBLTemblorEndorHead(BLTemblorEndorHead temblorEndorHead) {
		bLTemblorEndorHead = temblorEndorHead;
	}	

	private static String quoteValue(String value) {
		if (value == null) {
			return null;
		}
		return StringUtils.replace(value, "'", "''");
	}
}
