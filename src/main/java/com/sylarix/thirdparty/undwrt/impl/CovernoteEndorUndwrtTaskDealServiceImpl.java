/*
 * Records the outcome of underwriting an endorsement on a covernote. Given a business number, it
 * stamps the underwrite flag, code, name and end date onto the first main and head covernote rows
 * and writes each back. When a head row exists, it copies that policy from its CP form into its C
 * form through saveForEndor, then reads the endorsement's premium change. A submitted user code
 * other than empty or AUTO is first looked up in prpduser so its user name can be written as the
 * underwrite name. All reads and writes share one DbPool bound to the caller's DBManager, and the
 * business number is returned as given.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.prpall.blsvr.cb.BLCPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.pg.BLPrpPcost;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadCovernote;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPheadCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCovernote;
import com.sylarix.prpall.dto.domain.PrpPmainCovernoteDto;
import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLCovernoteFeeBackPayment;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;

/**
 * Holds no state, since each call to undwrtAudited builds its own helpers, so one instance can
 * serve repeated calls.
 */
public class CovernoteEndorUndwrtTaskDealServiceImpl implements UndwrtTaskDealService{
	
	public CovernoteEndorUndwrtTaskDealServiceImpl(){
		
	}
	
	/**
	 * Returns businessNo unchanged whatever rows are found; a missing main or head row only skips
	 * that table's update.
	 */
	@Override
	public String undwrtAudited(DBManager dbManager,UndwrtSubmitDto undwrtSubmitDto) throws Exception {
		
		//入参
		String businessNo = undwrtSubmitDto.getBusinessNo();
		String businessType = undwrtSubmitDto.getBusinessType();
		String underWriterCode = undwrtSubmitDto.getUserCode(); 
		//入参  end
		
		//数据
		String sqlTemp = "";
		// Keeps the first ten characters of the current timestamp's text, the date part, and
		// stores that as the underwrite end date.
		DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0,10));
		PrpPmainCovernoteDto prpPmainCovernoteDto = new PrpPmainCovernoteDto(); // 预收单主表
		BLPrpPmainCovernote blPrpPmainCovernote = new BLPrpPmainCovernote();
		DBPrpPmainCovernote dbPrpPmainCovernote = new DBPrpPmainCovernote();
		PrpPmainCovernoteSchema prpPmainCovernoteSchema = new PrpPmainCovernoteSchema();
		
		BLCovernoteFeeBackPayment blCovernoteFeeBackPayment = new BLCovernoteFeeBackPayment();
		DbPool dbPool = new DbPool();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		//数据 end
		
		dbPool.setDBManager(dbManager);
		
		//Step1.数据库更新 核心承保表更新
		//***************** 更新PRPPMAINCOVERNOTE **********************************
		blPrpPmainCovernote.getData(dbPool, businessNo);
		
		// undercode 保留原用户代码, underWriterCode 在人工核保时替换为用户名称
		String undercode = underWriterCode;
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		PrpDuserSchema prpDuserDto = new PrpDuserSchema();
		// Empty and AUTO codes skip the lookup. For any other code, get(0) is taken without a size
		// check, so the code is expected to have a prpduser row.
		if(!"".trim().equals(underWriterCode) && !"AUTO".trim().equals(underWriterCode)){
			prpDuserDto = (PrpDuserSchema) dbPrpDuser.findByConditions(dbPool, "select * from prpduser where userCode='"+escapeSql(undwrtSubmitDto.getUserCode())+"'").get(0);
			// From here underWriterCode holds the user name while undercode keeps the code, e.g.
			// code 0101 stays in undercode and that user's name replaces 0101 in underWriterCode.
			underWriterCode = prpDuserDto.getUserName();			
               
		}
		
		if (blPrpPmainCovernote.getSize() > 0) {     
			 // Both branches write the same four fields and differ only in what the variables
			 // hold. For a manual user, code and name differ; for empty or AUTO, both carry the
			 // submitted value, e.g. AUTO in both columns.
			 if(!"".trim().equals(undercode) && !"AUTO".trim().equals(undercode)){  //更新承保状态、以及承保时间和承保人
					prpPmainCovernoteSchema = blPrpPmainCovernote.getArr(0);
					prpPmainCovernoteSchema.setUnderWriteCode(undercode);
					prpPmainCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
					prpPmainCovernoteSchema.setUnderWriteFlag(undwrtSubmitDto.getUnderWriteFlag());
					prpPmainCovernoteSchema.setUnderWriteName(underWriterCode);
				}else{
					 prpPmainCovernoteSchema = blPrpPmainCovernote.getArr(0);
					 prpPmainCovernoteSchema.setUnderWriteCode(undercode);
					 prpPmainCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
					 prpPmainCovernoteSchema.setUnderWriteFlag(undwrtSubmitDto.getUnderWriteFlag());
					prpPmainCovernoteSchema.setUnderWriteName(underWriterCode);
				}
			
				

			// Only the first row loaded for businessNo is changed, and setSchema followed by
			// update writes it back.
			dbPrpPmainCovernote.setSchema(prpPmainCovernoteSchema);

			dbPrpPmainCovernote.update(dbPool);
		}
		
		
		//***************** 更新PRPPHEADCOVERNOTE **************************************
		
		DBPrpPheadCovernote dbPrpPheadCovernote = new DBPrpPheadCovernote();
		BLPrpPheadCovernote blPrpPheadCovernote = new BLPrpPheadCovernote();
		PrpPheadCovernoteSchema prpPheadCovernoteSchema = new PrpPheadCovernoteSchema();
		
		//== 需要更新 承保人 承保时间 承保状态等 ==
		blPrpPheadCovernote.getData(dbPool, businessNo);
		
		// Applies the same stamping as the main table to the first head row, using the same code
		// and name values.
		if (blPrpPheadCovernote.getSize() > 0) {
			
			if (!"".trim().equals(undercode) && !"AUTO".trim().equals(undercode)) { // 更新承保状态、以及承保时间和承保人
				prpPheadCovernoteSchema = blPrpPheadCovernote.getArr(0);
				prpPheadCovernoteSchema.setUnderWriteFlag( undwrtSubmitDto.getUnderWriteFlag() );
				prpPheadCovernoteSchema.setUnderWriteCode(undercode);
				prpPheadCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
				prpPheadCovernoteSchema.setUnderWriteName(underWriterCode);
			} else {
				prpPheadCovernoteSchema = blPrpPheadCovernote.getArr(0);
				prpPheadCovernoteSchema.setUnderWriteFlag( undwrtSubmitDto.getUnderWriteFlag());
				prpPheadCovernoteSchema.setUnderWriteCode(undercode);
				prpPheadCovernoteSchema.setUnderWriteEndDate(underWriteDate.toString());
				prpPheadCovernoteSchema.setUnderWriteName(underWriterCode);
			}
			
			dbPrpPheadCovernote.setSchema(prpPheadCovernoteSchema);
		
			dbPrpPheadCovernote.update(dbPool);
		
		}
		
		//======== 非车险预收生成保单信息start========
		if(blPrpPheadCovernote.getSize()>0){
			String strPolicyNo = prpPheadCovernoteSchema.getPolicyNo();
			BLCPolicyCovernote blCPolicyCovernote = new BLCPolicyCovernote();
			blCPolicyCovernote.getData(dbPool, strPolicyNo);
			BLPolicyCovernote blPolicyCovernote = new BLPolicyCovernote();
			// Copies the policy loaded through BLCPolicyCovernote into a BLPolicyCovernote and
			// saves it with saveForEndor. A fresh instance is then loaded by the same policy
			// number, so later reads see the saved state.
			blPolicyCovernote.evaluateFromCPToC(blCPolicyCovernote);
			blPolicyCovernote.saveForEndor(dbPool);
			
			blPolicyCovernote = new BLPolicyCovernote();
			blPolicyCovernote.getData(dbPool, strPolicyNo);
			
			//按批单号查询保费变化
			BLPrpPcost blPrpPcost = new BLPrpPcost();
			// The cost table is keyed by endorsement number, so businessNo is used here rather
			// than the policy number, with its quotes doubled by escapeSql.
			sqlTemp = "EndorseNO = '"+escapeSql(businessNo)+"'";
			blPrpPcost.query(dbPool, sqlTemp);
			if (blPrpPcost.getSize() > 0) {
				// Only the first cost row is read, and its premium change is converted to a
				// double.
				double premium = new Double(blPrpPcost.getArr(0).getChgPremium()).doubleValue();
			
			}
			
			
			
		}
		//======== 非车险保单信息 end ========
		
		return businessNo;
	}
	
	// 转义单引号, 防止拼接 SQL 时被注入
	private static String escapeSql(String value) {
		// Doubles every single quote and passes null through, e.g. O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
}
