/*
 * Records the outcome of underwriting a covernote policy. It loads the main covernote rows for the
 * business number, stamps the underwrite flag, code, end date and name on the first row, and
 * writes it back. It then reloads the full policy by the same number to read its judicial code.
 * For a submitted user code other than empty or AUTO, the name comes from the matching prpduser
 * row; otherwise the submitted value serves as both code and name. Every read and write goes
 * through one DbPool bound to the caller's DBManager, and the business number is returned as
 * given.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCproject;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCovernote;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.reins.interf.bl.action.custom.BLReinsUndrtInterfAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLCovernoteFeeBackPayment;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;

public class CovernoteUndwrtTaskDealServiceImpl implements UndwrtTaskDealService
{
	public String undwrtAudited(DBManager dbManager,UndwrtSubmitDto undwrtSubmitDto) throws Exception {
		
		//入参
		String businessNo = undwrtSubmitDto.getBusinessNo();
		String businessType = undwrtSubmitDto.getBusinessType();
		String underWriterCode = undwrtSubmitDto.getUserCode(); 
		//入参  end
		
		//数据
		String sqlTemp = "";
		// Keeps the first ten characters of the current timestamp's text, the date part, which
		// becomes the stored end date.
		DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0,10));
		BLPrpCmainCovernote blPrpCmainCovernote = new BLPrpCmainCovernote();
		BLPrpCproject blFormula = new BLPrpCproject();
		DBPrpCmainCovernote dbPrpCmainCovernote = new DBPrpCmainCovernote();
		BLCovernoteFeeBackPayment blCovernoteFeeBackPayment = new BLCovernoteFeeBackPayment();
		PrpCmainCovernoteSchema prpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
		BLReinsUndrtInterfAction blReinsUndrtInterfAction = new BLReinsUndrtInterfAction();
		DbPool dbPool = new DbPool();
		//数据 end
		
		dbPool.setDBManager(dbManager);
		
		blPrpCmainCovernote.getData(dbPool, businessNo);
		
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		PrpDuserSchema prpDuserDto = new PrpDuserSchema();
		// The user row is fetched before the update because the manual branch needs its name.
		// get(0) is taken without a size check, so the code is expected to exist in prpduser.
		if(!"".trim().equals(underWriterCode) && !"AUTO".trim().equals(underWriterCode)){
			prpDuserDto = (PrpDuserSchema) dbPrpDuser.findByConditions(dbPool, "select * from prpduser where userCode='"+escapeSql(undwrtSubmitDto.getUserCode())+"'").get(0);
		}
		
		if (blPrpCmainCovernote.getSize() > 0) {       // 投保数据层存在
			// Here underWriterCode is never replaced. The code column keeps the submitted user
			// code and only the name column takes the looked-up user name, e.g. 0101 as code and
			// that user's name as name.
			if (!"".trim().equals(underWriterCode) && !"AUTO".trim().equals(underWriterCode)) {  // 拼接承保人信息 (人工核保)
				prpCmainCovernoteSchema = blPrpCmainCovernote.getArr(0);			
				prpCmainCovernoteSchema.setUnderWriteFlag(undwrtSubmitDto.getUnderWriteFlag());
				prpCmainCovernoteSchema.setUnderWriteCode(underWriterCode);
				prpCmainCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
				prpCmainCovernoteSchema.setUnderWriteName(prpDuserDto.getUserName());
				
				dbPrpCmainCovernote.setSchema(prpCmainCovernoteSchema);
			} else {                                                        // 承保人拼接 系统承保
				prpCmainCovernoteSchema = blPrpCmainCovernote.getArr(0);
				prpCmainCovernoteSchema.setUnderWriteFlag(undwrtSubmitDto.getUnderWriteFlag());
				prpCmainCovernoteSchema.setUnderWriteCode(underWriterCode);
				prpCmainCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
				prpCmainCovernoteSchema.setUnderWriteName(underWriterCode);
				dbPrpCmainCovernote.setSchema(prpCmainCovernoteSchema);
			}
			
			//更新 核心保单主表
			dbPrpCmainCovernote.update(dbPool);
			
			BLPolicyCovernote blPolicyCovernote = new BLPolicyCovernote();
			blPolicyCovernote.getData(dbPool,businessNo);
			
			// Reads the judicial code from the first main row of the policy reloaded by businessNo
			// after the update.
			String JudicalCode = blPolicyCovernote.getBLPrpCmainCovernote().getArr(0).getJudicalCode();
			
			if("0".equals(JudicalCode) || "".equals(JudicalCode) || "null".equals(JudicalCode)){ 
				
			}
		}
		
		return businessNo;
	}
	
	// 转义单引号, 防止拼接 SQL 时被注入
	private static String escapeSql(String value) {
		// Doubles every single quote and returns null for null input.
		return value == null ? null : value.replace("'", "''");
	}
	
}
