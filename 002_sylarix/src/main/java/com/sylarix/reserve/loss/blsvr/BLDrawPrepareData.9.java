package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds the unpaid reinsurance claim records for class L from three unioned queries and saves
 * them in a single batch at the end.
 */
public class BLDrawPrepareData {

	/** Generates the prepare-data records of unpaid reinsurance claim amounts for the L class
	 * and writes them to the database.
	 * 国际业务赔款提数脚本(计算分保账单未决赔款)
	 * @param prpLRConditionDto
	 *            : parameters specified by the user in the main screen for
	 *            extracting the data
	 * @param arrComCode
	 *            : further company codes added to the company filter
	 * @param dbpool
	 *            : 连接数据库方式
	 * @return 整数，执行成功返回1；执行过程产生异常时抛出该异常
	 * @throws Exception
	 */
	public int generateLRiskClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		// 初始化变量
		int intResult = 1; // 返回结果，默认为未产生异常
		// These hold the values of the current row and are overwritten on every pass of the loop.
		String strClassCode = ""; // 险类
		String strRiskCode = ""; // 险种
		String strKindCode = ""; // 大类
		String strCurrency = ""; // 币别
		String strSQL = ""; // SQL语句
		// This is overwritten on each row. getDouble returns 0 when a SUM is null.
		double sumNoPaid = 0.00; // 未决赔款

		// 读取参数中的变量信息
		String paraComCode = prpLRConditionDto.getComCode();
		// The class, risk and company codes are read with equals() below, so a null value throws
		// before any query runs.
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// SQL中使用的日期参数，单引号转义
		String paraEndDate = String.valueOf(prpLRConditionDto.getEndDate()).replace("'", "''");
		String paraDamageStartDate = String.valueOf(prpLRConditionDto.getDamageStartDate()).replace("'", "''");
		String paraDamageEndDate = String.valueOf(prpLRConditionDto.getDamageEndDate()).replace("'", "''");

		// 定义工具类
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData(); // 业务类
		// All records are collected first and saved together after the result set is fully read.
		// An empty result still reaches savePrepareData with an empty collection.
		Collection collection = new ArrayList();
		new PubTools(); // 基础工具类
		BLCommon blCommon = new BLCommon(); // 公用类
		PrpLRPrepareDataDto prpLRPrepareDataDto = null; // 提数记录

