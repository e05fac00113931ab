/*
 * Records the result of an underwriting audit on a quotation. It loads the quotation's main rows
 * by business number and looks up the underwriter's name in the user table. It then writes the
 * code, end date, flag and name onto the first row and updates it. For an empty or AUTO user code,
 * the user lookup is skipped and the code itself is stored as the name.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.xbj.BLPRPQMAIN;
import com.sylarix.prpall.dbsvr.xbj.DBPRPQMAIN;
import com.sylarix.prpall.schema.PRPQMAINSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;

import java.util.List;

/**
 * 
 * @description 报价单核保审核后更新核保信息
 *
 */
public class QuotationUndwrtTaskDealServiceImpl implements UndwrtTaskDealService {

	public String undwrtAudited(final DBManager dbManager,UndwrtSubmitDto undwrtSubmitDto)throws Exception {
		String businessNo = undwrtSubmitDto.getBusinessNo();
		String businessType = undwrtSubmitDto.getBusinessType();
		String underWriterCode = undwrtSubmitDto.getUserCode();
		String strWhere = "";

		// Takes the first ten characters of the current time's text and rebuilds a DateTime from
		// them; this is the value stored as the underwrite end date.
		DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0,10));
		BLPRPQMAIN 		blPrpQmain = new BLPRPQMAIN();
		DBPRPQMAIN	 	dbPrpQmain = new DBPRPQMAIN();
		PRPQMAINSchema 	prpQmainSchema = new PRPQMAINSchema();

		DbPool dbpool = new DbPool();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		// This has to run before getData and the later queries so that the load, the user lookup
		// and the update all use the caller's DBManager.
		dbpool.setDBManager(dbManager);
		blPrpQmain.getData(dbpool, businessNo);

//		查询核保人名称
		DBPrpDuser  dbPrpDuser = new DBPrpDuser();
		PrpDuserSchema	 Duserschema = new PrpDuserSchema();
		// Trimming a literal changes nothing, so these tests only compare the code with "" and
		// "AUTO".
		if (!"".trim().equals(underWriterCode) && !"AUTO".trim().equals(underWriterCode)) {
			// 单引号转义，防止SQL注入
			strWhere =  "select * from prpduser where userCode='"+String.valueOf(undwrtSubmitDto.getUserCode()).replace("'", "''")+"'"; 
			List<PrpDuserSchema> list = dbPrpDuser.findByConditions(dbpool,strWhere);
			// The user code has to match a prpduser row; an empty result makes get(0) throw before
			// anything is written.
			Duserschema = list.get(0);
		}
		
//		更新提交信息
		if(blPrpQmain.getSize()>0) {
			if (!"".trim().equals(underWriterCode) && !"AUTO".trim().equals(underWriterCode)) {
				prpQmainSchema = blPrpQmain.getArr(0);
				prpQmainSchema.setUNDERWRITECODE(underWriterCode);
				prpQmainSchema.setUNDERWRITEENDDATE(underWriteDate.toString());
				prpQmainSchema.setUNDERWRITEFLAG(undwrtSubmitDto.getUnderWriteFlag());
				prpQmainSchema.setUNDERWRITENAME(Duserschema.getUserName());
			} else {
				prpQmainSchema = blPrpQmain.getArr(0);
				prpQmainSchema.setUNDERWRITECODE(underWriterCode);
				prpQmainSchema.setUNDERWRITEENDDATE(underWriteDate.toString());
				prpQmainSchema.setUNDERWRITEFLAG(undwrtSubmitDto.getUnderWriteFlag());
				prpQmainSchema.setUNDERWRITENAME(underWriterCode);
			}
			
			
			dbPrpQmain.setSchema(prpQmainSchema);
			dbPrpQmain.update(dbpool);
			
			
		}
		
		return businessNo;
	}
}
