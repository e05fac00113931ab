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

public class BLDrawPrepareData {
	/**
	 * Collects the unpaid claim amounts for the given conditions and saves them as prepare data.
	 */
	public int generateClaimNoPaid(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception
	{
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		// These three values must not be null, since equals is called on them below.
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0;
		Collection collection = new ArrayList();
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		new PubTools();
		try {
			// Dates are compared as quoted strings in the SQL, so they go through escapeSql before
			// being concatenated in.
			String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
			String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
			String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
			String strCondition = " AND 1=1 ";
			// The company filter is added only for a non-empty code other than the configured root
			// company, so the root company or a blank code selects all companies. The listed codes
			// are added after paraComCode, so an empty arrComCode still gives IN ('code').
			if(!paraComCode.equals("")&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
			{
				strCondition = " AND A.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for(int j=0;j<arrComCode.length;j++)
				{
					strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			if(!paraClassCode.equals(""))
			{
				strCondition += " AND A.ClassCode='" + escapeSql(paraClassCode) + "'";
			}
			if(!paraRiskCode.equals(""))
			{
				strCondition += " AND A.RiskCode='" + escapeSql(paraRiskCode) + "'";
			}
			// This drops rows whose ClassCode is '05' or 'L' and applies to every branch of the
			// query, since strCondition is shared by all of them.
			strCondition += " AND (A.ClassCode>'05' or A.ClassCode<'05') AND A.ClassCode<>'L'";
			// Paid part: both branches sum SumRealPay negated, from PrpLloss and from
			// PrpLPersonloss. They count only claims still open at the end date (EndCaseDate null,
			// empty or later) with compensations that have UnderWriteFlag 1 or 3 and were
			// underwritten by the end date.
			String strSQL =
					"SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency,d.CustomerType "+
					",SUM(-B.SumRealPay "+
					") AS SumNoPaid " +
					" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e " +
					" WHERE  A.ClaimNo=C.ClaimNo" +
					" AND A.CompensateNo=B.CompensateNo" +
					" AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''" +
					" OR C.EndCaseDate > '"+ strEndDate +"')"+
					" AND C.ClaimDate<='" + strEndDate +"'"+
					" AND C.InputDate<='"+ strEndDate +"'"+
					" And C.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' "+
					" AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL" +
					" AND A.UnderWriteEndDate<='"+strEndDate+"'" +
					strCondition +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency" +
					",d.CustomerType" +
					" ,SUM(-B.SumRealPay" +
					") AS SumNoPaid " +
					" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e " +
					" WHERE  A.ClaimNo=C.ClaimNo" +
					" AND A.CompensateNo=B.CompensateNo" +
					" AND C.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''" +
					" OR C.EndCaseDate > '" + strEndDate +"')"+
					" AND C.ClaimDate<='" + strEndDate+"'"+ 
					" AND C.InputDate<='"+ strEndDate +"'"+
					" And C.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' "+
					" AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate IS NOT NULL"+
					" AND A.UnderWriteEndDate<='"+strEndDate+"'" +
					strCondition +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,d.CustomerType";
			
			// Built but not part of the executed query
			String strSQL01 = "SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency," +
					"d.CustomerType,SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLrepairFee B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''" +
					" OR A.EndCaseDate > '" + prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' " +
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLcomponent B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLperson B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					",d.CustomerType"+
					" UNION ALL "+
					" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency" +
					",d.CustomerType" +
					",SUM(B.SumDefLoss" +
					"* decode(E.ExchangeRate,null,1,E.ExchangeRate)" +
					") " +
					"AS SumNoPaid " +
					"FROM PrpLclaim A,PrpLprop B,PrpCexchange E,PrpDcustomer d,PrpCmain c " +
					"WHERE A.ClaimNo=B.ClaimNo" +
					" AND A.PolicyNo=E.PolicyNo(+) " +
					" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode"+
					" AND (A.EndCaseDate IS "+
					" NULL OR A.EndCaseDate=''"+
					" OR A.EndCaseDate > '"+ prpLRConditionDto.getEndDate() +"') "+ 
					" AND A.ClaimDate<='" + prpLRConditionDto.getEndDate()+"'"+
					" AND A.InputDate<='"+ prpLRConditionDto.getEndDate() +"'"+
					" And A.DamageStartDate"+
					" between '" + prpLRConditionDto.getDamageStartDate() + "'" + 
					" AND '" +prpLRConditionDto.getDamageEndDate()+ "' "+
					strCondition +  
					" AND NOT EXISTS (Select 1 from PrpLcompensate Where" +
					" PrpLcompensate.ClaimNo=A.ClaimNo)" +//无赔款计算书号
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2)"+
					" ,d.CustomerType";
			// Estimate part: it sums SumClaim for LossFeeType 'P' on claims open at the end date
			// and not cancelled by it. The sign is positive, so for one group an estimate of 1000
			// and a payment of 300 come back as rows 1000 and -300, which sum to 700 unpaid.
			String strSQL02 =  "SELECT A.ComCode,A.ClassCode,A.RiskCode,C.Currency " +
					",d.CustomerType " +
					",SUM(C.SumClaim" +
					") AS SumNoPaid " +
					" FROM PrpLclaim A,PrpLclaimLoss C,PrpDcustomer d,PrpCmain e"+
					" WHERE A.ClaimNo=C.ClaimNo"+
					" AND A.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"+
					" AND C.LossFeeType='P'"+
					" AND (A.EndCaseDate IS "+
					" NULL "+
					" OR A.EndCaseDate > '" + strEndDate +"')"+
					" And A.ClaimDate "+
					"<= '" + strEndDate+ "'" +
					" And to_date(C.InputDate,'YYYY-MM-DD') <= '" + strEndDate+ "'" +
					" And A.DamageStartDate"+
					" between '" + strDamageStartDate + "'"+
					" AND '" +strDamageEndDate+ "' " +
					strCondition + 
					" AND (A.CancelDate IS NULL OR A.CancelDate=''"+
					" OR A.CancelDate>'" +strEndDate+"'"+
					" ) " +
					" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency"+
					" ,d.CustomerType";
			// UNION ALL keeps every row, so one ComCode, ClassCode, RiskCode, Currency and
			// CustomerType key can appear several times, and each occurrence becomes its own
			// record. All branches must keep the same six columns in the same order.
			strSQL += " UNION ALL " + strSQL02;
			
			ResultSet rs = dbpool.query(strSQL);
			System.out.println(strSQL);
			
			while(rs.next())
			{
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");
				
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// The unpaid amount is stored through setSumPaid, and PayFlag "01" marks these
				// records.
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
			    prpLRPrepareDataDto.setPayFlag("01");
			    
			    prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
			    // The risk category is derived from the class code, with an empty second argument.
			    prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, ""));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				// Start and end dates come from the condition for every row, not from the query.
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// Records are saved in one call after all rows are read. If the query returns no rows,
			// an empty collection is passed.
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (Exception e) {
			// The exception is rethrown, so callers see a thrown exception rather than a return of
			// 0. A normal return is always 1.
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
		
		return intResult;
	}

	private static String escapeSql(String value)
	{
		// This doubles single quotes so a value can sit inside a quoted SQL literal. A null input
		// returns null, and concatenating it inserts the text "null".
		return value == null ? null : value.replace("'", "''");
	}
}