		// Any failure in building, querying or saving leaves the method through the rethrow. No
		// partial result is returned.
		try {
			// Starting with a condition that is always true lets every later filter be appended
			// with a leading AND.
			String strCondition = " AND 1=1 ";
			// The company filter applies only when a company is given and it is not the configured
			// root company. The root company, or an empty code, leaves company unrestricted.
			if (!paraComCode.equals("")
					&& !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				// The main company comes first in the IN list and the codes from arrComCode
				// follow. For example, "A1" with {"B2"} gives IN ('A1','B2').
				strCondition = " AND A.ComCode IN ('" + paraComCode.replace("'", "''") + "'";
				// arrComCode is read only inside this branch, so a null array fails only when a
				// non-root company is given.
				for (int j = 0; j < arrComCode.length; j++) {
					// String.valueOf writes a null element as the code 'null', which matches no
					// real company.
					strCondition += ",'" + String.valueOf(arrComCode[j]).replace("'", "''") + "'";
				}
				strCondition += ") ";
			}
			// A class code other than L still passes this test, but it contradicts the fixed L
			// filter added below, so the query returns no rows.
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + paraClassCode.replace("'", "''") + "'";
			}
			// Every quote in a user value is doubled before it goes inside a SQL string literal.
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + paraRiskCode.replace("'", "''") + "'";
			}
			
			//只查L类
			strCondition += " AND A.ClassCode ='L'";
			
			/***************************************************************************
			 * 查找未结案赔案中已有计算书的赔款信息
			 **************************************************************************/
			strSQL = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency4 as Currency,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode" // D类的大类为1
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '"
					+ paraEndDate + "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode"
					+ strCondition // 把查询条件加入到查询条件
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," 
					+ "B.Currency4,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					// 下面为人伤的部分
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency4 as Currency"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100"
					+ " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle,"
					+ "FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo"
					+ " AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode"
					+ strCondition // 把查询条件加入到查询条件
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," 
					+ "B.Currency4,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					// 下面为费用的部分
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,"
					+ "PrpDkindArticle.ArticleCode as RiskCode,"
					+ "B.Currency as Currency"
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumRealPay*(100-FcoShare.ShareRate)/100" + " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDrisk,PrpDkindArticle,"
					+ "FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
					+ " WHERE  A.ClaimNo=C.ClaimNo AND C.PolicyNo=D.PolicyNo"
					+ " AND A.CompensateNo=B.CompensateNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND C.ClaimDate<='" + paraEndDate
					+ "'" + " AND C.InputDate<='"
					+ paraEndDate + "'"
					+ " And C.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND B.ChargeCode='03'"
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," + "B.Currency,"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";

			/***************************************************************************
			 * 查找未出计算书赔案的定损金额
			 **************************************************************************/
			String strSQL01 = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency "
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "
					+ ",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLrepairFee B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo "
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLcomponent B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo "
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"
					// 预估部分的人伤取数开始
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLperson B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode," + "decode(E.Currency2,null,A.Currency,E.Currency2)"
					// 预估的财产取数开始
					+ " UNION ALL "
					+ " SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
					+ " ,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"
					+ " ,SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLprop B,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "') "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " AND A.ClaimDate<='" + paraEndDate
					+ "'" + " AND A.InputDate<='"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND B.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					+ " PrpLcompensate.ClaimNo=A.ClaimNo)" + " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";

			/***************************************************************************
			 * 查找尚未定损赔案的立案估损金额
			 **************************************************************************/
			String strSQL02 = "SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2) "
					+ ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "
					+ ",SUM(C.SumClaim* decode(E.ExchangeRate,null,1,E.ExchangeRate)*(100-FcoShare.ShareRate)/100) AS SumNoPaid "
					+ " FROM PrpLclaim A,PrpLclaimLoss C,PrpDrisk,PrpDkindArticle,FcoRePolicy D,"
					+ "(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare,"
					+ "PrpCexchange E "
					+ " WHERE  A.PolicyNo=E.PolicyNo(+) AND A.ClaimNo=C.ClaimNo"
					+ " AND A.PolicyNo=D.PolicyNo"
					+ " AND D.RePolicyNo=FcoShare.RePolicyNo"
					+ " AND (A.EndCaseDate IS  NULL "
					+ " OR A.EndCaseDate > '" + paraEndDate
					+ "')"
					+ " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ paraEndDate + "')"
					+ " And A.ClaimDate <= '" + paraEndDate
					+ "'" + " And A.InputDate <= '"
					+ paraEndDate + "'"
					+ " And A.DamageStartDate between '"
					+ paraDamageStartDate + "' AND '"
					+ paraDamageEndDate + "' "
					+ " AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode"
					+ " AND substr(PrpDrisk.RiskFlag,10,1)='2'"
					+ " AND C.KindCode=PrpDkindArticle.KindCode" + strCondition
					+ " AND D.RePolicyNo IN (select Temp.RePolicyNo From ("
					+ " select PolicyNo,min(RePolicyNo) as RePolicyNo From FcoRePolicy"
					+ " Group by PolicyNo) Temp" + " )"
					+ " AND (A.CaseType = '2' OR A.CaseType IS NULL) "
					+ " AND (A.CancelDate IS NULL OR A.CancelDate=''"
					+ " OR A.CancelDate<='" + paraEndDate
					+ "'" + " ) "
					+ " AND NOT EXISTS (Select 1 from PrpLrepairFee Where"
					+ " PrpLrepairFee.ClaimNo=A.ClaimNo" + " )" // 没有定损费用
					+ " AND NOT EXISTS (Select 1 from PrpLcomponent Where"
					+ " PrpLcomponent.ClaimNo=A.ClaimNo)" // 没有定损标的物
					+ " AND NOT EXISTS (Select 1 from PrpLprop Where"
					+ " PrpLprop.ClaimNo=A.ClaimNo)" // 没有财产损失
					+ " AND NOT EXISTS (Select 1 from PrpLperson Where"
					+ " PrpLperson.ClaimNo=A.ClaimNo)" // 没有人员伤亡
					+ " GROUP BY A.ComCode,"
					+ "substr(PrpDkindArticle.ArticleCode,1,1),"
					+ "PrpDkindArticle.ArticleCode,"
					+ "decode(E.Currency2,null,A.Currency,E.Currency2),"
					+ "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			/**************************************************************************************
			 * 不同查找条件的赔款数据查询合并Sql
			 *************************************************************************************/
			strSQL += " UNION ALL " + strSQL01 + " UNION ALL " + strSQL02;

			/** 取数 */
			ResultSet rs = dbpool.query(strSQL);
			/** 循环 */
			while (rs.next()) {
				// 赋值给变量
				strClassCode = rs.getString("ClassCode");
				// Column names are resolved from the first SELECT of the union. The claim-estimate
				// part leaves its currency column without an alias and is still read as
				// "Currency".
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");

				/** 每一条记录生成一条对象，放置到集合中 */
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// The unpaid amount is stored in the SumPaid field. Each amount is already reduced
				// by the summed share rate of FcoShare rows whose ReinsMode starts with '1'. For
				// example, 1000 with a share rate of 30 gives 1000*(100-30)/100 = 700.
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Every record from this method carries pay flag "07".
				prpLRPrepareDataDto.setPayFlag("07"); // 设置理赔标志为07
				// UNION ALL keeps rows with the same company, risk and currency from different
				// parts separate. Each row becomes its own record and nothing is merged here.
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				// The risk category comes from the class and the major class. The query sets the
				// major class to '1' only when the article code starts with 'D', and otherwise it
				// is empty.
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, strKindCode));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				// The accident month, payment month and both dates are copied from the user's
				// conditions, so every record of one run shares them.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				// The record's end date is the same end date that bounds the claim, input, close
				// and cancel dates in the queries.
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
						.getStartDate()));
				// 加入集合中
				collection.add(prpLRPrepareDataDto);
			}

			/** - 调用BLPrpLRPrepareData根据条件将产生的集合记录保存到数据库 */
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// 有异常
			intResult = 0;
			// The exception is printed and then rethrown unchanged, so the caller still sees the
			// original failure.
			e.printStackTrace();
			// Because of the rethrow, the value 0 set above never reaches the caller.
			throw e;
		}
		// Only a run that reaches this point returns, and it always returns 1.
		return intResult;
	}

}
