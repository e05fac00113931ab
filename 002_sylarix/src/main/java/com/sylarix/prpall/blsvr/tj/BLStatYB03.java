package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * 统计报表生成：依次执行各项生成步骤，任一步骤返回0即终止。
 */
public class BLStatYB03 {
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * ClassCode is fixed at "05"; Generate never changes it.
	 */
	private String ClassCode = "05";
	private String[] arrComCode = null;
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	ResultSet rs = null;
	DbPool dbpool = new DbPool();

	/**
	 * 报表生成
	 * @return 0-失败，1-成功
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth)
			throws Exception {
		// 处理结果值，0-失败，1-成功
		int intResult = 1;

		// 参数内容保存
		this.ComCode = iComCode; // 统计机构
		this.StartDate = iStartDate; // 统计起日期
		this.EndDate = iEndDate; // 统计止日期
		this.blPrpZreportNew = iBLPrpZreportNew; // 中间表句柄

		// 非总公司时取得直属下级机构列表
		BLStatCreate blStatCreate = new BLStatCreate();
		// Only a code other than "00000000" fills arrComCode with its direct lower-level codes;
		// for "00000000" it stays null, so later steps must handle a null list.
		if (!iComCode.equals("00000000"))
			arrComCode = blStatCreate.getLowerComCode(iComCode);

		// 分别生成每项报表
		intResult = GenerateCB();
		if (intResult == 0)
			return intResult;

		intResult = GenerateMiddleCost();
		if (intResult == 0)
			return intResult;

		intResult = GenerateCBCount();
		if (intResult == 0)
			return intResult;

		// 生成不计免赔
		intResult = GenerateNoduty();
		if (intResult == 0)
			return intResult;

		intResult = GenerateAmout();
		if (intResult == 0)
			return intResult;

		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;

		intResult = GeneratePrePaid();
		if (intResult == 0)
			return intResult;

		intResult = GenerateNoPaid();
		if (intResult == 0)
			return intResult;

		intResult = GenerateNoPaidQC();
		if (intResult == 0)
			return intResult;

		intResult = GenerateNoPaidCount();
		if (intResult == 0)
			return intResult;

		intResult = GenerateEndCase();
		if (intResult == 0)
			return intResult;

		// 机构合计项
		intResult = GenerateTotalUsual(ComCode, iYearMonth);

		return intResult;
	}
}
