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
 * Builds the prepared reserve rows for outstanding car claims (class '05') as of the condition's
 * end date, then saves them in one batch.
 */
public class BLDrawPrepareData {
    /**
     * Returns 1 on success. On failure it sets 0 but rethrows, so a caller never actually receives
     * 0. ComCode must be non-null whenever a non-root branch code is given, because the loop reads
     * its length.
     */
    public int generateCarClaimNoPaidOut(PrpLRConditionDto ConditionDto,String[] ComCode,DbPool dbpool) throws Exception{
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strSQL02 = "";
        double sumNoPaid = 0.00d;
      //机构代码
		String paraComCode = ConditionDto.getComCode();
		//险类代码
		String paraClassCode = ConditionDto.getClassCode();
		 //险种代码
		String paraRiskCode = ConditionDto.getRiskCode();
		PubTools pt = new PubTools();
		 Collection tobeUpdateTable =  new ArrayList();
		 BLCommon common = new BLCommon();
		 PrpLRPrepareDataDto PrpLRPrepareDataDto = null;
		BLPrpLRPrepareData plr = new BLPrpLRPrepareData(); 
		try {          
             //将条件拼接成字符串
			  String strCondition = " AND 1=1 ";
			   // The condition DTO's branch, class and risk codes must be non-null, since equals
			   // is called on them directly. An empty code or the ROOTCOMCODE branch means no
			   // branch filter is applied.
			   if (!paraComCode.equals("")
						&& !paraComCode.equals(SysConfig
								.getProperty("ROOTCOMCODE"))) {
					// The requested branch comes first in the IN list, followed by every entry of
					// ComCode. An empty ComCode array leaves the list as just the requested
					// branch.
					strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
					for ( int j=0;j<ComCode.length;j++ ){
						strCondition += ",'" + escapeSql(ComCode[j])+"'";
                }
				strCondition += ") ";
            }
            // An empty class code adds no class filter of its own.
            if (!paraClassCode.equals("")) {
                strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
            }
            //险种代码
            if (!paraRiskCode.equals("")) {
                strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            // This is appended unconditionally, so any other class code passed in yields no rows
            // rather than a different class.
            strCondition +=" AND A.ClassCode ='05'";
            // Dates are compared as quoted strings in the SQL, so they must share the stored
            // column format for the <= and BETWEEN comparisons to order correctly.
            String endDate = escapeSql(ConditionDto.getEndDate());
            String damageStartDate = escapeSql(ConditionDto.getDamageStartDate());
            String damageEndDate = escapeSql(ConditionDto.getDamageEndDate());
          //查询已决赔款 
          strSQL = "SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4 as Currency,"
					+ "B.KindCode,"
					+ "d.CustomerType "
					+ ",SUM(-B.SumRealPay*(1-Rate.ShareRate) " 
					+ ") AS SumNoPaid "
					+ " FROM PrpLcompensate A,"
					+ "PrpLloss B,"
					+ "PrpLclaim C,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e "
					+ ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ " A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '" 
					+ endDate+"')" 
					+ " AND "
					+ "(C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+  endDate + "')"
					+ " AND C.ClaimDate<='" 
					+ endDate + "'"
					+ " AND C.InputDate<='" 
					+ endDate + "'"
					+ " And C.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  						
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND " +
					"A.UnderWriteEndDate<='" + endDate + "'"
					+ strCondition
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4,"
					+ "B.KindCode,"
					+ "d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4 as Currency"
					+ ",B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(-B.SumRealPay"
					+ "*(1-Rate.ShareRate)"
					+ " ) AS SumNoPaid "
					+ " FROM PrpLcompensate A,"
					+ "PrpLPersonloss B,"
					+ "PrpLclaim C,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate"
					+ " From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ " A.ClaimNo=C.ClaimNo "
					+ " AND "
					+ "A.CompensateNo=B.CompensateNo"
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(C.EndCaseDate IS NULL OR C.EndCaseDate=''"
					+ " OR C.EndCaseDate > '" 
					+ endDate+"')"
					+ " AND "
					+ "(C.CancelDate IS NULL OR C.CancelDate='' OR C.CancelDate>'"
					+ endDate + "')"
					+ " AND C.ClaimDate<='" 
					+ endDate +"'"
					+ " AND C.InputDate<='" 
					+ endDate + "'"
					+ " And C.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  		
					+ " AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"
					+ " AND " +
					"A.UnderWriteEndDate<='" + endDate + "'"
					+ strCondition
					+ " GROUP BY "
					+ "A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency4,"
					+ "B.KindCode,"
					+ "d.CustomerType";
          //已经存在赔款，不再提取定损数据
          strSQL02 = "SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency "
					+ ",B.KindCode,"
					+ "d.CustomerType "
					+ ",SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLrepairFee B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e "
					+ ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo"
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate='' OR A.EndCaseDate > '"
					+ endDate+"') "
					
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLcomponent B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ " ,d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLperson B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE A.ClaimNo=B.ClaimNo "
					+ " AND A.ClaimNo=Rate.PayNo "
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ ",d.CustomerType"
					+ " UNION ALL "
					+ " SELECT A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency as Currency"
					+ " ,B.KindCode,"
					+ "d.CustomerType"
					+ " ,SUM(B.SumDefLoss"
					+ "*(1-Rate.ShareRate)"
					+ ") AS SumNoPaid "
					+ " FROM PrpLclaim A,"
					+ "PrpLprop B,"
					+ "PrpDcustomer d,"
					+ "PrpCmain e"
					+ " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
					+ " WHERE "
					+ "A.ClaimNo=B.ClaimNo  "
					+ " AND A.ClaimNo=Rate.PayNo"
					+ " AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
					+ " AND "
					+ "(A.EndCaseDate IS  NULL OR A.EndCaseDate=''"
					+ " OR A.EndCaseDate > '" 
					+ endDate+"') "
					+ " AND "
					+ "(A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"
					+ endDate + "')"
					+ " AND A.ClaimDate<='" 
					+ endDate + "'"
					+ " AND A.InputDate<='" 
					+ endDate + "'"
					+ " And A.DamageStartDate between '"
					+ damageStartDate + "' AND '"
					+ damageEndDate + "' "  	
					+ strCondition			
					+ " AND NOT EXISTS (Select 1 from PrpLcompensate Where"
					 + " PrpLcompensate.ClaimNo=A.ClaimNo)"
					+ " GROUP BY A.ComCode,"
					+ "A.ClassCode,"
					+ "A.RiskCode,"
					+ "B.Currency,"
					+ "B.KindCode"
					+ " ,d.CustomerType";
         //保险责任未了预估数据提取（取代上面的定损查询）
         strSQL02 = "SELECT A.ComCode,"
       	     + "A.ClassCode,"
       	     + "A.RiskCode,"
       	     + "C.Currency "
       	     + ",C.KindCode,"
       	     + "d.CustomerType "
       	     + ",SUM(C.SumClaim*(1-Rate.ShareRate))"
       	     + " AS SumNoPaid "
       	     + " FROM PrpLclaim A,"
       	     + "PrpLclaimLoss C,"
       	     + "PrpDcustomer d,"
       	     + "PrpCmain e "
       	     + ",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
       	     + " WHERE  "
       	     +  " A.ClaimNo=C.ClaimNo "
       	     + " AND A.ClaimNo=Rate.PayNo "
       	     + "AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode "
       	  + "AND C.LossFeeType='P'"
       	  + " AND "
       	     + "(A.EndCaseDate IS  NULL "
       	     + " OR A.EndCaseDate > '"+ endDate+"')"
       	     + " AND (A.CancelDate IS NULL OR A.CancelDate='' OR A.CancelDate>'"+ endDate + "')"
       	     + " And A.ClaimDate <= '" + endDate+"'"
       	     + " And to_date(C.InputDate,'YYYY-MM-DD') <= '" + endDate+"'"
       	     + " And A.DamageStartDate between '"
				+ damageStartDate + "' AND '"
				+ damageEndDate + "' "
       	     + strCondition
       	     + " AND (A.CancelDate IS NULL OR A.CancelDate=''"
       	     + " OR A.CancelDate>'"+ endDate + "'"
       	     + " ) "
       	     + " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency,C.KindCode,d.CustomerType";
         // Combines two parts into one result set. The first part is settled compensation amounts,
         // negated so they offset the estimates. The second part is the 'P' loss-fee estimates
         // from PrpLclaimLoss. Every branch is scaled by (1 - Rate.ShareRate). Rate.ShareRate is
         // the fraction of a claim's share rows whose ReinsMode starts with '1'. For example,
         // shares of 30 with mode '1' and 70 otherwise give 0.3, so an amount of 1000 contributes
         // 700. A claim with no FloRepay/FloShare rows is dropped by the inner join.
         strSQL = strSQL +" UNION ALL "+ strSQL02;
           // Each row is one group of branch, class, risk, currency, kind and customer type.
           // Groups from different branches of the union are not merged here, so the same key can
           // appear more than once.
           ResultSet rs = dbpool.query(strSQL);
       	   while (rs.next()){
       		strClassCode = rs.getString("ClassCode");
       		strRiskCode = rs.getString("RiskCode");
       		strKindCode = rs.getString("KindCode");
       		strCurrency = rs.getString("Currency");
       		// getDouble returns 0 for a NULL sum, so an all-null group is still saved, with 0.
       		sumNoPaid = rs.getDouble("SumNoPaid");
       		// A missing or empty currency is stored as CNY so that every saved row carries a
       		// currency.
       		if (strCurrency==null || strCurrency.equals("") ){
       			strCurrency = "CNY";
       		}
       		PrpLRPrepareDataDto = new PrpLRPrepareDataDto();
       		// The unpaid amount goes into the SumPaid field. PayFlag "07" is what tells this
       		// record type apart from other prepared data.
       		PrpLRPrepareDataDto.setSumPaid(sumNoPaid);
   			PrpLRPrepareDataDto.setPayFlag("07");
   			PrpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
   			// The risk category is derived from both class and kind codes, so KindCode from the
   			// query feeds the category as well as its own field.
   			PrpLRPrepareDataDto.setRiskCatagory(common.transferClassToClassClass(strClassCode,strKindCode));
   			PrpLRPrepareDataDto.setClassCode(strClassCode);
   			PrpLRPrepareDataDto.setRiskCode(strRiskCode);
   			PrpLRPrepareDataDto.setKindCode(strKindCode);
   			PrpLRPrepareDataDto.setCurrency(strCurrency);
   			// Accident month, payment month and the start/end dates come from the request, not the
   			// row. All rows of one run therefore share them.
   			PrpLRPrepareDataDto.setAccidentMonth( ConditionDto.getAccidentMonth());
   			PrpLRPrepareDataDto.setPaymentMonth(ConditionDto.getPaymentMonth());
   			// DateTime is built from the raw condition strings, so they must be in a format it can
   			// parse, or the loop throws and nothing is saved.
   			PrpLRPrepareDataDto.setEndDate( new DateTime(ConditionDto.getEndDate()) );
   			PrpLRPrepareDataDto.setStartDate(new DateTime(ConditionDto.getStartDate()));
   			PrpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
   			tobeUpdateTable.add(PrpLRPrepareDataDto);
       	}
       	// Saved once after all rows are read. An empty result passes an empty collection, and an
       	// exception while reading saves nothing.
       	plr.savePrepareData(tobeUpdateTable);
		} catch (Exception e) {
            // Marks failure before rethrowing. The original exception is kept for the caller.
            intResult = 0;
            e.printStackTrace();
			throw e;
		}
		return intResult;
	}

	/**
	 * Doubles every single quote so a value cannot end the SQL string literal it is placed in. A
	 * null input returns null.
	 */
	private static String escapeSql(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}
}
