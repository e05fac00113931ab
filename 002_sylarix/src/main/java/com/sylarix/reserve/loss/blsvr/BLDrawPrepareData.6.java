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
 * Collects outstanding-claim amounts for class L risks as of the condition's end date and saves
 * them as prepare data rows.
 */
public class BLDrawPrepareData
{
	/**
	 * 将值中的单引号转义后用于拼接SQL字符串常量
	 */
	private static String escapeQuotes(Object value) {
		// Doubling each single quote keeps the value inside its SQL literal, so O'K becomes O''K.
		// A null value returns null, and concatenation then writes the text null into the SQL.
		return value == null ? null : value.toString().replace("'", "''");
	}

	/**
	 * 原保费生成未决方法
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @param dbpool
	 */

	@SuppressWarnings("unchecked")
	public int generateLRiskClaimNoPaid(
			PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool)throws Exception {
		// The result code is 1 for success. The dto's ComCode, ClassCode and RiskCode must not be
		// null.
		int intResult		= 1;
		String strClassCode	= "";
		String strRiskCode	= "";
		String strKindCode	= "";
		String strCurrency	= "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid	= 0D;
		Collection colTmp	= new ArrayList();
		BLCommon blCommon	= new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData	= new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto	= null;
		PubTools pubtool = new PubTools();
		try{
			//获得查询条件
			String strCondition = " AND 1=1 "; 
			// The ComCode filter is applied only when the caller's company is not empty and not
			// the configured root. In that case the list is the caller's code plus every entry of
			// arrComCode, so an empty array limits the rows to the caller's code alone. The
			// condition strings must be non-null, because equals is called on them directly.
			if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				strCondition = " AND A.ComCode IN ('"+escapeQuotes(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){					
					strCondition += ",'"+escapeQuotes(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}		
			
			// Adding the ClassCode condition here still leaves the fixed ClassCode ='L' clause
			// below, so a paraClassCode other than L makes the query return no rows.
			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeQuotes(paraClassCode)+"'";
			}
			
			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeQuotes(paraRiskCode)+"'";
			}
			//大险种
			strCondition += " AND A.ClassCode ='L'";
			
			//未决金额
			String strSQL = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency4 as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode "+//收集的是否1，不是1为空
			",SUM(B.SumRealPay "+
			") AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo"+
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency4"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency4 as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(B.SumRealPay"+
			" ) AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo"+
			" AND A.CompensateNo=B.CompensateNo" +
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"+
			" OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+			
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency4"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,B.Currency as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(B.SumRealPay"+
			" ) AS SumNoPaid "+ 
			" FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDrisk,PrpDkindArticle "+
			" WHERE  A.ClaimNo=C.ClaimNo"+
			" AND A.CompensateNo=B.CompensateNo" +
			" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"+
			" OR C.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')" +
			" AND C.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" AND C.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And C.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND B.ChargeCode='03'" +
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,B.Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			//prplrepair费用		
			String strSQL01 = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLrepairFee B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLcomponent B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLperson B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')"+
			" UNION ALL "+
			" SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			"FROM PrpLclaim A,PrpLprop B,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			"WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) "+
			" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''"+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"') "+
			" AND A.ClaimDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" AND A.InputDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND B.KindCode=PrpDkindArticle.KindCode"+
			strCondition+
			" AND NOT EXISTS (Select 1 from PrpLcompensate Where"+
			" PrpLcompensate.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
			
			//prplclaim费用		
			String strSQL02 = 
			"SELECT A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) "+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode"+
			" ,SUM(C.SumClaim* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid "+ 
			" FROM PrpLclaim A,PrpLclaimLoss C,PrpDrisk,PrpDkindArticle,PrpCexchange E "+
			" WHERE  A.PolicyNo=E.PolicyNo(+) AND A.ClaimNo=C.ClaimNo AND "+
			"(A.EndCaseDate IS  NULL "+
			" OR A.EndCaseDate > '"+escapeQuotes(prpLRConditionDto.getEndDate())+"')"+
			" And A.ClaimDate <= '"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" And A.InputDate <= '"+escapeQuotes(prpLRConditionDto.getEndDate())+"'" +
			" And A.DamageStartDate between '"+escapeQuotes(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuotes(prpLRConditionDto.getDamageEndDate())+"' "+	
			" AND A.RiskCode=PrpDrisk.RiskCode AND A.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"+
			" AND C.KindCode=PrpDkindArticle.KindCode"+	
			strCondition+
			" AND (A.CaseType = '2' OR A.CaseType IS NULL) "+
			" AND (A.CancelDate IS NULL OR A.CancelDate=''"+
			" OR A.CancelDate<='"+escapeQuotes(prpLRConditionDto.getEndDate())+"'"+" ) "+
			" AND NOT EXISTS (Select 1 from PrpLrepairFee Where"+
			" PrpLrepairFee.ClaimNo=A.ClaimNo"+" )"+
			" AND NOT EXISTS (Select 1 from PrpLcomponent Where"+
			" PrpLcomponent.ClaimNo=A.ClaimNo)"+
			" AND NOT EXISTS (Select 1 from PrpLprop Where"+
			" PrpLprop.ClaimNo=A.ClaimNo)"+
			" AND NOT EXISTS (Select 1 from PrpLperson Where"+
			" PrpLperson.ClaimNo=A.ClaimNo)"+
			" GROUP BY A.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
			",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')";
						
			// The three query groups are joined with UNION ALL, so rows are not deduplicated; a
			// claim that matches more than one branch adds its amount once per branch. The second
			// group only covers claims with no PrpLcompensate row, and the third only covers
			// claims with no repair, component, prop or person rows, so each branch applies to a
			// different claim state.
			strSQL += 
			" UNION ALL "+
			strSQL01+
			" UNION ALL "+
			strSQL02;

			//处理查询信息获得数据
			ResultSet rs = dbpool.query(strSQL);

			// Each row becomes one DTO. When the result set is empty, savePrepareData is still
			// called with an empty collection.
			while(rs.next()){
				strClassCode = rs.getString("ClassCode");
				strRiskCode	 = rs.getString("RiskCode");
				strKindCode	 = rs.getString("KindCode");
				strCurrency	 = rs.getString("Currency");
				// getDouble returns 0 for a SQL NULL sum, so a group whose amounts are all null is
				// saved as 0.
				sumNoPaid	 = rs.getDouble("SumNoPaid");
				
				// The dates and months come from the condition object and are the same on every
				// row. Only the grouping columns and the sum vary from row to row.
				prpLRPrepareDataDto	= new PrpLRPrepareDataDto();
				//未决金额
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				// Every row produced here is tagged "01" regardless of which query branch it came
				// from, and the amount is stored through setSumPaid even though it is the
				// outstanding sum.
				prpLRPrepareDataDto.setPayFlag("01");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				// The category comes from the first letter of ArticleCode and the KindCode column,
				// and KindCode is '1' only when that letter is 'D', otherwise it is empty or null.
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));				
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				//事故年月		
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				//赔案年月
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				//结束时间
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				//开始时间
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				// All rows are collected in memory and saved in a single batch after the loop, so
				// a failure during the save happens after every row has been read.
				colTmp.add(prpLRPrepareDataDto);
			}
			//批量更新数据
			blPrpLRPrepareData.savePrepareData(colTmp);
			// The method returns 1 only when the query and the save both complete. Any exception
			// is printed and then rethrown, so callers never actually receive the 0 value.
			return intResult;
		}catch (Exception e)
		{
			// Setting intResult to 0 here has no effect on the caller, because the exception is
			// rethrown immediately afterwards.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}
	
}
