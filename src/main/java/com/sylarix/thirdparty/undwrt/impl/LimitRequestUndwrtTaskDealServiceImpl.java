/*
 * Records an underwriting decision on a limit request. undwrtAudited loads the request rows for
 * the submission's business number through a DbPool bound to the caller's DBManager. It then
 * stamps the first row with the underwriter code, today's date, the underwrite flag and a name,
 * and writes that row back. For a real user code, the name is read from prpduser. For an empty or
 * AUTO code, the code itself fills the name. The business number is returned whether or not a row
 * was found.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;
import com.sylarix.prpall.dbsvr.xy.DBPRPCLIMITREQUEST;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.database.DbPool;

public class LimitRequestUndwrtTaskDealServiceImpl implements
		UndwrtTaskDealService {

	public String undwrtAudited(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception {
		String businessNo = undwrtSubmitDto.getBusinessNo();
		String businessType = undwrtSubmitDto.getBusinessType();
		String underWriterCode = undwrtSubmitDto.getUserCode(); 
		String strWhere = "";
		// Builds the date from only the first ten characters of the current time's text and drops
		// the rest.
		DateTime underWriteDate = new DateTime(DateTime.current().toString().substring(0, 10));
		BLPRPCLIMITREQUEST blPrpClimitRequest = new BLPRPCLIMITREQUEST();
		DBPRPCLIMITREQUEST dbPrpClimitRequest = new DBPRPCLIMITREQUEST();
		PRPCLIMITREQUESTSchema prpClimitRequestSchema = new PRPCLIMITREQUESTSchema();
		DbPool dbpool  = new DbPool();
		BLPrpPfee blpfee = new BLPrpPfee();
		dbpool.setDBManager(dbManager);
		blPrpClimitRequest.getDataForLimitRequest(dbpool,businessNo);
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		PrpDuserSchema prpDuserDto = new PrpDuserSchema();
		String sWhereDuser="";
		// "".trim() is just "", so this test passes for any code other than empty and AUTO; a null
		// code also passes, and String.valueOf then turns it into "null".
		if(!"".trim().equals(underWriterCode)&&!"AUTO".trim().equals(underWriterCode))
		{
			// quotes doubled so the user code stays a literal inside the SQL
			sWhereDuser = "select * from prpduser where userCode='"+String.valueOf(undwrtSubmitDto.getUserCode()).replace("'", "''")+"'";
			// Only the first matching user row is used, and its user name becomes the underwriter
			// name below.
			prpDuserDto = (PrpDuserSchema)dbPrpDuser.findByConditions(dbpool,sWhereDuser).get(0);
		}
		// If no request row exists for the business number, nothing is written, yet the business
		// number is still returned.
		if(blPrpClimitRequest.getSize()>0)
		{
			if(!"".trim().equals(underWriterCode)&&!"AUTO".trim().equals(underWriterCode))
			{
				// Only the first loaded row is changed, even when several rows match.
				prpClimitRequestSchema=	blPrpClimitRequest.getArr(0);
				prpClimitRequestSchema.setUNDERWRITECODE(underWriterCode);
				prpClimitRequestSchema.setUNDERWRITEENDDATE(underWriteDate.toString());
				prpClimitRequestSchema.setUNDERWRITEFLAG(undwrtSubmitDto.getUnderWriteFlag());
				prpClimitRequestSchema.setUNDERWRITENAME(prpDuserDto.getUserName());
			}
			else
			{
				prpClimitRequestSchema=	blPrpClimitRequest.getArr(0);
				prpClimitRequestSchema.setUNDERWRITECODE(underWriterCode);
				prpClimitRequestSchema.setUNDERWRITEENDDATE(underWriteDate.toString());
				prpClimitRequestSchema.setUNDERWRITEFLAG(undwrtSubmitDto.getUnderWriteFlag());
				// No user row was read on this path, so the name field gets the code itself, for
				// example AUTO.
				prpClimitRequestSchema.setUNDERWRITENAME(underWriterCode);
			} 
			dbPrpClimitRequest.setSchema(prpClimitRequestSchema);
			// The update goes through the pool bound to the DBManager passed in by the caller.
			dbPrpClimitRequest.update(dbpool);
		}
		return businessNo;
	}	
}
