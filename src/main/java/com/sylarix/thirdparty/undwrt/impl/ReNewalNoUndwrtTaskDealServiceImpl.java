/*
 * Updates the audit state of a renewal record once its underwriter has submitted; statistics are
 * not touched. It loads the renewal main rows by business number and resolves the underwriter's
 * name from prpduser. It then sets the code, end date, flag and name on the first row and saves
 * it. An empty or AUTO user code skips the lookup and stores the code itself as the name. The
 * load, lookup and update all share one DbPool bound to the caller's DBManager.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.prpall.blsvr.misc.BLPrpRmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.dbsvr.misc.DBPrpRmain;
import com.sylarix.prpall.schema.PrpRmainSchema;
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
 * @ClassName: ReNewalNoUndwrtTaskDealServiceImpl <br>
 * @Description: 续保复核核保人审核提交后，审核状态更新,不涉及统计<br>
 */
public class ReNewalNoUndwrtTaskDealServiceImpl implements UndwrtTaskDealService {

	public String undwrtAudited(final DBManager dbManager,
			UndwrtSubmitDto undwrtSubmitDto) throws Exception {
		String businessNo = undwrtSubmitDto.getBusinessNo();
		String businessType = undwrtSubmitDto.getBusinessType();

		String underWriterCode = undwrtSubmitDto.getUserCode();
		String strWhere = "";

		// Keeps only the first ten characters of the current time's text as the underwrite end
		// date.
		DateTime underWriteDate = new DateTime(DateTime.current().toString()
				.substring(0, 10));
		BLPrpRmain blPrpRmain = new BLPrpRmain();

		DBPrpRmain dbPrpRmain = new DBPrpRmain();
		PrpRmainSchema prpRmainschema = new PrpRmainSchema();

		DbPool dbpool = new DbPool();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		// Binding the caller's DBManager before getData means every later query runs on it.
		dbpool.setDBManager(dbManager);
		blPrpRmain.getData(dbpool, businessNo);

		// 查询核保人名称
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		PrpDuserSchema Duserschema = new PrpDuserSchema();
		// Trimming a literal changes nothing, so this only compares the code with "" and "AUTO";
		// any other code goes to the user-table lookup.
		if (!"".trim().equals(underWriterCode)
				&& !"AUTO".trim().equals(underWriterCode)) {
			// 单引号转义，防止SQL注入
			strWhere = "select * from prpduser where userCode='"
					+ String.valueOf(undwrtSubmitDto.getUserCode()).replace("'", "''") + "'";
			List<PrpDuserSchema> list = dbPrpDuser.findByConditions(dbpool,
					strWhere);
			// An unknown user code gives an empty list, so get(0) throws and no update takes
			// place.
			Duserschema = list.get(0);
		}

		// 更新提交信息
		if (blPrpRmain.getSize() > 0) {
			if (!"".trim().equals(underWriterCode)
					&& !"AUTO".trim().equals(underWriterCode)) {
				prpRmainschema = blPrpRmain.getArr(0);
				prpRmainschema.setUnderwriteCode(underWriterCode);
				prpRmainschema.setUnderwriteEndDate(underWriteDate.toString());
				prpRmainschema.setUnderWriteFlag(undwrtSubmitDto
						.getUnderWriteFlag());
				prpRmainschema.setUnderwriteName(Duserschema.getUserName());
			} else {
				prpRmainschema = blPrpRmain.getArr(0);
				prpRmainschema.setUnderwriteCode(underWriterCode);
				prpRmainschema.setUnderwriteEndDate(underWriteDate.toString());
				prpRmainschema.setUnderWriteFlag(undwrtSubmitDto
						.getUnderWriteFlag());
				// In this branch the code doubles as the name, so an AUTO approval stores AUTO in
				// both columns.
				prpRmainschema.setUnderwriteName(underWriterCode);
			}

			// Only the first loaded row is saved; with no rows the method skips the update and
			// still returns the business number.
			dbPrpRmain.setSchema(prpRmainschema);
			dbPrpRmain.update(dbpool);

		}

		return businessNo;
	}

}
