package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

public class BLStatYB03
{
	private String ComCode = "";
	private String EndDate = "";
	private String[] arrComCode = null;
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	ResultSet rs = null;
	DbPool dbpool = new DbPool();

	/**
	*Purpose:生效保单直接估损额
	*/

	public int GenerateNoPaidQC() throws Exception
		{
			int intResult=1;
			String strRiskCode="",strCurrency="",strKindCode="",strDrawWay="0";
			String strSQL="",strSQL0="",strSQL1="",strSQL2="";
			String strComCondition="";
			String strCarKindCode="";
			int intFlag=0;
			double sumNoPaid=0; 
			PrpZreportNewSchema prpZreportNewSchema=new PrpZreportNewSchema();
			new PubTools();
			BLStatSerial blStatSerial=new BLStatSerial();
			StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
			BLStatCreate blStatCreate =new BLStatCreate();
			// EndDate must start with a four-digit year. strFirstDay is the first of January of
			// that year, and strEndDatePre is the same day one year earlier. A shorter EndDate
			// throws here, before the try block.
			String strFirstDay= EndDate.substring(0,4)+"-01"+"-01";
			String strEndDatePre=(Integer.parseInt(strFirstDay.substring(0,4))-1)+strFirstDay.substring(4);
			String classCodeWherePart="";
			try
			{
				//条件
				if(!ComCode.equals("00000000"))
				{
					// Each code goes through escapeLiteral before it is placed inside quotes in
					// the IN list.
					strComCondition=" AND c.ComCode IN ('"+escapeLiteral(ComCode)+"'";
					for(int j=0;j<arrComCode.length;j++)
					{
						strComCondition=strComCondition+",'"+escapeLiteral(arrComCode[j])+"'";
					}
					strComCondition=strComCondition+") ";
				}
				//按车险分类
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
				if(strDrawWay.equals("0"))//未决赔款
				{
					// Each claim amount is scaled by the coinsurance share when f.coinsflag is 1
					// or 3. A coinsrate of 40 gives SumClaim*0.4, and a null coinsrate counts as
					// 100, which keeps the full amount. Any other flag keeps the full amount too.
					strSQL1="select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode, b.Currency as Currency,"
							  +"sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag "
							  +"from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f "
							  +"where "
							  +" b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
							  +" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"')"
							  +" AND (c.CancelDate is null OR c.CancelDate > '"+strFirstDay+"')"
							  +" AND c.ClaimDate <= '"+strFirstDay+"' "
							  +strComCondition
							  +classCodeWherePart
							  +" AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')"
							  +" AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
							  +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) "
							  +"Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

					strSQL2="select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode, b.Currency as Currency,"
				  			+"sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag "
				  			+"from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f "
				  			+"where "
				  			+" b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
							+" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"')"
							+" AND (c.CancelDate is null OR c.CancelDate > '"+strFirstDay+"')"
							+" AND c.ClaimDate <= '"+strFirstDay+"' "
							+strComCondition
							+classCodeWherePart
				  			+" AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')"
				  			+" AND c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
				  			+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) "
				  			+" Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";
					
					
					// "union all" keeps every row from both parts. The constant intFlag already
					// makes the two parts' rows distinct.
					strSQL=strSQL1+" union all "+strSQL2;
					
					// Each query reopens the pool on the DDCCDATASOURCE data source, and the
					// earlier connection is closed first.
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);
					//累计
					while(rs.next())
					{
						strRiskCode = rs.getString("RiskCode");
						strKindCode=rs.getString("KindCode");
						strCurrency=rs.getString("Currency");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");					
						// A missing or blank currency counts as CNY, so it is never converted.
						if((strCurrency==null) || (strCurrency.trim().length()==0))
							strCurrency="CNY";
					
						sumNoPaid=rs.getDouble("SumClaim");
					
						// Non-CNY amounts are converted to CNY at the rate for EndDate, not for
						// the claim date.
						if(!strCurrency.equals("CNY"))
						{
							sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
						}
						
					  		// Rows that map to no report serial number (getNum() is 0) are skipped
					  		// and add nothing.
					  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
						if (statSerialNoSchema.getNum()==0)continue;
						
						blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);	
					}//End of While
				}
				else//已决赔款
				{
					//已决减未决
					classCodeWherePart = " And b.ClassCode in ('05','06') ";
					strSQL0="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,3 as intFlag"
						   +" from PrpLclaim b ,PrpCitemcar c"
						   +" where  "
						   +" b.PolicyNo=c.PolicyNo"
						   +" And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"
						   +strComCondition
						   +classCodeWherePart
						   +" Group BY b.RiskCode,c.CarKindCode,b.Currency";
					dbpool.close();
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);					
					//累计
					while(rs.next())
					{		
						strRiskCode = rs.getString("RiskCode");
						// KindCode is trimmed before lookup, because the serial lookup compares it
						// as given.
						strKindCode=rs.getString("KindCode").trim();
						strCurrency=rs.getString("Currency");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");
						
				  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjjs");
						if (statSerialNoSchema.getNum()==0)continue;
						
						// The same row feeds two report cells: its claim count under "wjjs" and
						// its converted paid sum under "wjqm". If the first lookup finds nothing,
						// the second is skipped as well.
						blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);

						sumNoPaid=rs.getDouble("SumPaid");
					
						if(!strCurrency.equals("CNY"))
						{
							sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
						}
						statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqm");
						if (statSerialNoSchema.getNum()==0)continue;
						
						blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);	
					}//End of While
					strSQL0="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,0 as intFlag,count(*) as count "
							 +"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							 +"where "
						   +" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
						   	 +" AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') "
							 +"And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							 +strComCondition
							 +classCodeWherePart
							 +" group by b.RiskCode,c.CarKindCode,a.KindCode";

					strSQL1="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,1 as intFlag,count(*) as count "
							 +"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							 +"where "
						   +" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
							 +" And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							 +strComCondition
							 +classCodeWherePart
							 +" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
							 +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
							 +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
							 +" group by b.RiskCode,c.CarKindCode,a.KindCode"
						 	 ;
							 
					strSQL2="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,2 as intFlag,count(*) as count "
							+"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							+"where "
							+" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
							+" And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							+strComCondition
							+classCodeWherePart
							+" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
							+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
							+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
							+" group by b.RiskCode,c.CarKindCode,a.KindCode"
							;
					
					// Plain "union" removes identical rows. The intFlag constants 0, 1 and 2 keep
					// rows from different parts apart, so only exact repeats within one part
					// collapse.
					strSQL=strSQL0+" union "+strSQL1+" union "+strSQL2;
					dbpool.close();
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);
					//累计
					while(rs.next())
					{
						strRiskCode = rs.getString("RiskCode");
						strKindCode=rs.getString("KindCode");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");
					  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");

						if (statSerialNoSchema.getNum()==0)continue;
						
						blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
					}//End of While
					
					
					// Report rows are read in blocks of 24, starting at index 21. In each block,
					// entry i-2 holds a count and entries i-1 and i hold amounts. The new value is
					// i / (i-2) * (i-1). For example, 300 / 3 * 2 gives 200, which is written to
					// PayFee of entry i-1.
					for(int i=21;i<blPrpZreportNew.getSize();i=i+24)
					{
						prpZreportNewSchema=new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount=new PrpZreportNewSchema();
						prpZreportNewSchema=blPrpZreportNew.getArr(i);
						prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-1);//count
						
						// The division runs only when the count entry is non-zero, which avoids an
						// infinite or NaN result.
						if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0)
							sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble((blPrpZreportNew.getArr(i-1)).getRealFee());
						(blPrpZreportNew.getArr(i-1)).setPayFee(sumNoPaid+"");
						//还原零 
						(blPrpZreportNew.getArr(i-1-1)).setRealFee("0");
						(blPrpZreportNew.getArr(i)).setRealFee("0");
						(blPrpZreportNew.getArr(i-1)).setRealFee("0");
					}//end of for							
				}
				// The settled-compensation queries alias the claim table as a, so the class filter
				// is rebuilt with that alias. The same applies when it is reset to c further on.
				classCodeWherePart = " And a.ClassCode in ('05','06') ";
				// Paid losses, charges and personal-injury payments are summed with the same
				// coinsurance scaling. Only compensations with UnderWriteFlag 1 or 3 and an
				// UnderWriteEndDate before strFirstDay count. Each table is split into the
				// multiple-base-cover set (iniflag 1) and the single set (iniflag 2).
				strSQL="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";	
										//按基本险重复投保的
				/* prplcharge 费用理赔 */
				String strSQL01="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
				/* prplpersonloss 人员伤亡*/
				String strSQL02="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
										//按基本险重复投保的
				
				
				//按基本险未重复投保的
				strSQL2=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

				String strSQL22=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";


				String strSQL23=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
				
				// The six parts are joined with "union all". Equal rows from different tables must
				// all be kept, because every one is an amount to subtract.
				strSQL=strSQL+" union all "+strSQL01+" union all "+strSQL02+" union all "+strSQL2+" union all "+strSQL22+" union all "+strSQL23;
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				ResultSet rs = dbpool.query(strSQL);
				while(rs.next())
				{
					strRiskCode = rs.getString("riskcode");
					strKindCode=rs.getString("KindCode");
					strCurrency=rs.getString("Currency");
					strCarKindCode=rs.getString("CarKindCode");
					intFlag=rs.getInt("iniFlag");
					sumNoPaid=rs.getDouble("premium");
					if(!strCurrency.equals("CNY"))
					{
						sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}

					statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
					if (statSerialNoSchema.getNum()==0)continue;
					
					// The sum is passed as negative, so amounts already paid reduce the "wjqc"
					// total built up earlier.
					blStatCreate.reportDataSum("1",statSerialNoSchema,-sumNoPaid,blPrpZreportNew);					
				}

				//EXPENSE里面的统计
				//按车险分类
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
				// Prepayments on claims still open at strFirstDay are grouped under the fixed kind
				// 'Regist' with intFlag 3.
				strSQL=" select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency,"
				  +"sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag "
				  +" from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f"
				  +" where "
				  +"  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
				   +" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"') "
				   +strComCondition
				   +classCodeWherePart
				  +" AND b.UnderWriteEndDate <= '"+strFirstDay+"'"
				  +" AND b.UnderWriteFlag in ('1','3')"
				  +" group by b.RiskCode,d.CarKindCode,b.Currency";

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);

				//累计
				while(rs.next())
				{		
					strRiskCode = rs.getString("RiskCode");
					strKindCode=rs.getString("KindCode");
					strCurrency=rs.getString("Currency");
					strCarKindCode=rs.getString("CarKindCode");
					intFlag=rs.getInt("intFlag");
					sumNoPaid=rs.getDouble("SumPrepaid");
					if(!strCurrency.equals("CNY"))
					{
						sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
					if(statSerialNoSchema.getNum()==0)
							continue;
					// The negative prepaid amounts are also taken off the "wjqc" total.
					blStatCreate.reportDataSum("1",statSerialNoSchema,-sumNoPaid,blPrpZreportNew);	
				}//End of While
				
			}
			catch(Exception e)
			{
					// Any failure is printed and turns the return value into 0. Otherwise the
					// method returns 1.
					e.printStackTrace();
					intResult=0;
			}
			finally
			{
				// The finally block always closes the pool, whether the method succeeds or fails.
				if(rs!=null)rs.close();
				dbpool.close();
			}
			return intResult;
		}

	/**
	 * Doubles every single quote so a value stays inside its SQL literal: O'B becomes O''B. A null
	 * input gives back null.
	 */
	private static String escapeLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

}
